/*
 * Reads and writes the abstract Integrator element by handing work to the LEOIntegrator,
 * GEOIntegrator and GTOIntegrator mappings, which the context looks up by class name. With no
 * target object, unmarshal passes the current element to the first of those mappings whose
 * isPresent accepts it. With a supplied object, it reads an Integrator element itself. baseMarshal
 * picks the mapping from the object's runtime class, and marshal writes inside the namespace set
 * named by the 2_3_1 factory class.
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

public class JiBX_STELA_elib_binding_2_3_1Integrator_access
 implements IUnmarshaller, IMarshaller, IAbstractMarshaller
{

    /**
     * True when any of the three concrete mappings accepts the current element, checked as LEO,
     * then GEO, then GTO. An element named Integrator alone makes it return false.
     */
    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
        
        if(!ictx.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.integrator.LEOIntegrator").isPresent(ictx) &&
            !ictx.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.integrator.GEOIntegrator").isPresent(ictx) &&
                !ictx.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.integrator.GTOIntegrator").isPresent(ictx)) {
            return false;
        } else {
            return true;
        }
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
        
        Integrator inst = null;
	    if (obj == null) {
	        // no instance supplied: delegate to the first concrete mapping found at the current element
	        IUnmarshaller thumb = ictx.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.integrator.LEOIntegrator");
	        if(!thumb.isPresent(ictx)) {
	            thumb = ictx.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.integrator.GEOIntegrator");
	            if(!thumb.isPresent(ictx)) {
	                thumb = ictx.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.integrator.GTOIntegrator");
    	            if(!thumb.isPresent(ictx)) {
    	                // Reached only when all three checks fail; the message puts the current
    	                // element name before the text about the missing extending mapping.
    	                throw new JiBXException("Element " + ((UnmarshallingContext)ictx).currentNameString() + " has no mapping that extends" +
    	                        " fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator");
    	            }
	            }
	        }
	        // The chosen mapping builds and returns a new concrete object, so this branch reads no
	        // Integrator element.
	        return thumb.unmarshal(null, ictx);
	    } else {
		    inst = (Integrator)obj;
        }
	    
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
	    // With a supplied instance, the parser moves to a start tag unless already on one. It must then be on an
	    // Integrator start tag in no namespace, or parsePastStartTag throws.
	    ctx.toStart();

	    ctx.parsePastStartTag(null, "Integrator");
	    Integrator dum = (Integrator)inst;
	    // The static helper fills the supplied instance from the element content and returns the
	    // object that this method hands back.
	    dum = Integrator.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0(dum, ctx);
	    ctx.parsePastCurrentEndTag(null, "Integrator");
	    return dum;
    }
    

    /**
     * Writes an Integrator element whatever the runtime subclass is; subclass elements come from
     * baseMarshal instead.
     */
    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        
        ictx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_1Factory");

	    MarshallingContext ctx = (MarshallingContext)ictx;
	    Integrator dum = (Integrator)obj;
        // Closes the start tag still open in the enclosing element so that this element can be
        // written inside it.
        ctx.closeStartContent();

        ctx.startTag(0, "Integrator");
        
        Integrator.JiBX_STELA_elib_binding_2_3_0_marshal_1_0(dum, ctx);
        ctx.endTag(0, "Integrator");
        // Pairs with the pushNamespaces call above, so the enclosing element gets its own
        // namespace set back.
        ictx.popNamespaces();
    }
    

    /**
     * Example: a GEOIntegrator object yields the GEOIntegrator mapping, which accepts the
     * Integrator name in isExtension and so writes a GEOIntegrator element.
     */
    public final void baseMarshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        
	    IMarshaller thumb = ictx.getMarshaller(obj.getClass().getName());
	    if(!thumb.isExtension("fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator")) {
	        throw new JiBXException("Mapping for type " + obj.getClass().getName() + " must extend abstract mapping for type " +
	        "fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator");
	    }
	    thumb.marshal(obj, ictx);
    }


    
    /**
     * True only for the exact Integrator class name; a null argument throws NullPointerException.
     */
    public final boolean isExtension(String mapname) {
        
        return mapname.equals("fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator") ? true : false;
    }
}
