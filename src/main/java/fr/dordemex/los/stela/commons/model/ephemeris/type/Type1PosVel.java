package fr.dordemex.los.stela.commons.model.ephemeris.type;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.formats.StelaFormatFactory;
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
import java.util.Arrays;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Position-Velocity custom class for cartesian coordinates.
 */
public final class Type1PosVel extends AbstractPosVel implements IUnmarshallable, IMarshallable {

    /**
     * Input of the last toType8 call, shared by every instance; toType8 compares its coordinates
     * against the current ones to decide whether to reuse the stored result.
     */
    private static Type1PosVel inputToType8Cache = new Type1PosVel();

    /**
     * Result of the last toType8 call, kept alongside the cached input above.
     */
    private static Type8PosVel type8ResCache = new Type8PosVel();

    /**
     * Type of PosVel.
     */
    private final PosVelTypes pvType = PosVelTypes.Type1PosVel;

    /**
     * X coordinate.
     */
    private double x;

    /**
     * Y coordinate.
     */
    private double y;

    /**
     * Z coordinate.
     */
    private double z;

    /**
     * Vx coordinate.
     */
    private double vX;

    /**
     * Vy coordinate.
     */
    private double vY;

    /**
     * Vz coordinate.
     */
    private double vZ;

    /**
     * Cached value of r.v^2/mu - 1, negative when not set.
     */
    private double rv2OverMuMinusOne = -1.;

    /**
     * Cached position dot velocity, negative when not set.
     */
    private double pdotV = -1.;

    /**
     * List of JiBX binding factories.
     */
    public static final String JiBX_bindingList = "|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_3_1Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_0_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_bindingFactory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_3_0_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_3_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_2_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_5_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_1_0_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_4_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_1_3_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_6_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_4_1Factory|";

    /**
     * Constructor with no arguments.
     */
    public Type1PosVel() {
        super();

    }

    /**
     * Constructor of the {@link Type1PosVel} class.
     *
     * @param positionX
     *            Position X
     * @param positionY
     *            Position Y
     * @param positionZ
     *            Position Z
     * @param velocityX
     *            Velocity Vx
     * @param velocityY
     *            Velocity Vy
     * @param velocityZ
     *            Velocity Vz
     * @param natureType
     *            Nature Type
     * @param frameType
     *            Frame Type
     */
    public Type1PosVel(final double positionX, final double positionY, final double positionZ, final double velocityX,
            final double velocityY, final double velocityZ, final NatureTypes natureType, final FrameTypes frameType) {

        // The four TFE values are left null; the other constructor carries them.
        super(frameType, natureType, null, null, null, null);

        x = positionX;
        y = positionY;
        z = positionZ;

        vX = velocityX;
        vY = velocityY;
        vZ = velocityZ;

        // Both cached terms start as not set, so toType2 derives them from the coordinates.
        rv2OverMuMinusOne = -1.;
        pdotV = -1.;
    }

    /**
     * Constructor of the {@link Type1PosVel} class.
     *
     * @param positionX
     *            Position X
     * @param positionY
     *            Position Y
     * @param positionZ
     *            Position Z
     * @param velocityX
     *            Velocity Vx
     * @param velocityY
     *            Velocity Vy
     * @param velocityZ
     *            Velocity Vz
     * @param natureType
     *            Nature Type
     * @param frameType
     *            Frame Type
     * @param longitudeTFE
     *            TFE longitude
     * @param epochTFE
     *            TFE epoch
     * @param oldLongitudeTFE
     *            old TFE longitude
     * @param oldEpochTFE
     *            old TFE Epoch
     */
    public Type1PosVel(final double positionX, final double positionY, final double positionZ, final double velocityX,
            final double velocityY, final double velocityZ, final NatureTypes natureType, final FrameTypes frameType,
            final Double longitudeTFE, final StelaDate epochTFE, final Double oldLongitudeTFE,
            final StelaDate oldEpochTFE) {

        // The TFE values go to the superclass as given, null included, and toType2 copies them
        // into the converted object.
        super(frameType, natureType, longitudeTFE, epochTFE, oldLongitudeTFE, oldEpochTFE);

        x = positionX;
        y = positionY;
        z = positionZ;

        vX = velocityX;
        vY = velocityY;
        vZ = velocityZ;

        rv2OverMuMinusOne = -1.;
        pdotV = -1.;
    }

    public double getX() {
        return x;
    }

    /**
     * Divides by KM_TO_M; the field itself stays in metres.
     */
    public double getXInKiloMeters() {
        return x / InternalConstants.KM_TO_M;
    }

    public double getY() {
        return y;
    }

    public double getYInKiloMeters() {
        return y / InternalConstants.KM_TO_M;
    }

    public double getZ() {
        return z;
    }

    public double getZInKiloMeters() {
        return z / InternalConstants.KM_TO_M;
    }

    public double getvX() {
        return vX;
    }

    /**
     * Velocities use the same KM_TO_M factor, so m/s become km/s.
     */
    public double getvXInKiloMeters() {
        return vX / InternalConstants.KM_TO_M;
    }

    public double getvY() {
        return vY;
    }

    public double getvYInKiloMeters() {
        return vY / InternalConstants.KM_TO_M;
    }

    public double getvZ() {
        return vZ;
    }

    public double getvZInKiloMeters() {
        return vZ / InternalConstants.KM_TO_M;
    }

    /**
     * A new array on each call; changing it does not alter this object.
     */
    public double[] getPosition() {
        double[] position = { x, y, z };
        return position;
    }

    public double[] getVelocity() {
        double[] velocity = { vX, vY, vZ };
        return velocity;
    }

    /**
     * A negative result means the term is not set.
     */
    public double getRv2OverMuMinusOne() {
        return rv2OverMuMinusOne;
    }

    public double getPdotV() {
        return pdotV;

    }

