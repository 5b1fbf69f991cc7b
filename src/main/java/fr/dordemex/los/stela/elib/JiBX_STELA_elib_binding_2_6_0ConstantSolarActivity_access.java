/*
 * Converts a ConstantSolarActivity to and from a ConstantSolarActivity XML element in no
 * namespace. This class consumes or writes the element's start and end tags, while the shared
 * JiBX_STELA_elib_binding_1_0_0MungeAdapter helpers create the object and read or write its
 * content.
 */
package fr.dordemex.los.stela.elib;

import fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.ConstantSolarActivity;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_6_0ConstantSolarActivity_access implements IUnmarshaller, IMarshaller {

  /**
   * True only when the parser is positioned at a ConstantSolarActivity start tag.
   */
  public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
    return ctx.isAt(null, "ConstantSolarActivity");
  }

  public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {

    ConstantSolarActivity inst = (ConstantSolarActivity) obj;
    // A non-null obj is filled in place; only null gets a fresh instance, created before any tag
    // is consumed.
    if (inst == null) {
      inst = JiBX_STELA_elib_binding_1_0_0MungeAdapter
          .JiBX_STELA_elib_binding_1_0_0_newinstance_1_0(null, (UnmarshallingContext) ctx);
    }
    ((UnmarshallingContext) ctx).parsePastStartTag(null, "ConstantSolarActivity");
    // The helper's return value becomes the result, so callers should keep what unmarshal returns.
    inst = JiBX_STELA_elib_binding_1_0_0MungeAdapter
        .JiBX_STELA_elib_binding_1_0_0_unmarshal_1_0(inst, (UnmarshallingContext) ctx);
    ((UnmarshallingContext) ctx).parsePastCurrentEndTag(null, "ConstantSolarActivity");
    return inst;
  }

  public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {

    // The tag calls below use namespace index 0 from the set pushed here, and the set is popped
    // once the end tag is written.
    ictx.pushNamespaces(
        "fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_6_0Factory");
    ConstantSolarActivity inst = (ConstantSolarActivity) obj;
    MarshallingContext ctx = (MarshallingContext) ictx;
    ctx.startTag(0, "ConstantSolarActivity");
    JiBX_STELA_elib_binding_1_0_0MungeAdapter
        .JiBX_STELA_elib_binding_1_0_0_marshal_1_0(inst, (MarshallingContext) ctx);
    ctx.endTag(0, "ConstantSolarActivity");

    ictx.popNamespaces();
  }

  public final boolean isExtension(String mapped) {
    // Exact, case-sensitive match on the full class name; a null mapped throws
    // NullPointerException.
    if (!mapped.equals("fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.ConstantSolarActivity")) {
      return false;
    } else {
      return true;
    }
  }
}
