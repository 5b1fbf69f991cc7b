package fr.dordemex.los.stela.etoo.business.implementation.stat.simulation;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Mapping for the GTOMonteCarlo element, which carries attributes as well as child content.
 */
public class JiBX_STELA_etoo_binding_2_3_0GTOMonteCarlo_access implements IUnmarshaller, IMarshaller {

    /**
     * Default constructor.
     */
    public JiBX_STELA_etoo_binding_2_3_0GTOMonteCarlo_access() {
    }

    /**
     * Check if an element is present.
     *
     * @param ctx : unmarshaller context
     * @return true if the check is true.
     * @throws JiBXException
     */

    @Override
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        // True only while the parser is at a GTOMonteCarlo start tag. The abstract mapping also
        // uses this to decide presence.
        return (ctx.isAt(null, "GTOMonteCarlo"));
    }

    /**
     * Unmarshal an object.
     *
     * @param obj : object to unmarshal
     * @param ctx : unmarshaller context
     * @return : object unmarshalled
     * @exception JiBXException : Cant retrieve the unmarshaller
     */

    @Override
    public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {

        GTOMonteCarlo inst = null;

        // A null object gets a new instance. A given object is filled in place and returned.
        if (obj == null)
        {
            inst = fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarlo.JiBX_STELA_etoo_binding_2_3_1_newinstance_2_0(
                    inst,
                    (UnmarshallingContext) ctx);
        }
        else
        {
            inst = (GTOMonteCarlo) obj;
        }
        ((UnmarshallingContext) ctx).parseToStartTag(null, "GTOMonteCarlo");
        // parseToStartTag leaves the parser on the start tag, so attributes must be read here.
        // Once the tag is consumed in the next step they can no longer be read.
        inst =
                GTOMonteCarlo.JiBX_STELA_etoo_binding_2_3_0_unmarshalAttr_2_0(inst,
                        (UnmarshallingContext) ctx);


        ((UnmarshallingContext) ctx).parsePastStartTag(null, "GTOMonteCarlo");
        // Child content follows the start tag. Afterwards the parser must be on the GTOMonteCarlo
        // end tag.
        inst =
                GTOMonteCarlo.JiBX_STELA_etoo_binding_2_3_0_unmarshal_2_0(inst, (UnmarshallingContext) ctx);


        ((UnmarshallingContext) ctx).parsePastCurrentEndTag(null, "GTOMonteCarlo");
        return (inst);
    }

    /**
     * Marshal an object
     * 
     * @param obj : object to be marshalled
     * @param ctx : marshaller context
     * @exception JiBXException : Cant retrieve the marshaller
     */
    @Override
    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        // Must stay paired with popNamespaces below.
        ctx.pushNamespaces(
                "fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_3_0Factory");
        GTOMonteCarlo newobj = (GTOMonteCarlo) obj;
        ((MarshallingContext) ctx).startTagAttributes(0, "GTOMonteCarlo");
        // Attributes can only be written while the start tag is still open, before
        // closeStartContent.
        GTOMonteCarlo.JiBX_STELA_etoo_binding_2_3_0_marshalAttr_2_0(newobj, (MarshallingContext) ctx);
        ((MarshallingContext) ctx).closeStartContent();
        // The content goes between the closed start tag and the end tag.
        GTOMonteCarlo.JiBX_STELA_etoo_binding_2_3_0_marshal_2_0(newobj, (MarshallingContext) ctx);
        ((MarshallingContext) ctx).endTag(0, "GTOMonteCarlo");
        ctx.popNamespaces();
    }

    /**
     * Check if this mapping extends the given class.
     *
     * @param ele : class name to test
     * @return true if the mapping extends it
     */
    @Override
    public final boolean isExtension(String ele) {
        String extname = ele;
        // Also matches AbstractMonteCarlo, which lets baseMarshal in the abstract mapping accept
        // GTOMonteCarlo objects.
        if (!extname.equals("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarlo")
                && !extname.equals("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo")) {
            return (false);
        }
        return (true);
    }

}
