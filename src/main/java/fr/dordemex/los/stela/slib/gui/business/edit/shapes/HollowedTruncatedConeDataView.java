/*
 * Builds the form panel that the cone editor reads and writes. A base panel stacks a rotation slot
 * in row 0 above a grid of four labelled numeric fields in row 1. Getters create each panel and
 * field on the first call and return the same instance afterwards, so the layout code and the
 * controller work on the same field objects. The grid puts labels in column 0 and fields in column
 * 1, in rows 0 to 3: bottom radius, top radius, height, thickness. setRotationView swaps in the
 * component shown in the rotation slot.
 */
package fr.dordemex.los.stela.slib.gui.business.edit.shapes;

import fr.dordemex.los.stela.commons.logic.formats.StelaFormatFactory;
import fr.dordemex.los.stela.commons.logic.swing.textfields.NumericalTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.text.NumberFormat;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class HollowedTruncatedConeDataView extends JPanel {

    private static final long serialVersionUID = -7808905855897693138L;

    /**
     * Initial width passed to setSize; a parent's layout manager may still resize the panel.
     */
    private static final int SIZE_X = 300;

    private static final int SIZE_Y = 200;

    // base Panel
    private JPanel basePanel;

    // rotation base Panel
    private JPanel rotationBasePanel;

    // trunCone Data Panel
    private JPanel trunConeDataPanel;
    // à renommer
    private JLabel bottomRadiusLabel;
    private NumericalTextField bottomRadiusField;

    private JLabel topRadiusLabel;
    private NumericalTextField topRadiusField;

    private JLabel heightLabel;
    private NumericalTextField trunConeHeightField;

    // à renommer
    private JLabel thicknessLabel;
    private NumericalTextField trunConeThicknessField;

    /**
     * Constructor
     */
    public HollowedTruncatedConeDataView() {
        initialize();
    }

    private void initialize() {

        GridBagConstraints g1 = new GridBagConstraints();
        // Weights of 1 with fill BOTH let the base panel take all the spare width and height of
        // this panel.
        g1.weighty = 1;
        g1.weightx = 1;
        g1.fill = GridBagConstraints.BOTH;

        this.setSize(SIZE_X, SIZE_Y);
        this.setLayout(new GridBagLayout());
        this.add(getBasePanel(), g1);

    }

    private JPanel getBasePanel() {
        if (basePanel == null) {

            GridBagConstraints g2 = new GridBagConstraints();
            // Data grid in row 1 below the rotation slot. Both rows have weighty 0, so
            // GridBagLayout leaves any spare height outside the cells instead of stretching them.
            g2.fill = GridBagConstraints.BOTH;
            g2.weightx = 1;
            g2.gridx = 0;
            g2.gridy = 1;

            GridBagConstraints g3 = new GridBagConstraints();
            g3.fill = GridBagConstraints.BOTH;
            g3.weightx = 1;
            g3.gridx = 0;
            g3.gridy = 0;

            basePanel = new JPanel();
            basePanel.setLayout(new GridBagLayout());
            basePanel.add(getRotationBasePanel(), g3);
            basePanel.add(getDataPanel(), g2);
        }
        return basePanel;
    }

    private JPanel getRotationBasePanel() {
        if (rotationBasePanel == null) {
            rotationBasePanel = new JPanel();
            // The default GridLayout gives one cell per component, so the single rotation view
            // fills the whole slot.
            rotationBasePanel.setLayout(new GridLayout());

        }
        return rotationBasePanel;
    }

    private JPanel getDataPanel() {
        if (trunConeDataPanel == null) {

            // Constraints for the height field at column 1, row 2.
            GridBagConstraints g5 = new GridBagConstraints();
            g5.fill = GridBagConstraints.HORIZONTAL;
            g5.weightx = 1;
            g5.insets = new Insets(5, 5, 5, 5);
            g5.gridx = 1;
            g5.gridy = 2;

            GridBagConstraints g6 = new GridBagConstraints();
            g6.insets = new Insets(5, 5, 5, 5);
            g6.fill = GridBagConstraints.BOTH;
            g6.gridx = 0;
            g6.gridy = 2;
            heightLabel = new JLabel("Height");

            // bottomRadiusLabel
            GridBagConstraints g9 = new GridBagConstraints();
            // gridx and gridy stay RELATIVE here. The bottom radius label is added first, so it
            // lands at column 0, row 0.
            g9.insets = new Insets(5, 5, 5, 5);
            g9.fill = GridBagConstraints.BOTH;

            // bottomRadiusField
            GridBagConstraints g10 = new GridBagConstraints();
            // Fields have weightx 1 and labels weight 0, so spare width goes to the fields while
            // the labels keep their preferred width.
            g10.fill = GridBagConstraints.HORIZONTAL;
            g10.weightx = 1;
            // An inset of 5 on every side gives 10 pixels between neighbouring cells.
            g10.insets = new Insets(5, 5, 5, 5);
            g10.gridx = 1;
            g10.gridy = 0;
            bottomRadiusLabel = new JLabel("Bottom radius");

            // topRadiusField
            GridBagConstraints g11 = new GridBagConstraints();
            g11.fill = GridBagConstraints.HORIZONTAL;
            g11.weightx = 1;
            g11.insets = new Insets(5, 5, 5, 5);
            g11.gridx = 1;
            g11.gridy = 1;

            GridBagConstraints g8 = new GridBagConstraints();
            g8.insets = new Insets(5, 5, 5, 5);
            g8.fill = GridBagConstraints.BOTH;
            g8.gridx = 0;
            g8.gridy = 1;

            topRadiusLabel = new JLabel("Top radius");
            
            thicknessLabel = new JLabel("Thickness");
            
            // Thickness label at column 0, row 3, the last row of the grid.
            GridBagConstraints g12 = new GridBagConstraints();
            g12.insets = new Insets(5, 5, 5, 5);
            g12.fill = GridBagConstraints.BOTH;
            g12.gridx = 0;
            g12.gridy = 3;

            GridBagConstraints g13 = new GridBagConstraints();
            g13.fill = GridBagConstraints.HORIZONTAL;
            g13.weightx = 1;
            g13.insets = new Insets(5, 5, 5, 5);
            g13.gridx = 1;
            g13.gridy = 3;
            
            trunConeDataPanel = new JPanel();
            trunConeDataPanel.setLayout(new GridBagLayout());
            // The add order matters: the first label's RELATIVE constraints only resolve to (0,0)
            // because nothing has been added before it.
            trunConeDataPanel.add(bottomRadiusLabel, g9);
            trunConeDataPanel.add(getBottomRadiusField(), g10);

            trunConeDataPanel.add(topRadiusLabel, g8);
            trunConeDataPanel.add(getTopRadiusField(), g11);

            trunConeDataPanel.add(heightLabel, g6);
            trunConeDataPanel.add(getHeightField(), g5);
            
            trunConeDataPanel.add(thicknessLabel, g12);
            trunConeDataPanel.add(getThicknessField(), g13);

        }

        return trunConeDataPanel;

    }

    /**
     * Protected so the controller in the same package can set values and attach listeners on this
     * same field instance.
     */
    protected NumericalTextField getBottomRadiusField() {
        if (bottomRadiusField == null) {
            // Every field uses the factory's double format and trailing alignment, so numbers line
            // up at the right edge in left-to-right layouts.
            NumberFormat format = StelaFormatFactory.getStelaDoubleFormat();
            bottomRadiusField = new NumericalTextField(format);
            bottomRadiusField.setHorizontalAlignment(SwingConstants.TRAILING);

        }
        return bottomRadiusField;
    }

    protected NumericalTextField getTopRadiusField() {
        if (topRadiusField == null) {
            NumberFormat format = StelaFormatFactory.getStelaDoubleFormat();
            topRadiusField = new NumericalTextField(format);
            topRadiusField.setHorizontalAlignment(SwingConstants.TRAILING);

        }
        return topRadiusField;
    }

    protected NumericalTextField getHeightField() {
        if (trunConeHeightField == null) {
            NumberFormat format = StelaFormatFactory.getStelaDoubleFormat();
            trunConeHeightField = new NumericalTextField(format);
            trunConeHeightField.setHorizontalAlignment(SwingConstants.TRAILING);

        }
        return trunConeHeightField;
    }
    
    protected NumericalTextField getThicknessField() {
        if (trunConeThicknessField == null) {
            NumberFormat format = StelaFormatFactory.getStelaDoubleFormat();
            trunConeThicknessField = new NumericalTextField(format);
            trunConeThicknessField.setHorizontalAlignment(SwingConstants.TRAILING);

        }
        return trunConeThicknessField;
    }


    protected void setRotationView(final JComponent view) {
        // Clearing first keeps exactly one view in the slot; without it a second call would add a
        // second GridLayout cell beside the first.
        getRotationBasePanel().removeAll();
        getRotationBasePanel().add(view);
    }

}
