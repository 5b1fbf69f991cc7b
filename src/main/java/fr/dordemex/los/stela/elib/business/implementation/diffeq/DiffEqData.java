package fr.dordemex.los.stela.elib.business.implementation.diffeq;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.exception.SuperRuntimeException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.mathematics.MathAdapter;

/**
 * <p>
 * Data class that contains all the contribution of every force model for
 * every variation.
 * </p>
 * 
 */
public class DiffEqData {

    /**
     * Input bulletin.
     */
    private final Bulletin  bulletin;
    
    /**
     * Mean motion force model contribution.
     */
    private final double[] meanMotion;

    /**
     * Zonal force model contribution.
     */
    private final double[] dZonal;

    /**
     * Tesseral force model contribution.
     */
    private final double[] dTesseral;

    /**
     * Drag force model contribution.
     */
    private final double[] dDrag;

    /**
     * Moon force model contribution.
     */
    private final double[] dMoon;

    /**
     * Sun force model contribution.
     */
    private final double[] dSun;

    /**
     * SRP force model contribution.
     */
    private final double[] dSRP;
    
    /**
     * Non-inertial force model contribution.
     */
    private double[] dNonInertial;
    
    /**
     * solid tides force model contribution.
     */
    private double[] dSolidTides;

    /**
     * Creates a new instance.
     * 
     * @param bulletin
     *            input bulletin
     * @param meanMotion
     *            mean motion force model contribution
     * @param dZonal
     *            zonal force model contribution
     * @param dTesseral
     *            tesseral force model contribution
     * @param dMoon
     *            moon force model contribution
     * @param dSun
     *            sun force model contribution
     * @param dDrag
     *            drag force model contribution
     * @param dSRP
     *            SRP force model contribution
     * @param dNonInertial
     *            non-inertial force model contribution
     * @param dSolidTides
     *            solid tides force model contribution
     */
    public DiffEqData(final Bulletin bulletin, final double[] meanMotion,
		                      final double[] dZonal, final double[] dTesseral,
		                      final double[] dMoon, final double[] dSun, final double[] dDrag,
		                      final double[] dSRP, final double[] dNonInertial, final double[] dSolidTides) {
	this.bulletin = bulletin;
	// Each array is cloned, so later writes by the caller do not change the stored contributions.
	// A null array throws NullPointerException here. The bulletin is kept as the same reference.
	this.meanMotion = meanMotion.clone();
	this.dZonal = dZonal.clone();
	this.dTesseral = dTesseral.clone();
	this.dMoon = dMoon.clone();
	this.dSun = dSun.clone();
	this.dDrag = dDrag.clone();
	this.dSRP = dSRP.clone();
	this.dNonInertial = dNonInertial.clone();
	this.dSolidTides = dSolidTides.clone();
    }

    /**
     * Getter for the input bulletin.
     * 
     * @return input bulletin
     */
    public Bulletin getBulletin() {
		return bulletin;
	}

	/**
     * Getter for the mean motion contribution.
     * 
     * @return mean motion contribution
     */
    public double[] getMeanMotion() {
	// This getter and the ones below return the stored array itself, so a caller writing into it
	// changes this object's contribution.
	return meanMotion;
    }

    /**
     * Getter for the zonal contribution.
     * 
     * @return zonal contribution
     */
    public double[] getdZonal() {
	return dZonal;
    }

    /**
     * Getter for the tesseral contribution.
     * 
     * @return tesseral contribution
     */
    public double[] getdTesseral() {
	return dTesseral;
    }

    /**
     * Getter for the drag contribution.
     * 
     * @return drag contribution
     */
    public double[] getdDrag() {
	return dDrag;
    }

    /**
     * Getter for the moon contribution.
     * 
     * @return moon contribution
     */
    public double[] getdMoon() {
	return dMoon;
    }

