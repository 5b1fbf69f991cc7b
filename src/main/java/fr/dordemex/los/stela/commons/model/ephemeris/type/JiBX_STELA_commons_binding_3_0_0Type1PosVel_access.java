/*
 * Converts Type1PosVel to and from an unqualified "Type1PosVel" element for the JiBX runtime.
 * Callers use isPresent to check the reader position before calling unmarshal, which builds or
 * refills the object. Content is read and written by static methods on Type1PosVel, and writing is
 * bracketed by a push and pop of the 3_0_0 factory's namespace set.
 */
package fr.dordemex.los.stela.commons.model.ephemeris.type;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_commons_binding_3_0_0Type1PosVel_access
  implements IUnmarshaller, IMarshaller
{
  
  public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
    return ictx.isAt(null, "Type1PosVel");
  }
  
  /**
   * Reuses old when it is non-null, which must then be a Type1PosVel. The returned object is
   * whatever the content step hands back, with the end tag consumed after that step.
   */
  public final Object unmarshal(Object old, IUnmarshallingContext ictx) throws JiBXException {
    UnmarshallingContext ctx = (UnmarshallingContext)ictx;
    Type1PosVel obj;
    if (old == null) {
      obj = Type1PosVel.JiBX_STELA_commons_binding_3_0_0_newinstance_2_0(null, ctx);
    } else {
      obj = (Type1PosVel)old;
    }
    ctx.parsePastStartTag(null, "Type1PosVel");
    obj = Type1PosVel.JiBX_STELA_commons_binding_3_0_0_unmarshal_2_0(obj, ctx);
    ctx.parsePastCurrentEndTag(null, "Type1PosVel");
    return obj;
  }
  
  public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
    ictx.pushNamespaces("fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_3_0_0Factory");
    MarshallingContext ctx = (MarshallingContext)ictx;
    Type1PosVel objx = (Type1PosVel)obj;
    ctx.startTag(0, "Type1PosVel");
    Type1PosVel.JiBX_STELA_commons_binding_3_0_0_marshal_2_0(objx, ctx);
    ctx.endTag(0, "Type1PosVel");
    ictx.popNamespaces();
  }
  
  /**
   * Returns true only for Type1PosVel and AbstractPosVel, so the runtime may use this handler
   * wherever the abstract base mapping is expected.
   */
  public final boolean isExtension(String mapping) {
    return ((mapping
          .equals("fr.dordemex.los.stela.commons.model.ephemeris.type.Type1PosVel")) || (mapping
          
          .equals("fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel")));
  }
}
