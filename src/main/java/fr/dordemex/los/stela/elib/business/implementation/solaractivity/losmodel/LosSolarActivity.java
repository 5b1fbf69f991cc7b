package fr.dordemex.los.stela.elib.business.implementation.solaractivity.losmodel;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.formats.StelaFormatFactory;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.DefaultValues;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.ShortPeriodsSettings;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.solaractivity.AbstractSolarActivity;
import fr.dordemex.los.stela.commons.model.solaractivity.SolarActType;
import fr.dordemex.los.stela.commons.model.spaceobject.ISpaceObject;
import fr.dordemex.los.stela.elib.business.implementation.atmosphericdrag.AtmosphericDragAcc;
import fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableSolarActivity;
import fr.dordemex.los.stela.elib.business.implementation.solarradiationpressure.SRPAcc;

import java.text.NumberFormat;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * 
 * @class LosSolarActivity
 * 
 * @brief Constant equivalent solar activity of the space operations law: a constant Ap and an equivalent constant
 *        F10.7 = K0 + K1 F + K2 F^2, F being the 81-day mean F10.7 of the solar activity file at the initial date.
 */
public class LosSolarActivity extends AbstractSolarActivity implements IUnmarshallable, IMarshallable {

    /** Constant Ap */
    private double constantAP;

    /** Equivalent constant F10.7 */
    private double losF107;

    /**
     * Constructor.
     */
    public LosSolarActivity() {
        this.solActType = SolarActType.MEAN_CONSTANT;
        this.constantAP = DefaultValues.CONSTANT_SOLAR_ACTIVITY_AP;
        this.losF107 = DefaultValues.CONSTANT_SOLAR_ACTIVITY_F107;
    }

    /**
     * Sets the constant Ap.
     */
    @Override
    public void setConstantAP(final double ap) {
        this.constantAP = ap;
    }

    /**
     * The F10.7 is the equivalent one given by {@link #updateF107}.
     */
    @Override
    public void setConstantF107(final double f107) throws CommonException {
        throw new CommonException(CommonMessage.inconsistentStatus());
    }

    /**
     * Sets the equivalent F10.7 from the solar activity file at the date of the initial state. The other arguments
     * are those of the caller's extrapolation; the law does not use them.
     * 
     * @param spaceObject
     *            space object
     * @param meanState
     *            initial mean state
     * @param ttMinusUt1
     *            TT - UT1 (s)
     * @param dragAcc
     *            drag force model
     * @param srpAcc
     *            solar radiation pressure force model
     * @param settings
     *            short periods settings
     * @throws CommonException
     *             if the solar activity file cannot be read
     */
    public void updateF107(final ISpaceObject spaceObject, final Bulletin meanState, final double ttMinusUt1,
            final AtmosphericDragAcc dragAcc, final SRPAcc srpAcc, final ShortPeriodsSettings settings)
            throws CommonException {
        final double flux = new VariableSolarActivity().getSolarActivity(meanState.getDate())[0];
        this.losF107 = InternalConstants.LOS_K_ZERO + InternalConstants.LOS_K_UN * flux
                + InternalConstants.LOS_K_DEUX * flux * flux;
    }

    /**
     * The date is ignored: F10.7 fills the first two slots and Ap the other seven.
     */
    @Override
    public double[] getSolarActivity(final StelaDate date) {
        return new double[] {this.losF107, this.losF107, this.constantAP, this.constantAP, this.constantAP,
            this.constantAP, this.constantAP, this.constantAP, this.constantAP };
    }

    @Override
    public double getInstantFlux(final StelaDate date) {
        return this.losF107;
    }

    @Override
    public double getAp(final StelaDate date) {
        return this.constantAP;
    }

    @Override
    public String getInformations() {
        final NumberFormat format = StelaFormatFactory.getStelaResultsDoubleFormat();
        final String cr = System.getProperty("line.separator");
        final StringBuilder result = new StringBuilder();
        result.append("[ Solar Activity ]" + cr);
        result.append(" Solar Activity Type : " + SolarActType.MEAN_CONSTANT + cr);
        result.append(" AP Constant Solar Activity : " + format.format(this.constantAP) + cr);
        result.append(" F107 Constant Equivalent Solar Activity : " + format.format(this.losF107) + cr);
        return result.toString();
    }

    @Override
    public LosSolarActivity copy() {
        final LosSolarActivity copy = new LosSolarActivity();
        copy.constantAP = this.constantAP;
        copy.losF107 = this.losF107;
        return copy;
    }

    /**
     * Name of the class for the unmarshaller lookup
     */
    public String JiBX_className() {
        return this.getClass().getName();
    }

    /**
     * Name of the class for the marshaller lookup
     */
    public String JiBX_getName() {
        return this.getClass().getName();
    }

    /**
     * Unmarshalling method
     */
    public void unmarshal(final IUnmarshallingContext ctx) throws JiBXException {
        ctx.getUnmarshaller(this.JiBX_className()).unmarshal(this, ctx);
    }

    /**
     * Marshalling method
     */
    public void marshal(final IMarshallingContext ctx) throws JiBXException {
        ctx.getMarshaller(this.JiBX_getName()).marshal(this, ctx);
    }

    /**
     * New instance for unmarshalling, or the given one.
     */
    public static LosSolarActivity JiBX_STELA_elib_binding_2_3_1_newinstance_2_0(LosSolarActivity obj,
            UnmarshallingContext ctx) throws JiBXException {
        if (obj == null) {
            obj = new LosSolarActivity();
        }
        return obj;
    }

    /**
     * Reads solActType, constantAP and the equivalent F10.7 from constantF107.
     */
    public static LosSolarActivity JiBX_STELA_elib_binding_2_3_1_unmarshal_2_0(LosSolarActivity obj,
            UnmarshallingContext ctx) throws JiBXException {
        ctx.pushTrackedObject(obj);
        AbstractSolarActivity.JiBX_STELA_commons_binding_1_3_0_unmarshal_1_0(obj, ctx);
        obj.constantAP = ctx.parseElementDouble(null, "constantAP");
        obj.losF107 = ctx.parseElementDouble(null, "constantF107");
        ctx.popObject();
        return obj;
    }

    /**
     * Writes solActType, constantAP and the equivalent F10.7 as constantF107.
     */
    public static void JiBX_STELA_elib_binding_2_3_1_marshal_2_0(LosSolarActivity obj, MarshallingContext ctx)
            throws JiBXException {
        ctx.pushObject(obj);
        AbstractSolarActivity.JiBX_STELA_commons_binding_1_3_0_marshal_1_0(obj, ctx);
        ctx.element(0, "constantAP", Utility.serializeDouble(obj.constantAP)).element(0, "constantF107",
                Utility.serializeDouble(obj.losF107));
        ctx.popObject();
    }
}
