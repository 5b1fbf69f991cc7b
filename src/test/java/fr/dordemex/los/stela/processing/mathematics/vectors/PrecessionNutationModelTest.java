package fr.dordemex.los.stela.processing.mathematics.vectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.Prop;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Precession-nutation: the CIP coordinates of the IAU 2000A series read from the CIP
 * tables, and the frame rotation rates.
 */
public class PrecessionNutationModelTest {

    @BeforeClass
    public static void setUpRoot() {
        Prop.defineROOT("data/stela/");
    }

    /** TT = MJD 53736.0 (2006 January 1): published IAU 2000A values of X, Y and s. */
    @Test
    public void testCIPCoordinates() throws Exception {
        final StelaDate date = new StelaDate(53736.0 - 33282.0);
        final double[] xys = PrecessionNutationModel.computationCoefficientsICRFToCIRF(date, 0.);
        assertEquals(5.791308486706011e-4, xys[0], 1e-10);
        assertEquals(4.020579816732961e-5, xys[1], 1e-10);
        assertEquals(-1.220040848472272e-8, xys[2], 1e-11);
    }

    /** Rotation rates are only computed towards CIRF. */
    @Test
    public void testOmegaOnlyTowardsCIRF() throws Exception {
        try {
            FrameOmega.computeOmega(new StelaDate(20454.), 0., FrameTypes.CIRF, FrameTypes.ICRF);
            fail();
        } catch (final ProcessingException e) {
            assertEquals(CommonMessage.switchDefault().getFullMessage(), e.getMessage());
        }
    }
}
