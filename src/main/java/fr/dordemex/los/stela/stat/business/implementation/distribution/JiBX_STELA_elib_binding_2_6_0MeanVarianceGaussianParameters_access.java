/*
 * Reads and writes a MeanVarianceGaussianParameters object as an XML element of that name, wrapped
 * around one GaussianParameters element. The runtime selects this handler through isExtension or
 * isPresent. The unmarshal and marshal methods deal only with the outer element and let the
 * class's own static methods process the inner one.
 */
package fr.dordemex.los.stela.stat.business.implementation.distribution;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

 public class JiBX_STELA_elib_binding_2_6_0MeanVarianceGaussianParameters_access implements IUnmarshaller, IMarshaller
 {

    public final boolean isExtension(String mapped) {
      // Written as a ternary but equivalent to equals. It is true only for the full name of
      // MeanVarianceGaussianParameters, and a null argument throws NullPointerException.
      return !mapped.equals(
        "fr.dordemex.los.stela.stat.business.implementation.distribution.MeanVarianceGaussianParameters"
      ) ? false : true;
    }
    
    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
      // Passing null as the namespace restricts the match to an unqualified
      // MeanVarianceGaussianParameters element.
      return ctx.isAt(
        null,
        "MeanVarianceGaussianParameters"
      );
    }
    
    public final Object unmarshal(Object obj, IUnmarshallingContext ictx)
     throws JiBXException {
      UnmarshallingContext ctx = (UnmarshallingContext)ictx;
      // When the caller has no target object, the class factory supplies one. Otherwise the given
      // object is reused and must be a MeanVarianceGaussianParameters, or the cast below throws.
      if (obj == null) {
        obj = MeanVarianceGaussianParameters.
         JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null, ctx);
      }
      MeanVarianceGaussianParameters newobj = (MeanVarianceGaussianParameters)obj;
    // The outer start tag must be consumed before the class parses the inner GaussianParameters
    // element, and the outer end tag only after it.
    ctx.parsePastStartTag(
        null,
        "MeanVarianceGaussianParameters"
      );
    newobj = MeanVarianceGaussianParameters.
     JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(newobj, ctx);
        ctx.parsePastCurrentEndTag(
          null,
          "MeanVarianceGaussianParameters"
        );
        return newobj;
    }
    
    public final void marshal(Object obj, IMarshallingContext ictx)
     throws JiBXException {
      // Paired with popNamespaces at the end of the method, so the caller's namespace stack is the
      // same afterwards.
      ictx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_6_0Factory");
      MeanVarianceGaussianParameters obj1 = (MeanVarianceGaussianParameters)obj;
      MarshallingContext ctx = (MarshallingContext)ictx;
      ctx.startTag(
        0,
        "MeanVarianceGaussianParameters"
      );
      MeanVarianceGaussianParameters.
       JiBX_STELA_elib_binding_2_3_0_marshal_2_0(obj1, ctx);
      ctx.endTag(
        0,
        "MeanVarianceGaussianParameters"
      );
      ictx.popNamespaces();
    }
 }
