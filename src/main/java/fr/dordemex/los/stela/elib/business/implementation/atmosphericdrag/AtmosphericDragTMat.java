package fr.dordemex.los.stela.elib.business.implementation.atmosphericdrag;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.atmosmodel.IAtmosphericModel;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type1PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type8PosVel;
import fr.dordemex.los.stela.commons.model.mathematics.GeodPosition;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.commons.model.mathematics.MathAdapter;
import fr.dordemex.los.stela.commons.model.mathematics.StelaVector;
import fr.dordemex.los.stela.commons.model.solaractivity.ISolarActivity;
import fr.dordemex.los.stela.commons.model.spaceobject.ISpaceObject;
import fr.dordemex.los.stela.commons.model.thirdbody.IThirdBody;
import fr.dordemex.los.stela.processing.flightdynamics.JacobianConverter;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;
import fr.dordemex.los.stela.processing.mathematics.diffequation.GaussEq;
import fr.dordemex.los.stela.processing.mathematics.diffequation.GaussEqDeriv;
import fr.dordemex.los.stela.processing.mathematics.diffequation.Squaring;

/**
 * This class extends AtmosphericDragAcc in order to compute the effects of Atmospheric Drag on the State Transition
 * Matrix.
 */
public class AtmosphericDragTMat extends AtmosphericDragAcc {

    // dim for vectorToMatrix conversion
    private static final int VECT_SIZE = 36;
    /**
     * 6x6 averaged derivative of the drag Gauss terms. It is filled by computeDGFDE, and column 1
     * is zero after every run.
     */
    protected double[][] dGFDE = new double[6][6];
    /**
     * Current density.
     */
    protected double density;
    /**
     * Current density.offset by dx
     */
    protected double densityDx;
    /**
     * Current density.offset by dy
     */
    protected double densityDy;
    /**
     * Current density.offset by dz
     */
    protected double densityDz;
    /**
     * Stored density at offset by dH, for use in the altitude-only calculation of trans atmos.
     */
    private double densityDH;
    /**
     * vector of (unmodelled) drag contributions at current point.
     */
    private double[] dragContrib;
    /**
     * Drag in extrapolation frame.
     */
    private double[] dragExtrapFrame;
    /**
     * Drag TNW at current point.
     */
    private double[] dragTNW;
    /**
     * Speed.
     */
    private double[] vTIRF;
    /**
     * Speed norm.
     */
    private double vTIRFNorm;
    /**
     * Position in extrapolation frame.
     */
    private double[] posExtrapFrame;
    /**
     * Velocity in extrapolation frame.
     */
    private double[] velExtrapFrame;
    /**
     * Current geodetic latitude (not geocentric)
     */
    private double latGeod;
    /**
     * mean orbital parameters
     */
    private double[] orbParamsMean;
    /**
     * Ballistic coefficient.
     */
    private double sCd2m;
    /**
     * Rotation speed
     */
    private double omega;
    /**
     * Switch to enable/disable the transition matrix computation
     */
    private boolean transMatComputationSwitch;

    // list of squared values.
    /**
     * DGFDE squared values.
     */
    private double[][] dGFDESquaring;
    /**
     * Current DGFDE value.
     */
    private double[] dGFDESquaringCurrent = new double[VECT_SIZE];
    /**
     * Unit vector x.
     */
    private final double[] xUnit = {1d, 0d, 0d};
    /**
     * Unit vector y.
     */
    private final double[] yUnit = {0d, 1d, 0d};
    /**
     * Unit vector z.
     */
    private final double[] zUnit = {0d, 0d, 1d};

    /**
     * Constructor.
     *
     * @param spaceObject       the space object
     * @param squaringPoints    number of squaring points
     * @param atmosModel        atmospheric model
     * @param solarActivity     solar activity
     * @param altUpperAtmBoundary altitude of upper atmosphere boundary
     * @param sun               sun
     * @param moon Moon
     */
    public AtmosphericDragTMat(final ISpaceObject spaceObject, final int squaringPoints,
                               final IAtmosphericModel atmosModel, final ISolarActivity solarActivity,
                               final double altUpperAtmBoundary, final IThirdBody sun, final IThirdBody moon) {
        super(spaceObject, squaringPoints, atmosModel, solarActivity, altUpperAtmBoundary, sun, moon);

        // One column per squaring point; the 36 rows hold the flattened 6x6 dGFDE.
        dGFDESquaring = new double[VECT_SIZE][squaringPoints];
    }

