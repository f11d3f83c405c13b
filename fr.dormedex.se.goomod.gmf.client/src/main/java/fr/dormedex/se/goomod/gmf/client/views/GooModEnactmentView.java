/*
 * Builds an Eclipse view with three tabs: a loader that picks a .gmx file and passes its path to
 * the GooModProcessManager singleton, a process enactment tab showing the current step, its
 * concepts and the possible next steps, and a log tab whose text viewer is handed to LogManager.
 * Each button listener calls into the GooModProcessManager or GooModEditManager singletons and
 * then reads their state back to enable buttons and refill viewers through updateAfterLoad,
 * updateAfterStart and updateAfterMove. Start binds the process to the active GMF diagram editor,
 * and stop clears both singletons and resets the widgets. The update methods use widget fields
 * that only createPartControl assigns, so they must run after it.
 */
package fr.dormedex.se.goomod.gmf.client.views;

import fr.dormedex.se.goomod.gmf.client.Activator;
import fr.dormedex.se.goomod.gmf.client.GooModEditManager;
import fr.dormedex.se.goomod.gmf.client.GooModProcessManager;
import fr.dormedex.se.goomod.gmf.client.GooModProcessManager.StepModel;
import fr.dormedex.se.goomod.gmf.client.LogManager;
import fr.dormedex.se.goomod.goomod.Step;

import org.eclipse.gmf.runtime.diagram.ui.parts.IDiagramWorkbenchPart;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.TextViewer;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowData;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.forms.widgets.Form;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.part.ViewPart;

/**
 * View part whose state lives in the two manager singletons; the widgets here only mirror that
 * state after each user action.
 */
public class GooModEnactmentView extends ViewPart {

   
	private TreeViewer viewer;

	/**
	 * Each icon is created once, at class initialisation, from the plugin's icons folder via
	 * Activator, and is shared by every instance of the view and by both label providers.
	 */
	private static final Image STEP_IMAGE = Activator
			.getImageDescriptor("icons/Step.gif").createImage();
	private static final Image FAIL_IMAGE = Activator
			.getImageDescriptor("icons/Step-fail.gif").createImage();
	private static final Image SUCCESS_IMAGE = Activator
			.getImageDescriptor("icons/Step-success.gif").createImage();
	private static final Image START_IMAGE = Activator.getImageDescriptor(
			"icons/start.png").createImage();
	private static final Image NEXT_IMAGE = Activator.getImageDescriptor(
			"icons/next.png").createImage();
	private static final Image STOP_IMAGE = Activator.getImageDescriptor(
			"icons/stop.png").createImage();
	private static final Image REFRESH_IMAGE = Activator.getImageDescriptor(
			"icons/reload.png").createImage();
	private static final Image CLASS_IMAGE = Activator.getImageDescriptor(
			"icons/EClass.gif").createImage();

