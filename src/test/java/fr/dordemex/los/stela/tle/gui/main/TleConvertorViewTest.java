/*
 * Drives the converter window on a real display. It starts the window with a host that records the
 * path of each displayBulletin call, then finds the showing TleConvertorView among the frames. It
 * converts one good and one bad pair with the mean and osculating buttons, and checks that the
 * copy button follows the selected row. It then copies a result into the host, types a key and
 * closes the window. clickAndCloseDialog clicks a button on the event thread, polls for the
 * message dialog, disposes it and returns its message. The test is skipped when headless.
 */
package fr.dordemex.los.stela.tle.gui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import fr.dordemex.los.stela.commons.model.Prop;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.tle.business.implementation.TwoLineElementsRes;
import fr.dordemex.los.stela.tle.gui.GuiMessages;
import fr.dordemex.los.stela.tle.gui.ITleLauncher;
import fr.dordemex.los.stela.tle.gui.TleConvertorApp;

import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

/**
 * The converter window opened by a host: convert, select, copy into the host, clear on typing.
 * Needs a display (Xvfb).
 */
public class TleConvertorViewTest {

    /** Host that keeps the designators it receives. */
    private final List<String> received = new ArrayList<String>();

    /** Clicks on the event thread, closes the dialog the click opens and returns its message. */
    private static String clickAndCloseDialog(final JButton button) throws Exception {
        // invokeLater returns at once, which leaves this thread free to find and close the dialog
        // the click opens. Waiting for the click could block while that dialog is showing.
        SwingUtilities.invokeLater(button::doClick);
        // Polls up to 100 times at 100 ms, about 10 seconds, before giving up.
        for (int k = 0; k < 100; k++) {
            Thread.sleep(100);
            for (final Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    // The dialog's first content component is taken as the JOptionPane, and its
                    // message is read before the window goes away.
                    final JOptionPane pane = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
                    SwingUtilities.invokeAndWait(w::dispose);
                    // This empty task returns only after the events queued ahead of it, including
                    // those from dispose, have run.
                    SwingUtilities.invokeAndWait(() -> { });
                    return String.valueOf(pane.getMessage());
                }
            }
        }
        // Null after a timeout makes the caller's assertEquals fail.
        return null;
    }

    @Test
    public void testConvertAndCopy() throws Exception {
        // Without a display the test is skipped rather than failed.
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        Prop.defineROOT("data/stela/");
        // The host records each path and returns true. isClosed returns false, so the host always
        // reports itself open.
        new TleConvertorApp().startTLE(new ITleLauncher() {
            @Override
            public boolean displayBulletin(final Bulletin bulletin, final String path, final double offset) {
                received.add(path);
                return true;
            }

            @Override
            public boolean isClosed() {
                return false;
            }
        });
        TleConvertorView view = null;
        // All frames are scanned for the showing converter window; if several match, the last one
        // is kept.
        for (final Frame f : Frame.getFrames()) {
            if (f instanceof TleConvertorView && f.isShowing()) {
                view = (TleConvertorView) f;
            }
        }
        assertNotNull(view);
        final TleConvertorView v = view;

        // One good element set, then a pair whose second line is a line 1.
        v.getTleInputsTextArea().setText(
                "1 00005U 58002B   00179.78495062  .00000023  00000-0  28098-4 0  4753\n"
                + "2 00005  34.2682 348.7242 1859667 331.7664  19.3264 10.82419157413667\n"
                + "1 00005U 58002B   00179.78495062  .00000023  00000-0  28098-4 0  4753\n"
                + "1 00005U 58002B   00179.78495062  .00000023  00000-0  28098-4 0  4753");
        // Mean conversion with one failed pair ends with the error dialog, yet the first row still
        // holds a mean result.
        assertEquals(GuiMessages.getString("TleConvertButtonActionListener.convertErrorMessage"),
                clickAndCloseDialog(v.getConvertMeanButton()));
        ListModel model = v.getTleOutputsList().getModel();
        assertEquals(NatureTypes.MEAN, ((TwoLineElementsRes) model.getElementAt(0)).getBulletin().getPosVel()
                .getNatureType());

        assertEquals(GuiMessages.getString("TleConvertButtonActionListener.convertErrorMessage"),
                clickAndCloseDialog(v.getConvertOsculatingButton()));
        model = v.getTleOutputsList().getModel();
        // Osculating conversion replaces the rows: the good result first, then the error row.
        assertEquals(2, model.getSize());
        assertEquals(NatureTypes.OSCULATING, ((TwoLineElementsRes) model.getElementAt(0)).getBulletin()
                .getPosVel().getNatureType());
        assertTrue(model.getElementAt(1).toString().startsWith(
                GuiMessages.getString("TleConvertButtonActionListener.convertError")));

        // The error row cannot be copied; the result can.
        SwingUtilities.invokeAndWait(() -> v.getTleOutputsList().setSelectedIndex(1));
        // Selection is changed on the event thread and waited on, so the button state is settled
        // when read here.
        assertFalse(v.getCopyInStelabutton().isEnabled());
        SwingUtilities.invokeAndWait(() -> v.getTleOutputsList().setSelectedIndex(0));
        assertTrue(v.getCopyInStelabutton().isEnabled());
        assertEquals(GuiMessages.getString("TleCopyInStelaButtonActionListener.messageOkResult"),
                clickAndCloseDialog(v.getCopyInStelabutton()));
        // One copy gives exactly one host call, with the designator passed as the path.
        assertEquals(1, received.size());
        assertEquals("58002B", received.get(0));

        // Typing clears the results; closing disposes the window.
        SwingUtilities.invokeAndWait(() -> v.getTleInputsTextArea().dispatchEvent(new KeyEvent(
                v.getTleInputsTextArea(), KeyEvent.KEY_TYPED, 0L, 0, KeyEvent.VK_UNDEFINED, 'x')));
        // A single typed character is enough to empty the result list.
        assertEquals(0, v.getTleOutputsList().getModel().getSize());
        // A closing event sent straight to the window must leave it no longer displayable, that
        // is, disposed.
        SwingUtilities.invokeAndWait(() -> v.dispatchEvent(new WindowEvent(v, WindowEvent.WINDOW_CLOSING)));
        assertFalse(v.isDisplayable());
    }
}
