/*
 * Holds the EMF metadata for the model: a number for each type, a number and count for each
 * class's features, and accessors for the EClass, EAttribute and EReference objects. Switch-based
 * code picks a class or feature by its int constant, while the accessors and the nested Literals
 * hand out the metadata objects. eINSTANCE and every Literals constant come from the singleton
 * built by the implementation's init call. A subtype's feature numbers continue after the ones it
 * inherits, so the numbering follows the type hierarchy.
 */
package fr.dormedex.se.goomod.goomod;

import fr.dormedex.se.goomod.goomod.impl.GoomodPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface GoomodPackage extends EPackage
{
  String eNAME = "goomod";

  /**
   * Namespace URI that EMF registries and serialized models use to find this package; models saved
   * under a different value would not resolve to it.
   */
  String eNS_URI = "http://www-dormedex.univ-ubs.fr/SE/goomod";

  String eNS_PREFIX = "fr.dormedex.se.goomod";

  /**
   * Singleton package object, set when GoomodPackage is first initialized; every Literals constant
   * below is read from it.
   */
  GoomodPackage eINSTANCE = GoomodPackageImpl.init();

  /**
   * Classifier IDs number the 14 types from 0 to 13 in declaration order. Each *_FEATURE_COUNT
   * below counts the class's features, inherited ones included.
   */
  int STEP = 0;

  /**
   * A feature ID is a position within its own class, so STEP__NAME and CONCEPT__NAME can both be 0
   * without clashing.
   */
  int STEP__NAME = 0;

  int STEP__IS_INITIAL = 1;

  int STEP__IS_FINAL = 2;

  int STEP__COMMENT = 3;

  int STEP__CONCEPT = 4;

  int STEP__PRECONDITION = 5;

  int STEP__POSTCONDITION = 6;

  int STEP__ENTRY = 7;

  int STEP__EXIT = 8;

  int STEP__VARIABLE = 9;

  int STEP_FEATURE_COUNT = 10;

  int CONCEPT = 1;

  int CONCEPT__NAME = 0;

  int CONCEPT__IS_CREATABLE = 1;

  int CONCEPT__IS_UPDATABLE = 2;

  int CONCEPT__IS_DELETABLE = 3;

  int CONCEPT_FEATURE_COUNT = 4;

  int OCL_EXPRESSION = 2;

  int OCL_EXPRESSION__PARAMETER = 0;

  int OCL_EXPRESSION__BODY = 1;

  int OCL_EXPRESSION__NAME = 2;

  int OCL_EXPRESSION__COMMENT = 3;

  int OCL_EXPRESSION_FEATURE_COUNT = 4;

  int BIND = 3;

  int BIND__IS_OPTIONAL = 0;

  int BIND__HEAD = 1;

  int BIND__TAIL = 2;

  int BIND_FEATURE_COUNT = 3;

  /**
   * Action has no features, so a direct subtype such as Assignment starts its own feature IDs at
   * 0.
   */
  int ACTION = 4;

  int ACTION_FEATURE_COUNT = 0;

  int IO_ACTION = 5;

  /**
   * prompt is the only feature IOAction adds, and both Input and Output inherit it at ID 0.
   */
  int IO_ACTION__PROMPT = 0;

  int IO_ACTION_FEATURE_COUNT = 1;

  int ASSIGNMENT = 6;

  int ASSIGNMENT__RIGHT_VALUE = 0;

  int ASSIGNMENT__LEFT_VALUE = 1;

  int ASSIGNMENT_FEATURE_COUNT = 2;

  /**
   * Input inherits prompt at ID 0, so its own variable takes ID 1 and the count is 1 + 1 = 2.
   * Adding a feature to IOAction would shift INPUT__VARIABLE.
   */
  int INPUT = 7;

  int INPUT__PROMPT = 0;

  int INPUT__VARIABLE = 1;

  int INPUT_FEATURE_COUNT = 2;

  /**
   * Output adds nothing, so it keeps only the inherited prompt at 0 and a count of 1.
   */
  int OUTPUT = 8;

  int OUTPUT__PROMPT = 0;

  int OUTPUT_FEATURE_COUNT = 1;

  int VARIABLE = 9;

  int VARIABLE__NAME = 0;

  int VARIABLE__VALUE = 1;

  int VARIABLE__TYPE = 2;

  int VARIABLE_FEATURE_COUNT = 3;

  int STRING_LITERAL = 10;

  int STRING_LITERAL__STRING_SYMBOL = 0;

  int STRING_LITERAL_FEATURE_COUNT = 1;

  int PROMPT_ELEMENT = 11;

  int PROMPT_ELEMENT__LITERAL = 0;

  int PROMPT_ELEMENT__VARIABLE = 1;

  int PROMPT_ELEMENT_FEATURE_COUNT = 2;

  int PROMPT = 12;

  int PROMPT__ELEMENTS = 0;

  int PROMPT_FEATURE_COUNT = 1;

  /**
   * Classifier of this model's Package type, not java.lang.Package; its features are a name
   * followed by the Step and Bind lists.
   */
  int PACKAGE = 13;

  int PACKAGE__NAME = 0;

  int PACKAGE__STEP = 1;

  int PACKAGE__BIND = 2;

  int PACKAGE_FEATURE_COUNT = 3;

  /**
   * Each getX returns a type's EClass. Each getX_Feature returns an EAttribute for plain string or
   * boolean values, or an EReference for links to other model objects.
   */
  EClass getStep();

  EAttribute getStep_Name();

  EAttribute getStep_IsInitial();

  EAttribute getStep_IsFinal();

  EAttribute getStep_Comment();

  EReference getStep_Concept();

  EReference getStep_Precondition();

  EReference getStep_Postcondition();

  EReference getStep_Entry();

  EReference getStep_Exit();

  EReference getStep_Variable();

  EClass getConcept();

  EAttribute getConcept_Name();

  EAttribute getConcept_IsCreatable();

  EAttribute getConcept_IsUpdatable();

  EAttribute getConcept_IsDeletable();

  EClass getOclExpression();

  EReference getOclExpression_Parameter();

  EAttribute getOclExpression_Body();

  EAttribute getOclExpression_Name();

  EAttribute getOclExpression_Comment();

  EClass getBind();

  EAttribute getBind_IsOptional();

  EReference getBind_Head();

  EReference getBind_Tail();

  EClass getAction();

  EClass getIOAction();

  EReference getIOAction_Prompt();

  EClass getAssignment();

  EReference getAssignment_RightValue();

  EReference getAssignment_LeftValue();

  EClass getInput();

  /**
   * Only Input's own variable has an accessor here; its inherited prompt is reached through
   * getIOAction_Prompt, as Output's is.
   */
  EReference getInput_Variable();

  EClass getOutput();

  EClass getVariable();

  EAttribute getVariable_Name();

  EAttribute getVariable_Value();

  EAttribute getVariable_Type();

  EClass getStringLiteral();

  EAttribute getStringLiteral_StringSymbol();

  EClass getPromptElement();

  EReference getPromptElement_Literal();

  EReference getPromptElement_Variable();

  EClass getPrompt();

  EReference getPrompt_Elements();

  EClass getPackage();

  EAttribute getPackage_Name();

  EReference getPackage_Step();

  EReference getPackage_Bind();

  GoomodFactory getGoomodFactory();

  /**
   * Constants holding what each matching accessor on eINSTANCE returned when Literals was first
   * initialized, for use where a static field reads better than a method call.
   */
  interface Literals
  {
    EClass STEP = eINSTANCE.getStep();

    EAttribute STEP__NAME = eINSTANCE.getStep_Name();

    EAttribute STEP__IS_INITIAL = eINSTANCE.getStep_IsInitial();

    EAttribute STEP__IS_FINAL = eINSTANCE.getStep_IsFinal();

    EAttribute STEP__COMMENT = eINSTANCE.getStep_Comment();

    EReference STEP__CONCEPT = eINSTANCE.getStep_Concept();

    EReference STEP__PRECONDITION = eINSTANCE.getStep_Precondition();

    EReference STEP__POSTCONDITION = eINSTANCE.getStep_Postcondition();

    EReference STEP__ENTRY = eINSTANCE.getStep_Entry();

    EReference STEP__EXIT = eINSTANCE.getStep_Exit();

    EReference STEP__VARIABLE = eINSTANCE.getStep_Variable();

    EClass CONCEPT = eINSTANCE.getConcept();

    EAttribute CONCEPT__NAME = eINSTANCE.getConcept_Name();

    EAttribute CONCEPT__IS_CREATABLE = eINSTANCE.getConcept_IsCreatable();

    EAttribute CONCEPT__IS_UPDATABLE = eINSTANCE.getConcept_IsUpdatable();

    EAttribute CONCEPT__IS_DELETABLE = eINSTANCE.getConcept_IsDeletable();

    EClass OCL_EXPRESSION = eINSTANCE.getOclExpression();

    EReference OCL_EXPRESSION__PARAMETER = eINSTANCE.getOclExpression_Parameter();

    EAttribute OCL_EXPRESSION__BODY = eINSTANCE.getOclExpression_Body();

    EAttribute OCL_EXPRESSION__NAME = eINSTANCE.getOclExpression_Name();

    EAttribute OCL_EXPRESSION__COMMENT = eINSTANCE.getOclExpression_Comment();

    EClass BIND = eINSTANCE.getBind();

    EAttribute BIND__IS_OPTIONAL = eINSTANCE.getBind_IsOptional();

    EReference BIND__HEAD = eINSTANCE.getBind_Head();

    EReference BIND__TAIL = eINSTANCE.getBind_Tail();

    EClass ACTION = eINSTANCE.getAction();

    EClass IO_ACTION = eINSTANCE.getIOAction();

    /**
     * Shared by Input and Output, which have no prompt literal of their own.
     */
    EReference IO_ACTION__PROMPT = eINSTANCE.getIOAction_Prompt();

    EClass ASSIGNMENT = eINSTANCE.getAssignment();

    EReference ASSIGNMENT__RIGHT_VALUE = eINSTANCE.getAssignment_RightValue();

    EReference ASSIGNMENT__LEFT_VALUE = eINSTANCE.getAssignment_LeftValue();

    EClass INPUT = eINSTANCE.getInput();

    EReference INPUT__VARIABLE = eINSTANCE.getInput_Variable();

    EClass OUTPUT = eINSTANCE.getOutput();

    EClass VARIABLE = eINSTANCE.getVariable();

    EAttribute VARIABLE__NAME = eINSTANCE.getVariable_Name();

    EAttribute VARIABLE__VALUE = eINSTANCE.getVariable_Value();

    EAttribute VARIABLE__TYPE = eINSTANCE.getVariable_Type();

    EClass STRING_LITERAL = eINSTANCE.getStringLiteral();

    EAttribute STRING_LITERAL__STRING_SYMBOL = eINSTANCE.getStringLiteral_StringSymbol();

    EClass PROMPT_ELEMENT = eINSTANCE.getPromptElement();

    EReference PROMPT_ELEMENT__LITERAL = eINSTANCE.getPromptElement_Literal();

    EReference PROMPT_ELEMENT__VARIABLE = eINSTANCE.getPromptElement_Variable();

    EClass PROMPT = eINSTANCE.getPrompt();

    EReference PROMPT__ELEMENTS = eINSTANCE.getPrompt_Elements();

    EClass PACKAGE = eINSTANCE.getPackage();

    EAttribute PACKAGE__NAME = eINSTANCE.getPackage_Name();

    EReference PACKAGE__STEP = eINSTANCE.getPackage_Step();

    EReference PACKAGE__BIND = eINSTANCE.getPackage_Bind();

  }

} //GoomodPackage
