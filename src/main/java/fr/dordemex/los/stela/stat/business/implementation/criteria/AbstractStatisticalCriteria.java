package fr.dordemex.los.stela.stat.business.implementation.criteria;

import fr.dordemex.los.stela.commons.logic.log.service.Logger;
import fr.dordemex.los.stela.commons.logic.log.service.LoggerAgentFactory;
import fr.dordemex.los.stela.elib.business.framework.simulation.LOSStatus;
import fr.dordemex.los.stela.stat.business.implementation.distribution.Distribution;
import fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_0MungeAdapter;
import fr.dordemex.los.stela.stat.business.logic.StatMessage;

import java.util.ArrayList;
import java.util.List;

import org.jibx.runtime.JiBXException;
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Common methods for statistical criteria
 * 
 */
public abstract class AbstractStatisticalCriteria implements IStatisticalCriteria {

    /** Compliance status */
    protected LOSStatus status = LOSStatus.NotComputable;
    /** List of LOSStatus obtained from N Monte Carlo samples. */
    private List<LOSStatus> statusList = new ArrayList<LOSStatus>();
    /**
     * Confidence level to consider to compute the confidence interval for
     * observed probability.
     */
    private double confidenceLevel;
    /** Table containing the two components: for p1 estimate and p2 estimate */
    private double[] p1extrema = { 0, 0 };
    /**
     * The starting values 0 and 1 are the ends of the probability range, so the first real p1 or
     * p2 replaces the running maximum or minimum.
     */
    private double[] p2extrema = { 1, 1 };
    /**
     * -1 means no run has been recorded for that slot yet.
     */
    private int[] p1extremaIndex = { -1, -1 };
    private int[] p2extremaIndex = { -1, -1 };
    /** Criteria bound */
    private double bound;
    /** JiBX binding factories */
    public static final String JiBX_bindingList = "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_1Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_1Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_6_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_5_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_0Factory|";

    /**
     * Constructor with bound
     */
    public AbstractStatisticalCriteria(double confidenceLevel, double bound) {
        super();
        // The extrema are not built here. They keep their initial values until initialize runs.
        this.confidenceLevel = confidenceLevel;
        this.bound = bound;
    }

    /**
     * Set the confidence level for the calculation
     * 
     * @param aConfidenceLevel
     *            (probability) see {@link Distribution#computeTrustInterval}
     */
    @Override
    public void initialize(double aConfidenceLevel) {
        // Must be set before buildExtrema, because the replay uses it.
        this.confidenceLevel = aConfidenceLevel;
        buildExtrema();
    }

    /**
     * Computes status for a given criteria from all internal data.
     */
    protected abstract void computeStatus();

    /**
     * Method used to compute the status of a given {@link IStatisticalCriteria}
     * object when filling it in. Assesses the given status and add it to all
     * internal data.
     */
    @Override
    public final void addStatus(LOSStatus newStatus) {
        // Every added status recomputes the status from the whole list. Extrema indices follow
        // insertion order.
        this.statusList.add(newStatus);
        computeStatus();
    }

    /**
     * Method used to compute the status of a given {@link IStatisticalCriteria}
     * object.
     */
    @Override
    public final LOSStatus getStatus() {
        return status;
    }

    /**
     * Observed probability that check criteria compliant event happens.
     * 
     * @return Observed probability (double).
     */
    @Override
    public final double getObservedProbability() {
        return computeObservedProbability();
    }

    /**
     * Trust interval ([p1,p2]) for computed observed probability with specified
     * confidence level.
     * 
     * @return Trust interval ([p1,p2]) for observed probability.
     */
    @Override
    public final double[] getTrustInterval() {
        return computeTrustInterval();
    }

    /**
     * Indicates of compliance status is defined or not.
     * 
     * @return true if status is defined, false otherwise.
     */
    @Override
    public final boolean isStatusDefined() {
        return (status == LOSStatus.Compliant) || (status == LOSStatus.NotCompliant)
                || (status == LOSStatus.NotApplicable);
    }

