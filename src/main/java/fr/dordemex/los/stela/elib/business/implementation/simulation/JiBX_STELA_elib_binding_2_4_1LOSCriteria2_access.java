/*
 * Converts a LOSCriteria2 object to and from an XML element named LOSCriteria2 with no namespace.
 * Reading and writing follow one fixed order: open the start tag, handle attributes, handle the
 * body, then close the element. LOSCriteria2's static helpers do the field work at each stage.
 */
package fr.dordemex.los.stela.elib.business.implementation.simulation;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_4_1LOSCriteria2_access implements IUnmarshaller, IMarshaller {
  public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
    return ictx.isAt(null, "LOSCriteria2");
  }

  public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
    UnmarshallingContext ctx = (UnmarshallingContext) ictx;
    LOSCriteria2 inst;
    // When obj is given, its fields are overwritten by the parsed values. When obj is null, a new
    // object is built. A wrong type throws ClassCastException.
    inst = obj != null ? (LOSCriteria2) obj : LOSCriteria2.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null, ctx);
    ctx.parseToStartTag(null, "LOSCriteria2");
    // Must run before parsePastStartTag, because attributes are only available while positioned on
    // the start tag.
    inst = LOSCriteria2.JiBX_STELA_elib_binding_2_4_1_unmarshalAttr_2_0(inst, ctx);
    ctx.parsePastStartTag(null, "LOSCriteria2");
    inst = LOSCriteria2.JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(inst, ctx);
    ctx.parsePastCurrentEndTag(null, "LOSCriteria2");
    return inst;
  }
  
  public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
    ictx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_1Factory");
    MarshallingContext ctx = (MarshallingContext) ictx;
    LOSCriteria2 inst = (LOSCriteria2) obj;
    // Everything between here and closeStartContent goes into the start tag, so attribute writing
    // has to stay in this gap.
    ctx.startTagAttributes(0, "LOSCriteria2");
    LOSCriteria2.JiBX_STELA_elib_binding_2_4_1_marshalAttr_2_0(inst, ctx);
    ctx.closeStartContent();
    // marshal of element body
    LOSCriteria2.JiBX_STELA_elib_binding_2_3_0_marshal_2_0(inst, ctx);
    ctx.endTag(0, "LOSCriteria2");
    ictx.popNamespaces();
  }
  
  public final boolean isExtension(String uri) {
    // The condition amounts to a plain equality test against this class name string.
    return !uri.equals("fr.dordemex.los.stela.elib.business.implementation.simulation.LOSCriteria2") ? false : true;
  }
  
}
