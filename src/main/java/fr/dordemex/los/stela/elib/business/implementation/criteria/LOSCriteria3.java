package fr.dordemex.los.stela.elib.business.implementation.criteria;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.exception.SuperRuntimeException;
import fr.dordemex.los.stela.commons.logic.formats.StelaFormatFactory;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.ShortPeriodsSettings;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.SimulationType;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type0PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type1PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type2PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type8PosVel;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.commons.model.thirdbody.IThirdBody;
import fr.dordemex.los.stela.elib.business.framework.simulation.AbstractCriteria;
import fr.dordemex.los.stela.elib.business.framework.simulation.LOSStatus;
import fr.dordemex.los.stela.elib.business.implementation.converter.BulletinNatureConverter;
import fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator;
import fr.dordemex.los.stela.elib.business.implementation.thirdbody.moon.model.MoonOrbit;
import fr.dordemex.los.stela.elib.business.implementation.thirdbody.sun.model.SunOrbit;
import fr.dordemex.los.stela.elib.business.logic.ElibException;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;

import java.text.NumberFormat;

import org.apache.commons.math3.ode.events.EventHandler;
import org.apache.commons.math3.util.FastMath;
import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.UnmarshallingContext;
import org.jibx.runtime.impl.MarshallingContext;

/**
 * 
 * Evaluate if the orbit does not cross the GEO area along 1 to 100 years
 * without any propulsion system of reference
 * 
 * 
 */
public class LOSCriteria3 extends AbstractCriteria implements EventHandler, IUnmarshallable, IMarshallable {

    /**
     * The position velocity
     */
    private final Type8PosVel pv;

    /**
     * The start time of the first year of criterion 3
     */
    private final double c3startDateSec;

    /**
     * The time the violation status has been activated
     */
    private double firstViolationTime;

    /**
     * The start time of the propagation
     */
    private final double startTime;

    /**
     * The end time of the propagation
     */
    private final double endTime;

    /**
     * The minimum Geocentric altitude reached by the satellite in difference with the GEO altitude.
     */
    private double minGeocentricAltToGEO;

    /**
     * The geocentric latitude at which the minimum Geocentric Altitude is reached.
     */
    private double geocentricLat;

    /**
     * GEO Protected Area min altitude
     */
    private final double geoProAreaMinAlt;

    /**
     * GEO Protected Area max altitude
     */
    private final double geoProAreaMaxAlt;

    /**
     * the date of the last point in GEO observed
     */
    private double lastPtInGEOdate;

    /**
     * the last date observed in the GEO region after 1 Year of propagation
     */
    private double lastPtInGEOAfterFirstYear;

    /**
     * the date at which the mission can be evaluated as compliant without having the date of the last visited the GEO if
     * the GEO area have been never visited
     */
    private final double minEvalDurationC3;

    /**
     * Indicates if the inclination is out of the tolerated bounds of 15 deg
     */
    private boolean isInclinationOut15degBounds = false;

    /**
     * The data between TT and UT1
     */
    private double ttMinusUt1;

    /**
     * The short periods activation flag
     */
    private ShortPeriodsSettings shortPeriodsSettings;

    /**
     * The attached integrator
     */
    private Integrator integrator;

    /**
     * JiBX binding factories list
     */
    public static final String JiBX_bindingList = "|fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_3_0Factory|fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_2_0Factory|fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_5_0Factory|fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_4_0Factory|fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_3_1Factory|fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_4_1Factory|fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_3_0_0Factory|fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_6_0Factory|";

    /**
     * Default constructor
     */
    public LOSCriteria3() {
        // With this constructor, pv is null and every bound is 0, so only status and comment carry
        // meaning.
        super();
        status = LOSStatus.NotApplicable;
        pv = null;
        c3startDateSec = 0.;
        startTime = 0.;
        endTime = 0.;
        minGeocentricAltToGEO = 0.;
        geoProAreaMinAlt = 0.;
        geoProAreaMaxAlt = 0.;
        minEvalDurationC3 = 0.;
        ttMinusUt1 = 0.;
        shortPeriodsSettings = null;
    }

