package fr.dordemex.los.stela.elib.business.implementation.atmosmodel.us76;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.model.atmosmodel.AtmosOutput;
import fr.dordemex.los.stela.commons.model.atmosmodel.AtmosphericModelType;
import fr.dordemex.los.stela.commons.model.atmosmodel.IAtmosphericModel;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.mathematics.GeodPosition;
import fr.dordemex.los.stela.commons.model.solaractivity.ISolarActivity;
import fr.dordemex.los.stela.commons.model.thirdbody.IThirdBody;

/**
 * The 1976 U.S. Standard Atmosphere (NOAA-S/T 76-1562), 0 to 1000 km, at the geodetic altitude of the state. It does
 * not depend on the solar activity, the date or the Sun.
 * <p>
 * Up to 86 km: the standard's layers (base geopotential altitudes, molecular-scale temperatures and lapse rates from
 * 288.15 K and 101325 Pa at sea level), hydrostatic pressure and the sea-level molar mass; the temperature returned
 * is the molecular-scale one (the standard's M/M0 ratio, at least 0.99958 between 80 and 86 km, is left out). From 86
 * km: the standard's temperature profile (isothermal to 91 km, elliptical to 110 km, linear to 120 km, then
 * exponential towards 1000 K), and a log-linear interpolation in the standard's density table. Above 1000 km the
 * density goes on with the last interval's decay and the molar mass keeps its 1000 km value.
 * </p>
 */
public final class US76Adapter implements IAtmosphericModel {

    /** Effective Earth radius of the standard (km) */
    private static final double R0 = 6356.766;

    /** Gas constant of the standard (J/kmol/K) */
    private static final double RSTAR = 8314.32;

    /** Sea-level gravity (m/s2) */
    private static final double G0 = 9.80665;

    /** Sea-level mean molar mass (kg/kmol) */
    private static final double M0 = 28.9644;

    /** Base geopotential altitudes of the layers up to 86 km (km') */
    private static final double[] HB = {0, 11, 20, 32, 47, 51, 71 };

    /** Molecular-scale temperature gradients of the layers (K/km') */
    private static final double[] LB = {-6.5, 0, 1.0, 2.8, 0, -2.8, -2.0 };

    /** Base molecular-scale temperatures (K) of the layers */
    private static final double[] TB = new double[HB.length];

    /** Base pressures (Pa) of the layers */
    private static final double[] PB = new double[HB.length];

    /**
     * Geometric altitude (km), density (kg/m3) from the standard's table (Part 4, Table I), and mean molar mass
     * (kg/kmol) from the standard's number densities (its equations evaluated at these heights, two decimals).
     */
    private static final double[][] TABLE = {
        {86, 6.958e-6, 28.95 }, {87, 5.824e-6, 28.95 }, {88, 4.875e-6, 28.94 }, {89, 4.081e-6, 28.93 },
        {90, 3.416e-6, 28.91 }, {91, 2.860e-6, 28.89 }, {92, 2.393e-6, 28.86 }, {93, 2.000e-6, 28.82 },
        {94, 1.670e-6, 28.78 }, {95, 1.393e-6, 28.73 }, {96, 1.162e-6, 28.68 }, {97, 9.685e-7, 28.62 },
        {98, 8.071e-7, 28.55 }, {99, 6.725e-7, 28.48 }, {100, 5.604e-7, 28.40 }, {102, 3.935e-7, 28.21 },
        {104, 2.769e-7, 28.00 }, {106, 1.954e-7, 27.77 }, {108, 1.381e-7, 27.52 }, {110, 9.708e-8, 27.27 },
        {112, 6.838e-8, 27.02 }, {114, 4.975e-8, 26.79 }, {116, 3.720e-8, 26.58 }, {118, 2.847e-8, 26.39 },
        {120, 2.222e-8, 26.21 }, {122, 1.767e-8, 26.04 }, {124, 1.428e-8, 25.88 }, {126, 1.171e-8, 25.73 },
        {128, 9.717e-9, 25.58 }, {130, 8.152e-9, 25.44 }, {132, 6.904e-9, 25.30 }, {134, 5.897e-9, 25.16 },
        {136, 5.074e-9, 25.02 }, {138, 4.396e-9, 24.88 }, {140, 3.831e-9, 24.75 }, {142, 3.358e-9, 24.62 },
        {144, 2.958e-9, 24.49 }, {146, 2.618e-9, 24.36 }, {148, 2.326e-9, 24.23 }, {150, 2.076e-9, 24.10 },
        {155, 1.585e-9, 23.79 }, {160, 1.233e-9, 23.49 }, {165, 9.750e-10, 23.19 }, {170, 7.815e-10, 22.90 },
        {175, 6.339e-10, 22.62 }, {180, 5.194e-10, 22.34 }, {185, 4.295e-10, 22.07 }, {190, 3.581e-10, 21.81 },
        {195, 3.006e-10, 21.55 }, {200, 2.541e-10, 21.31 }, {205, 2.160e-10, 21.06 }, {210, 1.846e-10, 20.83 },
        {215, 1.585e-10, 20.60 }, {220, 1.367e-10, 20.38 }, {225, 1.184e-10, 20.16 }, {230, 1.029e-10, 19.95 },
        {235, 8.979e-11, 19.75 }, {240, 7.858e-11, 19.56 }, {245, 6.898e-11, 19.37 }, {250, 6.073e-11, 19.19 },
        {255, 5.360e-11, 19.02 }, {260, 4.742e-11, 18.85 }, {265, 4.206e-11, 18.69 }, {270, 3.738e-11, 18.53 },
        {275, 3.329e-11, 18.39 }, {280, 2.971e-11, 18.24 }, {285, 2.656e-11, 18.11 }, {290, 2.378e-11, 17.97 },
        {295, 2.133e-11, 17.85 }, {300, 1.916e-11, 17.73 }, {310, 1.552e-11, 17.50 }, {320, 1.264e-11, 17.29 },
        {340, 8.503e-12, 16.91 }, {360, 5.805e-12, 16.57 }, {380, 4.013e-12, 16.27 }, {400, 2.803e-12, 15.98 },
        {420, 1.975e-12, 15.70 }, {440, 1.402e-12, 15.40 }, {460, 1.002e-12, 15.08 }, {480, 7.208e-13, 14.73 },
        {500, 5.215e-13, 14.33 }, {525, 3.509e-13, 13.76 }, {550, 2.384e-13, 13.09 }, {575, 1.637e-13, 12.34 },
        {600, 1.137e-13, 11.51 }, {625, 7.998e-14, 10.62 }, {650, 5.712e-14, 9.72 }, {675, 4.148e-14, 8.83 },
        {700, 3.070e-14, 8.00 }, {725, 2.318e-14, 7.24 }, {750, 1.788e-14, 6.58 }, {775, 1.410e-14, 6.02 },
        {800, 1.136e-14, 5.54 }, {825, 9.339e-15, 5.16 }, {850, 7.824e-15, 4.85 }, {875, 6.664e-15, 4.60 },
        {900, 5.759e-15, 4.40 }, {925, 5.038e-15, 4.25 }, {950, 4.453e-15, 4.12 }, {975, 3.968e-15, 4.02 },
        {1000, 3.561e-15, 3.94 } };

