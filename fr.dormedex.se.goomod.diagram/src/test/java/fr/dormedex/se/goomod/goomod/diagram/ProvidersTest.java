/*
 * Checks three diagram helpers without a running workbench. The icon provider must answer icon
 * requests for element types and build each icon once. The marker helpers must create markers with
 * the right attributes and delete them by marker type. The editor input tester must accept URI
 * editor inputs by file extension. IFile and IMarker are dynamic proxies that record calls and
 * attributes, so no workspace is needed.
 */
package fr.dormedex.se.goomod.goomod.diagram;

import fr.dormedex.se.goomod.goomod.diagram.part.GoomodUriEditorInputTester;
import fr.dormedex.se.goomod.goomod.diagram.providers.GoomodElementTypes;
import fr.dormedex.se.goomod.goomod.diagram.providers.GoomodIconProvider;
import fr.dormedex.se.goomod.goomod.diagram.providers.GoomodMarkerNavigationProvider;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.ui.URIEditorInput;
import org.eclipse.emf.common.util.URI;
import org.eclipse.gmf.runtime.common.ui.services.icon.GetIconOperation;
import org.eclipse.gmf.runtime.diagram.core.services.view.CreateDiagramViewOperation;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

import junit.framework.TestCase;

/**
 * The icon provider, the marker helpers and the URI editor input tester.
 */
public class ProvidersTest extends TestCase {

	public void testIconProviderGivesTheStepIcons() {
		// Gets or creates the SWT display first, because the provider's Image objects need a
		// device.
		Display.getDefault();
		GoomodIconProvider provider = new GoomodIconProvider();
		assertTrue(provider.provides(new GetIconOperation(GoomodElementTypes.Step_2002, 0)));
		assertTrue(provider.provides(new GetIconOperation(GoomodElementTypes.Bind_4001, 0)));
		// A view-creation operation is not an icon request, so the provider must decline it.
		assertFalse(provider.provides(new CreateDiagramViewOperation(null, "Goomod", null)));
		Image step = provider.getIcon(GoomodElementTypes.Step_2001, 0);
		assertNotSame(step, provider.getIcon(GoomodElementTypes.Step_2003, 0));
		// Asking twice for the same element type must return the same Image instance, so the icon
		// is built once and reused.
		assertSame("the icon is made once", provider.getIcon(GoomodElementTypes.Step_2002, 0),
				provider.getIcon(GoomodElementTypes.Step_2002, 0));
	}

	public void testMarkersCarryTheElementAndTheSeverity() {
		final Map<String, Object> attributes = new HashMap<String, Object>();
		// Slot 0 holds the last createMarker call and slot 1 the last other call on the file, each
		// as "method firstArgument".
		final String[] calls = new String[2];
		final IMarker marker = (IMarker) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { IMarker.class },
				new InvocationHandler() {
					public Object invoke(Object proxy, Method m, Object[] args) {
						if (m.getName().equals("setAttribute")) {
							// Each setAttribute pair on the marker lands in the map, so the
							// assertions read back exactly what addMarker wrote.
							attributes.put((String) args[0], args[1]);
						}
						return null;
					}
				});
		IFile file = (IFile) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { IFile.class },
				new InvocationHandler() {
					public Object invoke(Object proxy, Method m, Object[] args) {
						calls[m.getName().equals("createMarker") ? 0 : 1] = m.getName() + " " + args[0];
						// Only createMarker returns the marker proxy, so addMarker gets back the
						// marker it then fills in.
						return m.getName().equals("createMarker") ? marker : null;
					}
				});
		assertSame(marker, GoomodMarkerNavigationProvider.addMarker(file, "_view1", "Step S1", "S1 has no name", IStatus.WARNING));
		assertEquals("createMarker " + GoomodMarkerNavigationProvider.MARKER_TYPE, calls[0]);
		assertEquals("_view1", attributes.get("elementId"));
		assertEquals("S1 has no name", attributes.get(IMarker.MESSAGE));
		assertEquals(IMarker.SEVERITY_WARNING, attributes.get(IMarker.SEVERITY));
		// IStatus.CANCEL is not a warning or info status and must map to SEVERITY_ERROR.
		GoomodMarkerNavigationProvider.addMarker(file, "_view1", "Step S1", "broken", IStatus.CANCEL);
		assertEquals(IMarker.SEVERITY_ERROR, attributes.get(IMarker.SEVERITY));
		GoomodMarkerNavigationProvider.addMarker(file, "_view1", "Step S1", "fine", IStatus.INFO);
		assertEquals(IMarker.SEVERITY_INFO, attributes.get(IMarker.SEVERITY));

		// Deletion must reach the file as one deleteMarkers call with the same marker type,
		// recorded in slot 1.
		GoomodMarkerNavigationProvider.deleteMarkers((IResource) file);
		assertEquals("deleteMarkers " + GoomodMarkerNavigationProvider.MARKER_TYPE, calls[1]);
	}

	public void testUriEditorInputTesterAcceptsDiagramFiles() {
		GoomodUriEditorInputTester tester = new GoomodUriEditorInputTester();
		// Only the .gmd extension is accepted. A .gmx URI is rejected, and so is a plain String,
		// because it is not a URIEditorInput.
		assertTrue(tester.test(new URIEditorInput(URI.createFileURI("/p/process.gmd")), "isURIEditorInput", null, null));
		assertFalse(tester.test(new URIEditorInput(URI.createFileURI("/p/process.gmx")), "isURIEditorInput", null, null));
		assertFalse(tester.test("process.gmd", "isURIEditorInput", null, null));
	}
}
