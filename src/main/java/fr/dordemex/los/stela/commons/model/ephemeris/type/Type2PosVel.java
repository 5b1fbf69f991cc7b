package fr.dordemex.los.stela.commons.model.ephemeris.type;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.formats.StelaFormatFactory;
import fr.dordemex.los.stela.commons.logic.log.service.Logger;
import fr.dordemex.los.stela.commons.logic.log.service.LoggerAgentFactory;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.PhysicalConstants;
import fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.commons.model.mathematics.MathAdapter;
import fr.dordemex.los.stela.commons.model.mathematics.StelaVector;

import java.text.NumberFormat;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * 
 * Class managing ephemeris data (KEPLERIAN representation).
 * 
 */
public final class Type2PosVel extends AbstractPosVel implements IUnmarshallable, IMarshallable {
    /**
     * Last computation of e
     */
    private static double eSvg = 0.0;
    /**
     * Last computation of M
     */
    private static double meanAnomalySvg = 0.0;
    /**
     * Last computation of cosE
     */
    private static double cosESvg = 1.0;
    /**
     * Last computation of sinE
     */
    private static double sinESvg = 0.0;
    /**
     * Last computation of RAAN
     */
    private static double raanSvg = 0.0;
    /**
     * Last computation of cos(RAAN)
     */
    private static double cosRaanSvg = 1.0;
    /**
     * Last computation of sin(RAAN)
     */
    private static double sinRaanSvg = 0.0;
    /**
     * Last computation of aop (w)
     */
    private static double wSvg = 0.0;
    /**
     * Last computation of cos(aop (w))
     */
    private static double coswSvg = 1.0;
    /**
     * Last computation of sin(aop (w))
     */
    private static double sinwSvg = 0.0;
    /**
     * Last computation of inclination
     */
    private static double inclSvg = 0.0;
    /**
     * Last computation of cos(inclination)
     */
    private static double cosInclSvg = 1.0;
    /**
     * Last computation of sin(inclination)
     */
    private static double sinInclSvg = 0.0;
    /**
     * The logger
     */
    private final Logger logger = LoggerAgentFactory.getLoggerAgent().getDefaultLogger();
    /**
     * The type of the position velocity
     */
    private final PosVelTypes pvType = PosVelTypes.Type2PosVel;
    /**
     * The semi major axis
     */
    private double semiMajorAxis;
    /**
     * The eccentricity
     */
    private double eccentricity;
    /**
     * The inclination
     */
    private double inclination;
    /**
     * The RAAN
     */
    private double rAAN;
    /**
     * The argument of perigee
     */
    private double argOfPerigee;
    /**
     * The mean anomaly
     */
    private double meanAnomaly;

    /**
     * Default constructor
     */
    public Type2PosVel() {

    }

    /**
     *
     * Constructor with position / velocity elements
     * 
     * @param sma
     *            The semi-major axis
     * @param e
     *            The eccentricity
     * @param incl
     *            The inclination
     * @param rAAN
     *            The ascending node right ascension
     * @param w
     *            The argument of perigee
     * @param m
     *            The mean anomaly at epoch
     * @param nature
     *            The state vector's nature
     * @param frame
     *            The earth frame type
     */
    public Type2PosVel(final double sma, final double e, final double incl, final double rAAN, final double w, final double m, final NatureTypes nature, final FrameTypes frame) {
        // This constructor leaves all four TFE values null in the base class.
        super(frame, nature, null, null, null, null);

        this.semiMajorAxis = sma;
        this.eccentricity = e;
        this.inclination = incl;
        this.rAAN = rAAN;
        this.argOfPerigee = w;
        this.meanAnomaly = m;
        // All six fields are assigned before checkParameters, so any RAAN shift it applies lands
        // on the caller's RAAN. Semi major axis and eccentricity are not range checked.
        this.checkParameters();
    }

    /**
     *
     * Constructor with position / velocity elements and result of TFE computation
     * 
     * @param sma
     *            The semi-major axis
     * @param e
     *            The eccentricity
     * @param incl
     *            The inclination
     * @param raan
     *            The ascending node right ascension
     * @param w
     *            The argument of perigee
     * @param m
     *            The mean anomaly at epoch
     * @param nature
     *            The state vector's nature
     * @param frame
     *            The earth frame type
     * @param longitudeTFE
     *            The longitude if TFE
     * @param epochTFE
     *            The epoch if TFE
     * @param oldLongitudeTFE
     *            The previous longitude after TFE
     * @param oldEpochTFE
     *            The previous epoch after TFE
     */
    public Type2PosVel(final double sma, final double e, final double incl, final double raan, final double w, final double m, final NatureTypes nature,
            final FrameTypes frame, final Double longitudeTFE, final StelaDate epochTFE, final Double oldLongitudeTFE, final StelaDate oldEpochTFE) {
        super(frame, nature, longitudeTFE, epochTFE, oldLongitudeTFE, oldEpochTFE);

        this.semiMajorAxis = sma;
        this.eccentricity = e;
        this.inclination = incl;
        this.rAAN = raan;
        this.argOfPerigee = w;
        this.meanAnomaly = m;
        this.checkParameters();
    }

    /**
     * 
     * Returns the semi major axis of the orbit in kilometers.
     * 
     * @return Returns the semi major axis of the orbit in kilometers.
     */
    public double getSemiMajorAxisInKiloMeters() {
        return this.semiMajorAxis / InternalConstants.KM_TO_M;
    }

    /**
     * 
     * Returns the semi major axis of the orbit.
     * 
     * @return Returns the semi major axis of the orbit.
     */
    public double getSemiMajorAxis() {
        return this.semiMajorAxis;
    }

    /**
     * 
     * Returns the eccentricity of the orbit.
     * 
     * @return Returns the eccentricity of the orbit.
     */
    public double getEccentricity() {
        return this.eccentricity;
    }

    /**
     * 
     * Returns the inclination of the orbit.
     * 
     * @return Returns the inclination of the orbit.
     */
    public double getInclination() {
        return this.inclination;
    }

    /**
     * 
     * Returns the inclination of the orbit in degrees.
     * 
     * @return Returns the inclination of the orbit in degrees.
     */
    public double getInclinationInDegrees() {
        return JavaMathAdapter.toDegrees(this.inclination);
    }

    /**
     * 
     * Returns the right ascension of the ascending node of the orbit.
     * 
     * @return Returns the right ascension of the ascending node of the orbit.
     */
    public double getRAAN() {
        return this.rAAN;
    }

    /**
     * 
     * Returns the right ascension of the ascending node of the orbit in degrees.
     * 
     * @return Returns the right ascension of the ascending node of the orbit in
     *         degrees.
     */
    public double getRAANInDegrees() {
        return JavaMathAdapter.toDegrees(this.rAAN);
    }

