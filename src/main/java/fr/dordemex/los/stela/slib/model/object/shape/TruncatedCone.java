package fr.dordemex.los.stela.slib.model.object.shape;

import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.slib.model.object.PrimitiveFactory;
import fr.dordemex.los.stela.slib.model.object.Ray;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.math3.geometry.euclidean.threed.Rotation;
import org.apache.commons.math3.geometry.euclidean.threed.Vector3D;
import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Class for a truncated cone.
 *
 */
public class TruncatedCone extends AbstractShape implements IUnmarshallable, IMarshallable {

    /**
     * Upper bound of the angle sweep, in radians. Stepping by STEP_POINT from 0 gives 6284 angles
     * per disc, so 12568 points in all.
     */
    private static final double MAX_POINTS = Math.PI * 2d;

    private static final double STEP_POINT = 0.001d;
    /**
     * topRadius value.
     */
    private double topRadius;

    /**
     * bottomRadius value.
     */
    private double bottomRadius;

    /**
     * height value.
     */
    private double height;

    /**
     * Object local X-axis
     */
    private Vector3D localX;

    /**
     * Object local Y-axis
     */
    private Vector3D localY;

    /**
     * Object local Z-axis
     */
    private Vector3D localZ;

    /**
     * Last proceeded direction ray
     */
    private double[] lastDirRay = new double[3];

    /**
     * ray.x in local coord
     */
    private double rayX;

    /**
     * ray.y in local coord
     */
    private double rayY;

    /**
     * ray.z in local coord
     */
    private double rayZ;

    /**
     * 1./ray.z in local coord
     */
    private double invRayZ;

    /**
     * ray.x.ray.x + ray.y.ray.y in local coord
     */
    private double raySq;

    /**
     * JiBX binding factories applicable to this class.
     */
    public static final String JiBX_bindingList = "|fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_2_6_0Factory|fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_1_0_0Factory|fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_3_0_0Factory|fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_2_3_0Factory|";

    /**
     * Values are stored as given. Only the setters clamp negatives to zero. initShape must run
     * before the intersect methods, because they read the local axes it sets.
     */
    public TruncatedCone(double _bottomRadius, double _topRadius, double _height) {
        this.topRadius = _topRadius;
        this.bottomRadius = _bottomRadius;
        this.height = _height;
        initShape();
        setColor(getDefaultColor());
    }

    /*
     * (non-Javadoc)
     * @see fr.dordemex.los.stela.slib.model.object.shape.AbstractShape#initShape()
     */
    @Override
    public void initShape() {
        // A new list replaces the old one, so a reference taken earlier from getPoints keeps the
        // previous points.
        points = new ArrayList<>();
        // add points in bottom disc
        for (double i = 0; i < MAX_POINTS; i += STEP_POINT) {
            points.add(new Vector3D(bottomRadius * JavaMathAdapter.cos(i), bottomRadius * JavaMathAdapter.sin(i), 0));
        }
        // add points in upper disc
        for (double i = 0; i < MAX_POINTS; i += STEP_POINT) {
            points.add(new Vector3D(topRadius * JavaMathAdapter.cos(i), topRadius * JavaMathAdapter.sin(i), height));
        }
        // Points are first built in the shape's own frame, with the bottom disc at z = 0 and the
        // top at z = height. They must exist before this call.
        applyTransformationOnShape();

        // attitude check and correction
        if (orientation.getNorm() > (InternalConstants.DOUBLE_ZERO_THRESHOLD)) {
            // Local Z follows the orientation only when its norm is above the zero threshold.
            // Otherwise the fallback axes below are used.
            localZ = orientation.normalize();
            localX = computeLocalX(localZ);
            // Completes the frame as Z × X.
            localY = Vector3D.crossProduct(localZ, localX);
        } else {
            localZ = getOriginVector();
            localX = new Vector3D(1., 0., 0.);
            localY = new Vector3D(0., 1., 0.);
        }
        // Forces the cached ray terms to be recomputed in the new local frame.
        lastDirRay = new double[] { Double.NaN, Double.NaN, Double.NaN };
    }

