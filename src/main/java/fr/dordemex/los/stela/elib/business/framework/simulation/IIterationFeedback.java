package fr.dordemex.los.stela.elib.business.framework.simulation;

/**
 * This interface is to notify GUI about iteration progress and avoid direct method call from STELA to GUI. Interface is
 * implemented by GUI HMI class. This interface adds several methods dedicated to iteration feedback, notably iteration
 * number. This extends {@link IExtrapolationFeedback} anyway, as there is also progress in each iteration during
 * extrapolation.
 * 
 */
public interface IIterationFeedback extends IExtrapolationFeedback {

  /**
   * This method is to send the iteration number in which the iteration has converged, to HMI.
   * 
   * @param iterationNumber iteration number, or 0 if iteration did not converge with max iteration number allowed
   */
  void sendIterationNumber(int iterationNumber);

  /**
   * This method is to update HMI with current iteration simulation duration, between lower and upper simulation
   * durations.
   * 
   * @param currentDuration current iteration simulation duration, between lower and upper bounds
   */
  void sendCurrentDuration(double currentDuration);

  /**
   * This method is to update HMI with current iteration minimum perigee altitude, between lower and upper bounds. This
   * altitude is osculating or mean value, depending on simulation GUI definition.
   * 
   * @param currentMinimumAltitude current iteration minimum perigee altitude, in meters
   */
  void sendCurrentMinimumPerigeeAltitude(double currentMinimumAltitude);

}
