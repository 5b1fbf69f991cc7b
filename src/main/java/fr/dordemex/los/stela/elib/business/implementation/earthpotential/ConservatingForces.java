/*
 * Evaluates closed-form expressions built from the static potential constants. Each computing
 * method raises p_P_s, p_P_e and p_P_GRL to fixed integer powers and takes sines or cosines of
 * small multiples of p_T_PTG. It then sums four coefficient-weighted groups, scaled by J2_1, J2_2,
 * J3_3 and J4_4. All five public methods share one nineteen-argument double signature, so a caller
 * can pass the same argument list to each. get_ECG, get_LAM, get_ESG and get_h throw
 * CommonException on a NaN or infinite sum, while get_L and get_H return zero. The class holds
 * only static final constants, so calls need no order and share no mutable state.
 */
package fr.dordemex.los.stela.elib.business.implementation.earthpotential;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.PhysicalConstants;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;

/**
 * Holds only static methods. The precomputed powers below are evaluated once at class
 * initialization and read by every computing method, so no call repeats the exponentiation of the
 * constants.
 */
public class ConservatingForces {
    /** Zonal coefficients from the earth potential development. */
    private static final double J2_1 = -PhysicalConstants.getZonalCoefficient(2);
    /**
     * Square of the coefficient for argument 2. Squaring drops the sign, so this also equals J2_1
     * squared. Its group uses the same R0_4, MU_6 and inverse eleventh power of p_P_GRL as the
     * J4_4 group.
     */
    private static final double J2_2 = JavaMathAdapter.pow(PhysicalConstants.getZonalCoefficient(2), 2);
    /**
     * J3_3 and J4_4 follow J2_1 in storing the negated coefficient, so each group multiplies the
     * opposite of the value returned by PhysicalConstants.
     */
    private static final double J3_3 = -PhysicalConstants.getZonalCoefficient(3);
    private static final double J4_4 = -PhysicalConstants.getZonalCoefficient(4);

    /** Mu parameter from the earth potential development.*/
    private static final double MU_4 = JavaMathAdapter.pow(PhysicalConstants.MU, 4);
    /**
     * MU is raised to n + 2 for the group scaled by R0 to the n: MU_4 pairs with R0_2, MU_5 with
     * R0_3 and MU_6 with R0_4.
     */
    private static final double MU_5 = JavaMathAdapter.pow(PhysicalConstants.MU, 5);
    private static final double MU_6 = JavaMathAdapter.pow(PhysicalConstants.MU, 6);

    /** Earth radius parameter from the earth potential development.*/
    private static final double R0_2 = JavaMathAdapter.pow(PhysicalConstants.EARTH_RADIUS, 2);
    /**
     * Powers 2, 3 and 4 match the argument of the coefficient each group uses, except that the
     * J2_2 group also takes R0_4.
     */
    private static final double R0_3 = JavaMathAdapter.pow(PhysicalConstants.EARTH_RADIUS, 3);
    private static final double R0_4 = JavaMathAdapter.pow(PhysicalConstants.EARTH_RADIUS, 4);

    /**
     * Returns 0.0 whatever the nineteen arguments are, and unlike the computing methods it
     * declares no CommonException.
     */
    public static double get_L(final double p_T_PTL,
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
    final double p_P_RL){

        double US_L = 0.0;

        return US_L;
    }

