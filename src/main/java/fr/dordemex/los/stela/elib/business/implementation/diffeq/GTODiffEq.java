package fr.dordemex.los.stela.elib.business.implementation.diffeq;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.exception.StelaException;
import fr.dordemex.los.stela.commons.logic.exception.StelaRuntimeException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.AdvancedParameters;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.atmosmodel.IAtmosphericModel;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.ModelType;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.PosVelTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.Type8PosVel;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.commons.model.solaractivity.ISolarActivity;
import fr.dordemex.los.stela.commons.model.spaceobject.ISpaceObject;
import fr.dordemex.los.stela.commons.model.spaceobject.SpaceObject;
import fr.dordemex.los.stela.commons.model.thirdbody.IThirdBody;
import fr.dordemex.los.stela.elib.business.implementation.atmosphericdrag.AtmosphericDrag;
import fr.dordemex.los.stela.elib.business.implementation.diffeq.data.GTODiffEqData;
import fr.dordemex.los.stela.elib.business.implementation.earthpotential.TesseralHarmonics;
import fr.dordemex.los.stela.elib.business.implementation.earthpotential.ZonalHarmonics;
import fr.dordemex.los.stela.elib.business.implementation.noninertial.NonInertialContribution;
import fr.dordemex.los.stela.elib.business.implementation.solarradiationpressure.GTOSolarRadiationPressure;
import fr.dordemex.los.stela.elib.business.implementation.thirdbody.ThirdBodyPerturbation;
import fr.dordemex.los.stela.elib.business.logic.ElibException;
import fr.dordemex.los.stela.elib.business.logic.ElibMessage;
import fr.dordemex.los.stela.processing.flightdynamics.BulletinFrameConverter;
import fr.dordemex.los.stela.processing.flightdynamics.BulletinNatureConverter;
import fr.dordemex.los.stela.processing.flightdynamics.BulletinTypeConverter;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;
import fr.dordemex.los.stela.processing.mathematics.diffequation.GaussEq;
import fr.dordemex.los.stela.processing.mathematics.diffequation.LagrangeEq;
import fr.dordemex.los.stela.processing.mathematics.vectors.FrameMatrix;

import java.util.Arrays;
import java.util.Date;

/**
 * @brief This class is part of the ELIB source code. This class corresponds to the implementation of the differential
 *        equations STELA propagation model in Geosynchronous Transfer orbits.
 */

public class GTODiffEq extends STELADiffEq {

    /** The ZERO array of six elements */
    private static final double[] ZERO = new double[6];

    /** The zonal harmonics perturbation object */
    private ZonalHarmonics zonalHarmonics = null;

    /** The tesseral harmonics perturbation object */
    private TesseralHarmonics tesseralHarmonics = null;

    /** The Sun third body perturbation object */
    private ThirdBodyPerturbation sunPerturbation = null;

    /** The Moon third body perturbation object */
    private ThirdBodyPerturbation moonPerturbation = null;

    /** The atmospheric drag object */
    private AtmosphericDrag atmosphericDrag = null;

    /** The radiative pressure object */
    private GTOSolarRadiationPressure srp = null;

    /** The non-inertial perturbation object */
    private NonInertialContribution nonInertialPerturbation = null;

    /** Keplerian part of the mean model */
    private double[] meanMotion;

    /** Zonal harmonics part of the mean model */
    private double[] dZonal;

    /** Tesseral harmonics part of the mean model */
    private double[] dTes;

    /** Moon perturbation part of the mean model */
    private double[] dMoon;

    /** Sun perturbation part of the mean model */
    private double[] dSun;

    /** Atmospheric drag part of the mean model */
    private double[] dDrag;

    /** Solar radiative pressure part of the mean model */
    private double[] dSRP;

    /** Non-inertial contributions part of the mean model */
    private double[] dNonInertial;

