package fr.dordemex.los.stela.elib.business.implementation.simulation;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.exception.StelaRuntimeException;
import fr.dordemex.los.stela.commons.logic.formats.StelaFormatFactory;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.IPosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.ModelType;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.SimulationType;
import fr.dordemex.los.stela.commons.model.ephemeris.Type0PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.Type1PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.Type2PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.Type7PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.Type8PosVel;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.commons.model.thirdbody.IThirdBody;
import fr.dordemex.los.stela.elib.business.framework.simulation.AbstractCriteria;
import fr.dordemex.los.stela.elib.business.framework.simulation.ISimulation;
import fr.dordemex.los.stela.elib.business.framework.simulation.LOSStatus;
import fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator;
import fr.dordemex.los.stela.elib.business.implementation.thirdbody.moon.model.MoonOrbit;
import fr.dordemex.los.stela.elib.business.implementation.thirdbody.sun.model.SunOrbit;
import fr.dordemex.los.stela.processing.flightdynamics.BulletinNatureConverter;
import fr.dordemex.los.stela.processing.flightdynamics.BulletinTypeConverter;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;

import java.text.NumberFormat;
import java.util.Date;

import org.apache.commons.math3.ode.events.EventHandler;
import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/** Class for criteria 4 where no GEO crossing within 100 years. */
public class LOSCriteria4 extends AbstractCriteria implements EventHandler, IUnmarshallable, IMarshallable {

	/** Cosmography position velocity */
	private final IPosVel pv;

	/** Time when first violation is found. */
	private double firstViolationTime;

	/** Starting time. */
	private final double startTime;

	/** End Time. */
	private final double endTime;

	/** Signed minimum distance to the GEO altitude. */
	private double minGeocentricAltToGEO;

	/** Geocentric latitude at minimum geocentric distance point, radians. */
	private double geocentricLat;

	/**
	 * Whether the mean inclination has been found outside the GEO inclination bounds.
	 * */
	private boolean isInclinationOut15degBounds = false;

	/** Lower altitude bound of the GEO protected area. */
	private final double geoProAreaMinAlt;

	/** Upper altitude bound of the GEO protected area. */
	private final double geoProAreaMaxAlt;

	/** Simulation configuration. */
	private final ISimulation sim;

	/** Model type. */
	private final ModelType modelType;

	/** JiBX binding definition name. */
	public static final String JiBX_bindingList = "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_0Factory"
		+ "|fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_2_0Factory"
		+ "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_1Factory"
		+ "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_1Factory"
		+ "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_6_0Factory"
		+ "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_5_0Factory"
		+ "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_0Factory" + "|";

	/** Default constructor. */
	public LOSCriteria4() {

		// Necessary properties
		this.status = LOSStatus.NotApplicable;
		// This constructor is for JiBX, which fills only status and comment. The fields needed by
		// g stay null or 0, so g is not usable on such an instance.
		this.pv = null;
		this.startTime = 0;
		this.endTime = 0;
		this.geoProAreaMinAlt = 0;
		this.geoProAreaMaxAlt = 0;
		this.sim = null;
		this.modelType = null;

	}

	/**
	 * Constructor
	 * 
	 * @param integrator integrator.
	 * @param startTime start time in seconds.
	 * @param initialState initial equinoctial state vector (a, e_x, e_y, h_x, h_y, v)
	 * @param simulation simulation configuration.
	 * @param c4GEOMaxAlt maximum geocentric altitude to compute C4 criterion in meters
	 * @param c4GEOMinAlt minimum geocentric altitude to compute C4 criterion in meters
	 * @param simulationType simulation type (unused, the GTO model is always used)
	 * @throws ProcessingException natures conversions error.
	 * @throws CommonException date conversions error.
	 */
	@Deprecated
	public LOSCriteria4(final Integrator integrator, final double startTime, final double[] initialState,
			final ISimulation simulation, final double c4GEOMaxAlt, final double c4GEOMinAlt,
			final SimulationType simulationType) throws CommonException, ProcessingException {
		// simulationType is ignored. This overload always builds the GTO model.
		this(integrator, startTime, initialState, simulation, c4GEOMaxAlt, c4GEOMinAlt, ModelType.GTO);
	}

