/*
 * A JFace wizard that creates a new Goomod diagram file for an existing domain model. The
 * constructor suggests a folder and a unique file name taken from the model's URI, and sets the
 * given root element as the page's model element. On finish, the wizard creates the file, makes a
 * resource for it in the editing domain's resource set, and runs a transactional command that
 * builds the diagram for the chosen root. It then saves that resource and opens it in the editor.
 * The root page accepts a selection only when ViewService reports that a provider can create a
 * Goomod diagram for it.
 */
package fr.dormedex.se.goomod.goomod.diagram.part;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.operations.OperationHistoryFactory;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.diagram.core.services.ViewService;
import org.eclipse.gmf.runtime.diagram.core.services.view.CreateDiagramViewOperation;
import org.eclipse.gmf.runtime.emf.commands.core.command.AbstractTransactionalCommand;
import org.eclipse.gmf.runtime.emf.core.util.EObjectAdapter;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.dialogs.WizardNewFileCreationPage;

public class GoomodNewDiagramFileWizard extends Wizard {

	private WizardNewFileCreationPage myFileCreationPage;

	private ModelElementSelectionPage diagramRootElementSelectionPage;

	private TransactionalEditingDomain myEditingDomain;

	public GoomodNewDiagramFileWizard(URI domainModelURI, EObject diagramRoot,
			TransactionalEditingDomain editingDomain) {
		// These checks run only when assertions are enabled; otherwise a null argument fails
		// later, at its first use.
		assert domainModelURI != null : "Domain model uri must be specified"; //$NON-NLS-1$
		assert diagramRoot != null : "Doagram root element must be specified"; //$NON-NLS-1$
		assert editingDomain != null : "Editing domain must be specified"; //$NON-NLS-1$
		myFileCreationPage = new WizardNewFileCreationPage(
				Messages.GoomodNewDiagramFileWizard_CreationPageName,
				StructuredSelection.EMPTY);
		myFileCreationPage
				.setTitle(Messages.GoomodNewDiagramFileWizard_CreationPageTitle);
		myFileCreationPage
				.setDescription(NLS
						.bind(
								Messages.GoomodNewDiagramFileWizard_CreationPageDescription,
								"Goomod")); //$NON-NLS-1$
		// For example, a model URI ending in models/foo.goomod gives the base name "foo" and the
		// folder models; getUniqueFileName then picks a name for that folder with the extension
		// gmd.
		String fileName = URI.decode(domainModelURI.trimFileExtension()
				.lastSegment());
		IPath filePath;
		if (domainModelURI.isPlatformResource()) {
			filePath = new Path(domainModelURI.trimSegments(1)
					.toPlatformString(true));
		} else if (domainModelURI.isFile()) {
			filePath = new Path(domainModelURI.trimSegments(1).toFileString());
		} else {
			// Only platform-resource and file URIs can be mapped to a container path, so any other
			// scheme stops construction.
			throw new IllegalArgumentException("Unsupported URI: " //$NON-NLS-1$
					+ domainModelURI);
		}
		myFileCreationPage.setContainerFullPath(filePath);
		myFileCreationPage.setFileName(GoomodDiagramEditorUtil
				.getUniqueFileName(filePath, fileName, "gmd")); //$NON-NLS-1$
		diagramRootElementSelectionPage = new DiagramRootElementSelectionPage(
				Messages.GoomodNewDiagramFileWizard_RootSelectionPageName);
		diagramRootElementSelectionPage
				.setTitle(Messages.GoomodNewDiagramFileWizard_RootSelectionPageTitle);
		diagramRootElementSelectionPage
				.setDescription(Messages.GoomodNewDiagramFileWizard_RootSelectionPageDescription);
		diagramRootElementSelectionPage.setModelElement(diagramRoot);
		myEditingDomain = editingDomain;
	}

	/**
	 * The order pages are added is the order they are shown: the file location first, then the
	 * root element.
	 */
	public void addPages() {
		addPage(myFileCreationPage);
		addPage(diagramRootElementSelectionPage);
	}

