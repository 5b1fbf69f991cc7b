package fr.dordemex.los.stela.elib.business.implementation.diffeq;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.exception.SuperException;
import fr.dordemex.los.stela.commons.logic.exception.SuperRuntimeException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.AdvancedParameters;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.ShortPeriodsSettings;
import fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.IPosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.PosVelTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type8PosVel;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.commons.model.thirdbody.ThirdBodyType;
import fr.dordemex.los.stela.elib.business.implementation.atmosphericdrag.AtmosphericDragAcc;
import fr.dordemex.los.stela.elib.business.implementation.converter.BulletinFrameConverter;
import fr.dordemex.los.stela.elib.business.implementation.converter.BulletinNatureConverter;
import fr.dordemex.los.stela.elib.business.implementation.earthpotential.tesseral.TesseralAcc;
import fr.dordemex.los.stela.elib.business.implementation.earthpotential.zonal.ZonalAcc;
import fr.dordemex.los.stela.elib.business.implementation.integrator.StelaRungeKuttaIntegrator;
import fr.dordemex.los.stela.elib.business.implementation.noninertial.ApparentAcc;
import fr.dordemex.los.stela.elib.business.implementation.solarradiationpressure.SRPAcc;
import fr.dordemex.los.stela.elib.business.implementation.thirdbody.ThirdBodyAcc;
import fr.dordemex.los.stela.elib.business.implementation.thirdbody.moon.model.MoonOrbit;
import fr.dordemex.los.stela.elib.business.implementation.thirdbody.sun.model.SunOrbit;
import fr.dordemex.los.stela.elib.business.implementation.tide.SolidTidesAcc;
import fr.dordemex.los.stela.elib.business.logic.ElibException;
import fr.dordemex.los.stela.elib.business.logic.ElibMessage;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;
import fr.dordemex.los.stela.processing.mathematics.diffequation.GaussEq;
import fr.dordemex.los.stela.processing.mathematics.diffequation.LagrangeEq;
import fr.dordemex.los.stela.processing.mathematics.vectors.FrameMatrix;

import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.math3.ode.FirstOrderDifferentialEquations;

public class DiffEq implements FirstOrderDifferentialEquations {

    /**
     * Shared all-zero result returned for every absent force and for every bad-input math failure,
     * so the d* fields may point at this one array. Nothing may write into a d* array or into an
     * array taken from getDiffEqData, or every force would see the change.
     */
    private static final double[] ZERO = new double[6];

    protected IPosVel pv;

    protected StelaRungeKuttaIntegrator integrator;

    protected AtmosphericDragAcc atmosphericDrag = null;

    private ZonalAcc zonalHarmonics = null;

    private TesseralAcc tesseralHarmonics = null;

    private ThirdBodyAcc sunPerturbation = null;

    private ThirdBodyAcc moonPerturbation = null;

    private SRPAcc srp = null;

    private ApparentAcc nonInertialPerturbation = null;

    private SolidTidesAcc solidTidesAcc = null;

    private ShortPeriodsSettings shortPeriodsSettings;

    private StelaDate stateDate;

    private double ttMinusUt1;

    private double[] meanMotion;

    private double[] dZonal;

    private double[] dTesseral;

    private double[] dMoon;

    private double[] dSun;

    private double[] dDrag;

    private double[] dSRP;

    private double[] dNonInertial;

    private double[] dSolidTides;

