/*
 * Handles one SpaceObject element, with no namespace, for the JiBX runtime in both directions.
 * Parsing creates or reuses a SpaceObject, then consumes the start tag, content and end tag.
 * Writing emits the tags around content produced by a static SpaceObject method.
 */
package fr.dordemex.los.stela.commons.model.spaceobject;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_commons_binding_2_6_0SpaceObject_access implements IUnmarshaller, IMarshaller
{
    
    public JiBX_STELA_commons_binding_2_6_0SpaceObject_access() {
        super();
    } 
    
    public final boolean isExtension(String mapname) {
        if (!mapname.equals("fr.dordemex.los.stela.commons.model.spaceobject.SpaceObject"))
            return false;
        else
            return true;
    } 
    
    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
        // Lets the runtime test for a SpaceObject start tag without consuming it.
        return ictx.isAt(null, "SpaceObject");
    } 
    
    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        SpaceObject new_obj = null;
        // A null obj leads to a new instance; otherwise obj is cast and updated rather than
        // replaced.
        if (obj == null) new_obj = SpaceObject.JiBX_STELA_commons_binding_2_3_1_newinstance_1_0(obj, ctx);
        else new_obj = (SpaceObject)obj;
        // The content reader expects to start just after this tag, and the end tag must follow the
        // content it reads.
        ctx.parsePastStartTag(null, "SpaceObject"); 
        new_obj = SpaceObject.JiBX_STELA_commons_binding_2_3_1_unmarshal_1_0(new_obj, ctx);
        ctx.parsePastCurrentEndTag(null, "SpaceObject");
        
        return (SpaceObject)new_obj;
    } 
    
    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        // The namespaces are pushed before any output and popped only after endTag, keeping the
        // tag writes inside this namespace set.
        ictx.pushNamespaces("fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_6_0Factory");
        MarshallingContext ctx = (MarshallingContext)ictx;
        SpaceObject object = (SpaceObject)obj;
        ctx.startTag(0, "SpaceObject");
        SpaceObject.JiBX_STELA_commons_binding_2_3_1_marshal_1_0(object, ctx);
        ctx.endTag(0, "SpaceObject");
        ictx.popNamespaces();
    } 
}
