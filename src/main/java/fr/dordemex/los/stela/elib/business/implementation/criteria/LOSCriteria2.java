package fr.dordemex.los.stela.elib.business.implementation.criteria;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.exception.SuperRuntimeException;
import fr.dordemex.los.stela.commons.logic.formats.StelaFormatFactory;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.ShortPeriodsSettings;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.IPosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.SimulationType;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type0PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type8PosVel;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.elib.business.framework.simulation.AbstractCriteria;
import fr.dordemex.los.stela.elib.business.framework.simulation.LOSStatus;
import fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator;
import fr.dordemex.los.stela.elib.business.logic.ElibException;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;

import java.text.NumberFormat;

import org.apache.commons.math3.ode.events.EventHandler;
import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.UnmarshallingContext;
import org.jibx.runtime.impl.MarshallingContext;

/**
 * Longevity of orbit simulation : compliance with the First Visit to the LEO region requirement (criteria 2)
 * Implements {@link EventHandler} so that
 * <code>eventOccurred(final double t, final double[] y, final boolean increasing)</code> is called when the
 * perigee crosses the LEO region boundary
 */
public class LOSCriteria2 extends AbstractCriteria implements EventHandler, IUnmarshallable, IMarshallable {

	/**
	 * For the estimation of the perigee altitude by mean of the integrator
	 */
	private final IPosVel pv;

	/**
	 * Start time (seconds from J2000)
	 */
	private final double startTime;

	/**
	 * Duration until the first LEO crossing [years]
	 */
	private double firstDuration;

	/**
	 * The geocentric altitude distance [m] between object's perigee altitude and
	 * LEO Protected Geocentric Altitude Region boundary. If the perigee is
	 * outside the LEO region, this geocentric altitude distance is positive.
	 * If the perigee is inside the LEO region, this geocentric altitude
	 * distance is negative.
	 */
	private double minDistToProtectedArea;

	/**
	 * LEO protected region altitude from geocentric center [m]
	 */
	private final double leoProArea;

	/**
	 * TT minus UT1 [seconds] (used for conversions)
	 */
	private double ttMinusUt1;

	/**
	 * For short periods inclusion
	 */
	private ShortPeriodsSettings shortPeriodsSettings;

	/**
	 * To integrate the orbit
	 */
	private Integrator integrator;

	/**
	 * JiBX binding factories
	 */
	public static final String JiBX_bindingList = "|fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_3_0Factory|fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_2_0Factory|fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_5_0Factory|fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_4_0Factory|fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_3_1Factory|fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_4_1Factory|fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_3_0_0Factory|fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_6_0Factory|";


	/**
	 * Default constructor
	 */
	public LOSCriteria2() {
		super();
		this.status = LOSStatus.NotApplicable;
		// pv and integrator stay null here, so only status and comment carry meaning for this
		// instance.
		this.pv = null;
		this.leoProArea = 0.0;
		this.startTime = 0.0;
		this.ttMinusUt1 = 0.0;
		this.shortPeriodsSettings = null;
	}


	/**
	 * EventHandler constructor
	 * 
	 * @param integrator integrator for the orbit propagation
	 * @param startTime start time
	 * @param leoProArea first visit region corresponding to LEO
	 * @param ttMinusUt1 TT minus UT1 [seconds]
	 * @param shortPeriodsSettings inclusion of short periods
	 */
	public LOSCriteria2(final Integrator integrator, final double startTime, final double leoProArea, final double ttMinusUt1,
			final ShortPeriodsSettings shortPeriodsSettings) {

		super();

		this.integrator = integrator;
		// Infinity makes the first evaluated distance always replace it.
		this.minDistToProtectedArea = Double.POSITIVE_INFINITY;

		// Initialize status and duration
		this.firstDuration = -1.0;
		this.status = LOSStatus.NotApplicable;

		// Initialize Pos/Vel
		this.pv = new Type8PosVel();
		// The frame is set once here, and g then loads only orbital parameters into the same
		// object at each call.
		this.pv.setFrameType(FrameTypes.CIRF);

		// Initialize local data
		this.startTime = startTime;
		this.leoProArea = leoProArea;
		this.ttMinusUt1 = ttMinusUt1;
		this.shortPeriodsSettings = shortPeriodsSettings;
	}


