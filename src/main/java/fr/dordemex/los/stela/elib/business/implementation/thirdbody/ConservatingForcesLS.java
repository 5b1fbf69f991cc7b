/*
 * Evaluates, for a third body chosen through the nested enum, a set of closed-form trigonometric
 * polynomials, one for each getter. Each getter except get_L takes the same argument list and
 * works in the same way. It forms integer powers of the scalar inputs and the sines and cosines of
 * p_T_PTG, or of its double, shifted by multiples of p_T_PTH. It then sums fixed-coefficient
 * products of these and scales the sum by the shared MU__pow_2 constant, by p_P_RL to the power -3
 * and by the constant held in the given ThirdBodyType. A NaN or infinite sum is turned into a
 * CommonException. No getter writes any field, so the calls are independent and may be made in any
 * order.
 */
package fr.dordemex.los.stela.elib.business.implementation.thirdbody;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.PhysicalConstants;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;

/**
 * Holds only static members, so it is used without an instance. Each getter's value depends only
 * on its arguments, on MU__pow_2 and on the constant held by the ThirdBodyType passed in.
 */
public class ConservatingForcesLS {

    /**
     * Returns 0.0 for every combination of arguments and reads none of them. It declares no
     * CommonException and has no finiteness check, so even NaN arguments still yield 0.0.
     */
    public static double get_L(
            final double p_T_PTL,
            final double p_T_PTG,
            final double p_T_v,
            final double p_T_u,
            final double p_T_PTH,
            final double p_P_GRL,
            final double p_P_ETA,
            final double p_P_e,
            final double p_P_s,
            final double p_P_a_r,
            final double p_P_PHI,
            final double p_P_NU,
            final double p_P_LNB,
            final double p_P_c,
            final double p_P_n,
            final double p_P_XL,
            final double p_P_YL,
            final double p_P_ZL,
            final double p_P_RL,
            final ThirdBodyType thirdBodyType) {
        return 0.0;
    }

