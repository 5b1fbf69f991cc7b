package fr.dordemex.los.stela.slib.model.scene;

import fr.dordemex.los.stela.commons.model.DefaultValues;

/**
 * Utility class to construct a new scene
 */
public final class SceneBuilder {

	/**
	 * Private constructor
	 */
	private SceneBuilder() {
		// No initialization needed
	}

	/**
	 * Create a new Scene with default values.
	 *
	 * @return the new Scene with default values
	 */
	public static Scene createNewScene() {
		// New scenes default to random tumbling. Values go straight through the constructor, so
		// the resolution and plane checks of the setters are not applied.
		return new Scene(DefaultValues.DEFAULT_SCENE_NAME, OrientationModel.RAND_MODEL, DefaultValues.DEFAULT_ROT_X,
				DefaultValues.DEFAULT_ROT_Y, DefaultValues.DEFAULT_ROT_Z, DefaultValues.DEFAULT_DRAG_X,
				DefaultValues.DEFAULT_DRAG_Y, DefaultValues.DEFAULT_DRAG_Z, DefaultValues.DEFAULT_RESOLUTION,
				DefaultValues.DEFAULT_NB_OF_PLANES);
	}
}
