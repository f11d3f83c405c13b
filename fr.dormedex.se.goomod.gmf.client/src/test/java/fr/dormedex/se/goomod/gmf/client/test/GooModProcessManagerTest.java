/*
 * JUnit 3 tests for the process manager singleton's step-graph queries. setUp builds a fresh
 * package of eight steps joined by nine binds and hands it to the manager. The tests then set a
 * current step where needed and check next-step lists, optional binds, the recursive reachability
 * walk and the tree of StepModel nodes. Because the manager is a shared singleton, it is cleared
 * before and after each test. clear() rebuilds the fixture mid-test when a case needs fresh step
 * objects.
 */
package fr.dormedex.se.goomod.gmf.client.test;

import fr.dormedex.se.goomod.gmf.client.GooModProcessManager;
import fr.dormedex.se.goomod.goomod.Bind;
import fr.dormedex.se.goomod.goomod.GoomodFactory;
import fr.dormedex.se.goomod.goomod.OclExpression;
import fr.dormedex.se.goomod.goomod.Step;

import java.util.ArrayList;

import junit.framework.TestCase;

public class GooModProcessManagerTest extends TestCase {

	private GooModProcessManager gpm = GooModProcessManager.getInstance();

	/**
	 * These fields are reassigned by every setUp, so references taken before clear() point at the
	 * previous fixture's steps.
	 */
	private Step init, s1, s2, s3, s4, s5, s6, fin;

