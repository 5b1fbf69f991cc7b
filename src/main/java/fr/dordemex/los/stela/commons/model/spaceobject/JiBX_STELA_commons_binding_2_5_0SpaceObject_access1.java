/*
 * Serves as both unmarshaller and marshaller for a SpaceObject held in a SpaceObject element with
 * no namespace. This class reads and writes that element's tags itself and leaves the content
 * between them to static SpaceObject methods.
 */
package fr.dordemex.los.stela.commons.model.spaceobject;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_commons_binding_2_5_0SpaceObject_access1 implements IUnmarshaller, IMarshaller
{
    
    public JiBX_STELA_commons_binding_2_5_0SpaceObject_access1() {
        super();
    } 
    
    public final boolean isExtension(String mapname) {
        if (!mapname.equals("fr.dordemex.los.stela.commons.model.spaceobject.SpaceObject"))
            return false;
        else
            return true;
    } 
    
    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
        // True only when the parser is positioned at a SpaceObject start tag in no namespace.
        return ictx.isAt(null, "SpaceObject");
    } 
    
    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        SpaceObject new_obj = null;
        // A null obj gets a fresh SpaceObject from the factory method; a non-null one is reused
        // and must already be a SpaceObject.
        if (obj == null) new_obj = SpaceObject.JiBX_STELA_commons_binding_2_3_1_newinstance_1_0(obj, ctx);
        else new_obj = (SpaceObject)obj;
        // Consuming the start tag first leaves the content reader at the element body; the end tag
        // is then required before returning.
        ctx.parsePastStartTag(null, "SpaceObject"); 
        new_obj = SpaceObject.JiBX_STELA_commons_binding_2_3_1_unmarshal_1_0(new_obj, ctx);
        ctx.parsePastCurrentEndTag(null, "SpaceObject");
        
        return (SpaceObject)new_obj;
    } 
    
    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        // The namespace set named by this string stays active until popNamespaces runs, which
        // happens only after the closing tag is written.
        ictx.pushNamespaces("fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_5_0Factory");
        MarshallingContext ctx = (MarshallingContext)ictx;
        SpaceObject object = (SpaceObject)obj;
        ctx.startTag(0, "SpaceObject");
        SpaceObject.JiBX_STELA_commons_binding_2_3_1_marshal_1_0(object, ctx);
        ctx.endTag(0, "SpaceObject");
        ictx.popNamespaces();
    } 
}
