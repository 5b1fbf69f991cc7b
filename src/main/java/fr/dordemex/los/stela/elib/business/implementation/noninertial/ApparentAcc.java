/*
 * Computes the averaged rate of change of six orbital elements caused by the fictitious
 * acceleration of a rotating frame, and returns zeros when the integration and reference frames
 * are the same. For each of quadPoints states sampled by Squaring along the orbit, the state is
 * turned into a Type1PosVel with position and velocity vectors. From these it builds the
 * acceleration −2ω×v − ω×(ω×r) − (dω/dt)×r, rotates it into the TNW frame and passes it to the
 * Gauss equations. Each rate is weighted by computeAdjustCoef and then averaged with Simpson's
 * rule; ω and dω/dt are evaluated once and shared by every point.
 */
package fr.dordemex.los.stela.elib.business.implementation.noninertial;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.model.ShortPeriodsSettings;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type1PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type8PosVel;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.commons.model.mathematics.MathAdapter;
import fr.dordemex.los.stela.commons.model.mathematics.StelaVector;
import fr.dordemex.los.stela.elib.business.implementation.diffeq.IForceModel;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;
import fr.dordemex.los.stela.processing.mathematics.diffequation.GaussEq;
import fr.dordemex.los.stela.processing.mathematics.diffequation.Squaring;
import fr.dordemex.los.stela.processing.mathematics.vectors.FrameOmega;
import fr.dordemex.los.stela.processing.mathematics.vectors.StelaVectorConverter;

/**
 * The Class ApparentAcc : Computes the apparent acceleration for the change of quasi-non inertial frames.
 * 
 */
public class ApparentAcc implements IForceModel
{

    /** The number of quadrature points. */
    private final int quadPoints;
    /** The integration frame. */
    private final FrameTypes integrationFrame;
    /** The "output" reference frame. */
    private final FrameTypes referenceSystem;
    /** TT minus UT1 offset. */
    private final double ttMinusUt1;

    /**
     * Constructor
     * 
     * @param quadPoints
     * @param integrationFrame
     * @param referenceSystem
     * @param ttMinusUt1
     */
    public ApparentAcc(final int quadPoints, final FrameTypes integrationFrame, final FrameTypes referenceSystem,
                       final double ttMinusUt1)
    {
        // quadPoints sets both the number of samples and the step 2π/(quadPoints − 1), so it must
        // be at least 2 for the step to be finite.
        this.quadPoints = quadPoints;
        this.integrationFrame = integrationFrame;
        this.referenceSystem = referenceSystem;
        this.ttMinusUt1 = ttMinusUt1;
    }

