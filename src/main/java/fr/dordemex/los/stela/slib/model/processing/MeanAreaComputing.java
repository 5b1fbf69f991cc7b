package fr.dordemex.los.stela.slib.model.processing;

import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.slib.model.object.ProjectionArea;
import fr.dordemex.los.stela.slib.model.object.shape.StelaShape;
import fr.dordemex.los.stela.slib.model.scene.Scene;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.math3.geometry.euclidean.threed.Vector3D;

public abstract class MeanAreaComputing {

    /**
     * Percent value
     */
    private static final double PERCENT = 100.0;

    /**
     * The distance to the center
     */
    protected final double distanceToCenter;

    /**
     * The scene
     */
    protected final Scene scene;

    /**
     * The projection area
     */
    protected ProjectionArea projArea;

    /**
     * The maximum index
     */
    private final int maxIndex;

    /**
     * The current progress
     */
    private int progress;

    /**
     * Whether the computation has been cancelled
     */
    private boolean cancelled = false;

    /**
     * The computed absolute resolution
     */
    private double absoluteResolution;

    private List<double[]> areaMatrix;

    private List<StelaShape> translatedShapeList;

    /**
     * initProjArea must run first, because distanceToCenter and maxIndex read projArea.
     */
    public MeanAreaComputing(final Scene scene) {
	this.scene = scene;
	this.translatedShapeList = new ArrayList<>();
	// Initializes projection area
	initProjArea();
	// The distance to center
	distanceToCenter = 2.0 * projArea.getLength();
	// Computes the index max
	this.maxIndex = projArea.getResLength();
    }

    /**
     * Computes the surface
     * 
     * @param feedee
     *            IProcessingFeedback
     * @return double
     */
    public abstract double compute(IProcessingFeedback feedee);

    /**
     * Cancel computation
     */
    public synchronized void cancelCompute() {
	// Synchronized so a cancel from another thread is seen by the computing loop.
	cancelled = true;
    }

    /**
     * Tells whether the computation has been cancelled
     * 
     * @return boolean
     */
    public synchronized boolean getComputeCancelled() {
	return cancelled;
    }

    /**
     * Returns the absolute resolution
     * 
     * @return double
     */
    public double getAbsoluteResolution() {
	return absoluteResolution;
    }

    /**
     * Computes the area in one direction
     * 
     * @param totalNbOfPlanes
     *            the total number of planes
     * @param currentPlaneIndex
     *            the current plane index
     * @param feedee
     *            IProcessingFeedback
     * 
     * @return double
     */
    protected final double computeOneDirection(final int totalNbOfPlanes, final int currentPlaneIndex,
	    final IProcessingFeedback feedee) {

	int shadowedPix = 0;

	final StelaShape[] list = getTranslatedShapeListAsArray();

	final int listSize = list.length;

	final double[] w = projArea.getW().toArray();

	final double length = projArea.getLength();
	final double resLength = projArea.getResLength();

	// Half the pixel size, so rays go through pixel centres: with length 4 and resLength 2, factor
	// is 1 and positions are -1 and +1.
	final double factor = length / (2.0 * resLength);

	final Vector3D u = projArea.getU();
	final Vector3D v = projArea.getV();

	final double[] posRay = new double[3];

	final double cst = 2.0 * factor;

	final double cst2 = factor * (1.0 + resLength);

	double positionU;
	double positionV;

	// Main loop
	for (int i = maxIndex; i >= 1; i--) {
	    // i from 1 to maxIndex gives centres from -length/2 + factor up to length/2 - factor.
	    positionU = cst * i - cst2;
	    for (int j = maxIndex; j >= 1; j--) {
		// V runs the opposite way to U over the same centres; j = 1 gives the largest value.
		positionV = -cst * j + cst2;

		// x
		posRay[0] = positionU * u.getX() + positionV * v.getX();
		// y
		posRay[1] = positionU * u.getY() + positionV * v.getY();
		// z
		posRay[2] = positionU * u.getZ() + positionV * v.getZ();

		for (int k = listSize - 1; k >= 0; k--) {
		    // Stop at the first shape hit so overlapping shapes count a pixel only once.
		    if (list[k].intersect(posRay, w)) {
			shadowedPix++;
			break;
		    }
		}
	    }
	    // Manages the progress bar
	    final double ratio = ((currentPlaneIndex - 1) * maxIndex + (maxIndex - i))
		    / (double) (totalNbOfPlanes * maxIndex);
	    final int newProgress = (int) JavaMathAdapter.round(PERCENT * ratio);
	    // Only increases are sent, and progress is never reset, so a lower value from a later call
	    // is not reported.
	    if (newProgress > this.progress) {
		this.progress = newProgress;
		feedee.sendProgress(this.progress);
	    }
	    // Cancellation is checked once per row, and a cancelled run returns 0.0.
	    if (getComputeCancelled()) {
		break; // break out of the for loop
	    }
	}
	// The multiplying factor
	double pixArea = projArea.getLength() / projArea.getResLength();
	// Pixel area is the squared pixel side (length / resLength).
	pixArea *= pixArea;
	// Computes the area
	return getComputeCancelled() ? 0.0 : shadowedPix * pixArea;
    }

