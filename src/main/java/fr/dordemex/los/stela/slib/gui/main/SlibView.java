/*
 * Builds the tool's main window. A non-floating toolbar on top holds the new, open, save and
 * save-as buttons and an object-name field. Below it, an edit panel sits on the left beside a
 * center panel that holds a draw view over a compute view. Each part is created lazily by its
 * getter, and the constructor builds the whole tree once through initialize. Placeholders fill the
 * edit and draw slots until the protected setters swap in real components, and noSceneGUI and
 * sceneGUI switch controls between the no-scene and scene states; no listeners are attached here.
 */
package fr.dordemex.los.stela.slib.gui.main;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Toolkit;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToolBar;

/**
 * Class slibView
 *
 */
public class SlibView extends JFrame {

    /** Main frame size, X */
    private static final int SIZE_X = 800;
    /** Main frame size, Y */
    private static final int SIZE_Y = 600;

    /** serialVersionUID */
    private static final long serialVersionUID = -3736070817568776899L;

    /** jContentPane */
    private JPanel jContentPane;
    /** slibToolBar */
    private JToolBar slibToolBar;
    /** newButton */
    private JButton newButton;
    /** openButton */
    private JButton openButton;
    /** saveButton */
    private JButton saveButton;
    /** saveAsButton */
    private JButton saveAsButton;

    /** objectNameLabel */
    private JLabel objectNameLabel;
    /** objectNameField */
    private JFormattedTextField objectNameField;
    /** infoLabel */
    private JLabel infoLabel;

    /** mainPanel */
    private JPanel mainPanel;

    /** editObjectBasePanel */
    private JPanel editObjectBasePanel;

    /** centerPanel */
    private JPanel centerPanel;
    /** drawView */
    private JComponent drawView;
    /** computeView */
    private JComponent computeView;
    /** editObjectBogusLabel */
    private JLabel editObjectBogusLabel;
    /** drawPanelBogusLabel */
    private JLabel drawPanelBogusLabel;

    /** drawPanelGbc */
    private GridBagConstraints drawPanelGbc;

    /** computePanelGbc */
    private GridBagConstraints computePanelGbc;
    /** editObjectPanelGbc */
    private GridBagConstraints editObjectPanelGbc;

    /** objectNameFieldPanel */
    private JPanel objectNameFieldPanel;

    /**
     * This is the default constructor.
     */
    public SlibView() {
        // initialize builds every panel. centerPanel, editObjectBasePanel and the GridBag
        // constraints that the setters reuse therefore exist once construction returns.
        super();
        initialize();
    }

    /**
     * This method initializes this.
     * 
     */
    private void initialize() {
        // Both size and preferred size are set, so a later pack() would keep the 800 by 600
        // window.
        this.setSize(SIZE_X, SIZE_Y);
        this.setPreferredSize(new Dimension(SIZE_X, SIZE_Y));

        this.setContentPane(getJContentPane());
        this.setTitle("STELA Mean Area Tool");
        this.setIconImage(Toolkit.getDefaultToolkit()
                .getImage(this.getClass().getResource("/icons/meanArea-icon32.png")));
    }

    /**
     * This method initializes jContentPane.
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getJContentPane() {
        // Created once. The toolbar goes NORTH and the main panel CENTER, so the main panel takes
        // all the extra space when the frame is resized.
        if (jContentPane == null) {
            jContentPane = new JPanel();
            jContentPane.setLayout(new BorderLayout());
            jContentPane.add(getSlibToolBar(), java.awt.BorderLayout.NORTH);
            jContentPane.add(getMainPanel(), java.awt.BorderLayout.CENTER);
        }
        return jContentPane;
    }

    /**
     * 
     * Method getSlibToolBar
     *
     * @return slibToolBar
     */
    private JToolBar getSlibToolBar() {
        if (slibToolBar == null) {
            // Both labels are created only together with the toolbar; the leading and trailing
            // spaces in their text act as padding.
            infoLabel = new JLabel();
            infoLabel.setText("      NOTE : this tool uses dimensionless distance units   ");

            this.objectNameLabel = new JLabel();
            this.objectNameLabel.setText("   Object name   ");

            slibToolBar = new JToolBar();
            slibToolBar.add(getNewButton());
            slibToolBar.add(getOpenButton());
            slibToolBar.add(getSaveButton());
            slibToolBar.add(getSaveAsButton());
            slibToolBar.addSeparator();
            slibToolBar.add(this.objectNameLabel);
            slibToolBar.add(getObjectNameFieldPanel());
            slibToolBar.add(infoLabel);
            // Not floatable, so the toolbar cannot be dragged out of the frame.
            slibToolBar.setFloatable(false);
        }

        return slibToolBar;
    }

