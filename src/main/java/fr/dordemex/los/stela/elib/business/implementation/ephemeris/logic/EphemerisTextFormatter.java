package fr.dordemex.los.stela.elib.business.implementation.ephemeris.logic;

import fr.dordemex.los.stela.commons.logic.Constants;
import fr.dordemex.los.stela.commons.logic.date.DateTime;
import fr.dordemex.los.stela.commons.logic.date.DateTimePattern;
import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.exception.SuperRuntimeException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.FormatEphTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.IPosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.PosVelTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type0PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type1PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type2PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type6PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type8PosVel;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.commons.model.thirdbody.IThirdBody;
import fr.dordemex.los.stela.elib.business.implementation.thirdbody.moon.model.MoonOrbit;
import fr.dordemex.los.stela.elib.business.implementation.thirdbody.sun.model.SunOrbit;
import fr.dordemex.los.stela.elib.business.implementation.converter.BulletinFrameConverter;
import fr.dordemex.los.stela.elib.business.implementation.converter.BulletinNatureConverter;
import fr.dordemex.los.stela.elib.business.implementation.diffeq.DiffEq;
import fr.dordemex.los.stela.elib.business.logic.ElibException;
import fr.dordemex.los.stela.etoo.business.framework.simulation.ISimulation;
import fr.dordemex.los.stela.processing.flightdynamics.BulletinTypeConverter;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;
import fr.dordemex.los.stela.processing.logic.message.ProcessingMessage;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.Locale;

/**
 * 
 * This class builds a formatted ephemeris text file from the simulation available values.
 *
 */
public class EphemerisTextFormatter {

    /** Maximum allowed length of comment lines(except the "COMMENT  " string). */
    private static final int COMMENT_PART_LENGTH = 71;

    /** Fixed separator used to write values of PosVel in output ephemeris. */
    private static final String SEPARATOR = " ";

    /** The ephemeris PositionVelocity type. */
    private final PosVelTypes ephType;

    /** The ephemeris Nature type. */
    private final NatureTypes ephNature;

    /** The ephemeris Frame type. */
    private final FrameTypes ephFrame;

    /** The frozen epoch TFE. */
    private final StelaDate ephEpochTFE;

    /** The ref long TFE. */
    private final double ephRefLongTFE;

    /** The simulation. */
    private final ISimulation simulation;

    /** The header lines. */
    private final LinkedList<String> headerLines = new LinkedList<String>();

    /** The records. */
    private final ArrayList<Bulletin> records;

    /** The current record. */
    private int currentRecord;

    /**
     * Initialize EphemerisTextFormatter.
     *
     * @param sim
     *            The underlying simulation
     * @param format
     *            The format type
     * @param natureType
     *            The nature type
     * @param posvelType
     *            The PosVel type
     */
    @Deprecated
    public EphemerisTextFormatter(final ISimulation sim, final FormatEphTypes format, final NatureTypes natureType,
            final PosVelTypes posvelType) {
        // Same defaults as EphemerisFileWriter: CIRF, a new StelaDate and 0.0. The TFE epoch and
        // longitude are read only when the frame is TFE.
        this(sim, format, natureType, posvelType, FrameTypes.CIRF, new StelaDate(), 0.0);
    }

    /**
     * Initialize EPhemerisTextFormatter.
     * 
     * @param sim
     *            The underlying simulation
     * @param format
     *            The format type
     * @param natureType
     *            The nature type
     * @param posvelType
     *            The PosVel type
     * @param frameType
     *            The Frame type
     * @param frozenEpochTFE
     *            The Frozen epoch as a StelaDate
     * @param refLongTFE
     *            The ref longitude for TFE Frame
     */
    public EphemerisTextFormatter(final ISimulation sim, final FormatEphTypes format, final NatureTypes natureType,
            final PosVelTypes posvelType, final FrameTypes frameType, final StelaDate frozenEpochTFE,
            final double refLongTFE) {
        this.simulation = sim;
        this.ephType = posvelType;
        this.ephNature = natureType;
        this.ephFrame = frameType;
        this.ephEpochTFE = frozenEpochTFE;
        this.ephRefLongTFE = refLongTFE;
        this.currentRecord = 0;
        // The list is fetched once and walked by index from currentRecord 0. It is the
        // simulation's own list, which is why readLine clones each entry before converting it.
        this.records = this.simulation.getEphemerisManager().getEphemerisList();

        // These six column labels follow the date columns in the "COMMENT  Format" header line.
        String comFormat = "X1 X2 X3 X4 X5 X6";

        // Only CCSDS_OEM and STELA_OEM get a header. STELA_OEM prefixes each non-blank header line
        // with "# ". Any other format leaves headerLines empty, and readLine then throws on the
        // first record.
        switch (format) {
        case CCSDS_OEM:
            populateHeader("CCSDS_OEM_VERS = 2.0", "", "Date " + comFormat);
            break;
        case STELA_OEM:
            populateHeader("STELA_OEM", "# ", "MJD sec " + comFormat);
            break;
        default:
            break;
        }
    }

