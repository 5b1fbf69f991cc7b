package fr.dordemex.los.stela.elib.business.implementation.transitionmatrix;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.atmosmodel.IAtmosphericModel;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.Type1PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.Type8PosVel;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.commons.model.solaractivity.ISolarActivity;
import fr.dordemex.los.stela.commons.model.thirdbody.IThirdBody;
import fr.dordemex.los.stela.processing.flightdynamics.JacobianConverter;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;
import fr.dordemex.los.stela.processing.mathematics.diffequation.GaussEq;
import fr.dordemex.los.stela.processing.mathematics.diffequation.GaussEqDeriv;
import fr.dordemex.los.stela.processing.mathematics.diffequation.Squaring;
import fr.dordemex.los.stela.processing.mathematics.mathadapter.MathAdapter;
import fr.dordemex.los.stela.processing.mathematics.vectors.StelaVector;

public class DragDerivGTO {

    /** Size of a vector of doubles*/
    private static final int VECT_SIZE = 36;

    /** A matrix in Squaring.*/
    private double[][] dGFDE;

    /** A matrix in Squaring and ensemble.*/
    private double[][] dGFDESquaring;

    /** Current A matrix.*/
    private double[] dGFDESquaringCurrent;

    /** Drag acceleration in extrapolation frame */
    private double[] dragExtrapFrame;

    /** Drag acceleration in TNW frame */
    private double[] dragTNW;

    /** Velocity in TIRF */
    private double[] vTIRF;

    /** Velocity norm in TIRF */
    private double vTIRFNorm;

    /** Position in extrapolation frame */
    private double[] posExtrapFrame;

    /** Velocity in extrapolation frame */
    private double[] velExtrapFrame;

    /** Density. */
    private double density;

    /** Density at the position shifted along x. */
    private double densityDx;

    /** Density at the position shifted along y. */
    private double densityDy;

    /** Density at the position shifted along z. */
    private double densityDz;

    /** Density at the position shifted in height. */
    private double densityDH;

    /** Geodetic latitude */
    private double latGeod;

    /** Mean orbital parameters. */
    private double[] orbParamsMean;

    /** Product of surface by drag coefficient, divided by mass. */
    private double sCd2m;

    /** Earth rotation rate */
    private double omega;

    /** Unit vectors */
    private final double[] xUnit = {1.0, 0.0, 0.0};
    private final double[] yUnit = {0.0, 1.0, 0.0};
    private final double[] zUnit = {0.0, 0.0, 1.0};

    /**
     * Constructor.
     * @param squaringPoints number of squaring points
     */
    public DragDerivGTO(final int squaringPoints) {
        // A matrix
        this.dGFDE = new double[6][6];
        // A matrix to be squared
        this.dGFDESquaringCurrent = new double[VECT_SIZE];
        // A matrix in an ensemble

        this.dGFDESquaring = new double[VECT_SIZE][squaringPoints];
    }

    /**
     * Computation of Matrix A for one ephemeris point
     * @param deltavi partition interval
     * @throws ProcessingException computation errors
     */
    public void computeDGFDE(final double deltavi) throws ProcessingException {
    	// Row i of dGFDESquaring holds entry i sampled at every squaring point, and simpsonMean
    	// averages it over deltavi. Slots not written since construction still hold zero, and
    	// reused slots keep earlier values.
    	double[] dGFDEVect = new double[VECT_SIZE];
    	for (int i = 0; i < VECT_SIZE; i++) {
    		dGFDEVect[i] = Squaring.simpsonMean(dGFDESquaring[i], deltavi);
    	}
    	MathAdapter.vectorToMatrix(dGFDEVect, dGFDE);
        
        // the second column is set to zero
        for (int i = 0; i < 6; i++) {
        	// Column 1 is cleared after averaging, so whatever the samples hold there, the
        	// returned matrix always has that column at zero.
        	dGFDE[i][1] = 0.0;
        }        
    }

