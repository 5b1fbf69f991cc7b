package fr.dordemex.los.stela.commons.model.ephemeris;

/**
 * @brief This class is the enumeration of the different model types
 */
public enum ModelType {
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
