/*
 * Wraps a Jacchia77 model behind the IAtmosphericModel interface, combining its separate density,
 * temperature and mean molar mass queries into one AtmosOutput. Each adapter creates and owns its
 * own model instance.
 */
package fr.dordemex.los.stela.elib.business.implementation.atmosmodel.j77;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.model.atmosmodel.AtmosOutput;
import fr.dordemex.los.stela.commons.model.atmosmodel.AtmosphericModelType;
import fr.dordemex.los.stela.commons.model.atmosmodel.IAtmosphericModel;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.solaractivity.ISolarActivity;
import fr.dordemex.los.stela.commons.model.thirdbody.IThirdBody;

/**
 * Adapter for the {@link Jacchia77} model to use it as a {@link IAtmosphericModel} provider.
 *
 */
public final class Jacchia77Adapter implements IAtmosphericModel {

    /**
     * Jacchia77 model
     */
    private final Jacchia77 model;

    /**
     * Constructor.
     */
    public Jacchia77Adapter() {
        this.model = new Jacchia77();
    }

    @Override
    public AtmosOutput computeDensity(final ISolarActivity solarActivity, final Bulletin state, final IThirdBody sun)
            throws CommonException {
        // The three model queries receive the same inputs; here the final flag is false, whereas
        // computeDensityOnly passes true.
        final double density = this.model.getDensity(solarActivity, state, sun, false);
        final double temperature = this.model.getTemperature(solarActivity, state, sun);
        final double meanMolarMass = this.model.getMeanMolarMass(solarActivity, state, sun);
        // AtmosOutput takes mean molar mass before temperature, which is not the order they are
        // computed in.
        return new AtmosOutput(density, meanMolarMass, temperature);
    }

    public AtmosOutput computeDensityOnly(final ISolarActivity solarActivity, final Bulletin state,
            final IThirdBody sun) throws CommonException {
        final double density = this.model.getDensity(solarActivity, state, sun, true);
        // NaN fills the molar mass and temperature slots because they are not computed, so callers
        // of this method should read only the density.
        return new AtmosOutput(density, Double.NaN, Double.NaN);
    }

    @Override
    public AtmosphericModelType getAtmosphericModelType() {
        return AtmosphericModelType.J77;
    }

    @Override
    public IAtmosphericModel copy() {
        // The copy builds a new Jacchia77 instance rather than sharing this adapter's model.
        return new Jacchia77Adapter();
    }

}
