/*
 * Maps a ConstantSolarActivity to and from an XML element called ConstantSolarActivity with no
 * namespace. On reading, a missing target object is created through ConstantSolarActivity's
 * factory helper, then the start tag is passed, the content helper fills the inherited part and
 * both constant values, and the end tag is passed. On writing, the namespaces registered under the
 * geosimulation JiBX_STELA_elib_binding_1_0_0Factory name are pushed around the element.
 */
package fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.model;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_1_0_0ConstantSolarActivity_access implements IUnmarshaller, IMarshaller {
    public JiBX_STELA_elib_binding_1_0_0ConstantSolarActivity_access() {
    }

    public final boolean isPresent(IUnmarshallingContext context) throws JiBXException {
        // Peeks at the current position without consuming anything; true only at a
        // ConstantSolarActivity start tag.
        return context.isAt(null, "ConstantSolarActivity");
    }

    public final Object unmarshal(Object object, IUnmarshallingContext context) throws JiBXException {
        UnmarshallingContext unmarshallingContext = (UnmarshallingContext)context;
        // Only a null target leads to creation; a supplied object keeps its identity and is
        // overwritten.
        if (object == null) {
            object = ConstantSolarActivity.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null, unmarshallingContext);
        }

        unmarshallingContext.parsePastStartTag(null, "ConstantSolarActivity");
        object = ConstantSolarActivity.JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0((ConstantSolarActivity)object, unmarshallingContext);
        // Succeeds only if the content helper left the parser at this element's end tag.
        unmarshallingContext.parsePastCurrentEndTag(null, "ConstantSolarActivity");
        return object;
    }

    public final void marshal(Object object, IMarshallingContext context) throws JiBXException {
        // Must stay paired with the popNamespaces call after endTag.
        context.pushNamespaces("fr.dordemex.los.stela.elib.business.implementation.simulation.geosimulation.JiBX_STELA_elib_binding_1_0_0Factory");
        MarshallingContext marshallingContext = (MarshallingContext)context;
        marshallingContext.startTag(0, "ConstantSolarActivity");
        ConstantSolarActivity.JiBX_STELA_elib_binding_2_3_0_marshal_2_0((ConstantSolarActivity)object, marshallingContext);
        marshallingContext.endTag(0, "ConstantSolarActivity");
        context.popNamespaces();
    }

    public final boolean isExtension(String mapping) {
        // Returns true only for the exact ConstantSolarActivity mapping name; a null argument
        // throws NullPointerException.
        return !mapping.equals("fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.model.ConstantSolarActivity") ? false : true;
    }
}
