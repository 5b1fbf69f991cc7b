package fr.dordemex.los.stela.elib.business.implementation.atmosphericdrag;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.exception.SuperRuntimeException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.ShortPeriodsSettings;
import fr.dordemex.los.stela.commons.model.atmosmodel.AtmosOutput;
import fr.dordemex.los.stela.commons.model.atmosmodel.IAtmosphericModel;
import fr.dordemex.los.stela.commons.model.dragcoeff.DragCoefInput;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.ModelType;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type1PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type8PosVel;
import fr.dordemex.los.stela.commons.model.mathematics.EarthRotation;
import fr.dordemex.los.stela.commons.model.mathematics.GeodPosition;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.commons.model.mathematics.MathAdapter;
import fr.dordemex.los.stela.commons.model.mathematics.StelaVector;
import fr.dordemex.los.stela.commons.model.solaractivity.ISolarActivity;
import fr.dordemex.los.stela.commons.model.spaceobject.ISpaceObject;
import fr.dordemex.los.stela.commons.model.thirdbody.IThirdBody;
import fr.dordemex.los.stela.elib.business.implementation.converter.BulletinFrameConverter;
import fr.dordemex.los.stela.elib.business.implementation.converter.BulletinNatureConverter;
import fr.dordemex.los.stela.elib.business.implementation.diffeq.IForceModel;
import fr.dordemex.los.stela.elib.business.logic.ElibException;
import fr.dordemex.los.stela.elib.business.logic.ElibMessage;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;
import fr.dordemex.los.stela.processing.mathematics.diffequation.GaussEq;
import fr.dordemex.los.stela.processing.mathematics.diffequation.Squaring;
import fr.dordemex.los.stela.processing.mathematics.vectors.StelaVectorConverter;

/**
 * Atmospheric drag perturbation and its mean effect on the Type 8 orbital parameters (quadrature
 * over the part of the orbit below the atmosphere limit).
 */
public class AtmosphericDragAcc implements IForceModel {

    /** Space object */
    protected final ISpaceObject sp;

    /** Number of squaring points */
    private final int squaringPoints;

    /** Atmospheric model */
    protected final IAtmosphericModel atmosModel;

    /** Solar activity */
    protected final ISolarActivity solarActivity;

    /** Altitude of the upper atmosphere boundary (m) */
    private final double zLimitAtmos;

    /** Sun */
    protected final IThirdBody sun;

    /** Moon */
    protected final IThirdBody moon;

    /**
     * Constructor of the atmospheric drag
     * 
     * @param spaceObject space object
     * @param squaringPoints number of squaring points
     * @param atmosModel atmospheric model
     * @param solarActivity solar activity
     * @param zLimitAtmos altitude of the upper atmosphere boundary (m)
     * @param sun Sun
     * @param moon Moon
     */
    public AtmosphericDragAcc(final ISpaceObject spaceObject, final int squaringPoints,
            final IAtmosphericModel atmosModel, final ISolarActivity solarActivity, final double zLimitAtmos,
            final IThirdBody sun, final IThirdBody moon) {
        this.sp = spaceObject;
        this.squaringPoints = squaringPoints;
        this.atmosModel = atmosModel;
        this.solarActivity = solarActivity;
        this.zLimitAtmos = zLimitAtmos;
        this.sun = sun;
        this.moon = moon;
    }

    /**
     * Mean rates of the Type 8 orbital parameters due to the atmospheric drag.
     * 
     * {@inheritDoc}
     */
    @Override
    public double[] computePerturbation(final Type8PosVel pv, final StelaDate date,
            final ShortPeriodsSettings shortPeriodsSettings) throws ElibException {
        final double[] result = new double[6];
        try {
            final Type8PosVel pvCIRF = toCIRF(pv, date);
            final double[] bounds = computeBounds(pvCIRF, date);
            final double ve = bounds[0];
            final double vs = bounds[1];
            // Both bounds zero: the perigee lies above the atmosphere limit, no drag (and a zero
            // step gives zero transition matrix terms).
            double deltavi = 0.;
            if (ve != 0 || vs != 0) {
                final double[][] dOrbParams = computeDOrbParams(pvCIRF, date, shortPeriodsSettings, bounds);
                // True-anomaly step between samples
                deltavi = (vs - ve) / (squaringPoints - 1);
                for (int j = 0; j < 6; j++) {
                    result[j] = Squaring.simpsonMean(dOrbParams[j], deltavi);
                }
            }
            storeDragAndComputeDGFDETermforTM(result, deltavi);
        } catch (final ProcessingException e) {
            throw new ElibException(ElibMessage.gaussMeanEqFailed(), e);
        } catch (final CommonException e) {
            throw new ElibException(ElibMessage.gaussMeanEqFailed(), e);
        }
        return result;
    }

