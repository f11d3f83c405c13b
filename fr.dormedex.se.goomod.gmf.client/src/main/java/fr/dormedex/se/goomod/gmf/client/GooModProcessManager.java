package fr.dormedex.se.goomod.gmf.client;

import fr.dormedex.se.goomod.goomod.Bind;
import fr.dormedex.se.goomod.goomod.Concept;
import fr.dormedex.se.goomod.goomod.GoomodPackage;
import fr.dormedex.se.goomod.goomod.OclExpression;
import fr.dormedex.se.goomod.goomod.Package;
import fr.dormedex.se.goomod.goomod.Step;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.gmf.runtime.diagram.ui.parts.IDiagramWorkbenchPart;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.ocl.ParserException;
import org.eclipse.ocl.Query;
import org.eclipse.ocl.ecore.EcoreEnvironmentFactory;
import org.eclipse.ocl.ecore.OCL;
import org.eclipse.ocl.expressions.OCLExpression;
import org.eclipse.ocl.helper.OCLHelper;

/**
 * This class is the entry point for all the process-related operations.
 * It's aimed at index various things from the model.
 *
 * It's a simili-singleton : you never can have more than one instance.
 */
public class GooModProcessManager {

	// Private instance
	private static GooModProcessManager instance;

	private Resource resource;				// The main Resource (opened model)
	private Package processPackage;			// The package (opened model)
	private Step currentStep;				// The current Step (null == BEFORE INITIAL STEPS)
	private List<Step> initialSteps;		// The initial steps
	private List<Step> finalSteps;			// The final steps

	/**
	 * Private Constructor
	 * You will use <code>getInstance()</code> to obtain a
	 * valid GooModProcessManager instance.
	 */
	private GooModProcessManager() {
	}

	/**
	 * Get the current instance of GooModProcessManager
	 * @return instance
	 */
	public static GooModProcessManager getInstance() {
		// Created on first call; every caller shares this manager and its loaded model.
		if(instance == null) {
			instance = new GooModProcessManager();
		}
		return instance;
	}

	/**
	 * Get the loaded GooMod/GMF resource
	 * @return resource
	 */
	public Resource getResource() {
		return resource;
	}

	/**
	 * Set the loaded GooMod/GMF resource
	 * @param resource the resource to set
	 */
	public void setResource(Resource resource) {
		this.resource = resource;
	}

	/**
	 * Get the main package process
	 * @return package
	 */
	public Package getProcessPackage() {
		return processPackage;
	}

	/**
	 * Set the main package processor
	 * @param processPackage
	 */
	public void setProcessPackage(Package processPackage) {
		if(processPackage != null){
			// A null package is allowed, as used by clearProcessManager, and logs nothing.
			String name = (processPackage.getName()!=null ? processPackage.getName() : "<unnamed>");
			LogManager.getInstance().log(LogManager.INFO, "Loaded Model is now : "+name);
		}
		this.processPackage = processPackage;
	}

	/**
	 * Get the current step
	 * @return step
	 */
	public Step getcurrentStep() {
		return currentStep;
	}

	/**
	 * Set the current Step
	 * @param currentStep the step to set
	 */
	public void setcurrentStep(Step currentStep) {
		if(currentStep != null){
			LogManager.getInstance().log(LogManager.INFO, "Current Step is now  : " + currentStep.getName());
		}
		this.currentStep = currentStep;
	}

	/** Clear the current process */
	public void clearProcessManager() {
		setProcessPackage(null);
		setcurrentStep(null);
		// We have to clear the resource
		if(getResource() != null) {
			getResource().unload();
			setResource(null);
		}
		// The caches must be reset, or the next model would be shown the previous model's initial
		// and final steps.
		initialSteps = null;
		finalSteps = null;
	}

