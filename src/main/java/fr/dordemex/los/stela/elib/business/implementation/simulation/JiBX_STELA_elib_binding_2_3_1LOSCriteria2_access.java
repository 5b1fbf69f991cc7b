/*
 * Maps a LOSCriteria2 object to an XML element named LOSCriteria2 and back for the JiBX runtime,
 * holding no state of its own. Both marshal and unmarshal hand the field work to static helpers on
 * LOSCriteria2. They use the 2_3_1 attribute helpers and the 2_3_0 content and creation helpers,
 * in the order start tag, attributes, body, end tag.
 */
package fr.dordemex.los.stela.elib.business.implementation.simulation;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_3_1LOSCriteria2_access implements
        IUnmarshaller, IMarshaller {

    /**
     * Matches only the exact fully qualified LOSCriteria2 class name; a null argument throws
     * NullPointerException.
     */
    public final boolean isExtension(final String mapName) {
        if (!mapName.equals("fr.dordemex.los.stela.elib.business.implementation.simulation.LOSCriteria2")) {
            return false;
        }
        return true;
    }

    public final boolean isPresent(final IUnmarshallingContext ictx)
            throws JiBXException {
        return ictx.isAt(null, "LOSCriteria2");
    }

    public final void marshal(final Object obj, final IMarshallingContext ictx)
            throws JiBXException {
        ictx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_1Factory");
        
        // The cast throws ClassCastException if obj is not a LOSCriteria2.
        final LOSCriteria2 criteria = (LOSCriteria2) obj;
        final MarshallingContext ctx = (MarshallingContext) ictx;
        ctx.startTagAttributes(0, "LOSCriteria2");
        LOSCriteria2.JiBX_STELA_elib_binding_2_3_1_marshalAttr_2_0(criteria,
                (MarshallingContext) ictx);
        ((MarshallingContext) ictx).closeStartContent();
        LOSCriteria2.JiBX_STELA_elib_binding_2_3_0_marshal_2_0(criteria,
                (MarshallingContext) ictx);
        ((MarshallingContext) ictx).endTag(0, "LOSCriteria2");
        ictx.popNamespaces();
    }

    public final Object unmarshal(Object obj, final IUnmarshallingContext ictx)
            throws JiBXException {
        // An existing object passed by the caller is filled as it is; a null obj is replaced by a
        // new LOSCriteria2 from the factory helper, whose first argument is null.
        if (obj == null) {
            final UnmarshallingContext context = (UnmarshallingContext) ictx;
            obj = LOSCriteria2.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(
                    null, context);
        }
        final UnmarshallingContext ctx = (UnmarshallingContext) ictx;
        ctx.parseToStartTag(null, "LOSCriteria2");
        LOSCriteria2 criteria = (LOSCriteria2) obj;
        criteria = LOSCriteria2.JiBX_STELA_elib_binding_2_3_1_unmarshalAttr_2_0(
                criteria, ctx);
        ctx.parsePastStartTag(null, "LOSCriteria2");
        criteria = LOSCriteria2
                .JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(criteria, ctx);
        ctx.parsePastCurrentEndTag(null, "LOSCriteria2");
        return criteria;
    }

}