    /**
     * Constructor. Legacy constructor building its own perturbation objects. Use second constructor instead.
     *
     * @param inputState :
     *            input Bulletin object at aligned epoch
     * @param sp
     *            spaceObject Space object
     * @param sun
     *            : Sun as a third body
     * @param moon
     *            : Moon as a third body
     * @param dragSwitch
     *            : boolean to consider drag in model dynamics
     * @param srpSwitch
     *            : boolean to consider solar radiation pressure in model dynamics
     * @param sunSwitch
     *            : boolean to consider sun third body in model dynamics
     * @param moonSwitch
     *            : boolean to consider moon third body in model dynamics
     * @param tesseralSwitch
     *            : boolean to consider tesseral harmonics in model dynamics
     * @param atmosphericModel
     *            : user choice of atmospheric model
     * @param dragQuadPoints
     *            : number of points in the atmospheric drag contribution computation (used for quadraturePoints)
     * @param solarActivity
     *            : user settings of solar activity
     * @param srpQuadPoints
     *            : number of integration steps in the SRP contribution (needed for shade use)
     * @param integrationStep
     *            step to be used in integration
     * @param nbIntegrationStepTesseral
     *            : settings of number of steps in tesseral harmonics algorithm
     * @param tesseralOrder
     *            : settings of order of longitude in tesseral harmonics algorithm
     * @param zonalOrder
     *            the degree of zonal harmonics
     * @throws ElibException
     *             : STELA library Exception
     * @throws ProcessingException
     *             STELA mathematic exception
     * @throws CommonException
     *             STELA common exception
     */
    @Deprecated
    public GTODiffEq(final Bulletin inputState, final ISpaceObject sp, final IThirdBody sun, final IThirdBody moon,
            final boolean dragSwitch, final boolean srpSwitch, final boolean sunSwitch, final boolean moonSwitch,
            final boolean tesseralSwitch, final IAtmosphericModel atmosphericModel, final int dragQuadPoints,
            final ISolarActivity solarActivity, final Integer srpQuadPoints, final double integrationStep,
            final double nbIntegrationStepTesseral, final int tesseralOrder, final int zonalOrder)
            throws ElibException, ProcessingException, CommonException {

        // call DiffEq super
        super(inputState, sp, sun, moon, srpSwitch, sunSwitch, moonSwitch, new ZonalHarmonics(zonalOrder, true));

        convertInitialState(inputState, sp);

        // Initialize model structure
        this.meanMotion = new double[6];
        this.dZonal = new double[6];
        this.dTes = new double[6];
        this.dDrag = new double[6];
        this.dSRP = new double[6];
        this.dMoon = new double[6];
        this.dSun = new double[6];
        this.dNonInertial = new double[6];

        // This is a static call, so it sets the current MOD-to-CIRF matrix held by FrameMatrix
        // rather than a per-instance value.
        updateMODToCIRFMatrix(this.date);

        // instantiates zonalHamonics
        if (zonalOrder > 0) {
            // The parent always receives its own ZonalHarmonics. This field stays null for
            // zonalOrder <= 0, so dZonal is then zero.
            this.zonalHarmonics = new ZonalHarmonics(zonalOrder, true);
        }

        // Initialize atmosphericDrag object if needed
        if (dragSwitch) {
            this.atmosphericDrag = new AtmosphericDrag(sp, dragQuadPoints, atmosphericModel, solarActivity);
            // This is the same drag rule as in the other constructor: drag is computed once, at
            // the converted initial state, except for GTODiffEqPD.
            if (!GTODiffEqPD.class.isInstance(this)) {
                // compute drag contribution (not for GTODiffEqPD instances)
                computeAtmosphericDrag((Type8PosVel) this.pv, this.date);
            }
        }

        // Initialize sunPerturbation
        if (sunSwitch) {
            this.sunPerturbation = new ThirdBodyPerturbation(AdvancedParameters.THIRD_BODY_POT_DEGREE_GTO);
        }

        // Initialize moonPerturbation
        if (moonSwitch) {
            this.moonPerturbation = new ThirdBodyPerturbation(AdvancedParameters.THIRD_BODY_POT_DEGREE_GTO);
        }

        // Initialize SRP object if needed
        if (srpSwitch) {
            this.srp = new GTOSolarRadiationPressure(sp, srpQuadPoints);
        }

        // Initialize tesseralHarmonics if needed
        if (tesseralSwitch) {
            this.tesseralHarmonics = new TesseralHarmonics(integrationStep, nbIntegrationStepTesseral, tesseralOrder);
            // This needs pv and date as converted by convertInitialState above.
            updateTesseralPerturbationQuadsAndEccentricity((Type8PosVel) this.pv, this.date);
        }

        // Initialize NonInertialPerturbation
        this.nonInertialPerturbation = new NonInertialContribution(AdvancedParameters.COMPL_ACC_QUADRATURE_POINTS,
                FrameTypes.CIRF, AdvancedParameters.REFERENCE_SYSTEM);

        updateNonInertialPerturbation((Type8PosVel) this.pv, this.date);
    }

