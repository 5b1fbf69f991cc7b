package fr.dordemex.los.stela.slib.gui.business.compute;

import fr.dordemex.los.stela.commons.logic.exception.SuperRuntimeException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.DefaultValues;
import fr.dordemex.los.stela.slib.gui.ISceneController;
import fr.dordemex.los.stela.slib.gui.business.edit.EditController;
import fr.dordemex.los.stela.slib.gui.business.parameters.advanced.AdvancedController;
import fr.dordemex.los.stela.slib.gui.business.parameters.orientation.OrientationController;
import fr.dordemex.los.stela.slib.model.scene.Scene;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Controller dealing with the mean area computation.
 */
public class ComputeController implements ISceneController {

	/** View. */
	private final ComputeView cView;

	/** Controlled scene. */
	private Scene scene;

	/** Orientation panel controller. */
	private OrientationController orientationController;

	/** Advanced panel controller. */
	private AdvancedController advancedController;

	/** Main window. */
	private final JFrame mainFrame;

	/** Edit controller for making sure the shape is up-to-date when computing. */
	private final EditController editController;

	/**
	 * CONSTRUCTOR : Basic constructor.
	 * 
	 * @param mainFrame
	 *            main window
	 * @param eCtrl
	 *            edit controller
	 */
	public ComputeController(final JFrame mainFrame, final EditController eCtrl) {
		// Super-call
		super();

		// Remember main frame
		this.mainFrame = mainFrame;

		// Remember edit controller
		this.editController = eCtrl;

		// View
		this.cView = new ComputeView();

		// Controllers
		this.createChildControllers();

		// Creating embedded views
		this.createChildViews();

		// Callbacks
		this.createCallbacks();
	}

	/**
	 * METHOD CREATECHILDCONTROLLERS : Create the controllers of the various child views.
	 */
	private void createChildControllers() {
		// Advanced controller
		this.advancedController = new AdvancedController();
		// Orientation controller
		this.orientationController = new OrientationController(this.advancedController);
	}

	/**
	 * METHOD CREATECHILDVIEWS : Create the views of the various child views.
	 */
	private void createChildViews() {
		// Parameters panel
		this.cView.setParametersPanelContent(this.orientationController.getView());
		// Advanced panel
		this.cView.setAdvancedParametersPanelContent(this.advancedController.getView());
	}

	/**
	 * METHOD GETVIEW : Get the view of the controlled shape.
	 * 
	 * @return shape view
	 */
	@Override
	public JComponent getView() {
		return this.cView;
	}

	/**
	 * METHOD SETSCENE : Set the scene to work on. Previously controlled scene is overwritten.
	 * 
	 * @param scn
	 *            scene to control
	 */
	@Override
	public void setScene(final Scene scn) {
		// Keep new scene
		this.scene = scn;

		// Disable whole panel if no scene
		if (this.scene == null) {
			// Hide the panel
			this.cView.setVisible(false);
		}
		// Update children panels
		else {

			// View orientation
			this.orientationController.setScene(this.scene);
			// Advanced parameters
			this.advancedController.setScene(this.scene);

			// Force the whole panel refresh
			this.cView.setVisible(false);
			// Hiding then showing makes Swing lay out and repaint the panel again after the child
			// panels changed. A single setVisible(true) on a panel that is already visible does
			// nothing.
			this.cView.setVisible(true);
		}
	}

	/**
	 * METHOD CREATECALLBACKS : Create the callbacks.
	 */
	private void createCallbacks() {
		// cView already exists here, because the constructor creates it before the child
		// controllers, views and callbacks.
		this.cView.getRunButton().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				ComputeController.this.onComputeMeanArea();
			}
		});
	}

	/**
	 * METHOD ONCOMPUTEMEANAREA : Triggered when clicking on the RUN -> the mean area is to be computed.
	 */
	protected void onComputeMeanArea() {
		// There must be a scene
		if (this.scene == null) {
			// The whole panel is hidden while there is no scene, so a click without one is a
			// coding error.
			throw new SuperRuntimeException(CommonMessage.codingError());
		}

		// Force a re-read of the shape for making sure the latter is
		// up-to-date
		this.editController.rereadCurrentShape();

		// Run the compute process with a perform dialog
		final PerformController controller = new PerformController(this.mainFrame);
		// A new perform controller is made for each run, so its worker and dialog are used only
		// once. It calls back showMeanAreaResult or emptyMeanAreaResult when the worker finishes.
		controller.runComputeMeanArea(this.scene, this);
	}

	/**
	 * METHOD SHOWMEANAREARESULT : Set the mean area result into the associated text field.
	 * 
	 * @param result
	 *            mean area result
	 * @param resolution
	 *            computation resolution
	 */
	public void showMeanAreaResult(final double result, final double resolution) {
		final double fResult = result;
		final double fReso = resolution;
		// The field update is queued on the Swing event thread, whichever thread calls this.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				ComputeController.this.showMeanAreaResultImpl(fResult, fReso);
			}
		});
	}

	/**
	 * METHOD SHOWMEANAREARESULTIMPL : private implementation of this method.
	 * 
	 * @param result
	 *            mean area result
	 * @param resolution
	 *            computation resolution
	 */
	private void showMeanAreaResultImpl(final double result, final double resolution) {
		// Refresh the editted fields
		this.cView.getResultTextField().setValue(result);
		// setScene below pushes the same scene to the child panels again and toggles visibility to
		// refresh the display.
		this.cView.getResoField().setValue(resolution);
		// Refresh the whole panel
		this.setScene(this.scene);
	}

	/**
	 * METHOD EMPTYMEANAREARESULT : Clear the mean area result and its associated text fields.
	 */
	public void emptyMeanAreaResult() {
		// Queued on the event thread, like showMeanAreaResult.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				ComputeController.this.emptyMeanAreaResultImpl();
			}
		});
	}

	/**
	 * METHOD EMPTYMEANAREARESULTIMPL : private implementation of this method.
	 */
	private void emptyMeanAreaResultImpl() {

		// Set the null result
		this.cView.getResultTextField().setValue(null);

		// Set the null resolution
		this.cView.getResoField().setValue(null);

		// Update the scene
		this.scene.setLastComputedMeanArea(null);
		// After a cancelled run the scene keeps no mean area and goes back to the default
		// resolution.
		this.scene.setResolution(DefaultValues.DEFAULT_RESOLUTION);
	}

}
