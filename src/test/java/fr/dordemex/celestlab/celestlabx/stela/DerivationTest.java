/*
 * Computes the time derivatives of one set of mean elements with Derivation, then extrapolates the
 * same elements to 0, h and 2h. Each derivative must match the one-sided finite difference of
 * those three samples to within 0.2 percent.
 */
package fr.dordemex.celestlab.celestlabx.stela;

import fr.dordemex.celestlab.celestlabx.generic.Information;
import fr.dordemex.celestlab.celestlabx.generic.Params;
import fr.dordemex.los.stela.commons.model.Prop;

import evmeVio.InitParams;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Time derivatives of the mean elements against a finite difference of a two-hour extrapolation.
 */
public class DerivationTest {

  @BeforeClass
  public static void root() {
    Prop.defineROOT("data/stela/");
  }

  @Test
  public void againstExtrapolation() {
    final double[] x0 = { 24678105.5, 0.7159941, 0.0443801, 0.0871953, -0.0055546, 2.5790595 };
    final Params params = new InitParams().getParams();
    // The same Params object, with an integrator step equal to the sample spacing h, feeds both
    // the derivation and the extrapolation.
    params.addDouble("integrator_step", 3600.);

    final Derivation derivation = new Derivation();
    Information info = derivation.run(new double[] { 20010. }, new double[][] { x0 }, params, 0, 10., 67.184);
    Assert.assertEquals(info.getMessage(), 0, info.getStatus());
    final double[] dxdt = derivation.getDerivativeMatrix()[0];

    final double h = 3600.;
    final Extrapolation extrapolation = new Extrapolation();
    info = extrapolation.run(20010., x0, new double[] { 0., h, 2. * h }, params, 0, 10., 67.184);
    Assert.assertEquals(info.getMessage(), 0, info.getStatus());
    final double[][] x = extrapolation.getExtrapolationResults().getMeanParamMatrix();
    for (int i = 0; i < 6; i++) {
      // Second order one-sided difference
      final double fd = (-3. * x[0][i] + 4. * x[1][i] - x[2][i]) / (2. * h);
      Assert.assertEquals("element " + i, fd, dxdt[i], 2.e-3 * Math.abs(fd));
    }
  }
}