    /**
     * Populate header.
     * 
     * @param title
     *            Stela : String
     * @param comment
     *            Stela : String
     * @param outputFormat
     *            Stela : String
     */
    private void populateHeader(final String title, final String comment, final String outputFormat) {

        // The same name fills both OBJECT_NAME and OBJECT_ID.
        final String objectName = this.simulation.getSpaceObjectName();

        final String author = this.simulation.getAuthor();

        // CREATION_DATE is the wall-clock time at construction, so two runs on identical data
        // differ in this line.
        final Date curDateDate = new Date();
        final String curDate = DateTime.formatDate(curDateDate, DateTimePattern.DATETIME);

        // TODO: replace this line with a constant "Fifties" in commons
        final StelaDate fifties = new StelaDate(DateTime.parseDate("1950-01-01", DateTimePattern.DATE));
        // fifties is only the fallback start and stop date when no record is available

        String startDate = DateTime.formatDate(fifties.getDate(), DateTimePattern.DATETIME);
        String endDate = startDate;

        // START_TIME and STOP_TIME come from the first and last list entries, with no min or max
        // search. They match the data span only when the list is in time order.
        if (this.records != null && this.records.size() > 0) {
            startDate = DateTime.formatDate(this.records.get(0).getDate().getDate(), DateTimePattern.DATETIME);
            endDate = DateTime.formatDate(this.records.get(this.records.size() - 1).getDate().getDate(),
                    DateTimePattern.DATETIME);
        }

        // The two blank lines around the metadata and at the end of the header carry no prefix,
        // even in STELA_OEM.
        headerLines.add(comment + title);
        //add Version comment
        this.headerLines.add(comment + "COMMENT  CNES - STELA VERSION: " + Constants.STELA_VERSION);

        //  add creation date and Originator comments
        this.headerLines.add(comment + "CREATION_DATE = " + curDate);
        this.headerLines.add(comment + "ORIGINATOR = " + author);

        // add meta data
        this.headerLines.add("");
        this.headerLines.add(comment + "META_START");
        this.headerLines.add(comment + "OBJECT_NAME         = " + objectName);
        this.headerLines.add(comment + "OBJECT_ID           = " + objectName);
        this.headerLines.add(comment + "CENTER_NAME         = EARTH");
        this.headerLines.add(comment + "OUT_FRAME           = " + this.ephFrame.getName());
        // These two lines appear only for the TFE frame. The longitude is stored in radians and
        // printed through toDegrees.
        if (this.ephFrame.equals(FrameTypes.TFE)) {
            this.headerLines.add(comment + "TFE_FROZEN_EPOCH    = " + this.ephEpochTFE.toString());
            this.headerLines
                    .add(comment + "TFE_REF_LONG (deg)  = " + JavaMathAdapter.toDegrees(this.ephRefLongTFE));
        }
        this.headerLines.add(comment + "TIME_SYSTEM         = UT1");
        this.headerLines.add(comment + "START_TIME          = " + startDate);
        this.headerLines.add(comment + "STOP_TIME           = " + endDate);
        this.headerLines.add(comment + "META_STOP");

        //  add some comments to describe the ephemeris
        this.headerLines.add(comment + "COMMENT  Nature : " + this.ephNature.getName());
        this.headerLines.add(comment + "COMMENT  Type   : " + this.ephType.getName());
        this.headerLines.add(comment + "COMMENT  Format : " + outputFormat);
        this.headerLines.add(comment + "COMMENT  Units  : km , deg");

        // add user's comments
        final String[] commentsArray = makeCommentLines(this.simulation.getComment());
        // makeCommentLines always returns an array, empty when the simulation has no comment, so
        // this test never skips the loop.
        if (commentsArray != null) {
            for (final String element : commentsArray) {
                this.headerLines.add(comment + element);
            }
        }
        // This blank line separates the header from the record lines.
        this.headerLines.add("");
    }

