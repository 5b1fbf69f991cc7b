/*
 * Holds a solar activity that does not change over time: one F107 value and one AP value. The
 * constructor sets both to defaults and the setters replace them. getSolarActivity spreads the two
 * numbers into a fresh nine-element array for any date, getInformations prints them, and copy
 * builds a new instance carrying both. The static JiBX helpers read and write the two values as
 * the elements constantAP then constantF107, after the content handled by SolarActivity. unmarshal
 * and marshal pass the work to whatever unmarshaller or marshaller the JiBX context has registered
 * under this class name.
 */
package fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.model;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.logic.formats.StelaFormatFactory;
import fr.dordemex.los.stela.commons.model.DefaultValues;
import fr.dordemex.los.stela.commons.model.solaractivity.SolarActType;
import fr.dordemex.los.stela.commons.model.solaractivity.SolarActivity;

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
 * Constant Solar Activity
 * 
 */
public class ConstantSolarActivity extends SolarActivity implements IUnmarshallable, IMarshallable {

    /** constantF107 */
    private double constantF107;

    /** constantAP */
    private double constantAP;

    /** JiBX binding factories this class is bound in */
    public static final String JiBX_bindingList = "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_0Factory|fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_2_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_1Factory|fr.dordemex.los.stela.elib.business.implementation.simulation.geosimulation.JiBX_STELA_elib_binding_2_0_0Factory|fr.dordemex.los.stela.elib.business.implementation.simulation.leosimulation.JiBX_STELA_elib_bindingFactory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_1Factory|fr.dordemex.los.stela.elib.business.implementation.simulation.geosimulation.JiBX_STELA_elib_binding_1_3_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_6_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_5_0Factory|fr.dordemex.los.stela.elib.business.implementation.simulation.geosimulation.JiBX_STELA_elib_binding_1_0_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_0Factory|";

    /**
     * Fill attributes with default values
     */
    public ConstantSolarActivity() {
	// Starts from the base-class state, sets the type to CONSTANT and loads both values from
	// DefaultValues, so a new instance is usable without calling either setter; copy relies on
	// this and then overwrites both values.
	super();
	this.solActType = SolarActType.CONSTANT;
	this.constantF107 = DefaultValues.CONSTANT_SOLAR_ACTIVITY_F107;
	this.constantAP = DefaultValues.CONSTANT_SOLAR_ACTIVITY_AP;

    }

    /**
     * @param inputF107
     *            the constantF107 to set
     */
    @Override
    public void setConstantF107(double inputF107) {
	// No range check: any double, including NaN or a negative value, is stored and later returned
	// as is by getSolarActivity.
	this.constantF107 = inputF107;
    }

    /**
     * @param inputAP
     *            the constantAP to set
     */
    @Override
    public void setConstantAP(double inputAP) {
	// Stored without validation, like the F107 setter; this value fills seven of the nine slots
	// returned by getSolarActivity.
	this.constantAP = inputAP;
    }

   

    /**
     * The date is never read, so every date, including null, gives the same values. A new array is
     * built on each call, so a caller writing into it does not change this object. Example: with
     * F107 150 and AP 15 the result is {150, 150, 15, 15, 15, 15, 15, 15, 15}, with F107 at
     * indices 0 and 1 and AP at indices 2 to 8.
     */
    @Override
    public double[] getSolarActivity(final StelaDate date) {
	final double[] solarActivity = { this.constantF107, this.constantF107, this.constantAP, this.constantAP,
		this.constantAP, this.constantAP, this.constantAP, this.constantAP, this.constantAP, };
	return solarActivity;
    }

    /**
     * Builds a four-line text block, and each line ends with the platform line separator; the type
     * label is always CONSTANT, and AP is printed before F107.
     */
    @Override
    public String getInformations() {

	// Both values go through the shared results number format, so their printed digits follow that
	// format's settings.
	final NumberFormat res = StelaFormatFactory.getStelaResultsDoubleFormat();

	final String CR = System.getProperty("line.separator");
	final StringBuilder sbuf = new StringBuilder();

	sbuf.append("[ Solar Activity ]" + CR);
	sbuf.append(" Solar Activity Type : " + SolarActType.CONSTANT + CR);
	sbuf.append(" AP Constant Solar Activity : " + res.format(this.constantAP) + CR);
	sbuf.append(" F107 Constant Solar Activity : " + res.format(this.constantF107) + CR);

	return sbuf.toString();

    }