    /**
     * GTODiffEq constructor from already built perturbation models
     *
     * @param bulletin
     *            input bulletin
     * @param sun
     *            sun
     * @param moon
     *            moon
     * @param zonalHarmonics
     *            input zonal harmonics
     * @param tesseralHarmonics
     *            input tesseral harmonics
     * @param sunPerturbation
     *            input sun perturbation
     * @param moonPerturbation
     *            input moon perturbation
     * @param atmosphericDrag
     *            input atmospheric drag
     * @param srp
     *            input solar radiative pressure
     * @param nonInertialPerturbation
     *            input non-inertial perturbation
     * @throws ElibException
     *             throws if the bulletin is not valid
     * @throws ProcessingException
     *             if vectorial computations fail
     * @throws CommonException
     *             if orbit type identification fails
     */
    public GTODiffEq(final Bulletin bulletin, final IThirdBody sun, final IThirdBody moon,
            final ZonalHarmonics zonalHarmonics, final TesseralHarmonics tesseralHarmonics,
            final ThirdBodyPerturbation sunPerturbation, final ThirdBodyPerturbation moonPerturbation,
            final AtmosphericDrag atmosphericDrag, final GTOSolarRadiationPressure srp,
            final NonInertialContribution nonInertialPerturbation)
            throws ElibException, ProcessingException, CommonException {

        // The switches passed to the parent come from whether each model is non-null. So
        // srpSwitch, sunSwitch and moonSwitch hold only when srp, sunPerturbation and
        // moonPerturbation exist, and the compute methods rely on this. No space object is handed
        // to the parent.
        super(bulletin, null, sun, moon, srp != null, sunPerturbation != null, moonPerturbation != null,
                zonalHarmonics);

        // Models can be initialized off the spaceObject (except GTO + SRP case)
        ISpaceObject spaceObjectSRP = new SpaceObject("", 0., 0., 0., null, 0., null);
        // Only the SRP model carries a space object. Without it, the all-zero space object built
        // above is what the mean-state conversion receives.
        if (srp != null) {
            // get the spaceObject from input srp
            spaceObjectSRP = srp.getSpaceObject();
        }

        // This must follow super, because the conversion reads sun, moon, the switches and
        // zonalOrder set there. It must also precede the updates below, which use the converted
        // date and pv.
        convertInitialState(bulletin, spaceObjectSRP);

        this.zonalHarmonics = zonalHarmonics;

        this.tesseralHarmonics = tesseralHarmonics;

        this.sunPerturbation = sunPerturbation;

        this.moonPerturbation = moonPerturbation;

        this.atmosphericDrag = atmosphericDrag;

        this.srp = srp;

        this.nonInertialPerturbation = nonInertialPerturbation;

        // Initialize model structure
        this.meanMotion = new double[6];
        this.dZonal = new double[6];
        this.dTes = new double[6];
        this.dDrag = new double[6];
        this.dSRP = new double[6];
        this.dMoon = new double[6];
        this.dSun = new double[6];
        this.dNonInertial = new double[6];

        updateMODToCIRFMatrix(this.date);

        // Drag is evaluated once here, not in computeStelaDerivatives, which adds the last stored
        // dDrag. GTODiffEqPD instances skip this, so their dDrag stays at zeros until
        // computeAtmosphericDrag is called.
        if (atmosphericDrag != null && !GTODiffEqPD.class.isInstance(this)) {
            computeAtmosphericDrag((Type8PosVel) this.pv, this.date);
        }

        if (tesseralHarmonics != null) {
            updateTesseralPerturbationQuadsAndEccentricity((Type8PosVel) this.pv, this.date);
        }

        // The non-inertial contribution is also computed only at construction. Every derivative
        // evaluation reuses this dNonInertial.
        updateNonInertialPerturbation((Type8PosVel) this.pv, this.date);
    }

    /**
     * @param inputState
     *            input bulletin to convert
     * @param si
     *            space object attached to this bulletin
     * @throws ProcessingException
     *             if vectorial computations fail
     * @throws CommonException
     *             if orbit type identification fails
     */
    private void convertInitialState(final Bulletin inputState, ISpaceObject si)
            throws ProcessingException, CommonException {
        // The converters are given inputState, and the result is read back from it. The caller's
        // bulletin is therefore left converted.
        boolean changeNeeded = false;

        // Convert input bulletin into Type 8
        if (!inputState.getPosVel().getPosVelType().equals(PosVelTypes.Type8PosVel)) {
            BulletinTypeConverter.toType8(inputState);
            changeNeeded = true;
        }

        // Convert input bulletin to CIRF frame
        if (!inputState.getPosVel().getFrameType().equals(FrameTypes.CIRF)) {
            BulletinFrameConverter.toFrame(FrameTypes.CIRF, inputState);
            changeNeeded = true;
        }

        // Convert bulletin to a mean state for model
        if (!inputState.getPosVel().getNatureType().equals(NatureTypes.MEAN)) {
            // Each check reads the bulletin as left by the previous conversion. The mean
            // conversion uses the GTO model with the same switches, zonal order and space object
            // as the dynamics.
            BulletinNatureConverter.toNature(inputState, NatureTypes.MEAN, ModelType.GTO, moon, sun, si, sunSwitch,
                    moonSwitch, srpSwitch, zonalOrder);
            changeNeeded = true;
        }

        // if any conversion occurred, update internal date & pv
        if (changeNeeded) {
            // Without any conversion, date and pv keep the values set by the parent constructor.
            // pv comes from a clone, not from the bulletin's own PosVel object.
            this.date = new StelaDate(inputState.getDate().clone());
            pv = inputState.getPosVel().clone();
        }
    }

