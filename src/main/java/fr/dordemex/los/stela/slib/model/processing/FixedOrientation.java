package fr.dordemex.los.stela.slib.model.processing;

import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.slib.model.scene.Scene;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.math3.geometry.euclidean.threed.SphericalCoordinates;
import org.apache.commons.math3.geometry.euclidean.threed.Vector3D;

/**
 * The class {@code FixedOrientation} implements a class for the case when the mean-area is computed for a fixed
 * orientation of the scene's objects. The projection direction is given by the drag parameters of the scene.
 */
public class FixedOrientation extends AbstractMeanAreaComputing {

    /**
     * Constructor
     */
    public FixedOrientation(final Scene scene) {
        super(scene);
    }

    /**
     * The method that computes the mean-area of the scene in a given projection direction set by the user. The user
     * shall use one of the parameters (dragX or dragY or dragZ) to fix the axis of projection. The vectorial sum of
     * these 3 parameters shall be coherent with projection axis.
     * 
     * @param feedee object receiving the progression feedback
     * @return mean-area of the scene
     */
    @Override
    public double compute(IProcessingFeedback feedee) {
        double dirLength =
                scene.getDragX() * scene.getDragX() + scene.getDragY() * scene.getDragY() + scene.getDragZ()
                        * scene.getDragZ();

        // A drag vector whose squared norm is below the threshold is replaced by the X axis.
        if (dirLength < InternalConstants.DOUBLE_ZERO_THRESHOLD) {
            scene.setDragX(1);
        }

        // The projection-area is placed on the projection axis, opposite to
        // the drag direction, at distanceToCenter from the origin.
        double x1 = -distanceToCenter * scene.getDragX();
        double y1 = -distanceToCenter * scene.getDragY();
        double z1 = -distanceToCenter * scene.getDragZ();
        Vector3D pos = new Vector3D(x1, y1, z1);

        projArea.setPosition(pos);
        // Being a single plane, the progress runs from 0 to 100 within this one call.
        double area = computeOneDirection(1, 1, feedee);

        List<double[]> areaMatrix = new ArrayList<>();
        // The angles recorded are those of the drag direction, that is, the opposite of the plane
        // position: theta is the azimuth and phi the polar angle.
        SphericalCoordinates coords = new SphericalCoordinates(pos.negate());
        double theta = coords.getTheta();
        double phi = coords.getPhi();
        areaMatrix.add(new double[] {theta, phi, area});
        setAreaMatrix(areaMatrix);

        return area;
    }
}
