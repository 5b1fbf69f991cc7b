package fr.dordemex.los.stela.elib.business.implementation.simulation;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.exception.StelaRuntimeException;
import fr.dordemex.los.stela.commons.logic.formats.StelaFormatFactory;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.ModelType;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.SimulationType;
import fr.dordemex.los.stela.commons.model.ephemeris.Type0PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.Type1PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.Type2PosVel;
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
import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Criterion 3 check, run as an event handler during integration. g returns 1 while the orbit
 * avoids the protected GEO zone and -1 when it enters it, after the first year. The sign change
 * triggers eventOccurred. Also records report data: last point in GEO, minimum distance to GEO
 * altitude, and inclination flag.
 */
public class LOSCriteria3 extends AbstractCriteria implements EventHandler, IUnmarshallable, IMarshallable {

	/**
	 * Posvel 8 current position and velocity
	 */
	private final Type8PosVel pv;
	/**
	 * Start time of Criteria 3 (seconds)
	 */
	private final double c3startDateSec;
	/**
	 * First Criterion violation duration (years)
	 */
	private double firstViolationTime;
	/**
	 * Simulation start date (seconds)
	 */
	private final double startTime;
	/**
	 * Simulation end date (seconds)
	 */
	private final double endTime;
	/**
	 * minimum of the distance from the GEO for the criterion 3 analysis (meters)
	 */
	private double minGeocentricAltToGEO;
	/**
	 * Geocentric latitude of the minimal distance from GEO circular orbit (radians)
	 */
	private double geocentricLat;
	/**
	 * GEO Criteria 3 minimum altitude used as geographical area (meters)
	 */
	private final double geoProAreaMinAlt;
	/**
	 * GEO Criteria 3 maximum altitude used as geographical area (meters)
	 */
	private final double geoProAreaMaxAlt;
	/**
	 * Simulation environments to be used
	 */
	private final ISimulation gtoSim;
	/**
	 * Date (in days) of last point inside the GEO Radiation Protected Zone
	 */
	private double lastPtInGEOdate;
	/**
	 * Date (in Years) of last point inside the GEO Radiation Protected Zone after the first year
	 */
	private double lastPtInGEOAfterFirstYear;
	/**
	 * Switch to know if the inclination is out of the +/- 15 deg bounds
	 */
	private boolean isInclinationOut15degBounds;

	/**
	 * Minimal duration to check criteria 3
	 */
	private final double minEvalDurationC3;

	/**
	 * New C3 object, hollowed
	 */
	public LOSCriteria3() {
		// Used for unmarshalling. Only status and comment are later restored, so all orbital
		// fields stay zero or null.
		isInclinationOut15degBounds = false;
		status = LOSStatus.NotApplicable;

		pv = null;
		c3startDateSec = 0.;
		startTime = 0.;
		endTime = 0.;
		minGeocentricAltToGEO = 0.;
		geoProAreaMinAlt = 0.;
		geoProAreaMaxAlt = 0.;
		gtoSim = null;
		minEvalDurationC3 = 0.;
	}

