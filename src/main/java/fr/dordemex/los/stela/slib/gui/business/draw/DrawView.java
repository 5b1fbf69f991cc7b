package fr.dordemex.los.stela.slib.gui.business.draw;

import fr.dordemex.los.stela.slib.model.scene3d.Shape3dView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * This class is the definition of the view of the tabbed panel that presents a view for the 2d and 3d representation.
 * The 3d view depends on native OpenGL libraries. As a result if they aren't found the 3d view is
 * deactivated.
 */
public class DrawView extends JPanel {

    /**
     * The message displayed in the combo box for the XY view.
     */
    protected static final String XY_MSG = "XY view";

    /**
     * The message displayed in the combo box for the XZ view.
     */
    protected static final String XZ_MSG = "XZ view";

    /**
     * The message displayed in the combo box for the YZ view.
     */
    protected static final String YZ_MSG = "YZ view";

    /**
     * The message displayed in the combo box for the three simultaneous views.
     */
    protected static final String THREE_MSG = "XY,XZ,YZ views";

    /**
     * The serial uid variable.
     */
    private static final long serialVersionUID = -5862345994980691503L;

    /**
     * The messages shown in the combo box.
     */
    private static final String[] CBOX_MESSAGES = new String[] {THREE_MSG, XY_MSG, XZ_MSG, YZ_MSG};

    /**
     * The dimension of the zoom buttons.
     */
    private static final Dimension ZOOM_BTN_SIZE = new Dimension(36, 36);

    /**
     * The representation of the tabbed panel with the different panels for the 2d and the 3d representations.
     */
    private JTabbedPane displayTabbedPane;

    /**
     * The panel that shows the 2d representation.
     */
    private JPanel basePanel2d;

    /**
     * The panel that shows the 3d representation.
     */
    private JPanel basePanel3d;
    /**
     * The panel that contain the 3d graphics view.
     */
    private JPanel display3dPanel;

    /**
     * The panel that is saved when replacing the default 2d panel.
     */
    private JPanel saveBasePanel;

    /**
     * The panel that contains the representation in two dimensions.
     */
    private JPanel display2dBasePanel;

    /**
     * The configuration panel shown at the bottom of the panel.
     */
    private JPanel configPanel;

    /**
     * The panel that contains the component that selects the view.
     */
    private JPanel axisPanel;

    /**
     * The label in the view panel that says to select a view.
     */
    private JLabel viewLabel;

    /**
     * The combo box that allows the selection of the view.
     */
    private JComboBox axisComboBox;

    /**
     * The button that calls the code for exporting the view to an image.
     */
    private JButton exportButton;

    /**
     * The base panel for the zoom and move commands.
     */
    private JPanel parviewBasePanel;

    /**
     * The base panel for the zoom commands.
     */
    private JPanel zoomPanel;

    /**
     * The button that allows the zoom in action.
     */
    private JButton zoomInButton;

    /**
     * The autoscale button.
     */
    private JButton autoscaleButton;

    /**
     * The button that allows the zoom out action.
     */
    private JButton zoomOutButton;

    /**
     * The panel that contains the different movement buttons.
     */
    private JPanel movePanel;

    /**
     * The upward movement button.
     */
    private JButton upButton;

    /**
     * The downward movement button.
     */
    private JButton downButton;

    /**
     * The leftward movement button.
     */
    private JButton leftButton;

    /**
     * The rightward movement button.
     */
    private JButton rightButton;

    /**
     * The movement centering button.
     */
    private JButton centerButton;

    /**
     * The panel that contains the two top panels for the view and the exportation.
     */
    private JPanel topPanel;

    /**
     * Default Constructor for the 2D/3D rendering view
     */
    public DrawView() {
        // The whole layout is built eagerly here, so every getter below has already created its
        // component by the time the constructor returns.
        initialize();
    }

    /**
     * Initialization of the whole view.
     */
    private void initialize() {
        // The tabbed pane is the only child and takes all extra space in both directions, with a 5
        // px margin. The method is also re-run by replaceBasePanel and restoreBasePanel after
        // removeAll, so it must only re-add components and not assume an empty state beyond that.
        GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
        gridBagConstraints6.fill = GridBagConstraints.BOTH;
        gridBagConstraints6.weighty = 1.0D;
        gridBagConstraints6.insets = new Insets(5, 5, 5, 5);
        gridBagConstraints6.weightx = 1.0D;
        this.setLayout(new GridBagLayout());
        // On a re-run the lazy getter returns the tabbed pane that already exists, so the same
        // instance, with its tabs and selection, is added back.
        this.add(getDisplayTabbedPane(), gridBagConstraints6);

    }

