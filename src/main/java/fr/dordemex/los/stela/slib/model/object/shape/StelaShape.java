package fr.dordemex.los.stela.slib.model.object.shape;

import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.slib.model.object.Primitive;
import fr.dordemex.los.stela.slib.model.object.Ray;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.math3.geometry.euclidean.threed.Rotation;
import org.apache.commons.math3.geometry.euclidean.threed.Vector3D;
import org.apache.log4j.Logger;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Base of the drawable shapes. Subclasses build points in initShape; the points are rotated about
 * the origin, then translated by position. Holds the XML readers and writers for the 1.0.0, 2.3.0
 * and 2.6.0 formats.
 */
public abstract class StelaShape extends Primitive implements Cloneable {

    /** Default, non null orientation vector of shape. */
    protected static final Vector3D ORIGIN_VECTOR = new Vector3D(0.0, 0.0, 1.0);

    /** Logger */
    private static final Logger LOGGER = Logger.getLogger(StelaShape.class);

    /** Collection of generated points */
    protected List<Vector3D> points;

    /** Orientation vector of shape */
    protected Vector3D orientation = StelaShape.ORIGIN_VECTOR;

    /** Angle of shape (rad) */
    protected double angle;

    /** Shape has already been selected by user */
    protected boolean selected;

    /** Shape identifier */
    private String id = "Default name";

    /** Color of the shape (default null) */
    private Color color;

    /**
     * Names the three binding factories whose methods are in this class, each framed by '|'.
     */
    public static final String JiBX_bindingList = "|fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_2_6_0Factory|fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_1_0_0Factory|fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_2_3_0Factory|";

    /**
     * getTypeForm.
     *
     * @return ShapeType
     */
    public abstract TypeShape getTypeShape();

    /**
     * Initialize shape.
     */
    public abstract void initShape();

    /**
     * returns the default color of the shape This method needs to be overridden to return the default color of the shape See {@link #setColor(Color)} for
     * more information
     * 
     * @return the default color
     */
    public abstract Color getDefaultColor();

    /**
     * Get the center of the shape after transformations.
     * 
     * @return the center of the shape.
     */
    public abstract Vector3D getCenterOfShape();

    /**
     * Determine if a ray intersects the shape.
     * 
     * @param ray
     *            to test.
     * @return boolean
     */
    public abstract boolean intersect(Ray ray);

    /**
     * Determine if a ray intersects the shape.
     * 
     * @param origin
     *            of ray to test.
     * @param dir
     *            of ray to test.
     * @return boolean
     */
    public abstract boolean intersect(double[] origin, double[] dir);

    /**
     * @return StelaShape object
     */
    @Override
    public abstract Object clone();

    /**
     * Convert String to Color
     * 
     * @param color
     *            to convert
     * @return Color object
     */
    public static Color jibxDeserialize(String color) {
        // Expects "r, g, b" as integers, e.g. "255, 128, 0" gives Color(255, 128, 0). Null gives
        // null. Fewer than three parts, a non-integer or a value outside 0..255 throws. Parts
        // after the third are ignored.
        final Color res;
        if (color == null) {
            res = null;
        } else {
            final String[] rgb = color.split(",");
            res = new Color(Integer.parseInt(rgb[0].trim()), Integer.parseInt(rgb[1].trim()), Integer.parseInt(rgb[2].trim()));
        }
        return res;
    }

    /**
     * Convert Color to String
     * 
     * @param color
     *            to convert
     * @return String object
     */
    public static String jibxSerialize(Color color) {
        String str = null;

        if (color != null) {
            // Alpha is dropped. Spaces after commas are harmless because jibxDeserialize trims
            // each part.
            str = color.getRed() + ", " + color.getGreen() + ", " + color.getBlue();
        }

        return str;
    }

    @Override
    public String toString() {
        // Empty string until points have been generated.
        String result = "";
        if (points != null) {
            final StringBuffer res = new StringBuffer();
            res.append("Shape : " + this.getClass().getSimpleName() + "\n");
            for (int i = 0; i < points.size(); i++) {
                res.append("\tRES " + i + ": [" + "\t" + points.get(i).getX() + ";" + "\t" + points.get(i).getY() + ";" + "\t" + points.get(i).getZ()
                        + "\t]\n");
            }
            result = res.toString();
        }
        return result;
    }

