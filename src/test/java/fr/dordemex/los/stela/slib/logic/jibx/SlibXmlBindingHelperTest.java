/*
 * Checks scene persistence through SlibXmlBindingHelper. A scene with one shape of each primitive
 * kind is saved to a temporary file and loaded back, and its name, orientation model, plane count,
 * mean area and each shape's type, id, colour and points are compared. One test reads a single
 * Sphere element directly through the JiBX unmarshaller registered for AbstractShape. Two tests
 * expect CommonException, one for a version the loader does not accept and one for a missing file.
 */
package fr.dordemex.los.stela.slib.logic.jibx;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.model.Prop;
import fr.dordemex.los.stela.slib.model.object.PrimitiveFactory;
import fr.dordemex.los.stela.slib.model.object.shape.AbstractShape;
import fr.dordemex.los.stela.slib.model.object.shape.HollowedTruncatedCone;
import fr.dordemex.los.stela.slib.model.object.shape.Sphere;
import fr.dordemex.los.stela.slib.model.scene.OrientationModel;
import fr.dordemex.los.stela.slib.model.scene.Scene;

import java.io.File;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.jibx.runtime.BindingDirectory;
import org.jibx.runtime.impl.UnmarshallingContext;
import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Scene files: save then load gives the same scene; unreadable files are reported.
 */
public class SlibXmlBindingHelperTest {

	/**
	 * JUnit creates this folder before each test and deletes it afterwards, so saved files never
	 * outlive a test.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@BeforeClass
	public static void root() {
		Prop.defineROOT("data/stela/");
	}

	@Test
	public void saveThenLoad() throws Exception {
		final Scene scene = new Scene("sat", OrientationModel.SPIN_MODEL, 0, 1, 0, 1, 0, 0, 2500, 12);
		scene.addStelaShape(PrimitiveFactory.getNewSphereInstance());
		scene.addStelaShape(PrimitiveFactory.getNewCuboidInstance());
		scene.addStelaShape(PrimitiveFactory.getNewRectangleInstance());
		scene.addStelaShape(PrimitiveFactory.getNewTriangleInstance());
		scene.addStelaShape(PrimitiveFactory.getNewTriangleCoordInstance());
		scene.addStelaShape(PrimitiveFactory.getNewTruncatedConeInstance());
		scene.addStelaShape(new HollowedTruncatedCone(6., 4., 3., 0.5));
		// Each shape gets an id, rotation and position derived from its index, so a swapped or
		// dropped field shows up. For example, index 3 gives "shape3", 30 degrees about (0,1,1)
		// and position (3,-3,6).
		int i = 0;
		for (final AbstractShape shape : scene.getShapeList()) {
			shape.setId("shape" + i);
			shape.setRotationInDegrees(0., 1., 1., 10. * i);
			shape.setPosition(i, -i, 2. * i);
			i++;
		}
		// The area is computed before saving, and the loaded scene's stored value must equal it
		// with zero tolerance. This shows the saved file carries the computed mean area. The
		// progress callback does nothing.
		final double area = scene.computeMeanArea(p -> { });
		final File file = new File(tmp.getRoot(), "sat_shap.xml");

		SlibXmlBindingHelper.save(scene, file.getPath(), null);
		final Scene loaded = SlibXmlBindingHelper.load(Scene.class, file.getPath(), null);
		loaded.forceRedrawScene();

		Assert.assertEquals("sat", loaded.getSceneName());
		Assert.assertEquals(OrientationModel.SPIN_MODEL, loaded.getOrientationModel());
		Assert.assertEquals(12, loaded.getNumberOfPlanes());
		Assert.assertEquals(area, loaded.getLastComputedMeanArea(), 0.);
		Assert.assertEquals(scene.getShapeList().size(), loaded.getShapeList().size());
		for (int k = 0; k < scene.getShapeList().size(); k++) {
			final AbstractShape expected = scene.getShapeList().get(k);
			final AbstractShape actual = loaded.getShapeList().get(k);
			Assert.assertEquals(expected.getTypeShape(), actual.getTypeShape());
			Assert.assertEquals(expected.getId(), actual.getId());
			Assert.assertEquals(expected.getColor(), actual.getColor());
			Assert.assertEquals(expected.getPoints().size(), actual.getPoints().size());
			for (int p = 0; p < expected.getPoints().size(); p++) {
				// Points are compared by distance with a 1e-9 tolerance, so rounding in the saved
				// text does not fail the test.
				Assert.assertEquals(0., expected.getPoints().get(p).distance(actual.getPoints().get(p)), 1e-9);
			}
		}
		// the loaded scene computes the same area
		loaded.setLastComputedMeanArea(null);
		// Clearing the stored area forces a fresh computation from the loaded shapes. That
		// computation is checked with 1e-9 rather than exactly.
		Assert.assertEquals(area, loaded.computeMeanArea(p -> { }), 1e-9);
	}

	/**
	 * The abstract shape mapping, handed a shape at its element's start tag, reads the shared fields
	 * of a compact document.
	 */
	@Test
	public void abstractShapeMappingReadsTheSharedFields() throws Exception {
		final Scene scene = new Scene("sat", OrientationModel.SPIN_MODEL, 0, 1, 0, 1, 0, 0, 2500, 12);
		scene.addStelaShape(PrimitiveFactory.getNewSphereInstance());
		scene.getShapeList().get(0).setId("ball");
		final File file = new File(tmp.getRoot(), "ball_shap.xml");
		SlibXmlBindingHelper.save(scene, file.getPath(), null);
		// Whitespace between tags is stripped to get a compact document. The substring then keeps
		// only the Sphere element, from its start tag to the end of "</Sphere>", which is 9
		// characters long.
		final String xml = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).replaceAll(">\\s+<", "><");
		// The factory is looked up by the binding name "STELA_slib_binding_2_6_0" for the Scene
		// class.
		final UnmarshallingContext ctx = (UnmarshallingContext) BindingDirectory.getFactory("STELA_slib_binding_2_6_0", Scene.class)
				.createUnmarshallingContext();
		ctx.setDocument(new StringReader(xml.substring(xml.indexOf("<Sphere"), xml.indexOf("</Sphere>") + 9)));
		// toStart moves the context onto the Sphere start tag, the position the mapping is handed.
		ctx.toStart();
		final Sphere sphere = PrimitiveFactory.getNewSphereInstance();
		// The shape object is created first and passed in, so the unmarshaller fills an existing
		// instance. Only the id is checked.
		ctx.getUnmarshaller(AbstractShape.class.getName()).unmarshal(sphere, ctx);
		Assert.assertEquals("ball", sphere.getId());
	}

	@Test(expected = CommonException.class)
	public void unknownVersion() throws Exception {
		final File file = new File(tmp.getRoot(), "v_shap.xml");
		// A minimal document whose version attribute is 9.9.9; loading it must throw
		// CommonException.
		Files.write(file.toPath(), "<Scene version=\"9.9.9\"><shapeList/></Scene>".getBytes(StandardCharsets.UTF_8));
		SlibXmlBindingHelper.load(Scene.class, file.getPath(), null);
	}

	@Test(expected = CommonException.class)
	public void missingFile() throws Exception {
		// Nothing was written at this path in the fresh temporary folder.
		SlibXmlBindingHelper.load(Scene.class, new File(tmp.getRoot(), "none_shap.xml").getPath(), null);
	}
}
