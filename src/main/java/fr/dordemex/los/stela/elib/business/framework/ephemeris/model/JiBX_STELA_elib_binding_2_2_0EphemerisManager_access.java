/*
 * Serves as the JiBX unmarshaller and marshaller for an EphemerisManager element in no namespace.
 * Its attributes are handled by JiBX_STELA_elib_binding_2_2_0_unmarshalAttr_1_0 and
 * marshalAttr_1_0, and its child content by the shared JiBX_STELA_elib_binding_2_3_0 body helpers.
 * The read path goes start tag, attributes, content, end tag, and the write path emits them in the
 * same order inside a namespace push and pop.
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
public class JiBX_STELA_elib_binding_2_2_0EphemerisManager_access implements
        IUnmarshaller, IMarshaller
{

    /**
     * Constructor
     */
    public JiBX_STELA_elib_binding_2_2_0EphemerisManager_access()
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
        // With a null target the helper constructs the instance; otherwise a given object that is
        // not an EphemerisManager fails the cast.
        if (obj == null)
        {
            value = EphemerisManager.JiBX_STELA_elib_binding_2_3_0_newinstance_1_0(null, ctx);
        }
        else
        {
            value = (EphemerisManager) obj;
        }
        // The attribute reader needs the parser sitting on the start tag, so this must run before
        // parsePastStartTag steps into the content.
        ctx.parseToStartTag(null, "EphemerisManager");
        value = EphemerisManager.JiBX_STELA_elib_binding_2_2_0_unmarshalAttr_1_0(value, ctx);
        ctx.parsePastStartTag(null, "EphemerisManager");
        value = EphemerisManager.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0(value, ctx);
        ctx.parsePastCurrentEndTag(null, "EphemerisManager");
        return value;
    }

    @Override
    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException
    {
        // Switches to the namespaces of the named binding factory; popNamespaces below must run to
        // restore the outer set.
        ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_2_0Factory");
        EphemerisManager value = (EphemerisManager) obj;
        MarshallingContext ctx = (MarshallingContext) ictx;
        // Opens the start tag and leaves it open so the attribute writer can add to it;
        // closeStartContent ends it before the body is written.
        ctx.startTagAttributes(0, "EphemerisManager");
        EphemerisManager.JiBX_STELA_elib_binding_2_2_0_marshalAttr_1_0(value, ctx);
        ctx.closeStartContent();
        EphemerisManager.JiBX_STELA_elib_binding_2_3_0_marshal_1_0(value, ctx);
        ctx.endTag(0, "EphemerisManager");
        ictx.popNamespaces();
    }

    @Override
    public final boolean isExtension(String mapped)
    {
        // Exact string comparison, so only the fully qualified EphemerisManager name counts and a
        // null name throws NullPointerException.
        if ( !mapped.equals("fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager") )
        {
            return false;
        }
        return true;
    }

}
