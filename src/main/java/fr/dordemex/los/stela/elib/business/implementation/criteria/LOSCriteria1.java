package fr.dordemex.los.stela.elib.business.implementation.criteria;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.SuperRuntimeException;
import fr.dordemex.los.stela.commons.logic.formats.StelaFormatFactory;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.ephemeris.SimulationType;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.elib.business.framework.simulation.AbstractCriteria;
import fr.dordemex.los.stela.elib.business.framework.simulation.LOSStatus;

import java.text.NumberFormat;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.UnmarshallingContext;
import org.jibx.runtime.impl.MarshallingContext;

/**
 * Longevity of orbit simulation : compliance with the orbit lifetime requirement (criteria 1)
 */
public class LOSCriteria1 extends AbstractCriteria implements IUnmarshallable, IMarshallable {

	/**
	 * Re-entry maximum duration [years]
	 */
	protected double maxRentryDuration;
	/**
	 * Re-entry maximum duration in seconds
	 */
	protected double maxRentryDurationSecs;
	/**
	 * Is true when {@link InternalConstants#REENTRY_MAX_DURATION} is taken into account.
	 * Else false
	 */
	protected boolean isDefaultDuration;

	/**
	 * JiBX binding factories
	 */
	public static final String JiBX_bindingList = "|fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_3_0Factory|fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_2_0Factory|fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_5_0Factory|fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_4_0Factory|fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_3_1Factory|fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_4_1Factory|fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_3_0_0Factory|fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_6_0Factory|";


	/**
	 * Default constructor : set status to NOT_APPLICABLE and to the maximum duration (lifetime) the default value
	 */
	public LOSCriteria1() {
		super();
		// The status stays NotApplicable until checkCompliance runs.
		this.status = LOSStatus.NotApplicable;
		this.maxRentryDuration = InternalConstants.REENTRY_MAX_DURATION;
		this.maxRentryDurationSecs = this.maxRentryDuration * (InternalConstants.SECONDS_IN_DAY * InternalConstants.DAYS_IN_YEAR);
		this.isDefaultDuration = true;
	}


	/**
	 * Constructor from the mission duration
	 * 
	 * @param missionDuration mission duration in years
	 */
	public LOSCriteria1(final double missionDuration) {
		super();

		// Initialize status and duration
		this.status = LOSStatus.NotApplicable;

		// The limit is three times the mission duration, with a floor of 3 years for missions
		// under one year. For example, 2 years gives 6 and 0.5 years gives 3.
		if (missionDuration >= 1.0) {
			this.maxRentryDuration = 3.0 * missionDuration;
		}
		else {
			this.maxRentryDuration = 3.0;
		}

		// A value equal to REENTRY_MAX_DURATION also takes the else branch. The default limit is
		// therefore the cap: any mission-based limit at or above it is replaced by it, and the
		// result is reported as the default duration.
		if (this.maxRentryDuration < InternalConstants.REENTRY_MAX_DURATION) {
			this.isDefaultDuration = false;
		}
		else {
			this.maxRentryDuration = InternalConstants.REENTRY_MAX_DURATION;
			this.isDefaultDuration = true;
		}
		this.maxRentryDurationSecs = this.maxRentryDuration * (InternalConstants.SECONDS_IN_DAY * InternalConstants.DAYS_IN_YEAR);
	}


	/**
	 * Check criteria 1 compliance : re-entry before the maximum duration
	 * 
	 * @param startTime start time [seconds from J2000]
	 * @param stopTime stop time [seconds from J2000]
	 * @param endTime end time the extrapolation runs to [seconds from J2000]
	 */
	public void checkCompliance(double startTime, double stopTime, double endTime) {

		// Dates initialization
		StelaDate stopSd = new StelaDate();
		StelaDate maxSd = new StelaDate();
		StelaDate endSd = new StelaDate();

		// All three instants are converted to milliseconds and rounded the same way, so their
		// Julian dates compare on an equal footing.
		stopSd.setTime(JavaMathAdapter.round(stopTime * InternalConstants.SEC_TO_MSEC));
		maxSd.setTime(JavaMathAdapter.round((startTime + this.maxRentryDurationSecs) * InternalConstants.SEC_TO_MSEC));
		endSd.setTime(JavaMathAdapter.round(endTime * InternalConstants.SEC_TO_MSEC));

		// Status
		if (endSd.getCnesJulianDate() < maxSd.getCnesJulianDate()) {
			if (stopSd.getCnesJulianDate() < endSd.getCnesJulianDate()) {
				status = LOSStatus.Compliant;
			}
			else {
				status = LOSStatus.NotComputable;
			}
		}
		else {
			// The allowed lifetime falls inside the simulated span, so stopping strictly before it
			// is Compliant and anything later is NotCompliant.
			if (stopSd.getCnesJulianDate() < maxSd.getCnesJulianDate()) {
				status = LOSStatus.Compliant;
			}
			else {
				status = LOSStatus.NotCompliant;
			}
		}
	}


