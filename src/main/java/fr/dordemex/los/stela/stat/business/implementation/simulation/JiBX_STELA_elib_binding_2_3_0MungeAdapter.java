/*
 * Reads and writes collections as XML: lists of StelaInteger, StelaDouble, GTOMonteCarloContainer
 * and LOSStatus, and a double matrix held as row elements that contain cell elements. Each
 * unmarshal method loops while the next element matches and appends what it reads. Each marshal
 * method walks the collection and writes every entry in order, either through a marshaller looked
 * up by class name or as a text element. The newinstance methods supply an empty container when
 * the caller passes null, and the matching unmarshal method then fills it. Every method pushes its
 * collection on the context's object stack first and pops it before returning.
 */
package fr.dordemex.los.stela.stat.business.implementation.simulation;

import fr.dordemex.los.stela.elib.business.framework.simulation.LOSStatus;

public abstract class JiBX_STELA_elib_binding_2_3_0MungeAdapter {


	/**
	 * Returns the caller's list unchanged, or a new one from Utility.arrayListFactory when given
	 * null, so unmarshal_1_0 always has a list to append to.
	 */
	public static java.util.List JiBX_STELA_elib_binding_2_3_0_newinstance_1_0(java.util.List arg0, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
		if (arg0 == null) {
            arg0 = org.jibx.runtime.Utility.arrayListFactory();
        }
        return arg0;
	}


	public static java.util.List JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0(java.util.List arg0, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
		// Every push in this class is matched by popObject before a normal return, which keeps the
		// context's object stack balanced for the enclosing unmarshaller.
		ctx.pushTrackedObject(arg0);
        java.util.List ret = arg0;

        // The loop stops at the first element the StelaInteger unmarshaller does not recognise, so
        // zero matches leave the list as it was; entries already present are kept and new ones
        // follow in document order.
        while (ctx.getUnmarshaller("fr.dordemex.los.stela.commons.model.mathematics.StelaInteger").isPresent(ctx)) {
            arg0.add((fr.dordemex.los.stela.commons.model.mathematics.StelaInteger)ctx.getUnmarshaller("fr.dordemex.los.stela.commons.model.mathematics.StelaInteger").unmarshal(null, ctx));
        }
		ctx.popObject();
        return ret;
	}


	public static void JiBX_STELA_elib_binding_2_3_0_marshal_1_0(java.util.List obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
		ctx.pushObject(obj);      

		java.util.Iterator iter = obj.iterator();
        while (iter.hasNext()) {
        	// Each entry must be a StelaInteger, or the cast throws ClassCastException before
        	// anything is written for it.
        	fr.dordemex.los.stela.commons.model.mathematics.StelaInteger item = (fr.dordemex.los.stela.commons.model.mathematics.StelaInteger)iter.next();
        	ctx.getMarshaller("fr.dordemex.los.stela.commons.model.mathematics.StelaInteger").marshal(item, ctx);
        }
		ctx.popObject();
	}


	public static java.util.ArrayList JiBX_STELA_elib_binding_2_3_0_newinstance_1_1(java.util.ArrayList arg0, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
		if (arg0 == null) {
            arg0 = (java.util.ArrayList)org.jibx.runtime.Utility.arrayListFactory();
        }
        return arg0;
	}


	/**
	 * Fills an ArrayList with GTOMonteCarloContainer objects, each built by that type's
	 * unmarshaller because null is passed as the target.
	 */
	public static java.util.ArrayList JiBX_STELA_elib_binding_2_3_0_unmarshal_1_1(java.util.ArrayList arg0, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
		ctx.pushTrackedObject(arg0);
        java.util.ArrayList ret = arg0;

        while (ctx.getUnmarshaller("fr.dordemex.los.stela.stat.business.implementation.simulation.GTOMonteCarloContainer").isPresent(ctx)) {
            arg0.add(ctx.getUnmarshaller("fr.dordemex.los.stela.stat.business.implementation.simulation.GTOMonteCarloContainer").unmarshal(null, ctx));
        }
		ctx.popObject();
        return ret;
	}


	public static void JiBX_STELA_elib_binding_2_3_0_marshal_1_1(java.util.ArrayList obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
		ctx.pushObject(obj);        
		int count = -1;
        int size = obj.size();
        // The count starts at -1, so the pre-increment visits indexes 0 to size-1; with two
        // entries it writes items 0 and 1 and stops when 2 - 2 is not below zero. An empty list
        // writes nothing.
        while (++count - size < 0) {
        	Object item = obj.get(count);
        	ctx.getMarshaller("fr.dordemex.los.stela.stat.business.implementation.simulation.GTOMonteCarloContainer").marshal(item, ctx);
        }
		ctx.popObject();
	}


	public static java.util.List JiBX_STELA_elib_binding_2_3_0_unmarshal_1_2(java.util.List arg0, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
		ctx.pushTrackedObject(arg0);
        java.util.List ret = arg0;

        while (ctx.getUnmarshaller("fr.dordemex.los.stela.commons.model.mathematics.StelaDouble").isPresent(ctx)) {
            arg0.add((fr.dordemex.los.stela.commons.model.mathematics.StelaDouble)ctx.getUnmarshaller("fr.dordemex.los.stela.commons.model.mathematics.StelaDouble").unmarshal(null, ctx));
        }
		ctx.popObject();
        return ret;
	}