    /**
     * Method to apply rotation on a given point.
     * 
     * @param _point
     *            : point to update given as a vector
     * @param _orientation
     *            : vector given to follow a specific orientation (in that case the shape will have as orientation the orientatioVe)
     * @param _angle
     *            : angle (in radian) of the shape
     * @return the rotated point
     */
    private Vector3D applyRotationPoint(Vector3D _point, Vector3D _orientation, double _angle) {

        Vector3D res = _point;

        // A null or all-zero orientation leaves the point unchanged.
        if ((_orientation == null) || ((_orientation.getX() == 0) && (_orientation.getY() == 0) && (_orientation.getZ() == 0)) || (_orientation == null)) {

            // not to apply any rotation to the point
        } else {
            Rotation rot1 = null;
            // the vector build is transformed to a vector of direction the one
            // given
            Vector3D originVectorRotated = null;
            if (_orientation.getNorm() != 0) {
                // Turns ORIGIN_VECTOR (the z axis) onto the orientation, e.g. orientation (1, 0,
                // 0) sends (0, 0, 1) to (1, 0, 0).
                rot1 = new Rotation(getOriginVector(), _orientation);
                // to get the rotated vector V
                res = rot1.applyTo(_point);
                originVectorRotated = rot1.applyTo(getOriginVector());
                // Then spins by _angle about the new axis. This is skipped for a zero angle or a
                // point at the origin, where it would change nothing.
                if (((originVectorRotated.getX() != 0) || (originVectorRotated.getY() != 0) || (originVectorRotated.getZ() != 0)) && (_angle != 0)
                        && (res.getNorm() != 0)) {
                    rot1 = new Rotation(originVectorRotated, _angle);
                    // to apply on the V vector
                    res = rot1.applyTo(res);
                }
            }
        }
        return res;
    }

    /**
     * Method to apply a rotation on a given set of points.
     * 
     * @param _points
     *            : the collection of points to update given as vectors
     * @param _orientation
     *            : vector given to follow a specific orientation (in that case the shape will have as orientation the orientatioVe)
     * @param _angle
     *            : angle (in radian) of the shape
     * @return the new points of the shape
     */
    protected List<Vector3D> applyRotation(List<Vector3D> _points, Vector3D _orientation, double _angle) {
        // Builds a new list and leaves the input untouched; an empty list gives an empty list.
        List<Vector3D> res = new ArrayList<Vector3D>();
        for (int i = 0; i < _points.size(); i++) {
            res.add(applyRotationPoint(_points.get(i), _orientation, _angle));
        }
        return res;
    }

    /**
     * Method to apply a translation on a given point
     * 
     * @param _point
     *            : the point to update
     * @param position
     *            : the translation to apply
     * @return the translated point
     */
    private Vector3D applyTranslationPoint(Vector3D _point, Vector3D position) {
        Vector3D res;
        res = new Vector3D(_point.getX() + position.getX(), _point.getY() + position.getY(), _point.getZ() + position.getZ());
        return res;
    }

    /**
     * Method to apply a translation on a set of given points
     * 
     * @param _points
     *            : the points to update
     * @param _position
     *            : the translation to apply
     * @return the set of translated points
     */
    private List<Vector3D> applyTranslation(List<Vector3D> _points, Vector3D _position) {
        List<Vector3D> res = new ArrayList<Vector3D>();
        for (int i = 0; i < _points.size(); i++) {
            res.add(applyTranslationPoint(_points.get(i), _position));
        }
        return res;
    }

    /**
     * Method to apply the last operation on the shape (led by user via GUI)
     * 
     * @param _position
     *            : the translation to apply on the shape
     * @param _orientation
     *            : vector given to follow a specific orientation (in that case the shape will have as orientation the orientatioVe)
     * @param _angle
     *            : angle (in radian) of the shape
     */
    protected void applyTransformationOnShape(Vector3D _position, Vector3D _orientation, double _angle) {
        // Rotation comes first so it turns the shape about the origin; translating first would
        // also swing the position offset.
        points = applyRotation(points, _orientation, _angle);
        points = applyTranslation(points, _position);
    }

