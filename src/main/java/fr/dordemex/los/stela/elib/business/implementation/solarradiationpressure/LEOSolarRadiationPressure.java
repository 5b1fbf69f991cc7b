package fr.dordemex.los.stela.elib.business.implementation.solarradiationpressure;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.ModelType;
import fr.dordemex.los.stela.commons.model.ephemeris.SimulationType;
import fr.dordemex.los.stela.commons.model.ephemeris.Type1PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.Type2PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.Type6PosVel;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.commons.model.spaceobject.ISpaceObject;
import fr.dordemex.los.stela.commons.model.thirdbody.IThirdBody;
import fr.dordemex.los.stela.elib.business.implementation.thirdbody.sun.model.SunOrbit;
import fr.dordemex.los.stela.elib.business.logic.ElibException;
import fr.dordemex.los.stela.processing.flightdynamics.BulletinFrameConverter;
import fr.dordemex.los.stela.processing.flightdynamics.BulletinTypeConverter;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;
import fr.dordemex.los.stela.processing.mathematics.diffequation.GaussEq;
import fr.dordemex.los.stela.processing.mathematics.diffequation.Squaring;
import fr.dordemex.los.stela.processing.mathematics.vectors.StelaVector;
import fr.dordemex.los.stela.processing.mathematics.vectors.StelaVectorConverter;

/**
 * This class contains all the methods needed to compute the time average value
 * of the SRP acceleration for a LEO spacecraft
 */
public class LEOSolarRadiationPressure extends SolarRadiationPressure {

    /**
     * Constructor
     *
     * @param sp The {@link ISpaceObject} object containing the needed data
     *           for the perturbation computation.
     * @param quadPoints The number of points for the quadrature method.
     */
    public LEOSolarRadiationPressure(final ISpaceObject sp, final int quadPoints) {
        super(sp, quadPoints);
    }

    /**
     * This method returns the time-weighted average of the variation of the equinoctal elements due to the
     * SRP perturbation for a given initial satellite state vector
     *
     * @param pvT6 The satellite state vector.
     * @param pvT6Date The date of the satellite state vector.
     * @param sun The {@link IThirdBody} Sun ephemeris object.
     * @param simTypeSRP The simulation type, mapped to the corresponding model type.
     * @return The time-weighted averaged value for a period of the acceleration vector components
     *
     * @throws ProcessingException ProcessingException thrown in case of error processing the initial state vector
     *                             transformation to equinoctial elements.
     * @deprecated use {@link #getTNWGaussMeanEq(Type6PosVel, StelaDate, IThirdBody, ModelType)}
     */
    @Deprecated
    public double[] getTNWGaussMeanEq(Type6PosVel pvT6, StelaDate pvT6Date, IThirdBody sun, SimulationType simTypeSRP) throws ProcessingException, CommonException, ElibException {
    	// SimulationType values other than GEO and GTO map to LEO, and the overload below rejects
    	// every model type except LEO.
    	final ModelType modelType;
    	switch (simTypeSRP) {
    		case GEO:
    			modelType = ModelType.GEO;
    			break;
    		case GTO:
    			modelType = ModelType.GTO;
    			break;
    		default:
    			modelType = ModelType.LEO;
    	}
    	return getTNWGaussMeanEq(pvT6, pvT6Date, sun, modelType);
    }
    
