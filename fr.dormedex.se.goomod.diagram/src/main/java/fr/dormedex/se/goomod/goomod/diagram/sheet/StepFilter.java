/*
 * Accepts an object only when it is a GMF graphical edit part whose notation View refers to a Step
 * model element; it rejects any other object, including null.
 */
package fr.dormedex.se.goomod.goomod.diagram.sheet;

import fr.dormedex.se.goomod.goomod.Step;

import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.jface.viewers.IFilter;

public class StepFilter implements IFilter {
 public boolean select(Object toTest) {
  if (toTest instanceof IGraphicalEditPart) {
      View viewObject = (View)((IGraphicalEditPart)toTest).getModel();
      Object model = viewObject.getElement();
      if (model instanceof Step) {
       return true;
      }
  }
  return false;
 }
}
