package fr.dordemex.los.stela.elib.business.implementation.thirdbody;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.model.ShortPeriodsSettings;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type8PosVel;
import fr.dordemex.los.stela.commons.model.thirdbody.IThirdBody;
import fr.dordemex.los.stela.elib.business.implementation.diffeq.IForceModel;
import fr.dordemex.los.stela.elib.business.implementation.earthpotential.zonal.ZonalSecDerivatives;
import fr.dordemex.los.stela.processing.mathematics.diffequation.LagrangeEq;

import org.apache.commons.math3.analysis.differentiation.DerivativeStructure;

/**
 * Third body (Sun or Moon) perturbation: rates of the mean equinoctial elements from the disturbing
 * potential of degrees 2 to the given degree, averaged over the mean anomaly (see ThirdBodyGTO).
 */
public class ThirdBodyAcc implements IForceModel {

    /** Highest degree of the disturbing potential. */
    private final int degree;

    /** Perturbing body. */
    private final IThirdBody body;

    /**
     * Constructor
     * 
     * @param degree
     *            highest degree of the disturbing potential
     * @param body
     *            perturbing body
     */
    public ThirdBodyAcc(final int degree, final IThirdBody body) {
        this.degree = degree;
        this.body = body;
    }

    /**
     * Moves the body to the date, then computes the rates of the mean elements.
     * 
     * {@inheritDoc}
     */
    @Override
    public double[] computePerturbation(final Type8PosVel pv, final StelaDate date,
            final ShortPeriodsSettings shortPeriodsSettings) throws CommonException {
        body.updatePosition(date);
        final DerivativeStructure[] u = ThirdBodyGTO.meanPotential(degree, new double[] { pv.getSMA(), pv.getEX(),
            pv.getEY(), pv.getIX(), pv.getIY() }, body.getX(), body.getY(), body.getZ(), body.getR(), body.getMu(), 1);
        final double[] dUdE = new double[6];
        for (int n = 2; n <= degree; n++) {
            final double[] g = ZonalSecDerivatives.gradient(u[n]);
            for (int i = 0; i < 6; i++) {
                dUdE[i] += g[i];
            }
        }
        return LagrangeEq.getType8PlanEq(pv, dUdE);
    }

    /**
     * @return the perturbing body
     */
    public IThirdBody getBody() {
        return body;
    }
}
