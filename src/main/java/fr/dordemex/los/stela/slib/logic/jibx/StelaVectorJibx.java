package fr.dordemex.los.stela.slib.logic.jibx;

import fr.dordemex.los.stela.commons.logic.exception.SuperRuntimeException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.mathematics.StelaVector;

/**
 * 
 * String dedicated to STELA Vector serialization using the JiBX library.
 *
 */
public final class StelaVectorJibx {

	/**
	 * Double dimension for vector
	 */
	private static final int VEC_LENGTH = 3;

	/**
	 * Static helpers only; no instances.
	 */
	private StelaVectorJibx() {
	}

	/**
	 * Double vector serialization using JiBX.
	 * 
	 * @param vec
	 *            Double Vector.
	 * 
	 * @return A {@link String} with format : "x y z".
	 */
	public static String jibxSerialise(final StelaVector vec) {
		// A null vector serialises to an empty string.
		String rez = "";
		if (vec != null) {
			final double x = vec.getX();
			final double y = vec.getY();
			final double z = vec.getZ();
			// For example, (1, 2.5, 0) gives "1.0 2.5 0.0".
			rez = Double.toString(x) + " " + Double.toString(y) + " " + Double.toString(z);
		}
		return rez;
	}

	/**
	 * Double vector deserialization using JiBX.
	 * 
	 * @param vecStr
	 *            {@link String} with format : "x y z".
	 * 
	 * @return A Double Vector.
	 */
	public static StelaVector jibxDeserialise(final String vecStr) {
		StelaVector vec = null;
		// Null or empty input gives a null vector.
		if (vecStr != null && !vecStr.equals("")) {
			// Values must be separated by exactly one space; extra spaces change the token count
			// and the input is rejected.
			final String[] strNums = vecStr.split(" ");
			if (strNums.length != VEC_LENGTH) {
				throw new SuperRuntimeException(CommonMessage.fatalError());
			}
			final double x = Double.parseDouble(strNums[0]);
			final double y = Double.parseDouble(strNums[1]);
			final double z = Double.parseDouble(strNums[2]);
			vec = new StelaVector(x, y, z);
		}
		return vec;
	}

}
