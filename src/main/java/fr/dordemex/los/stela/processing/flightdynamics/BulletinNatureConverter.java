package fr.dordemex.los.stela.processing.flightdynamics;

import static fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter.abs;
import static fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter.atan2;
import static fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter.cos;
import static fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter.kepEq;
import static fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter.mod;
import static fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter.sin;
import static fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter.sqrtE;
import static fr.dordemex.los.stela.processing.flightdynamics.BulletinTypeConverter.toType;
import static fr.dordemex.los.stela.processing.flightdynamics.BulletinTypeConverter.toType3;
import static fr.dordemex.los.stela.processing.flightdynamics.BulletinTypeConverter.toType8;
import static java.lang.Double.compare;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.exception.StelaRuntimeException;
import fr.dordemex.los.stela.commons.logic.log.service.Logger;
import fr.dordemex.los.stela.commons.logic.log.service.LoggerAgentFactory;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.DefaultValues;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.PhysicalConstants;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.ModelType;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.PosVelTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.SimulationType;
import fr.dordemex.los.stela.commons.model.ephemeris.Type3PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.Type8PosVel;
import fr.dordemex.los.stela.commons.model.spaceobject.ISpaceObject;
import fr.dordemex.los.stela.commons.model.thirdbody.IThirdBody;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;
import fr.dordemex.los.stela.processing.logic.message.ProcessingMessage;

/**
 * Converter between mean and osculating parameters
 * <p>
 * Performs conversions between osculating and mean parameters. These
 * consist in adding/removing the short period variations to the orbital parameters. The short periods
 * computations depend on the regime (GEO/LEO/GTO), and the conversion to mean parameters needs an
 * iterative process.
 * </p>
 * <p>
 * Some rules are required to be followed, as there are dependencies between the frames in which the third body
 * quantities are used and the frames in which the converters are called. See the methods Javadoc for these frame
 * consistency conditions.
 * </p>
 */
public final class BulletinNatureConverter {

    /**
     * Gravitational constant of the Earth [m^3/s^2]
     */
    private static final double MU = PhysicalConstants.MU;

    /**
     * Equatorial radius of the Earth [m]
     */
    private static final double R0 = PhysicalConstants.EARTH_RADIUS;

    /**
     * Zonal term of order 2
     */
    private static final double J2 = PhysicalConstants.getZonalCoefficient(2);

    /**
     * Convergence criterion on orbital parameters value when converting between Mean and Osculating
     */
    private static final double EPS_CVG_BULL_NATURE = InternalConstants.EPS_CVG_BULL_NATURE;

    /**
     * Relative difference convergence criterion on orbital parameters when converting between Mean and Osculating
     */
    private static final double EPS_CVG_REL_BULL_NATURE = InternalConstants.EPS_CVG_REL_BULL_NATURE;

    /**
     * Private constructor
     */
    private BulletinNatureConverter() {

    }

    /**
     * converter (mean/osculating) of Bulletin
     *
     * @param bull        bulletin to be converted
     * @param natureType  target nature
     * @param regime      simulation regime: LEO, GEO, GTO
     * @param moon        object to get Moon Earth Frame, Non Inertial Coordinates
     * @param sun         object to get Sun Earth Frame, Non Inertial Coordinates
     * @param sp          satellite properties (see definition in SpaceObjectProperty class)
     * @param DSoleil     solar activation flag
     * @param DLune       lunar activation flag
     * @param DPressRad   Direct solar radiation pressure force flag
     * @throws ProcessingException in case of wrong regime
     * @throws CommonException   if error occurred
     * @deprecated use {@link #toNature(Bulletin, NatureTypes, ModelType, IThirdBody, IThirdBody, ISpaceObject,
     * boolean, boolean, boolean, int)}
     */
    @Deprecated
    public static void toNature(final Bulletin bull, final NatureTypes natureType, final SimulationType regime,
            final IThirdBody moon, final IThirdBody sun, final ISpaceObject sp, final boolean DSoleil,
            final boolean DLune, final boolean DPressRad)
            throws ProcessingException, CommonException {
        ModelType modelType;
        int earthOrder;
        // The legacy regime is mapped to a ModelType plus that regime's default zonal order. Any
        // value other than GEO or GTO falls back to LEO.
        switch (regime) {
            case GEO:
                modelType = ModelType.GEO;
                earthOrder = DefaultValues.GEO_ZONAL_ORDER;
                break;
            case GTO:
                modelType = ModelType.GTO;
                earthOrder = DefaultValues.GTO_ZONAL_ORDER;
                break;
            default:
                modelType = ModelType.LEO;
                earthOrder = DefaultValues.LEO_ZONAL_ORDER;
        }
        toNature(bull, natureType, modelType, moon, sun, sp, DSoleil, DLune, DPressRad, earthOrder);
    }

    /**
     * Converter (mean/osculating) of Bulletin
     *
     * @param bull        bulletin to be converted
     * @param natureType  target nature
     * @param regime      simulation regime: LEO, GEO, GTO
     * @param moon        object to get Moon Earth Frame, Non Inertial Coordinates
     * @param sun         object to get Sun Earth Frame, Non Inertial Coordinates
     * @param sp          satellite properties (see definition in SpaceObjectProperty class)
     * @param DSoleil     solar activation flag
     * @param DLune       lunar activation flag
     * @param DPressRad   Direct solar radiation pressure force flag
     * @param earthOrder Zonal harmonics max index to be taken into account.
     * @throws ProcessingException in case of wrong regime
     * @throws CommonException   if error occurred
     */
    public static void toNature(final Bulletin bull, final NatureTypes natureType, final ModelType regime,
            final IThirdBody moon, final IThirdBody sun, final ISpaceObject sp, final boolean DSoleil,
            final boolean DLune, final boolean DPressRad, final int earthOrder)
            throws ProcessingException, CommonException {
        switch (natureType) {
            case MEAN:
                toMean(bull, regime, moon, sun, sp, DSoleil, DLune, DPressRad, earthOrder);
                break;
            case OSCULATING:
                toOsculating(bull, regime, moon, sun, sp, DSoleil, DLune, DPressRad, earthOrder);
                break;
            default:
                // Only MEAN and OSCULATING are handled. Any other nature is treated as a coding
                // error.
                throw new StelaRuntimeException(CommonMessage.codingError());
        }
    }

    /**
     * Converter (mean/osculating) of Bulletin
     * <p>
     * Convert the bulletin to its mean contribution.
     * Then converts back the bulletin to its initial type.
     * </p>
     *
     * @param bull      bulletin to be converted
     * @param regime    simulation regime: LEO, GEO, GTO
     * @param moon      object to get Moon Earth Frame, Non Inertial Coordinates
     * @param sun       object to get Sun Earth Frame, Non Inertial Coordinates
     * @param sp        satellite properties (see definition in SpaceObjectProperty class)
     * @param DSoleil   solar activation flag
     * @param DLune     lunar activation flag
     * @param DPressRad Direct solar radiation pressure force flag
     * @throws ProcessingException in case of wrong regime
     * @throws CommonException   if error occurred
     * @deprecated use {@link #toMean(Bulletin, ModelType, IThirdBody, IThirdBody, ISpaceObject,
     * boolean, boolean, boolean, int)}
     */
    @Deprecated
    public static void toMean(final Bulletin bull, final SimulationType regime, final IThirdBody moon,
            final IThirdBody sun, final ISpaceObject sp, final boolean DSoleil, final boolean DLune,
            final boolean DPressRad) throws ProcessingException, CommonException {
        ModelType modelType;
        int earthOrder;
        // This uses the same legacy mapping, with LEO for anything other than GEO or GTO.
        switch (regime) {
            case GEO:
                modelType = ModelType.GEO;
                earthOrder = DefaultValues.GEO_ZONAL_ORDER;
                break;
            case GTO:
                modelType = ModelType.GTO;
                earthOrder = DefaultValues.GTO_ZONAL_ORDER;
                break;
            default:
                modelType = ModelType.LEO;
                earthOrder = DefaultValues.LEO_ZONAL_ORDER;
        }
        toMean(bull, modelType, moon, sun, sp, DSoleil, DLune, DPressRad, earthOrder);
    }

