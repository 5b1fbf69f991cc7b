/*
 * Holds the GTO derivative terms: the bulletin plus mean motion, zonal, tesseral, Moon, Sun, drag,
 * solar radiation pressure and non-inertial frame vectors. The older constructor fills the
 * non-inertial term with zeros and delegates to the full one, which copies every array. getData
 * stacks the bulletin's orbital parameters on top of the eight terms. getTotalContribution sums
 * all eight element by element, starting from a six-element zero vector.
 */
package fr.dordemex.los.stela.elib.business.implementation.diffeq.data;

import fr.dordemex.los.stela.commons.logic.exception.StelaRuntimeException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;
import fr.dordemex.los.stela.processing.mathematics.mathadapter.MathAdapter;

/**
 * 
 * Orbit propagation calculation data for GTO orbits.
 * 
 *
 */
public class GTODiffEqData extends DiffEqData {

    /**
     * Zonal motion.
     */
    private final double[] dZonal;

    /**
     * Tesseral motion.
     */
    private final double[] dTesseral;

    /**
     * Drag motion.
     */
    private final double[] dDrag;
    
    /**
     * Non-inertial frame motion
     */
    private double[] dNonInertial;

    /**
     * Constructor.
     * 
     * @param pBulletin
     *            bulletin
     * @param pMeanMotion
     *            mean motion
     * @param pZonal
     *            zonal contribution
     * @param pDTesseral
     *            tesseral contribution
     * @param pDMoon
     *            moon contribution
     * @param pDSun
     *            sun contribution
     * @param pDrag
     *            drag contribution
     * @param pSRPMotion
     *            solar radiation pressure contribution
     */
    @Deprecated
    public GTODiffEqData(final Bulletin pBulletin, final double[] pMeanMotion, final double[] pZonal,
            final double[] pDTesseral, final double[] pDMoon, final double[] pDSun, final double[] pDrag,
            final double[] pSRPMotion) {
        
        // The zero vector makes the non-inertial row all zeros, so getTotalContribution equals the
        // sum of the other seven terms.
        this(pBulletin, pMeanMotion, pZonal, pDTesseral, pDMoon, pDSun, pDrag, pSRPMotion, new double[] {0,0,0,0,0,0} );
    }
    
    
    /**
     * Copies every array, including the non-inertial one, so the caller keeps its own inputs. Any
     * null array throws NullPointerException when it is cloned.
     */
    public GTODiffEqData(final Bulletin pBulletin, final double[] pMeanMotion, final double[] pZonal,
            final double[] pDTesseral, final double[] pDMoon, final double[] pDSun, final double[] pDrag,
            final double[] pSRPMotion, final double[] pNonInertial) {
        super(pBulletin, pMeanMotion, pDMoon, pDSun, pSRPMotion);
        this.dZonal = pZonal.clone();
        this.dTesseral = pDTesseral.clone();
        this.dDrag = pDrag.clone();
        this.dNonInertial = pNonInertial.clone();
    }

    /**
     * Return zonal contribution.
     * 
     * @return zonal
     */
    public double[] getdZonal() {
        return this.dZonal;
    }

    /**
     * Return tesseral contribution.
     * 
     * @return tesseral
     */
    public double[] getdTesseral() {
        return this.dTesseral;
    }

    /**
     * Return drag contribution.
     * 
     * @return drag
     */
    public double[] getdDrag() {
        return this.dDrag;
    }
    
    /**
     * Returns the stored non-inertial vector. When the deprecated constructor was used, this is
     * the six-zero vector it supplied.
     */
    public double[] getdNonInertial() {
        return this.dNonInertial;
    }
    
    /**
     * Nine rows: orbital parameters, mean motion, zonal, tesseral, Moon, Sun, drag, SRP, then
     * non-inertial. This order differs from the order toString prints, where drag comes before
     * Moon.
     */
    @Override
    public double[][] getData() {
        return new double[][] { this.bulletin.getPosVel().getOrbParams(), this.meanMotion, this.dZonal,
            this.dTesseral, this.dMoon, this.dSun, this.dDrag, this.dSRP, this.dNonInertial };
    }

    @Override
    public double[] getTotalContribution() {

        // Starts from six zeros. SRP is added before drag, and the addition order only affects
        // floating-point rounding of the total.
        double[] res = new double[6];

        try {
            res = MathAdapter.vectorAdd(res, this.meanMotion);
            res = MathAdapter.vectorAdd(res, this.dZonal);
            res = MathAdapter.vectorAdd(res, this.dTesseral);
            res = MathAdapter.vectorAdd(res, this.dMoon);
            res = MathAdapter.vectorAdd(res, this.dSun);
            res = MathAdapter.vectorAdd(res, this.dSRP);
            res = MathAdapter.vectorAdd(res, this.dDrag);
            // The non-inertial term is added last. For example, with the all-zero vector from the
            // deprecated constructor, the total is exactly the seven-term sum.
            res = MathAdapter.vectorAdd(res, this.dNonInertial);
        } catch (ProcessingException e) {
            // Any ProcessingException from the additions surfaces as an unchecked
            // StelaRuntimeException carrying the coding error message.
            throw new StelaRuntimeException(CommonMessage.codingError(), e);
        }
        return res;
    }

    @Override
    public String toString() {
        // The text starts with the platform line separator and joins entries with "; ". The
        // non-inertial entry comes last, so there is no trailing separator.
        final StringBuilder builder = new StringBuilder();
        builder.append(System.getProperty("line.separator"));
        builder.append("Bulletin : " + this.bulletin.toString() + "; ");
        builder.append("Mean motion : " + this.arrayToString(this.meanMotion) + "; ");
        builder.append("Zonal : " + this.arrayToString(this.dZonal) + "; ");
        builder.append("Tesseral : " + this.arrayToString(this.dTesseral) + "; ");
        builder.append("Drag : " + this.arrayToString(this.dDrag) + "; ");
        builder.append("Moon : " + this.arrayToString(this.dMoon) + "; ");
        builder.append("Sun : " + this.arrayToString(this.dSun) + "; ");
        builder.append("SRP : " + this.arrayToString(this.dSRP) + "; ");
        builder.append("Non-inertial : " + this.arrayToString(this.dNonInertial));
        return builder.toString();
    }
}
