package evmeVio;

import org.junit.Test;

/**
 * Every test expects an Exception, so any exception passes, not only the one checkInfo throws.
 */
public class Test05_CLx_stelaExtrapInvalidParam extends EvmeVio{

	/** 
	 * Test CLx function stela_extrap : cas d'une extrapolation avec un paramètre du type "params.add*".
	 * cas 1 : drag_coefType non correspondant a une des valeurs admises
	 */
	@Test(expected = Exception.class)
	public void test01() throws Exception {
		initStela();
		
		// Definition des dates heure juliennes :
		double[] cjd =  new double[delta_t.length];
		for (int k = 0; k < delta_t.length; k++) {
			cjd[k] = cjd0 + delta_t[k]/86400;
		}
		
		// Parametres stela
		params = params_backup ;
		params.addString("drag_coefType", "Invalid");
		
		// GO UP STELA
		CLx_stela_extrap(cjd0, x0, delta_t, params, res, ut1_tref, tt_tref);

	}

	/** 
	 * Test CLx function stela_extrap : cas d'une extrapolation avec un paramètre du type "params.add*".
	 * cas 1 : drag_atmosphericModel non correspondant a une des valeurs admises
	 */
	@Test(expected = Exception.class)
	public void test02() throws Exception {
		initStela();
		
		// Definition des dates heure juliennes :
		double[] cjd =  new double[delta_t.length];
		for (int k = 0; k < delta_t.length; k++) {
			cjd[k] = cjd0 + delta_t[k]/86400;
		}
		
		// Parametres stela
		params = params_backup ;
		params.addString("drag_atmosphericModel", "Invalid");
		
		// GO UP STELA
		CLx_stela_extrap(cjd0, x0, delta_t, params, res, ut1_tref, tt_tref);

	}

	/** 
	 * Test CLx function stela_extrap : cas d'une extrapolation avec un paramètre du type "params.add*".
	 * cas 1 : drag_solarActivityType non correspondant a une des valeurs admises
	 */
	@Test(expected = Exception.class)
	public void test03() throws Exception {
		initStela();
		
		// Definition des dates heure juliennes :
		double[] cjd =  new double[delta_t.length];
		for (int k = 0; k < delta_t.length; k++) {
			cjd[k] = cjd0 + delta_t[k]/86400;
		}
		
		// Parametres stela
		params = params_backup ;
		params.addString("drag_solarActivityType", "Invalid");
		
		// GO UP STELA
		CLx_stela_extrap(cjd0, x0, delta_t, params, res, ut1_tref, tt_tref);

	}

	/** 
	 * Test CLx function stela_extrap : cas d'une extrapolation avec un paramètre du type "params.add*".
	 * cas 1 : thirdBody_bodies non correspondant a une des valeurs admises
	 */
	@Test(expected = Exception.class)
	public void test04() throws Exception {
		initStela();
		
		// Definition des dates heure juliennes :
		double[] cjd =  new double[delta_t.length];
		for (int k = 0; k < delta_t.length; k++) {
			cjd[k] = cjd0 + delta_t[k]/86400;
		}
		
		// Parametres stela
		params = params_backup ;
		String[] inv_String = {"Sun", "invalid"};
		// One valid name next to an invalid one; the whole list must still be rejected.
		params.addStringArray("thirdBody_bodies", inv_String);
		
		// GO UP STELA
		CLx_stela_extrap(cjd0, x0, delta_t, params, res, ut1_tref, tt_tref);

	}


	/** 
	 * Test CLx function stela_extrap : cas d'une extrapolation avec un paramètre du type "delta_t".
	 * cas 1 : delta_t croissant mais non régulier
	 */
	@Test(expected = Exception.class)
	public void test05() throws Exception {
		initStela();
		
		// Definition des dates heure juliennes :
		double[] cjd =  new double[delta_t.length];
		for (int k = 0; k < delta_t.length; k++) {
			cjd[k] = cjd0 + delta_t[k]/86400;
		}
		
		// Parametres stela
		params = params_backup ;
		
		// Definition des delta_t
		delta_t = new double[] {0, 10, 30 };
				
		// GO UP STELA
		CLx_stela_extrap(cjd0, x0, delta_t, params, res, ut1_tref, tt_tref);
	}

	
	/** 
	 * Test CLx function stela_extrap : cas d'une extrapolation avec un parametre du type "delta_t".
	 * cas 1 : delta_t croissant mais ne demarrant pas à 0
	 */
	@Test(expected = Exception.class)
	public void test06() throws Exception {
		initStela();
		
		// Definition des dates heure juliennes :
		double[] cjd =  new double[delta_t.length];
		for (int k = 0; k < delta_t.length; k++) {
			cjd[k] = cjd0 + delta_t[k]/86400;
		}
		
		// Parametres stela
		params = params_backup ;
		
		// Definition des delta_t
		delta_t = new double[] {-10, 0, 10 };
				
		// GO UP STELA
		CLx_stela_extrap(cjd0, x0, delta_t, params, res, ut1_tref, tt_tref);
		
	}
	
	
	


	/** 
	 * Test CLx function stela_extrap : cas d'une extrapolation avec un param
	 * cas 1 : masse negative
	 */
	@Test(expected = Exception.class)
	public void test07() throws Exception {
		initStela();
		
		// Definition des dates heure juliennes :
		double[] cjd =  new double[delta_t.length];
		for (int k = 0; k < delta_t.length; k++) {
			cjd[k] = cjd0 + delta_t[k]/86400;
		}
		
		// Parametres stela
		params = params_backup ;
		params.addDouble("mass", -1000.0);
		
		// Definition des delta_t
		delta_t = new double[] {0, 10, 20};
		
		// GO UP STELA
		CLx_stela_extrap(cjd0, x0, delta_t, params, res, ut1_tref, tt_tref);
		

	}
	
}
