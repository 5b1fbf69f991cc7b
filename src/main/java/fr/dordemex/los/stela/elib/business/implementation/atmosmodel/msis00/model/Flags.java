package fr.dordemex.los.stela.elib.business.implementation.atmosmodel.msis00.model;

/**
 * Common class on model switches and truncated parameter switches.
 * 
 * 
 */
public final class Flags {

    /** Flag number of NRLMSISE 00 */
    private static final int FLAGSIZE = 24;

    /**
     * <ul>
     * <li>1-10: flags to turn on and off particular variations</li>
     * <li>switch(1): 0 for output in cm-3, 1 for output in m-3</li>
     * <li>switch(2): 0 for temperature output in K, 1 for output in centigrade</li>
     * </ul>
     */
    private int[] switches = new int[FLAGSIZE];

    /** sw: array containing the on/off/main effect switches */
    private final double[] sw = new double[FLAGSIZE];

    /** swc: array containing the on/off/main effect switches with an opposite meaning */
    private final double[] swc = new double[FLAGSIZE];

    /** Daily Ap Index */
    private static final int DAILY_AP_INDEX = 9;

    /**
     * Constructor
     */
    public Flags() {

        for (int i = FLAGSIZE - 1; i >= 0; i--) {
            this.switches[i] = 0;
            this.sw[i] = 0.0;
            this.swc[i] = 0.0;
        }
    }

    /**
     * Method for the treatment of the fake double boolean
     * 
     * @param fakeBool
     *            to treat
     * @return boolean
     */
    public boolean bool(final double fakeBool) {
        // Any nonzero value counts as true, including -1 and fractions.
        return fakeBool != 0.0;
    }

    // Accessors

    /**
     * @param position
     *            index of the sw table
     * @return sw table
     */
    public double getSw(final int position) {
        return this.sw[position];
    }

    /**
     * @param position
     *            index of the sw table
     * @return swc table
     */
    public double getSwc(final int position) {
        return this.swc[position];
    }

    /**
     * @return switches table
     */
    public int[] getSwitches() {
        // Returns the internal array; writes through it change the switches that tselec reads.
        return this.switches;
    }

    /**
     * @param position
     *            index of swith
     * @param value
     *            coded value to set in switch array
     */
    public void setSwitches(final int position, final int value) {
        this.switches[position] = value;
    }

    /**
     * @param switches
     *            set switches
     */
    public void setSwitches(final int[] switches) {
        // Keeps the caller's array as is. Its length must be at least 24, or tselec throws
        // ArrayIndexOutOfBoundsException.
        this.switches = switches;
    }

    /**
     * This subroutine fills the sw and swc arrays from the switches
     * <ul>
     * <li>sw is 1.0 when the switch is 1, 0.0 otherwise.
     * <li>swc is 1.0 when the switch is positive, 0.0 otherwise.
     * <li>The daily Ap switch is copied as is in both arrays.
     * </ul>
     */
    public void tselec() {

        // Mapping: a switch of 1 gives sw 1 and swc 1; 2 gives sw 0 and swc 1; 0 or -1 gives 0 in
        // both. Index 9 is copied raw, so -1 stays -1.
        for (int i = FLAGSIZE - 1; i >= 0; i--) {
            if (i != DAILY_AP_INDEX) {
                if (this.switches[i] == 1) {
                    this.sw[i] = 1.0;
                } else {
                    this.sw[i] = 0.0;
                }
                if (this.switches[i] > 0) {
                    this.swc[i] = 1.0;
                } else {
                    this.swc[i] = 0.0;
                }
            } else {
                this.sw[i] = this.switches[i];
                this.swc[i] = this.switches[i];
            }
        }
    }
}
