/*
 * Stand-in for the GMF runtime, which no registry serves: only the members that GooMod calls,
 * written from its callers. No rendering, no diagram canvas, no extension registry.
 */
package org.eclipse.gmf.runtime.diagram.ui.parts;

import java.util.Map;

/** The viewer of a diagram: its edit parts by model, and its edit domain. */
public interface IDiagramGraphicalViewer {

	Map getEditPartRegistry();

	IDiagramEditDomain getDiagramEditDomain();
}
