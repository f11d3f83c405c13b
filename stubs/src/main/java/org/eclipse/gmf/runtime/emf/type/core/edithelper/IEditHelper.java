/*
 * Stand-in for the GMF runtime, which no registry serves: only the members that GooMod calls,
 * written from its callers. No rendering, no diagram canvas, no extension registry.
 */
package org.eclipse.gmf.runtime.emf.type.core.edithelper;

/** Edits the elements of one element type; GooMod calls none of its members. */
public interface IEditHelper {
}