	/**
	 * Constructor
	 * 
	 * @param integrator integrator.
	 * @param startTime start time in seconds.
	 * @param initialState initial equinoctial state vector (a, e_x, e_y, h_x, h_y, v)
	 * @param simulation simulation configuration.
	 * @param c4GEOMaxAlt maximum geocentric altitude to compute C4 criterion in meters
	 * @param c4GEOMinAlt minimum geocentric altitude to compute C4 criterion in meters
	 * @param modelType model used
	 * @throws ProcessingException natures conversions error.
	 * @throws CommonException date conversions error.
	 */
	public LOSCriteria4(final Integrator integrator, final double startTime, final double[] initialState,
			final ISimulation simulation, final double c4GEOMaxAlt, final double c4GEOMinAlt, final ModelType modelType)
		throws CommonException, ProcessingException {

		this.sim = simulation;
		this.modelType = modelType;
		this.geoProAreaMaxAlt = c4GEOMaxAlt;
		this.geoProAreaMinAlt = c4GEOMinAlt;

		// Starting values
		minGeocentricAltToGEO = Double.POSITIVE_INFINITY;
		// Stays 0 if the minimum distance is never updated.
		geocentricLat = 0;

		// Cosmography position velocity declaration
		switch (modelType) {
			case GEO:
				this.pv = new Type7PosVel();
				// GEO uses type 7 parameters in the celestial mean of date frame. The state array
				// passed to initialize must match this type.
				this.pv.setFrameType(FrameTypes.CELESTIAL_MEAN_OF_DATE);
				break;
			case GTO:
				this.pv = new Type8PosVel();
				// GTO uses type 8 parameters in the CIRF frame.
				this.pv.setFrameType(FrameTypes.CIRF);
				break;
			default:
				// Must accept the same model types as initialize, which casts pv to Type7PosVel or
				// Type8PosVel according to the model type.
				throw new StelaRuntimeException(CommonMessage.inconsistentStatus());
		}
		this.pv.setNatureType(NatureTypes.MEAN);

		// Initialize position velocity from state vector
		initialize(initialState, modelType);

		// Set start time and end time
		this.startTime = startTime;
		// The end time comes from the integrator, not from a parameter.
		this.endTime = integrator.getEndTime();

		// Initialize inclination bounds variable
		// Mean orbit, type 0
		final Type0PosVel pv0 = BulletinTypeConverter.toType0(this.pv);
		// Mean orbital inclination
		final double incl0 = pv0.getInclination();
		// GEO mean orbital inclination bounds
		final double GEOlimit_incl = InternalConstants.GEO_PROTECTED_AREA_INCL;
		// Set value
		this.isInclinationOut15degBounds = incl0 >= GEOlimit_incl
			&& incl0 <= Math.PI - GEOlimit_incl;

		// Date at the end of the no-reentry duration after the integration start
		final Date date = new Date(JavaMathAdapter.round(integrator.getStartTime() * InternalConstants.SEC_TO_MSEC));
		final StelaDate stelaDate = new StelaDate(date);
		stelaDate.setYear(stelaDate.getYear() + (int) InternalConstants.NO_REENTRY_DURATION);

		// Initial compliance check (at starting time)
		this.status = LOSStatus.Compliant;
		// The status is set to Compliant just before this call, because g skips all computation
		// and returns 0 while the status is NotCompliant.
		if (this.g(startTime, initialState) < 0) {
			// Non-compliance at starting time
			this.status = LOSStatus.NotCompliant;
			// 0 years, because the violation exists at the start time itself.
			this.firstViolationTime = 0.;
		}
		else {
			// The stelaDate is built from the integrator start time, not from startTime. If the
			// integration ends before that date plus NO_REENTRY_DURATION years, the criterion
			// cannot be judged.
			if (this.endTime < stelaDate.getTime() / InternalConstants.SEC_TO_MSEC) {
				// Not computable criteria
				this.status = LOSStatus.NotComputable;
			}
			else {
				// GEO crossing analysis
				this.status = LOSStatus.Compliant;
			}
			// -1 means no violation has been found yet. 0 means a violation at the start time.
			this.firstViolationTime = -1;
		}

	}

	/**
	 * Propagation continues after a violation, so the other criteria keep running.
	 */
	@Override
	public Action eventOccurred(final double t, final double[] y, final boolean increasing) {

		// Set non-compliance
		if (!this.status.equals(LOSStatus.NotCompliant)) {
			this.status = LOSStatus.NotCompliant;
			// The time is stored in years since startTime. For example, t - startTime = 2 *
			// YEARS_TO_SECONDS gives 2.0. Only the first event is recorded, because later calls
			// see NotCompliant.
			this.firstViolationTime = (t - this.startTime) / InternalConstants.YEARS_TO_SECONDS;
		}

		// Continue propagation
		return Action.CONTINUE;

	}

