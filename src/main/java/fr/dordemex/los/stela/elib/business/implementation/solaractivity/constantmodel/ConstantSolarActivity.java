/*
 * Solar activity model that returns the same F10.7 flux and Ap index for every date, with values
 * set through setters or read from XML by JiBX. The constructor tags each instance as CONSTANT and
 * starts from default values. copy duplicates the two values onto a fresh instance, and
 * getInformations formats them as text. Marshalling and unmarshalling first delegate the inherited
 * fields to AbstractSolarActivity and then handle constantAP followed by constantF107, so both
 * directions use the same element order.
 */
package fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.formats.StelaFormatFactory;
import fr.dordemex.los.stela.commons.model.DefaultValues;
import fr.dordemex.los.stela.commons.model.solaractivity.AbstractSolarActivity;
import fr.dordemex.los.stela.commons.model.solaractivity.SolarActType;

import java.text.NumberFormat;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * 
 * @class ConstantSolarActivity
 * 
 * @brief Constant solar activity
 */
public class ConstantSolarActivity extends AbstractSolarActivity implements IUnmarshallable, IMarshallable {
    /**
     * Constant F10.7
     */
    private double constantF107;
    /**
     * Constant AP
     */
    private double constantAP;

    /**
     * Constructor.
     */
    public ConstantSolarActivity() {
        // solActType is inherited; setting it here means instances made by copy and by the
        // unmarshalling factory also report CONSTANT.
        solActType = SolarActType.CONSTANT;
        constantF107 = DefaultValues.CONSTANT_SOLAR_ACTIVITY_F107;
        constantAP = DefaultValues.CONSTANT_SOLAR_ACTIVITY_AP;
    }

    /**
     * Sets the constant F10.7
     */
    public void setConstantF107(final double inputF107) {
        // No range check is done: any double, including negative values or NaN, is stored as is.
        this.constantF107 = inputF107;
    }

    /**
     * Sets the constant Ap
     */
    public void setConstantAP(final double inputAP) {
        this.constantAP = inputAP;
    }
    
    @Override
    public double getInstantFlux(final StelaDate date) {
        // The date is ignored, so the flux is the same at every epoch.
        return this.constantF107;
    }
    
    @Override
    public double getAp(final StelaDate date) throws CommonException {
        return this.constantAP;
    }

    @Override
    public double[] getSolarActivity(final StelaDate date) {
        // Nine entries: indices 0 and 1 hold F10.7 and indices 2 to 8 hold Ap, all equal to the
        // constants. A new array is built on each call, so a caller that modifies it leaves the
        // model unchanged.
        double[] solarActivity = {constantF107,
                                  constantF107,
                                  constantAP,
                                  constantAP,
                                  constantAP,
                                  constantAP,
                                  constantAP,
                                  constantAP,
                                  constantAP};
        return solarActivity;
    }

    public String getInformations() {
        final NumberFormat format = StelaFormatFactory.getStelaResultsDoubleFormat();
        // Uses the platform line separator, so the text differs between operating systems.
        final String CR = System.getProperty("line.separator");
        final StringBuilder result = new StringBuilder();
        result.append("[ Solar Activity ]" + CR);
        // The type label is written from SolarActType.CONSTANT, not read from the solActType
        // field.
        result.append(" Solar Activity Type : " + SolarActType.CONSTANT + CR);
        // AP is printed before F107, and both go through the shared results number format.
        result.append(" AP Constant Solar Activity : " + format.format(this.constantAP) + CR);
        result.append(" F107 Constant Solar Activity : " + format.format(this.constantF107) + CR);

        return result.toString();
    }

    @Override
    public ConstantSolarActivity copy() {
        // The new instance gets its type and defaults from the constructor, and then both
        // constants are overwritten with this object's values.
        final ConstantSolarActivity acsol = new ConstantSolarActivity();
        acsol.setConstantF107(this.constantF107);
        acsol.setConstantAP(this.constantAP);

        return acsol;
    }

    /**
     * @return the constant F10.7
     */
    public double getConstantF107() {
        return this.constantF107;
    }

