package fr.dordemex.los.stela.commons.model.atmosmodel;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.solaractivity.ISolarActivity;
import fr.dordemex.los.stela.commons.model.thirdbody.IThirdBody;

/**
 * Atmospheric model to compute density
 */
public interface IAtmosphericModel {

	/**
	 * Returns the density, the molar mass and the temperature at a point.
	 * 
	 * @param solarActivity
	 *            a solar activity
	 * @param bulletin
	 *            the satellite's orbit knowledge
	 * @param thirdBody
	 *            the attractor
	 * 
	 * @return the density, the molar mass and the temperature at a point
	 * @throws CommonException
	 */
	AtmosOutput computeDensity(final ISolarActivity solarActivity, final Bulletin bulletin, final IThirdBody thirdBody)
			throws CommonException;

	/**
	 * Returns the used type of Atmospheric Model.
	 * 
	 * @return the Atmospheric Model in use
	 */
	AtmosphericModelType getAtmosphericModelType();

	/**
	 * @return a reference copy of this atmospheric model
	 */
	IAtmosphericModel copy();

}
