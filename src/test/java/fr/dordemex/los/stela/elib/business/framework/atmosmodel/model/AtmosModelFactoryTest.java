/*
 * Builds atmosphere models through AtmosModelFactory and checks what they return. MSIS00 and J77
 * are only bounded at a 400 km equatorial point, by plausible ranges of density, molar mass and
 * temperature. US76, picked by its serialised name, is compared with tabulated standard values. It
 * is then used in a one-day RK4 drag run, and the decay of the semi-major axis is turned back into
 * a density. Each test sets the data root before any model is built.
 */
package fr.dordemex.los.stela.elib.business.framework.atmosmodel.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.model.AdvancedParameters;
import fr.dordemex.los.stela.commons.model.PhysicalConstants;
import fr.dordemex.los.stela.commons.model.Prop;
import fr.dordemex.los.stela.commons.model.ShortPeriodsSettings;
import fr.dordemex.los.stela.commons.model.SpacecraftType;
import fr.dordemex.los.stela.commons.model.atmosmodel.AtmosOutput;
import fr.dordemex.los.stela.commons.model.atmosmodel.AtmosphericModelType;
import fr.dordemex.los.stela.commons.model.atmosmodel.IAtmosphericModel;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.SimulationType;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type1PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type8PosVel;
import fr.dordemex.los.stela.commons.model.mathematics.EarthRotation;
import fr.dordemex.los.stela.commons.model.spaceobject.SpaceObject;
import fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager;
import fr.dordemex.los.stela.elib.business.implementation.atmosphericdrag.AtmosphericDragAcc;
import fr.dordemex.los.stela.elib.business.implementation.diffeq.DiffEq;
import fr.dordemex.los.stela.elib.business.implementation.diffeq.IForceModel;
import fr.dordemex.los.stela.elib.business.implementation.dragcoef.constant.model.ConstantDragCoef;
import fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator;
import fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.ConstantSolarActivity;
import fr.dordemex.los.stela.elib.business.implementation.thirdbody.moon.model.MoonOrbit;
import fr.dordemex.los.stela.elib.business.implementation.thirdbody.sun.model.SunOrbit;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * The atmosphere chosen by type.
 */
public class AtmosModelFactoryTest {

    @Test
    public void bothModelsGiveTheDragInputsAtALeoPoint() throws Exception {
        Prop.defineROOT("data" + File.separator + "stela" + File.separator);
        // Both tests use the same day count, so the dates and the rotation rate agree.
        final StelaDate date = new StelaDate(23254.5);
        // 400 km above the equator, circular velocity, CIRF (night side at this date)
        final Bulletin state = new Bulletin(date,
                new Type1PosVel(6778137.0, 0, 0, 0, 7668.6, 0, NatureTypes.OSCULATING, FrameTypes.CIRF));
        final ConstantSolarActivity activity = new ConstantSolarActivity();
        // Fixed flux and ap, so both models are driven by identical inputs.
        activity.setConstantF107(150);
        activity.setConstantAP(4);
        final SunOrbit sun = new SunOrbit(0.0, date, FrameTypes.CIRF);
        for (final AtmosphericModelType type : new AtmosphericModelType[] {AtmosphericModelType.MSIS00,
            AtmosphericModelType.J77 }) {
            final AtmosOutput out = AtmosModelFactory.createAtmosphericModel(type).computeDensity(activity, state, sun);
            // The bounds are wide enough for both models; the molar mass range, 12 to 22 g/mol, is
            // in kg/mol.
            assertTrue(type + " density " + out.getDensity(), out.getDensity() > 5e-13 && out.getDensity() < 1e-11);
            assertTrue(type + " molar mass " + out.getMolarMass(),
                    out.getMolarMass() > 0.012 && out.getMolarMass() < 0.022);
            assertTrue(type + " temperature " + out.getTemperature(),
                    out.getTemperature() > 700 && out.getTemperature() < 1400);
        }
    }

