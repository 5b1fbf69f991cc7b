package fr.dordemex.los.stela.elib.business.implementation.tide;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.model.PhysicalConstants;
import fr.dordemex.los.stela.commons.model.Prop;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type8PosVel;
import fr.dordemex.los.stela.commons.model.thirdbody.IThirdBody;
import fr.dordemex.los.stela.commons.model.thirdbody.ThirdBodyType;
import fr.dordemex.los.stela.elib.business.implementation.diffeq.DiffEq;
import fr.dordemex.los.stela.elib.business.implementation.diffeq.IForceModel;
import fr.dordemex.los.stela.elib.business.implementation.thirdbody.moon.model.MoonOrbit;
import fr.dordemex.los.stela.elib.business.implementation.thirdbody.sun.model.SunOrbit;

import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Solid tides: rates of a circular orbit under the tide of a body above the pole, the Sun's tide off.
 */
public class SolidTidesAccTest {

    @BeforeClass
    public static void setUp() {
        // Runs once before any test, so the data root is defined before any date or orbit model is
        // built.
        Prop.defineROOT("data/stela/");
    }

    /** A body fixed above the North pole. */
    private static final IThirdBody POLAR = new IThirdBody() {
        public double[] computePosition(final StelaDate date) {
            // The date is ignored and updatePosition does nothing, so the body stays on the +z
            // axis at the distance getR returns for the whole test.
            return new double[] { 0., 0., getR() };
        }

        public void updatePosition(final StelaDate date) {
        }

        public FrameTypes getOutFrame() {
            return FrameTypes.CIRF;
        }

        public double getX() {
            return 0.;
        }

        public double getY() {
            return 0.;
        }

        // With X and Y at zero this is the unit direction of the position that computePosition
        // returns.
        public double getZ() {
            return 1.;
        }

        // The hand formula at the k line reads getR and getMu, so changing either value changes
        // both sides of the comparison in the same way.
        public double getR() {
            return 3.844e8;
        }

        public double getMu() {
            return 4.9028e12;
        }

        public ThirdBodyType getType() {
            return ThirdBodyType.MOON;
        }

        public double getTtMinusUt1() {
            return 0.;
        }
    };

    @Test
    public void ratesOfACircularOrbitMatchClosedForm() throws Exception {
        final double a = 7.0e6, i = 1.2;
        final Type8PosVel pv = new Type8PosVel(new double[] { a, 1., 0., 0., Math.sin(i / 2), 0. }, NatureTypes.MEAN,
                FrameTypes.CIRF);
        // The first switch (the Sun, as in the helper below) is off, so only the second body's
        // tide counts; the same object fills both body slots.
        final double[] rates = new SolidTidesAcc(false, true, POLAR, POLAR).computePerturbation(pv,
                new StelaDate(20000.), null);
        // mean potential c / a^3 (1 - 3 cos^2 i) / 4, c = k2 mub Re^5 / rb^3
        final double n = Math.sqrt(PhysicalConstants.MU / (a * a * a));
        // k is c / (4 a^5) in the notation of the comment above; the 1/4 comes from the factor of
        // the mean potential.
        final double k = PhysicalConstants.K2 * POLAR.getMu() * Math.pow(PhysicalConstants.EARTH_RADIUS, 5)
                / Math.pow(POLAR.getR(), 3) / (4 * Math.pow(a, 5));
        // Differentiating (1 - 3 cos² i) in i gives 6 cos i sin i, and the sin i cancels in the
        // node-rate equation, which leaves 6 k cos i / n.
        final double raanDot = 6 * k * Math.cos(i) / n;
        // d/da of a^-3 and the inclination term of the mean longitude
        final double lambdaDot = k / n * (6 * (1 - 3 * Math.cos(i) * Math.cos(i)) + 6 * Math.tan(i / 2) * Math.sin(i)
                * Math.cos(i));
        // Only the second and sixth expected entries are nonzero. The tolerance scales with
        // |raanDot|, so the check does not depend on the size of the tide, and the other entries
        // must also be smaller than that bound.
        assertArrayEquals(new double[] { 0., lambdaDot, 0., 0., 0., Math.sin(i / 2) * raanDot }, rates,
                1e-12 * Math.abs(raanDot));
    }

    @Test
    public void switchesAddTheSunAndMoonTidesAndBothOffGiveNone() throws Exception {
        final StelaDate date = new StelaDate(20000.);
        // Unlike the first test, the third and fourth entries are nonzero here, so the state is
        // not the special circular case.
        final Type8PosVel pv = new Type8PosVel(new double[] { 7.0e6, 1., 0.01, 0.02, 0.3, 0.2 }, NatureTypes.MEAN,
                FrameTypes.CIRF);
        final double[] sun = tidesThroughDiffEq(true, false, pv, date);
        final double[] moon = tidesThroughDiffEq(false, true, pv, date);
        final double[] both = tidesThroughDiffEq(true, true, pv, date);
        // The sixth entry must be nonzero for the Sun alone and larger in size for the Moon alone.
        assertTrue(Math.abs(sun[5]) > 0. && Math.abs(moon[5]) > Math.abs(sun[5]));
        for (int i = 0; i < 6; i++) {
            // The tolerance is relative to the combined sixth entry, so the sum of the two tides
            // must match the combined run to about 12 digits.
            assertEquals(sun[i] + moon[i], both[i], 1e-12 * Math.abs(both[5]));
        }
        // A tolerance of zero means that with both switches off each rate must be exactly 0.
        assertArrayEquals(new double[6], tidesThroughDiffEq(false, false, pv, date), 0.);
    }

    /**
     * Each call builds a new SolidTidesAcc and DiffEq, with cloned date and state in the Bulletin.
     * The returned array is cloned, so later calls cannot change a result that was already
     * collected.
     */
    private static double[] tidesThroughDiffEq(final boolean sunOn, final boolean moonOn, final Type8PosVel pv,
            final StelaDate date) throws Exception {
        final IForceModel tides = new SolidTidesAcc(sunOn, moonOn, new SunOrbit(0.), new MoonOrbit(0.));
        return new DiffEq(new Bulletin(date.clone(), pv.clone()), Collections.singletonList(tides))
                .computeSolidTidesPerturbation(pv, date).clone();
    }
}