    /**
     * Builds its value from p_T_PTG, p_T_PTH, p_P_GRL, p_P_e, p_P_s, p_P_c, p_P_XL, p_P_YL,
     * p_P_ZL, p_P_RL and the body's constant. Every term is linear in p_P_e and cubic in p_P_GRL.
     * Each term's angle is p_T_PTG alone, or p_T_PTG plus PTH, 2·PTH, -2·PTH or -PTH. So the sum
     * is zero when p_P_e is zero and every other factor is finite.
     */
    public static double get_ECG(
            final double p_T_PTL,
            final double p_T_PTG,
            final double p_T_v,
            final double p_T_u,
            final double p_T_PTH,
            final double p_P_GRL,
            final double p_P_ETA,
            final double p_P_e,
            final double p_P_s,
            final double p_P_a_r,
            final double p_P_PHI,
            final double p_P_NU,
            final double p_P_LNB,
            final double p_P_c,
            final double p_P_n,
            final double p_P_XL,
            final double p_P_YL,
            final double p_P_ZL,
            final double p_P_RL,
            final ThirdBodyType thirdBodyType) throws CommonException {
        // Reciprocal of p_P_s. Every term that uses it also carries p_P_c, p_P_ZL and either
        // p_P_XL or p_P_YL. Any non-finite value it produces flows into the sum and is rejected by
        // the check below.
        double p_P_s_m1 = JavaMathAdapter.pow(p_P_s, -1);
        // The _pow_1 locals are the inputs themselves; they let every term be written as a uniform
        // product of named power locals.
        double p_P_s_pow_1 = p_P_s;
        // Square of p_P_s, used by a single term: the one that also carries p_P_ZL squared and
        // sin(p_T_PTG).
        double p_P_s_pow_2 = JavaMathAdapter.pow(p_P_s, 2);
        // p_P_RL to the power -3 multiplies the entire sum, so doubling p_P_RL divides the result
        // by 8.
        double p_P_RL__m3 = JavaMathAdapter.pow(p_P_RL, -3);
        double p_P_XL_pow_1 = p_P_XL;
        double p_P_XL_pow_2 = JavaMathAdapter.pow(p_P_XL, 2);
        // These three lines multiply p_T_PTH by -2, -1 and 2 to give the angle offsets. For
        // p_T_PTH = 0.5 they yield -1.0, -0.5 and 1.0.
        double p_T_PTH__i2 = (p_T_PTH * -2.0);
        double p_T_PTH__i1 = (p_T_PTH * -1.0);
        double p_T_PTH_pow_2 = (p_T_PTH * 2.0);
        double p_P_e_pow_1 = p_P_e;
        double p_P_ZL_pow_1 = p_P_ZL;
        // p_P_ZL squared appears here only in the two terms multiplied by sin(p_T_PTG), one of
        // which also carries p_P_s squared.
        double p_P_ZL_pow_2 = JavaMathAdapter.pow(p_P_ZL, 2);
        double p_P_c_pow_1 = p_P_c;
        // p_P_c squared appears only in terms built from p_P_XL and p_P_YL, never in a term
        // carrying p_P_s or its reciprocal.
        double p_P_c_pow_2 = JavaMathAdapter.pow(p_P_c, 2);
        // Every term carries this cube, so doubling p_P_GRL multiplies the result by 8.
        double p_P_GRL_pow_3 = JavaMathAdapter.pow(p_P_GRL, 3);
        double p_P_YL_pow_1 = p_P_YL;
        double p_P_YL_pow_2 = JavaMathAdapter.pow(p_P_YL, 2);
        // Cosines of p_T_PTG shifted by +PTH, +2·PTH, -2·PTH and -PTH, each evaluated once and
        // reused by several terms. With p_T_PTG = 0.3 and p_T_PTH = 0.5 the arguments are 0.8,
        // 1.3, -0.7 and -0.2.
        double cosp_T_PTGp_T_PTH = JavaMathAdapter.cos((p_T_PTG + p_T_PTH));
        double cosp_T_PTGp_T_PTH_pow_2 = JavaMathAdapter.cos((p_T_PTG + p_T_PTH_pow_2));
        double cosp_T_PTGp_T_PTH__i2 = JavaMathAdapter.cos((p_T_PTG + p_T_PTH__i2));
        double cosp_T_PTGp_T_PTH__i1 = JavaMathAdapter.cos((p_T_PTG + p_T_PTH__i1));
        // sin(p_T_PTG) alone feeds the terms that do not depend on p_T_PTH; the matching terms in
        // get_ESG use cos(p_T_PTG) instead.
        double sinp_T_PTG = JavaMathAdapter.sin(p_T_PTG);
        double sinp_T_PTGp_T_PTH = JavaMathAdapter.sin((p_T_PTG + p_T_PTH));
        double sinp_T_PTGp_T_PTH_pow_2 = JavaMathAdapter.sin((p_T_PTG + p_T_PTH_pow_2));
        double sinp_T_PTGp_T_PTH__i2 = JavaMathAdapter.sin((p_T_PTG + p_T_PTH__i2));
        double sinp_T_PTGp_T_PTH__i1 = JavaMathAdapter.sin((p_T_PTG + p_T_PTH__i1));
        // The result is MU__pow_2 times p_P_RL^-3 times the body's constant (powIntP(1) returns it
        // unchanged) times the bracketed sum. Setting p_P_XL = p_P_YL = p_P_ZL = 0 leaves only
        // 1.5·GRL^3·e·sin(PTG). With GRL = 1, e = 0.1 and PTG = π/6 that is 0.075 before scaling.
        double res = ((MU__pow_2) * p_P_RL__m3) * thirdBodyType.powIntP(1) * (0.75 * p_P_GRL_pow_3 * p_P_e_pow_1 * p_P_s_m1 * p_P_c_pow_1 * p_P_XL_pow_1 * p_P_ZL_pow_1 * cosp_T_PTGp_T_PTH
                + -3.75 * p_P_GRL_pow_3 * p_P_e_pow_1 * p_P_s_pow_1 * p_P_XL_pow_1 * p_P_ZL_pow_1 * cosp_T_PTGp_T_PTH
                + -7.5 * p_P_GRL_pow_3 * p_P_e_pow_1 * p_P_s_pow_1 * p_P_c_pow_1 * p_P_XL_pow_1 * p_P_ZL_pow_1 * cosp_T_PTGp_T_PTH
                + -0.75 * p_P_GRL_pow_3 * p_P_e_pow_1 * p_P_XL_pow_1 * p_P_YL_pow_1 * cosp_T_PTGp_T_PTH_pow_2
                + -3.75 * p_P_GRL_pow_3 * p_P_e_pow_1 * p_P_c_pow_1 * p_P_XL_pow_1 * p_P_YL_pow_1 * cosp_T_PTGp_T_PTH_pow_2
                + -3.75 * p_P_GRL_pow_3 * p_P_e_pow_1 * p_P_c_pow_2 * p_P_XL_pow_1 * p_P_YL_pow_1 * cosp_T_PTGp_T_PTH_pow_2
                + 0.75 * p_P_GRL_pow_3 * p_P_e_pow_1 * p_P_XL_pow_1 * p_P_YL_pow_1 * cosp_T_PTGp_T_PTH__i2
                + -3.75 * p_P_GRL_pow_3 * p_P_e_pow_1 * p_P_c_pow_1 * p_P_XL_pow_1 * p_P_YL_pow_1 * cosp_T_PTGp_T_PTH__i2
                + 3.75 * p_P_GRL_pow_3 * p_P_e_pow_1 * p_P_c_pow_2 * p_P_XL_pow_1 * p_P_YL_pow_1 * cosp_T_PTGp_T_PTH__i2
                + -0.75 * p_P_GRL_pow_3 * p_P_e_pow_1 * p_P_s_m1 * p_P_c_pow_1 * p_P_XL_pow_1 * p_P_ZL_pow_1 * cosp_T_PTGp_T_PTH__i1
                + -3.75 * p_P_GRL_pow_3 * p_P_e_pow_1 * p_P_s_pow_1 * p_P_XL_pow_1 * p_P_ZL_pow_1 * cosp_T_PTGp_T_PTH__i1
                + 7.5 * p_P_GRL_pow_3 * p_P_e_pow_1 * p_P_s_pow_1 * p_P_c_pow_1 * p_P_XL_pow_1 * p_P_ZL_pow_1 * cosp_T_PTGp_T_PTH__i1
                + -7.5 * p_P_GRL_pow_3 * p_P_e_pow_1 * p_P_s_pow_2 * p_P_ZL_pow_2 * sinp_T_PTG
                + 1.5 * p_P_GRL_pow_3 * p_P_e_pow_1 * sinp_T_PTG
                + 1.5 * p_P_GRL_pow_3 * p_P_e_pow_1 * p_P_ZL_pow_2 * sinp_T_PTG
                + 0.75 * p_P_GRL_pow_3 * p_P_e_pow_1 * p_P_XL_pow_2 * sinp_T_PTG
                + 0.75 * p_P_GRL_pow_3 * p_P_e_pow_1 * p_P_YL_pow_2 * sinp_T_PTG
                + -3.75 * p_P_GRL_pow_3 * p_P_e_pow_1 * p_P_c_pow_2 * p_P_XL_pow_2 * sinp_T_PTG
                + -3.75 * p_P_GRL_pow_3 * p_P_e_pow_1 * p_P_c_pow_2 * p_P_YL_pow_2 * sinp_T_PTG
                + 0.75 * p_P_GRL_pow_3 * p_P_e_pow_1 * p_P_s_m1 * p_P_c_pow_1 * p_P_YL_pow_1 * p_P_ZL_pow_1 * sinp_T_PTGp_T_PTH
                + -3.75 * p_P_GRL_pow_3 * p_P_e_pow_1 * p_P_s_pow_1 * p_P_YL_pow_1 * p_P_ZL_pow_1 * sinp_T_PTGp_T_PTH
                + -7.5 * p_P_GRL_pow_3 * p_P_e_pow_1 * p_P_s_pow_1 * p_P_c_pow_1 * p_P_YL_pow_1 * p_P_ZL_pow_1 * sinp_T_PTGp_T_PTH
                + 0.375 * p_P_GRL_pow_3 * p_P_e_pow_1 * p_P_XL_pow_2 * sinp_T_PTGp_T_PTH_pow_2
                + -0.375 * p_P_GRL_pow_3 * p_P_e_pow_1 * p_P_YL_pow_2 * sinp_T_PTGp_T_PTH_pow_2
                + 1.875 * p_P_GRL_pow_3 * p_P_e_pow_1 * p_P_c_pow_1 * p_P_XL_pow_2 * sinp_T_PTGp_T_PTH_pow_2
                + -1.875 * p_P_GRL_pow_3 * p_P_e_pow_1 * p_P_c_pow_1 * p_P_YL_pow_2 * sinp_T_PTGp_T_PTH_pow_2
                + 1.875 * p_P_GRL_pow_3 * p_P_e_pow_1 * p_P_c_pow_2 * p_P_XL_pow_2 * sinp_T_PTGp_T_PTH_pow_2
                + -1.875 * p_P_GRL_pow_3 * p_P_e_pow_1 * p_P_c_pow_2 * p_P_YL_pow_2 * sinp_T_PTGp_T_PTH_pow_2
                + 0.375 * p_P_GRL_pow_3 * p_P_e_pow_1 * p_P_XL_pow_2 * sinp_T_PTGp_T_PTH__i2
                + -0.375 * p_P_GRL_pow_3 * p_P_e_pow_1 * p_P_YL_pow_2 * sinp_T_PTGp_T_PTH__i2
                + -1.875 * p_P_GRL_pow_3 * p_P_e_pow_1 * p_P_c_pow_1 * p_P_XL_pow_2 * sinp_T_PTGp_T_PTH__i2
                + 1.875 * p_P_GRL_pow_3 * p_P_e_pow_1 * p_P_c_pow_1 * p_P_YL_pow_2 * sinp_T_PTGp_T_PTH__i2
                + 1.875 * p_P_GRL_pow_3 * p_P_e_pow_1 * p_P_c_pow_2 * p_P_XL_pow_2 * sinp_T_PTGp_T_PTH__i2
                + -1.875 * p_P_GRL_pow_3 * p_P_e_pow_1 * p_P_c_pow_2 * p_P_YL_pow_2 * sinp_T_PTGp_T_PTH__i2
                + 0.75 * p_P_GRL_pow_3 * p_P_e_pow_1 * p_P_s_m1 * p_P_c_pow_1 * p_P_YL_pow_1 * p_P_ZL_pow_1 * sinp_T_PTGp_T_PTH__i1
                + 3.75 * p_P_GRL_pow_3 * p_P_e_pow_1 * p_P_s_pow_1 * p_P_YL_pow_1 * p_P_ZL_pow_1 * sinp_T_PTGp_T_PTH__i1
                + -7.5 * p_P_GRL_pow_3 * p_P_e_pow_1 * p_P_s_pow_1 * p_P_c_pow_1 * p_P_YL_pow_1 * p_P_ZL_pow_1 * sinp_T_PTGp_T_PTH__i1);
        // A NaN or infinite sum, whether carried in from an argument or caused by overflow in the
        // products, is turned into a CommonException instead of being returned.
        if ((Double.isNaN(res)) || (Double.isInfinite(res))) {
            // The exception replaces the value entirely; no partial result leaves the method.
            throw new CommonException(CommonMessage.mathBadInput());
        }
        // Only finite values reach this return.
        return res;
    }

