/*
 * Runs a Monte Carlo study over copies of a GTO simulation held in the inherited listOfSimulation,
 * one container per run index, and each copy gets a drag area, drag coefficient and solar activity
 * drawn from the distributions in GTOInputParameters. run() propagates the copies in this thread
 * or through a fixed JVM pool fed by a MonteCarloQueue. Each finished run updates the criteria,
 * the stored durations and the shared run counter, in that order. The reports read the same state:
 * a readable dispersion summary, and a statistics file whose column header and rows must agree.
 * copyFromSimulation recentres the distributions on the base simulation's values.
 */
package fr.dordemex.los.stela.etoo.business.implementation.stat.simulation;

import fr.dordemex.los.stela.commons.logic.Constants;
import fr.dordemex.los.stela.commons.logic.date.DateTime;
import fr.dordemex.los.stela.commons.logic.date.DateTimePattern;
import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.exception.SuperRuntimeException;
import fr.dordemex.los.stela.commons.logic.formats.StelaFormatFactory;
import fr.dordemex.los.stela.commons.logic.log.service.LoggerAgentFactory;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.atmosmodel.AtmosphericModelType;
import fr.dordemex.los.stela.commons.model.atmosmodel.IAtmosphericModel;
import fr.dordemex.los.stela.commons.model.dragcoeff.IDragCoef;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.type.PosVelTypes;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.commons.model.mathematics.StelaDouble;
import fr.dordemex.los.stela.commons.model.mathematics.StelaInteger;
import fr.dordemex.los.stela.commons.model.readers.PastCyclesSolarActivityReader;
import fr.dordemex.los.stela.commons.model.solaractivity.ISolarActivity;
import fr.dordemex.los.stela.commons.model.solaractivity.SolarActType;
import fr.dordemex.los.stela.elib.business.framework.simulation.LOSStatus;
import fr.dordemex.los.stela.elib.business.implementation.dragcoef.constant.model.ConstantDragCoef;
import fr.dordemex.los.stela.elib.business.implementation.dragcoef.cook.CookDispersedDragCoef;
import fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.VariableDispersedDragCoef;
import fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator;
import fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.ConstantSolarActivity;
import fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.File3StepsSolarActivity;
import fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.PastCyclesSolarActivity;
import fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableDispersedSolarActivity;
import fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableSolarActivity;
import fr.dordemex.los.stela.elib.business.logic.ElibException;
import fr.dordemex.los.stela.elib.business.logic.ElibMessage;
import fr.dordemex.los.stela.elib.business.logic.ElibRuntimeException;
import fr.dordemex.los.stela.etoo.business.framework.simulation.AbstractSimulation;
import fr.dordemex.los.stela.etoo.business.framework.simulation.ISimulation;
import fr.dordemex.los.stela.etoo.business.implementation.simulation.gtosimulation.GTOSimulation;
import fr.dordemex.los.stela.etoo.business.implementation.stat.multiproc.FixedJvmPool;
import fr.dordemex.los.stela.etoo.business.implementation.stat.multiproc.ISimulationMonteCarloContainer;
import fr.dordemex.los.stela.etoo.business.implementation.stat.multiproc.MonteCarloQueue;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;
import fr.dordemex.los.stela.stat.business.implementation.criteria.CriterionResults;
import fr.dordemex.los.stela.stat.business.implementation.distribution.AbstractGaussianParameters;
import fr.dordemex.los.stela.stat.business.implementation.distribution.AbstractUniformParameters;
import fr.dordemex.los.stela.stat.business.implementation.distribution.CovarianceMatrixParameters;
import fr.dordemex.los.stela.stat.business.implementation.distribution.CovarianceType;
import fr.dordemex.los.stela.stat.business.implementation.distribution.FixedParameters;
import fr.dordemex.los.stela.stat.business.implementation.distribution.IDistributionParameters;
import fr.dordemex.los.stela.stat.business.implementation.distribution.MeanDeltaUniformParameters;
import fr.dordemex.los.stela.stat.business.implementation.distribution.MeanDeviationGaussianParameters;
import fr.dordemex.los.stela.stat.business.implementation.distribution.MinMaxUniformParameters;
import fr.dordemex.los.stela.stat.business.implementation.mulitproc.SimulationStatus;
import fr.dordemex.los.stela.stat.business.implementation.simulation.ControlValidity;
import fr.dordemex.los.stela.stat.business.implementation.simulation.MonteCarloFeeder;
import fr.dordemex.los.stela.stat.business.implementation.simulation.PostProcessParameters;
import fr.dordemex.los.stela.stat.business.implementation.simulation.input.GTOInputParameters;
import fr.dordemex.los.stela.stat.business.implementation.simulation.solact.PastCyclesData;
import fr.dordemex.los.stela.stat.business.implementation.simulation.solact.SolarActivityDispersionType;
import fr.dordemex.los.stela.stat.business.implementation.stop.AutomaticStop;
import fr.dordemex.los.stela.stat.business.logic.StatException;
import fr.dordemex.los.stela.stat.business.logic.StatMessage;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.NavigableMap;

import org.apache.log4j.Logger;
import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

/**
 * {@link GTOMonteCarlo} Class defining the GTO Monte Carlo class.
 */
