package fr.dordemex.los.stela.elib.business.implementation.earthpotential.tesseral;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.PhysicalConstants;
import fr.dordemex.los.stela.commons.model.ShortPeriodsSettings;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type8PosVel;
import fr.dordemex.los.stela.commons.model.mathematics.EarthRotation;
import fr.dordemex.los.stela.elib.business.implementation.diffeq.IForceModel;
import fr.dordemex.los.stela.elib.business.implementation.earthpotential.zonal.ZonalSecDerivatives;
import fr.dordemex.los.stela.processing.mathematics.vectors.StelaVectorConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.NavigableMap;

import org.apache.commons.math3.analysis.differentiation.DerivativeStructure;

/**
 * Earth tesseral harmonics (order m >= 1, degree from TESSERAL_GTO_DMIN up to the given order and
 * TESSERAL_GTO_DMAX): resonant terms only.<br>
 * The order m part of the potential is Re[A_m(lambda) exp(-i.m.theta)], theta the Earth rotation angle and
 * A_m a periodic function of the mean longitude lambda: its Fourier term j gives the long-period term
 * Re[c_mj exp(i(j.lambda - m.theta))], whose period 2PI/|j.n - m.dtheta/dt| is compared with the tesseral
 * update period (number of integration steps x step). The terms (m, j) whose period exceeds it are kept by
 * updateQuads, which also computes c_mj and its derivatives (mean over the mean longitude by a uniform
 * quadrature over the eccentric longitude); they are kept while the phase follows lambda and theta, until
 * the update period has passed or the eccentricity has moved by more than TESSERAL_GTO_DELTA_E_MAX. computePerturbation returns dU/dE with E = (a, lambdaEq, ex, ey, ix, iy).
 */
public class TesseralAcc implements IForceModel {

    /** Quadrature nodes over the eccentric longitude. */
    private static final int NODES = 64;

    /** Integration step (s). */
    private final double integrationStep;

    /** Number of integration steps of the shortest period kept. */
    private final double nbIntegrationStepTesseral;

    /** Highest degree and order. */
    private final int order;

    /** Kept terms {m, j}. */
    private final List<int[]> quads = new ArrayList<int[]>();

    /** Date (CNES Julian days) of the last update (NaN before the first one). */
    private double lastUpdate = Double.NaN;

    /** Eccentricity at the last update. */
    private double lastEcc;

    /** Coefficients c_mj of the kept terms {real part, imaginary part}, functions of (a, ex, ey, ix, iy). */
    private DerivativeStructure[][] coefs;

    /**
     * Constructor
     * 
     * @param integrationStep
     *            integration step (s)
     * @param nbIntegrationStepTesseral
     *            the shortest period kept, in integration steps
     * @param order
     *            highest degree and order of the tesseral terms
     */
    public TesseralAcc(final double integrationStep, final double nbIntegrationStepTesseral, final int order) {
        this.integrationStep = integrationStep;
        this.nbIntegrationStepTesseral = nbIntegrationStepTesseral;
        this.order = order;
    }

    /**
     * Selects the terms (m, j) whose period exceeds nbIntegrationStepTesseral x integrationStep and
     * computes their coefficients, if the update period has passed since the last update or the
     * eccentricity has moved by more than TESSERAL_GTO_DELTA_E_MAX.
     * 
     * @param pv
     *            mean elements
     * @param date
     *            date
     * @throws CommonException
     *             never here; kept for the callers
     */
    public void updateQuads(final Type8PosVel pv, final StelaDate date) throws CommonException {
        final double ecc = Math.sqrt(pv.getEX() * pv.getEX() + pv.getEY() * pv.getEY());
        if (Math.abs(date.getCnesJulianDate() - lastUpdate) * InternalConstants.SECONDS_IN_DAY < nbIntegrationStepTesseral
                * integrationStep && Math.abs(ecc - lastEcc) <= InternalConstants.TESSERAL_GTO_DELTA_E_MAX) {
            return;
        }
        lastUpdate = date.getCnesJulianDate();
        lastEcc = ecc;
        quads.clear();
        final double n = Math.sqrt(PhysicalConstants.MU / Math.pow(pv.getSMA(), 3));
        final double thetaDot = EarthRotation.getERADerivative(date);
        final double maxRate = 2. * Math.PI / (nbIntegrationStepTesseral * integrationStep);
        for (int m = 1; m <= order; m++) {
            final int jMax = (int) Math.floor((m * thetaDot + maxRate) / n);
            for (int j = (int) Math.ceil((m * thetaDot - maxRate) / n); j <= jMax; j++) {
                if (Math.abs(j * n - m * thetaDot) < maxRate) {
                    quads.add(new int[] { m, j });
                }
            }
        }
        coefs = coefficients(pv);
    }

