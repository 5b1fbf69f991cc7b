package fr.dordemex.los.stela.elib.business.implementation.transitionmatrix;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.model.PhysicalConstants;
import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;

/**
 * Computes poisson brack derivatives.
 */
public class PoissonBrackDerivatives {


    /** Semi major axis squared */
    private static double aSq;

    /**1 / aSq*a */
    private static double invA3;


    /**mu / aSq*a */
    private static double muInvA3;


    /** Mean motion */
    private static double n;

    /**1 / n muInvA3 */
    private static double invNMuA3;



    /** aSq * aSq */
    private static double aFour;

    /** 1 / ( aFour * aSq ) */
    private static double invA6;

    /**square of ex */
    private static double exSq;

    /**square of ey */
    private static double eySq;

    /** 1 - exSq - eySq */
    private static double etaSq;

    /** sqrt(1 - exSq - eySq) */
    private static double eta;


    /** 1 / eta */
    private static double invEta;


    /** 1 / n */
    private static double invN;

    /** invN * invA3 That is 1 / n* aSq * a */
    private static double invNA3;

    /** invNA3 * invEta */
    private static double invNA3Eta;


    /**0.375 * invNMuA3 * invA6 * invEta * mu - invNA3Eta / 2 */
    private static double c0;


    /**ex*iy */
    private static double exIy;

    /**invA6 * invEta * mu */
    private static double muInvA6Eta;

    /**  -0.75 * ex * iy * invNMuA3 * invA6 * invEta * mu + exIy * invNA3Eta */
    private static double c1;

    /**ey*iy */
    private static double eyIy;

    /**  0.75 * ey * iy * invNMuA3 * invA6 * invEta * mu - eyIy * invNA3Eta */
    private static double c2;

    /** iy invN */
    private static double iyInvN;

    /** invA3 * invEta */
    private static double invA3Eta;

    /** -0.75iy invNMuA3 * invA6 * invEta * mu + iyInvN * invA3Eta */
    private static double c3;


    /** (ex*ix)*/
    private static double exIx;

    /**  -0.75 * ex * ix * invNMuA3 * invA6 * invEta * mu + exIx * invNA3Eta */
    private static double c4;

    /** ey*ix*/
    private static double eyIx;

    /**  0.75 * ey * ix * invNMuA3 * invA6 * invEta * mu - eyIx * invNA3Eta */
    private static double c5;

    /** ix invN */
    private static double ixInvN;

    /** -0.75 * ix * invNMuA3 * muInvA6Eta + ixInvN * invA3Eta */
    private static double c6;

    /**eta invN */
    private static double etaInvN;

    /** 1.5 * eta * invNMuA3 * invA6 * mu - 2 * etaInvN * invA3 */
    private static double c7;

    /** eta ey */
    private static double eyEta;

    /**1 + eta*/
    private static double onePlusEta;

    /**1 / ( 1 + eta ) */
    private static double invOnePlusEta;

    /** invA6 * invOnePlusEta * mu */
    private static double c8;

    /** invNA3 * invOnePlusEta */
    private static double invNA3InvOnePlusEta;

    /** -1.5 * ey * eta * invNMuA3 * c8 + 2 * ey * eta * invNA3InvOnePlusEta */
    private static double c9;

    /**ex * eta*/
    private static double exEta;

    /** -1.5 * ex * eta * invNMuA3 * c8 + 2 * ex * eta * invNA3InvOnePlusEta */
    private static double c10;

    /** 1 / ( a * a ) */
    private static double invASq;

    /** invN * invASq */
    private static double invNInvASq;

    /** -3 invNMuA3 / ( aFour * a ) * mu + 2 * invNInvASq */
    private static double c11;

    /** 1 / ( eta * etaSq ) */
    private static double invEtaEtaSq;

    /** invNInvASq * invEtaEtaSq * ex / 4 */
    private static double c12;

    /** invASq * invEta */
    private static double invAsqEta;

