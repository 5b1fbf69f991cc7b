package fr.dordemex.los.stela.stat.business.implementation.simulation;

import fr.dordemex.los.stela.commons.logic.Constants;
import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.log.service.Logger;
import fr.dordemex.los.stela.commons.logic.log.service.LoggerAgentFactory;
import fr.dordemex.los.stela.commons.model.DefaultValues;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.IPosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.PosVelTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type0PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type8PosVel;
import fr.dordemex.los.stela.elib.business.framework.simulation.ISimulation;
import fr.dordemex.los.stela.elib.business.framework.simulation.Simulation;
import fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator;
import fr.dordemex.los.stela.elib.business.implementation.thirdbody.moon.model.MoonOrbit;
import fr.dordemex.los.stela.elib.business.implementation.thirdbody.sun.model.SunOrbit;
import fr.dordemex.los.stela.elib.business.logic.ElibException;
import fr.dordemex.los.stela.processing.flightdynamics.BulletinNatureConverter;
import fr.dordemex.los.stela.processing.flightdynamics.BulletinTypeConverter;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;
import fr.dordemex.los.stela.stat.business.implementation.criteria.IStatisticalCriteria;
import fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria1;
import fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria2;
import fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria3;
import fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria4;
import fr.dordemex.los.stela.stat.business.implementation.distribution.Distribution;
import fr.dordemex.los.stela.stat.business.implementation.distribution.IDistributionParameters;
import fr.dordemex.los.stela.stat.business.implementation.mulitproc.ISimulationMonteCarloContainer;
import fr.dordemex.los.stela.stat.business.implementation.simulation.input.AbstractInputParameters;
import fr.dordemex.los.stela.stat.business.implementation.simulation.input.IInputParameters;
import fr.dordemex.los.stela.stat.business.implementation.simulation.output.MonteCarloResults;
import fr.dordemex.los.stela.stat.business.implementation.stop.AutomaticStop;
import fr.dordemex.los.stela.stat.business.implementation.stop.IStop;
import fr.dordemex.los.stela.stat.business.implementation.stop.ManualStop;
import fr.dordemex.los.stela.stat.business.logic.StatException;
import fr.dordemex.los.stela.stat.business.logic.StatMessage;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.math3.random.RandomDataImpl;

/**
 * Abstract superclass for Monte Carlo analysis, provides common method signatures and concrete
 * implementations.
 * <p>
 * Monte Carlo analysis is typically performed in the following way :
 * </p>
 * <ul>
 * <li>A simulation for the nominal case is set up.</li>
 * <li>Random values are drawn for each parameter which must be taken into account in the analysis.</li>
 * <li>A simulation is computed each time new values are drawn out of the distributions.</li>
 * <li>Four statistical criteria are evaluated for each simulation.</li>
 * <li>The results of each criterion are updated from the evaluated criteria.</li>
 * </ul>
 *
 * <p>
 * Here, you have two options to do a Monte Carlo analysis :
 * </p>
 * <ul>
 * <li>configure directly the settings (number of processes to use for multiprocessing, total number of
 * executions, stop criterion, ...).</li>
 * <li>use the default settings defined in the <code>DefaultValues</code> class</li>
 * </ul>
 *
 */
public abstract class AbstractMonteCarlo implements IMonteCarlo {

