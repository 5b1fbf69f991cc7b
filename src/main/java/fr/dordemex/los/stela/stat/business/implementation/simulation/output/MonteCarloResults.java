/*
 * Holds the results of four statistical criteria over a set of Monte Carlo extrapolations, renders
 * them as a text report, and reads and writes them through JiBX. Both constructors build one
 * result object per criterion, each with its own observed-probability bound, and all four share
 * one confidence level. getInformations goes through the criteria in order 1 to 4, takes the run
 * count from criterion 1's lifetime list, and hands each criterion to getCriterionInformations,
 * which calls buildTextArea for the probability text. The static marshal and unmarshal routines
 * visit the four criteria in the same fixed order, and the instance marshal and unmarshal methods
 * look those routines up by this class's name.
 */
package fr.dordemex.los.stela.stat.business.implementation.simulation.output;

import fr.dordemex.los.stela.commons.logic.formats.StelaFormatFactory;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.ephemeris.SimulationType;
import fr.dordemex.los.stela.elib.business.framework.simulation.LOSStatus;
import fr.dordemex.los.stela.stat.business.implementation.criteria.CriterionResults;
import fr.dordemex.los.stela.stat.business.implementation.criteria.FirstCriterionResults;
import fr.dordemex.los.stela.stat.business.implementation.distribution.Distribution;

