/*
 * setUp builds a package holding four steps and two binds, along with a "Goomod" diagram for it,
 * and places both in one resource inside a resource set. The tests check that a step's initial and
 * final flags choose its node visual ID (initial 2002, neither 2001, final 2003, both none) and
 * that a bind's optional flag chooses 4002 over 4001. They then check the updater's child and link
 * descriptors against these objects and verify that each element initializer sets the flags its
 * visual ID stands for.
 */
package fr.dormedex.se.goomod.goomod.diagram;

import fr.dormedex.se.goomod.goomod.Bind;
import fr.dormedex.se.goomod.goomod.GoomodFactory;
import fr.dormedex.se.goomod.goomod.Step;
import fr.dormedex.se.goomod.goomod.diagram.part.GoomodDiagramEditorPlugin;
import fr.dormedex.se.goomod.goomod.diagram.part.GoomodDiagramUpdater;
import fr.dormedex.se.goomod.goomod.diagram.part.GoomodLinkDescriptor;
import fr.dormedex.se.goomod.goomod.diagram.part.GoomodNodeDescriptor;
import fr.dormedex.se.goomod.goomod.diagram.part.GoomodVisualIDRegistry;
import fr.dormedex.se.goomod.goomod.diagram.providers.ElementInitializers;
import fr.dormedex.se.goomod.goomod.diagram.providers.GoomodElementTypes;

import java.util.List;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.gmf.runtime.diagram.core.services.ViewService;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.gmf.runtime.notation.NotationFactory;

import junit.framework.TestCase;

/**
 * Visual IDs, the diagram updater's children and links, and the element initializers.
 */
public class DiagramStructureTest extends TestCase {

	private final GoomodFactory f = GoomodFactory.eINSTANCE;
	private fr.dormedex.se.goomod.goomod.Package pack;
	private Step first, middle, last, both;
	private Bind mandatory, optional;
	private Diagram diagram;

	/**
	 * Each step goes into the package's step list, which is where the updater finds diagram
	 * children.
	 */
	private Step step(String name, boolean initial, boolean isFinal) {
		Step s = f.createStep();
		s.setName(name);
		s.setIsInitial(initial);
		s.setIsFinal(isFinal);
		pack.getStep().add(s);
		return s;
	}

	/**
	 * The tail becomes the link's source and the head its destination, as the link assertions
	 * show.
	 */
	private Bind bind(Step tail, Step head, boolean isOptional) {
		Bind b = f.createBind();
		b.setTail(tail);
		b.setHead(head);
		b.setIsOptional(isOptional);
		pack.getBind().add(b);
		return b;
	}

	@Override
	protected void setUp() {
		pack = f.createPackage();
		first = step("first", true, false);
		middle = step("middle", false, false);
		last = step("last", false, true);
		both = step("both", true, true);
		mandatory = bind(first, middle, false);
		optional = bind(middle, last, true);
		diagram = ViewService.createDiagram(pack, "Goomod", GoomodDiagramEditorPlugin.DIAGRAM_PREFERENCES_HINT);
		Resource resource = new ResourceImpl();
		new ResourceSetImpl().getResources().add(resource);
		resource.getContents().add(pack);
		resource.getContents().add(diagram);
	}

	/**
	 * The node's type string comes from the visual ID, and getVisualID reads it back from the
	 * view.
	 */
	private Node node(Step step, int visualID) {
		Node node = NotationFactory.eINSTANCE.createNode();
		node.setType(GoomodVisualIDRegistry.getType(visualID));
		node.setElement(step);
		diagram.insertChild(node);
		return node;
	}