    /**
     * compute dGFDE.
     *
     * @param deltavi squaring parameter
     * @throws ProcessingException fatal error during processing
     * @throws CommonException     fatal error common exception
     */
    public void computeDGFDE(final double deltavi) throws ProcessingException, CommonException {

        // Each of the 36 flattened entries is averaged separately over the squaring points. Slots
        // never written by computeDGFDESquaring since construction count as 0.
        final double[] dGFDEVect = new double[VECT_SIZE];
        for (int i = 0; i < VECT_SIZE; i++) {
            dGFDEVect[i] = Squaring.simpsonMean(dGFDESquaring[i], deltavi);
        }

        // conversion de quadratic mean in dGFDE matrix
        MathAdapter.vectorToMatrix(dGFDEVect, dGFDE);

        // implementing assumption that drag do not contribute to half-longitude
        for (int i = 0; i < 6; i++) {
            // Runs after vectorToMatrix so that the conversion cannot put values back into the
            // zeroed column.
            dGFDE[i][1] = 0d;
        }

    }

    /**
     * compute dGFDE squared function.
     *
     * @param squaringIndex squaring index
     * @param adjustCoef    coefficient to adjust dGFDE in case of unevenly spaced squaring
     * @throws CommonException fatal error common exception
     * @throws ProcessingException fatal error during processing
     */
    public void computeDGFDESquaring(final int squaringIndex, final double adjustCoef)
            throws CommonException, ProcessingException {

        // Layout is sma, mean longitude, ex, ey, ix, iy, as stored by storeSquaringPointDataForTM.
        final double semiMajorAxis = orbParamsMean[0];
        final double lambdaEq = orbParamsMean[1];
        final double ex = orbParamsMean[2];
        final double ey = orbParamsMean[3];
        final double ix = orbParamsMean[4];
        final double iy = orbParamsMean[5];

        final Type8PosVel pvT8 = new Type8PosVel(orbParamsMean, NatureTypes.MEAN, FrameTypes.CIRF);

        // Chain rule. The rows of dFDECartTNW are derivatives with respect to Cartesian x..vz, so
        // the transposed Jacobian times it gives derivatives with respect to the six Type 8
        // parameters. The outer transpose leaves dFDE as 3 rows (T, N, W) by 6 parameters, which
        // is the layout productGDFDE reads.
        double[][] dFDE = MathAdapter.matrixTranspose(MathAdapter.matrixMultiply(
                MathAdapter.matrixTranspose(JacobianConverter.computeT8toT1Jacobian(pvT8)), computeDFDECartTNW()));

        // Product rule on G(E) * F(E): the derivative of the Gauss matrix applied to the stored
        // TNW drag, plus the Gauss matrix applied to the drag derivatives.
        double[][] result = MathAdapter.matrixAdd(
                MathAdapter.threeDMatrixVectorMultiply(
                        GaussEqDeriv.TNWGaussEqDeriv(semiMajorAxis, lambdaEq, ex, ey, ix, iy), dragTNW),
                productGDFDE(semiMajorAxis, lambdaEq, ex, ey, ix, iy, dFDE));

        // transpose
        result = MathAdapter.matrixTranspose(result);

        // conversion
        MathAdapter.matrixToVector(result, dGFDESquaringCurrent, 0);
        // Each call overwrites only column squaringIndex, scaled by adjustCoef. squaringIndex must
        // be below the squaringPoints given to the constructor.
        for (int i = 0; i < VECT_SIZE; i++) {
            dGFDESquaring[i][squaringIndex] = adjustCoef * dGFDESquaringCurrent[i];
        }

    }

    /**
     * Compute the drag perturbation of the state transition matrix.
     *
     * @param pvT8 mean orbital parameters
     * @param dEDP partial derivatives matrix
     * @return the drag perturbation
     * @throws CommonException fatal error common exception
     * @throws ProcessingException fatal error during processing
     */
    public double[][] computePerturbation(final Type8PosVel pvT8, final double[][] dEDP)
            throws CommonException, ProcessingException {
        // dGFDE is 6x6, so dEDP needs 6 rows; the result has as many columns as dEDP.
        double[][] dSTMDrag = MathAdapter.matrixMultiply(dGFDE, dEDP);

        // add drag contribution
        for (int i = 0; i < 6; i++) {
            // dEDP needs at least 7 columns and dragContrib 6 entries. dragContrib stays null
            // unless storeDragAndComputeDGFDETermforTM has run with the switch on.
            dSTMDrag[i][6] += dragContrib[i];
        }
        return dSTMDrag;
    }

