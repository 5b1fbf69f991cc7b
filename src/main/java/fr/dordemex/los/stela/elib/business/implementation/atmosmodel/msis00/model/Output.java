package fr.dordemex.los.stela.elib.business.implementation.atmosmodel.msis00.model;

import java.util.Arrays;

/**
 * Common class on output arrays: density and temperature.
 * 
 * 
 */
public class Output {
    /**
     * <ul>
     * <li>d[0] - HE NUMBER DENSITY(CM-3)</li>
     * <li>d[1] - O NUMBER DENSITY(CM-3)</li>
     * <li>d[2] - N2 NUMBER DENSITY(CM-3)</li>
     * <li>d[3] - O2 NUMBER DENSITY(CM-3)</li>
     * <li>d[4] - AR NUMBER DENSITY(CM-3)</li>
     * <li>d[5] - TOTAL MASS DENSITY(GM/CM3)</li>
     * <li>d[6] - H NUMBER DENSITY(CM-3)</li>
     * <li>d[7] - N NUMBER DENSITY(CM-3)</li>
     * <li>d[8] - Anomalous oxygen NUMBER DENSITY(CM-3)</li>
     * <li>t[0] - EXOSPHERIC TEMPERATURE</li>
     * <li>t[1] - TEMPERATURE AT ALT</li>
     * </ul>
     */

    /** d density */
    private static final int DENSITY_SIZE = 9;

    /** temperature */
    private static final int TEMPERATURE_SIZE = 2;

    /** Density */
    private final double[] d = new double[DENSITY_SIZE];

    /** Temperature */
    private final Double[] t = new Double[TEMPERATURE_SIZE];

    /**
     * Constructor - Filling the arrays with zero
     */
    public Output() {

        // Output data container with zeros values
        Arrays.fill(this.d, 0.0);
        // The entries of t are boxed Doubles. Without this fill they would be null and would throw
        // when unboxed by callers.
        Arrays.fill(this.t, 0.0);
    }

    /**
     * @return density
     */
    public double[] getD() {
        // Returns the internal array; writes through it change this output.
        return this.d;
    }

    /**
     * @param i
     *            index nb
     * @return double
     */
    public double getD(final int i) {
        return this.d[i];
    }

    /**
     * @return Double[]
     */
    public Double[] getT() {
        // Returns the internal array; storing null through it makes later unboxing of that entry
        // throw.
        return this.t;
    }

    /**
     * @param index
     *            array nb
     * @return Double
     */
    public Double getT(final int index) {
        return this.t[index];
    }

    /**
     * @param i
     *            index nb
     * @param value
     *            density value to set
     */
    public void setD(final int i, final double value) {
        this.d[i] = value;
    }
}
