package fr.dordemex.los.stela.elib.business.implementation.diffeq.data;

import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;

/**
 * 
 * Orbit propagation calculation data.
 * 
 *
 */
public abstract class DiffEqData {

    /**
     * Bulletin data.
     */
    protected final Bulletin bulletin;

    /**
     * Mean motion values (keplerian term).
     */
    protected final double[] meanMotion;

    /**
     * Moon motion contribution.
     */
    protected final double[] dMoon;

    /**
     * Sun motion contribution.
     */
    protected final double[] dSun;

    /**
     * Solar radiation pressure contribution.
     */
    protected final double[] dSRP;

    /**
     * Constructor.
     * 
     * @param pBulletin
     *            bulletin
     * @param pMeanMotion
     *            mean motion
     * @param pDMoon
     *            moon values
     * @param pDSun
     *            sun values
     * @param pSRPMotion
     *            solar radiation pressure values
     */
    public DiffEqData(final Bulletin pBulletin, final double[] pMeanMotion, final double[] pDMoon, final double[] pDSun,
            final double[] pSRPMotion) {
        // The bulletin is kept by reference; only the contribution arrays are copied. A null array
        // throws NullPointerException here.
        this.bulletin = pBulletin;
        // Cloning a double array copies its values, so later changes to the caller's arrays do not
        // reach this object.
        this.meanMotion = pMeanMotion.clone();
        this.dMoon = pDMoon.clone();
        this.dSun = pDSun.clone();
        this.dSRP = pSRPMotion.clone();
    }

    /**
     * Return bulletin.
     * 
     * @return bulletin
     */
    public Bulletin getBulletin() {
        return this.bulletin;
    }

    /**
     * Return mean motion contribution.
     * 
     * @return mean motion
     */
    public double[] getMeanMotion() {
        // These getters return the internal arrays, not copies, so a caller writing into one
        // changes this object and its total contribution.
        return this.meanMotion;
    }

    /**
     * Return moon contribution.
     * 
     * @return moon
     */
    public double[] getdMoon() {
        return this.dMoon;
    }

    /**
     * Return sun contribution.
     * 
     * @return sun
     */
    public double[] getdSun() {
        return this.dSun;
    }

    /**
     * Return solar radiation pressure contribution.
     * 
     * @return solar radiation pressure
     */
    public double[] getdSRP() {
        return this.dSRP;
    }

    /**
     * Return data.
     * 
     * @return data
     */
    public abstract double[][] getData();

    /**
     * Return all contributions summed.
     * 
     * @return sum
     */
    public abstract double[] getTotalContribution();

    /**
     * Write the content of the given array as a String.
     * 
     * @param pArray
     *            array to write
     * @return String representation of the given array.
     */
    protected String arrayToString(final double[] pArray) {
        // For example {1.0, 2.5} gives "[1.0, 2.5]" and an empty array gives "[]". A null array
        // throws NullPointerException.
        final StringBuilder builder = new StringBuilder();
        builder.append("[");
        for (int i = 0; i < pArray.length; i++) {
            builder.append(pArray[i]);
            if (i != pArray.length - 1) {
                builder.append(", ");
            }
        }
        builder.append("]");
        return builder.toString();
    }
}
