/*
 * Reads and writes Type8PosVel as an unqualified "Type8PosVel" element, and isPresent reports
 * whether the reader is currently at that element. Unmarshal and marshal both wrap a static
 * content method on Type8PosVel between the element's start and end tags. Writing runs inside the
 * namespace set of the 2_6_0 factory, pushed first and popped last.
 */
package fr.dordemex.los.stela.commons.model.ephemeris.type;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_commons_binding_2_6_0Type8PosVel_access
  implements IUnmarshaller, IMarshaller
{
  
  public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
    return ictx.isAt(null, "Type8PosVel");
  }
  
  /**
   * With old null a fresh instance comes from the static factory method; otherwise old is cast and
   * reused. The content step's result replaces obj, so whatever it returns is what the caller
   * gets.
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
    ictx.pushNamespaces("fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_6_0Factory");
    MarshallingContext ctx = (MarshallingContext)ictx;
    Type8PosVel objx = (Type8PosVel)obj;
    ctx.startTag(0, "Type8PosVel");
    Type8PosVel.JiBX_STELA_commons_binding_3_0_0_marshal_2_0(objx, ctx);
    ctx.endTag(0, "Type8PosVel");
    ictx.popNamespaces();
  }
  
  /**
   * True for exactly two names, Type8PosVel and AbstractPosVel, letting the runtime pick this
   * handler when the base type's mapping is requested.
   */
  public final boolean isExtension(String mapping) {
    return ((mapping
          .equals("fr.dordemex.los.stela.commons.model.ephemeris.type.Type8PosVel")) || (mapping
          
          .equals("fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel")));
  }
}
