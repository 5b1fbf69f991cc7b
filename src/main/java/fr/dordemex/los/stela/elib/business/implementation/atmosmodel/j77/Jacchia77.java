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
 * 375 (1977, "Thermospheric temperature, density and composition: new models").
 * <p>
 * Static profiles: 188 K at the 90 km boundary, the inflexion temperature at 125 km and the arc-tangent profiles
 * below and above it, towards the exospheric temperature; mixed atmosphere with its dissociating molar mass from 90
 * to 100 km, then diffusive equilibrium of N2, O2, O, Ar and He (thermal diffusion of He), the O and O2 corrections,
 * and H from its 500 km density with its escape flux, above 150 km.
 * </p>
 * <p>
 * Dynamic model: mean exospheric temperature from the 81-day mean and the daily F10.7; diurnal variation with one
 * exospheric temperature for each constituent, placed by the Sun (hour angle and declination); geomagnetic heating
 * and equatorial density effect from Kp (the 3 h Ap at the model's lag before the date, converted), placed by the
 * geomagnetic latitude; seasonal-latitudinal variations of He, O and the lower thermosphere; semiannual variation.
 * Below 90 km the density follows an isothermal barometric law from 90 km.
 * </p>
 * <p>
 * Constants and formulas as in the Fortran J77 routines of V. Carrara and B. S. de Matos (INPE, 1985-1987), whose
 * static profiles the NSSDC ModelWeb j77sri profile (D. L. Huestis, SRI) confirms; the lower-thermosphere
 * seasonal-latitudinal term keeps the sign of its seasonal factor, as in Jacchia's formula.
 * </p>
 * <p>
 * The last full result is kept, so one instance must not serve concurrent calls.
 * </p>
 */
public final class Jacchia77 {

    /** Gas constant (J/mol/K) */
    private static final double RGAS = 8.31432;

    /** Avogadro number (1/mol) */
    private static final double AVOGADRO = 6.02217e23;

    /** Gravity at sea level (m/s2) */
    private static final double G0 = 9.80665;

    /** Earth radius of the model (km) */
    private static final double RE = 6356.766;

    /** Lower boundary altitude (km) */
    private static final double Z0 = 90.0;

    /** Temperature at the lower boundary (K) */
    private static final double T0 = 188.0;

    /** Density at the lower boundary of the undissociated air (kg/m3) */
    private static final double RHO0 = 3.43e-6;

    /** Top of the mixed atmosphere (km) */
    private static final double ZMIX = 100.0;

    /** Inflexion altitude of the temperature profile (km) */
    private static final double ZX = 125.0;

    /** Lowest altitude of hydrogen (km) */
    private static final double ZH0 = 150.0;

    /** Base altitude of the hydrogen profile (km) */
    private static final double ZH = 500.0;

    /** Mean molar mass of the mixed atmosphere as a polynomial of (z - 90 km), g/mol */
    private static final double[] CMASS = {28.89122, -2.83071e-2, -6.59924e-3, -3.39574e-4, 6.19256e-5,
        -1.84796e-6 };

    /** Molar mass of the undissociated air (g/mol) */
    private static final double M0 = 28.96;

    /** Species: He, O2, N2, Ar, O, H molar masses (kg/mol) */
    private static final double[] MASS = {4.0026e-3, 31.9988e-3, 28.0134e-3, 39.948e-3, 15.9994e-3, 1.00797e-3 };

    /** Thermal diffusion coefficients of the species */
    private static final double[] ALPHA = {-0.38, 0.0, 0.0, 0.0, 0.0, -0.25 };

    /** Volume fractions of He, O2, N2 and Ar in the undissociated air */
    private static final double[] FRACTION = {5.242e-6, 0.20955, 0.78110, 9.343e-3 };

    /** Geomagnetic density coefficients of the species (per km of the heating's height change) */
    private static final double[] GEOMAG = {-6.30e-5, 1.03e-5, 0.0, 3.07e-5, -4.85e-5, 0.0 };

    /** Seasonal-latitudinal coefficients of the species (He and O) */
    private static final double[] SEASON = {-0.79, 0.0, 0.0, 0.0, -0.16, 0.0 };

    /** Obliquity of the ecliptic (rad) */
    private static final double OBLIQUITY = 0.409157536545;

    /** Days in the tropical year */
    private static final double YEAR = 365.2422;

    /** Maximum integration step (km) */
    private static final double STEP = 2.0;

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
        return compute(GeodPosition.getGeodeticAltitude() / 1000.0, GeodPosition.getLatitude(),
                GeodPosition.getLongitude(), hourAngle, declination, date.getCnesJulianDate(),
                solarActivity.getSolarActivity(date));
    }

    /**
     * The model.
     * 
     * @param alt
     *            altitude (km)
     * @param lat
     *            geodetic latitude (rad)
     * @param lon
     *            longitude (rad, east)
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
    static double[] compute(final double alt, final double lat, final double lon, final double hourAngle,
            final double declination, final double cnesJd, final double[] activity) {
        final double z = Math.max(alt, Z0);
        // Mean exospheric temperature, and the mean molar mass and temperature of its profile
        final double tMean = 5.48 * Math.pow(activity[0], 0.8) + 101.8 * Math.pow(activity[1], 0.4);
        final double[] mean = profile(tMean, z);
        final double meanMass = molarMass(mean);

        // Diurnal variation: each constituent at its own exospheric temperature, H with a 60 deg lag
        final double seasonal = 1.0 + 0.3666069 * declination * Math.sin(lat);
        final double exponent = 2.0 + Math.pow(Math.cos(lat * lat / (Math.PI / 2.0)), 2.0);
        final double[] logN = new double[MASS.length];
        double tH = 0.0;
        double[] quiet = null;
        for (int i = 0; i < MASS.length; i++) {
            final double lag = i < MASS.length - 1 ? Math.toRadians(27.0 * (meanMass / MASS[i] - 1.0) - 35.0)
                    : Math.toRadians(-60.0);
            final double angle = hourAngle + lag;
            final double f = 0.08 * Math.cos(3.0 * angle - Math.toRadians(75.0))
                    + Math.pow(Math.abs(Math.cos(0.5 * angle)), exponent);
            final double t = tMean * (seasonal + 0.24 * Math.cos(lat) * (f - 0.5));
            quiet = profile(t, z);
            logN[i] = quiet[i];
            tH = t;
        }

        // Geomagnetic activity: Kp of the 3 h Ap at the lag before the date, heating at high geomagnetic latitude
        // applied to the hydrogen temperature's profile, density increase at low geomagnetic latitude
        final double sinMag = 0.9792 * Math.sin(lat) + 0.2028 * Math.cos(lat) * Math.cos(lon - Math.toRadians(291.0));
        final double cos2Mag = 1.0 - sinMag * sinMag;
        final int lagIndex = 3 + (int) Math.round((2.4 + 4.8 * cos2Mag) / 3.0);
        final double ap = activity[lagIndex < activity.length ? lagIndex : 2];
        final double kp = 1.89 * asinh(0.154 * ap);
        final double heating = 57.5 * kp * (1.0 + 0.027 * Math.exp(0.4 * kp));
        final double deltaT = heating * sinMag * sinMag * sinMag * sinMag;
        final double[] disturbed = profile(tH + deltaT, z);
        final double deltaZ = 5000.0 * asinh(0.01 * deltaT);
        final double equatorial = 5.2e-4 * heating * cos2Mag * cos2Mag;

        // Seasonal-latitudinal variations (He, O and the lower thermosphere) and semiannual variation
        final double phase = cnesJd / YEAR - Math.floor(cnesJd / YEAR);
        final double lowerLayer = Math.signum(lat) * Math.sin(lat) * Math.sin(lat) * 0.014 * (z - 91.0)
                * Math.exp(-0.0013 * (z - 91.0) * (z - 91.0)) * Math.sin(2.0 * Math.PI * phase + 1.72);
        final double tau = phase + 0.0954 * (Math.pow(0.5 + 0.5 * Math.sin(2.0 * Math.PI * phase + 6.04), 1.65) - 0.5);
        final double semiannual = (0.04 * z * z / 1e4 + 0.05) * Math.exp(-0.0025 * z)
                * (0.0284 + 0.382 * Math.sin(4.0 * Math.PI * tau + 4.26)
                        * (1.0 + 0.467 * Math.sin(2.0 * Math.PI * tau + 4.14)));

        // no hydrogen up to 150 km
        final int species = z > ZH0 ? MASS.length : MASS.length - 1;
        for (int i = 0; i < species; i++) {
            logN[i] += disturbed[i] - quiet[i] + GEOMAG[i] * deltaZ + equatorial
                    + declination * Math.sin(lat) / OBLIQUITY * SEASON[i] + lowerLayer + semiannual;
        }
        double mass = 0.0;
        for (int i = 0; i < MASS.length; i++) {
            mass += Math.pow(10.0, logN[i]) * MASS[i];
        }
        double density = mass / AVOGADRO;
        final double meanMolarMass = molarMass(logN);
        if (alt < Z0) {
            // Below the model range: isothermal barometric law from 90 km
            density *= Math.exp((Z0 - alt) * 1000.0 * meanMolarMass * G0 / (RGAS * T0));
        }
        return new double[] {density, mean[MASS.length], meanMolarMass };
    }

    /**
     * Static profile for one exospheric temperature.
     * 
     * @param tinf
     *            exospheric temperature (K)
     * @param z
     *            altitude (km), at least 90
     * @return log10 of the number densities (1/m3) of He, O2, N2, Ar, O, H, then the temperature (K)
     */
    static double[] profile(final double tinf, final double z) {
        final Profile p = new Profile(tinf);
        // Mixed atmosphere from 90 km: the undissociated number density, and the dissociation of O2 that
        // lowers the molar mass
        final double zm = Math.min(z, ZMIX);
        final double undissociated = RHO0 * AVOGADRO / (M0 * 1e-3) * T0 / p.temperature(zm)
                * Math.exp(-p.integral(Z0, zm, true));
        final double dissociated = undissociated * mixedMass(zm) / M0;
        final double[] ln = {Math.log(FRACTION[0] * dissociated),
            Math.log(dissociated * (1.0 + FRACTION[1]) - undissociated), Math.log(FRACTION[2] * dissociated),
            Math.log(FRACTION[3] * dissociated), Math.log(2.0 * (undissociated - dissociated)),
            Double.NEGATIVE_INFINITY };
        final double[] base = ln.clone();
        // Diffusive equilibrium above 100 km
        diffuse(p, ln, z, p.integral(ZMIX, z, false));
        if (z > ZH0) {
            ln[5] = hydrogen(p, base, z);
        }
        final double[] result = new double[ln.length + 1];
        for (int i = 0; i < ln.length; i++) {
            result[i] = ln[i] / Math.log(10.0);
        }
        result[ln.length] = p.temperature(z);
        return result;
    }

    /**
     * Number densities of the five heavy species from their 100 km values, with the O and O2 corrections.
     * 
     * @param p
     *            profile
     * @param ln
     *            natural logarithms of the 100 km number densities, replaced by those at z
     * @param z
     *            altitude (km)
     * @param integral
     *            integral of g / (R T) from 100 km to z (1/(kg/mol))
     */
    private static void diffuse(final Profile p, final double[] ln, final double z, final double integral) {
        if (z > ZMIX) {
            final double ratio = Math.log(p.temperature(ZMIX) / p.temperature(z));
            for (int i = 0; i < MASS.length - 1; i++) {
                ln[i] += -MASS[i] * integral + (1.0 + ALPHA[i]) * ratio;
            }
        }
        ln[1] -= 0.07 * (1.0 + Math.tanh(0.18 * (z - 111.0))) * Math.log(10.0);
        ln[4] -= 0.24 * Math.exp(-0.009 * (z - 97.7) * (z - 97.7)) * Math.log(10.0);
    }

    /**
     * Hydrogen number density: diffusion with the escape flux from its 500 km value, the flux term weighted by
     * the density of the other species (trapezoidal steps between 500 km and z).
     * 
     * @param p
     *            profile
     * @param base
     *            natural logarithms of the 100 km number densities
     * @param z
     *            altitude (km), above 150
     * @return natural logarithm of the H number density (1/m3)
     */
    private static double hydrogen(final Profile p, final double[] base, final double z) {
        final double a = 28.9 / Math.pow(p.tinf, 0.25);
        final double n500 = Math.pow(10.0, 5.94 + a);
        // flux coefficient per km, divided by the square root of the temperature in the equation
        final double flux = Math.pow(10.0, 6.90 + a) / 2e20 * 1000.0;
        final int steps = Math.max(1, (int) Math.ceil(Math.abs(z - ZH) / STEP));
        final double h = (z - ZH) / steps;
        final double t500 = p.temperature(ZH);
        double integral = p.integral(ZMIX, ZH, false);
        double exponent = 0.0;
        double factor = 1.0;
        double previous = flux * others(p, base, ZH, integral) / Math.sqrt(t500);
        double source = 0.0;
        double x = ZH;
        for (int k = 0; k < steps; k++) {
            final double x1 = x + h;
            final double dg = 0.5 * h * (p.gravityOverRT(x) + p.gravityOverRT(x1));
            integral += dg;
            exponent += MASS[5] * dg
                    + 0.5 * h * flux * (1.0 / Math.sqrt(p.temperature(x)) + 1.0 / Math.sqrt(p.temperature(x1)));
            factor = Math.exp(exponent) * Math.pow(p.temperature(x1) / t500, 1.0 + ALPHA[5]);
            final double current = flux * others(p, base, x1, integral) * factor / Math.sqrt(p.temperature(x1));
            source += 0.5 * h * (previous + current);
            previous = current;
            x = x1;
        }
        return Math.log((n500 - source) / factor);
    }

    /**
     * Number density of the five heavy species.
     * 
     * @param p
     *            profile
     * @param base
     *            natural logarithms of the 100 km number densities
     * @param x
     *            altitude (km)
     * @param integral
     *            integral of g / (R T) from 100 km to x
     * @return number density (1/m3)
     */
    private static double others(final Profile p, final double[] base, final double x, final double integral) {
        final double[] ln = base.clone();
        diffuse(p, ln, x, integral);
        double sum = 0.0;
        for (int i = 0; i < MASS.length - 1; i++) {
            sum += Math.exp(ln[i]);
        }
        return sum;
    }

    /**
     * Mean molar mass of a composition.
     * 
     * @param logN
     *            log10 of the number densities of the species (more entries are ignored)
     * @return molar mass (kg/mol)
     */
    private static double molarMass(final double[] logN) {
        double number = 0.0;
        double mass = 0.0;
        for (int i = 0; i < MASS.length; i++) {
            final double n = Math.pow(10.0, logN[i]);
            number += n;
            mass += n * MASS[i];
        }
        return mass / number;
    }

    /**
     * Mean molar mass of the mixed atmosphere (g/mol).
     * 
     * @param z
     *            altitude (km), 90 to 100
     * @return molar mass
     */
    private static double mixedMass(final double z) {
        final double u = z - Z0;
        double m = 0.0;
        for (int i = CMASS.length - 1; i >= 0; i--) {
            m = m * u + CMASS[i];
        }
        return m;
    }

    /**
     * Inverse hyperbolic sine.
     * 
     * @param x
     *            argument
     * @return asinh(x)
     */
    private static double asinh(final double x) {
        return Math.log(x + Math.sqrt(x * x + 1.0));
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
            this.tx = T0 + 110.5 * asinh(0.0045 * (tinf - T0));
            this.gx = 1.9 * (this.tx - T0) / (ZX - Z0);
        }

        /**
         * @param z
         *            altitude (km), at least 90
         * @return temperature (K)
         */
        double temperature(final double z) {
            if (z <= Z0) {
                return T0;
            }
            final double d = z - ZX;
            if (z <= ZX) {
                final double c = 2.0 / Math.PI * (this.tx - T0);
                return this.tx + c * Math.atan(this.gx / c * d * (1.0 + 1.7 * Math.pow(d / (z - Z0), 2.0)));
            }
            final double c = 2.0 / Math.PI * (this.tinf - this.tx);
            return this.tx + c * Math.atan(this.gx / c * d * (1.0 + 5.5e-5 * d * d));
        }

        /**
         * @param z
         *            altitude (km)
         * @return g / (R T) per km of altitude (1/(kg/mol)/km)
         */
        double gravityOverRT(final double z) {
            return G0 * Math.pow(RE / (RE + z), 2.0) / (RGAS * this.temperature(z)) * 1000.0;
        }

        /**
         * Integral of g / (R T) (times the mixed molar mass in the mixed layer) from za to zb, Simpson rule.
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
                double f = this.gravityOverRT(z);
                if (mixed) {
                    f *= mixedMass(z) * 1e-3;
                }
                sum += (i == 0 || i == n ? 1.0 : (i % 2 == 1 ? 4.0 : 2.0)) * f;
            }
            return sum * h / 3.0;
        }
    }
}
