/*
 * Builds the drag contribution to a derivative of a transition matrix. It multiplies the supplied
 * matrix by pDEDP and adds a vector into the seventh column of the first six rows.
 */
package fr.dordemex.los.stela.elib.business.implementation.transitionmatrix;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.model.ephemeris.Type8PosVel;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;
import fr.dordemex.los.stela.processing.mathematics.mathadapter.MathAdapter;


public class TMDrag {

    public TMDrag() {
    }

    public double[][] computePerturbation(final Type8PosVel pPvT8,
            final double[][] pDEDotDEDrag,
            final double[] pDEDotDPCol7,
            final double[][] pDEDP) throws CommonException, ProcessingException {

        double[][] dEDotDEDragByDEDP;
        dEDotDEDragByDEDP = pDEDotDEDrag;
        double[][] dSTMDrag = MathAdapter.matrixMultiply(dEDotDEDragByDEDP, pDEDP);
        // The product needs at least six rows and seven columns, so pDEDP must have at least seven
        // columns. pPvT8 is not read, and the input matrix is used as it is.
        for (int i = 0; i < 6; i++) {
            dSTMDrag[i][6] = dSTMDrag[i][6] + pDEDotDPCol7[i];
        }

        return dSTMDrag;

    }

}
