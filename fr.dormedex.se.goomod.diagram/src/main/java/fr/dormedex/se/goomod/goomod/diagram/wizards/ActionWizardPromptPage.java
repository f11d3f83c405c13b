package fr.dormedex.se.goomod.goomod.diagram.wizards;

import fr.dormedex.se.goomod.goomod.GoomodFactory;
import fr.dormedex.se.goomod.goomod.GoomodPackage;
import fr.dormedex.se.goomod.goomod.IOAction;
import fr.dormedex.se.goomod.goomod.Input;
import fr.dormedex.se.goomod.goomod.Prompt;
import fr.dormedex.se.goomod.goomod.PromptElement;
import fr.dormedex.se.goomod.goomod.StringLiteral;
import fr.dormedex.se.goomod.goomod.Variable;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

public class ActionWizardPromptPage extends WizardPage implements ActionModel {

	/**
	 * 
	 * The ACTION WIZARD
	 * 
	 */
	/** Wizard for the action editor */
	private ActionWizard actionWizard;

	/**
	 * 
	 * UI ATTRIBUTES
	 * 
	 */
	/** Text widget */
	private Text text;
	/** Combo box containing the list of known variables */
	private Combo variables;
	/** Button used to insert the value of the {@code text} field in the list */
	private Button addText;
	/** Button used to insert the selected variable in the list */
	private Button addVariable;
	/** List containing selected items for the prompt */
	private org.eclipse.swt.widgets.List promptItems;

	/**
	 * 
	 * CONSTRUCTOR
	 * 
	 */
	protected ActionWizardPromptPage(IWizard wizard) {
		super("Prompt");
		this.setTitle("Action's Display");
		this.setDescription("Configure how your action will be displayed.");
		this.setWizard(wizard);
		// setWizard must run before getWizard so the cast reads the wizard passed in; the cast
		// fails with ClassCastException unless it is an ActionWizard.
		this.actionWizard = (ActionWizard)this.getWizard();
		
	}

	@Override
	public void createControl(Composite parent) {

		// First, create the global composite (grid layout with three columns)
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(3, false));

		// Construction of the first "line" of the interface
		Label label = new Label(composite, SWT.NONE);
		label.setText("Text : ");
		label.setLayoutData(new GridData(GridData.END));

		this.text = new Text(composite, SWT.BORDER);
		text.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		this.addText = new Button(composite, SWT.PUSH);
		addText.setImage(ActionWizard.ADD_IMAGE);
		addText.setToolTipText("Add text");
		// Empty text is ignored, and the field is cleared after each add.
		addText.addListener(SWT.Selection, new Listener() {
			@Override
			public void handleEvent(Event event) {
				if (text.getText().length() > 0) {
					promptItems.add(text.getText());
					text.setText("");
				}
			}
		});

		// Construction of the second "line" of the interface
		label = new Label(composite, SWT.NONE);
		label.setText("Variable : ");
		label.setLayoutData(new GridData(GridData.END));

		this.variables = new Combo(composite, SWT.DROP_DOWN | SWT.READ_ONLY);
		this.variables.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		this.addVariable = new Button(composite, SWT.PUSH);
		addVariable.setImage(ActionWizard.ADD_IMAGE);
		addVariable.setToolTipText("Add variable");
		addVariable.addListener(SWT.Selection, new Listener() {
			@Override
			public void handleEvent(Event event) {
				// The combo is read-only, so only listed variable names can be added; the
				// selection index is -1 when nothing is selected.
				if (variables.getItemCount() > 0 && variables.getSelectionIndex() >= 0) {
					promptItems.add(variables.getItem(variables.getSelectionIndex()));
				}
			}
		});

		// Construction of the list of selected items
		this.promptItems = new org.eclipse.swt.widgets.List(composite,
				SWT.SINGLE | SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION);
		// Spans two of the three grid columns, leaving the third for the button bar.
		GridData gridData = new GridData();
		gridData.horizontalSpan = 2;
		gridData.horizontalAlignment = SWT.FILL;
		gridData.heightHint = 120;
		promptItems.setLayoutData(gridData);

