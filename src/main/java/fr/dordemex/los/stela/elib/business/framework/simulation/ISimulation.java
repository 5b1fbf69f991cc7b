package fr.dordemex.los.stela.elib.business.framework.simulation;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.model.atmosmodel.AtmosphericModelType;
import fr.dordemex.los.stela.commons.model.atmosmodel.IAtmosphericModel;
import fr.dordemex.los.stela.commons.model.dragcoeff.IDragCoef;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.ModelType;
import fr.dordemex.los.stela.commons.model.ephemeris.SimulationType;
import fr.dordemex.los.stela.commons.model.solaractivity.ISolarActivity;
import fr.dordemex.los.stela.commons.model.spaceobject.ISpaceObject;
import fr.dordemex.los.stela.commons.model.spaceobject.SpaceObject;
import fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager;
import fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator;
import fr.dordemex.los.stela.elib.business.logic.ElibException;

/**
 * Interface for the simulation entity.
 * 
 */
public interface ISimulation {

  /**
   * To check simulation validity.
   * 
   * @throws ElibException thrown if validity checks have failed
   */
  void controlValidity() throws ElibException;

  /**
   * To lauch Simulation extrapolation computation.
   * 
   * @param feedback feedback to GUI about simulation update and/or progress
   * @return boolean guiSuccess state
   * @throws ElibException thrown if issue in extrapolation
   */
  boolean extrapolate(IExtrapolationFeedback feedback) throws ElibException;

  /**
   * To launch Simulation iteration computation.
   * 
   * @param feedback feedback to GUI about simulation update and/or progress
   * @return boolean guiSuccess state
   * @throws ElibException thrown if issue while iterating generally, or else if it didn't converge within max iteration
   */
  boolean iterate(IIterationFeedback feedback) throws ElibException;

  /**
   * To cancel simulation extrapolation. Thus, there are issues to cancel the iteration also. Originally, in the
   * iteration, it was written that: "cancel extrapolation for simulation when working is interrupted"
   */
  void cancelExtrapolation();

  /**
   * To copy Simulation data: used to initialize analysis simulation GUI from global data simulation (living in a
   * separate instance with the GUI process), used also to send these computed data to functional analysis plugin
   * process, with a hard copy to avoid data modified in other process.
   * 
   * @return ISimulation : simulation with hard copy data
   * @throws CommonException : Exception raised if issue with StelaDate extrapolation
   * @throws ElibException : Exception raised if issue with extrapolationDate or IThirdBody
   */
  ISimulation copy() throws CommonException, ElibException;

  /**
   * To set the simulation author.
   * 
   * @param author simulation creator
   */
  void setAuthor(final String author);

  /**
   * Sets the comment.
   * 
   * @param comment The comment to set
   */
  void setComment(final String comment);

  /**
   * To set extrapolation duration.
   * 
   * @param simulationDuration in seconds
   */
  void setSimulationDuration(final double simulationDuration);

  /**
   * To set iterative mode activation.
   * 
   * @param iterativeMode oui(true) / non(false)
   */
  void setIterativeMode(final boolean iterativeMode);

  /**
   * To set ephemerides sampling.
   * 
   * @param ephemerisStep step in seconds
   */
  void setEphemerisStep(final double ephemerisStep);

  /**
   * To set the space object.
   * 
   * @param spaceObject space object
   */
  // SpaceObject basic setters

  void setSpaceObject(ISpaceObject spaceObject);

  /**
   * Set the space object name
   * 
   * @param name the name of the space object
   */
  void setSpaceObjectName(String name);

  /**
   * Set the space object mass
   * 
   * @param mass the space object mass
   */
  void setSpaceObjectMass(double mass);

  /**
   * Set the space object reflecting area
   * 
   * @param refArea the space object reflecting area
   */
  void setSpaceObjectReflectingArea(double refArea);

  /**
   * Set the space object reflection coefficient
   * 
   * @param reflectionCoef the space object reflection coefficient
   */
  void setSpaceObjectReflectionCoef(double reflectionCoef);

  /**
   * Sets the drag coefficient of the space object to constant.
   * 
   * @param dragCoef - the drag coefficient of the space object (constant)
   */
  void setSpaceObjectConstantDragCoef(double dragCoef);

  /**
   * Set the drag coefficient to constant.
   */
  void setSpaceObjectConstantDragCoef();

  /**
   * Set the drag coefficient to variable.
   */
  void setSpaceObjectVariableDragCoef();

  /**
   * Sets the drag coefficient to cook method.
   */
  void setSpaceObjectCookDragCoef();

