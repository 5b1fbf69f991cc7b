package fr.dordemex.los.stela.elib.business.implementation.atmosmodel.j77;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type1PosVel;
import fr.dordemex.los.stela.commons.model.mathematics.GeodPosition;
import fr.dordemex.los.stela.commons.model.solaractivity.ISolarActivity;
import fr.dordemex.los.stela.commons.model.thirdbody.IThirdBody;

/**
 * Jacchia thermosphere model, in the formulation of Jacchia's Smithsonian Astrophysical Observatory Special Report
 * 332 (static diffusion model with its published constants).
 * <p>
 * The exospheric temperature follows the solar flux F10.7 (daily and 81-day mean), the geomagnetic index Ap and
 * the diurnal bulge, placed by the Sun direction (declination and hour angle). The temperature profile starts at
 * 183 K at 90 km; the atmosphere is mixed up to 100 km and above in diffusive equilibrium for N2, O2, O, Ar, He, and
 * H above 500 km. The semiannual density variation is applied; below 90 km the density follows an isothermal
 * barometric law.
 * </p>
 * <p>
 * The last full result is kept, so one instance must not serve concurrent calls.
 * </p>
 */
public final class Jacchia77 {

    /** Gas constant (J/mol/K) */
    private static final double RGAS = 8.31432;

    /** Avogadro number (1/mol) */
    private static final double AVOGADRO = 6.022169e23;

    /** Gravity at sea level (m/s2) */
    private static final double G0 = 9.80665;

    /** Earth radius of the model (km) */
    private static final double RE = 6356.766;

    /** Lower boundary altitude (km), temperature (K) and density (kg/m3) */
    private static final double Z0 = 90.0;

    /** Temperature at the lower boundary (K) */
    private static final double T0 = 183.0;

    /** Density at the lower boundary (kg/m3) */
    private static final double RHO0 = 3.46e-6;

    /** Top of the mixed atmosphere (km) */
    private static final double ZMIX = 100.0;

    /** Inflexion altitude of the temperature profile (km) */
    private static final double ZX = 125.0;

    /** Base altitude of the hydrogen profile (km) */
    private static final double ZH = 500.0;

    /** Profile polynomial between 90 and 125 km, times (Tx - T0) / 35^4, z in km */
    private static final double[] CPROF = {-89284375.0, 3542400.0, -52687.5, 340.5, -0.8 };

    /** Mean molar mass of the mixed atmosphere as a polynomial of (z - 100 km), g/mol */
    private static final double[] CMASS = {28.15204, -0.085586, 1.2840e-4, -1.0056e-5, -1.0210e-5, 1.5044e-6,
        9.9826e-8 };

    /** Sea level mean molar mass (g/mol) */
    private static final double M0 = 28.960;

    /** Species: N2, O2, O, Ar, He, H molar masses (g/mol) */
    private static final double[] MASS = {28.0134, 31.9988, 15.9994, 39.948, 4.0026, 1.00797 };

    /** Thermal diffusion coefficients of the species */
    private static final double[] ALPHA = {0.0, 0.0, 0.0, 0.0, -0.38, -0.38 };

    /** Sea level volume fractions of N2, O2, Ar and He */
    private static final double[] FRACTION = {0.78110, 0.20955, 0.0093432, 6.1471e-6 };

    /** Diurnal bulge: amplitude, exponents m and n, lag beta, p and gamma (rad) */
    private static final double R_BULGE = 0.3;

    /** Exponent m of the bulge */
    private static final double M_BULGE = 2.2;

    /** Exponent n of the bulge */
    private static final double N_BULGE = 3.0;

    /** Lag beta of the bulge (rad) */
    private static final double BETA = Math.toRadians(-37.0);

    /** Term p of the bulge (rad) */
    private static final double P_BULGE = Math.toRadians(6.0);

    /** Term gamma of the bulge (rad) */
    private static final double GAMMA = Math.toRadians(43.0);

