/*
 * Holds the distributions that a statistical run draws its initial conditions from: the orbit
 * bulletin, the parts of the initial date, the mass and the two solar radiation pressure values.
 * The constructor seeds each distribution from the space object and from the ephemeris manager's
 * initial state date, mostly as fixed values. The date setters keep the three date parts
 * consistent by rebuilding the two parts that are not being set. Static JiBX routines read and
 * write the eight distributions in one fixed order, and subclasses call them inside their own
 * element.
 */
package fr.dordemex.los.stela.stat.business.implementation.simulation.input;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.model.DefaultValues;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.spaceobject.SpaceObject;
import fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager;
import fr.dordemex.los.stela.stat.business.implementation.distribution.CovarianceMatrixParameters;
import fr.dordemex.los.stela.stat.business.implementation.distribution.FixedParameters;
import fr.dordemex.los.stela.stat.business.implementation.distribution.IDistributionParameters;
import fr.dordemex.los.stela.stat.business.implementation.distribution.MeanDeltaUniformParameters;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Object containing input distribution parameters (and some simulation spaceObject values).
 * 
 */
public abstract class AbstractInputParameters implements IInputParameters {

	/** Percent translation */
	protected static final double PERCENT = 100.0d;

	/** month in year */
	private static final double MONTH_IN_YEAR = 12d;

	/** Ephemeris manager of the simulation (initial state date) */
	private final EphemerisManager ephManager;

	/** Uncertainty on bulletin parameters */
	private IDistributionParameters bulletin;

	/** Uncertainty on initial hour */
	private IDistributionParameters hour;

	/** Uncertainty on initial day */
	private IDistributionParameters day;

	/** Uncertainty on initial month */
	private IDistributionParameters month;

	/** Uncertainty on initial year */
	private IDistributionParameters year;

	/** Uncertainty on mass */
	private IDistributionParameters mass;

	/** Uncertainty on reflectivity Area */
	private IDistributionParameters reflectivityArea;

	/** Uncertainty on reflectivity Coefficient */
	private IDistributionParameters reflectivityCoefficient;

	/**
	 * Pipe-separated list of the binding factory classes that handle this class, with a bar at
	 * each end.
	 */
	public static final String JiBX_bindingList = "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_1Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_1Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_6_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_5_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_0Factory|";

	/**
	 * Dereferences ephManager and spaceObject at once, so neither may be null; every field is
	 * non-null when the constructor returns, and the bulletin starts as a default-constructed
	 * CovarianceMatrixParameters.
	 */
	public AbstractInputParameters(final EphemerisManager ephManager, final SpaceObject spaceObject,
			final boolean srpSwitch) {

		this.ephManager = ephManager;

		// Initializes distributions
		this.mass = new FixedParameters(spaceObject.getMass());

		// With radiation pressure on, the object's own area and coefficient are used; otherwise
		// DefaultValues supplies both, so both distributions exist in either case.
		if (srpSwitch) {
			this.reflectivityArea = new FixedParameters(spaceObject.getReflectingArea());

			// Uniform around the coefficient, with a delta that is a percentage of it: a delta
			// constant of 10 and a coefficient of 1.5 would give 1.5 with a delta of 0.15.
			this.reflectivityCoefficient = new MeanDeltaUniformParameters(spaceObject.getReflectionCoef(),
					DefaultValues.STAT_REFLECTIVITY_COEF_DELTA / PERCENT * spaceObject.getReflectionCoef());
		} else {
			this.reflectivityArea = new FixedParameters(DefaultValues.SPACE_OBJECT_REF_AREA);

			this.reflectivityCoefficient = new MeanDeltaUniformParameters(DefaultValues.SPACE_OBJECT_REFLECT_COEF,
					DefaultValues.STAT_REFLECTIVITY_COEF_DELTA / PERCENT * DefaultValues.SPACE_OBJECT_REFLECT_COEF);
		}

		// All four date parts come from this one date, so they describe the same instant.
		final StelaDate initDate = this.ephManager.getInitialStateDate();
		// The hour is stored as a fraction of a day, not as a count of hours.
		this.hour = new FixedParameters(initDate.getPassedHoursInDay() / InternalConstants.HOURS_IN_DAY);
		// Truncated to a whole CNES Julian day, because the time of day is already carried by the
		// hour value.
		this.day = new FixedParameters((int) initDate.getCnesJulianDate());
		// Counts months from year zero: month number m of 2020 gives 24240 + m, which keeps month
		// values of different years apart.
		this.month = new FixedParameters(initDate.getYear() * MONTH_IN_YEAR + initDate.getMonth());
		this.year = new FixedParameters(initDate.getYear());
		this.bulletin = new CovarianceMatrixParameters();
	}