    /**
     * Constructor
     * 
     * @param integrator
     *            : the attached integrator
     * @param startTime
     *            : the start time of the propagation
     * @param c3GEOMaxAlt
     *            : the max altitude of the GEO
     * @param c3GEOMinAlt
     *            : the min altitude of the GEO
     * @param ttMinusUt1
     *            : TT-UT1
     * @param shortPeriodsSettings
     *            : short periods activation flag
     */
    public LOSCriteria3(final Integrator integrator, final double startTime, final double c3GEOMaxAlt,
            final double c3GEOMinAlt, final double ttMinusUt1, final ShortPeriodsSettings shortPeriodsSettings) {
        super();
        geoProAreaMaxAlt = c3GEOMaxAlt;
        geoProAreaMinAlt = c3GEOMinAlt;

        // initialize with a really huge value
        minGeocentricAltToGEO = Double.POSITIVE_INFINITY;

        // Initialize the date of the last point at a huge value
        lastPtInGEOAfterFirstYear = Double.POSITIVE_INFINITY;
        // +infinity marks "never seen in GEO". defineComment tests for exactly this value.
        lastPtInGEOdate = Double.POSITIVE_INFINITY;

        geocentricLat = 0.;

        // store the computation settings
        this.ttMinusUt1 = ttMinusUt1;
        this.shortPeriodsSettings = shortPeriodsSettings;
        this.integrator = integrator;

        // Position Velocity definition
        pv = new Type8PosVel();
        // The state vector is interpreted as mean parameters in CIRF. The perigee and apogee
        // helpers derive osculating values from it.
        pv.setNatureType(NatureTypes.MEAN);
        pv.setFrameType(FrameTypes.CIRF);
        this.startTime = startTime;
        endTime = integrator.getEndTime();

        // Compute the date for no reentry duration of 100 years
        final StelaDate c3endDate = new StelaDate();
        // Start plus NO_REENTRY_DURATION years, rounded to whole milliseconds through StelaDate
        // and compared back in seconds.
        c3endDate.setTime(JavaMathAdapter
                .round((integrator.getStartTime() + InternalConstants.NO_REENTRY_DURATION
                        * InternalConstants.SECONDS_IN_DAY * InternalConstants.DAYS_IN_YEAR)
                        * InternalConstants.SEC_TO_MSEC));

        // Criterion initialisation: compliance
        status = LOSStatus.Compliant;

        // Check the criterion duration is enough
        if (endTime < c3endDate.getTime() / InternalConstants.SEC_TO_MSEC) {
            status = LOSStatus.NotComputable;

        }

        // -1 means no violation has been recorded. getFirstViolationDuration returns this value
        // unchanged.
        firstViolationTime = -1;

        // Compute the date for no reentry duration of 1 year
        final StelaDate c3startDate = new StelaDate();
        c3startDate.setTime(JavaMathAdapter
                .round((integrator.getStartTime() + 1 * InternalConstants.SECONDS_IN_DAY * InternalConstants.DAYS_IN_YEAR)
                        * InternalConstants.SEC_TO_MSEC));
        // Absolute end of the first year in seconds. Times up to and including it are treated as
        // first-year points by g.
        c3startDateSec = c3startDate.getTime() / InternalConstants.SEC_TO_MSEC;

        // Get the date at which criterion is considered compliant with no date in GEO after 1 year
        minEvalDurationC3 = integrator.getStartTime() + InternalConstants.MIN_EVAL_DURATION_C3
                * InternalConstants.YEARS_TO_SECONDS;
    }

    /**
     * Marks the criterion as not compliant on its first violation.
     * 
     * @param t
     *            : current time.
     * @param y
     *            : posvel of the current time step
     * @return Continue indication
     * @see org.apache.commons.math3.ode.events.EventHandler#eventOccurred(double, double[], boolean)
     */
    @Override
    public Action eventOccurred(final double t, final double[] y, final boolean increasing) {

        // Only the first event changes anything, so firstViolationTime keeps the earliest
        // crossing. Because the test is against NotCompliant alone, an event also replaces a
        // NotComputable or NotApplicable status.
        if (!status.equals(LOSStatus.NotCompliant)) {
            // Criterion is not compliant (first violation)
            status = LOSStatus.NotCompliant;

            // Store first violation
            firstViolationTime = (t - startTime) / InternalConstants.YEARS_TO_SECONDS;
        }
        return Action.CONTINUE;
    }

