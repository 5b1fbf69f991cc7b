/*
 * Binds an EphemerisManager to an EphemerisManager element in no namespace for the JiBX runtime.
 * The JiBX_STELA_elib_binding_2_0_0 helpers handle the attributes and the
 * JiBX_STELA_elib_binding_2_3_0 helpers handle the body. unmarshal reads the attributes while on
 * the start tag, then the body, then the end tag. marshal writes the attributes into an open start
 * tag, closes it, writes the body and ends the element, all under the namespaces of the named
 * factory.
 */
package fr.dordemex.los.stela.elib.business.framework.ephemeris.model;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * JiBX code to help in accessing the marshalling/unmarshalling code for EphemerisManager
 */
public class JiBX_STELA_elib_binding_2_0_0EphemerisManager_access implements
        IUnmarshaller, IMarshaller
{

    /**
     * Constructor
     */
    public JiBX_STELA_elib_binding_2_0_0EphemerisManager_access()
    {
        // nothing to do
    }

    @Override
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException
    {
        return ctx.isAt(null, "EphemerisManager");
    }

    @Override
    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException
    {
        UnmarshallingContext ctx = (UnmarshallingContext) ictx;
        EphemerisManager value;
        // A caller-supplied object is reused as is; only a null one triggers creation through the
        // newinstance helper.
        if (obj == null)
        {
            value = EphemerisManager.JiBX_STELA_elib_binding_2_3_0_newinstance_1_0(null, ctx);
        }
        else
        {
            value = (EphemerisManager) obj;
        }
        // Stopping on the start tag rather than past it is what lets the attribute helper read the
        // element's attributes before the body is parsed.
        ctx.parseToStartTag(null, "EphemerisManager");
        value = EphemerisManager.JiBX_STELA_elib_binding_2_0_0_unmarshalAttr_1_0(value, ctx);
        ctx.parsePastStartTag(null, "EphemerisManager");
        value = EphemerisManager.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0(value, ctx);
        ctx.parsePastCurrentEndTag(null, "EphemerisManager");
        return value;
    }

    @Override
    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException
    {
        ictx.pushNamespaces("fr.dordemex.los.stela.elib.business.implementation.simulation.geosimulation.JiBX_STELA_elib_binding_2_0_0Factory");
        EphemerisManager value = (EphemerisManager) obj;
        MarshallingContext ctx = (MarshallingContext) ictx;
        // Attributes can only be added before closeStartContent; writing the body first would
        // leave the start tag unterminated for the attribute writer.
        ctx.startTagAttributes(0, "EphemerisManager");
        EphemerisManager.JiBX_STELA_elib_binding_2_0_0_marshalAttr_1_0(value, ctx);
        ctx.closeStartContent();
        EphemerisManager.JiBX_STELA_elib_binding_2_3_0_marshal_1_0(value, ctx);
        ctx.endTag(0, "EphemerisManager");
        ictx.popNamespaces();
    }

    @Override
    public final boolean isExtension(String mapped)
    {
        // A mapped name of anything but the full EphemerisManager class name yields false.
        if ( !mapped.equals("fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager") )
        {
            return false;
        }
        return true;
    }

}
