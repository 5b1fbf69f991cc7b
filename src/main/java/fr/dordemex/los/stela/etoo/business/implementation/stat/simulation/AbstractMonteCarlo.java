package fr.dordemex.los.stela.etoo.business.implementation.stat.simulation;

import fr.dordemex.los.stela.commons.logic.Constants;
import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.log.service.Logger;
import fr.dordemex.los.stela.commons.logic.log.service.LoggerAgentFactory;
import fr.dordemex.los.stela.commons.model.DefaultValues;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.ShortPeriodsSettings;
import fr.dordemex.los.stela.commons.model.SpacecraftType;
import fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.IPosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.PosVelTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type0PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type8PosVel;
import fr.dordemex.los.stela.elib.business.implementation.atmosphericdrag.AtmosphericDragAcc;
import fr.dordemex.los.stela.elib.business.implementation.converter.BulletinNatureConverter;
import fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator;
import fr.dordemex.los.stela.elib.business.implementation.solarradiationpressure.SRPAcc;
import fr.dordemex.los.stela.elib.business.implementation.thirdbody.moon.model.MoonOrbit;
import fr.dordemex.los.stela.elib.business.implementation.thirdbody.sun.model.SunOrbit;
import fr.dordemex.los.stela.elib.business.logic.ElibException;
import fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation;
import fr.dordemex.los.stela.etoo.business.framework.simulation.ISimulation;
import fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation;
import fr.dordemex.los.stela.etoo.business.implementation.stat.multiproc.ISimulationMonteCarloContainer;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;
import fr.dordemex.los.stela.stat.business.implementation.criteria.IStatisticalCriteria;
import fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria1;
import fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria2;
import fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria3;
import fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria4;
import fr.dordemex.los.stela.stat.business.implementation.distribution.Distribution;
import fr.dordemex.los.stela.stat.business.implementation.distribution.IDistributionParameters;
import fr.dordemex.los.stela.stat.business.implementation.simulation.ControlValidity;
import fr.dordemex.los.stela.stat.business.implementation.simulation.MonteCarloFeeder;
import fr.dordemex.los.stela.stat.business.implementation.simulation.PostProcessParameters;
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

import org.apache.commons.math3.random.RandomDataGenerator;

public abstract class AbstractMonteCarlo implements IMonteCarlo {

    /**
     * Nb maximal de processeurs utilisables par defaut
     */
    public static final int MAX_PARALLEL_PROCESS = Runtime.getRuntime().availableProcessors();

    /**
     * The list of runs <br>
     * 
     * Purpose: contains all runs (completed or not completed) ISimulation objects <br>
     * Unit: NC <br>
     */
    protected ArrayList<ISimulationMonteCarloContainer> listOfSimulation;

    /**
     * The stopped flag <br>
     * 
     * Purpose: true if the study has to stop <br>
     * Unit: NC <br>
     */
    protected boolean stopped;

    /**
     * The start time <br>
     * 
     * Purpose: Contains the current time <br>
     * Unit: s <br>
     */
    protected double startTime;

    /**
     * The total duration of simulations <br>
     * 
     * Purpose: Contains the total duration of Monte Carlo simulations
     * beginning <br>  Unit: s <br>
     */
    protected double totalDuration;

    /**
     * The results <br>
     *
     * Purpose: represents the statistical results of the simulations <br>  Unit: NC <br>
     */
    private MonteCarloResults results;

    /**
     * Flag used to identify whether results have to be displayed <br>
     *
     * Purpose : it may be useless to display results of a Monte Carlo analysis
     * in GUI if the criteria did not reach the specified stop conditions. <br>  Unit: NC <br>
     */
    private boolean isResultsDisplayed = false;

    /**
     * The simulation <br>
     * 
     * Purpose: The simulation used for this study (contains object configuration and parameters) <br>
     * Unit: NC <br>
     */
    private ISimulation simulation;

    /**
     * The maximum run number <br>
     * 
     * Purpose: The maximum number of run before the study stop. <br>
     * Unit: NC <br>
     */
    private int maxRunNumber;

    /**
     * The seed <br>
     * 
     * Purpose: the seed used for random numbers <br>
     * Unit: NC <br>
     */
    private long seed;

    /**
     * Use multiproc flag <br>
     * 
     * Purpose : true if multi-processor is used <br>
     * Unit: NC <br>
     */
    private boolean useMultiproc = DefaultValues.MULTI_PROCESSORS_MODE;

    /**
     * Enumerable giving the number of cpu dedicated to Monte Carlo <br>
     * 
     * Purpose : The number of processes used by the multi-processor functionality.
     * <br>  Unit: NC <br>
     */
    private Integer numberOfProcs = this.useMultiproc ? Integer.valueOf(AbstractMonteCarlo.MAX_PARALLEL_PROCESS) : null;

    /**
     * The list of ports <br>
     * 
     * Purpose : The list of port for multiproc.
     */
    private List<Integer> portList;

    /**
     * The nature of coMatrix <br>
     * 
     * Purpose: give the nature of the initial ephemeris state <br>
     * Unit: NC <br>
     */
    private NatureTypes coMatrixNature;

    /**
     * The type of coMatrix <br>
     * 
     * Purpose: give the type of the initial ephemeris state <br>
     * Unit: NC <br>
     */
    private PosVelTypes coMatrixType;

    /**
     * The parameters which have to be perturbed <br>
     * 
     * Purpose: give the distributions of the perturbed parameters <br>
     * Unit: NC <br>
     */
    private IInputParameters params;

    /**
     * The distribution <br>
     * 
     * Purpose: <br>
     * Unit: NC <br>
     */
    private Distribution distribution;

    /**
     * The review criterion 1 <br>
     * 
     * Purpose: <br>
     * Unit: NC <br>
     */
    private StatisticalCriteria1 sc1;

