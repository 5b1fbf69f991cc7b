/*
 * Converts between a SpaceObject and its unqualified SpaceObject XML element for JiBX. This class
 * writes and consumes only the surrounding start and end tags, and calls SpaceObject's own static
 * methods to handle the fields inside.
 */
package fr.dordemex.los.stela.commons.model.spaceobject;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_commons_binding_2_5_0SpaceObject_access2 implements IUnmarshaller, IMarshaller
{
    
    public JiBX_STELA_commons_binding_2_5_0SpaceObject_access2() {
        super();
    } 
    
    /**
     * The match is by exact string equality with the SpaceObject class name, so any other name
     * returns false.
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
        // When the caller supplies no object one is created; otherwise the supplied SpaceObject
        // receives the parsed values.
        if (obj == null) new_obj = SpaceObject.JiBX_STELA_commons_binding_2_3_1_newinstance_1_0(obj, ctx);
        else new_obj = (SpaceObject)obj;
        // If the current element is not SpaceObject, this call throws JiBXException before any
        // content is read.
        ctx.parsePastStartTag(null, "SpaceObject"); 
        new_obj = SpaceObject.JiBX_STELA_commons_binding_2_3_1_unmarshal_1_0(new_obj, ctx);
        ctx.parsePastCurrentEndTag(null, "SpaceObject");
        
        return (SpaceObject)new_obj;
    } 
    
    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        // The push here and the pop at the end bracket the whole element, so the start tag,
        // content and end tag are written under this namespace set.
        ictx.pushNamespaces("fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_5_0Factory");
        MarshallingContext ctx = (MarshallingContext)ictx;
        SpaceObject object = (SpaceObject)obj;
        ctx.startTag(0, "SpaceObject");
        SpaceObject.JiBX_STELA_commons_binding_2_3_1_marshal_1_0(object, ctx);
        ctx.endTag(0, "SpaceObject");
        ictx.popNamespaces();
    } 
}
