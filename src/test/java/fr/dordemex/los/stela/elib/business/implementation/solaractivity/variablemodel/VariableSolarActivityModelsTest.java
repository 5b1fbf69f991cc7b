/*
 * Exercises the variable, dispersed, past-cycles and three-range solar activity models on small
 * files written to a temporary directory, so each expected value can be traced by hand. The class
 * setup saves the configured paths and writes the files. Before each test, Prop is pointed at the
 * written files, and the class teardown restores the saved paths. Every model is built inside its
 * test, after the paths are set.
 */
package fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.model.Prop;
import fr.dordemex.los.stela.commons.model.mathematics.StelaInteger;
import fr.dordemex.los.stela.stat.business.implementation.simulation.solact.PastCyclesData;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Variable, dispersed, past cycles and three ranges solar activities on a small activity file (version 1.0 format,
 * days 20000 to 20099, F10.7 = 100 + day number, 3-hour ap of slot i = i + 1) and two cycle files (F10.7 100 to 109
 * and 200 to 209).
 */
public class VariableSolarActivityModelsTest {

    /**
     * The configured activity file and cycles directory are kept here so restore can put them
     * back.
     */
    private static String shippedFile;

    private static String shippedCycles;

    private static File file;

    private static File cycles;

    @BeforeClass
    public static void writeFiles() throws IOException {
        Prop.defineROOT("data" + File.separator + "stela" + File.separator);
        shippedFile = Prop.getStelaSolarActivity();
        shippedCycles = Prop.getStelaSolarCycles();
        final File dir = Files.createTempDirectory("solact").toFile();
        file = new File(dir, "activity");
        try (PrintWriter out = new PrintWriter(file)) {
            out.println("# version 1.0");
            for (int d = 0; d < 100; d++) {
                // Each row holds the day, a 0, F10.7 = 100 + d, then the eight 3-hour ap values 1
                // to 8. Day 20050 therefore has a flux of 150, and the day before has 149.
                out.println((20000 + d) + " 0 " + (100 + d) + " 1 2 3 4 5 6 7 8");
            }
        }
        cycles = new File(dir, "cycles");
        cycles.mkdir();
        for (int c = 0; c < 2; c++) {
            try (PrintWriter out = new PrintWriter(new File(cycles, "cycle" + c))) {
                for (int d = 0; d < 10; d++) {
                    // Cycle c holds ten rows with F10.7 from 100(c + 1) to 100(c + 1) + 9 and
                    // every ap equal to 1. Cycle 0 is 100 to 109, cycle 1 is 200 to 209.
                    out.println((100 * (c + 1) + d) + " 1 1 1 1 1 1 1 1");
                }
            }
        }
    }

    @Before
    public void useWrittenFiles() {
        // Every test starts with Prop pointing at the written files, whatever another test did.
        Prop.setStelaSolarActivity(file.getAbsolutePath());
        Prop.setStelaSolarCycles(cycles.getAbsolutePath());
    }

    @AfterClass
    public static void restore() {
        Prop.setStelaSolarActivity(shippedFile);
        Prop.setStelaSolarCycles(shippedCycles);
    }

    @Test
    public void variableFollowsTheFileAndHoldsItsEndsBeyond() throws Exception {
        final VariableSolarActivity model = new VariableSolarActivity();
        // 81-day mean of 110..190, flux of the day before, daily mean of 1..8, ap at 0 h, then 3, 6 and 9 h
        // before (slots 8, 7, 6 of the day before), means of 12-33 h and 36-57 h before
        assertArrayEquals(new double[] {150, 149, 4.5, 1, 8, 7, 6, 4.5, 4.5 },
                model.getSolarActivity(new StelaDate(20050.0)), 1e-12);
        // between listed 3-hour slots the last one holds
        assertEquals(3, model.getAp(new StelaDate(20050.3)), 0);
        // Past the last listed day, 20099, the flux of the day before stays at the final value
        // 199.
        assertEquals(199, model.getSolarActivity(new StelaDate(30000.0))[1], 0);
        // Before the first listed day, the 81-day mean holds the first value, 100.
        assertEquals(100, model.getSolarActivity(new StelaDate(10000.0))[0], 0);
    }

    @Test
    public void dispersedScalesTheFile() throws Exception {
        // The ap coefficient is 2.0 and the flux coefficient 0.5. The day-before flux becomes 149
        // * 0.5 = 74.5, and the ap at 0 h, index 3, becomes 1 * 2.0 = 2.0.
        final double[] values = new VariableDispersedSolarActivity(2.0, 0.5)
                .getSolarActivity(new StelaDate(20050.0));
        assertEquals(74.5, values[1], 1e-12);
        assertEquals(2.0, values[3], 1e-12);
    }

    @Test
    public void pastCyclesStartOnTheirFirstDayAtTheFirstDate() throws Exception {
        // With cycle order 1 then 0, the day-before flux 202 at 25000.5 comes from the second file
        // (200 to 209). Eight days later that cycle is exhausted, and the sequence has reached the
        // first file's value 100.
        final PastCyclesSolarActivity plain = new PastCyclesSolarActivity(new PastCyclesData(3,
                Arrays.asList(new StelaInteger(1), new StelaInteger(0)), false));
        assertEquals(202, plain.getSolarActivity(new StelaDate(25000.5))[1], 0);
        assertEquals(100, plain.getSolarActivity(new StelaDate(25008.5))[1], 0);
        // the repeated first cycle only gives past days to the average
        final PastCyclesSolarActivity repeated = new PastCyclesSolarActivity(new PastCyclesData(3,
                Arrays.asList(new StelaInteger(1), new StelaInteger(1), new StelaInteger(0)), true));
        // With the flag set and a leading repeated cycle, the value at the first date stays 202,
        // as in the plain case.
        assertEquals(202, repeated.getSolarActivity(new StelaDate(25000.5))[1], 0);
    }

    @Test
    public void threeRangesFileDispersedThenCycles() throws Exception {
        // The file is used up to 20030, the dispersed file with flux coefficient 2.0 and ap
        // coefficient 3.0 up to 20060, then cycle 0 after that.
        final File3StepsSolarActivity model = new File3StepsSolarActivity(new StelaDate(20030.0),
                new StelaDate(20060.0), 2.0, 3.0, Arrays.asList(new StelaInteger(0)));
        // In the first range the raw file holds, so the flux of the day before 20020 is 119.
        assertEquals(119, model.getSolarActivity(new StelaDate(20020.0))[1], 0);
        // In the middle range the day-before flux is scaled by 2.0 (139 * 2 = 278) and the ap at 0
        // h by 3.0 (1 * 3 = 3).
        assertEquals(278, model.getSolarActivity(new StelaDate(20040.0))[1], 0);
        assertEquals(3, model.getSolarActivity(new StelaDate(20040.0))[3], 0);
        // After the second date the cycle file starts at its first value, 100.
        assertEquals(100, model.getSolarActivity(new StelaDate(20061.0))[1], 0);
    }
}
