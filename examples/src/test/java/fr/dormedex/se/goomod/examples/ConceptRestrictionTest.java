/*
 * Drives the GooMod GMF client against a diagram editor opened through UiTestSupport. The first
 * test loads the process, moves into its first initial step with a scripted dialog answer, and
 * checks that the edit policy provider installs the custom creation and popup-bar policies. It
 * then checks that only the current step's concepts pass the creation policy, with a status
 * message for the others, and that link creation is refused. The second test copies the process to
 * a temp file, opens it, and runs the custom tool's creation, which adds one step that an undo
 * removes. Both tests use the edit and process manager singletons, which tearDown resets.
 */
package fr.dormedex.se.goomod.examples;

import fr.dormedex.se.goomod.gmf.client.GooModEditManager;
import fr.dormedex.se.goomod.gmf.client.GooModProcessManager;
import fr.dormedex.se.goomod.gmf.client.policies.CustomConnectionCreationEditPolicy;
import fr.dormedex.se.goomod.gmf.client.policies.CustomDiagramPopupBarEditPolicy;
import fr.dormedex.se.goomod.gmf.client.policies.CustomNodeCreationEditPolicy;
import fr.dormedex.se.goomod.gmf.client.providers.GooModEditpolicyProvider;
import fr.dormedex.se.goomod.gmf.client.tools.CustomTool;
import fr.dormedex.se.goomod.gmf.client.tools.CustomToolEntry;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.commands.UnexecutableCommand;
import org.eclipse.gmf.runtime.diagram.ui.editparts.DiagramEditPart;
import org.eclipse.gmf.runtime.diagram.ui.requests.CreateUnspecifiedTypeConnectionRequest;
import org.eclipse.gmf.runtime.diagram.ui.requests.CreateUnspecifiedTypeRequest;
import org.eclipse.gmf.runtime.diagram.ui.resources.editor.parts.DiagramDocumentEditor;
import org.eclipse.gmf.runtime.diagram.ui.services.editpolicy.CreateEditPoliciesOperation;
import org.eclipse.gmf.runtime.diagram.ui.tools.UnspecifiedTypeCreationTool;
import org.eclipse.gmf.runtime.emf.type.core.ElementTypeRegistry;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;

import junit.framework.TestCase;

/**
 * On the stand-in edit parts of a diagram editor: while a step is current only its concepts may
 * be created, and the custom tools add steps to a process.
 */
public class ConceptRestrictionTest extends TestCase {

	private UiTestSupport ui;

	@Override
	protected void setUp() {
		ui = new UiTestSupport();
	}

	@Override
	protected void tearDown() {
		// Resets the singletons so one test's editor and process do not reach the next. The edit
		// part is cleared only when one was set.
		if (GooModEditManager.getInstance().getEditPart() != null) {
			GooModEditManager.getInstance().setEditPart(null);
		}
		GooModProcessManager.getInstance().clearProcessManager();
		ui.dispose();
	}

	private static IElementType type(EClass eClass) {
		// Looks the element type up by EClass, passing null as the second argument.
		return ElementTypeRegistry.getInstance().getElementType(eClass, null);
	}

