/*
 * Reads and writes the abstract Integrator element by routing work to the LEOIntegrator,
 * GEOIntegrator and GTOIntegrator mappings, which the context finds by class name. Unmarshal given
 * no object passes the element to the first concrete mapping that accepts it. Given an object, it
 * parses an Integrator element itself with the static Integrator helpers. baseMarshal checks the
 * mapping of the object's runtime class against isExtension, and marshal writes inside the
 * namespace set named by the 2_4_0 factory class.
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

public class JiBX_STELA_elib_binding_2_4_0Integrator_access
 implements IUnmarshaller, IMarshaller, IAbstractMarshaller
{

    /**
     * True if any concrete mapping accepts the current element, tried in the order LEO, GEO, GTO.
     * Integrator itself is not tested.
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
    	                // Thrown only after all three mappings decline; the message starts with
    	                // the current element name.
    	                throw new JiBXException("Element " + ((UnmarshallingContext)ictx).currentNameString() + " has no mapping that extends" +
    	                        " fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator");
    	            }
	            }
	        }
	        // The concrete mapping creates the object itself, so null is passed and its result is
	        // returned directly.
	        return thumb.unmarshal(null, ictx);
	    } else {
		    inst = (Integrator)obj;
        }
	    
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
	    // The parser moves to the current or next start tag, which must be an Integrator start
	    // tag in no namespace, or parsePastStartTag throws.
	    ctx.toStart();

	    ctx.parsePastStartTag(null, "Integrator");
	    Integrator dum = (Integrator)inst;
	    // The static helper fills the supplied object from the content and returns the instance
	    // that this method returns.
	    dum = Integrator.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0(dum, ctx);
	    ctx.parsePastCurrentEndTag(null, "Integrator");
	    return dum;
    }
    

    /**
     * Always writes an Integrator element, even for a subclass instance; baseMarshal is the path
     * that writes subclass elements.
     */
    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        
        ictx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_0Factory");

	    MarshallingContext ctx = (MarshallingContext)ictx;
	    Integrator dum = (Integrator)obj;
        // Closes the enclosing element's open start tag before this child tag is written.
        ctx.closeStartContent();

        ctx.startTag(0, "Integrator");
        
        Integrator.JiBX_STELA_elib_binding_2_3_0_marshal_1_0(dum, ctx);
        ctx.endTag(0, "Integrator");
        // Must match the push above so that the enclosing element's namespaces apply again.
        ictx.popNamespaces();
    }
    

    /**
     * Example: an LEOIntegrator object yields the LEOIntegrator mapping, which accepts the
     * Integrator name, so an LEOIntegrator element is written. A mapping that declines causes the
     * exception below.
     */
    public final void baseMarshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        
	    IMarshaller thumb = ictx.getMarshaller(obj.getClass().getName());
	    if(!thumb.isExtension("fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator")) {
	        throw new JiBXException("Mapping for type " + obj.getClass().getName() + " must extend abstract mapping for type " +
	        "fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator");
	    }
	    thumb.marshal(obj, ictx);
    }


    
    public final boolean isExtension(String mapname) {
        
        // True only for the exact Integrator class name; null throws NullPointerException.
        return mapname.equals("fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator") ? true : false;
    }
}
