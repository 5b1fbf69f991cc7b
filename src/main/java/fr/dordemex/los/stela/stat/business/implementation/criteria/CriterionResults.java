package fr.dordemex.los.stela.stat.business.implementation.criteria;

import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.elib.business.framework.simulation.LOSStatus;
import fr.dordemex.los.stela.stat.business.implementation.distribution.Distribution;

import java.util.ArrayList;
import java.util.List;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Class gathering the results returned for a statistical criterion:
 * observed probabilities and trust intervals after each simulation
 */
public class CriterionResults implements IUnmarshallable, IMarshallable{

    /** Global status */
    private LOSStatus       status;

    /** Observed probability list */
    private final List<Double>   observedProbability = new ArrayList<Double>();

    /** Lower and upper bounds as trustInterval list */
    private final List<double[]> trustInterval       = new ArrayList<double[]>();

    /**
     * Extremum of P1, for the first index passing the criterion bound and for
     * the maximum
     */
    private double[] p1extrema = {
	0.0,
	0.0
    };

    /**
     * Extremum of P2, for the first index passing the criterion bound and for
     * the minimum
     */
    private double[] p2extrema = {
	1.0,
	1.0
    };

    /** Corresponding indices */
    private int [] p1extremaIndex = {-1, -1};
    /**
     * -1 marks an index not yet known. Until a criterion supplies values, the P1 extrema stay at 0
     * and the P2 extrema at 1.
     */
    private int [] p2extremaIndex = {-1, -1};
    /** Bound taken when the criterion was launched */
    private double bound;

    /** Confidence level taken when the criterion was launched */
    private double confidenceLevel;

    /**
     * Constructor
     */
    public CriterionResults() {

	// Status stays NotApplicable until a criterion reports one. While it does, updateResults
	// appends nothing.
	this.status = LOSStatus.NotApplicable;
	this.confidenceLevel = InternalConstants.CONFIDENCE_LEVEL;

    }

    /** Simple constructor */
    public CriterionResults(double confidenceLevel, double bound) {

	// Runs the default constructor first, so the confidence level given here replaces the default
	// one.
	this();
	this.bound = bound;
	this.confidenceLevel = confidenceLevel;

    }

    /**
     * Set global status
     * 
     * @param newStatus
     */
    public void setStatus(LOSStatus newStatus) {

	this.status = newStatus;

    }

    /**
     * Add a new observed probability
     * 
     * @param newObservedProbability
     */
    public void addObservedProbability(double newObservedProbability) {

	this.observedProbability.add(newObservedProbability);

    }

    /**
     * Add a new trust Interval
     * 
     * @param newTrustInterval
     */
    public void addTrustInterval(double newTrustInterval[]) {

	// The array is stored as given, not copied, so later changes by the caller show up here.
	this.trustInterval.add(newTrustInterval);

    }

    /** Return global status */
    public LOSStatus getStatus() {

	return status;
    }

    /** Return observedProbability */
    public List<Double> getObservedProbability() {

	// Returns the live list, so changes made by callers alter these results.
	return observedProbability;

    }

    /** Return trustInterval */
    public List<double[]> getTrustInterval() {

	return trustInterval;

    }

    /** Return P1 */
    public List<Double> getP1() {

	// Builds a new list on each call from element 0, the lower bound, of each stored interval.
	List<Double> res = new ArrayList<Double>();
	for (int i = 0; i < trustInterval.size(); i++) {

	    res.add(trustInterval.get(i)[0]);

	}

	return res;

    }

    /** Return P2 */
    public List<Double> getP2() {

	List<Double> res = new ArrayList<Double>();
	for (int i = 0; i < trustInterval.size(); i++) {

	    res.add(trustInterval.get(i)[1]);

	}

	return res;

    }

    /**
     * Update results with current flight
     * 
     * @param criterion
     */
    public void updateResults(IStatisticalCriteria criterion) {

	setStatus(criterion.getStatus());
	// For a NotApplicable criterion, the status is still overwritten but the lists and extrema are
	// left as they were. The lists therefore hold one entry per applicable flight only.
	if (status != LOSStatus.NotApplicable) {

	    addObservedProbability(criterion.getObservedProbability());
	    addTrustInterval(criterion.getTrustInterval());
	    // Extrema are copied as reported by the criterion and replace the previous values without
	    // being compared to them.
	    this.p1extrema = new double[] {
		criterion.getP1FirstIndexProbability(),
		criterion.getP1MaxProbability()
	    };
	    this.p1extremaIndex = new int[] {criterion.getP1FirstIndex(),
		    criterion.getP1MaxIndex()
	    };
	    this.p2extrema = new double[] {
		criterion.getP2FirstIndexProbability(),
		criterion.getP2MinProbability()
	    };
	    this.p2extremaIndex = new int[] {criterion.getP2FirstIndex(),
		    criterion.getP2MinIndex()
	    };

	}

    }

    /**
     * Returns the probability corresponding to the first flight passing the
     * criterion bound.
     */
    public double getP1FirstIndexProbability() {

	return this.p1extrema[0];
    }

    /**
     * Returns the reached P1 maximum.
     */
    public double getP1MaxProbability() {

	return this.p1extrema[1];
    }

    /**
     * Returns the number of the first simulation passing the criterion bound.
     */
    public int getP1FirstIndex() {

	return this.p1extremaIndex[0];
    }

