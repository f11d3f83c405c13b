/*
 * I/O action with nothing beyond the prompt it inherits from IOAction.
 */
package fr.dormedex.se.goomod.goomod;

public interface Output extends IOAction
{
} // Output
