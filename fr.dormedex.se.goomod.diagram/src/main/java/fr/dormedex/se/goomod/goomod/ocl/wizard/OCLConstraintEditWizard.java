package fr.dormedex.se.goomod.goomod.ocl.wizard;

import fr.dormedex.se.goomod.goomod.GoomodFactory;
import fr.dormedex.se.goomod.goomod.GoomodPackage;

import java.util.Vector;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

/**
 * Single-page wizard that either adds a new OclExpression to the feature of objectToEdit or
 * updates an existing constraint. All changes go through the command stack of the editing domain.
 * Registered listeners are notified once the changes have been executed.
 */
public class OCLConstraintEditWizard extends Wizard {

	private OCLConstraintEditWizardPage page;

	boolean precondition;

	StyleRange styleRange = new StyleRange();
	
	/**
	 * The current model object that provides an elementary OCL context
	 */
	private EObject context;

	/**
	 * The object on which the OCL constraint shall be added or updated
	 */
	private EObject objectToEdit;
	
	/**
	 * The constraint that is being edited (may be null)
	 */
	private EObject constraint;
	
	/**
	 * The feature of the EMF model that represents the set
	 * of OCL constraints to which the given constraint to edit
	 * belongs to.
	 */
	private EStructuralFeature feature;
	
	/**
	 * The EStructuralFeature representing the name of the OclExpression
	 */
	private EStructuralFeature nameFeature;
	
	/**
	 * The EStructuralFeature representing the comment of the OclExpression
	 */
	private EStructuralFeature commentFeature;
	
	/**
	 * The EStructuralFeature representing the body of the OclExpression
	 */
	private EStructuralFeature bodyFeature;
	
	/**
	 * The editing domain on which the updates shall be performed 
	 */
	private TransactionalEditingDomain domain;
	
	private Vector<Listener> listeners;
	
	public OCLConstraintEditWizard(EObject context, EObject objectToEdit, EObject constraint, EStructuralFeature feature, TransactionalEditingDomain domain, EStructuralFeature nameFeature, EStructuralFeature commentFeature, EStructuralFeature bodyFeature) {
		
		this.context = context;
		this.objectToEdit = objectToEdit;
		this.constraint = constraint;
		this.feature = feature;
		this.domain = domain;
		this.nameFeature = nameFeature;
		this.commentFeature = commentFeature;
		this.bodyFeature = bodyFeature;
		
		listeners = new Vector<Listener>();
		
		setWindowTitle("OCL Constraint Edition Assistant");
	}
	
	public EObject getContext() {
		return this.context;
	}

	@Override
	public void addPages() {
		
		// Gives "Add OCL Constraint" when no constraint was passed and "Update OCL Constraint"
		// otherwise.
		String title = (constraint == null ? "Add" : "Update")+" OCL Constraint";
		page = new OCLConstraintEditWizardPage(title);
		// The page widgets do not exist yet, so the values are buffered in the page and copied
		// into its controls by createControl.
		if (constraint != null) {
			page.setConstraintName((String)constraint.eGet(nameFeature));
			page.setConstraintComment((String)constraint.eGet(commentFeature));
			page.setConstraintBody((String)constraint.eGet(bodyFeature));
		}
		addPage(page);
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.wizard.Wizard#performFinish()
	 */
	@Override
	public boolean performFinish() {
		
		// These getters read the page widgets, so the page control must have been created before
		// finishing.
		String constraintName = page.getConstraintNameToString();
		String constraintComment = page.getConstraintCommentToString();
		String constraintBody = page.getConstraintToString();
		// The new object is filled while still detached, so adding it takes a single AddCommand.
		if (constraint == null) {
			// From here on the field holds the new object, so a later finish would update it
			// rather than add another.
			constraint = GoomodFactory.eINSTANCE.createOclExpression();
			constraint.eSet(GoomodPackage.eINSTANCE.getOclExpression_Name(), constraintName);
			constraint.eSet(GoomodPackage.eINSTANCE.getOclExpression_Comment(), constraintComment);
			constraint.eSet(GoomodPackage.eINSTANCE.getOclExpression_Body(), constraintBody);
			Command c = new AddCommand(domain, objectToEdit, feature, constraint);
			domain.getCommandStack().execute(c);
		}
		else {
			Command c = new SetCommand(domain, constraint, GoomodPackage.eINSTANCE.getOclExpression_Name(), constraintName);
			domain.getCommandStack().execute(c);
			c = new SetCommand(domain, constraint, GoomodPackage.eINSTANCE.getOclExpression_Comment(), constraintComment);
			domain.getCommandStack().execute(c);
			c = new SetCommand(domain, constraint, GoomodPackage.eINSTANCE.getOclExpression_Body(), constraintBody);
			domain.getCommandStack().execute(c);
		}
		// Runs only after the commands have executed; each listener receives its own fresh, empty
		// Event.
		firePerformFinishNotification();
		return true;
	}
	
	public OCLConstraintEditWizardPage getPage() {
		return this.page;
	}

	public void selectionChanged(ISelection selection) {
	}

	public void addPerformFinishListener(Listener l) {
		listeners.add(l);
	}
	
	private void firePerformFinishNotification() {
		for (Listener l : listeners)
			l.handleEvent(new Event());
	}
	
}
