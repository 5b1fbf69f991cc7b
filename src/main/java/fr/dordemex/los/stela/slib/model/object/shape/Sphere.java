/*
 * Models a sphere as a center and radius, tests whether a ray's line passes within the radius of
 * the center, and reads and writes the radius through JiBX. initShape keeps two points, the center
 * and a point one radius along x, and lets the inherited transformation move them. intersect and
 * the extent methods use the position and radius directly. setRotation does nothing here.
 */
package fr.dordemex.los.stela.slib.model.object.shape;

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

public class Sphere extends AbstractShape implements IUnmarshallable, IMarshallable {

	private double radius;
	/**
	 * Pipe-separated names of the JiBX binding factories this class takes part in.
	 */
	public static final String JiBX_bindingList = "|fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_2_6_0Factory|fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_1_0_0Factory|fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_3_0_0Factory|fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_2_3_0Factory|";

	public Sphere(final double _radius) {
		super();
		// setRadius clamps a negative radius to zero and calls initShape itself.
		setRadius(_radius);
		initShape();
		this.setColor(this.getDefaultColor());
	}

	@Override
	public void initShape() {
		points = new ArrayList<>(2);
		points.add(new Vector3D(0., 0., 0.));
		// Example: radius 2 gives points (0,0,0) and (2,0,0) before the transformation.
		points.add(new Vector3D(radius, 0., 0.));
		applyTransformationOnShape();
	}

	@Override
	public TypeShape getTypeShape() {
		return TypeShape.Sphere;
	}

	@Override
	public boolean intersect(final Ray ray) {
		return intersect(ray.getPositionDbArray(), ray.getOrientationDbArray());
	}

	@Override
	public boolean intersect(final double[] posRay, final double[] dirRay) {
		// Offset from the sphere center to the ray origin.
		final double diffPosX = posRay[0] - getXPosition();
		final double diffPosY = posRay[1] - getYPosition();
		final double diffPosZ = posRay[2] - getZPosition();
		// Length of that offset along dirRay; dirRay must be of unit length for this to be a true
		// projection and for d2 to be a squared distance.
		final double projection = diffPosX * dirRay[0] + diffPosY * dirRay[1] + diffPosZ * dirRay[2];
		final double dx = diffPosX - projection * dirRay[0];
		final double dy = diffPosY - projection * dirRay[1];
		final double dz = diffPosZ - projection * dirRay[2];
		// Squared distance from the center to the ray's line. Example: center at origin, radius 1,
		// ray from (2,0,-5) along (0,0,1): projection -5, perpendicular (2,0,0), d2 4, no hit;
		// from (0,0,-5) d2 is 0, a hit.
		final double d2 = dx * dx + dy * dy + dz * dz;
		// Comparing squares needs no square root; a line just touching the surface counts as a
		// hit.
		return d2 <= radius * radius;
	}

	@Override
	public Object clone() {
		final Sphere newSphere = new Sphere(radius);
		// setRotation is a no-op on a sphere, so in effect radius, position and id carry over;
		// colour comes from getDefaultColor.
		newSphere.setRotation(orientation, angle);
		newSphere.setPosition(position);
		newSphere.setId(getId());
		return newSphere;
	}

	/* ------------------------ */
	/* --- rotation setter --- */
	/* ------------------------ */

	@Override
	public void setRotation(final Vector3D vec, final double angle) {
		// Rotation with a sphere has no effect on its shape
		return;
	}

	/* ----------------------- */
	/* --- radius setters --- */
	/* ----------------------- */

	/**
	 * Set radius of the sphere
	 * 
	 * @param radius
	 *            the radius to set
	 */
	public void setRadius(final double radius) {
		// A negative radius is stored as zero, leaving both points at the center.
		if (radius < 0.0) {
			this.radius = 0.0;
		} else {
			this.radius = radius;
		}
		initShape();
	}

	/* ----------------------- */
	/* --- radius getters --- */
	/* ----------------------- */

	/**
	 * @return the radius
	 */
	public double getRadius() {
		return radius;
	}

	@Override
	public double getMaxDimension() {
		return radius;
	}

	@Override
	public double getMaxXdimension() {
		// Largest absolute x the sphere reaches: center x -3 with radius 2 spans -5 to -1, giving
		// 5.
		return JavaMathAdapter.abs(getXPosition()) + radius;
	}

