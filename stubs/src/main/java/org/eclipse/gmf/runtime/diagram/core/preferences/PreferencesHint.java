/*
 * Stand-in for the GMF runtime, which no registry serves: only the members that GooMod calls,
 * written from its callers. No rendering, no diagram canvas, no extension registry.
 */
package org.eclipse.gmf.runtime.diagram.core.preferences;

/** Names the preference store that new views take their defaults from. */
public class PreferencesHint {

	public PreferencesHint(String id) {
	}
}
