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
 * View to define the truncated cone parameters.
 */
public class TruncatedConeDataView extends JPanel {

	/** default size width */
	private static final int SIZE_X = 300;

	/** default size height */
	private static final int SIZE_Y = 200;

	/** default serial version uid */
	private static final long serialVersionUID = -7808905855897693138L;

	/** base panel for rotation and for data view */
	private JPanel basePanel;

	/** panel for implementation of rotation view */
	private JPanel rotationBasePanel;

	/** data panel */
	private JPanel trunConeDataPanel;

	/** top radius label */
	private JLabel topRadiusLabel;

	/** top radius text field */
	private NumericalTextField topRadiusField;

	/** bottom radius label */
	private JLabel bottomRadiusLabel;

	/** bottom radius text field */
	private NumericalTextField bottomRadiusField;

	/** truncated cone height label */
	private JLabel heightLabel;

	/** truncated cone height field */
	private NumericalTextField trunConeHeightField;

	/**
	 * Default constructor
	 */
	public TruncatedConeDataView() {
		// initialize() builds every child panel here, so all getters return ready components once
		// construction ends.
		super();
		initialize();
	}

	/**
	 * Initialization of the view
	 */
	private void initialize() {

		// Set common parameters
		GridBagConstraints commonConstraints = new GridBagConstraints();
		// With fill BOTH and both weights at 1, the base panel takes all of the space this panel
		// is given.
		commonConstraints.fill = GridBagConstraints.BOTH;
		commonConstraints.weighty = 1.0;
		commonConstraints.weightx = 1.0;

		this.setSize(SIZE_X, SIZE_Y);
		this.setLayout( new GridBagLayout() );

		this.add(getBasePanel(), commonConstraints);
	}

	/**
	 * Initialization of base panel
	 * 
	 * This panel contains rotation panel and truncated cone data panel
	 * 
	 * @return base panel
	 */
	private JPanel getBasePanel() {
		// The panel is built only on the first call. Later calls return the same instance, so
		// children are never added twice.
		if (basePanel == null) {
			// Set common parameters
			GridBagConstraints commonConstraints = new GridBagConstraints();
			commonConstraints.gridx = 0;
			commonConstraints.fill = GridBagConstraints.BOTH;
			commonConstraints.weightx = 1.0;
			// Set specific parameters for data panel
			GridBagConstraints trunConeConstraints = (GridBagConstraints) commonConstraints.clone();
			// Both constraints are clones, so they share gridx 0, fill and weightx, and differ
			// only in row. The rotation panel sits in row 0, above the data panel in row 1.
			// Neither row has weighty, so neither is stretched vertically.
			trunConeConstraints.gridy = 1;
			// Set specific parameters for rotation panel
			GridBagConstraints rotationConstraints = (GridBagConstraints) commonConstraints.clone();
			rotationConstraints.gridy = 0;

			basePanel = new JPanel();
			basePanel.setLayout(new GridBagLayout());
			// Building the rotation panel here means setRotationView() can be called before any
			// view exists.
			basePanel.add(getRotationBasePanel(), rotationConstraints);
			basePanel.add(getDataPanel(), trunConeConstraints);
		}
		return basePanel;
	}

	/**
	 * Initialization of rotation panel
	 * 
	 * @return rotation base panel
	 */
	private JPanel getRotationBasePanel() {
		if (rotationBasePanel == null) {
			rotationBasePanel = new JPanel();
			rotationBasePanel.setLayout(new GridLayout());
		}
		return rotationBasePanel;
	}