	/**
	 * Load a GooMod/Ecore resource.
	 * Use <code>getProcessPackage()</code> to obtain the "root" package.
	 * You can then navigate inside the object.
	 * @param fileToLoad the file URI
	 * @return the loaded resource
	 */
	public Resource loadProcessResource(String fileToLoad) {

		// Clear the process manager
		clearProcessManager();

		// Load the resource and create a new resource set for the given file
		Resource res = null;
		ResourceSet set;
		set = new ResourceSetImpl();
		// Registering the GooMod package in this set's registry lets the loader resolve the
		// model's namespace URI.
		set.getPackageRegistry().put(GoomodPackage.eINSTANCE.getNsURI(), GoomodPackage.eINSTANCE);
		URI uri = URI.createFileURI(fileToLoad);

		try {
			// On failure the user sees a dialog and null is returned, leaving the manager cleared
			// with no resource or package.
			res = set.getResource(uri, true);
		} catch (Exception e) {
			String message = "The model "+uri.lastSegment()+" can't be loaded.\n\n"+e.getMessage();
			LogManager.getInstance().log(LogManager.ERROR, message);
			MessageDialog.openError(null, "Load GooMod Model", message);
			return null;
		}

		LogManager.getInstance().log(LogManager.INFO, "File "+uri.toString()+" successfully loaded.");

		// Set up the object
		// The first root object of the resource is taken to be the process Package.
		setProcessPackage((Package)res.getContents().get(0));

		// Set the resource
		setResource(res);

		return res;
	}

	/**
	 * Load an Ecore resource.
	 * @param fileToLoad the file URI
	 * @return the loaded resource
	 */
	public Resource loadEcoreResource(String fileToLoad) {

		// Load the resource and create a new resource set for the given file
		Resource res = null;
		ResourceSet set = new ResourceSetImpl();
		// This loader leaves the manager's state alone and returns null after the error dialog if
		// loading fails.
		set.getPackageRegistry().put(EcorePackage.eINSTANCE.getNsURI(), EcorePackage.eINSTANCE);
		URI uri = URI.createFileURI(fileToLoad);

		try {
			res = set.getResource(uri, true);
		} catch (Exception e) {
			MessageDialog.openError(null, "Load Ecore Model", "The Ecore model "+uri.lastSegment()+" can't be loaded.\n\n"+e.getMessage());
		}
		return res;
	}

	/** Returns all initial steps (e.g. those with {@value Step#isInitial} == true) */
	public List<Step> getInitialSteps() {
		// Computed once and cached until clearProcessManager resets it. Steps added to the package
		// later are not reflected. Requires a loaded process package.
		if(initialSteps == null){
			List<Step> steps = new ArrayList<Step>();
			EList<Step> processSteps = getProcessPackage().getStep();
			for (Step s : processSteps) if(s.isIsInitial()) steps.add(s);
			initialSteps = steps;
		}
		return initialSteps;
	}

	/** Returns all final steps (e.g. those with {@value Step#isFinal} == true) */
	public List<Step> getFinalSteps() {
		if(finalSteps == null){
			List<Step> steps = new ArrayList<Step>();
			EList<Step> processSteps = getProcessPackage().getStep();
			for (Step s : processSteps) if(s.isIsFinal()) steps.add(s);
			finalSteps = steps;
		}
		return finalSteps;
	}

	/**
	 * Look for all Steps of the given list that are <code>heads</code> of a bind
	 * (one entry per matching bind).
	 * @param steps the steps to look for
	 * @return a list of steps
	 */
	public List<Step> getOptionalBindHeadStep(List<Step> steps) {
		// One entry per matching bind, so a step heading two binds appears twice. The order
		// follows the package's bind order.
		List<Step> optionals = new ArrayList<Step>();
		EList<Bind> binds = getProcessPackage().getBind();
		for(Bind b : binds) {
			if(steps.contains(b.getHead())) {
				optionals.add(b.getHead());
			}
		}
		return optionals;
	}

	/**
	 * Tests if two steps are bound to an optional arc
	 * @param tail the step the arc starts from
	 * @param head the step the arc leads to
	 * @returns true if (tail->head) is optional
	 */
	public boolean isOptionalBind(Step tail, Step head) {
		EList<Bind> binds = getProcessPackage().getBind();
		for(Bind b : binds) {
			// Tail and head are compared by identity, and the bind must also be flagged optional.
			if(b.isIsOptional() && b.getTail()==tail && b.getHead()==head){
				return true;
			}
		}
		return false;
	}
	/**
	 * Test if a step has a next Step.
	 * Allows to optimise since no list creation is done.
	 *
	 * Returns always false if step == null || is not a Step (e.g. can be a Concept) !
	 */
	public boolean hasNextStep(Step step) {
		boolean ret = false;
		if(step != null) {
			EList<Bind> binds = getProcessPackage().getBind();
			for(Bind b : binds) {
				if(b.getTail() == step) {
					// The first bind from this step that leads to a Step ends the search; binds to
					// other heads are skipped.
					ret = (b.getHead() instanceof Step);
					if(ret) break;
				}
			}
		}
		return ret;
	}

