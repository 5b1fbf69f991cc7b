/*
 * Plugs the NRLMSISE-00 adapter into the atmospheric model factory hierarchy.
 */
package fr.dordemex.los.stela.elib.business.implementation.atmosmodel.msis00;

import fr.dordemex.los.stela.commons.model.atmosmodel.IAtmosphericModel;
import fr.dordemex.los.stela.elib.business.framework.atmosmodel.model.AtmosModelFactory;

/**
 * NRLMSISE-00 simplified atmospheric density model factory
 * 
 * 
 */
public class MSIS00ModelFactory extends AtmosModelFactory {

    @Override
    public IAtmosphericModel createAtmosphericModel() {
        // Each call returns a new adapter with its own input, output and flag buffers.
        final IAtmosphericModel atmosModel = new MSIS00Adapter();
        return atmosModel;
    }

}
