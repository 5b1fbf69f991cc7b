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
import fr.dordemex.los.stela.commons.model.ephemeris.IPosVel;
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
import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.UnmarshallingContext;
import org.jibx.runtime.impl.MarshallingContext;

/**
 *
 * LOS criterion #4 evaluation class. Verifies that the orbit would not cross the GEO protected area or ring within 100 years.<br>
 * Protected area is defined by a <b>minimum</b> and a <b>maximum</b> altitude.
 *
 */
public class LOSCriteria4 extends AbstractCriteria implements EventHandler, IUnmarshallable, IMarshallable {

    /** Current PosVel */
    private final IPosVel pv;

    /** First time when status went to Not Compliant */
    private double firstViolationTime;

    /** Start time */
    private final double startTime;

    /** End time */
    private final double endTime;

    /**
     * Minimum signed distance between the perigee/apogee altitude and the GEO altitude.
     */
    private double minGeocentricAltToGEO;

    /** Geocentric latitude for which the minimum altitude occurs */
    private double geocentricLat;

    /**
     * Min/max GEO protected area altitude
     *
     * No precise check is needed when the orbit stays below the minimum altitude or above the maximum altitude.
     */
    private final double geoProAreaMinAlt;
    private final double geoProAreaMaxAlt;

    /**
     * Boolean flag, useful for GTO case, where we may give information of criteria non computability, if inclination goes out of 15 deg bounds
     */
    private boolean isInclinationOut15degBounds = false;

    /** ETDT - UT1 in s */
    private double ttMinusUt1;

    /** Short periods computation settings */
    private ShortPeriodsSettings shortPeriodsSettings;

    /* integrator */
    private Integrator integrator;

    public static final String JiBX_bindingList = "|fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_3_0Factory|fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_2_0Factory|fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_5_0Factory|fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_4_0Factory|fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_3_1Factory|fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_4_1Factory|fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_3_0_0Factory|fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_6_0Factory|";


    /**
     * Default constructor, required for binding
     */
    public LOSCriteria4() {

        // Set criteria status to Not Applicable
        this.status = LOSStatus.NotApplicable;

        // PosVel is null
        this.pv = null;

        // Start time is set to 0
        this.startTime = 0.;

        // End time is set to 0
        this.endTime = 0.;

        // Protected area min altitude
        this.geoProAreaMinAlt = 0.;

        // Protected area max altitude
        this.geoProAreaMaxAlt = 0.;

        // ET-UT1 (s)
        this.ttMinusUt1 = 0.;

        // Short periods computation settings
        this.shortPeriodsSettings = null;

    }