    /**
     * Uses the same inputs and scaling as get_ECG, and each term is again linear in p_P_e and
     * cubic in p_P_GRL. Here the terms without p_T_PTH use cos(p_T_PTG), and each coordinate
     * product pairs with the opposite trigonometric function of its shifted angle (for example
     * p_P_XL·p_P_ZL with the sine of PTG+PTH). The value is zero when p_P_e is zero and the other
     * factors are finite.
     */
    public static double get_ESG(
            final double p_T_PTL,
            final double p_T_PTG,
            final double p_T_v,
            final double p_T_u,
            final double p_T_PTH,
            final double p_P_GRL,
            final double p_P_ETA,
            final double p_P_e,
            final double p_P_s,
            final double p_P_a_r,
            final double p_P_PHI,
            final double p_P_NU,
            final double p_P_LNB,
            final double p_P_c,
            final double p_P_n,
            final double p_P_XL,
            final double p_P_YL,
            final double p_P_ZL,
            final double p_P_RL,
            final ThirdBodyType thirdBodyType) throws CommonException {
        // Reciprocal of p_P_s, needed only by the four terms that also carry p_P_c and p_P_ZL.
        double p_P_s_m1 = JavaMathAdapter.pow(p_P_s, -1);
        double p_P_s_pow_1 = p_P_s;
        // Scales the whole sum as in get_ECG; p_P_RL = 2 contributes a factor of 0.125.
        double p_P_RL__m3 = JavaMathAdapter.pow(p_P_RL, -3);
        double p_P_XL_pow_1 = p_P_XL;
        double p_P_XL_pow_2 = JavaMathAdapter.pow(p_P_XL, 2);
        // Angle offsets -2·PTH, -PTH and +2·PTH. No square of p_P_s or p_P_c is formed here
        // because no term of this sum uses one.
        double p_T_PTH__i2 = (p_T_PTH * -2.0);
        double p_T_PTH__i1 = (p_T_PTH * -1.0);
        double p_T_PTH_pow_2 = (p_T_PTH * 2.0);
        double p_P_e_pow_1 = p_P_e;
        double p_P_ZL_pow_1 = p_P_ZL;
        // Square of p_P_ZL, used only in the second term together with cos(p_T_PTG).
        double p_P_ZL_pow_2 = JavaMathAdapter.pow(p_P_ZL, 2);
        double p_P_c_pow_1 = p_P_c;
        // Cube of p_P_GRL, common to every term, so the sum scales as GRL^3.
        double p_P_GRL_pow_3 = JavaMathAdapter.pow(p_P_GRL, 3);
        double p_P_YL_pow_1 = p_P_YL;
        double p_P_YL_pow_2 = JavaMathAdapter.pow(p_P_YL, 2);
        // Cosines of p_T_PTG + k·PTH for k = 1, 2, -2 and -1. For p_T_PTG = 1.0 and p_T_PTH = 0.25
        // the arguments are 1.25, 1.5, 0.5 and 0.75.
        double cosp_T_PTGp_T_PTH = JavaMathAdapter.cos((p_T_PTG + p_T_PTH));
        double cosp_T_PTGp_T_PTH_pow_2 = JavaMathAdapter.cos((p_T_PTG + p_T_PTH_pow_2));
        double cosp_T_PTGp_T_PTH__i2 = JavaMathAdapter.cos((p_T_PTG + p_T_PTH__i2));
        double cosp_T_PTGp_T_PTH__i1 = JavaMathAdapter.cos((p_T_PTG + p_T_PTH__i1));
        // Sines of the same four shifted angles; the p_P_XL·p_P_ZL and p_P_XL·p_P_YL terms read
        // these, where get_ECG reads the cosines.
        double sinp_T_PTGp_T_PTH = JavaMathAdapter.sin((p_T_PTG + p_T_PTH));
        double sinp_T_PTGp_T_PTH_pow_2 = JavaMathAdapter.sin((p_T_PTG + p_T_PTH_pow_2));
        double sinp_T_PTGp_T_PTH__i2 = JavaMathAdapter.sin((p_T_PTG + p_T_PTH__i2));
        double sinp_T_PTGp_T_PTH__i1 = JavaMathAdapter.sin((p_T_PTG + p_T_PTH__i1));
        // cos(p_T_PTG) is evaluated inline in the first four terms rather than taken from a local.
        // With p_P_XL = p_P_YL = p_P_ZL = 0 only the first term survives. For GRL = 1, e = 0.1 and
        // PTG = π/6 the sum is -1.5·0.1·0.866 ≈ -0.130 before the MU__pow_2, p_P_RL^-3 and
        // body-constant factor is applied.
        double res = ((MU__pow_2) * p_P_RL__m3) * thirdBodyType.powIntP(1) * (-1.5 * p_P_GRL_pow_3 * p_P_e_pow_1 * JavaMathAdapter.cos(p_T_PTG)
                + -1.5 * p_P_GRL_pow_3 * p_P_e_pow_1 * p_P_ZL_pow_2 * JavaMathAdapter.cos(p_T_PTG)
                + 3.0 * p_P_GRL_pow_3 * p_P_e_pow_1 * p_P_XL_pow_2 * JavaMathAdapter.cos(p_T_PTG)
                + 3.0 * p_P_GRL_pow_3 * p_P_e_pow_1 * p_P_YL_pow_2 * JavaMathAdapter.cos(p_T_PTG)
                + -0.75 * p_P_GRL_pow_3 * p_P_e_pow_1 * p_P_s_m1 * p_P_c_pow_1 * p_P_YL_pow_1 * p_P_ZL_pow_1 * cosp_T_PTGp_T_PTH
                + -3.75 * p_P_GRL_pow_3 * p_P_e_pow_1 * p_P_s_pow_1 * p_P_YL_pow_1 * p_P_ZL_pow_1 * cosp_T_PTGp_T_PTH
                + 1.5 * p_P_GRL_pow_3 * p_P_e_pow_1 * p_P_XL_pow_2 * cosp_T_PTGp_T_PTH_pow_2
                + -1.5 * p_P_GRL_pow_3 * p_P_e_pow_1 * p_P_YL_pow_2 * cosp_T_PTGp_T_PTH_pow_2
                + 1.875 * p_P_GRL_pow_3 * p_P_e_pow_1 * p_P_c_pow_1 * p_P_XL_pow_2 * cosp_T_PTGp_T_PTH_pow_2
                + -1.875 * p_P_GRL_pow_3 * p_P_e_pow_1 * p_P_c_pow_1 * p_P_YL_pow_2 * cosp_T_PTGp_T_PTH_pow_2
                + 1.5 * p_P_GRL_pow_3 * p_P_e_pow_1 * p_P_XL_pow_2 * cosp_T_PTGp_T_PTH__i2
                + -1.5 * p_P_GRL_pow_3 * p_P_e_pow_1 * p_P_YL_pow_2 * cosp_T_PTGp_T_PTH__i2
                + -1.875 * p_P_GRL_pow_3 * p_P_e_pow_1 * p_P_c_pow_1 * p_P_XL_pow_2 * cosp_T_PTGp_T_PTH__i2
                + 1.875 * p_P_GRL_pow_3 * p_P_e_pow_1 * p_P_c_pow_1 * p_P_YL_pow_2 * cosp_T_PTGp_T_PTH__i2
                + -0.75 * p_P_GRL_pow_3 * p_P_e_pow_1 * p_P_s_m1 * p_P_c_pow_1 * p_P_YL_pow_1 * p_P_ZL_pow_1 * cosp_T_PTGp_T_PTH__i1
                + 3.75 * p_P_GRL_pow_3 * p_P_e_pow_1 * p_P_s_pow_1 * p_P_YL_pow_1 * p_P_ZL_pow_1 * cosp_T_PTGp_T_PTH__i1
                + 0.75 * p_P_GRL_pow_3 * p_P_e_pow_1 * p_P_s_m1 * p_P_c_pow_1 * p_P_XL_pow_1 * p_P_ZL_pow_1 * sinp_T_PTGp_T_PTH
                + 3.75 * p_P_GRL_pow_3 * p_P_e_pow_1 * p_P_s_pow_1 * p_P_XL_pow_1 * p_P_ZL_pow_1 * sinp_T_PTGp_T_PTH
                + 3.0 * p_P_GRL_pow_3 * p_P_e_pow_1 * p_P_XL_pow_1 * p_P_YL_pow_1 * sinp_T_PTGp_T_PTH_pow_2
                + 3.75 * p_P_GRL_pow_3 * p_P_e_pow_1 * p_P_c_pow_1 * p_P_XL_pow_1 * p_P_YL_pow_1 * sinp_T_PTGp_T_PTH_pow_2
                + -3.0 * p_P_GRL_pow_3 * p_P_e_pow_1 * p_P_XL_pow_1 * p_P_YL_pow_1 * sinp_T_PTGp_T_PTH__i2
                + 3.75 * p_P_GRL_pow_3 * p_P_e_pow_1 * p_P_c_pow_1 * p_P_XL_pow_1 * p_P_YL_pow_1 * sinp_T_PTGp_T_PTH__i2
                + -0.75 * p_P_GRL_pow_3 * p_P_e_pow_1 * p_P_s_m1 * p_P_c_pow_1 * p_P_XL_pow_1 * p_P_ZL_pow_1 * sinp_T_PTGp_T_PTH__i1
                + 3.75 * p_P_GRL_pow_3 * p_P_e_pow_1 * p_P_s_pow_1 * p_P_XL_pow_1 * p_P_ZL_pow_1 * sinp_T_PTGp_T_PTH__i1);
        // Same finiteness guard as get_ECG: a NaN or infinite result becomes a CommonException.
        if ((Double.isNaN(res)) || (Double.isInfinite(res))) {
            throw new CommonException(CommonMessage.mathBadInput());
        }
        return res;
    }