    /**
     * Constructor of the differential equations used for analytical mode ODE (uses PosVelTypes Type8)
     * 
     * @param inputState
     *            state to convert and propagate
     * @param forces
     *            force models to use
     * @throws ElibException
     *             exception when equations initialization fails
     * @throws ProcessingException
     *             exception during the initial state conversion
     * @throws CommonException
     *             exception during the initial state conversion
     */
    public DiffEq(final Bulletin inputState, final List<IForceModel> forces) throws ElibException, ProcessingException,
            CommonException {

        // Forces are sorted in two independent chains, so each force is checked against both
        // groups. A later force of the same kind replaces an earlier one. Any third body that is
        // not the Sun is taken as the Moon.
        final Iterator<IForceModel> iterator = forces.iterator();
        while (iterator.hasNext()) {

            final IForceModel currentForce = iterator.next();

            if (currentForce instanceof ZonalAcc) {
                zonalHarmonics = (ZonalAcc) currentForce;
            } else if (currentForce instanceof TesseralAcc) {
                tesseralHarmonics = (TesseralAcc) currentForce;
            } else if (currentForce instanceof ThirdBodyAcc) {
                if (((ThirdBodyAcc) currentForce).getBody().getType() == ThirdBodyType.SUN) {
                    sunPerturbation = (ThirdBodyAcc) currentForce;
                } else {
                    moonPerturbation = (ThirdBodyAcc) currentForce;
                }
            }
            if (currentForce instanceof AtmosphericDragAcc) {
                atmosphericDrag = (AtmosphericDragAcc) currentForce;
            } else if (currentForce instanceof SRPAcc) {
                srp = (SRPAcc) currentForce;
            } else if (currentForce instanceof ApparentAcc) {
                nonInertialPerturbation = (ApparentAcc) currentForce;
            } else if (currentForce instanceof SolidTidesAcc) {
                solidTidesAcc = (SolidTidesAcc) currentForce;
            }
        }

        // Initialization of TT - UT1
        ttMinusUt1 = Double.NaN;

        initializeDiffEq(inputState, zonalHarmonics, tesseralHarmonics, sunPerturbation, moonPerturbation,
                atmosphericDrag, srp, nonInertialPerturbation, solidTidesAcc);
    }

    /**
     * @param inputState
     *            input bulletin
     * @param zonal
     *            Zonal model
     * @param tesseral
     *            Tesseral model
     * @param sunPert
     *            Sun third body effect model
     * @param moonPert
     *            Moon third body effect model
     * @param atmDrag
     *            Atmospheric drag model
     * @param srpPert
     *            Solar radiation pressure model
     * @param apparentPerturbation
     *            Non-inertial forces effect model
     * @param solidTides
     *            solid tides perturbation model
     * @throws ElibException
     *             exception when equations initialization fails
     * @throws ProcessingException
     *             exception during the initial state conversion
     * @throws CommonException
     *             exception during the initial state conversion
     */
    private void initializeDiffEq(final Bulletin inputState,
            final ZonalAcc zonal,
            final TesseralAcc tesseral,
            final ThirdBodyAcc sunPert,
            final ThirdBodyAcc moonPert,
            final AtmosphericDragAcc atmDrag,
            final SRPAcc srpPert,
            final ApparentAcc apparentPerturbation,
            final SolidTidesAcc solidTides) throws ElibException, ProcessingException, CommonException {

        // The date is copied because computeDerivatives moves stateDate with setTime.
        stateDate = new StelaDate(inputState.getDate().clone());
        // pv is copied because each derivative evaluation overwrites its orbital parameters.
        pv = inputState.getPosVel().clone();

        int zonalOrder = 0;
        if (zonal != null) {
            zonalOrder = zonal.getZonalOrder();
        }

        // Built before convertInitialState because the mean-nature conversion needs these
        // settings. The drag and SRP orders come from AdvancedParameters and do not depend on the
        // models.
        shortPeriodsSettings = new ShortPeriodsSettings(zonal != null, zonalOrder, sunPert != null, moonPert != null,
                atmDrag != null, AdvancedParameters.SP_DRAG_ORDER_FS, srpPert != null,
                AdvancedParameters.SP_SRP_ORDER_FS);

        zonalHarmonics = zonal;
        tesseralHarmonics = tesseral;

        sunPerturbation = sunPert;
        moonPerturbation = moonPert;

        atmosphericDrag = atmDrag;
        srp = srpPert;

        nonInertialPerturbation = apparentPerturbation;

        solidTidesAcc = solidTides;

        // Intermediate unknowns
        meanMotion = new double[6];
        dZonal = new double[6];
        dTesseral = new double[6];
        dDrag = new double[6];
        dSRP = new double[6];
        dMoon = new double[6];
        dSun = new double[6];
        dNonInertial = new double[6];
        dSolidTides = new double[6];

        // Extract TT-UT1 from force models
        if (sunPerturbation != null) {
            // The first present model in this order supplies TT-UT1: Sun, Moon, SRP, drag, then
            // solid tides. This must run before convertInitialState, which builds Moon and Sun
            // orbits from ttMinusUt1.
            ttMinusUt1 = sunPerturbation.getBody().getTtMinusUt1();
        } else if (moonPerturbation != null) {
            ttMinusUt1 = moonPerturbation.getBody().getTtMinusUt1();
        } else if (srpPert != null) {
            ttMinusUt1 = srpPert.getSun().getTtMinusUt1();
        } else if (atmosphericDrag != null) {
            ttMinusUt1 = atmosphericDrag.getSun().getTtMinusUt1();
        } else if (solidTides != null) {
            if (solidTides.getSun() != null) {
                ttMinusUt1 = solidTides.getSun().getTtMinusUt1();
            } else if (solidTides.getMoon() != null) {
                ttMinusUt1 = solidTides.getMoon().getTtMinusUt1();
            }
        }

        // Convert initial state (conversion to Type 8 + CIRF + Mean)
        convertInitialState(inputState);

        // Update MOD to CIRF matrix
        updateMODToCIRFMatrix(stateDate);

        // Initialize atmospheric drag
        initializeDrag(stateDate);

        // Initialize tesseral harmonics tool data if needed
        if (tesseral != null) {
            // The cast holds because convertInitialState has left pv in Type 8. Tesseral quads are
            // set here and afterwards only through updateTesseralPerturbationQuadsAndEccentricity.
            updateTesseralPerturbationQuadsAndEccentricity((Type8PosVel) pv, stateDate);
        }

        // Compute non inertial perturbation
        updateNonInertialPerturbation((Type8PosVel) pv, stateDate);
    }

