package fr.dormedex.se.goomod.goomod.diagram.part;

import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.gmf.runtime.diagram.core.preferences.PreferencesHint;
import org.eclipse.gmf.runtime.diagram.ui.resources.editor.parts.DiagramDocumentEditor;

/**
 * The GooMod diagram editor: its palette comes from GoomodPaletteFactory, and its property tabs
 * are contributed under the plug-in's id.
 * 
 * @generated
 */
public class GoomodDiagramEditor extends DiagramDocumentEditor {

	public static final String ID = "fr.dormedex.se.goomod.goomod.diagram.part.GoomodDiagramEditorID"; //$NON-NLS-1$

	public GoomodDiagramEditor() {
		super(true);
	}

	protected PaletteRoot createPaletteRoot(PaletteRoot existingPaletteRoot) {
		PaletteRoot root = super.createPaletteRoot(existingPaletteRoot);
		new GoomodPaletteFactory().fillPalette(root);
		return root;
	}

	protected PreferencesHint getPreferencesHint() {
		return GoomodDiagramEditorPlugin.DIAGRAM_PREFERENCES_HINT;
	}

	public String getContributorId() {
		return GoomodDiagramEditorPlugin.ID;
	}
}
