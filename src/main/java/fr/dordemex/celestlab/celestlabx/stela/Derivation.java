package fr.dordemex.celestlab.celestlabx.stela;

import fr.dordemex.celestlab.celestlabx.generic.Information;
import fr.dordemex.celestlab.celestlabx.generic.Params;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.PhysicalConstants;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.elib.business.implementation.diffeq.DiffEq;

import org.apache.log4j.Logger;

/**
 * Time derivatives of mean orbital states (a, ex, ey, ix, iy, L) given at CNES julian dates, from
 * the force models of the parameters.
 */
public class Derivation {

  private static final Logger logger = Logger.getLogger(Derivation.class);

  private double[][] derivatives;

  /**
   * @param cjd dates (CNES julian days), one per state
   * @param x mean states (a, ex, ey, ix, iy, L), one row per date
   * @param params simulation parameters
   * @param res kind of results (0)
   * @param ut1_tref UT1 - TREF (s)
   * @param tt_tref TT - TREF (s)
   * @return status 0, or the error
   */
  public Information run(double[] cjd, double[][] x, Params params, int res, double ut1_tref, double tt_tref) {
    derivatives = null;
    final String error = Conversion.StateChecks.checkStates(cjd, x);
    if (error != null) {
      return new Information(-1, error);
    }
    final Simulation sim = new Simulation();
    try {
      final Information info = sim.initialize(params, ut1_tref, tt_tref);
      if (info.getStatus() != 0) {
        return info;
      }
      final double[][] dxdt = new double[x.length][];
      for (int k = 0; k < x.length; k++) {
        final Bulletin bulletin = Conversion.StateChecks.bulletin(cjd[k], x[k], NatureTypes.MEAN);
        final DiffEq diffEq = sim.createEqDiff(bulletin);
        // Internal order: a, L, ex, ey, ix, iy
        final double[] y = {x[k][0], x[k][5], x[k][1], x[k][2], x[k][3], x[k][4]};
        final double[] yDot = new double[6];
        diffEq.computeDerivatives(bulletin.getDate().getTime() / InternalConstants.SEC_TO_MSEC, y, yDot);
        double lambdaDot = yDot[1];
        if (!sim.getCentralEnabled()) {
          // Without the central attraction, the keplerian mean motion is left out
          lambdaDot -= Math.sqrt(PhysicalConstants.MU / (y[0] * y[0] * y[0]));
        }
        dxdt[k] = new double[] {yDot[0], yDot[2], yDot[3], yDot[4], yDot[5], lambdaDot};
      }
      derivatives = dxdt;
      return new Information(0, "");
    } catch (Exception e) {
      logger.error(e.getMessage());
      return new Information(-1, e.getMessage());
    } finally {
      sim.clean();
    }
  }

  /**
   * @return the derivatives (per second), one row per date
   */
  public double[][] getDerivativeMatrix() {
    return derivatives;
  }
}
