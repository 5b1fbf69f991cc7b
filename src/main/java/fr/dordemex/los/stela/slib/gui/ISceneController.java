package fr.dordemex.los.stela.slib.gui;

import fr.dordemex.los.stela.slib.model.scene.Scene;

import javax.swing.JComponent;

/**
 * This is a controller managing the scene options and editing.
 */
public interface ISceneController {

	/**
	 * METHOD GETVIEW : Get the view of the controlled shape.
	 * 
	 * @return shape view
	 */
	public JComponent getView();

	/**
	 * METHOD SETSCENE : Set the scene to work on. Previously controlled scene is overwritten.
	 * 
	 * @param scene
	 *            scene to control
	 */
	public void setScene(Scene scene);

}
