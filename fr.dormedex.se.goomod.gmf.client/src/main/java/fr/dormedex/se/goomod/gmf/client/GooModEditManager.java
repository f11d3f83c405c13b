/*
 * Holds the diagram editor a process runs on and adjusts its edit parts. When an editor is set,
 * the class names of its node and connection edit parts are recorded once, along with their
 * default CreationPolicy and GraphicalNodeEditPolicy. initCurrentStep then replaces those roles,
 * plus the popup bar role, with policies from CustomEditPolicyFactory on every registered edit
 * part. Setting the editor to null resets the recorded state. It also writes prefixed messages to
 * the editor's status line, and one lazily created instance is shared through getInstance.
 */
package fr.dormedex.se.goomod.gmf.client;

import fr.dormedex.se.goomod.gmf.client.policies.CustomEditPolicyFactory;
import fr.dormedex.se.goomod.gmf.client.tools.CustomToolEntry;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;
import org.eclipse.gef.Tool;
import org.eclipse.gef.palette.PaletteContainer;
import org.eclipse.gef.palette.PaletteEntry;
import org.eclipse.gef.palette.PaletteGroup;
import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.gef.palette.ToolEntry;
import org.eclipse.gef.ui.palette.PaletteViewer;
import org.eclipse.gmf.runtime.diagram.ui.editparts.GraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.DiagramPopupBarEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.PopupBarEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.internal.services.palette.PaletteToolEntry;
import org.eclipse.gmf.runtime.diagram.ui.parts.DiagramEditDomain;
import org.eclipse.gmf.runtime.diagram.ui.parts.IDiagramWorkbenchPart;
import org.eclipse.gmf.runtime.diagram.ui.requests.CreateUnspecifiedTypeRequest;
import org.eclipse.gmf.runtime.diagram.ui.resources.editor.parts.DiagramDocumentEditor;
import org.eclipse.gmf.runtime.diagram.ui.tools.CreationTool;
import org.eclipse.ui.IEditorPart;

public class GooModEditManager {

	private static GooModEditManager instance;
	

	
	/**
	 * The editor currently driven by the process, or null when there is none.
	 */
	private IEditorPart editPart;
	
	/**
	 * Class names of the edit parts already recorded, each at most once. Null means nothing has
	 * been recorded yet, which triggers recording when the next non-null editor is set.
	 */
	private List<String> editPartList;
	/**
	 * For each edit part class name, the default policies found by role, keyed "CreationPolicy"
	 * and "GraphicalNodeEditPolicy". A class with neither role has no entry.
	 */
	private Map<String,Map<String,EditPolicy>> editPoliciesMap;
	

	
	private GooModEditManager() {}

	public static GooModEditManager getInstance() {
		if (instance == null) {
			instance = new GooModEditManager();
		}

		return instance;
	}
	

	
	public IEditorPart getEditPart() {
		return this.editPart;
	}
	
	/**
	 * A null argument stops the process and resets the recorded parts, so that the next editor's
	 * are recorded. The stop message is written first, while the previous editor is still held.
	 */
	public void setEditPart(IEditorPart editPart) {
		if (editPart != null) {
			LogManager.getInstance().log(LogManager.INFO, "Process started on editor : " + editPart.getTitle() + " (" + editPart.getEditorSite().getRegisteredName() + ")");
		}
		else {
			LogManager.getInstance().log(LogManager.INFO, "Process stopped on editor : " + this.editPart.getTitle() + " (" + this.editPart.getEditorSite().getRegisteredName() + ")");
		}
		this.editPart = editPart;
		if (this.editPart == null) {
			this.editPartList=null;
			this.editPoliciesMap=new Hashtable<String, Map<String,EditPolicy>>();
		}
		else {
			// Recording happens only while editPartList is null. A second non-null editor set
			// without a null in between therefore keeps the first editor's records.
			initEditorEditParts();
		}
	}
	
	/**
	 * Does nothing unless GooModProcessManager reports a current step.
	 */
	public void initCurrentStep() {
		initEditPolicies();
	}
	
	public void displayStatusLineMessage(String message) {
		if (getEditPart() != null) {
			// An empty message is set without a prefix, which clears the status line. Otherwise
			// "Step done" becomes the bundle's Bundle-Name header, then " : ", then "Step done".
			if (message.length() > 0) {
				message = Activator.getDefault().getBundle().getHeaders().get("Bundle-Name") + " : " + message; 
			}
			getEditPart().getEditorSite().getActionBars().getStatusLineManager().setMessage(message);
		}
	}
	
	
	/*
	 * 
	 * PRIVATE/PROTECTED METHODS
	 * 
	 */
	private void initEditorEditParts() {
		// Reached through setEditPart, which has already stored the editor, so this guard only
		// stops a call made when no editor is held.
		if (getInstance().getEditPart() == null) {
			return;
		}
		
		//RETRIEVE EDIT PARTS FROM CURRENT VIEWER
		if (editPartList==null) {
			Map<?,?> map = ((IDiagramWorkbenchPart)getEditPart()).getDiagramGraphicalViewer().getEditPartRegistry();
			editPartList=new ArrayList<String>();
			editPoliciesMap=new Hashtable<String, Map<String,EditPolicy>>();
			Iterator<?> it = map.values().iterator();
			while(it.hasNext()) {
				Object o = it.next();
				// Other registry values are skipped; only graphical and connection edit parts are
				// recorded.
				if (o instanceof GraphicalEditPart || o instanceof ConnectionEditPart) {
					EditPart ep = (EditPart)o;
					String epName = ep.getClass().getName();
					// Recording is per class, so the first edit part of each class supplies the
					// defaults kept for all parts of that class.
					if (!editPartList.contains(epName)) {
						editPartList.add(epName);
						
						//KEEP THE DEFAULT CREATION POLICY IF IT EXISTS
						if (ep.getEditPolicy("CreationPolicy") != null) {
							// Looks up an existing entry so that, when both roles are present, the
							// second role goes into the same inner map.
							Map<String,EditPolicy> values=this.editPoliciesMap.get(epName);
							if (values == null) {
								values=new Hashtable<String, EditPolicy>();
							}
							values.put("CreationPolicy", ep.getEditPolicy("CreationPolicy"));
							this.editPoliciesMap.put(epName, values);
						}
						
						if (ep.getEditPolicy("GraphicalNodeEditPolicy") != null) {
							Map<String,EditPolicy> values=this.editPoliciesMap.get(epName);
							if (values == null) {
								values=new Hashtable<String, EditPolicy>();
							}
							values.put("GraphicalNodeEditPolicy", ep.getEditPolicy("GraphicalNodeEditPolicy"));
							this.editPoliciesMap.put(epName, values);
							
						}
					}
				}
			}	
		}

	}
	