    /** {@inheritDoc} */
    @Override
    public void computeDerivatives(final double t, final double[] y, final double[] yDot) {

        // --- Set the value of each variable to be integrated ---

        // Current date
        this.date.setTime((long) (t * InternalConstants.SEC_TO_MSEC));

        // y[0] = a : semi major axis
        // y[1] = lambdaEq : mean longitude in radian
        // y[2] = ex;
        // y[3] = ey;
        // y[4] = ix;
        // y[5] = iy;
        ((Type8PosVel) this.pv).setOrbParams(y[0], y[1], y[2], y[3], y[4], y[5]);

        // Checked exceptions are wrapped in StelaRuntimeException, because computeDerivatives
        // cannot throw them.
        try {
            computeStelaDerivatives((Type8PosVel) this.pv, this.date, yDot);
        } catch (ElibException e) {
            throw new StelaRuntimeException(ElibMessage.diffEqComputationFailed(), e);
        } catch (CommonException e) {
            throw new StelaRuntimeException(ElibMessage.diffEqComputationFailed(), e);
        }
    }

    /** Compute the STELA derivatives.
     *  <p>This is the base model of STELA, Geosynchronous Transfer Orbits Model.</p>
     * @param pvT8 Type 8 position velocity
     * @param date the current date
     * @param yDotSTELA the time derivatives (output)
     * @throws ElibException if a perturbation computation failed
     * @throws CommonException if inclination excess of 90deg
     */
    public final void computeStelaDerivatives(final Type8PosVel pvT8, final StelaDate date, final double[] yDotSTELA)
            throws ElibException, CommonException {

        // Inclination check for events: do not stop integration even though
        // incl > 90deg
        try {
            // The corrected inclination is written into pvT8 before any contribution reads it. A
            // mathBadInput failure, for an inclination too small to correct, leaves ix and iy
            // unchanged and only enables the counter.
            final double[] correctedI = BulletinTypeConverter.correctInclinationType8(pvT8.getIX(), pvT8.getIY());
            pvT8.setIX(correctedI[0]);
            pvT8.setIY(correctedI[1]);
        } catch (final CommonException e) {
            // if inclination is too small: no correction (carry on integration)
            if (e.getMessage().equals(CommonMessage.mathBadInput().getFullMessage())) {
                this.integrator.enableCounter();
            } else {
                // if inclination > 90deg, we BREAK the integration !
                throw new ElibException(ElibMessage.diffEqComputationFailed(), e);
            }
        }

        // Initialize yDOT
        Arrays.fill(yDotSTELA, 0.0);

        // update moon & sun position
        this.moon.updatePosition(date);
        // The Sun and Moon positions must be current before the SRP and third-body terms that read
        // them.
        this.sun.updatePosition(date);

        // Mean Keplerian movement
        try {
            // Only index 1 of meanMotion is ever set. On mathBadInput yDotSTELA[1] stays 0 and
            // meanMotion[1] keeps its previous value.
            this.meanMotion[1] = GaussEq.getUnperturbedMotion(pvT8);
            yDotSTELA[1] = this.meanMotion[1];
        } catch (CommonException e) {
            // If the semi-major-axis is low the computation should continue
            if (e.getMessage().equals(CommonMessage.mathBadInput().getFullMessage())) {
                this.integrator.enableCounter();
            } else {
                throw new ElibException(ElibMessage.diffEqComputationFailed(), e);
            }
        }

        // Perturbations
        // Earth harmonics
        computeZonalPerturbation(pvT8);
        for (int i = 0; i < 6; i++) {
            yDotSTELA[i] += this.dZonal[i];
        }

        // Drag
        // use drag last computed value
        for (int i = 0; i < 6; i++) {
            // Drag is not recomputed here. The value comes from the last computeAtmosphericDrag
            // call.
            yDotSTELA[i] += this.dDrag[i];
        }

        // SRP
        computeSolarRadiationPressurePerturbation(pvT8, date);
        for (int i = 0; i < 6; i++) {
            yDotSTELA[i] += this.dSRP[i];
        }

        // Sun third body effect
        computeSunPerturbation(pvT8, date);
        for (int i = 0; i < 6; i++) {
            yDotSTELA[i] += this.dSun[i];
        }

        // Moon third body effect
        computeMoonPerturbation(pvT8, date);
        for (int i = 0; i < 6; i++) {
            yDotSTELA[i] += this.dMoon[i];
        }

        // Tesseral harmonics
        computeTesseralPerturbation(pvT8, date);
        for (int i = 0; i < 6; i++) {
            yDotSTELA[i] += this.dTes[i];
        }

        // Non-inertial
        for (int i = 0; i < 6; i++) {
            // This is the value from the last updateNonInertialPerturbation call.
            yDotSTELA[i] += this.dNonInertial[i];
        }

    }

