package fr.dordemex.los.stela.slib.model.object.shape;

import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.slib.model.object.PrimitiveFactory;
import fr.dordemex.los.stela.slib.model.object.Ray;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.math3.geometry.euclidean.threed.Rotation;
import org.apache.commons.math3.geometry.euclidean.threed.Vector3D;
import org.apache.log4j.Logger;
import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * 
 * Cuboid shape built from six rectangular faces
 *
 */
public class Cuboid extends AbstractShape implements IUnmarshallable, IMarshallable {

    /**
     * Logger
     */
    private static final Logger LOGGER = Logger.getLogger(Cuboid.class);

    /**
     * Length
     */
    private double length;

    /**
     * Height
     */
    private double height;

    /**
     * Depth
     */
    private double depth;

    /**
     * Current rotation of cuboid
     */
    private Rotation rotation = new Rotation(this.getOriginVector(), this.getOriginVector());

    /**
     * Minimum point in the 3 dimensions, used to get optimised intersection
     */
    private double[] min = new double[3];

    /**
     * Maximum point in the 3 dimensions, used to get optimised intersection
     */
    private double[] max = new double[3];

    /**
     * Last ray direction vector used to compute intersection, used as a cache for performance
     */
    private double[] lastDirRay = new double[3];

    /**
     * Last ray direction in cuboid's local frame used to compute intersection, used as a cache for performance
     */
    private double[] dirRayRot = new double[3];

    /**
     * Inverse direction ray vector, used to compute intersection, used as a cache for performance
     */
    private double[] invDirRay = new double[3];

    /**
     * Entry bound of the slab on each axis for the current ray direction, used as a cache for performance
     */
    private double[] invDirRayT = new double[3];

    /**
     * Rotation changed flag, used to reset cache values when rotation or bounds change
     */
    private boolean rotationChanged = true;

    /**
     * List of faces that define the cuboid
     */
    private List<Rectangle> faces = new ArrayList<>(6);

    /**
     * JiBX binding factories list
     */
    public static final String JiBX_bindingList = "|fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_2_6_0Factory|fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_1_0_0Factory|fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_3_0_0Factory|fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_2_3_0Factory|";

    /**
     * Constructor
     * 
     * @param _length
     *            [m]
     * @param _height
     *            [m]
     * @param _depth
     *            [m]
     */
    public Cuboid(double _length, double _height, double _depth) {
        super();
        this.length = _length;
        this.height = _height;
        this.depth = _depth;
        // Dimensions must be assigned before initShape, which builds the faces, corners and bounds
        // from them.
        this.initShape();
        this.setColor(this.getDefaultColor());
    }

