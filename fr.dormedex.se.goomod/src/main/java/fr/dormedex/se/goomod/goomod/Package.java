/*
 * Named element holding a Step list and a Bind list; within this Java package it shadows
 * java.lang.Package.
 */
package fr.dormedex.se.goomod.goomod;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Package extends EObject
{
  String getName();

  void setName(String value);

  EList<Step> getStep();

  EList<Bind> getBind();

} // Package
