/*
 * Stand-in for the GMF runtime, which no registry serves: only the members that GooMod calls,
 * written from its callers. No rendering, no diagram canvas, no extension registry.
 */
package org.eclipse.gmf.runtime.diagram.ui.parts;

import java.util.Map;

import org.eclipse.jface.viewers.ISelection;

/** The viewer of a diagram: its edit parts by model, its edit domain and its selection. */
public interface IDiagramGraphicalViewer {

	Map getEditPartRegistry();

	ISelection getSelection();

	void setSelection(ISelection selection);

	IDiagramEditDomain getDiagramEditDomain();
}
