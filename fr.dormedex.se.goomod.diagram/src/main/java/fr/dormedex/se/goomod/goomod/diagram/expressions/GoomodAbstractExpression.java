package fr.dormedex.se.goomod.goomod.diagram.expressions;

import fr.dormedex.se.goomod.goomod.diagram.part.GoomodDiagramEditorPlugin;

import org.eclipse.emf.ecore.EClassifier;

/**
 * An expression with a body, evaluated on objects of its context classifier.
 * 
 * @generated
 */
public abstract class GoomodAbstractExpression {

	private final String body;

	private final EClassifier context;

	protected GoomodAbstractExpression(String body, EClassifier context) {
		this.body = body;
		this.context = context;
	}

	protected abstract Object doEvaluate(Object context);

	/**
	 * Null for an object outside the context classifier, or when the evaluation fails (the failure
	 * is logged).
	 */
	public Object evaluate(Object context) {
		if (context().isInstance(context)) {
			try {
				return doEvaluate(context);
			} catch (Exception e) {
				GoomodDiagramEditorPlugin.getInstance().logError("Expression evaluation failure: " + body(), e); //$NON-NLS-1$
			}
		}
		return null;
	}

	public String body() {
		return body;
	}

	public EClassifier context() {
		return context;
	}
}
