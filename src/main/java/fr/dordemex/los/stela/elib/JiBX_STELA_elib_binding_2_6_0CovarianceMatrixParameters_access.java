/*
 * Binds a CovarianceMatrixParameters object to a CovarianceMatrixParameters XML element with no
 * namespace. This class consumes or writes the element's start and end tags itself and delegates
 * object creation and the element's content to JiBX_STELA_elib_binding_1_0_0MungeAdapter.
 */
package fr.dordemex.los.stela.elib;

import fr.dordemex.los.stela.stat.business.implementation.distribution.CovarianceMatrixParameters;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_STELA_elib_binding_2_6_0CovarianceMatrixParameters_access
    implements IUnmarshaller, IMarshaller {

  public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
    // Matches on the local name alone, with a null namespace.
    return ctx.isAt(null, "CovarianceMatrixParameters");
  }

  public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {

    CovarianceMatrixParameters inst = (CovarianceMatrixParameters) obj;
    // A fresh instance comes from the adapter only when obj is null; otherwise the given object is
    // reused.
    if (inst == null) {
      inst = JiBX_STELA_elib_binding_1_0_0MungeAdapter
          .JiBX_STELA_elib_binding_2_3_0_newinstance_1_28(null, (UnmarshallingContext) ctx);
    }
    ((UnmarshallingContext) ctx).parsePastStartTag(null, "CovarianceMatrixParameters");
    // Reading runs in three fixed steps: past the start tag, the content via the adapter, then
    // past the current end tag. Reordering them would leave the parser at the wrong position for
    // the helper.
    inst = JiBX_STELA_elib_binding_1_0_0MungeAdapter
        .JiBX_STELA_elib_binding_2_3_0_unmarshal_1_32(inst, (UnmarshallingContext) ctx);
    ((UnmarshallingContext) ctx).parsePastCurrentEndTag(null, "CovarianceMatrixParameters");
    return inst;
  }

  public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {

    ictx.pushNamespaces(
        "fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_6_0Factory");
    CovarianceMatrixParameters inst = (CovarianceMatrixParameters) obj;
    MarshallingContext ctx = (MarshallingContext) ictx;
    // Plain startTag writes the complete start tag, with no attributes, before the content helper
    // runs.
    ctx.startTag(0, "CovarianceMatrixParameters");
    JiBX_STELA_elib_binding_1_0_0MungeAdapter
        .JiBX_STELA_elib_binding_2_3_0_marshal_1_34(inst, (MarshallingContext) ctx);
    ctx.endTag(0, "CovarianceMatrixParameters");

    ictx.popNamespaces();
  }

  public final boolean isExtension(String mapped) {
    if (!mapped.equals("fr.dordemex.los.stela.stat.business.implementation.distribution.CovarianceMatrixParameters")) {
      return false;
    } else {
      return true;
    }
  }
}
