package fr.dormedex.se.goomod.goomod.diagram.providers;

import fr.dormedex.se.goomod.goomod.diagram.part.GoomodDiagramEditorPlugin;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.gmf.runtime.common.core.service.AbstractProvider;
import org.eclipse.gmf.runtime.common.core.service.IOperation;
import org.eclipse.gmf.runtime.common.ui.services.icon.GetIconOperation;
import org.eclipse.gmf.runtime.common.ui.services.icon.IIconProvider;
import org.eclipse.swt.graphics.Image;

/**
 * @generated
 */
public class GoomodIconProvider extends AbstractProvider
		implements
			IIconProvider {

	/**
	 * Created once and kept, as the icon service asks on every repaint.
	 */
	private static Image initialStepImage, finalStepImage;

	/**
	 * @generated
	 */
	public Image getIcon(IAdaptable hint, int flags) {
		if (hint == GoomodElementTypes.Step_2002) {
			if (initialStepImage == null) {
				initialStepImage = GoomodDiagramEditorPlugin.findImageDescriptor(
						"/fr.dormedex.se.goomod.edit/icons/full/obj16/InitialStep.gif") //$NON-NLS-1$
						.createImage(true);
			}
			return initialStepImage;
		}
		if (hint == GoomodElementTypes.Step_2003) {
			if (finalStepImage == null) {
				finalStepImage = GoomodDiagramEditorPlugin.findImageDescriptor(
						"/fr.dormedex.se.goomod.edit/icons/full/obj16/FinalStep.gif") //$NON-NLS-1$
						.createImage(true);
			}
			return finalStepImage;
		}
		return GoomodElementTypes.getImage(hint);
	}

	/**
	 * @generated
	 */
	public boolean provides(IOperation operation) {
		if (operation instanceof GetIconOperation) {
			return null != ((GetIconOperation) operation).execute(this);
		}
		return false;
	}

}
