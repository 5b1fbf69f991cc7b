package fr.dordemex.los.stela.stat.business.implementation.distribution;

import org.apache.commons.math3.random.RandomData;
import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * 
 * Fixed value distribution law
 *
 *
 */
public class FixedParameters implements IDistributionParameters, IUnmarshallable, IMarshallable {

    /**
     * The fixed value
     */
    private double value;

    /** JiBX binding factories */
    public static final String JiBX_bindingList = "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_1Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_1Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_6_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_5_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_0Factory|";

    /**
     * Constructor
     * 
     * @param value the fixed value
     */
    public FixedParameters(final double value) {
        this.value = value;
    }

    /**
     * Gets the value
     * 
     * @return the value
     */
    public final double getValue() {
        return value;
    }

    /*
     * {@inheritDoc}
     */
    @Override
    public double generate(final RandomData generator) {
        // The generator is ignored and no draw is consumed. This is why getPositionIncrement
        // returns 0.
        return value;
    }

    /*
     * {@inheritDoc}
     */
    @Override
    public double[] generate(final RandomData generator, final double[] mean) {
        // The caller's array reference is returned as is. Changes through either reference are
        // seen by both.
        return mean;
    }

    /*
     * {@inheritDoc}
     */
    @Override
    public final int getPositionIncrement() {
        // This must stay 0 while neither generate touches the generator. Any other value makes
        // Distribution.initialize skip draws that never happened and shifts the replayed stream.
        return 0;
    }

    /** 
     * @return the new instance of FixedParameters 
     */
    public static FixedParameters jibxFactory() {
        // The value 0.0 is a placeholder that unmarshalling replaces.
        return new FixedParameters(0.0);
    }

    /**
     * Create an instance of FixedParameters
     * 
     * @param instance the instance to initialize
     * @param ctx the current unmarshalling context
     * @return the instance
     * @throws JiBXException thrown to report unmarshalling exceptions
     */
    public static FixedParameters JiBX_STELA_elib_binding_2_3_0_newinstance_1_0(FixedParameters instance,
        UnmarshallingContext ctx) throws JiBXException {

        if (instance == null) {
            instance = FixedParameters.jibxFactory();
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
    public static FixedParameters JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0(FixedParameters instance,
        UnmarshallingContext ctx) throws JiBXException {

        ctx.pushTrackedObject(instance);

        // The element name "value" must match the one written in
        // JiBX_STELA_elib_binding_2_3_0_marshal_1_0.
        instance.value = ctx.parseElementDouble(null, "value");

        ctx.popObject();

        return instance;
    }

    /**
     * Read the object from the xml file
     * 
     * @param uctx the current unmarshalling context
     * @throws JiBXException thrown to report unmarshalling exceptions
     */
    public void unmarshal(IUnmarshallingContext uctx) throws JiBXException {
        // Lookup is by class name, which must agree with JiBX_getName and the registered accessor.
        uctx.getUnmarshaller("fr.dordemex.los.stela.stat.business.implementation.distribution.FixedParameters").unmarshal(
            this, uctx);
    }

    /** JiBX (un)marshaller */
    public String JiBX_getName() {
        return "fr.dordemex.los.stela.stat.business.implementation.distribution.FixedParameters";
    }

    /**
     * Map fields to elements
     * 
     * @param instance the instance to marshal
     * @param ctx the current marshalling context
     * @throws JiBXException thrown to report marshalling exceptions
     */
    public static void JiBX_STELA_elib_binding_2_3_0_marshal_1_0(FixedParameters instance,
        MarshallingContext ctx) throws JiBXException {

        ctx.pushObject(instance);
        // Only value is stored; this type has no generator state to save.
        ctx.element(0, "value", Utility.serializeDouble(instance.value));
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
        // Lookup is by class name, the same key used by unmarshal.
        ictx.getMarshaller("fr.dordemex.los.stela.stat.business.implementation.distribution.FixedParameters").marshal(this,
            ictx);

    }

    public String JiBX_className() {
        return "fr.dordemex.los.stela.stat.business.implementation.distribution.FixedParameters";
    }
}