	/**
	 * Number of processors available to the virtual machine.
	 */
	public static final int MAX_PARALLEL_PROCESS = Runtime.getRuntime().availableProcessors();
	/**
	 * List of all Monte Carlo simulations computed.
	 */
	protected ArrayList<ISimulationMonteCarloContainer> listOfSimulation;
	/**
	 * <code>true</code> if the analysis has been aborted, <code>false</code> otherwise.
	 */
	protected boolean stopped;
	/**
	 * The time of starting of the MonteCarlo analysis.
	 */
	protected double startTime;
	private MonteCarloResults results;
	private boolean isResultsDisplayed = false;
	/**
	 * Original simulation to modify and run a Monte Carlo analysis on.
	 */
	private ISimulation simulation;
	/**
	 * The maximum number of different executions to run in the Monte Carlo analysis.
	 */
	private int maxRunNumber;
	/**
	 * Seed used to generate random numbers for the Monte Carlo analysis. It allows a specific distribution to be
	 * recreated.
	 */
	private long seed;
	private boolean useMultiproc = DefaultValues.MULTI_PROCESSORS_MODE;
	/**
	 * numberOfProcs starts non-null, at the processor count, whatever the default multiprocessing
	 * mode is.
	 */
	private Integer numberOfProcs = MAX_PARALLEL_PROCESS;
	private List<Integer> portList;
	/**
	 * Nature of the initial state (and also the covariance matrix).
	 */
	private NatureTypes coMatrixNature;
	/**
	 * Type of the initial state (and also the covariance matrix).
	 */
	private PosVelTypes coMatrixType;
	private IInputParameters params;
	private Distribution distribution;
	/**
	 * First statistical criterion.
	 */
	private IStatisticalCriteria sc1;
	/**
	 * Second statistical criterion.
	 */
	private IStatisticalCriteria sc2;
	/**
	 * Third statistical criterion.
	 */
	private IStatisticalCriteria sc3;
	/**
	 * Fourth statistical criterion.
	 */
	private IStatisticalCriteria sc4;
	private IStop stopCondition;
	/**
	 * Total duration of the Monte Carlo iterations already run.
	 */
	protected double totalDuration;
	/**
	 * Estimation of the mean duration of the Monte Carlo iterations.
	 */
	private double meanDuration;
	/**
	 * The number of the running simulation.
	 */
	private int currentRunNumber;
	private final RandomDataImpl randomSeedGenerator;
	/**
	 * Confidence level for statistical criteria.
	 */
	private double confidenceLevel;

	/**
	 * Main constructor for this class
	 */
	public AbstractMonteCarlo(ISimulation simulation, IInputParameters params) throws StatException {

		this.simulation = simulation;
		this.params = params;

		// setting initial matrix type and nature
		this.coMatrixNature = simulation.getEphemerisManager().getInitialState().getPosVel()
				.getNatureType();
		this.coMatrixType = simulation.getEphemerisManager().getInitialState().getPosVel()
				.getPosVelType();

		// The stop condition defaults from DefaultValues and can be replaced with
		// setStopCondition.
		if (DefaultValues.AUTOMATIC_STOP) {
			this.stopCondition = new AutomaticStop();
		} else {
			this.stopCondition = new ManualStop();
		}

		this.maxRunNumber = DefaultValues.MAX_RUN_NUMBER;

		// Pseudo-random number generator used for the seed
		this.randomSeedGenerator = new RandomDataImpl();

		// Generate the global Monte Carlo seed
		generateSeed();

		// Initialize list of ports
		this.initPortList();

		// reset builds the Distribution and the criteria, so it needs the simulation, params and
		// seed set first. It rebuilds the Distribution from the seed that generateSeed has just
		// set.
		reset();
	}

	/**
	 * Initializes port list.
	 */
	private void initPortList() {
		this.portList = new ArrayList<>();
		// When numberOfProcs is null the port list stays empty. Otherwise it holds consecutive
		// ports from the base: 4 processes give base to base + 3.
		if (this.numberOfProcs != null) {
			for (int i = 0; i < this.numberOfProcs; ++i) {
				this.portList.add(DefaultValues.MULTIPROC_RMI_PORT + i);
			}
		}
	}

	@Override
	public boolean isResultsDisplayed() {
		return this.isResultsDisplayed;
	}

	@Override
	public void setResultsDisplayed(boolean isDisplayed) {
		this.isResultsDisplayed = isDisplayed;
	}

	/**
	 * Resets the state of the current Monte Carlo analysis : clears the list of simulation and resets every monitoring
	 * variable to initial value.
	 *
	 * @throws StatException
	 *             if the analysis cannot be reset
	 */
	@Override
	public void reset() throws StatException {
		try {

			// The confidence level is set before the results and criteria that take it are built.
			this.confidenceLevel = InternalConstants.CONFIDENCE_LEVEL;
			this.results = new MonteCarloResults(this.confidenceLevel);
			// Initialize statistical criteria
			final double zpNom = this.computeZpNom();
			this.sc1 = new StatisticalCriteria1(this.confidenceLevel, zpNom, this.simulation
					.getSimulationDuration());
			this.sc2 = new StatisticalCriteria2(this.confidenceLevel, zpNom, this.simulation
					.getSimulationDuration());
			this.sc3 = new StatisticalCriteria3(this.confidenceLevel, this.simulation
					.getSimulationDuration());
			this.sc4 = new StatisticalCriteria4(this.confidenceLevel, this.simulation
					.getSimulationDuration());
			this.distribution = new Distribution(this.seed);
			this.stopped = false;
			// The run counters and durations restart at zero, and previously stored simulations
			// are dropped.
			this.currentRunNumber = 0;
			this.meanDuration = 0;
			this.totalDuration = 0;
			this.listOfSimulation = new ArrayList<>();
		} catch (CommonException e) {
			throw new StatException(StatMessage.resetFailed(), e);
		} catch (ProcessingException e) {
			throw new StatException(StatMessage.resetFailed(), e);
		}

	}