    /**
     * Getter For the displayTabbedPane.
     *
     * @return The instance of the displayTabbedPane
     */
    public JTabbedPane getDisplayTabbedPane() {
        // Tab order matters: the 2D tab is index 0 and the 3D tab is the last index, which the
        // selection and disabling code below relies on.
        if (this.displayTabbedPane == null) {
            this.displayTabbedPane = new JTabbedPane();
            this.displayTabbedPane.addTab("2D view", null, get2dBasePanel(), null);
            this.displayTabbedPane.addTab("3D view", null, get3dBasePanel(), null);

            // The Shape3dView instance is only a probe and is discarded. If the native OpenGL
            // classes or libraries cannot be linked, its construction throws a LinkageError. Only
            // LinkageError is caught, so any other failure propagates out of the getter.
            try {
                new Shape3dView();

                // The 3D tab is selected by default only when the probe succeeded.
                this.displayTabbedPane.setSelectedIndex(this.displayTabbedPane.getTabCount() - 1);
            } catch (LinkageError e) {
                // Without OpenGL the 2D tab is selected and the 3D tab stays in place but is
                // disabled, so tab indices are the same in both cases.
                this.displayTabbedPane.setSelectedIndex(0);
                this.displayTabbedPane.setEnabledAt(this.displayTabbedPane.getTabCount() - 1, false);

                JOptionPane pane = new JOptionPane("OpenGL library missing \n 3D view cannot be displayed");
                JDialog dialog = pane.createDialog(DrawView.this, "Missing library");
                // The dialog is non-modal so that building the view is not blocked until the user
                // closes the message. A modal setVisible(true) would wait here.
                dialog.setModal(false);
                // OK or closing the message hides the dialog; it is then disposed, so that it does
                // not keep the program running once the main window is closed.
                pane.addPropertyChangeListener(JOptionPane.VALUE_PROPERTY, event -> dialog.dispose());
                dialog.setVisible(true);
                dialog.setAlwaysOnTop(true);
            }
        }
        return this.displayTabbedPane;
    }

    /**
     * Getter for the 2D panel
     *
     * @return The 2D panel
     */
    private JPanel get2dBasePanel() {
        // The 2D panel is three rows: the top panel (row 0), the drawing area (row 1), and the
        // zoom and move controls (row 2). Only row 1 has a vertical weight, so it takes all extra
        // height. The add order below does not matter because every component has an explicit grid
        // position.
        if (this.basePanel2d == null) {
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 0;

            GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
            gridBagConstraints3.weightx = 1.0;
            gridBagConstraints3.gridx = 0;
            gridBagConstraints3.gridy = 2;
            gridBagConstraints3.insets = new Insets(5, 0, 0, 0);
            gridBagConstraints3.fill = GridBagConstraints.BOTH;

            GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
            gridBagConstraints2.fill = GridBagConstraints.BOTH;
            gridBagConstraints2.weighty = 1.0;
            gridBagConstraints2.gridx = 0;
            gridBagConstraints2.gridy = 1;
            gridBagConstraints2.insets = new Insets(0, 0, 0, 5);
            gridBagConstraints2.weightx = 1.0;

            this.basePanel2d = new JPanel();
            this.basePanel2d.setLayout(new GridBagLayout());
            this.basePanel2d.add(getDisplay2dBasePanel(), gridBagConstraints2);
            this.basePanel2d.add(getConfigPanel(), gridBagConstraints3);
            this.basePanel2d.add(getTopPanel(), gridBagConstraints);
        }
        return this.basePanel2d;
    }

    /**
     * Getter for the base panel 3D.
     *
     * @return The base panel 3D.
     */
    private JPanel get3dBasePanel() {
        if (this.basePanel3d == null) {

            this.basePanel3d = new JPanel();
            this.basePanel3d.setLayout(new GridBagLayout());
            // The 3D display fills the whole panel, with a 5 px right inset like the 2D display
            // area and an internal padding of 1 px.
            this.basePanel3d.add(getDisplay3dBasePanel(), new GridBagConstraints(0, 0, 1, 1, 1.0D, 1.0D,
                    GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(0, 0, 0, 5), 1, 1));
        }
        return this.basePanel3d;
    }

