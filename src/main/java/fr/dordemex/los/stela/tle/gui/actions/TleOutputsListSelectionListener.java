/*
 * Keeps the copy button and the input arrows in step with the selection in the outputs list. Copy
 * is enabled only for exactly one non-error row while the launcher is open, and every selected
 * index is mirrored as arrows on its input line pair.
 */
package fr.dordemex.los.stela.tle.gui.actions;

import fr.dordemex.los.stela.tle.gui.GuiMessages;
import fr.dordemex.los.stela.tle.gui.main.TleConvertorController;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * 
 * Listener for modifications of selected TLE output result
 * 
 * 
 */
public class TleOutputsListSelectionListener implements ListSelectionListener {

    /** Error message */
    private static final String CONVERT_ERROR = GuiMessages
            .getString("TleConvertButtonActionListener.convertError");

    /** Controller */
    private final TleConvertorController tleController;

    /**
     * Constructor
     * 
     * @param ptleController
     *            the controller
     */
    public TleOutputsListSelectionListener(final TleConvertorController ptleController) {
        tleController = ptleController;
    }

    @Override
    public void valueChanged(final ListSelectionEvent evt) {
        if (tleController != null) {
            final int[] allIndices = tleController.getTleView().getTleOutputsList().getSelectedIndices();
            final boolean isTleLauncherClosed = tleController.isTleLauncherClosed();
            // The length test runs first, so getSelectedValue is dereferenced only when one row is
            // selected. Failed rows are recognised by the convertError text that the convert
            // listeners prepend.
            final boolean isSelectedElementValid = (allIndices.length == 1)
                    && !tleController.getTleView().getTleOutputsList().getSelectedValue().toString().contains(
                            CONVERT_ERROR);
            tleController.getTleView().getCopyInStelabutton().setEnabled(!isTleLauncherClosed && isSelectedElementValid);
            // The view doubles each index to find the two input lines. For example, row 1 lights
            // arrows 2 and 3.
            tleController.getTleView().changeSelection(allIndices);
        }
    }
}
