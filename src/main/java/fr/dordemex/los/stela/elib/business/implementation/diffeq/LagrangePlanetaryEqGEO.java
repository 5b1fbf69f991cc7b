/*
 * Computes closed-form gradients of perturbation terms for the equations of motion. There are nine
 * tesseral Earth-gravity terms of degree 2 to 4, one radiation-pressure term, and four terms for a
 * third body supplied through IThirdBody. Each public static method takes a semi-major axis, an
 * angle sigma and the two-component eccentricity and inclination vectors, and returns six partial
 * derivatives ordered [a, sigma, ex, ey, ix, iy]. All intermediates live in static fields shared
 * by every method. Each method writes its result into its own static six-element array and returns
 * that same array, so the next call of that method overwrites it; callers must read or copy a
 * result before calling the same method again.
 */
package fr.dordemex.los.stela.elib.business.implementation.diffeq;

import fr.dordemex.los.stela.commons.model.PhysicalConstants;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.commons.model.thirdbody.IThirdBody;

/**
 *
 * Lagrange Planetary Equations terms for geostationary orbits
 *
 */
public class LagrangePlanetaryEqGEO {

    /** Parameters for complex formulation */
    private static double tmp1, tmp2, tmp3, tmp4, tmp5, tmp6, tmp7, tmp8, tmp9;
    /** Parameters for complex formulation */
    private static double tmp10, tmp11, tmp12, tmp13, tmp14, tmp15, tmp16, tmp17, tmp18;
    /** Parameters for complex formulation */
    private static double tmp19, tmp20, tmp21, tmp22, tmp23, tmp24, tmp25, tmp26, tmp27;
    /** Parameters for complex formulation */
    private static double tmp28, tmp29, tmp30, tmp31, tmp32, tmp33;
    /**
     * Intermediate values of the expressions below, named by number. Gaps in the numbering mean
     * only that no field of that number exists. Every method reassigns the ones it uses, so their
     * contents between calls carry no meaning, and two methods may hold unrelated quantities in
     * the same field.
     */
    private static double tmp35, tmp36, tmp37, tmp38, tmp39;
    /** Parameters for complex formulation */
    private static double tmp40, tmp41, tmp42, tmp43, tmp44, tmp45, tmp46, tmp47, tmp48, tmp49;
    /** Parameters for complex formulation */
    private static double tmp50, tmp51, tmp52;
    private static double tmp55, tmp56, tmp57, tmp58, tmp59, tmp60, tmp61;
    private static double tmp63, tmp64;
    private static double tmp66, tmp67, tmp68, tmp69, tmp70, tmp71, tmp72;
    private static double tmp74, tmp75;
    private static double tmp77, tmp78;
    private static double tmp81, tmp82, tmp83, tmp84, tmp85, tmp86, tmp87, tmp88, tmp89;
    /** Parameters for complex formulation */
    private static double tmp90, tmp91, tmp92, tmp93, tmp94, tmp95, tmp96;
    private static double tmp98, tmp99, tmp100;
    private static double tmp102, tmp103, tmp104, tmp105, tmp106, tmp107, tmp108;
    private static double tmp110, tmp111, tmp112, tmp113, tmp114, tmp115, tmp116, tmp117, tmp118;
    /** Parameters for complex formulation */
    private static double tmp121, tmp122, tmp123, tmp124, tmp125;
    private static double tmp127, tmp128, tmp129, tmp130;
    private static double tmp132, tmp133, tmp134, tmp135, tmp136, tmp137, tmp138, tmp139, tmp140, tmp141, tmp142;
    private static double tmp144, tmp145, tmp146;
    private static double tmp148, tmp149;
    private static double tmp151, tmp152, tmp153;
    private static double tmp157, tmp158;
    private static double tmp160, tmp161, tmp162, tmp163, tmp164, tmp165, tmp166, tmp167, tmp168, tmp169;
    private static double tmp171;
    private static double tmp173, tmp174, tmp175, tmp176;
    private static double tmp178, tmp179, tmp180, tmp181, tmp182;
    private static double tmp185, tmp186;
    /** Parameters for complex formulation */
    private static double tmp190, tmp191, tmp194;
    private static double tmp197, tmp198, tmp199, tmp200, tmp201, tmp202;
    /** Parameters for complex formulation */
    private static double tmp207, tmp210, tmp212, tmp215, tmp218, tmp219, tmp222;
    private static double tmp252, tmp254, tmp256, tmp259;
    private static double tmp266, tmp274, tmp296;
    /** Parameters for complex formulation */
    private static double tmp303, tmp305;
    private static double tmp309, tmp313;
    private static double tmp323, tmp334, tmp336, tmp338, tmp341;
    private static double tmp355, tmp359;
    private static double tmp366, tmp369, tmp372;
    private static double tmp376, tmp380, tmp381;
    /** Parameters for complex formulation */
    private static double tmp385, tmp399, tmp400, tmp410, tmp411;
    private static double tmp422;
    /** Parameters for complex formulation */
    private static double tmp432;
    private static double tmp442;
    private static double tmp466;
    private static double tmp472;
    private static double tmp496, tmp499, tmp502;
    private static double tmp561;

    /**
     * These fields play the same role as the ascending run above. They are declared separately but
     * are likewise overwritten by whichever method is running.
     */
    private static double tmp34, tmp73, tmp79, tmp109;
    private static double tmp80, tmp76;
    private static double tmp119, tmp154, tmp184, tmp205, tmp244;
    private static double tmp261, tmp264;
    /** Parameters for complex formulation */
    private static double tmp271, tmp278;
    private static double tmp287;
    private static double tmp306, tmp318, tmp330, tmp335, tmp340;
    private static double tmp348, tmp356, tmp349, tmp362, tmp365;
    private static double tmp375, tmp378, tmp389;
    /** Parameters for complex formulation */
    private static double tmp394, tmp402;
    private static double tmp451;

    // Partial Derivatives U22
    private static double[] gradU22 = new double[6];
    // Partial Derivatives U21
    private static double[] gradU21 = new double[6];
    // Partial Derivatives U31
    private static double[] gradU31 = new double[6];
    // Partial Derivatives U32
    private static double[] gradU32 = new double[6];
    // Partial Derivatives U33
    private static double[] gradU33 = new double[6];
    // Partial Derivatives U41
    private static double[] gradU41 = new double[6];
    // Partial Derivatives U42
    private static double[] gradU42 = new double[6];
    // Partial Derivatives U43
    private static double[] gradU43 = new double[6];
    // Partial Derivatives U44
    private static double[] gradU44 = new double[6];

    /**
     * Result array of getRadPressureTerm, reused and overwritten on every call of that method.
     */
    private static double[] derParUPRAD = new double[6];
    /**
     * Result arrays of the four third-body methods, one array per method, each reused across calls
     * of its own method only.
     */
    private static double[] derParULSdeg2Ord0 = new double[6];
    private static double[] derParULSdeg2Ord2 = new double[6];
    private static double[] derParULSdeg3Ord1 = new double[6];
    private static double[] derParULSdeg4Ord0 = new double[6];

    /**
     * Earth radius and gravitational parameter, read once at class initialisation. Req appears
     * squared, cubed or to the fourth power depending on the degree of the term.
     */
    private static final double Req = PhysicalConstants.EARTH_RADIUS;
    private static final double MU = PhysicalConstants.MU;
    /**
     * Index 0 of getTesseralCoefficient(n, m) supplies the C coefficient and index 1 the S
     * coefficient. All eighteen are fixed when the class is initialised.
     */
    private static final double C22 = PhysicalConstants.getTesseralCoefficient(2, 2)[0];
    private static final double S22 = PhysicalConstants.getTesseralCoefficient(2, 2)[1];
    private static final double C21 = PhysicalConstants.getTesseralCoefficient(2, 1)[0];
    private static final double S21 = PhysicalConstants.getTesseralCoefficient(2, 1)[1];
    private static final double C31 = PhysicalConstants.getTesseralCoefficient(3, 1)[0];
    private static final double S31 = PhysicalConstants.getTesseralCoefficient(3, 1)[1];
    private static final double C32 = PhysicalConstants.getTesseralCoefficient(3, 2)[0];
    private static final double S32 = PhysicalConstants.getTesseralCoefficient(3, 2)[1];
    private static final double C33 = PhysicalConstants.getTesseralCoefficient(3, 3)[0];
    private static final double S33 = PhysicalConstants.getTesseralCoefficient(3, 3)[1];
    private static final double C41 = PhysicalConstants.getTesseralCoefficient(4, 1)[0];
    private static final double S41 = PhysicalConstants.getTesseralCoefficient(4, 1)[1];
    private static final double C42 = PhysicalConstants.getTesseralCoefficient(4, 2)[0];
    private static final double S42 = PhysicalConstants.getTesseralCoefficient(4, 2)[1];
    private static final double C43 = PhysicalConstants.getTesseralCoefficient(4, 3)[0];
    private static final double S43 = PhysicalConstants.getTesseralCoefficient(4, 3)[1];
    private static final double C44 = PhysicalConstants.getTesseralCoefficient(4, 4)[0];
    private static final double S44 = PhysicalConstants.getTesseralCoefficient(4, 4)[1];

    /**
     * Get Partial Derivatives of U21
     *
     * @param a
     *            : Semi Major Axis
     * @param sigma
     *            : angle
     * @param ex
     *            : first component of the eccentricity vector
     * @param ey
     *            : second component of the eccentricity vector
     * @param ix
     *            : first component of the inclination vector
     * @param iy
     *            : second component of the inclination vector
     * @return the partial derivatives with respect to [a,sigma,ex,ey,ix,iy]
     */
    public static double[] getGradU21(final double a, final double sigma, final double ex, final double ey,
            final double ix, final double iy) {
        // The entries are the partial derivatives of 1.5·MU·Req²/a³ · sqrt(1−ix²−iy²) · tmp35. In
        // tmp35, tmp13 = ey·ix−ex·iy multiplies the combination tmp18, and tmp26 = ex·ix+ey·iy
        // multiplies tmp29. Each entry is the hand-expanded derivative of that product, so a
        // change to any factor must be carried into all six entries.
        tmp1 = Req * Req;
        tmp2 = MU * tmp1;
        tmp3 = a * a;
        tmp4 = tmp3 * tmp3;
        tmp6 = ix * ix;
        tmp7 = iy * iy;
        // Requires ix²+iy² < 1: the root appears here and its reciprocal appears in tmp68, so the
        // value 1 gives a division by zero.
        tmp9 = JavaMathAdapter.sqrt(1. - tmp6 - tmp7);
        tmp13 = ey * ix - ex * iy;
        // The angle enters once, as suits order 1. d tmp18/dsigma = −tmp29 and d tmp29/dsigma =
        // tmp18, which is why entry 1 swaps the two combinations and changes one sign.
        tmp14 = JavaMathAdapter.sin(sigma);
        tmp16 = JavaMathAdapter.cos(sigma);
        tmp18 = S21 * tmp14 + C21 * tmp16;
        tmp19 = tmp13 * tmp18;
        tmp22 = 2. - 5. * tmp6 - 5. * tmp7;
        tmp26 = ex * ix + ey * iy;
        tmp29 = C21 * tmp14 - S21 * tmp16;
        tmp30 = tmp26 * tmp29;
        tmp33 = -4.0 + 7.0 * tmp6 + 7.0 * tmp7;
        tmp35 = tmp19 * tmp22 + tmp30 * tmp33;
        // tmp40 is 1/a³. tmp41 adds the square root, giving the common prefactor of entries 1 to
        // 5. tmp66 keeps the prefactor without the root for the chain-rule term.
        tmp40 = 1. / tmp3 / a;
        tmp41 = tmp40 * tmp9;
        tmp66 = tmp2 * tmp40;
        tmp68 = 1. / tmp9 * tmp35;

        // Differentiating a⁻³ gives −3/a⁴, so the 1.5 becomes −4.5. tmp4 is a⁴.
        gradU21[0] = -4.5 * tmp2 / tmp4 * tmp9 * tmp35;
        gradU21[1] = 1.5 * tmp2 * tmp41 *
                (-tmp13 * tmp29 * tmp22 + tmp26 * tmp18 * tmp33);
        // Entries 2 and 3 differentiate tmp13 and tmp26 with respect to ex and ey, so each keeps a
        // factor ix or iy. For example, at ix = iy = 0 both are exactly zero, while tmp22 = 2 and
        // tmp33 = −4 there.
        gradU21[2] = 1.5 * tmp2 * tmp41 *
                (-iy * tmp18 * tmp22 + ix * tmp29 * tmp33);
        gradU21[3] = 1.5 * tmp2 * tmp41 *
                (ix * tmp18 * tmp22 + iy * tmp29 * tmp33);
        // Product rule over ix. The first part comes from d sqrt(1−ix²−iy²)/dix = −ix/sqrt(...),
        // with tmp68 already holding tmp35 divided by the root. The bracket collects the
        // ix-derivatives of tmp13 (ey), tmp22 (−10·ix), tmp26 (ex) and tmp33 (14·ix).
        gradU21[4] = -1.5 * tmp66 * tmp68 * ix +
                1.5 * tmp2 * tmp41 * (ey * tmp18 * tmp22 - 10.0 * tmp19 * ix +
                        ex * tmp29 * tmp33 + 14.0 * tmp30 * ix);
        // Same construction as entry 4 with iy in place of ix. Here tmp13 contributes −ex instead
        // of ey.
        gradU21[5] = -1.5 * tmp66 * tmp68 * iy +
                1.5 * tmp2 * tmp41 * (-ex * tmp18 * tmp22 - 10.0 * tmp19 * iy +
                        ey * tmp29 * tmp33 + 14.0 * tmp30 * iy);
        // Returns the shared static array itself, not a copy.
        return gradU21;
    }

