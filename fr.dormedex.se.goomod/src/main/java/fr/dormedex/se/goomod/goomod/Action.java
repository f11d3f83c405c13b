/*
 * Marker type for actions, extended by Assignment and IOAction, adding no features.
 */
package fr.dormedex.se.goomod.goomod;

import org.eclipse.emf.ecore.EObject;

public interface Action extends EObject
{
} // Action
