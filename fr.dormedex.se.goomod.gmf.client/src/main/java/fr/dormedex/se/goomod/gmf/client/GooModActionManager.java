/*
 * Interprets the actions attached to a process step. Entry and exit action lists run in order, and
 * each action is sent by its runtime type to an input dialog, an information dialog or an
 * OCL-driven assignment. Input and Output build their prompt text the same way from prompt
 * elements. Assignment stores the result of evaluate, which parses an OCL query against the
 * context object supplied by GooModProcessManager. One shared instance is created on the first
 * call to getinstance and reused after that.
 */
package fr.dormedex.se.goomod.gmf.client;

import fr.dormedex.se.goomod.goomod.Action;
import fr.dormedex.se.goomod.goomod.Assignment;
import fr.dormedex.se.goomod.goomod.Input;
import fr.dormedex.se.goomod.goomod.Output;
import fr.dormedex.se.goomod.goomod.PromptElement;
import fr.dormedex.se.goomod.goomod.Step;
import fr.dormedex.se.goomod.goomod.Variable;

import java.util.Iterator;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.edit.command.RemoveCommand;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.resources.editor.parts.DiagramDocumentEditor;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.jface.dialogs.IInputValidator;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.ocl.ParserException;
import org.eclipse.ocl.Query;
import org.eclipse.ocl.ecore.EcoreEnvironmentFactory;
import org.eclipse.ocl.ecore.OCL;
import org.eclipse.ocl.expressions.OCLExpression;
import org.eclipse.ocl.helper.OCLHelper;

public class GooModActionManager {

	private static GooModActionManager instance;

	private GooModActionManager() {}

	public static GooModActionManager getinstance() {
		if (instance == null) {
			instance = new GooModActionManager();
		}

		return instance;
	}
	
	
	@SuppressWarnings("unused")
	private void testMOFAction() {
		IGraphicalEditPart root = ((DiagramDocumentEditor) GooModEditManager.getInstance().getEditPart()).getDiagramEditPart();
		EObject eobj = ((View) root.getModel()).getElement();
		EPackage epackage = eobj.eClass().getEPackage();
		epackage.getEFactoryInstance();
		Object[] result = evaluate("Package.allInstances()->asSequence()->first().packagedElement->select(oclIsTypeOf(Association))->asSequence()->first()");
		EObject value = (EObject) result[0];
		result = evaluate("Package.allInstances()->asSequence()->first()");
		EObject owner = (EObject)result[0];
		root.getEditingDomain()
		.getCommandStack()
		.execute(
				new RemoveCommand(
						root.getEditingDomain(), 
						owner, 
						owner.eClass().getEStructuralFeature("packagedElement"), 
						value));
		root.refresh();
	}
	
	
	/**
	 * Runs the step's entry actions in list order; an empty list does nothing.
	 */
	public void executeEntryActions(Step step) {
		for (Action action : step.getEntry()) {
			execute(action);
		}
	}

	
	
	public void executeExitActions(Step step) {
		for (Action action : step.getExit()) {
			execute(action);
		}
	}



	/*
	 ********************************************************************************
	 * Private methods used to interpret the MDA model actions *
	 ********************************************************************************
	 */
	private void execute(Action action) {
		// An action that is not an Input, Output or Assignment falls through and is ignored.
		if (action instanceof Input) {
			executeInput((Input) action);
		} else if (action instanceof Output) {
			executeOutput((Output) action);
		} else if (action instanceof Assignment) {
			executeAssignment((Assignment) action);
		}

	}

	private void executeInput(final Input action) {
		Variable variable = action.getVariable();
		// An input with no target variable shows no dialog and changes nothing.
		if (variable == null) {
			return;
		}
		String buffer = "";
		PromptElement element;
		for (Iterator<PromptElement> eltIt = action.getPrompt().getElements().iterator(); eltIt
				.hasNext();) {
			element = eltIt.next();
			if (element.getVariable() != null) {
				buffer += element.getVariable().getValue();
			} else if (element.getLiteral() != null) {
				buffer += element.getLiteral().getStringSymbol();
			}
			// A separator follows every element, even one with neither variable nor literal. So a
			// literal "Age?" followed by a variable holding "3" becomes "Age?", newline, "3",
			// newline.
			buffer += System.getProperty("line.separator");
		}
		// The buffer is empty only when the prompt has no elements, and then no dialog opens.
		if (buffer.length() > 0) {
			InputDialog inputDialog = new InputDialog(null, "Input", buffer,
					"", new IInputValidator() {
						public String isValid(String newText) {
							// Only variables typed "Integer" are checked; any text passes for
							// other types. The dialog's OK stays disabled while isValid returns a
							// message.
							if (variable.getType().equals("Integer")) {
								try {
									Integer.parseInt(newText);
								} catch (Exception ex) {
									return "Input value must be an integer";
								}
							}
							return null;
						}
					});
			inputDialog.setBlockOnOpen(true);
			// With blocking on, open returns only after the user closes the dialog, so the value
			// read next is final. JFace leaves it null on cancel, and that null is stored.
			inputDialog.open();
			String value = inputDialog.getValue();
			variable.setValue(value);

		}
	}

	private void executeOutput(Output action) {
		String buffer = "";
		PromptElement element;
		for (Iterator<PromptElement> eltIt = action.getPrompt().getElements()
				.iterator(); eltIt.hasNext();) {
			element = eltIt.next();
			if (element.getVariable() != null) {
				buffer += element.getVariable().getValue();
			} else if (element.getLiteral() != null) {
				buffer += element.getLiteral().getStringSymbol();
			}
			buffer += System.getProperty("line.separator");
		}
		if (buffer.length() > 0) {
			MessageDialog.openInformation(null, "Output", buffer);
		}
	}

	private void executeAssignment(Assignment action) {
		if (action.getRightValue() != null) {
			// evaluate returns a two-slot array holding the value and the result type. Both slots
			// stay null when parsing fails, and the check below filters that case out.
			Object[] result = evaluate(action.getRightValue().getBody());
			if (result.length == 2 && result[0] != null && result[1] != null) {
				// The value is stored as text, and the OCL result type by its name, such as
				// "Integer".
				action.getLeftValue().setValue(result[0].toString());
				action.getLeftValue().setType(((EClassifier) result[1]).getName());
			}
		}
	}

	private Object[] evaluate(String expression) {
		Object[] result = new Object[2];
		Query<EClassifier, EClass, EObject> evaluator = null;
		EObject context = GooModProcessManager.getInstance().getOclContext();
		// A fresh OCL environment is built on each call. The helper's context is the class of the
		// context object, so self in the expression refers to that object.
		OCL ocl = OCL.newInstance(EcoreEnvironmentFactory.INSTANCE);
		OCLExpression<EClassifier> query = null;

		OCLHelper<EClassifier, ?, ?, ?> helper = ocl.createOCLHelper();
		helper.setContext(context.eClass());
		try {
			query = helper.createQuery(expression);
			evaluator = ocl.createQuery(query);
			result[0] = evaluator.evaluate(context);
			result[1] = evaluator.resultType();

		} catch (ParserException pexp) {
			// Only parse errors are caught and logged, and the slots then stay null; other
			// exceptions from evaluation reach the caller.
			LogManager
					.getInstance()
					.log(LogManager.ERROR,
							"OCL Parser Error, Unable to parse the following OCL expression : \""
									+ expression
									+ "\" ("
									+ pexp.getMessage() + ")");
		}

		return result;
	}


}
