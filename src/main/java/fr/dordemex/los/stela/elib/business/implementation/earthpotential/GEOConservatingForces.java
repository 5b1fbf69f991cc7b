/*
 * Evaluates seven static functions, each returning a value named after x1, x2, y1, y2, theta,
 * sigma or L, and all taking the same 30-argument list so a caller can pass one argument set to
 * each. The five non-zero functions read only x1, y1, x2, y2 and L, and each adds three blocks: a
 * polynomial in x1, y1, x2, y2 multiplied by a negative power of L, scaled by a constant product
 * for zonal degree 2, 3 or 4. The only shared data are static final constants fixed when the class
 * is initialized, so calls need no particular order. get_theta and get_sigma always return zero.
 */
package fr.dordemex.los.stela.elib.business.implementation.earthpotential;

import fr.dordemex.los.stela.commons.model.PhysicalConstants;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;

/**
 * Holds no instance state; every member is static and each method returns a value that depends
 * only on its arguments and the class constants below.
 */
public class GEOConservatingForces {

    /**
     * Negated degree-2 zonal coefficient: if getZonalCoefficient(2) returns c, this holds -c.
     * Every method multiplies its whole degree-2 block by this value, so the sign of that block
     * follows directly from the sign convention of PhysicalConstants.
     */
    private static final double J2_1 = -PhysicalConstants.getZonalCoefficient(2);

    /**
     * Negated degree-3 zonal coefficient, scaling the second block of each non-zero method
     * together with R0_3 and MU_5.
     */
    private static final double J3_3 = -PhysicalConstants.getZonalCoefficient(3);

    /**
     * Negated degree-4 zonal coefficient, scaling the third block of each non-zero method together
     * with R0_4 and MU_6.
     */
    private static final double J4_4 = -PhysicalConstants.getZonalCoefficient(4);

    /**
     * MU to the fourth power, computed once at class initialization rather than on every call. For
     * degree n the blocks pair R0 to the n with MU to the n+2, so this belongs with R0_2 and J2_1.
     */
    private static final double MU_4 = JavaMathAdapter.pow(PhysicalConstants.MU, 4);

    /**
     * MU to the fifth power, the degree-3 partner of R0_3 and J3_3 (n = 3, so MU to the 3+2).
     */
    private static final double MU_5 = JavaMathAdapter.pow(PhysicalConstants.MU, 5);

    /**
     * MU to the sixth power, the degree-4 partner of R0_4 and J4_4 (n = 4, so MU to the 4+2).
     */
    private static final double MU_6 = JavaMathAdapter.pow(PhysicalConstants.MU, 6);

    /**
     * EARTH_RADIUS squared; the power of this radius matches the zonal degree of the block it
     * scales, here degree 2.
     */
    private static final double R0_2 = JavaMathAdapter.pow(PhysicalConstants.EARTH_RADIUS, 2);

    /**
     * EARTH_RADIUS cubed, used only in the degree-3 blocks.
     */
    private static final double R0_3 = JavaMathAdapter.pow(PhysicalConstants.EARTH_RADIUS, 3);

    /**
     * EARTH_RADIUS to the fourth power, used only in the degree-4 blocks.
     */
    private static final double R0_4 = JavaMathAdapter.pow(PhysicalConstants.EARTH_RADIUS, 4);