    /**
     * Computes earth Zonal Harmonics contribution
     *
     * @param pvT8
     *            : input Type8 position velocity
     * @return dZonal : earth Zonal Harmonics perturbation
     * @exception ElibException
     *                : Trouble with zonalHarmonics model
     */
    public final double[] computeZonalPerturbation(final Type8PosVel pvT8) throws ElibException {

        // Zonal Harmonics contribution computation
        try {
            if (this.zonalHarmonics != null) {
                this.dZonal = this.zonalHarmonics.computePerturbation(pvT8);
            } else {
                // ZERO is one static array shared by all instances and returned to callers. Arrays
                // obtained from these methods must never be written into.
                this.dZonal = ZERO;
            }
        } catch (CommonException e) {
            // On mathBadInput the contribution becomes ZERO and integration continues. Any other
            // failure throws ElibException.
            this.dZonal = treatException(this.dZonal, e);
        } catch (ProcessingException e) {
            this.dZonal = treatException(this.dZonal, e);
        }

        return this.dZonal;
    }

    /**
     * Computes SRP contribution
     *
     * @param pvT8
     *            : input Type8 position velocity
     * @param date
     *            : current date
     * @return solarRadiationPressure : radiation pressure perturbation
     * @throws ElibException
     *             : trouble with solar radiation pressure perturbation
     */
    public final double[] computeSolarRadiationPressurePerturbation(final Type8PosVel pvT8, final StelaDate date)
            throws ElibException {

        // SRP perturbation computation
        try {
            if (this.srpSwitch) {

                // srpSwitch true implies srp is non-null, because both constructors tie the two
                // together.
                this.dSRP = this.srp.getTNWGaussMeanEq(pvT8, date, this.sun, ModelType.GTO);

            } else {
                this.dSRP = ZERO;
            }
        } catch (final ProcessingException e) {
            this.dSRP = treatException(this.dSRP, e);
        } catch (final CommonException e) {
            this.dSRP = treatException(this.dSRP, e);
        } catch (final ElibException e) {
            this.dSRP = treatException(this.dSRP, e);
        }

        return this.dSRP;
    }

    /**
     * Computes earth Sun Perturbations contribution
     *
     * @param pvT8
     *            : input Type8 position velocity
     * @param date
     *            : current date
     * @return dSun : sun third body perturbation
     * @exception ElibException
     *                : trouble with sun third body perturbation
     */
    public final double[] computeSunPerturbation(final Type8PosVel pvT8, final StelaDate date) throws ElibException {

        // Sun Perturbation contribution computation
        try {
            if (this.sunSwitch) {
                // sunSwitch true implies sunPerturbation is non-null, in both constructors.
                this.dSun = this.sunPerturbation.computePerturbation(pvT8, this.sun);
            } else {
                this.dSun = ZERO;
            }
        } catch (CommonException e) {
            this.dSun = treatException(this.dSun, e);
        }

        return this.dSun;
    }

    /**
     * Computes earth Moon Perturbations contribution
     *
     * @param pvT8
     *            : input Type8 position velocity
     * @param date
     *            : current date
     * @return dMoon : moon third body perturbation
     * @exception ElibException
     *                : trouble with moon third body perturbation
     */
    public final double[] computeMoonPerturbation(final Type8PosVel pvT8, final StelaDate date) throws ElibException {

        // Moon Perturbation contribution computation
        try {
            if (this.moonSwitch) {
                // moonSwitch true implies moonPerturbation is non-null, in both constructors.
                this.dMoon = this.moonPerturbation.computePerturbation(pvT8, this.moon);
            } else {
                this.dMoon = ZERO;
            }
        } catch (CommonException e) {
            this.dMoon = treatException(this.dMoon, e);
        }

        return this.dMoon;
    }

