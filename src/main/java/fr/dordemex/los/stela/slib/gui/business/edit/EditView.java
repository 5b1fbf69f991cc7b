/*
 * Builds the Swing panel for editing the shapes of one object. The top section, titled "Shapes
 * composing the object", holds a single-selection shape table above Add, Delete and Duplicate
 * buttons. The section below it, titled "Edit current shape", is a scroll pane whose content is
 * swapped by setShapeEditorView. Each component is created on the first call to its getter and
 * cached in a field, and the constructor's call to initialize builds the whole tree through that
 * chain of getters. No listeners are attached here: the getters for the buttons, the table, the
 * add popup menu and its shape items let other code wire the behaviour.
 */
package fr.dordemex.los.stela.slib.gui.business.edit;

import fr.dordemex.los.stela.slib.model.object.shape.TypeShape;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

/**
 * Holds no model state, only the cached widgets; every getter returns the same instance on each
 * call, so a listener added through one call is seen by all later callers.
 */
public class EditView extends javax.swing.JPanel {

    /**
     * Width size
     */
    private static final int SIZE_X = 150;

    /**
     * Height size
     */
    private static final int SIZE_Y = 150;

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -9195994123543251268L;

    /**
     * Scroll table dimension
     */
    private static final Dimension SCROLL_TABLE_DIM = new Dimension(100, 100);

    /**
     * Larger dimension
     */
    private static final Dimension LARGER_DIM = new Dimension(SIZE_X, SIZE_Y);

    /**
     * Base panel
     */
    private JPanel basePanel;

    /**
     * Select panel
     */
    private JPanel editPanel;

    /**
     * Shape base panel
     */
    private JPanel shapeBasePanel;

    /**
     * Shape scroll pane
     */
    private JScrollPane shapeScrollPane;

    /**
     * Shape table
     */
    private JTable shapeTable;

    /**
     * Add button
     */
    private JButton addButton;

    /**
     * Delete button
     */
    private JButton deleteButton;

    /**
     * Duplicate button
     */
    private JButton duplicateButton;

    /**
     * Table panel
     */
    private JPanel toolPanel;

    /**
     * Add popup menu
     */
    private JPopupMenu addPopupMenu;

    /**
     * Sphere menu item
     */
    private JMenuItem sphereItem;

    /**
     * Rectangle menu item
     */
    private JMenuItem rectItem;

    /**
     * Cuboid menu item
     */
    private JMenuItem cuboidItem;

    /**
     * Triangle menu item
     */
    private JMenuItem triangleItem;

    /**
     * Triangle from coordinates menu item
     */
    private JMenuItem triangleCoordItem;

    /**
     * Truncated cone menu item
     */
    private JMenuItem trunconeItem;

    /**
     * Edit scroll pane
     */
    private JScrollPane editScrollPane;

    /**
     * Default constructor
     */
    public EditView() {
        super();
        // Runs after the JPanel constructor so the layout and children can be set on a ready
        // panel; without it the view would stay empty.
        initialize();
    }

    /**
     * Initialize this
     *
     * @return void
     */
    private void initialize() {

        // One cell at (0,0) that fills in both directions with weight 1, so the base panel takes
        // all space this view gets, inside a 5-pixel margin.
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.insets = new Insets(5, 5, 5, 5);
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        gridBagConstraints1.weightx = 1.0D;
        gridBagConstraints1.weighty = 1.0D;
        gridBagConstraints1.gridy = 0;

        this.setLayout(new GridBagLayout());
        
        // This call is what builds every nested panel, button and table through the lazy getters.
        this.add(getBasePanel(), gridBagConstraints1);
    }

    /**
     * This method initializes basePanel
     *
     * @return javax.swing.JPanel
     */
    private JPanel getBasePanel() {
        // Built once; later calls skip the block and return the cached panel instead of adding
        // children a second time.
        if (basePanel == null) {

            // gridx and gridy are left at RELATIVE, so this first component lands at (0,0); with
            // zero weight it keeps its preferred height.
            GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
            gridBagConstraints3.fill = GridBagConstraints.BOTH;
            gridBagConstraints3.gridwidth = 1;
            gridBagConstraints3.weightx = 0.0D;

            // Row 1 with weights of 1 in both directions, so all extra height goes to the edit
            // section below the shape list.
            GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
            gridBagConstraints2.gridx = 0;
            gridBagConstraints2.fill = GridBagConstraints.BOTH;
            gridBagConstraints2.weightx = 1.0D;
            gridBagConstraints2.weighty = 1.0D;
            gridBagConstraints2.insets = new Insets(5, 5, 5, 5);
            gridBagConstraints2.gridy = 1;
            basePanel = new JPanel();

            basePanel.setLayout(new GridBagLayout());
            // A null border makes createTitledBorder use the look and feel's default border around
            // the title.
            basePanel.setBorder(BorderFactory.createTitledBorder(null, "Shapes composing the object"));

            basePanel.add(getSelectPanel(), gridBagConstraints3);
            basePanel.add(getShapeBasePanel(), gridBagConstraints2);
        }
        return basePanel;
    }

