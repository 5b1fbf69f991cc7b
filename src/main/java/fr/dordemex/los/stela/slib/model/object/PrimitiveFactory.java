/*
 * Builds new shape objects whose sizes all come from three fixed constants, so callers can get a
 * ready-made shape without choosing dimensions. Each static method constructs a fresh instance on
 * every call, so callers never share an object, and the factory keeps no state between calls.
 */
package fr.dordemex.los.stela.slib.model.object;

import fr.dordemex.los.stela.commons.model.mathematics.StelaVector;
import fr.dordemex.los.stela.slib.model.object.shape.Cuboid;
import fr.dordemex.los.stela.slib.model.object.shape.HollowedTruncatedCone;
import fr.dordemex.los.stela.slib.model.object.shape.Rectangle;
import fr.dordemex.los.stela.slib.model.object.shape.Sphere;
import fr.dordemex.los.stela.slib.model.object.shape.Triangle;
import fr.dordemex.los.stela.slib.model.object.shape.TriangleCoord;
import fr.dordemex.los.stela.slib.model.object.shape.TruncatedCone;

/**
 * Builds shapes with default sizes.
 */
public class PrimitiveFactory {
	
	/**
	 * Default size used for every dimension, e.g. a 10 by 10 rectangle or a sphere built with 10.
	 */
	private static final double DEFAULT_DIM = 10.;
	/**
	 * Used only as the y component of the second vector in getNewTriangleCoordInstance, which
	 * makes that vector twice as long as the default size.
	 */
	private static final double DEFAULT_DIM_TRIANGLE_COORD = 20.;
	/**
	 * Used only by getNewHollowedTruncatedConeInstance, as the fourth constructor argument after
	 * three DEFAULT_DIM values, giving the sizes 10, 10, 10 and 1.
	 */
	private static final double DEFAULT_THICKNESS = 1.;
	
	public static Sphere getNewSphereInstance(){
		Sphere newSphere = new Sphere(DEFAULT_DIM);
		return newSphere;
	}
	/**
	 * Both rectangle arguments are equal, so the default rectangle has the same two sizes.
	 */
	public static Rectangle getNewRectangleInstance(){
		Rectangle newRect = new Rectangle(DEFAULT_DIM, DEFAULT_DIM);
		return newRect;
	}
	
	public static Cuboid getNewCuboidInstance(){
		Cuboid newCubo = new Cuboid(DEFAULT_DIM, DEFAULT_DIM, DEFAULT_DIM);
		return newCubo;
	}
	
	public static Triangle getNewTriangleInstance(){
		Triangle newTri = new Triangle(DEFAULT_DIM, DEFAULT_DIM, DEFAULT_DIM);
		return newTri;
	}
	
	public static TriangleCoord getNewTriangleCoordInstance(){
		// Built from the vectors (10, 10, 0) and (0, 20, 0), both in the z = 0 plane.
		TriangleCoord newTriCoord = new TriangleCoord(new StelaVector(DEFAULT_DIM, DEFAULT_DIM, 0.0), new StelaVector(0.0, DEFAULT_DIM_TRIANGLE_COORD, 0.0));
		return newTriCoord;
	}
	
	public static TruncatedCone getNewTruncatedConeInstance(){
		TruncatedCone newTrun = new TruncatedCone(DEFAULT_DIM, DEFAULT_DIM, DEFAULT_DIM);
		return newTrun;
	}

	public static HollowedTruncatedCone getNewHollowedTruncatedConeInstance(){
		HollowedTruncatedCone newHollowed = new HollowedTruncatedCone(DEFAULT_DIM, DEFAULT_DIM, DEFAULT_DIM, DEFAULT_THICKNESS);
		return newHollowed;
	}
}