	public void testOnlyTheCurrentConceptsMayBeCreated() throws Exception {
		// Resolved against the working directory.
		DiagramDocumentEditor editor = ui.openEditor(new File("project/target/library.ecore"));
		GooModProcessManager gpm = GooModProcessManager.getInstance();
		gpm.loadProcessResource(UiTestSupport.process().getAbsolutePath());
		GooModEditManager.getInstance().setEditPart(editor);
		DiagramEditPart root = editor.getDiagramEditPart();
		GooModEditpolicyProvider provider = new GooModEditpolicyProvider();
		assertTrue(provider.provides(new CreateEditPoliciesOperation(root)));

		// Before the first step the editor keeps GMF's own policies.
		provider.createEditPolicies(root);
		// No step is current yet, so the CreationPolicy role keeps a policy that is not the custom
		// one.
		assertFalse(root.getEditPolicy("CreationPolicy") instanceof CustomNodeCreationEditPolicy);

		// Answers "2" to the dialogs that open between start and stop, here while moving into the
		// first step.
		UiTestSupport.Dialogs dialogs = new UiTestSupport.Dialogs().answer("2");
		dialogs.start();
		// Needs the loaded process to have at least one initial step.
		assertTrue(gpm.moveToNextStep(gpm.getInitialSteps().get(0)));
		dialogs.stop();
		assertEquals("Create classes", gpm.getcurrentStep().getName());
		// The custom policies are in place after the move without another call to
		// createEditPolicies.
		assertTrue(root.getEditPolicy("CreationPolicy") instanceof CustomNodeCreationEditPolicy);
		assertTrue(root.getEditPolicy("PopupBarEditPolicy") instanceof CustomDiagramPopupBarEditPolicy);

		CreateUnspecifiedTypeRequest blocked = new CreateUnspecifiedTypeRequest(
				Collections.singletonList(type(EcorePackage.Literals.EREFERENCE)), null);
		// EReference is not a concept of the current step, so the request is refused and the
		// reason is written to the shared status line.
		assertFalse(root.getEditPolicy("CreationPolicy").understandsRequest(blocked));
		assertEquals("GooMod GMF Client : Concept EReference is currently disabled.", ui.workbench.getStatusLine().getMessage());

		CreateUnspecifiedTypeRequest allowed = new CreateUnspecifiedTypeRequest(
				Collections.singletonList(type(EcorePackage.Literals.ECLASS)), null);
		assertTrue(root.getEditPolicy("CreationPolicy").understandsRequest(allowed));
		// An accepted request sets the message to an empty string.
		assertEquals("", ui.workbench.getStatusLine().getMessage());
		root.getDiagramEditDomain().getDiagramCommandStack().execute(root.getCommand(allowed));
		// Three classifiers after one creation, so the target model must hold two before it.
		assertEquals(3, ((EPackage) root.resolveSemanticElement()).getEClassifiers().size());

		// Built by hand and hosted on the root, outside the provider.
		EditPolicy links = new CustomConnectionCreationEditPolicy();
		links.setHost(root);
		CreateUnspecifiedTypeConnectionRequest link = new CreateUnspecifiedTypeConnectionRequest(
				Collections.singletonList(type(EcorePackage.Literals.EREFERENCE)), false, null);
		link.setType(RequestConstants.REQ_CONNECTION_START);
		// Starting an EReference link while this step is current gives UnexecutableCommand.
		assertSame(UnexecutableCommand.INSTANCE, links.getCommand(link));
	}

	public void testCustomToolsAddStepsThroughTheDiagramCommandStack() throws Exception {
		// Works on a temporary copy so that the creation and undo below never touch the shared
		// process file.
		File process = File.createTempFile("tools", ".gmx");
		process.deleteOnExit();
		Files.copy(UiTestSupport.process().toPath(), process.toPath(), StandardCopyOption.REPLACE_EXISTING);
		DiagramDocumentEditor editor = ui.openEditor(process);
		GooModEditManager.getInstance().setEditPart(editor);
		fr.dormedex.se.goomod.goomod.Package pack = (fr.dormedex.se.goomod.goomod.Package) editor.getDiagram().getElement();

		CustomToolEntry entry = new CustomToolEntry("Custom Tool", "", null, null);
		// These checks pin the process contents that the test relies on: S1 and S2 at indexes 3
		// and 4, with the fourth bind starting at S1.
		assertEquals("S1", pack.getStep().get(3).getName());
		assertEquals("S2", pack.getStep().get(4).getName());
		assertSame(pack.getStep().get(3), pack.getBind().get(3).getTail());
		assertTrue(new String(Files.readAllBytes(process.toPath())).contains("name=\"S2\""));

		// The entry's tool produces requests whose first element type is the Step metaclass.
		UnspecifiedTypeCreationTool tool = (UnspecifiedTypeCreationTool) entry.createTool();
		CreateUnspecifiedTypeRequest request = (CreateUnspecifiedTypeRequest) tool.createCreateRequest();
		assertEquals("Step", ((IElementType) request.getElementTypes().get(0)).getEClass().getName());

		DiagramEditPart root = editor.getDiagramEditPart();
		// The anonymous subclass calls performCreation from its initializer. Undoing on the root's
		// diagram command stack removes the new step, so 5 steps become 6 and then 5 again.
		new CustomTool() {
			{
				performCreation(1);
			}
		};
		assertEquals(6, pack.getStep().size());
		root.getDiagramEditDomain().getDiagramCommandStack().undo();
		assertEquals(5, pack.getStep().size());
	}
}
