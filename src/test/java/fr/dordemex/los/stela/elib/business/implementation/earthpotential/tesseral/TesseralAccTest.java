/*
 * Checks the choice and the value of tesseral resonance terms. A TesseralAcc is built from an
 * update period, a step ratio and a maximum degree. updateQuads picks the resonant terms for a
 * state and date, and computePerturbation sums only those terms into six partial derivatives of
 * the potential with respect to the mean elements. Every test therefore calls updateQuads before
 * computePerturbation. A low orbit gives no term, a geosynchronous orbit gives a longitude term,
 * and a circular equatorial geosynchronous orbit at degree two must match the (2,2) closed form.
 */
package fr.dordemex.los.stela.elib.business.implementation.earthpotential.tesseral;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.PhysicalConstants;
import fr.dordemex.los.stela.commons.model.Prop;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type8PosVel;
import fr.dordemex.los.stela.commons.model.mathematics.EarthRotation;
import fr.dordemex.los.stela.processing.mathematics.vectors.StelaVectorConverter;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Tesseral resonances: kept for a geosynchronous orbit, none for a low orbit.
 */
public class TesseralAccTest {

    /**
     * Runs once for the class, so every test reads its constants and coefficients from the same
     * data root.
     */
    @BeforeClass
    public static void setUp() {
        Prop.defineROOT("data/stela/");
    }

    /**
     * Builds a mean CIRF state with semi-major axis a, mean longitude 1 rad, eccentricity vector
     * (1e-3, 0) and inclination vector (0.01, 0), picks the terms at a fixed date and returns the
     * summed gradient.
     */
    private static double[] dUdE(final double a) throws Exception {
        final Type8PosVel pv = new Type8PosVel(new double[] { a, 1., 1e-3, 0., 0.01, 0. }, NatureTypes.MEAN,
                FrameTypes.CIRF);
        final StelaDate date = new StelaDate(22000.);
        // shortest period kept: 5 steps of one day
        final TesseralAcc acc = new TesseralAcc(86400., 5., 4);
        acc.updateQuads(pv, date);
        return acc.computePerturbation(pv, date, null);
    }

    /**
     * A zero tolerance means no term at all may be summed, not just small ones.
     */
    @Test
    public void noResonantTermsForALowOrbit() throws Exception {
        // the geosynchronous resonance is checked against its closed form below
        assertArrayEquals(new double[6], dUdE(7.0e6), 0.);
    }

    /**
     * A single TesseralAcc is reused, so the test shows that a selection persists across calls.
     * The low-orbit choice, which is empty, still applies to the geosynchronous state four days
     * on. A new choice is made only once more than five days of 86400 s have passed.
     */
    @Test
    public void termsAreKeptUntilTheUpdatePeriodHasPassed() throws Exception {
        final Type8PosVel leo = new Type8PosVel(new double[] { 7.0e6, 1., 1e-3, 0., 0.01, 0. }, NatureTypes.MEAN,
                FrameTypes.CIRF);
        final Type8PosVel geo = new Type8PosVel(new double[] { 42164.17e3, 1., 1e-3, 0., 0.01, 0. },
                NatureTypes.MEAN, FrameTypes.CIRF);
        final TesseralAcc acc = new TesseralAcc(86400., 5., 4);
        acc.updateQuads(leo, new StelaDate(22000.));
        // four days later: no new selection
        acc.updateQuads(geo, new StelaDate(22004.));
        assertArrayEquals(new double[6], acc.computePerturbation(geo, new StelaDate(22004.), null), 0.);
        // six days later: the geosynchronous resonance is selected
        acc.updateQuads(geo, new StelaDate(22006.));
        // Index 1 is the derivative with respect to mean longitude; a value above 1e-3 shows that
        // the resonance is now summed.
        assertTrue(Math.abs(acc.computePerturbation(geo, new StelaDate(22006.), null)[1]) > 1e-3);
    }

    @Test
    public void degreeTwoResonanceOfACircularEquatorialOrbitMatchesClosedForm() throws Exception {
        // With eccentricity and inclination vectors all zero, only the (2,2) tesseral term is left
        // in the potential.
        final double a = 42164.17e3, lambda = 1.;
        final Type8PosVel pv = new Type8PosVel(new double[] { a, lambda, 0., 0., 0., 0. }, NatureTypes.MEAN,
                FrameTypes.CIRF);
        final StelaDate date = new StelaDate(22000.3);
        final TesseralAcc acc = new TesseralAcc(86400., 5., 2);
        acc.updateQuads(pv, date);
        final double[] dUdE = acc.computePerturbation(pv, date, null);
        // on the equator only the (2,2) term: U = 3 mu Re^2 / a^3 (C22 cos 2L + S22 sin 2L), L the longitude
        final double theta = EarthRotation.getERA(new StelaDate(date.getCnesJulianDate()
                - StelaVectorConverter.getTtMinusUt1() / InternalConstants.SECONDS_IN_DAY));
        final double[] cs = PhysicalConstants.getTesseralCoefficient(2, 2);
        final double k = 3 * PhysicalConstants.MU * Math.pow(PhysicalConstants.EARTH_RADIUS, 2) / Math.pow(a, 3);
        // L is the mean longitude minus the Earth rotation angle, which is taken at the date moved
        // from TT to UT1 by TT−UT1 seconds divided by the seconds in a day.
        final double l2 = 2 * (lambda - theta);
        final double u = k * (cs[0] * Math.cos(l2) + cs[1] * Math.sin(l2));
        // U varies as a^-3, so dU/da = −3U/a.
        assertEquals(-3 * u / a, dUdE[0], 1e-9 * Math.abs(u / a));
        // Differentiating cos 2L and sin 2L by lambda gives the factor 2 and swaps the roles of
        // C22 and S22.
        assertEquals(2 * k * (cs[1] * Math.cos(l2) - cs[0] * Math.sin(l2)), dUdE[1], 1e-9 * k * 1e-6);
    }
}