    /**
     * Returns the x1 value as the sum of the three zonal blocks. Of the 30 arguments only p_P_x1,
     * p_P_y1, p_P_x2, p_P_y2 and p_P_L are read; the rest are accepted so that every method keeps
     * the same signature. At x1 = y1 = x2 = y2 = 0 every term contains a zero factor and the
     * result is 0. With only x1 non-zero, the result reduces to R0_2*MU_4*J2_1*(1.5*x1 + 3*x1^3 +
     * 3.75*x1^5)*L^-6 - 3.75*R0_4*MU_6*J4_4*x1*L^-10, because every degree-3 term also carries y1
     * or y2.
     */
    public static double get_x1(final double p_T_f, final double p_T_POM, final double p_T_GOM, final double p_T_lam,
            final double p_T_sid, final double p_T_p, final double p_T_q, final double p_T_sig, final double p_T_ls,
            final double p_P_r, final double p_P_e, final double p_P_s, final double p_P_U, final double p_P_V,
            final double p_P_x1, final double p_P_y1, final double p_P_x2, final double p_P_y2, final double p_P_L,
            final double p_P_THE, final double p_P_XL, final double p_P_YL, final double p_P_ZL, final double p_P_DL,
            final double p_P_XS, final double p_P_YS, final double p_P_ZS, final double p_P_DS, final double p_P_CE,
            final double p_P_SE) {
        // Each power of an input is computed once and reused across the many terms below, so the
        // long sum calls pow only a fixed number of times. The _1 locals are plain aliases of the
        // argument and keep the naming uniform.
        final double p_P_y1_1 = p_P_y1;
        final double p_P_y1_2 = JavaMathAdapter.pow(p_P_y1, 2);
        final double p_P_y1_3 = JavaMathAdapter.pow(p_P_y1, 3);
        final double p_P_y1_4 = JavaMathAdapter.pow(p_P_y1, 4);
        final double p_P_x2_1 = p_P_x2;
        final double p_P_x2_2 = JavaMathAdapter.pow(p_P_x2, 2);
        final double p_P_x2_3 = JavaMathAdapter.pow(p_P_x2, 3);
        final double p_P_x2_4 = JavaMathAdapter.pow(p_P_x2, 4);
        // Negative powers of L: the degree-2, 3 and 4 blocks use L^-6, L^-8 and L^-10
        // respectively. L must be nonzero for these to be finite, because every term of the result
        // carries one of them.
        final double p_P_L__10 = JavaMathAdapter.pow(p_P_L, -10);
        final double p_P_L__8 = JavaMathAdapter.pow(p_P_L, -8);
        final double p_P_L__6 = JavaMathAdapter.pow(p_P_L, -6);
        final double p_P_y2_1 = p_P_y2;
        final double p_P_y2_2 = JavaMathAdapter.pow(p_P_y2, 2);
        final double p_P_y2_3 = JavaMathAdapter.pow(p_P_y2, 3);
        final double p_P_y2_4 = JavaMathAdapter.pow(p_P_y2, 4);
        final double p_P_y2_5 = JavaMathAdapter.pow(p_P_y2, 5);
        final double p_P_x1_1 = p_P_x1;
        final double p_P_x1_2 = JavaMathAdapter.pow(p_P_x1, 2);
        final double p_P_x1_3 = JavaMathAdapter.pow(p_P_x1, 3);
        final double p_P_x1_5 = JavaMathAdapter.pow(p_P_x1, 5);
        // The degree-2 block equals x1 times a polynomial P in x1^2, y1^2, x2^2 and y2^2. get_y1
        // uses the same P times y1, so coefficient edits here must be mirrored there to keep the
        // pair consistent. The degree-3 block contains no term free of both x1 and y2, and the
        // degree-4 block none free of both x1 and y1.
        return R0_2 * MU_4 * J2_1 * (1.5 * p_P_x1_1 * p_P_L__6 + -3.0 * p_P_x1_1 * p_P_y2_2 * p_P_L__6
                + 0.9375 * p_P_x1_1 * p_P_y2_4 * p_P_L__6 + -3.0 * p_P_x1_1 * p_P_x2_2 * p_P_L__6
                + 1.875 * p_P_x1_1 * p_P_x2_2 * p_P_y2_2 * p_P_L__6 + 0.9375 * p_P_x1_1 * p_P_x2_4 * p_P_L__6
                + 3.0 * p_P_x1_1 * p_P_y1_2 * p_P_L__6 + -7.5 * p_P_x1_1 * p_P_y1_2 * p_P_y2_2 * p_P_L__6
                + -7.5 * p_P_x1_1 * p_P_y1_2 * p_P_x2_2 * p_P_L__6 + 3.75 * p_P_x1_1 * p_P_y1_4 * p_P_L__6
                + 3.0 * p_P_x1_3 * p_P_L__6 + -7.5 * p_P_x1_3 * p_P_y2_2 * p_P_L__6
                + -7.5 * p_P_x1_3 * p_P_x2_2 * p_P_L__6 + 7.5 * p_P_x1_3 * p_P_y1_2 * p_P_L__6
                + 3.75 * p_P_x1_5 * p_P_L__6) + R0_3 * MU_5 * J3_3 * (-1.5 * p_P_y2_1 * p_P_L__8
                + 2.0625 * p_P_y2_3 * p_P_L__8 + -0.69140625 * p_P_y2_5 * p_P_L__8
                + 2.0625 * p_P_x2_2 * p_P_y2_1 * p_P_L__8 + -1.3828125 * p_P_x2_2 * p_P_y2_3 * p_P_L__8
                + -0.69140625 * p_P_x2_4 * p_P_y2_1 * p_P_L__8 + -3.9375 * p_P_y1_2 * p_P_y2_1 * p_P_L__8
                + 6.4453125 * p_P_y1_2 * p_P_y2_3 * p_P_L__8 + 6.4453125 * p_P_y1_2 * p_P_x2_2 * p_P_y2_1 * p_P_L__8
                + -6.1757812 * p_P_y1_4 * p_P_y2_1 * p_P_L__8 + 7.875 * p_P_x1_1 * p_P_y1_1 * p_P_x2_1 * p_P_L__8
                + -12.890625 * p_P_x1_1 * p_P_y1_1 * p_P_x2_1 * p_P_y2_2 * p_P_L__8
                + -12.890625 * p_P_x1_1 * p_P_y1_1 * p_P_x2_3 * p_P_L__8
                + 24.703125 * p_P_x1_1 * p_P_y1_3 * p_P_x2_1 * p_P_L__8 + -11.8125 * p_P_x1_2 * p_P_y2_1 * p_P_L__8)
                + R0_4 * MU_6 * J4_4 * (-5.625 * p_P_y1_1 * p_P_x2_1 * p_P_y2_1 * p_P_L__10
                        + 7.96875 * p_P_y1_1 * p_P_x2_1 * p_P_y2_3 * p_P_L__10
                        + 7.96875 * p_P_y1_1 * p_P_x2_3 * p_P_y2_1 * p_P_L__10
                        + -21.09375 * p_P_y1_3 * p_P_x2_1 * p_P_y2_1 * p_P_L__10 + -3.75 * p_P_x1_1 * p_P_L__10
                        + 23.4375 * p_P_x1_1 * p_P_y2_2 * p_P_L__10 + -29.296875 * p_P_x1_1 * p_P_y2_4 * p_P_L__10
                        + 17.8125 * p_P_x1_1 * p_P_x2_2 * p_P_L__10
                        + -50.625 * p_P_x1_1 * p_P_x2_2 * p_P_y2_2 * p_P_L__10
                        + -21.328125 * p_P_x1_1 * p_P_x2_4 * p_P_L__10 + -17.8125 * p_P_x1_1 * p_P_y1_2 * p_P_L__10
                        + 109.6875 * p_P_x1_1 * p_P_y1_2 * p_P_y2_2 * p_P_L__10
                        + 109.6875 * p_P_x1_1 * p_P_y1_2 * p_P_x2_2 * p_P_L__10
                        + -44.296875 * p_P_x1_1 * p_P_y1_4 * p_P_L__10
                        + -63.28125 * p_P_x1_2 * p_P_y1_1 * p_P_x2_1 * p_P_y2_1 * p_P_L__10);
    }

