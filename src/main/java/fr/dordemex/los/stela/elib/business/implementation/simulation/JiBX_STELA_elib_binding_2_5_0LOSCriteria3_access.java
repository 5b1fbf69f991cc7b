/*
 * Converts a LOSCriteria3 object to and from a LOSCriteria3 XML element with no namespace.
 * unmarshal reads attributes on the start tag and then the content, and marshal writes them in the
 * same order. The field-level work is left to static helpers on LOSCriteria3.
 */
package fr.dordemex.los.stela.elib.business.implementation.simulation;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_5_0LOSCriteria3_access implements IUnmarshaller, IMarshaller {
  public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
    // Matches only the name LOSCriteria3 with a null namespace, as unmarshal requires.
    return ictx.isAt(null, "LOSCriteria3");
  }

  public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
    UnmarshallingContext ctx = (UnmarshallingContext) ictx;
    LOSCriteria3 inst;
    // Reuses a supplied obj, overwriting its fields, and builds a new one only when obj is null.
    inst = obj != null ? (LOSCriteria3) obj : LOSCriteria3.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null, ctx);
    ctx.parseToStartTag(null, "LOSCriteria3");
    // Attributes are only available on the start tag, so this must precede parsePastStartTag.
    inst = LOSCriteria3.JiBX_STELA_elib_binding_2_5_0_unmarshalAttr_2_0(inst, ctx);
    ctx.parsePastStartTag(null, "LOSCriteria3");
    inst = LOSCriteria3.JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(inst, ctx);
    ctx.parsePastCurrentEndTag(null, "LOSCriteria3");
    return inst;
  }
  
  public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
    ictx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_5_0Factory");
    MarshallingContext ctx = (MarshallingContext) ictx;
    LOSCriteria3 inst = (LOSCriteria3) obj;
    // Attributes go between this call and closeStartContent. endTag reuses index 0 and the name so
    // the tags match.
    ctx.startTagAttributes(0, "LOSCriteria3");
    LOSCriteria3.JiBX_STELA_elib_binding_2_5_0_marshalAttr_2_0(inst, ctx);
    ctx.closeStartContent();
    // marshal of element body
    LOSCriteria3.JiBX_STELA_elib_binding_2_3_0_marshal_2_0(inst, ctx);
    ctx.endTag(0, "LOSCriteria3");
    // Ends the namespace scope pushed at the start of marshal.
    ictx.popNamespaces();
  }
  
  public final boolean isExtension(String uri) {
    return !uri.equals("fr.dordemex.los.stela.elib.business.implementation.simulation.LOSCriteria3") ? false : true;
  }
  
}