		// Construction of the button bar
		Composite buttons = new Composite(composite, SWT.NONE);
		buttons.setLayout(new RowLayout(SWT.VERTICAL));

		// Listeners

		Button delItem = new Button(buttons, SWT.PUSH);
		delItem.setImage(ActionWizard.REMOVE_IMAGE);
		delItem.setToolTipText("Remove item");
		delItem.addListener(SWT.Selection, new Listener() {
			@Override
			public void handleEvent(Event event) {
				if (promptItems.getSelectionIndex() >= 0) {
					promptItems.remove(promptItems.getSelectionIndex());
				}
			}
		});
		Button upItem = new Button(buttons, SWT.PUSH);
		upItem.setImage(ActionWizard.UP_IMAGE);
		upItem.setToolTipText("Move up");
		upItem.addListener(SWT.Selection, new Listener() {
			@Override
			public void handleEvent(Event event) {
				// The first item cannot move up. Swaps the selected item with the one above, then
				// moves the selection with it so repeated clicks keep moving the same item.
				if (promptItems.getSelectionIndex() > 0) {
					String swap = promptItems.getItem(promptItems.getSelectionIndex() - 1);
					promptItems.setItem(promptItems.getSelectionIndex() - 1, promptItems.getItem(promptItems.getSelectionIndex()));
					promptItems.setItem(promptItems.getSelectionIndex(), swap);
					promptItems.select(promptItems.getSelectionIndex() - 1);
					promptItems.update();
				}
			}
		});
		Button downItem = new Button(buttons, SWT.PUSH);
		downItem.setImage(ActionWizard.DOWN_IMAGE);
		downItem.setToolTipText("Move down");
		downItem.addListener(SWT.Selection, new Listener() {
			@Override
			public void handleEvent(Event event) {
				// The last item cannot move down; this mirrors the move-up swap.
				if (promptItems.getSelectionIndex() >= 0 && promptItems.getSelectionIndex() < (promptItems.getItemCount()-1)) {
					String swap = promptItems.getItem(promptItems.getSelectionIndex() + 1);
					promptItems.setItem(promptItems.getSelectionIndex() + 1, promptItems.getItem(promptItems.getSelectionIndex()));
					promptItems.setItem(promptItems.getSelectionIndex(), swap);
					promptItems.select(promptItems.getSelectionIndex() + 1);
					promptItems.update();
				}
			}
		});
		