    /**
     * Returns the x2 value from the same five inputs, with the degree-2, 3 and 4 blocks on L^-6,
     * L^-8 and L^-10. Every degree-2 term carries x2, every degree-3 term carries y1 or x1, and
     * every degree-4 term carries x2 or x1. With only x2 non-zero, the result is
     * R0_2*MU_4*J2_1*(-1.5*x2 + 0.75*x2^3)*L^-6 + R0_4*MU_6*J4_4*(3.75*x2 - 8.4375*x2^3 +
     * 4.921875*x2^5)*L^-10.
     */
    public static double get_x2(final double p_T_f, final double p_T_POM, final double p_T_GOM, final double p_T_lam,
            final double p_T_sid, final double p_T_p, final double p_T_q, final double p_T_sig, final double p_T_ls,
            final double p_P_r, final double p_P_e, final double p_P_s, final double p_P_U, final double p_P_V,
            final double p_P_x1, final double p_P_y1, final double p_P_x2, final double p_P_y2, final double p_P_L,
            final double p_P_THE, final double p_P_XL, final double p_P_YL, final double p_P_ZL, final double p_P_DL,
            final double p_P_XS, final double p_P_YS, final double p_P_ZS, final double p_P_DS, final double p_P_CE,
            final double p_P_SE) {
        // Powers up to the fifth are needed here because the degree-3 block has a y1^5 term and
        // the degree-4 block an x2^5 term.
        final double p_P_y1_1 = p_P_y1;
        final double p_P_y1_2 = JavaMathAdapter.pow(p_P_y1, 2);
        final double p_P_y1_3 = JavaMathAdapter.pow(p_P_y1, 3);
        final double p_P_y1_4 = JavaMathAdapter.pow(p_P_y1, 4);
        final double p_P_y1_5 = JavaMathAdapter.pow(p_P_y1, 5);
        final double p_P_x2_1 = p_P_x2;
        final double p_P_x2_2 = JavaMathAdapter.pow(p_P_x2, 2);
        final double p_P_x2_3 = JavaMathAdapter.pow(p_P_x2, 3);
        final double p_P_x2_4 = JavaMathAdapter.pow(p_P_x2, 4);
        final double p_P_x2_5 = JavaMathAdapter.pow(p_P_x2, 5);
        // Same even negative powers of L as get_x1, one per zonal degree.
        final double p_P_L__10 = JavaMathAdapter.pow(p_P_L, -10);
        final double p_P_L__8 = JavaMathAdapter.pow(p_P_L, -8);
        final double p_P_L__6 = JavaMathAdapter.pow(p_P_L, -6);
        final double p_P_y2_1 = p_P_y2;
        final double p_P_y2_2 = JavaMathAdapter.pow(p_P_y2, 2);
        final double p_P_y2_3 = JavaMathAdapter.pow(p_P_y2, 3);
        final double p_P_y2_4 = JavaMathAdapter.pow(p_P_y2, 4);
        final double p_P_x1_1 = p_P_x1;
        final double p_P_x1_2 = JavaMathAdapter.pow(p_P_x1, 2);
        final double p_P_x1_4 = JavaMathAdapter.pow(p_P_x1, 4);
        // The degree-2 block is x2 times a polynomial Q in x1^2, y1^2, x2^2 and y2^2 whose
        // constant term is -1.5. get_y2 multiplies the same Q by y2, so the two must be kept in
        // step when coefficients change.
        return R0_2 * MU_4 * J2_1 * (-1.5 * p_P_x2_1 * p_P_L__6 + 0.75 * p_P_x2_1 * p_P_y2_2 * p_P_L__6
                + 0.75 * p_P_x2_3 * p_P_L__6 + -3.0 * p_P_y1_2 * p_P_x2_1 * p_P_L__6
                + 1.875 * p_P_y1_2 * p_P_x2_1 * p_P_y2_2 * p_P_L__6 + 1.875 * p_P_y1_2 * p_P_x2_3 * p_P_L__6
                + -3.75 * p_P_y1_4 * p_P_x2_1 * p_P_L__6 + -3.0 * p_P_x1_2 * p_P_x2_1 * p_P_L__6
                + 1.875 * p_P_x1_2 * p_P_x2_1 * p_P_y2_2 * p_P_L__6 + 1.875 * p_P_x1_2 * p_P_x2_3 * p_P_L__6
                + -7.5 * p_P_x1_2 * p_P_y1_2 * p_P_x2_1 * p_P_L__6 + -3.75 * p_P_x1_4 * p_P_x2_1 * p_P_L__6)
                + R0_3 * MU_5 * J3_3 * (1.5 * p_P_y1_1 * p_P_L__8 + -2.0625 * p_P_y1_1 * p_P_y2_2 * p_P_L__8
                        + 0.69140625 * p_P_y1_1 * p_P_y2_4 * p_P_L__8 + -6.1875 * p_P_y1_1 * p_P_x2_2 * p_P_L__8
                        + 4.1484375 * p_P_y1_1 * p_P_x2_2 * p_P_y2_2 * p_P_L__8
                        + 3.4570312 * p_P_y1_1 * p_P_x2_4 * p_P_L__8 + 3.9375 * p_P_y1_3 * p_P_L__8
                        + -6.4453125 * p_P_y1_3 * p_P_y2_2 * p_P_L__8 + -19.335938 * p_P_y1_3 * p_P_x2_2 * p_P_L__8
                        + 6.1757812 * p_P_y1_5 * p_P_L__8
                        + 4.125 * p_P_x1_1 * p_P_x2_1 * p_P_y2_1 * p_P_L__8
                        + -2.765625 * p_P_x1_1 * p_P_x2_1 * p_P_y2_3 * p_P_L__8)
                + R0_4 * MU_6 * J4_4 * (3.75 * p_P_x2_1 * p_P_L__10 + -8.4375 * p_P_x2_1 * p_P_y2_2 * p_P_L__10
                        + 4.921875 * p_P_x2_1 * p_P_y2_4 * p_P_L__10 + -8.4375 * p_P_x2_3 * p_P_L__10
                        + 9.84375 * p_P_x2_3 * p_P_y2_2 * p_P_L__10 + 4.921875 * p_P_x2_5 * p_P_L__10
                        + 23.4375 * p_P_y1_2 * p_P_x2_1 * p_P_L__10
                        + -50.625 * p_P_y1_2 * p_P_x2_1 * p_P_y2_2 * p_P_L__10
                        + -58.59375 * p_P_y1_2 * p_P_x2_3 * p_P_L__10
                        + 65.390625 * p_P_y1_4 * p_P_x2_1 * p_P_L__10
                        + -5.625 * p_P_x1_1 * p_P_y1_1 * p_P_y2_1 * p_P_L__10
                        + 7.96875 * p_P_x1_1 * p_P_y1_1 * p_P_y2_3 * p_P_L__10);
    }

