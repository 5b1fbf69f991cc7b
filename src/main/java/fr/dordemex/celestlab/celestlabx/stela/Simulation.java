/*
 * Wraps a GTO orbit propagation engine: it is built with default settings, configured from user
 * parameters, given an initial state, propagated, and then queried for its ephemeris, for
 * mean/osculating conversions and for an XML dump of its configuration. The call order matters.
 * Construct, then call initialize (which runs initGTOSimulation to build spaceObject, sun, moon
 * and forces and to set shared static parameters), then the duration, step and state setters, then
 * simulate. simulationMethod chooses between the engine's own simulate and a directly built RK6
 * Integrator, and getEphemerisManager follows the same choice to find the results.
 */
package fr.dordemex.celestlab.celestlabx.stela;

import fr.dordemex.celestlab.celestlabx.generic.Information;
import fr.dordemex.celestlab.celestlabx.generic.Params;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.model.AdvancedParameters;
import fr.dordemex.los.stela.commons.model.DefaultValues;
import fr.dordemex.los.stela.commons.model.Prop;
import fr.dordemex.los.stela.commons.model.ShortPeriodsSettings;
import fr.dordemex.los.stela.commons.model.SpacecraftType;
import fr.dordemex.los.stela.commons.model.atmosmodel.IAtmosphericModel;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.SimulationType;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.commons.model.spaceobject.SpaceObject;
import fr.dordemex.los.stela.commons.model.thirdbody.IThirdBody;
import fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager;
import fr.dordemex.los.stela.elib.business.framework.simulation.IExtrapolationFeedback;
import fr.dordemex.los.stela.elib.business.framework.atmosmodel.model.AtmosModelFactory;
import fr.dordemex.los.stela.elib.business.implementation.atmosphericdrag.AtmosphericDragAcc;
import fr.dordemex.los.stela.elib.business.implementation.atmosphericdrag.AtmosphericDragTMat;
import fr.dordemex.los.stela.elib.business.implementation.converter.BulletinNatureConverter;
import fr.dordemex.los.stela.elib.business.implementation.diffeq.DiffEq;
import fr.dordemex.los.stela.elib.business.implementation.diffeq.DiffEqTMat;
import fr.dordemex.los.stela.elib.business.implementation.diffeq.IForceModel;
import fr.dordemex.los.stela.elib.business.implementation.earthpotential.tesseral.TesseralAcc;
import fr.dordemex.los.stela.elib.business.implementation.earthpotential.zonal.NonRecurrenceZonalAcc;
import fr.dordemex.los.stela.elib.business.implementation.earthpotential.zonal.RecurrenceZonalAcc;
import fr.dordemex.los.stela.elib.business.implementation.earthpotential.zonal.ZonalTMat;
import fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator;
import fr.dordemex.los.stela.elib.business.implementation.noninertial.ApparentAcc;
import fr.dordemex.los.stela.elib.business.implementation.solarradiationpressure.SRPAcc;
import fr.dordemex.los.stela.elib.business.implementation.solarradiationpressure.SRPTMat;
import fr.dordemex.los.stela.elib.business.implementation.thirdbody.ThirdBodyAcc;
import fr.dordemex.los.stela.elib.business.implementation.thirdbody.ThirdBodyTMat;
import fr.dordemex.los.stela.elib.business.implementation.thirdbody.moon.model.MoonOrbit;
import fr.dordemex.los.stela.elib.business.implementation.thirdbody.sun.model.SunOrbit;
import fr.dordemex.los.stela.elib.business.implementation.tide.SolidTidesAcc;
import fr.dordemex.los.stela.elib.business.logic.ElibException;
import fr.dordemex.los.stela.etoo.business.framework.simulation.SimulationTools;
import fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation;
import fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulationBuilder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * This class contains capability to perform (GTO) simulation and creating
 * a resulting object containing the simulation ephemeris
 *
 */
class Simulation {
  
