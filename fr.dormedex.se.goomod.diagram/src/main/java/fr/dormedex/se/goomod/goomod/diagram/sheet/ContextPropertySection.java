/*
 * Shows a Step's pre-conditions and post-conditions in two tabs and lets the user add, edit and
 * remove them. createControls builds each tab with a three-column table viewer, fed by
 * ActionContentProvider and ActionLabelProvider, and a column of Add, Update and Remove buttons.
 * setInput then points the two viewers at the selected Step's precondition and postcondition
 * lists. Add and Update open an OCLConstraintEditWizard on the matching Step feature, with a
 * context object from getOCLContext, and refresh the table when it finishes. Remove runs a
 * RemoveCommand through the editing domain's command stack. createControls must run before
 * setInput, because setInput uses both viewers.
 */
package fr.dormedex.se.goomod.goomod.diagram.sheet;

import fr.dormedex.se.goomod.goomod.GoomodPackage;
import fr.dormedex.se.goomod.goomod.OclExpression;
import fr.dormedex.se.goomod.goomod.Step;
import fr.dormedex.se.goomod.goomod.ocl.wizard.OCLConstraintEditWizard;

import java.util.Iterator;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.edit.command.RemoveCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gmf.runtime.diagram.ui.properties.sections.AbstractModelerPropertySection;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.forms.widgets.Form;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.part.EditorPart;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

public class ContextPropertySection extends AbstractModelerPropertySection {
 /**
  * Created in createControls and disposed in dispose, so its lifetime matches this section's
  * controls.
  */
 private FormToolkit toolkit;
 private Form form;
 /**
  * Both are null until createControls runs; setInput and every button handler use them.
  */
 private TableViewer preViewer, postViewer;
 /**
  * Caches the result of getOCLContext after the first successful build. A null result is not
  * stored, so the search runs again on the next call.
  */
 private EObject oclContext;
 
 @Override
 public void setInput(IWorkbenchPart part, ISelection selection) {
  super.setInput(part, selection);
  // The selected element must be a Step, or the cast throws. Each viewer's input is the Step's
  // list itself, so refresh() shows later edits to that list without calling setInput again.
  preViewer.setInput(((Step) getEObject()).getPrecondition());
  postViewer.setInput(((Step) getEObject()).getPostcondition());
 }
 
