package fr.dormedex.se.goomod.examples;

import fr.dormedex.se.goomod.gmf.client.Activator;
import fr.dormedex.se.goomod.gmf.client.LogManager;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.emf.common.ui.URIEditorInput;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.EcoreResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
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

/**
 * What the UI tests share: one display, a window with the examples' workbench, an editor on a
 * model file, the client plug-in started once, and an answerer for the dialogs that open.
 */
public class UiTestSupport {

	static final Display DISPLAY = Display.getDefault();

	static {
		Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("gmx", new XMIResourceFactoryImpl());
		Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("ecore", new EcoreResourceFactoryImpl());
		try {
			Workbench.start(new Activator());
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
	 * Answers the dialogs that open while it runs: an input dialog gets the queued answers until
	 * it accepts one (each refusal is recorded with the dialog's error), any other dialog is
	 * confirmed. What each dialog said is kept.
	 */
	static class Dialogs implements Runnable {
		final LinkedList<String> answers = new LinkedList<String>();
		final List<String> seen = new ArrayList<String>();
		private boolean running;

		Dialogs answer(String... texts) {
			for (String t : texts) {
				answers.add(t);
			}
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
			for (Shell s : DISPLAY.getShells()) {
				if (s.isVisible() && s.getData() instanceof org.eclipse.jface.window.Window) {
					answer(s);
				}
			}
			DISPLAY.timerExec(50, this);
		}

		private void answer(Shell dialog) {
			StringBuilder said = new StringBuilder(dialog.getText());
			collect(dialog, said);
			Text input = find(dialog, Text.class, null);
			Button ok = find(dialog, Button.class, "OK");
			while (input != null && input.getEditable() && !answers.isEmpty() && (input.getText().isEmpty() || !ok.isEnabled())) {
				input.setText(answers.removeFirst());
				collect(dialog, said.append(" ->"));
			}
			seen.add(said.toString());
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
}