	private Label procNameLabel;
	/**
	 * The button fields are enabled and disabled by the handlers and update methods to track
	 * process state; all five start disabled.
	 */
	private Button nextButton;
	private Button finishButton;
	private Button startButton;
	private Button stopButton;
	private Button refreshButton;

	
	/**
	 * Owns the form-styled widgets it creates; dispose() releases it.
	 */
	private FormToolkit toolkit;
	private Form form;
	private CLabel currentStepLabel;
	private Text currentStepDesc;
	private TableViewer currentStepConcepts;
	private TreeViewer nextStepsTreeViewer;


    
    public void createPartControl(Composite parent) {
		toolkit = new FormToolkit(parent.getDisplay());

		// decorateFormHeading must run on the form created just before it.
		form = toolkit.createForm(parent);
		toolkit.decorateFormHeading(form);

		form.getBody().setLayout(new FillLayout(SWT.VERTICAL));
		form.setText("GooMod GMF Activation View");

		// ************
		// Set up Tabs
		// ************
		final CTabFolder tab = new CTabFolder(form.getBody(), SWT.NONE);
		// adapt with tracking flags set so the tab folder picks up the toolkit's colours and focus
		// handling.
		tab.setSimple(false);
		toolkit.adapt(tab, true, true);
		final CTabItem loadTab = new CTabItem(tab, SWT.None);
		loadTab.setText("Loader");
		final CTabItem processTab = new CTabItem(tab, SWT.None);
		processTab.setText("Process Enactment");
		final CTabItem logTab = new CTabItem(tab, SWT.None);
		logTab.setText("Logs");

		// ************
		// Load Tab
		// ************
		final Composite loadCp = new Composite(tab, SWT.None);
		// Vertical row layout stacks three strips: file selection, process name, and start/stop
		// buttons.
		RowLayout layout = new RowLayout();
		layout.type = SWT.VERTICAL;
		loadCp.setLayout(layout);

		Composite cp = new Composite(loadCp, SWT.None);
		layout = new RowLayout();
		layout.type = SWT.HORIZONTAL;
		layout.center = true;
		cp.setLayout(layout);
		Label loadLabel = new Label(cp, SWT.None);
		loadLabel.setText("Load GooMod Model : ");
		final Text loadText = new Text(cp, SWT.BORDER);
		// Read-only so a path can only be entered through the Browse dialog.
		loadText.setEditable(false);
		// Fixed 320 by 12 pixel size hint for the path field.
		loadText.setLayoutData(new RowData(320, 12));
		final Button browseButton = new Button(cp, SWT.PUSH);
		browseButton.setText("Browse...");
		browseButton.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				// open() blocks until the user picks a file or cancels.
				FileDialog dialog = new FileDialog(browseButton.getShell(),
						SWT.OPEN);
				dialog.setFilterExtensions(new String[] { "*.gmx" });
				String path = dialog.open();
				// null when the dialog is cancelled
				if (path != null) {
					loadText.setText(path);
				}
			}
		});
		final Button loadButton = new Button(cp, SWT.PUSH);
		loadButton.setText("Load");
		loadButton.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				// Skips loading on an empty path, yet updateAfterLoad still runs, so the label and
				// Start button simply reflect whatever resource the manager already holds.
				if (!loadText.getText().isEmpty()) {
					GooModProcessManager.getInstance().loadProcessResource(
							loadText.getText());
				}
				updateAfterLoad();
			}
		});

		cp = new Composite(loadCp, SWT.None);
		GridLayout glayout = new GridLayout();
		glayout.numColumns = 2;
		glayout.horizontalSpacing = 2;
		// Two columns: the fixed "Process : " caption, then the name label that widens with
		// FILL_HORIZONTAL.
		cp.setLayout(glayout);
		Label procLabel = new Label(cp, SWT.None);
		procLabel.setText("Process : ");
		this.procNameLabel = new Label(cp, SWT.None);
		GridData gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.widthHint = 120;
		procNameLabel.setLayoutData(gd);
		procNameLabel.setText("<none>");
		// Display.getCurrent is valid here because createPartControl runs on the UI thread.
		procNameLabel.setForeground(Display.getCurrent().getSystemColor(
				SWT.COLOR_BLUE));

		cp = new Composite(loadCp, SWT.None);
		cp.setLayout(new RowLayout(SWT.HORIZONTAL));
		startButton = new Button(cp, SWT.None);
		startButton.setText("Start process on active editor");
		startButton.setImage(START_IMAGE);
		// Start stays disabled until updateAfterLoad finds a loaded resource.
		startButton.setEnabled(false);
		startButton.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				// Enables Next and Refresh before startProcess runs, which disables them again
				// when start is refused; the tab switches either way.
				updateAfterStart();
				startProcess();

				// open the process enactment tab
				tab.setSelection(processTab);

			}
		});
		stopButton = new Button(cp, SWT.None);
		stopButton.setText("Stop process on active editor");
		stopButton.setImage(STOP_IMAGE);
		stopButton.setEnabled(false);
		stopButton.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				// stopProcess unbinds the editor, clears the manager and resets the enactment tab.
				stopProcess();

			}
		});

		loadTab.setControl(loadCp);

		// ************
		// Process Tab
		// ************
		cp = new Composite(tab, SWT.BORDER);
		glayout = new GridLayout();
		// Three columns place the Current Step, Available Concepts and Next Steps sections side by
		// side.
		glayout.numColumns = 3;
		glayout.horizontalSpacing = 5;
		cp.setLayout(glayout);

		// current step - msg box
		Section section = toolkit.createSection(cp, Section.TITLE_BAR
				| Section.EXPANDED);
		section.setText("Current Step");
		section.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		section.setLayout(new FillLayout(SWT.VERTICAL));
		Composite sectionClient = toolkit.createComposite(section);
		sectionClient.setLayout(new GridLayout());
		section.setClient(sectionClient);
		this.currentStepLabel = new CLabel(sectionClient, SWT.NONE);
		this.currentStepLabel.setText("<none>");
		this.currentStepLabel.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// Multi-line wrapped text holding the current step's comment; read-only, filled by
		// setCurrentStepDesc.
		this.currentStepDesc = new Text(sectionClient, SWT.MULTI | SWT.WRAP);
		currentStepDesc.setText("");
		currentStepDesc.setEditable(false);
		gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.heightHint = 80;
		currentStepDesc.setLayoutData(gd);

		// concepts panel - table
		section = toolkit.createSection(cp, Section.TITLE_BAR
				| Section.EXPANDED);
		section.setText("Available Concepts");
		section.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		section.setLayout(new FillLayout(SWT.VERTICAL));
		sectionClient = toolkit.createComposite(section);
		sectionClient.setLayout(new GridLayout());
		section.setClient(sectionClient);

		// Single-selection table of the concepts returned by getcurrentStepConcepts; selection is
		// never read here.
		this.currentStepConcepts = new TableViewer(sectionClient, SWT.FULL_SELECTION
				| SWT.BORDER | SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL);
		gd = new GridData();
		gd.widthHint = 210;
		gd.heightHint = 110;
		currentStepConcepts.getTable().setLayoutData(gd);
		// ArrayContentProvider accepts an array or a Collection as input, so the manager's return
		// value is shown as-is.
		currentStepConcepts
				.setContentProvider(new ArrayContentProvider());
		// Row text comes from the base LabelProvider (the element's toString); only the icon is
		// overridden.
		currentStepConcepts.setLabelProvider(new LabelProvider() {
			@Override
			public Image getImage(Object element) {
				// Falls back to the default image, which is null, if the class icon was not
				// created.
				return CLASS_IMAGE != null ? CLASS_IMAGE : super
						.getImage(element);
			}
		});

		// next panel - tree
		section = toolkit.createSection(cp, Section.TITLE_BAR
				| Section.EXPANDED);
		section.setText("Next Steps");
		section.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		section.setLayout(new FillLayout(SWT.VERTICAL));

		sectionClient = toolkit.createComposite(section);
		// Two columns: the next-steps tree on the left and the button column on the right.
		sectionClient.setLayout(new GridLayout(2, false));
		section.setClient(sectionClient);
		nextStepsTreeViewer = new TreeViewer(sectionClient, SWT.FULL_SELECTION
				| SWT.BORDER | SWT.SINGLE);
		gd = new GridData();
		gd.widthHint = 280;
		gd.heightHint = 110;
		nextStepsTreeViewer.getTree().setLayoutData(gd);
		nextStepsTreeViewer.getTree().setLinesVisible(true);
		nextStepsTreeViewer.getTree().setHeaderVisible(false);
		nextStepsTreeViewer.getTree().setEnabled(true);
		nextStepsTreeViewer
				.setContentProvider(new StepModelTreeViewerContentProvider());
		nextStepsTreeViewer
				.setLabelProvider(new StepModelTreeViewerLabelProvider());
		// The tree has no input yet at this point; updateAfterMove expands again after each new
		// input.
		nextStepsTreeViewer.expandAll();

		// buttons
		Composite buttons = new Composite(sectionClient, SWT.NONE);
		buttons.setLayoutData(new GridData(GridData.FILL_VERTICAL));
		buttons.setLayout(new GridLayout(1, true));
		nextButton = toolkit.createButton(buttons, "Go Next Step", SWT.PUSH);
		nextButton.setImage(NEXT_IMAGE);
		nextButton.setEnabled(false);
		nextButton.setLayoutData(new GridData(SWT.FILL,
				SWT.TOP, true, false));
		nextButton.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				// getFirstElement is null when nothing is selected, so the null check below ends
				// the handler with no move.
				Object nextStep = ((IStructuredSelection) nextStepsTreeViewer.getSelection()).getFirstElement();
				// Tree rows are StepModel wrappers; the manager expects the wrapped Step.
				if (nextStep instanceof StepModel) {
					nextStep = ((StepModel)nextStep).getStep();
				}
				if (nextStep == null) return;
				
				GooModProcessManager.getInstance().moveToNextStep(((Step) nextStep));

				// Finish is shown and enabled only when the new current step exists and is marked
				// final.
				boolean state = GooModProcessManager.getInstance().getcurrentStep() != null
						&& GooModProcessManager.getInstance()
								.getcurrentStep().isIsFinal();
				finishButton.setEnabled(state);
				finishButton.setVisible(state);

				// Next stays enabled only while the new current step has at least one next step
				// according to the manager.
				state = GooModProcessManager.getInstance()
						.getcurrentStep() != null
						&& GooModProcessManager.getInstance()
								.hasNextStep(
										GooModProcessManager.getInstance()
												.getcurrentStep());
				nextButton.setEnabled(state);

				// false keeps the process state and refills the labels, concepts table and
				// next-steps tree from the manager.
				updateAfterMove(false);
			}
		});
		finishButton = toolkit.createButton(buttons, "Finish", SWT.PUSH);
		finishButton.setImage(STOP_IMAGE);
		finishButton.setEnabled(false);
		finishButton.setVisible(false);
		finishButton.setLayoutData(new GridData(SWT.FILL,
				SWT.TOP, true, true));
		finishButton.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				// Passing null asks the manager to leave the current step; a null current step
				// afterwards means the process ended, so it is stopped and the loader tab shown
				// again.
				GooModProcessManager.getInstance().moveToNextStep(null);
				if (GooModProcessManager.getInstance().getcurrentStep() == null) {
					stopProcess();
					tab.setSelection(loadTab);
				} else {
					// Step still present: same button and view refresh as the Next handler.
					boolean state = GooModProcessManager.getInstance()
							.getcurrentStep() != null
							&& GooModProcessManager.getInstance()
									.getcurrentStep().isIsFinal();
					finishButton.setEnabled(state);
					finishButton.setVisible(state);

					state = GooModProcessManager.getInstance()
							.getcurrentStep() != null
							&& GooModProcessManager.getInstance()
									.hasNextStep(
											GooModProcessManager.getInstance()
													.getcurrentStep());
					nextButton.setEnabled(state);

					updateAfterMove(false);
				}
			}
		});
		refreshButton = toolkit.createButton(buttons, "Refresh", SWT.PUSH);
		refreshButton.setImage(REFRESH_IMAGE);
		refreshButton.setEnabled(false);
		refreshButton.setLayoutData(new GridData(SWT.FILL,
				SWT.BOTTOM, true, false));
		refreshButton.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				// Re-reads manager state without moving, which also recomputes each next step's
				// pre-condition icon.
				updateAfterMove(false);
			}
		});

		processTab.setControl(cp);
		
		// ************
		// Logging Tab
		// ************
		cp = new Composite(tab, SWT.NONE);
		cp.setLayout(new GridLayout());
		// Read-only log display backed by an empty Document.
		TextViewer text = new TextViewer(cp, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		text.getTextWidget().setLayoutData(new GridData(GridData.FILL_BOTH));
		text.setEditable(false);
		text.setDocument(new Document());
		// Registers the viewer so LogManager can write into it.
		LogManager.getInstance().setTextViewer(text);
		logTab.setControl(cp);
		

		// Default of load Tab
		tab.setSelection(loadTab);

	}
    
    /**
     * Adapts the StepModel hierarchy to the tree; anything that is not a StepModel has no children
     * and no parent.
     */
    public class StepModelTreeViewerContentProvider implements ITreeContentProvider {
		public Object[] getChildren(Object parentElement) {
			if (parentElement instanceof StepModel) {
				return ((StepModel)parentElement).getChildren().toArray();
			}
			// null rather than an empty array; hasChildren and the viewer treat it as no children.
			return null;
		}

		public Object getParent(Object element) {
			if (element instanceof StepModel) {
				return ((StepModel)element).getParentModel();
			}
			return null;
		}

		public boolean hasChildren(Object element) {
			Object[] children = getChildren(element);
			return ((children != null) ? children.length > 0 : false);
		}

		/**
		 * The input itself is never shown, only its children; a null input gives no rows, which is
		 * how updateAfterMove(true) empties the tree.
		 */
		public Object[] getElements(Object inputElement) {
			return getChildren(inputElement);
		}

		@Override
		public void dispose() {			
		}

		@Override
		public void inputChanged(Viewer viewer, Object oldInput,
				Object newInput) {				
		}

	}

	/**
	 * Labels next-step rows, with the icon computed from a live pre-condition check each time a
	 * row is labelled.
	 */
	public class StepModelTreeViewerLabelProvider implements ILabelProvider {

		@Override
		public Image getImage(Object element) {
			if (element instanceof StepModel) {
				Step step = ((StepModel)element).getStep();
				// checkConstraints is run with both boolean flags false; a true result gets the
				// success icon, otherwise the fail icon.
				if (GooModProcessManager.getInstance().checkConstraints(step.getPrecondition(), "Pre-condition", false, false)) {
					return GooModEnactmentView.SUCCESS_IMAGE;
				} else {
					return GooModEnactmentView.FAIL_IMAGE;
				}
			}
			// Generic step icon for any element that is not a StepModel.
			return GooModEnactmentView.STEP_IMAGE;
		}

		@Override
		public String getText(Object element) {
			if (element instanceof StepModel) {
				return ((StepModel)element).toString();
			}
			return null;
		}

		@Override
		public void addListener(ILabelProviderListener listener) {
		}

		@Override
		public void dispose() {
		}

		@Override
		public boolean isLabelProperty(Object element, String property) {
			// No property change ever relabels a row; labels update only through refresh or a new
			// input.
			return false;
		}

		@Override
		public void removeListener(ILabelProviderListener listener) {
		}
	}

    public void updateAfterLoad() {
		if (GooModProcessManager.getInstance().getResource() == null) {
			procNameLabel.setText("<none>");
			startButton.setEnabled(false);
		} else {
			procNameLabel.setText(GooModProcessManager.getInstance()
					.getProcessPackage().getName());
			// pack resizes the label to fit the new name.
			procNameLabel.pack();
			startButton.setEnabled(true);
		}
	}
	
	/**
	 * Enables Next and Refresh when a resource is loaded; Start and Stop are switched by
	 * startProcess, not here.
	 */
	public void updateAfterStart() {
		if (GooModProcessManager.getInstance().getResource() == null) {
			procNameLabel.setText("<none>");
			startButton.setEnabled(false);
		} else {
			nextButton.setEnabled(true);
			refreshButton.setEnabled(true);
		}
		// Re-lay out both parents so label and button changes show at once.
		procNameLabel.getParent().layout();
		startButton.getParent().layout();
	}

	/**
	 * Pushes manager state into the enactment tab; clear=true also empties the tree and resets the
	 * labels and the process-state buttons.
	 */
	public void updateAfterMove(boolean clear) {
		// With no current step and clear false, the step label and description keep their previous
		// text.
		if (GooModProcessManager.getInstance().getcurrentStep() != null) {
			setCurrentStepLabel(GooModProcessManager
					.getInstance().getcurrentStep().getName());
			setCurrentStepDesc(GooModProcessManager
					.getInstance().getcurrentStep().getComment());
		}

		// The concepts table is refilled in both modes, from whatever the manager returns at that
		// moment.
		currentStepConcepts
				.setInput(GooModProcessManager
						.getInstance().getcurrentStepConcepts());
		currentStepConcepts.refresh();

		// Both arguments null; the returned StepModel is the root whose children fill the tree.
		Object input = !clear ? GooModProcessManager
				.getInstance().getAllNextStepAsStepModel(null, null) : null;
		nextStepsTreeViewer.setInput(input);
		nextStepsTreeViewer.refresh();
		nextStepsTreeViewer.expandAll();

		if (clear) {
			setCurrentStepLabel(null);
			setCurrentStepDesc(null);
			procNameLabel.setText("<none>");
			nextButton.setEnabled(false);
			finishButton.setEnabled(false);
			finishButton.setVisible(false);
			refreshButton.setEnabled(false);
		}
	}

	private void setCurrentStepLabel(String label) {
		if (label != null) {
			currentStepLabel.setImage(STEP_IMAGE);
			currentStepLabel.setText(label);
		} else {
			currentStepLabel.setImage(null);
			currentStepLabel.setText("<none>");
		}
		// CLabel does not resize itself when its text changes, so the parent is laid out again.
		currentStepLabel.getParent().layout();
	}
	
	/**
	 * null maps to an empty description.
	 */
	private void setCurrentStepDesc(String label) {
		if (label != null) {
			currentStepDesc.setText(label);
		} else {
			currentStepDesc.setText("");
		}
		currentStepDesc.getParent().layout();
	}

	/**
	 * Binds the process to the active editor only when no edit part is bound yet; with one already
	 * bound it changes nothing.
	 */
	public void startProcess() {
		if (GooModEditManager.getInstance().getEditPart() == null) {
			IEditorPart activePart = getSite().getWorkbenchWindow()
					.getActivePage().getActiveEditor();
			// Only a GMF diagram editor is accepted; a null active editor fails this check too.
			if (activePart instanceof IDiagramWorkbenchPart) {
				GooModEditManager.getInstance().setEditPart(activePart);
				startButton.setEnabled(false);
				stopButton.setEnabled(true);
				updateAfterMove(false);
			} else {
				String title = "Unable to start process";
				String message = "The active editor ("+(activePart != null ? activePart.getTitle() : "<none>")+") is not a GMF editor, \n"
						+"the process can't start.\n"
						+"Please select/activate a valid GMF editor to run the process on.";
				// Undo the Next and Refresh enabling that updateAfterStart did before this call.
				nextButton.setEnabled(false);
				refreshButton.setEnabled(false);
				// Warns the user in a dialog and also writes the same text to the log tab.
				MessageDialog.openWarning(getSite().getShell(), title, message	);
				LogManager.getInstance().log(LogManager.ERROR, title+" : "+message);
			}
		}
	}

	public void stopProcess() {
		// The editor is unbound and the manager cleared before updateAfterMove(true), so the
		// concepts table is filled from the cleared manager.
		GooModEditManager.getInstance().setEditPart(null);
		GooModProcessManager.getInstance().clearProcessManager();
		// Start stays disabled until a later Load runs updateAfterLoad.
		startButton.setEnabled(false);
		stopButton.setEnabled(false);
		updateAfterMove(true);
	}

	private void showMessage(String message) {
		// The dialog is parented on the shell of the viewer field's control.
		MessageDialog.openInformation(viewer.getControl().getShell(),
				"GooMod GMF Activation", message);
	}

	/**
	 * No widget takes focus when the view is activated.
	 */
	public void setFocus() {
	}

	@Override
	public void dispose() {
		// Releases the toolkit before the part itself is disposed.
		toolkit.dispose();
		super.dispose();
	}

}