    /**
     * Converter (mean/osculating) of Bulletin
     * <p>
     * Convert the bulletin to its mean contribution.
     * Then converts back the bulletin to its initial type.
     * </p>
     *
     * @param bull      bulletin to be converted
     * @param regime    simulation regime: LEO, GEO, GTO
     * @param moon      object to get Moon Earth Frame, Non Inertial Coordinates
     * @param sun       object to get Sun Earth Frame, Non Inertial Coordinates
     * @param sp        satellite properties (see definition in SpaceObjectProperty class)
     * @param dSoleil   solar activation flag
     * @param dLune     lunar activation flag
     * @param dPressRad Direct solar radiation pressure force flag
     * @param earthOrder Zonal harmonics max index to be taken into account.
     * @throws ProcessingException in case of wrong regime
     * @throws CommonException   if error occurred
     */
    public static void toMean(final Bulletin bull, final ModelType regime, final IThirdBody moon,
            final IThirdBody sun, final ISpaceObject sp, final boolean dSoleil, final boolean dLune,
            final boolean dPressRad, final int earthOrder)
            throws ProcessingException, CommonException {
        try {
            // ProcessingException, including failure to converge in 20 passes, is logged and then
            // rethrown as conversionError with the original as cause. CommonException and runtime
            // exceptions pass through without logging.
            convertToMean(bull, regime, moon, sun, sp, dSoleil, dLune, dPressRad, earthOrder);
        } catch (ProcessingException e) {
            final Logger logger = LoggerAgentFactory.getLoggerAgent().getDefaultLogger();
            logger.log(ProcessingMessage.oscToMeanConvergenceError(), e);
            // Throw a ProcessingException with the initial error in cause
            throw new ProcessingException(ProcessingMessage.conversionError(), e);
        }
    }

    /**
     * Mean Osculating converter inner method
     *
     * @param bull      bulletin to be converted
     * @param regime    simulation regime: LEO, GEO, GTO
     * @param moon      object to get Moon Earth Frame, Non Inertial Coordinates
     * @param sun       object to get Sun Earth Frame, Non Inertial Coordinates
     * @param sp        satellite properties (see definition in SpaceObjectProperty class)
     * @param DSoleil   solar activation flag
     * @param DLune     lunar activation flag
     * @param DPressRad Direct solar radiation pressure force flag
     * @throws ProcessingException in case of wrong regime
     * @throws CommonException   if error occurred
     * @deprecated use {@link #convertToMean(Bulletin, ModelType, IThirdBody, IThirdBody, ISpaceObject,
     * boolean, boolean, boolean, int)}
     */
    @Deprecated
    public static void convertToMean(final Bulletin bull, final SimulationType regime, final IThirdBody moon,
            final IThirdBody sun, final ISpaceObject sp, final boolean DSoleil, final boolean DLune,
            final boolean DPressRad) throws ProcessingException, CommonException {
        ModelType modelType;
        int earthOrder;
        // This uses the same legacy mapping, with LEO for anything other than GEO or GTO.
        switch (regime) {
            case GEO:
                modelType = ModelType.GEO;
                earthOrder = DefaultValues.GEO_ZONAL_ORDER;
                break;
            case GTO:
                modelType = ModelType.GTO;
                earthOrder = DefaultValues.GTO_ZONAL_ORDER;
                break;
            default:
                modelType = ModelType.LEO;
                earthOrder = DefaultValues.LEO_ZONAL_ORDER;
        }
        convertToMean(bull, modelType, moon, sun, sp, DSoleil, DLune, DPressRad, earthOrder);
    }

    /**
     * Mean Osculating converter inner method
     *
     * @param bull      bulletin to be converted
     * @param regime    simulation regime: LEO, GEO, GTO
     * @param moon      object to get Moon Earth Frame, Non Inertial Coordinates
     * @param sun       object to get Sun Earth Frame, Non Inertial Coordinates
     * @param sp        satellite properties (see definition in SpaceObjectProperty class)
     * @param DSoleil   solar activation flag
     * @param DLune     lunar activation flag
     * @param DPressRad Direct solar radiation pressure force flag
     * @param earthOrder Zonal harmonics max index to be taken into account.
     * @throws ProcessingException in case of wrong regime
     * @throws CommonException   if error occurred
     */
    public static void convertToMean(final Bulletin bull, final ModelType regime, final IThirdBody moon,
            final IThirdBody sun, final ISpaceObject sp, final boolean DSoleil, final boolean DLune,
            final boolean DPressRad, final int earthOrder) throws ProcessingException, CommonException {
        // A bulletin that is already mean is left entirely unchanged, with no type or frame
        // conversion.
        if (bull.getPosVel().getNatureType() != NatureTypes.MEAN) {
            // The caller's parameter type is recorded before the switch to type 3 or 8, because
            // the inner methods restore only type 3 or 8.
            final PosVelTypes initialPosVelType = bull.getPosVel().getPosVelType();
            switch (regime) {
                case LEO:
                    bull.setPosVel(toType3(bull.getPosVel()));
                    toMeanType3(bull);
                    break;
                // Every ModelType except LEO comes here. toMeanType8 accepts only GEO and GTO, and
                // any other value throws StelaRuntimeException.
                default:
                    // GEO and GTO
                    bull.setPosVel(toType8(bull.getPosVel()));
                    toMeanType8(bull, moon, sun, sp, regime, DSoleil, DLune, DPressRad, earthOrder);
                    break;
            }
            bull.setPosVel(toType(bull.getPosVel(), initialPosVelType));
        }

    }

    /**
     * Standalone Mean Osculating converter.
     * <p>
     * Convert the bulletin to its osculating contribution.
     * Then converts back the bulletin to its initial type.
     * </p>
     *
     * @param bull      bulletin to be converted
     * @param regime    simulation regime: LEO, GEO, GTO
     * @param moon      object to get Moon Earth Frame, Non Inertial Coordinates
     * @param sun       object to get Sun Earth Frame, Non Inertial Coordinates
     * @param sp        satellite properties (see definition in SpaceObjectProperty class)
     * @param DSoleil   solar activation flag
     * @param DLune     lunar activation flag
     * @param DPressRad Direct solar radiation pressure force flag
     * @throws ProcessingException in case of wrong regime
     * @throws CommonException   if error occurred
     * @deprecated use {@link #toOsculating(Bulletin, ModelType, IThirdBody, IThirdBody, ISpaceObject,
     * boolean, boolean, boolean, int)}
     */
    @Deprecated
    public static void toOsculating(final Bulletin bull,
            final SimulationType regime, final IThirdBody moon,
            final IThirdBody sun, final ISpaceObject sp, final boolean DSoleil, final boolean DLune,
            final boolean DPressRad) throws ProcessingException, CommonException {
        // The legacy regime mapping is done in the deprecated convertToOsculating.
        convertToOsculating(bull, regime, moon, sun, sp, DSoleil, DLune, DPressRad);
    }

    /**
     * Standalone Mean Osculating converter.
     * <p>
     * Convert the bulletin to its osculating contribution.
     * Then converts back the bulletin to its initial type.
     * </p>
     *
     * @param bull      bulletin to be converted
     * @param regime    simulation regime: LEO, GEO, GTO
     * @param moon      object to get Moon Earth Frame, Non Inertial Coordinates
     * @param sun       object to get Sun Earth Frame, Non Inertial Coordinates
     * @param sp        satellite properties (see definition in SpaceObjectProperty class)
     * @param DSoleil   solar activation flag
     * @param DLune     lunar activation flag
     * @param DPressRad Direct solar radiation pressure force flag
     * @param earthOrder Zonal harmonics max index to be taken into account
     * @throws ProcessingException in case of wrong regime
     * @throws CommonException   if error occurred
     */
    public static void toOsculating(final Bulletin bull,
            final ModelType regime, final IThirdBody moon, final IThirdBody sun, final ISpaceObject sp,
            final boolean DSoleil, final boolean DLune, final boolean DPressRad, final int earthOrder) throws ProcessingException, CommonException {
        convertToOsculating(bull, regime, moon, sun, sp, DSoleil, DLune, DPressRad, earthOrder);
    }

