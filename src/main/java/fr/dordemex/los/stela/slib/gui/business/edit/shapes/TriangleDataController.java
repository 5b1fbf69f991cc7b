/*
 * Binds a Triangle model to a TriangleDataView. Left length, right length and height are edited
 * through numeric fields, while orientation is edited through a RotationEditorController whose
 * view is embedded in the triangle view. setShape hands the same shape to the rotation editor,
 * copies the three values into the fields, requests a redraw and attaches the field listeners
 * once. Each listener writes its value into the triangle, rebuilds the 3D shape and redraws.
 */
package fr.dordemex.los.stela.slib.gui.business.edit.shapes;

import fr.dordemex.los.stela.slib.gui.business.draw.DrawController;
import fr.dordemex.los.stela.slib.gui.business.edit.RotationEditorController;
import fr.dordemex.los.stela.slib.model.object.shape.AbstractShape;
import fr.dordemex.los.stela.slib.model.object.shape.Triangle;
import fr.dordemex.los.stela.slib.model.scene3d.Shape3dController;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComponent;

/**
 * Triangle shape controller
 */
public class TriangleDataController extends AbstractShapeDataController {

	private final TriangleDataView triangleDataView;

	private final RotationEditorController rotationEditorController;

	private Triangle triangle;

	/**
	 * Flag if callbacks are set or not
	 */
	boolean callbacksSet = false;

	public TriangleDataController(DrawController dc, Shape3dController controller) {
		super(dc, controller);
		// The rotation editor shares this controller's DrawController and Shape3dController, and
		// its view is placed in the triangle view's rotation area.
		rotationEditorController = new RotationEditorController(dc, controller);
		triangleDataView = new TriangleDataView();
		triangleDataView.setRotationView(rotationEditorController.getView());
	}

	@Override
	public JComponent getView() {
		return triangleDataView;
	}

	@Override
	public void setShape(AbstractShape shape) {
		// Only Triangle shapes are accepted; the cast throws ClassCastException for any other
		// shape.
		triangle = (Triangle) shape;
		rotationEditorController.setShape(shape);

		double leftLength = triangle.getLengthLeft();
		double rightLength = triangle.getLengthRight();
		double height = triangle.getHeight();

		triangleDataView.getLeftLengthField().setValue(leftLength);
		triangleDataView.getRightLengthField().setValue(rightLength);
		triangleDataView.getHeightField().setValue(height);
		this.drawController.update();

		// Listeners are attached only after the first filling of the fields, so that first load
		// never reaches the handlers. The flag keeps later calls from adding a second set.
		if (!callbacksSet) {
			setCallbacks();
		}
	}

	/**
	 * Set listeners on fields
	 */
	private void setCallbacks() {
		triangleDataView.getLeftLengthField().addPropertyChangeListener("value", new PropertyChangeListener() {
			/**
			 * Left length changed
			 */
			public void propertyChange(PropertyChangeEvent evt) {
				onChangeLeftLength();
			}
		});

		triangleDataView.getRightLengthField().addPropertyChangeListener("value", new PropertyChangeListener() {
			/**	 
			 * Right length changed
			 */
			public void propertyChange(PropertyChangeEvent evt) {
				onChangeRightLength();
			}
		});

		triangleDataView.getHeightField().addPropertyChangeListener("value", new PropertyChangeListener() {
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
	 * Left length changed
	 */
	protected void onChangeLeftLength() {
		// Unlike the coordinate-based triangle, no derived data is recomputed here: the new length
		// goes straight into the triangle, then the 3D shape is rebuilt and the view redrawn.
		double leftLength = ((Number) triangleDataView.getLeftLengthField().getValue()).doubleValue();
		triangle.setLengthLeft(leftLength);
		shape3dController.updateShape3d(triangle);
		this.drawController.update();
	}

	/**
	 * Right length changed
	 */
	protected void onChangeRightLength() {
		double rightLength = ((Number) triangleDataView.getRightLengthField().getValue()).doubleValue();
		triangle.setLengthRight(rightLength);
		shape3dController.updateShape3d(triangle);
		this.drawController.update();
	}

	/**
	 * Height changed
	 */
	protected void onChangeHeight() {
		double height = ((Number) triangleDataView.getHeightField().getValue()).doubleValue();
		triangle.setHeight(height);
		shape3dController.updateShape3d(triangle);
		this.drawController.update();
	}
}
