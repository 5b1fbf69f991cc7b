/*
 * Converts between a GTOMonteCarlo XML element and a stat.simulation GTOMonteCarlo object, acting
 * as both the JiBX unmarshaller and the JiBX marshaller for that element. Callers such as the
 * AbstractMonteCarlo access class call isPresent to test the parser position before calling
 * unmarshal. Reading and writing follow the same order: start tag, then attributes, then content,
 * then end tag. Static methods of JiBX_STELA_etoo_binding_2_0_0MungeAdapter handle the attribute
 * and content work. isExtension lets an abstract mapping's baseMarshal accept this marshaller for
 * AbstractMonteCarlo.
 */
package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_etoo_binding_2_4_1GTOMonteCarlo_access implements IUnmarshaller, IMarshaller
{


    /**
     * Construct unmarshaller.
     */
    public JiBX_STELA_etoo_binding_2_4_1GTOMonteCarlo_access() {
    }

    /**
     * Matches only a start tag with local name GTOMonteCarlo and a null namespace URI, so an
     * element of that name in any namespace is not recognised.
     */
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        return ctx.isAt(null, "GTOMonteCarlo");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {

        UnmarshallingContext bctx = (UnmarshallingContext)ctx; 
        fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarlo bean;
        // Object created by direct class extension
        if (obj == null) {
            // A null obj asks for a fresh instance from the adapter. A non-null obj is filled in
            // place.
            obj = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_newinstance_1_10(obj, bctx);
        }
        bean = (fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarlo)obj;
        // start block 1 - extended classes
        bctx.parseToStartTag(null, "GTOMonteCarlo");  // verify at required start tag
        // Attributes must be read here, between parseToStartTag and parsePastStartTag, because the
        // parser exposes a tag's attributes only while it sits on that start tag. Moved below the
        // next line, they would be lost.
        bean = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_1_unmarshalAttr_1_47(bean, bctx);
        bctx.parsePastStartTag(null, "GTOMonteCarlo");
        bean = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_unmarshal_1_10(bean, bctx);
        // end block 1 - extended classes
        bctx.parsePastCurrentEndTag(null, "GTOMonteCarlo");
        // Returns the bean as reassigned by the adapter calls, so callers should use this value
        // and not their own reference.
        return bean;
    }

    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {

        int aidx; 
        fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarlo bean;

        // Namespaces are pushed before any output and popped after the end tag, which restores the
        // enclosing element's namespace state.
        ctx.pushNamespaces("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_4_1Factory");

        bean = (fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarlo)obj;
        // startTagAttributes leaves the tag open, so the adapter can still add attributes. Index 0
        // selects the no-namespace entry.
        aidx = 0;
        ((MarshallingContext)ctx).startTagAttributes(aidx++, "GTOMonteCarlo");
        // start block 1 - extended classes
        JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_1_marshalAttr_1_47(bean, (MarshallingContext)ctx);
        ((MarshallingContext)ctx).closeStartContent();
        JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_4_0_marshal_1_11(bean, (MarshallingContext)ctx);
        // end block 1 - extended classes
        ((MarshallingContext)ctx).endTag(0, "GTOMonteCarlo");

        ctx.popNamespaces();
    }

    /**
     * Check for mapped extension.
     * 
     * @param uri class name to check
     * @return mapped
     */
    public final boolean isExtension(String uri) {
        // Accepts both the concrete class name and the AbstractMonteCarlo base name. For example,
        // baseMarshal in the AbstractMonteCarlo access class passes the base name, gets true when
        // the marshaller it finds is this one, and then calls marshal here.
        return uri.equals("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarlo")
         || uri.equals("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo");
    }
}
