/*
 * Converts File3StepsSolarActivity objects to and from File3StepsSolarActivity elements with no
 * namespace. This class manages the element tags and relies on
 * JiBX_STELA_elib_binding_1_0_0MungeAdapter to create instances and transfer the content in each
 * direction.
 */
package fr.dordemex.los.stela.elib;

import fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.File3StepsSolarActivity;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_6_0File3StepsSolarActivity_access
    implements IUnmarshaller, IMarshaller {

  /**
   * A presence test used before unmarshal; it reads the current event without advancing the
   * parser.
   */
  public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
    return ctx.isAt(null, "File3StepsSolarActivity");
  }

  public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {

    File3StepsSolarActivity inst = (File3StepsSolarActivity) obj;
    // Only a null obj triggers creation, and the cast above throws ClassCastException for an
    // object of another type.
    if (inst == null) {
      inst = JiBX_STELA_elib_binding_1_0_0MungeAdapter
          .JiBX_STELA_elib_binding_2_5_0_newinstance_1_59(null, (UnmarshallingContext) ctx);
    }
    ((UnmarshallingContext) ctx).parsePastStartTag(null, "File3StepsSolarActivity");
    // inst is reassigned from the helper and returned, so the result may be a different object
    // from the one passed in.
    inst = JiBX_STELA_elib_binding_1_0_0MungeAdapter
        .JiBX_STELA_elib_binding_2_5_0_unmarshal_1_60(inst, (UnmarshallingContext) ctx);
    ((UnmarshallingContext) ctx).parsePastCurrentEndTag(null, "File3StepsSolarActivity");
    return inst;
  }

  public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {

    ictx.pushNamespaces(
        "fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_6_0Factory");
    File3StepsSolarActivity inst = (File3StepsSolarActivity) obj;
    MarshallingContext ctx = (MarshallingContext) ictx;
    // startTag writes a closed start tag, which fits this element because nothing writes
    // attributes for it.
    ctx.startTag(0, "File3StepsSolarActivity");
    JiBX_STELA_elib_binding_1_0_0MungeAdapter
        .JiBX_STELA_elib_binding_2_5_0_marshal_1_60(inst, (MarshallingContext) ctx);
    ctx.endTag(0, "File3StepsSolarActivity");

    ictx.popNamespaces();
  }

  public final boolean isExtension(String mapped) {
    if (!mapped.equals("fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.File3StepsSolarActivity")) {
      return false;
    } else {
      return true;
    }
  }
}
