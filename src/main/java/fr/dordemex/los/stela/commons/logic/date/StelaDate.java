package fr.dordemex.los.stela.commons.logic.date;

import fr.dordemex.los.stela.commons.logic.exception.SuperRuntimeException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Class StelaDate.
 */
public class StelaDate implements Cloneable
{
    /**
     * Coefficient to convert timestamp in java to the number of days.
     */
    private static final long COEF_TO_CONVERT_TIMESTAMP =
            JavaMathAdapter.round(InternalConstants.SECONDS_IN_DAY * InternalConstants.SECONDS_TO_MILLISECONDS);

    /**
     * Current Time handling object.
     */
    private final Calendar currentTime = new GregorianCalendar(DateTime.getLocalTimeZone());

    /**
     * Current Date handling object.
     */
    private final Date currentDate = new Date();

    /**
     * CNES Julian date encoded with a double.
     */
    private double cnesJulianDay;

    /**
     * Empty constructor for the current date.
     */
    public StelaDate()
    {
        cnesJulianDay = computeDate(new Date());
    }

    /**
     * Constructor by recopy.
     *
     * @param _date
     *            date to be recopied
     */
    public StelaDate(final StelaDate _date)
    {
        // Copies only the day value; this instance keeps its own Calendar and Date, unlike a
        // clone().
        cnesJulianDay = _date.cnesJulianDay;
    }

    /**
     * Constructor by date.
     *
     * @param cnesJulianDate
     *            date in CNES Julian day
     */
    public StelaDate(final double cnesJulianDate)
    {
        cnesJulianDay = cnesJulianDate;
    }

    /**
     * Constructor by date.
     *
     * @param _date
     *            the know date
     */
    public StelaDate(final Date _date)
    {
        cnesJulianDay = computeDate(_date);
    }

    /**
     * Compute CNES Julian day number from a Java date.
     *
     * @param dateToConvert
     *            the date to convert
     * 
     * @return the double
     */
    private double computeDate(final Date dateToConvert)
    {

        /**
         * Conversion result.
         */
        double res = ((double) dateToConvert.getTime() - InternalConstants.TIMESTAMP_OF_CNESJULIANDAY)
                / COEF_TO_CONVERT_TIMESTAMP;

        // Gives days since TIMESTAMP_OF_CNESJULIANDAY, fraction included: an instant 1.5 days
        // after it gives 1.5, and earlier instants give negative values.
        return res;
    }

    /**
     * Compute from a CNES Julian day number to a Java date.
     *
     * @param _cnesJulianDay
     *            the CNES Julian day
     * 
     * @return the java date
     */
    private Date computeCnesJulianDay(final double _cnesJulianDay)
    {
        // Inverse of computeDate, rounded to the nearest millisecond. It returns a new Date on
        // each call, so a Date returned by getDate does not change on later calls on this object.
        return new Date(
                JavaMathAdapter.round(_cnesJulianDay * COEF_TO_CONVERT_TIMESTAMP
                        + InternalConstants.TIMESTAMP_OF_CNESJULIANDAY));
    }

    /**
     * Gets the date.
     *
     * @return The date as java.util.Date
     */
    public Date getDate()
    {
        return computeCnesJulianDay(cnesJulianDay);
    }

    /**
     * Gets the month.
     *
     * @return the month
     */
    public int getMonth()
    {
        // Calendar.MONTH is zero-based: January is 0, and setMonth takes the same numbering.
        currentTime.setTime(computeCnesJulianDay(cnesJulianDay));
        return currentTime.get(Calendar.MONTH);
    }

    /**
     * Sets the month.
     *
     * @param month
     *            the new month
     */
    public void setMonth(final int month)
    {
        // Other fields are kept. Calendar is lenient by default, so out-of-range values roll over:
        // setMonth(12) gives January of the next year.
        currentTime.setTime(getDate());
        currentTime.set(Calendar.MONTH, month);
        cnesJulianDay = computeDate(currentTime.getTime());
    }

