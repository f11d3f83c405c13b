package fr.dormedex.se.goomod.goomod.impl;

import fr.dormedex.se.goomod.goomod.Action;
import fr.dormedex.se.goomod.goomod.GoomodPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Action</b></em>'.
 *
 * @generated
 */
public abstract class ActionImpl extends EObjectImpl implements Action
{
  protected ActionImpl()
  {
    super();
  }

  @Override
  protected EClass eStaticClass()
  {
    return GoomodPackage.Literals.ACTION;
  }
} //ActionImpl