    /**
     * Getter for the display base panel
     *
     * @return The base display 2D panel
     */
    protected JPanel getDisplay2dBasePanel() {
        if (this.display2dBasePanel == null) {
            this.display2dBasePanel = new JPanel();
            // A default GridLayout has one row with one column per component, so a single child
            // fills the whole panel. This is why the set methods below remove the old content
            // before adding.
            this.display2dBasePanel.setLayout(new GridLayout());
        }
        return this.display2dBasePanel;
    }

    /**
     * Getter for the panel that contains the 3D graphics view.
     *
     * @return The 3D display panel
     */
    public JPanel getDisplay3dBasePanel() {
        if (this.display3dPanel == null) {
            this.display3dPanel = new JPanel();
            this.display3dPanel.setLayout(new GridLayout());
        }
        return this.display3dPanel;
    }

    /**
     * Getter for the configuration panel.
     *
     * @return The configuration panel
     */
    private JPanel getConfigPanel() {
        if (this.configPanel == null) {
            GridLayout gridLayout1 = new GridLayout();
            gridLayout1.setRows(1);
            this.configPanel = new JPanel();
            this.configPanel.setLayout(gridLayout1);
            this.configPanel.add(getParviewBasePanel());
        }
        return this.configPanel;
    }

    /**
     * Getter for the axis panel.
     *
     * @return The axis panel.
     */
    private JPanel getAxisPanel() {
        if (this.axisPanel == null) {
            GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
            gridBagConstraints31.fill = GridBagConstraints.BOTH;
            // A grid position of -1 is GridBagConstraints.RELATIVE, so the export button goes
            // right after the combo box, in column 2 of row 0.
            gridBagConstraints31.gridx = -1;
            gridBagConstraints31.gridy = -1;
            gridBagConstraints31.weightx = 1.0D;
            gridBagConstraints31.weighty = 1.0D;
            gridBagConstraints31.insets = new Insets(5, 5, 5, 5);

            GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
            gridBagConstraints11.insets = new Insets(5, 5, 5, 5);
            gridBagConstraints11.weighty = 1.0D;
            gridBagConstraints11.gridx = 0;
            gridBagConstraints11.gridy = 0;
            gridBagConstraints11.fill = GridBagConstraints.BOTH;

            GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
            gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints7.weighty = 1.0D;
            gridBagConstraints7.insets = new Insets(5, 5, 5, 5);
            gridBagConstraints7.gridx = 1;
            gridBagConstraints7.gridy = 0;
            gridBagConstraints7.weightx = 1.0D;
            this.viewLabel = new JLabel();
            this.viewLabel.setText("View");
            this.axisPanel = new JPanel();
            this.axisPanel.setLayout(new GridBagLayout());
            this.axisPanel.add(this.viewLabel, gridBagConstraints11);
            this.axisPanel.add(getAxisComboBox(), gridBagConstraints7);
            this.axisPanel.add(getExportButton(), gridBagConstraints31);
        }
        return this.axisPanel;
    }

    /**
     * Getter for the comboBox axis
     *
     * @return The comboBox axis
     */
    protected JComboBox getAxisComboBox() {
        if (this.axisComboBox == null) {
            // The item order gives the initial selection: index 0, the three simultaneous views.
            this.axisComboBox = new JComboBox<>(CBOX_MESSAGES);
        }
        return this.axisComboBox;
    }



    /**
     * Getter for the export button
     *
     * @return The export button
     */
    protected JButton getExportButton() {
        if (this.exportButton == null) {
            this.exportButton = new JButton();
            this.exportButton.setText("Save image...");
        }
        return this.exportButton;
    }

    /**
     * Replaces the content of the 2D display panel.
     *
     * @param displayPanel The new 2D display component
     */
    protected void set2dDisplayPanel(JComponent displayPanel) {
        // The old content is removed first; otherwise the GridLayout would split the space between
        // the old and new components. validate() lays out the changed container, and repaint()
        // queues the redraw.
        final JPanel panel = getDisplay2dBasePanel();
        panel.removeAll();
        panel.add(displayPanel);
        panel.repaint();
        panel.validate();
    }


    /**
     * Replaces the content of the 3D display panel.
     *
     * @param displayPanel The new 3D display component
     */
    public void setDisplay3dBasePanel(JComponent displayPanel) {
        final JPanel panel = getDisplay3dBasePanel();
        panel.removeAll();
        panel.add(displayPanel);
        panel.repaint();
        panel.validate();
    }