    /**
     * Constructor taking in parameter parameters to build a <code>LOSCriteria4</code>
     *
     * @param integrator
     *            a {@link Integrator}
     * @param initTime
     *            init time
     * @param initialstate
     *            init state
     * @param c4GEOMaxAlt
     * @param c4GEOMinAlt
     * @param ttMinusUt1
     * @param shortPeriodsSettings
     *
     */
    public LOSCriteria4(final Integrator integrator, final double initTime, final double[] initialstate, final double c4GEOMaxAlt, final double c4GEOMinAlt, final double ttMinusUt1,
            final ShortPeriodsSettings shortPeriodsSettings) throws CommonException, ProcessingException {
        // Reference to the integrator
        this.integrator = integrator;

        // Set protected area min/max altitudes
        this.geoProAreaMaxAlt = c4GEOMaxAlt;
        this.geoProAreaMinAlt = c4GEOMinAlt;

        // Set initial minimum GEO altitude to max possible value
        this.minGeocentricAltToGEO = Double.POSITIVE_INFINITY;

        // Set intial geocentric latitude
        this.geocentricLat = 0.;

        // Set ET-UT1
        this.ttMinusUt1 = ttMinusUt1;

        // Set short periods computation settings
        this.shortPeriodsSettings = shortPeriodsSettings;

        // Get the type8 orbital parameters
        this.pv = new Type8PosVel();
        this.pv.setFrameType(FrameTypes.CIRF);
        this.pv.setNatureType(NatureTypes.MEAN);

        // Init state
        this.initialize(initialstate);

        // Set start time
        this.startTime = initTime;

        // Set end time
        this.endTime = integrator.getEndTime();

        // Is the orbit's inclination out of GEO protected area
        final Type0PosVel pv0 = this.pv.toType0();
        final double incl0 = pv0.getInclination();
        final double GEOlimit_incl = InternalConstants.GEO_PROTECTED_AREA_INCL;
        // True when the inclination lies in [limit, PI - limit], which is outside the
        // protected-area inclination range.
        this.isInclinationOut15degBounds = (incl0 >= GEOlimit_incl && incl0 <= Math.PI - GEOlimit_incl);

        // 100 years after start time
        final StelaDate stelaDate = new StelaDate();
        // The horizon is measured from the integrator start time, not from initTime. It is rounded
        // to whole milliseconds.
        stelaDate.setTime(JavaMathAdapter.round(
                (integrator.getStartTime() + InternalConstants.NO_REENTRY_DURATION * InternalConstants.SECONDS_IN_DAY * InternalConstants.DAYS_IN_YEAR) * InternalConstants.SEC_TO_MSEC));

        // Check status at first step, in order to see if the perigee is below the max
        // protected area altitude
        this.status = LOSStatus.Compliant;
        // g is evaluated once here, after every field it reads (integrator, short-period settings,
        // ttMinusUt1, pv) has been set. Status must be Compliant beforehand, because g skips
        // evaluation when the status is NotCompliant. The call also seeds minGeocentricAltToGEO
        // and geocentricLat from the initial state.
        if (this.g(initTime, initialstate) < 0.) {
            // Status goes directly to Not Compliant, and first violation time is supposed
            // to be 0
            this.status = LOSStatus.NotCompliant;
            // A violation at the initial state is reported as 0 years, and eventOccurred will
            // never overwrite it because the status is already NotCompliant.
            this.firstViolationTime = 0.;

        } else {
            // If 100 years not covered => Not Computable
            if (this.endTime < (stelaDate.getTime() / InternalConstants.SEC_TO_MSEC)) {
                this.status = LOSStatus.NotComputable;
            } else {
                // Initialized to Compliant
                this.status = LOSStatus.Compliant;
            }

            // Initialized to -1
            this.firstViolationTime = -1.;
        }

    }

    /** {@inheritDoc} */
    @Override
    public Action eventOccurred(final double t, final double[] y, final boolean increasing) {

        // Only the first crossing is timestamped. Later events keep the stored time.
        if (!this.status.equals(LOSStatus.NotCompliant)) {
            // If the status is not yet Not Compliant we update the first violation time
            this.status = LOSStatus.NotCompliant;
            // The elapsed time is converted to years. For example, t - startTime = 2 *
            // YEARS_TO_SECONDS gives 2.
            this.firstViolationTime = (t - this.startTime) / InternalConstants.YEARS_TO_SECONDS;
        }

        // Tell the integrator to continue even after criterion is not complied with
        return EventHandler.Action.CONTINUE;
    }

    /** {@inheritDoc} */
    @Override
    public double g(final double t, final double[] y) {
        // Default return value, once the status is Not Compliant
        double res = 0.;
        // While the status isn't Not Compliant, the criterion is evaluated on the current state
        if (!this.status.equals(LOSStatus.NotCompliant)) {
            // A positive value means compliant. preciseCriteriaCheck returning -1 produces the
            // sign change that the integrator reports as an event. After NotCompliant, g returns 0
            // and no longer updates any state.
            res = 1.;

            // Update parameters
            this.initialize(y);

            Type0PosVel pv0, pvp, pva;
            try {

                // Is the orbit's inclination out of GEO protected area
                pv0 = this.pv.toType0();
                final double incl0 = pv0.getInclination();
                final double GEOlimit_incl = InternalConstants.GEO_PROTECTED_AREA_INCL;
                // Sticky flag: once set by the constructor or any step, it stays true for the rest
                // of the run. && binds tighter than ||, so this reads flag || (incl >= limit &&
                // incl <= PI - limit).
                this.isInclinationOut15degBounds = (this.isInclinationOut15degBounds || incl0 >= GEOlimit_incl && incl0 <= Math.PI - GEOlimit_incl);


                // Get osculating parameters type0
                pvp = getPerigeeOsc(pv0, t, this.ttMinusUt1, this.shortPeriodsSettings, this.integrator);
                final double zp = pvp.getPerigeeAltitude();
                pva = getApogeeOsc(pv0, t, this.ttMinusUt1, this.shortPeriodsSettings, this.integrator);
                final double za = pva.getApogeeAltitude();

                // Check if apogee is below min altitude or perigee above max GEO altitude (If
                // so, no GEO crossing is possible : no need for a precise check)
                if (za < this.geoProAreaMinAlt || zp > this.geoProAreaMaxAlt) {
                    // Cartesian forms are needed because the latitude uses the z component.
                    this.computeMinGeocentricAltToGEO(zp, za, pvp.toType1(), pva.toType1());
                } else {
                    // Precise criteria check
                    res = this.preciseCriteriaCheck(pvp, pva, zp, za, t);
                }

            } catch (final ProcessingException e) {
                // Checked exceptions are wrapped because the EventHandler g signature cannot throw
                // them, unless the state has already fallen below the re-entry altitude.
                integrator.checkHandlerFailure(y, e);
            } catch (final CommonException e) {
                integrator.checkHandlerFailure(y, e);
            } catch (final ElibException e) {
                integrator.checkHandlerFailure(y, e);
            }

        }

        return res;
    }

