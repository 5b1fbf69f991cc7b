/*
 * Models a flat rectangle of given length and width, tests whether a ray's line meets it, and
 * reads and writes its dimensions through JiBX. initShape lays four corners in the z=0 plane, lets
 * the inherited transformation move them, then computeLocalFrame derives from them an origin
 * corner, two unit edge directions and a normal. intersect works only from that frame and the
 * stored length and width. The dimension setters go through initShape, so corners and frame are
 * rebuilt together. A near-zero edge marks the rectangle as having no surface, and intersect then
 * returns false.
 */
package fr.dordemex.los.stela.slib.model.object.shape;

import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.slib.model.object.PrimitiveFactory;
import fr.dordemex.los.stela.slib.model.object.Ray;

import java.awt.Color;
import java.util.ArrayList;

import org.apache.commons.math3.geometry.euclidean.threed.Vector3D;
import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class Rectangle extends AbstractShape implements IUnmarshallable, IMarshallable {

	private double length;
	private double width;
	// Local frame attributes
	private final double[] localX = new double[3];
	/**
	 * localX (above), localY and localZ are final arrays filled in place by computeLocalFrame:
	 * localX points from corner 2 toward corner 3, localY from corner 2 toward corner 1, and
	 * localZ is their cross product.
	 */
	private final double[] localY = new double[3];
	private final double[] localZ = new double[3];
	/**
	 * Position of corner 2, the origin from which intersect measures hit coordinates.
	 */
	private double localPosX;
	private double localPosY;
	private double localPosZ;
	// Flag for null surface rectangle
	private boolean nonNullSurface = true;
	/**
	 * Pipe-separated names of the JiBX binding factories this class takes part in.
	 */
	public static final String JiBX_bindingList = "|fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_2_6_0Factory|fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_1_0_0Factory|fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_3_0_0Factory|fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_2_3_0Factory|";

	public Rectangle(final double _length, final double _width) {
		this.length = _length;
		this.width = _width;
		// The frame arrays already exist here because field initializers run before the
		// constructor body.
		initShape();
		this.setColor(this.getDefaultColor());
	}

	@Override
	public void initShape() {
		// Example: width 4 and length 2 give corners (-2,-1,0), (2,-1,0), (2,1,0), (-2,1,0),
		// listed in order around the edge.
		points = new ArrayList<>(4);
		points.add(new Vector3D(-this.width / 2.0, -this.length / 2.0, 0.));
		points.add(new Vector3D(this.width / 2.0, -this.length / 2.0, 0.));
		points.add(new Vector3D(this.width / 2.0, this.length / 2.0, 0.));
		points.add(new Vector3D(-this.width / 2.0, this.length / 2.0, 0.));
		applyTransformationOnShape();
		// The frame is computed after the transformation, so intersect sees the corners where they
		// finally are.
		computeLocalFrame();
	}

	/**
	 * Computation of the local frame coordinates
	 */
	public void computeLocalFrame() {
		// Rectangle local coordinates
		final double previousPointX = points.get(1).getX();
		final double previousPointY = points.get(1).getY();
		final double previousPointZ = points.get(1).getZ();
		final double nextPointX = points.get(3).getX();
		final double nextPointY = points.get(3).getY();
		final double nextPointZ = points.get(3).getZ();
		// Corner 2 is the origin; corners 3 and 1 are its neighbours, so the differences below are
		// two edges.
		localPosX = points.get(2).getX();
		localPosY = points.get(2).getY();
		localPosZ = points.get(2).getZ();
		// With the corners left as listed for width 4 and length 2: origin (2,1,0), localX
		// (-4,0,0) with norm 4, localY (0,-2,0) with norm 2, so the unit vectors are (-1,0,0) and
		// (0,-1,0) and localZ is (0,0,1).
		localX[0] = nextPointX - localPosX;
		localX[1] = nextPointY - localPosY;
		localX[2] = nextPointZ - localPosZ;
		localY[0] = previousPointX - localPosX;
		localY[1] = previousPointY - localPosY;
		localY[2] = previousPointZ - localPosZ;
		final double localXNorm = JavaMathAdapter.sqrt(localX[0] * localX[0] + localX[1] * localX[1] + localX[2] * localX[2]);
		final double localYNorm = JavaMathAdapter.sqrt(localY[0] * localY[0] + localY[1] * localY[1] + localY[2] * localY[2]);
		// A near-zero edge cannot be normalized; the arrays keep their earlier contents and only
		// the flag changes.
		if ((localXNorm < InternalConstants.DOUBLE_ZERO_THRESHOLD) || (localYNorm < InternalConstants.DOUBLE_ZERO_THRESHOLD)) {
			nonNullSurface = false;
		} else {
			localX[0] = localX[0] / localXNorm;
			localX[1] = localX[1] / localXNorm;
			localX[2] = localX[2] / localXNorm;
			localY[0] = localY[0] / localYNorm;
			localY[1] = localY[1] / localYNorm;
			localY[2] = localY[2] / localYNorm;
			// Cross product localX x localY, of unit length when the two edges are perpendicular.
			localZ[0] = localX[1] * localY[2] - localX[2] * localY[1];
			localZ[1] = localX[2] * localY[0] - localX[0] * localY[2];
			localZ[2] = localX[0] * localY[1] - localX[1] * localY[0];
			nonNullSurface = true;
		}
	}

	@Override
	public boolean intersect(final Ray ray) {
		return intersect(ray.getPositionDbArray(), ray.getOrientationDbArray());
	}

	@Override
	public boolean intersect(final double[] posRay, final double[] dirRay) {
		boolean intersects = true;
		final double localZX = localZ[0];
		final double localZY = localZ[1];
		final double localZZ = localZ[2];
		final double dirRayDotLocalZ = dirRay[0] * localZX + dirRay[1] * localZY + dirRay[2] * localZZ;
		// A zero dot product means the ray runs parallel to the plane.
		if (dirRayDotLocalZ == 0.) {
			// ray direction is orthogonal to the "rectangle plane" normal : no intersection
			intersects = false;
		} else {
			final double diffX = posRay[0] - localPosX;
			final double diffY = posRay[1] - localPosY;
			final double diffZ = posRay[2] - localPosZ;
			// ray parameter from ray origin to "rectangle plane".
			final double factor = -(diffX * localZX + diffY * localZY + diffZ * localZZ) / dirRayDotLocalZ;
			final double posRectToIntersectX = diffX + factor * dirRay[0];
			final double posRectToIntersectY = diffY + factor * dirRay[1];
			final double posRectToIntersectZ = diffZ + factor * dirRay[2];
			// intersection point coordinates in the local frame
			final double interX = localX[0] * posRectToIntersectX + localX[1] * posRectToIntersectY
					+ localX[2] * posRectToIntersectZ;
			// Coordinate along localX from corner 2, which spans the width. Example with the frame
			// above: a ray from (0,0,5) along (0,0,-1) gives factor 5, offset (-2,-1,0), interX 2
			// and interY 1, both in range, so it hits. Bounds are inclusive, so edges count.
			if ((interX < 0.) || (interX > width)) {
				intersects = false;
			} else {
				// The coordinate along localY is computed only when the X check passed; it spans
				// the length.
				final double interY = localY[0] * posRectToIntersectX + localY[1] * posRectToIntersectY
						+ localY[2] * posRectToIntersectZ;
				if ((interY < 0.) || (interY > length)) {
					intersects = false;
				}
			}
		}
		// a null surface rectangle is never intersected
		intersects &= nonNullSurface;
		return intersects;
	}

	@Override
	public Object clone() {
		// The copy takes its colour from getDefaultColor through the constructor; position,
		// rotation and id are then copied across.
		final Rectangle newRect = new Rectangle(length, width);
		newRect.setPosition(position);
		newRect.setRotation(orientation, angle);
		newRect.setId(getId());
		return newRect;
	}

	@Override
	public TypeShape getTypeShape() {
		return TypeShape.Rectangle;
	}

	/* ------------------------- */
	/* --- dimension setters --- */
	/* ------------------------- */

	/**
	 * Set length of the rectangle
	 * 
	 * @param length
	 *            the length to set
	 */
	public void setLength(final double length) {
		// A negative length is clamped to zero, which yields a zero-length edge and so a rectangle
		// with no surface.
		if (length < 0.0) {
			this.length = 0.0;
		} else {
			this.length = length;
		}
		initShape();
	}

	/**
	 * Set width of the rectangle
	 * 
	 * @param width
	 *            the width to set
	 */
	public void setWidth(final double width) {
		// Same clamp as setLength; a zero width also makes the surface null.
		if (width < 0.0) {
			this.width = 0.0;
		} else {
			this.width = width;
		}
		initShape();
	}

	/* ------------------------- */
	/* --- dimension getters --- */
	/* ------------------------- */

	/**
	 * @return the length
	 */
	public double getLength() {
		return length;
	}

	/**
	 * @return the width
	 */
	public double getWidth() {
		return width;
	}

	@Override
	public double getMaxDimension() {
		// Half the diagonal: length 2 and width 4 give sqrt(20) / 2, about 2.24.
		return JavaMathAdapter.sqrt(length * length + width * width) / 2.;
	}

	/* ---------------------- */
	/* --- local getters --- */
	/* ---------------------- */

	double[] getLocalX() {
		// These getters return the live arrays, so writes through them change the frame intersect
		// uses.
		return localX;
	}

	double[] getLocalY() {
		return localY;
	}

	double[] getLocalZ() {
		return localZ;
	}

	double getLocalPosX() {
		return localPosX;
	}

	double getLocalPosY() {
		return localPosY;
	}

	double getLocalPosZ() {
		return localPosZ;
	}

	boolean isNonNullSurface() {
		return nonNullSurface;
	}

	/* -------------------------- */
	/* --- display methods --- */
	/* -------------------------- */

	@Override
	public Color getDefaultColor() {
		return Color.BLUE;
	}

	@Override
	public Vector3D getCenterOfShape() {
		return getPosition();
	}

	/* --------------------------------- */
	/* --- JiBX generated annotation --- */
	/* --------------------------------- */

	public static Rectangle JiBX_STELA_slib_binding_2_6_0_newinstance_3_0(Rectangle obj, UnmarshallingContext context)
			throws JiBXException {
		// Reuses the given object; a fresh instance comes from PrimitiveFactory only when it is
		// null.
		Rectangle newObject = obj;
		if (newObject == null) {
			newObject = PrimitiveFactory.getNewRectangleInstance();
		}
		return newObject;
	}

	public static Rectangle JiBX_STELA_slib_binding_2_6_0_unmarshal_3_0(Rectangle object, UnmarshallingContext context)
			throws JiBXException {
		// Base shape fields are read first, then length and width, in the order the matching
		// marshal method writes them.
		context.pushTrackedObject(object);
		AbstractShape.JiBX_STELA_slib_binding_2_6_0_unmarshal_2_0(object, context);
		object.length = context.parseElementDouble(null, "length");
		object.width = context.parseElementDouble(null, "width");
		context.popObject();
		return object;
	}

	@Override
	public void unmarshal(IUnmarshallingContext unmarshallingContext) throws JiBXException {
		// Looks up the unmarshaller registered under this class name and passes this, so the read
		// fills this instance.
		unmarshallingContext.getUnmarshaller("fr.dordemex.los.stela.slib.model.object.shape.Rectangle").unmarshal(this,
				unmarshallingContext);
	}

	@Override
	public String JiBX_getName() {
		return "fr.dordemex.los.stela.slib.model.object.shape.Rectangle";
	}

	public String JiBX_className() {
		return "fr.dordemex.los.stela.slib.model.object.shape.Rectangle";
	}

	public static void JiBX_STELA_slib_binding_2_6_0_marshal_3_0(Rectangle object, MarshallingContext context)
			throws JiBXException {
		// Writes the base shape fields, then length and width elements, the order the reader
		// expects.
		context.pushObject(object);
		AbstractShape.JiBX_STELA_slib_binding_2_6_0_marshal_2_0(object, context);
		context.element(0, "length", Utility.serializeDouble(object.length)).element(0, "width",
				Utility.serializeDouble(object.width));
		context.popObject();
	}

	@Override
	public void marshal(IMarshallingContext marshallingContext) throws JiBXException {
		// Delegates to the marshaller registered under this class name.
		marshallingContext.getMarshaller("fr.dordemex.los.stela.slib.model.object.shape.Rectangle").marshal(this,
				marshallingContext);
	}

	/**
	 * Unmarshals a {@link Rectangle} with the 1.0.0 binding.
	 * 
	 * @param object
	 *            the {@link Rectangle} to be unmarshalled
	 * @param context
	 *            the {@link UnmarshallingContext} to use during unmarshall
	 * @return the deserialized {@link Rectangle}
	 * @throws JiBXException
	 */
	public static Rectangle JiBX_STELA_slib_binding_1_0_0_unmarshal_3_0(Rectangle object, UnmarshallingContext context)
			throws JiBXException {
		// Same steps as the 2.6.0 reader except the base shape fields use the 1.0.0 routine.
		context.pushTrackedObject(object);
		AbstractShape.JiBX_STELA_slib_binding_1_0_0_unmarshal_2_0(object, context);
		object.length = context.parseElementDouble(null, "length");
		object.width = context.parseElementDouble(null, "width");
		context.popObject();
		return object;
	}

	public static void JiBX_STELA_slib_binding_1_0_0_marshal_3_0(Rectangle object, MarshallingContext context)
			throws JiBXException {
		// Writes the same length and width elements after the base fields in the 1.0.0 layout.
		context.pushObject(object);
		AbstractShape.JiBX_STELA_slib_binding_1_0_0_marshal_2_0(object, context);
		context.element(0, "length", Utility.serializeDouble(object.length)).element(0, "width",
				Utility.serializeDouble(object.width));
		context.popObject();
	}
}