	public static void JiBX_STELA_elib_binding_2_3_0_marshal_1_2(java.util.List obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
		ctx.pushObject(obj);      

		java.util.Iterator iter = obj.iterator();
        while (iter.hasNext()) {
        	fr.dordemex.los.stela.commons.model.mathematics.StelaDouble item = (fr.dordemex.los.stela.commons.model.mathematics.StelaDouble)iter.next();
        	ctx.getMarshaller("fr.dordemex.los.stela.commons.model.mathematics.StelaDouble").marshal(item, ctx);
        }
		ctx.popObject();
	}


	/**
	 * Sixteen rows is only a starting capacity; unmarshal_1_4 grows the array as needed and trims
	 * it to the number of rows read.
	 */
	public static double[][] JiBX_STELA_elib_binding_2_3_0_newinstance_1_2(double[][] arg0, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
		if (arg0 == null) {
            arg0 = new double[16][];
        }
        return arg0;
	}


	public static double[] JiBX_STELA_elib_binding_2_3_0_newinstance_1_3(double[] arg0, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
		if (arg0 == null) {
            arg0 = new double[16];
        }
        return arg0;
	}


	/**
	 * Reads consecutive cell elements into the array; with three cells, count runs 0, 1, 2, the
	 * starting capacity of 16 needs no growth, and the final resize gives length 3.
	 */
	public static double[] JiBX_STELA_elib_binding_2_3_0_unmarshal_1_3(double[] arg0, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
		ctx.pushTrackedObject(arg0);
        double[] ret = arg0;
		
			int count = -1;
            while (ctx.isAt(null, "cell")) {
                double val = ctx.parseElementDouble(null, "cell");
                
                count++;
                // Growth happens only when count reaches the current length, so from a capacity of
                // 16 the seventeenth cell, at count 16, is the first to enlarge the array.
                if (count - arg0.length >= 0) {
                    arg0 = (double[])org.jibx.runtime.Utility.growArray(arg0);
                }
                arg0[count] = val;
            }
            // After the loop count holds the last index, so adding one gives the number of values;
            // with no cell elements it goes from -1 to 0 and yields an empty array.
            count++;
            arg0 = (double[])org.jibx.runtime.Utility.resizeArray(count, arg0);
        
		ctx.popObject();
        // Returns arg0 rather than ret because growArray and resizeArray can replace the array
        // that was passed in.
        return arg0;
	}


	public static double[][] JiBX_STELA_elib_binding_2_3_0_unmarshal_1_4(double[][] arg0, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
		ctx.pushTrackedObject(arg0);
        double[][] ret = arg0;
		
			int count = -1;
            while (ctx.isAt(null, "row")) {
                // Each row element is consumed around its cells, and a new row array is built per
                // row; this is the reverse of marshal_1_6.
                ctx.parsePastStartTag(null, "row");                
                double[] val = JiBX_STELA_elib_binding_2_3_0_unmarshal_1_3(JiBX_STELA_elib_binding_2_3_0_newinstance_1_3(null, ctx), ctx);
                ctx.parsePastCurrentEndTag(null, "row");
                
                count++;
                if (count - arg0.length >= 0) {
                    arg0 = (double[][])org.jibx.runtime.Utility.growArray(arg0);
                }
                arg0[count] = val;
			}
            count++;
            arg0 = (double[][])org.jibx.runtime.Utility.resizeArray(count, arg0);
        
		ctx.popObject();
        return arg0;
	}


	public static void JiBX_STELA_elib_binding_2_3_0_marshal_1_5(double[] obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
		ctx.pushObject(obj);        
		org.jibx.runtime.impl.MarshallingContext mctx = ctx;
		int count = -1;
        int size = obj.length;
        while (++count - size < 0) {
        	double itemval = (double)obj[count];
        	// Each value becomes a cell element whose text comes from Utility.serializeDouble;
        	// element returns the context, so the calls chain.
        	mctx = mctx.element(0, "cell", org.jibx.runtime.Utility.serializeDouble(itemval));
        }
		ctx.popObject();
	}


	public static void JiBX_STELA_elib_binding_2_3_0_marshal_1_6(double[][] obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
		ctx.pushObject(obj);        
		int count = -1;
        int size = obj.length;
        while (++count - size < 0) {
        	double[] item = (double[])obj[count];
        	// The row wrapper written here is the one unmarshal_1_4 requires; empty rows still
        	// produce a row element with no cells.
        	ctx.startTag(0, "row");
			JiBX_STELA_elib_binding_2_3_0_marshal_1_5(item, ctx);
        	
			ctx.endTag(0, "row");
        }
		ctx.popObject();
	}


	public static java.util.List JiBX_STELA_elib_binding_2_3_0_unmarshal_1_7(java.util.List arg0, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
		ctx.pushTrackedObject(arg0);
        java.util.List ret = arg0;
		
			// Reads each st element's text, and stops at the first element with another name.
			while (ctx.isAt(null, "st")) {
				String temp = ctx.parseElementText(null, "st");
                LOSStatus val;                
                
                // Null text gives a null entry in the list rather than a call to jibxDeserialise.
                if (temp == null) {
                    val = null;
                } else {
                    val = LOSStatus.jibxDeserialise(temp);
                }
                arg0.add(val);
            }
        
		ctx.popObject();
        return ret;
	}


	public static void JiBX_STELA_elib_binding_2_3_0_marshal_1_7(java.util.List obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
		ctx.pushObject(obj);        
		org.jibx.runtime.impl.MarshallingContext mctx = ctx;
		java.util.Iterator iter = obj.iterator();
        while (iter.hasNext()) {
        	LOSStatus item = (LOSStatus)iter.next();
        	// Each status is written as the text returned by LOSStatus.jibxSerialise, inside an st
        	// element.
        	mctx = mctx.element(0, "st", LOSStatus.jibxSerialise(item));
        }
		ctx.popObject();
	}


}
