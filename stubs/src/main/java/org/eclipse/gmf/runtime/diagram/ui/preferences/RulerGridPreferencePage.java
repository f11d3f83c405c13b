/*
 * Stand-in for the GMF runtime, which no registry serves: only the members that GooMod calls,
 * written from its callers. No rendering, no diagram canvas, no extension registry.
 */
package org.eclipse.gmf.runtime.diagram.ui.preferences;

import org.eclipse.jface.preference.BooleanFieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.IPreferenceStore;

/** Rulers and grid of the diagram. */
public class RulerGridPreferencePage extends FieldEditorPreferencePage {

	public RulerGridPreferencePage() {
		super(GRID);
	}

	@Override
	protected void createFieldEditors() {
		addField(new BooleanFieldEditor("RulerGrid.showRulers", "Show rulers", getFieldEditorParent()));
		addField(new BooleanFieldEditor("RulerGrid.showGrid", "Show grid", getFieldEditorParent()));
		addField(new BooleanFieldEditor("RulerGrid.snapToGrid", "Snap to grid", getFieldEditorParent()));
	}

	/** Gives the preferences of this page their defaults. */
	public static void initDefaults(IPreferenceStore store) {
		store.setDefault("RulerGrid.showRulers", false);
		store.setDefault("RulerGrid.showGrid", false);
		store.setDefault("RulerGrid.snapToGrid", true);
	}
}
