package fr.dordemex.los.stela.commons.model.ephemeris.type;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
* Field accessor handling class generated from
* fr.dordemex.los.stela.commons.model.ephemeris.type.Type1PosVel mapping.
*
* @see fr.dordemex.los.stela.commons.model.ephemeris.type.Type1PosVel
*/
public class JiBX_STELA_commons_binding_2_6_0Type1PosVel_access implements IUnmarshaller, IMarshaller
{
    //~ Methods ----------------------------------------------------------------

    /**
    * Test if has current position element.
    *
    * @param ictx unmarshalling context
    * @return <code>true</code> if instance present, <code>false</code> if not
    * @throws JiBXException on error in unmarshalling process
    */
    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException
    {
        // Must use the same tag name as unmarshal, or a present element reads as absent.
        return ictx.isAt(null, "Type1PosVel");
    }

    /**
    * Unmarshal element content to field or value.
    *
    * @param obj object to fill
    * @param ictx unmarshalling context
    * @return filled object
    * @throws JiBXException on error in unmarshalling process
    */
    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException
    {
        // check for existing object or create new one
        if (obj == null) {
            // A null target gets a fresh instance; otherwise the caller's object is passed on to
            // be filled.
            obj = Type1PosVel
                    .JiBX_STELA_commons_binding_3_0_0_newinstance_2_0(null, (UnmarshallingContext)ictx);
        }

        // set object to correct type
        Type1PosVel inst = (Type1PosVel)obj;
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        // Consuming the start tag first puts the content reader inside the element.
        ctx.parsePastStartTag(null, "Type1PosVel");

        // unmarshal attributes
        Type1PosVel ret = Type1PosVel.JiBX_STELA_commons_binding_3_0_0_unmarshal_2_0(inst, ctx);
        // Throws unless the content ended at this element's end tag; afterwards the parser sits
        // just past the element.
        ctx.parsePastCurrentEndTag(null, "Type1PosVel");

        // return object
        return ret;
    }

    /**
    * Marshal object as element.
    *
    * @param obj object to marshal
    * @param ictx marshalling context
    * @throws JiBXException on error in marshalling process
    */
    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException
    {
        // Pushed before startTag so namespace index 0 resolves in this binding's set, and popped
        // after endTag to restore the caller's set.
        ictx.pushNamespaces("fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_6_0Factory");

        // cast object to correct type
        Type1PosVel inst = (Type1PosVel)obj;
        MarshallingContext ctx = (MarshallingContext)ictx;

        // marshal out element start
        ctx.startTag(0, "Type1PosVel");

        // marshal out attributes
        Type1PosVel.JiBX_STELA_commons_binding_3_0_0_marshal_2_0(inst, ctx);
        ctx.endTag(0, "Type1PosVel");
        ictx.popNamespaces();
    }

    /**
    * Check whether a class name is handled by this mapping.
    *
    * @param val class name to check
    * @return <code>true</code> if the name is the mapped class or its base class
    *         AbstractPosVel, <code>false</code> if not
    */
    public final boolean isExtension(String val)
    {
        // Exact match on fully qualified names, so a renamed or moved class stops matching, and a
        // null name throws.
        return (val.equals("fr.dordemex.los.stela.commons.model.ephemeris.type.Type1PosVel")
            || val.equals("fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel"));
    }
}
