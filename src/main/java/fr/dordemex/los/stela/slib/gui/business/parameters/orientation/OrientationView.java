/*
 * Lays out an orientation editor: a top row holding a label and a combo box of the three
 * orientation model names, and below it the rotation-axis and observation-direction vector views
 * with an empty panel between them. Each panel is built lazily by a getter that creates it once
 * and caches it in a field. The view listens to its own combo box and, on each selection, shows
 * both vectors for the spin model, only the drag vector for the fixed model, and neither for the
 * random model. Controllers reach the combo box and the vector views through protected getters.
 */
package fr.dordemex.los.stela.slib.gui.business.parameters.orientation;

import fr.dordemex.los.stela.slib.model.scene.OrientationModel;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * View for the scene orientation.
 */
public class OrientationView extends JPanel implements ActionListener {

	/**
	 * String which corresponds to the model combo box action.
	 */
	protected static final String CBOX_ACTION = "CBOX_ACTION"; //$NON-NLS-1$

	/** serial version UID */
	private static final long serialVersionUID = 6344988555371464678L;

	/** default size width */
	private static final int SIZE_X = 300;

	/** default size height */
	private static final int SIZE_Y = 200;

	/** {@link GridBagConstraints} insets to the vector */
	private static final Insets GBC4_INSETS = new Insets(5, 5 * 10, 5, 5);

	/** {@link GridBagConstraints} insets to the vector */
	private static final Insets GBC3_INSETS = new Insets(5, 5, 5, 5 * 10);

	/**
	 * Model names come from OrientationModel.toString, so the combo entries and the controller's
	 * string comparisons share one source.
	 */
	private static final String RAND_MODEL = OrientationModel.RAND_MODEL.toString();

	private static final String SPIN_MODEL = OrientationModel.SPIN_MODEL.toString();

	private static final String FIXD_MODEL = OrientationModel.FIXD_MODEL.toString();

	/** models */
	private static final String[] MODELS = new String[] { RAND_MODEL, SPIN_MODEL, FIXD_MODEL };

	/** minimum size dimension */
	private static final Dimension MIN_SIZE = new Dimension(130, 130);

	/** base panel */
	private JPanel basePanel;

	/** top panel (with model) */
	private JPanel topPanel;

	/** model panel (bottom) */
	private JPanel modelPanel;

	/** label indicating the Orientation panel */
	private JLabel orientationLabel;

	/** model choice combo box */
	private JComboBox orientationComboBox;

	/** rotation vector view */
	private VectorView rotationVectorView;

	/** drag vector view */
	private VectorView dragVectorView;

	/** separator panel */
	private JPanel separatorPanel;

	/**
	 * Default constructor
	 */
	public OrientationView() {
		super();
		this.initialize();
	}

	/**
	 * Initialization of the view
	 */
	private void initialize() {

		final GridBagConstraints commonConstraints = new GridBagConstraints();
		commonConstraints.fill = GridBagConstraints.BOTH;
		commonConstraints.weighty = 1.0;
		commonConstraints.weightx = 1.0;

		this.setLayout(new GridBagLayout());
		this.add(this.getBasePanel(), commonConstraints);
		this.setSize(SIZE_X, SIZE_Y);
		// The preferred size is set to the 130 by 130 minimum dimension, not to the 300 by 200
		// size set just above.
		this.setPreferredSize(MIN_SIZE);
		// This must run after getBasePanel, because updateVectorsVisibility reads the combo box
		// and vector fields directly. The combo box starts on its first entry, the random model,
		// so both vectors start hidden.
		this.updateVectorsVisibility();
	}

	/**
	 * Initialization of base panel
	 * 
	 * This panel contains top panel and model panel
	 * 
	 * @return base panel
	 */
	private JPanel getBasePanel() {
		if( this.basePanel == null ) {

			// Specific parameters for topPanel
			final GridBagConstraints gbc0 = new GridBagConstraints();
			// The top panel has no vertical weight, so any extra height goes to the model panel
			// below it.
			gbc0.weightx = 1.0;
			gbc0.fill = GridBagConstraints.BOTH;

			// Specific parameters for modelPanel
			final GridBagConstraints gbc1 = new GridBagConstraints();
			gbc1.weighty = 1.0;
			gbc1.gridx = 0;
			gbc1.gridy = 1;
			gbc1.fill = GridBagConstraints.BOTH;
			gbc1.weightx = 1.0;

			this.basePanel = new JPanel();
			this.basePanel.setLayout(new GridBagLayout());
			this.basePanel.add(this.getTopPanel(), gbc0);
			this.basePanel.add(this.getModelPanel(), gbc1);
		}
		return this.basePanel;
	}

