/*
 * Builds a Swing panel for entering a three-coordinate vector. On the left is a name label
 * spanning three rows, then one row each for X, Y and Z, holding a caption, a numeric text field
 * and a unit label. The constructor runs initialize, which first builds the shared label and field
 * constraints and then adds the lazily built base panel to this view. Fields and captions are
 * created on first access by their getters and reused afterwards, so callers get the same
 * instances that were placed in the layout. Unit labels start empty and are exposed for callers to
 * fill in.
 */
package fr.dordemex.los.stela.slib.gui.business.parameters.orientation;

import fr.dordemex.los.stela.commons.logic.formats.StelaFormatFactory;
import fr.dordemex.los.stela.commons.logic.swing.textfields.NumericalTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.NumberFormat;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * View for vectors (3 cartesian coordinates)
 */
public class VectorView extends JPanel {

	private static final long serialVersionUID = -4202108143944486685L;

	private static final int X_SIZE = 300, Y_SIZE = 200;
	/**
	 * Horizontal weight of each coordinate field; the vector label, captions and unit labels all
	 * keep weight zero, so any extra width goes to the field column.
	 */
	private static final double GBC_XYZ_WEIGHT_X = 0.5;

	private JLabel vectorLabel;
	private JPanel basePanel;
	private JLabel xLabel, yLabel, zLabel;
	private NumericalTextField xField, yField, zField;
	/**
	 * Each field's format is requested from the factory when that field is first built and kept
	 * here next to it.
	 */
	private NumberFormat xFieldFormat, yFieldFormat, zFieldFormat;
	private JLabel xUnitLabel, yUnitLabel, zUnitLabel;

	/**
	 * Built by initSomeGbcs and read by getBasePanel, so they are null until initialize has run.
	 */
	private GridBagConstraints xLabelGbc, zLabelGbc, yLabelGbc, xFieldGbc, yFieldGbc, zFieldGbc;

	/**
	 * Simple constructor
	 */
	public VectorView() {
		initialize();
	}

	/**
	 * Lays out the base panel inside this view.
	 */
	private void initialize() {
		// Must run before getBasePanel, which passes these constraint fields to add.
		initSomeGbcs();
		final GridBagConstraints basePanelGbc = new GridBagConstraints();
		basePanelGbc.gridx = 0;
		basePanelGbc.ipadx = 0;
		basePanelGbc.ipady = 0;
		// The base panel fills this view and takes all extra space in both directions, inside a
		// 5-pixel margin.
		basePanelGbc.fill = GridBagConstraints.BOTH;
		basePanelGbc.insets = new Insets(5, 5, 5, 5);
		basePanelGbc.weightx = 1.0;
		basePanelGbc.weighty = 1.0;
		basePanelGbc.gridy = 0;

		setLayout(new GridBagLayout());
		setSize(X_SIZE, Y_SIZE);
		add(getBasePanel(), basePanelGbc);
	}

	/**
	 * Builds the layout constraints of the coordinate labels and fields.
	 */
	private void initSomeGbcs() {
		// Fields sit in column 2 and captions in column 1. The top row uses insets 5 above and 2
		// below, the middle 3 and 3, the bottom 2 and 5. The outer edges therefore get 5 pixels,
		// and each gap between rows also totals 5 (2+3).
		zFieldGbc = new GridBagConstraints();
		zFieldGbc.fill = GridBagConstraints.BOTH;
		zFieldGbc.gridx = 2;
		zFieldGbc.gridy = 2;
		zFieldGbc.insets = new Insets(2, 5, 5, 5);
		zFieldGbc.weightx = GBC_XYZ_WEIGHT_X;

		yFieldGbc = new GridBagConstraints();
		yFieldGbc.fill = GridBagConstraints.BOTH;
		yFieldGbc.gridx = 2;
		yFieldGbc.gridy = 1;
		yFieldGbc.insets = new Insets(3, 5, 3, 5);
		yFieldGbc.weightx = GBC_XYZ_WEIGHT_X;

		xFieldGbc = new GridBagConstraints();
		xFieldGbc.fill = GridBagConstraints.BOTH;
		xFieldGbc.gridx = 2;
		xFieldGbc.insets = new Insets(5, 5, 2, 5);
		xFieldGbc.weightx = GBC_XYZ_WEIGHT_X;

		xLabelGbc = new GridBagConstraints();
		xLabelGbc.insets = new Insets(5, 5, 2, 5);
		xLabelGbc.weightx = 0.0;
		xLabelGbc.gridx = 1;
		xLabelGbc.fill = GridBagConstraints.BOTH;

		zLabelGbc = new GridBagConstraints();
		zLabelGbc.gridx = 1;
		zLabelGbc.insets = new Insets(2, 5, 5, 5);
		zLabelGbc.fill = GridBagConstraints.BOTH;
		zLabelGbc.gridy = 2;

		yLabelGbc = new GridBagConstraints();
		yLabelGbc.gridx = 1;
		yLabelGbc.insets = new Insets(3, 5, 3, 5);
		yLabelGbc.fill = GridBagConstraints.BOTH;
		yLabelGbc.gridy = 1;
	}