    public double[] getTNWGaussMeanEq(Type6PosVel pvT6, StelaDate pvT6Date, IThirdBody sun, ModelType modelType) throws ProcessingException, CommonException, ElibException {
    	// Only the LEO model is handled here; GEO and GTO requests fail with an unsupported-model
    	// error.
    	if (!modelType.equals(ModelType.LEO)) {
    		throw new CommonException(CommonMessage.unsupportedModelType(modelType));
    	}
    	
        // Convert the initial state vector into keplerian parameters
        Type2PosVel pvT2 = BulletinTypeConverter.toType2(pvT6);

        // Extrema true anomalies
        double[] nuInOut = this.computeInOutTrueAnom(pvT2, sun);

        // Initialization
        double e = pvT2.getEccentricity();
        // The orbit must be elliptical: e has to stay below 1 so that 1 - e² is positive.
        double sqrt1minusE2 = JavaMathAdapter.sqrtE(1. - (e * e));
        double omega = pvT2.getArgOfPerigee();

        // Computation of extrema eccentric anomalies
        final double cosNuIn = JavaMathAdapter.cos(nuInOut[0]);
        final double cosNuOut = JavaMathAdapter.cos(nuInOut[1]);

        // True to eccentric anomaly: sin E = sqrt(1-e²) sin nu / (1 + e cos nu) and cos E = (cos
        // nu + e) / (1 + e cos nu), with atan2 restoring the quadrant.
        final double sinEeccIn = (sqrt1minusE2 * JavaMathAdapter.sin(nuInOut[0])) / (1. + (e * cosNuIn));
        final double sinEeccOut = (sqrt1minusE2 * JavaMathAdapter.sin(nuInOut[1])) / (1. + (e * cosNuOut));

        double anomEccIn = JavaMathAdapter.mod(
                JavaMathAdapter.atan2(sinEeccIn, ((cosNuIn + e) / (1. + (e * cosNuIn)))), TWO_PI);
        double anomEccOut = JavaMathAdapter.mod(
                JavaMathAdapter.atan2(sinEeccOut, ((cosNuOut + e) / (1. + (e * cosNuOut)))), TWO_PI);

        // Computation of the integration step
        double deltaEi;
        // The arc runs from exit to entry, wrapping through 2*PI when entry <= exit. For example,
        // in = 4.0 and out = 1.0 with 7 points give a step of 3.0 / 6 = 0.5 rad. quadPoints must
        // be at least 2.
        if (anomEccIn <= anomEccOut) {
            deltaEi = (TWO_PI - (anomEccOut - anomEccIn)) / (this.quadPoints - 1);
        }
        else {
            deltaEi = (anomEccIn - anomEccOut) / (this.quadPoints - 1);
        }

        final double[] meanAnomalies = new double[this.quadPoints];
        final double[] eccAnomalies = new double[this.quadPoints];

        // The last point is set directly to the entry eccentric anomaly
        eccAnomalies[this.quadPoints - 1] = anomEccIn;
        meanAnomalies[this.quadPoints - 1] = anomEccIn - (e * sinEeccIn);

        // For the others
        for (int i = 0; i < (this.quadPoints - 1); i++) {
            eccAnomalies[i] = anomEccOut + (i * deltaEi);
            meanAnomalies[i] = eccAnomalies[i] - (e * JavaMathAdapter.sin(eccAnomalies[i]));
        }

        // Computation of the unperturbed mean motion
        final double n = GaussEq.getUnperturbedMotion(pvT6);

        // Working copy of the state vector as type 6 parameters
        Type6PosVel pvTemp = BulletinTypeConverter.toType6(pvT2);

        // Variation of the first parameter
        double[] dLOverDt = new double[this.quadPoints];
        // Variation of the second parameter
        double[] dCOverDt = new double[this.quadPoints];
        // Variation of the third parameter
        double[] dHOverDt = new double[this.quadPoints];
        // Variation of the fourth parameter
        double[] dLambdaOverDt = new double[this.quadPoints];
        // Variation of the fifth parameter
        double[] dCapSOverDt = new double[this.quadPoints];
        // Variation of the sixth parameter
        double[] dLittleHOverDt = new double[this.quadPoints];

        // The clones keep the caller's date and state unchanged while the date and position are
        // rewritten at each point.
        Bulletin stateTemp = new Bulletin(pvT6Date.clone(), pvT6.clone());

        for (int i = 0; i < this.quadPoints; i++) {

            pvTemp.setLambda(omega + meanAnomalies[i]);
            // The time offset from the initial state is the mean-anomaly difference divided by the
            // mean motion, in seconds, then converted to days. It is negative for points behind
            // the initial mean anomaly.
            final double minit = JavaMathAdapter.roundAngleInRadians(pvT6.getLambda() - omega);
            final double mquad = JavaMathAdapter.roundAngleInRadians(meanAnomalies[i]);

            stateTemp.getDate().setCnesJulianDay(
                    pvT6Date.getCnesJulianDate() + (((mquad - minit) / n) / InternalConstants.SECONDS_IN_DAY));

            final Type1PosVel pvT1 = BulletinTypeConverter.toType1(pvTemp);
            stateTemp.setPosVel(pvT1);
            final IThirdBody sunTemp = new SunOrbit(StelaVectorConverter.getTtMinusUt1(), stateTemp.getDate(),
                    sun.getOutFrame());
            final StelaVector srp = this.computeSRP(sunTemp, pvT1);
            // The converter takes a two-vector array, and only element 0 is read afterwards.
            StelaVector[] srpTab = new StelaVector[2];
            srpTab[0] = srp;
            srpTab[1] = srp;

            // Conversion of the state to the EME2000 frame
            BulletinFrameConverter.toFrame(FrameTypes.EME2000, stateTemp);

            // Conversion of the SRP vector in TNW reference frame
            srpTab = StelaVectorConverter.convertMeanCelestialOfDateToTNW(srpTab, stateTemp.getDate(),
                    stateTemp.getPosVel(), false, false);

            // Computation of the Gauss equations
            final double[] instantGaussEq = GaussEq.getTNWGaussEq(pvTemp, srpTab[0]);
            // Since dM = (1 - e cos E) dE, weighting by this factor turns a mean over eccentric
            // anomaly into a time mean.
            final double adjustCoef = this.computeAdjustCoef(pvTemp, eccAnomalies[i]);

            dLOverDt[i] = adjustCoef * instantGaussEq[0];
            dCOverDt[i] = adjustCoef * instantGaussEq[1];
            dHOverDt[i] = adjustCoef * instantGaussEq[2];
            dLambdaOverDt[i] = adjustCoef * instantGaussEq[3];
            dCapSOverDt[i] = adjustCoef * instantGaussEq[4];
            dLittleHOverDt[i] = adjustCoef * instantGaussEq[5];
        }

        // Computation of the time-averaging
        final double[] result = { Squaring.simpsonMean(dLOverDt, deltaEi),
                                      Squaring.simpsonMean(dCOverDt, deltaEi),
                                      Squaring.simpsonMean(dHOverDt, deltaEi),
                                      Squaring.simpsonMean(dLambdaOverDt, deltaEi),
                                      Squaring.simpsonMean(dCapSOverDt, deltaEi),
                                      Squaring.simpsonMean(dLittleHOverDt, deltaEi) };

        return result;
    }

    /**
     * The magnitude sqrt(S² + C²) stands where the eccentricity appears in 1 - e cos E.
     */
    private double computeAdjustCoef(final Type6PosVel pv, final double eAnom) throws CommonException {

        final double capS = pv.getS();
        final double capC = pv.getC();

        return 1. - (JavaMathAdapter.sqrtE((capS * capS) + (capC * capC)) * JavaMathAdapter.cos(eAnom));
    }

}
