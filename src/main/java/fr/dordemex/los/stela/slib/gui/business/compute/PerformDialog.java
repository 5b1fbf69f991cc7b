/*
 * Shows a fixed-size, non-resizable dialog with a "Computing mean area..." label, a progress bar
 * and a Cancel button in one column. The constructor calls initialize, which sets the size and
 * installs the content pane; the content pane getter builds the base panel, which in turn pulls
 * the progress bar and button through their getters. The dialog adds no listener to the button and
 * ignores the window close control, so other code must use the protected getters to drive progress
 * and to close it.
 */
package fr.dordemex.los.stela.slib.gui.business.compute;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.WindowConstants;

/**
 * 
 * PerformDialog
 * 
 * 
 */
public class PerformDialog extends JDialog {
    /**
     * Window size in pixels, applied once in initialize; since the dialog is made non-resizable
     * this stays its size.
     */
    private final static int SIZE_X = 300;
    private final static int SIZE_Y = 200;

    /**
     * Insets for the Cancel row: 15 pixels above it and 5 on each side.
     */
    private final static Insets GBC11_INSETS = new Insets(15, 5, 0, 5);
    /**
     * Insets for the progress bar row: 20 pixels above it and 20 on each side.
     */
    private final static Insets GBC1_INSETS = new Insets(20, 20, 0, 20);

    private static final long serialVersionUID = -6438396501154415667L;
    /**
     * Each component field is built on the first call to its getter and the same instance is
     * returned afterwards.
     */
    private JPanel jContentPane = null;
    private JPanel basePanel = null;
    private JLabel firstLabel = null;
    private JProgressBar progressBar = null;
    private JButton cancelButton = null;

    /**
     * 
     * @param owner
     * @param title
     * @param modalityType
     */
    public PerformDialog(Window owner, String title, Dialog.ModalityType modalityType) {
        super(owner, title, modalityType);
        initialize();
        // Clicking the window close control leaves the dialog open, so it must be hidden or
        // disposed by code.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        // Runs after initialize has set the 300x200 size, so centering on the owner uses the final
        // size.
        setLocationRelativeTo(owner);
        setResizable(false);
    }

    /**
     * This method initializes this
     * 
     */
    private void initialize() {
        this.setSize(SIZE_X, SIZE_Y);
        this.setContentPane(getJContentPane());
    }

    /**
     * This method initializes jContentPane
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getJContentPane() {
        if (jContentPane == null) {
            jContentPane = new JPanel();
            jContentPane.setLayout(new BorderLayout());
            jContentPane.add(getBasePanel(), BorderLayout.CENTER);
        }
        return jContentPane;
    }

    /**
     * This method initializes basePanel
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getBasePanel() {
        if (basePanel == null) {
            // Cancel button
            GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
            // Single column, three rows: label in row 0, progress bar in row 1, Cancel button in
            // row 2.
            gridBagConstraints11.gridx = 0;
            gridBagConstraints11.insets = GBC11_INSETS;
            gridBagConstraints11.gridy = 2;

            GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
            gridBagConstraints1.gridx = 0;
            // Fill BOTH with weightx 1.0 stretches the bar across the panel width, less the
            // 20-pixel side insets.
            gridBagConstraints1.fill = GridBagConstraints.BOTH;
            gridBagConstraints1.weightx = 1.0;
            gridBagConstraints1.insets = GBC1_INSETS;
            gridBagConstraints1.gridy = 1;

            // first label
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 0;
            firstLabel = new JLabel();
            firstLabel.setText("Computing mean area...");
            basePanel = new JPanel();

            // Base panel
            basePanel.setLayout(new GridBagLayout());
            basePanel.add(firstLabel, gridBagConstraints);
            basePanel.add(getProgressBar(), gridBagConstraints1);
            basePanel.add(getCancelButton(), gridBagConstraints11);
        }
        return basePanel;
    }

    /**
     * progress bar
     * 
     * @return progressBar
     */

    protected JProgressBar getProgressBar() {
        if (progressBar == null) {
            progressBar = new JProgressBar();
        }
        return progressBar;
    }

    /**
     * Button Cancel 
     * 
     * @return cancelButton
     */

    protected JButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new JButton();
            cancelButton.setText("Cancel");
        }
        return cancelButton;
    }

}