    /**
     * Compute dGFDE product.
     *
     * @param semiMajorAxis semi-major axis
     * @param dFDE          dFDE matrix
     * @param lambdaEq      mean longitude
     * @param ex            horizontal eccentricity projection
     * @param ey            horizontal eccentricity projection
     * @param ix            horizontal ascending node longitude projection
     * @param iy            horizontal ascending node longitude projection
     * @return dotProductMatrix : product
     * @throws CommonException fatal error common exception
     */
    private double[][] productGDFDE(final double semiMajorAxis, final double lambdaEq,
                                    final double ex, final double ey,
                                    final double ix, final double iy, final double[][] dFDE) throws CommonException {

        double[][] product = new double[6][6];
        double[] productVect = new double[6];

        double dragDerivVect[] = new double[3];

        for (int j = 0; j < 6; j++) {
            // extract vector of 3 elements for calculation of gaussian multiplication

            // for current parameter
            for (int i = 0; i < 3; i++) {
                // Column j of dFDE is the TNW drag derivative with respect to parameter j.
                dragDerivVect[i] = dFDE[i][j];
            }

            // perform gaussian multiplication of drag derivative
            productVect = GaussEq.getTNWGaussEq(
                    new Type8PosVel(semiMajorAxis, lambdaEq, ex, ey, ix, iy, NatureTypes.MEAN, FrameTypes.TNW),
                    new StelaVector(dragDerivVect[0], dragDerivVect[1], dragDerivVect[2], FrameTypes.TNW));

            // write down result for current parameter
            for (int i = 0; i < 6; i++) {
                // Stored as row j (parameter) by column i (equation). computeDGFDESquaring
                // transposes the summed matrix afterwards.
                product[j][i] = productVect[i];
            }

        }

        return product;
    }

