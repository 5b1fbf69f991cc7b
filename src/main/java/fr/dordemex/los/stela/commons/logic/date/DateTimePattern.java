package fr.dordemex.los.stela.commons.logic.date;

/**
 * Enum DateTimePattern.
 */
public enum DateTimePattern {

	/**
	 * UTC datetime format joining date and time (milis) with a 'T' and ending with 'Z'.
	 */
	UTC_DATETIME("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),

	/**
	 * Datetime format joining date and time (milis) with a 'T'
	 */
	DATETIME("yyyy-MM-dd'T'HH:mm:ss.SSS"),

	/**
	 * Datetime format, for files, joining date and time (milis) with a 'T'
	 */
	DATETIMEFILE("yyyy-MM-dd'T'HH-mm-ss-SSS"),

	/**
	 * Datetime format joining date and time with a 'T' without milis
	 */
	SIMPLEDATETIME("yyyy-MM-dd'T'HH:mm:ss"),

	/**
	 * Date format from strings.
	 */
	DATE("yyyy-MM-dd"),

	/**
	 * Datetime format to display in Web UI.
	 */
	UIDATETIME("dd/MM/yyyy HH:mm:ss"),

	/**
	 * Date format to display in Web UI.
	 */
	UIDATE("dd/MM/yyyy"),

	/**
	 * Time format to display in Web UI.
	 */
	UITIME("HH:mm:ss");

	/**
	 * Pattern to format Date to string.
	 */
	private String pattern;

	/**
	 * Parser interface to format date/time.
	 */
	private DateTimeInterface parser;

	/**
	 * Constructor with a pattern parameter.
	 * 
	 * @param inPattern
	 *            String to be formatted.
	 */
	DateTimePattern(final String inPattern) {
		// With no parser, DateTime handles this constant with a SimpleDateFormat in its own time
		// zone. Declaration order is the order in which DateTime.parseDate tries patterns, so each
		// pattern must come before any shorter pattern that matches its prefix.
		pattern = inPattern;
	}

	/**
	 * Constructor.
	 *
	 * @param pattern
	 *            the pattern
	 * @param parser
	 *            the parser
	 */
	DateTimePattern(final String pattern, final DateTimeInterface parser) {
		this.pattern = pattern;
		// A non-null parser makes DateTime hand both parsing and formatting to it, and the time
		// zone passed to formatDate is then not used.
		this.parser = parser;
	}

	/**
	 * Gets the pattern.
	 *
	 * @return the pattern
	 */
	public String getPattern() {
		return pattern;
	}

	/**
	 * Gets the parser.
	 *
	 * @return the parser
	 */
	public DateTimeInterface getParser() {
		return parser;
	}
}