    /**
     * Switching function: -1 when the GEO region is crossed after the first year, 1 otherwise (0 during the first
     * year).
     */
    @Override
    public double g(final double t, final double[] y) {
        // Temporary result
        int res = 0;

        // During the first year g stays at 0, so no sign change and no violation event can fire
        // there. Only the first-year GEO visit date is recorded.
        if (t <= c3startDateSec) {

            evaluateFirstYear(t, y);

        } else if (t <= minEvalDurationC3 || !status.equals(LOSStatus.NotCompliant)) {

            res = evaluateYear1To100(y, t);

        }
        // The 1 to -1 sign change of g is what lets the integrator detect a crossing and call
        // eventOccurred.
        if (res == -1) {
            // Store the last date after the first year in the GEO region
            lastPtInGEOAfterFirstYear = (t - startTime) / InternalConstants.YEARS_TO_SECONDS;
        }
        // Return the computed value
        return res;

    }

    /**
     * 
     * Evaluate the computation of the apogee, the perigee and the date of the last point in GEO in the first year
     * 
     * @param t
     *            : current time.
     * @param y
     *            : posvel of the current time step
     */
    private void evaluateFirstYear(final double t, final double[] y) {
        // Set Position Velocity
        setPosVel(y);

        final StelaDate sd = new StelaDate();
        sd.setTime(JavaMathAdapter.round(t * InternalConstants.SEC_TO_MSEC));

        try {

            final Type0PosVel pv0 = pv.toType0();

            // Check if the mean inclination is out of the tolerated bounds
            final double incl0 = pv0.getInclination();
            final double GEOlimit_incl = InternalConstants.GEO_PROTECTED_AREA_INCL;
            // In the first year this flag is recomputed at every step, so it reflects only the
            // latest point. After the first year, it becomes sticky.
            isInclinationOut15degBounds = incl0 >= GEOlimit_incl && incl0 <= FastMath.PI - GEOlimit_incl;

            // Retrieve the osculating orbital parameters
            final Type0PosVel pvp = getPerigeeOsc(pv0, t, ttMinusUt1, shortPeriodsSettings, integrator);
            final double zp = pvp.getPerigeeAltitude();

            final Type0PosVel pva = getApogeeOsc(pv0, t, ttMinusUt1, shortPeriodsSettings, integrator);
            final double za = pva.getApogeeAltitude();

            // check for gtoCase
            if (za > geoProAreaMinAlt && zp < geoProAreaMaxAlt && !isInclinationOut15degBounds) {
                // Store the last date in the GEO region
                lastPtInGEOdate = (t - startTime) / InternalConstants.SECONDS_IN_DAY;

            }

        } catch (final ProcessingException e) {
            // g cannot throw checked exceptions, so they are rethrown unchecked with the cause
            // kept, unless the state has already fallen below the re-entry altitude.
            integrator.checkHandlerFailure(y, e);
        } catch (final CommonException e) {
            integrator.checkHandlerFailure(y, e);
        } catch (final ElibException e) {
            integrator.checkHandlerFailure(y, e);
        }
    }

