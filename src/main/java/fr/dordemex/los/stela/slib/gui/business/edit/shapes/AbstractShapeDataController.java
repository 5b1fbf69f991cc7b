package fr.dordemex.los.stela.slib.gui.business.edit.shapes;

import fr.dordemex.los.stela.slib.gui.IShapeController;
import fr.dordemex.los.stela.slib.gui.business.draw.DrawController;
import fr.dordemex.los.stela.slib.model.scene3d.Shape3dController;

/**
 * 
 * Abstract class of a controller managing a particular ShapeData view.
 * Implementations: rectangle, cuboid and sphere controllers.
 * 
 * Default controller: initialize the components without automatic connections with other controllers
 *
 */
public abstract class AbstractShapeDataController implements IShapeController {

	/**
	 * Draw the shape in the gl scene
	 */
	protected DrawController drawController;

	/**
	 * Shape3d controller
	 */
	protected Shape3dController shape3dController;

	/**
	 * Constructor: Default Shape3dData controller
	 * @param drawController 
	 */
	public AbstractShapeDataController(DrawController drawController, Shape3dController controller) {
		
		// Subclasses use drawController to redraw the scene and shape3dController to push each
		// edited shape into the 3D scene. Neither is checked for null, so both must be non-null
		// before setShape or any field edit.
		this.drawController = drawController;
		this.shape3dController = controller;
		
	}
	
}
