package fr.dormedex.se.goomod.goomod.diagram.preferences;

import fr.dormedex.se.goomod.goomod.diagram.part.GoomodDiagramEditorPlugin;

import org.eclipse.gmf.runtime.diagram.ui.preferences.AppearancePreferencePage;

/**
 * @generated
 */

public class DiagramAppearancePreferencePage
		extends
		AppearancePreferencePage {

	/**
	 * @generated
	 */
	public DiagramAppearancePreferencePage() {
		setPreferenceStore(GoomodDiagramEditorPlugin.getInstance()
				.getPreferenceStore());
	}

}
