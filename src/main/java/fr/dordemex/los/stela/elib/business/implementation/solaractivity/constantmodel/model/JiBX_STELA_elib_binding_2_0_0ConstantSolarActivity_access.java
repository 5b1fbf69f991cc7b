/*
 * Binds a ConstantSolarActivity to an XML element named ConstantSolarActivity with no namespace,
 * in both directions. Unmarshalling makes a new object only for a null argument, passes the start
 * tag, lets ConstantSolarActivity's static helper read the base content then constantAP and
 * constantF107, and passes the end tag. Marshalling writes the same element and content between a
 * push and a pop of the namespaces registered under the geosimulation
 * JiBX_STELA_elib_binding_2_0_0Factory name.
 */
package fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.model;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_0_0ConstantSolarActivity_access implements IUnmarshaller, IMarshaller {
    public JiBX_STELA_elib_binding_2_0_0ConstantSolarActivity_access() {
    }

    public final boolean isPresent(IUnmarshallingContext context) throws JiBXException {
        // Tests the current parser position without consuming it; true only at a
        // ConstantSolarActivity start tag.
        return context.isAt(null, "ConstantSolarActivity");
    }

    public final Object unmarshal(Object object, IUnmarshallingContext context) throws JiBXException {
        UnmarshallingContext unmarshallingContext = (UnmarshallingContext)context;
        // Passing an existing object fills it in place; only null leads to creation with default
        // values.
        if (object == null) {
            object = ConstantSolarActivity.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null, unmarshallingContext);
        }

        unmarshallingContext.parsePastStartTag(null, "ConstantSolarActivity");
        object = ConstantSolarActivity.JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0((ConstantSolarActivity)object, unmarshallingContext);
        // The content helper must have consumed all child elements, or this end-tag step cannot
        // succeed.
        unmarshallingContext.parsePastCurrentEndTag(null, "ConstantSolarActivity");
        return object;
    }

    public final void marshal(Object object, IMarshallingContext context) throws JiBXException {
        // Paired with the popNamespaces call after endTag; both must stay together.
        context.pushNamespaces("fr.dordemex.los.stela.elib.business.implementation.simulation.geosimulation.JiBX_STELA_elib_binding_2_0_0Factory");
        MarshallingContext marshallingContext = (MarshallingContext)context;
        marshallingContext.startTag(0, "ConstantSolarActivity");
        ConstantSolarActivity.JiBX_STELA_elib_binding_2_3_0_marshal_2_0((ConstantSolarActivity)object, marshallingContext);
        marshallingContext.endTag(0, "ConstantSolarActivity");
        context.popNamespaces();
    }

    public final boolean isExtension(String mapping) {
        // Matches only the exact ConstantSolarActivity mapping name; null throws
        // NullPointerException.
        return !mapping.equals("fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.model.ConstantSolarActivity") ? false : true;
    }
}