    /**
     * Getter for the panel holding the zoom and move panels
     *
     * @return The zoom and move base panel
     */
    private JPanel getParviewBasePanel() {
        if (this.parviewBasePanel == null) {

            // Zoom buttons go in column 0 and move buttons in column 1. Both keep their preferred
            // size (no fill, no weight) and have 10 px on each side.
            GridBagConstraints gridBagConstraints511 = new GridBagConstraints();
            gridBagConstraints511.insets = new Insets(0, 10, 0, 10);
            gridBagConstraints511.gridy = 0;
            gridBagConstraints511.fill = GridBagConstraints.NONE;
            gridBagConstraints511.weightx = 0.0D;
            gridBagConstraints511.gridx = 1;

            GridBagConstraints gridBagConstraints411 = new GridBagConstraints();
            gridBagConstraints411.fill = GridBagConstraints.NONE;
            gridBagConstraints411.gridy = 0;
            gridBagConstraints411.weightx = 0.0D;
            gridBagConstraints411.insets = new Insets(0, 10, 0, 10);
            gridBagConstraints411.gridx = 0;
            this.parviewBasePanel = new JPanel();
            this.parviewBasePanel.setLayout(new GridBagLayout());
            this.parviewBasePanel.add(getZoomPanel(), gridBagConstraints411);
            this.parviewBasePanel.add(getMovePanel(), gridBagConstraints511);
        }
        return this.parviewBasePanel;
    }

    /**
     * Getter for the zoom panel
     *
     * @return The zoom panel
     */
    private JPanel getZoomPanel() {
        if (this.zoomPanel == null) {
            GridLayout gridLayout = new GridLayout();
            // When the number of rows is non-zero, GridLayout ignores the column count. The grid
            // is one row, and each added button gets one equal cell.
            gridLayout.setColumns(3);
            gridLayout.setRows(1);
            this.zoomPanel = new JPanel();
            this.zoomPanel.setLayout(gridLayout);
            this.zoomPanel.add(getZoomInButton(), null);
            this.zoomPanel.add(getZoomOutButton(), null);
            this.zoomPanel.add(getAutoscaleButton(), null);
        }
        return this.zoomPanel;
    }

    /**
     * Getter for the zoom In button
     *
     * @return The zoom in button
     */
    protected JButton getZoomInButton() {
        if (this.zoomInButton == null) {
            this.zoomInButton = new JButton();
            this.zoomInButton.setPreferredSize(ZOOM_BTN_SIZE);
            this.zoomInButton.setMaximumSize(ZOOM_BTN_SIZE);
            // getResource returns null if the icon is not on the classpath, and constructing the
            // ImageIcon from null then throws a NullPointerException. The same applies to every
            // icon button below.
            this.zoomInButton.setIcon(new ImageIcon(getClass().getResource("/icons/zoom-in.png")));
            this.zoomInButton.setToolTipText("Zoom in");
        }
        return this.zoomInButton;
    }

    /**
     * Getter for the zoom out button.
     *
     * @return The zoom out button.
     */
    protected JButton getZoomOutButton() {
        if (this.zoomOutButton == null) {
            this.zoomOutButton = new JButton();
            this.zoomOutButton.setPreferredSize(ZOOM_BTN_SIZE);
            this.zoomOutButton.setMaximumSize(ZOOM_BTN_SIZE);
            this.zoomOutButton.setIcon(new ImageIcon(getClass().getResource("/icons/zoom-out.png")));
            this.zoomOutButton.setToolTipText("Zoom out");
        }
        return this.zoomOutButton;
    }

    /**
     * Getter for the autoscale button.
     *
     * @return The autoscale button.
     */
    protected JButton getAutoscaleButton() {
        if (this.autoscaleButton == null) {
            this.autoscaleButton = new JButton();
            this.autoscaleButton.setPreferredSize(ZOOM_BTN_SIZE);
            this.autoscaleButton.setMaximumSize(ZOOM_BTN_SIZE);
            this.autoscaleButton.setIcon(new ImageIcon(getClass().getResource("/icons/zoom-fit-best.png")));
            this.autoscaleButton.setToolTipText("Autoscale");
        }
        return this.autoscaleButton;
    }

    /**
     * Getter for the move panel.
     *
     * @return the move panel.
     */
    private JPanel getMovePanel() {
        if (this.movePanel == null) {
            GridLayout gridLayout = new GridLayout();
            // One row with five equal cells, filled in the order up, down, left, right, center.
            gridLayout.setColumns(5);
            gridLayout.setRows(1);
            this.movePanel = new JPanel(gridLayout);

            this.movePanel.add(getUpButton(), null);
            this.movePanel.add(getDownButton(), null);

            this.movePanel.add(getLeftButton(), null);
            this.movePanel.add(getRightButton(), null);
            this.movePanel.add(getCenterButton(), null);
        }

        return this.movePanel;
    }