    /**
     * This method initializes the select panel
     *
     * @return javax.swing.JPanel
     */
    private JPanel getSelectPanel() {
        // The panel is stored in editPanel although the method is named getSelectPanel; the names
        // differ but refer to this one panel.
        if (editPanel == null) {
            // Row 0 spans three columns so the table panel sits above all three buttons.
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridwidth = 3;
            gridBagConstraints.weightx = 1.0D;
            gridBagConstraints.fill = GridBagConstraints.BOTH;
            gridBagConstraints.gridy = 0;

            // Buttons occupy row 1 in columns 0, 1 and 2, each with weightx 1, so extra width is
            // shared equally among them.
            GridBagConstraints gridBagConstraints32 = new GridBagConstraints();
            gridBagConstraints32.fill = GridBagConstraints.BOTH;
            gridBagConstraints32.gridx = 2;
            gridBagConstraints32.gridy = 1;
            gridBagConstraints32.weightx = 1.0D;
            gridBagConstraints32.insets = new Insets(5, 5, 5, 5);

            GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
            gridBagConstraints22.fill = GridBagConstraints.BOTH;
            gridBagConstraints22.gridx = 1;
            gridBagConstraints22.gridy = 1;
            gridBagConstraints22.weightx = 1.0D;
            gridBagConstraints22.insets = new Insets(5, 5, 5, 5);

            GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
            gridBagConstraints11.fill = GridBagConstraints.BOTH;
            gridBagConstraints11.gridx = 0;
            gridBagConstraints11.gridy = 1;
            gridBagConstraints11.weightx = 1.0;
            gridBagConstraints11.weighty = 0.0D;
            gridBagConstraints11.insets = new Insets(5, 5, 5, 5);
            editPanel = new JPanel();

            editPanel.setLayout(new GridBagLayout());
            editPanel.add(getAddButton(), gridBagConstraints11);
            editPanel.add(getDeleteButton(), gridBagConstraints22);
            editPanel.add(getDuplicateButton(), gridBagConstraints32);
            // The table panel is added last but still appears at the top, because GridBagLayout
            // places it by its constraints, not by the order of add calls.
            editPanel.add(getTablePanel(), gridBagConstraints);
        }
        return editPanel;
    }

    /**
     * This method initializes shapeBasePanel
     *
     * @return javax.swing.JPanel
     */
    private JPanel getShapeBasePanel() {
        if (shapeBasePanel == null) {

            // A single row, so the one scroll pane added below fills the whole titled panel.
            GridLayout gridLayout1 = new GridLayout();
            gridLayout1.setRows(1);
            shapeBasePanel = new JPanel();
            shapeBasePanel.setLayout(gridLayout1);
            shapeBasePanel.setBorder(BorderFactory.createTitledBorder(null, "Edit current shape"));

            // This scroll pane stays empty until setShapeEditorView puts a component in its
            // viewport.
            shapeBasePanel.add(getEditScrollPane());
        }
        return shapeBasePanel;
    }

    /**
     * This method initializes shapeScrollPane
     *
     * @return javax.swing.JScrollPane
     */
    private JScrollPane getShapeScrollPane() {
        if (shapeScrollPane == null) {
            shapeScrollPane = new JScrollPane();
            // The table is wrapped in a scroll pane, which also shows its header and lets long
            // lists scroll.
            shapeScrollPane.setViewportView(getShapeTable());
            shapeScrollPane.setMinimumSize(SCROLL_TABLE_DIM);
            shapeScrollPane.setMaximumSize(LARGER_DIM);
        }
        return shapeScrollPane;
    }

    /**
     * This method initializes shapeTable
     *
     * @return javax.swing.JTable
     */
    protected JTable getShapeTable() {
        if (shapeTable == null) {
            // The table is created without a model; its rows and columns come from whatever model
            // other code sets through getShapeTable.
            shapeTable = new JTable();
            // At most one row can be selected at a time, matching the single-shape wording of the
            // Delete and Duplicate tooltips.
            shapeTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            shapeTable.setMaximumSize(new java.awt.Dimension(SIZE_X, SIZE_Y));
        }
        return shapeTable;
    }

    /**
     * This method initializes addButton
     *
     * @return javax.swing.JButton
     */
    protected JButton getAddButton() {
        if (addButton == null) {
            // Only the text and tooltip are set here; the action is wired by whoever calls this
            // protected getter.
            addButton = new JButton();
            addButton.setText("Add...");
            addButton.setToolTipText("Add a new shape");
        }
        return addButton;
    }

    /**
     * This method initializes deleteButton
     *
     * @return javax.swing.JButton
     */
    protected JButton getDeleteButton() {
        if (deleteButton == null) {
            deleteButton = new JButton();
            deleteButton.setText("Delete");
            deleteButton.setToolTipText("Delete selected shape");
        }
        return deleteButton;
    }

    /**
     * This method initializes duplicateButton
     *
     * @return javax.swing.JButton
     */
    protected JButton getDuplicateButton() {
        if (duplicateButton == null) {
            duplicateButton = new JButton();
            duplicateButton.setText("Duplicate");
            duplicateButton.setToolTipText("Duplicate selected shape");
        }
        return duplicateButton;
    }

