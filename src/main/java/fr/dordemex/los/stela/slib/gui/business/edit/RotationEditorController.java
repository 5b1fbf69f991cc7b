package fr.dordemex.los.stela.slib.gui.business.edit;

import fr.dordemex.los.stela.slib.gui.IShapeController;
import fr.dordemex.los.stela.slib.gui.business.draw.DrawController;
import fr.dordemex.los.stela.slib.gui.business.parameters.orientation.VectorView;
import fr.dordemex.los.stela.slib.model.object.shape.AbstractShape;
import fr.dordemex.los.stela.slib.model.scene3d.Shape3dController;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComponent;

/**
 * Edits the orientation of the current shape: the x, y, z components of the vector plus an angle
 * in degrees. The vector view is embedded inside a RotationEditorView, and each edit refreshes the
 * 3D shape and then the drawing.
 */
public class RotationEditorController implements IShapeController {

    /**
     * Value key attribute
     */
    private static final String VALUE = "value";

    /**
     * Orientation vector str constant
     */
    private static final String VECROTSTR = "<html><center>Orientation<br>vector</center></html>";

    /**
     * Draw controller
     */
    private DrawController drawController;

    /**
     * Shape 3d controller
     */
    private Shape3dController shape3dController;

    /**
     * Shape to rotate
     */
    private AbstractShape shape;

    /**
     * Rotation editor view
     */
    private RotationEditorView rotationEditorView;

    /**
     * Orientation vector view
     */
    private VectorView vectorView;

    /**
     * Default constructor
     *
     * @param controller
     * @param shapeController
     */
    public RotationEditorController(DrawController controller, Shape3dController shapeController) {
        // The views must exist before setCallbacks, which registers listeners on their fields.
        this.drawController = controller;
        shape3dController = shapeController;
        createRotationEditorView();
        setCallbacks();
    }

    /**
     * Add the callbacks to the view fields
     *
     * @return void
     */
    private void setCallbacks() {
        vectorView.getXField().addPropertyChangeListener(VALUE, new PropertyChangeListener() {
            @Override
            public void propertyChange(PropertyChangeEvent evt) {
                onXChange();
            }
        });
        vectorView.getYField().addPropertyChangeListener(VALUE, new PropertyChangeListener() {
            @Override
            public void propertyChange(PropertyChangeEvent evt) {
                onYChange();
            }
        });
        vectorView.getZField().addPropertyChangeListener(VALUE, new PropertyChangeListener() {
            @Override
            public void propertyChange(PropertyChangeEvent evt) {
                onZChange();
            }
        });
        // The angle field has its own listener, so changing the angle keeps the vector components
        // as they are.
        rotationEditorView.getAngleField().addPropertyChangeListener(VALUE, new PropertyChangeListener() {
            @Override
            public void propertyChange(PropertyChangeEvent evt) {
                onAngleChange();
            }
        });
    }

    /**
     * Set a boolean to visible the angle view
     *
     * @param visible
     * @return void
     */
    public void setAngleVisible(boolean visible) {
        // Hides or shows only the angle row; the orientation vector stays as it is.
        rotationEditorView.getAnglePanel().setVisible(visible);
    }

    /**
     * Event fired when the rotation angle has changed by the user
     *
     * @return void
     */
    protected void onAngleChange() {
        if (this.shape == null) {
            return;
        }
        double angle = ((Number) rotationEditorView.getAngleField().getValue()).doubleValue();
        // All four values are written together; the three components are reread from the shape so
        // only the angle changes.
        this.shape.setRotationInDegrees(this.shape.getXRotation(), this.shape.getYRotation(),
                this.shape.getZRotation(), angle);
        shape3dController.updateShape3d(this.shape);
        this.drawController.update();
    }

    /**
     * Event fired when the shape rotation x has changed by the user
     *
     * @return void
     */
    protected void onXChange() {
        double xCoord = ((Number) vectorView.getXField().getValue()).doubleValue();
        // The current angle is passed back unchanged, so only the x component is modified.
        this.shape.setRotationInDegrees(xCoord, this.shape.getYRotation(), this.shape.getZRotation(),
                this.shape.getAngleOrientationInDegrees());
        shape3dController.updateShape3d(this.shape);
        this.drawController.update();
    }

    /**
     * Event fired when the shape rotation y has changed by the user
     *
     * @return void
     */
    protected void onYChange() {
        double yCoord = ((Number) vectorView.getYField().getValue()).doubleValue();
        this.shape.setRotationInDegrees(this.shape.getXRotation(), yCoord, this.shape.getZRotation(),
                this.shape.getAngleOrientationInDegrees());
        shape3dController.updateShape3d(this.shape);
        this.drawController.update();

    }

    /**
     * Event fired when the shape rotation z has changed by the user
     *
     * @return void
     */
    protected void onZChange() {
        double zCoord = ((Number) vectorView.getZField().getValue()).doubleValue();
        this.shape.setRotationInDegrees(this.shape.getXRotation(), this.shape.getYRotation(), zCoord,
                this.shape.getAngleOrientationInDegrees());
        shape3dController.updateShape3d(this.shape);
        this.drawController.update();

    }

    /**
     * Create the rotation editor view and its inner view
     *
     * @return void
     */
    private void createRotationEditorView() {
        this.rotationEditorView = new RotationEditorView();
        this.vectorView = new VectorView();
        this.vectorView.setVectorLabelText(VECROTSTR);
        this.rotationEditorView.setOrientationView(this.vectorView);
    }

    /*
     * (non-Javadoc)
     *
     * @see fr.dordemex.los.stela.slib.gui.IShapeController#getView()
     */
    @Override
    public JComponent getView() {
        return this.rotationEditorView;
    }

    /*
     * (non-Javadoc)
     *
     * @see fr.dordemex.los.stela.slib.gui.IShapeController#setShape(fr.dordemex.los.stela.slib.model.object.shape.AbstractShape)
     */
    @Override
    public void setShape(AbstractShape shape) {
        // The shape is assigned before the fields are written. The value listeners fired by
        // setValue therefore act on the new shape, with the values it already holds.
        this.shape = shape;

        if (this.shape == null) {
            // Only the vector view is hidden; the angle panel keeps its visibility and its last
            // value.
            this.vectorView.setVisible(false);
        } else {
            this.vectorView.getXField().setValue(this.shape.getXRotation());
            this.vectorView.getYField().setValue(this.shape.getYRotation());
            this.vectorView.getZField().setValue(this.shape.getZRotation());
            // The angle is written after the three components, using the same values, so the
            // shape's rotation stays as it was.
            this.rotationEditorView.getAngleField().setValue(this.shape.getAngleOrientationInDegrees());
            this.vectorView.setVisible(true);

        }

    }

}
