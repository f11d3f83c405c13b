/*
 * One piece of a prompt, referring to a StringLiteral and a Variable, each set separately.
 */
package fr.dormedex.se.goomod.goomod;

import org.eclipse.emf.ecore.EObject;

public interface PromptElement extends EObject
{
  StringLiteral getLiteral();

  void setLiteral(StringLiteral value);

  Variable getVariable();

  void setVariable(Variable value);

} // PromptElement
