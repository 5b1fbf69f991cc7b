package fr.dordemex.los.stela.elib.business.implementation.thirdbody;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type8PosVel;
import fr.dordemex.los.stela.commons.model.mathematics.MathAdapter;
import fr.dordemex.los.stela.commons.model.thirdbody.IThirdBody;
import fr.dordemex.los.stela.elib.business.implementation.transitionmatrix.PotDeriv;

/**
 * Third body perturbation part of the transition matrix, in mean elements.
 */
public class ThirdBodyTMat {

    /** Maximum degree of the potential (2 to 4). */
    private final int order;

    /** Perturbing body. */
    private final IThirdBody body;

    /**
     * Constructor
     * 
     * @param order
     *            maximum degree of the potential: degrees 2 up to min(order, 4) are summed
     * @param body
     *            perturbing body
     */
    public ThirdBodyTMat(final int order, final IThirdBody body) {
        this.order = order;
        this.body = body;
    }

    /**
     * Computes the third body contribution to the derivative of the transition matrix.
     * 
     * @param pvT8
     *            state
     * @param date
     *            date of the state (the body is moved to it)
     * @param dLDE
     *            derivatives of the Lagrange equations matrix
     * @param dEDP
     *            transition matrix state
     * @return the contribution (dE/dP rate)
     * @throws CommonException
     *             if the body position or the products fail
     */
    public double[][] computePerturbation(final Type8PosVel pvT8, final StelaDate date, final double[][][] dLDE,
            final double[][] dEDP) throws CommonException {
        body.updatePosition(date);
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

        // Gradient and Hessian of U, summed over the degrees
        double[] dUDE = ThirdBodyGTO.thirdBodyDeg2Mat(a, ex, ey, ix, iy, xp, yp, zp, rp, mup);
        double[][] d2UDE2 = ThirdBodyGTO.thirdBodyDeg2SecDerivMat(a, ex, ey, ix, iy, xp, yp, zp, rp, mup);
        if (order >= 3) {
            dUDE = MathAdapter.vectorAdd(dUDE, ThirdBodyGTO.thirdBodyDeg3Mat(a, ex, ey, ix, iy, xp, yp, zp, rp, mup));
            d2UDE2 = MathAdapter.matrixAdd(d2UDE2,
                    ThirdBodyGTO.thirdBodyDeg3SecDerivMat(a, ex, ey, ix, iy, xp, yp, zp, rp, mup));
        }
        if (order >= 4) {
            dUDE = MathAdapter.vectorAdd(dUDE, ThirdBodyGTO.thirdBodyDeg4Mat(a, ex, ey, ix, iy, xp, yp, zp, rp, mup));
            d2UDE2 = MathAdapter.matrixAdd(d2UDE2,
                    ThirdBodyGTO.thirdBodyDeg4SecDerivMat(a, ex, ey, ix, iy, xp, yp, zp, rp, mup));
        }
        final PotDeriv potDeriv = new PotDeriv(dUDE, d2UDE2);

        // dE/dt derivative = dL/dE.dU/dE + L.d2U/dE2, then the chain rule with dE/dP. The dL/dE table is
        // indexed [element][i][j] with the opposite sign of the Lagrange equations: the product is
        // negated and transposed to give [rate][element].
        final double[][] dLdEDotdUdE = MathAdapter.matrixTranspose(MathAdapter.threeDMatrixVectorMultiply(dLDE,
                MathAdapter.scalarMultiply(-1., potDeriv.getDUDE())));
        final double[][] lDotd2UdE2 = potDeriv.productLD2UDE2(pvT8);
        return MathAdapter.matrixMultiply(MathAdapter.matrixAdd(dLdEDotdUdE, lDotd2UdE2), dEDP);
    }
}
