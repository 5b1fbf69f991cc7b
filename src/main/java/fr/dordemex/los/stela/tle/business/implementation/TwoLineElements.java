package fr.dordemex.los.stela.tle.business.implementation;

import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.tle.business.logic.TleException;
import fr.dordemex.los.stela.tle.business.logic.TleMessage;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Calendar;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.TimeZone;

/**
 * Element set describing the orbit of an earth satellite as a set of Keplerian orbital elements and other parameters,
 * parsed and checked from the two cards of a TLE.
 */
public final class TwoLineElements {
    /**
     * Space char line
     */
    private static final String BLANKCARD = "                                                                     ";
    /** Argument of perigee. */
    private double argPerigee;
    /** b-star, drag like term. */
    private double bstar;
    /** Eccentricity. */
    private double eccentricity;
    /** Epoch day as a fraction of the year. */
    private double epochDay;
    /** Epoch year. */
    private int epochYr;
    /** Inclination. */
    private double inclination;
    /** Mean anomaly. */
    private double meanAnomaly;
    /** Mean motion. */
    private double meanMotion;
    /** Right Ascension of the Ascending Node. */
    private double rightAscension;
    /** Satellite id. */
    private int satID;
    /** International Designator. */
    private String internationalDesignator;

    /**
     * Constructor for TwoLineElements.
     *
     * @param card1
     *            line 1
     * @param card2
     *            line 2
     * @throws TleException
     *             if build fails
     */
    public TwoLineElements(final String card1, final String card2) throws TleException {

        // Both cards are padded with blanks to 69 characters and then cut to their first 69. Every
        // fixed-column substring below, up to column 68, therefore exists. For example, a
        // 60-character card gains nine trailing blanks, and an 80-character card loses columns 69
        // onward.
        String card1New = card1;
        String card2New = card2;

        int slen = card1 == null ? 0 : card1.length();
        if (card1 != null && slen <= 69) {
            card1New = card1New.concat(BLANKCARD.substring(0, 69 - slen));
        }
        final String line1 = card1New == null ? null : card1New.substring(0, Math.min(card1New.length(), 69));
        slen = card2 == null ? 0 : card2.length();
        if (card2 != null && slen <= 69) {
            card2New = card2New.concat(BLANKCARD.substring(0, 69 - slen));
        }
        final String line2 = card2New == null ? null : card2New.substring(0, Math.min(card2New.length(), 69));

        // Card 1 is fully parsed before card 2 is looked at, so a bad card 1 stops parsing there.
        // An error from either card is rethrown as one exception carrying both lines, with the
        // original error kept as cause.
        try {
            card1IsValid(line1);
            card2IsValid(line2);
        } catch (TleException exc) {
            throw new TleException(TleMessage.twoLineElementsError(line1, line2), exc);
        }
    }

