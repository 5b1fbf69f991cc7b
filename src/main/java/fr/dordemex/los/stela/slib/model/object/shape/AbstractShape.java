package fr.dordemex.los.stela.slib.model.object.shape;

import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.slib.logic.jibx.Vector3DJibx;
import fr.dordemex.los.stela.slib.model.object.Primitive;
import fr.dordemex.los.stela.slib.model.object.Ray;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.math3.geometry.euclidean.threed.Rotation;
import org.apache.commons.math3.geometry.euclidean.threed.Vector3D;
import org.apache.log4j.Logger;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * 
 * This class is very important because it is included in most of the classes of "STEL shapes". This class represents a primitive that is displayed in chart instead of either the initial line or the FOVs for a satellite. It consists of 2 elements: a vector list and an orientation.
 * <ul>
 * <li>The vector list contains coordinates of dots, calculated according to the corresponding parameters at the centre of the earth.</li>
 * <li>The orientation element is a vector, with its specific ascension and declination (angle at the shape centre, at the origin at first).</li>
 * </ul>
 * The second roll is a third vector that is use to apply a specific roll orientation. The specific roll orientation changes the "initial orientation" and must happen just one time at the display Indeed, applying a series of translations and rotations is more efficient than applying each of these transformations one by one.
 * 
 * 
 */

public abstract class AbstractShape extends Primitive implements Cloneable {

	/** Vector used for the orientation of Z axis */
	protected static final Vector3D ORIGIN_VECTOR = new Vector3D(0, 0, 1);

	/** LOG4J logger */
	private static final Logger LOGGER = Logger.getLogger(AbstractShape.class);

	/** Points that define the shapes */
	protected List<Vector3D> points;

	/** Direction vector */
	protected Vector3D orientation = ORIGIN_VECTOR;
	/** Final angle applied to the section plane */
	protected double angle;

	/** Whether the shape is selected. */
	protected boolean selected;

	/** Shape id */
	private String id = "Default name";

	/**
	 * Shape color
	 */
	private Color color;

	/**
	 * @return the shape type {@link TypeShape}
	 */
	public abstract TypeShape getTypeShape();

	/**
	 * Init the shape's points
	 */
	public abstract void initShape();

	/** @return the default color for the shape */
	public abstract Color getDefaultColor();

	public abstract Vector3D getCenterOfShape();

	public abstract boolean intersect(Ray r);

	public abstract boolean intersect(double[] direction, double[] orientation);

	/**
	 * Deserialize String to {@link Color}
	 * 
	 * @param color
	 *            to deserialize
	 * @return {@link Color} deserialized
	 */
	public static Color jibxDeserialize(final String color) {
		// Expects at least three comma-separated integers, such as "255, 0, 10", which is the form
		// jibxSerialize writes. Spaces are trimmed. Fewer parts, non-integer text or values
		// outside 0..255 throw. Any alpha is lost.
		Color res;
		if (color == null) {
			res = null;
		} else {
			String[] rgb = color.split(",");
			res = new Color(Integer.parseInt(rgb[0].trim()), Integer.parseInt(rgb[1].trim()), Integer.parseInt(rgb[2].trim()));
		}
		return res;
	}

	/**
	 * Serialize {@link Color} to String
	 * 
	 * @param color
	 *            to serialize
	 * @return {@link String} serialized
	 */
	public static String jibxSerialize(final Color color) {
		String text = null;
		if (color != null) {
			// Only red, green and blue are written, so alpha does not survive a round trip.
			text = color.getRed() + ", " + color.getGreen() + ", " + color.getBlue();
		}
		return text;
	}

	/**
	 * Clone the shape
	 * 
	 */
	@Override
	public abstract Object clone();

	/**
	 * List the points of the current shape
	 * 
	 */
	@Override
	public String toString() {
		// Gives an empty string when the points are not initialised.
		String result = "";
		if (this.points != null) {
			StringBuffer res = new StringBuffer();
			res.append("Shape : " + getClass().getSimpleName() + "\n");
			for (int i = 0; i < this.points.size(); i++) {
				res.append("\tRES " + i + ": [\t" + this.points.get(i).getX() + ";\t" + this.points.get(i).getY() + ";\t" + this.points.get(i).getZ() + "\t]\n");
			}

			result = res.toString();
		}
		return result;
	}

