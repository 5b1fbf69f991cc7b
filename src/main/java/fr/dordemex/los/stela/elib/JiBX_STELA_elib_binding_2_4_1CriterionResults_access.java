package fr.dordemex.los.stela.elib;

import fr.dordemex.los.stela.stat.business.implementation.criteria.CriterionResults;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Maps CriterionResults to one CriterionResults element with no namespace, and the MungeAdapter
 * helpers handle its body.
 */
public class JiBX_STELA_elib_binding_2_4_1CriterionResults_access implements IUnmarshaller,
    IMarshaller {
    
    /**
     * Default constructor
     */
    public JiBX_STELA_elib_binding_2_4_1CriterionResults_access() {
    }
    
    /**
     * Check whether the unmarshalling context is positioned at the start of the mapped element.
     * 
     * @param ictx
     * @return true if at the element start tag
     * @throws JiBXException <p>
     */
    
    @Override
    public final boolean isPresent(final IUnmarshallingContext ictx) throws JiBXException {
        
        // Looks at the current start tag without consuming it, and only an unqualified
        // CriterionResults matches.
        return ictx.isAt(null, "CriterionResults");
    }
    
    /**
     * Unmarshal XML to existing object instance.
     * 
     * @param obj existing object instance, or null to create a new one
     * @param ictx
     * @return instance after unmarshalling is complete
     * @throws JiBXException <p>
     */
    
    @Override
    public final Object unmarshal(Object obj, final IUnmarshallingContext ictx)
        throws JiBXException {
        
        if (obj == null) {
            // The create, read and write helpers carry unrelated suffixes, so tie each one to this
            // element rather than to the others.
            obj = JiBX_STELA_elib_binding_1_0_0MungeAdapter
                .JiBX_STELA_elib_binding_2_3_0_newinstance_1_25(null, (UnmarshallingContext)ictx);
        }
        
        CriterionResults inst = (CriterionResults)obj;
        
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        // Throws JiBXException unless positioned on this start tag.
        ctx.parsePastStartTag(null, "CriterionResults");
        // The caller receives whatever object the helper returns.
        inst = JiBX_STELA_elib_binding_1_0_0MungeAdapter
            .JiBX_STELA_elib_binding_2_3_0_unmarshal_1_21(inst, (UnmarshallingContext)ictx);
        // Fails if the helper stopped before the end tag.
        ctx.parsePastCurrentEndTag(null, "CriterionResults");
        return inst;
    }
    
    /**
     * Marshal object to output XML stream.
     * 
     * @param obj
     * @param ictx
     * @throws JiBXException <p>
     */
    
    @Override
    public final void marshal(final Object obj, final IMarshallingContext ictx)
        throws JiBXException {
        
        // Must be undone by popNamespaces after the end tag is written.
        ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_4_1Factory");
        
        CriterionResults inst = (CriterionResults)obj;
        
        MarshallingContext ctx = (MarshallingContext)ictx;
        {
            ctx.startTag(0, "CriterionResults");
        }
        
        JiBX_STELA_elib_binding_1_0_0MungeAdapter
            .JiBX_STELA_elib_binding_2_3_0_marshal_1_23(inst, (MarshallingContext)ictx);
        {
            ctx.endTag(0, "CriterionResults");
        }
        
        ictx.popNamespaces();
        
    }
    
    /**
     * Check whether the given class name is the mapped class handled by this marshaller.
     * 
     * @param ns class name
     * @return true if it matches the mapped class
     */
    
    @Override
    public final boolean isExtension(final String ns) {
        // Only this exact class name returns true, and a null ns throws NullPointerException.
        if (ns.equals(
            "fr.dordemex.los.stela.stat.business.implementation.criteria.CriterionResults")) {
            return true;
        } else {
            return false;
        }
    }
}
