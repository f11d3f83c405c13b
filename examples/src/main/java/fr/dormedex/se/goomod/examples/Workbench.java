/*
 * Provides just enough of the Eclipse workbench, OSGi and workspace APIs, as
 * java.lang.reflect.Proxy objects, for GMF editors and views to run in a plain SWT shell. The
 * instance methods hand out sites, pages, action bars and windows that all share this object's
 * shell, status line and active editor. The static methods register EMF packages and file parsers,
 * start a plug-in against a proxy bundle built from its manifest, and expose a project folder as
 * IFile, IFolder and IProject proxies. Every proxy falls back to answer, which gives identity
 * equality and false, zero or null for anything else. The examples call registerExtensions before
 * loading any model and setActiveEditor once the editor's controls exist.
 */
package fr.dormedex.se.goomod.examples;

import fr.dormedex.se.goomod.goomod.GoomodPackage;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.jar.Manifest;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.EcoreResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.gmf.runtime.notation.NotationPackage;
import org.eclipse.jface.action.StatusLineManager;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;

/**
 * Does the workbench's part for the examples, and no more: one window, the sites of its parts,
 * the active editor, a status line, the start of a plug-in with its manifest, and
 * the files of one project folder as workspace resources.
 * The workbench itself is not rebuilt: its interfaces are answered by proxies that know only these
 * few things and answer null to the rest.
 */
public class Workbench {

	/** The status line, which remembers its last message. */
	public static class StatusLine extends StatusLineManager {
		/**
		 * Last text passed to setMessage, and null before the first call. Tests read it back
		 * through getMessage.
		 */
		private String message;

		@Override
		public void setMessage(String message) {
			this.message = message;
			super.setMessage(message);
		}

		public String getMessage() {
			return message;
		}
	}

	private final Shell shell;
	/**
	 * One status line for every site: each proxy's getStatusLineManager returns this instance.
	 */
	private final StatusLine statusLine = new StatusLine();
	/**
	 * Null until setActiveEditor is called. Proxies read the field on each call, so sites made
	 * before the editor existed still see it.
	 */
	private IEditorPart activeEditor;

	public Workbench(Shell shell) {
		this.shell = shell;
	}

	public StatusLine getStatusLine() {
		return statusLine;
	}

	public void setActiveEditor(IEditorPart editor) {
		activeEditor = editor;
	}

	public IViewSite viewSite(IWorkbenchPart part, String id) {
		return proxy(IViewSite.class, part, id);
	}

	public IEditorSite editorSite(IWorkbenchPart part, String id) {
		return proxy(IEditorSite.class, part, id);
	}

	/**
	 * Each call builds a new proxy, and answer compares by identity, so two windows from separate
	 * calls are never equal.
	 */
	public IWorkbenchWindow window() {
		return proxy(IWorkbenchWindow.class, null, null);
	}

	/**
	 * Registers what the plugin.xml files of EMF, the notation model and the GooMod plug-ins
	 * register in Eclipse: their packages and the parsers of their files.
	 */
	public static void registerExtensions() {
		EPackage.Registry.INSTANCE.put(GoomodPackage.eNS_URI, GoomodPackage.eINSTANCE);
		EPackage.Registry.INSTANCE.put(NotationPackage.eNS_URI, NotationPackage.eINSTANCE);
		Map<String, Object> parsers = Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap();
		parsers.put("gmx", new XMIResourceFactoryImpl());
		parsers.put("gmd", new XMIResourceFactoryImpl());
		parsers.put("ecore", new EcoreResourceFactoryImpl());
		// "*" catches every other extension, so any remaining file is parsed as XMI.
		parsers.put("*", new XMIResourceFactoryImpl());
	}

	/** Starts a plug-in as OSGi would, its bundle answering with the manifest beside the class. */
	public static void start(AbstractUIPlugin plugin) throws Exception {
		// The jar or class folder that holds the plug-in's class.
		URL location = plugin.getClass().getProtectionDomain().getCodeSource().getLocation();
		final Hashtable<String, String> headers = new Hashtable<String, String>();
		// Tried first as a jar entry. If that URL cannot be opened, for example because the
		// location is a class folder, the manifest is read relative to the location instead. A
		// failure there is not caught and leaves start with an exception.
		try (InputStream in = new URL("jar:" + location + "!/META-INF/MANIFEST.MF").openStream()) {
			read(in, headers);
		} catch (Exception notAJar) {
			try (InputStream in = new URL(location, "META-INF/MANIFEST.MF").openStream()) {
				read(in, headers);
			}
		}
		final ClassLoader loader = plugin.getClass().getClassLoader();
		final Bundle bundle = (Bundle) Proxy.newProxyInstance(loader, new Class<?>[] { Bundle.class }, new InvocationHandler() {
			public Object invoke(Object proxy, Method m, Object[] args) {
				switch (m.getName()) {
				case "getHeaders":
					return headers;
				case "getSymbolicName":
					// Drops directives after the semicolon, so "a.b;singleton:=true" gives "a.b".
					// A manifest without this header throws NullPointerException here.
					return headers.get("Bundle-SymbolicName").split(";")[0];
				case "getEntry":
				case "getResource":
					// Bundle paths start with "/" and class loader paths do not, so "/icons/x.gif"
					// is looked up as "icons/x.gif".
					return loader.getResource(((String) args[0]).replaceFirst("^/", ""));
				case "getState":
					// Always reports ACTIVE, whatever is asked.
					return Bundle.ACTIVE;
				default:
					return answer(proxy, m, args);
				}
			}
		});
		BundleContext context = (BundleContext) Proxy.newProxyInstance(loader, new Class<?>[] { BundleContext.class },
				new InvocationHandler() {
					public Object invoke(Object proxy, Method m, Object[] args) {
						// Only the no-argument getBundle returns the bundle, because a proxy
						// receives null args for such a call. getBundle with an id and every other
						// method go to answer.
						return m.getName().equals("getBundle") && args == null ? bundle : answer(proxy, m, args);
					}
				});
		plugin.start(context);
	}