    /**
     * Every term is quartic in p_P_GRL. The terms that depend on p_T_PTG all carry p_P_e squared
     * and use 2·p_T_PTG plus a multiple of p_T_PTH, while the remaining terms depend on p_T_PTH
     * alone. Every term contains p_P_XL or p_P_YL, so the sum is zero when both are zero.
     */
    public static double get_H(
            final double p_T_PTL,
            final double p_T_PTG,
            final double p_T_v,
            final double p_T_u,
            final double p_T_PTH,
            final double p_P_GRL,
            final double p_P_ETA,
            final double p_P_e,
            final double p_P_s,
            final double p_P_a_r,
            final double p_P_PHI,
            final double p_P_NU,
            final double p_P_LNB,
            final double p_P_c,
            final double p_P_n,
            final double p_P_XL,
            final double p_P_YL,
            final double p_P_ZL,
            final double p_P_RL,
            final ThirdBodyType thirdBodyType) throws CommonException {
        // p_P_s appears only to the first power in this sum, so no reciprocal or square of it is
        // formed.
        double p_P_s_pow_1 = p_P_s;
        double p_P_RL__m3 = JavaMathAdapter.pow(p_P_RL, -3);
        double p_P_XL_pow_1 = p_P_XL;
        double p_P_XL_pow_2 = JavaMathAdapter.pow(p_P_XL, 2);
        // Doubles p_T_PTG to get the base angle of the 2·PTG terms; p_T_PTG = 0.3 gives 0.6.
        double p_T_PTG_pow_2 = (p_T_PTG * 2.0);
        double p_T_PTH__i2 = (p_T_PTH * -2.0);
        double p_T_PTH__i1 = (p_T_PTH * -1.0);
        double p_T_PTH_pow_2 = (p_T_PTH * 2.0);
        // Square of p_P_e. Every term depending on p_T_PTG carries it, so with p_P_e = 0 the
        // result no longer depends on p_T_PTG.
        double p_P_e_pow_2 = JavaMathAdapter.pow(p_P_e, 2);
        double p_P_ZL_pow_1 = p_P_ZL;
        double p_P_c_pow_1 = p_P_c;
        double p_P_c_pow_2 = JavaMathAdapter.pow(p_P_c, 2);
        // Fourth power of p_P_GRL, common to every term, so doubling p_P_GRL multiplies the sum by
        // 16.
        double p_P_GRL_pow_4 = JavaMathAdapter.pow(p_P_GRL, 4);
        double p_P_YL_pow_1 = p_P_YL;
        double p_P_YL_pow_2 = JavaMathAdapter.pow(p_P_YL, 2);
        // Cosines of 2·PTG + k·PTH for k = 1, 2, -2 and -1. With PTG = 0.3 and PTH = 0.5 the
        // arguments are 1.1, 1.6, -0.4 and 0.1.
        double cosp_T_PTG_pow_2p_T_PTH = JavaMathAdapter.cos((p_T_PTG_pow_2 + p_T_PTH));
        double cosp_T_PTG_pow_2p_T_PTH_pow_2 = JavaMathAdapter.cos((p_T_PTG_pow_2 + p_T_PTH_pow_2));
        double cosp_T_PTG_pow_2p_T_PTH__i2 = JavaMathAdapter.cos((p_T_PTG_pow_2 + p_T_PTH__i2));
        double cosp_T_PTG_pow_2p_T_PTH__i1 = JavaMathAdapter.cos((p_T_PTG_pow_2 + p_T_PTH__i1));
        double sinp_T_PTG_pow_2p_T_PTH = JavaMathAdapter.sin((p_T_PTG_pow_2 + p_T_PTH));
        double sinp_T_PTG_pow_2p_T_PTH_pow_2 = JavaMathAdapter.sin((p_T_PTG_pow_2 + p_T_PTH_pow_2));
        double sinp_T_PTG_pow_2p_T_PTH__i2 = JavaMathAdapter.sin((p_T_PTG_pow_2 + p_T_PTH__i2));
        double sinp_T_PTG_pow_2p_T_PTH__i1 = JavaMathAdapter.sin((p_T_PTG_pow_2 + p_T_PTH__i1));
        // Harmonics of p_T_PTH alone, for the terms with no p_T_PTG dependence. The doubled angle
        // reuses p_T_PTH_pow_2, so PTH = 0.5 gives cos(0.5) and cos(1.0).
        double cosp_T_PTH = JavaMathAdapter.cos(p_T_PTH);
        double cosp_T_PTH_pow_2 = JavaMathAdapter.cos(p_T_PTH_pow_2);
        double sinp_T_PTH = JavaMathAdapter.sin(p_T_PTH);
        double sinp_T_PTH_pow_2 = JavaMathAdapter.sin(p_T_PTH_pow_2);
        // With p_P_e = 0 only the eight terms without p_P_e_pow_2 remain, all in PTH or 2·PTH. For
        // example, GRL = 1, c = 0, XL = 1, YL = 0 and PTH = π/4 leave only -0.75·sin(π/2) = -0.75
        // before scaling.
        double res = ((MU__pow_2) * p_P_RL__m3) * thirdBodyType.powIntP(1) * (1.875 * p_P_GRL_pow_4 * p_P_e_pow_2 * p_P_s_pow_1 * p_P_XL_pow_1 * p_P_ZL_pow_1 * cosp_T_PTG_pow_2p_T_PTH
                + 1.875 * p_P_GRL_pow_4 * p_P_e_pow_2 * p_P_s_pow_1 * p_P_c_pow_1 * p_P_XL_pow_1 * p_P_ZL_pow_1 * cosp_T_PTG_pow_2p_T_PTH
                + 1.875 * p_P_GRL_pow_4 * p_P_e_pow_2 * p_P_XL_pow_1 * p_P_YL_pow_1 * cosp_T_PTG_pow_2p_T_PTH_pow_2
                + 3.75 * p_P_GRL_pow_4 * p_P_e_pow_2 * p_P_c_pow_1 * p_P_XL_pow_1 * p_P_YL_pow_1 * cosp_T_PTG_pow_2p_T_PTH_pow_2
                + 1.875 * p_P_GRL_pow_4 * p_P_e_pow_2 * p_P_c_pow_2 * p_P_XL_pow_1 * p_P_YL_pow_1 * cosp_T_PTG_pow_2p_T_PTH_pow_2
                + 1.875 * p_P_GRL_pow_4 * p_P_e_pow_2 * p_P_XL_pow_1 * p_P_YL_pow_1 * cosp_T_PTG_pow_2p_T_PTH__i2
                + -3.75 * p_P_GRL_pow_4 * p_P_e_pow_2 * p_P_c_pow_1 * p_P_XL_pow_1 * p_P_YL_pow_1 * cosp_T_PTG_pow_2p_T_PTH__i2
                + 1.875 * p_P_GRL_pow_4 * p_P_e_pow_2 * p_P_c_pow_2 * p_P_XL_pow_1 * p_P_YL_pow_1 * cosp_T_PTG_pow_2p_T_PTH__i2
                + -1.875 * p_P_GRL_pow_4 * p_P_e_pow_2 * p_P_s_pow_1 * p_P_XL_pow_1 * p_P_ZL_pow_1 * cosp_T_PTG_pow_2p_T_PTH__i1
                + 1.875 * p_P_GRL_pow_4 * p_P_e_pow_2 * p_P_s_pow_1 * p_P_c_pow_1 * p_P_XL_pow_1 * p_P_ZL_pow_1 * cosp_T_PTG_pow_2p_T_PTH__i1
                + 1.875 * p_P_GRL_pow_4 * p_P_e_pow_2 * p_P_s_pow_1 * p_P_YL_pow_1 * p_P_ZL_pow_1 * sinp_T_PTG_pow_2p_T_PTH
                + 1.875 * p_P_GRL_pow_4 * p_P_e_pow_2 * p_P_s_pow_1 * p_P_c_pow_1 * p_P_YL_pow_1 * p_P_ZL_pow_1 * sinp_T_PTG_pow_2p_T_PTH
                + -0.9375 * p_P_GRL_pow_4 * p_P_e_pow_2 * p_P_XL_pow_2 * sinp_T_PTG_pow_2p_T_PTH_pow_2
                + 0.9375 * p_P_GRL_pow_4 * p_P_e_pow_2 * p_P_YL_pow_2 * sinp_T_PTG_pow_2p_T_PTH_pow_2
                + -1.875 * p_P_GRL_pow_4 * p_P_e_pow_2 * p_P_c_pow_1 * p_P_XL_pow_2 * sinp_T_PTG_pow_2p_T_PTH_pow_2
                + 1.875 * p_P_GRL_pow_4 * p_P_e_pow_2 * p_P_c_pow_1 * p_P_YL_pow_2 * sinp_T_PTG_pow_2p_T_PTH_pow_2
                + -0.9375 * p_P_GRL_pow_4 * p_P_e_pow_2 * p_P_c_pow_2 * p_P_XL_pow_2 * sinp_T_PTG_pow_2p_T_PTH_pow_2
                + 0.9375 * p_P_GRL_pow_4 * p_P_e_pow_2 * p_P_c_pow_2 * p_P_YL_pow_2 * sinp_T_PTG_pow_2p_T_PTH_pow_2
                + 0.9375 * p_P_GRL_pow_4 * p_P_e_pow_2 * p_P_XL_pow_2 * sinp_T_PTG_pow_2p_T_PTH__i2
                + -0.9375 * p_P_GRL_pow_4 * p_P_e_pow_2 * p_P_YL_pow_2 * sinp_T_PTG_pow_2p_T_PTH__i2
                + -1.875 * p_P_GRL_pow_4 * p_P_e_pow_2 * p_P_c_pow_1 * p_P_XL_pow_2 * sinp_T_PTG_pow_2p_T_PTH__i2
                + 1.875 * p_P_GRL_pow_4 * p_P_e_pow_2 * p_P_c_pow_1 * p_P_YL_pow_2 * sinp_T_PTG_pow_2p_T_PTH__i2
                + 0.9375 * p_P_GRL_pow_4 * p_P_e_pow_2 * p_P_c_pow_2 * p_P_XL_pow_2 * sinp_T_PTG_pow_2p_T_PTH__i2
                + -0.9375 * p_P_GRL_pow_4 * p_P_e_pow_2 * p_P_c_pow_2 * p_P_YL_pow_2 * sinp_T_PTG_pow_2p_T_PTH__i2
                + 1.875 * p_P_GRL_pow_4 * p_P_e_pow_2 * p_P_s_pow_1 * p_P_YL_pow_1 * p_P_ZL_pow_1 * sinp_T_PTG_pow_2p_T_PTH__i1
                + -1.875 * p_P_GRL_pow_4 * p_P_e_pow_2 * p_P_s_pow_1 * p_P_c_pow_1 * p_P_YL_pow_1 * p_P_ZL_pow_1 * sinp_T_PTG_pow_2p_T_PTH__i1
                + -1.5 * p_P_GRL_pow_4 * p_P_s_pow_1 * p_P_c_pow_1 * p_P_XL_pow_1 * p_P_ZL_pow_1 * cosp_T_PTH
                + -2.25 * p_P_GRL_pow_4 * p_P_e_pow_2 * p_P_s_pow_1 * p_P_c_pow_1 * p_P_XL_pow_1 * p_P_ZL_pow_1 * cosp_T_PTH
                + 1.5 * p_P_GRL_pow_4 * p_P_XL_pow_1 * p_P_YL_pow_1 * cosp_T_PTH_pow_2
                + -1.5 * p_P_GRL_pow_4 * p_P_c_pow_2 * p_P_XL_pow_1 * p_P_YL_pow_1 * cosp_T_PTH_pow_2
                + 2.25 * p_P_GRL_pow_4 * p_P_e_pow_2 * p_P_XL_pow_1 * p_P_YL_pow_1 * cosp_T_PTH_pow_2
                + -2.25 * p_P_GRL_pow_4 * p_P_e_pow_2 * p_P_c_pow_2 * p_P_XL_pow_1 * p_P_YL_pow_1 * cosp_T_PTH_pow_2
                + -1.5 * p_P_GRL_pow_4 * p_P_s_pow_1 * p_P_c_pow_1 * p_P_YL_pow_1 * p_P_ZL_pow_1 * sinp_T_PTH
                + -2.25 * p_P_GRL_pow_4 * p_P_e_pow_2 * p_P_s_pow_1 * p_P_c_pow_1 * p_P_YL_pow_1 * p_P_ZL_pow_1 * sinp_T_PTH
                + -0.75 * p_P_GRL_pow_4 * p_P_XL_pow_2 * sinp_T_PTH_pow_2
                + 0.75 * p_P_GRL_pow_4 * p_P_YL_pow_2 * sinp_T_PTH_pow_2
                + 0.75 * p_P_GRL_pow_4 * p_P_c_pow_2 * p_P_XL_pow_2 * sinp_T_PTH_pow_2
                + -0.75 * p_P_GRL_pow_4 * p_P_c_pow_2 * p_P_YL_pow_2 * sinp_T_PTH_pow_2
                + -1.125 * p_P_GRL_pow_4 * p_P_e_pow_2 * p_P_XL_pow_2 * sinp_T_PTH_pow_2
                + 1.125 * p_P_GRL_pow_4 * p_P_e_pow_2 * p_P_YL_pow_2 * sinp_T_PTH_pow_2
                + 1.125 * p_P_GRL_pow_4 * p_P_e_pow_2 * p_P_c_pow_2 * p_P_XL_pow_2 * sinp_T_PTH_pow_2
                + -1.125 * p_P_GRL_pow_4 * p_P_e_pow_2 * p_P_c_pow_2 * p_P_YL_pow_2 * sinp_T_PTH_pow_2);
        // Throws rather than return a NaN or infinite sum.
        if ((Double.isNaN(res)) || (Double.isInfinite(res))) {
            throw new CommonException(CommonMessage.mathBadInput());
        }
        return res;
    }