	/**
	 * The sign convention is 1 when no crossing is possible and -1 when a potential crossing is
	 * detected. The integrator's event detection triggers eventOccurred on the sign change.
	 */
	@Override
	public double g(final double t, final double[] y) {

		// Result of the function g(t,y)
		double res = 0;

		// Once the status is NotCompliant, g returns 0 without converting the state.
		if (!this.status.equals(LOSStatus.NotCompliant)) {

			// Currently no GEO crossing detected
			res = 1;

			// Initialize position velocity from state vector
			initialize(y, this.modelType);

			try {

				// Get orbit type 0, with cosmographic natures
				final Type0PosVel pv0 = BulletinTypeConverter.toType0(this.pv);
				// Mean orbital inclination
				final double incl0 = pv0.getInclination();
				// GEO mean orbital inclination bounds
				final double GEOlimit_incl = InternalConstants.GEO_PROTECTED_AREA_INCL;
				// Set value
				this.isInclinationOut15degBounds = this.isInclinationOut15degBounds
					|| (incl0 >= GEOlimit_incl && incl0 <= Math.PI - GEOlimit_incl);

				// Perigee orbital parameters, with cosmographic natures
				final Type0PosVel pvp = this.getPerigeeOsc(pv0, t, this.sim);
				final double zp = pvp.getPerigeeAltitude();

				// Apogee orbital parameters, with cosmographic natures
				final Type0PosVel pva = this.getApogeeOsc(pv0, t, this.sim);
				final double za = pva.getApogeeAltitude();

				// When the apogee is below the band or the perigee is above it, the orbit never
				// enters the protected altitude band. Only the closest approach is then tracked,
				// and res stays 1.
				if (za < this.geoProAreaMinAlt || zp > this.geoProAreaMaxAlt) {

					// Compute minimum distance to GEO altitude
					this.computeMinGeocentricAltToGEO(zp, za, BulletinTypeConverter.toType1(pvp),
						BulletinTypeConverter.toType1(pva));

				}
				else {

					// Check for potential crossings within the GEO protected area
					res = this.preciseCriteriaCheck(pvp, pva, zp, za, t);

				}

			}
			catch (final ProcessingException e) {
				// EventHandler.g cannot throw checked exceptions, so conversion errors are wrapped
				// in a runtime exception and stop the propagation.
				throw new StelaRuntimeException(e.getMessage(), e);
			}
			catch (final CommonException e) {
				throw new StelaRuntimeException(e.getMessage(), e);
			}

		}

		// Return the result
		return res;

	}

