/*
 * Ordered list of prompt elements with no other state; IOAction refers to one.
 */
package fr.dormedex.se.goomod.goomod;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Prompt extends EObject
{
  EList<PromptElement> getElements();

} // Prompt
