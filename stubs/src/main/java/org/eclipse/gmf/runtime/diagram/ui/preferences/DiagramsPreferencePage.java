/*
 * Stand-in for the GMF runtime, which no registry serves: only the members that GooMod calls,
 * written from its callers. No rendering, no diagram canvas, no extension registry.
 */
package org.eclipse.gmf.runtime.diagram.ui.preferences;

import org.eclipse.jface.preference.BooleanFieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.IPreferenceStore;

/** General diagram preferences. */
public class DiagramsPreferencePage extends FieldEditorPreferencePage {

	public DiagramsPreferencePage() {
		super(GRID);
	}

	@Override
	protected void createFieldEditors() {
		addField(new BooleanFieldEditor("Global.showConnectionHandles", "Show connection handles", getFieldEditorParent()));
		addField(new BooleanFieldEditor("Global.showPopupBars", "Show popup bars", getFieldEditorParent()));
	}

	/** Gives the preferences of this page their defaults. */
	public static void initDefaults(IPreferenceStore store) {
		store.setDefault("Global.showConnectionHandles", true);
		store.setDefault("Global.showPopupBars", true);
	}
}
