/*
 * Connects a head Step to a tail Step and carries a boolean flag marking the link optional; both
 * ends are single references.
 */
package fr.dormedex.se.goomod.goomod;

import org.eclipse.emf.ecore.EObject;

public interface Bind extends EObject
{
  boolean isIsOptional();

  void setIsOptional(boolean value);

  Step getHead();

  void setHead(Step value);

  Step getTail();

  void setTail(Step value);

} // Bind