	/**
	 * Lazily builds the panel holding the vector label, coordinate labels, fields and units.
	 *
	 * @return the base panel
	 */
	private JPanel getBasePanel() {

		// Built once; later calls return the same panel, so the components are never added twice.
		if (basePanel == null) {

			// Unit labels go in column 3, one per coordinate row (0, 1, 2), and start with empty
			// text.
			final GridBagConstraints zUnitGbc = new GridBagConstraints();
			zUnitGbc.gridx = 3;
			zUnitGbc.insets = new Insets(5, 5, 5, 5);
			zUnitGbc.fill = GridBagConstraints.BOTH;
			zUnitGbc.gridy = 2;
			zUnitLabel = new JLabel();
			zUnitLabel.setText("");

			final GridBagConstraints yUnitGbc = new GridBagConstraints();
			yUnitGbc.gridx = 3;
			yUnitGbc.insets = new Insets(5, 5, 5, 5);
			yUnitGbc.fill = GridBagConstraints.BOTH;
			yUnitGbc.gridy = 1;
			yUnitLabel = new JLabel();
			yUnitLabel.setText("");

			final GridBagConstraints xUnitGbc = new GridBagConstraints();
			xUnitGbc.gridx = 3;
			xUnitGbc.insets = new Insets(5, 5, 5, 5);
			xUnitGbc.fill = GridBagConstraints.BOTH;
			xUnitGbc.gridy = 0;
			xUnitLabel = new JLabel();
			xUnitLabel.setText("");

			// The vector label occupies column 0 and spans all three coordinate rows through
			// gridheight 3, with 10 pixels of extra internal width.
			final GridBagConstraints vectorLabelGbc = new GridBagConstraints();
			vectorLabelGbc.fill = GridBagConstraints.BOTH;
			vectorLabelGbc.weightx = 0.0;
			vectorLabelGbc.weighty = 0.0;
			vectorLabelGbc.gridx = 0;
			vectorLabelGbc.gridheight = 3;
			vectorLabelGbc.ipadx = 10;
			vectorLabelGbc.ipady = 0;
			vectorLabelGbc.insets = new Insets(5, 0, 5, 0);

			basePanel = new JPanel();
			basePanel.setLayout(new GridBagLayout());
			// Captions, fields and the vector label are added through their getters, which create
			// them on first use.
			basePanel.add(getXLabel(), xLabelGbc);
			basePanel.add(getYLabel(), yLabelGbc);
			basePanel.add(getZLabel(), zLabelGbc);
			basePanel.add(getXField(), xFieldGbc);
			basePanel.add(getYField(), yFieldGbc);
			basePanel.add(getZField(), zFieldGbc);
			basePanel.add(getVectorLabel(), vectorLabelGbc);
			basePanel.add(xUnitLabel, xUnitGbc);
			basePanel.add(yUnitLabel, yUnitGbc);
			basePanel.add(zUnitLabel, zUnitGbc);

		}

		return basePanel;
	}

	/**
	 * @return the X coordinate field
	 */
	public NumericalTextField getXField() {
		if (xField == null) {
			// The format is obtained separately for this field and stored beside it; the text is
			// aligned to the trailing edge, as in the Y and Z fields.
			xFieldFormat = StelaFormatFactory.getStelaDoubleFormat();
			xField = new NumericalTextField(xFieldFormat);
			xField.setHorizontalAlignment(SwingConstants.TRAILING);
		}
		return xField;
	}

	/**
	 * @return the Y coordinate field
	 */
	public NumericalTextField getYField() {
		if (yField == null) {
			yFieldFormat = StelaFormatFactory.getStelaDoubleFormat();
			yField = new NumericalTextField(yFieldFormat);
			yField.setHorizontalAlignment(SwingConstants.TRAILING);
		}
		return yField;
	}

	/**
	 * @return the Z coordinate field
	 */
	public NumericalTextField getZField() {
		if (zField == null) {
			zFieldFormat = StelaFormatFactory.getStelaDoubleFormat();
			zField = new NumericalTextField(zFieldFormat);
			zField.setHorizontalAlignment(SwingConstants.TRAILING);
		}
		return zField;
	}

	/**
	 * @return the label naming the vector
	 */
	private JLabel getVectorLabel() {
		// Shows "Vector" until setVectorLabelText replaces it.
		if (vectorLabel == null) {
			vectorLabel = new JLabel();
			vectorLabel.setText("Vector");
			vectorLabel.setDisplayedMnemonic(0);
			vectorLabel.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return vectorLabel;
	}

	/**
	 * Sets the text of the vector label
	 *
	 * @param text the new label text
	 */
	public void setVectorLabelText(final String text) {
		// Going through the getter keeps this working even if the label has not been built yet.
		getVectorLabel().setText(text);
	}

	/**
	 * @return the X coordinate label
	 */
	public JLabel getXLabel() {
		if (xLabel == null) {
			xLabel = new JLabel();
			xLabel.setText("X");
			xLabel.setHorizontalAlignment(SwingConstants.TRAILING);
		}
		return xLabel;
	}

	/**
	 * @return the Y coordinate label
	 */
	public JLabel getYLabel() {
		if (yLabel == null) {
			yLabel = new JLabel();
			yLabel.setText("Y");
			yLabel.setHorizontalAlignment(SwingConstants.TRAILING);
		}
		return yLabel;
	}

	/**
	 * @return the Z coordinate label
	 */
	public JLabel getZLabel() {
		if (zLabel == null) {
			zLabel = new JLabel();
			zLabel.setText("Z");
			zLabel.setHorizontalAlignment(SwingConstants.TRAILING);
		}
		return zLabel;
	}

	/**
	 * Return the xUnitLabel
	 * @return the xUnitLabel
	 */
	public JLabel getXUnitLabel() {
		// Unit labels are created in getBasePanel, which the constructor reaches through
		// initialize, so these getters return the labels already placed in column 3.
		return xUnitLabel;
	}

	/**
	 * Return the yUnitLabel
	 * @return the yUnitLabel
	 */
	public JLabel getYUnitLabel() {
		return yUnitLabel;
	}

	/**
	 * Return the zUnitLabel
	 * @return the zUnitLabel
	 */
	public JLabel getZUnitLabel() {
		return zUnitLabel;
	}
}
