/*
 * Builds the default propagation settings as named entries in one Params object: mass, drag, third
 * bodies, gravity terms, solar radiation pressure, solid tides, the integrator step and quadrature
 * counts.
 */
package evmeVio;

import fr.dordemex.celestlab.celestlabx.generic.Params;

public class InitParams {

	// PARAMS
	private final Params params;

	// Constructor
	public InitParams() {
		// Each InitParams gets its own Params, but getParams hands out that same instance on every
		// call, so edits through any holder change it for all.
		params = new Params();

		params.addDouble("mass", 1200.0);

		params.addBoolean("drag_enabled", true);
		params.addString("drag_coefType", "constant");
		params.addString("drag_atmosphericModel", "NRLMSISE-00");
		params.addDouble("drag_area", 15.0);
		params.addDouble("drag_coef", 2.0);
		params.addString("drag_solarActivityType", "constant");
		params.addDouble("drag_solarActivityFlux", 130.0);
		params.addDouble("drag_solarActivityAp", 10.0);

		params.addBoolean("thirdBody_enabled", true);
		final String[] bodies = { "Sun", "Moon" };
		// Two bodies; Test05 replaces this array with one holding an unknown name to force a
		// failure.
		params.addStringArray("thirdBody_bodies", bodies);

		params.addBoolean("central_enabled", true);

		params.addBoolean("zonal_enabled", true);
		params.addInteger("zonal_maxDeg", 10);

		params.addBoolean("tesseral_enabled", true);
		params.addInteger("tesseral_maxDeg", 7);
		// 432000 s is 5 days; integrator_step below is 86400 s, one day.
		params.addDouble("tesseral_minPeriod", 432000.0);

		params.addBoolean("srp_enabled", true);
		params.addDouble("srp_area", 15.0);
		params.addDouble("srp_coef", 1.7);

		params.addBoolean("solidTides_enabled", true);

		params.addBoolean("appAcc_enabled", true);
		params.addString("appAcc_refFrame", "ICRF");

		params.addDouble("integrator_step", 86400.0);

		params.addDouble("reentryAltitude", 70000.0);

		// parameters for "advanced" users
		params.addInteger("srp_nbQuadPoints", 13);
		params.addInteger("drag_nbQuadPoints", 23);
		params.addInteger("drag_nbComputeSteps", 1);

	}

	// Getter PARAMS
	public Params getParams() {
		return params;
	}	
	
	
}
