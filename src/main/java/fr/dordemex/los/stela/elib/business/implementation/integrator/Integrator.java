package fr.dordemex.los.stela.elib.business.implementation.integrator;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.exception.SuperException;
import fr.dordemex.los.stela.commons.logic.exception.SuperRuntimeException;
import fr.dordemex.los.stela.commons.logic.formats.StelaFormatFactory;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.AdvancedParameters;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.ShortPeriodsSettings;
import fr.dordemex.los.stela.commons.model.SpacecraftType;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.SimulationType;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type2PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type8PosVel;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.commons.model.mathematics.MathAdapter;
import fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager;
import fr.dordemex.los.stela.elib.business.framework.simulation.AbstractCriteria;
import fr.dordemex.los.stela.elib.business.framework.simulation.IExtrapolationFeedback;
import fr.dordemex.los.stela.elib.business.framework.simulation.LOSStatus;
import fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria1;
import fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria2;
import fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria3;
import fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria4;
import fr.dordemex.los.stela.elib.business.implementation.diffeq.DiffEq;
import fr.dordemex.los.stela.elib.business.implementation.diffeq.DiffEqTMat;
import fr.dordemex.los.stela.elib.business.implementation.simulation.AbstractStepHandler;
import fr.dordemex.los.stela.elib.business.implementation.simulation.ExtrapolationKiller;
import fr.dordemex.los.stela.elib.business.logic.ElibException;
import fr.dordemex.los.stela.elib.business.logic.ElibMessage;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;

import java.text.NumberFormat;
import java.util.Date;
import java.util.List;

import org.apache.commons.math3.ode.events.EventHandler;
import org.apache.commons.math3.ode.sampling.StepInterpolator;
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
 *        Integration of the mean orbital parameters (Type 8, CIRF) with a fixed step Runge-Kutta
 *        integrator: end of life at the re-entry altitude, LOS criteria, ephemeris and transition
 *        matrix generation.
 * 
 * 
 */
public class Integrator {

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

    /** Simulation type */
    protected SimulationType simulationType;

    /** Ephemeris manager */
    protected EphemerisManager ephManager;

    /** Differential equation */
   protected DiffEq   diffEq;

   /** Integrator */
   protected StelaRungeKuttaIntegrator integrator;

   /** StepHandler */
   protected IntegratorStepHandler   stepHandler;

   /** End of life event handler */
   protected EndEventHandler   endEventHandler;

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

   /** TT minus UT1 (s) */
   protected double        ttMinusUt1;

   /** Short periods settings */
   protected ShortPeriodsSettings shortPeriodsSettings;

   /** Iterative mode: no LOS criteria events */
   protected boolean       iterativeMode;

   /** Trajectory starts in protected area */
   private boolean isInProtectedArea;

   /** Trajectory starts under re-entry altitude */
   private boolean isUnderReentryAlt;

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
           "|fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_3_0_0Factory|";

   /**
    * Default constructor 
    */
   public Integrator () {
   }

