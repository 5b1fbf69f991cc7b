package fr.dordemex.los.stela.elib.business.framework.simulation;

import fr.dordemex.los.stela.commons.model.atmosmodel.IAtmosphericModel;
import fr.dordemex.los.stela.commons.model.ephemeris.LEOIterationMethods;
import fr.dordemex.los.stela.commons.model.solaractivity.ISolarActivity;
import fr.dordemex.los.stela.commons.model.spaceobject.SpaceObject;
import fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager;
import fr.dordemex.los.stela.elib.business.logic.ElibException;

/**
 * ISimulationBuilder interface.
 * 
 */
public interface ISimulationBuilder {

  /**
   * Get a new simulation with minimal data. Other data will be completed in the getters.
   * 
   * @param name String
   * @param comment String
   * @param simulDuration double
   * @param solarActivity solarActivity
   * @param atmosModel atmosModel
   * @param spaceObject {@link SpaceObject}
   * @param ephemerisManager ephemerisManager
   * @param ephemerisStep double
   * @param integratorStep double
   * @param zonalOrder int
   * @param tesseralOrder int
   * @param extrapOrder int : Extrapolation order
   * @param ttMinusUT1 double
   * @param meanF10 double : if constant
   * @param constantF10 double : if constant
   * @param userMass double : User mass if the mass model is LINEARVARIATION
   * @param rcsRefArea double : User rcs reference area
   * @param imethod user method
   * @param srpSwitch srpSwitch
   * @param sunSwitch sunSwitch
   * @param moonSwitch moonSwitch
   * @param iterativeMode boolean : Iterative mode
   * @return ISimulation
   * @throws ElibException : if jib to java object conversion is not possible
   */
  ISimulation buildSimulation(final String name, final String comment, final double simulDuration,
                              final ISolarActivity solarActivity, final IAtmosphericModel atmosModel,
                              final SpaceObject spaceObject, final EphemerisManager ephemerisManager,
                              final double ephemerisStep, final double integratorStep, final int zonalOrder,
                              final int tesseralOrder, final int extrapOrder, final double ttMinusUT1,
                              final double meanF10, final double constantF10, final double userMass,
                              final double rcsRefArea, final LEOIterationMethods imethod, final boolean srpSwitch,
                              final boolean sunSwitch, final boolean moonSwitch, final boolean iterativeMode)
                                                                                                             throws ElibException;

  /**
   * Get a new simulation with minimal data and constant solar activity model.
   * 
   * @param name the name of the simulation
   * @param comment the comment of the simulation
   * @param simulationDuration the duration of the simulation propagation
   * @param solarActivity the solar activity model
   * @param atmosphericModel the drag force atmospheric model
   * @param spaceObject the object define part characteristics
   * @param ephemerisManager the ephemeris recording manager
   * @param ephemerisStep the step of the recording
   * @param integratorStep the integrator step
   * @param zonalOrder the zonal gravity field order
   * @param tesseralOrder the tesseral gravity field order
   * @param extrapOrder the order of extrapolation
   * @param ttMinusUT1 : TT-UT1 time difference
   * @param mass the user mass for variation model
   * @param srpSwitch radiation pressure activation
   * @param sunSwitch third body sun activation
   * @param moonSwitch third body moon activation
   * @param dragSwitch drag activation
   * @param iterativeMode enable iteration
   * @param minPerAlt user minimum altitude
   * @param maxIterations max number of iterations
   * @param minIterations min number of iterations
   * @return a simulation object
   * @throws ElibException if jib to java object conversion is not possible
   */
  ISimulation buildSimulation(final String name, final String comment, final double simulationDuration,
                              final ISolarActivity solarActivity, final IAtmosphericModel atmosphericModel,
                              final SpaceObject spaceObject, final EphemerisManager ephemerisManager,
                              final double ephemerisStep, final double integratorStep, final int zonalOrder,
                              final int tesseralOrder, final int extrapOrder, final double ttMinusUT1, final double mass,
                              final boolean srpSwitch, final boolean sunSwitch,
                              final boolean moonSwitch, final boolean dragSwitch, final boolean iterativeMode,
                              final double minPerAlt, final int maxIterations, final int minIterations)
                                                                                                       throws ElibException;

  /**
   * Get a new simulation with minimal data and constant solar activity model
   * 
   * @param name the name of the simulation
   * @param comment the comment of the simulation
   * @param simulationDuration the duration of the simulation propagation
   * @param spaceObject the object define part characteristics
   * @param ephemerisManager the ephemeris recording manager
   * @param ephemerisStep the step of the recording
   * @param zonalOrder the zonal gravity field order
   * @param ttMinusUT1 : TT-UT1 time difference
   * @param mass the user mass for variation model
   * @param rcsRefArea the rcs reference area
   * @param coefSPR solar pressure coefficient
   * @param meanF10 mean F10
   * @param F10 daily F10
   * @param closeAlti altitude used in case of critical phase
   * @param srpSwitch radiation pressure activation
   * @param sunSwitch third body sun activation
   * @param moonSwitch third body moon activation
   * @return a simulation object
   * @throws ElibException if jib to java object conversion is not possible
   */
  ISimulation buildSimulation(final String name, final String comment, final double simulationDuration,
                              final SpaceObject spaceObject, final EphemerisManager ephemerisManager,
                              final double ephemerisStep, final int zonalOrder, final double ttMinusUT1,
                              final double mass, final double rcsRefArea, final double coefSPR, final double meanF10,
                              final double F10, final double closeAlti, final boolean srpSwitch,
                              final boolean sunSwitch, final boolean moonSwitch) throws ElibException;

  /**
   * Get a new simulation.
   * 
   * @return ISimulation
   */
  ISimulation buildSimulation();
}
