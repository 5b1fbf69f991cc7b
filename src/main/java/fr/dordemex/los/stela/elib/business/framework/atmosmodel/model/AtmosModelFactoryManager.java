package fr.dordemex.los.stela.elib.business.framework.atmosmodel.model;

import fr.dordemex.los.stela.commons.model.atmosmodel.AtmosphericModelType;
import fr.dordemex.los.stela.elib.business.implementation.atmosmodel.msis00.MSIS00ModelFactory;

/**
 * Factory manager for atmospheric model
 */
public final class AtmosModelFactoryManager{

	/**
	 * Atmospheric Model Factory
	 */
	private static IAtmosModelFactory atmosModelFactory;

	/**
	 * Private constructor
	 */
	private AtmosModelFactoryManager() {
	}

	/**
	 * Get the factory by model type
	 * 
	 * @param type
	 *            chosen model type
	 * @return chosen atmospheric model factory
	 */
	public static IAtmosModelFactory getFactory(final AtmosphericModelType type) {

		// A null type throws NullPointerException here. Each MSIS00 request replaces the shared
		// static factory with a new instance. For any other type the field is left as it is and
		// its current value is returned.
		if (type.equals(AtmosphericModelType.MSIS00)) {
			atmosModelFactory = new MSIS00ModelFactory();
		}
			return atmosModelFactory;
	}
	
}
