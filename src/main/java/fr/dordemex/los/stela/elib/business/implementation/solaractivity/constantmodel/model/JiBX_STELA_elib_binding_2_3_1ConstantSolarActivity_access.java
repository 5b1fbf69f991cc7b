/*
 * Maps a ConstantSolarActivity to and from an XML element named ConstantSolarActivity in no
 * namespace through the JiBX runtime. Each direction handles only the element's own tags and
 * leaves the body to static helpers on ConstantSolarActivity, so those helpers run with the
 * context already inside the element.
 */
package fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.model;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_3_1ConstantSolarActivity_access implements IUnmarshaller, IMarshaller {
   public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
      return ictx.isAt((String)null, "ConstantSolarActivity");
   }

   public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
      if(obj == null) {
         // With no target supplied, a new instance comes from the static creator; the content
         // reader's return value is kept, so the result may differ from the object passed in.
         obj = ConstantSolarActivity.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0((Object)null, (UnmarshallingContext)ictx);
      }

      ConstantSolarActivity activity = (ConstantSolarActivity)obj;
      ((UnmarshallingContext)ictx).parsePastStartTag((String)null, "ConstantSolarActivity");
      activity = ConstantSolarActivity.JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(activity, (UnmarshallingContext)ictx);
      ((UnmarshallingContext)ictx).parsePastCurrentEndTag((String)null, "ConstantSolarActivity");
      return activity;
   }

   /**
    * The namespace table named by the factory string is pushed before the start tag so namespace
    * index 0 resolves against it, and it is popped after the end tag.
    */
   public final void marshal(Object obj, IMarshallingContext mctx) throws JiBXException {
      ((IMarshallingContext) mctx).pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_1Factory");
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
