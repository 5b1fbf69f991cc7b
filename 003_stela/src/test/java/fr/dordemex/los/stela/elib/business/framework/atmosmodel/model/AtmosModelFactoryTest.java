package fr.dordemex.los.stela.elib.business.framework.atmosmodel.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.SuperRuntimeException;
import fr.dordemex.los.stela.commons.model.Prop;
import fr.dordemex.los.stela.commons.model.atmosmodel.AtmosOutput;
import fr.dordemex.los.stela.commons.model.atmosmodel.AtmosphericModelType;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type1PosVel;
import fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.ConstantSolarActivity;
import fr.dordemex.los.stela.elib.business.implementation.thirdbody.sun.model.SunOrbit;

import java.io.File;

import org.junit.Test;

/**
 * The atmosphere chosen by type.
 */
public class AtmosModelFactoryTest {

    @Test
    public void modelFollowsTheChosenType() {
        assertEquals(AtmosphericModelType.MSIS00,
                AtmosModelFactory.createAtmosphericModel(AtmosphericModelType.MSIS00).getAtmosphericModelType());
        assertEquals(AtmosphericModelType.J77,
                AtmosModelFactory.createAtmosphericModel(AtmosphericModelType.jibxDeserialise("JACCHIA77"))
                        .getAtmosphericModelType());
    }

    @Test
    public void bothModelsGiveTheDragInputsAtALeoPoint() throws Exception {
        Prop.defineROOT("data" + File.separator + "stela" + File.separator);
        final StelaDate date = new StelaDate(23254.5);
        // 400 km above the equator, circular velocity, CIRF (night side at this date)
        final Bulletin state = new Bulletin(date,
                new Type1PosVel(6778137.0, 0, 0, 0, 7668.6, 0, NatureTypes.OSCULATING, FrameTypes.CIRF));
        final ConstantSolarActivity activity = new ConstantSolarActivity();
        activity.setConstantF107(150);
        activity.setConstantAP(4);
        final SunOrbit sun = new SunOrbit(0.0, date, FrameTypes.CIRF);
        final double[] densities = new double[2];
        int i = 0;
        for (final AtmosphericModelType type : new AtmosphericModelType[] {AtmosphericModelType.MSIS00,
            AtmosphericModelType.J77 }) {
            final AtmosOutput out = AtmosModelFactory.createAtmosphericModel(type).computeDensity(activity, state, sun);
            assertTrue(type + " density " + out.getDensity(), out.getDensity() > 5e-13 && out.getDensity() < 1e-11);
            assertTrue(type + " molar mass " + out.getMolarMass(),
                    out.getMolarMass() > 0.012 && out.getMolarMass() < 0.022);
            assertTrue(type + " temperature " + out.getTemperature(),
                    out.getTemperature() > 700 && out.getTemperature() < 1400);
            densities[i++] = out.getDensity();
        }
        assertTrue(densities[0] / densities[1] < 3 && densities[1] / densities[0] < 3);
    }

    @Test(expected = SuperRuntimeException.class)
    public void us76HasNoModel() {
        AtmosModelFactory.createAtmosphericModel(AtmosphericModelType.US76);
    }
}