   /**
    * Constructor.
    * 
    * @param integratorName "RK4" or "RK6"
    * @param simulationType simulation type (GTO, GEO or LEO): selects the LOS criteria
    * @param ephManager ephemeris manager receiving the ephemeris
    * @param diffEq differential equations (the initial state is already Type 8, CIRF, mean)
    * @param state initial state
    * @param step integration step (s)
    * @param duration simulation duration (years)
    * @param eph ephemeris step (s)
    * @param paramUpdatePeriod drag update period (integration steps)
    * @param reentryAltitude altitude from which automatic re-entry happens (m)
    * @param feedee extrapolation feedback (may be null)
    * @param ttMinusUt1 TT minus UT1 (s)
    * @param shortPeriodsSettings short periods settings
    * @param timeDerivativesFlag true to generate the time derivatives data
    * @param iterativeMode true in iterative mode (no LOS criteria events)
    * @param spacecraftType spacecraft type (a payload gets its criterion 1 from the mission duration)
    * @param missionDuration mission duration (years)
    * @throws ProcessingException error during the perigee computation
    * @throws CommonException error during the perigee computation
    * @throws ElibException wrong integrator name or perigee computation error
    */
   public Integrator(final String integratorName, final SimulationType simulationType,
                     final EphemerisManager ephManager, final DiffEq diffEq, final Bulletin state,
                     final double step, final double duration, final double eph, final int paramUpdatePeriod,
                     final double reentryAltitude, final IExtrapolationFeedback feedee, final double ttMinusUt1,
                     final ShortPeriodsSettings shortPeriodsSettings, final boolean timeDerivativesFlag,
                     final boolean iterativeMode, final SpacecraftType spacecraftType,
                     final double missionDuration) throws ProcessingException, CommonException, ElibException {
      this.simulationType = simulationType;
      this.ephManager = ephManager;
      this.diffEq = diffEq;
      this.integrationStep = step;
      this.feedee = feedee;
      this.ttMinusUt1 = ttMinusUt1;
      this.shortPeriodsSettings = shortPeriodsSettings;
      this.iterativeMode = iterativeMode;
      this.initialize(state, duration);

      // GTO margins apply by default. A GEO simulation replaces only the GEO margin, and a LEO
      // simulation replaces the LEO margin and the protected-area altitude.
      double leoMargin = InternalConstants.GTO_MARGIN;
      double geoMargin = InternalConstants.GTO_MARGIN;
      double proArea = InternalConstants.GTO_PROTECTED_AREA;
      if (simulationType == SimulationType.GEO) {
        geoMargin = InternalConstants.GEO_MARGIN;
      }
      if (simulationType == SimulationType.LEO) {
        leoMargin = InternalConstants.LEO_MARGIN;
        proArea = InternalConstants.LEO_PROTECTED_AREA;
      }
      proArea += leoMargin;
      final double geoMaxAlt = InternalConstants.GEO_PROTECTED_AREA_MAX_ALT + geoMargin;
      final double geoMinAlt = InternalConstants.GEO_PROTECTED_AREA_MIN_ALT - geoMargin;

      // Initial orbital parameters
      final double[] initialStateTemp = ((Type8PosVel) state.getPosVel()).getOrbParams();
      if (diffEq instanceof DiffEqTMat) {
        // With partial derivatives, the state vector is enlarged beyond the orbital parameters to
        // carry the transition-matrix terms.
        this.initialState = ((DiffEqTMat) diffEq).initialStateEnlarge(initialStateTemp);
      } else {
        this.initialState = initialStateTemp;
      }
      // The integrator reads and writes finalState in place, so it must be a separate array.
      this.finalState = this.initialState.clone();

      // Integrator (the perigee conversion below may need it through the differential equations)
      this.integrator = new StelaRungeKuttaIntegrator(integratorName, step, ephManager, timeDerivativesFlag);
      diffEq.setIntegrator(this.integrator);

      // The initial osculating perigee altitude decides both start flags. Written as negated
      // comparisons so that a NaN perigee altitude counts as inside / under.
      final double zpOscIni = AbstractCriteria.computeOscPeriAlt(state, ttMinusUt1, shortPeriodsSettings, this);
      this.isInProtectedArea = !(zpOscIni > proArea);
      this.isUnderReentryAlt = !(zpOscIni > reentryAltitude);

      // Step and end event handlers
      this.stepHandler = new IntegratorStepHandler(this.startTime, step, eph, paramUpdatePeriod, this);
      this.endEventHandler = new EndEventHandler(this, reentryAltitude);

      // Compliance criteria
      if (simulationType != SimulationType.GEO) {
        if (spacecraftType == SpacecraftType.PAYLOAD) {
          this.complianceCriteria1 = new LOSCriteria1(missionDuration);
        } else {
          this.complianceCriteria1 = new LOSCriteria1();
        }
        this.complianceCriteria2 = new LOSCriteria2(this, this.startTime, proArea, ttMinusUt1, shortPeriodsSettings);
      }
      if (simulationType == SimulationType.GTO) {
        this.complianceCriteria3 = new LOSCriteria3(this, this.startTime, geoMaxAlt, geoMinAlt, ttMinusUt1,
                shortPeriodsSettings);
      }
      if (simulationType != SimulationType.LEO) {
        this.complianceCriteria4 = new LOSCriteria4(this, this.startTime, this.initialState, geoMaxAlt, geoMinAlt,
                ttMinusUt1, shortPeriodsSettings);
      }

      instantiateIntegrator();
   }

