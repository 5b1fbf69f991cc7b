package fr.dordemex.los.stela.commons.model.ephemeris;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Same element name as the Type1PosVel access class of the plain binding set. This one pushes the
 * 1_0_0 factory namespaces, and its content handlers are identical.
 */
public class JiBX_STELA_commons_binding_1_0_0Type1PosVel_access implements IUnmarshaller, IMarshaller {

   public JiBX_STELA_commons_binding_1_0_0Type1PosVel_access() { }

   public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
      // if start tag is next then we match; otherwise we don't
      return ctx.isAt(null, "Type1PosVel");
   }

   /**
    * A null obj gets a fresh instance. Any other obj must already be a Type1PosVel, or the cast
    * fails. The result is whatever the 1_0_0 handler returns.
    */
   public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {
      Type1PosVel posVel = null;
      // check for need to create new instance object
      if (obj == null) {
         obj = posVel = Type1PosVel.JiBX_STELA_commons_binding_1_3_0_newinstance_2_0(posVel, (UnmarshallingContext)ctx);
      } else {
        posVel = (Type1PosVel) obj;
      }
      // advance past current start tag
      ((UnmarshallingContext)ctx).parsePastStartTag(null, "Type1PosVel");
      // now delegate to defined handler method to process the object
      obj = posVel = Type1PosVel.JiBX_STELA_commons_binding_1_0_0_unmarshal_2_0(posVel, (UnmarshallingContext)ctx);
      // drive past closing tag for this element
      ((UnmarshallingContext)ctx).parsePastCurrentEndTag(null, "Type1PosVel");
      // return final result of unmarshalling
      return obj;
   }

   /**
    * The push before the start tag and the pop after the end tag must stay paired around the
    * element.
    */
   public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
      // push namespace(s) for element being marshalled
      ctx.pushNamespaces("fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_1_0_0Factory");
      Type1PosVel posVel = (Type1PosVel) obj;
      // now marshal element start tag and attributes
      ((MarshallingContext)ctx).startTag(0, "Type1PosVel");
      // delegate to defined handler method to process the object
      Type1PosVel.JiBX_STELA_commons_binding_1_0_0_marshal_2_0(posVel, (MarshallingContext)ctx);
      // now marshal element closing tag
      ((MarshallingContext)ctx).endTag(0, "Type1PosVel");
      // perform final steps of marshalling object
      ctx.popNamespaces();
   }

   /**
    * Only this exact class name and AbstractPosVel match. A null name throws.
    */
   public final boolean isExtension(String name) {
      if (name.equals("fr.dordemex.los.stela.commons.model.ephemeris.Type1PosVel")) return true;
      if (name.equals("fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel")) return true;
      // no match on name within type hierarchy
      return false;
   }
}