	@Override
	public Action eventOccurred(final double t, final double[] y, final boolean increasing) {

		// Compute max duration
		final StelaDate stelaDate = new StelaDate();
		stelaDate.setTime(JavaMathAdapter.round(
				(startTime + InternalConstants.NO_REENTRY_DURATION * InternalConstants.SECONDS_IN_DAY * InternalConstants.DAYS_IN_YEAR) * InternalConstants.SEC_TO_MSEC));

		// firstDuration is -1 only until the first event, so only the first crossing sets the
		// status and the duration. Later crossings leave both unchanged.
		if (firstDuration < 0.0) {
			// The limit is startTime plus NO_REENTRY_DURATION years, rounded to milliseconds and
			// turned back into seconds. A crossing strictly before it is NotCompliant, and a later
			// one is Compliant.
			status = (t < stelaDate.getTime() / InternalConstants.SEC_TO_MSEC) ? LOSStatus.NotCompliant : LOSStatus.Compliant;
			// This is elapsed time from the start in years. For example, a crossing one year of
			// seconds after startTime gives 1.0.
			firstDuration = (t - startTime) / InternalConstants.YEARS_TO_SECONDS;
		}

		return Action.CONTINUE;
	}


	@Override
	public double g(final double t, final double[] y) {

		double res = 0.0;

		// Once the status is NotCompliant, the perigee is no longer computed, g returns 0.0 and
		// minDistToProtectedArea stops updating.
		if (!status.equals(LOSStatus.NotCompliant)) {

			// Initialize orbital parameters
			((Type8PosVel) this.pv).setOrbParams(y[0], y[1], y[2], y[3], y[4], y[5]);

			try {

				// Osculating perigee parameters for the current orbit
				final Type0PosVel pv0 = getPerigeeOsc(pv, t, ttMinusUt1, shortPeriodsSettings, integrator);

				// Get Perigee altitude [m]
				final double geocAlt = pv0.getPerigeeAltitude();

				// Distance [m] to LEO protected region
				final double geocAltToLEO = JavaMathAdapter.abs(geocAlt - leoProArea);

				// Keep the smallest absolute distance
				if (geocAltToLEO < JavaMathAdapter.abs(minDistToProtectedArea)) {

					// Store on the object the signed distance [m] from the LEO Region
					minDistToProtectedArea = JavaMathAdapter.signum(geocAlt - leoProArea) * geocAltToLEO;
				}

				// g is positive while the perigee is above the boundary and negative inside it.
				// The event handler reacts to a sign change of g, which is a boundary crossing.
				res = geocAlt - leoProArea;

			}
			catch (final ProcessingException e) {
				// g cannot declare checked exceptions, so failures of the perigee computation are
				// rethrown unchecked, unless the state has already fallen below the re-entry altitude.
				integrator.checkHandlerFailure(y, e);
			}
			catch (final CommonException e) {
				integrator.checkHandlerFailure(y, e);
			}
			catch (final ElibException e) {
				integrator.checkHandlerFailure(y, e);
			}

		}

		return res;
	}


	@Override
	public void init(final double t0, final double[] y0, final double t) {
		// do nothing
	}


	@Override
	public void resetState(final double t, final double[] y) {
		// do nothing
	}


	/**
	 * @param status LOS status
	 */
	public void setStatus(final LOSStatus status) {
		this.status = status;
	}


	/**
	 * @return for compliance with first visit to a protected region
	 */
	public LOSStatus getStatus() {
		return this.status;
	}


	/**
	 * @return duration until first crossing
	 */
	public double getFirstViolationDuration() {
		return this.firstDuration;
	}


	/**
	 * @return minimum distance [m] to LEO protected region
	 */
	public double getMinDistToProtectedArea() {
		return this.minDistToProtectedArea;
	}