	/**
	 * Use this method to obtain the final vector with a rotation.
	 * 
	 * @param _point
	 * @param _orientation
	 * @param _angle
	 * @return
	 */
	private Vector3D applyRotationPoint(final Vector3D _point, final Vector3D _orientation, final double _angle) {
		// First rotates the Z axis onto the orientation, then rolls by the angle around that
		// rotated axis. The point is returned unchanged for a null or zero orientation. The roll
		// is skipped when the angle is 0 or the point is at the origin.
		Vector3D res = _point;
		Rotation rot1 = null;
		Rotation rot2 = null;
		Vector3D originVectorRotated = null;

		if (_orientation != null && (_orientation.getX() != 0.0 || _orientation.getY() != 0.0 || _orientation.getZ() != 0.0 || _orientation != null)) {

			// Rotation(u, v) cannot be built from a zero vector, so this check keeps the point as
			// it is.
			if (_orientation.getNorm() != 0.0) {
				rot1 = new Rotation(getOriginVector(), _orientation);
				res = rot1.applyTo(_point);
				originVectorRotated = rot1.applyTo(getOriginVector());

				if ((originVectorRotated.getX() != 0.0 || originVectorRotated.getY() != 0.0 || originVectorRotated.getZ() != 0.0) && _angle != 0.0 && res.getNorm() != 0.0) {
					rot2 = new Rotation(originVectorRotated, _angle);
					res = rot2.applyTo(res);
				}
			}
		}
		return res;
	}

	/**
	 * Use this method to apply a rotation to a list of vectors whereas applyRotationPoint in order to apply to one of them only.
	 * 
	 * @param _points
	 * @param _orientation
	 * @param _angle
	 * @return
	 */
	protected List<Vector3D> applyRotation(final List<Vector3D> _points, final Vector3D _orientation, final double _angle) {
		// Builds a new list and leaves the input list untouched.
		List<Vector3D> res = new ArrayList<Vector3D>();
		for (int i = 0; i < _points.size(); i++) {
			res.add(applyRotationPoint(_points.get(i), _orientation, _angle));
		}
		return res;
	}

	/**
	 * Use this method to apply a translation to one Vector
	 * 
	 * @param _point
	 * @param position
	 * @return
	 */
	private Vector3D applyTranslationPoint(final Vector3D _point, final Vector3D position) {
		Vector3D res = new Vector3D(_point.getX() + position.getX(), _point.getY() + position.getY(), _point.getZ() + position.getZ());
		return res;
	}

	/**
	 * Use this method to apply a translation to a list of Vector whereas applyTranslationPoint is ti apply to one vector
	 * 
	 * @param _points
	 * @param _position
	 * @return
	 */
	private List<Vector3D> applyTranslation(final List<Vector3D> _points, final Vector3D _position) {
		List<Vector3D> res = new ArrayList<Vector3D>();
		for (int i = 0; i < _points.size(); i++) {
			res.add(applyTranslationPoint(_points.get(i), _position));
		}
		return res;
	}

	/**
	 * Modification of points Vector3D Coordinates by the application of a rotation then a translation.
	 * 
	 * @param _position
	 * @param _orientation
	 * @param _angle
	 */
	protected void applyTransformationOnShape(final Vector3D _position, final Vector3D _orientation, final double _angle) {

		// Rotating before translating turns the shape about its own centre. In the reverse order
		// it would also swing around the origin. Each call transforms the current points again, so
		// repeated calls compound.
		points = applyRotation(points, _orientation, _angle);
		points = applyTranslation(points, _position);

	}

	/**
	 * Initialization of the rotation and translation
	 */
	public void applyTransformationOnShape() {
		// Missing position and orientation default to the origin and the Z axis. These defaults
		// are written back to the fields.
		if (position == null) {
			position = new Vector3D(0, 0, 0);
		}
		if (orientation == null) {
			orientation = getOriginVector();
		}
		applyTransformationOnShape(position, orientation, angle);
	}

	/**
	 * Getter for points
	 * 
	 * @return The points
	 */
	public List<Vector3D> getPoints() {
		return points;
	}

