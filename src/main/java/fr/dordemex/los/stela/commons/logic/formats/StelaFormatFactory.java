package fr.dordemex.los.stela.commons.logic.formats;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * A factory for getting Stela Java format.
 * 
 */
public class StelaFormatFactory {
	/** Standard size */
	private static final int DOUBLE_SIZE = 50;

	/**
	 * Gets the stela standard format for Java doubles.
	 * 
	 * @return Standard format
	 */
	public static NumberFormat getStelaDoubleFormat() {
		// 50 fraction digits keep the shortest digits of the double, e.g. 0.1 prints as "0.1".
		return getStelaDoubleFormat(DOUBLE_SIZE);
	}

	/**
	 * Gets the stela standard format for the ETOO results
	 * 
	 * @return Standard format
	 */
	public static NumberFormat getStelaResultsDoubleFormat() {
		return getStelaDoubleFormat(8);
	}

	/**
	 * Gets the stela standard format for the ETOO axis in plot
	 * 
	 * @return Standard format
	 */
	public static NumberFormat getStelaPlotAxisDoubleFormat() {
		return getStelaDoubleFormat(5);
	}

	/**
	 * Gets the stela standard format for double with one fraction digit.
	 * 
	 * @return Standard format
	 */
	public static NumberFormat getStelaFrac1DoubleFormat() {
		return getStelaDoubleFormat(1);
	}

	/**
	 * Gets the stela standard format for double with two fraction digits
	 * 
	 * @return Standard format
	 */
	public static NumberFormat getStelaFrac2DoubleFormat() {
		return getStelaDoubleFormat(2);
	}

	/**
	 * Gets the stela standard format for double with three fraction digits.
	 * 
	 * @return Standard format
	 */
	public static NumberFormat getStelaFrac3DoubleFormat() {
		return getStelaDoubleFormat(3);
	}

	/**
	 * Gets the stela standard format for double with four fraction digits.
	 * 
	 * @return Standard format
	 */
	public static NumberFormat getStelaFrac4DoubleFormat() {
		return getStelaDoubleFormat(4);
	}

	/**
	 * Gets the stela standard format for floating point numbers.
	 * 
	 * @param nbFractionDigits
	 *            Number of digits in the fractional part
	 * @return Standard format
	 */
	private static NumberFormat getStelaDoubleFormat(final int nbFractionDigits) {

		// A new instance per call, as DecimalFormat is not thread-safe; English symbols fix '.' as
		// the decimal separator whatever the default locale.
		DecimalFormatSymbols dfs = DecimalFormatSymbols.getInstance(new Locale("en"));
		// "#0" forces one integer digit, there is no grouping, and minimum fraction digits stay 0
		// so trailing zeros drop: with 2 digits 3.14159 gives "3.14", 0.5 gives "0.5".
		DecimalFormat rez = new DecimalFormat("#0.###", dfs);
		rez.setMaximumFractionDigits(nbFractionDigits);

		return rez;
	}

	/**
	 * Gets the stela standard format for integers.
	 * 
	 * @return Standard format
	 */
	public static NumberFormat getStelaIntegerFormat() {
		DecimalFormatSymbols dfs = DecimalFormatSymbols.getInstance(new Locale("en"));
		DecimalFormat rez = new DecimalFormat("#0", dfs);

		return rez;
	}

	/**
	 * Gets the stela scientific format with up to three fraction digits.
	 * 
	 * @return Scientific format
	 */
	public static NumberFormat getStelaSci3Format() {
		DecimalFormatSymbols dfs = DecimalFormatSymbols.getInstance(new Locale("en"));
		// The quoted '0' is literal text before the mantissa, not a digit placeholder.
		DecimalFormat rez = new DecimalFormat("'0'.###E0", dfs);

		return rez;
	}

	/**
	 * Gets the stela rounding format for Java doubles.
	 * 
	 * @return Standard format
	 */
	public static NumberFormat getStelaRoundFormat() {

		// A fresh instance each call; its formatting delegates to getStelaDoubleFormat.
		NumberFormat myFormat = new RoundingFormat();
		return myFormat;
	}

	/**
	 * Gets the stela rounding format for Java Angle.
	 * 
	 * @return Standard format
	 */
	public static NumberFormat getStelaRoundAngleFormat() {
		NumberFormat myFormat = new RoundingAngleFormat();
		return myFormat;
	}

}
