/*
 * Converts a LEOSimulation to and from an XML element named LEOSimulation using the JiBX runtime,
 * implementing both the unmarshaller and marshaller roles. Reading reuses the given object or
 * creates one, then reads start-tag attributes, then element content, then moves past the end tag.
 * Writing mirrors that order inside a pushed namespace set. The per-field work is delegated to
 * static methods on LEOSimulation, and the contexts passed in must be JiBX's implementation
 * classes for the casts to succeed.
 */
package fr.dordemex.los.stela.elib.business.implementation.simulation.leosimulation;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_5_0LEOSimulation_access implements IUnmarshaller, IMarshaller {

    /**
     * Accepts exactly the LEOSimulation and Simulation class names; any other string gives false.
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
        // A null target makes the static factory create the instance; a non-null one is reused and
        // must be a LEOSimulation.
        if (obj == null) {
            obj = LEOSimulation.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null, (UnmarshallingContext) ictx);
        }
        inst = (LEOSimulation) obj;
        ((UnmarshallingContext) ictx).parseToStartTag(null, "LEOSimulation");
        // Attribute reading depends on the parser still being on the start tag, so it must stay
        // between parseToStartTag and parsePastStartTag.
        inst = LEOSimulation.JiBX_STELA_elib_binding_2_5_0_unmarshalAttr_2_0(inst, (UnmarshallingContext) ictx);
        ((UnmarshallingContext) ictx).parsePastStartTag(null, "LEOSimulation");
        inst = LEOSimulation.JiBX_STELA_elib_binding_2_6_0_unmarshal_2_0(inst, (UnmarshallingContext) ictx);
        ((UnmarshallingContext) ictx).parsePastCurrentEndTag(null, "LEOSimulation");
        return inst;
    }

    @Override
    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        // This push is balanced by the popNamespaces call after the end tag.
        ictx.pushNamespaces(
                "fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_5_0Factory");
        LEOSimulation obj1 = (LEOSimulation) obj;
        ((MarshallingContext) ictx).startTagAttributes(0, "LEOSimulation");
        LEOSimulation.JiBX_STELA_elib_binding_2_5_0_marshalAttr_2_0(obj1, (MarshallingContext) ictx);
        ((MarshallingContext) ictx).closeStartContent();
        LEOSimulation.JiBX_STELA_elib_binding_2_6_0_marshal_2_0(obj1, (MarshallingContext) ictx);
        ((MarshallingContext) ictx).endTag(0, "LEOSimulation");
        ictx.popNamespaces();
    }
}
