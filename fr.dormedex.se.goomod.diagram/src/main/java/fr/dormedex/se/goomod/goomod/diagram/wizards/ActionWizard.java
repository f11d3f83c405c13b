/*
 * Drives a JFace wizard that either creates a new action on a step or edits an existing one, and
 * picks its pages by mode. The constructor sets ADD mode when no action is passed and UPD mode
 * otherwise. addPages then registers either the full page set or only the pages that match the
 * action's concrete type. Each page implements ActionModel, and the wizard forwards updateUI and
 * saveActionModel to whichever page the container currently shows, so page data reaches the shared
 * action before navigation and finish. performFinish attaches a new action and its variable to the
 * step through undoable commands on the editing domain, then notifies the registered listeners.
 */
package fr.dormedex.se.goomod.goomod.diagram.wizards;

import fr.dormedex.se.goomod.goomod.Action;
import fr.dormedex.se.goomod.goomod.Assignment;
import fr.dormedex.se.goomod.goomod.GoomodPackage;
import fr.dormedex.se.goomod.goomod.Input;
import fr.dormedex.se.goomod.goomod.Output;
import fr.dormedex.se.goomod.goomod.Step;
import fr.dormedex.se.goomod.goomod.Variable;
import fr.dormedex.se.goomod.goomod.diagram.part.GoomodDiagramEditorPlugin;

import java.util.Vector;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

public class ActionWizard extends Wizard implements ActionModel {

	/**
	 * Callbacks run by firePerformFinishNotification after each finish, in registration order; a
	 * listener added twice is called twice.
	 */
	private Vector<Listener> listeners;

	// Icons
	public static final Image ADD_IMAGE = 
			GoomodDiagramEditorPlugin.getBundledImageDescriptor("icons/obj16/add.png").createImage();

	/**
	 * Icons are created once when the class loads and are shared by every wizard instance and page
	 * that uses them.
	 */
	public static final Image REMOVE_IMAGE = 
			GoomodDiagramEditorPlugin.getBundledImageDescriptor("icons/obj16/cancel.png").createImage();

	public static final Image UP_IMAGE = 
			GoomodDiagramEditorPlugin.getBundledImageDescriptor("icons/obj16/uparrow.png").createImage();
	
	public static final Image DOWN_IMAGE = 
			GoomodDiagramEditorPlugin.getBundledImageDescriptor("icons/obj16/downarrow.png").createImage();
	
	// Action types
	public static final String ASSIGNMENT_TYPE =  Assignment.class.getSimpleName();
	/**
	 * Action type keys are the simple class names, for example "Input", so getNextPage can compare
	 * the type page's selection directly against them.
	 */
	public static final String INPUT_TYPE =  Input.class.getSimpleName();
	public static final String OUTPUT_TYPE = Output.class.getSimpleName();
	
	// Targets types
	public static final String ENTRY_TYPE = "entry";
	/**
	 * performFinish compares actionType only against ENTRY_TYPE; any other value, including
	 * EXIT_TYPE, adds the action to the step's exit list.
	 */
	public static final String EXIT_TYPE = "exit";
	
	// Mode
	public static final int ADD_MODE = 1;
	public static final int UPD_MODE = 2;
	
	/*
	 * Attributes for our wizard
	 */
	
	/* Step where the action has to be added */
	private Step step;
	
	/* Action to create/update*/
	private Action action;
	
	/* Type of target for action Entry/Exit*/
	private String actionType;
	
	/* Context of the step (OCL) */
	private EObject oclContext;
	
	/* Domain of the operation*/
	private TransactionalEditingDomain domain;
	
	/* Mode : ADD/UPD */
	private int mode;
	