    @Override
    public PosVelTypes getPosVelType() {
        return pvType;
    }

    /**
     * Every coordinate setter marks both cached terms as not set, since each is derived from
     * position and velocity.
     */
    public void setX(final double newX) {
        x = newX;
        rv2OverMuMinusOne = -1.;
        pdotV = -1.;
    }

    /**
     * The argument is in km and is stored in metres.
     */
    public void setXInKiloMeters(final double newX) {
        x = newX * InternalConstants.KM_TO_M;
        rv2OverMuMinusOne = -1.;
        pdotV = -1.;
    }

    public void setY(final double newY) {
        y = newY;
        rv2OverMuMinusOne = -1.;
        pdotV = -1.;
    }

    public void setYInKiloMeters(final double newY) {
        y = newY * InternalConstants.KM_TO_M;
        rv2OverMuMinusOne = -1.;
        pdotV = -1.;
    }

    public void setZ(final double newZ) {
        z = newZ;
        rv2OverMuMinusOne = -1.;
        pdotV = -1.;
    }

    public void setZInKiloMeters(final double newZ) {
        z = newZ * InternalConstants.KM_TO_M;
        rv2OverMuMinusOne = -1.;
        pdotV = -1.;
    }

    public void setvX(final double newvX) {
        vX = newvX;
        rv2OverMuMinusOne = -1.;
        pdotV = -1.;
    }

    public void setvXInKiloMeters(final double newVx) {
        vX = newVx * InternalConstants.KM_TO_M;
        rv2OverMuMinusOne = -1.;
        pdotV = -1.;
    }

    public void setvY(final double newvY) {
        vY = newvY;
        rv2OverMuMinusOne = -1.;
        pdotV = -1.;
    }

    public void setvYInKiloMeters(final double newVy) {
        vY = newVy * InternalConstants.KM_TO_M;
        rv2OverMuMinusOne = -1.;
        pdotV = -1.;
    }

    public void setvZ(final double newvZ) {
        vZ = newvZ;
        rv2OverMuMinusOne = -1.;
        pdotV = -1.;
    }

    public void setvZInKiloMeters(final double newVz) {
        vZ = newVz * InternalConstants.KM_TO_M;
        rv2OverMuMinusOne = -1.;
        pdotV = -1.;
    }

    /**
     * Stores a precomputed r.v^2/mu - 1 for the current coordinates; toType2 uses it only when it
     * is not negative, and the next coordinate setter discards it.
     */
    public void setRv2OverMuMinusOne(final double Rv2OverMuMinusOne) {

        rv2OverMuMinusOne = Rv2OverMuMinusOne;

    }

    /**
     * Same rule as the previous setter: only a value that is not negative replaces the dot product
     * computed in toType2.
     */
    public void setPdotV(final double PdotV) {

        pdotV = PdotV;

    }

    @Override
    public boolean allPosVelParamsAreZero() {
        // Exact comparisons: -0.0 counts as zero, while NaN or any tiny nonzero value makes the
        // result false.
        boolean nullityTest = true;
        nullityTest = x == 0. ? nullityTest : false;
        nullityTest = y == 0. ? nullityTest : false;
        nullityTest = z == 0. ? nullityTest : false;
        nullityTest = vX == 0. ? nullityTest : false;
        nullityTest = vY == 0. ? nullityTest : false;
        nullityTest = vZ == 0. ? nullityTest : false;
        return nullityTest;
    }

    @Override
    public double[] getOrbParams() {

        // Order is x, y, z, vX, vY, vZ in SI units; toType8 compares these arrays to detect an
        // unchanged input.
        double[] OrbParams = { getX(), getY(), getZ(), getvX(), getvY(), getvZ() };

        return OrbParams;

    }

    @Override
    public String getInformations() {

        StringBuilder result = new StringBuilder();

        // Uses the platform line separator, so the text differs between systems.
        String CR = System.getProperty("line.separator");

        result.append(" Type : Cartesian" + CR);

        result.append(getFrameInformations());

        // Nature.
        result.append(" Nature : " + getNatureType() + CR);

        // Values are printed in km and km/s even though the fields hold metres and m/s.
        result.append(" x : " + JavaMathAdapter.roundingNFigures(getXInKiloMeters()) + " km" + CR);
        result.append(" y : " + JavaMathAdapter.roundingNFigures(getYInKiloMeters()) + " km" + CR);
        result.append(" z : " + JavaMathAdapter.roundingNFigures(getZInKiloMeters()) + " km" + CR);

        result.append(" x. : " + JavaMathAdapter.roundingNFigures(getvXInKiloMeters()) + " km/s" + CR);
        result.append(" y. : " + JavaMathAdapter.roundingNFigures(getvYInKiloMeters()) + " km/s" + CR);
        result.append(" z. : " + JavaMathAdapter.roundingNFigures(getvZInKiloMeters()) + " km/s" + CR);

        return result.toString();

    }

    @Override
    public void roundParams() {
        // Rounding is done in km and the result converted back to metres, so the stored values
        // match the printed ones; going through the setters also marks the cached terms as not
        // set.
        setXInKiloMeters(JavaMathAdapter.roundingNFigures(getXInKiloMeters()));
        setYInKiloMeters(JavaMathAdapter.roundingNFigures(getYInKiloMeters()));
        setZInKiloMeters(JavaMathAdapter.roundingNFigures(getZInKiloMeters()));

        setvXInKiloMeters(JavaMathAdapter.roundingNFigures(getvXInKiloMeters()));
        setvYInKiloMeters(JavaMathAdapter.roundingNFigures(getvYInKiloMeters()));
        setvZInKiloMeters(JavaMathAdapter.roundingNFigures(getvZInKiloMeters()));
    }

