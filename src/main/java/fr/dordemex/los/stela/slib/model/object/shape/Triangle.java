package fr.dordemex.los.stela.slib.model.object.shape;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.exception.SuperRuntimeException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.mathematics.MathAdapter;
import fr.dordemex.los.stela.slib.model.object.PrimitiveFactory;
import fr.dordemex.los.stela.slib.model.object.Ray;

import java.awt.Color;
import java.util.ArrayList;

import org.apache.commons.math3.geometry.euclidean.threed.Vector3D;
import org.apache.commons.math3.linear.BlockRealMatrix;
import org.apache.commons.math3.linear.LUDecomposition;
import org.apache.commons.math3.linear.RealMatrix;
import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Defines a triangle.
 *
 */
public class Triangle extends AbstractShape implements IUnmarshallable, IMarshallable {

    /** Triangle left side length: BC */
    private double lengthLeft;
    /** Triangle right side length: AC */
    private double lengthRight;
    /** Triangle height: distance between A and BC sides. */
    private double height;

    /** X axis of local frame: along the triangle height */
    private final double[] localFrameX = new double[3];
    /** Y axis of local frame: from point 0 to point 2 */
    private final double[] localFrameY = new double[3];
    /** Z axis of local frame: orthogonal to the triangle plane */
    private double[] localFrameZ = new double[3];
    /** X component of triangle local origin (point 0) */
    private double localPosX;
    /** Y component of triangle local origin (point 0) */
    private double localPosY;
    /** Z component of triangle local origin (point 0) */
    private double localPosZ;
    /**
     * To know if this triangle has a non-null surface. True by default, false
     * if degenerate
     */
    private boolean nonNullSurface = true;

    public static final String JiBX_bindingList = "|fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_2_6_0Factory|fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_1_0_0Factory|fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_3_0_0Factory|fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_2_3_0Factory|";

    /**
     * Empty triangle constructor.
     */
    public Triangle() {
        super();
    }

    /**
     * Create a triangle
     *
     * @param _lengthLeft
     *            Triangle left side length: BC
     * @param _lengthRight
     *            Triangle right side length: AC
     * @param _height
     *            Triangle height: distance between A and BC sides.
     */
    public Triangle(final double _lengthLeft, final double _lengthRight, final double _height) {
        super();
        this.lengthLeft = _lengthLeft;
        this.lengthRight = _lengthRight;
        this.height = _height;
        this.initShape();

        // Compute local frame
        this.computeLocalFrame();

        // Set default color
        this.setColor(this.getDefaultColor());
    }

    @Override
    public void initShape() {
        // Initialize points
        // Base type shape
        this.points = new ArrayList<>(3);
        // Base frame: P0 at the origin, the apex P1 at height along X and lengthLeft along Y, and
        // P2 on the Y axis at the total base length.
        this.points.add(new Vector3D(0, 0, 0));
        this.points.add(new Vector3D(this.height, this.lengthLeft, 0));
        this.points.add(new Vector3D(0, this.lengthLeft + this.lengthRight, 0));

        this.applyTransformationOnShape();
        this.computeLocalFrame();
    }

