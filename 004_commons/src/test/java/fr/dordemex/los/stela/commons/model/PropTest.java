package fr.dordemex.los.stela.commons.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;

import fr.dordemex.los.stela.commons.logic.Constants;
import fr.dordemex.los.stela.commons.logic.directory.Directory;
import fr.dordemex.los.stela.commons.logic.exception.SuperRuntimeException;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;

/**
 * Data root, directory layout and the four constants holders loaded from the shipped files.
 */
public class PropTest {

    /** Shipped data root, relative to the working directory. */
    public static final String ROOT = "data/stela/";

    @BeforeClass
    public static void setUpClass() {
        Prop.defineROOT(ROOT);
    }

    @Test
    public void loadsTheShippedDataRoot() throws Exception {
        assertEquals(new File(ROOT, "config"), Directory.getConfDir());
        assertEquals(new File(ROOT, "resources"), Directory.getResourcesDir());
        assertEquals("3.0.0", Constants.STELA_VERSION);

        // physical constants: EGM96 field, zonal J2..J15, tesseral triangle up to (12, 12)
        assertEquals(3.986004415e14, PhysicalConstants.MU, 0.);
        assertEquals(1.08262668355e-3, PhysicalConstants.getZonalCoefficient(2), 0.);
        assertEquals(15, PhysicalConstants.getMaxZonalCoefficient());
        assertArrayEquals(new int[] { 12, 12 }, PhysicalConstants.getMaxTesseralCoefficient());
        assertEquals(1.5744603745e-6, PhysicalConstants.getTesseralCoefficient(2, 2)[0], 1e-15);

        // internal constants: kilometres scaled to metres, degrees to radians, list parsing
        assertEquals(6378000., InternalConstants.LOS_EARTH_RADIUS, 0.);
        assertEquals(Math.toRadians(15.), InternalConstants.GEO_PROTECTED_AREA_INCL, 1e-15);
        assertEquals(25. - 1. / 365.25, InternalConstants.MIN_EVAL_DURATION_C3_LOW, 1e-12);
        assertEquals(2, InternalConstants.WARN_LEO_INCL_LIST.size());
        assertArrayEquals(new double[] { 115.6, 117.6 }, InternalConstants.WARN_LEO_INCL_LIST.get(1), 0.);

        // advanced parameters push the data file names into Prop
        assertEquals(FrameTypes.CIRF, AdvancedParameters.REFERENCE_FRAME);
        assertEquals(2.5e6, AdvancedParameters.Z_LIMIT_ATMOS, 0.);
        assertEquals("stela_solar_activity", Prop.getStelaSolarActivity());
        assertEquals("Solar_Activity_Cycles", Prop.getStelaSolarCycles());

        // default values (re-entry altitude in km in the file, m in the field)
        assertEquals(120000., DefaultValues.REENTRY_ALTITUDE_LEO, 0.);
        assertEquals(10000, DefaultValues.DEFAULT_RESOLUTION);
    }

    @Test
    public void missingZonalCoefficientIsAnError() {
        try {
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
            Prop.setStelaPhysicalConstants("stela_physical_parameters");
        }
        assertEquals(15, PhysicalConstants.getMaxZonalCoefficient());
    }

    @Test
    public void nullRootIsRefused() {
        Prop.defineROOT(null);
        assertEquals(ROOT, Prop.getROOT());
    }
}
