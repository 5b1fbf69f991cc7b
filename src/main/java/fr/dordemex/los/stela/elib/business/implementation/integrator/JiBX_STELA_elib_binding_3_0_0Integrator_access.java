package fr.dordemex.los.stela.elib.business.implementation.integrator;

import org.jibx.runtime.IAbstractMarshaller;
import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Also serves as the abstract marshaller for Integrator. An Integrator element, or any element one
 * of the three subtype unmarshallers recognises, is accepted.
 */
public class JiBX_STELA_elib_binding_3_0_0Integrator_access
    implements IUnmarshaller, IMarshaller, IAbstractMarshaller {

    /**
     * Constructor.
     */
    public JiBX_STELA_elib_binding_3_0_0Integrator_access() {
        super();
    }
    
    /*
     * (non-Javadoc)
     * @see org.jibx.runtime.IUnmarshaller#isPresent(org.jibx.runtime.IUnmarshallingContext)
     */
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {

        // The same LEO, GEO, GTO checks as in unmarshal, so isPresent is true exactly when
        // unmarshal with a null obj can find a mapping.
        return ctx.isAt(null, "Integrator") || ctx.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.integrator.jibx.LEOIntegrator").isPresent(ctx) || ctx.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.integrator.jibx.GEOIntegrator").isPresent(ctx) || ctx.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.integrator.jibx.GTOIntegrator").isPresent(ctx);
    }
    
    /*
     * (non-Javadoc)
     * @see org.jibx.runtime.IUnmarshaller#unmarshal(java.lang.Object, org.jibx.runtime.IUnmarshallingContext)
     */
    public final Object unmarshal(Object obj, IUnmarshallingContext ctx)
        throws JiBXException {

        // if no previous, create obj using factory method
        if (obj == null) {
            //first we look if the current element is effectively mapping Integrator
            if (!ctx.isAt(null,"Integrator")) {
            //the current element is not Integrator,
            //we're going to look into any mapping that extends Integrator
            IUnmarshaller um=ctx.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.integrator.jibx.LEOIntegrator");
            // Subtypes are tried only when obj is null. With a supplied obj, the element must be
            // Integrator itself, or parsePastStartTag throws.
            if (!um.isPresent(ctx)) {
                // Tried in the order LEO, GEO, then GTO. The first unmarshaller whose isPresent is
                // true wins.
                um=ctx.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.integrator.jibx.GEOIntegrator");
            if (!um.isPresent(ctx)) {
                um=ctx.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.integrator.jibx.GTOIntegrator");
            if (!um.isPresent(ctx)) {
                
            // Reached only when the current element is neither Integrator nor recognised by any of
            // the three subtypes.
            throw new JiBXException("Element "+((UnmarshallingContext)ctx).currentNameString()+" has no mapping that extends fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator");
            }
            }
            }
            // The subtype unmarshaller handles the whole element, tags included. Its result is
            // returned directly and the Integrator parsing below is skipped.
            return um.unmarshal(null,ctx);
            }
            // Reached only when the element is Integrator itself, or when obj was supplied.
            obj = Integrator.JiBX_STELA_elib_binding_2_3_1_newinstance_1_0(null, (UnmarshallingContext)ctx);
        }

        // cast object to proper type
        Integrator typedobj = (Integrator)obj;

        // invoke handlers to unpack object attributes and elements
        UnmarshallingContext uctx = (UnmarshallingContext)ctx;
        uctx.parsePastStartTag(null, "Integrator");
        typedobj = Integrator.JiBX_STELA_elib_binding_2_3_1_unmarshal_1_0(typedobj, (UnmarshallingContext)ctx);
        uctx.parsePastCurrentEndTag(null, "Integrator");

        // return the unmarshalled object
        return typedobj;
    }

    /*
     * (non-Javadoc)
     * @see org.jibx.runtime.IMarshaller#marshal(java.lang.Object, org.jibx.runtime.IMarshallingContext)
     */
    public final void marshal(Object obj, IMarshallingContext ctx)
        throws JiBXException {

        // invoke namespace handling
        ctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_3_0_0Factory");

        // cast object to expected type
        Integrator typedobj = (Integrator)obj;

        // invoke handler methods for the component attributes/elements
        MarshallingContext mctx = (MarshallingContext)ctx;
        mctx.startTag(0, "Integrator");
        Integrator.JiBX_STELA_elib_binding_2_3_1_marshal_1_0(typedobj, (MarshallingContext)ctx);
        mctx.endTag(0, "Integrator");

        // remove namespace handling
        ctx.popNamespaces();
    }

    /*
     * (non-Javadoc)
     * @see org.jibx.runtime.IUnmarshaller#isExtension(java.lang.String)
     */
    
    public final boolean isExtension(String mapping) {
        // Because this returns true for Integrator, baseMarshal on a plain Integrator instance
        // falls back to marshal above.
        if (!mapping.equals("fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator")) return false;

        return true;
    }
    
    /*
     * (non-Javadoc)
     * @see org.jibx.runtime.IAbstractMarshaller#baseMarshal(java.lang.Object, org.jibx.runtime.IMarshallingContext)
     */
    public final void baseMarshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        //We borrow the marshaller of the concrete type from the current marshalling context
        IMarshaller m=ctx.getMarshaller(obj.getClass().getName());
        // The marshaller is chosen by runtime class name, so a subclass instance is written under
        // its own element rather than Integrator.
        if (m.isExtension("fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator")) {
            m.marshal(obj,ctx);
        } else {
            // Thrown when the marshaller for the runtime class does not report that it extends the
            // Integrator mapping.
            throw new JiBXException("Mapping for type "+obj.getClass().getName()+" must extend abstract mapping for type fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator");
        }
    }
    
}
