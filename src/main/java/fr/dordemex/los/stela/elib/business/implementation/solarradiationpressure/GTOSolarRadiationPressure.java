package fr.dordemex.los.stela.elib.business.implementation.solarradiationpressure;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.ModelType;
import fr.dordemex.los.stela.commons.model.ephemeris.SimulationType;
import fr.dordemex.los.stela.commons.model.ephemeris.Type1PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.Type8PosVel;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.commons.model.spaceobject.ISpaceObject;
import fr.dordemex.los.stela.commons.model.thirdbody.IThirdBody;
import fr.dordemex.los.stela.elib.business.implementation.thirdbody.sun.model.SunOrbit;
import fr.dordemex.los.stela.elib.business.logic.ElibException;
import fr.dordemex.los.stela.processing.flightdynamics.BulletinTypeConverter;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;
import fr.dordemex.los.stela.processing.mathematics.diffequation.GaussEq;
import fr.dordemex.los.stela.processing.mathematics.diffequation.Squaring;
import fr.dordemex.los.stela.processing.mathematics.vectors.StelaVector;
import fr.dordemex.los.stela.processing.mathematics.vectors.StelaVectorConverter;

/**
 * This class contains all the methods needed to compute the time average value
 * of the SRP acceleration for a GTO spacecraft
 */
public class GTOSolarRadiationPressure extends SolarRadiationPressure {

    /**
     * Constructor
     *
     * @param sp The {@link ISpaceObject} object containing the needed data
     *           for the perturbation computation.
     * @param quadPoints The number of points for the quadrature method.
     */
    public GTOSolarRadiationPressure(final ISpaceObject sp, final int quadPoints) {
        super(sp, quadPoints);
    }

    /**
     * This method returns the time-weighted average of the variation of the equinoctal elements due to the
     * SRP perturbation for a given initial satellite state vector. Note that the orbit is supposed to be elliptical.
     *
     * @param pvT8 The satellite state vector, in equinoctial elements.
     * @param pvT8Date The date of the satellite state vector.
     * @param sun The {@link IThirdBody} Sun ephemeris object.
     * @param simTypeSRPGTO The simulation type, mapped to the corresponding model type.
     * @return The time-weighted average value for a period of the acceleration vector components
     *
     * @throws ProcessingException ProcessingException thrown in case of error processing the initial state vector
     *                             transformation to equinoctial elements.
     */
    public double[] getTNWGaussMeanEq(final Type8PosVel pvT8, final StelaDate pvT8Date, final IThirdBody sun, final SimulationType simTypeSRPGTO) throws ProcessingException, CommonException, ElibException {
    	// Anything other than GTO or GEO maps to LEO, and the overload below rejects every model
    	// type except GTO.
    	final ModelType modelType;
    	switch (simTypeSRPGTO) {
    		case GTO:
    			modelType = ModelType.GTO;
    			break;
    		case GEO:
    			modelType = ModelType.GEO;
    			break;
    		default:
    			modelType = ModelType.LEO;
    	}
    	return getTNWGaussMeanEq(pvT8, pvT8Date, sun, modelType);
    }

