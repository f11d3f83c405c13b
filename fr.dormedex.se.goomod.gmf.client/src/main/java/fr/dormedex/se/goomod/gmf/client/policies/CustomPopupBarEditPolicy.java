/*
 * Filters the plain popup bar the same way as the diagram variant: only element types whose EClass
 * name is in the current step's concepts get a descriptor with their icon. The factory picks this
 * class when the host's existing popup bar policy is a PopupBarEditPolicy but not a
 * DiagramPopupBarEditPolicy.
 */
package fr.dormedex.se.goomod.gmf.client.policies;

import fr.dormedex.se.goomod.gmf.client.GooModProcessManager;

import java.util.Iterator;
import java.util.List;

import org.eclipse.gmf.runtime.common.ui.services.icon.IconService;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.PopupBarEditPolicy;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.emf.ui.services.modelingassistant.ModelingAssistantService;

public class CustomPopupBarEditPolicy extends PopupBarEditPolicy {

	protected void populatePopupBars() {
		fillPopupBarDescriptors();

		// List of types
		List types = ModelingAssistantService.getInstance()
				.getTypesForPopupBar(getHost());

		Iterator iter = types.iterator();
		while (iter.hasNext()) {
			Object type = iter.next();
			// Entries that are not an IElementType are skipped.
			if (type instanceof IElementType) {
				String typeName = ((IElementType) type).getEClass().getName();
				if (GooModProcessManager.getInstance()
						.getcurrentStepConcepts().contains(typeName)) {
					addPopupBarDescriptor((IElementType) type, IconService
							.getInstance().getIcon((IElementType) type));
				}
			}
		}
	}

}