    /**
     * The review criterion 2 <br>
     * 
     * Purpose: <br>
     * Unit: NC <br>
     */
    private IStatisticalCriteria sc2;

    /**
     * The review criterion 3 <br>
     * 
     * Purpose: <br>
     * Unit: NC <br>
     */
    private IStatisticalCriteria sc3;

    /**
     * The review criterion 4 <br>
     * 
     * Purpose: <br>
     * Unit: NC <br>
     */
    private IStatisticalCriteria sc4;

    /**
     * The stopping condition <br>
     * 
     * Purpose: conditions which must be satisfied before stopping the study <br>
     * Unit: NC <br>
     */
    private IStop stopCondition;

    /**
     * The mean duration <br>
     * 
     * Purpose: Contains the mean duration of Monte Carlo simulations <br>  Unit: s <br>
     */
    private double meanDuration;

    /**
     * The current runs number <br>
     * 
     * Purpose: Contains the current number of run <br>
     * Unit: NC <br>
     */
    private int currentRunNumber;

    /**
     * The generator of the seed used <br>
     * 
     * Purpose: Seed generator for random variables used in Monte Carlo analysis.
     * <br>  Unit: NC <br>
     */
    private final RandomDataGenerator randomSeedGenerator;

    /**
     * The confidence level [0,1] <br>
     * 
     * Purpose: Confidence level associated to the Monte Carlo analysis.  <br>
     * Unit: NC <br>
     */
    private double confidenceLevel;

    /**
     * Simple constructor.
     * 
     * @param newSimulation
     * the simulation which will inherit configuration from
     * @param newParams
     * the parameters to use
     * @throws StatException
     * if the reset fails
     */
    public AbstractMonteCarlo(final ISimulation newSimulation, final IInputParameters newParams)
            throws StatException {
        // The order here matters. The simulation must be set before its initial state is read for
        // the covariance nature and type. The seed generator must exist before generateSeed.
        // reset() comes last because it reads the simulation, the seed and the confidence level.
        this.simulation = newSimulation;
        this.params = newParams;
        this.coMatrixNature = this.simulation.getEphemerisManager().getInitialState().getPosVel().getNatureType();
        this.coMatrixType = this.simulation.getEphemerisManager().getInitialState().getPosVel().getPosVelType();
        // The default flag chooses the stop condition; setStopCondition can replace it later.
        if (DefaultValues.AUTOMATIC_STOP) {
            this.stopCondition = new AutomaticStop();
        } else {
            this.stopCondition = new ManualStop();
        }
        this.maxRunNumber = DefaultValues.MAX_RUN_NUMBER;
        this.randomSeedGenerator = new RandomDataGenerator();
        this.generateSeed();
        this.initPortList();

        this.reset();
    }

    /**
     * initialize multiproc ports.
     */
    private void initPortList() {

        // Builds one port per process, counting up from DefaultValues.MULTIPROC_RMI_PORT; four
        // processes give base, base+1, base+2 and base+3. A null count, which means multiproc is
        // off, gives an empty list, as do zero and negative counts.
        this.portList = new ArrayList<>();
        if (this.numberOfProcs != null) {
            for (int i = 0; i < this.numberOfProcs; i++) {
                this.portList.add(DefaultValues.MULTIPROC_RMI_PORT + i);
            }
        }
    }

    @Override
    public boolean isResultsDisplayed() {

        return this.isResultsDisplayed;
    }

    @Override
    public void setResultsDisplayed(final boolean isDisplayed) {

        this.isResultsDisplayed = isDisplayed;
    }

    @Override
    public void reset() throws StatException {
        // Resetting discards any stored confidence level and restores the internal constant. The
        // distribution is rebuilt from the current seed, so its draws start over. zpNom is
        // computed before the criteria because criteria 1 and 2 take it.
        try {
            // Initialize confidence Level
            this.confidenceLevel = InternalConstants.CONFIDENCE_LEVEL;
            // Initializes results
            this.results = new MonteCarloResults(this.confidenceLevel);

            // Initializes nominal zp
            final double zpNom = this.computeZpNom();

            // Initialize review criteria
            if (this.simulation.getSpacecraftType() == SpacecraftType.PAYLOAD) {
                // Payload spacecraft also pass the mission duration to criterion 1. Other types
                // use only the simulation duration.
                this.sc1 = new StatisticalCriteria1(this.confidenceLevel, zpNom, this.simulation
                        .getSimulationDuration(), this
                        .simulation.getMissionDuration());
            } else {
                this.sc1 = new StatisticalCriteria1(this.confidenceLevel, zpNom, this.simulation
                        .getSimulationDuration());
            }


            this.sc2 = new StatisticalCriteria2(this.confidenceLevel, zpNom, this.simulation
                    .getSimulationDuration());
            this.sc3 = new StatisticalCriteria3(this.confidenceLevel, this.simulation
                    .getSimulationDuration());
            this.sc4 = new StatisticalCriteria4(this.confidenceLevel, this.simulation
                    .getSimulationDuration());
            // Initializes distribution of parameters
            this.distribution = new Distribution(this.seed);

            this.stopped = false;

            this.currentRunNumber = 0;
            this.meanDuration = 0;

            this.totalDuration = 0;
            this.listOfSimulation = new ArrayList<>();

        } catch (final CommonException e) {
            // All three checked failures are wrapped in the same reset-failed StatException, which
            // keeps the cause.
            throw new StatException(StatMessage.resetFailed(), e);
        } catch (final ProcessingException e) {
            throw new StatException(StatMessage.resetFailed(), e);
        } catch (final ElibException e) {
            throw new StatException(StatMessage.resetFailed(), e);
        }
    }

