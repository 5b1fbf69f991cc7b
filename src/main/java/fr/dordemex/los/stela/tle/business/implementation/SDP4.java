/*
 * Sets up and applies the deep-space (SDP4) branch of the SGP4 propagator, overriding the base
 * class's initialization and the ds1 to ds4 hooks it calls during propagation. During sgp4init,
 * orbits whose period 2π/no is at least 225 minutes get solar and lunar coefficients from dscom, a
 * pass of dpper with init 1, and secular rates and resonance setup from dsinit. At each
 * propagation step, ds1 integrates the resonance terms through dspace, and ds2 adds the luni-solar
 * periodics through dpper and checks eccentricity. ds3 and ds4 then refresh the
 * inclination-dependent coefficients. The methods share the inherited fields em, emsq, nm, inclm,
 * sinim, cosim and the angle terms, plus the record's DeepSpaceType and NearEarthType holders, so
 * dscom must run before dsinit.
 */
package fr.dordemex.los.stela.tle.business.implementation;

import fr.dordemex.los.stela.commons.model.mathematics.JavaMathAdapter;
import fr.dordemex.los.stela.tle.business.logic.TleException;

/**
 * Class computing using model SDP4 deep space computation.
 *
 */
public class SDP4 extends SGP4 {

    /**
     * Package private constructor.
     *
     */
    SDP4() {
    }

    /**
     * SGP4 initialization.
     * 
     * @param tleRecord the record to initialize
     * @throws TleException
     */
    @Override
    protected void sgp4init(final TwoLineRecord tleRecord) throws TleException {

        // Declaration
        final double[] sVect = { 0, 0, 0, 0, 0, 0, 0 };
        // dscom's first pass leaves the solar terms in ssVect, sz and szDiag, and its second pass
        // leaves the lunar terms in sVect, z and zDiag. dsinit then reads both sets, so all six
        // arrays must stay alive across both calls.
        final double[] ssVect = { 0, 0, 0, 0, 0, 0, 0 };
        final double[] szDiag = { 0, 0, 0 };
        final double[][] sz = { { 0, 0, 0 }, { 0, 0, 0 }, { 0, 0, 0 } };
        final double[] zDiag = { 0, 0, 0 };
        final double[][] z = { { 0, 0, 0 }, { 0, 0, 0 }, { 0, 0, 0 } };

        // The record epoch is shifted by a fixed offset here, and dscom adds 18261.5 more to form
        // the day count its luni-solar angle polynomials use.
        final double epoch = tleRecord.getMjdsatepoch() - 33281.0;
        // commonInit fills the inherited near-earth fields (including omeosq) and returns an array
        // whose element 2 is the perigee-plus-node rate used later by the synchronous resonance
        // factor.
        final double[] tmp = commonInit(tleRecord);
        final double xpidot = tmp[2];
        // Deep-space setup is gated on the orbital period 2π/no in minutes. For example, no =
        // 0.0175 gives about 359 minutes, which is at least 225, so the branch runs; otherwise the
        // record keeps only the near-earth setup.
        final NearEarthType nevalues = tleRecord.getNevalues();
        // ---------------------- control for deep space (period >= 225 min) ----------------------- **
        if ((omeosq >= 0.0 || tleRecord.getNo() >= 0.0) && JavaMathAdapter.TWO_PI / tleRecord.getNo() >= 225) {

            // The record is flagged with isimp 1 before any deep-space quantity is computed.
            nevalues.setIsimp(1);
            // All initialization is evaluated at the epoch, so the time argument passed to dscom
            // and dsinit is zero.
            final double tc = 0.0;
            // ------------ deep space initialization ------------ **
            inclm = tleRecord.getInclo();
            // dscom writes solar and lunar coefficients into the record's DeepSpaceType, plus zmol
            // and zmos, which dpper reads immediately below.
            dscom(epoch, tleRecord, tc, sVect, ssVect, sz, szDiag, z, zDiag);
            // -------------- initialize the zz arrays --------------
            tleRecord.setMp(tleRecord.getMo());
            tleRecord.setArgpp(tleRecord.getArgpo());
            tleRecord.setEp(tleRecord.getEcco());
            tleRecord.setOmegap(tleRecord.getOmegao());
            tleRecord.setXincp(tleRecord.getInclo());
            // With init 1, dpper evaluates the periodic terms at the epoch phase without advancing
            // time and writes nothing back, so the perturbed slots keep the copied values.
            dpper(tleRecord, 1);

            // ------------------- set variables of common blocks ------------
            tleRecord.setMo(tleRecord.getMp());
            tleRecord.setArgpo(tleRecord.getArgpp());
            tleRecord.setEcco(tleRecord.getEp());
            tleRecord.setOmegao(tleRecord.getOmegap());
            tleRecord.setInclo(tleRecord.getXincp());

            // The accumulated angles start from zero so that dsResEffects inside dsinit builds
            // them purely from rate times t.
            argpm = 0.0;
            omegam = 0.0;
            mm = 0.0;
            // ------------ deep space secular effects ----------- **
            dsinit(tleRecord, tc, xpidot, sVect, ssVect, zDiag, sz, z, szDiag);

        }
    }

