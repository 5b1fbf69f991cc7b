/*
 * Checks the mean-to-osculating and osculating-to-mean state conversions against each other's
 * reference vectors. test01 converts the stored mean state and must match the stored osculating
 * one; test02 does the reverse. Both run at a single date and allow 1e-15 per element.
 */
package evmeVio;

import fr.dordemex.celestlab.celestlabx.generic.Params;

import org.junit.Assert;
import org.junit.Test;

public class Test02_CLx_stelaConvert extends EvmeVio {


	// ///////////////////////////////////////////////////////////////////
	// ///////////// TEST CONVERSION ///////////////////////////////////
	// ///////////////////////////////////////////////////////////////////

	// param extrap
	double[] delta_t = {0. + 10 * 24 * 60 * 60}; // dernier pas dans la matrice.
	/**
	 * Hides the inherited delta_t and builds one date from it: 10 days is 864000 s, so cjd = 20000
	 * + 864000 / 86400 = 20010.0. The superclass cjd0 is already set when this initializer runs.
	 */
	double[] cjd = {cjd0 +  delta_t[0] /  86400.};
	
	// valeurs ref meanVal, convention mean
	double[][] x_meanValRef = { 
			{2.4678105496184424E7, 0.715994110819317, 0.044380076018184916, 0.0871953024197526, -0.00555460551584653, 2.579059508043073}
	};
	
	// valeur ref oscVal, convention osc
	double[][] x_oscValRef = {
			{2.467364865085333E7, 0.7159145418044449, 0.044573784859891406, 0.08719417306750195, -0.00557958673924267, 2.5793320381778804}			
	};
	
	
	@Test
	public void test01() throws Exception {

		// Stela INIT
		initStela();

		final InitParams initParams = new InitParams();
		final Params params = initParams.getParams();
		
		// conversion:
		double[][] oscVal = CLx_stela_convert("mean2osc", cjd, x_meanValRef, params, ut1_tref, tt_tref	);

		Assert.assertArrayEquals(x_oscValRef[0], oscVal[0], 1.0e-15);

	} // fin test 01


	
	@Test
	public void test02() throws Exception {

		// Stela INIT
		initStela();

		final InitParams initParams = new InitParams();
		final Params params = initParams.getParams();
		
		// conversion:
		double[][] meanVal = CLx_stela_convert("osc2mean", cjd, x_oscValRef, params, ut1_tref, tt_tref	);

		Assert.assertArrayEquals(x_meanValRef[0], meanVal[0], 1.0e-15);

	} // fin test 02

	
	
} // fin classe
