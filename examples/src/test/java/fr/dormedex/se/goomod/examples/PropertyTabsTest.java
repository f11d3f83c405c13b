/*
 * Tests the Context and Actions property sections of a step without a real property sheet. setUp
 * writes a fresh temporary project holding the target language, the example process and its
 * diagram, and opens the GooMod diagram editor on it. show builds a section's controls and gives
 * it the edit part of one named step. Each Consumer queued with dialogs.then fills the next wizard
 * that opens, and any other dialog is confirmed with OK. Assertions read the step's pre- and
 * postconditions and its entry and exit actions, and one test reads the process file the editor
 * saved.
 */
package fr.dormedex.se.goomod.examples;

import fr.dormedex.se.goomod.goomod.Assignment;
import fr.dormedex.se.goomod.goomod.GoomodFactory;
import fr.dormedex.se.goomod.goomod.GoomodPackage;
import fr.dormedex.se.goomod.goomod.Input;
import fr.dormedex.se.goomod.goomod.OclExpression;
import fr.dormedex.se.goomod.goomod.Output;
import fr.dormedex.se.goomod.goomod.Step;
import fr.dormedex.se.goomod.goomod.diagram.part.GoomodDiagramEditor;
import fr.dormedex.se.goomod.goomod.diagram.sheet.ActionsPropertySection;
import fr.dormedex.se.goomod.goomod.diagram.sheet.ContextPropertySection;
import fr.dormedex.se.goomod.goomod.diagram.sheet.MetamodelContext;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.function.Consumer;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.gef.EditPart;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.views.properties.tabbed.AbstractPropertySection;

import junit.framework.TestCase;

/**
 * The Context and Actions tabs of a step, their wizards and the OCL editor, on the
 * GooMod diagram editor of a project whose target/ holds the target language.
 */
public class PropertyTabsTest extends TestCase {

	private UiTestSupport ui;
	/**
	 * A new temporary directory for each test, so edits and saves never carry over from one test
	 * to the next.
	 */
	private File project;
	private GoomodDiagramEditor editor;
	private UiTestSupport.Dialogs dialogs;

	@Override
	protected void setUp() throws Exception {
		ui = new UiTestSupport();
		project = UiTestSupport.project();
		editor = ui.openDiagramEditor(project);
		dialogs = new UiTestSupport.Dialogs();
		// Started after the editor is open and before any section button is clicked.
		dialogs.start();
	}

	@Override
	protected void tearDown() {
		dialogs.stop();
		ui.dispose();
	}

	/** The section's controls, showing the named step as the property sheet would. */
	private Composite show(AbstractPropertySection section, String stepName) {
		Composite page = new Composite(ui.shell, SWT.NONE);
		section.createControls(page, null);
		// Only top-level diagram views are scanned; if no step has the name the section gets no
		// input, and if several do the last one wins.
		for (Object o : editor.getDiagram().getChildren()) {
			Object element = ((View) o).getElement();
			if (element instanceof Step && stepName.equals(((Step) element).getName())) {
				// The edit part is looked up in the viewer's registry by its notation view, as a
				// diagram selection would provide it.
				EditPart part = (EditPart) editor.getDiagramGraphicalViewer().getEditPartRegistry().get(o);
				section.setInput(editor, new StructuredSelection(part));
			}
		}
		return page;
	}

	/**
	 * The counter only moves on buttons with this label, because && short-circuits. For labels
	 * Add, Remove, Add and index 1, the first Add compares 0 with 1 and raises the counter to 1,
	 * so the second Add is returned. Index 0 is the group of the first table, index 1 the group of
	 * the second.
	 */
	private static Button nth(Composite page, String label, int index) {
		int i = 0;
		for (Button b : UiTestSupport.all(page, Button.class)) {
			if (b.getText().equals(label) && i++ == index) {
				return b;
			}
		}
		return null;
	}

	/** Fills the OCL constraint wizard; Test is pressed on each body before the last is kept. */
	private Consumer<Shell> constraint(final String name, final String comment, final String... bodies) {
		return new Consumer<Shell>() {
			public void accept(Shell wizard) {
				// In tree order, the first two Text fields are taken as the name and the comment.
				java.util.List<Text> texts = UiTestSupport.all(wizard, Text.class);
				texts.get(0).setText(name);
				texts.get(1).setText(comment);
				for (String body : bodies) {
					UiTestSupport.find(wizard, StyledText.class, null).setText(body);
					// With no other handler queued, the result dialog opened by Test is confirmed
					// with OK and its text is recorded in seen.
					UiTestSupport.click(UiTestSupport.button(wizard, "Test OCL Expression"));
				}
				UiTestSupport.click(UiTestSupport.button(wizard, "Finish"));
			}
		};
	}