	/**
	 * Returns the next steps leading from a Step
	 * @param step the Step
	 * @return a list of steps
	 */
	public List<Step> getNextSteps(Step step) {
		List<Step> steps = new ArrayList<Step>();
		EList<Bind> binds = getProcessPackage().getBind();
		for(Bind b : binds) {
			if(b.getTail() == step && (b.getHead() instanceof Step)) {
				steps.add(b.getHead());
			}
		}
		return steps;
	}

	/**
	 * Look for all next steps taking into account <code>optional</code> binds.
	 * This method works in a recursive fashion.
	 * @param step for which we want the next steps
	 * @param steps list to fill in
	 * @param bCheckPrecond if true then check the Step Pre-Condition
	 * @return a list of steps
	 */
	public List<Step> getNextStepsFollowOptional(Step step, List<Step> steps, boolean bCheckPrecond) {
		return getNextStepsFollowOptional(step, steps, bCheckPrecond, new ArrayList<Step>());
	}

	/**
	 * The steps on the path followed so far are not followed again, so that a loop of optional
	 * binds ends.
	 */
	private List<Step> getNextStepsFollowOptional(Step step, List<Step> steps, boolean bCheckPrecond, List<Step> path) {
		// Callers may pass their own list to accumulate into. A step reachable along several paths
		// is added once per path.
		if(steps == null) {
			steps = new ArrayList<Step>();
		}
		path.add(step);
		EList<Bind> binds = getProcessPackage().getBind();
		for(Bind b : binds) {
			if(b.getTail() == step && (b.getHead() instanceof Step)) {
				// An optional bind is followed through: its head is added only when bCheckPrecond
				// is false or its preconditions hold, but the recursion continues past it either
				// way. A mandatory bind's head is added unchecked and not followed. Example: A
				// -opt-> B -> C from A gives [B, C], or [C] if B's precondition fails.
				if(b.isIsOptional()) {
					if(bCheckPrecond && checkConstraints(b.getHead().getPrecondition(), "Pre-condition", false, true)) {
						steps.add(b.getHead());
					} else if(!bCheckPrecond){
						steps.add(b.getHead());
					}
					if(!path.contains(b.getHead())) getNextStepsFollowOptional(b.getHead(), steps, bCheckPrecond, new ArrayList<Step>(path));
				} else {
					steps.add(b.getHead());
				}
			}
		}
		return steps;
	}

	/**
	 * Return all steps which are bound to an optional arc <code>granParent->parent</code>
	 * Allows to fill in the calltree that need to be displayed.
	 * @param parentElement
	 * @param grandParentElement
	 * @return an array of steps
	 */
	public Object[] getAllNextSteps(Object parentElement, Object grandParentElement) {
		Step currentStep = getInstance().getcurrentStep();

		// A Package grandparent means the parent is a top-level node, so the current step takes
		// the grandparent's role.
		if(grandParentElement instanceof Package){
			grandParentElement = currentStep;
		}

		// We have a relationship Step (grandparent) -> Step (parent)
		if(!(parentElement instanceof Package) && parentElement instanceof Step && parentElement!=currentStep
				&& grandParentElement instanceof Step){

			// Look for an optional relationship grandparent -> parent
			if(getInstance().isOptionalBind((Step)grandParentElement, (Step)parentElement)){
				List<Step> steps = getInstance().getNextSteps((Step)parentElement);
				return steps.toArray();
				// The relationship is not optional so dont't display
				// any children
			} else {
				// A non-optional grandparent -> parent bind ends the branch, so the tree does not
				// expand this node.
				List<Step> steps = new ArrayList<Step>();
				return steps.toArray();
			}
		}

		// This is the root node of the call tree :
		// so we display all the INITIAL steps
		if(currentStep == null) {
			// A null current step means the process has not started, so the root shows the initial
			// steps. Any parent not handled above also falls through to these root lists.
			List<Step> steps = getInstance().getInitialSteps();
			return steps.toArray();
			// Else display all next steps leading from the current step
		} else {
			List<Step> steps = getInstance().getNextSteps(currentStep);
			return steps.toArray();
		}
	}

	/**
	 * Recursively get all following steps and store them in a list
	 * @param steps
	 * @param parent
	 * @param granParent
	 * @return the filled list of steps
	 */
	public List<Step> recursiveGetAllNextSteps(List<Step> steps, Object parent, Object granParent) {
		return recursiveGetAllNextSteps(steps, parent, granParent, new ArrayList<Object>());
	}

