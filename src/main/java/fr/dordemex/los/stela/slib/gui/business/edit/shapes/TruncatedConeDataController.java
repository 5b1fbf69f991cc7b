/*
 * Binds a TruncatedCone model to a TruncatedConeDataView. Top radius, bottom radius and height are
 * edited in numeric fields, and orientation in an embedded RotationEditorController view. setShape
 * passes the shape to the rotation editor, loads the three values into the fields, requests a
 * redraw and, on its first call, attaches one "value" listener per field. Each listener copies its
 * field into the cone, has the Shape3dController rebuild the 3D shape and asks the DrawController
 * to redraw.
 */
package fr.dordemex.los.stela.slib.gui.business.edit.shapes;

import fr.dordemex.los.stela.slib.gui.business.draw.DrawController;
import fr.dordemex.los.stela.slib.gui.business.edit.RotationEditorController;
import fr.dordemex.los.stela.slib.model.object.shape.AbstractShape;
import fr.dordemex.los.stela.slib.model.object.shape.TruncatedCone;
import fr.dordemex.los.stela.slib.model.scene3d.Shape3dController;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComponent;

/**
 * Truncated Cone shape controller
 */
public class TruncatedConeDataController extends AbstractShapeDataController {

	private final TruncatedConeDataView truncatedConeDataView;

	private final RotationEditorController rotationEditorController;

	private TruncatedCone truncatedCone;
	
	/**
	 * Flag if callbacks are set or not
	 */
	boolean callbacksSet = false;

	public TruncatedConeDataController(DrawController dc, Shape3dController controller) {
		super(dc, controller);
		rotationEditorController = new RotationEditorController(dc, controller);
		// The rotation editor is told to hide its angle input for cones, before its view is
		// embedded in the cone view.
		rotationEditorController.setAngleVisible(false);
		truncatedConeDataView = new TruncatedConeDataView();
		truncatedConeDataView.setRotationView(rotationEditorController.getView());
	}

	@Override
	public JComponent getView() {
		return truncatedConeDataView;
	}

	@Override
	public void setShape(AbstractShape shape) {
		// Only TruncatedCone shapes are accepted; any other shape type throws ClassCastException
		// here, before the rotation editor is touched.
		truncatedCone = (TruncatedCone) shape;
		
		rotationEditorController.setShape(shape);
		
		double topRadius = truncatedCone.getTopRadius();
		double bottomRadius = truncatedCone.getBottomRadius();		
		double height = truncatedCone.getHeight();

		truncatedConeDataView.getTopRadiusField().setValue(topRadius);
		truncatedConeDataView.getBottomRadiusField().setValue(bottomRadius);
		truncatedConeDataView.getHeightField().setValue(height);
		this.drawController.update();

		if (!callbacksSet) {
			setCallbacks();
		}
	}

	/**
	 * Set listeners on fields
	 */
	private void setCallbacks() {
		truncatedConeDataView.getTopRadiusField().addPropertyChangeListener("value", new PropertyChangeListener() {
			/**
			 * Top radius changed
			 */
			public void propertyChange(PropertyChangeEvent evt) {
				onChangeTopRadius();
			}
		});

		truncatedConeDataView.getBottomRadiusField().addPropertyChangeListener("value", new PropertyChangeListener() {
			/**
			 * Bottom radius changed
			 */
			public void propertyChange(PropertyChangeEvent evt) {
				onChangeBottomRadius();
			}
		});

		truncatedConeDataView.getHeightField().addPropertyChangeListener("value", new PropertyChangeListener() {
			/**	 
			 * Height changed
			 */
			public void propertyChange(PropertyChangeEvent evt) {
				onChangeHeight();
			}
		});
		callbacksSet = true;
	}

	/**
	 * Top radius changed 
	 */
	protected void onChangeTopRadius() {
		// The field value is read as a Number and converted to double. For example, typing 0.5
		// sets the top radius to 0.5, then the 3D shape is rebuilt and the view redrawn; the other
		// two handlers follow the same order.
		double topRadius = ((Number) truncatedConeDataView.getTopRadiusField().getValue()).doubleValue();
		truncatedCone.setTopRadius(topRadius);
		shape3dController.updateShape3d(truncatedCone);
		this.drawController.update();
	}

	/**
	 * Bottom radius changed 
	 */
	protected void onChangeBottomRadius() {
		double bottomRadius = ((Number) truncatedConeDataView.getBottomRadiusField().getValue()).doubleValue();
		truncatedCone.setBottomRadius(bottomRadius);
		shape3dController.updateShape3d(truncatedCone);
		this.drawController.update();
	}

	/**
	 * Height changed 
	 */
	protected void onChangeHeight() {
		double height = ((Number) truncatedConeDataView.getHeightField().getValue()).doubleValue();
		truncatedCone.setHeight(height);
		shape3dController.updateShape3d(truncatedCone);
		this.drawController.update();
	}
}
