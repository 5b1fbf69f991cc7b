package fr.dordemex.celestlab.celestlabx.stela;

import fr.dordemex.celestlab.celestlabx.generic.Information;
import fr.dordemex.celestlab.celestlabx.generic.Params;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager;
import fr.dordemex.los.stela.elib.business.framework.ephemeris.model.TransitionMatrixEphemeris;

import java.util.List;

import org.apache.log4j.Logger;

/**
 * Extrapolation of a mean orbital state (a, ex, ey, ix, iy, L) from a CNES julian date cjd0 to the
 * dates cjd0 + delta_t (s), with the transition matrices when res = 1.
 */
public class Extrapolation {

  private static final Logger logger = Logger.getLogger(Extrapolation.class);

  /** Seconds in a day. */
  private static final double DAY = 86400.;

  /** Number of parameters of a transition matrix: 6 initial elements, K1 and K2. */
  private static final int NB_PARAMS = 8;

  private ExtrapolationResults results;

  /**
   * @param cjd0 initial date (CNES julian days)
   * @param x0 initial mean state (a, ex, ey, ix, iy, L)
   * @param delta_t output dates, in seconds from cjd0: starting at 0, with a constant step
   * @param params simulation parameters
   * @param res 0 for the mean states, 1 to add the transition matrices
   * @param ut1_tref UT1 - TREF (s)
   * @param tt_tref TT - TREF (s)
   * @return status 0, or the error
   */
  public Information run(double cjd0, double[] x0, double[] delta_t, Params params, int res, double ut1_tref,
          double tt_tref) {
    results = null;
    final String error = checkArguments(x0, delta_t, res);
    if (error != null) {
      return new Information(-1, error);
    }
    final Simulation sim = new Simulation();
    try {
      final Information info = sim.initialize(params, ut1_tref, tt_tref);
      if (info.getStatus() != 0) {
        return info;
      }
      final int n = delta_t.length;
      sim.setInitialState(Conversion.StateChecks.bulletin(cjd0, x0, NatureTypes.MEAN));
      sim.setEphemerisStep(delta_t[1] - delta_t[0]);
      sim.setSimulationDuration(delta_t[n - 1] / DAY);
      sim.simulate(res == 1, false);

      final EphemerisManager ephManager = sim.getEphemerisManager();
      final List<Bulletin> eph = ephManager.getEphemerisList(sim.getEphemerisStep(), sim.getIntegratorStep());
      if (eph.size() < n) {
        return new Information(-1, String.format("Extrapolation stopped after %d of the %d dates", eph.size(), n));
      }
      final double[] cjd = new double[n];
      final double[][] x = new double[n][];
      for (int k = 0; k < n; k++) {
        cjd[k] = cjd0 + delta_t[k] / DAY;
        x[k] = eph.get(k).getPosVel().toType8().getOrbParamsKsiLast();
      }
      double[][] dxd0 = null;
      if (res == 1) {
        dxd0 = transitionMatrices(ephManager.getTransitionMatrixDataList(), cjd, sim.getIntegratorStep() / DAY);
      }
      results = new ExtrapolationResults(cjd, x, dxd0);
      return new Information(0, "");
    } catch (Exception e) {
      logger.error(e.getMessage());
      return new Information(-1, e.getMessage());
    } finally {
      sim.clean();
    }
  }

  /**
   * @return the results of the last successful run, or null
   */
  public ExtrapolationResults getExtrapolationResults() {
    return results;
  }

  /**
   * @return an error message, or null when the arguments can be extrapolated
   */
  private static String checkArguments(double[] x0, double[] delta_t, int res) {
    if (x0 == null || x0.length != 6) {
      return "x0 must hold 6 values (a, ex, ey, ix, iy, L)";
    }
    if (res != 0 && res != 1) {
      return String.format("res must be 0 or 1, not %d", res);
    }
    if (delta_t == null || delta_t.length < 2) {
      return "delta_t must hold at least 2 values";
    }
    if (delta_t[0] != 0.) {
      return "delta_t must start at 0";
    }
    final double step = delta_t[1] - delta_t[0];
    if (step <= 0.) {
      return "delta_t must be increasing";
    }
    for (int k = 2; k < delta_t.length; k++) {
      if (Math.abs(delta_t[k] - delta_t[k - 1] - step) > 1.e-9 * step) {
        return "delta_t must have a constant step";
      }
    }
    return null;
  }

  /**
   * Picks the transition matrix at each date and writes it transposed, in the (a, ex, ey, ix, iy,
   * L) order: block k holds dx(t_k)/dp with one row per parameter p.
   *
   * @param list transition matrices of the ephemeris (internal order a, L, ex, ey, ix, iy)
   * @param cjd dates
   * @param tolerance largest date gap accepted (days)
   * @return the 8N x 6 matrix
   */
  private static double[][] transitionMatrices(List<TransitionMatrixEphemeris> list, double[] cjd,
          double tolerance) {
    // Internal index of each output element: a, ex, ey, ix, iy, L
    final int[] order = {0, 2, 3, 4, 5, 1};
    final double[][] dxd0 = new double[NB_PARAMS * cjd.length][6];
    int next = 0;
    for (int k = 0; k < cjd.length; k++) {
      while (next < list.size()
              && list.get(next).getBulletin().getDate().getCnesJulianDate() < cjd[k] - tolerance) {
        next++;
      }
      if (next == list.size()) {
        throw new IllegalStateException(String.format("No transition matrix at date %f", cjd[k]));
      }
      final double[][] m = list.get(next).getTransitionMatrix();
      for (int j = 0; j < NB_PARAMS; j++) {
        final int column = j < 6 ? order[j] : j;
        for (int i = 0; i < 6; i++) {
          dxd0[NB_PARAMS * k + j][i] = m[order[i]][column];
        }
      }
    }
    return dxd0;
  }
}