    /**
    * Split the user's input comment into several lines starting with "COMMENT  "
    * The comment is first split on '\n', the separators are not kept.
    * Each line is valid up to COMMENT_PART_LENGTH
    *
    * @param comment String : comment given by user at the StelaEphem input
    * @return String[] 
    */
    private String[] makeCommentLines(final String comment) {

        String[] rez = new String[0];

        if (comment != null) {
            String[] passOne = null;
            final ArrayList<String> stringList = new ArrayList<String>();
            // Splitting on "\n" alone keeps a trailing "\r" from CRLF text inside the line.
            // Trailing empty strings are dropped by split.
            passOne = comment.split("\n");
            for (final String target : passOne) {
                // The line-break iterator yields segments of a word plus its trailing whitespace,
                // so words are never cut. A single segment longer than COMMENT_PART_LENGTH stays
                // whole on its own line, which then exceeds the limit.
                final BreakIterator boundary = BreakIterator.getLineInstance(Locale.getDefault());
                boundary.setText(target);
                int start = boundary.first();
                int end = boundary.next();
                int curLineLength = 0;
                String curLine = "";
                for (; end != BreakIterator.DONE; start = end, end = boundary.next()) {
                    final String word = target.substring(start, end);
                    curLineLength += word.length();
                    // The limit counts trailing spaces too. With 70 characters held, a 2-character
                    // segment gives 72 > 71, so the 70 are emitted and the new line starts at
                    // length 2.
                    if (curLineLength > COMMENT_PART_LENGTH && !curLine.equals("")) {
                        stringList.add("COMMENT  " + curLine);
                        curLine = word;
                        curLineLength = word.length();
                    } else {
                        curLine = curLine.concat(word);
                    }
                }
                // This flushes the last partial line. An empty input line produces no segments and
                // therefore no COMMENT line.
                if (!curLine.equals("")) {
                    stringList.add("COMMENT  " + curLine);
                }
            }
            rez = stringList.toArray(rez);
        }
        return rez;
    }

    /**
     * Reads an output line from the raw ephemeris data.
     * 
     * @param form
     *            : the output format.
     * @return formatted output line
     */
    public String readLine(final FormatEphTypes form) {
        String ret = null;

        // Header lines are consumed by pop, then records follow. The instance can produce the
        // output only once, and it returns null when both are exhausted, which ends the loop in
        // EphemerisFileWriter.
        if (!this.headerLines.isEmpty()) {
            ret = this.headerLines.pop();
        } else if (this.records != null) {
            Bulletin bulletin = null;
            if (this.currentRecord < this.records.size()) {
                // clones allow writing a file without changing the Ephemeris
                // itself
                bulletin = this.records.get(this.currentRecord).clone();
                convertBulletin(bulletin);
                String date = null;
                switch (form) {
                case CCSDS_OEM:
                    date = DateTime.formatDate(bulletin.getDate().getDate(), DateTimePattern.DATETIME);
                    break;
                case STELA_OEM:
                    // The long cast drops any fractional part of the modified Julian date, for
                    // example 21915.75 prints as 21915. The time of day then comes only from the
                    // seconds column.
                    date = ((long) bulletin.getDate().getModifiedJulianDate()) + SEPARATOR
                            + bulletin.getDate().getPassedSecondsInDay();
                    break;
                default:
                    // form must be the format the header was built for. EphemerisFileWriter passes
                    // the same value to both.
                    throw new SuperRuntimeException(CommonMessage.codingError());
                }
                final String posVel = makePosVelLine(bulletin.getPosVel());

                ret = date + SEPARATOR + posVel;
                // The index advances only after a line is built. If conversion throws, the same
                // record is retried on the next call.
                ++this.currentRecord;
            }
        }
        return ret;
    }