    /**
     * Mean Osculating converter inner method
     *
     * @param bull      bulletin to be converted
     * @param regime    simulation regime: LEO, GEO, GTO
     * @param moon      object to get Moon Earth Frame, Non Inertial Coordinates
     * @param sun       object to get Sun Earth Frame, Non Inertial Coordinates
     * @param sp        satellite properties (see definition in SpaceObjectProperty class)
     * @param DSoleil   solar activation flag
     * @param DLune     lunar activation flag
     * @param DPressRad Direct solar radiation pressure force flag
     * @throws ProcessingException in case of wrong regime
     * @throws CommonException   if error occurred
     * @deprecated use {@link #convertToOsculating(Bulletin, ModelType, IThirdBody, IThirdBody, ISpaceObject,
     * boolean, boolean, boolean, int)}
     */
    @Deprecated
    public static void convertToOsculating(final Bulletin bull, final SimulationType regime,
            final IThirdBody moon, final IThirdBody sun, final ISpaceObject sp, final boolean DSoleil,
            final boolean DLune, final boolean DPressRad) throws ProcessingException, CommonException {
        ModelType modelType;
        int earthOrder;
        // This uses the same legacy mapping, with LEO for anything other than GEO or GTO.
        switch (regime) {
            case GEO:
                earthOrder = DefaultValues.GEO_ZONAL_ORDER;
                modelType = ModelType.GEO;
                break;
            case GTO:
                earthOrder = DefaultValues.GTO_ZONAL_ORDER;
                modelType = ModelType.GTO;
                break;
            default:
                earthOrder = DefaultValues.LEO_ZONAL_ORDER;
                modelType = ModelType.LEO;
        }
        convertToOsculating(bull, modelType, moon, sun, sp, DSoleil, DLune, DPressRad, earthOrder);
    }

    /**
     * Mean Osculating converter inner method
     *
     * @param bull      bulletin to be converted
     * @param regime    simulation regime: LEO, GEO, GTO
     * @param moon      object to get Moon Earth Frame, Non Inertial Coordinates
     * @param sun       object to get Sun Earth Frame, Non Inertial Coordinates
     * @param sp        satellite properties (see definition in SpaceObjectProperty class)
     * @param DSoleil   solar activation flag
     * @param DLune     lunar activation flag
     * @param DPressRad Direct solar radiation pressure force flag
     * @param earthOrder Zonal harmonics max index to be taken into account
     * @throws ProcessingException in case of wrong regime
     * @throws CommonException   if error occurred
     */
    public static void convertToOsculating(final Bulletin bull, final ModelType regime,
            final IThirdBody moon, final IThirdBody sun, final ISpaceObject sp, final boolean DSoleil,
            final boolean DLune, final boolean DPressRad, final int earthOrder) throws ProcessingException, CommonException {
        // A bulletin that is already osculating is left entirely unchanged.
        if (bull.getPosVel().getNatureType() != NatureTypes.OSCULATING) {
            // The caller's parameter type is recorded before the switch to type 3 or 8, so the
            // last step restores it.
            final PosVelTypes initialPosVelType = bull.getPosVel().getPosVelType();
            switch (regime) {
                case LEO:
                    bull.setPosVel(toType3(bull.getPosVel()));
                    toOsculatingType3(bull);
                    break;
                // Every ModelType except LEO comes here. toOsculatingType8 throws for anything but
                // GEO and GTO.
                default:
                    // GEO and GTO
                    bull.setPosVel(toType8(bull.getPosVel()));
                    toOsculatingType8(bull, moon, sun, sp, regime, DSoleil, DLune, DPressRad, earthOrder);
                    break;
            }
            bull.setPosVel(toType(bull.getPosVel(), initialPosVelType));
        }
    }

    /**
     * Mean/Osculating converter inner method for LEO (type 3) regime.
     *
     * @param bull bulletin to be converted
     * @throws ProcessingException In case of maximum number of iterations is
     *                           reached if convergence criteria are not fulfilled
     * @throws CommonException   if error occurred
     */
    static void toMeanType3(final Bulletin bull) throws ProcessingException,
            CommonException {
        // The caller's frame is recorded before switching to mean celestial of date, so that the
        // last step can return the result in that frame.
        final FrameTypes initialFrameType = bull.getPosVel().getFrameType();
        // Convert bulletin frame to Celestial mean of date
        BulletinFrameConverter.toMeanCelestialOfDate(bull);
        // This type is recorded after the frame change. The bulletin is converted back to it
        // before the frame is restored.
        final PosVelTypes initialPosVelType = bull.getPosVel().getPosVelType();
        final Type3PosVel pvT3 = toType3(bull.getPosVel());
        final double sma = pvT3.getSemiMajorAxis();
        final double C = pvT3.getCapitalC();
        final double incl = pvT3.getInclination();
        final double raan = pvT3.getrAAN();
        final double S = pvT3.getCapitalS();
        final double lambda = pvT3.getLambda();

        // The iteration starts from the osculating values relabelled MEAN, so the first short
        // periods are evaluated at the osculating state. The loop writes only to posVelTmp.
        final Type3PosVel posVelTmp = pvT3.clone();
        posVelTmp.setNatureType(NatureTypes.MEAN);
        // Compute mean bulletin parameters
        boolean stop_iter = false;
        final double[] bull_new = {0., 0., 0., 0., 0., 0.};
        final double[] bull_old = {0., 0., 0., 0., 0., 0.};
        final double[] bull_old_old = {0., 0., 0., 0., 0., 0.};
        final int bullLength = bull_old.length;
        int icount = 0;

        // Performs iteration loop for oscullating to mean parameters conversions
        while (!stop_iter) {
            //iteration over loop number is raised : falling back on an exception
            if (icount >= 20) {
                // The check runs before each pass, so at most 20 short-period evaluations are made
                // and the 21st entry throws. The steps that restore the type and frame below are
                // then skipped, and the bulletin stays in the mean celestial of date frame set
                // above.
                throw new ProcessingException(ProcessingMessage.oscToMeanConvergenceError());
            }
            for (int i = 0; i < bullLength; i++) {
                bull_old_old[i] = bull_old[i];
                bull_old[i] = bull_new[i];
            }

            // The following lines deal with the LEO regime only
            // compute short periods variations on the 6 orbital parameters
            // NB: Convert osc to mean -> -short periods.
            final double[] shortPeriods = shortPeriodsLEO(posVelTmp);
            bull_new[0] = sma - shortPeriods[0];
            bull_new[1] = C - shortPeriods[1];
            // bull_new has its own layout (sma, C, S, incl, raan, lambda), but shortPeriodsLEO
            // returns (sma, C, incl, raan, S, lambda). So index 2 here takes short period 4, and
            // indices 3 and 4 take short periods 2 and 3. A change to either layout must also be
            // made here and in the setOrbParams call below.
            bull_new[2] = S - shortPeriods[4];
            bull_new[3] = incl - shortPeriods[2];
            bull_new[4] = raan - shortPeriods[3];
            bull_new[5] = lambda - shortPeriods[5];

            stop_iter = true;
            // uses the booleans to manage the convergence criterion
            for (int i = 0; i < 6; i++) {
                if (bull_old[i] != 0.) {
                    // A parameter has converged when its relative change is below
                    // EPS_CVG_REL_BULL_NATURE, or when its new value is exactly equal to the value
                    // two passes earlier. The second case accepts an iteration that alternates
                    // between two values. Double.compare is exact: 0.0 and -0.0 compare unequal,
                    // and two NaN compare equal.
                    stop_iter &= ((abs((bull_old[i] - bull_new[i]) / bull_old[i]) < EPS_CVG_REL_BULL_NATURE) ? true :
                            (compare(bull_new[i], bull_old_old[i]) == 0));

                } else {
                    // The absolute test is used only when the previous value is exactly zero, to
                    // avoid dividing by it. On the first pass bull_old is still all zeros, so
                    // every parameter takes this test. The loop stops after one pass only if all
                    // six new values already lie within EPS_CVG_BULL_NATURE of zero.
                    stop_iter &= abs(bull_old[i] - bull_new[i]) < EPS_CVG_BULL_NATURE;
                }
            }

            icount++;
            // The arguments are put back into the setter's order (sma, C, incl, raan, S, lambda),
            // so bull_new[3] and bull_new[4] come before bull_new[2]. The next pass evaluates
            // short periods at this mean estimate, while sma, C, incl, raan, S and lambda read
            // before the loop stay fixed. This iterates mean = osc - SP(mean).
            posVelTmp.setOrbParams(bull_new[0], bull_new[1], bull_new[3], bull_new[4], bull_new[2], bull_new[5]);
        }//end of loop dedicated to mean bulletin calculation

        // main bulletin is converted back to its initial type
        bull.setPosVel(toType(posVelTmp, initialPosVelType));
        // bulletin's  is converted back to its input frame
        BulletinFrameConverter.toFrame(initialFrameType, bull);

    }

