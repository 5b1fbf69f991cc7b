package fr.dordemex.los.stela.processing.flightdynamics;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.model.PhysicalConstants;
import fr.dordemex.los.stela.commons.model.ephemeris.IPosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.type.PosVelTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type1PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type8PosVel;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;
import fr.dordemex.los.stela.processing.logic.message.ProcessingMessage;
import fr.dordemex.los.stela.processing.mathematics.mathadapter.MathAdapter;

/**
 * Class to cumpute the Jacobian matrix for partial derivatives with Type8PosVel and Type1PosVel 
 * for position and velocity :
 * first three are position, 3 + 3 velocity
 * X[i] on line i
 * d/dq[j]  on column j
 *
 */
public final class JacobianConverter {

    /**
     * Private constructor
     */
    private JacobianConverter() {

    }

    /**
     * Method to compute the Jacobian matrix between two types :
     *
     * @param posvel
     * @param initialType
     * @param endingType
     * @return double[][] Jacobian
     * @throws ProcessingException
     * @throws CommonException
     */
    public static final double[][] toType(final IPosVel posvel, final PosVelTypes initialType, final PosVelTypes endingType)
            throws ProcessingException, CommonException {

        double[][] res = null;

        // Only Type8 to Type1 and Type1 to Type8 are handled. Every other pair, including a type
        // to itself, throws, so res is never returned null.
        switch (initialType) {
        case Type8PosVel:
            switch (endingType) {
            case Type1PosVel:
                res = computeT8toT1Jacobian(posvel);
                break;
            default:
                throw new ProcessingException(ProcessingMessage.notImplementedConversion());
            }
            break;
        case Type1PosVel:
            switch (endingType) {
            case Type8PosVel:
                res = computeT1toT8Jacobian(posvel);
                break;
            default:
                throw new ProcessingException(ProcessingMessage.notImplementedConversion());
            }
            break;
        default:
            throw new ProcessingException(ProcessingMessage.notImplementedConversion());
        }
        return res;
    }