    /**
     * Computes the drag contribution once at the initial date. Later updates must come from
     * explicit computeAtmosphericDrag calls.
     */
    protected void initializeDrag(final StelaDate date) throws ElibException {
        if (atmosphericDrag != null) {
            computeAtmosphericDrag((Type8PosVel) pv, date);
        }
    }

    /**
     * Method used to convert the input bulletin in the right format (Equinoctial orbital parameters, in CIRF, in mean
     * nature)
     * 
     * @param inputState
     *            input bulletin, converted during initialization
     * @throws ProcessingException
     *             exception during the conversion
     * @throws CommonException
     *             exception during the conversion
     * @throws ElibException
     *             exception during the conversion
     */
    private void convertInitialState(final Bulletin inputState) throws ProcessingException, CommonException,
            ElibException {

        boolean changeNeeded = false;
        // Modifies the caller's bulletin in place. The steps run in order: first Type 8, then
        // CIRF, then MEAN, since the nature conversion is applied last.
        if (!inputState.getPosVel().getPosVelType().equals(PosVelTypes.Type8PosVel)) {
            inputState.setPosVel(inputState.getPosVel().toType8());
            changeNeeded = true;
        }

        if (!inputState.getPosVel().getFrameType().equals(FrameTypes.CIRF)) {
            BulletinFrameConverter.toFrame(FrameTypes.CIRF, inputState);
            changeNeeded = true;
        }

        if (!inputState.getPosVel().getNatureType().equals(NatureTypes.MEAN)) {
            // ttMinusUt1 may still be NaN here if no force carried a Sun or Moon body.
            BulletinNatureConverter.toNature(inputState, NatureTypes.MEAN, new MoonOrbit(ttMinusUt1), new SunOrbit(
                    ttMinusUt1), atmosphericDrag, srp, shortPeriodsSettings);
            changeNeeded = true;
        }

        // pv is re-copied only after a conversion. Otherwise the copy taken at initialization
        // already matches.
        if (changeNeeded) {
            pv = inputState.getPosVel().clone();
        }

    }

    @Override
    public int getDimension() {
        // computeDerivatives reads y[0..5], so pv must hold at least six orbital parameters.
        return pv.getOrbParams().length;
    }