    /** Modified Julian day of the CNES julian day origin (1950-01-01) */
    private static final double MJD_CNES_ORIGIN = 33282.0;

    /** Maximum integration step (km) */
    private static final double STEP = 5.0;

    /** Position of the kept result */
    private double[] lastParams;

    /** Date of the kept result */
    private double lastDate = Double.NaN;

    /** Solar activity of the kept result */
    private ISolarActivity lastActivity;

    /** Kept result: density (kg/m3), temperature (K), mean molar mass (kg/mol) */
    private double[] lastResult;

    /**
     * Density at the state.
     * 
     * @param solarActivity
     *            solar activity
     * @param state
     *            state
     * @param sun
     *            Sun
     * @param densityOnly
     *            true when only the density is wanted: the result is then not kept for the temperature and molar
     *            mass getters
     * @return density (kg/m3)
     * @throws CommonException
     *             if the state cannot be converted or the activity read
     */
    public double getDensity(final ISolarActivity solarActivity, final Bulletin state, final IThirdBody sun,
            final boolean densityOnly) throws CommonException {
        if (densityOnly) {
            return this.computeAt(solarActivity, state, sun)[0];
        }
        return this.result(solarActivity, state, sun)[0];
    }

    /**
     * Temperature at the state.
     * 
     * @param solarActivity
     *            solar activity
     * @param state
     *            state
     * @param sun
     *            Sun
     * @return temperature (K)
     * @throws CommonException
     *             if the state cannot be converted or the activity read
     */
    public double getTemperature(final ISolarActivity solarActivity, final Bulletin state, final IThirdBody sun)
            throws CommonException {
        return this.result(solarActivity, state, sun)[1];
    }

    /**
     * Mean molar mass at the state.
     * 
     * @param solarActivity
     *            solar activity
     * @param state
     *            state
     * @param sun
     *            Sun
     * @return mean molar mass (kg/mol)
     * @throws CommonException
     *             if the state cannot be converted or the activity read
     */
    public double getMeanMolarMass(final ISolarActivity solarActivity, final Bulletin state, final IThirdBody sun)
            throws CommonException {
        return this.result(solarActivity, state, sun)[2];
    }

    /**
     * Kept result when the inputs are those of the last full computation, else a new one.
     */
    private double[] result(final ISolarActivity solarActivity, final Bulletin state, final IThirdBody sun)
            throws CommonException {
        final double[] params = state.getPosVel().getOrbParams();
        final double date = state.getDate().getCnesJulianDate();
        if (this.lastResult == null || solarActivity != this.lastActivity || date != this.lastDate
                || !java.util.Arrays.equals(params, this.lastParams)) {
            this.lastResult = this.computeAt(solarActivity, state, sun);
            this.lastParams = params.clone();
            this.lastDate = date;
            this.lastActivity = solarActivity;
        }
        return this.lastResult;
    }

    /**
     * Geodetic position, Sun direction and solar activity of the state, then the model.
     */
    private double[] computeAt(final ISolarActivity solarActivity, final Bulletin state, final IThirdBody sun)
            throws CommonException {
        final StelaDate date = state.getDate();
        final Type1PosVel pv = state.getPosVel().toType1();
        GeodPosition.computeGeodeticLatAlt(pv);
        GeodPosition.computeLongAndTloc(pv, sun, date);
        final double[] sunPos = sun.computePosition(date);
        final double declination = Math.atan2(sunPos[2], Math.hypot(sunPos[0], sunPos[1]));
        // Hour angle of the Sun seen from the point: 0 at local noon
        final double hourAngle = (GeodPosition.getTLoc() - 12.0) * Math.PI / 12.0;
        return compute(GeodPosition.getGeodeticAltitude() / 1000.0, GeodPosition.getLatitude(), hourAngle,
                declination, date.getCnesJulianDate(), solarActivity.getSolarActivity(date));
    }

