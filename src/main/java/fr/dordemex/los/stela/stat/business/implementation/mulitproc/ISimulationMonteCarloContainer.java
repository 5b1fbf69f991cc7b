package fr.dordemex.los.stela.stat.business.implementation.mulitproc;

import fr.dordemex.los.stela.elib.business.framework.simulation.ISimulation;

import java.util.List;

/**
 * Data container to support multi-threading for Monte Carlo Simulation.
 */
public interface ISimulationMonteCarloContainer {

    /**
     * Method used to know if we extrapolate the database after this run.
     * 
     * @return true if simulation we do the extrapolation
     */
    public boolean extrapolate();

    /**
     * Get the simulation.
     * 
     * @return simulation
     */
    public ISimulation getSimulation();

    /**
     * Set status.
     * 
     * @param status The container status to set.
     */
    public void setStatus(final SimulationStatus status);

    /**
     * Get status.
     * 
     * @return simulation container status
     */
    public SimulationStatus getStatus();
    
    /**
     * Get the RunNumber of the Simulation container.
     * 
     * @return run number
     */
    public int getRunNumber();
    
    /**
     * Set the RunNumber of the Simulation container.
     * 
     * @param runNumber run number
     */
    public void  setRunNumber(final int runNumber);

	/**
	 * Method to load the log file resulting from the simulation execution.
	 * 
	 * @return the List<String> contained in the log file
	 */
	public List<String> loadlogFile();

    /**
     * Getter for logData.
     * 
     * @return logData as String[]
     */
    public String[] getLogData();

    /**
     * Setter for logData.
     * 
     * @param logData log data previous executed
     */
    public void setLogData(final String[] logData);
}