    public boolean controlValidity() {

        // Log object creation
        final Logger logger = LoggerAgentFactory.getLoggerAgent().getDefaultLogger();

        boolean res = true;

        // Temporarily sets the input state to control the simulation validity
        if (res) {
            // The simulation is cast to AbstractSimulation to set its input state, so any other
            // ISimulation fails here. The input state holds the initial state only while the
            // simulation checks itself, then is set back to null.
            try {
                ((AbstractSimulation) this.simulation).setInputState(this.simulation.getEphemerisManager().getInitialState());
                try {
                    this.simulation.controlValidity();
                } finally {
                    ((AbstractSimulation) this.simulation).setInputState(null);
                }
            } catch (final ElibException e) {
                res = false;
            }

            // Main errors
            if (res) {
                // Errors are logged and make the result false. Warnings are checked only when no
                // error was found, are only logged, and never change the result.
                final List<String> errorList = this.controlValidityError();
                if (!errorList.isEmpty()) {
                    logger.log(StatMessage.validityParameterError(errorList));
                    res = false;
                }
            }

            // Main warnings
            if (res) {
                final List<String> warningList = this.controlValidityWarning();
                if (!warningList.isEmpty()) {
                    logger.log(StatMessage.validityParameterWarning(warningList));
                }
            }
        }

        return res;
    }

    protected abstract List<String> controlValidityError();

    protected abstract List<String> controlValidityWarning();

    /**
     * abstractControlValidityError .
     * @return List of String (empty in controlValidityError is already passed)
     */
    public List<String> commonControlValidityError() {

        final List<String> errorList = new ArrayList<>();

        if (this.maxRunNumber <= 0) {
            final String message = StatMessage.positiveRunNumber().getFullMessage();
            errorList.add(message);
        }
        final Integer numberOfProcesses = this.getNumberOfProcs();
        // A null process count means multiproc is off, so the process checks apply only when a
        // count is set. A count must lie in 1..maxRunNumber; for example, 8 processes with 5
        // maximum runs is an error.
        if (numberOfProcesses != null) {
            final int procsNumber = numberOfProcesses;
            if (procsNumber <= 0) {
                final String message = "The number of processes must be > 0";
                errorList.add("The number of processes must be > 0");
            }
            final int numberOfIterations = this.getMaxRunNumber();
            if (procsNumber > numberOfIterations) {
                final String message = "The number of processes must be <= maximum number of executions";
                errorList.add("The number of processes must be <= maximum number of executions");
            }
        }

        // commonControlValidityError of params
        final AbstractInputParameters p = (AbstractInputParameters) this.params;
        // Parameter checks receive the SRP switch, so area and coefficient distributions are
        // judged against it. All errors are collected; checking does not stop at the first one.
        final List<String> errorListParams = (new ControlValidity()).abstractControlValidityError(p, this.simulation
                .getSrpSwitch());
        errorList.addAll(errorListParams);

        return errorList;
    }

    /**
     * abstractControlValidityWarning .
     * @return List of String (empty in controlValidityError is already passed)
     */
    public List<String> commonControlValidityWarning() {

        final List<String> warningList = new ArrayList<>();

        // Run counts at or above the internal maximum only raise a warning, not an error.
        if (this.maxRunNumber >= InternalConstants.MAX_RUN_NUMBER) {
            final String message = StatMessage.outOfMemoryRunNumber().getFullMessage();
            warningList.add(message);
        }
        // Unboxing numberOfProcs assumes it is non-null whenever useMultiproc is true, which
        // setUseMultiproc maintains.
        if (this.useMultiproc && this.numberOfProcs > MAX_PARALLEL_PROCESS) {
            warningList.add("Number of processes is above computer number of processors");
        }

        // commonControlValidityWarning of params
        final AbstractInputParameters p = (AbstractInputParameters) this.params;
        final List<String> warningListParams = (new ControlValidity()).abstractControlValidityWarning(p, this.simulation
                .getEphemerisManager(), this.simulation
                .getSrpSwitch());
        warningList.addAll(warningListParams);

        return warningList;
    }

