/*
 * Converts a ConstantSolarActivity to and from an XML element named ConstantSolarActivity with no
 * namespace. Reading creates the object only when the caller gives none, moves past the start tag,
 * lets ConstantSolarActivity's static helper fill the inherited part, constantAP and constantF107,
 * and moves past the end tag. Writing opens the element, calls the matching marshal helper and
 * closes it, all inside the namespaces pushed under the geosimulation
 * JiBX_STELA_elib_binding_1_3_0Factory name.
 */
package fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.model;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_1_3_0ConstantSolarActivity_access implements IUnmarshaller, IMarshaller {
    public JiBX_STELA_elib_binding_1_3_0ConstantSolarActivity_access() {
    }

    public final boolean isPresent(IUnmarshallingContext context) throws JiBXException {
        // Checks the current position without moving it; true only at a ConstantSolarActivity
        // start tag with no namespace.
        return context.isAt(null, "ConstantSolarActivity");
    }

    public final Object unmarshal(Object object, IUnmarshallingContext context) throws JiBXException {
        UnmarshallingContext unmarshallingContext = (UnmarshallingContext)context;
        // A supplied object is filled in place; null gets a new instance holding default values.
        if (object == null) {
            object = ConstantSolarActivity.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null, unmarshallingContext);
        }

        unmarshallingContext.parsePastStartTag(null, "ConstantSolarActivity");
        object = ConstantSolarActivity.JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0((ConstantSolarActivity)object, unmarshallingContext);
        // Requires the content helper to have read every child element before this end tag.
        unmarshallingContext.parsePastCurrentEndTag(null, "ConstantSolarActivity");
        return object;
    }

    public final void marshal(Object object, IMarshallingContext context) throws JiBXException {
        // Balanced by popNamespaces once the end tag is written.
        context.pushNamespaces("fr.dordemex.los.stela.elib.business.implementation.simulation.geosimulation.JiBX_STELA_elib_binding_1_3_0Factory");
        MarshallingContext marshallingContext = (MarshallingContext)context;
        marshallingContext.startTag(0, "ConstantSolarActivity");
        ConstantSolarActivity.JiBX_STELA_elib_binding_2_3_0_marshal_2_0((ConstantSolarActivity)object, marshallingContext);
        marshallingContext.endTag(0, "ConstantSolarActivity");
        context.popNamespaces();
    }

    public final boolean isExtension(String mapping) {
        // True only when mapping equals the ConstantSolarActivity class name; a null mapping
        // throws NullPointerException.
        return !mapping.equals("fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.model.ConstantSolarActivity") ? false : true;
    }
}