    /**
     * Check if card 1 is valid.
     *
     * @param card
     *            line
     * @throws TleException
     *             if card is invalid
     */
    private void card1IsValid(final String card) throws TleException {

        // Checks run in this order: null, length, leading "1", then fields left to right. The
        // first failing check decides the message. Fields assigned before a failure stay set, but
        // the constructor then throws.
        checkNullity(card, TleMessage.nullError(1));
        checkLength(card, TleMessage.lengthError(1, card.length()));
        // Consider length of string and check consistency
        checkCardNumber(card, "1", TleMessage.cardNumberError(1, card.substring(0, 1)));
        try {
            // Blanks in columns 2-6 become zeros, so " 4321" reads as 4321. An all-blank id reads
            // as 0, which the 1..99999 range check rejects.
            satID = Integer.parseInt(card.substring(2, 7).replace(' ', '0'));
            checkSatId(satID, TleMessage.satIdError(1, satID));
            final String satClass = card.substring(7, 8);
            checkSatClass(satClass, TleMessage.satClassError(1, satClass));
            // Columns 9-16 are kept as text with surrounding blanks trimmed. They are not
            // validated.
            internationalDesignator = card.substring(9, 17).trim();
            // The two-digit year in columns 18-19 is accepted from 0 to 99.
            epochYr = Integer.parseInt(card.substring(18, 20));
            checkEpochYear(epochYr, TleMessage.epochYearError(1, epochYr));
            // Columns 20-31 hold the day of year with its fraction, accepted from 0 to 367
            // inclusive.
            epochDay = Double.valueOf(card.substring(20, 32));
            checkEpochDay(epochDay, TleMessage.epochDayError(1, epochDay));
            final int secPerMin = 60;
            final int secPerHour = 3600;
            final int secPerDay = 86400;
            final Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
            final int day = (int) epochDay;
            final double tod = (epochDay - day) * secPerDay;
            final int hour = (int) (tod / secPerHour);
            final int minute = (int) ((tod - hour * secPerHour) / secPerMin);
            final int second = (int) (tod - (hour * secPerHour + minute * secPerMin));
            final int milSec = (int) ((tod - (int) tod) * 1000);
            cal.set(Calendar.YEAR, (epochYr + 50) % 100 + 1950);
            cal.set(Calendar.DAY_OF_YEAR, day);
            cal.set(Calendar.HOUR_OF_DAY, hour);
            cal.set(Calendar.MINUTE, minute);
            cal.set(Calendar.SECOND, second);
            cal.set(Calendar.MILLISECOND, milSec);

            Double.valueOf(card.substring(33, 43));
            String tmpStr;
            if (card.charAt(50) == ' ') {
                tmpStr = card.substring(44, 45) + "." + card.substring(45, 50) + "E+" + card.substring(51, 52);
            } else {
                tmpStr = card.substring(44, 45) + "." + card.substring(45, 50) + "E" + card.substring(50, 52);
            }

            Double.valueOf(tmpStr).doubleValue();
            // Columns 53-60 hold B* as a sign, five mantissa digits with an implied leading point,
            // and a signed exponent. " 0" is rewritten because Double.valueOf does not accept a
            // blank between "E" and the digit. Example: "-12345-4" becomes "-.12345E-4", which is
            // -1.2345e-5.
            String expString = card.substring(59, 61);
            if (" 0".equalsIgnoreCase(expString)) {
                expString = "00";
            }

            // Find bstar (drag term)
            bstar = Double.valueOf(card.substring(53, 54) + "." + card.substring(54, 59) + "E" + expString);

            final int ephemerisType;
            // Column 62: a blank gets its own error before parsing, a non-digit ends in the
            // number-format error, and only 0 and 2 are accepted.
            if (" ".equals(card.substring(62, 63))) {
                throw new TleException(TleMessage.noEphemTypeError(1, satID, card.substring(62, 63)));
            }
            ephemerisType = Integer.parseInt(card.substring(62, 63));
            if (ephemerisType != 0 && ephemerisType != 2) {
                throw new TleException(TleMessage.ephemTypeOORError(1, satID, ephemerisType));
            }

            // Columns 65-67. The tokenizer drops blanks, so " 42" reads as 42.
            final StringTokenizer st = new StringTokenizer(card.substring(65, 68), " ");
            final int elsetNum = Integer.parseInt(st.hasMoreElements() ? (String) st.nextElement() : "");
            if (elsetNum < 0 || elsetNum > 999) {
                throw new TleException(TleMessage.elsetNumberOORError(1, elsetNum));
            }
        } catch (NumberFormatException ex) {
            throw new TleException(TleMessage.numberFormatError(1), ex);
        }
    }

