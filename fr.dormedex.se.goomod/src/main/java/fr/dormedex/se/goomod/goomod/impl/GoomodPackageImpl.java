package fr.dormedex.se.goomod.goomod.impl;

import fr.dormedex.se.goomod.goomod.Action;
import fr.dormedex.se.goomod.goomod.Assignment;
import fr.dormedex.se.goomod.goomod.Bind;
import fr.dormedex.se.goomod.goomod.Concept;
import fr.dormedex.se.goomod.goomod.GoomodFactory;
import fr.dormedex.se.goomod.goomod.GoomodPackage;
import fr.dormedex.se.goomod.goomod.IOAction;
import fr.dormedex.se.goomod.goomod.Input;
import fr.dormedex.se.goomod.goomod.OclExpression;
import fr.dormedex.se.goomod.goomod.Output;
import fr.dormedex.se.goomod.goomod.Prompt;
import fr.dormedex.se.goomod.goomod.PromptElement;
import fr.dormedex.se.goomod.goomod.Step;
import fr.dormedex.se.goomod.goomod.StringLiteral;
import fr.dormedex.se.goomod.goomod.Variable;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>: builds the GooMod metamodel in memory, with the
 * class and feature ids that GoomodPackage declares.
 *
 * @generated
 */
public class GoomodPackageImpl extends EPackageImpl implements GoomodPackage
{
  private EClass stepEClass = null;

  private EClass conceptEClass = null;

  private EClass oclExpressionEClass = null;

  private EClass bindEClass = null;

  private EClass actionEClass = null;

  private EClass iOActionEClass = null;

  private EClass assignmentEClass = null;

  private EClass inputEClass = null;

  private EClass outputEClass = null;

  private EClass variableEClass = null;

  private EClass stringLiteralEClass = null;

  private EClass promptElementEClass = null;

  private EClass promptEClass = null;

  private EClass packageEClass = null;

  private GoomodPackageImpl()
  {
    super(eNS_URI, GoomodFactory.eINSTANCE);
  }

  private static boolean isInited = false;

  /**
   * Creates, registers and initializes the package the first time it is called, and returns the
   * registered one afterwards.
   */
  public static GoomodPackage init()
  {
    if (isInited) return (GoomodPackage)EPackage.Registry.INSTANCE.getEPackage(GoomodPackage.eNS_URI);

    GoomodPackageImpl theGoomodPackage = (GoomodPackageImpl)(EPackage.Registry.INSTANCE.get(eNS_URI) instanceof GoomodPackageImpl ? EPackage.Registry.INSTANCE.get(eNS_URI) : new GoomodPackageImpl());

    isInited = true;

    theGoomodPackage.createPackageContents();
    theGoomodPackage.initializePackageContents();
    theGoomodPackage.freeze();

    EPackage.Registry.INSTANCE.put(GoomodPackage.eNS_URI, theGoomodPackage);
    return theGoomodPackage;
  }

  public EClass getStep()
  {
    return stepEClass;
  }

