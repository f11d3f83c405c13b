/*
 * Stand-in for the GMF runtime, which no registry serves: only the members that GooMod calls,
 * written from its callers. No rendering, no diagram canvas, no extension registry.
 */
package org.eclipse.gmf.runtime.common.core.command;

import org.eclipse.core.commands.operations.IUndoableOperation;

/** An undoable operation that GMF runs. */
public interface ICommand extends IUndoableOperation {
}
