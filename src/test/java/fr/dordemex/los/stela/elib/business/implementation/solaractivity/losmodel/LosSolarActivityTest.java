/*
 * Checks that the LOS activity turns the file's mean F10.7 at the initial date into a constant
 * flux through the quadratic law k0 + k1 F + k2 F^2, and that it keeps the AP given to
 * setConstantAP. The law coefficients are public static fields. The test saves them, sets round
 * values, and restores them in the finally block, so code run afterwards sees the original
 * constants.
 */
package fr.dordemex.los.stela.elib.business.implementation.solaractivity.losmodel;

import static org.junit.Assert.assertEquals;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.Prop;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type1PosVel;
import fr.dordemex.los.stela.commons.model.spaceobject.SpaceObject;
import fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableSolarActivity;

import java.io.File;

import org.junit.Test;

/**
 * Equivalent constant activity of the space operations law on the shipped solar activity file.
 */
public class LosSolarActivityTest {

    @Test
    public void equivalentFluxFollowsTheLawOfTheFileMeanAtTheInitialDate() throws Exception {
        Prop.defineROOT("data" + File.separator + "stela" + File.separator);
        final StelaDate date = new StelaDate(23400.0);
        final Bulletin state = new Bulletin(date,
                new Type1PosVel(6778137.0, 0, 0, 0, 7668.6, 0, NatureTypes.MEAN, FrameTypes.CIRF));
        // Index 0 of the variable model at the initial date is the F that enters the law. The
        // expected flux is built from it.
        final double mean = new VariableSolarActivity().getSolarActivity(date)[0];
        final double k0 = InternalConstants.LOS_K_ZERO;
        final double k1 = InternalConstants.LOS_K_UN;
        final double k2 = InternalConstants.LOS_K_DEUX;
        try {
            InternalConstants.LOS_K_ZERO = 10.0;
            InternalConstants.LOS_K_UN = 0.5;
            InternalConstants.LOS_K_DEUX = 0.001;
            final LosSolarActivity los = new LosSolarActivity();
            los.setConstantAP(12.0);
            // This call on the bulletin fixes the constant flux. getSolarActivity then takes a
            // null date, because the values no longer depend on time.
            los.updateF107(new SpaceObject("object", 100, 1, 1, 1.5, null), state, 0.0, null, null, null);
            final double[] values = los.getSolarActivity(null);
            // For example, with a mean of 150 the expected flux is 10 + 75 + 22.5 = 107.5.
            assertEquals(10.0 + 0.5 * mean + 0.001 * mean * mean, values[0], 1e-9);
            // Index 1 must equal index 0 exactly, and index 8 carries the constant AP.
            assertEquals(values[0], values[1], 0);
            assertEquals(12.0, values[8], 0);
        } finally {
            InternalConstants.LOS_K_ZERO = k0;
            InternalConstants.LOS_K_UN = k1;
            InternalConstants.LOS_K_DEUX = k2;
        }
    }
}
