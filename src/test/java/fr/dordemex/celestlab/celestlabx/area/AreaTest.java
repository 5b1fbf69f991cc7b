package fr.dordemex.celestlab.celestlabx.area;

import fr.dordemex.celestlab.celestlabx.generic.Information;
import fr.dordemex.los.stela.commons.model.Prop;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Mean areas of scenes with analytic values in each mode, and the status of invalid inputs.
 */
public class AreaTest {

  /** Relative tolerance of the pixel counting at the default resolution. */
  private static final double TOL = 0.05;

  /** Directions X, Y, Z. */
  private static final double[][] XYZ = { { 1, 0, 0 }, { 0, 1, 0 }, { 0, 0, 1 } };

  @BeforeClass
  public static void root() {
    Prop.defineROOT("data/stela/");
  }

  /** A 1 x 2 x 3 cuboid whose frame has z along +Y and x along +Z (so y along +X). */
  private static AreaScene cuboid() {
    final AreaScene scene = new AreaScene();
    scene.setShapes(new String[] { "box" }, new String[] { "Cuboid" }, new double[][] { { 1, 2, 3 } });
    scene.setShapeFrames(new double[][] { { 0, 2, 0 } }, new double[][] { { 0, 0.5, 1 } }, new double[][] { { 4, 5, 6 } });
    return scene;
  }

  /** A 1 x 2 plate in the XY plane. */
  private static AreaScene plate() {
    final AreaScene scene = new AreaScene();
    scene.setShapes(new String[] { "plate" }, new String[] { "Rectangle" }, new double[][] { { 1, 2, Double.NaN } });
    scene.setShapeFrames(new double[][] { { 0, 0, 1 } }, new double[][] { { 1, 0, 0 } }, new double[][] { { 0, 0, 0 } });
    return scene;
  }

  private static double[] run(Area area, Information info) {
    Assert.assertEquals(info.getMessage(), 0, info.getStatus());
    return area.getValue();
  }

  private static void assertAreas(double[] expected, double[] actual) {
    Assert.assertEquals(expected.length, actual.length);
    for (int i = 0; i < expected.length; i++) {
      Assert.assertEquals(expected[i], actual[i], TOL * expected[i]);
    }
  }

  @Test
  public void fixedDirectionsAfterRotation() {
    final Area area = new Area();
    area.setScene(cuboid());
    // a quarter turn about X brings the 3-long edge along Z and the 1-long edge along Y
    final double[] rotated = run(area, area.computeFixedDirRot(XYZ, new String[] { "box" }, new double[][] { { 2, 0, 0 } },
        new double[] { Math.PI / 2 }, new double[][] { { 0, 1, 0 } }));
    assertAreas(new double[] { 3, 6, 2 }, rotated);
    // the scene itself is unchanged: seen along X the y-z faces (3 x 1), along Y the x-z faces (2 x 1), along Z the x-y
    // faces (2 x 3)
    assertAreas(new double[] { 3, 2, 6 }, run(area, area.computeFixedDir(XYZ)));
  }

  @Test
  public void tumbling() {
    final Area area = new Area();
    area.setScene(plate());
    // a flat convex plate shows half its area on average
    assertAreas(new double[] { 1 }, run(area, area.computeTumbling(100)));
  }

  @Test
  public void spinning() {
    final Area area = new Area();
    area.setScene(plate());
    // spinning about X seen along Z shows |cos| of the plate (mean 2/pi); spinning about Z shows it all
    assertAreas(new double[] { 4 / Math.PI, 2 }, run(area, area.computeSpinning(new double[][] { { 0, 0, 1 }, { 0, 0, 1 } },
        new double[][] { { 1, 0, 0 }, { 0, 0, 1 } }, 100)));
  }

  private static void assertFails(Information info) {
    Assert.assertNotEquals(0, info.getStatus());
    Assert.assertFalse(info.getMessage().isEmpty());
  }

  @Test
  public void invalidInputs() {
    final Area area = new Area();
    // no scene
    assertFails(area.computeFixedDir(XYZ));

    area.setScene(plate());
    // planes
    assertFails(area.computeTumbling(0));
    // zero-length direction, direction of 2 coordinates
    assertFails(area.computeFixedDir(new double[][] { { 0, 0, 0 } }));
    assertFails(area.computeFixedDir(new double[][] { { 0, 1 } }));
    // one axis for two directions
    assertFails(area.computeSpinning(new double[][] { { 0, 0, 1 }, { 0, 1, 0 } }, new double[][] { { 1, 0, 0 } }, 10));
    // unknown shape to rotate, missing angle
    assertFails(area.computeFixedDirRot(XYZ, new String[] { "box" }, new double[][] { { 1, 0, 0 } }, new double[] { 1 },
        new double[][] { { 0, 0, 0 } }));
    assertFails(area.computeFixedDirRot(XYZ, new String[] { "plate" }, new double[][] { { 1, 0, 0 } }, new double[0],
        new double[][] { { 0, 0, 0 } }));

    final AreaScene scene = new AreaScene();
    area.setScene(scene);
    // unknown type
    scene.setShapes(new String[] { "s" }, new String[] { "Pyramid" }, new double[][] { { 1, 1, 1 } });
    scene.setShapeFrames(new double[][] { { 0, 0, 1 } }, new double[][] { { 1, 0, 0 } }, new double[][] { { 0, 0, 0 } });
    assertFails(area.computeFixedDir(XYZ));
    // non-positive and missing dimensions
    scene.setShapes(new String[] { "s" }, new String[] { "Cuboid" }, new double[][] { { 1, -1, 1 } });
    assertFails(area.computeFixedDir(XYZ));
    scene.setShapes(new String[] { "s" }, new String[] { "Cuboid" }, new double[][] { { 1, 1 } });
    assertFails(area.computeFixedDir(XYZ));
    // types and ids of different lengths
    scene.setShapes(new String[] { "s" }, new String[] { "Sphere", "Sphere" }, new double[][] { { 1 } });
    assertFails(area.computeFixedDir(XYZ));
    // zero-length z axis
    scene.setShapes(new String[] { "s" }, new String[] { "Sphere" }, new double[][] { { 1 } });
    scene.setShapeFrames(new double[][] { { 0, 0, 0 } }, new double[][] { { 1, 0, 0 } }, new double[][] { { 0, 0, 0 } });
    assertFails(area.computeFixedDir(XYZ));
    // no frames for the shapes
    scene.setShapeFrames(null, null, null);
    assertFails(area.computeFixedDir(XYZ));
  }
}