    /**
     * This method initializes newButton.
     *
     * @return javax.swing.JButton
     */
    protected JButton getNewButton() {
        if (newButton == null) {
            newButton = new JButton();
            newButton.setText("");
            newButton.setToolTipText("Start a new object");
            newButton.setIcon(new ImageIcon(getClass().getResource("/icons/document-new.png")));
            // Only this button gets an explicit action command. The other three have none set, so
            // Swing reports their empty text as the command and their events can be told apart
            // only by source.
            newButton.setActionCommand("New");
        }
        return newButton;
    }

    /**
     * This method initializes openButton.
     *
     * @return javax.swing.JButton
     */
    protected JButton getOpenButton() {
        if (this.openButton == null) {
            this.openButton = new JButton();
            this.openButton.setText("");
            this.openButton.setIcon(new ImageIcon(getClass().getResource("/icons/document-open.png")));
            this.openButton.setToolTipText("Open an existing object...");
        }
        return this.openButton;
    }

    /**
     * This method initializes saveButton.
     *
     * @return javax.swing.JButton
     */
    protected JButton getSaveButton() {
        if (this.saveButton == null) {
            this.saveButton = new JButton();
            this.saveButton.setText("");
            this.saveButton.setIcon(new ImageIcon(getClass().getResource("/icons/document-save.png")));
            this.saveButton.setToolTipText("Save current object");
        }
        return this.saveButton;
    }

    /**
     * This method initializes saveAsButton
     *
     * @return javax.swing.JButton
     */
    protected JButton getSaveAsButton() {
        if (this.saveAsButton == null) {
            this.saveAsButton = new JButton();
            this.saveAsButton.setText("");
            this.saveAsButton.setIcon(new ImageIcon(getClass().getResource("/icons/document-save-as.png")));
            this.saveAsButton.setToolTipText("Save current object as...");
        }
        return this.saveAsButton;
    }

    /**
     * This method initializes objectNameField.
     *
     * @return javax.swing.JFormattedTextField
     */
    protected JFormattedTextField getObjectNameField() {
        if (this.objectNameField == null) {
            // Created without a formatter, so it behaves as a plain text field; noSceneGUI and
            // sceneGUI toggle whether it is editable.
            this.objectNameField = new JFormattedTextField();
        }

        return this.objectNameField;
    }

    /**
     * 
     * This method initializes mainPanel
     *
     * @return javax.swing.JPanel
     */
    private JPanel getMainPanel() {
        if (mainPanel == null) {

            // The edit panel in column 0 has weighty only, so it keeps its preferred width and
            // fills the height. The center panel in column 1 has weightx 1 and takes all the spare
            // width.
            editObjectPanelGbc = new GridBagConstraints();
            editObjectPanelGbc.gridx = 0;
            editObjectPanelGbc.ipady = 0;
            editObjectPanelGbc.fill = GridBagConstraints.BOTH;
            editObjectPanelGbc.weighty = 1.0;
            editObjectPanelGbc.gridy = 0;

            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 1;
            gridBagConstraints.ipadx = 0;
            gridBagConstraints.ipady = 0;
            gridBagConstraints.fill = GridBagConstraints.BOTH;
            gridBagConstraints.weightx = 1.0;
            gridBagConstraints.weighty = 1.0;
            gridBagConstraints.gridy = 0;

            mainPanel = new JPanel();
            mainPanel.setLayout(new GridBagLayout());
            mainPanel.add(getCenterPanel(), gridBagConstraints);
            mainPanel.add(getEditObjectBasePanel(), editObjectPanelGbc);

        }
        return mainPanel;
    }

    /**
     * 
     * This method initializes editObjectBasePanel
     *
     * @return javax.swing.JPanel
     */
    protected JPanel getEditObjectBasePanel() {
        if (this.editObjectBasePanel == null) {
            // The label text is only a placeholder, shown until setEditView replaces the panel's
            // content.
            this.editObjectBogusLabel = new JLabel();
            this.editObjectBogusLabel.setText("editObjectBasePanel");

            this.editObjectBasePanel = new JPanel();
            // A GridLayout with no arguments gives one row, so a single child fills the whole
            // panel.
            this.editObjectBasePanel.setLayout(new GridLayout());
            this.editObjectBasePanel.add(this.editObjectBogusLabel);
        }
        return this.editObjectBasePanel;
    }

    /**
     * 
     * Method setEditView
     *
     * @param view
     *            input component
     */
    protected void setEditView(final JComponent view) {
        // Needs editObjectBasePanel, which the constructor builds. All children are removed so
        // that only the given view remains, then repaint and validate refresh the frame's layout.
        this.editObjectBasePanel.removeAll();
        this.editObjectBasePanel.add(view);
        this.repaint();
        this.validate();
    }