    /**
     * Computation of Matrix A for one indice of a squaring for one ephemeris point
     * @param squaringIndex the squaring indice
     * @param adjustCoef adjust coefficient
     * @throws CommonException computation errors
     * @throws ProcessingException computation errors
     */
    public void computeDGFDESquaring(final int squaringIndex, final double adjustCoef) throws CommonException, ProcessingException {

    	final double sma = this.orbParamsMean[0];
        final double lambdaEq = orbParamsMean[1];
        final double ex = orbParamsMean[2];
        final double ey = orbParamsMean[3];
        final double ix = orbParamsMean[4];
        final double iy = orbParamsMean[5];

        // orbParamsMean must hold at least six entries in the order sma, lambdaEq, ex, ey, ix, iy.
        // Before this call, every setter and computeDensities must have run, since nothing here
        // checks for null. pvT8 feeds the mean-to-Cartesian Jacobian J. The next statement forms
        // transpose(transpose(J)·C) = transpose(C)·J, where C is the 6x3 TNW drag derivative. The
        // result is a 3x6 dF/dE: row i is a TNW component and column j a mean element.
        final Type8PosVel pvT8 = new Type8PosVel(orbParamsMean, NatureTypes.MEAN, FrameTypes.CIRF);

        // Intermediate matrices
    	
        final double[][] dFDE = MathAdapter.matrixTranspose(MathAdapter.matrixMultiply(MathAdapter.matrixTranspose(JacobianConverter.computeT8toT1Jacobian(pvT8)), computeDFDECartTNW()));
        
        /* A matrix */
        double[][] result = MathAdapter.matrixAdd(
        		MathAdapter.threeDMatrixVectorMultiply(GaussEqDeriv.TNWGaussEqDeriv(sma, lambdaEq, ex, ey, ix, iy), this.dragTNW),
        		productGDFDE(sma, lambdaEq, ex, ey, ix, iy, dFDE));
        
        // The two product-rule terms, dG/dE·F and G·dF/dE, are added with the differentiating
        // element as first index, as productGDFDE fills product[j][i]. Transposing puts the rate
        // component first before the 36 entries are flattened.
        result = MathAdapter.matrixTranspose(result);
    	
        // equivalent to dGFDESquaring[j][squaringIndex] = adjustCoef * dGFDESquaringCurrent[j]
    	MathAdapter.matrixToVector(result, dGFDESquaringCurrent, 0);
        // squaringIndex must lie in [0, squaringPoints) as sized by the constructor. Each of the
        // 36 entries is scaled by adjustCoef before being stored as one sample.
        for (int j = 0; j < VECT_SIZE; j++) {
            this.dGFDESquaring[j][squaringIndex] = adjustCoef * this.dGFDESquaringCurrent[j];
        }
    }

    /**
     * Compute (dGDE).(dFDE(i))
     * @param semiMajorAxis semi major axis
     * @param lambdaEq mean longitude
     * @param ex h
     * @param ey k
     * @param ix p
     * @param iy q
     * @param dFDE dF/dE
     * @return product matrix
     * @throws CommonException computation errors
     */
    private double[][] productGDFDE(final double semiMajorAxis, final double lambdaEq, final double ex, final double ey, final double ix, final double iy, final double[][] dFDE) throws CommonException {
        double[][] product = new double[6][6];
        double[] productVect = new double[6];
        double[] dragDerivVect = new double[3];
        
        Type8PosVel stateMOE;
    	StelaVector dragTNWAccVector;

        for (int j = 0; j < 6; j++) {
        	// Fill intermediate array with column j of dFDE
        	for (int i = 0; i < 3; i++) {
        		dragDerivVect[i] = dFDE[i][j];
        	}
    		
        	// Each column j of dFDE is passed to the Gauss equations as a TNW acceleration, giving
        	// G·(dF/dE_j). stateMOE is the same for every j.
        	stateMOE = new Type8PosVel(semiMajorAxis, lambdaEq, ex, ey, ix, iy, NatureTypes.MEAN, FrameTypes.TNW);
			dragTNWAccVector = new StelaVector(dragDerivVect[0], dragDerivVect[1], dragDerivVect[2], FrameTypes.TNW);	
            
        	productVect = GaussEq.getTNWGaussEq(stateMOE, dragTNWAccVector);

            for (int i = 0; i < 6; i++) {
            	// The derivative index j comes first, the rate component i second.
            	product[j][i] = productVect[i];
            }
        }
        return product;
    }