	/**
	 * @return the bulletin
	 */
	public IDistributionParameters getBulletin() {
		return this.bulletin;
	}

	/**
	 * @return the hour
	 */
	public IDistributionParameters getHour() {
		return this.hour;
	}

	/**
	 * @return the day
	 */
	public IDistributionParameters getDay() {
		return this.day;
	}

	/**
	 * @return the month
	 */
	public IDistributionParameters getMonth() {
		return this.month;
	}

	/**
	 * @return the year
	 */
	public IDistributionParameters getYear() {
		return this.year;
	}

	/**
	 * @return the mass
	 */
	public IDistributionParameters getMass() {
		return this.mass;
	}

	/**
	 * @return the reflectivityArea
	 */
	public IDistributionParameters getReflectivityArea() {
		return this.reflectivityArea;
	}

	/**
	 * @return the reflectivityCoefficient
	 */
	public IDistributionParameters getReflectivityCoefficient() {
		return this.reflectivityCoefficient;
	}

	/**
	 * @param bulletin
	 *            the bulletin to set
	 */
	public void setBulletin(final IDistributionParameters bulletin) {
		this.bulletin = bulletin;
	}

	/**
	 * @param hour
	 *            the hour to set
	 */
	public void setHour(final IDistributionParameters hour) {
		this.hour = hour;
	}

	/**
	 * @param day
	 *            the day to set
	 */
	public void setDay(final IDistributionParameters day) {
		// Setting a day distribution puts month and year back to fixed values from the initial
		// state date, so any dispersion set on them earlier is lost; through these three setters,
		// only the part set last can be dispersed.
		this.day = day;
		final StelaDate initDate = this.ephManager.getInitialStateDate();
		this.month = new FixedParameters(initDate.getYear() * MONTH_IN_YEAR + initDate.getMonth());
		this.year = new FixedParameters(initDate.getYear());
	}

	/**
	 * @param month
	 *            the month to set
	 */
	public void setMonth(final IDistributionParameters month) {
		this.month = month;
		// Rebuilds day and year as fixed values, in the same way setDay rebuilds the other two
		// parts.
		final StelaDate initDate = this.ephManager.getInitialStateDate();
		// The day is cast to int here, dropping the fraction of a day already carried by the hour.
		this.day = new FixedParameters((int) initDate.getCnesJulianDate());
		this.year = new FixedParameters(initDate.getYear());
	}

	/**
	 * @param year
	 *            the year to set
	 */
	public void setYear(final IDistributionParameters year) {
		this.year = year;
		// Rebuilds day and month as fixed values, so only the year can stay dispersed.
		final StelaDate initDate = this.ephManager.getInitialStateDate();
		this.day = new FixedParameters((int) initDate.getCnesJulianDate());
		this.month = new FixedParameters(initDate.getYear() * MONTH_IN_YEAR + initDate.getMonth());
	}

	/**
	 * @param mass
	 *            the mass to set
	 */
	public void setMass(final IDistributionParameters mass) {
		this.mass = mass;
	}

	/**
	 * @param reflectivityArea
	 *            the reflectivityArea to set
	 */
	public void setReflectivityArea(final IDistributionParameters reflectivityArea) {
		this.reflectivityArea = reflectivityArea;
	}

