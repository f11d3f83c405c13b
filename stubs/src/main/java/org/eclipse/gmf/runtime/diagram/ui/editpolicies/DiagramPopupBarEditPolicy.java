/*
 * Stand-in for the GMF runtime, which no registry serves: only the members that GooMod calls,
 * written from its callers. No rendering, no diagram canvas, no extension registry.
 */
package org.eclipse.gmf.runtime.diagram.ui.editpolicies;

/** The popup bar of a diagram's background. */
public class DiagramPopupBarEditPolicy extends PopupBarEditPolicy {
}