    /**
     * This function initializes solar and lunar terms and prepares
     * variables for high altitude orbits.
     * 
     * @param epoch the epoch
     * @param tleRecord the TLE to initialize
     * @param tc the time [minutes]
     * @param sVect lunar s terms
     * @param ssVect solar s terms
     * @param sz solar z terms
     * @param szDiag solar z diagonal terms
     * @param z lunar z terms
     * @param zDiag lunar z diagonal terms
     */
    private void dscom(final double epoch, final TwoLineRecord tleRecord, final double tc, final double[] sVect,
            final double[] ssVect, final double[][] sz, final double[] szDiag, final double[][] z,
            final double[] zDiag) {

        // a holds ten direction-cosine combinations and x holds eight perigee-rotated terms, both
        // rebuilt for each of the two passes.
        final double[] a = new double[10];
        final double[] x = new double[8];
        double betasq, xnoi;

        // dscomInit must come first, because every later step reads the nm, em, emsq and sine and
        // cosine fields it sets.
        dscomInit(tleRecord);

        // betasq is 1 - e²; for e = 0.6 that gives 0.64 and rtemsq = 0.8, which updateZS divides
        // by.
        betasq = 1.0 - emsq;
        rtemsq = JavaMathAdapter.sqrt(betasq);

        final DeepSpaceType dsvalues = tleRecord.getDsvalues();
        // The epoch offsets are zeroed here; dpper with init 0 subtracts them from every periodic
        // correction.
        dsvalues.setPeo(0.0);
        dsvalues.setPinco(0.0);
        dsvalues.setPlo(0.0);
        dsvalues.setPgho(0.0);
        dsvalues.setPho(0.0);

        // ------------------ constants for luni-solar constants -------------------
        day = epoch + 18261.5 + tc / 1440.0;
        // The angle is reduced into [0, 2π) before its sine and cosine feed the lunar inclination
        // and node terms below.
        final double xnodce = JavaMathAdapter.mod(4.5236020 - 9.2422029e-4 * day, JavaMathAdapter.TWO_PI);
        final double stem = JavaMathAdapter.sin(xnodce);
        final double ctem = JavaMathAdapter.cos(xnodce);
        final double zcosil = 0.91375164 - 0.03568096 * ctem;
        // The sine is taken as the positive square root, so the derived lunar inclination is
        // assumed to lie in the first two quadrants.
        final double zsinil = JavaMathAdapter.sqrt(1.0 - zcosil * zcosil);
        final double zsinhl = 0.089683511 * stem / zsinil;
        final double zcoshl = JavaMathAdapter.sqrt(1.0 - zsinhl * zsinhl);
        gam = 5.8351514 + 0.0019443680 * day;
        double zx = 0.39785416 * stem / zsinil;
        final double zy = zcoshl * ctem + 0.91744867 * zsinhl * stem;

        // atan2 recovers the angle in the correct quadrant from the sine-like and cosine-like
        // parts, which a plain arctangent of their ratio would not.
        zx = JavaMathAdapter.atan2(zx, zy);

        zx = gam + zx - xnodce;
        final double zcosgl = JavaMathAdapter.cos(zx);
        final double zsingl = JavaMathAdapter.sin(zx);
        // These fixed values are the solar angles for the first pass. zcosh and zsinh start from
        // the satellite's node, and cc is the solar scale factor.
        double zcosg = 0.19459050;
        double zsing = -0.98088458;
        double zcosi = 0.91744867;
        double zsini = 0.39785416;
        double zcosh = cnodm;
        double zsinh = snodm;
        double cc = 2.9864797e-06;

        // Both passes scale their s terms by 1/nm, so nm must be non-zero.
        xnoi = 1.0 / nm;

        // first pass computes the solar terms, second pass the lunar terms
        for (int lsflg = 1; lsflg <= 2; lsflg++) {

            // Each pass must call updateA, updateX and updateZS in this order, since each one
            // reads the array the previous one filled.
            updateA(a, zcosg, zcosh, zsing, zcosi, zsinh, zsini);
            updateX(x, a);
            updateZS(z, zDiag, sVect, a, x, betasq, cc, xnoi);

            // The same sVect, z and zDiag arrays are reused by the second pass, so the solar
            // results must be copied out before they are overwritten.
            if (lsflg == 1) {

                // keep the solar terms before computing the lunar ones
                System.arraycopy(sVect, 0, ssVect, 0, sVect.length);
                System.arraycopy(zDiag, 0, szDiag, 0, zDiag.length);
                // z is copied row by row because an arraycopy of z itself would copy only the row
                // references, and the lunar pass would then overwrite the solar values through
                // them.
                System.arraycopy(z[0], 0, sz[0], 0, z[0].length);
                System.arraycopy(z[1], 0, sz[1], 0, z[1].length);
                System.arraycopy(z[2], 0, sz[2], 0, z[2].length);

                // The second pass swaps in the lunar angles. The node terms are combined with the
                // satellite node by angle-difference identities, and cc becomes the lunar scale
                // factor.
                zcosg = zcosgl;
                zsing = zsingl;
                zcosi = zcosil;
                zsini = zsinil;
                zcosh = zcoshl * cnodm + zsinhl * snodm;
                zsinh = snodm * zcoshl - cnodm * zsinhl;
                cc = 4.7968065e-7;
            }
        }

        // zmol and zmos are the starting phases that dpper uses, either as they stand (init 1) or
        // advanced by t times fixed rates (init 0). Both are reduced into [0, 2π).
        dsvalues.setZmol(
                JavaMathAdapter.mod((4.7199672 + 0.22997150 * day - gam), JavaMathAdapter.TWO_PI));
        dsvalues.setZmos(
                JavaMathAdapter.mod((6.2565837 + 0.017201977 * day), JavaMathAdapter.TWO_PI));
        // ---------------------- do solar and lunar terms ------------------**

        setSolarTerms(dsvalues, ssVect, sz, szDiag);
        setLunarTerms(dsvalues, sVect, z, zDiag);
    }

    /**
     * Builds one body's z matrix, z diagonal and s vector from a and x. Row 2 of z is computed
     * first because the diagonal terms reuse it, both in the emsq term and in the betasq
     * correction below.
     */
    private void updateZS(final double[][] z, final double[] zDiag, final double[] sVect, final double[] a,
            final double[] x, final double betasq, final double cc, final double xnoi) {

        z[2][0] = 12.0 * x[0] * x[0] - 3.0 * x[2] * x[2];
        z[2][1] = 24.0 * x[0] * x[1] - 6.0 * x[2] * x[3];
        z[2][2] = 12.0 * x[1] * x[1] - 3.0 * x[3] * x[3];
        zDiag[0] = 3.0 * (a[0] * a[0] + a[1] * a[1]) + z[2][0] * emsq;
        zDiag[1] = 6.0 * (a[0] * a[2] + a[1] * a[3]) + z[2][1] * emsq;
        zDiag[2] = 3.0 * (a[2] * a[2] + a[3] * a[3]) + z[2][2] * emsq;
        z[0][0] = -6.0 * a[0] * a[4] + emsq * (-24.0 * x[0] * x[6] - 6.0 * x[2] * x[4]);
        z[0][1] = -6.0 * (a[0] * a[5] + a[2] * a[4])
                + emsq * (-24.0 * (x[1] * x[6] + x[0] * x[7]) - 6.0 * (x[2] * x[5] + x[3] * x[4]));
        z[0][2] = -6.0 * a[2] * a[5] + emsq * (-24.0 * x[1] * x[7] - 6.0 * x[3] * x[5]);
        z[1][0] = 6.0 * a[1] * a[4] + emsq * (24.0 * x[0] * x[4] - 6.0 * x[2] * x[6]);
        z[1][1] = 6.0 * (a[3] * a[4] + a[1] * a[5])
                + emsq * (24.0 * (x[1] * x[4] + x[0] * x[5]) - 6.0 * (x[3] * x[6] + x[2] * x[7]));
        z[1][2] = 6.0 * a[3] * a[5] + emsq * (24.0 * x[1] * x[5] - 6.0 * x[3] * x[7]);
        // Each diagonal term is doubled and then gains betasq times its row-2 entry, completing
        // the combination begun at the first zDiag assignment.
        zDiag[0] = zDiag[0] + zDiag[0] + betasq * z[2][0];
        zDiag[1] = zDiag[1] + zDiag[1] + betasq * z[2][1];
        zDiag[2] = zDiag[2] + zDiag[2] + betasq * z[2][2];
        // sVect[2] must be set first because entries 1 and 3 derive from it, and entry 0 derives
        // from entry 3. Entry 1 divides by rtemsq, so this requires e < 1.
        sVect[2] = cc * xnoi;
        sVect[1] = -0.5 * sVect[2] / rtemsq;
        sVect[3] = sVect[2] * rtemsq;
        sVect[0] = -15.0 * em * sVect[3];
        sVect[4] = x[0] * x[2] + x[1] * x[3];
        sVect[5] = x[1] * x[2] + x[0] * x[3];
        sVect[6] = x[1] * x[3] - x[0] * x[2];

    }

