/*
 * Binds a MeanVarianceGaussianParameters object to an XML element of the same name in no
 * namespace, using the JiBX runtime. On input, unmarshal takes or creates an instance, steps past
 * the start tag, has a static helper read the body, and steps past the end tag. On output, marshal
 * opens a namespace scope, writes the start tag, body and end tag, and closes the scope.
 */
package fr.dordemex.los.stela.stat.business.implementation.distribution;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_5_0MeanVarianceGaussianParameters_access implements IUnmarshaller, IMarshaller
{
   
   
   /**
    * Matching is exact and case-sensitive against the fully qualified
    * MeanVarianceGaussianParameters class name; any other name, including a short one, gives
    * false.
    */
   public final boolean isExtension(String string) {
      return string.equals("fr.dordemex.los.stela.stat.business.implementation.distribution.MeanVarianceGaussianParameters");
   }
   
   
   public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
      return ctx.isAt(null, "MeanVarianceGaussianParameters");
   }
   
   public final Object unmarshal(Object obj, IUnmarshallingContext ictx)
    throws JiBXException {
      
      UnmarshallingContext ctx = (UnmarshallingContext)ictx;
      MeanVarianceGaussianParameters inst;
      
      if (obj == null) {
         inst = (MeanVarianceGaussianParameters)fr.dordemex.los.stela.stat.business.implementation.distribution.MeanVarianceGaussianParameters.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null, ctx);
      } else {
         inst = (MeanVarianceGaussianParameters)obj;
      }
      ctx.parsePastStartTag(null, "MeanVarianceGaussianParameters");
      inst = (MeanVarianceGaussianParameters)fr.dordemex.los.stela.stat.business.implementation.distribution.MeanVarianceGaussianParameters.JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(inst, ctx);
      // Consuming the end tag here leaves the parser just after this element, so the caller's next
      // read starts at whatever follows it.
      ctx.parsePastCurrentEndTag(null, "MeanVarianceGaussianParameters");
      return inst;
   }
   
   public final void marshal(Object obj, IMarshallingContext ictx)
    throws JiBXException {
      
      ictx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_5_0Factory"); //$NON-NLS-1$
      MarshallingContext ctx = (MarshallingContext)ictx;
      // The object is cast without a check, so anything other than a
      // MeanVarianceGaussianParameters throws ClassCastException.
      MeanVarianceGaussianParameters inst = (MeanVarianceGaussianParameters)obj;
      ctx.startTag(0, "MeanVarianceGaussianParameters");
      fr.dordemex.los.stela.stat.business.implementation.distribution.MeanVarianceGaussianParameters.JiBX_STELA_elib_binding_2_3_0_marshal_2_0(inst, ctx);
      ctx.endTag(0, "MeanVarianceGaussianParameters");
      ictx.popNamespaces();
   }
   
   public JiBX_STELA_elib_binding_2_5_0MeanVarianceGaussianParameters_access() {
   }
}
