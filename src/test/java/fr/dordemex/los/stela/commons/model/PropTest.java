/*
 * Checks the global data root held by Prop and the constants loaded from it. Prop is static state
 * shared by every test in the JVM, so each test that changes the root or the constants file
 * restores it in a finally block. setUpClass sets the shipped root before any test runs.
 */
package fr.dordemex.los.stela.commons.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;

import fr.dordemex.los.stela.commons.logic.directory.Directory;
import fr.dordemex.los.stela.commons.logic.exception.SuperRuntimeException;

/**
 * Data root: a second root moves the directory layout; a missing coefficient, an unreadable constants file
 * and a null root are refused.
 */
public class PropTest {

    /** Shipped data root, relative to the working directory. */
    public static final String ROOT = "data/stela/";

    @BeforeClass
    public static void setUpClass() {
        Prop.defineROOT(ROOT);
    }

    @Test
    public void secondRootMovesTheDirectoryLayout() throws Exception {
        // Same directory as ROOT but absolute, so the config directory must follow it to the
        // absolute form.
        final String absolute = new File(ROOT).getAbsolutePath();
        try {
            Prop.defineROOT(absolute);
            assertEquals(new File(absolute, "config"), Directory.getConfDir());
        } finally {
            // Restores the relative root so later tests see the shipped layout.
            Prop.defineROOT(ROOT);
        }
    }

    @Test
    public void missingZonalCoefficientIsAnError() {
        try {
            // 16 is one above the highest coefficient in the shipped file, 15, as checked below.
            PhysicalConstants.getZonalCoefficient(16);
            fail();
        } catch (final SuperRuntimeException e) {
            assertEquals("Zonal coefficient J16 not found in the physical constants", e.getMessage());
        }
    }

    @Test
    public void unreadablePhysicalConstantsFileIsAnError() {
        try {
            Prop.setStelaPhysicalConstants("no_such_file");
            fail();
        } catch (final SuperRuntimeException e) {
            assertEquals("Cannot load the file no_such_file", e.getMessage());
        } finally {
            // Reloads the shipped constants; the count of 15 below shows the failed load did not
            // replace them.
            Prop.setStelaPhysicalConstants("stela_physical_parameters");
        }
        assertEquals(15, PhysicalConstants.getMaxZonalCoefficient());
    }

    @Test
    public void nullRootIsRefused() {
        // A null root is ignored, so the previous root, ROOT, stays in place.
        Prop.defineROOT(null);
        assertEquals(ROOT, Prop.getROOT());
    }
}
