/*
 * Loads two stored scene files, one per older format, through SlibXmlBindingHelper and checks that
 * each gives the scene name "old", three shapes, and the expected dimensions of the second and
 * third shapes.
 */
package fr.dordemex.los.stela.slib.logic.jibx;

import fr.dordemex.los.stela.commons.model.Prop;
import fr.dordemex.los.stela.slib.model.object.shape.Triangle;
import fr.dordemex.los.stela.slib.model.object.shape.TruncatedCone;
import fr.dordemex.los.stela.slib.model.scene.Scene;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Scene files of the older versions 1.0.0 and 2.3.0 (shapes without colour) are loaded.
 */
public class SceneOldVersionsTest {

	@BeforeClass
	public static void root() {
		// The property root is set once for the whole class, before any scene file is loaded.
		Prop.defineROOT("data/stela/");
	}

	@Test
	public void loadOldScenes() throws Exception {
		// Both files hold the same scene in different versions, so one loop applies the same
		// assertions to each.
		for (final String name : new String[] { "scene_1_0_0_shap.xml", "scene_2_3_0_shap.xml" }) {
			final Scene scene = SlibXmlBindingHelper.load(Scene.class,
					"src/test/resources/fr/dordemex/los/stela/slib/logic/jibx/" + name, null);
			Assert.assertEquals("old", scene.getSceneName());
			Assert.assertEquals(3, scene.getShapeList().size());
			// Index 1 must be the triangle and index 2 the truncated cone, or the casts below
			// throw ClassCastException.
			Assert.assertEquals("fin", scene.getShapeList().get(1).getId());
			Assert.assertEquals(2.0, ((Triangle) scene.getShapeList().get(1)).getLengthRight(), 0.);
			Assert.assertEquals(1.5, ((TruncatedCone) scene.getShapeList().get(2)).getBottomRadius(), 0.);
		}
	}
}