    /**
     * This method executes the step for 1 to 100 YEARS evaluation and checks if the GEO region is crossed
     * 
     * @param y
     *            : posvel of the current time step
     * @param t
     *            : current time.
     * @return -1 if the orbit crosses the GEO region, 1 otherwise
     */
    private int evaluateYear1To100(final double[] y, final double t) {

        // initialise the function return
        // res =1 if the orbit never crosses the GEO region
        // res = -1 if the orbit crosses the GEO region
        int res = 1;

        setPosVel(y);

        try {

            final Type0PosVel pv0 = pv.toType0();

            // Check if the mean inclination is out of the tolerated bounds
            final double incl0 = pv0.getInclination();
            final double GEOlimit_incl = InternalConstants.GEO_PROTECTED_AREA_INCL;
            // Once true, the flag stays true for the rest of the propagation. defineComment reads
            // it to hide the minimum distance for GTO runs.
            isInclinationOut15degBounds = isInclinationOut15degBounds
                    || incl0 >= GEOlimit_incl && incl0 <= FastMath.PI - GEOlimit_incl;

            // Retrieve the osculating orbital parameters
            final Type0PosVel pvp = getPerigeeOsc(pv0, t, ttMinusUt1, shortPeriodsSettings, integrator);
            final double zp = pvp.getPerigeeAltitude();

            final Type0PosVel pva = getApogeeOsc(pv0, t, ttMinusUt1, shortPeriodsSettings, integrator);
            final double za = pva.getApogeeAltitude();

            // checks if the perigee altitude is greater than the maximum altitude of the GEO region
            // or if the apogee altitude is lesser than the minimum altitude of the GEO region
            // (in this case, the orbit does not cross the GEO region)
            if (za < geoProAreaMinAlt || zp > geoProAreaMaxAlt) {
                computeMinGeocentricAltToGEO(zp, za, pvp.toType1(), pva.toType1());
            } else {
                // Perform a more precise computation to check if the criterion is not compliant
                res = preciseCriteriaCheck(pvp, pva, zp, za, t);

            }

        } catch (final ProcessingException e) {
            // Same wrapping as in the first-year evaluation, because this runs inside g.
            integrator.checkHandlerFailure(y, e);
        } catch (final CommonException ce) {
            integrator.checkHandlerFailure(y, ce);
        } catch (final ElibException e) {
            integrator.checkHandlerFailure(y, e);
        }

        return res;
    }