    @Override
    public void computeDerivatives(final double t, final double[] y, final double[] yDot) {

        // t is in seconds. It is scaled to milliseconds and truncated by the long cast, so any
        // fraction below one millisecond is dropped.
        stateDate.setTime((long) (t * InternalConstants.SEC_TO_MSEC));

        // Update the current orbital parameters
        ((Type8PosVel) pv).setOrbParams(y[0], y[1], y[2], y[3], y[4], y[5]);

        // FirstOrderDifferentialEquations cannot throw checked exceptions, so failures reach the
        // integrator as SuperRuntimeException.
        try {
            computeStelaDerivatives((Type8PosVel) pv, stateDate, yDot);
        } catch (final ElibException e) {
            throw new SuperRuntimeException(ElibMessage.diffEqComputationFailed(), e);
        } catch (final CommonException e) {
            throw new SuperRuntimeException(ElibMessage.diffEqComputationFailed(), e);
        }
    }

    /**
     * @param pvT8
     *            Type 8 PV to use
     * @param date
     *            date of the PV
     * @param yDotSTELA
     *            yDot to fill with final derivatives
     * @throws ElibException
     *             thrown when numerical model fails for the given orbit
     * @throws CommonException
     *             exception during the computation
     */
    public final void computeStelaDerivatives(final Type8PosVel pvT8,
            final StelaDate date,
            final double[] yDotSTELA) throws ElibException, CommonException {

        // correctInclinationSanity
        double[] correctedI;
        try {
            correctedI = AbstractPosVel.correctInclinationType8(pvT8.getIX(), pvT8.getIY());
            pvT8.setIX(correctedI[0]);
            pvT8.setIY(correctedI[1]);

        } catch (final CommonException e1) {
            // Only the bad-input message, matched on its full text, is tolerated. Integration then
            // goes on with the uncorrected ix/iy and a raised counter. Any other failure aborts
            // the evaluation.
            if (e1.getMessage().equals(CommonMessage.mathBadInput().getFullMessage())) {

                integrator.enableCounter();

            } else {
                throw new ElibException(ElibMessage.diffEqComputationFailed(), e1);
            }
        }
        // Cleared before accumulation because every force below is added with +=. Any earlier
        // content of the integrator's array would otherwise leak into the result.
        Arrays.fill(yDotSTELA, 0.0);

        // Calculate an additional first order differential equation, the mean motion
        try {
            // Only index 1, the equinoctial mean longitude, gets the unperturbed mean motion, and
            // the other meanMotion entries stay zero. On a bad-input failure yDot[1] starts from
            // zero and the counter is raised.
            meanMotion[1] = GaussEq.getUnperturbedMotion(pvT8);

            // LE = MEANMOTION
            yDotSTELA[1] = meanMotion[1];
        } catch (final CommonException e1) {
            if (e1.getMessage().equals(CommonMessage.mathBadInput().getFullMessage())) {
                integrator.enableCounter();
            } else {
                throw new ElibException(ElibMessage.diffEqComputationFailed(), e1);
            }

        }

        computeZonalPerturbation(pvT8);
        for (int i = 0; i < 6; i++) {
            yDotSTELA[i] += dZonal[i];
        }

        // dDrag is not recomputed here. It keeps the value from the last initializeDrag or
        // computeAtmosphericDrag call, so drag stays constant between those explicit updates.
        for (int i = 0; i < 6; i++) {
            yDotSTELA[i] += dDrag[i];
        }

        computeSolarRadiationPressurePerturbation(pvT8, date);
        for (int i = 0; i < 6; i++) {
            yDotSTELA[i] += dSRP[i];
        }

        computeSunPerturbation(pvT8, date);
        for (int i = 0; i < 6; i++) {
            yDotSTELA[i] += dSun[i];
        }

        computeMoonPerturbation(pvT8, date);
        for (int i = 0; i < 6; i++) {
            yDotSTELA[i] += dMoon[i];
        }

        computeTesseralPerturbation(pvT8, date);
        for (int i = 0; i < 6; i++) {
            yDotSTELA[i] += dTesseral[i];
        }

        // Same as drag: dNonInertial only changes through updateNonInertialPerturbation, never
        // during a derivative evaluation.
        for (int i = 0; i < 6; i++) {
            yDotSTELA[i] += dNonInertial[i];
        }

        // Compute derivatives for solid tides
        computeSolidTidesPerturbation(pvT8, date);
        for (int i = 0; i < 6; i++) {
            yDotSTELA[i] += dSolidTides[i];
        }
    }

