/*
 * Holds one drag coefficient that stays the same for every input, and lets it be read, described
 * as text, copied and bound to XML. The no-argument constructor starts from
 * DefaultValues.CONSTANT_DRAG_COEFFICIENT, and the other constructor takes the value as given.
 * When reading XML, the static newinstance hook supplies an object, then the static unmarshal hook
 * fills the field from the cstDragCoef element. When writing, the static marshal hook emits that
 * same element. The instance marshal and unmarshal methods hand this object to whatever handler is
 * registered under the full class name.
 */
package fr.dordemex.los.stela.elib.business.implementation.dragcoef.constant.model;

import fr.dordemex.los.stela.commons.logic.formats.StelaFormatFactory;
import fr.dordemex.los.stela.commons.model.DefaultValues;
import fr.dordemex.los.stela.commons.model.dragcoeff.DragCoef;
import fr.dordemex.los.stela.commons.model.dragcoeff.DragCoefInput;
import fr.dordemex.los.stela.commons.model.dragcoeff.DragCoefType;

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
 * Class <b>ConstantDragCoef</b>:
 * 
 * Object containing a constant drag coefficient.
 * 
 */

public class ConstantDragCoef extends DragCoef implements IUnmarshallable, IMarshallable {

    /**
     * Constant drag coefficient
     */
    private double constantDragCoefficient;

    /**
     * JiBX binding factories able to handle this class
     */
    public static final String JiBX_bindingList = "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_0Factory|fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_2_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_1Factory|fr.dordemex.los.stela.elib.business.implementation.simulation.geosimulation.JiBX_STELA_elib_binding_2_0_0Factory|fr.dordemex.los.stela.elib.business.implementation.simulation.leosimulation.JiBX_STELA_elib_bindingFactory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_1Factory|fr.dordemex.los.stela.elib.business.implementation.simulation.geosimulation.JiBX_STELA_elib_binding_1_3_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_6_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_5_0Factory|fr.dordemex.los.stela.elib.business.implementation.simulation.geosimulation.JiBX_STELA_elib_binding_1_0_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_0Factory|";

    /**
     * Constructor
     */
    public ConstantDragCoef() {
        // Used when no value is supplied, notably by the newinstance hook before the parsed value
        // replaces it.
        this.constantDragCoefficient = DefaultValues.CONSTANT_DRAG_COEFFICIENT;
    }

    /**
     * Constructor from a value
     * 
     * @param pConstantDragCoefficient
     *            constant coefficient given by the user
     */
    public ConstantDragCoef(final double pConstantDragCoefficient) {
        this.constantDragCoefficient = pConstantDragCoefficient;
    }

    @Override
    public double getDragCoef(DragCoefInput pInput) {
        // The input is never touched, so any input, null included, yields the stored value.
        return constantDragCoefficient;
    }

    @Override
    public boolean isNull() {
        // The comparison is exact, so only 0.0 or -0.0 counts as null, and a tiny value such as
        // 1e-300 does not.
        return constantDragCoefficient == 0.;
    }

    @Override
    public DragCoefType getDragCoefType() {
        return DragCoefType.CONSTANT;
    }

    public String getInformations() {
        // Line separator
        final String CR = System.getProperty("line.separator");

        // Result
        final StringBuilder result = new StringBuilder();
        // Collect data
        result.append(" Drag Coefficent Type : " + DragCoefType.CONSTANT + CR);
        // No separator follows this last line, so a caller appending more text must add its own.
        result.append(" Constant Drag Coef : " + this.constantDragCoefficient);

        return result.toString();
    }

    @Override
    public String getStatInformations() {
        // Precision and separators come from the shared StelaFormatFactory format, not from
        // Double.toString.
        final NumberFormat format = StelaFormatFactory.getStelaDoubleFormat();
        return format.format(this.constantDragCoefficient);
    }

    @Override
    public ConstantDragCoef copy() {
        // The field is a primitive double, so the copy shares no state with this object.
        return new ConstantDragCoef(this.constantDragCoefficient);
    }

    public static ConstantDragCoef JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(ConstantDragCoef obj,
            UnmarshallingContext ctx) throws JiBXException {
        // Reuses a caller-supplied object when there is one, otherwise creates one holding the
        // default coefficient.
        if (obj == null) {
            obj = new ConstantDragCoef();
        }
        return obj;
    }

    public static ConstantDragCoef JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(ConstantDragCoef obj,
            UnmarshallingContext ctx) throws JiBXException {
        // The push here and the pop after the read keep the context's object stack balanced around
        // this single field.
        ctx.pushTrackedObject(obj);
        // Reads the text of the cstDragCoef element, in no namespace, as a double and overwrites
        // the field.
        obj.constantDragCoefficient = ctx.parseElementDouble(null, "cstDragCoef");
        ctx.popObject();
        return obj;
    }

    public void unmarshal(IUnmarshallingContext ictx) throws JiBXException {
        // Delegates to the unmarshaller registered under this exact class name and passes this
        // object as the target.
        ictx.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.dragcoef.constant.model.ConstantDragCoef")
                .unmarshal(this, ictx);
    }

    /**
     * @return the class name for JiBX
     */
    public String JiBX_className() {
        return JiBX_getName();
    }

    public String JiBX_getName() {
        return "fr.dordemex.los.stela.elib.business.implementation.dragcoef.constant.model.ConstantDragCoef";
    }

    public static void JiBX_STELA_elib_binding_2_3_0_marshal_2_0(ConstantDragCoef obj, MarshallingContext ctx)
            throws JiBXException {
        ctx.pushObject(obj);
        // Utility.serializeDouble turns the value into the XML text that parseElementDouble reads
        // back on load.
        ctx.element(0, "cstDragCoef", Utility.serializeDouble(obj.constantDragCoefficient));
        ctx.popObject();
    }

    @Override
    public void marshal(IMarshallingContext ictx) throws JiBXException {
        ictx.getMarshaller("fr.dordemex.los.stela.elib.business.implementation.dragcoef.constant.model.ConstantDragCoef")
                .marshal(this, ictx);
    }

}