    /**
     * 
     * Criterion's check using an alternate method
     * 
     * @param pvp
     *            : osculating perigee position-velocity
     * @param pva
     *            : osculating apogee position-velocity
     * @param zp
     *            : osculating perigee altitude (m)
     * @param za
     *            : osculating apogee altitude (m)
     * @param t
     *            : elapsed time
     * @return -1 if the orbit crosses the GEO region, 1 otherwise
     * @exception ProcessingException
     *                something unusual happened
     * @exception CommonException
     *                something unusual happened
     * @exception ElibException
     *                something unusual happened
     */
    private int preciseCriteriaCheck(final Type0PosVel pvp, final Type0PosVel pva, final double zp, final double za,
            final double t) throws ProcessingException, CommonException, ElibException {

        int res = 1;

        final double GEOlimit_incl = InternalConstants.GEO_PROTECTED_AREA_INCL;

        Type2PosVel pv2 = pv.toType2();
        final double incl = pv2.getInclination();

        // For near-equatorial or near-retrograde-equatorial orbits, the whole orbit lies within
        // the band's latitude limits, so an altitude overlap alone counts as a crossing.
        if (incl <= GEOlimit_incl || incl >= FastMath.PI - GEOlimit_incl) {

            // Orbital inclination is inferior to 15 deg or superior to 165; the orbit is considered as crossing
            // the GEO region
            res = -1;

        } else {

            final StelaDate date = new StelaDate();
            date.setTime(JavaMathAdapter.round(t * InternalConstants.SEC_TO_MSEC));
            // Init of the third bodies
            final IThirdBody moon = new MoonOrbit(ttMinusUt1);
            final IThirdBody sun = new SunOrbit(ttMinusUt1);

            // Computation of argument of latitude's values between which GEO protected area's latitude limit is
            // reached
            // (ascending part, ascending part, descending part, descending part in that order)
            final double alpha1 = -JavaMathAdapter.asinE(JavaMathAdapter.sin(GEOlimit_incl) / JavaMathAdapter.sin(incl));
            final double[] alpha = { alpha1, -alpha1, alpha1 + FastMath.PI, -alpha1 + FastMath.PI };

            // Initialize the other variables that we'll need for the computation
            final double[] r = new double[4];
            double pom = pv2.getArgOfPerigee();
            final double ecc = pv2.getEccentricity();
            // This requires ecc < 1, which holds for the closed orbits this criterion handles.
            final double eta = JavaMathAdapter.sqrtE(1 - ecc * ecc);

            // The operations performed in the following for loop will modify the Type2PosVel, we need to be
            // able to reset to the original state
            final Type2PosVel pv2_0 = pv2.clone();

            // create a bulletin, PVCoordinates conversions
            Bulletin bulletin2 = new Bulletin(date, pv2_0);

            // Computation of the radius r(alpha) at the arguments of latitude alpha found
            for (int i = 0; i < 4; ++i) {

                final double nu = alpha[i] - pom;
                // Converts the true anomaly nu to the eccentric anomaly with atan2(sqrt(1-e²)·sin
                // nu, e + cos nu). This keeps the correct quadrant.
                final double u = JavaMathAdapter.atan2(JavaMathAdapter.sin(nu) * eta, ecc + JavaMathAdapter.cos(nu));

                // Kepler's equation turns the eccentric anomaly into the mean anomaly that the
                // mean posvel expects.
                final double m = u - ecc * JavaMathAdapter.sin(u);

                // Each iteration restarts from a fresh copy of the original parameters. Otherwise
                // the mean anomaly and the osculating conversion of the previous point would carry
                // over.
                pv2 = pv2_0.clone();
                pv2.setMeanAnomaly(m);

                // pass the same type but with the new instance
                bulletin2.setPosVel(pv2);

                // Converts the bulletin in place from mean to osculating parameters, using the
                // same Moon, Sun, drag and SRP models as the integrator. That is why the posvel is
                // read back from the bulletin afterwards.
                BulletinNatureConverter.toOsculating(bulletin2, moon, sun,
                        integrator.getDiffEq().getAtmosphericDragAcc(), integrator.getDiffEq().getSRPAcc(),
                        shortPeriodsSettings);

                final Type1PosVel pv1 = bulletin2.getPosVel().toType1();
                // Altitude, not radius: the distance from Earth's centre minus LOS_EARTH_RADIUS.
                // It is compared directly with the band altitudes.
                r[i] = JavaMathAdapter.sqrtE(pv1.getX() * pv1.getX() + pv1.getY() * pv1.getY() + pv1.getZ() * pv1.getZ())
                        - InternalConstants.LOS_EARTH_RADIUS;
            }

            // Bring the arguments of latitude into the ]-PI/2, 3PI/2] range
            for (int i = 0; i < 4; ++i) {
                // After wrapping, each pair is ordered low to high, which the pom range checks
                // below rely on. For example, -31.2° becomes 328.8° after mod and then -31.2°
                // again because it exceeds 270°, while 211.2° is unchanged.
                alpha[i] = JavaMathAdapter.mod(alpha[i], 2 * FastMath.PI);
                if (alpha[i] > 3 * FastMath.PI / 2) {
                    alpha[i] -= 2 * FastMath.PI;
                }
            }
            // The argument of perigee is brought into the same range
            pom = JavaMathAdapter.mod(pom, 2 * FastMath.PI);
            if (pom > 3 * FastMath.PI / 2) {
                pom -= 2 * FastMath.PI;
            }

            // Comparison betweem r(alpha) and the geostationary orbit's radius
            if (JavaMathAdapter.max(r[0], r[1]) >= geoProAreaMinAlt
                    && JavaMathAdapter.min(r[0], r[1]) <= geoProAreaMaxAlt
                    || JavaMathAdapter.max(r[2], r[3]) >= geoProAreaMinAlt
                    && JavaMathAdapter.min(r[2], r[3]) <= geoProAreaMaxAlt) {
                // Orbit will cross GEO protected area
                res = -1;

            } else if (pom >= alpha[0] && pom <= alpha[1]
                    && (JavaMathAdapter.min(r[0], r[1]) >= geoProAreaMaxAlt
                            || JavaMathAdapter.max(r[2], r[3]) <= geoProAreaMinAlt)) {
                // If the perigee's above the geostationary orbit, the apogee cannot be behind it, and vice-versa
                res = -1;

            } else if (pom >= alpha[2] && pom <= alpha[3]
                    && (JavaMathAdapter.min(r[2], r[3]) >= geoProAreaMaxAlt
                            || JavaMathAdapter.max(r[0], r[1]) <= geoProAreaMinAlt)) {
                // Same here with the ascending node instead of the apse line
                res = -1;

            } else {
                // else, the orbit does not cross the protected area of the GEO
                computeMinGeocentricAltToGEO(zp, za, pvp.toType1(), pva.toType1());

            }

        }

        return res;
    }

