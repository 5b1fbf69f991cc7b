/*
 * Holds the LEO derivative terms: the bulletin plus mean motion, zonal, Moon, Sun, drag and solar
 * radiation pressure vectors, with no tesseral term. The constructor copies each array. getData
 * stacks the bulletin's orbital parameters on top of the six terms as seven rows, and
 * getTotalContribution sums the six terms starting from a six-element zero vector.
 */
package fr.dordemex.los.stela.elib.business.implementation.diffeq.data;

import fr.dordemex.los.stela.commons.logic.exception.StelaRuntimeException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.processing.logic.exception.ProcessingException;
import fr.dordemex.los.stela.processing.mathematics.mathadapter.MathAdapter;

/**
 * 
 * Orbit propagation calculation data for LEO orbits.
 * 
 */
public class LEODiffEqData extends DiffEqData {

    /**
     * Zonal motion.
     */
    private final double[] dZonal;

    /**
     * Drag motion.
     */
    private final double[] dDrag;

    /**
     * Unlike the GEO and GTO constructors, no tesseral array is taken, and drag comes after Sun in
     * the parameter list. Zonal and drag are cloned here, the rest in the super constructor.
     */
    public LEODiffEqData(final Bulletin pBulletin, final double[] pMeanMotion, final double[] pZonal,
            final double[] pDMoon, final double[] pDSun, final double[] pDrag, final double[] pSRPMotion) {
        super(pBulletin, pMeanMotion, pDMoon, pDSun, pSRPMotion);
        this.dZonal = pZonal.clone();
        this.dDrag = pDrag.clone();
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
     * Return drag contribution.
     * 
     * @return drag
     */
    public double[] getdDrag() {
        return this.dDrag;
    }

    /**
     * Row order: orbital parameters, mean motion, zonal, Moon, Sun, drag, SRP. The returned rows
     * are the stored arrays themselves.
     */
    @Override
    public double[][] getData() {
        return new double[][] { this.bulletin.getPosVel().getOrbParams(), this.meanMotion, this.dZonal, this.dMoon,
                this.dSun, this.dDrag, this.dSRP };
    }

    @Override
    public double[] getTotalContribution() {

        // For example, suppose mean motion is (0,0,0,0,0,0.001), drag element 0 is -1e-9 and every
        // other term is zero. The result is then (-1e-9,0,0,0,0,0.001).
        double[] res = new double[6];

        try {
            res = MathAdapter.vectorAdd(res, this.meanMotion);
            res = MathAdapter.vectorAdd(res, this.dZonal);
            res = MathAdapter.vectorAdd(res, this.dMoon);
            res = MathAdapter.vectorAdd(res, this.dSun);
            res = MathAdapter.vectorAdd(res, this.dSRP);
            res = MathAdapter.vectorAdd(res, this.dDrag);
        } catch (ProcessingException e) {
            // A ProcessingException from any addition is rethrown unchecked with the coding error
            // message.
            throw new StelaRuntimeException(CommonMessage.codingError(), e);
        }
        return res;
    }

    @Override
    public String toString() {
        // Entries are joined by "; " after a leading line separator. The SRP entry is last, so the
        // output has no trailing separator.
        final StringBuilder builder = new StringBuilder();
        builder.append(System.getProperty("line.separator"));
        builder.append("Bulletin : " + this.bulletin.toString() + "; ");
        builder.append("Mean motion : " + this.arrayToString(this.meanMotion) + "; ");
        builder.append("Zonal : " + this.arrayToString(this.dZonal) + "; ");
        builder.append("Moon : " + this.arrayToString(this.dMoon) + "; ");
        builder.append("Sun : " + this.arrayToString(this.dSun) + "; ");
        builder.append("Drag : " + this.arrayToString(this.dDrag) + "; ");
        builder.append("SRP : " + this.arrayToString(this.dSRP));
        return builder.toString();
    }
}
