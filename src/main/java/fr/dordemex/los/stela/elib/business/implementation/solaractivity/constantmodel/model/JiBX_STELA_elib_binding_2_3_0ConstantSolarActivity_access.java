/*
 * Maps a ConstantSolarActivity to and from an XML element named ConstantSolarActivity with no
 * namespace. When reading, a null target is replaced by a new instance, the start tag is passed,
 * ConstantSolarActivity's static helper fills the base-class content plus constantAP and
 * constantF107, and the end tag is passed. When writing, the element and its content are produced
 * inside the namespaces pushed under the JiBX_STELA_elib_binding_2_3_0Factory name, whose helper
 * names match the ConstantSolarActivity methods it calls.
 */
package fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.model;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_3_0ConstantSolarActivity_access implements IUnmarshaller, IMarshaller {
    public JiBX_STELA_elib_binding_2_3_0ConstantSolarActivity_access() {
    }

    public final boolean isPresent(IUnmarshallingContext context) throws JiBXException {
        // Does not move the parser; true only at a ConstantSolarActivity start tag with no
        // namespace.
        return context.isAt(null, "ConstantSolarActivity");
    }

    public final Object unmarshal(Object object, IUnmarshallingContext context) throws JiBXException {
        UnmarshallingContext unmarshallingContext = (UnmarshallingContext)context;
        // An object passed in keeps its identity and is filled; null yields a new instance with
        // default values.
        if (object == null) {
            object = ConstantSolarActivity.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null, unmarshallingContext);
        }

        unmarshallingContext.parsePastStartTag(null, "ConstantSolarActivity");
        object = ConstantSolarActivity.JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0((ConstantSolarActivity)object, unmarshallingContext);
        // Requires every child element to have been read by the content helper.
        unmarshallingContext.parsePastCurrentEndTag(null, "ConstantSolarActivity");
        return object;
    }

    public final void marshal(Object object, IMarshallingContext context) throws JiBXException {
        // Balanced by popNamespaces after endTag.
        context.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_0Factory");
        MarshallingContext marshallingContext = (MarshallingContext)context;
        marshallingContext.startTag(0, "ConstantSolarActivity");
        ConstantSolarActivity.JiBX_STELA_elib_binding_2_3_0_marshal_2_0((ConstantSolarActivity)object, marshallingContext);
        marshallingContext.endTag(0, "ConstantSolarActivity");
        context.popNamespaces();
    }

    public final boolean isExtension(String mapping) {
        // True only for the exact ConstantSolarActivity mapping name; null throws
        // NullPointerException.
        return !mapping.equals("fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.model.ConstantSolarActivity") ? false : true;
    }
}