    /**
     * Computes the local x vector used to define the orientation of the object. The x axis of the object is pointing
     * to the x-X plan.
     * 
     * @param zAxis the new z axis of the object frame defined by the rotation
     * @return the local x vector.
     */
    private Vector3D computeLocalX(final Vector3D zAxis) {
        // Defines a new frame with x axis: pointing to the x-X plan
        // computation of the rotation between axis and z axis
        final Vector3D origX = new Vector3D(1., 0., 0.);
        // The commons-math Rotation(u, v) maps u onto v. Local X is therefore the global X axis
        // carried by the rotation that takes the origin vector onto zAxis.
        final Rotation rot1 = new Rotation(getOriginVector(), zAxis);
        final Vector3D localXaxis = rot1.applyTo(origX);
        return localXaxis;
    }

    @Override
    public boolean intersect(final Ray ray) {

        // ray information
        return intersect(ray.getPositionDbArray(), ray.getOrientationDbArray());
    }

    /**
     * Tests the whole line through posRay, not only the half in front of it: the sign of the root
     * is never checked.
     */
    @Override
    public boolean intersect(final double[] posRay, final double[] dirRay) {
        boolean intersects = false;

        // Change input Ray coord from global to local frame

        // Get the ray coord - origin relatively to xe ye ze basis
        final double[] diff = { posRay[0] - getXPosition(), posRay[1] - getYPosition(), posRay[2] - getZPosition() };

        // Translate Ray from global origin coordinate to object origin coordinate: in objcet local frame
        final double x0 = diff[0] * localX.getX() + diff[1] * localX.getY() + diff[2] * localX.getZ();
        final double y0 = diff[0] * localY.getX() + diff[1] * localY.getY() + diff[2] * localY.getZ();
        final double z0 = diff[0] * localZ.getX() + diff[1] * localZ.getY() + diff[2] * localZ.getZ();

        // Recompute ray direction terms only if direction differs from the previous one
        if (dirRay[0] != lastDirRay[0] || dirRay[1] != lastDirRay[1] || dirRay[2] != lastDirRay[2]) {
            // This copies the values, not the caller's array. The cache is keyed on direction
            // values only. initShape resets lastDirRay to NaN, so the terms are recomputed after
            // the local axes change.
            System.arraycopy(dirRay, 0, lastDirRay, 0, 3);
            // Rotate Ray from global coord sys to object local coord sys
            rayX = dirRay[0] * localX.getX() + dirRay[1] * localX.getY() + dirRay[2] * localX.getZ();
            rayY = dirRay[0] * localY.getX() + dirRay[1] * localY.getY() + dirRay[2] * localY.getZ();
            rayZ = dirRay[0] * localZ.getX() + dirRay[1] * localZ.getY() + dirRay[2] * localZ.getZ();

            raySq = rayX * rayX + rayY * rayY;
            // This is infinite when rayZ is 0. It is read only in the disc test, which requires
            // |rayZ| above the threshold.
            invRayZ = 1. / rayZ;
        }

        // if cone-like with finite height
        double topRadiusTmp = getTopRadius();
        double bottomRadiusTmp = getBottomRadius();
        double heightTmp = getHeight();

        // A radius difference at or below the threshold is treated as a cylinder.
        if (JavaMathAdapter.abs(topRadiusTmp - bottomRadiusTmp) > InternalConstants.DOUBLE_ZERO_THRESHOLD) {
            // totalHeight is the height of the full cone from which trunc was taken
            // z0cone is the z coord in the full cone from which trunc was taken
            // !!totalHeight is negative when top radius is larger!!
            double totalHeight;
            double z0cone;

            if (bottomRadiusTmp > topRadiusTmp) {
                // totalHeight is the apex height above the bottom. Example: bottom 2, top 1,
                // height 1 gives an apex at z = 2. z0cone is then z measured from the apex, and
                // the cone spans [-2, -1].
                totalHeight = heightTmp * bottomRadiusTmp / (bottomRadiusTmp - topRadiusTmp);
                z0cone = z0 - totalHeight;
                // if bottom radius is smaller than top radius
            } else {
                // The apex lies below the bottom, so both totalHeight and heightTmp become
                // negative. Example: top 2, bottom 1, height 1 gives totalHeight = -2 and
                // heightTmp = -1. Then z0cone = z0 + 1, and soluCheck accepts [1, 2].
                totalHeight = -topRadiusTmp * heightTmp / (topRadiusTmp - bottomRadiusTmp);
                heightTmp *= -1.;
                z0cone = z0 - totalHeight + heightTmp;
            }

            // inintialise angle component: tan(theta) = opp / adj
            // max used because have negative angle (totalHeight is negative)
            final double tanAngle = JavaMathAdapter.max(bottomRadiusTmp, topRadiusTmp) / totalHeight;

            // non-horizontal lines
            if (JavaMathAdapter.abs(rayZ) > InternalConstants.DOUBLE_ZERO_THRESHOLD) {

                double delta, b, aa;

                // Substitutes the line P0 + t·d into x² + y² = tan²·z², with z taken from the
                // apex. tanAngle is only used squared, so its sign does not matter.
                aa = raySq - tanAngle * tanAngle * rayZ * rayZ;

                b = 2. * (rayX * x0 + rayY * y0 - tanAngle * tanAngle * rayZ * z0cone);
                delta = x0 * x0 + y0 * y0 - tanAngle * tanAngle * z0cone * z0cone;

                // Roots of the double cone include the opposite nappe. soluCheck drops them by z
                // range.
                final double[] solutions = secondOrderSolver(aa, b, delta);

                final double[] solutionsZ = new double[solutions.length];
                for (int i = 0; i < solutions.length; i++) {
                    solutionsZ[i] = z0cone + solutions[i] * rayZ;
                }

                // Overwritten later only if the disc test succeeds. A cone hit is never cleared.
                intersects = soluCheck(solutionsZ, heightTmp, totalHeight);

                // horizontal lines
            } else {

                // z component is constant: check only x and y
                // trick is to place coord in center xy of cone: map of ray = origin of cone(so less calculation)
                // project ray on xy
                // compute projection scalar
                final double translatedRayX = x0 - rayX * (x0 * rayX + y0 * rayY) / raySq;
                final double translatedRayY = y0 - rayY * (x0 * rayX + y0 * rayY) / raySq;

                // A horizontal line stays at height z0cone. It hits if its closest approach to the
                // axis is within the cone radius |tan·z0cone| at that height.
                if (JavaMathAdapter.sqrt(translatedRayX * translatedRayX + translatedRayY * translatedRayY) <= JavaMathAdapter
                        .abs(tanAngle * z0cone)) {

                    intersects = soluCheck(z0cone, heightTmp, totalHeight);

                }
            }

            // cylinder-like
            // if difference between top and bottom radius is insignificant, do cylinder-like
        } else {
            double aa, b, delta;

            // A vertical ray makes aa and b near zero, so the solver returns no root. Such rays
            // are caught only by the disc test.
            aa = raySq;
            b = 2. * (rayX * x0 + rayY * y0);
            delta = x0 * x0 + y0 * y0 - bottomRadiusTmp * bottomRadiusTmp;

            final double[] solutions = secondOrderSolver(aa, b, delta);

            final double[] solutionsZ = new double[solutions.length];
            for (int i = solutions.length - 1; i >= 0; i--) {
                solutionsZ[i] = z0 + solutions[i] * rayZ;
            }
            // With a height within the threshold, soluCheck accepts nothing, so the walls are
            // never hit. Only the disc can be.
            intersects = soluCheck(solutionsZ, heightTmp, 0.);
        }

        // always check for disks
        // if there is no height, do disk
        if (JavaMathAdapter.abs(heightTmp) < InternalConstants.DOUBLE_ZERO_THRESHOLD) {
            // At zero height both discs coincide, so the wider one is used.
            bottomRadiusTmp = JavaMathAdapter.max(topRadiusTmp, bottomRadiusTmp);

        }
        // horizontal ray will not intersect disks
        if (JavaMathAdapter.abs(rayZ) > InternalConstants.DOUBLE_ZERO_THRESHOLD) {
            // project ray on xy
            // compute projection scalar cross product
            final double translatedRayX = x0 - rayX * z0 * invRayZ;
            // translatedRayX/Y is the point where the line crosses the local plane z = 0.
            final double translatedRayY = y0 - rayY * z0 * invRayZ;

            // case where it's inside bottom circle
            if (translatedRayX * translatedRayX + translatedRayY * translatedRayY <= bottomRadiusTmp * bottomRadiusTmp) {
                // Only the plane z = 0 is tested. It uses the bottom radius or, at zero height,
                // the larger radius.
                intersects = true;
            }
        }

        return intersects;
    }

