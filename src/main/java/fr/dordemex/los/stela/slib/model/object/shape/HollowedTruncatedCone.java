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
 * Class representing a hollowed truncated cone.
 *
 */
public class HollowedTruncatedCone extends AbstractShape implements IUnmarshallable, IMarshallable
{
    /** Upper bound of the angle (rad) when drawing points. */
    private static final double MAX_POINTS = 2.0 * Math.PI;
    /** Step of rad from each point of draw. */
    private static final double STEP_POINT = 0.02;
    /** Upper radius. */
    private double topRadius;
    /** Bottom radius. */
    private double bottomRadius;
    /** The height of overall the cone. */
    private double height;
    /** The thickness of cone wall. */
    private double thickness;
    /** Local X axis vector. */
    private Vector3D localX;
    /** Local Y axis vector. */
    private Vector3D localY;
    /** Local Z axis vector. */
    private Vector3D localZ;
    /** Internal value of the last ray direction. */
    private double[] lastDirRay = new double[3];
    /** Inverse of the ray in the Z-axis. */
    private double invRayZ;
    /** Squared norm of the ray projected on the local XY plane. */
    private double raySq;
    /** Ray in local frame (x component). */
    private double rayX;
    /** Ray in local frame (y component). */
    private double rayY;
    /** Ray in local frame (z component). */
    private double rayZ;

    /**
     * Constructor.
     *
     * @param _bottomRadius
     *            Bottom radius.
     * @param _topRadius
     *            Top radius.
     * @param _height
     *            Cone height.
     * @param _thickness
     *            Cone thickness.
     */
    public HollowedTruncatedCone( final double _bottomRadius, final double _topRadius, final double _height, final double _thickness )
    {
        // Values are stored without the clamping the setters apply, so negative dimensions pass
        // through unchanged here.
        this.topRadius = _topRadius;
        this.bottomRadius = _bottomRadius;
        this.height = _height;
        this.thickness = _thickness;
        initShape();
        setColor( getDefaultColor() );
    }

    @Override
    public void initShape()
    {

        // Points form four rings in this order: outer bottom at z = 0, outer top at z = height,
        // inner bottom, inner top. The inner rings use the radius minus the thickness. With a 0.02
        // rad step below 2π, each ring has about 315 points.
        this.points = new ArrayList<>();
        for ( double i = 0.0; i < MAX_POINTS; i += STEP_POINT )
        {
            this.points.add( new Vector3D( bottomRadius * JavaMathAdapter.cos( i ), bottomRadius * JavaMathAdapter.sin( i ), 0.0 ) );
        }
        for ( double i = 0.0; i < MAX_POINTS; i += STEP_POINT )
        {
            this.points.add( new Vector3D( topRadius * JavaMathAdapter.cos( i ), topRadius * JavaMathAdapter.sin( i ), height ) );
        }
        for ( double i = 0.0; i < MAX_POINTS; i += STEP_POINT )
        {
            this.points.add( new Vector3D( ( bottomRadius - thickness ) * JavaMathAdapter.cos( i ), ( bottomRadius - thickness ) * JavaMathAdapter.sin( i ), 0.0 ) );
        }
        for ( double i = 0.0; i < MAX_POINTS; i += STEP_POINT )
        {
            this.points.add( new Vector3D( ( topRadius - thickness ) * JavaMathAdapter.cos( i ), ( topRadius - thickness ) * JavaMathAdapter.sin( i ), height ) );
        }

        // The local frame below is rebuilt on every call, so each setter that calls this method
        // refreshes the frame used by intersect.
        applyTransformationOnShape();

        // We compute a local frame based on the orientation of the
        // hollowed truncated cone with respect to the canonical frame
        if ( this.orientation.getNorm() > InternalConstants.DOUBLE_ZERO_THRESHOLD )
        {
            // Local Z follows the orientation. When the orientation is close to zero length it
            // cannot be normalised, so the else branch falls back to fixed axes.
            this.localZ = this.orientation.normalize();
            this.localX = computeLocalX( this.localZ );
            // Z × X completes the frame from the two axes already set.
            this.localY = Vector3D.crossProduct( localZ, localX );
        }
        else
        {
            this.localX = new Vector3D( 1, 0, 0 );
            this.localY = new Vector3D( 0, 1, 0 );
            this.localZ = getOriginVector();
        }
        this.lastDirRay = new double[] { Double.NaN, Double.NaN, Double.NaN };

    }