		// Everything is OK, set the control
		setControl(composite);
	}

	/**
	 * Before createControl has run there is no list, so callers get an empty array rather than
	 * null.
	 */
	public String[] getPromptItems() {
		if (this.promptItems != null){
			return this.promptItems.getItems();
		} else {
			return new String[0];
		}
	}
	
	@Override
	public void saveActionModel() {
		// Does nothing without a wizard. In add mode a new empty prompt replaces the action's prompt
		// at once, outside the command stack, and is then filled item by item.
		if(this.actionWizard == null){ return; }

		// In this mode, the prompt value of the IOAction is modified directly
		if(actionWizard.getMode() == ActionWizard.ADD_MODE){

			// We create a new prompt and associate it with the IOAction
			Prompt prompt = GoomodFactory.eINSTANCE.createPrompt();
			
			((IOAction)actionWizard.getAction()).eSet(GoomodPackage.eINSTANCE.getIOAction_Prompt(), prompt);
			
			// Each item of the list becomes an element of the prompt
			for(String item : this.getPromptItems()){
				// The item is an identifier (we start a variable search)
				if(item.startsWith("{$") && item.endsWith("}")){
					
					// Items shaped like "{$...}" are compared case-insensitively with the step's
					// variable names; an item with no match adds no element.
					Variable var = null;
					
					for(Variable v : actionWizard.getStep().getVariable()){
						if(v.getName().equalsIgnoreCase(item)){
							var = v;
							break;
						}
					}
					
					if(var != null){
						PromptElement pe = GoomodFactory.eINSTANCE.createPromptElement();
						
						// We have found the variable and we add it to the list
						pe.setVariable(var);
						
						// We update the elements of the prompt
						((IOAction)this.actionWizard.getAction()).getPrompt().eGet(GoomodPackage.eINSTANCE.getPrompt_Elements());
						((IOAction)this.actionWizard.getAction()).getPrompt().getElements().add(pe);
					}
				} 
				// The item is a simple string
				else {
					// Any other item becomes a literal element, kept in list order.
					StringLiteral lit = GoomodFactory.eINSTANCE.createStringLiteral();
					lit.setStringSymbol(item);
					PromptElement pe = GoomodFactory.eINSTANCE.createPromptElement();					
					pe.setLiteral(lit);
					// We update the elements of the prompt
					((IOAction)this.actionWizard.getAction()).getPrompt().eGet(GoomodPackage.eINSTANCE.getPrompt_Elements());
					((IOAction)this.actionWizard.getAction()).getPrompt().getElements().add(pe);
				}
			}
		}
		// Otherwise, we need to create a command to set our prompt on the IOAction
		else {
			
			// Create the prompt and fill it
			Prompt prompt = GoomodFactory.eINSTANCE.createPrompt();
			// Each item of the list becomes an element of the prompt
			for(String item : this.getPromptItems()){
				// The item is an identifier (we start a variable search)
				if(item.startsWith("{$") && item.endsWith("}")){
					
					Variable var = null;
					
					for(Variable v : actionWizard.getStep().getVariable()){
						if(v.getName().equalsIgnoreCase(item)){
							var = v;
							break;
						}
					}
					
					if(var != null){
						PromptElement pe = GoomodFactory.eINSTANCE.createPromptElement();
						
						// We have found the variable and we add it to the list
						pe.setVariable(var);
						
						prompt.eGet(GoomodPackage.eINSTANCE.getPrompt_Elements());
						prompt.getElements().add(pe);
					}
				} 
				// The item is a simple string
				else {
					StringLiteral lit = GoomodFactory.eINSTANCE.createStringLiteral();
					lit.setStringSymbol(item);
					PromptElement pe = GoomodFactory.eINSTANCE.createPromptElement();					
					pe.setLiteral(lit);
					prompt.eGet(GoomodPackage.eINSTANCE.getPrompt_Elements());
					prompt.getElements().add(pe);
				}
			}
			
			// Create the command to set the prompt
			Command command = new SetCommand(this.actionWizard.getDomain(), this.actionWizard.getAction(), GoomodPackage.eINSTANCE.getIOAction_Prompt(), prompt);
			
			// Running the set through the domain's command stack makes the prompt change undoable;
			// the prompt is fully built before this single set.
			this.actionWizard.getDomain().getCommandStack().execute(command);
			
		}
		
	}

	@Override
	public void updateUI() {
		// variables is null until createControl has run, and there is nothing to refresh then.
		if (this.variables == null) {
			return;
		}

		// Cleared first so repeated calls do not pile up names.
		this.variables.removeAll();
		this.variables.setEnabled(true);
		this.addVariable.setEnabled(true);
		// Entry actions get no variable choice: both controls are disabled and the combo stays
		// empty.
		if (actionWizard.getActionType().equals("entry")){
			this.variables.setEnabled(false);
			this.addVariable.setEnabled(false);
		} else if (this.actionWizard.getStep() != null) {
			for (Variable v : this.actionWizard.getStep().getVariable()) {
				// For an Input, its own target variable is left out of the choices.
				if(this.actionWizard.getAction() instanceof Input && ((Input) this.actionWizard.getAction()).getVariable().getName().equals(v.getName())){
					continue;
				}
				this.variables.add(v.getName());
			}
		}
		
		// Fill the list with the elements of the existing prompt
		if (this.actionWizard.getMode() == ActionWizard.UPD_MODE) {
			// Update mode edits an existing action, so its prompt is shown back in the list, cleared first
			// so repeated calls do not pile up items. A variable takes precedence over a literal,
			// and elements with neither are skipped.
			this.promptItems.removeAll();
			for(PromptElement elt : ((IOAction) this.actionWizard.getAction()).getPrompt().getElements()) {
				Variable v = elt.getVariable();
				StringLiteral lit = elt.getLiteral();
				
				if(v != null){
					this.promptItems.add(v.getName());
				} else if (lit!= null) {
					this.promptItems.add(lit.getStringSymbol());
				}
			}
		}
		
	}
}