    /**
     * Second order polynomial solver.
     * 
     * @param aa second order coefficient
     * @param b first order coefficient
     * @param delta constant value
     * @return the real solutions (none, one or two)
     */
    static double[] secondOrderSolver(final double aa, final double b, final double delta) {

        // Returns 0, 1 or 2 roots in no fixed order; callers only test whether any root is in
        // range. Discriminants within the threshold of zero count as one root.
        double[] solutions;

        if (JavaMathAdapter.abs(aa) > InternalConstants.DOUBLE_ZERO_THRESHOLD) {

            // delta is the constant term here, not the discriminant.
            final double det = b * b - 4. * aa * delta;

            // no solutions
            if (det < -InternalConstants.DOUBLE_ZERO_THRESHOLD) {
                solutions = new double[0];

                // two solutions
            } else if (det > InternalConstants.DOUBLE_ZERO_THRESHOLD) {

                solutions = new double[2];

                final double sqrtDet = JavaMathAdapter.sqrt(det);
                final double div = 1 / (2. * aa);

                solutions[0] = (-b + sqrtDet) * div;
                solutions[1] = (-b - sqrtDet) * div;

                // one solution
            } else {

                solutions = new double[1];

                solutions[0] = -b / (2. * aa);
            }

            // no 2nd order eq (linear equation case)
        } else if (JavaMathAdapter.abs(b) > InternalConstants.DOUBLE_ZERO_THRESHOLD) {

            // one solution
            solutions = new double[1];

            // When aa is near zero, the equation is linear: b·t + delta = 0.
            solutions[0] = -delta / b;

            // general case (no solutions)
        } else {
            solutions = new double[0];
        }
        return solutions;
    }