	/**
	 * @param simulationType ephemeris type
	 * @return formatted description
	 */
	public String getInformations(final SimulationType simulationType) {

		final StringBuilder result = new StringBuilder();

		LOSStatus newStatus = this.status;
		// For GTO, a decided status is shown as NotReliable in this text only; the stored status
		// is left unchanged.
		if (simulationType.equals(SimulationType.GTO) && (status.equals(LOSStatus.Compliant) || status.equals(LOSStatus.NotCompliant))) {
			newStatus = LOSStatus.NotReliable;
		}

		result.append(" Criterion 2 : ");
		result.append(newStatus);
		result.append("\t(No LEO crossing within 100 years)" + CR);

		if (this.comment != null) {

			// Each "; "-separated part of the comment goes on its own tab-indented line. The
			// Compliant comment therefore prints as two lines.
			final String tmp = this.comment.replaceAll("; ", CR + "\t");
			result.append("\t" + tmp + CR);
		}

		return result.toString();
	}


	/**
	 * Update comment
	 */
	public void defineComment() {

		final NumberFormat format = StelaFormatFactory.getStelaDoubleFormat();
		format.setMaximumFractionDigits(2);

		switch (this.status) {

			case Compliant:

				this.comment = "No LEO crossing; ";
				// The signed distance is stored in metres and shown in km. A negative value means
				// the closest perigee was inside the region.
				this.comment += "Min distance to the LEO protected region = " + format.format(this.getMinDistToProtectedArea() / InternalConstants.KM_TO_M) + " km";

				break;

			case NotCompliant:

				final double firstViolationDuration = this.getFirstViolationDuration();

				// firstDuration is already in years, as computed in eventOccurred.
				this.comment = "First LEO crossing : " + format.format(firstViolationDuration) + " years";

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
		context.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria2")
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
		return "fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria2";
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
		context.getMarshaller("fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria2").marshal(this, context);
	}

	/**
	 * New instance for JiBX: an existing instance is reused.
	 * 
	 * @param instance instance (null for a new one)
	 * @param ctx unmarshalling context
	 * @return the instance
	 * @throws JiBXException JiBX error
	 */
	public static LOSCriteria2 JiBX_STELA_elib_binding_2_3_1_newinstance_2_0(LOSCriteria2 instance, UnmarshallingContext ctx)
			throws JiBXException {
		if (instance == null) {
			instance = new LOSCriteria2();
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
	public static LOSCriteria2 JiBX_STELA_elib_binding_3_0_0_unmarshalAttr_2_0(LOSCriteria2 instance, UnmarshallingContext ctx)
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
	public static LOSCriteria2 JiBX_STELA_elib_binding_2_3_1_unmarshal_2_0(LOSCriteria2 instance, UnmarshallingContext ctx)
			throws JiBXException {
		ctx.pushObject(instance);
		final String status = ctx.parseElementText(null, "status_criteria2");
		instance.status = status == null ? null : LOSStatus.jibxDeserialise(status);
		instance.comment = ctx.parseElementText(null, "comment_criteria2", null);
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
	public static void JiBX_STELA_elib_binding_3_0_0_marshalAttr_2_0(LOSCriteria2 instance, MarshallingContext ctx)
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
	public static void JiBX_STELA_elib_binding_2_3_1_marshal_2_0(LOSCriteria2 instance, MarshallingContext ctx)
			throws JiBXException {
		ctx.pushObject(instance);
		final MarshallingContext emctx = ctx.element(0, "status_criteria2", LOSStatus.jibxSerialise(instance.status));
		if (instance.comment != null) {
			emctx.element(0, "comment_criteria2", instance.comment);
		}
		ctx.popObject();
	}

	/** Checks the version attribute of a 2.5.0 file. */
	public static LOSCriteria2 JiBX_STELA_elib_binding_2_5_0_unmarshalAttr_2_0(LOSCriteria2 instance, UnmarshallingContext ctx)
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
	public static void JiBX_STELA_elib_binding_2_5_0_marshalAttr_2_0(LOSCriteria2 instance, MarshallingContext ctx)
			throws JiBXException {
		ctx.attribute(0, "version", "2.5.0");
	}

	/** Checks the version attribute of a 2.6.0 file. */
	public static LOSCriteria2 JiBX_STELA_elib_binding_2_6_0_unmarshalAttr_2_0(LOSCriteria2 instance, UnmarshallingContext ctx)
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
	public static void JiBX_STELA_elib_binding_2_6_0_marshalAttr_2_0(LOSCriteria2 instance, MarshallingContext ctx)
			throws JiBXException {
		ctx.attribute(0, "version", "2.6.0");
	}
}
