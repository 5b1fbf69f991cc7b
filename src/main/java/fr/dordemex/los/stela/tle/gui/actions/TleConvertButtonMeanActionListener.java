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
 * Listener for the "convert TLE to mean nature" button
 * 
 * 
 */
public class TleConvertButtonMeanActionListener implements ActionListener {

    /** Logger */
    private static final Logger LOGGER = Logger.getLogger(TleConvertButtonMeanActionListener.class);

    /** Controller */
    private final TleConvertorController tleController;

    /**
     * Constructor
     * 
     * @param ptleController
     *            the controller
     */
    public TleConvertButtonMeanActionListener(final TleConvertorController ptleController) {
        tleController = ptleController;
    }

    @Override
    public void actionPerformed(final ActionEvent e) {
        if (tleController != null) {
            final String initialText = tleController.getTleView().getTleInputsTextArea().getText();
            final DefaultListModel model = new DefaultListModel();
            if ((initialText != null) && (!initialText.isEmpty())) {
                // Lines are split on "\n" only, and the trim below removes a trailing "\r". Blank
                // lines are kept, so one blank line shifts the pairing of every later line.
                final String[] textTokens = initialText.split("\n");
                boolean isError = false;
                for (int i = 0; i < textTokens.length - 1; i += 2) {
                    final String row1 = textTokens[i].trim();
                    final String row2 = textTokens[i + 1].trim();
                    try {
                        final TwoLineElementsRes tleRes = TwoLineElementsConverter.getInstance().convertToMean(row1,
                                row2);
                        model.addElement(tleRes);
                    } catch (final TleException e1) {
                        LOGGER.warn(e1.getLocalizedMessage(), e1);
                        // The cause's message is preferred when there is one, because it carries
                        // the underlying reason behind the wrapped TleException.
                        final String mess = (e1.getCause() != null) ? e1.getCause().getLocalizedMessage()
                                : e1.getLocalizedMessage();
                        model.addElement(GuiMessages.getString("TleConvertButtonActionListener.convertError") + mess);
                        isError = true;
                    }
                }
                // A single dialog is shown after the loop, however many pairs failed.
                if (isError) {
                    final String title = GuiMessages.getString("TleConvertButtonActionListener.convertErrorTitle");
                    final String message = GuiMessages.getString("TleConvertButtonActionListener.convertErrorMessage");
                    JOptionPane.showMessageDialog(tleController.getTleView(), message, title,
                            JOptionPane.ERROR_MESSAGE);
                }
            }
            // The model is replaced even for empty input, which clears any earlier results.
            tleController.getTleView().getTleOutputsList().setModel(model);
            if (!model.isEmpty()) {
                // Arrows must be rebuilt before changeSelection, which indexes the label array
                // they create. An empty selection then hides every arrow.
                tleController.getTleView().refreshArrowsForSelection();
                tleController.getTleView().changeSelection(new int[0]);
            }
            tleController.getTleView().changeNatureTo("Mean");
        }
    }
}