    @Override
    public double[] computePerturbation(final Type8PosVel pv, final StelaDate date,
            final ShortPeriodsSettings shortPeriodsSettings) throws CommonException {
        final double[] dUdE = new double[6];
        if (quads.isEmpty()) {
            return dUdE;
        }
        final StelaDate ut1 = new StelaDate(date.getCnesJulianDate() - StelaVectorConverter.getTtMinusUt1()
                / InternalConstants.SECONDS_IN_DAY);
        final double theta = EarthRotation.getERA(ut1);
        final DerivativeStructure[][] c = coefs;
        for (int k = 0; k < quads.size(); k++) {
            final int[] q = quads.get(k);
            final double psi = q[1] * pv.getLambdaEq() - q[0] * theta;
            final double cos = Math.cos(psi);
            final double sin = Math.sin(psi);
            // U = Re[c exp(i psi)]
            final DerivativeStructure u = c[k][0].multiply(cos).subtract(c[k][1].multiply(sin));
            final double[] g = ZonalSecDerivatives.gradient(u);
            for (int i = 0; i < 6; i++) {
                dUdE[i] += g[i];
            }
            dUdE[1] -= q[1] * (c[k][0].getValue() * sin + c[k][1].getValue() * cos);
        }
        return dUdE;
    }

    /**
     * Complex coefficients c_mj (real and imaginary parts) of the kept terms, as functions of (a, ex, ey,
     * ix, iy).
     */
    private DerivativeStructure[][] coefficients(final Type8PosVel pv) {
        final double re = PhysicalConstants.EARTH_RADIUS;
        final DerivativeStructure a = new DerivativeStructure(5, 1, 0, pv.getSMA());
        final DerivativeStructure ex = new DerivativeStructure(5, 1, 1, pv.getEX());
        final DerivativeStructure ey = new DerivativeStructure(5, 1, 2, pv.getEY());
        final DerivativeStructure ix = new DerivativeStructure(5, 1, 3, pv.getIX());
        final DerivativeStructure iy = new DerivativeStructure(5, 1, 4, pv.getIY());
        final DerivativeStructure beta = ex.multiply(ex).add(ey.multiply(ey)).negate().add(1.).sqrt().add(1.)
                .reciprocal();
        final DerivativeStructure c = ix.multiply(ix).add(iy.multiply(iy)).negate().add(1.).sqrt();
        final DerivativeStructure ixy = ix.multiply(iy).multiply(2.);
        // Equinoctial frame vectors f and g
        final DerivativeStructure[] f = { iy.multiply(iy).multiply(-2.).add(1.), ixy, c.multiply(iy).multiply(-2.) };
        final DerivativeStructure[] g = { ixy, ix.multiply(ix).multiply(-2.).add(1.), c.multiply(ix).multiply(2.) };
        final DerivativeStructure hkb = ex.multiply(ey).multiply(beta);
        final DerivativeStructure cx = ey.multiply(ey).multiply(beta).negate().add(1.);
        final DerivativeStructure cy = ex.multiply(ex).multiply(beta).negate().add(1.);
        final DerivativeStructure reOverA = a.reciprocal().multiply(re);

        final DerivativeStructure[][] sums = new DerivativeStructure[quads.size()][2];
        for (int k = 0; k < NODES; k++) {
            final double ecc = 2. * Math.PI * k / NODES;
            final double cosF = Math.cos(ecc);
            final double sinF = Math.sin(ecc);
            final DerivativeStructure x1 = cx.multiply(cosF).add(hkb.multiply(sinF)).subtract(ex);
            final DerivativeStructure y1 = cy.multiply(sinF).add(hkb.multiply(cosF)).subtract(ey);
            // r/a, also the weight dlambda = r/a.dF
            final DerivativeStructure w = ex.multiply(cosF).add(ey.multiply(sinF)).negate().add(1.);
            final DerivativeStructure lambda = ex.multiply(-sinF).add(ey.multiply(cosF)).add(ecc);
            // Re/r^2 times the coordinates, and Re/r
            final DerivativeStructure s = reOverA.divide(w.multiply(w));
            final DerivativeStructure[] p = new DerivativeStructure[3];
            for (int i = 0; i < 3; i++) {
                p[i] = f[i].multiply(x1).add(g[i].multiply(y1)).multiply(s);
            }
            final DerivativeStructure[][][] vw = harmonics(reOverA.divide(w), p, reOverA.divide(w).pow(2));
            for (int q = 0; q < quads.size(); q++) {
                final int m = quads.get(q)[0];
                final int j = quads.get(q)[1];
                // A_m = mu/Re sum_l (Clm - i Slm)(Vlm + i Wlm)
                DerivativeStructure aRe = w.multiply(0.);
                DerivativeStructure aIm = aRe;
                for (int l = Math.max(InternalConstants.TESSERAL_GTO_DMIN, m); l <= Math.min(order,
                        InternalConstants.TESSERAL_GTO_DMAX); l++) {
                    final NavigableMap<Integer, double[]> cl = PhysicalConstants.TESSERAL_COEF.get(l);
                    final double[] cs = (cl == null) ? null : cl.get(m);
                    if (cs != null) {
                        aRe = aRe.add(vw[0][l][m].multiply(cs[0])).add(vw[1][l][m].multiply(cs[1]));
                        aIm = aIm.add(vw[1][l][m].multiply(cs[0])).subtract(vw[0][l][m].multiply(cs[1]));
                    }
                }
                // times exp(-i j lambda) r/a
                final DerivativeStructure cos = lambda.multiply(j).cos().multiply(w);
                final DerivativeStructure sin = lambda.multiply(j).sin().multiply(w);
                final DerivativeStructure tRe = aRe.multiply(cos).add(aIm.multiply(sin));
                final DerivativeStructure tIm = aIm.multiply(cos).subtract(aRe.multiply(sin));
                sums[q][0] = (sums[q][0] == null) ? tRe : sums[q][0].add(tRe);
                sums[q][1] = (sums[q][1] == null) ? tIm : sums[q][1].add(tIm);
            }
        }
        final double factor = PhysicalConstants.MU / re / NODES;
        for (int q = 0; q < quads.size(); q++) {
            sums[q][0] = sums[q][0].multiply(factor);
            sums[q][1] = sums[q][1].multiply(factor);
        }
        return sums;
    }