    /**
     * Checks the solutions.
     * 
     * @param solu array of potential intersection Z coordinates
     * @param truncHeight height of truncated cone
     * @param totalHeight height of full cone from which the truncated cone was taken
     * @return true for intersection
     */
    static boolean soluCheck(final double[] solu, final double truncHeight, final double totalHeight) {

        // Heights are relative to the apex; truncHeight's sign tells the cone orientation. A
        // truncHeight within the threshold of zero accepts nothing.
        boolean intersects = false;

        if (solu.length > 0) {
            for (double element : solu) {
                // lower truncCone case
                if (truncHeight > InternalConstants.DOUBLE_ZERO_THRESHOLD) {
                    // includes solutions
                    if (element >= -totalHeight && element <= -(totalHeight - truncHeight)) {
                        intersects = true;
                    }
                }

                // upper truncCone case
                if (truncHeight < InternalConstants.DOUBLE_ZERO_THRESHOLD) {
                    // includes solutions
                    if (element <= -totalHeight && element >= -(totalHeight - truncHeight)) {
                        intersects = true;
                    }
                }
            }
        }
        return intersects;
    }

    /**
     * Checks the solution.
     * 
     * @param _Z potential intersection Z coordinate
     * @param truncHeight height of truncated cone
     * @param totalHeight height of full cone from which the truncated cone was taken
     * @return true for intersection
     */
    static boolean soluCheck(final double _Z, final double truncHeight, final double totalHeight) {

        // Same interval rule as the array overload, for a single height.
        boolean intersects = false;

        // lower truncCone case
        if (truncHeight > InternalConstants.DOUBLE_ZERO_THRESHOLD) {
            // includes solutions
            if (_Z >= -totalHeight && _Z <= -(totalHeight - truncHeight)) {
                intersects = true;
            }
        }

        // upper truncCone case
        if (truncHeight < InternalConstants.DOUBLE_ZERO_THRESHOLD) {
            // includes solutions
            if (_Z <= -totalHeight && _Z >= -(totalHeight - truncHeight)) {
                intersects = true;
            }
        }
        return intersects;
    }

    @Override
    public Object clone() {
        // The constructor rebuilds the points from the radii. Position, rotation and id are then
        // applied on top.
        TruncatedCone newTc = new TruncatedCone(this.bottomRadius, this.topRadius, this.height);
        newTc.setPosition(this.position);
        newTc.setRotation(this.orientation, this.angle);
        newTc.setId(this.getId());
        return newTc;
    }

    /* getters / setters */
    @Override
    public TypeShape getTypeShape() {
        return TypeShape.TruncatedCone;
    }