    /**
     * This method initializes centerPanel.
     *
     * @return javax.swing.JPanel
     */
    private JPanel getCenterPanel() {
        if (centerPanel == null) {

            // The draw view in row 0 has weighty 1 and the compute view in row 1 has none, so
            // extra height goes to the drawing; both stretch horizontally. These constraints are
            // kept in fields because setDrawView and setComputeView re-add their views with them.
            computePanelGbc = new GridBagConstraints();
            computePanelGbc.gridx = 0;
            computePanelGbc.fill = GridBagConstraints.BOTH;
            computePanelGbc.weightx = 1.0;
            computePanelGbc.gridy = 1;

            drawPanelGbc = new GridBagConstraints();
            drawPanelGbc.gridx = 0;
            drawPanelGbc.weightx = 1.0;
            drawPanelGbc.weighty = 1.0;
            drawPanelGbc.fill = GridBagConstraints.BOTH;
            drawPanelGbc.gridy = 0;

            centerPanel = new JPanel();
            centerPanel.setLayout(new GridBagLayout());
            centerPanel.add(getDrawView(), drawPanelGbc);
            centerPanel.add(getComputeView(), computePanelGbc);
        }
        return centerPanel;
    }

    /**
     * This method initializes drawView.
     *
     * @return javax.swing.JComponent
     */
    protected JComponent getDrawView() {
        if (drawView == null) {
            GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
            // fill BOTH with both weights at 1 lets the placeholder label take the whole draw
            // panel.
            gridBagConstraints2.fill = GridBagConstraints.BOTH;
            gridBagConstraints2.weighty = 1.0;
            gridBagConstraints2.weightx = 1.0;

            this.drawPanelBogusLabel = new JLabel();
            this.drawPanelBogusLabel.setText("drawView");

            drawView = new JPanel();
            drawView.setLayout(new GridBagLayout());
            drawView.add(drawPanelBogusLabel, gridBagConstraints2);
        }
        return drawView;
    }

    /**
     * 
     * Method setDrawView
     *
     * @param view input view
     */
    protected void setDrawView(final JComponent view) {
        // The old view is removed by reference, so drawView must still hold the component
        // currently in centerPanel. The new view is added back with the same row 0 constraints.
        this.centerPanel.remove(this.drawView);
        this.drawView = view;
        this.centerPanel.add(this.drawView, this.drawPanelGbc);
        // Hiding and then showing centerPanel makes Swing revalidate and repaint it, so the new
        // view appears without a resize.
        this.centerPanel.setVisible(false);
        this.centerPanel.setVisible(true);
        this.repaint();
        this.validate();
    }

    /**
     * This method initializes computeView.
     *
     * @return javax.swing.JComponent
     */
    protected JComponent getComputeView() {
        if (computeView == null) {
            // Starts empty, with no placeholder label, unlike the draw and edit slots.
            computeView = new JPanel();
            computeView.setLayout(new GridLayout());
        }
        return computeView;
    }

    /**
     * 
     * Method setComputeView
     *
     * @param view input view
     */
    protected void setComputeView(final JComponent view) {
        // Same swap as setDrawView with the row 1 constraints, but without the visibility toggle.
        this.centerPanel.remove(this.computeView);
        this.computeView = view;
        this.centerPanel.add(this.computeView, this.computePanelGbc);
        this.repaint();
        this.validate();
    }

    /**
     * This method initializes objectNameFieldPanel.
     *
     * @return javax.swing.JPanel
     */
    private JPanel getObjectNameFieldPanel() {
        if (objectNameFieldPanel == null) {
            // fill BOTH and weightx 1 stretch the name field across its panel, with 5-pixel gaps
            // on the left and right.
            GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
            gridBagConstraints1.fill = GridBagConstraints.BOTH;
            gridBagConstraints1.insets = new Insets(0, 5, 0, 5);
            gridBagConstraints1.weightx = 1.0;
            objectNameFieldPanel = new JPanel();
            objectNameFieldPanel.setLayout(new GridBagLayout());
            objectNameFieldPanel.add(getObjectNameField(), gridBagConstraints1);
        }
        return objectNameFieldPanel;
    }

    /**
     * 
     * Method noSceneGUI
     *
     */
    protected void noSceneGUI() {
        // Replaces all three views with empty panels and clears the name, making it read-only.
        // These setters rely on the constructor having built centerPanel and editObjectBasePanel.
        this.setDrawView(new JPanel());
        this.setEditView(new JPanel());
        this.setComputeView(new JPanel());

        this.getObjectNameField().setText("");
        this.getObjectNameField().setEditable(false);
        // Only "New" and "Open" stay enabled without a scene:
        this.getNewButton().setEnabled(true);
        this.getOpenButton().setEnabled(true);

        // Save and save-as are disabled because there is no scene to write.
        this.getSaveButton().setEnabled(false);
        this.getSaveAsButton().setEnabled(false);
    }

    /**
     * 
     * Method sceneGUI
     *
     */
    protected void sceneGUI() {
        // Only makes the name field editable; views and button states are left as they are.
        this.getObjectNameField().setEditable(true);
    }
}
