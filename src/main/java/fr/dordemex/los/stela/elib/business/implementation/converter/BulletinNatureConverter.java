package fr.dordemex.los.stela.elib.business.implementation.converter;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.exception.SuperRuntimeException;
import fr.dordemex.los.stela.commons.logic.log.service.Logger;
import fr.dordemex.los.stela.commons.logic.log.service.LoggerAgentFactory;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.PhysicalConstants;
import fr.dordemex.los.stela.commons.model.ShortPeriodsSettings;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.PosVelTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type8PosVel;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.commons.model.thirdbody.IThirdBody;
import fr.dordemex.los.stela.elib.business.implementation.atmosphericdrag.AtmosphericDragAcc;
import fr.dordemex.los.stela.elib.business.implementation.diffeq.IForceModel;
import fr.dordemex.los.stela.elib.business.implementation.solarradiationpressure.SRPAcc;
import fr.dordemex.los.stela.elib.business.logic.ElibException;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;
import fr.dordemex.los.stela.processing.logic.message.ProcessingMessage;
import fr.dordemex.los.stela.processing.mathematics.diffequation.Squaring;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * <b> Mean/osculating converter. </b>
 * <p>
 * The static class BulletinNatureConverter allows to compute the conversion between the mean, osculating nature of
 * a bulletin. Short periods settings select which perturbations (zonals, Sun, Moon, drag, SRP) are applied.
 * </p>
 *
 */
public final class BulletinNatureConverter {

    /** Absolute convergence threshold. */
    private static final double EPS_CVG_BULL_NATURE = InternalConstants.EPS_CVG_BULL_NATURE;
    /** Relative convergence threshold. */
    private static final double EPS_CVG_REL_BULL_NATURE = InternalConstants.EPS_CVG_REL_BULL_NATURE;
    /** Converter member : mean/osculating maximum number of iterations. */
    private static final int MAX_ITERATIONS_NAT_CONV = 100;
    
    //DragSPCache
    /** Cache dates list **/
    private static List<StelaDate> datesCache = new ArrayList<>();
    /** Cache dragSP list **/
    private static List<List<double[][]>> dragSPCache = new ArrayList<>();
    /** Last index of the cache used as start offset in search **/
    private static int lastIndexCache = 0;
    /** Use or not a cache to extrapolate the short periods **/
    private static boolean useCache = false;

    /**
     * Private constructor for utility.
     */
    private BulletinNatureConverter() {
        super();
    }

    /**
     * Convert a bulletin to the specified nature.
     *
     * @param state
     *            The bulletin to convert
     * @param type
     *            The bulletin nature to convert to
     * @param moon
     *            The Moon model
     * @param sun
     *            The Sun model
     * @param atmosphericDrag
     *            The atmospheric drag model
     * @param srp
     *            The solar radiation pressure model
     * @param shortPeriodsSettings
     *            The short periods settings
     * @throws ProcessingException
     *             thrown if a mathematical exception occurs
     * @throws CommonException
     *             if thrown if extreme case detected cannot be handled.
     * @throws ElibException
     *             thrown if a mathematical exception occurs
     *
     */
    public static void toNature(final Bulletin state, final NatureTypes type, final IThirdBody moon, final IThirdBody sun, final IForceModel atmosphericDrag, final IForceModel srp, final ShortPeriodsSettings shortPeriodsSettings)
            throws ProcessingException,
            CommonException, ElibException {
        // Any nature other than MEAN or OSCULATING is treated as a coding error.
        switch (type) {
            case MEAN:
                toMean(state, moon, sun, atmosphericDrag, srp,  shortPeriodsSettings);
                break;
            case OSCULATING:
                toOsculating(state, moon, sun, atmosphericDrag, srp,  shortPeriodsSettings);
                break;
            default:
                throw new SuperRuntimeException(CommonMessage.codingError());
        }
    }

    /**
     * Convert a bulletin to mean.
     * A convergence failure is logged and rethrown as a conversion error.
     * @param bulletin
     *            The bulletin processed
     * @param moon
     *            The Moon model
     * @param sun
     *            The Sun model
     * @param atmosphericDrag
     *            The atmospheric drag model
     * @param srp
     *            The solar radiation pressure model
     * @param shortPeriodsSettings
     *            The short periods settings
     * @throws ProcessingException
     * @throws CommonException
     * @throws ElibException
     */
    public static void toMean(final Bulletin bulletin, final IThirdBody moon, final IThirdBody sun, final IForceModel atmosphericDrag, final IForceModel srp, final ShortPeriodsSettings shortPeriodsSettings)
            throws ProcessingException, CommonException, ElibException {
        try {
            convertToMean(bulletin, moon, sun, atmosphericDrag, srp, shortPeriodsSettings);
        } catch (final ProcessingException e) {
            // Every ProcessingException from the conversion is logged with the convergence message
            // and rethrown as a conversion error that keeps the original as cause. This includes
            // exceptions raised by the drag or SRP quadrature.
            final Logger logger = LoggerAgentFactory.getLoggerAgent().getDefaultLogger();
            logger.log(ProcessingMessage.oscToMeanConvergenceError(), e);
            throw new ProcessingException(ProcessingMessage.conversionError(), e);
        }
    }

