/*
 * Exercises a GTO simulation built by its builder. The tests cover a run with the transition
 * matrix and the files saved with it, a save and reload that reruns to the same final state, a
 * rerun after changing the SRP or atmosphere settings, choosing the drag coefficient, cancelling
 * from the progress feedback, and refusing an invalid mass. Each test starts from a new simulation
 * made by gto. The only shared state is the start date, which is cloned into each bulletin. setUp
 * must run first because the date and the logging need the data root.
 */
package fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.log.service.LoggerAgent;
import fr.dordemex.los.stela.commons.logic.log.service.LoggerAgentFactory;
import fr.dordemex.los.stela.commons.model.Prop;
import fr.dordemex.los.stela.commons.model.SpacecraftType;
import fr.dordemex.los.stela.commons.model.atmosmodel.AtmosphericModelType;
import fr.dordemex.los.stela.commons.model.dragcoeff.DragCoefType;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type0PosVel;
import fr.dordemex.los.stela.elib.business.framework.simulation.IExtrapolationFeedback;
import fr.dordemex.los.stela.elib.business.framework.simulation.LOSStatus;
import fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.VariableDispersedDragCoef;
import fr.dordemex.los.stela.elib.business.logic.ElibException;
import fr.dordemex.los.stela.etoo.business.framework.simulation.ISimulation;
import fr.dordemex.los.stela.etoo.business.framework.simulation.SimulationTools;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A GTO simulation built by its builder, run for 30 days, saved and loaded back.
 */
public class GTOSimulationTest {

    /** 2010-01-01T00:00 UT1 (the date classes need the data root first). */
    private static StelaDate start;

    @BeforeClass
    public static void setUp() throws Exception {
        Prop.defineROOT("data/stela/");
        start = new StelaDate(new java.util.Date(1262304000000L));
        // the program's logging: message texts and the log file saved beside a simulation
        final LoggerAgent agent = LoggerAgentFactory.getLoggerAgent();
        // The logging has to be set up because the save in the transition-matrix test expects a
        // log file to be written beside the simulation.
        agent.init("stela_service_log_config.xml");
        // A new default logger is made only when none has a log file, so one that already exists
        // is reused.
        if (agent.getDefaultLogger().getLogFile() == null) {
            agent.newDefaultLogger();
        }
    }

    /** Default GTO simulation (drag, SRP, Sun, Moon, zonals) on a 200 x 35786 km orbit, 30 days. */
    static GTOSimulation gto() throws Exception {
        // Each call builds a new simulation. Tests change only their own copy, so their settings
        // do not leak into other tests.
        final GTOSimulation sim = (GTOSimulation) new GTOSimulationBuilder().buildSimulation();
        sim.setSpacecraftType(SpacecraftType.LAUNCHER);
        sim.getEphemerisManager().setInitialState(new Bulletin(start.clone(), new Type0PosVel(200e3, 35786e3,
                Math.toRadians(7), Math.toRadians(178), Math.toRadians(10), 0., NatureTypes.MEAN,
                FrameTypes.CELESTIAL_MEAN_OF_DATE)));
        // The duration is in years: 30 / 365.25 gives exactly 30 days, which is what the
        // final-date check expects.
        sim.setSimulationDuration(30. / 365.25);
        return sim;
    }

    @Test
    public void runWithTransitionMatrixWritesTheStmFile() throws Exception {
        final GTOSimulation sim = gto();
        sim.setTransitionMatrixFlag(true);
        // simulate returns false on a successful run, and null means there is no progress
        // feedback.
        assertFalse(sim.simulate(null));

        final Bulletin end = sim.getEphemerisManager().getFinalState();
        assertEquals(start.getCnesJulianDate() + 30., end.getDate().getCnesJulianDate(), 1e-6);
        // the drag at 200 km lowers the perigee and the apogee
        final Type0PosVel pv = end.getPosVel().toType0();
        assertTrue(pv.getPerigeeAltitude() < 200e3 && pv.getApogeeAltitude() < 35786e3);
        // One transition-matrix entry for each day of the 30-day run.
        assertEquals(30, sim.getEphemerisManager().getTransitionMatrixDataList().size());
        assertEquals(LOSStatus.NotApplicable, sim.getIntegrator().getCriteria2().getStatus());
        assertTrue(sim.getInformations().contains("[ Final Bulletin ]"));

        final File dir = Files.createTempDirectory("gto").toFile();
        final String name = new File(dir, "orbit_sim.xml").getPath();
        // save, unlike saveXmlFormat, writes the four files checked below from the base name,
        // including the matrix file enabled by the flag set earlier.
        SimulationTools.save(name, sim);
        for (final String f : new String[] {"orbit_sim.xml", "orbit_sim.txt", "orbit_log.txt", "orbit_stm.txt"}) {
            assertTrue(f, new File(dir, f).exists());
        }
        assertTrue(SimulationTools.isASimulationFile(name));
    }

