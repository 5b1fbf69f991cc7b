package fr.dordemex.los.stela.commons.logic.formats;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

import fr.dordemex.los.stela.commons.model.Prop;

/**
 * Number formats of the reports and windows.
 */
public class StelaFormatFactoryTest {

    @BeforeClass
    public static void setUpClass() {
        Prop.defineROOT("data/stela/");
    }

    @Test
    public void roundsToTheConfiguredSignificantFigures() {
        // 12 significant figures (roundPrecision) remove the binary noise of 0.1 + 0.2
        assertEquals("0.3", StelaFormatFactory.getStelaRoundFormat().format(0.1 + 0.2));
        assertEquals("270", StelaFormatFactory.getStelaRoundAngleFormat().format(-90.));
        assertEquals("1234.568", StelaFormatFactory.getStelaFrac3DoubleFormat().format(1234.5678));
        assertEquals("0.123E4", StelaFormatFactory.getStelaSci3Format().format(1234.5678));
    }
}