    /**
     * Convert Bulletin from osculating to mean for GEO,GTO
     *
     * @param bull      bulletin to be converted
     * @param regime    simulation regime (GEO, LEO, GTO)
     * @param moon      object to get Moon Earth Frame, Non Inertial Coordinates
     * @param sun       object to get Sun Earth Frame, Non Inertial Coordinates
     * @param sp        satellite properties (see definition in SpaceObjectProperty class)
     * @param DSoleil   solar activation flag
     * @param DLune     lunar activation flag
     * @param DPressRad Direct solar radiation pressure force flag
     * @throws CommonException if error occurred
     * @deprecated use {@link #toMeanType8(Bulletin, IThirdBody, IThirdBody, ISpaceObject, ModelType,
     * boolean, boolean, boolean, int)}
     */
    @Deprecated
    static void toMeanType8(final Bulletin bull, final IThirdBody moon,
            final IThirdBody sun, final ISpaceObject sp, final SimulationType regime, final boolean DSoleil,
            final boolean DLune, final boolean DPressRad) throws ProcessingException, CommonException {
        ModelType type;
        int degree;
        // Unknown regimes fall back to LEO, which the ModelType overload rejects with
        // StelaRuntimeException.
        switch (regime) {
            case GEO:
                type = ModelType.GEO;
                degree = DefaultValues.GEO_ZONAL_ORDER;
                break;
            case GTO:
                type = ModelType.GTO;
                degree = DefaultValues.GTO_ZONAL_ORDER;
                break;
            default:
                type = ModelType.LEO;
                degree = DefaultValues.LEO_ZONAL_ORDER;
        }
        toMeanType8(bull, moon, sun, sp, type, DSoleil, DLune, DPressRad, degree);
    }

    /**
     * Convert Bulletin from osculating to mean for GEO,GTO
     *
     * @param bull      bulletin to be converted
     * @param regime    simulation regime (GEO, LEO, GTO)
     * @param moon      object to get Moon Earth Frame, Non Inertial Coordinates
     * @param sun       object to get Sun Earth Frame, Non Inertial Coordinates
     * @param sp        satellite properties (see definition in SpaceObjectProperty class)
     * @param DSoleil   solar activation flag
     * @param DLune     lunar activation flag
     * @param DPressRad Direct solar radiation pressure force flag
     * @param degree    Zonal harmonics max index to be taken into account.
     * @throws CommonException if error occurred
     */
    static void toMeanType8(final Bulletin bull, final IThirdBody moon,
            final IThirdBody sun, final ISpaceObject sp, final ModelType regime, final boolean DSoleil,
            final boolean DLune, final boolean DPressRad, final int degree) throws ProcessingException, CommonException {
        // Check frames
        checkFrameConsistence(regime, DSoleil, DLune, sun, moon);

        // Converts bulletin to the frame used by the short periods computation
        final FrameTypes initialFrameType = bull.getPosVel().getFrameType();
        // checkFrameConsistence has already run, so a frame mismatch throws before the bulletin is
        // touched.
        final PosVelTypes initialPosVelType = bull.getPosVel().getPosVelType();
        // GEO short periods are computed in mean celestial of date and GTO in CIRF, the frames
        // checkFrameConsistence requires of the enabled bodies. Any other regime, including LEO
        // from the deprecated overload's fallback, throws here before the bulletin is converted.
        switch (regime) {
            case GEO:
                BulletinFrameConverter.toMeanCelestialOfDate(bull);
                break;
            case GTO:
                BulletinFrameConverter.toCIRF(bull);
                break;
            default:
                throw new StelaRuntimeException(CommonMessage.inconsistentStatus());
        }


        // The parameters are taken after the frame conversion above, so they are in the frame that
        // the short-period routines and the sun and moon outputs share.
        final Type8PosVel posVel = toType8(bull.getPosVel());
        final double[] paramsT8 = posVel.getOrbParams();

        final Type8PosVel posVelTmp = posVel.clone();
        posVelTmp.setNatureType(NatureTypes.MEAN);

        // Compute mean bulletin parameters
        boolean stop_iter = false;
        final double[] bull_new = {0., 0., 0., 0., 0., 0.};
        final double[] bull_old = {0., 0., 0., 0., 0., 0.};
        final double[] bull_old_old = {0., 0., 0., 0., 0., 0.};
        final int bullLength = bull_old.length;
        int icount = 0;

        // Performs iteration loop for oscullating to mean parameters conversions
        while (!stop_iter) {
            //iteration over loop number is raised : falling back on an exception
            if (icount >= 20) {
                // The limit is the same as in toMeanType3: at most 20 evaluations, and the
                // restoring steps are skipped on failure.
                throw new ProcessingException(ProcessingMessage.oscToMeanConvergenceError());
            }
            // compute short periods variations on the 6 orbital parameters
            double[] shortPeriods;
            switch (regime) {
                case GEO:
                    // Only the GEO short periods use sp and DPressRad. The GTO call below has no
                    // radiation pressure term.
                    shortPeriods = shortperiodsGEO(posVelTmp, moon, sun, sp, DSoleil, DLune, DPressRad, degree);
                    break;
                case GTO:
                    shortPeriods = shortPeriodsGTO(posVelTmp, moon, sun, DSoleil, DLune, degree);
                    break;
                default:
                    throw new StelaRuntimeException(CommonMessage.inconsistentStatus());
            }

            for (int i = 0; i < bullLength; i++) {
                bull_old_old[i] = bull_old[i];
                bull_old[i] = bull_new[i];
                // paramsT8 holds the input parameters read before the loop and is never written.
                // shortPeriods come from the current mean estimate in the same (sma, lambdaEq, ex,
                // ey, ix, iy) order, so indices match one to one, unlike in the type 3 loop.
                bull_new[i] = paramsT8[i] - shortPeriods[i];
            }
            // Rescaling into [0 - 2*PI]
            bull_new[1] = mod(bull_new[1], 2.0 * Math.PI);

            //manage the convergence criterion
            stop_iter = true;
            for (int i = 0; i < 6; i++) {
                if (bull_old[i] != 0.) {
                    //convergence criterion will be valid if : difference between old and new value is lower than the convergence criteria or bull_new[i] = bull_old_old[i] => iteration is cycling
                    stop_iter &= ((abs((bull_old[i] - bull_new[i]) / bull_old[i]) < EPS_CVG_REL_BULL_NATURE) ? true :
                            (compare(bull_new[i], bull_old_old[i]) == 0));
                } else {
                    stop_iter &= abs(bull_old[i] - bull_new[i]) < EPS_CVG_BULL_NATURE;
                }
            }

            icount++;
            posVelTmp.setOrbParams(bull_new[0], bull_new[1], bull_new[2], bull_new[3], bull_new[4], bull_new[5]);
        }

        // main bulletin is converted back to its initial type
        bull.setPosVel(toType(posVelTmp, initialPosVelType));

        //bulletin's  is converted back to its input frame
        BulletinFrameConverter.toFrame(initialFrameType, bull);
    }

