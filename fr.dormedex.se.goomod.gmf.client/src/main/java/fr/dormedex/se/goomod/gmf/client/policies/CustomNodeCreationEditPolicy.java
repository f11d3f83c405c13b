/*
 * Narrows which requests the node creation policy accepts while a process step is active. An
 * unspecified-type creation request passes only if its element type's EClass name is among the
 * step's concepts.
 */
package fr.dormedex.se.goomod.gmf.client.policies;

import fr.dormedex.se.goomod.gmf.client.GooModEditManager;
import fr.dormedex.se.goomod.gmf.client.GooModProcessManager;

import org.eclipse.gef.Request;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.CreationEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.requests.CreateUnspecifiedTypeRequest;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;

public class CustomNodeCreationEditPolicy extends CreationEditPolicy {

	@Override
	public boolean understandsRequest(Request request) {
		// A request the superclass rejects stays rejected, and no status message is shown.
		boolean ret = super.understandsRequest(request);
		if(ret){
			if(GooModProcessManager.getInstance().getcurrentStep()!=null){
				if(request instanceof CreateUnspecifiedTypeRequest){
					// The first IElementType decides and returns, and the status line is updated
					// whichever way it goes.
					for (Object o : ((CreateUnspecifiedTypeRequest) request).getElementTypes()) {
						if (o instanceof IElementType) {
							String typeName = ((IElementType) o).getEClass().getName();
							ret = GooModProcessManager.getInstance().getcurrentStepConcepts().contains(typeName);
							String msg = ret ? "" : "Concept "+typeName+ " is currently disabled.";
							GooModEditManager.getInstance().displayStatusLineMessage(msg);
							return ret;
						}
					}
				}
			}
		}
		return ret;
	}
}