    @Override
    public void setOrbParams(final double _x, final double _y, final double _z, final double _vX, final double _vY,
            final double _vZ) {

        x = _x;
        y = _y;
        z = _z;
        vX = _vX;
        vY = _vY;
        vZ = _vZ;
        rv2OverMuMinusOne = -1.;
        pdotV = -1.;

    }

    @Override
    public Type1PosVel clone() {
        return (Type1PosVel) super.clone();
    }

    @Override
    public String getRowInformation() {

        StringBuilder result = new StringBuilder();

        final String space = " ";

        final NumberFormat format = StelaFormatFactory.getStelaRoundFormat();

        // Each value is followed by one space, the last one included.
        result.append(format.format(getXInKiloMeters())).append(space);
        result.append(format.format(getYInKiloMeters())).append(space);
        result.append(format.format(getZInKiloMeters())).append(space);
        result.append(format.format(getvXInKiloMeters())).append(space);
        result.append(format.format(getvYInKiloMeters())).append(space);
        result.append(format.format(getvZInKiloMeters())).append(space);

        return result.toString();

    }

    @Override
    public String getRowInformationSI() {

        StringBuilder result = new StringBuilder();

        final String space = " ";

        final NumberFormat format = StelaFormatFactory.getStelaRoundFormat();

        // Same layout as getRowInformation but in metres and m/s.
        result.append(format.format(getX())).append(space);
        result.append(format.format(getY())).append(space);
        result.append(format.format(getZ())).append(space);
        result.append(format.format(getvX())).append(space);
        result.append(format.format(getvY())).append(space);
        result.append(format.format(getvZ())).append(space);

        return result.toString();

    }

    @Override
    public final Type0PosVel toType0() throws CommonException {
        // Goes through the Keplerian type 2 form, as do the conversions to types 3, 6, 7 and 8.
        return toType2().toType0();
    }

    @Override
    public final Type1PosVel toType1() throws CommonException {
        // Returns this object itself, not a copy; changes made through the result affect this
        // instance.
        return this;
    }

    @Override
    public final Type2PosVel toType2() throws CommonException {

        // Input variables
        final double Rv2OverMuMinusOne = getRv2OverMuMinusOne();
        // Cached terms are read once here; negative values are ignored below and recomputed.
        final double PdotV = getPdotV();

        final StelaVector pos = new StelaVector(getX(), getY(), getZ());
        final StelaVector vel = new StelaVector(getvX(), getvY(), getvZ());

        final double posNorm = pos.getNorm();
        final double velNorm = vel.getNorm();

        StelaVector posCrossVelNormalized;
        // Any ArithmeticException raised while normalising becomes a conversion CommonException,
        // so callers handle a single error type.
        try {
            posCrossVelNormalized = MathAdapter.crossProduct(pos.normalize(), vel.normalize()).normalize();
        } catch (final ArithmeticException e) {
            throw new CommonException(CommonMessage.conversionError());
        }

        // Type2 output variables.
        // Semi major axis.
        final double pvSqOverMu = velNorm * velNorm * (posNorm / PhysicalConstants.MU);
        // Vis-viva: a = r / (2 - r.v^2/mu). For a circular orbit r.v^2/mu = 1, giving a = r; a
        // value of 2 makes the denominator zero and values above 2 give a negative sma.
        final double sma = posNorm / (2. - pvSqOverMu);

        double t1;
        // t1 is e.cos(E); it is zero for a circular orbit, where r.v^2/mu = 1.
        if (Rv2OverMuMinusOne < 0.) {
            t1 = pvSqOverMu - 1;
        } else {
            t1 = Rv2OverMuMinusOne;
        }

        double t2;
        // t2 is e.sin(E) = (r.v)/sqrt(mu.a); r.v is zero at perigee and apogee, so t2 is zero
        // there.
        if (PdotV < 0.) {
            t2 = MathAdapter.dotProduct(pos, vel) / JavaMathAdapter.sqrtE(PhysicalConstants.MU * sma);
        } else {
            t2 = PdotV / JavaMathAdapter.sqrtE(PhysicalConstants.MU * sma);
        }

        // Since t1 = e.cos(E) and t2 = e.sin(E), e = sqrt(t1^2 + t2^2); for t1 = 0.06 and t2 =
        // 0.08 this gives e = 0.1.
        final double e = JavaMathAdapter.sqrtE(t1 * t1 + t2 * t2);

        /** Inclination. */
        final double incl = JavaMathAdapter.acosE(posCrossVelNormalized.getZ());

        /** RAAN, Inclination, Mean Anomaly. */
        double lim_e = 0.;
        // Both limits are zero; e comes from a square root and incl from acos, so neither is
        // negative and the circular and equatorial branches are taken only for exact zeros.
        double lim_incl = 0.;
        final StelaVector raanWMeanAnomaly;
        // Four cases, because the node is undefined for equatorial orbits and the perigee for
        // circular ones; this first one is circular and equatorial.
        if (e <= lim_e && JavaMathAdapter.abs(incl) <= lim_incl) {

            raanWMeanAnomaly = computeCircEqRaanWMeanAnomaly(sma, e, t1, t2, posCrossVelNormalized, pos, posNorm);

            // Circular inclined case (nodes are well-defined)
        } else if (e <= lim_e && JavaMathAdapter.abs(incl) > lim_incl) {

            raanWMeanAnomaly = computeCircNonEqRaanWMeanAnomaly(sma, e, incl, t1, t2, posCrossVelNormalized, pos,
                    posNorm);

            // non circular equatorial case (perigee is well-defined)
        } else if (e > lim_e && JavaMathAdapter.abs(incl) <= lim_incl) {

            raanWMeanAnomaly = computeNonCircEqRaanWMeanAnomaly(sma, e, t1, t2, posCrossVelNormalized, pos);

            // non circular inclined case
        } else {
            raanWMeanAnomaly = computeNonCircNonEqRaanWMeanAnomaly(sma, e, t1, t2, posCrossVelNormalized, pos, vel,
                    posNorm);
        }

        // The helpers return the angles as RAAN, w, mean anomaly in the x, y, z slots; nature,
        // frame and TFE values are carried over unchanged.
        return new Type2PosVel(sma, e, incl, raanWMeanAnomaly.getX(), raanWMeanAnomaly.getY(), raanWMeanAnomaly.getZ(),
                getNatureType(), getFrameType(), getLongitudeTFE(), getEpochTFE(), getOldLongitudeTFE(),
                getOldEpochTFE());

    }