  public EAttribute getStep_Name()
  {
    return (EAttribute)stepEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getStep_IsInitial()
  {
    return (EAttribute)stepEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getStep_IsFinal()
  {
    return (EAttribute)stepEClass.getEStructuralFeatures().get(2);
  }

  public EAttribute getStep_Comment()
  {
    return (EAttribute)stepEClass.getEStructuralFeatures().get(3);
  }

  public EReference getStep_Concept()
  {
    return (EReference)stepEClass.getEStructuralFeatures().get(4);
  }

  public EReference getStep_Precondition()
  {
    return (EReference)stepEClass.getEStructuralFeatures().get(5);
  }

  public EReference getStep_Postcondition()
  {
    return (EReference)stepEClass.getEStructuralFeatures().get(6);
  }

  public EReference getStep_Entry()
  {
    return (EReference)stepEClass.getEStructuralFeatures().get(7);
  }

  public EReference getStep_Exit()
  {
    return (EReference)stepEClass.getEStructuralFeatures().get(8);
  }

  public EReference getStep_Variable()
  {
    return (EReference)stepEClass.getEStructuralFeatures().get(9);
  }

  public EClass getConcept()
  {
    return conceptEClass;
  }

  public EAttribute getConcept_Name()
  {
    return (EAttribute)conceptEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getConcept_IsCreatable()
  {
    return (EAttribute)conceptEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getConcept_IsUpdatable()
  {
    return (EAttribute)conceptEClass.getEStructuralFeatures().get(2);
  }

  public EAttribute getConcept_IsDeletable()
  {
    return (EAttribute)conceptEClass.getEStructuralFeatures().get(3);
  }

  public EClass getOclExpression()
  {
    return oclExpressionEClass;
  }

  public EReference getOclExpression_Parameter()
  {
    return (EReference)oclExpressionEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getOclExpression_Body()
  {
    return (EAttribute)oclExpressionEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getOclExpression_Name()
  {
    return (EAttribute)oclExpressionEClass.getEStructuralFeatures().get(2);
  }

  public EAttribute getOclExpression_Comment()
  {
    return (EAttribute)oclExpressionEClass.getEStructuralFeatures().get(3);
  }

  public EClass getBind()
  {
    return bindEClass;
  }

  public EAttribute getBind_IsOptional()
  {
    return (EAttribute)bindEClass.getEStructuralFeatures().get(0);
  }

  public EReference getBind_Head()
  {
    return (EReference)bindEClass.getEStructuralFeatures().get(1);
  }

  public EReference getBind_Tail()
  {
    return (EReference)bindEClass.getEStructuralFeatures().get(2);
  }

  public EClass getAction()
  {
    return actionEClass;
  }

  public EClass getIOAction()
  {
    return iOActionEClass;
  }

  public EReference getIOAction_Prompt()
  {
    return (EReference)iOActionEClass.getEStructuralFeatures().get(0);
  }

  public EClass getAssignment()
  {
    return assignmentEClass;
  }

  public EReference getAssignment_RightValue()
  {
    return (EReference)assignmentEClass.getEStructuralFeatures().get(0);
  }

  public EReference getAssignment_LeftValue()
  {
    return (EReference)assignmentEClass.getEStructuralFeatures().get(1);
  }

  public EClass getInput()
  {
    return inputEClass;
  }

  public EReference getInput_Variable()
  {
    return (EReference)inputEClass.getEStructuralFeatures().get(0);
  }

  public EClass getOutput()
  {
    return outputEClass;
  }

  public EClass getVariable()
  {
    return variableEClass;
  }

  public EAttribute getVariable_Name()
  {
    return (EAttribute)variableEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getVariable_Value()
  {
    return (EAttribute)variableEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getVariable_Type()
  {
    return (EAttribute)variableEClass.getEStructuralFeatures().get(2);
  }

  public EClass getStringLiteral()
  {
    return stringLiteralEClass;
  }

  public EAttribute getStringLiteral_StringSymbol()
  {
    return (EAttribute)stringLiteralEClass.getEStructuralFeatures().get(0);
  }

  public EClass getPromptElement()
  {
    return promptElementEClass;
  }

  public EReference getPromptElement_Literal()
  {
    return (EReference)promptElementEClass.getEStructuralFeatures().get(0);
  }

  public EReference getPromptElement_Variable()
  {
    return (EReference)promptElementEClass.getEStructuralFeatures().get(1);
  }

  public EClass getPrompt()
  {
    return promptEClass;
  }

  public EReference getPrompt_Elements()
  {
    return (EReference)promptEClass.getEStructuralFeatures().get(0);
  }

  public EClass getPackage()
  {
    return packageEClass;
  }

  public EAttribute getPackage_Name()
  {
    return (EAttribute)packageEClass.getEStructuralFeatures().get(0);
  }

  public EReference getPackage_Step()
  {
    return (EReference)packageEClass.getEStructuralFeatures().get(1);
  }

  public EReference getPackage_Bind()
  {
    return (EReference)packageEClass.getEStructuralFeatures().get(2);
  }

  public GoomodFactory getGoomodFactory()
  {
    return (GoomodFactory)getEFactoryInstance();
  }

  private boolean isCreated = false;

  public void createPackageContents()
  {
    if (isCreated) return;
    isCreated = true;

    stepEClass = createEClass(STEP);
    createEAttribute(stepEClass, STEP__NAME);
    createEAttribute(stepEClass, STEP__IS_INITIAL);
    createEAttribute(stepEClass, STEP__IS_FINAL);
    createEAttribute(stepEClass, STEP__COMMENT);
    createEReference(stepEClass, STEP__CONCEPT);
    createEReference(stepEClass, STEP__PRECONDITION);
    createEReference(stepEClass, STEP__POSTCONDITION);
    createEReference(stepEClass, STEP__ENTRY);
    createEReference(stepEClass, STEP__EXIT);
    createEReference(stepEClass, STEP__VARIABLE);

    conceptEClass = createEClass(CONCEPT);
    createEAttribute(conceptEClass, CONCEPT__NAME);
    createEAttribute(conceptEClass, CONCEPT__IS_CREATABLE);
    createEAttribute(conceptEClass, CONCEPT__IS_UPDATABLE);
    createEAttribute(conceptEClass, CONCEPT__IS_DELETABLE);

    oclExpressionEClass = createEClass(OCL_EXPRESSION);
    createEReference(oclExpressionEClass, OCL_EXPRESSION__PARAMETER);
    createEAttribute(oclExpressionEClass, OCL_EXPRESSION__BODY);
    createEAttribute(oclExpressionEClass, OCL_EXPRESSION__NAME);
    createEAttribute(oclExpressionEClass, OCL_EXPRESSION__COMMENT);

    bindEClass = createEClass(BIND);
    createEAttribute(bindEClass, BIND__IS_OPTIONAL);
    createEReference(bindEClass, BIND__HEAD);
    createEReference(bindEClass, BIND__TAIL);

    actionEClass = createEClass(ACTION);

    iOActionEClass = createEClass(IO_ACTION);
    createEReference(iOActionEClass, IO_ACTION__PROMPT);

    assignmentEClass = createEClass(ASSIGNMENT);
    createEReference(assignmentEClass, ASSIGNMENT__RIGHT_VALUE);
    createEReference(assignmentEClass, ASSIGNMENT__LEFT_VALUE);

    inputEClass = createEClass(INPUT);
    createEReference(inputEClass, INPUT__VARIABLE);

    outputEClass = createEClass(OUTPUT);

    variableEClass = createEClass(VARIABLE);
    createEAttribute(variableEClass, VARIABLE__NAME);
    createEAttribute(variableEClass, VARIABLE__VALUE);
    createEAttribute(variableEClass, VARIABLE__TYPE);

    stringLiteralEClass = createEClass(STRING_LITERAL);
    createEAttribute(stringLiteralEClass, STRING_LITERAL__STRING_SYMBOL);

    promptElementEClass = createEClass(PROMPT_ELEMENT);
    createEReference(promptElementEClass, PROMPT_ELEMENT__LITERAL);
    createEReference(promptElementEClass, PROMPT_ELEMENT__VARIABLE);

    promptEClass = createEClass(PROMPT);
    createEReference(promptEClass, PROMPT__ELEMENTS);

    packageEClass = createEClass(PACKAGE);
    createEAttribute(packageEClass, PACKAGE__NAME);
    createEReference(packageEClass, PACKAGE__STEP);
    createEReference(packageEClass, PACKAGE__BIND);

  }

  private boolean isInitialized = false;

  public void initializePackageContents()
  {
    if (isInitialized) return;
    isInitialized = true;

    setName(eNAME);
    setNsPrefix(eNS_PREFIX);
    setNsURI(eNS_URI);

    iOActionEClass.getESuperTypes().add(this.getAction());
    assignmentEClass.getESuperTypes().add(this.getAction());
    inputEClass.getESuperTypes().add(this.getIOAction());
    outputEClass.getESuperTypes().add(this.getIOAction());

    initEClass(stepEClass, Step.class, "Step", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getStep_Name(), ecorePackage.getEString(), "name", null, 0, 1, Step.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getStep_IsInitial(), ecorePackage.getEBoolean(), "isInitial", null, 0, 1, Step.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getStep_IsFinal(), ecorePackage.getEBoolean(), "isFinal", null, 0, 1, Step.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getStep_Comment(), ecorePackage.getEString(), "comment", null, 0, 1, Step.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getStep_Concept(), this.getConcept(), null, "concept", null, 0, -1, Step.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getStep_Precondition(), this.getOclExpression(), null, "precondition", null, 0, -1, Step.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getStep_Postcondition(), this.getOclExpression(), null, "postcondition", null, 0, -1, Step.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getStep_Entry(), this.getAction(), null, "entry", null, 0, -1, Step.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getStep_Exit(), this.getAction(), null, "exit", null, 0, -1, Step.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getStep_Variable(), this.getVariable(), null, "variable", null, 0, -1, Step.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(conceptEClass, Concept.class, "Concept", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getConcept_Name(), ecorePackage.getEString(), "name", null, 0, 1, Concept.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getConcept_IsCreatable(), ecorePackage.getEBoolean(), "isCreatable", null, 0, 1, Concept.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getConcept_IsUpdatable(), ecorePackage.getEBoolean(), "isUpdatable", null, 0, 1, Concept.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getConcept_IsDeletable(), ecorePackage.getEBoolean(), "isDeletable", null, 0, 1, Concept.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(oclExpressionEClass, OclExpression.class, "OclExpression", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getOclExpression_Parameter(), this.getVariable(), null, "parameter", null, 0, -1, OclExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getOclExpression_Body(), ecorePackage.getEString(), "body", null, 0, 1, OclExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getOclExpression_Name(), ecorePackage.getEString(), "name", null, 0, 1, OclExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getOclExpression_Comment(), ecorePackage.getEString(), "comment", null, 0, 1, OclExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(bindEClass, Bind.class, "Bind", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getBind_IsOptional(), ecorePackage.getEBoolean(), "isOptional", null, 0, 1, Bind.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getBind_Head(), this.getStep(), null, "head", null, 0, 1, Bind.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getBind_Tail(), this.getStep(), null, "tail", null, 0, 1, Bind.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(actionEClass, Action.class, "Action", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(iOActionEClass, IOAction.class, "IOAction", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getIOAction_Prompt(), this.getPrompt(), null, "prompt", null, 0, 1, IOAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(assignmentEClass, Assignment.class, "Assignment", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getAssignment_RightValue(), this.getOclExpression(), null, "rightValue", null, 0, 1, Assignment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getAssignment_LeftValue(), this.getVariable(), null, "leftValue", null, 0, 1, Assignment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(inputEClass, Input.class, "Input", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getInput_Variable(), this.getVariable(), null, "variable", null, 0, 1, Input.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(outputEClass, Output.class, "Output", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(variableEClass, Variable.class, "Variable", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getVariable_Name(), ecorePackage.getEString(), "name", null, 0, 1, Variable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getVariable_Value(), ecorePackage.getEString(), "value", null, 0, 1, Variable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getVariable_Type(), ecorePackage.getEString(), "type", null, 0, 1, Variable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(stringLiteralEClass, StringLiteral.class, "StringLiteral", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getStringLiteral_StringSymbol(), ecorePackage.getEString(), "stringSymbol", null, 0, 1, StringLiteral.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(promptElementEClass, PromptElement.class, "PromptElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getPromptElement_Literal(), this.getStringLiteral(), null, "literal", null, 0, 1, PromptElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getPromptElement_Variable(), this.getVariable(), null, "variable", null, 0, 1, PromptElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(promptEClass, Prompt.class, "Prompt", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getPrompt_Elements(), this.getPromptElement(), null, "elements", null, 0, -1, Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(packageEClass, fr.dormedex.se.goomod.goomod.Package.class, "Package", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getPackage_Name(), ecorePackage.getEString(), "name", null, 0, 1, fr.dormedex.se.goomod.goomod.Package.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getPackage_Step(), this.getStep(), null, "step", null, 0, -1, fr.dormedex.se.goomod.goomod.Package.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getPackage_Bind(), this.getBind(), null, "bind", null, 0, -1, fr.dormedex.se.goomod.goomod.Package.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    createResource(eNS_URI);
  }

} //GoomodPackageImpl