    /** iy * invN * invAsqEta */
    private static double iyInvNInvAsqEta;

    /** invNInvASq * invEtaEtaSq */
    private static double invNInvEtaEtaSq;

    /**-iyInvNInvAsqEta - ex * ex * iy * invNInvEtaEtaSq*/
    private static double c13;

    /** invASq * invEtaEtaSq */
    private static double invAsqInvEtaEtaSq;

    /** invAsqInvEtaEtaSq * ex */
    private static double exInvAsqC;

    /**eyIy * invN * exInvAsqC / 2*/
    private static double c14;

    /**iyInvN * exInvAsqC / 2*/
    private static double c15;

    /**ixInvN * invAsqEta */
    private static double ixInvNInvAsqEta;

    /**-ixInvNInvAsqEta - ex * ex *ix* invNInvEtaEtaSq*/
    private static double c16;

    /** eyIx * invN * exInvAsqC / 2 */
    private static double c17;

    /** ixInvN * exInvAsqC / 2 */
    private static double c18;

    /** invEta * invN */
    private static double invNEta;

    /** invNEta * invASq * ex */
    private static double c19;

    /** invASq * invOnePlusEta */
    private static double invAsqInvOnePlusEta;

    /** onePlusEta * onePlusEta */
    private static double onePlusEtaSq;

    /** invASq / ( onePlusEtaSq )*/
    private static double invAsqInvOnePlusEtaSq;

    /** invEta * ey * invN * invAsqInvOnePlusEta * ex - ey * invN * invAsqInvOnePlusEtaSq * ex */
    private static double c20;

    /** invNInvASq * invOnePlusEta */
    private static double invNInvAsqInvOnePlus;

    /** etaInvN * invAsqInvOnePlusEta */
    private static double etaInvNInvOnePlus;

    /** invEta * ex * ex * invNInvAsqInvOnePlus - etaInvNInvOnePlus - ex * ex * invN * invAsqInvOnePlusEtaSq */
    private static double c21;

    /** invNInvASq * invEtaEtaSq * ey / 4 */
    private static double c22;

    /** iyInvNInvAsqEta + eySq * iy * invNInvEtaEtaSq */
    private static double c23;

    /** invAsqInvEtaEtaSq * ey */
    private static double eyInvAsqInvEtaEtaSq;

    /** iyInvN * eyInvAsqInvEtaEtaSq / 2 */
    private static double c24;

    /** ixInvNInvAsqEta + eySq *ix* invNInvEtaEtaSq */
    private static double c25;

    /** ixInvN * eyInvAsqInvEtaEtaSq / 2 */
    private static double c26;

    /** invNEta * invASq * ey */
    private static double c27;

    /** invEta * eySq * invNInvAsqInvOnePlus - etaInvNInvOnePlus - eySq * invN * invAsqInvOnePlusEtaSq */
    private static double c28;

    /** c19 / 2 */
    private static double c29;

    /** c27 / 2 */
    private static double c30;

    /**invNInvASq * invEta / 2 */
    private static double c31;


    /** Poisson brackets derivatives */
    private static final double[][][] poissBrackDeriv = new double[6][6][6];