	/**
	 * Checks data validity.
	 *
	 * @return <code>true</code> if there is no error, <code>false</code> otherwise
	 */
	public boolean controlValidity() {

		final Logger logger = LoggerAgentFactory.getLoggerAgent().getDefaultLogger();
		boolean res = true;

		if (res) {
			// Set the initial state as input state so that the simulation can be checked
			try {

				((Simulation) this.simulation).setInputState(this.simulation
						.getEphemerisManager().getInitialState());
				// Parameters checked by the simulation controlValidity
				this.simulation.controlValidity();

				((Simulation) this.simulation).setInputState(null);

			} catch (ElibException e) {
				// If the simulation check fails, the result is false, and the parameter errors and
				// warnings are not evaluated.
				res = false;
			}
			if (res) {
				// Errors are checked before warnings. Warnings are logged only when there are no
				// errors, and they never change the result.
				final List<String> errorList = this.controlValidityError();
				if (!errorList.isEmpty()) {
					logger.log(StatMessage.validityParameterError(errorList));
					res = false;
				}
			}
			if (res) {
				final List<String> warningList = this.controlValidityWarning();
				if (!warningList.isEmpty()) {
					logger.log(StatMessage.validityParameterWarning(warningList));
				}
			}
		}

		return res;
	}

	/**
	 * Checks the parameters to find errors.
	 *
	 * @return a list containing detail on parameters with errors
	 */
	protected abstract List<String> controlValidityError();

	/**
	 * Checks the parameters to find warnings.
	 *
	 * @return a list containing detail on parameters with warnings
	 */
	protected abstract List<String> controlValidityWarning();

	/**
	 * Common control of errors in data.
	 *
	 * @return the total list of errors
	 */
	public List<String> commonControlValidityError() {
		// List of errors detected
		final List<String> errorList = new ArrayList<>();
		// Check maxRunNumber positivity
		if (this.maxRunNumber <= 0) {
			final String message = StatMessage.positiveRunNumber().getFullMessage();
			errorList.add(message);
		}
		// Check number of processes
		final Integer numberOfProcesses = this.getNumberOfProcs();
		// A null numberOfProcs means multiprocessing is off, so the process count checks are
		// skipped.
		if (numberOfProcesses != null) {
			final int procsNumber = numberOfProcesses.intValue();
			if (procsNumber <= 0) {
				final String message = "The number of processes must be > 0";
				errorList.add("The number of processes must be > 0");
			}
			final int numberOfIterations = this.getMaxRunNumber();
			// Each process must get at least one execution. For example, 8 processes with 5
			// executions is an error.
			if (procsNumber > numberOfIterations) {
				final String message = "The number of processes must be <= maximum number of executions";
				errorList.add("The number of processes must be <= maximum number of executions");
			}
		}

		// Check parameters
		final AbstractInputParameters p = (AbstractInputParameters) this.params;
		final List<String> errorListParams = new ControlValidity()
				.abstractControlValidityError(p, this.simulation, this);
		errorList.addAll(errorListParams);

		return errorList;
	}

	/**
	 * Common control of warnings in data.
	 *
	 * @return the total list of warnings
	 */
	public List<String> commonControlValidityWarning() {
		// List of warnings to display
		final List<String> warningList = new ArrayList<>();
		// Check maxRunNumber limit (memory)
		if (this.maxRunNumber >= InternalConstants.MAX_RUN_NUMBER) {
			final String message = StatMessage.outOfMemoryRunNumber().getFullMessage();
			warningList.add(message);
		}
		// A number of processes above the available processors is only a warning
		if (this.useMultiproc && this.numberOfProcs.intValue() > AbstractMonteCarlo.MAX_PARALLEL_PROCESS) {
			warningList.add("Number of processes is above computer number of processors");
		}
		// Check parameters
		final AbstractInputParameters p = (AbstractInputParameters) this.params;
		final List<String> warningListParams = new ControlValidity().abstractControlValidityWarning(p,
				this.simulation);
		warningList.addAll(warningListParams);

		return warningList;
	}

