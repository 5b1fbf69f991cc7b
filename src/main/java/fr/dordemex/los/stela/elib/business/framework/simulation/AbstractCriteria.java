package fr.dordemex.los.stela.elib.business.framework.simulation;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.ShortPeriodsSettings;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.IPosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type0PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type3PosVel;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.commons.model.thirdbody.IThirdBody;
import fr.dordemex.los.stela.elib.business.implementation.thirdbody.moon.model.MoonOrbit;
import fr.dordemex.los.stela.elib.business.implementation.thirdbody.sun.model.SunOrbit;
import fr.dordemex.los.stela.elib.business.implementation.converter.BulletinNatureConverter;
import fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator;
import fr.dordemex.los.stela.elib.business.logic.ElibException;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;

/**
 * Mother class for the eclipse criteria and the joins criteria (functional criteria)
 * 
 */
public class AbstractCriteria {

  /**
   * Field XML_SEPARATOR.
   * (value is "; ")
   */
  protected static final String XML_SEPARATOR = "; ";

  /**
   * Field CR.
   */
  protected static final String CR = System.getProperty("line.separator");

  /** Comment. */
  protected String comment;

  /** Status. */
  protected LOSStatus status = LOSStatus.NotApplicable;

  /** Epsilon value for the buffered time comparison. */
  private static final double EPSILON = 1.E-12;

  /** Buffered osculating position-velocity at perigee. */
  private static Type0PosVel pvp;

  /** Buffered osculating position-velocity at apogee. */
  private static Type0PosVel pva;

  /** UT1 time when the perigee value has been computed. */
  private static double storedPerigeeTime;

  /** UT1 time when the apogee value has been computed. */
  private static double storedApogeeTime;

  /**
   * Constructor.
   */
  public AbstractCriteria() {

    // These buffer times are static, so building any criteria resets the perigee and apogee caches
    // for every instance. After this, the next call with a t farther than EPSILON from 0
    // recomputes.
    storedPerigeeTime = 0.0;
    storedApogeeTime = 0.0;
    this.comment = null;
    this.status = LOSStatus.NotApplicable;
  }

  /**
   * Compute the Osculating altitude at perigee.
   * 
   * @param state bulletin
   * @param ttMinusUt1 TT minus UT1 (s)
   * @param shortPeriodsSettings short periods settings
   * @param integrator integrator holding the drag and SRP force models
   * @return double
   * @throws ProcessingException thrown if the input is missing
   * @throws CommonException thrown if nature conversion failed
   * @throws ElibException thrown if the drag short periods fail
   */
  public static double computeOscPeriAlt(final Bulletin state, final double ttMinusUt1,
                                         final ShortPeriodsSettings shortPeriodsSettings, final Integrator integrator)
                                                                                           throws ProcessingException, CommonException, ElibException {

    // Conversion of the initial Bulletin in Type3
    Type3PosVel pvT3 = state.getPosVel().toType3();

    // Mean longitude initialization
    pvT3.setLambda(JavaMathAdapter.atan2(pvT3.getCapitalS(), pvT3.getCapitalC()));

    // Initialization of the position-velocity vector as an osculating one
    final Bulletin bulletin = state.clone();
    // The copy gets the Type3 vector, whose mean longitude was set to atan2(S, C). The osculating
    // conversion below therefore changes the copy rather than the caller's bulletin.
    bulletin.setPosVel(pvT3);

    // Initialization
    final IThirdBody sun = new SunOrbit(ttMinusUt1);
    final IThirdBody moon = new MoonOrbit(ttMinusUt1);

    // Conversion in osculating elements
    BulletinNatureConverter.toOsculating(bulletin, moon, sun, integrator.getDiffEq().getAtmosphericDragAcc(),
                                         integrator.getDiffEq().getSRPAcc(), shortPeriodsSettings);

    // Copy of the perigee type 3
    pvT3 = bulletin.getPosVel().toType3();

    // Computation of perigee altitude
    final double perigeeAltitude = pvT3.getSemiMajorAxis()
                                                          * (1. - JavaMathAdapter.sqrtE((pvT3.getCapitalC())
                                                                                                * (pvT3.getCapitalC())
                                                                                        + (pvT3.getCapitalS())
                                                                                                * (pvT3.getCapitalS())))
                                                          - InternalConstants.LOS_EARTH_RADIUS;

    // This is a * (1 - e) - earth radius, with e = sqrt(C^2 + S^2) taken from the osculating
    // elements. For a = 7000 km, C = 0.006 and S = 0.008, e = 0.01, so the perigee radius is 6930
    // km before the radius is subtracted.
    return perigeeAltitude;

  }

  /**
   * Acquire a printable version of the (XML) comment field.
   * 
   * @return String
   */
  public String getGUIComment() {
    String tmp;

    // The separator is replaced first and ":" second. So "a: 1; b" becomes "a:\n 1\nb". Swapping
    // the order would not change this, but adding a pattern that overlaps another would.
    if (this.comment != null) {

      // If comment then replace XML pattern for display
      tmp = this.comment.replaceAll(XML_SEPARATOR, "\n").replaceAll(":", ":\n ").replaceAll("distance", "dist")
                                                                                            .replaceAll("latitude",
                                                                                                        "lat")
                                                                                            .replaceAll("sup. to", ">")
                                                                                            .replaceAll("inf. to",
                                                                                                        "<");

    } else if (this.status.equals(LOSStatus.NotComputable)) {

      // With no comment, the status text is shown instead.
      tmp = LOSStatus.NotComputable.getText();

    } else {

      // Any status other than NotComputable, including Applicable-type values, falls back to the
      // NotApplicable text.
      tmp = LOSStatus.NotApplicable.getText();

    }

    return tmp;

  }

