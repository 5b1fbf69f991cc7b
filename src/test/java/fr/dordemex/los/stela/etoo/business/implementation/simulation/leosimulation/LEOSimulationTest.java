/*
 * Runs LEO simulations in three situations: to the end of the run without re-entry, where
 * criterion 1 is NotComputable; decaying through the re-entry altitude; and with the
 * eccentric-orbit iteration on perigee altitude toward an expected lifetime. Like the GTO tests,
 * it also checks that a second run converts the osculating initial state with a newly chosen
 * atmosphere model, and that a copy made after changing SRP runs. Each test builds its own
 * simulation from LEOSimulationBuilder.
 */
package fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.model.Prop;
import fr.dordemex.los.stela.commons.model.SpacecraftType;
import fr.dordemex.los.stela.commons.model.atmosmodel.AtmosphericModelType;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.LEOIterationMethods;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type0PosVel;
import fr.dordemex.los.stela.elib.business.framework.simulation.LOSStatus;
import fr.dordemex.los.stela.etoo.business.framework.simulation.SimulationTools;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * LEO runs: criterion 1 at the end of a run without re-entry, and the iteration on the perigee
 * altitude for an expected lifetime.
 */
public class LEOSimulationTest {

    @BeforeClass
    public static void setUp() {
        Prop.defineROOT("data/stela/");
    }

    @Test
    public void runToItsEndWithoutReentryIsNotComputableOnCriterion1() throws Exception {
        // 2010 is a calendar year of 365 days, not 365.25
        final StelaDate start = new StelaDate(new java.util.Date(1262304000000L));
        // A circular 700 km orbit at 98 degrees inclination, which the one-year run below ends
        // without re-entry.
        final LEOSimulation sim = (LEOSimulation) new LEOSimulationBuilder().buildSimulation();
        sim.setSpacecraftType(SpacecraftType.LAUNCHER);
        sim.getEphemerisManager().setInitialState(new Bulletin(start.clone(), new Type0PosVel(700e3, 700e3,
                Math.toRadians(98), 0., 0., 0., NatureTypes.MEAN, FrameTypes.CELESTIAL_MEAN_OF_DATE)));
        sim.setSimulationDuration(1.);

        assertFalse(sim.simulate(null));
        // The final date is the end of the requested duration, so the run ran to its end rather
        // than stopping at re-entry.
        assertEquals(365., sim.getEphemerisManager().getFinalState().getDate().getCnesJulianDate()
                - start.getCnesJulianDate(), 1e-6);
        // Criterion 1 is NotComputable when the run ends without re-entry.
        assertEquals(LOSStatus.NotComputable, sim.getIntegrator().getCriteria1().getStatus());
    }

    @Test
    public void decayThroughTheReentryAltitudeInOneStepReenters() throws Exception {
        // 2025-01-01: the one-day step before re-entry ends with the mean state about 28 km up
        final StelaDate start = new StelaDate(new java.util.Date(1735689600000L));
        final LEOSimulation sim = (LEOSimulation) new LEOSimulationBuilder().buildSimulation();
        sim.setSpacecraftType(SpacecraftType.LAUNCHER);
        // MSIS00 is chosen explicitly for this decay case instead of the builder's default model.
        sim.setAtmosModel(AtmosphericModelType.MSIS00);
        sim.getEphemerisManager().setInitialState(new Bulletin(start.clone(), new Type0PosVel(350e3, 350e3,
                Math.toRadians(51.6), 0., 0., 0., NatureTypes.MEAN, FrameTypes.CELESTIAL_MEAN_OF_DATE)));
        sim.setSimulationDuration(3.);

        assertFalse(sim.simulate(null));
        final double lifetime = sim.getEphemerisManager().getFinalState().getDate().getCnesJulianDate()
                - start.getCnesJulianDate();
        // A lifetime strictly below 3 × 365 days shows that the run stopped at re-entry before the
        // end of its 3-year duration.
        assertTrue(lifetime > 0. && lifetime < 3 * 365.);
    }