  /**
   * Logger
   */
  private static final Logger logger = Logger.getLogger(Simulation.class);

  /**
   * User parameters loaded by initialize; almost every method reads its switches, degrees and time
   * offsets.
   */
  private SimulationData data;

  /**
   * Propagation engine, built in the constructor and then configured by initGTOSimulation and the
   * setters; the direct-integrator path also reads its duration, steps, state and recompute
   * period.
   */
  private GTOSimulation gtosim;  

  /**
   * Moon and Sun models, null until initialize succeeds; drag, SRP, solid tides and the
   * mean/osculating conversions all share these two instances.
   */
  private IThirdBody moon = null;
  private IThirdBody sun = null;
  private SpaceObject spaceObject = null;
  /**
   * Force models in a fixed slot order: 0 zonal, 1 tesseral, 2 Sun, 3 Moon, 4 drag, 5 SRP, 6
   * apparent, 7 solid tides, each null when disabled; slots 4 and 5 are read by index elsewhere,
   * so reordering breaks those callers.
   */
  List<IForceModel> forces;
  /**
   * Ephemeris filled by the direct Integrator; set only by createIntegrator and read only when
   * simulationMethod is not 1.
   */
  EphemerisManager ephManager;

  /**
   * Value 1 runs gtosim.simulate; any other value, including the default 0, runs the direct
   * Integrator.
   */
  private int simulationMethod = 0;

  Simulation() {
    data = new SimulationData();
    // Create gtosim, with default parameters (updated later)
    gtosim = (GTOSimulation)new GTOSimulationBuilder().buildSimulation();
    // Statistical analysis is switched off once here and not re-enabled by any method below.
    gtosim.setStatisticalAnalysis(false);
  }

  /**
   * Initialize a simulation
   * @param params user parameters
   * @return status and error message if any.
   */
  Information initialize(Params params, double ut1_tref, double tt_tref) {
    // Status 0 means success; any exception sets -1 and its message, which may be null because
    // getMessage can return null.
    int status = 0;
    String errMsg = "";
    
    // Create and update data
    try {
      // These init calls come before initGTOSimulation, which later assigns several static fields
      // of both classes for this run.
      DefaultValues.init();
      AdvancedParameters.init();
      data.initialize(params, ut1_tref, tt_tref);
      // Set physical constant files, solar activity and drag
      if (!data.physicalConstantsFile.trim().isEmpty()) {
              Prop.setStelaPhysicalConstants(data.physicalConstantsFile);
      }
      if (!data.solarActivityFile.trim().isEmpty()) {
              Prop.setStelaSolarActivity(data.solarActivityFile);
      }
      if (!data.aeroCoefFile.trim().isEmpty()) {
              Prop.setStelaDragCoefficient(data.aeroCoefFile);
      }
      // Create and initialize gtosim object
      initGTOSimulation();
    } catch(Exception e) {
      // This also catches the ElibException that initGTOSimulation rethrows after printing it, so
      // the caller sees it only as status -1.
      status = -1;
      errMsg = e.getMessage();
      logger.error(e.getMessage());
    }
    return new Information(status, errMsg);
  }
  
  void clean() {
    data.clean();
  }

  /**
   * Builds a plain equation without transition-matrix terms from the current forces list, so
   * initialize must have succeeded first.
   */
  DiffEq createEqDiff(Bulletin bulletin) throws Exception {
    DiffEq diffEq = new DiffEq(bulletin, forces);
    return diffEq;
  }
  
