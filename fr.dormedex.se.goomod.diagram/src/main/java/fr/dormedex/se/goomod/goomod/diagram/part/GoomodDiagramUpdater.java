/*
 * Works out, for a GMF notation View, which model objects the diagram should show as child nodes
 * and which Bind objects it should show as links (contained, incoming or outgoing), by switching
 * on the view's visual ID from GoomodVisualIDRegistry. Child nodes come from a Package's step
 * list, and each one is kept only when the registry gives it node ID 2001, 2002 or 2003. Links
 * come from the enclosing Package's bind list, are split into 4001 or 4002 by the registry, and
 * are wrapped in GoomodLinkDescriptor with the tail as source and the head as target. Incoming
 * links are instead found through an EcoreUtil cross-reference map. Every method is static and no
 * state is kept between calls.
 */
package fr.dormedex.se.goomod.goomod.diagram.part;

import fr.dormedex.se.goomod.goomod.GoomodPackage;
import fr.dormedex.se.goomod.goomod.diagram.providers.GoomodElementTypes;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.gmf.runtime.notation.View;

public class GoomodDiagramUpdater {

	/**
	 * Only the diagram view (ID 1000) has semantic children; node views, link views and unknown
	 * IDs all get the shared immutable empty list.
	 */
	public static List getSemanticChildren(View view) {
		switch (GoomodVisualIDRegistry.getVisualID(view)) {
			case 1000:
				return getPackage_1000SemanticChildren(view);
		}
		return Collections.EMPTY_LIST;
	}

	public static List getPackage_1000SemanticChildren(View view) {
		// A view whose element is unset yields no children instead of failing on the cast below.
		if (!view.isSetElement()) {
			return Collections.EMPTY_LIST;
		}
		fr.dormedex.se.goomod.goomod.Package modelElement = (fr.dormedex.se.goomod.goomod.Package) view
				.getElement();
		List result = new LinkedList();
		// Steps are visited in list order, so descriptors keep that order; a step for which the
		// registry returns an ID other than 2001, 2002 or 2003 is left out of the result.
		for (Iterator it = modelElement.getStep().iterator(); it.hasNext();) {
			fr.dormedex.se.goomod.goomod.Step childElement = (fr.dormedex.se.goomod.goomod.Step) it
					.next();
			int visualID = GoomodVisualIDRegistry.getNodeVisualID(view,
					childElement);
			// Each accepted ID is stored in the descriptor so the caller knows which kind of node
			// view to create for the step.
			if (visualID == 2001) {
				result.add(new GoomodNodeDescriptor(childElement, visualID));
				continue;
			}
			if (visualID == 2002) {
				result.add(new GoomodNodeDescriptor(childElement, visualID));
				continue;
			}
			if (visualID == 2003) {
				result.add(new GoomodNodeDescriptor(childElement, visualID));
				continue;
			}
		}
		return result;
	}

	/**
	 * Although six IDs are dispatched, only the diagram view (1000) can return links here, because
	 * the Step and Bind variants always return the empty list.
	 */
	public static List getContainedLinks(View view) {
		switch (GoomodVisualIDRegistry.getVisualID(view)) {
			case 1000:
				return getPackage_1000ContainedLinks(view);
			case 2001:
				return getStep_2001ContainedLinks(view);
			case 2002:
				return getStep_2002ContainedLinks(view);
			case 2003:
				return getStep_2003ContainedLinks(view);
			case 4001:
				return getBind_4001ContainedLinks(view);
			case 4002:
				return getBind_4002ContainedLinks(view);
		}
		return Collections.EMPTY_LIST;
	}

	/**
	 * The diagram view (1000) has no case here, so it never reports incoming links.
	 */
	public static List getIncomingLinks(View view) {
		switch (GoomodVisualIDRegistry.getVisualID(view)) {
			case 2001:
				return getStep_2001IncomingLinks(view);
			case 2002:
				return getStep_2002IncomingLinks(view);
			case 2003:
				return getStep_2003IncomingLinks(view);
			case 4001:
				return getBind_4001IncomingLinks(view);
			case 4002:
				return getBind_4002IncomingLinks(view);
		}
		return Collections.EMPTY_LIST;
	}

	public static List getOutgoingLinks(View view) {
		switch (GoomodVisualIDRegistry.getVisualID(view)) {
			case 2001:
				return getStep_2001OutgoingLinks(view);
			case 2002:
				return getStep_2002OutgoingLinks(view);
			case 2003:
				return getStep_2003OutgoingLinks(view);
			case 4001:
				return getBind_4001OutgoingLinks(view);
			case 4002:
				return getBind_4002OutgoingLinks(view);
		}
		return Collections.EMPTY_LIST;
	}

