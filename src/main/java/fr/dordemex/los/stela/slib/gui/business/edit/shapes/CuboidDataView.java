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
import javax.swing.JTextField;

/**
 * 
 * View of a cuboid data view
 *
 */
public class CuboidDataView extends JPanel {

	/**
	 * SVUID
	 */
	private static final long serialVersionUID = 1239428817323513176L;

	/**
	 * Horizontal size
	 */
	private static final int SIZE_X = 300;

	/**
	 * Vertical size
	 */
	private static final int SIZE_Y = 200;

	/**
	 * Base panel containing the rotation panel and the
	 * data panel
	 */
	private JPanel basePanel;

	/**
	 * The rotation base panel
	 */
	private JPanel rotationBasePanel;

	/**
	 * the data panel
	 */
	private JPanel dataPanel;

	/**
	 * the length label
	 */
	private JLabel lengthLabel;

	/**
	 * the length field
	 */
	private NumericalTextField lengthField;

	/**
	 * the height label
	 */
	private JLabel heightLabel;

	/**
	 * the height field
	 */
	private NumericalTextField heightField;

	/**
	 * the depth label
	 */
	private JLabel depthLabel;

	/**
	 * the depth field
	 */
	private NumericalTextField depthField;

	/**
	 * Constructor
	 */
	public CuboidDataView() {

		initialize();
	}

	/**
	 * Initialize the UI
	 */
	private void initialize() {
		
		GridBagConstraints gridBagConstraints1;

		gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.fill = GridBagConstraints.BOTH;
		gridBagConstraints1.weighty = 1.0;
		gridBagConstraints1.weightx = 1.0;

		// This size holds only while no parent layout manager resizes the panel.
		this.setSize(SIZE_X, SIZE_Y);
		this.setLayout(new GridBagLayout());
		// Weights of 1 on both axes let the base panel take all the space of this view.
		this.add(getBasePanel(), gridBagConstraints1);
	}

	/**
	 * build the base panel (if needed) and returns it
	 * 
	 * @return the base panel
	 */
	private JPanel getBasePanel() {
		
		if (basePanel == null) {
			
			// The rotation editor sits in row 0 and the data panel in row 1. Neither row has
			// weighty, so extra height leaves both rows at their preferred height.
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.fill = GridBagConstraints.BOTH;
			gridBagConstraints2.weightx = 1.0;
			gridBagConstraints2.gridy = 1;
			
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.fill = GridBagConstraints.BOTH;
			gridBagConstraints.weightx = 1.0;
			gridBagConstraints.gridy = 0;
			basePanel = new JPanel();
			basePanel.setLayout(new GridBagLayout());
			basePanel.add(getRotationBasePanel(), gridBagConstraints);
			basePanel.add(getDataPanel(), gridBagConstraints2);
		}
		return basePanel;
	}

	/**
	 * build the rotation base panel (if needed) and returns it
	 * 
	 * @return the rotation base panel
	 */
	private JPanel getRotationBasePanel() {
		
		if (rotationBasePanel == null) {
			rotationBasePanel = new JPanel();
			// A default GridLayout has one cell, so the single rotation view fills this panel.
			rotationBasePanel.setLayout(new GridLayout());
		}
		return rotationBasePanel;
	}

	/**
	 * build the data panel (if needed) and returns it
	 * 
	 * @return the data panel
	 */
	private JPanel getDataPanel() {
		
		if (dataPanel == null) {
			
			// Grid of the data panel: labels in column 0 and fields in column 1, with rows 0
			// length, 1 height and 2 depth. Only the field constraints have weightx, so the fields
			// take all the extra width.
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			gridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints11.gridy = 2;
			gridBagConstraints11.weightx = 1.0;
			gridBagConstraints11.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints11.gridx = 1;

			GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			gridBagConstraints10.gridx = 0;
			gridBagConstraints10.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints10.fill = GridBagConstraints.BOTH;
			gridBagConstraints10.gridy = 2;

			depthLabel = new JLabel();
			depthLabel.setText("Depth");

			// gridx and gridy stay RELATIVE here. The length label lands at column 0, row 0 only
			// because it is the first component added, so it must stay first.
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints3.fill = GridBagConstraints.BOTH;

			GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
			gridBagConstraints21.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints21.gridy = 1;
			gridBagConstraints21.weightx = 1.0;
			gridBagConstraints21.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints21.gridx = 1;

			GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
			gridBagConstraints20.gridx = 0;
			gridBagConstraints20.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints20.fill = GridBagConstraints.BOTH;
			gridBagConstraints20.gridy = 1;

			heightLabel = new JLabel();
			heightLabel.setText("Height");

			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints2.gridy = 0;
			gridBagConstraints2.weightx = 1.0;
			gridBagConstraints2.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints2.gridx = 1;

			lengthLabel = new JLabel();
			lengthLabel.setText("Length");
			dataPanel = new JPanel();
			dataPanel.setLayout(new GridBagLayout());
			dataPanel.add(lengthLabel, gridBagConstraints3);
			// Building the data panel also creates every field. After construction the getters
			// therefore always return the same non-null field.
			dataPanel.add(getLengthField(), gridBagConstraints2);
			dataPanel.add(heightLabel, gridBagConstraints20);
			dataPanel.add(getHeightField(), gridBagConstraints21);
			dataPanel.add(depthLabel, gridBagConstraints10);
			dataPanel.add(getDepthField(), gridBagConstraints11);
		}
		return dataPanel;
	}

	/**
	 * build the length field (if needed) and returns it
	 * 
	 * @return the length field
	 */
	protected NumericalTextField getLengthField() {
		
		if (lengthField == null) {
			NumberFormat format = StelaFormatFactory.getStelaDoubleFormat();
			lengthField = new NumericalTextField(format);
			// TRAILING keeps the numbers right-aligned in left-to-right locales.
			lengthField.setHorizontalAlignment(JTextField.TRAILING);
		}
		return lengthField;
	}

	/**
	 * build the height field (if needed) and returns it
	 * 
	 * @return the height field
	 */
	protected NumericalTextField getHeightField() {
		
		if (heightField == null) {
			NumberFormat format = StelaFormatFactory.getStelaDoubleFormat();
			heightField = new NumericalTextField(format);
			heightField.setHorizontalAlignment(JTextField.TRAILING);
		}
		return heightField;
	}

	/**
	 * build the depth field (if needed) and returns it
	 * 
	 * @return the depth field
	 */	
	protected NumericalTextField getDepthField() {
		
		if (depthField == null) {
			NumberFormat format = StelaFormatFactory.getStelaDoubleFormat();
			depthField = new NumericalTextField(format);
			depthField.setHorizontalAlignment(JTextField.TRAILING);
		}
		return depthField;
	}
	
	/**
	 * Set the rotation view
	 */
	protected void setRotationView(JComponent view) {

		// Clearing first makes a second call replace the rotation view. Otherwise the one-cell
		// GridLayout would split its space between several views.
		getRotationBasePanel().removeAll();
		getRotationBasePanel().add(view);
	}

}
