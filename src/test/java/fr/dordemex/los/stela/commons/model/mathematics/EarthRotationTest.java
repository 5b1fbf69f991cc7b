/*
 * Checks the rotation angles of EarthRotation at two dates, and the geodetic latitude and altitude
 * that GeodPosition computes from a Cartesian TIRF position. GeodPosition returns its results
 * through static getters, so each compute call must come before the getters that read it, and the
 * second call replaces the first results.
 */
package fr.dordemex.los.stela.commons.model.mathematics;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.model.Prop;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type1PosVel;

/**
 * Earth rotation angles and geodetic coordinates from the shipped constants.
 */
public class EarthRotationTest {

    @BeforeClass
    public static void setUpClass() {
        Prop.defineROOT("data/stela/");
    }

    @Test
    public void siderealTimeMatchesPublishedValues() {
        // GMST of 1992-08-20 12:14 UT1: 152.578787886 deg (Vallado, Fundamentals of Astrodynamics, ex. 3-5)
        final StelaDate date = StelaDate.jibxDeserialize("1992-08-20T12:14:00.000");
        // The angle comes back in radians and is converted to degrees to match the published
        // figure.
        assertEquals(152.578787886, Math.toDegrees(EarthRotation.getGMST(date)), 1e-6);
        // at J2000 the Earth rotation angle is 2 pi x 0.7790572732640
        final StelaDate j2000 = new StelaDate(18262.5);
        // At J2000 the ERA is a fixed fraction of one turn times 2 pi.
        assertEquals(2. * Math.PI * 0.7790572732640, EarthRotation.getERA(j2000), 1e-12);
        // The rotation rate in rad/s.
        assertEquals(7.292115e-5, EarthRotation.getERADerivative(j2000), 1e-11);
    }

    @Test
    public void geodeticAltitudeOnTheEquatorAndAboveThePole() throws Exception {
        // On the equator the geodetic altitude is the distance minus the equatorial radius, 500
        // km.
        GeodPosition.computeGeodeticLatAlt(new Type1PosVel(6378136.3 + 500000., 0., 0., 0., 7600., 0.,
                NatureTypes.OSCULATING, FrameTypes.TIRF));
        assertEquals(0., GeodPosition.getLatitude(), 1e-12);
        assertEquals(500000., GeodPosition.getGeodeticAltitude(), 1e-6);

        // Polar radius b = a (1 − f) with 1/f = 298.257223563, about 6356751.6 m.
        final double polarRadius = 6378136.3 * (1. - 1. / 298.257223563);
        GeodPosition.computeGeodeticLatAlt(new Type1PosVel(0., 0., polarRadius + 800000., 7400., 0., 0.,
                NatureTypes.OSCULATING, FrameTypes.TIRF));
        assertEquals(Math.PI / 2., GeodPosition.getLatitude(), 1e-9);
        // Above the pole the altitude is the distance minus the polar radius, 800 km.
        assertEquals(800000., GeodPosition.getGeodeticAltitude(), 1e-3);
    }
}
