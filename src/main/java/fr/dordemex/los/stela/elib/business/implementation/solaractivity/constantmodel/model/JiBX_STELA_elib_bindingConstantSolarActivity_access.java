/*
 * Reads and writes a ConstantSolarActivity as an XML element named ConstantSolarActivity with no
 * namespace. Unmarshalling creates an instance only when none is passed, steps past the start tag,
 * lets ConstantSolarActivity's static helper read the inherited content plus constantAP and
 * constantF107, then steps past the end tag. Marshalling follows the same path in reverse, inside
 * the namespaces pushed under the JiBX_STELA_elib_bindingFactory name.
 */
package fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.model;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_bindingConstantSolarActivity_access implements IUnmarshaller, IMarshaller {
    public JiBX_STELA_elib_bindingConstantSolarActivity_access() {
    }

    public final boolean isPresent(IUnmarshallingContext context) throws JiBXException {
        // True only when the parser is at a ConstantSolarActivity start tag with no namespace, so
        // a caller can test before calling unmarshal.
        return context.isAt(null, "ConstantSolarActivity");
    }

    public final Object unmarshal(Object object, IUnmarshallingContext context) throws JiBXException {
        UnmarshallingContext unmarshallingContext = (UnmarshallingContext)context;
        // An object passed in is filled in place; null leads to a new instance holding default
        // values.
        if (object == null) {
            object = ConstantSolarActivity.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null, unmarshallingContext);
        }

        unmarshallingContext.parsePastStartTag(null, "ConstantSolarActivity");
        object = ConstantSolarActivity.JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0((ConstantSolarActivity)object, unmarshallingContext);
        // The content helper must have consumed every child element for this end-tag step to
        // succeed.
        unmarshallingContext.parsePastCurrentEndTag(null, "ConstantSolarActivity");
        return object;
    }

    public final void marshal(Object object, IMarshallingContext context) throws JiBXException {
        // This namespace push is matched by popNamespaces after the end tag is written.
        context.pushNamespaces("fr.dordemex.los.stela.elib.business.implementation.simulation.leosimulation.JiBX_STELA_elib_bindingFactory");
        MarshallingContext marshallingContext = (MarshallingContext)context;
        marshallingContext.startTag(0, "ConstantSolarActivity");
        ConstantSolarActivity.JiBX_STELA_elib_binding_2_3_0_marshal_2_0((ConstantSolarActivity)object, marshallingContext);
        marshallingContext.endTag(0, "ConstantSolarActivity");
        context.popNamespaces();
    }

    public final boolean isExtension(String mapping) {
        // Equivalent to mapping.equals of the class name: true only for the ConstantSolarActivity
        // mapping, and a null mapping throws NullPointerException.
        return !mapping.equals("fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.model.ConstantSolarActivity") ? false : true;
    }
}
