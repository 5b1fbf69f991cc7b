/*
 * Converts CriterionResults objects to and from CriterionResults elements in no namespace. Each
 * direction frames the element here and leaves its content to one
 * JiBX_STELA_elib_binding_1_0_0MungeAdapter call.
 */
package fr.dordemex.los.stela.elib;

import fr.dordemex.los.stela.stat.business.implementation.criteria.CriterionResults;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_6_0CriterionResults_access implements IUnmarshaller, IMarshaller {

  /**
   * False for any other element, or when the parser is not at a start tag, so a caller can skip an
   * absent optional element.
   */
  public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
    return ctx.isAt(null, "CriterionResults");
  }

  public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {

    // Casting null succeeds, which lets the null check below decide whether to create an object.
    CriterionResults inst = (CriterionResults) obj;
    if (inst == null) {
      inst = JiBX_STELA_elib_binding_1_0_0MungeAdapter
          .JiBX_STELA_elib_binding_2_3_0_newinstance_1_25(null, (UnmarshallingContext) ctx);
    }
    ((UnmarshallingContext) ctx).parsePastStartTag(null, "CriterionResults");
    inst = JiBX_STELA_elib_binding_1_0_0MungeAdapter
        .JiBX_STELA_elib_binding_2_3_0_unmarshal_1_21(inst, (UnmarshallingContext) ctx);
    ((UnmarshallingContext) ctx).parsePastCurrentEndTag(null, "CriterionResults");
    return inst;
  }

  public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {

    // Switches to the namespace set of the named binding factory for the duration of this element.
    ictx.pushNamespaces(
        "fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_6_0Factory");
    CriterionResults inst = (CriterionResults) obj;
    MarshallingContext ctx = (MarshallingContext) ictx;
    ctx.startTag(0, "CriterionResults");
    JiBX_STELA_elib_binding_1_0_0MungeAdapter
        .JiBX_STELA_elib_binding_2_3_0_marshal_1_23(inst, (MarshallingContext) ctx);
    ctx.endTag(0, "CriterionResults");

    ictx.popNamespaces();
  }

  public final boolean isExtension(String mapped) {
    // Only the exact fully qualified CriterionResults name returns true.
    if (!mapped.equals("fr.dordemex.los.stela.stat.business.implementation.criteria.CriterionResults")) {
      return false;
    } else {
      return true;
    }
  }
}
