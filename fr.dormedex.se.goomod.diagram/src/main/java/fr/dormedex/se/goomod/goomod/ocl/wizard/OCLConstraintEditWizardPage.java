/*
 * Builds the single page of the OCL constraint wizard: name and comment text fields, plus an OCL
 * body editor whose document is bound to the wizard's context object at the M2 level. Values
 * passed to the setters are kept in fields and copied into the widgets only when createControl
 * runs, so they must be set before the page is shown. A test button parses the body against the
 * context's EClass and reports either success or the parser message in a dialog. The getters read
 * the live widgets and document, so they work only after createControl.
 */
package fr.dormedex.se.goomod.goomod.ocl.wizard;

import fr.dormedex.se.goomod.goomod.ocl.ColorManager;
import fr.dormedex.se.goomod.goomod.ocl.ModelingLevel;
import fr.dormedex.se.goomod.goomod.ocl.OCLDocument;
import fr.dormedex.se.goomod.goomod.ocl.OCLSourceViewer;

import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.jface.dialogs.MessageDialog;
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

public class OCLConstraintEditWizardPage extends WizardPage {

	private Text constraintName;
	
	private Text constraintComment;

	private OCLSourceViewer constraint;
	
	private Composite composite;
	
	private OCLDocument document;
	
	private String name, comment, body;
	
	/**
	 * Every value starts as an empty string, so a page for a new constraint shows blank fields
	 * unless the setters supply values.
	 */
	protected OCLConstraintEditWizardPage(String pageName) {
		super(pageName);
		setTitle(pageName);
		setConstraintName("");
		setConstraintComment("");
		setConstraintBody("");
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.dialogs.IDialogPage#createControl(org.eclipse.swt.widgets.Composite)
	 */
	public void createControl(Composite parent) {
		composite = new Composite(parent, SWT.NULL);
		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		composite.setLayout(layout);
		new Label(composite, SWT.NULL).setText("Name : ");
		constraintName = new Text(composite, SWT.BORDER);
		constraintName.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		new Label(composite, SWT.NULL).setText("Comment : ");
		constraintComment = new Text(composite, SWT.BORDER);
		constraintComment.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		new Label(composite, SWT.NULL).setText("Body : ");
		ColorManager colorManager = new ColorManager();
		document = new OCLDocument();
		document.setModelingLevel(ModelingLevel.M2);
		// The cast requires the page to belong to an OCLConstraintEditWizard, otherwise a
		// ClassCastException is thrown; that wizard's context then becomes the OCL context for
		// highlighting and completion.
		document.setOCLContext(((OCLConstraintEditWizard)getWizard()).getContext());
		constraint = new OCLSourceViewer(composite, colorManager, SWT.MULTI | SWT.WRAP | SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		constraint.setDocument(document);
		constraint.getTextWidget().addKeyListener(new InputKeyListener());
		GridData gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.widthHint = 400;
		gd.heightHint = 120;
		constraint.getTextWidget().setLayoutData(gd);
		Button testButton = new Button(composite, SWT.PUSH);
		testButton.setText("Test OCL Expression");
		gd = new GridData(GridData.HORIZONTAL_ALIGN_END);
		gd.horizontalSpan = 2;
		testButton.setLayoutData(gd);
		testButton.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				boolean failed = false;
				String expression = getConstraintToString();
				OCL ocl = OCL.newInstance(EcoreEnvironmentFactory.INSTANCE);
				OCLHelper<EClassifier, ?, ?, ?> helper = ocl.createOCLHelper();
				// The parse uses the EClass of the context object, so self in the body stands for
				// instances of that class.
				helper.setContext(document.getOCLContext().eClass());
				try {
					// The expression is only parsed: the returned query is discarded and never
					// evaluated against any object.
					helper.createQuery(expression);
				} catch (ParserException e) {
					failed = true;
					MessageDialog.openWarning(null, "OCL Parser Error",
							"Unable to parse the following OCL expression : \n\n\"" + expression
									+ "\"\n\n" + e.getMessage());
				}
				// The success dialog appears only when createQuery threw no ParserException, so
				// the user sees exactly one of the two dialogs.
				if (!failed) {
					MessageDialog
							.openInformation(null, "OCL Parser",
									"OCL Expression has been successfully parsed !");
				}
			}
		});
		setControl(composite);
		
		// This must come after the widgets exist; it copies the stored name, comment and body into
		// them, so setter calls made later never reach the screen.
		setControlValues();
	}

	/**
	 * An unset name, comment or body is shown as empty text.
	 */
	private void setControlValues() {
		constraintName.setText(name != null ? name : "");
		constraintComment.setText(comment != null ? comment : "");
		constraint.getTextWidget().setText(body != null ? body : "");
	}

	public void setConstraintName(String name) {
		this.name = name;
	}

	public void setConstraintComment(String comment) {
		this.comment = comment;
	}

	public void setConstraintBody(String body) {
		this.body = body;
	}

	public String getConstraintToString() {
		// The text comes from the document rather than the body field, so it returns what the user
		// typed; document is null until createControl has run.
		return document.get();
	}

	public String getConstraintNameToString() {
		return constraintName.getText();
	}
	
	public String getConstraintCommentToString() {
		return constraintComment.getText();
	}
	
	private class InputKeyListener implements KeyListener {

		private boolean evaluationSuccess = false;
		
		public void keyPressed(KeyEvent e) {
			
			switch (e.keyCode) {
			// Ctrl + Enter
			case SWT.CR:
				if (!constraint.isContentAssistActive() && (e.stateMask & SWT.CTRL) > 0) {
					
				}
				break;
			}
			
		}

		public void keyReleased(KeyEvent e) {
			switch (e.keyCode) {
			case SWT.CR:
				if ((e.stateMask & SWT.CTRL) == 0) {
					evaluationSuccess = false;
				}
				break;
			// Key code 32 is the space key; the mask test only requires the Ctrl bit, so Ctrl with
			// extra modifiers also opens the viewer's completion proposals.
			case 32:
				// Ctrl + Space
				if ((e.stateMask & SWT.CTRL) == (SWT.CTRL)) {
					constraint.getContentAssistant().showPossibleCompletions();
				}
				break;
			}
		}

	}
}
