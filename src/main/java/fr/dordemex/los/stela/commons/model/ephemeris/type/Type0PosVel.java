/*
 * Holds an orbit as perigee and apogee altitudes in metres plus inclination, RAAN, argument of
 * perigee and mean anomaly in radians, on top of the frame, nature and TFE data kept by
 * AbstractPosVel. Every constructor, setOrbParams, setInclination, roundParams and each static
 * unmarshal method ends in checkParameters, which keeps the inclination in [0, π) by reflecting it
 * and then shifting RAAN and argument of perigee by π. Conversions go through toType2, which
 * derives semi-major axis and eccentricity from the two altitudes, and every other toTypeN except
 * toType0 chains from that result. The JiBX methods read and write the six values as child
 * elements after the parent's content, each with a fixed unit attribute, in an order that marshal
 * and unmarshal must share.
 */
package fr.dordemex.los.stela.commons.model.ephemeris.type;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.formats.StelaFormatFactory;
import fr.dordemex.los.stela.commons.logic.log.service.Logger;
import fr.dordemex.los.stela.commons.logic.log.service.LoggerAgentFactory;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;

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
 * This class represents a position and velocity vector, by using zp and za quantities to define the orbit.
 *
 * The class implements the JiBX marshalling and unmarshalling interfaces, in order to read and write xml.
 *
 */
