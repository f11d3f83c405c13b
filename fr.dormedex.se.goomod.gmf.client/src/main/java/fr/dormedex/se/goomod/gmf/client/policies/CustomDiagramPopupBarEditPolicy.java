/*
 * Rebuilds the diagram-level popup bar so it offers only element types whose EClass name is among
 * the current process step's concepts, each with its registered icon.
 */
package fr.dormedex.se.goomod.gmf.client.policies;

import fr.dormedex.se.goomod.gmf.client.GooModProcessManager;

import java.util.Iterator;
import java.util.List;

import org.eclipse.gmf.runtime.common.ui.services.icon.IconService;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.DiagramPopupBarEditPolicy;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.emf.ui.services.modelingassistant.ModelingAssistantService;

public class CustomDiagramPopupBarEditPolicy extends
DiagramPopupBarEditPolicy {

	protected void populatePopupBars() {
		// The standard descriptors are filled first, and the loop below only appends the filtered
		// modeling-assistant types to them.
		fillPopupBarDescriptors();

		// List of types
		List types = ModelingAssistantService.getInstance()
				.getTypesForPopupBar(getHost());

		Iterator iter = types.iterator();
		while (iter.hasNext()) {
			Object type = iter.next();
			// Entries that are not an IElementType are skipped without adding anything.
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
