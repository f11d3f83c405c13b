/*
 * Replaces a creation tool's normal creation with a CustomCommand run on the diagram's command
 * stack. performCreation ignores the button and the tool's request. It passes every resource of
 * the editing domain's resource set to the command as affected files, and wraps the command in an
 * ICommandProxy so the GEF-side stack can execute it.
 */
package fr.dormedex.se.goomod.gmf.client.tools;

import fr.dormedex.se.goomod.gmf.client.GooModEditManager;

import java.util.ArrayList;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.gmf.runtime.diagram.ui.commands.ICommandProxy;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.resources.editor.parts.DiagramDocumentEditor;
import org.eclipse.gmf.runtime.diagram.ui.tools.CreationTool;

public class CustomTool extends CreationTool {
	
	protected void performCreation(int button) {
		IGraphicalEditPart root = ((DiagramDocumentEditor) GooModEditManager.getInstance().getEditPart()).getDiagramEditPart();
		ArrayList<Resource> list = new ArrayList<Resource>();
		// The resources are copied one by one into a new list, which is what the command receives
		// as its affected files.
		for(Resource resource: root.getEditingDomain().getResourceSet().getResources())
			list.add(resource);
		ICommandProxy cp = new ICommandProxy(new CustomCommand(root.getEditingDomain(), "CustomRequest", list));
		root.getDiagramEditDomain().getDiagramCommandStack().execute(cp);
	}

}
