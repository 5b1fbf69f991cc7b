package fr.dordemex.los.stela.processing.mathematics.diffequation;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.model.PhysicalConstants;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type6PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type8PosVel;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.commons.model.mathematics.StelaVector;

import org.apache.commons.math3.RealFieldElement;
import org.apache.commons.math3.util.Decimal64;
import org.apache.commons.math3.util.MathArrays;

/**
 * Gauss equations: rates of the type 8 parameters {a, lambdaEq, ex, ey, ix, iy} produced by a
 * perturbing acceleration given in the TNW frame (T along the velocity, W along r x v, N = W x T).
 * The Keplerian mean motion is not included: it is given by getUnperturbedMotion.
 */
public final class GaussEq {

	/**
	 * Private constructor
	 */
	private GaussEq() {
	}

	/**
	 * Unperturbed mean motion n = sqrt(MU / a^3)
	 * 
	 * @param pv
	 *        type 8 position-velocity parameters
	 * @return mean motion (rad/s)
	 * @throws CommonException
	 *         if the semi-major axis is not positive
	 */
	public static double getUnperturbedMotion(final Type8PosVel pv) throws CommonException {
		final double a = pv.getSMA();
		return JavaMathAdapter.sqrtE(PhysicalConstants.MU / (a * a * a));
	}

	/**
	 * Unperturbed mean motion from L = sqrt(MU * a)
	 * 
	 * @param pv
	 *        type 6 position-velocity parameters
	 * @return mean motion (rad/s)
	 * @throws CommonException
	 *         if the semi-major axis is not positive
	 */
	public static double getUnperturbedMotion(final Type6PosVel pv) throws CommonException {
		final double a = pv.getL() * pv.getL() / PhysicalConstants.MU;
		return JavaMathAdapter.sqrtE(PhysicalConstants.MU / (a * a * a));
	}

	/**
	 * Gauss equations for the type 8 parameters
	 * 
	 * @param pv
	 *        type 8 position-velocity parameters
	 * @param accTNW
	 *        perturbing acceleration in TNW (m/s^2)
	 * @return rates of {a, lambdaEq, ex, ey, ix, iy} (per second)
	 * @throws CommonException
	 *         if the orbit is not elliptic
	 */
	public static double[] getTNWGaussEq(final Type8PosVel pv, final StelaVector accTNW) throws CommonException {
		final Decimal64[][] g = gaussMatrix(new Decimal64(pv.getSMA()), new Decimal64(pv.getLambdaEq()),
				new Decimal64(pv.getEX()), new Decimal64(pv.getEY()), new Decimal64(pv.getIX()),
				new Decimal64(pv.getIY()));
		final double[] res = new double[6];
		for (int i = 0; i < 6; i++) {
			res[i] = g[i][0].getReal() * accTNW.getX() + g[i][1].getReal() * accTNW.getY()
					+ g[i][2].getReal() * accTNW.getZ();
		}
		return res;
	}

