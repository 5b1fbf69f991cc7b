package fr.dordemex.los.stela.elib.business.framework.atmosmodel.model;

import static org.junit.Assert.assertEquals;

import fr.dordemex.los.stela.commons.logic.exception.SuperRuntimeException;
import fr.dordemex.los.stela.commons.model.atmosmodel.AtmosphericModelType;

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

    @Test(expected = SuperRuntimeException.class)
    public void us76HasNoModel() {
        AtmosModelFactory.createAtmosphericModel(AtmosphericModelType.US76);
    }
}