    @Test
    public void eccentricOrbitIterationReachesTheExpectedLifetime() throws Exception {
        final StelaDate start = new StelaDate(new java.util.Date(1262304000000L));
        final LEOSimulation sim = (LEOSimulation) new LEOSimulationBuilder().buildSimulation();
        sim.setSpacecraftType(SpacecraftType.LAUNCHER);
        // about 82 days of lifetime with the default drag settings
        sim.getEphemerisManager().setInitialState(new Bulletin(start.clone(), new Type0PosVel(300e3, 400e3,
                Math.toRadians(98), 0., 0., 0., NatureTypes.MEAN, FrameTypes.CELESTIAL_MEAN_OF_DATE)));
        // SRP is off and the step is 6 hours (21600 s) to keep each iteration run cheap.
        sim.setSrpSwitch(false);
        sim.setIntegratorStep(21600.);
        sim.setIterationMethod(LEOIterationMethods.EccentricOrbit);
        // The expected lifetime is 0.15 years, that is 0.15 × 365.25 ≈ 54.8 days, so the iteration
        // has to shorten the lifetime from the roughly 82 days noted above.
        sim.setExpDuration(0.15);
        sim.setSimMinusExpDuration(0.1);
        // The iteration stops once the lifetime is within 10 of the target; the check below uses
        // 10 days.
        sim.setFuncValueAccuracy(10.);
        sim.setIterativeMode(true);

        assertFalse(sim.iterate(null));
        // Besides the false return from iterate, the iteration must not be flagged as failed.
        assertFalse(sim.isIterationFailed());
        final double lifetime = sim.getEphemerisManager().getFinalState().getDate().getCnesJulianDate()
                - start.getCnesJulianDate();
        assertEquals(0.15 * 365.25, lifetime, 10.);
        // the user's initial state is given back
        assertEquals(300e3, sim.getEphemerisManager().getInitialState().getPosVel().toType0().getPerigeeAltitude(),
                1e-3);
    }

    /** A 400 x 410 km osculating orbit, one day. */
    private static LEOSimulation osculatingDay() throws Exception {
        final StelaDate start = new StelaDate(new java.util.Date(1262304000000L));
        final LEOSimulation sim = (LEOSimulation) new LEOSimulationBuilder().buildSimulation();
        sim.setSpacecraftType(SpacecraftType.LAUNCHER);
        // start is used without cloning because each call creates its own date.
        sim.getEphemerisManager().setInitialState(new Bulletin(start, new Type0PosVel(400e3, 410e3,
                Math.toRadians(51.6), 0., 0., 0., NatureTypes.OSCULATING, FrameTypes.CELESTIAL_MEAN_OF_DATE)));
        // One day keeps the two runs in the atmosphere test short.
        sim.setSimulationDuration(1. / 365.25);
        return sim;
    }

    @Test
    public void secondRunConvertsTheInitialStateWithTheNewAtmosphereModel() throws Exception {
        // The same check as in the GTO test, here on the perigee altitude of the first ephemeris
        // point.
        final LEOSimulation reused = osculatingDay();
        assertFalse(reused.simulate(null));
        reused.setAtmosModel(AtmosphericModelType.US76);
        assertFalse(reused.simulate(null));

        final LEOSimulation fresh = osculatingDay();
        fresh.setAtmosModel(AtmosphericModelType.US76);
        assertFalse(fresh.simulate(null));
        // the first ephemeris point is the initial state converted to mean
        assertEquals(fresh.getEphemerisManager().getEphemerisList().get(0).getPosVel().toType0().getPerigeeAltitude(),
                reused.getEphemerisManager().getEphemerisList().get(0).getPosVel().toType0().getPerigeeAltitude(), 1e-3);
    }

    @Test
    public void srpSwitchedBackOnAfterASaveWithoutSrpCopiesAndRuns() throws Exception {
        final LEOSimulation sim = osculatingDay();
        // SRP is off when saving and turned back on afterwards, then a copy is made and run.
        sim.setSrpSwitch(false);
        SimulationTools.saveXmlFormat(new File(Files.createTempDirectory("leo").toFile(), "leo_sim.xml").getPath(), sim);
        sim.setSrpSwitch(true);
        assertFalse(sim.copy().simulate(null));
    }
}
