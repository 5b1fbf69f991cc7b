package fr.dordemex.los.stela.etoo;

import fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarloContainer;

import java.util.ArrayList;

import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * JiBX helper class for binding package.
 */
public abstract class JiBX_STELA_etoo_binding_2_2_0MungeAdapter
{
    /** 
     * Return the given collection, creating a new one if none is supplied.
     *
     * @param array collection instance
     * @param ctx unmarshalling context
     * @throws JiBXException on error in unmarshalling
     */
    public static ArrayList JiBX_STELA_etoo_binding_2_3_0_newinstance_1_0(ArrayList array,
                                                          UnmarshallingContext ctx) throws JiBXException {
        // A supplied list is reused as-is, so unmarshalled items are appended after any it already
        // holds.
        if (array == null) {
            array = (ArrayList)Utility.arrayListFactory();
        }
        return array;
    }

    /**
     * Unmarshal attributes and/or text and child elements into object. Method
     * should only be called after {@link #JiBX_STELA_etoo_binding_2_3_0_newinstance_1_0} has been used
     * to create a new object instance.
     *
     * @param obj collection instance
     * @param uctx unmarshalling context
     * @throws JiBXException on error in unmarshalling
     */
    public static ArrayList JiBX_STELA_etoo_binding_2_3_0_unmarshal_1_0(ArrayList obj, UnmarshallingContext uctx)
            throws JiBXException {
        // The collection stays on the context's object stack while its children are read; this
        // must be paired with the popObject below.
        uctx.pushTrackedObject(obj);

        // parse through nested child elements
        while (((IUnmarshallingContext) uctx).getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarloContainer")
                .isPresent(uctx)) {
            // Passing null makes the unmarshaller create a fresh container per element. The loop
            // ends at the first child that is not a container element, so zero matching children
            // leaves the list unchanged.
            obj.add(((IUnmarshallingContext) uctx).getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarloContainer")
                    .unmarshal(null, uctx));
        }
        uctx.popObject();
        return obj;
    }
    /**
     * Marshal attributes and/or text and child elements
     * from object.
     *
     * @param list collection instance
     * @param mctx marshalling context
     * @throws JiBXException on error in marshalling
     */
    public static void JiBX_STELA_etoo_binding_2_3_0_marshal_1_0(ArrayList list, MarshallingContext mctx)
            throws JiBXException {

        // The list must not be null; this push is paired with the popObject after the loop.
        mctx.pushObject(list);

        int size = list.size();
        for (int i = 0; i < size; i++) {
            // Every entry must be a GTOMonteCarloContainer, or this cast throws.
            GTOMonteCarloContainer obj = (GTOMonteCarloContainer) list.get(i);
            ((IMarshallingContext) mctx).getMarshaller("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarloContainer")
                    .marshal(obj, mctx);
        }
        mctx.popObject();
    }
    
    
}
