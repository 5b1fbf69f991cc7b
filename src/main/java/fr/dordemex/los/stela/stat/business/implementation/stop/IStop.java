package fr.dordemex.los.stela.stat.business.implementation.stop;

/**
 * This interface is used to implement the stop method
 *
 */
public interface IStop {
    
    /**
     * This method is used to check if the statistics has to be stopped
     *
     * @param _currentRun
     *            - the current run number
     * @param _maxRunNumber
     *            - the maximum run number
     * @param _statusDefined
     *            - true if the Monte Carlo status is defined
     * @param _stopped
     *            - true if the Monte Carlo was stopped by the user
     * @return True if last run has been done
     */
    boolean isStop(final int _currentRun, final int _maxRunNumber, final boolean _statusDefined,
            final boolean _stopped);
    
    /**
     * This method is used to log the specific statistics type stop
     *
     */
    void logStop();
}