    @Override
    public List<Vector3D> getPoints() {
        return points;
    }

    /**
     * Returns the top radius of the truncated cone.
     * 
     * @return value of the top radius.
     * @category getters
     */
    public double getTopRadius() {
        return topRadius;
    }

    /**
     * Modifies the top radius of the truncated cone.
     * 
     * @param topRadius : the top radius to set
     * @category setters
     */
    public void setTopRadius(final double topRadius) {
        // NaN passes this check and is stored as is.
        if (topRadius < 0.) {
            this.topRadius = 0.;
        } else {
            this.topRadius = topRadius;
        }
        // Rebuilds the points and local axes, replacing the points list.
        initShape();
    }

    /**
     * Returns the bottom radius of the truncated cone.
     * 
     * @return value of the bottom radius.
     * @category getters
     */
    public double getBottomRadius() {
        return bottomRadius;
    }

    /**
     * Modifies the bottom radius of the truncated cone.
     * 
     * @param newBottomRadius the new bottomRadius to set
     * @category setters
     */
    public void setBottomRadius(final double newBottomRadius) {
        if (newBottomRadius < 0.) {
            this.bottomRadius = 0.;
        } else {
            this.bottomRadius = newBottomRadius;
        }
        initShape();
    }

    /**
     * Returns the height of the truncated cone.
     * 
     * @return value of the height.
     * @category getters
     */
    public double getHeight() {
        return height;
    }

    /**
     * Modifies the height of the truncated cone.
     * 
     * @param newHeight the new height to set
     * @category setters
     */
    public void setHeight(final double newHeight) {
        if (newHeight < 0.) {
            this.height = 0.;
        } else {
            this.height = newHeight;
        }
        initShape();
    }

    @Override
    public double getMaxDimension() {
        // This is the distance from the mid-height axis point to each disc rim. Example: bottom 3,
        // top 1, height 8 gives max(5, 4.12) = 5.
        final double transTopDim = JavaMathAdapter.sqrt(topRadius * topRadius + getHeight() / 2
                * (getHeight() / 2));
        final double transBottomDim = JavaMathAdapter.sqrt(bottomRadius * bottomRadius + getHeight() / 2
                * (getHeight() / 2));
        final double maxDim = JavaMathAdapter.max(transBottomDim, transTopDim);
        return maxDim;
    }

    @Override
    public Color getDefaultColor() {
        return Color.MAGENTA;
    }

    @Override
    public Vector3D getCenterOfShape() {
        // Offsets the position by height/2 times orientation. A non-unit orientation scales the
        // offset by its norm.
        return new Vector3D(getPosition().getX(), getPosition().getY(), getPosition().getZ()).add(new Vector3D(height / 2,
            orientation));
    }

    /**
     * JiBX instance creation method
     * 
     * @param instance existing truncated cone instance, or null
     * @param context unmarshalling context
     * @return the given instance, or a new truncated cone if it was null
     * @throws JiBXException if an error occurs during unmarshalling
     */
    public static TruncatedCone JiBX_STELA_slib_binding_2_6_0_newinstance_3_0(final TruncatedCone instance,
                                                                              final UnmarshallingContext context)
        throws JiBXException {

        TruncatedCone inst = instance;
        if (inst == null) {
            // The factory supplies the instance only when JiBX passes none.
            inst = PrimitiveFactory.getNewTruncatedConeInstance();
        }
        return (inst);
    }

    /**
     * JiBX unmarshall method
     * 
     * @param instance truncated cone instance to unmarshall
     * @param context unmarshalling context
     * @return unmarshalled truncated cone
     * @throws JiBXException if an error occurs during unmarshalling
     */
    public static TruncatedCone JiBX_STELA_slib_binding_2_6_0_unmarshal_3_0(final TruncatedCone instance,
                                                                            final UnmarshallingContext context)
        throws JiBXException {

        context.pushTrackedObject(instance);

        // unmarshalling parent elements
        AbstractShape.JiBX_STELA_slib_binding_2_6_0_unmarshal_2_0(instance, context);

        // Fields are read in binding order: topRadius, bottomRadius, height. They are assigned
        // directly, with no clamping and no initShape call.
        instance.topRadius = context.parseElementDouble(null, "topRadius");

        instance.bottomRadius = context.parseElementDouble(null, "bottomRadius");

        instance.height = context.parseElementDouble(null, "height");

        // Pairs with pushTrackedObject above.
        context.popObject();
        return (instance);
    }

