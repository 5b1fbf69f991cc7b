package fr.dordemex.los.stela.elib.business.implementation.solarradiationpressure;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.PhysicalConstants;
import fr.dordemex.los.stela.commons.model.ShortPeriodsSettings;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type1PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type2PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type8PosVel;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.commons.model.mathematics.MathAdapter;
import fr.dordemex.los.stela.commons.model.mathematics.StelaVector;
import fr.dordemex.los.stela.commons.model.spaceobject.ISpaceObject;
import fr.dordemex.los.stela.commons.model.thirdbody.IThirdBody;
import fr.dordemex.los.stela.elib.business.implementation.diffeq.IForceModel;
import fr.dordemex.los.stela.elib.business.logic.ElibException;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;
import fr.dordemex.los.stela.processing.mathematics.diffequation.GaussEq;
import fr.dordemex.los.stela.processing.mathematics.diffequation.Squaring;
import fr.dordemex.los.stela.processing.mathematics.polynomial.PolynomialUtils;
import fr.dordemex.los.stela.processing.mathematics.vectors.StelaVectorConverter;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.math3.complex.Complex;

/**
 * Solar Radiation Pressure (SRP): time average of the variation of the equinoctial elements over the
 * lit part of the orbit (quadrature in eccentric anomaly from the eclipse exit to the eclipse entry).
 */
public class SRPAcc implements IForceModel {

    /** (AU_M)². */
    private static final double ASTRO_UNIT_SQ = PhysicalConstants.ASTRO_UNIT * PhysicalConstants.ASTRO_UNIT;

    /** SpaceObject. */
    private final ISpaceObject sp;

    /** Number of quadrature points. */
    private final int quadPoints;

    /** Eclipses taken into account. */
    private final boolean eclipses;

    /** Sun. */
    private final IThirdBody sun;