    /**
     * Method used internally to treat exceptions during individual force models recalculation
     * 
     * @param data
     *            data array to set to ZERO if necessary
     * @param e
     *            exception to treat
     * @return ZERO
     * @throws ElibException
     *             exception thrown if issue is not a mathematical error
     */
    private final double[] treatException(final double[] data, final SuperException e) throws ElibException {

        double[] res = data;
        // Bad-input math errors degrade to a zero contribution and raise the integrator counter.
        // Every other exception stops the evaluation as an ElibException.
        if (e.getMessage().equals(CommonMessage.mathBadInput().getFullMessage())) {
            res = ZERO;
            integrator.enableCounter();

        } else {
            throw new ElibException(ElibMessage.diffEqComputationFailed(), e);
        }
        return res;

    }

    /**
     * @param pvT8
     *            Type 8 PV to use for zonal computation
     * @return dZonal Perturbation
     * @throws ElibException
     *             exception if zonal computation failed
     */
    public final double[] computeZonalPerturbation(final Type8PosVel pvT8) throws ElibException {
        try {
            if (zonalHarmonics != null) {

                // The zonal model receives no date and no short-period settings.
                dZonal = zonalHarmonics.computePerturbation(pvT8, null, null);

            } else {
                dZonal = ZERO;
            }
        } catch (final CommonException e) {
            dZonal = treatException(dZonal, e);
        } catch (final ProcessingException e) {
            dZonal = treatException(dZonal, e);
        }
        return dZonal;

    }

    /**
     * @param pvT8
     *            Type 8 PV to use for SRP computation
     * @param date
     *            date of the PV to compute SRP
     * @return dSRP perturbation
     * @throws ElibException
     *             exception if SRP computation failed
     */
    public final double[] computeSolarRadiationPressurePerturbation(final Type8PosVel pvT8, final StelaDate date)
            throws ElibException {
        try {
            if (srp != null) {
                dSRP = srp.computePerturbation(pvT8, date, null);
            } else {
                dSRP = ZERO;

            }
        } catch (final ProcessingException e) {
            dSRP = treatException(dSRP, e);

        } catch (final CommonException e) {
            dSRP = treatException(dSRP, e);

        } catch (final ElibException e) {
            dSRP = treatException(dSRP, e);

        }
        return dSRP;
    }

    /**
     * @param pvT8
     *            Type 8 PV to use for solid tides computation
     * @param date
     *            date of the PV to compute solid tides
     * @return dSolidTides perturbation
     * @throws ElibException
     *             exception if solid tides computation failed
     */
    public final double[] computeSolidTidesPerturbation(final Type8PosVel pvT8, final StelaDate date)
            throws ElibException {
        try {
            if (solidTidesAcc != null) {
                dSolidTides = solidTidesAcc.computePerturbation(pvT8, date, null);
            } else {
                dSolidTides = ZERO;

            }
        } catch (final SuperException e) {
            dSolidTides = treatException(dSolidTides, e);

        }
        return dSolidTides;
    }

    /**
     * @param pvT8
     *            Type 8 PV to use for computation
     * @param date
     *            Date of current state, to compute Sun perturbation
     * @return dSun perturbation
     * @throws ElibException
     *             exception if Sun perturbation computation failed
     */
    public final double[] computeSunPerturbation(final Type8PosVel pvT8, final StelaDate date) throws ElibException {
        try {
            if (sunPerturbation != null) {
                dSun = sunPerturbation.computePerturbation(pvT8, date, null);
            } else {
                dSun = ZERO;

            }
        } catch (final CommonException e) {
            // Only CommonException is absorbed here. Sun and Moon failures of any other checked
            // type are not caught in these methods.
            dSun = treatException(dSun, e);

        }
        return dSun;
    }