	/**
	 * Getter for the origin vector of the section plane
	 * 
	 * @return The origin vector
	 */
	public Vector3D getOriginVector() {
		return ORIGIN_VECTOR;
	}

	/**
	 * Getter for the X coordinate of the orientation
	 * 
	 * @return The X coordinate of the orientation
	 */
	public double getXRotation() {
		return orientation.getX();
	}

	/**
	 * Getter for the Y coordinate of the orientation
	 * 
	 * @return The Y coordinate of the orientation
	 */
	public double getYRotation() {
		return orientation.getY();
	}

	/**
	 * Getter for the Z coordinate of the orientation
	 * 
	 * @return The Z coordinate of the orientation
	 */
	public double getZRotation() {
		return orientation.getZ();
	}

	/**
	 * Get the angle orientation in degrees
	 * 
	 * @return the angle orientation
	 */
	public double getAngleOrientationInDegrees() {
		// The angle is held in radians.
		return JavaMathAdapter.toDegrees(angle);
	}

	/**
	 * Setter for the shape id
	 * 
	 * @param newId
	 *            the new id to set
	 */
	public void setId(final String newId) {
		this.id = newId;
	}

	/**
	 * Define a new rotation. Used to give orientation to a shape rather than a for a FOV.
	 * 
	 * @param anOrientation
	 *            the new orientation
	 * @param anAngle
	 *            the new angle
	 */
	protected void setRotation(final Vector3D anOrientation, final double anAngle) {

		// anOrientation must not be null, because controlOrientation calls equals on it.
		this.orientation = anOrientation;
		this.angle = anAngle;

		// Control the case where the user set the orientation to [0,0,0].
		controlOrientation();

		// initShape runs last so it sees the new orientation, angle and position together.
		if (this.position == null) {
			this.position = new Vector3D(0., 0., 0.);
		}

		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug(new StringBuilder().append("APPLY Rotation : [Orientation_Vector : ").append(anOrientation).append(";")
					.append(" Angle  : ").append(anAngle).append(" rad ]").toString());
		}