    /**
     * Precise criteria check based on 4 test points on the orbit, at the nodes for which the inclination equals the GEO protected area inclination limit.<br>
     * If the radius at these points crosses the GEO protected area altitudes, or the apogee/perigee lies between the nodes with the GEO altitude on the wrong side, the criterion is
     * violated.
     *
     * @param pvp
     * @param pva
     * @param zp
     * @param za
     * @param t
     * @return res
     * @throws ProcessingException
     * @throws CommonException
     * @throws ElibException
     */
    private int preciseCriteriaCheck(final Type0PosVel pvp, final Type0PosVel pva, final double zp, final double za, final double t)
            throws ProcessingException, CommonException, ElibException {

        int res = 1;
        final double GEOlimit_incl = InternalConstants.GEO_PROTECTED_AREA_INCL;
        Type2PosVel pv2 = this.pv.toType2();
        final double incl = pv2.getInclination();

        // This is reached only when zp <= max and za >= min, so the orbit already spans the band
        // altitudes. With the inclination inside the limit, that counts as a crossing.
        if (incl <= GEOlimit_incl || incl >= Math.PI - GEOlimit_incl) {

            // Inclination inside the GEO protected area bounds
            res = -1;

        } else { // 15deg < i < 165deg
            final StelaDate date = new StelaDate();
            date.setTime(JavaMathAdapter.round(t * InternalConstants.SEC_TO_MSEC));

            final IThirdBody moon = new MoonOrbit(this.ttMinusUt1);
            final IThirdBody sun = new SunOrbit(this.ttMinusUt1);

            // Positions on the orbit of the nodes at which i = GEOlimit_incl
            final double alpha1 = -JavaMathAdapter.asinE(JavaMathAdapter.sin(GEOlimit_incl) / JavaMathAdapter.sin(incl));
            final double[] alpha = { alpha1, -alpha1, alpha1 + Math.PI, -alpha1 + Math.PI };

            // radius @ nodes for which i = GEOlimit_incl
            final double[] r = new double[4];

            // Argument of perigee
            double pom = pv2.getArgOfPerigee();

            // Eccentricity
            final double ecc = pv2.getEccentricity();

            // Eccentricity coefficient
            final double eta = JavaMathAdapter.sqrtE(1.0 - ecc * ecc);

            // Mean K2 orbital parameters
            final Type2PosVel pv2Base = (Type2PosVel) pv2.clone();
            final Bulletin bulletin2 = new Bulletin(date, pv2Base);

            // For each node
            for (int i = 0; i < 4; i++) {

                // True anomaly @ node minus true anomaly @ perigee
                final double nu = alpha[i] - pom;

                // Eccentric anomaly @ node
                final double u = JavaMathAdapter.atan2(JavaMathAdapter.sin(nu) * eta, ecc + JavaMathAdapter.cos(nu));

                // Mean orbital parameters @ node
                pv2 = (Type2PosVel) pv2Base.clone();
                // Kepler's equation gives the mean anomaly: M = u - e sin u.
                pv2.setMeanAnomaly(u - ecc * JavaMathAdapter.sin(u));

                // Radius @ node
                bulletin2.setPosVel(pv2);
                BulletinNatureConverter.toOsculating(bulletin2, moon, sun, this.integrator.getDiffEq().getAtmosphericDragAcc(),
                        this.integrator.getDiffEq().getSRPAcc(), this.shortPeriodsSettings);
                final Type1PosVel pv1 = bulletin2.getPosVel().toType1();
                // The altitude is the osculating radius minus LOS_EARTH_RADIUS, the same reference
                // used for zp and za.
                r[i] = JavaMathAdapter.sqrtE(pv1.getX() * pv1.getX() + pv1.getY() * pv1.getY() + pv1.getZ() * pv1.getZ()) - InternalConstants.LOS_EARTH_RADIUS;
            }

            // Shift the node to +/-Pi if necessary
            for (int i = 0; i < 4; i++) {
                // Wraps into (-PI/2, 3PI/2]. For example, -0.3 becomes 2PI - 0.3, about 5.98,
                // which is above 3PI/2 and so returns to -0.3. Because alpha1 lies in (-PI/2, 0),
                // this leaves alpha[0] < alpha[1] < alpha[2] < alpha[3].
                alpha[i] = JavaMathAdapter.mod(alpha[i], 2. * Math.PI);
                if (alpha[i] > 3. * Math.PI / 2.) {
                    alpha[i] = alpha[i] - 2. * Math.PI;
                }
            }

            // Shift the argument of perigee into the same interval as the nodes
            pom = JavaMathAdapter.mod(pom, 2. * Math.PI);
            if (pom > 3. * Math.PI / 2.) {
                pom = pom - 2. * Math.PI;
            }

            // Check the criteria compliance on nodes theoretical i = GEOlimit_incl
            if (JavaMathAdapter.max(r[0], r[1]) >= this.geoProAreaMinAlt && JavaMathAdapter.min(r[0], r[1]) <= this.geoProAreaMaxAlt
                    || JavaMathAdapter.max(r[2], r[3]) >= this.geoProAreaMinAlt && JavaMathAdapter.min(r[2], r[3]) <= this.geoProAreaMaxAlt) {

                // A node radius lies within the GEO protected area altitudes
                res = -1;

            } else if (pom >= alpha[0] && pom <= alpha[1]
                    && (JavaMathAdapter.min(r[0], r[1]) >= this.geoProAreaMaxAlt || JavaMathAdapter.max(r[2], r[3]) <= this.geoProAreaMinAlt)) {

                // The apogee is between the nodes and GEO Alt is below the node on the perigee
                // side
                res = -1;

            } else if (pom >= alpha[2] && pom <= alpha[3]
                    && (JavaMathAdapter.min(r[2], r[3]) >= this.geoProAreaMaxAlt || JavaMathAdapter.max(r[0], r[1]) <= this.geoProAreaMinAlt)) {

                // The perigee is between the nodes and GEO Alt is below the node on the apogee
                // side
                res = -1;

            } else {

                // Update minimal GEO distance to GEO
                this.computeMinGeocentricAltToGEO(zp, za, pvp.toType1(), pva.toType1());
            }
        }

        return res;

    }