    /**
     * Compute the local axis used locally to ray trace.
     * 
     * @param zAxis
     *            Z local vector.
     * @return local X axis
     */
    private Vector3D computeLocalX( final Vector3D zAxis )
    {
        final Vector3D origX = new Vector3D( 1, 0, 0 );
        // Rotation that maps the origin vector onto the requested Z axis. Local X is the image of
        // the canonical X under this rotation.
        final Rotation rot1 = new Rotation( getOriginVector(), zAxis );
        final Vector3D localXaxis = rot1.applyTo( origX );
        return localXaxis;
    }

    /**
     * Checks whether the given ray intersects the shape.
     *
     * @param ray The ray to evaluate.
     */
    @Override
    public boolean intersect( final Ray ray )
    {
        return intersect( ray.getPositionDbArray(), ray.getOrientationDbArray() );
    }

    /**
     * Checks whether the ray defined by a position and a direction intersects the shape.
     * 
     * @param posRay position of the ray
     * @param dirRay direction of the ray
     */
    @Override
    public boolean intersect( final double[] posRay, final double[] dirRay )
    {

        boolean intersects = false; // result of test is false by default

        // Ray origin relative to the shape position, then projected onto the local axes, so the
        // cone is tested with its base at z = 0 and its axis along Z.
        final double[] diff = { posRay[0] - getXPosition(), posRay[1] - getYPosition(), posRay[2] - getZPosition() };

        final double x0 = diff[0] * localX.getX() + diff[1] * localX.getY() + diff[2] * localX.getZ();
        final double y0 = diff[0] * localY.getX() + diff[1] * localY.getY() + diff[2] * localY.getZ();
        final double z0 = diff[0] * localZ.getX() + diff[1] * localZ.getY() + diff[2] * localZ.getZ();

        // The projected direction and its derived terms are recomputed only when the direction
        // changes, so successive rays with the same direction reuse them.
        if ( ( dirRay[0] != lastDirRay[0] ) || ( dirRay[1] != lastDirRay[1] ) || ( dirRay[2] != lastDirRay[2] ) )
        {
            System.arraycopy( dirRay, 0, lastDirRay, 0, 3 );
            rayX = dirRay[0] * localX.getX() + dirRay[1] * localX.getY() + dirRay[2] * localX.getZ();
            rayY = dirRay[0] * localY.getX() + dirRay[1] * localY.getY() + dirRay[2] * localY.getZ();
            rayZ = dirRay[0] * localZ.getX() + dirRay[1] * localZ.getY() + dirRay[2] * localZ.getZ();
            raySq = rayX * rayX + rayY * rayY;
            // This may be infinite when rayZ is zero. It is only read below behind the rayZ
            // threshold checks.
            invRayZ = 1 / rayZ;
        }

        double heightTmp = getHeight();
        if ( JavaMathAdapter.abs( topRadius - bottomRadius ) > InternalConstants.DOUBLE_ZERO_THRESHOLD )
        {
            double totalHeight;
            double z0cone;
            if ( bottomRadius > topRadius )
            {
                // Height of the full cone from base to apex. Example: bottom 3, top 1, height 2
                // gives 2·3/2 = 3, so the apex is at z = 3 and z0cone puts it at the origin.
                totalHeight = heightTmp * bottomRadius / ( bottomRadius - topRadius );
                z0cone = z0 - totalHeight; // we move frame to evaluate original cone equation with (0,0,0) as minimal point
            }
            else
            {
                // Case where the cone opens upward. Example: top 3, bottom 1, height 2 gives
                // totalHeight = -3 and heightTmp = -2, so z0cone = z0 + 1 and the apex at z = -1
                // moves to the origin.
                totalHeight = -topRadius * heightTmp / ( topRadius - bottomRadius );
                heightTmp *= -1.0;
                z0cone = z0 - totalHeight + heightTmp; // we move frame to evaluate original cone equation with (0,0,0) as
                                                       // minimal point
            }

            // The sign follows totalHeight, but only its square enters the quadratic. In the
            // flat-ray branch the product is taken in absolute value.
            final double tanAngle = JavaMathAdapter.max( bottomRadius, topRadius ) / totalHeight; // tangent of the cone half-angle

            // cone equation in local reference system
            // x² + y² = (tanAngle * z)²
            if ( JavaMathAdapter.abs( rayZ ) > InternalConstants.DOUBLE_ZERO_THRESHOLD )
            {

                // Coefficients of the quadratic in the ray parameter, from substituting the ray
                // into x² + y² = (tanAngle·z)².
                final double termA = raySq - tanAngle * tanAngle * rayZ * rayZ;
                final double termB = 2.0 * ( rayX * x0 + rayY * y0 - tanAngle * tanAngle * rayZ * z0cone );
                final double termC = x0 * x0 + y0 * y0 - tanAngle * tanAngle * z0cone * z0cone;

                final double[] solutions = TruncatedCone.secondOrderSolver( termA, termB, termC );
                final double[] solutionsZ = new double[solutions.length];
                for ( int i = 0; i < solutions.length; i++ )
                {
                    solutionsZ[i] = z0cone + solutions[i] * rayZ;
                }
                intersects = TruncatedCone.soluCheck( solutionsZ, heightTmp, totalHeight );
            }
            else
            {
                // The ray is nearly perpendicular to the axis, so z stays at z0cone. The code
                // compares the ray's closest approach to the axis in the XY plane with the cone
                // radius at that height.
                final double temp = ( x0 * rayX + y0 * rayY ) / raySq;
                final double x2 = x0 - temp * rayX;
                final double y2 = y0 - temp * rayY;
                if ( JavaMathAdapter.sqrt( x2 * x2 + y2 * y2 ) <= JavaMathAdapter.abs( tanAngle * z0cone ) )
                {
                    intersects = TruncatedCone.soluCheck( z0cone, heightTmp, totalHeight );
                }
            }
        }
        else
        {
            // With equal radii the surface is a cylinder. Only the XY components enter, and
            // bottomRadius is the radius.
            final double termB = 2.0 * ( rayX * x0 + rayY * y0 );
            final double termC = x0 * x0 + y0 * y0 - bottomRadius * bottomRadius;

            final double[] solutions = TruncatedCone.secondOrderSolver( raySq, termB, termC );
            final double[] solutionsZ = new double[solutions.length];
            for ( int i = solutions.length - 1; i >= 0; i-- )
            {
                solutionsZ[i] = z0 + solutions[i] * rayZ;
            }
            intersects = TruncatedCone.soluCheck( solutionsZ, heightTmp, 0 );
        }

        // The lateral tests above use only the outer wall radii. The thickness matters only in the
        // end-cap checks below, which run only when the lateral test found nothing.
        if ( !intersects )
        {
            if ( JavaMathAdapter.abs( rayZ ) > InternalConstants.DOUBLE_ZERO_THRESHOLD )
            {
                // Base cap at z = 0: a hit counts only on the ring between bottomRadius -
                // thickness and bottomRadius.
                final double t = -z0 * invRayZ; // compute solution for z = 0
                final double tRayX = x0 + t * rayX;
                final double tRayY = y0 + t * rayY;
                // check if intersects radius outer cone
                final boolean intersectOuterRadius = tRayX * tRayX + tRayY * tRayY <= bottomRadius * bottomRadius;
                // check if solution in inner radius to discard it (not in matter)
                final boolean intersectInnerRadius = tRayX * tRayX + tRayY * tRayY <= ( bottomRadius - thickness ) * ( bottomRadius - thickness );
                intersects = intersectOuterRadius && ( !intersectInnerRadius );
            }
            // Top cap at z = height, tested only if the base cap missed. Both caps are skipped for
            // rays parallel to them.
            if ( JavaMathAdapter.abs( rayZ ) > InternalConstants.DOUBLE_ZERO_THRESHOLD && !intersects )
            {
                final double t = ( ( height - z0 ) * invRayZ ); // compute solution for z = height
                final double tRayX = x0 + t * rayX;
                final double tRayY = y0 + t * rayY;
                // check if intersects radius outer cone
                final boolean intersectOuterRadius = tRayX * tRayX + tRayY * tRayY <= topRadius * topRadius;
                // check if solution in inner radius to discard it (not in matter)
                final boolean intersectInnerRadius = tRayX * tRayX + tRayY * tRayY <= ( topRadius - thickness ) * ( topRadius - thickness );
                intersects = intersectOuterRadius && ( !intersectInnerRadius );
            }
        }

        return intersects;
    }

