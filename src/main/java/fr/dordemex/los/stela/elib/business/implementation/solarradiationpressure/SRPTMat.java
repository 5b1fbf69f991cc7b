package fr.dordemex.los.stela.elib.business.implementation.solarradiationpressure;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type8PosVel;
import fr.dordemex.los.stela.commons.model.mathematics.MathAdapter;
import fr.dordemex.los.stela.commons.model.spaceobject.ISpaceObject;
import fr.dordemex.los.stela.commons.model.thirdbody.IThirdBody;
import fr.dordemex.los.stela.elib.business.implementation.transitionmatrix.PotDeriv;
import fr.dordemex.los.stela.elib.business.implementation.transitionmatrix.SolarRadiationPressureDerivGTO;
import fr.dordemex.los.stela.processing.mathematics.diffequation.LagrangeEq;

/**
 * Solar radiation pressure contribution to the state transition matrix.
 */
public class SRPTMat {

    /** Space object */
    private final ISpaceObject spaceObject;

    /** Sun */
    private final IThirdBody sun;

    /**
     * Constructor.
     * 
     * @param spaceObject space object (reflection coefficient, mass, reflecting area)
     * @param sun Sun
     */
    public SRPTMat(final ISpaceObject spaceObject, final IThirdBody sun) {
        this.spaceObject = spaceObject;
        this.sun = sun;
    }

    /**
     * The derivative of the element rates is dL/dE . dU/dE + L . d2U/dE2. It is multiplied by
     * dEDP, and then L . dU/dE is added to column index 7, so dEDP needs at least 8 columns.
     * 
     * @param pvT8 mean orbital parameters
     * @param date date (the Sun is moved to it)
     * @param dLDE derivatives of the Lagrange equations matrix
     * @param dEDP transition matrix state
     * @return the contribution (dE/dP rate)
     * @throws CommonException if the Sun position or the products fail
     */
    public double[][] computePerturbation(final Type8PosVel pvT8, final StelaDate date, final double[][][] dLDE,
            final double[][] dEDP) throws CommonException {
        sun.updatePosition(date);
        final double a = pvT8.getSMA();
        final double ex = pvT8.getEX();
        final double ey = pvT8.getEY();
        final double ix = pvT8.getIX();
        final double iy = pvT8.getIY();

        // The derivative helpers return shared static arrays, hence the copies
        final double[] dUDE = SolarRadiationPressureDerivGTO.sRPDeriv(a, ex, ey, ix, iy, sun.getX(), sun.getY(),
                sun.getZ(), sun.getR(), spaceObject.getReflectionCoef(), spaceObject.getMass(),
                spaceObject.getReflectingArea()).clone();
        final double[][] d2UDE2 = SolarRadiationPressureDerivGTO.sRPSecDeriv(a, ex, ey, ix, iy, sun.getX(),
                sun.getY(), sun.getZ(), sun.getR(), spaceObject.getReflectionCoef(), spaceObject.getMass(),
                spaceObject.getReflectingArea()).clone();
        final PotDeriv potDerivSRP = new PotDeriv(dUDE, d2UDE2);

        // The dL/dE table is indexed [element][i][j] with the opposite sign of the Lagrange equations:
        // the product is negated and transposed to give [rate][element], as in ZonalTMat and ThirdBodyTMat.
        final double[][] dLdEDotdUdESRP = MathAdapter.matrixTranspose(MathAdapter.threeDMatrixVectorMultiply(dLDE,
                MathAdapter.scalarMultiply(-1., potDerivSRP.getDUDE())));
        final double[][] lDotd2UdE2SRP = potDerivSRP.productLD2UDE2(pvT8);
        final double[][] dEDotDESRP = MathAdapter.matrixAdd(dLdEDotdUdESRP, lDotd2UdE2SRP);

        // Added only to column index 7, separate from the drag term at index 6.
        final double[] dEDotDPCol8 = LagrangeEq.getType8PlanEq(pvT8, potDerivSRP.getDUDE());
        final double[][] dSTMSRP = MathAdapter.matrixMultiply(dEDotDESRP, dEDP);
        for (int i = 0; i < 6; i++) {
            dSTMSRP[i][7] = dSTMSRP[i][7] + dEDotDPCol8[i];
        }
        return dSTMSRP;
    }
}