	/**
	 * New C3 object
	 */
	public LOSCriteria3(Integrator integrator, double startTime, ISimulation gtoSim, double c3GEOMaxAlt,
			double c3GEOMinAlt) {
		this.isInclinationOut15degBounds = false;
		this.gtoSim = gtoSim;
		this.geoProAreaMaxAlt = c3GEOMaxAlt;
		this.geoProAreaMinAlt = c3GEOMinAlt;
		// Infinity marks that no minimum has been recorded yet; the first call always replaces it.
		// It is also used in defineComment to decide whether to print the distance.
		this.minGeocentricAltToGEO = Double.POSITIVE_INFINITY;
		this.lastPtInGEOAfterFirstYear = Double.POSITIVE_INFINITY;
		// Stays infinite if the zone is never crossed during the first year.
		this.lastPtInGEOdate = Double.POSITIVE_INFINITY;
		this.geocentricLat = 0.;

		pv = new Type8PosVel();
		pv.setNatureType(NatureTypes.MEAN);
		pv.setFrameType(FrameTypes.CIRF);

		this.startTime = startTime;
		this.endTime = integrator.getEndTime();

		// Integrator time in seconds is converted to milliseconds for the Date, so calendar years,
		// not a fixed year length, set the boundaries below.
		final Date date = new Date(
				JavaMathAdapter.round(integrator.getStartTime() * InternalConstants.SEC_TO_MSEC));
		final StelaDate c3endDate = new StelaDate(date);
		// The int cast drops any fractional part of NO_REENTRY_DURATION.
		c3endDate.setYear(c3endDate.getYear() + (int) InternalConstants.NO_REENTRY_DURATION);

		status = LOSStatus.Compliant;
		// If the integration stops before the full evaluation span, the criterion cannot be
		// assessed.
		if (endTime < (c3endDate.getTime() / InternalConstants.SEC_TO_MSEC)) {
			status = LOSStatus.NotComputable;
		}
		// -1 means no violation has been detected yet.
		firstViolationTime = -1;
		final StelaDate c3startDate = new StelaDate(date);
		c3startDate.setYear(c3startDate.getYear() + 1);

		// One calendar year after the integrator start. Until this time, g only runs the
		// first-year evaluation.
		this.c3startDateSec = c3startDate.getTime() / InternalConstants.SEC_TO_MSEC;
		/*
		 * minEvalDurationC3 : minimal duration to check Criteria 3. If this date is reached and Criteria 3 is already
		 * violated, then the criterion is no longer evaluated.
		 */
		minEvalDurationC3 = integrator.getStartTime()
				+ InternalConstants.MIN_EVAL_DURATION_C3 * InternalConstants.YEARS_TO_SECONDS;
	}

	@Override
	public Action eventOccurred(double t, double[] y, boolean increasing) {
		// Only the first event sets the status and date. Later crossings keep the first violation
		// time, and integration continues.
		if (!status.equals(LOSStatus.NotCompliant)) {
			/*
			 * POST-CONDITION : the first event has been found : we set the status and the date of first Criterion 3
			 * violation
			 */
			status = LOSStatus.NotCompliant;
			// Expressed in years relative to startTime, the constructor argument, not the
			// integrator start.
			firstViolationTime = (t - startTime) / InternalConstants.YEARS_TO_SECONDS;
		}
		return Action.CONTINUE;
	}

	@Override
	public double g(double t, double[] y) {
		int res = 0;

		// During the first year g always returns 0, so no sign change and no violation event can
		// come from that period. Only the last point in GEO is recorded.
		if (t <= c3startDateSec) {
			evaluateFirstYear(t, y);
		} else if (t <= minEvalDurationC3 || !status.equals(LOSStatus.NotCompliant)) {
			res = evaluateYear1To100(y, t);
		}
		// Updated on every -1 evaluation, so it holds the latest crossing time seen, in years from
		// startTime.
		if (res == -1) {
			lastPtInGEOAfterFirstYear = (t - startTime) / InternalConstants.YEARS_TO_SECONDS;
		}
		return res;
	}

	/**
	 * @param t
	 * @param y
	 */
	private void evaluateFirstYear(double t, double[] y)
	{
		setPosVel(y);
		final StelaDate sd = new StelaDate();
		sd.setTime(JavaMathAdapter.round(t * InternalConstants.SEC_TO_MSEC));
		try {
			final Type0PosVel pv0 = BulletinTypeConverter.toType0(pv);

			final double incl0 = pv0.getInclination();
			final double GEOlimit_incl = InternalConstants.GEO_PROTECTED_AREA_INCL;
			// Plain assignment here, unlike the sticky OR used after the first year, so during the
			// first year the flag reflects only the latest point. Inclinations between the limit
			// and PI minus the limit count as out of bounds.
			isInclinationOut15degBounds = (incl0 >= GEOlimit_incl) && (incl0 <= Math.PI
				- GEOlimit_incl);

			final Type0PosVel pvp = getPerigeeOsc(pv0, t, gtoSim);
			final double zp = pvp.getPerigeeAltitude();
			final Type0PosVel pva = getApogeeOsc(pv0, t, gtoSim);
			final double za = pva.getApogeeAltitude();

			/*
			 * If geostationary area is crossed and inclination is inside +/- 15 deg bounds ==> last point in GEO date
			 * is updated.
			 */
			if ((za > geoProAreaMinAlt) && (zp < geoProAreaMaxAlt) && !isInclinationOut15degBounds) {
				// Overwritten each time, so the last crossing point in the first year wins. Given
				// in days since startTime.
				lastPtInGEOdate = (t - startTime) / InternalConstants.SECONDS_IN_DAY;
			}
		}
		catch (final ProcessingException e) {
			throw new StelaRuntimeException(e.getMessage(), e);
		}
		catch (final CommonException e) {
			throw new StelaRuntimeException(e.getMessage(), e);
		}

	}

