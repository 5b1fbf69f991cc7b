package fr.dordemex.los.stela.etoo.business.framework.simulation;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.model.ShortPeriodsSettings;
import fr.dordemex.los.stela.commons.model.SpacecraftType;
import fr.dordemex.los.stela.commons.model.atmosmodel.AtmosphericModelType;
import fr.dordemex.los.stela.commons.model.atmosmodel.IAtmosphericModel;
import fr.dordemex.los.stela.commons.model.dragcoeff.IDragCoef;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.SimulationType;
import fr.dordemex.los.stela.commons.model.solaractivity.ISolarActivity;
import fr.dordemex.los.stela.commons.model.spaceobject.ISpaceObject;
import fr.dordemex.los.stela.commons.model.spaceobject.SpaceObject;
import fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager;
import fr.dordemex.los.stela.elib.business.framework.simulation.IExtrapolationFeedback;
import fr.dordemex.los.stela.elib.business.framework.simulation.IIterationFeedback;
import fr.dordemex.los.stela.elib.business.implementation.diffeq.DiffEq;
import fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator;
import fr.dordemex.los.stela.elib.business.logic.ElibException;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;

/**
 * ISimulation is the interface of the LEO, GEO and GTO simulations: their settings, the space
 * object, the models, the extrapolation and the iteration.
 *
 */
public interface ISimulation {

    /* Extrapolation and iteration */

    /**
     * Extrapolates the simulation.
     *
     * @param feedee
     *            receives the progress
     * @return true if the extrapolation was done to its end
     * @throws ElibException
     *             if the extrapolation fails
     */
    boolean simulate(IExtrapolationFeedback feedee) throws ElibException;

    /**
     * Iterates the simulation until its target is met.
     *
     * @param feedee
     *            receives the progress
     * @return true if the iteration converged
     * @throws ElibException
     *             if the iteration fails or the simulation type has none
     */
    boolean iterate(IIterationFeedback feedee) throws ElibException;

    /** Cancels the extrapolation in progress. */
    void cancelExtrapolation();

    /**
     * @return a copy of the simulation
     * @throws CommonException
     *             if a part cannot be copied
     * @throws ElibException
     *             if the copy cannot be built
     */
    ISimulation copy() throws CommonException, ElibException;

    /**
     * @return the differential equation built from the current models
     * @throws ElibException
     *             if a model cannot be built
     * @throws ProcessingException
     *             if a conversion fails
     * @throws CommonException
     *             if a constant cannot be read
     */
    DiffEq getDiffEq() throws ElibException, ProcessingException, CommonException;

    /**
     * Checks the settings; the errors are logged and thrown.
     *
     * @throws ElibException
     *             if a setting is invalid
     */
    void controlValidity() throws ElibException;

    /** Lets the validity check log its warnings. */
    void enableWarningFlag();

    /** @return true if the validity check logs its warnings */
    boolean getWarningFlag();

    /** @param guiModeFlag true when the simulation runs from the GUI */
    void setGuiMode(boolean guiModeFlag);

    /** @return the report of the simulation */
    String getInformations();

    /** @return the simulation type */
    SimulationType getSimulationType();

    /** @return the integrator of the last extrapolation */
    Integrator getIntegrator();

    /** @return the ephemeris manager */
    EphemerisManager getEphemerisManager();

    /** @return the extrapolation frame */
    FrameTypes getExtrapolationFrame();

    /** @return the extrapolation duration */
    long getExtrapolationDuration();

    /** @return the short periods settings */
    ShortPeriodsSettings getShortPeriodsSettings();

    /* General settings */

    /** @return the author */
    String getAuthor();

    /** @param author the author */
    void setAuthor(String author);

    /** @return the comment */
    String getComment();

    /** @param comment the comment */
    void setComment(String comment);

    /** @return the simulation duration */
    double getSimulationDuration();

    /** @param simulationDuration the simulation duration */
    void setSimulationDuration(double simulationDuration);

    /** @return the mission duration */
    double getMissionDuration();

    /**
     * @param missionDuration
     *            the mission duration
     * @throws ElibException
     *             if the spacecraft type has no mission duration
     */
    void setMissionDuration(double missionDuration) throws ElibException;

    /** @return the spacecraft type */
    SpacecraftType getSpacecraftType();

    /**
     * @param spacecraftType
     *            the spacecraft type
     * @throws ElibException
     *             if the simulation type does not take it
     */
    void setSpacecraftType(SpacecraftType spacecraftType) throws ElibException;

    /** @return the ephemeris step */
    double getEphemerisStep();

    /** @param step the ephemeris step */
    void setEphemerisStep(double step);

    /** @return the integrator step */
    double getIntegratorStep();

    /** @param intStep the integrator step */
    void setIntegratorStep(double intStep);

    /** @return TT - UT1 */
    double getTtMinusUT1();

    /** @param ttMinusUT1 TT - UT1 */
    void setTtMinusUT1(double ttMinusUT1);

    /** @return true in iterative mode */
    boolean getIterativeMode();

    /** @param iterativeModeFlag true in iterative mode */
    void setIterativeMode(boolean iterativeModeFlag);

    /** @return true if the time derivatives are computed */
    boolean getTimeDerivativesFlag();

