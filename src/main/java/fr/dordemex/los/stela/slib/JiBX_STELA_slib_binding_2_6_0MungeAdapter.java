package fr.dordemex.los.stela.slib;

import fr.dordemex.los.stela.slib.model.object.shape.AbstractShape;

import java.util.Iterator;
import java.util.List;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public abstract class JiBX_STELA_slib_binding_2_6_0MungeAdapter
{
  //
  // Static methods for munge adapter
  //

    /**
     * Create instance of collection object for AbstractShapes.
     * @param coll existing collection
     * @param ctx unmarshalling context
     * @return the existing collection
     * @throws JiBXException if no collection is supplied
     */
    public static List JiBX_STELA_slib_binding_2_6_0_newinstance_1_0(List coll, UnmarshallingContext ctx)
        throws JiBXException {
        // List is an interface, so a missing list cannot be created here.
        if (coll == null) {
            throw new JiBXException("Cannot create instance of interface or abstract class java.util.List");
        } else {
            return coll;
        }
    }

    /**
     * Unmarshals all AbstractShapes into a list.
     * @param coll collection receiving the shapes
     * @param ctx unmarshalling context
     * @return the filled collection
     * @throws JiBXException 
     */
    public static List JiBX_STELA_slib_binding_2_6_0_unmarshal_1_0(List coll, UnmarshallingContext ctx)
        throws JiBXException {
        // The list stays on the object stack while children are read; the pop below must match
        // this push.
        ctx.pushTrackedObject(coll);
        while (!ctx.isEnd()) {
            // Every child must unmarshal to an AbstractShape or the cast throws; reading stops at
            // the enclosing end tag.
            coll.add((AbstractShape) ctx.unmarshalElement());
        }
        ctx.popObject();
        return coll;
    }

    /**
     * Marshal all AbstractShapes contained in the collection.
     * @param coll collection of shapes
     * @param ctx marshalling context
     * @throws JiBXException 
     */
    public static void JiBX_STELA_slib_binding_2_6_0_marshal_1_0(List coll, MarshallingContext ctx)
        throws JiBXException {
            
        ctx.pushObject(coll);
        // Entries must be non-null shapes implementing IMarshallable, else this throws.
        for (Iterator iter = coll.iterator(); iter.hasNext();) {
            ((IMarshallable) (AbstractShape) iter.next()).marshal(ctx);
        }
        ctx.popObject();
    }
}
