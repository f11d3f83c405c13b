/*
 * Stand-in for the GMF runtime, which no registry serves: only the members that GooMod calls,
 * written from its callers. No rendering, no diagram canvas, no extension registry.
 */
package org.eclipse.gmf.runtime.diagram.ui.editparts;

import org.eclipse.draw2d.IFigure;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.gef.EditPart;
import org.eclipse.gmf.runtime.diagram.ui.parts.IDiagramEditDomain;
import org.eclipse.gmf.runtime.diagram.ui.parts.IDiagramGraphicalViewer;
import org.eclipse.gmf.runtime.notation.View;

/**
 * An edit part on a notation view, registered in its diagram viewer by view. It draws nothing:
 * there are no figures.
 */
public abstract class GraphicalEditPart extends AbstractGraphicalEditPart implements IGraphicalEditPart {

	private final IDiagramGraphicalViewer diagramViewer;

	public GraphicalEditPart(View view, IDiagramGraphicalViewer diagramViewer) {
		setModel(view);
		this.diagramViewer = diagramViewer;
	}

	protected IDiagramGraphicalViewer getDiagramViewer() {
		return diagramViewer;
	}

	public View getNotationView() {
		return (View) getModel();
	}

	public EObject resolveSemanticElement() {
		return getNotationView().getElement();
	}

	public TransactionalEditingDomain getEditingDomain() {
		return TransactionUtil.getEditingDomain(getNotationView());
	}

	public IDiagramEditDomain getDiagramEditDomain() {
		return diagramViewer.getDiagramEditDomain();
	}

	@Override
	protected void register() {
		diagramViewer.getEditPartRegistry().put(getModel(), this);
	}

	@Override
	protected void unregister() {
		diagramViewer.getEditPartRegistry().remove(getModel());
	}

	@Override
	protected void addChildVisual(EditPart childEditPart, int index) {
	}

	@Override
	protected void removeChildVisual(EditPart childEditPart) {
	}

	@Override
	public Object getAdapter(Class key) {
		if (key == EObject.class) {
			return resolveSemanticElement();
		}
		return key.isInstance(getModel()) ? getModel() : super.getAdapter(key);
	}

	@Override
	protected IFigure createFigure() {
		return null;
	}
}