	/**
	 * @param y
	 * @param t
	 */
	private int evaluateYear1To100(double[] y, double t)
	{
		int res = 1;
		setPosVel(y);
		try {
			final Type0PosVel pv0 = BulletinTypeConverter.toType0(pv);
			/*
			 * If the inclination gets out of the bounds, we store it to raise a flag when the 100 year job is over.
			 */
			final double incl0 = pv0.getInclination();
			final double GEOlimit_incl = InternalConstants.GEO_PROTECTED_AREA_INCL;
			// Once set, the flag stays true for the rest of the run.
			isInclinationOut15degBounds = isInclinationOut15degBounds
					|| (incl0 >= GEOlimit_incl) && (incl0 <= Math.PI
						- GEOlimit_incl);

			final Type0PosVel pvp = getPerigeeOsc(pv0, t, gtoSim);
			final double zp = pvp.getPerigeeAltitude();
			final Type0PosVel pva = getApogeeOsc(pv0, t, gtoSim);
			final double za = pva.getApogeeAltitude();

			/*
			 * We first check with the apogee and the perigee the position in regards to the GEO area
			 */
			if ((za < geoProAreaMinAlt) || (zp > geoProAreaMaxAlt)) {
				computeMinGeocentricAltToGEO(zp, za, BulletinTypeConverter.toType1(pvp),
					BulletinTypeConverter.toType1(pva));
			} else {
				res = preciseCriteriaCheck(pvp, pva, zp, za, t);
			}
		} catch (ProcessingException e) {
			throw new StelaRuntimeException(e.getMessage(), e);
		} catch (CommonException ce) {
			throw new StelaRuntimeException(ce.getMessage(), ce);
		}

		return res;
	}