	/**
	 * Checks maxRunNumber positivity.
	 *
	 * @return <code>true</code> if there is no error, <code>false</code> otherwise
	 */
	protected boolean checkMaxRunNumber() {
		final Logger logger = LoggerAgentFactory.getLoggerAgent().getDefaultLogger();
		boolean res = true;
		if (this.maxRunNumber <= 0) {
			final List<String> errorList = new ArrayList<>();
			final String message = StatMessage.positiveRunNumber().getFullMessage();
			errorList.add(message);
			logger.log(StatMessage.validityParameterError(errorList));
			res = false;
		}
		return res;
	}

	/**
	 * Generates a simulation with parameters following the computed distribution.
	 *
	 * @param run
	 *            the index of the run
	 * @return the generated simulation
	 */
	protected ISimulation getSimulationCopy(int run) throws CommonException, ProcessingException,
			StatException, ElibException {
		final AbstractInputParameters p = (AbstractInputParameters) this.params;

		// Function to generate a copy of the instance of simulation
		final ISimulation simulationCopy = this.simulation.copy();

		// Date before change
		final StelaDate refDate = simulationCopy.getEphemerisManager().getInitialStateDate().clone();
		// Creation of the random part of parameters
		final double hour = this.distribution.generateRandomNumber(p.getHour());
		// The int casts truncate toward zero, so a draw of 14.9 gives day 14.
		final int day = (int) this.distribution.generateRandomNumber(p.getDay());
		final int month = (int) this.distribution.generateRandomNumber(p.getMonth());
		final int year = (int) this.distribution.generateRandomNumber(p.getYear());
		IPosVel pv = this.generatePV(simulationCopy);
		double mass = this.distribution.generateRandomNumber(p.getMass());
		double reflectingArea = 0;
		double reflectivityCoef = 0;
		// Area and coefficient are drawn and assigned only when SRP is on. Otherwise they stay 0
		// and are never written to the copy.
		if (simulationCopy.getSrpSwitch()) {
			reflectingArea = this.distribution.generateRandomNumber(p.getReflectivityArea());
			reflectivityCoef = this.distribution.generateRandomNumber(p
					.getReflectivityCoefficient());
		}
		// Post-processing
		final StelaDate date = PostProcessParameters.postProcessDate(hour, day, month, year, p
				.getDay(), p.getMonth(), p.getYear());
		// Post-processing takes a run index that starts at 1, so run 0 is passed as 1.
		pv = PostProcessParameters.postProcessPV(pv, run + 1);
		// The nominal mass is read from the original simulation, not from the copy being modified.
		mass = PostProcessParameters.postProcessMass(mass, this.simulation.getSpaceObjectMass(), run + 1);
		if (simulationCopy.getSrpSwitch()) {
			reflectingArea = PostProcessParameters.postProcessReflectingArea(reflectingArea,
					run + 1);
			reflectivityCoef = PostProcessParameters.postProcessReflectivityCoefficient(
					reflectivityCoef, run + 1);
		}

		// Assignment of the new parameters
		simulationCopy.getEphemerisManager().getInitialStateDate().setCnesJulianDay(date.getCnesJulianDate());
		simulationCopy.getEphemerisManager().getInitialState().setPosVel(pv);
		simulationCopy.getSpaceObject().setMass(mass);
		if (simulationCopy.getSrpSwitch()) {
			simulationCopy.getSpaceObject().setReflectingArea(reflectingArea);
			simulationCopy.getSpaceObject().setReflectionCoef(reflectivityCoef);
		}

		// in case of TFE bulletins
		final StelaDate dateTFE = this.generateDateTFE(refDate, simulationCopy);
		((AbstractPosVel) simulationCopy.getEphemerisManager().getInitialState().getPosVel())
				.setEpochTFE(dateTFE);

		return simulationCopy;
	}

