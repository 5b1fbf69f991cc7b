package fr.dordemex.los.stela.slib.model.processing;

import fr.dordemex.los.stela.commons.logic.exception.SuperRuntimeException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.mathematics.UnitQuaternion;
import fr.dordemex.los.stela.slib.model.scene.Scene;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.math3.geometry.euclidean.threed.SphericalCoordinates;
import org.apache.commons.math3.geometry.euclidean.threed.Vector3D;

/**
 * The class {@code Spin} is dedicated to the computation of the mean-area of the scene in the case of a spinning
 * satellite.
 * 
 * First of all, a reference projection direction is determined by means of the "drag" parameters (dragX, dragY and
 * dragZ) of the scene. The projection direction is then rotated around the rotation axis (rotX, rotY, rotZ) by
 * successive applications of the rotation quaternion, and the scene is projected for each direction.
 * 
 * The number of rotations is given by the Plane Number parameter of the scene, the rotations covering a full turn.
 * For each rotation, the position quaternion (Pq) is updated as Rq * Pq * Rq^(-1), where Rq is the rotation
 * quaternion. The position vector is the imaginary part of the updated position quaternion.
 * 
 */
public class Spin extends AbstractMeanAreaComputing {

    /**
     * Constructor
     */
    public Spin(final Scene scene) {
        super(scene);
    }

    /**
     * The method that computes the mean-area of the scene in the case of a spin.
     * 
     * @param feedee object receiving the progression feedback
     * @return "mean-area" of all the objects in scene
     */
    @Override
    public double compute(final IProcessingFeedback feedee) {
        final double epsilon = InternalConstants.DOUBLE_ZERO_THRESHOLD;

        // SPIN
        // ****

        // Dragging vector for orientation in spin-mode
        final double dx = scene.getDragX();
        final double dy = scene.getDragY();
        final double dz = scene.getDragZ();

        // Axis of rotation
        final double ax = scene.getRotX();
        final double ay = scene.getRotY();
        final double az = scene.getRotZ();

        // Zero-length drag falls back to the X axis and a zero-length rotation axis to the Z axis.
        // The code below rereads the scene, so these fallbacks take effect. The local copies are
        // used only for the tests.
        if ((dx * dx + dy * dy + dz * dz) < epsilon) {
            scene.setDragX(1.0);
        }

        if ((ax * ax + ay * ay + az * az) < epsilon) {
            scene.setRotZ(1.0);
        }
        // Choice of the number of rotations is made through the Plane Number
        // parameter
        int numberOfPlanes = scene.getNumberOfPlanes();

        if (numberOfPlanes == 0) {
            throw new SuperRuntimeException(CommonMessage.fatalError());
        }

        // A full turn is split into equal steps. For example, 4 planes give π/2 each.
        double deltaTheta = 2 * Math.PI / numberOfPlanes;

        // Rotation quaternion
        Vector3D u = new Vector3D(scene.getRotX(), scene.getRotY(), scene.getRotZ());
        // The axis is normalised here, so rotX, rotY and rotZ only need to give a direction.
        UnitQuaternion rotQuat = new UnitQuaternion(deltaTheta, u.normalize());

        // Center of rotation is set by default to (0, 0, 0)
        // The reference vector for projection is oriented according to the
        // drag vector and with an amplitude initially
        // located at an available distance (far enough from mass-center)
        UnitQuaternion currentPlaneQuat =
                new UnitQuaternion(0., -distanceToCenter * scene.getDragX(), -distanceToCenter * scene.getDragY(),
                        -distanceToCenter * scene.getDragZ());

        double meanArea;
        meanArea = 0;

        List<double[]> areaMatrix = new ArrayList<>();
        for (int i = 0; i < numberOfPlanes && !getComputeCancelled(); i++) {

            // The rotation is applied before projecting, so the first plane is already one step
            // from the start. The last step returns to it: with 4 planes, the positions are at
            // 90°, 180°, 270° and 360°.
            currentPlaneQuat = rotQuat.multiply(currentPlaneQuat).multiply(rotQuat.conjugate());

            Vector3D pos = currentPlaneQuat.getImaginaryPart();
            projArea.setPosition(pos);

            double area = computeOneDirection(numberOfPlanes, i + 1, feedee);
            meanArea += area;

            // The recorded angles are those of the opposite of the position, that is, the viewing
            // direction.
            SphericalCoordinates coords = new SphericalCoordinates(pos.negate());
            double theta = coords.getTheta();
            double phi = coords.getPhi();

            areaMatrix.add(new double[] {theta, phi, area});
        }

        final double res;
        // On cancel the result is 0, but the matrix of completed planes is still stored below.
        if (getComputeCancelled()) {
            res = 0;
        } else {
            // The divisor is numberOfPlanes, which here equals the number of planes processed.
            res = meanArea / numberOfPlanes;
        }

        setAreaMatrix(areaMatrix);

        return res;

    }

}
