/*
 * Stand-in for the GMF runtime, which no registry serves: only the members that GooMod calls,
 * written from its callers. No rendering, no diagram canvas, no extension registry.
 */
package org.eclipse.gmf.runtime.diagram.ui.preferences;

import org.eclipse.jface.preference.ComboFieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.IPreferenceStore;

/** How new connections are routed. */
public class ConnectionsPreferencePage extends FieldEditorPreferencePage {

	public ConnectionsPreferencePage() {
		super(GRID);
	}

	@Override
	protected void createFieldEditors() {
		addField(new ComboFieldEditor("Connectors.lineStyle", "Line style", new String[][] { { "Oblique", "oblique" }, { "Rectilinear", "rectilinear" } }, getFieldEditorParent()));
	}

	/** Gives the preferences of this page their defaults. */
	public static void initDefaults(IPreferenceStore store) {
		store.setDefault("Connectors.lineStyle", "oblique");
	}
}
