package fr.dordemex.los.stela.elib.business.implementation.integrator.jibx;

import fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator;

import org.jibx.runtime.IAbstractMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Holder of the LEOIntegrator XML element of the older simulation files: its content is the
 * {@link Integrator} it holds.
 */
public class LEOIntegrator extends Integrator {

    /** The held integrator. */
    private Integrator innerIntegrator;

    /**
     * @return the held integrator
     */
    public Integrator JiBX_access_load_innerIntegrator_2_0() {
        return innerIntegrator;
    }

    /**
     * @param integrator the held integrator
     */
    public void JiBX_access_store_innerIntegrator_2_0(final Integrator integrator) {
        this.innerIntegrator = integrator;
    }

    /**
     * New instance for JiBX.
     * 
     * @param instance instance (null for a new one)
     * @param ctx unmarshalling context
     * @return the instance
     * @throws JiBXException JiBX error
     */
    public static LEOIntegrator JiBX_STELA_elib_binding_2_3_1_newinstance_2_0(LEOIntegrator instance,
            UnmarshallingContext ctx) throws JiBXException {
        if (instance == null) {
            instance = new LEOIntegrator();
        }
        return instance;
    }

    /**
     * Reads the held integrator.
     * 
     * @param obj instance
     * @param ctx unmarshalling context
     * @return the instance
     * @throws JiBXException JiBX error
     */
    public static LEOIntegrator JiBX_STELA_elib_binding_2_3_1_unmarshal_2_0(LEOIntegrator obj,
            UnmarshallingContext ctx) throws JiBXException {
        ctx.pushTrackedObject(obj);
        obj.innerIntegrator = (Integrator) ((IUnmarshallingContext) ctx).getUnmarshaller(
                "fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator").unmarshal(obj.innerIntegrator, ctx);
        ctx.popObject();
        return obj;
    }

    /**
     * Writes the held integrator.
     * 
     * @param obj instance
     * @param ctx marshalling context
     * @throws JiBXException JiBX error
     */
    public static void JiBX_STELA_elib_binding_2_3_1_marshal_2_0(LEOIntegrator obj, MarshallingContext ctx)
            throws JiBXException {
        ctx.pushObject(obj);
        final IAbstractMarshaller marshaller = (IAbstractMarshaller) ((IMarshallingContext) ctx).getMarshaller(
                "fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator");
        marshaller.baseMarshal(obj.innerIntegrator, (IMarshallingContext) ctx);
        ctx.popObject();
    }
}