 @Override
 public void createControls(Composite parent, TabbedPropertySheetPage tabbedPropertySheetPage) {
  super.createControls(parent, tabbedPropertySheetPage);
  
  toolkit = new FormToolkit(parent.getDisplay());
  
  form = toolkit.createForm(parent);
  toolkit.decorateFormHeading(form);
  
  // A vertical FillLayout makes the tab folder fill the whole form body.
  form.getBody().setLayout(new FillLayout(SWT.VERTICAL));
  
  // tab folder
  CTabFolder tab = new CTabFolder(form.getBody(), SWT.NONE);
  // Gives the tab folder the toolkit's look, with focus and keyboard tracking turned on.
  toolkit.adapt(tab, true, true);
  
  CTabItem preItem = new CTabItem(tab, SWT.NONE);
  preItem.setText("Pre-conditions");
  Composite content = new Composite(tab, SWT.NONE);
  GridLayout layout = new GridLayout();
  layout.horizontalSpacing = 10;
  // There are two grid columns: the table on the left and the button column on the right.
  layout.numColumns = 2;
  content.setLayout(layout);
  // With SWT.SINGLE, getFirstElement() in the Update and Remove handlers is the only selected row.
  preViewer = new TableViewer(content, SWT.SINGLE | SWT.BORDER | SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.V_SCROLL);
  GridData gd = new GridData(GridData.FILL_BOTH);
  // With FILL_BOTH the table takes spare space, and heightHint asks for a preferred height of 120
  // pixels.
  gd.heightHint = 120;
  preViewer.getTable().setLayoutData(gd);
  preViewer.getTable().setLinesVisible(true);
  preViewer.getTable().setHeaderVisible(true);
  // The columns are created in the order Name, Language, Body, which matches indexes 0, 1 and 2 in
  // ActionLabelProvider.getColumnText.
  TableColumn col = new TableColumn(preViewer.getTable(), SWT.NONE);
  col.setText("Name");
  col.setWidth(120);
  col = new TableColumn(preViewer.getTable(), SWT.NONE);
  col.setText("Language");
  col.setWidth(80);
  col = new TableColumn(preViewer.getTable(), SWT.NONE);
  col.setText("Body");
  col.setWidth(400);
  preViewer.setContentProvider(new ActionContentProvider());
  preViewer.setLabelProvider(new ActionLabelProvider());
  
  Composite buttons = new Composite(content, SWT.NONE);
  buttons.setLayout(new FillLayout(SWT.VERTICAL));
  Button preAdd = toolkit.createButton(buttons, "Add...", SWT.PUSH);
  preAdd.addSelectionListener(new SelectionAdapter() {
   @Override
   public void widgetSelected(SelectionEvent e) {
    // wizards
    Step step = (Step) getEObject();
    // Add passes null where Update passes the selected constraint.
    OclExpression constraint = null;
    // Makes the wizard work on the precondition list of the Step.
    EStructuralFeature feature = GoomodPackage.eINSTANCE.getStep_Precondition();
    EStructuralFeature nameFeature = GoomodPackage.eINSTANCE.getOclExpression_Name();
    EStructuralFeature commentFeature = GoomodPackage.eINSTANCE.getOclExpression_Comment();
    EStructuralFeature bodyFeature = GoomodPackage.eINSTANCE.getOclExpression_Body();
    TransactionalEditingDomain domain = getEditingDomain();
    // May be null when no .ecore file, or no class in it, was found under the project's target
    // folder; it is passed to the wizard unchanged.
    EObject context = getOCLContext();
    
    OCLConstraintEditWizard wizard = new OCLConstraintEditWizard(context, step, constraint, feature, domain, nameFeature, commentFeature, bodyFeature);
    // The wizard edits the Step's list, which is this viewer's input, so refreshing after finish
    // makes the table show the change.
    wizard.addPerformFinishListener(new Listener() {
     @Override
     public void handleEvent(Event event) {
      preViewer.refresh();
     }
    });
    // create() builds the dialog's controls before open() shows it, using the shell of the current
    // part's site as its parent.
    WizardDialog dialog = new WizardDialog(getPart().getSite().getShell(), wizard);
    dialog.create();
    dialog.open();
   }
  });
  Button preUpd = toolkit.createButton(buttons, "Update...", SWT.PUSH);
  preUpd.addSelectionListener(new SelectionAdapter() {
   @Override
   public void widgetSelected(SelectionEvent e) {
    // retrieve selected constraint
    Object o = ((IStructuredSelection) preViewer.getSelection()).getFirstElement();
    // If nothing is selected, or the selection is not an OclExpression, no wizard opens.
    if (o == null || !(o instanceof OclExpression)) return;
    
    // wizards
    Step step = (Step) getEObject();
    OclExpression constraint = (OclExpression) o;
    EStructuralFeature feature = GoomodPackage.eINSTANCE.getStep_Precondition();
    EStructuralFeature nameFeature = GoomodPackage.eINSTANCE.getOclExpression_Name();
    EStructuralFeature commentFeature = GoomodPackage.eINSTANCE.getOclExpression_Comment();
    EStructuralFeature bodyFeature = GoomodPackage.eINSTANCE.getOclExpression_Body();
    TransactionalEditingDomain domain = getEditingDomain();
    EObject context = getOCLContext();
    
    OCLConstraintEditWizard wizard = new OCLConstraintEditWizard(context, step, constraint, feature, domain, nameFeature, commentFeature, bodyFeature);
    wizard.addPerformFinishListener(new Listener() {
     @Override
     public void handleEvent(Event event) {
      preViewer.refresh();
     }
    });
    WizardDialog dialog = new WizardDialog(getPart().getSite().getShell(), wizard);
    dialog.create();
    dialog.open();
   }
  });
  Button preDel = toolkit.createButton(buttons, "Remove", SWT.PUSH);
  preDel.addListener(SWT.Selection, new Listener() {
   @Override
   public void handleEvent(Event event) {
    Object o = ((IStructuredSelection) preViewer.getSelection()).getFirstElement();
    if (o != null && o instanceof OclExpression) {
     // openConfirm returns true only when the user confirms; on cancel the list stays unchanged.
     if (MessageDialog.openConfirm(null, "Remove Pre-condition", "Are you sure you want to delete constraint " + ((OclExpression)o).getName() + " ?")) {
      // The removal runs through the editing domain's command stack rather than editing the list
      // directly, so it can be undone like other model edits.
      Command c = new RemoveCommand(getEditingDomain(), getEObject(), GoomodPackage.eINSTANCE.getStep_Precondition(), o);
      getEditingDomain().getCommandStack().execute(c);
      // Refreshing after the command makes the removed row disappear from the table.
      preViewer.refresh();
     }
    }
   }
  });
  preItem.setControl(content);
  
  // The post-condition tab copies the pre-condition tab. It differs only in using
  // Step_Postcondition and refreshing postViewer.
  CTabItem postItem = new CTabItem(tab, SWT.NONE);
  postItem.setText("Post-conditions");
  content = new Composite(tab, SWT.NONE);
  layout = new GridLayout();
  layout.horizontalSpacing = 10;
  layout.numColumns = 2;
  content.setLayout(layout);
  postViewer = new TableViewer(content, SWT.SINGLE | SWT.BORDER | SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.V_SCROLL);
  gd = new GridData(GridData.FILL_BOTH);
  gd.heightHint = 120;
  postViewer.getTable().setLayoutData(gd);
  postViewer.getTable().setLinesVisible(true);
  postViewer.getTable().setHeaderVisible(true);
  col = new TableColumn(postViewer.getTable(), SWT.NONE);
  col.setText("Name");
  col.setWidth(120);
  col = new TableColumn(postViewer.getTable(), SWT.NONE);
  col.setText("Language");
  col.setWidth(80);
  col = new TableColumn(postViewer.getTable(), SWT.NONE);
  col.setText("Body");
  col.setWidth(400);
  postViewer.setContentProvider(new ActionContentProvider());
  postViewer.setLabelProvider(new ActionLabelProvider());
  
  buttons = new Composite(content, SWT.NONE);
  buttons.setLayout(new FillLayout(SWT.VERTICAL));
  Button postAdd = toolkit.createButton(buttons, "Add...", SWT.PUSH);
  postAdd.addSelectionListener(new SelectionAdapter() {
   @Override
   public void widgetSelected(SelectionEvent e) {
    // wizards
    Step step = (Step) getEObject();
    OclExpression constraint = null;
    // Makes the wizard work on the postcondition list instead of the precondition list.
    EStructuralFeature feature = GoomodPackage.eINSTANCE.getStep_Postcondition();
    EStructuralFeature nameFeature = GoomodPackage.eINSTANCE.getOclExpression_Name();
    EStructuralFeature commentFeature = GoomodPackage.eINSTANCE.getOclExpression_Comment();
    EStructuralFeature bodyFeature = GoomodPackage.eINSTANCE.getOclExpression_Body();
    TransactionalEditingDomain domain = getEditingDomain();
    EObject context = getOCLContext();
    
    OCLConstraintEditWizard wizard = new OCLConstraintEditWizard(context, step, constraint, feature, domain, nameFeature, commentFeature, bodyFeature);
    wizard.addPerformFinishListener(new Listener() {
     @Override
     public void handleEvent(Event event) {
      postViewer.refresh();
     }
    });
    WizardDialog dialog = new WizardDialog(getPart().getSite().getShell(), wizard);
    dialog.create();
    dialog.open();
   }
  });
  Button postUpd = toolkit.createButton(buttons, "Update...", SWT.PUSH);
  postUpd.addSelectionListener(new SelectionAdapter() {
   @Override
   public void widgetSelected(SelectionEvent e) {
    // retrieve selected constraint
    Object o = ((IStructuredSelection) postViewer.getSelection()).getFirstElement();
    // As with pre-conditions, an empty or non-constraint selection returns without opening a
    // wizard.
    if (o == null || !(o instanceof OclExpression)) return;
    
    // wizards
    Step step = (Step) getEObject();
    OclExpression constraint = (OclExpression) o;
    EStructuralFeature feature = GoomodPackage.eINSTANCE.getStep_Postcondition();
    EStructuralFeature nameFeature = GoomodPackage.eINSTANCE.getOclExpression_Name();
    EStructuralFeature commentFeature = GoomodPackage.eINSTANCE.getOclExpression_Comment();
    EStructuralFeature bodyFeature = GoomodPackage.eINSTANCE.getOclExpression_Body();
    TransactionalEditingDomain domain = getEditingDomain();
    EObject context = getOCLContext();
    
    OCLConstraintEditWizard wizard = new OCLConstraintEditWizard(context, step, constraint, feature, domain, nameFeature, commentFeature, bodyFeature);
    wizard.addPerformFinishListener(new Listener() {
     @Override
     public void handleEvent(Event event) {
      postViewer.refresh();
     }
    });
    WizardDialog dialog = new WizardDialog(getPart().getSite().getShell(), wizard);
    dialog.create();
    dialog.open();
   }
  });
  Button postDel = toolkit.createButton(buttons, "Remove", SWT. PUSH);
  postDel.addListener(SWT.Selection, new Listener() {
   @Override
   public void handleEvent(Event event) {
    Object o = ((IStructuredSelection) postViewer.getSelection()).getFirstElement();
    if (o != null && o instanceof OclExpression) {
     // The name is joined into the message as it is; a constraint without a name shows as "null".
     if (MessageDialog.openConfirm(null, "Remove Post-condition", "Are you sure you want to delete constraint " + ((OclExpression)o).getName() + " ?")) {
      // Same undoable removal as for pre-conditions, aimed at the postcondition feature.
      Command c = new RemoveCommand(getEditingDomain(), getEObject(), GoomodPackage.eINSTANCE.getStep_Postcondition(), o);
      getEditingDomain().getCommandStack().execute(c);
      postViewer.refresh();
     }
    }
   }
  });
  postItem.setControl(content);
  
  // select first tab by default
  tab.setSelection(preItem);
 }
 