    /**
	 * Compute the matrix [dF/d(E)]
	 * @return the dF/dE matrix in TNW components
     * @throws ProcessingException computation errors
	 */
	private double[][] computeDFDECartTNW() throws ProcessingException {
		
		final double[][] dFDECartTNW = new double[6][3];
		
        final double[][] dFDECartMean = new double[6][];
        
        // Angular momentum
        final double[] posCrossVel = MathAdapter.crossProduct(posExtrapFrame, velExtrapFrame);
        
        final double velExtrapFrameNorm = MathAdapter.getNorm(velExtrapFrame[0], velExtrapFrame[1], velExtrapFrame[2]);

        final double posCrossVelNorm = MathAdapter.getNorm(posCrossVel[0], posCrossVel[1], posCrossVel[2]);

        // density partial derivatives
        final double[] dRho = computeDensitiesDerivatives();

        // velocity partial derivatives
        final double[] dVVdX = MathAdapter.vectorAdd(MathAdapter.scalarMultiply(-this.omega * (velExtrapFrame[1] - this.omega * posExtrapFrame[0]) / this.vTIRFNorm, vTIRF), 
        		MathAdapter.scalarMultiply(-omega * this.vTIRFNorm, this.yUnit));
        // These are derivatives of |vr|·vr with vr = vTIRF, and they match vr = (vx + ωy, vy − ωx,
        // vz). For x, d|vr|/dx = −ω(vy − ωx)/|vr| and dvr/dx = (0, −ω, 0), which together give
        // dVVdX.
        final double[] dVVdY = MathAdapter.vectorAdd(MathAdapter.scalarMultiply(this.omega * (velExtrapFrame[0] + this.omega * posExtrapFrame[1]) / this.vTIRFNorm, vTIRF), 
        		MathAdapter.scalarMultiply(this.omega * this.vTIRFNorm, this.xUnit));
        // vr has no z term, so d(|vr|·vr)/dz stays at its zero fill.
        final double[] dVVdZ = new double[3];
        final double[] dVVdVX = MathAdapter.vectorAdd(MathAdapter.scalarMultiply((velExtrapFrame[0] + this.omega * posExtrapFrame[1]) / this.vTIRFNorm, vTIRF), 
        		MathAdapter.scalarMultiply(this.vTIRFNorm, this.xUnit));
        final double[] dVVdVY = MathAdapter.vectorAdd(MathAdapter.scalarMultiply((velExtrapFrame[1] - this.omega * posExtrapFrame[0]) / this.vTIRFNorm, vTIRF), 
        		MathAdapter.scalarMultiply(this.vTIRFNorm, this.yUnit));
        final double[] dVVdVZ = MathAdapter.vectorAdd(MathAdapter.scalarMultiply(velExtrapFrame[2] / this.vTIRFNorm, vTIRF), 
        		MathAdapter.scalarMultiply(this.vTIRFNorm, this.zUnit));
        
        // Cartesian derivatives of drag force
        
        dFDECartMean[0] = MathAdapter.scalarMultiply(-this.sCd2m, MathAdapter.vectorAdd(MathAdapter.scalarMultiply(dRho[0] * this.vTIRFNorm, vTIRF), MathAdapter.scalarMultiply(this.density, dVVdX)));
        // Row k is dF/d(state k), in the order x, y, z, vx, vy, vz, with F = −sCd2m·ρ·|vr|·vr.
        // Position rows 0–2 carry the density gradient; velocity rows 3–5 do not, since ρ is
        // evaluated from position only.
        dFDECartMean[1] = MathAdapter.scalarMultiply(-this.sCd2m, MathAdapter.vectorAdd(MathAdapter.scalarMultiply(dRho[1] * this.vTIRFNorm, vTIRF), MathAdapter.scalarMultiply(this.density, dVVdY)));
        dFDECartMean[2] = MathAdapter.scalarMultiply(-this.sCd2m, MathAdapter.vectorAdd(MathAdapter.scalarMultiply(dRho[2] * this.vTIRFNorm, vTIRF), MathAdapter.scalarMultiply(this.density, dVVdZ)));
        dFDECartMean[3] = MathAdapter.scalarMultiply(-this.sCd2m * this.density, dVVdVX);
        dFDECartMean[4] = MathAdapter.scalarMultiply(-this.sCd2m * this.density, dVVdVY);
        dFDECartMean[5] = MathAdapter.scalarMultiply(-this.sCd2m * this.density, dVVdVZ);

        // TNW unit vectors

        final double[] t = MathAdapter.scalarMultiply(1.0 / velExtrapFrameNorm, velExtrapFrame);
        
        // W = h/|h| with h = r×v. A zero |h| gives non-finite components, since double division
        // does not throw.
        final double[] w = MathAdapter.scalarMultiply(1.0 / posCrossVelNorm, posCrossVel);
        // w and t are orthogonal unit vectors, so w×t already has unit length. computeNDerivatives
        // therefore applies only the cross-product rule, with no normalization term.
        final double[] n = MathAdapter.normalize(MathAdapter.crossProduct(w,t));
        
        // T, W, N derivatives
        final double[][] tDeriv = computeTDerivatives(velExtrapFrameNorm, posCrossVelNorm);
        final double[][] wDeriv = computeWDerivatives(velExtrapFrameNorm, posCrossVelNorm, posCrossVel);
        final double[][] nDeriv = computeNDerivatives(t, w, tDeriv, wDeriv);

        // TNW components of the derivatives
        dFDECartTNW[0][0] = MathAdapter.dotProduct(dFDECartMean[0], t) + MathAdapter.dotProduct(dragExtrapFrame, tDeriv[0]);
        // Each entry is d(F·e)/dk = (dF/dk)·e + F·(de/dk), with F = dragExtrapFrame. Columns 0, 1,
        // 2 are T, N, W, and rows follow the state order above.
        dFDECartTNW[0][1] = MathAdapter.dotProduct(dFDECartMean[0], n) + MathAdapter.dotProduct(dragExtrapFrame, nDeriv[0]);
        dFDECartTNW[0][2] = MathAdapter.dotProduct(dFDECartMean[0], w) + MathAdapter.dotProduct(dragExtrapFrame, wDeriv[0]);

        dFDECartTNW[1][0] = MathAdapter.dotProduct(dFDECartMean[1], t) + MathAdapter.dotProduct(dragExtrapFrame, tDeriv[1]);
        dFDECartTNW[1][1] = MathAdapter.dotProduct(dFDECartMean[1], n) + MathAdapter.dotProduct(dragExtrapFrame, nDeriv[1]);
        dFDECartTNW[1][2] = MathAdapter.dotProduct(dFDECartMean[1], w) + MathAdapter.dotProduct(dragExtrapFrame, wDeriv[1]);
        
        dFDECartTNW[2][0] = MathAdapter.dotProduct(dFDECartMean[2], t) + MathAdapter.dotProduct(dragExtrapFrame, tDeriv[2]);
        dFDECartTNW[2][1] = MathAdapter.dotProduct(dFDECartMean[2], n) + MathAdapter.dotProduct(dragExtrapFrame, nDeriv[2]);
        dFDECartTNW[2][2] = MathAdapter.dotProduct(dFDECartMean[2], w) + MathAdapter.dotProduct(dragExtrapFrame, wDeriv[2]);
        
        dFDECartTNW[3][0] = MathAdapter.dotProduct(dFDECartMean[3], t) + MathAdapter.dotProduct(dragExtrapFrame, tDeriv[3]);
        dFDECartTNW[3][1] = MathAdapter.dotProduct(dFDECartMean[3], n) + MathAdapter.dotProduct(dragExtrapFrame, nDeriv[3]);
        dFDECartTNW[3][2] = MathAdapter.dotProduct(dFDECartMean[3], w) + MathAdapter.dotProduct(dragExtrapFrame, wDeriv[3]);
        
        dFDECartTNW[4][0] = MathAdapter.dotProduct(dFDECartMean[4], t) + MathAdapter.dotProduct(dragExtrapFrame, tDeriv[4]);
        dFDECartTNW[4][1] = MathAdapter.dotProduct(dFDECartMean[4], n) + MathAdapter.dotProduct(dragExtrapFrame, nDeriv[4]);
        dFDECartTNW[4][2] = MathAdapter.dotProduct(dFDECartMean[4], w) + MathAdapter.dotProduct(dragExtrapFrame, wDeriv[4]);
        
        dFDECartTNW[5][0] = MathAdapter.dotProduct(dFDECartMean[5], t) + MathAdapter.dotProduct(dragExtrapFrame, tDeriv[5]);
        dFDECartTNW[5][1] = MathAdapter.dotProduct(dFDECartMean[5], n) + MathAdapter.dotProduct(dragExtrapFrame, nDeriv[5]);
        dFDECartTNW[5][2] = MathAdapter.dotProduct(dFDECartMean[5], w) + MathAdapter.dotProduct(dragExtrapFrame, wDeriv[5]);
        
        
        
        return dFDECartTNW;
	}