    /**
     * Rotates the first four a terms by the angle whose sine and cosine (sinomm, cosomm) dscomInit
     * took from argpo; x[4] to x[7] scale a[4] and a[5] by the same sine and cosine.
     */
    private void updateX(final double[] x, final double[] a) {

        x[0] = a[0] * cosomm + a[1] * sinomm;
        x[1] = a[2] * cosomm + a[3] * sinomm;
        x[2] = -a[0] * sinomm + a[1] * cosomm;
        x[3] = -a[2] * sinomm + a[3] * cosomm;
        x[4] = a[4] * sinomm;
        x[5] = a[5] * sinomm;
        x[6] = a[4] * cosomm;
        x[7] = a[5] * cosomm;

    }

    /**
     * Builds direction-cosine products for the perturbing body. a[6] to a[9] are intermediate
     * values computed first, because a[1], a[3], a[4] and a[5] rotate them through the
     * inclination's sine and cosine.
     */
    private void updateA(final double[] a, final double zcosg, final double zcosh, final double zsing,
            final double zcosi, final double zsinh, final double zsini) {

                a[0] = zcosg * zcosh + zsing * zcosi * zsinh;
                a[2] = -zsing * zcosh + zcosg * zcosi * zsinh;
                a[6] = -zcosg * zsinh + zsing * zcosi * zcosh;
                a[7] = zsing * zsini;
                a[8] = zsing * zsinh + zcosg * zcosi * zcosh;
                a[9] = zcosg * zsini;
                a[1] = cosim * a[6] + sinim * a[7];
                a[3] = cosim * a[8] + sinim * a[9];
                a[4] = -sinim * a[6] + cosim * a[7];
                a[5] = -sinim * a[8] + cosim * a[9];


    }

    /**
     * Loads the mean motion, eccentricity and the sines and cosines of node, perigee argument and
     * inclination into the inherited fields that dscom, the update helpers and dsinit share.
     */
    private void dscomInit(final TwoLineRecord tleRecord) {

        final double argpp = tleRecord.getArgpo();
        final double omegap = tleRecord.getOmegao();
        final double inclp = tleRecord.getInclo();

        nm = tleRecord.getNo();
        em = tleRecord.getEcco();

        snodm = JavaMathAdapter.sin(omegap);
        cnodm = JavaMathAdapter.cos(omegap);

        sinomm = JavaMathAdapter.sin(argpp);
        cosomm = JavaMathAdapter.cos(argpp);
        sinim = JavaMathAdapter.sin(inclp);
        cosim = JavaMathAdapter.cos(inclp);
        emsq = em * em;
    }

    /**
     * Turns the solar s and z terms into the second- and third-harmonic coefficients that dpper
     * multiplies by f2 and f3. The 0.01675 factor is the same constant dpper uses in the solar
     * phase correction zm + 2·0.01675·sin(zm).
     */
    private void setSolarTerms(final DeepSpaceType dsvalues, final double[] ssVect, final double[][] sz,
            final double[] szDiag) {

        dsvalues.setSe2(2.0 * ssVect[0] * ssVect[5]);
        dsvalues.setSe3(2.0 * ssVect[0] * ssVect[6]);
        dsvalues.setSi2(2.0 * ssVect[1] * sz[0][1]);
        dsvalues.setSi3(2.0 * ssVect[1] * (sz[0][2] - sz[0][0]));
        dsvalues.setSl2(-2.0 * ssVect[2] * szDiag[1]);
        dsvalues.setSl3(-2.0 * ssVect[2] * (szDiag[2] - szDiag[0]));
        dsvalues.setSl4(-2.0 * ssVect[2] * (-21.0 - 9.0 * emsq) * 0.01675);
        dsvalues.setSgh2(2.0 * ssVect[3] * sz[2][1]);
        dsvalues.setSgh3(2.0 * ssVect[3] * (sz[2][2] - sz[2][0]));
        dsvalues.setSgh4(-18.0 * ssVect[3] * 0.01675);
        dsvalues.setSh2(-2.0 * ssVect[1] * sz[1][1]);
        dsvalues.setSh3(-2.0 * ssVect[1] * (sz[1][2] - sz[1][0]));
    }

    /**
     * Lunar counterpart of setSolarTerms, using the same formulas with 0.0549, which matches the
     * 0.05490 factor dpper applies in its lunar phase correction.
     */
    private void setLunarTerms(final DeepSpaceType dsvalues, final double[] sVect, final double[][] z,
            final double[] zDiag) {

        dsvalues.setEe2(2.0 * sVect[0] * sVect[5]);
        dsvalues.setE3(2.0 * sVect[0] * sVect[6]);
        dsvalues.setXi2(2.0 * sVect[1] * z[0][1]);
        dsvalues.setXi3(2.0 * sVect[1] * (z[0][2] - z[0][0]));
        dsvalues.setXl2(-2.0 * sVect[2] * zDiag[1]);
        dsvalues.setXl3(-2.0 * sVect[2] * (zDiag[2] - zDiag[0]));
        dsvalues.setXl4(-2.0 * sVect[2] * (-21.0 - 9.0 * emsq) * 0.0549);
        dsvalues.setXgh2(2.0 * sVect[3] * z[2][1]);
        dsvalues.setXgh3(2.0 * sVect[3] * (z[2][2] - z[2][0]));
        dsvalues.setXgh4(-18.0 * sVect[3] * 0.0549);
        dsvalues.setXh2(-2.0 * sVect[1] * z[1][1]);
        dsvalues.setXh3(-2.0 * sVect[1] * (z[1][2] - z[1][0]));

    }

