package fr.dormedex.se.goomod.goomod.ocl;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.text.Document;

/**
 * The text of an OCL expression, with the object it is written for and its modelling level.
 */
public class OCLDocument extends Document {

	private EObject oclContext;

	private ModelingLevel modelingLevel = ModelingLevel.M2;

	public EObject getOCLContext() {
		return oclContext;
	}

	public void setOCLContext(EObject context) {
		this.oclContext = context;
	}

	public void setModelingLevel(ModelingLevel level) {
		this.modelingLevel = level;
	}
}
