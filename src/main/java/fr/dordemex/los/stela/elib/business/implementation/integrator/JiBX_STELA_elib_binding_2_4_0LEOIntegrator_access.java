/*
 * Reads and writes an LEOIntegrator element. Unmarshal makes a new object with the static factory
 * method when none is supplied, then static LEOIntegrator helpers read the content, and marshal
 * writes it back the same way. The abstract Integrator mapping selects this class through
 * isPresent and checks it through isExtension in baseMarshal.
 */
package fr.dordemex.los.stela.elib.business.implementation.integrator;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_4_0LEOIntegrator_access
 implements IUnmarshaller, IMarshaller
{

    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
        // True only when the current start tag is LEOIntegrator in no namespace.
        return ictx.isAt(null, "LEOIntegrator");
    }
    

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
        
	    LEOIntegrator inst = null;
	    if(obj == null) {
	    	inst = LEOIntegrator.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(inst, (UnmarshallingContext)ictx);
        } else {
    	    // Passing an object of another class throws ClassCastException here.
    	    inst = (LEOIntegrator)obj;
	    }

	    UnmarshallingContext ctx = (UnmarshallingContext)ictx;
	    // Fails with JiBXException unless the element reached is LEOIntegrator in no namespace.
	    ctx.parsePastStartTag(null, "LEOIntegrator");
    	inst = LEOIntegrator.JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(inst, ctx);
    	ctx.parsePastCurrentEndTag(null, "LEOIntegrator");
    	return inst;
    }
    

    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        
        // The namespace set comes from the 2_4_0 factory class and is removed by popNamespaces
        // after the end tag.
        ictx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_0Factory");

	    MarshallingContext ctx = (MarshallingContext)ictx;
	    LEOIntegrator dum = (LEOIntegrator)obj;
        ctx.startTag(0, "LEOIntegrator");
        
        LEOIntegrator.JiBX_STELA_elib_binding_2_3_0_marshal_2_0(dum, ctx);
        ctx.endTag(0, "LEOIntegrator");
        ictx.popNamespaces();
    }
    
    public final boolean isExtension(String mapname) {
        
        // Accepts the LEOIntegrator and Integrator names only; for example, "GTOIntegrator" gives
        // false.
        return mapname.equals("fr.dordemex.los.stela.elib.business.implementation.integrator.LEOIntegrator") ? true : mapname.equals("fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator");
    }
}