    /**
     * Get Partial Derivatives of U22
     *
     * @param a
     *            : Semi Major Axis
     * @param sigma
     *            : angle
     * @param ex
     *            : first component of the eccentricity vector
     * @param ey
     *            : second component of the eccentricity vector
     * @param ix
     *            : first component of the inclination vector
     * @param iy
     *            : second component of the inclination vector
     * @return the partial derivatives with respect to [a,sigma,ex,ey,ix,iy]
     */
    public static double[] getGradU22(final double a, final double sigma, final double ex, final double ey,
            final double ix, final double iy) {
        // The entries are the partial derivatives of MU·Req²/a³ · (3·(1−i²)²·tmp14·tmp21 +
        // 13.5·(1−i²)·tmp41), with i² = ix²+iy². No square root is taken, so this method places no
        // bound on ix²+iy²; only a must be non-zero.
        tmp1 = Req * Req;
        tmp2 = MU * tmp1;
        tmp3 = a * a;
        tmp4 = tmp3 * tmp3;
        tmp6 = ix * ix;
        tmp7 = iy * iy;
        tmp8 = 1. - tmp6 - tmp7;
        tmp9 = tmp8 * tmp8;
        tmp10 = ex * ex;
        tmp12 = ey * ey;
        tmp14 = 1. - 2.5 * tmp10 - 2.5 * tmp12;
        tmp15 = tmp9 * tmp14;
        // Order 2 uses the doubled angle. Differentiating tmp21 = C22·cos2σ + S22·sin2σ gives
        // −2·tmp39, and tmp39 differentiates to 2·tmp21; both rules are visible in entry 1.
        tmp16 = 2.0 * sigma;
        tmp17 = JavaMathAdapter.cos(tmp16);
        tmp19 = JavaMathAdapter.sin(tmp16);
        tmp21 = C22 * tmp17 + S22 * tmp19;
        tmp24 = tmp10 - tmp12;
        tmp25 = tmp6 - tmp7;
        tmp27 = ix * iy;
        tmp28 = ex * ey;
        // tmp31 = (ex²−ey²)(ix²−iy²) + 4·ix·iy·ex·ey, and tmp36 = ex·ey·(ix²−iy²) −
        // (ex²−ey²)·ix·iy. Both are quadratic in each vector and vanish if either vector is zero.
        tmp31 = tmp24 * tmp25 + 4.0 * tmp27 * tmp28;
        tmp34 = tmp24 * ix;
        tmp36 = tmp28 * tmp25 - tmp34 * iy;
        tmp39 = C22 * tmp19 - S22 * tmp17;
        tmp41 = tmp31 * tmp21 + 2.0 * tmp36 * tmp39;
        tmp49 = 1. / tmp3 / a;
        // tmp67 is d tmp31/dex and also d(2·tmp36)/dey. tmp73 is d(2·tmp36)/dex and also −d
        // tmp31/dey. Entries 2 and 3 reuse them with the roles exchanged.
        tmp67 = 2.0 * ex * tmp25 + 4.0 * tmp27 * ey;
        tmp73 = 2.0 * ey * tmp25 - 4.0 * tmp27 * ex;
        tmp92 = tmp8 * tmp14;
        // tmp102 is d tmp31/dix = 2(ex²−ey²)ix + 4·iy·ex·ey, and also −d(2·tmp36)/diy. tmp108 is
        // d(2·tmp36)/dix and also d tmp31/diy, hence the swapped pairing in entry 5.
        tmp102 = 2.0 * tmp34 + 4.0 * iy * ex * ey;
        tmp108 = 4.0 * tmp28 * ix - 2.0 * tmp24 * iy;

        // For example, at ex = ey = ix = iy = 0: tmp8 = tmp9 = tmp14 = 1 and tmp41 = 0. Entry 0
        // then reduces to −9·MU·Req²·tmp21/a⁴ and entries 2 to 5 are zero.
        gradU22[0] = -3.0 * tmp2 / tmp4 * (3.0 * tmp15 * tmp21 + 13.5 * tmp8 * tmp41);
        gradU22[1] = tmp2 * tmp49 * (-6.0 * tmp15 * tmp39 +
                13.5 * tmp8 * (-2.0 * tmp31 * tmp39 + 4.0 * tmp36 * tmp21));
        gradU22[2] = tmp2 * tmp49 * (-15.0 * tmp9 * ex * tmp21 +
                13.5 * tmp8 * (tmp67 * tmp21 + tmp73 * tmp39));
        gradU22[3] = tmp2 * tmp49 * (-15.0 * tmp9 * ey * tmp21 +
                13.5 * tmp8 * (-tmp73 * tmp21 + tmp67 * tmp39));
        // The three parts of the product rule: −12·tmp92·ix comes from the squared factor (1−i²)²,
        // −27·ix·tmp41 from the single (1−i²) factor, and the last bracket from the inner
        // derivatives tmp102 and tmp108.
        gradU22[4] = tmp2 * tmp49 * (-12.0 * tmp92 * tmp21 * ix -
                27.0 * ix * tmp41 +
                13.5 * tmp8 * (tmp102 * tmp21 + tmp108 * tmp39));
        gradU22[5] = tmp2 * tmp49 * (-12.0 * tmp92 * tmp21 * iy -
                27.0 * iy * tmp41 +
                13.5 * tmp8 * (tmp108 * tmp21 - tmp102 * tmp39));
        // Returns the shared static array; the next call of this method overwrites it.
        return gradU22;
    }

    /**
     * Get Partial Derivatives of U3,1
     *
     * @param a
     *            : Semi Major Axis
     * @param sigma
     *            : angle
     * @param ex
     *            : first component of the eccentricity vector
     * @param ey
     *            : second component of the eccentricity vector
     * @param ix
     *            : first component of the inclination vector
     * @param iy
     *            : second component of the inclination vector
     * @return the partial derivatives with respect to [a,sigma,ex,ey,ix,iy]
     */
    public static double[] getGradU31(final double a, final double sigma, final double ex, final double ey,
            final double ix, final double iy) {
        // The entries are the partial derivatives of 1.5·MU·Req³/a⁴ · (1−i²) · tmp18 · tmp24, with
        // tmp18 = 5·i²·(2−3·i²) − 1. The term has no eccentricity dependence, so entries 2 and 3
        // are set to zero directly.
        tmp1 = Req * Req;
        tmp3 = MU * tmp1 * Req;
        tmp4 = a * a;
        tmp5 = tmp4 * tmp4;
        tmp9 = ix * ix;
        tmp10 = iy * iy;
        tmp11 = 1. - tmp9 - tmp10;
        tmp12 = tmp9 + tmp10;
        tmp15 = 2. - 3. * tmp9 - 3. * tmp10;
        // For example, at ix = iy = 0: tmp12 = 0 and tmp18 = −1. Entry 0 is then
        // 6·MU·Req³·tmp24/a⁵ and entries 4 and 5 vanish.
        tmp18 = 5. * tmp12 * tmp15 - 1.;
        tmp19 = tmp11 * tmp18;
        tmp20 = JavaMathAdapter.cos(sigma);
        tmp22 = JavaMathAdapter.sin(sigma);
        tmp24 = C31 * tmp20 + S31 * tmp22;
        tmp29 = tmp3 / tmp5;

        // Differentiating a⁻⁴ turns 1.5 into −6. tmp5/a is a⁵.
        gradU31[0] = -6.0 * tmp3 / tmp5 / a * tmp19 * tmp24;
        gradU31[1] = 1.5 * tmp29 * tmp19 * (-C31 * tmp22 + S31 * tmp20);
        gradU31[2] = 0.0;
        gradU31[3] = 0.0;
        // −3·ix·tmp18 comes from d(1−i²)/dix = −2·ix. The bracket is d tmp18/dix = 10·ix·tmp15 −
        // 30·i²·ix, from the product of i² and tmp15.
        gradU31[4] = -3. * tmp29 * ix * tmp18 * tmp24 +
                1.5 * tmp29 * tmp11 * (10. * ix * tmp15 - 30. * tmp12 * ix) * tmp24;
        gradU31[5] = -3. * tmp29 * iy * tmp18 * tmp24 +
                1.5 * tmp29 * tmp11 * (10. * iy * tmp15 - 30. * tmp12 * iy) * tmp24;
        return gradU31;
    }

    /**
     * Get Partial Derivatives of U3,2
     *
     * @param a
     *            : Semi Major Axis
     * @param sigma
     *            : angle
     * @param ex
     *            : first component of the eccentricity vector
     * @param ey
     *            : second component of the eccentricity vector
     * @param ix
     *            : first component of the inclination vector
     * @param iy
     *            : second component of the inclination vector
     * @return the partial derivatives with respect to [a,sigma,ex,ey,ix,iy]
     */
    public static double[] getGradU32(final double a, final double sigma, final double ex, final double ey,
            final double ix, final double iy) {
        // The entries are the partial derivatives of 30·MU·Req³/a⁴ · sqrt(1−i²) · tmp47. The shape
        // matches the degree-2 order-1 method, but the angle is 2·sigma and the inclination
        // polynomials tmp31 and tmp45 are quartic.
        tmp1 = Req * Req;
        tmp3 = MU * tmp1 * Req;
        tmp4 = a * a;
        tmp5 = tmp4 * tmp4;
        tmp8 = ix * ix;
        tmp9 = iy * iy;
        // Requires ix²+iy² < 1, because tmp79 divides by this root.
        tmp11 = JavaMathAdapter.sqrt(1. - tmp8 - tmp9);
        tmp15 = ey * ix - ex * iy;
        tmp16 = 2.0 * sigma;
        tmp17 = JavaMathAdapter.cos(tmp16);
        tmp19 = JavaMathAdapter.sin(tmp16);
        tmp21 = C32 * tmp17 + S32 * tmp19;
        tmp22 = tmp15 * tmp21;
        tmp23 = tmp8 * tmp8;
        tmp25 = tmp9 * tmp9;
        tmp29 = tmp8 * tmp9;
        // tmp31 and tmp45 are polynomials in ix² and iy². Their ix-derivatives appear in entry 4
        // as 16·ix³−10·ix−20·ix·iy² and −20·ix³+14·ix+16·ix·iy². The cubes prepared in tmp84,
        // tmp87, tmp106 and tmp109 feed those brackets.
        tmp31 = 1. + 4. * tmp23 + 4. * tmp25 - 5. * tmp8 - 5. * tmp9 - 10. * tmp29;
        tmp35 = ex * ix + ey * iy;
        tmp38 = C32 * tmp19 - S32 * tmp17;
        tmp39 = tmp35 * tmp38;
        tmp45 = -2. - 5. * tmp23 - 5. * tmp25 + 7. * tmp8 + 7. * tmp9 + 8. * tmp29;
        tmp47 = tmp22 * tmp31 + tmp39 * tmp45;
        tmp51 = 1. / tmp5;
        tmp52 = tmp51 * tmp11;
        tmp77 = tmp3 * tmp51;
        tmp79 = 1. / tmp11 * tmp47;
        tmp84 = tmp8 * ix;
        tmp87 = ix * tmp9;
        tmp106 = tmp9 * iy;
        tmp109 = tmp8 * iy;

        // Differentiating a⁻⁴ turns 30 into −120.
        gradU32[0] = -120. * tmp3 / tmp5 / a * tmp11 * tmp47;
        // The factors of 2 inside the bracket come from the 2·sigma argument.
        gradU32[1] = 30. * tmp3 * tmp52 *
                (-2. * tmp15 * tmp38 * tmp31 + 2. * tmp35 * tmp21 * tmp45);
        gradU32[2] = 30. * tmp3 * tmp52 *
                (-iy * tmp21 * tmp31 + ix * tmp38 * tmp45);
        gradU32[3] = 30. * tmp3 * tmp52 *
                (ix * tmp21 * tmp31 + iy * tmp38 * tmp45);
        // The same pattern as the order-1 term: a square-root chain-rule part with −ix, plus the
        // product rule over the four factors of tmp47.
        gradU32[4] = -30. * tmp77 * tmp79 * ix +
                30. * tmp3 * tmp52 * (ey * tmp21 * tmp31 +
                        tmp22 * (16. * tmp84 - 10. * ix - 20. * tmp87) +
                        ex * tmp38 * tmp45 +
                        tmp39 * (-20. * tmp84 + 14. * ix + 16. * tmp87));
        gradU32[5] = -30. * tmp77 * tmp79 * iy +
                30. * tmp3 * tmp52 * (-ex * tmp21 * tmp31 +
                        tmp22 * (16. * tmp106 - 10. * iy - 20. * tmp109) +
                        ey * tmp38 * tmp45 +
                        tmp39 * (-20. * tmp106 + 14. * iy + 16. * tmp109));
        return gradU32;
    }

