/*
 * Builds a three-step process model in memory through the generated factory, saves it as XMI to
 * the file given as first argument (process.gmx in the working directory by default), then reads
 * it back in a fresh resource set and prints its steps, variables, conditions, actions and binds.
 * The helpers step, variable and bind each create one object and attach it to its container at
 * once, while ocl and prompt return objects that main attaches itself. The gmx factory is
 * registered before createResource, which looks the factory up by file extension, and the second
 * resource set registers the package so the loader can map the saved namespace URI back to the
 * Goomod classes.
 */
package fr.dormedex.se.goomod.examples;

import fr.dormedex.se.goomod.goomod.Action;
import fr.dormedex.se.goomod.goomod.Assignment;
import fr.dormedex.se.goomod.goomod.Bind;
import fr.dormedex.se.goomod.goomod.GoomodFactory;
import fr.dormedex.se.goomod.goomod.GoomodPackage;
import fr.dormedex.se.goomod.goomod.IOAction;
import fr.dormedex.se.goomod.goomod.Input;
import fr.dormedex.se.goomod.goomod.OclExpression;
import fr.dormedex.se.goomod.goomod.Output;
import fr.dormedex.se.goomod.goomod.Prompt;
import fr.dormedex.se.goomod.goomod.PromptElement;
import fr.dormedex.se.goomod.goomod.Step;
import fr.dormedex.se.goomod.goomod.StringLiteral;
import fr.dormedex.se.goomod.goomod.Variable;

import java.io.File;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;

/**
 * Builds a small process for modelling an Ecore package, saves it as the .gmx file named on the
 * command line, loads it back and prints what it read.
 */
public class ModelExample {

	/**
	 * Generated factory shared by every helper; each create call returns a new object that belongs
	 * to no container yet.
	 */
	private static final GoomodFactory F = GoomodFactory.eINSTANCE;

	public static void main(String[] args) throws Exception {
		File file = new File(args.length > 0 ? args[0] : "process.gmx");
		// What the model plug-in's plugin.xml registers in Eclipse.
		Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("gmx", new XMIResourceFactoryImpl());

		// Fully qualified because Package would clash with java.lang.Package.
		fr.dormedex.se.goomod.goomod.Package p = F.createPackage();
		p.setName("Ecore package modelling");

		// The only initial step. Its Integer variable is filled by an entry Input and its String
		// variable by an exit Assignment.
		Step classes = step(p, "Create classes", "Create the classes of the package and their attributes.", true, false, "EClass", "EAttribute");
		Variable planned = variable(classes, "{$planned}", "Integer");
		Variable created = variable(classes, "{$created}", "String");
		Input ask = F.createInput();
		ask.setVariable(planned);
		ask.setPrompt(prompt("How many classes will you create?"));
		classes.getEntry().add(ask);
		Assignment count = F.createAssignment();
		count.setLeftValue(created);
		// The right value is an OCL expression; the third argument of ocl becomes its comment.
		count.setRightValue(ocl("classCount", "self.eClassifiers->size()", "Number of classifiers"));
		classes.getExit().add(count);

		Step references = step(p, "Link classes", "Connect the classes with references.", false, false, "EReference");
		// This condition lives on the second step but counts classifiers that the first step
		// creates.
		references.getPrecondition().add(ocl("hasClasses", "self.eClassifiers->notEmpty()", "Create at least one class first."));
		Output tell = F.createOutput();
		// Mixes literals with both variables of the first step, so this output shows values that
		// were set in another step.
		tell.setPrompt(prompt("You planned ", planned, " classes and created ", created, "."));
		references.getEntry().add(tell);

		Step review = step(p, "Review", "Check the package and finish.", false, true, "EAnnotation");
		review.getPostcondition().add(ocl("named", "self.name <> ''", "The package needs a name."));

		// Binds run tail to head: classes leads to references (optional) and to review, and
		// references leads to review.
		bind(p, classes, references, true);
		bind(p, classes, review, false);
		bind(p, references, review, false);

		ResourceSet set = new ResourceSetImpl();
		// An absolute file URI, so the save and the reload below point at the same file whatever
		// the working directory.
		Resource out = set.createResource(URI.createFileURI(file.getAbsolutePath()));
		out.getContents().add(p);
		out.save(null);
		System.out.println("Saved " + file.getAbsolutePath());

		ResourceSet again = new ResourceSetImpl();
		// The fresh set is told which package answers the Goomod namespace URI, so the file's root
		// element resolves to Goomod classes.
		again.getPackageRegistry().put(GoomodPackage.eNS_URI, GoomodPackage.eINSTANCE);
		Resource in = again.getResource(URI.createFileURI(file.getAbsolutePath()), true);
		// The package is the only object added to the resource, so it is the first and only root.
		print((fr.dormedex.se.goomod.goomod.Package) in.getContents().get(0));
	}

