/*
 * Gates connection creation by the current process step. With no step set, it defers to the GMF
 * graphical node policy. Otherwise, a connection request whose element type is outside the step's
 * concepts gets an unexecutable command and a status-line message.
 */
package fr.dormedex.se.goomod.gmf.client.policies;

import fr.dormedex.se.goomod.gmf.client.GooModEditManager;
import fr.dormedex.se.goomod.gmf.client.GooModProcessManager;

import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.UnexecutableCommand;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.GraphicalNodeEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.requests.CreateUnspecifiedTypeConnectionRequest;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;

public class CustomConnectionCreationEditPolicy extends GraphicalNodeEditPolicy {

	@Override
	public Command getCommand(Request request) {
		// No active step means no filtering, and any exception from the superclass is turned into
		// a null command.
		if (GooModProcessManager.getInstance().getcurrentStep() == null)
			try {
				return super.getCommand(request);
			} catch (Exception e) {
				return null;
			}

		if (request instanceof CreateUnspecifiedTypeConnectionRequest) {
			for (Object o : ((CreateUnspecifiedTypeConnectionRequest) request)
					.getElementTypes()) {
				// Only the first IElementType decides, because both branches return. For example,
				// with a concept list holding only A and a first type whose EClass is named B, the
				// result is the message "Concept B is currently disabled." and an unexecutable
				// command.
				if (o instanceof IElementType) {
					String typeName = ((IElementType) o).getEClass().getName();
					if (GooModProcessManager.getInstance()
							.getcurrentStepConcepts().contains(typeName)) {
						// Change status line message
						GooModEditManager.getInstance().displayStatusLineMessage(
								"");
						return super.getCommand(request);
					} else {
						// Change status line message
						GooModEditManager
								.getInstance()
								.displayStatusLineMessage(
										"Concept " +typeName+ " is currently disabled.");
						return UnexecutableCommand.INSTANCE;
					}
				}
			}
		}

		try {
			return super.getCommand(request);
		} catch (Exception e) {
			return null;
		}
	}

}
