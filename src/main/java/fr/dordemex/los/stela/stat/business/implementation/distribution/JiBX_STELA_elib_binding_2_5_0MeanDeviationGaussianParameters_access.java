/*
 * Maps a MeanDeviationGaussianParameters object onto an unqualified XML element named
 * MeanDeviationGaussianParameters for the JiBX runtime, in both directions. The class keeps no
 * state, and each call works on the context it is given. Static helpers on the parameters class
 * read and write the element content, while this class handles only the enclosing tags and, on
 * output, the namespace scope.
 */
package fr.dordemex.los.stela.stat.business.implementation.distribution;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_5_0MeanDeviationGaussianParameters_access implements IUnmarshaller, IMarshaller
{
   
   
   public final boolean isExtension(String string) {
      return string.equals("fr.dordemex.los.stela.stat.business.implementation.distribution.MeanDeviationGaussianParameters");
   }
   
   
   public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
      return ctx.isAt(null, "MeanDeviationGaussianParameters");
   }
   
   public final Object unmarshal(Object obj, IUnmarshallingContext ictx)
    throws JiBXException {
      
      // Casting to the concrete context class means ictx must be the runtime's
      // UnmarshallingContext, or a ClassCastException is thrown.
      UnmarshallingContext ctx = (UnmarshallingContext)ictx;
      MeanDeviationGaussianParameters inst;
      
      // Passing an existing object reuses it rather than building a new one.
      if (obj == null) {
         inst = (MeanDeviationGaussianParameters)fr.dordemex.los.stela.stat.business.implementation.distribution.MeanDeviationGaussianParameters.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null, ctx);
      } else {
         inst = (MeanDeviationGaussianParameters)obj;
      }
      ctx.parsePastStartTag(null, "MeanDeviationGaussianParameters");
      inst = (MeanDeviationGaussianParameters)fr.dordemex.los.stela.stat.business.implementation.distribution.MeanDeviationGaussianParameters.JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(inst, ctx);
      ctx.parsePastCurrentEndTag(null, "MeanDeviationGaussianParameters");
      return inst;
   }
   
   public final void marshal(Object obj, IMarshallingContext ictx)
    throws JiBXException {
      
      ictx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_5_0Factory"); //$NON-NLS-1$
      MarshallingContext ctx = (MarshallingContext)ictx;
      MeanDeviationGaussianParameters inst = (MeanDeviationGaussianParameters)obj;
      // Namespace index 0 writes the tag without a prefix, which is the form isPresent and
      // unmarshal look for.
      ctx.startTag(0, "MeanDeviationGaussianParameters");
      fr.dordemex.los.stela.stat.business.implementation.distribution.MeanDeviationGaussianParameters.JiBX_STELA_elib_binding_2_3_0_marshal_2_0(inst, ctx);
      ctx.endTag(0, "MeanDeviationGaussianParameters");
      ictx.popNamespaces();
   }
   
   /**
    * The empty public constructor keeps the class creatable with no arguments.
    */
   public JiBX_STELA_elib_binding_2_5_0MeanDeviationGaussianParameters_access() {
   }
}