    /**
     * @param t
     *            : current time.
     * @param y
     *            : posvel of the current time step
     * @see org.apache.commons.math3.ode.events.EventHandler#resetState(double, double[])
     */
    @Override
    public void resetState(final double t, final double[] y) {
        // Do nothing here
    }

    /**
     * Sets the status of the criterion.
     * 
     * @param status
     *            : new criterion's status
     */

    public void setStatus(final LOSStatus status) {
        this.status = status;
    }

    /**
     * Retrieves the status of the criterion.
     * 
     * @return the criterion's status
     */

    public LOSStatus getStatus() {
        return status;
    }

    /**
     * Retrieves the duration of the first violation.
     * 
     * @return the first violation duration in years, or -1 in case no violation has been detected
     */

    public double getFirstViolationDuration() {
        return firstViolationTime;
    }

    /**
     * Retrieves the minimum of the distances to GEO's altitude reached by the orbit after the first year of its
     * propagation.
     * 
     * @return the minimum altitude of the orbit in comparison to GEO's altitude
     */

    public double getMinGeocentricAltToGEO() {
        return minGeocentricAltToGEO;
    }

    /**
     * @return geocentric latitude at which the minimum Altitude is reached
     */

    public double getGeocentricLat() {
        return geocentricLat;
    }

    /**
     * 
     * Access to the date of the last point observed in the GEO region within the first year
     * 
     * @return the date of the last visit of the GEO area in days
     */

    public double getDateOfLastPointInGEO() {
        return lastPtInGEOdate;
    }

    /**
     * @return the last date observed in the GEO region after 1 Year of propagation
     */

    public double getLastPtInGEOAfterFirstYear() {
        return lastPtInGEOAfterFirstYear;
    }

    /**
     * Sets the attribute pv
     * 
     * @param y
     *            : posvel of the current time step
     */
    private void setPosVel(final double[] y) {
        // y must hold at least six orbital parameters, in the order Type8PosVel expects.
        pv.setOrbParams(y[0], y[1], y[2], y[3], y[4], y[5]);
    }

    /**
     * Updates the minimum distance to the GEO altitude and the geocentric latitude where it is reached.
     * 
     * @param zp
     *            : the current perigee altitude
     * @param za
     *            : the current apogee altitude
     * @param pvp1
     *            : the osculating perigee position-velocity
     * @param pva1
     *            : the osculating apogee position-velocity
     * @throws CommonException
     *             something unusual happened
     */
    private void computeMinGeocentricAltToGEO(final double zp, final double za, final Type1PosVel pvp1,
            final Type1PosVel pva1) throws CommonException {

        // A signed distance is stored: negative below GEO altitude, positive above. It is only
        // updated when strictly closer than the current minimum. On a tie between perigee and
        // apogee, the perigee wins. The starting value of +infinity makes the first finite call
        // always update.
        final double zpToGEO = JavaMathAdapter.abs(zp - InternalConstants.GEO_ALTITUDE);
        final double zaToGEO = JavaMathAdapter.abs(za - InternalConstants.GEO_ALTITUDE);

        // check the perigee for the minimum geocentric altitude
        if (zpToGEO < JavaMathAdapter.abs(minGeocentricAltToGEO) && zpToGEO <= zaToGEO) {
            minGeocentricAltToGEO = JavaMathAdapter.signum(zp - InternalConstants.GEO_ALTITUDE) * zpToGEO;
            // Geocentric latitude is asin(z / r), where r is the altitude plus LOS_EARTH_RADIUS,
            // in radians.
            geocentricLat = JavaMathAdapter
                    .asinE(pvp1.getZ() / (zp + InternalConstants.LOS_EARTH_RADIUS));
        }
        // check the apogee for the minimum geocentric altitude
        else if (zaToGEO < JavaMathAdapter.abs(minGeocentricAltToGEO) && zaToGEO < zpToGEO) {
            minGeocentricAltToGEO = JavaMathAdapter.signum(za - InternalConstants.GEO_ALTITUDE) * zaToGEO;
            geocentricLat = JavaMathAdapter
                    .asinE(pva1.getZ() / (za + InternalConstants.LOS_EARTH_RADIUS));
        }
    }

