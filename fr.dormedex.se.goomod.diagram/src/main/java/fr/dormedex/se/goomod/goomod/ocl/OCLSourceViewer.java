/*
 * The constructor puts one completion processor on one content assistant and hands both, with a
 * keyword and string scanner, to the viewer through an inline configuration. Colouring runs
 * through a presentation reconciler whose scanner takes its colours from the caller's
 * ColorManager, so that manager owns them and the viewer never disposes them. Content assist
 * parses the document from its start up to the caret each time it is asked, so its proposals
 * depend only on that text and the document's OCL context.
 */
package fr.dormedex.se.goomod.goomod.ocl;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.text.TextAttribute;
import org.eclipse.jface.text.contentassist.CompletionProposal;
import org.eclipse.jface.text.contentassist.ContentAssistant;
import org.eclipse.jface.text.contentassist.ICompletionProposal;
import org.eclipse.jface.text.contentassist.IContentAssistProcessor;
import org.eclipse.jface.text.contentassist.IContentAssistant;
import org.eclipse.jface.text.contentassist.IContextInformation;
import org.eclipse.jface.text.contentassist.IContextInformationValidator;
import org.eclipse.jface.text.presentation.IPresentationReconciler;
import org.eclipse.jface.text.presentation.PresentationReconciler;
import org.eclipse.jface.text.rules.DefaultDamagerRepairer;
import org.eclipse.jface.text.rules.IRule;
import org.eclipse.jface.text.rules.IWordDetector;
import org.eclipse.jface.text.rules.RuleBasedScanner;
import org.eclipse.jface.text.rules.SingleLineRule;
import org.eclipse.jface.text.rules.Token;
import org.eclipse.jface.text.rules.WordRule;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.jface.text.source.SourceViewer;
import org.eclipse.jface.text.source.SourceViewerConfiguration;
import org.eclipse.ocl.ecore.EcoreEnvironmentFactory;
import org.eclipse.ocl.ecore.OCL;
import org.eclipse.ocl.helper.Choice;
import org.eclipse.ocl.helper.ConstraintKind;
import org.eclipse.ocl.helper.OCLHelper;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Composite;

/**
 * A source viewer for OCL expressions: keywords and string literals are coloured, and content
 * assist proposes what the OCL parser accepts after the text before the caret, in the context of
 * the viewer's OCLDocument.
 */
public class OCLSourceViewer extends SourceViewer {

	/**
	 * The word rule matches these whole and case-sensitively, so "Self" or "selfish" is not
	 * highlighted.
	 */
	static final String[] KEYWORDS = { "self", "and", "or", "xor", "not", "implies", "if", "then", "else",
			"endif", "let", "in", "true", "false", "null", "invalid", "context", "inv", "pre", "post", "def",
			"init", "derive", "body", "package", "endpackage", "static", "attr", "oper", "Tuple", "Set",
			"Bag", "Sequence", "OrderedSet", "Collection" };

	private static final RGB KEYWORD_COLOR = new RGB(127, 0, 85);

	private static final RGB STRING_COLOR = new RGB(42, 0, 255);

	/**
	 * The configuration returns this same instance, so isContentAssistActive reports on the popup
	 * the viewer really installed.
	 */
	private final OCLContentAssistant contentAssistant = new OCLContentAssistant();

	public OCLSourceViewer(Composite parent, final ColorManager colorManager, int style) {
		super(parent, null, style);
		// The processor is tied only to the default content type, which covers all the text when
		// the document has no partitions.
		contentAssistant.setContentAssistProcessor(new OCLCompletionProcessor(), IDocument.DEFAULT_CONTENT_TYPE);
		configure(new SourceViewerConfiguration() {
			@Override
			public IPresentationReconciler getPresentationReconciler(ISourceViewer sourceViewer) {
				PresentationReconciler reconciler = new PresentationReconciler();
				// One damager-repairer fills both roles, rescanning each changed region with the
				// same scanner.
				DefaultDamagerRepairer dr = new DefaultDamagerRepairer(createScanner(colorManager));
				reconciler.setDamager(dr, IDocument.DEFAULT_CONTENT_TYPE);
				reconciler.setRepairer(dr, IDocument.DEFAULT_CONTENT_TYPE);
				return reconciler;
			}

			@Override
			public IContentAssistant getContentAssistant(ISourceViewer sourceViewer) {
				return contentAssistant;
			}
		});
	}

