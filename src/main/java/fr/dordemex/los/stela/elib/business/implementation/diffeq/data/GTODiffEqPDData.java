package fr.dordemex.los.stela.elib.business.implementation.diffeq.data;

import fr.dordemex.los.stela.commons.logic.exception.StelaRuntimeException;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;
import fr.dordemex.los.stela.processing.logic.message.ProcessingMessage;
import fr.dordemex.los.stela.processing.mathematics.mathadapter.MathAdapter;

/**
 * 
 * Orbit propagation calculation data with state transition matrix for GTO orbits.
 * 
 *
 */
public class GTODiffEqPDData extends GTODiffEqData {

    /**
     * Mean motion state transition matrix.
     */
    private final double[][] dSTMMeanMotion;

    /**
     * Zonal state transition matrix.
     */
    private final double[][] dSTMZonal;

    /**
     * Moon state transition matrix.
     */
    private final double[][] dSTMMoon;

    /**
     * Sun state transition matrix.
     */
    private final double[][] dSTMSun;

    /**
     * Drag state transition matrix.
     */
    private final double[][] dSTMDrag;

    /**
     * Solar radiation pressure state transition matrix.
     */
    private final double[][] dSTMSRP;

    /**
     * Constructor.
     * 
     * @param pData
     *            GTO data
     * @param pSTMMeanMotion
     *            mean motion state transition matrix
     * @param pDSTMZonal
     *            zonal state transition matrix
     * @param pDSTMMoon
     *            moon state transition matrix
     * @param pDSTMSun
     *            sun state transition matrix
     * @param pDSTMDrag
     *            drag state transition matrix
     * @param pDSTMSRP
     *            solar radiation pressure state transition matrix
     */
    public GTODiffEqPDData(final GTODiffEqData pData, final double[][] pSTMMeanMotion, final double[][] pDSTMZonal,
            double[][] pDSTMMoon, double[][] pDSTMSun, double[][] pDSTMDrag, final double[][] pDSTMSRP) {

        // The parent constructor copies each vector again, so this object shares no contribution
        // array with pData. The bulletin itself is shared.
        super(pData.getBulletin(), pData.getMeanMotion(), pData.getdZonal(), pData.getdTesseral(), pData.getdMoon(), pData.getdSun(),
                pData.getdDrag(), pData.getdSRP(), pData.getdNonInertial());

        // Cloning a two-dimensional array copies only the row references. The loop below gives
        // each row its own copy.
        this.dSTMMeanMotion = pSTMMeanMotion.clone();
        this.dSTMZonal = pDSTMZonal.clone();
        this.dSTMMoon = pDSTMMoon.clone();
        this.dSTMSun = pDSTMSun.clone();
        this.dSTMDrag = pDSTMDrag.clone();
        this.dSTMSRP = pDSTMSRP.clone();

        // The row count comes from the mean motion matrix. Every other matrix needs at least as
        // many rows or ArrayIndexOutOfBoundsException is thrown, and any extra rows they have stay
        // shared with the caller.
        for (int i = 0; i < this.dSTMMeanMotion.length; i++) {
            this.dSTMMeanMotion[i] = pSTMMeanMotion[i].clone();
            this.dSTMZonal[i] = pDSTMZonal[i].clone();
            this.dSTMMoon[i] = pDSTMMoon[i].clone();
            this.dSTMSun[i] = pDSTMSun[i].clone();
            this.dSTMDrag[i] = pDSTMDrag[i].clone();
            this.dSTMSRP[i] = pDSTMSRP[i].clone();
        }
    }

    /**
     * Return mean motion state transition matrix.
     * 
     * @return STM mean motion
     */
    public double[][] getdSTMMeanMotion() {
        // The STM getters return the internal matrices and rows, not copies.
        return this.dSTMMeanMotion;
    }

    /**
     * Return zonal state transition matrix.
     * 
     * @return STM zonal
     */
    public double[][] getdSTMZonal() {
        return this.dSTMZonal;
    }

    /**
     * Return moon state transition matrix.
     * 
     * @return STM moon
     */
    public double[][] getdSTMMoon() {
        return this.dSTMMoon;
    }

    /**
     * Return sun state transition matrix.
     * 
     * @return STM sun
     */
    public double[][] getdSTMSun() {
        return this.dSTMSun;
    }

    /**
     * Return drag state transition matrix.
     * 
     * @return STM drag
     */
    public double[][] getdSTMDrag() {
        return this.dSTMDrag;
    }

    /**
     * Return solar radiation pressure state transition matrix.
     * 
     * @return STM solar radiation pressure
     */
    public double[][] getdSTMSRP() {
        return this.dSTMSRP;
    }

    /**
     * Return total contribution of all STM.
     * 
     * @return total STM
     */
    public double[][] getTotalContributionSTM() {
        // The sum starts from a 6 x 8 zero matrix and adds the mean motion, zonal, Moon, Sun, SRP
        // and drag matrices. Any matrixAdd failure is reported as a dimension mismatch.
        double[][] res = new double[6][8];

        try {
            res = MathAdapter.matrixAdd(res, this.dSTMMeanMotion);
            res = MathAdapter.matrixAdd(res, this.dSTMZonal);
            res = MathAdapter.matrixAdd(res, this.dSTMMoon);
            res = MathAdapter.matrixAdd(res, this.dSTMSun);
            res = MathAdapter.matrixAdd(res, this.dSTMSRP);
            res = MathAdapter.matrixAdd(res, this.dSTMDrag);
        } catch (ProcessingException e) {
            throw new StelaRuntimeException(ProcessingMessage.dimensionMismatchError(), e);
        }
        return res;
    }

    /**
     * Write the content of the given array as a String.
     * 
     * @param pArray
     *            array to write
     * @return String representation of the given array.
     */
    private String matrixToString(final double[][] pArray) {
        final StringBuilder builder = new StringBuilder();
        builder.append("[");
        // Rows are written one after another inside one pair of brackets with no row boundary. For
        // example {{1, 2}, {3, 4}} gives "[1.0, 2.0, 3.0, 4.0]".
        for (int i = 0; i < pArray.length; i++) {
            for (int j = 0; j < pArray[i].length; j++) {
                builder.append(pArray[i][j]);
                // A separator is omitted only after the last element of the last row.
                if (i != pArray.length - 1 || j != pArray[i].length - 1) {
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
        builder.append(System.getProperty("line.separator"));
        // The parent output begins with its own line separator, so the result starts with two. Its
        // last entry has no trailing "; " before the STM entries.
        builder.append(super.toString());
        builder.append("STM Mean motion : " + this.matrixToString(this.dSTMMeanMotion) + "; ");
        builder.append("STM Zonal : " + this.matrixToString(this.dSTMZonal) + "; ");
        builder.append("STM Drag : " + this.matrixToString(this.dSTMDrag) + "; ");
        builder.append("STM Moon : " + this.matrixToString(this.dSTMMoon) + "; ");
        builder.append("STM Sun : " + this.matrixToString(this.dSTMSun) + "; ");
        builder.append("STM SRP : " + this.matrixToString(this.dSTMSRP) + "; ");
        return builder.toString();
    }
}
