/*
 * Adds a new "Step" object to the model element behind the active diagram, as a GMF transactional
 * command. doExecuteWithResult runs execute() inside the transaction that
 * AbstractTransactionalCommand opens around it, then reports success. execute() reaches the
 * diagram through the GooModEditManager singleton, takes the semantic element of its root view,
 * and uses that element's own EPackage factory to create the Step. The Step is appended to the
 * "step" list only when that element is a goomod Package.
 */
package fr.dormedex.se.goomod.gmf.client.tools;

import fr.dormedex.se.goomod.gmf.client.GooModEditManager;

import java.util.List;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.resources.editor.parts.DiagramDocumentEditor;
import org.eclipse.gmf.runtime.emf.commands.core.command.AbstractTransactionalCommand;
import org.eclipse.gmf.runtime.notation.View;

public class CustomCommand extends AbstractTransactionalCommand {

	public CustomCommand( TransactionalEditingDomain domain, String label, List affectedFiles ) {
		super( domain, label, affectedFiles );
	}

	protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		// The boolean that execute() returns is dropped, so the result is OK whenever execute()
		// finishes without throwing.
		execute();
		return CommandResult.newOKCommandResult();
	}

	protected boolean execute() {	
		IGraphicalEditPart root = ((DiagramDocumentEditor) GooModEditManager.getInstance().getEditPart()).getDiagramEditPart();
		EObject eobj = ((View) root.getModel()).getElement();
		EPackage epackage = eobj.eClass().getEPackage();
		EFactory efactory = epackage.getEFactoryInstance();
		// The Step is created before the type check below, so for a root element that is not a
		// Package it is made but never attached.
		EObject newEObj = efactory.create((EClass) epackage.getEClassifier("Step"));
		if (eobj instanceof fr.dormedex.se.goomod.goomod.Package) {
			// The feature is looked up by name, and eGet returns the element's live list, so the
			// add changes the model within this command's transaction.
			EReference ref = (EReference) eobj.eClass().getEStructuralFeature("step");
			( (EList) eobj.eGet(ref) ).add (newEObj);
		}
		return true;
	}
}
