/*
 * Converts a MeanDeltaUniformParameters object to and from an XML element of that name with no
 * namespace, via the JiBX runtime. A caller can use isPresent to test the current position before
 * calling unmarshal, which consumes the start tag, the body and the end tag in that order. marshal
 * writes the same three parts between pushNamespaces and popNamespaces.
 */
package fr.dordemex.los.stela.stat.business.implementation.distribution;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_5_0MeanDeltaUniformParameters_access implements IUnmarshaller, IMarshaller
{
   
   
   public final boolean isExtension(String string) {
      return string.equals("fr.dordemex.los.stela.stat.business.implementation.distribution.MeanDeltaUniformParameters");
   }
   
   
   public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
      // The null namespace makes only unqualified elements match; for example, a
      // MeanDeltaUniformParameters element that carries a namespace URI gives false.
      return ctx.isAt(null, "MeanDeltaUniformParameters");
   }
   
   public final Object unmarshal(Object obj, IUnmarshallingContext ictx)
    throws JiBXException {
      
      UnmarshallingContext ctx = (UnmarshallingContext)ictx;
      MeanDeltaUniformParameters inst;
      
      if (obj == null) {
         inst = (MeanDeltaUniformParameters)fr.dordemex.los.stela.stat.business.implementation.distribution.MeanDeltaUniformParameters.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null, ctx);
      } else {
         inst = (MeanDeltaUniformParameters)obj;
      }
      // The body helper expects the parser to be past the start tag already, and
      // parsePastCurrentEndTag throws JiBXException if the helper leaves it anywhere but the
      // matching end tag.
      ctx.parsePastStartTag(null, "MeanDeltaUniformParameters");
      inst = (MeanDeltaUniformParameters)fr.dordemex.los.stela.stat.business.implementation.distribution.MeanDeltaUniformParameters.JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(inst, ctx);
      ctx.parsePastCurrentEndTag(null, "MeanDeltaUniformParameters");
      return inst;
   }
   
   public final void marshal(Object obj, IMarshallingContext ictx)
    throws JiBXException {
      
      // The pushed namespace set stays active only until the popNamespaces call that ends this
      // method, so the two calls must stay paired.
      ictx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_5_0Factory"); //$NON-NLS-1$
      MarshallingContext ctx = (MarshallingContext)ictx;
      MeanDeltaUniformParameters inst = (MeanDeltaUniformParameters)obj;
      ctx.startTag(0, "MeanDeltaUniformParameters");
      fr.dordemex.los.stela.stat.business.implementation.distribution.MeanDeltaUniformParameters.JiBX_STELA_elib_binding_2_3_0_marshal_2_0(inst, ctx);
      ctx.endTag(0, "MeanDeltaUniformParameters");
      ictx.popNamespaces();
   }
   
   public JiBX_STELA_elib_binding_2_5_0MeanDeltaUniformParameters_access() {
   }
}
