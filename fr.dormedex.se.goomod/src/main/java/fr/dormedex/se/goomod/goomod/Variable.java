/*
 * Named item whose value and type are both plain strings set independently; prompts, inputs,
 * assignments and steps refer to it.
 */
package fr.dormedex.se.goomod.goomod;

import org.eclipse.emf.ecore.EObject;

public interface Variable extends EObject
{
  String getName();

  void setName(String value);

  String getValue();

  void setValue(String value);

  String getType();

  void setType(String value);

} // Variable
