package fr.dordemex.los.stela.elib.business.implementation.integrator;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.formats.StelaFormatFactory;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.SimulationType;
import fr.dordemex.los.stela.commons.model.ephemeris.Type2PosVel;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.elib.business.framework.simulation.AbstractCriteria;
import fr.dordemex.los.stela.elib.business.framework.simulation.IExtrapolationFeedback;
import fr.dordemex.los.stela.elib.business.framework.simulation.ISimulation;
import fr.dordemex.los.stela.elib.business.implementation.diffeq.STELADiffEq;
import fr.dordemex.los.stela.elib.business.implementation.simulation.ExtrapolationKiller;
import fr.dordemex.los.stela.elib.business.implementation.simulation.LOSCriteria1;
import fr.dordemex.los.stela.elib.business.implementation.simulation.LOSCriteria2;
import fr.dordemex.los.stela.elib.business.implementation.simulation.LOSCriteria3;
import fr.dordemex.los.stela.elib.business.implementation.simulation.LOSCriteria4;
import fr.dordemex.los.stela.elib.business.logic.ElibException;
import fr.dordemex.los.stela.processing.flightdynamics.BulletinTypeConverter;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;

import java.text.NumberFormat;
import java.util.Date;
import java.util.List;

import org.apache.commons.math3.ode.AbstractIntegrator;
import org.apache.commons.math3.ode.sampling.StepHandler;
import org.apache.log4j.Logger;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * @class Integrator
 * 
 *        Template for integration
 * 
 * 
 */
public abstract class Integrator {

   /** Carriage return */
  public static final String CR           = System.getProperty("line.separator");

  /** GTO warning */
  public static final String GTO_WARNING  = "Warning : Due to resonance phenomena caused by " + CR
                                                  + "the sun-moon perturbation, criteria status can not be " + CR
                                                  + "considered as Reliable (see user's guide)";

  /** LEO warning */
  public static final String LEO_WARNING_INCLINATION  = "Warning : Due to resonance phenomena, extrapolation "
                                                              + "results may be very sensitive to "
                                                              + "initial parameters (See User Manual) ";

  /** Percent */
  private static final int PERCENT = 100;

  /** the logger */
    private static final Logger   LOGGER = Logger.getLogger(Integrator.class);
  
    /** ISimulation */
    protected ISimulation simulation;
      
    /** Differential equation */
   protected STELADiffEq   diffEq;

   /** Integrator */
   protected AbstractIntegrator integrator;

   /** StepHandler */
   protected StepHandler   stepHandler;

   /** Extrapolation killer */
   protected ExtrapolationKiller   extraKiller;

   /** Initial state */
   protected double[]      initialState;

   /** Final state */
   protected double[]      finalState;

   /** Start time */
   protected double        startTime;

   /** End time */
   protected double        endTime;

   /** Stop time */
   protected double        stopTime;

   /** Integration time step */
   protected double        integrationStep;

   /** Simulation duration */
   protected double        simulationDuration;

   /** Extrapolation ratio */
   protected int           extrapolationRatio;

   /** Former extrapolation ratio */
   protected int           formerExtrapolationRatio;

   /** Extrapolation feedback */
   protected IExtrapolationFeedback feedee;

   /** Compliance criterion 1 */
   protected LOSCriteria1  complianceCriteria1 = new LOSCriteria1();

   /** Compliance criterion 2 */
   protected LOSCriteria2  complianceCriteria2 = new LOSCriteria2();

   /** Compliance criterion 3 */
   protected LOSCriteria3  complianceCriteria3 = new LOSCriteria3();

   /** Compliance criterion 4 */
   protected LOSCriteria4  complianceCriteria4 = new LOSCriteria4();

   /** Simulation effective duration in years */
   private double  effectiveDurationInYears;

   /** JiBX_STELA_elib_binding */
   public static final String  JiBX_bindingList =
           "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_0Factory" +  //$NON-NLS-1$
           "|fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_2_0Factory" +                                    //$NON-NLS-1$
           "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_1Factory" +  //$NON-NLS-1$
           "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_1Factory" +  //$NON-NLS-1$
           "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_6_0Factory" +  //$NON-NLS-1$
           "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_5_0Factory" +  //$NON-NLS-1$
           "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_0Factory" +  //$NON-NLS-1$
           "|";

