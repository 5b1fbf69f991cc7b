/*
 * Binds a scene's orientation model, rotation vector and drag vector to an OrientationView, and
 * drives the planes row of a shared AdvancedController. setScene loads the model name into the
 * combo box and the six vector components into the fields, then registers listeners once. Each
 * vector listener reads its field as a Number and writes the double to the current scene. Choosing
 * a combo entry maps the string back to an OrientationModel, stores it, shows the planes row for
 * every model except the fixed one, and asks the view to update which vectors are shown. A null
 * scene only hides the view.
 */
package fr.dordemex.los.stela.slib.gui.business.parameters.orientation;

import fr.dordemex.los.stela.commons.logic.exception.SuperRuntimeException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.slib.gui.ISceneController;
import fr.dordemex.los.stela.slib.gui.business.parameters.advanced.AdvancedController;
import fr.dordemex.los.stela.slib.model.scene.OrientationModel;
import fr.dordemex.los.stela.slib.model.scene.Scene;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComponent;

public class OrientationController implements ISceneController {

	/**
	 * Name of the value property of the fields
	 */
	private static final String VALUE = "value"; //$NON-NLS-1$

	/**
	 * The scene view
	 */
	private final OrientationView orientationView;

	/**
	 * The scene currently edited
	 */
	private Scene scene;

	/**
	 * Reference to advanced panel
	 */
	private final AdvancedController advancedController;

	/**
	 * Flag which indicates if the callbacks of the view have been set
	 */
	private boolean callbacksSet = false;

	/**
	 * Default constructor
	 * 
	 * Create the orientation view
	 */
	public OrientationController(final AdvancedController aCtrl) {

		this.advancedController = aCtrl;

		this.orientationView = new OrientationView();
	}

	@Override
	public JComponent getView() {
		return this.orientationView;
	}

	@Override
	public void setScene( final Scene scn ) {

		this.scene = scn;

		if( this.scene == null ) {
			this.orientationView.setVisible(false);
		}
		else {
			final OrientationModel orientationModel = this.scene.getOrientationModel();
			// The combo box holds the models' toString values, so the entry is selected by that
			// string rather than by the enum constant.
			this.orientationView.getOrientationComboBox().setSelectedItem(orientationModel.toString());
			// For the fixed model, the planes row of the advanced panel is hidden, which matches
			// what onOrientationModelChange does when that model is chosen.
			if( orientationModel == OrientationModel.FIXD_MODEL ) {
				this.advancedController.setNumberOfPlanesVisible(false);
			}
			final double rotX = this.scene.getRotX();
			final double rotY = this.scene.getRotY();
			final double rotZ = this.scene.getRotZ();
			this.orientationView.getRotationVectorView().getXField().setValue(rotX);
			this.orientationView.getRotationVectorView().getYField().setValue(rotY);
			this.orientationView.getRotationVectorView().getZField().setValue(rotZ);
			final double dragX = this.scene.getDragX();
			final double dragY = this.scene.getDragY();
			final double dragZ = this.scene.getDragZ();
			this.orientationView.getDragVectorView().getXField().setValue(dragX);
			this.orientationView.getDragVectorView().getYField().setValue(dragY);
			this.orientationView.getDragVectorView().getZField().setValue(dragZ);
			// Listeners are registered only on the first non-null scene. The handlers act on
			// this.scene at the moment they fire, so they follow whichever scene is set later.
			if( !this.callbacksSet ) {
				this.setCallbacks();
			}

			// Refresh parent panel
			this.orientationView.setVisible(false);
			this.orientationView.setVisible(true);
		}

	}

