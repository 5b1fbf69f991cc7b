package fr.dordemex.los.stela.elib.business.implementation.atmosmodel.j77;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Jacchia 1977 (SAO Special Report 375): static profiles, and the dynamic model at 60 deg N, 400 km.
 */
public class Jacchia77Test {

    private static final double[] MASS = {4.0026, 31.9988, 28.0134, 39.948, 15.9994, 1.00797 };

    /** log10 of the density (kg/m3) and mean molar mass (g/mol) of a static profile */
    private static double[] logDensityAndMass(final double tinf, final double z) {
        final double[] p = Jacchia77.profile(tinf, z);
        double number = 0, mass = 0;
        for (int i = 0; i < MASS.length; i++) {
            number += Math.pow(10, p[i]);
            mass += Math.pow(10, p[i]) * MASS[i];
        }
        return new double[] {Math.log10(mass / 6.02217e26), mass / number };
    }

    @Test
    public void staticProfilesMatchTheTabulatedModel() {
        // J77 static profiles tabulated by the INPE implementation of Special Report 375 (ja77_prof.dat of its
        // atmosphere models, T = 1000 K and 500 K); the NSSDC ModelWeb j77sri profile gives the same heavy-species
        // densities within 0.001 in log10
        final double[][] table = {{1000, 200, -9.567, 21.40 }, {1000, 400, -11.508, 16.18 },
            {1000, 800, -13.992, 5.94 }, {500, 400, -13.218, 7.50 } };
        for (final double[] row : table) {
            final double[] r = logDensityAndMass(row[0], row[1]);
            assertEquals(row[0] + " K " + row[1] + " km", row[2], r[0], 0.002);
            assertEquals(row[0] + " K " + row[1] + " km", row[3], r[1], 0.01);
        }
        // 188 K at the 90 km boundary
        assertEquals(188.0, Jacchia77.profile(1000, 90)[6], 1e-9);
    }

    private static double[] at(final double hourAngle, final double f107, final double ap) {
        return Jacchia77.compute(400, Math.toRadians(60), 0, Math.toRadians(hourAngle), Math.toRadians(23), 20000,
                new double[] {f107, f107, ap, ap, ap, ap, ap, ap, ap });
    }

    @Test
    public void dynamicModelFollowsTheSunAndTheActivity() {
        // local temperature of the mean exospheric temperature 5.48 F^0.8 + 101.8 F^0.4 (F = 150: 1057.2 K)
        final double tMean = 5.48 * Math.pow(150, 0.8) + 101.8 * Math.pow(150, 0.4);
        assertEquals(Jacchia77.profile(tMean, 400)[6], at(0, 150, 4)[1], 1e-9);
        // afternoon bulge (2 to 4 pm) above the early-morning minimum, more flux and geomagnetic heating raise the
        // density
        final double day = at(60, 150, 4)[0];
        assertTrue(day > 1.4 * at(-120, 150, 4)[0]);
        assertTrue(at(30, 200, 4)[0] > day);
        assertTrue(at(30, 150, 50)[0] > day);
    }
}
