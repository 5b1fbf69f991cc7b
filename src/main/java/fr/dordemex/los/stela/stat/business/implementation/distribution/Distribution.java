package fr.dordemex.los.stela.stat.business.implementation.distribution;

import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;
import fr.dordemex.los.stela.stat.business.logic.StatException;

import org.apache.commons.math3.random.RandomDataImpl;
import org.apache.commons.math3.special.Erf;
import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Random variable 
 * 
 *
 *
 */
public class Distribution implements IUnmarshallable, IMarshallable {
    /**
     * Relative precision to compute hypothesis
     */
    private static final double EPS = 1.0E-12;

    /**
     * Initial seed
     */
    private long seed;
    
    /**
     * Backed up colonne
     */
    final private RandomDataImpl randomGenerator;
    
    /**
     * Position in colonne
     */
    private int position;

    /** JiBX binding factories */
    public static final String JiBX_bindingList = "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_1Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_1Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_6_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_5_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_0Factory|";
 
    /**
     * Constructs a generator from a seed
     * 
     * @param seed - seed value for the random number generator
     */
    public Distribution(final long seed) {
        this.seed = seed;
        this.position = 0;
        // The generator is built unseeded; initialize then reseeds it from seed. Position is still
        // 0 here, so no draws are skipped.
        this.randomGenerator = new RandomDataImpl();        
        initialize();
    }

    /**
     * Initialize the colonne
     */
    public final void initialize() {
        // Reseeding and then throwing away `position` uniform draws replays the stream to where it
        // stood. A restored instance therefore carries on the same sequence. This holds only if
        // each position unit matches one nextUniform call.
        randomGenerator.reSeed(seed);
        for (int i = 0; i < position; i++) {
            randomGenerator.nextUniform(0., 1.);
        }
    }
    
    /**
     * Generate a random number from a distribution
     * 
     * @param parameters - the parameters of the distribution
     * @return the random number
     */
    public final double generateRandomNumber(final IDistributionParameters parameters) {
        // Position must grow by exactly what the parameters report for this draw. Otherwise
        // initialize, after a reload, replays the stream to a different point.
        final double res = parameters.generate(randomGenerator);
        position = position + parameters.getPositionIncrement();
        return res;
    }

    /**
     * Generate a random number from a distribution centred at an given point
     * 
     * @param parameters - the parameters of the distribution
     * @param mean - the center of the distribution
     * @return the random number taken in the distribution
     * @throws ProcessingException if empty matrix
     * @throws StatException Cholesky decomposition failed
     */
    public final double[] generateRandomNumber(final IDistributionParameters parameters, final double [] mean) throws ProcessingException, StatException {
        final double[] res = parameters.generate(randomGenerator, mean);
        position = position + parameters.getPositionIncrement();
        return res;
    }

    /** 
     * 
     * @return the new instance of Distribution 
     */
    public static Distribution jibxFactory() {
        // Seed 0 and position 0 are placeholders. Unmarshalling overwrites both and calls
        // initialize again.
        return new Distribution(0);
    }

    /**
     * Compute the bounds for thetas estimation for the minimim, maximum probability, according to the precision on the generation of
     * lots. If the input variables does not match the definition domain, bounds are set to the lower and upper bounds.
     * 
     * @param ratioOk OK ratio
     * @param n total number of items
     * @param confiance the confidence
     * @return [ratioOk_min, ratioOk_max] extrema ratioOK
     */
    public static double[] computeTrustInterval(final double ratioOk, final int n, final double confiance) {
        // default result lower and upper bounds
        double[] res = {0., 1.};
        
        // case of 0/0
        if (n != 0) {
            // These are the half-item margins at each end. For n = 10, ratioInf = 0.05 and
            // ratioSup = 0.95. Outside them the matching bound is clamped to 0 or 1.
            final double ratioInf = 1. / (2. * n);
            final double ratioSup = 1. - 1. / (2. * n);
            
            final double u = computeU(confiance);            
            final double bmin;
            if (ratioOk < ratioInf) {
                bmin = 0.;
            }
            else {
                // Example: n = 100, ratioOk = 0.5, confiance = 0.95 gives u ≈ 1.96 and alpha ≈
                // sqrt(103.83) ≈ 10.19. Then bmin ≈ 82.87 / 207.68 ≈ 0.399.
                final double alpha = JavaMathAdapter.sqrt(u * u - 2. - 1. / n + 4. * ratioOk * (n * (1. - ratioOk) + 1.));
                final double beta = 2. * n * ratioOk + u * u - 1. - u * alpha;
                final double gamma = 2. * (n + u * u);
                bmin = beta / gamma;
            }
            final double bmax;
            if (ratioOk > ratioSup) {
                bmax = 1.;
            }
            else {
                // With the same inputs, alpha is again ≈ 10.19, and bmax ≈ 124.81 / 207.68 ≈
                // 0.601. The interval is roughly [0.399, 0.601].
                final double alpha = JavaMathAdapter.sqrt(u * u + 2. - 1. / n + 4. * ratioOk * (n * (1. - ratioOk) - 1.));
                final double beta = 2. * n * ratioOk + u * u + 1. + u * alpha;
                final double gamma = 2. * (n + u * u);
                bmax = beta / gamma;
            }

            // This is reached only for n != 0. With n = 0 the default [0, 1] is returned.
            res = new double[] {bmin, bmax};
        }

        return res;
    }