	/**
	 * Gauss matrix: G[i][k] is the rate of parameter i {a, lambdaEq, ex, ey, ix, iy} for a unit
	 * acceleration along axis k {T, N, W}. Written on a field so that GaussEqDeriv gets its exact
	 * derivatives.
	 * 
	 * @param <T>
	 *        field element type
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
	 * @return the 6x3 Gauss matrix
	 * @throws CommonException
	 *         if the orbit is not elliptic
	 */
	static <T extends RealFieldElement<T>> T[][] gaussMatrix(final T a, final T lambdaEq, final T ex, final T ey,
			final T ix, final T iy) throws CommonException {
		final double mu = PhysicalConstants.MU;
		final double e2Val = ex.getReal() * ex.getReal() + ey.getReal() * ey.getReal();
		// Bad inputs (a <= 0, e >= 1, |(ix, iy)| > 1) end here with CommonMessage.mathBadInput.
		JavaMathAdapter.sqrtE(a.getReal());
		JavaMathAdapter.sqrtE(1. - e2Val);
		JavaMathAdapter.sqrtE(1. - ix.getReal() * ix.getReal() - iy.getReal() * iy.getReal());

		// Eccentric longitude F solves F - ex sin F + ey cos F = lambdaEq. It is solved on the
		// values; one Newton step on the field carries the derivatives.
		final double pom = JavaMathAdapter.atan2(ey.getReal(), ex.getReal());
		double f0 = JavaMathAdapter.kepEq(JavaMathAdapter.sqrt(e2Val), lambdaEq.getReal() - pom) + pom;
		// Same turn as lambdaEq (F - lambdaEq stays within e), so that the Newton step stays small.
		f0 += JavaMathAdapter.TWO_PI * JavaMathAdapter.round((lambdaEq.getReal() - f0) / JavaMathAdapter.TWO_PI);
		final double cosF0 = JavaMathAdapter.cos(f0);
		final double sinF0 = JavaMathAdapter.sin(f0);
		final T f = lambdaEq.add(ex.multiply(sinF0)).subtract(ey.multiply(cosF0)).subtract(f0)
				.divide(ex.multiply(cosF0).add(ey.multiply(sinF0)).negate().add(1.)).add(f0);
		final T cosF = f.cos();
		final T sinF = f.sin();

		final T eta = ex.multiply(ex).add(ey.multiply(ey)).negate().add(1.).sqrt();
		final T beta = eta.add(1.).reciprocal();
		final T r = a.multiply(ex.multiply(cosF).add(ey.multiply(sinF)).negate().add(1.));
		final T bxy = beta.multiply(ex).multiply(ey);
		// True longitude L from the position in the equinoctial frame.
		final T cosL = a.multiply(beta.multiply(ey).multiply(ey).negate().add(1.).multiply(cosF)
				.add(bxy.multiply(sinF)).subtract(ex)).divide(r);
		final T sinL = a.multiply(beta.multiply(ex).multiply(ex).negate().add(1.).multiply(sinF)
				.add(bxy.multiply(cosF)).subtract(ey)).divide(r);
		final T v = r.reciprocal().multiply(2.).subtract(a.reciprocal()).multiply(mu).sqrt();
		final T ecosNu = ex.multiply(cosL).add(ey.multiply(sinL));
		final T esinNu = ex.multiply(sinL).subtract(ey.multiply(cosL));
		final T p = a.multiply(eta).multiply(eta);
		final T rOverA = r.divide(a);
		// r / (h cos(i/2)), h = sqrt(MU p) the angular momentum
		final T wFact = r.divide(p.multiply(mu).sqrt().multiply(ix.multiply(ix).add(iy.multiply(iy)).negate().add(1.)
				.sqrt()));
		final T wLam = wFact.multiply(ix.multiply(sinL).subtract(iy.multiply(cosL)));
		final T q = ix.multiply(cosL).add(iy.multiply(sinL));
		final T zero = a.getField().getZero();

		final T[][] g = MathArrays.buildArray(a.getField(), 6, 3);
		// a
		g[0][0] = a.multiply(a).multiply(v).multiply(2. / mu);
		g[0][1] = zero;
		g[0][2] = zero;
		// lambdaEq
		g[1][0] = esinNu.multiply(beta.subtract(eta.multiply(r).divide(p))).multiply(2.).divide(v);
		g[1][1] = rOverA.multiply(ecosNu).multiply(beta).add(2.).divide(v);
		g[1][2] = wLam;
		// ex
		g[2][0] = ex.add(cosL).multiply(2.).divide(v);
		g[2][1] = ey.multiply(2.).add(rOverA.multiply(sinL)).negate().divide(v);
		g[2][2] = ey.multiply(wLam).negate();
		// ey
		g[3][0] = ey.add(sinL).multiply(2.).divide(v);
		g[3][1] = ex.multiply(2.).add(rOverA.multiply(cosL)).divide(v);
		g[3][2] = ex.multiply(wLam);
		// ix, iy
		g[4][0] = zero;
		g[4][1] = zero;
		g[4][2] = wFact.multiply(cosL.subtract(ix.multiply(q))).divide(2.);
		g[5][0] = zero;
		g[5][1] = zero;
		g[5][2] = wFact.multiply(sinL.subtract(iy.multiply(q))).divide(2.);
		return g;
	}
}