    /**
     * @param pvT8
     *            Type 8 PV to use for computation
     * @param date
     *            Date of current state, to compute Moon perturbation
     * @return dMoon perturbation
     * @throws ElibException
     *             exception if Moon perturbation computation failed
     */
    public final double[] computeMoonPerturbation(final Type8PosVel pvT8, final StelaDate date) throws ElibException {
        try {
            if (moonPerturbation != null) {
                dMoon = moonPerturbation.computePerturbation(pvT8, date, null);
            } else {
                dMoon = ZERO;

            }
        } catch (final CommonException e) {
            dMoon = treatException(dMoon, e);

        }
        return dMoon;
    }

    /**
     * @param pvT8
     *            Type 8 PV to use for computation
     * @param date
     *            Date of current state, to compute drag perturbation
     * @return dDrag perturbation
     * @throws ElibException
     *             exception if drag computation failed
     */
    public double[] computeAtmosphericDrag(final Type8PosVel pvT8, final StelaDate date) throws ElibException {

        try {
            if (atmosphericDrag != null) {
                dDrag = atmosphericDrag.computePerturbation(pvT8, date, shortPeriodsSettings);
            } else {
                dDrag = ZERO;
            }
        } catch (final ElibException e) {
            // Drag failures have no zero fallback. Every ElibException is rethrown with the
            // drag-specific message.
            throw new ElibException(ElibMessage.dragUpdateFailed(), e);
        }
        return dDrag;
    }

    /**
     * @param pvT8
     *            Type 8 PV to use for computation
     * @param date
     *            Date of current state, to compute Tesseral perturbation
     * @return dTesseral perturbation
     * @throws ElibException
     *             exception if Tesseral perturbation computation failed
     */
    public final double[] computeTesseralPerturbation(final Type8PosVel pvT8, final StelaDate date)
            throws ElibException {

        try {
            if (tesseralHarmonics != null) {
                dTesseral = tesseralHarmonics.computePerturbation(pvT8, date, null);
                // The raw tesseral output is passed through LagrangeEq.getType8PlanEq before being
                // summed. The other forces are summed exactly as their models return them.
                dTesseral = LagrangeEq.getType8PlanEq(pvT8, dTesseral);

            } else {
                dTesseral = ZERO;
            }

        } catch (final CommonException e) {
            dTesseral = treatException(dTesseral, e);
        }
        return dTesseral;
    }

    /**
     * Calls the routine to compute the quadrature coefficients used in integration equations for Tesseral perturbation.
     * 
     * @param pvT8
     *            Type 8 PV to use for computation
     * @param stelaDate
     *            Date of current state
     * @throws ElibException
     *             exception raised while computing tesseral perturbation
     */
    public final void updateTesseralPerturbationQuadsAndEccentricity(final Type8PosVel pvT8, final StelaDate stelaDate)
            throws ElibException {

        if (tesseralHarmonics != null) {

            try {
                tesseralHarmonics.updateQuads(pvT8, stelaDate);
            } catch (final CommonException e) {
                throw new ElibException(ElibMessage.tesseralPerturbationFailed());
            }
        }
    }

    /**
     * Methods to update non-inertial perturbation used in the analytical ODE
     * 
     * @param pvT8
     *            Type 8 PV to use for computation
     * @param date
     *            date of the PV
     * @throws ElibException
     *             exception if non-inertial perturbation computation failed
     */
    public final void updateNonInertialPerturbation(final Type8PosVel pvT8, final StelaDate date)
            throws ElibException {

        try {
            if (nonInertialPerturbation != null) {
                dNonInertial = nonInertialPerturbation.computePerturbation(pvT8, date, null);
            } else {
                dNonInertial = ZERO;
            }
        } catch (final CommonException e) {
            dNonInertial = treatException(dNonInertial, e);

        } catch (final ProcessingException e) {
            dNonInertial = treatException(dNonInertial, e);
        }
    }