	/**
	 * Compute 1st derivative of T
	 * @param velNorm velocity norm
	 * @param posCrossVelNorm norm of position cross velocity
	 * @return T derivative
	 * @throws ProcessingException computation errors
	 */
	private double[][] computeTDerivatives(final double velNorm, final double posCrossVelNorm) throws ProcessingException {
		double[][] res = new double[6][3];
		// T = v/|v| depends on velocity only, so rows 0–2 keep their zero fill. Velocity rows use
		// dT/dv_k = e_k/|v| − v_k·v/|v|^3.
		res[3] = MathAdapter.vectorAdd(MathAdapter.scalarMultiply(-velExtrapFrame[0] / JavaMathAdapter.pow(velNorm, 3), velExtrapFrame), MathAdapter.scalarMultiply(1.0 / velNorm, this.xUnit));
		res[4] = MathAdapter.vectorAdd(MathAdapter.scalarMultiply(-velExtrapFrame[1] / JavaMathAdapter.pow(velNorm, 3), velExtrapFrame), MathAdapter.scalarMultiply(1.0 / velNorm, this.yUnit));
		res[5] = MathAdapter.vectorAdd(MathAdapter.scalarMultiply(-velExtrapFrame[2] / JavaMathAdapter.pow(velNorm, 3), velExtrapFrame), MathAdapter.scalarMultiply(1.0 / velNorm, this.zUnit));
		return res;
	}

