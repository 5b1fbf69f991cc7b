package fr.dordemex.los.stela.commons.logic.date;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The Class DateTime. Class Wrapping Utilitary class providing wrapping functions for dates.
 */
public class DateTime
{
    /**
     * Default time zone at startup. Initialized in static section below.
     */
    public static final TimeZone STARTUP_TIME_ZONE;

    /**
     * Local time zone.
     */
    private static final String TIME_ZONE = "GMT_0";

    /**
     * Local time zone.
     */
    private static final TimeZone LOCAL_TIME_ZONE = TimeZone.getTimeZone(TIME_ZONE);

    /**
     * Local calendar.
     */
    private final Calendar cal;

    /**
     * Initialization of static members.
     */
    static
    {
        // Loading this class changes the JVM-wide default time zone for every later user of the
        // default. STARTUP_TIME_ZONE keeps the zone that was in force before.
        STARTUP_TIME_ZONE = TimeZone.getDefault();
        TimeZone.setDefault(LOCAL_TIME_ZONE);
    }

    /**
     * Default constructor.
     */
    public DateTime()
    {
        // Create date with unique local time zone
        cal = Calendar.getInstance(LOCAL_TIME_ZONE);
    }

    /**
     * Constructor of a datetime object with the given date.
     *
     * @param date
     *            the date from which the object must be created
     */
    public DateTime(final Date date)
    {
        // Assert a not null source date
        assert date != null : "The parameter 'date' cannot be null.";

        // Create date with unique local time zone
        cal = Calendar.getInstance(LOCAL_TIME_ZONE);

        // Set date
        cal.setTime(date);
    }

    /**
     * Constructor of a datetime object by parsing the given date.
     *
     * @param strDate
     *            the stringified date to parse to create the datetime object
     * 
     * @throws CommonException
     *             the common exception
     */
    public DateTime(final String strDate)
        throws CommonException
    {
        // Assert a not null source stringified date
        assert strDate != null : "The parameter 'strDate' cannot be null.";

        /**
         * Parsed date.
         */
        Date date = parseDate(strDate);

        // When parse is not possible, a CommonException is raised
        if (date == null)
        {
            throw new CommonException(
                    CommonMessage.parseDateError(strDate));
        }

        // Create date with unique local time zone
        cal = Calendar.getInstance(LOCAL_TIME_ZONE);

        cal.setTime(date);

    }

    /**
     * Get date.
     *
     * @return the date
     */
    public Date getDate()
    {
        return cal.getTime();
    }

    /**
     * Get value for the given field.
     *
     * @param field
     *            the field for which the value is asked
     * 
     * @return the value for the given field
     */
    public int get(final int field)
    {
        // field is a Calendar constant; Calendar.MONTH is zero-based, so January returns 0.
        return cal.get(field);
    }

    /**
     * Add the given amount of time in the given field to the date of the datetime calendar.
     *
     * @param field
     *            the field to which the amount of time must be added
     * @param amount
     *            the amount of time to add
     */
    public void add(final int field, final int amount)
    {
        // Calendar.add adjusts larger fields and clamps the day: adding 1 to MONTH on 31 January
        // gives the last day of February.
        cal.add(field, amount);
    }

    /**
     * Get formatted date.
     *
     * @param pattern
     *            the pattern defining the format in which the date must be returned
     * 
     * @return a stringified date with given format
     */
    public String getFormattedDate(final DateTimePattern pattern)
    {
        return formatDate(cal.getTime(), pattern);
    }

    /**
     * Get day string.
     *
     * @param inLocale
     *            the locale object
     * 
     * @return the day string
     */
    public String getDayString(final Locale inLocale)
    {
        /**
         * Simple date format.
         */
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE", inLocale);
        // The formatter uses the calendar's zone so the name belongs to the same day the calendar
        // holds; the locale only picks the language.
        dateFormat.setTimeZone(LOCAL_TIME_ZONE);
        return dateFormat.format(cal.getTime());
    }

    /**
     * Get month string.
     *
     * @param inLocale
     *            the locale object
     * 
     * @return the month string
     */
    public String getMonthString(final Locale inLocale)
    {
        /**
         * Simple date format.
         */
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM", inLocale);
        dateFormat.setTimeZone(LOCAL_TIME_ZONE);
        return dateFormat.format(cal.getTime());
    }