	/**
	 * The nodes on the path recursed so far are not recursed again, so that a loop of optional
	 * binds ends.
	 */
	private List<Step> recursiveGetAllNextSteps(List<Step> steps, Object parent, Object granParent, List<Object> path) {
		if(steps==null) {
			steps = new ArrayList<Step>();
		}
		path.add(parent);
		// Each returned node is recursed with the current parent as its grandparent, so expansion
		// continues only along optional binds.
		Object[] nextSteps = getAllNextSteps(parent, granParent);
		for(Object s : nextSteps){
			steps.add((Step)s);
			if(!path.contains(s)) recursiveGetAllNextSteps(steps, s, parent, new ArrayList<Object>(path));
		}
		return steps;
	}

	/**
	 * Build a tree-like model of the steps model
	 * @param parent
	 * @param parentModel
	 * @return the parent model
	 */
	public StepModel getAllNextStepAsStepModel(Step parent, StepModel parentModel) {
		// A null parent means starting from the current step. If that is also null, the root model
		// holds a null step and its children are the initial steps.
		if(parent == null) {
			parent = getcurrentStep();
		}
		if(parentModel == null) {
			parentModel = new StepModel(parent, null);
		}
		if(parent ==  null){
			for(Step s : getInitialSteps()){
				StepModel child = new StepModel(s, parentModel);
				parentModel.addChild(child);
			}
		} else {
			EList<Bind> binds = getProcessPackage().getBind();
			for(Bind b : binds) {
				if(b.getTail() == parent) {
					StepModel child = new StepModel(b.getHead(), parentModel);
					parentModel.addChild(child);
					// Only children reached through an optional bind are expanded further; the
					// others stay leaves, as does a step already on the path from the root.
					boolean followed = false;
					for(StepModel m = parentModel; m != null; m = m.getParentModel()) followed |= m.getStep() == b.getHead();
					if(isOptionalBind(b.getTail(), b.getHead()) && !followed) {
						getAllNextStepAsStepModel(b.getHead(), child);
					}
				}
			}
		}
		return parentModel;
	}

	/**
	 * Returns a filtered copy in the same order; the input list is left unchanged. Failed
	 * preconditions are logged but raise no dialog.
	 */
	public List<Step> reduceFromPrecond(List<Step> steps) {
		List<Step> stepsTmp = new ArrayList<Step>(steps);
		for(Step step : steps) {
			if(!checkConstraints(step.getPrecondition(), "Pre-condition", false, true)){
				stepsTmp.remove(step);
			}
		}
		return stepsTmp;
	}

	/**
	 * Preconditions are evaluated only so that failures get logged; the returned copy always holds
	 * every input step.
	 */
	public List<Step> followOptinalStepsUncheckedPrecond(List<Step> steps){
		List<Step> stepsTmp = new ArrayList<Step>(steps);
		for(Step step : steps) {
			checkConstraints(step.getPrecondition(), "Pre-condition", false, true);
		}
		return stepsTmp;
	}

	/**
	 * This class is used to build a model of the process which
	 * will be nicely rendered by a TreeViewer.
	 */
	public class StepModel {

		private Step step;					// The Step
		private StepModel parentModel;		// The parent model (can be null if root)
		private List<StepModel> childrenModel; // The children step model

		/**
		 * Constructor
		 * @param step
		 * @param parentModel
		 */
		public StepModel(Step step, StepModel parentModel) {
			this.step = step;
			this.parentModel = parentModel;
			this.childrenModel = new ArrayList<StepModel>();
		}

		/**
		 * Get the current Step
		 * @return Step
		 */
		public Step getStep(){
			return step;
		}

		/**
		 * Get the parent Step model
		 * @return StepModel
		 */
		public StepModel getParentModel() {
			return parentModel;
		}

		public List<StepModel> getChildren(){
			return childrenModel;
		}

		public List<Step> getChildrenAsSteps(){
			List<Step> steps = new ArrayList<Step>();
			for(StepModel s : getChildren()){
				steps.add(s.getStep());
			}
			return steps;
		}

		public void addChild(StepModel model) {
			childrenModel.add(model);
		}

		/**
		 * Needs a parent model, so only call it on non-root nodes; toString depends on it.
		 */
		public boolean isOptionalStep(){
			return getInstance().isOptionalBind(parentModel.getStep(), getStep());
		}

