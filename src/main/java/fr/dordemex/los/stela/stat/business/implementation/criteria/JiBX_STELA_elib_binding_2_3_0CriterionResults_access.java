/*
 * Reads and writes a CriterionResults as an element named CriterionResults under one JiBX binding,
 * leaving the content to the static binding methods of CriterionResults. Unmarshalling makes or
 * reuses an instance, then steps past the start tag, reads the content and steps past the end tag.
 * Marshalling wraps the start tag, content and end tag between paired namespace pushes and pops.
 */
package fr.dordemex.los.stela.stat.business.implementation.criteria;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * JiBX access class for CriterionResults, STELA binding 2.3.0
 */

@SuppressWarnings("javadoc")
public class JiBX_STELA_elib_binding_2_3_0CriterionResults_access implements IUnmarshaller, IMarshaller
{
    
    //
    // IUnmarshaller implementation
    //
    
    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
        // Matches only a CriterionResults element with no namespace, so callers can test for one
        // before unmarshalling.
        return ictx.isAt(null, "CriterionResults");
    }
    
    public final Object unmarshal(Object obj, IUnmarshallingContext ictx)
        throws JiBXException {
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        
        CriterionResults object;
        // A null object asks for a fresh instance; otherwise the given object is filled in place,
        // and it must be a CriterionResults for the cast to succeed.
        if (obj == null) {
            object = CriterionResults.JiBX_STELA_elib_binding_2_3_0_newinstance_1_0(null, ctx);
        } else {
            object = (CriterionResults)obj;
        }
        
        ctx.parsePastStartTag(null, "CriterionResults");
        // Only bound is read, defaulting to 0.0 when absent, which pairs with the marshaller
        // omitting a zero bound.
        object = CriterionResults.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0(object, ctx);
        ctx.parsePastCurrentEndTag(null, "CriterionResults");
        
        return object;
    }
    
    //
    // IMarshaller implementation
    //
    
    public final void marshal(Object obj, IMarshallingContext ictx)
        throws JiBXException {
        ictx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_0Factory");
        MarshallingContext ctx = (MarshallingContext)ictx;
        CriterionResults pobj = (CriterionResults)obj;
        {
            ctx.startTag(0, "CriterionResults");
            CriterionResults.JiBX_STELA_elib_binding_2_3_0_marshal_1_0(pobj, ctx);
            ctx.endTag(0, "CriterionResults");
        }
        ictx.popNamespaces();
    }
    
    //
    // Extension interface methods
    //
    
    public final boolean isExtension(String mapping) {
        // Returns true only for the exact CriterionResults class name.
        if (!mapping.equals("fr.dordemex.los.stela.stat.business.implementation.criteria.CriterionResults")) {
            return false;
        }
        return true;
    }
    
}