	private JPanel getTopPanel() {
		if( this.topPanel == null ) {
			final GridBagConstraints gbc0 = new GridBagConstraints();
			gbc0.fill = GridBagConstraints.BOTH;
			gbc0.gridx = 0;
			gbc0.gridy = 0;
			// GBC4_INSETS puts a 50-pixel left margin (5 * 10) before the label, and GBC3_INSETS
			// puts the same margin on the right after the combo box.
			gbc0.insets = OrientationView.GBC4_INSETS;

			final GridBagConstraints gbc2 = new GridBagConstraints();
			gbc2.fill = GridBagConstraints.BOTH;
			gbc2.insets = GBC3_INSETS;
			gbc2.gridx = 1;
			gbc2.gridy = 0;
			// A horizontal weight of 0 keeps the combo box at its preferred width.
			gbc2.weightx = 0;

			this.orientationLabel = new JLabel();
			this.orientationLabel.setText("Orientation model");
			this.topPanel = new JPanel();
			this.topPanel.setLayout(new GridBagLayout());
			this.topPanel.add(this.orientationLabel, gbc0);
			this.topPanel.add(this.getOrientationComboBox(), gbc2);

		}
		return this.topPanel;
	}

	protected JComboBox getOrientationComboBox() {
		if( this.orientationComboBox == null ) {
			this.orientationComboBox = new JComboBox(MODELS);
			// Both this view and the controller check for this action command before reacting to a
			// combo event.
			this.orientationComboBox.setActionCommand(CBOX_ACTION);
			// The view registers itself as a listener, so vector visibility follows the selection
			// even when no controller is attached.
			this.orientationComboBox.addActionListener(this);
		}

		return this.orientationComboBox;
	}

	private JPanel getSeparatorPanel() {
		if( this.separatorPanel == null ) {
			this.separatorPanel = new JPanel();
			this.separatorPanel.setLayout(new GridBagLayout());
		}
		return this.separatorPanel;
	}

	private JPanel getModelPanel() {
		if( this.modelPanel == null ) {
			// Init common values for GridBagLayout constraints
			GridBagConstraints gbc1 = new GridBagConstraints();
			GridBagConstraints gbc2 = new GridBagConstraints();
			GridBagConstraints gbc3 = new GridBagConstraints();

			// Specific parameters for vectors
			gbc1.gridx = 2;
			gbc1.fill = GridBagConstraints.BOTH;
			gbc1.weightx = 1.0;
			gbc1.weighty = 1.0;
			gbc1.insets = new Insets(0, 0, 5, 0);
			gbc1.gridy = 0;

			// Specific parameters for separation panel
			gbc2.gridx = 1;
			// The separator column has no horizontal weight, so the two vector columns share any
			// extra width equally.
			gbc2.weighty = 1.0;
			gbc2.fill = GridBagConstraints.BOTH;
			gbc2.insets = new Insets(5, 5, 5, 5);
			gbc2.gridy = 0;

			// Specific parameters for vectors
			gbc3.gridx = 0;
			gbc3.fill = GridBagConstraints.BOTH;
			gbc3.weightx = 1.0;
			gbc3.weighty = 1.0;
			gbc3.insets = new Insets(0, 0, 5, 0);
			gbc3.gridy = 0;

			this.modelPanel = new JPanel();
			this.modelPanel.setLayout(new GridBagLayout());
			// The vector views are not created lazily, so initVectors must run before they are
			// added below.
			this.initVectors();

			this.modelPanel.add(this.rotationVectorView, gbc3);
			this.modelPanel.add(this.getSeparatorPanel(), gbc2);
			this.modelPanel.add(this.dragVectorView, gbc1);

		}
		return this.modelPanel;
	}

	private void initVectors() {
		this.rotationVectorView = new VectorView();
		this.dragVectorView = new VectorView();
		// HTML with a line break splits each vector caption over two centred lines.
		this.rotationVectorView.setVectorLabelText("<html><center>Rotation axis<br>" + "vector</center></html>");
		this.dragVectorView.setVectorLabelText("<html><center>Observation<br/>direction</center></html>");
	}

	@Override
	public void actionPerformed( final ActionEvent e ) {
		// Comparing by reference works because the combo box's action command was set to this same
		// constant.
		if( e.getActionCommand() == CBOX_ACTION ) {
			this.updateVectorsVisibility();
		}
	}

	protected void updateVectorsVisibility() {
		// This reads the field directly, so it must not run before getOrientationComboBox has
		// created the combo box; initialize keeps that order.
		String select = (String) this.orientationComboBox.getSelectedItem();
		if( select.equals(RAND_MODEL) ) {
			this.rotationVectorView.setVisible(false);
			this.dragVectorView.setVisible(false);
		}
		else if( select.equals(FIXD_MODEL) ) {
			this.rotationVectorView.setVisible(false);
			this.dragVectorView.setVisible(true);
		}
		else {
			// Any other selection shows both vectors; with the current model list, that can only
			// be the spin model.
			this.rotationVectorView.setVisible(true);
			this.dragVectorView.setVisible(true);
		}
	}

	protected VectorView getRotationVectorView() {
		// This field is filled by initVectors during construction, so callers get the same
		// instances that were laid out in the model panel.
		return this.rotationVectorView;
	}

	protected VectorView getDragVectorView() {
		return this.dragVectorView;
	}

}
