/*
 * Stand-in for the GMF runtime, which no registry serves: only the members that GooMod calls,
 * written from its callers. No rendering, no diagram canvas, no extension registry.
 */
package org.eclipse.gmf.runtime.diagram.ui.preferences;

import org.eclipse.jface.preference.BooleanFieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.IPreferenceStore;

/** How diagrams are printed. */
public class PrintingPreferencePage extends FieldEditorPreferencePage {

	public PrintingPreferencePage() {
		super(GRID);
	}

	@Override
	protected void createFieldEditors() {
		addField(new BooleanFieldEditor("Printing.usePrinterSettings", "Use printer settings", getFieldEditorParent()));
	}

	/** Gives the preferences of this page their defaults. */
	public static void initDefaults(IPreferenceStore store) {
		store.setDefault("Printing.usePrinterSettings", true);
	}
}