    /**
     * Get Partial Derivatives of U3,3
     *
     * @param a
     *            : Semi Major Axis
     * @param sigma
     *            : angle
     * @param ex
     *            : first component of the eccentricity vector
     * @param ey
     *            : second component of the eccentricity vector
     * @param ix
     *            : first component of the inclination vector
     * @param iy
     *            : second component of the inclination vector
     * @return the partial derivatives with respect to [a,sigma,ex,ey,ix,iy]
     */
    public static double[] getGradU33(final double a, final double sigma, final double ex, final double ey,
            final double ix, final double iy) {
        // The entries are the partial derivatives of 15·MU·Req³/a⁴ · (1−i²)³ · tmp19, with angle
        // 3·sigma. The term has no eccentricity dependence, so entries 2 and 3 are zero.
        tmp1 = Req * Req;
        tmp3 = MU * tmp1 * Req;
        tmp4 = a * a;
        tmp5 = tmp4 * tmp4;
        tmp8 = ix * ix;
        tmp9 = iy * iy;
        tmp10 = 1. - tmp8 - tmp9;
        tmp11 = tmp10 * tmp10;
        tmp12 = tmp11 * tmp10;
        // Order 3 triples the angle, so d tmp19/dsigma = 3·(−C33·sin3σ + S33·cos3σ).
        tmp14 = 3.0 * sigma;
        tmp15 = JavaMathAdapter.cos(tmp14);
        tmp17 = JavaMathAdapter.sin(tmp14);
        tmp19 = C33 * tmp15 + S33 * tmp17;
        tmp23 = 1. / tmp5;
        tmp31 = tmp3 * tmp23;
        tmp32 = tmp11 * tmp19;

        // −60 is 15·(−4) from a⁻⁴. The 45 in entry 1 is 15·3 from the 3·sigma argument.
        gradU33[0] = -60. * tmp3 / tmp5 / a * tmp12 * tmp19;
        gradU33[1] = 45. * tmp3 * tmp23 * tmp12 * (-C33 * tmp17 + S33 * tmp15);
        gradU33[2] = 0;
        gradU33[3] = 0;
        // −90 is 15·3·(−2), from d(1−i²)³/dix = −6·ix·(1−i²)².
        gradU33[4] = -90. * tmp31 * tmp32 * ix;
        gradU33[5] = -90. * tmp31 * tmp32 * iy;
        return gradU33;
    }

    /**
     * Get Partial Derivatives of U4,1
     *
     * @param a
     *            : Semi Major Axis
     * @param sigma
     *            : angle
     * @param ex
     *            : first component of the eccentricity vector
     * @param ey
     *            : second component of the eccentricity vector
     * @param ix
     *            : first component of the inclination vector
     * @param iy
     *            : second component of the inclination vector
     * @return the partial derivatives with respect to [a,sigma,ex,ey,ix,iy]
     */
    public static double[] getGradU41(final double a, final double sigma, final double ex, final double ey,
            final double ix, final double iy) {
        // The entries are the partial derivatives of MU·Req⁴/a⁵ · sqrt(1−i²) · tmp50, with tmp50 =
        // tmp21·tmp39 + tmp47·tmp48. tmp39 and tmp48 are both built from tmp30 and tmp38 and
        // differ only in the sign of tmp38.
        tmp1 = Req * Req;
        tmp2 = tmp1 * tmp1;
        tmp3 = MU * tmp2;
        tmp4 = a * a;
        tmp5 = tmp4 * tmp4;
        tmp8 = ix * ix;
        tmp9 = iy * iy;
        tmp10 = 1. - tmp8 - tmp9;
        // Requires ix²+iy² < 1, because tmp80 divides by this root.
        tmp11 = JavaMathAdapter.sqrt(tmp10);
        tmp15 = ey * ix - ex * iy;
        tmp16 = JavaMathAdapter.cos(sigma);
        tmp18 = JavaMathAdapter.sin(sigma);
        tmp20 = C41 * tmp16 + S41 * tmp18;
        tmp21 = tmp15 * tmp20;
        tmp22 = tmp8 + tmp9;
        tmp25 = 3. - 4. * tmp8 - 4. * tmp9;
        tmp28 = 7. * tmp22 * tmp25 - 3.;
        // For example, at ix = iy = 0: tmp28 = −3, so tmp30 = −7.5. tmp33 = tmp36 = 1, so tmp38 =
        // 18.75. This gives tmp39 = −11.25 and tmp48 = 26.25.
        tmp30 = 2.5 * tmp10 * tmp28;
        tmp33 = 1. - 2. * tmp8 - 2. * tmp9;
        tmp36 = 1. - 7. * tmp22 * tmp10;
        tmp38 = 18.75 * tmp33 * tmp36;
        tmp39 = -tmp30 - tmp38;
        tmp43 = ex * ix + ey * iy;
        tmp46 = C41 * tmp18 - S41 * tmp16;
        tmp47 = tmp43 * tmp46;
        tmp48 = -tmp30 + tmp38;
        tmp50 = tmp21 * tmp39 + tmp47 * tmp48;
        tmp55 = 1. / tmp5 / a;
        tmp56 = tmp55 * tmp11;
        tmp78 = tmp3 * tmp55;
        tmp80 = 1. / tmp11 * tmp50;
        // These are ix-derivative pieces. d tmp30/dix = −tmp86 + tmp93 and d tmp38/dix = −tmp95 +
        // tmp99. Hence d tmp39/dix = tmp86−tmp93+tmp95−tmp99 and d tmp48/dix =
        // tmp86−tmp93−tmp95+tmp99. The iy versions follow the same pattern.
        tmp86 = 5. * ix * tmp28;
        tmp89 = tmp22 * ix;
        tmp93 = 2.5 * tmp10 * (14. * ix * tmp25 - 56. * tmp89);
        tmp95 = 75. * ix * tmp36;
        tmp99 = 262.5 * tmp33 * (-ix * tmp10 + tmp89);
        tmp115 = 5. * iy * tmp28;
        tmp118 = tmp22 * iy;
        tmp122 = 2.5 * tmp10 * (14. * iy * tmp25 - 56. * tmp118);
        tmp124 = 75. * iy * tmp36;
        tmp128 = 262.5 * tmp33 * (-iy * tmp10 + tmp118);

        // tmp5·tmp4 in the denominator is a⁶, and −5 comes from differentiating a⁻⁵.
        gradU41[0] = -5. * tmp3 / tmp5 / tmp4 * tmp11 * tmp50;
        // Order 1 uses sigma once: d tmp20/dsigma = −tmp46 and d tmp46/dsigma = tmp20.
        gradU41[1] = tmp3 * tmp56 *
                (-tmp15 * tmp46 * tmp39 + tmp43 * tmp20 * tmp48);
        gradU41[2] = tmp3 * tmp56 *
                (-iy * tmp20 * tmp39 + ix * tmp46 * tmp48);
        gradU41[3] = tmp3 * tmp56 *
                (ix * tmp20 * tmp39 + iy * tmp46 * tmp48);
        // The square-root chain-rule part with −ix, plus the product rule. ey and ex come from
        // tmp15 and tmp43, and the two brackets are d tmp39/dix and d tmp48/dix.
        gradU41[4] = -tmp78 * tmp80 * ix +
                tmp3 * tmp56 * (
                        ey * tmp20 * tmp39 +
                                tmp21 * (tmp86 - tmp93 + tmp95 - tmp99) +
                                ex * tmp46 * tmp48 +
                                tmp47 * (tmp86 - tmp93 - tmp95 + tmp99));
        gradU41[5] = -tmp78 * tmp80 * iy +
                tmp3 * tmp56 * (-ex * tmp20 * tmp39 +
                        tmp21 * (tmp115 - tmp122 + tmp124 - tmp128) +
                        ey * tmp46 * tmp48 +
                        tmp47 * (tmp115 - tmp122 - tmp124 + tmp128));
        return gradU41;
    }

    /**
     * Get Partial Derivatives of U4,2
     *
     * @param a
     *            : Semi Major Axis
     * @param sigma
     *            : angle
     * @param ex
     *            : first component of the eccentricity vector
     * @param ey
     *            : second component of the eccentricity vector
     * @param ix
     *            : first component of the inclination vector
     * @param iy
     *            : second component of the inclination vector
     * @return the partial derivatives with respect to [a,sigma,ex,ey,ix,iy]
     */
    public static double[] getGradU42(final double a, final double sigma, final double ex, final double ey,
            final double ix, final double iy) {
        // The entries are the partial derivatives of MU·Req⁴/a⁵ · (1−i²)² · tmp19 · tmp26, with
        // angle 2·sigma. There is no eccentricity dependence, so entries 2 and 3 are zero.
        tmp1 = Req * Req;
        tmp2 = tmp1 * tmp1;
        tmp3 = MU * tmp2;
        tmp4 = a * a;
        tmp5 = tmp4 * tmp4;
        tmp9 = ix * ix;
        tmp10 = iy * iy;
        tmp11 = 1. - tmp9 - tmp10;
        tmp12 = tmp11 * tmp11;
        tmp13 = tmp9 + tmp10;
        tmp16 = 1. - 2. * tmp9 - 2. * tmp10;
        // For example, at ix = iy = 0: tmp19 = −7.5 and tmp12 = 1. Entry 0 is then
        // 37.5·MU·Req⁴·tmp26/a⁶.
        tmp19 = 105. * tmp13 * tmp16 - 7.5;
        tmp20 = tmp12 * tmp19;
        tmp21 = 2.0 * sigma;
        tmp22 = JavaMathAdapter.cos(tmp21);
        tmp24 = JavaMathAdapter.sin(tmp21);
        tmp26 = C42 * tmp22 + S42 * tmp24;
        tmp32 = tmp3 / tmp5 / a;
        tmp38 = tmp11 * tmp19;

        // Differentiating a⁻⁵ gives −5/a⁶. The 2 in entry 1 comes from the 2·sigma argument.
        gradU42[0] = -5. * tmp3 / tmp5 / tmp4 * tmp20 * tmp26;
        gradU42[1] = 2. * tmp32 * tmp20 * (-C42 * tmp24 + S42 * tmp22);
        gradU42[2] = 0;
        gradU42[3] = 0;
        // −4·tmp38·ix comes from d(1−i²)²/dix = −4·ix·(1−i²). The bracket is d tmp19/dix =
        // 210·ix·tmp16 − 420·i²·ix.
        gradU42[4] = -4. * tmp32 * tmp38 * tmp26 * ix +
                tmp32 * tmp12 * (210. * ix * tmp16 - 420. * tmp13 * ix) * tmp26;
        gradU42[5] = -4. * tmp32 * tmp38 * tmp26 * iy +
                tmp32 * tmp12 * (210. * iy * tmp16 - 420. * tmp13 * iy) * tmp26;
        return gradU42;
    }

