package fr.dordemex.los.stela.elib.business.implementation.dragcoef.cook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import fr.dordemex.los.stela.commons.model.AdvancedParameters;
import fr.dordemex.los.stela.commons.model.Prop;
import fr.dordemex.los.stela.commons.model.dragcoeff.DragCoefInput;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Cook drag coefficient built with its own wall temperature and accommodation coefficient.
 */
public class CookDragCoefTest {

    @BeforeClass
    public static void setUp() {
        Prop.defineROOT("data/stela/");
    }

    @Test
    public void wallTemperatureAndAccommodationAreTheConstructorValues() throws Exception {
        final DragCoefInput input = new DragCoefInput(400e3, 7600., 1000., 0.016);
        final double cold = new CookDragCoef(300., 1.).getDragCoef(input);
        final double hot = new CookDragCoef(1000., 1.).getDragCoef(input);
        final double specular = new CookDragCoef(300., 0.).getDragCoef(input);
        // a warmer wall re-emits faster molecules, a lower accommodation reflects more momentum
        assertTrue(hot > cold);
        assertTrue(specular != cold);
        assertTrue(cold > 1.5 && cold < 3.5);
        // the default constructor takes the advanced parameters, and copy keeps the values
        assertEquals(new CookDragCoef(AdvancedParameters.COOK_WALL_TEMPERATURE, AdvancedParameters.COOK_ACCOMODATION)
                .getDragCoef(input), new CookDragCoef().getDragCoef(input), 0.);
        assertEquals(hot, new CookDragCoef(1000., 1.).copy().getDragCoef(input), 0.);
    }
}
