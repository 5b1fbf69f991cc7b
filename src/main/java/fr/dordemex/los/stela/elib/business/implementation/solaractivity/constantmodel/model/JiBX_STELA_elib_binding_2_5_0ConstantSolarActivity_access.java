/*
 * Serializes ConstantSolarActivity objects as ConstantSolarActivity XML elements and rebuilds them
 * from such elements through JiBX marshalling and unmarshalling contexts. Both directions delegate
 * the element body to static helpers on ConstantSolarActivity and handle only the surrounding
 * tags, plus a namespace push and pop when writing.
 */
package fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.model;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_5_0ConstantSolarActivity_access implements IUnmarshaller, IMarshaller {
   public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
      return ictx.isAt((String)null, "ConstantSolarActivity");
   }

   /**
    * Passing null makes the method build the object itself; passing an existing object fills that
    * one, though the object returned by the content reader is what the caller gets back.
    */
   public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
      if(obj == null) {
         obj = ConstantSolarActivity.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0((Object)null, (UnmarshallingContext)ictx);
      }

      ConstantSolarActivity activity = (ConstantSolarActivity)obj;
      ((UnmarshallingContext)ictx).parsePastStartTag((String)null, "ConstantSolarActivity");
      activity = ConstantSolarActivity.JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(activity, (UnmarshallingContext)ictx);
      ((UnmarshallingContext)ictx).parsePastCurrentEndTag((String)null, "ConstantSolarActivity");
      return activity;
   }

   public final void marshal(Object obj, IMarshallingContext mctx) throws JiBXException {
      ((IMarshallingContext) mctx).pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_5_0Factory");
      ConstantSolarActivity activity = (ConstantSolarActivity)obj;
      ((MarshallingContext)mctx).startTag(0, "ConstantSolarActivity");
      ConstantSolarActivity.JiBX_STELA_elib_binding_2_3_0_marshal_2_0(activity, (MarshallingContext)mctx);
      ((MarshallingContext)mctx).endTag(0, "ConstantSolarActivity");
      ((IMarshallingContext) mctx).popNamespaces();
   }

   /**
    * Exact, case-sensitive comparison against the class name; a null argument throws
    * NullPointerException because equals is called on it.
    */
   public final boolean isExtension(String uri) {
      return !uri.equals("fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.model.ConstantSolarActivity")?false:true;
   }
}
