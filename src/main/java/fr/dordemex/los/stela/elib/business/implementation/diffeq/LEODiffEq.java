package fr.dordemex.los.stela.elib.business.implementation.diffeq;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.exception.StelaException;
import fr.dordemex.los.stela.commons.logic.exception.StelaRuntimeException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.DefaultValues;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.PhysicalConstants;
import fr.dordemex.los.stela.commons.model.atmosmodel.IAtmosphericModel;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.ModelType;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.PosVelTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.Type6PosVel;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.commons.model.solaractivity.ISolarActivity;
import fr.dordemex.los.stela.commons.model.spaceobject.ISpaceObject;
import fr.dordemex.los.stela.commons.model.thirdbody.IThirdBody;
import fr.dordemex.los.stela.elib.business.implementation.atmosphericdrag.AtmosphericDrag;
import fr.dordemex.los.stela.elib.business.implementation.diffeq.data.LEODiffEqData;
import fr.dordemex.los.stela.elib.business.implementation.earthpotential.ConservatingForces;
import fr.dordemex.los.stela.elib.business.implementation.earthpotential.ZonalHarmonics;
import fr.dordemex.los.stela.elib.business.implementation.solarradiationpressure.LEOSolarRadiationPressure;
import fr.dordemex.los.stela.elib.business.implementation.thirdbody.ConservatingForcesLS;
import fr.dordemex.los.stela.elib.business.logic.ElibException;
import fr.dordemex.los.stela.elib.business.logic.ElibMessage;
import fr.dordemex.los.stela.processing.flightdynamics.BulletinFrameConverter;
import fr.dordemex.los.stela.processing.flightdynamics.BulletinNatureConverter;
import fr.dordemex.los.stela.processing.flightdynamics.BulletinTypeConverter;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;
import fr.dordemex.los.stela.processing.mathematics.diffequation.GaussEq;

import java.util.Arrays;
import java.util.Date;

/**
 * 
 * The LEODiffEq class is the derivative computer for Low Earth Orbit (LEO) models. It derives a state vector according
 * to the perturbations and forces it applies to it. The initial state is converted to the type 6 orbital
 * description, in the celestial mean of date frame, with a mean nature.
 */
public class LEODiffEq extends STELADiffEq {

    /**
     * Parameter: max of Jn perturbation.
     */
    private static final int HIGHEST_JN = 15;

    /** Atmospheric Drag model associated to this object. */
    private AtmosphericDrag atmosDrag = null;

    /** Solar radiation pressure model associated to this object. */
    private LEOSolarRadiationPressure srp = null;

    /** Array containing the date derivative. */
    private final double[] meanMotion;

    /** Array containing the zonal perturbation value. */
    private double[] dZonal;

    /** Array containing the moon perturbation value. */
    private double[] dMoon;

    /** Array containing the sun perturbation value. */
    private double[] dSun;

    /** Array containing the drag perturbation value. */
    private double[] dDrag;

    /** Array containing the SRP perturbation value. */
    private double[] dSRP;

    /** Is the drag perturbation used. */
    private final boolean dragSwitch;
    
    /** Considered Jn. */
    private final double[] zonalJn = { PhysicalConstants.getZonalCoefficient(2), PhysicalConstants.getZonalCoefficient(3), PhysicalConstants.getZonalCoefficient(4),
            PhysicalConstants.getZonalCoefficient(5), PhysicalConstants.getZonalCoefficient(6),
            PhysicalConstants.getZonalCoefficient(7), PhysicalConstants.getZonalCoefficient(8), PhysicalConstants.getZonalCoefficient(9), PhysicalConstants.getZonalCoefficient(10),
            PhysicalConstants.getZonalCoefficient(11), PhysicalConstants.getZonalCoefficient(12), PhysicalConstants.getZonalCoefficient(13), PhysicalConstants.getZonalCoefficient(14),
            PhysicalConstants.getZonalCoefficient(15) };

    /** Auxiliary terms for cartesian computations. */
    private double[] resCompTerms;

    /** Auxiliary sums computed by the flkm method. */
    private final double[] sum;

    /** Auxiliary sums computed by the flkm method. */
    private double[] flmk2p00;

    /** Binomial coeffs. */
    private final int[][] binomialCoeffs;

    /**
     * Constructor using the default LEO zonal order.
     * 
     * @param inputState
     *            the input bulletin
     * @param sp
     *            the space object to compute, contains area, mass, and their drag and SRP coefficients
     * @param sun
     *            the third body for the sun
     * @param moon
     *            the third body for the moon
     * @param dragSwitch
     *            is the aero drag taken into account
     * @param srpSwitch
     *            is the SRP taken into account
     * @param sunSwitch
     *            is the sun taken into account
     * @param moonSwitch
     *            is the moon taken into account
     * @param atmosphericModel
     *            the atmospheric model used by the drag
     * @param dragQuadPoints
     *            the number of quadrature points for the drag model
     * @param solarActivity
     *            the solar activity
     * @param srpQuadPoints
     *            the number of quadrature points for the SRP model
     * @throws ProcessingException
     *             if the initial state conversion fails
     * @throws ElibException
     *             if the initialisation fails
     * @throws CommonException
     *             if a computation fails
     */
    @Deprecated
    public LEODiffEq(final Bulletin inputState, final ISpaceObject sp, final IThirdBody sun, final IThirdBody moon,
            final boolean dragSwitch, final boolean srpSwitch, final boolean sunSwitch, final boolean moonSwitch,
            final IAtmosphericModel atmosphericModel, final int dragQuadPoints, final ISolarActivity solarActivity, final Integer srpQuadPoints)
            throws ProcessingException, ElibException, CommonException {
        // Deprecated entry point that takes DefaultValues.LEO_ZONAL_ORDER as the zonal order.
        this(inputState, sp, sun, moon, dragSwitch, srpSwitch, sunSwitch, moonSwitch, DefaultValues.LEO_ZONAL_ORDER,
                atmosphericModel, dragQuadPoints, solarActivity, srpQuadPoints);    
    }
    
