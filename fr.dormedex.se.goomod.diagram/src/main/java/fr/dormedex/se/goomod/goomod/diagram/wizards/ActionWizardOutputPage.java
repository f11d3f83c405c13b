/*
 * Shows a placeholder page for Output actions with a single label and no inputs. Its ActionModel
 * methods change nothing, so it adds no data to the action, and because setPageComplete is never
 * called it keeps WizardPage's default of being complete.
 */
package fr.dormedex.se.goomod.goomod.diagram.wizards;

import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class ActionWizardOutputPage extends WizardPage implements ActionModel{

	private ActionWizard actionWizard;
	
	protected ActionWizardOutputPage(IWizard wizard) {
		super("Output");
		this.setTitle("Output action");
		this.setWizard(wizard);
		
		actionWizard = (ActionWizard) this.getWizard();
	}

	@Override
	public void createControl(Composite parent) {
		Composite composite = new Composite(parent, SWT.NULL);
		composite.setLayout(new GridLayout(2, false));
		
		/* Output name */
		Label label = new Label(composite, SWT.NONE);
		label.setText("Output...");
		
		this.setControl(composite);
	}

	@Override
	public void saveActionModel() {
		if(actionWizard == null) return;
	}

	@Override
	public void updateUI() {
	}

}
