/*
 * Lays out a Swing panel in a GridBagLayout with two rows, each a label beside a positive-integer
 * field: resolution in row 0 and number of planes in row 1. The fields and the planes label are
 * built lazily by their getters. The constructor's getter calls create them, so later calls return
 * the instances already on the panel. The resolution label is not kept in a field.
 */
package fr.dordemex.los.stela.slib.gui.business.parameters.advanced;

import fr.dordemex.los.stela.commons.logic.formats.StelaFormatFactory;
import fr.dordemex.los.stela.commons.logic.swing.textfields.NumericalTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Advanced parameters view: resolution and number of planes of the mean area computation
 *
 */
public class AdvancedView extends JPanel {

	private static final long serialVersionUID = 2154786390471526532L;

	private NumericalTextField resolutionField;
	private NumericalTextField planesField;
	private JLabel planesLabel;

	/**
	 * This is the default constructor
	 */
	public AdvancedView() {
		super();
		this.setLayout(new GridBagLayout());
		this.add(new JLabel("Resolution"), labelGbc(0));
		this.add(getResolutionField(), fieldGbc(0));
		this.add(getPlanesLabel(), labelGbc(1));
		this.add(getPlanesField(), fieldGbc(1));
	}

	private static GridBagConstraints labelGbc(final int row) {
		final GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = row;
		gbc.insets = new Insets(5, 10, 5, 5);
		gbc.fill = GridBagConstraints.BOTH;
		return gbc;
	}

	private static GridBagConstraints fieldGbc(final int row) {
		// Starts from the label constraints so the row, fill and vertical insets match. Only the
		// column, the horizontal insets and the weight change.
		final GridBagConstraints gbc = labelGbc(row);
		gbc.gridx = 1;
		gbc.insets = new Insets(5, 5, 5, 20);
		// Only the field column has a weight, so extra panel width goes to the fields while the
		// labels keep their preferred width.
		gbc.weightx = 1.0D;
		return gbc;
	}

	private static NumericalTextField newIntegerField() {
		final NumericalTextField field = new NumericalTextField(StelaFormatFactory.getStelaIntegerFormat());
		field.setOnlyPositiveField(true);
		field.setHorizontalAlignment(SwingConstants.TRAILING);
		return field;
	}

	/**
	 * @return the resolution field
	 */
	public NumericalTextField getResolutionField() {
		// The first call, made by the constructor, creates the field. Every later call returns
		// that same instance.
		if (resolutionField == null) {
			resolutionField = newIntegerField();
		}
		return resolutionField;
	}

	/**
	 * @return the number of planes field
	 */
	public NumericalTextField getPlanesField() {
		if (planesField == null) {
			planesField = newIntegerField();
		}
		return planesField;
	}

	/**
	 * @return the number of planes label
	 */
	public JLabel getPlanesLabel() {
		if (planesLabel == null) {
			planesLabel = new JLabel("Number of planes");
		}
		return planesLabel;
	}
}