    /**
     * The model.
     * 
     * @param alt
     *            altitude (km)
     * @param lat
     *            geodetic latitude (rad)
     * @param hourAngle
     *            hour angle of the Sun (rad)
     * @param declination
     *            declination of the Sun (rad)
     * @param cnesJd
     *            CNES julian day
     * @param activity
     *            F10.7 81-day mean, F10.7 of the day before, then the Ap values (daily, 3 h at t, t-3 h, t-6 h, ...)
     * @return density (kg/m3), temperature (K), mean molar mass (kg/mol)
     */
    static double[] compute(final double alt, final double lat, final double hourAngle, final double declination,
            final double cnesJd, final double[] activity) {
        // Exospheric temperature: night minimum, diurnal bulge, then geomagnetic heating (3 h Ap about 6 h before)
        final double fMean = activity[0];
        final double tc = 379.0 + 3.24 * fMean + 1.3 * (activity[1] - fMean);
        final double theta = Math.abs(lat + declination) / 2.0;
        final double eta = Math.abs(lat - declination) / 2.0;
        final double tau = hourAngle + BETA + P_BULGE * Math.sin(hourAngle + GAMMA);
        final double sinTheta = Math.pow(Math.sin(theta), M_BULGE);
        final double tl = tc * (1.0 + R_BULGE * sinTheta) * (1.0 + R_BULGE
                * (Math.pow(Math.cos(eta), M_BULGE) - sinTheta) / (1.0 + R_BULGE * sinTheta)
                * Math.pow(Math.abs(Math.cos(tau / 2.0)), N_BULGE));
        final double ap = activity[activity.length > 5 ? 5 : 2];
        final double tinf = tl + ap + 100.0 * (1.0 - Math.exp(-0.08 * ap));

        final Profile profile = new Profile(tinf);
        final double z = Math.max(alt, Z0);
        final double temperature = profile.temperature(z);

        // Mixed atmosphere from 90 km to min(z, 100 km)
        final double zm = Math.min(z, ZMIX);
        final double rhoMix = RHO0 * (T0 / profile.temperature(zm)) * (molarMass(zm) / molarMass(Z0))
                * Math.exp(-profile.integral(Z0, zm, true));
        final double[] n = new double[MASS.length];
        if (z <= ZMIX) {
            n[0] = rhoMix * AVOGADRO / (molarMass(zm) * 1e-3);
        } else {
            // Composition at 100 km: O2 partly dissociated, mass kept
            final double nRef = rhoMix * AVOGADRO / (M0 * 1e-3);
            final double ratio = M0 / molarMass(ZMIX);
            final double[] n100 = {FRACTION[0] * nRef, nRef * (1.0 + FRACTION[1] - ratio),
                2.0 * nRef * (ratio - 1.0), FRACTION[2] * nRef, FRACTION[3] * nRef };
            final double t100 = profile.temperature(ZMIX);
            final double gInt = profile.integral(ZMIX, z, false);
            for (int i = 0; i < n100.length; i++) {
                n[i] = n100[i] * Math.pow(t100 / temperature, 1.0 + ALPHA[i]) * Math.exp(-MASS[i] * 1e-3 * gInt);
            }
            if (z > ZH) {
                final double logT = Math.log10(tinf);
                final double nH500 = Math.pow(10.0, 73.13 - (39.40 - 5.5 * logT) * logT) * 1e6;
                n[5] = nH500 * Math.pow(profile.temperature(ZH) / temperature, 1.0 + ALPHA[5])
                        * Math.exp(-MASS[5] * 1e-3 * profile.integral(ZH, z, false));
            }
        }

        // Semiannual variation
        final double phi = (cnesJd + MJD_CNES_ORIGIN - 36204.0) / 365.2422;
        final double tauSa = phi + 0.09544 * (Math.pow(0.5 + 0.5 * Math.sin(2.0 * Math.PI * phi + 6.035), 1.65) - 0.5);
        final double gSa = 0.02835 + (0.3817 + 0.17829 * Math.sin(2.0 * Math.PI * tauSa + 4.137))
                * Math.sin(4.0 * Math.PI * tauSa + 4.259);
        final double fSa = (5.876e-7 * Math.pow(z, 2.331) + 0.06328) * Math.exp(-0.002868 * z);
        final double factor = Math.pow(10.0, fSa * gSa);

        double number = 0.0;
        double mass = 0.0;
        for (int i = 0; i < n.length; i++) {
            number += n[i] * factor;
            mass += n[i] * factor * (z <= ZMIX && i == 0 ? molarMass(zm) : MASS[i]) * 1e-3;
        }
        double density = mass / AVOGADRO;
        final double meanMolarMass = mass / number;
        if (alt < Z0) {
            // Below the model range: isothermal barometric law from 90 km
            density *= Math.exp((Z0 - alt) * 1000.0 * meanMolarMass * G0 / (RGAS * T0));
        }
        return new double[] {density, temperature, meanMolarMass };
    }