   /**
    * The initialization method to be executed before integration
    * 
    * @param state
    * @param simDuration
    */
   private void initialize(Bulletin state, double simDuration) {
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
    * Adds the handlers to the Runge-Kutta integrator.
    */
   private void instantiateIntegrator() {
    this.integrator.addStepHandler(this.stepHandler);
    // Stops the propagation smoothly once the re-entry altitude is reached.
    this.integrator.addEventHandler(this.endEventHandler, this.integrationStep,
            InternalConstants.EVENT_TIME_SEARCH_ACCURACY, InternalConstants.BRENT_MAX_ITERATIONS);

    // Extra termination condition setting (if any)
    this.integrator.addEventHandler(this.extraKiller, this.integrationStep,
            InternalConstants.EVENT_TIME_SEARCH_ACCURACY, InternalConstants.BRENT_MAX_ITERATIONS);

    // Compliance criteria setting
    if (!iterativeMode && simulationType == SimulationType.GTO) {
      this.integrator.addEventHandler(this.complianceCriteria3, this.integrationStep,
              InternalConstants.EVENT_TIME_SEARCH_ACCURACY, InternalConstants.BRENT_MAX_ITERATIONS);
    }
    if (!iterativeMode && simulationType != SimulationType.LEO) {
      this.integrator.addEventHandler(this.complianceCriteria4, this.integrationStep,
              InternalConstants.EVENT_TIME_SEARCH_ACCURACY, InternalConstants.BRENT_MAX_ITERATIONS);
    }
    // Criterion 2 is only tracked when the trajectory starts outside the protected area, and never
    // for GEO, where it is not built. Its status is preset here, before any event fires.
    if (!isInProtectedArea && simulationType != SimulationType.GEO) {
      this.integrator.addEventHandler(this.complianceCriteria2, this.integrationStep,
              InternalConstants.EVENT_TIME_SEARCH_ACCURACY, InternalConstants.BRENT_MAX_ITERATIONS);
      // Durations in years shorter than NO_REENTRY_DURATION start as NotComputable; longer ones
      // start as Compliant.
      if (this.simulationDuration < InternalConstants.NO_REENTRY_DURATION) {
        this.complianceCriteria2.setStatus(LOSStatus.NotComputable);
      } else {
        this.complianceCriteria2.setStatus(LOSStatus.Compliant);
      }
    }
   }

   /**
    * The integrate method to be executed
    * @return the stop time (s)
    * @throws ElibException integration failure
    */
   public double integrate() throws ElibException {

    // Reset on every call, so a previous run's stop date is not reused.
    this.stopTime = 0d;
    if (!this.isUnderReentryAlt) {
      try {
        System.arraycopy(this.initialState, 0, this.finalState, 0, this.initialState.length);
        this.stopTime = this.integrator.integrate(this.diffEq, this.startTime, this.finalState,
                this.endTime, this.finalState);
      } catch (SuperRuntimeException e) {
        // Runtime failures inside the integrator are rethrown as the checked extrapolation-failed
        // error.
        throw new ElibException(ElibMessage.extrapolationFailed(), e);
      }
    } else {
      // Starting under the re-entry altitude means no propagation happens and the stop date equals
      // the start date.
      this.stopTime = this.startTime;
    }
    // Criterion 1 only matters when the trajectory starts in the protected area.
    if (isInProtectedArea && simulationType != SimulationType.GEO) {
      this.complianceCriteria1.checkCompliance(this.startTime, this.stopTime,
              this.endTime);
    }

    // Criterion 3 not computable: compliant if the extrapolation stopped before the end of the simulation
    if (simulationType == SimulationType.GTO
            && this.complianceCriteria3.getStatus().equals(LOSStatus.NotComputable) && stoppedEarly()) {
        this.complianceCriteria3.setStatus(LOSStatus.Compliant);
    }

    // Criterion 4 not computable: compliant if the extrapolation stopped before the end of the simulation
    if (simulationType != SimulationType.LEO
            && this.complianceCriteria4.getStatus().equals(LOSStatus.NotComputable) && stoppedEarly()) {
        this.complianceCriteria4.setStatus(LOSStatus.Compliant);
    }

    return this.stopTime;
   }

   /**
    * @return true if the extrapolation stopped before the end of the simulation, rounded down to a
    *         whole number of integration steps
    */
   private boolean stoppedEarly() {
      double end = this.endTime;
      end -= JavaMathAdapter.mod(end, this.integrationStep);
      return this.stopTime < end;
   }

   /**
    * Generate an ephemeris point and add it to the ephemeris list
    * 
    * @param ephemerisTime
    * @param ephemerisState
    */
   public void generateEphemeris(final double ephemerisTime, final double[] ephemerisState) {
      Bulletin bulletin = DiffEq.getBulletinFromStateVector(ephemerisTime, ephemerisState);
      ephManager.addToEphemerisList(bulletin);
   }

  /**
   * Generate transition matrix ephemeris.
   * 
   * @param ephemerisTime
   *          current date
   * @param ephemerisState
   *          augmented state vector (position + velocity + transition matrix)
   */
  public void generateTransitionMatrixEphemeris(final double ephemerisTime, final double[] ephemerisState) {
    try {
      Bulletin bulletin = DiffEq.getBulletinFromStateVector(ephemerisTime, ephemerisState);
      // The augmented state holds 6 orbital parameters followed by a 6 x 8 transition matrix
      // stored as 48 values.
      double[][] transitionMatrix = new double[DiffEqTMat.STATE_SIZE][DiffEqTMat.EST_PARAM_SIZE];
      double[] transitionMatrixVector = new double[DiffEqTMat.STATE_SIZE * DiffEqTMat.EST_PARAM_SIZE];
      System.arraycopy(ephemerisState, DiffEqTMat.STATE_SIZE, transitionMatrixVector, 0,
              transitionMatrixVector.length);
      MathAdapter.vectorToMatrix(transitionMatrixVector, transitionMatrix);
      this.ephManager.addToTransitionMatrixDataList(bulletin, transitionMatrix);
    } catch (CommonException e) {
      throw new SuperRuntimeException(CommonMessage.codingError());
    }
  }

   /**
    * Update progress bar
    * 
    * @param isLast
    */
   public void updateProgressBar(final boolean isLast) {

      if (!isLast) {
         // Percentage of elapsed time, truncated to an int. For example, start 0 s, end 1000 s and
         // current step start 250 s give 25.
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
   public StelaRungeKuttaIntegrator getIntegrator() {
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
               pvT2 = ephManager.getInitialState().getPosVel().toType2();
            } catch (CommonException e) {
               LOGGER.debug(e.getMessage());
               continue;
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
      complianceCriteria3.defineComment(simulationType);
      complianceCriteria4.defineComment(simulationType);
   }

   /**
    * @param y state vector, the mean equinoctial elements first (a, lambdaEq, eX, eY, iX, iY)
    * @return the mean perigee altitude a (1 - e) - earth radius (m)
    */
   static double meanPerigeeAltitude(final double[] y) {
      return y[0] * (1. - JavaMathAdapter.sqrt(y[2] * y[2] + y[3] * y[3])) - InternalConstants.LOS_EARTH_RADIUS;
   }

   /**
    * A failure of an event handler's g (which cannot throw checked exceptions) is rethrown
    * unchecked, and this aborts the integration, unless the state's mean perigee has already fallen
    * below the re-entry altitude: such a state lies past the end event.
    * 
    * @param y state vector
    * @param e the failure
    */
   public void checkHandlerFailure(final double[] y, final SuperException e) {
      if (!(meanPerigeeAltitude(y) < this.endEventHandler.reentryAltitude)) {
         throw new SuperRuntimeException(e.getMessage(), e);
      }
   }

   /**
    * @return the diffEq
    */
   public final DiffEq getDiffEq() {
      return diffEq;
   }

   /**
    * Step handler: ephemeris and progress (see {@link AbstractStepHandler}), then the updates of the
    * differential equations (MOD to CIRF matrix, drag every paramUpdatePeriod steps, tesseral quads,
    * non-inertial perturbation) and the transition matrix ephemeris.
    */
   static class IntegratorStepHandler extends AbstractStepHandler {

      /** Parameter update period in integrator steps. */
      private final int paramUpdatePeriod;

      /** Last time the drag was updated. */
      private double lastTimeEqUpdate;

      /** Transition Matrix update period in integrator steps. */
      private final int transitionMatrixUpdatePeriod;

      /** Last time the transition matrix computation was switched on. */
      private double lastTimeTMUpdate;

      /** Last time the transition matrix ephemeris was generated. */
      private double lastTimeTMEphemerisUpdate;

      /**
       * Constructor.
       * 
       * @param startTime start time (s)
       * @param integrationStep integration step (s)
       * @param ephemerisInterval ephemeris step (s)
       * @param paramUpdatePeriod drag update period (steps)
       * @param integrator the integrator
       */
      IntegratorStepHandler(final double startTime, final double integrationStep, final double ephemerisInterval,
                            final int paramUpdatePeriod, final Integrator integrator) {
         super(startTime, integrationStep, ephemerisInterval, integrator);
         this.lastTimeEqUpdate = startTime;
         this.lastTimeTMUpdate = startTime;
         this.lastTimeTMEphemerisUpdate = startTime;
         this.paramUpdatePeriod = paramUpdatePeriod;
         this.transitionMatrixUpdatePeriod = AdvancedParameters.TRANSITION_RECOMPUTE_STEP;
      }

      @Override
      public final void handleStep(final StepInterpolator interpolator, final boolean isLast) {
         super.handleStep(interpolator, isLast);
         final DiffEq diffEq = getIntegrator().getDiffEq();
         final double curTime = interpolator.getCurrentTime();
         // Read before any setInterpolatedTime call, because the later calls move the interpolated
         // time to curTime.
         final double eventTime = interpolator.getInterpolatedTime();
         // The matrix and perturbation updates only prepare the next step, so they are skipped once
         // integration ends.
         if (!isLast) {
            try {
               interpolator.setInterpolatedTime(curTime);
               final Bulletin bulletin = DiffEq.getBulletinFromStateVector(curTime, interpolator.getInterpolatedState());
               final Type8PosVel pvT8 = (Type8PosVel) bulletin.getPosVel();
               diffEq.updateMODToCIRFMatrix(bulletin.getDate());
               // Update time cycle for transition matrix computation
               if (diffEq instanceof DiffEqTMat) {
                  if (curTime >= (lastTimeTMUpdate + (transitionMatrixUpdatePeriod * getIntegrationStep()))) {
                     ((DiffEqTMat) diffEq).setTMComputationStepSwitch(true);
                     lastTimeTMUpdate = curTime;
                  } else {
                     ((DiffEqTMat) diffEq).setTMComputationStepSwitch(false);
                  }
               }
               // Update the atmospheric drag every paramUpdatePeriod steps
               if (diffEq.getDragSwitch()
                       && curTime >= (lastTimeEqUpdate + (paramUpdatePeriod * getIntegrationStep()))) {
                  diffEq.computeAtmosphericDrag(pvT8, bulletin.getDate());
                  lastTimeEqUpdate = curTime;
               }
               // Update tesseral sub resonant harmonics
               diffEq.updateTesseralPerturbationQuadsAndEccentricity(pvT8, bulletin.getDate());
               // Update non-inertial perturbation
               diffEq.updateNonInertialPerturbation(pvT8, bulletin.getDate());
            } catch (ElibException e) {
               throw new SuperRuntimeException(e.getMessage(), e);
            }
         }
         // Transition matrix ephemeris: the final step is always written at eventTime.
         if (diffEq instanceof DiffEqTMat) {
            if (isLast) {
               getIntegrator().generateTransitionMatrixEphemeris(eventTime, interpolator.getInterpolatedState());
            } else if (curTime >= (lastTimeTMEphemerisUpdate + getEphemerisInterval())) {
               interpolator.setInterpolatedTime(curTime);
               getIntegrator().generateTransitionMatrixEphemeris(curTime, interpolator.getInterpolatedState());
               lastTimeTMEphemerisUpdate = curTime;
            }
         }
      }
   }

   /**
    * Event handler stopping the integration when the osculating perigee altitude reaches the
    * re-entry altitude.
    */
   static class EndEventHandler implements EventHandler {

      /** Altitude for re-entry */
      private final double reentryAltitude;

      /** Integrator */
      private final Integrator integrator;

      /**
       * Constructor.
       * 
       * @param integrator the integrator
       * @param reentryAltitude re-entry altitude (m)
       */
      EndEventHandler(final Integrator integrator, final double reentryAltitude) {
         this.integrator = integrator;
         this.reentryAltitude = reentryAltitude;
      }

      @Override
      public Action eventOccurred(final double t, final double[] y, final boolean increasing) {
         // Integration stops at the first sign change of g in either direction.
         return Action.STOP;
      }

      @Override
      public double g(final double t, final double[] y) {
         final Bulletin currentState = DiffEq.getBulletinFromStateVector(t, y);
         double zp;
         try {
            zp = AbstractCriteria.computeOscPeriAlt(currentState, integrator.ttMinusUt1,
                    integrator.shortPeriodsSettings, integrator);
         } catch (final SuperException e) {
            // The failure aborts the integration unless the state has already fallen below the
            // re-entry altitude; such a state counts as below it.
            integrator.checkHandlerFailure(y, e);
            zp = meanPerigeeAltitude(y);
         }
         // Positive while the perigee is above the re-entry altitude and negative below it.
         return zp - reentryAltitude;
      }

      @Override
      public void resetState(final double t, final double[] y) {
         // empty
      }

      @Override
      public void init(final double t0, final double[] y0, final double t) {
         // empty
      }
   }

   /**
    * Reads the Integrator part of the XML content. The order must match the marshal method:
    * effective_duration first, then criteria 1 to 4.
    */
   public static Integrator JiBX_STELA_elib_binding_2_3_1_unmarshal_1_0(Integrator instance, UnmarshallingContext ctx) throws JiBXException {
       String unit = null;
       ctx.pushTrackedObject(instance);

       // effective_duration element with its constant unit attribute
       ctx.parseToStartTag(null, "effective_duration");
       unit = ctx.attributeText(null, "unit");
       if(!unit.equals("years"))
           ctx.throwException(new StringBuffer("Expected constant value \"years\", found \"").append(unit).append("\"").toString());
       ctx.parsePastStartTag(null, "effective_duration");
       instance.effectiveDurationInYears = Utility.parseDouble(ctx.parseContentText());
       ctx.parsePastCurrentEndTag(null, "effective_duration");

       instance.complianceCriteria1 = (LOSCriteria1)((IUnmarshallingContext)ctx).getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria1").unmarshal(instance.complianceCriteria1, ctx);
       instance.complianceCriteria2 = (LOSCriteria2)((IUnmarshallingContext)ctx).getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria2").unmarshal(instance.complianceCriteria2, ctx);
       instance.complianceCriteria3 = (LOSCriteria3)((IUnmarshallingContext)ctx).getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria3").unmarshal(instance.complianceCriteria3, ctx);
       instance.complianceCriteria4 = (LOSCriteria4)((IUnmarshallingContext)ctx).getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria4").unmarshal(instance.complianceCriteria4, ctx);

       ctx.popObject();
       return instance;
   }

   /**
    * Writes the same sequence that the unmarshal method expects: effective_duration with unit
    * "years", then criteria 1 to 4.
    */
   public static void JiBX_STELA_elib_binding_2_3_1_marshal_1_0(Integrator instance, MarshallingContext ctx) throws JiBXException {
       ctx.pushObject(instance);

       ctx.startTagAttributes(0, "effective_duration").attribute(0, "unit", "years").closeStartContent()
               .content(Utility.serializeDouble(instance.getEffectiveDurationInYears())).endTag(0, "effective_duration");

       ((IMarshallingContext)ctx).getMarshaller("fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria1").marshal(instance.complianceCriteria1, ctx);
       ((IMarshallingContext)ctx).getMarshaller("fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria2").marshal(instance.complianceCriteria2, ctx);
       ((IMarshallingContext)ctx).getMarshaller("fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria3").marshal(instance.complianceCriteria3, ctx);
       ((IMarshallingContext)ctx).getMarshaller("fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria4").marshal(instance.complianceCriteria4, ctx);
       ctx.popObject();
   }

   /**
    * Construct an instance for JiBX.
    * 
    * @param instance instance passed in to unmarshal method (null for top level)
    * @param ctx unmarshalling context
    * @return object instance
    * @throws JiBXException on error
    */
   public static Integrator JiBX_STELA_elib_binding_2_3_1_newinstance_1_0(Integrator instance, UnmarshallingContext ctx) throws JiBXException {
       if (instance == null) {
           instance = new Integrator();
       }
       return instance;
   }
}
