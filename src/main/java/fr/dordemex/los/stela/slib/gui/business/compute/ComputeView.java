package fr.dordemex.los.stela.slib.gui.business.compute;

import fr.dordemex.los.stela.commons.logic.formats.StelaFormatFactory;
import fr.dordemex.los.stela.commons.logic.swing.textfields.NumericalTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.text.NumberFormat;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;

/**
 * Compute view.
 */
public class ComputeView extends JPanel {

	/** Serial UID. */
	private static final long serialVersionUID = 1L;

	/** Insets for the constraints of the run panel. */
	private static final Insets RUN_PANEL_INSETS = new Insets(0, 20, 0, 20);

	/** Weight for the result text field. */
	private static final double GBC4_WEIGHT_X = 0.9;

	/** Weight for the result label. */
	private static final double GBC5_WEIGHT_X = 0.1;

	/** Weight for the result unit label. */
	private static final double GBC6_WEIGHT_X = 0.1;

	/** Tabbed pane. */
	private JTabbedPane paramsTabbedPane;

	/** Parameters panel. */
	private JPanel parametersPanel;

	/** Advanced parameters panel. */
	private JPanel advancedParametersPanel;

	/** Run panel. */
	private JPanel runPanel;

	/** Run button. */
	private JButton runButton;

	/** Result panel. */
	private JPanel resultPanel;

	/** Result label. */
	private JLabel resultLabel;

	/** Result text field. */
	private NumericalTextField resultTextField;

	/** Result units. */
	private JLabel resultUnitLabel;

	/** Base panel. */
	private JPanel basePanel;

	/** Parameters content. */
	private JComponent parametersContentView;

	/** Advanced parameters content. */
	private JComponent advancedParametersContentView;

	/** Resolution label. */
	private JLabel resoLabel;

	/** Resolution field. */
	private NumericalTextField resoField;

	/** Resolution units. */
	private JLabel resoUnitLabel;

	/**
	 * CONSTRUCTOR : Basic constructor.
	 */
	public ComputeView() {

		// Super-calls
		super();

		// Builds the whole component tree at once. Each lazy getter below creates its part only on
		// its first call.
		this.initialize();
	}

	/**
	 * METHOD INITIALIZE : Create the view.
	 */
	private void initialize() {
		// The base panel is the only child of this panel and fills it, with a 5-pixel margin on
		// each side.
		final java.awt.GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
		gridBagConstraints21.fill = GridBagConstraints.BOTH;
		gridBagConstraints21.weighty = 1.0D;
		gridBagConstraints21.insets = new Insets(5, 5, 5, 5);
		gridBagConstraints21.weightx = 1.0D;
		this.setLayout(new GridBagLayout());
		// This must come before setParametersPanelContent below. Building the base panel creates
		// parametersPanel and advancedParametersPanel, and the content setters read those fields
		// directly rather than through the getters.
		this.add(this.getBasePanel(), gridBagConstraints21);

		// Gives parametersContentView a first value. The next setParametersPanelContent call, made
		// by ComputeController, removes this label before adding its own view.
		final JLabel ploc = new JLabel("PLOC PLOC PLOC");
		final JPanel plocp = new JPanel(new GridLayout());
		plocp.add(ploc);
		this.setParametersPanelContent(plocp);
	}

	/**
	 * METHOD GETPARAMSTABBEDPANE : Tabbed pane.
	 * 
	 * @return tabbed pane content
	 */
	private JTabbedPane getParamsTabbedPane() {
		// Created once. The two tabs hold the panels that later receive the parameter contents.
		if (this.paramsTabbedPane == null) {
			this.paramsTabbedPane = new JTabbedPane();
			this.paramsTabbedPane.addTab("Parameters", null, this.getParametersPanel(), null);
			this.paramsTabbedPane.addTab("Advanced parameters", null, this.getAdvancedParametersPanel(), null);
		}
		return this.paramsTabbedPane;
	}

	/**
	 * METHOD GETPARAMETERSPANEL : Parameters panel.
	 * 
	 * @return parameters panel content
	 */
	private JPanel getParametersPanel() {
		if (this.parametersPanel == null) {
			this.parametersPanel = new JPanel();
			// With a GridLayout, a single child fills the whole tab.
			this.parametersPanel.setLayout(new GridLayout());
		}
		return this.parametersPanel;
	}