    @Override
    public final Type3PosVel toType3() throws CommonException {
        return toType2().toType3();
    }

    @Override
    public final Type6PosVel toType6() throws CommonException {
        return toType3().toType6();
    }

    @Override
    public final Type7PosVel toType7() throws CommonException {
        return toType2().toType7();
    }

    @Override
    public final Type8PosVel toType8() throws CommonException {
        // The six coordinates, frame, nature and TFE values form the cache key.
        Type8PosVel result;

        // Suppose the cartesian is not modified, reuse of cached result if so
        if (Arrays.equals(getOrbParams(), inputToType8Cache.getOrbParams())
                && sameContext(inputToType8Cache)) {

            // On a hit a copy of the cached instance is returned.
            result = type8ResCache.clone();

        } else {

            result = toType2().toType8();

            // The cache keeps clones of the result and of this input rather than the objects
            // themselves.
            type8ResCache = result.clone();
            inputToType8Cache = clone();
        }
        return result;
    }

    /**
     * Compute RAAN, w & Mean Anomaly for circular equatorial orbits
     *
     * @param a : SMA
     * @param e : Eccentricity
     * @param t1 : r.v^2/mu - 1
     * @param t2 : (r.v)/sqrt(mu.a)
     * @param posCrossVelNormalized : Normalized cross product of position and velocity
     * @param pos : Position
     * @param posNorm : norm of position vector
     * @return RAAN, w & Mean Anomaly
     * @throws CommonException : exception propagated
     */
    public static final StelaVector computeCircEqRaanWMeanAnomaly(final double a, final double e, final double t1,
            final double t2, final StelaVector posCrossVelNormalized, final StelaVector pos, final double posNorm)
            throws CommonException {
        /** RAAN. */
        // Computation of node vector components
        final double h2 = 2 * (1 - posCrossVelNormalized.getZ());
        // h2/4 = (1 - cos i)/2 = sin^2(i/2), so coefh = cos(i/2); an equatorial orbit (z = 1)
        // gives h2 = 0 and coefh = 1, while z = -1 makes coefh zero.
        final double coefh = JavaMathAdapter.sqrtE(1 - h2 / 4);

        // (hx, hy) is the node direction divided by cos(i/2); its angle from the x axis gives the
        // RAAN.
        final double hx = -posCrossVelNormalized.getY() / coefh;
        final double hy = posCrossVelNormalized.getX() / coefh;

        final double raan = JavaMathAdapter.roundAngleInRadians(JavaMathAdapter.atan2(hy, hx));

        /** Intermediate vectors. */
        // Vectors U and V
        final StelaVector U = new StelaVector(1 - hy * hy / 2, hx * hx / 2, -hy * coefh);
        // U and V form the equinoctial basis built from hx and hy; with hx = hy = 0 they reduce to
        // the x and y axes.
        final StelaVector V = new StelaVector(hx * hy / 2, 1 - hx * hx / 2, hx * coefh);

        // Position projected on U and V, in units of a.
        final double x3 = MathAdapter.dotProduct(pos, U) / a;
        final double y3 = MathAdapter.dotProduct(pos, V) / a;
        /** wStar, Mean anomaly. */
        // Compute angle wStar (equivalent of argument of perigee in Modified Equinoctial basis)
        final double e2 = e * e;
        final double sqrtOneMinusEcc2 = JavaMathAdapter.sqrtE(1 - e2);
        // c1 = (a/r)^2; with c2 and c3 it yields the eccentricity vector components in the U, V
        // basis.
        final double c1 = a * a / (posNorm * posNorm);
        final double c2 = t1 - e2;
        final double c3 = t2 * sqrtOneMinusEcc2;
        final double exStar = c1 * (c2 * x3 + c3 * y3);
        final double eyStar = c1 * (-c3 * x3 + c2 * y3);
        final double wStar = JavaMathAdapter.atan2(eyStar, exStar);

        /** w, argument. */
        // Compute true argument of perigee
        final double w = JavaMathAdapter.roundAngleInRadians(wStar - raan);

        // Mean longitude
        final double beta = 1 / (1 + sqrtOneMinusEcc2);

        // Eccentric longitude from the position and eccentricity components, with beta = 1/(1 +
        // sqrt(1 - e^2)).
        final double cosLambdaE = x3 + exStar - t2 * beta * eyStar;
        final double sinLambdaE = y3 + eyStar + t2 * beta * exStar;
        final double lambdaE = JavaMathAdapter.atan2(sinLambdaE, cosLambdaE);
        // Kepler's equation in longitude form: lambda = lambdaE - e.sin(E), where t2 = e.sin(E).
        final double lambda = lambdaE - t2;
        // Mean anomaly is the mean longitude minus the longitude of perigee wStar; unlike w it is
        // returned without roundAngleInRadians.
        final double meanAnomaly = lambda - wStar;

        return new StelaVector(raan, w, meanAnomaly);
    }