    /**
     * Getter for the up button.
     *
     * @return The up button.
     */
    protected JButton getUpButton() {
        if (this.upButton == null) {
            this.upButton = new JButton();
            this.upButton.setPreferredSize(ZOOM_BTN_SIZE);
            this.upButton.setMaximumSize(ZOOM_BTN_SIZE);
            this.upButton.setIcon(new ImageIcon(getClass().getResource("/icons/go-up.png")));
            this.upButton.setToolTipText("Up");
        }
        return this.upButton;
    }

    /**
     * Getter for the down button.
     *
     * @return The down button.
     */
    protected JButton getDownButton() {
        if (this.downButton == null) {
            this.downButton = new JButton();
            this.downButton.setPreferredSize(ZOOM_BTN_SIZE);
            this.downButton.setMaximumSize(ZOOM_BTN_SIZE);
            this.downButton.setIcon(new ImageIcon(getClass().getResource("/icons/go-down.png")));
            this.downButton.setToolTipText("Down");
        }
        return this.downButton;
    }

    /**
     * Getter for the left button.
     *
     * @return The left button.
     */
    protected JButton getLeftButton() {
        if (this.leftButton == null) {
            this.leftButton = new JButton();
            this.leftButton.setPreferredSize(ZOOM_BTN_SIZE);
            this.leftButton.setMaximumSize(ZOOM_BTN_SIZE);
            this.leftButton.setIcon(new ImageIcon(getClass().getResource("/icons/go-previous.png")));
            this.leftButton.setToolTipText("Left");
        }
        return this.leftButton;
    }

    /**
     * Getter for the right button.
     *
     * @return The right button.
     */
    protected JButton getRightButton() {
        if (this.rightButton == null) {
            this.rightButton = new JButton();
            this.rightButton.setPreferredSize(ZOOM_BTN_SIZE);
            this.rightButton.setMaximumSize(ZOOM_BTN_SIZE);
            this.rightButton.setIcon(new ImageIcon(getClass().getResource("/icons/go-next.png")));
            this.rightButton.setToolTipText("Right");
        }
        return this.rightButton;
    }

    /**
     * Getter for the center button.
     *
     * @return the center button.
     */
    protected JButton getCenterButton() {
        if (this.centerButton == null) {
            this.centerButton = new JButton();
            this.centerButton.setPreferredSize(ZOOM_BTN_SIZE);
            this.centerButton.setMaximumSize(ZOOM_BTN_SIZE);
            this.centerButton.setIcon(new ImageIcon(getClass().getResource("/icons/go-home.png")));
            this.centerButton.setToolTipText("Center");
        }
        return this.centerButton;
    }

    /**
     * Getter for the top panel.
     *
     * @return the top panel.
     */
    private JPanel getTopPanel() {
        if (this.topPanel == null) {
            this.topPanel = new JPanel();
            this.topPanel.setLayout(new GridBagLayout());
            // Default constraints keep the axis panel at its preferred size, centered in the top
            // panel.
            this.topPanel.add(getAxisPanel(), new GridBagConstraints());
        }
        return this.topPanel;
    }

    /**
     * Replaces the current basePanel pointer to the panel given as a parameter.
     *
     * @param replacement The replacement panel.
     */
    protected void replaceBasePanel(JPanel replacement) {
        // Every component, including the tabbed pane, is removed before initialize() adds it back.
        // The previous panel is saved for restoreBasePanel. A second call without a restore in
        // between saves the first replacement, so a restore then goes back to that panel and not
        // the original one.
        this.removeAll();

        this.saveBasePanel = this.basePanel2d;

        this.basePanel2d = replacement;
        // The 2D tab (index 0) shows the replacement, so it is laid out at the size of the 2D view.
        getDisplayTabbedPane().setComponentAt(0, this.basePanel2d);

        initialize();
        this.repaint();
        // validate() is needed because components were removed and added on a container that may
        // already be displayed.
        this.validate();
    }

    /**
     * Restores the view to the previous view before the replacement.
     */
    protected void restoreBasePanel() {
        this.removeAll();

        // If nothing was ever saved, the current panel is kept. saveBasePanel is not cleared, so
        // repeated restores all go back to the same saved panel.
        if (this.saveBasePanel != null) {
            this.basePanel2d = this.saveBasePanel;
        }
        getDisplayTabbedPane().setComponentAt(0, this.basePanel2d);

        initialize();
        this.repaint();
        this.validate();
    }

}
