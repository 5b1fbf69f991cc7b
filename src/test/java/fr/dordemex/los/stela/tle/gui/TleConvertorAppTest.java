/*
 * Converts a file of element sets through TleConvertorApp.startTLE. Three line pairs written to a
 * temporary input file give one output row each: the two valid sets start with their international
 * designators, and the last pair gives the conversion error text. A second test passes an output
 * path that does not exist and expects a CommonException with no file created.
 */
package fr.dordemex.los.stela.tle.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.model.Prop;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * File-to-file conversion through TleConvertorApp.startTLE(File, File, NatureTypes).
 */
public class TleConvertorAppTest {

    /**
     * A fresh temporary folder is created and deleted for each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void setUpRoot() {
        Prop.defineROOT("data/stela/");
    }

    /** Two element sets and a bad pair give three rows, one a line, the bad one as an error row. */
    @Test
    public void testFileConversion() throws Exception {
        final File in = tmp.newFile("in.tle");
        final File out = tmp.newFile("out.txt");
        // The six lines form three pairs. In the last pair the second line starts with card number
        // 1, so that pair fails.
        Files.write(in.toPath(), Arrays.asList(
                "1 00005U 58002B   00179.78495062  .00000023  00000-0  28098-4 0  4753",
                "2 00005  34.2682 348.7242 1859667 331.7664  19.3264 10.82419157413667",
                "1 08195U 75081A   06176.33215444  .00000099  00000-0  11873-3 0   813",
                "2 08195  64.1586 279.0717 6877146 264.7651  20.2257  2.00491383225656",
                "1 00005U 58002B   00179.78495062  .00000023  00000-0  28098-4 0  4753",
                "1 00005  34.2682 348.7242 1859667 331.7664  19.3264 10.82419157413667"),
                StandardCharsets.UTF_8);

        TleConvertorApp.startTLE(in, out, NatureTypes.OSCULATING);

        final List<String> rows = Files.readAllLines(out.toPath(), StandardCharsets.UTF_8);
        // One row per pair, including the failed one.
        assertEquals(3, rows.size());
        // Valid rows begin with the designator followed by padding spaces.
        assertTrue(rows.get(0), rows.get(0).startsWith("58002B  "));
        assertTrue(rows.get(1), rows.get(1).startsWith("75081A  "));
        assertTrue(rows.get(2), rows.get(2).startsWith(GuiMessages.getString("TleConvertButtonActionListener.convertError")));
    }

    /** The output file must exist: nothing is created. */
    @Test
    public void testMissingOutputFile() throws Exception {
        final File in = tmp.newFile("in.tle");
        // This file is not made through tmp.newFile, so it does not exist. The input file is left
        // empty.
        final File out = new File(tmp.getRoot(), "absent.txt");
        try {
            TleConvertorApp.startTLE(in, out, NatureTypes.MEAN);
            fail();
        } catch (final CommonException e) {
            // The failure must not leave an output file behind.
            assertTrue(!out.exists());
        }
    }
}