	/**
	 * All 4001 links come before all 4002 links, each group in bind-list order; unlike
	 * getPackage_1000SemanticChildren, this method does not check isSetElement first.
	 */
	public static List getPackage_1000ContainedLinks(View view) {
		fr.dormedex.se.goomod.goomod.Package modelElement = (fr.dormedex.se.goomod.goomod.Package) view
				.getElement();
		List result = new LinkedList();
		result.addAll(getContainedTypeModelFacetLinks_Bind_4001(modelElement));
		result.addAll(getContainedTypeModelFacetLinks_Bind_4002(modelElement));
		return result;
	}

	/**
	 * Steps and Binds own no links, so these methods return Collections.EMPTY_LIST; it is
	 * immutable, so a caller that adds to the result gets UnsupportedOperationException.
	 */
	public static List getStep_2001ContainedLinks(View view) {
		return Collections.EMPTY_LIST;
	}

	public static List getStep_2002ContainedLinks(View view) {
		return Collections.EMPTY_LIST;
	}

	public static List getStep_2003ContainedLinks(View view) {
		return Collections.EMPTY_LIST;
	}

	public static List getBind_4001ContainedLinks(View view) {
		return Collections.EMPTY_LIST;
	}

	public static List getBind_4002ContainedLinks(View view) {
		return Collections.EMPTY_LIST;
	}

	public static List getStep_2001IncomingLinks(View view) {
		fr.dormedex.se.goomod.goomod.Step modelElement = (fr.dormedex.se.goomod.goomod.Step) view
				.getElement();
		// The cross-reference map covers every resource in the view's resource set and is rebuilt
		// on each call, so the view must sit in a resource that belongs to a resource set, and the
		// cost grows with the size of the loaded model.
		Map crossReferences = EcoreUtil.CrossReferencer.find(view.eResource()
				.getResourceSet().getResources());
		List result = new LinkedList();
		// Both Bind kinds are looked up in the same map, so the map is built only once per call.
		result.addAll(getIncomingTypeModelFacetLinks_Bind_4001(modelElement,
				crossReferences));
		result.addAll(getIncomingTypeModelFacetLinks_Bind_4002(modelElement,
				crossReferences));
		return result;
	}

	/**
	 * Identical to getStep_2001IncomingLinks; the three Step node IDs share the same link rules.
	 */
	public static List getStep_2002IncomingLinks(View view) {
		fr.dormedex.se.goomod.goomod.Step modelElement = (fr.dormedex.se.goomod.goomod.Step) view
				.getElement();
		Map crossReferences = EcoreUtil.CrossReferencer.find(view.eResource()
				.getResourceSet().getResources());
		List result = new LinkedList();
		result.addAll(getIncomingTypeModelFacetLinks_Bind_4001(modelElement,
				crossReferences));
		result.addAll(getIncomingTypeModelFacetLinks_Bind_4002(modelElement,
				crossReferences));
		return result;
	}

	public static List getStep_2003IncomingLinks(View view) {
		fr.dormedex.se.goomod.goomod.Step modelElement = (fr.dormedex.se.goomod.goomod.Step) view
				.getElement();
		Map crossReferences = EcoreUtil.CrossReferencer.find(view.eResource()
				.getResourceSet().getResources());
		List result = new LinkedList();
		result.addAll(getIncomingTypeModelFacetLinks_Bind_4001(modelElement,
				crossReferences));
		result.addAll(getIncomingTypeModelFacetLinks_Bind_4002(modelElement,
				crossReferences));
		return result;
	}

	public static List getBind_4001IncomingLinks(View view) {
		return Collections.EMPTY_LIST;
	}

	public static List getBind_4002IncomingLinks(View view) {
		return Collections.EMPTY_LIST;
	}

	public static List getStep_2001OutgoingLinks(View view) {
		fr.dormedex.se.goomod.goomod.Step modelElement = (fr.dormedex.se.goomod.goomod.Step) view
				.getElement();
		List result = new LinkedList();
		// Each helper climbs to the enclosing Package and scans its full bind list, so one call
		// walks that list twice.
		result.addAll(getOutgoingTypeModelFacetLinks_Bind_4001(modelElement));
		result.addAll(getOutgoingTypeModelFacetLinks_Bind_4002(modelElement));
		return result;
	}

	public static List getStep_2002OutgoingLinks(View view) {
		fr.dormedex.se.goomod.goomod.Step modelElement = (fr.dormedex.se.goomod.goomod.Step) view
				.getElement();
		List result = new LinkedList();
		result.addAll(getOutgoingTypeModelFacetLinks_Bind_4001(modelElement));
		result.addAll(getOutgoingTypeModelFacetLinks_Bind_4002(modelElement));
		return result;
	}