    /**
     * Sums four groups, each a polynomial in p_P_e and p_P_s times sin(p_T_PTG), sin(3 p_T_PTG) or
     * cos(2 p_T_PTG). Each group is scaled by a constant, a power of MU and an inverse power of
     * p_P_GRL. Of the nineteen arguments, only p_T_PTG, p_P_GRL, p_P_e and p_P_s enter the sum.
     */
    public static double get_ECG(final double p_T_PTL,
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
    final double p_P_RL) throws CommonException{
       
        // Reciprocal of p_P_s, used only by the J3_3 group; p_P_s must be nonzero for these terms
        // to be finite.
        final double p_P_s__1 = JavaMathAdapter.pow(p_P_s, -1);
        final double p_P_s_1 = p_P_s;
        final double p_P_s_2 = JavaMathAdapter.pow(p_P_s, 2);
        final double p_P_s_3 = JavaMathAdapter.pow(p_P_s, 3);
        final double p_P_s_4 = JavaMathAdapter.pow(p_P_s, 4);
        // The double angle feeds cos(2 p_T_PTG) in the J3_3 group, and the triple angle feeds
        // sin(3 p_T_PTG) in the J2_2 and J4_4 groups.
        final double p_T_PTG_2 = (p_T_PTG * 2.0d);
        final double p_T_PTG_3 = (p_T_PTG * 3.0d);
        final double p_P_e_1 = p_P_e;
        final double p_P_e_2 = JavaMathAdapter.pow(p_P_e, 2);
        final double p_P_e_3 = JavaMathAdapter.pow(p_P_e, 3);
        final double p_P_e_4 = JavaMathAdapter.pow(p_P_e, 4);
        // The inverse power of p_P_GRL is 2n + 3 for the group scaled by R0 to the n: 7 with R0_2,
        // 9 with R0_3, 11 with R0_4. p_P_GRL must therefore be nonzero.
        final double p_P_GRL__11 = JavaMathAdapter.pow(p_P_GRL, -11);
        final double p_P_GRL__9 = JavaMathAdapter.pow(p_P_GRL, -9);
        final double p_P_GRL__7 = JavaMathAdapter.pow(p_P_GRL, -7);
        // Each trigonometric factor is computed once here and reused by every term that needs it.
        final double sinp_T_PTG = JavaMathAdapter.sin(p_T_PTG);
        final double sinp_T_PTG_3 = JavaMathAdapter.sin(p_T_PTG_3);
        final double cosp_T_PTG_2 = JavaMathAdapter.cos(p_T_PTG_2);
        
        // In the J2_1, J2_2 and J4_4 groups every term carries an odd power of p_P_e, while the
        // J3_3 group uses even powers, including terms free of p_P_e. So with p_P_e = 0, only
        // -1.875 s^3 + 1.5 s survives. At p_P_s = 1 the result is -0.375 * R0_3 * MU_5 * J3_3 /
        // p_P_GRL^9. Changing the sign of p_P_e flips the J2_1, J2_2 and J4_4 groups and leaves
        // the J3_3 group unchanged.
        final double res = R0_2 * p_P_GRL__7 * MU_4 * J2_1
                    * (-3.75d * p_P_e_1 * p_P_s_2 * sinp_T_PTG
                            - 7.5d * p_P_e_3 * p_P_s_2 * sinp_T_PTG
                            + 3.0d * p_P_e_1 * sinp_T_PTG
                            + 6.0d * p_P_e_3 * sinp_T_PTG)
                    + R0_4 * p_P_GRL__11 * MU_6 * J2_2
                    * (8.390625d * p_P_e_3 * p_P_s_2 * sinp_T_PTG_3
                            - 1.21875d * p_P_e_3 * sinp_T_PTG_3
                            - 7.8515625d * p_P_e_3 * p_P_s_4
                            * sinp_T_PTG_3
                            + 29.25d * p_P_e_1 * p_P_s_2 * sinp_T_PTG
                            + 105.515625d * p_P_e_3 * p_P_s_2
                            * sinp_T_PTG
                            - 13.5d * p_P_e_1 * sinp_T_PTG
                            - 15.703125d * p_P_e_1 * p_P_s_4 * sinp_T_PTG
                            - 51.84375d * p_P_e_3 * sinp_T_PTG
                            - 52.265625d * p_P_e_3 * p_P_s_4 * sinp_T_PTG)
                    + R0_3 * p_P_GRL__9 * MU_5 * J3_3
                    * (7.5d * p_P_e_2 * p_P_s_3 * cosp_T_PTG_2
                            + 0.75d * p_P_e_2 * p_P_s__1 * cosp_T_PTG_2
                            + 22.5d * p_P_e_4 * p_P_s_3 * cosp_T_PTG_2
                            + 2.25d * p_P_e_4 * p_P_s__1 * cosp_T_PTG_2
                            - 7.3125d * p_P_e_2 * p_P_s_1 * cosp_T_PTG_2
                            - 21.9375d * p_P_e_4 * p_P_s_1 * cosp_T_PTG_2
                            - 1.875d * p_P_s_3
                            - 11.25d * p_P_e_2 * p_P_s_3
                            - 0.75d * p_P_e_2 * p_P_s__1
                            - 28.125d * p_P_e_4 * p_P_s_3
                            - 2.25d * p_P_e_4 * p_P_s__1
                            + 1.5d * p_P_s_1
                            + 10.3125d * p_P_e_2 * p_P_s_1
                            + 26.4375d * p_P_e_4 * p_P_s_1)
                    + R0_4 * p_P_GRL__11 * MU_6 * J4_4
                    * (-9.609375d * p_P_e_3 * p_P_s_2 * sinp_T_PTG_3
                            + 1.40625d * p_P_e_3 * sinp_T_PTG_3
                            + 9.0234375d * p_P_e_3 * p_P_s_4
                            * sinp_T_PTG_3
                            + 31.875d * p_P_e_1 * p_P_s_2 * sinp_T_PTG
                            + 163.82812d * p_P_e_3 * p_P_s_2 * sinp_T_PTG
                            - 7.5d * p_P_e_1 * sinp_T_PTG
                            - 26.25d * p_P_e_1 * p_P_s_4 * sinp_T_PTG
                            - 39.84375d * p_P_e_3 * sinp_T_PTG
                            - 132.89062d * p_P_e_3 * p_P_s_4 * sinp_T_PTG);

        // Rejects a non-finite sum, such as one produced by overflowing powers. Callers therefore
        // receive either a finite value or a CommonException.
        if (Double.isNaN(res) || Double.isInfinite(res)) {
            throw new CommonException(CommonMessage.mathBadInput());
        }
        return res;
    }

