package fr.dormedex.se.goomod.goomod.diagram.expressions;

import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.ocl.ParserException;
import org.eclipse.ocl.ecore.EcoreEnvironmentFactory;
import org.eclipse.ocl.ecore.OCL;
import org.eclipse.ocl.expressions.OCLExpression;
import org.eclipse.ocl.helper.OCLHelper;

/**
 * Makes OCL expressions for the diagram: the body is parsed against the context classifier and
 * evaluated with self bound to the object given.
 * 
 * @generated
 */
public class GoomodOCLFactory {

	private GoomodOCLFactory() {
	}

	public static GoomodAbstractExpression getExpression(String body, EClassifier context) {
		return new Expression(body, context);
	}

	private static class Expression extends GoomodAbstractExpression {

		private final OCL ocl = OCL.newInstance(EcoreEnvironmentFactory.INSTANCE);

		private final OCLExpression<EClassifier> query;

		Expression(String body, EClassifier context) {
			super(body, context);
			OCLHelper<EClassifier, ?, ?, ?> helper = ocl.createOCLHelper();
			helper.setContext(context);
			try {
				query = helper.createQuery(body);
			} catch (ParserException e) {
				throw new IllegalArgumentException("Unable to parse " + body, e); //$NON-NLS-1$
			}
		}

		@Override
		protected Object doEvaluate(Object context) {
			return ocl.evaluate(context, query);
		}
	}
}
