package fr.dormedex.se.goomod.goomod.impl;

import fr.dormedex.se.goomod.goomod.GoomodPackage;
import fr.dormedex.se.goomod.goomod.PromptElement;
import fr.dormedex.se.goomod.goomod.StringLiteral;
import fr.dormedex.se.goomod.goomod.Variable;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>PromptElement</b></em>'.
 *
 * @generated
 */
public class PromptElementImpl extends EObjectImpl implements PromptElement
{
  protected StringLiteral literal;

  protected Variable variable;

  protected PromptElementImpl()
  {
    super();
  }

  @Override
  protected EClass eStaticClass()
  {
    return GoomodPackage.Literals.PROMPT_ELEMENT;
  }

  public StringLiteral getLiteral()
  {
    return literal;
  }

  public NotificationChain basicSetLiteral(StringLiteral newLiteral, NotificationChain msgs)
  {
    StringLiteral oldLiteral = literal;
    literal = newLiteral;
    if (eNotificationRequired())
    {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, GoomodPackage.PROMPT_ELEMENT__LITERAL, oldLiteral, newLiteral);
      if (msgs == null) msgs = notification; else msgs.add(notification);
    }
    return msgs;
  }

  public void setLiteral(StringLiteral newLiteral)
  {
    if (newLiteral != literal)
    {
      NotificationChain msgs = null;
      if (literal != null)
        msgs = ((InternalEObject)literal).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - GoomodPackage.PROMPT_ELEMENT__LITERAL, null, msgs);
      if (newLiteral != null)
        msgs = ((InternalEObject)newLiteral).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - GoomodPackage.PROMPT_ELEMENT__LITERAL, null, msgs);
      msgs = basicSetLiteral(newLiteral, msgs);
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, GoomodPackage.PROMPT_ELEMENT__LITERAL, newLiteral, newLiteral));
  }

  public Variable getVariable()
  {
    if (variable != null && variable.eIsProxy())
    {
      InternalEObject oldVariable = (InternalEObject)variable;
      variable = (Variable)eResolveProxy(oldVariable);
      if (variable != oldVariable)
      {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, GoomodPackage.PROMPT_ELEMENT__VARIABLE, oldVariable, variable));
      }
    }
    return variable;
  }

  public Variable basicGetVariable()
  {
    return variable;
  }

  public void setVariable(Variable newVariable)
  {
    Variable oldVariable = variable;
    variable = newVariable;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, GoomodPackage.PROMPT_ELEMENT__VARIABLE, oldVariable, variable));
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
  {
    switch (featureID)
    {
      case GoomodPackage.PROMPT_ELEMENT__LITERAL:
        return basicSetLiteral(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
      case GoomodPackage.PROMPT_ELEMENT__LITERAL:
        return getLiteral();
      case GoomodPackage.PROMPT_ELEMENT__VARIABLE:
        if (resolve) return getVariable();
        return basicGetVariable();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
      case GoomodPackage.PROMPT_ELEMENT__LITERAL:
        setLiteral((StringLiteral)newValue);
        return;
      case GoomodPackage.PROMPT_ELEMENT__VARIABLE:
        setVariable((Variable)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID)
  {
    switch (featureID)
    {
      case GoomodPackage.PROMPT_ELEMENT__LITERAL:
        setLiteral((StringLiteral)null);
        return;
      case GoomodPackage.PROMPT_ELEMENT__VARIABLE:
        setVariable((Variable)null);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
      case GoomodPackage.PROMPT_ELEMENT__LITERAL:
        return literal != null;
      case GoomodPackage.PROMPT_ELEMENT__VARIABLE:
        return variable != null;
    }
    return super.eIsSet(featureID);
  }
} //PromptElementImpl
