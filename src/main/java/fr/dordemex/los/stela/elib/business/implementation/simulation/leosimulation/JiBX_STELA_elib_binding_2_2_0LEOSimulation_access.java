/*
 * Reads and writes a LEOSimulation object as an unqualified LEOSimulation element, using the 2_2_0
 * helpers on LEOSimulation for start-tag attributes and for child content. Each direction goes
 * through the tag in the same order: start tag, attributes, end of start tag, content, end tag.
 * The runtime uses isPresent to decide whether the current start tag is handled here before it
 * calls unmarshal.
 */
package fr.dordemex.los.stela.elib.business.implementation.simulation.leosimulation;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_2_0LEOSimulation_access implements IUnmarshaller, IMarshaller {

    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        return ctx.isAt((String) null, "LEOSimulation");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {

        // Only a null obj triggers creation, through the 2_3_0 factory helper; otherwise the
        // passed object is filled in and must be a LEOSimulation.
        if (obj == null) {
            obj = (LEOSimulation) LEOSimulation.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0((String) null, (UnmarshallingContext) ctx);
        }
        LEOSimulation inst = (LEOSimulation) obj;
        UnmarshallingContext ictx = (UnmarshallingContext) ctx;

        // Attributes can be read only while the parser sits on the unconsumed start tag, so
        // parsing past the tag has to wait until the attribute helper returns.
        ictx.parseToStartTag((String) null, "LEOSimulation");
        inst = LEOSimulation.JiBX_STELA_elib_binding_2_2_0_unmarshalAttr_2_0(inst, (UnmarshallingContext) ctx);
        ictx.parsePastStartTag((String) null, "LEOSimulation");
        // Returns the content helper's result; the following end-tag call expects that helper to
        // stop on the LEOSimulation end tag.
        LEOSimulation ctxOut = LEOSimulation.JiBX_STELA_elib_binding_2_2_0_unmarshal_2_0(inst, (UnmarshallingContext) ctx);
        ictx.parsePastCurrentEndTag((String) null, "LEOSimulation");

        return ctxOut;
    }

    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        ctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_2_0Factory");

        LEOSimulation inst = (LEOSimulation) obj;
        MarshallingContext mctx = (MarshallingContext) ctx;

        // The open start tag receives the attributes, and closeStartContent must precede the
        // content helper so that child output lands between the tags.
        mctx.startTagAttributes(0, "LEOSimulation");
        LEOSimulation.JiBX_STELA_elib_binding_2_2_0_marshalAttr_2_0(inst, (MarshallingContext) ctx);
        mctx.closeStartContent();
        LEOSimulation.JiBX_STELA_elib_binding_2_2_0_marshal_2_0(inst, (MarshallingContext) ctx);
        mctx.endTag(0, "LEOSimulation");

        // Balances the pushNamespaces call at the top of the method, restoring the outer namespace
        // declarations.
        ctx.popNamespaces();
    }

    /**
     * True for exactly two class names, compared case-sensitively; passing null throws
     * NullPointerException.
     */
    public final boolean isExtension(String mapping) {
        if (mapping.equals("fr.dordemex.los.stela.elib.business.implementation.simulation.leosimulation.LEOSimulation") || mapping.equals("fr.dordemex.los.stela.elib.business.framework.simulation.Simulation")) {
            return true;
        }
        return false;
    }
}