    /**
     * Like get_L, returns 0 for any arguments and throws nothing.
     */
    public static double get_H(final double p_T_PTL, 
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
    final double p_P_RL){
        
        double US_H = 0;
        
        return US_H;
    }

    /**
     * Uses the same scaled four-group layout as get_ECG. Here the J3_3 group takes sin(p_T_PTG),
     * and the other three take cos(2 p_T_PTG) plus terms free of any angle.
     */
    public static double get_LAM(final double p_T_PTL,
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
    final double p_P_RL) throws CommonException{

        // Both the fourth power and the reciprocal are needed: the J2_2 and J4_4 groups reach s^4,
        // and the J3_3 group divides by p_P_s.
        final double p_P_s__1 = JavaMathAdapter.pow(p_P_s, -1);
        final double p_P_s_1 = p_P_s;
        final double p_P_s_2 = JavaMathAdapter.pow(p_P_s, 2);
        final double p_P_s_3 = JavaMathAdapter.pow(p_P_s, 3);
        final double p_P_s_4 = JavaMathAdapter.pow(p_P_s, 4);
        // Only the double angle is formed, since no triple-angle term appears in this expression.
        final double p_T_PTG_2 = (p_T_PTG * 2.0d);
        final double p_P_e_1 = p_P_e;
        final double p_P_e_2 = JavaMathAdapter.pow(p_P_e, 2);
        final double p_P_e_3 = JavaMathAdapter.pow(p_P_e, 3);
        final double p_P_e_4 = JavaMathAdapter.pow(p_P_e, 4);
        final double p_P_GRL__11 = JavaMathAdapter.pow(p_P_GRL, -11);
        final double p_P_GRL__9 = JavaMathAdapter.pow(p_P_GRL, -9);
        final double p_P_GRL__7 = JavaMathAdapter.pow(p_P_GRL, -7);
        final double sinp_T_PTG = JavaMathAdapter.sin(p_T_PTG);
        final double cosp_T_PTG_2 = JavaMathAdapter.cos(p_T_PTG_2);

        // The J2_1, J2_2 and J4_4 groups use even powers of p_P_e, and the J3_3 group odd ones.
        // With p_P_e = 0 and p_P_s = 1 the brackets give 6 - 4.5 = 1.5, -40.875 + 16.875 + 24.9375
        // = 0.9375, 0, and -29.0625 + 7.5 + 22.96875 = 1.40625. The result then no longer depends
        // on p_T_PTG.
        final double res = R0_2 * p_P_GRL__7 * MU_4 * J2_1
                    * (6.0d * p_P_s_2
                            + 10.875d * p_P_e_2 * p_P_s_2
                            + 15.46875d * p_P_e_4 * p_P_s_2
                            + -4.5d
                            + -8.25d * p_P_e_2
                            + -11.8125d * p_P_e_4)
                    + R0_4 * p_P_GRL__11 * MU_6 * J2_2
                    * (-21.46875d * p_P_e_2 * p_P_s_2 * cosp_T_PTG_2
                            + -84.91406d * p_P_e_4 * p_P_s_2
                            * cosp_T_PTG_2
                            + 2.4375d * p_P_e_2 * cosp_T_PTG_2
                            + 21.09375d * p_P_e_2 * p_P_s_4
                            * cosp_T_PTG_2
                            + 9.9375d * p_P_e_4 * cosp_T_PTG_2
                            + 83.08594d * p_P_e_4 * p_P_s_4
                            * cosp_T_PTG_2
                            + -40.875d * p_P_s_2
                            + -152.25d * p_P_e_2 * p_P_s_2
                            + -361.14844d * p_P_e_4 * p_P_s_2
                            + 16.875d
                            + 24.9375d * p_P_s_4
                            + 65.0625d * p_P_e_2
                            + 88.99219d * p_P_e_2 * p_P_s_4
                            + 157.73438d * p_P_e_4
                            + 205.20117d * p_P_e_4 * p_P_s_4)
                    + R0_3 * p_P_GRL__9 * MU_5 * J3_3
                    * (21.5625d * p_P_e_1 * p_P_s_3 * sinp_T_PTG
                            + 1.5d * p_P_e_1 * p_P_s__1 * sinp_T_PTG
                            + 61.171875d * p_P_e_3 * p_P_s_3
                            * sinp_T_PTG
                            + 4.5d * p_P_e_3 * p_P_s__1 * sinp_T_PTG
                            - 19.875d * p_P_e_1 * p_P_s_1 * sinp_T_PTG
                            - 56.8125d * p_P_e_3 * p_P_s_1 * sinp_T_PTG)
                    + R0_4 * p_P_GRL__11 * MU_6 * J4_4
                    * (24.84375d * p_P_e_2 * p_P_s_2 * cosp_T_PTG_2
                            + 96.21094d * p_P_e_4 * p_P_s_2 * cosp_T_PTG_2
                            + -2.8125d * p_P_e_2 * cosp_T_PTG_2
                            + -24.609375d * p_P_e_2 * p_P_s_4 * cosp_T_PTG_2
                            + -11.25d * p_P_e_4 * cosp_T_PTG_2
                            + -94.74609d * p_P_e_4 * p_P_s_4 * cosp_T_PTG_2
                            + -29.0625d * p_P_s_2
                            + -159.84375d * p_P_e_2 * p_P_s_2
                            + -457.96875d * p_P_e_4 * p_P_s_2
                            + 7.5d
                            + 22.96875d * p_P_s_4
                            + 41.25d * p_P_e_2
                            + 126.328125d * p_P_e_2 * p_P_s_4
                            + 118.59375d * p_P_e_4
                            + 361.34766d * p_P_e_4 * p_P_s_4);

        // Same finiteness guard as get_ECG; a NaN or infinite sum becomes a CommonException.
        if (Double.isNaN(res) || Double.isInfinite(res)) {
            throw new CommonException(CommonMessage.mathBadInput());
        }
        return res;
    }

