package fr.dordemex.los.stela.slib.gui.business.edit.shapes;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * 
 * Base view for any shape data view
 *
 */
public class ShapeDataView extends JPanel {

	/**
	 * SVUID
	 */
	private static final long serialVersionUID = -4954681926924499770L;

	/**
	 * Horizontal size
	 */
	private static final int SIZE_X = 300;

	/**
	 * Vertical size
	 */
	private static final int SIZE_Y = 200;

	/**
	 * Panel holding the shape data
	 */
	protected JPanel baseShapeDataPanel;

	/**
	 * Base panel containing the shape icon label and the shape data panel
	 */
	protected JPanel basePanel;

	/**
	 * The shape icon label
	 */
	private JLabel shapeIconLabel;

	/**
	 * Constructor
	 */
	public ShapeDataView() {

		initialize();

	}

	/**
	 * Initialize the UI
	 */
	private void initialize() {

		GridLayout gridLayout10 = new GridLayout();
		gridLayout10.setRows(1);
		this.setLayout(gridLayout10);
		// This size holds only while no parent layout manager resizes the panel.
		this.setSize(SIZE_X, SIZE_Y);
		this.add(getBasePanel(), null);
	}

	/**
	 * build the base panel (if needed) and returns it
	 * 
	 * @return the base panel
	 */
	private JPanel getBasePanel() {

		if (basePanel == null) {

			// The data panel in row 1 is the only component with weighty, so it takes all the
			// extra height. The icon label in row 0 keeps its preferred height.
			GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
			gridBagConstraints13.gridx = 0;
			gridBagConstraints13.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints13.fill = GridBagConstraints.BOTH;
			gridBagConstraints13.weightx = 1.0D;
			gridBagConstraints13.weighty = 1.0D;
			gridBagConstraints13.gridy = 1;
			GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
			gridBagConstraints12.gridx = 0;
			gridBagConstraints12.weightx = 1.0D;
			gridBagConstraints12.fill = GridBagConstraints.BOTH;
			gridBagConstraints12.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints12.gridy = 0;
			// Created here rather than lazily. getShapeIconLabel returns non-null only because the
			// constructor builds the base panel.
			shapeIconLabel = new JLabel();
			shapeIconLabel.setText("Icon");
			shapeIconLabel.setHorizontalTextPosition(SwingConstants.CENTER);
			shapeIconLabel.setHorizontalAlignment(SwingConstants.CENTER);
			basePanel = new JPanel();
			basePanel.setLayout(new GridBagLayout());
			basePanel.setBorder(BorderFactory.createTitledBorder(null, "Shape name"));
			basePanel.add(shapeIconLabel, gridBagConstraints12);
			basePanel.add(getBaseShapeDataPanel(), gridBagConstraints13);
		}
		return basePanel;
	}

	/**
	 * build the base shape data panel (if needed) and returns it
	 * 
	 * @return the base shape data panel
	 */
	private JPanel getBaseShapeDataPanel() {

		if (baseShapeDataPanel == null) {

			// A one-row GridLayout puts every component added to this panel side by side in
			// equal-width cells.
			GridLayout gridLayout9 = new GridLayout();
			gridLayout9.setRows(1);
			baseShapeDataPanel = new JPanel();
			baseShapeDataPanel.setLayout(gridLayout9);
		}

		return baseShapeDataPanel;

	}

	/**
	 * @return the shapeIconLabel
	 */
	protected JLabel getShapeIconLabel() {
		return shapeIconLabel;
	}

}