	/**
	 * @return status for compliance with reentry
	 */
	public LOSStatus getStatus() {
		return this.status;
	}


	/**
	 * @param simulationType ephemeris type
	 * @param effectiveDurationInYears effective duration (lifetime)
	 * @return formatted description
	 */
	public String getInformations(final SimulationType simulationType, final double effectiveDurationInYears) {

		final StringBuilder result = new StringBuilder();

		LOSStatus newStatus = this.status;
		// For GTO, a decided status is shown as NotReliable in this text only; the stored status
		// is left unchanged.
		if (simulationType.equals(SimulationType.GTO) && (status.equals(LOSStatus.Compliant) || status.equals(LOSStatus.NotCompliant))) {
			newStatus = LOSStatus.NotReliable;
		}

		result.append(" Criterion 1 : ");
		result.append(newStatus);
		if (this.isDefaultDuration) {
			// "%.1f" prints one decimal, so a limit of 6 years reads "Lifetime under 6.0 years".
			result.append(String.format("\t(Lifetime under %.1f years)%s", this.maxRentryDuration, CR));
		}
		else {
			result.append(String.format("\t(Lifetime under %.1f years - based on the mission duration)%s", this.maxRentryDuration, CR));
		}

		if (this.comment != null) {
			result.append("\t" + comment + CR);
		}

		return result.toString();
	}


	/**
	 * Update comment
	 * 
	 * @param effectiveDurationInYears effective duration (comment) [years]
	 * @param simulationDuration duration [years]
	 */
	public void defineComment(final double effectiveDurationInYears, final double simulationDuration) {

		final NumberFormat format = StelaFormatFactory.getStelaDoubleFormat();
		// At most two decimals, so 12.3456 years prints as 12.35.
		format.setMaximumFractionDigits(2);

		switch (this.status) {

			case Compliant:
				this.comment = "Lifetime :" + format.format(effectiveDurationInYears) + " years";
				break;

			case NotCompliant:
				this.comment = "Lifetime > " + format.format(effectiveDurationInYears) + " years";
				// When the simulated span is longer than the effective duration, the value is
				// printed as a lifetime (":") rather than as a lower bound (">").
				if (simulationDuration > effectiveDurationInYears) {
					this.comment = "Lifetime :" + format.format(effectiveDurationInYears) + " years";
				}
				break;

			case NotApplicable:
			case NotComputable:
				this.comment = null;
				break;

			default:
				// Any status not listed above, such as NotReliable, makes this method throw.
				throw new SuperRuntimeException(CommonMessage.codingError());

		}

	}


	/**
	 * @return re-entry maximum duration in years
	 */
	public double getMaxRentryDuration() {
		return this.maxRentryDuration;
	}


	/**
	 * JiBX access : store status
	 * 
	 * @param loadedStatus status read by the binding
	 */
	public void JiBX_access_store_status_2_0(final LOSStatus loadedStatus) {
		this.status = loadedStatus;
	}


	/**
	 * JiBX access : store comment
	 * 
	 * @param loadedComment comment read by the binding
	 */
	public void JiBX_access_store_comment_2_0(final String loadedComment) {
		this.comment = loadedComment;
	}


	/**
	 * JiBX unmarshalling
	 * 
	 * @param context unmarshalling context
	 * @throws JiBXException on binding error
	 */
	public void unmarshal(final IUnmarshallingContext context) throws JiBXException {
		context.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria1")
				.unmarshal(this, context);
	}


	/**
	 * @return the class name for JiBX
	 */
	public String JiBX_className() {
		return JiBX_getName();
	}

	/**
	 * @return JiBX class name
	 */
	public String JiBX_getName() {
		return "fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria1";
	}


	/**
	 * @return status written by the binding
	 */
	public LOSStatus JiBX_access_load_status_2_0() {
		return this.status;
	}


	/**
	 * @return comment written by the binding
	 */
	public String JiBX_access_load_comment_2_0() {
		return this.comment;
	}


	/**
	 * JiBX marshalling
	 * 
	 * @param context marshalling context
	 * @throws JiBXException on binding error
	 */
	@Override
	public void marshal(final IMarshallingContext context) throws JiBXException {
		context.getMarshaller("fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria1").marshal(this, context);
	}

