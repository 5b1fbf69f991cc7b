package fr.dordemex.los.stela.elib.business.implementation.dragcoef.cook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import fr.dordemex.los.stela.commons.model.Prop;
import fr.dordemex.los.stela.commons.model.dragcoeff.DragCoefInput;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Cook drag coefficient with its own wall temperature and accommodation coefficient, at a LEO point.
 */
public class CookDragCoefTest {

    @BeforeClass
    public static void setUp() {
        Prop.defineROOT("data/stela/");
    }

    @Test
    public void coefficientFollowsWallTemperatureAndAccommodation() throws Exception {
        final DragCoefInput input = new DragCoefInput(400e3, 7600., 1000., 0.016);
        final double cold = new CookDragCoef(300., 1.).getDragCoef(input);
        final double hot = new CookDragCoef(1000., 1.).getDragCoef(input);
        final double specular = new CookDragCoef(300., 0.).getDragCoef(input);
        // a warmer wall re-emits faster molecules
        assertTrue(hot > cold);
        // By hand from the inputs (R = 8.314462618 J/mol/K, oxygen 0.0159994 kg/mol in the internal
        // parameters): vm = sqrt(2 R T / M) = 1019.464 m/s, s = v / vm = 7.454894, s^2 = 55.575450;
        // erf(s) = 1 and exp(-s^2) = 7e-25, so the incident part is 2 + 2/s^2 - 1/(2 s^4) = 2.035825.
        // M / M_oxygen is capped at 1, so alpha = accommodation / 4. With accommodation 0 (alpha 0) the
        // wall temperature drops out and the re-emitted part is 2 sqrt(pi)/3 + (s - 1)/(6 s^4) = 1.181984.
        assertEquals(3.217809, specular, 1e-6);
        // With accommodation 1 (alpha 1/4) and Tw = 300 K, r = 2 sqrt(Tw/T) = 1.095445 and the re-emitted
        // part is sqrt(pi)/(3 s) (r + sqrt(3/4) (2 s - r + (s - 1)/(2 sqrt(pi) s^3))) = 1.035260.
        assertEquals(3.071085, cold, 1e-6);
    }
}