    @Override
    public double[] computePerturbation(final Type8PosVel pvT8,
                                        final StelaDate date,
                                        final ShortPeriodsSettings shortPeriodsSettings) throws ProcessingException,
                                                                                        CommonException
    {

        // Stays six zeros when the two frames coincide, so in that case the model contributes
        // nothing.
        double[] res = new double[6];

        if (integrationFrame != referenceSystem) {
            final double[] daDt = new double[this.quadPoints];
            // Each clone is a separate zero-filled array of length quadPoints, one for each
            // element rate.
            final double[] dexDt = daDt.clone();
            final double[] deyDt = daDt.clone();
            final double[] dixDt = daDt.clone();
            final double[] diyDt = daDt.clone();
            final double[] dLamEqDt = daDt.clone();

            final Bulletin[] pvSquaring = Squaring.computeSquaringPointsEccentric(this.quadPoints, pvT8, date);

            // Both ω and dω/dt are taken at the input date only and reused for every sample point.
            final double[] omega = FrameOmega.computeOmega(date,
                                                           this.ttMinusUt1,
                                                           this.referenceSystem,
                                                           this.integrationFrame);
            final double[] domegadt = FrameOmega.computeOmegaDerivative(date,
                                                                        this.ttMinusUt1,
                                                                        this.referenceSystem,
                                                                        this.integrationFrame);

            // Step in eccentric anomaly between samples: with quadPoints = 5 it is π/2, so the
            // samples sit at 0, π/2, π, 3π/2 and 2π, covering a full revolution with both ends
            // included.
            final double deltavi = 2 * Math.PI / (this.quadPoints - 1);

            for (int i = 0; i < this.quadPoints; ++i) {
                // setPosVel is applied to the copy so that pvSquaring[i] keeps its Type8PosVel,
                // which the casts further down rely on.
                final Bulletin state = pvSquaring[i].clone();
                state.setPosVel(state.getPosVel().toType1());
                final Type1PosVel pvT1 = (Type1PosVel) state.getPosVel();

                // t1, t2 and t3 are the Coriolis, centrifugal and Euler terms; all three are
                // negated when the vector is built below.
                final double[] t1 = MathAdapter.scalarMultiply(2, MathAdapter.crossProduct(omega, pvT1.getVelocity()));
                final double[] t2 = MathAdapter.crossProduct(omega,
                                                             MathAdapter.crossProduct(omega, pvT1.getPosition()));
                final double[] t3 = MathAdapter.crossProduct(domegadt, pvT1.getPosition());

                StelaVector acceleration = new StelaVector(-t1[0] - t2[0] - t3[0], -t1[1] - t2[1] - t3[1],
                                                           -t1[2] - t2[2] - t3[2]);
                // The converter works on an array, so the same vector is passed twice and only the
                // first converted entry is kept.
                StelaVector[] array = { acceleration, acceleration };
                array = StelaVectorConverter.convertEME2000ToTNW(array, state.getPosVel(), false, false);
                acceleration = array[0];

                // The Gauss equations take the sample's original Type8PosVel, not the Type1 copy;
                // their outputs come in the order a, λeq, ex, ey, ix, iy, which the assignments
                // below and the result array keep.
                final double[] instantGaussEq = GaussEq.getTNWGaussEq((Type8PosVel) pvSquaring[i].getPosVel(),
                                                                      acceleration);

                // i·deltavi is the eccentric anomaly of sample i, matching the spacing chosen
                // above.
                final double adjustCoef = computeAdjustCoef((Type8PosVel) pvSquaring[i].getPosVel(), i * deltavi);

                daDt[i] = adjustCoef * instantGaussEq[0];
                dLamEqDt[i] = adjustCoef * instantGaussEq[1];
                dexDt[i] = adjustCoef * instantGaussEq[2];
                deyDt[i] = adjustCoef * instantGaussEq[3];
                dixDt[i] = adjustCoef * instantGaussEq[4];
                diyDt[i] = adjustCoef * instantGaussEq[5];
            }
            // Each Simpson mean uses the same step deltavi, and the six entries keep the Gauss
            // output order.
            res = new double[] { Squaring.simpsonMean(daDt, deltavi), Squaring.simpsonMean(dLamEqDt, deltavi),
                    Squaring.simpsonMean(dexDt, deltavi), Squaring.simpsonMean(deyDt, deltavi),
                    Squaring.simpsonMean(dixDt, deltavi), Squaring.simpsonMean(diyDt, deltavi) };
        }

        return res;
    }

    /**
     * This method computes the coefficient used to adjust each part of gauss equation.
     * 
     * @param pv
     * @param eAnom
     * @return tempCoeff
     * @throws CommonException
     */
    private double computeAdjustCoef(final Type8PosVel pv,
                                     final double eAnom) throws CommonException
    {

        final double ex = pv.getEX();
        final double ey = pv.getEY();

        // The weight is 1 − sqrtE(ex²+ey²)·cos(eAnom): at eAnom = 0 the product is subtracted and
        // at eAnom = π it is added. It depends only on the eccentricity vector and the anomaly,
        // not on the acceleration.
        final double tempCoeff = 1.0 - JavaMathAdapter.sqrtE(ex * ex + ey * ey) * JavaMathAdapter.cos(eAnom);

        return tempCoeff;
    }

}
