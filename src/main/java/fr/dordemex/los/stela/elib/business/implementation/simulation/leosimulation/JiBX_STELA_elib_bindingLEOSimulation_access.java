/*
 * Reads and writes a LEOSimulation object as an unqualified LEOSimulation XML element that carries
 * no attributes, handing all child content to static helpers on LEOSimulation. The runtime calls
 * isPresent to check the current start tag before calling unmarshal, and asks isExtension whether
 * this marshaller can serve a given mapping name.
 */
package fr.dordemex.los.stela.elib.business.implementation.simulation.leosimulation;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_bindingLEOSimulation_access implements IUnmarshaller, IMarshaller {

    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        return ctx.isAt((String) null, "LEOSimulation");
    }

    /**
     * A null obj gets a fresh instance from LEOSimulation's factory helper, while a non-null obj
     * is filled in place; anything that is not a LEOSimulation fails the cast with
     * ClassCastException.
     */
    public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {

        if (obj == null) {
            obj = (LEOSimulation) LEOSimulation.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0((String) null, (UnmarshallingContext) ctx);
        }
        LEOSimulation inst = (LEOSimulation) obj;
        UnmarshallingContext ictx = (UnmarshallingContext) ctx;

        // The start tag is consumed at once because this binding reads no attributes, and the
        // closing call expects the content helper to stop on the LEOSimulation end tag.
        ictx.parsePastStartTag((String) null, "LEOSimulation");
        LEOSimulation ctxOut = LEOSimulation.JiBX_STELA_elib_binding_unmarshal_2_0(inst, (UnmarshallingContext) ctx);
        ictx.parsePastCurrentEndTag((String) null, "LEOSimulation");

        return ctxOut;
    }

    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        // The push here and the pop at the end bracket the element, so the caller's namespace
        // declarations are restored once the element is written.
        ctx.pushNamespaces("fr.dordemex.los.stela.elib.business.implementation.simulation.leosimulation.JiBX_STELA_elib_bindingFactory");

        LEOSimulation inst = (LEOSimulation) obj;
        MarshallingContext mctx = (MarshallingContext) ctx;

        // Index 0 is the no-namespace entry, which matches the null namespace tested on input;
        // startTag closes the start tag immediately since nothing is added to it.
        mctx.startTag(0, "LEOSimulation");
        LEOSimulation.JiBX_STELA_elib_binding_marshal_2_0(inst, (MarshallingContext) ctx);
        mctx.endTag(0, "LEOSimulation");

        ctx.popNamespaces();
    }

    /**
     * Only these two exact, case-sensitive class names return true, and a null mapping throws
     * NullPointerException from equals.
     */
    public final boolean isExtension(String mapping) {
        if (mapping.equals("fr.dordemex.los.stela.elib.business.implementation.simulation.leosimulation.LEOSimulation") || mapping.equals("fr.dordemex.los.stela.elib.business.framework.simulation.Simulation")) {
            return true;
        }
        return false;
    }
}