	/**
	 * Constructor for the Action Wizard Object
	 */
	public ActionWizard(Step step, Action action, String actionType, EObject context, TransactionalEditingDomain domain){
		this.setWindowTitle("Action Wizard");
		
		listeners = new Vector<Listener>();
		
		this.step = step;
		this.action = action;
		this.actionType = actionType;
		this.oclContext = context;
		this.domain = domain;
		
		// Example: opening the wizard on an existing Input action gives UPD_MODE, and passing a
		// null action gives ADD_MODE; pages save into the action only once one has been set via
		// setAction.
		this.mode = (this.action == null) ? ActionWizard.ADD_MODE : ActionWizard.UPD_MODE;
	}
	
	/**
	 * Method for adding the wizardpages..
	 */
	@Override
	public void addPages(){
		// ADD mode shows the type chooser followed by every editor page, and getNextPage jumps
		// between them according to the chosen type.
		if(getMode() == ActionWizard.ADD_MODE){
			this.addPage(new ActionWizardTypePage(this));
			this.addPage(new ActionWizardAssignmentPage(this));
			this.addPage(new ActionWizardInputPage(this));
			this.addPage(new ActionWizardOutputPage(this));
			this.addPage(new ActionWizardPromptPage(this));
		}
		else{
			// UPD mode shows only the pages for the existing action's type: one page for an
			// Assignment, the input and prompt pages for an Input, and just the prompt page for an
			// Output.
			if(action instanceof Assignment){
				this.addPage(new ActionWizardAssignmentPage(this));
			}
			else if(action instanceof Input){
				this.addPage(new ActionWizardInputPage(this));	
				this.addPage(new ActionWizardPromptPage(this));
			}
			else if(action instanceof Output){
				this.addPage(new ActionWizardPromptPage(this));
			}
		}
	}
	
	@Override
	public IWizardPage getStartingPage(){
		// Refreshing the first page here lets it fill its widgets from the existing action in UPD
		// mode before it is displayed.
		IWizardPage p = super.getStartingPage(); 
		if(p instanceof ActionModel){
			((ActionModel) p).updateUI();
		}
		return p;
	}
	
	/**
	 * Method to handle pages..
	 */
	@Override
	public IWizardPage getNextPage(IWizardPage page){
		
		// Refreshes the page being left; in ADD mode the next step copies its fields into the
		// action so that later pages and performFinish see them.
		this.updateUI();
		
		// ADD MODE
		if(getMode() == ActionWizard.ADD_MODE){
			saveActionModel();
			// The type page branches on its selected key, and an Output selection goes straight to
			// the prompt page.
			if(page instanceof ActionWizardTypePage){
				String sel = ((ActionWizardTypePage) page).getSelectedType();
				
				if(sel.equals(ActionWizard.ASSIGNMENT_TYPE))
					return getPageOfClass(ActionWizardAssignmentPage.class);
				else if(sel.equals(ActionWizard.INPUT_TYPE))
					return getPageOfClass(ActionWizardInputPage.class);
				else if(sel.equals(ActionWizard.OUTPUT_TYPE))
					return getPageOfClass(ActionWizardPromptPage.class);
			}
			else if(page instanceof ActionWizardInputPage || page instanceof ActionWizardOutputPage){
				return getPageOfClass(ActionWizardPromptPage.class);
			}
			else if(page instanceof ActionWizardAssignmentPage){
				// Returning null means there is no next page, which disables Next; canFinish then
				// allows Finish on these pages.
				return null;
			}
			else if(page instanceof ActionWizardPromptPage){
				return null;
			}
			// Reached for a page type not handled above, or for a type selection that matches none
			// of the three keys; it falls back to the wizard's page order.
			return super.getNextPage(page);
		}
		
		// UPDATE MODE
		if(page instanceof ActionWizardInputPage)
			return getPageOfClass(ActionWizardPromptPage.class);
		// In UPD mode only the Input page leads on, to the prompt page; every other page ends the
		// wizard.
		return null;
	}
	
