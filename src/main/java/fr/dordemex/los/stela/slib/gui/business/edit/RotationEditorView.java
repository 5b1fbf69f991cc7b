/*
 * Lays out a titled "Rotation" panel with two rows. The top row is a slot that holds whatever
 * orientation component is passed to setOrientationView. The row below is for the angle: an
 * "Angle" label, a numeric field using the Stela double format, and a "deg" unit label. Components
 * are created lazily and cached, and the constructor's call to initialize builds them all.
 * Protected getters expose the angle field and the angle panel so code in the same package can
 * listen to angle edits and hide the angle row.
 */
package fr.dordemex.los.stela.slib.gui.business.edit;

import fr.dordemex.los.stela.commons.logic.formats.StelaFormatFactory;
import fr.dordemex.los.stela.commons.logic.swing.textfields.NumericalTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.text.NumberFormat;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class RotationEditorView extends javax.swing.JPanel {

    /**
     * Default view size
     */
    private static final int SIZE_X = 300;

    /**
     * Default view size
     */
    private static final int SIZE_Y = 200;

    /**
     * JLabel and field insets
     */
    private static final Insets INSETS = new Insets(0, 15, 0, 15);

    /**
     * Serial version uid
     */
    private static final long serialVersionUID = 4371856355326462667L;

    /**
     * Base panel
     */
    private JPanel basePanel;

    /**
     * Panel that will bind the orientation view
     */
    private JPanel orientationBasePanel;

    /**
     * Angle rotation panel
     */
    private JPanel anglePanel;

    /**
     * Angle label
     */
    private JLabel angleLabel;

    /**
     * Angle text field
     */
    private NumericalTextField angleField;

    /**
     * Angle unit label
     */
    private JLabel angleUnitLabel;

    /**
     * Default constructor
     */
    public RotationEditorView() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     *
     * @return void
     */
    private void initialize() {
        // A single cell that fills both directions with weight 1, so the titled base panel takes
        // all the space this view gets.
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        gridBagConstraints1.weighty = 1.0D;
        gridBagConstraints1.weightx = 1.0D;
        // The 300x200 size is only an initial size; a parent layout manager may resize the view.
        this.setSize(SIZE_X, SIZE_Y);
        this.setLayout(new GridBagLayout());
        this.add(getBasePanel(), gridBagConstraints1);

    }

    /**
     * This method initializes basePanel
     *
     * @return javax.swing.JPanel
     */
    private JPanel getBasePanel() {
        if (basePanel == null) {

            // The angle row is at row 1, below the orientation slot at row 0, with 15-pixel left
            // and right insets from INSETS.
            GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
            gridBagConstraints4.weightx = 1.0D;
            gridBagConstraints4.fill = GridBagConstraints.BOTH;
            gridBagConstraints4.gridx = 0;
            gridBagConstraints4.gridy = 1;
            gridBagConstraints4.insets = INSETS;
            // Both rows have zero vertical weight, so extra height goes around the grid rather
            // than stretching either row.
            gridBagConstraints4.weighty = 0.0D;
            GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
            gridBagConstraints3.fill = GridBagConstraints.BOTH;
            gridBagConstraints3.weighty = 0.0D;
            gridBagConstraints3.gridx = 0;
            gridBagConstraints3.gridy = 0;
            gridBagConstraints3.weightx = 1.0D;
            basePanel = new JPanel();
            basePanel.setLayout(new GridBagLayout());
            basePanel.setBorder(BorderFactory.createTitledBorder(null, "Rotation"));
            basePanel.add(getOrientationBasePanel(), gridBagConstraints3);
            basePanel.add(getAnglePanel(), gridBagConstraints4);
        }
        return basePanel;
    }

    /**
     * This method initializes orientationBasePanel
     *
     * @return javax.swing.JPanel
     */
    private JPanel getOrientationBasePanel() {
        if (orientationBasePanel == null) {
            orientationBasePanel = new JPanel();
            // A GridLayout with default settings gives one row, so a single orientation view fills
            // the slot.
            orientationBasePanel.setLayout(new GridLayout());
        }
        return orientationBasePanel;
    }

    /**
     * Simple getter for the angle panel
     *
     * @return JPanel
     */
    protected JPanel getAnglePanel() {
        if (anglePanel == null) {

            // The unit label goes at column 2. The label and field keep RELATIVE positions, so the
            // label lands at column 0 and the field next to it at column 1.
            GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
            gridBagConstraints5.gridx = 2;
            gridBagConstraints5.gridy = 0;
            angleUnitLabel = new JLabel();
            angleUnitLabel.setText("deg");
            GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
            gridBagConstraints1.fill = GridBagConstraints.BOTH;
            gridBagConstraints1.insets = new Insets(5, 5, 5, 5);
            // Only the field has weightx 1 and fills horizontally, so it takes all extra width
            // while the two labels keep their preferred size.
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints.insets = new Insets(5, 5, 5, 5);
            gridBagConstraints.weightx = 1.0D;
            angleLabel = new JLabel();
            angleLabel.setText("Angle");
            anglePanel = new JPanel();
            anglePanel.setLayout(new GridBagLayout());
            anglePanel.add(angleLabel, gridBagConstraints1);
            anglePanel.add(getAngleField(), gridBagConstraints);
            anglePanel.add(angleUnitLabel, gridBagConstraints5);
        }
        return anglePanel;
    }

    /**
     * Simple getter for the angle field
     *
     * @return NumericalTextField
     */
    protected NumericalTextField getAngleField() {
        if (angleField == null) {
            // The number format from StelaFormatFactory sets how the angle is displayed and parsed
            // in this field.
            NumberFormat nf = StelaFormatFactory.getStelaDoubleFormat();
            angleField = new NumericalTextField(nf);
            // TRAILING aligns the number to the end of the field, which is the right side in
            // left-to-right locales.
            angleField.setHorizontalAlignment(SwingConstants.TRAILING);
        }
        return angleField;
    }

    /**
     * Set the orientation view
     *
     * @param view
     * @return void
     */
    protected void setOrientationView(JComponent view) {
        // Clearing the slot first means a second call replaces the orientation view instead of
        // adding another one beside it.
        this.getOrientationBasePanel().removeAll();
        this.getOrientationBasePanel().add(view);
    }

}
