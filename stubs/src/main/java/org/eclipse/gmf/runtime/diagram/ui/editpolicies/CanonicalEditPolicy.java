/*
 * Stand-in for the GMF runtime, which no registry serves: only the members that GooMod calls,
 * written from its callers. No rendering, no diagram canvas, no extension registry.
 */
package org.eclipse.gmf.runtime.diagram.ui.editpolicies;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.editpolicies.AbstractEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.gmf.runtime.notation.NotationFactory;
import org.eclipse.gmf.runtime.notation.View;

/** When active, gives every semantic child of the host a view (and so an edit part) of its own. */
public class CanonicalEditPolicy extends AbstractEditPolicy {

	@Override
	public void activate() {
		super.activate();
		refresh();
	}

	public void refresh() {
		View view = ((IGraphicalEditPart) getHost()).getNotationView();
		EObject element = view.getElement();
		if (element == null) {
			return;
		}
		for (EObject child : element.eContents()) {
			boolean shown = false;
			for (Object v : view.getChildren()) {
				shown |= ((View) v).getElement() == child;
			}
			if (!shown) {
				Node node = NotationFactory.eINSTANCE.createNode();
				node.setElement(child);
				view.insertChild(node);
			}
		}
		getHost().refresh();
	}
}
