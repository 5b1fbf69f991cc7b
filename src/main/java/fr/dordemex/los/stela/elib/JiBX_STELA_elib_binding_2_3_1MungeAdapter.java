/*
 * Static helpers that move collections between XML and Java objects through the JiBX runtime. They
 * handle lists of StelaInteger and StelaDouble items, whose elements go through the marshallers
 * and unmarshallers registered under those class names, and two-dimensional double arrays written
 * as row elements holding cell elements. They also handle lists of LOSStatus values carried as
 * text in st elements. Each reader pushes its target as a tracked object, reads matching elements
 * until the next one no longer matches, then pops it; each writer brackets its loop with
 * pushObject and popObject the same way. The newinstance methods supply empty targets when given
 * null, and the row-array reader calls the cell reader once per row.
 */
package fr.dordemex.los.stela.elib;

import fr.dordemex.los.stela.commons.model.mathematics.StelaDouble;
import fr.dordemex.los.stela.commons.model.mathematics.StelaInteger;
import fr.dordemex.los.stela.elib.business.framework.simulation.LOSStatus;

import java.util.Iterator;
import java.util.List;

import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Has only static methods and no fields, so calls share nothing but the context passed in.
 */
public abstract class JiBX_STELA_elib_binding_2_3_1MungeAdapter {

    /**
     * Reuses the caller's list and only builds a new one from Utility.arrayListFactory when it is
     * null, so reading can append to an existing collection.
     */
    public static List JiBX_STELA_elib_binding_2_3_1_newinstance_1_0( List list, UnmarshallingContext ctx) throws JiBXException
    {
        List obj = list;
        if (obj == null) {
            obj = Utility.arrayListFactory();
        }
        return obj;
    }

    public static List JiBX_STELA_elib_binding_2_3_1_unmarshal_1_0( List list, UnmarshallingContext ctx) throws JiBXException
    {
        // The list stays pushed as the tracked object while its items are read; the popObject at
        // the end must stay paired with this push.
        ctx.pushTrackedObject(list);
        // Loops while the next element is one the StelaInteger unmarshaller recognises, looking it
        // up by class name on each pass; input with no such element leaves the list unchanged.
        while (((IUnmarshallingContext)ctx).getUnmarshaller("fr.dordemex.los.stela.commons.model.mathematics.StelaInteger").isPresent(ctx)) {
            // Passing null lets the StelaInteger unmarshaller create each item itself.
            list.add(((StelaInteger)((IUnmarshallingContext)ctx).getUnmarshaller("fr.dordemex.los.stela.commons.model.mathematics.StelaInteger").unmarshal(null, (IUnmarshallingContext)ctx)));
        }
        ctx.popObject();
        return list;
    }

