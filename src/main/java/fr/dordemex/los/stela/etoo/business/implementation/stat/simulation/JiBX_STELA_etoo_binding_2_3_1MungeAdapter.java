package fr.dordemex.los.stela.etoo.business.implementation.stat.simulation;

import java.util.ArrayList;

import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Binding helpers for lists of GTOMonteCarloContainer.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public abstract class JiBX_STELA_etoo_binding_2_3_1MungeAdapter {

    /**
     * Create the list if none is given.
     *
     * @param obj : existing list or null
     * @param ctx : unmarshaller context
     * @return the list to fill
     * @throws JiBXException : binding error
     */
    public static ArrayList JiBX_STELA_etoo_binding_2_3_1_newinstance_1_0(ArrayList obj, UnmarshallingContext ctx)
            throws JiBXException {
        // A given list is reused, so unmarshalled entries are appended after what it already
        // holds.
        if (obj == null) {
            obj = (ArrayList) Utility.arrayListFactory();
        }
        return (obj);
    }

    /**
     * Add every GTOMonteCarloContainer element found to the list.
     *
     * @param postinsobj : list to fill
     * @param ctx : unmarshaller context
     * @return the filled list
     * @throws JiBXException : binding error
     */
    public static ArrayList JiBX_STELA_etoo_binding_2_3_1_unmarshal_1_0(ArrayList postinsobj, UnmarshallingContext ctx)
            throws JiBXException {
        // The list stays tracked for the whole loop, and popObject below must balance it.
        ctx.pushTrackedObject(postinsobj);
        while (true)
        {
            // Reads consecutive GTOMonteCarloContainer elements and stops at the first other
            // element or end tag. If there are none, the list is left unchanged.
            if (!((IUnmarshallingContext) ctx).getUnmarshaller(
                    "fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarloContainer")
                    .isPresent(ctx)) {
                break;
            }
            // The null target makes each element a new instance.
            postinsobj.add(((IUnmarshallingContext) ctx).getUnmarshaller(
                    "fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarloContainer")
                    .unmarshal(null, ctx));
        }
        ctx.popObject();
        return (postinsobj);
    }

    /**
     * Marshal each GTOMonteCarloContainer of the list.
     *
     * @param obj : list to marshal
     * @param ctx : marshaller context
     * @throws JiBXException : binding error
     */
    public static void JiBX_STELA_etoo_binding_2_3_1_marshal_1_0(ArrayList obj, MarshallingContext ctx)
            throws JiBXException {
        ctx.pushObject(obj);
        // The size is read once, so for 3 entries i1 takes 0, 1 and 2. The list must not change
        // while it is being marshalled. A null list throws NullPointerException here if not
        // before.
        for (int i1 = -1, endi1 = obj.size(); ++i1 - endi1 < 0;)
        {
            // Any entry that is not a GTOMonteCarloContainer throws ClassCastException.
            GTOMonteCarloContainer chk = (GTOMonteCarloContainer) obj.get(i1);
            ((IMarshallingContext) ctx).getMarshaller(
                    "fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarloContainer")
                    .marshal(chk, ctx);
        }
        ctx.popObject();
    }

}
