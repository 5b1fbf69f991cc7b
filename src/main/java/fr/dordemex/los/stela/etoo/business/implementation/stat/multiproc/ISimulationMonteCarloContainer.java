package fr.dordemex.los.stela.etoo.business.implementation.stat.multiproc;

import fr.dordemex.los.stela.etoo.business.framework.simulation.ISimulation;
import fr.dordemex.los.stela.stat.business.implementation.mulitproc.SimulationStatus;

import java.util.List;

public interface ISimulationMonteCarloContainer {

	boolean extrapolate();

	/**
	 * get simulation
	 * 
	 * @return the simulation
	 */
	ISimulation getSimulation();

	/**
	 * @return the status
	 */
	SimulationStatus getStatus();

	/**
	 * @param status
	 *            the status to set
	 */
	void setStatus(SimulationStatus status);

	/**
	 * get the run number for description
	 * 
	 * @return the run number for description
	 */
	int getRunNumber();

	/**
	 * @param runNumber
	 *            the runNumber to set
	 */
	void setRunNumber(int runNumber);

	/**
	 * load log file
	 * 
	 * @return the loaded data
	 */
	List<String> loadlogFile();

	String[] getLogData();

	void setLogData(String[] logData);
}