	/**
	 * Check if a crossing of the GEO protected area may occur, using the osculating radii at the four points where the
	 * latitude reaches the GEO inclination bound. Otherwise, update the minimum distance to the GEO altitude.
	 * 
	 * @param pvp position/velocity - perigee
	 * @param pva position/velocity - apogee
	 * @param zp perigee altitude (m)
	 * @param za apogee altitude (m)
	 * @param t current time in seconds
	 * @return -1 if a potential crossing is detected, 1 otherwise
	 * @throws ProcessingException natures conversions error.
	 * @throws CommonException date conversions error.
	 */
	private int preciseCriteriaCheck(final Type0PosVel pvp, final Type0PosVel pva, final double zp,
			final double za, final double t)
		throws ProcessingException, CommonException {

		// Result of the function g(t,y)
		int res = 1;

		// GEO mean orbital inclination bound
		final double GEOlimit_incl = InternalConstants.GEO_PROTECTED_AREA_INCL;

		// get orbit type 2, with geometric mean natures
		Type2PosVel pv2 = BulletinTypeConverter.toType2(this.pv);

		// Mean orbital inclination
		final double incl = pv2.getInclination();

		// A mean inclination within GEOlimit_incl of 0 or of PI counts as a potential crossing
		// without further checks.
		if (incl <= GEOlimit_incl || incl >= Math.PI - GEOlimit_incl) {
			// Inclination within the GEO inclination bounds
			res = -1;
		}
		else {

			// Date corresponding to current time
			StelaDate date = new StelaDate();
			// Seconds are converted to rounded milliseconds for the date used by the Sun and Moon
			// models.
			date.setTime(JavaMathAdapter.round(t * InternalConstants.SEC_TO_MSEC));

			// Get Moon and Sun orbit
			final IThirdBody moon = new MoonOrbit(this.sim.getTtMinusUT1(), date, this.sim.getExtrapolationFrame());
			final IThirdBody sun = new SunOrbit(this.sim.getTtMinusUT1(), date, this.sim.getExtrapolationFrame());

			// Compute the four arguments of latitude alpha for which the latitude is equal to GEOlimit_incl
			final double alpha1 = -JavaMathAdapter.asinE(JavaMathAdapter.sin(GEOlimit_incl) / JavaMathAdapter.sin(incl));
			// asinE's argument stays below 1 here, because this branch runs only when the
			// inclination lies strictly between the bound and PI minus the bound, so sin(incl)
			// exceeds sin(GEOlimit_incl). alpha1 falls in (-PI/2, 0], and the four values are the
			// arguments of latitude where sin(i)*sin(alpha) equals plus or minus
			// sin(GEOlimit_incl).
			final double[] alpha = {alpha1, -alpha1, alpha1 + Math.PI, -alpha1 + Math.PI};

			// Radius of the four points
			final double[] r = new double[4];

			// Argument of perigee
			double pom = pv2.getArgOfPerigee();

			// Eccentricity and intermediate variable
			final double ecc = pv2.getEccentricity();
			// This requires ecc < 1. For ecc = 0.6, eta = 0.8.
			final double eta = JavaMathAdapter.sqrtE(1 - ecc * ecc);

			// True and eccentric anomalies
			double nu, u;

			// Clone position velocity
			Type2PosVel pv2_0 = pv2.clone();

			// Bulletin initialization
			final Bulletin bulletin2 = new Bulletin(date, pv2_0);

			// For each point, the mean anomaly is derived from its argument of latitude, the orbit
			// is converted to osculating, and its altitude above LOS_EARTH_RADIUS is stored in
			// r[i].
			for (int i = 0; i < 4; i++) {

				// True (nu) and eccentric (u) anomalies
				nu = alpha[i] - pom;
				// atan2 takes the numerators of sin(u) = eta*sin(nu)/(1+e*cos(nu)) and cos(u) =
				// (e+cos(nu))/(1+e*cos(nu)). Their shared denominator is positive for e < 1, so
				// the quadrant of u is kept.
				u = JavaMathAdapter.atan2(JavaMathAdapter.sin(nu) * eta, ecc + JavaMathAdapter.cos(nu));

				// Eccentric anomaly to mean anomaly
				pv2 = pv2_0.clone();
				// Kepler's equation, M = u - e*sin(u), turns the eccentric anomaly into the mean
				// anomaly the bulletin expects.
				pv2.setMeanAnomaly(u - ecc * JavaMathAdapter.sin(u));

				// Set Position-Velocity
				bulletin2.setPosVel(pv2);

				// Change to osculating bulletin
				BulletinNatureConverter.toOsculating(bulletin2, this.modelType, moon, sun, this.sim.getSpaceObject(),
					this.sim.getSunSwitch(), this.sim.getMoonSwitch(), this.sim.getSrpSwitch(),
					this.sim.getZonalOrder());

				// Cartesian position velocity
				final Type1PosVel pv1 = BulletinTypeConverter.toType1(bulletin2.getPosVel());

				// Radius r
				r[i] = JavaMathAdapter.sqrtE(pv1.getX() * pv1.getX() + pv1.getY() * pv1.getY() + pv1.getZ() * pv1.getZ())
					- InternalConstants.LOS_EARTH_RADIUS;

			}

			// Translate the angles into the interval -90 to +270 deg
			for (int i = 0; i < 4; i++) {
				// Maps the angle into [0, 2*PI) before the shift below.
				alpha[i] = JavaMathAdapter.mod(alpha[i], 2 * Math.PI);
				// After the modulo, angles above 3*PI/2 (270 deg) are shifted down by 2*PI. For
				// example, alpha1 = -0.5 becomes 2*PI - 0.5 (about 5.78), which is shifted back to
				// -0.5. This gives alpha[0] <= alpha[1] and alpha[2] <= alpha[3], which the
				// argument of perigee range tests below rely on.
				if (alpha[i] > 4.71238898038469) {
					alpha[i] = alpha[i] - 2 * Math.PI;
				}
			}
			// The argument of perigee is brought into the same range
			pom = JavaMathAdapter.mod(pom, 2 * Math.PI);
			if (pom > 4.71238898038469) {
				pom = pom - 2 * Math.PI;
			}

			// Then, test for the criterion
			if (JavaMathAdapter.max(r[0], r[1]) >= this.geoProAreaMinAlt
				&& JavaMathAdapter.min(r[0], r[1]) <= this.geoProAreaMaxAlt
				|| JavaMathAdapter.max(r[2], r[3]) >= this.geoProAreaMinAlt
					&& JavaMathAdapter.min(r[2], r[3]) <= this.geoProAreaMaxAlt) {
				// Potential crossing detected
				res = -1;
			}
			else if (pom >= alpha[0] && pom <= alpha[1]
				&& (JavaMathAdapter.min(r[0], r[1]) >= this.geoProAreaMaxAlt
					|| JavaMathAdapter.max(r[2], r[3]) <= this.geoProAreaMinAlt)) {
				// Potential crossing detected
				res = -1;
			}
			else if (pom >= alpha[2] && pom <= alpha[3]
				&& (JavaMathAdapter.min(r[2], r[3]) >= this.geoProAreaMaxAlt
					|| JavaMathAdapter.max(r[0], r[1]) <= this.geoProAreaMinAlt)) {
				// Potential crossing detected
				res = -1;
			}
			else {

				// Compute minimum distance to GEO altitude
				this.computeMinGeocentricAltToGEO(zp, za, BulletinTypeConverter.toType1(pvp),
					BulletinTypeConverter.toType1(pva));

			}

		}

		// Return result
		return res;

	}