    /**
     * Gets the day of the year.
     *
     * @return the day of the year
     */
    public int getDayOfyear()
    {
        currentTime.setTime(computeCnesJulianDay(cnesJulianDay));
        return currentTime.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Gets the day of month.
     *
     * @return the day of month
     */
    public int getDayOfMonth()
    {
        currentTime.setTime(computeCnesJulianDay(cnesJulianDay));
        return currentTime.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Sets the day of month.
     *
     * @param dom
     *            the new day of month
     */
    public void setDayOfMonth(final int dom)
    {
        currentTime.setTime(getDate());
        // Through the same lenient roll-over, setDayOfMonth(0) gives the last day of the previous
        // month.
        currentTime.set(Calendar.DATE, dom);
        cnesJulianDay = computeDate(currentTime.getTime());
    }

    /**
     * Gets the hour of day.
     *
     * @return the hour of day
     */
    public int getHourOfDay()
    {
        currentTime.setTime(computeCnesJulianDay(cnesJulianDay));
        return currentTime.get(Calendar.HOUR_OF_DAY);
    }

    /**
     * Sets the hour of day.
     *
     * @param hod
     *            the new hour of day
     */
    public void setHourOfDay(final int hod)
    {
        currentTime.setTime(getDate());
        currentTime.set(Calendar.HOUR_OF_DAY, hod);
        cnesJulianDay = computeDate(currentTime.getTime());
    }

    /**
     * Gets the passed seconds in day.
     *
     * @return the passed seconds in day
     */
    public double getPassedSecondsInDay()
    {
        // Uses the raw fraction of the day number, not the calendar: 100.75 gives 0.75 of
        // SECONDS_IN_DAY. The int cast truncates toward zero, so a day number before the epoch
        // gives a negative result: -0.25 gives -0.25 of SECONDS_IN_DAY.
        return (cnesJulianDay - (int) cnesJulianDay) * InternalConstants.SECONDS_IN_DAY;
    }

    /**
     * Gets the passed hours in day.
     *
     * @return the passed hours in day
     */
    public double getPassedHoursInDay()
    {
        return getPassedSecondsInDay() / InternalConstants.SECONDS_IN_HOUR;
    }

    /**
     * Gets the minute.
     *
     * @return the minute
     */
    public int getMinute()
    {
        currentTime.setTime(computeCnesJulianDay(cnesJulianDay));
        return currentTime.get(Calendar.MINUTE);
    }

    /**
     * Gets the year.
     *
     * @return the year
     */
    public int getYear()
    {
        currentTime.setTime(computeCnesJulianDay(cnesJulianDay));
        return currentTime.get(Calendar.YEAR);
    }

    /**
     * Sets the year.
     *
     * @param year
     *            the new year
     */
    public void setYear(final int year)
    {
        currentTime.setTime(getDate());
        currentTime.set(Calendar.YEAR, year);
        cnesJulianDay = computeDate(currentTime.getTime());
    }

    /**
     * Gets the time.
     *
     * @return the time
     */
    public long getTime()
    {
        // Same conversion as getDate, but it leaves currentDate alone, so Dates returned earlier
        // are not changed.
        return JavaMathAdapter.round(cnesJulianDay * InternalConstants.SECONDS_IN_DAY
                * InternalConstants.SECONDS_TO_MILLISECONDS + InternalConstants.TIMESTAMP_OF_CNESJULIANDAY);
    }

    /**
     * Sets the time.
     *
     * @param _time
     *            the time in milliseconds from January 1, 1970
     */
    public void setTime(final long _time)
    {
        // Goes through currentDate, which getDate never returns, so Dates obtained earlier keep
        // their value.
        currentDate.setTime(_time);
        cnesJulianDay = computeDate(currentDate);
    }

    /**
     * JiBX deserialize.
     *
     * @param date
     *            the date from which the StelaDate object must be created
     * 
     * @return the stela date
     */
    public static StelaDate jibxDeserialize(final String date)
    {
        /**
         * StelaDate.
         */
        StelaDate res;

        // A null string gives null, matching jibxSerialize.
        if (date == null)
        {
            res = null;
        }
        else
        {
            // Only DATETIME is tried. Text without a '.' fraction fails it, parseDate returns
            // null, and the Date constructor then throws NullPointerException.
            res = new StelaDate(DateTime.parseDate(date, DateTimePattern.DATETIME));
        }
        return res;
    }

    /**
     * JiBX serialize.
     *
     * @param date
     *            stelaDate to serialize in the XML file
     * 
     * @return the string
     */
    public static String jibxSerialize(final StelaDate date)
    {
        /**
         * Stringified version of the StelaDate object.
         */
        String str = null;
        if (date != null)
        {
            // Uses the same pattern and time zone as jibxDeserialize, so a serialized date reads
            // back to the same millisecond.
            str = DateTime.formatDate(date.getDate(), DateTimePattern.DATETIME);
        }
        return str;
    }

    /**
     * Return the date as Julian date.
     *
     * @return the date as Julian date
     */
    public double getJulianDate()
    {
        return cnesJulianDay + InternalConstants.JD_TO_CNES_JD;
    }

    /**
     * Return the date as Modified Julian date.
     *
     * @return the date as Modified Julian date
     */
    public double getModifiedJulianDate()
    {
        return cnesJulianDay + InternalConstants.MJD_TO_CNES_JD;
    }

    /**
     * Return the date as CNES Julian date.
     *
     * @return the date as CNES Julian date
     */
    public double getCnesJulianDate()
    {
        return cnesJulianDay;
    }

    /**
     * Sets the day as CNES Julian date.
     *
     * @param _cnesJulianDay
     *            The new date in CNES Julian day format
     */
    public void setCnesJulianDay(final double _cnesJulianDay)
    {
        this.cnesJulianDay = _cnesJulianDay;
    }

    /**
     * Clones current object in a separated one.
     *
     * @return the cloned object
     */
    @Override
    public StelaDate clone()
    {
        try
        {
            // Shallow copy: the clone shares currentTime and currentDate with the original as
            // scratch objects only; getDate on either object returns a new Date instance.
            return (StelaDate) super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            // if exception, re-throwing a correct exception
            throw new SuperRuntimeException(
                    CommonMessage
                            .fatalErrorIn("error while cloning " + getClass().getSimpleName()), e);
        }
    }

    @Override
    public String toString()
    {
        return DateTime.formatDate(getDate(), DateTimePattern.DATETIME);
    }
}
