/*
 * Lets the user pick which kind of action to create (assignment, input or output) and, when the
 * wizard saves, builds a new empty action of that kind through the model factory and hands it to
 * the wizard. The combo is filled and preselected in createControl, getSelectedType reads it, and
 * saveActionModel depends on that reading, so the control must exist first. In update mode the
 * existing action is left untouched.
 */
package fr.dormedex.se.goomod.goomod.diagram.wizards;

import fr.dormedex.se.goomod.goomod.Action;
import fr.dormedex.se.goomod.goomod.GoomodFactory;

import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class ActionWizardTypePage extends WizardPage implements ActionModel {
	
	private ActionWizard actionWizard;
	
	/** Combo for the type selection */
	private Combo typeCombo;
	
	protected ActionWizardTypePage(IWizard wizard) {
		super("Action Type Selection");
		this.setTitle("Action Type Selection");
		this.setDescription("Select the type of action you want to create");
		this.setWizard(wizard);
		this.actionWizard = (ActionWizard)this.getWizard();
	}

	@Override
	public void createControl(Composite parent) {
        final Composite composite = new Composite(parent, SWT.NONE);
        composite.setLayout(new GridLayout(2, false));
        
        (new Label(composite, SWT.NONE)).setText("New Action type : ");
        typeCombo = new Combo(composite, SWT.BORDER | SWT.DROP_DOWN | SWT.READ_ONLY );
        this.typeCombo.add(ActionWizard.ASSIGNMENT_TYPE);
        this.typeCombo.add(ActionWizard.INPUT_TYPE);
        this.typeCombo.add(ActionWizard.OUTPUT_TYPE);
        
        // Preselecting the first entry keeps the selection index at zero or above, so
        // getSelectedType never asks the read-only combo for item -1.
        this.typeCombo.select(0);
        
        // Everything is OK
        setControl(composite);
	}
	
	/**
	 * Before createControl has run there is no combo, and the empty string returned matches none
	 * of the type constants.
	 */
	public String getSelectedType() {
		if(this.typeCombo != null) {
			return this.typeCombo.getItem(this.typeCombo.getSelectionIndex());
		} else {
			return "";
		}
	}

	@Override
	public void saveActionModel() {
		// Does nothing without a wizard. Update mode edits an existing action, so no new one is
		// created.
		if (actionWizard == null) { return; }
		
		// The action already exists in this mode
		if(actionWizard.getMode() == ActionWizard.UPD_MODE) { return; }
		
		// The chain compares against the same three constants the combo was filled with.
		Object newAction = null;
		if (this.getSelectedType().equals(ActionWizard.ASSIGNMENT_TYPE)){
			newAction = GoomodFactory.eINSTANCE.createAssignment();
		} else if (this.getSelectedType().equals(ActionWizard.INPUT_TYPE)){
			newAction = GoomodFactory.eINSTANCE.createInput();
		} else if (this.getSelectedType().equals(ActionWizard.OUTPUT_TYPE)){
			newAction = GoomodFactory.eINSTANCE.createOutput();
		}
		
		this.actionWizard.setAction((Action)newAction);
		
	}

	/**
	 * Nothing to refresh here, since the combo's entries are fixed when the control is built.
	 */
	@Override
	public void updateUI() {
	}

}
