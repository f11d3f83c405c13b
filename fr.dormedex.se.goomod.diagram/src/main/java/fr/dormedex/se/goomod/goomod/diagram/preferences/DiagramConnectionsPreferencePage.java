package fr.dormedex.se.goomod.goomod.diagram.preferences;

import fr.dormedex.se.goomod.goomod.diagram.part.GoomodDiagramEditorPlugin;

import org.eclipse.gmf.runtime.diagram.ui.preferences.ConnectionsPreferencePage;

/**
 * @generated
 */

public class DiagramConnectionsPreferencePage
		extends
		ConnectionsPreferencePage {

	/**
	 * @generated
	 */
	public DiagramConnectionsPreferencePage() {
		setPreferenceStore(GoomodDiagramEditorPlugin.getInstance()
				.getPreferenceStore());
	}

}
