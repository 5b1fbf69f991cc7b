package fr.dordemex.los.stela.slib.model.scene;

import fr.dordemex.los.stela.commons.model.Prop;
import fr.dordemex.los.stela.commons.model.mathematics.StelaVector;
import fr.dordemex.los.stela.slib.model.object.shape.AbstractShape;
import fr.dordemex.los.stela.slib.model.object.shape.Cuboid;
import fr.dordemex.los.stela.slib.model.object.shape.HollowedTruncatedCone;
import fr.dordemex.los.stela.slib.model.object.shape.Rectangle;
import fr.dordemex.los.stela.slib.model.object.shape.Sphere;
import fr.dordemex.los.stela.slib.model.object.shape.Triangle;
import fr.dordemex.los.stela.slib.model.object.shape.TriangleCoord;
import fr.dordemex.los.stela.slib.model.processing.AreaMatrixWriter;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Mean area of scenes with a known analytic value, in each orientation model.
 */
public class SceneMeanAreaTest {

	/** Relative tolerance of the pixel counting. */
	private static final double TOL = 0.02;

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@BeforeClass
	public static void root() {
		Prop.defineROOT("data/stela/");
	}

	private static double meanArea(final OrientationModel model, final double[] rot, final double[] drag, final int resolution,
			final AbstractShape... shapes) {
		final Scene scene = new Scene("test", model, rot[0], rot[1], rot[2], drag[0], drag[1], drag[2], resolution, 100);
		for (final AbstractShape shape : shapes) {
			scene.addStelaShape(shape);
		}
		return scene.computeMeanArea(p -> { });
	}

	private static void assertRelative(final double expected, final double actual) {
		Assert.assertEquals(expected, actual, TOL * expected);
	}

	/** A 2x3x4 cuboid seen along (1,1,1): the sum of its face areas times the direction cosines. */
	@Test
	public void fixedCuboidAlongDiagonal() {
		final double area = meanArea(OrientationModel.FIXD_MODEL, new double[3], new double[] {1, 1, 1}, 10000,
				new Cuboid(3., 4., 2.));
		assertRelative((2. * 3. + 3. * 4. + 2. * 4.) / Math.sqrt(3.), area);
	}

	/** A cuboid turned onto X and rolled by 45 degrees, seen along X: its 2x3 end face. */
	@Test
	public void fixedRolledCuboidAlongItsAxis() {
		final Cuboid cuboid = new Cuboid(3., 4., 2.);
		cuboid.setRotationInDegrees(1., 0., 0., 45.);
		assertRelative(2. * 3., meanArea(OrientationModel.FIXD_MODEL, new double[3], new double[] {1, 0, 0}, 10000, cuboid));
	}

	/** A hollowed truncated cone seen along its axis shows the ring of its wall. */
	@Test
	public void fixedHollowedConeAlongAxis() {
		final double area = meanArea(OrientationModel.FIXD_MODEL, new double[3], new double[] {0, 0, 1}, 90000,
				new HollowedTruncatedCone(10., 10., 5., 2.));
		assertRelative(Math.PI * (10. * 10. - 8. * 8.), area);
	}

	/** A triangle given by its vertices (1,1,0), (4,0,0) and (0,3,0), seen along Z: its area 2.5. */
	@Test
	public void fixedTriangleCoordWithMovedFirstVertex() {
		final TriangleCoord triangle = new TriangleCoord(new StelaVector(4., 0., 0.), new StelaVector(0., 3., 0.));
		triangle.setPosition(1., 1., 0.);
		assertRelative(2.5, meanArea(OrientationModel.FIXD_MODEL, new double[3], new double[] {0, 0, 1}, 10000, triangle));
	}

	/** A flat triangle (height 0) beside a sphere adds no area: pi r^2. */
	@Test
	public void fixedFlatTriangleBesideSphere() {
		assertRelative(Math.PI * 4., meanArea(OrientationModel.FIXD_MODEL, new double[3], new double[] {0, 0, 1}, 10000,
				new Sphere(2.), new Triangle(2., 2., 0.)));
	}

	/** A tumbling sphere always shows pi r^2. */
	@Test
	public void tumblingSphere() {
		final Sphere sphere = new Sphere(2.);
		sphere.setPosition(1., -3., 2.);
		assertRelative(Math.PI * 4., meanArea(OrientationModel.RAND_MODEL, new double[3], new double[3], 10000, sphere));
	}

	/** The area matrix file of a spin: header, then one row per plane whose areas average to the mean area. */
	@Test
	public void areaMatrixFile() throws Exception {
		final Scene scene = new Scene("test", OrientationModel.SPIN_MODEL, 1, 0, 0, 0, 0, 1, 2500, 8);
		scene.addStelaShape(new Rectangle(2., 2.));
		final double mean = scene.computeMeanArea(p -> { });
		final File file = new File(tmp.getRoot(), "test_shap.txt");
		new AreaMatrixWriter().writeEphemeris(file.getPath(), scene.getMeanAreaComputer().getAreaMatrix(), mean,
				scene.getMeanAreaComputer().getAbsoluteResolution());

		final List<String> lines = Files.readAllLines(file.toPath());
		Assert.assertEquals(5 + 8, lines.size());
		Assert.assertEquals("#Mean area (length unit ²): " + mean, lines.get(1));
		double sum = 0.;
		for (final String line : lines.subList(5, lines.size())) {
			final String[] cols = line.split(" ");
			Assert.assertEquals(3, cols.length);
			sum += Double.parseDouble(cols[2]);
		}
		Assert.assertEquals(mean, sum / 8., 1e-3);
	}
}
