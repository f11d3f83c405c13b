/*
 * Collects a variable name and an OCL expression for an Assignment action and writes them into the
 * wizard's action. createControl builds three controls: a name field checked against the step's
 * existing variables, an OCL source viewer bound to the wizard's OCL context, and a button that
 * parses the expression on demand. In ADD mode saveActionModel fills in, or creates, the
 * assignment's left variable and right expression directly. In UPD mode it only rewrites the
 * expression body through an undoable SetCommand, while updateUI loads the existing values and
 * locks the name.
 */
package fr.dormedex.se.goomod.goomod.diagram.wizards;

import fr.dormedex.se.goomod.goomod.Assignment;
import fr.dormedex.se.goomod.goomod.GoomodFactory;
import fr.dormedex.se.goomod.goomod.GoomodPackage;
import fr.dormedex.se.goomod.goomod.OclExpression;
import fr.dormedex.se.goomod.goomod.Variable;
import fr.dormedex.se.goomod.goomod.ocl.ColorManager;
import fr.dormedex.se.goomod.goomod.ocl.ModelingLevel;
import fr.dormedex.se.goomod.goomod.ocl.OCLDocument;
import fr.dormedex.se.goomod.goomod.ocl.OCLSourceViewer;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.ocl.ParserException;
import org.eclipse.ocl.ecore.EcoreEnvironmentFactory;
import org.eclipse.ocl.ecore.OCL;
import org.eclipse.ocl.helper.OCLHelper;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

public class ActionWizardAssignmentPage extends WizardPage implements ActionModel{

	private ActionWizard actionWizard;
	private Text variableName;
	private OCLSourceViewer constraint;
	private OCLDocument document;
	
	protected ActionWizardAssignmentPage(IWizard wizard) {
		super("Assignment");
		this.setTitle("Assignment action");
		this.setDescription("Assign an OCL expression to a variable");
		this.setWizard(wizard);
		
		// The cast requires the wizard passed in to be an ActionWizard, and every page method
		// relies on this reference.
		actionWizard = (ActionWizard) this.getWizard();
	}

	@Override
	public void createControl(Composite parent) {
		Composite composite = new Composite(parent, SWT.NULL);
		composite.setLayout(new GridLayout(2, false));
		
		/* Variable name */
		Label label = new Label(composite, SWT.NONE);
		label.setText("Variable name : ");
		
		variableName = new Text(composite, SWT.BORDER);
		variableName.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		variableName.addListener(SWT.Modify, new Listener(){
			@Override
			public void handleEvent(Event event) {
				// Clears the previous error so that only the problem with the current text, if
				// any, is shown.
				setErrorMessage(null);
				// A name is valid only if it is non-empty and not equal, ignoring case, to any
				// variable already on the step.
				boolean ok = (variableName.getText().length() > 0);
				for(Variable var : actionWizard.getStep().getVariable()){
					// stored names are wrapped as "{$name}"
					String name = var.getName().substring(2, var.getName().length() - 1);
					// Example: a stored "{$Count}" strips to "Count", so typing "count" is
					// rejected with the error below.
					if(name.equalsIgnoreCase(variableName.getText())){
						ok &= false;
						setErrorMessage("This name is already used by another variable.");
						break;
					}
				}
				// Next and Finish stay disabled while the name is empty or duplicated.
				setPageComplete(ok);
			}
		});
			
		/* OCL Expression */
		label = new Label(composite, SWT.NONE);
		label.setText("OCL Expression : ");
		
		ColorManager colorManager = new ColorManager();
		document = new OCLDocument();
		document.setModelingLevel(ModelingLevel.M2);
		// The viewer's document resolves OCL names against the same context object that the parse
		// test below uses.
		document.setOCLContext(actionWizard.getOCLContext());
		
		constraint = new OCLSourceViewer(composite, colorManager, SWT.H_SCROLL | 
				SWT.MULTI | SWT.V_SCROLL | SWT.BORDER | SWT.WRAP);
		constraint.setDocument(document);
		
		// The listener is attached to the viewer's text widget so that Ctrl+Space can open content
		// assist.
		KeyListener key = new InputKeyListener();
		constraint.getTextWidget().addKeyListener(key);
		
		GridData gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.widthHint = 400;
		gd.heightHint = 120;
		constraint.getTextWidget().setLayoutData(gd);
		
		/* Button for testing parsing of the constraint */
		Button testButton = new Button(composite, SWT.PUSH);
		testButton.setText("Test OCL Expression");
		gd = new GridData(GridData.HORIZONTAL_ALIGN_END);
		gd.horizontalSpan = 2;
		testButton.setLayoutData(gd);
		testButton.addListener(SWT.Selection, new Listener(){
			@SuppressWarnings("unchecked")
			public void handleEvent(Event event){
				boolean failed = false;
				String expression = getOCLExpression();
				// Each click builds a fresh OCL environment and parses the text as a query, with
				// the context object's EClass as self; nothing is evaluated or saved.
				OCL ocl = OCL.newInstance(EcoreEnvironmentFactory.INSTANCE);
				OCLHelper<EClassifier, ?, ?, ?> helper = ocl.createOCLHelper();
				helper.setContext(document.getOCLContext().eClass());
				try{
					helper.createQuery(expression);
				}catch(ParserException e){
					failed = true;
					MessageDialog.openWarning(null, "OCL Parser Error", 
							"Unable to parse the following OCL expression : \n\n\""+ expression + "\"\n\n" + e.getMessage());
				}
				if(!failed){
					MessageDialog.openInformation(null, "OCL Parser", 
							"OCL Expression has been successfully parsed !");
				}
			}
		});
		
		this.setControl(composite);
		// The page starts incomplete, so a name must be typed before the wizard can move on or
		// finish.
		this.setPageComplete(false);
	}
	
