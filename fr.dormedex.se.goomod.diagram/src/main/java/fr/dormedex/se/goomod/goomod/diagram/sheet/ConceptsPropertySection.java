/*
 * Shows the non-abstract metaclasses of an Ecore model found in the project's "target" folder and
 * lets the user pick which become Concepts of the selected Step. Each Concept's creatable,
 * updatable and deletable flags can then be edited. setInput loads the model and splits the class
 * names between two string lists: names already stored as Concepts of the step, and the rest. The
 * arrow buttons move a name between those lists and run an Add or Remove command on the editing
 * domain's command stack, so the model follows the lists. Selecting an active concept copies its
 * flags into the checkboxes, and toggling a checkbox runs a SetCommand on the concept found by
 * name. createControls must run before setInput, because setInput feeds the viewers it builds.
 */
package fr.dormedex.se.goomod.goomod.diagram.sheet;

import fr.dormedex.se.goomod.goomod.Concept;
import fr.dormedex.se.goomod.goomod.GoomodFactory;
import fr.dormedex.se.goomod.goomod.GoomodPackage;
import fr.dormedex.se.goomod.goomod.Step;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.command.RemoveCommand;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.gmf.runtime.diagram.ui.properties.sections.AbstractModelerPropertySection;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.forms.widgets.Form;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.part.EditorPart;
import org.eclipse.ui.part.FileEditorInput;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

public class ConceptsPropertySection extends AbstractModelerPropertySection
{
	/**
	 * Created once when the class loads and shared by every row of both tables.
	 */
	private static final Image CLAZZ_IMAGE = AbstractUIPlugin.imageDescriptorFromPlugin(
		"org.eclipse.emf.ecore.edit", 
		"icons/full/obj16/EClass.gif"
	).createImage();
	
	/**
	 * Project of the file open in the editor, set in each setInput call and used to find the
	 * "target" folder.
	 */
	private IProject project;
	private Resource targetRes;
	/**
	 * Name list shown in the left table; the viewer holds this same object as its input, so edits
	 * to it appear after a refresh.
	 */
	private ArrayList<String> targetClasses;
	/**
	 * Name list shown in the right table, kept in step with the names of the Step's Concepts by
	 * the move methods.
	 */
	private ArrayList<String> conceptsClasses;
	
	private FormToolkit toolkit;
	private Form form;
	
	private TableViewer targetViewer;
	private TableViewer conceptsViewer;
	private Button targetToConcepts;
	private Button conceptsToTarget;
	
	private Button creatable;
	private Button updatable;
	private Button deletable;
	
	/**
	 * Turns a List input into an array of its elements; any other input yields null.
	 */
	public class ActiveConceptsContentProvider implements IStructuredContentProvider
	{
		public void dispose()
		{}
		
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput)
		{}
		
