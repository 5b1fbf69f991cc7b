/*
 * Reads and writes a LEOSimulation object as an unqualified LEOSimulation element, using the 2_3_1
 * helpers on LEOSimulation for attributes and child content and the 2_3_0 factory for new
 * instances. Reading and writing pass through the element in the same order: start tag,
 * attributes, end of start tag, content, end tag. The runtime tests isPresent before calling
 * unmarshal and asks isExtension whether a mapping name is covered here.
 */
package fr.dordemex.los.stela.elib.business.implementation.simulation.leosimulation;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_3_1LEOSimulation_access implements IUnmarshaller, IMarshaller {

    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        return ctx.isAt((String) null, "LEOSimulation");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {

        // The factory runs only when obj is null; otherwise the given object receives the parsed
        // values and must be a LEOSimulation.
        if (obj == null) {
            obj = (LEOSimulation) LEOSimulation.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0((String) null, (UnmarshallingContext) ctx);
        }
        LEOSimulation inst = (LEOSimulation) obj;
        UnmarshallingContext ictx = (UnmarshallingContext) ctx;

        // The parser must stay on the unconsumed start tag while the attribute helper runs;
        // stepping past it first would leave those attributes unread.
        ictx.parseToStartTag((String) null, "LEOSimulation");
        inst = LEOSimulation.JiBX_STELA_elib_binding_2_3_1_unmarshalAttr_2_0(inst, (UnmarshallingContext) ctx);
        ictx.parsePastStartTag((String) null, "LEOSimulation");
        // The content helper's return value becomes the result, and the next call expects the
        // parser to be on the LEOSimulation end tag.
        LEOSimulation ctxOut = LEOSimulation.JiBX_STELA_elib_binding_2_3_1_unmarshal_2_0(inst, (UnmarshallingContext) ctx);
        ictx.parsePastCurrentEndTag((String) null, "LEOSimulation");

        return ctxOut;
    }

    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        ctx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_1Factory");

        LEOSimulation inst = (LEOSimulation) obj;
        MarshallingContext mctx = (MarshallingContext) ctx;

        // The start tag is left open for the 2_3_1 attribute writer; closeStartContent must come
        // before the content writer, or child output would end up inside the tag.
        mctx.startTagAttributes(0, "LEOSimulation");
        LEOSimulation.JiBX_STELA_elib_binding_2_3_1_marshalAttr_2_0(inst, (MarshallingContext) ctx);
        mctx.closeStartContent();
        LEOSimulation.JiBX_STELA_elib_binding_2_3_1_marshal_2_0(inst, (MarshallingContext) ctx);
        mctx.endTag(0, "LEOSimulation");

        // Restores the namespace declarations that were in force before the matching push at the
        // top of the method.
        ctx.popNamespaces();
    }

    /**
     * Matches only these two exact class names; a null mapping throws NullPointerException.
     */
    public final boolean isExtension(String mapping) {
        if (mapping.equals("fr.dordemex.los.stela.elib.business.implementation.simulation.leosimulation.LEOSimulation") || mapping.equals("fr.dordemex.los.stela.elib.business.framework.simulation.Simulation")) {
            return true;
        }
        return false;
    }
}
