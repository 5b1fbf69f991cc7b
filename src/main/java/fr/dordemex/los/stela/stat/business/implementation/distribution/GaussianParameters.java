package fr.dordemex.los.stela.stat.business.implementation.distribution;

import org.apache.commons.math3.random.RandomData;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Parameters of a Gaussian law
 * 
 *
 *
 */
public abstract class GaussianParameters implements IDistributionParameters {
    
    /**
     * The mean value
     */
    private double mean;
    
    /**
     * Standard deviation definition
     */
    private double deviation;

    /** JiBX binding factories */
    public static final String JiBX_bindingList = "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_1Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_1Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_6_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_5_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_0Factory|";

    /**
     * Constructs the default law (1 sigma centered gaussian law)
     */
    public GaussianParameters() {
        // The default is a centred law with a standard deviation of 1.
        mean = 0.;
        deviation = 1.;
    }

    /**
     * Constructor
     * 
     * @param mean the mean
     * @param deviation the standard deviation
     */
    public GaussianParameters(final double mean, final double deviation) {
        this.mean = mean;
        this.deviation = deviation;
    }

    /**
     * Gets the mean
     * 
     * @return the mean value
     */
    public final double getMean() {
        return mean;
    }

    /**
     * Gets the standard deviation
     * 
     * @return the standard deviation
     */
    public final double getDeviation() {
        return deviation;
    }

    /**
     * Sets the mean
     * 
     * @param mean the mean value
     */
    public void setMean(final double mean) {
        this.mean = mean;
    }

    /*
     * {@inheritDoc}
     */
    @Override
    public double generate(final RandomData generator) {
        // A deviation of zero, a negative one or NaN fails this test. The mean is then returned
        // and no draw is consumed.
        double res = mean;
        if (deviation > 0) {
            res = generator.nextGaussian(mean, deviation);
            // The second draw is discarded on purpose so that each call consumes a fixed pair.
            // This is the 2 reported by getPositionIncrement.
            generator.nextGaussian(mean, deviation);            
        }
        return res;
    }

    /*
     * {@inheritDoc}
     */
    @Override
    public double[] generate(final RandomData generator, final double[] centre) {
        return null;
    }

    /*
     * {@inheritDoc}
     */
    @Override
    public final int getPositionIncrement() {
        // This condition must stay identical to the one in generate(RandomData). Otherwise the
        // recorded position drifts from the draws actually made.
        int res = 0;
        if (deviation > 0.) {
            res = 2;
        }
        return res;
    }

    /**
     * Fill in the attribute
     * 
     * @param instance - instance to unmarshal
     * @param ctx - current unmarshalling context
     * @return filled instance
     * @throws JiBXException - thrown to report unmarshalling exceptions.
     */
    public static GaussianParameters JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0(GaussianParameters instance,
        UnmarshallingContext ctx) throws JiBXException {

        ctx.pushTrackedObject(instance);

        // The read order, mean then deviation, matches the marshal order.
        instance.mean = ctx.parseElementDouble(null, "mean");

        instance.deviation = ctx.parseElementDouble(null, "deviation");

        ctx.popObject();

        return instance;
    }

    /**
     * Map fields to elements
     * 
     * @param instance the instance to marshal
     * @param ctx the current marshalling context
     * @throws JiBXException thrown to report marshalling exceptions
     */
    public static void JiBX_STELA_elib_binding_2_3_0_marshal_1_0(GaussianParameters instance,
        MarshallingContext ctx) throws JiBXException {

        ctx.pushObject(instance);
        ctx.element(0, "mean", Utility.serializeDouble(instance.mean))
            .element(0, "deviation", Utility.serializeDouble(instance.deviation));
        ctx.popObject();
    }

    /**
     * Check the instance of GaussianParameters
     * 
     * @param instance the instance to initialize
     * @param ctx the current unmarshalling context
     * @return the instance
     * @throws JiBXException throws exception when instance cannot be created
     */
    public static GaussianParameters JiBX_STELA_elib_binding_2_3_0_newinstance_1_0(GaussianParameters instance,
        UnmarshallingContext ctx) throws JiBXException {
        // The class is abstract, so no instance can be created here. The binding has to supply a
        // concrete subclass object.
        if (instance == null) {
            throw new JiBXException(
                "Cannot create instance of interface or abstract class fr.dordemex.los.stela.stat.business.implementation.distribution.GaussianParameters");
        }
        return instance;
    }

    /**
     * Check wether the current unmarshalling may use type-defined extensions or not.
     * 
     * @param ctx the current unmarshalling context
     * @return true if type-defined extensions may be used, false otherwise
     * @throws JiBXException thrown to report unmarshalling exceptions
     */
    public static boolean JiBX_STELA_elib_binding_2_3_0_test_1_0(UnmarshallingContext ctx) throws JiBXException {
        // This is true when the cursor sits on either mapped element, meaning the Gaussian fields
        // follow.
        return ctx.isAt(null, "mean") || ctx.isAt(null, "deviation");
    }
}
