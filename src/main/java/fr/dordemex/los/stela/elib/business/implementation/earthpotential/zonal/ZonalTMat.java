package fr.dordemex.los.stela.elib.business.implementation.earthpotential.zonal;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type8PosVel;
import fr.dordemex.los.stela.commons.model.mathematics.MathAdapter;
import fr.dordemex.los.stela.elib.business.implementation.transitionmatrix.PotDeriv;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;

/**
 * 
 * Class used to compute the effect on the creation of the perturbation matrix.
 *
 */

public class ZonalTMat {
    
    /**
     * Zonal harmonic order
     */
    private final int order;

    /**
     * Constructor
     * 
     * @param order
     *            the order of the zonal harmonics
     * 
     */


    public ZonalTMat(final int order) {
        this.order = order;
    }
    
    /**
     * Computes the perturbation matrix reflecting the perturbative effect of the zonal harmonics.
     * 
     * @param pvT8
     *            Type8PosVel
     * @param zonalFirstDer
     *            the first derivative of the potential (wrt mean elements partials)
     * @param dLDE
     *            the partial derivatives for the potential with respect to the
     *            equinoctial elements and the time derivative of the element rates.
     * @param dEDP
     *            the matrix the zonal contribution is multiplied by
     * @return the zonal perturbation matrix (6x8 zero matrix if order is not positive)
     * @throws CommonException 
     * @throws ProcessingException 
     * 
     */

    
    public double[][] computePerturbation(final Type8PosVel pvT8, final double[] zonalFirstDer, final double[][][] dLDE, final double[][] dEDP) throws CommonException, ProcessingException {
        
        // Zero 6x8 matrix, returned unchanged when order is not positive.
        double[][] result = new double[6][8];
        
        // Orders of zero or below skip all evaluation; transMatZonalDerivatives sizes its array as
        // order-1, which cannot be negative.
        if(order > 0) {
            
            // Get mean elements
            final double a = pvT8.getSMA();
            // Mean equinoctial elements, passed to every degree's second-derivative routine and to
            // the J22 term.
            final double ex = pvT8.getEX();
            final double ey = pvT8.getEY();
            final double ix = pvT8.getIX();
            final double iy = pvT8.getIY();
            
            // transition matrix zonal 2nd & 3rd derivative M.
            final PotDeriv potDerivZonal = transMatZonalDerivatives(a, ex, ey, ix, iy, zonalFirstDer);
            
           
            // Contracts the third-rank dL/dE array with the dU/dE vector, giving the first term of
            // M. The table is indexed [element][i][j] with the opposite sign of the Lagrange
            // equations, so the product is negated and transposed to give [rate][element].
            final double[][] dLdEDotdUdEZonal = MathAdapter.matrixTranspose(MathAdapter.threeDMatrixVectorMultiply(
                    dLDE, MathAdapter.scalarMultiply(-1., potDerivZonal.getDUDE())));
            
            // Second term of M: L times the summed second derivatives, built from pvT8.
            final double[][] lDotd2UdE2Zonal = potDerivZonal.productLD2UDE2(pvT8); 
            
            // Third term of M, added for any positive order, since this class carries no J2 flag.
            final double[][] J22Contrib = ZonalSecDerivatives.j22Contrib(a, ex, ey, ix, iy);
            
            // M = (DL/DE.dU/dE :: d)PT + (L.d2U/dE2 :: d)PT + (TrM_t2 derivatives)PT
            final double[][] dEDotDEZonal = MathAdapter.matrixAdd(MathAdapter.matrixAdd(dLdEDotdUdEZonal, lDotd2UdE2Zonal), J22Contrib);
            // Replaces the zero matrix, so the returned shape follows this product and the shape
            // of dEDP.
            result = MathAdapter.matrixMultiply(dEDotDEZonal, dEDP);
        }
        
        
        return result;
    }
    
    
    /**
     * Computes the derivitive matrix of the zonal potentials.
     * 
     * @param a
     *            semi-major axis
     * @param ex
     *            equinoctial x element
     * @param ey
     *            equinoctial y element
     * @param ix
     *            equinoctial ix element
     * @param iy
     *            equinoctial iy element
     * @param zonalFirstDerivatives
     *            the zonal first derivatives (dU/dE)
     * @return the resultant zonal matrix
     * @throws CommonException 
     * @throws ProcessingException 
     */    
    
