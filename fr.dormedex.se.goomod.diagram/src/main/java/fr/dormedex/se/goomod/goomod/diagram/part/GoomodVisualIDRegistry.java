package fr.dormedex.se.goomod.goomod.diagram.part;

import fr.dormedex.se.goomod.goomod.Bind;
import fr.dormedex.se.goomod.goomod.GoomodPackage;
import fr.dormedex.se.goomod.goomod.Step;
import fr.dormedex.se.goomod.goomod.diagram.expressions.GoomodAbstractExpression;
import fr.dormedex.se.goomod.goomod.diagram.expressions.GoomodOCLFactory;

import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.View;

/**
 * This registry is used to determine which type of visual object should be created for the corresponding Diagram, Node, ChildNode or Link represented
 * by a domain model object.
 * 
 * @generated
 */
public class GoomodVisualIDRegistry {

	/**
	 * @generated
	 */
	private static final String DEBUG_KEY = "fr.dormedex.se.goomod.diagram/debug/visualID"; //$NON-NLS-1$

	/**
	 * @generated
	 */
	private static GoomodAbstractExpression Step_2001_Constraint;

	/**
	 * @generated
	 */
	private static GoomodAbstractExpression Step_2002_Constraint;

	/**
	 * @generated
	 */
	private static GoomodAbstractExpression Step_2003_Constraint;

	/**
	 * @generated
	 */
	private static GoomodAbstractExpression Bind_4001_Constraint;

	/**
	 * @generated
	 */
	private static GoomodAbstractExpression Bind_4002_Constraint;

	/**
	 * @generated
	 */
	public static int getVisualID(View view) {
		if (view instanceof Diagram) {
			if ("Goomod".equals(view.getType())) { //$NON-NLS-1$
				return 1000;
			} else {
				return -1;
			}
		}
		return getVisualID(view.getType());
	}

	/**
	 * @generated
	 */
	public static String getModelID(View view) {
		View diagram = view.getDiagram();
		while (view != diagram) {
			EAnnotation annotation = view.getEAnnotation("Shortcut"); //$NON-NLS-1$
			if (annotation != null) {
				return annotation.getDetails().get("modelID"); //$NON-NLS-1$
			}
			view = (View) view.eContainer();
		}
		return diagram != null ? diagram.getType() : null;
	}

	/**
	 * @generated
	 */
	public static int getVisualID(String type) {
		try {
			return Integer.parseInt(type);
		} catch (NumberFormatException e) {
			if (Boolean.TRUE.toString().equalsIgnoreCase(
				Platform.getDebugOption(DEBUG_KEY))) {
				GoomodDiagramEditorPlugin.getInstance().logError(
						"Unable to parse view type as a visualID number: " + type);//$NON-NLS-1$
			}
		}
		return -1;
	}

	/**
	 * @generated
	 */
	public static String getType(int visualID) {
		return String.valueOf(visualID);
	}

	/**
	 * @generated
	 */
	public static int getDiagramVisualID(EObject domainElement) {
		if (domainElement == null) {
			return -1;
		}
		if (GoomodPackage.eINSTANCE.getPackage().isSuperTypeOf(
				domainElement.eClass())
				&& isDiagram((fr.dormedex.se.goomod.goomod.Package) domainElement)) {
			return 1000;
		}
		return -1;
	}

	/**
	 * @generated
	 */
	public static int getNodeVisualID(View containerView, EObject domainElement) {
		if (domainElement == null) {
			return -1;
		}
		String containerModelID = getModelID(containerView);
		if (!"Goomod".equals(containerModelID)) { //$NON-NLS-1$
			return -1;
		}
		int containerVisualID;
		if ("Goomod".equals(containerModelID)) { //$NON-NLS-1$
			containerVisualID = getVisualID(containerView);
		} else {
			if (containerView instanceof Diagram) {
				containerVisualID = 1000;
			} else {
				return -1;
			}
		}
		switch (containerVisualID) {
		case 1000:
			if (GoomodPackage.eINSTANCE.getStep().isSuperTypeOf(
					domainElement.eClass())
					&& isStep_2001((Step) domainElement)) {
				return 2001;
			}
			if (GoomodPackage.eINSTANCE.getStep().isSuperTypeOf(
					domainElement.eClass())
					&& isStep_2002((Step) domainElement)) {
				return 2002;
			}
			if (GoomodPackage.eINSTANCE.getStep().isSuperTypeOf(
					domainElement.eClass())
					&& isStep_2003((Step) domainElement)) {
				return 2003;
			}
			break;
		}
		return -1;
	}