    /**
     * Constructor.
     * 
     * @param spObj the space object (reflection coefficient, reflecting area, mass)
     * @param nbQuadpoints the number of quadrature points
     * @param eclipses true to leave the eclipses out of the average
     * @param sun the Sun
     */
    public SRPAcc(final ISpaceObject spObj, final int nbQuadpoints, final Boolean eclipses, final IThirdBody sun) {
        this.sp = spObj;
        this.quadPoints = nbQuadpoints;
        this.eclipses = eclipses;
        this.sun = sun;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public double[] computePerturbation(final Type8PosVel pv, final StelaDate date,
            final ShortPeriodsSettings shortPeriodsSettings) throws ProcessingException, CommonException, ElibException {
        final List<double[]> points = getQuadraturePoints(pv, date);
        final double[][] dOrbParams = computeDOrbParams(pv, date, points);
        final double deltaEi = computeDeltaEi(points);
        final double[] result = new double[6];
        for (int j = 0; j < 6; j++) {
            result[j] = Squaring.simpsonMean(dOrbParams[j], deltaEi);
        }
        return result;
    }

    /**
     * Quadrature points from the eclipse exit to the eclipse entry (the whole orbit without eclipse).
     * 
     * @param pv mean orbital parameters (elliptical orbit)
     * @param date date
     * @return per point {CNES julian day, eccentric anomaly, mean anomaly}
     * @throws ProcessingException eclipse computation error
     * @throws CommonException mathematical error
     */
    public List<double[]> getQuadraturePoints(final Type8PosVel pv, final StelaDate date)
            throws ProcessingException, CommonException {
        sun.updatePosition(date);
        double[] nuInOut = { 0., 0. };
        if (eclipses) {
            nuInOut = computeInOutTrueAnom(pv.toType2(), sun);
        }
        final double ex = pv.getEX();
        final double ey = pv.getEY();
        final double e2 = ex * ex + ey * ey;
        final double e = JavaMathAdapter.sqrtE(e2);
        final double aopPlusRaan = JavaMathAdapter.atan2(ey, ex);
        final double sqrt1minusE2 = JavaMathAdapter.sqrtE(1. - e2);

        // True to eccentric anomaly of the eclipse entry and exit
        final double cosNuIn = JavaMathAdapter.cos(nuInOut[0]);
        final double cosNuOut = JavaMathAdapter.cos(nuInOut[1]);
        final double sinEeccIn = (sqrt1minusE2 * JavaMathAdapter.sin(nuInOut[0])) / (1. + (e * cosNuIn));
        final double sinEeccOut = (sqrt1minusE2 * JavaMathAdapter.sin(nuInOut[1])) / (1. + (e * cosNuOut));
        final double anomEccIn = JavaMathAdapter.mod(
                JavaMathAdapter.atan2(sinEeccIn, ((cosNuIn + e) / (1. + (e * cosNuIn)))), JavaMathAdapter.TWO_PI);
        final double anomEccOut = JavaMathAdapter.mod(
                JavaMathAdapter.atan2(sinEeccOut, ((cosNuOut + e) / (1. + (e * cosNuOut)))), JavaMathAdapter.TWO_PI);

        // Points run forward from the exit anomaly to the entry anomaly, wrapping through 2PI.
        final double deltaEi;
        if (anomEccIn <= anomEccOut) {
            deltaEi = (JavaMathAdapter.TWO_PI - (anomEccOut - anomEccIn)) / (this.quadPoints - 1);
        } else {
            deltaEi = (anomEccIn - anomEccOut) / (this.quadPoints - 1);
        }

        // Time offset of each point from the state, from the mean anomalies and the mean motion
        final double n = GaussEq.getUnperturbedMotion(pv);
        final double minit = JavaMathAdapter.roundAngleInRadians(pv.getLambdaEq() - aopPlusRaan);
        final List<double[]> points = new ArrayList<>();
        for (int i = 0; i < this.quadPoints; i++) {
            final double eccAnomaly = anomEccOut + (i * deltaEi);
            final double meanAnomaly = eccAnomaly - (e * JavaMathAdapter.sin(eccAnomaly));
            final double mquad = JavaMathAdapter.roundAngleInRadians(meanAnomaly);
            final double cnesJD = date.getCnesJulianDate()
                    + (((mquad - minit) / n) / InternalConstants.SECONDS_IN_DAY);
            points.add(new double[] { cnesJD, eccAnomaly, meanAnomaly });
        }
        return points;
    }

    /**
     * Instantaneous rates of the orbital parameters at the quadrature points, weighted by
     * (1 - e cos E) so that the mean over the eccentric anomaly is a time mean.
     * 
     * @param pv mean orbital parameters
     * @param date date
     * @param points quadrature points (see {@link #getQuadraturePoints(Type8PosVel, StelaDate)})
     * @return rates [6][number of points]
     * @throws ProcessingException conversion error
     * @throws CommonException mathematical error
     */
    public double[][] computeDOrbParams(final Type8PosVel pv, final StelaDate date, final List<double[]> points)
            throws ProcessingException, CommonException {
        final double ex = pv.getEX();
        final double ey = pv.getEY();
        final double e = JavaMathAdapter.sqrtE(ex * ex + ey * ey);
        final double aopPlusRaan = JavaMathAdapter.atan2(ey, ex);

        final double[][] dOrbParams = new double[6][points.size()];
        final Type8PosVel pvTemp = pv.clone();
        final Bulletin stateTemp = new Bulletin(date.clone(), pv.clone());
        StelaVector[] srpTab = new StelaVector[2];
        for (int i = 0; i < points.size(); i++) {
            final double[] point = points.get(i);
            pvTemp.setLambdaEq(aopPlusRaan + point[2]);
            stateTemp.getDate().setCnesJulianDay(point[0]);
            final Type1PosVel pvT1 = pvTemp.toType1();
            stateTemp.setPosVel(pvT1);
            sun.updatePosition(stateTemp.getDate());

            // SRP acceleration, in TNW
            final StelaVector srp = computeSRP(sun, pvT1);
            srpTab[0] = srp;
            srpTab[1] = srp;
            srpTab = StelaVectorConverter.convertEME2000ToTNW(srpTab, pvT1, false, false);

            final double[] instantGaussEq = GaussEq.getTNWGaussEq(pvTemp, srpTab[0]);
            final double adjustCoef = 1. - e * JavaMathAdapter.cos(point[1]);
            for (int j = 0; j < 6; j++) {
                dOrbParams[j][i] = adjustCoef * instantGaussEq[j];
            }
        }
        return dOrbParams;
    }

    /**
     * @param points quadrature points
     * @return eccentric anomaly step between the points
     */
    private static double computeDeltaEi(final List<double[]> points) {
        return (points.get(points.size() - 1)[1] - points.get(0)[1]) / (points.size() - 1);
    }

    /**
     * Compute the Solar pressure acceleration.
     * 
     * @param inputSun Sun position
     * @param pv satellite position-velocity
     * @return solar radiation pressure acceleration
     */
    public StelaVector computeSRP(final IThirdBody inputSun, final Type1PosVel pv) {
        final double diffX = inputSun.getX() * inputSun.getR() - pv.getX();
        final double diffY = inputSun.getY() * inputSun.getR() - pv.getY();
        final double diffZ = inputSun.getZ() * inputSun.getR() - pv.getZ();
        final double d = JavaMathAdapter.sqrt(diffX * diffX + diffY * diffY + diffZ * diffZ);
        // Flux pressure at 1 AU scaled by (AU/d)^2
        final double sprCoeff = sp.getReflectionCoef() * PhysicalConstants.C0 * sp.getReflectingArea() * ASTRO_UNIT_SQ
                / (d * d * sp.getMass());
        final StelaVector spr = new StelaVector(diffX, diffY, diffZ, inputSun.getOutFrame());
        return MathAdapter.scalarMultiply(-sprCoeff / d, spr);
    }

    /**
     * Compute the Sun latitude beta and longitude phi over the orbital frame.
     * 
     * @param pv mean orbital parameters
     * @param inputSun Sun position
     * @return [beta, phi] (rad)
     * @throws CommonException mathematics problem
     */
    private double[] computeSunBetaPhi(final Type2PosVel pv, final IThirdBody inputSun) throws CommonException {
        final double zSun = inputSun.getZ();
        final double delta = JavaMathAdapter.asinE(zSun);
        final double cosDelta = JavaMathAdapter.cos(delta);
        final double alpha = JavaMathAdapter.atan2(inputSun.getY(), inputSun.getX());
        final double i = pv.getInclination();
        final double raan = pv.getRAAN();
        final double beta;
        final double phi;
        if (i == 0) {
            beta = delta;
            phi = alpha - raan;
        } else {
            final double sinI = JavaMathAdapter.sin(i);
            final double cosI = JavaMathAdapter.cos(i);
            final double temp1 = cosDelta * JavaMathAdapter.sin(raan - alpha);
            final double temp2 = JavaMathAdapter.cos(alpha - raan);
            beta = JavaMathAdapter.asinE(temp1 * sinI + zSun * cosI);
            phi = JavaMathAdapter.atan2(-temp1 * cosI + zSun * sinI, cosDelta * temp2);
        }
        return new double[] { beta, phi };
    }

    /**
     * Compute the eclipse (cylindrical shadow) entrance and exit true anomalies, [0, 0] if there is no
     * eclipse.
     * 
     * @param pv mean orbital parameters
     * @param inputSun Sun position
     * @return (nuIn, nuOut) in [0, 2PI[
     * @throws ProcessingException more than two shadow crossings
     * @throws CommonException mathematics problem
     */
    public double[] computeInOutTrueAnom(final Type2PosVel pv, final IThirdBody inputSun)
            throws ProcessingException, CommonException {
        double nuIn = 0.;
        double nuOut = 0.;
        final double[] sunBetaPhi = computeSunBetaPhi(pv, inputSun);
        final double beta = sunBetaPhi[0];
        final double phi = sunBetaPhi[1];
        final double cosBeta = JavaMathAdapter.cos(beta);
        final double sinBeta = JavaMathAdapter.sin(beta);
        final double sinBetaSq = sinBeta * sinBeta;
        final double sinPhi = JavaMathAdapter.sin(phi);
        final double cosPhi = JavaMathAdapter.cos(phi);
        final double a = pv.getSemiMajorAxis();
        final double e = pv.getEccentricity();
        final double aop = pv.getArgOfPerigee();
        final double gamma = aop - phi;

        // No eclipse when the Sun is too high over the orbital plane
        if (JavaMathAdapter.abs(sinBeta) <= PhysicalConstants.EARTH_RADIUS / (a * (1.0 - e))) {
            double k = PhysicalConstants.EARTH_RADIUS / (a * (1.0 - e * e));
            k *= k;
            final double ex = e * JavaMathAdapter.cos(aop);
            final double ey = e * JavaMathAdapter.sin(aop);
            final double exGamma = ex * cosPhi + ey * sinPhi;
            final double eyGamma = ey * cosPhi - ex * sinPhi;
            // Quartic in tan(alpha/2) of the shadow cylinder crossing
            final double a0 = sinBetaSq - k * (1.0 - exGamma) * (1.0 - exGamma);
            final double a1 = -4.0 * k * eyGamma * (1 - exGamma);
            final double a2 = 2 * (1.0 + cosBeta * cosBeta - k * (1.0 - exGamma * exGamma + 2.0 * eyGamma * eyGamma));
            final double a3 = -4.0 * k * eyGamma * (1 + exGamma);
            final double a4 = sinBetaSq - k * (1.0 + exGamma) * (1.0 + exGamma);
            final Complex[] roots;
            switch (PolynomialUtils.getPolyOrder(a0, a1, a2, a3, a4)) {
                case 2:
                    roots = PolynomialUtils.solvePolyDeg2(new Complex(a2, 0), new Complex(a1, 0), new Complex(a0, 0));
                    break;
                case 3:
                    roots = PolynomialUtils.solvePolyDeg3(a3, a2, a1, a0);
                    break;
                case 4:
                    if ((JavaMathAdapter.abs(a3) < InternalConstants.TOL_MAX_DEG)
                            && (JavaMathAdapter.abs(a1) < InternalConstants.TOL_MAX_DEG)) {
                        roots = PolynomialUtils.solveBiquadratic(a4, a2, a0);
                    } else {
                        roots = PolynomialUtils.solvePolyDeg4(a4, a3, a2, a1, a0);
                    }
                    break;
                default:
                    throw new CommonException(CommonMessage.mathBadInput());
            }
            final double[] alphaInOut = PolynomialUtils.rootsFiltering(roots);
            if ((alphaInOut[0] != 0) || (alphaInOut[1] != 0)) {
                nuIn = JavaMathAdapter.mod(alphaInOut[0] - gamma, JavaMathAdapter.TWO_PI);
                nuOut = JavaMathAdapter.mod(alphaInOut[1] - gamma, JavaMathAdapter.TWO_PI);
            }
        }
        return new double[] { nuIn, nuOut };
    }

    /**
     * @return the number of quadrature points
     */
    public int getQuadPoints() {
        return quadPoints;
    }

    /**
     * @return the Sun
     */
    public IThirdBody getSun() {
        return sun;
    }
}
