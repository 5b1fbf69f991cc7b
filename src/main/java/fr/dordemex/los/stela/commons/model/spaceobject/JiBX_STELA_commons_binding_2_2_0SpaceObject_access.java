/*
 * Writes a SpaceObject as one SpaceObject element and reads it back, handing the element's content
 * to static methods on SpaceObject. Marshal opens the namespaces named for the 2_2_0 factory,
 * writes the start tag, the content and the end tag, then closes them. Unmarshal creates an
 * instance if none is passed, then parses past the start tag, the content and the end tag.
 */
package fr.dordemex.los.stela.commons.model.spaceobject;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_commons_binding_2_2_0SpaceObject_access implements IUnmarshaller, 
    IMarshaller {
  
  public final boolean isExtension(String mapname) {
    return mapname.equals("fr.dordemex.los.stela.commons.model.spaceobject.SpaceObject"); 
  }
  
  public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
    // Reports whether the reader is at a SpaceObject start tag, matched with a null namespace
    // argument.
    return ctx.isAt(null, "SpaceObject"); 
  }
  
  public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
    ictx.pushNamespaces("fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_2_0Factory");
    MarshallingContext ctx = (MarshallingContext)ictx;
    SpaceObject object = (SpaceObject)obj;
    ctx.startTag(0, "SpaceObject");
    SpaceObject.JiBX_STELA_commons_binding_2_3_1_marshal_1_0(object, ctx);
    ctx.endTag(0, "SpaceObject");
    ictx.popNamespaces();
  }
  
  public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
    if (null == obj) obj = SpaceObject.JiBX_STELA_commons_binding_2_3_1_newinstance_1_0(null, 
        (UnmarshallingContext)ictx);
    SpaceObject object = (SpaceObject)obj;
    UnmarshallingContext ctx = (UnmarshallingContext)ictx;
    ctx.parsePastStartTag(null, "SpaceObject");
    // The value returned is the delegate's result, not the local object cast above.
    obj = SpaceObject.JiBX_STELA_commons_binding_2_3_1_unmarshal_1_0(object, ctx);
    ctx.parsePastCurrentEndTag(null, "SpaceObject");
    return obj;
  }
}
