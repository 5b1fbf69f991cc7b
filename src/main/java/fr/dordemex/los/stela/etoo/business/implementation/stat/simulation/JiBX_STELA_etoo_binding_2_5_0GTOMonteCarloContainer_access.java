/*
 * Reads and writes a GTOMonteCarloContainer as an unqualified XML element named
 * GTOMonteCarloContainer through the JiBX runtime. Unmarshalling creates or reuses an instance,
 * steps past the start tag, lets a static helper on the container read the child content, then
 * consumes the end tag. Marshalling mirrors that order inside a pushed and popped namespace table.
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
public class JiBX_STELA_etoo_binding_2_5_0GTOMonteCarloContainer_access implements IUnmarshaller, IMarshaller {
    
    /**
     * Returns true only for the container's own fully qualified name, so this mapping never counts
     * as an extension of any other type.
     */
    public final boolean isExtension(final String name) {
        if (!name.equals("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarloContainer")) {
            return false;
        } else {
            return true;
        }
    }
    
    public final boolean isPresent(final IUnmarshallingContext ictx) throws JiBXException {
        // Looks at the current element without consuming it; because the namespace argument is
        // null, only an unqualified GTOMonteCarloContainer tag matches.
        if (!ictx.isAt(null, "GTOMonteCarloContainer")) {
            return false;
        } else {
            return true;
        }
    }
    
    public final Object unmarshal(final Object obj, final IUnmarshallingContext ictx) throws JiBXException {
        GTOMonteCarloContainer newobj = (GTOMonteCarloContainer) obj;
        GTOMonteCarloContainer uobj;
        
        // A null target gets a fresh instance from the container's factory helper, while a
        // non-null target is filled in place; what is returned is whatever the content helper
        // hands back.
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
        // The push before the start tag and the pop after the end tag bracket the whole element,
        // so the factory's namespaces apply only while it is written.
        ictx.pushNamespaces("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_5_0Factory");
        GTOMonteCarloContainer cobj = (GTOMonteCarloContainer) obj;
        ((MarshallingContext) ictx).startTag(0, "GTOMonteCarloContainer");
        
        GTOMonteCarloContainer.JiBX_STELA_etoo_binding_3_0_0_marshal_2_0(cobj, (MarshallingContext) ictx);
        ((MarshallingContext) ictx).endTag(0, "GTOMonteCarloContainer");
        ictx.popNamespaces();
    }
}