	/**
	 * Compute 1st derivative of W
	 * @param velNorm velocity norm
	 * @param posCrossVelNorm norm of position cross velocity
	 * @param posCrossVel position cross velocity
	 * @return W derivative
	 * @throws ProcessingException computation errors
	 */
	private double[][] computeWDerivatives(final double velNorm, final double posCrossVelNorm, final double[] posCrossVel) throws ProcessingException {
		double[][] res = new double[6][];

        // PvcrossVDeriv = {{0, -vz, vy}, {vz, 0, -vx}, {-vy, vx, 0}, {0, z, -y}, {-z, 0, x}, {y, -x, 0}}
        final double[][] pCrossVDeriv = new double[6][3];
        // Vector containing derivative of the inverse norm of pCrossV
        final double[] pCrossVNormInvDeriv = new double[6];

        pCrossVDeriv[0][1] = -velExtrapFrame[2];
        pCrossVDeriv[0][2] = velExtrapFrame[1];
        pCrossVDeriv[1][0] = velExtrapFrame[2];
        pCrossVDeriv[1][2] = -velExtrapFrame[0];
        pCrossVDeriv[2][0] = -velExtrapFrame[1];
        pCrossVDeriv[2][1] = velExtrapFrame[0];
        pCrossVDeriv[3][1] = posExtrapFrame[2];
        pCrossVDeriv[3][2] = -posExtrapFrame[1];
        pCrossVDeriv[4][0] = -posExtrapFrame[2];
        pCrossVDeriv[4][2] = posExtrapFrame[0];
        pCrossVDeriv[5][0] = posExtrapFrame[1];
        pCrossVDeriv[5][1] = -posExtrapFrame[0];
        
        // Each entry is h·(dh/dk) for h = r×v. The loop's factor −1/|h|^3 turns it into
        // d(1/|h|)/dk.
        pCrossVNormInvDeriv[0] = -velExtrapFrame[2] * (posExtrapFrame[2] * velExtrapFrame[0] - posExtrapFrame[0] * velExtrapFrame[2]) +
            velExtrapFrame[1] * (posExtrapFrame[0] * velExtrapFrame[1] - posExtrapFrame[1] * velExtrapFrame[0]);
        pCrossVNormInvDeriv[1] = velExtrapFrame[2] * (posExtrapFrame[1] * velExtrapFrame[2] - posExtrapFrame[2] * velExtrapFrame[1]) -
            velExtrapFrame[0] * (posExtrapFrame[0] * velExtrapFrame[1] - posExtrapFrame[1] * velExtrapFrame[0]);
        pCrossVNormInvDeriv[2] = -velExtrapFrame[1] * (posExtrapFrame[1] * velExtrapFrame[2] - posExtrapFrame[2] * velExtrapFrame[1]) +
            velExtrapFrame[0] * (posExtrapFrame[2] * velExtrapFrame[0] - posExtrapFrame[0] * velExtrapFrame[2]);
        pCrossVNormInvDeriv[3] = posExtrapFrame[2] * (posExtrapFrame[2] * velExtrapFrame[0] - posExtrapFrame[0] * velExtrapFrame[2]) -
            posExtrapFrame[1] * (posExtrapFrame[0] * velExtrapFrame[1] - posExtrapFrame[1] * velExtrapFrame[0]);
        pCrossVNormInvDeriv[4] = -posExtrapFrame[2] * (posExtrapFrame[1] * velExtrapFrame[2] - posExtrapFrame[2] * velExtrapFrame[1]) +
            posExtrapFrame[0] * (posExtrapFrame[0] * velExtrapFrame[1] - posExtrapFrame[1] * velExtrapFrame[0]);
        pCrossVNormInvDeriv[5] = posExtrapFrame[1] * (posExtrapFrame[1] * velExtrapFrame[2] - posExtrapFrame[2] * velExtrapFrame[1]) -
            posExtrapFrame[0] * (posExtrapFrame[2] * velExtrapFrame[0] - posExtrapFrame[0] * velExtrapFrame[2]);
        
        for (int i = 0; i < 6; i++) {
            pCrossVNormInvDeriv[i] *= -1 / JavaMathAdapter.pow(posCrossVelNorm, 3);
            // dW/dk = (dh/dk)/|h| + h·d(1/|h|)/dk.
            res[i] = MathAdapter.vectorAdd(MathAdapter.scalarMultiply(1 / posCrossVelNorm, pCrossVDeriv[i]), MathAdapter.scalarMultiply(pCrossVNormInvDeriv[i], posCrossVel));
        }
		
		return res;
	}

	
	/**
	 * Compute 1st derivative of N
	 * @param t T unit vector
	 * @param w W unit vector
	 * @param tDeriv T derivative
	 * @param wDeriv W derivative
	 * @return N derivative
	 * @throws ProcessingException computation errors
	 */
	private double[][] computeNDerivatives(final double[] t, final double[] w, final double[][] tDeriv, final double[][] wDeriv) throws ProcessingException {
		double[][] res = new double[6][];
		for (int i = 0; i < 6; i++) {
			// dN/dk for N = W × T, by the product rule of the cross product.
			res[i] = MathAdapter.vectorAdd(MathAdapter.crossProduct(wDeriv[i], t), MathAdapter.crossProduct(w, tDeriv[i]));
		}
		
		return res;
	}