    /**
     * Method to apply the last operation on the shape (led by user via GUI) Variable are computed with the protected vector of the shape
     */
    public void applyTransformationOnShape() {

        // Null position and orientation are replaced by the origin and ORIGIN_VECTOR, and these
        // defaults are stored in the shape.
        if (position == null) {
            position = new Vector3D(0, 0, 0);
        }
        if (orientation == null) {
            orientation = getOriginVector();
        }

        applyTransformationOnShape(position, orientation, angle);
    }

    /**
     * Returns the Collection of points to generate in GUI
     * 
     * @return the Collection of points as Vector
     */
    public List<Vector3D> getPoints() {
        // Returns the live list, which may be null before points are generated.
        return points;
    }

    /**
     * Get the basic orientation vector defining the shape
     * 
     * @return the orientation vector
     */
    public Vector3D getOriginVector() {
        return ORIGIN_VECTOR;
    }

    /**
     * Getter on orientation on X of shape
     * 
     * @return the x orientation
     */
    public double getXRotation() {
        // These return components of the orientation vector, not angles.
        return orientation.getX();
    }

    /**
     * Getter on orientation on Y of shape
     * 
     * @return the y orientation
     */
    public double getYRotation() {
        return orientation.getY();
    }

    /**
     * Getter on orientation on Z of shape
     * 
     * @return the z orientation
     */
    public double getZRotation() {
        return orientation.getZ();
    }

    /**
     * get Angle in degrees of shape
     * 
     * @return the Angle of the form
     */
    public double getAngleOrientationInDegrees() {
        // The angle is stored in radians.
        return JavaMathAdapter.toDegrees(angle);
    }

    /**
     * Setter on id of shape
     * 
     * @param newId
     *            : the new id to affect
     */
    public void setId(final String newId) {
        id = newId;
    }

