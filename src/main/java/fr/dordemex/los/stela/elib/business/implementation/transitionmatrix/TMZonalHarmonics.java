package fr.dordemex.los.stela.elib.business.implementation.transitionmatrix;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.model.ephemeris.Type8PosVel;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;
import fr.dordemex.los.stela.processing.mathematics.mathadapter.MathAdapter;

/**
 * Zonal harmonics for transition matrix computations in new mean elements.
 */
public class TMZonalHarmonics {

	/**
	 * Maximum gradient order for the zonal harmonics.
	 */
	private final int order;

	/**
	 * Constructor.
	 */
	public TMZonalHarmonics(final int order) {

		this.order = order;
	}

	/**
	 * Compute the zonal harmonic potential contribution to the Transition Matrix state.
	 * @param pvT8 state
	 * @param zonalDerivatives gradient of the zonal harmonic field
	 * @param dLDE transition matrix state
	 * @param dEDP transition matrix state
	 * @return dEDotDP zonal harmonics transition matrix contribution
	 */
	public double[][] computePerturbation(final Type8PosVel pvT8, final double[] zonalDerivatives, final double[][][] dLDE, final double[][] dEDP) throws CommonException, ProcessingException {

		// Extract the state variables
		final double a = pvT8.getSMA();
		final double ex = pvT8.getEX();
		final double ey = pvT8.getEY();
		final double ix = pvT8.getIX();
		final double iy = pvT8.getIY();

		// Compute the gradients and Hessians of U
		final PotDeriv potDerivZonal = transMatZonalDerivatives(a, ex, ey, ix, iy, zonalDerivatives);

		// Compute first and second derivative terms
		final double[][] dLdEDotdUdEZonal = MathAdapter.threeDMatrixVectorMultiply(dLDE, potDerivZonal.getDUDE());

		// Second term: the Hessian d2U/dE2 combined with the state.
		final double[][] lDotd2UdE2Zonal = potDerivZonal.productLD2UDE2(pvT8);
		// The J22 term is added outside the degree sum and does not depend on order.
		final double[][] J22Contrib = EarthPotentialSecDerivGTO.j22Contrib(a, ex, ey, ix, iy);
		// The sum of the three terms is the derivative of the element rates with respect to the
		// elements.
		final double[][] dEDotDEZonal = MathAdapter.matrixAdd(MathAdapter.matrixAdd(dLdEDotdUdEZonal, lDotd2UdE2Zonal), J22Contrib);

		// Compute the zonal harmonic potential contribution to the transition matrix state
		return MathAdapter.matrixMultiply(dEDotDEZonal, dEDP);
	}

	/**
	 * Sets up an array with the harmonic components in the format of the Hessian of the Zonal harmonic field, with a maximum order.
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
	 * @param zonalFirstDerivatives
	 *        first derivatives of the zonal harmonic field
	 * @return array containing the Hessian
	 * @throws CommonException
	 */
	private PotDeriv transMatZonalDerivatives(final double a, final double ex, final double ey, final double ix, final double iy, final double[] zonalFirstDerivatives)
			throws CommonException, ProcessingException {

		/** Hessian of the potential. */
		double[][] d2UDE2 = new double[6][6];

		/** Gradient of the potential. */
		double[] dUDE = zonalFirstDerivatives.clone();

		// Order 1 gives no entries. Entry i is the degree i + 2 Hessian; for example, order 5 sums
		// degrees 2 to 5 in four entries.
		double[][][] tempZonalDer = new double[order - 1][][];

		switch (order) {

			case 1:
				break;

			case 2:
				tempZonalDer[0] = EarthPotentialSecDerivGTO.d2Udeg2(a, ex, ey, ix, iy);

				break;

			case 3:
				tempZonalDer[0] = EarthPotentialSecDerivGTO.d2Udeg2(a, ex, ey, ix, iy);
				tempZonalDer[1] = EarthPotentialSecDerivGTO.d2Udeg3(a, ex, ey, ix, iy);

				break;

			case 4:
				tempZonalDer[0] = EarthPotentialSecDerivGTO.d2Udeg2(a, ex, ey, ix, iy);
				tempZonalDer[1] = EarthPotentialSecDerivGTO.d2Udeg3(a, ex, ey, ix, iy);
				tempZonalDer[2] = EarthPotentialSecDerivGTO.d2Udeg4(a, ex, ey, ix, iy);

				break;

			case 5:
				tempZonalDer[0] = EarthPotentialSecDerivGTO.d2Udeg2(a, ex, ey, ix, iy);
				tempZonalDer[1] = EarthPotentialSecDerivGTO.d2Udeg3(a, ex, ey, ix, iy);
				tempZonalDer[2] = EarthPotentialSecDerivGTO.d2Udeg4(a, ex, ey, ix, iy);
				tempZonalDer[3] = EarthPotentialSecDerivGTO.d2Udeg5(a, ex, ey, ix, iy);

				break;

			case 6:
				tempZonalDer[0] = EarthPotentialSecDerivGTO.d2Udeg2(a, ex, ey, ix, iy);
				tempZonalDer[1] = EarthPotentialSecDerivGTO.d2Udeg3(a, ex, ey, ix, iy);
				tempZonalDer[2] = EarthPotentialSecDerivGTO.d2Udeg4(a, ex, ey, ix, iy);
				tempZonalDer[3] = EarthPotentialSecDerivGTO.d2Udeg5(a, ex, ey, ix, iy);
				tempZonalDer[4] = EarthPotentialSecDerivGTO.d2Udeg6(a, ex, ey, ix, iy);

				break;

			case 7:
				tempZonalDer[0] = EarthPotentialSecDerivGTO.d2Udeg2(a, ex, ey, ix, iy);
				tempZonalDer[1] = EarthPotentialSecDerivGTO.d2Udeg3(a, ex, ey, ix, iy);
				tempZonalDer[2] = EarthPotentialSecDerivGTO.d2Udeg4(a, ex, ey, ix, iy);
				tempZonalDer[3] = EarthPotentialSecDerivGTO.d2Udeg5(a, ex, ey, ix, iy);
				tempZonalDer[4] = EarthPotentialSecDerivGTO.d2Udeg6(a, ex, ey, ix, iy);
				tempZonalDer[5] = EarthPotentialSecDerivGTO.d2Udeg7(a, ex, ey, ix, iy);

				break;

			default:
				tempZonalDer[0] = EarthPotentialSecDerivGTO.d2Udeg2(a, ex, ey, ix, iy);
				tempZonalDer[1] = EarthPotentialSecDerivGTO.d2Udeg3(a, ex, ey, ix, iy);
				tempZonalDer[2] = EarthPotentialSecDerivGTO.d2Udeg4(a, ex, ey, ix, iy);
				tempZonalDer[3] = EarthPotentialSecDerivGTO.d2Udeg5(a, ex, ey, ix, iy);
				tempZonalDer[4] = EarthPotentialSecDerivGTO.d2Udeg6(a, ex, ey, ix, iy);
				tempZonalDer[5] = EarthPotentialSecDerivGTO.d2Udeg7(a, ex, ey, ix, iy);

				break;
		}

		// Only the Hessian is summed; the gradient is left as the copy made above.
		for (int i = 0; i < Math.min(order - 1, 6); i++) {

			d2UDE2 = MathAdapter.matrixAdd(tempZonalDer[i], d2UDE2);
		}

		return new PotDeriv(dUDE, d2UDE2);
	}

	/**
	 * @return the order
	 */
	public int getOrder() {

		return order;
	}

}