    /**
     * convertToMean. Convert a bulletin to mean, keeping its orbit type.
     *
     * @param state
     *            in osculating convert a state to mean
     * @param moon
     *            model
     * @param sun
     *            model
     * @param atmosphericDrag
     *            The atmospheric drag model
     * @param srp
     *            The solar radiation pressure model
     * @param shortPeriodsSettings
     *            The short periods settings
     * @throws ProcessingException
     *             thrown if the conversion does not converge
     * @throws CommonException
     *             thrown if extreme case detected cannot be handled.
     * @throws ElibException
     *             arises on Atmospheric drag exception
     */
    public static void convertToMean(final Bulletin state, final IThirdBody moon, final IThirdBody sun, final IForceModel atmosphericDrag, final IForceModel srp, final ShortPeriodsSettings shortPeriodsSettings)
            throws ProcessingException, CommonException, ElibException {
        // A bulletin already in mean nature is left untouched. Otherwise the state goes through
        // type 8 and back, so the caller's orbit type is kept.
        if (state.getPosVel().getNatureType() != NatureTypes.MEAN) {
            final PosVelTypes postVelType = state.getPosVel().getPosVelType();
            state.setPosVel(state.getPosVel().toType8());
            toMeanType8(state, moon, sun, atmosphericDrag, srp,  shortPeriodsSettings);
            state.setPosVel(state.getPosVel().toType(postVelType));
        }
    }

    /**
     * Convert a bulletin to osculating.
     * @param bulletin
     *            The bulletin processed
     * @param moon
     *            The Moon model
     * @param sun
     *            The Sun model
     * @param atmosphericDrag
     *            The atmospheric drag model
     * @param srp
     *            The solar radiation pressure model
     * @param shortPeriodsSettings
     *            The short periods settings
     * @throws ProcessingException
     * @throws CommonException
     * @throws ElibException
     */
    public static void toOsculating(final Bulletin bulletin, final IThirdBody moon, final IThirdBody sun,  final IForceModel atmosphericDrag, final IForceModel srp, final ShortPeriodsSettings shortPeriodsSettings)
            throws ProcessingException, CommonException, ElibException {
        convertToOsculating(bulletin, moon, sun, atmosphericDrag, srp, shortPeriodsSettings);
    }

    /**
     * convertToOsculating. Convert a bulletin to Osculating, keeping its orbit type.
     *
     * @param state
     *            Bulletin to convert
     * @param moon
     *            Model
     * @param sun
     *            Model
     * @param atmosphericDrag
     *            The atmospheric drag model
     * @param srp
     *            The solar radiation pressure model
     * @param shortPeriodsSettings
     *            The short periods settings
     * @throws ProcessingException
     *             rethrown from the short periods computation
     * @throws CommonException
     *             thrown if extreme case detected cannot be handled.
     * @throws ElibException
     *             arises on Atmospheric Drag exceptions
     */
    public static void convertToOsculating(final Bulletin state, final IThirdBody moon, final IThirdBody sun, final IForceModel atmosphericDrag, final IForceModel srp,final  ShortPeriodsSettings shortPeriodsSettings)
            throws ProcessingException, CommonException, ElibException {
        // A bulletin already osculating is left untouched. Otherwise the state goes through type 8
        // and back, so the caller's orbit type is kept.
        if (state.getPosVel().getNatureType() != NatureTypes.OSCULATING) {
            final PosVelTypes postVelType = state.getPosVel().getPosVelType();
            state.setPosVel(state.getPosVel().toType8());
            toOsculatingType8(state, moon, sun, atmosphericDrag,  srp, shortPeriodsSettings);
            state.setPosVel(state.getPosVel().toType(postVelType));
        }
    }