	/**
	 * @generated
	 */
	public static boolean canCreateNode(View containerView, int nodeVisualID) {
		String containerModelID = getModelID(containerView);
		if (!"Goomod".equals(containerModelID)) { //$NON-NLS-1$
			return false;
		}
		int containerVisualID;
		if ("Goomod".equals(containerModelID)) { //$NON-NLS-1$
			containerVisualID = getVisualID(containerView);
		} else {
			if (containerView instanceof Diagram) {
				containerVisualID = 1000;
			} else {
				return false;
			}
		}
		switch (containerVisualID) {
		case 1000:
			if (2001 == nodeVisualID) {
				return true;
			}
			if (2002 == nodeVisualID) {
				return true;
			}
			if (2003 == nodeVisualID) {
				return true;
			}
			break;
		case 2001:
			if (5001 == nodeVisualID) {
				return true;
			}
			break;
		case 2002:
			if (5002 == nodeVisualID) {
				return true;
			}
			break;
		case 2003:
			if (5003 == nodeVisualID) {
				return true;
			}
			break;
		}
		return false;
	}

	/**
	 * @generated
	 */
	public static int getLinkWithClassVisualID(EObject domainElement) {
		if (domainElement == null) {
			return -1;
		}
		if (GoomodPackage.eINSTANCE.getBind().isSuperTypeOf(
				domainElement.eClass())
				&& isBind_4001((Bind) domainElement)) {
			return 4001;
		}
		if (GoomodPackage.eINSTANCE.getBind().isSuperTypeOf(
				domainElement.eClass())
				&& isBind_4002((Bind) domainElement)) {
			return 4002;
		}
		return -1;
	}

	/**
	 * User can change implementation of this method to handle some specific situations not covered by default logic.
	 * 
	 * @generated
	 */
	private static boolean isDiagram(fr.dormedex.se.goomod.goomod.Package element) {
		return true;
	}

	/**
	 * @generated
	 */
	private static boolean isStep_2001(Step domainElement) {
		if (Step_2001_Constraint == null) {
			// Condition
			Step_2001_Constraint = GoomodOCLFactory
					.getExpression(
							"self.isInitial = false and self.isFinal = false", GoomodPackage.eINSTANCE.getStep());//$NON-NLS-1$
		}
		Object result = Step_2001_Constraint.evaluate(domainElement);
		if (result instanceof Boolean) {
			if (((Boolean) result).booleanValue()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * @generated
	 */
	private static boolean isStep_2002(Step domainElement) {
		if (Step_2002_Constraint == null) {
			// Condition
			Step_2002_Constraint = GoomodOCLFactory
					.getExpression(
							"self.isInitial = true and self.isFinal = false", GoomodPackage.eINSTANCE.getStep());//$NON-NLS-1$
		}
		Object result = Step_2002_Constraint.evaluate(domainElement);
		if (result instanceof Boolean) {
			if (((Boolean) result).booleanValue()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * @generated
	 */
	private static boolean isStep_2003(Step domainElement) {
		if (Step_2003_Constraint == null) {
			// Condition
			Step_2003_Constraint = GoomodOCLFactory
					.getExpression(
							"self.isInitial = false and self.isFinal = true", GoomodPackage.eINSTANCE.getStep());//$NON-NLS-1$
		}
		Object result = Step_2003_Constraint.evaluate(domainElement);
		if (result instanceof Boolean) {
			if (((Boolean) result).booleanValue()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * @generated
	 */
	private static boolean isBind_4001(Bind domainElement) {
		if (Bind_4001_Constraint == null) {
			// Condition
			Bind_4001_Constraint = GoomodOCLFactory
					.getExpression(
							"self.isOptional = false", GoomodPackage.eINSTANCE.getBind());//$NON-NLS-1$
		}
		Object result = Bind_4001_Constraint.evaluate(domainElement);
		if (result instanceof Boolean) {
			if (((Boolean) result).booleanValue()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * @generated
	 */
	private static boolean isBind_4002(Bind domainElement) {
		if (Bind_4002_Constraint == null) {
			// Condition
			Bind_4002_Constraint = GoomodOCLFactory
					.getExpression(
							"self.isOptional = true", GoomodPackage.eINSTANCE.getBind());//$NON-NLS-1$
		}
		Object result = Bind_4002_Constraint.evaluate(domainElement);
		if (result instanceof Boolean) {
			if (((Boolean) result).booleanValue()) {
				return true;
			}
		}
		return false;
	}
}
