package fr.dordemex.los.stela.elib.business.implementation.atmosmodel.msis00.model;

import java.util.Arrays;

/**
 * anomalous magnetic G apc coefficients
 * 
 *
 */
public final class APCoef {

    /** Size of the ap coefficient array. */
    private static final int APCOEFSIZE = 7;

    /** array */
    private double[] ap = new double[APCOEFSIZE];

    /**
     * Constructor filling the array of zeros
     */
    public APCoef() {
        Arrays.fill(this.ap, 0.0);
    }

    /**
     * Constructor
     * 
     * @param ap_in
     *            array of the apc coefficients
     */
    public APCoef(final double[] ap_in) {

        // Copies only the first seven values. A shorter array throws
        // ArrayIndexOutOfBoundsException; extra values are ignored.
        for (int i = APCOEFSIZE - 1; i >= 0; i--) {
            this.ap[i] = ap_in[i];
        }
    }

    /**
     * @return ap array
     */
    public double[] getAp() {
        // Returns the internal array, so changes made by the caller alter this object.
        return this.ap;
    }

    /**
     * @param ap
     *            array change
     */
    public void setAp(final double[] ap) {
        this.ap = ap;
    }

    /**
     * Set the ap coded value
     * 
     * @param position
     *            index nb
     * @param value
     *            to set
     */
    public void setAp(final int position, final int value) {
        this.ap[position] = value;
    }
}