    /**
     * Computes drag contribution
     *
     * @param pvT8
     *            : input Type8 position velocity
     * @param date
     *            : current date
     * @return dDrag : atmospheric drag perturbation
     * @throws ElibException
     *             : trouble with atmospheric drag perturbation
     */
    public double[] computeAtmosphericDrag(final Type8PosVel pvT8, final StelaDate date) throws ElibException {

        try {

            // Drag perturbation computation
            if (this.atmosphericDrag != null) {

                // Compute Gauss moments
                this.dDrag = this.atmosphericDrag.getTNWGaussMeanEq(date, pvT8, ModelType.GTO, this.sunSwitch,
                        this.moonSwitch, this.srpSwitch, this.zonalOrder);

            } else {
                this.dDrag = ZERO;
            }

        } catch (final ElibException e) {
            // Drag failures are reported as a drag update failure. The original exception is kept
            // as the cause.
            throw new ElibException(ElibMessage.dragUpdateFailed(), e);

        } catch (CommonException e) {
            // if semi-major-axis is low the computation should continue
            if (e.getMessage().equals(CommonMessage.mathBadInput().getFullMessage())) {
                // Unlike treatException, a mathBadInput here leaves dDrag at its previous value
                // instead of zeroing it.
                this.integrator.enableCounter();
            } else {
                throw new ElibException(ElibMessage.diffEqComputationFailed(), e);
            }
        }

        return this.dDrag;
    }

    /**
     * Computes earth Tesseral Harmonics contribution
     *
     * @param pvT8
     *            : input Type8 position velocity
     * @param date
     *            : current date
     * @return dTes : Tesseral harmonics perturbation
     * @throws ElibException
     *             : trouble with tesseral harmonics computation
     */
    public final double[] computeTesseralPerturbation(final Type8PosVel pvT8, final StelaDate date)
            throws ElibException {

        // Resonant harmonics computation
        try {

            if (this.tesseralHarmonics != null) {
                this.dTes = this.tesseralHarmonics.computeTesseralPerturbations(pvT8, date);
                // dTes stores the vector returned by LagrangeEq.getType8PlanEq, not the raw
                // tesseral result.
                this.dTes = LagrangeEq.getType8PlanEq(pvT8, this.dTes);
            } else {
                this.dTes = ZERO;
            }

        } catch (CommonException e) {
            this.dTes = treatException(this.dTes, e);
        }

        return this.dTes;

    }

    /**
     * Update Tesseral harmonics perturbation quads if necessary
     *
     * @param pvT8
     *            : current Type8 position velocity
     * @param date
     *            : current date
     * @throws ElibException
     *             : trouble with tesseral harmonics computation
     */
    public final void updateTesseralPerturbationQuadsAndEccentricity(final Type8PosVel pvT8, final StelaDate date)
            throws ElibException {

        if (this.tesseralHarmonics != null) {
            try {
                this.tesseralHarmonics.updateQuads(pvT8, date);
            } catch (CommonException e) {
                // The CommonException is not attached to the thrown exception.
                throw new ElibException(ElibMessage.tesseralPerturbationFailed());
            }
        }
    }

    /**
     * Update non inertial perturbation
     *
     * @param pvT8
     *            the input Type 8 position velocity
     * @param date
     *            the current date
     * @throws ElibException
     *             if computation of non inertial perturbation failed
     */
    public final void updateNonInertialPerturbation(final Type8PosVel pvT8, final StelaDate date)
            throws ElibException {

        // Non-inertial perturbation computation
        try {
            if (this.nonInertialPerturbation != null) {
                this.dNonInertial = this.nonInertialPerturbation.computePerturbations(pvT8, date);
            } else {
                this.dNonInertial = ZERO;
            }
        } catch (CommonException e) {
            this.dNonInertial = treatException(this.dNonInertial, e);
        } catch (ProcessingException e) {
            this.dNonInertial = treatException(this.dNonInertial, e);
        }
    }

    /**
     * update the matrix (used in frame transformation from MOD to CIRF
     *
     * @param date
     *            : current date
     */
    public final void updateMODToCIRFMatrix(final StelaDate date) {
        // date.getTime() is in milliseconds, and this converts it to seconds for FrameMatrix.
        FrameMatrix.updateCurrentMODToCIRFMatrix(date.getTime() / InternalConstants.SEC_TO_MSEC);
    }

