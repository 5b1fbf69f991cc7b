package fr.dordemex.los.stela.tle.business.implementation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import fr.dordemex.los.stela.commons.model.Prop;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type0PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type1PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type2PosVel;
import fr.dordemex.los.stela.tle.business.logic.TleException;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * TLE to mean and osculating bulletins, on public element sets of the SGP4 verification set.
 */
public class TwoLineElementsConverterTest {

    /** Vanguard 1 (near-earth, SGP4). */
    static final String[] SAT5 = { "1 00005U 58002B   00179.78495062  .00000023  00000-0  28098-4 0  4753",
            "2 00005  34.2682 348.7242 1859667 331.7664  19.3264 10.82419157413667" };

    /** Molniya 08195 (12 h, deep space with half-day resonance, SDP4). */
    static final String[] SAT8195 = { "1 08195U 75081A   06176.33215444  .00000099  00000-0  11873-3 0   813",
            "2 08195  64.1586 279.0717 6877146 264.7651  20.2257  2.00491383225656" };

    @BeforeClass
    public static void setUpRoot() {
        Prop.defineROOT("data/stela/");
    }

    /** Published SGP4 state at epoch (km, km/s, TEME) against the osculating bulletin. */
    private static void assertState(final Bulletin b, final double[] rKm, final double[] vKmS) throws Exception {
        final Type1PosVel pv = ((Type0PosVel) b.getPosVel()).toType1();
        final double[] r = pv.getPosition();
        final double[] v = pv.getVelocity();
        for (int k = 0; k < 3; k++) {
            assertEquals(rKm[k] * 1e3, r[k], 0.01);
            assertEquals(vKmS[k] * 1e3, v[k], 1e-5);
        }
    }

    @Test
    public void testOsculatingNearEarth() throws Exception {
        final TwoLineElementsRes res = TwoLineElementsConverter.getInstance().convertToOsculating(SAT5[0], SAT5[1]);
        assertState(res.getBulletin(), new double[] { 7022.46529266, -1400.08296755, 0.03995155 },
                new double[] { 1.893841015, 6.405893759, 4.534807250 });
        assertEquals("58002B", res.getInternationalDesignator());
        // 2000, day 179.78495062
        assertEquals(51722.78495062, res.getBulletin().getDate().getModifiedJulianDate(), 1e-6);
        assertEquals(1.0 / (12.741621 * 0.28098e-4), res.getMOverCdS(), 1e-6);
    }

    @Test
    public void testOsculatingDeepSpace() throws Exception {
        final TwoLineElementsRes res = TwoLineElementsConverter.getInstance().convertToOsculating(SAT8195[0],
                SAT8195[1]);
        assertState(res.getBulletin(), new double[] { 2349.89483350, -14785.93811562, 0.02119378 },
                new double[] { 2.721488096, -3.256811655, 4.498416672 });
    }

    @Test
    public void testMean() throws Exception {
        final TwoLineElementsRes res = TwoLineElementsConverter.getInstance().convertToMean(SAT5[0], SAT5[1]);
        final Type2PosVel kep = ((Type0PosVel) res.getBulletin().getPosVel()).toType2();
        assertEquals(0.1859667, kep.getEccentricity(), 1e-9);
        assertEquals(34.2682, kep.getInclinationInDegrees(), 1e-9);
        assertEquals(348.7242, kep.getRAANInDegrees(), 1e-9);
        assertEquals(331.7664, kep.getArgOfPerigeeInDegrees(), 1e-9);
        // The Brouwer mean semi-major axis lies a few km above the Kepler value of the TLE mean
        // motion (WGS-72 mu), and near the osculating one at epoch (8638.2 km).
        final double n = 10.82419157 * 2 * Math.PI / 86400;
        final double aKepler = Math.cbrt(398600.8e9 / (n * n));
        final double a = kep.getSemiMajorAxis();
        assertTrue(a + " vs " + aKepler, a - aKepler > 1e3 && a - aKepler < 5e3);
        assertEquals(8638.2e3, a, 10e3);
        assertEquals(51722.78495062, res.getBulletin().getDate().getModifiedJulianDate(), 1e-6);
    }

    /** Each check of a card rejects its field, with the text of its code. */
    @Test
    public void testMalformedLines() {
        final String l1 = SAT5[0];
        final String l2 = SAT5[1];
        final String[][] bad = {
            { "3" + l1.substring(1), l2 }, // card number
            { l1.substring(0, 7) + "X" + l1.substring(8), l2 }, // classification
            { l1.substring(0, 62) + "1" + l1.substring(63), l2 }, // ephemeris type
            { l1.substring(0, 20) + "4x9" + l1.substring(23), l2 }, // number format
            { l1, l2.substring(0, 8) + "190.0000" + l2.substring(16) }, // inclination
            { l1, l2.substring(0, 52) + "17.50000000" + l2.substring(63) }, // mean motion
            { l1, l2.substring(0, 63) }, // blank revolution number
            { l1.substring(0, 64) + "    " + l1.substring(68), l2 }, // blank element set number
        };
        for (final String[] pair : bad) {
            try {
                TwoLineElementsConverter.getInstance().convertToMean(pair[0], pair[1]);
                fail("accepted: " + pair[0] + " / " + pair[1]);
            } catch (final TleException e) {
                assertTrue(e.getCause() instanceof TleException);
                // Each code has its text in the message files.
                assertFalse(e.getCause().getMessage(), e.getCause().getMessage().contains("not found"));
            }
        }
    }
}
