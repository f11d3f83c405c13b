package fr.dormedex.se.goomod.goomod.diagram.part;

import fr.dormedex.se.goomod.goomod.diagram.providers.GoomodElementTypes;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.Tool;
import org.eclipse.gef.palette.PaletteContainer;
import org.eclipse.gef.palette.PaletteDrawer;
import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.gef.palette.ToolEntry;
import org.eclipse.gmf.runtime.diagram.ui.tools.UnspecifiedTypeConnectionTool;
import org.eclipse.gmf.runtime.diagram.ui.tools.UnspecifiedTypeCreationTool;

/**
 * @generated
 */
public class GoomodPaletteFactory {

	/**
	 * @generated
	 */
	public void fillPalette(PaletteRoot paletteRoot) {
		paletteRoot.add(createGraph1Group());
		paletteRoot.add(createLinks2Group());
		paletteRoot.add(createConcepts3Group());
		paletteRoot.add(createContext4Group());
		paletteRoot.add(createActions5Group());
	}

	/**
	 * Creates palette tool group
	 * @generated
	 */
	private PaletteContainer createGraph1Group() {
		PaletteDrawer paletteContainer = new PaletteDrawer(
				Messages.Graph1Group_title);
		paletteContainer.setId("createGraph1Group"); //$NON-NLS-1$
		paletteContainer.setDescription(Messages.Graph1Group_desc);
		paletteContainer.add(createStep1CreationTool());
		paletteContainer.add(createInitialStep2CreationTool());
		paletteContainer.add(createFinalStep3CreationTool());
		return paletteContainer;
	}

	/**
	 * Creates palette tool group
	 * @generated
	 */
	private PaletteContainer createLinks2Group() {
		PaletteDrawer paletteContainer = new PaletteDrawer(
				Messages.Links2Group_title);
		paletteContainer.setId("createLinks2Group"); //$NON-NLS-1$
		paletteContainer.setDescription(Messages.Links2Group_desc);
		paletteContainer.add(createBind1CreationTool());
		paletteContainer.add(createOptionalBind2CreationTool());
		return paletteContainer;
	}

	/**
	 * Creates palette tool group
	 * @generated
	 */
	private PaletteContainer createConcepts3Group() {
		PaletteDrawer paletteContainer = new PaletteDrawer(
				Messages.Concepts3Group_title);
		paletteContainer.setId("createConcepts3Group"); //$NON-NLS-1$
		paletteContainer.setDescription(Messages.Concepts3Group_desc);
		paletteContainer.add(createConcept1CreationTool());
		return paletteContainer;
	}

	/**
	 * Creates palette tool group
	 * @generated
	 */
	private PaletteContainer createContext4Group() {
		PaletteDrawer paletteContainer = new PaletteDrawer(
				Messages.Context4Group_title);
		paletteContainer.setId("createContext4Group"); //$NON-NLS-1$
		paletteContainer.setDescription(Messages.Context4Group_desc);
		paletteContainer.add(createPrecondition1CreationTool());
		paletteContainer.add(createPostcondition2CreationTool());
		return paletteContainer;
	}

	/**
	 * Creates palette tool group
	 * @generated
	 */
	private PaletteContainer createActions5Group() {
		PaletteDrawer paletteContainer = new PaletteDrawer(
				Messages.Actions5Group_title);
		paletteContainer.setId("createActions5Group"); //$NON-NLS-1$
		paletteContainer.setDescription(Messages.Actions5Group_desc);
		paletteContainer.add(createInput1CreationTool());
		paletteContainer.add(createOutput2CreationTool());
		paletteContainer.add(createAssignment3CreationTool());
		paletteContainer.add(createVariable4CreationTool());
		return paletteContainer;
	}

	/**
	 * @generated
	 */
	private ToolEntry createStep1CreationTool() {
		List elementTypes = new ArrayList(1);
		elementTypes.add(GoomodElementTypes.Step_2001);
		NodeToolEntry entry = new NodeToolEntry(Messages.Step1CreationTool_title,
				Messages.Step1CreationTool_desc, elementTypes);
		entry.setId("createStep1CreationTool"); //$NON-NLS-1$
		entry.setSmallIcon(GoomodElementTypes
				.getImageDescriptor(GoomodElementTypes.Step_2001));
		entry.setLargeIcon(entry.getSmallIcon());
		return entry;
	}

	/**
	 * @generated
	 */
	private ToolEntry createInitialStep2CreationTool() {
		List elementTypes = new ArrayList(1);
		elementTypes.add(GoomodElementTypes.Step_2002);
		NodeToolEntry entry = new NodeToolEntry(
				Messages.InitialStep2CreationTool_title,
				Messages.InitialStep2CreationTool_desc, elementTypes);
		entry.setId("createInitialStep2CreationTool"); //$NON-NLS-1$
		entry
				.setSmallIcon(GoomodDiagramEditorPlugin
						.findImageDescriptor("/fr.dormedex.se.goomod.edit/icons/full/obj16/InitialStep.gif"));//$NON-NLS-1$
		entry
				.setLargeIcon(GoomodDiagramEditorPlugin
						.findImageDescriptor("/fr.dormedex.se.goomod.edit/icons/full/obj16/InitialStep.gif"));//$NON-NLS-1$
		return entry;
	}

