/*
 * Runs a 0.3 year RK4 drag extrapolation of a 300 km orbit inclined at 51.6 deg through lifetime,
 * once for each atmosphere model and each solar activity model. Each run must end early with the
 * object re-entered. lifetime builds a new bulletin, force list, ephemeris and integrator on every
 * call, so runs share only the static data root. It returns the duration the integrator covered.
 * Dispersed activity is compared with the plain variable file for the same model.
 */
package fr.dordemex.los.stela.elib.business.implementation.atmosmodel;

import static org.junit.Assert.assertTrue;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.model.AdvancedParameters;
import fr.dordemex.los.stela.commons.model.Prop;
import fr.dordemex.los.stela.commons.model.ShortPeriodsSettings;
import fr.dordemex.los.stela.commons.model.SpacecraftType;
import fr.dordemex.los.stela.commons.model.atmosmodel.AtmosphericModelType;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.SimulationType;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type8PosVel;
import fr.dordemex.los.stela.commons.model.mathematics.StelaInteger;
import fr.dordemex.los.stela.commons.model.solaractivity.ISolarActivity;
import fr.dordemex.los.stela.commons.model.spaceobject.SpaceObject;
import fr.dordemex.los.stela.elib.business.framework.atmosmodel.model.AtmosModelFactory;
import fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager;
import fr.dordemex.los.stela.elib.business.implementation.atmosphericdrag.AtmosphericDragAcc;
import fr.dordemex.los.stela.elib.business.implementation.diffeq.DiffEq;
import fr.dordemex.los.stela.elib.business.implementation.diffeq.IForceModel;
import fr.dordemex.los.stela.elib.business.implementation.dragcoef.constant.model.ConstantDragCoef;
import fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator;
import fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.ConstantSolarActivity;
import fr.dordemex.los.stela.elib.business.implementation.solaractivity.losmodel.LosSolarActivity;
import fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.File3StepsSolarActivity;
import fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.PastCyclesSolarActivity;
import fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableDispersedSolarActivity;
import fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableSolarActivity;
import fr.dordemex.los.stela.elib.business.implementation.thirdbody.moon.model.MoonOrbit;
import fr.dordemex.los.stela.elib.business.implementation.thirdbody.sun.model.SunOrbit;
import fr.dordemex.los.stela.stat.business.implementation.simulation.solact.PastCyclesData;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * LEO extrapolation with drag (300 km, 100 kg, 1 m2) with each atmosphere model and each solar activity model on the
 * shipped data: the object re-enters within the 0.3 year run, sooner when the activity is dispersed upwards.
 */
public class DragWithEachModelTest {

    private static double lifetime(final AtmosphericModelType type, final ISolarActivity activity)
            throws Exception {
        // a = 6678137 m is 300 km above the equatorial radius. EX is 0.001, and the fifth element
        // is sin(i/2) with i = 51.6 deg, about 0.435.
        final Bulletin init = new Bulletin(new StelaDate(23400.0), new Type8PosVel(new double[] {6678137.0, 0, 0.001,
            0, Math.sin(Math.toRadians(51.6) / 2), 0 }, NatureTypes.MEAN, FrameTypes.CIRF));
        final List<IForceModel> forces = new ArrayList<IForceModel>();
        // 100 kg, 1 m2 and Cd 2.2 give Cd S/m = 0.022 m2/kg.
        forces.add(new AtmosphericDragAcc(new SpaceObject("object", 100, 1, 1, 1.5, new ConstantDragCoef(2.2)), 33,
                AtmosModelFactory.createAtmosphericModel(type), activity, AdvancedParameters.Z_LIMIT_ATMOS,
                new SunOrbit(0.0), new MoonOrbit(0.0)));
        final EphemerisManager ephemeris = new EphemerisManager(init);
        final Integrator integrator = new Integrator("RK4", SimulationType.LEO, ephemeris, new DiffEq(init, forces),
                init, 86400, 0.3, 86400, 1, 120000, null, 0.0, new ShortPeriodsSettings(), false, false,
                SpacecraftType.PAYLOAD, 0.3);
        // The bound checked by the caller requires the run to stop before 0.3 years, at re-entry.
        integrator.integrate();
        final List<Bulletin> list = ephemeris.getEphemerisList();
        // Semi-major axis at the last bulletin below the initial one: drag lowered the orbit.
        assertTrue(list.get(list.size() - 1).getPosVel().getOrbParams()[0] < init.getPosVel().getOrbParams()[0]);
        // The span the run covered before stopping, in years.
        return integrator.getEffectiveDurationInYears();
    }

    @Test
    public void leoReentersWithEveryModel() throws Exception {
        Prop.defineROOT("data" + File.separator + "stela" + File.separator);
        // Past cycles 0 and 1, the two cycle files the shipped data holds.
        final List<StelaInteger> cycles = new ArrayList<StelaInteger>(Arrays.asList(new StelaInteger(0),
                new StelaInteger(1)));
        for (final AtmosphericModelType type : new AtmosphericModelType[] {AtmosphericModelType.MSIS00,
            AtmosphericModelType.J77 }) {
            final ISolarActivity[] activities = {new ConstantSolarActivity(), new LosSolarActivity(),
                new PastCyclesSolarActivity(new PastCyclesData(3, cycles, false)),
                new File3StepsSolarActivity(new StelaDate(23390.0), new StelaDate(23420.0), 1.2, 1.2, cycles) };
            for (final ISolarActivity activity : activities) {
                final double years = lifetime(type, activity);
                // Each run must last more than 0.01 year, about 3.7 days, and stop before 0.3
                // year.
                assertTrue(type + " " + activity.getSolActType() + " " + years, years > 0.01 && years < 0.3);
            }
            final double variable = lifetime(type, new VariableSolarActivity());
            // With factors of 1.5 the activity is dispersed upwards, so the object must re-enter
            // sooner than with the plain variable file.
            assertTrue(type + " dispersed", lifetime(type, new VariableDispersedSolarActivity(1.5, 1.5)) < variable);
        }
    }
}
