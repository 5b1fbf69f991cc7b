package fr.dordemex.los.stela.processing.flightdynamics;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.model.PhysicalConstants;
import fr.dordemex.los.stela.commons.model.Prop;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.PosVelTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type1PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type2PosVel;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;
import fr.dordemex.los.stela.processing.logic.message.ProcessingMessage;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Orbit type conversions: Keplerian to Cartesian against the radius, vis-viva and node of the orbit, a round
 * trip through every type, and a radial state refused with the bulletin left unchanged.
 */
public class BulletinTypeConverterTest {

    /** Keplerian GTO-like orbit: a, e, i, RAAN, w, M. */
    static final double[] KEP = { 24400.e3, 0.72, 0.12, 1.1, 2.3, 0.4 };

    @BeforeClass
    public static void setUpRoot() {
        Prop.defineROOT("data/stela/");
    }

    static Type2PosVel keplerian() {
        return new Type2PosVel(KEP[0], KEP[1], KEP[2], KEP[3], KEP[4], KEP[5], NatureTypes.MEAN, FrameTypes.CIRF);
    }

    /** Keplerian to Cartesian on a known point, then through every type and back to Keplerian. */
    @Test
    public void testRoundTripThroughAllTypes() throws Exception {
        final Type1PosVel cart = BulletinTypeConverter.toType1(keplerian());
        // Vis-viva at the radius given by the eccentric anomaly
        double u = KEP[5];
        for (int k = 0; k < 50; k++) {
            u = KEP[5] + KEP[1] * Math.sin(u);
        }
        final double r = KEP[0] * (1 - KEP[1] * Math.cos(u));
        final double[] pos = cart.getPosition();
        final double[] vel = cart.getVelocity();
        assertEquals(r, Math.sqrt(pos[0] * pos[0] + pos[1] * pos[1] + pos[2] * pos[2]), 1e-6);
        assertEquals(PhysicalConstants.MU * (2 / r - 1 / KEP[0]), vel[0] * vel[0] + vel[1] * vel[1] + vel[2] * vel[2],
                1e-3);
        // The orbit normal gives the inclination and the node.
        final double hx = pos[1] * vel[2] - pos[2] * vel[1];
        final double hy = pos[2] * vel[0] - pos[0] * vel[2];
        assertEquals(KEP[3], Math.atan2(hx, -hy), 1e-12);

        final Bulletin bulletin = new Bulletin(new StelaDate(20000.), cart);
        final PosVelTypes[] chain = { PosVelTypes.Type8PosVel, PosVelTypes.Type7PosVel, PosVelTypes.Type0PosVel,
            PosVelTypes.Type3PosVel, PosVelTypes.Type6PosVel, PosVelTypes.Type1PosVel, PosVelTypes.Type2PosVel };
        for (final PosVelTypes type : chain) {
            BulletinTypeConverter.toType(bulletin, type);
            assertEquals(type, bulletin.getPosVel().getPosVelType());
        }
        final Type2PosVel back = (Type2PosVel) bulletin.getPosVel();
        assertArrayEquals(new double[] { KEP[0], KEP[1], KEP[2], KEP[3], KEP[4], KEP[5] },
                new double[] { back.getSemiMajorAxis(), back.getEccentricity(), back.getInclination(),
                    back.getRAAN(), back.getArgOfPerigee(), back.getMeanAnomaly() }, 1e-7);
    }

    /** A radial state has no orbit plane: conversion error, and the bulletin keeps its state. */
    @Test
    public void testDegenerateStateIsRestored() throws Exception {
        final Type1PosVel radial = new Type1PosVel(7000.e3, 0., 0., 3000., 0., 0., NatureTypes.MEAN,
                FrameTypes.CIRF);
        final Bulletin bulletin = new Bulletin(new StelaDate(20000.), radial);
        try {
            BulletinTypeConverter.toType(bulletin, PosVelTypes.Type2PosVel);
            fail();
        } catch (final ProcessingException e) {
            assertEquals(ProcessingMessage.conversionError().getFullMessage(), e.getMessage());
        }
        assertEquals(PosVelTypes.Type1PosVel, bulletin.getPosVel().getPosVelType());
        assertArrayEquals(radial.getOrbParams(), bulletin.getPosVel().getOrbParams(), 0.);
    }
}