	/**
	 * Generates a random bulletin (PV).
	 *
	 * @param simulationCopy
	 *            the simulation
	 * @return the bulletin
	 */
	private IPosVel generatePV(ISimulation simulationCopy) throws StatException,
			CommonException, ProcessingException {
		final AbstractInputParameters p = (AbstractInputParameters) this.params;

		// Generates a bulletin from state of simulation
		final Bulletin state = simulationCopy.getEphemerisManager().getInitialState().clone();

		final double ttMinusUT1 = simulationCopy.getTtMinusUT1();
		final StelaDate date = simulationCopy.getEphemerisManager().getInitialStateDate();
		// The original type is captured before the conversions below change the bulletin, so the
		// perturbed bulletin can be returned in the type it came in.
		final PosVelTypes type = state.getPosVel().getPosVelType();

		final MoonOrbit moon = new MoonOrbit(ttMinusUT1, date, simulationCopy.getExtrapolationFrame());
		final SunOrbit sun = new SunOrbit(ttMinusUT1, date, simulationCopy.getExtrapolationFrame());

		// Transformation of bulletin PV in the type and nature of the covariance matrix
		BulletinTypeConverter.toType(state, this.coMatrixType);
		BulletinNatureConverter.toNature(state, this.coMatrixNature, simulationCopy
				.getDynamicModelType(), moon, sun, simulationCopy.getSpaceObject(), simulationCopy.getSunSwitch(),
				simulationCopy.getMoonSwitch(), simulationCopy.getSrpSwitch(), simulationCopy.getZonalOrder());

		final IPosVel pv = state.getPosVel();
		// Types other than type 8
		if (pv.getPosVelType() != PosVelTypes.Type8PosVel) {
			// Generates random bulletin (6 components) (1-->6)
			final double[] pvArray = this.distribution.generateRandomNumber(p.getBulletin(), pv
					.getOrbParams());
			pv.setOrbParams(pvArray[0], pvArray[1], pvArray[2], pvArray[3], pvArray[4],
					pvArray[5]);
		} else {
			// Type 8 case
			final double[] pvOrbParams = ((Type8PosVel) pv).getOrbParamsKsiLast();
			final double[] pvArray = this.distribution.generateRandomNumber(p.getBulletin(),
					pvOrbParams);
			// The draw was made on the array from getOrbParamsKsiLast, so the order is mapped back
			// for setOrbParams: generated index 5 becomes the second argument, and indices 1 to 4
			// move to the third through sixth. For example, a drawn [a, b, c, d, e, k] is set as
			// (a, k, b, c, d, e).
			pv.setOrbParams(pvArray[0], pvArray[5], pvArray[1], pvArray[2], pvArray[3], pvArray[4]);
		}
		// Retransformation in initial type
		return BulletinTypeConverter.toType(pv, type);
	}

	/**
	 * Compute TFE epoch after date modification.
	 *
	 * @param oldRefDate
	 *            old initial epoch
	 * @param simulationCopy
	 *            the simulation which has changed
	 * @return updated date TFE
	 */
	private StelaDate generateDateTFE(StelaDate oldRefDate, ISimulation simulationCopy) {
		// Get date from simulation
		final StelaDate newRefDate = simulationCopy.getEphemerisManager().getInitialStateDate();
		final IPosVel pv = simulationCopy.getEphemerisManager().getInitialState().getPosVel();
		StelaDate dateTFE = ((AbstractPosVel) pv).getEpochTFE();
		// case TFE bulletins : recompute date TFE
		if (pv.getFrameType() == FrameTypes.TFE) {
			// The TFE epoch moves by the same amount as the initial date, so their offset is kept.
			// For example, an old date of 25000.0, a new date of 25001.5 and a TFE epoch of
			// 24999.0 give a new TFE epoch of 25000.5.
			final double deltaDate = newRefDate.getCnesJulianDate() - oldRefDate.getCnesJulianDate();
			final double newCnesDateTFE = dateTFE.getCnesJulianDate() + deltaDate;
			dateTFE = new StelaDate(newCnesDateTFE);
		}
		// Return TFE date
		return dateTFE;
	}