 @Override
 public void dispose() {
  super.dispose();
  // Releases the resources the toolkit created in createControls.
  toolkit.dispose();
 }
 
 /**
  * Returns an EObject to be considered as the OCL context.
  * @return An EObject with which OCL expression written in the OCL
  * editor will be evaluated.
  */
 private EObject getOCLContext() {
  // Returns the cached context; later calls reuse the same object without reloading the metamodel.
  if (oclContext != null) return oclContext;
  
  EObject instance = null;
  Resource resource = null;
  ResourceSet set = new ResourceSetImpl();
  // Registers the Ecore package in this set so an .ecore file can be loaded and resolved against
  // it.
  set.getPackageRegistry().put(EcorePackage.eINSTANCE.getNsURI(), EcorePackage.eINSTANCE);
  URI uri = null;
  IProject project = null;
  IFolder target = null;
  
  // try to detect the metamodel resource
  IEditorInput input = ((EditorPart) getPart()).getEditorInput();
  if (input instanceof IFileEditorInput) {
   project = ((IFileEditorInput) input).getFile().getProject();
  }
  // Only direct members of the project's "target" folder are scanned, not its subfolders.
  if (project != null && project.getFolder("target").exists()) {
   target = project.getFolder("target");
   try {
    // The first .ecore file in the order members() returns is used, and any others are ignored.
    for (IResource r: target.members()) {
     if (r.getType() == IResource.FILE && "ecore".equals(((IFile)r).getFileExtension())) {
      // The full path includes the project, e.g. /proj/target/m.ecore gives
      // "platform:/resource/proj/target/m.ecore".
      uri = URI.createURI("platform:/resource" + r.getFullPath().toString(), true);
      break;
     }
    }
   } catch (CoreException e) {
    // If listing the folder fails, the stack trace is printed and uri stays null, so the method
    // returns null as if no metamodel were found.
    e.printStackTrace();
   }
  }
  
  // if metamodel was found, try to instantiate an EObject
  if (uri != null) {
   // Passing true loads the resource on demand.
   resource = set.getResource(uri, true);
   EClassifier classifier = null;
   // getAllContents walks the whole content tree, nested packages included, so the first EClass in
   // that walk becomes the context's type.
   Iterator it = resource.getAllContents();
   while (it.hasNext()) {
    EObject obj = (EObject) it.next();
    if (obj instanceof EClass) {
     classifier = (EClassifier) obj;
     break;
    }
   }
   // A metamodel without any class gives no context, as when no metamodel is found.
   if (classifier == null) return null;
   // Instantiates the class through the factory of the package that owns it, not necessarily the
   // root package.
   instance = classifier.getEPackage().getEFactoryInstance().create((EClass) classifier);
   
   // put new object in a resource
   ResourceSet metamodelSet = new ResourceSetImpl();
   // Registers the class's own package under its nsURI in a fresh resource set, kept apart from
   // the one used to load the metamodel.
   metamodelSet.getPackageRegistry().put(classifier.getEPackage().getNsURI(), classifier.getEPackage());
   // The resource URI comes from the target folder and the package's nsPrefix. For target
   // /proj/target and prefix "m" it is "platform:/resource/proj/target/sample.m". The resource is
   // only created here, not saved.
   Resource model = metamodelSet.createResource(URI.createURI("platform:/resource" + target.getFullPath().toString() + "/sample." + classifier.getEPackage().getNsPrefix(), true));
   // Adding the instance to the resource's contents makes it the root object of that resource.
   model.getContents().add(instance);
   
   oclContext = instance;
  }
  
  return oclContext;
 }
 
 /**
  * Turns an EList input into an array of its elements. Any other input yields null. dispose and
  * inputChanged do nothing, since the provider keeps no state.
  */
 public class ActionContentProvider implements IStructuredContentProvider {
  @Override
  public Object[] getElements(Object inputElement) {
   if (inputElement instanceof EList<?>) {
    return ((EList<?>) inputElement).toArray();
   }
   return null;
  }
  
  @Override
  public void dispose() {
  }
  
  @Override
  public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
  }
 }
 
 /**
  * Maps each OclExpression to one row: column 0 is its name, column 1 is always "ocl", and column
  * 2 is its body. No column has an image, and an index outside 0 to 2 gives null. Rows must be
  * OclExpression objects, or the cast throws.
  */
 public class ActionLabelProvider extends LabelProvider implements ITableLabelProvider {
  @Override
  public Image getColumnImage(Object obj, int index) {
   return null;
  }
  
  @Override
  public String getColumnText(Object obj, int index) {
   OclExpression c = (OclExpression) obj;
   switch (index) {
    case 0: return c.getName();
    case 1: return "ocl";
    case 2: return c.getBody();
    default: return null;
   }
  }
 }
}