    /**
     * Init shape
     */
    @Override
    public void initShape() {
        // Rebuilds points and faces from scratch on every call, so a list obtained earlier from
        // getFaces no longer reflects the shape.
        this.points = new ArrayList<>(8);
        this.faces = new ArrayList<>(6);
        Vector3D vec = new Vector3D(0., 0., 1.);
        double tmpAngle = 0.;

        // bottom
        Rectangle bottom = new Rectangle(this.length, this.depth);
        // Faces are placed around the origin here, and position and rotation are applied
        // afterwards. Length runs along Y, depth along X and height along Z, matching the indices
        // of min and max.
        bottom.applyTransformationOnShape(new Vector3D(0, 0, -this.height / 2), vec, tmpAngle);
        bottom.computeLocalFrame();

        // top
        Rectangle top = new Rectangle(this.length, this.depth);
        top.applyTransformationOnShape(new Vector3D(0, 0, this.height / 2), vec, tmpAngle);
        top.computeLocalFrame();

        vec = new Vector3D(0., -1., 0.);

        // left
        Rectangle left = new Rectangle(this.height, this.depth);
        left.applyTransformationOnShape(new Vector3D(0, -this.length / 2, 0), vec, tmpAngle);
        left.computeLocalFrame();

        // right
        Rectangle right = new Rectangle(this.height, this.depth);
        right.applyTransformationOnShape(new Vector3D(0, this.length / 2, 0), vec, tmpAngle);
        right.computeLocalFrame();

        vec = new Vector3D(-1, 0, 0);

        // front
        Rectangle front = new Rectangle(this.length, this.height);
        front.applyTransformationOnShape(new Vector3D(this.depth / 2, 0, 0), vec, tmpAngle);
        front.computeLocalFrame();

        // back
        Rectangle back = new Rectangle(this.length, this.height);
        back.applyTransformationOnShape(new Vector3D(-this.depth / 2, 0, 0), vec, tmpAngle);
        back.computeLocalFrame();

        // Adding faces to list
        this.faces.add(bottom);
        this.faces.add(top);
        this.faces.add(left);
        this.faces.add(right);
        this.faces.add(front);
        this.faces.add(back);

        // get 8 corners of cuboid
        for (int i = 0; i < 4; i++) {
            // Corners 0-3 come from the bottom face and corners 4-7 from the top face.
            this.points.add(this.faces.get(0).getPoints().get(i));
        }

        for (int i = 0; i < 4; i++) {
            this.points.add(this.faces.get(1).getPoints().get(i));
        }

        // min and max depends on center shape position
        this.min = new double[] { this.getXPosition() - (this.depth / 2.), this.getYPosition() - (this.length / 2.),
                this.getZPosition() - (this.height / 2.) };
        // Bounds are axis-aligned in the cuboid's own frame and offset by the centre. For example,
        // depth 2 at X position 5 gives an X range of [4, 6].
        this.max = new double[] { this.getXPosition() + (this.depth / 2.), this.getYPosition() + (this.length / 2.),
                this.getZPosition() + (this.height / 2.) };
    }

    /**
     * Compute points from internal face list
     */
    private void computePoints() {

        // get 8 corners of cuboid
        for (int i = 0; i < 4; i++) {
            // Uses set rather than add, so it needs the eight entries created by initShape.
            this.points.set(i, this.faces.get(0).getPoints().get(i));
        }

        for (int i = 0; i < 4; i++) {
            this.points.set(i + 4, this.faces.get(1).getPoints().get(i));
        }

    }

    @Override
    public void applyTransformationOnShape() {
        if (this.position == null) {
            this.position = new Vector3D(0, 0, 0);
        }
        if (this.orientation == null) {
            this.orientation = this.getOriginVector();
        }
        // Both calls rebuild the faces from the stored position, orientation and angle.
        // setRotation also refreshes the rotation used by intersect.
        this.setPosition(this.position);
        this.setRotation(this.orientation, this.angle);
    }

    /**
     * {@inheritDoc} Finds whether ray specifies a line which intersects this cuboid.
     */
    @Override
    public boolean intersect(Ray ray) {
        return this.intersect(ray.getPositionDbArray(), ray.getOrientationDbArray());
    }

    /**
     * Finds whether ray specifies a line which intersects this cuboid.
     * 
     * @param posRay
     *            ray starting point
     * @param dirRay
     *            ray direction
     * @return true if the ray line intersects the cuboid
     */
    @Override
    public boolean intersect(double[] posRay, double[] dirRay) {
        // PERFORM optimised ray - box intersection

        // get ray position in rotated box frame
        // we substract the position since the cuboid is relative to origin
        double[] postmp = { posRay[0] - this.getXPosition(), posRay[1] - this.getYPosition(),
                posRay[2] - this.getZPosition() };
        // Rotates the ray origin about the cuboid centre into the local frame, then shifts it back
        // so it can be compared with the centre-offset min and max.
        this.rotation.applyInverseTo(postmp, postmp);
        double[] pos2 = { postmp[0] + this.getXPosition(), postmp[1] + this.getYPosition(),
                postmp[2] + this.getZPosition() };

        // update last ray direction and if it changes, it updates the rotated ray direction vector: dirRayRot
        // and other values used to compute intersection
        this.cacheSystemRayRot(dirRay);

        // Entry parameter on each axis slab is (bound - pos) / dir, with the bound chosen by the
        // sign of the direction. For example, min 4, pos 0 and dir 2 give t = 2.
        double tx = (this.invDirRayT[0] - pos2[0]) * invDirRay[0];
        double ty = (this.invDirRayT[1] - pos2[1]) * invDirRay[1];
        double tz = (this.invDirRayT[2] - pos2[2]) * invDirRay[2];

        // The largest entry parameter marks the face where the line enters the box, so only the
        // other two coordinates need a bounds check.
        int i = 0;
        double t = tx;
        if (ty > t) {
            t = ty;
            i = 1;
        }
        if (tz > t) {
            i = 2;
        }

        boolean res = false;

        // t is not required to be positive, so a box behind the ray origin also counts as a hit.
        if (i == 0) {
            double interY = pos2[1] + (tx * dirRayRot[1]);
            double interZ = pos2[2] + (tx * dirRayRot[2]);
            res = (interY >= this.min[1]) && (interY <= this.max[1]) && (interZ >= min[2]) && (interZ <= max[2]);

        } else if (i == 1) {
            double interX = pos2[0] + (ty * dirRayRot[0]);
            double interZ = pos2[2] + (ty * dirRayRot[2]);
            res = (interX >= this.min[0]) && (interX <= this.max[0]) && (interZ >= min[2]) && (interZ <= max[2]);

        } else if (i == 2) {
            double interX = pos2[0] + (tz * dirRayRot[0]);
            double interY = pos2[1] + (tz * dirRayRot[1]);
            res = (interX >= this.min[0]) && (interX <= this.max[0]) && (interY >= min[1]) && (interY <= max[1]);

        }
        return res;
    }