	/**
     * Computes the densities at points around the current position
     * @param atmosModel density model
     * @param solarActivity solar activity
     * @param state state
     * @param sun sun
     * @param height height (not used)
     * @throws CommonException computation errors
     */
    public void computeDensities(final IAtmosphericModel atmosModel, final ISolarActivity solarActivity,
            final Bulletin state, final IThirdBody sun, final double height) throws CommonException {

        // Both this method and computeDensitiesDerivatives read the same flag, so only the shifted
        // densities of the active mode are refreshed. density itself must come from setDensity at
        // the unshifted point. In full mode, each axis is shifted by the same TRANS_ATMOS_DX while
        // velocity is kept.
        if (InternalConstants.TRANS_ATMOS_FULL_FINITE_DIFFERENCE) {

            // Position for density estimation
            final Type1PosVel posVelX = new Type1PosVel(posExtrapFrame[0] + InternalConstants.TRANS_ATMOS_DX, posExtrapFrame[1],
                    posExtrapFrame[2], velExtrapFrame[0], velExtrapFrame[1], velExtrapFrame[2], NatureTypes.OSCULATING,
                    sun.getOutFrame());
            final Type1PosVel posVelY = new Type1PosVel(posExtrapFrame[0], posExtrapFrame[1] + InternalConstants.TRANS_ATMOS_DX,
                    posExtrapFrame[2], velExtrapFrame[0], velExtrapFrame[1], velExtrapFrame[2], NatureTypes.OSCULATING,
                    sun.getOutFrame());
            final Type1PosVel posVelZ = new Type1PosVel(posExtrapFrame[0], posExtrapFrame[1], posExtrapFrame[2]
                    + InternalConstants.TRANS_ATMOS_DX, velExtrapFrame[0], velExtrapFrame[1], velExtrapFrame[2],
                    NatureTypes.OSCULATING, sun.getOutFrame());

            // Densities at the shifted positions
            this.densityDx = atmosModel.computeDensity(solarActivity, new Bulletin(state.getDate(), posVelX), sun).getDensity();
            this.densityDy = atmosModel.computeDensity(solarActivity, new Bulletin(state.getDate(), posVelY), sun).getDensity();
            this.densityDz = atmosModel.computeDensity(solarActivity, new Bulletin(state.getDate(), posVelZ), sun).getDensity();
        } else {
            // Position for density estimation
            final double[] posNewAlt = MathAdapter.scalarMultiply(1. + InternalConstants.TRANS_ATMOS_DH / MathAdapter.getNorm(posExtrapFrame[0], posExtrapFrame[1], posExtrapFrame[2]), posExtrapFrame);
            // posNewAlt is r scaled by 1 + DH/|r|, which moves it DH outward along the radius.
            // With |r| = 7000 and DH = 1, the factor is 1 + 1/7000 and the new norm is 7001.
            // Velocity is kept.
            final Type1PosVel posVelH = new Type1PosVel(posNewAlt[0], posNewAlt[1], posNewAlt[2], velExtrapFrame[0],
                    velExtrapFrame[1], velExtrapFrame[2], NatureTypes.OSCULATING, sun.getOutFrame());
            final Bulletin stateH = new Bulletin(state.getDate(), posVelH);
            // Density at the shifted height
            this.densityDH = atmosModel.computeDensity(solarActivity, stateH, sun).getDensity();
        }
    }

