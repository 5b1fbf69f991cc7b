package fr.dordemex.los.stela.elib.business.implementation.atmosmodel;

import static org.junit.Assert.assertTrue;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.model.AdvancedParameters;
import fr.dordemex.los.stela.commons.model.Prop;
import fr.dordemex.los.stela.commons.model.ShortPeriodsSettings;
import fr.dordemex.los.stela.commons.model.atmosmodel.AtmosphericModelType;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type8PosVel;
import fr.dordemex.los.stela.commons.model.mathematics.StelaInteger;
import fr.dordemex.los.stela.commons.model.solaractivity.ISolarActivity;
import fr.dordemex.los.stela.commons.model.spaceobject.SpaceObject;
import fr.dordemex.los.stela.elib.business.framework.atmosmodel.model.AtmosModelFactory;
import fr.dordemex.los.stela.elib.business.implementation.atmosphericdrag.AtmosphericDragAcc;
import fr.dordemex.los.stela.elib.business.implementation.dragcoef.constant.model.ConstantDragCoef;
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
 * Mean drag rates of a 350 km orbit with each atmosphere model and each solar activity model, on the shipped data.
 */
public class DragWithEachModelTest {

    @Test
    public void semiMajorAxisDecaysWithEveryModel() throws Exception {
        Prop.defineROOT("data" + File.separator + "stela" + File.separator);
        final StelaDate date = new StelaDate(23400.0);
        final Type8PosVel pv = new Type8PosVel(new double[] {6378137.0 + 350e3, 0, 0.001, 0,
            Math.sin(Math.toRadians(51.6) / 2), 0 }, NatureTypes.MEAN, FrameTypes.CIRF);
        final List<StelaInteger> cycles = new ArrayList<StelaInteger>(Arrays.asList(new StelaInteger(0),
                new StelaInteger(1)));
        final ISolarActivity[] activities = {new ConstantSolarActivity(), new VariableSolarActivity(),
            new VariableDispersedSolarActivity(1.5, 1.5), new PastCyclesSolarActivity(new PastCyclesData(3, cycles,
                    false)), new File3StepsSolarActivity(new StelaDate(23390.0), new StelaDate(23420.0), 1.2, 1.2,
                    cycles), new LosSolarActivity() };
        for (final AtmosphericModelType type : new AtmosphericModelType[] {AtmosphericModelType.MSIS00,
            AtmosphericModelType.J77 }) {
            double variableRate = 0;
            for (final ISolarActivity activity : activities) {
                final AtmosphericDragAcc drag = new AtmosphericDragAcc(new SpaceObject("object", 500, 5, 5, 1.5,
                        new ConstantDragCoef(2.2)), 33, AtmosModelFactory.createAtmosphericModel(type), activity,
                        AdvancedParameters.Z_LIMIT_ATMOS, new SunOrbit(0.0), new MoonOrbit(0.0));
                final double rate = drag.computePerturbation(pv.clone(), date, new ShortPeriodsSettings())[0];
                final String label = type + " " + activity.getSolActType() + " da/dt " + rate;
                assertTrue(label, rate < 0 && rate > -1.0);
                if (activity instanceof VariableDispersedSolarActivity) {
                    // F10.7 and Ap scaled up by 1.5: faster decay than the file itself
                    assertTrue(label, rate < variableRate);
                } else if (activity instanceof VariableSolarActivity
                        && !(activity instanceof PastCyclesSolarActivity)) {
                    variableRate = rate;
                }
            }
        }
    }
}