    /**
     * Mean/Osculating converter inner method for LEO (type 3) regime.
     *
     * @param bull bulletin to be converted
     * @throws ProcessingException if the semi major axis is zero
     * @throws CommonException   if error occurred
     */
    static void toOsculatingType3(final Bulletin bull)
            throws CommonException, ProcessingException {

        final FrameTypes initialFrameType = bull.getPosVel().getFrameType();
        // Convert bulletin frame to Celestial mean of date
        BulletinFrameConverter.toMeanCelestialOfDate(bull);
        final PosVelTypes initialPosVelType = bull.getPosVel().getPosVelType();

        // The following lines deal with the LEO regime only
        // Convert to type 3 bulletin
        final Type3PosVel pvT3 = toType3(bull.getPosVel());
        //compute short periods variations on the 6 orbital parameters
        final double[] shortPeriods = shortPeriodsLEO(pvT3);
        // NB: Osc = Mean + short periods
        final double sma = pvT3.getSemiMajorAxis() + shortPeriods[0];
        final double C = pvT3.getCapitalC() + shortPeriods[1];
        final double i = pvT3.getInclination() + shortPeriods[2];
        final double raan = pvT3.getrAAN() + shortPeriods[3];
        final double S = pvT3.getCapitalS() + shortPeriods[4];
        final double l = pvT3.getLambda() + shortPeriods[5];

        // There is no iteration: short periods are evaluated once at the given mean state, so osc
        // = mean + SP(mean), the inverse of the fixed point solved in toMeanType3. The
        // shortPeriodsLEO order maps directly onto the constructor's (sma, C, i, raan, S, l). The
        // TFE fields are carried over from the mean bulletin.
        final Type3PosVel posVelTmp = new Type3PosVel(sma, C, i, raan, S, l, NatureTypes.OSCULATING,
                pvT3.getFrameType(), pvT3.getLongitudeTFE(), pvT3.getEpochTFE(),
                pvT3.getOldLongitudeTFE(), pvT3.getOldEpochTFE());

        // main bulletin is converted to initial type
        bull.setPosVel(toType(posVelTmp, initialPosVelType));

        //  bulletin's  is converted back to its input frame
        BulletinFrameConverter.toFrame(initialFrameType, bull);

    }

    /**
     * Convert Bulletin from mean to osculating parameters for GEO,GTO
     *
     * @param bull      bulletin to be converted
     * @param regime    simulation regime (GEO, LEO, GTO)
     * @param moon      object to get Moon Earth Frame, Non Inertial Coordinates
     * @param sun       object to get Sun Earth Frame, Non Inertial Coordinates
     * @param sp        satellite properties (see definition in SpaceObjectProperty class)
     * @param DSoleil   solar activation flag
     * @param DLune     lunar activation flag
     * @param DPressRad Direct solar radiation pressure force flag
     * @throws CommonException   if error occurred
     * @throws ProcessingException in case of wrong regime
     * @deprecated use {@link #toOsculatingType8(Bulletin, IThirdBody, IThirdBody, ISpaceObject, ModelType,
     * boolean, boolean, boolean, int)}
     */
    @Deprecated
    static void toOsculatingType8(final Bulletin bull, final IThirdBody moon,
            final IThirdBody sun, final ISpaceObject sp, final SimulationType regime, final boolean DSoleil,
            final boolean DLune, final boolean DPressRad) throws CommonException, ProcessingException {

        ModelType type;
        int degree;
        // Unknown regimes fall back to LEO, which the ModelType overload rejects with
        // StelaRuntimeException.
        switch (regime) {
            case GEO:
                type = ModelType.GEO;
                degree = DefaultValues.GEO_ZONAL_ORDER;
                break;
            case GTO:
                type = ModelType.GTO;
                degree = DefaultValues.GTO_ZONAL_ORDER;
                break;
            default:
                type = ModelType.LEO;
                degree = DefaultValues.LEO_ZONAL_ORDER;
        }
        toOsculatingType8(bull, moon, sun, sp, type, DSoleil, DLune, DPressRad, degree);
    }

    /**
     * Convert Bulletin from mean to osculating parameters for GEO,GTO
     *
     * @param bull      bulletin to be converted
     * @param regime    simulation regime (GEO, LEO, GTO)
     * @param moon      object to get Moon Earth Frame, Non Inertial Coordinates
     * @param sun       object to get Sun Earth Frame, Non Inertial Coordinates
     * @param sp        satellite properties (see definition in SpaceObjectProperty class)
     * @param DSoleil   solar activation flag
     * @param DLune     lunar activation flag
     * @param DPressRad Direct solar radiation pressure force flag
     * @param degree    Zonal harmonics max index to be taken into account.
     * @throws CommonException   if error occurred
     * @throws ProcessingException in case of wrong regime
     */
    static void toOsculatingType8(final Bulletin bull, final IThirdBody moon,
            final IThirdBody sun, final ISpaceObject sp, final ModelType regime, final boolean DSoleil,
            final boolean DLune,
            final boolean DPressRad, final int degree) throws CommonException, ProcessingException {

        // Check frames
        checkFrameConsistence(regime, DSoleil, DLune, sun, moon);

        final FrameTypes initialFrameType = bull.getPosVel().getFrameType();
        final PosVelTypes initialPosVelType = bull.getPosVel().getPosVelType();
        final Type8PosVel posVel;
        double[] shortPeriods;


        // The frames per regime are the same as in toMeanType8. The check above has already run,
        // so a sun or moon frame mismatch throws before the bulletin is converted.
        switch (regime) {
            case GEO:
                // convert to Celestial mean of date
                BulletinFrameConverter.toMeanCelestialOfDate(bull);
                posVel = toType8(bull.getPosVel());
                // Computation of short periods
                shortPeriods = shortperiodsGEO(posVel, moon, sun, sp, DSoleil, DLune,
                        DPressRad, degree);

                break;
            case GTO:
                BulletinFrameConverter.toCIRF(bull);
                posVel = toType8(bull.getPosVel());
                shortPeriods = shortPeriodsGTO(posVel, moon, sun, DSoleil, DLune, degree);
                break;
            default:
                throw new StelaRuntimeException(CommonMessage.inconsistentStatus());
        }
        final double axe = posVel.getSMA() + shortPeriods[0];
        // Only lambda equivalent is rescaled, as in the mean loop.
        final double lonmoy = mod(posVel.getLambdaEq() + shortPeriods[1], 2.0 * Math.PI);
        final double ex = posVel.getEX() + shortPeriods[2];
        final double ey = posVel.getEY() + shortPeriods[3];
        final double ix = posVel.getIX() + shortPeriods[4];
        final double iy = posVel.getIY() + shortPeriods[5];

        // The TFE fields are carried over from the mean bulletin, and the nature is set to
        // OSCULATING.
        final Type8PosVel posVelTmp = new Type8PosVel(axe, lonmoy, ex, ey, ix, iy, NatureTypes.OSCULATING,
                posVel.getFrameType(), posVel.getLongitudeTFE(), posVel.getEpochTFE(),
                posVel.getOldLongitudeTFE(), posVel.getOldEpochTFE());

        // main bulletin is converted back to initial type
        bull.setPosVel(toType(posVelTmp, initialPosVelType));

        //  bulletin's  is converted back to its input frame
        BulletinFrameConverter.toFrame(initialFrameType, bull);
    }