    /**
     * Check if card 2 is valid.
     *
     * @param card
     *            line
     * @throws TleException
     *             if card is invalid
     */
    private void card2IsValid(final String card) throws TleException {

        // The local satID shadows the field. Card 2's id is only range-checked and used in
        // messages, and the stored id stays the one read from card 1.
        int satID = 0;
        int revNum = 0;

        checkNullity(card, TleMessage.nullError(2));
        checkLength(card, TleMessage.lengthError(2, card.length()));
        // Consider length of string.
        checkCardNumber(card, "2", TleMessage.cardNumberError(2, card.substring(0, 1)));
        try {

            // Same blank-to-zero rule as on card 1.
            satID = Integer.parseInt(card.substring(2, 7).replace(' ', '0'));

            if (satID < 1 || satID > 99999) {
                throw new TleException(TleMessage.satIdError(2, satID));
            }

            // Find inclination
            final double testInclination = Double.valueOf(card.substring(8, 17));
            // Angles arrive in degrees and are stored in radians after a range check. Bounds are
            // inclusive: 0..180 for inclination, and 0..360 for RAAN, argument of perigee and mean
            // anomaly.
            if (testInclination < 0 || testInclination > 180) {
                throw new TleException(TleMessage.inclinationError(2, testInclination, satID));
            }
            inclination = JavaMathAdapter.toRadians(testInclination);

            // Find Right ascension of the ascending node
            final double rtAsc = Double.valueOf(card.substring(17, 26));
            if (rtAsc < 0 || rtAsc > 360) {
                throw new TleException(TleMessage.raanError(2, rtAsc, satID));
            }
            rightAscension = JavaMathAdapter.toRadians(rtAsc);

            // Find Argument of perigee
            final double testArgPerigee = Double.valueOf(card.substring(34, 42));
            if (testArgPerigee < 0 || testArgPerigee > 360) {
                throw new TleException(TleMessage.aopError(2, testArgPerigee, satID));
            }
            argPerigee = JavaMathAdapter.toRadians(testArgPerigee);

            // Find Eccentricity
            final double testEccentricity = Double.valueOf("0." + card.substring(26, 33));
            if (testEccentricity < 0 || testEccentricity >= 1.) {
                throw new TleException(TleMessage.eccError(2, testEccentricity, satID));
            }
            eccentricity = testEccentricity;

            // Find Mean anomaly
            final double testMeanAnomaly = Double.valueOf(card.substring(43, 51));
            if (testMeanAnomaly < 0 || testMeanAnomaly > 360) {
                throw new TleException(TleMessage.meanAnomError(2, testMeanAnomaly, satID));
            }
            meanAnomaly = JavaMathAdapter.toRadians(testMeanAnomaly);

            // Find mean motion in revolutions per day.
            meanMotion = Double.valueOf(card.substring(52, 63));
            if (meanMotion > 17) {
                throw new TleException(TleMessage.meanMotionError(2, meanMotion, satID));
            }

            // Find the revolution number.
            final StringTokenizer st = new StringTokenizer(card.substring(63, 68), " ");
            revNum = Integer.parseInt(st.hasMoreElements() ? (String) st.nextElement() : "");

        } catch (NumberFormatException ex) {
            throw new TleException(TleMessage.numberFormatError(2), ex);
        }

        if (revNum < 0 || revNum > 99999) {
            throw new TleException(TleMessage.revNumbError(2, revNum, satID));
        }
    }

    /**
     * Check input String nullity.
     *
     * @param card
     *            line
     * @param errorMessage
     *            error message
     * @throws TleException
     *             if card is invalid
     */
    private void checkNullity(final String card, final TleMessage errorMessage) throws TleException {

        if (card == null) {
            throw new TleException(errorMessage);
        }
    }

    /**
     * Check input card length.
     *
     * @param card
     *            line
     * @param errorMessage
     *            error message
     * @throws TleException
     *             if card is invalid
     */
    private void checkLength(final String card, final TleMessage errorMessage) throws TleException {

        // Fewer than 68 characters is rejected.
        if (card.length() < 68) {
            throw new TleException(errorMessage);
        }
    }

    /**
     * Check input card number.
     *
     * @param card
     *            line
     * @param number
     *            card expected number
     * @param errorMessage
     *            error message
     * @throws TleException
     *             if card is invalid
     */
    private void checkCardNumber(final String card, final String number, final TleMessage errorMessage)
            throws TleException {

        // Only column 0 is compared with the expected card number.
        if (!number.equals(card.substring(0, 1))) {
            throw new TleException(errorMessage);
        }
    }