    /**
     * Compute generic status
     * 
     */
    protected void computeGenericStatus() {

        // NotApplicable is never recomputed here; once set it stays.
        if (status != LOSStatus.NotApplicable) {
            double p1, p2;

            double[] trustInterval = computeTrustInterval();
            p1 = trustInterval[0];
            p2 = trustInterval[1];

            int minMonteCarloRuns = Distribution.minMonteCarloRuns(confidenceLevel, bound);

            // Below the minimum run count the extrema are left untouched, as buildExtrema also
            // skips those runs.
            if (statusList.size() < minMonteCarloRuns) {
                status = LOSStatus.NotComputable;
            } else {
                // The position is the list size, a 1-based run number. This matches the runNumber
                // that buildExtrema passes, so incremental updates and a full replay record the
                // same indices.
                updateExtrema(p1, p2, statusList.size(), bound);
                // p1extrema[1] is the highest lower bound seen and p2extrema[1] the lowest upper
                // bound seen. If the first is above the bound and the second below it, the run
                // history contradicts itself, so the status stays NotComputable and a message is
                // logged.
                if ((p1extrema[1] > bound) && (p2extrema[1] < bound)) {
                    status = LOSStatus.NotComputable;
                    Logger logger = LoggerAgentFactory.getLoggerAgent().getDefaultLogger();
                    logger.log(StatMessage.inconsistentProbability());

                } else if ((p1extrema[0] >= bound) && (p2extrema[1] > bound)) {
                    status = LOSStatus.Compliant;
                } else if ((p2extrema[0] <= bound) && (p1extrema[1] < bound)) {
                    status = LOSStatus.NotCompliant;
                } else {
                    status = LOSStatus.NotComputable;
                }
            }
        }
    }

    /**
     * Update p1 and p2 extrema
     * 
     * @param p1
     *            : first statistical estimator (p1, p2), see
     *            {@link Distribution#computeTrustInterval}
     * @param p2
     *            : second statistical estimator (p1, p2), see
     *            {@link Distribution#computeTrustInterval}
     * @param pos
     *            : Index
     * @param aBound
     *            : Criteria bound
     */
    private void updateExtrema(double p1, double p2, int pos, double aBound) {
        // p1
        if ((p1 >= aBound) && (p1extremaIndex[0] == -1)) {
            p1extrema[0] = p1;
            p1extremaIndex[0] = pos;
        }
        // Uses >=, so a tie moves the recorded index to the later run.
        if (p1 >= p1extrema[1]) {
            p1extrema[1] = p1;
            p1extremaIndex[1] = pos;
        }
        // p2
        if ((p2 <= aBound) && (p2extremaIndex[0] == -1)) {
            p2extrema[0] = p2;
            p2extremaIndex[0] = pos;
        }
        // Uses <=, so a tie moves the recorded index to the later run.
        if (p2 <= p2extrema[1]) {
            p2extrema[1] = p2;
            p2extremaIndex[1] = pos;
        }
    }

    /**
     * Observed probability that check criteria compliant event happens.
     * 
     * @return Observed probability (double).
     */
    private double computeObservedProbability() {
        return computeObservedProbability(statusList);
    }

    /**
     * Compute observed probability for status list
     * 
     * @param list
     *            : list of status
     * @return Observed probability (double).
     */
    public static double computeObservedProbability(List<LOSStatus> list) {

        // An empty list gives NaN, not 0. Only Compliant counts as a success: 3 Compliant out of 4
        // entries gives 0.75.
        double res = Double.NaN;

        // Statistics in case observed probability does not exists..
        if (list.size() != 0) {
            int count = 0;
            for (LOSStatus localStatus : list) {
                if (localStatus == LOSStatus.Compliant) {
                    count++;
                }
            }

            res = (double) count / (double) list.size();
        }

        return res;
    }

    /**
     * Trust interval ([p1,p2]) for computed observed probability with specified
     * confidence level.
     * 
     * @return Trust interval ([p1,p2]) for observed probability.
     */
    private double[] computeTrustInterval() {
        double f = computeObservedProbability();
        int n = statusList.size();

        return Distribution.computeTrustInterval(f, n, this.confidenceLevel);
    }

    /**
     * <p>
     * Method used to extract extremas at the beginning of the criteria
     * building.
     * </p>
     * 
     */
    public void buildExtrema() {
        // Resets the extrema, then replays the history as if each status had been added in turn.
        // The result then reflects the current confidence level.
        this.p1extrema = new double[] { 0, 0 };
        this.p2extrema = new double[] { 1, 1 };
        this.p1extremaIndex = new int[] { -1, -1 };
        this.p2extremaIndex = new int[] { -1, -1 };
        double f;
        double[] trustInterval;
        double p1, p2;

        int minMonteCarloRuns = Distribution.minMonteCarloRuns(this.confidenceLevel, this.bound);
        for (int i = 0; i < this.statusList.size(); i++) {
            int runNumber = i + 1;
            // Each step uses the prefix of runs 1..i+1, as the incremental path saw it then.
            f = computeObservedProbability(this.statusList.subList(0, i + 1));
            trustInterval = Distribution.computeTrustInterval(f, runNumber, this.confidenceLevel);
            p1 = trustInterval[0];
            p2 = trustInterval[1];
            if (runNumber >= minMonteCarloRuns) {
                updateExtrema(p1, p2, runNumber, this.bound);
            }
        }
    }

