package fr.dordemex.los.stela.etoo.business.implementation.stat.simulation;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.PosVelTypes;
import fr.dordemex.los.stela.etoo.business.framework.simulation.ISimulation;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;
import fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria1;
import fr.dordemex.los.stela.stat.business.implementation.distribution.IDistributionParameters;
import fr.dordemex.los.stela.stat.business.implementation.simulation.MonteCarloFeeder;
import fr.dordemex.los.stela.stat.business.implementation.simulation.input.IInputParameters;
import fr.dordemex.los.stela.stat.business.implementation.simulation.output.MonteCarloResults;
import fr.dordemex.los.stela.stat.business.implementation.stop.IStop;
import fr.dordemex.los.stela.stat.business.logic.StatException;

import java.util.List;

/**
 * Interface for Monte Carlo.
 * 
 */
public interface IMonteCarlo
{

    /**
     * Simulation parameters.
     * 
     * @return true if parameters have been set
     */
    boolean run (final MonteCarloFeeder feeder);

    /**
     * Reset Monte Carlo.
     * 
     * @throws CommonException
     *             bad operation
     * @throws StatException
     * @throws ProcessingException
     */
    void reset ()
            throws CommonException, ProcessingException, StatException;

    /**
     * @param runNumber
     *            run number
     * @return run simulation
     */
    ISimulation getRun (final int runNumber)
            throws StatException;

    /**
     * @return the results hashes
     */
    MonteCarloResults getResults ();

    /**
     * @return max run number
     */
    int getMaxRunNumber ();

    /**
     * @return the current run number 0 -> max - 1
     */
    int getCurrentRunNumber ();

    /**
     * @return true if the result hash map are displayed
     */
    public boolean isResultsDisplayed ();

    /**
     * @param resultsDisplayed
     *            the resultsDisplayed to set
     */
    public void setResultsDisplayed (final boolean resultsDisplayed);

    /**
     * @return true if the simulation was stopped
     */
    public boolean isStopped ();

    /**
     * @return true is the simulation status is already defined
     */
    boolean isStatusDefined ();

    /**
     * @return the simulation
     */
    ISimulation getSimulation ();

    /**
     * @param maxRunNumber
     *            The maxRunNumber to set.
     */
    void setMaxRunNumber (final int maxRunNumber);

    /**
     * @return the seed
     */
    public long getSeed ();

    /**
     * @param seed
     *            the seed to set
     */
    public void setSeed (final long seed);

    /**
     * Compute the seed if needed.
     */
    public void generateSeed ();

    /**
     * @return the numberOfProcs
     */
    public Integer getNumberOfProcs ();

    /**
     * Returns the portList.
     * 
     * @return the portList
     */
    public List<Integer> getPortList ();

    /**
     * Sets the portList.
     * 
     * @param portList
     *            the portList to set
     */
    public void setPortList (final List<Integer> portList);

    /**
     * @param numberOfProcs
     *            the numberOfProcs to set
     */
    public void setNumberOfProcs (final Integer numberOfProcs);

    /**
     * @return the paramsHistoryHash
     */
    public IInputParameters getParams ();

    /**
     * @return the stopCondition
     */
    public IStop getStopCondition ();

    /**
     * @return statistical criteria
     */
    public StatisticalCriteria1 getSc1 ();

    /**
     * @param stopCondition
     *            the stopCondition to set
     */
    public void setStopCondition (final IStop stopCondition);

    /**
     * @return the coMatrixType
     */
    public PosVelTypes getCoMatrixType ();

    /**
     * @param coMatrixType
     *            the coMatrixType to set
     */
    public void setCoMatrixType (final PosVelTypes coMatrixType);

    /**
     * @return the coMatrixNature
     */
    public NatureTypes getCoMatrixNature ();

    /**
     * @param coMatrixNature
     *            the coMatrixNature to set
     */
    public void setCoMatrixNature (final NatureTypes coMatrixNature);

    /**
     * @param mass
     *            the mass to set
     */
    public void setMass (final IDistributionParameters mass);

    /**
     * @param hour
     *            the hour to set
     */
    public void setHour (final IDistributionParameters hour);

    /**
     * @param day
     *            the day to set
     */
    public void setDay (final IDistributionParameters day);

    /**
     * @param month
     *            the month to set
     */
    public void setMonth (final IDistributionParameters month);

    /**
     * @param year
     *            the year to set
     */
    public void setYear (final IDistributionParameters year);

    /**
     * Gets informations on inputs and outputs for monte carlo.
     * 
     * @return String informations
     */
    public String getInformations ();

    /**
     * Gets informations on inputs and outputs for statisitcal distribution used.
     * 
     * @return String informations
     */
    public String getStatInformations ();

    /**
     * @return the statisticsComputed
     */
    public boolean haveAllStatisticsComputed ();

    /**
     * @return the confidenceLevel
     */
    public double getConfidenceLevel ();

    /**
     * Returns the value of the maximum number of parallel process.
     * 
     * @return the maximum number of parallel process.
     */
    public int getMaxParallelProcess ();

    /**
     * Returns true if monte carlo use multiproc computation.
     * 
     * @return true if monte carlo use multiproc computation.
     */
    public boolean isUseMultiproc ();

    /**
     * Sets the value of the useMultiproc.
     * 
     * @param useMultiproc
     *            the value to set
     */
    public void setUseMultiproc (final boolean useMultiproc);

    /**
     * Clear Simulations waiting to be processed.
     */
    public void clearQueueProcessing ();

    /**
     * Returns the total duration needed to computes the run.
     * 
     * @return the total duration needed to computes the run.
     */
    public double getTotalDuration ();

    /**
     * Save the name of the last loaded or saved file name.
     * 
     * @param lastLoadedOrSavedFileName
     *            the name of the file to set
     */
    public void setLastLoadedOrSavedFileName (final String lastLoadedOrSavedFileName);
}