	@Override
	public double getMaxYdimension() {
		// Same rule on the y axis.
		return JavaMathAdapter.abs(getYPosition()) + radius;
	}

	@Override
	public double getMaxZdimension() {
		// Same rule on the z axis.
		return JavaMathAdapter.abs(getZPosition()) + radius;
	}

	/* -------------------------- */
	/* --- display methods --- */
	/* -------------------------- */

	@Override
	public Color getDefaultColor() {
		return Color.GREEN;
	}

	@Override
	public Vector3D getCenterOfShape() {
		return getPosition();
	}

	/* --------------------------------- */
	/* --- JiBX generated annotation --- */
	/* --------------------------------- */

	public static Sphere JiBX_STELA_slib_binding_2_6_0_newinstance_3_0(Sphere obj, UnmarshallingContext context)
			throws JiBXException {
		// Reuses the given object; PrimitiveFactory supplies one only when it is null.
		Sphere newObject = obj;
		if (newObject == null) {
			newObject = PrimitiveFactory.getNewSphereInstance();
		}
		return newObject;
	}

	public static Sphere JiBX_STELA_slib_binding_2_6_0_unmarshal_3_0(Sphere object, UnmarshallingContext context)
			throws JiBXException {
		// Base shape fields are read first, then radius, matching the order the marshal method
		// writes.
		context.pushTrackedObject(object);
		AbstractShape.JiBX_STELA_slib_binding_2_6_0_unmarshal_2_0(object, context);
		object.radius = context.parseElementDouble(null, "radius");
		context.popObject();
		return object;
	}

	@Override
	public void unmarshal(IUnmarshallingContext unmarshallingContext) throws JiBXException {
		// Looks up the unmarshaller registered under this class name and passes this, so the read
		// fills this instance.
		unmarshallingContext.getUnmarshaller("fr.dordemex.los.stela.slib.model.object.shape.Sphere").unmarshal(this,
				unmarshallingContext);
	}

	@Override
	public String JiBX_getName() {
		return "fr.dordemex.los.stela.slib.model.object.shape.Sphere";
	}

	public String JiBX_className() {
		return "fr.dordemex.los.stela.slib.model.object.shape.Sphere";
	}

	public static void JiBX_STELA_slib_binding_2_6_0_marshal_3_0(Sphere object, MarshallingContext context)
			throws JiBXException {
		// Writes the base shape fields, then a radius element, the order the reader expects.
		context.pushObject(object);
		AbstractShape.JiBX_STELA_slib_binding_2_6_0_marshal_2_0(object, context);
		context.element(0, "radius", Utility.serializeDouble(object.radius));
		context.popObject();
	}

	@Override
	public void marshal(IMarshallingContext marshallingContext) throws JiBXException {
		// Delegates to the marshaller registered under this class name.
		marshallingContext.getMarshaller("fr.dordemex.los.stela.slib.model.object.shape.Sphere").marshal(this,
				marshallingContext);
	}

	/**
	 * Unmarshals a {@link Sphere} with the 1.0.0 binding.
	 * 
	 * @param object
	 *            the {@link Sphere} to be unmarshalled
	 * @param context
	 *            the {@link UnmarshallingContext} to use during unmarshall
	 * @return the deserialized {@link Sphere}
	 * @throws JiBXException
	 */
	public static Sphere JiBX_STELA_slib_binding_1_0_0_unmarshal_3_0(Sphere object, UnmarshallingContext context)
			throws JiBXException {
		// Same as the 2.6.0 reader except the base fields use the 1.0.0 routine.
		context.pushTrackedObject(object);
		AbstractShape.JiBX_STELA_slib_binding_1_0_0_unmarshal_2_0(object, context);
		object.radius = context.parseElementDouble(null, "radius");
		context.popObject();
		return object;
	}

	public static void JiBX_STELA_slib_binding_1_0_0_marshal_3_0(Sphere object, MarshallingContext context)
			throws JiBXException {
		// Writes the radius after the base fields in the 1.0.0 layout.
		context.pushObject(object);
		AbstractShape.JiBX_STELA_slib_binding_1_0_0_marshal_2_0(object, context);
		context.element(0, "radius", Utility.serializeDouble(object.radius));
		context.popObject();
	}

}
