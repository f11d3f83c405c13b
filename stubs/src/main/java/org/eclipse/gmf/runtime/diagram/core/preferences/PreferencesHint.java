/*
 * Stand-in for the GMF runtime, which no registry serves: only the members that GooMod calls,
 * written from its callers. No rendering, no diagram canvas, no extension registry.
 */
package org.eclipse.gmf.runtime.diagram.core.preferences;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.preference.IPreferenceStore;

/** Names the preference store that new views take their defaults from. */
public class PreferencesHint {

	private static final Map<PreferencesHint, IPreferenceStore> stores = new HashMap<PreferencesHint, IPreferenceStore>();

	public PreferencesHint(String id) {
	}

	/** Registers the store that this hint names. */
	public static synchronized void registerPreferenceStore(PreferencesHint preferenceHint, IPreferenceStore preferenceStore) {
		stores.put(preferenceHint, preferenceStore);
	}
}