    /*
     * (non-Javadoc)
     * @see org.jibx.runtime.IUnmarshallable#unmarshal(org.jibx.runtime.IUnmarshallingContext)
     */
    @Override
    public void unmarshal(final IUnmarshallingContext context) throws JiBXException {
        // The name must match JiBX_getName and the binding's mapping.
        context.getUnmarshaller("fr.dordemex.los.stela.slib.model.object.shape.TruncatedCone").unmarshal(this, context);
    }

    /*
     * (non-Javadoc)
     * @see org.jibx.runtime.IMarshallable#JiBX_getName()
     */
    @Override
    public String JiBX_getName() {
        return "fr.dordemex.los.stela.slib.model.object.shape.TruncatedCone";
    }

    public String JiBX_className() {
        return "fr.dordemex.los.stela.slib.model.object.shape.TruncatedCone";
    }

    // STELA-SLIB BINDING VERSION 2.6.0 ///////////////////////////////////
    /**
     * JiBX marshall method
     * 
     * @param instance truncated cone instance to marshall
     * @param context marshalling context
     * @throws JiBXException if an error occurs during marshalling
     */
    public static void JiBX_STELA_slib_binding_2_6_0_marshal_3_0(final TruncatedCone instance,
                                                                 final MarshallingContext context) throws JiBXException {

        context.pushObject(instance);

        // marshalling parent elements
        AbstractShape.JiBX_STELA_slib_binding_2_6_0_marshal_2_0(instance, context);

        // This order must match the unmarshal methods, which read elements in sequence.
        context.element(0, "topRadius", Utility.serializeDouble(instance.topRadius))
            .element(0, "bottomRadius", Utility.serializeDouble(instance.bottomRadius))
            .element(0, "height", Utility.serializeDouble(instance.height));

        context.popObject();
    }

    /*
     * (non-Javadoc)
     * @see org.jibx.runtime.IMarshallable#marshal(org.jibx.runtime.IMarshallingContext)
     */
    @Override
    public void marshal(final IMarshallingContext context) throws JiBXException {
        context.getMarshaller("fr.dordemex.los.stela.slib.model.object.shape.TruncatedCone").marshal(this, context);
    }

    // STELA-SLIB BINDING VERSION 1.0.0 ///////////////////////////////////

    /**
     * JiBX unmarshall method
     * 
     * @param instance truncated cone instance to unmarshall
     * @param context unmarshalling context
     * @return unmarshalled truncated cone
     * @throws JiBXException if an error occurs during unmarshalling
     */
    public static TruncatedCone JiBX_STELA_slib_binding_1_0_0_unmarshal_3_0(final TruncatedCone instance,
                                                                            final UnmarshallingContext context)
        throws JiBXException {

        // Same element layout as binding 2.6.0. Only the parent call differs.
        context.pushTrackedObject(instance);

        // unmarshalling parent elements
        AbstractShape.JiBX_STELA_slib_binding_1_0_0_unmarshal_2_0(instance, context);

        instance.topRadius = context.parseElementDouble(null, "topRadius");

        instance.bottomRadius = context.parseElementDouble(null, "bottomRadius");

        instance.height = context.parseElementDouble(null, "height");

        context.popObject();
        return (instance);
    }

    /**
     * JiBX marshall method
     * 
     * @param instance truncated cone instance to marshall
     * @param context marshalling context
     * @throws JiBXException if an error occurs during marshalling
     */
    public static void JiBX_STELA_slib_binding_1_0_0_marshal_3_0(final TruncatedCone instance,
                                                                 final MarshallingContext context) throws JiBXException {

        context.pushObject(instance);

        // marshalling parent elements
        AbstractShape.JiBX_STELA_slib_binding_1_0_0_marshal_2_0(instance, context);

        // Order must match JiBX_STELA_slib_binding_1_0_0_unmarshal_3_0.
        context.element(0, "topRadius", Utility.serializeDouble(instance.topRadius))
            .element(0, "bottomRadius", Utility.serializeDouble(instance.bottomRadius))
            .element(0, "height", Utility.serializeDouble(instance.height));

        context.popObject();
    }

}
