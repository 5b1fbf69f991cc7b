package fr.dordemex.los.stela.elib.business.implementation.integrator;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.exception.StelaRuntimeException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.ModelType;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.PosVelTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.SimulationType;
import fr.dordemex.los.stela.commons.model.ephemeris.Type8PosVel;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.commons.model.spaceobject.ISpaceObject;
import fr.dordemex.los.stela.elib.business.framework.simulation.AbstractCriteria;
import fr.dordemex.los.stela.elib.business.framework.simulation.IExtrapolationFeedback;
import fr.dordemex.los.stela.elib.business.framework.simulation.ISimulation;
import fr.dordemex.los.stela.elib.business.framework.simulation.LOSStatus;
import fr.dordemex.los.stela.elib.business.implementation.diffeq.GTODiffEq;
import fr.dordemex.los.stela.elib.business.implementation.diffeq.GTODiffEqPD;
import fr.dordemex.los.stela.elib.business.implementation.simulation.LOSCriteria1;
import fr.dordemex.los.stela.elib.business.implementation.simulation.LOSCriteria2;
import fr.dordemex.los.stela.elib.business.implementation.simulation.LOSCriteria3;
import fr.dordemex.los.stela.elib.business.implementation.simulation.LOSCriteria4;
import fr.dordemex.los.stela.elib.business.implementation.simulation.gtosimulation.GTOEndEventHandler;
import fr.dordemex.los.stela.elib.business.implementation.simulation.gtosimulation.GTOStepHandler;
import fr.dordemex.los.stela.elib.business.implementation.thirdbody.moon.model.MoonOrbit;
import fr.dordemex.los.stela.elib.business.implementation.thirdbody.sun.model.SunOrbit;
import fr.dordemex.los.stela.elib.business.logic.ElibException;
import fr.dordemex.los.stela.elib.business.logic.ElibMessage;
import fr.dordemex.los.stela.processing.flightdynamics.BulletinFrameConverter;
import fr.dordemex.los.stela.processing.flightdynamics.BulletinNatureConverter;
import fr.dordemex.los.stela.processing.flightdynamics.BulletinTypeConverter;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;
import fr.dordemex.los.stela.processing.mathematics.mathadapter.MathAdapter;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * This class represents the integrator for the GTO model extrapolation.
 */
public class GTOIntegrator extends Integrator implements IUnmarshallable, IMarshallable {

  /** Handle events. */
  private GTOEndEventHandler gtoEndEH = null;
  /** Trajectory starts in protected area */
  private final boolean isInProtectedArea;
  /** Trajectory starts under re-entry altitude */
  private final boolean isUnderReentryAlt;
  /** Simulation type. */
  private SimulationType simulationType;

  /**
   * Build a default (empty) Integrator.
   */
  public GTOIntegrator() {
    // The start flags are false here, so an instance built for JiBX does not count as starting in
    // the protected area or under the re-entry altitude.
    super();
    this.gtoEndEH = null;
    this.isInProtectedArea = false;
    this.isUnderReentryAlt = false;
  }

