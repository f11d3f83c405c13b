package fr.dormedex.se.goomod.goomod.impl;

import fr.dormedex.se.goomod.goomod.Bind;
import fr.dormedex.se.goomod.goomod.GoomodPackage;
import fr.dormedex.se.goomod.goomod.Step;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Bind</b></em>'.
 *
 * @generated
 */
public class BindImpl extends EObjectImpl implements Bind
{
  protected static final boolean IS_OPTIONAL_EDEFAULT = false;

  protected boolean isOptional = IS_OPTIONAL_EDEFAULT;

  protected Step head;

  protected Step tail;

  protected BindImpl()
  {
    super();
  }

  @Override
  protected EClass eStaticClass()
  {
    return GoomodPackage.Literals.BIND;
  }

  public boolean isIsOptional()
  {
    return isOptional;
  }

  public void setIsOptional(boolean newIsOptional)
  {
    boolean oldIsOptional = isOptional;
    isOptional = newIsOptional;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, GoomodPackage.BIND__IS_OPTIONAL, oldIsOptional, isOptional));
  }

  public Step getHead()
  {
    if (head != null && head.eIsProxy())
    {
      InternalEObject oldHead = (InternalEObject)head;
      head = (Step)eResolveProxy(oldHead);
      if (head != oldHead)
      {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, GoomodPackage.BIND__HEAD, oldHead, head));
      }
    }
    return head;
  }

  public Step basicGetHead()
  {
    return head;
  }

  public void setHead(Step newHead)
  {
    Step oldHead = head;
    head = newHead;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, GoomodPackage.BIND__HEAD, oldHead, head));
  }

  public Step getTail()
  {
    if (tail != null && tail.eIsProxy())
    {
      InternalEObject oldTail = (InternalEObject)tail;
      tail = (Step)eResolveProxy(oldTail);
      if (tail != oldTail)
      {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, GoomodPackage.BIND__TAIL, oldTail, tail));
      }
    }
    return tail;
  }

  public Step basicGetTail()
  {
    return tail;
  }

  public void setTail(Step newTail)
  {
    Step oldTail = tail;
    tail = newTail;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, GoomodPackage.BIND__TAIL, oldTail, tail));
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
      case GoomodPackage.BIND__IS_OPTIONAL:
        return isIsOptional();
      case GoomodPackage.BIND__HEAD:
        if (resolve) return getHead();
        return basicGetHead();
      case GoomodPackage.BIND__TAIL:
        if (resolve) return getTail();
        return basicGetTail();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
      case GoomodPackage.BIND__IS_OPTIONAL:
        setIsOptional((Boolean)newValue);
        return;
      case GoomodPackage.BIND__HEAD:
        setHead((Step)newValue);
        return;
      case GoomodPackage.BIND__TAIL:
        setTail((Step)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID)
  {
    switch (featureID)
    {
      case GoomodPackage.BIND__IS_OPTIONAL:
        setIsOptional(IS_OPTIONAL_EDEFAULT);
        return;
      case GoomodPackage.BIND__HEAD:
        setHead((Step)null);
        return;
      case GoomodPackage.BIND__TAIL:
        setTail((Step)null);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
      case GoomodPackage.BIND__IS_OPTIONAL:
        return isOptional != IS_OPTIONAL_EDEFAULT;
      case GoomodPackage.BIND__HEAD:
        return head != null;
      case GoomodPackage.BIND__TAIL:
        return tail != null;
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString()
  {
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (isOptional: ");
    result.append(isOptional);
    result.append(')');
    return result.toString();
  }
} //BindImpl
