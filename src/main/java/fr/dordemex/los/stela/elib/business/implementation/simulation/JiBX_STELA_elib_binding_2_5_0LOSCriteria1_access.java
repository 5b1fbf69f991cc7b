/*
 * Maps a LOSCriteria1 object to and from a LOSCriteria1 XML element with no namespace. Attributes
 * and body are handled in separate passes by static helpers on LOSCriteria1. Reading positions the
 * parser around each pass, and writing opens, fills and closes the tag in the same sequence.
 */
package fr.dordemex.los.stela.elib.business.implementation.simulation;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_5_0LOSCriteria1_access implements IUnmarshaller, IMarshaller {
  public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
    return ictx.isAt(null, "LOSCriteria1");
  }

  public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
    UnmarshallingContext ctx = (UnmarshallingContext) ictx;
    LOSCriteria1 inst;
    // Reuses a non-null obj and updates it in place. Only a null obj leads to a new instance.
    inst = obj != null ? (LOSCriteria1) obj : LOSCriteria1.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null, ctx);
    ctx.parseToStartTag(null, "LOSCriteria1");
    // This call has to come before parsePastStartTag, since attributes belong to the start tag the
    // parser is on.
    inst = LOSCriteria1.JiBX_STELA_elib_binding_2_5_0_unmarshalAttr_2_0(inst, ctx);
    ctx.parsePastStartTag(null, "LOSCriteria1");
    inst = LOSCriteria1.JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(inst, ctx);
    ctx.parsePastCurrentEndTag(null, "LOSCriteria1");
    return inst;
  }
  
  public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
    // Paired with popNamespaces at the end, so the namespaces apply to this element only.
    ictx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_5_0Factory");
    MarshallingContext ctx = (MarshallingContext) ictx;
    LOSCriteria1 inst = (LOSCriteria1) obj;
    ctx.startTagAttributes(0, "LOSCriteria1");
    LOSCriteria1.JiBX_STELA_elib_binding_2_5_0_marshalAttr_2_0(inst, ctx);
    ctx.closeStartContent();
    // marshal of element body
    LOSCriteria1.JiBX_STELA_elib_binding_2_3_0_marshal_2_0(inst, ctx);
    ctx.endTag(0, "LOSCriteria1");
    ictx.popNamespaces();
  }
  
  public final boolean isExtension(String uri) {
    // Returns true only for an exact match with this class name string.
    return !uri.equals("fr.dordemex.los.stela.elib.business.implementation.simulation.LOSCriteria1") ? false : true;
  }
  
}
