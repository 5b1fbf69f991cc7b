/*
 * Builds a Monte Carlo over a GTO simulation with a fixed seed, a uniform mass dispersion and a
 * Gaussian drag-coefficient dispersion, then runs it under a manual or an automatic stop rule. The
 * tests check run counts, that two instances with the same seed produce the same per-run
 * statistics rows, that the rows survive a save and load, that a feeder abort stops after one run,
 * that an invalid dispersion blocks every run, and that the automatic stop defines a status. The
 * helper monteCarlo builds each instance, and rows cuts the comparable part out of the statistics
 * text.
 */
package fr.dordemex.los.stela.etoo.business.implementation.stat.simulation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.model.Prop;
import fr.dordemex.los.stela.commons.model.SpacecraftType;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type0PosVel;
import fr.dordemex.los.stela.elib.business.framework.simulation.LOSStatus;
import fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation;
import fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulationBuilder;
import fr.dordemex.los.stela.stat.business.framework.mt.MonteCarloManager;
import fr.dordemex.los.stela.stat.business.implementation.distribution.MeanDeltaUniformParameters;
import fr.dordemex.los.stela.stat.business.implementation.distribution.MeanDeviationGaussianParameters;
import fr.dordemex.los.stela.stat.business.implementation.simulation.MonteCarloFeeder;
import fr.dordemex.los.stela.stat.business.implementation.stop.AutomaticStop;
import fr.dordemex.los.stela.stat.business.implementation.stop.ManualStop;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * GTO Monte Carlo on one JVM: dispersed runs with a seed, stop rules, reports and files.
 */
public class GTOMonteCarloTest {

    /**
     * JUnit runs this once before any test of the class, so the data root is set before the first
     * simulation is built.
     */
    @BeforeClass
    public static void setUp() {
        Prop.defineROOT("data/stela/");
    }

    /** A Monte Carlo on a GTO with the given perigee altitude (km) and duration (years). */
    static GTOMonteCarlo monteCarlo(final double zp, final double years, final int runs) throws Exception {
        // The builder returns the general simulation type, so the result is cast to reach the GTO
        // setters used below.
        final GTOSimulation sim = (GTOSimulation) new GTOSimulationBuilder().buildSimulation();
        sim.setSpacecraftType(SpacecraftType.LAUNCHER);
        // The perigee altitude arrives in km and is multiplied by 1e3 to give metres, so zp = 200
        // gives 200000. The three angles are written in degrees and converted to radians.
        sim.getEphemerisManager().setInitialState(new Bulletin(new StelaDate(new java.util.Date(1262304000000L)),
                new Type0PosVel(zp * 1e3, 35786e3, Math.toRadians(7), Math.toRadians(178), Math.toRadians(10), 0.,
                        NatureTypes.MEAN, FrameTypes.CELESTIAL_MEAN_OF_DATE)));
        // The duration is in years. The tests pass 30 / 365.25, about 0.0821, which is 30 days.
        sim.setSimulationDuration(years);
        sim.setSrpSwitch(false);
        final GTOMonteCarloBuilder builder = new GTOMonteCarloBuilder();
        builder.setSimulation(sim);
        // build() returns the base Monte Carlo type, so it is cast to reach the setters below.
        final GTOMonteCarlo mc = (GTOMonteCarlo) builder.build();
        mc.setMaxRunNumber(runs);
        // A fixed seed makes the dispersion draws repeat from one instance to the next, which
        // sameSeedGivesTheSameRuns depends on.
        mc.setSeed(42);
        // Mass is uniform with mean 1000 and delta 50. The drag coefficient is Gaussian with mean
        // 2.2 and deviation 0.1.
        mc.setMass(new MeanDeltaUniformParameters(1000., 50.));
        mc.setDragCoefficient(new MeanDeviationGaussianParameters(2.2, 0.1));
        return mc;
    }

    /** The per-run rows of the statistics table. */
    private static String rows(final GTOMonteCarlo mc) {
        // The display flag is set before the table is read, and the tests compare the text that
        // comes out.
        mc.setResultsDisplayed(true);
        final String table = mc.getStatInformations();
        // Only the part from the last "# COMMENT" marker onward is kept. If the marker is absent,
        // lastIndexOf returns -1 and substring throws StringIndexOutOfBoundsException.
        return table.substring(table.lastIndexOf("# COMMENT"));
    }