    /**
     * Returns the true anomaly bounds of the part of the orbit below the atmosphere limit: [0, 0] if
     * the perigee is above the limit, [0, 2PI] if the apogee is below it.
     * 
     * @param pv mean orbital parameters
     * @param date date
     * @return entry and exit true anomalies
     * @throws CommonException mathematical error
     */
    public double[] computeBounds(final Type8PosVel pv, final StelaDate date) throws CommonException {
        final double[] result = new double[2];
        final double a = pv.getSMA();
        final double ex = pv.getEX();
        final double ey = pv.getEY();
        final double e = JavaMathAdapter.sqrtE(ex * ex + ey * ey);

        // Perigee and apogee altitudes are a(1-+e) minus the Earth radius.
        final double zp = a * (1 - e) - InternalConstants.LOS_EARTH_RADIUS;
        final double za = a * (1 + e) - InternalConstants.LOS_EARTH_RADIUS;

        if (zp <= zLimitAtmos) {
            if (za > zLimitAtmos) {
                // Only the arc around perigee that lies below the limit: alpha is cos v where r equals
                // the limit radius, from r = p / (1 + e cos v).
                final double rLimit = zLimitAtmos + InternalConstants.LOS_EARTH_RADIUS;
                double alpha = ((a * (1 - e * e) / rLimit) - 1) / e;
                // Rounding can push alpha just past 1 at the edge of the arc.
                final double epsilon = 1.0E-12;
                if ((alpha > 1.0) && (alpha < 1.0 + epsilon)) {
                    alpha = 1.0;
                }
                result[1] = JavaMathAdapter.acosE(alpha);
                result[0] = -result[1];
            } else {
                // The whole orbit is inside the atmosphere
                result[0] = 0.;
                result[1] = JavaMathAdapter.TWO_PI;
            }
        }
        return result;
    }

    /**
     * Returns the instantaneous rates of the orbital parameters, weighted by the quadrature
     * coefficient, at each squaring point between the bounds.
     * 
     * @param pv mean orbital parameters (CIRF)
     * @param date date
     * @param shortPeriodsSettings short periods settings (mean to osculating conversion)
     * @param bounds entry and exit true anomalies
     * @return rates [6][squaringPoints]
     * @throws ProcessingException conversion error
     * @throws CommonException mathematical error
     * @throws ElibException conversion error
     */
    public double[][] computeDOrbParams(final Type8PosVel pv, final StelaDate date,
            final ShortPeriodsSettings shortPeriodsSettings, final double[] bounds)
            throws ProcessingException, CommonException, ElibException {

        final double[][] dOrbParams = new double[6][squaringPoints];
        final Type8PosVel[] pvSquaring = Squaring.computeSquaringPoints(squaringPoints, pv, date, ModelType.GTO,
                bounds[0], bounds[1]);
        final double[] squaringDates = Squaring.getSquaringJDCNES();

        final Bulletin stateOsc = new Bulletin(date.clone(), pvSquaring[0]);
        StelaVector[] dragTab = new StelaVector[2];
        for (int i = 0; i < squaringPoints; i++) {
            // pvSquaring[i] stays the mean state used by the Gauss equations, while stateOsc is
            // turned osculating.
            stateOsc.setPosVel(pvSquaring[i].clone());
            stateOsc.getDate().setCnesJulianDay(squaringDates[i]);

            // Both bodies must be at the point's date before the conversion and the density call.
            moon.updatePosition(stateOsc.getDate());
            sun.updatePosition(stateOsc.getDate());

            // Transform mean coordinates into osculating coordinates (no drag or SRP short periods)
            BulletinNatureConverter.toOsculating(stateOsc, moon, sun, null, null, shortPeriodsSettings);

            final double adjustCoef = computeAdjustCoef(stateOsc.getPosVel().toType8());

            // Atmospheric drag in the frame in which the Sun has been propagated
            StelaVector drag = computeAtmosphericDrag(stateOsc, sun);

            // Convert drag to TNW
            dragTab[0] = drag;
            dragTab[1] = drag;
            dragTab = StelaVectorConverter.convertEME2000ToTNW(dragTab, stateOsc.getPosVel().toType1(), false, false);
            drag = dragTab[0];

            storeSquaringPointDataForTM(i, adjustCoef, pvSquaring[i].getOrbParams(), drag.toArray());

            final double[] instantGaussEq = GaussEq.getTNWGaussEq(pvSquaring[i], drag);
            for (int j = 0; j < 6; j++) {
                dOrbParams[j][i] = adjustCoef * instantGaussEq[j];
            }
        }
        return dOrbParams;
    }