	public void testContextTabAddsUpdatesAndRemovesConditions() throws Exception {
		ContextPropertySection section = new ContextPropertySection();
		Composite page = show(section, "Link classes");
		// Link classes is expected to be the package's second content, matching the step shown.
		Step step = (Step) editor.getDiagram().getElement().eContents().get(1);

		final String[] proposals = new String[1];
		dialogs.then(new Consumer<Shell>() {
			public void accept(Shell wizard) {
				StyledText body = UiTestSupport.find(wizard, StyledText.class, null);
				body.setText("self.ti");
				// The caret is placed after all 7 characters of "self.ti", so the proposals are
				// filtered on "ti".
				body.setCaretOffset(7);
				Event ctrlSpace = new Event();
				ctrlSpace.keyCode = ' ';
				ctrlSpace.stateMask = SWT.CTRL;
				// Ctrl+Space is sent as a KeyUp event straight to the body's listeners.
				body.notifyListeners(SWT.KeyUp, ctrlSpace);
				// Events are pumped in up to 20 rounds so that the proposal popup can open; each
				// inner loop drains whatever is queued.
				for (int i = 0; i < 20; i++) {
					while (UiTestSupport.DISPLAY.readAndDispatch()) {
					}
				}
				// Reads the first row of any visible table in any shell; if several match, the
				// last one read is kept.
				for (Shell popup : UiTestSupport.DISPLAY.getShells()) {
					for (Table t : UiTestSupport.all(popup, Table.class)) {
						if (popup.isVisible() && t.getItemCount() > 0) {
							proposals[0] = t.getItem(0).getText();
						}
					}
				}
				// The misspelled body is tested first, so one parse error and then one success are
				// recorded.
				constraint("titled", "Books have a title", "self.titel", "self.title <> ''").accept(wizard);
			}
		});
		UiTestSupport.click(nth(page, "Add...", 0));
		assertEquals("the class of the target's first metaclass is the context", "title - PROPERTY", proposals[0]);
		// seen holds the wizard at 0, the parse error of "self.titel" at 1 and the successful
		// parse at 2.
		assertTrue(dialogs.seen.toString(), dialogs.seen.get(1).startsWith("OCL Parser Error | Unable to parse"));
		assertTrue(dialogs.seen.get(2).startsWith("OCL Parser | OCL Expression has been successfully parsed !"));
		// The new condition comes after the existing one at index 0.
		OclExpression added = step.getPrecondition().get(1);
		assertEquals("titled", added.getName());
		assertEquals("self.title <> ''", added.getBody());

		// The first table lists preconditions, the second postconditions.
		Table pre = UiTestSupport.all(page, Table.class).get(0);
		pre.setSelection(1);
		dialogs.then(constraint("titled", "Books have a long title", "self.title.size() > 3"));
		UiTestSupport.click(nth(page, "Update...", 0));
		assertEquals("self.title.size() > 3", step.getPrecondition().get(1).getBody());
		assertEquals("Books have a long title", step.getPrecondition().get(1).getComment());

		OclExpression uncommented = step.getPrecondition().get(0);
		// A null comment must not stop the update wizard from opening; the empty comment typed
		// back is stored.
		uncommented.setComment(null);
		pre.setSelection(0);
		dialogs.then(constraint("hasClasses", "", "true"));
		UiTestSupport.click(nth(page, "Update...", 0));
		assertEquals("a condition without comment opens", "", uncommented.getComment());

		pre.setSelection(0);
		// Remove asks for confirmation, which the answerer accepts with OK.
		UiTestSupport.click(nth(page, "Remove", 0));
		assertEquals(1, step.getPrecondition().size());
		assertTrue(dialogs.seen.get(dialogs.seen.size() - 1).startsWith("Remove Pre-condition | Are you sure"));

		dialogs.then(constraint("short", "", "self.title.size() < 80"));
		UiTestSupport.click(nth(page, "Add...", 1));
		assertEquals("short", step.getPostcondition().get(0).getName());
		Table post = UiTestSupport.all(page, Table.class).get(1);
		post.setSelection(0);
		dialogs.then(constraint("shorter", "", "self.title.size() < 40"));
		UiTestSupport.click(nth(page, "Update...", 1));
		assertEquals("self.title.size() < 40", step.getPostcondition().get(0).getBody());
		// Row 0 of the postcondition table is still selected from the update.
		UiTestSupport.click(nth(page, "Remove", 1));
		assertTrue(step.getPostcondition().isEmpty());
	}

