/*
 * Contract pairing a Swing view component with a Scene that callers set.
 */
package fr.dordemex.los.stela.slib.gui;

import fr.dordemex.los.stela.slib.model.scene.Scene;

import javax.swing.JComponent;

public interface SceneController {

	public abstract JComponent getView();

	public abstract void setScene(Scene s);

}
