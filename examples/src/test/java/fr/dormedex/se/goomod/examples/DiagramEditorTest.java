/*
 * Opens the generated GooMod diagram editor on the test project and checks its contributor id and
 * the drawers of the palette it shows, compared with a tool from the palette factory. It then
 * checks that the step filter accepts exactly three edit parts, the steps, but not the diagram
 * root. Last, it checks that marker navigation selects the Review step's edit part, given a proxy
 * marker that carries that view's element id.
 */
package fr.dormedex.se.goomod.examples;

import fr.dormedex.se.goomod.goomod.Step;
import fr.dormedex.se.goomod.goomod.diagram.part.GoomodDiagramEditor;
import fr.dormedex.se.goomod.goomod.diagram.part.GoomodPaletteFactory;
import fr.dormedex.se.goomod.goomod.diagram.providers.GoomodElementTypes;
import fr.dormedex.se.goomod.goomod.diagram.providers.GoomodMarkerNavigationProvider;
import fr.dormedex.se.goomod.goomod.diagram.sheet.StepFilter;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IMarker;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.palette.PaletteContainer;
import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.gef.palette.ToolEntry;
import org.eclipse.gmf.runtime.diagram.ui.requests.CreateUnspecifiedTypeRequest;
import org.eclipse.gmf.runtime.diagram.ui.tools.UnspecifiedTypeCreationTool;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

import junit.framework.TestCase;

/**
 * The GooMod diagram editor on a project's diagram, and its marker navigation.
 */
public class DiagramEditorTest extends TestCase {

	/**
	 * Created inside the test rather than in a setUp method.
	 */
	private UiTestSupport ui;

	@Override
	protected void tearDown() {
		ui.dispose();
	}

	public void testEditorPaletteTabsAndMarkers() throws Exception {
		ui = new UiTestSupport();
		GoomodDiagramEditor editor = ui.openDiagramEditor(UiTestSupport.project());
		assertEquals("fr.dormedex.se.goomod.diagram", editor.getContributorId());

		// The palette, as the editor shows it, and the tools its factory makes.
		List<String> drawers = new ArrayList<String>();
		// Each drawer becomes its label followed by its number of children, for example "Graph3"
		// for three tools.
		for (TreeItem item : UiTestSupport.find(ui.shell, Tree.class, null).getItems()) {
			drawers.add(item.getText() + item.getItemCount());
		}
		assertEquals("[Graph3, Links2, Concepts1, Context2, Actions4]", drawers.toString());
		PaletteRoot root = new PaletteRoot();
		new GoomodPaletteFactory().fillPalette(root);
		// The second entry of the first drawer, whose request must carry Step_2002.
		ToolEntry initialStep = (ToolEntry) ((PaletteContainer) root.getChildren().get(0)).getChildren().get(1);
		CreateUnspecifiedTypeRequest request = (CreateUnspecifiedTypeRequest) ((UnspecifiedTypeCreationTool) initialStep
				.createTool()).createCreateRequest();
		assertSame(GoomodElementTypes.Step_2002, request.getElementTypes().get(0));

		// Each step of the process has a view and an edit part that the Step property tabs accept.
		EditPart review = null;
		int steps = 0;
		// The diagram's children are notation views, and the viewer's registry maps each one to
		// its edit part.
		for (Object o : editor.getDiagram().getChildren()) {
			EditPart part = (EditPart) editor.getDiagramGraphicalViewer().getEditPartRegistry().get(o);
			if (new StepFilter().select(part)) {
				steps++;
				if ("Review".equals(((Step) ((View) o).getElement()).getName())) {
					review = part;
				}
			}
		}
		assertEquals(3, steps);
		assertFalse(new StepFilter().select(editor.getDiagramEditPart()));

		// The URI fragment of the Review view within the diagram resource, given back by the
		// marker as its "elementId" attribute.
		final String elementId = editor.getDiagram().eResource().getURIFragment((View) review.getModel());
		IMarker marker = (IMarker) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { IMarker.class },
				new InvocationHandler() {
					public Object invoke(Object proxy, Method m, Object[] args) {
						// Returns the element id when the first argument is "elementId" and null
						// otherwise.
						return "elementId".equals(args[0]) ? elementId : null;
					}
				});
		new GoomodMarkerNavigationProvider().gotoMarker(editor, marker);
		// Navigation must leave exactly the Review edit part first in the viewer's selection.
		assertSame(review, ((IStructuredSelection) editor.getDiagramGraphicalViewer().getSelection()).getFirstElement());
	}
}
