/*
 * Reads and writes a LEOSimulation object as an unqualified LEOSimulation element, using the 2_0_0
 * helpers on LEOSimulation for both the start-tag attributes and the child content. unmarshal and
 * marshal walk the element in the same order: open, attributes, close start tag, content, end tag.
 * isPresent is the runtime's check that the current start tag is LEOSimulation, and isExtension
 * reports which mapping names this marshaller covers.
 */
package fr.dordemex.los.stela.elib.business.implementation.simulation.leosimulation;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_0_0LEOSimulation_access implements IUnmarshaller, IMarshaller {

    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        return ctx.isAt((String) null, "LEOSimulation");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {

        // Creates the target through the 2_3_0 factory helper only when none is passed; a supplied
        // object is filled in place and must be a LEOSimulation.
        if (obj == null) {
            obj = (LEOSimulation) LEOSimulation.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0((String) null, (UnmarshallingContext) ctx);
        }
        LEOSimulation inst = (LEOSimulation) obj;
        UnmarshallingContext ictx = (UnmarshallingContext) ctx;

        // Stopping on the start tag without consuming it is what lets the attribute helper read
        // its attributes; reversing these two parse calls would skip them.
        ictx.parseToStartTag((String) null, "LEOSimulation");
        inst = LEOSimulation.JiBX_STELA_elib_binding_2_0_0_unmarshalAttr_2_0(inst, (UnmarshallingContext) ctx);
        ictx.parsePastStartTag((String) null, "LEOSimulation");
        // The content helper's return value is what the caller receives, and
        // parsePastCurrentEndTag expects that helper to stop on the LEOSimulation end tag.
        LEOSimulation ctxOut = LEOSimulation.JiBX_STELA_elib_binding_2_0_0_unmarshal_2_0(inst, (UnmarshallingContext) ctx);
        ictx.parsePastCurrentEndTag((String) null, "LEOSimulation");

        return ctxOut;
    }

    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        ctx.pushNamespaces("fr.dordemex.los.stela.elib.business.implementation.simulation.geosimulation.JiBX_STELA_elib_binding_2_0_0Factory");

        LEOSimulation inst = (LEOSimulation) obj;
        MarshallingContext mctx = (MarshallingContext) ctx;

        // Index 0 is the no-namespace entry, matching the null namespace used on input; the tag
        // stays open until closeStartContent so the attribute helper can write into it first.
        mctx.startTagAttributes(0, "LEOSimulation");
        LEOSimulation.JiBX_STELA_elib_binding_2_0_0_marshalAttr_2_0(inst, (MarshallingContext) ctx);
        mctx.closeStartContent();
        LEOSimulation.JiBX_STELA_elib_binding_2_0_0_marshal_2_0(inst, (MarshallingContext) ctx);
        mctx.endTag(0, "LEOSimulation");

        ctx.popNamespaces();
    }

    /**
     * Accepts only the exact LEOSimulation and Simulation class names; a null mapping throws
     * NullPointerException.
     */
    public final boolean isExtension(String mapping) {
        if (mapping.equals("fr.dordemex.los.stela.elib.business.implementation.simulation.leosimulation.LEOSimulation") || mapping.equals("fr.dordemex.los.stela.elib.business.framework.simulation.Simulation")) {
            return true;
        }
        return false;
    }
}
