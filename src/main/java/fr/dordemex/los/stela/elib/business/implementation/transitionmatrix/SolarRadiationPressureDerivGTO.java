/*
 * Evaluates closed-form first and second partial derivatives of a potential in five orbital
 * elements (a, ex, ey, ix, iy), from a sun position and distance and the object's reflection
 * coefficient, mass and area. Intermediate terms pass through static fields shared by both
 * methods. Each method fills and returns one static array, so every call overwrites the previous
 * result, and callers copy it before calling again. Neither method needs the other to have run
 * first, because each recomputes every term it reads.
 */
package fr.dordemex.los.stela.elib.business.implementation.transitionmatrix;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.model.PhysicalConstants;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;


public class SolarRadiationPressureDerivGTO {

    /**
     * Scratch terms hold whatever the last method to run left in them, and their values between
     * calls carry no meaning. t25 and t38 stand for different expressions in the two methods.
     */
    private static double t1;
    private static double t2;
    private static double t3;
    private static double t4;
    private static double t5;
    private static double t6;
    private static double t7;
    private static double t10;
    private static double t11;
    private static double t12;
    private static double t14;
    private static double t15;
    private static double t16;
    private static double t17;
    private static double t18;
    private static double t22;
    private static double t24;
    private static double t25;
    private static double t28;
    private static double t33;
    private static double t38;
    private static double t39;
    private static double t40;
    private static double t41;
    private static double t42;
    private static double t43;
    private static double t44;
    private static double t46;
    private static double t48;
    private static double t50;
    private static double t51;
    private static double t53;
    private static double t55;
    private static double t58;
    private static double t60;
    private static double t61;
    private static double t63;
    private static double t64;
    private static double t66;
    private static double t69;
    private static double t74;
    private static double t76;
    private static double t77;
    private static double t80;
    private static double t83;
    private static double t88;
    private static double t95;
    private static double t98;
    private static double t100;
    private static double t103;
    private static double t104;
    private static double t109;
    private static double t122;
    private static double t130;

    /**
     * Both result arrays are returned by reference from every call, and any position never
     * assigned keeps its initial zero.
     */
    private static final double[] SRPDERIV = new double[6];
    private static final double[][] SRPSECDERIV = new double[6][6];
    private static final double UA = PhysicalConstants.ASTRO_UNIT;
    private static final double C0 = PhysicalConstants.C0;

    /**
     * Arguments are the elements pa to piy, the sun coordinates pxp, pyp and pzp, the distance
     * prp, then pCr, pm and pS. prp and pm must be nonzero, because their reciprocals enter every
     * term.
     */
    public static final double[] sRPDeriv(final double pa, final double pex, final double pey, final double pix,
            final double piy, final double pxp, final double pyp, final double pzp, final double prp, final double pCr,
            final double pm, final double pS) throws CommonException {


        t1 = pCr * C0;
        t2 = UA * UA;
        t4 = prp * prp;
        t5 = 1. / t4;
        t7 = piy * piy;
        t10 = (1. - 2. * t7) * pxp;
        t11 = pix * piy;
        t12 = t11 * pyp;
        t14 = pix * pix;
        // The root of 1 − ix² − iy² is reused in the pzp terms, and its reciprocal t55 needs ix² +
        // iy² strictly below 1.
        t16 = JavaMathAdapter.sqrtE(1. - t14 - t7);
        t18 = piy * t16 * pzp;
        t24 = (1. - 2. * t14) * pyp;
        t25 = t11 * pxp;
        t28 = pix * t16 * pzp;
        t33 = 1. / pm;
        t38 = t1 * t2 * t5;
        t39 = pS * pa;
        t55 = 1. / t16;
        t58 = piy * t55 * pzp * pix;
        t61 = pix * pyp;
        t63 = piy * pxp;
        t66 = 2. * t16 * pzp;

        // Every entry shares the factor pCr·C0·UA²·pS/(prp²·pm). dUdA has no pa factor, while the
        // other four carry pa through t39. Doubling pa therefore doubles entries 2 to 5 and leaves
        // entry 0 unchanged.
        final double dUdA = -1.5 * t1 * t2 * t5 * pS
                * (-(t10 + 2. * t12 - 2. * t18) * pex - (t24 + 2. * t25 + 2. * t28) * pey) * t33;
        final double dUdex = -t38 * t39 * (-1.5 * t10 - 3. * t12 + 3. * t18) * t33;
        final double dUdey = -t38 * t39 * (-1.5 * t24 - 3. * t25 - 3. * t28) * t33;
        final double dUdix = -1.5 * t38 * t39 * (-2. * (piy * pyp + t58) * pex - (-4. * t61 + 2. * t63 + t66 - 2. * t14 * t55 * pzp)
                * pey) * t33;
        final double dUdiy = -1.5 * t38 * t39 * (-(-4. * t63 + 2. * t61 - t66 + 2. * t7 * t55 * pzp) * pex - 2. * (pix * pxp - t58) * pey)
                * t33;


        // Index 1 is never written and stays zero
        SRPDERIV[0] = dUdA;
        SRPDERIV[2] = dUdex;
        SRPDERIV[3] = dUdey;
        SRPDERIV[4] = dUdix;
        SRPDERIV[5] = dUdiy;

        // Returns the shared static array, so the next call changes what an earlier caller holds
        // unless it copied the array.
        return SRPDERIV;

    }

