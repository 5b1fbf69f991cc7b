package fr.dordemex.los.stela.slib.model.object;

import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;

import org.apache.commons.math3.geometry.euclidean.threed.Vector3D;

/**
 * 
 * This class represents a simple ray. Its two vectors with their coordinates are a direction vector and a
 * position vector (usually a point of FOV centre). This class has specific methods to calculate intersections (for constraints type
 * X or "X crossed"), orientation vector, etc.
 * 
 * 
 */

public class Ray extends Primitive {

	/**
	 * Orientation vector (directive vector).
	 */
	private Vector3D orientation;

	/**
	 * Constructor 1
	 * 
	 * @param xPos
	 *            the X coordinate of the position vector
	 * @param yPos
	 *            the Y coordinate of the position vector
	 * @param zPos
	 *            the Z coordinate of the position vector
	 * @param xOrientation
	 *            the X coordinate of the orientation vector
	 * @param yOrientation
	 *            the Y coordinate of the orientation vector
	 * @param zOrientation
	 *            the Z coordinate of the orientation vector
	 */
	public Ray(final double xPos, final double yPos, final double zPos, final double xOrientation, final double yOrientation, final double zOrientation) {
		// The orientation is stored as a unit vector. An all-zero orientation divides 0 by 0 and
		// gives NaN components.
		double norm = JavaMathAdapter.sqrt(xOrientation * xOrientation + yOrientation * yOrientation + zOrientation * zOrientation);

		double xOr = xOrientation / norm;
		double yOr = yOrientation / norm;
		double zOr = zOrientation / norm;

		this.orientation = new Vector3D(xOr, yOr, zOr);
		this.position = new Vector3D(xPos, yPos, zPos);
	}

	/**
	 * Constructor 2 (data already known)
	 * 
	 * @param ppos
	 *            the position vector
	 * @param porientation
	 *            the orientation vector
	 */
	public Ray(final Vector3D ppos, final Vector3D porientation) {
		// Both vectors are stored as given. Unlike the other constructor, the orientation is not
		// normalized.
		this.position = ppos;
		this.orientation = porientation;
	}

	/**
	 * Get the orientation vector
	 * 
	 * @return the orientation vector
	 */
	public Vector3D getOrientation() {
		return this.orientation;
	}

	/**
	 * Get the orientation vector in array of double
	 * 
	 * @return an array of double, containing each coordinate (X,Y,Z) of the orientation vector
	 */
	public double[] getOrientationDbArray() {
		// Vector3D.toArray returns a new array, so writing to it does not change the ray.
		return this.orientation.toArray();
	}

	@Override
	public void setPosition(final double x, final double y, final double z) {
		this.position = new Vector3D(x, y, z);
	}

	/**
	 * Setter for the position vector
	 * 
	 * @param newPosition
	 *            : vector of new position
	 */
	public void setPosition(final Vector3D newPosition) {
		this.position = newPosition;
	}

	/**
	 * Setter for the orientation vector
	 * 
	 * @param x
	 * @param y
	 * @param z
	 */
	public void setOrientation(final double x, final double y, final double z) {
		// Normalize the direction vector.
		double norm = JavaMathAdapter.sqrt(x * x + y * y + z * z);
		// An all-zero input gives NaN components, as in the first constructor.
		this.orientation = new Vector3D(x / norm, y / norm, z / norm);
	}

	/**
	 * Setter for the orientation vector, non recommanded
	 * 
	 * @param newOrientation
	 *            Vector of the new orientation
	 */
	public void setOrientation(final Vector3D newOrientation) {
		// Stored as given, without normalization.
		this.orientation = newOrientation;
	}

}