	/**
	 * No setup is needed, because the constructor already evaluated the initial state.
	 */
	@Override
	public void init(final double t0, final double[] y0, final double t) {
		// Do nothing
	}

	/**
	 * The state is never changed by this handler, since eventOccurred always returns CONTINUE.
	 */
	@Override
	public void resetState(final double t, final double[] y) {
		// Do nothing
	}

	/**
	 * Set criteria status
	 * 
	 * @param status criteria status.
	 */
	public void setStatus(final LOSStatus status) {
		this.status = status;
	}

	/**
	 * Get criteria status
	 * 
	 * @return status
	 */
	public LOSStatus getStatus() {
		return this.status;
	}

	/**
	 * Get the first violation duration in years since the start time (valid in case of non-compliance)
	 * 
	 * @return firstViolation
	 */
	public double getFirstViolationDuration() {
		// Returns -1 when no violation was found, and 0 for a violation at the start time.
		return this.firstViolationTime;
	}

	/**
	 * Get the minimum geocentric altitude to the GEO altitude (valid in case of compliance)
	 * 
	 * @return minGeocentricAltToGEO, geocentric altitude to the GEO altitude reference
	 */
	public double getMinGeocentricAltToGEO() {
		// Returns +infinity if no closest approach was ever computed.
		return this.minGeocentricAltToGEO;
	}

	/**
	 * Get the geocentric latitude (in radians) associated to the calculated minimum geocentric altitude to the GEO
	 * altitude (valid in case of compliance)
	 * 
	 * @return geocentric latitude, radians
	 */
	public double getGeocentricLat() {
		return this.geocentricLat;
	}

	/**
	 * Initialize position velocity data.
	 * 
	 * @param y array containing the initial equinoctial state vector (a, e_x, e_y, h_x, h_y, v).
	 * @param inputModelType model type.
	 */
	private void initialize(final double[] y, final ModelType inputModelType) {

		// Set state vector inside object
		switch (inputModelType) {
			case GEO:
				((Type7PosVel) this.pv).setOrbParams(y[0], y[1], y[2], y[3], y[4], y[5]);
				break;
			case GTO:
				((Type8PosVel) this.pv).setOrbParams(y[0], y[1], y[2], y[3], y[4], y[5]);
				break;
			default:
				throw new StelaRuntimeException(CommonMessage.inconsistentStatus());
		}

	}