    /**
     * 
     * Returns the argument of perigee of the orbit.
     * 
     * @return Returns the argument of perigee of the orbit.
     */
    public double getArgOfPerigee() {
        return this.argOfPerigee;
    }

    /**
     * 
     * Returns the argument of perigee of the orbit in degrees.
     * 
     * @return Returns the argument of perigee of the orbit in degrees.
     */
    public double getArgOfPerigeeInDegrees() {
        return JavaMathAdapter.toDegrees(this.argOfPerigee);
    }

    /**
     * 
     * Returns the mean anomaly of the orbit.
     * 
     * @return Returns the mean anomaly of the orbit.
     */
    public double getMeanAnomaly() {
        return this.meanAnomaly;
    }

    /**
     * 
     * Returns the mean anomaly of the orbit in degrees.
     * 
     * @return Returns the mean anomaly of the orbit in degrees.
     */
    public double getMeanAnomalyInDegrees() {
        return JavaMathAdapter.toDegrees(this.meanAnomaly);
    }

    /**
     * 
     * Returns the type of this position velocity.
     * 
     * @return The type of this position velocity
     */
    @Override
    public PosVelTypes getPosVelType() {
        return this.pvType;
    }

    /**
     * 
     * Sets the semi major axis of the orbit.
     * 
     * @param newSemiMajorAxis
     *            The new semi major axis of the orbit (in kilometers)
     */
    public void setSemiMajorAxisInKiloMeters(final double newSemiMajorAxis) {
        // Example: 7000 km is stored as 7000 × KM_TO_M meters.
        this.setSemiMajorAxis(newSemiMajorAxis * InternalConstants.KM_TO_M);
    }

    /**
     * 
     * Sets the semi major axis of the orbit.
     * 
     * @param semiMajorAxis
     *            The new semi major axis of the orbit (in meters)
     */
    public void setSemiMajorAxis(final double semiMajorAxis) {
        // Meters, matching the "m" unit written to XML. No range check, so zero or negative values
        // reach the MU / sma term in toType1.
        this.semiMajorAxis = semiMajorAxis;
    }

    /**
     * 
     * Sets the eccentricity of the orbit.
     * 
     * @param eccentricity
     *            The new eccentricity of the orbit
     */
    public void setEccentricity(final double eccentricity) {
        // No range check. The square roots of 1 - e² in toType1 and toType7 are real only for e in
        // [-1, 1].
        this.eccentricity = eccentricity;
    }

    /**
     * 
     * Sets the inclination of the orbit.
     * 
     * @param inclination
     *            The new inclination of the orbit (in radians)
     */
    public void setInclination(final double inclination) {
        this.inclination = inclination;
        // Only the inclination setter re-applies the convention; the other setters store their
        // argument as given. Setting RAAN after the inclination can therefore overwrite a shift
        // made here.
        this.checkParameters();
    }

    /**
     * 
     * Sets the inclination of the orbit.
     * 
     * @param newInclination
     *            The new inclination of the orbit (in degrees)
     */
    public void setInclinationInDegrees(final double newInclination) {
        this.setInclination(JavaMathAdapter.toRadians(newInclination));
    }

    /**
     * 
     * Sets the right ascension of the ascending node of the orbit.
     * 
     * @param rAAN
     *            The new right ascension of the ascending node of the orbit (in
     *            radians)
     */
    public void setrAAN(final double rAAN) {
        this.rAAN = rAAN;
    }

    /**
     * 
     * Sets the right ascension of the ascending node of the orbit.
     * 
     * @param newRAAN
     *            The new right ascension of the ascending node of the orbit (in
     *            degrees)
     */
    public void setrAANInDegrees(final double newRAAN) {
        this.setrAAN(JavaMathAdapter.toRadians(newRAAN));
    }

    /**
     * 
     * Sets the argument of perigee of the orbit.
     * 
     * @param argOfPerigee
     *            The new argument of perigee of the orbit (in radians)
     */
    public void setArgOfPerigee(final double argOfPerigee) {
        this.argOfPerigee = argOfPerigee;
    }

    /**
     * 
     * Sets the argument of perigee of the orbit.
     * 
     * @param newArgOfPerigee
     *            The new argument of perigee of the orbit (in degrees)
     */
    public void setArgOfPerigeeInDegrees(final double newArgOfPerigee) {
        this.setArgOfPerigee(JavaMathAdapter.toRadians(newArgOfPerigee));
    }

    /**
     * 
     * Sets the mean anomaly of the orbit.
     * 
     * @param meanAnomaly
     *            The new mean anomaly of the orbit (in radians)
     */
    public void setMeanAnomaly(final double meanAnomaly) {
        this.meanAnomaly = meanAnomaly;
    }

    /**
     * 
     * Sets the mean anomaly of the orbit.
     * 
     * @param newMeanAnomaly
     *            The new mean anomaly of the orbit (in degrees)
     */
    public void setMeanAnomalyInDegrees(final double newMeanAnomaly) {
        this.setMeanAnomaly(JavaMathAdapter.toRadians(newMeanAnomaly));
    }

    /**
     * 
     * Tells whether all orbital parameters are zero.
     * 
     * @return true if all orbital parameters are zero
     */
    @Override
    public boolean allPosVelParamsAreZero() {
        boolean nullityTest = true;

        // Exact comparison: -0.0 counts as zero, while any tiny nonzero value or NaN makes the
        // result false. An instance from the default constructor yields true.
        nullityTest = (this.semiMajorAxis == 0.) ? nullityTest : false;
        nullityTest = (this.argOfPerigee == 0.) ? nullityTest : false;
        nullityTest = (this.inclination == 0.) ? nullityTest : false;
        nullityTest = (this.meanAnomaly == 0.) ? nullityTest : false;
        nullityTest = (this.eccentricity == 0.) ? nullityTest : false;
        nullityTest = (this.rAAN == 0.) ? nullityTest : false;

        return nullityTest;
    }

