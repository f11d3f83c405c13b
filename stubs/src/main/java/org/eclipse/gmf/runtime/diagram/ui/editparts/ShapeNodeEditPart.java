/*
 * Stand-in for the GMF runtime, which no registry serves: only the members that GooMod calls,
 * written from its callers. No rendering, no diagram canvas, no extension registry.
 */
package org.eclipse.gmf.runtime.diagram.ui.editparts;

import org.eclipse.gmf.runtime.diagram.ui.editpolicies.GraphicalNodeEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.PopupBarEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.parts.IDiagramGraphicalViewer;
import org.eclipse.gmf.runtime.notation.View;

/** The edit part of a node, with GMF's default roles for links and the popup bar. */
public class ShapeNodeEditPart extends GraphicalEditPart {

	public ShapeNodeEditPart(View view, IDiagramGraphicalViewer diagramViewer) {
		super(view, diagramViewer);
	}

	@Override
	protected void createEditPolicies() {
		installEditPolicy("GraphicalNodeEditPolicy", new GraphicalNodeEditPolicy());
		installEditPolicy("PopupBarEditPolicy", new PopupBarEditPolicy());
	}
}