  /**
   * Try to get a perigee osc computed one time with a buffer.
   * 
   * @param pv position-velocity vector
   * @param t UT1 time, in seconds
   * @param ttMinusUt1 TT minus UT1 (s)
   * @param shortPeriodsSettings short periods settings
   * @param integrator integrator holding the drag and SRP force models
   * @return osculating position-velocity at perigee
   * @throws CommonException thrown if not enough data
   * @throws ProcessingException thrown if not enough data
   * @throws ElibException thrown if the drag short periods fail
   */
  public Type0PosVel getPerigeeOsc(final IPosVel pv, final double t, final double ttMinusUt1,
                                final ShortPeriodsSettings shortPeriodsSettings, final Integrator integrator)
                                                                                                  throws CommonException,
                                                                                                      ProcessingException, ElibException {
    // The buffer is keyed only on t, within 1e-12 s. A different pv or setting at the same t
    // gets the cached value. The buffer is static, so all instances share it.
    if (JavaMathAdapter.abs(t - storedPerigeeTime) > EPSILON) {

      // Perigee conversion
      pvp = convertToOsc(pv, t, ttMinusUt1, shortPeriodsSettings, integrator, 0.);
      // The time is stored only after the conversion returns. If the conversion throws, the
      // previous buffer and its time stay paired.
      storedPerigeeTime = t;
    }
    // A copy is returned so callers cannot alter the shared buffer.
    return pvp.clone();
  }

  /**
   * Try to get an apogee osc computed one time with a buffer.
   * 
   * @param pv position-velocity vector
   * @param t UT1 time, in seconds
   * @param ttMinusUt1 TT minus UT1 (s)
   * @param shortPeriodsSettings short periods settings
   * @param integrator integrator holding the drag and SRP force models
   * @return osculating position-velocity at apogee
   * @throws CommonException thrown if not enough data
   * @throws ProcessingException throws if not enough data
   * @throws ElibException thrown if the drag short periods fail
   */
  public Type0PosVel getApogeeOsc(final IPosVel pv, final double t, final double ttMinusUt1,
                                final ShortPeriodsSettings shortPeriodsSettings, final Integrator integrator)
                                                                                                 throws CommonException,
                                                                                                     ProcessingException, ElibException {
    // The same time-only, static buffering as for perigee applies here, with a separate time and
    // value.
    if (JavaMathAdapter.abs(t - storedApogeeTime) > EPSILON) {

      // Apogee conversion
      pva = convertToOsc(pv, t, ttMinusUt1, shortPeriodsSettings, integrator, Math.PI);
      // The time is stored only after a successful conversion, keeping the time and pva
      // consistent.
      storedApogeeTime = t;
    }
    // A copy is returned so the shared apogee buffer stays unchanged.
    return pva.clone();
  }

  /**
   * Convert mean elements to osculating.
   * 
   * @param pv position velocity vector
   * @param t UT1 time
   * @param ttMinusUt1 TT minus UT1 (s)
   * @param shortPeriodsSettings short periods settings
   * @param integrator integrator holding the drag and SRP force models
   * @param anomaly anomaly
   * @return perigee or apogee bulletin
   * @throws ProcessingException throws if not enough data
   * @throws CommonException if UT1 instant cannot be converted
   * @throws ElibException thrown if the drag short periods fail
   */
  private Type0PosVel convertToOsc(final IPosVel pv, final double t, final double ttMinusUt1,
                                   final ShortPeriodsSettings shortPeriodsSettings, final Integrator integrator,
                                   final double anomaly)
                                                                                                     throws ProcessingException,
                                                                                                         CommonException, ElibException {
    // Initialization
    final StelaDate date = new StelaDate();
    // Seconds are rounded to whole milliseconds. For example, t = 12.3456 s gives 12346 ms, so
    // anything below a millisecond is dropped from the date used for the third bodies.
    date.setTime(JavaMathAdapter.round(t * InternalConstants.SEC_TO_MSEC));
    // The Moon and Sun use the rounded date, not t itself.
    final IThirdBody moon = new MoonOrbit(ttMinusUt1);
    final IThirdBody sun = new SunOrbit(ttMinusUt1);

    // Conversion in type0Posvel
    final Type0PosVel pvout = pv.toType0();

    // Set anomaly : Perigee or apogee case ?
    pvout.setMeanAnomaly(anomaly);

    // Bulletin creation
    final Bulletin osculating = new Bulletin(date, pvout);

    // Conversion in osculating elements
    BulletinNatureConverter.toOsculating(osculating, moon, sun, integrator.getDiffEq().getAtmosphericDragAcc(),
                                         integrator.getDiffEq().getSRPAcc(), shortPeriodsSettings);

    // The cast relies on the converter leaving a Type0PosVel in the bulletin. The mean anomaly
    // passed in (0 or PI) decides which point is returned.
    return (Type0PosVel) osculating.getPosVel();

  }

}
