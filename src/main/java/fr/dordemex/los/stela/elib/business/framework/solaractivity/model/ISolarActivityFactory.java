package fr.dordemex.los.stela.elib.business.framework.solaractivity.model;

import fr.dordemex.los.stela.commons.model.solaractivity.ISolarActivity;

/**
 * Factory of solar activity Models
 * 
 */
public interface ISolarActivityFactory {

    /**
     * Creates the solar activity available
     * 
     * @return solar activity model
     */
    ISolarActivity createSolarActivity();
}
