package fr.dordemex.los.stela.commons.logic.date;

import java.util.Date;

/**
 * Interface for classes performing dates format and parsing.
 */
public interface DateTimeInterface
{

    /**
     * Format the given Date as String.
     *
     * @param date
     *            the date
     * @param pattern
     *            the pattern
     * 
     * @return the string
     */
    String format(Date date, String pattern);

    /**
     * Parse String as Date.
     *
     * @param strDate
     *            the str date
     * @param pattern
     *            the pattern
     * 
     * @return the date
     */
    Date parse(String strDate, String pattern);
}
