/*
 * Stand-in for the GMF runtime, which no registry serves: only the members that GooMod calls,
 * written from its callers. No rendering, no diagram canvas, no extension registry.
 */
package org.eclipse.gmf.runtime.diagram.ui.parts;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.ui.URIEditorInput;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gef.palette.PaletteContainer;
import org.eclipse.gef.palette.PaletteEntry;
import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.gmf.runtime.diagram.core.preferences.PreferencesHint;
import org.eclipse.gmf.runtime.diagram.ui.editparts.DiagramEditPart;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.NotationFactory;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.part.EditorPart;
import org.eclipse.ui.views.properties.tabbed.ITabbedPropertySheetPageContributor;

/**
 * An editor on the model that its URIEditorInput or file input names: a diagram file is opened as it is, any
 * other model gets a fresh diagram of its root element. It shows the palette and the diagram's
 * name, its palette in a plain tree; edits go through the editing domain and the diagram command stack.
 */
public class DiagramEditor extends EditorPart implements IDiagramWorkbenchPart, ITabbedPropertySheetPageContributor {

	private TransactionalEditingDomain editingDomain;
	private Diagram diagram;
	private DiagramEditDomain editDomain;
	private DiagramEditPart diagramEditPart;
	private final Map<Object, Object> editPartRegistry = new HashMap<Object, Object>();
	private ISelection selection = StructuredSelection.EMPTY;
	private final IDiagramGraphicalViewer viewer = new IDiagramGraphicalViewer() {
		public Map getEditPartRegistry() {
			return editPartRegistry;
		}

		public ISelection getSelection() {
			return selection;
		}

		public void setSelection(ISelection newSelection) {
			selection = newSelection;
		}

		public IDiagramEditDomain getDiagramEditDomain() {
			return editDomain;
		}
	};

	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		setSite(site);
		setInput(input);
		setPartName(input.getName());
		editingDomain = TransactionalEditingDomain.Factory.INSTANCE.createEditingDomain();
		URI uri = input instanceof URIEditorInput ? ((URIEditorInput) input).getURI()
				: URI.createPlatformResourceURI(((IFileEditorInput) input).getFile().getFullPath().toString(), true);
		try {
			Resource resource = editingDomain.getResourceSet().getResource(uri, true);
			EObject root = resource.getContents().get(0);
			if (root instanceof Diagram) {
				diagram = (Diagram) root;
			} else {
				diagram = NotationFactory.eINSTANCE.createDiagram();
				diagram.setElement(root);
				Resource view = new ResourceImpl(uri.appendFileExtension("view"));
				editingDomain.getResourceSet().getResources().add(view);
				view.getContents().add(diagram);
			}
		} catch (RuntimeException e) {
			throw new PartInitException("Unable to open " + uri, e);
		}
		editDomain = new DiagramEditDomain(this);
		diagramEditPart = new DiagramEditPart(diagram, viewer);
		diagramEditPart.addNotify();
		diagramEditPart.activate();
	}

	/** The palette of this editor; subclasses add their tools. */
	protected PaletteRoot createPaletteRoot(PaletteRoot existingPaletteRoot) {
		return existingPaletteRoot != null ? existingPaletteRoot : new PaletteRoot();
	}

	@Override
	public void createPartControl(Composite parent) {
		parent.setLayout(new FillLayout());
		PaletteRoot root = createPaletteRoot(null);
		editDomain.setPaletteRoot(root);
		if (!root.getChildren().isEmpty()) {
			addPaletteItems(new Tree(parent, SWT.BORDER), null, root);
		}
		Label label = new Label(parent, SWT.WRAP);
		EObject element = diagram.getElement();
		label.setText(getPartName() + "\n\n" + (element != null ? element.eClass().getName() : "")
				+ "\n(the diagram itself is not drawn)");
	}

	/** Lists the palette's drawers and tools in a plain tree. */
	private void addPaletteItems(Tree tree, TreeItem parent, PaletteContainer container) {
		for (Object child : container.getChildren()) {
			PaletteEntry entry = (PaletteEntry) child;
			TreeItem item = parent == null ? new TreeItem(tree, SWT.NONE) : new TreeItem(parent, SWT.NONE);
			item.setText(entry.getLabel() != null ? entry.getLabel() : "");
			if (entry.getSmallIcon() != null) {
				item.setImage(entry.getSmallIcon().createImage());
			}
			if (entry instanceof PaletteContainer) {
				addPaletteItems(tree, item, (PaletteContainer) entry);
				item.setExpanded(true);
			}
		}
	}

	/** Names the preference store of this editor's new views; none here, so the defaults apply. */
	protected PreferencesHint getPreferencesHint() {
		return null;
	}

	/** The id under which the property tabs of this editor are contributed. */
	public String getContributorId() {
		return getSite().getId();
	}

	public Diagram getDiagram() {
		return diagram;
	}

	public DiagramEditPart getDiagramEditPart() {
		return diagramEditPart;
	}

	public IDiagramGraphicalViewer getDiagramGraphicalViewer() {
		return viewer;
	}

	@Override
	public void doSave(IProgressMonitor monitor) {
		for (Resource resource : editingDomain.getResourceSet().getResources()) {
			if (resource instanceof XMLResource) {
				try {
					resource.save(null);
				} catch (IOException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		((BasicCommandStack) editingDomain.getCommandStack()).saveIsDone();
		editDomain.getCommandStack().markSaveLocation();
		firePropertyChange(PROP_DIRTY);
	}

	@Override
	public void doSaveAs() {
	}

	@Override
	public boolean isDirty() {
		return ((BasicCommandStack) editingDomain.getCommandStack()).isSaveNeeded()
				|| editDomain.getCommandStack().isDirty();
	}

	@Override
	public boolean isSaveAsAllowed() {
		return false;
	}

	@Override
	public void setFocus() {
	}
}
