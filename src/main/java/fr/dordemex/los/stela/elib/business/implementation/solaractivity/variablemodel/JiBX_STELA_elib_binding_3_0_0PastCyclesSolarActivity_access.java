/*
 * Reads and writes a PastCyclesSolarActivity as an XML element of that name with no namespace, for
 * the 3_0_0 binding factory. The access class handles only the element's tags and the namespace
 * set. The class's own static helpers create the object and read or write its content.
 */
package fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * JiBX access methods for fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.PastCyclesSolarActivity.
 */

public class JiBX_STELA_elib_binding_3_0_0PastCyclesSolarActivity_access implements IUnmarshaller, IMarshaller {

    /**
     * True only for the exact fully qualified class name; a null argument throws
     * NullPointerException.
     */
    public final boolean isExtension(String mapped) {
        if (mapped.equals("fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.PastCyclesSolarActivity")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Checks for a start tag of this name with no namespace, without consuming it.
     */
    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
        return ictx.isAt(null, "PastCyclesSolarActivity");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {

        UnmarshallingContext ctx = (UnmarshallingContext)ictx;

        // A supplied object is reused and filled; only a null one causes a new instance.
        if (obj == null) {
            obj = PastCyclesSolarActivity.JiBX_STELA_elib_binding_2_3_1_newinstance_3_0(null, ctx);
        }
        // The helper expects the parser inside the element, so the start tag is passed first and
        // the end tag is checked and passed after.
        ctx.parsePastStartTag(null, "PastCyclesSolarActivity");
        obj = PastCyclesSolarActivity.JiBX_STELA_elib_binding_3_0_0_unmarshal_3_0((PastCyclesSolarActivity)obj, ctx);
        ctx.parsePastCurrentEndTag(null, "PastCyclesSolarActivity");
        return obj;
    }

    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        // The factory's namespaces are pushed before writing and popped after the end tag, which
        // leaves the caller's namespace state as it was.
        ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_3_0_0Factory");
        MarshallingContext ctx = (MarshallingContext)ictx;
        ctx.startTag(0, "PastCyclesSolarActivity");
        PastCyclesSolarActivity.JiBX_STELA_elib_binding_3_0_0_marshal_3_0((PastCyclesSolarActivity)obj, ctx);
        ctx.endTag(0, "PastCyclesSolarActivity");
        ictx.popNamespaces();
    }
}