    /**
     * @return the statusList
     */
    @Override
    public List<LOSStatus> getStatusList() {
        // Returns the internal list itself. Adding to it directly skips computeStatus.
        return statusList;
    }

    /**
     * @return the p1extrema if status is compliant
     */
    @Override
    public double getP1FirstIndexProbability() {
        return p1extrema[0];
    }

    /**
     * @return the p1extrema for observed probability (particularly for
     *         compliant status)
     */
    @Override
    public double getP1MaxProbability() {
        return p1extrema[1];
    }

    /**
     * @return the index of p1extrema if status is compliant
     */
    @Override
    public int getP1FirstIndex() {
        return p1extremaIndex[0];
    }

    /**
     * @return the index of p1extrema for observed probability (particularly for
     *         compliant status)
     */
    @Override
    public int getP1MaxIndex() {
        return p1extremaIndex[1];
    }

    /**
     * @return the p2extrema if status is NOT compliant
     */
    @Override
    public double getP2FirstIndexProbability() {
        return p2extrema[0];
    }

    /**
     * @return the p2extrema for observed probability (particularly for
     *         NOT-compliant status)
     */
    @Override
    public double getP2MinProbability() {
        return p2extrema[1];
    }

    /**
     * @return the index of p2extrema if status is NOT compliant
     */
    @Override
    public int getP2FirstIndex() {
        return p2extremaIndex[0];
    }

    /**
     * @return the index of p2extrema for observed probability (particularly for
     *         NOT-compliant status)
     */
    @Override
    public int getP2MinIndex() {
        return p2extremaIndex[1];
    }

    /**
     * Generated unmarshaller call method for target class.
     * 
     * @param instance
     *            object unmarshalling was performed for
     * @param ictx
     *            unmarshalling context
     * @return unmarshalled instance
     * @throws JiBXException
     *             on error
     */
    public static AbstractStatisticalCriteria JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0(
            AbstractStatisticalCriteria instance, UnmarshallingContext ictx) throws JiBXException {

        // The pushed object must be popped before returning, even though only status and
        // statusList are read.
        ictx.pushTrackedObject(instance);
        String a0;

        // statements handle unmarshalling of mapped simple value "status"
        a0 = ictx.parseElementText(null, "status");
        // A missing status element leaves status null, so isStatusDefined returns false.
        instance.status = (a0 == null) ? null : LOSStatus.jibxDeserialise(a0);

        // statements to handle field "statusList", matched using collection
        // wrapper element
        ictx.parsePastStartTag(null, "StatusList");
        // The field is replaced by the list the adapter returns. The existing list is passed in as
        // the default instance.
        instance.statusList = JiBX_STELA_elib_binding_2_3_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_7(
                JiBX_STELA_elib_binding_2_3_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_newinstance_1_0(
                        instance.statusList, ictx), ictx);
        ictx.parsePastCurrentEndTag(null, "StatusList");

        // termination
        ictx.popObject();

        // The extrema are not read from XML. After loading they keep their reset values until
        // initialize calls buildExtrema.
        return instance;
    }

    /**
     * Generated marshaller call method for value supplied.
     * 
     * @param obj
     *            object marshalling was performed for
     * @param ictx
     *            marshalling context
     * @throws JiBXException
     *             on error
     */
    public static void JiBX_STELA_elib_binding_2_3_0_marshal_1_0(AbstractStatisticalCriteria obj, MarshallingContext ictx)
            throws JiBXException {

        ictx.pushObject(obj);

        // statements handle marshalling of mapped simple value "status"
        ictx.element(0, "status", LOSStatus.jibxSerialise(obj.status));

        // statements to handle field "statusList" using collection wrapper
        // element
        MarshallingContext cctx = ictx.startTag(0, "StatusList");
        JiBX_STELA_elib_binding_2_3_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_marshal_1_7(obj.statusList, ictx);
        cctx.endTag(0, "StatusList");

        // termination
        ictx.popObject();
    }

