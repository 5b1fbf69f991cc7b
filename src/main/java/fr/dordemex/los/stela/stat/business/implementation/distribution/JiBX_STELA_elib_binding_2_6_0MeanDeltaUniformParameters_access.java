/*
 * Converts a MeanDeltaUniformParameters object to and from an XML element named
 * MeanDeltaUniformParameters with no namespace, using the JiBX runtime. This class manages only
 * the element's start and end tags and the output namespace scope. Creating the instance and
 * reading or writing its content are left to static helpers on MeanDeltaUniformParameters.
 */
package fr.dordemex.los.stela.stat.business.implementation.distribution;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_6_0MeanDeltaUniformParameters_access implements IUnmarshaller, IMarshaller
{
   
   
   /**
    * The test is an exact, case-sensitive match on the fully qualified MeanDeltaUniformParameters
    * class name.
    */
   public final boolean isExtension(String string) {
      return string.equals("fr.dordemex.los.stela.stat.business.implementation.distribution.MeanDeltaUniformParameters");
   }
   
   
   public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
      return ctx.isAt(null, "MeanDeltaUniformParameters");
   }
   
   public final Object unmarshal(Object obj, IUnmarshallingContext ictx)
    throws JiBXException {
      
      UnmarshallingContext ctx = (UnmarshallingContext)ictx;
      MeanDeltaUniformParameters inst;
      
      // Example: unmarshal(null, ctx) builds a new instance, while unmarshal(existing, ctx) hands
      // the existing object to the body helper instead.
      if (obj == null) {
         inst = (MeanDeltaUniformParameters)fr.dordemex.los.stela.stat.business.implementation.distribution.MeanDeltaUniformParameters.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null, ctx);
      } else {
         inst = (MeanDeltaUniformParameters)obj;
      }
      ctx.parsePastStartTag(null, "MeanDeltaUniformParameters");
      inst = (MeanDeltaUniformParameters)fr.dordemex.los.stela.stat.business.implementation.distribution.MeanDeltaUniformParameters.JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(inst, ctx);
      ctx.parsePastCurrentEndTag(null, "MeanDeltaUniformParameters");
      return inst;
   }
   
   public final void marshal(Object obj, IMarshallingContext ictx)
    throws JiBXException {
      
      // The namespace set named by the factory class stays active from here until popNamespaces,
      // covering the whole element.
      ictx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_6_0Factory"); //$NON-NLS-1$
      MarshallingContext ctx = (MarshallingContext)ictx;
      MeanDeltaUniformParameters inst = (MeanDeltaUniformParameters)obj;
      ctx.startTag(0, "MeanDeltaUniformParameters");
      fr.dordemex.los.stela.stat.business.implementation.distribution.MeanDeltaUniformParameters.JiBX_STELA_elib_binding_2_3_0_marshal_2_0(inst, ctx);
      ctx.endTag(0, "MeanDeltaUniformParameters");
      ictx.popNamespaces();
   }
   
   /**
    * A public no-argument constructor lets the class be created without setup, since it keeps no
    * state.
    */
   public JiBX_STELA_elib_binding_2_6_0MeanDeltaUniformParameters_access() {
   }
}
