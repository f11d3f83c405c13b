package fr.dormedex.se.goomod.goomod.diagram.part;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;

/**
 * A link element with its source, its destination and its element type.
 * 
 * @generated
 */
public class GoomodLinkDescriptor extends GoomodNodeDescriptor {

	private final EObject mySource;

	private final EObject myDestination;

	private final IElementType myElementType;

	public GoomodLinkDescriptor(EObject source, EObject destination, EObject linkElement, IElementType elementType,
			int linkVID) {
		super(linkElement, linkVID);
		mySource = source;
		myDestination = destination;
		myElementType = elementType;
	}

	public EObject getSource() {
		return mySource;
	}

	public EObject getDestination() {
		return myDestination;
	}

	public IElementType getElementType() {
		return myElementType;
	}
}