		initShape();
	}

	/**
	 * Define a new rotation. Used to give orientation to a shape rather than a for a FOV.
	 * 
	 * @param xOrientation
	 *            The x coordinate of the orientation vector
	 * @param yOrientation
	 *            The y coordinate of the orientation vector
	 * @param zOrientation
	 *            The z coordinate of the orientation vector
	 * @param anAngle
	 *            The angle in degrees
	 */
	public void setRotationInDegrees(final double xOrientation, final double yOrientation, final double zOrientation, final double anAngle) {

		// Converted here because the angle is stored in radians.
		this.setRotation(new Vector3D(xOrientation, yOrientation, zOrientation), JavaMathAdapter.toRadians(anAngle));
	}

	/**
	 * Getter for the shape id
	 * 
	 * @return The id
	 */
	public String getId() {
		return this.id;
	}

	@Override
	public void setPosition(final double x, final double y, final double z) {
		setPosition(new Vector3D(x, y, z));
	}

	/**
	 * Set the new position of the shape
	 * 
	 * @param pos
	 *            to set
	 */
	protected void setPosition(final Vector3D pos) {
		// Every position change rebuilds the shape through initShape.
		this.position = pos;
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug(new StringBuilder().append("APPLY Translation : [Position_Vector : ").append(this.position).append(" ]").toString());
		}
		initShape();
	}

	/**
	 * Getter for selected
	 * 
	 * @return the selected
	 */
	public boolean isSelected() {
		return selected;
	}

	/**
	 * Setter for selected
	 * 
	 * @param selected
	 *            the selected to set
	 */
	public void setSelected(final boolean selected) {
		this.selected = selected;
	}

	public abstract double getMaxDimension();

	public double getMaxXdimension() {
		// The largest absolute X among the points, including any translation already applied. It
		// is 0 for an empty list.
		double max = 0;
		for (Vector3D point : this.points) {
			max = JavaMathAdapter.max(max, JavaMathAdapter.abs(point.getX()));
		}

		return max;
	}

	public double getMaxYdimension() {
		double max = 0;
		for (Vector3D point : this.points) {
			max = JavaMathAdapter.max(max, JavaMathAdapter.abs(point.getY()));
		}

		return max;
	}

	public double getMaxZdimension() {
		double max = 0;
		for (Vector3D p : this.points) {
			max = JavaMathAdapter.max(max, JavaMathAdapter.abs(p.getZ()));
		}

		return max;
	}

	/**
	 * Modify orientation in [0,0,1] in the case where the user set the orientation to [0,0,0].
	 */
	protected void controlOrientation() {
		// Deal with the case where the orientation vector reads [0,0,0] and there is
		// a non null angle of orientation.
		if (orientation.equals(Vector3D.ZERO)) {
			// Put back the orientation in the case it was read "[0,0,0]" to
			// [0,0,1].
			orientation = ORIGIN_VECTOR;
		}
	}

	/**
	 * @return the color
	 */
	public Color getColor() {
		return color;
	}

	/**
	 * @param newColor
	 *            the color to set
	 */
	public void setColor(final Color newColor) {
		this.color = newColor;
	}

	/** JiBX BINDING LIST */
	public static final String JiBX_bindingList = "|fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_2_6_0Factory" + "|fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_1_0_0Factory" + "|fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_3_0_0Factory" + "|fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_2_3_0Factory" + "|";

	/**
	 * Reads elements in a fixed order: id, the Primitive part, orientation, angle, then color.
	 * This order must match the marshal method below.
	 */
	public static AbstractShape JiBX_STELA_slib_binding_2_6_0_unmarshal_2_0(final AbstractShape abstractShape, final UnmarshallingContext ctx) throws JiBXException {

		String text;
		ctx.pushTrackedObject(abstractShape);
		// Set the value of 'id'
		abstractShape.id = ctx.parseElementText(null, "id");
		// Unmarshal the Primitive part
		Primitive.JiBX_STELA_slib_binding_2_6_0_unmarshal_1_0(abstractShape, ctx);

		// Set the value of 'orientation'
		text = ctx.parseElementText(null, "orientation");
		// Missing text leaves orientation null. applyTransformationOnShape later replaces a null
		// orientation with the Z axis.
		abstractShape.orientation = text == null ? null : Vector3DJibx.jibxDeserialise(text);
		// Start unmarshalling 'angle'
		ctx.parseToStartTag(null, "angle");
		text = ctx.attributeText(null, "unit", null);

		// Verify the value of attribute 'unit'
		String val0 = text;
		// A missing unit attribute is accepted and the value is read as radians. Any unit other
		// than "rad" is rejected.
		if (val0 != null && !val0.equals("rad")) {
			ctx.throwException(new StringBuffer("Expected constant value \"rad\", found \"").append(val0).append("\"").toString());
		}
		// Set the value of 'angle'
		ctx.parsePastStartTag(null, "angle");
		abstractShape.angle = Utility.parseDouble(ctx.parseContentText());

		ctx.parsePastCurrentEndTag(null, "angle");
		// Set the value of 'color'
		text = ctx.parseElementText(null, "color");
		abstractShape.color = text == null ? null : jibxDeserialize(text);

		ctx.popObject();

		return abstractShape;
	}

	/**
	 * Writes the same order that the 2.6.0 unmarshal reads. The unit is always "rad" and the angle
	 * is written unconverted.
	 */
	public static void JiBX_STELA_slib_binding_2_6_0_marshal_2_0(final AbstractShape abstractShape, final MarshallingContext ctx) throws JiBXException {
		MarshallingContext marshalling;
		// Default namespace index
		int nsdef = 0;

		ctx.pushObject(abstractShape);
		// Marshal property 'id'
		marshalling = ctx.element(nsdef, "id", abstractShape.id);
		// Marshal the Primitive part
		Primitive.JiBX_STELA_slib_binding_2_6_0_marshal_1_0(abstractShape, ctx);
		// Marshal property 'orientation'
		marshalling = marshalling.element(nsdef, "orientation", Vector3DJibx.jibxSerialise(abstractShape.orientation));

		// Marshal property 'angle' with its unit attribute
		marshalling = ctx.startTagAttributes(nsdef, "angle").attribute(nsdef, "unit", "rad").closeStartContent().content(Utility.serializeDouble(abstractShape.angle)).endTag(nsdef, "angle");
		// Marshal property 'color'
		marshalling.element(nsdef, "color", jibxSerialize(abstractShape.color));

		ctx.popObject();
	}

	/**
	 * An abstract class cannot be created here, so the caller must supply an existing instance.
	 */
	public static AbstractShape JiBX_STELA_slib_binding_2_6_0_newinstance_2_0(final AbstractShape shape, final UnmarshallingContext ctx) throws JiBXException {
		if (shape == null) {
			throw new JiBXException("Cannot create instance of interface or abstract class fr.dordemex.los.stela.slib.model.object.shape.AbstractShape");
		}
		return shape;
	}

	@SuppressWarnings("cast")
	public static boolean JiBX_STELA_slib_binding_2_6_0_test_2_0(final UnmarshallingContext ctx) throws JiBXException {
		// True as soon as any element of this part, or of the Primitive part, is at the current
		// position.
		return ctx.isAt(null, "id") || Primitive.JiBX_STELA_slib_binding_2_6_0_test_1_0(ctx) || ctx.isAt(null, "orientation") || ((IUnmarshallingContext) ctx).isAt(null, "angle") || ctx.isAt(null, "color");
	}

	/**
	 * Same layout as the 2.6.0 reader but without color, which keeps its current value. The
	 * Primitive part is still read with the 2.6.0 method.
	 */
	public static AbstractShape JiBX_STELA_slib_binding_1_0_0_unmarshal_2_0(final AbstractShape abstractShape, final UnmarshallingContext ctx) throws JiBXException {
		String text;
		ctx.pushTrackedObject(abstractShape);
		// Set the value of 'id'
		abstractShape.id = ctx.parseElementText(null, "id");
		// Unmarshal the Primitive part
		Primitive.JiBX_STELA_slib_binding_2_6_0_unmarshal_1_0(abstractShape, ctx);

		// Set the value of 'orientation'
		text = ctx.parseElementText(null, "orientation");
		abstractShape.orientation = text == null ? null : Vector3DJibx.jibxDeserialise(text);
		// Start unmarshalling 'angle'
		ctx.parseToStartTag(null, "angle");
		text = ctx.attributeText(null, "unit", null);

		// Verify the value of attribute 'unit'
		String val0 = text;
		if (val0 != null && !val0.equals("rad")) {
			ctx.throwException(new StringBuffer("Expected constant value \"rad\", found \"").append(val0).append("\"").toString());
		}
		// Set the value of 'angle'
		ctx.parsePastStartTag(null, "angle");
		abstractShape.angle = Utility.parseDouble(ctx.parseContentText());

		ctx.parsePastCurrentEndTag(null, "angle");

		ctx.popObject();

		return abstractShape;
	}

	/**
	 * Writes no color element, matching the 1.0.0 reader.
	 */
	public static void JiBX_STELA_slib_binding_1_0_0_marshal_2_0(final AbstractShape abstractShape, final MarshallingContext ctx) throws JiBXException {
		MarshallingContext marshalling;
		// Default namespace index
		int nsdef = 0;

		ctx.pushObject(abstractShape);
		// Marshal property 'id'
		marshalling = ctx.element(nsdef, "id", abstractShape.id);
		// Marshal the Primitive part
		Primitive.JiBX_STELA_slib_binding_2_6_0_marshal_1_0(abstractShape, ctx);
		// Marshal property 'orientation'
		marshalling.element(nsdef, "orientation", Vector3DJibx.jibxSerialise(abstractShape.orientation));

		// Marshal property 'angle' with its unit attribute
		ctx.startTagAttributes(nsdef, "angle").attribute(nsdef, "unit", "rad").closeStartContent().content(Utility.serializeDouble(abstractShape.angle)).endTag(nsdef, "angle");

		ctx.popObject();
	}

	public static boolean JiBX_STELA_slib_binding_1_0_0_test_2_0(final UnmarshallingContext ctx) throws JiBXException {
		// Same test as the 2.6.0 one, without the color element.
		return ctx.isAt(null, "id") || Primitive.JiBX_STELA_slib_binding_2_6_0_test_1_0(ctx) || ctx.isAt(null, "orientation") || ((IUnmarshallingContext) ctx).isAt(null, "angle");
	}

}
