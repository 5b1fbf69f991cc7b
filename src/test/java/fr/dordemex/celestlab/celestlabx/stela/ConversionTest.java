/*
 * Converts one mean orbit to osculating elements and back with the same Conversion instance, and
 * requires the round trip to return the starting values.
 */
package fr.dordemex.celestlab.celestlabx.stela;

import fr.dordemex.celestlab.celestlabx.generic.Information;
import fr.dordemex.los.stela.commons.model.Prop;

import evmeVio.InitParams;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Mean to osculating to mean conversion of a transfer orbit with the reference parameters.
 */
public class ConversionTest {

  @BeforeClass
  public static void root() {
    Prop.defineROOT("data/stela/");
  }

  @Test
  public void meanToOsculatingToMean() {
    final double[] cjd = { 20010. };
    final double[][] mean = { { 24678105.5, 0.7159941, 0.0443801, 0.0871953, -0.0055546, 2.5790595 } };
    final Conversion conversion = new Conversion();
    // "mean2osc" selects the mean to osculating direction; the single date in cjd matches the
    // single row of elements.
    Information info = conversion.run("mean2osc", cjd, mean, new InitParams().getParams(), 10., 67.184);
    Assert.assertEquals(info.getMessage(), 0, info.getStatus());
    final double[][] osc = conversion.getResults();
    // The short periods move the semi-major axis by kilometres
    Assert.assertTrue(Math.abs(osc[0][0] - mean[0][0]) > 1000.);

    // The second run reuses the instance and replaces its results with the converted-back mean
    // elements.
    info = conversion.run("osc2mean", cjd, osc, new InitParams().getParams(), 10., 67.184);
    Assert.assertEquals(info.getMessage(), 0, info.getStatus());
    final double[] back = conversion.getResults()[0];
    // The first element, near 2.5e7, gets an absolute tolerance of 1e-3, about 4e-11 relative,
    // which is close to the 1e-10 used for the five smaller elements.
    Assert.assertEquals(mean[0][0], back[0], 1.e-3);
    for (int i = 1; i < 6; i++) {
      Assert.assertEquals(mean[0][i], back[i], 1.e-10);
    }
  }
}
