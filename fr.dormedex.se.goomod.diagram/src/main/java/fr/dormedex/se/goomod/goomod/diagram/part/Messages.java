package fr.dormedex.se.goomod.goomod.diagram.part;

import org.eclipse.osgi.util.NLS;

/**
 * @generated
 */
public class Messages extends NLS {
	/**
	 * @generated
	 */
	public static String GoomodCreationWizardTitle;
	/**
	 * @generated
	 */
	public static String GoomodCreationWizard_DiagramModelFilePageTitle;
	/**
	 * @generated
	 */
	public static String GoomodCreationWizard_DiagramModelFilePageDescription;
	/**
	 * @generated
	 */
	public static String GoomodCreationWizard_DomainModelFilePageTitle;
	/**
	 * @generated
	 */
	public static String GoomodCreationWizard_DomainModelFilePageDescription;
	/**
	 * @generated
	 */
	public static String GoomodCreationWizardOpenEditorError;
	/**
	 * @generated
	 */
	public static String GoomodCreationWizardCreationError;
	/**
	 * @generated
	 */
	public static String GoomodCreationWizardPageExtensionError;
	/**
	 * @generated
	 */
	public static String GoomodDiagramEditorUtil_OpenModelResourceErrorDialogTitle;
	/**
	 * @generated
	 */
	public static String GoomodDiagramEditorUtil_OpenModelResourceErrorDialogMessage;
	/**
	 * @generated
	 */
	public static String GoomodDiagramEditorUtil_CreateDiagramProgressTask;
	/**
	 * @generated
	 */
	public static String GoomodDiagramEditorUtil_CreateDiagramCommandLabel;
	/**
	 * @generated
	 */
	public static String GoomodDocumentProvider_isModifiable;
	/**
	 * @generated
	 */
	public static String GoomodDocumentProvider_handleElementContentChanged;
	/**
	 * @generated
	 */
	public static String GoomodDocumentProvider_IncorrectInputError;
	/**
	 * @generated
	 */
	public static String GoomodDocumentProvider_NoDiagramInResourceError;
	/**
	 * @generated
	 */
	public static String GoomodDocumentProvider_DiagramLoadingError;
	/**
	 * @generated
	 */
	public static String GoomodDocumentProvider_UnsynchronizedFileSaveError;
	/**
	 * @generated
	 */
	public static String GoomodDocumentProvider_SaveDiagramTask;
	/**
	 * @generated
	 */
	public static String GoomodDocumentProvider_SaveNextResourceTask;
	/**
	 * @generated
	 */
	public static String GoomodDocumentProvider_SaveAsOperation;
	/**
	 * @generated
	 */
	public static String InitDiagramFile_ResourceErrorDialogTitle;
	/**
	 * @generated
	 */
	public static String InitDiagramFile_ResourceErrorDialogMessage;
	/**
	 * @generated
	 */
	public static String InitDiagramFile_WizardTitle;
	/**
	 * @generated
	 */
	public static String InitDiagramFile_OpenModelFileDialogTitle;
	/**
	 * @generated
	 */
	public static String GoomodNewDiagramFileWizard_CreationPageName;
	/**
	 * @generated
	 */
	public static String GoomodNewDiagramFileWizard_CreationPageTitle;
	/**
	 * @generated
	 */
	public static String GoomodNewDiagramFileWizard_CreationPageDescription;
	/**
	 * @generated
	 */
	public static String GoomodNewDiagramFileWizard_RootSelectionPageName;
	/**
	 * @generated
	 */
	public static String GoomodNewDiagramFileWizard_RootSelectionPageTitle;
	/**
	 * @generated
	 */
	public static String GoomodNewDiagramFileWizard_RootSelectionPageDescription;
	/**
	 * @generated
	 */
	public static String GoomodNewDiagramFileWizard_RootSelectionPageSelectionTitle;
	/**
	 * @generated
	 */
	public static String GoomodNewDiagramFileWizard_RootSelectionPageNoSelectionMessage;
	/**
	 * @generated
	 */
	public static String GoomodNewDiagramFileWizard_RootSelectionPageInvalidSelectionMessage;
	/**
	 * @generated
	 */
	public static String GoomodNewDiagramFileWizard_InitDiagramCommand;
	/**
	 * @generated
	 */
	public static String GoomodNewDiagramFileWizard_IncorrectRootError;
	/**
	 * @generated
	 */
	public static String GoomodDiagramEditor_SavingDeletedFile;
	/**
	 * @generated
	 */
	public static String GoomodDiagramEditor_SaveAsErrorTitle;
	/**
	 * @generated
	 */
	public static String GoomodDiagramEditor_SaveAsErrorMessage;
	/**
	 * @generated
	 */
	public static String GoomodDiagramEditor_SaveErrorTitle;
	/**
	 * @generated
	 */
	public static String GoomodDiagramEditor_SaveErrorMessage;
	/**
	 * @generated
	 */
	public static String GoomodElementChooserDialog_SelectModelElementTitle;
	/**
	 * @generated
	 */
	public static String ModelElementSelectionPageMessage;
	/**
	 * @generated
	 */
	public static String ValidateActionMessage;
	/**
	 * @generated
	 */
	public static String Graph1Group_title;
	/**
	 * @generated
	 */
	public static String Graph1Group_desc;
	/**
	 * @generated
	 */
	public static String Links2Group_title;
	/**
	 * @generated
	 */
	public static String Links2Group_desc;
	/**
	 * @generated
	 */
	public static String Concepts3Group_title;
	/**
	 * @generated
	 */
	public static String Concepts3Group_desc;
	/**
	 * @generated
	 */
	public static String Context4Group_title;
	/**
	 * @generated
	 */
	public static String Context4Group_desc;
	/**
	 * @generated
	 */
	public static String Actions5Group_title;
	/**
	 * @generated
	 */
	public static String Actions5Group_desc;
	/**
	 * @generated
	 */
	public static String Step1CreationTool_title;
	/**
	 * @generated
	 */
	public static String Step1CreationTool_desc;
	/**
	 * @generated
	 */
	public static String InitialStep2CreationTool_title;
	/**
	 * @generated
	 */
	public static String InitialStep2CreationTool_desc;
	/**
	 * @generated
	 */
	public static String FinalStep3CreationTool_title;
	/**
	 * @generated
	 */
	public static String FinalStep3CreationTool_desc;
	/**
	 * @generated
	 */
	public static String Bind1CreationTool_title;
	/**
	 * @generated
	 */
	public static String Bind1CreationTool_desc;
	/**
	 * @generated
	 */
	public static String OptionalBind2CreationTool_title;
	/**
	 * @generated
	 */
	public static String OptionalBind2CreationTool_desc;
	/**
	 * @generated
	 */
	public static String Concept1CreationTool_title;
	/**
	 * @generated
	 */
	public static String Concept1CreationTool_desc;
	/**
	 * @generated
	 */
	public static String Precondition1CreationTool_title;
	/**
	 * @generated
	 */
	public static String Precondition1CreationTool_desc;
	/**
	 * @generated
	 */
	public static String Postcondition2CreationTool_title;
	/**
	 * @generated
	 */
	public static String Postcondition2CreationTool_desc;
	/**
	 * @generated
	 */
	public static String Input1CreationTool_title;
	/**
	 * @generated
	 */
	public static String Input1CreationTool_desc;
	/**
	 * @generated
	 */
	public static String Output2CreationTool_title;
	/**
	 * @generated
	 */
	public static String Output2CreationTool_desc;
	/**
	 * @generated
	 */
	public static String Assignment3CreationTool_title;
	/**
	 * @generated
	 */
	public static String Assignment3CreationTool_desc;
	/**
	 * @generated
	 */
	public static String Variable4CreationTool_title;
	/**
	 * @generated
	 */
	public static String Variable4CreationTool_desc;
	/**
	 * @generated
	 */
	public static String CommandName_OpenDiagram;
	/**
	 * @generated
	 */
	public static String NavigatorGroupName_Package_1000_links;
	/**
	 * @generated
	 */
	public static String NavigatorGroupName_Step_2001_incominglinks;
	/**
	 * @generated
	 */
	public static String NavigatorGroupName_Step_2001_outgoinglinks;
	/**
	 * @generated
	 */
	public static String NavigatorGroupName_Step_2002_incominglinks;
	/**
	 * @generated
	 */
	public static String NavigatorGroupName_Step_2002_outgoinglinks;
	/**
	 * @generated
	 */
	public static String NavigatorGroupName_Step_2003_incominglinks;
	/**
	 * @generated
	 */
	public static String NavigatorGroupName_Step_2003_outgoinglinks;
	/**
	 * @generated
	 */
	public static String NavigatorGroupName_Bind_4001_target;
	/**
	 * @generated
	 */
	public static String NavigatorGroupName_Bind_4001_source;
	/**
	 * @generated
	 */
	public static String NavigatorGroupName_Bind_4002_target;
	/**
	 * @generated
	 */
	public static String NavigatorGroupName_Bind_4002_source;
	/**
	 * @generated
	 */
	public static String NavigatorActionProvider_OpenDiagramActionName;
	/**
	 * @generated
	 */
	public static String AbstractParser_UnexpectedValueType;
	/**
	 * @generated
	 */
	public static String AbstractParser_WrongStringConversion;
	/**
	 * @generated
	 */
	public static String AbstractParser_UnknownLiteral;
	/**
	 * @generated
	 */
	public static String MessageFormatParser_InvalidInputError;
	/**
	 * @generated
	 */
	public static String GoomodModelingAssistantProviderTitle;
	/**
	 * @generated
	 */
	public static String GoomodModelingAssistantProviderMessage;

	/**
	 * @generated
	 */
	static {
		NLS.initializeMessages("messages", Messages.class); //$NON-NLS-1$
	}

	/**
	 * @generated
	 */
	private Messages() {
	}
}
