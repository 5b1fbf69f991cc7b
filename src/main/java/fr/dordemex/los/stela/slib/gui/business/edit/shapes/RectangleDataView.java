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
 * View of a rectangle shape data edition
 *
 */
public class RectangleDataView extends JPanel {

	/**
	 * SVUID
	 */
	private static final long serialVersionUID = 1564574999079923569L;
	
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
	private JPanel baseRectPanel;	
	
	/**
	 * The rotation base panel
	 */
	private JPanel rotationBasePanel;	
	
	/**
	 * the data panel
	 */
	private JPanel rectangleDataPanel;
	
	/**
	 * the length label
	 */
	private JLabel lengthLabel;
	
	/**
	 * the length field
	 */
	private NumericalTextField rectangleLengthField;
	
	/**
	 * the width label
	 */
	private JLabel widthLabel;
	
	/**
	 * the width field
	 */
	private NumericalTextField widthField;
	
	/**
	 * Constructor
	 */
	public RectangleDataView() {
		
		initialize();
	
	}
	
	/**
	 * Initialize the UI
	 */
	private void initialize() {
		
		GridBagConstraints gBC1 = new GridBagConstraints();
		gBC1.fill = GridBagConstraints.BOTH;
		gBC1.weighty = 1.0;
		gBC1.weightx = 1.0;
	
		// This size holds only while no parent layout manager resizes the panel.
		this.setSize(SIZE_X, SIZE_Y);
		this.setLayout(new GridBagLayout());
		this.add(getBasePanel(), gBC1);
	
	}
	
	/**
	 * build the base panel (if needed) and returns it
	 * @return the base panel
	 */
	private JPanel getBasePanel() {
		
		if (baseRectPanel == null) {
			
			// The rotation editor sits in row 0 and the data panel in row 1, with no weighty, so
			// both rows keep their preferred height.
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
			baseRectPanel = new JPanel();
			baseRectPanel.setLayout(new GridBagLayout());
			baseRectPanel.add(getRotationBasePanel(), gridBagConstraints);
			baseRectPanel.add(getDataPanel(), gridBagConstraints2);
		}
		
		return baseRectPanel;
	
	}
	
	/**
	 * build the rotation base panel (if needed) and returns it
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
	 * @return the data panel
	 */
	private JPanel getDataPanel() {
		
		if (rectangleDataPanel == null) {
			
			// gridx and gridy stay RELATIVE here. The length label lands at column 0, row 0 only
			// because it is added first.
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints3.fill = GridBagConstraints.BOTH;
			
			// Row 0 holds length and row 1 holds width. Labels go in column 0 and fields in column
			// 1, and only the fields get weightx, so they take all the extra width.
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
			
			widthLabel = new JLabel();
			widthLabel.setText("Width");
			
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints2.gridy = 0;
			gridBagConstraints2.weightx = 1.0;
			gridBagConstraints2.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints2.gridx = 1;
			
			lengthLabel = new JLabel();
			lengthLabel.setText("Length");
			
			rectangleDataPanel = new JPanel();
			rectangleDataPanel.setLayout(new GridBagLayout());
			rectangleDataPanel.add(lengthLabel, gridBagConstraints3);
			// Building the data panel also creates both fields, so the getters always return the
			// same non-null fields after construction.
			rectangleDataPanel.add(getLengthField(), gridBagConstraints2);
			rectangleDataPanel.add(widthLabel, gridBagConstraints20);
			rectangleDataPanel.add(getWidthField(), gridBagConstraints21);
		}
		
		return rectangleDataPanel;
	
	}
	
	/**
	 * build the length field (if needed) and returns it
	 * @return the length field
	 */
	protected NumericalTextField getLengthField() {
		
		if (rectangleLengthField == null) {
			NumberFormat format = StelaFormatFactory.getStelaDoubleFormat();
			rectangleLengthField = new NumericalTextField(format);
			rectangleLengthField.setHorizontalAlignment(JTextField.TRAILING);
		}
		
		return rectangleLengthField;
	
	}
		
	/**
	 * build the width field (if needed) and returns it
	 * @return the width field
	 */
	protected NumericalTextField getWidthField() {
		
		if (widthField == null) {
			NumberFormat format = StelaFormatFactory.getStelaDoubleFormat();
			widthField = new NumericalTextField(format);
			widthField.setHorizontalAlignment(JTextField.TRAILING);
		}
		
		return widthField;
	
	}
	
	/**
	 * Set the rotation view
	 */
	protected void setRotationView(JComponent view) {

		// Clearing first makes a repeated call replace the rotation view instead of splitting the
		// single grid cell between views.
		getRotationBasePanel().removeAll();
		getRotationBasePanel().add(view);
	}
	
}