    public static void JiBX_STELA_elib_binding_2_3_1_marshal_1_0( List list, MarshallingContext ctx) throws JiBXException
    {
        ctx.pushObject(list);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Every entry must be a StelaInteger; any other type raises ClassCastException before
            // anything is written for it.
            StelaInteger item = (StelaInteger)it.next();
            ((IMarshallingContext)ctx).getMarshaller("fr.dordemex.los.stela.commons.model.mathematics.StelaInteger").marshal((Object)item, (IMarshallingContext)ctx);
        }
        ctx.popObject();
    }

    public static List JiBX_STELA_elib_binding_2_3_1_unmarshal_1_1( List list, UnmarshallingContext ctx) throws JiBXException
    {
        ctx.pushTrackedObject(list);
        // Same loop as the StelaInteger reader, applied to StelaDouble elements.
        while (((IUnmarshallingContext)ctx).getUnmarshaller("fr.dordemex.los.stela.commons.model.mathematics.StelaDouble").isPresent(ctx)) {
            list.add(((StelaDouble)((IUnmarshallingContext)ctx).getUnmarshaller("fr.dordemex.los.stela.commons.model.mathematics.StelaDouble").unmarshal(null, (IUnmarshallingContext)ctx)));
        }
        ctx.popObject();
        return list;
    }

    public static void JiBX_STELA_elib_binding_2_3_1_marshal_1_1( List list, MarshallingContext ctx) throws JiBXException
    {
        ctx.pushObject(list);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Entries must all be StelaDouble, or the cast throws.
            StelaDouble item = (StelaDouble)it.next();
            ((IMarshallingContext)ctx).getMarshaller("fr.dordemex.los.stela.commons.model.mathematics.StelaDouble").marshal((Object)item, (IMarshallingContext)ctx);
        }
        ctx.popObject();
    }

    public static double[][] JiBX_STELA_elib_binding_2_3_1_newinstance_1_1( double[][] array, UnmarshallingContext ctx) throws JiBXException
    {
        double[][] obj = array;
        if (obj == null) {
            // Starts with room for 16 rows; the reader grows it as more arrive and then trims it
            // to the number read.
            obj = new double[16][];
        }
        return obj;
    }
    
    public static double[] JiBX_STELA_elib_binding_2_3_1_newinstance_1_2( double[] array, UnmarshallingContext ctx) throws JiBXException
    {
        double[] obj = array;
        if (obj == null) {
            obj = new double[16];
        }
        return obj;
    }

    public static double[] JiBX_STELA_elib_binding_2_3_1_unmarshal_1_2( double[] array, UnmarshallingContext ctx) throws JiBXException
    {
        ctx.pushTrackedObject(array);
        // index is the position of the last stored value, so -1 means none yet and index + 1 is
        // the count.
        int index = -1;
        // grow the array as cells are read, then trim it to the parsed count
        while (ctx.isAt(null, "cell")) {
            double value = ctx.parseElementDouble(null, "cell");
            ++index;
            // Example: in a fresh 16-slot array, the 17th cell gives index 16, which calls
            // growArray before the value is stored.
            if (index >= array.length) {
                array = (double[])Utility.growArray((double[])array);
            }
            array[index] = value;
        }
        // Three cells give index 2 and a length-3 result; no cells give index -1 and an empty
        // array.
        array = (double[])Utility.resizeArray((int)(index + 1), (double[])array);
        ctx.popObject();
        return array;
    }

    public static double[][] JiBX_STELA_elib_binding_2_3_1_unmarshal_1_3( double[][] array, UnmarshallingContext ctx) throws JiBXException
    {
        ctx.pushTrackedObject(array);
        int index = -1;
        while (((IUnmarshallingContext)ctx).isAt(null, "row")) {
            ctx.parsePastStartTag(null, "row");
            // Each row is read into a fresh 16-slot array from newinstance_1_2. The cell reader
            // stops at the first element that is not a cell, so the row's end tag must follow its
            // last cell.
            double[] row = JiBX_STELA_elib_binding_2_3_1_unmarshal_1_2(JiBX_STELA_elib_binding_2_3_1_newinstance_1_2(null, ctx), ctx);
            ctx.parsePastCurrentEndTag(null, "row");
            ++index;
            if (index >= array.length) {
                array = (double[][])Utility.growArray((double[][])array);
            }
            array[index] = row;
        }
        // Rows are trimmed the same way as cells, giving exactly the rows read, each already cut
        // to its own cell count.
        array = (double[][])Utility.resizeArray((int)(index + 1), (double[][])array);
        ctx.popObject();
        return array;
    }

    public static void JiBX_STELA_elib_binding_2_3_1_marshal_1_4( double[] array, MarshallingContext ctx) throws JiBXException
    {
        ctx.pushObject(array);
        MarshallingContext ib = ctx;
        int i = -1;
        while (true) {
            ++i;
            if (i >= array.length) break;
            double value = array[i];
            // Writes each value, in array order, as a cell element in namespace index 0 whose text
            // is Utility.serializeDouble of the value.
            ib = ib.element(0, "cell", Utility.serializeDouble(value));
        }
        ctx.popObject();
    }

    public static void JiBX_STELA_elib_binding_2_3_1_marshal_1_5( double[][] array, MarshallingContext ctx) throws JiBXException
    {
        ctx.pushObject(array);
        int i = -1;
        while (true) {
            ++i;
            if (i >= array.length) break;
            double[] row = array[i];
            // Each row becomes a row element wrapping its cells, the layout that unmarshal_1_3
            // reads back.
            ctx.startTag(0, "row");
            JiBX_STELA_elib_binding_2_3_1_marshal_1_4(row, ctx);
            ctx.endTag(0, "row");
        }
        ctx.popObject();
    }

    public static List JiBX_STELA_elib_binding_2_3_1_unmarshal_1_6( List list, UnmarshallingContext ctx) throws JiBXException
    {
        ctx.pushTrackedObject(list);
        while (ctx.isAt(null, "st")) {
            String text = ctx.parseElementText(null, "st");
            // A null text becomes a null list entry instead of being passed to
            // LOSStatus.jibxDeserialise.
            LOSStatus status = text == null ? null : LOSStatus.jibxDeserialise(text);
            list.add((Object)status);
        }
        ctx.popObject();
        return list;
    }

    public static void JiBX_STELA_elib_binding_2_3_1_marshal_1_6( List list, MarshallingContext ctx) throws JiBXException
    {
        ctx.pushObject(list);
        MarshallingContext ib = ctx;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            LOSStatus status = (LOSStatus)it.next();
            // Each status becomes an st element holding the text from LOSStatus.jibxSerialise, the
            // inverse of the reader above.
            ib = ib.element(0, "st", LOSStatus.jibxSerialise(status));
        }
        ctx.popObject();
    }

}