	private int preciseCriteriaCheck(Type0PosVel pvp, Type0PosVel pva, double zp, double za, double t) throws ProcessingException, CommonException {
		final int res;
		/*
		 * The apogee and the perigee altitudes of the osculating orbit are in the GEO area : we have to
		 * refine the analysis and check all points for one circular orbit. This is quite complex as the
		 * third body effect may lead to possible inclinations comprised between 0 and 180 deg.
		 * In order to make the analysis simpler, we impose some inclinations, and extract all the
		 * perturbed radii and finally analyze if the zone has been crossed or not.
		 */
		{
			res = 1;
			final double GEOlimit_incl = InternalConstants.GEO_PROTECTED_AREA_INCL;
			Type2PosVel pv2 = BulletinTypeConverter.toType2(pv);
			// A near-equatorial mean orbit stays inside the latitude band on every point, so the
			// altitude overlap already found is a crossing.
			if ((pv2.getInclination() <= GEOlimit_incl)
				|| (pv2.getInclination() >= Math.PI - GEOlimit_incl)) {
				return -1;
			}
			final StelaDate date = new StelaDate();
			date.setTime(JavaMathAdapter.round(t * InternalConstants.SEC_TO_MSEC));

			final IThirdBody moon = new MoonOrbit(gtoSim.getTtMinusUT1(),
				date, gtoSim.getExtrapolationFrame());
			final IThirdBody sun = new SunOrbit(gtoSim.getTtMinusUT1(),
				date, gtoSim.getExtrapolationFrame());

			/*
			 * Determine the arguments of latitude where the orbit reaches the +/- GEOlimit_incl latitude bounds
			 */
			final double alpha1 = -JavaMathAdapter.asinE(
				JavaMathAdapter.sin(GEOlimit_incl) / JavaMathAdapter.sin(pv2.getInclination()));
			// alpha1 is the argument of latitude where the orbit reaches latitude -limit, from
			// sin(lat) = sin(i) sin(u). Because the earlier check leaves the inclination strictly
			// between the limit and PI minus the limit, the asin argument stays below 1. For
			// example, with i = 30 deg and a 15 deg limit: asin(0.2588 / 0.5) = 31.2 deg, giving
			// -31.2, 31.2, 148.8 and 211.2 deg.
			final double[] alpha = new double[4];
			alpha[0] = alpha1;
			alpha[1] = -alpha1;
			alpha[2] = alpha[0] + Math.PI;
			alpha[3] = alpha[1] + Math.PI;

			final double[] r = new double[4];
			final double pom = pv2.getArgOfPerigee();
			final double ecc = pv2.getEccentricity();
			final double eta = JavaMathAdapter.sqrtE(1. - ecc * ecc);
			final Type2PosVel pv2_0 = pv2.clone();
			final Bulletin bulletin2 = new Bulletin(date, pv2_0);
			for (int i = 0; i < 4; i++) {
				final double nu = alpha[i] - pom;
				// Eccentric anomaly from true anomaly: E = atan2(sqrt(1-e^2) sin(nu), e +
				// cos(nu)). nu is the argument of latitude minus the argument of perigee.
				final double u = JavaMathAdapter.atan2(JavaMathAdapter.sin(nu) * eta, ecc + JavaMathAdapter.cos(nu));
				// Kepler's equation M = E - e sin(E) gives the mean anomaly that places the mean
				// orbit at this latitude bound.
				final double m = u - ecc * JavaMathAdapter.sin(u);
				// Each point starts again from the unmodified mean parameters, so a previous
				// point's osculating conversion never leaks into the next one.
				pv2 = pv2_0.clone();
				pv2.setMeanAnomaly(m);
				bulletin2.setPosVel(pv2);
				BulletinNatureConverter.toOsculating(bulletin2, ModelType.GTO, moon,
					sun, gtoSim.getSpaceObject(), gtoSim.getSunSwitch(),
					gtoSim.getMoonSwitch(), gtoSim.getSrpSwitch(), gtoSim.getZonalOrder());
				final Type1PosVel pv1 = BulletinTypeConverter.toType1(bulletin2.getPosVel());
				// Geocentric radius minus the Earth radius gives the perturbed altitude at the
				// bound, which is compared with the protected band below.
				r[i] = JavaMathAdapter.sqrtE(pv1.getX() * pv1.getX() + pv1.getY() * pv1.getY()
					+ pv1.getZ() * pv1.getZ()) - InternalConstants.LOS_EARTH_RADIUS;
			}

			/*
			 * Check if (1) the two points are in the GEO area, (2) or if the track between the two points
			 * is perturbed enough to enter into this area.
			 */
			/*
			 * general case : positive and negative crossing, convert alphai to [-PI/2, 3PI/2]
			 */
			for (int i = 0; i < 4; i++) {
				// Angles are brought into [-PI/2, 3PI/2], so alpha[0] <= alpha[1] and alpha[2] <=
				// alpha[3] hold for the perigee range checks.
				alpha[i] = JavaMathAdapter.mod(alpha[i], 2 * Math.PI);
				if (alpha[i] > 3 * Math.PI / 2) {
					alpha[i] -= 2 * Math.PI;
				}
			}
			// The argument of perigee is brought into the same [-PI/2, 3PI/2] range as the bounds.
			double pomW = JavaMathAdapter.mod(pom, 2 * Math.PI);
			if (pomW > 3 * Math.PI / 2) {
				pomW -= 2 * Math.PI;
			}
			// The band is crossed if the altitude span of either pair of bound points overlaps
			// [min, max] of the protected area.
			if ((JavaMathAdapter.max(r[0], r[1]) >= geoProAreaMinAlt
				&& JavaMathAdapter.min(r[0], r[1]) <= geoProAreaMaxAlt) ||
				(JavaMathAdapter.max(r[2], r[3]) >= geoProAreaMinAlt
					&& JavaMathAdapter.min(r[2], r[3]) <= geoProAreaMaxAlt)) {
				return -1;
			} else if (pomW >= alpha[0] && pomW <= alpha[1]
				&& (JavaMathAdapter.min(r[0], r[1]) >= geoProAreaMaxAlt
					|| JavaMathAdapter.max(r[2], r[3]) <= geoProAreaMinAlt)) {
				return -1;
			} else if (pomW >= alpha[2] && pomW <= alpha[3]
				&& (JavaMathAdapter.min(r[2], r[3]) >= geoProAreaMaxAlt
					|| JavaMathAdapter.max(r[0], r[1]) <= geoProAreaMinAlt)) {
				return -1;
			} else {
				computeMinGeocentricAltToGEO(zp, za, BulletinTypeConverter.toType1(pvp),
					BulletinTypeConverter.toType1(pva));
			}
		}
		return res;
	}