    /**
     * Compute RAAN, w & Mean Anomaly for circular non-equatorial orbits
     *
     * @param a : SMA
     * @param e : Eccentricity
     * @param incl : Inclination
     * @param t1 : r.v^2/mu - 1
     * @param t2 : (r.v)/sqrt(mu.a)
     * @param posCrossVelNormalized : Normalized cross product of position and velocity
     * @param pos : Position
     * @param posNorm : norm of position vector
     * @return RAAN, w & Mean Anomaly
     * @throws CommonException : exception propagated
     */
    public static final StelaVector computeCircNonEqRaanWMeanAnomaly(final double a, final double e,
            final double incl, final double t1, final double t2, final StelaVector posCrossVelNormalized,
            final StelaVector pos, final double posNorm) throws CommonException {

        // RAAN
        // RAAN from the node vector
        final double raan = JavaMathAdapter.atan2(posCrossVelNormalized.getX(), -posCrossVelNormalized.getY());

        final double cosRaan = JavaMathAdapter.cos(raan);
        final double sinRaan = JavaMathAdapter.sin(raan);
        final double cosI = JavaMathAdapter.cos(incl);

        // _R points to the ascending node and _S lies in the orbit plane 90 degrees ahead of it.
        final StelaVector _R = new StelaVector(cosRaan, sinRaan, 0);
        final StelaVector _S = new StelaVector(-cosI * sinRaan, cosI * cosRaan, JavaMathAdapter.sin(incl));

        // compute x2 and y2
        final double x2 = MathAdapter.dotProduct(pos.normalize(), _R) * (posNorm / a);
        // x2 and y2 are (r/a).cos(u) and (r/a).sin(u), u being the argument of latitude measured
        // from the node.
        final double y2 = MathAdapter.dotProduct(pos.normalize(), _S) * (posNorm / a);

        /** w, argument. */
        final double e2 = e * e;
        final double sqrtOneMinusEcc2 = JavaMathAdapter.sqrtE(1 - e2);
        final double c1 = a * a / (posNorm * posNorm);
        final double c2 = t1 - e2;
        final double c3 = t2 * sqrtOneMinusEcc2;
        final double ex = c1 * (c2 * x2 + c3 * y2);
        final double ey = c1 * (-c3 * x2 + c2 * y2);
        final double w = JavaMathAdapter.atan2(ey, ex);

        // Mean argument of latitude
        final double beta = 1 / (1 + sqrtOneMinusEcc2);

        // Eccentric argument of latitude; subtracting t2 gives the mean argument of latitude, and
        // removing w then gives the mean anomaly.
        final double cosAlphaE = x2 + ex - t2 * beta * ey;
        final double sinAlphaE = y2 + ey + t2 * beta * ex;
        final double alphaE = JavaMathAdapter.atan2(sinAlphaE, cosAlphaE);
        final double alpha = alphaE - t2;
        // Neither raan nor the mean anomaly is passed through roundAngleInRadians in this case.
        final double meanAnomaly = alpha - w;

        return new StelaVector(raan, w, meanAnomaly);
    }

    /**
     * Compute RAAN, w & Mean Anomaly for non circular equatorial orbits
     *
     * @param a : SMA
     * @param e : Eccentricity
     * @param t1 : r.v^2/mu - 1
     * @param t2 : (r.v)/sqrt(mu.a)
     * @param posCrossVelNormalized : Normalized cross product of position and velocity
     * @param pos : Position
     * @return RAAN, w & Mean Anomaly
     * @throws CommonException : exception propagated
     */
    public static final StelaVector computeNonCircEqRaanWMeanAnomaly(final double a, final double e, final double t1,
            final double t2, final StelaVector posCrossVelNormalized, final StelaVector pos) throws CommonException {

        double w;
        double raan;

        /** Intermediate variables. */
        final double e2 = e * e;

        /** Mean Anomaly. */
        // Compute the mean anomaly
        final double E = JavaMathAdapter.atan2(t2, t1);
        // E = atan2(e.sin(E), e.cos(E)) and Kepler's equation M = E - e.sin(E) gives the mean
        // anomaly; for e = 0.1 and E = pi/2, t2 = 0.1 and M = pi/2 - 0.1.
        final double meanAnomaly = JavaMathAdapter.roundAngleInRadians(E - t2);

        // - Current position on orbit -
        // Definition of true anomaly
        final double cosTA = (JavaMathAdapter.cos(E) - e) / (1 - t1);
        // True anomaly from E, with 1 - t1 = 1 - e.cos(E) = r/a as the shared divisor.
        final double sinTA = JavaMathAdapter.sqrtE(1 - e2) * JavaMathAdapter.sin(E) / (1 - t1);

        /** Vectors P and Q. */
        final StelaVector rNorm = pos.normalize();
        // P is the unit position rotated in the x-y plane by the true anomaly; its z component is
        // set to zero, the orbit being taken to lie in that plane.
        final StelaVector P = new StelaVector(cosTA * rNorm.getX() - sinTA * rNorm.getY(),
                sinTA * rNorm.getX() + cosTA * rNorm.getY(), 0.);
        // Q is P turned a quarter turn clockwise in the same plane.
        final StelaVector Q = new StelaVector(P.getY(), -P.getX(), 0.);

        /** RAAN. */
        // Computation of node vector components
        final double h2 = 2 * (1 - posCrossVelNormalized.getZ());
        // Same node terms as in the circular equatorial case; coefh is 1 when z is 1.
        final double coefh = JavaMathAdapter.sqrtE(1 - h2 / 4);
        final double hx = -posCrossVelNormalized.getY() / coefh;
        final double hy = posCrossVelNormalized.getX() / coefh;
        // Compute RAAN (equivalent of Longitude of ascending node in Modified Equinoctial basis)
        raan = JavaMathAdapter.roundAngleInRadians(JavaMathAdapter.atan2(hy, hx));

        /** Intermediate parameters x1 and y1. */
        final double x1 = MathAdapter.dotProduct(pos, P) / a;
        // Position projected on P and Q, in units of a.
        final double y1 = MathAdapter.dotProduct(pos, Q) / a;

        /** Vectors U and V. */
        // compute vectors U and V (intermediate variables)
        final StelaVector U = new StelaVector(1 - hy * hy / 2, hx * hx / 2, -hy * coefh);
        final StelaVector V = new StelaVector(hx * hy / 2, 1 - hx * hx / 2, hx * coefh);

        /** Intermediate variables. */
        // compute scalar product of Posn with u and v
        final double x3 = MathAdapter.dotProduct(pos, U) / a;
        // Position projected on the equinoctial U and V, in units of a.
        final double y3 = MathAdapter.dotProduct(pos, V) / a;

        /** w, argument of perigee. */
        // compute other intermediate quantities to define trueW
        final double cosWstar = (x3 * x1 + y3 * y1) / (x1 * x1 + y1 * y1);
        // Cosine and sine of the angle turning (x1, y1) onto (x3, y3): dot and cross products
        // divided by the squared length x1^2 + y1^2.
        final double sinWstar = (y3 * x1 - x3 * y1) / (x1 * x1 + y1 * y1);
        // Compute wStar (equivalent of argument of perigee in Modified Equinoctial basis)

        final double wStar = JavaMathAdapter.roundAngleInRadians(JavaMathAdapter.atan2(sinWstar, cosWstar));
        // Compute w (argument of perigee) from wStar
        w = JavaMathAdapter.roundAngleInRadians(wStar - raan);

        final StelaVector res = new StelaVector(raan, w, meanAnomaly);

        return res;
    }

