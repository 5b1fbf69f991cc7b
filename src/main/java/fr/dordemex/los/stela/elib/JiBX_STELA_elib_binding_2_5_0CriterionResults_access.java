/*
 * Reads and writes a CriterionResults object as a CriterionResults XML element in no namespace,
 * serving the JiBX runtime as both unmarshaller and marshaller. Reading reuses a caller's object
 * or builds one through the adapter, steps past the start tag, lets the adapter fill the content,
 * then steps past the end tag. Writing mirrors that order: open the tag, let the adapter write the
 * content, close the tag.
 */
package fr.dordemex.los.stela.elib;

import fr.dordemex.los.stela.stat.business.implementation.criteria.CriterionResults;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_5_0CriterionResults_access
    implements IUnmarshaller,
        IMarshaller {
    
    /**
     * Only the exact fully qualified class name matches, so any other name, including a subclass
     * name, gives false; a null argument throws NullPointerException.
     */
    public final boolean isExtension(String mapped) {
        if (!mapped.equals("fr.dordemex.los.stela.stat.business.implementation.criteria.CriterionResults")) {
            return false;
        }
        return true;
    }
    
    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
        return ictx.isAt(null, "CriterionResults");
    }
    
    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
        
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        undef:{
            // With no target object a new instance comes from the adapter; otherwise the caller's
            // object is filled in place.
            if (obj == null) {
                obj = (CriterionResults)JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_newinstance_1_25(null, ctx);
                break undef;
            }
            // The cast has no other effect than to throw ClassCastException when the supplied
            // object is not a CriterionResults.
            obj = (CriterionResults)obj;
        }
        ctx.parsePastStartTag(null, "CriterionResults");
        obj = (CriterionResults)JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_21((CriterionResults)obj, ctx);
        ctx.parsePastCurrentEndTag(null, "CriterionResults");
        return obj;
    }
    
    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        
        MarshallingContext ctx = (MarshallingContext)ictx;
        // The namespace set pushed here is popped after the end tag, so the two calls must stay
        // paired.
        ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_5_0Factory");
        CriterionResults mm = (CriterionResults)obj;
        ctx.startTag(0, "CriterionResults");
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_marshal_1_23(mm, ctx);
        ctx.endTag(0, "CriterionResults");
        ictx.popNamespaces();
    }
    
}