	/**
	 * Wraps the typed text in the stored form, so "x" becomes "{$x}"; before createControl runs it
	 * returns an empty string.
	 */
	public String getVariableName(){
		if(variableName != null)
			return "{$"+variableName.getText()+"}";
		return "";
	}
	
	public String getOCLExpression(){
		// Returns the full text of the OCL document, or an empty string if the controls were never
		// created.
		if(document != null){
			return document.get();
		}
		return "";
	}
	
	@Override
	public void saveActionModel() {
		if(actionWizard == null) return;
		if(actionWizard.getMode() == ActionWizard.ADD_MODE){
			// Writes only when the wizard already holds an Assignment; existing left and right
			// values are reused, and missing ones are created.
			if(actionWizard.getAction() instanceof Assignment){
				Variable v = ((Assignment) actionWizard.getAction()).getLeftValue(); 
				OclExpression ocl = ((Assignment) actionWizard.getAction()).getRightValue();
				if(v == null){
					v = GoomodFactory.eINSTANCE.createVariable();
				}
				if(ocl == null){
					ocl = GoomodFactory.eINSTANCE.createOclExpression();
				}
				
				v.eSet(GoomodPackage.eINSTANCE.getVariable_Name(), getVariableName());
				// Assignment variables are always typed String, unlike input variables, whose type
				// is chosen on the input page.
				v.eSet(GoomodPackage.eINSTANCE.getVariable_Type(), "String");
				((Assignment) actionWizard.getAction()).setLeftValue(v);
				
				ocl.eSet(GoomodPackage.eINSTANCE.getOclExpression_Body(), getOCLExpression());
				((Assignment) actionWizard.getAction()).setRightValue(ocl);
			}
		}
		else{
			// UPD mode changes only the expression body, through a command on the domain's stack
			// so that it can be undone; the variable name stays as it was.
			OclExpression ocl = ((Assignment) actionWizard.getAction()).getRightValue();
			Command c = new SetCommand(actionWizard.getDomain(), ocl, GoomodPackage.eINSTANCE.getOclExpression_Body(), getOCLExpression());
			actionWizard.getDomain().getCommandStack().execute(c);
		}
	}

	@Override
	public void updateUI() {
		if(actionWizard.getMode() == ActionWizard.UPD_MODE){
			// Loads the stored name and body into the widgets and disables the name field, because
			// updates never change the variable.
			variableName.setText(((Assignment) actionWizard.getAction()).getLeftValue().getName());
			variableName.setEnabled(false);
			document.set(((Assignment) actionWizard.getAction()).getRightValue().getBody());
		}
	}

	/* Key handling for the OCL editor: CTRL+SPACE opens the content assist */
	private class InputKeyListener  implements KeyListener{

        private boolean evaluationSuccess= false;

        @Override
		public void keyPressed(KeyEvent e) {
          switch (e.keyCode) {
              case SWT.CR:
                  if (!constraint.isContentAssistActive()
                          && (e.stateMask & SWT.MODIFIER_MASK) == SWT.CTRL)  
                  {
                  }
                  break;
              default:
  				break;
          }
        }

        @Override
		public void keyReleased(KeyEvent e) {
            switch (e.keyCode) {
                case SWT.CR:
                    if ((e.stateMask & SWT.CTRL) == 0)
                          evaluationSuccess= false;
                    
                    break;
                // Key code 32 is the space key; releasing it with Ctrl held opens the viewer's
                // completion proposals.
                case 32 : 
    				if ((e.stateMask & SWT.CTRL) == SWT.CTRL) {
    					constraint.getContentAssistant().showPossibleCompletions();
                    }
    				break;
                default:
    				break;
            }
        }
	}
}
