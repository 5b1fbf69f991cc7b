package fr.dordemex.los.stela.slib.gui.main;

import fr.dordemex.los.stela.commons.model.Prop;

import java.awt.Frame;

import javax.swing.SwingUtilities;

import org.junit.Assert;
import org.junit.Test;

/**
 * The Mean Area Tool window opens and creates a new scene (needs a display, e.g. Xvfb).
 */
public class SlibControllerTest {

	@Test
	public void openWindowAndNewScene() throws Exception {
		Prop.defineROOT("data/stela/");
		final SlibView[] view = new SlibView[1];
		SwingUtilities.invokeAndWait(() -> {
			new SlibController().display();
			for (final Frame frame : Frame.getFrames()) {
				if (frame instanceof SlibView && frame.isShowing()) {
					view[0] = (SlibView) frame;
				}
			}
			Assert.assertNotNull(view[0]);
			Assert.assertFalse(view[0].getSaveAsButton().isEnabled());
			view[0].getNewButton().doClick();
		});
		Assert.assertTrue(view[0].getSaveAsButton().isEnabled());
		Assert.assertFalse(view[0].getSaveButton().isEnabled());
		SwingUtilities.invokeAndWait(() -> view[0].dispose());
	}
}