    /**
     * Checks the maximum run number.
     * @return a boolean
     */
    protected boolean checkMaxRunNumber() {

        // Log object creation
        final Logger logger = LoggerAgentFactory.getLoggerAgent().getDefaultLogger();

        boolean res = true;

        // A Maximum run number less or equal to 0 is not accepted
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
     * Returns a copy of the simulation.
     * The random variables of the copy are replaced by a random value independently generated
     * according to the specified distribution law.
     * 
     * @param run the run number
     * @return the cloned simulation
     * @throws CommonException when an error occurs while dealing with common STELA objects
     * @throws ProcessingException when unsolved error occurs
     * @throws StatException when an error occurs in STELA Stat
     * @throws ElibException when an error occurs with elements of the integration
     */
    protected ISimulation getSimulationCopy(final int run) throws CommonException, ProcessingException, StatException,
    ElibException {
        // Initialize simulation parameters
        final AbstractInputParameters p = (AbstractInputParameters) this.params;

        // Clones the MonteCarlo reference Simulation
        final ISimulation simulationCopy = this.simulation.copy();

        // Keeps the reference initial state date
        final StelaDate refDate = simulationCopy.getEphemerisManager().getInitialStateDate().clone();

        // Generates random simulation parameters according to specified distribution
        final double hour = this.distribution.generateRandomNumber(p.getHour());
        // The seeded distribution is read in a fixed order: hour, day, month, year, the six
        // orbital parameters, mass, then area and coefficient only when SRP is on. Adding,
        // removing or reordering a draw shifts every later value for the same seed. Day, month and
        // year are cast to int, which truncates toward zero, so a draw of 14.9 gives day 14.
        final int day = (int) this.distribution.generateRandomNumber(p.getDay());
        final int month = (int) this.distribution.generateRandomNumber(p.getMonth());
        final int year = (int) this.distribution.generateRandomNumber(p.getYear());
        // generatePV works on a clone of the copy's initial state, so nothing in the copy changes
        // before the updates below.
        IPosVel pv = this.generatePV(simulationCopy);
        double mass = this.distribution.generateRandomNumber(p.getMass());

        // When SRP is off, these stay 0.0, are never applied, and use no draws.
        double reflectingArea = 0.0;
        double reflectivityCoef = 0.0;
        if (simulationCopy.getSrpSwitch()) {
            reflectingArea = this.distribution.generateRandomNumber(p.getReflectivityArea());
            reflectivityCoef = this.distribution.generateRandomNumber(p.getReflectivityCoefficient());
        }

        // Checks date correctness
        final StelaDate date = PostProcessParameters.postProcessDate(hour, day, month, year, p.getDay(), p.getMonth(), p
                .getYear());
        // Post-processing receives run + 1, so run 0 is reported as run 1.
        pv = PostProcessParameters.postProcessPV(pv, run + 1);
        // Mass post-processing is given the reference simulation's mass, not a value taken from
        // the copy.
        mass = PostProcessParameters.postProcessMass(mass, this.simulation.getSpaceObjectMass(), run + 1);

        if (simulationCopy.getSrpSwitch()) {
            reflectingArea = PostProcessParameters.postProcessReflectingArea(reflectingArea, run + 1);
            reflectivityCoef = PostProcessParameters.postProcessReflectivityCoefficient(reflectivityCoef, run + 1);
        }

        // Updates new SimulationCopy parameters
        simulationCopy.getEphemerisManager().getInitialStateDate().setCnesJulianDay(date.getCnesJulianDate());
        // The new date must be stored before generateDateTFE runs below, because the TFE shift is
        // the difference between this updated date and refDate, which was cloned before any
        // change.
        simulationCopy.getEphemerisManager().getInitialState().setPosVel(pv);
        simulationCopy.getSpaceObject().setMass(mass);

        if (simulationCopy.getSrpSwitch()) {
            simulationCopy.getSpaceObject().setReflectingArea(reflectingArea);
            simulationCopy.getSpaceObject().setReflectionCoef(reflectivityCoef);
        }

        // Update dateTFE for TFE frame type (shift date)
        final StelaDate dateTFE = this.generateDateTFE(refDate, simulationCopy);
        ((AbstractPosVel) simulationCopy.getEphemerisManager().getInitialState().getPosVel())
                .setEpochTFE(dateTFE);

        return simulationCopy;
    }

    /**
     * Generates a perturbed PosVel for the given simulation copy.
     * 
     * @param simulationCopy the simulation copy
     * @return the perturbed PosVel
     * @throws CommonException when an error occurs while dealing with common STELA objects
     */
    private IPosVel generatePV(final ISimulation simulationCopy) throws StatException, CommonException,
    ProcessingException, ElibException {

        // Initialize simulation parameters
        final AbstractInputParameters p = (AbstractInputParameters) this.params;

        // Clone simulation reference bulletin
        final Bulletin state = simulationCopy.getEphemerisManager().getInitialState().clone();

        // Get ephemeris parameters
        final double ttMinusUT1 = simulationCopy.getTtMinusUT1();
        simulationCopy.getEphemerisManager().getInitialStateDate();

        // Get PV type
        final PosVelTypes type = state.getPosVel().getPosVelType();

        // Creates SUN and MOON orbit objects
        final MoonOrbit moon = new MoonOrbit(ttMinusUT1);
        // Moon and Sun orbits use the copy's TT-UT1. The drag and SRP accelerations come from the
        // copy's differential equations, which requires the copy to be a GTOSimulation.
        final SunOrbit sun = new SunOrbit(ttMinusUT1);

        // Switch PosVel to the coMatrix PosVelType
        state.setPosVel(state.getPosVel().toType(this.coMatrixType));

        // Creation of atmospheric drag acceleration
        final AtmosphericDragAcc atmosphericDrag = ((GTOSimulation)simulationCopy).getDiffEq().getAtmosphericDragAcc();

        // Creation of SRP acceleration
        final SRPAcc srp = ((GTOSimulation)simulationCopy).getDiffEq().getSRPAcc();
        // Convert PosVel having CoMatrix nature and CoMatrix PosVelType
        // throws ProcessingException
        BulletinNatureConverter.toNature(state, this.coMatrixNature, moon, sun, atmosphericDrag, srp,
                 simulationCopy.getShortPeriodsSettings());

        // pv belongs to the cloned state, so perturbing it leaves the copy's initial state
        // unchanged until getSimulationCopy stores the result.
        final IPosVel pv = state.getPosVel();

        // Generates orbital parameters of PV using given distribution
        if (pv.getPosVelType() != PosVelTypes.Type8PosVel) {
            final double[] pvArray = this.distribution
                    .generateRandomNumber(p.getBulletin(), pv.getOrbParams());
            pv.setOrbParams(pvArray[0], pvArray[1], pvArray[2], pvArray[3], pvArray[4], pvArray[5]);
        } else {
            // Type8 parameters are drawn in "ksi last" order, so the draw is put back in place:
            // draw [a,b,c,d,e,f] becomes setOrbParams(a, f, b, c, d, e), with the last drawn value
            // returning to second position. Other types use the drawn array as is.
            final double[] pvOrbParams = ((Type8PosVel) pv).getOrbParamsKsiLast();
            // The bulletin distribution receives the current parameters, which are already
            // converted to the covariance type and nature.
            final double[] pvArray = this.distribution
                    .generateRandomNumber(p.getBulletin(), pvOrbParams);
            pv.setOrbParams(pvArray[0], pvArray[5], pvArray[1], pvArray[2], pvArray[3], pvArray[4]);
        }

        // Returns the perturbed state converted back to the PosVel type captured before the switch
        // to the covariance type.
        return pv.toType(type);
    }

    /**
     * @param oldRefDate old ref date
     * @param simulationCopy current simulation copy
     * @return the TFE epoch, shifted for a TFE frame
     */
    private StelaDate generateDateTFE(final StelaDate oldRefDate, final ISimulation simulationCopy) {

        final StelaDate newRefDate = simulationCopy.getEphemerisManager().getInitialStateDate();

        // Get initial PosVel
        final IPosVel pv = simulationCopy.getEphemerisManager().getInitialState().getPosVel();

        // Get TFE epoch
        StelaDate dateTFE = ((AbstractPosVel) pv).getEpochTFE();

        // Only TFE frames shift their epoch; any other frame keeps it unchanged.
        if (pv.getFrameType() == FrameTypes.TFE) {
            // Shift epoch according to delta dates
            final double deltaDate = newRefDate.getCnesJulianDate() - oldRefDate.getCnesJulianDate();
            // The epoch moves by the same number of days as the initial date. For example, if the
            // reference date 100.0 becomes 102.5, a TFE epoch of 99.0 becomes 101.5.
            final double newCnesDateTFE = dateTFE.getCnesJulianDate() + deltaDate;
            dateTFE = new StelaDate(newCnesDateTFE);
        }

        return dateTFE;
    }

    /**
     * Updates the feeder information.
     * 
     * @param fd the feeder
     */
    protected void updateFeeder(final MonteCarloFeeder fd) {
        // If user is assigned, remaining time and current run number can be displayed
        if (fd != null) {
            // The remaining time is the mean run time multiplied by the runs left, truncated to
            // int. For example, 12.4 s × (100 − 40) gives 744 s.
            fd.setRemainingDuration((int) (this.meanDuration * (this.maxRunNumber - this.currentRunNumber)));
            fd.setCurrentRunNumber(this.currentRunNumber);
            fd.setTotalRunsNumber(this.maxRunNumber);
            // The abort status from the feeder overwrites stopped, so a feeder that does not
            // report an abort also clears it. With a null feeder, nothing changes.
            this.stopped = fd.getAbortStatus();
        }
    }

    /**
     * Updates the current duration of the simulation.
     * 
     * @param endTime the end time of the simulation
     */
    protected void updateMeanDuration(final double endTime) {
        // Processing time computation
        this.meanDuration = (endTime - this.startTime + this.totalDuration) / (this.currentRunNumber + 1);
    }

    /**
     * Increments the current run number.
     */
    protected void incrementCurrentRunNumber() {
        // updateMeanDuration divides by currentRunNumber + 1 to count the run that just ended, so
        // it must be called before this increment. For example, startTime 0, endTime 30,
        // totalDuration 0 and currentRunNumber 2 give a mean of 10 s.
        this.currentRunNumber++;
    }

    /**
     * Computes the nominal zp.
     * 
     * @return the nominal zp
     * @throws CommonException in case of error
     * @throws ProcessingException in case of error
     * @throws ElibException in case of error
     */
    private double computeZpNom() throws CommonException, ProcessingException, ElibException {
        // Uses a clone of the reference initial state converted to type 0 with mean anomaly 0, so
        // the reference simulation's state is not modified.
        double zp = 0.0;

        // Copies the input state
        final Bulletin bulletin = this.simulation.getEphemerisManager().getInitialState().clone();
        // Set the bulletin type to Type0
        bulletin.setPosVel(bulletin.getPosVel().toType0());

        // Sets mean anomaly to 0 for approximation
        ((Type0PosVel) bulletin.getPosVel()).setMeanAnomaly(0);

        // Creates a SunOrbit and MoonOrbit with the STELA Simulation TTUT1
        final MoonOrbit moon = new MoonOrbit(this.simulation.getTtMinusUT1());
        final SunOrbit sun = new SunOrbit(this.simulation.getTtMinusUT1());

        // Converts the bulletin to osculating bulletin
        final ShortPeriodsSettings shortPeriodsSettings = this.simulation.getShortPeriodsSettings();
        final boolean dragSwitch = shortPeriodsSettings.isDragSwitch();
        // Drag is switched off to match the null drag acceleration passed to the conversion. The
        // flag is restored afterwards because the settings object comes from the reference
        // simulation.
        shortPeriodsSettings.setDragSwitch(false);
        try {
            BulletinNatureConverter.toOsculating(bulletin, moon, sun, null, this.simulation.getDiffEq().getSRPAcc(),
                    shortPeriodsSettings);
        } finally {
            shortPeriodsSettings.setDragSwitch(dragSwitch);
        }

        // Sets the nominal zp
        zp = ((Type0PosVel) bulletin.getPosVel()).getPerigeeAltitude();

        return zp;
    }

    /**
     * Evaluates the statistical criteria.
     * @param simulationCopy simulation
     */
    protected void evaluateStatisticalCriteria(final ISimulation simulationCopy) {
        // Stores results to date
        final Integrator integrator = simulationCopy.getIntegrator();
        // Scenario review criteria are evaluated
        this.sc1.addStatus(integrator.getCriteria1().getStatus());
        // Each criterion is fed only from the integrator's matching criterion of the same finished
        // copy.
        this.sc2.addStatus(integrator.getCriteria2().getStatus());
        this.sc3.addStatus(integrator.getCriteria3().getStatus());
        this.sc4.addStatus(integrator.getCriteria4().getStatus());
    }

    /**
     * Stores the results, to be used after sc evaluation.
     * @param effectiveDurationInYears duration in years
     */
    protected void storeResults(final double effectiveDurationInYears) {
        // Only criterion 1 also takes the effective duration in years.
        this.results.getResultsCriterion1().updateResults(this.sc1, effectiveDurationInYears);
        this.results.getResultsCriterion2().updateResults(this.sc2);
        this.results.getResultsCriterion3().updateResults(this.sc3);
        this.results.getResultsCriterion4().updateResults(this.sc4);
    }

    /**
     * Initializes the results.
     * @param aConfidenceLevel
     * a double value representing the chosen confidence level in statistical processing
     */
    protected void initializeResults(final double aConfidenceLevel) {
        // Build empty results
        this.results.getResultsCriterion1().initializeResults(this.sc1, aConfidenceLevel);
        this.results.getResultsCriterion2().initializeResults(this.sc2, aConfidenceLevel);
        this.results.getResultsCriterion3().initializeResults(this.sc3, aConfidenceLevel);
        this.results.getResultsCriterion4().initializeResults(this.sc4, aConfidenceLevel);
    }

    @Override
    public ISimulation getRun(final int runNumber) throws StatException {
        // Run numbers start at 1, so run 1 is element 0. A number above the list size raises a
        // StatException.
        if (runNumber > this.listOfSimulation.size()) {
            throw new StatException(StatMessage.indexOutOfBounds(runNumber, this.listOfSimulation.size()));
        }
        final ISimulation runSimulation = this.listOfSimulation.get(runNumber - 1).getSimulation();

        runSimulation.enableWarningFlag();

        return runSimulation;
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

    @Override
    public boolean isStatusDefined() {
        // True only when all four criteria have a defined status. The automatic stop test uses
        // this result.
        return this.sc1.isStatusDefined() && this.sc2.isStatusDefined() && this.sc3.isStatusDefined()
                && this.sc4.isStatusDefined();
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
    public void setPortList(final List<Integer> portList) {
        this.portList = portList;
    }

    @Override
    public int getMaxParallelProcess() {
        // The runtime is queried on every call, unlike MAX_PARALLEL_PROCESS, which is fixed when
        // the class loads, so the two values can differ.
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

    public void setSimulation(final ISimulation newSimulation) {
        this.simulation = newSimulation;
    }

    @Override
    public void setMaxRunNumber(final int newNumber) {
        this.maxRunNumber = newNumber;
    }

    @Override
    public void setStopCondition(final IStop newStopCondition) {
        this.stopCondition = newStopCondition;
    }

    @Override
    public void setUseMultiproc(final boolean useMultiproc) {
        this.useMultiproc = useMultiproc;
        // This keeps numberOfProcs non-null while multiproc is on and null while it is off. Unlike
        // setNumberOfProcs, it leaves portList as it is.
        if (useMultiproc && this.numberOfProcs == null) {
            this.numberOfProcs = AbstractMonteCarlo.MAX_PARALLEL_PROCESS;
        }
        if (!useMultiproc) {
            this.numberOfProcs = null;
        }
    }

    @Override
    public void setSeed(final long newSeed) {
        // The distribution is replaced so that later draws follow the new seed.
        this.seed = newSeed;

        // if we change seed: we must change distribution random number generator
        this.distribution = new Distribution(this.seed);
    }

    @Override
    public void generateSeed() {
        // Generates a random seed by using MathApache
        final long value = this.randomSeedGenerator.nextLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // Sets the seed and the distribution
        this.setSeed(value);
    }

    @Override
    public void setNumberOfProcs(final Integer numberOfProcs) {
        this.numberOfProcs = numberOfProcs;
        // Rebuilding the port list keeps its size equal to the new process count. Null gives an
        // empty list.
        this.initPortList();
    }

    @Override
    public void setCoMatrixNature(final NatureTypes nature) {
        this.coMatrixNature = nature;
        final Logger logger = LoggerAgentFactory.getLoggerAgent().getDefaultLogger();
        // Each change of the covariance nature is logged.
        logger.log(StatMessage.covarianceMatrixNature());
    }

    @Override
    public void setCoMatrixType(final PosVelTypes type) {
        this.coMatrixType = type;

        final Logger logger = LoggerAgentFactory.getLoggerAgent().getDefaultLogger();
        // Each change of the covariance type is logged.
        logger.log(StatMessage.covarianceMatrixType());
    }

    public void setBulletin(final IDistributionParameters bulletin) {
        ((AbstractInputParameters) this.params).setBulletin(bulletin);
    }

    @Override
    public void setHour(final IDistributionParameters hour) {
        ((AbstractInputParameters) this.params).setHour(hour);
    }

    @Override
    public void setDay(final IDistributionParameters day) {
        ((AbstractInputParameters) this.params).setDay(day);
    }

    @Override
    public void setMonth(final IDistributionParameters month) {
        ((AbstractInputParameters) this.params).setMonth(month);
    }

    @Override
    public void setYear(final IDistributionParameters year) {
        ((AbstractInputParameters) this.params).setYear(year);
    }

    @Override
    public void setMass(final IDistributionParameters mass) {
        ((AbstractInputParameters) this.params).setMass(mass);
    }

    public void setReflectivityArea(final IDistributionParameters reflectivityArea) {
        ((AbstractInputParameters) this.params).setReflectivityArea(reflectivityArea);
    }

    public void setReflectivityCoefficient(final IDistributionParameters reflectivityCoefficient) {
        ((AbstractInputParameters) this.params).setReflectivityCoefficient(reflectivityCoefficient);
    }

    protected void setStopped(final boolean newStop) {
        this.stopped = newStop;
    }

    public String getStelaVersion() {
        return Constants.STELA_VERSION;
    }

    // Use to know if all runs are done or not
    @Override
    public boolean haveAllStatisticsComputed() {


        boolean isStopPerformed = false;
        // The stop condition is consulted only when it is an AutomaticStop. With any other
        // condition, the study ends only when the current run reaches the maximum.
        if (AutomaticStop.class.isInstance(this.getStopCondition())) {
            // Automatic stop
            final AutomaticStop automaticStop = (AutomaticStop) this.getStopCondition();
            isStopPerformed = automaticStop.isStop(this.getCurrentRunNumber(), this.maxRunNumber, this
                    .isStatusDefined(), this.stopped);
        }
        // Reaching the maximum run number always counts as done, whatever the stop condition says.
        return this.getCurrentRunNumber() >= this.getMaxRunNumber() || isStopPerformed;
    }

    /**
     * The value is ignored; getStelaVersion always returns Constants.STELA_VERSION.
     */
    public void setStelaVersion(final String stelaVersion) {
        // Do nothing.
    }

    /**
     * Performs extra operations after setting values of a <code>MonteCarlo</code>.
     */
    public void postSet() {
        // Re-initialises the four criteria and then the results with the stored confidence level.
        // Criteria come first because initializeResults reads them.
        this.sc1.initialize(this.confidenceLevel);
        this.sc2.initialize(this.confidenceLevel);
        this.sc3.initialize(this.confidenceLevel);
        this.sc4.initialize(this.confidenceLevel);
        this.initializeResults(this.confidenceLevel);
    }

    @Override
    public final StatisticalCriteria1 getSc1() {
        return this.sc1;
    }

    protected final IStatisticalCriteria getSc2() {
        return this.sc2;
    }

    protected final IStatisticalCriteria getSc3() {
        return this.sc3;
    }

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

    /**
     * Lists the JiBX binding factory classes for this class, each name delimited by '|' on both
     * sides.
     */
    public static final String JiBX_bindingList = "|fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_4_0Factory"
            + "|fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_3_1Factory"
            + "|fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_3_0_0Factory"
            + "|fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_6_0Factory"
            + "|fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_3_0Factory"
            + "|fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_5_0Factory"
            + "|fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_4_1Factory"
            + "|fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_3_6_0Factory"
            + "|";


    /**
     * Access method for the simulation property.
     *
     * @return current value of the simulation property
     */
    public ISimulation JiBX_access_load_simulation_1_0() {
        return simulation;
    }

    /**
     * Access method for the simulation property.
     *
     * @param value new value for the simulation property
     */
    public void JiBX_access_store_simulation_1_0(ISimulation value) {
        simulation = value;
    }

    /**
     * Access method for the maxRunNumber property.
     *
     * @return current value of the maxRunNumber property
     */
    public int JiBX_access_load_maxRunNumber_1_0() {
        return maxRunNumber;
    }

    /**
     * Access method for the maxRunNumber property.
     *
     * @param value new value for the maxRunNumber property
     */
    public void JiBX_access_store_maxRunNumber_1_0(int value) {
        maxRunNumber = value;
    }

    /**
     * Access method for the seed property.
     *
     * @return current value of the seed property
     */
    public long JiBX_access_load_seed_1_0() {
        return seed;
    }

    /**
     * Access method for the seed property.
     *
     * @param value new value for the seed property
     */
    public void JiBX_access_store_seed_1_0(long value) {
        // Like every JiBX accessor here, this writes the field directly and bypasses setSeed, so
        // the distribution is not rebuilt from the stored seed.
        seed = value;
    }

    /**
     * Access method for the coMatrixNature property.
     *
     * @return current value of the coMatrixNature property
     */
    public NatureTypes JiBX_access_load_coMatrixNature_1_0() {
        return coMatrixNature;
    }

    /**
     * Access method for the coMatrixNature property.
     *
     * @param value new value for the coMatrixNature property
     */
    public void JiBX_access_store_coMatrixNature_1_0(NatureTypes value) {
        coMatrixNature = value;
    }

    /**
     * Access method for the coMatrixType property.
     *
     * @return current value of the coMatrixType property
     */
    public PosVelTypes JiBX_access_load_coMatrixType_1_0() {
        return coMatrixType;
    }

    /**
     * Access method for the coMatrixType property.
     *
     * @param value new value for the coMatrixType property
     */
    public void JiBX_access_store_coMatrixType_1_0(PosVelTypes value) {
        coMatrixType = value;
    }

    /**
     * Access method for the params property.
     *
     * @return current value of the params property
     */
    public IInputParameters JiBX_access_load_params_1_0() {
        return params;
    }

    /**
     * Access method for the params property.
     *
     * @param value new value for the params property
     */
    public void JiBX_access_store_params_1_0(IInputParameters value) {
        params = value;
    }

    /**
     * Access method for the stopCondition property.
     *
     * @return current value of the stopCondition property
     */
    public IStop JiBX_access_load_stopCondition_1_0() {
        return stopCondition;
    }

    /**
     * Access method for the stopCondition property.
     *
     * @param value new value for the stopCondition property
     */
    public void JiBX_access_store_stopCondition_1_0(IStop value) {
        stopCondition = value;
    }

    /**
     * Access method for the listOfSimulation property.
     *
     * @return current value of the listOfSimulation property
     */
    public ArrayList JiBX_access_load_listOfSimulation_1_0() {
        return listOfSimulation;
    }

    /**
     * Access method for the listOfSimulation property.
     *
     * @param value new value for the listOfSimulation property
     */
    public void JiBX_access_store_listOfSimulation_1_0(ArrayList value) {
        // Stores a raw ArrayList directly; the element types are not checked here.
        listOfSimulation = value;
    }

    /**
     * Access method for the isResultsDisplayed property.
     *
     * @return current value of the isResultsDisplayed property
     */
    public boolean JiBX_access_load_isResultsDisplayed_1_0() {
        return isResultsDisplayed;
    }

    /**
     * Access method for the isResultsDisplayed property.
     *
     * @param value new value for the isResultsDisplayed property
     */
    public void JiBX_access_store_isResultsDisplayed_1_0(boolean value) {
        isResultsDisplayed = value;
    }

    /**
     * Access method for the results property.
     *
     * @return current value of the results property
     */
    public MonteCarloResults JiBX_access_load_results_1_0() {
        return results;
    }

    /**
     * Access method for the results property.
     *
     * @param value new value for the results property
     */
    public void JiBX_access_store_results_1_0(MonteCarloResults value) {
        results = value;
    }

    /**
     * Access method for the distribution property.
     *
     * @return current value of the distribution property
     */
    public Distribution JiBX_access_load_distribution_1_0() {
        return distribution;
    }

    /**
     * Access method for the distribution property.
     *
     * @param value new value for the distribution property
     */
    public void JiBX_access_store_distribution_1_0(Distribution value) {
        distribution = value;
    }

    /**
     * Access method for the sc1 property.
     *
     * @return current value of the sc1 property
     */
    public StatisticalCriteria1 JiBX_access_load_sc1_1_0() {
        return sc1;
    }

    /**
     * Access method for the sc1 property.
     *
     * @param value new value for the sc1 property
     */
    public void JiBX_access_store_sc1_1_0(StatisticalCriteria1 value) {
        sc1 = value;
    }

    /**
     * Access method for the sc2 property.
     *
     * @return current value of the sc2 property
     */
    public IStatisticalCriteria JiBX_access_load_sc2_1_0() {
        return sc2;
    }

    /**
     * Access method for the sc2 property.
     *
     * @param value new value for the sc2 property
     */
    public void JiBX_access_store_sc2_1_0(IStatisticalCriteria value) {
        sc2 = value;
    }

    /**
     * Access method for the sc3 property.
     *
     * @return current value of the sc3 property
     */
    public IStatisticalCriteria JiBX_access_load_sc3_1_0() {
        return sc3;
    }

    /**
     * Access method for the sc3 property.
     *
     * @param value new value for the sc3 property
     */
    public void JiBX_access_store_sc3_1_0(IStatisticalCriteria value) {
        sc3 = value;
    }

    /**
     * Access method for the sc4 property.
     *
     * @return current value of the sc4 property
     */
    public IStatisticalCriteria JiBX_access_load_sc4_1_0() {
        return sc4;
    }

    /**
     * Access method for the sc4 property.
     *
     * @param value new value for the sc4 property
     */
    public void JiBX_access_store_sc4_1_0(IStatisticalCriteria value) {
        sc4 = value;
    }

    /**
     * Access method for the stopped property.
     *
     * @return current value of the stopped property
     */
    public boolean JiBX_access_load_stopped_1_0() {
        return stopped;
    }

    /**
     * Access method for the stopped property.
     *
     * @param value new value for the stopped property
     */
    public void JiBX_access_store_stopped_1_0(boolean value) {
        stopped = value;
    }

    /**
     * Access method for the meanDuration property.
     *
     * @return current value of the meanDuration property
     */
    public double JiBX_access_load_meanDuration_1_0() {
        return meanDuration;
    }

    /**
     * Access method for the meanDuration property.
     *
     * @param value new value for the meanDuration property
     */
    public void JiBX_access_store_meanDuration_1_0(double value) {
        meanDuration = value;
    }

    /**
     * Access method for the currentRunNumber property.
     *
     * @return current value of the currentRunNumber property
     */
    public int JiBX_access_load_currentRunNumber_1_0() {
        return currentRunNumber;
    }

    /**
     * Access method for the currentRunNumber property.
     *
     * @param value new value for the currentRunNumber property
     */
    public void JiBX_access_store_currentRunNumber_1_0(int value) {
        currentRunNumber = value;
    }

    /**
     * Access method for the confidenceLevel property.
     *
     * @return current value of the confidenceLevel property
     */
    public double JiBX_access_load_confidenceLevel_1_0() {
        return confidenceLevel;
    }

    /**
     * Access method for the confidenceLevel property.
     *
     * @param value new value for the confidenceLevel property
     */
    public void JiBX_access_store_confidenceLevel_1_0(double value) {
        // A value stored here is used by postSet, but reset() replaces it with
        // InternalConstants.CONFIDENCE_LEVEL.
        confidenceLevel = value;
    }

    /**
     * Access method for the useMultiproc property.
     *
     * @return current value of the useMultiproc property
     */
    public boolean JiBX_access_load_useMultiproc_1_0() {
        return useMultiproc;
    }

    /**
     * Access method for the useMultiproc property.
     *
     * @param value new value for the useMultiproc property
     */
    public void JiBX_access_store_useMultiproc_1_0(boolean value) {
        // Direct store: unlike setUseMultiproc, this does not set or clear numberOfProcs.
        useMultiproc = value;
    }

    /**
     * Access method for the numberOfProcs property.
     *
     * @return current value of the numberOfProcs property
     */
    public Integer JiBX_access_load_numberOfProcs_1_0() {
        return numberOfProcs;
    }

    /**
     * Access method for the numberOfProcs property.
     *
     * @param value new value for the numberOfProcs property
     */
    public void JiBX_access_store_numberOfProcs_1_0(Integer value) {
        // Direct store: unlike setNumberOfProcs, this does not rebuild portList, so the port count
        // may differ from the stored value.
        numberOfProcs = value;
    }

    /**
     * Access method for the totalDuration property.
     *
     * @return current value of the totalDuration property
     */
    public double JiBX_access_load_totalDuration_1_0() {
        return totalDuration;
    }

    /**
     * Access method for the totalDuration property.
     *
     * @param value new value for the totalDuration property
     */
    public void JiBX_access_store_totalDuration_1_0(double value) {
        totalDuration = value;
    }

}
