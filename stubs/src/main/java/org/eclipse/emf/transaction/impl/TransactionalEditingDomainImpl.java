/*
 * Stand-in for EMF Transaction (the served 1.1.0 cannot start outside OSGi): only the members
 * that GooMod calls, written from its callers. Editing is plain EMF.Edit, without transactions.
 */
package org.eclipse.emf.transaction.impl;

import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.provider.ReflectiveItemProviderAdapterFactory;
import org.eclipse.emf.transaction.TransactionalEditingDomain;

/** An EMF.Edit domain with a basic command stack; its resource set knows its domain. */
public class TransactionalEditingDomainImpl extends AdapterFactoryEditingDomain implements TransactionalEditingDomain {

	public TransactionalEditingDomainImpl() {
		super(new ReflectiveItemProviderAdapterFactory(), new BasicCommandStack());
	}
}
