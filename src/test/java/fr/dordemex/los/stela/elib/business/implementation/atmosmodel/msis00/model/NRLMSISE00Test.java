/*
 * Checks the NRLMSISE-00 model against reference outputs. Each test builds one input point through
 * run, which fills a fixed location, local time and flux, sets switches 1 to 23 to 1, then applies
 * the caller's values for switches 0 and 9 and calls gtd7 or gtd7d. check compares the nine
 * densities and the two temperatures, each within a relative 1e-6. The drag test compares gtd7d
 * with the gtd7 reference density plus an anomalous-oxygen mass term, and its switch-0 run with
 * that result scaled to SI units.
 */
package fr.dordemex.los.stela.elib.business.implementation.atmosmodel.msis00.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * NRLMSISE-00 against the check values published with the model (its test driver: day 172, 29000 s, 400 km,
 * 60 deg N, 70 deg W, 16 h, F10.7 = F10.7A = 150, Ap = 4, switches on, output in cm-3 and g/cm3).
 */
public class NRLMSISE00Test {

    /**
     * Runs gtd7 or gtd7d on the reference point with one change.
     */
    private static Output run(final boolean drag, final int doy, final double sec, final double alt,
            final double[] ap, final int sw9, final int sw0) {
        final Input in = new Input();
        in.setDoy(doy);
        in.setSec(sec);
        in.setAlt(alt);
        in.setgLat(60);
        in.setgLong(-70);
        in.setLst(16);
        in.setF107A(150);
        in.setF107(150);
        in.setApA(ap);
        final Flags flags = new Flags();
        // Switches 0 and 9 are set afterwards from the arguments, so one helper covers the unit
        // choice and the Ap handling.
        for (int i = 1; i < 24; i++) {
            flags.setSwitches(i, 1);
        }
        flags.setSwitches(0, sw0);
        flags.setSwitches(9, sw9);
        final Output out = new Output();
        if (drag) {
            new NRLMSISE00().gtd7d(in, flags, out);
        } else {
            new NRLMSISE00().gtd7(in, flags, out);
        }
        return out;
    }

    private static void check(final double[] expected, final Output out) {
        for (int i = 0; i < 9; i++) {
            // The tolerance scales with the expected value, so entries expected to be zero, such
            // as the species absent at 30 km, must come out exactly zero.
            assertEquals("d" + i, expected[i], out.getD(i), Math.abs(expected[i]) * 1e-6);
        }
        assertEquals("t0", expected[9], out.getT(0), expected[9] * 1e-6);
        assertEquals("t1", expected[10], out.getT(1), expected[10] * 1e-6);
    }

    private static double[] fill(final double ap) {
        // Every slot of the Ap array takes the same value, so the daily index and the history
        // agree.
        return new double[] {ap, ap, ap, ap, ap, ap, ap };
    }

    @Test
    public void publishedCheckValues() {
        // thermosphere at 400 km, 1000 km, 100 km, then the lower atmosphere at 30 km
        check(new double[] {6.665177e+05, 1.138806e+08, 1.998211e+07, 4.022764e+05, 3.557465e+03, 4.074714e-15,
                3.475312e+04, 4.095913e+06, 2.667273e+04, 1.250540e+03, 1.241416e+03 },
                run(false, 172, 29000, 400, fill(4), 1, 0));
        check(new double[] {1.123767e+05, 6.934130e+04, 4.247105e+01, 1.322750e-01, 2.618848e-05, 2.756772e-18,
                2.016750e+04, 5.741256e+03, 2.374394e+04, 1.239892e+03, 1.239891e+03 },
                run(false, 172, 75000, 1000, fill(4), 1, 0));
        check(new double[] {5.411554e+07, 1.918893e+11, 6.115826e+12, 1.225201e+12, 6.023212e+10, 3.584426e-10,
                1.059880e+07, 2.615737e+05, 2.819879e-42, 1.027318e+03, 2.068878e+02 },
                run(false, 172, 29000, 100, fill(4), 1, 0));
        check(new double[] {2.127829e+12, 0, 3.170791e+17, 8.506280e+16, 3.792741e+15, 1.950822e-05, 0, 0, 0,
                1.027318e+03, 2.374389e+02 }, run(false, 172, 29000, 30, fill(4), 1, 0));
    }

    @Test
    public void apHistoryWithSwitch9AtMinusOne() {
        check(new double[] {5.196477e+05, 1.274494e+08, 4.850450e+07, 1.720838e+06, 2.354487e+04, 5.881940e-15,
                2.500078e+04, 6.279210e+06, 2.667273e+04, 1.426412e+03, 1.408608e+03 },
                run(false, 172, 29000, 400, fill(100), -1, 0));
    }

    @Test
    public void dragDensityAddsAnomalousOxygenAndSwitch0GivesSI() {
        final Output cgs = run(true, 172, 29000, 400, fill(4), 1, 0);
        // Index 8 is anomalous oxygen, added at 16 mass units of 1.66e-24 g: 1.66e-24 * 16 *
        // 2.667273e4 ≈ 7.08e-19, giving about 4.075422e-15 g/cm3.
        assertEquals(4.074714e-15 + 1.66e-24 * 16 * 2.667273e+04, cgs.getD(5), 1e-21);
        final Output si = run(true, 172, 29000, 400, fill(4), 1, 1);
        // With switch 0 at 1 the output is in SI units: g/cm3 to kg/m3 is a factor 1000, and cm-3
        // to m-3 is a factor 1e6.
        assertEquals(cgs.getD(5) * 1000, si.getD(5), 1e-18);
        assertEquals(cgs.getD(1) * 1e6, si.getD(1), 1e-6 * si.getD(1));
    }
}
