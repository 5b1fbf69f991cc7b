package fr.dordemex.celestlab.celestlabx.stela;

/**
 * Results of an extrapolation: the mean parameters at each requested date and, when asked for,
 * the transition matrices.
 */
public class ExtrapolationResults {

  /** Dates (CNES julian days), one per row of the mean parameter matrix. */
  private final double[] cjd;

  /** Mean parameters (a, ex, ey, ix, iy, L), one row per date. */
  private final double[][] meanParamMatrix;

  /**
   * Transition matrices: block k (rows 8k to 8k+7) holds dx(t_k)/dp, row j for p_j in (a0, ex0,
   * ey0, ix0, iy0, L0, K1, K2) and column i for x_i; null when not computed.
   */
  private final double[][] transitionMatrix;

  ExtrapolationResults(double[] cjd, double[][] meanParamMatrix, double[][] transitionMatrix) {
    this.cjd = cjd;
    this.meanParamMatrix = meanParamMatrix;
    this.transitionMatrix = transitionMatrix;
  }

  public double[] getDates() {
    return cjd;
  }

  public double[][] getMeanParamMatrix() {
    return meanParamMatrix;
  }

  public double[][] getTransitionMatrix() {
    return transitionMatrix;
  }
}
