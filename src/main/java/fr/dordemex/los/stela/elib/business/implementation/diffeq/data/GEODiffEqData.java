/*
 * Holds the GEO orbit derivative terms: the bulletin plus six vectors for mean motion, zonal,
 * tesseral, Moon, Sun and solar radiation pressure. The constructor copies each array. getData
 * stacks the bulletin's orbital parameters on top of the six terms as rows. getTotalContribution
 * adds the terms element by element, starting from a six-element zero vector, and toString prints
 * the same terms for logs.
 */
package fr.dordemex.los.stela.elib.business.implementation.diffeq.data;

import fr.dordemex.los.stela.commons.logic.exception.StelaRuntimeException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;
import fr.dordemex.los.stela.processing.mathematics.mathadapter.MathAdapter;

/**
 * 
 * Orbit propagation calculation data for GEO orbits.
 * 
 *
 */
public class GEODiffEqData extends DiffEqData {

    /**
     * Zonal motion.
     */
    private final double[] dZonal;

    /**
     * Tesseral motion.
     */
    private final double[] dTesseral;

    /**
     * Each contribution array is cloned here or in the super constructor, so later writes to the
     * caller's arrays do not change this object. A null array throws NullPointerException when it
     * is cloned.
     */
    public GEODiffEqData(final Bulletin pBulletin, final double[] pMeanMotion, final double[] pZonal,
            final double[] pDTesseral, final double[] pDMoon, final double[] pDSun, final double[] pSRPMotion) {
        super(pBulletin, pMeanMotion, pDMoon, pDSun, pSRPMotion);
        this.dZonal = pZonal.clone();
        this.dTesseral = pDTesseral.clone();
    }

    /**
     * Return tesseral motion.
     * 
     * @return tesseral
     */
    public double[] getdTesseral() {
        return this.dTesseral;
    }

    /**
     * Return zonal motion.
     * 
     * @return zonal
     */
    public double[] getdZonal() {
        return this.dZonal;
    }

    /**
     * Seven rows: orbital parameters, mean motion, zonal, tesseral, Moon, Sun, then SRP. The rows
     * are the stored arrays themselves, not copies.
     */
    @Override
    public double[][] getData() {
        return new double[][] { this.bulletin.getPosVel().getOrbParams(), this.meanMotion, this.dZonal,
                this.dTesseral, this.dMoon, this.dSun, this.dSRP };
    }

    @Override
    public double[] getTotalContribution() {

        // The sum starts from six zeros and adds each term in turn. For example, if only mean
        // motion and zonal are non-zero in element 5, with 0.001 and 1e-6, res[5] ends at
        // 0.001001.
        double[] res = new double[6];

        try {
            res = MathAdapter.vectorAdd(res, this.meanMotion);
            res = MathAdapter.vectorAdd(res, this.dZonal);
            res = MathAdapter.vectorAdd(res, this.dTesseral);
            res = MathAdapter.vectorAdd(res, this.dMoon);
            res = MathAdapter.vectorAdd(res, this.dSun);
            res = MathAdapter.vectorAdd(res, this.dSRP);
        } catch (ProcessingException e) {
            // A ProcessingException from any addition is rethrown unchecked with the coding error
            // message, so callers need no checked handling.
            throw new StelaRuntimeException(CommonMessage.codingError(), e);
        }
        return res;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append(System.getProperty("line.separator"));
        builder.append("Bulletin : " + this.bulletin.toString() + "; ");
        builder.append("Mean motion : " + this.arrayToString(this.meanMotion) + "; ");
        builder.append("Zonal : " + this.arrayToString(this.dZonal) + "; ");
        builder.append("Tesseral : " + this.arrayToString(this.dTesseral) + "; ");
        builder.append("Moon : " + this.arrayToString(this.dMoon) + "; ");
        builder.append("Sun : " + this.arrayToString(this.dSun) + "; ");
        builder.append("SRP : " + this.arrayToString(this.dSRP));
        return builder.toString();
    }
}