    /**
     * toMeanType8. Converts a Bulletin to Mean. Converter algorithm from osculating state to
     * mean state :
     * Osc2Mean
     * -> meanInit = 0
     * -> While no convergence OK
     * ---> computed short periods j2 + Sun + Moon + drag + SRP on the current mean
     * ---> mean k = osc - short period k
     * -> Final mean
     * @param state
     *            Bulletin to convert
     * @param moon
     *            model
     * @param sun
     *            model
     * @param atmosphericDrag
     *            The atmospheric drag model
     * @param srp
     *            The solar radiation pressure model
     * @param shortPeriodsSettings
     *            The short periods settings
     * @throws ProcessingException
     *             thrown if the maximum number of iterations is reached
     * @throws CommonException
     *             thrown if extreme case detected cannot be handled.
     * @throws ElibException
     *             arises on Atmospheric drag exceptions
     */
    static void toMeanType8(final Bulletin state, final IThirdBody moon, final IThirdBody sun, final IForceModel atmosphericDrag, final IForceModel srp, final ShortPeriodsSettings shortPeriodsSettings)
            throws ProcessingException, CommonException, ElibException {

        final FrameTypes frameType = state.getPosVel().getFrameType();
        final PosVelTypes posVelType = state.getPosVel().getPosVelType();
        
        // Short periods are computed in CIRF on type 8 elements. The frame and orbit type read
        // above are restored at the end.
        BulletinFrameConverter.toCIRF(state);
        // Build the new OrbitalParameters
        final Type8PosVel posVel = state.getPosVel().toType8();
        final double[] paramsT8 = posVel.getOrbParams();
        // The iteration starts from the osculating elements relabeled as mean, so the first short
        // periods are evaluated on the osculating state. The zero start of bullNew only seeds the
        // convergence history.
        Type8PosVel posVelTmp = posVel.clone();
        posVelTmp.setNatureType(NatureTypes.MEAN);

        boolean stopIter = false;

        double[] bullNew = { 0., 0., 0., 0., 0., 0. };
        double[] bullOld = { 0., 0., 0., 0., 0., 0. };
        double[] bullOldOld = { 0., 0., 0., 0., 0., 0. };

        final int bullLength = bullOld.length;
        int icount = 0;

        double[] shortPeriods = new double[6];
        double[] shortPeriodsDrag = new double[6];
        double[] shortPeriodsSRP = new double[6];

        while (!stopIter) {

            // Checked before each evaluation, so at most 100 short period passes run before the
            // convergence error is thrown.
            if (icount >= MAX_ITERATIONS_NAT_CONV) {
                throw new ProcessingException(ProcessingMessage.oscToMeanConvergenceError());
            }
            final double[] shortPeriodsGr = shortPeriodsGTO(posVelTmp, state.getDate(), moon, sun, shortPeriodsSettings);
            // Drag and SRP terms are recomputed each pass only when their switch is on and a model
            // is given. Otherwise they stay zero.
            if (shortPeriodsSettings.isDragSwitch() && atmosphericDrag != null) {
            	shortPeriodsDrag = shortPeriodsDrag(posVelTmp, state.getDate(), atmosphericDrag, shortPeriodsSettings);
            	// Only the first component is tested. A NaN there zeroes all six drag terms, so
            	// this perturbation drops out of the sum instead of making the iterate NaN.
            	if (Double.isNaN(shortPeriodsDrag[0])) {
            		System.arraycopy(new double[6], 0, shortPeriodsDrag, 0, 6);
            	}
            }
            if (shortPeriodsSettings.isSrpSwitch() && srp != null) {
            	shortPeriodsSRP = shortPeriodsSRP(posVelTmp, state.getDate(), srp, shortPeriodsSettings);
            	if (Double.isNaN(shortPeriodsSRP[0])) {
            		System.arraycopy(new double[6], 0, shortPeriodsSRP, 0, 6);
            	}         		
            }
            for (int i = 0; i < bullLength; i++) {
                shortPeriods[i] = shortPeriodsGr[i] + shortPeriodsSRP[i] + shortPeriodsDrag[i];
                bullOldOld[i] = bullOld[i];
                bullOld[i] = bullNew[i];
                // Fixed-point step mean = osc - SP(mean). The history is shifted first so that
                // bullOldOld and bullOld hold the two previous iterates.
                bullNew[i] = (paramsT8[i] - shortPeriods[i]);
            }

            // Lambda equivalent between [0;2*PI]
            bullNew[1] = JavaMathAdapter.mod(bullNew[1], 2. * Math.PI);

            // Convergence test
            stopIter = statesConvergenceCheck(bullOld, bullOldOld, bullNew);
            icount++;
            // The parameters are set after the check, so the bulletin receives the last iterate,
            // which also feeds the next pass.
            posVelTmp.setOrbParams(bullNew[0], bullNew[1], bullNew[2], bullNew[3], bullNew[4], bullNew[5]);

        }
        state.setPosVel(posVelTmp.toType(posVelType));
        BulletinFrameConverter.toFrame(frameType, state);
    }

    /**
     * Return true if the mean orbit convergence is reached.
     *
     */
    private static boolean statesConvergenceCheck(double[] bullOld, double[] bullOldOld, double[] bullNew) {
        boolean stopIter = true;

        for (int i = 0; i < 6; i++) {
            // A zero previous value would divide by zero, so that element falls back to the
            // absolute threshold EPS_CVG_BULL_NATURE.
            if (bullOld[i] != 0) {
                final double diff = (bullOld[i] - bullNew[i]) / bullOld[i];
                if (JavaMathAdapter.abs(diff) < EPS_CVG_REL_BULL_NATURE
                        || (Double.compare(bullNew[i], bullOldOld[i]) == 0)) {
                    stopIter &= true;
                } else {
                    stopIter &= false;
                }
            } else {
                stopIter &= JavaMathAdapter.abs(bullOld[i] - bullNew[i]) < EPS_CVG_BULL_NATURE;
            }

        }
        return stopIter;
    }

