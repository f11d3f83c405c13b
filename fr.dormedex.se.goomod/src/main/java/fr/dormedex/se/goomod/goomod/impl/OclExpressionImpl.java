package fr.dormedex.se.goomod.goomod.impl;

import fr.dormedex.se.goomod.goomod.GoomodPackage;
import fr.dormedex.se.goomod.goomod.OclExpression;
import fr.dormedex.se.goomod.goomod.Variable;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>OclExpression</b></em>'.
 *
 * @generated
 */
public class OclExpressionImpl extends EObjectImpl implements OclExpression
{
  protected EList<Variable> parameter;

  protected static final String BODY_EDEFAULT = null;

  protected String body = BODY_EDEFAULT;

  protected static final String NAME_EDEFAULT = null;

  protected String name = NAME_EDEFAULT;

  protected static final String COMMENT_EDEFAULT = null;

  protected String comment = COMMENT_EDEFAULT;

  protected OclExpressionImpl()
  {
    super();
  }

  @Override
  protected EClass eStaticClass()
  {
    return GoomodPackage.Literals.OCL_EXPRESSION;
  }

  public EList<Variable> getParameter()
  {
    if (parameter == null)
    {
      parameter = new EObjectResolvingEList<Variable>(Variable.class, this, GoomodPackage.OCL_EXPRESSION__PARAMETER);
    }
    return parameter;
  }

  public String getBody()
  {
    return body;
  }

  public void setBody(String newBody)
  {
    String oldBody = body;
    body = newBody;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, GoomodPackage.OCL_EXPRESSION__BODY, oldBody, body));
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
      eNotify(new ENotificationImpl(this, Notification.SET, GoomodPackage.OCL_EXPRESSION__NAME, oldName, name));
  }

  public String getComment()
  {
    return comment;
  }

  public void setComment(String newComment)
  {
    String oldComment = comment;
    comment = newComment;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, GoomodPackage.OCL_EXPRESSION__COMMENT, oldComment, comment));
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
      case GoomodPackage.OCL_EXPRESSION__PARAMETER:
        return getParameter();
      case GoomodPackage.OCL_EXPRESSION__BODY:
        return getBody();
      case GoomodPackage.OCL_EXPRESSION__NAME:
        return getName();
      case GoomodPackage.OCL_EXPRESSION__COMMENT:
        return getComment();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
      case GoomodPackage.OCL_EXPRESSION__PARAMETER:
        getParameter().clear();
        getParameter().addAll((Collection<? extends Variable>)newValue);
        return;
      case GoomodPackage.OCL_EXPRESSION__BODY:
        setBody((String)newValue);
        return;
      case GoomodPackage.OCL_EXPRESSION__NAME:
        setName((String)newValue);
        return;
      case GoomodPackage.OCL_EXPRESSION__COMMENT:
        setComment((String)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID)
  {
    switch (featureID)
    {
      case GoomodPackage.OCL_EXPRESSION__PARAMETER:
        getParameter().clear();
        return;
      case GoomodPackage.OCL_EXPRESSION__BODY:
        setBody(BODY_EDEFAULT);
        return;
      case GoomodPackage.OCL_EXPRESSION__NAME:
        setName(NAME_EDEFAULT);
        return;
      case GoomodPackage.OCL_EXPRESSION__COMMENT:
        setComment(COMMENT_EDEFAULT);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
      case GoomodPackage.OCL_EXPRESSION__PARAMETER:
        return parameter != null && !parameter.isEmpty();
      case GoomodPackage.OCL_EXPRESSION__BODY:
        return BODY_EDEFAULT == null ? body != null : !BODY_EDEFAULT.equals(body);
      case GoomodPackage.OCL_EXPRESSION__NAME:
        return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
      case GoomodPackage.OCL_EXPRESSION__COMMENT:
        return COMMENT_EDEFAULT == null ? comment != null : !COMMENT_EDEFAULT.equals(comment);
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString()
  {
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (body: ");
    result.append(body);
    result.append(", name: ");
    result.append(name);
    result.append(", comment: ");
    result.append(comment);
    result.append(')');
    return result.toString();
  }
} //OclExpressionImpl
