/*
 * Drives the shape-editing panel. It keeps the rows of the EditView shape table in step with the
 * current Scene's shape list, where a row index is also the list index, and turns add, duplicate,
 * delete and selection events into changes to that list. Each change follows the same path: update
 * the scene, refresh the table model, select a row, move the selected flag from the previous shape
 * to the new one, tell the 3D shape controller, then call the DrawController's update. setScene
 * must run before any of these events, because the scene and table model are only assigned there.
 */
package fr.dordemex.los.stela.slib.gui.business.edit;

import fr.dordemex.los.stela.commons.logic.exception.SuperRuntimeException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.slib.gui.ISceneController;
import fr.dordemex.los.stela.slib.gui.business.draw.DrawController;
import fr.dordemex.los.stela.slib.gui.business.draw.DrawView;
import fr.dordemex.los.stela.slib.model.object.PrimitiveFactory;
import fr.dordemex.los.stela.slib.model.object.shape.AbstractShape;
import fr.dordemex.los.stela.slib.model.object.shape.TypeShape;
import fr.dordemex.los.stela.slib.model.scene.Scene;
import fr.dordemex.los.stela.slib.model.scene3d.Shape3dController;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Controller of the shape edition panel.
 */
public class EditController implements ISceneController {

    /**
     * Prefix of the default shape ids
     */
    private static final String OBJECT_PREFIX = "Object ";

    /**
     * The view
     */
    private final EditView editView;

    /**
     * The related DrawController
     */
    private final DrawController drawController;

    /**
     * Controller of the shape editor
     */
    private final ShapeEditorController shapeEditorController;

    /**
     * Current scene
     */
    private Scene scene;

    /**
     * Table model
     */
    private ShapeTableModel tableModel;

    /**
     * Currently highlighted shape
     */
    private AbstractShape lastSelected = null;

    /**
     * Counter used to build default shape ids
     */
    private int objectCounter = 1;

    /**
     * Visualization in 3D
     */
    private Shape3dController shape3dController;

    /**
     * Create a new EditController
     *
     * @param controller
     *            The related drawController
     * @param shapeController
     *            The controller for editing shape in 3d view
     */
    public EditController(final DrawController controller, final Shape3dController shapeController) {
        this.drawController = controller;
        this.shape3dController = shapeController;
        // The 3D controller is initialized before the shape editor controller is built around it
        // and before its view is read.
        this.shape3dController.initialize();

        this.shapeEditorController = new ShapeEditorController(this.drawController, this.shape3dController);

        // When the 3D controller provides a view, it goes into the draw view's 3D panel; otherwise
        // the 3D parameters panel is hidden. Either way the draw controller's view must be a
        // DrawView.
        if (this.shape3dController.getView() != null) {
            ((DrawView) this.drawController.getView()).setDisplay3dBasePanel(this.shape3dController.getView());
        } else {
            this.shapeEditorController.getParams3dController().getView().setVisible(false);
        }
        // The view is created after the shape editor so the editor's panel can be put inside it.
        // Callbacks are registered last, once every component they refer to exists.
        this.editView = new EditView();
        this.editView.setShapeEditorView(this.shapeEditorController.getView());
        this.setCallbacks();
    }

