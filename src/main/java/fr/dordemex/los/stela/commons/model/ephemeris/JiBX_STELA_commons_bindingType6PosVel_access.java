package fr.dordemex.los.stela.commons.model.ephemeris;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Reads and writes a Type6PosVel as an element named Type6PosVel with no namespace. Like Type1 in
 * this set, its content goes through the 1_0_0 handler methods.
 */
public class JiBX_STELA_commons_bindingType6PosVel_access implements IUnmarshaller, IMarshaller {

   public JiBX_STELA_commons_bindingType6PosVel_access() { }

   public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
      // if start tag is next then we match; otherwise we don't
      return ctx.isAt(null, "Type6PosVel");
   }

   /**
    * A null obj gets a fresh instance. Any other obj must already be a Type6PosVel, or the cast
    * fails. The start tag, the content and the end tag are consumed in that order, and the
    * handler's result is returned.
    */
   public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {
      Type6PosVel posVel = null;
      // check for need to create new instance object
      if (obj == null) {
         obj = posVel = Type6PosVel.JiBX_STELA_commons_binding_1_3_0_newinstance_2_0(posVel, (UnmarshallingContext)ctx);
      } else {
        posVel = (Type6PosVel) obj;
      }
      // advance past current start tag
      ((UnmarshallingContext)ctx).parsePastStartTag(null, "Type6PosVel");
      // now delegate to defined handler method to process the object
      obj = posVel = Type6PosVel.JiBX_STELA_commons_binding_1_0_0_unmarshal_2_0(posVel, (UnmarshallingContext)ctx);
      // drive past closing tag for this element
      ((UnmarshallingContext)ctx).parsePastCurrentEndTag(null, "Type6PosVel");
      // return final result of unmarshalling
      return obj;
   }

   /**
    * Namespaces are pushed before the start tag and popped after the end tag. The two calls must
    * stay paired around the element.
    */
   public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
      // push namespace(s) for element being marshalled
      ctx.pushNamespaces("fr.dordemex.los.stela.commons.JiBX_STELA_commons_bindingFactory");
      Type6PosVel posVel = (Type6PosVel) obj;
      // now marshal element start tag and attributes
      ((MarshallingContext)ctx).startTag(0, "Type6PosVel");
      // delegate to defined handler method to process the object
      Type6PosVel.JiBX_STELA_commons_binding_1_0_0_marshal_2_0(posVel, (MarshallingContext)ctx);
      // now marshal element closing tag
      ((MarshallingContext)ctx).endTag(0, "Type6PosVel");
      // perform final steps of marshalling object
      ctx.popNamespaces();
   }

   /**
    * Only this exact class name and AbstractPosVel match. A null name throws.
    */
   public final boolean isExtension(String name) {
      if (name.equals("fr.dordemex.los.stela.commons.model.ephemeris.Type6PosVel")) return true;
      if (name.equals("fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel")) return true;
      // no match on name within type hierarchy
      return false;
   }
}
