/*
 * Converts LOSCriteria3 objects to and from an unqualified XML element named LOSCriteria3, as a
 * JiBX unmarshaller and marshaller. Reading and writing follow the same order: the start tag, then
 * attributes through one static LOSCriteria3 helper, then content through another, then the end
 * tag. The static helpers on LOSCriteria3 read and write the object's data. This class only moves
 * the parser or writer across the element's boundaries and keeps the namespace stack balanced.
 */
package fr.dordemex.los.stela.elib.business.implementation.criteria;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Access definitions for LOSCriteria3.
 */
public class JiBX_STELA_elib_binding_3_0_0LOSCriteria3_access implements IUnmarshaller, IMarshaller
{
    /**
     * Constructor
     */
    public JiBX_STELA_elib_binding_3_0_0LOSCriteria3_access() {
        super();
    }
    
    
    /* (non-Javadoc)
     * @see org.jibx.runtime.IUnmarshaller#isPresent(org.jibx.runtime.IUnmarshallingContext)
     */
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        // A null namespace means the element must carry no namespace. Only the current parse
        // position is tested, and nothing is consumed.
        return ctx.isAt(null, "LOSCriteria3");
    }
    
    /* (non-Javadoc)
     * @see org.jibx.runtime.IUnmarshaller#unmarshal(java.lang.Object, org.jibx.runtime.IUnmarshallingContext)
     */
    public final Object unmarshal(Object obj, IUnmarshallingContext in) throws JiBXException {
        LOSCriteria3 inst;
        if (obj == null) {
            // With no target passed in, a fresh instance comes from LOSCriteria3's static factory
            // helper. Otherwise the caller's object is filled in place.
            inst = (LOSCriteria3)LOSCriteria3.JiBX_STELA_elib_binding_2_3_1_newinstance_2_0(null, (UnmarshallingContext)in);
        } else {
            inst = (LOSCriteria3)obj;
        }
        ((UnmarshallingContext)in).parseToStartTag(null, "LOSCriteria3");
        // This runs after parseToStartTag and before parsePastStartTag, while the start tag is
        // still current, which is when that tag's attributes can be read. The returned reference
        // replaces inst.
        inst = (LOSCriteria3)LOSCriteria3.JiBX_STELA_elib_binding_3_0_0_unmarshalAttr_2_0(inst, (UnmarshallingContext)in);
        ((UnmarshallingContext)in).parsePastStartTag(null, "LOSCriteria3");
        inst = (LOSCriteria3)LOSCriteria3.JiBX_STELA_elib_binding_2_3_1_unmarshal_2_0(inst, (UnmarshallingContext)in);
        ((UnmarshallingContext)in).parsePastCurrentEndTag(null, "LOSCriteria3");
        return inst;
    }
    
    /* (non-Javadoc)
     * @see org.jibx.runtime.IMarshaller#marshal(java.lang.Object, org.jibx.runtime.IMarshallingContext)
     */
    public final void marshal(Object obj, IMarshallingContext mctx) throws JiBXException {
        // The namespaces are pushed under the factory name and popped after endTag, so the two
        // calls must stay paired.
        mctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_3_0_0Factory");
        LOSCriteria3 inst = (LOSCriteria3)obj;
        ((MarshallingContext)mctx).startTagAttributes(0, "LOSCriteria3");
        // startTagAttributes left the tag open, so attributes can be written only here, before
        // closeStartContent ends the start tag.
        LOSCriteria3.JiBX_STELA_elib_binding_3_0_0_marshalAttr_2_0(inst, (MarshallingContext)mctx);
        ((MarshallingContext)mctx).closeStartContent();
        LOSCriteria3.JiBX_STELA_elib_binding_2_3_1_marshal_2_0(inst, (MarshallingContext)mctx);
        ((MarshallingContext)mctx).endTag(0, "LOSCriteria3");
        mctx.popNamespaces();
    }
    
    /* (non-Javadoc)
     * @see org.jibx.runtime.IMarshaller#isExtension(java.lang.String)
     */
    public final boolean isExtension(String mapped) {
        // Only the exact class name matches. A null argument throws NullPointerException.
        if (!mapped.equals("fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria3")) return false;
        return true;
    }
    
}