    /**
     * Constructor using both third body perturbations.
     * 
     * @param inputState
     *            the input bulletin
     * @param sp
     *            the space object to compute, contains area, mass, and their drag and SRP coefficients
     * @param sun
     *            the third body for the sun
     * @param moon
     *            the third body for the moon
     * @param dragSwitch
     *            is the aero drag taken into account
     * @param srpSwitch
     *            is the SRP taken into account
     * @param sunSwitch
     *            is the sun taken into account
     * @param moonSwitch
     *            is the moon taken into account
     * @param zonalOrder
     *            the considered order for zonals
     * @param atmosphericModel
     *            the atmospheric model used by the drag
     * @param dragQuadPoints
     *            the number of quadrature points for the drag model
     * @param solarActivity
     *            the solar activity
     * @param srpQuadPoints
     *            the number of quadrature points for the SRP model
     * @throws ProcessingException
     *             if the initial state conversion fails
     * @throws ElibException
     *             if the initialisation fails
     * @throws CommonException
     *             if a computation fails
     */
    public LEODiffEq(final Bulletin inputState, final ISpaceObject sp, final IThirdBody sun, final IThirdBody moon,
            final boolean dragSwitch, final boolean srpSwitch, final boolean sunSwitch, final boolean moonSwitch,
            final int zonalOrder, final IAtmosphericModel atmosphericModel, final int dragQuadPoints, final ISolarActivity solarActivity, final Integer srpQuadPoints)
            throws ProcessingException, ElibException, CommonException {
        super(inputState, sp, sun, moon, srpSwitch, sunSwitch, moonSwitch, new ZonalHarmonics(zonalOrder, true));

        // Convert the input state
        convertInitialState(inputState, sp);

        this.dragSwitch = dragSwitch;

        // Six slots each, one per type-6 element in setOrbParams order. resCompTerms holds alpha1,
        // alpha2, kPrime and dRaan, and sum carries flmk's value and its derivative.
        meanMotion = new double[6];
        dZonal = new double[6];
        dMoon = new double[6];
        dSun = new double[6];
        dDrag = new double[6];
        dSRP = new double[6];
        resCompTerms = new double[4];
        sum = new double[2];
        flmk2p00 = new double[2];

        // The table covers i from 0 to 16 because the largest call, flmk(15, 0, 1) for p = 7, asks
        // for binomials of l + k = 16. Entries with j > i stay 0, which matches C(i, j) = 0.
        // Products such as C(16, 8) * C(14, 7) = 12870 * 3432 stay within int.
        final int size = HIGHEST_JN + 2;
        binomialCoeffs = new int[size][size];
        for (int i = 0; i < size; i++) {
            for (int j = 0; j <= i; j++) {
                binomialCoeffs[i][j] = (int) JavaMathAdapter.binomialCoefficient(i, j);
            }
        }

        // The drag model must exist before computeAtmosphericDrag runs. The first drag values are
        // taken at the converted initial state and date.
        if (dragSwitch) {
            atmosDrag = new AtmosphericDrag(sp, dragQuadPoints, atmosphericModel, solarActivity);
            // Calculations for atmospheric frottements perturbation
            computeAtmosphericDrag((Type6PosVel) pv, date);
        }

        if (srpSwitch) {
            srp = new LEOSolarRadiationPressure(sp, srpQuadPoints);
        }
    }

    /**
     * Convert the initial state vector to the correct type, frame and nature if necessary.
     * @param inputState the input bulletin
     * @param spaceObject the space object
     * @throws ProcessingException an error happened while converting state vector
     * @throws CommonException an error happened while converting state vector
     */
    private void convertInitialState(final Bulletin inputState, final ISpaceObject spaceObject)
            throws ProcessingException, CommonException {
        // Convert to type 6 if necessary
        boolean changeNeeded = false;
        // The converters act on inputState itself, and each later check reads the converted
        // bulletin. The type, frame and nature steps therefore run in this order, and the caller's
        // bulletin is left converted.
        if (!(inputState.getPosVel().getPosVelType().equals(PosVelTypes.Type6PosVel))) {
            BulletinTypeConverter.toType6(inputState);
            changeNeeded = true;
        }
        

        // Convert to frame if necessary
        if (!(inputState.getPosVel().getFrameType().equals(FrameTypes.CELESTIAL_MEAN_OF_DATE))) {
            BulletinFrameConverter.toFrame(FrameTypes.CELESTIAL_MEAN_OF_DATE, inputState);
            changeNeeded = true;
        }

        // Convert to nature if necessary
        if (!(inputState.getPosVel().getNatureType().equals(NatureTypes.MEAN))) {
            // The nature conversion uses moon, sun, the switches and zonalOrder held by the
            // superclass, so this method can only run after super().
            BulletinNatureConverter.toNature(inputState, NatureTypes.MEAN, ModelType.LEO, moon, sun, spaceObject,
                    sunSwitch, moonSwitch, srpSwitch, zonalOrder);
            changeNeeded = true;
        }

        // Rebuild parameters depending on initial state vector
        if (changeNeeded) {
            // Clones so that setTime and setOrbParams during integration do not write into the
            // caller's bulletin. They are rebuilt only after a conversion; otherwise date and pv
            // stay as the superclass set them.
            date = new StelaDate(inputState.getDate().clone());
            pv = inputState.getPosVel().clone();
        }
    }

