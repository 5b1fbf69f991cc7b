/*
 * Binds ConstantSolarActivity to an unqualified XML element of the same name for the JiBX runtime,
 * acting as both reader and writer. The static ConstantSolarActivity helpers do the instance
 * creation and body transfer, while this class frames them with the element's start and end tags
 * and the namespace setup.
 */
package fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.model;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_4_1ConstantSolarActivity_access implements IUnmarshaller, IMarshaller {
   /**
    * Checks the current parse position for a ConstantSolarActivity start tag in no namespace, so a
    * caller can test whether this element comes next before unmarshalling it.
    */
   public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
      return ictx.isAt((String)null, "ConstantSolarActivity");
   }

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

   /**
    * Writes the element with namespace index 0 after pushing the factory's namespace table, and
    * pops that table once the end tag is written so later output uses the caller's namespaces
    * again.
    */
   public final void marshal(Object obj, IMarshallingContext mctx) throws JiBXException {
      ((IMarshallingContext) mctx).pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_1Factory");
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