	/**
	 * The method will return the first page which is an object of one of the class
	 * given as the parameter.
	 */
	public IWizardPage getPageOfClass(Class clazz){
		// Matches the exact runtime class, so subclasses do not count, and returns null when no
		// registered page matches.
		IWizardPage page = null;
		for(IWizardPage p : this.getPages()){
			if(p.getClass() == clazz)
				return p;
		}
		return page;
	}
	
	/**
	 * Saving the data for the current page.
	 */
	@Override
	public void saveActionModel(){
		// Only the page currently displayed is saved; other pages keep their widget values until
		// they become current.
		if(getContainer().getCurrentPage() instanceof ActionModel)
			((ActionModel) getContainer().getCurrentPage()).saveActionModel();
	}
	
	/**
	 * Updating the UI for the current page.
	 */
	@Override
	public void updateUI(){
		if(getContainer().getCurrentPage() instanceof ActionModel)
			((ActionModel) getContainer().getCurrentPage()).updateUI();
	}
	
	/*
	 * GETTERS AND SETTERS
	 */
	
	public Step getStep(){
		return step;
	}
	
	public void setStep(Step s){
		this.step = s;
	}
	
	public Action getAction(){
		return this.action;
	}
	
	public void setAction(Action action){
		this.action = action;
	}
	
	public String getActionType(){
		return actionType;
	}
	
	public void setActionType(String type){
		this.actionType = type;
	}
	
	public EObject getOCLContext(){
		return oclContext;
	}
	
	public TransactionalEditingDomain getDomain(){
		return domain;
	}
	
	public void setDomain(TransactionalEditingDomain d){
		this.domain = d;
	}
	
	public int getMode(){
		return mode;
	}
	
	public void setMode(int m){
		this.mode = m;
	}

	@Override
	public boolean canFinish(){
		// Finish is enabled only on the assignment page or the prompt page, which are the terminal
		// pages in both modes.
		if(this.getContainer().getCurrentPage().getClass() != ActionWizardAssignmentPage.class &&
				this.getContainer().getCurrentPage().getClass() != ActionWizardPromptPage.class){
			return false;
		}
		return true;
	}
	
	/**
	 * Definition of perform finish operation. 
	 * The method performFinish() of the class Wizard is only active
	 * if the user clicked on the button Finish or completed the task during
	 * the wizard.
	 */
	@Override
	public boolean performFinish(){
		// Saving first makes sure the current page's last edits reach the action before it is
		// attached.
		saveActionModel();
		if(getMode() == ActionWizard.ADD_MODE){
			// Input and Assignment actions own a variable, which is added to the step's variable
			// list before the action itself; Output actions skip this step.
			if(getAction() instanceof Input || getAction() instanceof Assignment){
				EStructuralFeature feat = GoomodPackage.eINSTANCE.getStep_Variable();			
				Variable var = (getAction() instanceof Input) ? 
						((Input) getAction()).getVariable() : 
							((Assignment) getAction()).getLeftValue();
				// Running the AddCommand through the domain's command stack keeps the change
				// undoable and inside the editing domain.
				AddCommand c = new AddCommand(domain, getStep(), feat, var);
				domain.getCommandStack().execute(c);
			}
			
			// The entry or exit list is chosen from actionType. In UPD mode nothing is added here,
			// because the pages update the existing action directly.
			EStructuralFeature feat = getActionType().equals(ActionWizard.ENTRY_TYPE) ? 
					GoomodPackage.eINSTANCE.getStep_Entry() : 
						GoomodPackage.eINSTANCE.getStep_Exit();
			AddCommand c = new AddCommand(domain, getStep(), feat, getAction());
			domain.getCommandStack().execute(c);
		}
		
		// Listeners fire in both modes, after any commands have run.
		this.firePerformFinishNotification();
		
		return true;	
	}
	
	/**
	 * Registers a listener that is notified once performFinish has been executed.
	 */
	public void addPerformFinishListener(Listener l){
		listeners.add(l);
	}
	
	private void firePerformFinishNotification() {
		for(Listener l : listeners){
			l.handleEvent(new Event());
		}
	}
}