    /**
     * Compute dFDE jacobian (in Cartesian coordinates) using mean theory. This method should be called after all
     * density derivative related variables have been initialised.
     *
     * @return dFDECartTNW the mean theory jacobian
     * @throws CommonException fatal error common exception
     */
    private double[][] computeDFDECartTNW() throws CommonException {

        final double[][] dFDECartTNW = new double[6][3];

        double[][] dFDECartMean = new double[6][];

        // compute intermediate quantities
        final double[] posCrossVel = MathAdapter.crossProduct(posExtrapFrame, velExtrapFrame);
        // A zero speed, or a position parallel to the velocity, makes these norms zero, and the
        // unit vectors t and w below then divide by zero.
        final double velExtrapFrameNorm = MathAdapter.getNorm(velExtrapFrame[0], velExtrapFrame[1],
                velExtrapFrame[2]);
        final double posCrossVelNorm = MathAdapter.getNorm(posCrossVel[0], posCrossVel[1], posCrossVel[2]);

        // VV = vTIRFNorm * vTIRF, vV = vTIRF
        final double[] dRho = computeDensitiesDerivatives();
        // Derivatives of VV = |vr| * vr. The formulas take vr = vTIRF to have components (vx +
        // omega*y, vy - omega*x, vz), built from the extrapolation-frame position and velocity.
        // For x: d|vr|/dx = -omega*(vy - omega*x)/|vr| and dvr/dx = -omega*yUnit, which gives the
        // two terms.
        final double[] dVVdX = MathAdapter.vectorAdd(
                MathAdapter.scalarMultiply(-omega * (velExtrapFrame[1] - omega * posExtrapFrame[0]) / vTIRFNorm,
                        vTIRF),
                MathAdapter.scalarMultiply(-omega * vTIRFNorm, yUnit));
        final double[] dVVdY = MathAdapter.vectorAdd(
                MathAdapter.scalarMultiply(omega * (velExtrapFrame[0] + omega * posExtrapFrame[1]) / vTIRFNorm,
                        vTIRF),
                MathAdapter.scalarMultiply(omega * vTIRFNorm, xUnit));
        // Left zero because vr does not depend on z when the rotation is about z only.
        final double[] dVVdZ = new double[3];
        final double[] dVVdVX = MathAdapter.vectorAdd(
                MathAdapter.scalarMultiply((velExtrapFrame[0] + omega * posExtrapFrame[1]) / vTIRFNorm, vTIRF),
                MathAdapter.scalarMultiply(vTIRFNorm, xUnit));
        final double[] dVVdVY = MathAdapter.vectorAdd(
                MathAdapter.scalarMultiply((velExtrapFrame[1] - omega * posExtrapFrame[0]) / vTIRFNorm, vTIRF),
                MathAdapter.scalarMultiply(vTIRFNorm, yUnit));
        final double[] dVVdVZ = MathAdapter.vectorAdd(
                MathAdapter.scalarMultiply(velExtrapFrame[2] / vTIRFNorm, vTIRF),
                MathAdapter.scalarMultiply(vTIRFNorm, zUnit));

        dFDECartMean[0] = MathAdapter.scalarMultiply(-sCd2m,
                MathAdapter.vectorAdd(MathAdapter.scalarMultiply(dRho[0] * vTIRFNorm, vTIRF),
                        MathAdapter.scalarMultiply(density, dVVdX)));
        dFDECartMean[1] = MathAdapter.scalarMultiply(-sCd2m,
                MathAdapter.vectorAdd(MathAdapter.scalarMultiply(dRho[1] * vTIRFNorm, vTIRF),
                        MathAdapter.scalarMultiply(density, dVVdY)));
        dFDECartMean[2] = MathAdapter.scalarMultiply(-sCd2m,
                MathAdapter.vectorAdd(MathAdapter.scalarMultiply(dRho[2] * vTIRFNorm, vTIRF),
                        MathAdapter.scalarMultiply(density, dVVdZ)));

        // Density depends on position only, so the velocity rows keep just the density * dVV term.
        dFDECartMean[3] = MathAdapter.scalarMultiply(-sCd2m * density, dVVdVX);
        dFDECartMean[4] = MathAdapter.scalarMultiply(-sCd2m * density, dVVdVY);
        dFDECartMean[5] = MathAdapter.scalarMultiply(-sCd2m * density, dVVdVZ);

        // compute reference frame vectors
        // tangential
        final double[] t = MathAdapter.scalarMultiply(1d / velExtrapFrameNorm, velExtrapFrame);

        // orbit normal
        final double[] w = MathAdapter.scalarMultiply(1d / posCrossVelNorm, posCrossVel);

        // normal
        final double[] n = MathAdapter.normalize(MathAdapter.crossProduct(w, t));

        // compute derivatives of reference frame projections
        final double[][] tDeriv = computeTDerivatives(velExtrapFrameNorm, posCrossVelNorm);
        final double[][] wDeriv = computeWDerivatives(velExtrapFrameNorm, posCrossVelNorm, posCrossVel);
        // n is built as w x t and then normalized. Since w is perpendicular to t, w x t is already
        // unit length, so its derivative needs no normalization term.
        final double[][] nDeriv = computeNDerivatives(t, w, tDeriv, wDeriv);

        // Product rule for the projection onto TNW: d(F.t)/dq = dF/dq.t + F.dt/dq, with F the drag
        // in the extrapolation frame. Rows are x, y, z, vx, vy, vz and columns are T, N, W.
        dFDECartTNW[0][0] = MathAdapter.dotProduct(dFDECartMean[0], t)
                + MathAdapter.dotProduct(dragExtrapFrame, tDeriv[0]);
        dFDECartTNW[0][1] = MathAdapter.dotProduct(dFDECartMean[0], n)
                + MathAdapter.dotProduct(dragExtrapFrame, nDeriv[0]);
        dFDECartTNW[0][2] = MathAdapter.dotProduct(dFDECartMean[0], w)
                + MathAdapter.dotProduct(dragExtrapFrame, wDeriv[0]);
        dFDECartTNW[1][0] = MathAdapter.dotProduct(dFDECartMean[1], t)
                + MathAdapter.dotProduct(dragExtrapFrame, tDeriv[1]);
        dFDECartTNW[1][1] = MathAdapter.dotProduct(dFDECartMean[1], n)
                + MathAdapter.dotProduct(dragExtrapFrame, nDeriv[1]);
        dFDECartTNW[1][2] = MathAdapter.dotProduct(dFDECartMean[1], w)
                + MathAdapter.dotProduct(dragExtrapFrame, wDeriv[1]);
        dFDECartTNW[2][0] = MathAdapter.dotProduct(dFDECartMean[2], t)
                + MathAdapter.dotProduct(dragExtrapFrame, tDeriv[2]);
        dFDECartTNW[2][1] = MathAdapter.dotProduct(dFDECartMean[2], n)
                + MathAdapter.dotProduct(dragExtrapFrame, nDeriv[2]);
        dFDECartTNW[2][2] = MathAdapter.dotProduct(dFDECartMean[2], w)
                + MathAdapter.dotProduct(dragExtrapFrame, wDeriv[2]);
        dFDECartTNW[3][0] = MathAdapter.dotProduct(dFDECartMean[3], t)
                + MathAdapter.dotProduct(dragExtrapFrame, tDeriv[3]);
        dFDECartTNW[3][1] = MathAdapter.dotProduct(dFDECartMean[3], n)
                + MathAdapter.dotProduct(dragExtrapFrame, nDeriv[3]);
        dFDECartTNW[3][2] = MathAdapter.dotProduct(dFDECartMean[3], w)
                + MathAdapter.dotProduct(dragExtrapFrame, wDeriv[3]);
        dFDECartTNW[4][0] = MathAdapter.dotProduct(dFDECartMean[4], t)
                + MathAdapter.dotProduct(dragExtrapFrame, tDeriv[4]);
        dFDECartTNW[4][1] = MathAdapter.dotProduct(dFDECartMean[4], n)
                + MathAdapter.dotProduct(dragExtrapFrame, nDeriv[4]);
        dFDECartTNW[4][2] = MathAdapter.dotProduct(dFDECartMean[4], w)
                + MathAdapter.dotProduct(dragExtrapFrame, wDeriv[4]);
        dFDECartTNW[5][0] = MathAdapter.dotProduct(dFDECartMean[5], t)
                + MathAdapter.dotProduct(dragExtrapFrame, tDeriv[5]);
        dFDECartTNW[5][1] = MathAdapter.dotProduct(dFDECartMean[5], n)
                + MathAdapter.dotProduct(dragExtrapFrame, nDeriv[5]);
        dFDECartTNW[5][2] = MathAdapter.dotProduct(dFDECartMean[5], w)
                + MathAdapter.dotProduct(dragExtrapFrame, wDeriv[5]);

        return dFDECartTNW;
    }