    /**
     * 
     * Returns the orbital parameters (a, e, i, RAAN, w, M).
     * 
     * @return The orbital parameters
     */
    @Override
    public double[] getOrbParams() {
        // The order a, e, i, RAAN, w, M is the order setOrbParams expects. A new array is built on
        // each call, so writes to it do not reach this object.
        final double[] OrbParams = { this.getSemiMajorAxis(), this.getEccentricity(), this.getInclination(), this.getRAAN(), this.getArgOfPerigee(),
            this.getMeanAnomaly() };

        return OrbParams;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel#getInformations()
     */
    @Override
    public String getInformations() {
        final StringBuilder result = new StringBuilder();
        final String CR = System.getProperty("line.separator");
        final String deg = " deg";

        result.append(" Type : Keplerian" + CR);
        result.append(this.getFrameInformations());
        result.append(" Nature : " + this.getNatureType() + CR);
        // Display only: kilometers and degrees are rounded for the text, while the stored values
        // stay unchanged, unlike in roundParams.
        result.append(" a (Semi major axis) : " + JavaMathAdapter.roundingNFigures(this.getSemiMajorAxisInKiloMeters()) + " km" + CR);
        result.append(" e (Eccentricity) : " + JavaMathAdapter.roundingNFigures(this.getEccentricity()) + CR);
        result.append(" I (Inclination) : " + JavaMathAdapter.roundingNFigures(JavaMathAdapter.roundingAngleInDegree(this.getInclinationInDegrees())) + deg + CR);
        result.append(
                " RAAN (Right Ascension of Ascending Node) : " + JavaMathAdapter.roundingNFigures(JavaMathAdapter.roundingAngleInDegree(this.getRAANInDegrees()))
                + deg + CR);
        result.append(" w (Argument of perigee) : "
                + JavaMathAdapter.roundingNFigures(JavaMathAdapter.roundingAngleInDegree(this.getArgOfPerigeeInDegrees())) + deg + CR);
        result.append(
                " M (Mean anomaly) : " + JavaMathAdapter.roundingNFigures(JavaMathAdapter.roundingAngleInDegree(this.getMeanAnomalyInDegrees())) + deg + CR);

        return result.toString();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel#roundParams()
     */
    @Override
    public void roundParams() {
        // Unlike getInformations, this writes the rounded values back. The semi major axis is
        // rounded in kilometers and then stored in meters. Setting the inclination re-runs
        // checkParameters, which may shift RAAN before the next line reads and rounds it.
        this.setSemiMajorAxisInKiloMeters(JavaMathAdapter.roundingNFigures(this.getSemiMajorAxisInKiloMeters()));
        this.setEccentricity(JavaMathAdapter.roundingNFigures(this.getEccentricity()));
        this.setInclinationInDegrees(JavaMathAdapter.roundingNFigures(JavaMathAdapter.roundingAngleInDegree(this.getInclinationInDegrees())));
        this.setrAANInDegrees(JavaMathAdapter.roundingNFigures(JavaMathAdapter.roundingAngleInDegree(this.getRAANInDegrees())));
        this.setArgOfPerigeeInDegrees(JavaMathAdapter.roundingNFigures(JavaMathAdapter.roundingAngleInDegree(this.getArgOfPerigeeInDegrees())));
        this.setMeanAnomalyInDegrees(JavaMathAdapter.roundingNFigures(JavaMathAdapter.roundingAngleInDegree(this.getMeanAnomalyInDegrees())));
        this.checkParameters();
    }

    /**
     * 
     * Sets the orbital parameters and checks the inclination convention.
     * 
     * @param a
     *            The semi major axis
     * @param e
     *            The eccentricity
     * @param i
     *            The inclination
     * @param raan
     *            The right ascension of the ascending node
     * @param aop
     *            The argument of perigee
     * @param m
     *            The mean anomaly
     */
    @Override
    public void setOrbParams(final double a, final double e, final double i, final double raan, final double aop, final double m) {
        this.semiMajorAxis = a;
        this.eccentricity = e;
        this.inclination = i;
        this.rAAN = raan;
        this.argOfPerigee = aop;
        this.meanAnomaly = m;
        // A single check after all six assignments, so the RAAN passed in is the one that receives
        // any shift.
        this.checkParameters();
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#clone()
     */
    @Override
    public Type2PosVel clone() {
        return (Type2PosVel) super.clone();
    }

    /**
     * 
     * Check if the inclination is between 0 and 180 and if not, corrects the RAAN-inclination couple. The Orbit parameters change to match the physical
     * configuration but the Keplerian orbit remains the same
     * 
     */
    private void checkParameters() {
        // Folds the inclination into [0, π]. For example, -0.5 rad becomes 5.783 after the modulo;
        // that is at least π, so it becomes 2π - 5.783 = 0.5 rad and RAAN gains π. Likewise 3.5
        // rad becomes 2.783 rad with RAAN + π. Values already in [0, π) are left untouched. RAAN
        // is not reduced modulo 2π after the shift, so it can exceed 2π.
        if ((this.inclination < 0.0) || (this.inclination >= Math.PI)) {
            this.inclination = JavaMathAdapter.mod(this.inclination, 2.0 * Math.PI);
            if (this.inclination >= Math.PI) {
                this.inclination = 2.0 * Math.PI - this.inclination;
                this.rAAN += Math.PI;
                this.argOfPerigee += Math.PI;
                // The message is logged only when RAAN is shifted. A value such as 7 rad is only
                // reduced by the modulo to 0.717 rad and logs nothing.
                this.logger.log(CommonMessage.conventionChange());
            }

        }
    }

    /**
     *
     * Returns a row of information according to the PosVel type
     * 
     * @return A row of information according to the PosVel type
     */
    @Override
    public String getRowInformation() {
        final StringBuilder result = new StringBuilder();
        final String space = " ";
        // Output formats
        final NumberFormat format = StelaFormatFactory.getStelaRoundFormat();
        // Columns follow the getOrbParams order, each followed by one space, including a trailing
        // one.
        final NumberFormat formatAngle = StelaFormatFactory.getStelaRoundAngleFormat();
        // String formatted buffer building

        result.append(format.format(this.getSemiMajorAxisInKiloMeters())).append(space);
        result.append(format.format(this.getEccentricity())).append(space);
        result.append(formatAngle.format(this.getInclinationInDegrees())).append(space);
        result.append(formatAngle.format(this.getRAANInDegrees())).append(space);
        result.append(formatAngle.format(this.getArgOfPerigeeInDegrees())).append(space);
        result.append(formatAngle.format(this.getMeanAnomalyInDegrees())).append(space);

        return result.toString();
    }

    /**
     *
     * Returns a row of information according to the PosVel type, in SI units
     * 
     * @return A row of information according to the PosVel type, in SI units
     */
    @Override
    public String getRowInformationSI() {
        final StringBuilder result = new StringBuilder();
        final String space = " ";
        // Output formats
        final NumberFormat format = StelaFormatFactory.getStelaRoundFormat();
        final NumberFormat formatAngle = StelaFormatFactory.getStelaRoundAngleFormat();
        // String formatted buffer building

        result.append(format.format(this.getSemiMajorAxis())).append(space);
        result.append(format.format(this.getEccentricity())).append(space);
        result.append(formatAngle.format(this.getInclination())).append(space);
        result.append(formatAngle.format(this.getRAAN())).append(space);
        result.append(formatAngle.format(this.getArgOfPerigee())).append(space);
        result.append(formatAngle.format(this.getMeanAnomaly())).append(space);

        return result.toString();
    }

    /**
     * 
     * Returns the given PosVel in the Cartesian PosVel type format (Type 0)
     * 
     * @return A Type0 PosVel
     * @throws CommonException
     */
    @Override
    public final Type0PosVel toType0() throws CommonException {
        final double sma = this.getSemiMajorAxis();
        final double e = this.getEccentricity();
        // Orbit perigee height (in meters)
        final double Zp = sma * (1.0 - e) - InternalConstants.LOS_EARTH_RADIUS;
        // Orbit apogee height (in meters)
        final double Za = sma * (1.0 + e) - InternalConstants.LOS_EARTH_RADIUS;

        // Type0PosVel takes the argument of perigee before RAAN, the reverse of this class's
        // parameter order.
        return new Type0PosVel(Zp, Za, this.getInclination(), this.getArgOfPerigee(), this.getRAAN(), this.getMeanAnomaly(), this.getNatureType(),
                this.getFrameType(), this.getLongitudeTFE(), this.getEpochTFE(), this.getOldLongitudeTFE(), this.getOldEpochTFE());
    }

    /**
     * Returns the given PosVel in the CARTPV PosVel type format (Type 1)
     * 
     * @return Type1PosVel from the current model
     * @throws CommonException
     */
    @Override
    public final Type1PosVel toType1() throws CommonException {

        // Semi major axis
        final double sma = this.getSemiMajorAxis();
        // Eccentricity
        final double e = this.getEccentricity();
        // Inclination
        final double incl = this.getInclination();
        // Right ascension of the ascending node
        final double raan = this.getRAAN();
        // Argument of perigee
        final double w = this.getArgOfPerigee();

        // Eccentric anomaly
        final double[] sincosEccentricAnomaly = this.computeSinCosEccentricAnomaly(e);
        final double sinE = sincosEccentricAnomaly[0];
        final double cosE = sincosEccentricAnomaly[1];

        // Calculation of the sinus and the cosinus of the right ascension of the ascending node
        double cosRaan;
        double sinRaan;
        // Static single-entry cache shared by all instances, reused only when RAAN equals the last
        // key exactly. The seeds cos 1 and sin 0 correspond to an angle of 0, so a zero RAAN is
        // served from the seed. Key, cosine and sine are updated together, so the entry always
        // describes one angle.
        if (raan == Type2PosVel.raanSvg) {
            cosRaan = Type2PosVel.cosRaanSvg;
            sinRaan = Type2PosVel.sinRaanSvg;
        } else {
            cosRaan = JavaMathAdapter.cos(raan);
            sinRaan = JavaMathAdapter.sin(raan);

            Type2PosVel.cosRaanSvg = cosRaan;
            Type2PosVel.sinRaanSvg = sinRaan;
            Type2PosVel.raanSvg = raan;
        }

        // Calculation of the sinus and the cosinus of the argument of perigee
        double cosW;
        double sinW;
        // Same single-entry static cache rule as for RAAN, keyed on the exact argument of perigee.
        if (w == Type2PosVel.wSvg) {
            cosW = Type2PosVel.coswSvg;
            sinW = Type2PosVel.sinwSvg;
        } else {
            cosW = JavaMathAdapter.cos(w);
            sinW = JavaMathAdapter.sin(w);

            Type2PosVel.coswSvg = cosW;
            Type2PosVel.sinwSvg = sinW;
            Type2PosVel.wSvg = w;
        }

        // Calculation of the sinus and the cosinus of the inclination
        double cosI;
        double sinI;
        if (incl == Type2PosVel.inclSvg) {
            cosI = Type2PosVel.cosInclSvg;
            sinI = Type2PosVel.sinInclSvg;
        } else {
            cosI = JavaMathAdapter.cos(incl);
            sinI = JavaMathAdapter.sin(incl);

            Type2PosVel.cosInclSvg = cosI;
            Type2PosVel.sinInclSvg = sinI;
            Type2PosVel.inclSvg = incl;
        }

        // Trigonometric position / speed calculation
        final double sqrtOneMinusE2 = JavaMathAdapter.sqrtE(1.0 - (e * e));
        // In-plane coefficients along P (towards perigee) and Q (90 degrees ahead in the orbit
        // plane). With e = 0 they reduce to cos E and sin E for position and -sin E and cos E for
        // velocity. That gives radius a and speed sqrt(MU / a) for a circular orbit.
        final double CposP = cosE - e;
        final double CposQ = sinE * sqrtOneMinusE2;
        // 1 - e cos E equals r / a. It is positive for 0 <= e < 1, which keeps the velocity
        // coefficients finite.
        final double oneMinusecosE = 1.0 - (e * cosE);
        final double CvelP = -sinE / oneMinusecosE;
        final double CvelQ = (cosE * sqrtOneMinusE2) / oneMinusecosE;
        // MU / sma is real under the square root only for a positive semi major axis, in meters.
        final double sqrtMuOverA = JavaMathAdapter.sqrtE(PhysicalConstants.MU / sma);

        // P and Q are the first two columns of the rotation by RAAN, inclination and argument of
        // perigee. With all three angles at zero, P = (1, 0, 0) and Q = (0, 1, 0).
        final StelaVector P = new StelaVector((cosRaan * cosW) - (cosI * sinW * sinRaan), (sinRaan * cosW) + (cosI * sinW * cosRaan), sinI * sinW);
        final StelaVector Q = new StelaVector(-(cosRaan * sinW) - (cosI * cosW * sinRaan), -(sinRaan * sinW) + (cosI * cosW * cosRaan), sinI * cosW);

        final StelaVector pos = MathAdapter.scalarMultiply(sma, MathAdapter.stelaVectorSum(MathAdapter.scalarMultiply(CposP, P), MathAdapter.scalarMultiply(CposQ, Q)));
        final StelaVector vel = MathAdapter.scalarMultiply(sqrtMuOverA,
                MathAdapter.stelaVectorSum(MathAdapter.scalarMultiply(CvelP, P), MathAdapter.scalarMultiply(CvelQ, Q)));

        final Type1PosVel pvT1 = new Type1PosVel(pos.getX(), pos.getY(), pos.getZ(), vel.getX(), vel.getY(), vel.getZ(), this.getNatureType(), this.getFrameType(),
                this.getLongitudeTFE(), this.getEpochTFE(), this.getOldLongitudeTFE(), this.getOldEpochTFE());
        // P.V = e*sin(E)*sqrt(MU*a)
        pvT1.setPdotV(e * sinE * JavaMathAdapter.sqrtE(PhysicalConstants.MU * sma));
        // r*v^2/MU - 1 = e*cos(E)
        pvT1.setRv2OverMuMinusOne(e * cosE);

        return pvT1;
    }

    /**
     * 
     * Returns the given PosVel in the Keplerian PosVel type format (Type 2)
     * 
     * @return Type2PosVel from the current model
     */
    @Override
    public final Type2PosVel toType2() throws CommonException {
        // Returns this instance, not a copy; changes made through the result change this object.
        return this;
    }

    /**
     * 
     * Returns the given PosVel in the Equinoctilal PosVel type format (Type 3)
     * 
     * @return Type3PosVel from the current model
     */
    @Override
    public final Type3PosVel toType3() throws CommonException {
        final double e = this.getEccentricity();
        final double w = this.getArgOfPerigee();

        // Example: e = 0.1 and w = π/2 give capC close to 0 and capS = 0.1. Both are zero for a
        // circular orbit, whatever w is.
        final double capC = e * JavaMathAdapter.cos(w);
        final double capS = e * JavaMathAdapter.sin(w);
        // Unlike toType7 and toType8, this longitude is w + M without RAAN.
        final double lambda = JavaMathAdapter.roundAngleInRadians(w + this.getMeanAnomaly());

        // Type3PosVel takes (a, C, i, RAAN, S, lambda), so C and S are not adjacent arguments.
        return new Type3PosVel(this.getSemiMajorAxis(), capC, this.getInclination(), this.getRAAN(), capS, lambda, this.getNatureType(), this.getFrameType(),
                this.getLongitudeTFE(), this.getEpochTFE(), this.getOldLongitudeTFE(), this.getOldEpochTFE());
    }

    /**
     * 
     * Returns the given PosVel in the Equinoctilal Proper Anomaly PosVel type format (Type 6)
     * 
     * @return Type6PosVel from the current model
     */
    @Override
    public final Type6PosVel toType6() throws CommonException {
        // Goes through Type 3, so Type 6 starts from the lambda already reduced there.
        return this.toType3().toType6();
    }

    /**
     * 
     * Returns the given PosVel in the Intermediate Keplerian PosVel type format (Type 7)
     * 
     * @return Type7PosVel from the current model
     */
    @Override
    public final Type7PosVel toType7() throws CommonException {

        final double e = this.getEccentricity();
        final double raan = this.getRAAN();
        final double w = this.getArgOfPerigee();
        final double e2 = e * e;
        final double cosI = JavaMathAdapter.cos(this.getInclination());

        final double capL = JavaMathAdapter.sqrtE(PhysicalConstants.MU * this.getSemiMajorAxis());

        // Both angles enter negated, so x1 has the opposite sign of sin(w + RAAN) and x2 the
        // opposite sign of sin(RAAN).
        final double p = -w - raan;
        final double q = -raan;
        final double cosP = JavaMathAdapter.cos(p);
        final double sinP = JavaMathAdapter.sin(p);
        final double cosQ = JavaMathAdapter.cos(q);
        final double sinQ = JavaMathAdapter.sin(q);

        // Real only for eccentricity in [-1, 1].
        final double sqrtOneMinusEcc2 = JavaMathAdapter.sqrtE(1.0 - e2);

        // Example: e = 0 gives capP = 0 and i = 0 gives capQ = 0, so a circular equatorial orbit
        // maps to x1 = y1 = x2 = y2 = 0. For e = 0.6, sqrt(1 - 0.36) = 0.8 and capP = 0.2 capL.
        final double capP = capL * (1 - sqrtOneMinusEcc2);
        final double capQ = capL * sqrtOneMinusEcc2 * (1.0 - cosI);

        final double sqrt2CapP = JavaMathAdapter.sqrtE(2.0 * capP);
        final double sqrt2CapQ = JavaMathAdapter.sqrtE(2.0 * capQ);

        final double x1 = sqrt2CapP * sinP;
        final double y1 = sqrt2CapP * cosP;
        final double x2 = sqrt2CapQ * sinQ;
        final double y2 = sqrt2CapQ * cosQ;
        // lambdaEq = RAAN + w + M, reduced by roundAngleInRadians.
        final double lambdaEq = JavaMathAdapter.roundAngleInRadians(raan + w + this.getMeanAnomaly());

        return new Type7PosVel(x1, y1, x2, y2, capL, lambdaEq, this.getNatureType(), this.getFrameType(), this.getLongitudeTFE(), this.getEpochTFE(),
                this.getOldLongitudeTFE(), this.getOldEpochTFE());
    }

    /**
     * 
     * Returns the given PosVel in the Equinoctilal New Intermediate PosVel type format (Type 8)
     * 
     * @return Type8PosVel from the current model
     */
    @Override
    public final Type8PosVel toType8() throws CommonException {
        final double e = this.getEccentricity();
        final double i = this.getInclination();
        final double raan = this.getRAAN();

        // Example: i = π/2 gives sin(π/4) ≈ 0.7071, so (iX, iY) has that length for any RAAN; i =
        // 0 gives a zero vector.
        final double sinIOver2 = JavaMathAdapter.sin(i / 2.0);
        final double wPlusRaan = this.getArgOfPerigee() + raan;

        final double iX = sinIOver2 * JavaMathAdapter.cos(raan);
        final double iY = sinIOver2 * JavaMathAdapter.sin(raan);

        // e = 0 gives eX = eY = 0 whatever w and RAAN are.
        final double eX = e * JavaMathAdapter.cos(wPlusRaan);
        final double eY = e * JavaMathAdapter.sin(wPlusRaan);

        final double lambdaEq = JavaMathAdapter.roundAngleInRadians(wPlusRaan + this.getMeanAnomaly());

        return new Type8PosVel(this.getSemiMajorAxis(), lambdaEq, eX, eY, iX, iY, this.getNatureType(), this.getFrameType(), this.getLongitudeTFE(),
                this.getEpochTFE(), this.getOldLongitudeTFE(), this.getOldEpochTFE());
    }

    /**
     * 
     * Compute Sin and Cos of eccentric anomaly with Kepler Equation
     * 
     * @param e
     *            The orbit eccentricity
     * @return The values of Sin and Cos of eccentric anomaly in an array
     * 
     */
    private final double[] computeSinCosEccentricAnomaly(final double e) {
        double cosE;
        double sinE;
        // The eccentric-anomaly cache is static, so a single entry is shared by every instance. It
        // is reused only when both e and the mean anomaly equal the last solved pair exactly under
        // ==. Its seed values, cos 1 and sin 0, match E = 0, which Kepler's equation M = E - e sin
        // E gives for M = 0 with any e. A first call with e = 0 and M = 0 therefore returns a
        // consistent result without solving.
        if (e == Type2PosVel.eSvg && this.meanAnomaly == Type2PosVel.meanAnomalySvg) {
            cosE = Type2PosVel.cosESvg;
            sinE = Type2PosVel.sinESvg;
        } else {
            final double anomEcc = JavaMathAdapter.kepEq(e, this.meanAnomaly);

            cosE = JavaMathAdapter.cos(anomEcc);
            sinE = JavaMathAdapter.sin(anomEcc);

            Type2PosVel.cosESvg = cosE;
            Type2PosVel.sinESvg = sinE;
            Type2PosVel.eSvg = e;
            Type2PosVel.meanAnomalySvg = this.meanAnomaly;
        }

        // The order is sine first, then cosine. toType1 reads index 0 as sin E and index 1 as cos
        // E, so swapping them would silently swap the position and velocity components.
        return new double[] { sinE, cosE };

    }

    /**
     * List of the JiBX binding factories
     */
    public static final String JiBX_bindingList = "|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_3_1Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_0_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_bindingFactory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_3_0_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_3_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_2_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_5_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_1_0_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_4_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_1_3_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_6_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_4_1Factory|";

    public static Type2PosVel JiBX_STELA_commons_binding_2_3_1_newinstance_2_0(Type2PosVel ob, UnmarshallingContext ctx) throws JiBXException {

        // Reuses the object passed in when there is one. Only a null argument creates a new
        // instance, whose elements stay zero until unmarshalled.
        if (ob == null) {
            ob = new Type2PosVel();
        }
        return ob;
    }

    public static Type2PosVel JiBX_STELA_commons_binding_2_3_1_unmarshal_2_0(Type2PosVel obj, UnmarshallingContext ctx) throws JiBXException {

        ctx.pushTrackedObject(obj);

        // The base-class elements precede the Keplerian ones in the XML and must be read first.
        AbstractPosVel.JiBX_STELA_commons_binding_2_3_1_unmarshal_1_0(obj, ctx);

        ctx.parseToStartTag(null, "semiMajorAxis");
        // The unit attribute is optional. When present it must be exactly "m", otherwise
        // throwException stops unmarshalling.
        String a_semiMajorAxisUnit = ctx.attributeText(null, "unit", null);
        if (a_semiMajorAxisUnit != null) {
            if (!a_semiMajorAxisUnit.equals("m")) {
                ctx.throwException("Expected constant value \"m\", found \"" + a_semiMajorAxisUnit + "\"");
            }
        }
        ctx.parsePastStartTag(null, "semiMajorAxis");
        // Stored in meters without conversion, since "m" is the only unit accepted.
        obj.semiMajorAxis = Utility.parseDouble(ctx.parseContentText());
        ctx.parsePastCurrentEndTag(null, "semiMajorAxis");
        // Eccentricity is dimensionless and carries no unit attribute.
        obj.eccentricity = ctx.parseElementDouble(null, "eccentricity");
        ctx.parseToStartTag(null, "inclination");
        // Angles accept only "rad" when a unit is given; the value is stored as read, in radians.
        String a_inclinationUnit = ctx.attributeText(null, "unit", null);
        if (a_inclinationUnit != null) {
            if (!a_inclinationUnit.equals("rad")) {
                ctx.throwException("Expected constant value \"rad\", found \"" + a_inclinationUnit + "\"");
            }
        }
        ctx.parsePastStartTag(null, "inclination");
        obj.inclination = Utility.parseDouble(ctx.parseContentText());
        ctx.parsePastCurrentEndTag(null, "inclination");
        ctx.parseToStartTag(null, "rAAN");
        String a_rAANUnit = ctx.attributeText(null, "unit", null);
        if (a_rAANUnit != null) {
            if (!a_rAANUnit.equals("rad")) {
                ctx.throwException("Expected constant value \"rad\", found \"" + a_rAANUnit + "\"");
            }
        }
        ctx.parsePastStartTag(null, "rAAN");
        obj.rAAN = Utility.parseDouble(ctx.parseContentText());
        ctx.parsePastCurrentEndTag(null, "rAAN");
        ctx.parseToStartTag(null, "argOfPerigee");
        String a_argOfPerigeeUnit = ctx.attributeText(null, "unit", null);
        if (a_argOfPerigeeUnit != null) {
            if (!a_argOfPerigeeUnit.equals("rad")) {
                ctx.throwException("Expected constant value \"rad\", found \"" + a_argOfPerigeeUnit + "\"");
            }
        }
        ctx.parsePastStartTag(null, "argOfPerigee");
        obj.argOfPerigee = Utility.parseDouble(ctx.parseContentText());
        ctx.parsePastCurrentEndTag(null, "argOfPerigee");
        ctx.parseToStartTag(null, "meanAnomaly");
        String a_meanAnomalyUnit = ctx.attributeText(null, "unit", null);
        if (a_meanAnomalyUnit != null) {
            if (!a_meanAnomalyUnit.equals("rad")) {
                ctx.throwException("Expected constant value \"rad\", found \"" + a_meanAnomalyUnit + "\"");
            }
        }
        ctx.parsePastStartTag(null, "meanAnomaly");
        obj.meanAnomaly = Utility.parseDouble(ctx.parseContentText());
        ctx.parsePastCurrentEndTag(null, "meanAnomaly");
        ctx.popObject();

        // Applied after the whole element is read, so an inclination outside [0, π) in the file is
        // folded and RAAN shifted on load. The folded values, not the file's, are what marshalling
        // writes afterwards.
        obj.checkParameters();
        return obj;
    }

    public void unmarshal(IUnmarshallingContext param1) throws JiBXException {
        // Looks up the unmarshaller by this class's full name, the same string JiBX_getName
        // returns.
        param1.getUnmarshaller("fr.dordemex.los.stela.commons.model.ephemeris.type.Type2PosVel").unmarshal(this, param1);
    }

    public String JiBX_getName() {
        return "fr.dordemex.los.stela.commons.model.ephemeris.type.Type2PosVel";
    }

    /**
     * JiBX_className
     * 
     * @return the class name
     */
    public String JiBX_className() {
        return "fr.dordemex.los.stela.commons.model.ephemeris.type.Type2PosVel";
    }

    /**
     * Creates a new instance if none is given (3.0.0 format, same as 2.3.1).
     * 
     * @param instance
     *            the instance or null
     * @param ctx
     *            the unmarshalling context
     * @return the instance
     * @throws JiBXException
     *             jibx exception
     */
    public static Type2PosVel JiBX_STELA_commons_binding_3_0_0_newinstance_2_0(final Type2PosVel instance,
            final UnmarshallingContext ctx) throws JiBXException {
        return JiBX_STELA_commons_binding_2_3_1_newinstance_2_0(instance, ctx);
    }

    /**
     * Reads the content (3.0.0 format, same as 2.3.1).
     * 
     * @param instance
     *            the instance to fill
     * @param ctx
     *            the unmarshalling context
     * @return the instance
     * @throws JiBXException
     *             jibx exception
     */
    public static Type2PosVel JiBX_STELA_commons_binding_3_0_0_unmarshal_2_0(final Type2PosVel instance,
            final UnmarshallingContext ctx) throws JiBXException {
        return JiBX_STELA_commons_binding_2_3_1_unmarshal_2_0(instance, ctx);
    }

    /**
     * Writes the content (3.0.0 format, same as 2.3.1).
     * 
     * @param instance
     *            the instance to write
     * @param ctx
     *            the marshalling context
     * @throws JiBXException
     *             jibx exception
     */
    public static void JiBX_STELA_commons_binding_3_0_0_marshal_2_0(final Type2PosVel instance,
            final MarshallingContext ctx) throws JiBXException {
        JiBX_STELA_commons_binding_2_3_1_marshal_2_0(instance, ctx);
    }

    public static void JiBX_STELA_commons_binding_2_3_1_marshal_2_0(Type2PosVel obj, MarshallingContext ctx) throws JiBXException {

        ctx.pushObject(obj);

        // The base-class elements are written first, matching the read order in the unmarshal
        // methods.
        AbstractPosVel.JiBX_STELA_commons_binding_2_3_1_marshal_1_0(obj, ctx);

        // The unit attribute is always written, so output passes the unit check when read back.
        ctx.startTagAttributes(0, "semiMajorAxis").attribute(0, "unit", "m").closeStartContent();
        ctx.content(Utility.serializeDouble(obj.semiMajorAxis));
        ctx.endTag(0, "semiMajorAxis");
        ctx.element(0, "eccentricity", Utility.serializeDouble(obj.eccentricity));
        ctx.startTagAttributes(0, "inclination").attribute(0, "unit", "rad").closeStartContent();
        ctx.content(Utility.serializeDouble(obj.inclination));
        ctx.endTag(0, "inclination");
        ctx.startTagAttributes(0, "rAAN").attribute(0, "unit", "rad").closeStartContent();
        ctx.content(Utility.serializeDouble(obj.rAAN));
        ctx.endTag(0, "rAAN");
        ctx.startTagAttributes(0, "argOfPerigee").attribute(0, "unit", "rad").closeStartContent();
        ctx.content(Utility.serializeDouble(obj.argOfPerigee));
        ctx.endTag(0, "argOfPerigee");
        ctx.startTagAttributes(0, "meanAnomaly").attribute(0, "unit", "rad").closeStartContent();
        ctx.content(Utility.serializeDouble(obj.meanAnomaly));
        ctx.endTag(0, "meanAnomaly");
        ctx.popObject();
    }

    public void marshal(IMarshallingContext param1) throws JiBXException {
        // Looks up the marshaller by the same full class name used for unmarshalling.
        param1.getMarshaller("fr.dordemex.los.stela.commons.model.ephemeris.type.Type2PosVel").marshal(this, param1);
    }

    public static Type2PosVel JiBX_STELA_commons_binding_unmarshal_2_0(Type2PosVel obj, UnmarshallingContext ctx) throws JiBXException {

        ctx.pushTrackedObject(obj);

        AbstractPosVel.JiBX_STELA_commons_binding_unmarshal_1_0(obj, ctx);

        ctx.parseToStartTag(null, "semiMajorAxis");
        String a_semiMajorAxisUnit = ctx.attributeText(null, "unit", null);
        if (a_semiMajorAxisUnit != null) {
            if (!a_semiMajorAxisUnit.equals("m")) {
                ctx.throwException("Expected constant value \"m\", found \"" + a_semiMajorAxisUnit + "\"");
            }
        }
        ctx.parsePastStartTag(null, "semiMajorAxis");
        obj.semiMajorAxis = Utility.parseDouble(ctx.parseContentText());
        ctx.parsePastCurrentEndTag(null, "semiMajorAxis");
        obj.eccentricity = ctx.parseElementDouble(null, "eccentricity");
        // The default binding names this element "inclinaison", while the 2_3_1 and 1_0_0 bindings
        // use "inclination". The reader and writer of one binding must use the same name.
        ctx.parseToStartTag(null, "inclinaison");
        String a_inclinationUnit = ctx.attributeText(null, "unit", null);
        if (a_inclinationUnit != null) {
            if (!a_inclinationUnit.equals("rad")) {
                ctx.throwException("Expected constant value \"rad\", found \"" + a_inclinationUnit + "\"");
            }
        }
        ctx.parsePastStartTag(null, "inclinaison");
        obj.inclination = Utility.parseDouble(ctx.parseContentText());
        ctx.parsePastCurrentEndTag(null, "inclinaison");
        ctx.parseToStartTag(null, "rAAN");
        String a_rAANUnit = ctx.attributeText(null, "unit", null);
        if (a_rAANUnit != null) {
            if (!a_rAANUnit.equals("rad")) {
                ctx.throwException("Expected constant value \"rad\", found \"" + a_rAANUnit + "\"");
            }
        }
        ctx.parsePastStartTag(null, "rAAN");
        obj.rAAN = Utility.parseDouble(ctx.parseContentText());
        ctx.parsePastCurrentEndTag(null, "rAAN");
        ctx.parseToStartTag(null, "argOfPerigee");
        String a_argOfPerigeeUnit = ctx.attributeText(null, "unit", null);
        if (a_argOfPerigeeUnit != null) {
            if (!a_argOfPerigeeUnit.equals("rad")) {
                ctx.throwException("Expected constant value \"rad\", found \"" + a_argOfPerigeeUnit + "\"");
            }
        }
        ctx.parsePastStartTag(null, "argOfPerigee");
        obj.argOfPerigee = Utility.parseDouble(ctx.parseContentText());
        ctx.parsePastCurrentEndTag(null, "argOfPerigee");
        ctx.parseToStartTag(null, "meanAnomaly");
        String a_meanAnomalyUnit = ctx.attributeText(null, "unit", null);
        if (a_meanAnomalyUnit != null) {
            if (!a_meanAnomalyUnit.equals("rad")) {
                ctx.throwException("Expected constant value \"rad\", found \"" + a_meanAnomalyUnit + "\"");
            }
        }
        ctx.parsePastStartTag(null, "meanAnomaly");
        obj.meanAnomaly = Utility.parseDouble(ctx.parseContentText());
        ctx.parsePastCurrentEndTag(null, "meanAnomaly");
        ctx.popObject();

        obj.checkParameters();
        return obj;
    }

    public static void JiBX_STELA_commons_binding_marshal_2_0(Type2PosVel obj, MarshallingContext ctx) throws JiBXException {

        ctx.pushObject(obj);

        AbstractPosVel.JiBX_STELA_commons_binding_marshal_1_0(obj, ctx);

        ctx.startTagAttributes(0, "semiMajorAxis").attribute(0, "unit", "m").closeStartContent();
        ctx.content(Utility.serializeDouble(obj.semiMajorAxis));
        ctx.endTag(0, "semiMajorAxis");
        ctx.element(0, "eccentricity", Utility.serializeDouble(obj.eccentricity));
        // Must match the "inclinaison" tag read by JiBX_STELA_commons_binding_unmarshal_2_0.
        ctx.startTagAttributes(0, "inclinaison").attribute(0, "unit", "rad").closeStartContent();
        ctx.content(Utility.serializeDouble(obj.inclination));
        ctx.endTag(0, "inclinaison");
        ctx.startTagAttributes(0, "rAAN").attribute(0, "unit", "rad").closeStartContent();
        ctx.content(Utility.serializeDouble(obj.rAAN));
        ctx.endTag(0, "rAAN");
        ctx.startTagAttributes(0, "argOfPerigee").attribute(0, "unit", "rad").closeStartContent();
        ctx.content(Utility.serializeDouble(obj.argOfPerigee));
        ctx.endTag(0, "argOfPerigee");
        ctx.startTagAttributes(0, "meanAnomaly").attribute(0, "unit", "rad").closeStartContent();
        ctx.content(Utility.serializeDouble(obj.meanAnomaly));
        ctx.endTag(0, "meanAnomaly");
        ctx.popObject();
    }

    public static Type2PosVel JiBX_STELA_commons_binding_1_0_0_unmarshal_2_0(Type2PosVel obj, UnmarshallingContext ctx) throws JiBXException {

        ctx.pushTrackedObject(obj);

        // Reads the base-class part with the default binding's method, but the inclination element
        // below is named "inclination", not "inclinaison".
        AbstractPosVel.JiBX_STELA_commons_binding_unmarshal_1_0(obj, ctx);

        ctx.parseToStartTag(null, "semiMajorAxis");
        String a_semiMajorAxisUnit = ctx.attributeText(null, "unit", null);
        if (a_semiMajorAxisUnit != null) {
            if (!a_semiMajorAxisUnit.equals("m")) {
                ctx.throwException("Expected constant value \"m\", found \"" + a_semiMajorAxisUnit + "\"");
            }
        }
        ctx.parsePastStartTag(null, "semiMajorAxis");
        obj.semiMajorAxis = Utility.parseDouble(ctx.parseContentText());
        ctx.parsePastCurrentEndTag(null, "semiMajorAxis");
        obj.eccentricity = ctx.parseElementDouble(null, "eccentricity");
        ctx.parseToStartTag(null, "inclination");
        String a_inclinationUnit = ctx.attributeText(null, "unit", null);
        if (a_inclinationUnit != null) {
            if (!a_inclinationUnit.equals("rad")) {
                ctx.throwException("Expected constant value \"rad\", found \"" + a_inclinationUnit + "\"");
            }
        }
        ctx.parsePastStartTag(null, "inclination");
        obj.inclination = Utility.parseDouble(ctx.parseContentText());
        ctx.parsePastCurrentEndTag(null, "inclination");
        ctx.parseToStartTag(null, "rAAN");
        String a_rAANUnit = ctx.attributeText(null, "unit", null);
        if (a_rAANUnit != null) {
            if (!a_rAANUnit.equals("rad")) {
                ctx.throwException("Expected constant value \"rad\", found \"" + a_rAANUnit + "\"");
            }
        }
        ctx.parsePastStartTag(null, "rAAN");
        obj.rAAN = Utility.parseDouble(ctx.parseContentText());
        ctx.parsePastCurrentEndTag(null, "rAAN");
        ctx.parseToStartTag(null, "argOfPerigee");
        String a_argOfPerigeeUnit = ctx.attributeText(null, "unit", null);
        if (a_argOfPerigeeUnit != null) {
            if (!a_argOfPerigeeUnit.equals("rad")) {
                ctx.throwException("Expected constant value \"rad\", found \"" + a_argOfPerigeeUnit + "\"");
            }
        }
        ctx.parsePastStartTag(null, "argOfPerigee");
        obj.argOfPerigee = Utility.parseDouble(ctx.parseContentText());
        ctx.parsePastCurrentEndTag(null, "argOfPerigee");
        ctx.parseToStartTag(null, "meanAnomaly");
        String a_meanAnomalyUnit = ctx.attributeText(null, "unit", null);
        if (a_meanAnomalyUnit != null) {
            if (!a_meanAnomalyUnit.equals("rad")) {
                ctx.throwException("Expected constant value \"rad\", found \"" + a_meanAnomalyUnit + "\"");
            }
        }
        ctx.parsePastStartTag(null, "meanAnomaly");
        obj.meanAnomaly = Utility.parseDouble(ctx.parseContentText());
        ctx.parsePastCurrentEndTag(null, "meanAnomaly");
        ctx.popObject();

        obj.checkParameters();
        return obj;
    }

    public static void JiBX_STELA_commons_binding_1_0_0_marshal_2_0(Type2PosVel obj, MarshallingContext ctx) throws JiBXException {

        ctx.pushObject(obj);

        // Writes the base-class part with the default binding's method, paired with the
        // "inclination" tag below, as the 1_0_0 reader expects.
        AbstractPosVel.JiBX_STELA_commons_binding_marshal_1_0(obj, ctx);

        ctx.startTagAttributes(0, "semiMajorAxis").attribute(0, "unit", "m").closeStartContent();
        ctx.content(Utility.serializeDouble(obj.semiMajorAxis));
        ctx.endTag(0, "semiMajorAxis");
        ctx.element(0, "eccentricity", Utility.serializeDouble(obj.eccentricity));
        ctx.startTagAttributes(0, "inclination").attribute(0, "unit", "rad").closeStartContent();
        ctx.content(Utility.serializeDouble(obj.inclination));
        ctx.endTag(0, "inclination");
        ctx.startTagAttributes(0, "rAAN").attribute(0, "unit", "rad").closeStartContent();
        ctx.content(Utility.serializeDouble(obj.rAAN));
        ctx.endTag(0, "rAAN");
        ctx.startTagAttributes(0, "argOfPerigee").attribute(0, "unit", "rad").closeStartContent();
        ctx.content(Utility.serializeDouble(obj.argOfPerigee));
        ctx.endTag(0, "argOfPerigee");
        ctx.startTagAttributes(0, "meanAnomaly").attribute(0, "unit", "rad").closeStartContent();
        ctx.content(Utility.serializeDouble(obj.meanAnomaly));
        ctx.endTag(0, "meanAnomaly");
        ctx.popObject();
    }
}
