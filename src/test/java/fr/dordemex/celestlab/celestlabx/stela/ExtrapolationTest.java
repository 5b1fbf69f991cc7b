/*
 * Extrapolates one mean state with the transition matrix requested, rebuilds six of its rows by
 * central differences of perturbed runs, and compares the two. A second test requires a refusal
 * with a message for bad time lists, the integer flag 2, a negative mass and an unknown conversion
 * name.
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
 * Transition matrix of an extrapolation against finite differences, and the argument checks.
 */
public class ExtrapolationTest {

  private static final double[] X0 = { 24678136.0, 0.7172341, 0.0, 0.0874887, 0.0, 0.0 };

  @BeforeClass
  public static void root() {
    Prop.defineROOT("data/stela/");
  }

  @Test
  public void transitionMatrixAgainstFiniteDifferences() {
    final Params params = new InitParams().getParams();
    // The matrix models the drag and SRP semi-major axis terms only approximately
    params.addBoolean("drag_enabled", false);
    params.addBoolean("srp_enabled", false);
    final double[] deltaT = { 0., 172800. };
    final Extrapolation extrapolation = new Extrapolation();
    // With 1 as this argument the run also fills the transition matrix read below; the perturbed
    // runs pass 0 and read only the mean elements.
    Information info = extrapolation.run(20000., X0, deltaT, params, 1, 10., 67.184);
    Assert.assertEquals(info.getMessage(), 0, info.getStatus());
    final double[][] dxd0 = extrapolation.getExtrapolationResults().getTransitionMatrix();
    // Sixteen rows are returned; rows 8 to 13 are compared below, with row 8 + j holding the
    // derivatives with respect to initial element j.
    Assert.assertEquals(16, dxd0.length);
    Assert.assertEquals(1., dxd0[5][5], 0.);

    // The first element, near 2.5e7, is stepped by 10 and the others by 1e-5.
    final double[] h = { 10., 1.e-5, 1.e-5, 1.e-5, 1.e-5, 1.e-5 };
    for (int j = 0; j < 6; j++) {
      final double[] xp = X0.clone();
      final double[] xm = X0.clone();
      xp[j] += h[j];
      xm[j] -= h[j];
      extrapolation.run(20000., xp, deltaT, params, 0, 10., 67.184);
      final double[] yp = extrapolation.getExtrapolationResults().getMeanParamMatrix()[1];
      info = extrapolation.run(20000., xm, deltaT, params, 0, 10., 67.184);
      Assert.assertEquals(info.getMessage(), 0, info.getStatus());
      final double[] ym = extrapolation.getExtrapolationResults().getMeanParamMatrix()[1];
      for (int i = 0; i < 6; i++) {
        // Central difference of final element i over a change of 2 h[j] in initial element j.
        final double fd = (yp[i] - ym[i]) / (2. * h[j]);
        // The semi-major axis row also holds small terms (m per unit) that the matrix leaves out
        Assert.assertEquals("d" + i + "/d" + j, fd, dxd0[8 + j][i], 1.e-3 * Math.max(i == 0 ? 100. : 1., Math.abs(fd)));
      }
    }
  }

  @Test
  public void invalidArguments() {
    final Params params = new InitParams().getParams();
    final Extrapolation extrapolation = new Extrapolation();
    // The refused time lists are one that starts below zero and one with uneven spacing of 10 then
    // 20; after them, the flag 2 and a negative mass are refused.
    assertRefused(extrapolation.run(20000., X0, new double[] { -10., 0., 10. }, params, 0, 10., 67.184));
    assertRefused(extrapolation.run(20000., X0, new double[] { 0., 10., 30. }, params, 0, 10., 67.184));
    assertRefused(extrapolation.run(20000., X0, new double[] { 0., 10., 20. }, params, 2, 10., 67.184));
    params.addDouble("mass", -1000.);
    assertRefused(extrapolation.run(20000., X0, new double[] { 0., 10., 20. }, params, 0, 10., 67.184));
    // No run on this instance succeeded, so it holds no results.
    Assert.assertNull(extrapolation.getExtrapolationResults());
    assertRefused(new Conversion().run("mean2mean", new double[] { 20000. }, new double[][] { X0 },
            new InitParams().getParams(), 10., 67.184));
  }

  private static void assertRefused(Information info) {
    Assert.assertTrue(info.getStatus() != 0);
    Assert.assertFalse(info.getMessage().isEmpty());
  }
}