    /**
     * Compute dT/dV, neglecting the change in the centrifugal acceleration term induced by drag acceleration.
     *
     * @param velNorm        norm ov velocity
     * @param posCrossVelNorm norm of pos x speed
     * @return res
     * @throws CommonException fatal error common exception
     */
    private double[][] computeTDerivatives(final double velNorm, final double posCrossVelNorm)
            throws CommonException {

        final double[][] res = new double[6][3];

        // t = v/|v| depends on velocity only, so rows 0..2 stay zero. dt/dv_k = e_k/|v| -
        // v_k*v/|v|^3.
        res[3] = MathAdapter.vectorAdd(
                MathAdapter.scalarMultiply(-velExtrapFrame[0] / JavaMathAdapter.pow(velNorm, 3), velExtrapFrame),
                MathAdapter.scalarMultiply(1 / velNorm, xUnit));
        res[4] = MathAdapter.vectorAdd(
                MathAdapter.scalarMultiply(-velExtrapFrame[1] / JavaMathAdapter.pow(velNorm, 3), velExtrapFrame),
                MathAdapter.scalarMultiply(1 / velNorm, yUnit));
        res[5] = MathAdapter.vectorAdd(
                MathAdapter.scalarMultiply(-velExtrapFrame[2] / JavaMathAdapter.pow(velNorm, 3), velExtrapFrame),
                MathAdapter.scalarMultiply(1 / velNorm, zUnit));

        return res;
    }