    /**
     * Mirrors get_ECG with sine and cosine exchanged. The J2_1 bracket is the negated get_ECG
     * bracket with cos(p_T_PTG) for sin(p_T_PTG). The triple-angle terms are the negated get_ECG
     * ones with cos(3 p_T_PTG). The J3_3 group reuses the get_ECG cos(2 p_T_PTG) coefficients with
     * sin(2 p_T_PTG). The single-angle coefficients of the J2_2 and J4_4 groups differ from
     * get_ECG.
     */
    public static double get_ESG(final double p_T_PTL,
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
    final double p_P_RL) throws CommonException{

        final double p_P_s__1 = JavaMathAdapter.pow(p_P_s, -1);
        final double p_P_s_1 = p_P_s;
        final double p_P_s_2 = JavaMathAdapter.pow(p_P_s, 2);
        final double p_P_s_3 = JavaMathAdapter.pow(p_P_s, 3);
        final double p_P_s_4 = JavaMathAdapter.pow(p_P_s, 4);
        // Unlike the other computing methods, the trigonometric factors are evaluated inline at
        // each term, so an edit to an angle argument must be repeated at every occurrence.
        final double p_T_PTG_2 = (p_T_PTG * 2.0d);
        final double p_T_PTG_3 = (p_T_PTG * 3.0d);
        final double p_P_e_1 = p_P_e;
        final double p_P_e_2 = JavaMathAdapter.pow(p_P_e, 2);
        final double p_P_e_3 = JavaMathAdapter.pow(p_P_e, 3);
        final double p_P_e_4 = JavaMathAdapter.pow(p_P_e, 4);
        final double p_P_GRL__11 = JavaMathAdapter.pow(p_P_GRL, -11);
        final double p_P_GRL__9 = JavaMathAdapter.pow(p_P_GRL, -9);
        final double p_P_GRL__7 = JavaMathAdapter.pow(p_P_GRL, -7);

        // Every term carries a power of p_P_e: odd powers in the J2_1, J2_2 and J4_4 groups, and
        // only the second and fourth in the J3_3 group. So p_P_e = 0 gives exactly 0. At p_T_PTG =
        // 0 the sin(2 p_T_PTG) factor removes the J3_3 group and every remaining cosine equals 1.
        final double res = R0_2 * p_P_GRL__7 * MU_4 * J2_1
                    * (3.75d * p_P_e_1 * p_P_s_2 * JavaMathAdapter.cos(p_T_PTG)
                            + 7.5d * p_P_e_3 * p_P_s_2
                            * JavaMathAdapter.cos(p_T_PTG)
                            + -3.0d * p_P_e_1
                            * JavaMathAdapter
                                    .cos(p_T_PTG)
                            + -6.0d * p_P_e_3
                            * JavaMathAdapter
                                    .cos(p_T_PTG))
                    + R0_4 * p_P_GRL__11 * MU_6 * J2_2
                    * (-8.390625d * p_P_e_3 * p_P_s_2
                            * JavaMathAdapter.cos(p_T_PTG_3)
                            + 1.21875d * p_P_e_3
                            * JavaMathAdapter.cos(p_T_PTG_3)
                            + 7.8515625d * p_P_e_3 * p_P_s_4
                            * JavaMathAdapter.cos(p_T_PTG_3)
                            + -34.125d * p_P_e_1 * p_P_s_2
                            * JavaMathAdapter.cos(p_T_PTG)
                            + -137.29688d * p_P_e_3 * p_P_s_2
                            * JavaMathAdapter.cos(p_T_PTG)
                            + 13.5d * p_P_e_1
                            * JavaMathAdapter.cos(p_T_PTG)
                            + 21.328125d * p_P_e_1 * p_P_s_4
                            * JavaMathAdapter.cos(p_T_PTG)
                            + 54.28125d * p_P_e_3
                            * JavaMathAdapter.cos(p_T_PTG)
                            + 85.3125d * p_P_e_3 * p_P_s_4
                            * JavaMathAdapter.cos(p_T_PTG))
                    + R0_3 * p_P_GRL__9 * MU_5 * J3_3
                    * (7.5d * p_P_e_2 * p_P_s_3
                            * JavaMathAdapter.sin(p_T_PTG_2)
                            + 0.75d * p_P_e_2 * p_P_s__1
                            * JavaMathAdapter.sin(p_T_PTG_2)
                            + 22.5d * p_P_e_4 * p_P_s_3
                            * JavaMathAdapter.sin(p_T_PTG_2)
                            + 2.25d * p_P_e_4 * p_P_s__1
                            * JavaMathAdapter.sin(p_T_PTG_2)
                            + -7.3125d * p_P_e_2 * p_P_s_1
                            * JavaMathAdapter.sin(p_T_PTG_2)
                            + -21.9375d * p_P_e_4 * p_P_s_1
                            * JavaMathAdapter.sin(p_T_PTG_2))
                    + R0_4 * p_P_GRL__11 * MU_6 * J4_4
                    * (9.609375d * p_P_e_3 * p_P_s_2
                            * JavaMathAdapter.cos(p_T_PTG_3)
                            + -1.40625d * p_P_e_3
                            * JavaMathAdapter
                                    .cos(p_T_PTG_3)
                            + -9.0234375d * p_P_e_3 * p_P_s_4
                            * JavaMathAdapter.cos(p_T_PTG_3)
                            + -26.25d * p_P_e_1 * p_P_s_2
                            * JavaMathAdapter.cos(p_T_PTG)
                            + -127.734375d * p_P_e_3 * p_P_s_2
                            * JavaMathAdapter.cos(p_T_PTG)
                            + 7.5d * p_P_e_1
                            * JavaMathAdapter.cos(p_T_PTG)
                            + 19.6875d * p_P_e_1 * p_P_s_4
                            * JavaMathAdapter.cos(p_T_PTG)
                            + 37.03125d * p_P_e_3
                            * JavaMathAdapter.cos(p_T_PTG)
                            + 95.15625d * p_P_e_3 * p_P_s_4
                            * JavaMathAdapter.cos(p_T_PTG));

        // Same finiteness guard as the other computing methods, so no NaN or infinity is returned.
        if (Double.isNaN(res) || Double.isInfinite(res)) {
            throw new CommonException(CommonMessage.mathBadInput());
        }
        return res;
    }