    /**
     * This function provides deep space contributions to mean motion dot due to
     * geopotential resonance with half day and one day orbits.
     * 
     * @param tleRecord
     *            the TLE to initialize
     * @param tc
     *            the time [minutes]
     * @param xpidot
     * @param sVect
     * @param ssVect
     * @param zDiag
     * @param sz
     * @param z
     * @param szDiag
     */
    private void dsinit(final TwoLineRecord tleRecord, final double tc, final double xpidot, final double[] sVect,
            final double[] ssVect, final double[] zDiag, final double[][] sz, final double[][] z,
            final double[] szDiag) {
        // Solar secular rates are scaled by 1.19459e-05, the same rate dpper uses to advance the
        // solar phase zmos with t.
        double ses, sis, sls, sghs, shs, sgs;

        final DeepSpaceType dsvalues = tleRecord.getDsvalues();
        final NearEarthType nevalues = tleRecord.getNevalues();
        final double mo = tleRecord.getMo();
        final double mdot = nevalues.getMdot();
        final double no = tleRecord.getNo();
        final double omegao = tleRecord.getOmegao();

        // The resonance class is chosen from nm and em before any resonance coefficient is built.
        dsinitIrez(dsvalues);

        ses = ssVect[0] * 1.19459e-05 * ssVect[4];
        sis = ssVect[1] * 1.19459e-05 * (sz[0][0] + sz[0][2]);
        sls = -1.19459e-05 * ssVect[2] * (szDiag[0] + szDiag[2] - 14.0 - 6.0 * emsq);
        sghs = ssVect[3] * 1.19459e-05 * (sz[2][0] + sz[2][2] - 6.0);
        shs = -1.19459e-05 * ssVect[1] * (sz[1][0] + sz[1][2]);
        // When inclm lies outside the band between the two bounds, the solar node rate is set to
        // zero rather than divided by a small sinim.
        if (inclm < 0.052359877 || inclm > 3.0892327765897933) {
            shs = 0.0;
        }

        // If sinim is exactly zero, shs is left undivided instead of causing a division by zero.
        if (sinim != 0.0) {
            shs = shs / sinim;
        }

        // The perigee rate is corrected by removing the node-rate share cos(i)·shs.
        sgs = sghs - cosim * shs;

        // dsinitLunar adds the lunar rates to these solar ones and stores the totals as dedt,
        // didt, dmdt, domdt and dnodt.
        dsinitLunar(dsvalues, sVect, z, zDiag, ses, sis, sls, sgs, shs);

        dndt = 0;
        // theta is the sidereal angle gsto advanced by tc minutes at the fixed Earth-rotation
        // rate, reduced into [0, 2π); with tc = 0 it is gsto reduced into that range.
        final double theta = JavaMathAdapter.mod(dsvalues.getGsto() + tc * 0.0043752690880113, JavaMathAdapter.TWO_PI);

        // The secular rates just stored are applied over the record's current t to em, inclm,
        // argpm, omegam and mm.
        dsResEffects(dsvalues, nevalues.getT());

        // aonv is computed only for resonant orbits, as (nm / constant)^(2/3); nonresonant orbits
        // keep 0 and skip every resonance step below.
        final double aonv = dsvalues.getIrez() != 0 ? JavaMathAdapter.pow(nm / 0.07436691613317341, 2.0 / 3.0) : 0.0;

        // half-day resonance terms
        if (dsvalues.getIrez() == 2) {
            // The half-day coefficients need eccentricity-dependent G functions, which res12h
            // builds from the record's eccentricity.
            res12h(tleRecord, aonv, mo, omegao, theta, mdot, no);
        }

        // check for synchronous resonance terms
        if (dsvalues.getIrez() == 1) {
            // The synchronous resonance coefficients are built from eccentricity polynomials and
            // inclination functions.
            final double g200 = 1.0 + emsq * (-2.5 + 0.8125 * emsq);
            final double g310 = 1.0 + 2.0 * emsq;
            final double g300 = 1.0 + emsq * (-6.0 + 6.60937 * emsq);
            final double f220 = 0.75 * (1.0 + cosim) * (1.0 + cosim);
            double f311 = 0.9375 * sinim * sinim * (1.0 + 3.0 * cosim) - 0.75 * (1.0 + cosim);
            double f330 = 1.0 + cosim;
            f330 = 1.875 * f330 * f330 * f330;
            // del1 first holds the shared base 3·nm²·aonv², which del2 and del3 scale. Only then
            // is del1 overwritten with its own factor, so these four lines must stay in this
            // order.
            dsvalues.setDel1(3.0 * nm * nm * aonv * aonv);
            dsvalues.setDel2(2.0 * dsvalues.getDel1() * f220 * g200 * 1.7891679e-6);
            dsvalues.setDel3(3.0 * dsvalues.getDel1() * f330 * g300 * 2.2123015e-7 * aonv);
            dsvalues.setDel1(dsvalues.getDel1() * f311 * g310 * 2.1460748e-6 * aonv);
            // geopotential resonance initialization for 24 hour
            // orbit
            dsvalues.setXlamo(JavaMathAdapter.mod(mo + omegao + tleRecord.getArgpo() - theta, JavaMathAdapter.TWO_PI));
            // xfact is the difference between the resonance angle's secular rate and the mean
            // motion. nearSynchronous adds it to xni to get the angle rate.
            dsvalues.setXfact(mdot + xpidot - 0.0043752690880113 + dsvalues.getDmdt() + dsvalues.getDomdt()
                    + dsvalues.getDnodt() - no);
        }
        // The integrator state is seeded for any resonant orbit: angle xlamo, mean motion no and
        // integration time zero.
        if (dsvalues.getIrez() != 0) {
            dsvalues.setXli(dsvalues.getXlamo());
            dsvalues.setXni(no);
            dsvalues.setAtime(0.0);

            // dndt is still zero at this point, so nm becomes no.
            nm = no + dndt;
        }

    }

    /**
     * Computes the ten half-day resonance coefficients. em and emsq are swapped to the record's
     * eccentricity and eccsq for initG and the factors, then restored at the end, so callers still
     * see the values they had.
     */
    private void res12h(final TwoLineRecord tleRecord, final double aonv, final double mo, final double omegao,
            final double theta, final double mdot, final double no) {
        final DeepSpaceType dsvalues = tleRecord.getDsvalues();
        final NearEarthType nevalues = tleRecord.getNevalues();
        final double cosisq = cosim * cosim;
        double temp;

        final double emo = em;
        em = tleRecord.getEcco();
        final double emsqo = emsq;
        emsq = eccsq;
        // initG reads em and emsq, so it must follow the swap above.
        final double[] g = initG();

        final double sini2 = sinim * sinim;
        final double f220 = 0.75 * (1.0 + 2.0 * cosim + cosisq);
        final double f221 = 1.5 * sini2;
        final double f321 = 1.875 * sinim * (1.0 - 2.0 * cosim - 3.0 * cosisq);
        final double f322 = -1.875 * sinim * (1.0 + 2.0 * cosim - 3.0 * cosisq);
        final double f441 = 35.0 * sini2 * f220;
        final double f442 = 39.3750 * sini2 * sini2;
        final double f522 = 9.84375 * sinim * (sini2 * (1.0 - 2.0 * cosim - 5.0 * cosisq) + 0.33333333 * (-2.0 + 4.0 * cosim + 6.0 * cosisq));
        final double f523 = sinim * (4.92187512 * sini2 * (-2.0 - 4.0 * cosim + 10.0 * cosisq) + 6.56250012 * (1.0 + 2.0 * cosim - 3.0 * cosisq));
        final double f542 = 29.53125 * sinim * (2.0 - 8.0 * cosim + cosisq * (-12.0 + 8.0 * cosim + 10.0 * cosisq));
        final double f543 = 29.53125 * sinim * (-2.0 - 8.0 * cosim + cosisq * (12.0 + 8.0 * cosim - 10.0 * cosisq));
        final double xno2 = nm * nm;
        final double ainv2 = aonv * aonv;
        // temp1 picks up one more factor of aonv for each higher harmonic degree, going from
        // degree 2 to 3, 4 and 5 across the blocks below.
        double temp1 = 3.0 * xno2 * ainv2;
        temp = temp1 * 1.7891679e-6;
        dsvalues.setD2201(temp * f220 * g[0]);
        dsvalues.setD2211(temp * f221 * g[1]);
        temp1 = temp1 * aonv;
        temp = temp1 * 3.7393792e-7;
        dsvalues.setD3210(temp * f321 * g[2]);
        dsvalues.setD3222(temp * f322 * g[3]);
        temp1 = temp1 * aonv;
        temp = 2.0 * temp1 * 7.3636953e-9;
        dsvalues.setD4410(temp * f441 * g[4]);
        dsvalues.setD4422(temp * f442 * g[5]);
        temp1 = temp1 * aonv;
        temp = temp1 * 1.1428639e-07;
        dsvalues.setD5220(temp * f522 * g[6]);
        // initG returns {g201, g211, g310, g322, g410, g422, g520, g533, g521, g532}, so index 9
        // is g532, 8 is g521 and 7 is g533. The non-sequential indices here match that order.
        dsvalues.setD5232(temp * f523 * g[9]);
        temp = 2.0 * temp1 * 2.1765803e-9;
        dsvalues.setD5421(temp * f542 * g[8]);
        dsvalues.setD5433(temp * f543 * g[7]);
        // For the half-day case the resonance angle is mean anomaly plus twice the node minus
        // twice theta, reduced into [0, 2π).
        dsvalues.setXlamo(JavaMathAdapter.mod((mo + omegao + omegao - theta - theta), JavaMathAdapter.TWO_PI));
        dsvalues.setXfact(
                mdot + dsvalues.getDmdt() + 2.0 * (nevalues.getOmegadot() + dsvalues.getDnodt() - 0.0043752690880113) - no);

        // ---------------------- restore unkozai'd eccentricity -------------------------**
        em = emo;

        emsq = emsqo;

    }

