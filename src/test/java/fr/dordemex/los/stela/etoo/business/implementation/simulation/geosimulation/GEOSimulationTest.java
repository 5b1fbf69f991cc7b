/*
 * Runs the GEO simulation in iterative mode and checks that the iteration reaches the requested
 * minimum perigee above GEO. It also checks that afterwards the initial state is the one the user
 * set. The default simulation is set up with an initial bulletin, SRP off and short durations
 * before iterate is called.
 */
package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.model.Prop;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type0PosVel;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * GEO disposal iteration on the initial perigee altitude for a minimum perigee above GEO.
 */
public class GEOSimulationTest {

    @BeforeClass
    public static void setUp() {
        Prop.defineROOT("data/stela/");
    }

    @Test
    public void iterationReachesTheTargetMinimumPerigee() throws Exception {
        final GEOSimulation sim = (GEOSimulation) new GEOSimulationBuilder().buildSimulation();
        // Mean elements with perigee and apogee both at 36086 km and an inclination of 0.1
        // degrees.
        sim.getEphemerisManager().setInitialState(new Bulletin(new StelaDate(new java.util.Date(1262304000000L)),
                new Type0PosVel(36086e3, 36086e3, Math.toRadians(0.1), 0., 0., 0., NatureTypes.MEAN,
                        FrameTypes.CELESTIAL_MEAN_OF_DATE)));
        sim.setSrpSwitch(false);
        sim.setExclusionDuration(1.);
        sim.setSimulationDuration(1.);
        // 200 km above GEO within 1 km
        sim.setExpFinalMinAlt(200e3);
        // The target is given in metres, but getFinalMinPerigee is compared below in kilometres,
        // which is why that check uses 200 with a tolerance of 1.
        sim.setFuncValueAccuracy(1000.);
        sim.setIterativeMode(true);

        // iterate returns false when the iteration succeeds.
        assertFalse(sim.iterate(null));
        assertEquals(200., sim.getFinalMinPerigee(), 1.);
        // The tolerance of 1 mm shows that the trial states tried during the iteration are not
        // left as the initial state.
        assertEquals(36086e3, sim.getEphemerisManager().getInitialState().getPosVel().toType0().getPerigeeAltitude(),
                1e-3);
    }
}
