/*
 * Lets the JiBX runtime read and write objects through the abstract Integrator mapping. When
 * reading without a target object, it asks the LEOIntegrator, GEOIntegrator and GTOIntegrator
 * unmarshallers, in that order, whether the current element belongs to them. It then hands off to
 * the first one that does. When a target is given, it parses a plain Integrator element straight
 * into it. Writing wraps the base fields in an Integrator element. baseMarshal sends an object to
 * its concrete class's marshaller, provided that mapping extends this one.
 */
package fr.dordemex.los.stela.elib.business.implementation.integrator;

import org.jibx.runtime.IAbstractMarshaller;
import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_6_0Integrator_access implements IUnmarshaller, IMarshaller, IAbstractMarshaller {
    /*
     *  (non-Javadoc)
     * @see IUnmarshaller#isPresent(IUnmarshallingContext)
     */
    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
        // Returns false only when none of the three concrete mappings recognises the current
        // element. The chain stops at the first one that does.
        if (!ictx.getUnmarshaller(LEOIntegrator.class.getName()).isPresent(ictx) && !ictx.getUnmarshaller(GEOIntegrator.class.getName()).isPresent(ictx) && !ictx.getUnmarshaller(GTOIntegrator.class.getName()).isPresent(ictx)) {
            return false;
        }
        return true;
    }
    
    /*
     *  (non-Javadoc)
     * @see IUnmarshaller#unmarshal(Object,IUnmarshallingContext)
     */
    public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {
        if (obj == null) {
            IUnmarshaller unmarshaller = ctx.getUnmarshaller(LEOIntegrator.class.getName());
            if (!unmarshaller.isPresent(ctx)) {
                unmarshaller = ctx.getUnmarshaller(GEOIntegrator.class.getName());
                if (!unmarshaller.isPresent(ctx)) {
                    unmarshaller = ctx.getUnmarshaller(GTOIntegrator.class.getName());
                    if (!unmarshaller.isPresent(ctx)) {
                        // Reached when the current element matches none of the three concrete
                        // mappings. The message names that element.
                        throw new JiBXException("Element " + ((UnmarshallingContext) ctx).currentNameString() + " has no mapping that extends " + Integrator.class.getName());
                    }
                }
            }
            // Passing null makes the chosen unmarshaller create its own instance.
            return unmarshaller.unmarshal(null, ctx);
        } else {
            // A caller-supplied instance is filled in place. The reader first moves to a start tag
            // unless already at one, then expects an Integrator element.
            Integrator inst = (Integrator) obj;
            ((UnmarshallingContext) ctx).toStart();
            ((UnmarshallingContext) ctx).parsePastStartTag(null, "Integrator");
            // The returned instance is kept, so the caller receives whatever the static reader
            // hands back.
            inst = Integrator.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0(inst, (UnmarshallingContext) ctx);
            ((UnmarshallingContext) ctx).parsePastCurrentEndTag(null, "Integrator");
            return inst;
        }
    }
    
    /*
     *  (non-Javadoc)
     * @see IMarshaller#marshal(Object,IMarshallingContext)
     */
    public final void marshal(Object obj, IMarshallingContext mctx) throws JiBXException {
        // This namespace set must stay pushed while the element is written and is popped once the
        // end tag is out.
        mctx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_6_0Factory");
        Integrator inst = (Integrator) obj;
        ((MarshallingContext) mctx).closeStartContent();
        ((MarshallingContext) mctx).startTag(0, "Integrator");
        Integrator.JiBX_STELA_elib_binding_2_3_0_marshal_1_0(inst, (MarshallingContext) mctx);
        ((MarshallingContext) mctx).endTag(0, "Integrator");
        mctx.popNamespaces();
    }
    
    /*
     *  (non-Javadoc)
     * @see IMarshaller#isExtension(String)
     */
    public final boolean isExtension(String mapping) {
        // Only an exact match on the Integrator class name counts here.
        if (!mapping.equals(Integrator.class.getName())) {
            return false;
        }
        return true;
    }
    
    /**
     * Marshals the object with the mapping of its concrete class, which must extend the Integrator mapping.
     */
    public final void baseMarshal(Object obj, IMarshallingContext mctx) throws JiBXException {
        // The marshaller is looked up by runtime class. For example, a LEOIntegrator object gets
        // the LEOIntegrator marshaller, whose isExtension accepts the Integrator name, so the
        // check passes.
        IMarshaller marshaller = mctx.getMarshaller(obj.getClass().getName());
        if (!marshaller.isExtension(Integrator.class.getName())) {
            throw new JiBXException("Mapping for type " + obj.getClass().getName() + " must extend abstract mapping for type " + Integrator.class.getName());
        } else {
            marshaller.marshal(obj, mctx);
        }
    }
    
}