    /**
     * Computes the derivatives of density, depending on whether the derivatives are computed by finite differences
     * @return the density derivatives
     */
    private double[] computeDensitiesDerivatives() {
        double[] result = new double[3];
        if (InternalConstants.TRANS_ATMOS_FULL_FINITE_DIFFERENCE) {
            // These are forward differences against the unshifted density, so each derivative is
            // taken over one step TRANS_ATMOS_DX.
            result[0] = (this.densityDx - this.density) / InternalConstants.TRANS_ATMOS_DX;
            result[1] = (this.densityDy - this.density) / InternalConstants.TRANS_ATMOS_DX;
            result[2] = (this.densityDz - this.density) / InternalConstants.TRANS_ATMOS_DX;
        } else {
            // Computation of the derivative with regards to height
        	final double dRhodH = (this.densityDH - this.density) / InternalConstants.TRANS_ATMOS_DH;

        	// Computation of the derivatives with regards to cartesian parameters
        	final double longGeodExtrapFrame = JavaMathAdapter.atan2(this.posExtrapFrame[1], this.posExtrapFrame[0]);
        	// The gradient is dρ/dH times the unit radial direction built from latGeod and the
        	// longitude atan2(y, x). For example, lat = 0 and lon = 0 give (dρ/dH, 0, 0), and the
        	// vector's norm is always |dρ/dH|.
        	result[0] = JavaMathAdapter.cos(longGeodExtrapFrame) * JavaMathAdapter.cos(this.latGeod) * dRhodH;
        	result[1] = JavaMathAdapter.sin(longGeodExtrapFrame) * JavaMathAdapter.cos(this.latGeod) * dRhodH;
        	result[2] = JavaMathAdapter.sin(this.latGeod) * dRhodH;
        }
        
        return result;
    }