    /**
     * Convert bulletin.
     * 
     * @param bulletin
     *            : Bulletin
     */
    private void convertBulletin(final Bulletin bulletin) {
        try {
            // For TFE the bulletin is first made Cartesian (Type1) so the frozen epoch and
            // reference longitude can be attached before the frame conversion reads them. The
            // order is frame, then type, then nature.
            if (this.ephFrame.equals(FrameTypes.TFE)) {
                final Type1PosVel pv = BulletinTypeConverter.toType1(bulletin.getPosVel());
                pv.setEpochTFE(this.ephEpochTFE);
                pv.setLongitudeTFE(this.ephRefLongTFE);
                bulletin.setPosVel(pv);
            }
            BulletinFrameConverter.toFrame(this.ephFrame, bulletin);
            BulletinTypeConverter.toType(bulletin, this.ephType);
        } catch (final ProcessingException e) {
            // Both checked exceptions become the unchecked SuperRuntimeException. It passes
            // through readLine and is not caught by EphemerisFileWriter's IOException handler.
            throw new SuperRuntimeException(ProcessingMessage.conversionError(), e);
        } catch (final CommonException e) {
            throw new SuperRuntimeException(ProcessingMessage.conversionError(), e);
        }
        // Nature conversion runs only when the converted bulletin's nature differs from the
        // requested one. Moon and Sun are rebuilt for each record from the simulation's TT-UT1,
        // with the drag and SRP models of the simulation's differential equations.
        if (!bulletin.getPosVel().getNatureType().equals(this.ephNature)) {
            try {
                final IThirdBody moon = new MoonOrbit(this.simulation.getTtMinusUT1());
                final IThirdBody sun = new SunOrbit(this.simulation.getTtMinusUT1());
                final DiffEq diffEq = this.simulation.getDiffEq();

                BulletinNatureConverter.toNature(bulletin, this.ephNature, moon, sun,
                        diffEq.getAtmosphericDragAcc(), diffEq.getSRPAcc(),
                        this.simulation.getShortPeriodsSettings());
            } catch (final ElibException e) {
                throw new SuperRuntimeException(CommonMessage.fatalErrorIn("EphemerisTextFormatter.convertBulletin"),
                        e);
            } catch (final ProcessingException e) {
                throw new SuperRuntimeException(CommonMessage.fatalErrorIn("EphemerisTextFormatter.convertBulletin"),
                        e);
            } catch (final CommonException ce) {
                throw new SuperRuntimeException(CommonMessage.fatalErrorIn("EphemerisTextFormatter.convertBulletin"),
                        ce);
            }
        }
    }

    /**
     * Writes a formatted bulletin lines.
     * 
     * @param posvel
     *            IPosVel
     * @return String
     */
    private String makePosVelLine(final IPosVel posvel) {
        String ret = null;
        // Dispatch uses the bulletin's own type after conversion, not ephType directly.
        final PosVelTypes type = posvel.getPosVelType();

        switch (type) {
        case Type0PosVel:
            ret = mPVTypeZero(posvel);
            break;
        case Type1PosVel:
            ret = mPVTypeOne(posvel);
            break;
        case Type2PosVel:
            ret = mPVTypeTwo(posvel);
            break;
        case Type3PosVel:
            ret = mPVTypeThree(posvel);
            break;
        case Type4PosVel:
            ret = mPVTypeFour(posvel);
            break;
        case Type6PosVel:
            ret = mPVTypeSix(posvel);
            break;
        case Type8PosVel:
            ret = mPVTypeEight(posvel);
            break;
        default:
            ret = "CODING ERROR - UNKNOWN POSVEL TYPE";
            break;
        }
        return ret;
    }

    /**
     * Method TypeZero.
     * 
     * @param posvel
     *            IPosVel
     * @return String
     */
    private String mPVTypeZero(final IPosVel posvel) {
        String ret = null;
        // The cast holds only if getPosVelType agrees with the concrete class. Otherwise a
        // ClassCastException escapes readLine.
        final Type0PosVel pvT0 = (Type0PosVel) posvel;

        // Double.toString switches to exponent notation outside [10^-3, 10^7), for example 1.0E-4.
        // Columns are therefore not fixed-width.
        final String first = new Double(pvT0.getPerigeeAltitude()).toString();
        final String second = new Double(pvT0.getApogeeAltitude()).toString();
        final String third = new Double(pvT0.getInclinationInDegrees()).toString();
        final String fourth = new Double(pvT0.getRAANInDegrees()).toString();
        final String fifth = new Double(pvT0.getArgOfPerigeeInDegrees()).toString();
        final String sixth = new Double(pvT0.getMeanAnomalyInDegrees()).toString();

        ret = first + SEPARATOR + second + SEPARATOR + third + SEPARATOR + fourth + SEPARATOR + fifth + SEPARATOR
                + sixth;
        return ret;
    }

