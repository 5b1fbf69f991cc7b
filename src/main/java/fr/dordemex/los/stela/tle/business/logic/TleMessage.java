/*
 * Builds the error messages raised while reading and checking a two-line element set, each one a
 * fixed message code plus named parameters carried by the SuperMessage base. Every static factory
 * returns a new instance built through one of the two private constructors, so code outside the
 * class can only obtain messages through these factories. Parameters are named i, j and k in
 * order; most factories put the line number in i and the offending value in j, while the
 * column-based ones put the column in j or k depending on the factory. The resulting objects match
 * the SuperMessage constructors of TleException.
 */
package fr.dordemex.los.stela.tle.business.logic;

import fr.dordemex.los.stela.commons.logic.message.MessageParameter;
import fr.dordemex.los.stela.commons.logic.message.SuperMessage;

public final class TleMessage extends SuperMessage {

    /**
     * Parameters keep the order given; every factory lists i, then j, then k.
     */
    private TleMessage(final String messageCode, final MessageParameter... params) {
        super(messageCode, params);
    }

    /**
     * Used only for codes without placeholders, as in conversionError.
     */
    private TleMessage(final String messageCode) {
        super(messageCode);
    }

    public static TleMessage conversionError() {
        return new TleMessage("STELA_TLE_CONV_ERROR");
    }

    /**
     * Carries only the line number, under i.
     */
    public static TleMessage nullError(final int line) {
        return new TleMessage("STELA_TLE_NULL_ERROR", new MessageParameter("i", line));
    }

    public static TleMessage lengthError(final int line, final int length) {
        return new TleMessage("STELA_TLE_LENGTH_ERROR", new MessageParameter("i", line),
                new MessageParameter("j", length));
    }

    public static TleMessage cardNumberError(final int line, final String cardNumber) {
        return new TleMessage("STELA_TLE_CARD_NUMBER_ERROR", new MessageParameter("i", line),
                new MessageParameter("j", cardNumber));
    }

    public static TleMessage satIdError(final int line, final int satId) {
        return new TleMessage("STELA_TLE_SAT_ID_ERROR", new MessageParameter("i", line),
                new MessageParameter("j", satId));
    }

    public static TleMessage satClassError(final int line, final String satClass) {
        return new TleMessage("STELA_TLE_SAT_CLASS_ERROR", new MessageParameter("i", line),
                new MessageParameter("j", satClass));
    }

    public static TleMessage epochYearError(final int line, final int year) {
        return new TleMessage("STELA_TLE_EPOCH_YEAR_ERROR", new MessageParameter("i", line),
                new MessageParameter("j", year));
    }

    public static TleMessage epochDayError(final int line, final double day) {
        return new TleMessage("STELA_TLE_EPOCH_DAY_ERROR", new MessageParameter("i", line),
                new MessageParameter("j", day));
    }

    /**
     * The column goes in j and the raw text in k, the reverse of the value/column order used by
     * the orbital-element factories below.
     */
    public static TleMessage noEphemTypeError(final int line, final int column, final String value) {
        return new TleMessage("STELA_TLE_NO_EPHEM_TYPE_ERROR", new MessageParameter("i", line),
                new MessageParameter("j", column), new MessageParameter("k", value));
    }

    /**
     * Here the ephemeris type is an already parsed int, unlike the String taken by
     * noEphemTypeError.
     */
    public static TleMessage ephemTypeOORError(final int line, final int column, final int ephemType) {
        return new TleMessage("STELA_TLE_EPHEM_TYPE_OOR_ERROR", new MessageParameter("i", line),
                new MessageParameter("j", column), new MessageParameter("k", ephemType));
    }

    public static TleMessage elsetNumberOORError(final int line, final int elsetNumber) {
        return new TleMessage("STELA_TLE_ELSET_NUM_OOR_ERROR", new MessageParameter("i", line),
                new MessageParameter("j", elsetNumber));
    }

    /**
     * Carries only the line number; the text that failed to parse is not included.
     */
    public static TleMessage numberFormatError(final int line) {
        return new TleMessage("STELA_TLE_NUMBER_FORMAT_ERROR", new MessageParameter("i", line));
    }

    public static TleMessage inclinationError(final int line, final double value, final int column) {
        return new TleMessage("STELA_TLE_INCLINATION_ERROR", new MessageParameter("i", line),
                new MessageParameter("j", value), new MessageParameter("k", column));
    }

    public static TleMessage raanError(final int line, final double value, final int column) {
        return new TleMessage("STELA_TLE_RAAN_ERROR", new MessageParameter("i", line),
                new MessageParameter("j", value), new MessageParameter("k", column));
    }

    public static TleMessage aopError(final int line, final double value, final int column) {
        return new TleMessage("STELA_TLE_AOP_ERROR", new MessageParameter("i", line),
                new MessageParameter("j", value), new MessageParameter("k", column));
    }

    public static TleMessage eccError(final int line, final double value, final int column) {
        return new TleMessage("STELA_TLE_ECC_ERROR", new MessageParameter("i", line),
                new MessageParameter("j", value), new MessageParameter("k", column));
    }

    public static TleMessage meanAnomError(final int line, final double value, final int column) {
        return new TleMessage("STELA_TLE_MEAN_ANOM_ERROR", new MessageParameter("i", line),
                new MessageParameter("j", value), new MessageParameter("k", column));
    }

    public static TleMessage meanMotionError(final int line, final double value, final int column) {
        return new TleMessage("STELA_TLE_MEAN_MOTION_ERROR", new MessageParameter("i", line),
                new MessageParameter("j", value), new MessageParameter("k", column));
    }

    /**
     * The value is a double like the other element checks, so a whole number such as 12345 is
     * passed as 12345.0.
     */
    public static TleMessage revNumbError(final int line, final double value, final int column) {
        return new TleMessage("STELA_TLE_REV_NUM_ERROR", new MessageParameter("i", line),
                new MessageParameter("j", value), new MessageParameter("k", column));
    }

    /**
     * Unlike the other factories, i and j hold the two input lines themselves rather than a line
     * number and a value.
     */
    public static TleMessage twoLineElementsError(final String line1, final String line2) {
        return new TleMessage("STELA_TLE_INVALID_ELEMENT_SET", new MessageParameter("i", line1),
                new MessageParameter("j", line2));
    }
}