    /**
     * @return whether the inclination is out of the bounds
     */
    public boolean isInclinationOut15degBounds() {
        return isInclinationOut15degBounds;
    }

    /**
     * @param simulationType
     *            : the simulation type
     * @return Criterion violation status.
     */

    public String getInformations(final SimulationType simulationType) {

        // Temporary variable
        final StringBuilder result = new StringBuilder();

        // Retrieve violation status
        LOSStatus newStatus = status;

        // If the orbit is a GTO and this criterion compliant or not compliant, status is NOT reliable because of
        // divergence of a part of simulation results
        if (simulationType.equals(SimulationType.GTO) && (status.equals(LOSStatus.Compliant)
                || status.equals(LOSStatus.NotCompliant))) {
            // Only the reported status changes. The stored status keeps its value.
            newStatus = LOSStatus.NotReliable;
        }

        // Feed
        result.append(" Criterion 3 : ")
                .append(newStatus)
                .append("\t(No GEO crossing between 1 and 100 years)" + CR);
        if (comment != null) {
            // Exported comment (with each "; " replaced with line break)
            final String tmp = comment.replaceAll("; ", CR + "\t");
            result.append("\t" + tmp + CR);
        }

        // Return result
        return result.toString();
    }

    /**
     * Sets the comment attribute
     * 
     * @param simulationType
     *            : the simulation type
     */
    public void defineComment(final SimulationType simulationType) {

        final NumberFormat nf = StelaFormatFactory.getStelaDoubleFormat();
        nf.setMaximumFractionDigits(2);

        switch (status) {

        case Compliant:

            // +infinity means the GEO region was never entered during the first year.
            if (getDateOfLastPointInGEO() == Double.POSITIVE_INFINITY) {
                comment = "GEO Region never crossed";
            } else {
                comment = "Last date in the GEO area : " + nf.format(getDateOfLastPointInGEO()) + " days";
            }
            // +infinity means computeMinGeocentricAltToGEO never ran, so there is no distance to
            // report.
            if (getMinGeocentricAltToGEO() != Double.POSITIVE_INFINITY) {
                // For GTO runs with the inclination flag set, the minimum distance and latitude
                // are left out.
                if (!isInclinationOut15degBounds() || !simulationType.equals(SimulationType.GTO)) {
                    comment += "; ";
                    // Stored in metres, reported in km with at most two decimals.
                    comment += "Min distance to the GEO altitude (sup. to 1 year) = "
                            + nf.format(getMinGeocentricAltToGEO() / InternalConstants.KM_TO_M) + " km";
                    comment += "; ";
                    comment += "at geocentric latitude = " + nf.format(JavaMathAdapter.toDegrees(getGeocentricLat()))
                            + " deg";
                }
            }
            break;

        case NotCompliant:

            comment = "First Criterion violation :" + nf.format(getFirstViolationDuration()) + " years";
            // If criterion has been verified for less than MIN_EVAL_DURATION_C3 years, add warning message
            if (getFirstViolationDuration() < InternalConstants.MIN_EVAL_DURATION_C3) {
                comment += "; ";
                // if GEO protected region has been crossed before MIN_EVAL_DURATION_C3_LOW years during propagation, add
                // a warning message
                if (getLastPtInGEOAfterFirstYear() < InternalConstants.MIN_EVAL_DURATION_C3_LOW) {
                    comment += "Last date in the GEO area :";
                    comment += nf.format(getLastPtInGEOAfterFirstYear()) + " years";
                } else {
                    comment += "Last date in the GEO area :";
                    comment += " sup. to " + InternalConstants.MIN_EVAL_DURATION_C3 + " years";
                }
            }

            break;

        case NotComputable:
        case NotApplicable:
            comment = null;
            break;

        default:
            // Any status not listed above is treated as a coding error.
            throw new SuperRuntimeException(CommonMessage.codingError());
        }
    }

    /**
     * Nothing to initialize at the start of integration.
     */
    @Override
    public void init(final double t0, final double[] y0, final double t) {
        // Do nothing here
    }

    /**
     * JiBX accessor storing the status.
     * 
     * @param newStatus
     *            : the status to store
     */
    public void JiBX_access_store_status_2_0(final LOSStatus newStatus) {
        status = newStatus;
    }