    /**
     * {@inheritDoc}
     */
    public final void computeDerivatives(final double t, final double[] y, final double[] yDot) {
        // t is in seconds, and the cast truncates it to whole milliseconds. The shared date and pv
        // are updated in place rather than rebuilt on each call.
        date.setTime((long) (t * InternalConstants.SEC_TO_MSEC));
        ((Type6PosVel) pv).setOrbParams(y[0], y[1], y[2], y[3], y[4], y[5]);
        // This method declares no checked exceptions, so ElibException and CommonException are
        // rethrown unchecked.
        try {
            computeStelaDerivatives((Type6PosVel) pv, date, yDot);
        } catch (final ElibException e) {
            throw new StelaRuntimeException(ElibMessage.diffEqComputationFailed(), e);
        } catch (final CommonException e) {
            throw new StelaRuntimeException(ElibMessage.diffEqComputationFailed(), e);
        }
    }

    /**
     * {@inheritDoc}
     */
    public final void computeStelaDerivatives(final Type6PosVel pvT6, final StelaDate date, final double[] yDotSTELA)
            throws ElibException, CommonException {

        final double capC = pvT6.getC();
        final double capS = pvT6.getS();
        final double pom = JavaMathAdapter.atan2(capS, capC);
        final double l = pvT6.getL();
        final double gom = pvT6.getRAAN();

        final double e2 = capC * capC + capS * capS;
        final double e = JavaMathAdapter.sqrt(e2);

        // H = L * sqrt(1 - e2) * cos i, so cosi is recovered from H. sini takes the non-negative
        // root, which keeps the inclination within [0, pi].
        double cosi = pvT6.getH() / (l * JavaMathAdapter.sqrt(1.0 - e2));
        cosi = JavaMathAdapter.getCorrectedCosI(cosi);
        final double sini = JavaMathAdapter.sqrt(1 - cosi * cosi);

        try {
            // computeCoef takes the semi-major axis. With L = sqrt(MU * a) this is L * L / MU, so
            // L of about 5.28e10 gives a of about 7.0e6 m for MU = 3.986e14.
            computeCoef(e2, l * l / PhysicalConstants.MU, cosi, sini);
        } catch (final CommonException e1) {

            // Only the bad-math-input message, compared by its full text, zeroes the correction
            // terms and signals the integrator. Any other CommonException is absorbed here, and
            // resCompTerms keeps the values of the last complete computeCoef call. Zeroing
            // replaces the array, so references obtained earlier through getResCompTerms no longer
            // follow it.
            if (e1.getMessage().equals(CommonMessage.mathBadInput().getFullMessage())) {
                resCompTerms = new double[4];

                integrator.enableCounter();

            }
        }

        // Clear previous step values
        Arrays.fill(yDotSTELA, 0.);

        // update bodies position
        moon.updatePosition(date);
        sun.updatePosition(date);

        // Unperturbed mean motion
        meanMotion[3] = GaussEq.getUnperturbedMotion(pvT6);
        yDotSTELA[3] = meanMotion[3];

        computeEarthPerturbation(pom, gom, l, e, sini, cosi, date);

        // The six slots follow setOrbParams and the getter order get_L, get_ECG, get_H, get_LAM,
        // get_ESG, get_h. Slot 3 already holds the unperturbed mean motion.
        yDotSTELA[0] = yDotSTELA[0] + dZonal[0];
        yDotSTELA[1] = yDotSTELA[1] + dZonal[1];
        yDotSTELA[2] = yDotSTELA[2] + dZonal[2];
        yDotSTELA[3] = yDotSTELA[3] + dZonal[3];
        yDotSTELA[4] = yDotSTELA[4] + dZonal[4];
        yDotSTELA[5] = yDotSTELA[5] + dZonal[5];

        // dDrag is not recomputed here. It holds whatever the last computeAtmosphericDrag call
        // left, which is the value from construction unless that method is called again.
        if (dragSwitch) {
            yDotSTELA[0] = yDotSTELA[0] + dDrag[0];
            yDotSTELA[1] = yDotSTELA[1] + dDrag[1];
            yDotSTELA[2] = yDotSTELA[2] + dDrag[2];
            yDotSTELA[3] = yDotSTELA[3] + dDrag[3];
            yDotSTELA[4] = yDotSTELA[4] + dDrag[4];
            yDotSTELA[5] = yDotSTELA[5] + dDrag[5];
        }

        if (sunSwitch) {
            computeSunPerturbation(pom, gom, l, e, sini, cosi);

            yDotSTELA[0] = yDotSTELA[0] + dSun[0];
            yDotSTELA[1] = yDotSTELA[1] + dSun[1];
            yDotSTELA[2] = yDotSTELA[2] + dSun[2];
            yDotSTELA[3] = yDotSTELA[3] + dSun[3];
            yDotSTELA[4] = yDotSTELA[4] + dSun[4];
            yDotSTELA[5] = yDotSTELA[5] + dSun[5];
        }
        if (moonSwitch) {
            computeMoonPerturbation(pom, gom, l, e, sini, cosi, date);

            yDotSTELA[0] = yDotSTELA[0] + dMoon[0];
            yDotSTELA[1] = yDotSTELA[1] + dMoon[1];
            yDotSTELA[2] = yDotSTELA[2] + dMoon[2];
            yDotSTELA[3] = yDotSTELA[3] + dMoon[3];
            yDotSTELA[4] = yDotSTELA[4] + dMoon[4];
            yDotSTELA[5] = yDotSTELA[5] + dMoon[5];
        }

        if (srpSwitch) {
            // Calculations for solar radiation perturbation
            computeSolarRadiationPressurePerturbation(pvT6, date);

            yDotSTELA[0] = yDotSTELA[0] + dSRP[0];
            yDotSTELA[1] = yDotSTELA[1] + dSRP[1];
            yDotSTELA[2] = yDotSTELA[2] + dSRP[2];
            yDotSTELA[3] = yDotSTELA[3] + dSRP[3];
            yDotSTELA[4] = yDotSTELA[4] + dSRP[4];
            yDotSTELA[5] = yDotSTELA[5] + dSRP[5];
        }

        // Corrections from computeCoef are added whatever the switches: -alpha1 * S + kPrime goes
        // to the C rate, alpha2 * C to the S rate and dRaan to the RAAN rate.
        yDotSTELA[1] = yDotSTELA[1] + (-resCompTerms[0] * capS + resCompTerms[2]);
        yDotSTELA[4] = yDotSTELA[4] + (resCompTerms[1] * capC);
        yDotSTELA[5] = yDotSTELA[5] + resCompTerms[3];
    }

