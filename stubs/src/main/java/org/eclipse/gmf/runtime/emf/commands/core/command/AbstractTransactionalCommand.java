/*
 * Stand-in for the GMF runtime, which no registry serves: only the members that GooMod calls,
 * written from its callers. No rendering, no diagram canvas, no extension registry.
 */
package org.eclipse.gmf.runtime.emf.commands.core.command;

import java.util.List;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.operations.AbstractOperation;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.change.ChangeDescription;
import org.eclipse.emf.ecore.change.util.ChangeRecorder;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.common.core.command.ICommand;

/**
 * Runs doExecuteWithResult on the domain's resource set and records the changes, so that undo and
 * redo reverse them.
 */
public abstract class AbstractTransactionalCommand extends AbstractOperation implements ICommand {

	private final TransactionalEditingDomain editingDomain;
	private CommandResult commandResult;
	private ChangeDescription change;

	public AbstractTransactionalCommand(TransactionalEditingDomain domain, String label, List affectedFiles) {
		super(label);
		this.editingDomain = domain;
	}

	protected abstract CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info)
			throws ExecutionException;

	@Override
	public IStatus execute(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		ChangeRecorder recorder = new ChangeRecorder(editingDomain.getResourceSet());
		try {
			commandResult = doExecuteWithResult(monitor, info);
		} finally {
			change = recorder.endRecording();
			recorder.dispose();
		}
		return commandResult.getStatus();
	}

	@Override
	public IStatus undo(IProgressMonitor monitor, IAdaptable info) {
		change.applyAndReverse();
		return commandResult.getStatus();
	}

	@Override
	public IStatus redo(IProgressMonitor monitor, IAdaptable info) {
		change.applyAndReverse();
		return commandResult.getStatus();
	}
}