	/**
	 * METHOD GETADVANCEDPARAMETERSPANEL : Advanced parameters panel.
	 * 
	 * @return advanced parameters panel content
	 */
	private JPanel getAdvancedParametersPanel() {
		if (this.advancedParametersPanel == null) {
			this.advancedParametersPanel = new JPanel();
			this.advancedParametersPanel.setLayout(new GridLayout());
		}
		return this.advancedParametersPanel;
	}

	/**
	 * METHOD GETRUNPANEL : Run panel.
	 * 
	 * @return run panel content
	 */
	private JPanel getRunPanel() {
		if (this.runPanel == null) {
			final GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			// The button keeps its preferred size. The result panel in column 1 takes all spare
			// width and height, with 20-pixel side margins.
			gridBagConstraints3.fill = GridBagConstraints.NONE;
			gridBagConstraints3.insets = new Insets(5, 5, 5, 5);
			final GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.gridx = 1;
			gridBagConstraints2.weightx = 1.0D;
			gridBagConstraints2.weighty = 1.0D;
			gridBagConstraints2.fill = GridBagConstraints.BOTH;
			gridBagConstraints2.insets = RUN_PANEL_INSETS;
			gridBagConstraints2.gridy = 0;
			this.runPanel = new JPanel();
			this.runPanel.setLayout(new GridBagLayout());
			this.runPanel.add(this.getRunButton(), gridBagConstraints3);
			this.runPanel.add(this.getResultPanel(), gridBagConstraints2);
		}
		return this.runPanel;
	}

	/**
	 * METHOD GETRUNBUTTON : Run button.
	 * 
	 * @return run button content
	 */
	protected JButton getRunButton() {
		if (this.runButton == null) {
			this.runButton = new JButton();
			this.runButton.setText("Compute mean area");
		}
		return this.runButton;
	}

	/**
	 * METHOD GETRESULTPANEL : Result panel.
	 * 
	 * @return result panel content
	 */
	private JPanel getResultPanel() {
		if (this.resultPanel == null) {
			final GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			gridBagConstraints9.gridx = 2;
			gridBagConstraints9.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints9.fill = GridBagConstraints.BOTH;
			gridBagConstraints9.gridy = 1;
			final GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			gridBagConstraints8.gridx = 0;
			gridBagConstraints8.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints8.fill = GridBagConstraints.BOTH;
			gridBagConstraints8.weighty = 1.0D;
			gridBagConstraints8.gridy = 1;
			this.resoUnitLabel = new JLabel();
			// HTML text, so the entity shows as a superscript 2.
			this.resoUnitLabel.setText("<html>pixels per length unit &sup2;</html>");
			this.resoUnitLabel.setHorizontalTextPosition(SwingConstants.LEADING);
			final GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints7.gridx = 1;
			gridBagConstraints7.gridy = 1;
			gridBagConstraints7.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints7.weightx = 1.0D;
			this.resoLabel = new JLabel();
			this.resoLabel.setText("Resolution");
			this.resoLabel.setHorizontalAlignment(SwingConstants.TRAILING);
			final GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.weightx = GBC6_WEIGHT_X;
			gridBagConstraints6.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints6.fill = GridBagConstraints.BOTH;
			gridBagConstraints6.weighty = 1.0D;
			final GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.weighty = 1.0D;
			gridBagConstraints5.weightx = GBC5_WEIGHT_X;
			gridBagConstraints5.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints5.fill = GridBagConstraints.BOTH;
			this.resultUnitLabel = new JLabel();
			this.resultUnitLabel.setText("<html>length unit &sup2;</html>");
			this.resultUnitLabel.setHorizontalTextPosition(SwingConstants.LEADING);
			final GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints4.weighty = 1.0D;
			gridBagConstraints4.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints4.weightx = GBC4_WEIGHT_X;
			this.resultLabel = new JLabel();
			this.resultLabel.setText("Mean area");
			this.resultLabel.setHorizontalAlignment(SwingConstants.TRAILING);
			this.resultPanel = new JPanel();
			this.resultPanel.setLayout(new GridBagLayout());
			// The row 0 components have relative grid positions, so this add order sets their
			// columns to 0, 1 and 2; row 1 is placed explicitly. Each column takes its largest
			// weightx: 0.1, max(0.9, 1.0) = 1.0, and 0.1. Spare width is therefore split about 8%,
			// 83% and 8%.
			this.resultPanel.add(this.resultLabel, gridBagConstraints5);
			this.resultPanel.add(this.getResultTextField(), gridBagConstraints4);
			this.resultPanel.add(this.resultUnitLabel, gridBagConstraints6);
			this.resultPanel.add(this.resoLabel, gridBagConstraints8);
			this.resultPanel.add(this.getResoField(), gridBagConstraints7);
			this.resultPanel.add(this.resoUnitLabel, gridBagConstraints9);
		}
		return this.resultPanel;
	}