  /**
   * Constructor.
   * 
   * @param simulation
   *          extrapolation parameters
   * @param diffEq
   *          model parameters
   * @param state
   *          bulletin
   * @param integrationStep
   *          integrationStep between interpolation nodes
   * @param simulationDuration
   *          duration of the simulation
   * @param ephInterval
   *          duration of the ephemerids writing in seconds
   * @param paramUpdatePeriod
   *          period of parameter updates
   * @param reentryAltitude
   *          altitude from which automatic re-entry happens
   * @param feedee
   *          extrapolation feedback manager
   * @throws ProcessingException
   *           error during transformation
   * @throws CommonException
   *           error during transformation
   * @throws ElibException
   *           integration error
   */
  public GTOIntegrator(final ISimulation simulation, final GTODiffEq diffEq, final Bulletin state,
          final double integrationStep, final double simulationDuration, final double ephInterval, final int paramUpdatePeriod,
          final double reentryAltitude, final IExtrapolationFeedback feedee) throws ProcessingException, CommonException, ElibException {

    super(simulation, diffEq, state, integrationStep, simulationDuration, ephInterval, feedee);

    // This must be assigned before initialize is called, because both initialize and
    // instantiateIntegrator branch on this field.
    simulationType = simulation.getSimulationType();

    // GTO margins apply by default. A GEO simulation replaces only the GEO margin, and a LEO
    // simulation replaces the LEO margin and the protected-area altitude.
    double leoMargin = InternalConstants.GTO_MARGIN;
    double geoMargin = InternalConstants.GTO_MARGIN;
    double proArea = InternalConstants.GTO_PROTECTED_AREA;
    if (simulation.getSimulationType() == SimulationType.GEO) {
      geoMargin = InternalConstants.GEO_MARGIN;
    }
    if (simulation.getSimulationType() == SimulationType.LEO) {
      leoMargin = InternalConstants.LEO_MARGIN;
      proArea = InternalConstants.LEO_PROTECTED_AREA;
    }
    // The initial osculating perigee altitude decides both start flags below.
    double zpOscIni = AbstractCriteria.computeOscPeriAlt(state, simulation);

    // Written as a negated greater-than so that a NaN perigee altitude counts as starting inside
    // the protected area. The field is final and must be set before initialize runs, because
    // instantiateIntegrator reads it to decide whether criterion 2 is registered.
    isInProtectedArea = !(zpOscIni > proArea + leoMargin);
    // A NaN perigee altitude likewise counts as starting under the re-entry altitude, and then
    // integrate skips propagation entirely.
    isUnderReentryAlt = !(zpOscIni > reentryAltitude);

    // The protected-area limit passed on already includes the LEO margin. The GEO band is widened
    // by the GEO margin on both sides, upward for the maximum and downward for the minimum.
    initialize(state, ephInterval, paramUpdatePeriod, reentryAltitude, proArea + leoMargin,
            InternalConstants.GEO_PROTECTED_AREA_MAX_ALT + geoMargin,
            InternalConstants.GEO_PROTECTED_AREA_MIN_ALT - geoMargin,
            simulation.getSpaceObject(), simulation.getTtMinusUT1(), simulation.getSunSwitch(),
            simulation.getMoonSwitch(), simulation.getSrpSwitch(), simulation.getZonalOrder());

    // Keep a reference to the feedback manager
    this.feedee = feedee;
  }

  /**
   * Initializes the GTO extrapolation.
   * 
   * @param state
   *          bulletin
   * @param ephInterval
   *          duration of the ephemerids writing in seconds
   * @param paramUpdatePeriod
   *          period of parameter updates
   * @param reentryAltitude
   *          altitude from which automatic re-entry happens
   * @param proArea
   *          protected zone parameter
   * @param c3GEOMaxAlt
   *          maximum perigee altitude in a GEO for the perigee altitude condition
   * @param c3GEOMinAlt
   *          minimum perigee altitude in a GEO for the perigee altitude condition
   * @param sp
   *          object's physical parameters
   * @param ttMinusUT1
   *          Earth orientation parameter (difference between UT1 and TT in seconds)
   * @param sunSwitch
   *          switch to activate solar third body perturbations computation
   * @param moonSwitch
   *          switch to activate lunar third body perturbations computation
   * @param srpSwitch
   *          switch to activate solar radiation pressure perturbation computation
   * @param zonalOrder
   *          the order up to which zonal terms should be summed in the zonal perturbation
   * @throws CommonException
   *           error during transformation
   * @throws ProcessingException
   *           error during transformation
   * @throws ElibException
   *           integration error
   */
  private void initialize(final Bulletin state, final double ephInterval, final int paramUpdatePeriod,
          final double reentryAltitude, final double proArea, final double c3GEOMaxAlt,
          final double c3GEOMinAlt, final ISpaceObject sp, final double ttMinusUT1,
          final boolean sunSwitch, final boolean moonSwitch, final boolean srpSwitch,
          final int zonalOrder) throws CommonException, ProcessingException, ElibException {

    // Transformations
    if (!state.getPosVel().getPosVelType().equals(PosVelTypes.Type8PosVel)) {
      // Conversions run in order: type 8 elements first, then the CIRF frame, then mean elements.
      // The mean conversion builds its third bodies in CIRF and relies on the earlier steps.
      BulletinTypeConverter.toType8(state);
    }
    if (!state.getPosVel().getFrameType().equals(FrameTypes.CIRF)) {
      BulletinFrameConverter.toCIRF(state);
    }
    if (!state.getPosVel().getNatureType().equals(NatureTypes.MEAN)) {
      // Orbiter celestial body parameters
      final MoonOrbit moon = new MoonOrbit(ttMinusUT1, state.getDate(), FrameTypes.CIRF);
      final SunOrbit sun = new SunOrbit(ttMinusUT1, state.getDate(), FrameTypes.CIRF);
      BulletinNatureConverter.toMean(state, ModelType.GTO, moon, sun, sp, sunSwitch, moonSwitch,
              srpSwitch, zonalOrder);
    }

    // Initial orbital parameters
    final double[] initialStateTemp = ((Type8PosVel) state.getPosVel()).getOrbParams();

    // Initial state (enlarged when partial derivatives are computed)
    if (!GTODiffEqPD.class.isInstance(this.diffEq)) {
      this.initialState = initialStateTemp;
    } else {
      // With partial derivatives, the state vector is enlarged beyond the orbital parameters to
      // carry the transition-matrix terms.
      this.initialState = ((GTODiffEqPD) this.diffEq).initialStateEnlarge(initialStateTemp);
    }
    // The integrator reads and writes finalState in place, so it must be a separate array.
    // Otherwise propagation would overwrite initialState, which criterion 4 keeps a reference to.
    this.finalState = this.initialState.clone();

    // Initialize step handler
    this.stepHandler = new GTOStepHandler(this.startTime, this.integrationStep, ephInterval,
            paramUpdatePeriod, this);

    // Initialize event handler for smooth forced reentry at a given altitude
    this.gtoEndEH = new GTOEndEventHandler(this, reentryAltitude);

    // Compliance criteria
    if (simulationType == SimulationType.GTO) {
      this.complianceCriteria1 = new LOSCriteria1();
      this.complianceCriteria2 = new LOSCriteria2(this.startTime, proArea, ModelType.GTO, simulation);
      this.complianceCriteria3 = new LOSCriteria3(this, this.startTime, simulation, c3GEOMaxAlt,
              c3GEOMinAlt);
      this.complianceCriteria4 = new LOSCriteria4(this, this.startTime, this.initialState, simulation,
              c3GEOMaxAlt, c3GEOMinAlt, ModelType.GTO);
    } else if (simulationType == SimulationType.GEO) {
      this.complianceCriteria4 = new LOSCriteria4(this, this.startTime, this.initialState, simulation,
              c3GEOMaxAlt, c3GEOMinAlt, ModelType.GTO);
    } else if (simulationType == SimulationType.LEO) {
      this.complianceCriteria1 = new LOSCriteria1();
      this.complianceCriteria2 = new LOSCriteria2(this.startTime, proArea, ModelType.GTO, simulation);
    }

    // Initialize integrator
    instantiateIntegrator();
  }

