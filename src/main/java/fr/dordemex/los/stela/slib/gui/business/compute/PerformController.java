package fr.dordemex.los.stela.slib.gui.business.compute;

import fr.dordemex.los.stela.commons.logic.exception.SuperRuntimeException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.slib.model.processing.IProcessingFeedback;
import fr.dordemex.los.stela.slib.model.scene.Scene;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.concurrent.ExecutionException;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

/**
 * This is the controller of the compute's 'Please wait' dialog.
 */
public class PerformController implements PropertyChangeListener, IProcessingFeedback {

	// MEMBERS
	// =======

	/** Scene to compute. */
	private Scene scene;

	/** Compute controller receiving the result. */
	private ComputeController computeController;

	/** Perform dialog. */
	private final PerformDialog performDialog;

	/** The performing worker. */
	private final PerformWorker pWork;

	/** mean area result. */
	private double result;

	/** computation resolution. */
	private double resolution;

	/** Compute process cancellation flag. */
	private boolean cancelled = false;

	// CONSTRUCTOR
	// ===========

	/**
	 * CONSTRUCTOR : Basic constructor.
	 * 
	 * @param mainFrame
	 *            main window
	 */
	public PerformController(final JFrame mainFrame) {
		// Create empty view
		this.performDialog = new PerformDialog(mainFrame, "STELA Mean Area Tool", Dialog.ModalityType.APPLICATION_MODAL);

		// Create empty worker
		this.pWork = new PerformWorker();
	}

	// METHODS
	// =======

	/**
	 * METHOD RUNCOMPUTEMEANAREA : Run the mean area computation.
	 * 
	 * @param aScene
	 *            scene to compute
	 * @param cCtrl
	 *            compute controller receiving the result
	 */
	public void runComputeMeanArea(final Scene aScene, final ComputeController cCtrl) {
		// Remember
		this.scene = aScene;
		this.computeController = cCtrl;

		// There must be a scene
		if (aScene == null) {
			throw new SuperRuntimeException(CommonMessage.codingError());
		}

		// Attach the worker to this controller
		this.pWork.setPerformController(this);
		// propertyChange ends the run when this worker's state becomes DONE.
		this.pWork.addPropertyChangeListener(this);

		// Add cancel button callback
		this.performDialog.getCancelButton().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				// Cancelling only raises the flag and asks the scene to stop. The dialog closes
				// when the worker reaches DONE.
				PerformController.this.onCancel();
			}
		});

		// Launch the view
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				// Deferred because the dialog is application-modal. setVisible(true) blocks until
				// the dialog is hidden, so calling it directly here would hold back execute()
				// below.
				PerformController.this.performDialog.setVisible(true);
			}
		});

		// Execute worker
		this.pWork.execute();
	}

	/**
	 * METHOD ONCANCEL : Triggered when clicking on the Cancel button in the perform dialog.
	 */
	protected void onCancel() {
		// Raise cancellation flag
		this.cancelled = true;

		// Transmit cancellation to model
		this.scene.cancelCompute();
	}

	/**
	 * METHOD COMPUTEENDED : Triggered when compute is finished.
	 */
	protected void computeEnded() {
		// Hide perform dialog
		if (this.performDialog != null) {
			// The dialog is disposed rather than kept, because each run builds a new
			// PerformController.
			this.performDialog.setVisible(false);
			this.performDialog.dispose();
		}

		// Transmit result to compute controller
		if (!this.cancelled) {
			// The stored result is shown only when the run was not cancelled. Otherwise the
			// previous result is cleared as well.
			this.computeController.showMeanAreaResult(this.result, this.resolution);
		} else {
			// Delete last result
			this.computeController.emptyMeanAreaResult();
		}
	}

	// INNER CLASSES
	// =============

	/**
	 * This is the inner worker class used to perform the processing.
	 */
	private class PerformWorker extends SwingWorker<Void, Void> {

		/** Controller receiving the progress feedback. */
		private PerformController pCtrl;

		/**
		 * METHOD SETPERFORMCONTROLLER : Set the controller receiving the progress feedback.
		 * 
		 * @param newPCtrl
		 *            perform controller
		 */
		public void setPerformController(final PerformController newPCtrl) {
			// This controller receives, through sendProgress, the progress reported by the scene
			// computation.
			this.pCtrl = newPCtrl;
		}

		/**
		 * {@inheritDoc}.
		 */
		@Override
		protected Void doInBackground() {
			// Launch computation
			PerformController.this.result = PerformController.this.scene.computeMeanArea(this.pCtrl);
			// Get the resolution
			PerformController.this.resolution = PerformController.this.scene.getMeanAreaComputer().getAbsoluteResolution();

			// Results are passed back in the outer fields, which computeEnded reads once the state
			// is DONE.
			return null;
		}
	}

	/**
	 * {@inheritDoc}.
	 */
	@Override
	public void propertyChange(final PropertyChangeEvent evt) {
		// Testing property name
		if ("state".equals(evt.getPropertyName())) {
			// Testing property value
			final SwingWorker.StateValue stateValue = this.pWork.getState();
			// The state property also changes to STARTED. Only DONE ends the run.
			if (stateValue == SwingWorker.StateValue.DONE) {
				try {
					this.pWork.get();
				} catch (final InterruptedException e) {
					Thread.currentThread().interrupt();
				} catch (final ExecutionException e) {
					// The computation failed: no result is shown and the error is reported.
					final boolean wasCancelled = this.cancelled;
					this.cancelled = true;
					this.computeEnded();
					if (!wasCancelled) {
						throw new IllegalStateException(e.getCause());
					}
					return;
				}
				this.computeEnded();
			}
		}
	}

	/**
	 * {@inheritDoc}.
	 */
	@Override
	public void sendProgress(final int progress) {
		// Called from the computation running on the worker thread, so the progress bar is updated
		// on the event thread.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				PerformController.this.performDialog.getProgressBar().setValue(progress);
			}
		});
	}
}
