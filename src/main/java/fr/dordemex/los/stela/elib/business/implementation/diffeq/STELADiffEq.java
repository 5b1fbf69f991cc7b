package fr.dordemex.los.stela.elib.business.implementation.diffeq;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.log.service.Logger;
import fr.dordemex.los.stela.commons.logic.log.service.LoggerAgentFactory;
import fr.dordemex.los.stela.commons.model.DefaultValues;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.IPosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.Type8PosVel;
import fr.dordemex.los.stela.commons.model.spaceobject.ISpaceObject;
import fr.dordemex.los.stela.commons.model.thirdbody.IThirdBody;
import fr.dordemex.los.stela.elib.business.implementation.diffeq.data.DiffEqData;
import fr.dordemex.los.stela.elib.business.implementation.earthpotential.ZonalHarmonics;
import fr.dordemex.los.stela.elib.business.implementation.integrator.Stela6RungeKuttaIntegrator;
import fr.dordemex.los.stela.processing.mathematics.diffequation.LagrangeEq;

import org.apache.commons.math3.ode.FirstOrderDifferentialEquations;

/**
 * This abstract class is the base of the STELA differential equations.
 */
public abstract class STELADiffEq implements FirstOrderDifferentialEquations {

    /** Value for unused terms. */
    protected static final double UNUSED = 0.;

    /** Logger. */
    protected final Logger logger = LoggerAgentFactory.getLoggerAgent().getDefaultLogger();

    /** Current date. */
    protected StelaDate date;

    /** Current position. */
    protected IPosVel pv;

    /** The sun. */
    protected IThirdBody sun;

    /** The moon. */
    protected IThirdBody moon;

    /** Integrator. */
    protected Stela6RungeKuttaIntegrator integrator;

    /** Solar radiation pressure switch. */
    protected boolean srpSwitch;

    /** Sun perturbation switch. */
    protected boolean sunSwitch;

    /** Moon perturbation switch. */
    protected boolean moonSwitch;

    /** Zonal harmonics order. */
    protected int zonalOrder;

    /**
     * Deprecated constructor.
     * 
     * @param inputState
     *            initial state vector
     * @param sp
     *            spacecraft
     * @param sun
     *            Sun
     * @param moon
     *            Moon
     * @param srpSwitch
     *            flag for solar radiation pressure activation/desactivation
     * @param sunSwitch
     *            flag for sun activation/desactivation
     * @param moonSwitch
     *            flag for moon activation/desactivation
     */
    @Deprecated
    public STELADiffEq(final Bulletin inputState, final ISpaceObject sp, final IThirdBody sun,
            final IThirdBody moon, final boolean srpSwitch, final boolean sunSwitch,
            final boolean moonSwitch) {
        // Defaults the zonal harmonics to DefaultValues.GTO_ZONAL_ORDER, with the flag passed as
        // true.
        this(inputState, sp, sun, moon, srpSwitch, sunSwitch, moonSwitch,
                new ZonalHarmonics(DefaultValues.GTO_ZONAL_ORDER, true));
    }

    /**
     * Constructor.
     * 
     * @param inputState
     *            initial state vector
     * @param sp
     *            spacecraft
     * @param sun
     *            Sun
     * @param moon
     *            Moon
     * @param srpSwitch
     *            flag for solar radiation pressure activation/desactivation
     * @param sunSwitch
     *            flag for sun activation/desactivation
     * @param moonSwitch
     *            flag for moon activation/desactivation
     * @param zonalHarmonics
     *            zonal harmonics
     */
    public STELADiffEq(final Bulletin inputState, final ISpaceObject sp, final IThirdBody sun,
            final IThirdBody moon, final boolean srpSwitch, final boolean sunSwitch,
            final boolean moonSwitch, final ZonalHarmonics zonalHarmonics) {
        this.sun = sun;
        this.moon = moon;
        this.srpSwitch = srpSwitch;
        this.sunSwitch = sunSwitch;
        this.moonSwitch = moonSwitch;
        // A null zonal harmonics object means zonal order 0; it is otherwise used only to read its
        // order.
        if (zonalHarmonics == null) {
            this.zonalOrder = 0;
        } else {
            this.zonalOrder = zonalHarmonics.getZonalOrder();
        }
        // Date and position come from clones rather than from the bulletin's own objects, so
        // reassigning date or pv later here does not replace those held by the input bulletin.
        this.date = new StelaDate(inputState.getDate().clone());
        this.pv = inputState.getPosVel().clone();
    }

