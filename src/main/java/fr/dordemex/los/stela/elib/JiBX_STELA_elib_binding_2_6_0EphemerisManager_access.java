/*
 * Reads and writes an EphemerisManager as an EphemerisManager element in no namespace that carries
 * attributes as well as content. Unlike the plain element mappings, both directions split the
 * work: attributes are handled while the start tag is still open, then the content goes through a
 * second JiBX_STELA_elib_binding_1_0_0MungeAdapter helper.
 */
package fr.dordemex.los.stela.elib;

import fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_6_0EphemerisManager_access
    implements IUnmarshaller, IMarshaller {

  public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
    return ctx.isAt(null, "EphemerisManager");
  }

  public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {

    EphemerisManager inst = (EphemerisManager) obj;
    if (inst == null) {
      inst = JiBX_STELA_elib_binding_1_0_0MungeAdapter
          .JiBX_STELA_elib_binding_1_0_0_newinstance_1_5(null, (UnmarshallingContext) ctx);
    }
    ((UnmarshallingContext) ctx).parseToStartTag(null, "EphemerisManager");
    inst = JiBX_STELA_elib_binding_1_0_0MungeAdapter
        .JiBX_STELA_elib_binding_2_6_0_unmarshalAttr_1_91(inst, (UnmarshallingContext) ctx);
    ((UnmarshallingContext) ctx).parsePastStartTag(null, "EphemerisManager");
    // Content is read only after the attributes, since the start tag has been consumed by then.
    inst = JiBX_STELA_elib_binding_1_0_0MungeAdapter
        .JiBX_STELA_elib_binding_1_3_0_unmarshal_1_5(inst, (UnmarshallingContext) ctx);
    ((UnmarshallingContext) ctx).parsePastCurrentEndTag(null, "EphemerisManager");
    return inst;
  }

  public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {

    ictx.pushNamespaces(
        "fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_6_0Factory");
    EphemerisManager inst = (EphemerisManager) obj;
    MarshallingContext ctx = (MarshallingContext) ictx;
    // startTagAttributes leaves the start tag open so the attribute helper can add attributes;
    // closeStartContent must follow before any content is written.
    ctx.startTagAttributes(0, "EphemerisManager");
    JiBX_STELA_elib_binding_1_0_0MungeAdapter
        .JiBX_STELA_elib_binding_2_6_0_marshalAttr_1_91(inst, (MarshallingContext) ctx);
    ctx.closeStartContent();
    JiBX_STELA_elib_binding_1_0_0MungeAdapter
        .JiBX_STELA_elib_binding_1_0_0_marshal_1_5(inst, (MarshallingContext) ctx);
    ctx.endTag(0, "EphemerisManager");

    ictx.popNamespaces();
  }

  public final boolean isExtension(String mapped) {
    if (!mapped.equals("fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager")) {
      return false;
    } else {
      return true;
    }
  }
}
