package fr.dordemex.los.stela.elib.business.implementation.tide;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.model.PhysicalConstants;
import fr.dordemex.los.stela.commons.model.ShortPeriodsSettings;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type8PosVel;
import fr.dordemex.los.stela.commons.model.thirdbody.IThirdBody;
import fr.dordemex.los.stela.elib.business.implementation.diffeq.IForceModel;
import fr.dordemex.los.stela.elib.business.implementation.earthpotential.zonal.ZonalSecDerivatives;
import fr.dordemex.los.stela.processing.mathematics.diffequation.LagrangeEq;

import org.apache.commons.math3.analysis.differentiation.DerivativeStructure;

/**
 * Solid Earth tides of degree 2 raised by the Sun and the Moon: the potential k2.mub.Re^5/(rb^3.r^3).P2(cos
 * psi), averaged over the mean anomaly with the bodies frozen (uniform quadrature over the true longitude,
 * exact with 6 nodes), gives the rates of the mean equinoctial elements.
 */
public class SolidTidesAcc implements IForceModel {

    /** Quadrature nodes over the true longitude. */
    private static final int NODES = 6;

    /** Sun (null if its tide is off). */
    private final IThirdBody sun;

    /** Moon (null if its tide is off). */
    private final IThirdBody moon;

    /**
     * Constructor: tides of the Sun and the Moon.
     * 
     * @param sun
     *            Sun
     * @param moon
     *            Moon
     */
    public SolidTidesAcc(final IThirdBody sun, final IThirdBody moon) {
        this(true, true, sun, moon);
    }

    /**
     * Constructor
     * 
     * @param sunOn
     *            true to take the tide raised by the Sun
     * @param moonOn
     *            true to take the tide raised by the Moon
     * @param sun
     *            Sun
     * @param moon
     *            Moon
     */
    public SolidTidesAcc(final boolean sunOn, final boolean moonOn, final IThirdBody sun, final IThirdBody moon) {
        this.sun = sunOn ? sun : null;
        this.moon = moonOn ? moon : null;
    }

    @Override
    public double[] computePerturbation(final Type8PosVel pv, final StelaDate date,
            final ShortPeriodsSettings shortPeriodsSettings) throws CommonException {
        final double[] dUdE = new double[6];
        for (final IThirdBody body : new IThirdBody[] { sun, moon }) {
            if (body != null) {
                body.updatePosition(date);
                final double[] g = ZonalSecDerivatives.gradient(meanPotential(pv, body));
                for (int i = 0; i < 6; i++) {
                    dUdE[i] += g[i];
                }
            }
        }
        return LagrangeEq.getType8PlanEq(pv, dUdE);
    }

    /**
     * Mean tide potential of one body, as a function of (a, ex, ey, ix, iy).
     */
    private static DerivativeStructure meanPotential(final Type8PosVel pv, final IThirdBody body) {
        final DerivativeStructure a = new DerivativeStructure(5, 1, 0, pv.getSMA());
        final DerivativeStructure ex = new DerivativeStructure(5, 1, 1, pv.getEX());
        final DerivativeStructure ey = new DerivativeStructure(5, 1, 2, pv.getEY());
        final DerivativeStructure ix = new DerivativeStructure(5, 1, 3, pv.getIX());
        final DerivativeStructure iy = new DerivativeStructure(5, 1, 4, pv.getIY());
        final DerivativeStructure eta2 = ex.multiply(ex).add(ey.multiply(ey)).negate().add(1.);
        final DerivativeStructure c = ix.multiply(ix).add(iy.multiply(iy)).negate().add(1.).sqrt();
        final DerivativeStructure ixy = ix.multiply(iy).multiply(2.);
        // Projections on the body direction of the equinoctial frame vectors f and g
        final DerivativeStructure fs = iy.multiply(iy).multiply(-2.).add(1.).multiply(body.getX())
                .add(ixy.multiply(body.getY())).subtract(c.multiply(iy).multiply(2. * body.getZ()));
        final DerivativeStructure gs = ixy.multiply(body.getX()).add(ix.multiply(ix).multiply(-2.).add(1.)
                .multiply(body.getY())).add(c.multiply(ix).multiply(2. * body.getZ()));
        DerivativeStructure sum = a.multiply(0.);
        for (int k = 0; k < NODES; k++) {
            final double l = 2. * Math.PI * k / NODES;
            final DerivativeStructure cosPsi = fs.multiply(Math.cos(l)).add(gs.multiply(Math.sin(l)));
            // (a/r)^3.P2 averaged over M: (a/r).P2/eta over the true longitude
            final DerivativeStructure aOverR = ex.multiply(Math.cos(l)).add(ey.multiply(Math.sin(l))).add(1.)
                    .divide(eta2);
            sum = sum.add(aOverR.multiply(cosPsi.multiply(cosPsi).multiply(1.5).subtract(0.5)));
        }
        final double re = PhysicalConstants.EARTH_RADIUS;
        return sum.divide(eta2.sqrt().multiply(NODES)).multiply(a.pow(-3)).multiply(
                PhysicalConstants.K2 * body.getMu() * Math.pow(re, 5) / Math.pow(body.getR(), 3));
    }

    /**
     * @return the Sun (null if its tide is off)
     */
    public IThirdBody getSun() {
        return sun;
    }

    /**
     * @return the Moon (null if its tide is off)
     */
    public IThirdBody getMoon() {
        return moon;
    }
}
