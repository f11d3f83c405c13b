/*
 * Stand-in for the GMF runtime, which no registry serves: only the members that GooMod calls,
 * written from its callers. No rendering, no diagram canvas, no extension registry.
 */
package org.eclipse.gmf.runtime.diagram.ui.editpolicies;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.gef.editpolicies.AbstractEditPolicy;
import org.eclipse.gmf.runtime.common.ui.services.icon.IconService;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.emf.ui.services.modelingassistant.ModelingAssistantService;
import org.eclipse.swt.graphics.Image;

/** Keeps the element types, with their icons, that the host's popup bar offers. No bar is drawn. */
public class PopupBarEditPolicy extends AbstractEditPolicy {

	private final List<Object[]> descriptors = new ArrayList<Object[]>();

	/** Starts the bar afresh. */
	protected void fillPopupBarDescriptors() {
		descriptors.clear();
	}

	protected void addPopupBarDescriptor(IElementType elementType, Image image) {
		descriptors.add(new Object[] { elementType, image });
	}

	protected void populatePopupBars() {
		fillPopupBarDescriptors();
		for (Iterator it = ModelingAssistantService.getInstance().getTypesForPopupBar(getHost()).iterator(); it.hasNext();) {
			IElementType type = (IElementType) it.next();
			addPopupBarDescriptor(type, IconService.getInstance().getIcon(type));
		}
	}

	@Override
	public void activate() {
		super.activate();
		populatePopupBars();
	}
}