    /**
     * Initializes the projection area
     */
    private void initProjArea() {
	projArea = new ProjectionArea();
	// Computes the area length
	final double areaLength = computeProjAreaDimension();
	projArea.setLength(areaLength);
	// Computes linear resolution from area resolution
	final int linearRes = computeLinearResolution(scene.getResolution());
	projArea.setResLength(linearRes);
	// Computes the absolute resolution
	absoluteResolution = (linearRes * linearRes) / (areaLength * areaLength);
    }

    /**
     * Computes ProjectionArea length
     *
     * @return double
     */
    private double computeProjAreaDimension() {
	double maxDimension = 0.0;
	final List<StelaShape> tShapeList = scene.translateScene();
	translatedShapeList = tShapeList;
	for (final StelaShape shape : tShapeList) {
	    final Vector3D pos = shape.getCenterOfShape();
	    // A shape's centre distance from the origin plus its largest dimension bounds it, so a
	    // square twice the largest bound covers every shape. An empty list gives length 0.
	    final double currentDim = pos.getNorm() + shape.getMaxDimension();
	    maxDimension = (currentDim > maxDimension) ? currentDim : maxDimension;
	}
	return 2.0 * maxDimension;
    }

    /**
     * Compute the linear resolution from area resolution
     * 
     * @param initRes
     *            the area resolution
     * @return int
     */
    private int computeLinearResolution(final int initRes) {
	final double x0sqrt = JavaMathAdapter.sqrt(initRes);
	final double x0sqrtFloor = JavaMathAdapter.floor(x0sqrt);
	final int res;
	// Rounds the square root up unless it is within the threshold of an integer: 100 gives 10 and
	// 101 gives 11.
	if ((x0sqrt - x0sqrtFloor) < InternalConstants.DOUBLE_ZERO_THRESHOLD) {
	    res = (int) JavaMathAdapter.round(x0sqrt);
	} else {
	    res = (int) JavaMathAdapter.round(x0sqrtFloor + 1.0);
	}
	return res;
    }

    /**
     * @param newAreaMatrix
     *            the areaMatrix to set
     */
    protected void setAreaMatrix(final List<double[]> newAreaMatrix) {
	this.areaMatrix = newAreaMatrix;
    }

    /**
     * @return the areaMatrix
     */
    public List<double[]> getAreaMatrix() {
	return areaMatrix;
    }

    /**
     * Gets the translated ShapeList as an array
     * 
     * @return StelaShape[]
     */
    private StelaShape[] getTranslatedShapeListAsArray() {
	final StelaShape[] res = new StelaShape[translatedShapeList.size()];
	for (int i = (translatedShapeList.size()) - 1; i >= 0; i--) {
	    res[i] = translatedShapeList.get(i);
	}
	return res;
    }

}