    /**
     * Calculation of the number of Monte Carlos runs required
     * 
     * @param trustRate the result ratio
     * @param prec the precision on the result
     * @return the number of Monte Carlos runs required
     */
    public static final int minMonteCarloRuns(final double trustRate, final double prec) {
        // Example: trustRate = 0.95 and prec = 0.5 give u ≈ 1.96 and word1 ≈ 1.921. NDouble ≈
        // 5.665, so 6 runs.
        final double u = computeU(trustRate);

        final double word1 = prec * u * u;
        // prec must stay below 1. At 1 the divisor is zero and the cast turns the infinite result
        // into Integer.MAX_VALUE. Above 1 the result is negative.
        final double word2 = 2. * (1. - prec);
        final double word3 = word1 + 1. + JavaMathAdapter.sqrt(word1 * (word1 + 2.));

        final double NDouble = word3 / word2;
        final int ceilN = (int) JavaMathAdapter.ceil(NDouble);

        return ceilN;
    }

    /**
     * Compute the number of points in trustRate interval in a normed gaussian law for confidence interval in [0.,1.], like 0.8 for 80% of trust
     * 
     * @param trustRate trust rate
     * @return gaussian law bounds in computed confidence interval
     */
    public static double computeU(final double trustRate) {
        // This maps a two-sided confidence to a one-sided cumulative probability. For example,
        // 0.95 gives 0.975, whose gaussian point is about 1.96, and 0.8 gives 0.9, about 1.2816.
        final double pointProbaTrust = (1 + trustRate) / 2.0;
        double inf = 0.;
        // The search is limited to [0, 4]. Targets above the normal CDF at 4 converge to about 4.
        // A trustRate of 0 or less gives a target of 0.5 or less, so the result is 0.
        double sup = 4.;
        double middle;

        // Bisection halves the interval about 42 times before its width drops below EPS.
        while (JavaMathAdapter.abs(sup - inf) > EPS) {
            middle = (sup + inf) / 2.;
            final double erf = Erf.erf(middle / JavaMathAdapter.sqrt(2.));
            final double probaMiddle = 0.5 * (1 + erf);
            if (probaMiddle < pointProbaTrust) {
                inf = middle;
            }
            else {
                sup = middle;
            }
        }
        // The lower end is returned, so the result never exceeds the point found by more than EPS
        // and sits at or below it.
        return inf;
    }

    /**
     * Create an instance of Distribution
     * 
     * @param instance the instance to initialize
     * @param ctx the current unmarshalling context
     * @return the instance
     * @throws JiBXException thrown to report unmarshalling exceptions
     */
    public static Distribution JiBX_STELA_elib_binding_2_3_0_newinstance_1_0(Distribution instance,
        UnmarshallingContext ctx) throws JiBXException {

        if (instance == null) {
            instance = Distribution.jibxFactory();
        }
        return instance;
    }

    /**
     * Fill in the attribute
     * 
     * @param instance - instance to unmarshal
     * @param ctx - current unmarshalling context
     * @return filled instance
     * @throws JiBXException - thrown to report unmarshalling exceptions.
     */
    public static Distribution JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0(Distribution instance,
        UnmarshallingContext ctx) throws JiBXException {

        ctx.pushTrackedObject(instance);

        // Fields are read in the same order they are written, position then seed.
        instance.position = ctx.parseElementInt(null, "position");

        instance.seed = ctx.parseElementLong(null, "seed");

        ctx.popObject();

        // inject the loaded seed and position
        instance.initialize();

        return instance;
    }

    /**
     * Read the object from the xml file
     * 
     * @param uctx the current unmarshalling context
     * @throws JiBXException thrown to report unmarshalling exceptions
     */
    public void unmarshal(IUnmarshallingContext uctx) throws JiBXException {
        // The unmarshaller is looked up by the class name. That name must stay equal to
        // JiBX_getName and the binding's mapping.
        uctx.getUnmarshaller("fr.dordemex.los.stela.stat.business.implementation.distribution.Distribution").unmarshal(this,
            uctx);
    }

    /** JiBX (un)marshaller */
    public String JiBX_getName() {
        return "fr.dordemex.los.stela.stat.business.implementation.distribution.Distribution";
    }

    /**
     * Map fields to elements
     * 
     * @param instance the instance to marshal
     * @param ctx the current marshalling context
     * @throws JiBXException thrown to report marshalling exceptions
     */
    public static void JiBX_STELA_elib_binding_2_3_0_marshal_1_0(Distribution instance,
        MarshallingContext ctx) throws JiBXException {

        ctx.pushObject(instance);
        // The element names and their order must match what
        // JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0 parses.
        ctx.element(0, "position", Utility.serializeInt(instance.position))
            .element(0, "seed", Utility.serializeLong(instance.seed));
        ctx.popObject();
    }

    /**
     * Save the information inside the provided marshalling context.
     * 
     * @param ictx the current marshalling context
     * @throws JiBXException thrown to report unmarshalling exceptions.
     */
    @Override
    public void marshal(IMarshallingContext ictx) throws JiBXException {
        ictx.getMarshaller("fr.dordemex.los.stela.stat.business.implementation.distribution.Distribution").marshal(this,
            ictx);
    }

    public String JiBX_className() {
        return "fr.dordemex.los.stela.stat.business.implementation.distribution.Distribution";
    }
}
