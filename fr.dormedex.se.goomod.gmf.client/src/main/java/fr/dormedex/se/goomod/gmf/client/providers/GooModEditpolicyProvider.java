/*
 * Hooks the step-aware policies into GMF's edit policy service. The service consults provides(),
 * which accepts policy-creation operations for graphical and connection edit parts once the edit
 * manager holds an edit part. createEditPolicies() then passes the part to the edit manager's
 * installCustomEditPolicies, but only while a process step is set.
 */
package fr.dormedex.se.goomod.gmf.client.providers;

import fr.dormedex.se.goomod.gmf.client.GooModEditManager;
import fr.dormedex.se.goomod.gmf.client.GooModProcessManager;

import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.EditPart;
import org.eclipse.gmf.runtime.common.core.service.IOperation;
import org.eclipse.gmf.runtime.common.core.service.IProviderChangeListener;
import org.eclipse.gmf.runtime.diagram.ui.editparts.GraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.services.editpolicy.CreateEditPoliciesOperation;
import org.eclipse.gmf.runtime.diagram.ui.services.editpolicy.IEditPolicyProvider;

/*
 * Class that add the correct Edit Policy
 * according to current Step value.
 */
public class GooModEditpolicyProvider implements IEditPolicyProvider {

	public void createEditPolicies(EditPart editPart) {
		if (GooModProcessManager.getInstance().getcurrentStep()==null){
			return;
		}
		GooModEditManager.getInstance().installCustomEditPolicies(editPart);
	}

	public boolean provides(IOperation operation) {
		// While the edit manager holds no edit part, every operation is declined, graphical and
		// connection parts included.
		if (GooModEditManager.getInstance().getEditPart() == null) {
			return false;
		}

		if (operation instanceof CreateEditPoliciesOperation) {
			EditPart part = ((CreateEditPoliciesOperation) operation)
					.getEditPart();
			if (part instanceof GraphicalEditPart
					|| part instanceof ConnectionEditPart) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Both listener methods are empty, so registered listeners are never told of provider changes.
	 */
	public void addProviderChangeListener(IProviderChangeListener listener) {
	}

	public void removeProviderChangeListener(IProviderChangeListener listener) {
	}

}