    /**
     * Compute the atmospheric drag Gamma_atmos = -1/2 S Cd / m rho * |v| * v
     * 
     * @param state Bulletin
     * @param inputSun Sun with properly computed position
     * @return drag in [m/s2] in the Sun frame
     * @throws CommonException mathematical error
     * @throws ProcessingException conversion error
     */
    public StelaVector computeAtmosphericDrag(final Bulletin state, final IThirdBody inputSun)
            throws CommonException, ProcessingException {

        double density = 0.0;
        double sCd2m = 0.0;

        // The zero vector returned when drag is skipped still carries the Sun's frame.
        StelaVector atmosDrag = new StelaVector(0., 0., 0., inputSun.getOutFrame());

        // Velocity relative to the atmosphere
        final StelaVector velocityInTIRF = computeVelocity(state, inputSun.getOutFrame());
        final double vTIRFNorm = velocityInTIRF.getNorm();

        // Compute density rho only if Cd != 0 and area != 0
        if (!sp.getDragCoef().isNull() && sp.getDragArea() != 0.) {

            // Computing the density also computes the geodetic altitude and latitude
            final AtmosOutput atmosOuput = atmosModel.computeDensity(solarActivity, state, inputSun);
            density = atmosOuput.getDensity();
            final double height = GeodPosition.getGeodeticAltitude();

            // Drag coefficient
            final DragCoefInput input = new DragCoefInput(height, vTIRFNorm, atmosOuput.getTemperature(),
                    atmosOuput.getMolarMass());
            // Half of S*Cd/m.
            sCd2m = sp.getDragArea() * sp.getDragCoef().getDragCoef(input) / (2 * sp.getMass());

            final double atmosCoeff = -(density * sCd2m * vTIRFNorm);
            if (Double.isInfinite(atmosCoeff) || Double.isNaN(atmosCoeff)) {
                throw new SuperRuntimeException(
                        CommonMessage.fatalErrorIn("Atmospheric drag computation : space object mass is 0"));
            }
            atmosDrag = MathAdapter.scalarMultiply(atmosCoeff, velocityInTIRF);
            atmosDrag.setVector(inputSun.getOutFrame());
        }

        computeAdditionalDensitiesforTM(state, inputSun, atmosDrag.toArray(), density, sCd2m, vTIRFNorm);

        return atmosDrag;
    }

    /**
     * Velocity relative to the rotating atmosphere, v - Omega x r, in the given frame.
     * 
     * @param state bulletin
     * @param outFrame CIRF or mean of date
     * @return relative velocity
     * @throws ProcessingException conversion error
     * @throws CommonException conversion error
     */
    public StelaVector computeVelocity(final Bulletin state, final FrameTypes outFrame)
            throws ProcessingException, CommonException {

        final Bulletin tempState = new Bulletin(state.getDate(), state.getPosVel().clone());
        final double omegaDouble;
        if (outFrame == FrameTypes.CELESTIAL_MEAN_OF_DATE) {
            BulletinFrameConverter.toMeanCelestialOfDate(tempState);
            omegaDouble = EarthRotation.getGMSTDerivative(state.getDate());
        } else if (outFrame == FrameTypes.CIRF) {
            BulletinFrameConverter.toCIRF(tempState);
            omegaDouble = EarthRotation.getERADerivative(state.getDate());
        } else {
            throw new SuperRuntimeException(CommonMessage.codingError());
        }

        final Type1PosVel tempPV = tempState.getPosVel().toType1();
        final StelaVector positionInExtrapFrame = new StelaVector(tempPV.getX(), tempPV.getY(), tempPV.getZ());
        final StelaVector velocityInExtrapFrame = new StelaVector(tempPV.getvX(), tempPV.getvY(), tempPV.getvZ());
        final StelaVector omega = new StelaVector(0, 0, -omegaDouble);
        final StelaVector velocityInTIRF = MathAdapter.stelaVectorSum(velocityInExtrapFrame,
                MathAdapter.crossProduct(omega, positionInExtrapFrame));

        storeVelocityDataforTM(omegaDouble, positionInExtrapFrame.toArray(), velocityInExtrapFrame.toArray(),
                velocityInTIRF.toArray());

        return velocityInTIRF;
    }