    @Override
    public Object clone()
    {
        // The copy is rebuilt from the dimensions, so its points are recomputed rather than
        // shared. Position, rotation and id are then copied across.
        final HollowedTruncatedCone newTc = new HollowedTruncatedCone( bottomRadius, topRadius, height, thickness );
        newTc.setPosition( position );
        newTc.setRotation( orientation, angle );
        newTc.setId( getId() );

        return newTc;
    }

    @Override
    public TypeShape getTypeShape()
    {
        return TypeShape.HollowedTruncatedCone;
    }

    @Override
    public List<Vector3D> getPoints()
    {
        return points;
    }

    /**
     * @return the top radius of the hollowed truncated cone.
     */
    public double getTopRadius()
    {
        return this.topRadius;
    }

    /**
     * Sets hollowed truncated cone new radius top.
     * 
     * @param topRadius
     *            hollowed truncated cone top radius
     */
    public void setTopRadius( final double topRadius )
    {
        // Negative values are clamped to 0, and the shape and local frame are rebuilt.
        if ( topRadius < 0 )
        {
            this.topRadius = 0;
        }
        else
        {
            this.topRadius = topRadius;
        }
        initShape();
    }

    /**
     * @return the bottom radius of the hollowed truncated cone.
     */
    public double getBottomRadius()
    {
        return this.bottomRadius;
    }

