package fr.dordemex.los.stela.elib.business.framework.simulation;

import fr.dordemex.los.stela.commons.model.DefaultValues;
import fr.dordemex.los.stela.commons.model.dragcoeff.IDragCoef;
import fr.dordemex.los.stela.commons.model.ephemeris.OrbitTypes;
import fr.dordemex.los.stela.commons.model.spaceobject.ISpaceObject;
import fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager;
import fr.dordemex.los.stela.elib.business.framework.spaceobject.model.SpaceObjectManager;
import fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.VariableDragCoef;

/**
 * Simulation builder abstract class
 * 
 */
public abstract class SimulationBuilder implements ISimulationBuilder {

    /**
     * Default ephemeris manager
     */
    protected EphemerisManager defaultEphManager;

    /**
     * Default space object
     */
    protected ISpaceObject defaultSpaceObject;

    /**
     * Default space object name
     */
    protected String defaultSpaceObjectName;

    /**
     * Default space object mass
     */
    protected double defaultSpaceObjectMass;

    /**
     * Default space object mean area
     */
    protected double defaultSpaceObjectMeanArea;

    /**
     * Default space object reflecting area
     */
    protected double defaultSpaceObjectReflectingArea;

    /**
     * Default space object reflect coefficient
     */
    protected double defaultSpaceObjectReflectCoef;

    /**
     * Default space object drag model
     */
    protected IDragCoef defaultSpaceObjectDragCoef;

    /**
     * Default simulation author
     */
    protected String defaultSimulationAuthor = DefaultValues.AUTHOR;

    /**
     * Default simulation comment
     */
    protected String defaultSimulationComment = DefaultValues.COMMENT;

    /**
     * Default simulation duration
     */
    protected double defaultSimulationDuration;

    /**
     * Default simulation ephemeris step
     */
    protected double defaultEphemerisStep;

    /**
     * Default SRP option
     */
    protected boolean defaultSrpSwitch;

    /**
     * Default SUN option
     */
    protected boolean defaultSunSwitch;

    /**
     * Default MOON option
     */
    protected boolean defaultMoonSwitch;

    /**
     * Builder for simulation
     * 
     * @param type
     *            the orbit regime
     */
    public SimulationBuilder(OrbitTypes type) {
	// These defaults must be assigned before createSpaceObject below, which reads them.
	defaultSpaceObjectName = DefaultValues.SPACE_OBJECT_NAME;
	defaultSpaceObjectMass = DefaultValues.SPACE_OBJECT_MASS;
	defaultSpaceObjectMeanArea = DefaultValues.SPACE_OBJECT_MEAN_AREA;
	defaultSpaceObjectReflectingArea = DefaultValues.SPACE_OBJECT_REF_AREA;
	defaultSpaceObjectReflectCoef = DefaultValues.SPACE_OBJECT_REFLECT_COEF;
	// Each builder gets its own drag coefficient instance, shared with the default space object.
	defaultSpaceObjectDragCoef = new VariableDragCoef();

	defaultEphManager = new EphemerisManager();
	// The orbit type is used only here, to build the default space object.
	defaultSpaceObject = SpaceObjectManager.createSpaceObject(defaultSpaceObjectName, defaultSpaceObjectMass,
		defaultSpaceObjectMeanArea, defaultSpaceObjectReflectingArea, type, defaultSpaceObjectReflectCoef,
		defaultSpaceObjectDragCoef);
	// defaultSimulationDuration is not set here and stays 0.0 unless a subclass assigns it.
	defaultEphemerisStep = DefaultValues.EPHEMERIS_STEP;

	defaultSrpSwitch = DefaultValues.SRP_SW;
	defaultSunSwitch = DefaultValues.SUN_SW;
	defaultMoonSwitch = DefaultValues.MOON_SW;

    }
}
