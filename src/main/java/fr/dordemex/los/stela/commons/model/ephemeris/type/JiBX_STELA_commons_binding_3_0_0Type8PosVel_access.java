/*
 * Handles a Type8PosVel object for the JiBX runtime in an element named "Type8PosVel" with no
 * namespace. The start tag comes first, then the content through static methods on Type8PosVel,
 * then the end tag. Marshal performs these steps inside the 3_0_0 factory's namespace set, pushing
 * it first and popping it at the end.
 */
package fr.dordemex.los.stela.commons.model.ephemeris.type;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_commons_binding_3_0_0Type8PosVel_access
  implements IUnmarshaller, IMarshaller
{
  
  public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
    return ictx.isAt(null, "Type8PosVel");
  }
  
  /**
   * Fills old in place when supplied, and otherwise creates a new instance through the static
   * factory method. The start tag must be consumed before the content step so that it begins at
   * the element's children.
   */
  public final Object unmarshal(Object old, IUnmarshallingContext ictx) throws JiBXException {
    UnmarshallingContext ctx = (UnmarshallingContext)ictx;
    Type8PosVel obj;
    if (old == null) {
      obj = Type8PosVel.JiBX_STELA_commons_binding_3_0_0_newinstance_2_0(null, ctx);
    } else {
      obj = (Type8PosVel)old;
    }
    ctx.parsePastStartTag(null, "Type8PosVel");
    obj = Type8PosVel.JiBX_STELA_commons_binding_3_0_0_unmarshal_2_0(obj, ctx);
    ctx.parsePastCurrentEndTag(null, "Type8PosVel");
    return obj;
  }
  
  public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
    ictx.pushNamespaces("fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_3_0_0Factory");
    MarshallingContext ctx = (MarshallingContext)ictx;
    Type8PosVel objx = (Type8PosVel)obj;
    ctx.startTag(0, "Type8PosVel");
    Type8PosVel.JiBX_STELA_commons_binding_3_0_0_marshal_2_0(objx, ctx);
    ctx.endTag(0, "Type8PosVel");
    ictx.popNamespaces();
  }
  
  /**
   * Two names match, Type8PosVel and AbstractPosVel, so this handler can also stand in for the
   * base mapping when the runtime asks for it.
   */
  public final boolean isExtension(String mapping) {
    return ((mapping
          .equals("fr.dordemex.los.stela.commons.model.ephemeris.type.Type8PosVel")) || (mapping
          
          .equals("fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel")));
  }
}
