package fr.dormedex.se.goomod.goomod.impl;

import fr.dormedex.se.goomod.goomod.Action;
import fr.dormedex.se.goomod.goomod.Concept;
import fr.dormedex.se.goomod.goomod.GoomodPackage;
import fr.dormedex.se.goomod.goomod.OclExpression;
import fr.dormedex.se.goomod.goomod.Step;
import fr.dormedex.se.goomod.goomod.Variable;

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
 * An implementation of the model object '<em><b>Step</b></em>'.
 *
 * @generated
 */
public class StepImpl extends EObjectImpl implements Step
{
  protected static final String NAME_EDEFAULT = null;

  protected String name = NAME_EDEFAULT;

  protected static final boolean IS_INITIAL_EDEFAULT = false;

  protected boolean isInitial = IS_INITIAL_EDEFAULT;

  protected static final boolean IS_FINAL_EDEFAULT = false;

  protected boolean isFinal = IS_FINAL_EDEFAULT;

  protected static final String COMMENT_EDEFAULT = null;

  protected String comment = COMMENT_EDEFAULT;

  protected EList<Concept> concept;

  protected EList<OclExpression> precondition;

  protected EList<OclExpression> postcondition;

  protected EList<Action> entry;

  protected EList<Action> exit;

  protected EList<Variable> variable;

  protected StepImpl()
  {
    super();
  }

  @Override
  protected EClass eStaticClass()
  {
    return GoomodPackage.Literals.STEP;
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
      eNotify(new ENotificationImpl(this, Notification.SET, GoomodPackage.STEP__NAME, oldName, name));
  }

  public boolean isIsInitial()
  {
    return isInitial;
  }