    /**
     * Compute dW/dV, neglecting the change in the centrifugal acceleration term induced by drag acceleration.
     *
     * @param velNorm        norm of velocity
     * @param posCrossVelNorm norm of pos x speed
     * @param posCrossVel position X speed
     * @return res
     * @throws CommonException fatal error common exception
     */
    private double[][] computeWDerivatives(final double velNorm, final double posCrossVelNorm,
                                           final double[] posCrossVel) throws CommonException {

        // w = C/|C| with C = pos x vel, so dw/dq = (dC/dq)/|C| - C * (C.dC/dq)/|C|^3. Entries of
        // dC/dq that are not set below stay 0.
        final double[][] res = new double[6][];

        // calculation of posCrossVel derivatives
        final double[][] pCrossVDeriv = new double[6][3];

        // calculation of posCrossVelNormInv derivatives
        final double[] pCrossVNormInvDeriv = new double[6];

        // ^ means cross product (mathematica convention)
        pCrossVDeriv[0][1] = -velExtrapFrame[2]; // dC(2)^dV(1)
        pCrossVDeriv[0][2] = velExtrapFrame[1]; // dC(1)^dV(2)
        pCrossVDeriv[1][0] = velExtrapFrame[2]; // dC(2)^dV(0)
        pCrossVDeriv[1][2] = -velExtrapFrame[0]; // dC(0)^dV(2)
        pCrossVDeriv[2][0] = -velExtrapFrame[1]; // dC(1)^dV(0)
        pCrossVDeriv[2][1] = velExtrapFrame[0]; // dC(0)^dV(1)
        pCrossVDeriv[3][1] = posExtrapFrame[2]; // dV(2)^dC(1)
        pCrossVDeriv[3][2] = -posExtrapFrame[1]; // dV(1)^dC(2)
        pCrossVDeriv[4][0] = -posExtrapFrame[2]; // dV(2)^dC(0)
        pCrossVDeriv[4][2] = posExtrapFrame[0]; // dV(0)^dC(2)
        pCrossVDeriv[5][0] = posExtrapFrame[1]; // dV(1)^dC(0)
        pCrossVDeriv[5][1] = -posExtrapFrame[0]; // dV(0)^dC(1)

        // Before scaling, entry i is C.dC/dq_i. For x, dC/dx = (0, -vz, vy), so this is -vz*C[1] +
        // vy*C[2].
        pCrossVNormInvDeriv[0] = -velExtrapFrame[2]
                * (posExtrapFrame[2] * velExtrapFrame[0] - posExtrapFrame[0] * velExtrapFrame[2])
                + velExtrapFrame[1]
                * (posExtrapFrame[0] * velExtrapFrame[1] - posExtrapFrame[1] * velExtrapFrame[0]);

        pCrossVNormInvDeriv[1] = velExtrapFrame[2]
                * (posExtrapFrame[1] * velExtrapFrame[2] - posExtrapFrame[2] * velExtrapFrame[1])
                - velExtrapFrame[0]
                * (posExtrapFrame[0] * velExtrapFrame[1] - posExtrapFrame[1] * velExtrapFrame[0]);
        pCrossVNormInvDeriv[2] = -velExtrapFrame[1]
                * (posExtrapFrame[1] * velExtrapFrame[2] - posExtrapFrame[2] * velExtrapFrame[1])
                + velExtrapFrame[0]
                * (posExtrapFrame[2] * velExtrapFrame[0] - posExtrapFrame[0] * velExtrapFrame[2]);
        pCrossVNormInvDeriv[3] = posExtrapFrame[2]
                * (posExtrapFrame[2] * velExtrapFrame[0] - posExtrapFrame[0] * velExtrapFrame[2])
                - posExtrapFrame[1]
                * (posExtrapFrame[0] * velExtrapFrame[1] - posExtrapFrame[1] * velExtrapFrame[0]);
        pCrossVNormInvDeriv[4] = -posExtrapFrame[2]
                * (posExtrapFrame[1] * velExtrapFrame[2] - posExtrapFrame[2] * velExtrapFrame[1])
                + posExtrapFrame[0]
                * (posExtrapFrame[0] * velExtrapFrame[1] - posExtrapFrame[1] * velExtrapFrame[0]);
        pCrossVNormInvDeriv[5] = posExtrapFrame[1]
                * (posExtrapFrame[1] * velExtrapFrame[2] - posExtrapFrame[2] * velExtrapFrame[1])
                - posExtrapFrame[0]
                * (posExtrapFrame[2] * velExtrapFrame[0] - posExtrapFrame[0] * velExtrapFrame[2]);

        // scale by -1 / |pos x vel|^3 and combine with the cross product derivatives
        for (int i = 0; i < 6; i++) {
            // Scaling by -1/|C|^3 turns C.dC/dq into d(1/|C|)/dq.
            pCrossVNormInvDeriv[i] *= -1d / JavaMathAdapter.pow(posCrossVelNorm, 3);
            res[i] = MathAdapter.vectorAdd(
                    MathAdapter.scalarMultiply(1 / posCrossVelNorm, pCrossVDeriv[i]),
                    MathAdapter.scalarMultiply(pCrossVNormInvDeriv[i], posCrossVel));
        }

        return res;
    }

    /**
     * Compute dN/dV, neglecting the change in the centrifugal acceleration term induced by drag acceleration.
     *
     * @param t  t
     * @param w  w
     * @param tDeriv derivative of t
     * @param wDeriv derivative of w
     * @return res
     * @throws CommonException fatal error common exception
     */
    private double[][] computeNDerivatives(final double[] t, final double[] w, final double[][] tDeriv,
                                           final double[][] wDeriv) throws CommonException {

        final double[][] res = new double[6][];

        for (int i = 0; i < 6; i++) {
            res[i] = MathAdapter.vectorAdd(MathAdapter.crossProduct(wDeriv[i], t),
                    MathAdapter.crossProduct(w, tDeriv[i]));
        }
        return res;
    }

