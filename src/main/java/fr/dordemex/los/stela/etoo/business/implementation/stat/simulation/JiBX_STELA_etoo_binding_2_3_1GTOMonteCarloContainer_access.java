package fr.dordemex.los.stela.etoo.business.implementation.stat.simulation;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Mapping for the GTOMonteCarloContainer element. It has no attributes, so its start tag is read
 * and written in one step.
 */
public class JiBX_STELA_etoo_binding_2_3_1GTOMonteCarloContainer_access implements IUnmarshaller, IMarshaller {

    /**
     * Default constructor.
     */
    public JiBX_STELA_etoo_binding_2_3_1GTOMonteCarloContainer_access() {
    }

    /**
     * Check if an element is present.
     *
     * @param ctx : unmarshaller context
     * @return true if the check is true.
     * @throws JiBXException : parsing error
     */
    @Override
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        // True only while the parser is at a GTOMonteCarloContainer start tag. The list adapter
        // relies on this to end its loop.
        return (ctx.isAt(null, "GTOMonteCarloContainer"));
    }

    /**
     * Unmarshal an object.
     *
     * @param obj : object to unmarshal
     * @param ctx : unmarshaller context
     * @return : object unmarshalled
     * @exception JiBXException : Cannot unmarshal the object
     */
    @Override
    public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {

        GTOMonteCarloContainer inst = null;

        // A null object gets a new instance. A given object is filled in place and returned.
        if (obj == null)
        {
            inst = fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarloContainer.JiBX_STELA_etoo_binding_2_3_1_newinstance_2_0(
                    inst,
                    (UnmarshallingContext) ctx);
        }
        else
        {
            inst = (GTOMonteCarloContainer) obj;
        }
        ((UnmarshallingContext) ctx).parsePastStartTag(null, "GTOMonteCarloContainer");
        // The start tag was consumed just above, so reading starts at the first child. The parser
        // must then stand on the matching end tag.
        inst =
                GTOMonteCarloContainer.JiBX_STELA_etoo_binding_2_3_1_unmarshal_2_0(inst,
                        (UnmarshallingContext) ctx);


        ((UnmarshallingContext) ctx).parsePastCurrentEndTag(null, "GTOMonteCarloContainer");
        return (inst);
    }

    /**
     * Marshal an object
     * 
     * @param obj : object to be marshalled
     * @param ctx : marshaller context
     * @exception JiBXException : Cannot retrieve the marshaller
     */
    @Override
    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        // Must stay paired with popNamespaces below.
        ctx.pushNamespaces(
                "fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_3_1Factory");
        GTOMonteCarloContainer newobj = (GTOMonteCarloContainer) obj;
        ((MarshallingContext) ctx).startTag(0, "GTOMonteCarloContainer");
        // The start tag is written above and the end tag after, so the content must go between
        // them.
        GTOMonteCarloContainer.JiBX_STELA_etoo_binding_2_3_1_marshal_2_0(newobj, (MarshallingContext) ctx);
        ((MarshallingContext) ctx).endTag(0, "GTOMonteCarloContainer");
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
        // A null name throws NullPointerException. Only this exact class name matches, not
        // AbstractMonteCarlo.
        String extname = ele;
        if (!extname.equals("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarloContainer")) {
            return (false);
        }
        return (true);
    }
}
