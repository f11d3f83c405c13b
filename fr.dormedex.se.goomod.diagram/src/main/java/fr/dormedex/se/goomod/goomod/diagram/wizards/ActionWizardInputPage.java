/*
 * Collects the name and type of the variable that an Input action reads into, and stores them on
 * the wizard's action. In ADD mode the page is complete once a name is typed, and saveActionModel
 * writes a named, typed variable into the Input. In UPD mode updateUI shows the existing variable
 * with both fields disabled, and saveActionModel changes nothing.
 */
package fr.dormedex.se.goomod.goomod.diagram.wizards;

import fr.dormedex.se.goomod.goomod.GoomodFactory;
import fr.dormedex.se.goomod.goomod.GoomodPackage;
import fr.dormedex.se.goomod.goomod.Input;
import fr.dormedex.se.goomod.goomod.Variable;

import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

public class ActionWizardInputPage extends WizardPage implements ActionModel{

	private ActionWizard actionWizard;
	private Text variableName;
	private Combo variableType;
	
	protected ActionWizardInputPage(IWizard wizard) {
		super("Input");
		this.setTitle("Input action");
		this.setDescription("An Input action requires a variable name.");
		this.setWizard(wizard);
		
		actionWizard = (ActionWizard) this.getWizard();
	}

	@Override
	public void createControl(Composite parent) {
		Composite composite = new Composite(parent, SWT.NULL);
		composite.setLayout(new GridLayout(2, false));
		
		/* Variable name */
		Label label = new Label(composite, SWT.NONE);
		label.setText("Variable name : ");
		
		variableName = new Text(composite, SWT.BORDER);
		variableName.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		// The name check is registered only in ADD mode; in UPD mode the page is complete from the
		// start because its fields are read-only.
		if(actionWizard.getMode() == ActionWizard.ADD_MODE){
			variableName.addListener(SWT.Modify, new Listener(){
				public void handleEvent(Event event) {
					setPageComplete(variableName.getText().length() > 0);
				}
			});
		}
		
		/* Variable type */
		label = new Label(composite, SWT.NONE);
		label.setText("Variable type : ");
		
		variableType = new Combo(composite, SWT.DROP_DOWN | SWT.READ_ONLY);
		variableType.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		// Only String and Integer are offered, and String is preselected.
		variableType.add("String");
		variableType.add("Integer");
		variableType.select(0);
		
		this.setPageComplete(actionWizard.getMode() != ActionWizard.ADD_MODE);
		this.setControl(composite);
	}
	
	/**
	 * Returns the stored form of the name, so "n" becomes "{$n}", or an empty string before the
	 * controls exist.
	 */
	public String getVariableName(){
		if(variableName != null)
			return "{$"+variableName.getText()+"}";
		return "";
	}
	
	public String getVariableType(){
		if(variableType != null){
			// Returns the text of the selected item; the first item is selected when the control
			// is created.
			return variableType.getItem(variableType.getSelectionIndex());
		}
		return "";
	}
	
	@Override
	public void saveActionModel() {
		if(actionWizard == null) return;
		if(actionWizard.getMode() == ActionWizard.UPD_MODE)
			return;
		
		// Writes only when the wizard holds an Input, and reuses its variable when one is already
		// present.
		if(actionWizard.getAction() instanceof Input){
			Variable v = ((Input) actionWizard.getAction()).getVariable();
			if(v == null){
				v = GoomodFactory.eINSTANCE.createVariable();
			}
			v.eSet(GoomodPackage.eINSTANCE.getVariable_Name(), getVariableName());
			v.eSet(GoomodPackage.eINSTANCE.getVariable_Type(), getVariableType());
			((Input) actionWizard.getAction()).eSet(GoomodPackage.eINSTANCE.getInput_Variable(), v);
		}
	}

	@Override
	public void updateUI() {
		if(actionWizard.getMode() == ActionWizard.UPD_MODE){
			variableName.setText(((Input) actionWizard.getAction()).getVariable().getName());
			variableName.setEnabled(false);
			String type = ((Input) actionWizard.getAction()).getVariable().getType();
			// Finds the stored type among the items, ignoring case, so "integer" selects index 1;
			// with no match the index equals the item count, which Combo.select ignores, leaving
			// String selected.
			int index = 0;
			for(String t : variableType.getItems()){
				if(t.equalsIgnoreCase(type)){
					break;
				}
				index++;
			}
			variableType.select(index);
			variableType.setEnabled(false);
		}
	}

}
