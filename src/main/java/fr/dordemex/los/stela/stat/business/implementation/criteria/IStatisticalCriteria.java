package fr.dordemex.los.stela.stat.business.implementation.criteria;

import fr.dordemex.los.stela.elib.business.framework.simulation.LOSStatus;

import java.util.List;

/**
 * Interface for criteria classes
 * 
 * 
 */
public interface IStatisticalCriteria {

    /**
     * Produce the LOS status for this simulation and store it
     * 
     * @param status
     */
    public void addStatus(LOSStatus status);

    /**
     * Getter.
     */
    public LOSStatus getStatus();

    /**
     * Getter.
     */
    public double getObservedProbability();

    /**
     * Getter.
     */
    public double[] getTrustInterval();

    /**
     * Getter that indicates whether a status is define for this criterion.
     */
    public boolean isStatusDefined();

    /**
     * Get status list.
     */
    public List<LOSStatus> getStatusList();

    /**
     * Returns the probability corresponding to the first flight passing the
     * criterion bound.
     */
    public double getP1FirstIndexProbability();

    /**
     * Returns the reached P1 maximum.
     */
    public double getP1MaxProbability();

    /**
     * Returns the number of the first simulation passing the criterion bound.
     */
    public int getP1FirstIndex();

    /**
     * Returns the index of the reached P1 maximum.
     */
    public int getP1MaxIndex();

    /**
     * Returns the probability corresponding to the first flight passing the
     * criterion bound.
     */
    public double getP2FirstIndexProbability();

    /**
     * Returns the reached P2 minimum.
     */
    public double getP2MinProbability();

    /**
     * Returns the number of the first simulation passing the criterion bound.
     */
    public int getP2FirstIndex();

    /**
     * Returns the index of the reached P2 minimum.
     */
    public int getP2MinIndex();

    /** Initialize the criterion */
    public void initialize(double confidenceLevel);
}
