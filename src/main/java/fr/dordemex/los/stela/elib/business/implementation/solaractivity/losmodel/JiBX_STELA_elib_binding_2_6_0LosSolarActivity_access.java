package fr.dordemex.los.stela.elib.business.implementation.solaractivity.losmodel;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Access definitions for class fr.dordemex.los.stela.elib.business.implementation.solaractivity.losmodel.LosSolarActivity.
 */
public class JiBX_STELA_elib_binding_2_6_0LosSolarActivity_access
  implements IUnmarshaller,IMarshaller
{
  
  //
  // Constructor
  //
  
  /**
   * Constructor.
   */
  public JiBX_STELA_elib_binding_2_6_0LosSolarActivity_access() {
  }
  
  /**
   * Only an element named ConstantEquivalentSolarActivity with no namespace counts as present.
   */
  public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
    return ctx.isAt(null, "ConstantEquivalentSolarActivity");
  }
  
  public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {
    LosSolarActivity value = null;
    // With no target object a new instance is created; otherwise the given object is filled in
    // place.
    if (obj == null) {
      obj = LosSolarActivity.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(value, (UnmarshallingContext)ctx);
    }
    value = (LosSolarActivity)obj;

    // check element name and skip to next tag
    
    ((UnmarshallingContext)ctx).parsePastStartTag(null, "ConstantEquivalentSolarActivity");

    // unmarshal the type

    obj = LosSolarActivity.JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(value, (UnmarshallingContext)ctx);

    // check for element end and skip to next tag
    
    ((UnmarshallingContext)ctx).parsePastCurrentEndTag(null, "ConstantEquivalentSolarActivity");
    
    // return completed object
    
    return obj;
  }

  public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
    // Must stay paired with popNamespaces below; an exception in between leaves the pushed
    // namespaces in place.
    ctx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_6_0Factory");

    // check object type and cast
    
    LosSolarActivity value = (LosSolarActivity)obj;
    // Requires the concrete MarshallingContext; any other IMarshallingContext fails here with
    // ClassCastException.
    MarshallingContext mctx = (MarshallingContext)ctx;

    // write element start tag
    
    mctx.startTag(0, "ConstantEquivalentSolarActivity");

    // marshal attributes and content data

    LosSolarActivity.JiBX_STELA_elib_binding_2_3_0_marshal_2_0(value, mctx);

    // write end tag
    
    mctx.endTag(0, "ConstantEquivalentSolarActivity");
    ctx.popNamespaces();
  }

  /**
   * Check if can be extended.
   */
  public final boolean isExtension(String type) {
    // Matches the exact class name only, so subclasses are not treated as extensions.
    if (!type.equals("fr.dordemex.los.stela.elib.business.implementation.solaractivity.losmodel.LosSolarActivity")) {
      return false;
    }
    return true;
  }
}
