package fr.dordemex.los.stela.commons.model.ephemeris;

/**
 * @brief This class is the enumeration of the different orbit types
 */
public enum OrbitTypes {
	/**
	 * LEO
	 */
	LEO, 
	
	/**
	 * GEO
	 */
	GEO, 
	
	/**
	 * GTO
	 */
	GTO
}