		/** Returns the step name, marked when reached through an optional bind */
		@Override
		public String toString() {
			String ret = getStep().getName();
			if(isOptionalStep()){
				ret += " (optional)";
			}
			return ret;
		}
	}

	/**
	 * Move to next Step iff the Pre/Post-Conditions match.
	 * Execute also all Actions (exit of first and entry of second Step).
	 * @param nextStep
	 * @return true if no error occured
	 */
	public boolean moveToNextStep(Step nextStep) {

		// This test allow to exit the process
		// iff a final step has been created !
		if(nextStep == null && getcurrentStep()!=null && getcurrentStep().isIsFinal()){
			// A null next step is accepted only when the current step is final, and it ends the
			// process.
			return finishProcess();
		}

		boolean bContinue = true;

		// Evaluate Pre-Condition of next Step
		LogManager.getInstance().log(LogManager.INFO, "Evaluating Pre-condition of Step : "+nextStep.getName());
		// The next step's preconditions are checked first, with dialog and log. If they fail, no
		// exit action, post-condition or step change happens and false is returned.
		if(!checkConstraints(nextStep.getPrecondition(), "Pre-condition", true, true)){
			bContinue = false;
		}

		// Evaluate Exit Action of current Step
		if(bContinue && getcurrentStep()!=null) {
			LogManager.getInstance().log(LogManager.INFO, "Evaluating Exit Actions of Step : "+getcurrentStep().getName());
			// Exit actions run before the current step's post-condition is checked. If the
			// post-condition then fails, the step stays current but its exit actions have already
			// run.
			GooModActionManager.getinstance().executeExitActions(getcurrentStep());
		}

		// Evaluate Post-Condition of current Step
		if(bContinue && getcurrentStep()!=null) {
			LogManager.getInstance().log(LogManager.INFO, "Evaluating Post-condition of Step : "+getcurrentStep().getName());
			if(!checkConstraints(getcurrentStep().getPostcondition(), "Post-condition", true, true)){
				bContinue = false;
			}
		}

		if(bContinue) {
			setcurrentStep(nextStep);
			GooModEditManager.getInstance().initCurrentStep();
		}

		// Evaluate Pre-Condition of new Step
		if(bContinue) {
			LogManager.getInstance().log(LogManager.INFO, "Evaluating Pre-condition of Step : "+getcurrentStep().getName());
			// The result is ignored. This second pass over the new step's preconditions only
			// raises alerts and log lines and cannot change the return value.
			getInstance().checkConstraints(getcurrentStep().getPrecondition(), "Pre-condition", true, true);
		}

		// Evaluate Entry Action of new Step
		if(bContinue) {
			LogManager.getInstance().log(LogManager.INFO, "Evaluating Entry Actions of Step : "+getcurrentStep().getName());
			GooModActionManager.getinstance().executeEntryActions(getcurrentStep());
		}

		return bContinue;
	}

	/**
	 * Mirrors the exit half of moveToNextStep. On success the current step becomes null, which
	 * puts the process back before the initial steps.
	 */
	private boolean finishProcess() {

		boolean bContinue = true;

		// Evaluate Exit Action of current Step
		if(bContinue && getcurrentStep()!=null) {
			LogManager.getInstance().log(LogManager.INFO, "Evaluating Exit Actions of Step : "+getcurrentStep().getName());
			GooModActionManager.getinstance().executeExitActions(getcurrentStep());
		}

		// Evaluate Post-Condition of current Step
		if(bContinue && getcurrentStep()!=null) {
			LogManager.getInstance().log(LogManager.INFO, "Evaluating Post-condition of Step : "+getcurrentStep().getName());
			if(!getInstance().checkConstraints(getcurrentStep().getPostcondition(), "Post-condition", true, true)){
				bContinue = false;
			}
		}

		if(bContinue) {
			setcurrentStep(null);
			GooModEditManager.getInstance().initCurrentStep();
		}

		return bContinue;
	}

	/**
	 * Checks a Step pre-conditions (all of them are evaluated)
	 * @param step
	 * @return true if all pre-conditions are valid
	 */
	public boolean checkStepPreCond(Step step) {
		EList<OclExpression> preconditions = step.getPrecondition();
		return checkConstraints(preconditions, "Pre-condition");
	}