    /**
     * Check Satellite number.
     *
     * @param satId
     *            Satellite number
     * @param errorMessage
     *            Satellite Number error
     * @throws TleException
     *             if Satellite number is invalid
     */
    private void checkSatId(final int satId, final TleMessage errorMessage) throws TleException {

        if (satID < 1 || satID > 99999) {
            throw new TleException(errorMessage);
        }
    }

    /**
     * Check Satellite class.
     *
     * @param satClass
     *            Satellite class
     * @param errorMessage
     *            Satellite class error
     * @throws TleException
     *             if Satellite class is invalid
     */
    private void checkSatClass(final String satClass, final TleMessage errorMessage) throws TleException {

        // Only the single upper-case letters U, C, S or T pass. A lower-case letter or a blank is
        // rejected.
        if (!"U".equals(satClass) && !"C".equals(satClass) && !"S".equals(satClass) && !"T".equals(satClass)) {
            throw new TleException(errorMessage);
        }
    }

    /**
     * Check Satellite year.
     *
     * @param epochYr
     *            Satellite year
     * @param errorMessage
     *            Satellite Year error
     * @throws TleException
     *             if Satellite year is invalid
     */
    private void checkEpochYear(final int epochYr, final TleMessage errorMessage) throws TleException {

        if (epochYr < 0 || epochYr > 99) {
            throw new TleException(errorMessage);
        }
    }

    /**
     * Check Satellite Epoch Day.
     *
     * @param epochDay
     *            Satellite Epoch Day
     * @param errorMessage
     *            Satellite Epoch Day error
     * @throws TleException
     *             if Satellite Epoch Day is invalid
     */
    private void checkEpochDay(final double epochDay, final TleMessage errorMessage) throws TleException {

        if (epochDay < 0 || epochDay > 367) {
            throw new TleException(errorMessage);
        }
    }

    /**
     * Getter for the argument of perigee.
     *
     * @return the argument of perigee (radians).
     */
    public double getArgPerigee() {
        return argPerigee;
    }

    /**
     * Return the B-star value.
     *
     * @return the B-star drag term
     */
    public double getBstar() {
        return bstar;
    }

    /**
     * Returns the eccentricity formatted as a string with a leading "0." followed by always 7 decimal places.
     *
     * @return the formatted eccentricity
     */
    public String getEccentricityString() {
        // Eccentricity is below 1, so the pattern prints no integer digit and "0" is prefixed. For
        // example, 0.0006703 gives "0.0006703". Values are rounded to seven decimals.
        final DecimalFormat dfe = new DecimalFormat(".0000000", DecimalFormatSymbols.getInstance(Locale.ROOT));
        return "0" + dfe.format(eccentricity);
    }

    /**
     * Return the eccentricity value.
     *
     * @return the eccentricity
     */
    public double getEccentricity() {
        return eccentricity;
    }

    /**
     * Return the epoch day.
     *
     * @return the epoch day
     */
    public double getEpochDay() {
        return epochDay;
    }

    /**
     * Return the epoch year.
     *
     * @return the epoch year
     */
    public int getEpochYr() {
        return epochYr;
    }

    /**
     * Return the inclination in radians.
     *
     * @return the inclination in radians
     */
    public double getInclination() {
        return inclination;
    }

    /**
     * Return the mean anomaly in radians.
     *
     * @return the mean anomaly
     */
    public double getMeanAnomaly() {
        return meanAnomaly;
    }

    /**
     * Returns mean motion in revolutions per day (RPD).
     *
     * @return mean motion in RPD
     */
    public double getMeanMotion() {
        return meanMotion;
    }

    /**
     * Return the Right Ascension of the Ascending Node in radians.
     *
     * @return the Right Ascension of the Ascending Node
     */
    public double getRightAscension() {
        return rightAscension;
    }

    /**
     * Return the satellite international designator.
     *
     * @return international designator
     */
    public String getInternationalDesignator() {
        return internationalDesignator;
    }

    /**
     * Return the satellite id.
     *
     * @return the satellite id
     */
    public int getSatId() {
        return satID;
    }

}