  /**
   * With computeTransitionMatrix set, each enabled perturbation contributes a partial-derivative
   * model whose order is capped by an AdvancedParameters limit; otherwise the plain DiffEq over
   * forces is returned.
   */
  private DiffEq createDiffEq(Bulletin initialState, boolean computeTransitionMatrix) throws Exception {
    
    ZonalTMat zonalTM = null;
    ThirdBodyTMat sunTM = null;
    ThirdBodyTMat moonTM = null;
    SRPTMat srpTM = null;
    DiffEq diffEq = null;

    if(computeTransitionMatrix) {
      if(data.zonal_enabled) {
        // The lower of the user degree and the cap is used; for example, degree 7 with a cap of 2
        // gives a zonal matrix of order 2.
        int zonal_order = JavaMathAdapter.min(data.zonal_maxDeg, AdvancedParameters.TRANSITION_ZONAL_ORDER);
        zonalTM = new ZonalTMat(zonal_order);
      }
      
      if(data.thirdBodySun_enabled) {
        // Each matrix term gets its own new SunOrbit or MoonOrbit built from the same TT minus UT1
        // offset as the shared instances.
        sunTM = new ThirdBodyTMat(JavaMathAdapter.min(data.thirdBody_degree_sun, AdvancedParameters.TRANSITION_SUN_ORDER), new SunOrbit(data.tt_tref - data.ut1_tref));
      }
      
      if(data.thirdBodyMoon_enabled) {
        moonTM = new ThirdBodyTMat(JavaMathAdapter.min(data.thirdBody_degree_moon, AdvancedParameters.TRANSITION_MOON_ORDER), new MoonOrbit(data.tt_tref - data.ut1_tref));
      }
      
      if(data.srp_enabled) {
        srpTM  = new SRPTMat(spaceObject, new SunOrbit(data.tt_tref - data.ut1_tref));
      }
      
      // The drag model also gives its transition matrix terms
      List<IForceModel> tmForces = new ArrayList<IForceModel>(forces);
      if(data.drag_enabled) {
        tmForces.set(4, new AtmosphericDragTMat(spaceObject, data.drag_nbQuadPoints,
                AtmosModelFactory.createAtmosphericModel(data.atmosModelType),
                data.solarActivity, AdvancedParameters.Z_LIMIT_ATMOS, sun, moon));
      }
      diffEq = new DiffEqTMat(initialState, tmForces, zonalTM, sunTM, moonTM, srpTM);
    } else {
      diffEq = new DiffEq(initialState, forces);
    }
    
    return diffEq;
  }

  /**
   * Assembles a standalone integrator from gtosim's settings, so setInitialState,
   * setSimulationDuration and setEphemerisStep must be called beforehand.
   */
  private Integrator createIntegrator(boolean computeTransitionMatrix) throws Exception {

    // Reads back the state stored by setInitialState.
    Bulletin initialState = gtosim.getEphemerisManager().getInitialState();
    double simulationDuration = gtosim.getSimulationDuration();
    double integrationStep = gtosim.getIntegratorStep();
    double ephInterval = getEphemerisStep();
    double reentryAltitude = gtosim.getReentryAltitude();
    int paramUpdatePeriod = gtosim.getAtmosRecomputeSteps();
    // No progress feedback is supplied on this path.
    IExtrapolationFeedback feedee = null;
    
    ShortPeriodsSettings shortPeriodsSettings = new ShortPeriodsSettings(data.zonal_enabled,
              data.zonal_maxDeg,
              data.thirdBodySun_enabled,
              data.thirdBodyMoon_enabled,
              data.drag_sp_enabled,
              data.drag_sp_degree,
              data.srp_sp_enabled,
              data.srp_sp_degree);

    // Always false here, so simulate's computeTimeDerivatives argument only affects method 1.
    boolean timeDerivativesFlag = false;
    DiffEq diffEq = createDiffEq(initialState, computeTransitionMatrix);
    // A new manager each call, so ephemeris from an earlier direct run is no longer reachable
    // through ephManager.
    ephManager = new EphemerisManager(initialState);
    double tt_minus_ut1 = data.tt_tref - data.ut1_tref;
    boolean iterative_mode = false;
    SpacecraftType spacecraftType = data.spacecraft_type;
    double missionDuration = data.mission_duration;
    // The scheme is selected by the name "RK6"; the remaining arguments are the values gathered
    // above, in the constructor's order.
    Integrator integrator = new Integrator("RK6",
            SimulationType.GTO,
            ephManager,
            diffEq,
            initialState,
            integrationStep,
            simulationDuration,
            ephInterval,
            paramUpdatePeriod,
            reentryAltitude,
            feedee,
            tt_minus_ut1,
            shortPeriodsSettings,
            timeDerivativesFlag,
            iterative_mode,
            spacecraftType,
            missionDuration);
    return integrator;
  }
  
