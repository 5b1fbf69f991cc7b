package fr.dordemex.los.stela.slib.model.object.shape;

import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.commons.model.mathematics.MathAdapter;
import fr.dordemex.los.stela.commons.model.mathematics.StelaVector;
import fr.dordemex.los.stela.slib.logic.jibx.StelaVectorJibx;
import fr.dordemex.los.stela.slib.model.object.PrimitiveFactory;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.math3.geometry.euclidean.threed.Vector3D;
import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class TriangleCoord extends Triangle implements IUnmarshallable, IMarshallable {

    /** The coordinates of vertex 1. */
    private StelaVector vertex1 = new StelaVector(this.getPosition(), FrameTypes.EME2000);

    /** The coordinates of vertex 2. */
    private StelaVector vertex2;

    /** The coordinates of vertex 3. */
    private StelaVector vertex3;

    // Internal vertices are the user-given vertices reordered by increasing y

    /** The coordinates of internal vertex 1. */
    private StelaVector internalV1;

    /** The coordinates of internal vertex 2. */
    private StelaVector internalV2;

    /** The coordinates of internal vertex 3. */
    private StelaVector internalV3;

    /** JiBX binding list : definition of all child's versions. */
    public static final String JiBX_bindingList = "|fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_2_6_0Factory|fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_3_0_0Factory|";

    /**
     * Triangle of vertex1, vertex2, and vertex3.
     *
     * @param pVertex2 vertex of the triangle
     * @param pVertex3 vertex of the triangle
     */
    public TriangleCoord(final StelaVector pVertex2, final StelaVector pVertex3) {
        this.vertex2 = pVertex2;
        this.vertex3 = pVertex3;

        // Order matters: setDimensions reads the internal vertices, and setRotation reads both the
        // internal vertices and the dimensions.
        this.reorderVertices();
        this.setDimensions();
        this.setRotation();

        this.setPosition(new Vector3D(0, 0, 0));

        this.initShape();
        this.computeLocalFrame();

        this.setColor(this.getDefaultColor());

    }

    /*
     * (non-Javadoc)
     *
     * @see fr.dordemex.los.stela.slib.model.object.shape.Shape#getTypeShape()
     */
    @Override
    public TypeShape getTypeShape() {
        return TypeShape.TriangleCoord;

    }

    /**
     * /!\ Creates a new TriangleCoord with the same characteristics.
     */
    @Override
    public Object clone() {
        // vertex1 is not passed: it is copied after construction and the derived data recomputed.
        // Rotation, position and id are then copied over the values the constructor computed.
        final TriangleCoord newTriangle = new TriangleCoord(
                (StelaVector) this.vertex2.clone(), (StelaVector) this.vertex3.clone());
        newTriangle.vertex1 = (StelaVector) this.vertex1.clone();
        newTriangle.reorderVertices();
        newTriangle.setDimensions();
        newTriangle.setRotation();
        newTriangle.initShape();

        newTriangle.setRotation(new Vector3D(this.orientation.getX(), this.orientation.getY(),
                this.orientation.getZ()), this.angle);
        newTriangle.setPosition(
                new Vector3D(this.position.getX(), this.position.getY(), this.position.getZ()));

        newTriangle.setId(this.getId());

        return newTriangle;
    }

    /**
     * Sets the rotation (normal axis and angle) that maps the reference triangle
     * onto the internal vertices.
     */
    public void setRotation() {
        final StelaVector v1v2 = new StelaVector(
                this.internalV2.getX() - this.internalV1.getX(),
                this.internalV2.getY() - this.internalV1.getY(),
                this.internalV2.getZ() - this.internalV1.getZ());
        final StelaVector v1v3 = new StelaVector(
                this.internalV3.getX() - this.internalV1.getX(),
                this.internalV3.getY() - this.internalV1.getY(),
                this.internalV3.getZ() - this.internalV1.getZ());
        StelaVector normal = MathAdapter.crossProduct(v1v2, v1v3);
        // A collinear or degenerate triangle yields a zero cross product; it is left unnormalized
        // instead of being divided by a zero norm.
        if (normal.getNorm() > 0) {
            normal = normal.normalize();
        }

        List<Vector3D> trPoints = new ArrayList<>(3);
        // Reference triangle built from the dimensions: V1 at the origin, V3 on the y axis and V2
        // at x=height. With the example in setDimensions this gives (0,0,0), (3,1,0) and (0,4,0).
        trPoints.add(new Vector3D(0, 0, 0));
        trPoints.add(new Vector3D(this.getHeight(), this.getLengthLeft(), 0));
        trPoints.add(new Vector3D(0, this.getLengthLeft() + this.getLengthRight(), 0));
        trPoints = this.applyRotation(trPoints,
                new Vector3D(normal.getX(), normal.getY(), normal.getZ()), 0);

        final Vector3D v1v2Init3D = trPoints.get(1).subtract(trPoints.get(0));
        final StelaVector v1v2Init = new StelaVector(v1v2Init3D, FrameTypes.EME2000);

        double angleInv = MathAdapter.dotProduct(v1v2, v1v2Init)
                / (v1v2.getNorm() * v1v2Init.getNorm());
        // Rounding can push the cosine slightly outside [-1, 1], and acos would then return NaN.
        if (angleInv < -1) {
            angleInv = -1;
        } else if (angleInv > 1) {
            angleInv = 1;
        }

        final double angle = -JavaMathAdapter.acos(angleInv);

        this.setRotation(new Vector3D(normal.getX(), normal.getY(), normal.getZ()), angle);

    }

    /**
     * Computes the length left, length right and height from the internal vertices.
     */
    public void setDimensions() {
        final StelaVector v1v2 = new StelaVector(
                this.internalV2.getX() - this.internalV1.getX(),
                this.internalV2.getY() - this.internalV1.getY(),
                this.internalV2.getZ() - this.internalV1.getZ());
        final StelaVector v1v3 = new StelaVector(
                this.internalV3.getX() - this.internalV1.getX(),
                this.internalV3.getY() - this.internalV1.getY(),
                this.internalV3.getZ() - this.internalV1.getZ());
        final StelaVector v2v3 = new StelaVector(
                this.internalV3.getX() - this.internalV2.getX(),
                this.internalV3.getY() - this.internalV2.getY(),
                this.internalV3.getZ() - this.internalV2.getZ());

        // Law of cosines: lengthLeft is the projection of V1V2 onto V1V3. Example: V1=(0,0,0),
        // V2=(3,1,0), V3=(0,4,0) gives (16+10-18)/(2*4)=1, then lengthRight=3 and
        // height=sqrt(10-1)=3. Internal V1 and V3 must differ, otherwise the divisor is zero.
        this.setLengthLeft(
                (JavaMathAdapter.pow(v1v3.getNorm(), 2) + JavaMathAdapter.pow(v1v2.getNorm(), 2)
                        - JavaMathAdapter.pow(v2v3.getNorm(), 2)) / (2 * v1v3.getNorm()));
        this.setLengthRight(v1v3.getNorm() - this.getLengthLeft());
        this.setHeight(JavaMathAdapter.sqrt(
                JavaMathAdapter.pow(v1v2.getNorm(), 2) - JavaMathAdapter.pow(this.getLengthLeft(), 2)));

    }

    /*
     * (non-Javadoc)
     *
     * @see fr.dordemex.los.stela.slib.model.object.shape.Triangle#initShape()
     */
    @Override
    public void initShape() {

        // The points are copied from the internal vertices, so they follow the y-ordered order
        // rather than the order in which the vertices were given.
        this.points = new ArrayList<>(3);
        this.points.add(new Vector3D(this.internalV1.getX(), this.internalV1.getY(), this.internalV1.getZ()));
        this.points.add(new Vector3D(this.internalV2.getX(), this.internalV2.getY(), this.internalV2.getZ()));
        this.points.add(new Vector3D(this.internalV3.getX(), this.internalV3.getY(), this.internalV3.getZ()));

        this.computeLocalFrame();

    }

    /*
     * (non-Javadoc)
     *
     * @see fr.dordemex.los.stela.slib.model.object.shape.Triangle#setPosition(double, double, double)
     */
    @Override
    public void setPosition(final double xPos, final double yPos, final double zPos) {
        // Calls the Vector3D overload below, not this method, so there is no recursion.
        this.vertex1 = new StelaVector(xPos, yPos, zPos);
        this.reorderVertices();
        this.setDimensions();
        this.setRotation();

        this.setPosition(new Vector3D(0, 0, 0));
    }

    /**
     * Sets the position of the triangle by its vertex1.
     *
     * @param xPos : x value of the future position
     * @param yPos : y value of the future position
     * @param zPos : z value of the future position
     */
    public void setPositionByTranslation(final double xPos, final double yPos, final double zPos) {
        // All three vertices move by the same vector, so the shape and rotation are unchanged.
        // Example: vertex1 (1,2,3) moved to (4,2,3) gives translation (3,0,0).
        final Vector3D translation = new Vector3D(xPos, yPos, zPos)
                .subtract(new Vector3D(this.vertex1.getX(), this.vertex1.getY(), this.vertex1.getZ()));

        this.vertex1.setX(this.vertex1.getX() + translation.getX());
        this.vertex1.setY(this.vertex1.getY() + translation.getY());
        this.vertex1.setZ(this.vertex1.getZ() + translation.getZ());

        this.vertex2.setX(this.vertex2.getX() + translation.getX());
        this.vertex2.setY(this.vertex2.getY() + translation.getY());
        this.vertex2.setZ(this.vertex2.getZ() + translation.getZ());

        this.vertex3.setX(this.vertex3.getX() + translation.getX());
        this.vertex3.setY(this.vertex3.getY() + translation.getY());
        this.vertex3.setZ(this.vertex3.getZ() + translation.getZ());

        this.reorderVertices();
        this.setDimensions();
        this.setRotation();

        // The stored position is the last translation, not the absolute location of vertex1.
        this.setPosition(translation);
    }

    /**
     * Reorders the vertices to refer to internal vertex. It allows to have the triangle
     * length left less than triangle length right and the height toward the x-axis.
     */
    private void reorderVertices() {
        // Internal V1 gets the smallest y and internal V3 the largest; on ties the earlier of
        // vertex1, vertex2, vertex3 is kept. The internal vertices are copies, so later edits to
        // vertex1..3 only reach them through another reorder.
        final List<StelaVector> vList = new ArrayList<>(3);
        vList.add(this.vertex1);
        vList.add(this.vertex2);
        vList.add(this.vertex3);

        StelaVector left = this.vertex1;
        // Starting from vertex3 is safe: if vertex3 was taken as left, both remaining vertices
        // have a strictly larger y and replace it.
        StelaVector right = this.vertex3;

        for (final StelaVector sv : vList) {
            if (sv.getY() < left.getY()) {
                left = sv;
            }
        }
        this.internalV1 = new StelaVector(left.getX(), left.getY(), left.getZ());
        vList.remove(left);

        for (final StelaVector sv : vList) {
            if (sv.getY() > right.getY()) {
                right = sv;
            }
        }
        this.internalV3 = new StelaVector(right.getX(), right.getY(), right.getZ());

        vList.remove(right);

        this.internalV2 = new StelaVector(vList.get(0).getX(), vList.get(0).getY(), vList.get(0).getZ());

    }


    /**
     * Sets the value of x in the vertex2.
     *
     * @param x : value of x coordinate of the vertex 2
     */
    public void setVertex2X(final double x) {
        // Only the internal order is refreshed here; dimensions, rotation and points keep their
        // previous values until one of the position setters or initShape runs.
        this.vertex2.setX(x);
        this.reorderVertices();
    }

    /**
     * Sets the value of y in the vertex2.
     *
     * @param y : value of y coordinate of the vertex 2
     */
    public void setVertex2Y(final double y) {
        this.vertex2.setY(y);
        this.reorderVertices();
    }

    /**
     * Sets the value of z in the vertex2.
     *
     * @param z : value of z coordinate of the vertex 2
     */
    public void setVertex2Z(final double z) {
        this.vertex2.setZ(z);
        this.reorderVertices();
    }

    /**
     * Sets the value of x in the vertex3.
     *
     * @param x : value of x coordinate of the vertex 3
     */
    public void setVertex3X(final double x) {
        this.vertex3.setX(x);
        this.reorderVertices();
    }

    /**
     * Sets the value of y in the vertex3.
     *
     * @param y : value of y coordinate of the vertex 3
     */
    public void setVertex3Y(final double y) {
        this.vertex3.setY(y);
        this.reorderVertices();
    }

    /**
     * Sets the value of z in the vertex3.
     *
     * @param z : value of z coordinate of the vertex 3
     */
    public void setVertex3Z(final double z) {
        this.vertex3.setZ(z);
        this.reorderVertices();
    }

    /**
     * Gets the vertex 2 (whatever the order).
     *
     * @return the vertex 2
     */
    public StelaVector getVertex2() {
        // Returns the live vector; changing it directly does not reorder the internal vertices.
        return this.vertex2;
    }

    /**
     * Gets the vertex 3 (whatever the order).
     *
     * @return the vertex 3
     */
    public StelaVector getVertex3() {
        return this.vertex3;
    }

    /*
     * (non-Javadoc)
     *
     * @see fr.dordemex.los.stela.slib.model.object.shape.Triangle#getXPosition()
     */
    @Override
    public double getXPosition() {
        // Position getters report the user-given vertex1, not internal V1.
        return this.vertex1.getX();
    }

    /*
     * (non-Javadoc)
     *
     * @see fr.dordemex.los.stela.slib.model.object.shape.Triangle#getYPosition()
     */
    @Override
    public double getYPosition() {
        return this.vertex1.getY();
    }

    /*
     * (non-Javadoc)
     *
     * @see fr.dordemex.los.stela.slib.model.object.shape.Triangle#getZPosition()
     */
    @Override
    public double getZPosition() {
        return this.vertex1.getZ();
    }

    /**
     * @return the distance between the center of the shape and the internal vertex 1.
     */
    @Override
    public double getMaxDimension() {
        // Every vertex is equidistant from the circumcircle center, so the distance to internal V1
        // is the circumradius.
        return this.getCenterOfShape().subtract(new Vector3D(this.internalV1.getX(),
                this.internalV1.getY(), this.internalV1.getZ())).getNorm();
    }

    /**
     * @return the coordinates of the center of the shape (= center of the outCircle).
     */
    @Override
    public Vector3D getCenterOfShape() {
        return new Vector3D(this.computeCircumCircleCenter().getColumn(0));

    }

    //CHECKSTYLE : OFF

    public static TriangleCoord JiBX_STELA_slib_binding_2_6_0_newinstance_4_0 (TriangleCoord instance, UnmarshallingContext ctx) throws JiBXException {
        // Reuses the instance JiBX supplies and creates one through the factory only when none is
        // given.
        if (instance == null)
            instance  = PrimitiveFactory.getNewTriangleCoordInstance();
        return instance;
    }
    public static TriangleCoord JiBX_STELA_slib_binding_2_6_0_unmarshal_4_0 (TriangleCoord instance, UnmarshallingContext ctx) throws JiBXException {
        ctx.pushTrackedObject(instance);
        ctx.parsePastStartTag(null, "Triangle");
        // The parent Triangle fields sit inside their own "Triangle" element, ahead of the vertex
        // elements.
        Triangle.JiBX_STELA_slib_binding_2_6_0_unmarshal_3_0(instance, ctx);
        ctx.parsePastCurrentEndTag(null, "Triangle");
        String text;
        // Elements must appear in the same order as written by the marshal method. An absent text
        // leaves the field null. The internal vertices are restored as stored and not recomputed
        // from vertex1..3.
        text = ctx.parseElementText(null, "vertex1");
        instance.vertex1 = text == null ? null : StelaVectorJibx.jibxDeserialise(text);
        text = ctx.parseElementText(null, "vertex2");
        instance.vertex2 = text == null ? null : StelaVectorJibx.jibxDeserialise(text);
        text = ctx.parseElementText(null, "vertex3");
        instance.vertex3 = text == null ? null : StelaVectorJibx.jibxDeserialise(text);
        text = ctx.parseElementText(null, "internalV1");
        instance.internalV1 = text == null ? null : StelaVectorJibx.jibxDeserialise(text);
        text = ctx.parseElementText(null, "internalV2");
        instance.internalV2 = text == null ? null : StelaVectorJibx.jibxDeserialise(text);
        text = ctx.parseElementText(null, "internalV3");
        instance.internalV3 = text == null ? null : StelaVectorJibx.jibxDeserialise(text);
        ctx.popObject();
        return instance;
    }
    @Override
    public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
        ctx.getUnmarshaller("fr.dordemex.los.stela.slib.model.object.shape.TriangleCoord").unmarshal(this, ctx);
    }
    @Override
    public String JiBX_getName() {
        return "fr.dordemex.los.stela.slib.model.object.shape.TriangleCoord";
    }

    public String JiBX_className() {
        return "fr.dordemex.los.stela.slib.model.object.shape.TriangleCoord";
    }
    public static void JiBX_STELA_slib_binding_2_6_0_marshal_4_0 (TriangleCoord instance, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(instance);
        ctx.startTag(0, "Triangle");
        Triangle.JiBX_STELA_slib_binding_2_6_0_marshal_3_0(instance, ctx);
        ctx.endTag(0, "Triangle");
        // Keep this order in sync with the unmarshal method above.
        ctx.element(0, "vertex1", StelaVectorJibx.jibxSerialise(instance.vertex1));
        ctx.element(0, "vertex2", StelaVectorJibx.jibxSerialise(instance.vertex2));
        ctx.element(0, "vertex3", StelaVectorJibx.jibxSerialise(instance.vertex3));
        ctx.element(0, "internalV1", StelaVectorJibx.jibxSerialise(instance.internalV1));
        ctx.element(0, "internalV2", StelaVectorJibx.jibxSerialise(instance.internalV2));
        ctx.element(0, "internalV3", StelaVectorJibx.jibxSerialise(instance.internalV3));
        ctx.popObject();
    }
    @Override
    public void marshal(IMarshallingContext ctx) throws JiBXException {
        ctx.getMarshaller("fr.dordemex.los.stela.slib.model.object.shape.TriangleCoord").marshal(this, ctx);
    }

    //CHECKSTYLE : ON
}
