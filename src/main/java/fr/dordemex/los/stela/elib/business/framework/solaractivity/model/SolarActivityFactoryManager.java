/*
 * Maps a solar activity type to a new factory through the static getFactory method, and the class
 * itself cannot be instantiated. Each call builds a new factory and stores it in a static field
 * shared by all callers before returning it, so the field holds the factory from the latest call
 * that did not throw.
 */
package fr.dordemex.los.stela.elib.business.framework.solaractivity.model;

import fr.dordemex.los.stela.commons.logic.exception.StelaRuntimeException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.solaractivity.SolarActType;
import fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.model.ConstantSolarActivityModelFactory;
import fr.dordemex.los.stela.elib.business.implementation.solaractivity.losmodel.LosSolarActivityModelFactory;
import fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.model.VariableSolarActivityModelFactory;

/**
 * Solar Activity Model Factory Manager
 *
 */
public final class SolarActivityFactoryManager {

    /**
     * factory which manages the creation of solar activity models
     */
    private static ISolarActivityFactory solarActivityFactory;

    /**
     * Class constructor
     *
     */
    private SolarActivityFactoryManager() {
        super();
    }

    /**
     * Select the right solar activity factory
     * 
     * @deprecated
     * 
     * @param type
     *            solarActType
     * @return ISolarActivityFactory
     */
    @Deprecated
    public static ISolarActivityFactory getFactory(final SolarActType type) {

        // A null type fails here with a NullPointerException before any case is tried, because a
        // switch on an enum reads its ordinal.
        switch (type) {
            case CONSTANT:
                solarActivityFactory = new ConstantSolarActivityModelFactory();
                break;
            case VARIABLE:
                solarActivityFactory = new VariableSolarActivityModelFactory();
                break;
            case MEAN_CONSTANT:
                // MEAN_CONSTANT is served by the Los factory, not by the constant one.
                solarActivityFactory = new LosSolarActivityModelFactory();
                break;
            default:
                // Any other enum constant leaves the stored factory unchanged and raises a runtime
                // exception.
                throw new StelaRuntimeException(CommonMessage.switchDefault());
        }
        return solarActivityFactory;
    }

}