    /**
     * Compute derivatives of density: dRho/dx, dRho/dy and dRho/dz are returned in an array containing no additional
     * details as to the calculations performed, this is abstracted with the below descriptions.
     * <p>
     * If InternalConstants.TRANS_ATMOS_FULL_FINITE_DIFFERENCE is set then the full finite difference
     * calculation is used. It measures the variation of density with respect to changes in all degrees of freedom.
     * <p>
     * If InternalConstants.TRANS_ATMOS_FULL_FINITE_DIFFERENCE is not set then a simplified model is used, with the
     * density derivative dependent on altitude only.
     *
     * @return dRho the derivatives of density.
     */
    private double[] computeDensitiesDerivatives() {

        double[] result = new double[3];

        // The same constant selects which fields computeDensities fills, so the offset densities
        // read here are the ones computed for the current state. These are forward differences
        // with step TRANS_ATMOS_DX on each axis.
        if (InternalConstants.TRANS_ATMOS_FULL_FINITE_DIFFERENCE) {
            result[0] = (densityDx - density) / InternalConstants.TRANS_ATMOS_DX;
            // y and z also divide by TRANS_ATMOS_DX because computeDensities offsets every axis by
            // that same step.
            result[1] = (densityDy - density) / InternalConstants.TRANS_ATMOS_DX;
            result[2] = (densityDz - density) / InternalConstants.TRANS_ATMOS_DX;

        } else {
            // These calculation just account for the variation of density with altitude
            final double dRhodH = (densityDH - density) / InternalConstants.TRANS_ATMOS_DH;
            // The gradient is taken as dRho/dH along (cos lon cos lat, sin lon cos lat, sin lat).
            // Longitude comes from the extrapolation-frame position and latitude from the geodetic
            // latGeod.
            final double longGeodExtrapFrame = JavaMathAdapter.atan2(posExtrapFrame[1], posExtrapFrame[0]);
            result[0] = JavaMathAdapter.cos(longGeodExtrapFrame) * JavaMathAdapter.cos(latGeod) * dRhodH;
            result[1] = JavaMathAdapter.sin(longGeodExtrapFrame) * JavaMathAdapter.cos(latGeod) * dRhodH;
            result[2] = JavaMathAdapter.sin(latGeod) * dRhodH;
        }
        return result;
    }

    /**
     * Compute the densities at the offset positions (x, y, z + dx, or altitude + dH).
     *
     * @param atmosModel    model
     * @param solarActivity Activity
     * @param state         state
     * @param sun           sun
     * @param height        geodetic altitude
     * @throws CommonException fatal error common exception
     */
    protected void computeDensities(final IAtmosphericModel atmosModel, final ISolarActivity solarActivity,
                                    final Bulletin state, final IThirdBody sun, final double height)
            throws CommonException {

        // Must branch on the same constant as computeDensitiesDerivatives; each branch fills only
        // its own density fields.
        if (InternalConstants.TRANS_ATMOS_FULL_FINITE_DIFFERENCE) {
            // We increment each position variable by dx, for use in the transition matrix
            final Type1PosVel posVelX = new Type1PosVel(posExtrapFrame[0] + InternalConstants.TRANS_ATMOS_DX,
                    posExtrapFrame[1], posExtrapFrame[2], velExtrapFrame[0], velExtrapFrame[1], velExtrapFrame[2],
                    NatureTypes.OSCULATING, FrameTypes.CIRF);
            final Type1PosVel posVelY = new Type1PosVel(posExtrapFrame[0],
                    posExtrapFrame[1] + InternalConstants.TRANS_ATMOS_DX, posExtrapFrame[2], velExtrapFrame[0],
                    velExtrapFrame[1], velExtrapFrame[2], NatureTypes.OSCULATING, FrameTypes.CIRF);
            final Type1PosVel posVelZ = new Type1PosVel(posExtrapFrame[0], posExtrapFrame[1],
                    posExtrapFrame[2] + InternalConstants.TRANS_ATMOS_DX, velExtrapFrame[0], velExtrapFrame[1],
                    velExtrapFrame[2], NatureTypes.OSCULATING, FrameTypes.CIRF);

            // The offset states keep the original date and velocity, so only the position changes
            // the density. Each one costs a separate density model evaluation.
            densityDx = atmosModel.computeDensity(solarActivity, new Bulletin(state.getDate(), posVelX), sun)
                    .getDensity();
            densityDy = atmosModel.computeDensity(solarActivity, new Bulletin(state.getDate(), posVelY), sun)
                    .getDensity();
            densityDz = atmosModel.computeDensity(solarActivity, new Bulletin(state.getDate(), posVelZ), sun)
                    .getDensity();
        } else {
            // Position raised by dH along the radial direction
            final double[] posNewAlt = MathAdapter.scalarMultiply(
                    (1 + InternalConstants.TRANS_ATMOS_DH / MathAdapter.getNorm(posExtrapFrame[0], posExtrapFrame[1],
                            posExtrapFrame[2])),
                    posExtrapFrame);
            // posNewAlt scales the position by 1 + dH/|r|, which keeps the direction and adds dH
            // to the norm. With |r| = 7000 and dH = 1, the factor is about 1.000142857 and the new
            // norm is 7001.
            final Type1PosVel posVelH = new Type1PosVel(posNewAlt[0], posNewAlt[1], posNewAlt[2], velExtrapFrame[0],
                    velExtrapFrame[1], velExtrapFrame[2], NatureTypes.OSCULATING, FrameTypes.CIRF);
            final Bulletin stateH = new Bulletin(state.getDate(), posVelH);

            densityDH = atmosModel.computeDensity(solarActivity, stateH, sun).getDensity();
        }
    }


