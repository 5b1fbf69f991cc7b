/*
 * Clears the outputs list whenever a key is typed in the inputs text area, so the results shown
 * never belong to text that has since been edited.
 */
package fr.dordemex.los.stela.tle.gui.actions;

import fr.dordemex.los.stela.tle.gui.main.TleConvertorController;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.DefaultListModel;

/**
 * 
 * Listener for modifications of TLE input
 * 
 * 
 */
public class TleInputsTextAreaKeyListener extends KeyAdapter {

    /** Controller */
    private final TleConvertorController tleController;

    /**
     * Constructor
     * 
     * @param ptleController
     *            the controller
     */
    public TleInputsTextAreaKeyListener(final TleConvertorController ptleController) {
        tleController = ptleController;
    }


    @Override
    public void keyTyped(final KeyEvent e) {
        if (tleController != null) {
            // A new empty model drops the old rows and their selection, so a convert button must
            // be pressed again.
            tleController.getTleView().getTleOutputsList().setModel(new DefaultListModel());
        }
    }
}