	/**
	 * Updates the given feeder : set the remaining duration, number of runs, whether the process has been aborted.
	 *
	 * @param fd
	 *            the feeder
	 */
	protected void updateFeeder(MonteCarloFeeder fd) {

		if (fd != null) {

			// The remaining duration is the mean duration times the runs left, truncated to int.
			// For example, 30 * (100 - 3) = 2910.
			fd.setRemainingDuration((int) (this.meanDuration * (this.maxRunNumber - this.currentRunNumber)));
			fd.setCurrentRunNumber(this.currentRunNumber);
			fd.setTotalRunsNumber(this.maxRunNumber);

			// Detect the call to the abort status
			this.stopped = fd.getAbortStatus();

		}
	}

	/**
	 * The estimation of the mean duration of stat models.
	 *
	 * @param endTime
	 *            the time after all is computed
	 */
	protected void updateMeanDuration(double endTime) {
		// The mean includes the run in progress, hence the +1. For example, startTime 100, endTime
		// 130, totalDuration 60 and currentRunNumber 2 give (30 + 60) / 3 = 30.
		this.meanDuration = (endTime - this.startTime + this.totalDuration) / (this.currentRunNumber + 1);
	}

	protected void incrementCurrentRunNumber() {
		this.currentRunNumber++;
	}

	/**
	 * Computes the perigee altitude of the initial orbit.
	 *
	 * @return the computed perigee altitude
	 */
	private double computeZpNom() throws CommonException, ProcessingException {
		// Creation of the bulletin for computations
		Bulletin bulletin = this.simulation.getEphemerisManager().getInitialState().clone();
		final StelaDate date = bulletin.getDate();
		// Transformation of bulletin PV in type 0
		BulletinTypeConverter.toType0(bulletin);
		((Type0PosVel) bulletin.getPosVel()).setMeanAnomaly(0);
		// Transformation of bulletin PV in nature osculating
		final MoonOrbit moon = new MoonOrbit(this.simulation.getTtMinusUT1(), date, this.simulation
				.getExtrapolationFrame());
		final SunOrbit sun = new SunOrbit(this.simulation.getTtMinusUT1(), date, this.simulation
				.getExtrapolationFrame());
		BulletinNatureConverter.toOsculating(bulletin, this.simulation.getDynamicModelType(), moon, sun,
				this.simulation.getSpaceObject(), this.simulation.getSunSwitch(), this.simulation
						.getMoonSwitch(), this.simulation.getSrpSwitch(), this.simulation
						.getZonalOrder());
		// Read the perigee altitude
		return ((Type0PosVel) bulletin.getPosVel()).getPerigeeAltitude();
	}

	/**
	 * Process the statistical status.
	 *
	 * @param simulationCopy
	 *            the simulation
	 */
	protected void evaluateStatisticalCriteria(ISimulation simulationCopy) {
		// Read the statistical status from the current simulation
		final Integrator integrator = simulationCopy.getIntegrator();
		// Each integrator criterion status feeds the statistical criterion with the same number,
		// one status per simulation.
		this.sc1.addStatus(integrator.getCriteria1().getStatus());
		this.sc2.addStatus(integrator.getCriteria2().getStatus());
		this.sc3.addStatus(integrator.getCriteria3().getStatus());
		this.sc4.addStatus(integrator.getCriteria4().getStatus());
	}

	/**
	 * Update results.
	 *
	 * @param simulationCopy
	 *            the simulation
	 */
	protected void storeResults(ISimulation simulationCopy) {
		// Get results from simulation
		this.results.getResultsCriterion1().updateResults(this.sc1, simulationCopy);
		this.results.getResultsCriterion2().updateResults(this.sc2);
		this.results.getResultsCriterion3().updateResults(this.sc3);
		this.results.getResultsCriterion4().updateResults(this.sc4);
	}

	/**
	 * Initialize options common to all kind of results.
	 *
	 * @param aConfidenceLevel
	 *            the confidence level
	 */
	protected void initializeResults(double aConfidenceLevel) {
		// Initialize results
		this.results.getResultsCriterion1().initializeResults(this.sc1, aConfidenceLevel);
		this.results.getResultsCriterion2().initializeResults(this.sc2, aConfidenceLevel);
		this.results.getResultsCriterion3().initializeResults(this.sc3, aConfidenceLevel);
		this.results.getResultsCriterion4().initializeResults(this.sc4, aConfidenceLevel);
	}

