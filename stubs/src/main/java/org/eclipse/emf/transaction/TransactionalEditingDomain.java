/*
 * Stand-in for EMF Transaction (the served 1.1.0 cannot start outside OSGi): only the members
 * that GooMod calls, written from its callers. Editing is plain EMF.Edit, without transactions.
 */
package org.eclipse.emf.transaction;

import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.transaction.impl.TransactionalEditingDomainImpl;

public interface TransactionalEditingDomain extends EditingDomain {

	interface Factory {
		Factory INSTANCE = new Factory() {
			public TransactionalEditingDomain createEditingDomain() {
				return new TransactionalEditingDomainImpl();
			}
		};

		TransactionalEditingDomain createEditingDomain();
	}
}
