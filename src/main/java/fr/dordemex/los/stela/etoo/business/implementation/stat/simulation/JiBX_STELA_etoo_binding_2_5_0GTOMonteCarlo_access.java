/*
 * Reads and writes a GTOMonteCarlo as an XML element named GTOMonteCarlo that carries attributes
 * as well as child content. Unmarshalling stops on the start tag so that one static helper can
 * read the attributes, then moves into the body for a second helper and consumes the end tag.
 * Marshalling keeps the same split: it opens the start tag, appends the attributes, closes the
 * tag, then writes the content. It also declares itself an extension of AbstractMonteCarlo, which
 * is how the abstract mapping reaches it.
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
public class JiBX_STELA_etoo_binding_2_5_0GTOMonteCarlo_access implements IUnmarshaller, IMarshaller {
    
    public final boolean isExtension(final String name) {
        // Accepts two names: GTOMonteCarlo itself and AbstractMonteCarlo. For example, isExtension
        // with the AbstractMonteCarlo name returns true, which is what the abstract mapping's
        // baseMarshal check requires before delegating here.
        if (!name.equals("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarlo") &&
            !name.equals("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo")) {
            return false;
        } else {
            return true;
        }
    }
    
    public final boolean isPresent(final IUnmarshallingContext ictx) throws JiBXException {
        // Tests, without consuming anything, whether the current element is an unqualified
        // GTOMonteCarlo tag.
        if (!ictx.isAt(null, "GTOMonteCarlo")) {
            return false;
        } else {
            return true;
        }
    }
    
    public final Object unmarshal(final Object obj, final IUnmarshallingContext ictx) throws JiBXException {
        GTOMonteCarlo newobj = (GTOMonteCarlo) obj;
        GTOMonteCarlo uobj;
        
        if (obj == null) {
            newobj = GTOMonteCarlo.JiBX_STELA_etoo_binding_2_3_1_newinstance_2_0(null, (UnmarshallingContext) ictx);
        }
        uobj = newobj;
        ((UnmarshallingContext) ictx).parseToStartTag(null, "GTOMonteCarlo");
        // The parser sits on the start tag rather than past it, so the attribute helper can still
        // read that tag's attributes. Only then does parsePastStartTag move into the body.
        uobj = GTOMonteCarlo.JiBX_STELA_etoo_binding_2_5_0_unmarshalAttr_2_0(uobj, (UnmarshallingContext) ictx);
        ((UnmarshallingContext) ictx).parsePastStartTag(null, "GTOMonteCarlo");
        
        // Child content is read into the same object after the attributes, and the end tag is
        // consumed only once this helper returns.
        uobj = GTOMonteCarlo.JiBX_STELA_etoo_binding_3_0_0_unmarshal_2_0(uobj, (UnmarshallingContext) ictx);
        ((UnmarshallingContext) ictx).parsePastCurrentEndTag(null, "GTOMonteCarlo");
        
        return uobj;
    }
    
    public final void marshal(final Object obj, final IMarshallingContext ictx) throws JiBXException {
        ictx.pushNamespaces("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_5_0Factory");
        GTOMonteCarlo cobj = (GTOMonteCarlo) obj;
        ((MarshallingContext) ictx).startTagAttributes(0, "GTOMonteCarlo");
        
        // startTagAttributes left the start tag open so these attributes can be appended to it.
        // closeStartContent must come after them and before any child content.
        GTOMonteCarlo.JiBX_STELA_etoo_binding_2_5_0_marshalAttr_2_0(cobj, (MarshallingContext) ictx);
        ((MarshallingContext) ictx).closeStartContent();
        
        GTOMonteCarlo.JiBX_STELA_etoo_binding_3_0_0_marshal_2_0(cobj, (MarshallingContext) ictx);
        ((MarshallingContext) ictx).endTag(0, "GTOMonteCarlo");
        ictx.popNamespaces();
    }
}
