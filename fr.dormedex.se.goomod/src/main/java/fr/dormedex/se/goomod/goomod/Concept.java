/*
 * Named model element with three independent boolean flags for whether it may be created, updated
 * or deleted; Step keeps a list of these.
 */
package fr.dormedex.se.goomod.goomod;

import org.eclipse.emf.ecore.EObject;

public interface Concept extends EObject
{
  String getName();

  void setName(String value);

  boolean isIsCreatable();

  void setIsCreatable(boolean value);

  boolean isIsUpdatable();

  void setIsUpdatable(boolean value);

  boolean isIsDeletable();

  void setIsDeletable(boolean value);

} // Concept
