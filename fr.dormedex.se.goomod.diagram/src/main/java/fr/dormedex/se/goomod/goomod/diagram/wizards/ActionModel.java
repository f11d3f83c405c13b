package fr.dormedex.se.goomod.goomod.diagram.wizards;

/**
 * Interface that have to implement each wizard page for actions.
 * This interface has two methods :
 * - saveActionModel()
 * - updateUI()
 */
public interface ActionModel {

	/**
	 * Implemented by each page; copies the page's widget values into the wizard's action.
	 */
	public void saveActionModel();

	public void updateUI();
}
