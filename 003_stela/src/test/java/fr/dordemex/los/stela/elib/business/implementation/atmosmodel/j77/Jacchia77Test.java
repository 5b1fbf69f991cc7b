package fr.dordemex.los.stela.elib.business.implementation.atmosmodel.j77;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Jacchia 77 at a reference point: 60 deg N, Sun 60 deg past the meridian, declination 23 deg.
 */
public class Jacchia77Test {

    private static double[] at(final double alt, final double f107, final double ap) {
        return Jacchia77.compute(alt, Math.toRadians(60), Math.toRadians(60), Math.toRadians(23), 20000,
                new double[] {f107, f107, ap, ap, ap, ap, ap, ap, ap });
    }

    @Test
    public void densityFallsWithAltitudeAndRisesWithActivity() {
        double previous = Double.MAX_VALUE;
        for (double alt = 80; alt <= 1000; alt += 20) {
            final double density = at(alt, 150, 4)[0];
            assertTrue("altitude " + alt, density < previous);
            previous = density;
            if (alt >= 150) {
                assertTrue("F10.7 at " + alt, at(alt, 200, 4)[0] > density);
                assertTrue("Ap at " + alt, at(alt, 150, 50)[0] > density);
            }
        }
        // order of magnitude of the standard atmospheres at 400 km for moderate activity
        final double[] r400 = at(400, 150, 4);
        assertTrue(r400[0] > 1e-12 && r400[0] < 1e-11);
    }

    @Test
    public void temperatureAndMolarMassProfiles() {
        // 183 K and the mixed sea-level composition at 90 km, exospheric temperature high up
        final double[] low = at(90, 150, 4);
        assertEquals(183.0, low[1], 1e-9);
        assertEquals(0.0288, low[2], 2e-4);
        final double[] high = at(1000, 150, 4);
        assertTrue(high[1] > 900 && high[1] < 1300);
        // light species dominate at 1000 km
        assertTrue(high[2] < 0.008);
    }
}