    /**
     * Get Partial Derivatives of U4,3
     *
     * @param a
     *            : Semi Major Axis
     * @param sigma
     *            : angle
     * @param ex
     *            : first component of the eccentricity vector
     * @param ey
     *            : second component of the eccentricity vector
     * @param ix
     *            : first component of the inclination vector
     * @param iy
     *            : second component of the inclination vector
     * @return the partial derivatives with respect to [a,sigma,ex,ey,ix,iy]
     */
    public static double[] getGradU43(final double a, final double sigma, final double ex, final double ey,
            final double ix, final double iy) {
        // The entries are the partial derivatives of 157.5·MU·Req⁴/a⁵ · sqrt(1−i²) · tmp43, with
        // angle 3·sigma. tmp32 and tmp41 share the term −(1−i²)³ and differ in the sign of the
        // other three terms, which are built from powers of tmp27 = 1−2·i².
        tmp1 = Req * Req;
        tmp2 = tmp1 * tmp1;
        tmp3 = MU * tmp2;
        tmp4 = a * a;
        tmp5 = tmp4 * tmp4;
        tmp8 = ix * ix;
        tmp9 = iy * iy;
        tmp10 = 1. - tmp8 - tmp9;
        // Requires ix²+iy² < 1, because tmp76 divides by this root.
        tmp11 = JavaMathAdapter.sqrt(tmp10);
        tmp15 = ey * ix - ex * iy;
        tmp16 = 3.0 * sigma;
        tmp17 = JavaMathAdapter.cos(tmp16);
        tmp19 = JavaMathAdapter.sin(tmp16);
        tmp21 = C43 * tmp17 + S43 * tmp19;
        tmp22 = tmp15 * tmp21;
        tmp23 = tmp10 * tmp10;
        tmp24 = tmp23 * tmp10;
        tmp27 = 1. - 2. * tmp8 - 2. * tmp9;
        tmp28 = tmp27 * tmp27;
        tmp29 = 2.25 * tmp28;
        tmp31 = 1.5 * tmp28 * tmp27;
        // For example, at ix = iy = 0: tmp24 = tmp27 = tmp28 = 1. This gives tmp32 =
        // −1−0.75+2.25+1.5 = 2 and tmp41 = −1+0.75−2.25−1.5 = −4.
        tmp32 = -tmp24 - 0.75 + tmp29 + tmp31;
        tmp36 = ex * ix + ey * iy;
        tmp39 = C43 * tmp19 - S43 * tmp17;
        tmp40 = tmp36 * tmp39;
        tmp41 = -tmp24 + 0.75 - tmp29 - tmp31;
        tmp43 = tmp22 * tmp32 + tmp40 * tmp41;
        tmp48 = 1. / tmp5 / a;
        tmp49 = tmp48 * tmp11;
        tmp74 = tmp3 * tmp48;
        tmp76 = 1. / tmp11 * tmp43;
        // The ix-derivatives of the pieces are: (1−i²)³ gives −tmp82, 2.25·tmp27² gives −tmp84,
        // and 1.5·tmp27³ gives −tmp86. So d tmp32/dix = tmp82−tmp84−tmp86 and d tmp41/dix =
        // tmp82+tmp84+tmp86, as used in entry 4.
        tmp82 = 6. * tmp23 * ix;
        tmp84 = 18. * tmp27 * ix;
        tmp86 = 18. * tmp28 * ix;
        tmp102 = 6. * tmp23 * iy;
        tmp104 = 18. * tmp27 * iy;
        tmp106 = 18. * tmp28 * iy;

        // −787.5 is 157.5·(−5) from a⁻⁵. The factors of 3 in entry 1 come from the 3·sigma
        // argument.
        gradU43[0] = -787.5 * tmp3 / tmp5 / tmp4 * tmp11 * tmp43;
        gradU43[1] = 157.5 * tmp3 * tmp49 *
                (-3. * tmp15 * tmp39 * tmp32 + 3. * tmp36 * tmp21 * tmp41);
        gradU43[2] = 157.5 * tmp3 * tmp49 *
                (-iy * tmp21 * tmp32 + ix * tmp39 * tmp41);
        gradU43[3] = 157.5 * tmp3 * tmp49 *
                (ix * tmp21 * tmp32 + iy * tmp39 * tmp41);
        gradU43[4] = -157.5 * tmp74 * tmp76 * ix +
                157.5 * tmp3 * tmp49 * (ey * tmp21 * tmp32 +
                        tmp22 * (tmp82 - tmp84 - tmp86) + ex * tmp39 * tmp41 +
                        tmp40 * (tmp82 + tmp84 + tmp86));
        gradU43[5] = -157.5 * tmp74 * tmp76 * iy +
                157.5 * tmp3 * tmp49 * (-ex * tmp21 * tmp32 +
                        tmp22 * (tmp102 - tmp104 - tmp106) +
                        ey * tmp39 * tmp41 +
                        tmp40 * (tmp102 + tmp104 + tmp106));
        return gradU43;
    }

    /**
     * Get Partial Derivatives of U4,4
     *
     * @param a
     *            : Semi Major Axis
     * @param sigma
     *            : angle
     * @param ex
     *            : first component of the eccentricity vector
     * @param ey
     *            : second component of the eccentricity vector
     * @param ix
     *            : first component of the inclination vector
     * @param iy
     *            : second component of the inclination vector
     * @return the partial derivatives with respect to [a,sigma,ex,ey,ix,iy]
     */
    public static double[] getGradU44(final double a, final double sigma, final double ex, final double ey,
            final double ix, final double iy) {
        // The entries are the partial derivatives of 105·MU·Req⁴/a⁵ · (1−i²)⁴ · tmp19, with angle
        // 4·sigma. There is no eccentricity dependence, so entries 2 and 3 are zero.
        tmp1 = Req * Req;
        tmp2 = tmp1 * tmp1;
        tmp3 = MU * tmp2;
        tmp4 = a * a;
        tmp5 = tmp4 * tmp4;
        tmp8 = ix * ix;
        tmp9 = iy * iy;
        tmp10 = 1. - tmp8 - tmp9;
        tmp11 = tmp10 * tmp10;
        tmp12 = tmp11 * tmp11;
        // Order 4 quadruples the angle, so d tmp19/dsigma = 4·(−C44·sin4σ + S44·cos4σ).
        tmp14 = 4.0 * sigma;
        tmp15 = JavaMathAdapter.cos(tmp14);
        tmp17 = JavaMathAdapter.sin(tmp14);
        tmp19 = C44 * tmp15 + S44 * tmp17;
        tmp24 = 1. / tmp5 / a;
        tmp32 = tmp3 * tmp24;
        tmp34 = tmp11 * tmp10 * tmp19;

        // −525 is 105·(−5) and 420 is 105·4. In entries 4 and 5, −840 is 105·4·(−2), from
        // d(1−i²)⁴/dix = −8·ix·(1−i²)³.
        gradU44[0] = -525. * tmp3 / tmp5 / tmp4 * tmp12 * tmp19;
        gradU44[1] = 420. * tmp3 * tmp24 * tmp12 * (-C44 * tmp17 + S44 * tmp15);
        gradU44[2] = 0;
        gradU44[3] = 0;
        gradU44[4] = -840. * tmp32 * tmp34 * ix;
        gradU44[5] = -840. * tmp32 * tmp34 * iy;
        return gradU44;
    }

    /**
     * Get radiative pressure term contribution
     *
     * @param factor
     *            : multiplying factor applied to the result
     * @param a
     *            : Semi Major Axis
     * @param sigma
     *            : angle
     * @param ex
     *            : first component of the eccentricity vector
     * @param ey
     *            : second component of the eccentricity vector
     * @param ix
     *            : first component of the inclination vector
     * @param iy
     *            : second component of the inclination vector
     * @param xl
     *            : light source position on x-axis
     * @param yl
     *            : light source position on y-axis
     * @param zl
     *            : light source position on z-axis
     * @param rl
     *            : distance to light source
     *
     * @return the partial derivatives with respect to [a,sigma,ex,ey,ix,iy]
     */
    public static double[] getRadPressureTerm(final double factor, //
                                              final double a, final double sigma, final double ex, final double ey,
                                              final double ix, final double iy, //
                                              final double xl, final double yl, final double zl, final double rl) {
        // Entry 0 holds a bracket P with no a in it, and entries 2 to 5 are a times the partials
        // of P. Together they are the gradient of a·P, and the whole array is then multiplied by
        // factor. sigma does not appear, so entry 1 is zero. The light-source components enter
        // only divided by rl², so rl must be non-zero.
        tmp1 = ix * ix;
        tmp2 = iy * iy;
        tmp3 = 1. - tmp1 - tmp2;
        tmp5 = rl * rl;
        tmp6 = 1. / tmp5;
        // tmp10 = (ex·xl + ey·yl)/rl²; its ix- and iy-derivatives are zero, so only its (1−i²)
        // multiplier is differentiated in entries 4 and 5.
        tmp10 = ex * xl * tmp6 + ey * yl * tmp6;
        tmp13 = JavaMathAdapter.sqrt(tmp3);
        tmp14 = tmp13 * zl;
        tmp15 = ey * ix;
        tmp17 = tmp15 - ex * iy;
        tmp18 = tmp6 * tmp17;
        tmp21 = xl * tmp6;
        tmp22 = tmp1 - tmp2;
        tmp29 = yl * tmp6;
        tmp31 = ex * ix;
        tmp46 = ix * iy;
        // tmp66 = zl/sqrt(1−i²) supplies the ix- and iy-derivative of tmp14 = sqrt(1−i²)·zl. It
        // requires ix²+iy² < 1.
        tmp66 = 1. / tmp13 * zl;
        tmp74 = tmp31 + ey * iy;

        // P is linear in ex and ey, so entries 2 and 3 do not depend on the eccentricity vector.
        derParUPRAD[0] = 1.5 * tmp3 * tmp10 + 3.0 * tmp14 * tmp18 + 1.5 * tmp21 * (ex * tmp22 + 2.0 * tmp15 * iy) -
                1.5 * tmp29 * (ey * tmp22 - 2.0 * tmp31 * iy);

        derParUPRAD[1] = 0.0;

        // Written as −a times the negated partial, which equals a·∂P/∂ex. For example, at ix = iy
        // = 0: tmp3 = 1 and tmp22 = tmp46 = 0, so entry 2 is 1.5·a·xl/rl² and entry 3 is
        // 1.5·a·yl/rl², before scaling.
        derParUPRAD[2] = -a * (-1.5 * tmp3 * xl * tmp6 + 3.0 * tmp14 * tmp6 * iy - 1.5 * tmp21 * tmp22 -
                3.0 * tmp29 * tmp46);

        derParUPRAD[3] = -a * (-1.5 * tmp3 * yl * tmp6 - 3.0 * tmp14 * tmp6 * ix - 3.0 * tmp21 * tmp46 +
                1.5 * tmp29 * tmp22);

        // The ix-partial of P combines d(1−i²)/dix = −2·ix on tmp10, the root derivative through
        // tmp66, and the derivatives of tmp17, tmp22 and the cross terms.
        derParUPRAD[4] = -a * (3.0 * ix * tmp10 + 3.0 * tmp66 * tmp18 * ix -
                3.0 * tmp14 * tmp6 * ey - 3.0 * tmp21 * tmp74 +
                3.0 * tmp29 * tmp17);
        derParUPRAD[5] = -a * (3.0 * iy * tmp10 + 3.0 * tmp66 * tmp18 * iy +
                3.0 * tmp14 * tmp6 * ex - 3.0 * tmp21 * tmp17 -
                3.0 * tmp29 * tmp74);

        // Scaling comes last, so every expression above uses the unscaled bracket and factor
        // affects all six entries uniformly.
        derParUPRAD[0] = derParUPRAD[0] * factor;
        derParUPRAD[1] = derParUPRAD[1] * factor;
        derParUPRAD[2] = derParUPRAD[2] * factor;
        derParUPRAD[3] = derParUPRAD[3] * factor;
        derParUPRAD[4] = derParUPRAD[4] * factor;
        derParUPRAD[5] = derParUPRAD[5] * factor;

        return derParUPRAD;
    }

