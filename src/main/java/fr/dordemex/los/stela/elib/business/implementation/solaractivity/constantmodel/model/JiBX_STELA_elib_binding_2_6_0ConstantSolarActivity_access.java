/*
 * Lets the JiBX runtime read and write a ConstantSolarActivity as an XML element named
 * ConstantSolarActivity without a namespace. Reading and writing both hand the element's contents
 * to static ConstantSolarActivity helpers and keep only the tag framing here, so the helpers can
 * assume the context sits just inside the element.
 */
package fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.model;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_6_0ConstantSolarActivity_access implements IUnmarshaller, IMarshaller {
   public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
      return ictx.isAt((String)null, "ConstantSolarActivity");
   }

   public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
      if(obj == null) {
         obj = ConstantSolarActivity.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0((Object)null, (UnmarshallingContext)ictx);
      }

      // The cast throws ClassCastException if a non-null object of another type is passed in.
      ConstantSolarActivity activity = (ConstantSolarActivity)obj;
      ((UnmarshallingContext)ictx).parsePastStartTag((String)null, "ConstantSolarActivity");
      activity = ConstantSolarActivity.JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(activity, (UnmarshallingContext)ictx);
      ((UnmarshallingContext)ictx).parsePastCurrentEndTag((String)null, "ConstantSolarActivity");
      return activity;
   }

   /**
    * The pushed namespace table is active only between push and pop, covering the start tag at
    * index 0, the body written by the helper, and the end tag.
    */
   public final void marshal(Object obj, IMarshallingContext mctx) throws JiBXException {
      ((IMarshallingContext) mctx).pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_6_0Factory");
      ConstantSolarActivity activity = (ConstantSolarActivity)obj;
      ((MarshallingContext)mctx).startTag(0, "ConstantSolarActivity");
      ConstantSolarActivity.JiBX_STELA_elib_binding_2_3_0_marshal_2_0(activity, (MarshallingContext)mctx);
      ((MarshallingContext)mctx).endTag(0, "ConstantSolarActivity");
      ((IMarshallingContext) mctx).popNamespaces();
   }

   public final boolean isExtension(String uri) {
      return !uri.equals("fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.model.ConstantSolarActivity")?false:true;
   }
}
