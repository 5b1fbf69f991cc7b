/*
 * Exercises three parts of the Monte Carlo library: the decisions of AutomaticStop and ManualStop,
 * the sample mean and spread of seeded uniform and Gaussian draws, and the life-time histogram of
 * FirstCriterionResults. The draws helper gathers the sum and the sum of squares in one pass. Each
 * call builds its own Distribution with a fixed seed, and equal seeds are checked to give equal
 * draws.
 */
package fr.dordemex.los.stela.stat.business.implementation.simulation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.dordemex.los.stela.commons.model.Prop;
import fr.dordemex.los.stela.stat.business.implementation.criteria.FirstCriterionResults;
import fr.dordemex.los.stela.stat.business.implementation.distribution.Distribution;
import fr.dordemex.los.stela.stat.business.implementation.distribution.IDistributionParameters;
import fr.dordemex.los.stela.stat.business.implementation.distribution.MeanDeltaUniformParameters;
import fr.dordemex.los.stela.stat.business.implementation.distribution.MeanVarianceGaussianParameters;
import fr.dordemex.los.stela.stat.business.implementation.distribution.MinMaxUniformParameters;
import fr.dordemex.los.stela.stat.business.implementation.stop.AutomaticStop;
import fr.dordemex.los.stela.stat.business.implementation.stop.ManualStop;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Stop rules and seeded draws of the Monte Carlo library.
 */
public class StatRulesTest {

    @BeforeClass
    public static void setUp() {
        Prop.defineROOT("data/stela/");
    }

    @Test
    public void stopRules() {
        // the automatic stop follows the criteria status, the manual one the user's stop
        assertFalse(new AutomaticStop().isStop(5, 10, false, true));
        // In these cases AutomaticStop follows the third argument. ManualStop stops on the fourth
        // argument, or when the first two counts are equal, as with 10 of 10.
        assertTrue(new AutomaticStop().isStop(5, 10, true, false));
        assertFalse(new ManualStop().isStop(5, 10, true, false));
        assertTrue(new ManualStop().isStop(5, 10, false, true));
        assertTrue(new ManualStop().isStop(10, 10, false, false));
    }

    /** Mean and standard deviation of n draws. */
    private static double[] draws(final Distribution d, final IDistributionParameters p, final int n) {
        // Running sums of x and x squared give the spread as sqrt(s2/n - mean^2), the population
        // standard deviation. For draws 1 and 3: the mean is 2, s2/n is 5, and 5 - 4 = 1 gives a
        // spread of 1.
        double s = 0.;
        double s2 = 0.;
        for (int i = 0; i < n; i++) {
            final double x = d.generateRandomNumber(p);
            s += x;
            s2 += x * x;
        }
        return new double[] {s / n, Math.sqrt(s2 / n - (s / n) * (s / n))};
    }

    @Test
    public void seededDrawsHaveTheRequestedMeanAndSpread() {
        final int n = 20000;
        // A uniform law of half-width 2 around 10 spans 4, so its standard deviation is 4/sqrt(12)
        // = 2/sqrt(3), about 1.155. This is the value checked below.
        final double[] u = draws(new Distribution(7), new MeanDeltaUniformParameters(10., 2.), n);
        assertEquals(10., u[0], 0.05);
        assertEquals(2. / Math.sqrt(3.), u[1], 0.02);
        // The second argument is a variance, so 0.25 must give a standard deviation of 0.5.
        final double[] g = draws(new Distribution(7), new MeanVarianceGaussianParameters(5., 0.25), n);
        assertEquals(5., g[0], 0.02);
        assertEquals(0.5, g[1], 0.01);
        // the same seed gives the same sequence
        assertEquals(draws(new Distribution(3), new MinMaxUniformParameters(1., 4.), 10)[0],
                draws(new Distribution(3), new MinMaxUniformParameters(1., 4.), 10)[0], 0.);
    }

    @Test
    public void histogramOfEqualLifeTimesCountsEachRunOnce() throws Exception {
        final FirstCriterionResults results = new FirstCriterionResults();
        results.addLifeTime(5.);
        results.addLifeTime(5.);
        results.addLifeTime(5.);
        int total = 0;
        // Index 2 of each bin holds its count, so three equal life times must add up to 3
        // whichever bin they fall in.
        for (final double[] bin : results.getLifeTimeHistogram(10.)) {
            total += (int) bin[2];
        }
        assertEquals(3, total);
    }
}