@SuppressWarnings("PMD.TooManyMethods")
public class GTOMonteCarlo extends AbstractMonteCarlo
        implements IUnmarshallable, IMarshallable {

    /**
     * Class logger.
     */
    private static final Logger LOGGER = Logger.getLogger(GTOMonteCarlo.class);

    /**
     * Turns a fraction into a percentage for display, so a stored 0.05 is shown as 5 followed by a
     * percent sign.
     */
    private static final double PERCENT = 100.;

    /**
     * Splits a month count into year and month for display, so 30 months gives year 2 and month 6.
     * It also rebuilds the count as year times 12 plus month when means are copied from the
     * initial date.
     */
    private static final double MONTH_IN_YEAR = 12;

    /**
     * Hour-to-minute factor used by getHourText to take the minutes from the fractional hour left
     * once the whole hours are removed.
     */
    private static final double HOUR_TO_MIN = 60;

    /**
     * Minute-to-second factor used by getHourText for the seconds field; the milliseconds field
     * uses SEC_TO_MSEC instead.
     */
    private static final double MIN_TO_SEC = 60;

    /**
     * line separator.
     */
    private static final String CR = System.getProperty("line.separator");

    /**
     * Maximum cycles number in Past cycle Simulation.
     */
    private static final int MAX_CYCLES_NUMBER = 1000;

    /**
     * Simulation logger.
     */
    private final fr.dordemex.los.stela.commons.logic.log.service.Logger logger = LoggerAgentFactory.getLoggerAgent()
            .getDefaultLogger();

    /**
     * MonteCarlo Queue manager.
     */
    private MonteCarloQueue mQueue;

    /**
     * JVM client Manager.
     */
    private FixedJvmPool fixedJvmPool;

    /**
     * Passed to every simulation copy in getSimulationCopy, so copies built before
     * setLastLoadedOrSavedFileName is called keep the older value. It is null until first set.
     */
    private String lastLoadedOrSavedFileName = null;

    /**
     * {@link GTOMonteCarlo} constructor.
     * @param gtoSimu
     *            propagation {@link GTOSimulation}
     * @throws CommonException
     *             common exception
     * @throws ProcessingException
     *             processing exception
     * @throws StatException
     *             stat exception
     */
    public GTOMonteCarlo(final GTOSimulation gtoSimu)
            throws CommonException, ProcessingException, StatException {
        // The input parameters are built from the base simulation's ephemeris manager, space
        // object, SRP switch and solar activity, so the distributions start out tied to that
        // simulation; the base class keeps both objects.
        super(gtoSimu,
              new GTOInputParameters(gtoSimu.getEphemerisManager(),
                                     gtoSimu.getSpaceObject(), gtoSimu.getSrpSwitch(),
                                     gtoSimu.getSolarActivity()));
    }

    /**
     * {@link GTOMonteCarlo} Initialization.
     * @return the result of initialization
     */
    private synchronized boolean initialize() {

        // Becomes false on the first failure, which also ends the building loop, so no container
        // is added after a failed copy and the run numbers below are not assigned.
        boolean res = true;
        // Containers already in the list are kept, so a resumed study only builds the missing
        // runs: with 3 containers and a maximum of 10 runs, indices 3 to 9 are built.
        final int initialSize = listOfSimulation.size();

        for (int i = initialSize; (i < getMaxRunNumber()) && res; ++i) {
            try {
                // Runs are built in index order, and each getSimulationCopy call consumes draws
                // from the shared distribution, so run i receives the draws that follow those
                // taken for run i - 1.
                final GTOMonteCarloContainer container =
                        new GTOMonteCarloContainer(i, getSimulationCopy(i));
                listOfSimulation.add(container);
            } catch (final OutOfMemoryError e) {
                // Remove innitialiazed simulation to avoid memory leak
                for (int j = listOfSimulation.size() - 1; j >= initialSize; j--) {
                    // Only containers added during this call are removed, walking back from the
                    // end to initialSize so each index stays valid while the list shrinks;
                    // containers from earlier calls survive.
                    listOfSimulation.remove(j);
                }
                // Releases the spare capacity left in the backing array by the removals, giving
                // memory back after the out-of-memory failure.
                listOfSimulation.trimToSize();
                logger.log(StatMessage.outOfMemory());
                res = false;
            } catch (final ElibException e) {
                // Checked exceptions from copying only mark the failure; unlike the out-of-memory
                // case, containers already added in this call stay in the list.
                res = false;
            } catch (final ProcessingException e) {
                res = false;
            } catch (final CommonException e) {
                res = false;
            } catch (final StatException e) {
                res = false;
            }

        }

        // Set run numbers
        for (int i = 0; i < getMaxRunNumber() && res; ++i) {
            // This loop runs only when every container was built, so the list holds
            // getMaxRunNumber entries and get(i) is in range. A run number of 0 is replaced by the
            // index, which leaves index 0 itself unchanged.
            if (listOfSimulation.get(i).getRunNumber() == 0) {
                listOfSimulation.get(i).setRunNumber(i);
            }
        }

        return res;
    }

    /**
     * Creates the queue that feeds the worker JVMs and loads it with every container from the
     * current run number on, so already executed runs of a resumed study are not sent again. A
     * failure on one container is logged and makes the result false, but the remaining containers
     * are still offered.
     */
    private boolean initializeJMX() {

        boolean res = true;
        mQueue = new MonteCarloQueue(getMaxRunNumber(), getMaxRunNumber());
        mQueue.setSimulationNumber(getCurrentRunNumber());
        for (int i = getCurrentRunNumber(); i < listOfSimulation.size(); i++) {
            try {
                // Adding can block and be interrupted; an interruption is logged as a failed Monte
                // Carlo and turned into a false result rather than rethrown.
                mQueue.addToinputQueue(listOfSimulation.get(i));
            } catch (final OutOfMemoryError e) {
                logger.log(StatMessage.outOfMemory());
                res &= false;
            } catch (final InterruptedException e) {
                logger.log(StatMessage.monteCarloFailed());
                res &= false;
            }

        }
        return res;
    }

    /**
     * Clears the statistical-analysis flag that getSimulationCopy set on each copy, but only for
     * runs 0 to currentRunNumber - 1, the ones executed so far; the remaining copies keep the
     * flag.
     */
    private void finalizeMonteCarlo() {
        for (int i = 0; i < getCurrentRunNumber(); i++) {
            ((GTOSimulation) listOfSimulation.get(i).getSimulation())
                    .setStatisticalAnalysis(false);
        }
    }

    /**
     * Launch dispersions.
     * @param feeder
     *            interface feeder to display MonteCarlo execution
     * @return true if MonteCarlo has been correctly launched, false otherwise
     */
    @Override
    public boolean run(final MonteCarloFeeder feeder) {
        // Time is taken in seconds. The elapsed time of this call is added to totalDuration, so
        // repeated calls that resume the study accumulate their durations.
        startTime = System.currentTimeMillis() / InternalConstants.SEC_TO_MSEC;
        boolean result;

        // Parallel execution or mono thread execution
        if (this.isUseMultiproc() && getNumberOfProcs().intValue() > 1) {
            result = runJMXMultiProc(feeder, getPortList());
        } else {
            result = runMonoProc(feeder);
        }

        // Measured after either branch returns, failed runs included; finalizeMonteCarlo below
        // then resets the statistical-analysis flag of every executed run on every path.
        totalDuration += (System.currentTimeMillis()
                / InternalConstants.SEC_TO_MSEC) - startTime;
        // A null feeder is allowed; the duration is then only kept in totalDuration.
        if (feeder != null) {
            feeder.setTotalDuration(totalDuration);
        }

        // Reset the StatisticalAnalysis flag of the executed runs
        finalizeMonteCarlo();
        return result;
    }

    /**
     * Launch dispersions in mono proc mode.
     * @param feeder
     *            interface feeder to display MonteCarlo execution
     * @return true if MonteCarlo has been correctly launched, false otherwise
     */
    @SuppressWarnings("PMD.ConfusingTernary")
    private boolean runMonoProc(final MonteCarloFeeder feeder) {

        // Stays true when the guard below rejects the launch, so a study that is already complete,
        // invalid or stopped reports success without doing anything.
        boolean runStatus = true;
        // The stop condition is given the current and maximum run numbers, whether a status is
        // defined and the stop flag; a true answer before starting skips the whole launch.
        final boolean stop = getStopCondition()
                .isStop(getCurrentRunNumber(), getMaxRunNumber(),
                        isStatusDefined(), isStopped());
        // Checks MonteCarlo parameters
        if (controlValidity() && checkMaxRunNumber()
                && (getCurrentRunNumber() < getMaxRunNumber()) && !stop) {

            // Clearing the flag keeps clearQueueProcessing from touching mQueue, which only the
            // JVM path creates.
            setUseMultiproc(false);
            logger.log(StatMessage.startMonteCarlo());
            LOGGER.debug("start in mono proc mode");

            // MonteCarlo Initialization (method which fill the results varible)
            runStatus = initialize();

            // Loop on all runs
            while (runStatus && !this.isStopped() && !getStopCondition()
                    .isStop(getCurrentRunNumber(), getMaxRunNumber(),
                            isStatusDefined(), isStopped())) {

                // Run indices are 0-based inside the list, but messages show them 1-based, so the
                // first run is announced as run 1.
                LOGGER.debug(StatMessage
                        .runInformation(getCurrentRunNumber() + 1)
                        .getFullMessage());
                logger.log(StatMessage.runInformation(getCurrentRunNumber() + 1));

                // Extrapolate Run i
                runStatus = listOfSimulation.get(getCurrentRunNumber())
                        .extrapolate();

                // Update statistics
                if (runStatus) {
                    // Criteria are evaluated before the counter is incremented, because
                    // getCurrentRunNumber still indexes the run just extrapolated. A failed
                    // extrapolation skips this whole block and leaves the counter on that run.
                    evaluateStatisticalCriteria(listOfSimulation
                            .get(getCurrentRunNumber())
                            .getSimulation());

                    // The effective duration in years reported by the run's own integrator is
                    // stored as that run's result.
                    storeResults(listOfSimulation.get(getCurrentRunNumber())
                            .getSimulation()
                            .getIntegrator()
                            .getEffectiveDurationInYears());

                    // Given the current time in seconds so the mean duration per run can be
                    // updated after each completed run.
                    updateMeanDuration(System.currentTimeMillis()
                            / InternalConstants.SEC_TO_MSEC);
                    // The counter moves only here, after all updates, so the loop condition and
                    // the next get both see the following index.
                    incrementCurrentRunNumber();
                    // Progress reaches the feeder once per completed run.
                    updateFeeder(feeder);
                }
            }
            // After a failure the loop has stopped with the counter on the failed run, so a later
            // call starts again from it. By then listOfSimulation is already full, so initialize
            // builds nothing new and the same container is extrapolated again.
            if (!runStatus) {
                // An error in dispersion
                logger.log(StatMessage.monteCarloFailed());
            } else {
                logger.log(StatMessage.endMonteCarlo());
            }

            // Resets the stop flag so the next call is not ended at once by an earlier stop
            // request.
            setStopped(false);
        }
        return runStatus;
    }

    /**
     * InProcess JMX Multi-Proc.
     * @param feeder
     *            interface feeder to display MonteCarlo execution
     * @param portList
     *            jvm port list
     * @return true if MonteCarlo has been correctly launched, false otherwise
     */
    @SuppressWarnings("PMD.ConfusingTernary")
    private boolean runJMXMultiProc(final MonteCarloFeeder feeder,
            final List<Integer> portList) {

        // As in the mono path, a launch rejected by the guard returns true without starting any
        // JVM.
        boolean runStatus = true;
        final boolean stop = getStopCondition()
                .isStop(getCurrentRunNumber(), getMaxRunNumber(),
                        isStatusDefined(), isStopped());

        // Check MonteCarlo parameters
        if (controlValidity() && checkMaxRunNumber()
                && (getCurrentRunNumber() < getMaxRunNumber()) && !stop) {
            try {
                // JVMs initialization
                fixedJvmPool = new FixedJvmPool(getNumberOfProcs(), portList);
                fixedJvmPool.paralellInit();
            } catch (final StatException e) {
                logger.log(StatMessage.startJmxFailed(), e);
                runStatus = false;
            }

            // JVM initialization OK
            if (runStatus) {
                logger.log(StatMessage.startMonteCarlo());

                // MonteCarlo Initialization (method which fill simulation
                // varible)
                runStatus = initialize();

                // Todo if JVM failed
                // Initialize JMX
                runStatus &= initializeJMX();
                // Launching JVM processing
                if (runStatus) {
                    // Workers start taking containers from mQueue only once initialize and
                    // initializeJMX have both succeeded.
                    fixedJvmPool.process(mQueue);
                }

                // Each pass consumes one finished container. The loop ends on a stop request, on
                // the stop condition, or on the first unsuccessful container or interrupted wait.
                while (runStatus && !this.isStopped() && !getStopCondition()
                        .isStop(getCurrentRunNumber(), getMaxRunNumber(),
                                isStatusDefined(), isStopped())) {

                    ISimulationMonteCarloContainer container = null;
                    ISimulation simulation = null;
                    int run = 1;

                    try {
                        // Blocks until a worker returns a container. Containers arrive in
                        // completion order, which need not be run order.
                        container =
                                mQueue.getNextSimulationWhenAvail();
                        simulation = container.getSimulation();
                        // Kept 1-based for log messages.
                        run = container.getRunNumber() + 1;
                        // Any status other than Finish counts as a failed run and ends the loop
                        // after the error is logged.
                        runStatus = container.getStatus()
                                .equals(SimulationStatus.Finish);
                    } catch (final InterruptedException e) {
                        runStatus = false;
                    }

                    if (runStatus) {
                        // The returned container replaces the one at its own run index, so
                        // listOfSimulation holds each worker's result even though the statistics
                        // below are updated in arrival order.
                        listOfSimulation.set(container.getRunNumber(), container);
                        // Replays the log lines recorded by the worker into this logger, tagged
                        // with the run number.
                        for (final String line : container.getLogData()) {
                            // A malformed line, such as one too short for the cut below, throws
                            // and is only logged at debug level, so one bad line neither stops the
                            // replay nor fails the run.
                            try {
                                // Initialization lines and the start-of-extrapolation message are
                                // dropped, so only the messages produced by the run itself are
                                // replayed.
                                if (!line.contains("Initiali") && !line
                                        .contains(ElibMessage
                                                .startExtrapolation()
                                                .getFullMessage())) {
                                    // Keeps the text after the four-character separator "  - ". If
                                    // the separator is missing, indexOf gives -1 and the text from
                                    // index 3 on is kept.
                                    final String tmp = line.substring(
                                                                      line.indexOf("  - ")
                                                                              + 4,
                                                                      line.length());
                                    updateLog(line, tmp, run);
                                }
                            } catch (final RuntimeException e) {
                                // Do nothing
                                LOGGER.debug(e.getMessage());
                            }
                        }
                        // Logged before the statistics are updated.
                        logger.log(StatMessage.computeResult(run));

                        // Update statistics
                        evaluateStatisticalCriteria(simulation);
                        // Same update order as the mono path: criteria, then stored duration, then
                        // mean time, then the counter and the feeder.
                        storeResults(simulation.getIntegrator()
                                .getEffectiveDurationInYears());
                        updateMeanDuration(System.currentTimeMillis()
                                / InternalConstants.SEC_TO_MSEC);
                        incrementCurrentRunNumber();
                        updateFeeder(feeder);
                    } else {
                        // Reports the failed run with the extrapolation-failed text; runStatus is
                        // false, so the loop ends after this pass.
                        logger.log(StatMessage.simulationError(run,
                                ElibMessage.extrapolationFailed()
                                        .getFullMessage()));
                    }

                }

                // Queue and JVMs are shut down on every path that got past the JVM start, whether
                // the loop succeeded or failed.
                mQueue.destroyQueue();
                fixedJvmPool.stopJvm();
            }
            // Unlike the mono path, the end message below is logged on success and failure alike.
            if (!runStatus) {
                // An error in MonteCarlo initialization
                logger.log(StatMessage.monteCarloFailed());
            }
            logger.log(StatMessage.endMonteCarlo());
            setStopped(false);

        }
        return runStatus;

    }

    /**
     * Update Logger depending on log information.
     * @param line
     *            input log line
     * @param tmp
     *            removed id in log
     * @param run
     *            run id
     */
    private void updateLog(final String line, final String tmp, final int run) {
        // The level is found from its token with surrounding spaces, checked in the order INFO,
        // WARN, ERROR, and the first match wins. Lines with any other level are dropped.
        if (line.contains(" INFO ")) {
            logger.log(StatMessage.simulationInfo(run, tmp));
        } else if (line.contains(" WARN ")) {
            logger.log(StatMessage.simulationWarn(run, tmp));
        } else if (line.contains(" ERROR ")) {
            logger.log(StatMessage.simulationError(run, tmp));
        }
    }

    /**
     * Get a copy of a simulation from Monte Carlo within a list of {@link ISimulation}.
     * @param runNumber
     *            - run number
     * @return simulation
     * @throws StatException
     *             stat exception
     */
    @Override
    public GTOSimulation getRun(final int runNumber) throws StatException {
        // The base class supplies the run's simulation. The past-cycles adjustment below applies
        // only when the solar activity class is exactly PastCyclesSolarActivity, not a subclass.
        GTOSimulation simulation =
                (GTOSimulation) super.getRun(runNumber);

        // Add the previous cycle when the first solar activity day is within the first 82 days
        if (PastCyclesSolarActivity.class
                .equals(simulation.getSolarActivity().getClass())) {
            final PastCyclesSolarActivity solAct =
                    (PastCyclesSolarActivity) simulation.getSolarActivity();
            // A run that starts within the first 82 days of its first cycle gets that cycle
            // repeated at the front, and isAdditionalCycle prevents a second addition: cycles [4,
            // 7] with first day 30 become [4, 4, 7].
            if (solAct.getSolarActivityFirstDay() < 82
                    && !solAct.isAdditionalCycle()) {
                final List<StelaInteger> newCycleList =
                        solAct.getSolarActivityCycles();
                newCycleList.add(0, newCycleList.get(0));
                // A new activity is built from the extended list with the additional-cycle flag
                // set, keeping the same first day, and it replaces the run's model.
                final PastCyclesData pastCyclesData = new PastCyclesData(solAct.getSolarActivityFirstDay(),
                        newCycleList, true);
                final PastCyclesSolarActivity newSolAct =
                        new PastCyclesSolarActivity(pastCyclesData);
                simulation.setSolarActivity(newSolAct);
            }
        }
        return simulation;
    }

    @Override
    protected GTOSimulation getSimulationCopy(final int run)
            throws ProcessingException, CommonException, StatException, ElibException {
        // The base copy is made first; the GTO-specific dispersion below only changes drag and
        // solar activity, and only when drag is on.
        GTOSimulation simulationCopy =
                (GTOSimulation) super.getSimulationCopy(run);
        final GTOInputParameters params = (GTOInputParameters) this.getParams();

        // With drag off no random number is drawn here, so the copy keeps the base drag and solar
        // activity values.
        if (simulationCopy.getDragSwitch()) {
            // Generate random coefficients for the distributions
            double dragArea = getDistribution().generateRandomNumber(
                                                                     params.getDragArea());
            // The four draws come from the shared distribution in a fixed order: drag area, drag
            // coefficient, F10.7, Ap. Reordering them changes which value each parameter gets. All
            // four are drawn even when the dispersion type later ignores F10.7 and Ap.
            double dragCoefficient = getDistribution().generateRandomNumber(
                                                                            params.getDragCoefficient());
            double acsolF107 =
                    getDistribution().generateRandomNumber(
                                                           params.getSolarActivityF107());
            double acsolAp =
                    getDistribution().generateRandomNumber(
                                                           params.getSolarActivityAp());
            // The two dates for the three-step solar activity are taken as configured, without
            // dispersion.
            final StelaDate date1 = params.getAdditionalSolarActivityDate1();
            final StelaDate date2 = params.getAdditionalSolarActivityDate2();

            // Post-processing gets the 1-based run number run + 1, the same number used as
            // simulation ID below.
            dragArea =
                    PostProcessParameters.postProcessDragArea(dragArea, run + 1);
            dragCoefficient =
                    PostProcessParameters.postProcessDragCoefficient(
                                                                     dragCoefficient, run + 1);
            acsolF107 =
                    PostProcessParameters.postProcessSolarActivity(acsolF107,
                                                                   run + 1);
            acsolAp =
                    PostProcessParameters.postProcessSolarActivity(acsolAp,
                                                                   run + 1);

            // Set new values in the attributes of the simulation
            simulationCopy.getSpaceObject().setMeanArea(dragArea);
            // The dispersed coefficient becomes a new drag-coefficient object whose class follows
            // the copy's existing type, as chosen in getDragCoefficient.
            simulationCopy.getSpaceObject()
                    .setDragCoef(getDragCoefficient(dragCoefficient,
                                                    simulationCopy));

            // getSolarActivity may draw further random numbers for cycle selection, after the four
            // draws above.
            simulationCopy.setSolarActivity(getSolarActivity(simulationCopy, acsolF107, acsolAp,
                                                             date1, date2));
        }

        // Marks the copy as part of a statistical run; finalizeMonteCarlo clears the flag once the
        // run has executed.
        simulationCopy.setStatisticalAnalysis(true);
        // IDs are 1-based: run index 0 gets ID 1.
        simulationCopy.setSimulationID(run + 1);
        simulationCopy.setLastLoadedOrSavedFileName(lastLoadedOrSavedFileName);
        return simulationCopy;
    }

    /**
     * Get next DragCoef parameter value.
     * @param dispCoefficient
     *            dispersion coefficient
     * @param simulationCopy
     *            simulation copy
     * @return drag coef
     */
    private IDragCoef getDragCoefficient(final double dispCoefficient, final ISimulation simulationCopy) {

        IDragCoef dragCoef;
        // The dispersed value replaces the coefficient, and the existing type decides the class.
        // CONSTANT stays constant, VARIABLE and VARIABLE_DISPERSED both become
        // VariableDispersedDragCoef, and COOK and COOK_DISPERSED both become
        // CookDispersedDragCoef. Any other type throws SuperRuntimeException.
        switch (simulationCopy.getSpaceObject()
                .getDragCoef().getDragCoefType()) {
        case CONSTANT:
            dragCoef = new ConstantDragCoef(dispCoefficient);
            break;
        case VARIABLE:
        case VARIABLE_DISPERSED:
            dragCoef = new VariableDispersedDragCoef(dispCoefficient);
            break;
        case COOK:
        case COOK_DISPERSED:
            dragCoef = new CookDispersedDragCoef(dispCoefficient);
            break;
        default:
            throw new SuperRuntimeException(CommonMessage.switchDefault());
        }
        return dragCoef;
    }

    /**
     * Get next SolarActivity parameter value.
     * @param simulationCopy
     *            a simulation to get solar activity model
     * @param f107Disp
     *            the disperse F107 value
     * @param apDisp
     *            the disperse AP value
     * @param date1
     *            new first date from 3STEP solar activity file
     * @param date2
     *            new second date from 3STEP solar activity file
     * @return a new {@link ISolarActivity}
     * @throws CommonException
     *             CommonException
     * @throws StatException
     *             StatException
     */
    private ISolarActivity getSolarActivity(final ISimulation simulationCopy, final double f107Disp,
            final double apDisp, final StelaDate date1, final StelaDate date2)
                    throws CommonException, StatException {

        final GTOInputParameters params = (GTOInputParameters) this.getParams();
        ISolarActivity solarActivityRef = null;
        ISolarActivity solarActivity;

        // The copy's current solar activity is the reference that the NO_DISPERSION and
        // UNIFORM_GAUSSIAN branches adapt.
        solarActivityRef = simulationCopy.getSolarActivity();

        // RANDOM_CYCLES draws cycles that may get an extra leading cycle. MIXED_3DATE_RANGES
        // combines the two dates and the dispersed F10.7 and Ap with cycles drawn without one. Any
        // type not listed throws.
        switch (params.getSolarActivityDispersionType()) {
        case RANDOM_CYCLES:
            solarActivity =
                    new PastCyclesSolarActivity(selectSolarActivityCycles(true));
            break;
        case MIXED_3DATE_RANGES:
            solarActivity = new File3StepsSolarActivity(date1, date2, f107Disp, apDisp,
                    selectSolarActivityCycles(false).getSolarActivityCycles());
            break;
        case NO_DISPERSION:
            // Without dispersion, random-cycle and variable-dispersed references become a plain
            // VariableSolarActivity; any other reference object is reused unchanged.
            if ((solarActivityRef.getSolActType() == SolarActType.RANDOM_CYCLES)
                    || (solarActivityRef
                            .getSolActType() == SolarActType.VARIABLE_DISPERSED)) {
                solarActivity = new VariableSolarActivity();
            } else {
                solarActivity = solarActivityRef;
            }
            break;
        case UNIFORM_GAUSSIAN:
            // A constant reference becomes a new constant model holding the drawn F10.7 and Ap.
            // Random-cycle and variable references become VariableDispersedSolarActivity, whose
            // constructor takes Ap before F10.7. Other types throw.
            switch (solarActivityRef.getSolActType()) {
            case CONSTANT:
                solarActivity = new ConstantSolarActivity();
                solarActivity.setConstantF107(f107Disp);
                solarActivity.setConstantAP(apDisp);
                break;
            case RANDOM_CYCLES:
            case VARIABLE:
            case VARIABLE_DISPERSED:
                solarActivity = new VariableDispersedSolarActivity(apDisp, f107Disp);
                break;
            default:
                throw new SuperRuntimeException(CommonMessage.switchDefault());
            }
            break;
        default:
            throw new SuperRuntimeException(CommonMessage.switchDefault());
        }

        return solarActivity;
    }

    @Override
    public List<String> controlValidityError() {

        List<String> errorList;

        final GTOInputParameters params = (GTOInputParameters) this.getParams();
        // Common checks come first and the GTO-specific ones are appended, so callers see errors
        // in that order.
        errorList = super.commonControlValidityError();

        // The GTO checks use the drag switch, drag coefficient, atmosphere model and solar
        // activity of the base simulation, not of any run copy.
        final List<String> errorListParams = new ControlValidity().gtoControlValidityError(params,
                this.getSimulation().getDragSwitch(), this.getSimulation().getSpaceObjectDragCoef(),
                ((GTOSimulation) this.getSimulation()).getAtmosModel(), this.getSimulation().getSolarActivity());

        errorList.addAll(errorListParams);

        return errorList;
    }

    @Override
    public List<String> controlValidityWarning() {

        List<String> warningList;

        final GTOInputParameters params = (GTOInputParameters) this.getParams();
        // Built the same way as the error list: common warnings first, then the GTO-specific ones.
        warningList = super.commonControlValidityWarning();

        final List<String> warningListParams = new ControlValidity().gtoControlValidityWarning(params,
                this.getSimulation().getDragSwitch(), this.getSimulation().getSpaceObjectDragCoef(),
                ((GTOSimulation) this.getSimulation()).getAtmosModel(), this.getSimulation().getSolarActivity());

        warningList.addAll(warningListParams);

        return warningList;
    }

    /**
     * Solar Activity options : select the solar activity cycles to take into account and the first cycle day.
     * @param needPreviousCycle
     *            indicates if the previous cycle must be taken into account or not
     * @return the selected {@link PastCyclesData}
     * @throws CommonException
     *             CommonException
     */
    private PastCyclesData selectSolarActivityCycles(final boolean needPreviousCycle)
            throws CommonException {
        // For dispersion types other than RANDOM_CYCLES and MIXED_3DATE_RANGES the result has no
        // cycles, first day 0 and no additional cycle, and nothing is drawn.
        List<StelaInteger> solarActivityCycles = new ArrayList<>();
        int firstDay = 0;
        boolean isAdditionalCycle = false;
        // Margin in days added to the simulated span when drawing cycles. It is also the first-day
        // threshold below which the first cycle is repeated at the front.
        final int deltaCycle = 41;

        if (((GTOInputParameters) this.getParams())
                .getSolarActivityDispersionType() ==
                SolarActivityDispersionType.RANDOM_CYCLES
                || ((GTOInputParameters) this.getParams())
                        .getSolarActivityDispersionType() ==
                        SolarActivityDispersionType.MIXED_3DATE_RANGES) {
            // Select the corresponding file to the solar activity type (prediction or past cycles)
            final NavigableMap<Double, List<Double>> solarFluxMaps = PastCyclesSolarActivityReader.getSolarFluxMap();
            // Cycle indices are drawn uniformly between 0 and the number of cycles in the map,
            // then truncated to int; the lookups below need each drawn index to be a key of the
            // map.
            final MinMaxUniformParameters distributionCycles = new MinMaxUniformParameters(0, solarFluxMaps.size());

            // Cycles are added until their total length passes the simulated span in days plus
            // deltaCycle. With a bound of 771, a first cycle of 400 entries started at day 100
            // adds 300, and a second of 500 entries brings the total to 800, so drawing stops
            // after two cycles.
            int duration = 0;
            // Only the first cycle gets a random starting day, and only when a previous cycle may
            // be needed; otherwise the first cycle counts in full and firstDay stays 0.
            boolean isFirstCycle = needPreviousCycle;
            int count = 0;
            // Building of the list of random solar activity cycles
            while (duration <= this.getSimulation()
                    .getSimulationDuration() * InternalConstants.DAYS_IN_YEAR + deltaCycle) {
                final StelaInteger cycle = new StelaInteger(
                        (int) getDistribution().generateRandomNumber(distributionCycles));
                solarActivityCycles.add(cycle);

                // Counts every drawn cycle; used below to pad the random sequence.
                count++;

                // The first cycle !
                if (isFirstCycle) {
                    // The first-day draw is bounded by the length of that first cycle, so the
                    // start always falls inside it.
                    final int firstCycleSize = solarFluxMaps.get(Double.valueOf(cycle.getValue())).size();
                    final MinMaxUniformParameters distributionFirstDay = new MinMaxUniformParameters(0, firstCycleSize);
                    firstDay =
                            (int) getDistribution()
                                    .generateRandomNumber(distributionFirstDay);
                    // Only the part of the first cycle from firstDay on counts toward the span.
                    duration += solarFluxMaps.get(Double.valueOf(cycle.getValue())).size() - firstDay;
                    isFirstCycle = false;
                    // All the other cycles !
                } else {
                    duration += solarFluxMaps.get(Double.valueOf(cycle.getValue())).size();
                }
            }

            // Too many cycles have been generated
            if (count > MAX_CYCLES_NUMBER) {
                // More cycles than MAX_CYCLES_NUMBER were needed; a warning is logged and the
                // padding loop below does nothing.
                logger.log(StatMessage.tooManyDrawnCycles());
            }

            // Control of the generation to avoid skip values from pseudo-random array
            for (int i = count; i < MAX_CYCLES_NUMBER; i++) {
                // Draws and discards numbers until MAX_CYCLES_NUMBER cycle draws have been taken.
                // Every call then consumes the same count whatever span it needed, so later draws
                // in the shared sequence stay aligned between runs.
                getDistribution().generateRandomNumber(distributionCycles);
            }

            // Adding of the previous solar cycle if the plot starts at less than deltaCycle
            // days after the beginning of the last solar cycle
            if (needPreviousCycle && firstDay < deltaCycle) {

                // The first drawn cycle is repeated at index 0. With deltaCycle 41, a first day of
                // 20 turns [3, 8] into [3, 3, 8], while a first day of 41 or more leaves the list
                // as is.
                isAdditionalCycle = true;
                final StelaInteger firstCycle = solarActivityCycles.get(0);
                final StelaInteger cycle = firstCycle;
                solarActivityCycles.add(0, cycle);
            }
        }

        // The first day, cycle list and additional-cycle flag travel together into the solar
        // activity built from them.
        final PastCyclesData pastCyclesData =
                new PastCyclesData(firstDay, solarActivityCycles, isAdditionalCycle);
        return pastCyclesData;
    }

    /**
     * @param dragArea
     *            the dragArea to set
     */
    public void setDragArea(final IDistributionParameters dragArea) {
        ((GTOInputParameters) this.getParams()).setDragArea(dragArea);
    }

    /**
     * @param dragCoefficient
     *            the dragCoefficient to set
     */
    public void setDragCoefficient(final IDistributionParameters dragCoefficient) {
        ((GTOInputParameters) this.getParams())
                .setDragCoefficient(dragCoefficient);
    }

    /**
     * @param solarActivityF107
     *            the solarActivityF107 to set
     */
    public void setSolarActivityF107(final IDistributionParameters solarActivityF107) {
        ((GTOInputParameters) this.getParams())
                .setSolarActivityF107(solarActivityF107);
    }

    /**
     * @param solarActivityAp
     *            the solarActivityAp to set
     */
    public void setSolarActivityAp(final IDistributionParameters solarActivityAp) {
        ((GTOInputParameters) this.getParams())
                .setSolarActivityAp(solarActivityAp);
    }

    /**
     * @param solarActivityType
     *            the SolarActivityDispersionType to set
     */
    public void setSolarActivityDispersionType(final SolarActivityDispersionType solarActivityType) {
        ((GTOInputParameters) this.getParams())
                .setSolarActivityDispersionType(solarActivityType);
    }

    /**
     * Only stores the name; copies built afterwards in getSimulationCopy pick it up.
     */
    @Override
    public void setLastLoadedOrSavedFileName(final String name) {
        this.lastLoadedOrSavedFileName = name;
    }

    /**
     * Builds the "[ Statistics ]" block of the readable report; the whole text is empty unless the
     * parameters are GTOInputParameters.
     */
    private String getStatisticsInformation() {
        final StringBuilder result = new StringBuilder();
        if (GTOInputParameters.class.isInstance((this.getParams()))) {
            final GTOInputParameters params = (GTOInputParameters) this.getParams();

            result.append("[ Statistics ]").append(CR);

            // General statistical parameters
            result.append(" Maximum number of execution : ")
                    .append(this.getMaxRunNumber()).append(CR);
            // Reports true only when the stop condition is an AutomaticStop instance.
            result.append(" Automatic stop : ")
                    .append(AutomaticStop.class.isInstance((this.getStopCondition())))
                    .append(CR);
            result.append(" Seed : ").append(this.getSeed()).append(CR);

            // Date
            result.append(getDispersionInformation(" Day dispersion :  ",
                                                   params.getDay(), "", " days",
                                                   false, true, false, false, true, false));
            // The six flags are, in order, isTime, isDay, isMonth, isPercent,
            // isGaussianMeanDisplayed and isPercentValue. The day row uses isDay to show dates and
            // this row isMonth to show month/year. The year row sets none, so years print as plain
            // numbers.
            result.append(getDispersionInformation(" Month dispersion :  ",
                                                   params.getMonth(), "", " months",
                                                   false, false, true, false, true, false));
            result.append(getDispersionInformation(" Year dispersion :  ",
                                                   params.getYear(), "", " years",
                                                   false, false, false, false, true, false));
            final String tmp = " Hour dispersion :  ";
            // With isTime, uniform bounds and the Gaussian deviation print through getHourText,
            // while a Gaussian mean prints with the UITIME date pattern.
            result.append(getDispersionInformation(tmp, params.getHour(), "", "",
                                                   true, false, false, false, true, false));

            // Space object
            result.append(getDispersionInformation(" Mass dispersion :  ",
                                                   params.getMass(), " kg", " kg",
                                                   false, false, false, false, true, false));
            final String m2 = " m^2";
            // Reflectivity rows appear only with SRP on; the coefficient row shows the Gaussian
            // mean and relative percentages.
            if (getSimulation().getSrpSwitch()) {
                result.append(getDispersionInformation(
                                                       " Reflectivity area dispersion :  ",
                                                       params.getReflectivityArea(), " m^2", " m^2",
                                                       false, false, false, false, true, false));
                result.append(getDispersionInformation(
                                                       " Reflectivity coefficient dispersion :  ",
                                                       params.getReflectivityCoefficient(), "", "",
                                                       false, false, false, true, true, true));
            }

            // Drag and solar activity rows appear only with drag on, the only case in which
            // getSimulationCopy disperses those values.
            if (((GTOSimulation) getSimulation()).getDragSwitch()) {

                // Drag parameters and atmosphere
                result.append(getDispersionInformation(
                                                       " Drag area dispersion :  ",
                                                       params.getDragArea(), " m^2", " m^2",
                                                       false, false, false, false, true, false));

                // Only a ConstantDragCoef shows the Gaussian mean and relative percentages; other
                // coefficient types hide the Gaussian mean and show the deviation or delta
                // multiplied by 100.
                if (ConstantDragCoef.class
                        .equals(getSimulation().getSpaceObjectDragCoef()
                                .getClass())) {
                    result.append(getDispersionInformation(
                                                           " Drag coefficient dispersion :  ",
                                                           params.getDragCoefficient(), "", "",
                                                           false, false, false, true, true, true));
                } else {
                    result.append(getDispersionInformation(
                                                           " Drag coefficient dispersion :  ",
                                                           params.getDragCoefficient(), "", "",
                                                           false, false, false, true, false, false));
                }

                // Solar activity
                result.append(" Solar activity dispersion type : ")
                        .append(params.getSolarActivityDispersionType()).append(CR);

                // F10.7 and Ap rows are written only for UNIFORM_GAUSSIAN. A constant model shows
                // absolute values in sfu with the mean; any other model shows them multiplied by
                // 100 as percentages, without the Gaussian mean.
                if (params.getSolarActivityDispersionType() == SolarActivityDispersionType.UNIFORM_GAUSSIAN) {
                    if (ConstantSolarActivity.class.equals(getSimulation()
                            .getSolarActivity().getClass())) {
                        result.append(getDispersionInformation(
                                                               " Solar activity flux F10.7 dispersion :  ",
                                                               params.getSolarActivityF107(), " sfu",
                                                               " sfu", false, false, false, false, true,
                                                               false));
                        result.append(getDispersionInformation(
                                                               " Solar activity AP dispersion :  ",
                                                               params.getSolarActivityAp(), "", "",
                                                               false, false, false, false, true, false));
                    } else {
                        result.append(getDispersionInformation(
                                                               " Solar activity flux F10.7 dispersion :  ",
                                                               params.getSolarActivityF107(), "", "",
                                                               false, false, false, true, false, false));
                        result.append(getDispersionInformation(
                                                               " Solar activity AP dispersion :  ",
                                                               params.getSolarActivityAp(), "", "",
                                                               false, false, false, true, false, false));
                    }
                }
            }
            result.append(CR);

            // The orbit section holds only its title unless the bulletin dispersion is a
            // covariance-matrix one.
            result.append("[ Orbits parameters dispersion ]").append(CR);
            result.append(
                          getOrbitParametersDispersionInformation(params.getBulletin()));
        }
        return result.toString();
    }

    /**
     * Describes a covariance or correlation matrix dispersion. Any other bulletin distribution
     * gives an empty string, and a StatException from the matrix getters discards everything built
     * so far.
     */
    private Object getOrbitParametersDispersionInformation(final IDistributionParameters bulletin) {
        StringBuilder result = new StringBuilder();
        if (CovarianceMatrixParameters.class.isInstance(bulletin)) {

            final CovarianceMatrixParameters matrixParameters = (CovarianceMatrixParameters) bulletin;

            try {
                final CovarianceType type = matrixParameters.getCovarianceType();

                // Covariance and correlation types print the matrix; any other covariance type
                // prints " No dispersion".
                if (CovarianceType.COVARIANCE.equals(type)
                        || CovarianceType.CORRELATION.equals(type)) {

                    result.append(" Dispersion Matrix type : ").append(type).append(CR);
                    result.append(" Dispersion type : ")
                            .append(matrixParameters.getDispersionType()).append(CR);
                    result.append(" Nature : ").append(getCoMatrixNature()).append(CR);
                    result.append(" Type : ").append(getCoMatrixType()).append(CR);
                    result.append(" Frame : ").append(getSimulation().getEphemerisManager()
                                                              .getInitialState().getPosVel()
                                                              .getFrameType())
                            .append(CR);
                    result.append(" Matrix : ");

                    if (CovarianceType.COVARIANCE.equals(matrixParameters.getCovarianceType())) {
                        // Covariance values are converted to display units for the matrix type
                        // before printing.
                        result.append(getCoMatrixType().getDataWithUnit()).append(CR);
                        final double[][] convertedMatrix =
                                CovarianceMatrixParameters.convertCovarianceToIHMUnit(
                                                                                      matrixParameters.getCovarianceMatrix(), getCoMatrixType());
                        result.append(getMatrixInformation(convertedMatrix));

                    } else if (CovarianceType.CORRELATION.equals(matrixParameters.getCovarianceType())) {
                        // Correlations are printed as stored, followed by the standard deviation
                        // vector converted to display units.
                        result.append(getCoMatrixType().getData()).append(CR);
                        result.append(getMatrixInformation(
                                                           matrixParameters.getCorrelationMatrix()));

                        result.append(" ").append(matrixParameters.getDispersionType().getDeltaType())
                                .append(" : ");
                        result.append(getCoMatrixType().getDataWithUnit()).append(CR);
                        result.append("   [");
                        final double[] deviationVector =
                                CovarianceMatrixParameters.convertStandardDeviationToIHMUnit(
                                                                                             matrixParameters.getStandardDeviationVector(),
                                                                                             getCoMatrixType());
                        // Every element but the last is followed by ", ", so a vector of a, b and
                        // c prints as "[a, b, c]". The vector needs at least one element, or the
                        // index of the last one is -1.
                        for (int i = 0; i < deviationVector.length - 1; i++) {
                            result.append(deviationVector[i]).append(", ");
                        }
                        result.append(deviationVector[deviationVector.length - 1]);
                        result.append("]");
                    }
                } else {
                    result.append(" No dispersion");
                }
                // Both matrix branches and the no-dispersion text end with a blank line.
                result.append(CR).append(CR);
            } catch (final StatException e) {
                // Replacing the builder drops any partial text, so the report shows nothing rather
                // than a truncated matrix.
                result = new StringBuilder();
            }
        }
        return result.toString();
    }

    /**
     * Prints each row on its own line as comma-separated formatted values, indenting rows after
     * the first by four spaces, with the closing bracket on the line after the last row. A 2x2
     * matrix gives "   [a, b", "    c, d", "    ]". Each row needs at least one element.
     */
    private String getMatrixInformation(final double[][] matrix) {
        final StringBuilder result = new StringBuilder();
        final NumberFormat format = StelaFormatFactory.getStelaDoubleFormat();
        result.append("   [");
        for (final double[] element : matrix) {
            for (int j = 0; j < element.length - 1; j++) {
                result.append(format.format(element[j])).append(", ");
            }
            result.append(format.format(element[element.length - 1]));
            result.append(CR);
            result.append("    ");
        }
        result.append("]");
        result.append(CR);
        return result.toString();
    }

    /**
     * @return dispersion information
     * @param dispersionLabel
     *            name of the dispersion
     * @param distribution
     *            distribution of dispersion
     * @param minMaxMeanUnit
     *            distribution unit
     * @param devUnit
     *            deviation unit
     * @param isTime
     *            boolean for time data
     * @param isDay
     *            boolean for time data
     * @param isMonth
     *            boolean for time data
     * @param isPercent
     *            boolean for percent data
     * @param isGaussianMeanDisplayed
     *            boolean to display mean in Gaussian case
     * @param isPercentValue
     *            boolean to keep percent as is, otherwise delta
     */
    private String getDispersionInformation(final String dispersionLabel,
            final IDistributionParameters distribution, final String minMaxMeanUnit,
            final String devUnit, final boolean isTime, final boolean isDay,
            final boolean isMonth, final boolean isPercent, final boolean isGaussianMeanDisplayed,
            final boolean isPercentValue) {

        // Local objects
        final StringBuilder result = new StringBuilder();

        // A null distribution yields an empty string, with no label and no line break, so unset
        // parameters simply vanish from the report.
        if (distribution != null) {
            result.append(dispersionLabel);
            // Fixed parameters
            if (FixedParameters.class.isInstance(distribution)) {

                result.append("No dispersion");
            } else if (MinMaxUniformParameters.class.isInstance(distribution)) {
                // Types are tested in the order fixed, min/max uniform, mean/delta uniform,
                // Gaussian. A distribution of any other type still gets its label and line break
                // but no description.
                result.append(getDispersionInformationMinMaxUniform(distribution, minMaxMeanUnit,
                                                                    isTime, isDay, isMonth, isPercent));
            } else if (MeanDeltaUniformParameters.class.isInstance(distribution)) {
                result.append(getDispersionInformationMeanDeltaUniform(distribution, minMaxMeanUnit,
                                                                       isPercent, isPercentValue));
            } else if (AbstractGaussianParameters.class.isInstance(distribution)) {
                result.append(getDispersionInformationGaussian(distribution, minMaxMeanUnit, devUnit,
                                                               isTime, isDay, isMonth, isPercent, isGaussianMeanDisplayed, isPercentValue));
            }
            result.append(CR);
        }
        // Return
        return result.toString();
    }

    /**
     * @return dispersion information for MinMaxUniformParameters
     * @param distribution
     *            a MinMaxUniformParameters distribution
     * @param minMaxUnit
     *            min and max unit
     * @param isTime
     *            boolean for time data
     * @param isDay
     *            boolean for time data
     * @param isMonth
     *            boolean for time data
     * @param isPercent
     *            boolean for percent data
     */
    private String getDispersionInformationMinMaxUniform(final IDistributionParameters distribution, final String minMaxUnit,
            final boolean isTime, final boolean isDay, final boolean isMonth, final boolean isPercent) {
        final StringBuilder result = new StringBuilder();
        final NumberFormat format = StelaFormatFactory.getStelaDoubleFormat();
        final NumberFormat formatRound = StelaFormatFactory.getStelaRoundFormat();
        // Both bounds are rendered the same way, chosen by the first true flag among isTime,
        // isDay, isMonth and isPercent.
        final AbstractUniformParameters uniformParams = (AbstractUniformParameters) distribution;
        result.append("UNIFORM (min = ");
        if (isTime) {
            result.append(getHourText(uniformParams.getMin()));
        } else if (isDay) {
            // With isDay the bound is a date value turned into a StelaDate and shown with the
            // UIDATE pattern.
            final StelaDate date = new StelaDate(uniformParams.getMin());
            result.append(DateTime.formatDate(date.getDate(), DateTimePattern.UIDATE));
        } else if (isMonth) {
            // A month count splits by 12: 30 gives year 2 and month 6, printed as "6/2".
            final int year = (int) (uniformParams.getMin() / MONTH_IN_YEAR);
            final int month = (int) (uniformParams.getMin() - year * MONTH_IN_YEAR);
            result.append(month + "/" + year);
        } else if (isPercent) {
            // Percent bounds are multiplied by 100 and rounded: 0.05 prints as 5 followed by "%".
            result.append(formatRound.format(uniformParams.getMin() * PERCENT));
        } else {
            result.append(format.format(uniformParams.getMin()));
        }
        // The percent flag puts "%" in place of the unit, even when a unit was passed.
        if (isPercent) {
            result.append("%");
        } else {
            result.append(minMaxUnit);
        }
        result.append(", max = ");
        if (isTime) {
            result.append(getHourText(uniformParams.getMax()));
        } else if (isDay) {
            final StelaDate date = new StelaDate(uniformParams.getMax());
            result.append(DateTime.formatDate(date.getDate(), DateTimePattern.UIDATE));
        } else if (isMonth) {
            final int year = (int) (uniformParams.getMax() / MONTH_IN_YEAR);
            final int month = (int) (uniformParams.getMax() - year * MONTH_IN_YEAR);
            result.append(month + "/" + year);
        } else if (isPercent) {
            result.append(formatRound.format(uniformParams.getMax() * PERCENT));
        } else {
            result.append(format.format(uniformParams.getMax()));
        }
        if (isPercent) {
            result.append("%");
        } else {
            result.append(minMaxUnit);
        }
        result.append(")");
        return result.toString();
    }

    /**
     * @return dispersion information for MeanDeltaUniformParameters
     * @param distribution
     *            a MeanDeltaUniformParameters distribution
     * @param meanUnit
     *            dispersion unit
     * @param isPercent
     *            boolean for percent data
     * @param isPercentValue
     *            boolean to keep percent as is, otherwise delta
     */
    private String getDispersionInformationMeanDeltaUniform(final IDistributionParameters distribution, final String meanUnit,
            final boolean isPercent, final boolean isPercentValue) {
        final StringBuilder result = new StringBuilder();
        final NumberFormat format = StelaFormatFactory.getStelaDoubleFormat();
        final NumberFormat formatRound = StelaFormatFactory.getStelaRoundFormat();
        final AbstractUniformParameters uniformParams = (AbstractUniformParameters) distribution;
        result.append("UNIFORM (mean = ");
        // The mean is always printed in plain format with its unit; only the delta follows the
        // percent flags.
        result.append(format.format(uniformParams.getMean()));
        result.append(meanUnit);
        result.append(", delta = ");
        if (isPercent) {
            if (isPercentValue) {
                // Relative form: delta divided by mean, times 100, so mean 2.0 and delta 0.2 give
                // 10; a zero mean gives an infinite or NaN result.
                result.append(formatRound.format((uniformParams.getDelta() / uniformParams.getMean()) * PERCENT));
            } else {
                // Absolute form: the delta is already a fraction, so 0.2 gives 20.
                result.append(formatRound.format((uniformParams.getDelta()) * PERCENT));
            }
        } else {
            result.append(format.format(uniformParams.getDelta()));
        }

        if (isPercent) {
            result.append("%");
        } else {
            result.append(meanUnit);
        }
        result.append(")");
        return result.toString();
    }

    /**
     * @return dispersion information for GaussianParameters
     * @param distribution
     *            a gaussian distribution
     * @param minMaxMeanUnit
     *            distribution unit
     * @param devUnit
     *            deviation unit
     * @param isTime
     *            boolean for time data
     * @param isDay
     *            boolean for time data
     * @param isMonth
     *            boolean for time data
     * @param isPercent
     *            boolean for percent data
     * @param isGaussianMeanDisplayed
     *            boolean to display mean in Gaussian case
     * @param isPercentValue
     *            boolean to keep percent as is, otherwise delta
     */
    private String getDispersionInformationGaussian(final IDistributionParameters distribution, final String minMaxMeanUnit,
            final String devUnit, final boolean isTime, final boolean isDay, final boolean isMonth, final boolean isPercent,
            final boolean isGaussianMeanDisplayed, final boolean isPercentValue) {
        final StringBuilder result = new StringBuilder();
        final NumberFormat format = StelaFormatFactory.getStelaDoubleFormat();
        final NumberFormat formatRound = StelaFormatFactory.getStelaRoundFormat();
        final AbstractGaussianParameters gaussianParams = (AbstractGaussianParameters) distribution;
        result.append("GAUSSIAN (");

        // The mean is optional; when hidden, the text goes straight from "GAUSSIAN (" to the
        // deviation.
        if (isGaussianMeanDisplayed) {
            result.append("mean = ");
            if (isTime) {
                // With isTime the mean is a date value shown with the UITIME pattern, unlike the
                // deviation, which is a duration printed through getHourText.
                final StelaDate date = new StelaDate(gaussianParams.getMean());
                result.append(DateTime.formatDate(date.getDate(), DateTimePattern.UITIME));
            } else if (isDay) {
                final StelaDate date = new StelaDate(gaussianParams.getMean());
                result.append(DateTime.formatDate(date.getDate(), DateTimePattern.UIDATE));
            } else if (isMonth) {
                final int year = (int) (gaussianParams.getMean() / MONTH_IN_YEAR);
                final int month = (int) (gaussianParams.getMean() - year * MONTH_IN_YEAR);
                result.append(month + "/" + year);
            } else {
                result.append(format.format(gaussianParams.getMean()));
            }
            result.append(minMaxMeanUnit);
            result.append(", ");
        }

        result.append("deviation = ");
        if (isTime) {
            result.append(getHourText(gaussianParams.getDeviation()));
        } else if (isPercent) {
            if (isPercentValue) {
                // Relative percent divides by the mean even when the mean is not displayed: mean
                // 4.0 and deviation 0.2 give 5.
                result.append(formatRound.format((gaussianParams.getDeviation() / gaussianParams.getMean()) * PERCENT));
            } else {
                result.append(formatRound.format((gaussianParams.getDeviation()) * PERCENT));
            }
        } else {
            result.append(format.format(gaussianParams.getDeviation()));
        }

        if (isPercent) {
            result.append("%");
        } else {
            result.append(devUnit);
        }
        result.append(")");
        return result.toString();
    }

    /**
     * Get the hour text with format hh:mm:ss:SSS
     * @param cnesJD
     *            day fraction to convert
     * @return the hour text
     */
    private String getHourText(final double cnesJD) {
        final StringBuilder res = new StringBuilder();
        // Two- and three-digit zero padding: 6 hours print as "06" and 7 milliseconds as "007".
        final DecimalFormat df2 = new DecimalFormat("#00");
        final DecimalFormat df3 = new DecimalFormat("#000");
        double reste;
        double interm;
        int hour;
        int minutes;
        int seconds;
        int msec;
        // Negative fractions get a leading "-" and are converted by magnitude, so -0.25 and 0.25
        // differ only in the sign.
        reste = cnesJD;
        if (cnesJD < 0) {
            reste = -reste;
            res.append("-");
        }
        // Each field is the integer part of the remainder times its factor, and the fractional
        // part carries on to the next field. With HOURS_IN_DAY at 24, 0.25 day gives 6 hours and
        // no remainder, so the text is "06:00:00:000".
        interm = reste * InternalConstants.HOURS_IN_DAY;
        hour = (int) interm;
        res.append(df2.format(hour)).append(":");
        reste = interm -
                ((double) (int) (reste * InternalConstants.HOURS_IN_DAY));
        final NumberFormat formatter = StelaFormatFactory.getStelaResultsDoubleFormat();
        // The fractional hour is rounded through the results format and parsed back before the
        // minutes are taken. This needs the format to produce text that Double.parseDouble
        // accepts.
        reste = Double.parseDouble(formatter.format(reste));

        interm = reste * HOUR_TO_MIN;
        minutes = (int) interm;
        res.append(df2.format(minutes)).append(":");
        reste = interm - ((double) (int) (reste * HOUR_TO_MIN));

        interm = reste * MIN_TO_SEC;
        seconds = (int) interm;
        res.append(df2.format(seconds)).append(":");
        reste = interm - ((double) (int) (reste * MIN_TO_SEC));

        interm = reste * InternalConstants.SEC_TO_MSEC;
        // Milliseconds are rounded up with ceil before padding to three digits.
        msec = (int) JavaMathAdapter.ceil(interm);
        res.append(df3.format(msec));
        return res.toString();
    }

    @Override
    public String getInformations() {
        final StringBuilder result = new StringBuilder();
        // Only a GTOSimulation produces a report; otherwise the result is empty.
        if (GTOSimulation.class.isInstance(getSimulation())) {
            final GTOSimulation gtoSimulation = (GTOSimulation) getSimulation();
            // A header with the version constant and the report title comes first, then the
            // simulation's own general sections and the statistics block.
            result.append("#CNES - STELA VERSION: ").append(Constants.STELA_VERSION)
                    .append(CR);
            result.append("#GTO Statistical Analysis Report").append(CR);
            result.append(gtoSimulation.getGeneralInformation()).append(CR);
            result.append(gtoSimulation.getOtherGeneralInformation());
            result.append(getStatisticsInformation()).append(CR);
            // Results are appended only when marked as displayed, using the simulation type, its
            // duration, the confidence level and the first criterion's maximum re-entry duration.
            if (isResultsDisplayed()) {
                result.append(getResults()
                        .getInformations(getSimulation().getSimulationType(),
                                         getSimulation().getSimulationDuration(),
                                         getConfidenceLevel(),
                                         getSc1().getMaxRentryDuration()))
                        .append(CR);
            }
        }
        return result.toString();
    }

    private Object getStatInformationsComment() {
        final StringBuilder result = new StringBuilder();
        // Each line of the simulation comment becomes its own "# COMMENT" line in the statistics
        // file.
        final String[] tokens = this.getSimulation().getComment().split("\n");

        for (final String token : tokens) {
            result.append("# COMMENT    ").append(token).append(CR);
        }

        return result.toString();
    }

    /**
     * Builds the Format comment naming the data columns. It must list the same columns, in the
     * same order and under the same switches, as getStatInformationsData writes.
     */
    private String getStatInformationsFormat() {
        final StringBuilder result = new StringBuilder();
        final PosVelTypes pvtype = getSimulation().getEphemerisManager().getInitialState()
                .getPosVel().getPosVelType();

        result.append("Nb MJD(start) sec(start) ");
        // The position-velocity column names depend on the type of the initial state.
        result.append(pvtype.getData() + " ");

        result.append("Mass ");
        // Switches are read from the base simulation, as in the data rows.
        if (getSimulation().getSrpSwitch()) {
            result.append("Sr Cr ");
        }
        if (((GTOSimulation) getSimulation()).getDragSwitch()) {
            result.append("Sd Cd ");

            IAtmosphericModel atmosModel = null;
            try {
                // A failure to get the atmosphere model is rethrown as ElibRuntimeException with
                // the extrapolation-failed message, so building the header fails.
                atmosModel = getSimulation().getAtmosModel();
            } catch (final ElibException e) {
                throw new ElibRuntimeException(ElibMessage.extrapolationFailed(),
                                               e);
            }
            // Solar activity columns are listed only for atmosphere models other than US76,
            // matching the data rows.
            if (atmosModel.getAtmosphericModelType() != AtmosphericModelType.US76) {
                final GTOInputParameters inputParams =
                        (GTOInputParameters) this.getParams();
                // Variable and variable-dispersed models use the variable header of the dispersion
                // type; every other model, constant included, uses the constant header.
                if ((getSimulation().getSolarActivity().getSolActType() == SolarActType.VARIABLE)
                        || (getSimulation().getSolarActivity().getSolActType() == SolarActType.VARIABLE_DISPERSED)) {
                    result.append(inputParams.getSolarActivityDispersionType()
                            .getStatHeadeVariable());
                } else if (getSimulation().getSolarActivity()
                        .getSolActType() == SolarActType.CONSTANT) {
                    result.append(inputParams.getSolarActivityDispersionType()
                            .getStatHeaderConstant());
                } else {
                    result.append(inputParams.getSolarActivityDispersionType()
                            .getStatHeaderConstant());
                }
            }
        }

        // Result columns follow only when results are displayed.
        if (isResultsDisplayed()) {
            result.append("C1 C2 C3 C4 MJD(end) sec(end) SimDuration f(SC1) "
                    + "p1(SC1) p2(SC1) f(SC2) p1(SC2) p2(SC2) "
                    + "f(SC3) p1(SC3) p2(SC3) f(SC4) p1(SC4) p2(SC4)");
        }

        return result.toString();
    }

    private String getStatInformationsData() {
        final StringBuilder result = new StringBuilder();
        final String space = " ";
        final NumberFormat format = StelaFormatFactory.getStelaDoubleFormat();

        // No rows are written unless results are displayed.
        if (isResultsDisplayed()) {

            // Lifetime and the four status lists are read through iterators advanced once per
            // written row, so each list must hold one entry per row, in row order.
            final Iterator<StelaDouble> ltIter = getResults().getResultsCriterion1()
                    .getLifeTime().iterator();
            final Iterator<LOSStatus> c1Iter = getSc1().getStatusList()
                    .iterator();
            final Iterator<LOSStatus> c2Iter = getSc2().getStatusList()
                    .iterator();
            final Iterator<LOSStatus> c3Iter = getSc3().getStatusList()
                    .iterator();
            final Iterator<LOSStatus> c4Iter = getSc4().getStatusList()
                    .iterator();

            // Rows are numbered from 1, while listOfSimulation is indexed from 0.
            for (int i = 1; i <= this.getMaxRunNumber(); ++i) {
                final GTOSimulation simulation =
                        (GTOSimulation) listOfSimulation.get(i - 1).getSimulation();
                final Integrator integrator = simulation.getIntegrator();
                // A run whose integrator is null writes no row and advances no iterator.
                if (integrator != null) {

                    final Bulletin bulletin = simulation.getEphemerisManager().getInitialState();
                    result.append(i).append(space);

                    final StelaDate dateMJD = simulation.getEphemerisManager().getInitialStateDate();
                    // The start date is split into the integer modified Julian day and the seconds
                    // elapsed in that day.
                    result.append((int) dateMJD.getModifiedJulianDate())
                            .append(space);
                    result.append(dateMJD.getPassedSecondsInDay())
                            .append(space);

                    // Converting columns into String
                    result.append(bulletin.getPosVel().getRowInformation());

                    result.append(format.format(simulation.getSpaceObjectMass()))
                            .append(space);
                    // Switches are read from the base simulation, values from each run's own copy.
                    if (getSimulation().getSrpSwitch()) {
                        result.append(format
                                .format(simulation.getSpaceObjectReflectingArea())).append(space);
                        result.append(format
                                .format(simulation.getSpaceObjectReflectionCoef())).append(space);
                    }
                    if (((GTOSimulation) getSimulation()).getDragSwitch()) {
                        result.append(format
                                .format(simulation.getSpaceObjectMeanArea())).append(space);

                        result.append(getStatInformationsDragCoefficient(simulation));

                        try {
                            if (getSimulation().getAtmosModel().getAtmosphericModelType() != AtmosphericModelType.US76) {
                                // Solar activity columns for run index i - 1, written only for
                                // atmosphere models other than US76.
                                result.append(getStatInformationsSolarActivity(simulation, i - 1));
                            }
                        } catch (final ElibException e) {
                            // A failure to read the atmosphere model is logged, and the solar
                            // activity columns are left out of this row.
                            logger.log(CommonMessage.codingError());
                        }
                    }
                    // The ST of each criterion's status, one value per criterion in every row.
                    result.append(c1Iter.next().getST()).append(space);
                    result.append(c2Iter.next().getST()).append(space);
                    result.append(c3Iter.next().getST()).append(space);
                    result.append(c4Iter.next().getST()).append(space);

                    final double days = ltIter.next().getValue();
                    // The end date adds the lifetime times DAYS_IN_YEAR to the start. A start of
                    // 20000.5 and a lifetime of 1, at 365.25 days per year, give 20365.75, written
                    // as day 20365 and 0.75 of SECONDS_IN_DAY.
                    final double mjdEnd = dateMJD.getModifiedJulianDate()
                            + days * InternalConstants.DAYS_IN_YEAR;

                    result.append((int) mjdEnd).append(space);
                    result.append((mjdEnd - ((int) mjdEnd)) * InternalConstants.SECONDS_IN_DAY)
                            .append(space);
                    result.append(days).append(space);

                    // Probability columns of the four criteria for run index i - 1; each criterion
                    // writes three values or "-1 -1 -1".
                    result.append(
                                  getStatInformationsResults(getResults()
                                          .getResultsCriterion1(), i - 1));
                    result.append(
                                  getStatInformationsResults(getResults()
                                          .getResultsCriterion2(), i - 1));
                    result.append(
                                  getStatInformationsResults(getResults()
                                          .getResultsCriterion3(), i - 1));
                    result.append(
                                  getStatInformationsResults(getResults()
                                          .getResultsCriterion4(), i - 1));

                    result.append(CR);

                }
            }
        }
        return result.toString();
    }

    private String getStatInformationsDragCoefficient(final GTOSimulation simulation) {

        // The coefficient supplies its own statistics text; a space separates it from the next
        // column.
        return simulation.getSpaceObjectDragCoef().getStatInformations()
                + " ";
    }

    /**
     * Writes the solar activity columns for one run. The casts below expect each run's model to
     * match the dispersion type, and the text is empty unless the parameters are
     * GTOInputParameters.
     */
    private String getStatInformationsSolarActivity(final GTOSimulation simulation, final int runNumber) {
        final StringBuilder result = new StringBuilder();
        final NumberFormat format = StelaFormatFactory.getStelaDoubleFormat();
        final String space = " ";

        if (GTOInputParameters.class.isInstance(this.getParams())) {
            final GTOInputParameters inputParams =
                    (GTOInputParameters) this.getParams();
            switch (inputParams.getSolarActivityDispersionType()) {
            case RANDOM_CYCLES:
                // Random cycles print the first day, then every cycle index plus one with no
                // separator, so cycles [0, 4, 11] print as "1512".
                result.append(((PastCyclesSolarActivity) simulation
                        .getSolarActivity()).getSolarActivityFirstDay())
                        .append(space);
                final List<StelaInteger> cycles =
                        ((PastCyclesSolarActivity) simulation.getSolarActivity())
                                .getSolarActivityCycles();
                for (int i = 0; i < cycles.size(); i++) {
                    result.append(cycles.get(i).getValue() + 1);
                }
                result.append(space);
                break;
            case MIXED_3DATE_RANGES:
                // Three-step activity prints both dates as given by getCnesJulianDate and the
                // F10.7 and Ap coefficients. The cycle indices follow, written as in
                // RANDOM_CYCLES.
                result.append(((File3StepsSolarActivity) simulation.getSolarActivity())
                        .getDate1().getCnesJulianDate()).append(space);
                result.append(((File3StepsSolarActivity) simulation.getSolarActivity())
                        .getDate2().getCnesJulianDate()).append(space);
                result.append(((File3StepsSolarActivity) simulation.getSolarActivity())
                        .getF107Coef()).append(space);
                result.append(((File3StepsSolarActivity) simulation.getSolarActivity())
                        .getApCoef()).append(space);
                final List<StelaInteger> cycles2 =
                        ((File3StepsSolarActivity) simulation.getSolarActivity())
                                .getSolarActivityCycles();
                for (int i = 0; i < cycles2.size(); i++) {
                    result.append(cycles2.get(i).getValue() + 1);
                }
                result.append(space);
                break;

            default:
                // Other types first try the constant solar activity, printing elements 0 and 2 of
                // its array. An ElibException switches to the variable-dispersed coefficients, or
                // to "1 1 " for any other model.
                try {
                    result.append(format.format(simulation
                            .getConstantSolarActivity()[0])).append(space);
                    result.append(format.format(simulation
                            .getConstantSolarActivity()[2])).append(space);
                } catch (final ElibException e) {
                    if (VariableDispersedSolarActivity.class
                            .isInstance(simulation.getSolarActivity())) {
                        final VariableDispersedSolarActivity solarActivity =
                                (VariableDispersedSolarActivity) simulation
                                        .getSolarActivity();
                        result.append(format.format(solarActivity
                                .getFluxCoef())).append(space);
                        result.append(format.format(solarActivity.getApCoef()))
                                .append(space);
                    } else {
                        result.append("1 1 ");
                    }
                }
                break;
            }
        }
        return result.toString();
    }

    private String getStatInformationsResults(final CriterionResults criterion, final int currentIndex) {
        final StringBuilder result = new StringBuilder();
        final NumberFormat format = StelaFormatFactory.getStelaResultsDoubleFormat();
        final String space = " ";

        // "-1 -1 -1 " marks a criterion that does not apply or has no probability for this run
        // index, keeping three columns per criterion.
        if (LOSStatus.NotApplicable.equals(criterion.getStatus())
                || (currentIndex >= criterion.getObservedProbability().size())) {
            result.append("-1 -1 -1 ");
        } else {
            // Observed probability, then p1 and p2, all taken at the same run index.
            result.append(
                          format.format(criterion.getObservedProbability().get(
                                                                               currentIndex))).append(space);
            result.append(format.format(criterion.getP1().get(currentIndex)))
                    .append(space);
            result.append(format.format(criterion.getP2().get(currentIndex)))
                    .append(space);
        }
        return result.toString();
    }

    @Override
    public String getStatInformations() {
        final StringBuilder result = new StringBuilder();

        // Builds the statistics file: header lines, a metadata block, comment lines describing the
        // columns and units, then one data row per run with an integrator.
        final Bulletin bulletin = this.getSimulation().getEphemerisManager().getInitialState();
        final String type = this.getSimulation().getEphemerisManager().getInitialState()
                .getPosVel().getPosVelType().getName();

        result.append("# STELA_STAT").append(CR);
        result.append("# COMMENT    CNES - STELA VERSION: ")
                .append(Constants.STELA_VERSION).append(CR);
        // The creation date is the current time in Date.toString form, so two exports of the same
        // study differ in this line.
        result.append("# CREATION_DATE = ").append(new Date().toString())
                .append(CR);
        result.append("# ORIGINATOR = ").append(getSimulation().getAuthor())
                .append(CR);
        result.append(CR);
        result.append("# META_START").append(CR);
        result.append("# OBJECT_NAME                = ")
                .append(getSimulation().getSpaceObjectName()).append(CR);
        // The object ID line repeats the object name.
        result.append("# OBJECT_ID                  = ")
                .append(getSimulation().getSpaceObjectName()).append(CR);
        result.append("# CENTER_NAME                = EARTH").append(CR);

        result.append("# REF_FRAME                  = ")
                .append(bulletin.getPosVel().getFrameType()).append(CR);
        result.append("# TIME_SYSTEM                = UT1").append(CR);
        result.append("# META_STOP").append(CR);

        result.append("# COMMENT    Nature : ")
                .append(bulletin.getPosVel().getNatureType()).append(CR);
        result.append("# COMMENT    Type   : ").append(type).append(CR);
        // The Format line comes from getStatInformationsFormat and must match the rows from
        // getStatInformationsData.
        result.append("# COMMENT    Format : ").append(getStatInformationsFormat())
                .append(CR);
        result.append("# COMMENT    Units  : kg, km, deg, years").append(CR);
        result.append(getStatInformationsComment()).append(CR);

        result.append(getStatInformationsData());

        return result.toString();
    }

    @Override
    public void clearQueueProcessing() {
        // Only the JVM path creates a queue, and runMonoProc clears the multiprocessing flag, so
        // the mono path never reaches mQueue. Clearing the input queue drops runs that no worker
        // has taken yet.
        if (isUseMultiproc()) {
            mQueue.clearInputQueue();
        }
    }

    /**
     * Copy the current propagator input to the wizard if available.
     */
    public void copyFromSimulation() {
        // Each parameter is updated by exactly one of the three copy methods, because each acts
        // only on its own distribution type and never changes it; their order therefore does not
        // matter.
        if ((this.getParams() instanceof GTOInputParameters)
                && (this.getSimulation() instanceof AbstractSimulation)) {
            final GTOInputParameters params =
                    (GTOInputParameters) this.getParams();
            final AbstractSimulation simu =
                    (AbstractSimulation) this.getSimulation();

            copyFixedParameters(simu, params);
            copyMeanDeviationGaussianParameters(simu, params);
            copyMeanDeltaUniformParameters(simu, params);

        }
    }

    /**
     * Copy the Fixed value parameters into the input parameters.
     * @param simu
     *            the simulation
     * @param params
     *            the input simulation parameters
     */
    private void copyFixedParameters(final AbstractSimulation simu, final GTOInputParameters params) {

        // Without an ephemeris manager or initial date the time parameters are left alone; the
        // other parameters are still copied.
        StelaDate date = null;
        if (simu.getEphemerisManager() != null) {
            date = simu.getEphemerisManager().getInitialStateDate();
        }

        if (date != null) {
            if (params.getHour() instanceof FixedParameters) {
                // The hour is the fractional part of the date from getCnesJulianDate: 25000.75
                // gives 0.75.
                final double newHour =
                        date.getCnesJulianDate() - ((int) date.getCnesJulianDate());
                params.setHour(new FixedParameters(newHour));
            }

            // The day is set to the whole part of the date, and only when day, month and year are
            // all fixed.
            if ((params.getDay() instanceof FixedParameters)
                    && (params.getMonth() instanceof FixedParameters)
                    && (params.getYear() instanceof FixedParameters)) {
                params.setDay(new FixedParameters(JavaMathAdapter.floor(date.getCnesJulianDate())));
            }
        }

        if (params.getMass() instanceof FixedParameters) {
            params.setMass(new FixedParameters(
                                               simu.getSpaceObjectMass()));
        }
        // Reflectivity values are copied only with SRP on, and drag area only with drag on.
        if ((params.getReflectivityArea() instanceof FixedParameters)
                && (simu.getSrpSwitch())) {
            params.setReflectivityArea(new FixedParameters(
                                                           simu.getSpaceObjectReflectingArea()));
        }
        if ((params.getReflectivityCoefficient() instanceof FixedParameters)
                && (simu.getSrpSwitch())) {
            params.setReflectivityCoefficient(new FixedParameters(
                                                                  simu.getSpaceObjectReflectionCoef()));
        }
        if ((params.getDragArea() instanceof FixedParameters)
                && (simu.getDragSwitch())) {
            params.setDragArea(new FixedParameters(
                                                   simu.getSpaceObjectMeanArea()));
        }
        // If reading the constant drag coefficient throws ElibException, the parameter becomes
        // 1.0; a CommonException is only logged at debug level and the parameter keeps its value.
        if (params.getDragCoefficient() instanceof FixedParameters) {
            try {
                if (simu.getDragSwitch()) {
                    params.setDragCoefficient(new FixedParameters(
                                                                  simu.getSpaceObjectConstantDragCoef()));
                }
            } catch (final ElibException e) {
                params.setDragCoefficient(new FixedParameters(1.0));
            } catch (final CommonException e) {
                LOGGER.debug(
                             "GTO Input parameter 'Drag Coef' not set (FixedParameters).", e);
            }
        }

        copyFixedParametersSolarActivity(simu, params);
    }

    /**
     * Copy the Fixed value parameters into the input parameters for Solar Activity.
     * @param simu
     *            the simulation
     * @param params
     *            the input simulation parameters
     */
    private void copyFixedParametersSolarActivity(final AbstractSimulation simu, final GTOInputParameters params) {

        // F10.7 and Ap fixed values become 1 unless the simulation uses constant solar activity
        // with NO_DISPERSION or UNIFORM_GAUSSIAN, in which case the constant value is copied. The
        // parameter is replaced even when it becomes 1.
        if (params.getSolarActivityF107() instanceof FixedParameters) {
            FixedParameters newParam = new FixedParameters(1);
            if (simu.getSolarActivity().getSolActType()
                    .equals(SolarActType.CONSTANT)) {
                if ((params
                        .getSolarActivityDispersionType() == SolarActivityDispersionType.NO_DISPERSION)
                        || (params
                                .getSolarActivityDispersionType() == SolarActivityDispersionType.UNIFORM_GAUSSIAN)) {
                    newParam =
                            new FixedParameters(
                                    ((ConstantSolarActivity) simu
                                            .getSolarActivity())
                                                    .getConstantF107());
                }
            }
            params.setSolarActivityF107(newParam);
        }
        if (params.getSolarActivityAp() instanceof FixedParameters) {
            FixedParameters newParam = new FixedParameters(1);
            if (simu.getSolarActivity().getSolActType()
                    .equals(SolarActType.CONSTANT)) {
                if ((params
                        .getSolarActivityDispersionType() == SolarActivityDispersionType.NO_DISPERSION)
                        || (params
                                .getSolarActivityDispersionType() == SolarActivityDispersionType.UNIFORM_GAUSSIAN)) {
                    newParam =
                            new FixedParameters(
                                    ((ConstantSolarActivity) simu
                                            .getSolarActivity()).getConstantAP());
                }
            }
            params.setSolarActivityAp(newParam);
        }
    }

    /**
     * Copy the Gaussian value parameters into the input parameters.
     * @param simu
     *            the simulation
     * @param params
     *            the input simulation parameters
     */
    private void copyMeanDeviationGaussianParameters(final AbstractSimulation simu, final GTOInputParameters params) {
        // Gaussian parameters are changed in place: only their mean is set, their deviation is
        // kept.
        StelaDate date = null;
        if (simu.getEphemerisManager() != null) {
            date = simu.getEphemerisManager().getInitialStateDate();
        }

        if (date != null) {
            if (params.getHour() instanceof MeanDeviationGaussianParameters) {
                final double newHour =
                        date.getCnesJulianDate() - ((int) date.getCnesJulianDate());
                ((MeanDeviationGaussianParameters) params.getHour())
                        .setMean(newHour);
            }
            // Only the first Gaussian among day, month and year, checked in that order, gets a new
            // mean; a month mean is year times 12 plus month.
            if (params.getDay() instanceof MeanDeviationGaussianParameters) {
                ((MeanDeviationGaussianParameters) params.getDay())
                        .setMean(JavaMathAdapter.floor(date.getCnesJulianDate()));
            } else if (params.getMonth() instanceof MeanDeviationGaussianParameters) {
                ((MeanDeviationGaussianParameters) params.getMonth())
                        .setMean(date.getYear() * MONTH_IN_YEAR
                                + date.getMonth());
            } else if (params.getYear() instanceof MeanDeviationGaussianParameters) {
                ((MeanDeviationGaussianParameters) params.getYear())
                        .setMean(date.getYear());
            }

        }

        if (params.getMass() instanceof MeanDeviationGaussianParameters) {
            ((MeanDeviationGaussianParameters) params.getMass()).setMean(
                                                                         simu.getSpaceObjectMass());
        }
        if ((params.getReflectivityArea() instanceof MeanDeviationGaussianParameters)
                && (simu.getSrpSwitch())) {
            ((MeanDeviationGaussianParameters) params
                    .getReflectivityArea()).setMean(
                                                    simu.getSpaceObjectReflectingArea());
        }
        if ((params
                .getReflectivityCoefficient() instanceof MeanDeviationGaussianParameters)
                && (simu.getSrpSwitch())) {
            ((MeanDeviationGaussianParameters) params
                    .getReflectivityCoefficient()).setMean(
                                                           simu.getSpaceObjectReflectionCoef());
        }
        if ((params.getDragArea() instanceof MeanDeviationGaussianParameters)
                && (simu.getDragSwitch())) {
            ((MeanDeviationGaussianParameters) params.getDragArea())
                    .setMean(simu.getSpaceObjectMeanArea());
        }
        // Same fallback as for fixed values: an ElibException sets the mean to 1.0, and a
        // CommonException leaves it unchanged.
        if (params
                .getDragCoefficient() instanceof MeanDeviationGaussianParameters) {
            try {
                if (simu.getDragSwitch()) {
                    ((MeanDeviationGaussianParameters) params
                            .getDragCoefficient()).setMean(
                                                           simu.getSpaceObjectConstantDragCoef());
                }
            } catch (final ElibException e) {
                ((MeanDeviationGaussianParameters) params
                        .getDragCoefficient()).setMean(1.0);
            } catch (final CommonException e) {
                LOGGER.debug(
                             "GTO Input parameter 'Drag Coef' not set (MeanDeviationGaussianParameters).", e);
            }
        }

        copyMeanDeviationGaussianParametersSolarActivity(simu, params);
    }

    /**
     * Copy the Gaussian value parameters into the input parameters for Solar Activity.
     * @param simu
     *            the simulation
     * @param params
     *            the input simulation parameters
     */
    private void copyMeanDeviationGaussianParametersSolarActivity(final AbstractSimulation simu,
            final GTOInputParameters params) {
        // A new Gaussian keeps the old deviation with mean 1. Its mean becomes the constant Ap
        // only for constant solar activity under NO_DISPERSION or UNIFORM_GAUSSIAN.
        if (params.getSolarActivityAp() instanceof MeanDeviationGaussianParameters) {
            MeanDeviationGaussianParameters newParam = new MeanDeviationGaussianParameters(
                    1., ((MeanDeviationGaussianParameters) params.getSolarActivityAp()).getDeviation());
            if (simu.getSolarActivity().getSolActType()
                    .equals(SolarActType.CONSTANT)) {
                if ((params
                        .getSolarActivityDispersionType() == SolarActivityDispersionType.NO_DISPERSION)
                        || (params
                                .getSolarActivityDispersionType() == SolarActivityDispersionType.UNIFORM_GAUSSIAN)) {
                    newParam.setMean(
                                     ((ConstantSolarActivity) simu.getSolarActivity())
                                             .getConstantAP());
                }
            }
            params.setSolarActivityAp(newParam);
        }
        // Same rule for F10.7: mean 1, or the constant F10.7 in those two cases, with the old
        // deviation kept.
        if (params.getSolarActivityF107() instanceof MeanDeviationGaussianParameters) {
            MeanDeviationGaussianParameters newParam = new MeanDeviationGaussianParameters(
                    1., ((MeanDeviationGaussianParameters) params.getSolarActivityF107()).getDeviation());
            if (simu.getSolarActivity().getSolActType()
                    .equals(SolarActType.CONSTANT)) {
                if ((params
                        .getSolarActivityDispersionType() == SolarActivityDispersionType.NO_DISPERSION)
                        || (params
                                .getSolarActivityDispersionType() == SolarActivityDispersionType.UNIFORM_GAUSSIAN)) {
                    newParam
                            .setMean(((ConstantSolarActivity) simu.getSolarActivity())
                                    .getConstantF107());
                }
            }
            params.setSolarActivityF107(newParam);
        }
    }

    /**
     * Copy the MeanDeltaUniformParameters value parameters into the input parameters.
     * @param simu
     *            the simulation
     * @param params
     *            the input simulation parameters
     */
    private void copyMeanDeltaUniformParameters(final AbstractSimulation simu, final GTOInputParameters params) {
        StelaDate date = null;
        if (simu.getEphemerisManager() != null) {
            date = simu.getEphemerisManager().getInitialStateDate();
        }

        // Uniform mean/delta parameters are replaced by new objects centred on the simulation
        // values, keeping the old delta. Among day, month and year, only the first uniform one is
        // recentred.
        if (date != null) {
            if (params.getHour() instanceof MeanDeltaUniformParameters) {
                final double newHour =
                        date.getCnesJulianDate() - ((int) date.getCnesJulianDate());
                params.setHour(new MeanDeltaUniformParameters(newHour,
                                                              ((MeanDeltaUniformParameters) params.getHour()).getDelta()));
            }
            if (params.getDay() instanceof MeanDeltaUniformParameters) {
                params.setDay(new MeanDeltaUniformParameters(
                                                             JavaMathAdapter.floor(date.getCnesJulianDate()),
                                                             ((MeanDeltaUniformParameters) params.getDay())
                                                                     .getDelta()));
            } else if (params.getMonth() instanceof MeanDeltaUniformParameters) {
                params.setMonth(new MeanDeltaUniformParameters(
                                                               date.getYear() * MONTH_IN_YEAR + date.getMonth(),
                                                               ((MeanDeltaUniformParameters) params.getMonth())
                                                                       .getDelta()));
            } else if (params.getYear() instanceof MeanDeltaUniformParameters) {
                params.setYear(new MeanDeltaUniformParameters(date.getYear(),
                                                              ((MeanDeltaUniformParameters) params.getYear())
                                                                      .getDelta()));
            }

        }

        if (params.getMass() instanceof MeanDeltaUniformParameters) {
            params.setMass(new MeanDeltaUniformParameters(
                                                          simu.getSpaceObjectMass(),
                                                          ((MeanDeltaUniformParameters) params.getMass())
                                                                  .getDelta()));
        }
        if ((params.getReflectivityArea() instanceof MeanDeltaUniformParameters)
                && (simu.getSrpSwitch())) {
            params.setReflectivityArea(new MeanDeltaUniformParameters(
                                                                      simu.getSpaceObjectReflectingArea(),
                                                                      ((MeanDeltaUniformParameters) params
                                                                              .getReflectivityArea()).getDelta()));
        }
        if ((params
                .getReflectivityCoefficient() instanceof MeanDeltaUniformParameters)
                && (simu.getSrpSwitch())) {
            params.setReflectivityCoefficient(new MeanDeltaUniformParameters(
                                                                             simu.getSpaceObjectReflectionCoef(),
                                                                             ((MeanDeltaUniformParameters) params
                                                                                     .getReflectivityCoefficient()).getDelta()));
        }
        if ((params.getDragArea() instanceof MeanDeltaUniformParameters)
                && (simu.getDragSwitch())) {
            params.setDragArea(new MeanDeltaUniformParameters(
                                                              simu.getSpaceObjectMeanArea(),
                                                              ((MeanDeltaUniformParameters) params
                                                                      .getDragArea()).getDelta()));
        }
        if (params.getDragCoefficient() instanceof MeanDeltaUniformParameters) {
            try {
                if (simu.getDragSwitch()) {
                    params.setDragCoefficient(new MeanDeltaUniformParameters(
                                                                             simu.getSpaceObjectConstantDragCoef(),
                                                                             ((MeanDeltaUniformParameters) params
                                                                                     .getDragCoefficient()).getDelta()));
                }
            } catch (final ElibException e) {
                // An ElibException centres the drag coefficient on 1.0 with its old delta; a
                // CommonException leaves it unchanged.
                params.setDragCoefficient(new MeanDeltaUniformParameters(1.0,
                                                                         ((MeanDeltaUniformParameters) params.getDragCoefficient()).getDelta()));
            } catch (final CommonException e) {
                LOGGER.debug(
                             "GTO Input parameter 'Drag Coef' not set (FixedParameters).", e);
            }
        }

        copyMeanDeltaUniformParametersSolarActivity(simu, params);
    }

    /**
     * Copy the MeanDeltaUniformParameters value parameters into the input parameters for Solar Activity.
     * @param simu
     *            the simulation
     * @param params
     *            the input simulation parameters
     */
    private void
            copyMeanDeltaUniformParametersSolarActivity(final AbstractSimulation simu, final GTOInputParameters params) {
        // Same rule as for the other distribution types: mean 1, or the constant Ap under
        // NO_DISPERSION or UNIFORM_GAUSSIAN, with the delta kept.
        if (params.getSolarActivityAp() instanceof MeanDeltaUniformParameters) {
            MeanDeltaUniformParameters newParam = new MeanDeltaUniformParameters(
                    1., ((MeanDeltaUniformParameters) params.getSolarActivityAp()).getDelta());
            if (simu.getSolarActivity().getSolActType()
                    .equals(SolarActType.CONSTANT)) {
                if ((params
                        .getSolarActivityDispersionType() == SolarActivityDispersionType.NO_DISPERSION)
                        || (params
                                .getSolarActivityDispersionType() == SolarActivityDispersionType.UNIFORM_GAUSSIAN)) {
                    newParam = new MeanDeltaUniformParameters(
                                                              ((ConstantSolarActivity) simu.getSolarActivity())
                                                                      .getConstantAP(),
                                                              ((MeanDeltaUniformParameters) params
                                                                      .getSolarActivityAp()).getDelta());
                }
            }
            params.setSolarActivityAp(newParam);
        }
        if (params.getSolarActivityF107() instanceof MeanDeltaUniformParameters) {
            MeanDeltaUniformParameters newParam = new MeanDeltaUniformParameters(
                    1., ((MeanDeltaUniformParameters) params.getSolarActivityF107()).getDelta());
            if (simu.getSolarActivity().getSolActType()
                    .equals(SolarActType.CONSTANT)) {
                if ((params
                        .getSolarActivityDispersionType() == SolarActivityDispersionType.NO_DISPERSION)
                        || (params
                                .getSolarActivityDispersionType() == SolarActivityDispersionType.UNIFORM_GAUSSIAN)) {
                    newParam = new MeanDeltaUniformParameters(
                                                              ((ConstantSolarActivity) simu.getSolarActivity())
                                                                      .getConstantF107(),
                                                              ((MeanDeltaUniformParameters) params
                                                                      .getSolarActivityF107()).getDelta());
                }
            }
            params.setSolarActivityF107(newParam);
        }
    }

    // CHECKSTYLE:OFF Generation JiBX implementation
    @Override
    public void unmarshal(final IUnmarshallingContext ctx)
            throws JiBXException {
        // Delegates to the JiBX unmarshaller registered under this class's full name, which fills
        // this instance from the context.
        ctx.getUnmarshaller(
                            "fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarlo")
                .unmarshal(this, ctx);

    }

    /**
     * The name under which the JiBX marshaller and unmarshaller are looked up.
     */
    public String JiBX_getName() {
        return "fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarlo";
    }

    @Override
    public void marshal(final IMarshallingContext ctx) throws JiBXException {
        // Delegates to the JiBX marshaller registered under the same class name that unmarshal
        // uses.
        ctx.getMarshaller(
                          "fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarlo")
                .marshal(this, ctx);
    }

    /**
     * Pipe-separated list of JiBX binding factory class names, with a pipe at both ends.
     */
    public static final String JiBX_bindingList =
            "|fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_4_0Factory"
                    + "|fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_3_1Factory"
                    + "|fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_3_0_0Factory"
                    + "|fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_6_0Factory"
                    + "|fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_3_0Factory"
                    + "|fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_5_0Factory"
                    + "|fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_2_4_1Factory"
                    + "|fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.JiBX_STELA_etoo_binding_3_6_0Factory|";
    // CHECKSTYLE:ON

    public String JiBX_className() {
        // Same full class name as JiBX_getName returns.
        return "fr.dordemex.los.stela.etoo.business.implementation.stat.simulation.GTOMonteCarlo";
    }
}
