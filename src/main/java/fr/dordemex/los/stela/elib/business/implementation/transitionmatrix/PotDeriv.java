/*
 * Holds a 6-vector of first derivatives and a 6×6 matrix of second derivatives, and turns the
 * matrix into a 6×6 product through the Lagrange equations, one row at a time.
 */
package fr.dordemex.los.stela.elib.business.implementation.transitionmatrix;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type8PosVel;
import fr.dordemex.los.stela.processing.mathematics.diffequation.LagrangeEq;


public class PotDeriv {

    private double[] dUDE;
    private double[][] d2UDE2;

    public PotDeriv() {
        super();
        dUDE = new double[6];
        d2UDE2 = new double[6][6];
    }

    /**
     * Keeps the given arrays themselves rather than copies, so later writes by the caller show
     * through both getters.
     */
    public PotDeriv(double[] pdUDE, double[][] pd2UDE2) {
        super();
        this.dUDE = pdUDE;
        this.d2UDE2 = pd2UDE2;
    }

    public double[] getDUDE() {
        return dUDE;
    }

    public double[][] getD2UDE2() {
        return d2UDE2;
    }

    /**
     * Row i is copied into a scratch vector, passed with the state to LagrangeEq.getType8PlanEq,
     * and the returned vector becomes column i; d2UDE2 must be at least 6×6.
     */
    public double[][] productLD2UDE2(final Type8PosVel pPvT8) throws CommonException {

        double[][] poissonProduct = new double[6][6];
        double[] poissProdVector = new double[6];
        double[] secDerivVect = new double[6];

        // Each row of the second derivatives goes through the Lagrange equations and becomes a column of the result
        for (int i = 0; i < 6; i++) {
            for (int j = 0; j < 6; j++) {
                secDerivVect[j] = d2UDE2[i][j];
            }
            poissProdVector = LagrangeEq.getType8PlanEq(pPvT8, secDerivVect);
            for (int j = 0; j < 6; j++) {
                poissonProduct[j][i] = poissProdVector[j];
            }
        }

        return poissonProduct;
    }
}
