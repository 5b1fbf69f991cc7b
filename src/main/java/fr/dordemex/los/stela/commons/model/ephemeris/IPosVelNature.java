package fr.dordemex.los.stela.commons.model.ephemeris;

/**
 * Interface of an object that has a nature type (see {@link NatureTypes})
 * 
 */
public interface IPosVelNature {

	/**
	 * Returns the nature type held by this object.
	 */
	NatureTypes getNatureType();

	/**
	 * Replaces the nature type held by this object.
	 */
	void setNatureType(final NatureTypes nature);

}
