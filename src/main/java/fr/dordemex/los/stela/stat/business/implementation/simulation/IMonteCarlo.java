package fr.dordemex.los.stela.stat.business.implementation.simulation;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.PosVelTypes;
import fr.dordemex.los.stela.elib.business.framework.simulation.ISimulation;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;
import fr.dordemex.los.stela.stat.business.implementation.distribution.IDistributionParameters;
import fr.dordemex.los.stela.stat.business.implementation.simulation.input.IInputParameters;
import fr.dordemex.los.stela.stat.business.implementation.simulation.output.MonteCarloResults;
import fr.dordemex.los.stela.stat.business.implementation.stop.IStop;
import fr.dordemex.los.stela.stat.business.logic.StatException;

import java.util.List;

/**
 * This interface defines the signature of method to implement Monte Carlo.
 * 
 */
public interface IMonteCarlo {

    /**
     * Execute the Monte Carlo method.
     * 
     * @param feeder
     * @return true if the Monte Carlo is successfully executed, false otherwise
     */
    boolean run(MonteCarloFeeder feeder);

    /**
     * Reset the Monte Carlo
     * 
     * @throws CommonException
     * @throws ProcessingException
     * @throws StatException
     */
    void reset() throws CommonException, ProcessingException, StatException;

    /**
     * Gives access to one run's simulation by index, with failures reported through StatException.
     * The shown code does not fix the valid index range.
     */
    ISimulation getRun(int i) throws StatException;

    /**
     * @return the results
     */
    MonteCarloResults getResults();

    /**
     * 
     * @return the maximum number of simulation runs
     */
    int getMaxRunNumber();

    /**
     * 
     * @return the current Run number
     */
    int getCurrentRunNumber();

    /**
     * @return True if results already computed and displayed, false otherwise
     */
    boolean isResultsDisplayed();

    /**
     * @param resultsDisplayed
     */
    void setResultsDisplayed(boolean resultsDisplayed);

    /**
     * @return the stopped flag.
     */
    boolean isStopped();

    /**
     * @return true if Monte Carlo type is defined
     */
    boolean isStatusDefined();

    /**
     * 
     * @return the simulation
     */
    ISimulation getSimulation();

    /**
     * 
     * @param maxRunNumber
     */
    void setMaxRunNumber(int maxRunNumber);

    /**
     * @return the seed
     */
    long getSeed();

    /**
     * @param seed
     *            the seed to set
     */
    void setSeed(long seed);

    /**
     * Produces the seed itself instead of taking one through setSeed. Both write the value that
     * getSeed reports.
     */
    void generateSeed();

    /**
     * 
     * @return number of process for Monte Carlo
     */
    Integer getNumberOfProcs();

    /**
     * @return the portList
     */
    List<Integer> getPortList();

    /**
     * @param portList
     *            the portList to set
     */
    void setPortList(List<Integer> portList);

    /**
     * Set the number of processors use to perform simulation
     * 
     * @param numberOfProcs
     */
    void setNumberOfProcs(Integer numberOfProcs);

    /**
     * 
     * @return the parameters of Monte Carlo
     */
    IInputParameters getParams();

    /**
     * @return the stopCondition
     */
    IStop getStopCondition();

    /**
     * @param stopCondition
     *            the stopCondition to set
     */
    void setStopCondition(IStop stopCondition);

    /**
     * @return the coMatrixType
     */
    PosVelTypes getCoMatrixType();

    /**
     * 
     * @param coMatrixType
     */
    void setCoMatrixType(PosVelTypes coMatrixType);

    /**
     * 
     * @return the nature of the co-matrix
     */
    NatureTypes getCoMatrixNature();

    /**
     * 
     * @param coMatrixNature
     */
    void setCoMatrixNature(NatureTypes coMatrixNature);

    /**
     * Setter for mass.
     * 
     * @param mass
     */
    void setMass(IDistributionParameters mass);

    /**
     * 
     * @param hour
     */
    void setHour(IDistributionParameters hour);

    /**
     * 
     * @param day
     */
    void setDay(IDistributionParameters day);

    /**
     * 
     * @param month
     */
    void setMonth(IDistributionParameters month);

    /**
     * 
     * @param year
     */
    void setYear(IDistributionParameters year);

    /**
     * @return the information as {@link String}
     */
    String getInformations();

    /**
     * 
     * @return the statistical information as {@link String}
     */
    String getStatInformations();

    /**
     * 
     * @return true if all statistics are computed
     */
    boolean haveAllStatisticsComputed();

    /**
     * 
     * @return the confidence level
     */
    double getConfidenceLevel();

    /**
     * @return the maxParallelProcess
     */
    int getMaxParallelProcess();

    /**
     * @return the useMultiproc
     */
    boolean isUseMultiproc();

    /**
     * @param useMultiproc
     *            the useMultiproc to set
     */
    void setUseMultiproc(boolean useMultiproc);

    /**
     * Clear the processing queue
     */
    void clearQueueProcessing();

    /**
     * Total duration of all computing phases of Monte Carlo
     */
    double getTotalDuration();
    
    /**
     * Write-only here. This interface declares no matching getter.
     */
    void setLastLoadedOrSavedFileName(String lastLoadedOrSavedFileName);
}
