/*
 * Checks the solar radiation pressure model in three ways. First, the averaged rates from SRPAcc
 * through DiffEq are compared with closed forms for an equatorial circular orbit, with and without
 * eclipse. Second, the SRPTMat transition-matrix term is compared with central finite differences
 * of the averaged rates. Third, the eclipse entry and exit angles must match for two descriptions
 * of one orbit. A fixed Sun stub at one astronomical unit makes every result independent of the
 * date, and all tests share one space object.
 */
package fr.dordemex.los.stela.elib.business.implementation.solarradiationpressure;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.model.PhysicalConstants;
import fr.dordemex.los.stela.commons.model.Prop;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type2PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type8PosVel;
import fr.dordemex.los.stela.commons.model.spaceobject.SpaceObject;
import fr.dordemex.los.stela.commons.model.thirdbody.IThirdBody;
import fr.dordemex.los.stela.commons.model.thirdbody.ThirdBodyType;
import fr.dordemex.los.stela.elib.business.implementation.diffeq.DiffEq;
import fr.dordemex.los.stela.elib.business.implementation.diffeq.IForceModel;
import fr.dordemex.los.stela.elib.business.implementation.dragcoef.constant.model.ConstantDragCoef;
import fr.dordemex.los.stela.elib.business.implementation.transitionmatrix.PoissonBrackDerivatives;
import fr.dordemex.los.stela.elib.business.implementation.transitionmatrix.SolarRadiationPressureDerivGTO;
import fr.dordemex.los.stela.processing.mathematics.diffequation.LagrangeEq;

import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Mean SRP rates of a circular orbit against the hand formula with and without eclipse, and the
 * transition-matrix term against finite differences of the rates.
 */
public class SRPAccTest {

    @BeforeClass
    public static void setUp() {
        Prop.defineROOT("data/stela/");
    }

    /** A Sun fixed at 1 AU in the direction (x, y, z). */
    private static IThirdBody fixedSun(final double x, final double y, final double z) {
        // The position is the given direction scaled by the AU, and updatePosition does nothing,
        // so every date sees the same Sun.
        return new IThirdBody() {
            public double[] computePosition(final StelaDate date) {
                return new double[] { x * getR(), y * getR(), z * getR() };
            }

            public void updatePosition(final StelaDate date) {
            }

            public FrameTypes getOutFrame() {
                return FrameTypes.CIRF;
            }

            public double getX() {
                return x;
            }

            public double getY() {
                return y;
            }

            public double getZ() {
                return z;
            }

            public double getR() {
                return PhysicalConstants.ASTRO_UNIT;
            }

            public double getMu() {
                return PhysicalConstants.MU_SUN;
            }

            public ThirdBodyType getType() {
                return ThirdBodyType.SUN;
            }

            public double getTtMinusUt1() {
                return 0.;
            }
        };
    }

    /**
     * All tests share this object. Its getters supply the reflection coefficient, reflecting area
     * and mass to both the model and the hand formulas.
     */
    private static final SpaceObject OBJECT = new SpaceObject("sat", 1000., 10., 20., 1.5, new ConstantDragCoef(2.2));

    @Test
    public void circularOrbitWithTheSunInItsPlaneMatchesTheHandFormula() throws Exception {
        // equatorial circular orbit, Sun along x: constant force k opposite to the Sun
        final double a = 7.0e6;
        final StelaDate date = new StelaDate(20000.);
        // The elements are a, lambda, ex, ey, ix, iy. The zero eccentricity and inclination
        // components give a circular equatorial orbit.
        final Type8PosVel pv = new Type8PosVel(new double[] { a, 0.3, 0., 0., 0., 0. }, NatureTypes.MEAN,
                FrameTypes.CIRF);
        // k is the constant acceleration magnitude used by the hand formulas: reflection
        // coefficient times C0 times area, over mass.
        final double k = OBJECT.getReflectionCoef() * PhysicalConstants.C0 * OBJECT.getReflectingArea()
                / OBJECT.getMass();
        final double na = Math.sqrt(PhysicalConstants.MU / a);
        final IThirdBody sun = fixedSun(1., 0., 0.);
        // whole orbit: dey/dt = 3k/(2na), the rest zero
        final double[] expected = { 0., 0., 0., 1.5 * k / na, 0., 0. };
        // The tolerance is 0.1 percent of the ey rate, since every other expected entry is zero.
        assertArrayEquals(expected, srpThroughDiffEq(new SRPAcc(OBJECT, 101, false, sun), pv, date),
                1e-3 * expected[3]);
        // the same from the averaged potential of the transition matrix
        assertArrayEquals(expected, LagrangeEq.getType8PlanEq(pv, SolarRadiationPressureDerivGTO.sRPDeriv(a, 0., 0.,
                0., 0., 1., 0., 0., PhysicalConstants.ASTRO_UNIT, OBJECT.getReflectionCoef(), OBJECT.getMass(),
                OBJECT.getReflectingArea())), 1e-3 * expected[3]);
        // eclipses on: no force on the shadow arc |u - PI| < theta, sin(theta) = Re / a, where the
        // instantaneous rates are dey/dt = k/(na).(1 + sin^2 u) and dlambda/dt = 2k/(na).cos u
        final double theta = Math.asin(PhysicalConstants.EARTH_RADIUS / a);
        // Over the lit arc, the integral of cos u is 0 minus the shadow part, minus the integral
        // from PI - theta to PI + theta, which equals 2 sin(theta). Dividing by 2 PI and
        // multiplying by 2k/(na) gives 2k sin(theta) / (PI n a).
        expected[1] = 2 * k / na * Math.sin(theta) / Math.PI;
        // 1 + sin^2 u integrates to 3 PI over a full turn and to 3 theta - sin(2 theta)/2 over the
        // shadow arc. The difference divided by 2 PI is the mean factor.
        expected[3] = k / na * (3 * Math.PI - 3 * theta + Math.sin(2 * theta) / 2) / (2 * Math.PI);
        assertArrayEquals(expected, srpThroughDiffEq(new SRPAcc(OBJECT, 101, true, sun), pv, date),
                1e-3 * expected[3]);
    }

