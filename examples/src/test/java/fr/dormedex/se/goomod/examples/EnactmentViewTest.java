/*
 * Drives the enactment view the way a user would, through its text field, tree and buttons. setUp
 * opens an editor on the library model, builds the view's controls in the test window and starts
 * the dialog answerer. Each test loads a process file, starts it on the active editor, moves
 * between steps and stops or finishes it. Assertions read the process manager singleton, the log
 * viewer's text and what each answered dialog showed. tearDown clears the edit part and the
 * process manager, because those singletons outlive the window and would otherwise leak into the
 * next test.
 */
package fr.dormedex.se.goomod.examples;

import fr.dormedex.se.goomod.gmf.client.GooModEditManager;
import fr.dormedex.se.goomod.gmf.client.GooModProcessManager;
import fr.dormedex.se.goomod.gmf.client.LogManager;
import fr.dormedex.se.goomod.gmf.client.views.GooModEnactmentView;
import fr.dormedex.se.goomod.goomod.Step;
import fr.dormedex.se.goomod.goomod.Variable;

import java.io.File;
import java.nio.file.Files;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

import junit.framework.TestCase;

/**
 * The Activation view loads a process and enacts it on the active editor, as its
 * user does, through its own buttons.
 */
public class EnactmentViewTest extends TestCase {

	/**
	 * All three are rebuilt by setUp for every test, and tearDown disposes the window they live
	 * in.
	 */
	private UiTestSupport ui;
	private Composite view;
	private UiTestSupport.Dialogs dialogs;

	@Override
	protected void setUp() throws Exception {
		ui = new UiTestSupport();
		// Opened before the view so that it is already the active editor that "Start process on
		// active editor" acts on.
		ui.openEditor(new File("project/target/library.ecore"));
		GooModEnactmentView part = new GooModEnactmentView();
		part.init(ui.workbench.viewSite(part, "test.view"));
		// The view gets its own composite so that every find call made through view searches only
		// the view's widgets.
		view = new Composite(ui.shell, SWT.NONE);
		part.createPartControl(view);
		dialogs = new UiTestSupport.Dialogs();
		// Started before any click, since a click that opens a modal dialog only returns once the
		// answerer has closed it.
		dialogs.start();
	}

	@Override
	protected void tearDown() throws Exception {
		// Stopped first, so no timer run answers dialogs while the window is being torn down.
		dialogs.stop();
		if (GooModEditManager.getInstance().getEditPart() != null) {
			GooModEditManager.getInstance().setEditPart(null);
		}
		// Without this the next test would start with the previous process still loaded.
		GooModProcessManager.getInstance().clearProcessManager();
		ui.dispose();
	}

	private Button button(String text) {
		return UiTestSupport.find(view, Button.class, text);
	}

	/**
	 * The first Text in the view is the path field, and Load reads the process from it.
	 */
	private void load(File file) {
		UiTestSupport.find(view, Text.class, null).setText(file.getAbsolutePath());
		UiTestSupport.click(button("Load"));
	}

	private void goTo(String stepName) {
		Tree tree = UiTestSupport.find(view, Tree.class, null);
		tree.setSelection(item(tree.getItems(), stepName));
		UiTestSupport.click(button("Go Next Step"));
	}

	/**
	 * Depth-first, in tree order; returns the first item whose label matches exactly, or null when
	 * none does.
	 */
	private static TreeItem item(TreeItem[] items, String text) {
		for (TreeItem i : items) {
			if (i.getText().equals(text)) {
				return i;
			}
			TreeItem inner = item(i.getItems(), text);
			if (inner != null) {
				return inner;
			}
		}
		return null;
	}

	private String logs() {
		return LogManager.getInstance().getTextViewer().getTextWidget().getText();
	}

	public void testLoadShowsTheProcessOrTheError() throws Exception {
		load(UiTestSupport.process());
		assertNotNull(UiTestSupport.find(view, Label.class, "Ecore package modelling"));
		assertTrue(button("Start process on active editor").isEnabled());

		File bad = File.createTempFile("broken", ".gmx");
		bad.deleteOnExit();
		Files.write(bad.toPath(), "not a process".getBytes());
		load(bad);
		assertFalse(button("Start process on active editor").isEnabled());
		// Each seen entry is the dialog title followed by " | " and every non-empty label or text,
		// so the title and message can be matched as one string.
		assertTrue(dialogs.seen.toString(), dialogs.seen.get(0).startsWith("Load GooMod Model | The model " + bad.getName() + " can't be loaded."));
		assertTrue(logs(), logs().contains("[ERROR - "));
	}

