/*
 * Converts a CovarianceMatrixParameters object to and from an XML element named
 * CovarianceMatrixParameters without a namespace, via the JiBX runtime. unmarshal consumes the
 * start tag, delegates the body to a static helper on CovarianceMatrixParameters, and consumes the
 * end tag. marshal writes those parts in the same order inside a namespace scope pushed from a
 * factory class name.
 */
package fr.dordemex.los.stela.stat.business.implementation.distribution;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_6_0CovarianceMatrixParameters_access implements IUnmarshaller, IMarshaller
{
   
   
   /**
    * Only the exact fully qualified CovarianceMatrixParameters class name returns true.
    */
   public final boolean isExtension(String string) {
      return string.equals("fr.dordemex.los.stela.stat.business.implementation.distribution.CovarianceMatrixParameters");
   }
   
   
   public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
      return ctx.isAt(null, "CovarianceMatrixParameters");
   }
   
   public final Object unmarshal(Object obj, IUnmarshallingContext ictx)
    throws JiBXException {
      
      UnmarshallingContext ctx = (UnmarshallingContext)ictx;
      CovarianceMatrixParameters inst;
      
      // With obj null, the instance comes from the class's static factory helper; otherwise the
      // supplied object is cast and reused.
      if (obj == null) {
         inst = (CovarianceMatrixParameters)fr.dordemex.los.stela.stat.business.implementation.distribution.CovarianceMatrixParameters.JiBX_STELA_elib_binding_2_3_0_newinstance_1_0(null, ctx);
      } else {
         inst = (CovarianceMatrixParameters)obj;
      }
      ctx.parsePastStartTag(null, "CovarianceMatrixParameters");
      inst = (CovarianceMatrixParameters)fr.dordemex.los.stela.stat.business.implementation.distribution.CovarianceMatrixParameters.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0(inst, ctx);
      ctx.parsePastCurrentEndTag(null, "CovarianceMatrixParameters");
      return inst;
   }
   
   public final void marshal(Object obj, IMarshallingContext ictx)
    throws JiBXException {
      
      // Pushing before the start tag and popping after the end tag scopes the namespace set to
      // exactly this element's output.
      ictx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_6_0Factory"); //$NON-NLS-1$
      MarshallingContext ctx = (MarshallingContext)ictx;
      CovarianceMatrixParameters inst = (CovarianceMatrixParameters)obj;
      ctx.startTag(0, "CovarianceMatrixParameters");
      fr.dordemex.los.stela.stat.business.implementation.distribution.CovarianceMatrixParameters.JiBX_STELA_elib_binding_2_3_0_marshal_1_0(inst, ctx);
      // The closing tag uses the same index 0 and name as the opening one, so the output stays
      // balanced.
      ctx.endTag(0, "CovarianceMatrixParameters");
      ictx.popNamespaces();
   }
   
   public JiBX_STELA_elib_binding_2_6_0CovarianceMatrixParameters_access() {
   }
}