    @Test
    public void savedSimulationLoadsBackAndRerunsToTheSameFinalState() throws Exception {
        final GTOSimulation sim = gto();
        assertFalse(sim.simulate(null));
        final String name = new File(Files.createTempDirectory("gto").toFile(), "orbit_sim.xml").getPath();
        // The simulation is saved after it has run, so reloading it must still give an object that
        // can run again.
        SimulationTools.saveXmlFormat(name, sim);

        final ISimulation loaded = SimulationTools.load(name);
        assertEquals(SpacecraftType.LAUNCHER, loaded.getSpacecraftType());
        assertFalse(loaded.simulate(null));
        final Type0PosVel pv = sim.getEphemerisManager().getFinalState().getPosVel().toType0();
        final Type0PosVel pv2 = loaded.getEphemerisManager().getFinalState().getPosVel().toType0();
        // Both runs start from the same saved inputs, so their final perigee and apogee must agree
        // to within 1 mm.
        assertEquals(pv.getPerigeeAltitude(), pv2.getPerigeeAltitude(), 1e-3);
        assertEquals(pv.getApogeeAltitude(), pv2.getApogeeAltitude(), 1e-3);
    }

    @Test
    public void srpSwitchedBackOnAfterASaveWithoutSrpRunsAgain() throws Exception {
        final GTOSimulation sim = gto();
        // SRP is off when saving and turned back on afterwards. Both a copy and the original must
        // then run without failing.
        sim.setSrpSwitch(false);
        SimulationTools.saveXmlFormat(new File(Files.createTempDirectory("gto").toFile(), "orbit_sim.xml").getPath(), sim);
        sim.setSrpSwitch(true);
        assertFalse(sim.copy().simulate(null));
        assertFalse(sim.simulate(null));
    }

    /** The default GTO simulation on an osculating initial state, one day. */
    private static GTOSimulation osculatingDay() throws Exception {
        final GTOSimulation sim = gto();
        sim.getEphemerisManager().setInitialState(new Bulletin(start.clone(), new Type0PosVel(200e3, 35786e3,
                Math.toRadians(7), Math.toRadians(178), Math.toRadians(10), 0., NatureTypes.OSCULATING,
                FrameTypes.CELESTIAL_MEAN_OF_DATE)));
        // One day keeps the two runs in each of these tests short.
        sim.setSimulationDuration(1. / 365.25);
        return sim;
    }

    @Test
    public void secondRunConvertsTheInitialStateWithTheNewAtmosphereModel() throws Exception {
        // This object runs twice with a change of atmosphere model in between. The fresh one below
        // uses the new model from the start. Their first ephemeris points must match, so the
        // second run has to convert the osculating initial state again.
        final GTOSimulation reused = osculatingDay();
        assertFalse(reused.simulate(null));
        reused.setAtmosModel(AtmosphericModelType.US76);
        assertFalse(reused.simulate(null));

        final GTOSimulation fresh = osculatingDay();
        fresh.setAtmosModel(AtmosphericModelType.US76);
        assertFalse(fresh.simulate(null));
        // the first ephemeris point is the initial state converted to mean
        assertEquals(fresh.getEphemerisManager().getEphemerisList().get(0).getPosVel().toType0().getApogeeAltitude(),
                reused.getEphemerisManager().getEphemerisList().get(0).getPosVel().toType0().getApogeeAltitude(), 1e-3);
    }

    @Test
    public void cookChosenAfterAVariableDispersedCoefficientIsInstalled() throws Exception {
        final GTOSimulation sim = gto();
        // The order matters: first the variable dispersed coefficient is installed, then the
        // constant value is set, then Cook is chosen, and the type must end up as COOK.
        sim.getSpaceObject().setDragCoef(new VariableDispersedDragCoef());
        sim.setSpaceObjectConstantDragCoef(2.2);
        sim.setSpaceObjectCookDragCoef();
        assertEquals(DragCoefType.COOK, sim.getSpaceObject().getDragCoef().getDragCoefType());
    }

    @Test
    public void cancelFromTheProgressFeedbackLeavesNoEphemeris() throws Exception {
        final GTOSimulation sim = gto();
        final List<Integer> progress = new ArrayList<>();
        // Each progress call asks for a cancellation, so the run stops at its first report.
        final boolean failed = sim.simulate(new IExtrapolationFeedback() {
            @Override
            public void sendProgress(final int percentage) {
                progress.add(percentage);
                sim.cancelExtrapolation();
            }

            @Override
            public void simulationUpdatedForGUI() {
                // not used by a GTO run
            }
        });
        // A cancelled run is not reported as a failure.
        assertFalse(failed);
        assertFalse(progress.isEmpty());
        // After the cancellation there are no ephemeris points and no final state.
        assertTrue(sim.getEphemerisManager().getEphemerisList().isEmpty());
        assertEquals(null, sim.getEphemerisManager().getFinalState());
    }

    @Test
    public void invalidMassIsRefused() throws Exception {
        final GTOSimulation sim = gto();
        sim.setSpaceObjectMass(-1.);
        // controlValidity is called directly here, after the input state is set from a copy of the
        // initial state.
        sim.setInputState(sim.getEphemerisManager().getInitialState().clone());
        try {
            sim.controlValidity();
            fail();
        } catch (final ElibException e) {
            // The refusal message must name the mass.
            assertTrue(e.getMessage(), e.getMessage().contains("Mass"));
        }
        // simulate reports the refusal as a failed run
        assertTrue(sim.simulate(null));
        // The refused run leaves no final state.
        assertEquals(null, sim.getEphemerisManager().getFinalState());
    }
}