	public static List getStep_2003OutgoingLinks(View view) {
		fr.dormedex.se.goomod.goomod.Step modelElement = (fr.dormedex.se.goomod.goomod.Step) view
				.getElement();
		List result = new LinkedList();
		result.addAll(getOutgoingTypeModelFacetLinks_Bind_4001(modelElement));
		result.addAll(getOutgoingTypeModelFacetLinks_Bind_4002(modelElement));
		return result;
	}

	public static List getBind_4001OutgoingLinks(View view) {
		return Collections.EMPTY_LIST;
	}

	public static List getBind_4002OutgoingLinks(View view) {
		return Collections.EMPTY_LIST;
	}

	/**
	 * Entries that are not Bind instances, or that the registry does not classify as 4001, are
	 * skipped; head and tail are passed to the descriptor as they are, even when null.
	 */
	private static Collection getContainedTypeModelFacetLinks_Bind_4001(
			fr.dormedex.se.goomod.goomod.Package container) {
		Collection result = new LinkedList();
		for (Iterator links = container.getBind().iterator(); links.hasNext();) {
			EObject linkObject = (EObject) links.next();
			if (false == linkObject instanceof fr.dormedex.se.goomod.goomod.Bind) {
				continue;
			}
			fr.dormedex.se.goomod.goomod.Bind link = (fr.dormedex.se.goomod.goomod.Bind) linkObject;
			if (4001 != GoomodVisualIDRegistry
					.getLinkWithClassVisualID(link)) {
				continue;
			}
			fr.dormedex.se.goomod.goomod.Step dst = link.getHead();
			fr.dormedex.se.goomod.goomod.Step src = link.getTail();
			result.add(new GoomodLinkDescriptor(src, dst, link,
					GoomodElementTypes.Bind_4001,
					4001));
		}
		return result;
	}

	/**
	 * Same scan as the 4001 variant, keeping only binds the registry classifies as 4002 and
	 * tagging them with Bind_4002.
	 */
	private static Collection getContainedTypeModelFacetLinks_Bind_4002(
			fr.dormedex.se.goomod.goomod.Package container) {
		Collection result = new LinkedList();
		for (Iterator links = container.getBind().iterator(); links.hasNext();) {
			EObject linkObject = (EObject) links.next();
			if (false == linkObject instanceof fr.dormedex.se.goomod.goomod.Bind) {
				continue;
			}
			fr.dormedex.se.goomod.goomod.Bind link = (fr.dormedex.se.goomod.goomod.Bind) linkObject;
			if (4002 != GoomodVisualIDRegistry
					.getLinkWithClassVisualID(link)) {
				continue;
			}
			fr.dormedex.se.goomod.goomod.Step dst = link.getHead();
			fr.dormedex.se.goomod.goomod.Step src = link.getTail();
			result.add(new GoomodLinkDescriptor(src, dst, link,
					GoomodElementTypes.Bind_4002,
					4002));
		}
		return result;
	}

	private static Collection getIncomingTypeModelFacetLinks_Bind_4001(
			fr.dormedex.se.goomod.goomod.Step target, Map crossReferences) {
		Collection result = new LinkedList();
		Collection settings = (Collection) crossReferences.get(target);
		for (Iterator it = settings.iterator(); it.hasNext();) {
			EStructuralFeature.Setting setting = (EStructuralFeature.Setting) it
					.next();
			// Only references made through the Bind head feature count as incoming. A Bind whose
			// tail points at this step is therefore not reported here; it is found by the outgoing
			// scan instead.
			if (setting.getEStructuralFeature() != GoomodPackage.eINSTANCE
					.getBind_Head()
					|| false == setting.getEObject() instanceof fr.dormedex.se.goomod.goomod.Bind) {
				continue;
			}
			fr.dormedex.se.goomod.goomod.Bind link = (fr.dormedex.se.goomod.goomod.Bind) setting
					.getEObject();
			// The registry, not the reference itself, decides whether the Bind belongs to this
			// link kind, so the same Bind never appears in both the 4001 and the 4002 lists.
			if (4001 != GoomodVisualIDRegistry
					.getLinkWithClassVisualID(link)) {
				continue;
			}
			fr.dormedex.se.goomod.goomod.Step src = link.getTail();
			// The target is the step being queried, which is the head the setting pointed at; the
			// source is read from the Bind's tail.
			result.add(new GoomodLinkDescriptor(src, target, link,
					GoomodElementTypes.Bind_4001,
					4001));
		}
		return result;
	}