	public boolean performFinish() {
		List affectedFiles = new LinkedList();
		// The file is created in the workspace before the diagram exists; it is listed in
		// affectedFiles so the command declares that it modifies this file.
		IFile diagramFile = myFileCreationPage.createNewFile();
		GoomodDiagramEditorUtil.setCharset(diagramFile);
		affectedFiles.add(diagramFile);
		URI diagramModelURI = URI.createPlatformResourceURI(diagramFile
				.getFullPath().toString(), true);
		ResourceSet resourceSet = myEditingDomain.getResourceSet();
		final Resource diagramResource = resourceSet
				.createResource(diagramModelURI);
		AbstractTransactionalCommand command = new AbstractTransactionalCommand(
				myEditingDomain,
				Messages.GoomodNewDiagramFileWizard_InitDiagramCommand,
				affectedFiles) {

			protected CommandResult doExecuteWithResult(
					IProgressMonitor monitor, IAdaptable info)
					throws ExecutionException {
				// The selected root must map to diagram ID 1000; otherwise the command returns an
				// error result and adds no diagram to the resource.
				int diagramVID = GoomodVisualIDRegistry
						.getDiagramVisualID(diagramRootElementSelectionPage
								.getModelElement());
				if (diagramVID != 1000) {
					return CommandResult
							.newErrorCommandResult(Messages.GoomodNewDiagramFileWizard_IncorrectRootError);
				}
				Diagram diagram = ViewService
						.createDiagram(
								diagramRootElementSelectionPage.getModelElement(),
								"Goomod", //$NON-NLS-1$
								GoomodDiagramEditorPlugin.DIAGRAM_PREFERENCES_HINT);
				// The diagram is added to the resource inside the command, so the change is made
				// within the editing domain's transaction.
				diagramResource.getContents().add(diagram);
				return CommandResult.newOKCommandResult();
			}
		};
		try {
			OperationHistoryFactory.getOperationHistory().execute(command,
					new NullProgressMonitor(), null);
			// Saving and opening come after execute returns, so the editor loads the resource with
			// the diagram already added.
			diagramResource.save(GoomodDiagramEditorUtil.getSaveOptions());
			GoomodDiagramEditorUtil.openDiagram(diagramResource);
		} catch (ExecutionException e) {
			GoomodDiagramEditorPlugin.getInstance().logError(
					"Unable to create model and diagram", e); //$NON-NLS-1$
		} catch (IOException ex) {
			GoomodDiagramEditorPlugin.getInstance().logError(
					"Save operation failed for: " + diagramModelURI, ex); //$NON-NLS-1$
		} catch (PartInitException ex) {
			GoomodDiagramEditorPlugin.getInstance().logError(
					"Unable to open editor", ex); //$NON-NLS-1$
		}
		return true;
	}

	private static class DiagramRootElementSelectionPage extends
			ModelElementSelectionPage {

		protected DiagramRootElementSelectionPage(String pageName) {
			super(pageName);
		}

		@Override
		protected String getSelectionTitle() {
			return Messages.GoomodNewDiagramFileWizard_RootSelectionPageSelectionTitle;
		}

		@Override
		protected boolean validatePage() {
			// With nothing selected, the page shows a prompt and stays incomplete.
			if (selectedModelElement == null) {
				setErrorMessage(Messages.GoomodNewDiagramFileWizard_RootSelectionPageNoSelectionMessage);
				return false;
			}
			boolean result = ViewService
					.getInstance()
					.provides(
							new CreateDiagramViewOperation(
									new EObjectAdapter(selectedModelElement),
									"Goomod", //$NON-NLS-1$
									GoomodDiagramEditorPlugin.DIAGRAM_PREFERENCES_HINT));
			// Passing null clears any earlier error message once the selection is valid.
			setErrorMessage(result ? null
					: Messages.GoomodNewDiagramFileWizard_RootSelectionPageInvalidSelectionMessage);
			return result;
		}
	}

}
