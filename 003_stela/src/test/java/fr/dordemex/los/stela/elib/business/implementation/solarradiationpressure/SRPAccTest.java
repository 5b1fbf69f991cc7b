package fr.dordemex.los.stela.elib.business.implementation.solarradiationpressure;

import static org.junit.Assert.assertTrue;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.model.Prop;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type8PosVel;
import fr.dordemex.los.stela.commons.model.spaceobject.SpaceObject;
import fr.dordemex.los.stela.elib.business.implementation.dragcoef.constant.model.ConstantDragCoef;
import fr.dordemex.los.stela.elib.business.implementation.thirdbody.sun.model.SunOrbit;
import fr.dordemex.los.stela.processing.mathematics.vectors.FrameMatrix;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Mean SRP rates: the conservative average leaves the semi-major axis unchanged, the eclipses do not.
 */
public class SRPAccTest {

    @BeforeClass
    public static void setUp() {
        Prop.defineROOT("data/stela/");
    }

    @AfterClass
    public static void tearDown() {
        // release the frame matrix frozen by the runs, as the simulations do at their end
        FrameMatrix.setIntegrationStarted(false, new StelaDate(), 0.);
    }

    @Test
    public void eclipsesMakeTheSemiMajorAxisDrift() throws Exception {
        // equinox, equatorial GTO: the orbit crosses the Earth shadow
        final StelaDate date = new StelaDate(new java.util.Date(1269129600000L));
        FrameMatrix.setIntegrationStarted(true, date, 0.);
        final SpaceObject object = new SpaceObject("sat", 1000., 10., 20., 1.5, new ConstantDragCoef(2.2));
        final Type8PosVel pv = new Type8PosVel(new double[] { 24.4e6, 0.3, 0.72, 0., 0.01, 0. }, NatureTypes.MEAN,
                FrameTypes.CIRF);
        final double[] lit = new SRPAcc(object, 101, false, new SunOrbit(0.)).computePerturbation(pv, date, null);
        final double[] eclipsed = new SRPAcc(object, 101, true, new SunOrbit(0.)).computePerturbation(pv, date, null);
        // Without eclipse the force is nearly conservative over one revolution (only the Sun moves):
        // the semi-major axis rate is much smaller than with the shadow, and the shadow shortens the
        // lit arc, which lowers the eccentricity rate.
        final String values = java.util.Arrays.toString(lit) + java.util.Arrays.toString(eclipsed);
        assertTrue(values, Math.abs(lit[0]) < 0.5 * Math.abs(eclipsed[0]));
        assertTrue(values, Math.abs(eclipsed[2]) < Math.abs(lit[2]));
        assertTrue(values, Math.abs(eclipsed[2]) > 0.5 * Math.abs(lit[2]));
    }
}
