/*
 * Lets the JiBX runtime unmarshal and marshal Type0PosVel through an element named "Type0PosVel"
 * with no namespace. Each direction works in three steps: the start tag, then the content via
 * static methods on Type0PosVel, then the end tag. Marshal adds a push and pop of the 3_0_0
 * factory's namespaces around those steps.
 */
package fr.dordemex.los.stela.commons.model.ephemeris.type;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_commons_binding_3_0_0Type0PosVel_access
  implements IUnmarshaller, IMarshaller
{
  
  public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
    return ictx.isAt(null, "Type0PosVel");
  }
  
  /**
   * A null old makes a new object through the static factory method, while a non-null old is
   * reused and must be a Type0PosVel. The reader is moved past the start tag before the content is
   * read and past the end tag after it.
   */
  public final Object unmarshal(Object old, IUnmarshallingContext ictx) throws JiBXException {
    UnmarshallingContext ctx = (UnmarshallingContext)ictx;
    Type0PosVel obj;
    if (old == null) {
      obj = Type0PosVel.JiBX_STELA_commons_binding_3_0_0_newinstance_2_0(null, ctx);
    } else {
      obj = (Type0PosVel)old;
    }
    ctx.parsePastStartTag(null, "Type0PosVel");
    obj = Type0PosVel.JiBX_STELA_commons_binding_3_0_0_unmarshal_2_0(obj, ctx);
    ctx.parsePastCurrentEndTag(null, "Type0PosVel");
    return obj;
  }
  
  public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
    ictx.pushNamespaces("fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_3_0_0Factory");
    MarshallingContext ctx = (MarshallingContext)ictx;
    Type0PosVel objx = (Type0PosVel)obj;
    ctx.startTag(0, "Type0PosVel");
    Type0PosVel.JiBX_STELA_commons_binding_3_0_0_marshal_2_0(objx, ctx);
    ctx.endTag(0, "Type0PosVel");
    ictx.popNamespaces();
  }
  
  /**
   * Accepts the Type0PosVel name or the AbstractPosVel name, so this one handler answers for both
   * the concrete mapping and its abstract base.
   */
  public final boolean isExtension(String mapping) {
    return ((mapping
          .equals("fr.dordemex.los.stela.commons.model.ephemeris.type.Type0PosVel")) || (mapping
          
          .equals("fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel")));
  }
}
