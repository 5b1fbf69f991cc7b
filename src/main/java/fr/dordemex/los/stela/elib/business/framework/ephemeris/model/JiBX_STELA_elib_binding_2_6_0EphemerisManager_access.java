/*
 * Converts EphemerisManager objects to and from an EphemerisManager XML element through the JiBX
 * runtime, serving as its unmarshaller and marshaller. Reading and writing share one order: start
 * tag, attributes, closing of the start tag, child content, end tag. Static EphemerisManager
 * helpers fill or emit the fields at each step. Attribute handling is tied to binding 2_6_0, and
 * instance creation and content reuse the 2_3_0 helpers.
 */
package fr.dordemex.los.stela.elib.business.framework.ephemeris.model;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_6_0EphemerisManager_access
  implements IUnmarshaller, IMarshaller
{
  
  
  /**
   * Answers whether the current element is EphemerisManager with no namespace; nothing is
   * consumed.
   */
  public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
    return ctx.isAt(null, "EphemerisManager");
  }
  
  /**
   * Reuses the supplied object if non-null, else creates one. The 2_6_0 attribute reader must run
   * before parsePastStartTag, because attributes belong to the start tag.
   */
  public final Object unmarshal(Object object, IUnmarshallingContext ctx) throws JiBXException
  {
    
    EphemerisManager obj = null;
    if(object == null) {
      obj = EphemerisManager.JiBX_STELA_elib_binding_2_3_0_newinstance_1_0(null, (UnmarshallingContext)ctx);
    } else {
      obj = (EphemerisManager)object;
    }
    ((UnmarshallingContext)ctx).parseToStartTag(null, "EphemerisManager");
    
    obj = EphemerisManager.JiBX_STELA_elib_binding_2_6_0_unmarshalAttr_1_0(obj, (UnmarshallingContext)ctx);
    
    ((UnmarshallingContext)ctx).parsePastStartTag(null, "EphemerisManager");
    
    obj = EphemerisManager.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0(obj, (UnmarshallingContext)ctx);
    
    ((UnmarshallingContext)ctx).parsePastCurrentEndTag(null, "EphemerisManager");
    return obj;
  }
  
  /**
   * Attributes go out through the 2_6_0 helper while the start tag is open. After
   * closeStartContent, the 2_3_0 helper writes child content. popNamespaces undoes the push from
   * the start.
   */
  public final void marshal(Object object, IMarshallingContext ctx) throws JiBXException {
    
    ctx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_6_0Factory");
    
    EphemerisManager manager = (EphemerisManager)object;
    
    ((MarshallingContext)ctx).startTagAttributes(0, "EphemerisManager");
    
    EphemerisManager.JiBX_STELA_elib_binding_2_6_0_marshalAttr_1_0(manager, (MarshallingContext)ctx);
    
    ((MarshallingContext)ctx).closeStartContent();
    
    EphemerisManager.JiBX_STELA_elib_binding_2_3_0_marshal_1_0(manager, (MarshallingContext)ctx);
    
    ((MarshallingContext)ctx).endTag(0, "EphemerisManager");
    
    ctx.popNamespaces();
  }
  
  
  /**
   * Only the exact EphemerisManager class name makes this return true.
   */
  public final boolean isExtension(String mapped)
  {
    if(!mapped.equals("fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager")) {
      return false;
    }
    return true;
  }
}
