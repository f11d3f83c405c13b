/*
 * Named expression with a text body, a comment string and a list of Variable parameters; Step
 * lists these as pre- and postconditions.
 */
package fr.dormedex.se.goomod.goomod;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface OclExpression extends EObject
{
  EList<Variable> getParameter();

  String getBody();

  void setBody(String value);

  String getName();

  void setName(String value);

  String getComment();

  void setComment(String value);

} // OclExpression
