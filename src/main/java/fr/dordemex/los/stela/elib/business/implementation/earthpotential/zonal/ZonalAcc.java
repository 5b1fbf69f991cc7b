package fr.dordemex.los.stela.elib.business.implementation.earthpotential.zonal;

import fr.dordemex.los.stela.elib.business.implementation.diffeq.IForceModel;

public abstract class ZonalAcc implements IForceModel {

    
    /**
     * Zonal harmonic order
     */
    protected int order;
    
    /**
     * Secular J2 squared term included?
     */
    protected final boolean j22Flag;


    /**
     * Constructor
     * 
     * @param order  order to use
     * @param j22Flag true if the secular J2 squared term is included in the model, false if excluded
     */
    public ZonalAcc(final int order, final boolean j22Flag) {
        // order stays non-final so subclasses can reassign it, while j22Flag is fixed at
        // construction.
        this.order = order;
        this.j22Flag = j22Flag;
    }
    
    /**
     * Constructor
     * 
     * @param order order to use
     */
    public ZonalAcc(final int order) {
        this.order = order;
        // With no flag argument, the J2 squared term is always included.
        j22Flag = true;
    }
    
    /**
     * Constructor
     */
    public ZonalAcc() {
        // order keeps Java's default of 0 here, and the J2 squared term is included.
        j22Flag = true;
    }

    /**
     * Subclass method used to get the order of the zonal harmonics in use.
     * 
     * @return the order of the zonal harmonics in use
     */
    public abstract int getZonalOrder();

    /**
     * Subclass-specific method that allows the accelerationmodel to be toggled between different orders 
     * of the zonal harmonics.
     * 
     * @param newOrder for zonal harmonics in use
     */
    public abstract void setTMOrder(final int newOrder);
    
    /**
     * Subclass-specific method that returns the first part of the perturbation matrix (prior to multiplication by mean element partials).
     * 
     * @return The zonal portions of the first part of the perturbation matrix.
     */
    public abstract double[] getZonalTMPartialDerivatives();
}