	@Override
	protected void setUp() throws Exception {
		super.setUp();

		// Resets the singleton before the fixture is built, so nothing set by an earlier test is
		// visible here.
		gpm.clearProcessManager();

		fr.dormedex.se.goomod.goomod.Package pack = GoomodFactory.eINSTANCE.createPackage();
		pack.setName("GooMod Test Model");

		init = GoomodFactory.eINSTANCE.createStep();
		init.setName("Init");
		init.setIsInitial(true);
		init.setIsFinal(false);
		pack.getStep().add(init);

		s1 = GoomodFactory.eINSTANCE.createStep();
		s1.setName("S1");
		s1.setIsInitial(false);
		s1.setIsFinal(false);
		pack.getStep().add(s1);

		s2 = GoomodFactory.eINSTANCE.createStep();
		s2.setName("S2");
		s2.setIsInitial(false);
		s2.setIsFinal(false);
		pack.getStep().add(s2);

		s3 = GoomodFactory.eINSTANCE.createStep();
		s3.setName("S3");
		s3.setIsInitial(false);
		s3.setIsFinal(false);
		pack.getStep().add(s3);

		s4 = GoomodFactory.eINSTANCE.createStep();
		s4.setName("S4");
		s4.setIsInitial(false);
		s4.setIsFinal(false);
		pack.getStep().add(s4);

		s5 = GoomodFactory.eINSTANCE.createStep();
		s5.setName("S5");
		s5.setIsInitial(false);
		s5.setIsFinal(false);
		pack.getStep().add(s5);

		s6 = GoomodFactory.eINSTANCE.createStep();
		s6.setName("S6");
		s6.setIsInitial(false);
		s6.setIsFinal(false);
		pack.getStep().add(s6);

		fin = GoomodFactory.eINSTANCE.createStep();
		fin.setName("Final");
		fin.setIsInitial(false);
		fin.setIsFinal(true);
		pack.getStep().add(fin);

		// The binds form this graph, with (opt) marking optional ones: Init->S1, S1->S2(opt),
		// S1->S4, S2->S3, S2->S5(opt), S3->S6, S4->S5, S5->S6, S6->Final. So S5 is reached both
		// through the optional S2 path and through the required S4 path.
		Bind bi1 = GoomodFactory.eINSTANCE.createBind();
		bi1.setTail(init);
		bi1.setHead(s1);
		bi1.setIsOptional(false);
		pack.getBind().add(bi1);

		Bind b12 = GoomodFactory.eINSTANCE.createBind();
		b12.setTail(s1);
		b12.setHead(s2);
		b12.setIsOptional(true);
		pack.getBind().add(b12);

		Bind b14 = GoomodFactory.eINSTANCE.createBind();
		b14.setTail(s1);
		b14.setHead(s4);
		b14.setIsOptional(false);
		pack.getBind().add(b14);

		Bind b23 = GoomodFactory.eINSTANCE.createBind();
		b23.setTail(s2);
		b23.setHead(s3);
		b23.setIsOptional(false);
		pack.getBind().add(b23);

		Bind b25 = GoomodFactory.eINSTANCE.createBind();
		b25.setTail(s2);
		b25.setHead(s5);
		b25.setIsOptional(true);
		pack.getBind().add(b25);

		Bind b36 = GoomodFactory.eINSTANCE.createBind();
		b36.setTail(s3);
		b36.setHead(s6);
		b36.setIsOptional(false);
		pack.getBind().add(b36);

		Bind b45 = GoomodFactory.eINSTANCE.createBind();
		b45.setTail(s4);
		b45.setHead(s5);
		b45.setIsOptional(false);
		pack.getBind().add(b45);

		Bind b56 = GoomodFactory.eINSTANCE.createBind();
		b56.setTail(s5);
		b56.setHead(s6);
		b56.setIsOptional(false);
		pack.getBind().add(b56);

		Bind b6f = GoomodFactory.eINSTANCE.createBind();
		b6f.setTail(s6);
		b6f.setHead(fin);
		b6f.setIsOptional(false);
		pack.getBind().add(b6f);

		// The package is handed over only once all steps and binds have been added to it.
		gpm.setProcessPackage(pack);

	}

	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		gpm.clearProcessManager();
	}

	/**
	 * Rebuilds the fixture inside a test. Afterwards, init, s1..s6 and fin are new objects, and
	 * any bind or precondition added to the old ones is gone. Any exception from either call fails
	 * the test.
	 */
	protected void clear(){
		try{
			tearDown();
			setUp();
		}catch (Exception e){
			fail("Unable to setUp/tearDown...");
		}
	}
	
	/**
	 * Test if Step in argument belong to a Bind tagged with "Optional". 
	 */
	public void testIsOptionalBind() {
		// Arguments go tail first and head second, matching setTail and setHead in setUp.
		assertFalse("Bind between Init and S1 should not be optional",
				gpm.isOptionalBind(init, s1));
		assertFalse("Bind between S1 and S4 should not be optional",
				gpm.isOptionalBind(s1, s4));
		assertFalse("Bind between S4 and S5 should not be optional",
				gpm.isOptionalBind(s4, s5));

		assertTrue("Bind between S1 and S2 should be optional",
				gpm.isOptionalBind(s1, s2));
		assertTrue("Bind between S2 and S5 should be optional",
				gpm.isOptionalBind(s2, s5));
	}

	public void testGetInitialSteps() {
		ArrayList<Step> expected = new ArrayList<Step>();
		expected.add(init);
		assertTrue("getInitialSteps does not contains expected results",
				gpm.getInitialSteps().containsAll(expected));
	}

	public void testGetFinalSteps() {
		ArrayList<Step> expected = new ArrayList<Step>();
		expected.add(fin);
		assertTrue("getFinalSteps does not contains expected results", gpm
				.getFinalSteps().containsAll(expected));
	}

	/**
	 * Test the automatic next step algorithm of the process built in setUp.
	 * It does not consider the optional steps, only full graph's bind.
	 */
	public void testGetNextSteps() {
		// Each case lists the heads of every bind whose tail is the given step, optional or not.
		// For example, S1 has binds to S2 (optional) and S4, so both are expected.
		ArrayList<Step> expected = new ArrayList<Step>();
		expected.add(s1);
		assertTrue("Next step of Init should be {S1}", gpm
				.getNextSteps(init).containsAll(expected));

		expected = new ArrayList<Step>();
		expected.add(s2);
		expected.add(s4);
		assertTrue("Next step of S1 should be {S2,S4}", gpm
				.getNextSteps(s1).containsAll(expected));

		expected = new ArrayList<Step>();
		expected.add(s3);
		expected.add(s5);
		assertTrue("Next step of S2 should be {S3,S5}", gpm
				.getNextSteps(s2).containsAll(expected));

		expected = new ArrayList<Step>();
		expected.add(s6);
		assertTrue("Next step of S3 should be {S6}", gpm
				.getNextSteps(s3).containsAll(expected));

		expected = new ArrayList<Step>();
		expected.add(s5);
		assertTrue("Next step of S4 should be {S5}", gpm
				.getNextSteps(s4).containsAll(expected));

		expected = new ArrayList<Step>();
		expected.add(s6);
		assertTrue("Next step of S5 should be {S6}", gpm
				.getNextSteps(s5).containsAll(expected));

		expected = new ArrayList<Step>();
		expected.add(fin);
		assertTrue("Next step of S6 should be {Fin}", gpm
				.getNextSteps(s6).containsAll(expected));

	}

	/**
	 * Test the automatic next step algorithm of the process built in setUp.
	 * It does consider the optional steps, by checking step's precondition.
	 */
	public void testGetNextStepsFollowOptional() {
		// From S1, every later step except Final is expected: S2 and S4 directly, S3 and S5 via
		// S2, S5 via S4, and S6 via S3 or S5.
		ArrayList<Step> expected;
		expected = new ArrayList<Step>();
		expected.add(s2);
		expected.add(s3);
		expected.add(s4);
		expected.add(s5);
		expected.add(s6);
		assertTrue(
				"TEST.1 : GetNextStepsFollowOptional of S1 should be {S2,S3,S4,S5,S6}",
				gpm.getNextStepsFollowOptional(s1, null, false)
						.containsAll(expected));

		
		// Restores a fresh fixture before TEST.2. The fields now refer to the new steps, which is
		// why expected is rebuilt from them below.
		clear();
		
		expected = new ArrayList<Step>();
		// An OCL precondition whose body is the literal false can never hold, so with the third
		// argument true the message expects S2 to be left out. S3, whose only incoming bind comes
		// from S2, is still expected.
		OclExpression ocl = GoomodFactory.eINSTANCE.createOclExpression();
		ocl.setName("S2 precond");
		ocl.setBody("false");
		s2.getPrecondition().add(ocl);
		expected.add(s3);
		expected.add(s4);
		expected.add(s5);
		expected.add(s6);
		assertTrue("TEST.2 : GetNextStepsFollowOptional of S1 should be {S3,S4,S5,S6}",
				gpm.getNextStepsFollowOptional(s1, null, true)
						.containsAll(expected));
	}

	/**
	 * Test the recursive all next steps algorithm of the process built in
	 * setUp, starting from the current step.
	 */
	public void testGetAllNextSteps() {
		gpm.setcurrentStep(init);
		ArrayList<Step> expected = new ArrayList<Step>();
		expected.add(s1);
		assertTrue("GetAllNextSteps of Init should be {S1}",
				gpm.recursiveGetAllNextSteps(null,gpm.getProcessPackage(),null)
						.containsAll(expected));

		// Both calls reuse one fixture, so changing the current step between them is enough to
		// start the walk from S1 instead of Init.
		gpm.setcurrentStep(s1);
		expected = new ArrayList<Step>();
		expected.add(s2);
		expected.add(s3);
		expected.add(s4);
		expected.add(s5);
		expected.add(s6);
		assertTrue("GetAllNextSteps of S1 should be {S2,S3,S4,S5,S6}",
				gpm.recursiveGetAllNextSteps(null,gpm.getProcessPackage(),null)
						.containsAll(expected));
	}
	
	/**
	 * A bind back from S5 to S2 closes a loop of optional binds, which every walk must leave.
	 */
	public void testLoopOfOptionalBindsEnds() {
		// The bind is added to the package the manager already holds, closing the cycle S2->S5->S2
		// without another setProcessPackage call.
		Bind b52 = GoomodFactory.eINSTANCE.createBind();
		b52.setTail(s5);
		b52.setHead(s2);
		b52.setIsOptional(true);
		gpm.getProcessPackage().getBind().add(b52);

		assertTrue(gpm.getNextStepsFollowOptional(s1, null, false).containsAll(java.util.Arrays.asList(s2, s3, s4, s5, s6)));
		gpm.setcurrentStep(s1);
		assertTrue(gpm.recursiveGetAllNextSteps(null, gpm.getProcessPackage(), null).containsAll(java.util.Arrays.asList(s2, s3, s5, s6)));
		// Child 0 of S1 is S2 and child 1 of S2 is S5, matching the order in which b12/b14 and
		// b23/b25 were added. Under S5, b56 precedes b52, so child 1 there is the looped-back S2.
		GooModProcessManager.StepModel s5Model = gpm.getAllNextStepAsStepModel(null, null).getChildren().get(0).getChildren().get(1);
		assertSame(s5, s5Model.getStep());
		assertSame(s2, s5Model.getChildren().get(1).getStep());
		assertTrue("S2 is not expanded again below S5", s5Model.getChildren().get(1).getChildren().isEmpty());
	}

	/**
	 * Test the step model algorithm of the process built in setUp.
	 */
	public void testGetAllNextStepAsStepModel(){
		// The root is the current step itself. With Init current, the tree stops after one level
		// because S1 is expected to be childless. With S1 current, its children S2 and S4 get
		// subtrees of their own.
		gpm.setcurrentStep(init);
		GooModProcessManager.StepModel model = gpm.getAllNextStepAsStepModel(null,null);
		assertSame("1.0 The step of model should be Init",init,model.getStep());
		
		ArrayList<Step> expected = new ArrayList<Step>();
		expected.add(s1);
		assertTrue("1.1 The children of Init should be {S1}",
				model.getChildrenAsSteps().containsAll(expected));
		assertTrue("1.2 S1 should not have any children",
				model.getChildren().get(0).getChildren().isEmpty());
		
		
		gpm.setcurrentStep(s1);
		model = gpm.getAllNextStepAsStepModel(null,null);
		assertSame("2.0 The step of model should be S1",s1,model.getStep());
		
		
		expected = new ArrayList<Step>();
		expected.add(s2);
		expected.add(s4);
		assertTrue("2.1 The children of S1 should be {S2,S4}",
				model.getChildrenAsSteps().containsAll(expected));
		
		// Children are matched by identity rather than by position. S2 is optional because it is
		// reached through the optional bind b12, while S4 is not because b14 is required.
		for(GooModProcessManager.StepModel m :  model.getChildren()){
			if(m.getStep() == s2){
				assertTrue("2.2.1 S2 should be optional",
						m.isOptionalStep());	
				
				expected = new ArrayList<Step>();
				expected.add(s3);
				expected.add(s5);
				assertTrue("2.2.1.1 The children of S2 should be {S3,S5}",
						m.getChildrenAsSteps().containsAll(expected));
			}
			if(m.getStep() == s4){
				assertTrue("2.2.2 S4 should not be optional",
						!m.isOptionalStep());	
			}
		}

	}
	
}
