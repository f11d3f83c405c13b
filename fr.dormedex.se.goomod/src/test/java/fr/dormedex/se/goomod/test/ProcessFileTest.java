/*
 * Builds a small process in memory, saves it as XMI to a temporary .gmx file, and loads it back
 * through a second ResourceSet, so every object read comes from the file and not from memory. Bind
 * tail and head, the Input's variable and the PromptElement's variable point at objects contained
 * elsewhere. The assertSame checks show those references resolve to the loaded objects themselves
 * and not to copies.
 */
package fr.dormedex.se.goomod.test;

import fr.dormedex.se.goomod.goomod.Bind;
import fr.dormedex.se.goomod.goomod.GoomodFactory;
import fr.dormedex.se.goomod.goomod.GoomodPackage;
import fr.dormedex.se.goomod.goomod.Input;
import fr.dormedex.se.goomod.goomod.PromptElement;
import fr.dormedex.se.goomod.goomod.Step;
import fr.dormedex.se.goomod.goomod.Variable;

import java.io.File;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;

import junit.framework.TestCase;

/**
 * A process saved as a .gmx XMI file loads back with its references intact.
 */
public class ProcessFileTest extends TestCase {

	public void testSaveAndLoadKeepsReferences() throws Exception {
		GoomodFactory f = GoomodFactory.eINSTANCE;
		fr.dormedex.se.goomod.goomod.Package p = f.createPackage();
		p.setName("Round trip");
		Step s1 = f.createStep();
		s1.setName("S1");
		s1.setIsInitial(true);
		Step s2 = f.createStep();
		s2.setName("S2");
		s2.setIsFinal(true);
		p.getStep().add(s1);
		p.getStep().add(s2);
		Bind b = f.createBind();
		b.setTail(s1);
		b.setHead(s2);
		b.setIsOptional(true);
		p.getBind().add(b);
		Variable v = f.createVariable();
		v.setName("n");
		v.setType("Integer");
		// The Variable lives in the step's containment list; the Input and PromptElement below
		// only refer to it.
		s1.getVariable().add(v);
		Input in = f.createInput();
		in.setVariable(v);
		in.setPrompt(f.createPrompt());
		PromptElement pe = f.createPromptElement();
		pe.setVariable(v);
		in.getPrompt().getElements().add(pe);
		s1.getEntry().add(in);

		File file = File.createTempFile("process", ".gmx");
		file.deleteOnExit();
		ResourceSet set = new ResourceSetImpl();
		// Without this mapping the resource set finds no factory for the .gmx extension.
		set.getResourceFactoryRegistry().getExtensionToFactoryMap().put("gmx", new XMIResourceFactoryImpl());
		Resource out = set.createResource(URI.createFileURI(file.getAbsolutePath()));
		out.getContents().add(p);
		out.save(null);

		ResourceSet other = new ResourceSetImpl();
		other.getResourceFactoryRegistry().getExtensionToFactoryMap().put("gmx", new XMIResourceFactoryImpl());
		// Lets the loader map the namespace URI written in the file to this model's classes.
		other.getPackageRegistry().put(GoomodPackage.eNS_URI, GoomodPackage.eINSTANCE);
		Resource in2 = other.getResource(URI.createFileURI(file.getAbsolutePath()), true);
		fr.dormedex.se.goomod.goomod.Package q = (fr.dormedex.se.goomod.goomod.Package) in2.getContents().get(0);

		assertEquals("Round trip", q.getName());
		// Contents load in saved order, so index 0 is S1 and index 1 is S2.
		Step t1 = q.getStep().get(0), t2 = q.getStep().get(1);
		assertTrue(t1.isIsInitial() && t2.isIsFinal());
		Bind c = q.getBind().get(0);
		assertSame(t1, c.getTail());
		assertSame(t2, c.getHead());
		assertTrue(c.isIsOptional());
		Variable w = t1.getVariable().get(0);
		assertEquals("Integer", w.getType());
		Input read = (Input) t1.getEntry().get(0);
		// assertSame rather than assertEquals: the reference must resolve to the very Variable
		// held by t1.
		assertSame(w, read.getVariable());
		assertSame(w, read.getPrompt().getElements().get(0).getVariable());
	}
}
