package fr.dordemex.los.stela.elib.business.implementation.transitionmatrix;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.model.ephemeris.Type8PosVel;
import fr.dordemex.los.stela.commons.model.thirdbody.IThirdBody;
import fr.dordemex.los.stela.elib.business.implementation.thirdbody.ThirdBodyGTO;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;
import fr.dordemex.los.stela.processing.mathematics.mathadapter.MathAdapter;

/**
 * 3rd body perturbation class for transition matrix computations in new mean elements.
 */
public class TMThirdBodyPerturbation {

	/** Maximum gradient order for the third body perturbation. */
	private final int order;

	/**
	 * Order must be at least 2: the derivative arrays hold order - 1 entries and the degree 2
	 * entry is always written. Orders 2, 3 and 4 sum degrees 2 up to that order.
	 */
	public TMThirdBodyPerturbation(final int order) {

		this.order = order;

	}

	/**
	 * Compute the 3rd body perturbation contribution to the Transition Matrix state.
	 * @param pvT8 state
	 * @param body perturbing third body
	 * @param dLDE transition matrix state
	 * @param dEDP transition matrix state
	 * @return dEDotDP 0 state transition matrix contribution
	 */
	public double[][] computePerturbation(final Type8PosVel pvT8, final IThirdBody body, final double[][][] dLDE, final double[][] dEDP)
			throws CommonException, ProcessingException {

		// Extract the state variables
		final double a = pvT8.getSMA();
		final double ex = pvT8.getEX();
		final double ey = pvT8.getEY();
		final double ix = pvT8.getIX();
		final double iy = pvT8.getIY();

		final double xp = body.getX();
		final double yp = body.getY();
		final double zp = body.getZ();

		final double rp = body.getR();
		final double mup = body.getMu();

		// Compute the gradients and Hessians of U
		final PotDeriv potDeriv = transMatDerivatives(a, ex, ey, ix, iy, xp, yp, zp, rp, mup);

		// The following are "mini" arrays which correspond to the intermediate
		// vectors/arrays in the equations, rather
		// than the full transition matrix arrays.
		final double[][] dLdEDotdUdE = MathAdapter.threeDMatrixVectorMultiply(dLDE, potDeriv.getDUDE());

		// Second term: the Hessian d2U/dE2 combined with the state. The derivative of the element
		// rates is the sum of both terms, dL/dE . dU/dE + L . d2U/dE2.
		final double[][] lDotd2UdE2 = potDeriv.productLD2UDE2(pvT8);
		final double[][] dEDotDE = MathAdapter.matrixAdd(dLdEDotdUdE, lDotd2UdE2);

		// Chain rule: dE/dP is multiplied on the right, so the result is the rate of dE/dP and has
		// the same shape as dEDP.
		return MathAdapter.matrixMultiply(dEDotDE, dEDP);
	}

