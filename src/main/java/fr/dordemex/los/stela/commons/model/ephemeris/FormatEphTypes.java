package fr.dordemex.los.stela.commons.model.ephemeris;

/**
 * Type of the ephemeris's format.
 * 
 */
public enum FormatEphTypes {
	/**
     * Ephemeris format in STELA format 
     */
	STELA_OEM,
    /**
     * Ephemeris format in CCSDS Format
     */
    CCSDS_OEM;
}
