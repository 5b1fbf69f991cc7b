/*
 * Converts a GTOMonteCarlo to and from an XML element named GTOMonteCarlo, with attributes and
 * child content handled by separate static helpers. Reading halts on the start tag so the
 * attributes can be taken from it, then moves into the body and consumes the end tag. Writing
 * opens the start tag, appends the attributes, closes the tag, then emits the content. Its
 * isExtension also accepts AbstractMonteCarlo, which the abstract mapping relies on when it
 * delegates whole elements here.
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
public class JiBX_STELA_etoo_binding_2_6_0GTOMonteCarlo_access implements IUnmarshaller, IMarshaller {
    
    public final boolean isExtension(final String name) {
        // Matches GTOMonteCarlo or AbstractMonteCarlo. For instance, a check against the
        // AbstractMonteCarlo name returns true, so AbstractMonteCarlo's baseMarshal lets this
        // marshaller write the object.
        if (!name.equals("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarlo") &&
            !name.equals("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo")) {
            return false;
        } else {
            return true;
        }
    }
    
    public final boolean isPresent(final IUnmarshallingContext ictx) throws JiBXException {
        // Checks for an unqualified GTOMonteCarlo tag at the current position without moving the
        // parser.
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
        // The start tag has not been consumed yet, so its attributes are still readable here.
        // Reading them after parsePastStartTag would leave the parser inside the body.
        uobj = GTOMonteCarlo.JiBX_STELA_etoo_binding_2_6_0_unmarshalAttr_2_0(uobj, (UnmarshallingContext) ictx);
        ((UnmarshallingContext) ictx).parsePastStartTag(null, "GTOMonteCarlo");
        
        // The body helper fills the same object that received the attributes, and the end tag is
        // consumed only after it returns.
        uobj = GTOMonteCarlo.JiBX_STELA_etoo_binding_3_0_0_unmarshal_2_0(uobj, (UnmarshallingContext) ictx);
        ((UnmarshallingContext) ictx).parsePastCurrentEndTag(null, "GTOMonteCarlo");
        
        return uobj;
    }
    
    public final void marshal(final Object obj, final IMarshallingContext ictx) throws JiBXException {
        ictx.pushNamespaces("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_6_0Factory");
        GTOMonteCarlo cobj = (GTOMonteCarlo) obj;
        ((MarshallingContext) ictx).startTagAttributes(0, "GTOMonteCarlo");
        
        // Attributes can only be appended while the start tag opened by startTagAttributes is
        // still open. closeStartContent ends that tag before the body is written.
        GTOMonteCarlo.JiBX_STELA_etoo_binding_2_6_0_marshalAttr_2_0(cobj, (MarshallingContext) ictx);
        ((MarshallingContext) ictx).closeStartContent();
        
        GTOMonteCarlo.JiBX_STELA_etoo_binding_3_0_0_marshal_2_0(cobj, (MarshallingContext) ictx);
        ((MarshallingContext) ictx).endTag(0, "GTOMonteCarlo");
        ictx.popNamespaces();
    }
}
