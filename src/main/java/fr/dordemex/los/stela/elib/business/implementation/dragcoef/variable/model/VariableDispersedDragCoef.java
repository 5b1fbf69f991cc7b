/*
 * Models a variable drag coefficient scaled by a dispersion factor: getDragCoef takes the
 * altitude-dependent value from VariableDragCoef and multiplies it by coef. The no-argument
 * constructor sets the factor to 1.0, so an instance that no coef has been read into behaves like
 * the plain variable coefficient. The XML form nests the parent's empty VariableDragCoef element
 * first and then a coef element, and the access marshaller wraps both in a
 * VariableDispersedDragCoef element. copy, getInformations and getStatInformations carry or report
 * the same factor.
 */
package fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.formats.StelaFormatFactory;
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
 * POJO representing the properties related to the variable dispersed drag
 * coefficient used in the simulation.
 * 
 * 
 */
public class VariableDispersedDragCoef extends VariableDragCoef implements IUnmarshallable, IMarshallable {

    /**
     * Multiplier applied to the parent's table value; no range is checked, so zero or negative
     * values go straight into getDragCoef.
     */
    private double coef;

    /**
     * Pipe-delimited list of binding factory class names, with a '|' at both ends.
     */
    public static final String JiBX_bindingList = "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_1Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_1Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_6_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_5_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_0Factory|";

    /**
     * Constructor
     * 
     * @param pCoef
     *            the dispersion coefficient
     */
    public VariableDispersedDragCoef(final double pCoef) {
        this.coef = pCoef;
    }

    /*
     * Used for the binding
     */
    public VariableDispersedDragCoef() {
        coef = 1.0;
    }

    @Override
    public double getDragCoef(DragCoefInput dragCoefInputs) throws CommonException {
        // For example, a table value of 2.2 at the current altitude with coef 1.1 gives 2.42. Any
        // CommonException from the parent lookup passes through unchanged.
        return coef * super.getDragCoef(dragCoefInputs);
    }

    @Override
    public VariableDispersedDragCoef copy() {
        // Returns a new instance holding the same factor instead of this object.
        return new VariableDispersedDragCoef(coef);
    }

    /**
     * @return the dispersion coefficient
     */
    public double getCoef() {
        return coef;
    }

    @Override
    public DragCoefType getDragCoefType() {
        return DragCoefType.VARIABLE_DISPERSED;
    }

    @Override
    public String getInformations() {
        // The platform line separator ends each of the two lines, including the last one.
        String CR = System.getProperty("line.separator");

        StringBuilder result = new StringBuilder();
        result.append(" Drag Coefficent Type : " + DragCoefType.VARIABLE_DISPERSED + CR);
        result.append(" Dispersion coeff : " + coef + CR);
        return result.toString();
    }

    @Override
    public String getStatInformations() {
        NumberFormat format = StelaFormatFactory.getStelaDoubleFormat();
        // Reports only the factor, in the shared double format; the parent reports 1.0 in the same
        // format.
        return format.format(coef);
    }

    /*
     * JiBX binding hooks
     */
    public static VariableDispersedDragCoef JiBX_STELA_elib_binding_2_3_0_newinstance_3_0(VariableDispersedDragCoef obj,
            UnmarshallingContext ctx) throws JiBXException {
        // Creates an object with the default factor 1.0 only when null is passed, so an existing
        // instance is filled in place.
        if (obj == null) {
            obj = new VariableDispersedDragCoef();
        }
        return obj;
    }

    public static VariableDispersedDragCoef JiBX_STELA_elib_binding_2_3_0_unmarshal_3_0(VariableDispersedDragCoef obj,
            UnmarshallingContext ctx) throws JiBXException {
        // The read order must match the marshal hook: the nested VariableDragCoef element first,
        // then coef. The object stays pushed on the context while its content is read.
        ctx.pushTrackedObject(obj);
        ctx.parsePastStartTag(null, "VariableDragCoef");
        VariableDragCoef.JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(obj, ctx);
        ctx.parsePastCurrentEndTag(null, "VariableDragCoef");
        // The coef element is required here; parseElementDouble throws a JiBXException if it is
        // missing or not a number.
        obj.coef = ctx.parseElementDouble(null, "coef");
        ctx.popObject();
        return obj;
    }

    @Override
    public void unmarshal(IUnmarshallingContext ictx) throws JiBXException {
        // Looks up the unmarshaller registered under this class's full name and hands this object
        // to it, so the outer element tags are handled there.
        ictx.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.VariableDispersedDragCoef")
                .unmarshal(this, ictx);
    }

    @Override
    public String JiBX_getName() {
        return "fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.VariableDispersedDragCoef";
    }

    public static void JiBX_STELA_elib_binding_2_3_0_marshal_3_0(VariableDispersedDragCoef obj,
            MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        ctx.startTag(0, "VariableDragCoef");
        VariableDragCoef.JiBX_STELA_elib_binding_2_3_0_marshal_2_0(obj, ctx);
        ctx.endTag(0, "VariableDragCoef");
        // Utility.serializeDouble writes the value in a form that parseElementDouble reads back.
        ctx.element(0, "coef", Utility.serializeDouble(obj.coef));
        ctx.popObject();
    }

    @Override
    public void marshal(IMarshallingContext ictx) throws JiBXException {
        // Looks up the marshaller registered under this class's full name and passes this object
        // to it, so the outer element is written there.
        ictx.getMarshaller("fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.VariableDispersedDragCoef")
                .marshal(this, ictx);
    }

}