	private void initEditPolicies() {
		//DO NOT INIT POLICIES IF THERE IS NO CURRENT STEP
		if  (GooModProcessManager.getInstance().getcurrentStep() == null) {
			return;
		}
		// Every registry value is cast to EditPart, and the editor must be a diagram workbench
		// part.
		Map<?,?> map = ((IDiagramWorkbenchPart)getEditPart()).getDiagramGraphicalViewer().getEditPartRegistry();
		Iterator<?> it = map.values().iterator();
		while(it.hasNext()) {
			EditPart ep = (EditPart)it.next();
			installCustomEditPolicies(ep);
		}

		
	}
	
	/**
	 * A role is replaced only when the edit part already has a policy in it, so parts without a
	 * creation or node role gain none.
	 */
	public void installCustomEditPolicies(EditPart editPart) {
		if (editPart instanceof GraphicalEditPart || editPart instanceof ConnectionEditPart) {
			if (editPart.getEditPolicy("CreationPolicy") != null) {
				editPart.installEditPolicy("CreationPolicy", CustomEditPolicyFactory.create("CreationPolicy", editPart));
			}
			if (editPart.getEditPolicy("GraphicalNodeEditPolicy") != null) {
				editPart.installEditPolicy("GraphicalNodeEditPolicy", CustomEditPolicyFactory.create("GraphicalNodeEditPolicy", editPart));
			}
			if (editPart.getEditPolicy("PopupBarEditPolicy")!=null && 
					editPart.getEditPolicy("PopupBarEditPolicy") instanceof DiagramPopupBarEditPolicy) {
				editPart.installEditPolicy("PopupBarEditPolicy", CustomEditPolicyFactory.create("PopupBarEditPolicy", editPart));
			}
			// This check reads the role again after the previous check may have replaced it. The
			// new policy's own type then decides whether a policy is created once more.
			if (editPart.getEditPolicy("PopupBarEditPolicy")!=null && 
					editPart.getEditPolicy("PopupBarEditPolicy") instanceof PopupBarEditPolicy) {
				editPart.installEditPolicy("PopupBarEditPolicy", CustomEditPolicyFactory.create("PopupBarEditPolicy", editPart));
			}

		}
		
	}
	
	@SuppressWarnings("unused")
	private void initPaletteTools() {
		//DO NOT INIT PALETTE TOOLS IF THERE IS NO CURRENT STEP
		if  (GooModProcessManager.getInstance().getcurrentStep() == null) {
			return;
		}
		
		if (getEditPart() instanceof DiagramDocumentEditor) {
			PaletteViewer pviewer = ((DiagramEditDomain)((DiagramDocumentEditor) getEditPart()).getDiagramGraphicalViewer().getDiagramEditDomain()).getPaletteViewer();
			PaletteRoot proot = pviewer.getPaletteRoot();
			PaletteGroup group = new PaletteGroup("New Group");
			group.add(new CustomToolEntry("Custom Tool","",null,null));
			proot.add(group);
		}
	}
	
	@SuppressWarnings("unused")
	private void updatePalette(PaletteViewer viewer, PaletteEntry entry, List<String> editableConcepts) {


		entry.setUserModificationPermission(PaletteEntry.PERMISSION_FULL_MODIFICATION);
		entry.setVisible(true);
		if (entry instanceof PaletteContainer) {
			Iterator<?> it = ((PaletteContainer)entry).getChildren().iterator();
			while (it.hasNext()) {
				Object o = it.next();
				if (o instanceof PaletteEntry) {
					updatePalette(viewer, (PaletteEntry)o, editableConcepts);
				}
			}
			
		}
		else if (entry instanceof ToolEntry && !(entry instanceof PaletteToolEntry)) {
			Tool tool = ((ToolEntry)entry).createTool();
			if (tool instanceof CreationTool) {
				Request req = ((CreationTool)tool).createCreateRequest();
				if (req instanceof CreateUnspecifiedTypeRequest) {
					entry.setVisible(editableConcepts.containsAll(((CreateUnspecifiedTypeRequest)req).getElementTypes()));
				}
			}
		}

	}
	
	
}