    /**
     * Calculation of atmospheric drag derivatives.
     * 
     * @param pvT6
     *            the state vector
     * @param date
     *            the date
     * @return six values array
     * @throws ElibException
     *             when {@link AtmosphericDrag} throw it, or when a computation failed
     */
    public final double[] computeAtmosphericDrag(final Type6PosVel pvT6, final StelaDate date)
            throws ElibException {
        try {
            dDrag = atmosDrag.getTNWGaussMeanEq(date, pvT6, ModelType.LEO, sunSwitch, moonSwitch, srpSwitch, zonalOrder);
        } catch (final ElibException e) {
            throw new ElibException(ElibMessage.dragUpdateFailed(), e);
        } catch (final CommonException e) {
            // Unlike the other perturbations, a bad math input here keeps the previous dDrag
            // instead of zeroing it. Other CommonExceptions and every ElibException are rethrown
            // wrapped.
            if (!e.getMessage().equals(CommonMessage.mathBadInput().getFullMessage())) {
                throw new ElibException(ElibMessage.diffEqComputationFailed(), e);
            } else  {
                // On bad math input, keep the previous drag values
                integrator.enableCounter();
            }
        }
        return dDrag;
    }

    /**
     * Calculation of zonal effects related derivatives.
     * @param pom
     *            perigee argument
     * @param gom
     *            ascending node longitude
     * @param l
     *            orbit mean position
     * @param e
     *            orbit eccentricity
     * @param sini
     *            sine of the orbit inclination
     * @param cosi
     *            cosine of the orbit inclination
     * @param date
     *            the state vector date
     * @return six values array
     * @throws ElibException
     *             try/catch for DiffEq
     */
    public final double[] computeEarthPerturbation(final double pom, final double gom,
            final double l, final double e, final double sini, final double cosi,
            final StelaDate date) throws ElibException {
        try {
            // The zonal terms get 0.0 where the third-body terms get gom; zonal harmonics are
            // symmetric about the polar axis, so the node does not enter.
            dZonal[0] = ConservatingForces.get_L(0.0, pom, 0.0, 0.0, 0.0, l, 0.0, e, sini, 0.0, 0.0, 0.0, 0.0,
                    cosi, 0.0, 0.0, 0.0, 0.0, 0.0);
            dZonal[1] = ConservatingForces.get_ECG(0.0, pom, 0.0, 0.0, 0.0, l, 0.0, e, sini, 0.0, 0.0, 0.0, 0.0,
                    cosi, 0.0, 0.0, 0.0, 0.0, 0.0);
            dZonal[2] = ConservatingForces.get_H(0.0, pom, 0.0, 0.0, 0.0, l, 0.0, e, sini, 0.0, 0.0, 0.0, 0.0,
                    cosi, 0.0, 0.0, 0.0, 0.0, 0.0);
            dZonal[3] = ConservatingForces.get_LAM(0.0, pom, 0.0, 0.0, 0.0, l, 0.0, e, sini, 0.0, 0.0, 0.0, 0.0,
                    cosi, 0.0, 0.0, 0.0, 0.0, 0.0);
            dZonal[4] = ConservatingForces.get_ESG(0.0, pom, 0.0, 0.0, 0.0, l, 0.0, e, sini, 0.0, 0.0, 0.0, 0.0,
                    cosi, 0.0, 0.0, 0.0, 0.0, 0.0);
            dZonal[5] = ConservatingForces.get_h(0.0, pom, 0.0, 0.0, 0.0, l, 0.0, e, sini, 0.0, 0.0, 0.0, 0.0,
                    cosi, 0.0, 0.0, 0.0, 0.0, 0.0);
        } catch (final CommonException e1) {
            // On bad math input the six zonal rates become zeros for this step; other failures
            // propagate as ElibException.
            dZonal = treatException(dZonal, e1);
        }
        return dZonal;
    }