    /**
     * Convenience method used to update MOD/CIRF matrix.
     * 
     * @param date
     *            current date
     */
    public final void updateMODToCIRFMatrix(final StelaDate date) {
        // Dates are kept in milliseconds, while the frame matrix takes seconds.
        FrameMatrix.updateCurrentMODToCIRFMatrix(date.getTime() / InternalConstants.SEC_TO_MSEC, ttMinusUt1);
    }

    /**
     * @return the zonalHarmonics
     */
    protected final ZonalAcc getZonalHarmonics() {
        return zonalHarmonics;
    }

    /**
     * @return the Sun perturbation model
     */
    protected final ThirdBodyAcc getSunAcc() {
        return sunPerturbation;
    }

    /**
     * @return the Moon perturbation model
     */
    protected final ThirdBodyAcc getMoonAcc() {
        return moonPerturbation;
    }

    /**
     * @return the Solar Radiation Pressure perturbation model
     */
    public final SRPAcc getSRPAcc() {
        return srp;
    }

    /**
     * @return the AtmosphericDrag class
     */
    public final AtmosphericDragAcc getAtmosphericDragAcc() {
        return atmosphericDrag;
    }

    /**
     * @return the AtmosphericDrag force perturbation
     */
    protected final double[] getdDrag() {
        return dDrag;
    }

    /**
     * Method called by the integrator to change state if needed
     * 
     * @param prev2Y
     *            t-2
     * @param prevY
     *            t-1
     * @param currY
     *            t
     */
    public void getCoherentState(final double[] prev2Y, final double[] prevY, final double[] currY) {
        // Repairs currY in place after a step, using the two earlier states. It fires when the
        // perigee a(1-e) falls below the Earth radius, when e >= 1, when the inclination vector
        // norm is >= 1, or when ix/iy is NaN or infinite. If sqrtE throws, all four tests count as
        // failed.
        double currEcc = 0.0;

        boolean test1;
        boolean test2;
        boolean test3;
        boolean test4;
        try {
            currEcc = JavaMathAdapter.sqrtE(currY[2] * currY[2] + currY[3] * currY[3]);

            // test parameters for coherence
            test1 = currY[0] * (1. - currEcc) - InternalConstants.LOS_EARTH_RADIUS < 0.;
            test2 = currEcc >= 1.;
            test3 = JavaMathAdapter.sqrtE(currY[4] * currY[4] + currY[5] * currY[5]) >= 1.;
            test4 = Double.isNaN(currY[4]) || Double.isInfinite(currY[4]) || Double.isNaN(currY[5])
                    || Double.isInfinite(currY[5]);

        } catch (final CommonException e) {

            test1 = true;
            test2 = true;
            test3 = true;
            test4 = true;

        }

        if (test1 || test2 || test3 || test4) {
            // The counter is raised for every failure except an inclination norm >= 1 on its own.
            // That case is still repaired, but it is not counted.
            if (test1 || test2 || test4) {

                integrator.enableCounter();

            }

            // t-2 eccentricity
            final double e0 = JavaMathAdapter.sqrt(prev2Y[2] * prev2Y[2] + prev2Y[3] * prev2Y[3]);

            // t-1 eccentricity
            final double e1 = JavaMathAdapter.sqrt(prevY[2] * prevY[2] + prevY[3] * prevY[3]);

            double exCor = 0.;
            double eyCor = 0.;
            // When e1 is zero, e2 stays zero to match the circular orbit set below, so the
            // semi-major axis bound is R.
            double e2 = 0.;

            if (e1 != 0.) {

                // Corrections in the equinoctial domain
                final double cosWw1 = prevY[2] / e1;
                final double sinWw1 = prevY[3] / e1;
                // Linear extrapolation of eccentricity from t-2 and t-1, keeping the t-1 perigee
                // direction. For example, e0 = 0.10 and e1 = 0.12 give e2 = 0.14. Any e2 above 1
                // is replaced by a circular orbit.
                e2 = 2. * e1 - e0;

                exCor = e2 > 1. ? 0. : e2 * cosWw1;
                eyCor = e2 > 1. ? 0. : e2 * sinWw1;

                // Corrected eccentricity
                currY[2] = exCor;
                currY[3] = eyCor;

            } else {
                // if e1 == 0
                currY[2] = 0.;
                currY[3] = 0.;

            }

            // Semi major axis correction
            currY[0] = JavaMathAdapter.max(2. * prevY[0] - prev2Y[0], InternalConstants.LOS_EARTH_RADIUS / (1 - e2));

            // Correction of sine inclination over 2 in the equinoctial field
            final double sinIOver20 = JavaMathAdapter.sqrt(prev2Y[4] * prev2Y[4] + prev2Y[5] * prev2Y[5]);
            final double sinIOver21 = JavaMathAdapter.sqrt(prevY[4] * prevY[4] + prevY[5] * prevY[5]);

            // Inclinations
            final double i0 = 2. * JavaMathAdapter.asin(sinIOver20);
            final double i1 = 2. * JavaMathAdapter.asin(sinIOver21);

            if (sinIOver21 != 0.) {

                // Unit vector defining the ascending node
                final double cosW1 = prevY[4] / sinIOver21;
                final double sinW1 = prevY[5] / sinIOver21;

                // Extrapolation of inclination in the equinoctial domain
                final double i2 = 2. * i1 - i0;
                final double sinIOver22 = JavaMathAdapter.sin(i2 / 2.);

                final double ixCor = sinIOver22 > 1. ? 0. : sinIOver22 * cosW1;
                final double iyCor = sinIOver22 > 1. ? 0. : sinIOver22 * sinW1;

                // Corrected state vector over the equinoctial elements that define i
                currY[4] = ixCor;
                currY[5] = iyCor;

            } else {
                // if i1 == 0
                currY[4] = 0.;
                currY[5] = 0.;
            }

        }

        // Applied on every call, whether or not a repair happened. A failure here is reported as
        // an unchecked coding error, not as a bad orbit.
        try {
            final double[] correctedI = AbstractPosVel.correctInclinationType8(currY[4], currY[5]);
            currY[4] = correctedI[0];
            currY[5] = correctedI[1];
        } catch (final CommonException e) {
            throw new SuperRuntimeException(CommonMessage.codingError());
        }
    }

