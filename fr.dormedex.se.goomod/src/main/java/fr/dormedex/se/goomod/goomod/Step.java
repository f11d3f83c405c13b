/*
 * Named step with initial and final flags and a comment. It holds lists of concepts, pre- and
 * postcondition expressions, entry and exit actions, and variables, and Bind links steps together.
 */
package fr.dormedex.se.goomod.goomod;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Step extends EObject
{
  String getName();

  void setName(String value);

  boolean isIsInitial();

  void setIsInitial(boolean value);

  boolean isIsFinal();

  void setIsFinal(boolean value);

  String getComment();

  void setComment(String value);

  /**
   * List-valued features have no setters, so callers change them through the returned EList.
   */
  EList<Concept> getConcept();

  EList<OclExpression> getPrecondition();

  EList<OclExpression> getPostcondition();

  EList<Action> getEntry();

  EList<Action> getExit();

  EList<Variable> getVariable();

} // Step