    /**
     * Calculation of sun third body effects related derivatives.
     * @param pom
     *            perigee argument
     * @param gom
     *            ascending node longitude
     * @param l
     *            orbit mean position
     * @param e
     *            orbit eccentricity
     * @param sini
     *            sine of the orbit inclination
     * @param cosi
     *            cosine of the orbit inclination
     * @return sun perturbation
     * @throws ElibException
     *             try/catch for DiffEq
     */
    public final double[] computeSunPerturbation(final double pom, final double gom,
            final double l, final double e, final double sini, final double cosi)
            throws ElibException {
        try {
            final double sunX = sun.getX();
            final double sunY = sun.getY();
            final double sunZ = sun.getZ();
            final double sunR = sun.getR();

            dSun[0] = ConservatingForcesLS.get_L(0.0, pom, 0.0, 0.0, gom, l, 0.0, e, sini, 0.0, 0.0, 0.0, 0.0,
                    cosi, 0.0, sunX, sunY, sunZ, sunR, ConservatingForcesLS.ThirdBodyType.SUN);
            dSun[1] = ConservatingForcesLS.get_ECG(0.0, pom, 0.0, 0.0, gom, l, 0.0, e, sini, 0.0, 0.0, 0.0, 0.0,
                    cosi, 0.0, sunX, sunY, sunZ, sunR, ConservatingForcesLS.ThirdBodyType.SUN);
            dSun[2] = ConservatingForcesLS.get_H(0.0, pom, 0.0, 0.0, gom, l, 0.0, e, sini, 0.0, 0.0, 0.0, 0.0,
                    cosi, 0.0, sunX, sunY, sunZ, sunR, ConservatingForcesLS.ThirdBodyType.SUN);
            dSun[3] = ConservatingForcesLS.get_LAM(0.0, pom, 0.0, 0.0, gom, l, 0.0, e, sini, 0.0, 0.0, 0.0, 0.0,
                    cosi, 0.0, sunX, sunY, sunZ, sunR, ConservatingForcesLS.ThirdBodyType.SUN);
            dSun[4] = ConservatingForcesLS.get_ESG(0.0, pom, 0.0, 0.0, gom, l, 0.0, e, sini, 0.0, 0.0, 0.0, 0.0,
                    cosi, 0.0, sunX, sunY, sunZ, sunR, ConservatingForcesLS.ThirdBodyType.SUN);
            dSun[5] = ConservatingForcesLS.get_h(0.0, pom, 0.0, 0.0, gom, l, 0.0, e, sini, 0.0, 0.0, 0.0, 0.0,
                    cosi, 0.0, sunX, sunY, sunZ, sunR, ConservatingForcesLS.ThirdBodyType.SUN);
        } catch (final CommonException e1) {
            dSun = treatException(dSun, e1);
        }
        return dSun;
    }

    /**
     * Calculation of moon third body effects related derivatives.
     * @param pom
     *            perigee argument
     * @param gom
     *            ascending node longitude
     * @param l
     *            orbit mean position
     * @param e
     *            orbit eccentricity
     * @param sini
     *            sine of the orbit inclination
     * @param cosi
     *            cosine of the orbit inclination
     * @param date
     *            the state vector date
     * @return moon perturbation
     * @throws ElibException
     *             try/catch for DiffEq
     */
    public final double[] computeMoonPerturbation(final double pom, final double gom, final double l,
            final double e, final double sini, final double cosi, final StelaDate date)
            throws ElibException {
        try {
            final double moonX = moon.getX();
            final double moonY = moon.getY();
            final double moonZ = moon.getZ();
            final double moonR = moon.getR();

            dMoon[0] = ConservatingForcesLS.get_L(0.0, pom, 0.0, 0.0, gom, l, 0.0, e, sini, 0.0, 0.0, 0.0, 0.0,
                    cosi, 0.0, moonX, moonY, moonZ, moonR, ConservatingForcesLS.ThirdBodyType.MOON);
            dMoon[1] = ConservatingForcesLS.get_ECG(0.0, pom, 0.0, 0.0, gom, l, 0.0, e, sini, 0.0, 0.0, 0.0, 0.0,
                    cosi, 0.0, moonX, moonY, moonZ, moonR, ConservatingForcesLS.ThirdBodyType.MOON);
            dMoon[2] = ConservatingForcesLS.get_H(0.0, pom, 0.0, 0.0, gom, l, 0.0, e, sini, 0.0, 0.0, 0.0, 0.0,
                    cosi, 0.0, moonX, moonY, moonZ, moonR, ConservatingForcesLS.ThirdBodyType.MOON);
            dMoon[3] = ConservatingForcesLS.get_LAM(0.0, pom, 0.0, 0.0, gom, l, 0.0, e, sini, 0.0, 0.0, 0.0, 0.0,
                    cosi, 0.0, moonX, moonY, moonZ, moonR, ConservatingForcesLS.ThirdBodyType.MOON);
            dMoon[4] = ConservatingForcesLS.get_ESG(0.0, pom, 0.0, 0.0, gom, l, 0.0, e, sini, 0.0, 0.0, 0.0, 0.0,
                    cosi, 0.0, moonX, moonY, moonZ, moonR, ConservatingForcesLS.ThirdBodyType.MOON);
            dMoon[5] = ConservatingForcesLS.get_h(0.0, pom, 0.0, 0.0, gom, l, 0.0, e, sini, 0.0, 0.0, 0.0, 0.0,
                    cosi, 0.0, moonX, moonY, moonZ, moonR, ConservatingForcesLS.ThirdBodyType.MOON);
        } catch (final CommonException e1) {
            dMoon = treatException(dMoon, e1);
        }
        return dMoon;
    }

