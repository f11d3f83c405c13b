package fr.dormedex.se.goomod.goomod.impl;

import fr.dormedex.se.goomod.goomod.GoomodPackage;
import fr.dormedex.se.goomod.goomod.Output;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Output</b></em>'.
 *
 * @generated
 */
public class OutputImpl extends IOActionImpl implements Output
{
  protected OutputImpl()
  {
    super();
  }

  @Override
  protected EClass eStaticClass()
  {
    return GoomodPackage.Literals.OUTPUT;
  }
} //OutputImpl