	/**
	 * Update the minimum geocentric altitude to the reference GEO altitude, and the associated geocentric latitude.
	 * 
	 * @param zp perigee altitude (m)
	 * @param za apogee altitude (m)
	 * @param pvp1 osculating orbital parameters at perigee
	 * @param pva1 osculating orbital parameters at apogee
	 * @throws CommonException date conversions error.
	 */
	private void computeMinGeocentricAltToGEO(final double zp, final double za, final Type1PosVel pvp1,
			final Type1PosVel pva1)
		throws CommonException {

		// Apogee distance to GEO altitude
		final double zaToGEO = JavaMathAdapter.abs(za - InternalConstants.GEO_ALTITUDE);

		// Perigee distance to GEO altitude
		final double zpToGEO = JavaMathAdapter.abs(zp - InternalConstants.GEO_ALTITUDE);

		// The perigee wins a tie with the apogee. An update happens only when strictly closer than
		// the stored value, which starts at +infinity so the first call always updates. The stored
		// value is signed: for example, a perigee 100 km below GEO_ALTITUDE stores -100 km.
		if ((zpToGEO < JavaMathAdapter.abs(this.minGeocentricAltToGEO)) && zpToGEO <= zaToGEO) {

			// Perigee is the closest point to GEO altitude
			this.minGeocentricAltToGEO = JavaMathAdapter.signum(zp - InternalConstants.GEO_ALTITUDE) * zpToGEO;
			// This is the latitude from asin(z / r), where r = zp + LOS_EARTH_RADIUS is the
			// geocentric distance at perigee.
			this.geocentricLat =
				JavaMathAdapter.asinE(pvp1.getZ() / (zp + InternalConstants.LOS_EARTH_RADIUS));

		}
		else if (zaToGEO < JavaMathAdapter.abs(this.minGeocentricAltToGEO) && zaToGEO < zpToGEO) {

			// Apogee is the closest point to GEO altitude
			this.minGeocentricAltToGEO = JavaMathAdapter.signum(za - InternalConstants.GEO_ALTITUDE) * zaToGEO;
			// This is the same latitude formula, using the apogee geocentric distance.
			this.geocentricLat =
				JavaMathAdapter.asinE(pva1.getZ() / (za + InternalConstants.LOS_EARTH_RADIUS));

		}

	}

	/**
	 * @return the isInclinationOut15degBounds
	 */
	public boolean isInclinationOut15degBounds() {
		return this.isInclinationOut15degBounds;
	}

	/**
	 * JiBX factory.
	 * 
	 * @return criteria built.
	 */
	public static LOSCriteria4 jibxBuildFactory() {
		final LOSCriteria4 criteria = new LOSCriteria4();
		return criteria;
	}

	@Override
	public String getInformations(final SimulationType simulationType) {

		final StringBuilder result = new StringBuilder();

		// For GTO simulations, a Compliant or NotCompliant status is reported as not reliable
		LOSStatus newStatus = this.status;
		// For GTO simulations a Compliant or NotCompliant result is shown as NotReliable.
		// NotApplicable and NotComputable are shown unchanged.
		if (simulationType.equals(SimulationType.GTO)
			&& (this.status.equals(LOSStatus.Compliant) || this.status.equals(LOSStatus.NotCompliant))) {
			newStatus = LOSStatus.NotReliable;
		}

		// Status
		result.append(" Criterion 4" + " : " + newStatus);

		// Build title
		result.append("\t(No GEO crossing within 100 years)" + AbstractCriteria.CR);

		// Display comment
		if (this.comment != null) {
			// Each "; " separator in the comment becomes a new indented line.
			final String tmp = this.comment.replaceAll("; ", AbstractCriteria.CR + "\t");
			result.append("\t" + tmp + AbstractCriteria.CR);
		}

		// Final return
		return result.toString();

	}

	@Override
	public void defineComment(final SimulationType simulationType) {

		// Double format
		final NumberFormat format = StelaFormatFactory.getStelaDoubleFormat();
		format.setMaximumFractionDigits(2);

		switch (this.status) {
			case Compliant:
				this.comment = "No GEO crossing; ";
				// For GTO, the distance and latitude are omitted once the mean inclination has
				// been found outside the bounds.
				if (!this.isInclinationOut15degBounds() || !simulationType.equals(SimulationType.GTO)) {
					// The distance is stored in meters and shown in km with at most 2 decimals.
					this.comment += "Min distance to the GEO altitude = "
						+ format.format(this.getMinGeocentricAltToGEO() / InternalConstants.KM_TO_M) + " km";
					this.comment += "; ";
					this.comment += "at geocentric latitude = "
						+ format.format(JavaMathAdapter.toDegrees(this.getGeocentricLat())) + " deg";
				}
				break;
			case NotCompliant:
				final double firstViolationDuration = this.getFirstViolationDuration();
				// The duration is shown in years with at most 2 decimals.
				this.comment = "First GEO crossing :" + format.format(firstViolationDuration) + " years";
				break;
			case NotApplicable:
			case NotComputable:
				// With no comment, getInformations prints only the status line.
				this.comment = null;
				break;
			default:
				// Any other status, such as NotReliable, is not expected here.
				throw new StelaRuntimeException(CommonMessage.codingError());
		}

	}

