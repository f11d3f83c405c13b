package fr.dormedex.se.goomod.goomod.impl;

import fr.dormedex.se.goomod.goomod.GoomodPackage;
import fr.dormedex.se.goomod.goomod.IOAction;
import fr.dormedex.se.goomod.goomod.Prompt;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>IOAction</b></em>'.
 *
 * @generated
 */
public abstract class IOActionImpl extends ActionImpl implements IOAction
{
  protected Prompt prompt;

  protected IOActionImpl()
  {
    super();
  }

  @Override
  protected EClass eStaticClass()
  {
    return GoomodPackage.Literals.IO_ACTION;
  }

  public Prompt getPrompt()
  {
    return prompt;
  }

  public NotificationChain basicSetPrompt(Prompt newPrompt, NotificationChain msgs)
  {
    Prompt oldPrompt = prompt;
    prompt = newPrompt;
    if (eNotificationRequired())
    {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, GoomodPackage.IO_ACTION__PROMPT, oldPrompt, newPrompt);
      if (msgs == null) msgs = notification; else msgs.add(notification);
    }
    return msgs;
  }

  public void setPrompt(Prompt newPrompt)
  {
    if (newPrompt != prompt)
    {
      NotificationChain msgs = null;
      if (prompt != null)
        msgs = ((InternalEObject)prompt).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - GoomodPackage.IO_ACTION__PROMPT, null, msgs);
      if (newPrompt != null)
        msgs = ((InternalEObject)newPrompt).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - GoomodPackage.IO_ACTION__PROMPT, null, msgs);
      msgs = basicSetPrompt(newPrompt, msgs);
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, GoomodPackage.IO_ACTION__PROMPT, newPrompt, newPrompt));
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
  {
    switch (featureID)
    {
      case GoomodPackage.IO_ACTION__PROMPT:
        return basicSetPrompt(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
      case GoomodPackage.IO_ACTION__PROMPT:
        return getPrompt();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
      case GoomodPackage.IO_ACTION__PROMPT:
        setPrompt((Prompt)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID)
  {
    switch (featureID)
    {
      case GoomodPackage.IO_ACTION__PROMPT:
        setPrompt((Prompt)null);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
      case GoomodPackage.IO_ACTION__PROMPT:
        return prompt != null;
    }
    return super.eIsSet(featureID);
  }
} //IOActionImpl
