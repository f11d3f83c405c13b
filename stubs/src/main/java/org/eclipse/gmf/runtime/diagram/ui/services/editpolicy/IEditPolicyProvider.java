/*
 * Stand-in for the GMF runtime, which no registry serves: only the members that GooMod calls,
 * written from its callers. No rendering, no diagram canvas, no extension registry.
 */
package org.eclipse.gmf.runtime.diagram.ui.services.editpolicy;

import org.eclipse.gef.EditPart;
import org.eclipse.gmf.runtime.common.core.service.IProvider;

/** Installs edit policies on the edit parts it provides for. */
public interface IEditPolicyProvider extends IProvider {

	void createEditPolicies(EditPart editPart);
}