  public void setIsInitial(boolean newIsInitial)
  {
    boolean oldIsInitial = isInitial;
    isInitial = newIsInitial;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, GoomodPackage.STEP__IS_INITIAL, oldIsInitial, isInitial));
  }

  public boolean isIsFinal()
  {
    return isFinal;
  }

  public void setIsFinal(boolean newIsFinal)
  {
    boolean oldIsFinal = isFinal;
    isFinal = newIsFinal;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, GoomodPackage.STEP__IS_FINAL, oldIsFinal, isFinal));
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
      eNotify(new ENotificationImpl(this, Notification.SET, GoomodPackage.STEP__COMMENT, oldComment, comment));
  }

  public EList<Concept> getConcept()
  {
    if (concept == null)
    {
      concept = new EObjectContainmentEList<Concept>(Concept.class, this, GoomodPackage.STEP__CONCEPT);
    }
    return concept;
  }

  public EList<OclExpression> getPrecondition()
  {
    if (precondition == null)
    {
      precondition = new EObjectContainmentEList<OclExpression>(OclExpression.class, this, GoomodPackage.STEP__PRECONDITION);
    }
    return precondition;
  }

  public EList<OclExpression> getPostcondition()
  {
    if (postcondition == null)
    {
      postcondition = new EObjectContainmentEList<OclExpression>(OclExpression.class, this, GoomodPackage.STEP__POSTCONDITION);
    }
    return postcondition;
  }

  public EList<Action> getEntry()
  {
    if (entry == null)
    {
      entry = new EObjectContainmentEList<Action>(Action.class, this, GoomodPackage.STEP__ENTRY);
    }
    return entry;
  }

  public EList<Action> getExit()
  {
    if (exit == null)
    {
      exit = new EObjectContainmentEList<Action>(Action.class, this, GoomodPackage.STEP__EXIT);
    }
    return exit;
  }

  public EList<Variable> getVariable()
  {
    if (variable == null)
    {
      variable = new EObjectContainmentEList<Variable>(Variable.class, this, GoomodPackage.STEP__VARIABLE);
    }
    return variable;
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
  {
    switch (featureID)
    {
      case GoomodPackage.STEP__CONCEPT:
        return ((InternalEList<?>)getConcept()).basicRemove(otherEnd, msgs);
      case GoomodPackage.STEP__PRECONDITION:
        return ((InternalEList<?>)getPrecondition()).basicRemove(otherEnd, msgs);
      case GoomodPackage.STEP__POSTCONDITION:
        return ((InternalEList<?>)getPostcondition()).basicRemove(otherEnd, msgs);
      case GoomodPackage.STEP__ENTRY:
        return ((InternalEList<?>)getEntry()).basicRemove(otherEnd, msgs);
      case GoomodPackage.STEP__EXIT:
        return ((InternalEList<?>)getExit()).basicRemove(otherEnd, msgs);
      case GoomodPackage.STEP__VARIABLE:
        return ((InternalEList<?>)getVariable()).basicRemove(otherEnd, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
      case GoomodPackage.STEP__NAME:
        return getName();
      case GoomodPackage.STEP__IS_INITIAL:
        return isIsInitial();
      case GoomodPackage.STEP__IS_FINAL:
        return isIsFinal();
      case GoomodPackage.STEP__COMMENT:
        return getComment();
      case GoomodPackage.STEP__CONCEPT:
        return getConcept();
      case GoomodPackage.STEP__PRECONDITION:
        return getPrecondition();
      case GoomodPackage.STEP__POSTCONDITION:
        return getPostcondition();
      case GoomodPackage.STEP__ENTRY:
        return getEntry();
      case GoomodPackage.STEP__EXIT:
        return getExit();
      case GoomodPackage.STEP__VARIABLE:
        return getVariable();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
      case GoomodPackage.STEP__NAME:
        setName((String)newValue);
        return;
      case GoomodPackage.STEP__IS_INITIAL:
        setIsInitial((Boolean)newValue);
        return;
      case GoomodPackage.STEP__IS_FINAL:
        setIsFinal((Boolean)newValue);
        return;
      case GoomodPackage.STEP__COMMENT:
        setComment((String)newValue);
        return;
      case GoomodPackage.STEP__CONCEPT:
        getConcept().clear();
        getConcept().addAll((Collection<? extends Concept>)newValue);
        return;
      case GoomodPackage.STEP__PRECONDITION:
        getPrecondition().clear();
        getPrecondition().addAll((Collection<? extends OclExpression>)newValue);
        return;
      case GoomodPackage.STEP__POSTCONDITION:
        getPostcondition().clear();
        getPostcondition().addAll((Collection<? extends OclExpression>)newValue);
        return;
      case GoomodPackage.STEP__ENTRY:
        getEntry().clear();
        getEntry().addAll((Collection<? extends Action>)newValue);
        return;
      case GoomodPackage.STEP__EXIT:
        getExit().clear();
        getExit().addAll((Collection<? extends Action>)newValue);
        return;
      case GoomodPackage.STEP__VARIABLE:
        getVariable().clear();
        getVariable().addAll((Collection<? extends Variable>)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID)
  {
    switch (featureID)
    {
      case GoomodPackage.STEP__NAME:
        setName(NAME_EDEFAULT);
        return;
      case GoomodPackage.STEP__IS_INITIAL:
        setIsInitial(IS_INITIAL_EDEFAULT);
        return;
      case GoomodPackage.STEP__IS_FINAL:
        setIsFinal(IS_FINAL_EDEFAULT);
        return;
      case GoomodPackage.STEP__COMMENT:
        setComment(COMMENT_EDEFAULT);
        return;
      case GoomodPackage.STEP__CONCEPT:
        getConcept().clear();
        return;
      case GoomodPackage.STEP__PRECONDITION:
        getPrecondition().clear();
        return;
      case GoomodPackage.STEP__POSTCONDITION:
        getPostcondition().clear();
        return;
      case GoomodPackage.STEP__ENTRY:
        getEntry().clear();
        return;
      case GoomodPackage.STEP__EXIT:
        getExit().clear();
        return;
      case GoomodPackage.STEP__VARIABLE:
        getVariable().clear();
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
      case GoomodPackage.STEP__NAME:
        return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
      case GoomodPackage.STEP__IS_INITIAL:
        return isInitial != IS_INITIAL_EDEFAULT;
      case GoomodPackage.STEP__IS_FINAL:
        return isFinal != IS_FINAL_EDEFAULT;
      case GoomodPackage.STEP__COMMENT:
        return COMMENT_EDEFAULT == null ? comment != null : !COMMENT_EDEFAULT.equals(comment);
      case GoomodPackage.STEP__CONCEPT:
        return concept != null && !concept.isEmpty();
      case GoomodPackage.STEP__PRECONDITION:
        return precondition != null && !precondition.isEmpty();
      case GoomodPackage.STEP__POSTCONDITION:
        return postcondition != null && !postcondition.isEmpty();
      case GoomodPackage.STEP__ENTRY:
        return entry != null && !entry.isEmpty();
      case GoomodPackage.STEP__EXIT:
        return exit != null && !exit.isEmpty();
      case GoomodPackage.STEP__VARIABLE:
        return variable != null && !variable.isEmpty();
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
    result.append(", isInitial: ");
    result.append(isInitial);
    result.append(", isFinal: ");
    result.append(isFinal);
    result.append(", comment: ");
    result.append(comment);
    result.append(')');
    return result.toString();
  }
} //StepImpl
