package evmeVio;

import fr.dordemex.celestlab.celestlabx.generic.Params;

import org.junit.Assert;
import org.junit.Test;

/**
 * Checks that mean and osculating reference states convert into each other.
 */
public class Test02_CLx_stelaConvert extends EvmeVio {


	// Reference mean and osculating states for the conversion tests
	double[] delta_t = {
			864000
			};
	/**
	 * Superclass fields are initialized first, so cjd0 is set; delta_t must stay declared above
	 * this line.
	 */
	double[] cjd = {cjd0 + delta_t[0]/86400};
	double[][] x_meanValRef = {	
			{2.4678105496184424E07, 0.715994110819317, 0.044380076018184916, 0.0871953024197526, -0.00555460551584653, 2.579059508043073}
	};
	double[][] x_oscValRef = {	
			{2.467364865085333E07, 0.7159145418044449, 0.044573784859891406, 0.08719417306750195, -0.00557958673924267, 2.5793320381778804}
	};

		
	/** 
	 * Test CLx function stela_convert : conversion orbite moyenne --> orbite osculatrice.
	 * Cas nominal
	 */
	@Test 
	public void test01() throws Exception {

		// Define log and environment

		initStela();
		
		// Initialisation des parametres
		InitParams initParams = new InitParams();
		Params params = initParams.getParams();			
		// Both tests use the same flag settings, so the two reference states stay a matched pair.
		params.addBoolean("srp_sp_enabled", false);
		params.addBoolean("drag_sp_enabled", false);
			

		double[][] oscVal = CLx_stela_convert("mean2osc", cjd, x_meanValRef, params, ut1_tref, tt_tref);

		// Only row 0 is compared. The absolute tolerance of 1e-15 is below one ulp of 2.4e7 (about
		// 3.7e-9), so that element must match exactly.
		Assert.assertArrayEquals(x_oscValRef[0], oscVal[0], 1e-15);
	}

	/** 
	 * Test CLx function stela_convert : conversion osculatrice --> moyenne
	 * Cas nominal
	 */
	@Test 
	public void test02() throws Exception {

		// Define log and environment

		initStela();
			
		// Initialisation des parametres
		InitParams initParams = new InitParams();
		Params params = initParams.getParams();			
		params.addBoolean("srp_sp_enabled", false);
		params.addBoolean("drag_sp_enabled", false);
			

		double[][] meanVal = CLx_stela_convert("osc2mean", cjd, x_oscValRef, params, ut1_tref, tt_tref);

		Assert.assertArrayEquals(x_meanValRef[0], meanVal[0], 1e-15);
	}
}