    /**
     * Compute RAAN, w & Mean Anomaly for non circular non equatorial orbits.
     *
     * @param a : SMA
     * @param e : Eccentricity
     * @param t1 : r.v^2/mu - 1
     * @param t2 : (r.v)/sqrt(mu.a)
     * @param posCrossVelNormalized : Normalized cross product of position and velocity
     * @param pos : Position
     * @param vel : Velocity
     * @param posNorm : norm of position vector
     * @return RAAN, w & Mean Anomaly
     * @throws CommonException : exception propagated
     */
    public static final StelaVector computeNonCircNonEqRaanWMeanAnomaly(final double a, final double e, final double t1,
            final double t2, final StelaVector posCrossVelNormalized, final StelaVector pos, final StelaVector vel,
            final double posNorm) throws CommonException {

        double w;

        /** RAAN. */
        // RAAN from the node vector
        final double raan = JavaMathAdapter.atan2(posCrossVelNormalized.getX(), -posCrossVelNormalized.getY());

        /** Mean Anomaly. */
        // Compute the mean anomaly
        final double E = JavaMathAdapter.atan2(t2, t1);
        // Same E and Kepler's equation as in the non circular equatorial case.
        final double meanAnomaly = JavaMathAdapter.roundAngleInRadians(E - t2);

        /** Intermediate variables. */
        final double sqrtAOverMU = JavaMathAdapter.sqrtE(a / PhysicalConstants.MU);
        final double e2 = e * e;
        // Compute the z components of the eccentricity vector scaled along P and Q
        final double _ePz = pos.getZ() / posNorm * t1 - vel.getZ() * sqrtAOverMU * t2;
        // e equal to 1 makes this divisor zero.
        final double _eQz = (pos.getZ() / posNorm * t2 + vel.getZ() * sqrtAOverMU * (t1 - e2))
                / JavaMathAdapter.sqrtE(1 - e2);

        /** w, argument of perigee. */
        // Compute trueW (argument of perigee) using atan2
        w = JavaMathAdapter.atan2(_ePz, _eQz);

        // raan and w come straight from atan2 and are not passed through roundAngleInRadians.
        return new StelaVector(raan, w, meanAnomaly);
    }

    /* XML binding */

    /**
     * JiBX generated method for XML binding
     * 
     * @param instance
     *            input instance
     * @param ctx
     *            unmarshalling context
     * @return instance an unmarshalled instance
     * @throws JiBXException
     *             JiBX exception
     */
    public static Type1PosVel JiBX_STELA_commons_binding_2_3_1_newinstance_2_0(Type1PosVel instance,
            UnmarshallingContext ctx) throws JiBXException {
        // Reuses a given instance; only a null one is replaced by a new object.
        if (instance == null) {
            instance = new Type1PosVel();
        }
        return instance;
    }