	/**
	 * Gets the simulation corresponding to the specified run number (starting from 1).
	 *
	 * @param runNumber
	 *            the run number to retrieve
	 * @return the corresponding <code>Simulation</code> object
	 * @throws StatException
	 *             if <code>runNumber</code> is greater than the number of simulations
	 * @see java.util.ArrayList#get
	 */
	@Override
	public ISimulation getRun(int runNumber) throws StatException {

		// Check if array out of bound
		if (runNumber > this.listOfSimulation.size()) {
			throw new StatException(StatMessage.indexOutOfBounds(runNumber, this.listOfSimulation
					.size()));
		}
		// Run numbers start at 1, so run n is stored at index n - 1. For example, run 1 is element
		// 0.
		final ISimulation simulation1 = this.listOfSimulation.get(runNumber - 1).getSimulation();

		// Enable warning flag
		simulation1.enableWarningFlag();

		return simulation1;
	}

	@Override
	public MonteCarloResults getResults() {
		return this.results;
	}

	@Override
	public int getMaxRunNumber() {
		return this.maxRunNumber;
	}

	@Override
	public boolean isStopped() {
		return this.stopped;
	}

	/**
	 * Returns <code>true</code> is all statistical criteria status are defined.
	 *
	 * @return <code>true</code> is all statistical criteria status are defined
	 */
	@Override
	public boolean isStatusDefined() {
		return this.sc1.isStatusDefined() && this.sc2.isStatusDefined()
				&& this.sc3.isStatusDefined() && this.sc4.isStatusDefined();
	}

	@Override
	public ISimulation getSimulation() {
		return this.simulation;
	}

	@Override
	public long getSeed() {
		return this.seed;
	}

	@Override
	public boolean isUseMultiproc() {
		return this.useMultiproc;
	}

	@Override
	public Integer getNumberOfProcs() {
		return this.numberOfProcs;
	}

	@Override
	public List<Integer> getPortList() {
		return this.portList;
	}

	@Override
	public void setPortList(List<Integer> list) {
		this.portList = list;
	}

	@Override
	public int getMaxParallelProcess() {
		// This is read from the runtime on each call, unlike MAX_PARALLEL_PROCESS, which is read
		// once when the class loads.
		return Runtime.getRuntime().availableProcessors();
	}

	@Override
	public NatureTypes getCoMatrixNature() {
		return this.coMatrixNature;
	}

	@Override
	public PosVelTypes getCoMatrixType() {
		return this.coMatrixType;
	}

	@Override
	public IInputParameters getParams() {
		return this.params;
	}

	public Distribution getDistribution() {
		return this.distribution;
	}

	@Override
	public IStop getStopCondition() {
		return this.stopCondition;
	}

	@Override
	public int getCurrentRunNumber() {
		return this.currentRunNumber;
	}

	/**
	 * Sets the main simulation.
	 *
	 * @param newSimulation
	 *            the new main simulation for this Monte Carlo analysis
	 */
	public void setSimulation(ISimulation newSimulation) {
		this.simulation = newSimulation;
	}

	@Override
	public void setMaxRunNumber(int newNumber) {
		this.maxRunNumber = newNumber;
	}

	@Override
	public void setStopCondition(IStop newStopCondition) {
		this.stopCondition = newStopCondition;
	}

	@Override
	public void setUseMultiproc(boolean useMultiproc) {
		this.useMultiproc = useMultiproc;
		// After this call, numberOfProcs is null exactly when multiprocessing is off, and it
		// defaults to the processor count when switched on. Only setNumberOfProcs rebuilds the
		// port list.
		if (useMultiproc && this.numberOfProcs == null) {
			this.numberOfProcs = MAX_PARALLEL_PROCESS;
		}
		if (!useMultiproc) {
			this.numberOfProcs = null;
		}
	}

	/**
	 * Sets the random seed.
	 *
	 * @param newSeed
	 *            new value for random seed
	 */
	@Override
	public void setSeed(long newSeed) {
		this.seed = newSeed;
		// A new Distribution is built so that the draws restart from the new seed.
		this.distribution = new Distribution(this.seed);
	}

	@Override
	public void generateSeed() {
		// The seed is drawn between Long.MIN_VALUE and Long.MAX_VALUE. setSeed then also resets
		// the Distribution.
		final long value = this.randomSeedGenerator.nextLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.setSeed(value);
	}

