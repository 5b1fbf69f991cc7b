/*
 * Abstract base for solar activity factories that leaves createSolarActivity for each concrete
 * subclass to implement.
 */
package fr.dordemex.los.stela.elib.business.framework.solaractivity.model;

import fr.dordemex.los.stela.commons.model.solaractivity.ISolarActivity;

/**
 * Factory of solar activity Models
 */
public abstract class SolarActivityFactory implements ISolarActivityFactory {

    @Override
    public abstract ISolarActivity createSolarActivity();

}
