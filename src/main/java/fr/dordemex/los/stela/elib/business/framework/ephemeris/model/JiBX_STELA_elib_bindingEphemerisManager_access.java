/*
 * Reads and writes an EphemerisManager as an EphemerisManager element in no namespace, with no
 * attributes, and hands the element's body to static helpers on EphemerisManager. unmarshal fills
 * either a new instance or one supplied by the caller, working between the consumed start tag and
 * the end tag. marshal writes the same element inside a namespace push and pop.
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
public class JiBX_STELA_elib_bindingEphemerisManager_access implements
        IUnmarshaller, IMarshaller
{

    /**
     * Constructor
     */
    public JiBX_STELA_elib_bindingEphemerisManager_access()
    {
        // nothing to do
    }
    
    @Override
    public final boolean isPresent(
            IUnmarshallingContext ctx) throws JiBXException
    {
        return ctx.isAt(null, "EphemerisManager");
    }
    
    @Override
    public final Object unmarshal(Object obj,
            IUnmarshallingContext ictx) throws JiBXException
    {
        UnmarshallingContext ctx = (UnmarshallingContext) ictx;
        EphemerisManager value;
        // A null target lets the EphemerisManager helper build the instance; otherwise the given
        // object is filled in place.
        if (obj == null)
        {
            value = EphemerisManager.JiBX_STELA_elib_binding_2_3_0_newinstance_1_0(null, ctx);
        }
        else
        {
            value = (EphemerisManager) obj;
        }
        // Throws JiBXException unless the parser is on an EphemerisManager start tag, so the body
        // reader starts just inside the element.
        ctx.parsePastStartTag(null, "EphemerisManager");
        value = EphemerisManager.JiBX_STELA_elib_binding_unmarshal_1_0(value, ctx);
        ctx.parsePastCurrentEndTag(null, "EphemerisManager");
        return value;
    }
    
    @Override
    public final void marshal(Object obj,
            IMarshallingContext ictx) throws JiBXException
    {
        // Activates the namespaces of the named binding factory for the nested writes; the
        // matching popNamespaces below restores the previous set.
        ictx.pushNamespaces("fr.dordemex.los.stela.elib.business.implementation.simulation.leosimulation.JiBX_STELA_elib_bindingFactory");
        EphemerisManager value = (EphemerisManager) obj;
        MarshallingContext ctx = (MarshallingContext) ictx;
        ctx.startTag(0, "EphemerisManager");
        EphemerisManager.JiBX_STELA_elib_binding_2_3_0_marshal_1_0(value, ctx);
        ctx.endTag(0, "EphemerisManager");
        ictx.popNamespaces();
    }
    
    @Override
    public final boolean isExtension(
            String mapped)
    {
        // True only for the exact fully qualified EphemerisManager class name; a null name throws
        // NullPointerException.
        if ( !mapped.equals("fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager") )
        {
            return false;
        }
        return true;
    }
    
}