	public static LOSCriteria4 JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(LOSCriteria4 criteria,
			final UnmarshallingContext ctx)
		throws JiBXException {
		// An existing instance is reused. Otherwise a default-built one is created.
		if (criteria == null) {
			criteria = new LOSCriteria4();
		}
		return criteria;
	}

	public static LOSCriteria4 JiBX_STELA_elib_binding_2_3_0_unmarshalAttr_2_0(LOSCriteria4 criteria,
			final UnmarshallingContext ctx)
		throws JiBXException {
		ctx.pushTrackedObject(criteria);
		String s;
		s = ctx.attributeText(null, "version");
		// The version attribute must equal the constant exactly, or unmarshalling fails. The
		// matching marshalAttr writes the same constant.
		if (!s.equals("2.3.0")) {
			ctx.throwException("Expected constant value \"" + "2.3.0" + "\", found \"" + s + "\"");
		}
		ctx.popObject();
		return criteria;
	}

	public static LOSCriteria4 JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(LOSCriteria4 criteria,
			final UnmarshallingContext ctx)
		throws JiBXException {
		ctx.pushObject(criteria);
		String s;
		s = ctx.parseElementText(null, "status_criteria4");
		// A missing status text leaves the status null.
		criteria.status = s == null ? null : LOSStatus.jibxDeserialise(s);
		// The comment element is optional, and its default is null.
		criteria.comment = ctx.parseElementText(null, "comment_criteria4", null);
		ctx.popObject();
		return criteria;
	}

	public void unmarshal(final IUnmarshallingContext ctx)
		throws JiBXException {
		// Delegates to the unmarshaller registered under this class name.
		ctx.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.simulation.LOSCriteria4")
			.unmarshal(this, ctx);
	}

	public String JiBX_getName() {
		return "fr.dordemex.los.stela.elib.business.implementation.simulation.LOSCriteria4";
	}

	public static void JiBX_STELA_elib_binding_2_3_0_marshalAttr_2_0(final LOSCriteria4 criteria,
			final MarshallingContext ctx)
		throws JiBXException {
		ctx.pushObject(criteria);
		ctx.attribute(0, "version", "2.3.0");
		ctx.popObject();
	}

	public static void JiBX_STELA_elib_binding_2_3_0_marshal_2_0(final LOSCriteria4 criteria, final MarshallingContext ctx)
		throws JiBXException {
		ctx.pushObject(criteria);
		MarshallingContext mctx;
		mctx = ctx.element(0, "status_criteria4", LOSStatus.jibxSerialise(criteria.status));
		// A null comment is not written, which matches the optional read on unmarshal.
		if (criteria.comment != null) {
			mctx.element(0, "comment_criteria4", criteria.comment);
		}
		ctx.popObject();
	}

	public void marshal(final IMarshallingContext ctx)
		throws JiBXException {
		// Delegates to the marshaller registered under this class name.
		ctx.getMarshaller("fr.dordemex.los.stela.elib.business.implementation.simulation.LOSCriteria4")
			.marshal(this, ctx);
	}

	public static LOSCriteria4 JiBX_STELA_elib_binding_2_2_0_unmarshalAttr_2_0(LOSCriteria4 criteria,
			final UnmarshallingContext ctx)
		throws JiBXException {
		ctx.pushTrackedObject(criteria);
		String s;
		s = ctx.attributeText(null, "version");
		if (!s.equals("2.2.0")) {
			ctx.throwException("Expected constant value \"" + "2.2.0" + "\", found \"" + s + "\"");
		}
		ctx.popObject();
		return criteria;
	}

	public static void JiBX_STELA_elib_binding_2_2_0_marshalAttr_2_0(final LOSCriteria4 criteria,
			final MarshallingContext ctx)
		throws JiBXException {
		ctx.pushObject(criteria);
		ctx.attribute(0, "version", "2.2.0");
		ctx.popObject();
	}

