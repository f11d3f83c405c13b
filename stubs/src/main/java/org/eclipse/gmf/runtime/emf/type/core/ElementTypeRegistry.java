/*
 * Stand-in for the GMF runtime, which no registry serves: only the members that GooMod calls,
 * written from its callers. No rendering, no diagram canvas, no extension registry.
 */
package org.eclipse.gmf.runtime.emf.type.core;

import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;

/**
 * Element types by id. A metaclass with no registered type gets a metamodel type of its own on
 * first request.
 */
public class ElementTypeRegistry {

	private static final ElementTypeRegistry INSTANCE = new ElementTypeRegistry();

	private final Map<String, IElementType> types = new LinkedHashMap<String, IElementType>();

	public static ElementTypeRegistry getInstance() {
		return INSTANCE;
	}

	public synchronized boolean register(IMetamodelType type) {
		if (types.containsKey(type.getId())) {
			return false;
		}
		types.put(type.getId(), type);
		return true;
	}

	public synchronized IElementType getType(String id) {
		return types.get(id);
	}

	public synchronized IElementType getElementType(EClass eClass, IClientContext context) {
		for (IElementType type : types.values()) {
			if (type.getEClass() == eClass) {
				return type;
			}
		}
		MetamodelType type = new MetamodelType(eClass.getEPackage().getNsURI() + "#" + eClass.getName(), null, eClass.getName(), eClass, null);
		register(type);
		return type;
	}
}