   /**
    * Default constructor 
    */
   public Integrator () {
   }

   /**
    * Constructor
    * 
    * @param sim
    * @param diffEq
    * @param state
    * @param step
    * @param duration
    * @param eph
    * @param feedee
    * @throws ProcessingException 
    */
   public Integrator(ISimulation sim,
                     STELADiffEq diffEq,
                     Bulletin state,
                     double step,
                     double duration,
                     double eph,
                     IExtrapolationFeedback feedee) throws ProcessingException{
      this.simulation = sim;
      this.diffEq = diffEq;
      this.integrationStep = step;
      this.feedee = feedee;
      this.initialize(state, duration, eph);
   }

   /**
    * The initialization method to be executed before integration
    * 
    * @param state
    * @param simDuration
    * @param ephInterval
    */
   private void initialize(Bulletin state, double simDuration, double ephInterval) {
      // Starts below any real ratio so that the first updateProgressBar call always differs and
      // always sends a progress value, even 0.
      this.formerExtrapolationRatio = -1;
      this.extrapolationRatio = 0;
      // Bulletin dates are in milliseconds, while startTime and endTime are kept in seconds so
      // they can be compared with the integrator's step times.
      this.startTime = state.getDate().getTime() / InternalConstants.SEC_TO_MSEC;

      this.simulationDuration = simDuration;
      // The end date adds whole years as calendar years, then the fractional part as days. For
      // example, 2.5 adds two to the year, then 0.5 × DAYS_IN_YEAR days.
      StelaDate endDate = new StelaDate(state.getDate());
      endDate.setYear(endDate.getYear() + (int) simDuration);
      endDate.setCnesJulianDay(endDate.getCnesJulianDate() + InternalConstants.DAYS_IN_YEAR
                               * (simDuration - JavaMathAdapter.floor(simDuration)));
      this.endTime = endDate.getTime() / InternalConstants.SEC_TO_MSEC;

      // A new killer is made for each initialized run, so cancel() only affects this integration.
      this.extraKiller = new ExtrapolationKiller();
   }

   /**
    * The integrate method to be executed
    * @throws ElibException 
    */
   public abstract double integrate() throws ElibException;

   /**
    * Generate an ephemeris point and add it to the ephemeris list
    * 
    * @param ephemerisTime
    * @param ephemerisState
    */
   public void generateEphemeris(final double ephemerisTime, final double[] ephemerisState) {
      Bulletin bulletin = diffEq.getBulletinFromStateVector(ephemerisTime, ephemerisState);
      simulation.getEphemerisManager().addToEphemerisList(bulletin);
   }

   /**
    * 
    * @param state
    * @param simType
    * @return
    * @throws ProcessingException
    * @throws CommonException
    * @Deprecated
    */
   @Deprecated
   public double computeOscPeriAlt(Bulletin state, SimulationType simType) throws ProcessingException, CommonException{

     return AbstractCriteria.computeOscPeriAlt(state, simulation);
   }

   /**
    * Update progress bar
    * 
    * @param isLast
    */
   public void updateProgressBar(final boolean isLast) {

      if (!isLast) {
         // Percentage of elapsed time, truncated to an int. For example, start 0 s, end 1000 s and
         // current step start 250 s give 25. This branch needs integrator to be set by the
         // subclass first.
         this.extrapolationRatio = (int) (PERCENT * (integrator.getCurrentStepStart() - startTime) / (endTime - startTime));
      }
      else {
         // The last call forces 100, whatever the last step position was.
         this.extrapolationRatio = PERCENT;
      }
      // Progress is sent only when the integer percentage changes, so many small steps don't flood
      // the feedback. A null feedee still updates the stored ratio.
      if (formerExtrapolationRatio != extrapolationRatio) {
         if (feedee != null) {
            feedee.sendProgress(extrapolationRatio);
         }
         formerExtrapolationRatio = extrapolationRatio;
      }
   }

