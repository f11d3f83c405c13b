package fr.dormedex.se.goomod.goomod.impl;

import fr.dormedex.se.goomod.goomod.Assignment;
import fr.dormedex.se.goomod.goomod.GoomodPackage;
import fr.dormedex.se.goomod.goomod.OclExpression;
import fr.dormedex.se.goomod.goomod.Variable;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Assignment</b></em>'.
 *
 * @generated
 */
public class AssignmentImpl extends ActionImpl implements Assignment
{
  protected OclExpression rightValue;

  protected Variable leftValue;

  protected AssignmentImpl()
  {
    super();
  }

  @Override
  protected EClass eStaticClass()
  {
    return GoomodPackage.Literals.ASSIGNMENT;
  }

  public OclExpression getRightValue()
  {
    return rightValue;
  }

  public NotificationChain basicSetRightValue(OclExpression newRightValue, NotificationChain msgs)
  {
    OclExpression oldRightValue = rightValue;
    rightValue = newRightValue;
    if (eNotificationRequired())
    {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, GoomodPackage.ASSIGNMENT__RIGHT_VALUE, oldRightValue, newRightValue);
      if (msgs == null) msgs = notification; else msgs.add(notification);
    }
    return msgs;
  }

  public void setRightValue(OclExpression newRightValue)
  {
    if (newRightValue != rightValue)
    {
      NotificationChain msgs = null;
      if (rightValue != null)
        msgs = ((InternalEObject)rightValue).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - GoomodPackage.ASSIGNMENT__RIGHT_VALUE, null, msgs);
      if (newRightValue != null)
        msgs = ((InternalEObject)newRightValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - GoomodPackage.ASSIGNMENT__RIGHT_VALUE, null, msgs);
      msgs = basicSetRightValue(newRightValue, msgs);
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, GoomodPackage.ASSIGNMENT__RIGHT_VALUE, newRightValue, newRightValue));
  }

  public Variable getLeftValue()
  {
    if (leftValue != null && leftValue.eIsProxy())
    {
      InternalEObject oldLeftValue = (InternalEObject)leftValue;
      leftValue = (Variable)eResolveProxy(oldLeftValue);
      if (leftValue != oldLeftValue)
      {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, GoomodPackage.ASSIGNMENT__LEFT_VALUE, oldLeftValue, leftValue));
      }
    }
    return leftValue;
  }

  public Variable basicGetLeftValue()
  {
    return leftValue;
  }

  public void setLeftValue(Variable newLeftValue)
  {
    Variable oldLeftValue = leftValue;
    leftValue = newLeftValue;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, GoomodPackage.ASSIGNMENT__LEFT_VALUE, oldLeftValue, leftValue));
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
  {
    switch (featureID)
    {
      case GoomodPackage.ASSIGNMENT__RIGHT_VALUE:
        return basicSetRightValue(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
      case GoomodPackage.ASSIGNMENT__RIGHT_VALUE:
        return getRightValue();
      case GoomodPackage.ASSIGNMENT__LEFT_VALUE:
        if (resolve) return getLeftValue();
        return basicGetLeftValue();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
      case GoomodPackage.ASSIGNMENT__RIGHT_VALUE:
        setRightValue((OclExpression)newValue);
        return;
      case GoomodPackage.ASSIGNMENT__LEFT_VALUE:
        setLeftValue((Variable)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID)
  {
    switch (featureID)
    {
      case GoomodPackage.ASSIGNMENT__RIGHT_VALUE:
        setRightValue((OclExpression)null);
        return;
      case GoomodPackage.ASSIGNMENT__LEFT_VALUE:
        setLeftValue((Variable)null);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
      case GoomodPackage.ASSIGNMENT__RIGHT_VALUE:
        return rightValue != null;
      case GoomodPackage.ASSIGNMENT__LEFT_VALUE:
        return leftValue != null;
    }
    return super.eIsSet(featureID);
  }

  /**
   * The assignment as "variable := OCL body".
   */
  @Override
  public String toString()
  {
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer();
    result.append(leftValue != null ? leftValue.getName() : "?");
    result.append(" := ");
    result.append(rightValue != null ? rightValue.getBody() : "?");
    return result.toString();
  }
} //AssignmentImpl
