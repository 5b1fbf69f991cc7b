/*
 * Builds a panel with the title "View 3D parameters" that holds a "Color" label and a color button
 * on one grid row, and makes that panel fill this view. Each sub-component is created the first
 * time its getter runs and the same instance is returned afterwards. getColorButton is the only
 * public getter, so the controller uses it to paint the current color and to attach its listener.
 */
package fr.dordemex.los.stela.slib.gui.business.edit;

import fr.dordemex.los.stela.commons.logic.swing.buttons.StelaButton;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * parameters view for the 3D representation of the shape
 */
public class View3dParametersEditorView extends JPanel {

	private static final long serialVersionUID = -3411468865980803556L;
	private JPanel params3dPanel;
	private JLabel colorLabel;
	private JButton colorButton;

	
	/**
	 * This is the default constructor
	 */
	public View3dParametersEditorView() {
		super();
		this.initialize();
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		
		final GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.fill = GridBagConstraints.BOTH;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 0;
		gridBagConstraints1.weightx = 1.0D;
		// A vertical weight of 1 lets the titled panel take all extra height of this view as well
		// as all extra width.
		gridBagConstraints1.weighty = 1.0D ;
		this.setLayout(new GridBagLayout());
				
		this.add(this.get3dParamsPanel(), gridBagConstraints1);
	}

	/**
	 * This method initializes params3dPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel get3dParamsPanel() {
		if (params3dPanel == null) {
			final GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.weightx = 1.0D;
			gridBagConstraints1.weighty = 0.0D;
			// The label sits in column 0 and fills its cell in both directions.
			gridBagConstraints1.fill = GridBagConstraints.BOTH;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.gridy = 0;
			final GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			// The button sits in column 1 and stretches only vertically, so it keeps its preferred
			// width. Both cells have a horizontal weight of 1, so extra width is split evenly
			// between the two columns.
			gridBagConstraints2.fill = GridBagConstraints.VERTICAL;
			gridBagConstraints2.weightx = 1.0D;
			gridBagConstraints2.weighty = 0.0D;
			gridBagConstraints2.gridx = 1;
			gridBagConstraints2.gridy = 0;
			params3dPanel = new JPanel();
			params3dPanel.setLayout(new GridBagLayout());
			params3dPanel.setBorder(BorderFactory.createTitledBorder(null, "View 3D parameters"));
			params3dPanel.add(this.getColorLabel(), gridBagConstraints1);
			
			params3dPanel.add(this.getColorButton(), gridBagConstraints2);
		}
		return params3dPanel;
	}

	/**
	 * This method initializes colorLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getColorLabel() {
		if (colorLabel == null) {
			colorLabel = new JLabel("Color");
		}
		return colorLabel;
	}

	/**
	 * This method initializes colorButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	public JButton getColorButton() {
		if (colorButton == null) {
			colorButton = new StelaButton();
			// Background color is set by the controller
			colorButton.setContentAreaFilled(false);
			colorButton.setOpaque(true);
			
		}
		return colorButton;
	}

}