	/**
	 * Left empty: eventOccurred never asks for a state reset, and all tracking lives in fields.
	 */
	@Override
	public void resetState(double t, double[] y) {
	}
	
	/**
	 * @param status
	 *            the status of the criteria.
	 */
	public void setStatus(LOSStatus status) {
		this.status = status;
	}

	/**
	 * @return the status of the criteria.
	 */
	public LOSStatus getStatus() {
		return status;
	}

	/**
	 * @return First Criterion violation duration (years).
	 */
	public double getFirstViolationDuration() {
		return firstViolationTime;
	}

	/**
	 * @return the minimum of the distance from the GEO for the criterion 3 analysis (meters)
	 */
	public double getMinGeocentricAltToGEO() {
		return minGeocentricAltToGEO;
	}

	/**
	 * @return Geocentric latitude of the minimal distance from GEO.
	 */
	public double getGeocentricLat() {
		return geocentricLat;
	}

	/**
	 * @return date of the last point inside the Radiation Protected Zone of GEO during the first year, expressed in
	 *         days. Positive infinity if there is no point in the area during the first year
	 */
	public double getDateOfLastPointInGEO() {
		return lastPtInGEOdate;
	}

	/**
	 * @return the last point in the GEO area after first year (in years)
	 */
	public double getLastPtInGEOAfterFirstYear() {
		return lastPtInGEOAfterFirstYear;
	}

	private void setPosVel(double[] y) {
		pv.setOrbParams(y[0], y[1], y[2], y[3], y[4], y[5]);
	}

	/**
	 * @param zp
	 * @param za
	 * @param pvp1
	 * @param pva1
	 * @throws CommonException
	 */
	private void computeMinGeocentricAltToGEO(double zp, double za, Type1PosVel pvp1, Type1PosVel pva1)
			throws CommonException {
		/* We have to make sure to update only if the value is a new minimum */
		final double zpToGEO = JavaMathAdapter.abs(zp - InternalConstants.GEO_ALTITUDE);
		final double zaToGEO = JavaMathAdapter.abs(za - InternalConstants.GEO_ALTITUDE);
		// The distance is kept signed: negative below GEO altitude, positive above. On a tie
		// between perigee and apogee, the perigee is used.
		if ((zpToGEO < JavaMathAdapter.abs(minGeocentricAltToGEO)) && (zpToGEO <= zaToGEO)) {
			minGeocentricAltToGEO = JavaMathAdapter.signum(zp - InternalConstants.GEO_ALTITUDE) * zpToGEO;
			// Latitude from asin(z / r), where r is the altitude plus the Earth radius.
			geocentricLat = JavaMathAdapter
					.asinE(pvp1.getZ() / (zp + InternalConstants.LOS_EARTH_RADIUS));
		} else if ((zaToGEO < JavaMathAdapter.abs(minGeocentricAltToGEO)) && (zaToGEO < zpToGEO)) {
			minGeocentricAltToGEO = JavaMathAdapter.signum(za - InternalConstants.GEO_ALTITUDE) * zaToGEO;
			geocentricLat = JavaMathAdapter
					.asinE(pva1.getZ() / (za + InternalConstants.LOS_EARTH_RADIUS));
		}
	}

	/**
	 * @return true if the inclination has been outside of the +/- 15 deg bounds
	 */
	public boolean isInclinationOut15degBounds() {
		return isInclinationOut15degBounds;
	}

	@Override
	public void init(double t0, double[] y0, double t) {
	}
	
