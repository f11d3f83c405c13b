/*
 * Stand-in for the GMF runtime, which no registry serves: only the members that GooMod calls,
 * written from its callers. No rendering, no diagram canvas, no extension registry.
 */
package org.eclipse.gmf.runtime.diagram.ui.editpolicies;

import java.util.List;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.AbstractEditPolicy;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.diagram.ui.commands.ICommandProxy;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.requests.CreateUnspecifiedTypeRequest;
import org.eclipse.gmf.runtime.emf.commands.core.command.AbstractTransactionalCommand;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;

/** Creates the requested element inside the host's semantic element. */
public class CreationEditPolicy extends AbstractEditPolicy {

	@Override
	public boolean understandsRequest(Request request) {
		return RequestConstants.REQ_CREATE.equals(request.getType());
	}

	@Override
	public Command getCommand(Request request) {
		if (understandsRequest(request) && request instanceof CreateUnspecifiedTypeRequest) {
			List types = ((CreateUnspecifiedTypeRequest) request).getElementTypes();
			if (!types.isEmpty()) {
				return createElementCommand((IGraphicalEditPart) getHost(), ((IElementType) types.get(0)).getEClass());
			}
		}
		return null;
	}

	/** A command adding a new instance of the class to the first containment that takes it. */
	static Command createElementCommand(IGraphicalEditPart host, final EClass eClass) {
		final EObject owner = host.resolveSemanticElement();
		for (final EReference ref : owner.eClass().getEAllContainments()) {
			if (ref.isMany() && ref.getEReferenceType().isSuperTypeOf(eClass)) {
				return new ICommandProxy(new AbstractTransactionalCommand(host.getEditingDomain(), "Create " + eClass.getName(), null) {
					@Override
					protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info) {
						((List<EObject>) owner.eGet(ref)).add(EcoreUtil.create(eClass));
						return CommandResult.newOKCommandResult();
					}
				});
			}
		}
		return null;
	}
}