    /**
     * toOsculatingType8. Converts a Bulletin to Osculating. Converter algorithm from
     * mean state to osculating state :
     * Mean2Osc
     * ---> computed short periods j2 + Sun + Moon + drag + SRP on the mean state
     * ---> osc = mean + short period
     *
     * @param state
     *            Bulletin to convert
     * @param moon
     *            Model
     * @param sun
     *            Model
     * @param atmosphericDrag
     *            The atmospheric drag model
     * @param srp
     *            The solar radiation pressure model
     * @param shortPeriodsSettings
     *            The short periods settings
     * @throws ProcessingException
     *             rethrown from the short periods computation
     * @throws CommonException
     *             thrown if extreme case detected cannot be handled.
     * @throws ElibException 
     *             arises on Atmospheric drag exceptions
     */
    static void toOsculatingType8(final Bulletin state,  final IThirdBody moon, final IThirdBody sun, final IForceModel atmosphericDrag, final IForceModel srp, final ShortPeriodsSettings shortPeriodsSettings)
            throws CommonException, ProcessingException, ElibException {

        // Retrieve frame and orbit type
        final FrameTypes frameType = state.getPosVel().getFrameType();
        final PosVelTypes posVelType = state.getPosVel().getPosVelType();

        
        BulletinFrameConverter.toCIRF(state);
        
        final Type8PosVel posVel = state.getPosVel().toType8();
        
        double[] shortPeriodsDrag = new double[6];
        double[] shortPeriodsSRP = new double[6];
        
        // A single evaluation on the mean elements with no iteration: osc = mean + SP(mean).
        double[] shortPeriods = shortPeriodsGTO(posVel, state.getDate(), moon, sun, shortPeriodsSettings);
        if (shortPeriodsSettings.isDragSwitch() && atmosphericDrag != null) {
        	shortPeriodsDrag = shortPeriodsDrag(posVel, state.getDate(), atmosphericDrag, shortPeriodsSettings);
        	if (Double.isNaN(shortPeriodsDrag[0])) {
        		System.arraycopy(new double[6], 0, shortPeriodsDrag, 0, 6);
        	}          	
        }
        
        if (shortPeriodsSettings.isSrpSwitch() && srp != null) {
        	shortPeriodsSRP = shortPeriodsSRP(posVel, state.getDate(), srp, shortPeriodsSettings);
        	if (Double.isNaN(shortPeriodsSRP[0])) {
        		System.arraycopy(new double[6], 0, shortPeriodsSRP, 0, 6);
        	}        	
        }  

        final double a = posVel.getSMA() + shortPeriods[0] + shortPeriodsDrag[0] + shortPeriodsSRP[0];
        // Lambda is wrapped modulo 2*PI, as in the mean conversion.
        final double lambdaEq = JavaMathAdapter.mod(posVel.getLambdaEq() + shortPeriods[1] + shortPeriodsDrag[1] + shortPeriodsSRP[1], 2. * Math.PI);
        final double eX = posVel.getEX() + shortPeriods[2] + shortPeriodsDrag[2] + shortPeriodsSRP[2];
        final double eY = posVel.getEY() + shortPeriods[3] + shortPeriodsDrag[3] + shortPeriodsSRP[3];
        final double iX = posVel.getIX() + shortPeriods[4] + shortPeriodsDrag[4] + shortPeriodsSRP[4];
        final double iY = posVel.getIY() + shortPeriods[5] + shortPeriodsDrag[5] + shortPeriodsSRP[5];
        
        // The TFE longitude and epoch fields are copied from the input state unchanged.
        final Type8PosVel posVelTmp = new Type8PosVel(a, lambdaEq, eX, eY, iX, iY, NatureTypes.OSCULATING, posVel.getFrameType(),
        			posVel.getLongitudeTFE(), posVel.getEpochTFE(), posVel.getOldLongitudeTFE(), posVel.getOldEpochTFE());
        // Back to the initial orbit type
        state.setPosVel(posVelTmp.toType(posVelType));
        // Go to the state frame
        BulletinFrameConverter.toFrame(frameType, state);

    }

