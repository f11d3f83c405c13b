/*
 * Stand-in for the GMF runtime, which no registry serves: only the members that GooMod calls,
 * written from its callers. No rendering, no diagram canvas, no extension registry.
 */
package org.eclipse.gmf.runtime.common.core.service;

import java.util.ArrayList;
import java.util.List;

/** A provider that keeps its change listeners. */
public abstract class AbstractProvider implements IProvider {

	private final List<IProviderChangeListener> listeners = new ArrayList<IProviderChangeListener>();

	public void addProviderChangeListener(IProviderChangeListener listener) {
		listeners.add(listener);
	}

	public void removeProviderChangeListener(IProviderChangeListener listener) {
		listeners.remove(listener);
	}
}
