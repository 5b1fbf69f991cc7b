/*
 * Maps CookDispersedDragCoef objects onto a CookDispersedDragCoef element with no namespace.
 * Unmarshal and marshal each wrap one JiBX_STELA_elib_binding_1_0_0MungeAdapter content call
 * between consuming or writing the start and end tags.
 */
package fr.dordemex.los.stela.elib;

import fr.dordemex.los.stela.elib.business.implementation.dragcoef.cook.CookDispersedDragCoef;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_6_0CookDispersedDragCoef_access implements IUnmarshaller, IMarshaller {

  /**
   * Lets the runtime check for the element before unmarshal, which would otherwise fail at
   * parsePastStartTag.
   */
  public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
    return ctx.isAt(null, "CookDispersedDragCoef");
  }

  public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {

    // The cast throws ClassCastException if the caller passes an object of another type.
    CookDispersedDragCoef inst = (CookDispersedDragCoef) obj;
    if (inst == null) {
      inst = JiBX_STELA_elib_binding_1_0_0MungeAdapter
          .JiBX_STELA_elib_binding_2_5_0_newinstance_1_62(null, (UnmarshallingContext) ctx);
    }
    ((UnmarshallingContext) ctx).parsePastStartTag(null, "CookDispersedDragCoef");
    // The start tag is already consumed here, so the helper reads only the element's inner
    // content; the matching end tag is consumed afterwards.
    inst = JiBX_STELA_elib_binding_1_0_0MungeAdapter
        .JiBX_STELA_elib_binding_2_5_0_unmarshal_1_62(inst, (UnmarshallingContext) ctx);
    ((UnmarshallingContext) ctx).parsePastCurrentEndTag(null, "CookDispersedDragCoef");
    return inst;
  }

  public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {

    ictx.pushNamespaces(
        "fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_6_0Factory");
    CookDispersedDragCoef inst = (CookDispersedDragCoef) obj;
    // The cast requires the runtime's concrete MarshallingContext, as do the helper calls.
    MarshallingContext ctx = (MarshallingContext) ictx;
    ctx.startTag(0, "CookDispersedDragCoef");
    JiBX_STELA_elib_binding_1_0_0MungeAdapter
        .JiBX_STELA_elib_binding_2_5_0_marshal_1_62(inst, (MarshallingContext) ctx);
    ctx.endTag(0, "CookDispersedDragCoef");

    ictx.popNamespaces();
  }

  public final boolean isExtension(String mapped) {
    // Returns true only for this exact class name, so no subclass or other name counts.
    if (!mapped.equals("fr.dordemex.los.stela.elib.business.implementation.dragcoef.cook.CookDispersedDragCoef")) {
      return false;
    } else {
      return true;
    }
  }
}