    /**
     * Returns short periods along GTO configuration for the zonal, Sun and Moon models
     * 
     * @param posVel
     *            initial state vector type 8
     * @param date
     *            initial state date
     * @param moon
     *            Moon model
     * @param sun
     *            Sun model
     * @param shortPeriodsSettings
     *            short periods settings
     * @return double[6] containing the short periods for A Lambda Ex Ey Ix Iy on a GTO
     * @throws CommonException
     *             if extreme are met
     */
    public static double[] shortPeriodsGTO(final Type8PosVel posVel, final StelaDate date, final IThirdBody moon, final IThirdBody sun, final ShortPeriodsSettings shortPeriodsSettings)
            throws CommonException {

        final double A = posVel.getSMA();
        final double eX = posVel.getEX(); //= e*cos(pom)
        final double eY = posVel.getEY(); //= e*sin(pom)
        final double iX = posVel.getIX(); //= i*cos[RAAN]  (i = inclination)
        final double iY = posVel.getIY(); //= i*sin[RAAN]

        final double A2 = A * A;
        // Mean motion n = sqrt(MU / A^3).
        final double meanMvt = JavaMathAdapter.sqrtE(PhysicalConstants.MU / (A * A2));
        final double e = JavaMathAdapter.sqrtE(eX*eX + eY*eY);
        // eta = sqrt(1 - e^2) needs e below 1. For example, e = 0.6 gives eta = 0.8.
        final double eta = JavaMathAdapter.sqrtE(1. - e * e);

        final double ksi = posVel.getLambdaEq();
        final double pomPlusRaan = JavaMathAdapter.mod(JavaMathAdapter.atan2(eY, eX), 2. * Math.PI);
        // The mean anomaly is lambda minus the angle of the (eX, eY) vector, wrapped modulo 2*PI.
        final double meanAnomaly = JavaMathAdapter.mod(ksi - pomPlusRaan, 2. * Math.PI);

        final double u = JavaMathAdapter.kepEq(e, meanAnomaly);
        final double f = JavaMathAdapter.mod(pomPlusRaan + u, 2. * Math.PI);

        double[] dWEarth = new double[] { 0., 0., 0., 0., 0., 0. };
        // Zonal terms are added only when the zonal order reaches 2.
        if (shortPeriodsSettings.getZonalSwitch() && shortPeriodsSettings.getZonalOrder() >= 2) {
            dWEarth = ShortPeriods.earthJ2ShortPeriodsDerivativesGTO(A, ksi, eX, eY, iX, iY, u, f);
        }

        double[] dWSun = new double[] { 0., 0., 0., 0., 0., 0. };
        if (shortPeriodsSettings.getSunSwitch()) {
            // Sun and Moon share one routine and differ only by the body passed.
            dWSun = ShortPeriods.earthSunMoonDegTwoShortPeriodsDerivativesGTO(sun, A, eX, eY, iX, iY, u, f, date);
        }
        
        double[] dWMoon = new double[] { 0., 0., 0., 0., 0., 0. };
        if (shortPeriodsSettings.getMoonSwitch()) {
            dWMoon = ShortPeriods.earthSunMoonDegTwoShortPeriodsDerivativesGTO(moon, A, eX, eY, iX, iY, u, f, date);
        }
        double[] dW = new double[6];
        dW[0] = dWEarth[0] + dWSun[0] + dWMoon[0];
        dW[1] = dWEarth[1] + dWSun[1] + dWMoon[1];
        dW[2] = dWEarth[2] + dWSun[2] + dWMoon[2];
        dW[3] = dWEarth[3] + dWSun[3] + dWMoon[3];
        dW[4] = dWEarth[4] + dWSun[4] + dWMoon[4];
        dW[5] = dWEarth[5] + dWSun[5] + dWMoon[5];

        // The summed partial derivatives are turned into short periods for A, lambda, eX, eY, iX
        // and iY through Poisson brackets. The argument order must match the dWdA ... dWdIy
        // parameters.
        return applyPoissonBracket(eta, meanMvt, A, eX, eY, iX, iY, A2, dW[0], dW[1], dW[2], dW[3], dW[4], dW[5]);
    }

    /**
     * Each coefficient name pairs two elements, e.g. AL for A and lambda, LEX for lambda and eX.
     * Each coefficient appears with opposite signs in its two rows, e.g. AL in sp1 and -AL in sp2,
     * LEX in sp2 and -LEX in sp3, or EXEY in sp3 and -EXEY in sp4.
     */
    static double[] applyPoissonBracket(double eta, double meanMvt, double A, double eX, double eY, double iX, double iY,
    		double A2, double dWdA, double dWdL, double dWdEx, double dWdEy, double dWdIx, double dWdIy) {
        // temp0 = n*A, temp1 = n*A^2, temp2 = 2*n*A^2*eta and temp3 = n*A^2*(1 + eta). For a
        // circular orbit eta = 1, so temp2 and temp3 both equal 2*n*A^2.
        final double temp0 = meanMvt * A;
        final double temp1 = temp0 * A;
        final double temp2 = temp1 * 2. * eta;
        final double temp3 = temp1 * (1. + eta);

        // Poisson Bracket Coeffs
        final double AL = -2. / temp0;
        final double LEX = -eta * eX / temp3;
        final double LEY = -eta * eY / temp3;
        final double LIX = -iX / temp2;
        final double LIY = -iY / temp2;

        final double EXEY = eta / temp1;
        final double EXIX = iX * eY / temp2;
        final double EXIY = iY * eY / temp2;

        final double EYIX = -iX * eX / temp2;
        final double EYIY = -iY * eX / temp2;

        final double IXIY = 1. / (2. * temp2);

        // Poisson Brackets
        final double sp1 = AL * dWdL;
        final double sp2 = -AL * dWdA + LEX * dWdEx + LEY * dWdEy + LIX * dWdIx + LIY * dWdIy;
        final double sp3 = -LEX * dWdL + EXEY * dWdEy + EXIX * dWdIx + EXIY * dWdIy;
        final double sp4 = -LEY * dWdL - EXEY * dWdEx + EYIX * dWdIx + EYIY * dWdIy;
        final double sp5 = -LIX * dWdL - EXIX * dWdEx - EYIX * dWdEy + IXIY * dWdIy;
        final double sp6 = -LIY * dWdL - EXIY * dWdEx - EYIY * dWdEy - IXIY * dWdIx;

        final double[] res = { sp1, sp2, sp3, sp4, sp5, sp6 };
        return res;
    }

