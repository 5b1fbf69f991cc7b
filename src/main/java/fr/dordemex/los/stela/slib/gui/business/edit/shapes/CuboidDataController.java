package fr.dordemex.los.stela.slib.gui.business.edit.shapes;

import fr.dordemex.los.stela.slib.gui.business.draw.DrawController;
import fr.dordemex.los.stela.slib.gui.business.edit.RotationEditorController;
import fr.dordemex.los.stela.slib.model.object.shape.AbstractShape;
import fr.dordemex.los.stela.slib.model.object.shape.Cuboid;
import fr.dordemex.los.stela.slib.model.scene3d.Shape3dController;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComponent;

/**
 * 
 * Controller of a ShapeData representing a cuboid
 *
 */
public class CuboidDataController extends AbstractShapeDataController {

	/**
	 * the cuboid
	 */
	private Cuboid cuboid;

	/**
	 * The associated view
	 */
	private final CuboidDataView cuboidDataView;

	/**
	 * the rotation view
	 */
	private final RotationEditorController rotationEditorController;

	/**
	 * true if callbacks are set up
	 */
	boolean callbacksSet = false;

	/**
	 * Constructor
	 * 
	 * @param drawController
	 */
	public CuboidDataController(final DrawController drawController, Shape3dController controller) {
		
		super(drawController, controller);
		rotationEditorController = new RotationEditorController(drawController, controller);
		cuboidDataView = new CuboidDataView();
		cuboidDataView.setRotationView(rotationEditorController.getView());	
		
	}

	@Override
	public JComponent getView() {
		
		return cuboidDataView;
	}

	@Override
	public void setShape(AbstractShape shape) {
		
		// Throws ClassCastException unless the shape is a Cuboid. The rotation editor gets the
		// same shape before the fields are filled.
		cuboid = (Cuboid)shape;
		rotationEditorController.setShape(shape);
		
		// get the data
		double length = cuboid.getLength();
		double height = cuboid.getHeight();
		double depth = cuboid.getDepth();
				
		// set data to view
		cuboidDataView.getLengthField().setValue(length);	
		cuboidDataView.getHeightField().setValue(height);	
		cuboidDataView.getDepthField().setValue(depth);
				
		// update the view
		drawController.update();
		
		// Listeners are attached only once. Without the flag, every setShape would add another set
		// of listeners, and each edit would run its handler several times.
		if(!callbacksSet){
			setCallbacks();
		}
			
	}

	/**
	 * Set up all call backs
	 */
	private void setCallbacks() {
					
		cuboidDataView.getLengthField().addPropertyChangeListener("value", new PropertyChangeListener() {
	        @Override
			public void propertyChange(PropertyChangeEvent evt) {	      
	        	onChangeLength();
	        }
	    });		
					
		cuboidDataView.getHeightField().addPropertyChangeListener("value", new PropertyChangeListener() {
	        @Override
			public void propertyChange(PropertyChangeEvent evt) {	      
	    		onChangeHeight();
	        }
	    });		
		
		cuboidDataView.getDepthField().addPropertyChangeListener("value", new PropertyChangeListener() {
	        @Override
			public void propertyChange(PropertyChangeEvent evt) {	      
	        	onChangeDepth();
	        }
	    });		
		
		callbacksSet = true;
	}

	/**
	 * Runs only from a listener, and listeners exist only after setShape, so cuboid is non-null
	 * here. The field value must be a Number, and a null value throws. The model is updated first,
	 * then the 3D shape, then the redraw, so the redraw shows the new length.
	 */
	protected void onChangeLength() {

		// retrieve length
		double length = ((Number) cuboidDataView.getLengthField().getValue()).doubleValue();

		// apply this data
		cuboid.setLength(length);
		
		// update shape3D log
		shape3dController.updateShape3d(cuboid);

		// update the view
		drawController.update();
	}

	protected void onChangeHeight() {

		// retrieve height
		double height = ((Number) cuboidDataView.getHeightField().getValue()).doubleValue();
		
		// apply this data
		cuboid.setHeight(height);
		
		// update shape3D log
		shape3dController.updateShape3d(cuboid);
		
		// update the view
		drawController.update();		
	}

	protected void onChangeDepth() {

		// retrieve depth
		double depth = ((Number) cuboidDataView.getDepthField().getValue()).doubleValue();

		// apply this data
		cuboid.setDepth(depth);
		
		// update shape3D log
		shape3dController.updateShape3d(cuboid);
		
		// update the view
		drawController.update();		
	}	

}