    /**
     * Compute local frame of the triangle
     */
    protected void computeLocalFrame() {

        // Point 1
        double point1X = this.getPoints().get(1).getX();
        double point1Y = this.getPoints().get(1).getY();
        double point1Z = this.getPoints().get(1).getZ();

        // Point 2
        double point2X = this.getPoints().get(2).getX();
        double point2Y = this.getPoints().get(2).getY();
        double point2Z = this.getPoints().get(2).getZ();

        // Point 0
        double point0X = this.getPoints().get(0).getX();
        double point0Y = this.getPoints().get(0).getY();
        double point0Z = this.getPoints().get(0).getZ();

        // Set triangle position
        this.localPosX = this.points.get(0).getX();
        this.localPosY = this.points.get(0).getY();
        this.localPosZ = this.points.get(0).getZ();

        // Y axis: direction of V2 - V0
        this.localFrameY[0] = point2X - point0X;
        this.localFrameY[1] = point2Y - point0Y;
        this.localFrameY[2] = point2Z - point0Z;
        // Length of P2 - P0 in the base frame. Dividing by it gives a unit Y axis as long as the
        // transformation keeps distances between points.
        final double localXNorm = this.lengthLeft + this.lengthRight;

        // If the height or the total length are near zero the surface of the
        // triangle is near null
        if (localXNorm < InternalConstants.DOUBLE_ZERO_THRESHOLD || this.height < InternalConstants.DOUBLE_ZERO_THRESHOLD) {
            // In this branch localFrameX and localFrameZ are not updated and keep their previous
            // values, and localFrameY is left unnormalized. Only this flag keeps intersect from
            // using them.
            this.nonNullSurface = false;
        } else {
            this.localFrameY[0] /= localXNorm;
            this.localFrameY[1] /= localXNorm;
            this.localFrameY[2] /= localXNorm;

            // X axis: direction of V1 - (V0 + left length * Y axis)
            this.localFrameX[0] = point1X - this.lengthLeft * this.localFrameY[0] - point0X;
            this.localFrameX[1] = point1Y - this.lengthLeft * this.localFrameY[1] - point0Y;
            this.localFrameX[2] = point1Z - this.lengthLeft * this.localFrameY[2] - point0Z;
            this.localFrameX[0] /= this.height;
            this.localFrameX[1] /= this.height;
            this.localFrameX[2] /= this.height;

            // Z axis: cross product of X and Y axis
            try {
                this.localFrameZ = MathAdapter.crossProduct(this.localFrameX, this.localFrameY);
            } catch (final CommonException e) {
                // Error should never be raised, it's a coding error.
                throw new SuperRuntimeException(CommonMessage.codingError());
            }
            // This resets the flag, so a degenerate triangle becomes hittable again once a setter
            // gives it valid sizes.
            this.nonNullSurface = true;
        }
    }

    @Override
    public boolean intersect(final Ray ray) {
        return this.intersect(ray.getPositionDbArray(), ray.getOrientationDbArray());
    }

    @Override
    public boolean intersect(final double[] posRay, final double[] dirRay) {

        boolean intersects = true;
        final double localZX = this.localFrameZ[0];
        final double localZY = this.localFrameZ[1];
        final double localZZ = this.localFrameZ[2];
        // The parallel test below is an exact comparison with zero. A nearly parallel ray passes
        // it and gets a very large factor.
        final double dirRayDotLocalZ = dirRay[0] * localZX + dirRay[1] * localZY + dirRay[2] * localZZ;

        // If direction vector of ray is orthogonal to the
        // triangle z direction then there's no intersection
        if (dirRayDotLocalZ != 0) {
            final double diffX = posRay[0] - this.localPosX;
            final double diffY = posRay[1] - this.localPosY;
            final double diffZ = posRay[2] - this.localPosZ;
            // Ray parameter at which posRay + factor * dirRay lies in the triangle plane.
            final double factor = -(diffX * localZX + diffY * localZY + diffZ * localZZ) / dirRayDotLocalZ;
            // Triangle position intersected by ray, relative to the triangle origin
            final double posRectToIntersectX = diffX + factor * dirRay[0];
            final double posRectToIntersectY = diffY + factor * dirRay[1];
            final double posRectToIntersectZ = diffZ + factor * dirRay[2];

            // Triangle position intersected by ray in local coordinates
            // Rotation in the shape axis
            final double interX = this.localFrameX[0] * posRectToIntersectX + this.localFrameX[1] * posRectToIntersectY + this.localFrameX[2] * posRectToIntersectZ;
            final double interY = this.localFrameY[0] * posRectToIntersectX + this.localFrameY[1] * posRectToIntersectY + this.localFrameY[2] * posRectToIntersectZ;

            // The resulting point determines if the ray crosses the
            // triangle or not
            if (interX < 0 || interX > this.height) {
                // Bounding box test: 0 <= x <= height and 0 <= y <= left + right.
                intersects = false;
            } else if (interY < 0 || interY > this.lengthLeft + this.lengthRight) {
                intersects = false;
            } else if (interX > this.height / this.lengthLeft * interY) {
                // Beyond edge P0-P1, the line x = h / L * y. With L = 3, R = 1 and h = 2, the
                // point (1, 1) is rejected because 1 > 0.667, while (1, 2) passes because 1 <=
                // 1.333. A zero length gives an infinite slope rather than an exception.
                intersects = false;
            } else if (interX > -this.height / this.lengthRight * (interY - this.lengthLeft) + this.height) {
                // Beyond edge P1-P2, the line x = -h / R * (y - L) + h. For (1, 2) with the same
                // sizes the limit is 4, so that point is inside.
                intersects = false;
            }
        } else {
            intersects = false;
        }

        // Check if surface is not zero
        intersects &= this.nonNullSurface;
        return intersects;
    }

