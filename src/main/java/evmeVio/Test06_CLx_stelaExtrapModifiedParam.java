package evmeVio;

import fr.dordemex.celestlab.celestlabx.stela.ExtrapolationResults;

import java.util.Arrays;

import org.junit.Assert;
import org.junit.Test;

/**
 * Each test runs the same extrapolation twice from one starting state (cjd0, x0, delta_t, res and
 * the two time references) and changes exactly one entry of params between the runs, so any
 * difference in the mean parameters comes from that entry alone.
 */
public class Test06_CLx_stelaExtrapModifiedParam extends EvmeVio {

	// TEST Methods

	@Test
	public void test01() throws Exception {
		// init StelaParam 
		initStela();
		params = params_backup;
		// The reference run has to come before the add* call below, because that call changes
		// params in place and the second run reads the same object.
		ExtrapolationResults unmodRes = CLx_stela_extrap(cjd0, x0, delta_t, params, res,  ut1_tref, tt_tref); 
		// [x1, x2, t2]
		double[][] defaultX = unmodRes.getMeanParamMatrix();

		// set Sun as the third body in "stelaParams"
		String[] invString = {"Sun"};
		params.addStringArray("thirdBody_bodies", invString);
		// Same arguments as the reference run; only the third-body list in params now differs.
		ExtrapolationResults modRes = CLx_stela_extrap(cjd0, x0, delta_t, params, res,  ut1_tref, tt_tref); 
		// [x1, x2, t2]
		double[][] newX = modRes.getMeanParamMatrix();
		Assert.assertFalse(Arrays.deepEquals(newX, defaultX));
	}

	@Test
	public void test02() throws Exception {
		// init StelaParam 
		initStela();
		params = params_backup;
		ExtrapolationResults unmodRes = CLx_stela_extrap(cjd0, x0, delta_t, params, res,  ut1_tref, tt_tref); 
		// [x1, x2, t2]
		double[][] defaultX = unmodRes.getMeanParamMatrix();

		// modify "drag_coefType" type 
		params.addString("drag_coefType", "cook");
		// Only the drag coefficient type differs from the reference run.
		ExtrapolationResults modRes = CLx_stela_extrap(cjd0, x0, delta_t, params, res,  ut1_tref, tt_tref); 
		// [x1, x2, t2]
		double[][] newX = modRes.getMeanParamMatrix();
		Assert.assertFalse(Arrays.deepEquals(newX, defaultX));
	}

	@Test
	public void test03() throws Exception {
		// init StelaParam 
		initStela();
		params = params_backup;
		ExtrapolationResults unmodRes = CLx_stela_extrap(cjd0, x0, delta_t, params, res,  ut1_tref, tt_tref); 
		// [x1, x2, t2]
		double[][] defaultX = unmodRes.getMeanParamMatrix();
		// disable drag effects
		params.addBoolean("drag_enabled", false);
		// With drag switched off, the drag settings changed in other tests have no effect on this
		// run.
		ExtrapolationResults modRes = CLx_stela_extrap(cjd0, x0, delta_t, params, res,  ut1_tref, tt_tref); 
		// [x1, x2, t2]
		double[][] newX = modRes.getMeanParamMatrix();
		Assert.assertFalse(Arrays.deepEquals(newX, defaultX));
	}

	@Test
	public void test04() throws Exception {
		// init StelaParam 
		initStela();
		params = params_backup;
		ExtrapolationResults unmodRes = CLx_stela_extrap(cjd0, x0, delta_t, params, res,  ut1_tref, tt_tref); 
		// [x1, x2, t2]
		double[][] defaultX = unmodRes.getMeanParamMatrix();
		// change default reference frame to MOD
		params.addString("appAcc_refFrame", "MOD");
		// The same key is set to "CIRS" in test05, so the two frame tests differ only in this
		// value.
		ExtrapolationResults modRes = CLx_stela_extrap(cjd0, x0, delta_t, params, res,  ut1_tref, tt_tref); 
		// [x1, x2, t2]
		double[][] newX = modRes.getMeanParamMatrix();
		Assert.assertFalse(Arrays.deepEquals(newX, defaultX));
	}

