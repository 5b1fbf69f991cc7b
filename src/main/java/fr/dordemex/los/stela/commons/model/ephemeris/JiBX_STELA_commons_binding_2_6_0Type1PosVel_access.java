package fr.dordemex.los.stela.commons.model.ephemeris;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * JiBX access methods for reading and writing bound objects to marshalled XML.
 */
public class JiBX_STELA_commons_binding_2_6_0Type1PosVel_access implements IUnmarshaller, IMarshaller {
    // type indexing methods
    /* (non-Javadoc)
     * @see org.jibx.runtime.IMarshaller#isExtension(java.lang.String)
     */
    public final boolean isExtension(String mapped) {
        // Also accepting the AbstractPosVel name lets this handler serve fields declared with the
        // abstract base type.
        return mapped.equals("fr.dordemex.los.stela.commons.model.ephemeris.Type1PosVel") ||
            mapped.equals("fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel");
    }

    // presence testing methods
    /* (non-Javadoc)
     * @see org.jibx.runtime.IUnmarshaller#isPresent(org.jibx.runtime.IUnmarshallingContext)
     */
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        // Only the local name is tested, with no namespace, so any Type1PosVel element matches.
        return ctx.isAt(null, "Type1PosVel");
    }

    /**
     * Instance deserialization method for the fr.dordemex.los.stela.commons.model.ephemeris.Type1PosVel class.
     * 
     * @param obj existing object instance or <code>null</code>
     * @param ictx input unmarshalling context
     * @return instance of fr.dordemex.los.stela.commons.model.ephemeris.Type1PosVel
     * @exception JiBXException on error in binding definitions or input data
     */
    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        Type1PosVel inst = (Type1PosVel)obj;
        // A caller-supplied instance is filled in place. A new one is created only when none is
        // given, and before the start tag is consumed.
        if (inst == null) {
            inst = Type1PosVel.JiBX_STELA_commons_binding_1_3_0_newinstance_2_0(inst, ctx);
        }
        // Throws JiBXException unless the reader is on a Type1PosVel start tag.
        ctx.parsePastStartTag(null, "Type1PosVel");
        inst = Type1PosVel.JiBX_STELA_commons_binding_1_3_0_unmarshal_2_0(inst, ctx);
        // Leaves the reader just past this element so the enclosing parse can go on.
        ctx.parsePastCurrentEndTag(null, "Type1PosVel");
        return inst;
    }

    /**
     * Instance serialization method for the fr.dordemex.los.stela.commons.model.ephemeris.Type1PosVel class.
     * 
     * @param obj instance of fr.dordemex.los.stela.commons.model.ephemeris.Type1PosVel
     * @param octx output marshalling context
     * @exception JiBXException on error in binding definitions
     */
    public final void marshal(Object obj, IMarshallingContext octx) throws JiBXException {
        // This push must stay paired with the popNamespaces below. Index 0 in the tag calls refers
        // to this table.
        octx.pushNamespaces("fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_6_0Factory");
        MarshallingContext ctx = (MarshallingContext)octx;
        Type1PosVel inst = (Type1PosVel)obj;
        ctx.startTag(0, "Type1PosVel");
        Type1PosVel.JiBX_STELA_commons_binding_1_3_0_marshal_2_0(inst, ctx);
        ctx.endTag(0, "Type1PosVel");
        octx.popNamespaces();
    }

}
