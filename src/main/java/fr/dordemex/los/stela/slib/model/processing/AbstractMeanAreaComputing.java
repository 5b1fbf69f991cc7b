package fr.dordemex.los.stela.slib.model.processing;

import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.slib.model.object.ProjectionArea;
import fr.dordemex.los.stela.slib.model.object.shape.AbstractShape;
import fr.dordemex.los.stela.slib.model.scene.Scene;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.math3.geometry.euclidean.threed.Vector3D;

/**
 * The {@code AbstractMeanAreaComputing} implements the basic methods for computing the mean-area of a 3D scene. In
 * order to compute the scene's mean-area, different strategies are then implemented by deriving this abstract class.
 * 
 * The mean-area of a scene is obtained by averaging the projection area of the objects over a set of projection
 * directions. For each direction, each object is tested successively with ray-tracing methods.
 * 
 */
public abstract class AbstractMeanAreaComputing {

    /**
     * 
     * Percentage constant
     */
    private static final double PERCENT = 100.0;

    /**
     * Distance from the origin at which the projection-area is placed
     */
    protected final double distanceToCenter;

    /**
     * Projection-area for ray-tracing computation
     */
    protected ProjectionArea projArea;

    /**
     * Digital scene to compute
     */
    protected final Scene scene;

    /**
     * Maximal index for ray-tracing computation
     */
    private final int maxIndex;

    /**
     * Progression indicator of the computing
     */
    private int progress;

    /**
     * Interruption test of the ray-tracing. True for cancelling the computation.
     */
    private boolean cancelled = false;

    /**
     * Resolution of the projection-area in pixels per length unit².
     */
    private double absoluteResolution;

    /**
     * Matrix of the mean-area values. The matrix has 3 columns : reference ellipsoid spherical coordinates. Units are :
     * rad for the spherical coordinates and length unit² for the mean-area.
     */
    private List<double[]> areaMatrix;

    /**
     * List of the external-shapes with a translation so that the reference ellipsoid is centered on the origin point O.
     */
    private List<AbstractShape> translatedShapeList;

    /**
     * Constructor.
     */
    public AbstractMeanAreaComputing(final Scene scene) {
        // Scene to compute
        this.scene = scene;

        // This empty list only lasts until initProjArea, whose computeProjAreaDimension replaces
        // it with scene.translateScene().
        translatedShapeList = new ArrayList<AbstractShape>();

        // Initialization of the projection-area
        initProjArea();
        // This must come after initProjArea, since it reads the length set there. The length is
        // twice the largest shape reach, so the plane sits at four times that reach. For example,
        // a reach of 3 gives a length of 6 and a distance of 12.
        distanceToCenter = 2.0 * projArea.getLength();

        // Maximal index for ray-tracing computation
        maxIndex = projArea.getResLength();

    }

    /**
     * Initialization and calls to depending-classes methods for computing the mean-area.
     * 
     * @return The computed mean-area
     */
    public abstract double compute(final IProcessingFeedback feedee);

    /**
     * Cancels the mean-area's computation.
     */
    public synchronized void cancelCompute() {
        // Set under the object lock so that a computing thread, reading through
        // getComputeCancelled, sees the change made from another thread.
        cancelled = true;
    }

    /**
     * Test the interruption flag. True means that the mean-area computation must be cancelled One shall also test this
     * flag in the sub-methods in order to cancel the mean-area computation properly.
     * 
     * @return cancelled The interruption test flag.
     */
    public synchronized boolean getComputeCancelled() {
        return cancelled;
    }

    /**
     * Getter of the resolution of the projection area in pixels per length unit²
     * 
     * @return absoluteResolution
     */
    public double getAbsoluteResolution() {
        return absoluteResolution;
    }

