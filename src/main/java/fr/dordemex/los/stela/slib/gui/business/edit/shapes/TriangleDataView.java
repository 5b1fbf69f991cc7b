/*
 * Builds the triangle editing panel: a rotation area on top and, below it, a data grid with
 * labelled numeric fields for left length, right length and height. The constructor builds the
 * whole tree and creates the three fields through their getters, each with the shared Stela double
 * format and trailing alignment. The rotation area starts empty until setRotationView fills it
 * with a view supplied by the controller. The controller reads and listens to the fields through
 * the protected getters.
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

/**
 * Triangle shape default view 
 *
 */
public class TriangleDataView extends JPanel {

	private static final int SIZE_X = 300;

	private static final int SIZE_Y = 200;

	private static final long serialVersionUID = 7199501502280589570L;

	private JPanel basePanel;

	private JPanel rotationBasePanel;

	private JPanel dataPanel;

	private JLabel leftLengthLabel;

	private NumericalTextField leftLengthField;

	private JLabel rightLengthLabel;

	private NumericalTextField rightLengthField;

	private JLabel heightLabel;

	private NumericalTextField heightField;

	/**
	 * This is the default constructor
	 */
	public TriangleDataView() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * 
	 */
	private void initialize() {
		// The base panel gets both weights and fills both ways, so it takes all the space this
		// view is given.
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.weightx = 1.0;
		// Gives an initial size of 300 by 200 pixels; a parent layout manager can still resize the
		// view.
		this.setSize(SIZE_X, SIZE_Y);
		this.setLayout(new GridBagLayout());
		this.add(getBasePanel(), gridBagConstraints);
	}

	/**
	 * This method initializes basePanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getBasePanel() {
		if (basePanel == null) {
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			// The data panel goes in row 1 and the rotation panel in row 0. Both stretch
			// horizontally and have no vertical weight, so extra height goes to neither of them.
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.fill = GridBagConstraints.BOTH;
			gridBagConstraints2.weightx = 1.0D;
			gridBagConstraints2.gridy = 1;
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.fill = GridBagConstraints.BOTH;
			gridBagConstraints.weightx = 1.0D;
			gridBagConstraints.gridy = 0;
			basePanel = new JPanel();
			basePanel.setLayout(new GridBagLayout());
			basePanel.add(getRotationBasePanel(), gridBagConstraints);
			basePanel.add(getDataPanel(), gridBagConstraints2);
		}
		return basePanel;
	}

	/**
	 * This method initializes rotationBasePanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getRotationBasePanel() {
		if (rotationBasePanel == null) {
			rotationBasePanel = new JPanel();
			// A default GridLayout makes the single view added by setRotationView fill the whole
			// rotation area.
			rotationBasePanel.setLayout(new GridLayout());
		}
		return rotationBasePanel;
	}

	/**
	 * This method initializes dataPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getDataPanel() {
		if (dataPanel == null) {
			// Fields sit in column 1 with horizontal weight 1.0 and fill horizontally, so they
			// take the spare width; labels sit in column 0 with no weight. Left length is in row
			// 0, right length in row 1 and height in row 2.
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints7.gridy = 2;
			gridBagConstraints7.weightx = 1.0;
			gridBagConstraints7.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints7.gridx = 1;
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.gridx = 0;
			gridBagConstraints6.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints6.fill = GridBagConstraints.BOTH;
			gridBagConstraints6.gridy = 2;
			heightLabel = new JLabel();
			heightLabel.setText("Height");
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			// This label's constraints keep the default relative position. As the first component
			// added to the data panel, it takes row 0, column 0, beside the left length field.
			gridBagConstraints5.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints5.fill = GridBagConstraints.BOTH;
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints4.gridy = 1;
			gridBagConstraints4.weightx = 1.0;
			gridBagConstraints4.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints4.gridx = 1;
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints3.fill = GridBagConstraints.BOTH;
			gridBagConstraints3.gridy = 1;
			rightLengthLabel = new JLabel();
			rightLengthLabel.setText("Right length");
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.weightx = 1.0;
			gridBagConstraints1.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints1.gridx = 1;
			leftLengthLabel = new JLabel();
			leftLengthLabel.setText("Left length");
			dataPanel = new JPanel();
			dataPanel.setLayout(new GridBagLayout());
			dataPanel.add(leftLengthLabel, gridBagConstraints5);
			dataPanel.add(getLeftLengthField(), gridBagConstraints1);
			dataPanel.add(rightLengthLabel, gridBagConstraints3);
			dataPanel.add(getRightLengthField(), gridBagConstraints4);
			dataPanel.add(heightLabel, gridBagConstraints6);
			dataPanel.add(getHeightField(), gridBagConstraints7);
		}
		return dataPanel;
	}

	/**
	 * This method initializes leftLengthField
	 * 
	 * @return javax.swing.JTextField
	 */
	protected NumericalTextField getLeftLengthField() {
		if (leftLengthField == null) {
			// Created on the first call and reused afterwards. The constructor path makes that
			// first call, so controllers get the same instance that sits in the layout.
			NumberFormat format = StelaFormatFactory.getStelaDoubleFormat();
			leftLengthField = new NumericalTextField(format);
			leftLengthField.setHorizontalAlignment(SwingConstants.TRAILING);
		}
		return leftLengthField;
	}

	/**
	 * This method initializes rightLengthField
	 * 
	 * @return javax.swing.JTextField
	 */
	protected NumericalTextField getRightLengthField() {
		if (rightLengthField == null) {
			NumberFormat format = StelaFormatFactory.getStelaDoubleFormat();
			rightLengthField = new NumericalTextField(format);
			rightLengthField.setHorizontalAlignment(SwingConstants.TRAILING);
		}
		return rightLengthField;
	}

	/**
	 * This method initializes heightField
	 * 
	 * @return javax.swing.JTextField
	 */
	protected NumericalTextField getHeightField() {
		if (heightField == null) {
			NumberFormat format = StelaFormatFactory.getStelaDoubleFormat();
			heightField = new NumericalTextField(format);
			heightField.setHorizontalAlignment(SwingConstants.TRAILING);
		}
		return heightField;
	}

	protected void setRotationView(JComponent view) {
		// Clearing first makes each call replace the previous rotation view instead of adding a
		// second one beside it.
		getRotationBasePanel().removeAll();
		getRotationBasePanel().add(view);
	}

}
