/*
 * Stand-in for the GMF runtime, which no registry serves: only the members that GooMod calls,
 * written from its callers. No rendering, no diagram canvas, no extension registry.
 */
package org.eclipse.gmf.runtime.diagram.ui.editparts;

import org.eclipse.gmf.runtime.diagram.ui.editpolicies.CanonicalEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.CreationEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.DiagramPopupBarEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.parts.IDiagramEditDomain;
import org.eclipse.gmf.runtime.notation.Diagram;

/** The edit part of a whole diagram, with GMF's default roles. */
public class DiagramEditPart extends GraphicalEditPart {

	public DiagramEditPart(Diagram diagram, IDiagramEditDomain diagramEditDomain) {
		super(diagram, diagramEditDomain);
		createEditPolicies();
	}

	@Override
	protected void createEditPolicies() {
		installEditPolicy("CreationPolicy", new CreationEditPolicy());
		installEditPolicy("PopupBarEditPolicy", new DiagramPopupBarEditPolicy());
		installEditPolicy("Canonical", new CanonicalEditPolicy());
	}
}
