package fr.dordemex.los.stela.processing.mathematics.vectors;

import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Fundamental arguments of the nutation theory (IERS Conventions 2003) at a date, in the column
 * order of the CIP tables: l, l', F, D, Om (luni-solar, polynomials of degree 4 in arcseconds),
 * L_Me, L_Ve, L_E, L_Ma, L_J, L_Sa, L_U, L_Ne (planetary, linear in radians) and the general
 * precession p_A = F140 * t + F141 * t^2 (radians).
 */
public final class DelaunayVariables {

    /**
     * The 14 fundamental arguments (rad).
     */
    private final double[] arguments;

    /**
     * Constructor
     * 
     * @param t
     *        time since J2000 in Julian centuries
     */
    public DelaunayVariables(final double t) {
        final double[][] luniSolar = {
            { InternalConstants.DELAUNAY_F10, InternalConstants.DELAUNAY_F11, InternalConstants.DELAUNAY_F12,
                InternalConstants.DELAUNAY_F13, InternalConstants.DELAUNAY_F14 },
            { InternalConstants.DELAUNAY_F20, InternalConstants.DELAUNAY_F21, InternalConstants.DELAUNAY_F22,
                InternalConstants.DELAUNAY_F23, InternalConstants.DELAUNAY_F24 },
            { InternalConstants.DELAUNAY_F30, InternalConstants.DELAUNAY_F31, InternalConstants.DELAUNAY_F32,
                InternalConstants.DELAUNAY_F33, InternalConstants.DELAUNAY_F34 },
            { InternalConstants.DELAUNAY_F40, InternalConstants.DELAUNAY_F41, InternalConstants.DELAUNAY_F42,
                InternalConstants.DELAUNAY_F43, InternalConstants.DELAUNAY_F44 },
            { InternalConstants.DELAUNAY_F50, InternalConstants.DELAUNAY_F51, InternalConstants.DELAUNAY_F52,
                InternalConstants.DELAUNAY_F53, InternalConstants.DELAUNAY_F54 } };
        final double[][] planetary = { { InternalConstants.DELAUNAY_F60, InternalConstants.DELAUNAY_F61 },
            { InternalConstants.DELAUNAY_F70, InternalConstants.DELAUNAY_F71 },
            { InternalConstants.DELAUNAY_F80, InternalConstants.DELAUNAY_F81 },
            { InternalConstants.DELAUNAY_F90, InternalConstants.DELAUNAY_F91 },
            { InternalConstants.DELAUNAY_F100, InternalConstants.DELAUNAY_F101 },
            { InternalConstants.DELAUNAY_F110, InternalConstants.DELAUNAY_F111 },
            { InternalConstants.DELAUNAY_F120, InternalConstants.DELAUNAY_F121 },
            { InternalConstants.DELAUNAY_F130, InternalConstants.DELAUNAY_F131 } };

        arguments = new double[luniSolar.length + planetary.length + 1];
        int k = 0;
        for (final double[] c : luniSolar) {
            arguments[k++] = (c[0] + t * (c[1] + t * (c[2] + t * (c[3] + t * c[4])))) * InternalConstants.ARCSEC_TO_RAD;
        }
        for (final double[] c : planetary) {
            arguments[k++] = c[0] + c[1] * t;
        }
        arguments[k] = t * (InternalConstants.DELAUNAY_F140 + InternalConstants.DELAUNAY_F141 * t);
    }

    /**
     * Cosines of the nutation arguments of a list of terms
     * 
     * @param terms
     *        multipliers of the 14 fundamental arguments (keys 0 to 13), one map per term
     * @return the cosine of each term's argument, in list order
     */
    public List<Double> getCosNutationArgument(final List<Map<Integer, Double>> terms) {
        final List<Double> res = new ArrayList<>(terms.size());
        for (final Map<Integer, Double> term : terms) {
            res.add(JavaMathAdapter.cos(getArgument(term)));
        }
        return res;
    }

    /**
     * Sines of the nutation arguments of a list of terms
     * 
     * @param terms
     *        multipliers of the 14 fundamental arguments (keys 0 to 13), one map per term
     * @return the sine of each term's argument, in list order
     */
    public List<Double> getSinNutationArgument(final List<Map<Integer, Double>> terms) {
        final List<Double> res = new ArrayList<>(terms.size());
        for (final Map<Integer, Double> term : terms) {
            res.add(JavaMathAdapter.sin(getArgument(term)));
        }
        return res;
    }

    /**
     * Argument of one term: sum of the multipliers times the fundamental arguments.
     * 
     * @param term
     *        multipliers (keys 0 to 13)
     * @return the argument (rad)
     */
    private double getArgument(final Map<Integer, Double> term) {
        double arg = 0.;
        for (int k = 0; k < arguments.length; k++) {
            arg += term.get(k) * arguments[k];
        }
        return arg;
    }
}