	/**
	 * Return the resume part of this object.
	 * 
	 * @return the resume part of this object.
	 */
	public String getInformations(SimulationType simulationType) {
		final StringBuilder result = new StringBuilder();

		/*
		 * For a GTO simulation, a Compliant or NotCompliant status is reported as not reliable, while the internal
		 * status is kept.
		 */
		LOSStatus newStatus = status;
		if (simulationType.equals(SimulationType.GTO)
				&& (status.equals(LOSStatus.Compliant) || status.equals(LOSStatus.NotCompliant))) {
			newStatus = LOSStatus.NotReliable;
		}
		result.append(" Criterion 3 : ");
		result.append(newStatus);
		result.append("\t(No GEO crossing between 1 and 100 years)" + CR);

		if (comment != null) {
			// Items in the comment are separated by "; ", and each one goes on its own indented
			// line.
			final String tmp = comment.replaceAll("; ", CR + "\t");
			result.append("\t" + tmp + CR);
		}

		return result.toString();
	}

	/**
	 * This method fills comment to be printed in reports for the current criteria.
	 * 
	 * @param simulationType
	 *            BC or GTO
	 */
	public void defineComment(SimulationType simulationType) {

		final NumberFormat nf = StelaFormatFactory.getStelaDoubleFormat();
		nf.setMaximumFractionDigits(2);

		switch (status) {
		case Compliant:
			if (getDateOfLastPointInGEO() == Double.POSITIVE_INFINITY) {
				comment = "GEO Region never crossed";
			} else {
				comment = "Last date in the GEO area : " + nf.format(getDateOfLastPointInGEO()) + " days";
			}
			/*
			 * If one inclination has been out of the bounds for a GTO simulation, we do not write the
			 * Geocentric alt to GEO.
			 */
			if ((getMinGeocentricAltToGEO() != Double.POSITIVE_INFINITY) && (!isInclinationOut15degBounds()
					|| !simulationType.equals(SimulationType.GTO))) {
				comment = comment + "; ";
				comment = comment + "Min distance to the GEO altitude (sup. to 1 year) = "
						+ nf.format(getMinGeocentricAltToGEO() / InternalConstants.KM_TO_M) + " km";
				comment = comment + "; ";
				comment = comment + "at geocentric latitude = "
						+ nf.format(JavaMathAdapter.toDegrees(getGeocentricLat())) + " deg";
			}
			break;
		case NotCompliant:
			comment = "First Criterion violation :" + nf.format(getFirstViolationDuration()) + " years";
			// The last GEO date is added only for violations found before MIN_EVAL_DURATION_C3
			// years. Beyond the LOW threshold it is printed as a lower bound.
			if (getFirstViolationDuration() < InternalConstants.MIN_EVAL_DURATION_C3) {
				comment = comment + "; ";
				if (getLastPtInGEOAfterFirstYear() < InternalConstants.MIN_EVAL_DURATION_C3_LOW) {
					comment = comment + "Last date in the GEO area :";
					comment = comment + nf.format(getLastPtInGEOAfterFirstYear()) + " years";
				} else {
					comment = comment + "Last date in the GEO area :";
					comment = comment + " sup. to " + InternalConstants.MIN_EVAL_DURATION_C3 + " years";
				}
			}
			break;
		case NotComputable:
		case NotApplicable:
			// A null comment is skipped in both the report and the marshalled output.
			comment = null;
			break;
		default:
			// Any other status is not expected here.
			throw new StelaRuntimeException(CommonMessage.codingError());
		}
	}
	
	/** Method inserted by JiBX before a try-catch wrapped block containing unmarshalling code. */
	public static LOSCriteria3 JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(LOSCriteria3 obj,
			UnmarshallingContext ctx) throws JiBXException
	{
		if (obj == null) {
			obj = new LOSCriteria3();
		}
		return obj;
	}

	/** Method inserted by JiBX for unmarshalling attributes. */
	public static LOSCriteria3 JiBX_STELA_elib_binding_2_3_0_unmarshalAttr_2_0(LOSCriteria3 obj,
			UnmarshallingContext ctx) throws JiBXException
	{
		ctx.pushTrackedObject(obj);
		String attr_0;
		attr_0 = ctx.attributeText((String)null, "version");
		// The version attribute must match exactly, or unmarshalling fails.
		if (!attr_0.equals("2.3.0")) {
			ctx.throwException("Expected constant value \"" + "2.3.0"
					+ "\", found \"" + attr_0 + "\"");
		}
		ctx.popObject();
		return obj;
	}