    /**
     * Evaluates the eccentricity polynomials in em, em² and em³ (eoc), with separate fits for
     * different eccentricity ranges. For example, em = 0.68 takes the upper fits for g211 through
     * g422, the 1464.74 fit for g520 (since 0.68 ≤ 0.715), and the lower fits for g533, g521 and
     * g532 (since 0.68 < 0.7).
     */
    private double[] initG() {
        double eoc, g211, g310 = 0, g322 = 0, g410 = 0, g422 = 0, g520, g533 = 0, g521 = 0, g532 = 0;
        // g201 uses a single linear fit for every eccentricity.
        final double g201 = -0.306 - (em - 0.64) * 0.440;
        eoc = em * emsq;
        if (em <= 0.65) {
            g211 = 3.616 - 13.2470 * em + 16.2900 * emsq;
            g310 = -19.302 + 117.3900 * em - 228.4190 * emsq + 156.5910 * eoc;
            g322 = -18.9068 + 109.7927 * em - 214.6334 * emsq + 146.5816 * eoc;
            g410 = -41.122 + 242.6940 * em - 471.0940 * emsq + 313.9530 * eoc;
            g422 = -146.407 + 841.8800 * em - 1629.0140 * emsq + 1083.4350 * eoc;
            g520 = -532.114 + 3017.9770 * em - 5740.0320 * emsq + 3708.2760 * eoc;
        } else {
            g211 = -72.0990 + 331.8190 * em - 508.7380 * emsq + 266.7240 * eoc;
            g310 = -346.8440 + 1582.8510 * em - 2415.9250 * emsq + 1246.1130 * eoc;
            g322 = -342.5850 + 1554.9080 * em - 2366.8990 * emsq + 1215.9720 * eoc;
            g410 = -1052.7970 + 4758.6860 * em - 7193.9920 * emsq + 3651.9570 * eoc;
            g422 = -3581.6900 + 16178.1100 * em - 24462.7700 * emsq + 12422.5200 * eoc;
            // g520 has its own split at 0.715 inside the high-eccentricity range.
            if (em > 0.715) {
                g520 = -5149.6600 + 29936.9200 * em - 54087.3600 * emsq + 31324.5600 * eoc;
            } else {
                g520 = 1464.7400 - 4664.7500 * em + 3763.6400 * emsq;
            }
        }

        // The last three G values switch fits at 0.7 rather than 0.65.
        if (em < 0.7) {
            g533 = -919.22770 + 4988.6100 * em - 9064.7700 * emsq + 5542.21 * eoc;
            g521 = -822.71072 + 4568.6173 * em - 8491.4146 * emsq + 5337.524 * eoc;
            g532 = -853.66600 + 4690.2500 * em - 8624.7700 * emsq + 5341.4 * eoc;
        } else {
            g533 = -37995.780 + 161616.52 * em - 229838.20 * emsq + 109377.94 * eoc;
            g521 = -51752.104 + 218913.95 * em - 309468.16 * emsq + 146349.42 * eoc;
            g532 = -40023.880 + 170470.89 * em - 242699.48 * emsq + 115605.82 * eoc;
        }
        // The array order is the one res12h's indices depend on.
        return new double[] { g201, g211, g310, g322, g410, g422, g520, g533, g521, g532 };
    }

    /**
     * Apply deep-space secular and resonance effects.
     *
     * @param tleRecord
     */
    @Override
    protected void ds1(final TwoLineRecord tleRecord) {
        // The propagation time is read from the record's near-earth holder, so it must be set
        // before this hook runs.
        final double tc = tleRecord.getNevalues().getT();
        dspace(tleRecord, tc);
    }

    /**
     * Apply deep-space periodic effects and check the resulting eccentricity.
     *
     * @param tleRecord
     * @throws TleException
     */
    @Override
    protected void ds2(final TwoLineRecord tleRecord) throws TleException {
        // With init 0, dpper advances the periodic phases by t and applies the corrections to the
        // perturbed elements.
        dpper(tleRecord, 0);
        // A negative perturbed inclination is turned back into a positive one. The node is shifted
        // by π and the perigee argument by −π so that the orbit describes the same geometry.
        if (tleRecord.getXincp() < 0.0) {
            tleRecord.setXincp(-tleRecord.getXincp());
            tleRecord.setOmegap(tleRecord.getOmegap() + JavaMathAdapter.PI);
            tleRecord.setArgpp(tleRecord.getArgpp() - JavaMathAdapter.PI);
        }
        // Eccentricity outside [0, 1] after the periodics fails the propagation with a
        // TleException.
        if (tleRecord.getEp() < 0.0 || tleRecord.getEp() > 1.0) {
            throw new TleException("Sgp4Unit.sgp4 ERROR eccentricity out of bounds [ep: " + tleRecord.getEp() + "]");
        }
    }

    /**
     * Update the long period coefficients with the perturbed inclination.
     *
     * @param tleRecord
     * @param cosip
     * @param sinip
     * @return the cosine and sine of the perturbed inclination
     */
    @Override
    protected double[] ds3(final TwoLineRecord tleRecord, final double cosip, final double sinip) {

        // The sine and cosine are recomputed from the perturbed inclination, so the passed cosip
        // and sinip are not used.
        final double sinipNew = JavaMathAdapter.sin(tleRecord.getXincp());
        final double cosipNew = JavaMathAdapter.cos(tleRecord.getXincp());
        tleRecord.getNevalues().setAycof(0.0011725348600057640 * sinipNew);
        tleRecord.getNevalues().setXlcof(0.00058626743000288200 * sinipNew * (3.0 + 5.0 * cosipNew) / (1.0 + cosipNew));
        // The result is ordered cosine first, then sine.
        return new double[] { cosipNew, sinipNew };
    }

