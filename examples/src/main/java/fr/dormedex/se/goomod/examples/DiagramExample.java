package fr.dormedex.se.goomod.examples;

import fr.dormedex.se.goomod.goomod.Step;
import fr.dormedex.se.goomod.goomod.diagram.part.GoomodDiagramEditor;
import fr.dormedex.se.goomod.goomod.diagram.part.GoomodDiagramEditorPlugin;
import fr.dormedex.se.goomod.goomod.diagram.part.GoomodDiagramEditorUtil;
import fr.dormedex.se.goomod.goomod.diagram.sheet.ActionsPropertySection;
import fr.dormedex.se.goomod.goomod.diagram.sheet.ContextPropertySection;
import fr.dormedex.se.goomod.goomod.diagram.sheet.StepFilter;

import java.io.File;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.gef.EditPart;
import org.eclipse.gmf.runtime.diagram.core.services.ViewService;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.part.FileEditorInput;
import org.eclipse.ui.views.properties.tabbed.AbstractPropertySection;

/**
 * Opens the GooMod diagram editor on the diagram of the .gmx process named on the command line
 * (the .gmd beside it, initialised first if missing), with the Context and Actions property tabs
 * of the step chosen in the list. The folder of the .gmx stands for its Eclipse project: its
 * target/ folder holds the .ecore of the target language. Changes are saved when the window
 * closes.
 */
public class DiagramExample {

	public static void main(String[] args) throws Exception {
		File process = new File(args.length > 0 ? args[0] : "examples/project/process.gmx").getAbsoluteFile();
		File project = process.getParentFile();
		Workbench.registerExtensions();

		String diagramName = process.getName().replaceFirst("\\.gmx$", ".gmd");
		if (!new File(project, diagramName).exists()) {
			initialiseDiagram(process, new File(project, diagramName));
		}

		Display display = new Display();
		final Shell shell = new Shell(display);
		shell.setText("GooMod Diagram - " + diagramName);
		shell.setLayout(new FillLayout());
		Workbench workbench = new Workbench(shell);
		Workbench.start(new GoomodDiagramEditorPlugin());

		SashForm sash = new SashForm(shell, SWT.HORIZONTAL);
		Composite editorArea = new Composite(sash, SWT.BORDER);
		final GoomodDiagramEditor editor = new GoomodDiagramEditor();
		editor.init(workbench.editorSite(editor, GoomodDiagramEditor.ID),
				new FileEditorInput(Workbench.file(project, diagramName)));
		editor.createPartControl(editorArea);
		workbench.setActiveEditor(editor);

		Composite properties = new Composite(sash, SWT.NONE);
		properties.setLayout(new GridLayout());
		new Label(properties, SWT.NONE).setText("Steps (" + editor.getContributorId() + " property tabs):");
		final List steps = new List(properties, SWT.BORDER | SWT.SINGLE);
		steps.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		CTabFolder tabs = new CTabFolder(properties, SWT.BORDER);
		tabs.setLayoutData(new GridData(GridData.FILL_BOTH));
		final AbstractPropertySection[] sections = { new ContextPropertySection(), new ActionsPropertySection() };
		String[] labels = { "Context", "Actions" };
		for (int i = 0; i < sections.length; i++) {
			CTabItem item = new CTabItem(tabs, SWT.NONE);
			item.setText(labels[i]);
			Composite page = new Composite(tabs, SWT.NONE);
			page.setLayout(new FillLayout());
			// No tabbed property sheet page outside the workbench: the sections do not use it.
			sections[i].createControls(page, null);
			item.setControl(page);
		}
		tabs.setSelection(0);

		// The step edit parts of the diagram, as the property sheet would get them in a selection.
		final java.util.List<EditPart> parts = new java.util.ArrayList<EditPart>();
		for (Object o : editor.getDiagram().getChildren()) {
			EditPart part = (EditPart) editor.getDiagramGraphicalViewer().getEditPartRegistry().get(o);
			if (new StepFilter().select(part)) {
				parts.add(part);
				steps.add(((Step) ((View) o).getElement()).getName());
			}
		}
		steps.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				StructuredSelection selection = new StructuredSelection(parts.get(steps.getSelectionIndex()));
				for (AbstractPropertySection section : sections) {
					section.setInput(editor, selection);
				}
			}
		});
		sash.setWeights(new int[] { 1, 3 });

		shell.setSize(1150, 600);
		shell.open();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		if (editor.isDirty()) {
			editor.doSave(null);
			System.out.println("Saved " + process + " and " + diagramName);
		}
		display.dispose();
	}

	/** What the initialise action does: a "Goomod" diagram of the process, saved beside it. */
	static void initialiseDiagram(File process, File diagramFile) throws Exception {
		ResourceSet set = new ResourceSetImpl();
		Resource model = set.getResource(URI.createFileURI(process.getPath()), true);
		Resource diagram = set.createResource(URI.createFileURI(diagramFile.getPath()));
		diagram.getContents().add(ViewService.createDiagram(model.getContents().get(0), "Goomod",
				GoomodDiagramEditorPlugin.DIAGRAM_PREFERENCES_HINT));
		diagram.save(GoomodDiagramEditorUtil.getSaveOptions());
	}
}
