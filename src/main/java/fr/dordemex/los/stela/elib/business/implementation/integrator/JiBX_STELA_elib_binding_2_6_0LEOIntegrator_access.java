/*
 * Reads and writes LEOIntegrator objects for the JiBX runtime. An LEOIntegrator element is
 * recognised by its name alone. Its content is then passed to LEOIntegrator's static binding
 * methods, which read or write a nested Integrator element holding the base fields. isExtension
 * reports both names, so the abstract Integrator access class can route LEOIntegrator objects
 * here.
 */
package fr.dordemex.los.stela.elib.business.implementation.integrator;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_6_0LEOIntegrator_access implements IUnmarshaller, IMarshaller {
    /*
     *  (non-Javadoc)
     * @see IUnmarshaller#isPresent(IUnmarshallingContext)
     */
    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
        // The abstract Integrator access class checks this first when it picks a concrete type for
        // an element.
        return ictx.isAt(null, "LEOIntegrator");
    }
    
    /*
     *  (non-Javadoc)
     * @see IUnmarshaller#unmarshal(Object,IUnmarshallingContext)
     */
    public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {
        LEOIntegrator inst;
        
        if (obj == null) {
            // The factory uses the no-argument constructor, so both final flags are false on a
            // read object.
            inst = LEOIntegrator.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null, (UnmarshallingContext) ctx);
        } else {
            inst = (LEOIntegrator) obj;
        }
        ((UnmarshallingContext) ctx).parsePastStartTag(null, "LEOIntegrator");
        // Reads the nested Integrator element that carries the inherited fields.
        inst = LEOIntegrator.JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(inst, (UnmarshallingContext) ctx);
        ((UnmarshallingContext) ctx).parsePastCurrentEndTag(null, "LEOIntegrator");
        return inst;
    }
    
    /*
     *  (non-Javadoc)
     * @see IMarshaller#marshal(Object,IMarshallingContext)
     */
    public final void marshal(Object obj, IMarshallingContext mctx) throws JiBXException {
        // Pushed before the start tag and popped after the end tag, so the two calls must stay
        // balanced.
        mctx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_6_0Factory");
        LEOIntegrator inst = (LEOIntegrator) obj;
        ((MarshallingContext) mctx).startTag(0, "LEOIntegrator");
        LEOIntegrator.JiBX_STELA_elib_binding_2_3_0_marshal_2_0(inst, (MarshallingContext) mctx);
        ((MarshallingContext) mctx).endTag(0, "LEOIntegrator");
        mctx.popNamespaces();
    }
    
    /*
     *  (non-Javadoc)
     * @see IMarshaller#isExtension(String)
     */
    public final boolean isExtension(String mapping) {
        // Accepting the Integrator name as well lets baseMarshal in the abstract access class
        // delegate to this marshaller.
        if (!mapping.equals(LEOIntegrator.class.getName()) && !mapping.equals(Integrator.class.getName())) {
            return false;
        }
        return true;
    }
    
}
