package fr.dordemex.los.stela.elib.business.implementation.noninertial;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.Type1PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.Type8PosVel;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.processing.flightdynamics.BulletinTypeConverter;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;
import fr.dordemex.los.stela.processing.mathematics.diffequation.GaussEq;
import fr.dordemex.los.stela.processing.mathematics.diffequation.Squaring;
import fr.dordemex.los.stela.processing.mathematics.mathadapter.MathAdapter;
import fr.dordemex.los.stela.processing.mathematics.vectors.FrameOmega;
import fr.dordemex.los.stela.processing.mathematics.vectors.StelaVector;
import fr.dordemex.los.stela.processing.mathematics.vectors.StelaVectorConverter;

/**
 * Mean perturbations due to a non-inertial integration frame.
 */
public class NonInertialContribution {

    /**
     * Number of integration points per Simpson
     */
    private final int quadPoints;
    /**
     * Frame used for integration
     */
    private final FrameTypes integrationFrame;
    /**
     * Frame used in final output.
     */
    private final FrameTypes referenceSystem;

    /**
     * Constructor.
     * 
     * @param quadPoints
     *            number of integration points
     * @param integrationFrame
     *            frame used for integration
     * @param referenceSystem
     *            frame used in final output
     */
    public NonInertialContribution(final int quadPoints, final FrameTypes integrationFrame,
            final FrameTypes referenceSystem) {
        this.quadPoints = quadPoints;
        this.integrationFrame = integrationFrame;
        this.referenceSystem = referenceSystem;
    }

    /**
     * Computes, during the squaring of the mean derivatives equations, the
     * adjusting term due to the non inertial frame.
     * 
     * @param pvT8
     *            the position-velocity vector (type 8)
     * @param date
     *            the date at which the perturbations are computed
     * @return res the mean perturbations due to the difference between the
     *         non-inertial and inertial frame
     * @throws ProcessingException
     *             propagation is stopped, no ephemerides can be generated
     * @throws CommonException
     *             propagation is stopped, no ephemerides can be generated
     */
    public double[] computePerturbations(final Type8PosVel pvT8, final StelaDate date)
            throws ProcessingException,
            CommonException {
        // When both frames are the same, six zeros are returned.
        double[] res = new double[6];

        if (integrationFrame != referenceSystem) {
            /** Derivatives of (a, lambdaEq, ex, ey, ix, iy) */
            double[] daDt = new double[quadPoints];
            // Each derivative needs its own array of quadPoints samples.
            double[] dexDt = daDt.clone();
            double[] deyDt = daDt.clone();
            double[] dixDt = daDt.clone();
            double[] diyDt = daDt.clone();
            double[] dLamEqDt = daDt.clone();

            Bulletin[] pvSquaring = Squaring.computeSquaringPointsEccentric(quadPoints, pvT8, date);
            double[] omega = FrameOmega.computeOmega(date, referenceSystem, integrationFrame);
            double[] domegadt = FrameOmega.computeOmegaDerivative(date, referenceSystem, integrationFrame);

            // The quadPoints samples span one full revolution with both ends included. For
            // example, quadPoints 5 gives a spacing of pi/2 and anomalies 0, pi/2, pi, 3pi/2, 2pi.
            // A quadPoints of 1 makes the spacing infinite.
            double deltavi = 2.0 * Math.PI / (quadPoints - 1);
            for (int i = 0; i < quadPoints; i++) {
                // toType1 converts in place, so a clone keeps pvSquaring[i] in type 8 for the
                // Gauss equations and the coefficient below.
                Bulletin state = pvSquaring[i].clone();
                BulletinTypeConverter.toType1(state);
                Type1PosVel pvT1 = (Type1PosVel) state.getPosVel();

                // Computing acceleration due to non-inertial frame
                double[] t1 = MathAdapter.scalarMultiply(2.0, MathAdapter.crossProduct(omega, pvT1.getVelocity()));
                double[] t2 = MathAdapter.crossProduct(omega, MathAdapter.crossProduct(omega, pvT1.getPosition()));
                double[] t3 = MathAdapter.crossProduct(domegadt, pvT1.getPosition());

                // Frame acceleration is -(2 w x v + w x (w x r) + dw/dt x r), where w is omega and
                // dw/dt is domegadt.
                StelaVector acceleration = new StelaVector(-t1[0] - t2[0] - t3[0], -t1[1] - t2[1] - t3[1],
                        -t1[2] - t2[2] - t3[2]);

                // The converter takes an array, so the acceleration is passed twice and only the
                // first result is kept.
                StelaVector[] array = new StelaVector[] { acceleration, acceleration };
                array = StelaVectorConverter.convertEME2000ToTNW(array, state.getPosVel(), false, false);
                acceleration = array[0];

                // Order: daDt, dLamEqDt, dExDt, dEyDt, dIxDt and dIyDt
                double[] instantGaussEq = GaussEq.getTNWGaussEq((Type8PosVel) pvSquaring[i].getPosVel(), acceleration);

                // Adjustment coefficient due to eccentricity of the orbit
                double adjustCoef = computeAdjustCoef((Type8PosVel) pvSquaring[i].getPosVel(), i * deltavi);
                // The samples are taken at equal steps of eccentric anomaly. The 1 - e cos E
                // weight turns their Simpson mean into a mean over mean anomaly.
                daDt[i] = adjustCoef * instantGaussEq[0];
                dLamEqDt[i] = adjustCoef * instantGaussEq[1];
                dexDt[i] = adjustCoef * instantGaussEq[2];
                deyDt[i] = adjustCoef * instantGaussEq[3];
                dixDt[i] = adjustCoef * instantGaussEq[4];
                diyDt[i] = adjustCoef * instantGaussEq[5];
            }
            // Output order follows the Gauss equations (a, lambdaEq, ex, ey, ix, iy), not the
            // order the arrays were declared in.
            res = new double[] { Squaring.simpsonMean(daDt, deltavi), Squaring.simpsonMean(dLamEqDt, deltavi),
                     Squaring.simpsonMean(dexDt, deltavi),
                    Squaring.simpsonMean(deyDt, deltavi), Squaring.simpsonMean(dixDt, deltavi),
                    Squaring.simpsonMean(diyDt, deltavi) };

        }
        return res;
    }

    /**
     * Computes the adjusting coefficient needed for all the computations
     * 
     * @param pv
     *            the position-velocity vector
     * @param eAnom
     *            the eccentricity anomaly
     * @return t the adjustment coefficient needed for the computation of the
     *         non-inertial perturbations
     * @throws CommonException
     *             method not implemented
     */
    private double computeAdjustCoef(final Type8PosVel pv, final double eAnom) throws CommonException {
        // Adjustments due to eccentricity of the osculating trajectory
        double ex = pv.getEX();
        double ey = pv.getEY();
        // e = sqrt(ex^2 + ey^2). For example, e = 0.1 gives 0.9 at E = 0 and 1.1 at E = pi.
        double t = 1.0 - JavaMathAdapter.sqrtE(ex * ex + ey * ey) * JavaMathAdapter.cos(eAnom);
        return t;
    }

}