    /**
     * Accessor to the drag switch
     *
     * @return : true if drag perturbation is considered, false otherwise
     */
    public final boolean getDragSwitch() {
        // No drag flag is stored. Drag counts as enabled exactly when a drag model exists.
        return this.atmosphericDrag != null;
    }

    /**
     * Accessor to tesseral harmonics switch
     *
     * @return : true if tesseral harmonics perturbation is considered, false otherwise
     */
    public final boolean getTesseralSwitch() {
        return this.tesseralHarmonics != null;
    }

    /**
     * Accesor to zonalHarmonics
     *
     * @return : ZonalHarmonics
     */
    protected final ZonalHarmonics getZonalHarmonics() {
        return this.zonalHarmonics;
    }

    /**
     * Accessor to the atmospheric drag model
     *
     * @return the atmosheric drag model
     */
    protected final AtmosphericDrag getAtmosphericDrag() {
        return this.atmosphericDrag;
    }

    /**
     * protected access to dDrag vector
     *
     * @return dDrag
     */
    protected final double[] getdDrag() {
        return this.dDrag;
    }

    /**
     * Exception handling factorisation for compute derivatives methods
     *
     * @param data
     *            the data in which exception occurred
     * @param e
     *            the exception
     * @return
     *         the data result
     * @throws ElibException
     *             throw if an exception different from CommonExceptionMessage occurs
     */
    private final double[] treatException(final double[] data, final StelaException e) throws ElibException {
        // The result is never the input: it is either ZERO with the counter enabled, or an
        // exception.
        double[] res = data;
        if (e.getMessage().equals(CommonMessage.mathBadInput().getFullMessage())) {
            res = ZERO;
            this.integrator.enableCounter();
        } else {
            throw new ElibException(ElibMessage.diffEqComputationFailed(), e);
        }
        return res;
    }