    @Override
    public int getDimension() {
        // This equals the number of orbital parameters in pv. Subclasses that append variables to
        // the state, such as GTODiffEqPD with its 48 matrix entries, override it.
        return this.pv.getOrbParams().length;
    }

    /**
     * Get the diffEqData (storage data during the integration for partial derivatives computing).
     * 
     * @param bulletin
     *            bulletin associated
     * @return the diffEqData
     */
    public abstract DiffEqData getDiffEqData(Bulletin bulletin);

    /**
     * Derivatives with respect to time of orbital parameters expressed in type 7 equinoctial elements
     * (in form of partial derivatives).
     * <p>
     * <b>WARNING: this method is route to class Lagrange Equations</b>
     * </p>
     * 
     * @param pvT8
     *            current position/velocity (bulletin type 8)
     * @param type8PartialDerivatives
     *            vector containing partial derivatives (in type 8) associated to orbital parameters
     * @return type 7 derivatives vector (derivatives with respect to time)
     * @throws CommonException
     *             if error during computation
     */
    @Deprecated
    public final double[] getType7PlanEq(final Type8PosVel pvT8, final double[] type8PartialDerivatives)
            throws CommonException {
        // This is pure delegation to LagrangeEq; no field of this object is read.
        return LagrangeEq.getType7PlanEq(pvT8, type8PartialDerivatives);
    }

    /**
     * Derivatives with respect to time of orbital parameters expressed in type 8 equinoctial elements
     * (in form of partial derivatives).
     * <p>
     * <b>WARNING: this method is route to class Lagrange Equations</b>
     * </p>
     * 
     * @param pvT8
     *            current position/velocity (bulletin type 8)
     * @param type8PartialDerivatives
     *            vector containing partial derivatives (in type 8) associated to orbital parameters
     * @return type 8 derivatives vector (derivatives with respect to time)
     * @throws CommonException
     *             if error during computation
     */
    @Deprecated
    public final double[] getType8PlanEq(final Type8PosVel pvT8, final double[] type8PartialDerivatives)
            throws CommonException {
        // This is pure delegation to LagrangeEq; no field of this object is read.
        return LagrangeEq.getType8PlanEq(pvT8, type8PartialDerivatives);
    }

    /**
     * Set the integrator.
     * 
     * @param integrator
     *            integrator used
     */
    public void setIntegrator(final Stela6RungeKuttaIntegrator integrator) {
        // GTODiffEqPD calls enableCounter on this integrator when a transition-matrix step fails
        // with the bad-input message. The integrator must therefore be set before integrating such
        // equations.
        this.integrator = integrator;
    }

    /**
     * Get the coherent state to be set during integration.
     * Do nothing by default.
     * 
     * @param prev2Y
     *            current state, but before the end of current step
     *            (the difference with prevY is the last accepted step)
     * @param prevY
     *            current state, but before the end of current step
     *            (the difference with y is the last step being redone)
     * @param currY
     *            current state, but since the last step has been rejected,
     *            it is quite different from prevY
     */
    public void getCoherentState(final double[] prev2Y, final double[] prevY, final double[] currY) {
        // do nothing by default
    }

    /**
     * Get a bulletin from state time and state vector.
     * Must be implemented in subclasses.
     * 
     * @param t
     *            date time (elapsed time from the initial date)
     * @param y
     *            state vector
     * @return bulletin associated
     */
    public abstract Bulletin getBulletinFromStateVector(double t, double[] y);

    /**
     * Getter for sunSwitch.
     * 
     * @return status of the sun switch
     */
    public final boolean getSunSwitch() {
        return sunSwitch;
    }

    /**
     * Getter for moonSwitch.
     * 
     * @return status of the moon switch
     */
    public final boolean getMoonSwitch() {
        return moonSwitch;
    }

    /**
     * Getter for srpSwitch.
     * 
     * @return status of the SRP switch
     */
    public final boolean getSrpSwitch() {
        return srpSwitch;
    }

    /**
     * Getter for zonalOrder.
     * 
     * @return zonalOrder
     */
    public final int getZonalOrder() {
        return zonalOrder;
    }
}
