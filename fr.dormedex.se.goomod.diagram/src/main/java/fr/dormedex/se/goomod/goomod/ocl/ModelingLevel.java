package fr.dormedex.se.goomod.goomod.ocl;

/**
 * The level at which an OCL expression is written: M2 expressions speak of the metaclasses of the
 * context object, M1 expressions of a user model.
 */
public enum ModelingLevel {
	M1, M2
}