    /**
     * JiBX generated method for XML binding
     * 
     * @param instance
     *            input instance
     * @param ctx
     *            unmarshalling context
     * @return instance an unmarshalled instance
     * @throws JiBXException
     *             JiBX exception
     */
    public static Type1PosVel JiBX_STELA_commons_binding_2_3_1_unmarshal_2_0(Type1PosVel instance,
            UnmarshallingContext ctx) throws JiBXException {
        String res1;
        String res2;
        // The tracked object is pushed before the superclass content is read and popped after the
        // six coordinates, so the pair must stay balanced.
        ctx.pushTrackedObject(instance);
        AbstractPosVel.JiBX_STELA_commons_binding_2_3_1_unmarshal_1_0(instance, ctx);
        // Elements are read in the fixed order x, y, z, vX, vY, vZ after the superclass content.
        ctx.parseToStartTag(null, "x");
        // A missing unit attribute is accepted; any value other than "m" raises a JiBXException.
        res1 = ctx.attributeText(null, "unit", null);
        if (res1 != null && !res1.equals("m")) {
            ctx.throwException(new StringBuffer("Expected constant value \"").append("m").append("\", found \"")
                    .append(res1).append("\"").toString());
        }
        ctx.parsePastStartTag(null, "x");
        // Fields are assigned directly, bypassing the setters, so the cached terms keep whatever
        // values the instance already had.
        instance.x = org.jibx.runtime.Utility.parseDouble(ctx.parseContentText());
        ctx.parsePastCurrentEndTag(null, "x");
        ctx.parseToStartTag(null, "y");
        res2 = ctx.attributeText(null, "unit", null);
        if (res2 != null && !res2.equals("m")) {
            ctx.throwException(new StringBuffer("Expected constant value \"").append("m").append("\", found \"")
                    .append(res2).append("\"").toString());
        }
        ctx.parsePastStartTag(null, "y");
        instance.y = org.jibx.runtime.Utility.parseDouble(ctx.parseContentText());
        ctx.parsePastCurrentEndTag(null, "y");
        ctx.parseToStartTag(null, "z");
        String res3;
        res3 = ctx.attributeText(null, "unit", null);
        if (res3 != null && !res3.equals("m")) {
            ctx.throwException(new StringBuffer("Expected constant value \"").append("m").append("\", found \"")
                    .append(res3).append("\"").toString());
        }
        ctx.parsePastStartTag(null, "z");
        instance.z = org.jibx.runtime.Utility.parseDouble(ctx.parseContentText());
        ctx.parsePastCurrentEndTag(null, "z");
        ctx.parseToStartTag(null, "vX");
        String res4;
        res4 = ctx.attributeText(null, "unit", null);
        // Velocities accept only "m^s-1" or no unit.
        if (res4 != null && !res4.equals("m^s-1")) {
            ctx.throwException(new StringBuffer("Expected constant value \"").append("m^s-1").append("\", found \"")
                    .append(res4).append("\"").toString());
        }
        ctx.parsePastStartTag(null, "vX");
        instance.vX = org.jibx.runtime.Utility.parseDouble(ctx.parseContentText());
        ctx.parsePastCurrentEndTag(null, "vX");
        ctx.parseToStartTag(null, "vY");
        String res5;
        res5 = ctx.attributeText(null, "unit", null);
        if (res5 != null && !res5.equals("m^s-1")) {
            ctx.throwException(new StringBuffer("Expected constant value \"").append("m^s-1").append("\", found \"")
                    .append(res5).append("\"").toString());
        }
        ctx.parsePastStartTag(null, "vY");
        instance.vY = org.jibx.runtime.Utility.parseDouble(ctx.parseContentText());
        ctx.parsePastCurrentEndTag(null, "vY");
        ctx.parseToStartTag(null, "vZ");
        String res6;
        res6 = ctx.attributeText(null, "unit", null);
        if (res6 != null && !res6.equals("m^s-1")) {
            ctx.throwException(new StringBuffer("Expected constant value \"").append("m^s-1").append("\", found \"")
                    .append(res6).append("\"").toString());
        }
        ctx.parsePastStartTag(null, "vZ");
        instance.vZ = org.jibx.runtime.Utility.parseDouble(ctx.parseContentText());
        ctx.parsePastCurrentEndTag(null, "vZ");
        ctx.popObject();
        return instance;
    }

    public void unmarshal(final IUnmarshallingContext arg0) throws JiBXException {
        // The lookup key must match JiBX_getName and the class name used in the binding.
        arg0.getUnmarshaller("fr.dordemex.los.stela.commons.model.ephemeris.type.Type1PosVel").unmarshal(this, arg0);

    }

    public String JiBX_getName() {
        return "fr.dordemex.los.stela.commons.model.ephemeris.type.Type1PosVel";
    }