    /**
     * Calculation of solar radiation derivatives.
     * @param pvT6
     *            the state vector
     * @param date
     *            the date
     * @return solar radiation pressure perturbation
     * @throws ElibException
     *             for errors other than a bad math input
     */
    public final double[] computeSolarRadiationPressurePerturbation(final Type6PosVel pvT6, final StelaDate date)
            throws ElibException {
        try {
            // srp exists only when srpSwitch is set, so this is reached only under that switch.
            // All three exception types go through treatException: zeros on bad math input,
            // ElibException otherwise.
            dSRP = srp.getTNWGaussMeanEq(pvT6, date, sun, ModelType.LEO);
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
     * Treat math bad input exceptions.
     * 
     * @param data
     *            6 perturbation components
     * @param e
     *            exception
     * @return 6 perturbation components
     * @throws ElibException
     *             for other errors
     */
    private double[] treatException(final double[] data, final StelaException e) throws ElibException {

        // The zero array is new rather than a fill of data, so each caller reassigns its field to
        // the returned array.
        double[] res = data;
        
        if (e.getMessage().equals(CommonMessage.mathBadInput().getFullMessage())) {
            res = new double[] { 0.0, 0.0, 0.0, 0.0, 0.0, 0.0 };
            integrator.enableCounter();
        } else {
            throw new ElibException(ElibMessage.diffEqComputationFailed(), e);
        }
        return res;
    }

    /**
     * Method designed to update the terms used for the cartesian coordinates.
     * 
     * @param e2
     *            the square of the input state vector eccentricity
     * @param a
     *            the input state vector semi-major axis
     * @param cosI
     *            the input state vector cosinus of the inclination
     * @param sinI
     *            the input state vector sinus of the inclination
     * @throws CommonException
     *             returned by internal methods
     */
    public final void computeCoef(final double e2, final double a, final double cosI, final double sinI)
            throws CommonException {

        // Auxiliary coeffs of the zonal perturbation
        double alpha1 = 0.; // [m]
        double alpha2 = 0.; // [m]
        double kPrime = 0.; // [m/s]

        // Zonal perturbation variation of the RAAN
        double dRaan = 0.; // [s-1]

        // 1-e2
        final double eta2 = 1. - e2;

        // Order of the zonal harmonics developments
        final int pMax = zonalJn.length / 2;

        // Inclination
        final double i = JavaMathAdapter.acosE(cosI);

        // cosI/sinI ratio
        final double cosIoverSinI = cosI / sinI;

        // Auxiliary coefficients
        final double cosIover2 = JavaMathAdapter.cos(i / 2.0);
        // sinI must be nonzero, because the cosI / sinI ratio and the dRaan term both divide by
        // it.
        final double sinIover2 = JavaMathAdapter.sin(i / 2.0);

        final double radiusOverSMA = PhysicalConstants.EARTH_RADIUS / a;
        final double radiusOverSMAeta2 = radiusOverSMA / eta2;
        final double radiusOverSMAeta2Square = radiusOverSMAeta2 * radiusOverSMAeta2;

        // coef1 = sqrt(MU / a) / a is the Keplerian mean motion. For example, with MU = 3.986e14
        // m^3/s^2 and a = 7.0e6 m, sqrt(MU / a) is about 7546 m/s, giving about 1.08e-3 rad/s.
        final double coef1 = JavaMathAdapter.sqrtE(PhysicalConstants.MU / a) / a;
        double coef2 = 0;
        double coef3 = 0;
        double coef4 = 0;
        double coef5 = 0;

        // i (p)
        int p = 0;
        // i (2p)
        int twoP = 0;

        // Reset Flmk2p00
        flmk2p00[0] = 0.;
        flmk2p00[1] = 0.;

        // p = 3
        p = 3;
        twoP = 2 * p;

        // Auxiliary coeffs for the zonal perturbations, p = 3, k = 1, m = 0
        coef2 = coef1 * radiusOverSMAeta2Square * radiusOverSMAeta2Square;

        // J5 contribution to kPrime, done before the loop with the p = 2 power coef2 = coef1 * (R
        // / a / (1 - e2))^4 and zonalJn[3] = J5, since the loop starts at p = 3.
        coef5 = radiusOverSMA * 4. * flmk(5, 0, 1, cosIover2, sinIover2, false)[0];

        // kPrime
        kPrime = zonalJn[3] * coef2 * coef5;

        // p = 3 to pMax
        for (p = 3; p <= pMax; p++) {

            // zonalJn holds J2 to J15 at index n - 2, so pMax = 14 / 2 = 7. Each pass pairs the
            // even zonal J2p (index 2p - 2) with the odd one J2p+1 (index 2p - 1); for p = 7 these
            // are zonalJn[12] = J14 and zonalJn[13] = J15.
            twoP = 2 * p;

            // flmk returns its shared sum array, and the flmk calls below overwrite it, so the
            // value pair is cloned into flmk2p00 before coef4 and coef5 are computed.
            coef2 = coef1 * JavaMathAdapter.pow(radiusOverSMAeta2Square, p);

            // Auxiliary coeffs for the zonal perturbations
            // flmk2p00 & flmk2p10
            flmk2p00 = flmk(twoP, 0, 0, cosIover2, sinIover2, true).clone();

            // coef3 = cosI/sinI*(Flmk2p10 - (4*p-1+(2p-1)(p-1)eta2)*Flmk2p00)
            coef3 = cosIoverSinI * flmk2p00[1] - (4 * p - 1 + (twoP - 1) * (p - 1) * eta2) * flmk2p00[0];

            // F2p(2p+2)0
            coef4 = (twoP - 1) * (p - 1) * eta2 * flmk(twoP, 0, 2, cosIover2, sinIover2, false)[0];

            // F2p(2p+3)1
            coef5 = radiusOverSMA * twoP * flmk(twoP + 1, 0, 1, cosIover2, sinIover2, false)[0];

            // alpha1
            alpha1 = alpha1 + zonalJn[twoP - 2] * coef2 * (coef3 + coef4);
            // alpha2
            alpha2 = alpha2 + zonalJn[twoP - 2] * coef2 * (coef3 - coef4);
            // kPrime
            kPrime = kPrime + zonalJn[twoP - 1] * coef2 * coef5;

            // dRaan
            dRaan = dRaan
                    - zonalJn[twoP - 2] * coef1 * JavaMathAdapter.pow(radiusOverSMA, twoP) * flmk2p00[1]
                    / (sinI * JavaMathAdapter.sqrtE(eta2));
        }

        // Set results to array data
        resCompTerms[0] = alpha1;
        // resCompTerms is written only here, after all sums are done, so an exception inside the
        // loop leaves the previous values in place.
        resCompTerms[1] = alpha2;
        resCompTerms[2] = kPrime;
        // dRaan
        resCompTerms[3] = dRaan;
    }

    /**
     * Methode calculating some necessary coefficients.
     * 
     * @param l
     *            the L coeff
     * @param m
     *            the m coeff
     * @param k
     *            the k coeff
     * @param cosIover2
     *            the cosinus of half the inclination
     * @param sinIover2
     *            the sinus of half the inclination
     * @param computeDerivative
     *            does the method need to return the Flmk derivative
     * @return return an array containing 2 coeffs : Flmk and its derivative (only when computeDerivative is set)
     */
    private double[] flmk(final int l, final int m, final int k, final double cosIover2, final double sinIover2,
            final boolean computeDerivative) {

        // The integer divisions (l + k) / 2 and (l - k) / 2 are exact for every call here, since l
        // and k share parity: (5, 1), (2p, 0), (2p, 2) and (2p + 1, 1).
        final double factor = (double) JavaMathAdapter.factorial(l + m) / (JavaMathAdapter.pow(2., l)
                * JavaMathAdapter.factorial((l + k) / 2) * JavaMathAdapter.factorial((l - k) / 2));
        sum[0] = 0.;
        sum[1] = 0.;

        if (computeDerivative) {

            // j runs from max(0, k - m) to min(l - m, l + k), which keeps both binomial arguments
            // non-negative.
            for (int j = JavaMathAdapter.max(0, k - m); j <= JavaMathAdapter.min(l - m, l + k); j++) {

                final int coef1 = m + 2 * j - k;
                final int coef2 = 2 * l - m - 2 * j + k;

                int coef3 = getBinomialCoefficient(l + k, j)
                        * getBinomialCoefficient(l - k, l - m - j);

                coef3 = (int) (((j % 2 == 0) ? coef3 : -coef3));

                final double coef4 = JavaMathAdapter.pow(sinIover2, coef1 - 1);

                final double coef5 = JavaMathAdapter.pow(cosIover2, coef2 - 1);

                // sum[0] rebuilds s^a c^b from the powers one below, so the same powers serve
                // sum[1], the derivative over i. With s = sin(i/2) and c = cos(i/2): d/di (s^a
                // c^b) = a/2 s^(a-1) c^(b+1) - b/2 s^(a+1) c^(b-1).
                sum[0] = sum[0] + coef3 * coef4 * sinIover2 * coef5 * cosIover2;

                sum[1] = sum[1]
                        + coef3
                                * (coef1 / 2. * coef4 * coef5 * cosIover2 * cosIover2 - coef2 / 2. * coef4
                                        * sinIover2 * sinIover2 * coef5);
            }

            sum[0] = sum[0] * factor;
            sum[1] = sum[1] * factor;

            // The sign is negative when (l - m) mod 4 is 1 or 2: it flips for l = 5 and l = 14,
            // but not for l = 15.
            if ((l - m) % 4 == 1 || (l - m) % 4 == 2) {
                sum[0] = -1 * sum[0];
                sum[1] = -1 * sum[1];
            }
        } else {

            for (int j = JavaMathAdapter.max(0, k - m); j <= JavaMathAdapter.min(l - m, l + k); j++) {

                final int coef1 = m + 2 * j - k;
                final int coef2 = 2 * l - m - 2 * j + k;

                int coef3 = getBinomialCoefficient(l + k, j)
                        * getBinomialCoefficient(l - k, l - m - j);

                coef3 = (int) (((j % 2 == 0) ? coef3 : -coef3));

                sum[0] = sum[0] + coef3 * JavaMathAdapter.pow(sinIover2, coef1) * JavaMathAdapter.pow(cosIover2, coef2);
            }

            sum[0] = sum[0] * factor;

            if ((l - m) % 4 == 1 || (l - m) % 4 == 2) {
                sum[0] = -1 * sum[0];
            }
        }

        // The returned array is the reused sum field, not a fresh one; callers must read or clone
        // it before calling flmk again.
        return sum;
    }
    
    /**
     * Return the corresponding binomial coeff for the wanted iterator values (i,j).
     * @param i the first iterator
     * @param j the second iterator
     * @return the corresponding binomial coeff
     */
    private int getBinomialCoefficient(final int i, final int j) {
        
        int res;
        try {
            // Indices past the 17 x 17 table raise ArrayIndexOutOfBoundsException, and the
            // coefficient is then computed directly.
            res = binomialCoeffs[i][j];
        } catch (final ArrayIndexOutOfBoundsException e) {
            res = (int) JavaMathAdapter.binomialCoefficient(i, j);
        }
        
        return res;
    }

    /**
     * Getter for the auxiliary terms computed by computeCoef.
     * 
     * @return the auxiliary terms
     */
    public final double[] getResCompTerms() {
        
        // Returns the live array itself. It is replaced, not refilled, after a bad math input in
        // computeStelaDerivatives.
        return resCompTerms;
    }

    /** {@inheritDoc} */
    @Override
    public final void getCoherentState(final double[] prev2Y, final double[] prevY, final double[] currY) {

        // Check the eccentricity and the sma values :
        // First compute the eccentricity
        final double eSq = currY[1] * currY[1] + currY[4] * currY[4];
        double e = 0.;

        // Compute the inclination to get the correction of cosI, in case of bad precision coming from previous step
        // computations in state vector
        double cosI = 1.;

        // Temp booleans to determine if the orbit does not fall into normal values :
        // 1 - perigee radius below LOS_EARTH_RADIUS
        // 2 - e >= 1
        boolean test1;
        boolean test2;

        try {
            // Compute cosI before cartesian coordinates correction
            // When the current eccentricity is not below one, cosI is taken from the previous step
            if (eSq < 1.) {
                cosI = currY[2] / (currY[0] * JavaMathAdapter.sqrtE(1. - eSq));
            } else {
                cosI = prevY[2] / (prevY[0] * JavaMathAdapter.sqrtE(1. - (prevY[1] * prevY[1] + prevY[4] * prevY[4])));
            }
            cosI = JavaMathAdapter.getCorrectedCosI(cosI);

            e = JavaMathAdapter.sqrtE(eSq);
            // With a = L * L / MU, the perigee radius is a * (1 - e); test1 trips when it falls
            // below LOS_EARTH_RADIUS.
            test1 = currY[0] * currY[0] / PhysicalConstants.MU * (1. - e) - InternalConstants.LOS_EARTH_RADIUS < 0;
            test2 = e >= 1;
        } catch (final CommonException e3) {
            // Any CommonException in these checks is treated as an out-of-range orbit. cosI keeps
            // whatever it last held, which is 1 if its first computation threw.
            test1 = true;
            test2 = true;
        }

        // If test fails, correct the new values of eccentricity and sma, based on previous state values
        if (test1 || test2) {

            // Signal the correction to the integrator
            integrator.enableCounter();

            // Compute eccentricity on steps n - 2 & n - 1
            final double e0 = JavaMathAdapter.sqrt(prev2Y[1] * prev2Y[1] + prev2Y[4] * prev2Y[4]);
            final double e1 = JavaMathAdapter.sqrt(prevY[1] * prevY[1] + prevY[4] * prevY[4]);

            // Default new value of eccentricity
            double e2 = 0.;

            // Test to avoid division by zero
            if (e1 != 0) {

                // Compute current direction of ex,ey
                final double cosW1 = prevY[1] / e1;
                final double sinW1 = prevY[4] / e1;

                // Compute a linear continuation of eccentricity
                e2 = 2 * e1 - e0;

                // e2 = 2 * e1 - e0 extrapolates the eccentricity linearly along its direction at
                // step n - 1; e0 = 0.02 and e1 = 0.01 give 0. A value above 1 zeroes both
                // components.
                currY[1] = (e2 > 1.) ? 0. : e2 * cosW1;
                currY[4] = (e2 > 1.) ? 0. : e2 * sinW1;
                e2 = (e2 > 1.) ? 0. : e2;
            } else {
                // With no direction at step n - 1, the eccentricity vector is zeroed, and e2 stays
                // 0 for the semi-major axis floor below.
                currY[1] = 0.;
                currY[4] = 0.;
            }

            // Compute sma on steps n - 2 & n - 1
            final double a0 = prev2Y[0] * prev2Y[0] / PhysicalConstants.MU;
            // The new L is the larger of two candidates, each turned back into L = sqrt(MU * a).
            // One is the linear extrapolation 2 * a1 - a0 (7.0e6 and 6.9e6 m give 6.8e6 m); the
            // other is the a whose perigee a * (1 - e2) equals LOS_EARTH_RADIUS. H is then rebuilt
            // from the new L and eccentricity with the cosI found before the correction, so the
            // inclination is kept.
            final double a1 = prevY[0] * prevY[0] / PhysicalConstants.MU;

            // Update SMA
            currY[0] = JavaMathAdapter.max(JavaMathAdapter.sqrt(PhysicalConstants.MU * (2 * a1 - a0)),
                    JavaMathAdapter.sqrt(PhysicalConstants.MU * InternalConstants.LOS_EARTH_RADIUS / (1 - e2)));

            // Update H
            currY[2] = currY[0] * JavaMathAdapter.sqrt(1 - (currY[1] * currY[1] + currY[4] * currY[4])) * cosI;
        }
    }

    /**
     * Getter for the dragSwitch.
     * 
     * @return dragSwitch
     */
    public final boolean getDragSwitch() {
        return dragSwitch;
    }

    @Override
    public Bulletin getBulletinFromStateVector(final double time, final double[] stateVector) {
        // Seconds back to milliseconds, truncated as in computeDerivatives. The state is labelled
        // mean and celestial mean of date, matching the conversion at construction.
        final Date jd = new Date((long) (time * InternalConstants.SEC_TO_MSEC));
        final StelaDate date = new StelaDate(jd);
        final Type6PosVel pv = new Type6PosVel(stateVector, NatureTypes.MEAN, FrameTypes.CELESTIAL_MEAN_OF_DATE);
        // Wrap the angles into [0, 2*PI)
        pv.setLambda((pv.getLambda() % JavaMathAdapter.TWO_PI + JavaMathAdapter.TWO_PI) % JavaMathAdapter.TWO_PI);
        // Java % keeps the sign of the dividend, hence the second % after adding 2*PI: -0.5
        // becomes about 5.783 for both angles.
        pv.setRAAN((pv.getRAAN() % JavaMathAdapter.TWO_PI + JavaMathAdapter.TWO_PI) % JavaMathAdapter.TWO_PI);
        return new Bulletin(date, pv);
    }

    @Override
    public LEODiffEqData getDiffEqData(final Bulletin bulletin) {
        return new LEODiffEqData(bulletin, meanMotion, dZonal, dMoon, dSun, dDrag, dSRP);
    }
}
