package fr.dordemex.los.stela.commons.model.solaractivity;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;

import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Abstract base for solar activity models, with JiBX binding support for the solar activity type.
 */
public abstract class AbstractSolarActivity implements ISolarActivity {

    /**
     * Must be non-null when marshalled, since its name() is written directly as the solActType
     * element text.
     */
    protected SolarActType solActType;

    /**
     * Storage for bindings to this class, in JiBX binding list representation.
     */
    public final static String JiBX_bindingList = "|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_1_3_0Factory"
            + "|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_6_0Factory"
            + "|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_4_1Factory"
            + "|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_5_0Factory"
            + "|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_1_0_0Factory"
            + "|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_4_0Factory"
            + "|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_3_0Factory"
            + "|fr.dordemex.los.stela.commons.JiBX_STELA_commons_bindingFactory"
            + "|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_2_0Factory"
            + "|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_3_1Factory"
            + "|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_0_0Factory" + "|";

    /**
     * 
     * Method to set the current constant AP value.
     * 
     * @param ap
     *            the ap value
     */
    @Override
    public abstract void setConstantAP(double ap) throws CommonException;

    /**
     * 
     * Method to set the current constant F107 value.
     * 
     * @param f107
     *            the f107 value
     */
    @Override
    public abstract void setConstantF107(double f107) throws CommonException;

    /**
     * 
     * Returns solar activity for a given date.
     * 
     * @param currentDate
     *            the specified date
     * @return array of solar activity
     */
    @Override
    public abstract double[] getSolarActivity(StelaDate currentDate) throws CommonException;

    /**
     * Returns the daily F10.7 flux at a given date.
     * 
     * @param date
     *            the specified date
     * @return the F10.7 flux
     */
    public abstract double getInstantFlux(StelaDate date);

    /**
     * Returns the AP value at a given date.
     * 
     * @param date
     *            the specified date
     * @return the AP value
     * @throws CommonException
     *             if the AP value cannot be computed at this date
     */
    public abstract double getAp(StelaDate date) throws CommonException;

    /*
     * (non-Javadoc)
     * @see fr.dordemex.los.stela.commons.model.solaractivity.ISolarActivity#getSolActType()
     */
    @Override
    public SolarActType getSolActType() {
        // Returns null until a subclass or unmarshalling sets the field.
        return solActType;
    }

    /**
     * Returns model name and parameters.
     * 
     * @return model name and parameters
     */
    @Override
    public abstract String getInformations();

    /**
     * Reads the solActType field from the context into the given instance.
     */
    public static AbstractSolarActivity JiBX_STELA_commons_binding_1_3_0_unmarshal_1_0(AbstractSolarActivity a_sclass,
            UnmarshallingContext ctx) throws JiBXException {

        // Makes the instance the current tracked object while its content is read. The popObject
        // below must run on the same path to keep the object stack balanced.
        ctx.pushTrackedObject(a_sclass);

        String s_tmpValue;

        // begin unmarshalling field "solActType"
        s_tmpValue = ctx.parseElementText(null, "solActType");
        // Missing text leaves the field null. Any other text must equal a SolarActType constant
        // name exactly, including case, or valueOf throws IllegalArgumentException.
        a_sclass.solActType = s_tmpValue == null ? null : SolarActType.valueOf(s_tmpValue);
        ctx.popObject();
        // end unmarshalling field "solActType"
        return a_sclass;
    }

    /**
     * Writes the solActType field of the given instance to the context.
     * 
     * @param a_sclass
     *            the instance to marshal
     * @param ctx
     *            the marshalling context
     * @throws JiBXException
     *             JiBXException
     */
    public static void JiBX_STELA_commons_binding_1_3_0_marshal_1_0(AbstractSolarActivity a_sclass, MarshallingContext ctx)
            throws JiBXException {

        // Makes the instance the current object while its fields are written. The popObject below
        // must stay paired with this push.
        ctx.pushObject(a_sclass);

        // begin marshalling field "solActType"
        ctx.element(0, "solActType", a_sclass.solActType.name());
        ctx.popObject();
        // end marshalling field "solActType"
    }

    /**
     * Returns the supplied instance, since the abstract class cannot be instantiated.
     * 
     */
    public static AbstractSolarActivity JiBX_STELA_commons_binding_1_3_0_newinstance_1_0(AbstractSolarActivity a_inst,
            UnmarshallingContext ctx) throws JiBXException {

        // An abstract class cannot be instantiated, so without a supplied instance this fails
        // rather than creating one.
        if (a_inst == null) {
            throw new JiBXException(
                    "Cannot create instance of interface or abstract class fr.dordemex.los.stela.commons.model.solaractivity.AbstractSolarActivity");
        }
        return a_inst;

    }

    /**
     * Tests whether the context is at the solActType element.
     * 
     */
    public static boolean JiBX_STELA_commons_binding_1_3_0_test_1_0(UnmarshallingContext ctx) throws JiBXException {

        // True only when the parser sits on a solActType start tag. The check itself consumes
        // nothing.
        return ctx.isAt(null, "solActType");

    }

}
