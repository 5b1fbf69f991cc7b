/*
 * Reads and writes MinMaxUniformParameters objects as unqualified MinMaxUniformParameters XML
 * elements through the JiBX runtime. The tag handling sits here, while the element body is
 * delegated to three static helpers on MinMaxUniformParameters, one each for creating, reading and
 * writing an instance.
 */
package fr.dordemex.los.stela.stat.business.implementation.distribution;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_5_0MinMaxUniformParameters_access implements IUnmarshaller, IMarshaller
{
   
   
   public final boolean isExtension(String string) {
      return string.equals("fr.dordemex.los.stela.stat.business.implementation.distribution.MinMaxUniformParameters");
   }
   
   
   public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
      // Only tests the reader's position against the start tag; the element itself is left for
      // unmarshal to consume.
      return ctx.isAt(null, "MinMaxUniformParameters");
   }
   
   public final Object unmarshal(Object obj, IUnmarshallingContext ictx)
    throws JiBXException {
      
      UnmarshallingContext ctx = (UnmarshallingContext)ictx;
      MinMaxUniformParameters inst;
      
      // Worked case: reading a MinMaxUniformParameters element with obj null creates a new
      // instance, passes the start tag, has the helper read the body, passes the end tag and
      // returns the instance.
      if (obj == null) {
         inst = (MinMaxUniformParameters)fr.dordemex.los.stela.stat.business.implementation.distribution.MinMaxUniformParameters.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null, ctx);
      } else {
         inst = (MinMaxUniformParameters)obj;
      }
      ctx.parsePastStartTag(null, "MinMaxUniformParameters");
      inst = (MinMaxUniformParameters)fr.dordemex.los.stela.stat.business.implementation.distribution.MinMaxUniformParameters.JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(inst, ctx);
      ctx.parsePastCurrentEndTag(null, "MinMaxUniformParameters");
      return inst;
   }
   
   public final void marshal(Object obj, IMarshallingContext ictx)
    throws JiBXException {
      
      // The factory class name selects the namespace set pushed for this element's output;
      // popNamespaces below restores the previous set.
      ictx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_5_0Factory"); //$NON-NLS-1$
      MarshallingContext ctx = (MarshallingContext)ictx;
      MinMaxUniformParameters inst = (MinMaxUniformParameters)obj;
      ctx.startTag(0, "MinMaxUniformParameters");
      fr.dordemex.los.stela.stat.business.implementation.distribution.MinMaxUniformParameters.JiBX_STELA_elib_binding_2_3_0_marshal_2_0(inst, ctx);
      ctx.endTag(0, "MinMaxUniformParameters");
      ictx.popNamespaces();
   }
   
   public JiBX_STELA_elib_binding_2_5_0MinMaxUniformParameters_access() {
   }
}
