/*
 * Stand-in for the GMF runtime, which no registry serves: only the members that GooMod calls,
 * written from its callers. No rendering, no diagram canvas, no extension registry.
 */
package org.eclipse.gmf.runtime.emf.type.core;

/** The element type of one metaclass. */
public interface IMetamodelType extends IElementType {
}