	/**
	 * @param reflectivityCoefficient
	 *            the reflectivityCoefficient to set
	 */
	public void setReflectivityCoefficient(final IDistributionParameters reflectivityCoefficient) {
		this.reflectivityCoefficient = reflectivityCoefficient;
	}

	public static AbstractInputParameters JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0(
			final AbstractInputParameters params, final UnmarshallingContext ctx) throws JiBXException {
		// Registers params with the context while its children are read; the popObject at the end
		// must balance this call.
		ctx.pushTrackedObject(params);
		// The bulletin is read without a check, so it must be present. Each later field becomes
		// null if the enclosing end tag comes first, so the elements must appear in the order that
		// the marshal routine writes them.
		params.bulletin = (IDistributionParameters) ctx.unmarshalElement();
		params.hour = (ctx.isEnd() ? null : (IDistributionParameters) ctx.unmarshalElement());
		params.day = (ctx.isEnd() ? null : (IDistributionParameters) ctx.unmarshalElement());
		params.month = (ctx.isEnd() ? null : (IDistributionParameters) ctx.unmarshalElement());
		params.year = (ctx.isEnd() ? null : (IDistributionParameters) ctx.unmarshalElement());
		params.mass = (ctx.isEnd() ? null : (IDistributionParameters) ctx.unmarshalElement());
		params.reflectivityArea = (ctx.isEnd() ? null : (IDistributionParameters) ctx.unmarshalElement());
		params.reflectivityCoefficient = (ctx.isEnd() ? null : (IDistributionParameters) ctx.unmarshalElement());
		ctx.popObject();
		return params;
	}

	/**
	 * Writes in the order that the unmarshal routine reads. The bulletin is always written, so it
	 * must be non-null and IMarshallable; each other distribution is written only when it is
	 * non-null.
	 */
	public static void JiBX_STELA_elib_binding_2_3_0_marshal_1_0(final AbstractInputParameters params,
			final MarshallingContext ctx) throws JiBXException {
		ctx.pushObject(params);
		((IMarshallable) params.bulletin).marshal(ctx);
		if (params.hour != null) {
			((IMarshallable) params.hour).marshal(ctx);
		}
		if (params.day != null) {
			((IMarshallable) params.day).marshal(ctx);
		}
		if (params.month != null) {
			((IMarshallable) params.month).marshal(ctx);
		}
		if (params.year != null) {
			((IMarshallable) params.year).marshal(ctx);
		}
		if (params.mass != null) {
			((IMarshallable) params.mass).marshal(ctx);
		}
		if (params.reflectivityArea != null) {
			((IMarshallable) params.reflectivityArea).marshal(ctx);
		}
		if (params.reflectivityCoefficient != null) {
			((IMarshallable) params.reflectivityCoefficient).marshal(ctx);
		}
		ctx.popObject();
	}

	public static AbstractInputParameters JiBX_STELA_elib_binding_2_3_0_newinstance_1_0(
			final AbstractInputParameters value0, final UnmarshallingContext ctx) throws JiBXException {
		// The class is abstract, so no instance can be created here; the caller must supply an
		// existing object, and that object is returned unchanged.
		if (value0 == null) {
			throw new JiBXException(
					"Cannot create instance of interface or abstract class fr.dordemex.los.stela.stat.business.implementation.simulation.input.AbstractInputParameters");
		}
		return value0;
	}

	/**
	 * Returns true when the current parse position is not an end tag, that is, when further
	 * content follows.
	 */
	public static boolean JiBX_STELA_elib_binding_2_3_0_test_1_0(final UnmarshallingContext ctx) throws JiBXException {
		return !ctx.isEnd() || !ctx.isEnd() || !ctx.isEnd() || !ctx.isEnd() || !ctx.isEnd()
				|| !ctx.isEnd() || !ctx.isEnd() || !ctx.isEnd();
	}
}
