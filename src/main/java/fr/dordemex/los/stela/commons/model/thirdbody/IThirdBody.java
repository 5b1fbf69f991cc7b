package fr.dordemex.los.stela.commons.model.thirdbody;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;

/**
 * Interface of a perturbing third body (Sun, Moon): its position at a date, in its output frame.
 */
public interface IThirdBody {

    /**
     * Computes the position of the body at the given date, without changing the stored position.
     * 
     * @param date
     *            the date
     * @return the position {x, y, z} (m) in the output frame
     * @throws CommonException
     *             if the position cannot be computed
     */
    double[] computePosition(StelaDate date) throws CommonException;

    /**
     * Computes the position of the body at the given date and stores it (see getX, getY, getZ,
     * getR).
     * 
     * @param date
     *            the date
     * @throws CommonException
     *             if the position cannot be computed
     */
    void updatePosition(StelaDate date) throws CommonException;

    /**
     * @return the frame of the computed positions
     */
    FrameTypes getOutFrame();

    /**
     * @return the x component of the unit vector toward the body at the stored position
     */
    double getX();

    /**
     * @return the y component of the unit vector toward the body at the stored position
     */
    double getY();

    /**
     * @return the z component of the unit vector toward the body at the stored position
     */
    double getZ();

    /**
     * @return the distance to the Earth center of the stored position (m)
     */
    double getR();

    /**
     * @return the TT-UT1 offset used to compute the positions (s)
     */
    double getTtMinusUt1();

    /**
     * @return the gravitational constant of the body (m^3/s^2)
     */
    double getMu();

    /**
     * @return the body type
     */
    ThirdBodyType getType();
}