   /**
    * Returns the start time in seconds
    * @return
    */
   public double getStartTime() {
      return this.startTime;
   }

   /**
    * Returns the end time in seconds
    * @return
    */
   public double getEndTime() {
      return this.endTime;
   }

   /**
    * The method to cancel the integration in live
    */
   public void cancel() {

      // extraKiller is null only for instances built by the default constructor, where cancel()
      // does nothing.
      if (extraKiller != null) {
         extraKiller.setToBeKilled(true);
      }
   }

   /**
    * @return the complianceCriteria1
    */
   public LOSCriteria1 getCriteria1() {
      return complianceCriteria1;
   }

   /**
    * @return the complianceCriteria2
    */
   public LOSCriteria2 getCriteria2() {
      return complianceCriteria2;
   }

   /**
    * @return the complianceCriteria3
    */
   public LOSCriteria3 getCriteria3() {
      return complianceCriteria3;
   }

   /**
    * @return the complianceCriteria4
    */
   public LOSCriteria4 getCriteria4() {
      return complianceCriteria4;
   }

   /**
    * @return the integrator
    */
   public AbstractIntegrator getIntegrator() {
      return integrator;
   }

   /**
    * Getting the effective duration of the extrapolation
    * 
    * @return
    */
   public double getEffectiveDurationInYears() {
      // The duration is recomputed only once both times are set. Otherwise the stored value is
      // returned, such as the one read by the unmarshal method on a default-constructed instance.
      if ((startTime != 0) && (stopTime != 0)) {
         this.effectiveDurationInYears = computeEffectiveDuration();
      }
      return effectiveDurationInYears;
   }

   /**
    * Getting informations about the extrapolation
    * 
    * @return
    */
   public String getInformations() {
      StringBuilder result = new StringBuilder();
      NumberFormat format = StelaFormatFactory.getStelaFrac2DoubleFormat();
      SimulationType simulationType = simulation.getSimulationType();

      result.append("[ Results ]" + CR);

      // check GTO warning
      if (simulationType.equals(SimulationType.GTO)) {
         result.append(CR);
         result.append(GTO_WARNING + CR);
         
         // check LEO warning
      }else if(simulationType.equals(SimulationType.LEO)){
         
         // Each [lower, upper] pair is an inclusive inclination band in degrees. Every band that
         // holds the initial inclination appends its own copy of the warning.
         List <double[]> InclinationList = InternalConstants.WARN_LEO_INCL_LIST;
         for (int i=0 ; i<InclinationList.size() ; i++){
            double lower = (InclinationList.get(i))[0];
            double upper = (InclinationList.get(i))[1];
            Type2PosVel pvT2 = null;
            try {
               pvT2 = BulletinTypeConverter.toType2(simulation.getEphemerisManager().getInitialState().getPosVel());
            } catch (ProcessingException e) {
               LOGGER.debug(e.getMessage());
            } catch (CommonException e) {
               LOGGER.debug(e.getMessage());
            }
            double incl = pvT2.getInclinationInDegrees();
            if((incl>=lower) && (incl<=upper)){
               result.append(CR);
               result.append(LEO_WARNING_INCLINATION + CR);
            }
         }
      }
      // The criteria information follows the duration line in a fixed order, 1 to 4.
      result.append(CR);
      result.append(" Effective simulation duration : ");
      result.append(format.format(getEffectiveDurationInYears()) + " years" + CR);
      result.append(complianceCriteria1.getInformations(simulationType, getEffectiveDurationInYears()));
      result.append(complianceCriteria2.getInformations(simulationType));
      result.append(complianceCriteria3.getInformations(simulationType));
      result.append(complianceCriteria4.getInformations(simulationType));

      return result.toString();
   }

