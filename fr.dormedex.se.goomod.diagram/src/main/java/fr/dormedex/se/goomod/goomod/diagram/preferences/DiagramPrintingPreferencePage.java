package fr.dormedex.se.goomod.goomod.diagram.preferences;

import fr.dormedex.se.goomod.goomod.diagram.part.GoomodDiagramEditorPlugin;

import org.eclipse.gmf.runtime.diagram.ui.preferences.PrintingPreferencePage;

/**
 * @generated
 */

public class DiagramPrintingPreferencePage
		extends
		PrintingPreferencePage {

	/**
	 * @generated
	 */
	public DiagramPrintingPreferencePage() {
		setPreferenceStore(GoomodDiagramEditorPlugin.getInstance()
				.getPreferenceStore());
	}

}
