package fr.dormedex.se.goomod.goomod.impl;

import fr.dormedex.se.goomod.goomod.Concept;
import fr.dormedex.se.goomod.goomod.GoomodPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Concept</b></em>'.
 *
 * @generated
 */
public class ConceptImpl extends EObjectImpl implements Concept
{
  protected static final String NAME_EDEFAULT = null;

  protected String name = NAME_EDEFAULT;

  protected static final boolean IS_CREATABLE_EDEFAULT = false;

  protected boolean isCreatable = IS_CREATABLE_EDEFAULT;

  protected static final boolean IS_UPDATABLE_EDEFAULT = false;

  protected boolean isUpdatable = IS_UPDATABLE_EDEFAULT;

  protected static final boolean IS_DELETABLE_EDEFAULT = false;

  protected boolean isDeletable = IS_DELETABLE_EDEFAULT;

  protected ConceptImpl()
  {
    super();
  }

  @Override
  protected EClass eStaticClass()
  {
    return GoomodPackage.Literals.CONCEPT;
  }

  public String getName()
  {
    return name;
  }

  public void setName(String newName)
  {
    String oldName = name;
    name = newName;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, GoomodPackage.CONCEPT__NAME, oldName, name));
  }

  public boolean isIsCreatable()
  {
    return isCreatable;
  }

  public void setIsCreatable(boolean newIsCreatable)
  {
    boolean oldIsCreatable = isCreatable;
    isCreatable = newIsCreatable;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, GoomodPackage.CONCEPT__IS_CREATABLE, oldIsCreatable, isCreatable));
  }

  public boolean isIsUpdatable()
  {
    return isUpdatable;
  }

  public void setIsUpdatable(boolean newIsUpdatable)
  {
    boolean oldIsUpdatable = isUpdatable;
    isUpdatable = newIsUpdatable;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, GoomodPackage.CONCEPT__IS_UPDATABLE, oldIsUpdatable, isUpdatable));
  }

  public boolean isIsDeletable()
  {
    return isDeletable;
  }

  public void setIsDeletable(boolean newIsDeletable)
  {
    boolean oldIsDeletable = isDeletable;
    isDeletable = newIsDeletable;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, GoomodPackage.CONCEPT__IS_DELETABLE, oldIsDeletable, isDeletable));
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
      case GoomodPackage.CONCEPT__NAME:
        return getName();
      case GoomodPackage.CONCEPT__IS_CREATABLE:
        return isIsCreatable();
      case GoomodPackage.CONCEPT__IS_UPDATABLE:
        return isIsUpdatable();
      case GoomodPackage.CONCEPT__IS_DELETABLE:
        return isIsDeletable();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
      case GoomodPackage.CONCEPT__NAME:
        setName((String)newValue);
        return;
      case GoomodPackage.CONCEPT__IS_CREATABLE:
        setIsCreatable((Boolean)newValue);
        return;
      case GoomodPackage.CONCEPT__IS_UPDATABLE:
        setIsUpdatable((Boolean)newValue);
        return;
      case GoomodPackage.CONCEPT__IS_DELETABLE:
        setIsDeletable((Boolean)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID)
  {
    switch (featureID)
    {
      case GoomodPackage.CONCEPT__NAME:
        setName(NAME_EDEFAULT);
        return;
      case GoomodPackage.CONCEPT__IS_CREATABLE:
        setIsCreatable(IS_CREATABLE_EDEFAULT);
        return;
      case GoomodPackage.CONCEPT__IS_UPDATABLE:
        setIsUpdatable(IS_UPDATABLE_EDEFAULT);
        return;
      case GoomodPackage.CONCEPT__IS_DELETABLE:
        setIsDeletable(IS_DELETABLE_EDEFAULT);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
      case GoomodPackage.CONCEPT__NAME:
        return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
      case GoomodPackage.CONCEPT__IS_CREATABLE:
        return isCreatable != IS_CREATABLE_EDEFAULT;
      case GoomodPackage.CONCEPT__IS_UPDATABLE:
        return isUpdatable != IS_UPDATABLE_EDEFAULT;
      case GoomodPackage.CONCEPT__IS_DELETABLE:
        return isDeletable != IS_DELETABLE_EDEFAULT;
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString()
  {
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (name: ");
    result.append(name);
    result.append(", isCreatable: ");
    result.append(isCreatable);
    result.append(", isUpdatable: ");
    result.append(isUpdatable);
    result.append(", isDeletable: ");
    result.append(isDeletable);
    result.append(')');
    return result.toString();
  }
} //ConceptImpl