    @Test
    public void sameSeedGivesTheSameRuns() throws Exception {
        final GTOMonteCarlo mc = monteCarlo(200., 30. / 365.25, 3);
        mc.setStopCondition(new ManualStop());
        final MonteCarloFeeder feeder = new MonteCarloFeeder();
        // The feeder and the Monte Carlo each count the three runs performed.
        assertTrue(mc.run(feeder));
        assertEquals(3, mc.getCurrentRunNumber());
        assertEquals(3, feeder.getRunNumber());
        final GTOMonteCarlo again = monteCarlo(200., 30. / 365.25, 3);
        again.setStopCondition(new ManualStop());
        // A null feeder is accepted here. This second instance has the same seed and settings, so
        // its rows must match.
        assertTrue(again.run(null));
        final String rows = rows(mc);
        assertEquals(rows, rows(again));
        // With three runs, the cut text splits into 5 lines.
        assertEquals(5, rows.split("\n").length);
        assertTrue(mc.getInformations().contains("Number of extrapolations performed : 3"));
    }

    @Test
    public void savedMonteCarloLoadsBackWithItsResults() throws Exception {
        final GTOMonteCarlo mc = monteCarlo(200., 30. / 365.25, 3);
        mc.setStopCondition(new ManualStop());
        assertTrue(mc.run(null));
        final String rows = rows(mc);
        // A fresh temporary directory keeps the three files written by save apart from other
        // tests.
        final File dir = Files.createTempDirectory("mc").toFile();
        final String name = new File(dir, "gto_mtc.xml").getPath();
        new MonteCarloManager().save(name, mc);
        // save writes a .txt and a _stat.txt file next to the XML, named from the XML's base name.
        assertTrue(new File(dir, "gto_mtc.txt").exists() && new File(dir, "gto_mtc_stat.txt").exists());
        // Loading from the XML path must restore the run count and the same per-run rows.
        final GTOMonteCarlo loaded = (GTOMonteCarlo) new MonteCarloManager().load(name);
        assertEquals(3, loaded.getCurrentRunNumber());
        assertEquals(rows, rows(loaded));
    }

    @Test
    public void containerWithoutOutputFileHasNoLogFile() throws Exception {
        // The container gets run number 1 and a fresh simulation with no output file set, so
        // loadlogFile returns null.
        assertNull(new GTOMonteCarloContainer(1, (GTOSimulation) new GTOSimulationBuilder().buildSimulation())
                .loadlogFile());
    }

    @Test
    public void feederAbortStopsAfterTheRunInProgress() throws Exception {
        final GTOMonteCarlo mc = monteCarlo(200., 30. / 365.25, 3);
        mc.setStopCondition(new ManualStop());
        final MonteCarloFeeder feeder = new MonteCarloFeeder();
        // The abort is requested before run starts. The run in progress still completes, leaving
        // exactly one run, and run still returns true.
        feeder.abort();
        assertTrue(mc.run(feeder));
        assertEquals(1, mc.getCurrentRunNumber());
    }

    @Test
    public void invalidDispersionIsRefused() throws Exception {
        final GTOMonteCarlo mc = monteCarlo(200., 30. / 365.25, 3);
        // A negative delta makes the uniform mass dispersion invalid.
        mc.setMass(new MeanDeltaUniformParameters(1000., -5.));
        assertFalse(mc.controlValidity());
        // The return value is not checked. What matters is that no run was performed.
        mc.run(null);
        assertEquals(0, mc.getCurrentRunNumber());
    }

    @Test
    public void automaticStopEndsWhenTheCriteriaAreDefined() throws Exception {
        // perigee under the re-entry altitude: every run re-enters at once
        final GTOMonteCarlo mc = monteCarlo(100., 100., 200);
        // The cap of 200 runs is only an upper bound. The assertion message below reports the
        // count if the stop criteria are not reached first.
        mc.setStopCondition(new AutomaticStop());
        assertTrue(mc.run(null));
        assertTrue(mc.isStatusDefined());
        assertTrue(String.valueOf(mc.getCurrentRunNumber()), mc.getCurrentRunNumber() < 200);
        assertEquals(LOSStatus.Compliant, mc.getSc1().getStatus());
    }
}
