package fr.dordemex.los.stela.elib.business.implementation.dragcoef.constant.model;

import fr.dordemex.los.stela.commons.model.DefaultValues;

/**
 * Class <b>ConstantDragCoefFactory</b>
 * 
 * Factory to create model ConstantDragCoef objects.
 * 
 */
public class ConstantDragCoefFactory {

    /**
     * Create a default object @see ConstantDragCoef
     * 
     * @return the default object ConstantDragCoef
     */
    public ConstantDragCoef createDragCoef() {

        // This is the same value the no-argument constructor sets, so both routes give equal
        // default objects.
        ConstantDragCoef constantDragCoef = new ConstantDragCoef(DefaultValues.CONSTANT_DRAG_COEFFICIENT);

        return constantDragCoef;
    }

}
