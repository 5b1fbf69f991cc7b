package fr.dordemex.celestlab.celestlabx.stela;

import fr.dordemex.los.stela.elib.business.framework.simulation.IExtrapolationFeedback;

import org.apache.log4j.Logger;

/**
 * Receives the progress of an extrapolation run through the GTO simulation: there is no screen to
 * update, so the progress is only logged.
 */
class ExtrapolationFeedback implements IExtrapolationFeedback {

  private static final Logger logger = Logger.getLogger(ExtrapolationFeedback.class);

  @Override
  public void sendProgress(int percentage) {
    logger.debug(String.format("Extrapolation progress: %d %%", percentage));
  }

  @Override
  public void simulationUpdatedForGUI() {
    // No GUI
  }
}
