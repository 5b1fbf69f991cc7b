package fr.dordemex.los.stela.commons.model.ephemeris;

/**
 * Interface for an object that has a reference frame type
 * 
 */
public interface IPosVelFrame {

	/**
	 * Return the frame type associated to the implementation
	 * 
	 * @return the frame type
	 */
	FrameTypes getFrameType();

	/**
	 * Set the frame type
	 * 
	 * @param frameType the frame type
	 */
	void setFrameType(final FrameTypes frameType);

}
