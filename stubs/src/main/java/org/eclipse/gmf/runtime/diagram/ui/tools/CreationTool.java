/*
 * Stand-in for the GMF runtime, which no registry serves: only the members that GooMod calls,
 * written from its callers. No rendering, no diagram canvas, no extension registry.
 */
package org.eclipse.gmf.runtime.diagram.ui.tools;

import java.util.Collections;

import org.eclipse.gef.Request;
import org.eclipse.gmf.runtime.diagram.ui.requests.CreateUnspecifiedTypeRequest;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;

/** A GEF creation tool whose request names element types. */
public class CreationTool extends org.eclipse.gef.tools.CreationTool {

	private IElementType elementType;

	public CreationTool() {
	}

	public Request createCreateRequest() {
		return new CreateUnspecifiedTypeRequest(Collections.singletonList(elementType), null);
	}

	@Override
	protected Request createTargetRequest() {
		return createCreateRequest();
	}
}
