package fr.dordemex.los.stela.commons.model.ephemeris;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.model.ephemeris.type.PosVelTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type0PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type1PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type2PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type3PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type6PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type7PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type8PosVel;

/**
 * Generic interface of POSition and VELocity (PosVel).
 * 
 */
public interface IPosVel extends Cloneable {

    /**
     * Gets the type of model.
     * 
     * @return modelType
     */
    NatureTypes getNatureType();
    /**
     * @param nature
     */
    void setNatureType(final NatureTypes nature);
    /**
     * Gets the FrameType
     * @return null if no information of type
     */
	FrameTypes getFrameType();
	/**
	 * 
	 * @param frameType
	 */
	void setFrameType(final FrameTypes frameType);
	
    /**
     * Gets the type of PosVel.
     * 
     * @return PosVelTypes
     */
    PosVelTypes getPosVelType();
    
    /**
     * Test if all params are zero
     * @return 
     */
	boolean allPosVelParamsAreZero();
	/**
	 * 
	 * @return
	 */
	double[] getOrbParams();
	/**
	 * Sets the six orbital parameters
	 */
	void setOrbParams(final double param1,final double param2,final double param3,
			final double param4,final double param5,final double param6);

    /**
     * Gets results in String.
     * 
     * @return result
     */
    String getInformations();

    /**
     * Rounds the parameters
     */
    void roundParams();

    /**
     * Clone a point.
     * 
     * @return point
     */
    IPosVel clone();

    /**
     * Gets information in a row structure.
     * 
     * @return information
     */
    String getRowInformation();


    /**
     * Generate the information in SI unit
     * 
     * @return
     */
    String getRowInformationSI();

    /**
     * Convert the posvel to a {@code PosVelTypes}
     * 
     * @param type
     * @return the converted posvel
     * @throws CommonException
     *             trigger if error during the convertion
     */
    IPosVel toType(final PosVelTypes type) throws CommonException;

    /**
     * Method to convert the posvel to a {@code PosVelTypes.type0}
     * 
     * @return type0
     * @throws CommonException
     *             trigger if error during the convertion
     */
    Type0PosVel toType0() throws CommonException;

    /**
     * Method to convert the posvel to a {@code PosVelTypes.type1}
     * 
     * @return type1
     * @throws CommonException
     *             trigger if error during the convertion
     */
    Type1PosVel toType1() throws CommonException;

    /**
     * Method to convert the posvel to a {@code PosVelTypes.type2}
     * 
     * @return type2
     * @throws CommonException
     *             trigger if error during the convertion
     */
    Type2PosVel toType2() throws CommonException;

    /**
     * Method to convert the posvel to a {@code PosVelTypes.type3}
     * 
     * @return type3
     * @throws CommonException
     *             trigger if error during the convertion
     */
    Type3PosVel toType3() throws CommonException;

    /**
     * Method to convert the posvel to a {@code PosVelTypes.type6}
     * 
     * @return type6
     * @throws CommonException
     *             trigger if error during the convertion
     */
    Type6PosVel toType6() throws CommonException;

    /**
     * Method to convert the posvel to a {@code PosVelTypes.type7}
     * 
     * @return type7
     * @throws CommonException
     *             trigger if error during the convertion
     */
    Type7PosVel toType7() throws CommonException;

    /**
     * Method to convert the posvel to a {@code PosVelTypes.type8}
     * 
     * @return type8
     * @throws CommonException
     *             trigger if error during the convertion
     */
    Type8PosVel toType8() throws CommonException;
}