	public static LOSCriteria4 JiBX_STELA_elib_binding_2_3_1_unmarshalAttr_2_0(LOSCriteria4 criteria,
			final UnmarshallingContext ctx)
		throws JiBXException {
		ctx.pushTrackedObject(criteria);
		String s;
		s = ctx.attributeText(null, "version");
		if (!s.equals("2.3.1")) {
			ctx.throwException("Expected constant value \"" + "2.3.1" + "\", found \"" + s + "\"");
		}
		ctx.popObject();
		return criteria;
	}

	public static void JiBX_STELA_elib_binding_2_3_1_marshalAttr_2_0(final LOSCriteria4 criteria,
			final MarshallingContext ctx)
		throws JiBXException {
		ctx.pushObject(criteria);
		ctx.attribute(0, "version", "2.3.1");
		ctx.popObject();
	}

	public static LOSCriteria4 JiBX_STELA_elib_binding_2_4_1_unmarshalAttr_2_0(LOSCriteria4 criteria,
			final UnmarshallingContext ctx)
		throws JiBXException {
		ctx.pushTrackedObject(criteria);
		String s;
		s = ctx.attributeText(null, "version");
		if (!s.equals("2.4.1")) {
			ctx.throwException("Expected constant value \"" + "2.4.1" + "\", found \"" + s + "\"");
		}
		ctx.popObject();
		return criteria;
	}

	public static void JiBX_STELA_elib_binding_2_4_1_marshalAttr_2_0(final LOSCriteria4 criteria,
			final MarshallingContext ctx)
		throws JiBXException {
		ctx.pushObject(criteria);
		ctx.attribute(0, "version", "2.4.1");
		ctx.popObject();
	}

	public static LOSCriteria4 JiBX_STELA_elib_binding_2_6_0_unmarshalAttr_2_0(LOSCriteria4 criteria,
			final UnmarshallingContext ctx)
		throws JiBXException {
		ctx.pushTrackedObject(criteria);
		String s;
		s = ctx.attributeText(null, "version");
		if (!s.equals("2.6.0")) {
			ctx.throwException("Expected constant value \"" + "2.6.0" + "\", found \"" + s + "\"");
		}
		ctx.popObject();
		return criteria;
	}

	public static void JiBX_STELA_elib_binding_2_6_0_marshalAttr_2_0(final LOSCriteria4 criteria,
			final MarshallingContext ctx)
		throws JiBXException {
		ctx.pushObject(criteria);
		ctx.attribute(0, "version", "2.6.0");
		ctx.popObject();
	}

	public static LOSCriteria4 JiBX_STELA_elib_binding_2_5_0_unmarshalAttr_2_0(LOSCriteria4 criteria,
			final UnmarshallingContext ctx)
		throws JiBXException {
		ctx.pushTrackedObject(criteria);
		String s;
		s = ctx.attributeText(null, "version");
		if (!s.equals("2.5.0")) {
			ctx.throwException("Expected constant value \"" + "2.5.0" + "\", found \"" + s + "\"");
		}
		ctx.popObject();
		return criteria;
	}

	public static void JiBX_STELA_elib_binding_2_5_0_marshalAttr_2_0(final LOSCriteria4 criteria,
			final MarshallingContext ctx)
		throws JiBXException {
		ctx.pushObject(criteria);
		ctx.attribute(0, "version", "2.5.0");
		ctx.popObject();
	}

	public static LOSCriteria4 JiBX_STELA_elib_binding_2_4_0_unmarshalAttr_2_0(LOSCriteria4 criteria,
			final UnmarshallingContext ctx)
		throws JiBXException {
		ctx.pushTrackedObject(criteria);
		String s;
		s = ctx.attributeText(null, "version");
		if (!s.equals("2.4.0")) {
			ctx.throwException("Expected constant value \"" + "2.4.0" + "\", found \"" + s + "\"");
		}
		ctx.popObject();
		return criteria;
	}

	public static void JiBX_STELA_elib_binding_2_4_0_marshalAttr_2_0(final LOSCriteria4 criteria,
			final MarshallingContext ctx)
		throws JiBXException {
		ctx.pushObject(criteria);
		ctx.attribute(0, "version", "2.4.0");
		ctx.popObject();
	}

}
