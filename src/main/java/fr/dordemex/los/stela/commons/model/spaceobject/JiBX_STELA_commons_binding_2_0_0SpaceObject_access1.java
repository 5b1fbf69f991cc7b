/*
 * Maps a SpaceObject to and from one XML element named SpaceObject, putting the element's tags
 * around static content methods on SpaceObject. Marshal brackets the write with a push and pop of
 * the namespaces named for the 2_0_0 factory. Unmarshal builds the object when none is given, then
 * consumes the start tag, the content and the end tag in that order.
 */
package fr.dordemex.los.stela.commons.model.spaceobject;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_commons_binding_2_0_0SpaceObject_access1 implements IUnmarshaller, IMarshaller {
  
  public final boolean isExtension(final String mapname) {
    // Only the exact SpaceObject mapping name matches, and a null name throws
    // NullPointerException.
    return mapname.equals("fr.dordemex.los.stela.commons.model.spaceobject.SpaceObject"); 
  }
  
  public final boolean isPresent(final IUnmarshallingContext ctx) throws JiBXException {
    return ctx.isAt(null, "SpaceObject"); 
  }
  
  public final void marshal(final Object obj, final IMarshallingContext ictx) throws JiBXException {
    ictx.pushNamespaces("fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_0_0Factory");
    final MarshallingContext ctx = (MarshallingContext)ictx;
    final SpaceObject object = (SpaceObject)obj;
    ctx.startTag(0, "SpaceObject");
    SpaceObject.JiBX_STELA_commons_binding_2_0_0_marshal_1_0(object, ctx);
    ctx.endTag(0, "SpaceObject");
    ictx.popNamespaces();
  }
  
  public final Object unmarshal(Object obj, final IUnmarshallingContext ictx)
      throws JiBXException {
    // A null obj gets a fresh instance from the static factory; otherwise the caller's object is
    // filled in place.
    if (null == obj) obj = SpaceObject.JiBX_STELA_commons_binding_2_3_1_newinstance_1_0(null, 
      (UnmarshallingContext)ictx);
    final SpaceObject object = (SpaceObject)obj;
    final UnmarshallingContext ctx = (UnmarshallingContext)ictx;
    ctx.parsePastStartTag(null, "SpaceObject");
    obj = SpaceObject.JiBX_STELA_commons_binding_2_0_0_unmarshal_1_0(object, ctx);
    ctx.parsePastCurrentEndTag(null, "SpaceObject");
    return obj;
  }
}
