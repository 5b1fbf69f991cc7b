package fr.dordemex.los.stela.processing.mathematics.diffequation;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;

import org.apache.commons.math3.analysis.differentiation.DerivativeStructure;

/**
 * Derivatives of the Gauss equations in TNW with respect to the type 8 parameters.
 */
public final class GaussEqDeriv {

	/**
	 * Private constructor
	 */
	private GaussEqDeriv() {
	}

	/**
	 * Derivatives of the type 8 Gauss matrix (see GaussEq) with respect to the type 8 parameters
	 * 
	 * @param a
	 *        semi-major axis (m)
	 * @param lambdaEq
	 *        mean longitude (rad)
	 * @param ex
	 *        e cos(w + RAAN)
	 * @param ey
	 *        e sin(w + RAAN)
	 * @param ix
	 *        sin(i/2) cos(RAAN)
	 * @param iy
	 *        sin(i/2) sin(RAAN)
	 * @return res[j][i][k]: derivative, with respect to parameter j, of the rate of parameter i for
	 *         a unit acceleration along axis k {T, N, W}
	 * @throws CommonException
	 *         if the orbit is not elliptic
	 */
	public static double[][][] TNWGaussEqDeriv(final double a, final double lambdaEq, final double ex,
			final double ey, final double ix, final double iy) throws CommonException {
		final double[] params = { a, lambdaEq, ex, ey, ix, iy };
		final DerivativeStructure[] vars = new DerivativeStructure[6];
		for (int j = 0; j < 6; j++) {
			vars[j] = new DerivativeStructure(6, 1, j, params[j]);
		}
		final DerivativeStructure[][] g = GaussEq.gaussMatrix(vars[0], vars[1], vars[2], vars[3], vars[4], vars[5]);

		final double[][][] res = new double[6][6][3];
		final int[] orders = new int[6];
		for (int j = 0; j < 6; j++) {
			orders[j] = 1;
			for (int i = 0; i < 6; i++) {
				for (int k = 0; k < 3; k++) {
					res[j][i][k] = g[i][k].getPartialDerivative(orders);
				}
			}
			orders[j] = 0;
		}
		return res;
	}
}
