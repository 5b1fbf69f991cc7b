/*
 * Checks the multi-process Monte Carlo path. One test sends a 30-day GTO simulation to
 * StelaBatch.remoteProcess as XML, loads the returned XML back and checks both the run and the log
 * lines. The other test runs the same seeded four-run GTO Monte Carlo once in this JVM and once
 * across two batch processes, and requires identical per-run rows in the statistics table. As the
 * class comment notes, the batch script and the classpath variable must be available.
 */
package fr.dordemex.los.stela.etoo.business.implementation.stat.multiproc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.jibx.XmlBindingHelper;
import fr.dordemex.los.stela.commons.logic.log.service.LoggerAgent;
import fr.dordemex.los.stela.commons.logic.log.service.LoggerAgentFactory;
import fr.dordemex.los.stela.commons.model.Prop;
import fr.dordemex.los.stela.commons.model.SpacecraftType;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type0PosVel;
import fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation;
import fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation;
import fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulationBuilder;
import fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarlo;
import fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarloBuilder;
import fr.dordemex.los.stela.stat.business.implementation.distribution.MeanDeltaUniformParameters;
import fr.dordemex.los.stela.stat.business.implementation.stop.ManualStop;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The GTO Monte Carlo on two batch JVMs (bin/stela-batch.sh of the data root, on STELA_CLASSPATH).
 */
public class StelaBatchTest {

    @BeforeClass
    public static void setUp() {
        Prop.defineROOT("data/stela/");
    }

    /**
     * The same 30-day GTO case as in the GTO test, with SRP off.
     */
    private static GTOSimulation gto() throws Exception {
        final GTOSimulation sim = (GTOSimulation) new GTOSimulationBuilder().buildSimulation();
        sim.setSpacecraftType(SpacecraftType.LAUNCHER);
        sim.getEphemerisManager().setInitialState(new Bulletin(new StelaDate(new java.util.Date(1262304000000L)),
                new Type0PosVel(200e3, 35786e3, Math.toRadians(7), Math.toRadians(178), Math.toRadians(10), 0.,
                        NatureTypes.MEAN, FrameTypes.CELESTIAL_MEAN_OF_DATE)));
        sim.setSimulationDuration(30. / 365.25);
        sim.setSrpSwitch(false);
        return sim;
    }

    private static GTOMonteCarlo monteCarlo() throws Exception {
        final GTOSimulation sim = gto();
        final GTOMonteCarloBuilder builder = new GTOMonteCarloBuilder();
        builder.setSimulation(sim);
        final GTOMonteCarlo mc = (GTOMonteCarlo) builder.build();
        // Four runs with seed 11, so the single-JVM and the two-process Monte Carlo are seeded the
        // same way and can be compared row by row.
        mc.setMaxRunNumber(4);
        mc.setSeed(11);
        // The mass is drawn from the mean/delta uniform parameters 1000 and 50.
        mc.setMass(new MeanDeltaUniformParameters(1000., 50.));
        mc.setStopCondition(new ManualStop());
        mc.setResultsDisplayed(true);
        return mc;
    }

    /** The per-run rows of the statistics table. */
    private static String rows(final GTOMonteCarlo mc) {
        // Results are turned on before reading the table. If the table had no "# COMMENT" marker,
        // lastIndexOf would return -1 and substring would throw.
        mc.setResultsDisplayed(true);
        final String table = mc.getStatInformations();
        return table.substring(table.lastIndexOf("# COMMENT"));
    }

    @Test
    public void aSimulationSentToTheWorkerComesBackSimulatedWithItsLogLines() throws Exception {
        final LoggerAgent agent = LoggerAgentFactory.getLoggerAgent();
        agent.init("stela_service_log_config.xml");
        if (agent.getDefaultLogger().getLogFile() == null) {
            agent.newDefaultLogger();
        }
        final StelaBatch batch = new StelaBatch();
        // getLogData is called once before the remote run, and the assertion at the end reads it
        // again after the run.
        batch.getLogData();
        // The simulation crosses the process boundary as XML both ways: it is saved with
        // XmlBindingHelper, passed to remoteProcess, and the returned XML is loaded as an
        // AbstractSimulation and cast back.
        final GTOSimulation done = (GTOSimulation) XmlBindingHelper.load(AbstractSimulation.class,
                batch.remoteProcess(XmlBindingHelper.save(gto(), null)), null);
        // The loaded result must span exactly 30 days, so the worker ran the simulation all the
        // way through.
        assertEquals(30., done.getEphemerisManager().getFinalState().getDate().getCnesJulianDate()
                - done.getEphemerisManager().getInitialStateDate().getCnesJulianDate(), 1e-6);
        assertTrue(Arrays.toString(batch.getLogData()).contains(" INFO "));
    }

    @Test
    public void twoBatchJvmsGiveTheSameRunsAsOneJvm() throws Exception {
        final GTOMonteCarlo one = monteCarlo();
        // run returns true here, the opposite sense to simulate's false on success.
        assertTrue(one.run(null));
        final GTOMonteCarlo two = monteCarlo();
        two.setUseMultiproc(true);
        two.setNumberOfProcs(2);
        assertTrue(two.run(null));
        // All four runs came back. The later check of more than 0.08 years of integration fits 30
        // / 365.25 ≈ 0.082 years, which shows that run 4 covered its full 30 days.
        assertEquals(4, two.getCurrentRunNumber());
        assertEquals(rows(one), rows(two));
        // the runs came back simulated from the workers, with their integrator
        assertTrue(two.getRun(4).getIntegrator().getEffectiveDurationInYears() > 0.08);
    }
}
