/*
 * Maps Distribution objects onto Distribution XML elements in no namespace. This class consumes or
 * emits the enclosing tags, while JiBX_STELA_elib_binding_1_0_0MungeAdapter creates the object and
 * handles what lies between the tags.
 */
package fr.dordemex.los.stela.elib;

import fr.dordemex.los.stela.stat.business.implementation.distribution.Distribution;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_6_0Distribution_access implements IUnmarshaller, IMarshaller {

  public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
    // Presence is judged from the current start tag name only.
    return ctx.isAt(null, "Distribution");
  }

  public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {

    Distribution inst = (Distribution) obj;
    // Reuses a supplied Distribution and creates one only for null.
    if (inst == null) {
      inst = JiBX_STELA_elib_binding_1_0_0MungeAdapter
          .JiBX_STELA_elib_binding_2_3_0_newinstance_1_41(null, (UnmarshallingContext) ctx);
    }
    ((UnmarshallingContext) ctx).parsePastStartTag(null, "Distribution");
    // The parser is past the start tag here, and parsePastCurrentEndTag afterwards expects the
    // helper to stop at the matching end tag.
    inst = JiBX_STELA_elib_binding_1_0_0MungeAdapter
        .JiBX_STELA_elib_binding_2_3_0_unmarshal_1_41(inst, (UnmarshallingContext) ctx);
    ((UnmarshallingContext) ctx).parsePastCurrentEndTag(null, "Distribution");
    return inst;
  }

  public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {

    ictx.pushNamespaces(
        "fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_6_0Factory");
    Distribution inst = (Distribution) obj;
    MarshallingContext ctx = (MarshallingContext) ictx;
    // Namespace index 0 is used for both the start and the end tag, so the two always agree.
    ctx.startTag(0, "Distribution");
    JiBX_STELA_elib_binding_1_0_0MungeAdapter
        .JiBX_STELA_elib_binding_2_3_0_marshal_1_42(inst, (MarshallingContext) ctx);
    ctx.endTag(0, "Distribution");

    ictx.popNamespaces();
  }

  public final boolean isExtension(String mapped) {
    // A null mapped throws NullPointerException, since equals is called on it.
    if (!mapped.equals("fr.dordemex.los.stela.stat.business.implementation.distribution.Distribution")) {
      return false;
    } else {
      return true;
    }
  }
}