    /**
     * Setter to apply rotation to shape Needs to clear and regenerate points
     * 
     * @param anOrientation
     *            : the orientation to affect
     * @param anAngle
     *            : the angle to affect
     */
    protected void setRotation(final Vector3D anOrientation, final double anAngle) {
        // anOrientation must not be null, because controlOrientation calls equals on it.
        orientation = anOrientation;
        angle = anAngle;
        controlOrientation();
        if (position == null) {
            position = new Vector3D(0, 0, 0);
        }
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug(new StringBuilder().append("APPLY Rotation : [Orientation_Vector : ").append(anOrientation).append(";").append(" Angle  : ")
                    .append(anAngle).append(" rad ]").toString());
        }
        // Called last so the shape is rebuilt from the fields already updated.
        initShape();
    }

    /**
     * Setter to apply rotation to shape Needs to clear and regenerate points
     * 
     * @param xOrientation
     *            : the x orientation to affect
     * @param yOrientation
     *            : the y orientation to affect
     * @param zOrientation
     *            : the z orientation to affect
     * @param anAngle
     *            : the angle in degrees to affect
     */
    public void setRotationInDegrees(double xOrientation, double yOrientation, double zOrientation, double anAngle) {
        // Degrees are converted to the stored radians, e.g. 90 becomes about 1.5708.
        setRotation(new Vector3D(xOrientation, yOrientation, zOrientation), JavaMathAdapter.toRadians(anAngle));
    }

    public String getId() {
        return id;
    }

    @Override
    public void setPosition(double xPos, double yPos, double zPos) {
        setPosition(new Vector3D(xPos, yPos, zPos));
    }

    /**
     * Setter to apply translation to shape Needs to clear and regenerate points
     * 
     * @param pos
     *            : the new position of the shape
     */
    protected void setPosition(final Vector3D pos) {
        // A null pos is accepted here; applyTransformationOnShape later uses the origin instead.
        position = pos;
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("APPLY Translation : [Position_Vector : " + position + " ]");
        }
        initShape();
    }

    /**
     * getter to know if shape is selected
     * 
     * @return boolean
     */
    public boolean isSelected() {
        return selected;
    }

    /**
     * setter to know if shape is selected
     * 
     * @param selected
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Compute the maximal shape dimension
     * 
     * @return the maximal diamension of the shape given as spans from origin
     */
    public abstract double getMaxDimension();

    /**
     * Method to get the maximal dimension of shape over the X axis
     * 
     * @return double : the maximal dimension over X axis
     */
    public double getMaxXdimension() {
        // Largest absolute X over all points, starting from 0. Points at x = -3 and 2 give 3; no
        // points gives 0. Null points throws.
        double max = 0.0;
        for (final Vector3D point : points) {
            max = JavaMathAdapter.max(max, JavaMathAdapter.abs(point.getX()));
        }
        return max;
    }

    /**
     * Method to get the maximal dimension of shape over the Y axis
     * 
     * @return double : the maximal dimension over Y axis
     */
    public double getMaxYdimension() {
        double max = 0.0;
        for (final Vector3D point : points) {
            max = JavaMathAdapter.max(max, JavaMathAdapter.abs(point.getY()));
        }
        return max;
    }

    /**
     * Method to get the maximal dimension of shape over the Z axis
     * 
     * @return double : the maximal dimension over Z axis
     */
    public double getMaxZdimension() {
        double max = 0.0;
        for (final Vector3D p : points) {
            max = JavaMathAdapter.max(max, JavaMathAdapter.abs(p.getZ()));
        }
        return max;
    }

    /**
     * Replaces a zero orientation vector with the default orientation
     */
    protected void controlOrientation() {
        // Only an exact zero vector is replaced; tiny nonzero vectors are kept.
        if (orientation.equals(Vector3D.ZERO)) // Not valid data
        {
            orientation = ORIGIN_VECTOR;
        }
    }

    /**
     * This method is used to get color value previously set with {@link StelaShape#setColor(Color)}.
     * 
     * @return null, or a defined Color.
     */
    public Color getColor() {
        return color;
    }

    /**
     * This method set the color for the shape.
     * 
     * @param newColor
     * @see {@link StelaShape#getColor()}
     */
    public void setColor(final Color newColor) {
        color = newColor;
    }

    /**
     * Elements must come in this order: id, Primitive fields, orientation, angle, color. The
     * tracked object push is matched by popObject at the end.
     */
    public static StelaShape JiBX_STELA_slib_binding_2_6_0_unmarshal_2_0(StelaShape shape, UnmarshallingContext unmarshalContext) throws JiBXException {
        unmarshalContext.pushTrackedObject(shape);

        String s;
        shape.id = unmarshalContext.parseElementText(null, "id");
        Primitive.JiBX_STELA_slib_binding_2_6_0_unmarshal_1_0(shape, unmarshalContext);

        s = unmarshalContext.parseElementText(null, "orientation");
        shape.orientation = s == null ? null : fr.dordemex.los.stela.slib.logic.jibx.Vector3DJibx.jibxDeserialise(s);

        unmarshalContext.parseToStartTag(null, "angle");
        // The unit attribute is optional and, when present, must be "rad"; any other value throws.
        String s1 = unmarshalContext.attributeText(null, "unit", null);
        if ((s1 != null) && (!s1.equals("rad"))) {
            unmarshalContext.throwException(
                    new StringBuffer().append("Expected constant value \"").append("rad").append("\", found \"").append(s1).append("\"").toString());
        }
        unmarshalContext.parsePastStartTag(null, "angle");
        shape.angle = Utility.parseDouble(unmarshalContext.parseContentText());
        unmarshalContext.parsePastCurrentEndTag(null, "angle");

        s = unmarshalContext.parseElementText(null, "color", null);
        shape.color = s == null ? null : jibxDeserialize(s);
        unmarshalContext.popObject();

        return shape;
    }

    public static void JiBX_STELA_slib_binding_2_6_0_marshal_2_0(StelaShape shape, MarshallingContext marshalContext) throws JiBXException {
        marshalContext.pushObject(shape);

        MarshallingContext context = marshalContext.element(0, "id", shape.id);
        Primitive.JiBX_STELA_slib_binding_2_6_0_marshal_1_0(shape, marshalContext);
        MarshallingContext context1 = context.element(0, "orientation",
                fr.dordemex.los.stela.slib.logic.jibx.Vector3DJibx.jibxSerialise(shape.orientation));

        // Angle is always written in radians with unit="rad", so the readers accept it.
        marshalContext.startTagAttributes(0, "angle")
                .attribute(0, "unit", "rad")
                .closeStartContent()
                .writeContent(Utility.serializeDouble(shape.angle))
                .endTag(0, "angle");

        if (shape.color != null) {
            context1.element(0, "color", jibxSerialize(shape.color));
        }
        marshalContext.popObject();
    }

    /**
     * StelaShape is abstract, so the instance must be supplied; null throws.
     */
    public static StelaShape JiBX_STELA_slib_binding_2_6_0_newinstance_2_0(StelaShape shape, UnmarshallingContext unmarshalContext) throws JiBXException {
        if (shape == null) {
            throw new JiBXException(
                    new StringBuffer().append("Cannot create instance of interface or abstract class ").append("fr.dordemex.los.stela.slib.model.object.shape.StelaShape").toString());
        } else {
            return shape;
        }
    }

    /**
     * True when the parser sits on any element this mapping can begin with.
     */
    public static boolean JiBX_STELA_slib_binding_2_6_0_test_2_0(UnmarshallingContext unmarshalContext) throws JiBXException {
        return (unmarshalContext.isAt(null, "id") || Primitive.JiBX_STELA_slib_binding_2_6_0_test_1_0(unmarshalContext) || unmarshalContext.isAt(null, "orientation")
                || unmarshalContext.isAt(null, "angle") || unmarshalContext.isAt(null, "color"));
    }

    /**
     * Same as the 2.6.0 reader but without color, so a previous color is kept. Primitive fields
     * use the 2.6.0 reader here too.
     */
    public static StelaShape JiBX_STELA_slib_binding_1_0_0_unmarshal_2_0(StelaShape shape, UnmarshallingContext unmarshalContext) throws JiBXException {
        unmarshalContext.pushTrackedObject(shape);

        String s;

        shape.id = unmarshalContext.parseElementText(null, "id");
        Primitive.JiBX_STELA_slib_binding_2_6_0_unmarshal_1_0(shape, unmarshalContext);

        s = unmarshalContext.parseElementText(null, "orientation");
        shape.orientation = s == null ? null : fr.dordemex.los.stela.slib.logic.jibx.Vector3DJibx.jibxDeserialise(s);

        unmarshalContext.parseToStartTag(null, "angle");
        String s1 = unmarshalContext.attributeText(null, "unit", null);
        if ((s1 != null) && (!s1.equals("rad"))) {
            unmarshalContext.throwException(
                    new StringBuffer().append("Expected constant value \"").append("rad").append("\", found \"").append(s1).append("\"").toString());
        }
        unmarshalContext.parsePastStartTag(null, "angle");
        shape.angle = Utility.parseDouble(unmarshalContext.parseContentText());

        unmarshalContext.parsePastCurrentEndTag(null, "angle");
        unmarshalContext.popObject();
        return shape;
    }

    /**
     * Writes the same elements as the 2.6.0 writer except color.
     */
    public static void JiBX_STELA_slib_binding_1_0_0_marshal_2_0(StelaShape shape, MarshallingContext marshalContext) throws JiBXException {
        marshalContext.pushObject(shape);

        MarshallingContext context = marshalContext.element(0, "id", shape.id);
        Primitive.JiBX_STELA_slib_binding_2_6_0_marshal_1_0(shape, marshalContext);
        context.element(0, "orientation", fr.dordemex.los.stela.slib.logic.jibx.Vector3DJibx.jibxSerialise(shape.orientation));

        marshalContext.startTagAttributes(0, "angle")
                .attribute(0, "unit", "rad")
                .closeStartContent()
                .writeContent(Utility.serializeDouble(shape.angle))
                .endTag(0, "angle");

        marshalContext.popObject();
    }

    /**
     * Unlike the 2.6.0 test, a color element is not recognised.
     */
    public static boolean JiBX_STELA_slib_binding_1_0_0_test_2_0(UnmarshallingContext unmarshalContext) throws JiBXException {
        return (unmarshalContext.isAt(null, "id") || Primitive.JiBX_STELA_slib_binding_2_6_0_test_1_0(unmarshalContext) || unmarshalContext.isAt(null, "orientation")
                || unmarshalContext.isAt(null, "angle"));
    }

}
