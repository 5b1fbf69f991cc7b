package fr.dordemex.los.stela.commons.model.dragcoeff;

/**
 * Type of Drag coefficient
 */
public enum DragCoefType {
	/**
	 * CONSTANT
	 */
	CONSTANT,
	/**
	 * VARIABLE
	 */
	VARIABLE,
	/**
	 * VARIABLE dispersed
	 */
	VARIABLE_DISPERSED,
	/**
	 * COOK
	 */
	COOK,
	/**
	 * COOK dispersed
	 */
	COOK_DISPERSED
}