    /**
     * Generated instantiator for use during unmarshalling.
     * 
     * @param a0
     *            default instance for mapping
     * @param ictx
     *            unmarshalling context
     * @return instance
     * @throws JiBXException
     *             on error
     */
    public static AbstractStatisticalCriteria JiBX_STELA_elib_binding_2_3_0_newinstance_1_0(
            AbstractStatisticalCriteria a0, UnmarshallingContext ictx) throws JiBXException {

        // unmarshaller cannot create instance of abstract class, so a0 must be
        // non-null
        if (a0 == null) {
            throw new JiBXException(
                    "Cannot create instance of interface or abstract class fr.dordemex.los.stela.stat.business.implementation.criteria.AbstractStatisticalCriteria");
        }
        return a0;
    }

    /**
     * Generated test method for use during unmarshalling.
     * 
     * @param ictx
     *            unmarshalling context
     * @return test results
     * @throws JiBXException
     *             on error
     */
    public static boolean JiBX_STELA_elib_binding_2_3_0_test_1_0(UnmarshallingContext ictx) throws JiBXException {

        // qnames to test indicate presence of mapped field "status"
        // or field "statusList"
        return ictx.isAt(null, "status") || ictx.isAt(null, "StatusList");
    }

    /**
     * Generated unmarshaller call method for target class.
     * 
     * @param instance
     *            object unmarshalling was performed for
     * @param ictx
     *            unmarshalling context
     * @return unmarshalled instance
     * @throws JiBXException
     *             on error
     */
    public static AbstractStatisticalCriteria JiBX_STELA_elib_binding_2_4_1_unmarshal_1_0(
            AbstractStatisticalCriteria instance, UnmarshallingContext ictx) throws JiBXException {

        ictx.pushTrackedObject(instance);
        String a0;

        // statements handle unmarshalling of mapped simple value "status"
        a0 = ictx.parseElementText(null, "status");
        instance.status = (a0 == null) ? null : LOSStatus.jibxDeserialise(a0);

        // statements to handle field "statusList", matched using collection
        // wrapper element
        ictx.parsePastStartTag(null, "StatusList");
        instance.statusList = JiBX_STELA_elib_binding_2_3_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_7(
                JiBX_STELA_elib_binding_2_3_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_newinstance_1_0(
                        instance.statusList, ictx), ictx);
        ictx.parsePastCurrentEndTag(null, "StatusList");

        // statements handle unmarshalling of mapped simple value "bound"
        instance.bound = ictx.parseElementDouble(null, "bound", 0.0d);

        // termination
        ictx.popObject();

        return instance;
    }

    /**
     * Generated marshaller call method for value supplied.
     * 
     * @param obj
     *            object marshalling was performed for
     * @param ictx
     *            marshalling context
     * @throws JiBXException
     *             on error
     */
    public static void JiBX_STELA_elib_binding_2_4_1_marshal_1_0(AbstractStatisticalCriteria obj, MarshallingContext ictx)
            throws JiBXException {

        ictx.pushObject(obj);

        // statements handle marshalling of mapped simple value "status"
        MarshallingContext octx = ictx.element(0, "status",
                LOSStatus.jibxSerialise(obj.status));

        // statements to handle field "statusList" using collection wrapper
        // element
        MarshallingContext cctx = ictx.startTag(0, "StatusList");
        JiBX_STELA_elib_binding_2_3_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_marshal_1_7(obj.statusList, ictx);
        cctx.endTag(0, "StatusList");

        // statements handle marshalling of mapped simple value "bound"
        if (obj.bound != 0.0d) {
            octx.element(0, "bound", Utility.serializeDouble(obj.bound));
        }

        // termination
        ictx.popObject();
    }

    /**
     * Generated test method for use during unmarshalling.
     * 
     * @param ictx
     *            unmarshalling context
     * @return test results
     * @throws JiBXException
     *             on error
     */
    public static boolean JiBX_STELA_elib_binding_2_4_1_test_1_0(UnmarshallingContext ictx) throws JiBXException {

        // qnames to test indicate presence of mapped field "status"
        // or field "statusList" or field "bound"
        return ictx.isAt(null, "status") || ictx.isAt(null, "StatusList") || ictx.isAt(null, "bound");
    }
}