	@Test
	public void test05() throws Exception {
		// init StelaParam 
		initStela();
		params = params_backup;
		ExtrapolationResults unmodRes = CLx_stela_extrap(cjd0, x0, delta_t, params, res,  ut1_tref, tt_tref); 
		// [x1, x2, t2]
		double[][] defaultX = unmodRes.getMeanParamMatrix();
		// change default reference frame to CIRS
		params.addString("appAcc_refFrame", "CIRS");
		ExtrapolationResults modRes = CLx_stela_extrap(cjd0, x0, delta_t, params, res,  ut1_tref, tt_tref); 
		// [x1, x2, t2]
		double[][] newX = modRes.getMeanParamMatrix();
		Assert.assertFalse(Arrays.deepEquals(newX, defaultX));
	}

	@Test
	public void test06() throws Exception {
		// init StelaParam 
		initStela();
		params = params_backup;
		ExtrapolationResults unmodRes = CLx_stela_extrap(cjd0, x0, delta_t, params, res,  ut1_tref, tt_tref); 
		// [x1, x2, t2]
		double[][] defaultX = unmodRes.getMeanParamMatrix();
		// disable 3rd body effects
		params.addBoolean("thirdBody_enabled", false);
		// With third-body effects switched off, the body list set in test01 has no effect on this
		// run.
		ExtrapolationResults modRes = CLx_stela_extrap(cjd0, x0, delta_t, params, res,  ut1_tref, tt_tref); 
		// [x1, x2, t2]
		double[][] newX = modRes.getMeanParamMatrix();
		Assert.assertFalse(Arrays.deepEquals(newX, defaultX));
	}

	@Test
	public void test07() throws Exception {
		// init StelaParam 
		initStela();
		params = params_backup;
		ExtrapolationResults unmodRes = CLx_stela_extrap(cjd0, x0, delta_t, params, res,  ut1_tref, tt_tref); 
		// [x1, x2, t2]
		double[][] defaultX = unmodRes.getMeanParamMatrix();
		// disable srp effects
		params.addBoolean("srp_enabled", false);
		ExtrapolationResults modRes = CLx_stela_extrap(cjd0, x0, delta_t, params, res,  ut1_tref, tt_tref); 
		// [x1, x2, t2]
		double[][] newX = modRes.getMeanParamMatrix();
		Assert.assertFalse(Arrays.deepEquals(newX, defaultX));
	}

	@Test
	public void test08() throws Exception {
		// init StelaParam 
		initStela();
		params = params_backup;
		ExtrapolationResults unmodRes = CLx_stela_extrap(cjd0, x0, delta_t, params, res,  ut1_tref, tt_tref); 
		// [x1, x2, t2]
		double[][] defaultX = unmodRes.getMeanParamMatrix();
		// modify "mass" of the satellite
		params.addDouble("mass", 1000);
		// The rest of the propagation inputs stay as in the reference run, so only the
		// mass-dependent terms can differ here.
		ExtrapolationResults modRes = CLx_stela_extrap(cjd0, x0, delta_t, params, res,  ut1_tref, tt_tref); 
		// [x1, x2, t2]
		double[][] newX = modRes.getMeanParamMatrix();
		Assert.assertFalse(Arrays.deepEquals(newX, defaultX));
	}

	@Test 
	public void test09() throws Exception {
		// init StelaParam 
		initStela();
		params = params_backup;
		ExtrapolationResults unmodRes = CLx_stela_extrap(cjd0, x0, delta_t, params, res,  ut1_tref, tt_tref); 
		// [x1, x2, t2]
		double[][] defaultX = unmodRes.getMeanParamMatrix();
		// modify drag area of the satellite
		params.addDouble("drag_area", 30);
		ExtrapolationResults modRes = CLx_stela_extrap(cjd0, x0, delta_t, params, res,  ut1_tref, tt_tref); 
		// [x1, x2, t2]
		double[][] newX = modRes.getMeanParamMatrix();
		Assert.assertFalse(Arrays.deepEquals(newX, defaultX));
	}

	@Test 
	public void test10() throws Exception {
		// init StelaParam 
		initStela();
		params = params_backup;
		ExtrapolationResults unmodRes = CLx_stela_extrap(cjd0, x0, delta_t, params, res,  ut1_tref, tt_tref); 
		// [x1, x2, t2]
		double[][] defaultX = unmodRes.getMeanParamMatrix();
		// modify type of solar activity
		params.addString("drag_solarActivityType", "variable");
		// Only the solar activity type differs from the reference run.
		ExtrapolationResults modRes = CLx_stela_extrap(cjd0, x0, delta_t, params, res,  ut1_tref, tt_tref); 
		// [x1, x2, t2]
		double[][] newX = modRes.getMeanParamMatrix();
		Assert.assertFalse(Arrays.deepEquals(newX, defaultX));
	}
}
