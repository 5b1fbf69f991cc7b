/*
 * Evaluates the lifetime criterion for one simulation run and also reads and writes that result as
 * XML through JiBX. checkCompliance turns the start and stop times into dates, builds a limit date
 * and a simulation end date from them, and computeStatus compares the three dates to set the
 * inherited status field. defineComment then reads status to build the inherited comment text, so
 * it must run after checkCompliance. getInformations prints both fields. The static JiBX methods
 * write and read status and comment as elements, and write or check a version attribute, one pair
 * of methods per binding version.
 */
package fr.dordemex.los.stela.elib.business.implementation.simulation;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.StelaRuntimeException;
import fr.dordemex.los.stela.commons.logic.formats.StelaFormatFactory;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.ephemeris.SimulationType;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.elib.business.framework.simulation.AbstractCriteria;
import fr.dordemex.los.stela.elib.business.framework.simulation.LOSStatus;

import java.text.NumberFormat;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class LOSCriteria1 extends AbstractCriteria implements IUnmarshallable, IMarshallable {            
  
  // For JiBXformat
  public static final String JiBX_bindingList = "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_0Factory|fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_2_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_1Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_1Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_6_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_5_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_0Factory|";
  
  
  /**
   * Status starts as NotApplicable, so defineComment gives a null comment and getInformations
   * prints NotApplicable if checkCompliance is never called.
   */
  public LOSCriteria1(){
    super();
    status = LOSStatus.NotApplicable; 
  }
  /**
   * Check compliance regarding the lifetime criterion
   * 
   * @param startTime
   * 
   * @param stopTime
   * 
   * @param simDuration
   */
  @Override
  public void checkCompliance(double startTime, double stopTime, double simDuration) {

    final StelaDate stopSd = new StelaDate();
    final StelaDate maxSd = new StelaDate();
    final StelaDate endSd = new StelaDate();

    // The times arrive in seconds and are scaled by SEC_TO_MSEC and rounded, because setTime takes
    // a millisecond value.
    stopSd.setTime(JavaMathAdapter.round(stopTime * InternalConstants.SEC_TO_MSEC));
    maxSd.setTime(JavaMathAdapter.round(startTime * InternalConstants.SEC_TO_MSEC));
    // The limit date is the start date moved forward by REENTRY_MAX_DURATION whole calendar years;
    // the cast drops any fractional part of that constant.
    maxSd.setYear(maxSd.getYear() + (int) InternalConstants.REENTRY_MAX_DURATION);
    endSd.setTime(JavaMathAdapter.round(startTime * InternalConstants.SEC_TO_MSEC));
    // Whole years of the simulation duration move the calendar year, and the fractional part is
    // then added as days: for simDuration 10.5, the year goes up by 10, then 0.5 × DAYS_IN_YEAR
    // days are added to the Julian date.
    endSd.setYear(endSd.getYear() + (int) simDuration);
    endSd.setCnesJulianDay(endSd.getCnesJulianDate() +
            InternalConstants.DAYS_IN_YEAR * (simDuration - JavaMathAdapter.floor(simDuration)));
    computeStatus(stopSd, maxSd, endSd);
  }

  /**
   * Compute status regarding the stop, maximum and end dates
   * 
   * @param stopSd
   * @param maxSd
   * @param endSd
   */
  private void computeStatus(final StelaDate stopSd, final StelaDate maxSd, final StelaDate endSd) {

    // All comparisons are strict, so ties fall to the else branches. Example: if the run ends 10
    // years after start and the limit is later, a stop at year 8 gives Compliant. A stop at or
    // after year 10 gives NotComputable.
    if (endSd.getCnesJulianDate() < maxSd.getCnesJulianDate()) {
      // When simulation duration is less than 25 years
      if (stopSd.getCnesJulianDate() < endSd.getCnesJulianDate()) {
        // When the satellite stopped orbiting before the end
        // of simulation
        status = LOSStatus.Compliant;
      }
      else {
        // The run ended before the limit date and no stop came before that end, so there is no
        // result either way.
        status = LOSStatus.NotComputable;
      }
    }
    else {
      // When simulation duration is more than 25 years
      if (stopSd.getCnesJulianDate() < maxSd.getCnesJulianDate()) {
        // When the satellite stopped orbitng before 25 years,
        status = LOSStatus.Compliant;
      }
      else {
        // The stop date is on or after the limit date, so a stop exactly at the limit counts as
        // NotCompliant.
        status = LOSStatus.NotCompliant;
      }
    }
  }


  @Override
  public LOSStatus getStatus() {
    // Returns the stored status as computed, without the GTO adjustment that getInformations
    // applies.
    return status;
  }

  /**
   * Builds the information text of this criteria
   * 
   * @param simulationType
   * @param effectiveDurationInYears
   * @return the information text
   */
  @Override
  public String getInformations(SimulationType simulationType, double effectiveDurationInYears) {

    final StringBuilder result = new StringBuilder();

    LOSStatus newStatus = status;

    // For GTO runs, Compliant and NotCompliant are both reported as NotReliable. Only the printed
    // text changes, and the status field keeps its value. NotComputable and NotApplicable are
    // printed unchanged.
    if( simulationType.equals(SimulationType.GTO)){
      if( status.equals(LOSStatus.Compliant)){
        newStatus = LOSStatus.NotReliable;
      }
      else if( status.equals(LOSStatus.NotCompliant)){
        newStatus = LOSStatus.NotReliable;
      }
    }
    
    // Each line ends with AbstractCriteria.CR. The comment is added as a second, tab-indented line
    // only when defineComment left it non-null.
    result.append(" Criterion 1 : ").append(newStatus).append("\t(Lifetime under 25 years)" + AbstractCriteria.CR);
    if (comment != null) {
      result.append("\t" + comment + AbstractCriteria.CR);      
    }

    return result.toString();
  }







  /**
   * Defines the comment of this criteria
   * 
   * @param effectiveDurationInYears
   * 
   * @param simulationDuration
   */
  @Override
  public void defineComment(double effectiveDurationInYears, double simulationDuration) {

    final NumberFormat format = StelaFormatFactory.getStelaDoubleFormat();
    // Limits printed durations to at most two fraction digits; the decimal separator and other
    // format details come from the shared Stela format.
    format.setMaximumFractionDigits(2);
    // A null status, which the unmarshal method can set, makes this switch throw a
    // NullPointerException.
    switch (status) {
      case Compliant:
        comment = "Lifetime :" + format.format(effectiveDurationInYears) + " years";
        break;
      case NotCompliant:
        // The "greater than" form is the default for NotCompliant. When the requested simulation
        // duration exceeds the effective duration, the exact form replaces it. Example: 100
        // requested and 30 effective gives "Lifetime :30 years".
        comment = "Lifetime > " + format.format(effectiveDurationInYears) + " years";
        if (simulationDuration > effectiveDurationInYears) {
          comment = "Lifetime :" + format.format(effectiveDurationInYears) + " years";
        }
        break;
      case NotComputable:
      case NotApplicable:
        comment = null;
        break;
      // Any other status, such as NotReliable, is treated as a coding error and throws.
      default:
        throw new StelaRuntimeException(CommonMessage.codingError());
    }

  }

  
  
  
  
  /**
   * JiBX creation hook: returns the instance passed in, or a new one with status NotApplicable
   * when it is null.
   */
  public static LOSCriteria1 JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(LOSCriteria1 a_, UnmarshallingContext
    ictx) throws JiBXException {
  if (a_ == null) {
    a_ = new LOSCriteria1();
  }
  return a_;
}
  
  public static LOSCriteria1 
    JiBX_STELA_elib_binding_2_3_0_unmarshalAttr_2_0(LOSCriteria1 a_, UnmarshallingContext
    ictx) throws JiBXException
{
  
  // The object is pushed before the version attribute is read and popped afterwards. Any value
  // other than exactly "2.3.0" is reported through the context's throwException.
  ictx.pushTrackedObject(a_);
  String val_;

  val_ = ictx.attributeText(null, "version");
  if (!val_.equals("2.3.0")) {
    ictx.throwException("Expected constant value \"" +
      "2.3.0" + "\", found \"" + val_ + "\"");
  }

  ictx.popObject();
  return a_;
}
  
  
  /**
   * Reads status_criteria1 first and then comment_criteria1, the same order the marshal method
   * writes them. The comment element is parsed with a null default, so when it is absent the
   * comment is null.
   */
  public static LOSCriteria1 JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(LOSCriteria1 a_, UnmarshallingContext ictx)
          throws JiBXException
  {
    ictx.pushObject(a_);
    
    // elements
    String tmpObj4 = ictx.parseElementText(null, "status_criteria1");
    if(tmpObj4 == null){
      a_.status = null;
    }
    else{
      // Element text is turned into a LOSStatus by its own jibxDeserialise, the inverse of the
      // jibxSerialise used when writing.
      a_.status = fr.dordemex.los.stela.elib.business.framework.simulation.LOSStatus.jibxDeserialise(tmpObj4);
    }    
    
    String tmpObj5 = ictx.parseElementText(null, "comment_criteria1", null);    
    a_.comment = tmpObj5;
    
    
    ictx.popObject();
    return a_;
  }
  
  
  public void unmarshal(IUnmarshallingContext ctx) throws JiBXException
  {
 // Delegates to the unmarshaller that the context has registered under this class's full name.
 ctx.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.simulation.LOSCriteria1").unmarshal(this, ctx); 
  }
  
  public String JiBX_getName()
  {
      return "fr.dordemex.los.stela.elib.business.implementation.simulation.LOSCriteria1";
  }
  
  
  // Write mode
  public static void JiBX_STELA_elib_binding_2_3_0_marshalAttr_2_0(LOSCriteria1 a_, MarshallingContext ctx) throws JiBXException {
    
    ctx.pushObject(a_);
    // Writes the fixed version attribute that the matching 2.3.0 unmarshalAttr method checks on
    // read.
    ctx.attribute(0, "version", "2.3.0");
    ctx.popObject();
  }
  
  
  
  public static void JiBX_STELA_elib_binding_2_3_0_marshal_2_0(LOSCriteria1 a_, MarshallingContext ctx)
      throws JiBXException {
    
    ctx.pushObject(a_);
    
    // elements
    MarshallingContext emctx = ctx.element(0, "status_criteria1",fr.dordemex.los.stela.elib.business.framework.simulation.LOSStatus.jibxSerialise(a_.status));
    
    if (a_.comment != null) {
      emctx.element(0, "comment_criteria1",a_.comment);
    }
    
    ctx.popObject();
  }
  
  @Override
  public void marshal(IMarshallingContext ctx) throws JiBXException {
    // Delegates to the marshaller registered under this class's full name.
    ctx.getMarshaller("fr.dordemex.los.stela.elib.business.implementation.simulation.LOSCriteria1").marshal(this, ctx);
    
  }
  
  
  
  
  public static LOSCriteria1 
  JiBX_STELA_elib_binding_2_2_0_unmarshalAttr_2_0(LOSCriteria1 a_, UnmarshallingContext
  ictx) throws JiBXException
{

ictx.pushTrackedObject(a_);
String val_;

// Same check as the 2.3.0 reader, but the version attribute must be exactly "2.2.0".
val_ = ictx.attributeText(null, "version");
if (!val_.equals("2.2.0")) {
  ictx.throwException("Expected constant value \"" +
    "2.2.0" + "\", found \"" + val_ + "\"");
}

ictx.popObject();
return a_;
}
  
// Write mode
public static void JiBX_STELA_elib_binding_2_2_0_marshalAttr_2_0(LOSCriteria1 a_, MarshallingContext ctx) throws JiBXException {
  
  ctx.pushObject(a_);
  // Writes version "2.2.0" for the 2.2.0 binding.
  ctx.attribute(0, "version", "2.2.0");
  ctx.popObject();
}

 public static LOSCriteria1 
    JiBX_STELA_elib_binding_2_3_1_unmarshalAttr_2_0(LOSCriteria1 a_, UnmarshallingContext
    ictx) throws JiBXException
{
  
  ictx.pushTrackedObject(a_);
  String val_;

  // The version attribute must be exactly "2.3.1" for this binding.
  val_ = ictx.attributeText(null, "version");
  if (!val_.equals("2.3.1")) {
    ictx.throwException("Expected constant value \"" +
      "2.3.1" + "\", found \"" + val_ + "\"");
  }

  ictx.popObject();
  return a_;
}
  
// Write mode
public static void JiBX_STELA_elib_binding_2_3_1_marshalAttr_2_0(LOSCriteria1 a_, MarshallingContext ctx) throws JiBXException {
  
  ctx.pushObject(a_);
  // Writes version "2.3.1", which the 2.3.1 reader checks.
  ctx.attribute(0, "version", "2.3.1");
  ctx.popObject();
}

public static LOSCriteria1 
JiBX_STELA_elib_binding_2_4_1_unmarshalAttr_2_0(LOSCriteria1 a_, UnmarshallingContext
ictx) throws JiBXException
{

ictx.pushTrackedObject(a_);
String val_;

// The version attribute must be exactly "2.4.1" for this binding.
val_ = ictx.attributeText(null, "version");
if (!val_.equals("2.4.1")) {
  ictx.throwException("Expected constant value \"" +
    "2.4.1" + "\", found \"" + val_ + "\"");
}

ictx.popObject();
return a_;
}
  
// Write mode
public static void JiBX_STELA_elib_binding_2_4_1_marshalAttr_2_0(LOSCriteria1 a_, MarshallingContext ctx) throws JiBXException {
  
  ctx.pushObject(a_);
  // Writes version "2.4.1", which the 2.4.1 reader checks.
  ctx.attribute(0, "version", "2.4.1");
  ctx.popObject();
}
  
public static LOSCriteria1 
JiBX_STELA_elib_binding_2_6_0_unmarshalAttr_2_0(LOSCriteria1 a_, UnmarshallingContext
ictx) throws JiBXException
{

ictx.pushTrackedObject(a_);
String val_;

// The version attribute must be exactly "2.6.0" for this binding.
val_ = ictx.attributeText(null, "version");
if (!val_.equals("2.6.0")) {
  ictx.throwException("Expected constant value \"" +
    "2.6.0" + "\", found \"" + val_ + "\"");
}

ictx.popObject();
return a_;
}

// Write mode
public static void JiBX_STELA_elib_binding_2_6_0_marshalAttr_2_0(LOSCriteria1 a_, MarshallingContext ctx) throws JiBXException {

ctx.pushObject(a_);
// Writes version "2.6.0", which the 2.6.0 reader checks.
ctx.attribute(0, "version", "2.6.0");
ctx.popObject();
}

public static LOSCriteria1 
JiBX_STELA_elib_binding_2_5_0_unmarshalAttr_2_0(LOSCriteria1 a_, UnmarshallingContext
ictx) throws JiBXException
{

ictx.pushTrackedObject(a_);
String val_;

// The version attribute must be exactly "2.5.0" for this binding.
val_ = ictx.attributeText(null, "version");
if (!val_.equals("2.5.0")) {
  ictx.throwException("Expected constant value \"" +
    "2.5.0" + "\", found \"" + val_ + "\"");
}

ictx.popObject();
return a_;
}
  
// Write mode
public static void JiBX_STELA_elib_binding_2_5_0_marshalAttr_2_0(LOSCriteria1 a_, MarshallingContext ctx) throws JiBXException {
  
  ctx.pushObject(a_);
  // Writes version "2.5.0", which the 2.5.0 reader checks.
  ctx.attribute(0, "version", "2.5.0");
  ctx.popObject();
}
  
public static LOSCriteria1 
JiBX_STELA_elib_binding_2_4_0_unmarshalAttr_2_0(LOSCriteria1 a_, UnmarshallingContext
ictx) throws JiBXException
{

ictx.pushTrackedObject(a_);
String val_;

// The version attribute must be exactly "2.4.0" for this binding.
val_ = ictx.attributeText(null, "version");
if (!val_.equals("2.4.0")) {
  ictx.throwException("Expected constant value \"" +
    "2.4.0" + "\", found \"" + val_ + "\"");
}

ictx.popObject();
return a_;
}
  
// Write mode
public static void JiBX_STELA_elib_binding_2_4_0_marshalAttr_2_0(LOSCriteria1 a_, MarshallingContext ctx) throws JiBXException {
  
  ctx.pushObject(a_);
  // Writes version "2.4.0", which the 2.4.0 reader checks.
  ctx.attribute(0, "version", "2.4.0");
  ctx.popObject();
}

}
