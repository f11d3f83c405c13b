package fr.dormedex.se.goomod.goomod.impl;

import fr.dormedex.se.goomod.goomod.GoomodPackage;
import fr.dormedex.se.goomod.goomod.StringLiteral;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>StringLiteral</b></em>'.
 *
 * @generated
 */
public class StringLiteralImpl extends EObjectImpl implements StringLiteral
{
  protected static final String STRING_SYMBOL_EDEFAULT = null;

  protected String stringSymbol = STRING_SYMBOL_EDEFAULT;

  protected StringLiteralImpl()
  {
    super();
  }

  @Override
  protected EClass eStaticClass()
  {
    return GoomodPackage.Literals.STRING_LITERAL;
  }

  public String getStringSymbol()
  {
    return stringSymbol;
  }

  public void setStringSymbol(String newStringSymbol)
  {
    String oldStringSymbol = stringSymbol;
    stringSymbol = newStringSymbol;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, GoomodPackage.STRING_LITERAL__STRING_SYMBOL, oldStringSymbol, stringSymbol));
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
      case GoomodPackage.STRING_LITERAL__STRING_SYMBOL:
        return getStringSymbol();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
      case GoomodPackage.STRING_LITERAL__STRING_SYMBOL:
        setStringSymbol((String)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID)
  {
    switch (featureID)
    {
      case GoomodPackage.STRING_LITERAL__STRING_SYMBOL:
        setStringSymbol(STRING_SYMBOL_EDEFAULT);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
      case GoomodPackage.STRING_LITERAL__STRING_SYMBOL:
        return STRING_SYMBOL_EDEFAULT == null ? stringSymbol != null : !STRING_SYMBOL_EDEFAULT.equals(stringSymbol);
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString()
  {
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (stringSymbol: ");
    result.append(stringSymbol);
    result.append(')');
    return result.toString();
  }
} //StringLiteralImpl