    /**
     * Returns the y1 value from x1, y1, x2, y2 and L, following the same three-block layout as
     * get_x1. Its degree-2 block is get_x1's degree-2 block with x1 and y1 exchanged, which is y1
     * times the same polynomial P. With only y1 non-zero, the degree-2 part is
     * R0_2*MU_4*J2_1*(1.5*y1 + 3*y1^3 + 3.75*y1^5)*L^-6. The degree-3 block then vanishes, since
     * each of its terms carries x2 or x1.
     */
    public static double get_y1(final double p_T_f, final double p_T_POM, final double p_T_GOM, final double p_T_lam,
            final double p_T_sid, final double p_T_p, final double p_T_q, final double p_T_sig, final double p_T_ls,
            final double p_P_r, final double p_P_e, final double p_P_s, final double p_P_U, final double p_P_V,
            final double p_P_x1, final double p_P_y1, final double p_P_x2, final double p_P_y2, final double p_P_L,
            final double p_P_THE, final double p_P_XL, final double p_P_YL, final double p_P_ZL, final double p_P_DL,
            final double p_P_XS, final double p_P_YS, final double p_P_ZS, final double p_P_DS, final double p_P_CE,
            final double p_P_SE) {
        // Precomputes every power used below, up to the fifth for x2 and y1 and the fourth for x1
        // and y2, so each is evaluated once per call.
        final double p_P_y1_1 = p_P_y1;
        final double p_P_y1_2 = JavaMathAdapter.pow(p_P_y1, 2);
        final double p_P_y1_3 = JavaMathAdapter.pow(p_P_y1, 3);
        final double p_P_y1_4 = JavaMathAdapter.pow(p_P_y1, 4);
        final double p_P_y1_5 = JavaMathAdapter.pow(p_P_y1, 5);
        final double p_P_x2_1 = p_P_x2;
        final double p_P_x2_2 = JavaMathAdapter.pow(p_P_x2, 2);
        final double p_P_x2_3 = JavaMathAdapter.pow(p_P_x2, 3);
        final double p_P_x2_4 = JavaMathAdapter.pow(p_P_x2, 4);
        final double p_P_x2_5 = JavaMathAdapter.pow(p_P_x2, 5);
        final double p_P_L__10 = JavaMathAdapter.pow(p_P_L, -10);
        final double p_P_L__8 = JavaMathAdapter.pow(p_P_L, -8);
        // L^-6, L^-8 and L^-10 again scale the degree-2, 3 and 4 blocks.
        final double p_P_L__6 = JavaMathAdapter.pow(p_P_L, -6);
        final double p_P_y2_1 = p_P_y2;
        final double p_P_y2_2 = JavaMathAdapter.pow(p_P_y2, 2);
        final double p_P_y2_3 = JavaMathAdapter.pow(p_P_y2, 3);
        final double p_P_y2_4 = JavaMathAdapter.pow(p_P_y2, 4);
        final double p_P_x1_1 = p_P_x1;
        final double p_P_x1_2 = JavaMathAdapter.pow(p_P_x1, 2);
        final double p_P_x1_3 = JavaMathAdapter.pow(p_P_x1, 3);
        final double p_P_x1_4 = JavaMathAdapter.pow(p_P_x1, 4);
        // The degree-3 block has a term with no x1 or y1 factor, 1.5*x2*L^-8, unlike get_x1's
        // degree-3 block. So with only x2 non-zero this method still gets a degree-3 contribution:
        // R0_3*MU_5*J3_3*(1.5*x2 - 2.0625*x2^3 + 0.69140625*x2^5)*L^-8.
        return R0_2 * MU_4 * J2_1 * (1.5 * p_P_y1_1 * p_P_L__6 + -3.0 * p_P_y1_1 * p_P_y2_2 * p_P_L__6
                + 0.9375 * p_P_y1_1 * p_P_y2_4 * p_P_L__6 + -3.0 * p_P_y1_1 * p_P_x2_2 * p_P_L__6
                + 1.875 * p_P_y1_1 * p_P_x2_2 * p_P_y2_2 * p_P_L__6 + 0.9375 * p_P_y1_1 * p_P_x2_4 * p_P_L__6
                + 3.0 * p_P_y1_3 * p_P_L__6 + -7.5 * p_P_y1_3 * p_P_y2_2 * p_P_L__6
                + -7.5 * p_P_y1_3 * p_P_x2_2 * p_P_L__6 + 3.75 * p_P_y1_5 * p_P_L__6
                + 3.0 * p_P_x1_2 * p_P_y1_1 * p_P_L__6 + -7.5 * p_P_x1_2 * p_P_y1_1 * p_P_y2_2 * p_P_L__6
                + -7.5 * p_P_x1_2 * p_P_y1_1 * p_P_x2_2 * p_P_L__6 + 7.5 * p_P_x1_2 * p_P_y1_3 * p_P_L__6
                + 3.75 * p_P_x1_4 * p_P_y1_1 * p_P_L__6) + R0_3 * MU_5 * J3_3 *
                (1.5 * p_P_x2_1 * p_P_L__8 + -2.0625 * p_P_x2_1 * p_P_y2_2 * p_P_L__8
                        + 0.69140625 * p_P_x2_1 * p_P_y2_4 * p_P_L__8 + -2.0625 * p_P_x2_3 * p_P_L__8
                        + 1.3828125 * p_P_x2_3 * p_P_y2_2 * p_P_L__8 + 0.69140625 * p_P_x2_5 * p_P_L__8
                        + 11.8125 * p_P_y1_2 * p_P_x2_1 * p_P_L__8
                        + -19.335938 * p_P_y1_2 * p_P_x2_1 * p_P_y2_2 * p_P_L__8
                        + -19.335938 * p_P_y1_2 * p_P_x2_3 * p_P_L__8
                        + 30.878906 * p_P_y1_4 * p_P_x2_1 * p_P_L__8
                        + -7.875 * p_P_x1_1 * p_P_y1_1 * p_P_y2_1 * p_P_L__8
                        + 12.890625 * p_P_x1_1 * p_P_y1_1 * p_P_y2_3 * p_P_L__8
                        + 12.890625 * p_P_x1_1 * p_P_y1_1 * p_P_x2_2 * p_P_y2_1 * p_P_L__8
                        + -24.703125 * p_P_x1_1 * p_P_y1_3 * p_P_y2_1 * p_P_L__8
                        + 3.9375 * p_P_x1_2 * p_P_x2_1 * p_P_L__8
                        + -6.4453125 * p_P_x1_2 * p_P_x2_1 * p_P_y2_2 * p_P_L__8
                        + -6.4453125 * p_P_x1_2 * p_P_x2_3 * p_P_L__8
                        + 37.054688 * p_P_x1_2 * p_P_y1_2 * p_P_x2_1 * p_P_L__8
                        + -24.703125 * p_P_x1_3 * p_P_y1_1 * p_P_y2_1 * p_P_L__8
                        + 6.1757812 * p_P_x1_4 * p_P_x2_1 * p_P_L__8)
                + R0_4 * MU_6 * J4_4 * (-3.75 * p_P_y1_1 * p_P_L__10 + 17.8125 * p_P_y1_1 * p_P_y2_2 * p_P_L__10
                        + -21.328125 * p_P_y1_1 * p_P_y2_4 * p_P_L__10 + 23.4375 * p_P_y1_1 * p_P_x2_2 * p_P_L__10
                        + -50.625 * p_P_y1_1 * p_P_x2_2 * p_P_y2_2 * p_P_L__10
                        + -29.296875 * p_P_y1_1 * p_P_x2_4 * p_P_L__10
                        + -17.8125 * p_P_y1_3 * p_P_L__10
                        + 88.59375 * p_P_y1_3 * p_P_y2_2 * p_P_L__10
                        + 130.78125 * p_P_y1_3 * p_P_x2_2 * p_P_L__10
                        + -44.296875 * p_P_y1_5 * p_P_L__10
                        + -5.625 * p_P_x1_1 * p_P_x2_1 * p_P_y2_1 * p_P_L__10
                        + 7.96875 * p_P_x1_1 * p_P_x2_1 * p_P_y2_3 * p_P_L__10
                        + 7.96875 * p_P_x1_1 * p_P_x2_3 * p_P_y2_1 * p_P_L__10
                        + -63.28125 * p_P_x1_1 * p_P_y1_2 * p_P_x2_1 * p_P_y2_1 * p_P_L__10
                        + -17.8125 * p_P_x1_2 * p_P_y1_1 * p_P_L__10
                        + 109.6875 * p_P_x1_2 * p_P_y1_1 * p_P_y2_2 * p_P_L__10
                        + 109.6875 * p_P_x1_2 * p_P_y1_1 * p_P_x2_2 * p_P_L__10
                        + -88.59375 * p_P_x1_2 * p_P_y1_3 * p_P_L__10
                        + -21.09375 * p_P_x1_3 * p_P_x2_1 * p_P_y2_1 * p_P_L__10
                        + -44.296875 * p_P_x1_4 * p_P_y1_1 * p_P_L__10);
    }

