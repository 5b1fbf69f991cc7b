package fr.dordemex.los.stela.slib.gui.business.draw;

import fr.dordemex.los.stela.slib.model.scene.view.CommonsView;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * This class is the view of the panel that shows the image of the scene.
 *
 */
public class ImageFileView extends JPanel {

    /**
     * The default size of the panel.
     */
    private static final int SIZE_X = 100;
    /**
     * The initial size is 100 x 50 pixels. A parent layout manager may resize the panel anyway.
     */
    private static final int SIZE_Y = 50;

    private static final long serialVersionUID = 844225196418991821L;
    
    /**
     * The title prefix.
     */
    private static final String TITLE_PREFIX = "Object name : ";

    /**
     * The base panel.
     */
    private JPanel basePanel;

    /**
     * The label of the title.
     */
    private JLabel titleLabel;

    /**
     * The label showing the STELA version.
     */
    private JLabel stelaVersion;
    
    /**
     * The panel that contains the drawing of the image.
     */
    private JPanel imageBasePanel;

    /**
     * The default constructor.
     */
    public ImageFileView() {
        super();
        initialize();
    }

    /**
     * Initialization of the view.
     */
    private void initialize() {
        this.setBackground(CommonsView.BACKGROUND);
         
        // The image area is row 1 and takes all extra space with a 3 px margin. The header is row
        // 0 and stretches only horizontally, with a 5 px gap below it.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0D;
        gridBagConstraints.weighty = 1.0D;
        gridBagConstraints.insets = new Insets(3, 3, 3, 3);
        gridBagConstraints.gridy = 1;
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.insets = new Insets(0, 0, 5, 0);
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridy = 0;
        this.setSize(SIZE_X, SIZE_Y);
        this.setLayout(new GridBagLayout());
        this.add(getBasePanel(), gridBagConstraints1);
        this.add(getImageBasePanel(), gridBagConstraints);

    }


    /**
     * Getter for the base panel.
     *
     * @return The base panel.
     */
    private JPanel getBasePanel() {
        // Both labels are created only here. setTitleText and setVersionStela depend on them being
        // non-null, which holds because the constructor calls initialize() first.
        if (this.basePanel == null) {

            this.titleLabel = new JLabel();
            // This is the initial text until setTitleText is called; likewise the version label
            // until setVersionStela is called.
            this.titleLabel.setText("blu");
            this.titleLabel.setBackground(CommonsView.BACKGROUND);
            this.titleLabel.setHorizontalAlignment(SwingConstants.CENTER);
            this.titleLabel.setHorizontalTextPosition(SwingConstants.CENTER);
            this.titleLabel.setForeground(CommonsView.UNSELECTED_COLOR);
            
            this.stelaVersion = new JLabel();
            this.stelaVersion.setText("1");
            this.stelaVersion.setBackground(CommonsView.BACKGROUND);
            this.stelaVersion.setHorizontalAlignment(SwingConstants.CENTER);
            this.stelaVersion.setHorizontalTextPosition(SwingConstants.CENTER);
            this.stelaVersion.setForeground(CommonsView.UNSELECTED_COLOR);
            
            this.basePanel = new JPanel();
            this.basePanel.setBackground(CommonsView.BACKGROUND);
            // One row with two equal cells and 5 px gaps: the title on the left, the version on
            // the right.
            this.basePanel.setLayout(new GridLayout(1,2,5,5));
            this.basePanel.add(this.titleLabel);
            this.basePanel.add(this.stelaVersion);
        }
        return this.basePanel;
    }
    
    /**
     * Getter for the image panel.
     *
     * @return The image panel.
     */
    private JPanel getImageBasePanel() {
        if (this.imageBasePanel == null) {
            this.imageBasePanel = new JPanel();
            this.imageBasePanel.setLayout(new GridLayout());
        }

        return this.imageBasePanel;
    }

    /**
     * Changes the text of the title.
     *
     * @param text The new text of the title.
     */
    public void setTitleText(String text) {
        // For example, "sat1" is displayed as "Object name : sat1". A null argument is displayed
        // as "Object name : null" because of string concatenation.
        this.titleLabel.setText(ImageFileView.TITLE_PREFIX + text);
        this.repaint();
        this.validate();
    }
    
    /**
     * Changes the displayed STELA version.
     *
     * @param text The version text.
     */
    public void setVersionStela(String text) {
        this.stelaVersion.setText("CNES - STELA version: " + text);
        this.repaint();
        this.validate();
    }
    
    /**
     * Sets the image to display.
     *
     * @param comp The image component. 
     */
    public void setImagePanel(Component comp) {
        // Only one image is kept: the previous component is removed so the single-cell GridLayout
        // gives the new one the whole area.
        this.getImageBasePanel().removeAll();
        this.getImageBasePanel().add(comp);
        this.repaint();
        this.validate();
    }

}
