/*
 * Turns a SpaceObject into one SpaceObject element and back, with the tags written and read here
 * and the content handled by static methods on SpaceObject. Marshal pushes the namespaces named
 * for the 2_3_1 factory before writing and pops them after. Unmarshal fills a given object or
 * creates one when none is given, then moves past the start tag, the content and the end tag.
 */
package fr.dordemex.los.stela.commons.model.spaceobject;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_commons_binding_2_3_1SpaceObject_access1 implements IUnmarshaller, 
    IMarshaller {
  
  /**
   * Returns true only for the exact SpaceObject mapping name; a null name throws
   * NullPointerException.
   */
  public final boolean isExtension(String mapname) {
    return mapname.equals("fr.dordemex.los.stela.commons.model.spaceobject.SpaceObject"); 
  }
  
  public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
    return ctx.isAt(null, "SpaceObject"); 
  }
  
  public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
    ictx.pushNamespaces("fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_3_1Factory");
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
    obj = SpaceObject.JiBX_STELA_commons_binding_2_3_1_unmarshal_1_0(object, ctx);
    ctx.parsePastCurrentEndTag(null, "SpaceObject");
    // Returns whatever the content reader returned, which the caller should use in place of the
    // object it passed.
    return obj;
  }
}