	/**
	 * Sets up an array with the harmonic components in the format of the Hessian of the 3rd Body Potential, with a maximum order.
	 *
	 * @param a
	 *        semi-major axis
	 * @param ex
	 *        equinoctial element
	 * @param ey
	 *        equinoctial element
	 * @param ix
	 *        equinoctial element
	 * @param iy
	 *        equinoctial element
	 * @param xp
	 *        perturbing body position x coordinate
	 * @param yp
	 *        perturbing body position y coordinate
	 * @param zp
	 *        perturbing body position z coordinate
	 * @param rp
	 *        perturbing body radius
	 * @param mup
	 *        product of gravitational constant and perturbing body mass
	 * @return array containing the Hessian
	 * @throws CommonException
	 */
	private final PotDeriv transMatDerivatives(final double a, final double ex, final double ey, final double ix, final double iy, final double xp, final double yp, final double zp,
			final double rp, final double mup) throws CommonException, ProcessingException {

		/** Gradient of the potential. */
		double[] dUDE = new double[6];

		/** Hessian of the potential. */
		double[][] d2UDE2 = new double[6][6];

		// Entry i holds the degree i + 2 term. For example, order 3 gives arrays of length 2 with
		// degree 2 at index 0 and degree 3 at index 1.
		double[][] tempLSDer = new double[order - 1][];
		double[][][] tempLSSecDer = new double[order - 1][][];

		// Each case fills all the lower degrees too, so the summing loop below sees every entry it
		// reads.
		switch (order) {

			case 1:
				break;

			case 2:
				tempLSDer[0] = ThirdBodyGTO.thirdBodyDeg2Mat(a, ex, ey, ix, iy, xp, yp, zp, rp, mup);
				tempLSSecDer[0] = ThirdBodyGTO.thirdBodyDeg2SecDerivMat(a, ex, ey, ix, iy, xp, yp, zp, rp, mup);

				break;

			case 3:
				tempLSDer[0] = ThirdBodyGTO.thirdBodyDeg2Mat(a, ex, ey, ix, iy, xp, yp, zp, rp, mup);
				tempLSSecDer[0] = ThirdBodyGTO.thirdBodyDeg2SecDerivMat(a, ex, ey, ix, iy, xp, yp, zp, rp, mup);
				tempLSDer[1] = ThirdBodyGTO.thirdBodyDeg3Mat(a, ex, ey, ix, iy, xp, yp, zp, rp, mup);
				tempLSSecDer[1] = ThirdBodyGTO.thirdBodyDeg3SecDerivMat(a, ex, ey, ix, iy, xp, yp, zp, rp, mup);

				break;

			case 4:
				tempLSDer[0] = ThirdBodyGTO.thirdBodyDeg2Mat(a, ex, ey, ix, iy, xp, yp, zp, rp, mup);
				tempLSSecDer[0] = ThirdBodyGTO.thirdBodyDeg2SecDerivMat(a, ex, ey, ix, iy, xp, yp, zp, rp, mup);
				tempLSDer[1] = ThirdBodyGTO.thirdBodyDeg3Mat(a, ex, ey, ix, iy, xp, yp, zp, rp, mup);
				tempLSSecDer[1] = ThirdBodyGTO.thirdBodyDeg3SecDerivMat(a, ex, ey, ix, iy, xp, yp, zp, rp, mup);
				tempLSDer[2] = ThirdBodyGTO.thirdBodyDeg4Mat(a, ex, ey, ix, iy, xp, yp, zp, rp, mup);
				tempLSSecDer[2] = ThirdBodyGTO.thirdBodyDeg4SecDerivMat(a, ex, ey, ix, iy, xp, yp, zp, rp, mup);

				break;

			default:
				tempLSDer[0] = ThirdBodyGTO.thirdBodyDeg2Mat(a, ex, ey, ix, iy, xp, yp, zp, rp, mup);
				tempLSSecDer[0] = ThirdBodyGTO.thirdBodyDeg2SecDerivMat(a, ex, ey, ix, iy, xp, yp, zp, rp, mup);
				tempLSDer[1] = ThirdBodyGTO.thirdBodyDeg3Mat(a, ex, ey, ix, iy, xp, yp, zp, rp, mup);
				tempLSSecDer[1] = ThirdBodyGTO.thirdBodyDeg3SecDerivMat(a, ex, ey, ix, iy, xp, yp, zp, rp, mup);
				tempLSDer[2] = ThirdBodyGTO.thirdBodyDeg4Mat(a, ex, ey, ix, iy, xp, yp, zp, rp, mup);
				tempLSSecDer[2] = ThirdBodyGTO.thirdBodyDeg4SecDerivMat(a, ex, ey, ix, iy, xp, yp, zp, rp, mup);

				break;
		}

		// The sums start from the zero gradient and Hessian allocated above, so the result is the
		// plain sum of the degree terms.
		for (int i = 0; i < order - 1 && tempLSDer[i] != null; i++) {

			dUDE = MathAdapter.vectorAdd(tempLSDer[i], dUDE);
			d2UDE2 = MathAdapter.matrixAdd(tempLSSecDer[i], d2UDE2);
		}

		return new PotDeriv(dUDE, d2UDE2);
	}

}
