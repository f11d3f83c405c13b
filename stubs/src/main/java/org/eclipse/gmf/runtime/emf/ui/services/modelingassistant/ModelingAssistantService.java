/*
 * Stand-in for the GMF runtime, which no registry serves: only the members that GooMod calls,
 * written from its callers. No rendering, no diagram canvas, no extension registry.
 */
package org.eclipse.gmf.runtime.emf.ui.services.modelingassistant;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.gmf.runtime.emf.type.core.ClientContextManager;
import org.eclipse.gmf.runtime.emf.type.core.ElementTypeRegistry;

/** Offers, for a host, the types of the elements its semantic element can contain. */
public class ModelingAssistantService {

	private static final ModelingAssistantService INSTANCE = new ModelingAssistantService();

	public static ModelingAssistantService getInstance() {
		return INSTANCE;
	}

	public List getTypesForPopupBar(IAdaptable host) {
		List<Object> types = new ArrayList<Object>();
		EObject element = host.getAdapter(EObject.class);
		if (element == null) {
			return types;
		}
		for (EReference ref : element.eClass().getEAllContainments()) {
			EClass type = ref.getEReferenceType();
			if (!type.isAbstract()) {
				types.add(ElementTypeRegistry.getInstance().getElementType(type,
						ClientContextManager.getInstance().getClientContextFor(element)));
			}
		}
		return types;
	}
}