    /**
     * JiBX accessor storing the comment.
     * 
     * @param newComment
     *            : the comment to store
     */
    public void JiBX_access_store_comment_2_0(final String newComment) {
        comment = newComment;
    }

    /**
     * Unmarshals this object through the JiBX context.
     * 
     * @param context
     *            : the unmarshalling context
     * @throws JiBXException
     *             on unmarshalling error
     */
    @Override
    public void unmarshal(final IUnmarshallingContext context) throws JiBXException {
        // The binding name must match the one returned by JiBX_getName.
        context.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria3")
                .unmarshal(this, context);
    }

    /**
     * @return the class name for JiBX
     */
    public String JiBX_className() {
        return JiBX_getName();
    }

    /**
     * @return the JiBX binding name of this class
     */
    public String JiBX_getName() {
        return "fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria3";
    }

    /**
     * @return the status, for JiBX
     */
    public LOSStatus JiBX_access_load_status_2_0() {
        return status;
    }

    /**
     * @return the comment, for JiBX
     */
    public String JiBX_access_load_comment_2_0() {
        return comment;
    }

    /**
     * Marshals this object through the JiBX context.
     * 
     * @param context
     *            : the marshalling context
     * @throws JiBXException
     *             on marshalling error
     */
    @Override
    public void marshal(final IMarshallingContext context) throws JiBXException {
        context.getMarshaller("fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria3")
                .marshal(this, context);
    }


    /**
     * New instance for JiBX: an existing instance is reused.
     * 
     * @param instance instance (null for a new one)
     * @param ctx unmarshalling context
     * @return the instance
     * @throws JiBXException JiBX error
     */
    public static LOSCriteria3 JiBX_STELA_elib_binding_2_3_1_newinstance_2_0(LOSCriteria3 instance, UnmarshallingContext ctx)
            throws JiBXException {
        if (instance == null) {
            instance = new LOSCriteria3();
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
    public static LOSCriteria3 JiBX_STELA_elib_binding_3_0_0_unmarshalAttr_2_0(LOSCriteria3 instance, UnmarshallingContext ctx)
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
    public static LOSCriteria3 JiBX_STELA_elib_binding_2_3_1_unmarshal_2_0(LOSCriteria3 instance, UnmarshallingContext ctx)
            throws JiBXException {
        ctx.pushObject(instance);
        final String status = ctx.parseElementText(null, "status_criteria3");
        instance.status = status == null ? null : LOSStatus.jibxDeserialise(status);
        instance.comment = ctx.parseElementText(null, "comment_criteria3", null);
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
    public static void JiBX_STELA_elib_binding_3_0_0_marshalAttr_2_0(LOSCriteria3 instance, MarshallingContext ctx)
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
    public static void JiBX_STELA_elib_binding_2_3_1_marshal_2_0(LOSCriteria3 instance, MarshallingContext ctx)
            throws JiBXException {
        ctx.pushObject(instance);
        final MarshallingContext emctx = ctx.element(0, "status_criteria3", LOSStatus.jibxSerialise(instance.status));
        if (instance.comment != null) {
            emctx.element(0, "comment_criteria3", instance.comment);
        }
        ctx.popObject();
    }

    /** Checks the version attribute of a 2.5.0 file. */
    public static LOSCriteria3 JiBX_STELA_elib_binding_2_5_0_unmarshalAttr_2_0(LOSCriteria3 instance, UnmarshallingContext ctx)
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
    public static void JiBX_STELA_elib_binding_2_5_0_marshalAttr_2_0(LOSCriteria3 instance, MarshallingContext ctx)
            throws JiBXException {
        ctx.attribute(0, "version", "2.5.0");
    }

    /** Checks the version attribute of a 2.6.0 file. */
    public static LOSCriteria3 JiBX_STELA_elib_binding_2_6_0_unmarshalAttr_2_0(LOSCriteria3 instance, UnmarshallingContext ctx)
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
    public static void JiBX_STELA_elib_binding_2_6_0_marshalAttr_2_0(LOSCriteria3 instance, MarshallingContext ctx)
            throws JiBXException {
        ctx.attribute(0, "version", "2.6.0");
    }
}
