package fr.dormedex.se.goomod.goomod.diagram.providers;

import fr.dormedex.se.goomod.goomod.Bind;
import fr.dormedex.se.goomod.goomod.GoomodPackage;
import fr.dormedex.se.goomod.goomod.Step;
import fr.dormedex.se.goomod.goomod.diagram.expressions.GoomodOCLFactory;
import fr.dormedex.se.goomod.goomod.diagram.part.GoomodDiagramEditorPlugin;

/**
 * @generated
 */
public class ElementInitializers {

	/**
	 * @generated
	 */
	public static void init_Step_2001(
			Step instance) {
		try {
			Object value_0 = GoomodOCLFactory.getExpression("false",
					GoomodPackage.eINSTANCE.getStep()).evaluate(instance);
			instance.setIsInitial(((Boolean) value_0).booleanValue());
			Object value_1 = GoomodOCLFactory.getExpression("false",
					GoomodPackage.eINSTANCE.getStep()).evaluate(instance);
			instance.setIsFinal(((Boolean) value_1).booleanValue());
		} catch (RuntimeException e) {
			GoomodDiagramEditorPlugin.getInstance().logError(
					"Element initialization failed", e); //$NON-NLS-1$
		}
	}

	/**
	 * @generated
	 */
	public static void init_Step_2002(
			Step instance) {
		try {
			Object value_0 = GoomodOCLFactory.getExpression("true",
					GoomodPackage.eINSTANCE.getStep()).evaluate(instance);
			instance.setIsInitial(((Boolean) value_0).booleanValue());
			Object value_1 = GoomodOCLFactory.getExpression("false",
					GoomodPackage.eINSTANCE.getStep()).evaluate(instance);
			instance.setIsFinal(((Boolean) value_1).booleanValue());
		} catch (RuntimeException e) {
			GoomodDiagramEditorPlugin.getInstance().logError(
					"Element initialization failed", e); //$NON-NLS-1$
		}
	}

	/**
	 * @generated
	 */
	public static void init_Step_2003(
			Step instance) {
		try {
			Object value_0 = GoomodOCLFactory.getExpression("false",
					GoomodPackage.eINSTANCE.getStep()).evaluate(instance);
			instance.setIsInitial(((Boolean) value_0).booleanValue());
			Object value_1 = GoomodOCLFactory.getExpression("true",
					GoomodPackage.eINSTANCE.getStep()).evaluate(instance);
			instance.setIsFinal(((Boolean) value_1).booleanValue());
		} catch (RuntimeException e) {
			GoomodDiagramEditorPlugin.getInstance().logError(
					"Element initialization failed", e); //$NON-NLS-1$
		}
	}

	/**
	 * @generated
	 */
	public static void init_Bind_4001(Bind instance) {
		try {
			Object value_0 = GoomodOCLFactory.getExpression("false",
					GoomodPackage.eINSTANCE.getBind()).evaluate(instance);
			instance.setIsOptional(((Boolean) value_0).booleanValue());
		} catch (RuntimeException e) {
			GoomodDiagramEditorPlugin.getInstance().logError(
					"Element initialization failed", e); //$NON-NLS-1$
		}
	}

	/**
	 * @generated
	 */
	public static void init_Bind_4002(Bind instance) {
		try {
			Object value_0 = GoomodOCLFactory.getExpression("true",
					GoomodPackage.eINSTANCE.getBind()).evaluate(instance);
			instance.setIsOptional(((Boolean) value_0).booleanValue());
		} catch (RuntimeException e) {
			GoomodDiagramEditorPlugin.getInstance().logError(
					"Element initialization failed", e); //$NON-NLS-1$
		}
	}

}
