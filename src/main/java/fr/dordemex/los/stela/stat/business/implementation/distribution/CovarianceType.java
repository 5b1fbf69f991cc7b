package fr.dordemex.los.stela.stat.business.implementation.distribution;

/**
 *
 * Kind of statistical input: a covariance matrix, a correlation matrix with standard deviations,
 * or an identity (diagonal) matrix.
 *
 */
public enum CovarianceType {
	COVARIANCE, CORRELATION, IDENTITY;

	public static String jibxSerialise(CovarianceType nt) {
		return String.valueOf(nt);
	}

	public static CovarianceType jibxDeserialise(String ntStr) {
		CovarianceType rez = null;

		// Matches the enum constant names written by jibxSerialise. Null or unknown text gives
		// null.
		if (ntStr != null) {
			if (ntStr.equals(String.valueOf(COVARIANCE))) {
				rez = COVARIANCE;
			} else if (ntStr.equals(String.valueOf(CORRELATION))) {
				rez = CORRELATION;
			} else if (ntStr.equals(String.valueOf(IDENTITY))) {
				rez = IDENTITY;
			} else {
				rez = null;
			}
		}

		return rez;
	}
}
