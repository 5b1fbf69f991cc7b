package fr.dordemex.celestlab.celestlabx.stela;

import fr.dordemex.celestlab.celestlabx.generic.Information;
import fr.dordemex.celestlab.celestlabx.generic.Params;
import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type8PosVel;

import org.apache.log4j.Logger;

/**
 * Mean to osculating ("mean2osc") and osculating to mean ("osc2mean") conversion of orbital
 * states (a, ex, ey, ix, iy, L) given at CNES julian dates.
 */
public class Conversion {

  private static final Logger logger = Logger.getLogger(Conversion.class);

  private double[][] results;

  /**
   * @param cmd "mean2osc" or "osc2mean"
   * @param cjd dates (CNES julian days), one per state
   * @param x states (a, ex, ey, ix, iy, L), one row per date
   * @param params simulation parameters
   * @param ut1_tref UT1 - TREF (s)
   * @param tt_tref TT - TREF (s)
   * @return status 0, or the error
   */
  public Information run(String cmd, double[] cjd, double[][] x, Params params, double ut1_tref, double tt_tref) {
    results = null;
    final boolean toOsculating = "mean2osc".equals(cmd);
    if (!toOsculating && !"osc2mean".equals(cmd)) {
      return new Information(-1, String.format("Unknown conversion '%s'", cmd));
    }
    final String error = StateChecks.checkStates(cjd, x);
    if (error != null) {
      return new Information(-1, error);
    }
    final Simulation sim = new Simulation();
    try {
      final Information info = sim.initialize(params, ut1_tref, tt_tref);
      if (info.getStatus() != 0) {
        return info;
      }
      final double[][] converted = new double[x.length][];
      for (int k = 0; k < x.length; k++) {
        final Bulletin bulletin = StateChecks.bulletin(cjd[k], x[k],
                toOsculating ? NatureTypes.MEAN : NatureTypes.OSCULATING);
        final Bulletin out = toOsculating ? sim.mean2osc(bulletin) : sim.osc2mean(bulletin);
        converted[k] = out.getPosVel().toType8().getOrbParamsKsiLast();
      }
      results = converted;
      return new Information(0, "");
    } catch (Exception e) {
      logger.error(e.getMessage());
      return new Information(-1, e.getMessage());
    } finally {
      sim.clean();
    }
  }

  /**
   * @return the converted states, one row per date
   */
  public double[][] getResults() {
    return results;
  }

  /**
   * Argument checks and state building shared by the conversion, the derivation and the
   * extrapolation.
   */
  static final class StateChecks {

    private StateChecks() {
    }

    /**
     * @return an error message, or null when each date has one 6-value state
     */
    static String checkStates(double[] cjd, double[][] x) {
      if (cjd == null || x == null || cjd.length == 0 || cjd.length != x.length) {
        return "cjd and x must have the same, non-zero, number of rows";
      }
      for (double[] row : x) {
        if (row == null || row.length != 6) {
          return "Each state must hold 6 values (a, ex, ey, ix, iy, L)";
        }
      }
      return null;
    }

    /**
     * @return the bulletin at the date of the state (a, ex, ey, ix, iy, L), in the integration
     *         frame CIRF
     */
    static Bulletin bulletin(double cjd, double[] x, NatureTypes nature) {
      return new Bulletin(new StelaDate(cjd), new Type8PosVel(x[0], x[5], x[1], x[2], x[3], x[4], nature,
              FrameTypes.CIRF));
    }
  }
}
