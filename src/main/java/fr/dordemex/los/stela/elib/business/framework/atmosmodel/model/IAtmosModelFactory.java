package fr.dordemex.los.stela.elib.business.framework.atmosmodel.model;

import fr.dordemex.los.stela.commons.model.atmosmodel.IAtmosphericModel;

/**
 * Atmospheric Model factory
 */
public interface IAtmosModelFactory {

	/**
	 * Atmospheric Model creator
	 * 
	 * @return the Atmospheric Model
	 */
	IAtmosphericModel createAtmosphericModel();
}
