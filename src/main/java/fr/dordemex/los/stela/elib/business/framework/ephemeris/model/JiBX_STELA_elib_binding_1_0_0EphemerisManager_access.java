/*
 * Gives the JiBX runtime a marshaller and unmarshaller for an EphemerisManager element in no
 * namespace that carries no attributes. Reading consumes the start tag, lets
 * EphemerisManager.JiBX_STELA_elib_binding_unmarshal_1_0 fill a new or reused instance, then
 * consumes the end tag. Writing emits the start tag, the body through
 * JiBX_STELA_elib_binding_2_3_0_marshal_1_0, and the end tag.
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
public class JiBX_STELA_elib_binding_1_0_0EphemerisManager_access implements
        IUnmarshaller, IMarshaller
{

    /**
     * Constructor
     */
    public JiBX_STELA_elib_binding_1_0_0EphemerisManager_access()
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
        // With no target object the helper creates one; a non-null target must be an
        // EphemerisManager or the cast fails with ClassCastException.
        if (obj == null)
        {
            value = EphemerisManager.JiBX_STELA_elib_binding_2_3_0_newinstance_1_0(null, ctx);
        }
        else
        {
            value = (EphemerisManager) obj;
        }
        // The order matters: the body reader expects the parser just inside the element, and
        // parsePastCurrentEndTag expects it at the closing tag.
        ctx.parsePastStartTag(null, "EphemerisManager");
        value = EphemerisManager.JiBX_STELA_elib_binding_unmarshal_1_0(value, ctx);
        ctx.parsePastCurrentEndTag(null, "EphemerisManager");
        return value;
    }

    @Override
    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException
    {
        // Uses the namespace set of the named factory for this element only; popNamespaces at the
        // end restores it, so both calls must stay paired.
        ictx.pushNamespaces("fr.dordemex.los.stela.elib.business.implementation.simulation.geosimulation.JiBX_STELA_elib_binding_1_0_0Factory");
        EphemerisManager value = (EphemerisManager) obj;
        MarshallingContext ctx = (MarshallingContext) ictx;
        ctx.startTag(0, "EphemerisManager");
        EphemerisManager.JiBX_STELA_elib_binding_2_3_0_marshal_1_0(value, ctx);
        ctx.endTag(0, "EphemerisManager");
        ictx.popNamespaces();
    }

    @Override
    public final boolean isExtension(String mapped)
    {
        // Matches only the exact EphemerisManager class name, so any other mapped name is not
        // treated as this type.
        if ( !mapped.equals("fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager") )
        {
            return false;
        }
        return true;
    }

}
