package fr.dordemex.los.stela.stat.business.implementation.distribution;

import org.apache.commons.math3.random.RandomData;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Parameters of uniform distribution.
 */
public abstract class UniformParameters implements IDistributionParameters {
    /** 
     * Uniform distribution's minimum value.
     */
    private double min;
    
    /** 
     * Uniform distribution's maximum value.
     */
    private double max;
    /**
     * Each binding factory name is delimited by '|' on both sides, including the first and the
     * last.
     */
    public static final String JiBX_bindingList =
        "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_0Factory"+
        "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_1Factory"+
        "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_1Factory"+
        "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_6_0Factory"+
        "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_5_0Factory"+
        "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_0Factory"+
        "|";
    
    /**
     * Default constructor.<br>
     * No parameter is provided but min and max value are initializated to [0,1] value.
     */
    public UniformParameters() {
        // The default interval is [0,1]: mean 0.5, delta 0.5.
        min = 0.0d;
        max = 1.0d;
    }
    
    /**
     * Constructor.
     * @param minValue minimum value of the uniform distribution
     * @param maxValue maximum value of the uniform distribution
     */
    public UniformParameters(final double minValue, final double maxValue) {
        // Bounds are stored as given and not reordered. With minValue > maxValue, getDelta comes
        // out negative.
        min = minValue;
        max = maxValue;
    }
    
    /**
     * Return the minimum value of the uniform distribution.
     * @return the minimum value of the uniform distribution
     */
    public final double getMin() {
        return min;
    }
    
    /**
     * Return the maximum value of the uniform distribution.
     * @return the maximum value of the uniform distribution
     */
    public final double getMax() {
        return max;
    }
    
    /**
     * Return the mean value of the uniform distribution.
     * @return the mean value of the uniform distribution
     */
    public final double getMean() {
        // Midpoint of the interval, e.g. [2, 6] gives 4.
        return  (max + min) / 2.0d ;
    }
    
    /**
     * Return the delta envelope value of the uniform distribution.
     * @return the delta envelope value of the uniform distribution
     */
    public final double getDelta() {
        // Half-width, so the interval is mean ± delta, e.g. [2, 6] gives 2 (4 ± 2).
        return (max - min) / 2.0d ;
    }

    /** {@inheritDoc} */
    @Override
    public double generate(RandomData generator) {
        // A degenerate interval returns min without touching the generator. RandomData.nextUniform
        // requires lower < upper, and it is only called when the bounds differ.
        double res = min;
        if (max != min) {
            res = generator.nextUniform(min, max);
        }
        return res;
    }

    /** {@inheritDoc} */
    @Override
    public double[] generate(RandomData generator, double[] mean) {
    	return null;
    }
    
    /** {@inheritDoc} */
    @Override
    public final int getPositionIncrement() {
        // Returns 1 exactly when generate draws from the generator (max != min), and 0 for a fixed
        // value.
        int increment = 0;
    	if (max != min) {
    		increment = 1;
    	}
    	return increment;
    }

    /**
     * JiBX internal deserialization method.
     */
    public static UniformParameters JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0(UniformParameters instance, UnmarshallingContext unmarshalctx)
            throws JiBXException
        {
        unmarshalctx.pushTrackedObject(instance);
        // min is read before max, the same order the marshal method writes them.
        instance.min = unmarshalctx.parseElementDouble(null, "min");
        instance.max = unmarshalctx.parseElementDouble(null, "max");
        unmarshalctx.popObject();
        return instance;
    }

    /**
     * JiBX internal serialization method.
     */
    public static void JiBX_STELA_elib_binding_2_3_0_marshal_1_0(UniformParameters instance, MarshallingContext marshalctx)
            throws JiBXException
        {
        marshalctx.pushObject(instance);
        marshalctx.element(0, "min", Utility.serializeDouble(instance.min))
            .element(0, "max", Utility.serializeDouble(instance.max));
        marshalctx.popObject();
    }

    /**
     * JiBX internal unmarshal method for concrete version.
     */
    public static UniformParameters JiBX_STELA_elib_binding_2_3_0_newinstance_1_0(UniformParameters instance, UnmarshallingContext unmarshalctx)
            throws JiBXException
        {
        // the class is abstract: an instance must already be provided
        if (instance == null) {
            // An abstract type cannot be created here, so the caller must supply a concrete
            // subclass instance.
            throw new JiBXException("Cannot create instance of interface or abstract class fr.dordemex.los.stela.stat.business.implementation.distribution.UniformParameters");
        }
        return instance;
    }

    /**
     * JiBX internal test for concrete version.
     */
    public static boolean JiBX_STELA_elib_binding_2_3_0_test_1_0(UnmarshallingContext unmarshalctx)
            throws JiBXException
        {
        // This content is recognised when the current element is either min or max.
        return unmarshalctx.isAt(null, "min") || unmarshalctx.isAt(null, "max");
    }
}
