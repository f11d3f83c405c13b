/*
 * I/O action that, besides its inherited prompt, refers to one Variable.
 */
package fr.dormedex.se.goomod.goomod;

public interface Input extends IOAction
{
  Variable getVariable();

  void setVariable(Variable value);

} // Input