		public Object[] getElements(Object inputElement)
		{
			if (inputElement instanceof List<?>)
			{
				return ((List<?>) inputElement).toArray();
			}
			
			return null;
		}
	}
	
	/**
	 * Each element is a String class name, shown as the column text with the same icon.
	 */
	public class ActiveConceptsLabelProvider extends LabelProvider implements ITableLabelProvider
	{
		public Image getColumnImage(Object element, int columnIndex)
		{
			return CLAZZ_IMAGE;
		}
		
		public String getColumnText(Object element, int columnIndex)
		{
			return (String) element;
		}
	}
	
	/**
	 * Builds a four-column grid: left table, a column of arrow buttons, right table, then the
	 * collapsible Properties section with the three checkboxes.
	 */
	@Override
	public void createControls(Composite parent, TabbedPropertySheetPage tabbedPropertySheetPage)
	{
		super.createControls(parent, tabbedPropertySheetPage);
		
		toolkit = new FormToolkit(parent.getDisplay());
		form = toolkit.createForm(parent);
		toolkit.decorateFormHeading(form);
		form.getBody().setLayout(new FillLayout(SWT.VERTICAL));
		
		GridLayout layout = new GridLayout();
		layout.numColumns = 4;
		layout.horizontalSpacing = 10;
		// Replaces the FillLayout set just above, so only the grid layout is in effect.
		form.getBody().setLayout(layout);

		// SINGLE selection, so getFirstElement is the only element a move or a checkbox handler
		// ever reads.
		targetViewer = new TableViewer(form.getBody(), SWT.SINGLE | SWT.V_SCROLL | SWT.BORDER);
		GridData gd = new GridData();
		gd.widthHint = 280;
		gd.heightHint = 160;
		targetViewer.getTable().setLayoutData(gd);
		targetViewer.getTable().setLinesVisible(true);
		targetViewer.getTable().setHeaderVisible(true);
		targetViewer.setContentProvider(new ActiveConceptsContentProvider());
		targetViewer.setLabelProvider(new ActiveConceptsLabelProvider());
		TableColumn col = new TableColumn(targetViewer.getTable(), SWT.NONE);
		col.setText("Original Metaclasses");
		col.setWidth(320);
		
		Composite buttons = new Composite(form.getBody(), SWT.NONE);
		buttons.setLayout(new RowLayout(SWT.VERTICAL));
		
		targetToConcepts = new Button(buttons, SWT.PUSH);
		targetToConcepts.setText(">");
		targetToConcepts.addListener(
			SWT.Selection,
			new Listener()
			{
				public void handleEvent(Event event)
				{
					moveTargetToConcept();
				}
			}
		);
		
		conceptsToTarget = new Button(buttons, SWT.PUSH);
		conceptsToTarget.setText("<");
		conceptsToTarget.addListener(
			SWT.Selection,
			new Listener()
			{
				public void handleEvent(Event event)
				{
					moveConceptToTarget();
				}
			}
		);
		
		conceptsViewer = new TableViewer(form.getBody(), SWT.SINGLE | SWT.V_SCROLL | SWT.BORDER);
		gd = new GridData();
		gd.widthHint = 280;
		gd.heightHint = 160;
		conceptsViewer.getTable().setLayoutData(gd);
		conceptsViewer.getTable().setLinesVisible(true);
		conceptsViewer.getTable().setHeaderVisible(true);
		conceptsViewer.setContentProvider(new ActiveConceptsContentProvider());
		conceptsViewer.setLabelProvider(new ActiveConceptsLabelProvider());
		col = new TableColumn(conceptsViewer.getTable(), SWT.NONE);
		col.setText("Active Concepts");
		col.setWidth(320);
		
		conceptsViewer.addSelectionChangedListener(
			new ISelectionChangedListener()
			{
				public void selectionChanged(SelectionChangedEvent event)
				{
					// An empty selection gives a null name; getStepsConcept then finds nothing and
					// the checkboxes keep their previous state.
					String name = (String) ((IStructuredSelection) event.getSelection()).getFirstElement();
					updateConceptProperties(name);
				}
			}
		);
		
		Section section = toolkit.createSection(form.getBody(), Section.TWISTIE | Section.TITLE_BAR | Section.EXPANDED);
		section.setText("Properties");
		section.setLayoutData(new GridData(SWT.BEGINNING, SWT.TOP, true, false));
		section.setLayout(new FillLayout(SWT.VERTICAL));
		
		Composite sectionClient = toolkit.createComposite(section); 
		sectionClient.setLayout(new GridLayout());
		
		creatable = toolkit.createButton(sectionClient, "is creatable", SWT.CHECK);
		creatable.addListener(
			SWT.Selection,
			new Listener()
			{
				public void handleEvent(Event event)
				{
					// The concept is looked up by the selected name at click time; with nothing
					// selected the lookup gives null and setConceptValue does nothing.
					String name = (String) ((IStructuredSelection) conceptsViewer.getSelection()).getFirstElement();
					Concept concept = getStepsConcept(name);
					setConceptValue(concept, GoomodPackage.eINSTANCE.getConcept_IsCreatable(), creatable.getSelection());
				}
			}
		);
		updatable = toolkit.createButton(sectionClient, "is updatable", SWT.CHECK);
		updatable.addListener(
			SWT.Selection,
			new Listener()
			{
				public void handleEvent(Event event)
				{
					String name = (String) ((IStructuredSelection) conceptsViewer.getSelection()).getFirstElement();
					Concept concept = getStepsConcept(name);
					setConceptValue(concept, GoomodPackage.eINSTANCE.getConcept_IsUpdatable(), updatable.getSelection());
				}
			}
		);
		deletable = toolkit.createButton(sectionClient, "is deletable", SWT.CHECK);
		deletable.addListener(
			SWT.Selection,
			new Listener()
			{
				public void handleEvent(Event event)
				{
					String name = (String) ((IStructuredSelection) conceptsViewer.getSelection()).getFirstElement();
					Concept concept = getStepsConcept(name);
					setConceptValue(concept, GoomodPackage.eINSTANCE.getConcept_IsDeletable(), deletable.getSelection());
				}
			}
		);
		
		
		section.setClient(sectionClient);
	}
	
	@Override
	public void dispose()
	{
		super.dispose();
		// The toolkit was created in createControls and is disposed here with the section.
		toolkit.dispose();
	}
	
	/**
	 * Selecting "Person" on the left moves it to the right list and adds a Concept named "Person"
	 * with all three flags true. The contains check skips the move when nothing is selected. Both
	 * viewers are refreshed because both lists may have changed.
	 */
	public void moveTargetToConcept()
	{
		Object sel = ((IStructuredSelection) targetViewer.getSelection()).getFirstElement();
		if (targetClasses.contains(sel))
		{
			targetClasses.remove(sel);
			conceptsClasses.add((String) sel);
			addConceptToStep((String) sel);
		}
		
		targetViewer.refresh();
		conceptsViewer.refresh();
	}
	
	/**
	 * Reverse of moveTargetToConcept: the name goes back to the left list and the first Concept
	 * with that name is removed from the step.
	 */
	public void moveConceptToTarget()
	{
		Object sel = ((IStructuredSelection) conceptsViewer.getSelection()).getFirstElement();
		if (conceptsClasses.contains(sel))
		{
			conceptsClasses.remove(sel);
			targetClasses.add((String) sel);
			removeConceptToStep((String) sel);
		}
		
		targetViewer.refresh();
		conceptsViewer.refresh();
	}
	
	/**
	 * Going through the editing domain's command stack makes the addition undoable and reported as
	 * a model change.
	 */
	private void addConceptToStep(String name)
	{
		Step step = (Step) getEObject();
		
		Concept concept = GoomodFactory.eINSTANCE.createConcept();
		concept.eSet(GoomodPackage.eINSTANCE.getConcept_Name(), name);
		concept.eSet(GoomodPackage.eINSTANCE.getConcept_IsCreatable(), true);
		concept.eSet(GoomodPackage.eINSTANCE.getConcept_IsDeletable(), true);
		concept.eSet(GoomodPackage.eINSTANCE.getConcept_IsUpdatable(), true);
		
		Command c = new AddCommand(getEditingDomain(), step, GoomodPackage.eINSTANCE.getStep_Concept(), concept);
		getEditingDomain().getCommandStack().execute(c);
	}
	
	/**
	 * If no Concept has this name, the lists still change but the model is left as it was.
	 */
	private void removeConceptToStep(String name)
	{
		Step step = (Step) getEObject();
		Concept concept = getStepsConcept(name);
		
		if (concept != null)
		{
			Command c = new RemoveCommand(getEditingDomain(), step, GoomodPackage.eINSTANCE.getStep_Concept(), concept);
			getEditingDomain().getCommandStack().execute(c);
		}
	}
	
	/**
	 * Does nothing for a null concept, which is the result when no concept is selected or the name
	 * has no match.
	 */
	private void setConceptValue(Concept concept, EStructuralFeature feature, Object newValue)
	{
		if (concept != null)
		{
			Command c = new SetCommand(getEditingDomain(), concept, feature, newValue);
			getEditingDomain().getCommandStack().execute(c);
		}
	}
	
	private void updateConceptProperties(String name)
	{
		Concept concept = getStepsConcept(name);
		
		if (concept != null)
		{
			creatable.setSelection(concept.isIsCreatable());
			updatable.setSelection(concept.isIsUpdatable());
			deletable.setSelection(concept.isIsDeletable());
		}
	}
	
	/**
	 * Linear scan of the step's Concepts; those with a null name are skipped, the first name match
	 * wins, and no match returns null.
	 */
	private Concept getStepsConcept(String name)
	{
		Step step = (Step) getEObject();
		Concept concept = null;
		
		for (Concept c : step.getConcept())
		{
			if (c.getName() != null && c.getName().equals(name))
			{
				concept = c;
				break;
			}
		}
		
		return concept;
	}

	/**
	 * Returns null when the project has no target folder or no member of it has a file extension
	 * ending in "ecore"; otherwise loads the first such member.
	 */
	public Resource loadTargetResource()
	{
		Resource res = null;
		String ecoreFilename = "";

		if(project.getFolder("target").exists())
		{
			try
			{
				for (IResource r : project.getFolder("target").members())
				{
					// Folders and files without an extension have no file extension
					if (r.getFileExtension() != null && r.getFileExtension().endsWith("ecore"))
					{
						// The workspace full path is used as a platform resource URI, such as
						// "platform:/resource/Project/target/model.ecore", not a file system path.
						ecoreFilename = "platform:/resource" + r.getFullPath().toString();
						break;
					}
				}
			}
			catch (CoreException e)
			{
				// Only printed; ecoreFilename keeps any name found before the failure, possibly
				// still empty.
				e.printStackTrace();
			}
			
			ResourceSet set = new ResourceSetImpl();
			// Registers the Ecore package under its namespace URI in this fresh resource set, so
			// the set can resolve that URI while loading.
			set.getPackageRegistry().put(EcorePackage.eINSTANCE.getNsURI(), EcorePackage.eINSTANCE);
			
			// An empty name means no matching member was found, so res stays null.
			if (ecoreFilename.length() > 0)
			{
				URI uri = URI.createURI(ecoreFilename, true);
				// Passing true loads the resource on demand; a failed load surfaces as an
				// exception from getResource rather than a null result.
				res = set.getResource(uri, true);
			}
		}
		
		return res;
	}

	@Override
	public void setInput(IWorkbenchPart part, ISelection selection)
	{
		super.setInput(part, selection);

		// Requires the part to be an EditorPart whose input is a FileEditorInput; any other part
		// fails this cast.
		project = ((FileEditorInput) ((EditorPart) getPart()).getEditorInput()).getFile().getProject();

		// The lists are built again on every call, as the section is kept while the selected step
		// changes.
		targetRes = loadTargetResource();
		targetClasses = new ArrayList<String>();
		conceptsClasses = new ArrayList<String>();
	
		if (targetRes != null)
		{
			// getAllContents walks the whole containment tree, so classes in nested packages are
			// listed too. Abstract classes are left out, and equal names from different packages
			// appear twice.
			for (TreeIterator i = targetRes.getAllContents(); i.hasNext();)
			{
				EObject obj = (EObject) i.next();
				
				if (obj instanceof EClass)
				{
					if (!((EClass) obj).isAbstract())
					{
						targetClasses.add(((EClass) obj).getName());
					}
				}
			}
		}
		
		// Take saved concepts from the model 
		if (getEObject() instanceof Step)
		{
			for (Concept concept : ((Step) getEObject()).getConcept())
			{
				// Stored names are taken as they are, so a Concept whose name is absent from the
				// metamodel still shows on the right.
				conceptsClasses.add(concept.getName());
			}
			
			// Removes active concepts from the meta model 
			targetClasses.removeAll(conceptsClasses);
		}
		
		// The viewers receive the lists themselves, so the move methods only need to edit the
		// lists and refresh.
		targetViewer.setInput(targetClasses);
		conceptsViewer.setInput(conceptsClasses);
	}
}
