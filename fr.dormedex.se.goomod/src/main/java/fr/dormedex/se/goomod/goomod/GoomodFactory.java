/*
 * Factory for the model types, with one create method for each type except Action and IOAction, so
 * those two are only built through their subtypes. getGoomodPackage links back to the metadata.
 */
package fr.dormedex.se.goomod.goomod;

import fr.dormedex.se.goomod.goomod.impl.GoomodFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface GoomodFactory extends EFactory
{
  /**
   * Shared instance, set from the implementation's init call when this interface is first
   * initialized.
   */
  GoomodFactory eINSTANCE = GoomodFactoryImpl.init();

  Step createStep();

  Concept createConcept();

  OclExpression createOclExpression();

  Bind createBind();

  Assignment createAssignment();

  Input createInput();

  Output createOutput();

  Variable createVariable();

  StringLiteral createStringLiteral();

  PromptElement createPromptElement();

  Prompt createPrompt();

  /**
   * Here Package means this model's Package type, which shadows java.lang.Package inside this Java
   * package.
   */
  Package createPackage();

  GoomodPackage getGoomodPackage();

} //GoomodFactory
