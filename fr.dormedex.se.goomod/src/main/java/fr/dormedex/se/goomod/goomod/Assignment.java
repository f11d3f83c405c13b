/*
 * Action holding one Variable on its left side and one OclExpression on its right, each
 * replaceable through its setter.
 */
package fr.dormedex.se.goomod.goomod;

public interface Assignment extends Action
{
  OclExpression getRightValue();

  void setRightValue(OclExpression value);

  Variable getLeftValue();

  void setLeftValue(Variable value);

} // Assignment