    /** {@inheritDoc} */
    @Override
    public void resetState(final double t, final double[] y) {
        // Nothing
    }

    /**
     * @param status
     *            the status to set
     */
    public void setStatus(final LOSStatus status) {
        // Setting NotCompliant here stops g from evaluating and stops eventOccurred from updating
        // firstViolationTime.
        this.status = status;
    }

    /**
     * @return the status
     */
    public LOSStatus getStatus() {
        return this.status;
    }

    /**
     * @return the duration of the first ring crossing
     */
    public double getFirstViolationDuration() {
        return this.firstViolationTime;
    }

    /**
     * Returns the minimum altitude to GEO ring
     * 
     * @return minimum altitude to GEO ring
     */
    public double getMinGeocentricAltToGEO() {
        return this.minGeocentricAltToGEO;
    }

    /**
     * Returns the geocentric latitude for which minimum altitude to GEO ring occurs
     * 
     * @return geocentric latitude
     */
    public double getGeocentricLat() {
        return this.geocentricLat;
    }

    /**
     * Update parameters
     *
     * @param y
     */
    private void initialize(final double[] y) {
        ((Type8PosVel) this.pv).setOrbParams(y[0], y[1], y[2], y[3], y[4], y[5]);
    }

    /**
     * Compute the minimum distance to GEO altitude (ie the minimum between the perigee distance to GEO altitude and the apogee distance to GEO altitude)
     * 
     * @param zp
     * @param za
     * @param pvp1
     * @param pva1
     * @throws CommonException
     */
    private void computeMinGeocentricAltToGEO(final double zp, final double za, final Type1PosVel pvp1, final Type1PosVel pva1) throws CommonException {
        final double zaToGEO = JavaMathAdapter.abs(za - InternalConstants.GEO_ALTITUDE);
        final double zpToGEO = JavaMathAdapter.abs(zp - InternalConstants.GEO_ALTITUDE);

        // Compute the minimum distance to GEO altitude
        if (zpToGEO < JavaMathAdapter.abs(this.minGeocentricAltToGEO) && zpToGEO <= zaToGEO) {
            // The sign is negative below GEO. On a tie between perigee and apogee, the perigee
            // wins (<= here, < below). A tie with the stored minimum keeps the stored value.
            this.minGeocentricAltToGEO = JavaMathAdapter.signum(zp - InternalConstants.GEO_ALTITUDE) * zpToGEO;
            // Compute the geocentric latitude with the given min altitude
            this.geocentricLat = JavaMathAdapter.asinE(pvp1.getZ() / (zp + InternalConstants.LOS_EARTH_RADIUS));

        } else if (zaToGEO < JavaMathAdapter.abs(this.minGeocentricAltToGEO) && zaToGEO < zpToGEO) {
            this.minGeocentricAltToGEO = JavaMathAdapter.signum(za - InternalConstants.GEO_ALTITUDE) * zaToGEO;
            // Compute the geocentric latitude with the given min altitude
            this.geocentricLat = JavaMathAdapter.asinE(pva1.getZ() / (za + InternalConstants.LOS_EARTH_RADIUS));

        }
    }