  /**
   * Set the space object drag area.
   * 
   * @param area the space object drag area
   */
  void setSpaceObjectDragArea(Double area);

  /**
   * To set atmospherical file (model file Exponential or Macroscopic).
   * 
   * @param atmModel parameters linked to the atmospheric file
   * @throws ElibException thrown if there is an unknown Atmospheric Model Type
   */
  void setAtmosModel(final IAtmosphericModel atmModel) throws ElibException;

  /**
   * To set atmospherical model.
   * 
   * @param atmospericModelType : ATMOS_CTS_78, ATMOS_CTS_08, EXPONENTIAL, MACROSCOPIC
   * @throws ElibException thrown if there is an unknown Atmospheric Model Type
   */
  void setAtmosModel(final AtmosphericModelType atmospericModelType) throws ElibException;

  /**
   * To set Solar Activity Model.
   * 
   * @param solarActiv parameters linked to the solar activity file
   * @throws ElibException throws if no solar activity
   */
  void setSolarActivity(final ISolarActivity solarActiv) throws ElibException;

  /**
   * To set solar model with forced constant values.
   * 
   * @param meanf10 the mean F10
   * @param f10 the daily F10
   * @throws ElibException throws if no solar activity
   */
  void setConstantSolarActivity(final double meanf10, final double f10) throws ElibException;

  /**
   * To set constant solar activity
   */
  void setConstantSolarActivity();

  /**
   * To set variable solar activity
   * 
   * @throws ElibException if file is missing
   */
  void setVariableSolarActivity() throws ElibException;

  /**
   * To set solar model with LOS values.
   * 
   * @throws ElibException throws if no solar activity
   */
  void setLosSolarActivity() throws ElibException;

  /**
   * To set los solar activity
   * 
   * @param date date
   * @throws ElibException throws if no solar activity
   */
  void setLosSolarActivity(final double date) throws ElibException;

  /**
   * To set Srp activation.
   * 
   * @param srpSwitch oui(true) / non(false)
   */
  void setSrpSwitch(final boolean srpSwitch);

  /**
   * To set Sun activation.
   * 
   * @param sunSwitch oui(true) / non(false)
   */
  void setSunSwitch(final boolean sunSwitch);

  /**
   * To set Moon activation.
   * 
   * @param moonSwitch oui(true) / non(false)
   */
  void setMoonSwitch(final boolean moonSwitch);

  /**
   * To set the maximum harmonic order for Zonal.
   * 
   * @param zonalMaxOrder maxi order
   */
  void setZonalOrder(final int zonalMaxOrder);

  /**
   * To set the maximum harmonic order for Tesseral.
   * 
   * @param tesseralMaxOrder tesseral max
   */
  void setTesseralOrder(final int tesseralMaxOrder);

  /**
   * To set TT-UT time difference.
   * 
   * @param ttMinusUT1 UT timescale offset
   */
  void setTtMinusUT1(final double ttMinusUT1);

  /**
   * To acquire Simulation type (LEO, GEO..).
   * 
   * @return SimulationType
   */
  @Deprecated
  SimulationType getModelType();

  /**
   * To acquire Simulation type. (MEANORBIT, OSCORBIT)
   * 
   * @return DynModel
   */
  ModelType getDynamicModelType();

  /**
   * To acquire the author of the simulation.
   * 
   * @return author
   */
  String getAuthor();

  /**
   * Gets the comment.
   * 
   * @return Returns the comment
   */
  String getComment();

  /**
   * To acquire extrapolation duration, in second.
   * 
   * @return double
   */
  double getSimulationDuration();

  /**
   * To acquire iterative mode activation.
   * 
   * @return boolean : iterative mode enabled or not
   */
  boolean getIterativeMode();

  /**
   * To acquire ephemerides sampling, in second.
   * 
   * @return double : ephemeris step
   */
  double getEphemerisStep();

  /**
   * To acquire the space object.
   * 
   * @return space object
   */
  SpaceObject getSpaceObject();

  /**
   * Get the space object name
   * 
   * @return the name of the space object
   */
  String getSpaceObjectName();

  /**
   * To acquire space object mass, in kg.
   * 
   * @return double
   */
  double getSpaceObjectMass();

  /**
   * To acquire space object anticipated reflecting area.
   * 
   * @return double
   */
  double getSpaceObjectReflectingArea();

  /**
   * To acquire space object reflection coefficient.
   * 
   * @return double
   */
  double getSpaceObjectReflectionCoef();

  /**
   * Get the object Drag Coefficient Model
   * 
   * @return IDragCoef
   */
  IDragCoef getSpaceObjectDragCoef();