    /**
     * Updates last ray direction and other values if it changes
     * 
     * @param dirRay
     *            ray direction
     */
    private void cacheSystemRayRot(double[] dirRay) {
        // Recompute the values used for the ray - box intersection only when the ray direction
        // or the rotation has changed
        if ((dirRay[0] != this.lastDirRay[0]) || (dirRay[1] != this.lastDirRay[1]) || (dirRay[2] != this.lastDirRay[2])
                || this.rotationChanged) {
            // Copies the array so that a caller reusing and mutating its array still triggers a
            // recompute. rotationChanged starts true, which forces the first computation even
            // though lastDirRay starts at zeros.
            this.lastDirRay = dirRay.clone();
            this.rotationChanged = false;
            this.rotation.applyInverseTo(dirRay, this.dirRayRot);
            // A zero component gives an infinite inverse rather than an exception, as with Java
            // double division.
            this.invDirRay[0] = 1. / dirRayRot[0];
            this.invDirRay[1] = 1. / dirRayRot[1];
            this.invDirRay[2] = 1. / dirRayRot[2];
            // The entry bound is min for a positive direction and max otherwise. These cached
            // values are recomputed only when the direction or the rotation flag changes.
            this.invDirRayT[0] = (this.invDirRay[0] > 0) ? this.min[0] : this.max[0];
            this.invDirRayT[1] = (this.invDirRay[1] > 0) ? this.min[1] : this.max[1];
            this.invDirRayT[2] = (this.invDirRay[2] > 0) ? this.min[2] : this.max[2];

        }
    }

    @Override
    public Object clone() {
        // Rotation is set before position so that setPosition rebuilds the faces with the copied
        // orientation and angle.
        Cuboid newCubo = new Cuboid(this.length, this.height, this.depth);
        newCubo.setRotation(this.orientation, this.angle);
        newCubo.setPosition(this.position);
        newCubo.setId(this.getId());
        return newCubo;
    }

    /**
     * Gets internal faces list
     * 
     * @return the faces (List<Rectangle>)
     */
    public List<Rectangle> getFaces() {
        // Returns the live internal list. initShape replaces it, so a held reference goes stale
        // after any geometry change.
        return this.faces;
    }

    @Override
    public TypeShape getTypeShape() {
        return TypeShape.Cuboid;
    }

