/*
 * Reads and writes a LEOSimulation object as an unqualified LEOSimulation element, with attributes
 * handled by the 1_3_0 helpers and child content by the 2_0_0 helpers on LEOSimulation. Both
 * directions keep the same order: start tag, attributes, end of start tag, content, end tag. The
 * runtime checks isPresent before unmarshal and uses isExtension to match mapping names.
 */
package fr.dordemex.los.stela.elib.business.implementation.simulation.leosimulation;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_1_3_0LEOSimulation_access implements IUnmarshaller, IMarshaller {

    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        return ctx.isAt((String) null, "LEOSimulation");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {

        // A null obj is replaced by a new instance from the 2_3_0 factory helper; a
        // non-LEOSimulation object fails the cast.
        if (obj == null) {
            obj = (LEOSimulation) LEOSimulation.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0((String) null, (UnmarshallingContext) ctx);
        }
        LEOSimulation inst = (LEOSimulation) obj;
        UnmarshallingContext ictx = (UnmarshallingContext) ctx;

        // The parser has to rest on the unconsumed start tag while attributes are read; only after
        // that does parsePastStartTag step into the content.
        ictx.parseToStartTag((String) null, "LEOSimulation");
        inst = LEOSimulation.JiBX_STELA_elib_binding_1_3_0_unmarshalAttr_2_0(inst, (UnmarshallingContext) ctx);
        ictx.parsePastStartTag((String) null, "LEOSimulation");
        // Content is read with the 2_0_0 helper, and its return value becomes the result; the
        // end-tag call then expects the parser to be on the LEOSimulation end tag.
        LEOSimulation ctxOut = LEOSimulation.JiBX_STELA_elib_binding_2_0_0_unmarshal_2_0(inst, (UnmarshallingContext) ctx);
        ictx.parsePastCurrentEndTag((String) null, "LEOSimulation");

        return ctxOut;
    }

    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        ctx.pushNamespaces("fr.dordemex.los.stela.elib.business.implementation.simulation.geosimulation.JiBX_STELA_elib_binding_1_3_0Factory");

        LEOSimulation inst = (LEOSimulation) obj;
        MarshallingContext mctx = (MarshallingContext) ctx;

        // The start tag stays open for the 1_3_0 attribute writer, and closeStartContent seals it
        // before the 2_0_0 content writer runs, mirroring the read path.
        mctx.startTagAttributes(0, "LEOSimulation");
        LEOSimulation.JiBX_STELA_elib_binding_1_3_0_marshalAttr_2_0(inst, (MarshallingContext) ctx);
        mctx.closeStartContent();
        LEOSimulation.JiBX_STELA_elib_binding_2_0_0_marshal_2_0(inst, (MarshallingContext) ctx);
        mctx.endTag(0, "LEOSimulation");

        // Pops the namespace set pushed at the top of this method, restoring the caller's
        // declarations.
        ctx.popNamespaces();
    }

    /**
     * True only for the exact LEOSimulation or Simulation class name; matching is case-sensitive
     * and a null argument throws NullPointerException.
     */
    public final boolean isExtension(String mapping) {
        if (mapping.equals("fr.dordemex.los.stela.elib.business.implementation.simulation.leosimulation.LEOSimulation") || mapping.equals("fr.dordemex.los.stela.elib.business.framework.simulation.Simulation")) {
            return true;
        }
        return false;
    }
}