	/** Method inserted by JiBX for unmarshalling element content. */
	public static LOSCriteria3 JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(LOSCriteria3 obj,
			UnmarshallingContext ctx) throws JiBXException
	{
		ctx.pushObject(obj);
		String text_1;
		text_1 = ctx.parseElementText((String)null, "status_criteria3");
		// A missing status element leaves the status null.
		obj.status = text_1 == null?null:LOSStatus.jibxDeserialise(text_1);
		// The comment is optional and defaults to null, matching the marshaller, which writes it
		// only when it is set.
		obj.comment = ctx.parseElementText((String)null, "comment_criteria3", null);
		ctx.popObject();
		return obj;
	}

	/** Method inserted by JiBX for unmarshalling this object. */
	@Override
	public void unmarshal(final IUnmarshallingContext ctx) throws JiBXException
	{
		final IUnmarshaller um = ctx.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.simulation.LOSCriteria3");
		um.unmarshal(this, ctx);
	}

	/** Field JiBX_bindingList is modified by JiBX to add information about the binding(s) used. */
	public static final String JiBX_bindingList = 
		"|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_0Factory" +
		"|fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_2_0Factory" +
		"|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_1Factory" +
		"|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_1Factory" +
		"|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_6_0Factory" +
		"|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_5_0Factory" +
		"|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_0Factory|";

	/** Returns the binding name of this class. */
	public String JiBX_getName()
	{
		return "fr.dordemex.los.stela.elib.business.implementation.simulation.LOSCriteria3";
	}

	/** Method inserted by JiBX for marshalling attributes. */
	public static void JiBX_STELA_elib_binding_2_3_0_marshalAttr_2_0(LOSCriteria3 obj,
			MarshallingContext ctx) throws JiBXException
	{
		ctx.pushObject(obj);
		ctx.attribute(0, "version", "2.3.0");
		ctx.popObject();
	}

	/** Method inserted by JiBX for marshalling element content. */
	public static void JiBX_STELA_elib_binding_2_3_0_marshal_2_0(LOSCriteria3 obj,
			MarshallingContext ctx) throws JiBXException
	{
		ctx.pushObject(obj);
		MarshallingContext mctx = ctx.element(0, "status_criteria3", LOSStatus.jibxSerialise(obj.status));
		if (obj.comment != null) {
			mctx.element(0, "comment_criteria3", obj.comment);
		}
		ctx.popObject();
	}

	/** Method inserted by JiBX for marshalling this object. */
	@Override
	public void marshal(final IMarshallingContext ctx) throws JiBXException {
		IMarshaller m = ctx.getMarshaller("fr.dordemex.los.stela.elib.business.implementation.simulation.LOSCriteria3");
		m.marshal(this, ctx);
	}

	/** Method inserted by JiBX for unmarshalling attributes. */
	public static LOSCriteria3 JiBX_STELA_elib_binding_2_2_0_unmarshalAttr_2_0(LOSCriteria3 obj,
			UnmarshallingContext ctx) throws JiBXException
	{
		ctx.pushTrackedObject(obj);
		String attr_0;
		attr_0 = ctx.attributeText((String)null, "version");
		if (!attr_0.equals("2.2.0")) {
			ctx.throwException("Expected constant value \"" + "2.2.0"
					+ "\", found \"" + attr_0 + "\"");
		}
		ctx.popObject();
		return obj;
	}

	/** Method inserted by JiBX for marshalling attributes. */
	public static void JiBX_STELA_elib_binding_2_2_0_marshalAttr_2_0(LOSCriteria3 obj,
			MarshallingContext ctx) throws JiBXException
	{
		ctx.pushObject(obj);
		ctx.attribute(0, "version", "2.2.0");
		ctx.popObject();
	}

	/** Method inserted by JiBX for unmarshalling attributes. */
	public static LOSCriteria3 JiBX_STELA_elib_binding_2_3_1_unmarshalAttr_2_0(LOSCriteria3 obj,
			UnmarshallingContext ctx) throws JiBXException
	{
		ctx.pushTrackedObject(obj);
		String attr_0;
		attr_0 = ctx.attributeText((String)null, "version");
		if (!attr_0.equals("2.3.1")) {
			ctx.throwException("Expected constant value \"" + "2.3.1"
					+ "\", found \"" + attr_0 + "\"");
		}
		ctx.popObject();
		return obj;
	}

