/*
 * Builds a small model through the generated factory and checks which setters take ownership of an
 * object. A Variable added to a Step must stay contained by that Step after an Input, a
 * PromptElement and an Assignment each point at it. A StringLiteral set on a PromptElement and an
 * OclExpression set as an Assignment's right value must instead become contained by that setter's
 * object.
 */
package fr.dormedex.se.goomod.test;

import fr.dormedex.se.goomod.goomod.Assignment;
import fr.dormedex.se.goomod.goomod.GoomodFactory;
import fr.dormedex.se.goomod.goomod.Input;
import fr.dormedex.se.goomod.goomod.OclExpression;
import fr.dormedex.se.goomod.goomod.Output;
import fr.dormedex.se.goomod.goomod.Prompt;
import fr.dormedex.se.goomod.goomod.PromptElement;
import fr.dormedex.se.goomod.goomod.Step;
import fr.dormedex.se.goomod.goomod.StringLiteral;
import fr.dormedex.se.goomod.goomod.Variable;
import fr.dormedex.se.goomod.goomod.impl.GoomodPackageImpl;

import junit.framework.TestCase;

public class GoomodTest extends TestCase {
	public void testReferences() {
		GoomodFactory factory = GoomodFactory.eINSTANCE;
		GoomodPackageImpl.init();
		fr.dormedex.se.goomod.goomod.Package p = factory.createPackage();
		p.setName("GooMod Test Package");
		
		Step s1 = factory.createStep();
		s1.setName("Step 1");
		p.getStep().add(s1);
		
		Variable v1 = factory.createVariable();
		v1.setName("v1");
		
		// Adding v1 here makes s1 its container, the baseline every later containment assertion
		// compares against.
		s1.getVariable().add(v1);
		
		Input i1 = factory.createInput();
		s1.getEntry().add(i1);
		
		// The assertions below expect this to only reference v1 and leave it contained by s1.
		i1.setVariable(v1);
		
		assertFalse("Container of Variable v1 shouldn't be Input i1",
				v1.eContainer() == i1);
		assertTrue("Container of Variable v1 should be Step s1",
				v1.eContainer() == s1);
		
		Output o1 = factory.createOutput();
		s1.getExit().add(o1);
		
		Prompt p1o1 = factory.createPrompt();
		o1.setPrompt(p1o1);
		
		PromptElement pe1 = factory.createPromptElement();

		StringLiteral lit1 = factory.createStringLiteral();
		// Unlike setVariable, this is expected to make pe1 the container of lit1.
		pe1.setLiteral(lit1);

		p1o1.getElements().add(pe1);

		PromptElement pe2 = factory.createPromptElement();
		pe2.setVariable(v1);

		p1o1.getElements().add(pe2);
		
		assertFalse("Container of Variable v1 shouldn't be Prompt p1o1",
				v1.eContainer() == p1o1);
		assertTrue("Container of Variable v1 should be Step s1",
				v1.eContainer() == s1);
		assertTrue("Container of StringLiteral lit1 should be PromptElement pe1",
				lit1.eContainer() == pe1);
		
		Assignment a1 = factory.createAssignment();
		s1.getEntry().add(a1);

		OclExpression ocl1 = factory.createOclExpression();
		
		// This is expected to contain ocl1 in a1, while setLeftValue on the next line must only
		// reference v1.
		a1.setRightValue(ocl1);
		a1.setLeftValue(v1);
		
		assertFalse("Container of Variable v1 shouldn't be Assignment a1",
				v1.eContainer() == a1);
		assertTrue("Container of Variable v1 should be Step s1",
				v1.eContainer() == s1);
		assertTrue("Container of OCLExpression ocl1 should be Assignment a1",
				ocl1.eContainer() == a1);		
	}
}
