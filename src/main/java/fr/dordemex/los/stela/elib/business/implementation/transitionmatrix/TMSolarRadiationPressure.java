/*
 * Builds the solar radiation pressure contribution to the derivative of a transition matrix from
 * the current elements, a sun position and the stored object's reflection coefficient, mass and
 * area. The derivatives come from SolarRadiationPressureDerivGTO and are wrapped in a PotDeriv.
 * They are then combined with the supplied three-dimensional matrix and the Lagrange equations
 * into a 6×6 matrix that multiplies pDEDP. The Lagrange vector from the first derivatives is added
 * to the eighth column.
 */
package fr.dordemex.los.stela.elib.business.implementation.transitionmatrix;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.model.ephemeris.Type8PosVel;
import fr.dordemex.los.stela.commons.model.spaceobject.ISpaceObject;
import fr.dordemex.los.stela.commons.model.thirdbody.IThirdBody;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;
import fr.dordemex.los.stela.processing.mathematics.diffequation.LagrangeEq;
import fr.dordemex.los.stela.processing.mathematics.mathadapter.MathAdapter;


public class TMSolarRadiationPressure {

    private final ISpaceObject spaceObject;

    public TMSolarRadiationPressure(final ISpaceObject spaceObject) {
        this.spaceObject = spaceObject;
    }

    public double[][] computePerturbation(final Type8PosVel pPvT8,
            final double[][][] pDLDE,
            final double[][] pDEDP,
            final IThirdBody pSun) throws CommonException, ProcessingException {

        final double a = pPvT8.getSMA();
        final double ex = pPvT8.getEX();
        final double ey = pPvT8.getEY();
        final double ix = pPvT8.getIX();
        final double iy = pPvT8.getIY();


        final PotDeriv potDerivSRP = transMatSRPDerivatives(a, ex, ey, ix, iy, pSun);

        double[][] dLdEDotdUdESRP;
        // pDLDE is contracted with the first-derivative vector and added to the row-by-row
        // Lagrange product of the second-derivative matrix, giving the 6×6 matrix dEDotDESRP.
        dLdEDotdUdESRP = MathAdapter.threeDMatrixVectorMultiply(pDLDE, potDerivSRP.getDUDE());
        final double[][] lDotd2UdE2SRP;
        lDotd2UdE2SRP = potDerivSRP.productLD2UDE2(pPvT8);
        double[][] dEDotDESRP;
        dEDotDESRP = MathAdapter.matrixAdd(dLdEDotdUdESRP, lDotd2UdE2SRP);
        final double[] dEDotDPCol8 = LagrangeEq.getType8PlanEq(pPvT8, potDerivSRP.getDUDE());

        double[][] dEDotDESRPByDEDP;
        dEDotDESRPByDEDP = dEDotDESRP;
        // pDEDP must have at least eight columns, because index 7 of each of the first six rows is
        // updated.
        final double[][] dSTMSRP = MathAdapter.matrixMultiply(dEDotDESRPByDEDP, pDEDP);
        for (int i = 0; i < 6; i++) {
            dSTMSRP[i][7] = dSTMSRP[i][7] + dEDotDPCol8[i];
        }

        return dSTMSRP;

    }

    /**
     * Passes the sun's x, y, z and distance as pxp, pyp, pzp and prp, and the object's reflection
     * coefficient, mass and reflecting area as pCr, pm and pS.
     */
    private final PotDeriv transMatSRPDerivatives(final double pA, final double pEx, final double pEy,
            final double pIx, final double pIy, final IThirdBody pSun)
                    throws ProcessingException, CommonException {

        // The derivative helpers return shared static arrays, hence the copies
        final double[] dUDE = SolarRadiationPressureDerivGTO.sRPDeriv(pA, pEx, pEy, pIx, pIy, pSun.getX(), pSun.getY(),
                pSun.getZ(), pSun.getR(), spaceObject.getReflectionCoef(), spaceObject.getMass(),
                spaceObject.getReflectingArea()).clone();
        final double[][] d2UDE2 = SolarRadiationPressureDerivGTO.sRPSecDeriv(pA, pEx, pEy, pIx, pIy, pSun.getX(),
                pSun.getY(), pSun.getZ(), pSun.getR(), spaceObject.getReflectionCoef(), spaceObject.getMass(),
                spaceObject.getReflectingArea()).clone();
        final PotDeriv potDeriv = new PotDeriv(dUDE, d2UDE2);
        return potDeriv;
    }

}