    /**
     * Compute the Jacobian matrix dV[i]/dq[j] for type 8 to type 1
     *
     * @param posvel
     * @return double[][]
     * @throws CommonException
     * @throws ProcessingException
     */
    public static double[][] computeT8toT1Jacobian(final IPosVel posvel) throws CommonException, ProcessingException {
        // Rows are x, y, z, vx, vy, vz. Columns follow the type 8 order a, lambdaEq, ex, ey, ix,
        // iy.
        double[][] jacobian = new double[6][6];

        // Get elements from state vector
        final Type8PosVel pv = BulletinTypeConverter.toType8(posvel);
        final double a = pv.getSMA();
        final double lambdaEq = pv.getLambdaEq();
        final double ex = pv.getEX();
        final double ey = pv.getEY();
        final double ix = pv.getIX();
        final double iy = pv.getIY();

        // Compute other intermediary elements
        final double wW = JavaMathAdapter.atan2(ey, ex);
        final double e2 = ex * ex + ey * ey;
        // Kepler's equation is solved for the anomaly lambdaEq - wW, and wW is added back, so f is
        // measured from the same origin as lambdaEq.
        final double f = JavaMathAdapter.kepEq(JavaMathAdapter.sqrtE(e2), lambdaEq - wW) + wW;
        final double cosF = JavaMathAdapter.cos(f);
        final double sinF = JavaMathAdapter.sin(f);
        // Circular example: ex = ey = 0 gives e2 = 0, eta = 1, nu = 0.5 and r = a.
        final double r = a * (1 - ex * cosF - ey * sinF);
        final double n = JavaMathAdapter.sqrtE(PhysicalConstants.MU / JavaMathAdapter.pow(a, 3));
        // e2 must stay below 1, since eta divides every ex and ey derivative below.
        final double eta = JavaMathAdapter.sqrtE(1 - e2);
        final double nu = 1 / (1 + eta);
        // ix² + iy² must stay below 1, since iFact divides the R derivatives.
        final double iFact = JavaMathAdapter.sqrtE(1 - ix * ix - iy * iy);

        // 1 / intermediate position and vector
        final double[] posJ = new double[2];
        final double[] velJ = new double[2];

        posJ[0] = a * ((1 - nu * ey * ey) * cosF + nu * ex * ey * sinF - ex);
        posJ[1] = a * ((1 - nu * ex * ex) * sinF + nu * ex * ey * cosF - ey);

        velJ[0] = n * a * a * (-(1 - nu * ey * ey) * sinF + nu * ex * ey * cosF) / r;
        velJ[1] = n * a * a * ((1 - nu * ex * ex) * cosF - nu * ex * ey * sinF) / r;

        // 2 / R Matrix and its derivatives with ix and iy
        final double[][] R = new double[3][2];
        final double[][] RDerIx = new double[3][2];
        final double[][] RDerIy = new double[3][2];
        // R holds the in-plane unit vectors P and Q as columns. For example, ix = iy = 0 gives P =
        // (1, 0, 0) and Q = (0, 1, 0).
        computeT8toT1RMatrix(ix, iy, iFact, R, RDerIx, RDerIy);

        // 3 / multiply to get position and velocity
        final double[] pos = MathAdapter.matrixVectorMultiply(R, posJ);
        final double[] vel = MathAdapter.matrixVectorMultiply(R, velJ);

        // Compute intermediary derivative array dx/dex
        final double dXdex = ey * velJ[0] / (n * (1 + eta)) + posJ[1] * velJ[0] / (n * a * eta) - a;
        final double dYdex = ey * velJ[1] / (n * (1 + eta)) - posJ[0] * velJ[0] / (n * a * eta);
        final double dVXdex = velJ[0] * velJ[1] / (n * a * eta)
                - n * a * a * (a * ey * posJ[0] / (1 + eta) + posJ[0] * posJ[1] / eta) / JavaMathAdapter.pow(r, 3);
        final double dVYdex = -velJ[0] * velJ[0] / (n * a * eta)
                - n * a * a * (a * ey * posJ[1] / (1 + eta) - posJ[0] * posJ[0] / eta) / JavaMathAdapter.pow(r, 3);

        // Compute intermediary derivative array dx/dey
        final double dXdey = -ex * velJ[0] / (n * (1 + eta)) + posJ[1] * velJ[1] / (n * a * eta);
        final double dYdey = -ex * velJ[1] / (n * (1 + eta)) - posJ[0] * velJ[1] / (n * a * eta) - a;
        final double dVXdey = velJ[1] * velJ[1] / (n * a * eta)
                + n * a * a * (a * ex * posJ[0] / (1 + eta) - posJ[1] * posJ[1] / eta) / JavaMathAdapter.pow(r, 3);
        final double dVYdey = -velJ[0] * velJ[1] / (n * a * eta)
                + n * a * a * (a * ex * posJ[1] / (1 + eta) + posJ[0] * posJ[1] / eta) / JavaMathAdapter.pow(r, 3);

        // 4 / Write Jacobian matrix elements
        for (int i = 0; i < 3; i++) {

            // First line of block :
            // Position derivatives
            jacobian[i][0] = pos[i] / a;
            // With the other elements fixed, position scales linearly with a and velocity as
            // sqrt(MU / a), hence pos / a and -vel / (2a).
            jacobian[i + 3][0] = -vel[i] / (2 * a);

            jacobian[i][1] = vel[i] / n;
            // The velocity derivative along lambdaEq is the acceleration divided by n: -MU pos /
            // r³ = -n² a³ pos / r³.
            jacobian[i + 3][1] = -n * JavaMathAdapter.pow(a / r, 3) * pos[i];

            jacobian[i][2] = R[i][0] * dXdex + R[i][1] * dYdex;
            jacobian[i + 3][2] = R[i][0] * dVXdex + R[i][1] * dVYdex;

            jacobian[i][3] = R[i][0] * dXdey + R[i][1] * dYdey;
            jacobian[i + 3][3] = R[i][0] * dVXdey + R[i][1] * dVYdey;

            // ix and iy only turn the orbital plane, so these columns apply the R derivatives to
            // the unchanged in-plane vectors.
            jacobian[i][4] = RDerIx[i][0] * posJ[0] + RDerIx[i][1] * posJ[1];
            jacobian[i + 3][4] = RDerIx[i][0] * velJ[0] + RDerIx[i][1] * velJ[1];

            jacobian[i][5] = RDerIy[i][0] * posJ[0] + RDerIy[i][1] * posJ[1];
            jacobian[i + 3][5] = RDerIy[i][0] * velJ[0] + RDerIy[i][1] * velJ[1];

        }

        return jacobian;
    }

