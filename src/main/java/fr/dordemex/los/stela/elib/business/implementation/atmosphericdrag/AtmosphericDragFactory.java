package fr.dordemex.los.stela.elib.business.implementation.atmosphericdrag;

import fr.dordemex.los.stela.commons.model.atmosmodel.IAtmosphericModel;
import fr.dordemex.los.stela.commons.model.solaractivity.ISolarActivity;
import fr.dordemex.los.stela.commons.model.spaceobject.ISpaceObject;

/**
 * Factory of {@link AtmosphericDrag}
 *
 */
public class AtmosphericDragFactory {

    /**
     * Create {@link AtmosphericDrag}
     *
     * @param sp {@link ISpaceObject}
     * @param squaringPoints number of squaring points
     * @param atmosModel {@link IAtmosphericModel}
     * @param solarActivity {@link ISolarActivity}
     *
     * @return {@link AtmosphericDrag}
     */
    public AtmosphericDrag createAtmosphericDrag(final ISpaceObject sp, final int squaringPoints,
                                                 final IAtmosphericModel atmosModel,
                                                 final ISolarActivity solarActivity) {

        // Arguments pass through unchanged with no checks. GTO averaging divides by squaringPoints
        // - 1, so that path needs at least 2 points.
        return new AtmosphericDrag(sp, squaringPoints, atmosModel, solarActivity);

    }

}
