package fr.dordemex.los.stela.slib.gui.business.edit.shapes;

import fr.dordemex.los.stela.slib.gui.business.draw.DrawController;
import fr.dordemex.los.stela.slib.gui.business.edit.RotationEditorController;
import fr.dordemex.los.stela.slib.model.object.shape.AbstractShape;
import fr.dordemex.los.stela.slib.model.object.shape.Rectangle;
import fr.dordemex.los.stela.slib.model.scene3d.Shape3dController;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComponent;

/**
 * 
 * Controller of a rectangle ShapeData view
 *
 */
public class RectangleDataController extends AbstractShapeDataController {
	
	/**
	 * the rectangle
	 */
	private Rectangle rectangle;

	/**
	 * The associated view
	 */
	private final RectangleDataView rectangleDataView;
	
	/**
	 * the rotation view
	 */
	private final RotationEditorController rotationEditorController;

	/**
	 * is set up ?
	 */
	boolean callbacksSet = false;

	/**
	 * Constructor
	 * 
	 * @param drawController
	 */
	public RectangleDataController(final DrawController drawController, Shape3dController controller) {
		
		super(drawController, controller);
		
		rotationEditorController = new RotationEditorController(drawController, controller);
		rectangleDataView = new RectangleDataView();
		rectangleDataView.setRotationView(rotationEditorController.getView());		
	}

	@Override
	public JComponent getView() {
		
		return rectangleDataView;
	}

	@Override
	public void setShape(AbstractShape shape) {
			
		// Throws ClassCastException unless the shape is a Rectangle. The rotation editor gets the
		// same shape before the fields are filled.
		rectangle = (Rectangle)shape;
		rotationEditorController.setShape(shape);
		
		// get the data
		double length = rectangle.getLength();
		double width = rectangle.getWidth();
	
		// On later calls the listeners are already attached, so these setValue calls can run
		// onChangeLength and onChangeWidth, which write the same values back.
		rectangleDataView.getLengthField().setValue(length);
		rectangleDataView.getWidthField().setValue(width);
		
		// update the view
		drawController.update();
		
		// Listeners are attached once. A second set would run each handler twice on every edit.
		if(!callbacksSet){
			setCallbacks();
		}
			
	}

	/**
	 * Set up all call backs
	 */
	private void setCallbacks() {
		
		rectangleDataView.getLengthField().addPropertyChangeListener("value", new PropertyChangeListener() {
	        @Override
			public void propertyChange(PropertyChangeEvent evt) {	      
	        	onChangeLength();
	        }
	    });
		
		rectangleDataView.getWidthField().addPropertyChangeListener("value", new PropertyChangeListener() {
	        @Override
			public void propertyChange(PropertyChangeEvent evt) {	      
	    		onChangeWidth();
	        }
	    });

		callbacksSet = true;
	}

	/**
	 * Change last applied length
	 */
	protected void onChangeLength() {

		// retrieve length
		double length = ((Number) rectangleDataView.getLengthField().getValue()).doubleValue();
		
		// apply this data
		rectangle.setLength(length);
		
		// update shape3D
		shape3dController.updateShape3d(rectangle);
		
		// update the view
		drawController.update();
	}

	/**
	 * Change last applied width
	 */
	protected void onChangeWidth() {

		// retrieve width
		double width = ((Number) rectangleDataView.getWidthField().getValue()).doubleValue();

		// apply this data
		rectangle.setWidth(width);

		// update shape3D
		shape3dController.updateShape3d(rectangle);
		// update the view
		drawController.update();
	}	

}