    /**
     * Get luni solar higher gravity field (degree 2 order 0) contribution
     *
     * @param a
     *            : Semi Major Axis
     * @param sigma
     *            : angle
     * @param ex
     *            : first component of the eccentricity vector
     * @param ey
     *            : second component of the eccentricity vector
     * @param ix
     *            : first component of the inclination vector
     * @param iy
     *            : second component of the inclination vector
     * @param body
     *            : third body
     *
     * @return the partial derivatives with respect to [a,sigma,ex,ey,ix,iy]
     */
    public static double[] getMSdeg2Ord0(final double a, final double sigma, final double ex, final double ey,
            final double ix, final double iy, IThirdBody body) {

        // The body is read once through its getters and must be non-null. xp, yp and zp enter
        // through squares and products, and rp only through 1/rp³.
        final double xp = body.getX();
        final double yp = body.getY();
        final double zp = body.getZ();
        final double rp = body.getR();
        final double mup = body.getMu();

        // The entries are the partial derivatives of −mup·a²·B/rp³, where B is the bracket in
        // entry 0. B depends on neither sigma nor the eccentricity vector, so entries 1 to 3 are
        // zero.
        tmp2 = xp * xp;
        tmp3 = yp * yp;
        tmp4 = tmp2 + tmp3;
        tmp5 = ix * ix;
        tmp6 = iy * iy;
        tmp7 = 1. - tmp5 - tmp6;
        tmp8 = tmp5 + tmp6;
        tmp14 = zp * zp;
        tmp15 = tmp14 * tmp8;
        tmp18 = yp * zp;
        tmp19 = JavaMathAdapter.sqrt(tmp7);
        tmp23 = 1. - 2. * tmp5 - 2. * tmp6;
        tmp27 = tmp2 - tmp3;
        tmp28 = tmp27 * tmp7;
        tmp29 = tmp5 - tmp6;
        tmp32 = xp * zp;
        tmp33 = iy * tmp19;
        tmp37 = xp * yp;
        tmp38 = tmp7 * ix;
        tmp43 = rp * rp;
        tmp45 = 1. / tmp43 / rp;
        tmp49 = a * a;
        tmp50 = mup * tmp49;
        tmp60 = tmp19 * tmp23;
        // Reciprocal of the root, used in the ix and iy derivatives; it requires ix²+iy² < 1.
        tmp63 = 1. / tmp19;
        tmp77 = tmp63 * tmp23;
        tmp81 = tmp33 * ix;
        tmp87 = tmp7 * iy;

        // −2·mup·a comes from d(a²)/da. For example, at ix = iy = 0, B reduces to 0.5 −
        // 0.75·(xp²+yp²). With xp = 1 and yp = 0 this gives B = −0.25 and entry 0 = 0.5·mup·a/rp³.
        derParULSdeg2Ord0[0] = -2. * mup * a * (.5 - .75 * tmp4 * (1. - 2. * tmp7 * tmp8) -
                3. * tmp15 * tmp7 - 3. * tmp18 * ix * tmp19 * tmp23 - 1.5 * tmp28 * tmp29 +
                3. * tmp32 * tmp33 * tmp23 - 6. * tmp37 * tmp38 * iy) * tmp45;
        derParULSdeg2Ord0[1] = 0.0;
        derParULSdeg2Ord0[2] = 0.0;
        derParULSdeg2Ord0[3] = 0.0;
        // Term-by-term ix-partial of B. For example, −0.75·tmp4·(1−2·tmp7·tmp8) becomes
        // −3·tmp4·(ix·tmp8 − tmp7·ix), and terms carrying the root pick up tmp63 from its
        // derivative.
        derParULSdeg2Ord0[4] = -tmp50 * (-3. * tmp4 * (ix * tmp8 - tmp38) -
                6. * tmp14 * ix * tmp7 + 6. * tmp15 * ix -
                3. * tmp18 * tmp60 + 3. * tmp18 * tmp5 * tmp63 * tmp23 +
                12. * tmp18 * tmp5 * tmp19 + 3. * tmp27 * ix * tmp29 - 3. * tmp28 * ix -
                3. * tmp32 * iy * tmp77 * ix -
                12. * tmp32 * tmp81 + 12. * tmp37 * tmp5 * iy - 6. * tmp37 * tmp87) * tmp45;
        // The iy-partial of B, built the same way; the terms with xp·zp and yp·zp swap roles and
        // signs relative to entry 4.
        derParULSdeg2Ord0[5] = -tmp50 * (-3. * tmp4 * (iy * tmp8 - tmp87) -
                6. * tmp14 * iy * tmp7 + 6. * tmp15 * iy +
                3. * tmp18 * ix * tmp77 * iy + 12. * tmp18 * tmp81 +
                3. * tmp27 * iy * tmp29 + 3. * tmp28 * iy + 3. * tmp32 * tmp60 -
                3. * tmp32 * tmp6 * tmp63 * tmp23 - 12. * tmp32 * tmp6 * tmp19 +
                12. * tmp37 * tmp6 * ix - 6. * tmp37 * tmp38) * tmp45;
        return derParULSdeg2Ord0;
    }

    /**
     * Get luni solar higher gravity field (degree 2 order 2) contribution
     *
     * @param a
     *            : Semi Major Axis
     * @param sigma
     *            : angle
     * @param ex
     *            : first component of the eccentricity vector
     * @param ey
     *            : second component of the eccentricity vector
     * @param ix
     *            : first component of the inclination vector
     * @param iy
     *            : second component of the inclination vector
     * @param body
     *            : third body
     * @return the partial derivatives with respect to [a,sigma,ex,ey,ix,iy]
     */
    public static double[] getMSdeg2Ord2(final double a, final double sigma, final double ex, final double ey,
            final double ix, final double iy, IThirdBody body) {

        // The entries are the partial derivatives of −mup·a²·tmp132/rp³. tmp132 also depends on ex
        // and ey, so entries 2 and 3 come from tmp210 and tmp261. The ix- and iy-partials are each
        // accumulated in two sums, tmp318+tmp378 and tmp422+tmp472; only the totals are used.
        // sigma does not appear, so entry 1 is zero.
        final double xp = body.getX();
        final double yp = body.getY();
        final double zp = body.getZ();
        final double rp = body.getR();
        final double mup = body.getMu();

        tmp2 = ex * ex;
        tmp4 = ey * ey;
        tmp6 = tmp2 - tmp4;
        tmp7 = ix * ix;
        tmp8 = iy * iy;
        tmp9 = tmp7 - tmp8;
        tmp11 = ex * ey;
        tmp12 = iy * ix;
        tmp13 = tmp11 * tmp12;
        tmp15 = tmp6 * tmp9 + 4.0 * tmp13;
        tmp16 = 1. - tmp7 - tmp8;
        tmp18 = xp * xp;
        tmp19 = yp * yp;
        tmp20 = zp * zp;
        tmp22 = tmp18 + tmp19 - 2. * tmp20;
        tmp25 = tmp6 * ix;
        tmp26 = tmp11 * iy;
        tmp28 = tmp25 + 2.0 * tmp26;
        // The root and its reciprocal tmp264 require ix²+iy² < 1.
        tmp29 = JavaMathAdapter.sqrt(tmp16);
        tmp30 = tmp29 * tmp16;
        tmp32 = yp * zp;
        tmp35 = tmp7 * ix;
        tmp36 = tmp8 * ix;
        tmp38 = tmp35 - 3. * tmp36;
        tmp40 = tmp8 * iy;
        tmp41 = iy * tmp7;
        tmp43 = -tmp40 + 3. * tmp41;
        tmp46 = tmp6 * tmp38 + 2.0 * tmp11 * tmp43;
        tmp50 = tmp16 * tmp16;
        tmp52 = tmp18 - tmp19;
        tmp55 = tmp7 * tmp7;
        tmp56 = tmp8 * tmp8;
        tmp59 = tmp55 + tmp56 - 6. * tmp7 * tmp8;
        tmp67 = tmp11 * ix;
        tmp69 = tmp6 * iy;
        tmp70 = 2.0 * tmp67 - tmp69;
        tmp72 = xp * zp;
        tmp82 = 2.0 * tmp11 * tmp38 - tmp6 * tmp43;
        tmp86 = tmp2 + tmp4;
        tmp87 = tmp7 + tmp8;
        tmp90 = 2. - 4. * tmp16 * tmp87;
        tmp92 = tmp18 + tmp19;
        tmp95 = tmp86 * tmp16;
        tmp96 = tmp87 * tmp20;
        tmp99 = tmp86 * ix;
        tmp100 = tmp99 * tmp29;
        tmp103 = 1. - 2. * tmp7 - 2. * tmp8;
        tmp104 = tmp103 * yp;
        tmp105 = tmp104 * zp;
        tmp108 = tmp9 * tmp52;
        tmp113 = tmp16 * xp * yp;
        tmp116 = tmp86 * iy;
        tmp117 = tmp116 * tmp29;
        tmp118 = tmp103 * xp;
        tmp119 = tmp118 * zp;
        tmp122 = xp * yp;
        tmp127 = tmp35 * iy - ix * tmp40;
        // For example, at ex = ey = 0: every term here, and every term of the derivative sums
        // below, carries an eccentricity factor. The whole result array is then zero.
        tmp132 = 0.75 * tmp2 + 0.75 * tmp4 - 3.75 * tmp15 * tmp16 * tmp22 + 7.5 * tmp28 * tmp30 * tmp32 -
                7.5 * tmp46 * tmp29 * tmp32 - 1.875 * tmp6 * tmp50 * tmp52 -
                1.875 * (tmp6 * tmp59 + 8.0 * tmp11 * tmp12 * tmp9) * tmp52 - 7.5 * tmp70 * tmp30 * tmp72 -
                7.5 * tmp11 * tmp50 * xp * yp - 7.5 * tmp82 * tmp29 * tmp72 -
                .5625 * tmp86 * tmp90 * tmp92 - 4.5 * tmp95 * tmp96 - 4.5 * tmp100 * tmp105 -
                2.25 * tmp95 * tmp108 - 9.0 * tmp99 * iy * tmp113 +
                4.5 * tmp117 * tmp119 + 3.75 * tmp122 * (2. * tmp11 * tmp59 - 4. * tmp6 * tmp127);

        tmp133 = rp * rp;
        // tmp135 = 1/rp³, the common distance factor of all entries.
        tmp135 = 1. / tmp133 / rp;
        tmp139 = a * a;
        tmp140 = mup * tmp139;
        tmp144 = ey * ix;
        tmp145 = tmp144 * iy;
        tmp151 = ex * ix;
        tmp152 = ey * iy;
        tmp154 = 2.0 * (tmp151 + tmp152) * tmp30;
        tmp160 = 2.0 * (ex * tmp38 + ey * tmp43) * tmp29;
        tmp163 = ex * tmp50;
        tmp166 = ex * tmp59;
        tmp168 = iy * tmp9;
        tmp174 = ex * iy;
        tmp175 = tmp144 - tmp174;
        tmp179 = ey * tmp50;
        tmp184 = ey * tmp38 - ex * tmp43;
        tmp191 = ex * tmp16;
        tmp199 = tmp151 * iy;
        tmp205 = ey * tmp59;
        // tmp210 is ∂tmp132/∂ex term by term. For example, 0.75·ex² becomes 1.5·ex, and the factor
        // tmp86 = ex²+ey² becomes 2·ex, so −0.5625 turns into −1.125.
        tmp210 = 1.5 * ex -
                3.75 * (2. * ex * tmp9 + 4. * tmp145) * tmp16 * tmp22 + 7.5 * tmp154 * tmp32 -
                7.5 * tmp160 * tmp32 - 3.75 * tmp163 * tmp52 -
                1.875 * (2. * tmp166 + 8. * tmp144 * tmp168) * tmp52 -
                15. * tmp175 * tmp30 * tmp72 - 7.5 * tmp179 * tmp122 -
                15. * tmp184 * tmp29 * tmp72 - 1.125 * ex * tmp90 * tmp92 -
                9.0 * tmp191 * tmp96 - 9.0 * tmp151 * tmp29 * tmp105 - 4.5 * tmp191 * tmp108 -
                18. * tmp199 * tmp113 + 9.0 * tmp174 * tmp29 * tmp119 +
                7.5 * tmp122 * (tmp205 - 4. * ex * tmp127);

        tmp244 = ey * tmp16;
        // tmp261 is ∂tmp132/∂ey. Signs flip where ex²−ey² differentiates to −2·ey, and the ex·ey
        // products contribute ex.
        tmp261 = 1.5 * ey -
                3.75 * (-2. * ey * tmp9 + 4. * tmp199) * tmp16 * tmp22 -
                15. * tmp175 * tmp30 * tmp32 + 15. * tmp184 * tmp29 * tmp32 + 3.75 * tmp179 * tmp52 -
                1.875 * (-2. * tmp205 + 8. * tmp151 * tmp168) * tmp52 -
                7.5 * tmp154 * tmp72 - 7.5 * tmp163 * tmp122 - 7.5 * tmp160 * tmp72 -
                1.125 * ey * tmp90 * tmp92 - 9.0 * tmp244 * tmp96 - 9.0 * tmp144 * tmp29 * tmp105 -
                4.5 * tmp244 * tmp108 - 18. * tmp145 * tmp113 + 9.0 * tmp152 * tmp29 * tmp119 +
                7.5 * tmp122 * (tmp166 + 4. * ey * tmp127);

        tmp264 = 1. / tmp29;
        tmp271 = ix * xp * zp;
        tmp274 = tmp86 * tmp7;
        tmp278 = tmp11 * tmp16;
        tmp287 = 3. * tmp6 * tmp9 + 12. * tmp13;
        tmp296 = (6. * tmp11 * tmp9 - 6. * tmp69 * ix) * tmp29;
        tmp306 = ix * tmp52;
        tmp309 = tmp6 * tmp16;
        // First part of ∂tmp132/∂ix. Terms with tmp264 come from differentiating the square root,
        // and the rest from the polynomial factors in ix.
        tmp318 = -4.5 * tmp116 * tmp264 * tmp118 * zp * ix -
                18. * tmp117 * tmp271 + 4.5 * tmp274 * tmp264 * tmp105 +
                30. * tmp278 * tmp122 * ix + 7.5 * tmp6 * tmp30 * tmp32 -
                7.5 * tmp287 * tmp29 * tmp32 - 7.5 * tmp296 * tmp72 +
                9.0 * tmp99 * tmp96 - 9.0 * tmp95 * ix * tmp20 +
                4.5 * tmp99 * tmp108 - 4.5 * tmp95 * tmp306 + 7.5 * tmp309 * tmp306 -
                3.75 * (2. * tmp25 + 4. * tmp26) * tmp16 * tmp22;

        tmp330 = 4. * tmp35 - 12. * tmp36;
        tmp335 = 12. * tmp41 - 4. * tmp40;
        tmp340 = tmp6 * tmp330;
        tmp348 = tmp28 * tmp29;
        tmp349 = tmp32 * ix;
        tmp356 = tmp82 * tmp264;
        tmp362 = iy * xp * yp;
        tmp365 = tmp46 * tmp264;
        tmp372 = tmp86 * tmp29;
        tmp375 = tmp70 * tmp29;
        // Second part of ∂tmp132/∂ix. It is added to tmp318 in entry 4; moving a term between the
        // two sums leaves the result unchanged.
        tmp378 = 7.5 * tmp15 * ix * tmp22 -
                4.5 * tmp86 * (ix * tmp87 - tmp16 * ix) * tmp92 +
                3.75 * tmp122 * (2. * tmp11 * tmp330 - tmp6 * tmp335) -
                1.875 * (tmp340 + 8. * tmp11 * tmp168 + 16. * tmp11 * tmp41) * tmp52 -
                22.5 * tmp348 * tmp349 + 18. * tmp274 * tmp29 * yp * zp +
                7.5 * tmp356 * tmp271 - 9.0 * tmp116 * tmp113 + 18. * tmp274 * tmp362 +
                7.5 * tmp365 * tmp349 - 15. * tmp11 * tmp30 * xp * zp -
                4.5 * tmp372 * tmp105 + 22.5 * tmp375 * tmp271;

        tmp389 = tmp86 * tmp8;
        tmp394 = iy * yp * zp;
        tmp402 = iy * tmp52;
        // First part of ∂tmp132/∂iy, the counterpart of tmp318; its total with tmp472 forms entry
        // 5.
        tmp422 = 4.5 * tmp99 * tmp264 * tmp104 * zp * iy +
                30. * tmp278 * tmp362 - 4.5 * tmp389 * tmp264 * tmp119 + 18. * tmp100 * tmp394 +
                7.5 * tmp6 * tmp30 * tmp72 + 4.5 * tmp116 * tmp108 + 4.5 * tmp95 * tmp402 -
                7.5 * tmp296 * tmp32 + 7.5 * tmp287 * tmp29 * tmp72 +
                9.0 * tmp116 * tmp96 - 9.0 * tmp95 * iy * tmp20 +
                7.5 * tmp309 * tmp402 + 3.75 * tmp122 * (-2. * tmp11 * tmp335 - tmp340);

        tmp451 = tmp72 * iy;
        // Second part of ∂tmp132/∂iy.
        tmp472 = -3.75 * (-2. * tmp69 + 4. * tmp67) * tmp16 * tmp22 +
                7.5 * tmp15 * iy * tmp22 -
                4.5 * tmp86 * (iy * tmp87 - tmp16 * iy) * tmp92 -
                1.875 * (-tmp6 * tmp335 + 8. * tmp11 * ix * tmp9 - 16. * tmp11 * tmp36) * tmp52 -
                22.5 * tmp348 * tmp394 + 7.5 * tmp365 * tmp394 + 7.5 * tmp356 * tmp451 +
                18. * tmp99 * tmp8 * xp * yp - 18. * tmp389 * tmp29 * xp * zp +
                22.5 * tmp375 * tmp451 - 9.0 * tmp99 * tmp113 + 4.5 * tmp372 * tmp119 +
                15. * tmp11 * tmp30 * yp * zp;

        // −2·mup·a comes from d(a²)/da; entries 2 to 5 carry mup·a² from tmp140.
        derParULSdeg2Ord2[0] = -2. * mup * a * tmp132 * tmp135;
        derParULSdeg2Ord2[1] = 0.0;
        derParULSdeg2Ord2[2] = -tmp140 * tmp210 * tmp135;
        derParULSdeg2Ord2[3] = -tmp140 * tmp261 * tmp135;
        derParULSdeg2Ord2[4] = -tmp140 * (tmp318 + tmp378) * tmp135;
        derParULSdeg2Ord2[5] = -tmp140 * (tmp422 + tmp472) * tmp135;
        return derParULSdeg2Ord2;
    }