  void setSimulationMethod(int method) {
    simulationMethod = method;
  } 

  /**
   * Returns the time between the first and last ephemeris points in seconds, or 0 when the engine
   * reports failure; exceptions from either path propagate to the caller.
   */
  double simulate(boolean computeTransitionMatrix,
        boolean computeTimeDerivatives)
          throws Exception {
    double sim_duration = 0.;
    boolean fail = false; 

    if (simulationMethod == 1) {
      // Enable/disable computation of the state transition matrix and time derivatives
      gtosim.setTransitionMatrixFlag(computeTransitionMatrix);
      gtosim.setTimeDerivativesFlag(computeTimeDerivatives);
      ExtrapolationFeedback feedback = new ExtrapolationFeedback();
      // A true return from the engine means failure and skips the duration computation.
      fail = gtosim.simulate(feedback);
    } else {
      Integrator integrator =
              createIntegrator(computeTransitionMatrix);
      integrator.integrate();
      // On the direct path, failures surface only as exceptions from integrate, so fail stays
      // false.
      fail = false;
    }
    if (!fail) {
      double ephemerisStep = getEphemerisStep();
      double integratorStep = getIntegratorStep();
      // Samples the ephemeris of whichever path ran, at the ephemeris step relative to the
      // integrator step.
      List<Bulletin> eph = getEphemerisManager().getEphemerisList(ephemerisStep, integratorStep);

      double cjd1 = eph.get(0).getDate().getCnesJulianDate();
      double cjd2 = eph.get(eph.size() - 1).getDate().getCnesJulianDate();
      // CNES Julian dates are in days; for example, a span of 1.5 days gives 1.5 × 86400 = 129600
      // s. eph.get(0) throws if the list is empty.
      sim_duration = (cjd2 - cjd1) * 86400.0;

    }
    return sim_duration; // sim_duration in seconds
  }

  /**
   * Uses the same selection as simulate; with a method other than 1 and no simulate call yet, this
   * returns null.
   */
  EphemerisManager getEphemerisManager() {
    EphemerisManager eph_manager;
    if (simulationMethod == 1) {
      eph_manager = gtosim.getEphemerisManager();
    } else {
      eph_manager = ephManager;
    }
    return eph_manager;
  }

  void setSimulationDuration(double ndays) {
      // Margin added to the requested duration
      double simulationDuration = ndays + 2.5 + Math.floor(ndays / 36525.0); // in days
      gtosim.setSimulationDuration(simulationDuration / 365.25);
      logger.debug(String.format("Required simulation duration: %f (days)", ndays));
      logger.debug(String.format("Programmed simulation duration: %f (days)", simulationDuration));
  }

  void setInitialState(Bulletin bulletin) {
    // Stored in the engine's manager; the engine path uses it there, and createIntegrator reads it
    // back.
    gtosim.getEphemerisManager().setInitialState(bulletin);
    logger.debug(new StringBuilder("setInitialState: Bulletin = ").append(bulletin.toString()).toString());
  }

  /**
   * Also read back by createIntegrator and simulate through getEphemerisStep.
   */
  void setEphemerisStep(double ephemerisStep) {
    gtosim.setEphemerisStep(ephemerisStep);
    logger.debug(String.format("Ephemeris Step: %f (seconds)", ephemerisStep));
  }

  double getEphemerisStep() {
    return gtosim.getEphemerisStep();
  }

  double getIntegratorStep() {
    // Returns the step from the user parameters; initGTOSimulation copies the same value into
    // gtosim.
    return data.integrator_step;
  }