    /**
     * Quadrature weight (r/a)^2 / eta = dM/dv at the given state.
     * 
     * @param pv orbital parameters of the state
     * @return adjust coefficient
     * @throws CommonException mathematical error
     */
    private double computeAdjustCoef(final Type8PosVel pv) throws CommonException {
        final double ex = pv.getEX();
        final double ey = pv.getEY();
        final double e2 = ex * ex + ey * ey;
        final double e = JavaMathAdapter.sqrtE(e2);
        final double eta = JavaMathAdapter.sqrtE(1 - e2);
        final double pomPlusRaan = JavaMathAdapter.mod(JavaMathAdapter.atan2(ey, ex), JavaMathAdapter.TWO_PI);
        final double eAnom = JavaMathAdapter.kepEq(e, (pv.getLambdaEq()) - pomPlusRaan);
        final double ecosE = e * JavaMathAdapter.cos(eAnom);
        return (1 - ecosE) * (1 - ecosE) / eta;
    }

    /**
     * The state in CIRF.
     * 
     * @param pv state
     * @param date date
     * @return CIRF state
     * @throws ProcessingException conversion error
     * @throws CommonException conversion error
     */
    private static Type8PosVel toCIRF(final Type8PosVel pv, final StelaDate date)
            throws ProcessingException, CommonException {
        Type8PosVel pvCIRF = pv;
        if (pv.getFrameType() != FrameTypes.CIRF) {
            final Bulletin bullTemp = new Bulletin(date, pv.clone());
            BulletinFrameConverter.toCIRF(bullTemp);
            pvCIRF = bullTemp.getPosVel().toType8();
        }
        return pvCIRF;
    }

    /**
     * @return the number of squaring points
     */
    public int getSquaringPoints() {
        return squaringPoints;
    }

    /**
     * @return the Sun
     */
    public IThirdBody getSun() {
        return sun;
    }

    /**
     * @return true if the transition matrix terms are computed
     */
    public boolean isTMat() {
        return false;
    }

    /**
     * Stores the velocity data for the transition matrix (see {@link AtmosphericDragTMat}).
     * 
     * @param omegaDouble Earth rotation rate
     * @param positionInExtrapFrameArray position
     * @param velocityInExtrapFrameArray velocity
     * @param velocityInTIRFArray velocity relative to the atmosphere
     */
    protected void storeVelocityDataforTM(final double omegaDouble, final double[] positionInExtrapFrameArray,
            final double[] velocityInExtrapFrameArray, final double[] velocityInTIRFArray) {
        // No transition matrix here
    }

    /**
     * Stores the density data for the transition matrix (see {@link AtmosphericDragTMat}).
     * 
     * @param state state
     * @param inputSun Sun
     * @param atmosDragArray drag
     * @param inDensity density
     * @param inSCd2m S Cd / 2m
     * @param inVTIRFNorm relative velocity norm
     * @throws CommonException mathematical error
     */
    protected void computeAdditionalDensitiesforTM(final Bulletin state, final IThirdBody inputSun,
            final double[] atmosDragArray, final double inDensity, final double inSCd2m, final double inVTIRFNorm)
            throws CommonException {
        // No transition matrix here
    }

    /**
     * Stores the squaring point data for the transition matrix (see {@link AtmosphericDragTMat}).
     * 
     * @param i squaring index
     * @param adjustCoef quadrature weight
     * @param orbParams mean orbital parameters
     * @param dragArray drag in TNW
     * @throws CommonException mathematical error
     * @throws ProcessingException processing error
     */
    protected void storeSquaringPointDataForTM(final int i, final double adjustCoef, final double[] orbParams,
            final double[] dragArray) throws CommonException, ProcessingException {
        // No transition matrix here
    }

    /**
     * Stores the mean drag rates and computes the drag terms of the transition matrix (see
     * {@link AtmosphericDragTMat}).
     * 
     * @param inDragContrib mean drag rates
     * @param deltavi squaring step
     * @throws ProcessingException processing error
     * @throws CommonException mathematical error
     */
    protected void storeDragAndComputeDGFDETermforTM(final double[] inDragContrib, final double deltavi)
            throws ProcessingException, CommonException {
        // No transition matrix here
    }
}
