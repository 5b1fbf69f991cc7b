/*
 * Binds a GTOInputParameters object to a GTOInputParameters XML element in no namespace, for both
 * reading and writing through the JiBX runtime. Unmarshal fills a supplied object or one created
 * by the adapter, with the adapter handling the content between the start and end tags it
 * consumes. Marshal writes that content between the element's tags, with a namespace set pushed
 * before the start tag and popped after the end tag.
 */
package fr.dordemex.los.stela.elib;

import fr.dordemex.los.stela.stat.business.implementation.simulation.input.GTOInputParameters;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_5_0GTOInputParameters_access
    implements IUnmarshaller,
        IMarshaller {
    
    public final boolean isExtension(String mapped) {
        // Exact match on the GTOInputParameters class name; no other type, including a subclass,
        // is accepted.
        if (!mapped.equals("fr.dordemex.los.stela.stat.business.implementation.simulation.input.GTOInputParameters")) {
            return false;
        }
        return true;
    }
    
    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
        // Checks the current parse position for a GTOInputParameters start tag in no namespace
        // without consuming anything.
        return ictx.isAt(null, "GTOInputParameters");
    }
    
    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
        
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        undef:{
            if (obj == null) {
                // A null target gets a new adapter-created instance; a passed object is kept and
                // must cast to GTOInputParameters.
                obj = (GTOInputParameters)JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_newinstance_1_26(null, ctx);
                break undef;
            }
            obj = (GTOInputParameters)obj;
        }
        ctx.parsePastStartTag(null, "GTOInputParameters");
        // Sits between the start and end tag steps, so the adapter reads only this element's
        // content.
        obj = (GTOInputParameters)JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_5_0_unmarshal_1_67((GTOInputParameters)obj, ctx);
        ctx.parsePastCurrentEndTag(null, "GTOInputParameters");
        return obj;
    }
    
    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        
        MarshallingContext ctx = (MarshallingContext)ictx;
        ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_5_0Factory");
        GTOInputParameters mm = (GTOInputParameters)obj;
        // Namespace index 0 with the plain element name writes the tag with no namespace prefix,
        // matching the null namespace used when reading.
        ctx.startTag(0, "GTOInputParameters");
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_2_5_0_marshal_1_67(mm, ctx);
        ctx.endTag(0, "GTOInputParameters");
        ictx.popNamespaces();
    }
    
}