	public void testVisualIDs() {
		assertEquals(1000, GoomodVisualIDRegistry.getVisualID(diagram));
		assertEquals(1000, GoomodVisualIDRegistry.getDiagramVisualID(pack));
		assertEquals(2002, GoomodVisualIDRegistry.getNodeVisualID(diagram, first));
		assertEquals(2001, GoomodVisualIDRegistry.getNodeVisualID(diagram, middle));
		assertEquals(2003, GoomodVisualIDRegistry.getNodeVisualID(diagram, last));
		// Such a step is also left out of getSemanticChildren, which is why only three children
		// are found.
		assertEquals("initial and final at once has no view", -1, GoomodVisualIDRegistry.getNodeVisualID(diagram, both));
		assertEquals(4001, GoomodVisualIDRegistry.getLinkWithClassVisualID(mandatory));
		assertEquals(4002, GoomodVisualIDRegistry.getLinkWithClassVisualID(optional));
		assertEquals(2003, GoomodVisualIDRegistry.getVisualID(node(last, 2003)));
		// A type string that is not a visual ID, such as a metaclass name, gives -1.
		assertEquals(-1, GoomodVisualIDRegistry.getVisualID("Step"));
		assertTrue(GoomodVisualIDRegistry.canCreateNode(diagram, 2002));
		// 4001 is a link ID, so it cannot be created as a node on the diagram.
		assertFalse(GoomodVisualIDRegistry.canCreateNode(diagram, 4001));

		// A diagram of any other type is not recognised, and neither are nodes inside it.
		Diagram other = ViewService.createDiagram(pack, "Other", null);
		assertEquals(-1, GoomodVisualIDRegistry.getVisualID(other));
		assertEquals(-1, GoomodVisualIDRegistry.getNodeVisualID(other, middle));
	}

	public void testUpdaterChildrenAndLinks() {
		List children = GoomodDiagramUpdater.getSemanticChildren(diagram);
		// Children follow package order: first (2002), middle (2001), last (2003), with both
		// skipped.
		assertEquals(3, children.size());
		assertSame(first, ((GoomodNodeDescriptor) children.get(0)).getModelElement());
		assertEquals(2002, ((GoomodNodeDescriptor) children.get(0)).getVisualID());
		assertEquals(2003, ((GoomodNodeDescriptor) children.get(2)).getVisualID());

		List links = GoomodDiagramUpdater.getContainedLinks(diagram);
		assertEquals(2, links.size());
		// Links also follow package order, so index 1 is the optional bind from middle to last.
		GoomodLinkDescriptor link = (GoomodLinkDescriptor) links.get(1);
		assertSame(optional, link.getModelElement());
		assertSame(middle, link.getSource());
		assertSame(last, link.getDestination());
		assertSame(GoomodElementTypes.Bind_4002, link.getElementType());

		// Middle is the head of the mandatory bind and the tail of the optional one, so it has one
		// link each way.
		Node middleNode = node(middle, 2001);
		List incoming = GoomodDiagramUpdater.getIncomingLinks(middleNode);
		assertEquals(1, incoming.size());
		assertSame(mandatory, ((GoomodLinkDescriptor) incoming.get(0)).getModelElement());
		List outgoing = GoomodDiagramUpdater.getOutgoingLinks(middleNode);
		assertEquals(1, outgoing.size());
		assertEquals(4002, ((GoomodLinkDescriptor) outgoing.get(0)).getVisualID());
		// No bind ends at the diagram itself.
		assertTrue(GoomodDiagramUpdater.getIncomingLinks(diagram).isEmpty());
	}

	public void testElementInitializers() {
		Step s = f.createStep();
		// Each initializer sets both flags, so calling them one after another on the same step
		// fully overwrites the earlier values.
		ElementInitializers.init_Step_2002(s);
		assertTrue(s.isIsInitial());
		assertFalse(s.isIsFinal());
		ElementInitializers.init_Step_2003(s);
		assertFalse(s.isIsInitial());
		assertTrue(s.isIsFinal());
		ElementInitializers.init_Step_2001(s);
		assertFalse(s.isIsInitial() || s.isIsFinal());
		Bind b = f.createBind();
		ElementInitializers.init_Bind_4002(b);
		assertTrue(b.isIsOptional());
		// init_Bind_4001 sets isOptional back to false, not only on fresh binds.
		ElementInitializers.init_Bind_4001(b);
		assertFalse(b.isIsOptional());
	}
}