	/**
	 * Initialization of data panel
	 * 
	 * This panel contains :
	 * <ul>
	 * <li>top radius label and field</li>
	 * <li>bottom radius label and field</li>
	 * <li>cone height label field</li>
	 * </ul>
	 * 
	 * @return data panel
	 */
	private JPanel getDataPanel() {
		if (trunConeDataPanel == null) {

			// Set common parameters for label
			GridBagConstraints labelCommonConstraints = new GridBagConstraints();
			// Labels keep weightx 0, so only the field column takes extra width.
			labelCommonConstraints.insets = new Insets(5, 5, 5, 5);
			labelCommonConstraints.fill = GridBagConstraints.BOTH;

			// Set common parameters for field
			GridBagConstraints fieldCommonConstraints = new GridBagConstraints();
			fieldCommonConstraints.fill = GridBagConstraints.HORIZONTAL;
			fieldCommonConstraints.weightx = 1.0;
			fieldCommonConstraints.insets = new Insets(5, 5, 5, 5);

			// Specific parameters for height label
			GridBagConstraints heightLabelConstraints = (GridBagConstraints) labelCommonConstraints.clone();
			heightLabelConstraints.gridy = 2;
			heightLabelConstraints.gridx = 0;
			// Specific parameters for height field
			GridBagConstraints heightFieldConstraints = (GridBagConstraints) fieldCommonConstraints.clone();
			heightFieldConstraints.gridy = 2;
			heightFieldConstraints.gridx = 1;
			// Create height label and field
			heightLabel = new JLabel();
			heightLabel.setText("Height");

			// Parameters for bottom radius label (relative placement)
			GridBagConstraints bottomLabelConstraints = (GridBagConstraints) labelCommonConstraints.clone();
			// Specific parameters for bottom radius field
			GridBagConstraints bottomFieldConstraints = (GridBagConstraints) fieldCommonConstraints.clone();
			// Rows are bottom radius in row 0, top radius in row 1 and height in row 2, with
			// labels in column 0 and fields in column 1.
			bottomFieldConstraints.gridy = 0;
			bottomFieldConstraints.gridx = 1;

			// Create bottom radius label
			bottomRadiusLabel = new JLabel();
			bottomRadiusLabel.setText("Bottom radius");

			// Specific parameters for top radius label
			GridBagConstraints topLabelConstraints = (GridBagConstraints) labelCommonConstraints.clone();
			topLabelConstraints.gridy = 1;
			topLabelConstraints.gridx = 0;
			// Specific parameters for top radius field
			GridBagConstraints topFieldConstraints = (GridBagConstraints) fieldCommonConstraints.clone();
			topFieldConstraints.gridy = 1;
			topFieldConstraints.gridx = 1;

			// Create top radius label
			topRadiusLabel = new JLabel();
			topRadiusLabel.setText("Top radius");

			// Create data panel
			trunConeDataPanel = new JPanel();
			// The bottom radius label keeps RELATIVE gridx and gridy. It reaches column 0, row 0
			// only because it is the first component added, so the add order below must not
			// change.
			trunConeDataPanel.setLayout(new GridBagLayout());

			// Add labels and fields to data panel
			trunConeDataPanel.add(bottomRadiusLabel, bottomLabelConstraints);
			trunConeDataPanel.add(getBottomRadiusField(), bottomFieldConstraints);
			trunConeDataPanel.add(topRadiusLabel, topLabelConstraints);
			trunConeDataPanel.add(getTopRadiusField(), topFieldConstraints);
			trunConeDataPanel.add(heightLabel, heightLabelConstraints);
			trunConeDataPanel.add(getHeightField(), heightFieldConstraints);
		}
		return trunConeDataPanel;
	}

	/**
	 * Getter for top radius numerical field
	 * 
	 * @return top radius numerical text field
	 */
	protected NumericalTextField getTopRadiusField() {
		if (topRadiusField == null) {
			// Each field is created on first access and then reused, so callers always get the
			// same instance whether or not the data panel exists yet.
			NumberFormat format = StelaFormatFactory.getStelaDoubleFormat();
			topRadiusField = new NumericalTextField(format);
			// Trailing alignment puts numbers against the right edge in left-to-right locales.
			topRadiusField.setHorizontalAlignment(SwingConstants.TRAILING);
		}
		return topRadiusField;
	}

	/**
	 * Getter for bottom radius numerical field
	 * 
	 * @return bottom radius numerical text field
	 */
	protected NumericalTextField getBottomRadiusField() {
		if (bottomRadiusField == null) {
			NumberFormat format = StelaFormatFactory.getStelaDoubleFormat();
			bottomRadiusField = new NumericalTextField(format);
			bottomRadiusField.setHorizontalAlignment(SwingConstants.TRAILING);
		}
		return bottomRadiusField;
	}

	/**
	 * Getter for height numerical field
	 * 
	 * @return height numerical text field
	 */
	protected NumericalTextField getHeightField() {
		if (trunConeHeightField == null) {
			NumberFormat format = StelaFormatFactory.getStelaDoubleFormat();
			trunConeHeightField = new NumericalTextField(format);
			trunConeHeightField.setHorizontalAlignment(SwingConstants.TRAILING);
		}
		return trunConeHeightField;
	}

	/**
	 * Set rotation view to the scene view
	 * 
	 * @param view
	 *            rotation view
	 */
	protected void setRotationView(JComponent view) {
		// Any earlier view is removed first, so the rotation panel holds at most one child.
		// GridLayout then gives that child the whole cell.
		getRotationBasePanel().removeAll();
		getRotationBasePanel().add(view);
	}

}