    /**
     * US76 chosen by its name: the standard's densities, and a one-day drag extrapolation at 400 km whose decay
     * gives back the standard's 400 km density.
     */
    @Test
    public void us76DragExtrapolationFollowsTheStandard() throws Exception {
        Prop.defineROOT("data" + File.separator + "stela" + File.separator);
        final StelaDate date = new StelaDate(23254.5);
        final IAtmosphericModel us76 = AtmosModelFactory.createAtmosphericModel(AtmosphericModelType
                .jibxDeserialise("US76"));
        // U.S. Standard Atmosphere 1976 (NOAA-S/T 76-1562), Part 4, Table I: 1.225 kg/m3 at 0 km, 5.604e-7 at
        // 100 km (195.08 K), 2.803e-12 at 400 km
        final double[][] standard = {{0, 1.225, 288.15 }, {100e3, 5.604e-7, 195.08 } };
        for (final double[] row : standard) {
            final double r = PhysicalConstants.EARTH_RADIUS + row[0];
            // The solar activity and Sun arguments are null here, so this call is driven by the
            // position and date alone.
            final AtmosOutput out = us76.computeDensity(null, new Bulletin(date, new Type1PosVel(r, 0, 0, 0,
                    7000., 0, NatureTypes.OSCULATING, FrameTypes.CIRF)), null);
            // Tolerance relative to each density, e.g. ±1.2e-4 kg/m3 at sea level.
            assertEquals(row[1], out.getDensity(), 1e-4 * row[1]);
            assertEquals(row[2], out.getTemperature(), 0.01);
        }

        // circular equatorial orbit 400 km above the equator, mean = osculating (no short periods)
        final double a = PhysicalConstants.EARTH_RADIUS + 400e3;
        // Type 8 elements with a = R + 400 km and every other component zero: a circular
        // equatorial orbit.
        final Bulletin init = new Bulletin(date, new Type8PosVel(new double[] {a, 0, 0, 0, 0, 0 },
                NatureTypes.MEAN, FrameTypes.CIRF));
        final double mass = 100, area = 1, cd = 2.2;
        final List<IForceModel> forces = new ArrayList<IForceModel>();
        // 100 kg, 1 m2 and Cd 2.2 give Cd S/m = 0.022 m2/kg, the factor reused in the inversion
        // below.
        forces.add(new AtmosphericDragAcc(new SpaceObject("object", mass, area, 1, 1.5, new ConstantDragCoef(cd)),
                33, us76, new ConstantSolarActivity(), AdvancedParameters.Z_LIMIT_ATMOS, new SunOrbit(0.0),
                new MoonOrbit(0.0)));
        final EphemerisManager ephemeris = new EphemerisManager(init);
        // A duration of 1/365.25 year is 86400 s, the span the decay is divided by below.
        new Integrator("RK4", SimulationType.LEO, ephemeris, new DiffEq(init, forces), init, 86400, 1 / 365.25,
                86400, 1, 120000, null, 0.0, new ShortPeriodsSettings(false, 0, false, false, false, 0, false, 0),
                false, false, SpacecraftType.PAYLOAD, 1.0).integrate();
        final List<Bulletin> list = ephemeris.getEphemerisList();
        // Change of the first orbit parameter, the semi-major axis, over the run; drag makes it
        // negative, hence the sign in rho.
        final double decay = list.get(list.size() - 1).getPosVel().getOrbParams()[0] - a;
        // da/dt = -rho Cd S/m sqrt(mu a) (vr/v)^2, vr = v - w a the speed relative to the rotating atmosphere,
        // the rate of the step start kept over the step
        final double v = Math.sqrt(PhysicalConstants.MU / a);
        // Earth rotation rate, about 7.292e-5 rad/s, used for the speed relative to the
        // co-rotating air.
        final double w = EarthRotation.getERADerivative(date);
        // Inverts the formula for rho. At a ≈ 6778 km, v ≈ 7669 m/s and w a ≈ 494 m/s, so (1 − w
        // a/v)^2 ≈ 0.875.
        final double rho = -decay / 86400 / (cd * area / mass * Math.sqrt(PhysicalConstants.MU * a)
                * Math.pow(1 - w * a / v, 2));
        // The recovered density must equal the 400 km table value to one part in a million.
        assertEquals(2.803e-12, rho, 1e-6 * 2.803e-12);
    }
}