  Bulletin mean2osc(Bulletin bulletin_mean) throws Exception {
    // Converts a clone rather than the argument; the drag and SRP models come from slots 4 and 5
    // and are null when those forces are disabled.
    Bulletin bulletin = bulletin_mean.clone();
    
    // Built from the same user switches and degrees as in createIntegrator, so conversions and
    // propagation use matching short-period terms.
    ShortPeriodsSettings shortPeriodsSettings = new ShortPeriodsSettings(data.zonal_enabled,
            data.zonal_maxDeg,
            data.thirdBodySun_enabled,
            data.thirdBodyMoon_enabled,
            data.drag_sp_enabled,
            data.drag_sp_degree,
            data.srp_sp_enabled,
            data.srp_sp_degree);
    BulletinNatureConverter.convertToOsculating(bulletin, moon, sun, forces.get(4), forces.get(5), shortPeriodsSettings);
    return bulletin;
  }

  Bulletin osc2mean(Bulletin bulletin_osc) throws Exception {
    // The inverse of mean2osc, using the same clone, models and settings.
    Bulletin bulletin = bulletin_osc.clone();
    ShortPeriodsSettings shortPeriodsSettings = new ShortPeriodsSettings(data.zonal_enabled,
            data.zonal_maxDeg,
            data.thirdBodySun_enabled,
            data.thirdBodyMoon_enabled,
            data.drag_sp_enabled,
            data.drag_sp_degree,
            data.srp_sp_enabled,
            data.srp_sp_degree);
    BulletinNatureConverter.convertToMean(bulletin, moon, sun, forces.get(4), forces.get(5), shortPeriodsSettings);
    return bulletin;
  }

  double getUT1minusTREF() {
    return data.ut1_tref;
  }

  boolean getCentralEnabled() {
    return data.central_enabled;
  }

