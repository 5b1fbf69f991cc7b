/*
 * Builds one Keplerian (Type 2) orbit and checks the other element sets against it. Each
 * conversion back to Type 2 must return the same elements, and the Cartesian radius must match
 * Kepler's equation. An inclination above pi must keep the position, and conversions must not
 * share mutable results. A state with zero velocity must be rejected. check compares element by
 * element, with tolerances from 1e-5 m on the axis down to 1e-12 on eccentricity and inclination.
 */
package fr.dordemex.los.stela.commons.model.ephemeris.type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.BeforeClass;
import org.junit.Test;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.Prop;
import fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;

/**
 * Round trips between the orbit element sets.
 */
public class PosVelConversionTest {

    /** Sun-synchronous orbit: a = 7078 km, e = 0.01, i = 98.2 deg. */
    private static Type2PosVel orbit;

    @BeforeClass
    public static void setUpClass() {
        Prop.defineROOT("data/stela/");
        // Argument order is a, e, i, RAAN, argument of perigee, mean anomaly; the orbit is built
        // once and only read by the tests.
        orbit = new Type2PosVel(7078137., 0.01, Math.toRadians(98.2), Math.toRadians(30.), Math.toRadians(45.),
                Math.toRadians(60.), NatureTypes.OSCULATING, FrameTypes.CIRF);
    }

    @Test
    public void everyElementSetGivesBackTheKeplerianElements() throws CommonException {
        check(orbit.toType0().toType2());
        check(orbit.toType1().toType2());
        check(orbit.toType3().toType2());
        check(orbit.toType6().toType2());
        check(orbit.toType7().toType2());
        check(orbit.toType8().toType2());
        // Also goes through an intermediate Type 1 and back via the generic toType, which returns
        // the abstract type and so needs the cast.
        check((Type2PosVel) orbit.toType8().toType1().toType(PosVelTypes.Type2PosVel));
    }

    @Test
    public void cartesianStateMatchesTheOrbit() throws CommonException {
        final Type1PosVel pv = orbit.toType1();
        final double r = Math.sqrt(pv.getX() * pv.getX() + pv.getY() * pv.getY() + pv.getZ() * pv.getZ());
        // r = a (1 - e cos E) with E from Kepler's equation M = E - e sin E
        double e = Math.toRadians(60.);
        // Fixed-point iteration E = M + e sin E, where the variable e holds E and not the
        // eccentricity. With eccentricity 0.01, each pass cuts the error about a hundredfold, so
        // 20 passes reach double precision.
        for (int i = 0; i < 20; i++) {
            e = Math.toRadians(60.) + 0.01 * Math.sin(e);
        }
        // E is about 60.5 deg and cos E about 0.4925, so r is about 7078137 × (1 − 0.004925) ≈
        // 7043.3 km.
        assertEquals(7078137. * (1. - 0.01 * Math.cos(e)), r, 1e-6);
    }

    @Test
    public void inclinationBeyondPiKeepsThePosition() throws CommonException {
        // i = 200 deg is folded to 160 deg; the position must stay the one of the given elements
        final double i = Math.toRadians(200.), raan = Math.toRadians(30.), w = Math.toRadians(45.);
        double ea = Math.toRadians(60.);
        for (int k = 0; k < 20; k++) {
            ea = Math.toRadians(60.) + 0.01 * Math.sin(ea);
        }
        final double r = 7078137. * (1. - 0.01 * Math.cos(ea));
        // u is the argument of latitude: w plus the true anomaly obtained from E through tan(v/2)
        // = sqrt((1+e)/(1−e)) tan(E/2).
        final double u = w + 2. * Math.atan(Math.sqrt(1.01 / 0.99) * Math.tan(ea / 2.));
        final double earth = InternalConstants.LOS_EARTH_RADIUS;
        // The same orbit in three sets. Type 0 takes perigee and apogee altitudes a(1−e) and
        // a(1+e) above the Earth radius, with w before RAAN in its argument order. Type 3 takes
        // the eccentricity components e cos w and e sin w and w + M.
        final AbstractPosVel[] forms = {
            new Type2PosVel(7078137., 0.01, i, raan, w, Math.toRadians(60.), NatureTypes.OSCULATING, FrameTypes.CIRF),
            new Type0PosVel(7078137. * 0.99 - earth, 7078137. * 1.01 - earth, i, w, raan, Math.toRadians(60.),
                    NatureTypes.OSCULATING, FrameTypes.CIRF),
            new Type3PosVel(7078137., 0.01 * Math.cos(w), i, raan, 0.01 * Math.sin(w), w + Math.toRadians(60.),
                    NatureTypes.OSCULATING, FrameTypes.CIRF) };
        for (final AbstractPosVel form : forms) {
            final Type1PosVel pv = form.toType1();
            // The expected components use the unfolded 200 deg inclination, so each form must give
            // the very point of the given elements.
            assertEquals(r * (Math.cos(raan) * Math.cos(u) - Math.sin(raan) * Math.sin(u) * Math.cos(i)), pv.getX(), 1e-3);
            assertEquals(r * (Math.sin(raan) * Math.cos(u) + Math.cos(raan) * Math.sin(u) * Math.cos(i)), pv.getY(), 1e-3);
            assertEquals(r * Math.sin(u) * Math.sin(i), pv.getZ(), 1e-3);
        }
    }

    @Test
    public void repeatedConversionsKeepTheirOwnValuesAndFrame() throws CommonException {
        final Type8PosVel eq = orbit.toType8();
        final double x = eq.toType1().getX();
        // Zeroing the result of one toType1 call must not show in the next call, so each
        // conversion must return its own object.
        eq.toType1().setOrbParams(0., 0., 0., 0., 0., 0.);
        assertEquals(x, eq.toType1().getX(), 0.);
        final Type1PosVel pv = eq.toType1();
        // An earlier conversion of pv must not fix the frame of a later one; a state tagged TEME
        // must come out in TEME.
        pv.toType8();
        final Type1PosVel inTeme = new Type1PosVel(pv.getX(), pv.getY(), pv.getZ(), pv.getvX(), pv.getvY(), pv.getvZ(),
                NatureTypes.OSCULATING, FrameTypes.TEME);
        assertEquals(FrameTypes.TEME, inTeme.toType8().getFrameType());
    }

    @Test
    public void stateWithoutVelocityIsRejected() {
        try {
            // With zero velocity no orbit can be derived, so the Type 2 conversion must fail with
            // CommonException.
            new Type1PosVel(7.0e6, 0., 0., 0., 0., 0., NatureTypes.OSCULATING, FrameTypes.CIRF).toType2();
            fail();
        } catch (final CommonException e) {
            assertEquals("Conversion error", e.getMessage());
        }
    }

    /**
     * Angles are checked more tightly where they are well defined: 1e-12 on eccentricity and
     * inclination, and 1e-9 on perigee and mean anomaly, which share the along-track angle.
     */
    private static void check(final Type2PosVel back) {
        assertEquals(orbit.getSemiMajorAxis(), back.getSemiMajorAxis(), 1e-5);
        assertEquals(orbit.getEccentricity(), back.getEccentricity(), 1e-12);
        assertEquals(orbit.getInclination(), back.getInclination(), 1e-12);
        assertEquals(orbit.getRAAN(), back.getRAAN(), 1e-11);
        assertEquals(orbit.getArgOfPerigee(), back.getArgOfPerigee(), 1e-9);
        assertEquals(orbit.getMeanAnomaly(), back.getMeanAnomaly(), 1e-9);
    }
}
