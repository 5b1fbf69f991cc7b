/*
 * Wires the main window to the scene manager and to four child controllers for drawing, 3D shapes,
 * editing and computing. The constructor builds the view, then the scene manager over it, then the
 * child controllers, then the listeners, and finally pushes the current scene, if any, into all of
 * them; the open listener relies on the draw controller already existing. Toolbar actions delegate
 * to the scene manager and, when it reports success, refresh the children through setScene or only
 * the view through sceneGUI. Window closing is routed through onClose so the user can save before
 * the frame is disposed.
 */
package fr.dordemex.los.stela.slib.gui.main;

import fr.dordemex.los.stela.slib.gui.business.compute.ComputeController;
import fr.dordemex.los.stela.slib.gui.business.draw.DrawController;
import fr.dordemex.los.stela.slib.gui.business.edit.EditController;
import fr.dordemex.los.stela.slib.model.scene.Scene;
import fr.dordemex.los.stela.slib.model.scene3d.Shape3dController;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * Application controller
 */
public class SlibController {

	private final SlibGUISceneManager slibGUISceneManager;
	private final SlibView slibView;
	private DrawController drawController;
	private Shape3dController shape3dController;
	private EditController editController;
	private ComputeController computeController;

	/**
	 * Application controller constructor
	 */
	public SlibController() {
		slibView = new SlibView();
		// Closing must not dispose the window directly; onClose decides after asking about saving.
		slibView.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		slibGUISceneManager = new SlibGUISceneManager(slibView);
		createChildControllers();
		createCallbacks();
		setScene();
	}

	/**
	 * Create callbacks for users actions
	 */
	private void createCallbacks() {
		slibView.addWindowListener(new WindowAdapter() {

			@Override
			public void windowClosing(final WindowEvent e) {
				onClose();
			}
		});

		// Listens only for changes to the field's "value" property.
		slibView.getObjectNameField().addPropertyChangeListener("value", new PropertyChangeListener() {

			@Override
			public void propertyChange(final PropertyChangeEvent evt) {
				onObjectNameChange();
			}
		});

		slibView.getNewButton().addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(final ActionEvent e) {
				onNewScene();
			}
		});

		slibView.getOpenButton().addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(final ActionEvent e) {
				onOpenScene();
				// Runs after every open attempt, whether or not a scene was loaded.
				drawController.update();
			}
		});

		slibView.getSaveButton().addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(final ActionEvent e) {
				onSaveScene();
			}
		});

		slibView.getSaveAsButton().addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(final ActionEvent e) {
				onSaveAsScene();
			}
		});
	}

	/**
	 * If there is a scene running, asks to save scene before exit
	 *
	 * If there is no scene running, it just exits (the CANCEL_OPTION branch is there
	 * to make explicit that nothing is done in that case)
	 */

	protected void onClose() {
		boolean performQuit = false;
		if (slibGUISceneManager.getScene() != null) {
			// Asked only when a scene exists; without one the window simply closes.
			final int value = JOptionPane.showConfirmDialog(slibView, "Do you want to save the current object?",
					"Quit STELA Mean Area Tool", JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
			if (value == JOptionPane.NO_OPTION) {
				performQuit = true;
			} else if (value == JOptionPane.CANCEL_OPTION) {
				performQuit = false;
			} else {
				// Any answer other than No or Cancel reaches here, including dismissing the
				// dialog. If Save As does not succeed, a second dialog lets the user quit anyway.
				final boolean saved = slibGUISceneManager.saveSceneAs();
				if (!saved) {
					final int value2 = JOptionPane.showConfirmDialog(slibView, "Object not saved. Confirm quit?",
							"Quit STELA Mean Area Tool", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
					if (value2 == JOptionPane.YES_OPTION) {
						performQuit = true;
					}
				} else {
					performQuit = true;
				}
			}
		} else {
			performQuit = true;
		}

		// Only disposes the frame; after Cancel or a refused quit the window stays open.
		if (performQuit) {
			slibView.dispose();
		}
	}

	/**
	 * Copies the object name field into the current scene name
	 */
	private void onObjectNameChange() {
		final Scene scene = slibGUISceneManager.getScene();
		// Name edits made with no scene loaded are ignored.
		if (scene != null) {
			scene.setSceneName(slibView.getObjectNameField().getText());
		}

	}

	private void onNewScene() {
		// The view and children are refreshed only when the manager reports that a new scene was
		// created.
		final boolean rez = slibGUISceneManager.newScene();
		if (rez) {
			setScene();
		}
	}

	protected void onOpenScene() {
		final boolean rez = slibGUISceneManager.loadScene();
		if (rez) {
			setScene();
		}
	}

	protected void onSaveScene() {
		// After a successful save, sceneGUI re-evaluates the buttons, so Save becomes enabled once
		// a scene file is known.
		final boolean rez = slibGUISceneManager.saveScene();
		if (rez) {
			sceneGUI();
		}
	}

	protected void onSaveAsScene() {
		// As with Save, the buttons are re-evaluated only after the manager reports success.
		final boolean rez = slibGUISceneManager.saveSceneAs();
		if (rez) {
			sceneGUI();
		}
	}

	/**
	 * The edit controller receives the draw and 3D controllers, and the compute controller
	 * receives the view and the edit controller, so this creation order is required.
	 */
	private void createChildControllers() {
		drawController = new DrawController();
		shape3dController = new Shape3dController();
		editController = new EditController(drawController, shape3dController);
		computeController = new ComputeController(slibView, editController);
	}

	/**
	 * Refreshes the view and child controllers with the current scene, if any
	 */
	private void setScene() {
		if (slibGUISceneManager.getScene() == null) {
			slibView.noSceneGUI();
		} else {
			// The name field is filled before the children are updated; shape3dController receives
			// the scene here and is cleared and redrawn in setChildControllers.
			slibView.getObjectNameField().setText(slibGUISceneManager.getScene().getSceneName());
			shape3dController.setScene(slibGUISceneManager.getScene());
			setChildControllers();
			sceneGUI();
		}
	}

	private void setChildControllers() {
		drawController.setScene(slibGUISceneManager.getScene());

		if (shape3dController != null) {
			shape3dController.reinitPanel();
			shape3dController.drawAllShapes(slibGUISceneManager.getScene().getShapeList());
		}

		editController.setScene(slibGUISceneManager.getScene());
		// The object counter and mean area result are cleared so values from the previous scene do
		// not remain.
		editController.reinitObjectCounter();
		computeController.setScene(slibGUISceneManager.getScene());
		computeController.emptyMeanAreaResult();
	}

	/**
	 * Shows the child views and updates the toolbar buttons state
	 */
	private void sceneGUI() {
		slibView.sceneGUI();
		slibView.setDrawView(drawController.getView());
		slibView.setEditView(editController.getView());
		slibView.setComputeView(computeController.getView());
		slibView.getNewButton().setEnabled(true);
		slibView.getOpenButton().setEnabled(true);

		// Save needs both a scene and a current scene file. With a scene but no file only Save As
		// is enabled, and with no scene both are disabled.
		if (slibGUISceneManager.getScene() != null && slibGUISceneManager.getCurrentSceneFile() != null) {
			slibView.getSaveButton().setEnabled(true);
		} else {
			slibView.getSaveButton().setEnabled(false);
		}

		slibView.getSaveAsButton().setEnabled(slibGUISceneManager.getScene() != null);

	}

	/**
	 * Shows the window, which the constructor has already filled with the current scene state.
	 */
	public void display() {
		slibView.setVisible(true);
	}
}
