package fr.dordemex.los.stela.stat.business.implementation.stop;

import fr.dordemex.los.stela.stat.business.implementation.simulation.IMonteCarlo;

/**
 * This interface is used to implement the stop method
 *
 */
public interface IStop {
    
    /**
     * This method is used to check if the statistics has to be stopped
     *
     * @param _monteCarlo
     *            - the Monte Carlo info
     * @param _currentRun
     *            - the current run number
     * @return True if last run has been done
     */
    boolean isStop(final IMonteCarlo _monteCarlo, final int _currentRun);
    
    /**
     * This method is used to log the specific statistics type stop
     *
     */
    void logStop();
}
