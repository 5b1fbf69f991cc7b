/*
 * Converts a ConstantSolarActivity object to and from its ConstantSolarActivity XML element using
 * the JiBX runtime contexts. Unmarshalling consumes the start tag, lets static helpers on
 * ConstantSolarActivity create and fill the object, then consumes the end tag; marshalling mirrors
 * this by writing the tags around the helper that emits the body.
 */
package fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.model;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_4_0ConstantSolarActivity_access implements IUnmarshaller, IMarshaller {
   public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
      return ictx.isAt((String)null, "ConstantSolarActivity");
   }

   public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
      if(obj == null) {
         obj = ConstantSolarActivity.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0((Object)null, (UnmarshallingContext)ictx);
      }

      // The start tag must be consumed before the content reader runs and the end tag after it, so
      // the reader sees only the element's body and not its own tags.
      ConstantSolarActivity activity = (ConstantSolarActivity)obj;
      ((UnmarshallingContext)ictx).parsePastStartTag((String)null, "ConstantSolarActivity");
      activity = ConstantSolarActivity.JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(activity, (UnmarshallingContext)ictx);
      ((UnmarshallingContext)ictx).parsePastCurrentEndTag((String)null, "ConstantSolarActivity");
      return activity;
   }

   public final void marshal(Object obj, IMarshallingContext mctx) throws JiBXException {
      ((IMarshallingContext) mctx).pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_0Factory");
      ConstantSolarActivity activity = (ConstantSolarActivity)obj;
      ((MarshallingContext)mctx).startTag(0, "ConstantSolarActivity");
      ConstantSolarActivity.JiBX_STELA_elib_binding_2_3_0_marshal_2_0(activity, (MarshallingContext)mctx);
      ((MarshallingContext)mctx).endTag(0, "ConstantSolarActivity");
      ((IMarshallingContext) mctx).popNamespaces();
   }

   /**
    * Returns true only when the given string equals the fully qualified ConstantSolarActivity
    * class name exactly.
    */
   public final boolean isExtension(String uri) {
      return !uri.equals("fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.model.ConstantSolarActivity")?false:true;
   }
}
