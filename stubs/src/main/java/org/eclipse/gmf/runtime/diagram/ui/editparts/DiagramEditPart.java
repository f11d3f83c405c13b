/*
 * Stand-in for the GMF runtime, which no registry serves: only the members that GooMod calls,
 * written from its callers. No rendering, no diagram canvas, no extension registry.
 */
package org.eclipse.gmf.runtime.diagram.ui.editparts;

import org.eclipse.gmf.runtime.diagram.ui.editpolicies.CanonicalEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.CreationEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.DiagramPopupBarEditPolicy;
import java.util.List;

import org.eclipse.gef.EditPart;
import org.eclipse.gmf.runtime.diagram.ui.parts.IDiagramGraphicalViewer;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.View;

/** The edit part of a whole diagram, with GMF's default roles; its children are its nodes. */
public class DiagramEditPart extends GraphicalEditPart {

	public DiagramEditPart(Diagram diagram, IDiagramGraphicalViewer diagramViewer) {
		super(diagram, diagramViewer);
	}

	@Override
	protected List getModelChildren() {
		return getNotationView().getChildren();
	}

	@Override
	protected EditPart createChild(Object model) {
		return new ShapeNodeEditPart((View) model, getDiagramViewer());
	}

	@Override
	protected void createEditPolicies() {
		installEditPolicy("CreationPolicy", new CreationEditPolicy());
		installEditPolicy("PopupBarEditPolicy", new DiagramPopupBarEditPolicy());
		installEditPolicy("Canonical", new CanonicalEditPolicy());
	}
}