    /**
     * Sets a new radius to hollowed truncated cone.
     * 
     * @param newBottomRadius
     *            hollowed truncated cone new radius
     */
    public void setBottomRadius( final double newBottomRadius )
    {
        if ( newBottomRadius < 0 )
        {
            this.bottomRadius = 0;
        }
        else
        {
            this.bottomRadius = newBottomRadius;
        }
        initShape();
    }

    /**
     * @return the height of hollowed truncated cone.
     */
    public double getHeight()
    {
        return this.height;
    }

    /**
     * @param newHeight
     *            Sets hollowed truncated cone new height.
     */
    public void setHeight( final double newHeight )
    {
        if ( newHeight < 0 )
        {
            this.height = 0;
        }
        else
        {
            this.height = newHeight;
        }
        initShape();
    }

    /**
     * @return the thickness of hollowed truncated cone.
     */
    public double getThickness()
    {
        return this.thickness;
    }

    /**
     * Sets a new thickness to hollowed truncated cone.
     * 
     * @param newThickness
     *            thickness
     */
    public void setThickness( final double newThickness )
    {
        if ( newThickness < 0 )
        {
            this.thickness = 0;
        }
        else
        {
            this.thickness = newThickness;
        }
        initShape();
    }

    @Override
    public double getMaxDimension()
    {
        // Distance from the axis point at mid-height to the rim of each end. Example: radius 3 and
        // height 2 give √(9 + 1) ≈ 3.16. The larger of the two ends is returned.
        final double transTopDim = JavaMathAdapter.sqrt( topRadius * topRadius + ( height / 2 ) * ( height / 2 ) );
        final double transBottomDim = JavaMathAdapter.sqrt( bottomRadius * bottomRadius + ( height / 2 ) * ( height / 2 ) );
        final double maxDim = JavaMathAdapter.max( transBottomDim, transTopDim );
        return maxDim;
    }