    /**
     * Set the callback methods
     */
    private void setCallbacks() {
        // Table selection
        this.editView.getShapeTable().getSelectionModel().addListSelectionListener(new ListSelectionListener() {

            @Override
            public void valueChanged(final ListSelectionEvent e) {
                // Selection changes, whether made by the user or by the changeSelection calls in
                // this class, are all handled by onSelectionChange.
                EditController.this.onSelectionChange();
            }
        });
        // Add shapes
        this.setAddShapesCallbacks();
        // Delete shape
        this.editView.getDeleteButton().addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                EditController.this.onDeleteShape();
            }
        });
        // Duplicate shape
        this.editView.getDuplicateButton().addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                EditController.this.onDuplicateShape();
            }
        });
        // Listens to events from view changes
        ((DrawView) this.drawController.getView()).getDisplayTabbedPane().addChangeListener(new ChangeListener() {

            @Override
            public void stateChanged(final ChangeEvent e) {
                // Tab 0 hides the 3D parameters panel and tab 1 shows it; any other index leaves
                // its visibility unchanged.
                if (((DrawView) EditController.this.drawController.getView()).getDisplayTabbedPane().getSelectedIndex() == 0) {
                    EditController.this.shapeEditorController.getParams3dController().getView().setVisible(false);
                } else {
                    if (((DrawView) EditController.this.drawController.getView()).getDisplayTabbedPane()
                            .getSelectedIndex() == 1) {
                        EditController.this.shapeEditorController.getParams3dController().getView().setVisible(true);
                    }
                }
            }
        });
    }

    /**
     * Duplicate the selected shape
     */
    private void onDuplicateShape() {
        // Duplicate is enabled only when a row is selected (see updateButtonsActivation), so -1
        // here is reported as a coding error rather than ignored.
        final int selectedRow = this.editView.getShapeTable().getSelectedRow();
        if (selectedRow == -1) {
            throw new SuperRuntimeException(CommonMessage.codingError());
        }
        // Table rows and the shape list share indices, so the selected row picks the shape
        // directly.
        final AbstractShape shape = (AbstractShape) this.scene.getShapeList().get(selectedRow);
        final AbstractShape shClone = (AbstractShape) shape.clone();
        // The clone gets a fresh default id, for example "Object 4" when the counter is 4, instead
        // of keeping the source's id.
        this.giveNewDefaultName(shClone);
        this.scene.addStelaShape(shClone);
        this.updateShapeTable();
        // The clone is then selected as the last table row, drawn in 3D, and the 2D drawing is
        // updated.
        this.selectLastInList();
        this.shape3dController.drawShape(shClone);
        this.drawController.update();
    }

    /**
     * Select the last shape in the list
     */
    private void selectLastInList() {
        // With n rows, table row n - 1 is selected and shape n - 1 of the list is highlighted; for
        // example, 5 rows select and highlight index 4.
        final int nbRows = this.tableModel.getRowCount();
        this.editView.getShapeTable().changeSelection(nbRows - 1, 0, false, false);
        final AbstractShape newSelected = (AbstractShape) this.scene.getShapeList().get(nbRows - 1);
        this.updateShapeHighlight(newSelected);
    }

    /**
     * Update the highlight on the selected shape by setting selection flag on the last selected shape to false and on the new selected shape to true
     *
     * @param toHighlight
     */
    private void updateShapeHighlight(final AbstractShape toHighlight) {
        // Keeps at most one shape flagged as selected: the previous one is cleared before the new
        // one is set, and null only clears the highlight.
        if (this.lastSelected != null) {
            this.lastSelected.setSelected(false);
        }
        if (toHighlight != null) {
            toHighlight.setSelected(true);
        }
        this.lastSelected = toHighlight;
    }

    /**
     * Delete the current shape
     */
    private void onDeleteShape() {
        // -1 is treated as a coding error, because the delete button is disabled when no row is
        // selected.
        int selectedRow = this.editView.getShapeTable().getSelectedRow();
        if (selectedRow == -1) {
            throw new SuperRuntimeException(CommonMessage.codingError());
        }
        this.scene.getShapeList().remove(selectedRow);
        this.updateShapeTable();
        // Buttons are refreshed right after removal, so they reflect the shorter list.
        this.updateButtonsActivation();
        // The row above the deleted one gets the selection: deleting row 3 selects row 2. Deleting
        // row 0 selects the new row 0 if rows remain; otherwise the highlight is cleared.
        if (selectedRow > 0) {
            this.editView.getShapeTable().changeSelection(selectedRow - 1, 0, false, false);
            final AbstractShape newSelected = (AbstractShape) this.scene.getShapeList().get(selectedRow - 1);
            this.updateShapeHighlight(newSelected);
        } else if (this.tableModel.getRowCount() > 0) {
            this.editView.getShapeTable().changeSelection(0, 0, false, false);
            final AbstractShape newSelected = (AbstractShape) this.scene.getShapeList().get(0);
            this.updateShapeHighlight(newSelected);

        } else {
            this.updateShapeHighlight(null);
        }
        // The 3D controller removes by the same index the shape had in the scene list.
        this.shape3dController.removeShape(selectedRow);
        this.drawController.update();
    }

    /**
     * Set the callback methods to add shapes
     */
    private void setAddShapesCallbacks() {
        // Add button (to open the pop-up menu)
        this.editView.getAddButton().addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(final MouseEvent e) {
                // The pop-up menu opens at the press point, relative to the add button.
                EditController.this.editView.getAddPopupMenu().show(e.getComponent(), e.getX(), e.getY());
            }
        });
        // Add specific shapes methods
        this.editView.getSphereItem().addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                // Each pop-up item passes its own TypeShape to onNewShape, which builds the shape
                // from PrimitiveFactory.
                EditController.this.onNewShape(TypeShape.Sphere);
            }
        });
        this.editView.getRectItem().addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                EditController.this.onNewShape(TypeShape.Rectangle);
            }
        });
        this.editView.getCuboidItem().addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                EditController.this.onNewShape(TypeShape.Cuboid);
            }
        });
        this.editView.getTriangleItem().addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                EditController.this.onNewShape(TypeShape.Triangle);
            }
        });
        this.editView.getTriangleCoordItem().addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                EditController.this.onNewShape(TypeShape.TriangleCoord);
            }
        });
        this.editView.getTruncatedConeItem().addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                EditController.this.onNewShape(TypeShape.TruncatedCone);
            }
        });
    }

    /**
     * Create a new shape
     *
     * @param typeShape
     */
    protected void onNewShape(final TypeShape typeShape) {
        AbstractShape newShape = null;
        // Creating the shape
        switch (typeShape) {
            case Sphere:
                newShape = PrimitiveFactory.getNewSphereInstance();
                break;
            case Rectangle:
                newShape = PrimitiveFactory.getNewRectangleInstance();
                break;
            case Cuboid:
                newShape = PrimitiveFactory.getNewCuboidInstance();
                break;
            case Triangle:
                newShape = PrimitiveFactory.getNewTriangleInstance();
                break;
            case TriangleCoord:
                newShape = PrimitiveFactory.getNewTriangleCoordInstance();
                break;
            case TruncatedCone:
                newShape = PrimitiveFactory.getNewTruncatedConeInstance();
                break;
            default:
                throw new SuperRuntimeException(CommonMessage.codingError());
        }
        // The shape is named before it is added, so it enters the scene with its default id, for
        // example "Object 1" for the first shape.
        this.giveNewDefaultName(newShape);
        
        this.scene.addStelaShape(newShape);
        this.updateShapeTable();
        // The last row is selected for the new shape, and the highlight is given to newShape
        // directly.
        final int nbRows = this.tableModel.getRowCount();
        this.editView.getShapeTable().changeSelection(nbRows - 1, 0, false, false);
        this.updateShapeHighlight(newShape);
        this.shape3dController.drawShape(newShape);
        this.drawController.update();
    }

    /**
     * Get a new id for the shape
     *
     * @param newShape
     */
    private void giveNewDefaultName(AbstractShape newShape) {
        // The id is the prefix plus the current counter, and then the counter advances: a counter
        // of 3 gives "Object 3" and leaves 4. The counter resets to 1 on reaching
        // Integer.MAX_VALUE, so it never overflows. No check is made against ids already in the
        // scene.
        newShape.setId(OBJECT_PREFIX + this.objectCounter);
        this.objectCounter++;
        if (this.objectCounter == Integer.MAX_VALUE) {
            this.objectCounter = 1;
        }
        
    }

    /**
     * Update the table
     */
    private void updateShapeTable() {
        // Callers change the scene list beforehand; this only tells the table that all rows may
        // have changed.
        this.tableModel.fireTableDataChanged();
    }

    /**
     * Management of change in table selection
     */
    private void onSelectionChange() {
        // Buttons are refreshed first so they follow the new selection. With no selected row the
        // editor gets a null shape and the highlight is cleared.
        this.updateButtonsActivation();
        final int seletedIdx = this.editView.getShapeTable().getSelectedRow();
        if (seletedIdx == -1) {
            this.shapeEditorController.setShape(null);
            this.updateShapeHighlight(null);
        } else {
            final AbstractShape selectedShape = (AbstractShape) this.scene.getShapeList().get(seletedIdx);
            this.shapeEditorController.setShape(selectedShape);
            this.updateShapeHighlight(selectedShape);
        }
    }

    /**
     * Update activation of delete and duplicate shape buttons
     */
    private void updateButtonsActivation() {
        boolean enabled = false;
        // Both buttons are enabled only when the list is non-empty and a row is selected, and they
        // always share one state.
        if (this.scene.getShapeList().size() > 0 && this.editView.getShapeTable().getSelectedRow() != -1) {
            enabled = true;
        }
        this.editView.getDeleteButton().setEnabled(enabled);
        this.editView.getDuplicateButton().setEnabled(enabled);
    }

    @Override
    public JComponent getView() {
        return this.editView;
    }

    @Override
    public void setScene(final Scene scene) {
        this.scene = scene;
        // A new table model is built for each scene, then button states and the highlight are
        // reset. The reset also clears the selected flag of the previously highlighted shape, even
        // if it belongs to the old scene.
        this.tableModel = new ShapeTableModel(scene);
        this.editView.getShapeTable().setModel(this.tableModel);
        this.updateButtonsActivation();
        this.updateShapeHighlight(null);
    }

    /**
     * Reset the counter used for default shape ids
     */
    public void reinitObjectCounter() {
        // The next default id will again be "Object 1", which can repeat an id already in the
        // scene.
        this.objectCounter = 1;
    }

    /**
     * Recharge the current shape in the panel (for example, if translated)
     */
    public void rereadCurrentShape() {
        // Reloads the editor with the highlighted shape; does nothing when no shape is
        // highlighted.
        if (this.lastSelected != null) {
            shapeEditorController.setShape(this.lastSelected);
        }
    }
}