	/**
	 * A file of a project folder as a workspace file; its project answers getFolder, and a folder
	 * its members. The folder is mapped for platform:/resource URIs, as the workspace would.
	 */
	public static IFile file(File projectDir, String path) {
		// Keyed by the folder name, so platform:/resource/<name>/... resolves to files under
		// projectDir. Another project folder with the same name replaces the entry.
		EcorePlugin.getPlatformResourceMap().put(projectDir.getName(), URI.createFileURI(projectDir.getAbsolutePath() + "/"));
		return (IFile) resource(IFile.class, projectDir, path);
	}

	private static IResource resource(final Class<? extends IResource> type, final File projectDir, final String path) {
		// An empty path stands for the project folder itself.
		final File file = path.isEmpty() ? projectDir : new File(projectDir, path);
		// The workspace path is /<folder name>/<path>. removeFirstSegments(1) below recovers the
		// project-relative part, so /proj/target/x.ecore gives target/x.ecore.
		final IPath fullPath = new Path("/" + projectDir.getName()).append(path);
		return (IResource) Proxy.newProxyInstance(Workbench.class.getClassLoader(), new Class<?>[] { type }, new InvocationHandler() {
			public Object invoke(Object proxy, Method m, Object[] args) {
				switch (m.getName()) {
				case "getProject":
					return resource(IProject.class, projectDir, "");
				case "getFolder":
					// Resolved against this resource's own path, so project.getFolder("target")
					// gives /proj/target and a folder's getFolder nests beneath it.
					return resource(IFolder.class, projectDir, fullPath.removeFirstSegments(1).append((String) args[0]).toString());
				case "members":
					List<IResource> members = new ArrayList<IResource>();
					// Listed from disk on every call. Each entry becomes a folder proxy if it is a
					// directory and a file proxy otherwise.
					for (String name : file.list()) {
						String child = fullPath.removeFirstSegments(1).append(name).toString();
						members.add(resource(new File(file, name).isDirectory() ? IFolder.class : IFile.class, projectDir, child));
					}
					return members.toArray(new IResource[members.size()]);
				case "exists":
					return file.exists();
				case "getType":
					return type == IFile.class ? IResource.FILE : type == IFolder.class ? IResource.FOLDER : IResource.PROJECT;
				case "getName":
					return file.getName();
				case "getFileExtension":
					return fullPath.getFileExtension();
				case "getFullPath":
					return fullPath;
				case "getLocation":
					return new Path(file.getAbsolutePath());
				case "equals":
					// Equal by full path, matching hashCode below, so separately made proxies for
					// the same file are equal.
					return args[0] instanceof IResource && fullPath.equals(((IResource) args[0]).getFullPath());
				case "hashCode":
					return fullPath.hashCode();
				case "toString":
					return fullPath.toString();
				default:
					return answer(proxy, m, args);
				}
			}
		});
	}

	private static void read(InputStream in, Map<String, String> headers) throws Exception {
		// Only the main attributes are copied, and their keys and values become plain strings.
		for (Map.Entry<Object, Object> e : new Manifest(in).getMainAttributes().entrySet()) {
			headers.put(e.getKey().toString(), e.getValue().toString());
		}
	}

	@SuppressWarnings("unchecked")
	private <T> T proxy(Class<T> type, final IWorkbenchPart part, final String id) {
		return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { type }, new InvocationHandler() {
			public Object invoke(Object proxy, Method m, Object[] args) {
				switch (m.getName()) {
				case "getShell":
					return shell;
				case "getWorkbenchWindow":
					return window();
				case "getPage":
				case "getActivePage":
					// A new page proxy on each call, made with no part, so its getActivePart falls
					// back to the active editor.
					return proxy(IWorkbenchPage.class, null, null);
				case "getActiveEditor":
					return activeEditor;
				case "getActivePart":
				case "getPart":
					// Sites made with a part answer with that part. Pages and windows have none
					// and answer with the active editor.
					return part != null ? part : activeEditor;
				case "getId":
				case "getRegisteredName":
					return id;
				case "getActionBars":
					// Action bars and selection providers get the same part and id, so their
					// getStatusLineManager also returns the shared line.
					return proxy(IActionBars.class, part, id);
				case "getStatusLineManager":
					return statusLine;
				case "getSelectionProvider":
					return proxy(ISelectionProvider.class, part, id);
				default:
					return answer(proxy, m, args);
				}
			}
		});
	}

	/** What the proxies answer to everything else: nothing. */
	private static Object answer(Object proxy, Method m, Object[] args) {
		// For toString a proxy receives Object's method, so this gives "Object". Only the resource
		// proxies answer toString themselves.
		switch (m.getName()) {
		case "equals":
			return proxy == args[0];
		case "hashCode":
			return System.identityHashCode(proxy);
		case "toString":
			return m.getDeclaringClass().getSimpleName();
		}
		Class<?> r = m.getReturnType();
		// Only boolean, int and long get a value. Every other return type, objects and arrays
		// included, gets null.
		if (r == boolean.class) return false;
		if (r == int.class) return 0;
		if (r == long.class) return 0L;
		return null;
	}
}
