/*
 * Reads the shipped solar activity and drag coefficient files through the static readers, and
 * swaps in temporary malformed files through the Prop setters. Each reader reads the file named in
 * Prop, so every test that changes a file restores the shipped name in a finally block. The
 * failure tests also check that a failed read is not kept: the error comes again on a second call,
 * and the AP map of the bad read is not handed out.
 */
package fr.dordemex.los.stela.commons.model.readers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.NavigableMap;

import org.junit.BeforeClass;
import org.junit.Test;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.model.Prop;

/**
 * The solar activity readers on the shipped files, and a bad line refused.
 */
public class ReadersTest {

    @BeforeClass
    public static void setUpClass() {
        Prop.defineROOT("data/stela/");
    }

    @Test
    public void readsTheVariableSolarActivity() throws CommonException {
        // 2013-10-02: F10.7 108.1, ap 56 179 67 22 15 18 67 39
        final double day = 23285.;
        assertEquals(137, VariableSolarActivityReader.getSolarFluxMap().size());
        assertEquals(108.1, VariableSolarActivityReader.getSolarFluxMap().get(day), 0.);
        assertEquals(179., VariableSolarActivityReader.getSolarAPMap().get(day + 1. / 8.), 0.);
        // Eight ap values per day: 137 days give 1096 entries.
        assertEquals(137 * 8, VariableSolarActivityReader.getSolarAPMap().size());
    }

    @Test
    public void readsThePastSolarCycles() throws CommonException {
        final NavigableMap<Double, List<Double>> flux = PastCyclesSolarActivityReader.getSolarFluxMap();
        // One entry per past-cycle file, keyed 0 and 1.
        assertEquals(2, flux.size());
        // files in name order: 2008 (low activity) then 2013
        assertEquals(122, flux.get(0.).size());
        assertEquals(77.8, flux.get(0.).get(0), 0.);
        // The first eight ap values of cycle 0, that is its first day.
        assertEquals(Arrays.asList(5., 12., 6., 3., 4., 3., 3., 0.),
                PastCyclesSolarActivityReader.getSolarAPMap().get(0.).subList(0, 8));
        assertEquals(137, flux.get(1.).size());
    }

    @Test
    public void badSolarActivityLineIsAnError() throws Exception {
        final File file = File.createTempFile("solact", ".txt");
        file.deleteOnExit();
        // A data line with three ap values where the shipped lines hold eight, so the reader
        // rejects the file.
        Files.write(file.toPath(), "# version 1.0\n23223 0 112.1 5 6 3\n".getBytes(StandardCharsets.US_ASCII));
        try {
            Prop.setStelaSolarActivity(file.getAbsolutePath());
            VariableSolarActivityReader.getSolarFluxMap();
            fail();
        } catch (final CommonException e) {
            assertEquals("Cannot read the variable solar activity file " + file.getAbsolutePath(), e.getMessage());
        } finally {
            Prop.setStelaSolarActivity("stela_solar_activity");
        }
        // The shipped file reads again after the restore: 137 days.
        assertEquals(137, VariableSolarActivityReader.getSolarFluxMap().size());
    }

    @Test
    public void dragCoefficientFileWithoutValuesStaysAnError() throws Exception {
        final File file = File.createTempFile("dragcoef", ".txt");
        file.deleteOnExit();
        // Header only, with no altitude and coefficient pairs.
        Files.write(file.toPath(), "# altitude (km) drag coefficient\n".getBytes(StandardCharsets.US_ASCII));
        try {
            Prop.setStelaDragCoefficient(file.getAbsolutePath());
            // Called twice, so a failure on the first read must not leave an empty table that a
            // second read would return.
            for (int i = 0; i < 2; i++) {
                try {
                    VariableDragCoefReader.getVariableDragCoef();
                    fail();
                } catch (final CommonException e) {
                    // expected on every call, not only the first
                }
            }
        } finally {
            Prop.setStelaDragCoefficient("stela_drag_coefficient");
        }
        // The shipped table gives 2.10 at 100 km.
        assertEquals(2.10, VariableDragCoefReader.getVariableDragCoef().get(100.), 0.);
    }

    @Test
    public void failedSolarActivityReadLeavesNoApMap() throws Exception {
        final File file = File.createTempFile("solact", ".txt");
        file.deleteOnExit();
        Files.write(file.toPath(), "# version 1.0\n23223 0 112.1 5 6 3\n".getBytes(StandardCharsets.US_ASCII));
        try {
            Prop.setStelaSolarActivity(file.getAbsolutePath());
            try {
                VariableSolarActivityReader.getSolarFluxMap();
                fail();
            } catch (final CommonException e) {
                // the bad line
            }
            // After the failed flux read, the AP map request must fail too.
            VariableSolarActivityReader.getSolarAPMap();
            fail();
        } catch (final CommonException e) {
            // the AP map of the failed read is not handed out
        } finally {
            Prop.setStelaSolarActivity("stela_solar_activity");
        }
    }
}
