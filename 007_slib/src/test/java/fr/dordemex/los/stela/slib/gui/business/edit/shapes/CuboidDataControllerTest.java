package fr.dordemex.los.stela.slib.gui.business.edit.shapes;

import fr.dordemex.los.stela.commons.model.Prop;
import fr.dordemex.los.stela.slib.gui.business.draw.DrawController;
import fr.dordemex.los.stela.slib.model.object.PrimitiveFactory;
import fr.dordemex.los.stela.slib.model.object.shape.Cuboid;
import fr.dordemex.los.stela.slib.model.scene.SceneBuilder;
import fr.dordemex.los.stela.slib.model.scene.Scene;
import fr.dordemex.los.stela.slib.model.scene3d.Shape3dController;

import javax.swing.SwingUtilities;

import org.junit.Assert;
import org.junit.Test;

/**
 * Editing a cuboid through its data controller (needs a display, e.g. Xvfb).
 */
public class CuboidDataControllerTest {

	@Test
	public void editLength() throws Exception {
		Prop.defineROOT("data/stela/");
		final Cuboid cuboid = PrimitiveFactory.getNewCuboidInstance();
		final double[] lengths = new double[2];
		SwingUtilities.invokeAndWait(() -> {
			final Scene scene = SceneBuilder.createNewScene();
			scene.addStelaShape(cuboid);
			final DrawController drawController = new DrawController();
			drawController.setScene(scene);
			final Shape3dController shape3dController = new Shape3dController();
			shape3dController.setScene(scene);
			shape3dController.initialize();
			shape3dController.drawShape(cuboid);
			final CuboidDataController controller = new CuboidDataController(drawController, shape3dController);
			controller.setShape(cuboid);
			final CuboidDataView view = (CuboidDataView) controller.getView();

			view.getLengthField().setValue(4.5);
			lengths[0] = cuboid.getLength();
			// a negative length is clamped to 0 by the model
			view.getLengthField().setValue(-3.);
			lengths[1] = cuboid.getLength();
		});
		Assert.assertEquals(4.5, lengths[0], 0.);
		Assert.assertEquals(0., lengths[1], 0.);
	}
}