    /**
     * Update the inclination dependent terms.
     *
     * @param tleRecord
     * @param cosip
     */
    @Override
    protected void ds4(final TwoLineRecord tleRecord, final double cosip) {
        // These are the same inclination polynomials used elsewhere: 3cos²i − 1, 1 − cos²i and
        // 7cos²i − 1, now evaluated at the perturbed inclination.
        final double cosisq = cosip * cosip;
        tleRecord.getNevalues().setCon41(3. * cosisq - 1.);
        tleRecord.getNevalues().setX1mth2(1. - cosisq);
        tleRecord.getNevalues().setX7thm1(7. * cosisq - 1.);

    }

    /**
     * This function provides deep space secular and resonance contributions for deep-space
     * (period > 225 minutes) elements.
     *
     * @param tleRecord
     * @param tc
     */
    private void dspace(final TwoLineRecord tleRecord, final double tc) {

        final DeepSpaceType dsvalues = tleRecord.getDsvalues();
        final NearEarthType nevalues = tleRecord.getNevalues();

        final int irez = dsvalues.getIrez();
        final double argpo = tleRecord.getArgpo();
        final double argpdot = nevalues.getArgpdot();
        final double t = nevalues.getT();
        final double gsto = dsvalues.getGsto();
        final double xfact = dsvalues.getXfact();
        final double xlamo = dsvalues.getXlamo();
        final double no = tleRecord.getNo();

        double delt = 0.0;
        double xldot = 0.0;
        double xnddt = 0.0;
        double xndt = 0.0;
        boolean test1, test2, test3;
        // iretn 381 keeps the loop running and 0 ends it. iret 351 latches the backward-stepping
        // case.
        int iretn = 381; // added for do while iteration
        int iret = 0; // added for test condition
        double ft = 0.

        ;
        final double theta = JavaMathAdapter.mod(gsto + tc * 0.0043752690880113, JavaMathAdapter.TWO_PI);
        // The secular rates are applied over t to em, inclm, argpm, omegam and mm before any
        // resonance correction.
        dspaceResEffect(t, dsvalues);
        // Because atime is zeroed here, test1 below is always true, so each call restarts the
        // integration from the epoch state xni = no, xli = xlamo.
        dsvalues.setAtime(0.0);

        // ----------- near-synchronous resonance terms -------
        if (irez != 0) {
            test1 = dsvalues.getAtime() == 0.;
            test2 = t >= 0. && dsvalues.getAtime() < 0.;
            test3 = t < 0. && dsvalues.getAtime() >= 0.;
            if (test1 || test2 || test3) {
                dsvalues.setAtime(0.0);
                dsvalues.setXni(no);
                dsvalues.setXli(xlamo);
            }
            // Steps are fixed at 720 minutes, taken forward for t ≥ 0 and backward otherwise.
            delt = t >= 0 ? 720.0 : -720.0;

            iretn = 381; // added for do while iteration
            iret = 0; // added for test condition

            // For example, t = 1500 takes full steps to atime 720 and then 1440. At that point
            // |1500 − 1440| = 60 < 720, so ft = 60 and the loop ends. With t = 0, ft is 0 on the
            // first pass.
            while (iretn == 381) {

                // ------------------- dot terms calculated -------------
                // ----------- near - synchronous geopotential terms --------
                if (JavaMathAdapter.abs(t) < JavaMathAdapter.abs(dsvalues.getAtime()) || iret == 351) {

                    delt = t >= 0 ? -720.0 : 720.0;
                    iret = 351;
                    iretn = 381;

                    // ---------------- epoch restart ------------ --------
                } else {

                    delt = t > 0.0 ? 720.0 : -720.0;
                    // A full step is taken while at least 720 minutes remain. Otherwise the
                    // leftover interval becomes ft and the loop ends without stepping.
                    if (JavaMathAdapter.abs(t - dsvalues.getAtime()) >= 720.0) {
                        iret = 0;
                        iretn = 381;
                    } else {
                        ft = t - dsvalues.getAtime();
                        iretn = 0;

                    }
                }

                final double xli = dsvalues.getXli();
                final double[] xTemp;
                // The rates are evaluated at the current xli, using the synchronous model unless
                // irez is 2.
                if (irez != 2) {
                    // ---- synchronous resonance terms --------
                    xTemp = nearSynchronous(dsvalues, xli, xfact);

                } else {
                    xTemp = nearHalfDay(dsvalues, argpo, argpdot, xli, xfact);
                }

                xndt = xTemp[0];
                xldot = xTemp[1];
                xnddt = xTemp[2];

                // The step is applied only when iretn is still 381, so the final pass computes
                // rates without moving the state.
                integratorSet(iretn, dsvalues, delt, xldot, xnddt, xndt);

            }

            // Over the remaining interval ft, mean motion and resonance angle are extrapolated
            // with a second-order Taylor expansion.
            nm = dsvalues.getXni() + xndt * ft + xnddt * ft * ft * 0.5;
            final double xl = dsvalues.getXli() + xldot * ft + xndt * ft * ft * 0.5;
            // Resonance angle xl is converted back to mean anomaly by inverting the relation used
            // for xlamo: twice node and twice theta for half-day orbits, node plus perigee plus
            // theta for synchronous ones.
            if (irez != 1) {
                mm = xl - 2. * omegam + 2. * theta;

            } else {
                mm = xl - omegam - argpm + theta;

            }
            // dndt records the resonance change in mean motion, and nm is rebuilt from it.
            dndt = nm - no;
            nm = no + dndt;
        }

    }

    /**
     * Apply resonance effects.
     *
     * @param t
     * @param dsvalues
     */
    private void dspaceResEffect(final double t, final DeepSpaceType dsvalues) {
        // --------- calculate deep space resonance effects --------
        dndt = 0.0;
        // Each secular rate set in dsinit is multiplied by t and added to its accumulated element.
        em = em + dsvalues.getDedt() * t;
        inclm = inclm + dsvalues.getDidt() * t;
        argpm = argpm + dsvalues.getDomdt() * t;
        omegam = omegam + dsvalues.getDnodt() * t;
        mm = mm + dsvalues.getDmdt() * t;
    }

