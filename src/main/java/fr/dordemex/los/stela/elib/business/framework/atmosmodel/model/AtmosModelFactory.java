package fr.dordemex.los.stela.elib.business.framework.atmosmodel.model;

import fr.dordemex.los.stela.commons.logic.exception.SuperRuntimeException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.atmosmodel.AtmosphericModelType;
import fr.dordemex.los.stela.commons.model.atmosmodel.IAtmosphericModel;
import fr.dordemex.los.stela.elib.business.implementation.atmosmodel.j77.Jacchia77Adapter;
import fr.dordemex.los.stela.elib.business.implementation.atmosmodel.msis00.MSIS00Adapter;
import fr.dordemex.los.stela.elib.business.implementation.atmosmodel.us76.US76Adapter;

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

	/**
	 * Atmospheric Model creator by type
	 * 
	 * @param type
	 *            chosen model type
	 * @return a new Atmospheric Model of that type
	 */
	public static IAtmosphericModel createAtmosphericModel(final AtmosphericModelType type) {
		switch (type) {
		case MSIS00:
			return new MSIS00Adapter();
		case J77:
			return new Jacchia77Adapter();
		case US76:
			return new US76Adapter();
		default:
			throw new SuperRuntimeException(CommonMessage.switchDefault());
		}
	}

}
