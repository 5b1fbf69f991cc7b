package fr.dordemex.los.stela.commons.model.mathematics;

import org.apache.commons.math3.complex.Quaternion;
import org.apache.commons.math3.geometry.euclidean.threed.Vector3D;
import org.apache.commons.math3.util.FastMath;

/**
 * A quaternion used for rotations: q0 + q1.i + q2.j + q3.k. A rotation quaternion is built from an
 * angle and a unit axis; a vector is rotated by q.v.q*, v being the quaternion (0, vector).
 */
public class UnitQuaternion {

    /** The quaternion */
    private final Quaternion quaternion;

    /**
     * Constructor of the rotation quaternion (cos(angle/2), sin(angle/2).axis).
     * 
     * @param angle
     *            rotation angle (rad)
     * @param axis
     *            rotation axis (unit vector)
     */
    public UnitQuaternion(final double angle, final Vector3D axis) {
        final double sin = FastMath.sin(angle / 2.);
        this.quaternion = new Quaternion(FastMath.cos(angle / 2.), sin * axis.getX(), sin * axis.getY(),
                sin * axis.getZ());
    }

    /**
     * Constructor from the four components.
     * 
     * @param q0
     *            scalar part
     * @param q1
     *            first component of the imaginary part
     * @param q2
     *            second component of the imaginary part
     * @param q3
     *            third component of the imaginary part
     */
    public UnitQuaternion(final double q0, final double q1, final double q2, final double q3) {
        this.quaternion = new Quaternion(q0, q1, q2, q3);
    }

    /**
     * Constructor.
     * 
     * @param quaternion
     *            the quaternion
     */
    private UnitQuaternion(final Quaternion quaternion) {
        this.quaternion = quaternion;
    }

    /**
     * Quaternion product.
     * 
     * @param q
     *            the right operand
     * @return this.q
     */
    public UnitQuaternion multiply(final UnitQuaternion q) {
        return new UnitQuaternion(this.quaternion.multiply(q.quaternion));
    }

    /**
     * @return the conjugate quaternion
     */
    public UnitQuaternion conjugate() {
        return new UnitQuaternion(this.quaternion.getConjugate());
    }

    /**
     * @return the imaginary (vector) part
     */
    public Vector3D getImaginaryPart() {
        return new Vector3D(this.quaternion.getVectorPart());
    }
}