    @Override
    public Color getDefaultColor()
    {
        return Color.ORANGE;
    }

    @Override
    public Vector3D getCenterOfShape()
    {
        // Position plus height/2 times the orientation vector. This is the mid-height point on the
        // axis only when the orientation has unit length.
        return new Vector3D( getPosition().getX(), getPosition().getY(), getPosition().getZ() ).add( new Vector3D( height / 2, orientation ) );
    }

public static final String JiBX_bindingList = "|fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_3_1_0Factory|";
public static HollowedTruncatedCone JiBX_STELA_slib_binding_3_1_0_newinstance_3_0(HollowedTruncatedCone cone, UnmarshallingContext ctx) throws JiBXException {
    if (cone == null) {
        // Without a supplied target, the factory creates the instance.
        cone = PrimitiveFactory.getNewHollowedTruncatedConeInstance();
    }
    return cone;
}

public static HollowedTruncatedCone JiBX_STELA_slib_binding_3_1_0_unmarshal_3_0(HollowedTruncatedCone cone, UnmarshallingContext ctx) throws JiBXException {
    // The inherited shape fields are read first, then the four dimensions in the same order that
    // marshal writes them. The fields are assigned directly, so initShape is not run here.
    ctx.pushTrackedObject(cone);
    AbstractShape.JiBX_STELA_slib_binding_2_6_0_unmarshal_2_0(cone, ctx);
    cone.topRadius = ctx.parseElementDouble(null, "topRadius");
    cone.bottomRadius = ctx.parseElementDouble(null, "bottomRadius");
    cone.height = ctx.parseElementDouble(null, "height");
    cone.thickness = ctx.parseElementDouble(null, "thickness");
    ctx.popObject();
    return cone;
}

public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
    ctx.getUnmarshaller("fr.dordemex.los.stela.slib.model.object.shape.HollowedTruncatedCone").unmarshal(this, ctx);
}

public String JiBX_getName() {
    return "fr.dordemex.los.stela.slib.model.object.shape.HollowedTruncatedCone";
}

public String JiBX_className() {
    return "fr.dordemex.los.stela.slib.model.object.shape.HollowedTruncatedCone";
}

public static void JiBX_STELA_slib_binding_3_1_0_marshal_3_0(HollowedTruncatedCone cone, MarshallingContext ctx) throws JiBXException {
    // The inherited shape fields are written first, then the element order must stay matched to
    // the unmarshal order.
    ctx.pushObject(cone);
    AbstractShape.JiBX_STELA_slib_binding_2_6_0_marshal_2_0(cone, ctx);
    ctx.element(0, "topRadius", Utility.serializeDouble(cone.topRadius))
      .element(0, "bottomRadius", Utility.serializeDouble(cone.bottomRadius))
      .element(0, "height", Utility.serializeDouble(cone.height))
      .element(0, "thickness", Utility.serializeDouble(cone.thickness));
    ctx.popObject();
}

@Override
public void marshal(IMarshallingContext ctx) throws JiBXException {
    ctx.getMarshaller("fr.dordemex.los.stela.slib.model.object.shape.HollowedTruncatedCone").marshal(this, ctx);
}

}
