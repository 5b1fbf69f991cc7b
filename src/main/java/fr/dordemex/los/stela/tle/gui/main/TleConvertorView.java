package fr.dordemex.los.stela.tle.gui.main;

import fr.dordemex.los.stela.commons.logic.date.DateTimePattern;
import fr.dordemex.los.stela.tle.gui.GuiMessages;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * 
 * TLE Convertor tool main GUI view
 * 
 * 
 */
public class TleConvertorView extends JFrame {

    /** Serial UID */
    private static final long serialVersionUID = -8642271614894750642L;

    /** GridBagLayout weight x */
    private static final double GBC_WEIGHT_X = 0.5;

    /** Width of arrows for selection of a result */
    private static final int ARROW_HORIZONTAL_SIZE = 15;

    /** GUI size */
    private static final int X_SIZE = 800;

    /**
     * Used with X_SIZE for both the initial and the preferred frame size.
     */
    private static final int Y_SIZE = 600;

    /** JFrame content pane */
    private JPanel jContentPane;

    /** Main panel */
    private JPanel mainPanel;

    /** Panel for TLE inputs */
    private JPanel tleInputsPanel;

    /** Label for TLE inputs */
    private JLabel tleInputsLabel;

    /** Panel for TLE arrow selection inputs */
    private JPanel tleArrowSelectionInputsPanel;

    /** Labels of arrow for TLE arrow selection inputs */
    private JLabel[] tleArrowSelectionInputsLabels;

    /** Text area for TLE inputs */
    private JTextArea tleInputsTextArea;

    /** Panel for conversion buttons */
    private JPanel tleCenterButtonsPanel;

    /** Button to trigger TLE conversion to osculating nature */
    private JButton convertOsculatingButton;

    /** Button to trigger TLE conversion to mean nature */
    private JButton convertMeanButton;

    /** Panel for TLE outputs */
    private JPanel tleOutputsPanel;

    /** Label for TLE outputs */
    private JLabel tleOutputsLabel;

    /** List for TLE outputs */
    private JList tleOutputsList;

    /** Panel for outputs buttons */
    private JPanel tleOutputsButtonsPanel;

    /** Button to push selected output TLE to STELA */
    private JButton tleCopyInStelaButton;

    /**
     * Constructor
     */
    public TleConvertorView() {
        // Init view
        initialize();
    }

    /**
     * This method initializes this
     */
    private void initialize() {
        setSize(X_SIZE, Y_SIZE);
        setPreferredSize(new Dimension(X_SIZE, Y_SIZE));
        setContentPane(getJContentPane());
        setTitle("STELA TLE Convertor Tool");
        // The icon is loaded from the classpath root.
        setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/icons/tle-icon32.png")));
    }

    /**
     * Returns the jContentPane property
     * 
     * @return the JFrame content pane
     */
    private JPanel getJContentPane() {
        // Each getter builds its component once and returns the same instance afterwards. That
        // lets the controller attach listeners to the components actually displayed.
        if (jContentPane == null) {
            jContentPane = new JPanel();
            jContentPane.setLayout(new BorderLayout());
            jContentPane.add(getMainPanel(), BorderLayout.CENTER);
        }
        return jContentPane;
    }

