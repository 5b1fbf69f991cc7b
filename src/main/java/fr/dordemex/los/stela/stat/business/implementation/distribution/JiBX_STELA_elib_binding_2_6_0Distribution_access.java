/*
 * Binds a Distribution object to an unqualified XML element named Distribution for the JiBX
 * runtime, in both directions. The class holds no fields. isPresent tests the reader's position,
 * unmarshal and marshal handle the Distribution tags, and static helpers on Distribution create
 * the instance and read or write the content between the tags.
 */
package fr.dordemex.los.stela.stat.business.implementation.distribution;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_6_0Distribution_access implements IUnmarshaller, IMarshaller
{
   
   
   public final boolean isExtension(String string) {
      return string.equals("fr.dordemex.los.stela.stat.business.implementation.distribution.Distribution");
   }
   
   
   public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
      // With a null namespace, a Distribution element that carries a namespace URI does not match
      // and gives false.
      return ctx.isAt(null, "Distribution");
   }
   
   public final Object unmarshal(Object obj, IUnmarshallingContext ictx)
    throws JiBXException {
      
      UnmarshallingContext ctx = (UnmarshallingContext)ictx;
      Distribution inst;
      
      if (obj == null) {
         inst = (Distribution)fr.dordemex.los.stela.stat.business.implementation.distribution.Distribution.JiBX_STELA_elib_binding_2_3_0_newinstance_1_0(null, ctx);
      } else {
         inst = (Distribution)obj;
      }
      ctx.parsePastStartTag(null, "Distribution");
      // The helper must stop at the Distribution end tag, since the next call requires that exact
      // end tag or throws JiBXException.
      inst = (Distribution)fr.dordemex.los.stela.stat.business.implementation.distribution.Distribution.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0(inst, ctx);
      ctx.parsePastCurrentEndTag(null, "Distribution");
      return inst;
   }
   
   public final void marshal(Object obj, IMarshallingContext ictx)
    throws JiBXException {
      
      ictx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_6_0Factory"); //$NON-NLS-1$
      MarshallingContext ctx = (MarshallingContext)ictx;
      Distribution inst = (Distribution)obj;
      // Index 0 emits the tag with no namespace prefix.
      ctx.startTag(0, "Distribution");
      fr.dordemex.los.stela.stat.business.implementation.distribution.Distribution.JiBX_STELA_elib_binding_2_3_0_marshal_1_0(inst, ctx);
      ctx.endTag(0, "Distribution");
      ictx.popNamespaces();
   }
   
   public JiBX_STELA_elib_binding_2_6_0Distribution_access() {
   }
}
