/*
 * Reads and writes a LOSCriteria4 object as a LOSCriteria4 element with no namespace, using JiBX
 * marshalling and unmarshalling contexts. Each direction handles attributes before the body,
 * through static helpers on LOSCriteria4. marshal wraps the element in a namespace push and pop.
 */
package fr.dordemex.los.stela.elib.business.implementation.simulation;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_4_1LOSCriteria4_access implements IUnmarshaller, IMarshaller {
  public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
    return ictx.isAt(null, "LOSCriteria4");
  }

  public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
    UnmarshallingContext ctx = (UnmarshallingContext) ictx;
    LOSCriteria4 inst;
    // Fills the given obj in place when it is non-null. Otherwise a new instance is created. A
    // wrong type throws ClassCastException.
    inst = obj != null ? (LOSCriteria4) obj : LOSCriteria4.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null, ctx);
    ctx.parseToStartTag(null, "LOSCriteria4");
    // Reads attributes while the parser is still on the start tag, which is why this call comes
    // before parsePastStartTag.
    inst = LOSCriteria4.JiBX_STELA_elib_binding_2_4_1_unmarshalAttr_2_0(inst, ctx);
    ctx.parsePastStartTag(null, "LOSCriteria4");
    inst = LOSCriteria4.JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(inst, ctx);
    ctx.parsePastCurrentEndTag(null, "LOSCriteria4");
    return inst;
  }
  
  public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
    ictx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_1Factory");
    MarshallingContext ctx = (MarshallingContext) ictx;
    LOSCriteria4 inst = (LOSCriteria4) obj;
    // Attributes may be written only until closeStartContent. The matching endTag uses the same
    // index 0 and name.
    ctx.startTagAttributes(0, "LOSCriteria4");
    LOSCriteria4.JiBX_STELA_elib_binding_2_4_1_marshalAttr_2_0(inst, ctx);
    ctx.closeStartContent();
    // marshal of element body
    LOSCriteria4.JiBX_STELA_elib_binding_2_3_0_marshal_2_0(inst, ctx);
    ctx.endTag(0, "LOSCriteria4");
    ictx.popNamespaces();
  }
  
  public final boolean isExtension(String uri) {
    // Exact match on the class name string only. A null uri throws NullPointerException from
    // equals.
    return !uri.equals("fr.dordemex.los.stela.elib.business.implementation.simulation.LOSCriteria4") ? false : true;
  }
  
}
