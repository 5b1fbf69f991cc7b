package fr.dordemex.los.stela.commons.model.spaceobject;

import fr.dordemex.los.stela.commons.logic.formats.StelaFormatFactory;
import fr.dordemex.los.stela.commons.model.dragcoeff.IDragCoef;
import fr.dordemex.los.stela.commons.model.ephemeris.SimulationType;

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
 * The space object: name, mass, areas, reflection coefficient and drag coefficient.
 * 
 * The class implements the JiBX marshalling and unmarshalling interfaces, in order to read and
 * write xml.
 */
public class SpaceObject implements ISpaceObject, Cloneable, IUnmarshallable, IMarshallable {

    /** Name */
    private String name;

    /** Mass (kg) */
    private double mass;

    /** Mean (drag) area (m^2) */
    private Double dragArea;

    /** Reflecting area (m^2) */
    private Double reflectingArea;

    /** Reflection coefficient */
    private Double reflectivityCoefficient;

    /** Orbit type (kept for the xml files) */
    private SimulationType orbitType;

    /** Drag coefficient */
    private IDragCoef dragCoef;

    /**
     * Constructor for JiBX.
     */
    public SpaceObject() {
        super();
    }

    /**
     * Constructor.
     * 
     * @param name
     *            name
     * @param mass
     *            mass (kg)
     * @param meanArea
     *            mean (drag) area (m^2)
     * @param reflectingArea
     *            reflecting area (m^2)
     * @param reflectionCoef
     *            reflection coefficient
     * @param dragCoef
     *            drag coefficient
     */
    public SpaceObject(final String name, final double mass, final double meanArea, final double reflectingArea,
            final double reflectionCoef, final IDragCoef dragCoef) {
        this.name = name;
        this.mass = mass;
        this.dragArea = meanArea;
        this.reflectingArea = reflectingArea;
        this.reflectivityCoefficient = reflectionCoef;
        this.dragCoef = dragCoef;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public void setName(final String name) {
        this.name = name;
    }

    @Override
    public double getMass() {
        return this.mass;
    }

    @Override
    public void setMass(final double mass) {
        this.mass = mass;
    }

    @Override
    public double getDragArea() {
        return this.dragArea;
    }

    @Override
    public void setMeanArea(final Double meanArea) {
        this.dragArea = meanArea;
    }

    @Override
    public double getReflectingArea() {
        return this.reflectingArea;
    }

    @Override
    public void setReflectingArea(final Double reflectingArea) {
        this.reflectingArea = reflectingArea;
    }

    @Override
    public double getReflectionCoef() {
        return this.reflectivityCoefficient;
    }

    @Override
    public void setReflectionCoef(final Double reflectionCoef) {
        this.reflectivityCoefficient = reflectionCoef;
    }

    @Override
    public IDragCoef getDragCoef() {
        return this.dragCoef;
    }

    @Override
    public void setDragCoef(final IDragCoef dragCoef) {
        this.dragCoef = dragCoef;
    }

    @Override
    public String getInformations(final boolean dragSwitch, final boolean srpSwitch) {
        final NumberFormat format = StelaFormatFactory.getStelaResultsDoubleFormat();
        final String CR = System.getProperty("line.separator");
        final StringBuilder result = new StringBuilder();
        result.append("[ Space Object ]" + CR);
        result.append(" Name : " + this.name + CR);
        result.append(" Mass (kg) : " + format.format(this.mass) + CR);
        if (dragSwitch) {
            result.append(" Drag Area (m^2) : " + format.format(this.dragArea) + CR);
            result.append(this.dragCoef.getInformations() + CR);
        }
        if (srpSwitch) {
            result.append(" Reflecting Area (m^2) : " + format.format(this.reflectingArea) + CR);
            result.append(" Reflection Coefficient : " + format.format(this.reflectivityCoefficient) + CR);
        }
        return result.toString();
    }

    @Override
    public Object clone() {
        final SpaceObject sp;
        try {
            sp = (SpaceObject) super.clone();
        } catch (final CloneNotSupportedException e) {
            throw new InternalError(e.getMessage());
        }
        if (this.dragCoef != null) {
            sp.dragCoef = this.dragCoef.copy();
        }
        return sp;
    }

    @Override
    public SpaceObject copy() {
        return (SpaceObject) clone();
    }

    /**
     * Creates a new instance if none is given.
     * 
     * @param obj
     *            the instance or null
     * @param ctx
     *            the unmarshalling context
     * @return the instance
     * @throws JiBXException
     *             jibx exception
     */
    public static SpaceObject JiBX_STELA_commons_binding_2_3_1_newinstance_1_0(final Object obj,
            final UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new SpaceObject() : (SpaceObject) obj;
    }

    /**
     * Reads the space object content: mass (kg), then the optional dragArea, reflectingArea,
     * reflectivityCoefficient, orbitType and drag coefficient element, then name.
     * 
     * @param obj
     *            the instance to fill
     * @param ctx
     *            the unmarshalling context
     * @return the instance
     * @throws JiBXException
     *             jibx exception
     */
    public static SpaceObject JiBX_STELA_commons_binding_2_3_1_unmarshal_1_0(final SpaceObject obj,
            final UnmarshallingContext ctx) throws JiBXException {
        ctx.pushTrackedObject(obj);
        ctx.parseToStartTag(null, "mass");
        final String attr = ctx.attributeText(null, "unit", null);
        if (attr != null && !attr.equals("kg")) {
            ctx.throwException("Expected constant value \"kg\", found \"" + attr + '\"');
        }
        ctx.parsePastStartTag(null, "mass");
        obj.mass = Utility.parseDouble(ctx.parseContentText());
        ctx.parsePastCurrentEndTag(null, "mass");
        String value = ctx.parseElementText(null, "dragArea", null);
        obj.dragArea = value == null ? null : Double.valueOf(value);
        value = ctx.parseElementText(null, "reflectingArea", null);
        obj.reflectingArea = value == null ? null : Double.valueOf(value);
        value = ctx.parseElementText(null, "reflectivityCoefficient", null);
        obj.reflectivityCoefficient = value == null ? null : Double.valueOf(value);
        value = ctx.parseElementText(null, "orbitType", null);
        obj.orbitType = value == null ? null : SimulationType.valueOf(value);
        obj.dragCoef = ctx.isAt(null, "name") ? null : (IDragCoef) ctx.unmarshalElement();
        obj.name = ctx.parseElementText(null, "name");
        ctx.popObject();
        return obj;
    }

    /**
     * Writes the space object content in the order read by the unmarshal method; null optional
     * values are not written.
     * 
     * @param obj
     *            the instance to write
     * @param ctx
     *            the marshalling context
     * @throws JiBXException
     *             jibx exception
     */
    public static void JiBX_STELA_commons_binding_2_3_1_marshal_1_0(final SpaceObject obj,
            final MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        ctx.startTagAttributes(0, "mass").attribute(0, "unit", "kg").closeStartContent()
                .content(Utility.serializeDouble(obj.mass)).endTag(0, "mass");
        if (obj.dragArea != null) {
            ctx.element(0, "dragArea", obj.dragArea.toString());
        }
        if (obj.reflectingArea != null) {
            ctx.element(0, "reflectingArea", obj.reflectingArea.toString());
        }
        if (obj.reflectivityCoefficient != null) {
            ctx.element(0, "reflectivityCoefficient", obj.reflectivityCoefficient.toString());
        }
        if (obj.orbitType != null) {
            ctx.element(0, "orbitType", obj.orbitType.name());
        }
        if (obj.dragCoef != null) {
            ((IMarshallable) obj.dragCoef).marshal(ctx);
        }
        ctx.element(0, "name", obj.name);
        ctx.popObject();
    }

    /**
     * Unmarshalling method
     */
    @Override
    public void unmarshal(final IUnmarshallingContext ctx) throws JiBXException {
        final IUnmarshaller marsh = ctx.getUnmarshaller(JiBX_className());
        marsh.unmarshal(this, ctx);
    }

    /**
     * Marshalling method
     */
    @Override
    public void marshal(final IMarshallingContext ctx) throws JiBXException {
        final IMarshaller marsh = ctx.getMarshaller(JiBX_getName());
        marsh.marshal(this, ctx);
    }

    /**
     * @return the name of the class
     */
    @Override
    public String JiBX_getName() {
        return "fr.dordemex.los.stela.commons.model.spaceobject.SpaceObject";
    }

    /**
     * @return the name of the class
     */
    @Override
    public String JiBX_className() {
        return "fr.dordemex.los.stela.commons.model.spaceobject.SpaceObject";
    }
}