    /**
     * Returns short periods along GTO configuration for the input drag model
     * 
     * @param posVel
     *            initial state vector type 8
     * @param date
     *            initial state date
     * @param atmosphericDrag
     *            atmospheric drag model
     * @param shortPeriodsSettings
     *            short periods settings
     * @return double[6] short periods for A Lambda Ex Ey Ix Iy on a GTO
     * @throws CommonException
     *             if extremes are met
     * @throws ProcessingException
     *             from Squaring.computeSquaringPoints()
     * @throws ElibException 
     * 			   from the atmospheric drag model
     */
    public static double[] shortPeriodsDrag(final Type8PosVel posVel, final StelaDate date,
            final IForceModel atmosphericDrag,  final ShortPeriodsSettings shortPeriodsSettings) throws CommonException, ProcessingException, ElibException {

        final int orderFSdrag = shortPeriodsSettings.getDragOrderFS();
        // Both casts throw ClassCastException unless the model is an AtmosphericDragAcc.
        final int nSquaringPointsDrag = ((AtmosphericDragAcc) atmosphericDrag).getSquaringPoints();

        // Express the state in CIRF
        Type8PosVel pvCIRF = posVel;
        // A state in any other frame is converted to CIRF through a temporary bulletin before the
        // drag model uses it.
        if (posVel.getFrameType() != FrameTypes.CIRF) {
            final Bulletin bullTemp = new Bulletin(date, posVel);
            BulletinFrameConverter.toCIRF(bullTemp);
            pvCIRF = (Type8PosVel) bullTemp.getPosVel();
        }

        double[] sp = new double[6];

        final double[] bounds = ((AtmosphericDragAcc)atmosphericDrag).computeBounds(pvCIRF, date);
        final double ve = bounds[0];
        final double vs = bounds[1];

        // When both bounds are zero there is no arc to integrate, and the drag short periods stay
        // zero.
        if (ve != 0 || vs != 0) {
            // Step between squaring points, so nSquaringPointsDrag must be at least 2. For
            // example, ve = 0 and vs = 1 with 11 points give 0.1.
            final double deltavi = (vs - ve) / (double) (nSquaringPointsDrag - 1);

            final Map<Double, Type8PosVel> resSquaring = Squaring.computeSquaringPoints(nSquaringPointsDrag, pvCIRF,
                    date, ve, vs);
            final double[] ksi = new double[nSquaringPointsDrag];
            int i = 0;
            // ksi is filled in the map's iteration order. The map must hold exactly
            // nSquaringPointsDrag entries.
            for (final Map.Entry<Double, Type8PosVel> entry : resSquaring.entrySet()) {
                ksi[i] = entry.getValue().getLambdaEq();
                i++;
            }

            List<double[][]> coeffs;
            
            if (useCache) {
            	findDateInCache(date);
            	// The two cache lists share indices, so dragSPCache entry i belongs to datesCache
            	// entry i. With an empty cache this get throws IndexOutOfBoundsException.
            	coeffs = dragSPCache.get(lastIndexCache);
            } else {
            	final AtmosphericDragAcc drag = (AtmosphericDragAcc) atmosphericDrag;
            	final double[][] dOrbParams = drag.computeDOrbParams(pvCIRF, date, shortPeriodsSettings, bounds);
            	coeffs = storeSPDragCoefficients(pvCIRF, date, dOrbParams, (AtmosphericDragAcc) atmosphericDrag, nSquaringPointsDrag, ksi, deltavi, shortPeriodsSettings);
            }
            
            final double xi = pvCIRF.getLambdaEq();

            // Evaluation des FS
            sp = evaluateFS(coeffs, orderFSdrag, xi);

        }

        return sp;
    }
    