    /**
     * JiBX_className
     * 
     * @return the class name
     */
    public String JiBX_className() {
        return "fr.dordemex.los.stela.commons.model.ephemeris.type.Type1PosVel";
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
    public static Type1PosVel JiBX_STELA_commons_binding_3_0_0_newinstance_2_0(final Type1PosVel instance,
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
    public static Type1PosVel JiBX_STELA_commons_binding_3_0_0_unmarshal_2_0(final Type1PosVel instance,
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
    public static void JiBX_STELA_commons_binding_3_0_0_marshal_2_0(final Type1PosVel instance,
            final MarshallingContext ctx) throws JiBXException {
        JiBX_STELA_commons_binding_2_3_1_marshal_2_0(instance, ctx);
    }

    /**
     * JiBX generated method for XML binding
     * 
     * @param instance
     *            input instance
     * @param ctx
     *            marshalling context
     * @throws JiBXException
     *             JiBX exception
     */
    public static void JiBX_STELA_commons_binding_2_3_1_marshal_2_0(final Type1PosVel instance,
            final MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(instance);
        AbstractPosVel.JiBX_STELA_commons_binding_2_3_1_marshal_1_0(instance, ctx);
        // Units are always written, so output read back passes the unit checks.
        ctx.startTagAttributes(0, "x").attribute(0, "unit", "m").closeStartContent()
                .content(org.jibx.runtime.Utility.serializeDouble(instance.x)).endTag(0, "x");
        ctx.startTagAttributes(0, "y").attribute(0, "unit", "m").closeStartContent()
                .content(org.jibx.runtime.Utility.serializeDouble(instance.y)).endTag(0, "y");
        ctx.startTagAttributes(0, "z").attribute(0, "unit", "m").closeStartContent()
                .content(org.jibx.runtime.Utility.serializeDouble(instance.z)).endTag(0, "z");
        ctx.startTagAttributes(0, "vX").attribute(0, "unit", "m^s-1").closeStartContent()
                .content(org.jibx.runtime.Utility.serializeDouble(instance.vX)).endTag(0, "vX");
        ctx.startTagAttributes(0, "vY").attribute(0, "unit", "m^s-1").closeStartContent()
                .content(org.jibx.runtime.Utility.serializeDouble(instance.vY)).endTag(0, "vY");
        ctx.startTagAttributes(0, "vZ").attribute(0, "unit", "m^s-1").closeStartContent()
                .content(org.jibx.runtime.Utility.serializeDouble(instance.vZ)).endTag(0, "vZ");
        ctx.popObject();
    }

    @Override
    public void marshal(final IMarshallingContext arg0) throws JiBXException {
        arg0.getMarshaller("fr.dordemex.los.stela.commons.model.ephemeris.type.Type1PosVel").marshal(this, arg0);
    }

    /**
     * JiBX generated method for XML binding
     * 
     * @param instance
     *            input instance
     * @param ctx
     *            unmarshalling context
     * @return instance an unmarshalled instance
     * @throws JiBXException
     *             JiBX exception
     */
    public static Type1PosVel JiBX_STELA_commons_binding_unmarshal_2_0(Type1PosVel instance,
            UnmarshallingContext ctx) throws JiBXException {
        // Same reading rules as the 2_3_1 version; only the superclass method differs.
        String res1;
        String res2;
        ctx.pushTrackedObject(instance);
        AbstractPosVel.JiBX_STELA_commons_binding_unmarshal_1_0(instance, ctx);
        ctx.parseToStartTag(null, "x");
        res1 = ctx.attributeText(null, "unit", null);
        if (res1 != null && !res1.equals("m")) {
            ctx.throwException(new StringBuffer("Expected constant value \"").append("m").append("\", found \"")
                    .append(res1).append("\"").toString());
        }
        ctx.parsePastStartTag(null, "x");
        instance.x = org.jibx.runtime.Utility.parseDouble(ctx.parseContentText());
        ctx.parsePastCurrentEndTag(null, "x");
        ctx.parseToStartTag(null, "y");
        res2 = ctx.attributeText(null, "unit", null);
        if (res2 != null && !res2.equals("m")) {
            ctx.throwException(new StringBuffer("Expected constant value \"").append("m").append("\", found \"")
                    .append(res2).append("\"").toString());
        }
        ctx.parsePastStartTag(null, "y");
        instance.y = org.jibx.runtime.Utility.parseDouble(ctx.parseContentText());
        ctx.parsePastCurrentEndTag(null, "y");
        ctx.parseToStartTag(null, "z");
        String res3;
        res3 = ctx.attributeText(null, "unit", null);
        if (res3 != null && !res3.equals("m")) {
            ctx.throwException(new StringBuffer("Expected constant value \"").append("m").append("\", found \"")
                    .append(res3).append("\"").toString());
        }
        ctx.parsePastStartTag(null, "z");
        instance.z = org.jibx.runtime.Utility.parseDouble(ctx.parseContentText());
        ctx.parsePastCurrentEndTag(null, "z");
        ctx.parseToStartTag(null, "vX");
        String res4;
        res4 = ctx.attributeText(null, "unit", null);
        if (res4 != null && !res4.equals("m^s-1")) {
            ctx.throwException(new StringBuffer("Expected constant value \"").append("m^s-1").append("\", found \"")
                    .append(res4).append("\"").toString());
        }
        ctx.parsePastStartTag(null, "vX");
        instance.vX = org.jibx.runtime.Utility.parseDouble(ctx.parseContentText());
        ctx.parsePastCurrentEndTag(null, "vX");
        ctx.parseToStartTag(null, "vY");
        String res5;
        res5 = ctx.attributeText(null, "unit", null);
        if (res5 != null && !res5.equals("m^s-1")) {
            ctx.throwException(new StringBuffer("Expected constant value \"").append("m^s-1").append("\", found \"")
                    .append(res5).append("\"").toString());
        }
        ctx.parsePastStartTag(null, "vY");
        instance.vY = org.jibx.runtime.Utility.parseDouble(ctx.parseContentText());
        ctx.parsePastCurrentEndTag(null, "vY");
        ctx.parseToStartTag(null, "vZ");
        String res6;
        res6 = ctx.attributeText(null, "unit", null);
        if (res6 != null && !res6.equals("m^s-1")) {
            ctx.throwException(new StringBuffer("Expected constant value \"").append("m^s-1").append("\", found \"")
                    .append(res6).append("\"").toString());
        }
        ctx.parsePastStartTag(null, "vZ");
        instance.vZ = org.jibx.runtime.Utility.parseDouble(ctx.parseContentText());
        ctx.parsePastCurrentEndTag(null, "vZ");
        ctx.popObject();
        return instance;
    }

    /**
     * JiBX generated method for XML binding
     * 
     * @param instance
     *            input instance
     * @param ctx
     *            marshalling context
     * @throws JiBXException
     *             JiBX exception
     */
    public static void JiBX_STELA_commons_binding_marshal_2_0(final Type1PosVel instance, final MarshallingContext ctx)
            throws JiBXException {
        // Same layout as the 2_3_1 marshaller, calling the default binding for the superclass.
        ctx.pushObject(instance);
        AbstractPosVel.JiBX_STELA_commons_binding_marshal_1_0(instance, ctx);
        ctx.startTagAttributes(0, "x").attribute(0, "unit", "m").closeStartContent()
                .content(org.jibx.runtime.Utility.serializeDouble(instance.x)).endTag(0, "x");
        ctx.startTagAttributes(0, "y").attribute(0, "unit", "m").closeStartContent()
                .content(org.jibx.runtime.Utility.serializeDouble(instance.y)).endTag(0, "y");
        ctx.startTagAttributes(0, "z").attribute(0, "unit", "m").closeStartContent()
                .content(org.jibx.runtime.Utility.serializeDouble(instance.z)).endTag(0, "z");
        ctx.startTagAttributes(0, "vX").attribute(0, "unit", "m^s-1").closeStartContent()
                .content(org.jibx.runtime.Utility.serializeDouble(instance.vX)).endTag(0, "vX");
        ctx.startTagAttributes(0, "vY").attribute(0, "unit", "m^s-1").closeStartContent()
                .content(org.jibx.runtime.Utility.serializeDouble(instance.vY)).endTag(0, "vY");
        ctx.startTagAttributes(0, "vZ").attribute(0, "unit", "m^s-1").closeStartContent()
                .content(org.jibx.runtime.Utility.serializeDouble(instance.vZ)).endTag(0, "vZ");
        ctx.popObject();
    }

}
