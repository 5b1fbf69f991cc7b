package fr.dordemex.celestlab.celestlabx.stela;

import fr.dordemex.celestlab.celestlabx.generic.Information;
import fr.dordemex.celestlab.celestlabx.generic.Params;
import fr.dordemex.los.stela.commons.logic.date.StelaDate;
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

      // The ephemeris holds the integrated states after the initial date, at the ephemeris step
      final EphemerisManager ephManager = sim.getEphemerisManager();
      final double[] cjd = new double[n];
      final double[][] x = new double[n][];
      final double[][] dxd0 = res == 1 ? new double[NB_PARAMS * n][6] : null;
      for (int k = 0; k < n; k++) {
        cjd[k] = cjd0 + delta_t[k] / DAY;
        final long time = new StelaDate(cjd[k]).getTime();
        if (k == 0) {
          x[k] = x0.clone();
        } else {
          final Bulletin bulletin = bulletinAt(ephManager.getEphemerisList(), time);
          if (bulletin == null) {
            return new Information(-1, String.format("No extrapolated state at date %f", cjd[k]));
          }
          x[k] = bulletin.getPosVel().toType8().getOrbParamsKsiLast();
        }
        if (res == 1) {
          if (!transitionMatrix(ephManager.getTransitionMatrixDataList(), time, dxd0, k)) {
            return new Information(-1, String.format("No transition matrix at date %f", cjd[k]));
          }
        }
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
   * @param list ephemeris
   * @param time date (ms)
   * @return the bulletin of the list at the date (to the millisecond), or null
   */
  private static Bulletin bulletinAt(List<Bulletin> list, long time) {
    for (Bulletin bulletin : list) {
      if (Math.abs(bulletin.getDate().getTime() - time) <= 1) {
        return bulletin;
      }
    }
    return null;
  }

  /**
   * Writes the transition matrix at the date transposed, in the (a, ex, ey, ix, iy, L) order:
   * block k holds dx(t_k)/dp with one row per parameter p. The matrix at the initial date is the
   * identity.
   *
   * @param list transition matrices of the ephemeris (internal order a, L, ex, ey, ix, iy), or null
   * @param time date (ms)
   * @param dxd0 the 8N x 6 matrix
   * @param k date index
   * @return false when the list holds no matrix at the date
   */
  private static boolean transitionMatrix(List<TransitionMatrixEphemeris> list, long time, double[][] dxd0,
          int k) {
    double[][] m = null;
    if (k == 0) {
      m = new double[6][NB_PARAMS];
      for (int i = 0; i < 6; i++) {
        m[i][i] = 1.;
      }
    } else if (list != null) {
      for (TransitionMatrixEphemeris tm : list) {
        if (Math.abs(tm.getBulletin().getDate().getTime() - time) <= 1) {
          m = tm.getTransitionMatrix();
        }
      }
    }
    if (m == null) {
      return false;
    }
    // Internal index of each output element: a, ex, ey, ix, iy, L
    final int[] order = {0, 2, 3, 4, 5, 1};
    for (int j = 0; j < NB_PARAMS; j++) {
      final int column = j < 6 ? order[j] : j;
      for (int i = 0; i < 6; i++) {
        dxd0[NB_PARAMS * k + j][i] = m[order[i]][column];
      }
    }
    return true;
  }
}
