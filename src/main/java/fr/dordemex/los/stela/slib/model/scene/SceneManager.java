package fr.dordemex.los.stela.slib.model.scene;

/**
 * Holder of the scene builder
 */
public class SceneManager {
	/**
	 * the builder of scene
	 */
	private SceneBuilder sceneBuilder;

	/**
	 * @param sceneBuilder
	 *            the scene builder to set
	 */
	public void setSceneBuilder(final SceneBuilder sceneBuilder) {
		// SceneBuilder has a private constructor and never creates an instance of itself, so
		// ordinary callers can only set null here.
		this.sceneBuilder = sceneBuilder;
	}

	/**
	 * @return the sceneBuilder
	 */
	public SceneBuilder getSceneBuilder() {
		return sceneBuilder;
	}
}
