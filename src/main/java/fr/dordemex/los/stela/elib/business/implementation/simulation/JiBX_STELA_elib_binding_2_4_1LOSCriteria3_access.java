/*
 * Converts a LOSCriteria3 object to and from an XML element named LOSCriteria3 with no namespace.
 * unmarshal steps the parser to the start tag, past it, and past the end tag, with helpers on
 * LOSCriteria3 reading attributes and then content. marshal mirrors this order when writing the
 * element.
 */
package fr.dordemex.los.stela.elib.business.implementation.simulation;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_4_1LOSCriteria3_access implements IUnmarshaller, IMarshaller {
  public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
    // True only when the next element is LOSCriteria3 with a null namespace, the same name and
    // namespace unmarshal expects.
    return ictx.isAt(null, "LOSCriteria3");
  }

  public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
    UnmarshallingContext ctx = (UnmarshallingContext) ictx;
    LOSCriteria3 inst;
    // A supplied obj is reused rather than replaced. Passing one of another type fails the cast.
    inst = obj != null ? (LOSCriteria3) obj : LOSCriteria3.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null, ctx);
    ctx.parseToStartTag(null, "LOSCriteria3");
    inst = LOSCriteria3.JiBX_STELA_elib_binding_2_4_1_unmarshalAttr_2_0(inst, ctx);
    ctx.parsePastStartTag(null, "LOSCriteria3");
    inst = LOSCriteria3.JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(inst, ctx);
    // Consumes the end tag, so the parser is left after this element for whatever the caller reads
    // next.
    ctx.parsePastCurrentEndTag(null, "LOSCriteria3");
    return inst;
  }
  
  public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
    // This push is paired with popNamespaces at the end of the method. Both surround the whole
    // element.
    ictx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_1Factory");
    MarshallingContext ctx = (MarshallingContext) ictx;
    LOSCriteria3 inst = (LOSCriteria3) obj;
    ctx.startTagAttributes(0, "LOSCriteria3");
    LOSCriteria3.JiBX_STELA_elib_binding_2_4_1_marshalAttr_2_0(inst, ctx);
    ctx.closeStartContent();
    // marshal of element body
    LOSCriteria3.JiBX_STELA_elib_binding_2_3_0_marshal_2_0(inst, ctx);
    ctx.endTag(0, "LOSCriteria3");
    ictx.popNamespaces();
  }
  
  public final boolean isExtension(String uri) {
    return !uri.equals("fr.dordemex.los.stela.elib.business.implementation.simulation.LOSCriteria3") ? false : true;
  }
  
}
