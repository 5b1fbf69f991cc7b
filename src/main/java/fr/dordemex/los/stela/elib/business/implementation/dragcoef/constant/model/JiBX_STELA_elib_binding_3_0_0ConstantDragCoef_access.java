/*
 * Converts ConstantDragCoef objects to and from an unqualified XML element named ConstantDragCoef,
 * as a JiBX unmarshaller and marshaller. There is no attribute step, so the start tag is consumed
 * or written in a single call. One static ConstantDragCoef helper handles the content between the
 * start and end tags on each side. The namespace stack is pushed and popped around the whole
 * write.
 */
package fr.dordemex.los.stela.elib.business.implementation.dragcoef.constant.model;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Access definitions for ConstantDragCoef.
 */
public class JiBX_STELA_elib_binding_3_0_0ConstantDragCoef_access implements IUnmarshaller, IMarshaller
{
    /**
     * Constructor
     */
    public JiBX_STELA_elib_binding_3_0_0ConstantDragCoef_access() {
        super();
    }
    
    
    /* (non-Javadoc)
     * @see org.jibx.runtime.IUnmarshaller#isPresent(org.jibx.runtime.IUnmarshallingContext)
     */
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        // A null namespace requires an element with no namespace. Only the current position is
        // tested, and nothing is consumed.
        return ctx.isAt(null, "ConstantDragCoef");
    }
    
    /* (non-Javadoc)
     * @see org.jibx.runtime.IUnmarshaller#unmarshal(java.lang.Object, org.jibx.runtime.IUnmarshallingContext)
     */
    public final Object unmarshal(Object obj, IUnmarshallingContext in) throws JiBXException {
        ConstantDragCoef inst;
        if (obj == null) {
            // With no target passed in, a fresh instance comes from the static factory helper.
            // Otherwise the caller's object is filled in place.
            inst = (ConstantDragCoef)ConstantDragCoef.JiBX_STELA_elib_binding_2_3_1_newinstance_2_0(null, (UnmarshallingContext)in);
        } else {
            inst = (ConstantDragCoef)obj;
        }
        ((UnmarshallingContext)in).parsePastStartTag(null, "ConstantDragCoef");
        inst = (ConstantDragCoef)ConstantDragCoef.JiBX_STELA_elib_binding_2_3_1_unmarshal_2_0(inst, (UnmarshallingContext)in);
        ((UnmarshallingContext)in).parsePastCurrentEndTag(null, "ConstantDragCoef");
        return inst;
    }
    
    /* (non-Javadoc)
     * @see org.jibx.runtime.IMarshaller#marshal(java.lang.Object, org.jibx.runtime.IMarshallingContext)
     */
    public final void marshal(Object obj, IMarshallingContext mctx) throws JiBXException {
        // The push here is undone by popNamespaces after endTag, so the two calls must stay
        // paired.
        mctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_3_0_0Factory");
        ConstantDragCoef inst = (ConstantDragCoef)obj;
        ((MarshallingContext)mctx).startTag(0, "ConstantDragCoef");
        ConstantDragCoef.JiBX_STELA_elib_binding_2_3_1_marshal_2_0(inst, (MarshallingContext)mctx);
        ((MarshallingContext)mctx).endTag(0, "ConstantDragCoef");
        mctx.popNamespaces();
    }
    
    /* (non-Javadoc)
     * @see org.jibx.runtime.IMarshaller#isExtension(java.lang.String)
     */
    public final boolean isExtension(String mapped) {
        // Only the exact class name matches. A null argument throws NullPointerException.
        if (!mapped.equals("fr.dordemex.los.stela.elib.business.implementation.dragcoef.constant.model.ConstantDragCoef")) return false;
        return true;
    }
    
}
