package fr.dormedex.se.goomod.goomod.impl;

import fr.dormedex.se.goomod.goomod.GoomodPackage;
import fr.dormedex.se.goomod.goomod.Prompt;
import fr.dormedex.se.goomod.goomod.PromptElement;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Prompt</b></em>'.
 *
 * @generated
 */
public class PromptImpl extends EObjectImpl implements Prompt
{
  protected EList<PromptElement> elements;

  protected PromptImpl()
  {
    super();
  }

  @Override
  protected EClass eStaticClass()
  {
    return GoomodPackage.Literals.PROMPT;
  }

  public EList<PromptElement> getElements()
  {
    if (elements == null)
    {
      elements = new EObjectContainmentEList<PromptElement>(PromptElement.class, this, GoomodPackage.PROMPT__ELEMENTS);
    }
    return elements;
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
  {
    switch (featureID)
    {
      case GoomodPackage.PROMPT__ELEMENTS:
        return ((InternalEList<?>)getElements()).basicRemove(otherEnd, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
      case GoomodPackage.PROMPT__ELEMENTS:
        return getElements();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
      case GoomodPackage.PROMPT__ELEMENTS:
        getElements().clear();
        getElements().addAll((Collection<? extends PromptElement>)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID)
  {
    switch (featureID)
    {
      case GoomodPackage.PROMPT__ELEMENTS:
        getElements().clear();
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
      case GoomodPackage.PROMPT__ELEMENTS:
        return elements != null && !elements.isEmpty();
    }
    return super.eIsSet(featureID);
  }

  /**
   * The prompt's text: its literals and the names of its variables, in order.
   */
  @Override
  public String toString()
  {
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer();
    for (PromptElement element : getElements())
    {
      if (element.getLiteral() != null) result.append(element.getLiteral().getStringSymbol());
      else if (element.getVariable() != null) result.append(element.getVariable().getName());
    }
    return result.toString();
  }
} //PromptImpl