    @Override
    public Object clone() {
        // The copy is rebuilt from its dimensions, so its points and frame are recomputed rather
        // than shared.
        final Triangle newTriangle = new Triangle(this.lengthLeft, this.lengthRight, this.height);

        // Set rotation
        newTriangle.setRotation(this.orientation, this.angle);

        // Set position
        newTriangle.setPosition(this.position);

        // Set id
        newTriangle.setId(this.getId());

        return newTriangle;
    }

    @Override
    public TypeShape getTypeShape() {
        return TypeShape.Triangle;
    }

    /**
     * @return Triangle left side length: BC.
     */
    public double getLengthLeft() {
        return this.lengthLeft;
    }

    /**
     * @param lengthLeft
     *            Triangle left side length: BC to set.
     */
    public void setLengthLeft(final double lengthLeft) {
        // Negative lengths are clamped to zero, which marks the triangle as degenerate when the
        // frame is recomputed.
        if (lengthLeft < 0.0) {
            this.lengthLeft = 0.0;
        } else {
            this.lengthLeft = lengthLeft;
        }
        // This rebuilds the points and the local frame so that intersect uses the new size.
        this.initShape();
    }

    /**
     * @return Triangle right side length: AC.
     */
    public double getLengthRight() {
        return this.lengthRight;
    }

    /**
     * @param lengthRight
     *            Triangle right side length: AC to set.
     */
    public void setLengthRight(final double lengthRight) {
        if (lengthRight < 0.0) {
            this.lengthRight = 0.0;
        } else {
            this.lengthRight = lengthRight;
        }
        this.initShape();
    }

    /**
     * @return Triangle height: distance between A and BC sides.
     */
    public double getHeight() {
        return this.height;
    }

    /**
     * @param height
     *            Triangle height: distance between A and BC sides to set.
     */
    public void setHeight(final double height) {
        if (height < 0.0) {
            this.height = 0.0;
        } else {
            this.height = height;
        }
        this.initShape();
    }

    @Override
    public double getMaxDimension() {
        return this.getCenterOfShape().subtract(this.getPosition()).getNorm();
    }

    /**
     * Return the default color for displaying
     *
     * @return default Color
     */
    @Override
    public Color getDefaultColor() {
        return Color.PINK;
    }

    /**
     * Get the center of the {@code Triangle}. </br>
     * This method computes the circum center of the triangle, by finding the
     * coordinate of the point C in the following matrix equation: <b>A</b> * C
     * = <b>B</b> where matrix <b>A</b> is defined by the coefficients of the
     * AB and BC direction vectors and the <b>normal vector</b> to the plane,
     * matrix B is defined by the <b>norm square</b> differences of the points
     * and the <b>dot product of the normal</b> with the midpoint of AB.
     *
     * @return center of the triangle
     */
    @Override
    public Vector3D getCenterOfShape() {
        // The circumcenter lies outside the triangle when the triangle is obtuse.
        return new Vector3D(this.computeCircumCircleCenter().getColumn(0));
    }