	private void setCallbacks() {

		// This listener comes in addition to the view's own combo listener.
		// onOrientationModelChange also calls the view's visibility update once the scene's model
		// has been stored.
		this.orientationView.getOrientationComboBox().addActionListener(new ActionListener() {

			@Override
			public void actionPerformed( final ActionEvent e ) {
				onOrientationModelChange(e);
			}
		});
		this.orientationView.getRotationVectorView().getXField().addPropertyChangeListener(VALUE, new PropertyChangeListener() {

					@Override
					public void propertyChange( final PropertyChangeEvent evt ) {
						onRotXChange();
					}

				});

		this.orientationView.getRotationVectorView().getYField().addPropertyChangeListener(VALUE, new PropertyChangeListener() {

					@Override
					public void propertyChange( final PropertyChangeEvent evt ) {
						onRotYChange();
					}

				});

		this.orientationView.getRotationVectorView().getZField().addPropertyChangeListener(VALUE, new PropertyChangeListener() {

					@Override
					public void propertyChange( final PropertyChangeEvent evt ) {
						onRotZChange();
					}

				});

		this.orientationView.getDragVectorView().getXField().addPropertyChangeListener(VALUE, new PropertyChangeListener() {

					@Override
					public void propertyChange( final PropertyChangeEvent evt ) {
						onDragXChange();
					}

				});

		this.orientationView.getDragVectorView().getYField().addPropertyChangeListener(VALUE, new PropertyChangeListener() {

					@Override
					public void propertyChange( final PropertyChangeEvent evt ) {
						onDragYChange();
					}

				});

		this.orientationView.getDragVectorView().getZField().addPropertyChangeListener(VALUE, new PropertyChangeListener() {

					@Override
					public void propertyChange( final PropertyChangeEvent evt ) {
						onDragZChange();
					}

				});

		this.callbacksSet = true;
	}

	protected void onRotXChange() {
		// The field value is cast to Number and stored as a double. The other five vector handlers
		// follow the same pattern with their own field and setter.
		double val = ( (Number) this.orientationView.getRotationVectorView().getXField().getValue() ).doubleValue();
		this.scene.setRotX(val);
	}

	protected void onRotYChange() {
		double val = ( (Number) this.orientationView.getRotationVectorView().getYField().getValue() ).doubleValue();
		this.scene.setRotY(val);
	}

	protected void onRotZChange() {
		double val = ( (Number) this.orientationView.getRotationVectorView().getZField().getValue() ).doubleValue();
		this.scene.setRotZ(val);
	}

	protected void onDragXChange() {
		double val = ( (Number) this.orientationView.getDragVectorView().getXField().getValue() ).doubleValue();
		this.scene.setDragX(val);
	}

	protected void onDragYChange() {
		double val = ( (Number) this.orientationView.getDragVectorView().getYField().getValue() ).doubleValue();
		this.scene.setDragY(val);
	}

	protected void onDragZChange() {
		double val = ( (Number) this.orientationView.getDragVectorView().getZField().getValue() ).doubleValue();
		this.scene.setDragZ(val);
	}

	private void onOrientationModelChange( final ActionEvent e ) {
		// The command is compared by reference with the view's constant, which the view itself set
		// as the combo box's action command.
		if( e.getActionCommand() == OrientationView.CBOX_ACTION ) {
			final String selection = (String) this.orientationView.getOrientationComboBox().getSelectedItem();
			// The planes row is shown first and then hidden again only for the fixed model, so
			// switching from fixed to random or spin brings the row back.
			this.advancedController.setNumberOfPlanesVisible(true);
			if( selection.equals(OrientationModel.FIXD_MODEL.toString()) ) {
				this.scene.setOrientationModel(OrientationModel.FIXD_MODEL);
				this.advancedController.setNumberOfPlanesVisible(false);
			}
			else if( selection.equals(OrientationModel.RAND_MODEL.toString()) ) {
				this.scene.setOrientationModel(OrientationModel.RAND_MODEL);
			}
			else if( selection.equals(OrientationModel.SPIN_MODEL.toString()) ) {
				this.scene.setOrientationModel(OrientationModel.SPIN_MODEL);
			}
			else {
				// A selection that matches none of the three model names is reported as a coding
				// error, because the view fills the combo box with exactly those names.
				throw new SuperRuntimeException(CommonMessage.codingError());
			}
			this.orientationView.updateVectorsVisibility();
		}
	}
}