	/**
	 * @generated
	 */
	private ToolEntry createFinalStep3CreationTool() {
		List elementTypes = new ArrayList(1);
		elementTypes.add(GoomodElementTypes.Step_2003);
		NodeToolEntry entry = new NodeToolEntry(
				Messages.FinalStep3CreationTool_title,
				Messages.FinalStep3CreationTool_desc, elementTypes);
		entry.setId("createFinalStep3CreationTool"); //$NON-NLS-1$
		entry
				.setSmallIcon(GoomodDiagramEditorPlugin
						.findImageDescriptor("/fr.dormedex.se.goomod.edit/icons/full/obj16/FinalStep.gif"));//$NON-NLS-1$
		entry
				.setLargeIcon(GoomodDiagramEditorPlugin
						.findImageDescriptor("/fr.dormedex.se.goomod.edit/icons/full/obj16/FinalStep.gif"));//$NON-NLS-1$
		return entry;
	}

	/**
	 * @generated
	 */
	private ToolEntry createBind1CreationTool() {
		List relationshipTypes = new ArrayList(1);
		relationshipTypes.add(GoomodElementTypes.Bind_4001);
		LinkToolEntry entry = new LinkToolEntry(Messages.Bind1CreationTool_title,
				Messages.Bind1CreationTool_desc, relationshipTypes);
		entry.setId("createBind1CreationTool"); //$NON-NLS-1$
		entry.setSmallIcon(GoomodElementTypes
				.getImageDescriptor(GoomodElementTypes.Bind_4001));
		entry.setLargeIcon(entry.getSmallIcon());
		return entry;
	}

	/**
	 * @generated
	 */
	private ToolEntry createOptionalBind2CreationTool() {
		List relationshipTypes = new ArrayList(1);
		relationshipTypes.add(GoomodElementTypes.Bind_4002);
		LinkToolEntry entry = new LinkToolEntry(
				Messages.OptionalBind2CreationTool_title,
				Messages.OptionalBind2CreationTool_desc, relationshipTypes);
		entry.setId("createOptionalBind2CreationTool"); //$NON-NLS-1$
		entry
				.setSmallIcon(GoomodDiagramEditorPlugin
						.findImageDescriptor("/fr.dormedex.se.goomod.edit/icons/full/obj16/OptionalBind.gif"));//$NON-NLS-1$
		entry
				.setLargeIcon(GoomodDiagramEditorPlugin
						.findImageDescriptor("/fr.dormedex.se.goomod.edit/icons/full/obj16/OptionalBind.gif"));//$NON-NLS-1$
		return entry;
	}

	/**
	 * @generated
	 */
	private ToolEntry createConcept1CreationTool() {
		ToolEntry entry = new ToolEntry(Messages.Concept1CreationTool_title,
				Messages.Concept1CreationTool_desc, null, null) {
		};
		entry.setId("createConcept1CreationTool"); //$NON-NLS-1$
		return entry;
	}

	/**
	 * @generated
	 */
	private ToolEntry createPrecondition1CreationTool() {
		ToolEntry entry = new ToolEntry(Messages.Precondition1CreationTool_title,
				Messages.Precondition1CreationTool_desc, null, null) {
		};
		entry.setId("createPrecondition1CreationTool"); //$NON-NLS-1$
		return entry;
	}

	/**
	 * @generated
	 */
	private ToolEntry createPostcondition2CreationTool() {
		ToolEntry entry = new ToolEntry(
				Messages.Postcondition2CreationTool_title,
				Messages.Postcondition2CreationTool_desc, null, null) {
		};
		entry.setId("createPostcondition2CreationTool"); //$NON-NLS-1$
		return entry;
	}

	/**
	 * @generated
	 */
	private ToolEntry createInput1CreationTool() {
		ToolEntry entry = new ToolEntry(Messages.Input1CreationTool_title,
				Messages.Input1CreationTool_desc, null, null) {
		};
		entry.setId("createInput1CreationTool"); //$NON-NLS-1$
		return entry;
	}

	/**
	 * @generated
	 */
	private ToolEntry createOutput2CreationTool() {
		ToolEntry entry = new ToolEntry(Messages.Output2CreationTool_title,
				Messages.Output2CreationTool_desc, null, null) {
		};
		entry.setId("createOutput2CreationTool"); //$NON-NLS-1$
		return entry;
	}

	/**
	 * @generated
	 */
	private ToolEntry createAssignment3CreationTool() {
		ToolEntry entry = new ToolEntry(Messages.Assignment3CreationTool_title,
				Messages.Assignment3CreationTool_desc, null, null) {
		};
		entry.setId("createAssignment3CreationTool"); //$NON-NLS-1$
		return entry;
	}

	/**
	 * @generated
	 */
	private ToolEntry createVariable4CreationTool() {
		ToolEntry entry = new ToolEntry(Messages.Variable4CreationTool_title,
				Messages.Variable4CreationTool_desc, null, null) {
		};
		entry.setId("createVariable4CreationTool"); //$NON-NLS-1$
		return entry;
	}

	/**
	 * @generated
	 */
	private static class NodeToolEntry extends ToolEntry {

		/**
		 * @generated
		 */
		private final List elementTypes;

		/**
		 * @generated
		 */
		private NodeToolEntry(String title, String description, List elementTypes) {
			super(title, description, null, null);
			this.elementTypes = elementTypes;
		}

		/**
		 * @generated
		 */
		public Tool createTool() {
			Tool tool = new UnspecifiedTypeCreationTool(elementTypes);
			tool.setProperties(getToolProperties());
			return tool;
		}
	}

	/**
	 * @generated
	 */
	private static class LinkToolEntry extends ToolEntry {

		/**
		 * @generated
		 */
		private final List relationshipTypes;

		/**
		 * @generated
		 */
		private LinkToolEntry(String title, String description, List relationshipTypes) {
			super(title, description, null, null);
			this.relationshipTypes = relationshipTypes;
		}

		/**
		 * @generated
		 */
		public Tool createTool() {
			Tool tool = new UnspecifiedTypeConnectionTool(relationshipTypes);
			tool.setProperties(getToolProperties());
			return tool;
		}
	}
}
