/*
 * Stand-in for the GMF runtime, which no registry serves: only the members that GooMod calls,
 * written from its callers. No rendering, no diagram canvas, no extension registry.
 */
package org.eclipse.gmf.runtime.common.core.command;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class CommandResult {

	private final IStatus status;

	public CommandResult(IStatus status) {
		this.status = status;
	}

	public static CommandResult newOKCommandResult() {
		return new CommandResult(Status.OK_STATUS);
	}

	public static CommandResult newErrorCommandResult(String errorMessage) {
		return new CommandResult(new Status(IStatus.ERROR, "org.eclipse.gmf.runtime.common.core", errorMessage));
	}

	public IStatus getStatus() {
		return status;
	}
}