    /**
     * This auxiliary method Solve A * C= B in the circumcenter computation
     * problem. See the description of {@link Triangle#getCenterOfShape()} for
     * more details about the method.
     *
     * @return circum center as an {@link RealMatrix}
     */
    protected RealMatrix computeCircumCircleCenter() {
        final RealMatrix matA = new BlockRealMatrix(3, 3);
        RealMatrix vectB = new BlockRealMatrix(3, 1);
        final Vector3D pointA = new Vector3D(1, this.points.get(0));
        final Vector3D pointB = new Vector3D(1, this.points.get(1));
        final Vector3D pointC = new Vector3D(1, this.points.get(2));
        final Vector3D abVect = pointB.subtract(pointA);
        final Vector3D acVect = pointC.subtract(pointA);
        // For collinear or coincident points this vector has zero norm, and the center is then the
        // midpoint of the longest side.
        final Vector3D crossVect = abVect.crossProduct(acVect);
        if (crossVect.getNormSq() == 0) {
            Vector3D midPoint = pointA.add(pointB).scalarMultiply(0.5);
            double maxLengthSq = abVect.getNormSq();
            if (acVect.getNormSq() > maxLengthSq) {
                midPoint = pointA.add(pointC).scalarMultiply(0.5);
                maxLengthSq = acVect.getNormSq();
            }
            if (pointC.subtract(pointB).getNormSq() > maxLengthSq) {
                midPoint = pointB.add(pointC).scalarMultiply(0.5);
            }
            vectB.setColumn(0, midPoint.toArray());
            return vectB;
        }
        final Vector3D normal = crossVect.normalize();
        // Line 1: direction vector AB
        matA.setEntry(0, 0, pointB.getX() - pointA.getX());
        matA.setEntry(0, 1, pointB.getY() - pointA.getY());
        matA.setEntry(0, 2, pointB.getZ() - pointA.getZ());
        // Line 2: direction vector BC
        matA.setEntry(1, 0, pointC.getX() - pointB.getX());
        matA.setEntry(1, 1, pointC.getY() - pointB.getY());
        matA.setEntry(1, 2, pointC.getZ() - pointB.getZ());
        // Line 3: normal vector
        matA.setEntry(2, 0, normal.getX());
        matA.setEntry(2, 1, normal.getY());
        matA.setEntry(2, 2, normal.getZ());

        vectB.setEntry(0, 0, pointB.getNormSq() - pointA.getNormSq());
        vectB.setEntry(1, 0, pointC.getNormSq() - pointB.getNormSq());
        vectB.setEntry(2, 0, normal.getX() * (pointA.getX() + pointB.getX()) + normal.getY() * (pointA.getY() + pointB.getY())
                + normal.getZ() * (pointA.getZ() + pointB.getZ()));
        // The factor 0.5 applies to all three rows, which turns the third row into n . (A + B) /
        // 2, the midpoint of AB.
        vectB = vectB.scalarMultiply(0.5);

        // A singular matrix makes the inverse throw. For example, A = (0,0,0), B = (2,3,0), C =
        // (0,4,0) give 2x + 3y = 6.5 and -2x + y = 1.5, so the center is (0.25, 2, 0), at distance
        // sqrt(4.0625) from each vertex.
        final RealMatrix coord = new LUDecomposition(matA).getSolver().getInverse().multiply(vectB);
        return coord;
    }

    public static Triangle JiBX_STELA_slib_binding_2_6_0_newinstance_3_0(Triangle instance, UnmarshallingContext ctx) throws JiBXException {
        Triangle value = instance;
        // A given instance is reused and filled in place. A new one is taken from the factory only
        // when none is given.
        if (value == null) {
            value = PrimitiveFactory.getNewTriangleInstance();
        }

        return value;
    }

