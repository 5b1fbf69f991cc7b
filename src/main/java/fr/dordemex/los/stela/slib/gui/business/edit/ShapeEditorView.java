package fr.dordemex.los.stela.slib.gui.business.edit;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * View of the shape editor (class used for display and mask components)
 * @see ShapeEditorController
 */
public class ShapeEditorView extends JPanel {

	// constants
	private static final int SIZE_X = 200;
	private static final int SIZE_Y = 500;

	private static final long serialVersionUID = 2054195932639913293L;
	/**
	 * Main panel containing all GUI components
	 */
	private JPanel basePanel = null;

	/**
	 * Base panel for position vector panel
	 */
	private JPanel posVecBasePanel = null;

	/**
	 * Base panel for data view panel
	 */
	private JPanel shapeDataViewBasePanel = null;

	/**
	 * Base panel for the label representing the shape
	 */
	private JPanel shapeLabelBasePanel = null;

	/**
	 * Empty panel for filler
	 */
	private JPanel fillerPanel = null;

	/**
	 * Base panel for 3d parameters view
	 */
	private JPanel view3dParametersPanel = null;

	/**
	 * This is the default constructor
	 */
	public ShapeEditorView() {
		super();
		this.initialize();

	}

	/**
	 * This method initializes this
	 */
	private void initialize() {

		// Initial size 200 x 500; the enclosing layout may override it.
		this.setBounds(new Rectangle(0, 0, SIZE_X, SIZE_Y));

		final GridLayout gridLayout = new GridLayout();
		gridLayout.setRows(1);
		// One cell, so basePanel fills the whole view.
		this.setLayout(gridLayout);

		this.add(this.getBasePanel(), null);
	}

	/**
	 * This method initializes basePanel
	 */
	private JPanel getBasePanel() {

		// Built once; later calls return the same panel, so the setters always fill the panels
		// actually placed in the layout.
		if (this.basePanel == null) {
			// Rows of basePanel: 0 shape icon, 1 position vector, 2 shape data, 3 3D parameters, 4
			// filler. Every row but the filler has weighty 0, so they keep their preferred height
			// and stack at the top.
			final GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.weightx = 1.0;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.fill = GridBagConstraints.BOTH;
			gridBagConstraints.gridy = 0;

			final GridBagConstraints 

			gridBagConstraints21 = new GridBagConstraints();
			gridBagConstraints21.fill = GridBagConstraints.BOTH;
			gridBagConstraints21.gridx = 0;
			gridBagConstraints21.weightx = 1.0D;
			gridBagConstraints21.weighty = 0.0D;
			gridBagConstraints21.insets = new Insets(0, 0, 0, 0);
			gridBagConstraints21.gridy = 2;
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.fill = GridBagConstraints.BOTH;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.weightx = 1.0D;
			gridBagConstraints1.insets = new Insets(0, 0, 0, 0);
			gridBagConstraints1.gridy = 1;

			this.basePanel = new JPanel();
			this.basePanel.setLayout(new GridBagLayout());
			this.basePanel.add(this.getShapeLabelBasePanel(), gridBagConstraints);
			this.basePanel.add(this.getPosVecBasePanel(), gridBagConstraints1);
			this.basePanel.add(this.getShapeDataViewBasePanel(), gridBagConstraints21);
			this.basePanel.add(this.getView3dParametersPanel(),
					new GridBagConstraints(0, 3, 1, 1, 1.0, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

			// weighty 1.0 gives all extra vertical height to this empty panel, pushing the other
			// rows up.
			this.basePanel.add(this.getFillerPanel(),
					new GridBagConstraints(0, 4, 1, 1, 1.0, 1.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

		}
		return this.basePanel;
	}

	/**
	 * This method initializes posVecBasePanel
	 */
	private JPanel getPosVecBasePanel() {

		if (this.posVecBasePanel == null) {
			this.posVecBasePanel = new JPanel();
			this.posVecBasePanel.setLayout(new GridLayout());
		}
		return this.posVecBasePanel;
	}

	/**
	 * This method initializes shapeDataViewBasePanel
	 */
	private JPanel getShapeDataViewBasePanel() {

		if (this.shapeDataViewBasePanel == null) {
			final GridLayout gridLayout1 = new GridLayout();
			gridLayout1.setRows(1);
			this.shapeDataViewBasePanel = new JPanel();
			this.shapeDataViewBasePanel.setLayout(gridLayout1);
		}
		return this.shapeDataViewBasePanel;
	}

	/**
	 * Set the swing component used to view parameter of the shape (depends on the type of the shape) in the shapeDataViewBasePanel (normally
	 * GridLayout)
	 * @param component
	 *            the swing component given by the shape controller to display the shape parameters
	 */
	public void setShapeDataView(final JComponent component) {

		// Clears the old view first so the one-row GridLayout holds one component instead of
		// splitting the row. No revalidate here; the controller hides and reshows the view to
		// refresh it.
		this.shapeDataViewBasePanel.removeAll();
		this.shapeDataViewBasePanel.add(component);
	}

	/**
	 * This method initializes shapeLabelBasePanel
	 */
	private JPanel getShapeLabelBasePanel() {

		if (this.shapeLabelBasePanel == null) {
			this.shapeLabelBasePanel = new JPanel();
			this.shapeLabelBasePanel.setLayout(new GridLayout());
		}
		return this.shapeLabelBasePanel;
	}

	/**
	 * Set the label representing the shape
	 * @param label
	 *            the label to set
	 */

	public void setShapeLabel(final JLabel label) {

		this.getShapeLabelBasePanel().removeAll();
		this.getShapeLabelBasePanel().add(label);
	}

	/**
	 * Set the view for the vector position of the shape
	 * @param view
	 *            the component to set
	 */
	public void setVectorView(final JComponent view) {

		// Unlike the other setters, this one repaints and validates itself, because it is called
		// once from the controller's constructor, outside the hide/show refresh in setShape.
		this.getPosVecBasePanel().removeAll();
		this.getPosVecBasePanel().add(view);
		this.repaint();
		this.validate();
	}

	/**
	 * This method initializes fillerPanel
	 */
	private JPanel getFillerPanel() {

		if (this.fillerPanel == null) {
			this.fillerPanel = new JPanel();
			this.fillerPanel.setLayout(new GridBagLayout());
		}
		return this.fillerPanel;
	}

	/**
	 * This method initializes view3dParametersPanel
	 */
	private JPanel getView3dParametersPanel() {

		if (this.view3dParametersPanel == null) {
			this.view3dParametersPanel = new JPanel();
			this.view3dParametersPanel.setLayout(new GridLayout());
		}
		return this.view3dParametersPanel;
	}

	/**
	 * Set the parameters view of the 3d representation, given by the parameter controller
	 * @param component
	 *            the view to set in the editor panel to represent the 3d parameters view
	 */
	public void setView3dParametersPanel(final JComponent component) {

		this.getView3dParametersPanel().removeAll();
		this.getView3dParametersPanel().add(component);
	}
}
