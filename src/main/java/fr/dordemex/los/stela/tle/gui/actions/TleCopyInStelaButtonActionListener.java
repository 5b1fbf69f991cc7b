/*
 * Sends the selected output result to the launcher for display and reports the outcome in an
 * information or error dialog. If the launcher is closed or gone, a click only disables the
 * button, so nothing is sent to a missing launcher.
 */
package fr.dordemex.los.stela.tle.gui.actions;

import fr.dordemex.los.stela.tle.business.implementation.TwoLineElementsRes;
import fr.dordemex.los.stela.tle.gui.GuiMessages;
import fr.dordemex.los.stela.tle.gui.main.TleConvertorController;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * 
 * Listener for the "push selected output TLE to STELA" button
 * 
 * 
 */
public class TleCopyInStelaButtonActionListener implements ActionListener {

    /** Controller */
    private final TleConvertorController tleController;

    /**
     * Constructor
     * 
     * @param ptleController
     *            the controller
     */
    public TleCopyInStelaButtonActionListener(final TleConvertorController ptleController) {
        tleController = ptleController;
    }

    @Override
    public void actionPerformed(final ActionEvent e) {
        if (tleController != null) {
            // The selection listener also re-checks this state, but the launcher can close after
            // the button was enabled, hence this second test at click time.
            if (tleController.isTleLauncherClosed()) {
                tleController.getTleView().getCopyInStelabutton().setEnabled(false);
            } else {
                final Object result = tleController.getTleView().getTleOutputsList().getSelectedValue();
                // isInstance is false for null and for the error strings the convert listeners
                // add, so those selections do nothing.
                if (TwoLineElementsRes.class.isInstance(result)) {
                    final TwoLineElementsRes tleResult = (TwoLineElementsRes) result;
                    // The launcher's boolean return alone decides which dialog follows. The
                    // bulletin, international designator and getMOverCdS value are passed straight
                    // from the result.
                    final boolean copyResult = tleController.getTleLauncher().displayBulletin(tleResult.getBulletin(),
                            tleResult.getInternationalDesignator(), tleResult.getMOverCdS());
                    final String title = GuiMessages.getString("TleCopyInStelaButtonActionListener.resultTitle");
                    if (copyResult) {
                        final String message = GuiMessages
                                .getString("TleCopyInStelaButtonActionListener.messageOkResult");
                        JOptionPane.showMessageDialog(tleController.getTleView(), message, title,
                                JOptionPane.INFORMATION_MESSAGE);
                    } else {
                        final String message = GuiMessages
                                .getString("TleCopyInStelaButtonActionListener.messageKoResult");
                        JOptionPane.showMessageDialog(tleController.getTleView(), message, title,
                                JOptionPane.ERROR_MESSAGE);
                    }
                }
            }
        }
    }
}
