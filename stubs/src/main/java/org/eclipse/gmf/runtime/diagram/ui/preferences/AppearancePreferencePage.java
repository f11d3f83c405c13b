/*
 * Stand-in for the GMF runtime, which no registry serves: only the members that GooMod calls,
 * written from its callers. No rendering, no diagram canvas, no extension registry.
 */
package org.eclipse.gmf.runtime.diagram.ui.preferences;

import org.eclipse.jface.preference.ColorFieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;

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
}
