package fr.dordemex.los.stela.slib.gui;

import fr.dordemex.los.stela.slib.model.object.shape.AbstractShape;

import javax.swing.JComponent;

/**
 * This is a controller managing shape editing.
 */
public interface IShapeController {

	/**
	 * METHOD GETVIEW : Get the view of the controlled shape.
	 * 
	 * @return shape view
	 */
	public JComponent getView();

	/**
	 * METHOD SETSHAPE : Set the shape to work on. Previously controlled shape is overwritten.
	 * 
	 * @param shape
	 *            shape to control
	 */
	public void setShape(AbstractShape shape);

}
