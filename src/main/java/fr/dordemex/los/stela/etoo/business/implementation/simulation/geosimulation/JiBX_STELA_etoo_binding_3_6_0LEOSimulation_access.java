/*
 * Reads and writes a LEOSimulation as an XML element named "LEOSimulation" through the JiBX
 * runtime, handing the attribute and child-content work to static helpers on
 * JiBX_STELA_etoo_binding_2_0_0MungeAdapter. Unmarshalling creates an instance when none is given,
 * parses up to the start tag, reads the attributes, steps past the start tag, reads the content,
 * then consumes the end tag. Marshalling mirrors that order between a namespace push and a
 * matching pop. isPresent and isExtension let the runtime ask whether this handler applies to the
 * current element or to a given class name.
 */
package fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation;

import fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

//////////////////////////
// JiBX class to handle marshalling and unmarshalling of classes
//////////////////////////

public class JiBX_STELA_etoo_binding_3_6_0LEOSimulation_access implements IUnmarshaller,IMarshaller {

    public final boolean isPresent(IUnmarshallingContext context)
        throws JiBXException {
        // True only when the parser is positioned at an element with local name "LEOSimulation";
        // nothing is consumed.
        return context.isAt(null, "LEOSimulation");
    }

    public final Object unmarshal(Object target, IUnmarshallingContext context)
        throws JiBXException {
        if (target == null) {
            // A fresh object is built only when the caller supplies no target, so an existing
            // object passed in is filled in place.
            target = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_2_0_0_newinstance_1_0((LEOSimulation) target,
                (UnmarshallingContext)context);
        }
        LEOSimulation obj = (LEOSimulation)target;
        ((UnmarshallingContext)context).parseToStartTag(null, "LEOSimulation");
        
        // PROCESS ATTRIBUTES AND ELEMENTS
        LEOSimulation returntarget0 = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_3_6_0_unmarshalAttr_1_47(obj,
            (UnmarshallingContext)context);
        ((UnmarshallingContext)context).parsePastStartTag(null, "LEOSimulation");
        // The content helper's return value replaces the one from the attribute helper, so
        // whatever object it hands back is the one returned to the caller.
        returntarget0 = JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_3_6_0_unmarshal_1_48(returntarget0,
            (UnmarshallingContext)context);
        ((UnmarshallingContext)context).parsePastCurrentEndTag(null, "LEOSimulation");
        return returntarget0;
    }
    
    public final void marshal(Object parConvObj, IMarshallingContext mar) throws JiBXException {
    	// Handle the namespace overriding
    	IMarshallingContext locMar = (IMarshallingContext) mar;
    	// Must stay paired with popNamespaces at the end; the tag writes in between are made under
    	// the pushed namespace set.
    	locMar.pushNamespaces("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_3_6_0Factory");
    	
    	LEOSimulation locCovObj = (LEOSimulation) parConvObj;
    	
    	((MarshallingContext)mar).startTagAttributes(0, "LEOSimulation");
    	JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_3_6_0_marshalAttr_1_48(locCovObj, (MarshallingContext)mar);
    	((MarshallingContext)mar).closeStartContent();
    	JiBX_STELA_etoo_binding_2_0_0MungeAdapter.JiBX_STELA_etoo_binding_3_6_0_marshal_1_48(locCovObj, (MarshallingContext)mar);
    	((MarshallingContext)mar).endTag(0, "LEOSimulation");
    	locMar.popNamespaces();
    } // marshal(...)
    
    /**
     * Answers true for exactly two names, LEOSimulation itself and AbstractSimulation, so this
     * handler is accepted where either class is expected.
     */
    public final boolean isExtension(String fullclassname) {
        if (fullclassname.equals("fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation")
            || fullclassname.equals("fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation")) {
            return true;
        } else {
            return false;
        }
    }
}