    /**
     * Returns a new, independent instance with the same F107 and AP; the type comes from the
     * constructor.
     */
    @Override
    public ConstantSolarActivity copy() {

	final ConstantSolarActivity acsol = new ConstantSolarActivity();
	acsol.setConstantF107(this.constantF107);
	acsol.setConstantAP(this.constantAP);
	return acsol;
    }

    /**
     * Gets the constantF107
     * 
     * @return the constantF107
     */
    public double getConstantF107() {
	return this.constantF107;
    }

    /**
     * Gets the constantAP
     * 
     * @return the constantAP
     */
    public double getConstantAP() {
	return this.constantAP;
    }

    /**
     * JiBX factory: returns the given instance, or a new one when none is given
     */
    public static ConstantSolarActivity JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(ConstantSolarActivity activity,
	    final UnmarshallingContext context) throws JiBXException {
	// Reuses an instance the caller already holds, so unmarshalling can fill an existing object in
	// place; only a null argument leads to a new instance with default values.
	if (activity == null) {
	    activity = new ConstantSolarActivity();
	}
	return activity;
    }

    /**
     * JiBX: reads the inherited content, then constantAP and constantF107
     */
    public static ConstantSolarActivity JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(final ConstantSolarActivity activity,
	    final UnmarshallingContext context) throws JiBXException {
	// Registers the object with the context for the duration of the read; the popObject call below
	// keeps the context's object stack balanced.
	context.pushTrackedObject(activity);
	// Inherited content is read first, so in the XML the base-class elements must come before
	// constantAP.
	SolarActivity.JiBX_STELA_commons_binding_1_3_0_unmarshal_1_0(activity, context);
	// The element must be present and parse as a double, otherwise a JiBXException propagates;
	// constantAP must also come before constantF107.
	activity.constantAP = context.parseElementDouble(null, "constantAP");
	activity.constantF107 = context.parseElementDouble(null, "constantF107");
	context.popObject();
	return activity;
    }

    /**
     * Looks up the unmarshaller registered under this class's mapping name and passes this object,
     * so the current instance is filled instead of a new one being created.
     */
    public void unmarshal(final IUnmarshallingContext context) throws JiBXException {
	context.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.model.ConstantSolarActivity")
		.unmarshal(this, context);
    }

    /**
     * Returns the same mapping name used for the marshal and unmarshal lookups; the three strings
     * must stay identical.
     */
    public String JiBX_getName() {
	return "fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.model.ConstantSolarActivity";
    }

    /**
     * JiBX: writes the inherited content, then constantAP and constantF107
     */
    public static void JiBX_STELA_elib_binding_2_3_0_marshal_2_0(final ConstantSolarActivity activity,
	    final MarshallingContext context) throws JiBXException {
	// pushObject and popObject enclose the write so the context knows which object is current.
	context.pushObject(activity);
	// Writes base-class content first, matching the read order so that marshalled output can be
	// read back.
	SolarActivity.JiBX_STELA_commons_binding_1_3_0_marshal_1_0(activity, context);
	// Doubles are written with JiBX's serializeDouble, and the order constantAP then constantF107
	// must match the unmarshal helper.
	context.element(0, "constantAP", Utility.serializeDouble(activity.constantAP))
		.element(0, "constantF107", Utility.serializeDouble(activity.constantF107));
	context.popObject();
    }

    /**
     * Looks up by class name like unmarshal; the marshaller found decides the enclosing element
     * and the namespaces.
     */
    @Override
    public void marshal(final IMarshallingContext context) throws JiBXException {
	context.getMarshaller("fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.model.ConstantSolarActivity")
		.marshal(this, context);
    }
}
