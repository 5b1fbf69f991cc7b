package fr.dordemex.los.stela.elib.business.framework.spaceobject.model;

import fr.dordemex.los.stela.commons.model.dragcoeff.IDragCoef;
import fr.dordemex.los.stela.commons.model.ephemeris.OrbitTypes;
import fr.dordemex.los.stela.commons.model.spaceobject.SpaceObject;

/**
 * Manager handling space objects
 *
 */
public final class SpaceObjectManager {

    /** The space object managed */
    private static SpaceObject sp;

    /**
     * Private Class constructor
     *
     */
    private SpaceObjectManager() {
        // Private so the manager is used only through its static method.
        super();
    }

    /**
     * Instanciate the space object
     *
     * @param name
     *            space object name
     * @param mass
     *            mass
     * @param meanArea
     *            average area
     * @param reflectingArea
     *            reflecting area
     * @param orbitTypes
     *            orbit type
     * @param reflectCoef
     *            reflection coeff
     * @param dragCoef
     *            drag coefficient
     * @return space object
     */
    public static SpaceObject createSpaceObject(final String name, final double mass, final double meanArea,
            final double reflectingArea, final OrbitTypes orbitTypes, final double reflectCoef,
            final IDragCoef dragCoef) {
        // Every call replaces the static reference with a new object, so only the last created
        // space object is kept. No argument is checked here.
        sp = new SpaceObject(name, mass, meanArea, reflectingArea, orbitTypes, reflectCoef, dragCoef);
        return sp;
    }

}