    /**
     * Fills and returns the 6x6x6 table of derivatives for a, ex, ey, ix and iy. The same static
     * array is returned on every call, so each call overwrites the values an earlier caller
     * received.
     */
    public static final double[][][] computePoissBrackDeriv(final double a, final double ex, final double ey, final double ix, final double iy) throws CommonException {

        // a must be nonzero, because every coefficient divides by a power of a. A zero a produces
        // Infinity or NaN entries here rather than an exception.
        aSq = a * a;

        invA3 = 1.0 / aSq / a;

        muInvA3 = PhysicalConstants.MU * invA3;

        n = JavaMathAdapter.sqrtE(muInvA3);

        // Since n * n equals muInvA3, this is 1 / n^3. For example, muInvA3 = 4 gives n = 2 and
        // invNMuA3 = 1/8.
        invNMuA3 = 1.0 / n / muInvA3;

        aFour = aSq * aSq;

        invA6 = 1.0 / aFour / aSq;

        exSq = ex * ex;

        eySq = ey * ey;

        // ex^2 + ey^2 must stay below 1. At exactly 1, eta is 0, and invEta and invEtaEtaSq become
        // infinite, which spreads Infinity or NaN through most coefficients. Above 1, etaSq is
        // negative and is still passed to sqrtE.
        etaSq = 1 - exSq - eySq;

        eta = JavaMathAdapter.sqrtE(etaSq);

        invEta = 1.0 / eta;

        invN = 1.0 / n;

        invNA3 = invN * invA3;

        invNA3Eta = invNA3 * invEta;

        // Because invNMuA3 * invA6 * MU equals invNA3 algebraically, c0 reduces to -invNA3Eta / 8.
        // The same cancellation leaves c1 to c6 at a quarter of their second term, c7 at -0.5 *
        // eta * invNA3, c9 and c10 at half of theirs, and c11 at -invNInvASq.
        c0 = ( 0.375 * invNMuA3 * invA6 * invEta * PhysicalConstants.MU ) - invNA3Eta / 2.;

        exIy = ex * iy;

        muInvA6Eta = invA6 * invEta * PhysicalConstants.MU;

        c1 = ( -.75 * exIy * invNMuA3 * muInvA6Eta ) + exIy * invNA3Eta;

        eyIy =  ey * iy;

        c2 = .75 * eyIy * invNMuA3 * muInvA6Eta -  eyIy * invNA3Eta;

        iyInvN = iy * invN;

        invA3Eta = invA3 * invEta;

        c3 = -.75 * iy * invNMuA3 * muInvA6Eta + iyInvN * invA3Eta;

        exIx =  ex * ix;

        c4 =  -.75 * exIx * invNMuA3 * muInvA6Eta + exIx * invNA3Eta;

        eyIx =  ey * ix;

        c5 = .75 * eyIx * invNMuA3 * muInvA6Eta -  eyIx * invNA3Eta;

        ixInvN = ix * invN;

        c6 = -.75 * ix * invNMuA3 * muInvA6Eta + ixInvN * invA3Eta;

        etaInvN = eta * invN;

        c7 = 1.5 * eta * invNMuA3 * invA6 * PhysicalConstants.MU  - 2 * etaInvN * invA3;

        eyEta = eta * ey;

        onePlusEta = 1 + eta;

        // When eta is real, onePlusEta is at least 1, so this division and onePlusEtaSq stay
        // finite.
        invOnePlusEta = 1 / onePlusEta;

        c8 = invA6 * invOnePlusEta * PhysicalConstants.MU;

        invNA3InvOnePlusEta = invNA3 * invOnePlusEta;

        c9 =  - 1.5 * eyEta * invNMuA3 * c8 + 2 * eyEta * invNA3InvOnePlusEta;

        exEta = eta * ex;

        c10 = -1.5 * exEta * invNMuA3 * c8 + 2 * exEta * invNA3InvOnePlusEta;

        invASq = 1 / aSq;

        invNInvASq = invN * invASq;

        c11 = -3 * invNMuA3 / aFour / a * PhysicalConstants.MU + 2 * invNInvASq;

        // This equals etaSq^(-3/2). For example, ex = 0.6 and ey = 0 give etaSq = 0.64, eta = 0.8
        // and invEtaEtaSq = 1 / 0.512, about 1.953.
        invEtaEtaSq = 1 / eta / etaSq;

        c12 = invNInvASq * invEtaEtaSq * ex / 4.;

        invAsqEta = invASq * invEta;

        iyInvNInvAsqEta = iyInvN * invAsqEta;

        invNInvEtaEtaSq = invNInvASq * invEtaEtaSq;

        c13 = -iyInvNInvAsqEta - exSq * iy * invNInvEtaEtaSq;

        invAsqInvEtaEtaSq = invASq * invEtaEtaSq;

        exInvAsqC = invAsqInvEtaEtaSq * ex;

        c14 = eyIy * invN * exInvAsqC / 2.;

        c15 = iyInvN * exInvAsqC / 2.;

        ixInvNInvAsqEta = ixInvN * invAsqEta;

        c16 = -ixInvNInvAsqEta - exSq * ix * invNInvEtaEtaSq;

        c17 = eyIx * invN * exInvAsqC / 2.;

        c18 = ixInvN * exInvAsqC / 2.;

        invNEta = invEta * invN;

        c19 = invNEta * invASq * ex;

        invAsqInvOnePlusEta = invASq * invOnePlusEta;

        onePlusEtaSq = onePlusEta * onePlusEta;

        // invAsqInvOnePlusEtaSq differs from invAsqInvOnePlusEta by one more factor of 1 / (1 +
        // eta). For example, eta = 0.8 gives 1 / 3.24 in place of 1 / 1.8.
        invAsqInvOnePlusEtaSq = invASq / ( onePlusEtaSq );

        c20 = invEta * ey * invN * invAsqInvOnePlusEta * ex - ey * invN * invAsqInvOnePlusEtaSq * ex;

        invNInvAsqInvOnePlus = invNInvASq * invOnePlusEta;

        etaInvNInvOnePlus = etaInvN * invAsqInvOnePlusEta;

        c21 = invEta * exSq * invNInvAsqInvOnePlus - etaInvNInvOnePlus - exSq * invN * invAsqInvOnePlusEtaSq;

        c22 = invNInvASq * invEtaEtaSq * ey / 4.;

        c23 = iyInvNInvAsqEta + eySq * iy * invNInvEtaEtaSq;

        eyInvAsqInvEtaEtaSq = invAsqInvEtaEtaSq * ey;

        c24 = iyInvN * eyInvAsqInvEtaEtaSq / 2.;

        c25 = ixInvNInvAsqEta + eySq *ix* invNInvEtaEtaSq;

        c26 = ixInvN * eyInvAsqInvEtaEtaSq / 2.;

        c27 = invNEta * invASq * ey;

        c28 = invEta * eySq * invNInvAsqInvOnePlus - etaInvNInvOnePlus - eySq * invN * invAsqInvOnePlusEtaSq;

        // c29 and c30 read c19 and c27, so these lines must stay after those assignments. Every
        // other coefficient likewise depends only on values computed above it.
        c29 = c19 / 2.;

        c30 = c27 / 2.;

        c31 = invNInvASq * invEta / 2.;

        // The table is indexed [k][i][j] and is antisymmetric in i and j. Every entry written here
        // has a negated mirror at [k][j][i], so changing one entry means changing its mirror too.
        // Slice k = 1 and every diagonal [k][i][i] are never written, so they stay zero from the
        // array's creation.
        poissBrackDeriv[0][0][1] = c11;
        poissBrackDeriv[0][1][0] = -c11;

        poissBrackDeriv[0][1][2] = c10;
        poissBrackDeriv[0][1][3] = c9;
        poissBrackDeriv[0][1][4] = c6;
        poissBrackDeriv[0][1][5] = c3;

        poissBrackDeriv[0][2][1] = -c10;
        poissBrackDeriv[0][2][3] = c7;
        poissBrackDeriv[0][2][4] = c5;
        poissBrackDeriv[0][2][5] = c2;

        poissBrackDeriv[0][3][1] = -c9;
        poissBrackDeriv[0][3][2] = -c7;
        poissBrackDeriv[0][3][4] = c4;
        poissBrackDeriv[0][3][5] = c1;

        poissBrackDeriv[0][4][1] = -c6;
        poissBrackDeriv[0][4][2] = -c5;
        poissBrackDeriv[0][4][3] = -c4;

        poissBrackDeriv[0][4][5] = c0;

        poissBrackDeriv[0][5][1] = -c3;
        poissBrackDeriv[0][5][2] = -c2;
        poissBrackDeriv[0][5][3] = -c1;
        poissBrackDeriv[0][5][4] = -c0;

        poissBrackDeriv[2][1][2] = c21;
        poissBrackDeriv[2][1][3] = c20;
        poissBrackDeriv[2][1][4] = -c18;
        poissBrackDeriv[2][1][5] = -c15;

        poissBrackDeriv[2][2][1] = -c21;
        poissBrackDeriv[2][2][3] = -c19;
        poissBrackDeriv[2][2][4] = c17;
        poissBrackDeriv[2][2][5] = c14;

        poissBrackDeriv[2][3][1] = -c20;
        poissBrackDeriv[2][3][2] = c19;

        // c16 and c13 go into this slice at half value, while c12, c14, c15, c17 and c18 go in
        // whole. Slice 3 halves c25 and c23 in the same way.
        poissBrackDeriv[2][3][4] = c16 / 2.;
        poissBrackDeriv[2][3][5] = c13 / 2.;

        poissBrackDeriv[2][4][1] = c18;
        poissBrackDeriv[2][4][2] = -c17;
        poissBrackDeriv[2][4][3] = -c16 / 2.;
        poissBrackDeriv[2][4][5] = c12;

        poissBrackDeriv[2][5][1] = c15;
        poissBrackDeriv[2][5][2] = -c14;
        poissBrackDeriv[2][5][3] = -c13 / 2.;
        poissBrackDeriv[2][5][4] = -c12;

        // c20 appears here and at [2][1][3] with the same sign. Slices 2 and 3 share c20, c17 and
        // c14, so an edit to one of these coefficients affects both slices.
        poissBrackDeriv[3][1][2] = c20;
        poissBrackDeriv[3][1][3] = c28;
        poissBrackDeriv[3][1][4] = -c26;
        poissBrackDeriv[3][1][5] = -c24;

        poissBrackDeriv[3][2][1] = -c20;
        poissBrackDeriv[3][2][3] = -c27;

        poissBrackDeriv[3][2][4] = c25 / 2.;
        poissBrackDeriv[3][2][5] = c23 / 2.;

        poissBrackDeriv[3][3][1] = -c28;
        poissBrackDeriv[3][3][2] = c27;
        poissBrackDeriv[3][3][4] = -c17;
        poissBrackDeriv[3][3][5] = -c14;

        poissBrackDeriv[3][4][1] = c26;
        poissBrackDeriv[3][4][2] = -c25 / 2.;
        poissBrackDeriv[3][4][3] = c17;

        poissBrackDeriv[3][4][5] = c22;

        poissBrackDeriv[3][5][1] = c24;
        poissBrackDeriv[3][5][2] = -c23 / 2.;
        poissBrackDeriv[3][5][3] = c14;
        poissBrackDeriv[3][5][4] = -c22;

        // Slices 4 and 5 use the same coefficients c29, c30 and c31. Each sits only in the row and
        // column of the slice's own index, 4 or 5.
        poissBrackDeriv[4][1][4] = -c31;
        poissBrackDeriv[4][2][4] = c30;
        poissBrackDeriv[4][3][4] = -c29;
        poissBrackDeriv[4][4][1] = c31;
        poissBrackDeriv[4][4][2] = -c30;
        poissBrackDeriv[4][4][3] = c29;
        poissBrackDeriv[5][1][5] = -c31;
        poissBrackDeriv[5][2][5] = c30;
        poissBrackDeriv[5][3][5] = -c29;
        poissBrackDeriv[5][5][1] = c31;
        poissBrackDeriv[5][5][2] = -c30;
        poissBrackDeriv[5][5][3] = c29;

        return poissBrackDeriv;
    }

}
