/*
 * Maps a MinMaxUniformParameters object to and from an XML element of that name that encloses one
 * UniformParameters element. isExtension and isPresent let the runtime choose this handler.
 * unmarshal and marshal then wrap the outer element around the static read and write methods of
 * MinMaxUniformParameters.
 */
package fr.dordemex.los.stela.stat.business.implementation.distribution;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

 public class JiBX_STELA_elib_binding_2_6_0MinMaxUniformParameters_access implements IUnmarshaller, IMarshaller
 {

    public final boolean isExtension(String mapped) {
      // Equivalent to equals despite the ternary. It is true only for the full name of
      // MinMaxUniformParameters, and a null name throws NullPointerException.
      return !mapped.equals(
        "fr.dordemex.los.stela.stat.business.implementation.distribution.MinMaxUniformParameters"
      ) ? false : true;
    }
    
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
      // With a null namespace, only an unqualified MinMaxUniformParameters element counts as
      // present.
      return ctx.isAt(
        null,
        "MinMaxUniformParameters"
      );
    }
    
    public final Object unmarshal(Object obj, IUnmarshallingContext ictx)
     throws JiBXException {
      UnmarshallingContext ctx = (UnmarshallingContext)ictx;
      // A missing target is created by the class factory. A supplied one is filled in place and
      // must be a MinMaxUniformParameters, or the cast fails.
      if (obj == null) {
        obj = MinMaxUniformParameters.
         JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null, ctx);
      }
      MinMaxUniformParameters newobj = (MinMaxUniformParameters)obj;
    // The outer start tag, the inner UniformParameters element and the outer end tag are consumed
    // in that order.
    ctx.parsePastStartTag(
        null,
        "MinMaxUniformParameters"
      );
    newobj = MinMaxUniformParameters.
     JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(newobj, ctx);
        ctx.parsePastCurrentEndTag(
          null,
          "MinMaxUniformParameters"
        );
        return newobj;
    }
    
    public final void marshal(Object obj, IMarshallingContext ictx)
     throws JiBXException {
      // Kept paired with popNamespaces below so the namespace stack is left as it was found.
      ictx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_6_0Factory");
      MinMaxUniformParameters obj1 = (MinMaxUniformParameters)obj;
      MarshallingContext ctx = (MarshallingContext)ictx;
      ctx.startTag(
        0,
        "MinMaxUniformParameters"
      );
      MinMaxUniformParameters.
       JiBX_STELA_elib_binding_2_3_0_marshal_2_0(obj1, ctx);
      ctx.endTag(
        0,
        "MinMaxUniformParameters"
      );
      ictx.popNamespaces();
    }
 }
