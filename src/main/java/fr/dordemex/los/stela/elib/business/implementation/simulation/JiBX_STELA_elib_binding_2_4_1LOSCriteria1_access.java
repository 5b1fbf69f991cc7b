/*
 * Maps a LOSCriteria1 object to and from a LOSCriteria1 XML element with no namespace. unmarshal
 * reads the attributes, then the body, through LOSCriteria1's static helpers. marshal writes them
 * in the same order, inside a namespace push that is popped once the end tag is written.
 */
package fr.dordemex.los.stela.elib.business.implementation.simulation;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_4_1LOSCriteria1_access implements IUnmarshaller, IMarshaller {
  public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
    // Matches only the name LOSCriteria1 with a null namespace, the same name and namespace that
    // unmarshal parses.
    return ictx.isAt(null, "LOSCriteria1");
  }

  public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
    UnmarshallingContext ctx = (UnmarshallingContext) ictx;
    LOSCriteria1 inst;
    // Reuses a non-null obj and fills it in place. Otherwise a fresh instance is created with a
    // null first argument.
    inst = obj != null ? (LOSCriteria1) obj : LOSCriteria1.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null, ctx);
    ctx.parseToStartTag(null, "LOSCriteria1");
    inst = LOSCriteria1.JiBX_STELA_elib_binding_2_4_1_unmarshalAttr_2_0(inst, ctx);
    ctx.parsePastStartTag(null, "LOSCriteria1");
    inst = LOSCriteria1.JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(inst, ctx);
    ctx.parsePastCurrentEndTag(null, "LOSCriteria1");
    return inst;
  }
  
  public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
    // The pushed namespaces cover the whole element and are removed by popNamespaces as the final
    // step.
    ictx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_1Factory");
    MarshallingContext ctx = (MarshallingContext) ictx;
    LOSCriteria1 inst = (LOSCriteria1) obj;
    ctx.startTagAttributes(0, "LOSCriteria1");
    LOSCriteria1.JiBX_STELA_elib_binding_2_4_1_marshalAttr_2_0(inst, ctx);
    ctx.closeStartContent();
    // marshal of element body
    LOSCriteria1.JiBX_STELA_elib_binding_2_3_0_marshal_2_0(inst, ctx);
    ctx.endTag(0, "LOSCriteria1");
    ictx.popNamespaces();
  }
  
  public final boolean isExtension(String uri) {
    // Returns true only when uri matches this class name string exactly. A null uri makes equals
    // throw NullPointerException.
    return !uri.equals("fr.dordemex.los.stela.elib.business.implementation.simulation.LOSCriteria1") ? false : true;
  }
  
}
