package fr.dormedex.se.goomod.goomod.impl;

import fr.dormedex.se.goomod.goomod.Assignment;
import fr.dormedex.se.goomod.goomod.Bind;
import fr.dormedex.se.goomod.goomod.Concept;
import fr.dormedex.se.goomod.goomod.GoomodFactory;
import fr.dormedex.se.goomod.goomod.GoomodPackage;
import fr.dormedex.se.goomod.goomod.Input;
import fr.dormedex.se.goomod.goomod.OclExpression;
import fr.dormedex.se.goomod.goomod.Output;
import fr.dormedex.se.goomod.goomod.Prompt;
import fr.dormedex.se.goomod.goomod.PromptElement;
import fr.dormedex.se.goomod.goomod.Step;
import fr.dormedex.se.goomod.goomod.StringLiteral;
import fr.dormedex.se.goomod.goomod.Variable;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 *
 * @generated
 */
public class GoomodFactoryImpl extends EFactoryImpl implements GoomodFactory
{
  /**
   * Returns the factory registered for the package's namespace URI, or a new one.
   */
  public static GoomodFactory init()
  {
    try
    {
      GoomodFactory theGoomodFactory = (GoomodFactory)EPackage.Registry.INSTANCE.getEFactory(GoomodPackage.eNS_URI);
      if (theGoomodFactory != null)
      {
        return theGoomodFactory;
      }
    }
    catch (Exception exception)
    {
      EcorePlugin.INSTANCE.log(exception);
    }
    return new GoomodFactoryImpl();
  }

  public GoomodFactoryImpl()
  {
    super();
  }

  @Override
  public EObject create(EClass eClass)
  {
    switch (eClass.getClassifierID())
    {
      case GoomodPackage.STEP: return createStep();
      case GoomodPackage.CONCEPT: return createConcept();
      case GoomodPackage.OCL_EXPRESSION: return createOclExpression();
      case GoomodPackage.BIND: return createBind();
      case GoomodPackage.ASSIGNMENT: return createAssignment();
      case GoomodPackage.INPUT: return createInput();
      case GoomodPackage.OUTPUT: return createOutput();
      case GoomodPackage.VARIABLE: return createVariable();
      case GoomodPackage.STRING_LITERAL: return createStringLiteral();
      case GoomodPackage.PROMPT_ELEMENT: return createPromptElement();
      case GoomodPackage.PROMPT: return createPrompt();
      case GoomodPackage.PACKAGE: return createPackage();
      default:
        throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
    }
  }

  public Step createStep()
  {
    StepImpl step = new StepImpl();
    return step;
  }

  public Concept createConcept()
  {
    ConceptImpl concept = new ConceptImpl();
    return concept;
  }

  public OclExpression createOclExpression()
  {
    OclExpressionImpl oclExpression = new OclExpressionImpl();
    return oclExpression;
  }

  public Bind createBind()
  {
    BindImpl bind = new BindImpl();
    return bind;
  }

  public Assignment createAssignment()
  {
    AssignmentImpl assignment = new AssignmentImpl();
    return assignment;
  }

  public Input createInput()
  {
    InputImpl input = new InputImpl();
    return input;
  }

  public Output createOutput()
  {
    OutputImpl output = new OutputImpl();
    return output;
  }

  public Variable createVariable()
  {
    VariableImpl variable = new VariableImpl();
    return variable;
  }

  public StringLiteral createStringLiteral()
  {
    StringLiteralImpl stringLiteral = new StringLiteralImpl();
    return stringLiteral;
  }

  public PromptElement createPromptElement()
  {
    PromptElementImpl promptElement = new PromptElementImpl();
    return promptElement;
  }

  public Prompt createPrompt()
  {
    PromptImpl prompt = new PromptImpl();
    return prompt;
  }

  public fr.dormedex.se.goomod.goomod.Package createPackage()
  {
    PackageImpl package_ = new PackageImpl();
    return package_;
  }

  public GoomodPackage getGoomodPackage()
  {
    return (GoomodPackage)getEPackage();
  }

} //GoomodFactoryImpl
