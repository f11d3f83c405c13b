/*
 * Action carrying one Prompt, which Input and Output inherit.
 */
package fr.dormedex.se.goomod.goomod;

public interface IOAction extends Action
{
  Prompt getPrompt();

  void setPrompt(Prompt value);

} // IOAction