    /**
     * This method initializes the table panel
     *
     * @return javax.swing.JPanel
     */
    private JPanel getTablePanel() {
        // Wraps the shape scroll pane in a panel whose minimum, preferred and maximum sizes are
        // all 100x100; because the enclosing rows have zero vertical weight, the preferred height
        // is what those rows are laid out from.
        if (toolPanel == null) {
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.fill = GridBagConstraints.BOTH;
            gridBagConstraints.gridwidth = 1;
            // With RELATIVE positions and only one child, the scroll pane sits at (0,0) and, with
            // zero insets and fill BOTH, covers the whole panel.
            gridBagConstraints.gridx = GridBagConstraints.RELATIVE;
            gridBagConstraints.gridy = GridBagConstraints.RELATIVE;
            gridBagConstraints.weightx = 1.0;
            gridBagConstraints.weighty = 1.0;
            gridBagConstraints.insets = new Insets(0, 0, 0, 0);
            toolPanel = new JPanel();
            toolPanel.setLayout(new GridBagLayout());
            toolPanel.setMinimumSize(SCROLL_TABLE_DIM);
            toolPanel.setPreferredSize(SCROLL_TABLE_DIM);
            toolPanel.setMaximumSize(SCROLL_TABLE_DIM);
            toolPanel.add(getShapeScrollPane(), gridBagConstraints);
        }
        return toolPanel;
    }

    /**
     * Simple getter for the sphere menu item
     *
     * @return JMenuItem
     */
    public JMenuItem getSphereItem() {
        if (sphereItem == null) {
            // The label is the toString of TypeShape.Sphere. The item is cached, so the popup and
            // any caller that attaches a listener share one instance.
            sphereItem = new JMenuItem(TypeShape.Sphere.toString());
        }
        return sphereItem;
    }

    /**
     * Simple getter for the rectangle menu item
     *
     * @return JMenuItem
     */
    public JMenuItem getRectItem() {
        if (rectItem == null) {
            rectItem = new JMenuItem(TypeShape.Rectangle.toString());
        }
        return rectItem;
    }

    /**
     * Simple getter for the cuboid menu item
     *
     * @return JMenuItem
     */
    public JMenuItem getCuboidItem() {
        if (cuboidItem == null) {
            cuboidItem = new JMenuItem(TypeShape.Cuboid.toString());
        }
        return cuboidItem;
    }

    /**
     * Simple getter for the triangle menu item
     *
     * @return JMenuItem
     */
    public JMenuItem getTriangleItem() {
        if (triangleItem == null) {
            triangleItem = new JMenuItem(TypeShape.Triangle.toString());
        }
        return triangleItem;
    }

    /**
     * getter for the triangle from coordinates menu item
     *
     * @return JMenuItem
     */
    public JMenuItem getTriangleCoordItem() {
        if (triangleCoordItem == null) {
            // Labelled from TypeShape.TriangleCoord, kept as a separate item from the plain
            // triangle entry above.
            triangleCoordItem = new JMenuItem(TypeShape.TriangleCoord.toString());
        }
        return triangleCoordItem;
    }

    /**
     * Simple getter for the truncated cone menu item
     *
     * @return JMenuItem
     */
    public JMenuItem getTruncatedConeItem() {
        if (trunconeItem == null) {
            trunconeItem = new JMenuItem(TypeShape.TruncatedCone.toString());
        }
        return trunconeItem;
    }

    /**
     * Simple getter for the add popup menu
     *
     * @return JPopupMenu
     */
    public JPopupMenu getAddPopupMenu() {
        // Built on the first call with six items, in this order: sphere, rectangle, cuboid,
        // triangle, triangle by coordinates, truncated cone. The popup is never added to the
        // layout, so callers must show it themselves.
        if (addPopupMenu == null) {
            addPopupMenu = new JPopupMenu();
            addPopupMenu.add(getSphereItem());
            addPopupMenu.add(getRectItem());
            addPopupMenu.add(getCuboidItem());
            addPopupMenu.add(getTriangleItem());
            addPopupMenu.add(getTriangleCoordItem());
            addPopupMenu.add(getTruncatedConeItem());
        }
        return addPopupMenu;
    }

    /**
     * Set the shape editor view embedded
     *
     * @param view
     * @return void
     */
    public void setShapeEditorView(JComponent view) {
        // Replacing the viewport view detaches the previous editor, so only the latest component
        // is shown in the edit section.
        getEditScrollPane().setViewportView(view);


    }

    /**
     * This method initializes editScrollPane
     *
     * @return javax.swing.JScrollPane
     */
    private JScrollPane getEditScrollPane() {
        if (editScrollPane == null) {
            editScrollPane = new JScrollPane();
            // An empty border avoids drawing a second frame inside the titled "Edit current shape"
            // border.
            editScrollPane.setBorder(BorderFactory.createEmptyBorder());
        }
        return editScrollPane;
    }

}