    /**
     * Short periods computation for the GEO case.
     *
     * @param posVel    Geo bulletin (type 8)
     * @param moon      object to get Moon Earth Frame, Non Inertial Coordinates
     * @param sun       object to get Sun Earth Frame, Non Inertial Coordinates
     * @param satProp   space object properties
     * @param DSoleil   solar activation flag
     * @param DLune     lunar activation flag
     * @param DPressRad Direct solar radiation pressure force flag
     * @return Type 8 orbital parameters short periods in the double array [6]:
     * <ul>
     * <li>[0] : SMA [m]
     * <li>[1] : lambda equivalent [rad]
     * <li>[2] : ex
     * <li>[3] : ey
     * <li>[4] : ix
     * <li>[5] : iy
     * </ul>
     * @throws CommonException if error occurred
     * @deprecated use {@link #shortperiodsGEO(Type8PosVel, IThirdBody, IThirdBody, ISpaceObject, boolean, boolean,
     * boolean, int)}
     */
    @Deprecated
    public static double[] shortperiodsGEO(final Type8PosVel posVel,
            final IThirdBody moon, final IThirdBody sun, final ISpaceObject satProp, final boolean DSoleil,
            final boolean DLune, final boolean DPressRad) throws CommonException {
        // GEO_ZONAL_ORDER is used as the default. Here only whether the order is at least 2
        // affects the result.
        return shortperiodsGEO(posVel, moon, sun, satProp, DSoleil, DLune, DPressRad, DefaultValues.GEO_ZONAL_ORDER);
    }

    /**
     * Short periods computation for the GEO case.
     *
     * @param posVel    Geo bulletin (type 8)
     * @param moon      object to get Moon Earth Frame, Non Inertial Coordinates
     * @param sun       object to get Sun Earth Frame, Non Inertial Coordinates
     * @param satProp   space object properties
     * @param DSoleil   solar activation flag
     * @param DLune     lunar activation flag
     * @param DPressRad Direct solar radiation pressure force flag
     * @param earthOrder Zonal harmonics max index to be taken into account.
     * @return Type 8 orbital parameters short periods in the double array [6]:
     * <ul>
     * <li>[0] : SMA [m]
     * <li>[1] : lambda equivalent [rad]
     * <li>[2] : ex
     * <li>[3] : ey
     * <li>[4] : ix
     * <li>[5] : iy
     * </ul>
     * @throws CommonException if error occurred
     */
    public static double[] shortperiodsGEO(final Type8PosVel posVel,
            final IThirdBody moon, final IThirdBody sun, final ISpaceObject satProp, final boolean DSoleil,
            final boolean DLune, final boolean DPressRad, final int earthOrder) throws CommonException {

        final double sma = posVel.getSMA();
        final double lambdaEq = posVel.getLambdaEq();
        final double eX = posVel.getEX();
        final double eY = posVel.getEY();
        final double iX = posVel.getIX();
        final double iY = posVel.getIY();

        final double sma2 = sma * sma;
        final double sma3 = sma2 * sma;
        final double eX2 = eX * eX;
        final double eY2 = eY * eY;
        // Mean motion n = sqrt(MU / a^3). With MU = 3.986e14 m^3/s^2 and a = 42164e3 m: a^3 =
        // 7.496e22, so n is about 7.292e-5 rad/s.
        final double mean_mvt = sqrtE(MU / sma3);
        // eta = sqrt(1 - e^2) with e^2 = eX^2 + eY^2. For eX = 0.001 and eY = 0, eta is about
        // 0.9999995.
        final double eta = sqrtE(1. - eX2 - eY2);

        // Short period components
        double[] dWEarth = { 0.0, 0.0, 0.0, 0.0, 0.0, 0.0 };
        // Earth short periods
        if (earthOrder >= 2) {
            dWEarth = ShortPeriods.EarthShortPeriodsDerivativesGEO(sma,
                    lambdaEq, eX, eY, iX, iY, mean_mvt);
        }

        // Moon short periods
        double[] dWMoon = { 0.0, 0.0, 0.0, 0.0, 0.0, 0.0 };
        // The Moon and the Sun share one routine. Each body object is passed on only when its flag
        // is set.
        if (DLune) {
            dWMoon = ShortPeriods.moonAndSunShortPeriodsDerivativesGEO(moon,
                    mean_mvt, sma, lambdaEq, eX, eY, iX, iY);
        }

        // Solar short periods
        double[] dWSun = { 0.0, 0.0, 0.0, 0.0, 0.0, 0.0 };
        if (DSoleil) {
            dWSun = ShortPeriods.moonAndSunShortPeriodsDerivativesGEO(sun,
                    mean_mvt, sma, lambdaEq, eX, eY, iX, iY);
        }

        // Solar radiation short periods
        double[] dWSrp = { 0.0, 0.0, 0.0, 0.0, 0.0, 0.0 };
        if (DPressRad) {
            // srpFactor = C0 * Cr * (A/m) * AU^2. For example, Cr = 1.5, A = 10 m^2 and m = 1000
            // kg give A/m = 0.01 m^2/kg and srpFactor = 0.015 * C0 * AU^2. sun is used here
            // whatever the value of DSoleil.
            final double srpFactor = PhysicalConstants.C0 * satProp.getReflectionCoef()
                    * (satProp.getReflectingArea() / satProp.getMass())
                    * PhysicalConstants.ASTRO_UNIT * PhysicalConstants.ASTRO_UNIT;
            dWSrp = ShortPeriods.srpShortPeriodsDerivativesGEO(sun, mean_mvt,
                    sma, lambdaEq, eX, eY, iX, iY, srpFactor);
        }

        // The four derivative sets are summed before a single applyPoissonBracket call. Because
        // the brackets are linear in the derivatives, this equals applying them to each
        // perturbation and summing the results.
        final double dWdA = dWEarth[0] + dWMoon[0] + dWSun[0] + dWSrp[0];
        final double dWdL = dWEarth[1] + dWMoon[1] + dWSun[1] + dWSrp[1];
        final double dWdEx = dWEarth[2] + dWMoon[2] + dWSun[2] + dWSrp[2];
        final double dWdEy = dWEarth[3] + dWMoon[3] + dWSun[3] + dWSrp[3];
        final double dWdIx = dWEarth[4] + dWMoon[4] + dWSun[4] + dWSrp[4];
        final double dWdIy = dWEarth[5] + dWMoon[5] + dWSun[5] + dWSrp[5];

        return applyPoissonBracket(eta, mean_mvt, sma, eX, eY, iX, iY, sma2, dWdA, dWdL, dWdEx, dWdEy, dWdIx, dWdIy);
    }

    /**
     * Short periods computation for the GTO case.
     *
     * @param posVel    GTO bulletin (type 8)
     * @param moon      object to get Moon Earth Frame, Non Inertial Coordinates
     * @param sun       object to get Sun Earth Frame, Non Inertial Coordinates
     * @param DSoleil   solar activation flag
     * @param DLune     lunar activation flag
     * @return Type 8 orbital parameters short periods in the double array [6]:
     * <ul>
     * <li>[0] : SMA [m]
     * <li>[1] : lambda equivalent [rad]
     * <li>[2] : ex
     * <li>[3] : ey
     * <li>[4] : ix
     * <li>[5] : iy
     * </ul>
     * @throws CommonException if error occurred
     * @deprecated use {@link #shortPeriodsGTO(Type8PosVel, IThirdBody, IThirdBody, boolean, boolean, int)}
     */
    @Deprecated
    public static double[] shortPeriodsGTO(final Type8PosVel posVel,
            final IThirdBody moon, final IThirdBody sun, final boolean DSoleil, final boolean DLune)
            throws CommonException {
        // GTO_ZONAL_ORDER is used as the default. Here only whether the order is at least 2
        // affects the result.
        return shortPeriodsGTO(posVel, moon, sun, DSoleil, DLune, DefaultValues.GTO_ZONAL_ORDER);
    }