    /**
     * @return the A matrix
     */
    public double[][] getDGFDE() {
        // This returns the internal array, which is never reassigned, so a caller holding it sees
        // the result of the next computeDGFDE.
        return this.dGFDE;
    }
    /**
     * @param dragMOD the drag to set
     * @deprecated use setDragExtrapFrame
     */
    @Deprecated
    public void setDragMOD(final double[] dragMOD) {
        // This writes the same field as setDragExtrapFrame.
        this.dragExtrapFrame = dragMOD;
    }
    /**
     * @param dragExtrapFrame the drag to set
     */
    public void setDragExtrapFrame(final double[] dragExtrapFrame) {
        this.dragExtrapFrame = dragExtrapFrame;
    }
    /**
     * @param vInTIRF the velocity in TIRF to set
     */
    public void setVTIRF(final double[] vInTIRF) {
        this.vTIRF = vInTIRF;
    }
    /**
     * @param posMOD the posMOD to set
     * @deprecated use setPosExtrapFrame
     */
    @Deprecated
    public void setPosMOD(final double[] posMOD) {
        this.posExtrapFrame = posMOD;
    }
    /**
     * @param velMOD the velMOD to set
     * @deprecated use setVelExtrapFrame
     */
    @Deprecated
    public void setVelMOD(final double[] velMOD) {
        this.velExtrapFrame = velMOD;
    }
    
    /**
     * @param posExtrapFrame the position in extrapolation frame to set
     */
    public void setPosExtrapFrame(final double[] posExtrapFrame) {
        // The array is kept by reference, not copied, so later changes made by the caller show up
        // in the next computation.
        this.posExtrapFrame = posExtrapFrame;
    }
    /**
     * @param velExtrapFrame the velocity in extrapolation frame to set
     */
    public void setVelExtrapFrame(final double[] velExtrapFrame) {
        this.velExtrapFrame = velExtrapFrame;
    }
    
    /**
     * @param density the density to set
     */
    public void setDensity(final double density) {
        this.density = density;
    }
    /**
     * @param densityDx the density at the position shifted along x to set
     */
    public void setDensityDx(final double densityDx) {
        this.densityDx = densityDx;
    }
    /**
     * @param densityDy the density at the position shifted along y to set
     */
    public void setDensityDy(final double densityDy) {
        this.densityDy = densityDy;
    }
    /**
     * @param densityDz the density at the position shifted along z to set
     */
    public void setDensityDz(final double densityDz) {
        this.densityDz = densityDz;
    }
    /**
     * @param densityDH the density at the position shifted in height to set
     */
    public void setDensityDH(final double densityDH) {
        this.densityDH = densityDH;
    }
    /**
     * @param latGeod the latitude
     */
	public void setLatGeod(final double latGeod) {
		this.latGeod = latGeod;
	}
    /**
     * @param orbParamsMean the mean gto parameters
     */
	public void setOrbParamsMean(final double[] orbParamsMean) {
		this.orbParamsMean = orbParamsMean;
	}
	/**
	 * @param dragTNW drag TNW components
	 */
	public void setDragTNW(final double[] dragTNW) {
		this.dragTNW = dragTNW;
	}
	
	/**
	 * @param sCd2m the sCd2m to set
	 */
	public void setSCd2m(final double sCd2m) {
		this.sCd2m = sCd2m;
	}
	/**
	 * @param omega the omega to set
	 */
	public void setOmega(final double omega) {
		this.omega = omega;
	}
	/**
	 * @param vTIRFNorm the vTIRFNorm to set
	 */
	public void setVTIRFNorm(final double vTIRFNorm) {
		this.vTIRFNorm = vTIRFNorm;
	}
	
}
