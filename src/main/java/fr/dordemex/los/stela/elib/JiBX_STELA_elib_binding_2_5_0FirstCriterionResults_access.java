/*
 * Lets the JiBX runtime turn a FirstCriterionResults object into a FirstCriterionResults XML
 * element with no namespace and back again. Both directions wrap an adapter call in the element's
 * tags: unmarshal steps past the start tag, lets the adapter read the content into a created or
 * supplied object, then steps past the end tag. Marshal opens the tag, lets the adapter write the
 * content, closes the tag, and pushes and pops a namespace set around the whole element.
 */
package fr.dordemex.los.stela.elib;

import fr.dordemex.los.stela.stat.business.implementation.criteria.FirstCriterionResults;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_5_0FirstCriterionResults_access
    implements IUnmarshaller,
        IMarshaller {
    
    public final boolean isExtension(String mapped) {
        // Compares against one exact class name, so only FirstCriterionResults yields true; a null
        // name throws NullPointerException.
        if (!mapped.equals("fr.dordemex.los.stela.stat.business.implementation.criteria.FirstCriterionResults")) {
            return false;
        }
        return true;
    }
    
    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
        return ictx.isAt(null, "FirstCriterionResults");
    }
    
    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
        
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        undef:{
            if (obj == null) {
                // The adapter supplies a new instance when nothing was passed in; a supplied
                // object that is not a FirstCriterionResults fails the cast two lines down.
                obj = (FirstCriterionResults)JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_newinstance_1_21(null, ctx);
                break undef;
            }
            obj = (FirstCriterionResults)obj;
        }
        ctx.parsePastStartTag(null, "FirstCriterionResults");
        // The adapter result replaces obj, so the returned object is whatever the adapter hands
        // back.
        obj = (FirstCriterionResults)JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_23((FirstCriterionResults)obj, ctx);
        ctx.parsePastCurrentEndTag(null, "FirstCriterionResults");
        return obj;
    }
    
    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        
        MarshallingContext ctx = (MarshallingContext)ictx;
        ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_5_0Factory");
        FirstCriterionResults mm = (FirstCriterionResults)obj;
        ctx.startTag(0, "FirstCriterionResults");
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_marshal_1_25(mm, ctx);
        // Closing the element before popNamespaces keeps the end tag inside the same namespace set
        // as its start tag.
        ctx.endTag(0, "FirstCriterionResults");
        ictx.popNamespaces();
    }
    
}
