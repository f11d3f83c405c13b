/*
 * Stand-in for the GMF runtime, which no registry serves: only the members that GooMod calls,
 * written from its callers. No rendering, no diagram canvas, no extension registry.
 */
package org.eclipse.gmf.runtime.emf.ui.providers.marker;

import org.eclipse.core.resources.IMarker;
import org.eclipse.gmf.runtime.common.core.service.AbstractProvider;
import org.eclipse.gmf.runtime.common.core.service.IOperation;
import org.eclipse.ui.IEditorPart;

/** Shows the model element that a marker names, in the editor it is asked for. */
public abstract class AbstractModelMarkerNavigationProvider extends AbstractProvider {

	private IEditorPart editor;

	public final void gotoMarker(IEditorPart editorPart, IMarker marker) {
		editor = editorPart;
		doGotoMarker(marker);
	}

	protected IEditorPart getEditor() {
		return editor;
	}

	protected abstract void doGotoMarker(IMarker marker);

	public boolean provides(IOperation operation) {
		return true;
	}
}