	public void testEnactTheProcessFromStartToFinish() throws Exception {
		load(UiTestSupport.process());
		// Queued before Start so that they are waiting when the step's Input dialog opens; they
		// are used in order.
		dialogs.answer("three", "3");
		UiTestSupport.click(button("Start process on active editor"));
		assertNotNull(item(UiTestSupport.find(view, Tree.class, null).getItems(), "Create classes"));

		// The answerer types "three", sees OK disabled, then types "3" and clicks OK, so both
		// attempts end up in one seen entry.
		goTo("Create classes");
		// The Input dialog refuses a text that is not an integer.
		assertTrue(dialogs.seen.toString(), dialogs.seen.get(0).contains("three | Input value must be an integer"));
		Step current = GooModProcessManager.getInstance().getcurrentStep();
		assertEquals("Create classes", current.getName());
		// By position: the first variable holds the planned count typed in, the second the count
		// taken from the model.
		Variable planned = current.getVariable().get(0), created = current.getVariable().get(1);
		assertEquals("3", planned.getValue());
		assertNotNull("the optional step is expanded", item(UiTestSupport.find(view, Tree.class, null).getItems(), "Link classes (optional)").getItems()[0]);

		goTo("Link classes (optional)");
		assertEquals("2", created.getValue());
		assertTrue(created.getType(), created.getType().contains("Integer"));
		String output = dialogs.seen.get(dialogs.seen.size() - 1);
		// The output message can span several lines, so line separators are removed before
		// matching.
		assertTrue(output, output.replace(System.lineSeparator(), "").contains("You planned 3 classes and created 2."));
		assertFalse(button("Finish").getVisible());

		goTo("Review");
		assertTrue(button("Finish").getVisible());
		UiTestSupport.click(button("Finish"));
		assertNull(GooModProcessManager.getInstance().getcurrentStep());
		assertFalse(button("Stop process on active editor").isEnabled());
		String logs = logs();
		// (?s) lets .* run across lines: the log must begin with an INFO entry stamped dd/dd/dd
		// hh:mm:ss and then "File".
		assertTrue(logs, logs.matches("(?s)\\[INFO - \\d\\d/\\d\\d/\\d\\d \\d\\d:\\d\\d:\\d\\d\\] File .*"));
		// The two spaces before the colon match the log text exactly.
		assertTrue(logs.contains("Current Step is now  : Review"));
		assertTrue(logs.contains("Process stopped on editor : library.ecore"));
	}

	public void testAFailingPreconditionKeepsTheCurrentStep() throws Exception {
		File empty = File.createTempFile("empty", ".ecore");
		empty.deleteOnExit();
		// A minimal Ecore package with no classifiers, opened as the active editor in place of the
		// library.
		Files.write(empty.toPath(), ("<ecore:EPackage xmi:version=\"2.0\" xmlns:xmi=\"http://www.omg.org/XMI\" "
				+ "xmlns:ecore=\"http://www.eclipse.org/emf/2002/Ecore\" name=\"empty\"/>").getBytes());
		ui.openEditor(empty);
		load(UiTestSupport.process());
		// One valid integer, accepted on the first try.
		dialogs.answer("1");
		UiTestSupport.click(button("Start process on active editor"));
		goTo("Create classes");

		// The test expects the step not to change, a Pre-condition dialog naming the constraint,
		// and a WARNING entry in the log.
		goTo("Link classes (optional)");
		assertEquals("Create classes", GooModProcessManager.getInstance().getcurrentStep().getName());
		assertTrue(dialogs.seen.toString(), dialogs.seen.get(dialogs.seen.size() - 1)
				.startsWith("Pre-condition | Constraint 'hasClasses' failed !"));
		assertTrue(logs(), logs().contains("[WARNING - "));

		UiTestSupport.click(button("Refresh"));
		UiTestSupport.click(button("Stop process on active editor"));
		assertNull(GooModProcessManager.getInstance().getProcessPackage());
		assertFalse(button("Go Next Step").isEnabled());
	}
}