    /**
     * @return the constant AP
     */
    public double getConstantAP() {
        return this.constantAP;
    }
    /**
     * Names of binding factory classes, each enclosed between pipe characters in a single string.
     */
    public static final String JiBX_bindingList = 
		"|fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_1_0_0Factory"+
		"|fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_1_3_0Factory"+
		"|fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_0_0Factory"+
		"|fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_3_0Factory"+
		"|fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_2_0Factory"+
		"|fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_5_0Factory"+
		"|fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_4_0Factory"+
		"|fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_3_1Factory"+
		"|fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_4_1Factory"+
		"|fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_3_0_0Factory"+
		"|fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_6_0Factory"+
		"|fr.dordemex.los.stela.elib.JiBX_STELA_elib_bindingFactory"+
		"|";
    /**
     * Stores the value straight into the field with no check, just as the setter does.
     */
    public void JiBX_access_store_constantAP_2_0(double arg) {
    	this.constantAP = arg;
    }
    public void JiBX_access_store_constantF107_2_0(double arg) {
    	this.constantF107 = arg;
    }
    /**
     * Unmarshalling method
     */
    public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
    	// Looks up the unmarshaller registered under the fully qualified class name, the same
    	// string JiBX_getName returns, and lets it fill this instance.
    	IUnmarshaller marsh = ctx.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.ConstantSolarActivity");
    	marsh.unmarshal(this, ctx);
    }
    /**
     * Name of the class
     */
    public String JiBX_getName() {
    	return "fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.ConstantSolarActivity";
    }
    /**
     * Returns the field directly, the read counterpart of the store method above.
     */
    public double JiBX_access_load_constantAP_2_0() {
    	return this.constantAP;
    }
    public double JiBX_access_load_constantF107_2_0() {
    	return this.constantF107;
    }
    /**
     * Marshalling method
     */
    public void marshal(IMarshallingContext ctx) throws JiBXException {
    	// Uses the same class-name key as unmarshal, so the lookup strings on both sides have to
    	// stay identical.
    	IMarshaller marsh = ctx.getMarshaller("fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.ConstantSolarActivity");
    	marsh.marshal(this, ctx);
    }

    /**
     * Name of the class for the unmarshaller lookup
     */
    public String JiBX_className() {
        return "fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.ConstantSolarActivity";
    }

    /**
     * New instance for unmarshalling, or the given one.
     */
    public static ConstantSolarActivity JiBX_STELA_elib_binding_2_3_1_newinstance_2_0(ConstantSolarActivity obj,
            UnmarshallingContext ctx) throws JiBXException {
        // Reuses the instance the context supplies if there is one; otherwise a new one starts
        // with the CONSTANT type and default values, which the elements read later overwrite.
        if (obj == null) {
            obj = new ConstantSolarActivity();
        }
        return obj;
    }

    /**
     * Reads solActType, constantAP and constantF107.
     */
    public static ConstantSolarActivity JiBX_STELA_elib_binding_2_3_1_unmarshal_2_0(ConstantSolarActivity obj,
            UnmarshallingContext ctx) throws JiBXException {
        // The object is pushed while the inherited fields and then constantAP and constantF107 are
        // read, and it is popped afterwards so the context's object stack stays balanced.
        ctx.pushTrackedObject(obj);
        AbstractSolarActivity.JiBX_STELA_commons_binding_1_3_0_unmarshal_1_0(obj, ctx);
        obj.constantAP = ctx.parseElementDouble(null, "constantAP");
        obj.constantF107 = ctx.parseElementDouble(null, "constantF107");
        ctx.popObject();
        return obj;
    }

    /**
     * Writes solActType, constantAP and constantF107.
     */
    public static void JiBX_STELA_elib_binding_2_3_1_marshal_2_0(ConstantSolarActivity obj, MarshallingContext ctx)
            throws JiBXException {
        // Writes in the same order the unmarshaller reads: inherited fields, then constantAP, then
        // constantF107. Changing the order on only one side would break reading back what was
        // written.
        ctx.pushObject(obj);
        AbstractSolarActivity.JiBX_STELA_commons_binding_1_3_0_marshal_1_0(obj, ctx);
        ctx.element(0, "constantAP", Utility.serializeDouble(obj.constantAP)).element(0, "constantF107",
                Utility.serializeDouble(obj.constantF107));
        ctx.popObject();
    }
}
