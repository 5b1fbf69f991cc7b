package fr.dordemex.los.stela.processing.mathematics.diffequation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.model.PhysicalConstants;
import fr.dordemex.los.stela.commons.model.Prop;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type8PosVel;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;
import fr.dordemex.los.stela.processing.logic.message.ProcessingMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Simpson quadrature exact on a cubic and refused on an even number of points; squaring points over one
 * revolution from the perigee passage, keyed by their dates.
 */
public class SquaringTest {

    @BeforeClass
    public static void setUpRoot() {
        Prop.defineROOT("data/stela/");
    }

    /** Simpson is exact on a cubic: mean of x^3 over [0, 2] is 2. */
    @Test
    public void testSimpsonOnCubic() throws Exception {
        final double h = 0.5;
        final double[] y = { 0., h * h * h, 1., 27 * h * h * h, 8. };
        assertEquals(2., Squaring.simpsonMean(y), 1e-15);
        // Integral of x^3 over [0, 2] divided by 2 pi, the step given
        assertEquals(4. / (2 * Math.PI), Squaring.simpsonMean(y, h), 1e-15);
        try {
            Squaring.simpsonMean(new double[] { 1., 2., 3., 4. });
            fail();
        } catch (final ProcessingException e) {
            assertEquals(ProcessingMessage.simpsonMeanError().getFullMessage(), e.getMessage());
        }
    }

    /** Points over one revolution from perigee, keyed by their dates in point order. */
    @Test
    public void testSquaringPointsByDate() throws Exception {
        final double a = 24400.e3;
        final double pom = 2.;
        final Type8PosVel pv = new Type8PosVel(new double[] { a, 2.5, 0.7 * Math.cos(pom), 0.7 * Math.sin(pom),
            0.05, 0.02 }, NatureTypes.MEAN, FrameTypes.CIRF);
        final StelaDate date = new StelaDate(20000.);
        final Map<Double, Type8PosVel> points = Squaring.computeSquaringPoints(5, pv, date, 0., 2 * Math.PI);
        final List<Double> dates = new ArrayList<Double>(points.keySet());
        final double periodDays = 2 * Math.PI * Math.sqrt(a * a * a / PhysicalConstants.MU) / 86400.;
        // Perigee passage before the date: mean anomaly 0.5 rad
        assertEquals(20000. - 0.5 / (2 * Math.PI) * periodDays, dates.get(0), 1e-9);
        assertEquals(periodDays, dates.get(4) - dates.get(0), 1e-9);
        assertArrayEquals(new double[] { pom, pom + Math.PI }, new double[] {
            points.get(dates.get(0)).getLambdaEq(), points.get(dates.get(2)).getLambdaEq() }, 1e-12);
    }
}