	private static void print(fr.dormedex.se.goomod.goomod.Package p) {
		System.out.println("Process: " + p.getName());
		for (Step s : p.getStep()) {
			// The tags follow the two flags independently, so a step may show both.
			System.out.println("  Step " + s.getName() + (s.isIsInitial() ? " [initial]" : "") + (s.isIsFinal() ? " [final]" : ""));
			for (Variable v : s.getVariable()) System.out.println("    variable " + v.getName() + " : " + v.getType());
			for (OclExpression c : s.getPrecondition()) System.out.println("    pre  " + c.getName() + ": " + c.getBody());
			for (OclExpression c : s.getPostcondition()) System.out.println("    post " + c.getName() + ": " + c.getBody());
			for (Action a : s.getEntry()) System.out.println("    entry " + describe(a));
			for (Action a : s.getExit()) System.out.println("    exit  " + describe(a));
		}
		for (Bind b : p.getBind()) {
			System.out.println("  Bind " + b.getTail().getName() + " -> " + b.getHead().getName() + (b.isIsOptional() ? " (optional)" : ""));
		}
	}

	private static String describe(Action a) {
		// An action that is an IOAction prints its prompt in quotes, relying on the prompt's
		// toString. Any other action, such as the Assignment, prints its own toString.
		String text = a instanceof IOAction ? "\"" + ((IOAction) a).getPrompt() + "\"" : a.toString();
		// An Input also names the variable it fills, for example "-> {$planned}" for the first
		// step's entry.
		if (a instanceof Input) text += " -> " + ((Input) a).getVariable().getName();
		// Prefixed with the metaclass name, for example Input or Assignment.
		return a.eClass().getName() + " " + text;
	}

	/**
	 * last sets the isFinal flag. Every listed concept is made creatable, and the step is added to
	 * the package before it is returned.
	 */
	private static Step step(fr.dormedex.se.goomod.goomod.Package p, String name, String comment, boolean initial, boolean last, String... concepts) {
		Step s = F.createStep();
		s.setName(name);
		s.setComment(comment);
		s.setIsInitial(initial);
		s.setIsFinal(last);
		// With no concept names the step gets no concepts.
		for (String c : concepts) {
			fr.dormedex.se.goomod.goomod.Concept concept = F.createConcept();
			concept.setName(c);
			concept.setIsCreatable(true);
			s.getConcept().add(concept);
		}
		p.getStep().add(s);
		return s;
	}

	private static Variable variable(Step s, String name, String type) {
		Variable v = F.createVariable();
		v.setName(name);
		v.setType(type);
		s.getVariable().add(v);
		return v;
	}

	private static OclExpression ocl(String name, String body, String comment) {
		OclExpression e = F.createOclExpression();
		e.setName(name);
		e.setBody(body);
		e.setComment(comment);
		return e;
	}

	/** Strings become literals, variables are shown by value. */
	private static Prompt prompt(Object... parts) {
		Prompt prompt = F.createPrompt();
		for (Object part : parts) {
			PromptElement e = F.createPromptElement();
			// Any part that is not a Variable is cast to String, so any other type throws
			// ClassCastException. A null part takes the literal branch and gives a literal with a
			// null symbol.
			if (part instanceof Variable) {
				e.setVariable((Variable) part);
			} else {
				StringLiteral l = F.createStringLiteral();
				l.setStringSymbol((String) part);
				e.setLiteral(l);
			}
			// Elements keep the order of the arguments, which is the order of the prompt's text.
			prompt.getElements().add(e);
		}
		return prompt;
	}

	private static void bind(fr.dormedex.se.goomod.goomod.Package p, Step tail, Step head, boolean optional) {
		Bind b = F.createBind();
		b.setTail(tail);
		b.setHead(head);
		b.setIsOptional(optional);
		p.getBind().add(b);
	}
}