    /**
     * Store velocity data related items
     * <p>
     * {@inheritDoc}
     */
    @Override
    protected void storeVelocityDataforTM(final double omegaDouble, final double[] positionInExtrapFrameArray,
                                          final double[] velocityInExtrapFrameArray, final double[] velocityInTIRFArray) {
        // With the switch off, which is the field's default, none of the hooks store anything and
        // dGFDE keeps its last computed value.
        if (transMatComputationSwitch) {
            this.omega = omegaDouble;
            // The arrays are kept by reference, not copied, so later writes by the caller to them
            // change what the Jacobian uses.
            this.posExtrapFrame = positionInExtrapFrameArray;
            this.velExtrapFrame = velocityInExtrapFrameArray;
            this.vTIRF = velocityInTIRFArray;
        }
    }

    /**
     * Store computed density related items and disturbing quantity contributions  (dF_i/dP_j) for all i
     *
     * @param state         state of the space center
     * @param inputSun      The sun third body model or null
     * @param atmosDragArray  atmospheric drag
     * @param in_density      density
     * @param in_sCd2m    BC
     * @param in_vTIRFNorm  norm of TIRF velocity
     * @throws CommonException fatal error common exception
     */
    @Override
    protected void computeAdditionalDensitiesforTM(final Bulletin state,
                                        final IThirdBody inputSun,
                                        final double[] atmosDragArray, final double in_density,
                                        final double in_sCd2m, final double in_vTIRFNorm)
            throws CommonException {
        // Must follow storeVelocityDataforTM, because computeDensities builds its offset states
        // from posExtrapFrame and velExtrapFrame.
        if (transMatComputationSwitch) {
            this.dragExtrapFrame = atmosDragArray;
            this.density = in_density;
            this.sCd2m = in_sCd2m;
            this.vTIRFNorm = in_vTIRFNorm;
            // Latitude comes from GeodPosition's static value, not from state, so it must already
            // hold the geodetic position of this same state.
            this.latGeod = GeodPosition.getLatitude();
            // Compute the densities at the offset positions used to calculate the transition matrix
            computeDensities(atmosModel, solarActivity, state, inputSun, GeodPosition.getGeodeticAltitude());
        }
    }

    /**
     * Store squaring point data for TM.
     *
     * @param i      squaring counter
     * @param adjustCoef  squaring coefficients
     * @param orbParams in sma, mean longitude, ex, ey, ix, iy
     * @param dragArray   drag
     * @throws CommonException fatal error common exception
     * @throws ProcessingException fatal error common exception
     */
    @Override
    protected void storeSquaringPointDataForTM(final int i, final double adjustCoef, final double[] orbParams, final double[] dragArray)
            throws CommonException, ProcessingException {
        // Per step the order is storeVelocityDataforTM, then computeAdditionalDensitiesforTM, then
        // this call. This call reads every stored field through computeDFDECartTNW.
        if (transMatComputationSwitch) {
            this.orbParamsMean = orbParams;
            this.dragTNW = dragArray;
            // With no drag coefficient or a zero area, column i of dGFDESquaring is left as it
            // was.
            if (!sp.getDragCoef().isNull() && sp.getDragArea() != 0.0) {
                computeDGFDESquaring(i, adjustCoef);
            }
        }
    }

    /**
     * Store drag and Compute dGFDE term for TM.
     *
     * @param in_dragContrib the unmodelled drag contribution
     * @param deltavi float squaring parameter
     * @throws CommonException     fatal error common exception
     * @throws ProcessingException fatal error common exception
     */
    @Override
    protected void storeDragAndComputeDGFDETermforTM(final double[] in_dragContrib, final double deltavi) throws ProcessingException, CommonException {
        if (transMatComputationSwitch) {
            // Stored in the same call as computeDGFDE, so computePerturbation combines dragContrib
            // and dGFDE from the same step.
            this.dragContrib = in_dragContrib;
            computeDGFDE(deltavi);
        }
    }

    @Override
    public boolean isTMat() {
        // Always true for this class.
        return true;
    }

    /**
     * Setter for transMatComputationSwitch member
     *
     * @param transMatComputationSwitch switch for trans mat computation
     */
    public void setTransMatComputationSwitch(final boolean transMatComputationSwitch) {
        this.transMatComputationSwitch = transMatComputationSwitch;
    }
}