    /**
     * Rotate shape
     *
     * @param _orientation
     *            rotation axis
     * @param angle
     *            rotation angle
     */
    @Override
    protected void setRotation(Vector3D _orientation, double angle) {

        this.orientation = _orientation;
        this.angle = angle;
        // If Vector3D(0,0,0) not valid
        this.controlOrientation();
        if (this.position == null) {
            this.position = new Vector3D(0, 0, 0);
        }

        // Reset
        this.initShape();

        // rot1 turns the reference axis onto the orientation, and rot2 then turns by angle about
        // that axis. applyTo composes them so that rot1 acts first.
        Rotation rot1 = new Rotation(this.getOriginVector(), this.orientation);
        Rotation rot2 = new Rotation(this.orientation, this.angle);
        this.rotation = rot2.applyTo(rot1);

        // Set rotation changed flag
        this.rotationChanged = true;

        // Rotate shape for each plane
        for (Rectangle rect : this.faces) {
            // Faces were just rebuilt at the origin, so position and rotation are applied in one
            // step to the base geometry, not on top of an earlier transform.
            rect.applyTransformationOnShape(this.position, this.orientation, this.angle);
            rect.computeLocalFrame();
        }
        this.computePoints();
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug(
                    "APPLY Rotation : [Orientation_Vector : " + this.orientation + ";" + " Angle  : " + this.angle
                            + "rad" + " ]");
        }
    }

    @Override
    public void setPosition(Vector3D pos) {
        this.position = pos;
        if (this.orientation == null) {
            this.orientation = this.getOriginVector();
        }
        // Reset
        this.initShape();
        // Bounds have moved, so the cached entry bounds must be recomputed
        this.rotationChanged = true;
        // Move shape for each plane
        for (Rectangle rect : this.faces) {
            rect.applyTransformationOnShape(pos, this.orientation, this.angle);
            rect.computeLocalFrame();
        }
        this.computePoints();

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("APPLY Translation : [Position_Vector : " + this.position + " ]");
        }
    }

    /**
     * Gets length
     * 
     * @return the length value
     */
    public double getLength() {
        return this.length;
    }

    /**
     * Sets length
     * 
     * @param length
     *            (m)
     */
    public void setLength(double length) {
        // Negative sizes are clamped to zero, and zero gives a flat cuboid.
        if (length < 0.) {
            this.length = 0.;
        } else {
            this.length = length;
        }
        // Reset
        this.initShape();
        // Reapplies the stored position and rotation to the freshly rebuilt faces.
        this.applyTransformationOnShape();
    }

    /**
     * Gets height
     * 
     * @return the height (m)
     */
    public double getHeight() {
        return this.height;
    }

    /**
     * Sets height
     * 
     * @param height
     *            (m)
     */
    public void setHeight(double height) {
        if (height < 0.) {
            this.height = 0.;
        } else {
            this.height = height;
        }
        // Reset
        this.initShape();
        this.applyTransformationOnShape();
    }

    /**
     * Gets depth
     * 
     * @return the depth (m)
     */
    public double getDepth() {
        return this.depth;
    }

    /**
     * Sets depth
     * 
     * @param depth
     *            (m)
     */
    public void setDepth(double depth) {
        if (depth < 0.) {
            this.depth = 0.;
        } else {
            this.depth = depth;
        }
        // Reset
        this.initShape();
        this.applyTransformationOnShape();
    }

    /**
     * Return maximum dimension of shape (in meters)
     */
    @Override
    public double getMaxDimension() {
        // Half the space diagonal, which is the radius of the enclosing sphere. For example, 2 x 2
        // x 1 gives sqrt(9) / 2 = 1.5.
        return JavaMathAdapter.sqrt(
                (this.length * this.length) + (this.depth * this.depth) + (this.height * this.height)) / 2.;
    }

    /**
     * Returns cuboid default color
     * 
     * @return the default color
     */
    @Override
    public Color getDefaultColor() {
        return Color.YELLOW;
    }

    /**
     * Gets cuboid's center
     * 
     * @return the center of shape as vector3d
     */
    @Override
    public Vector3D getCenterOfShape() {
        return this.getPosition();
    }

    /* JiBX ======================================= */

    /**
     * JiBX n°ID:3.0
     */
    public static Cuboid JiBX_STELA_slib_binding_2_6_0_newinstance_3_0(Cuboid cuboid, UnmarshallingContext context)
            throws JiBXException {
        if (cuboid == null) {
            // Reuses a supplied instance, and otherwise obtains one from PrimitiveFactory.
            cuboid = PrimitiveFactory.getNewCuboidInstance();
        }
        return cuboid;
    }

    /**
     * JiBX n°ID:3.0
     */
    public static Cuboid JiBX_STELA_slib_binding_2_6_0_unmarshal_3_0(Cuboid cuboid, UnmarshallingContext context)
            throws JiBXException {
        // Parent fields are read first, then length, height and depth, which must match the
        // element order in the XML.
        context.pushTrackedObject(cuboid);
        fr.dordemex.los.stela.slib.model.object.shape.AbstractShape.JiBX_STELA_slib_binding_2_6_0_unmarshal_2_0(cuboid,
                context);
        // Fields are assigned directly, so faces, corners and bounds are not rebuilt here.
        cuboid.length = context.parseElementDouble(null, "length");
        cuboid.height = context.parseElementDouble(null, "height");
        cuboid.depth = context.parseElementDouble(null, "depth");
        context.popObject();
        return cuboid;
    }

    /**
     * JiBX main unmarshal
     */
    @Override
    public void unmarshal(IUnmarshallingContext context) throws JiBXException {

        // The name must match the class name the binding registers for Cuboid.
        IUnmarshaller un = context.getUnmarshaller("fr.dordemex.los.stela.slib.model.object.shape.Cuboid");
        un.unmarshal(this, context);
    }

    /**
     * JiBX n°ID:3.0
     */
    @Override
    public String JiBX_getName() {
        return "fr.dordemex.los.stela.slib.model.object.shape.Cuboid";
    }

    public String JiBX_className() {
        return "fr.dordemex.los.stela.slib.model.object.shape.Cuboid";
    }

    /**
     * JiBX n°ID:3.0
     */
    public static void JiBX_STELA_slib_binding_2_6_0_marshal_3_0(Cuboid cuboid, MarshallingContext context)
            throws JiBXException {
        context.pushObject(cuboid);
        fr.dordemex.los.stela.slib.model.object.shape.AbstractShape.JiBX_STELA_slib_binding_2_6_0_marshal_2_0(cuboid,
                context);
        // Writes the same element order that the unmarshal methods read.
        context.element(0, "length", Utility.serializeDouble(cuboid.length))
                .element(0, "height", Utility.serializeDouble(cuboid.height))
                .element(0, "depth", Utility.serializeDouble(cuboid.depth));
        context.popObject();
    }

    /**
     * JiBX main marshaller
     */
    @Override
    public void marshal(IMarshallingContext context) throws JiBXException {
        IMarshaller m = context.getMarshaller("fr.dordemex.los.stela.slib.model.object.shape.Cuboid");
        m.marshal(this, context);

    }

    /**
     * JiBX n°ID:3.0
     */
    public static Cuboid JiBX_STELA_slib_binding_1_0_0_unmarshal_3_0(Cuboid cuboid, UnmarshallingContext context)
            throws JiBXException {
        // Same layout as the 2.6.0 reader, but uses the 1.0.0 parent mapping.
        context.pushTrackedObject(cuboid);
        fr.dordemex.los.stela.slib.model.object.shape.AbstractShape.JiBX_STELA_slib_binding_1_0_0_unmarshal_2_0(cuboid,
                context);
        cuboid.length = context.parseElementDouble(null, "length");
        cuboid.height = context.parseElementDouble(null, "height");
        cuboid.depth = context.parseElementDouble(null, "depth");
        context.popObject();
        return cuboid;
    }

    /**
     * JiBX n°ID:3.0
     */
    public static void JiBX_STELA_slib_binding_1_0_0_marshal_3_0(Cuboid cuboid, MarshallingContext context)
            throws JiBXException {
        context.pushObject(cuboid);
        fr.dordemex.los.stela.slib.model.object.shape.AbstractShape.JiBX_STELA_slib_binding_1_0_0_marshal_2_0(cuboid,
                context);
        context.element(0, "length", Utility.serializeDouble(cuboid.length))
                .element(0, "height", Utility.serializeDouble(cuboid.height))
                .element(0, "depth", Utility.serializeDouble(cuboid.depth));
        context.popObject();
    }
}
