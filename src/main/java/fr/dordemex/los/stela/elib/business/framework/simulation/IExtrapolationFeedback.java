package fr.dordemex.los.stela.elib.business.framework.simulation;

/**
 * This interface is to notify GUI about progress and avoid direct method call from STELA to GUI. Interface is
 * implemented by GUI HMI class.
 * 
 */
public interface IExtrapolationFeedback {

  /**
   * This method is to send the current extrapolation progress, in percentage, to HMI to display the progress bar.
   * 
   * @param percentage current extrapolation progress in percentage
   */
  void sendProgress(int percentage);

  /**
   * This method informs GUI that simulation state has been updated (because of criteria computation or functional
   * computation). This allows GUI to refresh simulation UI, with criteria values, or functional analysis graphic.
   * 
   */
  void simulationUpdatedForGUI();

}
