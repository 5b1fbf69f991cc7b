/*
 * Propagates the default state over ten days in daily steps and feeds the resulting mean parameter
 * rows, with their dates, into CLx_stela_deriv. The derivative row at the last date is then
 * checked against a reference within 1e-15.
 */
package evmeVio;

import fr.dordemex.celestlab.celestlabx.stela.Extrapolation;
import fr.dordemex.celestlab.celestlabx.stela.ExtrapolationResults;

import org.junit.Assert;
import org.junit.Test;

public class Test03_CLx_stelaDeriv extends EvmeVio {

	// ///////////////////////////////////////////////////////////////////
	// ///////////// TEST EXTRAPOLATION res = 0 ////////////////////////////
	// ///////////////////////////////////////////////////////////////////
	/**
	 * Validation sortie de dxdt_1_1
	 */

	@Test
	public void test01() throws Exception {

		// Stela INIT
		initStela();

		// Eleven offsets, one day apart from 0 to 864000 s, hiding the inherited six.
		final double[] delta_t = { 0.0, 24.0 * 60.0 * 60., 2.0 * 24.0 * 60.0 * 60.,
				3.0 * 24.0 * 60.0 * 60., 4.0 * 24.0 * 60.0 * 60., 5.0 * 24.0 * 60.0 * 60.,
				6.0 * 24.0 * 60.0 * 60., 7.0 * 24.0 * 60.0 * 60.,
				8.0 * 24.0 * 60.0 * 60., 9.0 * 24.0 * 60.0 * 60., 10.0 * 24.0 * 60.0 * 60. };

		final Extrapolation extrapolation = new Extrapolation();
		extrapolation.run(cjd0, x0, delta_t, params, res, ut1_tref, tt_tref);

		final ExtrapolationResults results = extrapolation.getExtrapolationResults();
		final double[][] x = results.getMeanParamMatrix();

		final double[] dxdt11_expected = { -3.988196455198828E-5, -4.126931689280668E-9,
				5.225329121172702E-8, -2.911396167101557E-10, -6.442275096851301E-9,
				1.629719141198481E-4 };

		//-------------------------------- Derivation -------------------------------------
		final double[] cjd = new double[delta_t.length];

		for (int k = 0; k < delta_t.length; k++) {
			// Dates match the extrapolation offsets, one per row of x: k days after cjd0, so the
			// last is 20000 + 864000 / 86400 = 20010.
			cjd[k] = cjd0 + delta_t[k] / 86400.;
			
		}

		double[][] result = CLx_stela_deriv(cjd, x, params, res, ut1_tref, tt_tref);

		// With eleven dates, the last row is index 10, the one for cjd 20010.
		double[] dxdt11_res = result[result.length - 1];

		Assert.assertArrayEquals(dxdt11_expected, dxdt11_res, 1.0e-15);

	}
} // fin classe