   /**
    * Compute the effective duration
    * 
    * @return
    */
   private double computeEffectiveDuration() {
      // Times are rounded to whole milliseconds, because Date takes a long.
      Date date1 = new Date(JavaMathAdapter.round(startTime * InternalConstants.SEC_TO_MSEC));
      Date date2 = new Date(JavaMathAdapter.round(stopTime * InternalConstants.SEC_TO_MSEC));
      StelaDate startDate = new StelaDate(date1);
      StelaDate endDate = new StelaDate(date2);
      // Differences are taken per calendar field, and the day and second parts may be negative.
      // For example, start on day 300 of year Y and stop on day 10 of Y+1 give 1 + (-290 +
      // diffSec/SECONDS_IN_DAY)/DAYS_IN_YEAR.
      int diffYear = endDate.getYear() - startDate.getYear();
      int diffDay = endDate.getDayOfyear() - startDate.getDayOfyear();
      double diffSec = endDate.getPassedSecondsInDay() - startDate.getPassedSecondsInDay();
      return diffYear
                   + (diffDay + diffSec / InternalConstants.SECONDS_IN_DAY)
                   / InternalConstants.DAYS_IN_YEAR;
   }

   /**
    * Computing the comments for the criteria
    */
   public void computeCommentCriteria() {
      // Criterion 1 compares the effective duration with the requested simulationDuration, so the
      // comment can reflect a run stopped early.
      complianceCriteria1.defineComment(getEffectiveDurationInYears(), simulationDuration);

      complianceCriteria2.defineComment();
      complianceCriteria3.defineComment(simulation.getSimulationType());
      complianceCriteria4.defineComment(simulation.getSimulationType());
   }

   /**
    * Getting the sun switch
    * 
    * @return
    */
   public final boolean getSunSwitch() {
      return diffEq.getSunSwitch();
   }

   /**
    * Getting the srp switch
    * 
    * @return
    */
   public final boolean getSrpSwitch() {
      return diffEq.getSrpSwitch();
   }

   /**
    * @return the simulation
    */
   public final ISimulation getSimulation() {
      return simulation;
   }

   /**
    * @return the diffEq
    */
   public final STELADiffEq getDiffEq() {
      return diffEq;
   }

   /**
    * Reads the Integrator part of the XML content. The order must match the marshal method:
    * effective_duration first, then criteria 1 to 4.
    */
   public static Integrator JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0(Integrator instance, UnmarshallingContext ctx) throws JiBXException {
       String unit = null;
       // The tracked object pushed here must be popped at the end, or the context's object stack
       // stays unbalanced.
       ctx.pushTrackedObject(instance);

       // effective_duration element with its constant unit attribute
       ctx.parseToStartTag(null, "effective_duration");
       // The unit attribute is a fixed constant. Any value other than "years" makes the context
       // throw.
       unit = ctx.attributeText(null, "unit");
       if(!unit.equals("years"))
           ctx.throwException(new StringBuffer("Expected constant value \"years\", found \"").append(unit).append("\"").toString());
       ctx.parsePastStartTag(null, "effective_duration");
       // The field is set directly, which bypasses computeEffectiveDuration; the getter keeps this
       // value while startTime or stopTime is 0.
       instance.effectiveDurationInYears = Utility.parseDouble(ctx.parseContentText());
       ctx.parsePastCurrentEndTag(null, "effective_duration");

       // LOSCriteria1
       LOSCriteria1 tempComplianceCriteria1 = instance.complianceCriteria1;
       // The existing criterion object is passed in so the unmarshaller can fill it. The returned
       // object replaces the field.
       instance.complianceCriteria1 = (LOSCriteria1)((IUnmarshallingContext)ctx).getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.simulation.LOSCriteria1").unmarshal(tempComplianceCriteria1, ctx);

       // LOSCriteria2
       LOSCriteria2 tempComplianceCriteria2 = instance.complianceCriteria2;
       instance.complianceCriteria2 = (LOSCriteria2)((IUnmarshallingContext)ctx).getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.simulation.LOSCriteria2").unmarshal(tempComplianceCriteria2, ctx);

       // LOSCriteria3
       LOSCriteria3 tempComplianceCriteria3 = instance.complianceCriteria3;
       instance.complianceCriteria3 = (LOSCriteria3)((IUnmarshallingContext)ctx).getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.simulation.LOSCriteria3").unmarshal(tempComplianceCriteria3, ctx);

       // LOSCriteria4
       LOSCriteria4 tempComplianceCriteria4 = instance.complianceCriteria4;
       instance.complianceCriteria4 = (LOSCriteria4)((IUnmarshallingContext)ctx).getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.simulation.LOSCriteria4").unmarshal(tempComplianceCriteria4, ctx);

       ctx.popObject();
       return instance;
   }