    /**
     * Besides p_T_PTG, p_P_GRL, p_P_e and p_P_s, this expression also reads p_P_c, which
     * multiplies every term. The result is therefore linear in p_P_c and is 0 when p_P_c is 0.
     */
    public static double get_h(final double p_T_PTL, 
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
                                final double p_P_RL) throws CommonException{

        // Only powers -1, 1 and 2 of p_P_s are needed here; s squared in the J2_2 and J4_4 groups
        // is the highest.
        final double p_P_s__1 = JavaMathAdapter.pow(p_P_s, -1);
        final double p_P_s_1 = p_P_s;
        final double p_P_s_2 = JavaMathAdapter.pow(p_P_s, 2);
        final double p_T_PTG_2 = (p_T_PTG * 2.0d);
        final double p_P_e_1 = p_P_e;
        final double p_P_e_2 = JavaMathAdapter.pow(p_P_e, 2);
        final double p_P_e_3 = JavaMathAdapter.pow(p_P_e, 3);
        final double p_P_e_4 = JavaMathAdapter.pow(p_P_e, 4);
        // Copied under the naming pattern of the other powers; it enters every term as a plain
        // factor.
        final double p_P_c_1 = p_P_c;
        final double p_P_GRL__11 = JavaMathAdapter.pow(p_P_GRL, -11);
        final double p_P_GRL__9 = JavaMathAdapter.pow(p_P_GRL, -9);
        final double p_P_GRL__7 = JavaMathAdapter.pow(p_P_GRL, -7);
        final double sinp_T_PTG = JavaMathAdapter.sin(p_T_PTG);
        final double cosp_T_PTG_2 = JavaMathAdapter.cos(p_T_PTG_2);

        // With p_P_e = 0 and p_P_s = p_P_c = 1 the brackets reduce to 1.5, 7.125 - 5.625 = 1.5, 0,
        // and 6.5625 - 3.75 = 2.8125. The J3_3 group vanishes whenever p_P_e is 0, because each of
        // its terms carries p_P_e or its cube.
        final double res = R0_2 * p_P_GRL__7 * MU_4 * J2_1
                    * (1.5d * p_P_c_1
                            + 3.0d * p_P_e_2 * p_P_c_1
                            + 4.5d * p_P_e_4 * p_P_c_1)
                    + R0_4 * p_P_GRL__11 * MU_6 * J2_2
                    * (5.625d * p_P_e_2 * p_P_s_2 * p_P_c_1
                            * cosp_T_PTG_2
                            + 22.96875d * p_P_e_4 * p_P_s_2
                            * p_P_c_1 * cosp_T_PTG_2
                            + -2.4375d * p_P_e_2 * p_P_c_1
                            * cosp_T_PTG_2
                            + -9.9375d * p_P_e_4 * p_P_c_1
                            * cosp_T_PTG_2
                            + 7.125d * p_P_s_2 * p_P_c_1
                            + 26.34375d * p_P_e_2 * p_P_s_2
                            * p_P_c_1
                            + 62.203125d * p_P_e_4 * p_P_s_2
                            * p_P_c_1
                            + -5.625d * p_P_c_1
                            + -21.75d * p_P_e_2 * p_P_c_1
                            + -52.96875d * p_P_e_4 * p_P_c_1)
                    + R0_3 * p_P_GRL__9 * MU_5 * J3_3
                    * (-1.5d * p_P_e_1 * p_P_s__1 * p_P_c_1
                            * sinp_T_PTG
                            + -4.5d * p_P_e_3 * p_P_s__1
                            * p_P_c_1 * sinp_T_PTG
                            + 5.625d * p_P_e_1 * p_P_s_1 * p_P_c_1
                            * sinp_T_PTG
                            + 16.875d * p_P_e_3 * p_P_s_1
                            * p_P_c_1 * sinp_T_PTG)
                    + R0_4 * p_P_GRL__11 * MU_6 * J4_4
                    * (-6.5625d * p_P_e_2 * p_P_s_2 * p_P_c_1
                            * cosp_T_PTG_2
                            + -26.25d * p_P_e_4 * p_P_s_2
                            * p_P_c_1 * cosp_T_PTG_2
                            + 2.8125d * p_P_e_2 * p_P_c_1
                            * cosp_T_PTG_2
                            + 11.25d * p_P_e_4 * p_P_c_1
                            * cosp_T_PTG_2
                            + 6.5625d * p_P_s_2 * p_P_c_1
                            + 36.09375d * p_P_e_2 * p_P_s_2
                            * p_P_c_1
                            + 105d * p_P_e_4 * p_P_s_2
                            * p_P_c_1
                            + -3.75d * p_P_c_1
                            + -20.625d * p_P_e_2 * p_P_c_1
                            + -60d * p_P_e_4 * p_P_c_1);
        // Throws CommonException on a NaN or infinite sum, as get_ECG, get_LAM and get_ESG do.
        if (Double.isNaN(res) || Double.isInfinite(res)) {
            throw new CommonException(CommonMessage.mathBadInput());
        }
        return res;
    }
}
