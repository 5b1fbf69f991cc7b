/*
 * Edits the dimensions of a hollowed truncated cone through a form. setShape copies the top
 * radius, bottom radius, height and thickness into the four numeric fields of the view and
 * redraws; its first call also attaches one "value" listener to each field. Each listener reads
 * its field's number back, writes it into the cone, has the Shape3dController rebuild the 3D shape
 * and refreshes the drawing. A rotation editor with its angle hidden is given every new shape, and
 * its view is placed in the form's rotation slot.
 */
package fr.dordemex.los.stela.slib.gui.business.edit.shapes;

import fr.dordemex.los.stela.slib.gui.business.draw.DrawController;
import fr.dordemex.los.stela.slib.gui.business.edit.RotationEditorController;
import fr.dordemex.los.stela.slib.model.object.shape.AbstractShape;
import fr.dordemex.los.stela.slib.model.object.shape.HollowedTruncatedCone;
import fr.dordemex.los.stela.slib.model.scene3d.Shape3dController;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComponent;

public class HollowedTruncatedConeDataController extends AbstractShapeDataController {

    /**
     * Guards setCallbacks so the four listeners are attached only once; later setShape calls keep
     * the same listeners.
     */
    boolean callbacksSet = Boolean.FALSE;

    /**
     * The cone being edited, replaced on each setShape. Handlers write into whichever cone this
     * holds when the event arrives, so the listeners never need re-binding.
     */
    private HollowedTruncatedCone truncatedCone;

    private final HollowedTruncatedConeDataView truncatedConeDataView;

    private final RotationEditorController rotationEditorController;

    /**
     * Constructor
     * 
     * @param dc the draw controller that handles 3D repository
     * @param controller the Shape3dController that handles 3D mapping
     */
    public HollowedTruncatedConeDataController(final DrawController dc, final Shape3dController controller) {
        super(dc, controller);
        // Built with the same draw and 3D controllers as this editor, so rotation changes update
        // the same scene.
        rotationEditorController = new RotationEditorController(dc, controller);
        // set the angle invisible
        rotationEditorController.setAngleVisible(Boolean.FALSE);
        truncatedConeDataView = new HollowedTruncatedConeDataView();
        // The rotation view must exist before it is placed, which is why the editor is created
        // first.
        truncatedConeDataView.setRotationView(rotationEditorController.getView());
    }

    @Override
    public JComponent getView() {
        return truncatedConeDataView;
    }

    /**
     * The shape must be a HollowedTruncatedCone, or the cast throws ClassCastException. On the
     * first call the fields are filled before any listener exists, so that load does not pass
     * through the onChange handlers.
     */
    @Override
    public void setShape(final AbstractShape shape) {

        // set the truncated cone member
        truncatedCone = (HollowedTruncatedCone) shape;
        // set the rotation member
        rotationEditorController.setShape(shape);

        // read the new values
        double topRadius = truncatedCone.getTopRadius();
        double bottomRadius = truncatedCone.getBottomRadius();
        double height = truncatedCone.getHeight();
        double thickness = truncatedCone.getThickness();
        // update the view
        truncatedConeDataView.getTopRadiusField().setValue(topRadius);
        truncatedConeDataView.getBottomRadiusField().setValue(bottomRadius);
        truncatedConeDataView.getHeightField().setValue(height);
        truncatedConeDataView.getThicknessField().setValue(thickness);
        // update the drawings
        drawController.update();

        // The listeners are attached only after a cone has been stored, so no handler can run
        // while truncatedCone is still null.
        if (!callbacksSet) {
            setCallbacks();
        }

    }

    /**
     * Set the callbacks
     */
    private void setCallbacks() {
        // Listening by property name means the handlers react only to changes of the field's
        // value, not to its other properties.
        String value = "value";
        truncatedConeDataView.getBottomRadiusField().addPropertyChangeListener(value, new PropertyChangeListener() {

            @Override
            public void propertyChange(final PropertyChangeEvent evt) {
                onChangeBottomRadius();

            }
        });

        truncatedConeDataView.getTopRadiusField().addPropertyChangeListener(value, new PropertyChangeListener() {

            @Override
            public void propertyChange(final PropertyChangeEvent evt) {
                onChangeTopRadius();

            }
        });

        truncatedConeDataView.getHeightField().addPropertyChangeListener(value, new PropertyChangeListener() {

            @Override
            public void propertyChange(final PropertyChangeEvent evt) {
                onChangeHeight();

            }
        });

        truncatedConeDataView.getThicknessField().addPropertyChangeListener(value, new PropertyChangeListener() {

            @Override
            public void propertyChange(final PropertyChangeEvent evt) {
                onChangeThickness();
            }
        });

        // Set last, once all four listeners are registered.
        callbacksSet = true;
    }

    /**
     * React on bottomRadius value change property
     */
    protected void onChangeBottomRadius() {
        // The field value is read as any Number and widened with doubleValue, so an integer entry
        // such as 5 becomes 5.0.
        Number newBottomRad = (Number) truncatedConeDataView.getBottomRadiusField().getValue();
        double bottomRadius = newBottomRad.doubleValue();

        truncatedCone.setBottomRadius(bottomRadius);
        // The model is updated before the 3D shape is rebuilt, so the rebuild sees the new radius.
        // The drawing is refreshed only after that.
        shape3dController.updateShape3d(truncatedCone);
        drawController.update();

    }

    /**
     * React on topRadius value change property
     */
    protected void onChangeTopRadius() {
        // Same sequence as the bottom radius: read the field, write the cone, rebuild the 3D
        // shape, then redraw.
        Number newTopRad = (Number) truncatedConeDataView.getTopRadiusField().getValue();
        double topRadius = newTopRad.doubleValue();

        truncatedCone.setTopRadius(topRadius);
        shape3dController.updateShape3d(truncatedCone);
        drawController.update();

    }

    /**
     * React on height value change property
     */
    protected void onChangeHeight() {
        Number newHeight = (Number) truncatedConeDataView.getHeightField().getValue();
        double height = newHeight.doubleValue();

        // Only the height changes here; the radii and thickness keep their current values in the
        // cone.
        truncatedCone.setHeight(height);
        shape3dController.updateShape3d(truncatedCone);
        drawController.update();

    }

    /**
     * React on thickness value change property
     */
    protected void onChangeThickness() {
        Number newThickness = (Number) truncatedConeDataView.getThicknessField().getValue();
        double thickness = newThickness.doubleValue();
    
        // Sets the thickness of the hollow wall, followed by the same rebuild and redraw as the
        // other handlers.
        truncatedCone.setThickness(thickness);
        shape3dController.updateShape3d(truncatedCone);
        drawController.update();
    
    }

}