    /**
     * Computes the near half-day resonance terms.
     *
     * @param dsvalues the DS values
     * @param argpo argument of perigee
     * @param argpdot its derivative
     * @param xli its quantity
     * @param xfact this X factor
     * @return the corresponding quantities as array
     */
    private double[] nearHalfDay(final DeepSpaceType dsvalues, final double argpo, final double argpdot,
            final double xli, final double xfact) {
        final double d2201 = dsvalues.getD2201();
        final double d2211 = dsvalues.getD2211();
        final double d3210 = dsvalues.getD3210();
        final double d3222 = dsvalues.getD3222();
        final double d4410 = dsvalues.getD4410();
        final double d4422 = dsvalues.getD4422();
        final double d5220 = dsvalues.getD5220();
        final double d5232 = dsvalues.getD5232();
        final double d5421 = dsvalues.getD5421();
        final double d5433 = dsvalues.getD5433();

        final double xndt;
        double xnddt;
        final double xldot;

        // --------- near - half-day resonance terms --------
        final double xomi = argpo + argpdot * dsvalues.getAtime();
        // The doubled angles feed the harmonics that depend on twice the perigee argument or twice
        // the resonance angle.
        final double x2omi = xomi + xomi;
        final double x2li = xli + xli;
        xndt = d2201 * JavaMathAdapter.sin(x2omi + xli - 5.7686396) + d2211 * JavaMathAdapter.sin(xli - 5.7686396)
                + d3210 * JavaMathAdapter.sin(xomi + xli - 0.95240898) + d3222 * JavaMathAdapter.sin(-xomi + xli - 0.95240898)
                + d4410 * JavaMathAdapter.sin(x2omi + x2li - 1.8014998) + d4422 * JavaMathAdapter.sin(x2li - 1.8014998)
                + d5220 * JavaMathAdapter.sin(xomi + xli - 1.050833) + d5232 * JavaMathAdapter.sin(-xomi + xli - 1.050833)
                + d5421 * JavaMathAdapter.sin(xomi + x2li - 4.4108898) + d5433 * JavaMathAdapter.sin(-xomi + x2li - 4.4108898);
        // The angle rate is the integrated mean motion plus the constant offset xfact from dsinit.
        xldot = dsvalues.getXni() + xfact;
        xnddt = d2201 * JavaMathAdapter.cos(x2omi + xli - 5.7686396) + d2211 * JavaMathAdapter.cos(xli - 5.7686396)
                + d3210 * JavaMathAdapter.cos(xomi + xli - 0.95240898) + d3222 * JavaMathAdapter.cos(-xomi + xli - 0.95240898)
                + d5220 * JavaMathAdapter.cos(xomi + xli - 1.050833) + d5232 * JavaMathAdapter.cos(-xomi + xli - 1.050833)
                + 2 * (d4410 * JavaMathAdapter.cos(x2omi + x2li - 1.8014998) + d4422 * JavaMathAdapter.cos(x2li - 1.8014998)
                        + d5421 * JavaMathAdapter.cos(xomi + x2li - 4.4108898) + d5433 * JavaMathAdapter.cos(-xomi + x2li - 4.4108898));
        // By the chain rule, the time derivative of the sine sum is the cosine sum times xldot;
        // terms in 2·xli carry the factor 2 added above.
        xnddt = xnddt * xldot;
        return new double[] { xndt, xldot, xnddt };
    }

    /**
     * Computes the near-synchronous resonance terms.
     *
     * @param dsvalues the DS value
     * @param xli
     * @param xfact this X factor
     * @return the corresponding quantities as array
     */
    private double[] nearSynchronous(final DeepSpaceType dsvalues, final double xli, final double xfact) {
        final double del1 = dsvalues.getDel1();
        final double del2 = dsvalues.getDel2();
        final double del3 = dsvalues.getDel3();
        final double xndt;
        double xnddt;
        final double xldot;
        // The three harmonics use the resonance angle once, twice and three times; their cosines
        // get factors 1, 2 and 3 in xnddt for the same chain-rule reason.
        xndt = del1 * JavaMathAdapter.sin(xli - 0.13130908) + del2 * JavaMathAdapter.sin(2.0 * (xli - 2.8843198)) + del3
                * JavaMathAdapter.sin(3.0 * (xli - 0.37448087));
        xldot = dsvalues.getXni() + xfact;
        xnddt = del1 * JavaMathAdapter.cos(xli - 0.13130908) + 2.0 * del2 * JavaMathAdapter.cos(2.0 * (xli - 2.8843198))
                + 3.0 * del3 * JavaMathAdapter.cos(3.0 * (xli - 0.37448087));
        xnddt = xnddt * xldot;
        return new double[] { xndt, xldot, xnddt };
    }

    /**
     * Advances the resonance integrator by one step when iretn is 381.
     *
     * @param iretn
     * @param dsvalues
     * @param delt
     * @param xldot
     * @param xnddt
     * @param xndt
     */
    private void integratorSet(final int iretn, final DeepSpaceType dsvalues, double delt, final double xldot,
            final double xnddt, final double xndt) {
        // Each step is a second-order Taylor step of length delt. The constant 259200 equals
        // 720²/2, the half-squared-step factor for a 720-minute step.
        if (iretn == 381) {
            dsvalues.setXli(dsvalues.getXli() + xldot * delt + xndt * 259200.0);
            dsvalues.setXni(dsvalues.getXni() + xndt * delt + xnddt * 259200.0);
            dsvalues.setAtime(dsvalues.getAtime() + delt);
        }
    }

