package fr.dordemex.los.stela.slib.gui.business.edit.shapes;

import fr.dordemex.los.stela.slib.gui.business.draw.DrawController;
import fr.dordemex.los.stela.slib.model.object.shape.AbstractShape;
import fr.dordemex.los.stela.slib.model.object.shape.Sphere;
import fr.dordemex.los.stela.slib.model.scene3d.Shape3dController;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComponent;

/**
 * 
 * Controller of a ShapeData representing a sphere
 *
 */
public class SphereDataController extends AbstractShapeDataController {

	/**
	 * The sphere
	 */
	private Sphere sphere;

	/**
	 * The associated view
	 */
	private final SphereDataView sphereDataView;

	/**
	 * true if callbacks are set up
	 */
	boolean callbacksSet = false;

	/**
	 * Constructor
	 * 
	 * @param drawController
	 */
	public SphereDataController(final DrawController drawController,Shape3dController controller) {
		
		super(drawController,controller);
		sphereDataView = new SphereDataView();
		
	}

	@Override
	public JComponent getView() {
		
		return sphereDataView;
	}

	@Override
	public void setShape(AbstractShape shape) {
		
		// Throws ClassCastException unless the shape is a Sphere. Unlike the rectangle and cuboid
		// controllers, there is no rotation editor to update.
		sphere = (Sphere)shape;
				
		// get the data
		double radius = sphere.getRadius();
				
		// On later calls the listener is already attached, so this setValue can run
		// onChangeRadius, which writes the same radius back.
		sphereDataView.getRadiusField().setValue(radius);
				
		// update the view
		drawController.update();
		
		// The listener is attached once, so each radius edit runs its handler only one time.
		if(!callbacksSet){
			setCallbacks();
		}
			
	}

	/**
	 * Set up all call backs
	 */
	private void setCallbacks() {
		

		sphereDataView.getRadiusField().addPropertyChangeListener("value", new PropertyChangeListener() {
	        @Override
			public void propertyChange(PropertyChangeEvent evt) {	      
	        	onChangeRadius();
	        }
	    });
		
		callbacksSet = true;
	}

	/**
	 * Runs only after setShape, so sphere is non-null. The field value must be a Number, and null
	 * throws. The model is updated before the 3D shape and the redraw, so both see the new radius.
	 */
	protected void onChangeRadius() {

		// retrieve radius
		double rad = ((Number) sphereDataView.getRadiusField().getValue()).doubleValue();
			
		// apply the data
		sphere.setRadius(rad);		
		
		// update shape3D
		shape3dController.updateShape3d(sphere);
		
		// update the view
		drawController.update();
	}	
	
	
	
}