  private void initGTOSimulation() throws CommonException, ElibException {
    // Create spaceobject
    spaceObject = new SpaceObject("object",
            data.mass,
            data.drag_area,
            data.srp_area,
            data.srp_coef,
            data.drag_coef);

    // Copy parameters data to gtosim
    gtosim.setEphemerisStep(0.0);
    gtosim.setIntegratorStep(data.integrator_step);
    gtosim.setTtMinusUT1(data.tt_tref - data.ut1_tref);
    gtosim.setSpaceObject(spaceObject);

    // Atmospheric drag
    gtosim.setAtmosModel(data.atmosModelType);
    gtosim.setSolarActivity(data.solarActivity);
    gtosim.setDragSwitch(data.drag_enabled);
    gtosim.setDragQuadraturePoints(data.drag_nbQuadPoints);
    gtosim.setAtmosRecomputeSteps(data.drag_nbComputeSteps);

    // SRP
    gtosim.setSrpSwitch(data.srp_enabled);
    gtosim.setSrpQuadraturePoints(data.srp_nbQuadPoints);

    // Luni-solar attraction
    gtosim.setMoonSwitch(data.thirdBodyMoon_enabled);
    gtosim.setSunSwitch(data.thirdBodySun_enabled);
    // The engine's tides switch is on only when both Sun and Moon tides are enabled.
    Boolean solidTidesSwich = data.solidTidesMoon_enabled && data.solidTidesSun_enabled;
    gtosim.setSolidTidesSwitch(solidTidesSwich);

    // Terrestrial potential
    // zonal terms
    gtosim.setZonalSwitch(data.zonal_enabled);
    gtosim.setZonalOrder(data.zonal_maxDeg);

    // terrestrial tesseral
    gtosim.setTesseralSwitch(data.tesseral_enabled);
    gtosim.setTesseralOrder(data.tesseral_maxDeg);

    // Rounds up to whole integrator steps; for example, a minimum period of 1000 s with a 300 s
    // step gives ceil(3.33) = 4 steps, which is also passed to TesseralAcc.
    int nbIntegrationStepTesseral = (int)Math.ceil(data.tesseral_minPeriod / data.integrator_step);
    gtosim.setNbIntegrationStepTesseral(nbIntegrationStepTesseral);
    // Re-entry altitude
    gtosim.setReentryAltitude(data.reentryAltitude);
    // Short period corrections from equinoctial elements
    ShortPeriodsSettings short_period_settings = gtosim.getShortPeriodsSettings();
    // The engine's short-period settings receive the same degrees and switches that
    // ShortPeriodsSettings is later built from in createIntegrator, mean2osc and osc2mean.
    short_period_settings.setDragOrderFS(data.drag_sp_degree);
    short_period_settings.setSrpOrderFS(data.srp_sp_degree);
    short_period_settings.setDragSwitch(data.drag_sp_enabled);
    short_period_settings.setSrpSwitch(data.srp_sp_enabled);
    short_period_settings.setMoonSwitch(data.thirdBodyMoon_enabled);
    short_period_settings.setSunSwitch(data.thirdBodySun_enabled);

    short_period_settings.setZonalOrder(data.zonal_maxDeg);
    short_period_settings.setZonalSwitch(data.zonal_enabled);
    // Failures from the spacecraft type and mission duration setters are printed and rethrown,
    // so initialize reports status -1 for them.
    try {
      // Each setter failure is printed and rethrown, stopping initialization before any force
      // model is built.
      gtosim.setSpacecraftType(data.spacecraft_type);
    } catch (ElibException e) {
      e.printStackTrace();
      throw e;
    }
    try {
      gtosim.setMissionDuration(data.mission_duration);
    } catch (ElibException e) {
      e.printStackTrace();
      throw e;
    }

    // Construction of the attraction models
    double tt_minus_ut1 = data.tt_tref - data.ut1_tref;

    // Third body : Unique models
    moon = new MoonOrbit(tt_minus_ut1);
    sun = new SunOrbit(tt_minus_ut1);

    // Terrestrial zonal
    IForceModel zonalAcc = null;
    if (data.zonal_enabled) {
      // The J2-squared term is always included, whichever zonal formulation is chosen.
      boolean j22_included = true;
      if (data.zonal_recurrenceFormulation) {
        zonalAcc = new RecurrenceZonalAcc(data.zonal_maxDeg, j22_included);
      } else {
        zonalAcc = new NonRecurrenceZonalAcc(data.zonal_maxDeg, j22_included);
      }
    }

    TesseralAcc tesseralAcc = null;
    if (data.tesseral_enabled) {
      tesseralAcc = new TesseralAcc(data.integrator_step, nbIntegrationStepTesseral, data.tesseral_maxDeg);
    }

    // Third body
    ThirdBodyAcc sunAcc = null;
    if (data.thirdBodySun_enabled)
      sunAcc = new ThirdBodyAcc(data.thirdBody_degree_sun, sun);
    ThirdBodyAcc moonAcc = null;
    if (data.thirdBodyMoon_enabled) {
      moonAcc = new ThirdBodyAcc(data.thirdBody_degree_moon, moon);
    }

    // Drag
    AtmosphericDragAcc dragAcc = null;
    if (data.drag_enabled) {
      IAtmosphericModel atmosModel = AtmosModelFactory.createAtmosphericModel(data.atmosModelType);
      dragAcc = new AtmosphericDragAcc(spaceObject, data.drag_nbQuadPoints,
              atmosModel,
              data.solarActivity, AdvancedParameters.Z_LIMIT_ATMOS, sun, moon);
    }

    // SRP
    SRPAcc srpAcc = null;
    if (data.srp_enabled) {
      Boolean eclipses = data.srp_eclipses;
      srpAcc = new SRPAcc(spaceObject, data.srp_nbQuadPoints, eclipses, sun);
    }

    // Apparent
    ApparentAcc apparentAcc = null;
    if (data.appAcc_enabled) {
      // Integration always uses CIRF; only the reference frame comes from the user.
      FrameTypes integration_frame = FrameTypes.CIRF;
      FrameTypes reference_frame = data.ref_frame;
      apparentAcc = new ApparentAcc(data.appAcc_nbQuadPoints, integration_frame, reference_frame, data.tt_tref - data.ut1_tref);
    }
    
    // Solid tides
    SolidTidesAcc solidTidesAcc = null;
    // Created when either body's tides are enabled, with each body switched individually.
    if (data.solidTidesSun_enabled || data.solidTidesMoon_enabled)
      solidTidesAcc = new SolidTidesAcc(data.solidTidesSun_enabled, data.solidTidesMoon_enabled, sun, moon);


    // Fill forces
    forces      = new ArrayList<IForceModel>();
    forces.add(zonalAcc);
    forces.add(tesseralAcc);
    forces.add(sunAcc);
    forces.add(moonAcc);
    forces.add(dragAcc);
    forces.add(srpAcc);
    forces.add(apparentAcc);
    forces.add(solidTidesAcc);

    // Set static variables for downstream usage 
    AdvancedParameters.REFERENCE_FRAME                  = data.ref_frame;
    AdvancedParameters.COMPL_ACC_QUADRATURE_POINTS      = data.appAcc_nbQuadPoints;
    DefaultValues.GTO_ATMOSDRAG_RECOMPUTE_PERIOD_IN_STEPS = data.drag_nbComputeSteps; 
    DefaultValues.REENTRY_ALTITUDE_GTO                  = data.reentryAltitude;
    AdvancedParameters.COOK_WALL_TEMPERATURE            = data.drag_cookWallTemp; 
    AdvancedParameters.COOK_ACCOMODATION                = data.drag_cookAccomodCoef;
    AdvancedParameters.ECLIPSE_SWITCH                   = data.srp_eclipses; 
    DefaultValues.TT_MINUS_UT1                          = data.tt_tref - data.ut1_tref;
    AdvancedParameters.ZONAL_RECURRENCE_FORMULATION     = data.zonal_recurrenceFormulation;
    AdvancedParameters.SP_SRP_ORDER_FS                  = data.srp_sp_degree;
    AdvancedParameters.SP_DRAG_ORDER_FS                 = data.drag_sp_degree;
    AdvancedParameters.THIRD_BODY_POT_DEGREE_SUN        = data.thirdBody_degree_sun;
    AdvancedParameters.THIRD_BODY_POT_DEGREE_MOON       = data.thirdBody_degree_moon;
  }


