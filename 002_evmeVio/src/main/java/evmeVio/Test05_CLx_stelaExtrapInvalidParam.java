package evmeVio;

import org.junit.Test;

/**
 * Each test changes one input and passes only if an exception escapes. JUnit 4 creates a new
 * instance per test method, so changes to params and delta_t do not carry over to the next test.
 */
public class Test05_CLx_stelaExtrapInvalidParam extends EvmeVio {

	// ///////////////////////////////////////////////////////////////////
	// ///////////// TEST EXTRAPOLATION AVEC PARAMETRES INVALIDES //////
	// ///////////////////////////////////////////////////////////////////

	/**
	 * parametre drag_coefType
	 */

	@Test(expected = Exception.class)
	public void test01() throws Exception {

		// Stela INIT
		initStela();

		// propagation, periodic amplitudes:
		final double[] cjd = new double[delta_t.length];

		for (int k = 0; k < delta_t.length; k++) {
			cjd[k] = cjd0 + delta_t[k] / 86400.;
		}

		// Modification d'un parametre
		params = params_backup;
		// Writes into the same Params object that params_backup refers to.
		params.addString("drag_coefType", "Invalid");
		CLx_stela_extrap(cjd0, x0, delta_t, params, res, ut1_tref, tt_tref);

	}

	/**
	 * parametre drag_atmosphericModel
	 */

	@Test(expected = Exception.class)
	public void test02() throws Exception {

		// Stela INIT
		initStela();

		// propagation, periodic amplitudes:
		final double[] cjd = new double[delta_t.length];

		for (int k = 0; k < delta_t.length; k++) {
			cjd[k] = cjd0 + delta_t[k] / 86400.;
		}

		// Modification d'un parametre , mauvaise valeur
		params = params_backup;
		// An unrecognised atmospheric model name replaces the default one.
		params.addString("drag_atmosphericModel", "Invalid");
		CLx_stela_extrap(cjd0, x0, delta_t, params, res, ut1_tref, tt_tref);
	}

	/**
	 * parametre drag_solarActivityType
	 */
	@Test(expected = Exception.class)
	public void test03() throws Exception {

		// Stela INIT
		initStela();

		// propagation, periodic amplitudes:
		final double[] cjd = new double[delta_t.length];

		for (int k = 0; k < delta_t.length; k++) {
			cjd[k] = cjd0 + delta_t[k] / 86400.;
		}

		// Modification d'un parametre , mauvaise valeur
		params = params_backup;
		// An unrecognised solar activity type replaces "constant".
		params.addString("drag_solarActivityType", "Invalid");
		CLx_stela_extrap(cjd0, x0, delta_t, params, res, ut1_tref, tt_tref);
	}

	/**
	 * parametre thirdBody_bodies
	 */
	@Test(expected = Exception.class)
	public void test04() throws Exception {

		// Stela INIT
		initStela();

		// propagation, periodic amplitudes:
		final double[] cjd = new double[delta_t.length];

		for (int k = 0; k < delta_t.length; k++) {
			cjd[k] = cjd0 + delta_t[k] / 86400.;
		}

		// Modification d'un parametre , mauvaise valeur
		params = params_backup;
		final String[] invString = { "Sun", "invalid" };
		// Replaces Moon with an unrecognised body name while keeping Sun.
		params.addStringArray("thirdBody_bodies", invString);
		CLx_stela_extrap(cjd0, x0, delta_t, params, res, ut1_tref, tt_tref);
	}

	/**
	 * delta_t (array) pas
	 */
	@Test(expected = Exception.class)
	public void test05() throws Exception {

		// Stela INIT
		initStela();

		// propagation, periodic amplitudes:
		final double[] cjd = new double[delta_t.length];

		for (int k = 0; k < delta_t.length; k++) {
			cjd[k] = cjd0 + delta_t[k] / 86400.;
		}

		// Modification d'un parametre , mauvaise valeur
		params = params_backup;
		// Offsets of 10 s and 20 s, far shorter than the 86400 s integrator_step.
		delta_t = new double[] { 0.0, 10.0, 30.0 };
		CLx_stela_extrap(cjd0, x0, delta_t, params, res, ut1_tref, tt_tref);
	}

	/**
	 * delta_t (array) decroissant
	 */
	@Test(expected = Exception.class)
	public void test06() throws Exception {

		// Stela INIT
		initStela();

		// propagation, periodic amplitudes:
		final double[] cjd = new double[delta_t.length];

		for (int k = 0; k < delta_t.length; k++) {
			cjd[k] = cjd0 + delta_t[k] / 86400.;
		}

		// Modification d'un parametre , mauvaise valeur
		params = params_backup;
		// The first offset is negative, 10 s before cjd0.
		delta_t = new double[] { -10.0, 0.0, 10.0 };
		CLx_stela_extrap(cjd0, x0, delta_t, params, res, ut1_tref, tt_tref);
	}

	/**
	 * mass
	 */
	@Test(expected = Exception.class)
	public void test07() throws Exception {

		// Stela INIT
		initStela();

		// propagation, periodic amplitudes:
		final double[] cjd = new double[delta_t.length];

		for (int k = 0; k < delta_t.length; k++) {
			cjd[k] = cjd0 + delta_t[k] / 86400.;
		}

		// Modification d'un parametre , mauvaise valeur
		params = params_backup;
		// A negative mass, stored with addInteger rather than addDouble. delta_t is also replaced
		// with offsets one 86400 s integrator_step apart in this test.
		params.addInteger("mass", -1000);
		delta_t = new double[] { 0.0, 86400.0, 172800.0 };
		CLx_stela_extrap(cjd0, x0, delta_t, params, res, ut1_tref, tt_tref);
	}

} // fin classe
