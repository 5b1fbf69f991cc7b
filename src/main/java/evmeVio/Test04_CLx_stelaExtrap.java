/*
 * Runs the default extrapolation with res 1 and checks the shapes and last-date values of the mean
 * parameter matrix and the transition matrix against references within 1e-15.
 */
package evmeVio;

import fr.dordemex.celestlab.celestlabx.stela.ExtrapolationResults;

import org.junit.Assert;
import org.junit.Test;

public class Test04_CLx_stelaExtrap extends EvmeVio {

	// ///////////////////////////////////////////////////////////////////
	// ///////////// STELA EXTRAP //////////////////////////////////////
	// ///////////////////////////////////////////////////////////////////

	@Test
	public void test01() throws Exception {

		// Stela INIT
		initStela();

		// propagation, periodic and secular terms amplitudes:
		final int N = delta_t.length;
		final double[] cjd = new double[delta_t.length];

		for (int k = 0; k < delta_t.length; k++) {
			cjd[k] = cjd0 + delta_t[k] / 86400.;
		}

		// The local res hides the inherited 0, so the results carry the transition matrix read
		// below.
		final int res = 1;

		final ExtrapolationResults results = CLx_stela_extrap(cjd0, x0, delta_t, params, res, ut1_tref, tt_tref);

		final double[][] x = results.getMeanParamMatrix();
		final double[][] dxd0 = results.getTransitionMatrix();
		
		
		// x has expected size
		final int[] refSizeX = { N, 6 };
		// With the inherited six offsets N is 6, so x must be 6 rows of 6 parameters, one row per
		// date.
		final int[] sizeX = { x.length, x[0].length };
		Assert.assertArrayEquals(refSizeX, sizeX);
		// x last vector has expected values
		final double[] refLastXMean = { 2.4678105500387188E7, 0.7159941098526391,
				0.0443800754952352, 0.08719530260688645, -0.0055546054906027076, 2.5790594717792454 };
		final double[] lastXMean = x[x.length - 1];
		Assert.assertArrayEquals(refLastXMean, lastXMean, 1.0e-15);

		// dx/d0 has expected size
		final int[] refSizeDXD0 = { 8 * N, 6 };
		// The transition matrix stacks an 8-row block per date, so it has 8 * 6 = 48 rows of 6
		// columns.
		final int[] sizeDXD0 = { dxd0.length, dxd0[0].length };
		Assert.assertArrayEquals(refSizeDXD0, sizeDXD0);
		/*
		 * dx/d0 at last date, for each Keplerian parameter
		 */
		final double[] refLastDXD0 = { 1.000077864006104, -6840.454859200101,
				22.433741370268145, -1.860787835304944, -2.116681560994656, 0.,
				-19.389238250566358, -0.01727409979800775, 3.832894414702818E-10,
				0.9823008318964213, -0.06070312557826661, 0.004174321861253984,
				0.0003623793065973905, 0., -2.232663534002051E-7, 6.425020257433617E-6,
				-6.167627747638436E-9, 0.3201959104799553, 0.9979168871145842,
				-0.06422255848551645, 0.001122066930166047, 0., 1.707908734792453E-8,
				-2.0146209341716E-5, 5.119786826521002E-11, -0.002757164835907894,
				0.0002855886984959203, 0.9981293894569562, 0.0666726338282749, 0.,
				-4.617907893342914E-10, -9.558121840892658E-7, 7.956731630955973E-10,
				-0.03317161059031133, -1.557156034483894E-4, -0.06209636636792283,
				0.997923633075648, 0., -3.909582836179465E-9, -8.280295632761558E-8,
				-8.567730298886578E-6, 0.5787963464841062, 3.89958308890305E-4,
				-0.1366120989182426, 2.228123807730368E-4, 1., 8.058555500135064E-5,
				3.601106637027925E-5 };
		final double[] lastDXD0 = new double[48];
		for (int i = 0; i < 6; i++) {
			for (int j = 0; j < 8; j++) {
				// Flattens the last block column by column. For N = 6 that block is rows 40 to 47,
				// and entry i * 8 + j takes row 40 + j of column i, so lastDXD0[8] is dxd0[40][1]
				// and the first eight values are column 0.
				lastDXD0[i * 8 + j] = dxd0[8 * (N - 1) + j][i]; // last block of 8 rows of dx/d0
			}
		}
		Assert.assertArrayEquals(refLastDXD0, lastDXD0, 1.0e-15);

	}


} // fin classe
