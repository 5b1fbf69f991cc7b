/*
 * Reads and writes a LEOSimulation object as an unqualified LEOSimulation element in two passes:
 * attributes on the start tag, then child content, each handled by a static LEOSimulation helper
 * named for the 1_0_0 binding. Reading and writing follow the same order: open tag, attributes,
 * close start tag, content, end tag. isPresent lets the runtime check the current start tag before
 * it calls unmarshal.
 */
package fr.dordemex.los.stela.elib.business.implementation.simulation.leosimulation;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_1_0_0LEOSimulation_access implements IUnmarshaller, IMarshaller {

    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        return ctx.isAt((String) null, "LEOSimulation");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {

        // When no target is supplied, the 2_3_0 factory helper builds the instance; otherwise the
        // given object is filled in place.
        if (obj == null) {
            obj = (LEOSimulation) LEOSimulation.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0((String) null, (UnmarshallingContext) ctx);
        }
        LEOSimulation inst = (LEOSimulation) obj;
        UnmarshallingContext ictx = (UnmarshallingContext) ctx;

        // parseToStartTag stops on the start tag without consuming it, which the attribute helper
        // needs; moving past the tag first would make the attributes unreadable.
        ictx.parseToStartTag((String) null, "LEOSimulation");
        inst = LEOSimulation.JiBX_STELA_elib_binding_1_0_0_unmarshalAttr_2_0(inst, (UnmarshallingContext) ctx);
        ictx.parsePastStartTag((String) null, "LEOSimulation");
        // The value returned is the content helper's result, not the original reference, and the
        // end-tag call expects that helper to stop on the LEOSimulation end tag.
        LEOSimulation ctxOut = LEOSimulation.JiBX_STELA_elib_binding_1_0_0_unmarshal_2_0(inst, (UnmarshallingContext) ctx);
        ictx.parsePastCurrentEndTag((String) null, "LEOSimulation");

        return ctxOut;
    }

    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        ctx.pushNamespaces("fr.dordemex.los.stela.elib.business.implementation.simulation.geosimulation.JiBX_STELA_elib_binding_1_0_0Factory");

        LEOSimulation inst = (LEOSimulation) obj;
        MarshallingContext mctx = (MarshallingContext) ctx;

        // startTagAttributes leaves the start tag open so the attribute helper can write into it;
        // closeStartContent must run before the content helper, or child output would fall inside
        // the tag.
        mctx.startTagAttributes(0, "LEOSimulation");
        LEOSimulation.JiBX_STELA_elib_binding_1_0_0_marshalAttr_2_0(inst, (MarshallingContext) ctx);
        mctx.closeStartContent();
        LEOSimulation.JiBX_STELA_elib_binding_1_0_0_marshal_2_0(inst, (MarshallingContext) ctx);
        mctx.endTag(0, "LEOSimulation");

        ctx.popNamespaces();
    }

    /**
     * Returns true only for the exact LEOSimulation and Simulation class names; a null mapping
     * throws NullPointerException.
     */
    public final boolean isExtension(String mapping) {
        if (mapping.equals("fr.dordemex.los.stela.elib.business.implementation.simulation.leosimulation.LEOSimulation") || mapping.equals("fr.dordemex.los.stela.elib.business.framework.simulation.Simulation")) {
            return true;
        }
        return false;
    }
}