    /**
     * Computes the drag Fourier series coefficients and stores them, with their date, in the cache.
     */
    public static List<double[][]> storeSPDragCoefficients(Type8PosVel pvCIRF, StelaDate date, double [][] dOrbParams, AtmosphericDragAcc drag, int nSquaringPointsDrag, double[] ksi, double deltavi, final ShortPeriodsSettings shortPeriodsSettings) 
            throws CommonException, ProcessingException {
        final double A = pvCIRF.getSMA();

        final double A2 = A * A;
        final double meanMvt = JavaMathAdapter.sqrtE(PhysicalConstants.MU / (A * A2));

        final List<double[][][]> listQuadElements = computeQuadElements(dOrbParams, ksi, shortPeriodsSettings.getDragOrderFS(),
                nSquaringPointsDrag);

        final List<double[][]> res = computeCoeffs(listQuadElements, shortPeriodsSettings.getDragOrderFS(), nSquaringPointsDrag,
                meanMvt, deltavi);

        // The date and its coefficients are appended together so the two lists stay aligned by
        // index. Every uncached drag evaluation appends here, including each pass of the mean
        // conversion, so the lists grow until resetCache is called.
        datesCache.add(date.clone());
        dragSPCache.add(res);
        
        return res;
    }
    
    /**
     * Returns short periods for SRP, evaluated from a Fourier series in xi.
     * 
     * @param posVel
     *            initial state vector
     * @param date
     *            initial state date
     * @param srp
     *            solar radiation pressure model
     * @param shortPeriodsSettings
     *            short periods settings
     * @return double[6] containing the short periods for A Lambda Ex Ey Ix Iy
     * @throws ProcessingException
     *             throws new ProcessingException if argument incorrect
     * @throws ElibException 
     * @throws CommonException 
     */
    public static double[] shortPeriodsSRP(final Type8PosVel posVel, final StelaDate date,
            final IForceModel srp, final ShortPeriodsSettings shortPeriodsSettings) throws CommonException, ProcessingException, ElibException  {

        final int orderFSsrp = shortPeriodsSettings.getSrpOrderFS();
        final int quadPointsSRP = ((SRPAcc) srp).getQuadPoints();

        // Integration along ksi variable, avec quadrature de Simpson
        final List<double[]> points = ((SRPAcc) srp).getQuadraturePoints(posVel, date);
        
        // Column 1 of the last quadrature point gives the entry value and column 1 of the first
        // point gives the exit value.
        final double anomEccIn = points.get(points.size() - 1)[1];
        final double anomEccOut = points.get(0)[1];
        double deltaEi;
        // When entry is not after exit, the arc wraps past 2*PI. For example, in = 1 and out = 2
        // give (2*PI - 1)/(N - 1), while in = 5 and out = 1 give 4/(N - 1).
        if (anomEccIn <= anomEccOut) {
            deltaEi = (2. * Math.PI - (anomEccOut - anomEccIn)) / (double) (quadPointsSRP - 1);
        } else {
            deltaEi = (anomEccIn - anomEccOut) / (double) (quadPointsSRP - 1);
        }
        
        final double raan = JavaMathAdapter.mod(posVel.toType2().getRAAN(), 2. * Math.PI);
        final double w = JavaMathAdapter.mod(posVel.toType2().getArgOfPerigee(), 2. * Math.PI);
        final double[] ksi = new double[quadPointsSRP];

        // Each ksi is RAAN + argument of perigee + column 2 of the point, wrapped modulo 2*PI.
        // points.size() must not exceed quadPointsSRP.
        for (int i = 0; i < points.size(); i++) {
            final double m = JavaMathAdapter.mod(points.get(i)[2], 2. * Math.PI);
            ksi[i] = JavaMathAdapter.mod(raan + w + m, 2. * Math.PI);
        }

        final double[][] dOrbParams = ((SRPAcc) srp).computeDOrbParams(posVel, date, points);

        final double A = posVel.getSMA();

        final double A2 = A * A;
        final double meanMvt = JavaMathAdapter.sqrtE(PhysicalConstants.MU / (A * A2));

        /*
         * Sp(xi) = SUM coeffsCos[k].sin(k.xi) - coeffsSin[k].cos(k.xi)
         * coeffsCos et coeffsSin sont des tableaux 6 x orderFS
         */

        final List<double[][][]> listQuadElements = computeQuadElements(dOrbParams, ksi, orderFSsrp, quadPointsSRP);

        final List<double[][]> coeffs = computeCoeffs(listQuadElements, orderFSsrp, quadPointsSRP,
                meanMvt, deltaEi);

        final double xi = posVel.getLambdaEq();

        // Evaluation des FS
        return evaluateFS(coeffs, orderFSsrp, xi);
    }
    
