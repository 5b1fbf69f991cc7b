/*
 * Keeps a scene's resolution and number of planes in step with two numeric fields of an
 * AdvancedView. setScene copies the scene's integer values into the fields as doubles, and on the
 * first non-null scene it registers listeners so that later edits to either field are written back
 * to whichever scene is current. A null scene only hides the view. Another controller can hide or
 * show the planes row through setNumberOfPlanesVisible.
 */
package fr.dordemex.los.stela.slib.gui.business.parameters.advanced;

import fr.dordemex.los.stela.slib.gui.ISceneController;
import fr.dordemex.los.stela.slib.model.scene.Scene;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComponent;

public class AdvancedController implements ISceneController {

	/**
	 * The scene view
	 */
	private final AdvancedView advancedView;

	/**
	 * The scene currently edited
	 */
	private Scene scene;

	/**
	 * Flag which indicates if the callbacks of the view have been set
	 */
	private boolean callbacksSet = false;

	/**
	 * Default constructor
	 * 
	 * Create the advanced view
	 */
	public AdvancedController() {

		advancedView = new AdvancedView();
	}

	@Override
	public JComponent getView() {
		return advancedView;
	}

	@Override
	public void setScene( final Scene scn ) {

		this.scene = scn;

		if( this.scene == null ) {
			advancedView.setVisible(false);
		}
		else {
			// The scene stores integers but the fields are set with doubles, so each value is
			// widened with a cast; for example, a resolution of 12 is shown as 12.0.
			int reso = this.scene.getResolution();
			int nump = this.scene.getNumberOfPlanes();
			this.advancedView.getResolutionField().setValue((double) reso);
			this.advancedView.getPlanesField().setValue((double) nump);
			// Listeners are added only once and are kept for later scenes, because each handler
			// reads this.scene when it fires rather than holding on to one scene.
			if( !this.callbacksSet ) {
				this.setCallbacks();
			}

			// Refresh parent panel
			advancedView.setVisible(false);
			advancedView.setVisible(true);
		}

	}

	private void setCallbacks() {

		advancedView.getResolutionField().addPropertyChangeListener("value", new PropertyChangeListener() { //$NON-NLS-1$

					@Override
					public void propertyChange( final PropertyChangeEvent evt ) {
						onResolutionChange();
					}

				});

		advancedView.getPlanesField().addPropertyChangeListener("value", new PropertyChangeListener() { //$NON-NLS-1$

					@Override
					public void propertyChange( final PropertyChangeEvent evt ) {
						onNumberOfPlanesChange();
					}

				});

		this.callbacksSet = true;
	}

	private void onResolutionChange() {
		// The field value is read as a Number and truncated with intValue, so an entry of 12.7 is
		// stored as resolution 12.
		int reso = ( (Number) advancedView.getResolutionField().getValue() ).intValue();
		this.scene.setResolution(reso);
	}

	protected void onNumberOfPlanesChange() {
		int nump = ( (Number) advancedView.getPlanesField().getValue() ).intValue();
		this.scene.setNumberOfPlanes(nump);
	}

	
	/**
	 * Sets the visibility of the number of planes component
	 * @param visible visibility
	 */
	public void setNumberOfPlanesVisible( boolean visible ) {
		// The label and the field are toggled together, so the planes row disappears or comes back
		// as a whole.
		this.advancedView.getPlanesLabel().setVisible(visible);
		this.advancedView.getPlanesField().setVisible(visible);
	}
}
