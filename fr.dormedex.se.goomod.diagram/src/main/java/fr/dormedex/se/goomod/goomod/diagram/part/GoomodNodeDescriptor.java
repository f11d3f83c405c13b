package fr.dormedex.se.goomod.goomod.diagram.part;

import org.eclipse.emf.ecore.EObject;

/**
 * A model element and the visual ID of the view it gets.
 * 
 * @generated
 */
public class GoomodNodeDescriptor {

	private final EObject myModelElement;

	private final int myVisualID;

	public GoomodNodeDescriptor(EObject modelElement, int visualID) {
		myModelElement = modelElement;
		myVisualID = visualID;
	}

	public EObject getModelElement() {
		return myModelElement;
	}

	public int getVisualID() {
		return myVisualID;
	}
}
