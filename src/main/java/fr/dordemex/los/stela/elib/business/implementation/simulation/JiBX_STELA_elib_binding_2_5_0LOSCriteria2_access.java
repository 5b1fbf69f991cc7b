/*
 * Converts a LOSCriteria2 object to and from an XML element named LOSCriteria2 with no namespace.
 * Both directions process attributes before the element body, each through a static helper on
 * LOSCriteria2. The parser or writer must be positioned on the start tag while attributes are
 * handled.
 */
package fr.dordemex.los.stela.elib.business.implementation.simulation;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_5_0LOSCriteria2_access implements IUnmarshaller, IMarshaller {
  public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
    return ictx.isAt(null, "LOSCriteria2");
  }

  public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
    UnmarshallingContext ctx = (UnmarshallingContext) ictx;
    LOSCriteria2 inst;
    // A non-null obj is filled in place. A null obj gets a newly built instance. An object of
    // another type fails the cast.
    inst = obj != null ? (LOSCriteria2) obj : LOSCriteria2.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null, ctx);
    ctx.parseToStartTag(null, "LOSCriteria2");
    inst = LOSCriteria2.JiBX_STELA_elib_binding_2_5_0_unmarshalAttr_2_0(inst, ctx);
    ctx.parsePastStartTag(null, "LOSCriteria2");
    inst = LOSCriteria2.JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(inst, ctx);
    // Moves the parser past the closing tag, so the next read starts after this element.
    ctx.parsePastCurrentEndTag(null, "LOSCriteria2");
    return inst;
  }
  
  public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
    ictx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_5_0Factory");
    MarshallingContext ctx = (MarshallingContext) ictx;
    LOSCriteria2 inst = (LOSCriteria2) obj;
    // Opens the start tag. Attributes can be written only until closeStartContent ends it.
    ctx.startTagAttributes(0, "LOSCriteria2");
    LOSCriteria2.JiBX_STELA_elib_binding_2_5_0_marshalAttr_2_0(inst, ctx);
    ctx.closeStartContent();
    // marshal of element body
    LOSCriteria2.JiBX_STELA_elib_binding_2_3_0_marshal_2_0(inst, ctx);
    ctx.endTag(0, "LOSCriteria2");
    ictx.popNamespaces();
  }
  
  public final boolean isExtension(String uri) {
    // The ternary reduces to a plain equality check. A null uri throws NullPointerException.
    return !uri.equals("fr.dordemex.los.stela.elib.business.implementation.simulation.LOSCriteria2") ? false : true;
  }
  
}