  /**
   * Get the XML file corresponding to the current simulation state (data and gtosim)
   */
  String[] createXML() {
    // Any failure yields an empty array instead of an exception.
    List<String> simXML;
    try {
      simXML = _createXML();
    } catch(Exception e) {
      simXML = new ArrayList<String>();
    }
    return simXML.toArray(new String[0]);
  }

  private List<String> _createXML() throws Exception {
    // The engine writes its configuration to this temporary file, and the file is read back line
    // by line; the delete runs only after the read succeeds.
    File file = File.createTempFile("simulation",".xml");
    String fileName = file.getAbsolutePath();
    
    // Save objects simulation setting to XML
    try {
      SimulationTools.saveXmlFormat(fileName, gtosim);
    } catch(CommonException e) {
      logger.error(String.format("Error while saving simulation XML file %s : %s", fileName, e.getMessage()));
      throw e;
    }

    // Load the written XML file
    List<String> simulationXML = new ArrayList<String>();
    // The reader is closed in the finally block whether reading succeeds or fails; a read error is
    // logged and rethrown to createXML.
    BufferedReader bufferedReader = new BufferedReader(new FileReader(fileName)); 
    try {
      String line = bufferedReader.readLine();
      while (line != null) {
        simulationXML.add(line);
        line = bufferedReader.readLine();
      } 
    } catch (Exception e) {
      logger.error(String.format("Error while loading temporary simulation XML file %s : %s", fileName, e.getMessage()));
      throw e;
    } finally {
      bufferedReader.close();
    }
    file.delete();

    return simulationXML;
  }

}
