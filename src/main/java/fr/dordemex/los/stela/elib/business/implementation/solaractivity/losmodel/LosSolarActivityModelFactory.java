package fr.dordemex.los.stela.elib.business.implementation.solaractivity.losmodel;

import fr.dordemex.los.stela.commons.model.solaractivity.ISolarActivity;
import fr.dordemex.los.stela.elib.business.framework.solaractivity.model.SolarActivityFactory;

/**
 * 
 * Simple model factory for LOS solar activity - ConstantEquivalentSolarActivity extension
 *
 */
public class LosSolarActivityModelFactory extends SolarActivityFactory {

	/**
	 * Create an instance of LOS solar activity.
	 * @return LOS solar activity instance.
	 */
	@Override
	public ISolarActivity createSolarActivity() {
		// Returns a new instance on every call, so callers never share one through this factory.
		return new LosSolarActivity();
	}
}
