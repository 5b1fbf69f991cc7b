/*
 * Initialises a Simulation from the default parameters with a changed integrator step and mass,
 * sets an ephemeris step, and checks that the generated XML carries all three values with their
 * units.
 */
package fr.dordemex.celestlab.celestlabx.stela;

import fr.dordemex.celestlab.celestlabx.generic.Information;
import fr.dordemex.celestlab.celestlabx.generic.Params;
import fr.dordemex.los.stela.commons.model.Prop;

import evmeVio.InitParams;

import java.util.Arrays;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Simulation file of the current state.
 */
public class SimulationTest {

  @BeforeClass
  public static void root() {
    Prop.defineROOT("data/stela/");
  }

  @Test
  public void xmlOfTheCurrentState() {
    final Params params = new InitParams().getParams();
    params.addDouble("integrator_step", 3600.);
    params.addDouble("mass", 950.);
    final Simulation sim = new Simulation();
    final Information info = sim.initialize(params, 10., 67.184);
    Assert.assertEquals(info.getMessage(), 0, info.getStatus());
    // The ephemeris step is set on the simulation after initialize, not through Params.
    sim.setEphemerisStep(7200.);
    // Joining the returned array with Arrays.toString lets a single contains check span every
    // entry.
    final String xml = Arrays.toString(sim.createXML());
    Assert.assertTrue(xml, xml.contains("<integrationStep unit=\"s\">3600.0</integrationStep>"));
    Assert.assertTrue(xml, xml.contains("<ephemerisStep unit=\"s\">7200.0</ephemerisStep>"));
    Assert.assertTrue(xml, xml.contains("<mass unit=\"kg\">950.0</mass>"));
  }
}