	/** Goes through the action wizard: type, then the pages' fields, then Finish. */
	private Consumer<Shell> action(final String type, final String variable, final String variableType, final String ocl,
			final String... prompt) {
		return new Consumer<Shell>() {
			public void accept(Shell wizard) {
				// The first Combo in the wizard chooses the action type.
				Combo kind = UiTestSupport.find(wizard, Combo.class, null);
				kind.select(kind.indexOf(type));
				UiTestSupport.click(UiTestSupport.button(wizard, "Next >"));
				if (variable != null) {
					for (Text t : UiTestSupport.all(wizard, Text.class)) {
						// Only the visible page's fields count, so the first visible editable Text
						// gets the variable name.
						if (t.isVisible() && t.getEditable()) {
							t.setText(variable);
							break;
						}
					}
				}
				if (ocl != null) {
					UiTestSupport.find(wizard, StyledText.class, null).setText(ocl);
				}
				if (variableType != null) {
					for (Combo c : UiTestSupport.all(wizard, Combo.class)) {
						if (c.isVisible() && c.indexOf(variableType) >= 0) {
							c.select(c.indexOf(variableType));
						}
					}
					// Only the Input wizard has a type page, so it reaches the prompt page after
					// two Next clicks; Output reaches it after one.
					UiTestSupport.click(UiTestSupport.button(wizard, "Next >"));
				}
				addPrompt(wizard, prompt);
				UiTestSupport.click(UiTestSupport.button(wizard, "Finish"));
			}
		};
	}

	/** On the prompt page: "{$name}" adds the variable, anything else a text. */
	private static void addPrompt(Shell wizard, String... prompt) {
		Text text = null;
		Combo variables = null;
		for (Text t : UiTestSupport.all(wizard, Text.class)) {
			// The last visible editable Text and the last visible Combo are kept.
			text = t.isVisible() && t.getEditable() ? t : text;
		}
		for (Combo c : UiTestSupport.all(wizard, Combo.class)) {
			variables = c.isVisible() ? c : variables;
		}
		Button[] add = new Button[2];
		int i = 0;
		for (Button b : UiTestSupport.all(wizard, Button.class)) {
			// Visible buttons whose tooltip starts with "Add ", in tree order: the first adds the
			// typed text, the second adds the variable selected in the combo.
			if (b.isVisible() && b.getToolTipText() != null && b.getToolTipText().startsWith("Add ")) {
				add[i++] = b;
			}
		}
		// For "You said ", "{$answer}", the text is typed and added first, then "{$answer}" is
		// selected in the combo and added.
		for (String item : prompt) {
			if (item.startsWith("{$")) {
				variables.select(variables.indexOf(item));
				UiTestSupport.click(add[1]);
			} else {
				text.setText(item);
				UiTestSupport.click(add[0]);
			}
		}
	}

