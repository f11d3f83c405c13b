/*
 * Stand-in for the GMF runtime, which no registry serves: only the members that GooMod calls,
 * written from its callers. No rendering, no diagram canvas, no extension registry.
 */
package org.eclipse.gmf.runtime.diagram.ui.resources.editor.parts;

import org.eclipse.gmf.runtime.diagram.ui.parts.DiagramEditor;

/** A diagram editor on a document (a model file). */
public class DiagramDocumentEditor extends DiagramEditor {

	public DiagramDocumentEditor(boolean hasFlyoutPalette) {
	}
}
