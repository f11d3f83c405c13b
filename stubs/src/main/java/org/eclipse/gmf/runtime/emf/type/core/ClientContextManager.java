/*
 * Stand-in for the GMF runtime, which no registry serves: only the members that GooMod calls,
 * written from its callers. No rendering, no diagram canvas, no extension registry.
 */
package org.eclipse.gmf.runtime.emf.type.core;

import org.eclipse.emf.ecore.EObject;

/** Every object belongs to one default context. */
public class ClientContextManager {

	private static final ClientContextManager INSTANCE = new ClientContextManager();

	private static final IClientContext DEFAULT = new IClientContext() {
	};

	public static ClientContextManager getInstance() {
		return INSTANCE;
	}

	public IClientContext getClientContextFor(EObject eObject) {
		return DEFAULT;
	}
}