    static {
        TB[0] = 288.15;
        PB[0] = 101325.0;
        for (int i = 1; i < HB.length; i++) {
            TB[i] = TB[i - 1] + LB[i - 1] * (HB[i] - HB[i - 1]);
            PB[i] = pressure(i - 1, HB[i]);
        }
    }

    @Override
    public AtmosOutput computeDensity(final ISolarActivity solarActivity, final Bulletin state, final IThirdBody sun)
            throws CommonException {
        GeodPosition.computeGeodeticLatAlt(state.getPosVel().toType1());
        final double[] result = compute(GeodPosition.getGeodeticAltitude() / 1000.0);
        return new AtmosOutput(result[0], result[1] / 1000.0, result[2]);
    }

    /**
     * The standard at one altitude.
     * 
     * @param z
     *            geometric altitude (km)
     * @return density (kg/m3), mean molar mass (kg/kmol), temperature (K)
     */
    static double[] compute(final double z) {
        if (z < TABLE[0][0]) {
            final double h = R0 * z / (R0 + z);
            int i = HB.length - 1;
            while (i > 0 && h < HB[i]) {
                i--;
            }
            final double tm = TB[i] + LB[i] * (h - HB[i]);
            return new double[] {pressure(i, h) * M0 / (RSTAR * tm), M0, tm };
        }
        int i = 0;
        while (i < TABLE.length - 2 && z >= TABLE[i + 1][0]) {
            i++;
        }
        final double[] a = TABLE[i];
        final double[] b = TABLE[i + 1];
        final double f = (z - a[0]) / (b[0] - a[0]);
        final double density = a[1] * Math.pow(b[1] / a[1], f);
        final double molarMass = a[2] + Math.min(f, 1.0) * (b[2] - a[2]);
        final double temperature;
        if (z < 91) {
            temperature = 186.8673;
        } else if (z < 110) {
            final double x = (z - 91) / -19.9429;
            temperature = 263.1905 - 76.3232 * Math.sqrt(1 - x * x);
        } else if (z < 120) {
            temperature = 240 + 12 * (z - 110);
        } else {
            temperature = 1000 - 640 * Math.exp(-0.01875 * (z - 120) * (R0 + 120) / (R0 + z));
        }
        return new double[] {density, molarMass, temperature };
    }

    /**
     * Hydrostatic pressure in a layer up to 86 km.
     * 
     * @param i
     *            layer
     * @param h
     *            geopotential altitude (km')
     * @return pressure (Pa)
     */
    private static double pressure(final int i, final double h) {
        final double k = G0 * M0 / RSTAR * 1000.0;
        if (LB[i] == 0) {
            return PB[i] * Math.exp(-k * (h - HB[i]) / TB[i]);
        }
        return PB[i] * Math.pow(TB[i] / (TB[i] + LB[i] * (h - HB[i])), k / LB[i]);
    }

    @Override
    public AtmosphericModelType getAtmosphericModelType() {
        return AtmosphericModelType.US76;
    }

    @Override
    public IAtmosphericModel copy() {
        return new US76Adapter();
    }

}
