package fr.dordemex.los.stela.etoo.business.implementation.stat.simulation;

import org.jibx.runtime.IAbstractMarshaller;
import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Abstract mapping for AbstractMonteCarlo. It has no element name of its own: whole elements are
 * read and written by the GTOMonteCarlo mapping, the only subtype it looks for.
 */
public class JiBX_STELA_etoo_binding_2_3_0AbstractMonteCarlo_access implements IUnmarshaller, IMarshaller,
        IAbstractMarshaller {

    /**
     * Default constructor.
     */
    public JiBX_STELA_etoo_binding_2_3_0AbstractMonteCarlo_access() {
    }

    /**
     * Check if the element is present in the XML.
     *
     * @param ctx : unmarshaller context
     * @return true if present, false otherwise
     * @exception JiBXException : Cant retrieve the unmarshaller
     */
    @Override
    public final boolean isPresent(final IUnmarshallingContext ctx) throws JiBXException {
        // Present only when the GTOMonteCarlo mapping sees its element, so any other element at
        // this point counts as absent.
        if (!ctx.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarlo")
                .isPresent(ctx)) {
            return (false);
        }
        return (true);
    }

    /**
     * Unmarshal AbstractMonteCarlo element
     *
     * @param obj : to be unmarshalled
     * @param ctx : unmarshaller context
     * @return unmarshalled
     * @exception JiBXException : Cant retrieve the unmarshaller
     */
    @Override
    public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {

        AbstractMonteCarlo inst = null;

        if (obj == null)
        {
            // With no target object the concrete type must come from the document. The null inst
            // makes the subtype mapping create a new instance.
            IUnmarshaller subum =
                    ctx.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarlo");
            if (subum.isPresent(ctx))
            {
                return subum.unmarshal(inst, ctx);
            }
            // Reached when the current element is not a GTOMonteCarlo; the message names that
            // element.
            throw new JiBXException("Element " + ((UnmarshallingContext) ctx).currentNameString()
                    + " has no mapping that" + " extends"
                    + " fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo");
        }
        // An existing object only gets its content filled. No element tag is checked on this path,
        // and next() moves the parser one event first.
        inst = (AbstractMonteCarlo) obj;
        ((UnmarshallingContext) ctx).next();
        return AbstractMonteCarlo.JiBX_STELA_etoo_binding_2_3_0_unmarshal_1_0(
                inst,
                (UnmarshallingContext) ctx);

    }

    /**
     * Marshal AbstractMonteCarlo object.
     *
     * @param obj : object to be marshalled
     * @param ctx : marshaller context
     * @exception JiBXException : Cant retrieve the marshaller
     */
    @Override
    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        // Must stay paired with popNamespaces at the end of this method.
        ctx.pushNamespaces(
                "fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_3_0Factory");

        AbstractMonteCarlo newobj = (AbstractMonteCarlo) obj;

        ((MarshallingContext) ctx).closeStartContent();

        // The start tag opened by the caller is closed first, so this content lands inside that
        // element. This mapping writes no tags of its own.
        AbstractMonteCarlo.JiBX_STELA_etoo_binding_2_3_0_marshal_1_0(newobj,
                (MarshallingContext) ctx);

        ctx.popNamespaces();
    }

    /**
     * Check if the class extend the AbstractMonteCarlo
     *
     * @param ele : the element to test
     * @return true if the test is OK
     */
    @Override
    public final boolean isExtension(String ele) {
        // A null name throws NullPointerException. Only the exact abstract class name matches.
        String extname = ele;
        if (!extname.equals("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo")) {
            return (false);
        }
        return (true);
    }

    /**
     * Marshal the object with the mapping of its concrete class, which must extend AbstractMonteCarlo.
     */
    @Override
    public final void baseMarshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        IMarshaller mapping;
        // The mapping is chosen by the runtime class name, so a null object throws
        // NullPointerException here.
        mapping = ctx.getMarshaller(obj.getClass().getName());
        // Rejects any mapping that does not list AbstractMonteCarlo as a type it extends. The
        // GTOMonteCarlo mapping does list it.
        if (!mapping.isExtension("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo")) {
            throw new JiBXException("Mapping for type " + obj.getClass().getName()
                    + " must extend abstract mapping for type"
                    + " fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.AbstractMonteCarlo");
        }
        mapping.marshal(obj, ctx);
    }

}