    /**
     * Returns the index of the reached P1 maximum.
     */
    public int getP1MaxIndex() {

	return this.p1extremaIndex[1];
    }

    /**
     * Returns the probability corresponding to the first flight passing the
     * criterion bound.
     */
    public double getP2FirstIndexProbability() {

	return this.p2extrema[0];
    }

    /**
     * Returns the reached P2 minimum.
     */
    public double getP2MinProbability() {

	return this.p2extrema[1];
    }

    /**
     * Returns the number of the first simulation passing the criterion bound.
     */
    public int getP2FirstIndex() {

	return this.p2extremaIndex[0];
    }

    /**
     * Returns the index of the reached P2 minimum.
     */
    public int getP2MinIndex() {

	return this.p2extremaIndex[1];
    }

    /**
     * Getter.
     * 
     * @return criterion bound probability.
     */
    public double getCriterionBound() {

	return this.bound;
    }

    /**
     * Setter.
     * 
     * @param pbound
     */
    protected void setCriterionBound(double pbound) {

	this.bound = pbound;
    }

    /**
     * Getter.
     * 
     * @return confidence level
     */
    protected double getConfidenceLevel() {

	return this.confidenceLevel;
    }

    /**
     * Setter.
     * 
     * @param newConfidenceLevel
     */
    protected void setConfidenceLevel(double newConfidenceLevel) {

	this.confidenceLevel = newConfidenceLevel;
    }

    /**
     * Initialize results from the status list of the criterion
     * 
     * @param criterion
     * @param aConfidenceLevel
     */
    public void initializeResults(IStatisticalCriteria criterion,
	    double aConfidenceLevel) {

	// Entries are appended to the existing lists, so this expects freshly built results. Otherwise
	// the rebuilt history follows the old one.
	setStatus(criterion.getStatus());
	this.confidenceLevel = aConfidenceLevel;
	List<LOSStatus> statusList = criterion.getStatusList();
	for (int i = 0; i < statusList.size(); i++) {

	    // Each entry uses the prefix of the first i+1 statuses. For 3 statuses, probabilities come
	    // from prefixes of length 1, 2 and 3.
	    double f = AbstractStatisticalCriteria.computeObservedProbability(statusList
		    .subList(0, i + 1));
	    addObservedProbability(f);
	    // The sample size matches that prefix length, i+1.
	    addTrustInterval(Distribution.computeTrustInterval(f, i + 1,
		    aConfidenceLevel));

	}

	this.p1extrema = new double[] {criterion.getP1FirstIndexProbability(),
		criterion.getP1MaxProbability()};
	this.p1extremaIndex = new int[] {criterion.getP1FirstIndex(),
		criterion.getP1MaxIndex()
	};
	this.p2extrema = new double[] {criterion.getP2FirstIndexProbability(),
		criterion.getP2MinProbability()};
	this.p2extremaIndex = new int[] {criterion.getP2FirstIndex(),
		criterion.getP2MinIndex()
	};

    }

    /* JiBX Compatibility */

    public static final String JiBX_bindingList = ""
	    + "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_0Factory"
	    + "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_1Factory"
	    + "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_1Factory"
	    + "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_6_0Factory"
	    + "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_5_0Factory"
	    + "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_0Factory"
	    + "|";

    /**
     * Only the bound is read; it becomes 0.0 when the element is absent. All other fields keep
     * their constructor defaults.
     */
    public static CriterionResults JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0(
	    CriterionResults instance, UnmarshallingContext ctx) throws JiBXException {

	ctx.pushTrackedObject(instance);
	instance.bound = ctx.parseElementDouble(null, "bound", 0.0);
	ctx.popObject();

	return instance;
    }

    public static void JiBX_STELA_elib_binding_2_3_0_marshal_1_0(
	    CriterionResults instance, MarshallingContext ctx) throws JiBXException {

	ctx.pushObject(instance);
	// Only the bound is written. Status, lists, extrema and confidence level are not persisted.
	// Leaving out 0.0 matches the 0.0 default on reading.
	double bound = instance.bound;
	// Default value is not written
	if (bound != 0.0) {

	    ctx.element(0, "bound", Utility.serializeDouble(bound));

	}
	ctx.popObject();

    }

    /**
     * A supplied instance is reused; a new one is created only when none is given.
     */
    public static CriterionResults JiBX_STELA_elib_binding_2_3_0_newinstance_1_0(
	    CriterionResults instance, UnmarshallingContext ctx) throws JiBXException {

	if (instance == null) {

	    instance = new CriterionResults();

	}

	return instance;

    }

    /**
     * The lookup name must equal JiBX_getName and the name accepted by the access class.
     */
    public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {

	ctx.getUnmarshaller(
		"fr.dordemex.los.stela.stat.business.implementation.criteria.CriterionResults")
		.unmarshal(this, ctx);

    }

    public String JiBX_getName() {

	return "fr.dordemex.los.stela.stat.business.implementation.criteria.CriterionResults";

    }

    @Override
    public void marshal(IMarshallingContext mctx) throws JiBXException {

	mctx.getMarshaller(
		"fr.dordemex.los.stela.stat.business.implementation.criteria.CriterionResults")
		.marshal(this, mctx);

    }

    public String JiBX_className() {
        return "fr.dordemex.los.stela.stat.business.implementation.criteria.CriterionResults";
    }
}
