package fr.dordemex.los.stela.commons.model.mathematics;

import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;

import org.apache.commons.math3.geometry.euclidean.threed.Vector3D;
import org.apache.commons.math3.util.FastMath;

/**
 * A three dimensional vector, with the frame it is expressed in.
 */
public class StelaVector implements Cloneable {

    /** x coordinate */
    private double x;

    /** y coordinate */
    private double y;

    /** z coordinate */
    private double z;

    /** Frame of the vector (can be null) */
    private FrameTypes frame;

    /**
     * Constructor, with no frame.
     * 
     * @param x
     *            x coordinate
     * @param y
     *            y coordinate
     * @param z
     *            z coordinate
     */
    public StelaVector(final double x, final double y, final double z) {
        this(x, y, z, null);
    }

    /**
     * Constructor.
     * 
     * @param x
     *            x coordinate
     * @param y
     *            y coordinate
     * @param z
     *            z coordinate
     * @param frame
     *            frame of the vector
     */
    public StelaVector(final double x, final double y, final double z, final FrameTypes frame) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.frame = frame;
    }

    /**
     * Constructor.
     * 
     * @param vector
     *            the coordinates
     * @param frame
     *            frame of the vector
     */
    public StelaVector(final Vector3D vector, final FrameTypes frame) {
        this(vector.getX(), vector.getY(), vector.getZ(), frame);
    }

    /**
     * @return the x coordinate
     */
    public double getX() {
        return this.x;
    }

    /**
     * @return the y coordinate
     */
    public double getY() {
        return this.y;
    }

    /**
     * @return the z coordinate
     */
    public double getZ() {
        return this.z;
    }

    /**
     * @param x
     *            the x coordinate
     */
    public void setX(final double x) {
        this.x = x;
    }

    /**
     * @param y
     *            the y coordinate
     */
    public void setY(final double y) {
        this.y = y;
    }

    /**
     * @param z
     *            the z coordinate
     */
    public void setZ(final double z) {
        this.z = z;
    }

    /**
     * @return the frame of the vector
     */
    public FrameTypes getFrame() {
        return this.frame;
    }

    /**
     * Sets the frame of the vector (the coordinates are not changed).
     * 
     * @param frame
     *            the frame
     */
    public void setVector(final FrameTypes frame) {
        this.frame = frame;
    }

    /**
     * @return the norm of the vector
     */
    public double getNorm() {
        return FastMath.sqrt(this.x * this.x + this.y * this.y + this.z * this.z);
    }

    /**
     * Returns the normalized vector; this vector is not changed.
     * 
     * @return a new vector of norm 1, in the same frame
     * @throws ArithmeticException
     *             if the norm is zero
     */
    public StelaVector normalize() {
        final double norm = getNorm();
        if (norm == 0.) {
            throw new ArithmeticException("cannot normalize a zero norm vector");
        }
        return new StelaVector(this.x / norm, this.y / norm, this.z / norm, this.frame);
    }

    /**
     * @return the coordinates {x, y, z}
     */
    public double[] toArray() {
        return new double[] { this.x, this.y, this.z };
    }

    /**
     * @return a copy of the vector
     */
    @Override
    public Object clone() {
        return new StelaVector(this.x, this.y, this.z, this.frame);
    }
}