	/** Method inserted by JiBX for marshalling attributes. */
	public static void JiBX_STELA_elib_binding_2_3_1_marshalAttr_2_0(LOSCriteria3 obj,
			MarshallingContext ctx) throws JiBXException
	{
		ctx.pushObject(obj);
		ctx.attribute(0, "version", "2.3.1");
		ctx.popObject();
	}

	/** Method inserted by JiBX for unmarshalling attributes. */
	public static LOSCriteria3 JiBX_STELA_elib_binding_2_4_1_unmarshalAttr_2_0(LOSCriteria3 obj,
			UnmarshallingContext ctx) throws JiBXException
	{
		ctx.pushTrackedObject(obj);
		String attr_0;
		attr_0 = ctx.attributeText((String)null, "version");
		if (!attr_0.equals("2.4.1")) {
			ctx.throwException("Expected constant value \"" + "2.4.1"
					+ "\", found \"" + attr_0 + "\"");
		}
		ctx.popObject();
		return obj;
	}

	/** Method inserted by JiBX for marshalling attributes. */
	public static void JiBX_STELA_elib_binding_2_4_1_marshalAttr_2_0(LOSCriteria3 obj,
			MarshallingContext ctx) throws JiBXException
	{
		ctx.pushObject(obj);
		ctx.attribute(0, "version", "2.4.1");
		ctx.popObject();
	}

	/** Method inserted by JiBX for unmarshalling attributes. */
	public static LOSCriteria3 JiBX_STELA_elib_binding_2_6_0_unmarshalAttr_2_0(LOSCriteria3 obj,
			UnmarshallingContext ctx) throws JiBXException
	{
		ctx.pushTrackedObject(obj);
		String attr_0;
		attr_0 = ctx.attributeText((String)null, "version");
		if (!attr_0.equals("2.6.0")) {
			ctx.throwException("Expected constant value \"" + "2.6.0"
					+ "\", found \"" + attr_0 + "\"");
		}
		ctx.popObject();
		return obj;
	}

	/** Method inserted by JiBX for marshalling attributes. */
	public static void JiBX_STELA_elib_binding_2_6_0_marshalAttr_2_0(LOSCriteria3 obj,
			MarshallingContext ctx) throws JiBXException
	{
		ctx.pushObject(obj);
		ctx.attribute(0, "version", "2.6.0");
		ctx.popObject();
	}

	/** Method inserted by JiBX for unmarshalling attributes. */
	public static LOSCriteria3 JiBX_STELA_elib_binding_2_5_0_unmarshalAttr_2_0(LOSCriteria3 obj,
			UnmarshallingContext ctx) throws JiBXException
	{
		ctx.pushTrackedObject(obj);
		String attr_0;
		attr_0 = ctx.attributeText((String)null, "version");
		if (!attr_0.equals("2.5.0")) {
			ctx.throwException("Expected constant value \"" + "2.5.0"
					+ "\", found \"" + attr_0 + "\"");
		}
		ctx.popObject();
		return obj;
	}

	/** Method inserted by JiBX for marshalling attributes. */
	public static void JiBX_STELA_elib_binding_2_5_0_marshalAttr_2_0(LOSCriteria3 obj,
			MarshallingContext ctx) throws JiBXException
	{
		ctx.pushObject(obj);
		ctx.attribute(0, "version", "2.5.0");
		ctx.popObject();
	}

	/** Method inserted by JiBX for unmarshalling attributes. */
	public static LOSCriteria3 JiBX_STELA_elib_binding_2_4_0_unmarshalAttr_2_0(LOSCriteria3 obj,
			UnmarshallingContext ctx) throws JiBXException
	{
		ctx.pushTrackedObject(obj);
		String attr_0;
		attr_0 = ctx.attributeText((String)null, "version");
		if (!attr_0.equals("2.4.0")) {
			ctx.throwException("Expected constant value \"" + "2.4.0"
					+ "\", found \"" + attr_0 + "\"");
		}
		ctx.popObject();
		return obj;
	}

	/** Method inserted by JiBX for marshalling attributes. */
	public static void JiBX_STELA_elib_binding_2_4_0_marshalAttr_2_0(LOSCriteria3 obj,
			MarshallingContext ctx) throws JiBXException
	{
		ctx.pushObject(obj);
		ctx.attribute(0, "version", "2.4.0");
		ctx.popObject();
	}
}
