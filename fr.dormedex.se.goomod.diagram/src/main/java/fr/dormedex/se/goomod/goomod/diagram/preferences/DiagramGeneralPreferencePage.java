package fr.dormedex.se.goomod.goomod.diagram.preferences;

import fr.dormedex.se.goomod.goomod.diagram.part.GoomodDiagramEditorPlugin;

import org.eclipse.gmf.runtime.diagram.ui.preferences.DiagramsPreferencePage;

/**
 * @generated
 */

public class DiagramGeneralPreferencePage
		extends
		DiagramsPreferencePage {

	/**
	 * @generated
	 */
	public DiagramGeneralPreferencePage() {
		setPreferenceStore(GoomodDiagramEditorPlugin.getInstance()
				.getPreferenceStore());
	}

}
