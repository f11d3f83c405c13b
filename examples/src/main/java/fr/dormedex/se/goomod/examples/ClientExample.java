package fr.dormedex.se.goomod.examples;

import fr.dormedex.se.goomod.gmf.client.Activator;
import fr.dormedex.se.goomod.gmf.client.views.GooModEnactmentView;

import java.io.File;

import org.eclipse.emf.common.ui.URIEditorInput;
import org.eclipse.emf.common.util.URI;
import org.eclipse.gmf.runtime.diagram.ui.resources.editor.parts.DiagramDocumentEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * Opens the GooMod GMF Activation View beside a stand-in GMF diagram editor on the target model
 * named on the command line (an .ecore, say): load a .gmx process in the view and run it on that
 * editor, whose root element is what the OCL conditions see.
 */
public class ClientExample {

	public static void main(String[] args) throws Exception {
		File target = new File(args.length > 0 ? args[0] : "examples/project/target/library.ecore");
		Workbench.registerExtensions();

		Display display = new Display();
		Shell shell = new Shell(display);
		shell.setText("GooMod - " + target.getName());
		shell.setLayout(new GridLayout());
		Workbench workbench = new Workbench(shell);
		Workbench.start(new Activator());

		SashForm sash = new SashForm(shell, SWT.HORIZONTAL);
		sash.setLayoutData(new GridData(GridData.FILL_BOTH));
		Composite editorArea = new Composite(sash, SWT.BORDER);
		DiagramDocumentEditor editor = new DiagramDocumentEditor(true);
		editor.init(workbench.editorSite(editor, "org.eclipse.gmf.runtime.diagram.ui.DiagramEditor"),
				new URIEditorInput(URI.createFileURI(target.getAbsolutePath())));
		editor.createPartControl(editorArea);
		workbench.setActiveEditor(editor);

		Composite viewArea = new Composite(sash, SWT.NONE);
		viewArea.setLayout(new org.eclipse.swt.layout.FillLayout());
		GooModEnactmentView view = new GooModEnactmentView();
		view.init(workbench.viewSite(view, "fr.dormedex.se.goomod.gmf.client.views.GooModEnactmentView"));
		view.createPartControl(viewArea);
		sash.setWeights(new int[] { 1, 3 });

		workbench.getStatusLine().createControl(shell).setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		shell.setSize(1100, 560);
		shell.open();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		display.dispose();
	}
}