	@Override
	public void setNumberOfProcs(Integer numberOfProcs) {
		this.numberOfProcs = numberOfProcs;
		this.initPortList();
	}

	@Override
	public void setCoMatrixNature(NatureTypes nature) {
		this.coMatrixNature = nature;
		final Logger logger = LoggerAgentFactory.getLoggerAgent().getDefaultLogger();
		logger.log(StatMessage.covarianceMatrixNature());
	}

	@Override
	public void setCoMatrixType(PosVelTypes type) {
		this.coMatrixType = type;
		final Logger logger = LoggerAgentFactory.getLoggerAgent().getDefaultLogger();
		logger.log(StatMessage.covarianceMatrixType());
	}

	public void setBulletin(IDistributionParameters bulletin) {
		((AbstractInputParameters) this.params).setBulletin(bulletin);
	}

	@Override
	public void setHour(IDistributionParameters hour) {
		((AbstractInputParameters) this.params).setHour(hour);
	}

	@Override
	public void setDay(IDistributionParameters day) {
		((AbstractInputParameters) this.params).setDay(day);
	}

	@Override
	public void setMonth(IDistributionParameters month) {
		((AbstractInputParameters) this.params).setMonth(month);
	}

	@Override
	public void setYear(IDistributionParameters year) {
		((AbstractInputParameters) this.params).setYear(year);
	}

	@Override
	public void setMass(IDistributionParameters mass) {
		((AbstractInputParameters) this.params).setMass(mass);
	}

	public void setReflectivityArea(IDistributionParameters reflectivityArea) {
		((AbstractInputParameters) this.params).setReflectivityArea(reflectivityArea);
	}

	public void setReflectivityCoefficient(IDistributionParameters reflectivityCoefficient) {
		((AbstractInputParameters) this.params).setReflectivityCoefficient(reflectivityCoefficient);
	}

	protected void setStopped(boolean newStop) {
		this.stopped = newStop;
	}

	/**
	 * Gets the stela version.
	 *
	 * @return the stela version
	 */
	public String getStelaVersion() {
		return Constants.STELA_VERSION;
	}

	@Override
	public boolean haveAllStatisticsComputed() {
		boolean isStopPerformed = false;
		// Only an AutomaticStop can end the analysis before maxRunNumber. With ManualStop, all
		// runs are executed.
		if (AutomaticStop.class.isInstance(this.getStopCondition())) {
			final AutomaticStop automaticStop = (AutomaticStop) this.getStopCondition();
			isStopPerformed = automaticStop.isStop(this, this.getCurrentRunNumber());
		}
		// Computing ends once the run count reaches maxRunNumber or the automatic stop fires,
		// whichever comes first.
		return this.getCurrentRunNumber() >= this.getMaxRunNumber() || isStopPerformed;
	}

	/**
	 * Does nothing.
	 *
	 * @param stelaVersion
	 *            the stela version
	 */
	public void setStelaVersion(String stelaVersion) {
		// Nothing to do
	}

	/**
	 * Initialize statistical criteria.
	 */
	public void postSet() {

		// The criteria are initialized before the results, because initializeResults reads them.
		this.sc1.initialize(this.confidenceLevel);
		this.sc2.initialize(this.confidenceLevel);
		this.sc3.initialize(this.confidenceLevel);
		this.sc4.initialize(this.confidenceLevel);

		// Initialize individual criterion results
		this.initializeResults(this.confidenceLevel);

	}

	/**
	 * @return sc1 : first statistical criterion
	 */
	protected final IStatisticalCriteria getSc1() {
		return this.sc1;
	}

	/**
	 * @return sc2 : second statistical criterion
	 */
	protected final IStatisticalCriteria getSc2() {
		return this.sc2;
	}

	/**
	 * @return sc3 : third statistical criterion
	 */
	protected final IStatisticalCriteria getSc3() {
		return this.sc3;
	}

	/**
	 * @return sc4 : fourth statistical criterion
	 */
	protected final IStatisticalCriteria getSc4() {
		return this.sc4;
	}

	@Override
	public final double getConfidenceLevel() {
		return this.confidenceLevel;
	}

	@Override
	public double getTotalDuration() {
		return this.totalDuration;
	}

}
