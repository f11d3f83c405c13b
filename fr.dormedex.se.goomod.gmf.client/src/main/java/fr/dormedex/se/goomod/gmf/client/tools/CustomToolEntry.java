/*
 * Palette entry that changes the model as soon as it is constructed, so the diagram editor must
 * already be registered with GooModEditManager. The constructor first runs getObjectsToCreate. It
 * builds two Steps named S1 and S2 and a Bind from S1 to S2, adds them to the root semantic
 * element through EMF AddCommands, and saves the resource. createViewAndElements then activates
 * the "Canonical" edit policy and refreshes the diagram root, so the diagram can show the new
 * elements. createTool, called when the palette needs a tool, returns a creation tool offering the
 * element type of the root element's first reference.
 */
package fr.dormedex.se.goomod.gmf.client.tools;

import fr.dormedex.se.goomod.gmf.client.GooModEditManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.gef.Tool;
import org.eclipse.gef.palette.ToolEntry;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.resources.editor.parts.DiagramDocumentEditor;
import org.eclipse.gmf.runtime.diagram.ui.tools.UnspecifiedTypeCreationTool;
import org.eclipse.gmf.runtime.emf.core.util.EMFCoreUtil;
import org.eclipse.gmf.runtime.emf.type.core.ClientContextManager;
import org.eclipse.gmf.runtime.emf.type.core.ElementTypeRegistry;
import org.eclipse.gmf.runtime.emf.type.core.IClientContext;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.jface.resource.ImageDescriptor;

@SuppressWarnings("restriction")
public class CustomToolEntry extends ToolEntry {
	
	public CustomToolEntry(String label, String shortDesc, ImageDescriptor iconSmall, ImageDescriptor iconLarge) {
		super(label, shortDesc, iconSmall, iconLarge);
		createViewAndElements(getObjectsToCreate());
	}
	
	/**
	 * Returns null when the adapter is null or does not adapt to EObject. Otherwise it resolves
	 * the adapted object through EMFCoreUtil, against the editing domain that TransactionUtil
	 * finds for that object.
	 */
	private EObject getSemanticElement(IAdaptable semanticAdapter) {
		if (null == semanticAdapter) {
			return null;
		}
		EObject eObject = semanticAdapter.getAdapter(EObject.class);
		if (null != eObject) {
			return EMFCoreUtil.resolve(
					TransactionUtil.getEditingDomain(eObject), eObject);
		}
		return null;
	}

	/**
	 * A null adapter gives null. Otherwise the result is whatever the adapter returns for
	 * IElementType, which may also be null.
	 */
	private IElementType getSemanticElementType(IAdaptable semanticAdapter) {
		if (null == semanticAdapter) {
			return null;
		}
		return semanticAdapter.getAdapter(IElementType.class);
	}
	
	private List<EObject> getObjectsToCreate() {
		List<EObject> list = new ArrayList<EObject>();
		IGraphicalEditPart root = ((DiagramDocumentEditor) GooModEditManager.getInstance().getEditPart()).getDiagramEditPart();
		EObject eobj = ((View) root.getModel()).getElement();
		EPackage epackage = eobj.eClass().getEPackage();
		EFactory efactory = epackage.getEFactoryInstance();
		EClass theClass;
		EObject newEObj;
		
		// Classes and features are all found by name in the root element's package, so they depend
		// on the metamodel keeping "Step", "Bind", "name", "tail", "head", "step" and "bind".
		theClass = (EClass) (epackage.getEClassifier("Step"));
		newEObj = efactory.create(theClass);
		// S1 sits at list index 0 and S2 at index 1. The Bind and the AddCommands below read them
		// by those positions, so the order of the adds must not change.
		newEObj.eSet(newEObj.eClass().getEStructuralFeature("name"), "S1");
		list.add(newEObj);
		
		theClass = (EClass) (epackage.getEClassifier("Step"));
		newEObj = efactory.create(theClass);
		newEObj.eSet(newEObj.eClass().getEStructuralFeature("name"), "S2");
		list.add(newEObj);
		
		theClass = (EClass) (epackage.getEClassifier("Bind"));
		newEObj = efactory.create(theClass);
		// The Bind runs from S1 (tail, index 0) to S2 (head, index 1). It is added third, at index
		// 2.
		newEObj.eSet(newEObj.eClass().getEStructuralFeature("tail"), list.get(0));
		newEObj.eSet(newEObj.eClass().getEStructuralFeature("head"), list.get(1));
		list.add(newEObj);
		
		// Each object goes through its own AddCommand on the domain's command stack: the two Steps
		// into "step", then the Bind into "bind". That gives three separate stack entries.
		root.getEditingDomain().getCommandStack().execute(new AddCommand(root.getEditingDomain(), eobj, eobj.eClass().getEStructuralFeature("step"), list.get(0)));
		root.getEditingDomain().getCommandStack().execute(new AddCommand(root.getEditingDomain(), eobj, eobj.eClass().getEStructuralFeature("step"), list.get(1)));
		root.getEditingDomain().getCommandStack().execute(new AddCommand(root.getEditingDomain(), eobj, eobj.eClass().getEStructuralFeature("bind"), list.get(2)));
	
		try {
			// The resource set's load options are passed as the save options. An IOException is
			// only printed, so the list is still returned with the objects already added.
			eobj.eResource().save(eobj.eResource().getResourceSet().getLoadOptions());
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		// The list order is S1, S2, Bind.
		return list;
	}
	
	private void createViewAndElements(List<EObject> list) {	
		IGraphicalEditPart root = ((DiagramDocumentEditor) GooModEditManager.getInstance().getEditPart()).getDiagramEditPart();
		// Activating the canonical policy lets the root create views for semantic children that
		// have none yet, such as the objects just added. refresh() then brings the edit part up to
		// date.
		root.getEditPolicy("Canonical").activate();
		root.refresh();
	}
	
	@Override
	public Tool createTool() {
		// The root is fetched again here rather than stored, so each call uses whatever diagram
		// the manager holds at that moment.
		IGraphicalEditPart root = ((DiagramDocumentEditor) GooModEditManager.getInstance().getEditPart()).getDiagramEditPart();
		EObject eobj = ((View) root.getModel()).getElement();
		
		IClientContext clientContext = ClientContextManager.getInstance().getClientContextFor(eobj);
		List types = new ArrayList();
		// Only the first reference's type is offered by the tool
		for(EReference ref: eobj.eClass().getEReferences()) {
			// The element type is the one registered for the reference's target EClass in the
			// client context of the root element. It may be null if none is registered.
			IElementType type = ElementTypeRegistry.getInstance().getElementType(ref.getEReferenceType(), clientContext);
			types.add(type);
			break;
		}
		
		// If the root element's class has no references, the list is empty and the tool offers no
		// type.
		Tool tool = new UnspecifiedTypeCreationTool(types);
		// The properties configured on this palette entry are carried over to the new tool.
		tool.setProperties(getToolProperties());
		
		return tool;
	}

}
