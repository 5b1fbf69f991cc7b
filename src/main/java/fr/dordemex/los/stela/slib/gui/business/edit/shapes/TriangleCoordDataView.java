/*
 * Lays out two VectorView panels, labelled "Vertex 2" and "Vertex 3", stacked in one column inside
 * a base panel that fills this view. The constructor builds the whole tree, so both vector panels
 * exist once it returns. The six field accessors hand the X, Y and Z fields of those panels to the
 * controller, which fills them and listens for changes to their values.
 */
package fr.dordemex.los.stela.slib.gui.business.edit.shapes;

import fr.dordemex.los.stela.commons.logic.swing.textfields.NumericalTextField;
import fr.dordemex.los.stela.slib.gui.business.parameters.orientation.VectorView;

import javax.swing.JPanel;

/**
 * Triangle coordinate shape default view 
 *
 */
public class TriangleCoordDataView extends JPanel {

	private static final long serialVersionUID = -5045656200479313511L;

	private VectorView vertex2Panel;

	private VectorView vertex3Panel;

	private JPanel basePanel;

	private static final int SIZE_X = 300;

	private static final int SIZE_Y = 200;

	/**
	 * This is the default constructor
	 */
	public TriangleCoordDataView() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * 
	 */
	private void initialize() {
		this.setSize(SIZE_X, SIZE_Y);
		this.setLayout(new java.awt.GridBagLayout());
		// The base panel takes both weights and fills both ways, so it grows with this view;
		// setSize only gives an initial size that a parent layout may change.
		this.add(getBasePanel(), new java.awt.GridBagConstraints(0, 0, 1, 1, 1.0D, 1.0D,
		java.awt.GridBagConstraints.CENTER, java.awt.GridBagConstraints.BOTH, new java.awt.Insets(0, 0, 0, 0), 0, 0));
	}

	/**
	 * This method initializes basePanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getBasePanel() {
		if (basePanel == null) {
			basePanel = new JPanel();
			basePanel.setLayout(new java.awt.GridBagLayout());
			// Row 0 holds vertex 2 and row 1 holds vertex 3. Zero vertical weight keeps each panel
			// at its preferred height, while both stretch across the width.
			basePanel.add(getVertex2Panel(), new java.awt.GridBagConstraints(0, 0, 1, 1, 1.0D, 0.0D,
			java.awt.GridBagConstraints.CENTER, java.awt.GridBagConstraints.BOTH, new java.awt.Insets(0, 0, 0, 0), 0,
			0));
			basePanel.add(getVertex3Panel(), new java.awt.GridBagConstraints(0, 1, 1, 1, 1.0D, 0.0D,
			java.awt.GridBagConstraints.CENTER, java.awt.GridBagConstraints.BOTH, new java.awt.Insets(0, 0, 0, 0), 0,
			0));
		}
		return basePanel;
	}

	/**
	 * This method initializes vertex2Panel
	 * 
	 * @return javax.swing.JPanel
	 */
	private VectorView getVertex2Panel() {
		if (vertex2Panel == null) {
			vertex2Panel = new VectorView();
			vertex2Panel.setVectorLabelText("Vertex 2");
			vertex2Panel.setLayout(new java.awt.GridLayout());
		}
		return vertex2Panel;
	}

	/**
	 * This method initializes vertex3Panel
	 * 
	 * @return javax.swing.JPanel
	 */
	private VectorView getVertex3Panel() {
		if (vertex3Panel == null) {
			vertex3Panel = new VectorView();
			vertex3Panel.setVectorLabelText("Vertex 3");
			vertex3Panel.setLayout(new java.awt.GridLayout());
		}
		return vertex3Panel;
	}

	protected NumericalTextField getVertex2XField() {
		// Reads the panel field directly rather than through getVertex2Panel; this relies on the
		// constructor having already created the panel.
		return vertex2Panel.getXField();
	}

	protected NumericalTextField getVertex2YField() {
		return vertex2Panel.getYField();
	}

	protected NumericalTextField getVertex2ZField() {
		return vertex2Panel.getZField();
	}

	protected NumericalTextField getVertex3XField() {
		return vertex3Panel.getXField();
	}

	protected NumericalTextField getVertex3YField() {
		return vertex3Panel.getYField();
	}

	protected NumericalTextField getVertex3ZField() {
		return vertex3Panel.getZField();
	}
}
