/*
 * Binds a position-vector editor to one shape. Each change to the VectorView's X, Y or Z value
 * sets that coordinate on the shape, keeping the other two. It then calls
 * Shape3dController.updateShape3d and DrawController.update so the scene shows the new position.
 * The constructor builds the view and registers its listeners once. setShape then picks the shape,
 * fills the fields and shows or hides the view, and the handlers read this.shape, so a shape must
 * be set before any field is edited.
 */
package fr.dordemex.los.stela.slib.gui.business.edit;

import fr.dordemex.los.stela.slib.gui.IShapeController;
import fr.dordemex.los.stela.slib.gui.business.draw.DrawController;
import fr.dordemex.los.stela.slib.gui.business.parameters.orientation.VectorView;
import fr.dordemex.los.stela.slib.model.object.shape.AbstractShape;
import fr.dordemex.los.stela.slib.model.object.shape.TriangleCoord;
import fr.dordemex.los.stela.slib.model.scene3d.Shape3dController;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComponent;

public class PositionVectorController implements IShapeController {

    /**
     * Value key attribute
     */
    private static final String VALUE = "value";

    /**
     * Position vector str constant
     */
    private static final String POSVELSTR = "<html><center>Position<br>vector</center></html>";

    /**
     * Draw controller
     */
    private DrawController drawController;

    /**
     * Shape 3d controller
     */
    private Shape3dController shape3dController;

    /**
     * Shape to translate
     */
    private AbstractShape shape;

    /**
     * Vector view
     */
    private VectorView vectorView;

    /**
     * Default constructor
     *
     * @param controller
     * @param shapeController
     */
    public PositionVectorController(DrawController controller, Shape3dController shapeController) {
        // The controllers are stored before the view is built, and the view is built before
        // setCallbacks, which registers listeners on the view's fields.
        this.drawController = controller;
        shape3dController = shapeController;
        createPositionVectorView();
        setCallbacks();
    }

    /**
     * Add the callbacks to the view fields
     *
     * @return void
     */
    private void setCallbacks() {
        // The listener reacts only to changes of the property named "value" on each field, not to
        // other property events.
        vectorView.getXField().addPropertyChangeListener(VALUE, new PropertyChangeListener() {
            @Override
            public void propertyChange(PropertyChangeEvent evt) {
                onXChange();
            }
        });
        vectorView.getZField().addPropertyChangeListener(VALUE, new PropertyChangeListener() {
            @Override
            public void propertyChange(PropertyChangeEvent evt) {
                onZChange();
            }
        });
        vectorView.getYField().addPropertyChangeListener(VALUE, new PropertyChangeListener() {
            @Override
            public void propertyChange(PropertyChangeEvent evt) {
                onYChange();
            }
        });
    }

    /**
     * Event fired when the shape position x has changed by the user
     *
     * @return void
     */
    protected void onXChange() {
        // The field value is read as a Number and converted to double. Only x is replaced; y and z
        // are read back from the shape, so a shape at (1, 2, 3) with 5 typed in X becomes (5, 2,
        // 3).
        double xCoord = ((Number) vectorView.getXField().getValue()).doubleValue();
        this.shape.setPosition(xCoord, this.shape.getYPosition(), this.shape.getZPosition());
        // The 3D shape is refreshed before the redraw so that update draws the new position rather
        // than the old one.
        shape3dController.updateShape3d(this.shape);
        this.drawController.update();

    }

    /**
     * Event fired when the shape position y has changed by the user
     *
     * @return void
     */
    protected void onYChange() {
        double yCoord = ((Number) vectorView.getYField().getValue()).doubleValue();
        this.shape.setPosition(this.shape.getXPosition(), yCoord, this.shape.getZPosition());
        shape3dController.updateShape3d(this.shape);
        this.drawController.update();

    }

    /**
     * Event fired when the shape position z has changed by the user
     *
     * @return void
     */
    protected void onZChange() {
        double zCoord = ((Number) vectorView.getZField().getValue()).doubleValue();
        this.shape.setPosition(this.shape.getXPosition(), this.shape.getYPosition(), zCoord);
        shape3dController.updateShape3d(this.shape);
        this.drawController.update();
    }

    /**
     * Create the position vector view
     *
     * @return void
     */
    private void createPositionVectorView() {
        this.vectorView = new VectorView();
        // The default label is HTML that centres "Position" above "vector" on two lines.
        this.vectorView.setVectorLabelText(POSVELSTR);
    }

    /*
     * (non-Javadoc)
     *
     * @see fr.dordemex.los.stela.slib.gui.IShapeController#getView()
     */
    @Override
    public JComponent getView() {
        return this.vectorView;
    }

    /*
     * (non-Javadoc)
     *
     * @see fr.dordemex.los.stela.slib.gui.IShapeController#setShape(fr.dordemex.los.stela.slib.model.object.shape.AbstractShape)
     */
    @Override
    public void setShape(AbstractShape shape) {
        this.shape = shape;

        // With no shape the view is only hidden; the fields keep the values of the last shape.
        if (this.shape == null) {
            this.vectorView.setVisible(false);
        } else {
            // The shape is stored before the fields are filled, so any value listener fired by
            // these setValue calls acts on the new shape, not the previous one.
            this.vectorView.getXField().setValue(this.shape.getXPosition());
            this.vectorView.getYField().setValue(this.shape.getYPosition());
            this.vectorView.getZField().setValue(this.shape.getZPosition());
            this.vectorView.setVisible(true);
            // The view is shared across shapes, so the label is set on every call: "Vertex 1" for
            // a TriangleCoord and the default position label for all other shapes.
            if (this.shape instanceof TriangleCoord) {
                ((VectorView)this.vectorView).setVectorLabelText("Vertex 1");
            } else {
            	((VectorView)this.vectorView).setVectorLabelText(POSVELSTR);
            }

        }
    }

}