	/**
	 * METHOD GETRESULTTEXTFIELD : Result text field.
	 * 
	 * @return result text field content
	 */
	protected NumericalTextField getResultTextField() {
		if (this.resultTextField == null) {
			// Get the double format
			final NumberFormat format = StelaFormatFactory.getStelaFrac2DoubleFormat();
			// Create the content field
			this.resultTextField = new NumericalTextField(format);
			// Read-only. ComputeController fills it with the computed mean area, or clears it with
			// null.
			this.resultTextField.setEditable(false);
			this.resultTextField.setHorizontalAlignment(SwingConstants.TRAILING);
		}
		return this.resultTextField;
	}

	/**
	 * METHOD GETRESOFIELD : Resolution content field.
	 * 
	 * @return resolution content field
	 */
	protected NumericalTextField getResoField() {
		if (this.resoField == null) {
			// Get the double format
			final NumberFormat format = StelaFormatFactory.getStelaFrac2DoubleFormat();
			// Create the content field
			this.resoField = new NumericalTextField(format);
			// Read-only. ComputeController fills it with the computation resolution, or clears it
			// with null.
			this.resoField.setEditable(false);
			this.resoField.setHorizontalAlignment(SwingConstants.TRAILING);
		}
		return this.resoField;
	}

	/**
	 * METHOD GETBASEPANEL : Base panel.
	 * 
	 * @return base panel content
	 */
	private JPanel getBasePanel() {
		if (this.basePanel == null) {
			// Row 0, the tabbed pane, has weighty 1 and takes all spare height. Row 1, the run
			// panel, has no vertical weight and keeps its preferred height.
			final GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.fill = GridBagConstraints.BOTH;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.gridy = 1;
			gridBagConstraints1.weightx = 1.0D;
			gridBagConstraints1.insets = new Insets(5, 5, 5, 5);
			final GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.fill = GridBagConstraints.BOTH;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.weightx = 1.0;
			gridBagConstraints.weighty = 1.0D;
			gridBagConstraints.gridx = 0;
			this.basePanel = new JPanel();
			this.basePanel.setLayout(new GridBagLayout());
			this.basePanel.setBorder(BorderFactory.createTitledBorder(null, "ComputeMeanArea"));
			this.basePanel.add(this.getParamsTabbedPane(), gridBagConstraints);
			this.basePanel.add(this.getRunPanel(), gridBagConstraints1);
		}
		return this.basePanel;
	}

	/**
	 * METHOD SETPARAMETERSPANELCONTENT : Set the content component for the parameters panel.
	 * 
	 * @param content
	 *            parameters panel content
	 */
	protected void setParametersPanelContent(final JComponent content) {
		// Remove the previous content
		if (this.parametersContentView != null) {
			// Removing the previous content first keeps a single child in the GridLayout panel.
			// Adding without removing would split the tab between both components.
			this.parametersPanel.remove(this.parametersContentView);
		}
		this.parametersContentView = content;
		// Add the new content
		this.parametersPanel.add(this.parametersContentView);
		this.repaint();
	}

	/**
	 * METHOD SETADVANCEDPARAMETERSPANELCONTENT : Set the content component for the advance parameters panel.
	 * 
	 * @param content
	 *            parameters advance panel content
	 */
	protected void setAdvancedParametersPanelContent(final JComponent content) {
		// Remove the previous content
		if (this.advancedParametersContentView != null) {
			// Same one-child rule as for the parameters panel.
			this.advancedParametersPanel.remove(this.advancedParametersContentView);
		}
		this.advancedParametersContentView = content;
		// Add the new content
		this.advancedParametersPanel.add(this.advancedParametersContentView);
		this.repaint();
	}

}