    /**
     * Returns the y2 value from x1, y1, x2, y2 and L. Its degree-2 block is y2 times the same
     * polynomial Q that get_x2 multiplies by x2. With only y2 non-zero, the result is
     * R0_2*MU_4*J2_1*(-1.5*y2 + 0.75*y2^3)*L^-6 + R0_4*MU_6*J4_4*(3.75*y2 - 8.4375*y2^3 +
     * 4.921875*y2^5)*L^-10. The degree-3 block drops out there because every term carries y1 or
     * x1.
     */
    public static double get_y2(final double p_T_f, final double p_T_POM, final double p_T_GOM, final double p_T_lam,
            final double p_T_sid, final double p_T_p, final double p_T_q, final double p_T_sig, final double p_T_ls,
            final double p_P_r, final double p_P_e, final double p_P_s, final double p_P_U, final double p_P_V,
            final double p_P_x1, final double p_P_y1, final double p_P_x2, final double p_P_y2, final double p_P_L,
            final double p_P_THE, final double p_P_XL, final double p_P_YL, final double p_P_ZL, final double p_P_DL,
            final double p_P_XS, final double p_P_YS, final double p_P_ZS, final double p_P_DS, final double p_P_CE,
            final double p_P_SE) {
        // Power table for this method; y2 goes up to the fifth power for the degree-4 term
        // 4.921875*y2^5.
        final double p_P_y1_1 = p_P_y1;
        final double p_P_y1_2 = JavaMathAdapter.pow(p_P_y1, 2);
        final double p_P_y1_3 = JavaMathAdapter.pow(p_P_y1, 3);
        final double p_P_y1_4 = JavaMathAdapter.pow(p_P_y1, 4);
        final double p_P_x2_1 = p_P_x2;
        final double p_P_x2_2 = JavaMathAdapter.pow(p_P_x2, 2);
        final double p_P_x2_3 = JavaMathAdapter.pow(p_P_x2, 3);
        final double p_P_x2_4 = JavaMathAdapter.pow(p_P_x2, 4);
        final double p_P_L__10 = JavaMathAdapter.pow(p_P_L, -10);
        final double p_P_L__8 = JavaMathAdapter.pow(p_P_L, -8);
        // Even negative powers of L, matching the other x and y functions.
        final double p_P_L__6 = JavaMathAdapter.pow(p_P_L, -6);
        final double p_P_y2_1 = p_P_y2;
        final double p_P_y2_2 = JavaMathAdapter.pow(p_P_y2, 2);
        final double p_P_y2_3 = JavaMathAdapter.pow(p_P_y2, 3);
        final double p_P_y2_4 = JavaMathAdapter.pow(p_P_y2, 4);
        final double p_P_y2_5 = JavaMathAdapter.pow(p_P_y2, 5);
        final double p_P_x1_1 = p_P_x1;
        final double p_P_x1_2 = JavaMathAdapter.pow(p_P_x1, 2);
        final double p_P_x1_4 = JavaMathAdapter.pow(p_P_x1, 4);
        // In the degree-3 block, the terms without x1 all contain the product y1*x2*y2. So when x1
        // is zero and any one of y1, x2, y2 is zero, the whole degree-3 contribution is zero.
        return R0_2 * MU_4 * J2_1 * (-1.5 * p_P_y2_1 * p_P_L__6 + 0.75 * p_P_y2_3 * p_P_L__6
                + 0.75 * p_P_x2_2 * p_P_y2_1 * p_P_L__6 + -3.0 * p_P_y1_2 * p_P_y2_1 * p_P_L__6
                + 1.875 * p_P_y1_2 * p_P_y2_3 * p_P_L__6 + 1.875 * p_P_y1_2 * p_P_x2_2 * p_P_y2_1 * p_P_L__6
                + -3.75 * p_P_y1_4 * p_P_y2_1 * p_P_L__6 + -3.0 * p_P_x1_2 * p_P_y2_1 * p_P_L__6
                + 1.875 * p_P_x1_2 * p_P_y2_3 * p_P_L__6 + 1.875 * p_P_x1_2 * p_P_x2_2 * p_P_y2_1 * p_P_L__6
                + -7.5 * p_P_x1_2 * p_P_y1_2 * p_P_y2_1 * p_P_L__6 + -3.75 * p_P_x1_4 * p_P_y2_1 * p_P_L__6)
                + R0_3 * MU_5 * J3_3 * (-4.125 * p_P_y1_1 * p_P_x2_1 * p_P_y2_1 * p_P_L__8
                        + 2.765625 * p_P_y1_1 * p_P_x2_1 * p_P_y2_3 * p_P_L__8
                        + 2.765625 * p_P_y1_1 * p_P_x2_3 * p_P_y2_1 * p_P_L__8
                        + -12.890625 * p_P_y1_3 * p_P_x2_1 * p_P_y2_1 * p_P_L__8 + -1.5 * p_P_x1_1 * p_P_L__8
                        + 6.1875 * p_P_x1_1 * p_P_y2_2 * p_P_L__8
                        + -3.4570312 * p_P_x1_1 * p_P_y2_4 * p_P_L__8 + 2.0625 * p_P_x1_1 * p_P_x2_2 * p_P_L__8
                        + -4.1484375 * p_P_x1_1 * p_P_x2_2 * p_P_y2_2 * p_P_L__8
                        + -0.69140625 * p_P_x1_1 * p_P_x2_4 * p_P_L__8
                        + -3.9375 * p_P_x1_1 * p_P_y1_2 * p_P_L__8
                        + 19.335938 * p_P_x1_1 * p_P_y1_2 * p_P_y2_2 * p_P_L__8)
                + R0_4 * MU_6 * J4_4 * (3.75 * p_P_y2_1 * p_P_L__10 + -8.4375 * p_P_y2_3 * p_P_L__10
                        + 4.921875 * p_P_y2_5 * p_P_L__10 + -8.4375 * p_P_x2_2 * p_P_y2_1 * p_P_L__10
                        + 9.84375 * p_P_x2_2 * p_P_y2_3 * p_P_L__10 + 4.921875 * p_P_x2_4 * p_P_y2_1 * p_P_L__10
                        + 17.8125 * p_P_y1_2 * p_P_y2_1 * p_P_L__10
                        + -42.65625 * p_P_y1_2 * p_P_y2_3 * p_P_L__10
                        + -50.625 * p_P_y1_2 * p_P_x2_2 * p_P_y2_1 * p_P_L__10
                        + 44.296875 * p_P_y1_4 * p_P_y2_1 * p_P_L__10
                        + -5.625 * p_P_x1_1 * p_P_y1_1 * p_P_x2_1 * p_P_L__10
                        + 23.90625 * p_P_x1_1 * p_P_y1_1 * p_P_x2_1 * p_P_y2_2 * p_P_L__10);
    }

