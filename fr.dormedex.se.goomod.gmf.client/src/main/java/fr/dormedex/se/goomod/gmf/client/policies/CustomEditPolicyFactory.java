/*
 * Chooses a step-aware replacement edit policy for a role key, or returns null when the key has no
 * replacement.
 */
package fr.dormedex.se.goomod.gmf.client.policies;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.DiagramPopupBarEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.PopupBarEditPolicy;

/*
 * Class that creates Edit Policies according to the specified request right
 * into the code (Factory Design Pattern)
 */
public class CustomEditPolicyFactory {

	public static EditPolicy create(String key, EditPart ep) {
		if (key.equals("CreationPolicy")){
			return new CustomNodeCreationEditPolicy();
		}
		if (key.equals("GraphicalNodeEditPolicy")) {
			return new CustomConnectionCreationEditPolicy();
		}
		// The popup bar choice depends on the policy ep already holds under that role. The diagram
		// variant is tested first, so a policy passing both instanceof checks gets
		// CustomDiagramPopupBarEditPolicy.
		if (key.equals("PopupBarEditPolicy")
				&& ep.getEditPolicy("PopupBarEditPolicy") instanceof DiagramPopupBarEditPolicy) {
			return new CustomDiagramPopupBarEditPolicy();
		}
		if (key.equals("PopupBarEditPolicy")
				&& ep.getEditPolicy("PopupBarEditPolicy") instanceof PopupBarEditPolicy) {
			return new CustomPopupBarEditPolicy();
		}
		return null;
	}
}