    private static double[] srpThroughDiffEq(final SRPAcc srp, final Type8PosVel pv, final StelaDate date)
            throws Exception {
        // The bulletin gets clones of the date and elements. The returned array is cloned so the
        // caller holds its own copy.
        return new DiffEq(new Bulletin(date.clone(), pv.clone()), Collections.<IForceModel> singletonList(srp))
                .computeSolarRadiationPressurePerturbation(pv, date).clone();
    }

    @Test
    public void transitionMatrixTermIsTheDerivativeOfTheRates() throws Exception {
        // Non-zero ex, ey, ix and iy make every partial derivative non-trivial.
        final double[] el = { 24.4e6, 1., 0.55, 0.4, 0.05, -0.08 };
        // The step for lambda is 0: its finite difference is taken as 0, so the matrix column for
        // lambda must vanish.
        final double[] steps = { 10., 0., 1e-6, 1e-6, 1e-6, 1e-6 };
        final IThirdBody sun = fixedSun(0.6, 0.64, 0.48);
        // Six rows and eight columns, with the identity in the first six columns and the other
        // columns left zero.
        final double[][] dEDP = new double[6][8];
        for (int i = 0; i < 6; i++) {
            dEDP[i][i] = 1.;
        }
        final double[][] m = new SRPTMat(OBJECT, sun).computePerturbation(new Type8PosVel(el, NatureTypes.MEAN,
                FrameTypes.CIRF), new StelaDate(20000.), PoissonBrackDerivatives.computePoissBrackDeriv(el[0], el[2],
                el[3], el[4], el[5]), dEDP);
        // Unperturbed rates, compared with column 7 below.
        final double[] rates = potentialRates(el, sun);
        for (int j = 0; j < 6; j++) {
            final double[] plus = el.clone(), minus = el.clone();
            plus[j] += steps[j];
            minus[j] -= steps[j];
            final double[] rp = potentialRates(plus, sun), rm = potentialRates(minus, sun);
            for (int i = 0; i < 6; i++) {
                final double fd = steps[j] > 0. ? (rp[i] - rm[i]) / (2 * steps[j]) : 0.;
                // The tolerance is 1e-5 of the difference quotient, plus a share of the diagonal
                // entry for near-zero terms, plus a tiny floor for exact zeros.
                assertEquals(i + "," + j, fd, m[i][j], 1e-5 * Math.abs(fd) + 1e-9 * Math.abs(m[i][i]) + 1e-22);
                // column 7: the rates scale with the reflection coefficient
                assertEquals(rates[i], m[i][7], 1e-12 * Math.abs(rates[i]));
            }
        }
    }

    /** Rates from the SRP potential averaged over the orbit, the Sun fixed. */
    private static double[] potentialRates(final double[] el, final IThirdBody sun) throws Exception {
        // The rates are the averaged potential derivatives, taken with the stub's direction and
        // distance and fed to the Lagrange planetary equations.
        return LagrangeEq.getType8PlanEq(new Type8PosVel(el, NatureTypes.MEAN, FrameTypes.CIRF),
                SolarRadiationPressureDerivGTO.sRPDeriv(el[0], el[2], el[3], el[4], el[5], sun.getX(), sun.getY(),
                        sun.getZ(), sun.getR(), OBJECT.getReflectionCoef(), OBJECT.getMass(),
                        OBJECT.getReflectingArea()).clone());
    }

    @Test
    public void equatorialEclipseDependsOnTheLongitudeOfPerigeeOnly() throws Exception {
        // one equatorial orbit, its perigee along y given once by the node and once by the perigee argument
        final IThirdBody sun = fixedSun(1., 0., 0.);
        // PI/2 is the node here and the perigee argument in byPerigee. With zero inclination only
        // their sum fixes the perigee direction, so both describe one orbit.
        final Type2PosVel byNode = new Type2PosVel(7.0e6, 0.01, 0., Math.PI / 2, 0., 0., NatureTypes.MEAN,
                FrameTypes.CIRF);
        final Type2PosVel byPerigee = new Type2PosVel(7.0e6, 0.01, 0., 0., Math.PI / 2, 0., NatureTypes.MEAN,
                FrameTypes.CIRF);
        final SRPAcc acc = new SRPAcc(OBJECT, 101, true, sun);
        assertArrayEquals(acc.computeInOutTrueAnom(byPerigee, sun), acc.computeInOutTrueAnom(byNode, sun), 1e-12);
    }
}
