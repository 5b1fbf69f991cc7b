package fr.dordemex.los.stela.elib.business.implementation.diffeq;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.exception.SuperRuntimeException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.mathematics.MathAdapter;

/**
 * <p>
 * Data class that contains all the state transition matrix contributions stored after each integration step.
 * </p>
 * 
 */
public class DiffEqTMatData extends DiffEqData {

    /**
     * Partial derivative of mean motion contribution for transition matrix.
     */
    private final double[][] dSTMMeanMotion;

    /**
     * Partial derivative of zonal harmonics contribution for transition matrix.
     */
    private final double[][] dSTMZonal;

    /**
     * Partial derivative of moon perturbation contribution for transition matrix.
     */
    private final double[][] dSTMMoon;

    /**
     * Partial derivative of sun perturbation contribution for transition matrix.
     */
    private final double[][] dSTMSun;

    /**
     * Partial derivative of drag perturbation contribution for transition matrix.
     */
    private final double[][] dSTMDrag;

    /**
     * Partial derivative of SRP perturbation contribution for transition matrix.
     */
    private final double[][] dSTMSRP;

    /**
     * Constructor.
     * 
     * @param diffEqData
     *            data contribution for the orbit
     * @param STMMeanMotion
     *            mean motion contribution to the transition matrix
     * @param dSTMZonal
     *            zonal harmonics contribution to the transition matrix
     * @param dSTMMoon
     *            moon perturbation contribution to the transition matrix
     * @param dSTMSun
     *            sun perturbation contribution to the transition matrix
     * @param dSTMDrag
     *            drag perturbation contribution to the transition matrix
     * @param dSTMSRP
     *            SRP perturbation contribution to the transition matrix
     */
    public DiffEqTMatData(final DiffEqData diffEqData, final double[][] STMMeanMotion,
	    final double[][] dSTMZonal, final double[][] dSTMMoon, final double[][] dSTMSun, final double[][] dSTMDrag, final double[][] dSTMSRP) {
	// The base contributions are cloned again by the DiffEqData constructor.
	super(diffEqData.getBulletin(), diffEqData.getMeanMotion(), diffEqData.getdZonal(), diffEqData.getdTesseral(), diffEqData.getdMoon(),
		diffEqData.getdSun(), diffEqData.getdDrag(), diffEqData.getdSRP(), diffEqData.getdNonInertial(), diffEqData.getdSolidTides());
	// The outer clone copies only row references; the loop below replaces each row with its own
	// copy, giving a deep copy.
	this.dSTMMeanMotion = STMMeanMotion.clone();
	this.dSTMZonal = dSTMZonal.clone();
	this.dSTMMoon = dSTMMoon.clone();
	this.dSTMSun = dSTMSun.clone();
	this.dSTMDrag = dSTMDrag.clone();
	this.dSTMSRP = dSTMSRP.clone();

	// The row count comes from the mean motion matrix. Every other matrix must have at least that
	// many rows, or ArrayIndexOutOfBoundsException is thrown. A null matrix or row throws
	// NullPointerException.
	for (int i = 0; i < dSTMMeanMotion.length; i++) {
	    this.dSTMMeanMotion[i] = STMMeanMotion[i].clone();
	    this.dSTMZonal[i] = dSTMZonal[i].clone();
	    this.dSTMMoon[i] = dSTMMoon[i].clone();
	    this.dSTMSun[i] = dSTMSun[i].clone();
	    this.dSTMDrag[i] = dSTMDrag[i].clone();
	    this.dSTMSRP[i] = dSTMSRP[i].clone();
	}
    }

    /**
     * Getter for the mean motion contribution to the transition matrix.
     * 
     * @return mean motion contribution to the transition matrix
     */
    public double[][] getdSTMMeanMotion() {
        // This getter and the ones below return the stored matrix itself, not a copy.
        return dSTMMeanMotion;
    }

    /**
     * Getter for the zonal harmonics contribution to the transition matrix.
     * 
     * @return zonal harmonics contribution to the transition matrix
     */
    public double[][] getdSTMZonal() {
        return dSTMZonal;
    }

    /**
     * Getter for the moon perturbation contribution to the transition matrix.
     * 
     * @return moon perturbation contribution to the transition matrix
     */
    public double[][] getdSTMMoon() {
	return dSTMMoon;
    }
    
    /**
     * Getter for the sun perturbation contribution to the transition matrix.
     * 
     * @return sun perturbation contribution to the transition matrix
     */
    public double[][] getdSTMSun() {
        return dSTMSun;
    }

    /**
     * Getter for the drag perturbation contribution to the transition matrix.
     * 
     * @return drag perturbation contribution to the transition matrix
     */
    public double[][] getdSTMDrag() {
        return dSTMDrag;
    }

    /**
     * Getter for the SRP perturbation contribution to the transition matrix.
     * 
     * @return SRP perturbation contribution to the transition matrix
     */
    public double[][] getdSTMSRP() {
        return dSTMSRP;
    }

    /**
     * Retrieves total contribution for transition matrix.
     * 
     * @return total contribution for transition matrix
     */
    public double[][] getTotalContributionSTM() {

    	// The sum starts from a 6 × 8 zero matrix. A failure in matrixAdd is reported as a runtime
    	// dimension mismatch.
    	double[][] res = new double[DiffEqTMat.STATE_SIZE][DiffEqTMat.EST_PARAM_SIZE];
    	try {
    		res = MathAdapter.matrixAdd(res, dSTMMeanMotion);
    		res = MathAdapter.matrixAdd(res, dSTMZonal);
    		res = MathAdapter.matrixAdd(res, dSTMMoon);
    		res = MathAdapter.matrixAdd(res, dSTMSun);
    		res = MathAdapter.matrixAdd(res, dSTMSRP);
    		res = MathAdapter.matrixAdd(res, dSTMDrag);
    		return res;
    	} catch (final CommonException e) {
    		throw new SuperRuntimeException(CommonMessage.dimensionMismatchError(), e);
    	}
    }

    /**
     * <p>
     * Converts any sized matrix to a String.
     * </p>
     * 
     * @param array
     *            matrix to convert
     * @return String
     */
    private String matrixToString(final double[][] array) {

    	final StringBuilder builder = new StringBuilder();

    	builder.append("[");

	// The matrix is flattened without row brackets: {{1, 2}, {3, 4}} gives "[1.0, 2.0, 3.0, 4.0]".
	for (int i = 0; i < array.length; i++) {
	    for (int j = 0; j < array[i].length; j++) {
		builder.append(array[i][j]);
		// Separator after every element but the very last one
		if ((i != array.length - 1) || (j != array[i].length - 1)) {
		    builder.append(", ");
		}
	    }
	}

	builder.append("]");

	return builder.toString();
    }

    @Override
    public String toString() {

    	final StringBuilder builder = new StringBuilder();
    	// super.toString() also begins with a line separator, so the output starts with two.
    	builder.append(System.getProperty("line.separator"));
    	builder.append(super.toString());
    	builder.append("STM Mean motion : " + matrixToString(dSTMMeanMotion) + "; ");
    	builder.append("STM Zonal : " + matrixToString(dSTMZonal) + "; ");
    	builder.append("STM Drag : " + matrixToString(dSTMDrag) + "; ");
    	builder.append("STM Moon : " + matrixToString(dSTMMoon) + "; ");
    	builder.append("STM Sun : " + matrixToString(dSTMSun) + "; ");
    	builder.append("STM SRP : " + matrixToString(dSTMSRP) + "; ");

    	return builder.toString();

    }

}
