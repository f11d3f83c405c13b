/*
 * Holds one string value, which PromptElement uses as the literal part of a prompt.
 */
package fr.dormedex.se.goomod.goomod;

import org.eclipse.emf.ecore.EObject;

public interface StringLiteral extends EObject
{
  String getStringSymbol();

  void setStringSymbol(String value);

} // StringLiteral
