package fr.dordemex.los.stela.processing.mathematics.vectors;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.Prop;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type1PosVel;
import fr.dordemex.los.stela.commons.model.mathematics.EarthRotation;
import fr.dordemex.los.stela.commons.model.mathematics.StelaVector;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Frame conversions of position-velocity pairs: each conversion and its inverse give the input back, the
 * state seen in its own TNW frame, and TIRF to CIRF against the Earth rotation angle and transport velocity.
 */
public class StelaVectorConverterTest {

    private static StelaDate DATE;

    private static final double[] POS = { 6524.834e3, 6862.875e3, 6448.296e3 };

    private static final double[] VEL = { 4901.327, 5533.756, -1976.341 };

    @BeforeClass
    public static void setUpRoot() {
        Prop.defineROOT("data/stela/");
        DATE = new StelaDate(20454.3);
    }

    private static StelaVector[] pv() {
        return new StelaVector[] { new StelaVector(POS[0], POS[1], POS[2], FrameTypes.EME2000),
            new StelaVector(VEL[0], VEL[1], VEL[2], FrameTypes.EME2000) };
    }

    private static void assertPv(final double[] pos, final double[] vel, final StelaVector[] res, final double tolPos,
            final double tolVel) {
        assertArrayEquals(pos, res[0].toArray(), tolPos);
        assertArrayEquals(vel, res[1].toArray(), tolVel);
    }

    /** Each conversion followed by its inverse gives the input back. */
    @Test
    public void testRoundTrips() throws Exception {
        assertPv(POS, VEL, StelaVectorConverter.convertEME2000ToCIRF(
                StelaVectorConverter.convertEME2000ToCIRF(pv(), DATE, false, false), DATE, false, true), 1e-6, 1e-9);
        assertPv(POS, VEL, StelaVectorConverter.convertEME2000ToTIRF(
                StelaVectorConverter.convertEME2000ToTIRF(pv(), DATE, true, false), DATE, true, true), 1e-6, 1e-9);
        assertPv(POS, VEL, StelaVectorConverter.convertMeanCelestialOfDateToTEME(
                StelaVectorConverter.convertMeanCelestialOfDateToTEME(pv(), DATE, false, false), DATE, false, true),
                1e-6, 1e-9);
        // The state itself seen in its own TNW frame: velocity along T, position in the (T, N) plane.
        final Type1PosVel state = new Type1PosVel(POS[0], POS[1], POS[2], VEL[0], VEL[1], VEL[2], NatureTypes.MEAN,
                FrameTypes.EME2000);
        final StelaVector[] tnw = StelaVectorConverter.convertEME2000ToTNW(pv(), state, false, false);
        assertEquals(Math.sqrt(VEL[0] * VEL[0] + VEL[1] * VEL[1] + VEL[2] * VEL[2]), tnw[1].getX(), 1e-9);
        assertEquals(0., tnw[1].getY(), 1e-9);
        assertEquals(0., tnw[0].getZ(), 1e-6);
        assertEquals(FrameTypes.TNW, tnw[0].getFrame());
    }

    /** TIRF to CIRF is the rotation by the Earth rotation angle plus, when referential, the transport velocity. */
    @Test
    public void testTIRFToCIRFRotation() throws Exception {
        final double era = EarthRotation.getERA(DATE);
        final double c = Math.cos(era);
        final double s = Math.sin(era);
        final double omega = InternalConstants.ERA_TU_1 * 2 * Math.PI / InternalConstants.SECONDS_IN_DAY;
        final double[] pos = { c * POS[0] - s * POS[1], s * POS[0] + c * POS[1], POS[2] };
        final double[] vel = { c * VEL[0] - s * VEL[1] - omega * pos[1], s * VEL[0] + c * VEL[1] + omega * pos[0],
            VEL[2] };
        assertPv(pos, vel, StelaVectorConverter.convertTIRFToCIRF(pv(), DATE, true, false), 1e-6, 1e-9);
        // Not referential: the same rotation, without the transport velocity.
        assertPv(pos, new double[] { c * VEL[0] - s * VEL[1], s * VEL[0] + c * VEL[1], VEL[2] },
                StelaVectorConverter.convertTIRFToCIRF(pv(), DATE, false, false), 1e-6, 1e-9);
    }
}
