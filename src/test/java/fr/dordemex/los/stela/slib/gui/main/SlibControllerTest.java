package fr.dordemex.los.stela.slib.gui.main;

import fr.dordemex.los.stela.commons.logic.swing.textfields.NumericalTextField;
import fr.dordemex.los.stela.commons.model.Prop;
import fr.dordemex.los.stela.slib.gui.business.draw.DrawView;
import fr.dordemex.los.stela.slib.gui.business.edit.EditView;
import fr.dordemex.los.stela.slib.gui.business.edit.shapes.CuboidDataView;
import fr.dordemex.los.stela.slib.model.object.shape.Cuboid;
import fr.dordemex.los.stela.slib.model.scene.view.CommonsView;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.function.Predicate;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Assert;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The Mean Area Tool window: new scene, a shape added and edited, the 2D view saved as an image (needs a display,
 * e.g. Xvfb).
 */
public class SlibControllerTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void openWindowAndNewScene() throws Exception {
		final SlibView view = display();
		SwingUtilities.invokeAndWait(() -> {
			Assert.assertFalse(view.getSaveAsButton().isEnabled());
			view.getNewButton().doClick();
		});
		Assert.assertTrue(view.getSaveAsButton().isEnabled());
		Assert.assertFalse(view.getSaveButton().isEnabled());
		SwingUtilities.invokeAndWait(() -> view.dispose());
	}

	/**
	 * A cuboid added from the Add menu and edited in its editor (a negative length is clamped to 0 by the model);
	 * "Save image..." then writes the 2D view at its size on screen, with the selected (red) cuboid drawn in it, and
	 * the 2D view comes back.
	 */
	@Test
	public void addEditAndSaveImage() throws Exception {
		final File file = new File(tmp.getRoot(), "view.png");
		final SlibView view = display();
		final Component[] found = new Component[2];
		final double[] lengths = new double[2];
		SwingUtilities.invokeAndWait(() -> {
			view.getNewButton().doClick();
			((EditView) find(view, c -> c instanceof EditView)).getCuboidItem().doClick();
			final Cuboid cuboid = (Cuboid) ((CommonsView) find(view, c -> c instanceof CommonsView)).getShapeList().get(0);
			final Component label = find(find(view, c -> c instanceof CuboidDataView),
					c -> c instanceof JLabel && "Length".equals(((JLabel) c).getText()));
			final NumericalTextField lengthField = (NumericalTextField) find(label.getParent(),
					c -> c instanceof NumericalTextField);
			lengthField.setValue(-3.);
			lengths[0] = cuboid.getLength();
			lengthField.setValue(4.5);
			lengths[1] = cuboid.getLength();
			found[0] = view.getDrawView();
			found[1] = find(view, c -> c instanceof JButton && "Save image...".equals(((JButton) c).getText()));
		});
		Assert.assertEquals(0., lengths[0], 0.);
		Assert.assertEquals(4.5, lengths[1], 0.);

		// The file chooser and the message are modal: the click is queued and both are answered from here.
		SwingUtilities.invokeLater(() -> ((JButton) found[1]).doClick());
		final JFileChooser chooser = (JFileChooser) waitFor(c -> c instanceof JFileChooser);
		SwingUtilities.invokeAndWait(() -> {
			chooser.setSelectedFile(file);
			chooser.approveSelection();
		});
		final JOptionPane message = (JOptionPane) waitFor(
				c -> c instanceof JOptionPane && "File view.png saved.".equals(((JOptionPane) c).getMessage()));
		SwingUtilities.invokeAndWait(() -> message.setValue(JOptionPane.OK_OPTION));

		final BufferedImage image = ImageIO.read(file);
		final Component[] panel2d = new Component[1];
		SwingUtilities.invokeAndWait(() -> {
			panel2d[0] = ((DrawView) found[0]).getDisplayTabbedPane().getComponentAt(0);
			Assert.assertNotNull(find(panel2d[0], c -> c instanceof CommonsView));
		});
		Assert.assertEquals(panel2d[0].getWidth(), image.getWidth());
		Assert.assertEquals(panel2d[0].getHeight(), image.getHeight());
		int red = 0;
		for (int x = 0; x < image.getWidth(); x++) {
			for (int y = 0; y < image.getHeight(); y++) {
				final int rgb = image.getRGB(x, y);
				if ((rgb >> 16 & 0xff) > 200 && (rgb >> 8 & 0xff) < 100 && (rgb & 0xff) < 100) {
					red++;
				}
			}
		}
		Assert.assertTrue(red > 0);
		SwingUtilities.invokeAndWait(() -> view.dispose());
	}

	/** Opens the window as the launcher does and returns it. */
	private static SlibView display() throws Exception {
		Prop.defineROOT("data/stela/");
		final SlibView[] view = new SlibView[1];
		SwingUtilities.invokeAndWait(() -> {
			new SlibController().display();
			for (final Frame frame : Frame.getFrames()) {
				if (frame instanceof SlibView && frame.isShowing()) {
					view[0] = (SlibView) frame;
				}
			}
		});
		Assert.assertNotNull(view[0]);
		return view[0];
	}

	/** The first component that matches, depth first under root (under every showing window if root is null). */
	private static Component find(final Component root, final Predicate<Component> match) {
		if (root == null) {
			for (final Window window : Window.getWindows()) {
				final Component c = window.isShowing() ? find(window, match) : null;
				if (c != null) {
					return c;
				}
			}
			return null;
		}
		if (match.test(root)) {
			return root;
		}
		if (root instanceof Container) {
			for (final Component child : ((Container) root).getComponents()) {
				final Component c = find(child, match);
				if (c != null) {
					return c;
				}
			}
		}
		return null;
	}

	/** Waits up to 10 s for a showing window to hold a matching component. */
	private static Component waitFor(final Predicate<Component> match) throws Exception {
		final Component[] c = new Component[1];
		for (int i = 0; i < 100 && c[0] == null; i++) {
			Thread.sleep(100);
			SwingUtilities.invokeAndWait(() -> c[0] = find(null, match));
		}
		Assert.assertNotNull(c[0]);
		return c[0];
	}
}