public final class Type0PosVel
    extends AbstractPosVel
    implements IUnmarshallable, IMarshallable {

    /**
     * Logger
     */
    private final Logger logger = LoggerAgentFactory.getLoggerAgent().getDefaultLogger();

    /**
     * Position/velocity type
     */
    private final PosVelTypes pvType = PosVelTypes.Type0PosVel;

    /**
     * the apogee altitude
     */
    private double apogeeAltitude;

    /**
     * the perigee altitude
     */
    private double perigeeAltitude;

    /**
     * the inclination
     */
    private double inclination;

    /**
     * the RAAN
     */
    private double rAAN;

    /**
     * the Argument of perigee
     */
    private double argOfPerigee;

    /**
     * the mean Anomaly
     */
    private double meanAnomaly;

    /**
     * List of the JiBX binding factories
     */
    public static final String JiBX_bindingList = "|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_3_1Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_0_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_bindingFactory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_3_0_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_3_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_2_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_5_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_1_0_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_4_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_1_3_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_6_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_4_1Factory|";

    /**
     * Default constructor
     */
    public Type0PosVel() {
        // All six orbital values start at zero, which already satisfies the inclination range, so
        // the checkParameters call below changes nothing here and only keeps every constructor
        // ending the same way.
        super();
        this.apogeeAltitude = 0;
        this.argOfPerigee = 0;
        this.inclination = 0;
        this.meanAnomaly = 0;
        this.perigeeAltitude = 0;
        this.rAAN = 0;
        checkParameters();
    }

    /**
     * Constructor without minimum option fields
     *
     * @param zpParameter zp parameter (in m)
     * @param zaParameter za parameter (in m)
     * @param iParameter i parameter (in rad)
     * @param argOfPerigeeParameter argument of perigee parameter (in rad)
     * @param rAANParameter RAAN parameter (in rad)
     * @param meanAnomalyParameter meanAnomalyParameter (in rad)
     * @param natureParam Nature parameter {@link NatureTypes}
     * @param frameParam Frame parameter {@link FrameTypes}
     */
    public Type0PosVel(final double zpParameter,
                       final double zaParameter,
                       final double iParameter,
                       final double argOfPerigeeParameter,
                       final double rAANParameter,
                       final double meanAnomalyParameter,
                       final NatureTypes natureParam,
                       final FrameTypes frameParam) {
        // The four TFE values are passed as null, so an instance built this way carries frame and
        // nature but no longitude or epoch data for later conversions to copy. The argument order
        // here is argument of perigee before RAAN, which is the reverse of setOrbParams and
        // getOrbParams.
        super(frameParam, natureParam, null, null, null, null);
        this.perigeeAltitude = zpParameter;
        this.apogeeAltitude = zaParameter;
        this.inclination = iParameter;
        this.argOfPerigee = argOfPerigeeParameter;
        this.rAAN = rAANParameter;
        this.meanAnomaly = meanAnomalyParameter;
        // Runs last so that an inclination given outside [0, π) is folded back and RAAN and
        // argument of perigee are shifted after they have been assigned; running it before those
        // assignments would let them overwrite the shift.
        checkParameters();
    }

    /**
     * Constructor with minimum option fields
     *
     * @param zpParameter zp parameter (in m)
     * @param zaParameter za parameter (in m)
     * @param iParameter i parameter (in rad)
     * @param argOfPerigeeParameter argument of perigee parameter (in rad)
     * @param rAANParameter RAAN parameter (in rad)
     * @param meanAnomalyParameter meanAnomalyParameter (in rad)
     * @param natureParam Nature parameter in {@link NatureTypes}
     * @param frameParam Frame parameter in {@link FrameTypes}
     * @param longitudeTfeParam Longitude parameter (in rad)
     * @param epochTfeParam Epoch parameter (in {@link StelaDate})
     * @param oldLongitudeTfeParam Old longitude parameter (in rad)
     * @param oldEpochTfeParam Old epoch parameter (in {@link StelaDate})
     */
    public Type0PosVel(final double zpParameter,
                       final double zaParameter,
                       final double iParameter,
                       final double argOfPerigeeParameter,
                       final double rAANParameter,
                       final double meanAnomalyParameter,
                       final NatureTypes natureParam,
                       final FrameTypes frameParam,
                       final Double longitudeTfeParam,
                       final StelaDate epochTfeParam,
                       final Double oldLongitudeTfeParam,
                       final StelaDate oldEpochTfeParam) {
        // Same as the shorter constructor except that the TFE longitude and epoch values are
        // handed to the parent, and toType2 later copies them into the converted object.
        super(frameParam, natureParam, longitudeTfeParam, epochTfeParam, oldLongitudeTfeParam, oldEpochTfeParam);
        this.perigeeAltitude = zpParameter;
        this.apogeeAltitude = zaParameter;
        this.inclination = iParameter;
        this.argOfPerigee = argOfPerigeeParameter;
        this.rAAN = rAANParameter;
        this.meanAnomaly = meanAnomalyParameter;
        checkParameters();
    }

    /**
     * Returns the perigee altitude in km
     * @return the perigee altitude in km
     */
    public double getPerigeeAltitudeInKiloMeters() {
        // Altitudes are stored in metres, so dividing by KM_TO_M gives kilometres; the matching
        // setter multiplies by the same constant, so a get/set round trip returns the stored value
        // up to floating-point rounding.
        return perigeeAltitude / InternalConstants.KM_TO_M;
    }

    /**
     * Returns the perigee altitude in m
     * @return the perigee altitude in m
     */
    public double getPerigeeAltitude() {
        return perigeeAltitude;
    }

    /**
     * Returns the apogee altitude in km
     * @return the apogee altitude in km
     */
    public double getApogeeAltitudeInKiloMeters() {
        return apogeeAltitude / InternalConstants.KM_TO_M;
    }

    /**
     * Returns the apogee altitude in m
     * @return the apogee altitude in m
     */
    public double getApogeeAltitude() {
        return apogeeAltitude;
    }

    /**
     * Returns the inclination in rad
     * @return the inclination in rad
     */
    public double getInclination() {
        return inclination;
    }

    /**
     * Returns the inclination in degrees
     * @return the inclination in degrees
     */
    public double getInclinationInDegrees() {
         // Converts the stored radian value on each call, so the degree getters always reflect the
         // current field and never hold a separate copy.
         return JavaMathAdapter.toDegrees(inclination);
    }

    /**
     * Returns the RAAN in rad
     * @return the RAAN in rad
     */
    public double getRAAN() {
        return rAAN;
    }

    /**
     * Returns the RAAN in degrees
     * @return the RAAN in degrees
     */
    public double getRAANInDegrees() {
        return JavaMathAdapter.toDegrees(rAAN);
    }

    /**
     * Returns the argument of perigee in rad
     * @return the argument of perigee in rad
     */
    public double getArgOfPerigee() {
        return argOfPerigee;
    }

    /**
     * Returns the argument of perigee in degrees
     * @return the argument of perigee in degrees
     */
    public double getArgOfPerigeeInDegrees() {
        return JavaMathAdapter.toDegrees(argOfPerigee);
    }

    /**
     * Returns the mean anomaly in rad
     * @return the mean anomaly in rad
     */
    public double getMeanAnomaly() {
        return meanAnomaly;
    }

    /**
     * Returns the mean anomaly in degrees
     * @return the mean anomaly in degrees
     */
    public double getMeanAnomalyInDegrees() {
        return JavaMathAdapter.toDegrees(meanAnomaly);
    }

    /**
     * Returns the {@link PosVelTypes}
     */
    @Override
    public PosVelTypes getPosVelType() {
        return this.pvType;
    }

    /**
     * Sets the perigee altitude from km to m
     * @param newPerigeeAltitude the perigee altitude in km
     */
    public void setPerigeeAltitudeInKiloMeters (final double newPerigeeAltitude) {
        // Delegates to the metre setter after scaling, so any rule added to setPerigeeAltitude
        // also applies to kilometre input.
        setPerigeeAltitude(newPerigeeAltitude * InternalConstants.KM_TO_M);
    }

    /**
     * Sets the perigee altitude
     * @param perigeeAltitude the perigee altitude in m
     */
    public void setPerigeeAltitude (final double perigeeAltitude) {
        // No checkParameters call is needed because that check only looks at inclination;
        // altitudes are taken as given, with no ordering between perigee and apogee enforced.
        this.perigeeAltitude = perigeeAltitude;
    }

    /**
     * Sets the apogee altitude from km to m
     * @param newApogeeAltitude the apogee altitude in km
     */
    public void setApogeeAltitudeInKiloMeters (final double newApogeeAltitude) {
        setApogeeAltitude(newApogeeAltitude * InternalConstants.KM_TO_M);
    }

    /**
     * Sets the apogee altitude
     * @param apogeeAltitude the apogee altitude in m
     */
    public void setApogeeAltitude (final double apogeeAltitude) {
        this.apogeeAltitude = apogeeAltitude;
    }

    /**
     * Sets the inclination
     * @param inclination the inclination in rad
     */
    public void setInclination (final double inclination) {
        // The only single-field setter that re-runs checkParameters, so setting an inclination
        // such as 4 rad can also change RAAN and argument of perigee by π as a side effect.
        this.inclination = inclination;
        checkParameters();
    }

    /**
     * Sets the inclination from degrees to rad
     * @param newInclination the inclination in degrees
     */
    public void setInclinationInDegrees (final double newInclination) {
        // Goes through setInclination, so a degree value at or above 180 triggers the same folding
        // and RAAN/argument-of-perigee shift as radian input.
        setInclination(JavaMathAdapter.toRadians(newInclination));
    }

    /**
     * Sets the RAAN
     * @param rAAN the raan in rad
     */
    public void setrAAN (final double rAAN) {
        // RAAN is stored as given with no wrapping into [0, 2π), so both this setter and the π
        // shift in checkParameters can leave values above 2π.
        this.rAAN = rAAN;
    }

    /**
     * Sets the RAAN from degrees to rad
     * @param newRAAN the RAAN in degrees
     */
    public void setrAANInDegrees (final double newRAAN) {
        setrAAN(JavaMathAdapter.toRadians(newRAAN));
    }

    /**
     * Sets the argument of perigee
     * @param argOfPerigee the argument of perigee in rad
     */
    public void setArgOfPerigee (final double argOfPerigee) {
        this.argOfPerigee = argOfPerigee;
    }

    /**
     * Sets the argument of perigee from degrees to rad
     * @param newArgOfPerigee the argument of perigee in degrees
     */
    public void setArgOfPerigeeInDegrees (final double newArgOfPerigee) {
        setArgOfPerigee(JavaMathAdapter.toRadians(newArgOfPerigee));
    }

    /**
     * Sets the mean anomaly
     * @param meanAnomaly the mean anomaly in rad
     */
    public void setMeanAnomaly (final double meanAnomaly) {
        this.meanAnomaly = meanAnomaly;
    }

    /**
     * Sets the mean anomaly from degrees to rad
     * @param newMeanAnomaly the mean anomaly in degrees
     */
    public void setMeanAnomalyInDegrees (final double newMeanAnomaly) {
        setMeanAnomaly(JavaMathAdapter.toRadians(newMeanAnomaly));
    }

    /**
     * Returns true only when all six orbital fields compare equal to zero; the frame, nature and
     * TFE data from the parent are not considered.
     */
    @Override
    public boolean allPosVelParamsAreZero () {
    	// Starts true and each ternary below keeps the current value when its field is zero or
    	// forces false otherwise, so once a field fails the result stays false. A field of -0.0
    	// still counts as zero, while NaN counts as non-zero.
    	boolean nullityTest = true;
        nullityTest = (this.apogeeAltitude == 0) ? nullityTest : false;
        nullityTest = (this.argOfPerigee == 0) ? nullityTest : false ;
        nullityTest = (this.inclination == 0) ? nullityTest : false ;
        nullityTest = (this.meanAnomaly == 0) ? nullityTest : false ;
        nullityTest = (this.perigeeAltitude == 0) ? nullityTest : false ;
        nullityTest = (this.rAAN == 0) ? nullityTest : false ;
        return nullityTest;
    }


    /**
     * Returns the string representation of the object
     */
    @Override
    public String toString() {
        String str = null;

        // The number format comes from StelaFormatFactory on each call, and every value passes
        // through roundingNFigures before formatting.
        final NumberFormat format = StelaFormatFactory.getStelaResultsDoubleFormat();

        final String rad = " rad \n";

        // Altitudes are printed in kilometres through the kilometre getters, while the four angles
        // are passed to roundingAngleInDegree straight from their stored radian fields.
        str = this.getClass().getSimpleName() + " \n"
                 + " [    Zp    (Perigee Altitude)                     : "
                 + format.format(JavaMathAdapter.roundingNFigures(getPerigeeAltitudeInKiloMeters())) + " km \n"
                 + "      Za    (Apogee altitude)                      : "
                 + format.format(JavaMathAdapter.roundingNFigures(getApogeeAltitudeInKiloMeters())) + " km \n"
                 + "      I     (inclination)                          : "
                 + format.format(JavaMathAdapter.roundingNFigures(JavaMathAdapter.roundingAngleInDegree(inclination))) + rad
                 + "      RAAN  (Right Ascension of Ascending Node)    : "
                 + format.format(JavaMathAdapter.roundingNFigures(JavaMathAdapter.roundingAngleInDegree(rAAN))) + rad
                 + "      omega (Argument of perigee)                  : "
                 + format.format(JavaMathAdapter.roundingNFigures(JavaMathAdapter.roundingAngleInDegree(argOfPerigee))) + rad
                 + "      M     (Mean anomaly)                         : "
                 + format.format(JavaMathAdapter.roundingNFigures(JavaMathAdapter.roundingAngleInDegree(meanAnomaly))) + rad
                 + " ]";

        return str;
    }


    /**
     * Order is zp, za, inclination, RAAN, argument of perigee, mean anomaly, which matches the
     * parameter order of setOrbParams, so feeding this array back into setOrbParams restores the
     * same values.
     */
    @Override
    public double[] getOrbParams() {
        final double[] OrbParams = {getPerigeeAltitude(), getApogeeAltitude(), getInclination(), getRAAN(),
                                getArgOfPerigee(), getMeanAnomaly() };
        return OrbParams;
    }


    /**
     * Builds a multi-line summary where altitudes are shown in kilometres and angles in degrees,
     * each rounded through roundingNFigures.
     */
    @Override
    public String getInformations() {
        final StringBuilder result = new StringBuilder();
        // Uses the platform line separator rather than a fixed newline, so the output differs
        // between operating systems, unlike toString which uses "\n".
        final String CR = System.getProperty("line.separator");
        final String deg = " deg";

        result.append(" Type : Perigee/Apogee" + CR);

        // Frame details come from the parent's getFrameInformations and are inserted between the
        // type line and the nature line.
        result.append(getFrameInformations());

        result.append(" Nature : " + getNatureType() + CR);
        result.append(" Zp (Perigee altitude) : "
                      + JavaMathAdapter.roundingNFigures(getPerigeeAltitudeInKiloMeters()) + " km" + CR);
        result.append(" Za (Apogee altitude) : "
                      + JavaMathAdapter.roundingNFigures(getApogeeAltitudeInKiloMeters()) + " km" + CR);
        result.append(" I (Inclination) : "
                      + JavaMathAdapter.roundingNFigures(JavaMathAdapter.roundingAngleInDegree(getInclinationInDegrees())) + deg + CR);
        result.append(" RAAN (Right Ascension of Ascending Node) : "
                      + JavaMathAdapter.roundingNFigures(JavaMathAdapter.roundingAngleInDegree(getRAANInDegrees())) + deg + CR);
        result.append(" w (Argument of perigee) : "
                      + JavaMathAdapter.roundingNFigures(JavaMathAdapter.roundingAngleInDegree(getArgOfPerigeeInDegrees())) + deg + CR);
        result.append(" M (Mean anomaly) :  "
                      + JavaMathAdapter.roundingNFigures(JavaMathAdapter.roundingAngleInDegree(getMeanAnomalyInDegrees())) + deg + CR);
        return result.toString();
    }

    /**
     * Rounds each value in display units (kilometres and degrees) and writes it back through the
     * matching setter, so stored metres and radians end up holding the rounded display value
     * converted back.
     */
    @Override
    public void roundParams () {
        // Each line reads the getter before its own setter runs, so every value is rounded from
        // its current state, including any shift made by an earlier line.
        setPerigeeAltitudeInKiloMeters(JavaMathAdapter.roundingNFigures(getPerigeeAltitudeInKiloMeters()));
        setApogeeAltitudeInKiloMeters(JavaMathAdapter.roundingNFigures(getApogeeAltitudeInKiloMeters()));
        // Inclination is rounded before RAAN and argument of perigee on purpose: if
        // setInclinationInDegrees folds the value and shifts those two angles by π, the next two
        // lines read and round the already shifted values instead of overwriting them.
        setInclinationInDegrees(JavaMathAdapter.roundingNFigures(JavaMathAdapter.roundingAngleInDegree(getInclinationInDegrees())));
        setrAANInDegrees(JavaMathAdapter.roundingNFigures(JavaMathAdapter.roundingAngleInDegree(getRAANInDegrees())));
        setArgOfPerigeeInDegrees(JavaMathAdapter.roundingNFigures(JavaMathAdapter.roundingAngleInDegree(getArgOfPerigeeInDegrees())));
        setMeanAnomalyInDegrees(JavaMathAdapter.roundingNFigures(JavaMathAdapter.roundingAngleInDegree(getMeanAnomalyInDegrees())));
        // Re-applies the inclination range after all values have been rounded, since rounding an
        // inclination just below π could bring it up to π.
        checkParameters();
    }

    /**
     * Modifies Perigee/Apogee parameters
     *
     * @param newzpParameter zp parameter (in m)
     * @param newzaParameter za parameter (in m)
     * @param newiParameter i parameter (in rad)
     * @param newraanParameter RAAN parameter (in rad)
     * @param newargOfPerigeeParameter argument of perigee parameter (in rad)
     * @param newmeanAnomalyParameter meanAnomalyParameter (in rad)
     */
    @Override
    public void setOrbParams(final double newzpParameter,
                             final double newzaParameter,
                             final double newiParameter,
                             final double newraanParameter,
                             final double newargOfPerigeeParameter,
                             final double newmeanAnomalyParameter) {

        // Fields are assigned directly rather than through the setters, so checkParameters runs
        // only once at the end, after RAAN and argument of perigee already hold their new values
        // and can receive the π shift.
        this.perigeeAltitude = newzpParameter;
        this.apogeeAltitude = newzaParameter;
        this.inclination = newiParameter;
        this.argOfPerigee = newargOfPerigeeParameter;
        this.rAAN = newraanParameter;
        this.meanAnomaly = newmeanAnomalyParameter;
        checkParameters();
    }

    /**
     * Clones this object.
     *
     * @return the type0 position velocity which has been cloned.
     */
    @Override
    public Type0PosVel clone() {
        // Narrows the return type of the parent clone with a cast; any per-field copying depends
        // on the parent implementation.
        return (Type0PosVel) super.clone();
    }

    
    /**
     * method to check there is an inclination singularity
     * the inclination must be in [0, PI[ rad. Otherwise the inclination is
     * brought back into that range and, if needed, the RAAN is shifted by PI rad
     */
    private void checkParameters() {
        // Values already in [0, π) skip the whole block, so a valid inclination is never touched
        // and nothing is logged.
        if ( (this.inclination < 0 || this.inclination >= Math.PI) ) {
            // Reduces the inclination modulo 2π; for example an input of 2π + 1 becomes 1 and then
            // needs no further change.
            this.inclination = JavaMathAdapter.mod(this.inclination, 2 * Math.PI);
            // A reduced inclination in [π, 2π) describes the same orbital plane as 2π − i with the
            // node swapped, which is why RAAN and argument of perigee are shifted together with
            // the reflection below.
            if (this.inclination >= Math.PI) {
                // Reflection example: i = 4 rad stays 4 after the modulo, is at least π, and
                // becomes 2π − 4 ≈ 2.283 rad, which lies inside [0, π).
                this.inclination = 2 * Math.PI - this.inclination ;
                // Both angles gain π without being wrapped, so repeated folding can push them past
                // 2π; readers that need [0, 2π) must wrap them themselves.
                this.rAAN += Math.PI;
                this.argOfPerigee += Math.PI;
                // The log message is emitted only when the reflection happened, not when the
                // modulo alone was enough to bring the value into range.
                logger.log(CommonMessage.conventionChange());
            }
        }
    }
    
    /**
     * Produces one space-separated row in display units, with kilometres for altitudes and degrees
     * for angles, in the same field order as getOrbParams; the row ends with a trailing space.
     */
    @Override
    public String getRowInformation () {
        final StringBuilder result = new StringBuilder();

        final String space = " ";
        // Two separate formats are used so that altitudes and angles can be rounded to different
        // precisions.
        final NumberFormat format = StelaFormatFactory.getStelaRoundFormat();
        final NumberFormat formatAngle = StelaFormatFactory.getStelaRoundAngleFormat();

        result.append(format.format(getPerigeeAltitudeInKiloMeters())).append(space);
        result.append(format.format(getApogeeAltitudeInKiloMeters())).append(space);
        result.append(formatAngle.format(getInclinationInDegrees())).append(space);
        result.append(formatAngle.format(getRAANInDegrees())).append(space);
        result.append(formatAngle.format(getArgOfPerigeeInDegrees())).append(space);
        result.append(formatAngle.format(getMeanAnomalyInDegrees())).append(space);

        return result.toString();
    }

    /**
     * Same layout and field order as getRowInformation, but with the raw SI values (metres and
     * radians) read straight from the plain getters.
     */
    @Override
    public String getRowInformationSI () {
        final StringBuilder result = new StringBuilder();

        final String space = " ";
        final NumberFormat format = StelaFormatFactory.getStelaRoundFormat();
        final NumberFormat formatAngle = StelaFormatFactory.getStelaRoundAngleFormat();

        result.append(format.format(getPerigeeAltitude())).append(space);
        result.append(format.format(getApogeeAltitude())).append(space);
        result.append(formatAngle.format(getInclination())).append(space);
        result.append(formatAngle.format(getRAAN())).append(space);
        result.append(formatAngle.format(getArgOfPerigee())).append(space);
        result.append(formatAngle.format(getMeanAnomaly())).append(space);

        return result.toString();
    }

    /**
     * Generate the associated type0PosVel
     */
    @Override
    public final Type0PosVel toType0 () throws CommonException {
        // Return itself
        return this;
    }

    /**
     * Generate the associated type1PosVel
     */
    @Override
    public final Type1PosVel toType1 () throws CommonException {

        // Convert to type2
        return toType2().toType1();

    }
    
    /**
     * Generate the associated type2PosVel
     */
    @Override
    public final Type2PosVel toType2 () throws CommonException {
        // Compute the type 2 (Keplerian) orbital parameters
        final double ra = this.getApogeeAltitude() + InternalConstants.LOS_EARTH_RADIUS;
        // Apogee and perigee radii are the altitudes plus the Earth radius constant, both in
        // metres, so the altitude fields must hold metres when this runs.
        final double rp = this.getPerigeeAltitude() + InternalConstants.LOS_EARTH_RADIUS;

        // The semi-major axis is the mean of the two radii; for zp = za = h both radii equal R + h
        // and a = R + h.
        final double a = (ra + rp ) / 2.;
        double e = 0.;

        // The zero-sum guard stops a division by zero, which only happens when za + zp = −2R; any
        // other sum passes even if the altitudes are unphysical.
        if(ra + rp != 0.) {
        	// Eccentricity equals (za − zp) / (za + zp + 2R) once the radii are expanded; equal
        	// altitudes give e = 0, and an apogee altitude below the perigee altitude gives a
        	// negative e, since the order is not checked.
        	e = (ra - rp) / (ra + rp);
        } else {
        	// Thrown instead of returning a Type2 object, so every conversion chained through
        	// toType2 (types 1, 3, 6, 7 and 8) fails the same way for this input.
        	throw new CommonException(CommonMessage.conversionError());
        }

        // Angles are copied unchanged, so the Keplerian object receives the already folded
        // inclination and shifted node, along with nature, frame and all four TFE values.
        final Type2PosVel posVel = new Type2PosVel(a, e, this.inclination, this.rAAN, this.argOfPerigee, this.meanAnomaly,
                                                   this.getNatureType(), this.getFrameType(), this.getLongitudeTFE(), this.getEpochTFE(),
                                                   this.getOldLongitudeTFE(), this.getOldEpochTFE());
        return posVel;
    }

    /**
     * Generate the associated type3PosVel
     */
    @Override
    public final Type3PosVel toType3 () throws CommonException {
        // Convert to type2
        return toType2().toType3();
    }

    /**
     * Generate the associated type6PosVel
     */
    @Override
    public final Type6PosVel toType6 () throws CommonException {

        // Convert to type3
        return toType3().toType6();

    }

    /**
     * Generate the associated type7PosVel
     */
    @Override
    public final Type7PosVel toType7 () throws CommonException {
        // Convert to type2
        return toType2().toType7();
    }

    /**
     * Generate the associated type8PosVel
     */
    @Override
    public final Type8PosVel toType8 () throws CommonException {
        // Convert to type2
        return toType2().toType8();

    }


    /**
     * Factory hook for unmarshalling: it reuses a supplied instance or builds one with the default
     * constructor, whose zero values are then overwritten by the matching unmarshal method.
     */
    public static Type0PosVel JiBX_STELA_commons_binding_2_3_1_newinstance_2_0
            (Type0PosVel instance, UnmarshallingContext ctx) throws JiBXException
    {
        if (instance == null) {
            instance = new Type0PosVel();
        }
        return instance;
    }


    /**
     * Reads the parent content first, then the six child elements in a fixed order:
     * apogeeAltitude, perigeeAltitude, inclination, rAAN, argOfPerigee and meanAnomaly. A document
     * listing them in another order fails, because each parseToStartTag expects the next element
     * in sequence.
     */
    public static Type0PosVel JiBX_STELA_commons_binding_2_3_1_unmarshal_2_0
            (Type0PosVel instance, UnmarshallingContext ctx) throws JiBXException
    {
        // Registers the instance as the object being built for the duration of the parse; the
        // popObject call at the end must balance this push.
        ctx.pushTrackedObject(instance);

        // Parent fields such as frame and nature are read before this class's elements, matching
        // the order written by the prefixed marshal method.
        AbstractPosVel.JiBX_STELA_commons_binding_2_3_1_unmarshal_1_0(instance, ctx);

        ctx.parseToStartTag(null, "apogeeAltitude");
        // The unit attribute is optional: when it is missing the value is accepted as metres, and
        // when it is present it must equal "m" exactly.
        String attr_0 = ctx.attributeText(null, "unit", null);
        // Any other unit string, such as "km", raises a JiBXException with the found text instead
        // of converting it, so the file must already hold metres.
        if (attr_0 != null && !attr_0.equals("m")) {
            ctx.throwException
                (new StringBuffer("Expected constant value \"m\", found \"").append(attr_0).append('\"').toString());
        }
        ctx.parsePastStartTag(null, "apogeeAltitude");
        // The parsed double is written straight into the field, bypassing the setters, which is
        // why checkParameters is called explicitly once all six values are read.
        instance.apogeeAltitude = Utility.parseDouble(ctx.parseContentText());
        ctx.parsePastCurrentEndTag(null, "apogeeAltitude");

        ctx.parseToStartTag(null, "perigeeAltitude");
        String attr_1 = ctx.attributeText(null, "unit", null);
        if (attr_1 != null && !attr_1.equals("m")) {
            ctx.throwException
                (new StringBuffer("Expected constant value \"m\", found \"").append(attr_1).append('\"').toString());
        }
        ctx.parsePastStartTag(null, "perigeeAltitude");
        instance.perigeeAltitude = Utility.parseDouble(ctx.parseContentText());
        ctx.parsePastCurrentEndTag(null, "perigeeAltitude");

        ctx.parseToStartTag(null, "inclination");
        String attr_2 = ctx.attributeText(null, "unit", null);
        if (attr_2 != null && !attr_2.equals("rad")) {
            ctx.throwException
                (new StringBuffer("Expected constant value \"rad\", found \"").append(attr_2).append('\"').toString());
        }
        ctx.parsePastStartTag(null, "inclination");
        instance.inclination = Utility.parseDouble(ctx.parseContentText());
        ctx.parsePastCurrentEndTag(null, "inclination");

        ctx.parseToStartTag(null, "rAAN");
        String attr_3 = ctx.attributeText(null, "unit", null);
        if (attr_3 != null && !attr_3.equals("rad")) {
            ctx.throwException
                (new StringBuffer("Expected constant value \"rad\", found \"").append(attr_3).append('\"').toString());
        }
        ctx.parsePastStartTag(null, "rAAN");
        instance.rAAN = Utility.parseDouble(ctx.parseContentText());
        ctx.parsePastCurrentEndTag(null, "rAAN");

        ctx.parseToStartTag(null, "argOfPerigee");
        String attr_4 = ctx.attributeText(null, "unit", null);
        if (attr_4 != null && !attr_4.equals("rad")) {
            ctx.throwException
                (new StringBuffer("Expected constant value \"rad\", found \"").append(attr_4).append('\"').toString());
        }
        ctx.parsePastStartTag(null, "argOfPerigee");
        instance.argOfPerigee = Utility.parseDouble(ctx.parseContentText());
        ctx.parsePastCurrentEndTag(null, "argOfPerigee");

        ctx.parseToStartTag(null, "meanAnomaly");
        String attr_5 = ctx.attributeText(null, "unit", null);
        if (attr_5 != null && !attr_5.equals("rad")) {
            ctx.throwException
                (new StringBuffer("Expected constant value \"rad\", found \"").append(attr_5).append('\"').toString());
        }
        ctx.parsePastStartTag(null, "meanAnomaly");
        instance.meanAnomaly = Utility.parseDouble(ctx.parseContentText());
        ctx.parsePastCurrentEndTag(null, "meanAnomaly");

        // Pops the object pushed by pushTrackedObject before the range check, so the context state
        // is back to its prior level whatever checkParameters does.
        ctx.popObject();
        // Applied after every field is known so that an inclination outside [0, π) from the file
        // also shifts the RAAN and argument of perigee that were read after it.
        instance.checkParameters();
        return instance;
    }

    /**
     * Hands the work to whatever unmarshaller the context has registered under the fully qualified
     * class name, so that string must stay identical to the one returned by JiBX_getName and
     * JiBX_className.
     */
    public void unmarshal (IUnmarshallingContext ctx) throws JiBXException {
        (ctx.getUnmarshaller("fr.dordemex.los.stela.commons.model.ephemeris.type.Type0PosVel")).unmarshal(this, ctx);

    }

    /**
     * Returns the same fully qualified name used for the marshaller and unmarshaller lookups;
     * changing one without the others breaks the lookup.
     */
    public String JiBX_getName() {
        return "fr.dordemex.los.stela.commons.model.ephemeris.type.Type0PosVel";
    }

    /**
     * JiBX_className
     * 
     * @return the class name
     */
    public String JiBX_className() {
        return "fr.dordemex.los.stela.commons.model.ephemeris.type.Type0PosVel";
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
    public static Type0PosVel JiBX_STELA_commons_binding_3_0_0_newinstance_2_0(final Type0PosVel instance,
            final UnmarshallingContext ctx) throws JiBXException {
        // Pure delegation, so this binding creates instances exactly as the _2_3_1 binding does.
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
    public static Type0PosVel JiBX_STELA_commons_binding_3_0_0_unmarshal_2_0(final Type0PosVel instance,
            final UnmarshallingContext ctx) throws JiBXException {
        // Pure delegation, so this binding expects the same element names, order and units as the
        // _2_3_1 unmarshal method, including the "inclination" spelling.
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
    public static void JiBX_STELA_commons_binding_3_0_0_marshal_2_0(final Type0PosVel instance,
            final MarshallingContext ctx) throws JiBXException {
        // Pure delegation; keeping it tied to the _2_3_1 marshal method keeps the written layout
        // in step with what JiBX_STELA_commons_binding_3_0_0_unmarshal_2_0 reads.
        JiBX_STELA_commons_binding_2_3_1_marshal_2_0(instance, ctx);
    }

    /**
     * Writes the exact mirror of JiBX_STELA_commons_binding_2_3_1_unmarshal_2_0: parent content
     * first, then the six elements in the same order, each with the unit attribute that the reader
     * accepts.
     */
    public static void JiBX_STELA_commons_binding_2_3_1_marshal_2_0
            (Type0PosVel instance, MarshallingContext ctx) throws JiBXException
    {
        ctx.pushObject(instance);
        // Parent content must be written before this class's elements, because the reader consumes
        // it first.
        AbstractPosVel.JiBX_STELA_commons_binding_2_3_1_marshal_1_0(instance, ctx);
        // The unit attribute is always written, so files produced here always pass the reader's
        // unit check.
        ctx.startTagAttributes(0, "apogeeAltitude").attribute(0, "unit", "m").closeStartContent();
        // Values are written in stored units (metres and radians) with no rounding, so a
        // write-then-read cycle keeps the full double values.
        ctx.content(Utility.serializeDouble(instance.apogeeAltitude));
        ctx.endTag(0, "apogeeAltitude");
        ctx.startTagAttributes(0, "perigeeAltitude").attribute(0, "unit", "m").closeStartContent();
        ctx.content(Utility.serializeDouble(instance.perigeeAltitude));
        ctx.endTag(0, "perigeeAltitude");
        ctx.startTagAttributes(0, "inclination").attribute(0, "unit", "rad").closeStartContent();
        ctx.content(Utility.serializeDouble(instance.inclination));
        ctx.endTag(0, "inclination");
        ctx.startTagAttributes(0, "rAAN").attribute(0, "unit", "rad").closeStartContent();
        ctx.content(Utility.serializeDouble(instance.rAAN));
        ctx.endTag(0, "rAAN");
        ctx.startTagAttributes(0, "argOfPerigee").attribute(0, "unit", "rad").closeStartContent();
        ctx.content(Utility.serializeDouble(instance.argOfPerigee));
        ctx.endTag(0, "argOfPerigee");
        ctx.startTagAttributes(0, "meanAnomaly").attribute(0, "unit", "rad").closeStartContent();
        ctx.content(Utility.serializeDouble(instance.meanAnomaly));
        ctx.endTag(0, "meanAnomaly");
        // Balances the pushObject at the start; an exception between the two leaves the push
        // unbalanced.
        ctx.popObject();
    }

    /**
     * Looks up the marshaller by the fully qualified class name, the same string used by
     * unmarshal, so both directions use the binding registered in the context.
     */
    @Override
    public void marshal (IMarshallingContext ctx) throws JiBXException {
        ctx.getMarshaller("fr.dordemex.los.stela.commons.model.ephemeris.type.Type0PosVel")
            .marshal(this, ctx);
    }
    
    /**
     * Same sequence as the _2_3_1 unmarshal, but the parent content is read with the parent's
     * default binding method and the inclination element is named "inclinaison".
     */
    public static Type0PosVel JiBX_STELA_commons_binding_unmarshal_2_0
            (Type0PosVel instance, UnmarshallingContext ctx) throws JiBXException
    {
        ctx.pushTrackedObject(instance);

        // Uses the parent's default binding reader, so the parent elements must follow that
        // binding's layout rather than the _2_3_1 one.
        AbstractPosVel.JiBX_STELA_commons_binding_unmarshal_1_0(instance, ctx);

        ctx.parseToStartTag(null, "apogeeAltitude");
        String attr_0 = ctx.attributeText(null, "unit", null);
        if (attr_0 != null && !attr_0.equals("m")) {
            ctx.throwException
                (new StringBuffer("Expected constant value \"m\", found \"").append(attr_0).append('\"').toString());
        }
        ctx.parsePastStartTag(null, "apogeeAltitude");
        instance.apogeeAltitude = Utility.parseDouble(ctx.parseContentText());
        ctx.parsePastCurrentEndTag(null, "apogeeAltitude");

        ctx.parseToStartTag(null, "perigeeAltitude");
        String attr_1 = ctx.attributeText(null, "unit", null);
        if (attr_1 != null && !attr_1.equals("m")) {
            ctx.throwException
                (new StringBuffer("Expected constant value \"m\", found \"").append(attr_1).append('\"').toString());
        }
        ctx.parsePastStartTag(null, "perigeeAltitude");
        instance.perigeeAltitude = Utility.parseDouble(ctx.parseContentText());
        ctx.parsePastCurrentEndTag(null, "perigeeAltitude");

        // This binding spells the element "inclinaison"; a file using "inclination" here fails at
        // parseToStartTag, and JiBX_STELA_commons_binding_marshal_2_0 writes the same spelling so
        // its own output reads back.
        ctx.parseToStartTag(null, "inclinaison");
        String attr_2 = ctx.attributeText(null, "unit", null);
        if (attr_2 != null && !attr_2.equals("rad")) {
            ctx.throwException
                (new StringBuffer("Expected constant value \"rad\", found \"").append(attr_2).append('\"').toString());
        }
        ctx.parsePastStartTag(null, "inclinaison");
        instance.inclination = Utility.parseDouble(ctx.parseContentText());
        ctx.parsePastCurrentEndTag(null, "inclinaison");

        ctx.parseToStartTag(null, "rAAN");
        String attr_3 = ctx.attributeText(null, "unit", null);
        if (attr_3 != null && !attr_3.equals("rad")) {
            ctx.throwException
                (new StringBuffer("Expected constant value \"rad\", found \"").append(attr_3).append('\"').toString());
        }
        ctx.parsePastStartTag(null, "rAAN");
        instance.rAAN = Utility.parseDouble(ctx.parseContentText());
        ctx.parsePastCurrentEndTag(null, "rAAN");

        ctx.parseToStartTag(null, "argOfPerigee");
        String attr_4 = ctx.attributeText(null, "unit", null);
        if (attr_4 != null && !attr_4.equals("rad")) {
            ctx.throwException
                (new StringBuffer("Expected constant value \"rad\", found \"").append(attr_4).append('\"').toString());
        }
        ctx.parsePastStartTag(null, "argOfPerigee");
        instance.argOfPerigee = Utility.parseDouble(ctx.parseContentText());
        ctx.parsePastCurrentEndTag(null, "argOfPerigee");

        ctx.parseToStartTag(null, "meanAnomaly");
        String attr_5 = ctx.attributeText(null, "unit", null);
        if (attr_5 != null && !attr_5.equals("rad")) {
            ctx.throwException
                (new StringBuffer("Expected constant value \"rad\", found \"").append(attr_5).append('\"').toString());
        }
        ctx.parsePastStartTag(null, "meanAnomaly");
        instance.meanAnomaly = Utility.parseDouble(ctx.parseContentText());
        ctx.parsePastCurrentEndTag(null, "meanAnomaly");

        ctx.popObject();
        // As in the other unmarshal methods, folding is done after all fields are read so that the
        // angles read later are the ones shifted.
        instance.checkParameters();
        return instance;
    }

    /**
     * Mirror of JiBX_STELA_commons_binding_unmarshal_2_0: parent content from the default binding,
     * then the six elements with "inclinaison" as the inclination tag.
     */
    public static void JiBX_STELA_commons_binding_marshal_2_0
            (Type0PosVel instance, MarshallingContext ctx) throws JiBXException
    {
        ctx.pushObject(instance);
        AbstractPosVel.JiBX_STELA_commons_binding_marshal_1_0(instance, ctx);
        ctx.startTagAttributes(0, "apogeeAltitude").attribute(0, "unit", "m").closeStartContent();
        ctx.content(Utility.serializeDouble(instance.apogeeAltitude));
        ctx.endTag(0, "apogeeAltitude");
        ctx.startTagAttributes(0, "perigeeAltitude").attribute(0, "unit", "m").closeStartContent();
        ctx.content(Utility.serializeDouble(instance.perigeeAltitude));
        ctx.endTag(0, "perigeeAltitude");
        // The tag name here must match the one read by JiBX_STELA_commons_binding_unmarshal_2_0,
        // otherwise output from this binding cannot be read back by it.
        ctx.startTagAttributes(0, "inclinaison").attribute(0, "unit", "rad").closeStartContent();
        ctx.content(Utility.serializeDouble(instance.inclination));
        ctx.endTag(0, "inclinaison");
        ctx.startTagAttributes(0, "rAAN").attribute(0, "unit", "rad").closeStartContent();
        ctx.content(Utility.serializeDouble(instance.rAAN));
        ctx.endTag(0, "rAAN");
        ctx.startTagAttributes(0, "argOfPerigee").attribute(0, "unit", "rad").closeStartContent();
        ctx.content(Utility.serializeDouble(instance.argOfPerigee));
        ctx.endTag(0, "argOfPerigee");
        ctx.startTagAttributes(0, "meanAnomaly").attribute(0, "unit", "rad").closeStartContent();
        ctx.content(Utility.serializeDouble(instance.meanAnomaly));
        ctx.endTag(0, "meanAnomaly");
        ctx.popObject();
    }
    /**
     * Mixes the two layouts: the parent content is read with the default binding method, while the
     * inclination element uses the "inclination" spelling of the _2_3_1 binding.
     */
    public static Type0PosVel JiBX_STELA_commons_binding_1_0_0_unmarshal_2_0
            (Type0PosVel instance, UnmarshallingContext ctx) throws JiBXException
    {
        ctx.pushTrackedObject(instance);

        // Shares the parent reader with JiBX_STELA_commons_binding_unmarshal_2_0, so the two
        // differ only in the inclination tag name.
        AbstractPosVel.JiBX_STELA_commons_binding_unmarshal_1_0(instance, ctx);

        ctx.parseToStartTag(null, "apogeeAltitude");
        String attr_0 = ctx.attributeText(null, "unit", null);
        if (attr_0 != null && !attr_0.equals("m")) {
            ctx.throwException
                (new StringBuffer("Expected constant value \"m\", found \"").append(attr_0).append('\"').toString());
        }
        ctx.parsePastStartTag(null, "apogeeAltitude");
        instance.apogeeAltitude = Utility.parseDouble(ctx.parseContentText());
        ctx.parsePastCurrentEndTag(null, "apogeeAltitude");

        ctx.parseToStartTag(null, "perigeeAltitude");
        String attr_1 = ctx.attributeText(null, "unit", null);
        if (attr_1 != null && !attr_1.equals("m")) {
            ctx.throwException
                (new StringBuffer("Expected constant value \"m\", found \"").append(attr_1).append('\"').toString());
        }
        ctx.parsePastStartTag(null, "perigeeAltitude");
        instance.perigeeAltitude = Utility.parseDouble(ctx.parseContentText());
        ctx.parsePastCurrentEndTag(null, "perigeeAltitude");

        // Uses "inclination", not "inclinaison", so documents for this binding must use that
        // spelling, as written by JiBX_STELA_commons_binding_1_0_0_marshal_2_0.
        ctx.parseToStartTag(null, "inclination");
        String attr_2 = ctx.attributeText(null, "unit", null);
        if (attr_2 != null && !attr_2.equals("rad")) {
            ctx.throwException
                (new StringBuffer("Expected constant value \"rad\", found \"").append(attr_2).append('\"').toString());
        }
        ctx.parsePastStartTag(null, "inclination");
        instance.inclination = Utility.parseDouble(ctx.parseContentText());
        ctx.parsePastCurrentEndTag(null, "inclination");

        ctx.parseToStartTag(null, "rAAN");
        String attr_3 = ctx.attributeText(null, "unit", null);
        if (attr_3 != null && !attr_3.equals("rad")) {
            ctx.throwException
                (new StringBuffer("Expected constant value \"rad\", found \"").append(attr_3).append('\"').toString());
        }
        ctx.parsePastStartTag(null, "rAAN");
        instance.rAAN = Utility.parseDouble(ctx.parseContentText());
        ctx.parsePastCurrentEndTag(null, "rAAN");

        ctx.parseToStartTag(null, "argOfPerigee");
        String attr_4 = ctx.attributeText(null, "unit", null);
        if (attr_4 != null && !attr_4.equals("rad")) {
            ctx.throwException
                (new StringBuffer("Expected constant value \"rad\", found \"").append(attr_4).append('\"').toString());
        }
        ctx.parsePastStartTag(null, "argOfPerigee");
        instance.argOfPerigee = Utility.parseDouble(ctx.parseContentText());
        ctx.parsePastCurrentEndTag(null, "argOfPerigee");

        ctx.parseToStartTag(null, "meanAnomaly");
        String attr_5 = ctx.attributeText(null, "unit", null);
        if (attr_5 != null && !attr_5.equals("rad")) {
            ctx.throwException
                (new StringBuffer("Expected constant value \"rad\", found \"").append(attr_5).append('\"').toString());
        }
        ctx.parsePastStartTag(null, "meanAnomaly");
        instance.meanAnomaly = Utility.parseDouble(ctx.parseContentText());
        ctx.parsePastCurrentEndTag(null, "meanAnomaly");

        ctx.popObject();
        instance.checkParameters();
        return instance;
    }

    /**
     * Mirror of JiBX_STELA_commons_binding_1_0_0_unmarshal_2_0: default-binding parent content,
     * then the six elements using the "inclination" tag.
     */
    public static void JiBX_STELA_commons_binding_1_0_0_marshal_2_0
            (Type0PosVel instance, MarshallingContext ctx) throws JiBXException
    {
        ctx.pushObject(instance);
        // Writes the parent through the default binding method, the same one the _1_0_0 reader
        // uses, so the parent part of the output reads back with that method.
        AbstractPosVel.JiBX_STELA_commons_binding_marshal_1_0(instance, ctx);
        ctx.startTagAttributes(0, "apogeeAltitude").attribute(0, "unit", "m").closeStartContent();
        ctx.content(Utility.serializeDouble(instance.apogeeAltitude));
        ctx.endTag(0, "apogeeAltitude");
        ctx.startTagAttributes(0, "perigeeAltitude").attribute(0, "unit", "m").closeStartContent();
        ctx.content(Utility.serializeDouble(instance.perigeeAltitude));
        ctx.endTag(0, "perigeeAltitude");
        // Spelling must stay "inclination" to match
        // JiBX_STELA_commons_binding_1_0_0_unmarshal_2_0; switching it to the default binding's
        // "inclinaison" would make this output unreadable by its own reader.
        ctx.startTagAttributes(0, "inclination").attribute(0, "unit", "rad").closeStartContent();
        ctx.content(Utility.serializeDouble(instance.inclination));
        ctx.endTag(0, "inclination");
        ctx.startTagAttributes(0, "rAAN").attribute(0, "unit", "rad").closeStartContent();
        ctx.content(Utility.serializeDouble(instance.rAAN));
        ctx.endTag(0, "rAAN");
        ctx.startTagAttributes(0, "argOfPerigee").attribute(0, "unit", "rad").closeStartContent();
        ctx.content(Utility.serializeDouble(instance.argOfPerigee));
        ctx.endTag(0, "argOfPerigee");
        ctx.startTagAttributes(0, "meanAnomaly").attribute(0, "unit", "rad").closeStartContent();
        ctx.content(Utility.serializeDouble(instance.meanAnomaly));
        ctx.endTag(0, "meanAnomaly");
        ctx.popObject();
    }

}
