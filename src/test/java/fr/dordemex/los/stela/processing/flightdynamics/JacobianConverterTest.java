/*
 * Checks the Jacobians between type 8 and type 1 parameters column by column against central
 * finite differences of the conversions in BulletinTypeConverter. It starts from the Keplerian
 * orbit of BulletinTypeConverterTest. A conversion pair outside these two must throw the
 * not-implemented message.
 */
package fr.dordemex.los.stela.processing.flightdynamics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import fr.dordemex.los.stela.commons.model.Prop;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.PosVelTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type1PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type8PosVel;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;
import fr.dordemex.los.stela.processing.logic.message.ProcessingMessage;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Jacobians between type 8 and type 1 against central finite differences.
 */
public class JacobianConverterTest {

    @BeforeClass
    public static void setUpRoot() {
        Prop.defineROOT("data/stela/");
    }

    @Test
    public void testJacobiansAgainstFiniteDifferences() throws Exception {
        final Type8PosVel pv8 = BulletinTypeConverter.toType8(BulletinTypeConverterTest.keplerian());
        final double[] e8 = pv8.getOrbParams();
        // The first type-8 parameter is the semi-major axis in metres and gets a 1 m step. The
        // others are dimensionless or angles and get 1e-7.
        final double[] steps8 = { 1., 1e-7, 1e-7, 1e-7, 1e-7, 1e-7 };
        // Entry [i][j] is the derivative of Cartesian parameter i with respect to type-8 parameter
        // j, as the loop below compares.
        final double[][] jac81 = JacobianConverter.toType(pv8, PosVelTypes.Type8PosVel, PosVelTypes.Type1PosVel);
        for (int j = 0; j < 6; j++) {
            // Each column is perturbed from fresh clones, so every difference starts from the
            // unperturbed vector.
            final double[] p = e8.clone();
            final double[] m = e8.clone();
            p[j] += steps8[j];
            m[j] -= steps8[j];
            final double[] cp = BulletinTypeConverter.toType1(new Type8PosVel(p, NatureTypes.MEAN, FrameTypes.CIRF))
                    .getOrbParams();
            final double[] cm = BulletinTypeConverter.toType1(new Type8PosVel(m, NatureTypes.MEAN, FrameTypes.CIRF))
                    .getOrbParams();
            for (int i = 0; i < 6; i++) {
                // A central difference over ±step has an error of order step squared.
                final double fd = (cp[i] - cm[i]) / (2 * steps8[j]);
                // The tolerance is 1e-5 times (|fd| + 1), so it is mixed relative and absolute.
                // For fd = 7000 it allows about 0.07.
                assertEquals(fd, jac81[i][j], 1e-5 * (Math.abs(fd) + 1.));
            }
        }

        final Type1PosVel pv1 = BulletinTypeConverter.toType1(pv8);
        final double[] c = pv1.getOrbParams();
        // Position components get 1 m steps and velocity components get 1e-3 m/s.
        final double[] steps1 = { 1., 1., 1., 1e-3, 1e-3, 1e-3 };
        final double[][] jac18 = JacobianConverter.toType(pv1, PosVelTypes.Type1PosVel, PosVelTypes.Type8PosVel);
        for (int j = 0; j < 6; j++) {
            final double[] p = c.clone();
            final double[] m = c.clone();
            p[j] += steps1[j];
            m[j] -= steps1[j];
            final double[] ep = BulletinTypeConverter.toType8(new Type1PosVel(p[0], p[1], p[2], p[3], p[4], p[5],
                    NatureTypes.MEAN, FrameTypes.CIRF)).getOrbParams();
            final double[] em = BulletinTypeConverter.toType8(new Type1PosVel(m[0], m[1], m[2], m[3], m[4], m[5],
                    NatureTypes.MEAN, FrameTypes.CIRF)).getOrbParams();
            for (int i = 0; i < 6; i++) {
                final double fd = (ep[i] - em[i]) / (2 * steps1[j]);
                // Here the absolute floor is only 1e-12, so entries near zero must match almost
                // exactly. Other entries are held to 1e-5 relative.
                assertEquals(fd, jac18[i][j], 1e-5 * Math.abs(fd) + 1e-12);
            }
        }
    }

    @Test
    public void testOtherTypesNotImplemented() throws Exception {
        try {
            // Type 2 to type 1 is outside the supported pairs, so the call must throw before
            // fail() is reached.
            JacobianConverter.toType(BulletinTypeConverterTest.keplerian(), PosVelTypes.Type2PosVel,
                    PosVelTypes.Type1PosVel);
            fail();
        } catch (final ProcessingException e) {
            assertEquals(ProcessingMessage.notImplementedConversion().getFullMessage(), e.getMessage());
        }
    }
}