    /**
     * matrix and its derivative with respect to ix and iy
     *
     * @param ix
     * @param iy
     * @param iFact
     * @param R
     * @param RDerIx
     * @param RDerIy
     */
    private static final void computeT8toT1RMatrix(final double ix, final double iy, final double iFact, final double[][] R,
            final double[][] RDerIx, final double[][] RDerIy) {

        // The output arrays must be fresh 3x2 arrays. RDerIx[0][0] and RDerIy[1][1] are never
        // written and rely on zero initialisation, matching the zero derivatives of 1 - 2iy² by ix
        // and 1 - 2ix² by iy.
        R[0][0] = 1 - 2 * iy * iy;
        R[1][0] = 2 * ix * iy;
        R[2][0] = -2 * iy * iFact;

        R[0][1] = R[1][0];
        R[1][1] = 1 - 2 * ix * ix;
        R[2][1] = 2 * ix * iFact;

        // Derivatives with respect to ix
        RDerIx[1][0] = 2 * iy;
        RDerIx[2][0] = 2 * ix * iy / iFact;

        RDerIx[0][1] = RDerIx[1][0];
        RDerIx[1][1] = -4 * ix;
        RDerIx[2][1] = -(4 * ix * ix + 2 * iy * iy - 2) / iFact;

        // Derivatives with respect to iy
        RDerIy[0][0] = -4 * iy;
        RDerIy[1][0] = 2 * ix;
        RDerIy[2][0] = (4 * iy * iy + 2 * ix * ix - 2) / iFact;

        RDerIy[0][1] = 2 * ix;
        // d(2 ix iFact)/diy = -2 ix iy / iFact, which is the negative of RDerIx[2][0].
        RDerIy[2][1] = -RDerIx[2][0];

    }

