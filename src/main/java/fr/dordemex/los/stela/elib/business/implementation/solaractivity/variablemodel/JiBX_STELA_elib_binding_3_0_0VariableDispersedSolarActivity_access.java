/*
 * Reads and writes a VariableDispersedSolarActivity as an XML element of that name with no
 * namespace, for the 3_0_0 binding factory. It uses the same static helpers on the class as the
 * 2_6_0 access class does. Only the factory whose namespaces are pushed while writing differs.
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
 * JiBX access methods for fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableDispersedSolarActivity.
 */

public class JiBX_STELA_elib_binding_3_0_0VariableDispersedSolarActivity_access implements IUnmarshaller, IMarshaller {

    /**
     * True only for the exact fully qualified class name; a null argument throws
     * NullPointerException.
     */
    public final boolean isExtension(String mapped) {
        if (mapped.equals("fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableDispersedSolarActivity")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The null URI means the parser must sit at a start tag of this name with no namespace.
     */
    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
        return ictx.isAt(null, "VariableDispersedSolarActivity");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {

        UnmarshallingContext ctx = (UnmarshallingContext)ictx;

        // An object passed in is filled in place; a new instance is created only when it is null.
        if (obj == null) {
            obj = VariableDispersedSolarActivity.JiBX_STELA_elib_binding_2_3_1_newinstance_3_0(null, ctx);
        }
        // The start tag is consumed before the helper and the end tag after it, so the parser ends
        // just past this element.
        ctx.parsePastStartTag(null, "VariableDispersedSolarActivity");
        obj = VariableDispersedSolarActivity.JiBX_STELA_elib_binding_2_3_1_unmarshal_3_0((VariableDispersedSolarActivity)obj, ctx);
        ctx.parsePastCurrentEndTag(null, "VariableDispersedSolarActivity");
        return obj;
    }

    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        // Pushed before any tag is written so names resolve against the 3_0_0 factory's namespace
        // set; popNamespaces then restores the caller's set.
        ictx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_3_0_0Factory");
        MarshallingContext ctx = (MarshallingContext)ictx;
        ctx.startTag(0, "VariableDispersedSolarActivity");
        VariableDispersedSolarActivity.JiBX_STELA_elib_binding_2_3_1_marshal_3_0((VariableDispersedSolarActivity)obj, ctx);
        ctx.endTag(0, "VariableDispersedSolarActivity");
        ictx.popNamespaces();
    }
}
