/*
 * Stand-in for the GMF runtime, which no registry serves: only the members that GooMod calls,
 * written from its callers. No rendering, no diagram canvas, no extension registry.
 */
package org.eclipse.gmf.runtime.diagram.ui.preferences;

import org.eclipse.jface.preference.ColorFieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceConverter;
import org.eclipse.swt.graphics.RGB;

/** Fonts and colours of new diagram elements. */
public class AppearancePreferencePage extends FieldEditorPreferencePage {

	public AppearancePreferencePage() {
		super(GRID);
	}

	@Override
	protected void createFieldEditors() {
		addField(new ColorFieldEditor("Appearance.fontColor", "Font color", getFieldEditorParent()));
		addField(new ColorFieldEditor("Appearance.lineColor", "Line color", getFieldEditorParent()));
	}

	/** Gives the preferences of this page their defaults. */
	public static void initDefaults(IPreferenceStore store) {
		PreferenceConverter.setDefault(store, "Appearance.fontColor", new RGB(0, 0, 0));
		PreferenceConverter.setDefault(store, "Appearance.lineColor", new RGB(128, 128, 128));
	}
}
