package fr.dormedex.se.goomod.goomod.diagram.providers;

import fr.dormedex.se.goomod.goomod.GoomodPackage;
import fr.dormedex.se.goomod.goomod.diagram.part.GoomodDiagramEditorPlugin;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.gmf.runtime.emf.type.core.ElementTypeRegistry;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.emf.type.core.MetamodelType;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;

/**
 * The element types of the GooMod diagram, with their images. Each is taken from the element type
 * registry, where plugin.xml declares it inside Eclipse; outside it, the type is made and
 * registered here.
 * 
 * @generated
 */
public class GoomodElementTypes {

	private static ImageRegistry imageRegistry;

	public static final IElementType Step_2001 = getElementType("fr.dormedex.se.goomod.diagram.Step_2001", GoomodPackage.eINSTANCE.getStep()); //$NON-NLS-1$

	public static final IElementType Step_2002 = getElementType("fr.dormedex.se.goomod.diagram.Step_2002", GoomodPackage.eINSTANCE.getStep()); //$NON-NLS-1$

	public static final IElementType Step_2003 = getElementType("fr.dormedex.se.goomod.diagram.Step_2003", GoomodPackage.eINSTANCE.getStep()); //$NON-NLS-1$

	public static final IElementType Bind_4001 = getElementType("fr.dormedex.se.goomod.diagram.Bind_4001", GoomodPackage.eINSTANCE.getBind()); //$NON-NLS-1$

	public static final IElementType Bind_4002 = getElementType("fr.dormedex.se.goomod.diagram.Bind_4002", GoomodPackage.eINSTANCE.getBind()); //$NON-NLS-1$

	private GoomodElementTypes() {
	}

	private static IElementType getElementType(String id, EClass eClass) {
		IElementType type = ElementTypeRegistry.getInstance().getType(id);
		if (type == null) {
			MetamodelType metamodelType = new MetamodelType(id, GoomodElementTypes.class.getResource("/" + iconPath(eClass)), eClass.getName(), eClass, null); //$NON-NLS-1$
			ElementTypeRegistry.getInstance().register(metamodelType);
			type = metamodelType;
		}
		return type;
	}

	/** Where the model's edit plug-in keeps the icon of a metaclass. */
	private static String iconPath(EClass eClass) {
		return "icons/full/obj16/" + eClass.getName() + ".gif"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	private static ImageRegistry getImageRegistry() {
		if (imageRegistry == null) {
			imageRegistry = new ImageRegistry();
		}
		return imageRegistry;
	}

	private static EClass getElement(IAdaptable hint) {
		IElementType type = hint.getAdapter(IElementType.class);
		return type != null ? type.getEClass() : null;
	}

	public static ImageDescriptor getImageDescriptor(IAdaptable hint) {
		EClass element = getElement(hint);
		if (element == null) {
			return null;
		}
		ImageDescriptor descriptor = getImageRegistry().getDescriptor(element.getName());
		if (descriptor == null) {
			descriptor = GoomodDiagramEditorPlugin.findImageDescriptor("/fr.dormedex.se.goomod.edit/" + iconPath(element)); //$NON-NLS-1$
			getImageRegistry().put(element.getName(), descriptor);
		}
		return descriptor;
	}

	public static Image getImage(IAdaptable hint) {
		EClass element = getElement(hint);
		if (element == null) {
			return null;
		}
		getImageDescriptor(hint);
		return getImageRegistry().get(element.getName());
	}
}
