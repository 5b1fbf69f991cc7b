package fr.dordemex.los.stela.elib.business.framework.atmosmodel.model;

import fr.dordemex.los.stela.commons.model.atmosmodel.IAtmosphericModel;

/**
 * Atmospheric Model Super Class Factory
 */
public abstract class AtmosModelFactory implements IAtmosModelFactory{

	/**
	 * Atmospheric Model creator
	 * 
	 * @return the Atmospheric Model
	 */
	public abstract IAtmosphericModel createAtmosphericModel();

}
