/*
 * Checks the four area cases of CLx_stela_area on one scene: a unit cuboid named Body at the
 * origin and a 1 by 1 rectangle named GS whose frame origin is at (0, -1, 0), both with z and x
 * axes along the frame axes. Each test rebuilds the scene, runs one case and compares the single
 * returned value with a reference within 0.01.
 */
package evmeVio;

import fr.dordemex.celestlab.celestlabx.area.AreaScene;

import org.junit.Assert;
import org.junit.Test;

public class Test01_CLx_stelaArea extends EvmeVio {

	// ////////////////////////////////////////////////////////////////
	// // AREA ///////////////////////////////////////////////////////
	// ////////////////////////////////////////////////////////////////

	String[] ids = { "Body", "GS" };

	String[] types = { "Cuboid", "Rectangle" };

	/**
	 * The rectangle row gives only two sizes and fills the third with NaN.
	 */
	double[][] dims = { { 1f, 1f, 1f },
			{ 1f, 1f, Double.NaN } };

	double[][] z_axis = { { 0., 0., 1. }, { 0., 0., 1. } };

	double[][] x_axis = { { 1., 0., 0. }, { 1., 0., 0. } };

	double[][] orig = { { 0., 0., 0. }, { 0., -1., 0. } };

	// /////////////////////////////////////////////////////////////////////
	// //////// FIX ////////////////////////////////////////////////////////
	// /////////////////////////////////////////////////////////////////////
	@Test
	public void test01() throws Exception {

		initStela();

		final AreaScene desc = new AreaScene();
		desc.setShapes(ids, types, dims);
		desc.setShapeFrames(z_axis, x_axis, orig);

		// Run Area
		final double[] ref = { 1.98 };		
		double[][] dirs = {{0, 0, 1}};
		// Fixed direction along +z; nbp is 0 and the rotation arguments are null because the fix
		// case reads only dirs.
		double[] res = CLx_stela_area(desc, Typ.fix, dirs, 0, null, null, null, null);		

		// check
		Assert.assertArrayEquals(ref, res, 0.01);

	} 
	
	
	// /////////////////////////////////////////////////////////////////////
	// //////// TUMB ////////////////////////////////////////////////////////
	// /////////////////////////////////////////////////////////////////////
	@Test
	public void test02() throws Exception {
		initStela();
		final AreaScene desc = new AreaScene();
		desc.setShapes(ids, types, dims);
		desc.setShapeFrames(z_axis, x_axis, orig);

		// Run Area
		final double[] ref = { 1.84 };
		int nbp = 100;
		// The tumbling case uses only nbp, here 100, so dirs and the rest are null.
		double[] res = CLx_stela_area(desc, Typ.tumb, null, nbp, null, null, null, null);		
		// check
		Assert.assertArrayEquals(ref, res, 0.01);
	} 
	
	
	// /////////////////////////////////////////////////////////////////////
	// //////// SPIN ///////////////////////////////////////////////////////
	// /////////////////////////////////////////////////////////////////////
	@Test
	public void test03() throws Exception {
		
		initStela();
		final AreaScene desc = new AreaScene();
		desc.setShapes(ids, types, dims);
		desc.setShapeFrames(z_axis, x_axis, orig);

		// Run Area
		final double[] ref = { 1.26 };
		int nbp = 100;
		double[][] axis = {{0, 0, 1}};
		double[][] dirs = {{1, 0, 0}};

		// Spin axis z with direction x; the wrapper passes dirs, axis and nbp to computeSpinning.
		double[] res = CLx_stela_area(desc, Typ.spin, dirs, nbp, null, axis, null, null);

		// check
		Assert.assertArrayEquals(ref, res, 0.01);
	} 

	
	// /////////////////////////////////////////////////////////////////////
	// //////// FIXR ///////////////////////////////////////////////////////
	// /////////////////////////////////////////////////////////////////////
	@Test
	public void test04() throws Exception {
		
		initStela();
		final AreaScene desc = new AreaScene();
		desc.setShapes(ids, types, dims);
		desc.setShapeFrames(z_axis, x_axis, orig);

		// Run Area
		final double[] ref = { 1.98 };
		
		double[][] dirs = {{1, 0, 0}};
		// The local ids hides the field, so only the shape named GS is rotated, by pi/2 about the
		// y axis through the origin, before the area along x is computed.
		String[] ids = {"GS"};
		final double[][] axis = { { 0., 1., 0. } };
		final double[] angs = { Math.PI/2. };
		final double[][] cens = { { 0., 0., 0. } };

		double[] res = CLx_stela_area(desc, Typ.fixr, dirs, 0, ids, axis, angs, cens);		

		// check
		Assert.assertArrayEquals(ref, res, 0.01);
		
	} 
	
	
	
	
} // fin classe