	public void testActionsTabAddsUpdatesAndGuardsActions() throws Exception {
		ActionsPropertySection section = new ActionsPropertySection();
		Composite page = show(section, "Review");
		// Review is expected to be the package's third content.
		Step review = (Step) editor.getDiagram().getElement().eContents().get(2);

		dialogs.then(action("Input", "answer", "Integer", null, "Your answer?"));
		UiTestSupport.click(nth(page, "Add...", 1));
		Input input = (Input) review.getExit().get(0);
		assertEquals("Integer", input.getVariable().getType());
		// The variable belongs to the step itself, not to the Input action.
		assertSame(review, input.getVariable().eContainer());
		assertEquals("Your answer?", input.getPrompt().toString());

		dialogs.then(action("Output", null, null, null, "You said ", "{$answer}"));
		UiTestSupport.click(nth(page, "Add...", 1));
		Output output = (Output) review.getExit().get(1);
		// The prompt's second element refers to the same Variable object the Input created.
		assertSame(input.getVariable(), output.getPrompt().getElements().get(1).getVariable());
		Table exits = UiTestSupport.all(page, Table.class).get(1);
		// Column 2 shows the prompt with variables in their {$...} form.
		assertEquals("variables are named {$...}", "You said {$answer}", exits.getItem(1).getText(2));

		dialogs.then(action("Assignment", "size", null, "self.title.size()"));
		UiTestSupport.click(nth(page, "Add...", 1));
		Assignment assignment = (Assignment) review.getExit().get(2);
		assertEquals("{$size} := self.title.size()", assignment.toString());

		exits.setSelection(1);
		dialogs.then(new Consumer<Shell>() {
			public void accept(Shell wizard) {
				// The update wizard is finished on the page it opens on, after "!" is added to the
				// prompt.
				addPrompt(wizard, "!");
				UiTestSupport.click(UiTestSupport.button(wizard, "Finish"));
			}
		});
		UiTestSupport.click(nth(page, "Update...", 1));
		assertEquals("You said {$answer}!", output.getPrompt().toString());
		assertSame("the variable stays a variable", input.getVariable(), output.getPrompt().getElements().get(1).getVariable());

		exits.setSelection(0);
		dialogs.then(new Consumer<Shell>() {
			public void accept(Shell wizard) {
				// Next, Back, Next shows the prompt page twice before Finish.
				UiTestSupport.click(UiTestSupport.button(wizard, "Next >"));
				UiTestSupport.click(UiTestSupport.button(wizard, "< Back"));
				UiTestSupport.click(UiTestSupport.button(wizard, "Next >"));
				UiTestSupport.click(UiTestSupport.button(wizard, "Finish"));
			}
		});
		UiTestSupport.click(nth(page, "Update...", 1));
		assertEquals("the prompt page shown twice keeps one copy", "Your answer?", input.getPrompt().toString());

		exits.setSelection(0);
		// With its variable still used in the Output's prompt, the test expects removal of the
		// Input to be refused with a message and the action to stay at index 0.
		UiTestSupport.click(nth(page, "Remove", 1));
		assertSame(input, review.getExit().get(0));
		assertTrue(dialogs.seen.get(dialogs.seen.size() - 1).startsWith("Remove Action | Unable to remove this action"));

		assertTrue(editor.isDirty());
		editor.doSave(null);
		// A fresh resource set reads the file from disk, independent of the editor's own copy.
		fr.dormedex.se.goomod.goomod.Package saved = (fr.dormedex.se.goomod.goomod.Package) new ResourceSetImpl()
				.getResource(URI.createFileURI(new File(project, "process.gmx").getPath()), true).getContents().get(0);
		Step again = saved.getStep().get(2);
		// The refused removal left all three exit actions.
		assertEquals(3, again.getExit().size());
		// The saved variable name is expected in its braced {$...} form.
		assertEquals("{$answer}", ((Output) again.getExit().get(1)).getPrompt().getElements().get(1).getVariable().getName());
		assertSame(GoomodPackage.Literals.ASSIGNMENT, again.getExit().get(2).eClass());

		Assignment resize = GoomodFactory.eINSTANCE.createAssignment();
		resize.setLeftValue(assignment.getLeftValue());
		// A second assignment, on the entry list, that writes the same variable.
		review.getEntry().add(resize);
		exits.setSelection(2);
		UiTestSupport.click(nth(page, "Remove", 1));
		assertEquals(2, review.getExit().size());
		// Removing the exit assignment must keep the variable in the step while the entry
		// assignment still uses it.
		assertSame("the variable stays for the other assignment", review, resize.getLeftValue().eContainer());
	}

	/** A target language without any class gives no OCL context, and the wizards still open. */
	public void testTargetWithoutClassesGivesNoContext() throws Exception {
		// The target language is overwritten with a package that has no classes.
		Files.write(new File(project, "target/library.ecore").toPath(), ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
				+ "<ecore:EPackage xmi:version=\"2.0\" xmlns:xmi=\"http://www.omg.org/XMI\" xmlns:ecore=\"http://www.eclipse.org/emf/2002/Ecore\""
				+ " name=\"empty\" nsURI=\"http://empty\" nsPrefix=\"empty\"/>\n").getBytes());
		// The context is kept once found, as for one workbench session; this test is a new one.
		Field kept = MetamodelContext.class.getDeclaredField("instance");
		// The private static instance is reset by reflection so that the context is looked up
		// again from the rewritten target.
		kept.setAccessible(true);
		kept.set(null, null);
		Step review = (Step) editor.getDiagram().getElement().eContents().get(2);

		// No bodies are given, so Finish keeps whatever body the wizard opened with.
		dialogs.then(constraint("any", ""));
		UiTestSupport.click(nth(show(new ContextPropertySection(), "Review"), "Add...", 0));
		assertEquals("any", review.getPrecondition().get(0).getName());

		dialogs.then(action("Output", null, null, null, "Hello"));
		// The first Add of the Actions section adds to the entry list.
		UiTestSupport.click(nth(show(new ActionsPropertySection(), "Review"), "Add...", 0));
		assertEquals("Hello", ((Output) review.getEntry().get(0)).getPrompt().toString());
	}
}