	/**
	 * Builds the integrands for harmonics k = 1..orderFS at each point, indexed
	 * [element][point][k-1]. The list holds the cos products first, then the sin products. lmb
	 * needs quadPoints values and dOrbParams needs six rows of quadPoints values.
	 */
	public static List<double[][][]> computeQuadElements(double[][] dOrbParams, double[] lmb, int orderFS,
			int quadPoints) {
		final List<double[][][]> listQuadElements = new ArrayList<>();

		final double[][][] intgdCos = new double[6][quadPoints][orderFS];
		final double[][][] intgdSin = new double[6][quadPoints][orderFS];
		double cos;
		double sin;

		for (int i = 0; i < orderFS; i++) {
			for (int k = 0; k < quadPoints; k++) {
				cos = JavaMathAdapter.cos((i + 1) * lmb[k]);
				sin = JavaMathAdapter.sin((i + 1) * lmb[k]);

				for (int j = 0; j < 6; j++) {
					intgdCos[j][k][i] = dOrbParams[j][k] * cos;
					intgdSin[j][k][i] = dOrbParams[j][k] * sin;
				}
			}
		}

		listQuadElements.add(intgdCos);
		listQuadElements.add(intgdSin);

		return listQuadElements;
	}
	
	public static List<double[][]> computeCoeffs(List<double[][][]> listQuadElements, int orderFS, int quadPoints,
			double meanMvt, double deltaAngle) throws ProcessingException {
		final List<double[][]> coeffs = new ArrayList<>();
		final double[][][] intgdCos = listQuadElements.get(0);
		final double[][][] intgdSin = listQuadElements.get(1);

		final double[][] coeffCos = new double[6][orderFS];
		final double[][] coeffSin = new double[6][orderFS];

		final double[] simpVectorCos = new double[quadPoints];
		final double[] simpVectorSin = new double[quadPoints];

		for (int i = 0; i < orderFS; i++) {

			// fact = deltaAngle*(N-1) / (k*n*PI), where deltaAngle*(N-1) is the arc length. A full
			// turn of 2*PI gives fact = 2/(k*n), and k = 2 halves it.
			final double fact = deltaAngle * (quadPoints - 1) / ((i + 1) * meanMvt * Math.PI);

			for (int j = 0; j < 6; j++) {
				for (int k = 0; k < quadPoints; k++) {
					simpVectorCos[k] = intgdCos[j][k][i];
					simpVectorSin[k] = intgdSin[j][k][i];
				}

				// The reused buffers are fully overwritten for each element and harmonic before
				// Simpson is applied. Index 0 of the returned list holds the cos coefficients and
				// index 1 the sin coefficients.
				coeffCos[j][i] = fact * Squaring.simpsonMean(simpVectorCos);
				coeffSin[j][i] = fact * Squaring.simpsonMean(simpVectorSin);

			}

		}

		coeffs.add(coeffCos);
		coeffs.add(coeffSin);
		return coeffs;
	}
	
	/**
	 * SP(xi) = sum over k of coeffCos*sin(k*xi) - coeffSin*cos(k*xi), so cos integrals pair with
	 * sin and sin integrals with cos. orderFS must not exceed the coefficient width.
	 */
	public static double[] evaluateFS(List<double[][]> coeffs, int orderFS, double xi) {
		final double[] shortPeriods = new double[6];
		final double[][] coeffCos = coeffs.get(0);
		final double[][] coeffSin = coeffs.get(1);
		double sin;
		double cos;

		for (int j = 0; j < orderFS; j++) {

			sin = JavaMathAdapter.sin((j + 1) * xi);
			cos = JavaMathAdapter.cos((j + 1) * xi);

			shortPeriods[0] += coeffCos[0][j] * sin - coeffSin[0][j] * cos;
			shortPeriods[1] += coeffCos[1][j] * sin - coeffSin[1][j] * cos;
			shortPeriods[2] += coeffCos[2][j] * sin - coeffSin[2][j] * cos;
			shortPeriods[3] += coeffCos[3][j] * sin - coeffSin[3][j] * cos;
			shortPeriods[4] += coeffCos[4][j] * sin - coeffSin[4][j] * cos;
			shortPeriods[5] += coeffCos[5][j] * sin - coeffSin[5][j] * cos;
		}
		return shortPeriods;
	}
    
    /**
     * Empties both lists but leaves lastIndexCache as it is. setUsedCache is what restarts the
     * search at index 0.
     */
    public static void resetCache() {
    	datesCache.clear();
    	dragSPCache.clear();
    }
    
    /**
     * Resetting the index lets a new pass over the dates search the cache from its start again.
     */
    public static void setUsedCache(boolean value) {
    	useCache = value;
    	lastIndexCache = 0;
    }
    
    /**
     * Forward-only search from lastIndexCache for the interval where datesCache[i] <= date <
     * datesCache[i+1]. Dates must be cached in ascending order and queried in non-decreasing
     * order. A date before the current interval, or at or after the last cached date, leaves
     * lastIndexCache unchanged, so the previous entry is reused.
     */
    private static void findDateInCache(StelaDate date) {
    	for (int i = lastIndexCache; i<datesCache.size()-1; i++) {
    		if (datesCache.get(i).getCnesJulianDate() <= date.getCnesJulianDate()
    			&&  date.getCnesJulianDate() < datesCache.get(i+1).getCnesJulianDate()) {
    			lastIndexCache = i;
    			break;
    		}
    	}
    }

}