    /**
     * Update lunar-solar periodic deep-space effects
     *
     * @param tleRecord
     * @param init
     */
    private void dpper(final TwoLineRecord tleRecord, final int init) {

        final DeepSpaceType dsvalues = tleRecord.getDsvalues();
        final NearEarthType nevalues = tleRecord.getNevalues();

        // ---------------------- period terms ----------------------
        double ses, sis, sls, sghs, shs, pe, pinc, pl, pgh, ph, dalf, dbet, alfdp, betdp, xls, dls, xnoh, pgho;

        final double t = nevalues.getT();
        final double zmol = dsvalues.getZmol();
        final double zmos = dsvalues.getZmos();
        // With init 0 the solar phase is advanced from zmos by t; otherwise the epoch phase is
        // used unchanged.
        double zm = init != 0 ? zmos : zmos + 1.19459e-05 * t;
        // zf adds an eccentricity correction 2·0.01675·sin(zm) to the phase, and f2 and f3 are the
        // second-harmonic factors of its sine.
        double zf = zm + 2 * 0.01675 * JavaMathAdapter.sin(zm);
        double sinzf = JavaMathAdapter.sin(zf);
        double f2 = 0.5 * sinzf * sinzf - 0.25;
        double f3 = -0.5 * sinzf * JavaMathAdapter.cos(zf);
        final double ses0 = dsvalues.getSe2() * f2 + dsvalues.getSe3() * f3;
        final double sis0 = dsvalues.getSi2() * f2 + dsvalues.getSi3() * f3;
        final double sls0 = dsvalues.getSl2() * f2 + dsvalues.getSl3() * f3 + dsvalues.getSl4() * sinzf;
        final double sghs0 = dsvalues.getSgh2() * f2 + dsvalues.getSgh3() * f3 + dsvalues.getSgh4() * sinzf;
        final double shs0 = dsvalues.getSh2() * f2 + dsvalues.getSh3() * f3;
        // The lunar terms repeat the same steps with zmol, the lunar rate and the 0.05490 factor,
        // and they are added to the solar sums.
        zm = init != 0 ? zmol : zmol + 0.00015835218 * t;
        zf = zm + 2 * 0.05490 * JavaMathAdapter.sin(zm);
        sinzf = JavaMathAdapter.sin(zf);
        f2 = 0.5 * sinzf * sinzf - 0.25;
        f3 = -0.5 * sinzf * JavaMathAdapter.cos(zf);
        ses = ses0 + dsvalues.getEe2() * f2 + dsvalues.getE3() * f3;
        sis = sis0 + dsvalues.getXi2() * f2 + dsvalues.getXi3() * f3;
        sls = sls0 + dsvalues.getXl2() * f2 + dsvalues.getXl3() * f3 + dsvalues.getXl4() * sinzf;
        sghs = sghs0 + dsvalues.getXgh2() * f2 + dsvalues.getXgh3() * f3 + dsvalues.getXgh4() * sinzf;
        shs = shs0 + dsvalues.getXh2() * f2 + dsvalues.getXh3() * f3;
        pe = ses;
        pinc = sis;
        pl = sls;
        pgh = sghs;
        ph = shs;

        // Corrections are applied only when init is 0, and the epoch offsets peo, pinco, plo, pgho
        // and pho are subtracted first.
        if (init == 0) {
            pe = pe - dsvalues.getPeo();
            pinc = pinc - dsvalues.getPinco();
            pl = pl - dsvalues.getPlo();
            pgho = dsvalues.getPgho();
            pgh = pgh - pgho;
            ph = ph - dsvalues.getPho();
            // Inclination and eccentricity are corrected before the branch, and the sine and
            // cosine are then taken of the corrected inclination.
            tleRecord.setXincp(tleRecord.getXincp() + pinc);
            tleRecord.setEp(tleRecord.getEp() + pe);

            final double sinip = JavaMathAdapter.sin(tleRecord.getXincp());
            final double cosip = JavaMathAdapter.cos(tleRecord.getXincp());

            // ----------------------- apply periodics directly --------------
            // the 0.2 rad (11.45916 deg) limit is tested on the perturbed inclination
            if (tleRecord.getXincp() >= 0.2) {
                ph = ph / sinip;
                pgh = pgh - cosip * ph;
                tleRecord.setArgpp(tleRecord.getArgpp() + pgh);
                tleRecord.setOmegap(tleRecord.getOmegap() + ph);
                tleRecord.setMp(tleRecord.getMp() + pl);
            } else {
                // ---------------- apply periodics with lyddane modification ------------
                final double sinop = JavaMathAdapter.sin(tleRecord.getOmegap());
                final double cosop = JavaMathAdapter.cos(tleRecord.getOmegap());
                dalf = ph * cosop + pinc * cosip * sinop;
                dbet = -ph * sinop + pinc * cosip * cosop;
                alfdp = sinip * sinop;
                betdp = sinip * cosop;
                alfdp = alfdp + dalf;
                betdp = betdp + dbet;

                tleRecord.setOmegap(JavaMathAdapter.mod(tleRecord.getOmegap(), JavaMathAdapter.TWO_PI));

                // xls holds the combined angle mp + argpp + cos(i)·node plus its correction, so
                // the perigee argument can be recovered after the node changes.
                xls = tleRecord.getMp() + tleRecord.getArgpp() + cosip * tleRecord.getOmegap();
                dls = pl + pgh - pinc * tleRecord.getOmegap() * sinip;
                xls = xls + dls;
                xnoh = tleRecord.getOmegap();
                tleRecord.setOmegap(JavaMathAdapter.atan2(alfdp, betdp));

                if (tleRecord.getOmegap() < 0.0) {
                    tleRecord.setOmegap(tleRecord.getOmegap() + JavaMathAdapter.TWO_PI);
                }
                // ------------------ keep the node continuous with its previous value ---------------
                if (JavaMathAdapter.abs(xnoh - tleRecord.getOmegap()) > JavaMathAdapter.PI) {
                    if (tleRecord.getOmegap() < xnoh) {
                        tleRecord.setOmegap(tleRecord.getOmegap() + JavaMathAdapter.TWO_PI);
                    } else {
                        tleRecord.setOmegap(tleRecord.getOmegap() - JavaMathAdapter.TWO_PI);
                    }
                }
                tleRecord.setMp(tleRecord.getMp() + pl);
                // The perigee argument is solved from the preserved sum xls using the corrected
                // mean anomaly and node.
                tleRecord.setArgpp(xls - tleRecord.getMp() - cosip * tleRecord.getOmegap());
            }
        }
    }

    /**
     * Used by dsinit to apply the secular rates over the record's t, resetting dndt and advancing
     * em, inclm, argpm, omegam and mm by rate times t.
     */
    private void dsResEffects(final DeepSpaceType dsvalues, final double t) {
        dndt = 0.0;
        em = em + dsvalues.getDedt() * t;
        inclm = inclm + dsvalues.getDidt() * t;
        argpm = argpm + dsvalues.getDomdt() * t;
        omegam = omegam + dsvalues.getDnodt() * t;
        mm = mm + dsvalues.getDmdt() * t;

    }

    /**
     * This function provides deep space contributions to mean elements for perturbing third body.
     *
     * @param dsvalues the DSValues
     * @param sVect lunar s terms
     * @param z lunar z terms
     * @param zDiag lunar z diagonal terms
     * @param ses dscom value
     * @param sis dscom value
     * @param sls dscom value
     * @param sgs dscom value
     * @param shs dscom value
     */
    private void dsinitLunar(final DeepSpaceType dsvalues, final double[] sVect, final double[][] z,
            final double[] zDiag, final double ses, final double sis, final double sls, final double sgs,
            final double shs) {
        final double sghl;
        final double shll;
        // Lunar rates use 0.00015835218, the same rate dpper applies to the lunar phase zmol. Each
        // total adds the solar value passed in.
        dsvalues.setDedt(ses + sVect[0] * 0.00015835218 * sVect[4]);
        dsvalues.setDidt(sis + sVect[1] * 0.00015835218 * (z[0][0] + z[0][2]));
        dsvalues.setDmdt(sls - 0.00015835218 * sVect[2] * (zDiag[0] + zDiag[2] - 14. - 6. * emsq));
        sghl = sVect[3] * 0.00015835218 * (z[2][0] + z[2][2] - 6.0);
        // Outside the inclination band the lunar node rate is dropped, matching the solar test in
        // dsinit.
        shll = (inclm < 0.052359877) || (inclm > 3.0892327765897933) ? 0.0 : (-0.00015835218 * sVect[1] * (z[1][0] + z[1][2]));

        dsvalues.setDomdt(sgs + sghl);
        dsvalues.setDnodt(shs);
        // The lunar node share is divided by sinim, and its cos/sin share removed from the perigee
        // rate, only when sinim is non-zero; otherwise the lunar node contribution is left out.
        if (sinim != 0.0) {
            dsvalues.setDomdt(dsvalues.getDomdt() - (cosim / sinim) * shll);
            dsvalues.setDnodt(dsvalues.getDnodt() + shll / sinim);
        }
    }

    /**
     * This function sets up irez from the mean motion and eccentricity:
     * 1 for near-synchronous resonance, 2 for near half-day resonance, 0 otherwise.
     *
     * @param dsvalues an intermediate DS value holder
     */
    private void dsinitIrez(final DeepSpaceType dsvalues) {

        // irez 1 is set for 0.0034906585 < nm < 0.0052359877 and irez 2 for 0.00826 ≤ nm ≤ 0.00924
        // with em ≥ 0.5. For example, nm = 0.0044 gives 1, nm = 0.0087 with em = 0.7 gives 2, and
        // with em = 0.3 it gives 0.
        dsvalues.setIrez(0);
        if (nm < 0.0052359877 && nm > 0.0034906585) {
            dsvalues.setIrez(1);
        }
        if (nm >= 0.00826 && nm <= 0.00924 && em >= 0.5) {
            dsvalues.setIrez(2);
        }
    }

}
