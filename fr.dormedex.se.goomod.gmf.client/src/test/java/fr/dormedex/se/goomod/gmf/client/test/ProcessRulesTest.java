/*
 * Tests the condition checks of GooModProcessManager, which evaluates OCL expressions with a
 * process Package as context. The manager is a shared singleton, so each test clears it and
 * installs a fresh package named "rules" with no steps. The helpers build OclExpression and Step
 * objects directly from the model factory.
 */
package fr.dormedex.se.goomod.gmf.client.test;

import fr.dormedex.se.goomod.gmf.client.GooModProcessManager;
import fr.dormedex.se.goomod.goomod.GoomodFactory;
import fr.dormedex.se.goomod.goomod.OclExpression;
import fr.dormedex.se.goomod.goomod.Step;

import java.util.Arrays;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;

import junit.framework.TestCase;

/**
 * The condition rules the engine rests on, evaluated by OCL on the process package when no editor
 * is attached.
 */
public class ProcessRulesTest extends TestCase {

	/**
	 * This is one instance shared by all tests, so state left by one test would leak into the next
	 * without setUp and tearDown.
	 */
	private final GooModProcessManager gpm = GooModProcessManager.getInstance();

	private static OclExpression ocl(String body) {
		OclExpression e = GoomodFactory.eINSTANCE.createOclExpression();
		// The body doubles as the name, so each condition can be told apart by its text.
		e.setName(body);
		e.setBody(body);
		return e;
	}

	private static Step step(String name, String... preconditions) {
		Step s = GoomodFactory.eINSTANCE.createStep();
		s.setName(name);
		for (String p : preconditions) {
			s.getPrecondition().add(ocl(p));
		}
		return s;
	}

	@Override
	protected void setUp() {
		fr.dormedex.se.goomod.goomod.Package p = GoomodFactory.eINSTANCE.createPackage();
		p.setName("rules");
		gpm.clearProcessManager();
		gpm.setProcessPackage(p);
	}

	@Override
	protected void tearDown() {
		gpm.clearProcessManager();
	}

	public void testConditionsAreAConjunctionOnTheContext() {
		EList<OclExpression> all = new BasicEList<OclExpression>();
		// An empty list holds vacuously, so the check returns true.
		assertTrue("no condition holds", gpm.checkConstraints(all, "Pre-condition", false, false));
		all.add(ocl("self.name = 'rules'"));
		assertTrue(gpm.checkConstraints(all, "Pre-condition", false, false));
		all.add(ocl("self.step->notEmpty()"));
		// The "rules" package has no steps, so notEmpty() is false and the whole conjunction fails
		// even though the first condition holds.
		assertFalse(gpm.checkConstraints(all, "Pre-condition", false, false));
	}

	public void testStepsWhosePreconditionFailsAreDropped() {
		Step open = step("open", "true"), closed = step("closed", "1 > 2"), free = step("free");
		// "closed" is dropped because 1 > 2 is false. "free" has no preconditions and is kept. The
		// survivors keep their input order.
		assertEquals(Arrays.asList(open, free), gpm.reduceFromPrecond(Arrays.asList(open, closed, free)));
		assertTrue("no current step, no concept", gpm.getcurrentStepConcepts().isEmpty());
	}
}