	/**
	 * New instance for JiBX: an existing instance is reused.
	 * 
	 * @param instance instance (null for a new one)
	 * @param ctx unmarshalling context
	 * @return the instance
	 * @throws JiBXException JiBX error
	 */
	public static LOSCriteria1 JiBX_STELA_elib_binding_2_3_1_newinstance_2_0(LOSCriteria1 instance, UnmarshallingContext ctx)
			throws JiBXException {
		if (instance == null) {
			instance = new LOSCriteria1();
		}
		return instance;
	}

	/**
	 * Reads the version attribute (binding 3.0.0).
	 * 
	 * @param instance instance
	 * @param ctx unmarshalling context
	 * @return the instance
	 * @throws JiBXException if the version is not 3.0.0
	 */
	public static LOSCriteria1 JiBX_STELA_elib_binding_3_0_0_unmarshalAttr_2_0(LOSCriteria1 instance, UnmarshallingContext ctx)
			throws JiBXException {
		ctx.pushTrackedObject(instance);
		final String version = ctx.attributeText(null, "version");
		if (!version.equals("3.0.0")) {
			ctx.throwException("Expected constant value \"3.0.0\", found \"" + version + "\"");
		}
		ctx.popObject();
		return instance;
	}

	/**
	 * Reads the status and the optional comment.
	 * 
	 * @param instance instance
	 * @param ctx unmarshalling context
	 * @return the instance
	 * @throws JiBXException JiBX error
	 */
	public static LOSCriteria1 JiBX_STELA_elib_binding_2_3_1_unmarshal_2_0(LOSCriteria1 instance, UnmarshallingContext ctx)
			throws JiBXException {
		ctx.pushObject(instance);
		final String status = ctx.parseElementText(null, "status_criteria1");
		instance.status = status == null ? null : LOSStatus.jibxDeserialise(status);
		instance.comment = ctx.parseElementText(null, "comment_criteria1", null);
		ctx.popObject();
		return instance;
	}

	/**
	 * Writes the version attribute (binding 3.0.0).
	 * 
	 * @param instance instance
	 * @param ctx marshalling context
	 * @throws JiBXException JiBX error
	 */
	public static void JiBX_STELA_elib_binding_3_0_0_marshalAttr_2_0(LOSCriteria1 instance, MarshallingContext ctx)
			throws JiBXException {
		ctx.pushObject(instance);
		ctx.attribute(0, "version", "3.0.0");
		ctx.popObject();
	}

	/**
	 * Writes the status and the comment (when not null).
	 * 
	 * @param instance instance
	 * @param ctx marshalling context
	 * @throws JiBXException JiBX error
	 */
	public static void JiBX_STELA_elib_binding_2_3_1_marshal_2_0(LOSCriteria1 instance, MarshallingContext ctx)
			throws JiBXException {
		ctx.pushObject(instance);
		final MarshallingContext emctx = ctx.element(0, "status_criteria1", LOSStatus.jibxSerialise(instance.status));
		if (instance.comment != null) {
			emctx.element(0, "comment_criteria1", instance.comment);
		}
		ctx.popObject();
	}

	/** Checks the version attribute of a 2.5.0 file. */
	public static LOSCriteria1 JiBX_STELA_elib_binding_2_5_0_unmarshalAttr_2_0(LOSCriteria1 instance, UnmarshallingContext ctx)
			throws JiBXException {
		ctx.pushTrackedObject(instance);
		final String version = ctx.attributeText(null, "version");
		if (!version.equals("2.5.0")) {
			ctx.throwException("Expected constant value \"2.5.0\", found \"" + version + "\"");
		}
		ctx.popObject();
		return instance;
	}

	/** Writes the version attribute of a 2.5.0 file. */
	public static void JiBX_STELA_elib_binding_2_5_0_marshalAttr_2_0(LOSCriteria1 instance, MarshallingContext ctx)
			throws JiBXException {
		ctx.attribute(0, "version", "2.5.0");
	}

	/** Checks the version attribute of a 2.6.0 file. */
	public static LOSCriteria1 JiBX_STELA_elib_binding_2_6_0_unmarshalAttr_2_0(LOSCriteria1 instance, UnmarshallingContext ctx)
			throws JiBXException {
		ctx.pushTrackedObject(instance);
		final String version = ctx.attributeText(null, "version");
		if (!version.equals("2.6.0")) {
			ctx.throwException("Expected constant value \"2.6.0\", found \"" + version + "\"");
		}
		ctx.popObject();
		return instance;
	}

	/** Writes the version attribute of a 2.6.0 file. */
	public static void JiBX_STELA_elib_binding_2_6_0_marshalAttr_2_0(LOSCriteria1 instance, MarshallingContext ctx)
			throws JiBXException {
		ctx.attribute(0, "version", "2.6.0");
	}
}