    public double[] getTNWGaussMeanEq(final Type8PosVel pvT8, final StelaDate pvT8Date, final IThirdBody sun, final ModelType modelType) throws ProcessingException, CommonException, ElibException {
    	// Only the GTO model is handled here; LEO and GEO requests fail with an unsupported-model
    	// error.
    	if (!modelType.equals(ModelType.GTO)) {
    		throw new CommonException(CommonMessage.unsupportedModelType(modelType));
    	}
    	// Initialization
        final double[] nuInOut = computeInOutTrueAnom(BulletinTypeConverter.toType2(pvT8), sun);
        final double ex = pvT8.getEX();
        final double ey = pvT8.getEY();
        final double e2 = ex * ex + ey * ey;
        final double e = JavaMathAdapter.sqrtE(e2);
        // With ex = e cos(omega+RAAN) and ey = e sin(omega+RAAN), this recovers omega+RAAN, the
        // offset between mean longitude and mean anomaly used in the loop.
        final double aopPlusRaan = JavaMathAdapter.atan2(ey, ex);
        // The orbit must be elliptical: e has to stay below 1 so that 1 - e² is positive.
        final double sqrt1minusE2 = JavaMathAdapter.sqrtE(1. - e2);

        // Computation of extrema eccentric anomalies
        final double cosNuIn = JavaMathAdapter.cos(nuInOut[0]);
        final double cosNuOut = JavaMathAdapter.cos(nuInOut[1]);
        // True to eccentric anomaly: sin E = sqrt(1-e²) sin nu / (1 + e cos nu) and cos E = (cos
        // nu + e) / (1 + e cos nu), with atan2 restoring the quadrant.
        final double sinEeccIn = (sqrt1minusE2 * JavaMathAdapter.sin(nuInOut[0])) / (1. + (e * cosNuIn));
        final double sinEeccOut = (sqrt1minusE2 * JavaMathAdapter.sin(nuInOut[1])) / (1. + (e * cosNuOut));
        double anomEccIn = JavaMathAdapter.atan2(sinEeccIn, ((cosNuIn + e) / (1. + (e * cosNuIn))));
        double anomEccOut = JavaMathAdapter.atan2(sinEeccOut, ((cosNuOut + e) / (1. + (e * cosNuOut))));

        // Bring both eccentric anomalies into [0, 2*PI)
        anomEccIn = JavaMathAdapter.mod(anomEccIn, TWO_PI);
        anomEccOut = JavaMathAdapter.mod(anomEccOut, TWO_PI);

        // Computation of the integration step
        double deltaEi;
        // Points run forward from the exit anomaly to the entry anomaly. When entry <= exit the
        // arc wraps through 2*PI, e.g. in = 1.0 and out = 5.0 give a span of 2*PI - 4 ≈ 2.283 rad.
        // Equal values give a full revolution. quadPoints must be at least 2.
        if (anomEccIn <= anomEccOut) {
            deltaEi = (TWO_PI - (anomEccOut - anomEccIn)) / (this.quadPoints - 1);
        }
        else {
            deltaEi = (anomEccIn - anomEccOut) / (this.quadPoints - 1);
        }

        final double[] meanAnomalies = new double[this.quadPoints];
        final double[] eccAnomalies = new double[this.quadPoints];

        for (int i = 0; i <= (this.quadPoints - 1); i++) {
            // Values are not reduced modulo 2*PI, so the last point equals anomEccIn, plus 2*PI
            // when the arc wraps.
            eccAnomalies[i] = anomEccOut + (i * deltaEi);
            // Kepler's equation M = E - e sin E.
            meanAnomalies[i] = eccAnomalies[i] - (e * JavaMathAdapter.sin(eccAnomalies[i]));
        }

        // Computation of the unperturbed mean motion
        final double n = GaussEq.getUnperturbedMotion(pvT8);

        // Copy of the initial state data
        final Type8PosVel pvTemp = pvT8.clone();
        // The clones keep the caller's date and state unchanged while stateTemp is rewritten at
        // each point.
        final Bulletin stateTemp = new Bulletin(pvT8Date.clone(), pvT8.clone());

        // Variation of the semi major axis
        final double[] dADt = new double[this.quadPoints];
        // Variation of the mean longitude
        final double[] dLamEqDt = new double[this.quadPoints];
        // Variation of e*cos(omega+RAAN)
        final double[] dExDt = new double[this.quadPoints];
        // Variation of e*sin(omega+RAAN)
        final double[] dEyDt = new double[this.quadPoints];
        // Variation of the ix inclination parameter
        final double[] dIxDt = new double[this.quadPoints];
        // Variation of the iy inclination parameter
        final double[] dIyDt = new double[this.quadPoints];

        StelaVector srp;
        StelaVector[] srpTab = new StelaVector[2];

        for (int i = 0; i < this.quadPoints; i++) {
            pvTemp.setLambdaEq(aopPlusRaan + meanAnomalies[i]);
            // The time offset from the initial state is the mean-anomaly difference divided by the
            // mean motion, in seconds, then converted to days. It is negative for points behind
            // the initial mean anomaly.
            final double minit = JavaMathAdapter.roundAngleInRadians(pvT8.getLambdaEq() - aopPlusRaan);
            final double mquad = JavaMathAdapter.roundAngleInRadians(meanAnomalies[i]);

            // Computation of the new epoch
            stateTemp.getDate().setCnesJulianDay(
                    pvT8Date.getCnesJulianDate() + (((mquad - minit) / n) / InternalConstants.SECONDS_IN_DAY));

            // Computation of solar flux in the EME2000 frame
            final Type1PosVel pvT1 = BulletinTypeConverter.toType1(pvTemp);
            stateTemp.setPosVel(pvT1);
            final IThirdBody sunTemp = new SunOrbit(StelaVectorConverter.getTtMinusUt1(), stateTemp.getDate(),
                    sun.getOutFrame());
            srp = this.computeSRP(sunTemp, pvT1);

            // Conversion of the SRP vector in TNW reference frame
            srpTab[0] = srp;
            srpTab[1] = srp;
            srpTab = StelaVectorConverter.convertEME2000ToTNW(srpTab, stateTemp.getPosVel(), false, false);

            // Computation of the Gauss equations
            final double[] instantGaussEq = GaussEq.getTNWGaussEq(pvTemp, srpTab[0]);
            // Since dM = (1 - e cos E) dE, weighting by this factor turns a mean over eccentric
            // anomaly into a time mean.
            final double adjustCoef = this.computeAdjustCoef(pvTemp, eccAnomalies[i]);

            dADt[i] = adjustCoef * instantGaussEq[0];
            dLamEqDt[i] = adjustCoef * instantGaussEq[1];
            dExDt[i] = adjustCoef * instantGaussEq[2];
            dEyDt[i] = adjustCoef * instantGaussEq[3];
            dIxDt[i] = adjustCoef * instantGaussEq[4];
            dIyDt[i] = adjustCoef * instantGaussEq[5];
        }

        final double[] result = { Squaring.simpsonMean(dADt, deltaEi),
                                      Squaring.simpsonMean(dLamEqDt, deltaEi),
                                      Squaring.simpsonMean(dExDt, deltaEi),
                                      Squaring.simpsonMean(dEyDt, deltaEi),
                                      Squaring.simpsonMean(dIxDt, deltaEi),
                                      Squaring.simpsonMean(dIyDt, deltaEi) };

        return result;
    }

    private double computeAdjustCoef(final Type8PosVel pv, final double eAnom) throws CommonException {
        final double ex = pv.getEX();
        final double ey = pv.getEY();

        return 1. - (JavaMathAdapter.sqrtE((ex * ex) + (ey * ey)) * JavaMathAdapter.cos(eAnom));
    }
}