  /**
   * To acquire space object constant drag coefficient.
   * 
   * @return double
   * @throws ElibException thrown if jib reading issue occurs
   * @throws CommonException thrown if checkValidity fails
   */
  double getSpaceObjectConstantDragCoef() throws ElibException, CommonException;

  /**
   * To acquire mean section of the space object - constant drag coef.
   * 
   * @return double : mean area
   */
  double getSpaceObjectMeanArea();

  /**
   * To acquire the atmospherical model linked parameters.
   * 
   * @return IAtmosphericModel
   * @throws ElibException thrown if getter issue (instance is initialized or created when used)
   */
  IAtmosphericModel getAtmosModel() throws ElibException;

  /**
   * To acquire Solar Activity Model.
   * 
   * @return ISolarActivity
   */
  ISolarActivity getSolarActivity();

  /**
   * To obtain forced F10 & mean f10 values.
   * 
   * @return 3*1 Matrix containing f10, Fbar & Kp
   * @throws ElibException if no solar activity
   */
  double[] getConstantSolarActivity() throws ElibException;

  /**
   * To obtain LOS forced F10 & mean f10 values.
   * 
   * @return 3*1 Matrix containing f10, Fbar & Kp
   * @throws ElibException if no solar activity
   */
  double[] getLosSolarActivity() throws ElibException;

  /**
   * To get variable F10 & mean f10 & Kp values from a file & a date.
   * 
   * @param date the epoch
   * @return 3*1 Matrix containing f10, Fbar & Kp
   * @throws ElibException if no solar activity
   * @throws CommonException CD INT Non bloquant
   */
  double[] getVariableSolarActivity(final StelaDate date) throws ElibException, CommonException;

  /**
   * To get integrator max step - dt max, in seconds
   * 
   * @return double
   */
  double getIntegratorStep();

  /**
   * To acquire Sun activation.
   * 
   * @return boolean
   */
  boolean getSunSwitch();

  /**
   * To acquire Moon activation.
   * 
   * @return boolean
   */
  boolean getMoonSwitch();

  /**
   * To acquire Srp activation.
   * 
   * @return boolean
   */
  boolean getSrpSwitch();

  /**
   * To acquire Drag activation.
   * 
   * @return boolean
   */
  boolean getDragSwitch();

  /**
   * To acquire the maximum harmonic order for Zonal.
   * 
   * @return int
   */
  int getZonalOrder();

  /**
   * To acquire the maximum harmonic order for Tesseral.
   * 
   * @return int
   */
  int getTesseralOrder();

  /**
   * To acquire TT-UT time difference, in seconds.
   * 
   * @return double
   */
  double getTtMinusUT1();

  /**
   * To acquire complete ephemerides.
   * 
   * @return EphemerisManager
   */
  EphemerisManager getEphemerisManager();

  /**
   * To acquire informations used during extrapolation (used for CCS).
   * 
   * @return String
   */
  String getInformations();

  /**
   * To get extrapolation duration.
   * 
   * @return long (milliseconds)
   */
  long getExtrapolationDuration();

  /**
   * To acquire extrapolation simulation MEAN_MEAN or MEAN_OSC.
   * 
   * @return SimulationType (MEAN_MEAN, MEAN_OSC)
   */
  SimulationType getSimulationType();

  /**
   * To get extrapolation frame: ECI2000, GTOD, MOD, TOD, ECEF
   * 
   * @return extrapolationFrame
   */
  FrameTypes getExtrapolationFrame();

  /**
   * To get integrator used for extrapolation.
   * 
   * @return Integrator
   */
  Integrator getIntegrator();

  /**
   * Enable this flag when there is a minimum Altitude to compute in a retro iteration case. Indeed, the Type of the
   * simulation is MEANMEAN and the dynamic model is OSCORBIT. In such a case the altitude must be recomputed at the end
   * of extrapolation.
   */
  void enableWarningFlag();

  /**
   * To get the state of the warning flag.
   * 
   * @return boolean state
   */
  boolean getWarningFlag();

  /**
   * Setter for guiMode. Should be call at simulation initialization.
   * 
   * @param guiMode gui mode state
   */
  void setGuiMode(boolean guiMode);

  /**
   * Set time derivative flag
   * 
   * @param bRecupDot time derivatives flag
   */
  void setTimeDerivativesFlag(final boolean bRecupDot);

  /**
   * Get the value of the derivative flag
   * 
   * @return time derivatives flag
   */
  boolean getTimeDerivativesFlag();

}
