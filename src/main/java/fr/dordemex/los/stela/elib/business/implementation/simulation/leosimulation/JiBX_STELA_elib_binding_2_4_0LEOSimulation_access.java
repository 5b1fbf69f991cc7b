/*
 * Reads and writes a LEOSimulation object as an unqualified LEOSimulation element, with attributes
 * handled by the 2_4_0 helpers and child content by the 2_3_1 helpers on LEOSimulation. Both
 * directions use the same order: start tag, attributes, close of start tag, content, end tag.
 * isPresent is the runtime's check that the current start tag belongs here, and isExtension
 * reports the mapping names served.
 */
package fr.dordemex.los.stela.elib.business.implementation.simulation.leosimulation;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_4_0LEOSimulation_access implements IUnmarshaller, IMarshaller {

    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        return ctx.isAt((String) null, "LEOSimulation");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {

        // The 2_3_0 factory helper supplies the instance only when obj is null; a passed object is
        // filled in place and has to be a LEOSimulation.
        if (obj == null) {
            obj = (LEOSimulation) LEOSimulation.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0((String) null, (UnmarshallingContext) ctx);
        }
        LEOSimulation inst = (LEOSimulation) obj;
        UnmarshallingContext ictx = (UnmarshallingContext) ctx;

        // Attributes are read while the start tag is still unconsumed, and the already-cast ictx
        // is passed straight to both helpers.
        ictx.parseToStartTag((String) null, "LEOSimulation");
        inst = LEOSimulation.JiBX_STELA_elib_binding_2_4_0_unmarshalAttr_2_0(inst, ictx);
        ictx.parsePastStartTag((String) null, "LEOSimulation");
        // Body content goes through the 2_3_1 helper, whose return value is handed back; the
        // end-tag call expects the parser to rest on the LEOSimulation end tag.
        LEOSimulation ctxOut = LEOSimulation.JiBX_STELA_elib_binding_2_3_1_unmarshal_2_0(inst, ictx);
        ictx.parsePastCurrentEndTag((String) null, "LEOSimulation");

        return ctxOut;
    }

    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        ctx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_0Factory");

        LEOSimulation inst = (LEOSimulation) obj;
        MarshallingContext mctx = (MarshallingContext) ctx;

        // As on input, the 2_4_0 helper writes attributes into the open start tag, and after
        // closeStartContent the 2_3_1 helper writes the body.
        mctx.startTagAttributes(0, "LEOSimulation");
        LEOSimulation.JiBX_STELA_elib_binding_2_4_0_marshalAttr_2_0(inst, (MarshallingContext) ctx);
        mctx.closeStartContent();
        LEOSimulation.JiBX_STELA_elib_binding_2_3_1_marshal_2_0(inst, (MarshallingContext) ctx);
        mctx.endTag(0, "LEOSimulation");

        ctx.popNamespaces();
    }

    /**
     * True only for the exact LEOSimulation and Simulation class names; a null mapping throws
     * NullPointerException.
     */
    public final boolean isExtension(String mapping) {
        if (mapping.equals("fr.dordemex.los.stela.elib.business.implementation.simulation.leosimulation.LEOSimulation") || mapping.equals("fr.dordemex.los.stela.elib.business.framework.simulation.Simulation")) {
            return true;
        }
        return false;
    }
}