    /**
     * Getter for the Boolean flag isInclinationOut15degBounds
     *
     * @return isInclinationOut15degBounds flag
     */
    public boolean isInclinationOut15degBounds() {
        return this.isInclinationOut15degBounds;
    }

    /**
     * Called before unmarshalling
     *
     * @return a new criterion
     */
    public static LOSCriteria4 jibxBuildFactory() {
        // The instance starts NotApplicable with pv null. Status and comment are then filled
        // through the JiBX store accessors.
        final LOSCriteria4 criteria = new LOSCriteria4();
        return criteria;
    }

    /**
     * Returns the chain used to display the simulation results
     *
     * @param simulationType
     *
     * @return results
     */
    public String getInformations(final SimulationType simulationType) {
        final StringBuilder result = new StringBuilder();

        // Set Not Reliable for GTO simulations
        LOSStatus newStatus = this.status;
        // For GTO, Compliant and NotCompliant are shown as NotReliable. The status field itself is
        // left unchanged.
        if (simulationType.equals(SimulationType.GTO) && (this.status.equals(LOSStatus.Compliant) || this.status.equals(LOSStatus.NotCompliant))) {
            newStatus = LOSStatus.NotReliable;
        }
        // Results
        result.append(" Criterion 4 : ");
        result.append(newStatus);

        result.append("\t(No GEO crossing within 100 years)" + AbstractCriteria.CR);

        // Retrieve computed comments from simulation
        if (this.comment != null) {
            // Every "; " separator in the comment becomes a line break followed by a tab.
            final String tmp = this.comment.replaceAll("; ", AbstractCriteria.CR + "\t");
            result.append("\t" + tmp + AbstractCriteria.CR);
        }

        return result.toString();

    }

    /**
     * Sets the comments returned when reporting the results
     *
     * @param simulationType
     */
    public void defineComment(final SimulationType simulationType) {
        final NumberFormat format = StelaFormatFactory.getStelaDoubleFormat();
        format.setMaximumFractionDigits(2);
        double firstViolationDuration;
        switch (this.status) {
            case Compliant:
                this.comment = "No GEO crossing; ";
                // The distance and latitude are left out only for a GTO run whose inclination went
                // outside the limits at some point.
                if (!isInclinationOut15degBounds() || !simulationType.equals(SimulationType.GTO)) {
                    // minGeocentricAltToGEO is in metres and is shown in km with at most two
                    // decimals.
                    this.comment += "Min distance to the GEO altitude = " + format.format(getMinGeocentricAltToGEO() / InternalConstants.KM_TO_M) + " km";
                    this.comment += "; ";
                    this.comment += "at geocentric latitude = " + format.format(JavaMathAdapter.toDegrees(getGeocentricLat())) + " deg";
                }
                break;
            case NotCompliant:
                firstViolationDuration = this.getFirstViolationDuration();
                // The value is in years. A violation at the initial state shows 0.
                this.comment = "First GEO crossing :" + format.format(firstViolationDuration) + " years";
                break;
            case NotApplicable:
            case NotComputable:
                this.comment = null;
                break;
            default:
                // Statuses not listed above, such as NotReliable, raise a coding error.
                throw new SuperRuntimeException(CommonMessage.codingError());
        }
    }

