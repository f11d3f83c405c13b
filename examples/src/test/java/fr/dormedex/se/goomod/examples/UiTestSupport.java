package fr.dormedex.se.goomod.examples;

import fr.dormedex.se.goomod.gmf.client.Activator;
import fr.dormedex.se.goomod.gmf.client.LogManager;
import fr.dormedex.se.goomod.goomod.diagram.part.GoomodDiagramEditor;
import fr.dormedex.se.goomod.goomod.diagram.part.GoomodDiagramEditorPlugin;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import org.eclipse.emf.common.ui.URIEditorInput;
import org.eclipse.emf.common.util.URI;
import org.eclipse.gmf.runtime.diagram.ui.resources.editor.parts.DiagramDocumentEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.part.FileEditorInput;

/**
 * What the UI tests share: one display, a window with the examples' workbench, an editor on a
 * model file, the client plug-in started once, and an answerer for the dialogs that open.
 */
public class UiTestSupport {

	static final Display DISPLAY = Display.getDefault();

	static {
		Workbench.registerExtensions();
		try {
			Workbench.start(new Activator());
			Workbench.start(new GoomodDiagramEditorPlugin());
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	final Shell shell = new Shell(DISPLAY);
	final Workbench workbench = new Workbench(shell);

	/** The example process, written afresh. */
	static File process() throws Exception {
		File file = File.createTempFile("process", ".gmx");
		file.deleteOnExit();
		ModelExample.main(new String[] { file.getAbsolutePath() });
		return file;
	}

	/** A project folder with the target language in target/, the example process and its diagram. */
	static File project() throws Exception {
		File project = Files.createTempDirectory("project").toFile();
		new File(project, "target").mkdir();
		Files.copy(new File("project/target/library.ecore").toPath(), new File(project, "target/library.ecore").toPath());
		File process = new File(project, "process.gmx");
		ModelExample.main(new String[] { process.getPath() });
		DiagramExample.initialiseDiagram(process, new File(project, "process.gmd"));
		return project;
	}

	/** The GooMod diagram editor on the project's diagram, as a workspace file. */
	GoomodDiagramEditor openDiagramEditor(File project) throws Exception {
		GoomodDiagramEditor editor = new GoomodDiagramEditor();
		editor.init(workbench.editorSite(editor, GoomodDiagramEditor.ID), new FileEditorInput(Workbench.file(project, "process.gmd")));
		editor.createPartControl(new Composite(shell, SWT.NONE));
		workbench.setActiveEditor(editor);
		return editor;
	}

	DiagramDocumentEditor openEditor(File model) throws Exception {
		DiagramDocumentEditor editor = new DiagramDocumentEditor(true);
		editor.init(workbench.editorSite(editor, "test.editor"), new URIEditorInput(URI.createFileURI(model.getAbsolutePath())));
		editor.createPartControl(new Composite(shell, SWT.NONE));
		workbench.setActiveEditor(editor);
		return editor;
	}

	void dispose() {
		// The log viewer goes with the window that showed it.
		LogManager.getInstance().setTextViewer(null);
		shell.dispose();
	}

	static <T extends Control> T find(Composite parent, Class<T> type, String text) {
		for (Control c : parent.getChildren()) {
			if (type.isInstance(c) && (text == null || text.equals(textOf(c)))) {
				return type.cast(c);
			}
			if (c instanceof Composite) {
				T found = find((Composite) c, type, text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	static String textOf(Control c) {
		return c instanceof Button ? ((Button) c).getText() : c instanceof Label ? ((Label) c).getText()
				: c instanceof Text ? ((Text) c).getText() : null;
	}

	static void click(Button button) {
		button.notifyListeners(SWT.Selection, new Event());
	}

	/**
	 * Answers the dialogs that open while it runs, newest first: a queued handler takes the next
	 * one (a wizard, say); otherwise an input dialog gets the queued answers until it accepts one
	 * (each refusal is recorded with the dialog's error) and any other dialog is confirmed. What
	 * each dialog said is kept.
	 */
	static class Dialogs implements Runnable {
		final LinkedList<String> answers = new LinkedList<String>();
		final LinkedList<Consumer<Shell>> handlers = new LinkedList<Consumer<Shell>>();
		final List<String> seen = new ArrayList<String>();
		private final Set<Shell> handled = new HashSet<Shell>();
		private boolean running;

		Dialogs answer(String... texts) {
			for (String t : texts) {
				answers.add(t);
			}
			return this;
		}

		Dialogs then(Consumer<Shell> handler) {
			handlers.add(handler);
			return this;
		}

		void start() {
			running = true;
			DISPLAY.timerExec(50, this);
		}

		void stop() {
			running = false;
		}

		public void run() {
			if (!running) {
				return;
			}
			// Scheduled first, so that a dialog opened by a handler is answered too.
			DISPLAY.timerExec(50, this);
			for (Shell s : DISPLAY.getShells()) {
				if (s.isVisible() && s.getData() instanceof org.eclipse.jface.window.Window && handled.add(s)) {
					answer(s);
					return;
				}
			}
		}

		private void answer(Shell dialog) {
			StringBuilder said = new StringBuilder(dialog.getText());
			collect(dialog, said);
			seen.add(said.toString());
			if (!handlers.isEmpty()) {
				handlers.removeFirst().accept(dialog);
				return;
			}
			Text input = find(dialog, Text.class, null);
			Button ok = button(dialog, "OK");
			while (input != null && input.getEditable() && !answers.isEmpty() && (input.getText().isEmpty() || !ok.isEnabled())) {
				input.setText(answers.removeFirst());
				collect(dialog, said.append(" ->"));
				seen.set(seen.size() - 1, said.toString());
			}
			click(ok);
		}

		private static void collect(Composite c, StringBuilder into) {
			for (Control child : c.getChildren()) {
				if ((child instanceof Label || child instanceof Text) && textOf(child).length() > 0) {
					into.append(" | ").append(textOf(child));
				}
				if (child instanceof Composite) {
					collect((Composite) child, into);
				}
			}
		}
	}

	/** The button with that label, mnemonics aside. */
	static Button button(Composite parent, String label) {
		for (Control c : parent.getChildren()) {
			if (c instanceof Button && ((Button) c).getText().replace("&", "").equals(label)) {
				return (Button) c;
			}
			if (c instanceof Composite) {
				Button found = button((Composite) c, label);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** Every control of a type, in tree order. */
	static <T extends Control> List<T> all(Composite parent, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Control c : parent.getChildren()) {
			if (type.isInstance(c)) {
				found.add(type.cast(c));
			}
			if (c instanceof Composite) {
				found.addAll(all((Composite) c, type));
			}
		}
		return found;
	}
}
