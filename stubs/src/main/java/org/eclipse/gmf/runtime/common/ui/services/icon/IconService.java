/*
 * Stand-in for the GMF runtime, which no registry serves: only the members that GooMod calls,
 * written from its callers. No rendering, no diagram canvas, no extension registry.
 */
package org.eclipse.gmf.runtime.common.ui.services.icon;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;

/** Gives an element type's icon, from its icon URL; images are kept for reuse. */
public class IconService {

	private static final IconService INSTANCE = new IconService();

	private final Map<URL, Image> images = new HashMap<URL, Image>();

	public static IconService getInstance() {
		return INSTANCE;
	}

	public Image getIcon(IAdaptable hint) {
		IElementType type = hint.getAdapter(IElementType.class);
		URL url = type != null ? type.getIconURL() : null;
		if (url == null) {
			return null;
		}
		Image image = images.get(url);
		if (image == null) {
			image = ImageDescriptor.createFromURL(url).createImage();
			images.put(url, image);
		}
		return image;
	}
}