    /**
     * Short periods computation for the GTO case.
     *
     * @param posVel    GTO bulletin (type 8)
     * @param moon      object to get Moon Earth Frame, Non Inertial Coordinates
     * @param sun       object to get Sun Earth Frame, Non Inertial Coordinates
     * @param DSoleil   solar activation flag
     * @param DLune     lunar activation flag
     * @param earthOrder Zonal harmonics max index to be taken into account.
     * @return Type 8 orbital parameters short periods in the double array [6]:
     * <ul>
     * <li>[0] : SMA [m]
     * <li>[1] : lambda equivalent [rad]
     * <li>[2] : ex
     * <li>[3] : ey
     * <li>[4] : ix
     * <li>[5] : iy
     * </ul>
     * @throws CommonException if error occurred
     */
    public static double[] shortPeriodsGTO(final Type8PosVel posVel,
            final IThirdBody moon, final IThirdBody sun, final boolean DSoleil, final boolean DLune,
            final int earthOrder)
            throws CommonException {

        final double sma = posVel.getSMA();
        final double eX = posVel.getEX();
        final double eY = posVel.getEY();
        final double iX = posVel.getIX();
        final double iY = posVel.getIY();

        final double sma2 = sma * sma;
        final double mean_mvt = sqrtE(MU / (sma2 * sma));
        final double e = sqrtE(eX * eX + eY * eY);
        // eta is computed from e rather than from eX and eY directly. Its argument is positive
        // only while e stays below 1.
        final double eta = sqrtE(1 - e * e);
        final double ksi = posVel.getLambdaEq();
        // pomPlusRaan is the angle of the (eX, eY) vector, rescaled to [0, 2*PI], and the mean
        // anomaly is ksi minus that angle. For example, eX = 0, eY = 0.5 and ksi = 2.0 give
        // pomPlusRaan = 1.5708 and meanAnomaly = 0.4292.
        final double pomPlusRaan = mod(atan2(eY, eX), 2.0 * Math.PI);
        final double meanAnomaly = mod(ksi - pomPlusRaan, 2.0 * Math.PI);
        // u is obtained from kepEq on e and the mean anomaly. f adds pomPlusRaan back and is
        // rescaled. Both are passed to every derivative routine below.
        final double u = kepEq(e, meanAnomaly);
        final double f = mod(pomPlusRaan + u, 2.0 * Math.PI);

        // Earth derivatives
        double[] dWEarth = { 0.0, 0.0, 0.0, 0.0, 0.0, 0.0 };
        // As in the GEO case, earthOrder only switches the Earth term on or off.
        if (earthOrder >= 2) {
            dWEarth = ShortPeriods.earthJ2ShortPeriodsDerivativesGTO(sma, ksi,
                    eX, eY, iX, iY, u, f);
        }

        // Sun derivatives
        double[] dWSun = { 0.0, 0.0, 0.0, 0.0, 0.0, 0.0 };
        // Only Earth, Sun and Moon terms are summed for GTO. There is no radiation pressure
        // contribution.
        if (DSoleil) {
            dWSun = ShortPeriods.earthSunMoonDegTwoShortPeriodsDerivativesGTO(
                    sun, sma, eX, eY, iX, iY, u, f);
        }

        // Moon derivatives
        double[] dWMoon = { 0.0, 0.0, 0.0, 0.0, 0.0, 0.0 };
        if (DLune) {
            dWMoon = ShortPeriods.earthSunMoonDegTwoShortPeriodsDerivativesGTO(
                    moon, sma, eX, eY, iX, iY, u, f);
        }

        final double[] dW = new double[6];
        dW[0] = dWEarth[0] + dWSun[0] + dWMoon[0];
        dW[1] = dWEarth[1] + dWSun[1] + dWMoon[1];
        dW[2] = dWEarth[2] + dWSun[2] + dWMoon[2];
        dW[3] = dWEarth[3] + dWSun[3] + dWMoon[3];
        dW[4] = dWEarth[4] + dWSun[4] + dWMoon[4];
        dW[5] = dWEarth[5] + dWSun[5] + dWMoon[5];

        return applyPoissonBracket(eta, mean_mvt, sma, eX, eY, iX, iY, sma2, dW[0], dW[1], dW[2], dW[3], dW[4], dW[5]);

    }

    /**
     * Short periods computation for the LEO case (J2 only).
     *
     * @param posVel the Type 3 parametrized bulletin to be use for short periods
     *               computation
     * @return the short periods on the type 3 parameters
     *          (sma, C, inclination, RAAN, S, lambda)
     * @throws CommonException       if error occurred
     * @throws ProcessingException if the semi major axis is zero
     */
    public static double[] shortPeriodsLEO(final Type3PosVel posVel)
            throws CommonException, ProcessingException {

        final double sma = posVel.getSemiMajorAxis();
        final double C = posVel.getCapitalC();
        final double incl = posVel.getInclination();
        final double S = posVel.getCapitalS();
        final double lambda = posVel.getLambda();

        // This is checked before sma^3 is used as a divisor. Only exactly zero is rejected.
        if (sma == 0.) {
            throw new ProcessingException(ProcessingMessage.conversionError());
        }

        final double sma3 = sma * sma * sma;
        final double C2 = C * C;
        final double S2 = S * S;
        final double mean_mvt = sqrtE(MU / sma3);
        // coef1 = MU * J2 * R0^2 / (n * a^3). It scales every derivative below.
        final double coef1 = MU * J2 * (R0 * R0) / (mean_mvt * sma3);
        final double CL = cos(lambda);
        final double SL = sin(lambda);
        // The multiple angles are built from cos and sin of lambda with double-angle and addition
        // formulas. For lambda = PI/2: CL = 0 and SL = 1, giving C2L = -1, S2L = 0, C3L = 0, S3L =
        // -1, C4L = 1 and S4L = 0, the values for PI, 3*PI/2 and 2*PI.
        final double C2L = (2.0 * CL * CL - 1.0);
        final double S2L = (2.0 * SL * CL);
        final double C3L = C2L * CL - S2L * SL;
        final double S3L = S2L * CL + SL * C2L;
        final double C4L = (2.0 * C2L * C2L - 1.0);
        final double S4L = (2.0 * S2L * C2L);
        final double CI = cos(incl);
        final double SI = sin(incl);
        final double SI2 = SI * SI;
        final double CISI = CI * SI;
        final double C2MS2 = C2 - S2;
        final double C2PS2 = C2 + S2;
        final double CSLPSCL = C * SL + S * CL;
        final double MCSLPSCL = -C * SL + S * CL;
        final double MCS2LPSC2L = -C * S2L + S * C2L;
        final double SS2LPCC2L = S * S2L + C * C2L;
        final double MCS3LPSC3L = -C * S3L + S * C3L;

        // C^2 + S^2 plays the role of e^2 and must stay below 1. For C = 0.06 and S = 0.08 the sum
        // is 0.01, so eta = sqrt(0.99), about 0.99499.
        final double eta = sqrtE(1. - (C2PS2));
        // Derivative with respect to mean longitude
        final double dWdL = coef1 * (
                - (0.5 - 0.75 * SI2) * (3.0 * (C * CL + S * SL) + 4.5 * (C2MS2 * C2L + 2.0 * C * S * S2L))
                        + 0.75 * SI2 * (0.5 * (C * CL - S * SL) - (1.0 - 2.5 * C2PS2) * C2L - 3.5 * (C * C3L + S * S3L)
                        - 8.5 * (C2MS2 * C4L + 2.0 * C * S * S4L)));
        // Derivative with respect to semi major axis
        final double dWdA = -(3.0 * coef1 / sma) * ((0.5 - 0.75 * SI2) * (3.0 * MCSLPSCL + 4.5 * (-0.5 * C2MS2 * S2L
                + C * S * C2L))
                + 0.75 * SI2 * (0.5 * CSLPSCL - (1.0 - 2.5 * C2PS2) * 0.5 * S2L + 3.5 * (MCS3LPSC3L / 3.0)
                + 8.5 * (-0.25 * C2MS2 * S4L + 0.5 * C * S * C4L)));
        // Derivative with respect to capital C
        final double dWdC = coef1 * ((0.5 - 0.75 * SI2) * (-3.0 * SL + 4.5 * MCS2LPSC2L)
                + 0.75 * SI2 * (0.5 * SL + 2.5 * C * S2L - (14.0 / 12.0) * S3L - 4.25 * (C * S4L - S * C4L)));
        // Derivative with respect to capital S
        final double dWdS = coef1 * ((0.5 - 0.75 * SI2) * (3.0 * CL + 4.5 * SS2LPCC2L)
                + 0.75 * SI2 * (0.5 * CL + 2.5 * S * S2L + (14.0 / 12.0) * C3L + 4.25 * (S * S4L + C * C4L)));
        // Derivative with respect to inclination
        double dWdI = coef1 * (-1.5 * CISI * (3.0 * MCSLPSCL + 4.5 * (-0.5 * C2MS2 * S2L + C * S * C2L))
                + 1.5 * CISI * (0.5 * CSLPSCL - (1 - 2.5 * C2PS2) * 0.5 * S2L + 3.5 * MCS3LPSC3L / 3.0
                + 8.5 * (-0.25 * C2MS2 * S4L + 0.5 * C * S * C4L)));

        // coef2 = 1 / sqrt(MU * a), the common factor of the Lagrange-type coefficients below.
        final double coef2 = 1.0 / sqrtE(MU * sma);

        // coef3 divides by sin(incl) and by eta, so these expressions hold only for sin(incl) != 0
        // and C^2 + S^2 < 1.
        final double coef3 = coef2 * CI / (SI * eta);
        // coef4 = eta / (1 + eta). For eta = 0.99499 it is about 0.49875, and for a circular orbit
        // it is 0.5.
        final double coef4 = eta / (eta + 1.);

        // Delta a
        final double sp1 = -2.0 * sma * coef2 * dWdL;

        // Delta C
        final double sp2 = -S * coef3 * dWdI + eta * coef2 * dWdS + C * coef2 * coef4 * dWdL;

        // Delta inclination
        final double sp3 = coef3 * (S * dWdC - C * dWdS - dWdL);

        // Delta RAAN
        final double sp4 = -(coef3 / CI) * dWdI;

        // Delta S
        final double sp5 = C * coef3 * dWdI - eta * coef2 * dWdC + S * coef2 * coef4 * dWdL;

        // Delta lambda
        final double sp6 = 2.0 * sma * coef2 * dWdA - coef2 * coef4 * (C * dWdC - S * dWdS) + coef3 * dWdI;

        // The returned order is (sma, C, incl, RAAN, S, lambda). toOsculatingType3 uses it
        // directly, and toMeanType3 reorders it.
        final double[] shortperiods = { sp1, sp2, sp3, sp4, sp5, sp6 };

        return shortperiods;
    }


