package fr.dordemex.los.stela.commons.model.dragcoeff;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;

/**
 * Drag coefficient
 */
public interface IDragCoef {

	/**
	 * Returns the Drag Coefficient at a point.
	 * 
	 * @param dragCoefInput
	 *            a structure for drag input
	 * 
	 * @return the Drag Coefficient at a point
	 * @throws CommonException
	 */
	double getDragCoef(final DragCoefInput dragCoefInput) throws CommonException;

	/**
	 * @return true if is null
	 */
	boolean isNull();

	/**
	 * @return a type of drag coefficient
	 */
	DragCoefType getDragCoefType();

	/**
	 * @return the Information associated with the Drag Coefficient
	 */
	String getInformations();

	/**
	 * @return the statistical Information associated with the Drag Coefficient
	 */
	String getStatInformations();

	/**
	 * @return a reference copy of this drag coefficient
	 */
	IDragCoef copy();

}