    /**
     * Has the common 30-argument signature but reads none of the arguments.
     */
    public static double get_theta(final double p_T_f, final double p_T_POM, final double p_T_GOM, final double p_T_lam,
            final double p_T_sid, final double p_T_p, final double p_T_q, final double p_T_sig, final double p_T_ls,
            final double p_P_r, final double p_P_e, final double p_P_s, final double p_P_U, final double p_P_V,
            final double p_P_x1, final double p_P_y1, final double p_P_x2, final double p_P_y2, final double p_P_L,
            final double p_P_THE, final double p_P_XL, final double p_P_YL, final double p_P_ZL, final double p_P_DL,
            final double p_P_XS, final double p_P_YS, final double p_P_ZS, final double p_P_DS, final double p_P_CE,
            final double p_P_SE) {
        // Constant zero for every input, so this component receives no contribution from the zonal
        // blocks.
        return 0.0;
    }

    /**
     * Same signature as the other functions; no argument is read.
     */
    public static double get_sigma(final double p_T_f, final double p_T_POM, final double p_T_GOM, final double p_T_lam,
            final double p_T_sid, final double p_T_p, final double p_T_q, final double p_T_sig, final double p_T_ls,
            final double p_P_r, final double p_P_e, final double p_P_s, final double p_P_U, final double p_P_V,
            final double p_P_x1, final double p_P_y1, final double p_P_x2, final double p_P_y2, final double p_P_L,
            final double p_P_THE, final double p_P_XL, final double p_P_YL, final double p_P_ZL, final double p_P_DL,
            final double p_P_XS, final double p_P_YS, final double p_P_ZS, final double p_P_DS, final double p_P_CE,
            final double p_P_SE) {
        // Constant zero for every input, like get_theta.
        return 0.0;
    }

