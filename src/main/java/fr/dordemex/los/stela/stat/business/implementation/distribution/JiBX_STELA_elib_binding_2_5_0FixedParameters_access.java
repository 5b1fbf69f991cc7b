/*
 * Converts a FixedParameters object to and from an unqualified XML element named FixedParameters
 * using the JiBX runtime. Reading steps over the start tag, lets a static helper on
 * FixedParameters fill in the body, then steps over the end tag. Writing mirrors this inside a
 * namespace push and pop.
 */
package fr.dordemex.los.stela.stat.business.implementation.distribution;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_5_0FixedParameters_access implements IUnmarshaller, IMarshaller
{
   
   
   /**
    * True only for the exact fully qualified FixedParameters class name; the comparison is
    * case-sensitive.
    */
   public final boolean isExtension(String string) {
      return string.equals("fr.dordemex.los.stela.stat.business.implementation.distribution.FixedParameters");
   }
   
   
   public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
      return ctx.isAt(null, "FixedParameters");
   }
   
   public final Object unmarshal(Object obj, IUnmarshallingContext ictx)
    throws JiBXException {
      
      UnmarshallingContext ctx = (UnmarshallingContext)ictx;
      FixedParameters inst;
      
      // A null obj gets a fresh instance from the class's static factory helper; otherwise the
      // given object is reused and must be a FixedParameters.
      if (obj == null) {
         inst = (FixedParameters)fr.dordemex.los.stela.stat.business.implementation.distribution.FixedParameters.JiBX_STELA_elib_binding_2_3_0_newinstance_1_0(null, ctx);
      } else {
         inst = (FixedParameters)obj;
      }
      ctx.parsePastStartTag(null, "FixedParameters");
      // The helper's return value replaces inst, so the caller receives whatever object the helper
      // hands back.
      inst = (FixedParameters)fr.dordemex.los.stela.stat.business.implementation.distribution.FixedParameters.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0(inst, ctx);
      ctx.parsePastCurrentEndTag(null, "FixedParameters");
      return inst;
   }
   
   public final void marshal(Object obj, IMarshallingContext ictx)
    throws JiBXException {
      
      ictx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_5_0Factory"); //$NON-NLS-1$
      MarshallingContext ctx = (MarshallingContext)ictx;
      FixedParameters inst = (FixedParameters)obj;
      ctx.startTag(0, "FixedParameters");
      fr.dordemex.los.stela.stat.business.implementation.distribution.FixedParameters.JiBX_STELA_elib_binding_2_3_0_marshal_1_0(inst, ctx);
      ctx.endTag(0, "FixedParameters");
      ictx.popNamespaces();
   }
   
   public JiBX_STELA_elib_binding_2_5_0FixedParameters_access() {
   }
}
