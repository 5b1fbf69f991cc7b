/*
 * Reads and writes a FixedParameters object as an unqualified XML element named FixedParameters
 * through the JiBX runtime. On input, isPresent tests the reader's position, then unmarshal passes
 * the start tag, has a static helper on FixedParameters read the body, and passes the end tag. On
 * output, marshal writes the same parts inside a namespace push and pop.
 */
package fr.dordemex.los.stela.stat.business.implementation.distribution;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_6_0FixedParameters_access implements IUnmarshaller, IMarshaller
{
   
   
   public final boolean isExtension(String string) {
      return string.equals("fr.dordemex.los.stela.stat.business.implementation.distribution.FixedParameters");
   }
   
   
   public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
      return ctx.isAt(null, "FixedParameters");
   }
   
   public final Object unmarshal(Object obj, IUnmarshallingContext ictx)
    throws JiBXException {
      
      // Both context casts assume the runtime's concrete context classes; any other implementation
      // would throw ClassCastException.
      UnmarshallingContext ctx = (UnmarshallingContext)ictx;
      FixedParameters inst;
      
      if (obj == null) {
         inst = (FixedParameters)fr.dordemex.los.stela.stat.business.implementation.distribution.FixedParameters.JiBX_STELA_elib_binding_2_3_0_newinstance_1_0(null, ctx);
      } else {
         inst = (FixedParameters)obj;
      }
      ctx.parsePastStartTag(null, "FixedParameters");
      // Because inst is reassigned from the helper, the returned object, not necessarily the one
      // passed in, goes back to the caller.
      inst = (FixedParameters)fr.dordemex.los.stela.stat.business.implementation.distribution.FixedParameters.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0(inst, ctx);
      ctx.parsePastCurrentEndTag(null, "FixedParameters");
      return inst;
   }
   
   public final void marshal(Object obj, IMarshallingContext ictx)
    throws JiBXException {
      
      ictx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_6_0Factory"); //$NON-NLS-1$
      MarshallingContext ctx = (MarshallingContext)ictx;
      FixedParameters inst = (FixedParameters)obj;
      ctx.startTag(0, "FixedParameters");
      fr.dordemex.los.stela.stat.business.implementation.distribution.FixedParameters.JiBX_STELA_elib_binding_2_3_0_marshal_1_0(inst, ctx);
      ctx.endTag(0, "FixedParameters");
      // Closes the namespace scope opened at the start of marshal.
      ictx.popNamespaces();
   }
   
   public JiBX_STELA_elib_binding_2_6_0FixedParameters_access() {
   }
}