	public ContentAssistant getContentAssistant() {
		return contentAssistant;
	}

	/** Whether the completion proposals are showing. */
	public boolean isContentAssistActive() {
		return contentAssistant.isActive();
	}

	private static RuleBasedScanner createScanner(ColorManager colorManager) {
		WordRule keywords = new WordRule(new IWordDetector() {
			public boolean isWordStart(char c) {
				return Character.isJavaIdentifierStart(c);
			}

			public boolean isWordPart(char c) {
				return Character.isJavaIdentifierPart(c);
			}
		}, Token.UNDEFINED);
		Token keyword = new Token(new TextAttribute(colorManager.getColor(KEYWORD_COLOR), null, SWT.BOLD));
		for (String k : KEYWORDS) {
			keywords.addWord(k, keyword);
		}
		Token string = new Token(new TextAttribute(colorManager.getColor(STRING_COLOR)));
		RuleBasedScanner scanner = new RuleBasedScanner();
		// The string rule comes first, so a keyword inside quotes, as in 'and', keeps the string
		// colour; a backslash escapes a quote, and the literal must close on the same line.
		scanner.setRules(new IRule[] { new SingleLineRule("'", "'", string, '\\'), keywords });
		return scanner;
	}

	private static class OCLContentAssistant extends ContentAssistant {
		boolean isActive() {
			// ContentAssistant keeps this check protected, so the subclass exists only to expose
			// it.
			return isProposalPopupActive();
		}
	}

	/**
	 * Asks the OCL helper for the choices that may follow the text before the caret, and offers
	 * those that start with the word being typed.
	 */
	static class OCLCompletionProcessor implements IContentAssistProcessor {

		public ICompletionProposal[] computeCompletionProposals(ITextViewer viewer, int offset) {
			// The viewer's document must be an OCLDocument, or this cast throws.
			OCLDocument document = (OCLDocument) viewer.getDocument();
			List<ICompletionProposal> proposals = new ArrayList<ICompletionProposal>();
			// Without a context object there is no class to parse against, so nothing is proposed.
			if (document.getOCLContext() == null) {
				return new ICompletionProposal[0];
			}
			String text;
			try {
				text = document.get(0, offset);
			} catch (BadLocationException e) {
				return new ICompletionProposal[0];
			}
			int start = offset;
			// Walks back over identifier characters to find the word being typed: for "self.na" at
			// offset 7, start ends at 5 and the prefix is "na".
			while (start > 0 && Character.isJavaIdentifierPart(text.charAt(start - 1))) {
				start--;
			}
			String prefix = text.substring(start);
			OCL ocl = OCL.newInstance(EcoreEnvironmentFactory.INSTANCE);
			OCLHelper<EClassifier, ?, ?, ?> helper = ocl.createOCLHelper();
			// The context is the metaclass of the document's context object, not the object
			// itself.
			helper.setContext(document.getOCLContext().eClass());
			for (Choice choice : helper.getSyntaxHelp(ConstraintKind.INVARIANT, text)) {
				if (choice.getName().startsWith(prefix)) {
					// The proposal replaces only the prefix and leaves the caret after the
					// inserted name: choosing "name" at "self.na" gives "self.name" with the caret
					// at 9.
					proposals.add(new CompletionProposal(choice.getName(), start, prefix.length(),
							choice.getName().length(), null, choice.getName() + " - " + choice.getKind(), null,
							choice.getDescription()));
				}
			}
			return proposals.toArray(new ICompletionProposal[proposals.size()]);
		}

		public IContextInformation[] computeContextInformation(ITextViewer viewer, int offset) {
			// Returning null here and below means no context information and no auto-activation,
			// so proposals appear only when assist is requested.
			return null;
		}

		public char[] getCompletionProposalAutoActivationCharacters() {
			return null;
		}

		public char[] getContextInformationAutoActivationCharacters() {
			return null;
		}

		public String getErrorMessage() {
			return null;
		}

		public IContextInformationValidator getContextInformationValidator() {
			return null;
		}
	}
}