    /**
     * Solid harmonics V + iW = (Re/r)^(l+1).Plm(sin(lat)).exp(i.m.long) by the recurrences of Cunningham.
     * 
     * @param v00
     *            Re/r
     * @param p
     *            Re/r^2 times the coordinates
     * @param rho2
     *            (Re/r)^2
     * @return {V, W} indexed [l][m]
     */
    private DerivativeStructure[][][] harmonics(final DerivativeStructure v00, final DerivativeStructure[] p,
            final DerivativeStructure rho2) {
        final DerivativeStructure[][] v = new DerivativeStructure[order + 2][order + 2];
        final DerivativeStructure[][] wh = new DerivativeStructure[order + 2][order + 2];
        v[0][0] = v00;
        wh[0][0] = v00.multiply(0.);
        for (int m = 0; m <= order; m++) {
            if (m > 0) {
                v[m][m] = p[0].multiply(v[m - 1][m - 1]).subtract(p[1].multiply(wh[m - 1][m - 1])).multiply(2 * m - 1);
                wh[m][m] = p[0].multiply(wh[m - 1][m - 1]).add(p[1].multiply(v[m - 1][m - 1])).multiply(2 * m - 1);
            }
            if (m < order) {
                v[m + 1][m] = p[2].multiply(v[m][m]).multiply(2 * m + 1);
                wh[m + 1][m] = p[2].multiply(wh[m][m]).multiply(2 * m + 1);
            }
            for (int l = m + 2; l <= order; l++) {
                v[l][m] = p[2].multiply(v[l - 1][m]).multiply(2 * l - 1).subtract(rho2.multiply(v[l - 2][m])
                        .multiply(l + m - 1)).divide(l - m);
                wh[l][m] = p[2].multiply(wh[l - 1][m]).multiply(2 * l - 1).subtract(rho2.multiply(wh[l - 2][m])
                        .multiply(l + m - 1)).divide(l - m);
            }
        }
        return new DerivativeStructure[][][] { v, wh };
    }
}
