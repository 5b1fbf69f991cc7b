/*
 * Marshals and unmarshals a GTOMonteCarloContainer as an unqualified, attribute-free XML element
 * named GTOMonteCarloContainer. On input it obtains or reuses an instance, moves past the start
 * tag, lets a static container helper read the children, then consumes the end tag. On output it
 * writes the start tag, the helper's content and the end tag between a push and a pop of the
 * factory's namespace table.
 */
package fr.dordemex.los.stela.etoo.business.implementation.stat.simulation;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Access methods for JiBX binding class.
 */
public class JiBX_STELA_etoo_binding_3_0_0GTOMonteCarloContainer_access implements IUnmarshaller, IMarshaller {
    
    /**
     * Yields true solely for the GTOMonteCarloContainer class name, so the mapping extends nothing
     * else.
     */
    public final boolean isExtension(final String name) {
        if (!name.equals("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarloContainer")) {
            return false;
        } else {
            return true;
        }
    }
    
    public final boolean isPresent(final IUnmarshallingContext ictx) throws JiBXException {
        // Reports whether the parser stands on an unqualified GTOMonteCarloContainer tag, leaving
        // the position unchanged.
        if (!ictx.isAt(null, "GTOMonteCarloContainer")) {
            return false;
        } else {
            return true;
        }
    }
    
    public final Object unmarshal(final Object obj, final IUnmarshallingContext ictx) throws JiBXException {
        GTOMonteCarloContainer newobj = (GTOMonteCarloContainer) obj;
        GTOMonteCarloContainer uobj;
        
        // A null argument means a new instance from the factory helper; otherwise the supplied
        // object is populated and reused.
        if (obj == null) {
            newobj = GTOMonteCarloContainer.JiBX_STELA_etoo_binding_2_3_1_newinstance_2_0(null, (UnmarshallingContext) ictx);
        }
        uobj = newobj;
        ((UnmarshallingContext) ictx).parsePastStartTag(null, "GTOMonteCarloContainer");
        
        uobj = GTOMonteCarloContainer.JiBX_STELA_etoo_binding_3_0_0_unmarshal_2_0(uobj, (UnmarshallingContext) ictx);
        ((UnmarshallingContext) ictx).parsePastCurrentEndTag(null, "GTOMonteCarloContainer");
        
        return uobj;
    }
    
    public final void marshal(final Object obj, final IMarshallingContext ictx) throws JiBXException {
        // The namespace table stays pushed only while the element is written, so the caller's
        // table is back in effect after popNamespaces.
        ictx.pushNamespaces("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_3_0_0Factory");
        GTOMonteCarloContainer cobj = (GTOMonteCarloContainer) obj;
        ((MarshallingContext) ictx).startTag(0, "GTOMonteCarloContainer");
        
        GTOMonteCarloContainer.JiBX_STELA_etoo_binding_3_0_0_marshal_2_0(cobj, (MarshallingContext) ictx);
        ((MarshallingContext) ictx).endTag(0, "GTOMonteCarloContainer");
        ictx.popNamespaces();
    }
}