    /**
     * Takes the same arguments as sRPDeriv and returns the matrix of second derivatives in the
     * same index order.
     */
    public static final double[][] sRPSecDeriv(final double pa, final double pex, final double pey, final double pix,
            final double piy, final double pxp, final double pyp, final double pzp, final double prp, final double pCr,
            final double pm, final double pS) throws CommonException {


        t1 = pCr * C0;
        t2 = UA * UA;
        t3 = t1 * t2;
        t4 = prp * prp;
        t5 = 1. / t4;
        t6 = t5 * pS;
        t7 = piy * piy;
        t12 = pix * piy;
        t15 = pix * pix;
        t16 = 1. - t15 - t7;
        t17 = JavaMathAdapter.sqrtE(t16);
        t22 = 1. / pm;
        // t25 is the ex bracket of sRPDeriv without the pa factor, so d2Udadex = -t25 equals
        // dUdex/pa for nonzero pa. t38, t60 and t74 give the same relation for ey, ix and iy.
        t25 = t3 * t6 * (-1.5 * (1. - 2. * t7) * pxp - 3. * t12 * pyp + 3. * piy * t17 * pzp) * t22;
        t38 = t3 * t6 * (-1.5 * (1. - 2. * t15) * pyp - 3. * t12 * pxp - 3. * pix * t17 * pzp) * t22;
        t40 = 1. / t17;
        t41 = piy * t40;
        t42 = pzp * pix;
        t43 = t41 * t42;
        t44 = piy * pyp + t43;
        t46 = pix * pyp;
        t48 = piy * pxp;
        t50 = t17 * pzp;
        t51 = 2. * t50;
        t53 = t15 * t40 * pzp;
        t60 = 1.5 * t3 * t6 * (-2. * t44 * pex - (-4. * t46 + 2. * t48 + t51 - 2. * t53) * pey) * t22;
        t64 = t7 * t40 * pzp;
        t69 = pix * pxp - t43;
        t74 = 1.5 * t3 * t6 * (-(-4. * t48 + 2. * t46 - t51 + 2. * t64) * pex - 2. * t69 * pey) * t22;
        t76 = t1 * t2 * t5;
        t77 = pS * pa;
        t80 = -3. * t76 * t77 * t44 * t22;
        t83 = 3. * t50;
        t88 = t76 * t77 * (6. * t48 - 3. * t46 + t83 - 3. * t64) * t22;
        t95 = t76 * t77 * (6. * t46 - 3. * t48 - t83 + 3. * t53) * t22;
        t98 = -3. * t76 * t77 * t69 * t22;
        // t100 is (1 − ix² − iy²)^(-3/2) and appears only in the second derivatives taken twice in
        // ix and iy.
        t100 = 1. / t17 / t16;
        t103 = piy * t100 * pzp * t15;
        t104 = t41 * pzp;
        t109 = t40 * pzp * pix;
        t122 = t7 * t100 * t42;
        t130 = 1.5 * t76 * t77 * (-2. * (pyp + t109 + t122) * pex - 2. * (pxp - t104 - t103) * pey) * t22;

        final double d2Udadex = -t25;
        final double d2Udadey = -t38;
        final double d2Udadix = -t60;
        final double d2Udadiy = -t74;
        // The terms t80 to t98 each carry pa through t77, so the mixed ex/ey–ix/iy derivatives
        // scale linearly with pa.
        final double d2Udexdix = -t80;
        final double d2Udexdiy = -t88;
        final double d2Udeydix = -t95;
        final double d2Udeydiy = -t98;
        final double d2Udixdix = -1.5 * t76 * t77
                * (-2. * (t103 + t104) * pex - (-4. * pyp - 6. * t109 - 2. * t15 * pix * t100 * pzp) * pey) * t22;
        final double d2Udixdiy = -t130;
        final double d2Udiydiy = -1.5 * t76 * t77
                * (-(-4. * pxp + 6. * t104 + 2. * t7 * piy * t100 * pzp) * pex - 2. * (-t109 - t122) * pey) * t22;

        // Symmetric matrix; entries not written here stay zero
        SRPSECDERIV[0][2] = d2Udadex;
        SRPSECDERIV[0][3] = d2Udadey;
        SRPSECDERIV[0][4] = d2Udadix;
        SRPSECDERIV[0][5] = d2Udadiy;
        SRPSECDERIV[2][0] = d2Udadex;
        SRPSECDERIV[2][4] = d2Udexdix;
        SRPSECDERIV[2][5] = d2Udexdiy;
        SRPSECDERIV[3][0] = d2Udadey;
        SRPSECDERIV[3][4] = d2Udeydix;
        SRPSECDERIV[3][5] = d2Udeydiy;
        SRPSECDERIV[4][0] = d2Udadix;
        SRPSECDERIV[4][2] = d2Udexdix;
        SRPSECDERIV[4][3] = d2Udeydix;
        SRPSECDERIV[4][4] = d2Udixdix;
        SRPSECDERIV[4][5] = d2Udixdiy;
        SRPSECDERIV[5][0] = d2Udadiy;
        SRPSECDERIV[5][2] = d2Udexdiy;
        SRPSECDERIV[5][3] = d2Udeydiy;
        SRPSECDERIV[5][4] = d2Udixdiy;
        SRPSECDERIV[5][5] = d2Udiydiy;

        // The positions never written are row and column 1 plus [0][0], [2][2], [2][3], [3][2] and
        // [3][3]. No call assigns them, so they stay zero, and every other off-diagonal value sits
        // at both mirror positions.
        return SRPSECDERIV;
    }
}
