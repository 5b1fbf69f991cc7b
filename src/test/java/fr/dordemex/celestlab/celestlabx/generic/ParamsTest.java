/*
 * Checks that Params reports a failed lookup by ParamException, both when nothing is stored under
 * the name and when the stored value has another type.
 */
package fr.dordemex.celestlab.celestlabx.generic;

import org.junit.Assert;
import org.junit.Test;

/**
 * Parameters: a missing or mistyped one is an error.
 */
public class ParamsTest {

  @Test(expected = ParamException.class)
  public void missing() throws ParamException {
    new Params().getDouble("mass");
  }

  @Test
  public void wrongType() {
    final Params params = new Params();
    // An integer stored under "mass" must not be read back as a double.
    params.addInteger("mass", -1000);
    try {
      params.getDouble("mass");
      Assert.fail();
    } catch (ParamException e) {
      Assert.assertTrue(e.getMessage().contains("mass"));
    }
  }
}