    private PotDeriv transMatZonalDerivatives(final double a, final double ex, final double ey, final double ix,
            final double iy, final double[] zonalFirstDerivatives) throws CommonException, ProcessingException {
        
        // Zero start for the running sum over degrees.
        double[][] d2UDE2 = new double[6][6];
        // Copy, so PotDeriv does not share the caller's array.
        double[] dUDE = zonalFirstDerivatives.clone();
        
        // One slot per degree from 2 to order, where slot i holds degree i+2. For example, order 4
        // gives 3 slots for degrees 2, 3 and 4.
        final double[][][] tempZonalDer = new double[order-1][][];

        // Each case fills the slots for degrees 2 up to its order, and the default fills degrees 2
        // to 7.
        switch (order) {
            case 1:
                break;
            case 2:
                tempZonalDer[0] = ZonalSecDerivatives.d2Udeg2(a, ex, ey, ix, iy);
                break;
            case 3: 
                tempZonalDer[0] = ZonalSecDerivatives.d2Udeg2(a, ex, ey, ix, iy);
                tempZonalDer[1] = ZonalSecDerivatives.d2Udeg3(a, ex, ey, ix, iy);
                break;
            case 4: 
                tempZonalDer[0] = ZonalSecDerivatives.d2Udeg2(a, ex, ey, ix, iy);
                tempZonalDer[1] = ZonalSecDerivatives.d2Udeg3(a, ex, ey, ix, iy);
                tempZonalDer[2] = ZonalSecDerivatives.d2Udeg4(a, ex, ey, ix, iy);
                break;
            case 5: 
                tempZonalDer[0] = ZonalSecDerivatives.d2Udeg2(a, ex, ey, ix, iy);
                tempZonalDer[1] = ZonalSecDerivatives.d2Udeg3(a, ex, ey, ix, iy);
                tempZonalDer[2] = ZonalSecDerivatives.d2Udeg4(a, ex, ey, ix, iy);
                tempZonalDer[3] = ZonalSecDerivatives.d2Udeg5(a, ex, ey, ix, iy);
                break;
            case 6: 
                tempZonalDer[0] = ZonalSecDerivatives.d2Udeg2(a, ex, ey, ix, iy);
                tempZonalDer[1] = ZonalSecDerivatives.d2Udeg3(a, ex, ey, ix, iy);
                tempZonalDer[2] = ZonalSecDerivatives.d2Udeg4(a, ex, ey, ix, iy);
                tempZonalDer[3] = ZonalSecDerivatives.d2Udeg5(a, ex, ey, ix, iy);
                tempZonalDer[4] = ZonalSecDerivatives.d2Udeg6(a, ex, ey, ix, iy);
                break;
            case 7: 
                tempZonalDer[0] = ZonalSecDerivatives.d2Udeg2(a, ex, ey, ix, iy);
                tempZonalDer[1] = ZonalSecDerivatives.d2Udeg3(a, ex, ey, ix, iy);
                tempZonalDer[2] = ZonalSecDerivatives.d2Udeg4(a, ex, ey, ix, iy);
                tempZonalDer[3] = ZonalSecDerivatives.d2Udeg5(a, ex, ey, ix, iy);
                tempZonalDer[4] = ZonalSecDerivatives.d2Udeg6(a, ex, ey, ix, iy);
                tempZonalDer[5] = ZonalSecDerivatives.d2Udeg7(a, ex, ey, ix, iy);
                break;
            default:
                tempZonalDer[0] = ZonalSecDerivatives.d2Udeg2(a, ex, ey, ix, iy);
                tempZonalDer[1] = ZonalSecDerivatives.d2Udeg3(a, ex, ey, ix, iy);
                tempZonalDer[2] = ZonalSecDerivatives.d2Udeg4(a, ex, ey, ix, iy);
                tempZonalDer[3] = ZonalSecDerivatives.d2Udeg5(a, ex, ey, ix, iy);
                tempZonalDer[4] = ZonalSecDerivatives.d2Udeg6(a, ex, ey, ix, iy);
                tempZonalDer[5] = ZonalSecDerivatives.d2Udeg7(a, ex, ey, ix, iy);
            }

        // Sums the filled slots, 0 to order-2 and at most 5, into the single second-derivative matrix.
        for(int i=0; i<Math.min(order-1, 6); i++) {
            d2UDE2 = MathAdapter.matrixAdd(tempZonalDer[i], d2UDE2);
        }

        // Pairs the copied first derivatives with the summed second derivatives.
        return new PotDeriv(dUDE, d2UDE2);
    }   


    
    public int getOrder() {
        return order;
    }
    
    
}
