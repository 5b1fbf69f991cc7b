/*
 * Reads and writes a LEOSimulation as an XML element named LEOSimulation through the JiBX runtime,
 * serving as both its unmarshaller and its marshaller. Unmarshalling creates an instance when none
 * is supplied, fills it from the start tag's attributes and then from the element content, and
 * finally consumes the end tag. Marshalling follows the same order: open the tag, write
 * attributes, close the start tag, write content, end the tag, all between a namespace push and
 * pop. The field-level work is done by static methods on LEOSimulation, and the casts require the
 * contexts to be JiBX's MarshallingContext and UnmarshallingContext.
 */
package fr.dordemex.los.stela.elib.business.implementation.simulation.leosimulation;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_4_1LEOSimulation_access implements IUnmarshaller, IMarshaller {

    /**
     * Returns true only for the two fully qualified names listed and false for any other; a null
     * argument throws NullPointerException.
     */
    @Override
    public final boolean isExtension(String string) {
        return string.equals("fr.dordemex.los.stela.elib.business.implementation.simulation.leosimulation.LEOSimulation")
                || string.equals("fr.dordemex.los.stela.elib.business.framework.simulation.Simulation");
    }

    @Override
    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
        return ictx.isAt(null, "LEOSimulation");
    }

    @Override
    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
        LEOSimulation inst;
        // With no target object a new LEOSimulation is built by its static factory; otherwise the
        // given object is filled in place and must be a LEOSimulation or the cast fails.
        if (obj == null) {
            obj = LEOSimulation.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null, (UnmarshallingContext) ictx);
        }
        inst = (LEOSimulation) obj;
        ((UnmarshallingContext) ictx).parseToStartTag(null, "LEOSimulation");
        // Attributes can only be read here, after parseToStartTag and before parsePastStartTag,
        // while the parser still sits on the start tag; child content is read after it, and the
        // end tag is consumed last.
        inst = LEOSimulation.JiBX_STELA_elib_binding_2_4_1_unmarshalAttr_2_0(inst, (UnmarshallingContext) ictx);
        ((UnmarshallingContext) ictx).parsePastStartTag(null, "LEOSimulation");
        inst = LEOSimulation.JiBX_STELA_elib_binding_2_3_1_unmarshal_2_0(inst, (UnmarshallingContext) ictx);
        ((UnmarshallingContext) ictx).parsePastCurrentEndTag(null, "LEOSimulation");
        return inst;
    }

    @Override
    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        // The namespace set named by this factory class is pushed for the whole element and popped
        // once the end tag is written.
        ictx.pushNamespaces(
                "fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_1Factory");
        LEOSimulation obj1 = (LEOSimulation) obj;
        ((MarshallingContext) ictx).startTagAttributes(0, "LEOSimulation");
        LEOSimulation.JiBX_STELA_elib_binding_2_4_1_marshalAttr_2_0(obj1, (MarshallingContext) ictx);
        ((MarshallingContext) ictx).closeStartContent();
        LEOSimulation.JiBX_STELA_elib_binding_2_3_1_marshal_2_0(obj1, (MarshallingContext) ictx);
        ((MarshallingContext) ictx).endTag(0, "LEOSimulation");
        ictx.popNamespaces();
    }
}
