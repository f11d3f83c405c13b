package fr.dormedex.se.goomod.goomod.diagram.sheet;

import fr.dormedex.se.goomod.goomod.Action;
import fr.dormedex.se.goomod.goomod.Assignment;
import fr.dormedex.se.goomod.goomod.GoomodPackage;
import fr.dormedex.se.goomod.goomod.IOAction;
import fr.dormedex.se.goomod.goomod.Input;
import fr.dormedex.se.goomod.goomod.PromptElement;
import fr.dormedex.se.goomod.goomod.Step;
import fr.dormedex.se.goomod.goomod.Variable;
import fr.dormedex.se.goomod.goomod.diagram.wizards.ActionWizard;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.command.RemoveCommand;
import org.eclipse.gmf.runtime.diagram.ui.properties.sections.AbstractModelerPropertySection;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.forms.widgets.Form;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.part.EditorPart;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

/**
 * Property sheet section for a Step, with one tab each for entry and exit actions. Each tab shows
 * a three-column table with Add, Update and Remove buttons.
 */
public class ActionsPropertySection extends
		AbstractModelerPropertySection {
	
	private FormToolkit toolkit;
	private Form form;
	private TableViewer entryViewer;
	private TableViewer exitViewer;
	/** The removal of the action's variable, run together with the action's removal. */
	private Command variableRemoval;
	
	/**
	 * The selected element must resolve to a Step. The viewers get the live entry and exit lists,
	 * so createControls must already have run.
	 */
	@Override
	public void setInput(IWorkbenchPart part, ISelection selection) {
		// propagate the parts and the selection to each section
		super.setInput(part, selection);
		// then update various controls according to the new selection
		entryViewer.setInput(((Step)getEObject()).getEntry());
		exitViewer.setInput(((Step)getEObject()).getExit());
	}

	@Override
	public void createControls(Composite parent,
			TabbedPropertySheetPage tabbedPropertySheetPage) {
		super.createControls(parent, tabbedPropertySheetPage);
		// create a toolkit
		toolkit = new FormToolkit(parent.getDisplay());
		
		// create a form with a title
		form = toolkit.createForm(parent);
		toolkit.decorateFormHeading(form);
	    
	    // layout the form
		form.getBody().setLayout(new FillLayout(SWT.VERTICAL));
		
		// Tab item
		CTabFolder tab = new CTabFolder(form.getBody(), SWT.NONE);
		toolkit.adapt(tab, true, true);
	    
	    // First step: create Entry step
		// Create tab item and associated composite
	    CTabItem entryItem = new CTabItem(tab,SWT.NONE);
	    entryItem.setText("Entry Actions");
	    Composite content =new Composite(tab, SWT.NONE);
	    
	    // layout the client
	    GridLayout layout = new GridLayout();
	    layout.horizontalSpacing = 10;
	    // Two columns put the table on the left and the button stack on the right.
	    layout.numColumns = 2;
	    content.setLayout(layout);
		
		// Structured viewer for entry actions
		entryViewer = new TableViewer(content,SWT.MULTI|SWT.FULL_SELECTION|SWT.BORDER|SWT.H_SCROLL|SWT.V_SCROLL);
		GridData gd = new GridData(SWT.FILL,SWT.FILL,true,true);
		// The height hint keeps the table to about 120 pixels instead of growing with its rows.
		gd.heightHint = 120;
		entryViewer.getTable().setLayoutData(gd);
		entryViewer.getTable().setLinesVisible(true);
		entryViewer.getTable().setHeaderVisible(true);
		TableColumn col = new TableColumn(entryViewer.getTable(), SWT.NONE);
		col.setText("Type");
		col.setWidth(120);
		col = new TableColumn(entryViewer.getTable(), SWT.NONE);
		col.setText("Variable");
		col.setWidth(120);
		col = new TableColumn(entryViewer.getTable(), SWT.NONE);
		col.setText("Display");
		col.setWidth(400);
		entryViewer.setContentProvider(new ActionContentProvider());
		entryViewer.setLabelProvider(new ActionLabelProvider());
		
		// create buttons for entry actions
		Composite buttons = new Composite(content, SWT.NONE);
		buttons.setLayout(new FillLayout(SWT.VERTICAL));
		Button entryAdd = toolkit.createButton(buttons, "Add...", SWT.PUSH);
		entryAdd.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Open wizard allowing to add an action
				Action action = null;
				Step step = (Step) getEObject();
				// The part must be an EditorPart, or this cast throws.
				EObject context = MetamodelContext.getInstance().getOCLContext((EditorPart) getPart());
				// A null action is passed here, where Update passes the selected one; "entry" is
				// passed for the entry list.
				ActionWizard wizard = new ActionWizard(step, action, "entry", context, getEditingDomain());
				// The content provider does not listen to the model, so the table is refreshed by
				// hand when the wizard finishes.
				wizard.addPerformFinishListener(new Listener(){
					public void handleEvent(Event event) {
						entryViewer.refresh();
					}
				});
				WizardDialog dialog = new WizardDialog(getPart().getSite().getShell(), wizard);
				dialog.create();
				dialog.open();
			}
		});
		
		Button entryUpd = toolkit.createButton(buttons, "Update...", SWT.PUSH);
		entryUpd.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				Object o = ((IStructuredSelection) entryViewer.getSelection())
						.getFirstElement();
				if (o != null && o instanceof Action) {
					// Open wizard allowing to update the selected action
					Action action = (Action) o;
					Step step = (Step) getEObject();
					EObject context = MetamodelContext.getInstance().getOCLContext((EditorPart) getPart());
					ActionWizard wizard = new ActionWizard(step, action, "entry", context, getEditingDomain());
					wizard.addPerformFinishListener(new Listener() {
						public void handleEvent(Event event) {
							entryViewer.refresh();
						}
					});
					WizardDialog dialog = new WizardDialog(getPart().getSite()
							.getShell(), wizard);
					dialog.create();
					dialog.open();
				}
			}
		});
		
		Button entryDel = toolkit.createButton(buttons, "Remove", SWT.PUSH);
		entryDel.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				// Only the first selected row is acted on, although the table allows several to be
				// selected.
				Object o = ((IStructuredSelection) entryViewer.getSelection())
						.getFirstElement();
				if (o != null && o instanceof Action) {
					boolean remove = MessageDialog
							.openConfirm(null, "Remove Entry Action",
									"Are you sure you want to delete this entry action ?");
					if (remove) {
						// The variable check runs first; the action leaves the entry list only if
						// its variable can go, stays for another action, or it had none.
						if(deleteActionVariables((Step) getEObject(), (Action) o)){
							Command c = new RemoveCommand(getEditingDomain(),
									getEObject(), GoomodPackage.eINSTANCE
											.getStep_Entry(), o);
							if(variableRemoval != null) c = c.chain(variableRemoval);
							getEditingDomain().getCommandStack().execute(c);
						}
						// This refresh runs whether or not the removal happened.
						entryViewer.refresh();
					}
				}
			}
		});
		
	    // set section content to content
	    entryItem.setControl(content);
	    
	    // Second step: create Exit Step
	    // Create tab item and associated composite
	    CTabItem exitItem = new CTabItem(tab,SWT.NONE);
	    exitItem.setText("Exit Actions");
	    content =new Composite(tab, SWT.NONE);
	    
	    // layout composite
	    layout = new GridLayout();
	    layout.horizontalSpacing = 10;
	    layout.numColumns = 2;
	    content.setLayout(layout);
		
		// create a TableViewer for exit table
		exitViewer = new TableViewer(content, SWT.MULTI | SWT.FULL_SELECTION | SWT.BORDER|SWT.H_SCROLL|SWT.V_SCROLL);
		gd = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd.heightHint = 120;
		exitViewer.getTable().setLayoutData(gd);
		exitViewer.getTable().setLinesVisible(true);
		exitViewer.getTable().setHeaderVisible(true);
		col = new TableColumn(exitViewer.getTable(), SWT.NONE);
		col.setText("Type");
		col.setWidth(120);
		col = new TableColumn(exitViewer.getTable(), SWT.NONE);
		col.setText("Variable");
		col.setWidth(120);
		col = new TableColumn(exitViewer.getTable(), SWT.NONE);
		col.setText("Display");
		col.setWidth(400);
		exitViewer.setContentProvider(new ActionContentProvider());
		exitViewer.setLabelProvider(new ActionLabelProvider());
	    
	    // create buttons for exit actions
	    buttons = new Composite(content, SWT.NONE);
	    buttons.setLayout(new FillLayout(SWT.VERTICAL));
	    Button exitAdd = toolkit.createButton(buttons, "Add...", SWT.PUSH);
	    exitAdd.addSelectionListener(new SelectionAdapter() {
	    	public void widgetSelected(SelectionEvent e) {
	    		//Open wizard allowing to add an action
				Action action = null;
				Step step = (Step) getEObject();
				EObject context = MetamodelContext.getInstance()
						.getOCLContext((EditorPart) getPart());
				// A null action is passed here, where Update passes the selected one; "exit" is
				// passed for the exit list.
				ActionWizard wizard = new ActionWizard(step, action, "exit", context, getEditingDomain());
				wizard.addPerformFinishListener(new Listener() {

					public void handleEvent(Event event) {
						exitViewer.refresh();
					}
				});
				WizardDialog dialog = new WizardDialog(
						getPart().getSite().getShell(), wizard);
				dialog.create();
				dialog.open();
			}
		});
	    
	    Button exitUpd = toolkit.createButton(buttons, "Update...", SWT.PUSH);
	    exitUpd.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				Object o = ((IStructuredSelection) exitViewer.getSelection())
						.getFirstElement();
				if (o != null && o instanceof Action) {
					// Open wizard allowing to update the selected action
					Action action = (Action) o;
					Step step = (Step) getEObject();
					EObject context = MetamodelContext.getInstance()
							.getOCLContext((EditorPart) getPart());
					ActionWizard wizard = new ActionWizard(step, action,
							"exit", context, getEditingDomain());
					wizard.addPerformFinishListener(new Listener() {

						public void handleEvent(Event event) {
							exitViewer.refresh();
						}
					});
					WizardDialog dialog = new WizardDialog(getPart().getSite()
							.getShell(), wizard);
					dialog.create();
					dialog.open();
				}
			}
		});
		
		Button exitDel = toolkit.createButton(buttons, "Remove", SWT.PUSH);
		exitDel.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				Object o = ((IStructuredSelection) exitViewer.getSelection())
						.getFirstElement();
				if (o != null && o instanceof Action) {
					boolean remove = MessageDialog.openConfirm(null,
							"Remove Exit Action",
							"Are you sure you want to delete this exit action ?");
					if (remove) {
						// The variable check runs first; the action leaves the exit list only if
						// its variable can go, stays for another action, or it had none.
						if(deleteActionVariables((Step) getEObject(), (Action) o)){
							Command c = new RemoveCommand(getEditingDomain(),
									getEObject(), GoomodPackage.eINSTANCE
											.getStep_Exit(), o);
							if(variableRemoval != null) c = c.chain(variableRemoval);
							getEditingDomain().getCommandStack().execute(c);
						}
						exitViewer.refresh();
					}
				}
			}
		});
	    
	    // set section content to content
	    exitItem.setControl(content);
	    
	    // set entry tab as selected
	    tab.setSelection(entryItem);
	}

	@Override
	public void dispose() {
		super.dispose();
		toolkit.dispose();
	}
	
	/**
	 * If the given action is either an Input action or an Assignment
	 * action, this method verifies that the associated variable is still
	 * used by other actions existing on the Step.
	 * @param step
	 * @param action
	 * @return <code>true</code> if the action can be delete, <code>false</code> otherwise.
	 */
	private boolean deleteActionVariables(Step step, Action action){
		// Only Input and Assignment actions own a variable on the Step. Any other action returns
		// true here and nothing is removed.
		boolean canDelete = true;
		variableRemoval = null;
		if(action instanceof Input || action instanceof Assignment){
			List<Variable> variables = new ArrayList<Variable>();
			List<Variable> targeted = new ArrayList<Variable>();
			List<Action> actions = new ArrayList<Action>();
			actions.addAll(step.getEntry());
			actions.addAll(step.getExit());
			for(Action a : actions){
				// Variables named in IOAction prompt elements, across both entry and exit lists,
				// count as used. A variable that another Input or Assignment also targets stays on
				// the Step, and the action alone is removed.
				if(a instanceof IOAction){
					for(PromptElement pe : ((IOAction)a).getPrompt().getElements()){
						if(pe.getVariable() != null)
							variables.add(pe.getVariable());
					}
				}
				if(a != action && a instanceof Input) targeted.add(((Input)a).getVariable());
				if(a != action && a instanceof Assignment) targeted.add(((Assignment)a).getLeftValue());
			}
			if(targeted.contains(action instanceof Input ? ((Input)action).getVariable() : ((Assignment)action).getLeftValue())) return true;
			if(action instanceof Input || action instanceof Assignment){
				Command c = null;
				if(action instanceof Input){
					if(!variables.contains(((Input)action).getVariable())) {
						c = new RemoveCommand(getEditingDomain(),
							getEObject(), GoomodPackage.eINSTANCE.getStep_Variable(), ((Input) action).getVariable());
					}
				}
				if(action instanceof Assignment){
					if(!variables.contains(((Assignment)action).getLeftValue())){
						c = new RemoveCommand(getEditingDomain(),
							getEObject(), GoomodPackage.eINSTANCE.getStep_Variable(), ((Assignment) action).getLeftValue());
					}
				}
				// The variable's removal is chained to the caller's removal of the action, so a
				// single undo restores both.
				if(c != null) variableRemoval = c;
				else {
					// A variable still shown in a prompt blocks the removal, so the action and its
					// variable both stay on the Step.
					canDelete = false;
					MessageDialog.openWarning(null, "Remove Action", "Unable to remove this action, its variable is used by another action.");
				}
			}
		}
		return canDelete;
	}
	
	/**
	 * Turns the EList given as viewer input into rows. Any other input yields null.
	 */
	public class ActionContentProvider implements IStructuredContentProvider {

		@Override
		public Object[] getElements(Object inputElement) {
			if(inputElement instanceof EList) {
				return ((EList<?>) inputElement).toArray();
			}
			return null;
		}

		@Override
		public void dispose() {
			
		}

		/**
		 * Nothing to do here, as the rows are read again on every refresh.
		 */
		@Override
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {		
		}
	}

	public class ActionLabelProvider extends LabelProvider implements ITableLabelProvider {

		@Override
		public Image getColumnImage(Object obj, int index) {
			return null;
		}

		/**
		 * The column index follows the table columns: 0 Type, 1 Variable, 2 Display.
		 */
		@Override
		public String getColumnText(Object obj, int index) {
			if(!(obj instanceof Action))
				return null;
			
			Action act = (Action) obj;
			switch (index) {
			case 0:
				// The Type column shows the name of the action's metaclass, such as Input or
				// Assignment.
				return act.eClass().getName();
			case 1:
				if(act instanceof Assignment)
					return ((Assignment) act).getLeftValue().getName();
				else if(act instanceof Input)
					return ((Input) act).getVariable().getName();
				else 
					return "";
			// Actions that are neither IOAction nor Assignment get no text in this column.
			case 2:
				
				if(act instanceof IOAction)
					return ((IOAction) act).getPrompt().toString();
				else if(act instanceof Assignment)
					return act.toString();
			}
			return null;
		}
	}
}
