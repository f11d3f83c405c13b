/*
 * Stand-in for the GMF runtime, which no registry serves: only the members that GooMod calls,
 * written from its callers. No rendering, no diagram canvas, no extension registry.
 */
package org.eclipse.gmf.runtime.emf.core.util;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.transaction.TransactionalEditingDomain;

public class EMFCoreUtil {

	/** Resolves a proxy in the domain's resource set; other objects come back as they are. */
	public static EObject resolve(TransactionalEditingDomain domain, EObject eObject) {
		if (eObject.eIsProxy() && domain != null) {
			return EcoreUtil.resolve(eObject, domain.getResourceSet());
		}
		return eObject;
	}
}