	/**
	 * Checks a Step post-conditions (all of them are evaluated)
	 * @param step
	 * @return true if all post-conditions are valid
	 */
	public boolean checkStepPostCond(Step step) {
		EList<OclExpression> postconditions = step.getPostcondition();
		return checkConstraints(postconditions, "Post-condition");
	}

	/**
	 * Checks the conditions and display a pop-up if there's
	 * one condition that fails.
	 * @param constraints list of constraints
	 * @param type
	 * @return result which is the AND conjunction of all OCL constraint evaluation
	 */
	private boolean checkConstraints(EList<OclExpression> constraints, String type) {
		// Every constraint is evaluated even after a failure, so each failing one gets its own
		// dialog. An empty list yields true.
		boolean result = true;
		for(OclExpression c : constraints){
			boolean ok = evaluate(c.getBody());
			if(!ok){
				MessageDialog.openWarning(null, type, "Constraint : "+c.getName()+"\n\n"+c.getComment());
			}
			result &= ok;
		}
		return result;
	}

	/**
	 * Checks the conditions
	 * @param constraints list of constraints
	 * @param type
	 * @param alertOnError if true display an alert
	 * @param logOnError if true logs the error in the Log console
	 * @return result which is the AND conjunction of all OCL constraint evaluation
	 */
	public boolean checkConstraints(EList<OclExpression> constraints, String type, boolean alertOnError,boolean logOnError) {
		// Same conjunction as the private overload: no short-circuit, and an empty list yields
		// true.
		boolean result = true;
		for(OclExpression c : constraints){
			boolean ok = evaluate(c.getBody());
			if(alertOnError && !ok){
				MessageDialog.openWarning(null, type, "Constraint '"+c.getName()+"' failed !\n\n"+c.getComment());
			}
			if(logOnError && !ok){
				LogManager.getInstance().log(LogManager.WARNING, type+" '"+c.getName()+"' failed : "+c.getComment());
			}
			result &= ok;
		}
		return result;
	}

	/**
	 * The context is the edited diagram's semantic element when an edit part is set, otherwise the
	 * process package. The cast requires the edit part to be an IDiagramWorkbenchPart.
	 */
	public EObject getOclContext(){
		EObject context;

		// If we are in edit mode the context comes from the Edit Part
		if(GooModEditManager.getInstance().getEditPart()  != null) {
			// We obtain the semantic element of the edited diagram to set the OCL context
			context = ((IDiagramWorkbenchPart)GooModEditManager.getInstance().getEditPart()).getDiagramEditPart().getNotationView().getElement();
			// Else the context is the Process GooMod package
		} else {
			context = getProcessPackage();
		}
		return context;
	}

	/**
	 * Evaluates an OCL expression.
	 * The <i>root</i> of the OCL expression parser is determined by <code>getOclContext()</code>.
	 * @param expression
	 * @returns the evaluation to a boolean
	 */
	public boolean evaluate(String expression){
		boolean result = true;
		EObject context = getOclContext();
		
		// This is the OCL Parser
		OCL ocl = OCL.newInstance(EcoreEnvironmentFactory.INSTANCE);
		OCLExpression<EClassifier> query = null;
		
		// This is the context for the OCL Parser
		OCLHelper<EClassifier,?,?,?> helper = ocl.createOCLHelper();
		// The expression is parsed against the context's EClass, so self refers to the context
		// object.
		helper.setContext(context.eClass());

		try {
			query = helper.createQuery(expression);
			Query<EClassifier, EClass, EObject> eval = ocl.createQuery(query);
			// check is true only if the expression evaluates to true. On a ParserException the
			// result stays true, so a constraint that cannot be parsed counts as satisfied after
			// the dialog.
			result = eval.check(context);
		} catch (ParserException e) {
			MessageDialog.openInformation(null, "OCL Parser Error",
					"Unable to parse the following OCL expression : \n\n\""+expression+"\"\n\n"+e.getMessage());
		}
		return result;
	}

	/**
	 * Return the names of the Concepts belonging to the current Step
	 * @return a list of concept names
	 */
	public List<String> getcurrentStepConcepts(){

		// With no current step, a fresh empty list is returned.
		if(getcurrentStep()==null) {
			return (new ArrayList<String>());
		}

		List<String> concepts = new ArrayList<String>();

		// Collect the names of the current Step's Concepts
		for(Concept c : getcurrentStep().getConcept()) {
			concepts.add(c.getName());
		}

		return concepts;
	}

}