    /**
     * Get luni solar higher gravity field (degree 3 order 1) contribution
     *
     * @param a
     *            : Semi Major Axis
     * @param sigma
     *            : angle
     * @param ex
     *            : first component of the eccentricity vector
     * @param ey
     *            : second component of the eccentricity vector
     * @param ix
     *            : first component of the inclination vector
     * @param iy
     *            : second component of the inclination vector
     * @param body
     *            : third body
     *
     * @return the partial derivatives with respect to [a,sigma,ex,ey,ix,iy]
     */
    public static double[] getMSdeg3Ord1(final double a, final double sigma, final double ex, final double ey,
            final double ix, final double iy, IThirdBody body) {

        // The entries are the partial derivatives of −mup·a³·tmp199/rp⁴. tmp254 and tmp305 give
        // the ex- and ey-partials, and the sums tmp372+tmp442 and tmp502+tmp561 give the ix- and
        // iy-partials. sigma does not appear, so entry 1 is zero.
        final double xp = body.getX();
        final double yp = body.getY();
        final double zp = body.getZ();
        final double rp = body.getR();
        final double mup = body.getMu();

        // Each term of tmp199 carries exactly one factor of ex or ey, so tmp199 is linear in the
        // eccentricity vector. tmp254 and tmp305 are therefore its coefficients and do not depend
        // on e. At ex = ey = 0, entries 0, 4 and 5 are zero.
        tmp1 = a * a;
        tmp3 = ix * ix;
        tmp4 = iy * iy;

        tmp5 = 1. - tmp3 - tmp4;
        tmp6 = ex * xp;
        tmp7 = ey * yp;
        tmp8 = tmp6 + tmp7;
        tmp11 = tmp3 - tmp4;
        tmp12 = tmp6 - tmp7;
        tmp15 = ix * iy;
        tmp16 = ey * xp;
        tmp17 = ex * yp;
        tmp18 = tmp16 + tmp17;
        tmp21 = 3. * tmp3;
        tmp22 = 3. * tmp4;
        tmp23 = tmp3 * tmp3;
        tmp25 = tmp4 * tmp4;
        tmp27 = tmp3 * tmp4;
        tmp37 = 1. - tmp21 - tmp22 + 6. * tmp23 + 6. * tmp25 + 12. * tmp27 -
                4. * tmp23 * tmp3 - 4. * tmp25 * tmp4 - 12. * tmp23 * tmp4 - 12. * tmp3 * tmp25;
        tmp38 = xp * xp;
        tmp39 = tmp38 * xp;
        tmp40 = yp * yp;
        tmp41 = xp * tmp40;
        tmp42 = tmp39 + tmp41;
        tmp43 = ex * tmp42;
        tmp44 = tmp38 * yp;
        tmp45 = tmp40 * yp;
        tmp46 = tmp44 + tmp45;
        tmp47 = ey * tmp46;
        tmp48 = tmp43 + tmp47;

        tmp56 = 3. - 6. * tmp3 - 6. * tmp4 + 4. * tmp23 + 4. * tmp25 + 8. * tmp27;
        tmp58 = ey * ix;
        tmp64 = ex * ix;
        tmp69 = (ex * tmp11 + 2.0 * tmp58 * iy) *
                tmp42 - (ey * tmp11 - 2.0 * tmp64 * iy) * tmp46;

        tmp74 = 1. - 2. * tmp3 - 2. * tmp4;
        tmp75 = tmp74 * tmp5;
        tmp78 = tmp43 - tmp47;
        tmp82 = ey * tmp42 + ex * tmp46;
        tmp85 = tmp11 * tmp78 + 2.0 * tmp15 * tmp82;

        tmp88 = tmp3 + tmp4;
        tmp89 = tmp5 * tmp88;
        tmp90 = 2. - tmp21 - tmp22;
        tmp91 = zp * zp;
        tmp92 = tmp6 * tmp91;
        tmp93 = tmp7 * tmp91;
        tmp94 = tmp92 + tmp93;
        tmp95 = tmp90 * tmp94;
        tmp98 = 1. - tmp21 - tmp22;
        tmp99 = tmp5 * tmp98;
        tmp100 = tmp92 - tmp93;

        tmp104 = tmp16 * tmp91 + tmp17 * tmp91;
        tmp107 = tmp11 * tmp100 + 2.0 * tmp15 * tmp104;
        // The root and its reciprocal tmp380 require ix²+iy² < 1.
        tmp110 = JavaMathAdapter.sqrt(tmp5);
        tmp111 = tmp110 * tmp5;
        tmp112 = tmp111 * tmp98;
        tmp113 = tmp38 * zp;
        tmp114 = tmp40 * zp;
        tmp115 = tmp113 - tmp114;
        tmp118 = yp * zp;

        tmp121 = iy * tmp115 - 2.0 * ix * xp * tmp118;
        tmp127 = ix * tmp115 + 2.0 * iy * xp * tmp118;
        tmp129 = ex * tmp121 + ey * tmp127;
        tmp132 = tmp110 * tmp90;
        tmp133 = tmp4 * iy;
        tmp134 = iy * tmp3;
        tmp136 = tmp133 - 3. * tmp134;
        tmp138 = tmp3 * ix;
        tmp139 = tmp4 * ix;
        tmp141 = tmp138 - 3. * tmp139;

        tmp145 = tmp136 * tmp115 + 2.0 * tmp141 * xp * tmp118;
        tmp151 = tmp141 * tmp115 - 2.0 * tmp136 * xp * tmp118;
        tmp153 = ex * tmp145 + ey * tmp151;
        tmp157 = tmp39 - 3. * tmp41;
        tmp158 = ex * tmp157;
        tmp160 = tmp45 - 3. * tmp44;
        tmp161 = ey * tmp160;
        tmp162 = tmp158 - tmp161;
        tmp164 = ey * tmp157;
        tmp165 = ex * tmp160;
        tmp166 = -tmp164 - tmp165;
        tmp169 = tmp11 * tmp162 + 2.0 * tmp15 * tmp166;
        tmp173 = tmp23 + tmp25 - 6. * tmp27;
        tmp174 = tmp158 + tmp161;
        tmp178 = tmp138 * iy - ix * tmp133;
        tmp179 = tmp164 - tmp165;
        tmp181 = tmp173 * tmp174 + 4.0 * tmp178 * tmp179;
        tmp185 = tmp58 - ex * iy;
        tmp186 = tmp110 * tmp185;
        tmp190 = tmp74 * tmp74;
        tmp191 = tmp113 + tmp114;
        tmp194 = tmp91 * zp;

        // tmp197 depends only on the body position and the inclination vector. It enters tmp199
        // multiplied by tmp186 = sqrt(1−i²)·(ey·ix − ex·iy).
        tmp197 = -7.5 * zp + 4.6875 * tmp113 + 4.6875 * tmp114 +
                14.0625 * tmp190 * tmp191 + 37.5 * tmp89 * tmp194;
        // The bracket differentiated by every entry; a change here must be mirrored in tmp254,
        // tmp305, tmp372, tmp442, tmp502 and tmp561.
        tmp199 = -3.75 * tmp5 * tmp8 - 3.75 * tmp11 * tmp12 -
                7.5 * tmp15 * tmp18 + 3.515625 * tmp37 * tmp48 + 3.515625 * tmp56 * tmp69 +
                1.171875 * tmp75 * tmp48 - 1.171875 * tmp74 * tmp85 + 18.75 * tmp89 * tmp95 -
                18.75 * tmp99 * tmp107 - 9.375 * tmp112 * tmp129 + 9.375 * tmp132 * tmp153 +
                4.6875 * tmp5 * tmp169 + 4.6875 * tmp5 * tmp181 + tmp186 * tmp197;
        tmp200 = rp * rp;
        tmp201 = tmp200 * tmp200;
        // tmp202 = 1/rp⁴.
        tmp202 = 1. / tmp201;
        // tmp207 = mup·a³, the common prefactor of entries 2 to 5.
        tmp207 = mup * tmp1 * a;
        tmp210 = tmp11 * xp;

        tmp219 = tmp11 * tmp42 + 2.0 * tmp15 * tmp46;
        tmp252 = tmp110 * iy;

        // ∂tmp199/∂ex, obtained by replacing ex with 1 and ey with 0 in each linear factor. For
        // example, tmp8 becomes xp and tmp12 becomes xp. tmp186 gives −sqrt·iy, hence
        // −tmp252·tmp197.
        tmp254 = -3.75 * tmp5 * xp - 3.75 * tmp210 -
                7.5 * tmp15 * yp + 3.515625 * tmp37 * tmp42 + 3.515625 * tmp56 * tmp219 +
                1.171875 * tmp75 * tmp42 - 1.171875 * tmp74 * tmp219 + 18.75 * tmp89 * tmp90 * xp * tmp91 -
                18.75 * tmp99 * (tmp210 * tmp91 + 2.0 * tmp15 * yp * tmp91) - 9.375 * tmp112 * tmp121 +
                9.375 * tmp132 * tmp145 + 4.6875 * tmp5 * (tmp11 * tmp157 - 2.0 * tmp15 * tmp160) +
                4.6875 * tmp5 * (tmp173 * tmp157 - 4.0 * tmp178 * tmp160) - tmp252 * tmp197;
        tmp259 = tmp11 * yp;
        tmp266 = 2.0 * tmp15 * tmp42;

        tmp303 = tmp110 * ix;
        // ∂tmp199/∂ey, the same substitution with ey in place of ex. tmp12 gives −yp, and tmp186
        // gives sqrt·ix, hence +tmp303·tmp197.
        tmp305 = -3.75 * tmp5 * yp + 3.75 * tmp259 -
                7.5 * tmp15 * xp + 3.515625 * tmp37 * tmp46 +
                3.515625 * tmp56 * (tmp266 - tmp11 * tmp46) +
                1.171875 * tmp75 * tmp46 - 1.171875 * tmp74 * (tmp266 - tmp11 * tmp46) + 18.75 * tmp89 * tmp90 * yp * tmp91 -
                18.75 * tmp99 * (-tmp259 * tmp91 + 2.0 * tmp15 * xp * tmp91) -
                9.375 * tmp112 * tmp127 + 9.375 * tmp132 * tmp151 +
                4.6875 * tmp5 * (-tmp11 * tmp160 - 2.0 * tmp15 * tmp157) +
                4.6875 * tmp5 * (tmp173 * tmp160 + 4.0 * tmp178 * tmp157) + tmp303 * tmp197;
        tmp309 = tmp64 + ey * iy;
        tmp355 = 4. * tmp138 - 12. * tmp139;
        tmp359 = 12. * tmp134 - 4.0 * tmp133;
        tmp366 = ix * tmp88;
        tmp369 = tmp5 * ix;

        // First part of ∂tmp199/∂ix, collecting the derivatives of the polynomial inclination
        // factors and of the ix-dependent eccentricity combinations.
        tmp372 = 3.515625 * tmp56 * (2.0 * tmp309 * tmp42 - 2.0 * tmp185 * tmp46) -
                7.5 * iy * tmp18 - 2.34375 * tmp74 * (ix * tmp78 + iy * tmp82) +
                7.5 * ix * tmp8 - 7.5 * ix * tmp12 +
                3.515625 * (-6.0 * ix + 24.0 * tmp138 + 24.0 * tmp139 - 24.0 * tmp23 * ix - 48.0 * tmp138 * tmp4 - 24.0 * ix * tmp25) * tmp48 +
                3.515625 * (-12.0 * ix + 16.0 * tmp138 + 16.0 * tmp139) * tmp69 +
                4.6875 * ix * tmp85 + 9.375 * tmp5 * (ix * tmp162 + iy * tmp166) -
                9.375 * ix * tmp169 + 4.6875 * tmp5 * (tmp355 * tmp174 + tmp359 * tmp179) - 9.375 * ix * tmp181 - 37.5 * tmp366 * tmp95 +
                37.5 * tmp369 * tmp95;

        tmp376 = tmp110 * tmp98;
        // tmp380 = 1/sqrt(1−i²); the terms multiplied by it in tmp442 and tmp561 come from
        // differentiating the root factors.
        tmp380 = 1. / tmp110;
        tmp381 = tmp380 * tmp90;
        tmp385 = tmp380 * tmp185;
        tmp400 = 6. * tmp15 * tmp115;
        tmp410 = 12. * tmp15 * xp * yp * zp;
        tmp422 = tmp74 * tmp191;
        // Second part of ∂tmp199/∂ix, covering the terms with the root, tmp186 and tmp197; it is
        // added to tmp372 in entry 4.
        tmp442 = -112.5 * tmp89 * ix * tmp94 + 28.125 * tmp376 * tmp129 * ix -
                9.375 * tmp381 * tmp153 * ix - tmp385 * tmp197 * ix -
                9.375 * tmp112 * (-2.0 * tmp6 * tmp118 + ey * tmp115) +
                37.5 * ix * tmp98 * tmp107 + 112.5 * tmp369 * tmp107 +
                9.375 * tmp132 * (ex * (-tmp400 + 6.0 * tmp11 * xp * tmp118) + ey * (3.0 * tmp11 * tmp115 + tmp410)) -
                4.6875 * tmp369 * tmp48 - 56.25 * tmp303 * tmp153 +
                tmp110 * ey * tmp197 +
                tmp186 * (-112.5 * tmp422 * ix - 75.0 * tmp366 * tmp194 +
                        75.0 * tmp369 * tmp194) - 2.34375 * tmp74 * ix * tmp48 + 56.25 * tmp111 * ix * tmp129 -
                37.5 * tmp99 * (ix * tmp100 + iy * tmp104);
        tmp496 = iy * tmp88;
        tmp499 = iy * tmp5;

        tmp502 = 3.515625 * tmp56 * (2.0 * tmp185 * tmp42 + 2.0 * tmp309 * tmp46) +
                7.5 * iy * tmp8 + 7.5 * iy * tmp12 +
                3.515625 * (-6.0 * iy + 24.0 * tmp133 + 24.0 * tmp134 - 24.0 * tmp25 * iy - 24.0 * tmp23 * iy - 48.0 * tmp3 * tmp133) * tmp48 +
                3.515625 * (-12.0 * iy + 16.0 * tmp133 + 16.0 * tmp134) * tmp69 -
                2.34375 * tmp74 * (-iy * tmp78 + ix * tmp82) +
                4.6875 * iy * tmp85 +
                9.375 * tmp5 * (-iy * tmp162 + ix * tmp166) -
                9.375 * iy * tmp169 + 4.6875 * tmp5 * (-tmp359 * tmp174 + tmp355 * tmp179) -
                9.375 * iy * tmp181 - 7.5 * ix * tmp18 - 37.5 * tmp496 * tmp95 +
                37.5 * tmp499 * tmp95;

        tmp561 = -112.5 * tmp89 * iy * tmp94 + 28.125 * tmp376 * tmp129 * iy -
                9.375 * tmp381 * tmp153 * iy -
                tmp385 * tmp197 * iy - 37.5 * tmp99 * (-iy * tmp100 + ix * tmp104) -
                9.375 * tmp112 * (ex * tmp115 + 2.0 * tmp16 * tmp118) +
                9.375 * tmp132 * (ex * (-3.0 * tmp11 * tmp115 - tmp410) + ey * (-tmp400 + 6.0 * tmp11 * xp * tmp118)) -
                tmp110 * ex * tmp197 + 56.25 * tmp111 * iy * tmp129 - 4.6875 * tmp499 * tmp48 -
                2.34375 * tmp74 * iy * tmp48 + 37.5 * iy * tmp98 * tmp107 + 112.5 * tmp499 * tmp107 -
                56.25 * tmp252 * tmp153 +
                tmp186 * (-112.5 * tmp422 * iy - 75.0 * tmp496 * tmp194 + 75.0 * tmp499 * tmp194);

        // −3·mup·a² comes from d(a³)/da.
        derParULSdeg3Ord1[0] = -3. * mup * tmp1 * tmp199 * tmp202;
        derParULSdeg3Ord1[1] = 0;
        derParULSdeg3Ord1[2] = -tmp207 * tmp254 * tmp202;
        derParULSdeg3Ord1[3] = -tmp207 * tmp305 * tmp202;
        derParULSdeg3Ord1[4] = -tmp207 * (tmp372 + tmp442) * tmp202;
        derParULSdeg3Ord1[5] = -tmp207 * (tmp502 + tmp561) * tmp202;
        return derParULSdeg3Ord1;
    }

