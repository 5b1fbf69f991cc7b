/*
 * Builds the converter window for a launcher and registers the action listeners on their widgets.
 * Each listener is given this controller, so it reaches the view and launcher through the getters.
 * The launcher reference is the only mutable state: closing the window disposes the view and nulls
 * it, after which isTleLauncherClosed returns true.
 */
package fr.dordemex.los.stela.tle.gui.main;

import fr.dordemex.los.stela.tle.gui.ITleLauncher;
import fr.dordemex.los.stela.tle.gui.actions.TleConvertButtonMeanActionListener;
import fr.dordemex.los.stela.tle.gui.actions.TleConvertButtonOsculatingActionListener;
import fr.dordemex.los.stela.tle.gui.actions.TleCopyInStelaButtonActionListener;
import fr.dordemex.los.stela.tle.gui.actions.TleInputsTextAreaKeyListener;
import fr.dordemex.los.stela.tle.gui.actions.TleOutputsListSelectionListener;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.WindowConstants;

/**
 * 
 * Class for defining GUI behavior from TLE Launcher
 * 
 * 
 */
public class TleConvertorController {

    /** TLE launcher */
    private ITleLauncher tleLauncher;

    /** View */
    private final TleConvertorView tleView;

    /**
     * Constructor
     * 
     * @param ptleLauncher
     *            the TLE launcher
     */
    public TleConvertorController(final ITleLauncher ptleLauncher) {
        // Init dependencies
        tleLauncher = ptleLauncher;
        // The view must exist before setCallBacks registers listeners on its components.
        // DO_NOTHING_ON_CLOSE leaves closing entirely to the windowClosing handler below.
        tleView = new TleConvertorView();

        // Set default close operation
        tleView.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);

        // Set callbacks
        setCallBacks();
    }

    // Getters

    public TleConvertorView getTleView() {
        return tleView;
    }

    public ITleLauncher getTleLauncher() {
        return tleLauncher;
    }

    public boolean isTleLauncherClosed() {
        // Returns true after the window was closed, which nulls the launcher, or when the launcher
        // itself reports closed.
        return (tleLauncher == null) || tleLauncher.isClosed();
    }

    /**
     * Display GUI on screen
     */
    public void display() {
        tleView.setVisible(true);
    }

    /**
     * Set all callbacks for GUI
     */
    private void setCallBacks() {
        tleView.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(final WindowEvent e) {
                tleView.dispose();
                // Nulling the launcher is how the listeners learn through isTleLauncherClosed that
                // the window was closed.
                tleLauncher = null;
            }
        });
        tleView.getTleInputsTextArea().addKeyListener(new TleInputsTextAreaKeyListener(this));
        tleView.getConvertOsculatingButton().addActionListener(new TleConvertButtonOsculatingActionListener(this));
        tleView.getConvertMeanButton().addActionListener(new TleConvertButtonMeanActionListener(this));
        tleView.getCopyInStelabutton().addActionListener(new TleCopyInStelaButtonActionListener(this));
        tleView.getTleOutputsList().addListSelectionListener(new TleOutputsListSelectionListener(this));
    }
}
