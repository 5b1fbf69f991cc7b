/*
 * Supplies the constant solar activity model: each createSolarActivity call returns a new
 * ConstantSolarActivity that carries the default F107 and AP values.
 */
package fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.model;

import fr.dordemex.los.stela.commons.model.solaractivity.ISolarActivity;
import fr.dordemex.los.stela.elib.business.framework.solaractivity.model.SolarActivityFactory;

/**
 * 
 * Solar Activity factory : Constant model
 * 
 */
public class ConstantSolarActivityModelFactory extends SolarActivityFactory {

    @Override
    public ISolarActivity createSolarActivity() {
	return new ConstantSolarActivity();
    }
}