    /**
     * Get luni solar higher gravity field (degree 4 order 0) contribution
     *
     * @param a
     *            : Semi Major Axis
     * @param sigma
     *            : angle
     * @param ex
     *            : first component of the eccentricity vector
     * @param ey
     *            : second component of the eccentricity vector
     * @param ix
     *            : first component of the inclination vector
     * @param iy
     *            : second component of the inclination vector
     * @param body
     *            : third body
     *
     * @return the partial derivatives with respect to [a,sigma,ex,ey,ix,iy]
     */
    public static double[] getMSdeg4Ord0(final double a, final double sigma, final double ex, final double ey,
            final double ix, final double iy, IThirdBody body) {

        // The entries are the partial derivatives of −mup·a⁴·tmp167/rp⁵. tmp167 has no sigma or
        // eccentricity dependence, so entries 1 to 3 are zero. The ix- and iy-partials are split
        // as tmp256+tmp323 and tmp399+tmp466.
        final double xp = body.getX();
        final double yp = body.getY();
        final double zp = body.getZ();
        final double rp = body.getR();
        final double mup = body.getMu();
        tmp1 = a * a;
        tmp4 = ix * ix;
        tmp5 = tmp4 * tmp4;
        tmp7 = iy * iy;
        tmp8 = tmp7 * tmp7;
        tmp10 = tmp4 * tmp7;
        tmp12 = 2. * tmp4;
        tmp13 = 2. * tmp7;
        // tmp14 = 1 − 2·i² + 2·i⁴ with i² = ix²+iy², written out in ix and iy.
        tmp14 = 1. + 2. * tmp5 + 2. * tmp8 + 4. * tmp10 - tmp12 - tmp13;

        tmp15 = xp * xp;
        tmp16 = yp * yp;
        tmp17 = tmp15 + tmp16;
        tmp20 = tmp17 * tmp17;
        tmp32 = tmp5 + tmp8 + 2. * tmp10 - tmp4 - tmp7;
        tmp38 = 1. + 3.5 * tmp5 + 3.5 * tmp8 + 7.0 * tmp10 - 3.5 * tmp4 - 3.5 * tmp7;
        tmp40 = zp * zp;
        tmp45 = 6. * tmp10;
        tmp48 = 1. + 3. * tmp5 + 3. * tmp8 + tmp45 - 3. * tmp4 - 3. * tmp7;
        tmp50 = tmp15 * tmp40;
        tmp51 = tmp16 * tmp40;
        tmp52 = tmp50 + tmp51;
        tmp55 = 1. - tmp12 - tmp13;
        tmp56 = 1. - tmp4 - tmp7;
        // The root and its reciprocal tmp198 require ix²+iy² < 1.
        tmp57 = JavaMathAdapter.sqrt(tmp56);
        tmp58 = tmp55 * tmp57;
        tmp61 = iy * xp;
        tmp63 = ix * yp * zp - tmp61 * zp;
        tmp66 = ix * tmp55;
        tmp68 = tmp15 * yp * zp;
        tmp69 = tmp16 * yp;
        tmp70 = tmp69 * zp;
        tmp71 = tmp68 + tmp70;

        tmp74 = tmp40 * zp;
        tmp77 = tmp48 * tmp71 - 4. * tmp32 * yp * tmp74;
        tmp78 = tmp57 * tmp77;
        tmp81 = iy * tmp55;
        tmp82 = tmp15 * xp;
        tmp83 = tmp82 * zp;
        tmp85 = xp * tmp16 * zp;
        tmp86 = tmp83 + tmp85;
        tmp91 = tmp48 * tmp86 - 4. * tmp32 * xp * tmp74;
        tmp92 = tmp57 * tmp91;
        tmp95 = tmp4 - tmp7;
        tmp96 = tmp15 - tmp16;
        tmp98 = ix * iy;
        tmp99 = xp * yp;
        tmp102 = tmp95 * tmp96 + 4. * tmp98 * tmp99;
        tmp105 = tmp56 * tmp14;

        tmp106 = tmp15 * tmp15;
        tmp107 = tmp16 * tmp16;
        tmp108 = tmp106 - tmp107;
        tmp110 = tmp82 * yp;
        tmp111 = tmp69 * xp;
        tmp112 = tmp110 + tmp111;
        tmp115 = tmp95 * tmp108 + 4. * tmp98 * tmp112;

        tmp123 = 1. + 6. * tmp5 + 6. * tmp8 + 12. * tmp10 - 6. * tmp4 - 6. * tmp7;
        tmp124 = tmp56 * tmp123;

        tmp125 = tmp50 - tmp51;
        tmp130 = tmp95 * tmp125 + 4. * tmp98 * tmp99 * tmp40;
        tmp133 = tmp57 * tmp56;
        tmp134 = tmp4 * ix;
        tmp135 = tmp7 * ix;
        tmp137 = tmp134 - 3. * tmp135;
        tmp139 = tmp70 - 3. * tmp68;
        tmp141 = tmp7 * iy;
        tmp142 = iy * tmp4;
        tmp144 = -tmp141 + 3. * tmp142;
        tmp146 = tmp83 - 3. * tmp85;
        tmp148 = tmp137 * tmp139 + tmp144 * tmp146;
        tmp149 = tmp133 * tmp148;

        tmp152 = tmp56 * tmp56;
        tmp153 = tmp5 + tmp8 - tmp45;

        tmp157 = tmp106 + tmp107 - 6. * tmp15 * tmp16;

        tmp162 = tmp134 * iy - ix * tmp141;

        tmp164 = tmp110 - tmp111;
        // For example, at ix = iy = 0, every inclination-weighted term vanishes. With s = xp²+yp²,
        // tmp167 reduces to −0.375 + 1.875·s − 0.41015625·s², because the two s² coefficients
        // combine as 0.8203125 − 1.23046875.
        tmp167 = -0.375 + 1.875 * tmp14 * tmp17 - 1.23046875 * tmp14 * tmp20 +
                0.8203125 * (1. + 4. * tmp5 + 4. * tmp8 + 8. * tmp10 - 4. * tmp4 - 4. * tmp7) * tmp20 -
                7.5 * tmp32 * tmp38 * tmp40 + 26.25 * tmp32 * tmp48 * tmp52 + 7.5 * tmp58 * tmp63 -
                13.125 * tmp66 * tmp78 + 13.125 * tmp81 * tmp92 + 3.75 * tmp56 * tmp102 -
                6.5625 * tmp105 * tmp115 + 13.125 * tmp124 * tmp130 + 13.125 * tmp149 * tmp55 -
                3.28125 * tmp152 * tmp153 * tmp157 - 52.5 * tmp152 * tmp162 * tmp164;

        tmp168 = rp * rp;
        tmp169 = tmp168 * tmp168;
        // tmp171 = 1/rp⁵. tmp176 is mup·a⁴, the prefactor of entries 4 and 5.
        tmp171 = 1. / tmp169 / rp;
        tmp175 = tmp1 * tmp1;
        tmp176 = mup * tmp175;
        tmp178 = 12. * tmp135;
        tmp180 = 12. * tmp134 + tmp178 - 6. * ix;
        tmp182 = 4. * tmp134;
        tmp185 = tmp182 + 4. * tmp135 - 2. * ix;
        // tmp198 = 1/sqrt(1−i²), used where the root factor is differentiated.
        tmp198 = 1. / tmp57;
        tmp199 = tmp55 * tmp198;
        tmp212 = tmp198 * tmp77;
        tmp215 = tmp57 * tmp148;
        tmp218 = tmp56 * tmp153;
        tmp222 = tmp56 * tmp162;
        tmp252 = 8. * tmp134 + 8. * tmp135 - 4. * ix;

        // First part of ∂tmp167/∂ix. tmp180, tmp185 and tmp252 are ix-derivatives of the
        // polynomials tmp48, tmp32 and tmp14.
        tmp256 = 13.125 * tmp81 * tmp57 * (tmp180 * tmp86 - 4. * tmp185 * xp * tmp74) - 52.5 * tmp98 * tmp92 +
                7.5 * yp * zp * tmp58 - 7.5 * tmp199 * tmp63 * ix -
                13.125 * tmp66 * tmp57 * (tmp180 * tmp71 - 4. * tmp185 * yp * tmp74) +
                13.125 * tmp4 * tmp55 * tmp212 - 39.375 * tmp215 * tmp66 + 13.125 * tmp218 * tmp157 * ix +
                210. * tmp222 * tmp164 * ix -
                30. * ix * tmp57 * tmp63 - 7.5 * tmp185 * tmp38 * tmp40 +
                52.5 * tmp4 * tmp57 * tmp77 -
                7.5 * tmp32 * (14. * tmp134 + 14. * tmp135 - 7. * ix) * tmp40 -
                3.28125 * tmp152 * (tmp182 - tmp178) * tmp157 - 52.5 * tmp152 * tmp144 * tmp164 -
                6.5625 * tmp56 * tmp252 * tmp115;

        tmp274 = yp * tmp40;
        tmp313 = tmp198 * tmp91;
        // Second part of ∂tmp167/∂ix. Only its sum with tmp256 is used.
        tmp323 = -13.125 * tmp105 * (ix * tmp108 + 2. * iy * tmp112) +
                13.125 * tmp56 * (24. * tmp134 + 24. * tmp135 - 12. * ix) * tmp130 - 26.25 * ix * tmp123 * tmp130 +
                13.125 * tmp124 * (2. * ix * tmp125 + 4. * tmp61 * tmp274) +
                0.8203125 * (16. * tmp134 + 16. * tmp135 - 8. * ix) * tmp20 +
                3.75 * tmp56 * (2. * ix * tmp96 + 4. * tmp61 * yp) -
                7.5 * ix * tmp102 - 13.125 * tmp58 * tmp77 +
                13.125 * tmp133 * (3. * tmp95 * tmp139 + 6. * tmp98 * tmp146) * tmp55 +
                26.25 * tmp185 * tmp48 * tmp52 +
                13.125 * ix * tmp14 * tmp115 + 26.25 * tmp32 * tmp180 * tmp52 -
                13.125 * tmp81 * tmp313 * ix - 52.5 * tmp149 * ix +
                1.875 * tmp252 * tmp17 - 1.23046875 * tmp252 * tmp20;

        tmp334 = 12. * tmp142;
        tmp336 = 12. * tmp141 + tmp334 - 6. * iy;
        tmp338 = 4. * tmp141;
        tmp341 = tmp338 + 4. * tmp142 - 2. * iy;

        // First part of ∂tmp167/∂iy. tmp336 and tmp341 are the iy counterparts of tmp180 and
        // tmp185.
        tmp399 = -7.5 * xp * zp * tmp58 - 7.5 * tmp199 * tmp63 * iy -
                13.125 * tmp66 * tmp57 * (tmp336 * tmp71 - 4. * tmp341 * yp * tmp74) +
                52.5 * tmp98 * tmp78 - 39.375 * tmp215 * tmp81 + 13.125 * tmp218 * tmp157 * iy +
                210. * tmp222 * tmp164 * iy +
                13.125 * tmp81 * tmp57 * (tmp336 * tmp86 - 4. * tmp341 * xp * tmp74) -
                13.125 * tmp7 * tmp55 * tmp313 -
                26.25 * iy * tmp123 * tmp130 - 7.5 * tmp341 * tmp38 * tmp40 -
                7.5 * tmp32 * (14. * tmp141 + 14. * tmp142 - 7. * iy) * tmp40 + 26.25 * tmp341 * tmp48 * tmp52 +
                26.25 * tmp32 * tmp336 * tmp52 -
                30. * iy * tmp57 * tmp63 +
                13.125 * tmp133 * (-6. * tmp98 * tmp139 + 3. * tmp95 * tmp146) * tmp55;

        tmp411 = 8. * tmp141 + 8. * tmp142 - 4. * iy;

        tmp432 = ix * xp;

        // Second part of ∂tmp167/∂iy. tmp411 is the iy-derivative of tmp14.
        tmp466 = -52.5 * tmp149 * iy -
                52.5 * tmp152 * tmp137 * tmp164 - 52.5 * tmp7 * tmp57 * tmp91 -
                6.5625 * tmp56 * tmp411 * tmp115 -
                13.125 * tmp105 * (-iy * tmp108 + 2. * ix * tmp112) +
                13.125 * iy * tmp14 * tmp115 +
                13.125 * tmp56 * (24. * tmp141 + 24. * tmp142 - 12. * iy) * tmp130 +
                13.125 * tmp124 * (-2. * iy * tmp125 + 4. * tmp432 * tmp274) +
                1.875 * tmp411 * tmp17 - 1.23046875 * tmp411 * tmp20 +
                0.8203125 * (16. * tmp141 + 16. * tmp142 - 8. * iy) * tmp20 +
                3.75 * tmp56 * (-2. * iy * tmp96 + 4. * tmp432 * yp) -
                7.5 * iy * tmp102 - 3.28125 * tmp152 * (tmp338 - tmp334) * tmp157 +
                13.125 * tmp58 * tmp91 +
                13.125 * tmp66 * tmp212 * iy;

        // −4·mup·a³ comes from d(a⁴)/da.
        derParULSdeg4Ord0[0] = -4. * mup * tmp1 * a * tmp167 * tmp171;
        derParULSdeg4Ord0[1] = 0.0;
        derParULSdeg4Ord0[2] = 0.0;
        derParULSdeg4Ord0[3] = 0.0;
        derParULSdeg4Ord0[4] = -tmp176 * (tmp256 + tmp323) * tmp171;
        derParULSdeg4Ord0[5] = -tmp176 * (tmp399 + tmp466) * tmp171;
        return derParULSdeg4Ord0;
    }
}