    /**
     * Returns the mainPanel property
     * 
     * @return the mainPanel property
     */
    private JPanel getMainPanel() {
        if (mainPanel == null) {
            // GridBagLayout definition
            final int anchorCenter = GridBagConstraints.CENTER;
            final int fillBoth = GridBagConstraints.BOTH;
            final Insets insetsDefault = new Insets(5, 15, 5, 15);
            mainPanel = new JPanel();
            mainPanel.setLayout(new GridBagLayout());
            // The inputs and outputs rows have a y weight of 0.5 each and the buttons row 0, so
            // extra height is split equally between the two panels.
            GridBagConstraints gbc = new GridBagConstraints(0, 0, 1, 1, 1.0, 0.5, anchorCenter, fillBoth,
                    insetsDefault, 0, 0);
            mainPanel.add(getTleInputsPanel(), gbc);
            gbc = new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, anchorCenter, fillBoth, insetsDefault, 0, 0);
            mainPanel.add(getTleCenterButtonsPanel(), gbc);
            gbc = new GridBagConstraints(0, 2, 1, 1, 1.0, 0.5, anchorCenter, fillBoth, insetsDefault, 0, 0);
            mainPanel.add(getTleOutputsPanel(), gbc);
        }
        return mainPanel;
    }

    /**
     * Returns the tleInputsPanel property
     * 
     * @return the tleInputsPanel property
     */
    private JPanel getTleInputsPanel() {
        if (tleInputsPanel == null) {
            // Panel definition
            tleInputsPanel = new JPanel();
            tleInputsPanel.setBorder(BorderFactory.createTitledBorder(
                    GuiMessages.getString("TleConvertorView.inputTitle")));
            tleInputsPanel.setLayout(new BorderLayout());

            // Graphics constants
            final Insets insets = new Insets(0, 0, 0, 0);
            tleInputsPanel.add(getTleInputsLabel(), BorderLayout.NORTH);

            // Create scroll pane containing both arrows panel and TLE inputs text area in the center of main panel
            final JPanel scrollPanePanel = new JPanel();
            scrollPanePanel.setLayout(new GridBagLayout());
            final JScrollPane tleInputScrollPane = new JScrollPane(scrollPanePanel);
            tleInputsPanel.add(tleInputScrollPane, BorderLayout.CENTER);

            // Add arrow panel and horizontal strut to code ARROW_HORIZONTAL_SIZE empty px
            GridBagConstraints gbc = new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.NORTH,
                    GridBagConstraints.NONE, insets, 0, 0);
            scrollPanePanel.add(getTleArrowSelectionInputsPanel(), gbc);
            scrollPanePanel.add(Box.createHorizontalStrut(ARROW_HORIZONTAL_SIZE), gbc.clone());

            // Add TLE inputs panel
            GridBagConstraints gbc2 = new GridBagConstraints(1, 1, 1, 1, 1, 1, GridBagConstraints.NORTH,
                    GridBagConstraints.BOTH, insets, 0, 0);
            scrollPanePanel.add(getTleInputsTextArea(), gbc2);
        }
        return tleInputsPanel;
    }

    /**
     * Returns the tleInputsLabel property
     * 
     * @return the tleInputsLabel property
     */
    private JLabel getTleInputsLabel() {
        if (tleInputsLabel == null) {
            // Label definition
            tleInputsLabel = new JLabel(GuiMessages.getString("TleConvertorView.inputLabel"));
        }
        return tleInputsLabel;
    }

    /**
     * Returns the tleArrowSelectionInputsPanel property
     * 
     * @return the tleArrowSelectionInputsPanel property
     */
    private JPanel getTleArrowSelectionInputsPanel() {
        if (tleArrowSelectionInputsPanel == null) {
            tleArrowSelectionInputsPanel = new JPanel();
        }
        return tleArrowSelectionInputsPanel;
    }

    /**
     * Refresh number of arrow in TLE inputs for selection
     */
    public void refreshArrowsForSelection() {

        // Remove all previous arrows
        tleArrowSelectionInputsPanel.removeAll();

        // Get number of rows of text area input
        final int numberOfRow = getTleInputsTextArea().getLineCount();
        // A JTextArea reports at least one line even when empty, so the label array is always
        // created here.
        if (numberOfRow > 0) {
            // Compute each label size
            final int arrowVerticalSize = getFontMetrics(getTleInputsTextArea().getFont()).getHeight();

            // Instantiate labels
            tleArrowSelectionInputsLabels = new JLabel[numberOfRow];

            // Add as many panels as number of rows in TLE inputs
            tleArrowSelectionInputsPanel.setLayout(new GridLayout(numberOfRow, 1));
            for (int i = 0; i < numberOfRow; i++) {
                // Create label containing arrow
                final JLabel label = new JLabel(new ImageIcon(getClass().getResource("/icons/go-next-small.png")));
                final Dimension dimension = new Dimension(ARROW_HORIZONTAL_SIZE, arrowVerticalSize);
                label.setPreferredSize(dimension);
                // Store it in labels array
                tleArrowSelectionInputsLabels[i] = label;
                // Add it in panel
                tleArrowSelectionInputsPanel.add(label);
            }
        }
    }

    /**
     * Change selection in TLE inputs arrows
     * 
     * @param allIndices
     *            all indices to selected in TLE outputs list
     */
    public void changeSelection(final int[] allIndices) {
        // Hide all arrows
        for (final JLabel tleArrowSelectionInputsLabel : tleArrowSelectionInputsLabels) {
            tleArrowSelectionInputsLabel.setVisible(false);
        }

        // Store arrow for selected results
        for (final int selectedIndice2 : allIndices) {
            // Output index n maps to input lines 2n and 2n+1, the same pairing the convert
            // listeners use. For example, result 2 lights arrows 4 and 5.
            final int selectedIndice = 2 * selectedIndice2;
            // A pair that falls past the current arrow count is skipped, as happens after the
            // input has been shortened.
            if (selectedIndice + 1 < tleArrowSelectionInputsLabels.length) {
                tleArrowSelectionInputsLabels[selectedIndice].setVisible(true);
                tleArrowSelectionInputsLabels[selectedIndice + 1].setVisible(true);
            }
        }
    }

    /**
     * Returns the tleInputsTextArea property
     * 
     * @return the tleInputsTextArea property
     */
    public JTextArea getTleInputsTextArea() {
        if (tleInputsTextArea == null) {
            // JTextArea definition
            tleInputsTextArea = new JTextArea();
            // With no border inset, text rows start at the same height as the arrow rows.
            tleInputsTextArea.setBorder(BorderFactory.createEmptyBorder());
        }
        return tleInputsTextArea;
    }

    /**
     * Returns the tleCenterButtonsPanel property
     * 
     * @return the tleCenterButtonsPanel property
     */
    private JPanel getTleCenterButtonsPanel() {
        if (tleCenterButtonsPanel == null) {
            // Panel definition
            tleCenterButtonsPanel = new JPanel();
            tleCenterButtonsPanel.setLayout(new GridBagLayout());

            // GridBagLayout definition
            final int anchorCenter = GridBagConstraints.CENTER;
            final int fillBoth = GridBagConstraints.VERTICAL;
            final Insets insetsEmpty = new Insets(0, 0, 0, 0);
            // Equal x weights split the width between the two buttons. VERTICAL fill keeps each
            // button at its natural width.
            GridBagConstraints gbc = new GridBagConstraints(1, 0, 1, 1, 1, 1, anchorCenter, fillBoth, insetsEmpty, 0,
                    0);
            tleCenterButtonsPanel.add(getConvertOsculatingButton(), gbc);
            final GridBagConstraints gbcMean = new GridBagConstraints(2, 0, 1, 1, 1, 1, anchorCenter, fillBoth,
                    insetsEmpty, 0, 0);
            tleCenterButtonsPanel.add(getConvertMeanButton(), gbcMean);
        }
        return tleCenterButtonsPanel;
    }

    /**
     * Returns the convertOsculatingButton property
     * 
     * @return the convertOsculatingButton property
     */
    protected JButton getConvertOsculatingButton() {
        if (convertOsculatingButton == null) {
            // Button definition
            convertOsculatingButton = new JButton(GuiMessages.getString("TleConvertorView.convertOsculatingButton"));
            convertOsculatingButton
                    .setToolTipText(GuiMessages.getString("TleConvertorView.convertOsculatingButtonToolTip"));
        }
        return convertOsculatingButton;
    }

    /**
     * Returns the convertMeanButton property
     * 
     * @return the convertMeanButton property
     */
    protected JButton getConvertMeanButton() {
        if (convertMeanButton == null) {
            // Button definition
            convertMeanButton = new JButton(GuiMessages.getString("TleConvertorView.convertMeanButton"));
            convertMeanButton.setToolTipText(GuiMessages.getString("TleConvertorView.convertMeanButtonToolTip"));
        }
        return convertMeanButton;
    }

    /**
     * Returns the tleOutputsPanel property
     * 
     * @return the tleOutputsPanel property
     */
    private JPanel getTleOutputsPanel() {
        if (tleOutputsPanel == null) {
            // Panel definition
            tleOutputsPanel = new JPanel() {

                /** Serial UID */
                private static final long serialVersionUID = -2810067083694975735L;

                // Reports the inputs panel's preferred size, so the two rows weighted 0.5 start
                // from equal heights.
                @Override
                public Dimension getPreferredSize() {
                    // Same preferred size as the inputs panel
                    return getTleInputsPanel().getPreferredSize();
                }
            };
            tleOutputsPanel.setBorder(BorderFactory.createTitledBorder(
                    GuiMessages.getString("TleConvertorView.outputTitle")));
            tleOutputsPanel.setLayout(new GridBagLayout());

            // GridBagLayout definition
            final int anchorCenter = GridBagConstraints.CENTER;
            final int fillBoth = GridBagConstraints.BOTH;
            final Insets insetsDefault = new Insets(5, 0, 5, 0);
            GridBagConstraints gbc = new GridBagConstraints(0, 0, 1, 1, 1, 0, anchorCenter, fillBoth, insetsDefault, 0,
                    0);
            tleOutputsPanel.add(getTleOutputsLabel(), gbc);
            gbc = new GridBagConstraints(0, 1, 1, 1, 1, 1, anchorCenter, fillBoth, insetsDefault, 0, 0);
            final JScrollPane tleOutputListPane = new JScrollPane(getTleOutputsList());
            tleOutputsPanel.add(tleOutputListPane, gbc);

            gbc = new GridBagConstraints(0, 2, 2, 1, 1, 0, anchorCenter, fillBoth, insetsDefault, 0, 0);
            tleOutputsPanel.add(getTleOutputsButtonsPanel(), gbc);
        }
        return tleOutputsPanel;
    }

    /**
     * Returns the tleOutputsLabel property
     * 
     * @return the tleOutputsLabel property
     */
    private JLabel getTleOutputsLabel() {
        if (tleOutputsLabel == null) {
            // Before any conversion, the label shows only the date-time pattern, with no nature.
            final String dateTimePattern = DateTimePattern.DATETIME.getPattern();
            tleOutputsLabel = new JLabel(GuiMessages.getString("TleConvertorView.outputLabelWithoutNature",
                    dateTimePattern));
        }
        return tleOutputsLabel;
    }

    /**
     * Returns the tleOutputsList property
     * 
     * @return the tleOutputsList property
     */
    public JList getTleOutputsList() {
        if (tleOutputsList == null) {
            tleOutputsList = new JList();
        }
        return tleOutputsList;
    }

    /**
     * Returns the tleOutputsButtonsPanel property
     * 
     * @return the tleOutputsButtonsPanel property
     */
    private JPanel getTleOutputsButtonsPanel() {
        if (tleOutputsButtonsPanel == null) {
            // Panel definition
            tleOutputsButtonsPanel = new JPanel();
            tleOutputsButtonsPanel.setLayout(new GridBagLayout());

            // GridBagLayout definition
            final int anchorCenter = GridBagConstraints.CENTER;
            final int fillBoth = GridBagConstraints.VERTICAL;
            final Insets insetsEmpty = new Insets(5, 5, 5, 5);
            final GridBagConstraints gbc = new GridBagConstraints(1, 1, 1, 1, 1, 1, anchorCenter, fillBoth,
                    insetsEmpty, 0, 0);
            tleOutputsButtonsPanel.add(getCopyInStelabutton(), gbc);
        }
        return tleOutputsButtonsPanel;
    }

    /**
     * Returns the copyInStelabutton property
     * 
     * @return the copyInStelabutton property
     */
    public JButton getCopyInStelabutton() {
        if (tleCopyInStelaButton == null) {
            // Button definition
            tleCopyInStelaButton = new JButton(GuiMessages.getString("TleConvertorView.copyButton"));
            tleCopyInStelaButton.setToolTipText(GuiMessages.getString("TleConvertorView.copyButtonTooltip"));
            // Starts disabled. Only the selection listener enables it, and only when the launcher
            // is open and exactly one valid result is selected.
            tleCopyInStelaButton.setEnabled(false);
        }
        return tleCopyInStelaButton;
    }

    /**
     * Change nature for TLE outputs label
     * 
     * @param nature
     *            the new nature for TLE outputs
     */
    public void changeNatureTo(final String nature) {
        // The nature string is inserted into the message as given.
        final String dateTimePattern = DateTimePattern.DATETIME.getPattern();
        getTleOutputsLabel()
                .setText(GuiMessages.getString("TleConvertorView.outputLabel", nature, dateTimePattern));

    }
}