import java.text.NumberFormat;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class MonteCarloResults implements IUnmarshallable, IMarshallable {

	/** Platform-dependent new-line character */
	private static final String CR = System.getProperty("line.separator");

	/** Results of statistical criterion 1 */
	private FirstCriterionResults resultsCriterion1;

	/** Results of statistical criterion 2 */
	private CriterionResults resultsCriterion2;

	/** Results of statistical criterion 3 */
	private CriterionResults resultsCriterion3;

	/** Results of statistical criterion 4 */
	private CriterionResults resultsCriterion4;

	/**
	 * Constructor
	 */
	public MonteCarloResults() {
		super();
		// Uses the shared internal confidence level. The JiBX new-instance hook relies on this
		// constructor when no object is supplied.
		final double confidenceLevel = InternalConstants.CONFIDENCE_LEVEL;
		this.resultsCriterion1 = new FirstCriterionResults(confidenceLevel, InternalConstants.OBSERVED_PROBABILITY_BOUND_C1);
		this.resultsCriterion2 = new CriterionResults(confidenceLevel, InternalConstants.OBSERVED_PROBABILITY_BOUND_C2);
		this.resultsCriterion3 = new CriterionResults(confidenceLevel, InternalConstants.OBSERVED_PROBABILITY_BOUND_C3);
		this.resultsCriterion4 = new CriterionResults(confidenceLevel, InternalConstants.OBSERVED_PROBABILITY_BOUND_C4);
	}

	/**
	 * Constructor
	 */
	public MonteCarloResults(final double confidenceLevel) {
		super();
		// Only the confidence level comes from the caller; criterion N still gets its bound from
		// the matching InternalConstants entry.
		this.resultsCriterion1 = new FirstCriterionResults(confidenceLevel, InternalConstants.OBSERVED_PROBABILITY_BOUND_C1);
		this.resultsCriterion2 = new CriterionResults(confidenceLevel, InternalConstants.OBSERVED_PROBABILITY_BOUND_C2);
		this.resultsCriterion3 = new CriterionResults(confidenceLevel, InternalConstants.OBSERVED_PROBABILITY_BOUND_C3);
		this.resultsCriterion4 = new CriterionResults(confidenceLevel, InternalConstants.OBSERVED_PROBABILITY_BOUND_C4);
	}

	/**
	 * @return the resultsCriterion1
	 */
	public FirstCriterionResults getResultsCriterion1() {
		return this.resultsCriterion1;
	}

	/**
	 * @return the resultsCriterion2
	 */
	public CriterionResults getResultsCriterion2() {
		return this.resultsCriterion2;
	}

	/**
	 * @return the resultsCriterion3
	 */
	public CriterionResults getResultsCriterion3() {
		return this.resultsCriterion3;
	}

	/**
	 * @return the resultsCriterion4
	 */
	public CriterionResults getResultsCriterion4() {
		return this.resultsCriterion4;
	}

	public String getInformations(final SimulationType simulationType, final double simulationDuration,
			final double confidenceLevel, final double maxReentryDuration) {
		final StringBuilder result = new StringBuilder();
		// The number is appended as a double, so a level of 0.5 prints as "50.0%".
		final double confidenceLevel100 = confidenceLevel * 100.0;
		// The number of lifetimes recorded by criterion 1 serves as the run count for all four
		// criteria; an empty list gives 0.
		final int runNumber = this.resultsCriterion1.getLifeTime().size();
		// Criteria 2 to 4 also need the simulated span to reach NO_REENTRY_DURATION; criterion 1
		// ignores this check.
		boolean isValidDuration = simulationDuration >= InternalConstants.NO_REENTRY_DURATION;
		result.append("[ Results ]").append(CR);
		result.append(" Values computed from " + confidenceLevel100 + "% confidence intervals.").append(CR);
		result.append(" Number of extrapolations performed : " + runNumber).append(CR);
		result.append(CR);

		String criterionComment = ".\t(Lifetime under " + maxReentryDuration + " years with a probability of " + this.resultsCriterion1.getCriterionBound() + ")";
		// The minimum run count depends on the confidence level and on each criterion's own bound,
		// so each criterion is checked separately. An invalid criterion still prints its status
		// and comment, but without probability figures.
		boolean isValidRunNumber = runNumber >= Distribution.minMonteCarloRuns(confidenceLevel, this.resultsCriterion1.getCriterionBound());
		result.append(
				this.getCriterionInformations(simulationType, " Statistical Criterion 1 : ", criterionComment, this.getResultsCriterion1(), isValidRunNumber));

		criterionComment = ".\t(No LEO crossing within 100 years with a probability of " + this.resultsCriterion2.getCriterionBound() + ")";
		isValidRunNumber = runNumber >= Distribution.minMonteCarloRuns(confidenceLevel, this.resultsCriterion2.getCriterionBound());
		// Validity for criteria 2 to 4 is the run-count check combined with the duration check.
		result.append(this.getCriterionInformations(simulationType, " Statistical Criterion 2 : ", criterionComment, this.getResultsCriterion2(),
				isValidRunNumber && isValidDuration));

		criterionComment = ".\t(No GEO crossing between 1 and 100 years with a probability of " + this.resultsCriterion3.getCriterionBound() + ")";
		isValidRunNumber = runNumber >= Distribution.minMonteCarloRuns(confidenceLevel, this.resultsCriterion3.getCriterionBound());
		result.append(this.getCriterionInformations(simulationType, " Statistical Criterion 3 : ", criterionComment, this.getResultsCriterion3(),
				isValidRunNumber && isValidDuration));

		criterionComment = ".\t(No GEO crossing within 100 years with a probability of " + this.resultsCriterion4.getCriterionBound() + ")";
		isValidRunNumber = runNumber >= Distribution.minMonteCarloRuns(confidenceLevel, this.resultsCriterion4.getCriterionBound());
		result.append(this.getCriterionInformations(simulationType, " Statistical Criterion 4 : ", criterionComment, this.getResultsCriterion4(),
				isValidRunNumber && isValidDuration));
		return result.toString();
	}

	private String getCriterionInformations(final SimulationType simulationType, final String criterionLabel, final String criterionComment,
			final CriterionResults criterionResults, final boolean isValid) {
		final StringBuilder result = new StringBuilder();
		// Counted again from criterion 1, whichever criterion is being printed.
		final int runNumber = this.resultsCriterion1.getLifeTime().size();
		result.append(criterionLabel);
		result.append(criterionResults.getStatus());
		// For NotApplicable the line holds only the label, the status and a new line, with no
		// comment or probabilities.
		if (!LOSStatus.NotApplicable.equals(criterionResults.getStatus())) {
			result.append(criterionComment);
			result.append(this.buildTextArea(criterionResults, runNumber, isValid));
		}
		result.append(CR);
		return result.toString();
	}

	/**
	 * Builds the probability text that follows a criterion's comment and returns it as a string
	 * for the caller to append.
	 */
	private String buildTextArea(final CriterionResults criterionResults, final int currentRunNumber, final boolean isValid) {
		final StringBuilder result = new StringBuilder();
		// Every probability in the text goes through this formatter; sample indices are appended
		// as they are.
		final NumberFormat formatter = StelaFormatFactory.getStelaFrac3DoubleFormat();
		final String fornequal = " (for n=";
		String tmp;

		// Describe the probability bounds matching the criterion status
		if (!LOSStatus.NotApplicable.equals(criterionResults.getStatus()) && isValid) {
			Object[] params;
			if (LOSStatus.Compliant.equals(criterionResults.getStatus())) {

				// Compliant reports a lower bound from the P1 first index. For example, index 450
				// gives " : Probability > " followed by the formatted value and " (for n=450)".
				params = new Object[] { formatter.format(criterionResults.getP1FirstIndexProbability()), criterionResults.getP1FirstIndex() };
				result.append(" : Probability > " + params[0] + fornequal + params[1] + ")");

			} else if (LOSStatus.NotCompliant.equals(criterionResults.getStatus())) {

				// NotCompliant reports an upper bound, using the probability and index at the P2
				// first index.
				params = new Object[] { formatter.format(criterionResults.getP2FirstIndexProbability()), criterionResults.getP2FirstIndex() };
				result.append(" : Probability < " + params[0] + fornequal + params[1] + ")");

			} else if (LOSStatus.NotComputable.equals(criterionResults.getStatus())) {

				// NotComputable reports both bounds: the largest P1 probability and the smallest
				// P2 probability, each with its index. The ")." after the first bound separates
				// the two sentences.
				tmp = formatter.format(criterionResults.getP1MaxProbability());
				params = new Object[] { tmp, criterionResults.getP1MaxIndex() };
				result.append(" : Probability > " + params[0] + fornequal + params[1] + ").");
				tmp = formatter.format(criterionResults.getP2MinProbability());
				final Object[] params2 = new Object[] { tmp, criterionResults.getP2MinIndex() };
				result.append(" Probability < " + params2[0] + fornequal + params2[1] + ")");

			}
		}
		return result.toString();
	}

	/**
	 * Returns the object passed in when there is one. Otherwise it creates an instance with the
	 * default constructor, so the four criteria start with the internal confidence level and
	 * bounds.
	 */
	public static MonteCarloResults JiBX_STELA_elib_binding_2_3_0_newinstance_1_0(MonteCarloResults results, UnmarshallingContext ctx) throws JiBXException {
		return (results == null) ? (new MonteCarloResults()) : results;
	}

	public static MonteCarloResults JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0(MonteCarloResults results, UnmarshallingContext ctx) throws JiBXException {

		// Registers the object with the context while its children are read; popObject below must
		// balance this push.
		ctx.pushTrackedObject(results);
		// The current child object goes to the unmarshaller, which returns the object to store.
		// The four children are read in the same order the marshal routine writes them, so the two
		// routines must change together.
		FirstCriterionResults resultsCriterion1 = results.resultsCriterion1;
		results.resultsCriterion1 = (FirstCriterionResults) ctx
				.getUnmarshaller("fr.dordemex.los.stela.stat.business.implementation.criteria.FirstCriterionResults").unmarshal(resultsCriterion1, ctx);
		CriterionResults resultsCriterion2 = results.resultsCriterion2;
		results.resultsCriterion2 = (CriterionResults) ctx
				.getUnmarshaller("fr.dordemex.los.stela.stat.business.implementation.criteria.CriterionResults").unmarshal(resultsCriterion2, ctx);
		CriterionResults resultsCriterion3 = results.resultsCriterion3;
		results.resultsCriterion3 = (CriterionResults) ctx
				.getUnmarshaller("fr.dordemex.los.stela.stat.business.implementation.criteria.CriterionResults").unmarshal(resultsCriterion3, ctx);
		CriterionResults resultsCriterion4 = results.resultsCriterion4;
		results.resultsCriterion4 = (CriterionResults) ctx
				.getUnmarshaller("fr.dordemex.los.stela.stat.business.implementation.criteria.CriterionResults").unmarshal(resultsCriterion4, ctx);

		ctx.popObject();
		return results;
	}

	/**
	 * Pipe-delimited list of binding factory class names, with a pipe at each end.
	 */
	public static final String JiBX_bindingList = "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_1Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_1Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_6_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_5_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_0Factory|";

	public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
		// Delegates to the unmarshaller registered under this class's fully qualified name, which
		// reads into this existing instance.
		ctx.getUnmarshaller("fr.dordemex.los.stela.stat.business.implementation.simulation.output.MonteCarloResults").unmarshal(this, ctx);
	}

	public String JiBX_getName() {
		// Gives the fully qualified class name, the same key used for marshaller and unmarshaller
		// lookup.
		return "fr.dordemex.los.stela.stat.business.implementation.simulation.output.MonteCarloResults";
	}

	public static void JiBX_STELA_elib_binding_2_3_0_marshal_1_0(MonteCarloResults results, MarshallingContext ctx) throws JiBXException {

		// Pushes this object for the duration of the child writes; the four criteria are written
		// in order 1 to 4 and popObject closes the scope.
		ctx.pushObject(results);
		FirstCriterionResults resultsCriterion1 = results.resultsCriterion1;
		ctx.getMarshaller("fr.dordemex.los.stela.stat.business.implementation.criteria.FirstCriterionResults").marshal(resultsCriterion1, ctx);
		CriterionResults resultsCriterion2 = results.resultsCriterion2;
		ctx.getMarshaller("fr.dordemex.los.stela.stat.business.implementation.criteria.CriterionResults").marshal(resultsCriterion2, ctx);
		CriterionResults resultsCriterion3 = results.resultsCriterion3;
		ctx.getMarshaller("fr.dordemex.los.stela.stat.business.implementation.criteria.CriterionResults").marshal(resultsCriterion3, ctx);
		CriterionResults resultsCriterion4 = results.resultsCriterion4;
		ctx.getMarshaller("fr.dordemex.los.stela.stat.business.implementation.criteria.CriterionResults").marshal(resultsCriterion4, ctx);

		ctx.popObject();
	}

	public void marshal(IMarshallingContext ctx) throws JiBXException {
		// Delegates to the marshaller registered under this class's fully qualified name.
		ctx.getMarshaller("fr.dordemex.los.stela.stat.business.implementation.simulation.output.MonteCarloResults").marshal(this, ctx);
	}

	public String JiBX_className() {
		// Same fully qualified name as JiBX_getName.
		return "fr.dordemex.los.stela.stat.business.implementation.simulation.output.MonteCarloResults";
	}
}
