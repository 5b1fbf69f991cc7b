/*
 * Builds the sphere editing panel: one row holding a "Radius" label and a numeric text field that
 * uses the shared Stela double format. The constructor calls initialize, which sets up a one-row
 * grid and pulls in the base panel. Building that base panel creates the radius field, so the
 * field exists as soon as the view is constructed. Controllers reach the field through
 * getRadiusField.
 */
package fr.dordemex.los.stela.slib.gui.business.edit.shapes;

import fr.dordemex.los.stela.commons.logic.formats.StelaFormatFactory;
import fr.dordemex.los.stela.commons.logic.swing.textfields.NumericalTextField;

import java.awt.GridLayout;
import java.text.NumberFormat;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Sphere shape default view 
 *
 */
public class SphereDataView extends JPanel {

	private static final long serialVersionUID = -4899523324875705006L;

	private JPanel basePanel;

	private JLabel radiusLabel = null;
	private NumericalTextField radiusField = null;

	/**
	 * A right inset of 20 pixels keeps the radius field clear of the panel's right edge; only the
	 * field's constraints use it.
	 */
	private static final java.awt.Insets GBC_INSETS = new java.awt.Insets(5, 5, 5, 20);

	/**
	 * This is the default constructor
	 */
	public SphereDataView() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * 
	 */
	private void initialize() {
		// A one-row grid gives its only child, the base panel, the whole area of this view.
		GridLayout gridLayout = new GridLayout();
		gridLayout.setRows(1);
		this.setLayout(gridLayout);
		this.add(getBasePanel(), null);
	}

	/**
	 * This method initializes basePanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getBasePanel() {
		if (basePanel == null) {
			java.awt.GridBagConstraints gridBagConstraints2 = new java.awt.GridBagConstraints();
			gridBagConstraints2.fill = java.awt.GridBagConstraints.BOTH;
			gridBagConstraints2.insets = GBC_INSETS;
			// Only the field gets horizontal weight, so extra width goes to it while the label
			// keeps its preferred size. Both constraints keep relative placement, so the field
			// lands just after the label in the same row.
			gridBagConstraints2.weightx = 1.0D;
			java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();
			gridBagConstraints1.insets = new java.awt.Insets(5, 10, 5, 5);
			gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
			radiusLabel = new JLabel();
			radiusLabel.setText("Radius");
			basePanel = new JPanel();
			basePanel.setLayout(new java.awt.GridBagLayout());
			basePanel.add(radiusLabel, gridBagConstraints1);
			basePanel.add(getRadiusField(), gridBagConstraints2);
		}
		return basePanel;
	}

	/**
	 * This method initializes radiusField
	 * 
	 * @return javax.swing.JTextField
	 */
	protected NumericalTextField getRadiusField() {
		if (radiusField == null) {
			NumberFormat format = StelaFormatFactory.getStelaDoubleFormat();
			radiusField = new NumericalTextField(format);
			radiusField.setHorizontalAlignment(SwingConstants.TRAILING);
		}
		return radiusField;
	}
}
