/*
 * Scales the Cook drag coefficient by a stored dispersion factor and carries that factor through
 * XML. Both constructors build the Cook base part with the advanced parameter defaults, so only
 * the factor differs between instances. In XML the object is an empty CookDragCoef element
 * followed by a coef element holding the factor, and reading expects those two elements in that
 * order.
 */
package fr.dordemex.los.stela.elib.business.implementation.dragcoef.cook;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.formats.StelaFormatFactory;
import fr.dordemex.los.stela.commons.model.dragcoeff.DragCoefInput;
import fr.dordemex.los.stela.commons.model.dragcoeff.DragCoefType;

import java.text.NumberFormat;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Drag coefficient implementation Cook models
 */
public class CookDispersedDragCoef extends CookDragCoef implements IUnmarshallable, IMarshallable {

  /**
   * Coefficient de dispersion
   */
  private double coef;

  public static final String JiBX_bindingList = "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_6_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_5_0Factory|";

  public CookDispersedDragCoef(final double pCoef) {
    this.coef = pCoef;
  }

  @Override
  public double getDragCoef(final DragCoefInput input) throws CommonException {
    // The base Cook value is multiplied by the factor: a factor of 1.2 on a base value of 2.0
    // gives 2.4, and the default factor 1 returns the base value unchanged.
    return coef * super.getDragCoef(input);
  }

  public CookDispersedDragCoef() {
    super();
    coef = 1;
  }

  @Override
  public CookDispersedDragCoef copy() {
    // Only the factor is passed on, because the base part is rebuilt from the advanced parameter
    // defaults by the implicit super call.
    return new CookDispersedDragCoef(coef);
  }

  /**
   * @return dispersion coefficient
   */
  public double getCoef() {
    return coef;
  }
  
  @Override
  public DragCoefType getDragCoefType() {
    return DragCoefType.COOK_DISPERSED;
  }

  @Override
  public String getInformations() {
    String CR = System.getProperty("line.separator");
    final StringBuilder result = new StringBuilder();
    // Each of the two lines ends with the platform line separator, including the last.
    result.append(" Drag Coefficent Type : " +  DragCoefType.COOK_DISPERSED + CR);
    result.append(" Dispersion coeff : " + coef + CR);
    return result.toString();
  }

  @Override
  public String getStatInformations() {
    final NumberFormat format = StelaFormatFactory.getStelaDoubleFormat();
    return format.format(coef);
  }

  public static CookDispersedDragCoef JiBX_STELA_elib_binding_2_6_0_newinstance_3_0(CookDispersedDragCoef obj,
      UnmarshallingContext ctx) throws JiBXException {
    if (obj == null) {
      obj = new CookDispersedDragCoef();
    }
    return obj;
  }

  public static CookDispersedDragCoef JiBX_STELA_elib_binding_2_6_0_unmarshal_3_0(CookDispersedDragCoef obj,
      UnmarshallingContext ctx) throws JiBXException {
    ctx.pushTrackedObject(obj);
    // inherited Cook part is wrapped in its own element
    ctx.parsePastStartTag(null, "CookDragCoef");
    CookDragCoef.JiBX_STELA_elib_binding_2_6_0_unmarshal_2_0(obj, ctx);
    ctx.parsePastCurrentEndTag(null, "CookDragCoef");
    // The factor is read only after the CookDragCoef element closes; a missing or non-numeric coef
    // element makes the parse throw a JiBXException.
    obj.coef = ctx.parseElementDouble(null, "coef");
    ctx.popObject();
    return obj;
  }

  @Override
  public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
    // The unmarshaller registered under this class name receives this object, so the object is
    // filled in place rather than replaced.
    ctx.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.dragcoef.cook.CookDispersedDragCoef")
        .unmarshal(this, ctx);
  }

  @Override
  public String JiBX_getName() {
    return "fr.dordemex.los.stela.elib.business.implementation.dragcoef.cook.CookDispersedDragCoef";
  }

  public static void JiBX_STELA_elib_binding_2_6_0_marshal_3_0(CookDispersedDragCoef obj, MarshallingContext ctx)
      throws JiBXException {
    ctx.pushObject(obj);
    ctx.startTag(0, "CookDragCoef");
    CookDragCoef.JiBX_STELA_elib_binding_2_6_0_marshal_2_0(obj, ctx);
    ctx.endTag(0, "CookDragCoef");
    // The factor is written last, in the same position the unmarshal method reads it from.
    ctx.element(0, "coef", Utility.serializeDouble(obj.coef));
    ctx.popObject();
  }

  @Override
  public void marshal(IMarshallingContext ctx) throws JiBXException {
    ctx.getMarshaller("fr.dordemex.los.stela.elib.business.implementation.dragcoef.cook.CookDispersedDragCoef")
        .marshal(this, ctx);
  }

}
