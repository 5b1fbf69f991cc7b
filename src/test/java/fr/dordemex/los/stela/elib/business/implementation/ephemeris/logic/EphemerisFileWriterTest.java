/*
 * Runs a ten-day J2-only extrapolation of a mean GTO-like state with the "RK6" integrator. It then
 * writes the ephemeris through EphemerisFileWriter as osculating Type 2 CIRF elements and parses
 * the file back. The writer reads the run through an ISimulation, given here as a dynamic proxy
 * that returns the ephemeris manager, differential equation and short-period settings the run
 * used. FrameMatrix.setIntegrationStarted(true, ...) must come before the integration, and the
 * class teardown resets it, because it is set through a static call.
 */
package fr.dordemex.los.stela.elib.business.implementation.ephemeris.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.model.Prop;
import fr.dordemex.los.stela.commons.model.ShortPeriodsSettings;
import fr.dordemex.los.stela.commons.model.SpacecraftType;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.FormatEphTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.SimulationType;
import fr.dordemex.los.stela.commons.model.ephemeris.type.PosVelTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type8PosVel;
import fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager;
import fr.dordemex.los.stela.elib.business.implementation.diffeq.DiffEq;
import fr.dordemex.los.stela.elib.business.implementation.diffeq.IForceModel;
import fr.dordemex.los.stela.elib.business.implementation.earthpotential.zonal.NonRecurrenceZonalAcc;
import fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator;
import fr.dordemex.los.stela.etoo.business.framework.simulation.ISimulation;
import fr.dordemex.los.stela.processing.mathematics.vectors.FrameMatrix;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Ephemeris file of an extrapolation, written in osculating keplerian elements.
 */
public class EphemerisFileWriterTest {

    /**
     * Gives each test a fresh directory that JUnit deletes afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void setUp() {
        Prop.defineROOT("data/stela/");
    }

    @AfterClass
    public static void tearDown() {
        // release the frame matrix frozen by the runs, as the simulations do at their end
        FrameMatrix.setIntegrationStarted(false, new StelaDate(), 0.);
    }

    @Test
    public void oneOsculatingRecordPerEphemerisStep() throws Exception {
        final double a = 24.4e6;
        // Eccentricity vector (0.5, 0.5) gives e ≈ 0.707, so the short-period terms shift the
        // osculating semi-major axis by far more than the 10 m checked below.
        final Bulletin state = new Bulletin(new StelaDate(new java.util.Date(1262304000000L)),
                new Type8PosVel(new double[] { a, 1., 0.5, 0.5, 0.05, 0.02 }, NatureTypes.MEAN, FrameTypes.CIRF));
        FrameMatrix.setIntegrationStarted(true, state.getDate(), 0.);
        final List<IForceModel> forces = new ArrayList<>();
        forces.add(new NonRecurrenceZonalAcc(2, false));
        final DiffEq diffEq = new DiffEq(state, forces);
        final EphemerisManager eph = new EphemerisManager(state);
        // The same settings instance is given to the integrator and, through the proxy, to the
        // writer.
        final ShortPeriodsSettings sps = new ShortPeriodsSettings(true, 2, false, false, false, 0, false, 0);
        // A 3600 s step, a duration of 10/365.25 years (ten days), an 86400 s ephemeris step and a
        // 120 km re-entry altitude; the run ends with ten daily records.
        new Integrator("RK6", SimulationType.GTO, eph, diffEq, state, 3600., 10. / 365.25, 86400., 1, 120e3, null, 0.,
                sps, false, true, SpacecraftType.UNDEFINED, 0.).integrate();

        // the simulation members the writer reads
        final ISimulation simulation = (ISimulation) Proxy.newProxyInstance(ISimulation.class.getClassLoader(),
                new Class<?>[] { ISimulation.class }, (proxy, method, args) -> {
                    // Methods are dispatched by name. Any other method gets null, or its own name
                    // if it returns a String. A getter with a primitive return type other than
                    // these would fail on the null, so the writer may use only these getters and
                    // String ones.
                    switch (method.getName()) {
                        case "getEphemerisManager":
                            return eph;
                        case "getDiffEq":
                            return diffEq;
                        case "getShortPeriodsSettings":
                            return sps;
                        case "getTtMinusUT1":
                            return 0.;
                        default:
                            return method.getReturnType() == String.class ? method.getName() : null;
                    }
                });
        final File file = folder.newFile("sim_eph.txt");
        new EphemerisFileWriter(simulation, FormatEphTypes.STELA_OEM, NatureTypes.OSCULATING,
                PosVelTypes.Type2PosVel, FrameTypes.CIRF, new StelaDate(), 0.).write(file);

        final List<String> records = new ArrayList<>();
        for (final String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
            // Blank lines and lines starting with "#" are dropped; everything else counts as a
            // record.
            if (!line.trim().isEmpty() && !line.startsWith("#")) {
                records.add(line.trim());
            }
        }
        // One line for each of the ten daily ephemeris points.
        assertEquals(10, records.size());
        for (final String record : records) {
            final String[] columns = record.split("\\s+");
            // Two time columns and six element columns.
            assertEquals(8, columns.length);
            // osculating semi-major axis (first element column, km or m): away from the mean value
            final double sma = Double.parseDouble(columns[2]);
            // The unit is not assumed, so both readings are tested. With a = 24.4e6 m, a value
            // written in km, near 24400, is compared after scaling by 1e3, and a value in m is
            // compared directly.
            assertTrue(record, Math.abs(sma - a) > 10. && Math.abs(sma * 1e3 - a) > 10.);
        }
        // the ephemeris itself is left as it was (mean elements)
        assertEquals(NatureTypes.MEAN, eph.getEphemerisList().get(0).getPosVel().getNatureType());
    }
}
