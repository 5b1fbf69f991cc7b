/*
 * Maps a Type6PosVel object to and from an unqualified "Type6PosVel" XML element for the JiBX
 * runtime. Static methods on Type6PosVel handle the element's content, and this class only
 * consumes or writes the surrounding start and end tags. Marshalling pushes the namespace set of
 * the 2_6_0 factory before writing and pops it afterwards.
 */
package fr.dordemex.los.stela.commons.model.ephemeris.type;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_commons_binding_2_6_0Type6PosVel_access
  implements IUnmarshaller, IMarshaller
{
  
  public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
    return ictx.isAt(null, "Type6PosVel");
  }
  
  /**
   * If old is given it is refilled rather than replaced, and a non-null old of another class fails
   * the cast. The start tag is consumed before the content step and the end tag after it, and the
   * content step's return value is kept as the result.
   */
  public final Object unmarshal(Object old, IUnmarshallingContext ictx) throws JiBXException {
    UnmarshallingContext ctx = (UnmarshallingContext)ictx;
    Type6PosVel obj;
    if (old == null) {
      obj = Type6PosVel.JiBX_STELA_commons_binding_3_0_0_newinstance_2_0(null, ctx);
    } else {
      obj = (Type6PosVel)old;
    }
    ctx.parsePastStartTag(null, "Type6PosVel");
    obj = Type6PosVel.JiBX_STELA_commons_binding_3_0_0_unmarshal_2_0(obj, ctx);
    ctx.parsePastCurrentEndTag(null, "Type6PosVel");
    return obj;
  }
  
  public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
    ictx.pushNamespaces("fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_6_0Factory");
    MarshallingContext ctx = (MarshallingContext)ictx;
    Type6PosVel objx = (Type6PosVel)obj;
    ctx.startTag(0, "Type6PosVel");
    Type6PosVel.JiBX_STELA_commons_binding_3_0_0_marshal_2_0(objx, ctx);
    ctx.endTag(0, "Type6PosVel");
    ictx.popNamespaces();
  }
  
  /**
   * Matches the Type6PosVel class name and the AbstractPosVel name, so this handler can serve
   * fields declared with the abstract base type; any other name gives false.
   */
  public final boolean isExtension(String mapping) {
    return ((mapping
          .equals("fr.dordemex.los.stela.commons.model.ephemeris.type.Type6PosVel")) || (mapping
          
          .equals("fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel")));
  }
}
