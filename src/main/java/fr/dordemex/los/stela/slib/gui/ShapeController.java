package fr.dordemex.los.stela.slib.gui;

import fr.dordemex.los.stela.slib.model.object.shape.StelaShape;

import javax.swing.JComponent;

/**
 * Defines what is required by the SLIB to use an explorer structure
 */
public interface ShapeController {

	public abstract JComponent getView();

	/**
	 * Supplies the shape; getView returns the component that goes with this controller.
	 */
	public abstract void setShape(StelaShape s);

}
