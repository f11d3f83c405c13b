package fr.dormedex.se.goomod.goomod.impl;

import fr.dormedex.se.goomod.goomod.Bind;
import fr.dormedex.se.goomod.goomod.GoomodPackage;
import fr.dormedex.se.goomod.goomod.Step;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Package</b></em>'.
 *
 * @generated
 */
public class PackageImpl extends EObjectImpl implements fr.dormedex.se.goomod.goomod.Package
{
  protected static final String NAME_EDEFAULT = null;

  protected String name = NAME_EDEFAULT;

  protected EList<Step> step;

  protected EList<Bind> bind;

  protected PackageImpl()
  {
    super();
  }

  @Override
  protected EClass eStaticClass()
  {
    return GoomodPackage.Literals.PACKAGE;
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
      eNotify(new ENotificationImpl(this, Notification.SET, GoomodPackage.PACKAGE__NAME, oldName, name));
  }

  public EList<Step> getStep()
  {
    if (step == null)
    {
      step = new EObjectContainmentEList<Step>(Step.class, this, GoomodPackage.PACKAGE__STEP);
    }
    return step;
  }

  public EList<Bind> getBind()
  {
    if (bind == null)
    {
      bind = new EObjectContainmentEList<Bind>(Bind.class, this, GoomodPackage.PACKAGE__BIND);
    }
    return bind;
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
  {
    switch (featureID)
    {
      case GoomodPackage.PACKAGE__STEP:
        return ((InternalEList<?>)getStep()).basicRemove(otherEnd, msgs);
      case GoomodPackage.PACKAGE__BIND:
        return ((InternalEList<?>)getBind()).basicRemove(otherEnd, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
      case GoomodPackage.PACKAGE__NAME:
        return getName();
      case GoomodPackage.PACKAGE__STEP:
        return getStep();
      case GoomodPackage.PACKAGE__BIND:
        return getBind();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
      case GoomodPackage.PACKAGE__NAME:
        setName((String)newValue);
        return;
      case GoomodPackage.PACKAGE__STEP:
        getStep().clear();
        getStep().addAll((Collection<? extends Step>)newValue);
        return;
      case GoomodPackage.PACKAGE__BIND:
        getBind().clear();
        getBind().addAll((Collection<? extends Bind>)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID)
  {
    switch (featureID)
    {
      case GoomodPackage.PACKAGE__NAME:
        setName(NAME_EDEFAULT);
        return;
      case GoomodPackage.PACKAGE__STEP:
        getStep().clear();
        return;
      case GoomodPackage.PACKAGE__BIND:
        getBind().clear();
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
      case GoomodPackage.PACKAGE__NAME:
        return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
      case GoomodPackage.PACKAGE__STEP:
        return step != null && !step.isEmpty();
      case GoomodPackage.PACKAGE__BIND:
        return bind != null && !bind.isEmpty();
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
    result.append(')');
    return result.toString();
  }
} //PackageImpl
