package fr.dordemex.los.stela.stat.business.implementation.criteria;

import fr.dordemex.los.stela.commons.logic.formats.StelaFormatFactory;
import fr.dordemex.los.stela.commons.model.DefaultValues;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.commons.model.mathematics.StelaDouble;
import fr.dordemex.los.stela.stat.business.implementation.distribution.Distribution;
import fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_0MungeAdapter;
import fr.dordemex.los.stela.stat.business.logic.StatException;
import fr.dordemex.los.stela.stat.business.logic.StatMessage;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.math3.analysis.interpolation.LinearInterpolator;
import org.apache.commons.math3.analysis.polynomials.PolynomialSplineFunction;
import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Results of the first statistical criterion, completed with the life times
 * of the simulations
 *
 */
public class FirstCriterionResults extends CriterionResults implements
        IUnmarshallable, IMarshallable {

    /** Life times of the simulations (years) */
    private List<StelaDouble> lifeTime = new ArrayList<StelaDouble>();

    /** Constructor for JiBX. */
    public FirstCriterionResults() {

        // lifeTime is already an empty list through its field initializer.
        super();

    }

    /**
     * Constructor.
     *
     * @param confidenceLevel
     * @param bound
     */
    public FirstCriterionResults(double confidenceLevel, double bound) {

	// Same values the base two-argument constructor would set, applied after the defaults from
	// this().
	this();
	this.setConfidenceLevel(confidenceLevel);
	this.setCriterionBound(bound);

    }

    /**
     * Add a new life time
     *
     * @param newLifeTime
     */
    public void addLifeTime(double newLifeTime) {

	this.lifeTime.add(new StelaDouble(newLifeTime));

    }

    /**
     * Returns lifeTime
     */
    public List<StelaDouble> getLifeTime() {

	return this.lifeTime;

    }

    /**
     * Return the distribution function of the life times as a matrix: sorted
     * life times in the first line and cumulative probability in the second
     * line
     */
    public double[][] getProbabilityFctLifeTime() {

	// Each life time maps to the number of items with this life time
	TreeMap<Double, Integer> sortedLT = new TreeMap<Double, Integer>();

	// Sort the life time list to obtain an incrementing list of life times
	for (int i = 0; i < this.lifeTime.size(); i++) {

	    double currentLifeTime = this.lifeTime.get(i).getValue();
	    // The TreeMap keeps life times ascending, and equal life times share one entry with a
	    // count.
	    Integer ltCount = sortedLT.get(currentLifeTime);
	    if (ltCount == null) {

		sortedLT.put(currentLifeTime, 1);

	    } else {

		sortedLT.put(currentLifeTime, ltCount + 1);

	    }

	}

	// Distribution function built from the number of items for each
	// life time
	double[][] res = new double[2][sortedLT.size()];
	// An empty life time list gives a 2 x 0 matrix and no division.
	Iterator<Map.Entry<Double, Integer>> iterator = sortedLT
	        .entrySet().iterator();
	int i = 0, j = 0;
	while (iterator.hasNext()) {

	    Map.Entry<Double, Integer> next = iterator.next();
	    // The running count over the total gives the empirical distribution. For {2, 5, 5, 7},
	    // keys 2, 5, 7 get 0.25, 0.75, 1.0.
	    i += next.getValue();
	    res[0][j] = next.getKey();
	    res[1][j] = (double) i / this.lifeTime.size();
	    j++;

	}

	return res;

    }

    /**
     * Return P1 as a function of life time: first line is the life time,
     * second line the lower bound of the trust interval at confidence level
     */
    public double[][] getP1FctLifeTime() {

	// Every point uses the full number of flights as sample size, not the count up to that life
	// time.
	int n = this.lifeTime.size();
	double[][] fList = getProbabilityFctLifeTime();
	double[][] res = new double[2][fList[0].length];
	for (int i = 0; i < fList[0].length; i++) {

	    double f = fList[1][i];
	    double[] trustInterval = Distribution.computeTrustInterval(f, n,
		    getConfidenceLevel());
	    double p1 = trustInterval[0];
	    // Store the curve p1 for the graphs
	    res[0][i] = fList[0][i];
	    res[1][i] = p1;

	}

	return res;

    }

    /**
     * Return P2 as a function of life time: first line is the life time,
     * second line the upper bound of the trust interval at confidence level
     */
    public double[][] getP2FctLifeTime() {

	// Same sample size rule as for P1. Here element 1 of each interval, the upper bound, is kept.
	int n = this.lifeTime.size();
	double[][] fList = getProbabilityFctLifeTime();
	double[][] res = new double[2][fList[0].length];
	for (int i = 0; i < fList[0].length; i++) {

	    double f = fList[1][i];
	    double[] trustInterval = Distribution.computeTrustInterval(f, n,
		    getConfidenceLevel());
	    double p2 = trustInterval[1];
	    res[0][i] = fList[0][i];
	    res[1][i] = p2;

	}

	return res;

    }

    /**
     * Compute life time histogram, returned as list of double :
     * {leftBorder, rightBorder, count}.
     *
     * @param maxDuration
     *            (years)
     */
    public List<double[]> getLifeTimeHistogram(double maxDuration) throws StatException {

	int intervalNumber = DefaultValues.HIST_INTERVALS;
	// A non-positive interval count would give a zero or negative width, so it is rejected before
	// any binning.
	if (intervalNumber <= 0) {
	    throw new StatException(StatMessage.notAPositiveIntegerError(intervalNumber));
	}
	List<double[]> res = new ArrayList<double[]>();
	double min = Double.POSITIVE_INFINITY, max = Double.NEGATIVE_INFINITY, val;

	NumberFormat nf2 = StelaFormatFactory.getStelaFrac2DoubleFormat();
	NumberFormat nf1 = StelaFormatFactory.getStelaFrac1DoubleFormat();

	for (StelaDouble db : this.lifeTime) {
	    val = db.getValue();
	    min = JavaMathAdapter.min(min, val);
	    max = JavaMathAdapter.max(max, val);
	}

	// force formatting with fraction digits
	min = (min < 10) ? Double.valueOf(nf2.format(min)) : Double.valueOf(nf1.format(min));
	// Extremes are rounded with the Frac2 format below 10 and the Frac1 format from 10 up. Bins
	// are then built from these rounded values.
	max = (max < 10) ? Double.valueOf(nf2.format(max)) : Double.valueOf(nf1.format(max));

	// For example, 4 intervals between 2 and 10 give a width of 2 and borders 2, 4, 6, 8, 10.
	double delta = (max - min) / intervalNumber;

	for (int i = 0; i < intervalNumber; i++) {

	    double currentMin = min + (i * delta);
	    double currentMax = min + ((i + 1) * delta);

	    // force formatting with fraction digits
	    currentMin = (currentMin < 10) ? Double.valueOf(nf2.format(currentMin)) : Double
	            .valueOf(nf1.format(currentMin));
	    // Borders are rounded the same way so they compare directly with the rounded life times.
	    currentMax = (currentMax < 10) ? Double.valueOf(nf2.format(currentMax)) : Double
	            .valueOf(nf1.format(currentMax));

	    int count = 0;
	    for (int j = 0; j < this.lifeTime.size(); j++) {

		// Each life time is rounded like the borders before testing, so values near a border fall
		// consistently.
		double currentLT = this.lifeTime.get(j).getValue();
		// force formatting before comparaison
		currentLT = (currentLT < 10) ? Double.valueOf(nf2.format(currentLT)) : Double
		        .valueOf(nf1.format(currentLT));

		// Intervals are half-open, from currentMin included to currentMax excluded. test2 adds
		// values equal to the overall maximum to the last interval, which would otherwise miss
		// them.
		boolean test1 = ((currentLT >= currentMin) && (currentLT < currentMax));
		boolean test2 = ((i == intervalNumber - 1) && (currentLT == currentMax) && (currentMax == max));
		if (test1 || test2) {

		    count += 1;

		}

	    }

	    res.add(new double[] {currentMin, currentMax, count});

	}

	return res;

    }

    /**
     * Get the life time at which the probability function reaches the
     * criterion bound, by linear interpolation. Returns NaN if it can't be
     * determined.
     */
    public double getLTBoundCriterion() {

	double[][] pLT = getProbabilityFctLifeTime();

	int i = 0;

	while ((i < this.lifeTime.size()) && (pLT[1][i] < this.getCriterionBound())) {

	    i++;

	}

	double res = Double.NaN;
	if (pLT[0].length == 1) {
	    // One single life time value
	    res = this.lifeTime.get(0).getValue();
	} else if (i == 0) {
	    // Bound already reached at the first value
	    res = Double.NaN;
	} else if (i == this.lifeTime.size()) {
	    // Bound never reached
	    res = Double.NaN;
	} else {
	    // Linear interpolation between the two values around the bound
	    double LT1 = pLT[0][i - 1];
	    // This inverts the distribution: probabilities are the x values and life times the y
	    // values. The cumulative probabilities strictly increase, as LinearInterpolator needs.
	    double LT2 = pLT[0][i];
	    double p1 = pLT[1][i - 1];
	    double p2 = pLT[1][i];
	    double[] x1 = {p1, p2};
	    double[] y1 = {LT1, LT2};
	    PolynomialSplineFunction f = new LinearInterpolator().interpolate(x1, y1);
	    // For example, 0.25 at 2 years and 0.75 at 5 years with a bound of 0.5 give 3.5 years.
	    res = f.value(this.getCriterionBound());
	}

	return res;

    }

    /**
     * Compute the life time interval corresponding to the criterion bound:
     * LT1 is where P2 passes the bound (NaN if it can't be determined), LT2
     * is where P1 passes the bound (infinite if it can't be determined).
     */
    public double[] getLTInterval() {

	// P1 as a function of life time
	double[][] p1LT = getP1FctLifeTime();

	// P2 as a function of life time
	double[][] p2LT = getP2FctLifeTime();

	int i;

	// Part for the lifeTime lower bound LT1
	double LT1 = Double.NaN;
	i = 0;
	// LT1 is taken at the first point where P2 is strictly above the bound.
	while (i < p2LT[0].length) {

	    double p2LT2 = p2LT[1][i];
	    if (p2LT2 > this.getCriterionBound()) {

		if (i != 0) {

		    double p2LT1 = p2LT[1][i - 1];
		    // The previous point was not above the bound, so p2LT2 - p2LT1 is positive and the
		    // division is defined. For example, P2 at 0.3 and 0.7 at 4 and 6 years with a bound of
		    // 0.5 give LT1 = 5.
		    LT1 = (((this.getCriterionBound() - p2LT1) * (p2LT[0][i] - p2LT[0][i - 1])) / (p2LT2 - p2LT1))
			    + p2LT[0][i - 1];

		} // else : already above the bound at the first value, NaN

		break;

	    }

	    i++;

	}

	// Part for the lifeTime upper bound LT2
	double LT2 = Double.POSITIVE_INFINITY;
	i = 0;
	while (i < p1LT[0].length) {

	    double p1LT2 = p1LT[1][i];
	    if (p1LT2 > this.getCriterionBound()) {

		if (i != 0) {

		    double p1LT1 = p1LT[1][i - 1];
		    // Same interpolation as for LT1, on P1. The denominator is positive for the same
		    // reason.
		    LT2 = ((this.getCriterionBound() - p1LT1) * (p1LT[0][i] - p1LT[0][i - 1]) / (p1LT2 - p1LT1))
			    + p1LT[0][i - 1];

		} // else : already above the bound at the first value, infinite

		break;

	    }

	    i++;

	}

	return new double[] {LT1, LT2};

    }

    /**
     * Update results with current simulation
     *
     * @param criterion
     * @param effectiveDurationInYears
     *            effective duration of the simulation, in years
     */
    public void updateResults(IStatisticalCriteria criterion,
	    double effectiveDurationInYears) {

	this.updateResults(criterion);
	// The life time is appended even when the status is NotApplicable. lifeTime can then be longer
	// than the observed probability list.
	this.addLifeTime(effectiveDurationInYears);

    }

    /* JiBX Compatibility */

    public static final String JiBX_bindingList = ""
	    + ""
	    + "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_0Factory"
	    + "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_1Factory"
	    + "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_1Factory"
	    + "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_6_0Factory"
	    + "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_5_0Factory"
	    + "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_0Factory"
	    + "|";

    public static FirstCriterionResults JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(
	    FirstCriterionResults instance, UnmarshallingContext ctx) throws JiBXException {

	if (instance == null) {

	    instance = new FirstCriterionResults();

	}

	return instance;

    }

    public static FirstCriterionResults JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(
	    FirstCriterionResults instance, UnmarshallingContext ctx) throws JiBXException {

	ctx.pushTrackedObject(instance);
	// The base fields sit inside their own CriterionResults element, followed by the life time
	// list. This order must match the marshal method.
	ctx.parsePastStartTag(null, "CriterionResults");
	CriterionResults.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0(instance, ctx);
	ctx.parsePastCurrentEndTag(null, "CriterionResults");
	// The life time list read from the document replaces the current list.
	instance.lifeTime = JiBX_STELA_elib_binding_2_3_0MungeAdapter
		.JiBX_STELA_elib_binding_2_3_0_unmarshal_1_2(
			JiBX_STELA_elib_binding_2_3_0MungeAdapter
				.JiBX_STELA_elib_binding_2_3_0_newinstance_1_0(instance.lifeTime, ctx),
			ctx);
	ctx.popObject();

	return instance;
    }

    @Override
    public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {

	ctx.getUnmarshaller(
		"fr.dordemex.los.stela.stat.business.implementation.criteria.FirstCriterionResults")
		.unmarshal(this, ctx);

    }

    @Override
    public String JiBX_getName() {

	return "fr.dordemex.los.stela.stat.business.implementation.criteria.FirstCriterionResults";

    }

    public static void JiBX_STELA_elib_binding_2_3_0_marshal_2_0(
	    FirstCriterionResults instance, MarshallingContext ctx) throws JiBXException {

	ctx.pushObject(instance);
	// Writes the same layout the unmarshal method reads: the nested CriterionResults element
	// first, then the life times.
	ctx.startTag(0, "CriterionResults");
	CriterionResults.JiBX_STELA_elib_binding_2_3_0_marshal_1_0(instance, ctx);
	ctx.endTag(0, "CriterionResults");
	JiBX_STELA_elib_binding_2_3_0MungeAdapter.JiBX_STELA_elib_binding_2_3_0_marshal_1_2(
		instance.lifeTime, ctx);
	ctx.popObject();

    }

    @Override
    public void marshal(IMarshallingContext mctx) throws JiBXException {

	mctx.getMarshaller(
		"fr.dordemex.los.stela.stat.business.implementation.criteria.FirstCriterionResults")
		.marshal(this, mctx);

    }

    public String JiBX_className() {
        return "fr.dordemex.los.stela.stat.business.implementation.criteria.FirstCriterionResults";
    }
}