    /**
     * Mean molar mass of the mixed atmosphere (g/mol).
     * 
     * @param z
     *            altitude (km), 90 to 100
     * @return molar mass
     */
    private static double molarMass(final double z) {
        final double u = z - ZMIX;
        double m = 0.0;
        for (int i = CMASS.length - 1; i >= 0; i--) {
            m = m * u + CMASS[i];
        }
        return m;
    }

    /**
     * Temperature profile for one exospheric temperature.
     */
    private static final class Profile {

        /** Exospheric temperature (K) */
        private final double tinf;

        /** Temperature at 125 km (K) */
        private final double tx;

        /** Gradient at 125 km (K/km) */
        private final double gx;

        /**
         * @param tinf
         *            exospheric temperature (K)
         */
        Profile(final double tinf) {
            this.tinf = tinf;
            this.tx = 371.6678 + 0.0518806 * tinf - 294.3505 * Math.exp(-0.00216222 * tinf);
            this.gx = 1.9 * (this.tx - T0) / (ZX - Z0);
        }

        /**
         * @param z
         *            altitude (km), at least 90
         * @return temperature (K)
         */
        double temperature(final double z) {
            if (z >= ZX) {
                final double d = z - ZX;
                return this.tx + 2.0 / Math.PI * (this.tinf - this.tx)
                        * Math.atan(this.gx / (this.tinf - this.tx) * d * (1.0 + 4.5e-6 * Math.pow(d, 2.5)));
            }
            double p = 0.0;
            for (int i = CPROF.length - 1; i >= 0; i--) {
                p = p * z + CPROF[i];
            }
            return this.tx + (this.tx - T0) / Math.pow(ZX - Z0, 4.0) * p;
        }

        /**
         * Integral of g / (R T) (times the mean molar mass in the mixed layer) from za to zb, Simpson rule.
         * 
         * @param za
         *            lower altitude (km)
         * @param zb
         *            upper altitude (km)
         * @param mixed
         *            true to weight by the mixed molar mass (kg/mol), giving a dimensionless exponent
         * @return integral (1/(kg/mol) when not mixed)
         */
        double integral(final double za, final double zb, final boolean mixed) {
            if (zb <= za) {
                return 0.0;
            }
            final int n = 2 * (int) Math.ceil((zb - za) / (2.0 * STEP));
            final double h = (zb - za) / n;
            double sum = 0.0;
            for (int i = 0; i <= n; i++) {
                final double z = za + i * h;
                final double g = G0 * Math.pow(RE / (RE + z), 2.0);
                double f = g / (RGAS * this.temperature(z));
                if (mixed) {
                    f *= molarMass(z) * 1e-3;
                }
                sum += (i == 0 || i == n ? 1.0 : (i % 2 == 1 ? 4.0 : 2.0)) * f;
            }
            return sum * h / 3.0 * 1000.0;
        }
    }
}
