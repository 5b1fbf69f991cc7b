package fr.dordemex.los.stela.etoo.business.framework.simulation;

import org.jibx.runtime.IAbstractMarshaller;
import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Abstract mapping for AbstractSimulation. Reading hands over to the LEO, GTO or GEO mapping, and
 * writing covers only the base-class content.
 */
public class JiBX_STELA_etoo_binding_2_5_0AbstractSimulation_access
  implements IUnmarshaller, IMarshaller, IAbstractMarshaller
{
  
  /**
   * This returns true only for this exact mapping name. The check in baseMarshal depends on it to
   * accept a marshaller.
   */
  public final boolean isExtension(String mapname) {
    return mapname.equals("fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation");
  }
  public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
    
    // handle start of child namespaces (if any)
    ictx.pushNamespaces("fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_5_0Factory");
    
    // set up context and call marshal form for class-specific mapping
    MarshallingContext ctx = (MarshallingContext)ictx;
    fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation typedobj =
      (fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation)obj;
    // Any start tag still open is closed first, so the base-class content follows it as element
    // content.
    ctx.closeStartContent();
    fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation.
      JiBX_STELA_etoo_binding_2_3_1_marshal_1_0(typedobj, ctx);
    
    // end of child namespaces scope (if any)
    ictx.popNamespaces();
  }
  /**
   * This is true if any of the three concrete mappings recognises the current element, tried in
   * the same order as unmarshal uses.
   */
  public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
    return ictx.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation")
      .isPresent(ictx) ||
      ictx.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation")
      .isPresent(ictx) ||
      ictx.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.GEOSimulation")
      .isPresent(ictx);
  }
  
  /**
   * Unmarshals a simulation. If no instance is given, the first concrete
   * mapping (LEO, GTO, then GEO) present at the current element is used;
   * otherwise the content is unmarshalled into the given instance.
   */
  public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {
    
    if (obj == null) {
      
      // find the concrete mapping present at the current element
      IUnmarshaller handler =
        ctx.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.simulation.leosimulation.LEOSimulation");
      // The order decides the type: if more than one mapping matches, LEO wins, then GTO.
      if (!handler.isPresent(ctx)) {
        handler = ctx.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation");
        if (!handler.isPresent(ctx)) {
          handler =
            ctx.getUnmarshaller("fr.dordemex.los.stela.etoo.business.implementation.simulation.geosimulation.GEOSimulation");
          if (!handler.isPresent(ctx)) {
            // The context must be an UnmarshallingContext here, and the cast is used only to name
            // the element in the message.
            throw new JiBXException("Element " + ((UnmarshallingContext)ctx).currentNameString() +
              " has no mapping that extends fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation");
          }
        }
      }
      return handler.unmarshal(null, ctx);
    } else {
      
      // downcast and invoke static unmarshal method on the base class
      UnmarshallingContext uctx = (UnmarshallingContext)ctx;
      fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation typed =
        (fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation)obj;
      // The parser moves on by one event before the base-class content is read.
      uctx.next();
      return fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation.
        JiBX_STELA_etoo_binding_2_3_1_unmarshal_1_0(typed, uctx);
    }
  }
  
  /**
   * Marshals an object through the mapping registered for its class, which
   * must extend the abstract mapping of this type.
   */
  public final void baseMarshal(Object obj, IMarshallingContext ctx) throws JiBXException {
    // The marshaller is looked up by the runtime class, so the subclass's own mapping writes the
    // element.
    IMarshaller handler = ctx.getMarshaller(obj.getClass().getName());
    // Nothing is written when that mapping does not extend this one.
    if (!handler.isExtension("fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation")) {
      throw new JiBXException("Mapping for type " +
        obj.getClass().getName() + " must extend abstract mapping for type fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation");
    }
    handler.marshal(obj, ctx);
  }
}
