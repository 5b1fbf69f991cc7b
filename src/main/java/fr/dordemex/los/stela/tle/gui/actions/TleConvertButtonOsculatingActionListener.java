/*
 * Handles the osculating-conversion button with the same flow as the mean listener, but it calls
 * convertToOsculating and relabels the outputs as osculating. Each consecutive pair of input lines
 * yields one list entry, either a result object or an error string starting with the convertError
 * text. The selection listener later uses that prefix to tell failed rows apart.
 */
package fr.dordemex.los.stela.tle.gui.actions;

import fr.dordemex.los.stela.tle.business.implementation.TwoLineElementsConverter;
import fr.dordemex.los.stela.tle.business.implementation.TwoLineElementsRes;
import fr.dordemex.los.stela.tle.business.logic.TleException;
import fr.dordemex.los.stela.tle.gui.GuiMessages;
import fr.dordemex.los.stela.tle.gui.main.TleConvertorController;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultListModel;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

/**
 * 
 * Listener for the "convert TLE to osculating nature" button
 * 
 * 
 */
public class TleConvertButtonOsculatingActionListener implements ActionListener {

    /** Logger */
    private static final Logger LOGGER = Logger.getLogger(TleConvertButtonOsculatingActionListener.class);

    /** Controller */
    private final TleConvertorController tleController;

    /**
     * Constructor
     * 
     * @param ptleController
     *            the controller
     */
    public TleConvertButtonOsculatingActionListener(final TleConvertorController ptleController) {
        tleController = ptleController;
    }

    @Override
    public void actionPerformed(final ActionEvent e) {
        if (tleController != null) {
            final String initialText = tleController.getTleView().getTleInputsTextArea().getText();
            final DefaultListModel model = new DefaultListModel();
            if ((initialText != null) && (!initialText.isEmpty())) {
                // Splitting on "\n" keeps blank lines, so a blank line moves every later line into
                // a different pair.
                final String[] textTokens = initialText.split("\n");
                boolean isError = false;
                for (int i = 0; i < textTokens.length - 1; i += 2) {
                    final String row1 = textTokens[i].trim();
                    final String row2 = textTokens[i + 1].trim();
                    try {
                        final TwoLineElementsRes tleRes = TwoLineElementsConverter.getInstance()
                                .convertToOsculating(row1, row2);
                        model.addElement(tleRes);
                    } catch (final TleException e1) {
                        LOGGER.warn(e1.getLocalizedMessage(), e1);
                        // The cause's localized message is shown when present, otherwise the
                        // exception's own message.
                        final String mess = (e1.getCause() != null) ? e1.getCause().getLocalizedMessage()
                                : e1.getLocalizedMessage();
                        // The error text goes into the list in place of a result, so later rows
                        // keep their index-to-line-pair mapping.
                        model.addElement(GuiMessages.getString("TleConvertButtonActionListener.convertError") + mess);
                        isError = true;
                    }
                }
                if (isError) {
                    final String title = GuiMessages.getString("TleConvertButtonActionListener.convertErrorTitle");
                    final String message = GuiMessages.getString("TleConvertButtonActionListener.convertErrorMessage");
                    JOptionPane.showMessageDialog(tleController.getTleView(), message, title,
                            JOptionPane.ERROR_MESSAGE);
                }
            }
            // Setting the model happens even when there is no input, leaving an empty list.
            tleController.getTleView().getTleOutputsList().setModel(model);
            if (!model.isEmpty()) {
                // changeSelection reads the arrow labels built by refreshArrowsForSelection, so
                // the two calls must stay in this order. Both are skipped for an empty model.
                tleController.getTleView().refreshArrowsForSelection();
                tleController.getTleView().changeSelection(new int[0]);
            }
            tleController.getTleView().changeNatureTo("Osculating");
        }
    }
}