   /**
    * Writes the same sequence that the unmarshal method expects: effective_duration with unit
    * "years", then criteria 1 to 4.
    */
   public static void JiBX_STELA_elib_binding_2_3_0_marshal_1_0(Integrator instance, MarshallingContext ctx) throws JiBXException {

       // Must be paired with the popObject at the end.
       ctx.pushObject(instance);

       // effective_duration element with its constant unit attribute
       ctx.startTagAttributes(0, "effective_duration").attribute(0, "unit", "years").closeStartContent();
       ctx.writeContent(Utility.serializeDouble(instance.effectiveDurationInYears));
       ctx.endTag(0, "effective_duration");

       // LOSCriteria1
       LOSCriteria1 tempComplianceCriteria1 = instance.complianceCriteria1;
       ((IMarshallingContext)ctx).getMarshaller("fr.dordemex.los.stela.elib.business.implementation.simulation.LOSCriteria1").marshal(tempComplianceCriteria1, ctx);

       // LOSCriteria2
       LOSCriteria2 tempComplianceCriteria2 = instance.complianceCriteria2;
       ((IMarshallingContext)ctx).getMarshaller("fr.dordemex.los.stela.elib.business.implementation.simulation.LOSCriteria2").marshal(tempComplianceCriteria2, ctx);

       // LOSCriteria3
       LOSCriteria3 tempComplianceCriteria3 = instance.complianceCriteria3;
       ((IMarshallingContext)ctx).getMarshaller("fr.dordemex.los.stela.elib.business.implementation.simulation.LOSCriteria3").marshal(tempComplianceCriteria3, ctx);

       // LOSCriteria4
       LOSCriteria4 tempComplianceCriteria4 = instance.complianceCriteria4;
       ((IMarshallingContext)ctx).getMarshaller("fr.dordemex.los.stela.elib.business.implementation.simulation.LOSCriteria4").marshal(tempComplianceCriteria4, ctx);
       ctx.popObject();
   }

   /**
    * Construct an instance.  This method returns the instance provided, or throws an
    * exception if the instance is null (JiBX doesn't create instances automatically if
    * the class is abstract.
    * 
    * @param instance instance passed in to unmarshal method (null for top level)
    * @param ctx unmarshalling context
    * @return object instance
    * @throws JiBXException on error
    */
   public static Integrator JiBX_STELA_elib_binding_2_3_0_newinstance_1_0(Integrator instance, UnmarshallingContext ctx) throws JiBXException {
       // Integrator is abstract, so the caller must always supply a subclass instance. A null
       // instance fails here.
       if (instance == null) {
           throw new JiBXException("Cannot create instance of interface or abstract class fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator");
       }
       return instance;
   }

   /**
    * Check presence of this object as a child in the input document at the current unmarshalling
    * context position.
    * 
    * @param ctx
    * @return <code>true</code> if object present, <code>false</code> if not
    * @throws JiBXException
    */
   public static boolean JiBX_STELA_elib_binding_2_3_0_test_1_0(UnmarshallingContext ctx) throws JiBXException {
       // The content counts as present if any of its child elements starts at the current
       // position, even if effective_duration is absent.
       return ((IUnmarshallingContext)ctx).isAt(null, "effective_duration") ||
           ((IUnmarshallingContext)ctx).getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.simulation.LOSCriteria1").isPresent(ctx) ||
           ((IUnmarshallingContext)ctx).getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.simulation.LOSCriteria2").isPresent(ctx) ||
           ((IUnmarshallingContext)ctx).getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.simulation.LOSCriteria3").isPresent(ctx) ||
           ((IUnmarshallingContext)ctx).getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.simulation.LOSCriteria4").isPresent(ctx);
   }
}