    /**
     * The method that computes the mean-area of the scene in a give projection direction. The mean-area is obtained by
     * mean of an integration process which consists in using each pixel of the projection-area as a starting point for
     * ray-tracing in order to detect if a projection-ray intercepts one of the scene's objects.
     * 
     * @param totalNbOfPlanes total number of projection planes, used for the progression
     * @param currentPlaneIndex index (starting at 1) of the current projection plane
     * @param feedee object receiving the progression feedback
     * @return the mean-area of the scene in a give projection direction
     */
    protected final double computeOneDirection(
            final int totalNbOfPlanes,
            final int currentPlaneIndex,
            final IProcessingFeedback feedee) {

        // Counter of successful projection-rays in the integration process
        int shadowedPix = 0;
        // Dimension indices
        int i;
        int j;
        int k;

        // List of the external-shapes to compute around this direction
        AbstractShape[] list = getTranslatedShapeListAsArray();
        // List of external-shapes size
        int listSize = list.length;

        // Projection-area initialization
        double[] w = projArea.getW().toArray();
        double length = projArea.getLength();
        double resLength = projArea.getResLength();
        // Initialize the vectors
        double factor = length / (2.0 * resLength);
        Vector3D u = projArea.getU();
        Vector3D v = projArea.getV();

        // Initialization of the ray position (at the first pixel of the
        // projection-area)
        double[] posRay = new double[3];

        // Intersection between the ray and each object of the list is
        // tested (intersection test).
        double positionU;
        double positionV;

        // With cst and cst2, positionU = factor * (2i - 1 - N) is the centre of pixel i. For
        // factor 1 and N 3, i = 3, 2, 1 gives 2, 0, -2, so the centres are symmetric around the
        // plane's origin.
        final double cst = 2.0 * factor;
        final double cst2 = factor * (1.0 + resLength);

        int newProgress;
        double ratio;

        for (i = maxIndex; i >= 1; i--) {
            positionU = cst * i - cst2;

            for (j = maxIndex; j >= 1; j--) {

                // The sign is opposite to U, so j runs the other way, but it covers the same
                // symmetric set of centres.
                positionV = -cst * j + cst2;

                // Ray position
                posRay[0] = positionU * u.getX() + positionV * v.getX();
                posRay[1] = positionU * u.getY() + positionV * v.getY();
                posRay[2] = positionU * u.getZ() + positionV * v.getZ();

                // Intersection ray/External-Shapes
                for (k = listSize - 1; k >= 0; k--) {
                    // Intersection test successful (at least one intersection
                    // with external shape)
                    if (list[k].intersect(posRay, w)) {
                        shadowedPix++;
                        break;
                    }
                }
            }

            // The fraction is completed planes plus rows already done in this plane, over all
            // rows. With 4 planes and 100 rows, plane 2 after its first row (i = 100) gives
            // 100/400, which is 25%.
            ratio = (double) ((currentPlaneIndex - 1) * maxIndex + (maxIndex - i)) / (totalNbOfPlanes * maxIndex);
            newProgress = (int) JavaMathAdapter.round(PERCENT * ratio);

            // progress is a field kept across planes, so the reported percentage only rises.
            // feedee is called only when the rounded value grows, at most about 100 times in
            // total.
            if (newProgress > progress) {
                progress = newProgress;
                feedee.sendProgress(progress);
            }

            // Cancellation is tested once per row, not per pixel.
            if (getComputeCancelled()) {
                // breaks the scanning loop when the cancelCompute flag is set
                break;
            }

        }

        // One pixel's area is (length / N)². For a length of 6 and N 3, it is 4. The result is the
        // hit count times this area, or 0 once cancelled.
        double pixArea = projArea.getLength() / projArea.getResLength();
        pixArea *= pixArea;

        return getComputeCancelled() ? 0 : shadowedPix * pixArea;
    }

    /**
     * Compute the projection area for the scene.
     */
    private void initProjArea() {
        projArea = new ProjectionArea();

        /** compute the dimension of the actual projection area */
        double areaLength = computeProjAreaDimension();
        projArea.setLength(areaLength);

        /** compute the number of pixels for a line of the projection area. */
        int linearRes = computeLinearResolution(scene.getResolution());
        projArea.setResLength(linearRes);

        // This is N² / L². For N 3 and L 6 it gives 0.25 pixels per length unit².
        absoluteResolution = (linearRes * linearRes) / (areaLength * areaLength);
    }

    /**
     * Compute a meaningful dimension for the projection area.
     * 
     * @return the dimension for the projection area.
     */
    private double computeProjAreaDimension() {
        /** builds the list of the scene external shapes centered on the origin. */
        translatedShapeList = scene.translateScene();

        /**
         * while iterating on external shapes to identify the maximal shape "radius", compute the total dimension of the
         * area
         */
        double maxDimension = 0.0;
        double currentDim;

        for (AbstractShape shape : translatedShapeList) {
            Vector3D pos = shape.getCenterOfShape();

            // A shape's reach from the origin is the distance to its centre plus its max
            // dimension.
            currentDim = pos.getNorm() + shape.getMaxDimension();

            if (currentDim > maxDimension) {
                maxDimension = currentDim;
            }
        }

        // Doubling covers the span from -reach to +reach. An empty shape list gives a length of 0.
        return 2.0 * maxDimension;
    }

    /**
     * Compute the number of pixels on one side of the projection area
     * 
     * @return the number of pixels as the integer square root of the number of pixels for the whole projection area.
     *         The latter is computed as the smallest integer square larger than or equal to the initial resolution.
     * @param initRes
     */
    private int computeLinearResolution(final int initRes) {
        // This returns the ceiling of the square root, so the pixel count N² is at least initRes.
        // For example, 10000 gives 100 and 50 gives 8.
        final double x0sqrt = JavaMathAdapter.sqrt(initRes);
        final double x0sqrtFloor = JavaMathAdapter.floor(x0sqrt);
        int res;
        // The threshold lets a perfect square whose sqrt lands slightly above the integer keep
        // that integer. One landing slightly below still reaches it through floor + 1.
        if (x0sqrt - x0sqrtFloor < InternalConstants.DOUBLE_ZERO_THRESHOLD) {
            res = (int) JavaMathAdapter.round(x0sqrt);
        } else {
            res = (int) JavaMathAdapter.round(x0sqrtFloor + 1.0);
        }

        return res;
    }

    /**
     * Set the areaMatrix.
     * 
     * @param newAreaMatrix The new areaMatrix value.
     */
    protected void setAreaMatrix(final List<double[]> newAreaMatrix) {
        areaMatrix = newAreaMatrix;
    }

    /**
     * Get the areaMatrix.
     * 
     * @return The areaMatrix.
     */
    public List<double[]> getAreaMatrix() {
        return areaMatrix;
    }

    /**
     * Converts translatedShapeList in a AbstractShape[] type for time efficiency during intersection tests.
     * 
     * @return transShape An array of AbstractShape contained in translatedShapeList.
     */
    private AbstractShape[] getTranslatedShapeListAsArray() {
        // Indices are copied one to one, so the list order is kept.
        AbstractShape[] res = new AbstractShape[translatedShapeList.size()];

        for (int i = translatedShapeList.size() - 1; i >= 0; i--) {
            res[i] = translatedShapeList.get(i);
        }

        return res;
    }

    /**
     * Get the projArea.
     * 
     * @return The projArea.
     */
    public ProjectionArea getProjArea() {
        return projArea;
    }

}
