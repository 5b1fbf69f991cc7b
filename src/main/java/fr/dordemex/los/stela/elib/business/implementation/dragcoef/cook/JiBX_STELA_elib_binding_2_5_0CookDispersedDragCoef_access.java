/*
 * Reads and writes a CookDispersedDragCoef as an XML element named CookDispersedDragCoef with no
 * namespace. CookDispersedDragCoef handles the element body, which is an empty CookDragCoef
 * element followed by a coef element. Unmarshal consumes the outer start tag before the body and
 * the outer end tag after it. Marshal writes the tags and body in that same order while a
 * namespace set is pushed.
 */
package fr.dordemex.los.stela.elib.business.implementation.dragcoef.cook;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_5_0CookDispersedDragCoef_access implements IUnmarshaller,
        IMarshaller {

    @Override
    public final boolean isPresent(final IUnmarshallingContext ictx) throws JiBXException {
        return ictx.isAt(null, "CookDispersedDragCoef");
    }

    @Override
    public final Object unmarshal(final Object obj, final IUnmarshallingContext ictx)
            throws JiBXException {
        CookDispersedDragCoef objx;
        if (obj == null) {
            // A null target gets a new instance with factor 1, and the body parse then overwrites
            // that factor with the stored coef.
            objx = CookDispersedDragCoef.JiBX_STELA_elib_binding_2_6_0_newinstance_3_0(null,
                    (UnmarshallingContext) ictx);
        } else {
            objx = (CookDispersedDragCoef) obj;
        }
        ((UnmarshallingContext) ictx).parsePastStartTag(null, "CookDispersedDragCoef");
        objx = CookDispersedDragCoef.JiBX_STELA_elib_binding_2_6_0_unmarshal_3_0(objx,
                (UnmarshallingContext) ictx);
        ((UnmarshallingContext) ictx).parsePastCurrentEndTag(null, "CookDispersedDragCoef");
        return objx;
    }

    @Override
    public final void marshal(final Object obj, final IMarshallingContext ctx) throws JiBXException {
        ctx.pushNamespaces(
                "fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_5_0Factory");
        final CookDispersedDragCoef objx = (CookDispersedDragCoef) obj;
        ((MarshallingContext) ctx).startTag(0, "CookDispersedDragCoef");
        CookDispersedDragCoef.JiBX_STELA_elib_binding_2_6_0_marshal_3_0(objx,
                (MarshallingContext) ctx);
        ((MarshallingContext) ctx).endTag(0, "CookDispersedDragCoef");
        ctx.popNamespaces();
    }

    @Override
    public final boolean isExtension(final String uri) {
        // Only the exact CookDispersedDragCoef class name is accepted; the parent CookDragCoef
        // name returns false.
        if (!uri.equals(
                "fr.dordemex.los.stela.elib.business.implementation.dragcoef.cook.CookDispersedDragCoef")) {
            return false;
        }
        return true;
    }
}
