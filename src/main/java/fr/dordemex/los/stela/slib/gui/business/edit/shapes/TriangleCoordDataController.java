/*
 * Keeps a TriangleCoord model and the vertex fields of a TriangleCoordDataView in step. setShape
 * copies the second and third vertex coordinates into the six fields and, on its first call,
 * attaches one "value" listener per field. Each listener runs a handler that reads its field,
 * writes that one coordinate into the shape and recomputes the shape's derived data through
 * updateCoord. The handler then has the Shape3dController rebuild the 3D shape and asks the
 * DrawController to redraw. Handlers act on whatever shape the latest setShape stored, so setShape
 * must run before any edit reaches them.
 */
package fr.dordemex.los.stela.slib.gui.business.edit.shapes;

import fr.dordemex.los.stela.commons.model.mathematics.StelaVector;
import fr.dordemex.los.stela.slib.gui.business.draw.DrawController;
import fr.dordemex.los.stela.slib.model.object.shape.AbstractShape;
import fr.dordemex.los.stela.slib.model.object.shape.TriangleCoord;
import fr.dordemex.los.stela.slib.model.scene3d.Shape3dController;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComponent;

/**
 * Triangle coordinate shape controller
 */
public class TriangleCoordDataController extends AbstractShapeDataController {

	private TriangleCoord triangleCoord;

	private final TriangleCoordDataView triangleCoordDataView;

	/**
	 * Set once the listeners are attached, so later setShape calls reuse them instead of adding a
	 * second set that would apply every edit twice.
	 */
	private boolean callbacksSet = false;

	private static final String PROPERTY_NAME = "value";

	public TriangleCoordDataController(DrawController dc, Shape3dController controller) {
		super(dc, controller);
		triangleCoordDataView = new TriangleCoordDataView();
	}

	@Override
	public JComponent getView() {
		return triangleCoordDataView;
	}

	@Override
	public void setShape(AbstractShape shape) {
		// The cast means only TriangleCoord shapes may be passed here; any other AbstractShape
		// throws ClassCastException.
		triangleCoord = (TriangleCoord) shape;
		StelaVector v2 = triangleCoord.getVertex2();
		StelaVector v3 = triangleCoord.getVertex3();

		triangleCoordDataView.getVertex2XField().setValue(v2.getX());
		triangleCoordDataView.getVertex2YField().setValue(v2.getY());
		triangleCoordDataView.getVertex2ZField().setValue(v2.getZ());

		triangleCoordDataView.getVertex3XField().setValue(v3.getX());
		triangleCoordDataView.getVertex3YField().setValue(v3.getY());
		triangleCoordDataView.getVertex3ZField().setValue(v3.getZ());
		this.drawController.update();

		// On the first call the fields were filled before any listener existed, so loading the
		// shape did not run the change handlers.
		if (!callbacksSet) {
			setCallbacks();
		}
	}

	private void setCallbacks() {
		triangleCoordDataView.getVertex2XField().addPropertyChangeListener(PROPERTY_NAME, new PropertyChangeListener() {
			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				onChangeVertex2X();
			}
		});
		triangleCoordDataView.getVertex2YField().addPropertyChangeListener(PROPERTY_NAME, new PropertyChangeListener() {
			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				onChangeVertex2Y();
			}
		});
		triangleCoordDataView.getVertex2ZField().addPropertyChangeListener(PROPERTY_NAME, new PropertyChangeListener() {
			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				onChangeVertex2Z();
			}
		});
		triangleCoordDataView.getVertex3XField().addPropertyChangeListener(PROPERTY_NAME, new PropertyChangeListener() {
			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				onChangeVertex3X();
			}
		});
		triangleCoordDataView.getVertex3YField().addPropertyChangeListener(PROPERTY_NAME, new PropertyChangeListener() {
			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				onChangeVertex3Y();
			}
		});
		triangleCoordDataView.getVertex3ZField().addPropertyChangeListener(PROPERTY_NAME, new PropertyChangeListener() {
			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				onChangeVertex3Z();
			}
		});
		callbacksSet = true;
	}

	protected void onChangeVertex2X() {
		// The field value is read as a Number and converted to double. For example, typing 2.5 in
		// vertex 2 X stores 2.5 through setVertex2X; the derived data and the 3D shape are then
		// rebuilt before the redraw.
		double x = ((Number) triangleCoordDataView.getVertex2XField().getValue()).doubleValue();
		triangleCoord.setVertex2X(x);
		updateCoord();
		shape3dController.updateShape3d(triangleCoord);
		drawController.update();
	}

	protected void onChangeVertex2Y() {
		double y = ((Number) triangleCoordDataView.getVertex2YField().getValue()).doubleValue();
		triangleCoord.setVertex2Y(y);
		updateCoord();
		shape3dController.updateShape3d(triangleCoord);
		drawController.update();
	}

	protected void onChangeVertex2Z() {
		double z = ((Number) triangleCoordDataView.getVertex2ZField().getValue()).doubleValue();
		triangleCoord.setVertex2Z(z);
		updateCoord();
		shape3dController.updateShape3d(triangleCoord);
		drawController.update();
	}

	protected void onChangeVertex3X() {
		double x = ((Number) triangleCoordDataView.getVertex3XField().getValue()).doubleValue();
		triangleCoord.setVertex3X(x);
		updateCoord();
		shape3dController.updateShape3d(triangleCoord);
		drawController.update();
	}

	protected void onChangeVertex3Y() {
		double y = ((Number) triangleCoordDataView.getVertex3YField().getValue()).doubleValue();
		triangleCoord.setVertex3Y(y);
		updateCoord();
		shape3dController.updateShape3d(triangleCoord);
		drawController.update();
	}

	protected void onChangeVertex3Z() {
		double z = ((Number) triangleCoordDataView.getVertex3ZField().getValue()).doubleValue();
		triangleCoord.setVertex3Z(z);
		updateCoord();
		shape3dController.updateShape3d(triangleCoord);
		drawController.update();
	}

	/**
	 * Update coordinates
	 */
	private void updateCoord() {
		// These three steps run in this order after each vertex change and before updateShape3d,
		// so the 3D rebuild reads data recomputed from the new vertex.
		triangleCoord.setDimensions();
		triangleCoord.setRotation();
		triangleCoord.initShape();
	}

}
