/*
 * Reads and writes CookDragCoef objects as CookDragCoef elements in no namespace. This class
 * handles the element tags, and JiBX_STELA_elib_binding_1_0_0MungeAdapter handles object creation
 * and content.
 */
package fr.dordemex.los.stela.elib;

import fr.dordemex.los.stela.elib.business.implementation.dragcoef.cook.CookDragCoef;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_6_0CookDragCoef_access implements IUnmarshaller, IMarshaller {

  /**
   * Checks the current start tag's name only; it consumes nothing from the parser.
   */
  public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
    return ctx.isAt(null, "CookDragCoef");
  }

  public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {

    CookDragCoef inst = (CookDragCoef) obj;
    // Creation happens only when no existing object is supplied, so unmarshal can also refill an
    // instance the caller already holds.
    if (inst == null) {
      inst = JiBX_STELA_elib_binding_1_0_0MungeAdapter
          .JiBX_STELA_elib_binding_2_5_0_newinstance_1_61(null, (UnmarshallingContext) ctx);
    }
    ((UnmarshallingContext) ctx).parsePastStartTag(null, "CookDragCoef");
    inst = JiBX_STELA_elib_binding_1_0_0MungeAdapter
        .JiBX_STELA_elib_binding_2_5_0_unmarshal_1_61(inst, (UnmarshallingContext) ctx);
    ((UnmarshallingContext) ctx).parsePastCurrentEndTag(null, "CookDragCoef");
    return inst;
  }

  public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {

    // On normal return, the push and pop bracket the whole element, so each marshal call leaves
    // the namespace stack as it found it.
    ictx.pushNamespaces(
        "fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_6_0Factory");
    CookDragCoef inst = (CookDragCoef) obj;
    MarshallingContext ctx = (MarshallingContext) ictx;
    ctx.startTag(0, "CookDragCoef");
    JiBX_STELA_elib_binding_1_0_0MungeAdapter
        .JiBX_STELA_elib_binding_2_5_0_marshal_1_61(inst, (MarshallingContext) ctx);
    ctx.endTag(0, "CookDragCoef");

    ictx.popNamespaces();
  }

  public final boolean isExtension(String mapped) {
    // Any other name, including a subclass name, gives false.
    if (!mapped.equals("fr.dordemex.los.stela.elib.business.implementation.dragcoef.cook.CookDragCoef")) {
      return false;
    } else {
      return true;
    }
  }
}
