/*
 * Stand-in for the GMF runtime, which no registry serves: only the members that GooMod calls,
 * written from its callers. No rendering, no diagram canvas, no extension registry.
 */
package org.eclipse.gmf.runtime.diagram.ui.internal.services.palette;

import org.eclipse.gef.palette.ToolEntry;
import org.eclipse.jface.resource.ImageDescriptor;

/** A palette entry contributed by a palette provider. */
public class PaletteToolEntry extends ToolEntry {

	public PaletteToolEntry(String label, String description, ImageDescriptor icon) {
		super(label, description, icon, icon);
	}
}
