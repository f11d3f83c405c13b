package fr.dormedex.se.goomod.goomod.diagram.part;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.gmf.runtime.diagram.core.preferences.PreferencesHint;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The plug-in class of the GooMod diagram editor.
 * 
 * @generated
 */
public class GoomodDiagramEditorPlugin extends AbstractUIPlugin {

	public static final String ID = "fr.dormedex.se.goomod.diagram"; //$NON-NLS-1$

	public static final PreferencesHint DIAGRAM_PREFERENCES_HINT = new PreferencesHint(ID);

	private static GoomodDiagramEditorPlugin instance;

	public GoomodDiagramEditorPlugin() {
	}

	public void start(BundleContext context) throws Exception {
		super.start(context);
		instance = this;
		// The preference store needs the platform's preference service, which only Eclipse runs.
		if (Platform.isRunning()) {
			PreferencesHint.registerPreferenceStore(DIAGRAM_PREFERENCES_HINT, getPreferenceStore());
		}
	}

	public void stop(BundleContext context) throws Exception {
		instance = null;
		super.stop(context);
	}

	public static GoomodDiagramEditorPlugin getInstance() {
		return instance;
	}

	/**
	 * An image of this plug-in, by its plug-in relative path: from the bundle inside Eclipse, from
	 * the class path outside it.
	 */
	public static ImageDescriptor getBundledImageDescriptor(String path) {
		if (Platform.isRunning()) {
			return imageDescriptorFromPlugin(ID, path);
		}
		return ImageDescriptor.createFromURL(GoomodDiagramEditorPlugin.class.getResource("/" + path)); //$NON-NLS-1$
	}

	/**
	 * An image given as "/plugin.id/path" (or as a path of this plug-in). When the named plug-in is
	 * absent, this plug-in's own copy of the image, under the same path, is used.
	 */
	public static ImageDescriptor findImageDescriptor(String path) {
		IPath p = new Path(path);
		if (p.isAbsolute() && p.segmentCount() > 1) {
			String localPath = p.removeFirstSegments(1).makeRelative().toString();
			ImageDescriptor descriptor = Platform.isRunning() && Platform.getBundle(p.segment(0)) != null
					? imageDescriptorFromPlugin(p.segment(0), localPath) : null;
			return descriptor != null ? descriptor : getBundledImageDescriptor(localPath);
		}
		return getBundledImageDescriptor(p.makeRelative().toString());
	}

	public void logError(String error) {
		logError(error, null);
	}

	/**
	 * Logged to the plug-in's log inside Eclipse, printed to the error stream outside it.
	 */
	public void logError(String error, Throwable throwable) {
		if (error == null && throwable != null) {
			error = throwable.getMessage();
		}
		if (Platform.isRunning()) {
			getLog().log(new Status(IStatus.ERROR, ID, IStatus.OK, error, throwable));
		} else {
			System.err.println(ID + ": " + error); //$NON-NLS-1$
			if (throwable != null) {
				throwable.printStackTrace();
			}
		}
	}
}