  /** {@inheritDoc} */
  @Override
  public final double integrate() throws ElibException {

    // Reset on every call, so a previous run's stop date is not reused.
    this.stopTime = 0d;
    if (!this.isUnderReentryAlt) {
      try {
        this.stopTime = this.integrator.integrate(this.diffEq, this.startTime, this.finalState,
                this.endTime, this.finalState);
      } catch (StelaRuntimeException e) {
        // Runtime failures inside the integrator are rethrown as the checked extrapolation-failed
        // error.
        throw new ElibException(ElibMessage.extrapolationFailed(), e);
      }
    } else {
      // Starting under the re-entry altitude means no propagation happens and the stop date equals
      // the start date. Any NotComputable criterion 3 or 4 below then becomes Compliant, since the
      // stop precedes the end.
      this.stopTime = this.startTime;
    }
    // Criterion 1 is only assigned for GTO and LEO, and only matters when the trajectory starts in
    // the protected area.
    if (isInProtectedArea && simulationType != SimulationType.GEO) {
      this.complianceCriteria1.checkCompliance(this.startTime, this.stopTime,
              this.simulationDuration);
    }

    // Criterion 3 not computable: compliant if the extrapolation stopped before the end of the simulation
    if (simulationType == SimulationType.GTO
            && this.complianceCriteria3.getStatus().equals(LOSStatus.NotComputable)) {
      // simulationDuration is in years here, and it is converted to seconds after the start date.
      double end = this.startTime + this.simulationDuration * InternalConstants.DAYS_IN_YEAR
              * InternalConstants.SECONDS_IN_DAY;
      // Rounds the end date down to a whole number of integration steps. For example, an end of
      // 1,000,000 s with a 86,400 s step leaves a remainder of 49,600, so end becomes 950,400 s. A
      // stop date short of this counts as an early stop.
      end -= JavaMathAdapter.mod(end, this.integrationStep);
      if (this.stopTime < end) {
        this.complianceCriteria3.setStatus(LOSStatus.Compliant);
      }
    }

    // Criterion 4 not computable: compliant if the extrapolation stopped before the end of the simulation
    if ((simulationType == SimulationType.GTO || simulationType == SimulationType.GEO)
            && this.complianceCriteria4.getStatus().equals(LOSStatus.NotComputable)) {
      double end = this.startTime + this.simulationDuration * InternalConstants.DAYS_IN_YEAR
              * InternalConstants.SECONDS_IN_DAY;
      end -= JavaMathAdapter.mod(end, this.integrationStep);
      if (this.stopTime < end) {
        this.complianceCriteria4.setStatus(LOSStatus.Compliant);
      }
    }

    return this.stopTime;
  }