    /**
     * Getter for the sun contribution.
     * 
     * @return sun contribution
     */
    public double[] getdSun() {
	return dSun;
    }

    /**
     * Getter for the SRP contribution.
     * 
     * @return SRP contribution
     */
    public double[] getdSRP() {
	return dSRP;
    }
    /**
     * Getter for non-inertial contribution.
     * 
     * @return non-inertial perturbation
     */
    public double[] getdNonInertial() {
	return dNonInertial;
    }
    
    /**
     * Getter for solid tides contribution.
     * 
     * @return solid tides perturbation
     */
    public double[] getdSolidTides() {
    return dSolidTides;
    }

    /**
     * Retrieves all contribution to display.
     * 
     * @return all contribution
     */
    public double[][] getData() {
    // The row order is fixed: the bulletin's orbital parameters first, then mean motion, zonal,
    // tesseral, moon, sun, drag, SRP, non-inertial and solid tides. Rows are the stored arrays
    // themselves, not copies.
    double[][] data = new double [][] { bulletin.getPosVel().getOrbParams(), meanMotion, dZonal,
						dTesseral, dMoon, dSun, dDrag, dSRP, dNonInertial, dSolidTides};
    return data;
    }

    /**
     * Retrieves total contribution
     * 
     * @return total contribution
     */
    public double[] getTotalContribution() {

	// The sum starts from a six-element zero vector. The addition order (SRP before drag) differs
	// from getData, which only matters for floating-point rounding.
	double[] res = new double[6];
	try {
	    res = MathAdapter.vectorAdd(res, meanMotion);
	    res = MathAdapter.vectorAdd(res, dZonal);
	    res = MathAdapter.vectorAdd(res, dTesseral);
	    res = MathAdapter.vectorAdd(res, dMoon);
	    res = MathAdapter.vectorAdd(res, dSun);
	    res = MathAdapter.vectorAdd(res, dSRP);
	    res = MathAdapter.vectorAdd(res, dDrag);
	    res = MathAdapter.vectorAdd(res, dNonInertial);
	    res = MathAdapter.vectorAdd(res, dSolidTides);
	    return res;
	} catch (final CommonException e) {
	    // A CommonException from vectorAdd becomes a runtime coding error, so callers need not
	    // declare it.
	    throw new SuperRuntimeException(CommonMessage.codingError(), e);
	}
    }

    @Override
    public String toString() {

	final StringBuilder builder = new StringBuilder();
	// The leading separator makes each dump start on its own line.
	builder.append(System.getProperty("line.separator"));
	builder.append("Bulletin : " + bulletin.toString() + "; ");
	builder.append("Mean motion : " + arrayToString(meanMotion) + "; ");
	builder.append("Zonal : " + arrayToString(dZonal) + "; ");
	builder.append("Tesseral : " + arrayToString(dTesseral) + "; ");
	builder.append("Drag : " + arrayToString(dDrag) + "; ");
	builder.append("Moon : " + arrayToString(dMoon) + "; ");
	builder.append("Sun : " + arrayToString(dSun) + "; ");
	builder.append("SRP : " + arrayToString(dSRP) + "; ");
	builder.append("Non-inertial : " + arrayToString(dNonInertial) + "; ");
	builder.append("Solid tides : " + arrayToString(dSolidTides));

	return builder.toString();
    }

    /**
     * <p>
     * Converts any sized vector to a String.
     * </p>
     * 
     * @param array
     *            vector to convert
     * @return String
     */
    private String arrayToString(final double[] array) {

	final StringBuilder builder = new StringBuilder();

	builder.append("[");

	// The separator goes only between elements, so an empty array gives "[]" and {1.0, 2.0} gives
	// "[1.0, 2.0]".
	for (int i = 0; i < array.length; i++) {
	    builder.append(array[i]);
	    if (i != array.length - 1) {
		builder.append(", ");
	    }
	}

	builder.append("]");

	return builder.toString();
    }
}
