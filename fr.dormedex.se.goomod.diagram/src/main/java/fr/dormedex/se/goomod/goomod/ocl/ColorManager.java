/*
 * Caches SWT colours by RGB value: getColor builds a colour on the current display only the first
 * time a value is asked for, and dispose frees every cached colour.
 */
package fr.dormedex.se.goomod.goomod.ocl;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;

/**
 * Hands out one Color per RGB value and disposes them all together.
 */
public class ColorManager {

	private final Map<RGB, Color> colors = new HashMap<RGB, Color>();

	public Color getColor(RGB rgb) {
		Color color = colors.get(rgb);
		if (color == null) {
			color = new Color(Display.getCurrent(), rgb);
			colors.put(rgb, color);
		}
		return color;
	}

	public void dispose() {
		for (Color c : colors.values()) {
			c.dispose();
		}
		// Emptying the map makes later getColor calls build fresh colours instead of returning
		// disposed ones.
		colors.clear();
	}
}
