/*
 * Reads and writes a SpaceObject as an unqualified SpaceObject XML element for the JiBX runtime.
 * It handles only the enclosing tags and passes the element content to static methods on
 * SpaceObject.
 */
package fr.dordemex.los.stela.commons.model.spaceobject;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_commons_binding_2_4_1SpaceObject_access1 implements IUnmarshaller, IMarshaller
{
    
    public JiBX_STELA_commons_binding_2_4_1SpaceObject_access1() {
        super();
    } 
    
    /**
     * Returns true only for the exact SpaceObject class name; any other map name gives false.
     */
    public final boolean isExtension(String mapname) {
        if (!mapname.equals("fr.dordemex.los.stela.commons.model.spaceobject.SpaceObject"))
            return false;
        else
            return true;
    } 
    
    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
        return ictx.isAt(null, "SpaceObject");
    } 
    
    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        SpaceObject new_obj = null;
        // With no target object a new instance is made; otherwise the given object is filled in
        // place, and a non-SpaceObject argument fails the cast.
        if (obj == null) new_obj = SpaceObject.JiBX_STELA_commons_binding_2_3_1_newinstance_1_0(obj, ctx);
        else new_obj = (SpaceObject)obj;
        // The start tag, the content and the end tag must be consumed in this order; an unexpected
        // element at either tag makes the context throw JiBXException.
        ctx.parsePastStartTag(null, "SpaceObject"); 
        new_obj = SpaceObject.JiBX_STELA_commons_binding_2_3_1_unmarshal_1_0(new_obj, ctx);
        ctx.parsePastCurrentEndTag(null, "SpaceObject");
        
        return (SpaceObject)new_obj;
    } 
    
    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        // This namespace push is undone by popNamespaces after the end tag, so the two calls must
        // stay paired around the element.
        ictx.pushNamespaces("fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_4_1Factory");
        MarshallingContext ctx = (MarshallingContext)ictx;
        SpaceObject object = (SpaceObject)obj;
        ctx.startTag(0, "SpaceObject");
        SpaceObject.JiBX_STELA_commons_binding_2_3_1_marshal_1_0(object, ctx);
        ctx.endTag(0, "SpaceObject");
        ictx.popNamespaces();
    } 
}