    /**
     * Method TypeOne.
     * 
     * @param posvel
     *            IPosVel
     * @return String
     */
    private String mPVTypeOne(final IPosVel posvel) {
        String ret = null;
        final Type1PosVel pvT1 = (Type1PosVel) posvel;

        // do not remove the information on km
        final String first = new Double(pvT1.getX() / InternalConstants.KM_TO_M).toString();
        final String second = new Double(pvT1.getY() / InternalConstants.KM_TO_M).toString();
        final String third = new Double(pvT1.getZ() / InternalConstants.KM_TO_M).toString();
        // Velocity components get the same KM_TO_M division as positions, so both share the
        // kilometre scale announced in the Units comment.
        final String fourth = new Double(pvT1.getvX() / InternalConstants.KM_TO_M).toString();
        final String fifth = new Double(pvT1.getvY() / InternalConstants.KM_TO_M).toString();
        final String sixth = new Double(pvT1.getvZ() / InternalConstants.KM_TO_M).toString();

        ret = first + SEPARATOR + second + SEPARATOR + third + SEPARATOR + fourth + SEPARATOR + fifth + SEPARATOR
                + sixth;
        return ret;
    }

    /**
     * Method TypeTwo.
     * 
     * @param posvel
     *            IPosVel
     * @return String
     */
    private String mPVTypeTwo(final IPosVel posvel) {
        String ret = null;
        final Type2PosVel pvT2 = (Type2PosVel) posvel;

        // do not remove the information on km
        final String first = new Double(pvT2.getSemiMajorAxis() / InternalConstants.KM_TO_M).toString();
        // Eccentricity is unitless and printed as is. Only the semi-major axis is rescaled, and
        // the angles come from the InDegrees getters.
        final String second = new Double(pvT2.getEccentricity()).toString();
        final String third = new Double(pvT2.getInclinationInDegrees()).toString();
        final String fourth = new Double(pvT2.getRAANInDegrees()).toString();
        final String fifth = new Double(pvT2.getArgOfPerigeeInDegrees()).toString();
        final String sixth = new Double(pvT2.getMeanAnomalyInDegrees()).toString();

        ret = first + SEPARATOR + second + SEPARATOR + third + SEPARATOR + fourth + SEPARATOR + fifth + SEPARATOR
                + sixth;
        return ret;
    }

    /**
     * Method TypeThree.
     * 
     * @param posvel
     *            IPosVel
     * @return String
     */
    private String mPVTypeThree(final IPosVel posvel) {
        return "NOT IMPLEMENTED YET";
    }

    /**
     * Method TypeFour.
     * 
     * @param posvel
     *            IPosVel
     * @return String
     */
    private String mPVTypeFour(final IPosVel posvel) {
        return "NOT IMPLEMENTED YET";
    }

    /**
     * Method TypeSix.
     * 
     * @param posvel
     *            IPosVel
     * @return String
     */
    private String mPVTypeSix(final IPosVel posvel) {

        String ret = null;
        final Type6PosVel pvT6 = (Type6PosVel) posvel;

        // Type6 values are printed exactly as the getters return them, with no unit conversion,
        // unlike Type1 and Type2.
        final String first = Double.valueOf(pvT6.getL()).toString();
        final String second = Double.valueOf(pvT6.getC()).toString();
        final String third = Double.valueOf(pvT6.getH()).toString();
        final String fourth = Double.valueOf(pvT6.getLambda()).toString();
        final String fifth = Double.valueOf(pvT6.getS()).toString();
        final String sixth = Double.valueOf(pvT6.getRAAN()).toString();

        ret = first + SEPARATOR + second + SEPARATOR + third + SEPARATOR + fourth + SEPARATOR + fifth + SEPARATOR
                + sixth;
        return ret;
    }

    /**
     * Method TypeEight.
     * 
     * @param posvel
     *            IPosVel
     * @return String
     */
    private String mPVTypeEight(final IPosVel posvel) {
        String ret = null;
        final Type8PosVel pvT8 = (Type8PosVel) posvel;

        // The semi-major axis getter already returns kilometres, so no KM_TO_M division is applied
        // here.
        final String first = new Double(pvT8.getSMAInKilometers()).toString();
        final String second = new Double(pvT8.getEX()).toString();
        final String third = new Double(pvT8.getEY()).toString();
        final String fourth = new Double(pvT8.getIX()).toString();
        final String fifth = new Double(pvT8.getIY()).toString();
        final String sixth = new Double(pvT8.getLambdaEqInDegrees()).toString();

        ret = first + SEPARATOR + second + SEPARATOR + third + SEPARATOR + fourth + SEPARATOR + fifth + SEPARATOR
                + sixth;
        return ret;
    }
}