    /** @param timeDerivativesFlag true if the time derivatives are computed */
    void setTimeDerivativesFlag(boolean timeDerivativesFlag);

    /* Models */

    /** @return true if the zonal terms are on */
    boolean getZonalSwitch();

    /** @param zonalSwitch true if the zonal terms are on */
    void setZonalSwitch(boolean zonalSwitch);

    /** @return the zonal order */
    int getZonalOrder();

    /** @param zonalOrder the zonal order */
    void setZonalOrder(int zonalOrder);

    /** @return the tesseral order */
    int getTesseralOrder();

    /** @param tesseralOrder the tesseral order */
    void setTesseralOrder(int tesseralOrder);

    /** @return true if the Sun is on */
    boolean getSunSwitch();

    /** @param sunSwitch true if the Sun is on */
    void setSunSwitch(boolean sunSwitch);

    /** @return true if the Moon is on */
    boolean getMoonSwitch();

    /** @param moonSwitch true if the Moon is on */
    void setMoonSwitch(boolean moonSwitch);

    /** @return true if the solar radiation pressure is on */
    boolean getSrpSwitch();

    /** @param srpSwitch true if the solar radiation pressure is on */
    void setSrpSwitch(boolean srpSwitch);

    /** @return true if the solid tides are on */
    boolean getSolidTidesSwitch();

    /** @param solidTidesSwitch true if the solid tides are on */
    void setSolidTidesSwitch(boolean solidTidesSwitch);

    /** @return true if the atmospheric drag is on */
    boolean getDragSwitch();

    /**
     * @return the atmospheric model
     * @throws ElibException
     *             if the simulation has no atmospheric model
     */
    IAtmosphericModel getAtmosModel() throws ElibException;

    /** @param type the atmospheric model type */
    void setAtmosModel(AtmosphericModelType type);

    /** @param atmosModel the atmospheric model */
    void setAtmosModel(IAtmosphericModel atmosModel);

    /* Solar activity */

    /** @return the solar activity */
    ISolarActivity getSolarActivity();

    /** @param solarActivity the solar activity */
    void setSolarActivity(ISolarActivity solarActivity);

    /** Sets the default constant solar activity. */
    void setConstantSolarActivity();

    /**
     * @param apCoef
     *            the constant Ap
     * @param f107
     *            the constant F10.7
     */
    void setConstantSolarActivity(double apCoef, double f107);

    /** Sets the variable solar activity. */
    void setVariableSolarActivity();

    /**
     * Sets the LOS solar activity.
     *
     * @throws ElibException
     *             if the simulation type does not take it
     */
    void setLosSolarActivity() throws ElibException;

    /**
     * @param apCoef
     *            the constant Ap of the LOS solar activity
     * @throws ElibException
     *             if the simulation type does not take it
     */
    void setLosSolarActivity(double apCoef) throws ElibException;

    /**
     * @return the constant solar activity values
     * @throws ElibException
     *             if the solar activity is not constant
     */
    double[] getConstantSolarActivity() throws ElibException;

    /**
     * @param date
     *            the date
     * @return the variable solar activity values at the date
     * @throws ElibException
     *             if the solar activity is not variable
     * @throws CommonException
     *             if the date is out of the solar activity file
     */
    double[] getVariableSolarActivity(StelaDate date) throws ElibException, CommonException;

    /**
     * @return the LOS solar activity values
     * @throws ElibException
     *             if the solar activity is not LOS
     */
    double[] getLosSolarActivity() throws ElibException;

    /* Space object */

    /** @return the space object */
    SpaceObject getSpaceObject();

    /** @param spaceObject the space object */
    void setSpaceObject(ISpaceObject spaceObject);

    /** @return the space object name */
    String getSpaceObjectName();

    /** @param name the space object name */
    void setSpaceObjectName(String name);

    /** @return the space object mass */
    double getSpaceObjectMass();

    /** @param mass the space object mass */
    void setSpaceObjectMass(double mass);

    /** @return the space object mean (drag) area */
    double getSpaceObjectMeanArea();

    /** @param dragArea the space object drag area */
    void setSpaceObjectDragArea(Double dragArea);

    /** @return the space object reflecting area */
    double getSpaceObjectReflectingArea();

    /** @param reflectingArea the space object reflecting area */
    void setSpaceObjectReflectingArea(double reflectingArea);

    /** @return the space object reflection coefficient */
    double getSpaceObjectReflectionCoef();

    /** @param reflectionCoef the space object reflection coefficient */
    void setSpaceObjectReflectionCoef(double reflectionCoef);

    /** @return the space object drag coefficient model */
    IDragCoef getSpaceObjectDragCoef();

    /**
     * @return the constant drag coefficient
     * @throws ElibException
     *             if the drag coefficient is not constant
     * @throws CommonException
     *             if it cannot be read
     */
    double getSpaceObjectConstantDragCoef() throws ElibException, CommonException;

    /** Sets the default constant drag coefficient. */
    void setSpaceObjectConstantDragCoef();

    /** @param dragCoef the constant drag coefficient */
    void setSpaceObjectConstantDragCoef(double dragCoef);

    /** Sets the variable drag coefficient. */
    void setSpaceObjectVariableDragCoef();

    /** Sets the Cook drag coefficient. */
    void setSpaceObjectCookDragCoef();
}