    /**
     * Returns the L value from x1, y1, x2, y2 and L. Its blocks use odd powers L^-7, L^-9 and
     * L^-11, one power lower in L than the other non-zero functions. The polynomials reach total
     * degree six in x1, y1, x2, y2. At x1 = y1 = x2 = y2 = 0 the degree-3 block vanishes, leaving
     * -3*R0_2*MU_4*J2_1*L^-7 + 3.75*R0_4*MU_6*J4_4*L^-11. This is the only one of the seven
     * functions that is non-zero at that point.
     */
    public static double get_L(final double p_T_f, final double p_T_POM, final double p_T_GOM, final double p_T_lam,
            final double p_T_sid, final double p_T_p, final double p_T_q, final double p_T_sig, final double p_T_ls,
            final double p_P_r, final double p_P_e, final double p_P_s, final double p_P_U, final double p_P_V,
            final double p_P_x1, final double p_P_y1, final double p_P_x2, final double p_P_y2, final double p_P_L,
            final double p_P_THE, final double p_P_XL, final double p_P_YL, final double p_P_ZL, final double p_P_DL,
            final double p_P_XS, final double p_P_YS, final double p_P_ZS, final double p_P_DS, final double p_P_CE,
            final double p_P_SE) {
        // Powers up to the sixth are precomputed for all four inputs, since the degree-2 and
        // degree-4 blocks contain pure sixth powers such as x1^6 and y2^6.
        final double p_P_y1_1 = p_P_y1;
        final double p_P_y1_2 = JavaMathAdapter.pow(p_P_y1, 2);
        final double p_P_y1_3 = JavaMathAdapter.pow(p_P_y1, 3);
        final double p_P_y1_4 = JavaMathAdapter.pow(p_P_y1, 4);
        final double p_P_y1_5 = JavaMathAdapter.pow(p_P_y1, 5);
        final double p_P_y1_6 = JavaMathAdapter.pow(p_P_y1, 6);
        final double p_P_x2_1 = p_P_x2;
        final double p_P_x2_2 = JavaMathAdapter.pow(p_P_x2, 2);
        final double p_P_x2_3 = JavaMathAdapter.pow(p_P_x2, 3);
        final double p_P_x2_4 = JavaMathAdapter.pow(p_P_x2, 4);
        final double p_P_x2_5 = JavaMathAdapter.pow(p_P_x2, 5);
        final double p_P_x2_6 = JavaMathAdapter.pow(p_P_x2, 6);
        // Odd negative powers of L for the degree-2, 3 and 4 blocks; L must be nonzero for these
        // to be finite.
        final double p_P_L__11 = JavaMathAdapter.pow(p_P_L, -11);
        final double p_P_L__9 = JavaMathAdapter.pow(p_P_L, -9);
        final double p_P_L__7 = JavaMathAdapter.pow(p_P_L, -7);
        final double p_P_y2_1 = p_P_y2;
        final double p_P_y2_2 = JavaMathAdapter.pow(p_P_y2, 2);
        final double p_P_y2_3 = JavaMathAdapter.pow(p_P_y2, 3);
        final double p_P_y2_4 = JavaMathAdapter.pow(p_P_y2, 4);
        final double p_P_y2_5 = JavaMathAdapter.pow(p_P_y2, 5);
        final double p_P_y2_6 = JavaMathAdapter.pow(p_P_y2, 6);
        final double p_P_x1_1 = p_P_x1;
        final double p_P_x1_2 = JavaMathAdapter.pow(p_P_x1, 2);
        final double p_P_x1_3 = JavaMathAdapter.pow(p_P_x1, 3);
        final double p_P_x1_4 = JavaMathAdapter.pow(p_P_x1, 4);
        final double p_P_x1_5 = JavaMathAdapter.pow(p_P_x1, 5);
        final double p_P_x1_6 = JavaMathAdapter.pow(p_P_x1, 6);
        // The degree-2 block is the only one here with a constant term, -3*L^-7, and all its other
        // terms are even in each input. Every degree-3 term is odd in the pair (x1, y2) and in the
        // pair (y1, x2), appearing as y1*x2 or x1*y2 times even powers. The degree-4 block repeats
        // the even pattern with constant term 3.75*L^-11 and mixed terms in x1*y1*x2*y2.
        return R0_2 * MU_4 * J2_1 * (-3.0 * p_P_L__7 + 4.5 * p_P_y2_2 * p_P_L__7 + -1.125 * p_P_y2_4 * p_P_L__7
                + 4.5 * p_P_x2_2 * p_P_L__7 + -2.25 * p_P_x2_2 * p_P_y2_2 * p_P_L__7 + -1.125 * p_P_x2_4 * p_P_L__7
                + -4.5 * p_P_y1_2 * p_P_L__7 + 9.0 * p_P_y1_2 * p_P_y2_2 * p_P_L__7
                + -2.8125 * p_P_y1_2 * p_P_y2_4 * p_P_L__7 + 9.0 * p_P_y1_2 * p_P_x2_2 * p_P_L__7
                + -5.625 * p_P_y1_2 * p_P_x2_2 * p_P_y2_2 * p_P_L__7 + -2.8125 * p_P_y1_2 * p_P_x2_4 * p_P_L__7
                + -4.5 * p_P_y1_4 * p_P_L__7 + 11.25 * p_P_y1_4 * p_P_y2_2 * p_P_L__7
                + 11.25 * p_P_y1_4 * p_P_x2_2 * p_P_L__7 + -3.75 * p_P_y1_6 * p_P_L__7 + -4.5 * p_P_x1_2 * p_P_L__7
                + 9.0 * p_P_x1_2 * p_P_y2_2 * p_P_L__7 + -2.8125 * p_P_x1_2 * p_P_y2_4 * p_P_L__7
                + 9.0 * p_P_x1_2 * p_P_x2_2 * p_P_L__7 + -5.625 * p_P_x1_2 * p_P_x2_2 * p_P_y2_2 * p_P_L__7
                + -2.8125 * p_P_x1_2 * p_P_x2_4 * p_P_L__7
                + -9.0 * p_P_x1_2 * p_P_y1_2 * p_P_L__7
                + 22.5 * p_P_x1_2 * p_P_y1_2 * p_P_y2_2 * p_P_L__7
                + 22.5 * p_P_x1_2 * p_P_y1_2 * p_P_x2_2 * p_P_L__7
                + -11.25 * p_P_x1_2 * p_P_y1_4 * p_P_L__7 + -4.5 * p_P_x1_4 * p_P_L__7
                + 11.25 * p_P_x1_4 * p_P_y2_2 * p_P_L__7
                + 11.25 * p_P_x1_4 * p_P_x2_2 * p_P_L__7
                + -11.25 * p_P_x1_4 * p_P_y1_2 * p_P_L__7
                + -3.75 * p_P_x1_6 * p_P_L__7)
                + R0_3 * MU_5 * J3_3 * (-12.0 * p_P_y1_1 * p_P_x2_1 * p_P_L__9
                        + 16.5 * p_P_y1_1 * p_P_x2_1 * p_P_y2_2 * p_P_L__9
                        + -5.53125 * p_P_y1_1 * p_P_x2_1 * p_P_y2_4 * p_P_L__9
                        + 16.5 * p_P_y1_1 * p_P_x2_3 * p_P_L__9
                        + -11.0625 * p_P_y1_1 * p_P_x2_3 * p_P_y2_2 * p_P_L__9
                        + -5.53125 * p_P_y1_1 * p_P_x2_5 * p_P_L__9
                        + -31.5 * p_P_y1_3 * p_P_x2_1 * p_P_L__9
                        + 51.5625 * p_P_y1_3 * p_P_x2_1 * p_P_y2_2 * p_P_L__9
                        + 51.5625 * p_P_y1_3 * p_P_x2_3 * p_P_L__9
                        + -49.40625 * p_P_y1_5 * p_P_x2_1 * p_P_L__9 + 12.0 * p_P_x1_1 * p_P_y2_1 * p_P_L__9
                        + -16.5 * p_P_x1_1 * p_P_y2_3 * p_P_L__9 + 5.53125 * p_P_x1_1 * p_P_y2_5 * p_P_L__9
                        + -16.5 * p_P_x1_1 * p_P_x2_2 * p_P_y2_1 * p_P_L__9
                        + 11.0625 * p_P_x1_1 * p_P_x2_2 * p_P_y2_3 * p_P_L__9
                        + 5.53125 * p_P_x1_1 * p_P_x2_4 * p_P_y2_1 * p_P_L__9
                        + 31.5 * p_P_x1_1 * p_P_y1_2 * p_P_y2_1 * p_P_L__9
                        + -51.5625 * p_P_x1_1 * p_P_y1_2 * p_P_y2_3 * p_P_L__9
                        + -51.5625 * p_P_x1_1 * p_P_y1_2 * p_P_x2_2 * p_P_y2_1 * p_P_L__9
                        + 49.40625 * p_P_x1_1 * p_P_y1_4 * p_P_y2_1 * p_P_L__9
                        + -31.5 * p_P_x1_2 * p_P_y1_1 * p_P_x2_1 * p_P_L__9
                        + 51.5625 * p_P_x1_2 * p_P_y1_1 * p_P_x2_1 * p_P_y2_2 * p_P_L__9
                        + 51.5625 * p_P_x1_2 * p_P_y1_1 * p_P_x2_3 * p_P_L__9
                        + -98.8125 * p_P_x1_2 * p_P_y1_3 * p_P_x2_1 * p_P_L__9 + 31.5 * p_P_x1_3 * p_P_y2_1 * p_P_L__9
                        + -51.5625 * p_P_x1_3 * p_P_y2_3 * p_P_L__9
                        + -51.5625 * p_P_x1_3 * p_P_x2_2 * p_P_y2_1 * p_P_L__9
                        + 98.8125 * p_P_x1_3 * p_P_y1_2 * p_P_y2_1 * p_P_L__9
                        + -49.40625 * p_P_x1_4 * p_P_y1_1 * p_P_x2_1 * p_P_L__9
                        + 49.40625 * p_P_x1_5 * p_P_y2_1 * p_P_L__9)
                + R0_4 * MU_6 * J4_4 * (3.75 * p_P_L__11 + -18.75 * p_P_y2_2 * p_P_L__11
                        + 21.09375 * p_P_y2_4 * p_P_L__11 + -8.203125 * p_P_y2_6 * p_P_L__11
                        + -18.75 * p_P_x2_2 * p_P_L__11 + 42.1875 * p_P_x2_2 * p_P_y2_2 * p_P_L__11
                        + -24.609375 * p_P_x2_2 * p_P_y2_4 * p_P_L__11 + 21.09375 * p_P_x2_4 * p_P_L__11
                        + -24.609375 * p_P_x2_4 * p_P_y2_2 * p_P_L__11 + -8.203125 * p_P_x2_6 * p_P_L__11
                        + 18.75 * p_P_y1_2 * p_P_L__11
                        + -89.0625 * p_P_y1_2 * p_P_y2_2 * p_P_L__11
                        + 106.640625 * p_P_y1_2 * p_P_y2_4 * p_P_L__11
                        + -117.1875 * p_P_y1_2 * p_P_x2_2 * p_P_L__11
                        + 253.125 * p_P_y1_2 * p_P_x2_2 * p_P_y2_2 * p_P_L__11
                        + 146.48438 * p_P_y1_2 * p_P_x2_4 * p_P_L__11
                        + 44.53125 * p_P_y1_4 * p_P_L__11
                        + -221.48438 * p_P_y1_4 * p_P_y2_2 * p_P_L__11
                        + -326.95312 * p_P_y1_4 * p_P_x2_2 * p_P_L__11
                        + 73.828125 * p_P_y1_6 * p_P_L__11
                        + 56.25 * p_P_x1_1 * p_P_y1_1 * p_P_x2_1 * p_P_y2_1 * p_P_L__11
                        + -79.6875 * p_P_x1_1 * p_P_y1_1 * p_P_x2_1 * p_P_y2_3 * p_P_L__11
                        + -79.6875 * p_P_x1_1 * p_P_y1_1 * p_P_x2_3 * p_P_y2_1 * p_P_L__11
                        + 210.9375 * p_P_x1_1 * p_P_y1_3 * p_P_x2_1 * p_P_y2_1 * p_P_L__11
                        + 18.75 * p_P_x1_2 * p_P_L__11
                        + -117.1875 * p_P_x1_2 * p_P_y2_2 * p_P_L__11
                        + 146.48438 * p_P_x1_2 * p_P_y2_4 * p_P_L__11
                        + -89.0625 * p_P_x1_2 * p_P_x2_2 * p_P_L__11
                        + 253.125 * p_P_x1_2 * p_P_x2_2 * p_P_y2_2 * p_P_L__11
                        + 106.640625 * p_P_x1_2 * p_P_x2_4 * p_P_L__11
                        + 89.0625 * p_P_x1_2 * p_P_y1_2 * p_P_L__11
                        + -548.4375 * p_P_x1_2 * p_P_y1_2 * p_P_y2_2 * p_P_L__11
                        + -548.4375 * p_P_x1_2 * p_P_y1_2 * p_P_x2_2 * p_P_L__11
                        + 221.48438 * p_P_x1_2 * p_P_y1_4 * p_P_L__11
                        + 210.9375 * p_P_x1_3 * p_P_y1_1 * p_P_x2_1 * p_P_y2_1 * p_P_L__11
                        + 44.53125 * p_P_x1_4 * p_P_L__11
                        + -326.95312 * p_P_x1_4 * p_P_y2_2 * p_P_L__11
                        + -221.48438 * p_P_x1_4 * p_P_x2_2 * p_P_L__11
                        + 221.48438 * p_P_x1_4 * p_P_y1_2 * p_P_L__11
                        + 73.828125 * p_P_x1_6 * p_P_L__11);
    }
}
