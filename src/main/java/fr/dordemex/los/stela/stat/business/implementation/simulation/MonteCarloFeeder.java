package fr.dordemex.los.stela.stat.business.implementation.simulation;

/**
 * 
 * Class MonteCarloFeeder : interface for display to get information on current simulations and modify parameters
 * 
 */
public class MonteCarloFeeder {

    /** Abort status */
    private boolean abortStatus = false;

    /** Current run number */
    private int currentRunNumber = 0;

    /** Total nb of runs */
    private int nMax = 0;

    /** Remaining duration before the simulation ends */
    private int remainingDuration = 0;

    /** Total simulation duration */
    private double totalDuration = 0.0;

    /**
     * 
     * Abort function : abort the simulation
     */
    public void abort() {
        // Set abort status to true to be abble to stop the process
        abortStatus = true;
    }

    /**
     * 
     * Set current run number
     * 
     * @param newRunNumber
     */
    public void setCurrentRunNumber(final int newRunNumber) {
        currentRunNumber = newRunNumber;
    }

    /**
     * 
     * Set total run number
     * 
     * @param runNumber
     */
    public void setTotalRunsNumber(final int runNumber) {
        // No check keeps the current run number at or below this total.
        nMax = runNumber;
    }

    /**
     * 
     * Set remaining duration
     * 
     * @param seconds
     */
    public void setRemainingDuration(final int seconds) {
        // Whole seconds only. It is independent of totalDuration, which is a double.
        remainingDuration = seconds;
    }

    /**
     * 
     * @param rerunMode
     */
    public void reset(final boolean rerunMode) {
        // Reset abort status
        abortStatus = false;
        // If rerunMode is false Runs numebr info is reseted (in order to relaunch a simulation from O)
        if (!rerunMode) {
            // With rerunMode true the run counters are kept so a rerun continues from them.
            // totalDuration is not reset in either mode.
            currentRunNumber = 0;
            nMax = 0;
            remainingDuration = 0;
        }
    }

    /**
     * @return the abortStatus
     */
    public boolean getAbortStatus() {
        // Stays true from abort() until reset(). The running process must poll this value, since
        // abort() does nothing else.
        return abortStatus;
    }

    /**
     * @return the currentRunNumber
     */
    public int getRunNumber() {
        return currentRunNumber;
    }

    /**
     * @return the nMax
     */
    public int getTotalRunsNumber() {
        return nMax;
    }

    /**
     * @return the remainingDuration
     */
    public int getRemainingDuration() {
        return remainingDuration;
    }

    /**
     * @return the totalDuration
     */
    public double getTotalDuration() {
        return totalDuration;
    }

    /**
     * @param totalDuration the totalDuration to set
     */
    public void setTotalDuration(final double totalDuration) {
        this.totalDuration = totalDuration;
    }

}