    /**
     * Apply Poisson brackets to compute the type 8 short periods from the derivatives of the perturbing function
     *
     * @param eta       usefull quantity
     * @param meanMvt   mean motion
     * @param sma       semi major axis
     * @param eX        ex parameter of type 8
     * @param eY        ey parameter of type 8
     * @param iX        ix parameter of type 8
     * @param iY        iy parameter of type 8
     * @param sma2      semi major axis*semi major axis
     * @param dWdA      derivative with respect to semi major axis
     * @param dWdL      derivative with respect to lambda equivalent
     * @param dWdEx     derivative with respect to eX
     * @param dWdEy     derivative with respect to eY
     * @param dWdIx     derivative with respect to iX
     * @param dWdIy     derivative with respect to iY
     * @return the short periods on (sma, lambda equivalent, eX, eY, iX, iY)
     */
    static double[] applyPoissonBracket(final double eta, final double meanMvt,
                                                final double sma, final double eX, final double eY,
                                                final double iX, final double iY, final double sma2,
                                                final double dWdA, final double dWdL, final double dWdEx,
                                                final double dWdEy, final double dWdIx, final double dWdIy) {
        // temp0 = n * a. For GEO, n = 7.2923e-5 rad/s and a = 4.2164e7 m give about 3074.7 m/s.
        final double temp0 = meanMvt * sma; // mean motion * sma
        final double temp1 = temp0 * sma;   // mean motion * sma2
        // For a circular orbit eta = 1, so temp2 and temp3 both equal 2 * temp1.
        final double temp2 = temp1 * 2 * eta; // 2*mean motion*sma2*eta
        final double temp3 = temp1 * (1 + eta); // mean motion*sma2*(1+eta)

        //Poisson Brackets
        final double AL = -2. / temp0;
        // Each cross coefficient appears again with the opposite sign in the mirrored row below,
        // for example LEX in sp2 and -LEX in sp3. A sign change must be made in both places.
        final double LEX = -eta * eX / temp3;
        final double LEY = -eta * eY / temp3;
        final double LIX = -iX / temp2;
        final double LIY = -iY / temp2;
        final double EXEY = eta / temp1;
        final double EXIX = iX * eY / temp2;
        final double EXIY = iY * eY / temp2;
        final double EYIX = -iX * eX / temp2;
        final double EYIY = -iY * eX / temp2;
        // IXIY = 1 / (4 * n * a^2 * eta).
        final double IXIY = 1. / (2 * temp2);

        // Delta a
        final double sp1 = AL * dWdL;

        // Delta lambda
        final double sp2 = -AL * dWdA + LEX * dWdEx + LEY * dWdEy + LIX * dWdIx + LIY * dWdIy;

        // Delta Ex
        final double sp3 = -LEX * dWdL + EXEY * dWdEy + EXIX * dWdIx + EXIY * dWdIy;

        // Delta Ey
        final double sp4 = -LEY * dWdL - EXEY * dWdEx + EYIX * dWdIx + EYIY * dWdIy;

        // Delta Ix
        final double sp5 = -LIX * dWdL - EXIX * dWdEx - EYIX * dWdEy + IXIY * dWdIy;

        // Delta Iy
        final double sp6 = -LIY * dWdL - EXIY * dWdEx - EYIY * dWdEy - IXIY * dWdIx;

        // The order (sma, lambdaEq, ex, ey, ix, iy) is the one toMeanType8 subtracts index by
        // index from getOrbParams, and the one toOsculatingType8 adds field by field.
        final double[] res = { sp1, sp2, sp3, sp4, sp5, sp6 };

        return res;
    }

    /**
     * Check input frames consistency according to the simulation parameters
     * <p>
     *     This method does not compute anything but check input frames for all third body are correct in order
     *     to avoid incorrect calculation.
     * </p>
     *
     * @param regime simulation regime (LEO, GEO, GTO)
     * @param dSun activation flag for solar effects
     * @param dMoon activation flag for lunar effects
     * @param sun object to get Sun Earth Frame, Non Inertial Coordinates
     * @param moon object to get Moon Earth Frame, Non Inertial Coordinates
     * @throws ProcessingException if frame is not consistent with simulation parameters
     */
    private static void checkFrameConsistence(final ModelType regime, final boolean dSun, final boolean dMoon,
            final IThirdBody sun, final IThirdBody moon) throws ProcessingException {
        // Check that the frames for short period computations are consistent
        if (regime == ModelType.GEO && dSun && sun.getOutFrame() != FrameTypes.CELESTIAL_MEAN_OF_DATE) {
            // The && short-circuits, so a body's out frame is read only when its regime and flag
            // match. A disabled body is never dereferenced, and LEO is never checked. GEO requires
            // mean celestial of date, and GTO requires CIRF.
            throw new ProcessingException(ProcessingMessage.inconsistentFrames("Short periods",
                    FrameTypes.CELESTIAL_MEAN_OF_DATE, "sun", sun.getOutFrame()));
        }
        if (regime == ModelType.GEO && dMoon && moon.getOutFrame() != FrameTypes.CELESTIAL_MEAN_OF_DATE) {
            throw new ProcessingException(ProcessingMessage.inconsistentFrames("short periods",
                    FrameTypes.CELESTIAL_MEAN_OF_DATE, "moon", moon.getOutFrame()));
        }
        if (regime == ModelType.GTO && dSun && sun.getOutFrame() != FrameTypes.CIRF) {
            throw new ProcessingException(ProcessingMessage.inconsistentFrames("Short periods",
                    FrameTypes.CIRF, "sun", sun.getOutFrame()));
        }
        if (regime == ModelType.GTO && dMoon && moon.getOutFrame() != FrameTypes.CIRF) {
            throw new ProcessingException(ProcessingMessage.inconsistentFrames("short periods",
                    FrameTypes.CIRF, "moon", moon.getOutFrame()));
        }
    }
}
