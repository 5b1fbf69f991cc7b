/*
 * Formats an angle by applying JavaMathAdapter's degree rounding, then its N-figure rounding, and
 * printing the result with the factory's standard English-symbol double format; parse reads text
 * back with that same format and does no rounding.
 */
package fr.dordemex.los.stela.commons.logic.formats;

import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;

import java.text.FieldPosition;
import java.text.NumberFormat;
import java.text.ParsePosition;

/**
 * Number format rounding angles in degrees before formatting them.
 */
public class RoundingAngleFormat extends NumberFormat {

	/** Serial ID */
	private static final long serialVersionUID = 1L;

	@Override
	public StringBuffer format(double roundingAngleNumber, StringBuffer toAppendTo, FieldPosition pos) {
		// The formatted text is appended to toAppendTo itself, and the returned buffer is a
		// separate new copy of toAppendTo's full contents.
		StringBuffer buf = new StringBuffer();
		buf.append(StelaFormatFactory.getStelaDoubleFormat().format(
				JavaMathAdapter.roundingNFigures(JavaMathAdapter.roundingAngleInDegree(roundingAngleNumber)), toAppendTo,
				pos));
		return buf;
	}

	@Override
	public StringBuffer format(long roundingAngleNumber, StringBuffer toAppendTo, FieldPosition pos) {
		return format((double) roundingAngleNumber, toAppendTo, pos);
	}

	@Override
	public Number parse(String source, ParsePosition parsePosition) {
		return StelaFormatFactory.getStelaDoubleFormat().parse(source, parsePosition);
	}
}
