/*
 * Supplies an altitude-dependent drag coefficient from a table held by VariableDragCoefReader,
 * whose keys are compared with the altitude in kilometres. getDragCoef converts the input altitude
 * and clamps it to the table's first and last keys. Between those keys it takes the entry at or
 * just below the altitude, so the table acts as a step function. The object has no fields that
 * reach XML: its binding hooks only push and pop it on the context, which leaves an empty
 * VariableDragCoef element. VariableDispersedDragCoef extends this class and scales the result by
 * a factor.
 */
package fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model;

import fr.dordemex.los.stela.commons.logic.exception.CommonException;
import fr.dordemex.los.stela.commons.logic.formats.StelaFormatFactory;
import fr.dordemex.los.stela.commons.logic.log.service.Logger;
import fr.dordemex.los.stela.commons.logic.log.service.LoggerAgentFactory;
import fr.dordemex.los.stela.commons.logic.message.CommonMessage;
import fr.dordemex.los.stela.commons.model.InternalConstants;
import fr.dordemex.los.stela.commons.model.dragcoeff.DragCoef;
import fr.dordemex.los.stela.commons.model.dragcoeff.DragCoefInput;
import fr.dordemex.los.stela.commons.model.dragcoeff.DragCoefType;
import fr.dordemex.los.stela.commons.model.readers.VariableDragCoefReader;

import java.text.NumberFormat;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * POJO representing the properties related to the variable drag coefficient used
 * in the simulation.
 * 
 * 
 */
public class VariableDragCoef extends DragCoef implements IUnmarshallable, IMarshallable {

    /** Logger. */
    private final Logger logger = LoggerAgentFactory.getLoggerAgent().getDefaultLogger();

    /**
     * Pipe-delimited list of binding factory class names, with a '|' at both ends.
     */
    public static final String JiBX_bindingList = "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_0Factory|fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_2_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_1Factory|fr.dordemex.los.stela.elib.business.implementation.simulation.geosimulation.JiBX_STELA_elib_binding_2_0_0Factory|fr.dordemex.los.stela.elib.business.implementation.simulation.leosimulation.JiBX_STELA_elib_bindingFactory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_1Factory|fr.dordemex.los.stela.elib.business.implementation.simulation.geosimulation.JiBX_STELA_elib_binding_1_3_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_6_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_5_0Factory|fr.dordemex.los.stela.elib.business.implementation.simulation.geosimulation.JiBX_STELA_elib_binding_1_0_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_0Factory|";

    @Override
    public double getDragCoef(final DragCoefInput dragCoefInputs) throws CommonException {
        // This starting value is overwritten by one of the three branches below, or an exception
        // ends the method first.
        double dragCoefficient = 0.;
        // Dividing by KM_TO_M brings the input altitude into the same unit as the table keys.
        final double heightInKm = dragCoefInputs.getAltitude() / InternalConstants.KM_TO_M;

        try {
            // An empty table is fatal: the read error is logged and a CommonException is thrown,
            // which the catch below wraps again.
            if (VariableDragCoefReader.getVariableDragCoef().isEmpty()) {
                logger.log(CommonMessage.variableDragCoefFileReadError());
                throw new CommonException(CommonMessage.fatalErrorIn("drag coefficient file reading"));
            }

            // Below the lowest key, the first entry's value is used without extrapolation. For
            // example, with keys 100, 200 and 300, an altitude of 50 km gets the value stored at
            // 100.
            if (heightInKm < VariableDragCoefReader.getVariableDragCoef().firstKey()) {
                dragCoefficient = VariableDragCoefReader.getVariableDragCoef().get(
                        VariableDragCoefReader.getVariableDragCoef().firstKey());
            } else if (heightInKm >= VariableDragCoefReader.getVariableDragCoef().lastKey()) {
                dragCoefficient = VariableDragCoefReader.getVariableDragCoef().get(
                        VariableDragCoefReader.getVariableDragCoef().lastKey());
            } else {
                // floorEntry picks the greatest key not above the altitude, so with keys 100, 200
                // and 300 an altitude of 250 km takes the value at 200. It cannot return null here
                // because heightInKm is at least the first key.
                dragCoefficient = VariableDragCoefReader.getVariableDragCoef().floorEntry(heightInKm).getValue();
            }
        } catch (CommonException e) {
            // Every CommonException raised in the try block, including the empty-table one above,
            // leaves wrapped in a new fatal-error exception with the first one as its cause.
            throw new CommonException(CommonMessage.fatalErrorIn("drag coefficient file reading"), e);
        }
        return dragCoefficient;
    }

    @Override
    public boolean isNull() {
        // Always returns false; the dispersed subclass does not override this method.
        return false;
    }

    @Override
    public DragCoefType getDragCoefType() {
        return DragCoefType.VARIABLE;
    }

    public String getInformations() {
        String res = null;
        // Unlike the subclass version, this returns a single line with no trailing line separator.
        res = " Drag Coefficent Type : " + DragCoefType.VARIABLE;
        return res;
    }

    @Override
    public String getStatInformations() {
        NumberFormat format = StelaFormatFactory.getStelaDoubleFormat();
        // With no factor to report, the neutral value 1.0 is formatted the same way as the
        // subclass's coef.
        return format.format(1.0);
    }

    @Override
    public VariableDragCoef copy() {
        // There is no state to copy, because the coefficient table is read through static calls on
        // VariableDragCoefReader.
        return new VariableDragCoef();
    }

    /*
     * JiBX binding hooks
     */
    public static VariableDragCoef JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(VariableDragCoef obj,
            UnmarshallingContext ctx) throws JiBXException {
        // Creates an instance only when null is passed; otherwise the given object is returned as
        // it is.
        if (obj == null) {
            obj = new VariableDragCoef();
        }
        return obj;
    }

    public static VariableDragCoef JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(VariableDragCoef obj,
            UnmarshallingContext ctx) throws JiBXException {
        // The push and pop have nothing between them: nothing is read for this element, but the
        // object is still pushed on the context for that moment.
        ctx.pushTrackedObject(obj);
        ctx.popObject();
        return obj;
    }

    public void unmarshal(IUnmarshallingContext ictx) throws JiBXException {
        ictx.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.VariableDragCoef")
                .unmarshal(this, ictx);
    }

    /**
     * @return the class name for JiBX
     */
    public String JiBX_className() {
        // Returns whatever JiBX_getName returns, so the subclass override makes this report the
        // subclass name too.
        return JiBX_getName();
    }

    public String JiBX_getName() {
        return "fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.VariableDragCoef";
    }

    public static void JiBX_STELA_elib_binding_2_3_0_marshal_2_0(VariableDragCoef obj, MarshallingContext ctx)
            throws JiBXException {
        // Writes nothing between the push and the pop, matching the unmarshal hook, which reads
        // nothing.
        ctx.pushObject(obj);
        ctx.popObject();
    }

    @Override
    public void marshal(IMarshallingContext ictx) throws JiBXException {
        // Looks up the marshaller registered under this class's full name and passes this object
        // to it, so the element tags are written there.
        ictx.getMarshaller("fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.VariableDragCoef")
                .marshal(this, ictx);
    }

}