    /** {@inheritDoc} */
    @Override
    public void init(final double t0, final double[] y0, final double t) {
        // Nothing
    }

    /**
     * The JiBX binding writes status and comment through these accessors. No other field has a
     * store accessor here.
     */
    public void JiBX_access_store_status_2_0(LOSStatus newStatus) {
        this.status = newStatus;
    }

    public void JiBX_access_store_comment_2_0(String newComment) {
        this.comment = newComment;
    }

    public void unmarshal(IUnmarshallingContext context) throws JiBXException {
        context.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria4").unmarshal(this, context);
    }

    /**
     * @return the class name for JiBX
     */
    public String JiBX_className() {
        return JiBX_getName();
    }

    public String JiBX_getName() {
        return "fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria4";
    }

    public LOSStatus JiBX_access_load_status_2_0() {
        return this.status;
    }

    public String JiBX_access_load_comment_2_0() {
        return this.comment;
    }

    @Override
    public void marshal(IMarshallingContext context) throws JiBXException {
        context.getMarshaller("fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria4").marshal(this, context);
    }

    /**
     * New instance for JiBX: an existing instance is reused.
     * 
     * @param instance instance (null for a new one)
     * @param ctx unmarshalling context
     * @return the instance
     * @throws JiBXException JiBX error
     */
    public static LOSCriteria4 JiBX_STELA_elib_binding_2_3_1_newinstance_2_0(LOSCriteria4 instance, UnmarshallingContext ctx)
            throws JiBXException {
        if (instance == null) {
            instance = new LOSCriteria4();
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
    public static LOSCriteria4 JiBX_STELA_elib_binding_3_0_0_unmarshalAttr_2_0(LOSCriteria4 instance, UnmarshallingContext ctx)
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
    public static LOSCriteria4 JiBX_STELA_elib_binding_2_3_1_unmarshal_2_0(LOSCriteria4 instance, UnmarshallingContext ctx)
            throws JiBXException {
        ctx.pushObject(instance);
        final String status = ctx.parseElementText(null, "status_criteria4");
        instance.status = status == null ? null : LOSStatus.jibxDeserialise(status);
        instance.comment = ctx.parseElementText(null, "comment_criteria4", null);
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
    public static void JiBX_STELA_elib_binding_3_0_0_marshalAttr_2_0(LOSCriteria4 instance, MarshallingContext ctx)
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
    public static void JiBX_STELA_elib_binding_2_3_1_marshal_2_0(LOSCriteria4 instance, MarshallingContext ctx)
            throws JiBXException {
        ctx.pushObject(instance);
        final MarshallingContext emctx = ctx.element(0, "status_criteria4", LOSStatus.jibxSerialise(instance.status));
        if (instance.comment != null) {
            emctx.element(0, "comment_criteria4", instance.comment);
        }
        ctx.popObject();
    }

    /** Checks the version attribute of a 2.5.0 file. */
    public static LOSCriteria4 JiBX_STELA_elib_binding_2_5_0_unmarshalAttr_2_0(LOSCriteria4 instance, UnmarshallingContext ctx)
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
    public static void JiBX_STELA_elib_binding_2_5_0_marshalAttr_2_0(LOSCriteria4 instance, MarshallingContext ctx)
            throws JiBXException {
        ctx.attribute(0, "version", "2.5.0");
    }

    /** Checks the version attribute of a 2.6.0 file. */
    public static LOSCriteria4 JiBX_STELA_elib_binding_2_6_0_unmarshalAttr_2_0(LOSCriteria4 instance, UnmarshallingContext ctx)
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
    public static void JiBX_STELA_elib_binding_2_6_0_marshalAttr_2_0(LOSCriteria4 instance, MarshallingContext ctx)
            throws JiBXException {
        ctx.attribute(0, "version", "2.6.0");
    }
}
