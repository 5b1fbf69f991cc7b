/*
 * Formats a number after JavaMathAdapter's N-figure rounding, using the factory's standard double
 * format, and parses with that same format; long values are widened to double first.
 */
package fr.dordemex.los.stela.commons.logic.formats;

import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;

import java.text.FieldPosition;
import java.text.NumberFormat;
import java.text.ParsePosition;

/**
 * Number format rounding values before formatting them.
 */
public class RoundingFormat extends NumberFormat {

	/** Serial ID */
	private static final long serialVersionUID = 1L;

	@Override
	public StringBuffer format(double roundingNumber, StringBuffer toAppendTo, FieldPosition pos) {
		// As in the angle format, toAppendTo receives the text while the returned buffer is a
		// separate copy of it.
		StringBuffer buf = new StringBuffer();
		buf.append(StelaFormatFactory.getStelaDoubleFormat().format(JavaMathAdapter.roundingNFigures(roundingNumber), toAppendTo,
				pos));
		return buf;
	}

	@Override
	public StringBuffer format(long roundingNumber, StringBuffer toAppendTo, FieldPosition pos) {
		return format((double) roundingNumber, toAppendTo, pos);
	}

	@Override
	public Number parse(String source, ParsePosition parsePosition) {
		return StelaFormatFactory.getStelaDoubleFormat().parse(source, parsePosition);
	}
}