    /**
     * Compute the Jacobian matrix dV[i]/dq[j] for type 1 to type 8
     *
     * @param posvel
     * @return double[][]
     * @throws CommonException
     * @throws ProcessingException
     */
    public static double[][] computeT1toT8Jacobian(final IPosVel posvel) throws CommonException, ProcessingException {
        // Rows follow the type 8 order a, lambdaEq, ex, ey, ix, iy. Columns are x, y, z, vx, vy,
        // vz.
        double[][] jacobian = new double[6][6];

        // Get elements from state vector
        final Type1PosVel pv = BulletinTypeConverter.toType1(posvel);
        final double[] pos = { pv.getX(), pv.getY(), pv.getZ() };
        final double[] vel = { pv.getvX(), pv.getvY(), pv.getvZ() };

        // Compute other intermediary elements
        final double r = MathAdapter.getNorm(pos[0], pos[1], pos[2]);
        final double V = MathAdapter.getNorm(vel[0], vel[1], vel[2]);
        // Vis-viva: only r V² < 2 MU gives a positive a and a real n. For example, V² = MU / r
        // gives a = r.
        final double a = r / (2 - r * V * V / PhysicalConstants.MU);
        final double[] w = MathAdapter.crossProduct(pos, vel);
        final double normW = MathAdapter.getNorm(w[0], w[1], w[2]);
        // normW is zero for rectilinear motion, which breaks this and every later division by
        // normW.
        final double[] Wu = MathAdapter.scalarMultiply(1d / normW, w);
        final double n = JavaMathAdapter.sqrtE(PhysicalConstants.MU / JavaMathAdapter.pow(a, 3));
        // sqrt(MU a) equals n a², so the velocity partials below have the same form as those in
        // computeT8toT1Jacobian.
        final double na2 = JavaMathAdapter.sqrtE(PhysicalConstants.MU * a);

        // Wu[2] = -1 makes this denominator zero. Wu = (0, 0, 1) gives ix = iy = 0 and iFact = 1.
        double ix = -Wu[1] / (2 * JavaMathAdapter.sqrtE((1 + Wu[2]) / 2));
        double iy = Wu[0] / (2 * JavaMathAdapter.sqrtE((1 + Wu[2]) / 2));
        final double iFact = JavaMathAdapter.sqrtE(1 - ix * ix - iy * iy);

        // Get frame change matrix between xyz and PQW
        final double[] P = { 1 - 2 * iy * iy, 2 * ix * iy, -2 * iy * iFact };
        final double[] Q = { 2 * ix * iy, 1 - 2 * ix * ix, 2 * ix * iFact };

        // Get intermediate position and velocity on PQW
        final double X = MathAdapter.dotProduct(pos, P);
        final double Y = MathAdapter.dotProduct(pos, Q);
        final double VX = MathAdapter.dotProduct(vel, P);
        final double VY = MathAdapter.dotProduct(vel, Q);

        // Compute derivatives of intermediate position and velocity (dVX/dVYdex...)
        final double ex = normW * VY / PhysicalConstants.MU - X / r;
        // ex and ey are the eccentricity vector (vel × w) / MU - pos / r projected on P and Q,
        // using P × W = -Q and Q × W = P.
        final double ey = -normW * VX / PhysicalConstants.MU - Y / r;

        final double eta = JavaMathAdapter.sqrtE(1 - ex * ex - ey * ey);
        final double nu = 1 / (1 + eta);

        final double dVXdex = VX * VY / (n * a * eta)
                - na2 * (a * ey * X / (1 + eta) + X * Y / eta) / JavaMathAdapter.pow(r, 3);
        final double dVYdex = -VX * VX / (n * a * eta) - na2 * (a * ey * Y / (1 + eta) - X * X / eta) / JavaMathAdapter.pow(r, 3);
        final double dVXdey = VY * VY / (n * a * eta) + na2 * (a * ex * X / (1 + eta) - Y * Y / eta) / JavaMathAdapter.pow(r, 3);
        final double dVYdey = -VX * VY / (n * a * eta) + na2 * (a * ex * Y / (1 + eta) + X * Y / eta) / JavaMathAdapter.pow(r, 3);

        // Get derivatives of intermediate angular momentum vectors wrt position and velocity
        final double[] dW1dr = { 0, vel[2], -vel[1] };
        final double[] dW2dr = { -vel[2], 0, vel[0] };
        final double[] dW3dr = { vel[1], -vel[0], 0 };

        final double[] dW1dv = { 0, -pos[2], pos[1] };
        final double[] dW2dv = { pos[2], 0, -pos[0] };
        final double[] dW3dv = { -pos[1], pos[0], 0 };

        // Get derivatives of normW and Wu
        final double[] dnormWdr = MathAdapter.scalarMultiply(1d / normW, MathAdapter.crossProduct(vel, w));
        final double[] dnormWdv = MathAdapter.scalarMultiply(-1d / normW, MathAdapter.crossProduct(pos, w));

        // These are normW times the derivatives of Wu; rows 4 and 5 divide by normW to compensate.
        final double[] dWu1dr = MathAdapter.vectorSubtract(dW1dr, MathAdapter.scalarMultiply(Wu[0], dnormWdr));
        final double[] dWu2dr = MathAdapter.vectorSubtract(dW2dr, MathAdapter.scalarMultiply(Wu[1], dnormWdr));
        final double[] dWu3dr = MathAdapter.vectorSubtract(dW3dr, MathAdapter.scalarMultiply(Wu[2], dnormWdr));

        final double[] dWu1dv = MathAdapter.vectorSubtract(dW1dv, MathAdapter.scalarMultiply(Wu[0], dnormWdv));
        final double[] dWu2dv = MathAdapter.vectorSubtract(dW2dv, MathAdapter.scalarMultiply(Wu[1], dnormWdv));
        final double[] dWu3dv = MathAdapter.vectorSubtract(dW3dv, MathAdapter.scalarMultiply(Wu[2], dnormWdv));

        for (int j = 0; j < 3; j++) {

            // JacobianBlock part 1, derivatives of intermediate velocities :
            final double dvdex = dVXdex * P[j] + dVYdex * Q[j];
            final double dvdey = dVXdey * P[j] + dVYdey * Q[j];

            // First block of partial derivatives of a
            jacobian[0][j] = (2 * a * a / JavaMathAdapter.pow(r, 3)) * pos[j];
            // Differentiating vis-viva gives da/dpos = 2a² pos / r³ and da/dvel = 2a² vel / MU = 2
            // vel / (n² a).
            jacobian[0][j + 3] = 2 / (n * n * a) * vel[j];

            // Third block of partial derivatives of ex
            jacobian[2][j] = -a * nu * ex * eta / JavaMathAdapter.pow(r, 3) * pos[j]
                    - ey * (iy * VX - ix * VY) / (na2 * eta * iFact) * Wu[j] + eta / na2 * dvdey;

            jacobian[2][j + 3] = (1 / PhysicalConstants.MU) * ((2 * X * VY - VX * Y) * Q[j] - Y * VY * P[j])
                    - ey * (ix * Y - iy * X) / (na2 * eta * iFact) * Wu[j];

            // Fourth block of partial derivatives for ey
            jacobian[3][j] = -a * nu * ey * eta / JavaMathAdapter.pow(r, 3) * pos[j]
                    + ex * (iy * VX - ix * VY) / (na2 * eta * iFact) * Wu[j] - eta / na2 * dvdex;

            jacobian[3][j + 3] = (1 / PhysicalConstants.MU) * ((2 * VX * Y - X * VY) * P[j] - X * VX * Q[j])
                    + ex * (ix * Y - iy * X) / (na2 * eta * iFact) * Wu[j];

            // Fifth block of partial derivatives of ix
            final double factor = 1 / (2 * JavaMathAdapter.sqrtE((1 + Wu[2]) / 2));
            jacobian[4][j] = (-Wu[1] * (-dWu3dr[j] * JavaMathAdapter.pow(factor, 3)) - dWu2dr[j] * factor) / normW;

            jacobian[4][j + 3] = (-Wu[1] * (-dWu3dv[j] * JavaMathAdapter.pow(factor, 3)) - dWu2dv[j] * factor) / normW;

            // Sixth block of partial derivatives of iy
            jacobian[5][j] = (Wu[0] * (-dWu3dr[j] * JavaMathAdapter.pow(factor, 3)) + dWu1dr[j] * factor) / normW;

            jacobian[5][j + 3] = (Wu[0] * (-dWu3dv[j] * JavaMathAdapter.pow(factor, 3)) + dWu1dv[j] * factor) / normW;

            // Second block of partial derivative of lv
            jacobian[1][j] = -vel[j] / na2 + (iy * VX - ix * VY) / (na2 * eta * iFact) * Wu[j]
                    - nu * eta / na2 * (ey * dvdey + ex * dvdex);

            // This reads rows 2 and 3 of the same column, so they must already be written in this
            // iteration; computing row 1 before them would read zeros.
            jacobian[1][j + 3] = -2 / na2 * pos[j] + nu * (ex * jacobian[3][j + 3] - ey * jacobian[2][j + 3])
                    + (1 / (na2 * iFact)) * (ix * Y - iy * X) * Wu[j];
        }

        return jacobian;
    }

}
