/*
 * Computes a drag coefficient from the input's velocity, molar mass and atmospheric temperature,
 * using a wall temperature and an accommodation coefficient fixed at construction. The result is
 * the sum of an incident term and a reflected term. Both terms depend on the ratio of the velocity
 * to the most probable molecular velocity. The XML body is empty, so the two parameters are never
 * read from a file, and a newly read object uses the advanced parameter defaults.
 */
package fr.dordemex.los.stela.elib.business.implementation.dragcoef.cook;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.formats.StelaFormatFactory;
import fr.dordemex.los.stela.commons.model.AdvancedParameters;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.dragcoeff.DragCoef;
import fr.dordemex.los.stela.commons.model.dragcoeff.DragCoefInput;
import fr.dordemex.los.stela.commons.model.dragcoeff.DragCoefType;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;

import java.text.NumberFormat;

import org.apache.commons.math3.special.Erf;
import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Drag coefficient implementation Cook models
 */
public class CookDragCoef extends DragCoef implements IUnmarshallable, IMarshallable {

  public static final String JiBX_bindingList = "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_6_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_5_0Factory|";

  /** Wall temperature (K) */
  private final double wallTemperature;

  /** Accommodation coefficient */
  private final double accommodation;

  /**
   * Constructor with the advanced parameters values.
   */
  public CookDragCoef() {
    this(AdvancedParameters.COOK_WALL_TEMPERATURE, AdvancedParameters.COOK_ACCOMODATION);
  }

  /**
   * Constructor using fields.
   * @param pWallTemperature wall temperature (K)
   * @param pAccommodation accommodation coefficient
   */
  public CookDragCoef(final double pWallTemperature, final double pAccommodation) {
    this.wallTemperature = pWallTemperature;
    this.accommodation = pAccommodation;
  }

  @Override
  public double getDragCoef(final DragCoefInput input)
      throws CommonException {

    // speed
    final double v = input.getVelocity();
    // molar mass
    final double M = input.getMolarMass();

    // atmospheric temperature
    final double t = input.getTemperature();

    final double sqrtPi = JavaMathAdapter.sqrt(Math.PI);
    // Equal wall and atmospheric temperatures give ratioT = 2; the atmospheric temperature must be
    // positive for this root and for vm.
    final double ratioT = 2. * JavaMathAdapter.sqrt(this.wallTemperature / t);
    // most probable velocity
    final double vm = JavaMathAdapter.sqrt(2. * InternalConstants.COOK_GAZ_CONSTANT / M * t);

    // Velocity must be nonzero because s, s2 and s3 are divisors below.
    final double s = v / vm;
    final double s2 = s * s;
    final double s3 = s2 * s;
    final double s4 = s2 * s2;

    // ratio oxygen
    double mu = M / InternalConstants.COOK_MOLAR_MASS_OXYGEN;
    // Capping mu at 1 treats species heavier than the oxygen reference as mu = 1. For example, M
    // at half the reference gives mu = 0.5 and alpha = accommodation * 0.5 / 2.25, about 0.22
    // times the accommodation.
    mu = JavaMathAdapter.min(mu, 1.);

    // accomodation coefficient
    double alpha = this.accommodation * mu / ((1. + mu) * (1. + mu));
    // The cap keeps 1 - alpha non-negative for the square root below. With mu = 1 the denominator
    // is (1+1)^2 = 4, so alpha = accommodation / 4.
    alpha = JavaMathAdapter.min(alpha, 1.);

    // shock

    final double erfs = Erf.erf(s);

    // For large s the exponential part vanishes and erf(s) tends to 1, so the incident term
    // approaches 2.
    final double cda =
        2. * (1. + 1. / s2 - 1. / (4. * s4)) * erfs +
            (2. * s2 + 1.) * JavaMathAdapter.exp(-s2) / (sqrtPi * s3);

    // backscattering

    final double temp =
        erfs + (1. + (2. * s2 - 1.) * JavaMathAdapter.exp(-s2)) / (2. * sqrtPi * s3);
    // When alpha is 1 the factor sqrt(1 - alpha) is zero, leaving only sqrt(pi) * ratioT / (3s).
    final double cdr =
        sqrtPi / (3. * s) * (ratioT + JavaMathAdapter.sqrt(1. - alpha) *
            (s + 1. - ratioT + (s - 1.) * temp));

    // result

    return cda + cdr;
  }

  @Override
  public boolean isNull() {
    // A Cook model always computes a coefficient, so it never reports itself as null.
    return false;
  }

  @Override
  public DragCoefType getDragCoefType() {
    return DragCoefType.COOK;
  }

  public String getInformations() {
    String res = null;
    res = " Drag Coefficent Type : " + DragCoefType.COOK;
    return res;
  }

  @Override
  public String getStatInformations() {
    final NumberFormat format = StelaFormatFactory.getStelaDoubleFormat();
    // The plain model has no scaling factor, so it reports 1 in the same format its dispersed
    // subclass uses for its factor.
    return format.format(1.);
  }

  @Override
  public CookDragCoef copy() {
    return new CookDragCoef(this.wallTemperature, this.accommodation);
  }

  public static CookDragCoef JiBX_STELA_elib_binding_2_6_0_newinstance_2_0(CookDragCoef obj,
      UnmarshallingContext ctx) throws JiBXException {
    if (obj == null) {
      obj = new CookDragCoef();
    }
    return obj;
  }

  public static CookDragCoef JiBX_STELA_elib_binding_2_6_0_unmarshal_2_0(CookDragCoef obj, UnmarshallingContext ctx)
      throws JiBXException {
    ctx.pushTrackedObject(obj);
    // Nothing is read between push and pop, so the body must be empty and both parameters keep
    // their constructor values.
    ctx.popObject();
    return obj;
  }

  public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
    ctx.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.dragcoef.cook.CookDragCoef")
        .unmarshal(this, ctx);
  }

  /**
   * @return the class name for JiBX
   */
  public String JiBX_className() {
      // Delegates to the overridable JiBX_getName, so a subclass such as CookDispersedDragCoef
      // reports its own name.
      return JiBX_getName();
  }

  public String JiBX_getName() {
    return "fr.dordemex.los.stela.elib.business.implementation.dragcoef.cook.CookDragCoef";
  }

  public static void JiBX_STELA_elib_binding_2_6_0_marshal_2_0(CookDragCoef obj, MarshallingContext ctx)
      throws JiBXException {
    ctx.pushObject(obj);
    // Writes no content, matching the empty body the unmarshal method expects.
    ctx.popObject();
  }

  @Override
  public void marshal(IMarshallingContext ctx) throws JiBXException {
    ctx.getMarshaller("fr.dordemex.los.stela.elib.business.implementation.dragcoef.cook.CookDragCoef")
        .marshal(this, ctx);
  }

}