    /**
     * 
     * @param time
     *            time in seconds since 1970-01-01 00:00
     * @param stateVector
     *            equinoctial state vector + lambdaEq
     * @return the bulletin built from the state vector
     */
    public static Bulletin getBulletinFromStateVector(final double time, final double[] stateVector) {

        // time is in seconds since the 1970 epoch. It is scaled to milliseconds and truncated to
        // build the Date.
        final Date jd = new Date((long) (time * InternalConstants.SEC_TO_MSEC));
        final StelaDate date = new StelaDate(jd);

        final Type8PosVel pvOut = new Type8PosVel(stateVector, NatureTypes.MEAN, FrameTypes.CIRF);
        // The mean longitude is reduced modulo 2π, for example 7.0 becomes about 0.717.
        pvOut.setLambdaEq(JavaMathAdapter.mod(pvOut.getLambdaEq(), 2.0 * Math.PI));

        return new Bulletin(date, pvOut);
    }

    /**
     * @return true if drag is activated
     */
    public final boolean getDragSwitch() {
        return atmosphericDrag != null;
    }

    /**
     * @return true if Tesseral is activated
     */
    public final boolean getTesseralSwitch() {
        return tesseralHarmonics != null;
    }

    /**
     * Passes the current d* fields themselves, which may be the shared ZERO array for absent or
     * failed forces.
     */
    public DiffEqData getDiffEqData(final Bulletin bulletin) {
        return new DiffEqData(bulletin, meanMotion, dZonal, dTesseral, dMoon, dSun, dDrag, dSRP, dNonInertial,
                dSolidTides);
    }

    /**
     * The integrator must be set before any bad-input math failure or any getCoherentState repair
     * occurs, because those paths call enableCounter on it.
     */
    public void setIntegrator(final StelaRungeKuttaIntegrator integrator) {
        this.integrator = integrator;
    }

}
