/*
 * Exercises the generated model API in memory, with no files. The first test checks feature ids
 * and abstract flags against the package metadata, drives a Step through reflective eSet, eIsSet
 * and eUnset, and expects the factory to refuse an abstract class. The second attaches a content
 * adapter to a Package and watches one change notification and one containment move. The third
 * checks how the switch and the adapter factory dispatch by class. Each test builds its own
 * objects from the factory singleton, so no state passes between tests.
 */
package fr.dormedex.se.goomod.test;

import fr.dormedex.se.goomod.goomod.Assignment;
import fr.dormedex.se.goomod.goomod.GoomodFactory;
import fr.dormedex.se.goomod.goomod.GoomodPackage;
import fr.dormedex.se.goomod.goomod.Input;
import fr.dormedex.se.goomod.goomod.OclExpression;
import fr.dormedex.se.goomod.goomod.Step;
import fr.dormedex.se.goomod.goomod.util.GoomodAdapterFactory;
import fr.dormedex.se.goomod.goomod.util.GoomodSwitch;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EContentAdapter;

import junit.framework.TestCase;

/**
 * Building and changing processes through the factory and the package metadata.
 */
public class ModelApiTest extends TestCase {

	private final GoomodFactory factory = GoomodFactory.eINSTANCE;
	private final GoomodPackage pkg = GoomodPackage.eINSTANCE;

	public void testFeatureIdsMatchTheMetadata() {
		assertEquals(GoomodPackage.STEP_FEATURE_COUNT, pkg.getStep().getFeatureCount());
		assertEquals(GoomodPackage.INPUT__VARIABLE, pkg.getInput().getFeatureID(pkg.getInput_Variable()));
		assertEquals(GoomodPackage.INPUT__PROMPT, pkg.getInput().getFeatureID(pkg.getIOAction_Prompt()));
		assertTrue(pkg.getAction().isAbstract());
		assertTrue(pkg.getIOAction().isAbstract());
		assertTrue(pkg.getIOAction().isSuperTypeOf(pkg.getOutput()));

		// Reflective access goes through the same feature ids as the typed accessors.
		Step step = factory.createStep();
		// StepImpl.eSet casts the value to Boolean and calls setIsFinal, so the typed getter below
		// sees it.
		step.eSet(GoomodPackage.Literals.STEP__IS_FINAL, Boolean.TRUE);
		step.eSet(GoomodPackage.Literals.STEP__NAME, "Review");
		assertTrue(step.isIsFinal());
		assertEquals("Review", step.getName());
		// isInitial was never set, so it still equals IS_INITIAL_EDEFAULT (false) and eIsSet
		// compares false to false.
		assertFalse(step.eIsSet(GoomodPackage.Literals.STEP__IS_INITIAL));
		// StepImpl.eUnset calls setIsFinal(IS_FINAL_EDEFAULT), putting isFinal back to false.
		step.eUnset(GoomodPackage.Literals.STEP__IS_FINAL);
		assertFalse(step.isIsFinal());

		// Every concrete class is created from its EClass by class id.
		EObject input = factory.create(pkg.getInput());
		assertTrue(input instanceof Input);
		try {
			// The factory is expected to throw IllegalArgumentException here; reaching fail means
			// it built an object for an abstract class.
			factory.create(pkg.getAction());
			fail("Action is abstract");
		} catch (IllegalArgumentException expected) {
		}
	}

	public void testChangesAreNotifiedAndContainmentMoves() {
		// Fully qualified because java.lang.Package is imported implicitly and would clash with
		// the simple name.
		fr.dormedex.se.goomod.goomod.Package p = factory.createPackage();
		Step step = factory.createStep();
		p.getStep().add(step);
		final List<Notification> seen = new ArrayList<Notification>();
		// The step is added before the adapter so that EContentAdapter attaches itself to the
		// existing contents, and super.notifyChanged keeps later children attached too.
		p.eAdapters().add(new EContentAdapter() {
			@Override
			public void notifyChanged(Notification n) {
				super.notifyChanged(n);
				seen.add(n);
			}
		});
		step.setName("Design");
		// Only setName runs after the adapter is attached, so exactly one notification is
		// recorded.
		assertEquals(1, seen.size());
		assertSame(GoomodPackage.Literals.STEP__NAME, seen.get(0).getFeature());

		// An expression moved from a step's preconditions to an assignment leaves the step.
		OclExpression ocl = factory.createOclExpression();
		step.getPrecondition().add(ocl);
		Assignment a = factory.createAssignment();
		step.getEntry().add(a);
		// rightValue is a containment reference and an object has one container, so this takes ocl
		// out of the precondition list.
		a.setRightValue(ocl);
		assertTrue(step.getPrecondition().isEmpty());
		assertSame(a, ocl.eContainer());
		assertSame(GoomodPackage.Literals.ASSIGNMENT__RIGHT_VALUE, ocl.eContainingFeature());
	}

	public void testSwitchAndAdapterFactoryDispatchByClass() {
		GoomodSwitch<String> sw = new GoomodSwitch<String>() {
			@Override
			public String caseIOAction(fr.dormedex.se.goomod.goomod.IOAction object) {
				return "io";
			}

			@Override
			public String caseAction(fr.dormedex.se.goomod.goomod.Action object) {
				return "action";
			}

			@Override
			public String casePackage(fr.dormedex.se.goomod.goomod.Package object) {
				return "package";
			}
		};
		// Input has no overridden case, so the switch falls to its supertype IOAction before it
		// reaches Action.
		assertEquals("io", sw.doSwitch(factory.createInput()));
		assertEquals("action", sw.doSwitch(factory.createAssignment()));
		assertEquals("package", sw.doSwitch(factory.createPackage()));
		// No case matches Variable, so the default result, null, comes back.
		assertNull(sw.doSwitch(factory.createVariable()));

		GoomodAdapterFactory af = new GoomodAdapterFactory() {
			@Override
			public Adapter createInputAdapter() {
				return new org.eclipse.emf.common.notify.impl.AdapterImpl();
			}
		};
		Input input = factory.createInput();
		assertNotNull(af.adapt(input, af));
		// Only createInputAdapter is overridden, so an Output gets no adapter.
		assertNull(af.adapt(factory.createOutput(), af));
		assertTrue(af.isFactoryForType(pkg));
		assertFalse(af.isFactoryForType(org.eclipse.emf.ecore.EcorePackage.eINSTANCE.getEClass()));
	}
}