    /**
     * Parse date.
     *
     * @param strDate
     *            the str date
     * 
     * @return the date
     */
    public static Date parseDate(final String strDate)
    {

        /**
         * Parsed date.
         */
        Date date = null;

        // Patterns are tried in enum order and the first success wins.
        // SimpleDateFormat.parse(String) accepts a matching prefix and ignores the rest, so
        // "2020-01-02T10:00:00" would also match DATE; longer patterns must stay ahead of shorter
        // ones. The result is null when none match.
        for (DateTimePattern pattern : DateTimePattern.values())
        {
            date = parseDate(strDate, pattern);
            if (date != null)
            {
                break;
            }
        }

        return date;
    }

    /**
     * Parse date.
     *
     * @param strDate
     *            String to be formatted
     * @param pattern
     *            the pattern for date/time format
     * 
     * @return the date
     */
    public static Date parseDate(final String strDate, final DateTimePattern pattern)
    {
        /**
         * Parsed date.
         */
        Date date = null;

        /**
         * Formated date.
         */
        String newText = strDate;

        // Pads or cuts the text after the first '.' to three characters so SSS reads milliseconds:
        // ".5" becomes ".500" (500 ms, not 5), ".12" becomes ".120" and ".123456" becomes ".123".
        // A trailing 'Z' counts as a character, so ".123Z" is cut to ".123" and matches DATETIME
        // rather than UTC_DATETIME. A null strDate throws NullPointerException here.
        if (strDate.indexOf(".") > -1)
        {
            /**
             * Milli second separator size.
             */
            int milliSecondSeparatorSize = strDate.length() - strDate.indexOf(".") - 1;
            if (milliSecondSeparatorSize == 2)
            {
                newText = newText.concat("0");
            }
            else if (milliSecondSeparatorSize == 1)
            {
                newText = newText.concat("00");
            }
            else if (milliSecondSeparatorSize > 3)
            {
                newText = newText.substring(0, strDate.indexOf(".") + 4);
            }

        }

        // Every constant in DateTimePattern has a null parser, so this branch is the one taken. A
        // new SimpleDateFormat per call keeps one instance from being shared between threads.
        if (pattern.getParser() == null)
        {

            // Create simple date format parser
            SimpleDateFormat dateFormat = new SimpleDateFormat(pattern.getPattern());

            // Set local time zone
            dateFormat.setTimeZone(LOCAL_TIME_ZONE);

            try
            {
                date = dateFormat.parse(newText);
            }
            catch (final ParseException e)
            {
                // Returning null instead of throwing lets parseDate(String) move on to the next
                // pattern.
                date = null;
            }
        }
        else
        {
            /**
             * Parser interface for date/time formating.
             */
            DateTimeInterface parser = null;

            parser = pattern.getParser();
            date = parser.parse(newText, pattern.getPattern());

        }

        return date;
    }

    /**
     * Format the given date using the given format.
     *
     * @param date
     *            the date to be formatted
     * @param pattern
     *            the format
     * 
     * @return the stringified formatted date
     */
    public static String formatDate(final Date date, final DateTimePattern pattern)
    {
        // Call the full format date with local time zone
        return formatDate(date, pattern, LOCAL_TIME_ZONE);
    }

    /**
     * Format the given date using the given format and time zone.
     *
     * @param date
     *            the date to be formatted
     * @param pattern
     *            the format
     * @param timezone
     *            the time zone to use for formatting
     * 
     * @return the stringified formatted date
     */
    public static String formatDate(final Date date, final DateTimePattern pattern, final TimeZone timezone)
    {
        /**
         * Simple date format.
         */
        SimpleDateFormat dateFormat;

        /**
         * Formated date.
         */
        String formatedDate;

        // timezone only applies in the SimpleDateFormat branch; a custom parser formats without
        // it.
        if (pattern.getParser() == null)
        {
            dateFormat = new SimpleDateFormat(pattern.getPattern());
            dateFormat.setTimeZone(timezone);

            formatedDate = dateFormat.format(date);
        }
        else
        {

            /**
             * Parser interface for date/time formating.
             */
            DateTimeInterface parser;

            parser = pattern.getParser();
            formatedDate = parser.format(date, pattern.getPattern());
        }

        return formatedDate;
    }

    /**
     * Return the time zone used by default in this class
     * 
     * @return the time zone used by default in this class
     */
    public static TimeZone getLocalTimeZone()
    {
        // Return default time zone
        return LOCAL_TIME_ZONE;
    }
}