    /**
     * Every term is cubic in p_P_GRL and carries at least one of p_P_XL, p_P_YL or p_P_ZL, so the
     * sum is zero when all three are zero. The terms that depend on p_T_PTG use 2·PTG and carry
     * p_P_e squared. The rest are either free of any angle or harmonics of p_T_PTH alone.
     */
    public static double get_h(
            final double p_T_PTL,
            final double p_T_PTG,
            final double p_T_v,
            final double p_T_u,
            final double p_T_PTH,
            final double p_P_GRL,
            final double p_P_ETA,
            final double p_P_e,
            final double p_P_s,
            final double p_P_a_r,
            final double p_P_PHI,
            final double p_P_NU,
            final double p_P_LNB,
            final double p_P_c,
            final double p_P_n,
            final double p_P_XL,
            final double p_P_YL,
            final double p_P_ZL,
            final double p_P_RL,
            final ThirdBodyType thirdBodyType) throws CommonException {
        // Reciprocal of p_P_s, used only by terms that also carry p_P_c and p_P_ZL.
        double p_P_s_m1 = JavaMathAdapter.pow(p_P_s, -1);
        double p_P_s_pow_1 = p_P_s;
        double p_P_RL__m3 = JavaMathAdapter.pow(p_P_RL, -3);
        double p_P_XL_pow_1 = p_P_XL;
        double p_P_XL_pow_2 = JavaMathAdapter.pow(p_P_XL, 2);
        // 2·p_T_PTG, the base of every p_T_PTG-dependent angle in this sum.
        double p_T_PTG_pow_2 = (p_T_PTG * 2.0);
        double p_T_PTH__i2 = (p_T_PTH * -2.0);
        double p_T_PTH__i1 = (p_T_PTH * -1.0);
        double p_T_PTH_pow_2 = (p_T_PTH * 2.0);
        double p_P_e_pow_2 = JavaMathAdapter.pow(p_P_e, 2);
        double p_P_ZL_pow_1 = p_P_ZL;
        double p_P_ZL_pow_2 = JavaMathAdapter.pow(p_P_ZL, 2);
        double p_P_c_pow_1 = p_P_c;
        // Square of p_P_c, used only by terms that also carry the reciprocal of p_P_s and p_P_ZL.
        double p_P_c_pow_2 = JavaMathAdapter.pow(p_P_c, 2);
        double p_P_GRL_pow_3 = JavaMathAdapter.pow(p_P_GRL, 3);
        double p_P_YL_pow_1 = p_P_YL;
        double p_P_YL_pow_2 = JavaMathAdapter.pow(p_P_YL, 2);
        // Cosines of 2·PTG + k·PTH for k = 1, 2, -2 and -1. With PTG = 0.25 and PTH = 0.1 the
        // arguments are 0.6, 0.7, 0.3 and 0.4.
        double cosp_T_PTG_pow_2p_T_PTH = JavaMathAdapter.cos((p_T_PTG_pow_2 + p_T_PTH));
        double cosp_T_PTG_pow_2p_T_PTH_pow_2 = JavaMathAdapter.cos((p_T_PTG_pow_2 + p_T_PTH_pow_2));
        double cosp_T_PTG_pow_2p_T_PTH__i2 = JavaMathAdapter.cos((p_T_PTG_pow_2 + p_T_PTH__i2));
        double cosp_T_PTG_pow_2p_T_PTH__i1 = JavaMathAdapter.cos((p_T_PTG_pow_2 + p_T_PTH__i1));
        double sinp_T_PTG_pow_2p_T_PTH = JavaMathAdapter.sin((p_T_PTG_pow_2 + p_T_PTH));
        double sinp_T_PTG_pow_2p_T_PTH_pow_2 = JavaMathAdapter.sin((p_T_PTG_pow_2 + p_T_PTH_pow_2));
        double sinp_T_PTG_pow_2p_T_PTH__i2 = JavaMathAdapter.sin((p_T_PTG_pow_2 + p_T_PTH__i2));
        double sinp_T_PTG_pow_2p_T_PTH__i1 = JavaMathAdapter.sin((p_T_PTG_pow_2 + p_T_PTH__i1));
        // Harmonics of p_T_PTH for the terms that do not involve p_T_PTG.
        double cosp_T_PTH = JavaMathAdapter.cos(p_T_PTH);
        double cosp_T_PTH_pow_2 = JavaMathAdapter.cos(p_T_PTH_pow_2);
        double sinp_T_PTH = JavaMathAdapter.sin(p_T_PTH);
        double sinp_T_PTH_pow_2 = JavaMathAdapter.sin(p_T_PTH_pow_2);
        // With p_P_XL = p_P_YL = 0 only the three p_P_ZL^2 terms remain, giving GRL^3·c·ZL^2·(1.5
        // + 3·e^2 - 3.75·e^2·cos 2PTG). For GRL = c = ZL = 1, e = 0.2 and PTG = 0 that is 1.5 +
        // 0.12 - 0.15 = 1.47 before scaling.
        double res = ((MU__pow_2) * p_P_RL__m3) * thirdBodyType.powIntP(1) * (-3.75 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_c_pow_1 * p_P_ZL_pow_2 * JavaMathAdapter.cos(p_T_PTG_pow_2)
                + 1.875 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_c_pow_1 * p_P_XL_pow_2 * JavaMathAdapter.cos(p_T_PTG_pow_2)
                + 1.875 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_c_pow_1 * p_P_YL_pow_2 * JavaMathAdapter.cos(p_T_PTG_pow_2)
                + -1.875 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_s_m1 * p_P_c_pow_1 * p_P_YL_pow_1 * p_P_ZL_pow_1 * cosp_T_PTG_pow_2p_T_PTH
                + -1.875 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_s_m1 * p_P_c_pow_2 * p_P_YL_pow_1 * p_P_ZL_pow_1 * cosp_T_PTG_pow_2p_T_PTH
                + 1.875 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_s_pow_1 * p_P_YL_pow_1 * p_P_ZL_pow_1 * cosp_T_PTG_pow_2p_T_PTH
                + -0.9375 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_XL_pow_2 * cosp_T_PTG_pow_2p_T_PTH_pow_2
                + 0.9375 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_YL_pow_2 * cosp_T_PTG_pow_2p_T_PTH_pow_2
                + -0.9375 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_c_pow_1 * p_P_XL_pow_2 * cosp_T_PTG_pow_2p_T_PTH_pow_2
                + 0.9375 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_c_pow_1 * p_P_YL_pow_2 * cosp_T_PTG_pow_2p_T_PTH_pow_2
                + 0.9375 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_XL_pow_2 * cosp_T_PTG_pow_2p_T_PTH__i2
                + -0.9375 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_YL_pow_2 * cosp_T_PTG_pow_2p_T_PTH__i2
                + -0.9375 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_c_pow_1 * p_P_XL_pow_2 * cosp_T_PTG_pow_2p_T_PTH__i2
                + 0.9375 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_c_pow_1 * p_P_YL_pow_2 * cosp_T_PTG_pow_2p_T_PTH__i2
                + 1.875 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_s_m1 * p_P_c_pow_1 * p_P_YL_pow_1 * p_P_ZL_pow_1 * cosp_T_PTG_pow_2p_T_PTH__i1
                + -1.875 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_s_m1 * p_P_c_pow_2 * p_P_YL_pow_1 * p_P_ZL_pow_1 * cosp_T_PTG_pow_2p_T_PTH__i1
                + 1.875 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_s_pow_1 * p_P_YL_pow_1 * p_P_ZL_pow_1 * cosp_T_PTG_pow_2p_T_PTH__i1
                + 1.875 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_s_m1 * p_P_c_pow_1 * p_P_XL_pow_1 * p_P_ZL_pow_1 * sinp_T_PTG_pow_2p_T_PTH
                + 1.875 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_s_m1 * p_P_c_pow_2 * p_P_XL_pow_1 * p_P_ZL_pow_1 * sinp_T_PTG_pow_2p_T_PTH
                + -1.875 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_s_pow_1 * p_P_XL_pow_1 * p_P_ZL_pow_1 * sinp_T_PTG_pow_2p_T_PTH
                + -1.875 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_XL_pow_1 * p_P_YL_pow_1 * sinp_T_PTG_pow_2p_T_PTH_pow_2
                + -1.875 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_c_pow_1 * p_P_XL_pow_1 * p_P_YL_pow_1 * sinp_T_PTG_pow_2p_T_PTH_pow_2
                + -1.875 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_XL_pow_1 * p_P_YL_pow_1 * sinp_T_PTG_pow_2p_T_PTH__i2
                + 1.875 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_c_pow_1 * p_P_XL_pow_1 * p_P_YL_pow_1 * sinp_T_PTG_pow_2p_T_PTH__i2
                + 1.875 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_s_m1 * p_P_c_pow_1 * p_P_XL_pow_1 * p_P_ZL_pow_1 * sinp_T_PTG_pow_2p_T_PTH__i1
                + -1.875 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_s_m1 * p_P_c_pow_2 * p_P_XL_pow_1 * p_P_ZL_pow_1 * sinp_T_PTG_pow_2p_T_PTH__i1
                + 1.875 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_s_pow_1 * p_P_XL_pow_1 * p_P_ZL_pow_1 * sinp_T_PTG_pow_2p_T_PTH__i1
                + 1.5 * p_P_GRL_pow_3 * p_P_c_pow_1 * p_P_ZL_pow_2
                + -0.75 * p_P_GRL_pow_3 * p_P_c_pow_1 * p_P_XL_pow_2
                + -0.75 * p_P_GRL_pow_3 * p_P_c_pow_1 * p_P_YL_pow_2
                + 3.0 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_c_pow_1 * p_P_ZL_pow_2
                + -1.5 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_c_pow_1 * p_P_XL_pow_2
                + -1.5 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_c_pow_1 * p_P_YL_pow_2
                + 1.5 * p_P_GRL_pow_3 * p_P_s_m1 * p_P_c_pow_2 * p_P_YL_pow_1 * p_P_ZL_pow_1 * cosp_T_PTH
                + 3.0 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_s_m1 * p_P_c_pow_2 * p_P_YL_pow_1 * p_P_ZL_pow_1 * cosp_T_PTH
                + -1.5 * p_P_GRL_pow_3 * p_P_s_pow_1 * p_P_YL_pow_1 * p_P_ZL_pow_1 * cosp_T_PTH
                + -3.0 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_s_pow_1 * p_P_YL_pow_1 * p_P_ZL_pow_1 * cosp_T_PTH
                + 0.75 * p_P_GRL_pow_3 * p_P_c_pow_1 * p_P_XL_pow_2 * cosp_T_PTH_pow_2
                + -0.75 * p_P_GRL_pow_3 * p_P_c_pow_1 * p_P_YL_pow_2 * cosp_T_PTH_pow_2
                + 1.5 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_c_pow_1 * p_P_XL_pow_2 * cosp_T_PTH_pow_2
                + -1.5 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_c_pow_1 * p_P_YL_pow_2 * cosp_T_PTH_pow_2
                + -1.5 * p_P_GRL_pow_3 * p_P_s_m1 * p_P_c_pow_2 * p_P_XL_pow_1 * p_P_ZL_pow_1 * sinp_T_PTH
                + -3.0 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_s_m1 * p_P_c_pow_2 * p_P_XL_pow_1 * p_P_ZL_pow_1 * sinp_T_PTH
                + 1.5 * p_P_GRL_pow_3 * p_P_s_pow_1 * p_P_XL_pow_1 * p_P_ZL_pow_1 * sinp_T_PTH
                + 3.0 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_s_pow_1 * p_P_XL_pow_1 * p_P_ZL_pow_1 * sinp_T_PTH
                + 1.5 * p_P_GRL_pow_3 * p_P_c_pow_1 * p_P_XL_pow_1 * p_P_YL_pow_1 * sinp_T_PTH_pow_2
                + 3.0 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_c_pow_1 * p_P_XL_pow_1 * p_P_YL_pow_1 * sinp_T_PTH_pow_2);
        // Same guard: a non-finite sum raises CommonException.
        if ((Double.isNaN(res)) || (Double.isInfinite(res))) {
            throw new CommonException(CommonMessage.mathBadInput());
        }
        return res;
    }