    public static Triangle JiBX_STELA_slib_binding_2_6_0_unmarshal_3_0(Triangle instance, UnmarshallingContext ctx) throws JiBXException {
        final Triangle value = instance;
        ctx.pushTrackedObject(value);
        fr.dordemex.los.stela.slib.model.object.shape.AbstractShape.JiBX_STELA_slib_binding_2_6_0_unmarshal_2_0(value, ctx);

        // Fields are written directly: negative values are not clamped as in the setters, and
        // points and the local frame are not rebuilt here.
        value.lengthLeft = ctx.parseElementDouble(null, "leftLength");

        value.lengthRight = ctx.parseElementDouble(null, "rightLength");

        value.height = ctx.parseElementDouble(null, "height");

        ctx.popObject();
        return value;
    }

    @Override
    public void unmarshal(final IUnmarshallingContext ctx) throws JiBXException {
        ctx.getUnmarshaller("fr.dordemex.los.stela.slib.model.object.shape.Triangle").unmarshal(this, ctx);
    }

    public String JiBX_getName() {
        return "fr.dordemex.los.stela.slib.model.object.shape.Triangle";
    }

    public String JiBX_className() {
        return "fr.dordemex.los.stela.slib.model.object.shape.Triangle";
    }

    public static void JiBX_STELA_slib_binding_2_6_0_marshal_3_0(Triangle instance, MarshallingContext ctx) throws JiBXException {
        final Triangle seq = instance;
        ctx.pushObject(seq);
        fr.dordemex.los.stela.slib.model.object.shape.AbstractShape.JiBX_STELA_slib_binding_2_6_0_marshal_2_0(seq, ctx);

        // The element order leftLength, rightLength, height must match the order the unmarshal
        // methods read them in.
        ctx.element(0, "leftLength", Utility.serializeDouble(seq.lengthLeft));

        ctx.element(0, "rightLength", Utility.serializeDouble(seq.lengthRight));

        ctx.element(0, "height", Utility.serializeDouble(seq.height));

        ctx.popObject();
    }

    @Override
    public void marshal(final IMarshallingContext ctx) throws JiBXException {
        final IMarshallingContext mCtx = ctx;
        mCtx.getMarshaller("fr.dordemex.los.stela.slib.model.object.shape.Triangle").marshal(this, ctx);
    }

    public static Triangle JiBX_STELA_slib_binding_1_0_0_unmarshal_3_0(Triangle instance, UnmarshallingContext ctx) throws JiBXException {
        final Triangle value = instance;
        ctx.pushTrackedObject(value);
        fr.dordemex.los.stela.slib.model.object.shape.AbstractShape.JiBX_STELA_slib_binding_1_0_0_unmarshal_2_0(value, ctx);

        // This reads the same elements in the same order as the 2_6_0 binding, with the same
        // direct field writes.
        value.lengthLeft = ctx.parseElementDouble(null, "leftLength");

        value.lengthRight = ctx.parseElementDouble(null, "rightLength");

        value.height = ctx.parseElementDouble(null, "height");

        ctx.popObject();
        return value;
    }

    public static void JiBX_STELA_slib_binding_1_0_0_marshal_3_0(Triangle instance, MarshallingContext ctx) throws JiBXException {
        final Triangle seq = instance;
        ctx.pushObject(seq);
        fr.dordemex.los.stela.slib.model.object.shape.AbstractShape.JiBX_STELA_slib_binding_1_0_0_marshal_2_0(seq, ctx);

        ctx.element(0, "leftLength", Utility.serializeDouble(seq.lengthLeft));

        ctx.element(0, "rightLength", Utility.serializeDouble(seq.lengthRight));

        ctx.element(0, "height", Utility.serializeDouble(seq.height));

        ctx.popObject();
    }
}
