package fr.dordemex.los.stela.commons.model.ephemeris;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Reads and writes a Type2PosVel as an element named Type2PosVel with no namespace. Its content
 * goes through the plain binding handler methods.
 */
public class JiBX_STELA_commons_bindingType2PosVel_access implements IUnmarshaller, IMarshaller {

   public JiBX_STELA_commons_bindingType2PosVel_access() { }

   public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
      // if start tag is next then we match; otherwise we don't
      return ctx.isAt(null, "Type2PosVel");
   }

   /**
    * A null obj gets a fresh instance. Any other obj must already be a Type2PosVel, or the cast
    * fails. The returned object comes from the handler and may differ from the one passed in.
    */
   public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {
      Type2PosVel posVel = null;
      // check for need to create new instance object
      if (obj == null) {
         obj = posVel = Type2PosVel.JiBX_STELA_commons_binding_1_3_0_newinstance_2_0(posVel, (UnmarshallingContext)ctx);
      } else {
        posVel = (Type2PosVel) obj;
      }
      // advance past current start tag
      ((UnmarshallingContext)ctx).parsePastStartTag(null, "Type2PosVel");
      // now delegate to defined handler method to process the object
      obj = posVel = Type2PosVel.JiBX_STELA_commons_binding_unmarshal_2_0(posVel, (UnmarshallingContext)ctx);
      // drive past closing tag for this element
      ((UnmarshallingContext)ctx).parsePastCurrentEndTag(null, "Type2PosVel");
      // return final result of unmarshalling
      return obj;
   }

   /**
    * The push before the start tag and the pop after the end tag must stay paired. Otherwise later
    * elements are written against the wrong namespace set.
    */
   public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
      // push namespace(s) for element being marshalled
      ctx.pushNamespaces("fr.dordemex.los.stela.commons.JiBX_STELA_commons_bindingFactory");
      Type2PosVel posVel = (Type2PosVel) obj;
      // now marshal element start tag and attributes
      ((MarshallingContext)ctx).startTag(0, "Type2PosVel");
      // delegate to defined handler method to process the object
      Type2PosVel.JiBX_STELA_commons_binding_marshal_2_0(posVel, (MarshallingContext)ctx);
      // now marshal element closing tag
      ((MarshallingContext)ctx).endTag(0, "Type2PosVel");
      // perform final steps of marshalling object
      ctx.popNamespaces();
   }

   /**
    * Only this exact class name and AbstractPosVel match. A null name throws.
    */
   public final boolean isExtension(String name) {
      if (name.equals("fr.dordemex.los.stela.commons.model.ephemeris.Type2PosVel")) return true;
      if (name.equals("fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel")) return true;
      // no match on name within type hierarchy
      return false;
   }
}