	private static Collection getIncomingTypeModelFacetLinks_Bind_4002(
			fr.dormedex.se.goomod.goomod.Step target, Map crossReferences) {
		Collection result = new LinkedList();
		Collection settings = (Collection) crossReferences.get(target);
		for (Iterator it = settings.iterator(); it.hasNext();) {
			EStructuralFeature.Setting setting = (EStructuralFeature.Setting) it
					.next();
			if (setting.getEStructuralFeature() != GoomodPackage.eINSTANCE
					.getBind_Head()
					|| false == setting.getEObject() instanceof fr.dormedex.se.goomod.goomod.Bind) {
				continue;
			}
			fr.dormedex.se.goomod.goomod.Bind link = (fr.dormedex.se.goomod.goomod.Bind) setting
					.getEObject();
			if (4002 != GoomodVisualIDRegistry
					.getLinkWithClassVisualID(link)) {
				continue;
			}
			fr.dormedex.se.goomod.goomod.Step src = link.getTail();
			result.add(new GoomodLinkDescriptor(src, target, link,
					GoomodElementTypes.Bind_4002,
					4002));
		}
		return result;
	}

	private static Collection getOutgoingTypeModelFacetLinks_Bind_4001(
			fr.dormedex.se.goomod.goomod.Step source) {
		// The walk up the containment chain stops at the first Package, which is the nearest one;
		// a step that sits inside no Package gets an empty list.
		fr.dormedex.se.goomod.goomod.Package container = null;
		// Find container element for the link.
		// Climb up by containment hierarchy starting from the source
		// and return the first element that is instance of the container class.
		for (EObject element = source; element != null && container == null; element = element
				.eContainer()) {
			if (element instanceof fr.dormedex.se.goomod.goomod.Package) {
				container = (fr.dormedex.se.goomod.goomod.Package) element;
			}
		}
		if (container == null) {
			return Collections.EMPTY_LIST;
		}
		Collection result = new LinkedList();
		for (Iterator links = container.getBind().iterator(); links.hasNext();) {
			EObject linkObject = (EObject) links.next();
			if (false == linkObject instanceof fr.dormedex.se.goomod.goomod.Bind) {
				continue;
			}
			fr.dormedex.se.goomod.goomod.Bind link = (fr.dormedex.se.goomod.goomod.Bind) linkObject;
			if (4001 != GoomodVisualIDRegistry
					.getLinkWithClassVisualID(link)) {
				continue;
			}
			fr.dormedex.se.goomod.goomod.Step dst = link.getHead();
			fr.dormedex.se.goomod.goomod.Step src = link.getTail();
			// This is an identity comparison: only binds whose tail is this exact step object are
			// outgoing. For example, if the bind list holds three 4001 binds and two have this
			// step as tail, two descriptors are returned.
			if (src != source) {
				continue;
			}
			result.add(new GoomodLinkDescriptor(src, dst, link,
					GoomodElementTypes.Bind_4001,
					4001));
		}
		return result;
	}

	private static Collection getOutgoingTypeModelFacetLinks_Bind_4002(
			fr.dormedex.se.goomod.goomod.Step source) {
		// Same container search and filtering as the 4001 variant, keeping binds classified as
		// 4002.
		fr.dormedex.se.goomod.goomod.Package container = null;
		// Find container element for the link.
		// Climb up by containment hierarchy starting from the source
		// and return the first element that is instance of the container class.
		for (EObject element = source; element != null && container == null; element = element
				.eContainer()) {
			if (element instanceof fr.dormedex.se.goomod.goomod.Package) {
				container = (fr.dormedex.se.goomod.goomod.Package) element;
			}
		}
		if (container == null) {
			return Collections.EMPTY_LIST;
		}
		Collection result = new LinkedList();
		for (Iterator links = container.getBind().iterator(); links.hasNext();) {
			EObject linkObject = (EObject) links.next();
			if (false == linkObject instanceof fr.dormedex.se.goomod.goomod.Bind) {
				continue;
			}
			fr.dormedex.se.goomod.goomod.Bind link = (fr.dormedex.se.goomod.goomod.Bind) linkObject;
			if (4002 != GoomodVisualIDRegistry
					.getLinkWithClassVisualID(link)) {
				continue;
			}
			fr.dormedex.se.goomod.goomod.Step dst = link.getHead();
			fr.dormedex.se.goomod.goomod.Step src = link.getTail();
			if (src != source) {
				continue;
			}
			result.add(new GoomodLinkDescriptor(src, dst, link,
					GoomodElementTypes.Bind_4002,
					4002));
		}
		return result;
	}

}