    /**
     * Cubic in p_P_GRL like get_h, with 2·PTG terms that carry p_P_e squared and with PTH-only
     * harmonics. It also has angle-free terms with no p_P_XL, p_P_YL or p_P_ZL factor. So it is
     * the only getter whose value stays non-zero when p_P_e, p_P_XL, p_P_YL and p_P_ZL are all
     * zero.
     */
    public static double get_LAM(
            final double p_T_PTL,
            final double p_T_PTG,
            final double p_T_v,
            final double p_T_u,
            final double p_T_PTH,
            final double p_P_GRL,
            final double p_P_ETA,
            final double p_P_e,
            final double p_P_s,
            final double p_P_a_r,
            final double p_P_PHI,
            final double p_P_NU,
            final double p_P_LNB,
            final double p_P_c,
            final double p_P_n,
            final double p_P_XL,
            final double p_P_YL,
            final double p_P_ZL,
            final double p_P_RL,
            final ThirdBodyType thirdBodyType) throws CommonException {
        // Reciprocal of p_P_s; every term using it also carries p_P_ZL.
        double p_P_s_m1 = JavaMathAdapter.pow(p_P_s, -1);
        double p_P_s_pow_1 = p_P_s;
        // Square of p_P_s. It appears in three terms, each with p_P_ZL squared: one in cos(2·PTG)
        // and two free of any angle.
        double p_P_s_pow_2 = JavaMathAdapter.pow(p_P_s, 2);
        double p_P_RL__m3 = JavaMathAdapter.pow(p_P_RL, -3);
        double p_P_XL_pow_1 = p_P_XL;
        double p_P_XL_pow_2 = JavaMathAdapter.pow(p_P_XL, 2);
        // 2·p_T_PTG, the base of every p_T_PTG-dependent angle in this sum.
        double p_T_PTG_pow_2 = (p_T_PTG * 2.0);
        double p_T_PTH__i2 = (p_T_PTH * -2.0);
        double p_T_PTH__i1 = (p_T_PTH * -1.0);
        double p_T_PTH_pow_2 = (p_T_PTH * 2.0);
        double p_P_e_pow_2 = JavaMathAdapter.pow(p_P_e, 2);
        double p_P_ZL_pow_1 = p_P_ZL;
        double p_P_ZL_pow_2 = JavaMathAdapter.pow(p_P_ZL, 2);
        double p_P_c_pow_1 = p_P_c;
        double p_P_c_pow_2 = JavaMathAdapter.pow(p_P_c, 2);
        // Cube of p_P_GRL, common to every term, including the constant 2.0·GRL^3.
        double p_P_GRL_pow_3 = JavaMathAdapter.pow(p_P_GRL, 3);
        double p_P_YL_pow_1 = p_P_YL;
        double p_P_YL_pow_2 = JavaMathAdapter.pow(p_P_YL, 2);
        // Cosines of 2·PTG + k·PTH for k = 1, 2, -2 and -1. With PTG = 0.25 and PTH = 0.1 the
        // arguments are 0.6, 0.7, 0.3 and 0.4.
        double cosp_T_PTG_pow_2p_T_PTH = JavaMathAdapter.cos((p_T_PTG_pow_2 + p_T_PTH));
        double cosp_T_PTG_pow_2p_T_PTH_pow_2 = JavaMathAdapter.cos((p_T_PTG_pow_2 + p_T_PTH_pow_2));
        double cosp_T_PTG_pow_2p_T_PTH__i2 = JavaMathAdapter.cos((p_T_PTG_pow_2 + p_T_PTH__i2));
        double cosp_T_PTG_pow_2p_T_PTH__i1 = JavaMathAdapter.cos((p_T_PTG_pow_2 + p_T_PTH__i1));
        double sinp_T_PTG_pow_2p_T_PTH = JavaMathAdapter.sin((p_T_PTG_pow_2 + p_T_PTH));
        double sinp_T_PTG_pow_2p_T_PTH_pow_2 = JavaMathAdapter.sin((p_T_PTG_pow_2 + p_T_PTH_pow_2));
        double sinp_T_PTG_pow_2p_T_PTH__i2 = JavaMathAdapter.sin((p_T_PTG_pow_2 + p_T_PTH__i2));
        double sinp_T_PTG_pow_2p_T_PTH__i1 = JavaMathAdapter.sin((p_T_PTG_pow_2 + p_T_PTH__i1));
        // Harmonics of p_T_PTH for the terms that do not involve p_T_PTG.
        double cosp_T_PTH = JavaMathAdapter.cos(p_T_PTH);
        double cosp_T_PTH_pow_2 = JavaMathAdapter.cos(p_T_PTH_pow_2);
        double sinp_T_PTH = JavaMathAdapter.sin(p_T_PTH);
        double sinp_T_PTH_pow_2 = JavaMathAdapter.sin(p_T_PTH_pow_2);
        // With p_P_XL = p_P_YL = p_P_ZL = 0 the sum reduces to GRL^3·(2.0 + 2.25·e^2). For GRL = 1
        // and e = 0.1 that is 2.0225, which is then multiplied by MU__pow_2, p_P_RL^-3 and the
        // body constant.
        double res = ((MU__pow_2) * p_P_RL__m3) * thirdBodyType.powIntP(1) * (1.875 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_s_pow_2 * p_P_ZL_pow_2 * JavaMathAdapter.cos(p_T_PTG_pow_2)
                + 3.75 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_ZL_pow_2 * JavaMathAdapter.cos(p_T_PTG_pow_2)
                + -2.8125 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_XL_pow_2 * JavaMathAdapter.cos(p_T_PTG_pow_2)
                + -2.8125 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_YL_pow_2 * JavaMathAdapter.cos(p_T_PTG_pow_2)
                + 0.9375 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_c_pow_2 * p_P_XL_pow_2 * JavaMathAdapter.cos(p_T_PTG_pow_2)
                + 0.9375 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_c_pow_2 * p_P_YL_pow_2 * JavaMathAdapter.cos(p_T_PTG_pow_2)
                + 1.875 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_s_m1 * p_P_YL_pow_1 * p_P_ZL_pow_1 * cosp_T_PTG_pow_2p_T_PTH
                + 1.875 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_s_m1 * p_P_c_pow_1 * p_P_YL_pow_1 * p_P_ZL_pow_1 * cosp_T_PTG_pow_2p_T_PTH
                + 3.75 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_s_pow_1 * p_P_YL_pow_1 * p_P_ZL_pow_1 * cosp_T_PTG_pow_2p_T_PTH
                + 1.875 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_s_pow_1 * p_P_c_pow_1 * p_P_YL_pow_1 * p_P_ZL_pow_1 * cosp_T_PTG_pow_2p_T_PTH
                + -1.40625 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_XL_pow_2 * cosp_T_PTG_pow_2p_T_PTH_pow_2
                + 1.40625 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_YL_pow_2 * cosp_T_PTG_pow_2p_T_PTH_pow_2
                + -1.875 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_c_pow_1 * p_P_XL_pow_2 * cosp_T_PTG_pow_2p_T_PTH_pow_2
                + 1.875 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_c_pow_1 * p_P_YL_pow_2 * cosp_T_PTG_pow_2p_T_PTH_pow_2
                + -0.46875 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_c_pow_2 * p_P_XL_pow_2 * cosp_T_PTG_pow_2p_T_PTH_pow_2
                + 0.46875 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_c_pow_2 * p_P_YL_pow_2 * cosp_T_PTG_pow_2p_T_PTH_pow_2
                + -1.40625 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_XL_pow_2 * cosp_T_PTG_pow_2p_T_PTH__i2
                + 1.40625 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_YL_pow_2 * cosp_T_PTG_pow_2p_T_PTH__i2
                + 1.875 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_c_pow_1 * p_P_XL_pow_2 * cosp_T_PTG_pow_2p_T_PTH__i2
                + -1.875 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_c_pow_1 * p_P_YL_pow_2 * cosp_T_PTG_pow_2p_T_PTH__i2
                + -0.46875 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_c_pow_2 * p_P_XL_pow_2 * cosp_T_PTG_pow_2p_T_PTH__i2
                + 0.46875 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_c_pow_2 * p_P_YL_pow_2 * cosp_T_PTG_pow_2p_T_PTH__i2
                + -1.875 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_s_m1 * p_P_YL_pow_1 * p_P_ZL_pow_1 * cosp_T_PTG_pow_2p_T_PTH__i1
                + 1.875 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_s_m1 * p_P_c_pow_1 * p_P_YL_pow_1 * p_P_ZL_pow_1 * cosp_T_PTG_pow_2p_T_PTH__i1
                + -3.75 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_s_pow_1 * p_P_YL_pow_1 * p_P_ZL_pow_1 * cosp_T_PTG_pow_2p_T_PTH__i1
                + 1.875 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_s_pow_1 * p_P_c_pow_1 * p_P_YL_pow_1 * p_P_ZL_pow_1 * cosp_T_PTG_pow_2p_T_PTH__i1
                + -1.875 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_s_m1 * p_P_XL_pow_1 * p_P_ZL_pow_1 * sinp_T_PTG_pow_2p_T_PTH
                + -1.875 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_s_m1 * p_P_c_pow_1 * p_P_XL_pow_1 * p_P_ZL_pow_1 * sinp_T_PTG_pow_2p_T_PTH
                + -3.75 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_s_pow_1 * p_P_XL_pow_1 * p_P_ZL_pow_1 * sinp_T_PTG_pow_2p_T_PTH
                + -1.875 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_s_pow_1 * p_P_c_pow_1 * p_P_XL_pow_1 * p_P_ZL_pow_1 * sinp_T_PTG_pow_2p_T_PTH
                + -2.8125 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_XL_pow_1 * p_P_YL_pow_1 * sinp_T_PTG_pow_2p_T_PTH_pow_2
                + -3.75 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_c_pow_1 * p_P_XL_pow_1 * p_P_YL_pow_1 * sinp_T_PTG_pow_2p_T_PTH_pow_2
                + -0.9375 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_c_pow_2 * p_P_XL_pow_1 * p_P_YL_pow_1 * sinp_T_PTG_pow_2p_T_PTH_pow_2
                + 2.8125 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_XL_pow_1 * p_P_YL_pow_1 * sinp_T_PTG_pow_2p_T_PTH__i2
                + -3.75 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_c_pow_1 * p_P_XL_pow_1 * p_P_YL_pow_1 * sinp_T_PTG_pow_2p_T_PTH__i2
                + 0.9375 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_c_pow_2 * p_P_XL_pow_1 * p_P_YL_pow_1 * sinp_T_PTG_pow_2p_T_PTH__i2
                + -1.875 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_s_m1 * p_P_XL_pow_1 * p_P_ZL_pow_1 * sinp_T_PTG_pow_2p_T_PTH__i1
                + 1.875 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_s_m1 * p_P_c_pow_1 * p_P_XL_pow_1 * p_P_ZL_pow_1 * sinp_T_PTG_pow_2p_T_PTH__i1
                + -3.75 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_s_pow_1 * p_P_XL_pow_1 * p_P_ZL_pow_1 * sinp_T_PTG_pow_2p_T_PTH__i1
                + 1.875 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_s_pow_1 * p_P_c_pow_1 * p_P_XL_pow_1 * p_P_ZL_pow_1 * sinp_T_PTG_pow_2p_T_PTH__i1
                + -1.5 * p_P_GRL_pow_3 * p_P_s_pow_2 * p_P_ZL_pow_2
                + -0.375 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_s_pow_2 * p_P_ZL_pow_2
                + 2.0 * p_P_GRL_pow_3
                + -1.5 * p_P_GRL_pow_3 * p_P_ZL_pow_2
                + -1.5 * p_P_GRL_pow_3 * p_P_XL_pow_2
                + -1.5 * p_P_GRL_pow_3 * p_P_YL_pow_2
                + -0.75 * p_P_GRL_pow_3 * p_P_c_pow_2 * p_P_XL_pow_2
                + -0.75 * p_P_GRL_pow_3 * p_P_c_pow_2 * p_P_YL_pow_2
                + 2.25 * p_P_GRL_pow_3 * p_P_e_pow_2
                + -3.0 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_ZL_pow_2
                + -1.6875 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_XL_pow_2
                + -1.6875 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_YL_pow_2
                + -0.1875 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_c_pow_2 * p_P_XL_pow_2
                + -0.1875 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_c_pow_2 * p_P_YL_pow_2
                + -1.5 * p_P_GRL_pow_3 * p_P_s_m1 * p_P_c_pow_1 * p_P_YL_pow_1 * p_P_ZL_pow_1 * cosp_T_PTH
                + -3.0 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_s_m1 * p_P_c_pow_1 * p_P_YL_pow_1 * p_P_ZL_pow_1 * cosp_T_PTH
                + -3.0 * p_P_GRL_pow_3 * p_P_s_pow_1 * p_P_c_pow_1 * p_P_YL_pow_1 * p_P_ZL_pow_1 * cosp_T_PTH
                + -0.75 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_s_pow_1 * p_P_c_pow_1 * p_P_YL_pow_1 * p_P_ZL_pow_1 * cosp_T_PTH
                + -1.5 * p_P_GRL_pow_3 * p_P_XL_pow_2 * cosp_T_PTH_pow_2
                + 1.5 * p_P_GRL_pow_3 * p_P_YL_pow_2 * cosp_T_PTH_pow_2
                + 0.75 * p_P_GRL_pow_3 * p_P_c_pow_2 * p_P_XL_pow_2 * cosp_T_PTH_pow_2
                + -0.75 * p_P_GRL_pow_3 * p_P_c_pow_2 * p_P_YL_pow_2 * cosp_T_PTH_pow_2
                + -1.6875 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_XL_pow_2 * cosp_T_PTH_pow_2
                + 1.6875 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_YL_pow_2 * cosp_T_PTH_pow_2
                + 0.1875 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_c_pow_2 * p_P_XL_pow_2 * cosp_T_PTH_pow_2
                + -0.1875 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_c_pow_2 * p_P_YL_pow_2 * cosp_T_PTH_pow_2
                + 1.5 * p_P_GRL_pow_3 * p_P_s_m1 * p_P_c_pow_1 * p_P_XL_pow_1 * p_P_ZL_pow_1 * sinp_T_PTH
                + 3.0 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_s_m1 * p_P_c_pow_1 * p_P_XL_pow_1 * p_P_ZL_pow_1 * sinp_T_PTH
                + 3.0 * p_P_GRL_pow_3 * p_P_s_pow_1 * p_P_c_pow_1 * p_P_XL_pow_1 * p_P_ZL_pow_1 * sinp_T_PTH
                + 0.75 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_s_pow_1 * p_P_c_pow_1 * p_P_XL_pow_1 * p_P_ZL_pow_1 * sinp_T_PTH
                + -3.0 * p_P_GRL_pow_3 * p_P_XL_pow_1 * p_P_YL_pow_1 * sinp_T_PTH_pow_2
                + 1.5 * p_P_GRL_pow_3 * p_P_c_pow_2 * p_P_XL_pow_1 * p_P_YL_pow_1 * sinp_T_PTH_pow_2
                + -3.375 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_XL_pow_1 * p_P_YL_pow_1 * sinp_T_PTH_pow_2
                + 0.375 * p_P_GRL_pow_3 * p_P_e_pow_2 * p_P_c_pow_2 * p_P_XL_pow_1 * p_P_YL_pow_1 * sinp_T_PTH_pow_2);
        // Same guard: a non-finite sum raises CommonException.
        if ((Double.isNaN(res)) || (Double.isInfinite(res))) {
            throw new CommonException(CommonMessage.mathBadInput());
        }
        return res;
    }