    /**
     * Re-orthogonalize eccentricity/inclination and semi-major axis
     *
     * @param prev2Y
     *            : E-4
     * @param prevY
     *            : E-2
     * @param currY
     *            : E
     */
    @Override
    public void getCoherentState(final double[] prev2Y, final double[] prevY, final double[] currY) {

        // parameters used to check to semi-major axis,eccentricity
        // and inclination vector values
        boolean test1;
        boolean test2;
        boolean test3;
        boolean test4;

        double currEcc = 0.;

        try {
            // sqrtE can throw CommonException. The catch then marks every test as failed, which
            // forces the correction below.
            currEcc = JavaMathAdapter.sqrtE(currY[2] * currY[2] + currY[3] * currY[3]);

            // test on perigee height
            test1 = currY[0] * (1 - currEcc) - InternalConstants.LOS_EARTH_RADIUS < 0;
            // test on eccentricity
            test2 = currEcc >= 1;
            // test on inclination
            test3 = JavaMathAdapter.sqrtE(currY[4] * currY[4] + currY[5] * currY[5]) >= 1;
            // or if NaN inclination are present
            test4 = Double.isNaN(currY[4]) || Double.isInfinite(currY[4]) || Double.isNaN(currY[5])
                    || Double.isInfinite(currY[5]);

        } catch (CommonException e) {
            // if sqrt math problem, we correct orbital parameters
            test1 = true;
            test2 = true;
            test3 = true;
            test4 = true;
        }

        // correct the state if any test failed
        if (test1 || test2 || test3 || test4) {

            // reset integrator enableCounter
            if (test1 || test2 || test4) {
                // The counter is enabled for perigee, eccentricity or non-finite inclination
                // failures. It is not enabled when only the inclination norm reached 1.
                this.integrator.enableCounter();
            }

            // sqrt is used here, not sqrtE, so computing the previous norms does not throw.
            final double prev2Ecc = JavaMathAdapter.sqrt(prev2Y[2] * prev2Y[2] + prev2Y[3] * prev2Y[3]);
            final double prevEcc = JavaMathAdapter.sqrt(prevY[2] * prevY[2] + prevY[3] * prevY[3]);
            // value kept when the previous eccentricity is zero
            double extrapolatedEcc = 0.;

            // With a zero previous eccentricity the vector is reset to zero, and zero is the
            // value used in the semi-major-axis floor, which then becomes LOS_EARTH_RADIUS.
            if (prevEcc != 0.) {
                // linear extrapolation of the eccentricity norm, keeping the previous perigee direction
                final double cosWw1 = prevY[2] / prevEcc;
                final double sinWw1 = prevY[3] / prevEcc;
                // Linear extrapolation of the norm: prev2Ecc = 0.30 and prevEcc = 0.32 give 0.34,
                // applied along the previous perigee direction. Any value above 1 zeroes the
                // vector.
                extrapolatedEcc = 2. * prevEcc - prev2Ecc;
                // The extrapolated eccentricity also sets the floor of the semi-major axis below,
                // a >= LOS_EARTH_RADIUS / (1 - e), which keeps the perigee a(1 - e) at or above
                // the Earth radius. For e = 0.5 the floor is twice the radius. When e > 1 the
                // floor is negative, so only the linear extrapolation of a applies.
                final double exCor = extrapolatedEcc > 1 ? 0. : extrapolatedEcc * cosWw1;
                final double eyCor = extrapolatedEcc > 1 ? 0. : extrapolatedEcc * sinWw1;
                currY[2] = exCor;
                currY[3] = eyCor;

            } else {
                currY[2] = 0.;
                currY[3] = 0.;
            }

            // finally propagate semi-major axis by linear extrapolation, guarantee its coherence with eccentricity
            currY[0] = JavaMathAdapter.max(2. * prevY[0] - prev2Y[0],
                    InternalConstants.LOS_EARTH_RADIUS / (1. - extrapolatedEcc));

            // linear extrapolation of the inclination, keeping the previous node direction
            final double sinIOver20 = JavaMathAdapter.sqrt(prev2Y[4] * prev2Y[4] + prev2Y[5] * prev2Y[5]);
            final double sinIOver21 = JavaMathAdapter.sqrt(prevY[4] * prevY[4] + prevY[5] * prevY[5]);
            // The norm of (ix, iy) is sin(i/2), so the extrapolation is done on the angle itself.
            // Norms of 0.5 (i = 60 deg) and sin(35 deg) (i = 70 deg) give i = 80 deg, stored back
            // as sin(40 deg) along the previous node direction.
            double prev2Inc = 2. * JavaMathAdapter.asin(sinIOver20);
            double prevInc = 2. * JavaMathAdapter.asin(sinIOver21);

            if (sinIOver21 != 0.) {
                // use a linear extrapolation to correct ix & iy
                final double cosW1 = prevY[4] / sinIOver21;
                final double sinW1 = prevY[5] / sinIOver21;
                // A zero previous norm has no node direction to keep, so ix and iy are set to
                // zero.
                final double extrapolatedInc = 2. * prevInc - prev2Inc;
                final double sinIOver22 = JavaMathAdapter.sin(extrapolatedInc / 2.);
                final double ixCor = sinIOver22 > 1 ? 0. : sinIOver22 * cosW1;
                final double iyCor = sinIOver22 > 1 ? 0. : sinIOver22 * sinW1;
                currY[4] = ixCor;
                currY[5] = iyCor;
            } else {
                currY[4] = 0.;
                currY[5] = 0.;
            }
        }

        // correct inclination
        try {
            // This correction runs on every call, corrected or not. A CommonException here becomes
            // a coding error, and its cause is not kept.
            final double[] correctedI = BulletinTypeConverter.correctInclinationType8(currY[4], currY[5]);
            currY[4] = correctedI[0];
            currY[5] = correctedI[1];
        } catch (CommonException e) {
            throw new StelaRuntimeException(CommonMessage.codingError());
        }
    }

    /** {@inheritDoc} */
    @Override
    public Bulletin getBulletinFromStateVector(final double time, final double[] stateVector) {
        // The time is in seconds. Truncating to whole milliseconds turns 1.2345 s into 1234 ms.
        final Date jd = new Date((long) (time * InternalConstants.SEC_TO_MSEC));
        final StelaDate date = new StelaDate(jd);
        final Type8PosVel pv = new Type8PosVel(stateVector, NatureTypes.MEAN, FrameTypes.CIRF);
        // The mean longitude is reduced modulo 2 pi, so 7.0 rad becomes about 0.717 rad.
        pv.setLambdaEq(JavaMathAdapter.mod(pv.getLambdaEq(), 2. * Math.PI));
        return new Bulletin(date, pv);
    }

    @Override
    public GTODiffEqData getDiffEqData(final Bulletin bulletin) {
        // The arrays hold the last derivative evaluation. Drag and non-inertial terms come from
        // their last update.
        return new GTODiffEqData(bulletin, this.meanMotion, this.dZonal, this.dTes, this.dMoon, this.dSun, this.dDrag,
                this.dSRP, this.dNonInertial);
    }

}
