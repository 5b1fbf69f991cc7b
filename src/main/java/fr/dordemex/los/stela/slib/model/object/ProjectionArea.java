package fr.dordemex.los.stela.slib.model.object;

import fr.dordemex.los.stela.commons.logic.exception.SuperRuntimeException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;

import org.apache.commons.math3.geometry.euclidean.threed.Vector3D;

/**
 * 
 * This class is a simple geometry element less than the {@link Plane}. It is practical for the visibility calculation of an object because the creation of the grid is easier with this primitive than the {@link Plane}. The principle of the visibility computation is to create a projection area which has dimension and the same center of mass and the same W vector than the target. Each point of projection area is raycast to the center of mass to see if it is hidden or not by a mask object. The visibility of the target is the sum of
 * the visible points.
 * 
 * 
 */

public class ProjectionArea extends Primitive {

	/**
	 * Length of the plane's edegs
	 */
	private double length;

	/**
	 * Precision of the grid
	 */
	private int resLength;

	/**
	 * Vectors of definition
	 */
	private Vector3D u;
	/**
	 * Vectors of definition
	 */
	private Vector3D v;
	/**
	 * Vectors of definition
	 */
	private Vector3D w;

	/**
	 * Compute the u and v vectors, with the w vector knowned
	 */
	private void updateUandV() {
		// Builds a right-handed orthonormal frame (u, v, w) around w, so w must already be set. u
		// is kept in the XY plane, which makes u·w = uX*wX + uY*wY. With uX = 1 and uY = -wX/wY,
		// that gives wX - wX = 0. For example, w = (1, 1, 0)/√2 gives u = (1, -1, 0)/√2.
		double uX;
		double uY;

		double wX = w.getX();
		double wY = w.getY();

		// The time "uZ" is not taken into account because it is one always 0.

		if (JavaMathAdapter.abs(wX) + JavaMathAdapter.abs(wY) > 0.) {

			if (wY != 0.) {
				uX = 1.0;
				uY = -(wX / wY);
			} else {
				// wY is 0 but wX is not, so the Y axis is already orthogonal to w.
				uX = 0.0;
				uY = 1.0;
			}

			this.u = new Vector3D(uX, uY, 0.); // the z coordinate is equal to 0 in order to ensure that u is always orthogonal to w.

			this.u = this.u.normalize(); // normalize of the vector u

		} else {
			this.u = new Vector3D(1.0, 0.0, 0.0); // w is along the Z axis
		}

		// u and w are unit and orthogonal, so v is unit too if w is unit length.
		this.v = Vector3D.crossProduct(this.w, this.u);

	}

	/**
	 * Get the current current point of the projection area in a matrix (2D tab), in the terrestrial coordinates
	 * 
	 * @param chainIndex
	 *            Index of the chain
	 * @param mailleIndex
	 *            Index of the corresponding maille
	 * @return An array of double, containing inX, inY, inZ
	 */
	public double[] getCurrentPoint(final int chainIndex, final int mailleIndex) {

		// pace is half a cell width. Indexes run from 1 to resLength, and cell centres sit
		// symmetrically around the area centre. For example, length 10 and resLength 5 give pace 1
		// and inU of -4, -2, 0, 2, 4.
		double pace = this.length / (2 * this.resLength);

		double inU = pace * (2 * chainIndex - 1 - this.resLength);

		double inV = -pace * (2 * mailleIndex - 1 - this.resLength);// This strange effect comes with the problem of

		// the way of the index of the matrix (here, "mailleIndex", the y coordinate goes from the TOP, decreasing, to the BOTTOM)
		// rather than the y terrestrial coordinate (from the BOTTOM, increasing, to the TOP).
		// So, we have to add a -

		// the component in U according to chainIndex

		double inX = inU * this.u.getX() + inV * this.v.getX();
		double inY = inU * this.u.getY() + inV * this.v.getY();
		double inZ = inU * this.u.getZ() + inV * this.v.getZ();

		// The position is never added, so this is an offset from the area centre, expressed along
		// the terrestrial axes.
		double[] currentPoint = { inX, inY, inZ };

		return currentPoint;

	}

	/**
	 * Get the current current point's distance to the center of the projection area. !!! THIS METHOD MUST BE USED ONLY FOR VISIBILITY NOT FOR CONSTRAINTS !!! CAUTION : Only the coordinates along U and V are taken into account so the W coordinate of the point is ignored.
	 * 
	 * @param chainIndex
	 *            : Index of the chain
	 * @param mailleIndex
	 *            : Index of the corresponding maille
	 * @return The point's distance to the center.
	 */
	@Deprecated
	public double getCurrentPointDistanceToCenter(final int chainIndex, final int mailleIndex) {
		// Rejects indexes outside 1..resLength.
		if (chainIndex > this.resLength || mailleIndex > this.resLength
		// Indexes of i start from 1
				|| chainIndex < 1 || mailleIndex < 1) {
			throw new SuperRuntimeException(CommonMessage.fatalError());
		} else {

			double inU = 0.; // initializing
			double inV = 0.; // initializing

			double pace = this.length / (2 * this.resLength);

			inU = pace * (2 * chainIndex - 1 - this.resLength);

			inV = -pace * (2 * mailleIndex - 1 - this.resLength);// This strange effect comes with the problem of
			// the way of the index of the matrix (here, "mailleIndex", the y coordinate goes from the TOP, decreasing, to the BOTTOM)
			// rather than the y terrestrial coordinate (from the BOTTOM, increasing, to the TOP).
			// So, we have to add a -

			return JavaMathAdapter.sqrt(inU * inU + inV * inV);
		}
	}

	@Override
	public void setPosition(final double x, final double y, final double z) {
		this.position = new Vector3D(x, y, z);
		// w points from the position towards the origin. A zero position cannot be normalized, and
		// Vector3D.normalize throws in that case.
		this.w = this.position.negate().normalize();
		updateUandV();
	}

	/**
	 * Setter for position, must be use when the position is set with a plane's position, the w must be calculated to have this plane at this position oriented to this position
	 * 
	 * @param newPos
	 *            : New position
	 */
	public void setPosition(final Vector3D newPos) {
		// Only the direction of newPos is kept. Rebuilding it from alpha and delta puts the
		// position on the unit sphere, whatever the norm of newPos.
		this.position = new Vector3D(newPos.getAlpha(), newPos.getDelta());
		this.w = this.position.negate().normalize();
		updateUandV();
	}

	/**
	 * @return u vector
	 */
	public Vector3D getU() {
		return this.u;
	}

	/**
	 * @return v vector
	 */
	public Vector3D getV() {
		return this.v;
	}

	/**
	 * @return w vector
	 */
	public Vector3D getW() {
		return this.w;
	}

	/**
	 * @return The length
	 */
	public double getLength() {
		return this.length;
	}

	/**
	 * @param newLength
	 *            length of the plane face, must define after the normal
	 */
	public void setLength(final double newLength) {
		// Nothing is recomputed here. The new length only takes effect at the next getCurrentPoint
		// call.
		this.length = newLength;
	}

	/**
	 * @return the resLength
	 */
	public int getResLength() {
		return this.resLength;
	}

	/**
	 * @param newResLength
	 *            the resLength to set
	 */
	public void setResLength(final int newResLength) {
		this.resLength = newResLength;
	}

	@Override
	public Vector3D getPosition() {
		return this.position;
	}
}