    /**
     * PhysicalConstants.MU raised to the power -2. It is computed once when the class is
     * initialised and multiplies the result of each of the five computing getters.
     */
    private static final double MU__pow_2 = JavaMathAdapter.pow(PhysicalConstants.MU, -2);

    /**
     * Selects which body's constant multiplies a getter's result; each constant is read from
     * PhysicalConstants when the enum is initialised.
     */
    public enum ThirdBodyType {
        /**
         * The result scales linearly with this constant. For the same arguments, a getter called
         * with SUN and with MOON therefore differs only by the ratio MU_SUN/MU_MOON.
         */
        SUN(PhysicalConstants.MU_SUN),
        MOON(PhysicalConstants.MU_MOON);

        /**
         * One-slot table indexed by exponent - 1. Slot 0 is its only entry, so powIntP accepts
         * exponent 1 alone. The array reference is final, and its element is written only by the
         * constructor.
         */
        private final double[] constantP = new double[1];

        /**
         * Runs once for each constant during enum initialisation and fills slot 0.
         */
        private ThirdBodyType(final double constant) {
            this.constantP[0] = constant;
        }

        /**
         * Returns constantP[exponent - 1]. With exponent 1 that is the stored constant itself,
         * while any other exponent, such as 0 or 2, throws ArrayIndexOutOfBoundsException.
         * Although private, it is reachable from the enclosing class because Java lets nested and
         * enclosing types use each other's private members, which is how every computing getter
         * calls powIntP(1).
         */
        private double powIntP(final int exponent) {
            return this.constantP[exponent - 1];
        }
    }

}
