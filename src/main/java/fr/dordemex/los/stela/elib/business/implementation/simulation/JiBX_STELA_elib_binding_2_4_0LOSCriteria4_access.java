/*
 * Maps a LOSCriteria4 object to and from an XML element named LOSCriteria4 with no namespace,
 * through the JiBX runtime contexts. Both unmarshal and marshal take the same two steps in the
 * same order: attributes first, then the element body, each handled by a static helper on
 * LOSCriteria4.
 */
package fr.dordemex.los.stela.elib.business.implementation.simulation;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_4_0LOSCriteria4_access implements IUnmarshaller, IMarshaller {
  public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
    return ictx.isAt(null, "LOSCriteria4");
  }

  public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
    UnmarshallingContext ctx = (UnmarshallingContext) ictx;
    LOSCriteria4 inst;
    // An object passed in is filled in place. Only a null obj makes a new instance, and an object
    // of another type fails the cast with ClassCastException.
    inst = obj != null ? (LOSCriteria4) obj : LOSCriteria4.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null, ctx);
    ctx.parseToStartTag(null, "LOSCriteria4");
    // Attributes are read while the parser still sits on the start tag, so this call must come
    // before parsePastStartTag.
    inst = LOSCriteria4.JiBX_STELA_elib_binding_2_4_0_unmarshalAttr_2_0(inst, ctx);
    ctx.parsePastStartTag(null, "LOSCriteria4");
    inst = LOSCriteria4.JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(inst, ctx);
    ctx.parsePastCurrentEndTag(null, "LOSCriteria4");
    return inst;
  }
  
  public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
    ictx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_0Factory");
    MarshallingContext ctx = (MarshallingContext) ictx;
    LOSCriteria4 inst = (LOSCriteria4) obj;
    // Attributes can be added only until closeStartContent. endTag reuses index 0 and the same
    // name so that the start and end tags match.
    ctx.startTagAttributes(0, "LOSCriteria4");
    LOSCriteria4.JiBX_STELA_elib_binding_2_4_0_marshalAttr_2_0(inst, ctx);
    ctx.closeStartContent();
    // marshal of element body
    LOSCriteria4.JiBX_STELA_elib_binding_2_3_0_marshal_2_0(inst, ctx);
    ctx.endTag(0, "LOSCriteria4");
    ictx.popNamespaces();
  }
  
  public final boolean isExtension(String uri) {
    return !uri.equals("fr.dordemex.los.stela.elib.business.implementation.simulation.LOSCriteria4") ? false : true;
  }
  
}