  /**
   * Instantiate integrator.
   * 
   * @throws ElibException
   *           integration error
   */
  private final void instantiateIntegrator() throws ElibException {

    // Initialize integrator
    this.integrator = new Stela6RungeKuttaIntegrator(this.integrationStep, this.simulation);
    this.integrator.addStepHandler(this.stepHandler);
    // Stops the propagation smoothly once the re-entry altitude is reached.
    this.integrator.addEventHandler(this.gtoEndEH, this.integrationStep,
            InternalConstants.EVENT_TIME_SEARCH_ACCURACY, InternalConstants.BRENT_MAX_ITERATIONS);

    // Extra termination condition setting (if any)
    this.integrator.addEventHandler(this.extraKiller, this.integrationStep,
            InternalConstants.EVENT_TIME_SEARCH_ACCURACY, InternalConstants.BRENT_MAX_ITERATIONS);

    // Compliance criteria setting
    if (!simulation.getIterativeMode() && simulationType == SimulationType.GTO) {
      this.integrator.addEventHandler(this.complianceCriteria3, this.integrationStep,
              InternalConstants.EVENT_TIME_SEARCH_ACCURACY, InternalConstants.BRENT_MAX_ITERATIONS);
      this.integrator.addEventHandler(this.complianceCriteria4, this.integrationStep,
              InternalConstants.EVENT_TIME_SEARCH_ACCURACY, InternalConstants.BRENT_MAX_ITERATIONS);
    }
    if (!simulation.getIterativeMode() && simulationType == SimulationType.GEO) {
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
   * Computes the atmospheric drag to be used.
   * 
   * @param t
   *          time
   * @param y
   *          state vector (in the propagation reference frame)
   * @throws ElibException
   *           integration error
   */
  public final void updateDrag(final double t, final double[] y) throws ElibException {
    // Drag is only recomputed when the drag switch is on; otherwise the previous drag is left as
    // is.
    if (((GTODiffEq) diffEq).getDragSwitch()) {
      final Bulletin bulletin = this.diffEq.getBulletinFromStateVector(t, y);
      ((GTODiffEq) diffEq).computeAtmosphericDrag((Type8PosVel) bulletin.getPosVel(), 
              bulletin.getDate());
    }
  }
  
  /**
   * Updates the quantities used to compute the tesseral perturbation.
   * 
   * @param t
   *          time
   * @param y
   *          state vector (in the propagation reference frame)
   * @throws ElibException
   *           integration error
   */
  public final void updateTesseralPerturbation(final double t, final double[] y) throws ElibException {
    // Tesseral quantities are only refreshed when the tesseral switch is on.
    if (((GTODiffEq) diffEq).getTesseralSwitch()) {
      final Bulletin bulletin = this.diffEq.getBulletinFromStateVector(t, y);
      ((GTODiffEq) diffEq).updateTesseralPerturbationQuadsAndEccentricity((Type8PosVel) bulletin.getPosVel(), 
              bulletin.getDate());
    }
  }

  /**
   * Compute non-inertial perturbation.
   * 
   * @param t
   *          time
   * @param y
   *          state vector (in the propagation reference frame)
   * @throws ElibException
   *           integration error
   */
  public final void updateNonInertialPerturbation(final double t, final double[] y) throws ElibException {
    
    // Unlike drag and tesseral terms, the non-inertial perturbation is updated on every call, with
    // no switch.
    final Bulletin bulletin = this.diffEq.getBulletinFromStateVector(t, y);
    ((GTODiffEq) diffEq).updateNonInertialPerturbation((Type8PosVel) bulletin.getPosVel(), 
            bulletin.getDate());
  }

  /**
   * Computes the matrices to transform coordinates between CIRF and MOD.
   * 
   * @param t
   *          time in seconds
   * @param y
   *          state vector (in the propagation reference frame)
   */
  public final void updateMODToCIRFMatrix(final double t, final double[] y) {
    final Bulletin bulletin = this.diffEq.getBulletinFromStateVector(t, y);
    ((GTODiffEq) diffEq).updateMODToCIRFMatrix(bulletin.getDate());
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
      Bulletin bulletin = this.diffEq.getBulletinFromStateVector(ephemerisTime,
              ephemerisState);
      // The augmented state holds 6 orbital parameters followed by a 6 x 8 transition matrix
      // stored as 48 values. The state therefore needs at least 54 entries.
      double[][] transitionMatrix = new double[6][8];
      double[] transitionMatrixVector = new double[48];
      System.arraycopy(ephemerisState, 6, transitionMatrixVector, 0, transitionMatrixVector.length);
      MathAdapter.vectorToMatrix(transitionMatrixVector, transitionMatrix);
      this.simulation.getEphemerisManager().addToTransitionMatrixDataList(bulletin, transitionMatrix);
    } catch (ProcessingException e) {
      // A ProcessingException here is reported as a coding error and rethrown unchecked.
      throw new StelaRuntimeException(CommonMessage.codingError());
    }
  }

  /**
   * Factory method for JiBX.
   * 
   * @return an instance of GTOIntegrator
   */
  public static GTOIntegrator jibxFactory() {
    return new GTOIntegrator();
  }

  /**
   * Custom new instance for JiBX.
   * 
   * @param instance
   *          new instance
   * @param ctx
   *          JiBX unmarshalling context
   * @return new instance
   * @throws JiBXException
   *           JiBX exception
   */
  public static GTOIntegrator JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(GTOIntegrator instance, 
          UnmarshallingContext ctx) throws JiBXException {
    // An existing instance is reused, and only a null one is replaced by a default-built
    // integrator.
    if (instance == null) {
      instance = jibxFactory();
    }
    return instance;
  }

  /**
   * Unmarshal attributes and elements.
   * 
   * @param a_instance
   *          instance
   * @param a_ctx
   *          JiBX unmarshalling context
   * @throws JiBXException
   *           JiBX exception
   */
  public static GTOIntegrator JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(GTOIntegrator a_instance, 
          UnmarshallingContext a_ctx) throws JiBXException {
    // The tracked-object push and the pop below must stay paired around the Integrator element.
    // Its content is read between the start and end tags.
    a_ctx.pushTrackedObject(a_instance);
    a_ctx.parsePastStartTag(null, "Integrator");
    JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0(a_instance, a_ctx);
    a_ctx.parsePastCurrentEndTag(null, "Integrator");
    a_ctx.popObject();
    return a_instance;
  }

  /** {@inheritDoc} */
  @Override
  public void unmarshal(IUnmarshallingContext a_ctx) throws JiBXException {
    a_ctx.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.integrator.GTOIntegrator")
            .unmarshal(this, a_ctx);
  }

  public static final String JiBX_bindingList =
          "|fr.dordemex." +
                  "los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_0Facto" +
                  "ry|fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_2_0Factory|fr.dordemex.los.stela." +
                  "stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_1Factory|fr.cn" +
                  "es.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_1" +
                  "Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_" +
                  "binding_2_6_0Factory|fr.dordemex.los.stela." +
                  "stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_5_0Factory|fr.cn" +
                  "es.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_0" +
                  "Factory|";

  /** {@inheritDoc} */
  public String JiBX_getName() {
    return "fr.dordemex.los.stela.elib.business.implementation.integrator.GTOIntegrator";
  }

  /**
   * Custom new instance for JiBX.
   * 
   * @param instance
   *          new instance
   * @param ctx
   *          JiBX unmarshalling context
   * @return new instance
   * @throws JiBXException
   *           JiBX exception
   */
  public static GTOIntegrator JiBX_STELA_elib_binding_2_2_0_newinstance_2_0(GTOIntegrator instance, 
          UnmarshallingContext ctx) throws JiBXException {
    if (instance == null) {
      instance = new GTOIntegrator();
    }
    return instance;
  }

  /**
   * Marshal attributes and elements.
   * 
   * @param a_instance
   *          instance
   * @param a_ctx
   *          JiBX marshalling context
   * @throws JiBXException
   *           JiBX exception
   */
  public static void JiBX_STELA_elib_binding_2_3_0_marshal_2_0(GTOIntegrator a_instance, MarshallingContext a_ctx)
          throws JiBXException {
    // The object push and pop enclose the Integrator element, whose content is written between its
    // tags.
    a_ctx.pushObject(a_instance);
    a_ctx.startTag(0, "Integrator");
    JiBX_STELA_elib_binding_2_3_0_marshal_1_0(a_instance, a_ctx);
    a_ctx.endTag(0, "Integrator");
    a_ctx.popObject();
    return;
  }

  /** {@inheritDoc} */
  @Override
  public void marshal(IMarshallingContext a_ctx) throws JiBXException {
    a_ctx.getMarshaller("fr.dordemex.los.stela.elib.business.implementation.integrator.GTOIntegrator")
            .marshal(this, a_ctx);
  }

}
