/*
 * Binds the elib and stat model objects to XML through JiBX, with one group of static methods for
 * each type and binding version. A newinstance method returns the object it is given or builds
 * one, by constructor or by the class's jibxFactory method; for abstract types it throws when
 * given null. The matching unmarshal method fills that object from the UnmarshallingContext in a
 * fixed element order, and the marshal method writes the same elements in the same order through
 * the MarshallingContext. Each unmarshal and marshal method pushes its object onto the context's
 * object stack and pops it before returning, and hands nested values to other methods here, to the
 * commons adapter, or to the unmarshaller or marshaller the context has registered under a class
 * name. Base-class content is either read inline through the commons adapter or wrapped in an
 * element named after the base type, and the unmarshalAttr and marshalAttr pairs read and write a
 * fixed version attribute and reject any other value.
 */
package fr.dordemex.los.stela.elib;

import fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_0_0MungeAdapter;

import org.jibx.runtime.IAbstractMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.Utility;

/**
 * Declared abstract and made only of static methods, so it is never instantiated and keeps no
 * state of its own; every method receives the JiBX context it works on as a parameter, and all
 * parsing position and output state lives in that context.
 */
public abstract class JiBX_STELA_elib_binding_1_0_0MungeAdapter {
  
    /**
     * Reuses the instance handed in when unmarshalling into an existing object, and builds a
     * ConstantSolarActivity with its no-argument constructor only when given null, so the result
     * is never null.
     */
    public static fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.ConstantSolarActivity JiBX_STELA_elib_binding_1_0_0_newinstance_1_0
     (fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.ConstantSolarActivity a_value, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        if (a_value == null) {
            a_value = new fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.ConstantSolarActivity();
        }
        return a_value;
    }
    
    /**
     * Reads a ConstantSolarActivity: the commons adapter consumes the inherited content first,
     * then constantAP and constantF107 are parsed as doubles in that order. Both elements are
     * required, so a missing or reordered one makes parseElementDouble throw a JiBXException. The
     * popObject at the end must pair with the pushTrackedObject at the start, otherwise the
     * context's object stack is left unbalanced for whoever called this.
     */
    public static fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.ConstantSolarActivity JiBX_STELA_elib_binding_1_0_0_unmarshal_1_0
     (fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.ConstantSolarActivity obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for unmarshalling 
        ctx.pushTrackedObject(obj);
        
        // Unmarshal superclass fields
        JiBX_STELA_commons_binding_2_0_0MungeAdapter.JiBX_STELA_commons_binding_2_0_0_unmarshal_1_0(obj, ctx);
        
        // Unmarshal fields 
        obj.JiBX_access_store_constantAP_2_0(ctx.parseElementDouble(null, "constantAP"));    
        // constantF107 has to come straight after constantAP; for example a document giving
        // constantAP 15.0 then constantF107 70.0 stores 15.0 and 70.0 through the two store
        // accessors.
        obj.JiBX_access_store_constantF107_2_0(ctx.parseElementDouble(null, "constantF107"));    
        
        ctx.popObject();
        return obj;
    }
    
    /**
     * Writes the inherited content through the commons adapter, then constantAP and constantF107
     * as text elements in the order unmarshal_1_0 reads them. element returns the context, which
     * is what lets the two calls chain. Changing this order without changing the reader makes the
     * written document fail to parse.
     */
    public static void JiBX_STELA_elib_binding_1_0_0_marshal_1_0
     (fr.dordemex.los.stela.elib.business.implementation.solaractivity.constantmodel.ConstantSolarActivity obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for marshalling
        ctx.pushObject(obj);
    
        // Superclass marshalling
        JiBX_STELA_commons_binding_2_0_0MungeAdapter.JiBX_STELA_commons_binding_2_0_0_marshal_1_0(obj, ctx);
        
        // Field marshalling 
        ctx              
        .element(0, "constantAP", Utility.serializeDouble(obj.JiBX_access_load_constantAP_2_0()))  
        .element(0, "constantF107", Utility.serializeDouble(obj.JiBX_access_load_constantF107_2_0()));
        
        ctx.popObject();
    }
    
    /**
     * Same reuse-or-construct rule as newinstance_1_0, applied to VariableSolarActivity.
     */
    public static fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableSolarActivity JiBX_STELA_elib_binding_1_0_0_newinstance_1_1
     (fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableSolarActivity a_value, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        if (a_value == null) {
            a_value = new fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableSolarActivity();
        }
        return a_value;
    }
    
    /**
     * VariableSolarActivity has no child elements of its own in this binding, so reading it
     * amounts to the inherited content handled by the commons adapter between the push and the
     * pop.
     */
    public static fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableSolarActivity JiBX_STELA_elib_binding_1_0_0_unmarshal_1_1
     (fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableSolarActivity obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for unmarshalling 
        ctx.pushTrackedObject(obj);
        
        // Unmarshal superclass fields
        JiBX_STELA_commons_binding_2_0_0MungeAdapter.JiBX_STELA_commons_binding_2_0_0_unmarshal_1_0(obj, ctx);
        
        
        ctx.popObject();
        return obj;
    }
    
    /**
     * Mirror of unmarshal_1_1: only the commons adapter writes anything, so the output for this
     * type is exactly its inherited content.
     */
    public static void JiBX_STELA_elib_binding_1_0_0_marshal_1_1
     (fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableSolarActivity obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for marshalling
        ctx.pushObject(obj);
    
        // Superclass marshalling
        JiBX_STELA_commons_binding_2_0_0MungeAdapter.JiBX_STELA_commons_binding_2_0_0_marshal_1_0(obj, ctx);
        
        
        ctx.popObject();
    }
    
    /**
     * Builds a LosSolarActivity only when no target is supplied; an existing one is passed through
     * unchanged for the unmarshal step to fill.
     */
    public static fr.dordemex.los.stela.elib.business.implementation.solaractivity.losmodel.LosSolarActivity JiBX_STELA_elib_binding_1_0_0_newinstance_1_2
     (fr.dordemex.los.stela.elib.business.implementation.solaractivity.losmodel.LosSolarActivity a_value, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        if (a_value == null) {
            a_value = new fr.dordemex.los.stela.elib.business.implementation.solaractivity.losmodel.LosSolarActivity();
        }
        return a_value;
    }
    
    /**
     * This 1_0_0 form of LosSolarActivity reads only inherited content; the 2_3_0 reader
     * unmarshal_1_9 is the one that also reads constantAP and constantF107 for this class.
     */
    public static fr.dordemex.los.stela.elib.business.implementation.solaractivity.losmodel.LosSolarActivity JiBX_STELA_elib_binding_1_0_0_unmarshal_1_2
     (fr.dordemex.los.stela.elib.business.implementation.solaractivity.losmodel.LosSolarActivity obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for unmarshalling 
        ctx.pushTrackedObject(obj);
        
        // Unmarshal superclass fields
        JiBX_STELA_commons_binding_2_0_0MungeAdapter.JiBX_STELA_commons_binding_2_0_0_unmarshal_1_0(obj, ctx);
        
        
        ctx.popObject();
        return obj;
    }
    
    /**
     * Writes only the inherited content, matching unmarshal_1_2; nothing of the class's own fields
     * appears in this form.
     */
    public static void JiBX_STELA_elib_binding_1_0_0_marshal_1_2
     (fr.dordemex.los.stela.elib.business.implementation.solaractivity.losmodel.LosSolarActivity obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for marshalling
        ctx.pushObject(obj);
    
        // Superclass marshalling
        JiBX_STELA_commons_binding_2_0_0MungeAdapter.JiBX_STELA_commons_binding_2_0_0_marshal_1_0(obj, ctx);
        
        
        ctx.popObject();
    }
    
    /**
     * Supplies the ConstantDragCoef target, constructing one only when the caller passes null.
     */
    public static fr.dordemex.los.stela.elib.business.implementation.dragcoef.constant.model.ConstantDragCoef JiBX_STELA_elib_binding_1_0_0_newinstance_1_3
     (fr.dordemex.los.stela.elib.business.implementation.dragcoef.constant.model.ConstantDragCoef a_value, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        if (a_value == null) {
            a_value = new fr.dordemex.los.stela.elib.business.implementation.dragcoef.constant.model.ConstantDragCoef();
        }
        return a_value;
    }
    
    /**
     * ConstantDragCoef has no base-class step here. Its single required element is named
     * cstDragCoef but is stored through the constantDragCoefficient accessor, so the XML name and
     * the field name differ and a rename must change both this reader and marshal_1_3.
     */
    public static fr.dordemex.los.stela.elib.business.implementation.dragcoef.constant.model.ConstantDragCoef JiBX_STELA_elib_binding_1_0_0_unmarshal_1_3
     (fr.dordemex.los.stela.elib.business.implementation.dragcoef.constant.model.ConstantDragCoef obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for unmarshalling 
        ctx.pushTrackedObject(obj);
        
        
        // Unmarshal fields 
        obj.JiBX_access_store_constantDragCoefficient_2_0(ctx.parseElementDouble(null, "cstDragCoef"));    
        
        ctx.popObject();
        return obj;
    }
    
    /**
     * Writes the drag coefficient under the element name cstDragCoef, the name unmarshal_1_3
     * expects.
     */
    public static void JiBX_STELA_elib_binding_1_0_0_marshal_1_3
     (fr.dordemex.los.stela.elib.business.implementation.dragcoef.constant.model.ConstantDragCoef obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for marshalling
        ctx.pushObject(obj);
    
        
        // Field marshalling 
        ctx              
        .element(0, "cstDragCoef", Utility.serializeDouble(obj.JiBX_access_load_constantDragCoefficient_2_0()));
        
        ctx.popObject();
    }
    
    /**
     * Supplies the VariableDragCoef target, constructing one only when the caller passes null.
     */
    public static fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.VariableDragCoef JiBX_STELA_elib_binding_1_0_0_newinstance_1_4
     (fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.VariableDragCoef a_value, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        if (a_value == null) {
            a_value = new fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.VariableDragCoef();
        }
        return a_value;
    }
    
    /**
     * VariableDragCoef reads no content at all. Inside this class it serves as the body of the
     * VariableDragCoef wrapper in unmarshal_1_11, which is why that wrapper must be empty.
     */
    public static fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.VariableDragCoef JiBX_STELA_elib_binding_1_0_0_unmarshal_1_4
     (fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.VariableDragCoef obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for unmarshalling 
        ctx.pushTrackedObject(obj);
        
        
        ctx.popObject();
        return obj;
    }
    
    /**
     * Writes nothing between the push and the pop, so marshal_1_11 emits an empty VariableDragCoef
     * element around this call.
     */
    public static void JiBX_STELA_elib_binding_1_0_0_marshal_1_4
     (fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.VariableDragCoef obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for marshalling
        ctx.pushObject(obj);
    
        
        
        ctx.popObject();
    }
    
    /**
     * Supplies the EphemerisManager target, constructing one only when the caller passes null.
     */
    public static fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager JiBX_STELA_elib_binding_1_0_0_newinstance_1_5
     (fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager a_value, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        if (a_value == null) {
            a_value = new fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager();
        }
        return a_value;
    }
    
    /**
     * Reads an EphemerisManager whose initState wrapper is mandatory and whose finalState wrapper
     * is optional. Both Bulletin values go through the unmarshaller the context has registered
     * under the Bulletin class name, with the bulletin the object already holds passed as the
     * target, and the returned bulletin is stored back.
     */
    public static fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager JiBX_STELA_elib_binding_1_0_0_unmarshal_1_5
     (fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for unmarshalling 
        ctx.pushTrackedObject(obj);
        
        
        // Unmarshal fields 
        ctx.parsePastStartTag(null, "initState");
        
        // parsePastStartTag has already consumed the initState start tag, so the Bulletin
        // unmarshaller starts on the bulletin element itself, and parsePastCurrentEndTag
        // afterwards requires the wrapper to close right after that bulletin.
        fr.dordemex.los.stela.commons.model.ephemeris.Bulletin curr_value = obj.JiBX_access_load_initialState_1_0();
        
        obj.JiBX_access_store_initialState_1_0((fr.dordemex.los.stela.commons.model.ephemeris.Bulletin)ctx.getUnmarshaller("fr.dordemex.los.stela.commons.model.ephemeris.Bulletin").unmarshal(curr_value, ctx));
        
        ctx.parsePastCurrentEndTag(null, "initState");
        
        // isAt only peeks at the next start tag without consuming it, so a document without
        // finalState skips this block and leaves the stored final state as it was.
        if (ctx.isAt(null, "finalState")) {
            ctx.parsePastStartTag(null, "finalState");
            
            fr.dordemex.los.stela.commons.model.ephemeris.Bulletin newvalue_8 = null;
            // isPresent asks the Bulletin unmarshaller whether the next element is one it handles;
            // an empty finalState wrapper fails this test and null is chosen instead of a
            // bulletin.
            if (!ctx.getUnmarshaller("fr.dordemex.los.stela.commons.model.ephemeris.Bulletin").isPresent(ctx)) {
                
                newvalue_8 = null;
                
            } else {
                
                fr.dordemex.los.stela.commons.model.ephemeris.Bulletin curr_value_9 = obj.JiBX_access_load_finalState_1_0();
        
                newvalue_8 = (fr.dordemex.los.stela.commons.model.ephemeris.Bulletin)ctx.getUnmarshaller("fr.dordemex.los.stela.commons.model.ephemeris.Bulletin").unmarshal(curr_value_9, ctx);
                
            }
            // The store runs in both branches, so an object being reused has its old final state
            // replaced by null when the wrapper is empty, whereas a missing wrapper leaves the old
            // value untouched.
            obj.JiBX_access_store_finalState_1_0(newvalue_8);
            
            ctx.parsePastCurrentEndTag(null, "finalState");
        }    
        
        ctx.popObject();
        return obj;
    }
    
    /**
     * Writes initState with its bulletin and always writes a finalState wrapper, leaving it empty
     * when there is no final state. startTag returns the context, so mctx_0 and mctx_2 are that
     * same context and each endTag closes the wrapper just opened.
     */
    public static void JiBX_STELA_elib_binding_1_0_0_marshal_1_5
     (fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for marshalling
        ctx.pushObject(obj);
        
        
        // Field marshalling 
        org.jibx.runtime.impl.MarshallingContext mctx_0 = 
        ctx.startTag(0, "initState");
        // Unlike the final state, the initial state is passed to the Bulletin marshaller with no
        // null check.
        fr.dordemex.los.stela.commons.model.ephemeris.Bulletin object_4 = obj.JiBX_access_load_initialState_1_0();
        ctx.getMarshaller("fr.dordemex.los.stela.commons.model.ephemeris.Bulletin").marshal(object_4, ctx);
    
        
        mctx_0.endTag(0, "initState");
        org.jibx.runtime.impl.MarshallingContext mctx_2 = 
        ctx.startTag(0, "finalState");
          
        
        // Only a non-null final state is written inside the wrapper; a null one produces an empty
        // finalState element, which unmarshal_1_5 reads back as null.
        if (obj.JiBX_access_load_finalState_1_0() != null) {
            fr.dordemex.los.stela.commons.model.ephemeris.Bulletin object_6 = obj.JiBX_access_load_finalState_1_0();
            ctx.getMarshaller("fr.dordemex.los.stela.commons.model.ephemeris.Bulletin").marshal(object_6, ctx);
        }
    
        mctx_2.endTag(0, "finalState");
        
        ctx.popObject();
    }
    
    /**
     * Checks the version attribute on the current start tag. attributeText throws if the attribute
     * is missing, and any value other than the exact string 1.3.0 raises a JiBXException through
     * throwException; for example version 2.0.0 fails with Expected constant value "1.3.0", found
     * "2.0.0". Nothing is stored on the object.
     */
    public static fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager JiBX_STELA_elib_binding_1_3_0_unmarshalAttr_1_5
     (fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for unmarshalling 
        ctx.pushTrackedObject(obj);
        
        
        // Unmarshall attributes 
        String temp_0 = ctx.attributeText(null, "version");
        if (!temp_0.equals("1.3.0")) {
            ctx.throwException(
                "Expected constant value \"1.3.0\", found \""+
                temp_0+"\"");
        }
        ctx.popObject();
        return obj;
    }
    
    
    /**
     * Reads the same sequence as unmarshal_1_5 of the 1_0_0 group, a required initState followed
     * by an optional and possibly empty finalState, but pushes the object with pushObject rather
     * than pushTrackedObject; popObject at the end balances the push either way.
     */
    public static fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager JiBX_STELA_elib_binding_1_3_0_unmarshal_1_5
     (fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for unmarshalling 
        ctx.pushObject(obj);
        
        
        // Unmarshal fields 
        ctx.parsePastStartTag(null, "initState");
        
        fr.dordemex.los.stela.commons.model.ephemeris.Bulletin curr_value = obj.JiBX_access_load_initialState_1_0();
        
        obj.JiBX_access_store_initialState_1_0((fr.dordemex.los.stela.commons.model.ephemeris.Bulletin)ctx.getUnmarshaller("fr.dordemex.los.stela.commons.model.ephemeris.Bulletin").unmarshal(curr_value, ctx));
        
        ctx.parsePastCurrentEndTag(null, "initState");
        
        // As in the 1_0_0 reader, an empty finalState stores null while a missing one leaves the
        // field as it was.
        if (ctx.isAt(null, "finalState")) {
            ctx.parsePastStartTag(null, "finalState");
            
            fr.dordemex.los.stela.commons.model.ephemeris.Bulletin newvalue_8 = null;
            if (!ctx.getUnmarshaller("fr.dordemex.los.stela.commons.model.ephemeris.Bulletin").isPresent(ctx)) {
                
                newvalue_8 = null;
                
            } else {
                
                fr.dordemex.los.stela.commons.model.ephemeris.Bulletin curr_value_9 = obj.JiBX_access_load_finalState_1_0();
        
                newvalue_8 = (fr.dordemex.los.stela.commons.model.ephemeris.Bulletin)ctx.getUnmarshaller("fr.dordemex.los.stela.commons.model.ephemeris.Bulletin").unmarshal(curr_value_9, ctx);
                
            }
            obj.JiBX_access_store_finalState_1_0(newvalue_8);
            
            ctx.parsePastCurrentEndTag(null, "finalState");
        }    
        
        ctx.popObject();
        return obj;
    }
    
    
    /**
     * Writes version 1.3.0 as an attribute of the start tag the caller has open; attributes belong
     * to a start tag that is still open, so this has to run before any child content of that
     * element is written.
     */
    public static void JiBX_STELA_elib_binding_1_3_0_marshalAttr_1_5
     (fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
         
        ctx.pushObject(obj);
        
        
        // Attribute marshalling 
        ctx.attribute(0, "version", "1.3.0");
        
        ctx.popObject();
    }
    
    
    /**
     * Accepts only the exact version string 2.0.0; the comparison is a plain String.equals with no
     * trimming or numeric matching, so 2.0 or 2.00 are rejected just like 1.3.0.
     */
    public static fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager JiBX_STELA_elib_binding_2_0_0_unmarshalAttr_1_5
     (fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for unmarshalling 
        ctx.pushTrackedObject(obj);
        
        
        // Unmarshall attributes 
        String temp_0 = ctx.attributeText(null, "version");
        if (!temp_0.equals("2.0.0")) {
            ctx.throwException(
                "Expected constant value \"2.0.0\", found \""+
                temp_0+"\"");
        }
        ctx.popObject();
        return obj;
    }
    
    
    /**
     * Writes the constant version 2.0.0 that unmarshalAttr_1_5 of the 2_0_0 group requires, so
     * output from here passes that check.
     */
    public static void JiBX_STELA_elib_binding_2_0_0_marshalAttr_1_5
     (fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
         
        ctx.pushObject(obj);
        
        
        // Attribute marshalling 
        ctx.attribute(0, "version", "2.0.0");
        
        ctx.popObject();
    }
    
    
    /**
     * Supplies the PastCyclesSolarActivity target, constructing one only when the caller passes
     * null.
     */
    public static fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.PastCyclesSolarActivity JiBX_STELA_elib_binding_2_3_0_newinstance_1_5
     (fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.PastCyclesSolarActivity a_value, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        if (a_value == null) {
            a_value = new fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.PastCyclesSolarActivity();
        }
        return a_value;
    }
    
    
    /**
     * Supplies the list that unmarshal_1_6, unmarshal_1_22 and unmarshal_1_43 fill. A list the
     * owning object already holds is kept, so parsed items are appended after its existing
     * entries; only null gets a fresh list from Utility.arrayListFactory. For example a reused
     * list with one entry plus two parsed items ends with three entries.
     */
    public static java.util.List JiBX_STELA_elib_binding_2_3_0_newinstance_1_6
     (java.util.List a_value, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
            if (a_value == null) {
                a_value = org.jibx.runtime.Utility.arrayListFactory();
            }
            return a_value;
 } 


    /**
     * Reads a run of StelaInteger elements with no wrapper. The loop continues while the
     * StelaInteger unmarshaller reports the next element as one it handles and stops at the first
     * that is not, so whatever follows the run in the parent must not be recognised by that
     * unmarshaller. With no matching element the list is returned unchanged.
     */
    public static java.util.List JiBX_STELA_elib_binding_2_3_0_unmarshal_1_6(java.util.List obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for unmarshalling 
        ctx.pushTrackedObject(obj);
        
        
        // Unmarshal fields 
        while (ctx.getUnmarshaller("fr.dordemex.los.stela.commons.model.mathematics.StelaInteger").isPresent(ctx)) {
        
            // null is passed as the target, so each item comes from the registered unmarshaller
            // rather than from an object already in the list.
            fr.dordemex.los.stela.commons.model.mathematics.StelaInteger item_1 = 
            
            (fr.dordemex.los.stela.commons.model.mathematics.StelaInteger)ctx.getUnmarshaller("fr.dordemex.los.stela.commons.model.mathematics.StelaInteger").unmarshal
             (null, ctx);
            obj.add(item_1);
            
        }    
        
        ctx.popObject();
        return obj;
    }

    /**
     * Reads the 2_3_0 form of PastCyclesSolarActivity: inherited content via the commons adapter,
     * the required int solarActivityFirstDay, then the cycle run. The list helper is given the
     * object's current list, or a new one when that is null, and its result is stored back, so a
     * fresh object ends up with a list even when no cycle follows.
     */
    public static fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.PastCyclesSolarActivity JiBX_STELA_elib_binding_2_3_0_unmarshal_1_7(fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.PastCyclesSolarActivity obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for unmarshalling 
        ctx.pushTrackedObject(obj);
        
        // Unmarshal superclass fields
        JiBX_STELA_commons_binding_2_0_0MungeAdapter.JiBX_STELA_commons_binding_2_0_0_unmarshal_1_0(obj, ctx);
        
        // Unmarshal fields 
        obj.JiBX_access_store_solarActivityFirstDay_3_0(ctx.parseElementInt(null, "solarActivityFirstDay"));    
        
        java.util.List curr_value_3 = obj.JiBX_access_load_solarActivityCycles_3_0();
        
        java.util.List newvalue_2 = JiBX_STELA_elib_binding_2_3_0_unmarshal_1_6(JiBX_STELA_elib_binding_2_3_0_newinstance_1_6(curr_value_3, ctx), ctx);
        obj.JiBX_access_store_solarActivityCycles_3_0(newvalue_2);
        
        ctx.popObject();
        return obj;
    }
    
    
    /**
     * Writes each list entry with the StelaInteger marshaller in iteration order and no
     * surrounding element, matching unmarshal_1_6. Each entry is cast to StelaInteger, so an entry
     * of another type stops marshalling with a ClassCastException.
     */
    public static void JiBX_STELA_elib_binding_2_3_0_marshal_1_7
     (java.util.List obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for marshalling
        ctx.pushObject(obj);
        
        
        
        java.util.Iterator it = obj.iterator();
        while (it.hasNext()) {
        
        fr.dordemex.los.stela.commons.model.mathematics.StelaInteger object_1 = (fr.dordemex.los.stela.commons.model.mathematics.StelaInteger)it.next();
        ctx.getMarshaller("fr.dordemex.los.stela.commons.model.mathematics.StelaInteger").marshal(object_1, ctx);
        
        
        
        }
        
        
        
        ctx.popObject();
    }
    
    /**
     * Writes PastCyclesSolarActivity in the order unmarshal_1_7 expects: inherited content,
     * solarActivityFirstDay serialised as an int, then the bare run of cycle elements from
     * marshal_1_7.
     */
    public static void JiBX_STELA_elib_binding_2_3_0_marshal_1_8
     (fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.PastCyclesSolarActivity obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for marshalling
        ctx.pushObject(obj);
    
        // Superclass marshalling
        JiBX_STELA_commons_binding_2_0_0MungeAdapter.JiBX_STELA_commons_binding_2_0_0_marshal_1_0(obj, ctx);
        
        // Field marshalling 
        ctx              
        .element(0, "solarActivityFirstDay", Utility.serializeInt(obj.JiBX_access_load_solarActivityFirstDay_3_0()));
        
        java.util.List object_0 = obj.JiBX_access_load_solarActivityCycles_3_0();
        
        JiBX_STELA_elib_binding_2_3_0_marshal_1_7
         (object_0, ctx);
        
        ctx.popObject();
    }
    
    
    /**
     * Supplies the VariableDispersedSolarActivity target, constructing one only when the caller
     * passes null.
     */
    public static fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableDispersedSolarActivity JiBX_STELA_elib_binding_2_3_0_newinstance_1_8
     (fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableDispersedSolarActivity a_value, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        if (a_value == null) {
            a_value = new fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableDispersedSolarActivity();
        }
        return a_value;
    }
    
    
    /**
     * Reads inherited content, then required f107Coef and apCoef as doubles. Here the F107 value
     * comes before the AP value, the reverse of constantAP before constantF107 in unmarshal_1_0,
     * so the two element sequences are not interchangeable.
     */
    public static fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableDispersedSolarActivity JiBX_STELA_elib_binding_2_3_0_unmarshal_1_8
     (fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableDispersedSolarActivity obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for unmarshalling 
        ctx.pushTrackedObject(obj);
        
        // Unmarshal superclass fields
        JiBX_STELA_commons_binding_2_0_0MungeAdapter.JiBX_STELA_commons_binding_2_0_0_unmarshal_1_0(obj, ctx);
        
        // Unmarshal fields 
        obj.JiBX_access_store_f107Coef_3_0(ctx.parseElementDouble(null, "f107Coef"));    
        obj.JiBX_access_store_apCoef_3_0(ctx.parseElementDouble(null, "apCoef"));    
        
        ctx.popObject();
        return obj;
    }
    
    
    /**
     * Writes f107Coef then apCoef after the inherited content, the order unmarshal_1_8 reads them
     * in.
     */
    public static void JiBX_STELA_elib_binding_2_3_0_marshal_1_9
     (fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.VariableDispersedSolarActivity obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for marshalling
        ctx.pushObject(obj);
    
        // Superclass marshalling
        JiBX_STELA_commons_binding_2_0_0MungeAdapter.JiBX_STELA_commons_binding_2_0_0_marshal_1_0(obj, ctx);
        
        // Field marshalling 
        ctx              
        .element(0, "f107Coef", Utility.serializeDouble(obj.JiBX_access_load_f107Coef_3_0()))  
        .element(0, "apCoef", Utility.serializeDouble(obj.JiBX_access_load_apCoef_3_0()));
        
        ctx.popObject();
    }
    
    
    /**
     * Reads the same element names as unmarshal_1_0, but the constantF107 value is stored through
     * the losF107 accessor, so for this class the XML name and the field name differ; marshal_1_10
     * writes that field back under constantF107.
     */
    public static fr.dordemex.los.stela.elib.business.implementation.solaractivity.losmodel.LosSolarActivity JiBX_STELA_elib_binding_2_3_0_unmarshal_1_9
     (fr.dordemex.los.stela.elib.business.implementation.solaractivity.losmodel.LosSolarActivity obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for unmarshalling 
        ctx.pushTrackedObject(obj);
        
        // Unmarshal superclass fields
        JiBX_STELA_commons_binding_2_0_0MungeAdapter.JiBX_STELA_commons_binding_2_0_0_unmarshal_1_0(obj, ctx);
        
        // Unmarshal fields 
        obj.JiBX_access_store_constantAP_2_0(ctx.parseElementDouble(null, "constantAP"));    
        obj.JiBX_access_store_losF107_2_0(ctx.parseElementDouble(null, "constantF107"));    
        
        ctx.popObject();
        return obj;
    }
    
    
    /**
     * Writes constantAP from its accessor and the losF107 field under the element name
     * constantF107, matching unmarshal_1_9.
     */
    public static void JiBX_STELA_elib_binding_2_3_0_marshal_1_10
     (fr.dordemex.los.stela.elib.business.implementation.solaractivity.losmodel.LosSolarActivity obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for marshalling
        ctx.pushObject(obj);
    
        // Superclass marshalling
        JiBX_STELA_commons_binding_2_0_0MungeAdapter.JiBX_STELA_commons_binding_2_0_0_marshal_1_0(obj, ctx);
        
        // Field marshalling 
        ctx              
        .element(0, "constantAP", Utility.serializeDouble(obj.JiBX_access_load_constantAP_2_0()))  
        .element(0, "constantF107", Utility.serializeDouble(obj.JiBX_access_load_losF107_2_0()));
        
        ctx.popObject();
    }
    
    
    /**
     * Supplies the VariableDispersedDragCoef target, constructing one only when the caller passes
     * null.
     */
    public static fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.VariableDispersedDragCoef JiBX_STELA_elib_binding_2_3_0_newinstance_1_11
     (fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.VariableDispersedDragCoef a_value, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        if (a_value == null) {
            a_value = new fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.VariableDispersedDragCoef();
        }
        return a_value;
    }
    
    
    /**
     * Base-class content sits inside a VariableDragCoef element: the start tag is consumed,
     * unmarshal_1_4 reads its body, which has no content, and the end tag must follow at once. The
     * required coef double comes next; for example an empty VariableDragCoef element followed by
     * coef 1.2 stores 1.2.
     */
    public static fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.VariableDispersedDragCoef JiBX_STELA_elib_binding_2_3_0_unmarshal_1_11
     (fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.VariableDispersedDragCoef obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for unmarshalling 
        ctx.pushTrackedObject(obj);
        
        
        // Unmarshal superclass fields
        ctx.parsePastStartTag(null, "VariableDragCoef");
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_unmarshal_1_4(obj, ctx); 
        ctx.parsePastCurrentEndTag(null, "VariableDragCoef");
        
        // Unmarshal fields 
        obj.JiBX_access_store_coef_3_0(ctx.parseElementDouble(null, "coef"));    
        
        ctx.popObject();
        return obj;
    }
    
    
    /**
     * Opens the VariableDragCoef wrapper, lets marshal_1_4 write its empty body, closes it, then
     * writes coef; the reader needs the wrapper even though it carries no data.
     */
    public static void JiBX_STELA_elib_binding_2_3_0_marshal_1_11
     (fr.dordemex.los.stela.elib.business.implementation.dragcoef.variable.model.VariableDispersedDragCoef obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for marshalling
        ctx.pushObject(obj);
    
        // Superclass marshalling
        ctx.startTag(0, "VariableDragCoef");
        JiBX_STELA_elib_binding_1_0_0MungeAdapter.JiBX_STELA_elib_binding_1_0_0_marshal_1_4(obj, ctx);
        ctx.endTag(0, "VariableDragCoef");
        
        // Field marshalling 
        ctx              
        .element(0, "coef", Utility.serializeDouble(obj.JiBX_access_load_coef_3_0()));
        
        ctx.popObject();
    }
    
    
    /**
     * Version check for the 2_3_0 EphemerisManager: the attribute must be exactly 2.3.0, so a
     * document marked 2.3.1 is rejected with Expected constant value "2.3.0", found "2.3.1".
     */
    public static fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager JiBX_STELA_elib_binding_2_3_0_unmarshalAttr_1_12
     (fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for unmarshalling 
        ctx.pushTrackedObject(obj);
        
        
        // Unmarshall attributes 
        String temp_0 = ctx.attributeText(null, "version");
        if (!temp_0.equals("2.3.0")) {
            ctx.throwException(
                "Expected constant value \"2.3.0\", found \""+
                temp_0+"\"");
        }
        ctx.popObject();
        return obj;
    }
    
    /**
     * Writes the constant version 2.3.0 that unmarshalAttr_1_12 requires.
     */
    public static void JiBX_STELA_elib_binding_2_3_0_marshalAttr_1_12
     (fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
         
        ctx.pushObject(obj);
        
        
        // Attribute marshalling 
        ctx.attribute(0, "version", "2.3.0");
        
        ctx.popObject();
    }
    
    // Integrator Start
    
    public static fr.dordemex.los.stela.elib.business.implementation.integrator.jibx.LEOIntegrator JiBX_STELA_elib_binding_2_3_0_newinstance_1_12
    (fr.dordemex.los.stela.elib.business.implementation.integrator.jibx.LEOIntegrator a_value, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Builds an LEOIntegrator only when none is supplied; otherwise the given one is returned
       // for the unmarshal step to fill.
       if (a_value == null) {
           a_value = new fr.dordemex.los.stela.elib.business.implementation.integrator.jibx.LEOIntegrator();
       }
       return a_value;
   }
   
   
   /**
    * LEOIntegrator has no elements of its own. Its inner Integrator is read by the unmarshaller
    * registered under the Integrator class name, with the current inner integrator as target, and
    * whatever that returns replaces the field.
    */
   public static fr.dordemex.los.stela.elib.business.implementation.integrator.jibx.LEOIntegrator JiBX_STELA_elib_binding_2_3_0_unmarshal_1_12(fr.dordemex.los.stela.elib.business.implementation.integrator.jibx.LEOIntegrator obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Prepare for unmarshalling 
       ctx.pushTrackedObject(obj);
       
        
       // Unmarshal fields 
       
       fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator value_curr_value = obj.JiBX_access_load_innerIntegrator_2_0();
       
       obj.JiBX_access_store_innerIntegrator_2_0((fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator)ctx.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator").unmarshal(value_curr_value, ctx));
       
       ctx.popObject();
       return obj;
   }
   
   /**
    * Writes the inner integrator through the abstract marshaller's baseMarshal entry point instead
    * of a plain marshal call. The marshaller registered for Integrator is cast to
    * IAbstractMarshaller, so one that does not implement it fails with a ClassCastException.
    */
   public static void JiBX_STELA_elib_binding_2_3_0_marshal_1_12
    (fr.dordemex.los.stela.elib.business.implementation.integrator.jibx.LEOIntegrator obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Prepare for marshalling
       ctx.pushObject(obj);
       
       // Include abstract base class
       fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator object_0 = obj.JiBX_access_load_innerIntegrator_2_0();
       IAbstractMarshaller marshaller_0 = (IAbstractMarshaller)((IMarshallingContext)ctx).getMarshaller("fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator");
       marshaller_0.baseMarshal(object_0, (IMarshallingContext)ctx);
  
       
       ctx.popObject();
   }
   
   
   public static fr.dordemex.los.stela.elib.business.implementation.integrator.jibx.GEOIntegrator JiBX_STELA_elib_binding_2_3_0_newinstance_1_13
    (fr.dordemex.los.stela.elib.business.implementation.integrator.jibx.GEOIntegrator a_value, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Builds a GEOIntegrator only when none is supplied, keeping an existing one as the target.
       if (a_value == null) {
           a_value = new fr.dordemex.los.stela.elib.business.implementation.integrator.jibx.GEOIntegrator();
       }
       return a_value;
   }
   
   
   /**
    * Same shape as the LEOIntegrator reader: the only content is the inner Integrator, read by the
    * registered Integrator unmarshaller into the current value and stored back.
    */
   public static fr.dordemex.los.stela.elib.business.implementation.integrator.jibx.GEOIntegrator JiBX_STELA_elib_binding_2_3_0_unmarshal_1_13(fr.dordemex.los.stela.elib.business.implementation.integrator.jibx.GEOIntegrator obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Prepare for unmarshalling 
       ctx.pushTrackedObject(obj);
       
        
       // Unmarshal fields 
       
       fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator value_curr_value = obj.JiBX_access_load_innerIntegrator_2_0();
       
       obj.JiBX_access_store_innerIntegrator_2_0((fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator)ctx.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator").unmarshal(value_curr_value, ctx));
       
       ctx.popObject();
       return obj;
   }
   
   /**
    * Writes a GEOIntegrator by passing its inner integrator to baseMarshal of the registered
    * abstract Integrator marshaller; nothing else is emitted for this class.
    */
   public static void JiBX_STELA_elib_binding_2_3_0_marshal_1_13
    (fr.dordemex.los.stela.elib.business.implementation.integrator.jibx.GEOIntegrator obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Prepare for marshalling
       ctx.pushObject(obj);
       
       // Include abstract base class
       fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator object_0 = obj.JiBX_access_load_innerIntegrator_2_0();
       IAbstractMarshaller marshaller_0 = (IAbstractMarshaller)((IMarshallingContext)ctx).getMarshaller("fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator");
       marshaller_0.baseMarshal(object_0, (IMarshallingContext)ctx);
  
       
       ctx.popObject();
   }
   
   public static fr.dordemex.los.stela.elib.business.implementation.integrator.jibx.GTOIntegrator JiBX_STELA_elib_binding_2_3_0_newinstance_1_14
    (fr.dordemex.los.stela.elib.business.implementation.integrator.jibx.GTOIntegrator a_value, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Builds a GTOIntegrator only when none is supplied, keeping an existing one as the target.
       if (a_value == null) {
           a_value = new fr.dordemex.los.stela.elib.business.implementation.integrator.jibx.GTOIntegrator();
       }
       return a_value;
   }
   
   
   /**
    * Reads the inner Integrator of a GTOIntegrator through the registered Integrator unmarshaller,
    * refilling the current inner integrator when one exists.
    */
   public static fr.dordemex.los.stela.elib.business.implementation.integrator.jibx.GTOIntegrator JiBX_STELA_elib_binding_2_3_0_unmarshal_1_14(fr.dordemex.los.stela.elib.business.implementation.integrator.jibx.GTOIntegrator obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Prepare for unmarshalling 
       ctx.pushTrackedObject(obj);
       
        
       // Unmarshal fields 
       
       fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator curr_value = obj.JiBX_access_load_innerIntegrator_2_0();
       
       obj.JiBX_access_store_innerIntegrator_2_0((fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator)ctx.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator").unmarshal(curr_value, ctx));
       
       ctx.popObject();
       return obj;
   }
   
   /**
    * Writes the GTOIntegrator's inner integrator through baseMarshal, as the LEO and GEO writers
    * do.
    */
   public static void JiBX_STELA_elib_binding_2_3_0_marshal_1_14
    (fr.dordemex.los.stela.elib.business.implementation.integrator.jibx.GTOIntegrator obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Prepare for marshalling
       ctx.pushObject(obj);
       
       // Include abstract base class
       fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator object_0 = obj.JiBX_access_load_innerIntegrator_2_0();
       IAbstractMarshaller marshaller_0 = (IAbstractMarshaller)((IMarshallingContext)ctx).getMarshaller("fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator");
       marshaller_0.baseMarshal(object_0, (IMarshallingContext)ctx);
  
       
       ctx.popObject();
   } 
   
   
   
   /**
    * Integrator is concrete in this binding and is built with its constructor when no target is
    * supplied.
    */
   public static fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator JiBX_STELA_elib_binding_2_3_0_newinstance_1_15
    (fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator a_value, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       if (a_value == null) {
           a_value = new fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator();
       }
       return a_value;
   }   
    
    /**
     * Reads the effective_duration element, whose unit attribute must be exactly years, then four
     * compliance criteria, each through the unmarshaller registered for its own class, in the
     * fixed order LOSCriteria1 to LOSCriteria4. parseToStartTag comes first because an attribute
     * can only be read while positioned on its start tag, before parsePastStartTag moves into the
     * element's content.
     */
    public static fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator JiBX_STELA_elib_binding_2_3_0_unmarshal_1_15(fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for unmarshalling 
        ctx.pushTrackedObject(obj);
        
        
        // Unmarshall attributes 
        ctx.parseToStartTag(null, "effective_duration");
        
        // Attribute unmarshalling 
        
        String temp_10 = ctx.attributeText(null, "unit");
        // Any other unit is rejected rather than converted; for example unit days fails with
        // Expected constant value "years", found "days".
        if (!temp_10.equals("years")) {
            ctx.throwException(
                "Expected constant value \"years\", found \""+
                temp_10+"\"");
        }
        
        // Unmarshal fields 
        ctx.parsePastStartTag(null, "effective_duration");
        
        // The duration is the element's text content parsed as a double, for example content 12.5
        // stores 12.5; non-numeric text makes Utility.parseDouble throw a JiBXException.
        double newvalue_15;
        newvalue_15 = Utility.parseDouble(ctx.parseContentText());
        obj.JiBX_access_store_effectiveDurationInYears_1_0(newvalue_15);    
        
        ctx.parsePastCurrentEndTag(null, "effective_duration");
        
        // Each criterion is read with the object's current criterion as target, so a reused
        // Integrator keeps its criterion objects and has them refilled.
        fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria1 value_curr_value = obj.JiBX_access_load_complianceCriteria1_1_0();
        
        obj.JiBX_access_store_complianceCriteria1_1_0((fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria1)ctx.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria1").unmarshal(value_curr_value, ctx));
        
        fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria2 value_curr_value_18 = obj.JiBX_access_load_complianceCriteria2_1_0();
        
        obj.JiBX_access_store_complianceCriteria2_1_0((fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria2)ctx.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria2").unmarshal(value_curr_value_18, ctx));
        
        fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria3 value_curr_value_19 = obj.JiBX_access_load_complianceCriteria3_1_0();
        
        obj.JiBX_access_store_complianceCriteria3_1_0((fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria3)ctx.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria3").unmarshal(value_curr_value_19, ctx));
        
        fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria4 value_curr_value_20 = obj.JiBX_access_load_complianceCriteria4_1_0();
        
        obj.JiBX_access_store_complianceCriteria4_1_0((fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria4)ctx.getUnmarshaller("fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria4").unmarshal(value_curr_value_20, ctx));
        
        ctx.popObject();
        return obj;
    }
    
    /**
     * Writes effective_duration with the attribute unit years and the duration as text content;
     * closeStartContent ends the start tag after the attribute so the content can follow. The four
     * criteria are then written by their registered marshallers in the order unmarshal_1_15 reads
     * them.
     */
    public static void JiBX_STELA_elib_binding_2_3_0_marshal_1_15
     (fr.dordemex.los.stela.elib.business.implementation.integrator.Integrator obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for marshalling
        ctx.pushObject(obj);
        
        
        double value_21 = obj.JiBX_access_load_effectiveDurationInYears_1_0();
        ctx
        .startTagAttributes(0, "effective_duration")
        
        .attribute(0, "unit", "years")
 
        .closeStartContent()
        .writeContent(Utility.serializeDouble(value_21))
        .endTag(0, "effective_duration");
        
        // Field marshalling 
        
        fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria1 value_22 = obj.JiBX_access_load_complianceCriteria1_1_0();
        // The criteria are written without null checks and the reader treats all four as required,
        // so each slot is expected to hold a criterion when an Integrator is written.
        ctx
        .getMarshaller("fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria1").marshal
         (value_22, ctx);
        
        fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria2 value_23 = obj.JiBX_access_load_complianceCriteria2_1_0();
        ctx
        .getMarshaller("fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria2").marshal
         (value_23, ctx);
        
        fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria3 value_24 = obj.JiBX_access_load_complianceCriteria3_1_0();
        ctx
        .getMarshaller("fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria3").marshal
         (value_24, ctx);
        
        fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria4 value_25 = obj.JiBX_access_load_complianceCriteria4_1_0();
        ctx
        .getMarshaller("fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria4").marshal
         (value_25, ctx);
        
               
        ctx.popObject();
    }
    
   // Integrator End
   
    public static fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria1 JiBX_STELA_elib_binding_2_3_0_newinstance_1_16
     (fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria1 a_value, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Builds an LOSCriteria1 only when none is supplied; an existing one is returned as the
        // target.
        if (a_value == null) {
            a_value = new fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria1();
        }
        return a_value;
    }
    
    
    /**
     * Version check for LOSCriteria1 in the 2_3_0 group; only the exact string 2.3.0 passes, and
     * the attribute is only checked, never stored on the object.
     */
    public static fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria1 JiBX_STELA_elib_binding_2_3_0_unmarshalAttr_1_16
     (fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria1 obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for unmarshalling 
        ctx.pushTrackedObject(obj);
        
        
        // Unmarshall attributes 
        String temp_2 = ctx.attributeText(null, "version");
        if (!temp_2.equals("2.3.0")) {
            ctx.throwException(
                "Expected constant value \"2.3.0\", found \""+
                temp_2+"\"");
        }
        ctx.popObject();
        return obj;
    }
    
    
    /**
     * Reads status_criteria1 as required text and decodes it with LOSStatus.jibxDeserialise, then
     * comment_criteria1, which is optional: the three-argument parseElementText returns the null
     * default when the element is absent, and that null is stored, clearing any earlier comment on
     * a reused object.
     */
    public static fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria1 JiBX_STELA_elib_binding_2_3_0_unmarshal_1_16
     (fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria1 obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for unmarshalling 
        ctx.pushObject(obj);
        
        
        // Unmarshal fields 
        String newvalue_4 = ctx.parseElementText(null, "status_criteria1");
        
        // The null guard calls jibxDeserialise only when there is text to decode, passing null
        // through otherwise.
        obj.JiBX_access_store_status_2_0((newvalue_4 == null ? null : fr.dordemex.los.stela.elib.business.framework.simulation.LOSStatus.jibxDeserialise(
         newvalue_4)));    
        
        String newvalue_5 = ctx.parseElementText(null, "comment_criteria1", null);
        
        obj.JiBX_access_store_comment_2_0(newvalue_5);    
        
        ctx.popObject();
        return obj;
    }
    
    
    /**
     * Writes the constant version 2.3.0 for LOSCriteria1 onto the start tag the caller has open.
     */
    public static void JiBX_STELA_elib_binding_2_3_0_marshalAttr_1_16
     (fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria1 obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for marshalling
        ctx.pushObject(obj);
        
        
        // Attribute marshalling 
        ctx.attribute(0, "version", "2.3.0");
        
        ctx.popObject();
    }
    
    
    /**
     * status_criteria1 is always written, while comment_criteria1 is written only when non-null,
     * matching the optional read in unmarshal_1_16. mctx_0 is the context element returns, so the
     * comment follows the status.
     */
    public static void JiBX_STELA_elib_binding_2_3_0_marshal_1_16
     (fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria1 obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for marshalling
        ctx.pushObject(obj);
        
        
        // Field marshalling 
        org.jibx.runtime.impl.MarshallingContext mctx_0 = 
        ctx.element(0, "status_criteria1", fr.dordemex.los.stela.elib.business.framework.simulation.LOSStatus.jibxSerialise(obj.JiBX_access_load_status_2_0()));
         
        
        if (obj.JiBX_access_load_comment_2_0() != null) {
            mctx_0.element(0, "comment_criteria1", obj.JiBX_access_load_comment_2_0());
        }
    
        
        ctx.popObject();
    }
    
    
    public static fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria2 JiBX_STELA_elib_binding_2_3_0_newinstance_1_17
     (fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria2 a_value, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Builds an LOSCriteria2 only when none is supplied.
        if (a_value == null) {
            a_value = new fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria2();
        }
        return a_value;
    }
    
    
    /**
     * Accepts LOSCriteria2 only when its version attribute is exactly 2.3.0; a missing attribute
     * fails inside attributeText before the comparison is reached.
     */
    public static fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria2 JiBX_STELA_elib_binding_2_3_0_unmarshalAttr_1_17
     (fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria2 obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for unmarshalling 
        ctx.pushTrackedObject(obj);
        
        
        // Unmarshall attributes 
        String temp_6 = ctx.attributeText(null, "version");
        if (!temp_6.equals("2.3.0")) {
            ctx.throwException(
                "Expected constant value \"2.3.0\", found \""+
                temp_6+"\"");
        }
        ctx.popObject();
        return obj;
    }
    
    
    /**
     * Same layout as the LOSCriteria1 reader with the suffix 2 on the element names:
     * status_criteria2 is required and decoded by LOSStatus.jibxDeserialise, and comment_criteria2
     * is optional, with absence stored as null.
     */
    public static fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria2 JiBX_STELA_elib_binding_2_3_0_unmarshal_1_17
     (fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria2 obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for unmarshalling 
        ctx.pushObject(obj);
        
        
        // Unmarshal fields 
        String newvalue_8 = ctx.parseElementText(null, "status_criteria2");
        
        obj.JiBX_access_store_status_2_0((newvalue_8 == null ? null : fr.dordemex.los.stela.elib.business.framework.simulation.LOSStatus.jibxDeserialise(
         newvalue_8)));    
        
        String newvalue_9 = ctx.parseElementText(null, "comment_criteria2", null);
        
        obj.JiBX_access_store_comment_2_0(newvalue_9);    
        
        ctx.popObject();
        return obj;
    }
    
    
    /**
     * Writes version 2.3.0 for LOSCriteria2, the value unmarshalAttr_1_17 demands.
     */
    public static void JiBX_STELA_elib_binding_2_3_0_marshalAttr_1_17
     (fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria2 obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for marshalling
        ctx.pushObject(obj);
        
        
        // Attribute marshalling 
        ctx.attribute(0, "version", "2.3.0");
        
        ctx.popObject();
    }
    
    
    /**
     * Always writes status_criteria2 and adds comment_criteria2 only for a non-null comment, so a
     * criterion without a comment produces just the status element.
     */
    public static void JiBX_STELA_elib_binding_2_3_0_marshal_1_17
     (fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria2 obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for marshalling
        ctx.pushObject(obj);
        
        
        // Field marshalling 
        org.jibx.runtime.impl.MarshallingContext mctx_7 = 
        ctx.element(0, "status_criteria2", fr.dordemex.los.stela.elib.business.framework.simulation.LOSStatus.jibxSerialise(obj.JiBX_access_load_status_2_0()));
         
        
        if (obj.JiBX_access_load_comment_2_0() != null) {
            mctx_7.element(0, "comment_criteria2", obj.JiBX_access_load_comment_2_0());
        }
    
        
        ctx.popObject();
    }
    
    
    public static fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria3 JiBX_STELA_elib_binding_2_3_0_newinstance_1_18
     (fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria3 a_value, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Builds an LOSCriteria3 only when none is supplied.
        if (a_value == null) {
            a_value = new fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria3();
        }
        return a_value;
    }
    
    
    /**
     * Version check for LOSCriteria3: a value such as 2.2.0 fails here with the message naming
     * both the expected 2.3.0 and the value found.
     */
    public static fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria3 JiBX_STELA_elib_binding_2_3_0_unmarshalAttr_1_18
     (fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria3 obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for unmarshalling 
        ctx.pushTrackedObject(obj);
        
        
        // Unmarshall attributes 
        String temp_10 = ctx.attributeText(null, "version");
        if (!temp_10.equals("2.3.0")) {
            ctx.throwException(
                "Expected constant value \"2.3.0\", found \""+
                temp_10+"\"");
        }
        ctx.popObject();
        return obj;
    }
    
    
    /**
     * Reads status_criteria3 as required text into a decoded LOSStatus and comment_criteria3 as
     * optional text, storing null when the comment element is missing.
     */
    public static fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria3 JiBX_STELA_elib_binding_2_3_0_unmarshal_1_18
     (fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria3 obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for unmarshalling 
        ctx.pushObject(obj);
        
        
        // Unmarshal fields 
        String newvalue_12 = ctx.parseElementText(null, "status_criteria3");
        
        obj.JiBX_access_store_status_2_0((newvalue_12 == null ? null : fr.dordemex.los.stela.elib.business.framework.simulation.LOSStatus.jibxDeserialise(
         newvalue_12)));    
        
        String newvalue_13 = ctx.parseElementText(null, "comment_criteria3", null);
        
        obj.JiBX_access_store_comment_2_0(newvalue_13);    
        
        ctx.popObject();
        return obj;
    }
    
    
    /**
     * Writes version 2.3.0 for LOSCriteria3 onto the open start tag.
     */
    public static void JiBX_STELA_elib_binding_2_3_0_marshalAttr_1_18
     (fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria3 obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for marshalling
        ctx.pushObject(obj);
        
        
        // Attribute marshalling 
        ctx.attribute(0, "version", "2.3.0");
        
        ctx.popObject();
    }
    
    
    /**
     * Writes status_criteria3 unconditionally and comment_criteria3 only when present, keeping the
     * element order the reader expects.
     */
    public static void JiBX_STELA_elib_binding_2_3_0_marshal_1_18
     (fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria3 obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for marshalling
        ctx.pushObject(obj);
        
        
        // Field marshalling 
        org.jibx.runtime.impl.MarshallingContext mctx_11 = 
        ctx.element(0, "status_criteria3", fr.dordemex.los.stela.elib.business.framework.simulation.LOSStatus.jibxSerialise(obj.JiBX_access_load_status_2_0()));
         
        
        if (obj.JiBX_access_load_comment_2_0() != null) {
            mctx_11.element(0, "comment_criteria3", obj.JiBX_access_load_comment_2_0());
        }
    
        
        ctx.popObject();
    }
    
    
    public static fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria4 JiBX_STELA_elib_binding_2_3_0_newinstance_1_19
     (fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria4 a_value, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Builds an LOSCriteria4 only when none is supplied.
        if (a_value == null) {
            a_value = new fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria4();
        }
        return a_value;
    }
    
    
    /**
     * Version check for LOSCriteria4 against the exact string 2.3.0.
     */
    public static fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria4 JiBX_STELA_elib_binding_2_3_0_unmarshalAttr_1_19
     (fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria4 obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for unmarshalling 
        ctx.pushTrackedObject(obj);
        
        
        // Unmarshall attributes 
        String temp_14 = ctx.attributeText(null, "version");
        if (!temp_14.equals("2.3.0")) {
            ctx.throwException(
                "Expected constant value \"2.3.0\", found \""+
                temp_14+"\"");
        }
        ctx.popObject();
        return obj;
    }
    
    
    /**
     * Reads status_criteria4 as required text decoded to LOSStatus, then the optional
     * comment_criteria4, whose absence stores null.
     */
    public static fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria4 JiBX_STELA_elib_binding_2_3_0_unmarshal_1_19
     (fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria4 obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for unmarshalling 
        ctx.pushObject(obj);
        
        
        // Unmarshal fields 
        String newvalue_16 = ctx.parseElementText(null, "status_criteria4");
        
        obj.JiBX_access_store_status_2_0((newvalue_16 == null ? null : fr.dordemex.los.stela.elib.business.framework.simulation.LOSStatus.jibxDeserialise(
         newvalue_16)));    
        
        String newvalue_17 = ctx.parseElementText(null, "comment_criteria4", null);
        
        obj.JiBX_access_store_comment_2_0(newvalue_17);    
        
        ctx.popObject();
        return obj;
    }
    
    
    /**
     * Writes version 2.3.0 for LOSCriteria4.
     */
    public static void JiBX_STELA_elib_binding_2_3_0_marshalAttr_1_19
     (fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria4 obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for marshalling
        ctx.pushObject(obj);
        
        
        // Attribute marshalling 
        ctx.attribute(0, "version", "2.3.0");
        
        ctx.popObject();
    }
    
    
    /**
     * Writes status_criteria4 and, for a non-null comment only, comment_criteria4 after it.
     */
    public static void JiBX_STELA_elib_binding_2_3_0_marshal_1_19
     (fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria4 obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for marshalling
        ctx.pushObject(obj);
        
        
        // Field marshalling 
        org.jibx.runtime.impl.MarshallingContext mctx_15 = 
        ctx.element(0, "status_criteria4", fr.dordemex.los.stela.elib.business.framework.simulation.LOSStatus.jibxSerialise(obj.JiBX_access_load_status_2_0()));
         
        
        if (obj.JiBX_access_load_comment_2_0() != null) {
            mctx_15.element(0, "comment_criteria4", obj.JiBX_access_load_comment_2_0());
        }
    
        
        ctx.popObject();
    }
    
    
    /**
     * Supplies the MonteCarloResults target, constructing one only when the caller passes null.
     */
    public static fr.dordemex.los.stela.stat.business.implementation.simulation.output.MonteCarloResults JiBX_STELA_elib_binding_2_3_0_newinstance_1_20
     (fr.dordemex.los.stela.stat.business.implementation.simulation.output.MonteCarloResults a_value, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        if (a_value == null) {
            a_value = new fr.dordemex.los.stela.stat.business.implementation.simulation.output.MonteCarloResults();
        }
        return a_value;
    }
    
    
    /**
     * Reads four criterion results in fixed order: the first through the unmarshaller registered
     * for FirstCriterionResults and the other three through the one for CriterionResults. Each is
     * read into the object's current value, so existing result objects are refilled rather than
     * replaced when the registered unmarshallers honour the target.
     */
    public static fr.dordemex.los.stela.stat.business.implementation.simulation.output.MonteCarloResults JiBX_STELA_elib_binding_2_3_0_unmarshal_1_20
     (fr.dordemex.los.stela.stat.business.implementation.simulation.output.MonteCarloResults obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for unmarshalling 
        ctx.pushTrackedObject(obj);
        
        
        // Unmarshal fields 
        fr.dordemex.los.stela.stat.business.implementation.criteria.FirstCriterionResults curr_value = obj.JiBX_access_load_resultsCriterion1_1_0();
        
        obj.JiBX_access_store_resultsCriterion1_1_0((fr.dordemex.los.stela.stat.business.implementation.criteria.FirstCriterionResults)ctx.getUnmarshaller("fr.dordemex.los.stela.stat.business.implementation.criteria.FirstCriterionResults").unmarshal(curr_value, ctx));
        
        fr.dordemex.los.stela.stat.business.implementation.criteria.CriterionResults curr_value_29 = obj.JiBX_access_load_resultsCriterion2_1_0();
        
        obj.JiBX_access_store_resultsCriterion2_1_0((fr.dordemex.los.stela.stat.business.implementation.criteria.CriterionResults)ctx.getUnmarshaller("fr.dordemex.los.stela.stat.business.implementation.criteria.CriterionResults").unmarshal(curr_value_29, ctx));
        
        fr.dordemex.los.stela.stat.business.implementation.criteria.CriterionResults curr_value_30 = obj.JiBX_access_load_resultsCriterion3_1_0();
        
        obj.JiBX_access_store_resultsCriterion3_1_0((fr.dordemex.los.stela.stat.business.implementation.criteria.CriterionResults)ctx.getUnmarshaller("fr.dordemex.los.stela.stat.business.implementation.criteria.CriterionResults").unmarshal(curr_value_30, ctx));
        
        fr.dordemex.los.stela.stat.business.implementation.criteria.CriterionResults curr_value_31 = obj.JiBX_access_load_resultsCriterion4_1_0();
        
        obj.JiBX_access_store_resultsCriterion4_1_0((fr.dordemex.los.stela.stat.business.implementation.criteria.CriterionResults)ctx.getUnmarshaller("fr.dordemex.los.stela.stat.business.implementation.criteria.CriterionResults").unmarshal(curr_value_31, ctx));
        
        ctx.popObject();
        return obj;
    }
    
    
    /**
     * Writes the four results in reader order; the first goes through the FirstCriterionResults
     * marshaller and the rest through the CriterionResults marshaller, so each slot's value has to
     * suit the marshaller named for it.
     */
    public static void JiBX_STELA_elib_binding_2_3_0_marshal_1_20
     (fr.dordemex.los.stela.stat.business.implementation.simulation.output.MonteCarloResults obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for marshalling
        ctx.pushObject(obj);
        
        
        // Field marshalling 
        fr.dordemex.los.stela.stat.business.implementation.criteria.FirstCriterionResults object_32 = obj.JiBX_access_load_resultsCriterion1_1_0();
        ctx
        .getMarshaller("fr.dordemex.los.stela.stat.business.implementation.criteria.FirstCriterionResults").marshal
         (object_32, ctx);
        
        fr.dordemex.los.stela.stat.business.implementation.criteria.CriterionResults object_33 = obj.JiBX_access_load_resultsCriterion2_1_0();
        ctx
        .getMarshaller("fr.dordemex.los.stela.stat.business.implementation.criteria.CriterionResults").marshal
         (object_33, ctx);
        
        fr.dordemex.los.stela.stat.business.implementation.criteria.CriterionResults object_34 = obj.JiBX_access_load_resultsCriterion3_1_0();
        ctx
        .getMarshaller("fr.dordemex.los.stela.stat.business.implementation.criteria.CriterionResults").marshal
         (object_34, ctx);
        
        fr.dordemex.los.stela.stat.business.implementation.criteria.CriterionResults object_35 = obj.JiBX_access_load_resultsCriterion4_1_0();
        ctx
        .getMarshaller("fr.dordemex.los.stela.stat.business.implementation.criteria.CriterionResults").marshal
         (object_35, ctx);
        
        ctx.popObject();
    }
    
    
    /**
     * Supplies a FirstCriterionResults target, constructing one only when the caller passes null.
     */
    public static fr.dordemex.los.stela.stat.business.implementation.criteria.FirstCriterionResults JiBX_STELA_elib_binding_2_3_0_newinstance_1_21
     (fr.dordemex.los.stela.stat.business.implementation.criteria.FirstCriterionResults a_value, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        if (a_value == null) {
            a_value = new fr.dordemex.los.stela.stat.business.implementation.criteria.FirstCriterionResults();
        }
        return a_value;
    }
    
    
    /**
     * Reads the bound of a CriterionResults. bound is optional with a default of 0.0, which pairs
     * with marshal_1_23 leaving it out when it is 0.0: no bound element stores 0.0, and bound 0.95
     * stores 0.95.
     */
    public static fr.dordemex.los.stela.stat.business.implementation.criteria.CriterionResults JiBX_STELA_elib_binding_2_3_0_unmarshal_1_21
     (fr.dordemex.los.stela.stat.business.implementation.criteria.CriterionResults obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for unmarshalling 
        ctx.pushTrackedObject(obj);
        
        
        // Unmarshal fields 
        double newvalue_36;
        newvalue_36 = ctx.parseElementDouble(null, "bound", 0.0);
        obj.JiBX_access_store_bound_1_0(newvalue_36);    
        
        ctx.popObject();
        return obj;
    }
    
    
    /**
     * Same loop as unmarshal_1_6 but for StelaDouble items: keeps reading while the StelaDouble
     * unmarshaller recognises the next element and appends each new item to the list it was given.
     */
    public static java.util.List JiBX_STELA_elib_binding_2_3_0_unmarshal_1_22
     (java.util.List obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for unmarshalling 
        ctx.pushTrackedObject(obj);
        
        
        // Unmarshal fields 
        while (ctx.getUnmarshaller("fr.dordemex.los.stela.commons.model.mathematics.StelaDouble").isPresent(ctx)) {
        
            fr.dordemex.los.stela.commons.model.mathematics.StelaDouble item_1 = 
            
            (fr.dordemex.los.stela.commons.model.mathematics.StelaDouble)ctx.getUnmarshaller("fr.dordemex.los.stela.commons.model.mathematics.StelaDouble").unmarshal
             (null, ctx);
            obj.add(item_1);
            
        }    
        
        ctx.popObject();
        return obj;
    }
    
    
    /**
     * FirstCriterionResults keeps its base-class bound inside a CriterionResults wrapper, then its
     * lifeTime values follow as a bare run of StelaDouble elements, collected into the object's
     * current list or a new one from newinstance_1_6.
     */
    public static fr.dordemex.los.stela.stat.business.implementation.criteria.FirstCriterionResults JiBX_STELA_elib_binding_2_3_0_unmarshal_1_23
     (fr.dordemex.los.stela.stat.business.implementation.criteria.FirstCriterionResults obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for unmarshalling 
        ctx.pushTrackedObject(obj);
        
        
        // Unmarshal superclass fields
        ctx.parsePastStartTag(null, "CriterionResults");
        JiBX_STELA_elib_binding_2_3_0_unmarshal_1_21
         (obj, ctx);
        ctx.parsePastCurrentEndTag(null, "CriterionResults");
        
        // Unmarshal fields 
        java.util.List curr_value_41 = obj.JiBX_access_load_lifeTime_2_0();
        
        java.util.List newvalue_40 = JiBX_STELA_elib_binding_2_3_0_unmarshal_1_22(JiBX_STELA_elib_binding_2_3_0_newinstance_1_6(curr_value_41, ctx), ctx);
        obj.JiBX_access_store_lifeTime_2_0(newvalue_40);
        
        ctx.popObject();
        return obj;
    }
    
    
    /**
     * Writes the base part of a CriterionResults, which is only the bound and only when it is
     * non-zero.
     */
    public static void JiBX_STELA_elib_binding_2_3_0_marshal_1_23
     (fr.dordemex.los.stela.stat.business.implementation.criteria.CriterionResults obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for marshalling
        ctx.pushObject(obj);
        
        
        // Field marshalling 
        double value_42 = obj.JiBX_access_load_bound_1_0();
        // A bound of 0.0 writes nothing, and since unmarshal_1_21 defaults to 0.0 the value still
        // comes back as 0.0; a bound of 3.5 is written as an element.
        if (value_42   !=  0.0  ) {
            ctx
            .element(0, "bound", Utility.serializeDouble(value_42));
        }
        
               
        ctx.popObject();
    }
    
    
    /**
     * Writes each lifeTime value with the StelaDouble marshaller in list order and no wrapper,
     * matching the run unmarshal_1_22 reads; entries of any other type fail the cast.
     */
    public static void JiBX_STELA_elib_binding_2_3_0_marshal_1_24
     (java.util.List obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for marshalling
        ctx.pushObject(obj);
        
        
        
        java.util.Iterator it = obj.iterator();
        while (it.hasNext()) {
        
        fr.dordemex.los.stela.commons.model.mathematics.StelaDouble object_38 = (fr.dordemex.los.stela.commons.model.mathematics.StelaDouble)it.next();
        ctx.getMarshaller("fr.dordemex.los.stela.commons.model.mathematics.StelaDouble").marshal(object_38, ctx);
        
        
        
        }
        
        
        
        ctx.popObject();
    }
    
    
    /**
     * Writes the CriterionResults wrapper around the bound, then the lifeTime run, the same
     * nesting unmarshal_1_23 consumes.
     */
    public static void JiBX_STELA_elib_binding_2_3_0_marshal_1_25
     (fr.dordemex.los.stela.stat.business.implementation.criteria.FirstCriterionResults obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for marshalling
        ctx.pushObject(obj);
        
        
        // Superclass marshalling
        ctx.startTag(0, "CriterionResults");
        JiBX_STELA_elib_binding_2_3_0_marshal_1_23
         (obj, ctx);
        ctx.endTag(0, "CriterionResults");
        
        // Field marshalling 
        java.util.List object_39 = obj.JiBX_access_load_lifeTime_2_0();
        JiBX_STELA_elib_binding_2_3_0_marshal_1_24
         (object_39, ctx);
        
        ctx.popObject();
    }
    
    
    /**
     * Supplies a CriterionResults target, constructing one only when the caller passes null.
     */
    public static fr.dordemex.los.stela.stat.business.implementation.criteria.CriterionResults JiBX_STELA_elib_binding_2_3_0_newinstance_1_25
     (fr.dordemex.los.stela.stat.business.implementation.criteria.CriterionResults a_value, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        if (a_value == null) {
            a_value = new fr.dordemex.los.stela.stat.business.implementation.criteria.CriterionResults();
        }
        return a_value;
    }
    
    
    /**
     * GTOInputParameters is created through its static jibxFactory method rather than a
     * constructor when no instance is supplied.
     */
    public static fr.dordemex.los.stela.stat.business.implementation.simulation.input.GTOInputParameters JiBX_STELA_elib_binding_2_3_0_newinstance_1_26
     (fr.dordemex.los.stela.stat.business.implementation.simulation.input.GTOInputParameters a_value, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        if (a_value == null) {
            a_value = fr.dordemex.los.stela.stat.business.implementation.simulation.input.GTOInputParameters.jibxFactory();
        }
        return a_value;
    }
    
    
    /**
     * Reads AbstractInputParameters content by position. Each field comes from
     * ctx.unmarshalElement, which chooses the mapping from the next element's name, so a value can
     * be any IDistributionParameters mapping. The bulletin is required; the seven later fields are
     * read only while the parent has not reached its end tag, so the k-th element after the
     * bulletin fills the k-th of hour, day, month, year, mass, reflectivityArea,
     * reflectivityCoefficient, and the fields after the last element are stored as null.
     */
    public static fr.dordemex.los.stela.stat.business.implementation.simulation.input.AbstractInputParameters JiBX_STELA_elib_binding_2_3_0_unmarshal_1_26
     (fr.dordemex.los.stela.stat.business.implementation.simulation.input.AbstractInputParameters obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for unmarshalling 
        ctx.pushTrackedObject(obj);
        
        
        // Unmarshal fields 
        
        fr.dordemex.los.stela.stat.business.implementation.distribution.IDistributionParameters newvalue_53 = (fr.dordemex.los.stela.stat.business.implementation.distribution.IDistributionParameters)ctx.unmarshalElement();
        // The bulletin is read without an isEnd check, so unlike the fields after it there is no
        // branch that stores null for it.
        obj.JiBX_access_store_bulletin_1_0(newvalue_53);
        fr.dordemex.los.stela.stat.business.implementation.distribution.IDistributionParameters newvalue_54;
        // isEnd peeks for the parent's end tag; for example with a bulletin and two more elements,
        // hour and day are filled and month through reflectivityCoefficient are stored as null.
        if (ctx.isEnd()) {
            
            newvalue_54 = null;
            
        } else {
            
            newvalue_54 = (fr.dordemex.los.stela.stat.business.implementation.distribution.IDistributionParameters)ctx.unmarshalElement();
            
        }
        obj.JiBX_access_store_hour_1_0(newvalue_54);
        fr.dordemex.los.stela.stat.business.implementation.distribution.IDistributionParameters newvalue_55;
        if (ctx.isEnd()) {
            
            newvalue_55 = null;
            
        } else {
            
            newvalue_55 = (fr.dordemex.los.stela.stat.business.implementation.distribution.IDistributionParameters)ctx.unmarshalElement();
            
        }
        obj.JiBX_access_store_day_1_0(newvalue_55);
        fr.dordemex.los.stela.stat.business.implementation.distribution.IDistributionParameters newvalue_56;
        if (ctx.isEnd()) {
            
            newvalue_56 = null;
            
        } else {
            
            newvalue_56 = (fr.dordemex.los.stela.stat.business.implementation.distribution.IDistributionParameters)ctx.unmarshalElement();
            
        }
        obj.JiBX_access_store_month_1_0(newvalue_56);
        fr.dordemex.los.stela.stat.business.implementation.distribution.IDistributionParameters newvalue_57;
        if (ctx.isEnd()) {
            
            newvalue_57 = null;
            
        } else {
            
            newvalue_57 = (fr.dordemex.los.stela.stat.business.implementation.distribution.IDistributionParameters)ctx.unmarshalElement();
            
        }
        obj.JiBX_access_store_year_1_0(newvalue_57);
        fr.dordemex.los.stela.stat.business.implementation.distribution.IDistributionParameters newvalue_58;
        if (ctx.isEnd()) {
            
            newvalue_58 = null;
            
        } else {
            
            newvalue_58 = (fr.dordemex.los.stela.stat.business.implementation.distribution.IDistributionParameters)ctx.unmarshalElement();
            
        }
        obj.JiBX_access_store_mass_1_0(newvalue_58);
        fr.dordemex.los.stela.stat.business.implementation.distribution.IDistributionParameters newvalue_59;
        if (ctx.isEnd()) {
            
            newvalue_59 = null;
            
        } else {
            
            newvalue_59 = (fr.dordemex.los.stela.stat.business.implementation.distribution.IDistributionParameters)ctx.unmarshalElement();
            
        }
        obj.JiBX_access_store_reflectivityArea_1_0(newvalue_59);
        fr.dordemex.los.stela.stat.business.implementation.distribution.IDistributionParameters newvalue_60;
        if (ctx.isEnd()) {
            
            newvalue_60 = null;
            
        } else {
            
            newvalue_60 = (fr.dordemex.los.stela.stat.business.implementation.distribution.IDistributionParameters)ctx.unmarshalElement();
            
        }
        obj.JiBX_access_store_reflectivityCoefficient_1_0(newvalue_60);
        
        ctx.popObject();
        
        return obj;
    }
    
    
    /**
     * GTOInputParameters reads its base part inside an AbstractInputParameters wrapper, which
     * bounds the positional reads of unmarshal_1_26 so its isEnd checks stop at the wrapper's end
     * tag. After the wrapper, dragArea, dragCoefficient, solarActivityF107 and solarActivityAp are
     * filled by position in the same way, then the optional solarActivityDispersionType text is
     * decoded.
     */
    public static fr.dordemex.los.stela.stat.business.implementation.simulation.input.GTOInputParameters JiBX_STELA_elib_binding_2_3_0_unmarshal_1_27
     (fr.dordemex.los.stela.stat.business.implementation.simulation.input.GTOInputParameters obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for unmarshalling 
        ctx.pushTrackedObject(obj);
        
        
        // Unmarshal superclass fields
        ctx.parsePastStartTag(null, "AbstractInputParameters");
        JiBX_STELA_elib_binding_2_3_0_unmarshal_1_26
         (obj, ctx);
        ctx.parsePastCurrentEndTag(null, "AbstractInputParameters");
        
        // Unmarshal fields 
        
        fr.dordemex.los.stela.stat.business.implementation.distribution.IDistributionParameters newvalue_71;
        // Each isEnd test here looks for the end of the GTOInputParameters element itself, so once
        // it is reached every remaining distribution field is stored as null.
        if (ctx.isEnd()) {
            
            newvalue_71 = null;
            
        } else {
            
            newvalue_71 = (fr.dordemex.los.stela.stat.business.implementation.distribution.IDistributionParameters)ctx.unmarshalElement();
            
        }
        obj.JiBX_access_store_dragArea_2_0(newvalue_71);
        fr.dordemex.los.stela.stat.business.implementation.distribution.IDistributionParameters newvalue_72;
        if (ctx.isEnd()) {
            
            newvalue_72 = null;
            
        } else {
            
            newvalue_72 = (fr.dordemex.los.stela.stat.business.implementation.distribution.IDistributionParameters)ctx.unmarshalElement();
            
        }
        obj.JiBX_access_store_dragCoefficient_2_0(newvalue_72);
        fr.dordemex.los.stela.stat.business.implementation.distribution.IDistributionParameters newvalue_73;
        if (ctx.isEnd()) {
            
            newvalue_73 = null;
            
        } else {
            
            newvalue_73 = (fr.dordemex.los.stela.stat.business.implementation.distribution.IDistributionParameters)ctx.unmarshalElement();
            
        }
        obj.JiBX_access_store_solarActivityF107_2_0(newvalue_73);
        fr.dordemex.los.stela.stat.business.implementation.distribution.IDistributionParameters newvalue_74;
        if (ctx.isEnd()) {
            
            newvalue_74 = null;
            
        } else {
            
            newvalue_74 = (fr.dordemex.los.stela.stat.business.implementation.distribution.IDistributionParameters)ctx.unmarshalElement();
            
        }
        obj.JiBX_access_store_solarActivityAp_2_0(newvalue_74);
        String newvalue_75 = ctx.parseElementText(null, "solarActivityDispersionType", null);
        
        // A missing dispersion type yields the null default and stores null, clearing any value an
        // object being reused held before.
        obj.JiBX_access_store_solarActivityDispersionType_2_0((newvalue_75 == null ? null : fr.dordemex.los.stela.stat.business.implementation.simulation.solact.SolarActivityDispersionType.jibxDeserialise(
         newvalue_75)));    
        
        ctx.popObject();
        return obj;
    }
    
    
    /**
     * Writes the bulletin and then each later field only when non-null, each through its own
     * IMarshallable.marshal, so the element name comes from the value's own mapping rather than
     * from this method; the IMarshallable cast means each stored value must implement that
     * interface.
     */
    public static void JiBX_STELA_elib_binding_2_3_0_marshal_1_27
     (fr.dordemex.los.stela.stat.business.implementation.simulation.input.AbstractInputParameters obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for marshalling
        ctx.pushObject(obj);
        
        
        // Field marshalling 
        org.jibx.runtime.IMarshallable object_61 = (org.jibx.runtime.IMarshallable)obj.JiBX_access_load_bulletin_1_0();
        // The bulletin has no null check, so a null bulletin throws NullPointerException at this
        // call.
        object_61.marshal(ctx);
        
        fr.dordemex.los.stela.stat.business.implementation.distribution.IDistributionParameters value_62 = obj.JiBX_access_load_hour_1_0();
        // Null fields are skipped, so for example a null hour followed by a set day writes only
        // the day element.
        if (value_62   !=  null  ) {
            org.jibx.runtime.IMarshallable object_63 = (org.jibx.runtime.IMarshallable)value_62;
            object_63.marshal(ctx);
        }
        
        fr.dordemex.los.stela.stat.business.implementation.distribution.IDistributionParameters value_64 = obj.JiBX_access_load_day_1_0();
        if (value_64   !=  null  ) {
            org.jibx.runtime.IMarshallable object_65 = (org.jibx.runtime.IMarshallable)value_64;
            object_65.marshal(ctx);
        }
        
        fr.dordemex.los.stela.stat.business.implementation.distribution.IDistributionParameters value_66 = obj.JiBX_access_load_month_1_0();
        if (value_66   !=  null  ) {
            org.jibx.runtime.IMarshallable object_67 = (org.jibx.runtime.IMarshallable)value_66;
            object_67.marshal(ctx);
        }
        
        fr.dordemex.los.stela.stat.business.implementation.distribution.IDistributionParameters value_68 = obj.JiBX_access_load_year_1_0();
        if (value_68   !=  null  ) {
            org.jibx.runtime.IMarshallable object_69 = (org.jibx.runtime.IMarshallable)value_68;
            object_69.marshal(ctx);
        }
        
        fr.dordemex.los.stela.stat.business.implementation.distribution.IDistributionParameters value_70 = obj.JiBX_access_load_mass_1_0();
        if (value_70   !=  null  ) {
            org.jibx.runtime.IMarshallable object_71 = (org.jibx.runtime.IMarshallable)value_70;
            object_71.marshal(ctx);
        }
        
        fr.dordemex.los.stela.stat.business.implementation.distribution.IDistributionParameters value_72 = obj.JiBX_access_load_reflectivityArea_1_0();
        if (value_72   !=  null  ) {
            org.jibx.runtime.IMarshallable object_73 = (org.jibx.runtime.IMarshallable)value_72;
            object_73.marshal(ctx);
        }
        
        fr.dordemex.los.stela.stat.business.implementation.distribution.IDistributionParameters value_74 = obj.JiBX_access_load_reflectivityCoefficient_1_0();
        if (value_74   !=  null  ) {
            org.jibx.runtime.IMarshallable object_75 = (org.jibx.runtime.IMarshallable)value_74;
            object_75.marshal(ctx);
        }
        
               
        ctx.popObject();
    }
    
    
    /**
     * Wraps the base part in an AbstractInputParameters element, then writes the four distribution
     * fields that are non-null and finally the dispersion type when set, in the order
     * unmarshal_1_27 reads them.
     */
    public static void JiBX_STELA_elib_binding_2_3_0_marshal_1_28
     (fr.dordemex.los.stela.stat.business.implementation.simulation.input.GTOInputParameters obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for marshalling
        ctx.pushObject(obj);
        
        
        // Superclass marshalling
        ctx.startTag(0, "AbstractInputParameters");
        JiBX_STELA_elib_binding_2_3_0_marshal_1_27
         (obj, ctx);
        ctx.endTag(0, "AbstractInputParameters");
        
        // Field marshalling 
        fr.dordemex.los.stela.stat.business.implementation.distribution.IDistributionParameters value_76 = obj.JiBX_access_load_dragArea_2_0();
        if (value_76   !=  null  ) {
            org.jibx.runtime.IMarshallable object_77 = (org.jibx.runtime.IMarshallable)value_76;
            object_77.marshal(ctx);
        }
        
        fr.dordemex.los.stela.stat.business.implementation.distribution.IDistributionParameters value_78 = obj.JiBX_access_load_dragCoefficient_2_0();
        if (value_78   !=  null  ) {
            org.jibx.runtime.IMarshallable object_79 = (org.jibx.runtime.IMarshallable)value_78;
            object_79.marshal(ctx);
        }
        
        fr.dordemex.los.stela.stat.business.implementation.distribution.IDistributionParameters value_80 = obj.JiBX_access_load_solarActivityF107_2_0();
        if (value_80   !=  null  ) {
            org.jibx.runtime.IMarshallable object_81 = (org.jibx.runtime.IMarshallable)value_80;
            object_81.marshal(ctx);
        }
        
        fr.dordemex.los.stela.stat.business.implementation.distribution.IDistributionParameters value_82 = obj.JiBX_access_load_solarActivityAp_2_0();
        if (value_82   !=  null  ) {
            org.jibx.runtime.IMarshallable object_83 = (org.jibx.runtime.IMarshallable)value_82;
            object_83.marshal(ctx);
        }
        
        // The dispersion type element is written only when set, matching its optional read.
        if (obj.JiBX_access_load_solarActivityDispersionType_2_0() != null) {
            ctx.element(0, "solarActivityDispersionType", fr.dordemex.los.stela.stat.business.implementation.simulation.solact.SolarActivityDispersionType.jibxSerialise(obj.JiBX_access_load_solarActivityDispersionType_2_0()));
        }
        
        ctx.popObject();
    }
    
    
    /**
     * Supplies the CovarianceMatrixParameters target, constructing one only when the caller passes
     * null.
     */
    public static fr.dordemex.los.stela.stat.business.implementation.distribution.CovarianceMatrixParameters JiBX_STELA_elib_binding_2_3_0_newinstance_1_28
     (fr.dordemex.los.stela.stat.business.implementation.distribution.CovarianceMatrixParameters a_value, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        if (a_value == null) {
            a_value = new fr.dordemex.los.stela.stat.business.implementation.distribution.CovarianceMatrixParameters();
        }
        return a_value;
    }
    
    
    /**
     * Starting buffer for a matrix read by unmarshal_1_31: an existing matrix is reused as the
     * buffer, and null gets 16 empty row slots, which the reader grows or trims to the number of
     * rows actually read.
     */
    public static double[][] JiBX_STELA_elib_binding_2_3_0_newinstance_1_29
     (double[][] a_value, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        if (a_value == null) {
            a_value = new double[16][];
        }
        return a_value;
    }
    
    
    /**
     * Starting buffer of 16 doubles for unmarshal_1_30; an existing array is reused instead when
     * one is given.
     */
    public static double[] JiBX_STELA_elib_binding_2_3_0_newinstance_1_30
     (double[] a_value, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        if (a_value == null) {
            a_value = new double[16];
        }
        return a_value;
    }
    
    
    /**
     * Reads consecutive cell elements into the buffer, growing it with Utility.growArray whenever
     * the next index reaches its length, then trims it to exactly the number of cells with
     * Utility.resizeArray. For example three cells make the count run 0, 1, 2, become 3 after the
     * loop, and give an array of length 3; no cells give count 0 and a zero-length array, not
     * null.
     */
    public static double[] JiBX_STELA_elib_binding_2_3_0_unmarshal_1_30
     (double[] obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for unmarshalling 
        ctx.pushTrackedObject(obj);
        
        
        // Unmarshal fields 
        double[] newvalue_86 = obj;
        // Starting at -1 lets the increment inside the loop turn the counter into the index of the
        // cell just read.
        int count_90 = -1;
        while (ctx.isAt(null, "cell")) {
        
            double item_88 = 
            
            ctx.parseElementDouble(null, "cell");
            count_90++;
            // The test fires when the index equals the length; with the 16-slot buffer the
            // seventeenth cell, at index 16, is the first to trigger growth.
            if (count_90   -   newvalue_86.length   >=   0) {
                
                newvalue_86 = (double[])Utility.growArray(newvalue_86);
                
            }
            newvalue_86[count_90] = item_88;
            
        }    
        // Turns the last index into a count before trimming, e.g. last index 4 becomes a length of
        // 5.
        count_90++;
        newvalue_86 = (double[])Utility.resizeArray(count_90, newvalue_86);
        // Growing and trimming can produce a different array from the one passed in, which is why
        // callers store the returned array rather than relying on their own reference.
        obj=newvalue_86;
        
        
        ctx.popObject();
        return obj;
    }
    
    
    /**
     * Reads consecutive row elements, each a run of cells parsed by unmarshal_1_30 into a fresh
     * 16-slot buffer, and collects them with the same grow-then-trim scheme. Each row is trimmed
     * on its own, so rows may differ in length; rows of 2 and 3 cells give a jagged array with
     * those row lengths.
     */
    public static double[][] JiBX_STELA_elib_binding_2_3_0_unmarshal_1_31
     (double[][] obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for unmarshalling 
        ctx.pushTrackedObject(obj);
        
        
        // Unmarshal fields 
        double[][] newvalue_95 = obj;
        int count_99 = -1;
        while (ctx.isAt(null, "row")) {
            ctx.parsePastStartTag(null, "row");
            
            // Each row starts from newinstance_1_30(null), so a row never reuses an array from a
            // matrix the object held before.
            double[] item_97 = JiBX_STELA_elib_binding_2_3_0_unmarshal_1_30
             (JiBX_STELA_elib_binding_2_3_0_newinstance_1_30(null, ctx), ctx);
            ctx.parsePastCurrentEndTag(null, "row");
            
            count_99++;
            if (count_99   -   newvalue_95.length   >=   0) {
                
                newvalue_95 = (double[][])Utility.growArray(newvalue_95);
                
            }
            newvalue_95[count_99] = item_97;
            
        }    
        // After the loop the counter becomes the row count; no row elements give 0 and a
        // zero-length matrix.
        count_99++;
        newvalue_95 = (double[][])Utility.resizeArray(count_99, newvalue_95);
        obj=newvalue_95;
        
        
        ctx.popObject();
        return obj;
    }
    
    
    /**
     * Reads covarianceType and dispersionType as optional text decoded by their jibxDeserialise
     * methods, then covarianceMatrix, correlationMatrix and standardDeviationVector, each
     * optional. isAt peeks at the next start tag, so an absent element is skipped, and in that
     * case null is stored explicitly, discarding any value an object being reused held.
     */
    public static fr.dordemex.los.stela.stat.business.implementation.distribution.CovarianceMatrixParameters JiBX_STELA_elib_binding_2_3_0_unmarshal_1_32
     (fr.dordemex.los.stela.stat.business.implementation.distribution.CovarianceMatrixParameters obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for unmarshalling 
        ctx.pushTrackedObject(obj);
        
        
        // Unmarshal fields 
        String newvalue_100 = ctx.parseElementText(null, "covarianceType", null);
        
        obj.JiBX_access_store_covarianceType_1_0((newvalue_100 == null ? null : fr.dordemex.los.stela.stat.business.implementation.distribution.CovarianceType.jibxDeserialise(
         newvalue_100)));    
        
        String newvalue_101 = ctx.parseElementText(null, "dispersionType", null);
        
        obj.JiBX_access_store_dispersionType_1_0((newvalue_101 == null ? null : fr.dordemex.los.stela.stat.business.implementation.distribution.DispersionType.jibxDeserialise(
         newvalue_101)));    
        
        
        // When present, the wrapper's content is read with the object's current matrix as the
        // buffer; for example a 2 by 2 identity written as two rows of two cells becomes a
        // double[2][2].
        if (ctx.isAt(null, "covarianceMatrix")) {
            ctx.parsePastStartTag(null, "covarianceMatrix");
            
            double[][] curr_value_111 = obj.JiBX_access_load_covarianceMatrix_1_0();
            
            obj.JiBX_access_store_covarianceMatrix_1_0((double[][])JiBX_STELA_elib_binding_2_3_0_unmarshal_1_31(JiBX_STELA_elib_binding_2_3_0_newinstance_1_29(curr_value_111, ctx), ctx));
            
            ctx.parsePastCurrentEndTag(null, "covarianceMatrix");
            
        } else {
            obj.JiBX_access_store_covarianceMatrix_1_0((double[][])null);
        }
        
        if (ctx.isAt(null, "correlationMatrix")) {
            ctx.parsePastStartTag(null, "correlationMatrix");
            
            double[][] curr_value_112 = obj.JiBX_access_load_correlationMatrix_1_0();
            
            obj.JiBX_access_store_correlationMatrix_1_0((double[][])JiBX_STELA_elib_binding_2_3_0_unmarshal_1_31(JiBX_STELA_elib_binding_2_3_0_newinstance_1_29(curr_value_112, ctx), ctx));
            
            ctx.parsePastCurrentEndTag(null, "correlationMatrix");
            
        } else {
            obj.JiBX_access_store_correlationMatrix_1_0((double[][])null);
        }
        
        // The standard deviation vector is a single run of cells with no row level, so it is read
        // directly by unmarshal_1_30.
        if (ctx.isAt(null, "standardDeviationVector")) {
            ctx.parsePastStartTag(null, "standardDeviationVector");
            
            double[] curr_value_113 = obj.JiBX_access_load_standardDeviationVector_1_0();
            
            obj.JiBX_access_store_standardDeviationVector_1_0((double[])JiBX_STELA_elib_binding_2_3_0_unmarshal_1_30(JiBX_STELA_elib_binding_2_3_0_newinstance_1_30(curr_value_113, ctx), ctx));
            
            ctx.parsePastCurrentEndTag(null, "standardDeviationVector");
            
        } else {
            obj.JiBX_access_store_standardDeviationVector_1_0((double[])null);
        }
        
        ctx.popObject();
        return obj;
    }
    
    
    /**
     * Writes each array entry as a cell element in index order. The do-while with a start of -1
     * and a break once the index reaches the length is a loop over 0 to length-1: length 2 writes
     * indices 0 and 1 and breaks at 2, and an empty array writes nothing.
     */
    public static void JiBX_STELA_elib_binding_2_3_0_marshal_1_32
     (double[] obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for marshalling
        ctx.pushObject(obj);
        
        // mctx_117 is reassigned from element, which returns the context for chaining, so every
        // cell goes to the same output in sequence.
        org.jibx.runtime.impl.MarshallingContext mctx_117 = 
        ctx;
        
        // Field marshalling 
        int count_120 = -1;
    
        do {
        count_120++;
    
        if (count_120   -   obj.length   >=   0) {
           break;
        }
    
        double item_119 = obj[count_120];
            mctx_117
            = mctx_117.element(0, "cell", Utility.serializeDouble(item_119));
        
        } while (true);
        
               
        ctx.popObject();
    }
    
    
    /**
     * Writes each row of the matrix as a row element holding its cells from marshal_1_32. An empty
     * matrix writes no rows, so the caller's wrapper reads back as a zero-length array rather than
     * null.
     */
    public static void JiBX_STELA_elib_binding_2_3_0_marshal_1_33
     (double[][] obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for marshalling
        ctx.pushObject(obj);
        
        
        
        int count_123 = -1;
    
        do {
        count_123++;
    
        if (count_123   -   obj.length   >=   0) {
           break;
        }
    
        double[] item_122 = obj[count_123];
            ctx
            .startTag(0, "row");
            JiBX_STELA_elib_binding_2_3_0_marshal_1_32
             (item_122, ctx);
            
            ctx
            
            .endTag(0, "row");
            
            } while (true);
        
               
        ctx.popObject();
    }
    
    
    /**
     * Writes the optional parts of CovarianceMatrixParameters in reader order, skipping each null
     * one; the matrices and the vector get wrapper elements with rows and cells inside. The mctx
     * variables all refer to the same context, since element returns it.
     */
    public static void JiBX_STELA_elib_binding_2_3_0_marshal_1_34
     (fr.dordemex.los.stela.stat.business.implementation.distribution.CovarianceMatrixParameters obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for marshalling
        ctx.pushObject(obj);
        
        org.jibx.runtime.impl.MarshallingContext mctx_135 = 
        ctx;
        
        // Field marshalling 
        org.jibx.runtime.impl.MarshallingContext mctx_124 = 
        mctx_135; 
        
        if (obj.JiBX_access_load_covarianceType_1_0() != null) {
            mctx_124
            = mctx_135.element(0, "covarianceType", fr.dordemex.los.stela.stat.business.implementation.distribution.CovarianceType.jibxSerialise(obj.JiBX_access_load_covarianceType_1_0()));
        }
    
               
        if (obj.JiBX_access_load_dispersionType_1_0() != null) {
            mctx_124.element(0, "dispersionType", fr.dordemex.los.stela.stat.business.implementation.distribution.DispersionType.jibxSerialise(obj.JiBX_access_load_dispersionType_1_0()));
        }
        
        
        
        // A null matrix writes no wrapper at all, which unmarshal_1_32 reads back as null, while a
        // non-null empty matrix writes an empty wrapper and comes back as a zero-length array.
        if (obj.JiBX_access_load_covarianceMatrix_1_0() != null) {
            double[][] object_129 = obj.JiBX_access_load_covarianceMatrix_1_0();
            ctx
            .startTag(0, "covarianceMatrix");
            JiBX_STELA_elib_binding_2_3_0_marshal_1_33
             (object_129, ctx);
            
            ctx
            
            .endTag(0, "covarianceMatrix");
        }
    
               
        if (obj.JiBX_access_load_correlationMatrix_1_0() != null) {
            double[][] object_131 = obj.JiBX_access_load_correlationMatrix_1_0();
            ctx
            .startTag(0, "correlationMatrix");
            JiBX_STELA_elib_binding_2_3_0_marshal_1_33
             (object_131, ctx);
            
            ctx
            
            .endTag(0, "correlationMatrix");
        }
    
               
        if (obj.JiBX_access_load_standardDeviationVector_1_0() != null) {
            double[] object_133 = obj.JiBX_access_load_standardDeviationVector_1_0();
            ctx
            .startTag(0, "standardDeviationVector");
            JiBX_STELA_elib_binding_2_3_0_marshal_1_32
             (object_133, ctx);
            
            ctx
            
            .endTag(0, "standardDeviationVector");
        }
    
               
        ctx.popObject();
    }
    
    
    /**
     * FixedParameters is obtained from its static jibxFactory method when no target is supplied.
     */
    public static fr.dordemex.los.stela.stat.business.implementation.distribution.FixedParameters JiBX_STELA_elib_binding_2_3_0_newinstance_1_34
     (fr.dordemex.los.stela.stat.business.implementation.distribution.FixedParameters a_value, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        if (a_value == null) {
            a_value = fr.dordemex.los.stela.stat.business.implementation.distribution.FixedParameters.jibxFactory();
        }
        return a_value;
    }
    
    
    /**
     * FixedParameters holds one required value element parsed as a double; a missing value element
     * makes parseElementDouble throw.
     */
    public static fr.dordemex.los.stela.stat.business.implementation.distribution.FixedParameters JiBX_STELA_elib_binding_2_3_0_unmarshal_1_34
     (fr.dordemex.los.stela.stat.business.implementation.distribution.FixedParameters obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for unmarshalling 
        ctx.pushTrackedObject(obj);
        
        
        // Unmarshal fields 
        double newvalue_137;
        newvalue_137 = ctx.parseElementDouble(null, "value");
        obj.JiBX_access_store_value_1_0(newvalue_137);    
        
        ctx.popObject();
        return obj;
    }
    
    
    /**
     * Writes the single value element that unmarshal_1_34 reads.
     */
    public static void JiBX_STELA_elib_binding_2_3_0_marshal_1_35
     (fr.dordemex.los.stela.stat.business.implementation.distribution.FixedParameters obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for marshalling
        ctx.pushObject(obj);
        
        
        // Field marshalling 
        double value_138 = obj.JiBX_access_load_value_1_0();
        ctx
        .element(0, "value", Utility.serializeDouble(value_138));
        
               
        ctx.popObject();
    }
    
    
    /**
     * Supplies the MeanDeviationGaussianParameters target, constructing one only when the caller
     * passes null.
     */
    public static fr.dordemex.los.stela.stat.business.implementation.distribution.MeanDeviationGaussianParameters JiBX_STELA_elib_binding_2_3_0_newinstance_1_35
     (fr.dordemex.los.stela.stat.business.implementation.distribution.MeanDeviationGaussianParameters a_value, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        if (a_value == null) {
            a_value = new fr.dordemex.los.stela.stat.business.implementation.distribution.MeanDeviationGaussianParameters();
        }
        return a_value;
    }
    
    /**
     * Shared body for the Gaussian parameter classes: required mean then deviation, both doubles.
     * MeanDeviationGaussianParameters and MeanVarianceGaussianParameters both call it inside a
     * GaussianParameters wrapper, so the bodies of the two are laid out identically.
     */
    public static fr.dordemex.los.stela.stat.business.implementation.distribution.AbstractGaussianParameters JiBX_STELA_elib_binding_2_3_0_unmarshal_1_35
     (fr.dordemex.los.stela.stat.business.implementation.distribution.AbstractGaussianParameters obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for unmarshalling 
        ctx.pushTrackedObject(obj);
        
        
        // Unmarshal fields 
        double newvalue_142;
        newvalue_142 = ctx.parseElementDouble(null, "mean");
        obj.JiBX_access_store_mean_1_0(newvalue_142);    
        
        double newvalue_143;
        newvalue_143 = ctx.parseElementDouble(null, "deviation");
        obj.JiBX_access_store_deviation_1_0(newvalue_143);    
        
        ctx.popObject();
        return obj;
    }
    
    
    /**
     * Consumes the GaussianParameters wrapper around the shared mean and deviation body; the class
     * adds no elements of its own after it.
     */
    public static fr.dordemex.los.stela.stat.business.implementation.distribution.MeanDeviationGaussianParameters JiBX_STELA_elib_binding_2_3_0_unmarshal_1_36
     (fr.dordemex.los.stela.stat.business.implementation.distribution.MeanDeviationGaussianParameters obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for unmarshalling 
        ctx.pushTrackedObject(obj);
        
        
        // Unmarshal superclass fields
        ctx.parsePastStartTag(null, "GaussianParameters");
        JiBX_STELA_elib_binding_2_3_0_unmarshal_1_35
         (obj, ctx);
        ctx.parsePastCurrentEndTag(null, "GaussianParameters");
        
        
        ctx.popObject();
        return obj;
    }
    
    
    /**
     * Writes mean then deviation, the order unmarshal_1_35 requires.
     */
    public static void JiBX_STELA_elib_binding_2_3_0_marshal_1_36
     (fr.dordemex.los.stela.stat.business.implementation.distribution.AbstractGaussianParameters obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for marshalling
        ctx.pushObject(obj);
        
        
        // Field marshalling 
        ctx              
        .element(0, "mean", Utility.serializeDouble(obj.JiBX_access_load_mean_1_0()))  
        .element(0, "deviation", Utility.serializeDouble(obj.JiBX_access_load_deviation_1_0()));
        
        ctx.popObject();
    }
    
    
    /**
     * Wraps the shared Gaussian body in a GaussianParameters element, the only content written for
     * MeanDeviationGaussianParameters.
     */
    public static void JiBX_STELA_elib_binding_2_3_0_marshal_1_37
     (fr.dordemex.los.stela.stat.business.implementation.distribution.MeanDeviationGaussianParameters obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for marshalling
        ctx.pushObject(obj);
        
        
        // Superclass marshalling
        ctx.startTag(0, "GaussianParameters");
        JiBX_STELA_elib_binding_2_3_0_marshal_1_36
         (obj, ctx);
        ctx.endTag(0, "GaussianParameters");
        
        
        ctx.popObject();
    }
    
    
    /**
     * Supplies the MeanVarianceGaussianParameters target, constructing one only when the caller
     * passes null.
     */
    public static fr.dordemex.los.stela.stat.business.implementation.distribution.MeanVarianceGaussianParameters JiBX_STELA_elib_binding_2_3_0_newinstance_1_37
     (fr.dordemex.los.stela.stat.business.implementation.distribution.MeanVarianceGaussianParameters a_value, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        if (a_value == null) {
            a_value = new fr.dordemex.los.stela.stat.business.implementation.distribution.MeanVarianceGaussianParameters();
        }
        return a_value;
    }
    
    
    /**
     * Reads a MeanVarianceGaussianParameters through the same wrapper and shared body as
     * unmarshal_1_36; the second value is still read from the deviation element and stored through
     * the deviation accessor.
     */
    public static fr.dordemex.los.stela.stat.business.implementation.distribution.MeanVarianceGaussianParameters JiBX_STELA_elib_binding_2_3_0_unmarshal_1_37
     (fr.dordemex.los.stela.stat.business.implementation.distribution.MeanVarianceGaussianParameters obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for unmarshalling 
        ctx.pushTrackedObject(obj);
        
        
        // Unmarshal superclass fields
        ctx.parsePastStartTag(null, "GaussianParameters");
        JiBX_STELA_elib_binding_2_3_0_unmarshal_1_35
         (obj, ctx);
        ctx.parsePastCurrentEndTag(null, "GaussianParameters");
        
        
        ctx.popObject();
        return obj;
    }
    
    
    /**
     * Writes the GaussianParameters wrapper and shared body for MeanVarianceGaussianParameters,
     * identical in shape to marshal_1_37.
     */
    public static void JiBX_STELA_elib_binding_2_3_0_marshal_1_38
     (fr.dordemex.los.stela.stat.business.implementation.distribution.MeanVarianceGaussianParameters obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for marshalling
        ctx.pushObject(obj);
        
        
        // Superclass marshalling
        ctx.startTag(0, "GaussianParameters");
        JiBX_STELA_elib_binding_2_3_0_marshal_1_36
         (obj, ctx);
        ctx.endTag(0, "GaussianParameters");
        
        
        ctx.popObject();
    }
    
    
    /**
     * Supplies the MeanDeltaUniformParameters target, constructing one only when the caller passes
     * null.
     */
    public static fr.dordemex.los.stela.stat.business.implementation.distribution.MeanDeltaUniformParameters JiBX_STELA_elib_binding_2_3_0_newinstance_1_38
     (fr.dordemex.los.stela.stat.business.implementation.distribution.MeanDeltaUniformParameters a_value, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        if (a_value == null) {
            a_value = new fr.dordemex.los.stela.stat.business.implementation.distribution.MeanDeltaUniformParameters();
        }
        return a_value;
    }
    
    /**
     * Shared body for the uniform parameter classes: required min then max, both doubles, stored
     * through the min and max accessors.
     */
    public static fr.dordemex.los.stela.stat.business.implementation.distribution.AbstractUniformParameters JiBX_STELA_elib_binding_2_3_0_unmarshal_1_38
     (fr.dordemex.los.stela.stat.business.implementation.distribution.AbstractUniformParameters obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for unmarshalling 
        ctx.pushTrackedObject(obj);
        
        
        // Unmarshal fields 
        double newvalue_148;
        newvalue_148 = ctx.parseElementDouble(null, "min");
        obj.JiBX_access_store_min_1_0(newvalue_148);    
        
        double newvalue_149;
        newvalue_149 = ctx.parseElementDouble(null, "max");
        obj.JiBX_access_store_max_1_0(newvalue_149);    
        
        ctx.popObject();
        return obj;
    }
    
    
    /**
     * Consumes the UniformParameters wrapper around the min and max body for
     * MeanDeltaUniformParameters; nothing follows it.
     */
    public static fr.dordemex.los.stela.stat.business.implementation.distribution.MeanDeltaUniformParameters JiBX_STELA_elib_binding_2_3_0_unmarshal_1_39
     (fr.dordemex.los.stela.stat.business.implementation.distribution.MeanDeltaUniformParameters obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for unmarshalling 
        ctx.pushTrackedObject(obj);
        
        
        // Unmarshal superclass fields
        ctx.parsePastStartTag(null, "UniformParameters");
        JiBX_STELA_elib_binding_2_3_0_unmarshal_1_38
         (obj, ctx);
        ctx.parsePastCurrentEndTag(null, "UniformParameters");
        
        
        ctx.popObject();
        return obj;
    }
    
    
    /**
     * Writes min then max, matching unmarshal_1_38.
     */
    public static void JiBX_STELA_elib_binding_2_3_0_marshal_1_39
     (fr.dordemex.los.stela.stat.business.implementation.distribution.AbstractUniformParameters obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for marshalling
        ctx.pushObject(obj);
        
        
        // Field marshalling 
        ctx              
        .element(0, "min", Utility.serializeDouble(obj.JiBX_access_load_min_1_0()))  
        .element(0, "max", Utility.serializeDouble(obj.JiBX_access_load_max_1_0()));
        
        ctx.popObject();
    }
    
    
    /**
     * Wraps the uniform body in a UniformParameters element for MeanDeltaUniformParameters.
     */
    public static void JiBX_STELA_elib_binding_2_3_0_marshal_1_40
     (fr.dordemex.los.stela.stat.business.implementation.distribution.MeanDeltaUniformParameters obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for marshalling
        ctx.pushObject(obj);
        
        
        // Superclass marshalling
        ctx.startTag(0, "UniformParameters");
        JiBX_STELA_elib_binding_2_3_0_marshal_1_39
         (obj, ctx);
        ctx.endTag(0, "UniformParameters");
        
        
        ctx.popObject();
    }
    
    
    /**
     * Supplies the MinMaxUniformParameters target, constructing one only when the caller passes
     * null.
     */
    public static fr.dordemex.los.stela.stat.business.implementation.distribution.MinMaxUniformParameters JiBX_STELA_elib_binding_2_3_0_newinstance_1_40
     (fr.dordemex.los.stela.stat.business.implementation.distribution.MinMaxUniformParameters a_value, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        if (a_value == null) {
            a_value = new fr.dordemex.los.stela.stat.business.implementation.distribution.MinMaxUniformParameters();
        }
        return a_value;
    }
    
    
    /**
     * Same wrapper and body as unmarshal_1_39, so MinMaxUniformParameters and
     * MeanDeltaUniformParameters share one element layout inside.
     */
    public static fr.dordemex.los.stela.stat.business.implementation.distribution.MinMaxUniformParameters JiBX_STELA_elib_binding_2_3_0_unmarshal_1_40
     (fr.dordemex.los.stela.stat.business.implementation.distribution.MinMaxUniformParameters obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for unmarshalling 
        ctx.pushTrackedObject(obj);
        
        
        // Unmarshal superclass fields
        ctx.parsePastStartTag(null, "UniformParameters");
        JiBX_STELA_elib_binding_2_3_0_unmarshal_1_38
         (obj, ctx);
        ctx.parsePastCurrentEndTag(null, "UniformParameters");
        
        
        ctx.popObject();
        return obj;
    }
    
    
    /**
     * Writes the UniformParameters wrapper and min and max body for MinMaxUniformParameters.
     */
    public static void JiBX_STELA_elib_binding_2_3_0_marshal_1_41
     (fr.dordemex.los.stela.stat.business.implementation.distribution.MinMaxUniformParameters obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for marshalling
        ctx.pushObject(obj);
        
        
        // Superclass marshalling
        ctx.startTag(0, "UniformParameters");
        JiBX_STELA_elib_binding_2_3_0_marshal_1_39
         (obj, ctx);
        ctx.endTag(0, "UniformParameters");
        
        
        ctx.popObject();
    }
    
    
    /**
     * Distribution is obtained from its static jibxFactory method when no target is supplied.
     */
    public static fr.dordemex.los.stela.stat.business.implementation.distribution.Distribution JiBX_STELA_elib_binding_2_3_0_newinstance_1_41
     (fr.dordemex.los.stela.stat.business.implementation.distribution.Distribution a_value, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        if (a_value == null) {
            a_value = fr.dordemex.los.stela.stat.business.implementation.distribution.Distribution.jibxFactory();
        }
        return a_value;
    }
    
    
    /**
     * Reads a required position as an int and a required seed as a long, then after popping the
     * object calls initialize on it, so initialize runs only once both stored values are in place.
     */
    public static fr.dordemex.los.stela.stat.business.implementation.distribution.Distribution JiBX_STELA_elib_binding_2_3_0_unmarshal_1_41
     (fr.dordemex.los.stela.stat.business.implementation.distribution.Distribution obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for unmarshalling 
        ctx.pushTrackedObject(obj);
        
        
        // Unmarshal fields 
        int newvalue_153;
        newvalue_153 = ctx.parseElementInt(null, "position");
        obj.JiBX_access_store_position_1_0(newvalue_153);    
        
        long newvalue_154;
        newvalue_154 = ctx.parseElementLong(null, "seed");
        obj.JiBX_access_store_seed_1_0(newvalue_154);    
        
        // initialize runs after popObject, so an exception from it reaches the caller with the
        // object stack already balanced.
        ctx.popObject();obj.initialize(); return obj;
    }
    
    
    /**
     * Writes position as an int and seed as a long, the order and types unmarshal_1_41 parses.
     */
    public static void JiBX_STELA_elib_binding_2_3_0_marshal_1_42
     (fr.dordemex.los.stela.stat.business.implementation.distribution.Distribution obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for marshalling
        ctx.pushObject(obj);
        
        
        // Field marshalling 
        ctx              
        .element(0, "position", Utility.serializeInt(obj.JiBX_access_load_position_1_0()))  
        .element(0, "seed", Utility.serializeLong(obj.JiBX_access_load_seed_1_0()));
        
        ctx.popObject();
    }
    
    
    /**
     * StatisticalCriteria1 is obtained from its static jibxFactory method when no target is
     * supplied.
     */
    public static fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria1 JiBX_STELA_elib_binding_2_3_0_newinstance_1_42
     (fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria1 a_value, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        if (a_value == null) {
            a_value = fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria1.jibxFactory();
        }
        return a_value;
    }
    
    
    /**
     * Reads consecutive st elements as LOSStatus values and appends each to the list. Unlike the
     * StelaInteger and StelaDouble runs, membership is decided here by the element name st rather
     * than by an unmarshaller's isPresent.
     */
    public static java.util.List JiBX_STELA_elib_binding_2_3_0_unmarshal_1_43
     (java.util.List obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for unmarshalling 
        ctx.pushTrackedObject(obj);
        
        
        // Unmarshal fields 
        while (ctx.isAt(null, "st")) {
        
            fr.dordemex.los.stela.elib.business.framework.simulation.LOSStatus item_157 = 
            
            null;
            String newvalue_158 = ctx.parseElementText(null, "st");
            
            // Each st text goes through LOSStatus.jibxDeserialise, the same decoder the criteria
            // status elements use, with the null guard passing null through.
            item_157 = (newvalue_158 == null ? null : fr.dordemex.los.stela.elib.business.framework.simulation.LOSStatus.jibxDeserialise(
             newvalue_158));
            obj.add(item_157);
            
        }    
        
        ctx.popObject();
        return obj;
    }
    
    /**
     * Base part of the statistical criteria in the 2_3_0 form: required status text, then a
     * StatusList wrapper holding the st run, read into the object's current list or a new
     * ArrayList and stored back.
     */
    public static fr.dordemex.los.stela.stat.business.implementation.criteria.AbstractStatisticalCriteria JiBX_STELA_elib_binding_2_3_0_unmarshal_1_44
     (fr.dordemex.los.stela.stat.business.implementation.criteria.AbstractStatisticalCriteria obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for unmarshalling 
        ctx.pushTrackedObject(obj);
        
        
        // Unmarshal fields 
        String newvalue_156 = ctx.parseElementText(null, "status");
        
        obj.JiBX_access_store_status_1_0((newvalue_156 == null ? null : fr.dordemex.los.stela.elib.business.framework.simulation.LOSStatus.jibxDeserialise(
         newvalue_156)));    
        
        ctx.parsePastStartTag(null, "StatusList");
        
        java.util.List curr_value_159 = obj.JiBX_access_load_statusList_1_0();
        
        java.util.List newvalue_155 = JiBX_STELA_elib_binding_2_3_0_unmarshal_1_43(JiBX_STELA_elib_binding_2_3_0_newinstance_1_6(curr_value_159, ctx), ctx);
        obj.JiBX_access_store_statusList_1_0(newvalue_155);
        
        ctx.parsePastCurrentEndTag(null, "StatusList");
        
        ctx.popObject();
        return obj;
    }
    
    
    /**
     * Reads StatisticalCriteria1 in the 2_3_0 form as just the AbstractStatisticalCriteria wrapper
     * around the base part; no elements of its own follow.
     */
    public static fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria1 JiBX_STELA_elib_binding_2_3_0_unmarshal_1_45
     (fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria1 obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for unmarshalling 
        ctx.pushTrackedObject(obj);
        
        
        // Unmarshal superclass fields
        ctx.parsePastStartTag(null, "AbstractStatisticalCriteria");
        JiBX_STELA_elib_binding_2_3_0_unmarshal_1_44
         (obj, ctx);
        ctx.parsePastCurrentEndTag(null, "AbstractStatisticalCriteria");
        
        
        ctx.popObject();
        return obj;
    }
    
    
    /**
     * Writes each status as an st element in list order, with jibxSerialise producing the text,
     * matching unmarshal_1_43; mctx_169 is reassigned from element, which returns the same
     * context.
     */
    public static void JiBX_STELA_elib_binding_2_3_0_marshal_1_45
     (java.util.List obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for marshalling
        ctx.pushObject(obj);
        
        org.jibx.runtime.impl.MarshallingContext mctx_169 = 
        ctx;
        
        // Field marshalling 
        java.util.Iterator it = obj.iterator();
        while (it.hasNext()) {
            fr.dordemex.los.stela.elib.business.framework.simulation.LOSStatus object_167 = (fr.dordemex.los.stela.elib.business.framework.simulation.LOSStatus)it.next();
            mctx_169
            = mctx_169.element(0, "st", fr.dordemex.los.stela.elib.business.framework.simulation.LOSStatus.jibxSerialise(object_167));
        }
    
               
        ctx.popObject();
    }
    
    
    /**
     * Writes status and then the StatusList wrapper; the wrapper is written even for an empty
     * list, and unmarshal_1_44 reads that back as a list with no new entries.
     */
    public static void JiBX_STELA_elib_binding_2_3_0_marshal_1_46
     (fr.dordemex.los.stela.stat.business.implementation.criteria.AbstractStatisticalCriteria obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for marshalling
        ctx.pushObject(obj);
        
        // Field marshalling 
        ctx              
        .element(0, "status", fr.dordemex.los.stela.elib.business.framework.simulation.LOSStatus.jibxSerialise(obj.JiBX_access_load_status_1_0())); 
                
        org.jibx.runtime.impl.MarshallingContext mctx_172
        = ctx
        .startTag(0, "StatusList");
        java.util.List object_170 = obj.JiBX_access_load_statusList_1_0();
        JiBX_STELA_elib_binding_2_3_0_marshal_1_45
         (object_170, ctx);
        
        
        mctx_172.endTag(0, "StatusList");
        
        ctx.popObject();
    }
    
    
    /**
     * Wraps the base part in an AbstractStatisticalCriteria element, the whole output for
     * StatisticalCriteria1 in the 2_3_0 form.
     */
    public static void JiBX_STELA_elib_binding_2_3_0_marshal_1_47
     (fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria1 obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for marshalling
        ctx.pushObject(obj);
        
        
        // Superclass marshalling
        ctx.startTag(0, "AbstractStatisticalCriteria");
        JiBX_STELA_elib_binding_2_3_0_marshal_1_46
         (obj, ctx);
        ctx.endTag(0, "AbstractStatisticalCriteria");
        
        
        ctx.popObject();
    }
    
    
    public static fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria2 JiBX_STELA_elib_binding_2_3_0_newinstance_1_47
     (fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria2 a_value, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // StatisticalCriteria2 is obtained from its static jibxFactory method when no target is
        // supplied.
        if (a_value == null) {
            a_value = fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria2.jibxFactory();
        }
        return a_value;
    }
    
    
    /**
     * Reads the wrapped base part and then a required simulationDuration double, so
     * StatisticalCriteria2 differs from StatisticalCriteria1 in this group by that one trailing
     * element.
     */
    public static fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria2 JiBX_STELA_elib_binding_2_3_0_unmarshal_1_47
     (fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria2 obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for unmarshalling 
        ctx.pushTrackedObject(obj);
        
        
        // Unmarshal superclass fields
        ctx.parsePastStartTag(null, "AbstractStatisticalCriteria");
        JiBX_STELA_elib_binding_2_3_0_unmarshal_1_44
         (obj, ctx);
        ctx.parsePastCurrentEndTag(null, "AbstractStatisticalCriteria");
        
        // Unmarshal fields 
        double newvalue_174;
        newvalue_174 = ctx.parseElementDouble(null, "simulationDuration");
        obj.JiBX_access_store_simulationDuration_2_0(newvalue_174);    
        
        ctx.popObject();
        return obj;
    }
    
    
    /**
     * Writes the wrapped base part followed by simulationDuration, matching unmarshal_1_47.
     */
    public static void JiBX_STELA_elib_binding_2_3_0_marshal_1_48
     (fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria2 obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for marshalling
        ctx.pushObject(obj);
        
        
        // Superclass marshalling
        ctx.startTag(0, "AbstractStatisticalCriteria");
        JiBX_STELA_elib_binding_2_3_0_marshal_1_46
         (obj, ctx);
        ctx.endTag(0, "AbstractStatisticalCriteria");
        
        // Field marshalling 
        ctx              
        .element(0, "simulationDuration", Utility.serializeDouble(obj.JiBX_access_load_simulationDuration_2_0()));
        
        ctx.popObject();
    }
    
    
    public static fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria3 JiBX_STELA_elib_binding_2_3_0_newinstance_1_48
     (fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria3 a_value, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // StatisticalCriteria3 is obtained from its static jibxFactory method when no target is
        // supplied.
        if (a_value == null) {
            a_value = fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria3.jibxFactory();
        }
        return a_value;
    }
    
    
    /**
     * Same layout as the StatisticalCriteria2 reader: wrapped base part, then the required
     * simulationDuration.
     */
    public static fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria3 JiBX_STELA_elib_binding_2_3_0_unmarshal_1_48
     (fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria3 obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for unmarshalling 
        ctx.pushTrackedObject(obj);
        
        
        // Unmarshal superclass fields
        ctx.parsePastStartTag(null, "AbstractStatisticalCriteria");
        JiBX_STELA_elib_binding_2_3_0_unmarshal_1_44
         (obj, ctx);
        ctx.parsePastCurrentEndTag(null, "AbstractStatisticalCriteria");
        
        // Unmarshal fields 
        double newvalue_177;
        newvalue_177 = ctx.parseElementDouble(null, "simulationDuration");
        obj.JiBX_access_store_simulationDuration_2_0(newvalue_177);    
        
        ctx.popObject();
        return obj;
    }
    
    
    /**
     * Writes StatisticalCriteria3 as the wrapped base part plus simulationDuration.
     */
    public static void JiBX_STELA_elib_binding_2_3_0_marshal_1_49
     (fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria3 obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for marshalling
        ctx.pushObject(obj);
        
        
        // Superclass marshalling
        ctx.startTag(0, "AbstractStatisticalCriteria");
        JiBX_STELA_elib_binding_2_3_0_marshal_1_46
         (obj, ctx);
        ctx.endTag(0, "AbstractStatisticalCriteria");
        
        // Field marshalling 
        ctx              
        .element(0, "simulationDuration", Utility.serializeDouble(obj.JiBX_access_load_simulationDuration_2_0()));
        
        ctx.popObject();
    }
    
    
    public static fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria4 JiBX_STELA_elib_binding_2_3_0_newinstance_1_49
     (fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria4 a_value, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // StatisticalCriteria4 is obtained from its static jibxFactory method when no target is
        // supplied.
        if (a_value == null) {
            a_value = fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria4.jibxFactory();
        }
        return a_value;
    }
    
    
    /**
     * Reads StatisticalCriteria4 as the wrapped base part followed by a required
     * simulationDuration, the same layout as criteria 2 and 3.
     */
    public static fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria4 JiBX_STELA_elib_binding_2_3_0_unmarshal_1_49
     (fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria4 obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for unmarshalling 
        ctx.pushTrackedObject(obj);
        
        
        // Unmarshal superclass fields
        ctx.parsePastStartTag(null, "AbstractStatisticalCriteria");
        JiBX_STELA_elib_binding_2_3_0_unmarshal_1_44
         (obj, ctx);
        ctx.parsePastCurrentEndTag(null, "AbstractStatisticalCriteria");
        
        // Unmarshal fields 
        double newvalue_180;
        newvalue_180 = ctx.parseElementDouble(null, "simulationDuration");
        obj.JiBX_access_store_simulationDuration_2_0(newvalue_180);    
        
        ctx.popObject();
        return obj;
    }
    
    
    /**
     * Writes StatisticalCriteria4 with the same wrapped base part and trailing simulationDuration.
     */
    public static void JiBX_STELA_elib_binding_2_3_0_marshal_1_50
     (fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria4 obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for marshalling
        ctx.pushObject(obj);
        
        
        // Superclass marshalling
        ctx.startTag(0, "AbstractStatisticalCriteria");
        JiBX_STELA_elib_binding_2_3_0_marshal_1_46
         (obj, ctx);
        ctx.endTag(0, "AbstractStatisticalCriteria");
        
        // Field marshalling 
        ctx              
        .element(0, "simulationDuration", Utility.serializeDouble(obj.JiBX_access_load_simulationDuration_2_0()));
        
        ctx.popObject();
    }
    
    
    /**
     * Supplies the AutomaticStop target, constructing one only when the caller passes null.
     */
    public static fr.dordemex.los.stela.stat.business.implementation.stop.AutomaticStop JiBX_STELA_elib_binding_2_3_0_newinstance_1_50
     (fr.dordemex.los.stela.stat.business.implementation.stop.AutomaticStop a_value, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        if (a_value == null) {
            a_value = new fr.dordemex.los.stela.stat.business.implementation.stop.AutomaticStop();
        }
        return a_value;
    }
    
    
    /**
     * AutomaticStop has no content in this binding, so reading it only pushes and pops the object.
     */
    public static fr.dordemex.los.stela.stat.business.implementation.stop.AutomaticStop JiBX_STELA_elib_binding_2_3_0_unmarshal_1_50
     (fr.dordemex.los.stela.stat.business.implementation.stop.AutomaticStop obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for unmarshalling 
        ctx.pushTrackedObject(obj);
        
        
        ctx.popObject();
        return obj;
    }
    
    
    /**
     * Writes no content for AutomaticStop; any element around it comes from the caller.
     */
    public static void JiBX_STELA_elib_binding_2_3_0_marshal_1_51
     (fr.dordemex.los.stela.stat.business.implementation.stop.AutomaticStop obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for marshalling
        ctx.pushObject(obj);
        
        
        
        ctx.popObject();
    }
    
    
    /**
     * Supplies the ManualStop target, constructing one only when the caller passes null.
     */
    public static fr.dordemex.los.stela.stat.business.implementation.stop.ManualStop JiBX_STELA_elib_binding_2_3_0_newinstance_1_51
     (fr.dordemex.los.stela.stat.business.implementation.stop.ManualStop a_value, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        if (a_value == null) {
            a_value = new fr.dordemex.los.stela.stat.business.implementation.stop.ManualStop();
        }
        return a_value;
    }
    
    
    /**
     * ManualStop, like AutomaticStop, reads no content.
     */
    public static fr.dordemex.los.stela.stat.business.implementation.stop.ManualStop JiBX_STELA_elib_binding_2_3_0_unmarshal_1_51
     (fr.dordemex.los.stela.stat.business.implementation.stop.ManualStop obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for unmarshalling 
        ctx.pushTrackedObject(obj);
        
        
        ctx.popObject();
        return obj;
    }
    
    
    /**
     * Writes no content for ManualStop.
     */
    public static void JiBX_STELA_elib_binding_2_3_0_marshal_1_52
     (fr.dordemex.los.stela.stat.business.implementation.stop.ManualStop obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for marshalling
        ctx.pushObject(obj);
        
        
        
        ctx.popObject();
    }
    
    
    /**
     * AbstractInputParameters cannot be constructed, so this only passes an existing instance
     * through and throws a JiBXException when given null; reading into this type therefore needs a
     * target object already in place.
     */
    public static fr.dordemex.los.stela.stat.business.implementation.simulation.input.AbstractInputParameters JiBX_STELA_elib_binding_2_3_0_newinstance_1_52
     (fr.dordemex.los.stela.stat.business.implementation.simulation.input.AbstractInputParameters a_value, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        if (a_value == null) {
            throw new org.jibx.runtime.JiBXException
             ("Cannot create instance of interface or abstract class fr.dordemex.los.stela.stat.business.implementation.simulation.input.AbstractInputParameters"
            );
        }
        return a_value;
    }
    
    /**
     * Each term is the same negated isEnd call, so the result is true exactly when the next tag is
     * not an end tag, that is when child content remains to be read.
     */
    public static boolean JiBX_STELA_elib_binding_2_3_0_test_1_52
     (org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        return (!ctx.isEnd() 
        || !ctx.isEnd() 
        || !ctx.isEnd() 
        || !ctx.isEnd() 
        || !ctx.isEnd() 
        || !ctx.isEnd() 
        || !ctx.isEnd() 
        || !ctx.isEnd());
    }
    
    
    /**
     * AbstractGaussianParameters is abstract, so null raises a JiBXException and only an existing
     * instance is returned.
     */
    public static fr.dordemex.los.stela.stat.business.implementation.distribution.AbstractGaussianParameters JiBX_STELA_elib_binding_2_3_0_newinstance_1_53
     (fr.dordemex.los.stela.stat.business.implementation.distribution.AbstractGaussianParameters a_value, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        if (a_value == null) {
            throw new org.jibx.runtime.JiBXException
             ("Cannot create instance of interface or abstract class fr.dordemex.los.stela.stat.business.implementation.distribution.AbstractGaussianParameters"
            );
        }
        return a_value;
    }
    
    /**
     * True when the next element is mean or deviation, the two names unmarshal_1_35 reads; isAt
     * only peeks, so nothing is consumed.
     */
    public static boolean JiBX_STELA_elib_binding_2_3_0_test_1_53
     (org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        return (ctx.isAt(null, "mean") 
        || ctx.isAt(null, "deviation"));
    }
    
    
    /**
     * AbstractUniformParameters is abstract, so null raises a JiBXException and only an existing
     * instance is returned.
     */
    public static fr.dordemex.los.stela.stat.business.implementation.distribution.AbstractUniformParameters JiBX_STELA_elib_binding_2_3_0_newinstance_1_54
     (fr.dordemex.los.stela.stat.business.implementation.distribution.AbstractUniformParameters a_value, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        if (a_value == null) {
            throw new org.jibx.runtime.JiBXException
             ("Cannot create instance of interface or abstract class fr.dordemex.los.stela.stat.business.implementation.distribution.AbstractUniformParameters"
            );
        }
        return a_value;
    }
    
    /**
     * True when the next element is min or max, the names unmarshal_1_38 reads, without consuming
     * anything.
     */
    public static boolean JiBX_STELA_elib_binding_2_3_0_test_1_54
     (org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        return (ctx.isAt(null, "min") 
        || ctx.isAt(null, "max"));
    }
    
    
    /**
     * AbstractStatisticalCriteria is abstract, so null raises a JiBXException and only an existing
     * instance is returned.
     */
    public static fr.dordemex.los.stela.stat.business.implementation.criteria.AbstractStatisticalCriteria JiBX_STELA_elib_binding_2_3_0_newinstance_1_55
     (fr.dordemex.los.stela.stat.business.implementation.criteria.AbstractStatisticalCriteria a_value, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        if (a_value == null) {
            throw new org.jibx.runtime.JiBXException
             ("Cannot create instance of interface or abstract class fr.dordemex.los.stela.stat.business.implementation.criteria.AbstractStatisticalCriteria"
            );
        }
        return a_value;
    }
    
    /**
     * True when the next element is status or StatusList, the two parts of the 2_3_0 base reader;
     * the 2_5_0 variant further down also accepts bound.
     */
    public static boolean JiBX_STELA_elib_binding_2_3_0_test_1_55
     (org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        return (ctx.isAt(null, "status") 
        || ctx.isAt(null, "StatusList"));
    }
    
    
    
    /**
     * Version check for the 2_2_0 EphemerisManager: only the exact string 2.2.0 passes, so a 2.3.0
     * document fails here with Expected constant value "2.2.0", found "2.3.0".
     */
    public static fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager JiBX_STELA_elib_binding_2_2_0_unmarshalAttr_1_55
     (fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for unmarshalling 
        ctx.pushTrackedObject(obj);
        
        
        // Unmarshall attributes 
        
        String temp_2 = ctx.attributeText(null, "version");
        if (!temp_2.equals("2.2.0")) {
            ctx.throwException(
                "Expected constant value \"2.2.0\", found \""+
                temp_2+"\"");
        }
        ctx.popObject();
        return obj;
    }
    
    
    /**
     * Writes version 2.2.0, the value unmarshalAttr_1_55 accepts.
     */
    public static void JiBX_STELA_elib_binding_2_2_0_marshalAttr_1_55
     (fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for marshalling
        ctx.pushObject(obj);
        
        
        // Attribute marshalling 
        
        ctx.attribute(0, "version", "2.2.0");
        
        ctx.popObject();
    }
    
    
    /**
     * Accepts LOSCriteria1 only when its version attribute is exactly 2.2.0; nothing is stored on
     * the object.
     */
    public static fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria1 JiBX_STELA_elib_binding_2_2_0_unmarshalAttr_1_56
     (fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria1 obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for unmarshalling 
        ctx.pushTrackedObject(obj);
        
        
        // Unmarshall attributes 
        
        String temp_3 = ctx.attributeText(null, "version");
        if (!temp_3.equals("2.2.0")) {
            ctx.throwException(
                "Expected constant value \"2.2.0\", found \""+
                temp_3+"\"");
        }
        ctx.popObject();
        return obj;
    }
    
    
    /**
     * Writes version 2.2.0 for LOSCriteria1 onto the open start tag.
     */
    public static void JiBX_STELA_elib_binding_2_2_0_marshalAttr_1_56
     (fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria1 obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for marshalling
        ctx.pushObject(obj);
        
        
        // Attribute marshalling 
        
        ctx.attribute(0, "version", "2.2.0");
        
        ctx.popObject();
    }
    
    
    /**
     * Accepts LOSCriteria2 only for version 2.2.0; a missing attribute throws from attributeText
     * before the comparison.
     */
    public static fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria2 JiBX_STELA_elib_binding_2_2_0_unmarshalAttr_1_57
     (fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria2 obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for unmarshalling 
        ctx.pushTrackedObject(obj);
        
        
        // Unmarshall attributes 
        
        String temp_4 = ctx.attributeText(null, "version");
        if (!temp_4.equals("2.2.0")) {
            ctx.throwException(
                "Expected constant value \"2.2.0\", found \""+
                temp_4+"\"");
        }
        ctx.popObject();
        return obj;
    }
    
    
    /**
     * Writes version 2.2.0 for LOSCriteria2.
     */
    public static void JiBX_STELA_elib_binding_2_2_0_marshalAttr_1_57
     (fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria2 obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for marshalling
        ctx.pushObject(obj);
        
        
        // Attribute marshalling 
        
        ctx.attribute(0, "version", "2.2.0");
        
        ctx.popObject();
    }
    
    
    /**
     * Accepts LOSCriteria3 only for version 2.2.0; for example 2.2.1 is rejected, since the
     * comparison is exact string equality.
     */
    public static fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria3 JiBX_STELA_elib_binding_2_2_0_unmarshalAttr_1_58
     (fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria3 obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for unmarshalling 
        ctx.pushTrackedObject(obj);
        
        
        // Unmarshall attributes 
        
        String temp_5 = ctx.attributeText(null, "version");
        if (!temp_5.equals("2.2.0")) {
            ctx.throwException(
                "Expected constant value \"2.2.0\", found \""+
                temp_5+"\"");
        }
        ctx.popObject();
        return obj;
    }
    
    
    /**
     * Writes version 2.2.0 for LOSCriteria3.
     */
    public static void JiBX_STELA_elib_binding_2_2_0_marshalAttr_1_58
     (fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria3 obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for marshalling
        ctx.pushObject(obj);
        
        
        // Attribute marshalling 
        
        ctx.attribute(0, "version", "2.2.0");
        
        ctx.popObject();
    }
    
    
    /**
     * Accepts LOSCriteria4 only for version 2.2.0.
     */
    public static fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria4 JiBX_STELA_elib_binding_2_2_0_unmarshalAttr_1_59
     (fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria4 obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for unmarshalling 
        ctx.pushTrackedObject(obj);
        
        
        // Unmarshall attributes 
        
        String temp_6 = ctx.attributeText(null, "version");
        if (!temp_6.equals("2.2.0")) {
            ctx.throwException(
                "Expected constant value \"2.2.0\", found \""+
                temp_6+"\"");
        }
        ctx.popObject();
        return obj;
    }
    
    
    /**
     * Writes version 2.2.0 for LOSCriteria4.
     */
    public static void JiBX_STELA_elib_binding_2_2_0_marshalAttr_1_59
     (fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria4 obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for marshalling
        ctx.pushObject(obj);
        
        
        // Attribute marshalling 
        
        ctx.attribute(0, "version", "2.2.0");
        
        ctx.popObject();
    }
    
    /**
     * The 2_5_0 form of PastCyclesSolarActivity adds a required isAdditionalCycle boolean after
     * the cycle run; because the run stops at the first element the StelaInteger unmarshaller does
     * not handle, the boolean element is what ends it.
     */
    public static fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.PastCyclesSolarActivity JiBX_STELA_elib_binding_2_5_0_unmarshal_1_59
     (fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.PastCyclesSolarActivity obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for unmarshalling 
        ctx.pushTrackedObject(obj);
        
        // Unmarshal superclass fields
        JiBX_STELA_commons_binding_2_0_0MungeAdapter.JiBX_STELA_commons_binding_2_0_0_unmarshal_1_0(obj, ctx);
        
        // Unmarshal fields 
        obj.JiBX_access_store_solarActivityFirstDay_3_0(ctx.parseElementInt(null, "solarActivityFirstDay"));    
        
        java.util.List curr_value_3 = obj.JiBX_access_load_solarActivityCycles_3_0();
        
        java.util.List newvalue_2 = JiBX_STELA_elib_binding_2_3_0_unmarshal_1_6(JiBX_STELA_elib_binding_2_3_0_newinstance_1_6(curr_value_3, ctx), ctx);
        obj.JiBX_access_store_solarActivityCycles_3_0(newvalue_2);
        // parseElementBoolean is the required form, so a document laid out for unmarshal_1_7,
        // which has no isAdditionalCycle element, fails at this point.
        obj.JiBX_access_store_isAdditionalCycle_3_0(ctx.parseElementBoolean(null, "isAdditionalCycle"));
        
        ctx.popObject();
        return obj;
    }
    
    
    /**
     * Writes the 2_5_0 form: inherited content, solarActivityFirstDay, the bare cycle run, then
     * isAdditionalCycle. mctx_1 is the context element returned, so the boolean lands after the
     * run, where the reader expects it.
     */
    public static void JiBX_STELA_elib_binding_2_5_0_marshal_1_59
     (fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.PastCyclesSolarActivity obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for marshalling
        ctx.pushObject(obj);
    
        // Superclass marshalling
        JiBX_STELA_commons_binding_2_0_0MungeAdapter.JiBX_STELA_commons_binding_2_0_0_marshal_1_0(obj, ctx);
        
        // Field marshalling 
        org.jibx.runtime.impl.MarshallingContext mctx_1 = 
        ctx              
        .element(0, "solarActivityFirstDay", Utility.serializeInt(obj.JiBX_access_load_solarActivityFirstDay_3_0()));
        
        java.util.List object_0 = obj.JiBX_access_load_solarActivityCycles_3_0();
        
        JiBX_STELA_elib_binding_2_3_0_marshal_1_7
         (object_0, ctx);
        
        mctx_1.element(0, "isAdditionalCycle", Utility.serializeBoolean(obj.JiBX_access_load_isAdditionalCycle_3_0()));
        
        ctx.popObject();
    }
    
    
    
    /**
     * File3StepsSolarActivity is obtained from its static jibxFactory method when no target is
     * supplied.
     */
    public static fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.File3StepsSolarActivity JiBX_STELA_elib_binding_2_5_0_newinstance_1_59
     (fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.File3StepsSolarActivity a_value, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        if (a_value == null) {
            a_value = fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.File3StepsSolarActivity.jibxFactory();
        }
        return a_value;
    }
    
    /**
     * Reads inherited content, then date1 and date2 as required text converted by
     * StelaDate.jibxDeserialize, then f107Coef, apCoef and the StelaInteger cycle run. Every
     * element except the run is required, so marshal_1_60 has to write them in exactly this order.
     */
    public static fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.File3StepsSolarActivity JiBX_STELA_elib_binding_2_5_0_unmarshal_1_60
     (fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.File3StepsSolarActivity obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for unmarshalling 
        ctx.pushTrackedObject(obj);
        
        
        // Unmarshal superclass fields
        JiBX_STELA_commons_binding_2_0_0MungeAdapter.JiBX_STELA_commons_binding_2_0_0_unmarshal_1_0(obj, ctx);
        
        // Unmarshal fields 
        
        fr.dordemex.los.stela.commons.logic.date.StelaDate newvalue_9 = null;
        
        String cdata_reg_22 = ctx.parseElementText(null, "date1");
        
        // The null check skips jibxDeserialize when no text came back, leaving null to be stored
        // for the date.
        if (cdata_reg_22 != null) {
        	newvalue_9 =  fr.dordemex.los.stela.commons.logic.date.StelaDate.jibxDeserialize(cdata_reg_22);
        }
        
        obj.JiBX_access_store_date1_3_0(newvalue_9);
        
        fr.dordemex.los.stela.commons.logic.date.StelaDate newvalue_12 = null;
        
        String cdata_reg_23 = ctx.parseElementText(null, "date2");
        
        if (cdata_reg_23!= null) {
        	newvalue_12 =   fr.dordemex.los.stela.commons.logic.date.StelaDate.jibxDeserialize(cdata_reg_23);
        }
         
        obj.JiBX_access_store_date2_3_0(newvalue_12);
        
        // The two coefficients come after the dates and before the cycle run; for example f107Coef
        // 1.1 and apCoef 0.9 store 1.1 and 0.9.
        double newvalue_15;
        newvalue_15 = ctx.parseElementDouble(null, "f107Coef");
        obj.JiBX_access_store_f107Coef_3_0(newvalue_15);    
        
        double newvalue_16;
        newvalue_16 = ctx.parseElementDouble(null, "apCoef");
        obj.JiBX_access_store_apCoef_3_0(newvalue_16);    
        
        java.util.List curr_value_3 = obj.JiBX_access_load_solarActivityCycles_3_0();
        
        java.util.List newvalue_2 = JiBX_STELA_elib_binding_2_3_0_unmarshal_1_6(JiBX_STELA_elib_binding_2_3_0_newinstance_1_6(curr_value_3, ctx), ctx);
        
        obj.JiBX_access_store_solarActivityCycles_3_0(newvalue_2);
        
        ctx.popObject();
        return obj;
    }
    
    
    /**
     * Writes the inherited content, both dates through StelaDate.jibxSerialize, the two
     * coefficients and finally the cycle run, the sequence unmarshal_1_60 reads. Both dates are
     * written unconditionally, matching their required reads.
     */
    public static void JiBX_STELA_elib_binding_2_5_0_marshal_1_60
     (fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.File3StepsSolarActivity obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for marshalling
        ctx.pushObject(obj);
    
        // Superclass marshalling
        JiBX_STELA_commons_binding_2_0_0MungeAdapter.JiBX_STELA_commons_binding_2_0_0_marshal_1_0(obj, ctx);
        
        // Field marshalling 
        ctx 
        .element(0, "date1", fr.dordemex.los.stela.commons.logic.date.StelaDate.jibxSerialize(obj.JiBX_access_load_date1_3_0())) ;
        
        ctx 
        .element(0, "date2", fr.dordemex.los.stela.commons.logic.date.StelaDate.jibxSerialize(obj.JiBX_access_load_date2_3_0()));

        
        ctx              
        .element(0, "f107Coef", Utility.serializeDouble(obj.JiBX_access_load_f107Coef_3_0()))  
        .element(0, "apCoef", Utility.serializeDouble(obj.JiBX_access_load_apCoef_3_0()));
        
        
        java.util.List object_0 = obj.JiBX_access_load_solarActivityCycles_3_0();
        
        JiBX_STELA_elib_binding_2_3_0_marshal_1_7
         (object_0, ctx);
        
        ctx.popObject();
    }
    
    
    /**
     * Supplies the CookDragCoef target, constructing one only when the caller passes null.
     */
    public static fr.dordemex.los.stela.elib.business.implementation.dragcoef.cook.CookDragCoef JiBX_STELA_elib_binding_2_5_0_newinstance_1_61
   (fr.dordemex.los.stela.elib.business.implementation.dragcoef.cook.CookDragCoef a_value, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       if (a_value == null) {
           a_value = new fr.dordemex.los.stela.elib.business.implementation.dragcoef.cook.CookDragCoef();
       }
       return a_value;
   }
   
   
   /**
    * CookDragCoef reads no content; inside this class it is the body of the CookDragCoef wrapper
    * in unmarshal_1_62, which is therefore empty.
    */
   public static fr.dordemex.los.stela.elib.business.implementation.dragcoef.cook.CookDragCoef JiBX_STELA_elib_binding_2_5_0_unmarshal_1_61
    (fr.dordemex.los.stela.elib.business.implementation.dragcoef.cook.CookDragCoef obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       
       // Prepare for unmarshalling 
       ctx.pushTrackedObject(obj);
       
       ctx.popObject();
       return obj;
   }
   
   /**
    * Writes nothing for CookDragCoef, so marshal_1_62 emits an empty CookDragCoef element.
    */
   public static void JiBX_STELA_elib_binding_2_5_0_marshal_1_61
    (fr.dordemex.los.stela.elib.business.implementation.dragcoef.cook.CookDragCoef obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Prepare for marshalling
       ctx.pushObject(obj);
   
  
       ctx.popObject();
   }
 
   /**
    * Supplies the CookDispersedDragCoef target, constructing one only when the caller passes null.
    */
   public static fr.dordemex.los.stela.elib.business.implementation.dragcoef.cook.CookDispersedDragCoef JiBX_STELA_elib_binding_2_5_0_newinstance_1_62
    (fr.dordemex.los.stela.elib.business.implementation.dragcoef.cook.CookDispersedDragCoef a_value, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       if (a_value == null) {
           a_value = new fr.dordemex.los.stela.elib.business.implementation.dragcoef.cook.CookDispersedDragCoef();
       }
       return a_value;
   }
   
   
   /**
    * Same shape as unmarshal_1_11: an empty CookDragCoef wrapper standing for the base class,
    * followed by a required coef double; for example coef 2.2 after the empty wrapper stores 2.2.
    */
   public static fr.dordemex.los.stela.elib.business.implementation.dragcoef.cook.CookDispersedDragCoef JiBX_STELA_elib_binding_2_5_0_unmarshal_1_62
    (fr.dordemex.los.stela.elib.business.implementation.dragcoef.cook.CookDispersedDragCoef obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Prepare for unmarshalling 
       ctx.pushTrackedObject(obj);
       
       
       // Unmarshal superclass fields
       ctx.parsePastStartTag(null, "CookDragCoef");
       JiBX_STELA_elib_binding_2_5_0_unmarshal_1_61(obj, ctx);
       ctx.parsePastCurrentEndTag(null, "CookDragCoef");
       
       
       // Unmarshal fields 
       double newvalue_1;
       newvalue_1 = ctx.parseElementDouble(null, "coef");
       obj.JiBX_access_store_coef_3_0(newvalue_1);    
       
       ctx.popObject();
       return obj;
   }
   
   /**
    * Opens and closes the CookDragCoef wrapper around the empty base body, then writes coef,
    * matching unmarshal_1_62.
    */
   public static void JiBX_STELA_elib_binding_2_5_0_marshal_1_62
    (fr.dordemex.los.stela.elib.business.implementation.dragcoef.cook.CookDispersedDragCoef obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Prepare for marshalling
       ctx.pushObject(obj);
       
       
       // Superclass marshalling
       ctx.startTag(0, "CookDragCoef");
       JiBX_STELA_elib_binding_2_5_0_marshal_1_61(obj, ctx);
       ctx.endTag(0, "CookDragCoef");
       
       // Field marshalling 
       ctx              
       .element(0, "coef", Utility.serializeDouble(obj.JiBX_access_load_coef_3_0()));
       
       ctx.popObject();
   }
   
    /**
     * Version check for the 2_5_0 EphemerisManager against the exact string 2.5.0; a 2.4.0
     * document fails with the message naming both values.
     */
    public static fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager JiBX_STELA_elib_binding_2_5_0_unmarshalAttr_1_63
     (fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for unmarshalling 
        ctx.pushTrackedObject(obj);
        
        
        // Unmarshall attributes 
        
        String temp_2 = ctx.attributeText(null, "version");
        if (!temp_2.equals("2.5.0")) {
            ctx.throwException(
                "Expected constant value \"2.5.0\", found \""+
                temp_2+"\"");
        }
        ctx.popObject();
        return obj;
    }
   
    
    /**
     * Writes version 2.5.0, the value unmarshalAttr_1_63 accepts.
     */
    public static void JiBX_STELA_elib_binding_2_5_0_marshalAttr_1_63
     (fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for marshalling
        ctx.pushObject(obj);
        
        
        // Attribute marshalling 
        
        ctx.attribute(0, "version", "2.5.0");
        
        ctx.popObject();
    }
   
   
    
     
    /**
     * Accepts LOSCriteria1 only when its version attribute is exactly 2.5.0.
     */
    public static fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria1 JiBX_STELA_elib_binding_2_5_0_unmarshalAttr_1_64
     (fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria1 obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for unmarshalling 
        ctx.pushTrackedObject(obj);
        
        
        // Unmarshall attributes 
        
        String temp_2 = ctx.attributeText(null, "version");
        if (!temp_2.equals("2.5.0")) {
            ctx.throwException(
                "Expected constant value \"2.5.0\", found \""+
                temp_2+"\"");
        }
        ctx.popObject();
        return obj;
    }
    
    
    /**
     * Writes version 2.5.0 for LOSCriteria1.
     */
    public static void JiBX_STELA_elib_binding_2_5_0_marshalAttr_1_64
     (fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria1 obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for marshalling
        ctx.pushObject(obj);
        
        
        // Attribute marshalling 
        
        ctx.attribute(0, "version", "2.5.0");
        
        ctx.popObject();
    }
    
    
    /**
     * Accepts LOSCriteria2 only for version 2.5.0; the attribute is checked and then discarded.
     */
    public static fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria2 JiBX_STELA_elib_binding_2_5_0_unmarshalAttr_1_65
     (fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria2 obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for unmarshalling 
        ctx.pushTrackedObject(obj);
        
        
        // Unmarshall attributes 
        
        String temp_4 = ctx.attributeText(null, "version");
        if (!temp_4.equals("2.5.0")) {
            ctx.throwException(
                "Expected constant value \"2.5.0\", found \""+
                temp_4+"\"");
        }
        ctx.popObject();
        return obj;
    }
    
    
    /**
     * Writes version 2.5.0 for LOSCriteria2.
     */
    public static void JiBX_STELA_elib_binding_2_5_0_marshalAttr_1_65
     (fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria2 obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        // Prepare for marshalling
        ctx.pushObject(obj);
        
        
        // Attribute marshalling 
        
        ctx.attribute(0, "version", "2.5.0");
        
        ctx.popObject();
    }
    
    
    /**
     * Accepts LOSCriteria3 only for version 2.5.0; 2.5 without the last part is rejected, as
     * equality is on the whole string.
     */
    public static fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria3 JiBX_STELA_elib_binding_2_5_0_unmarshalAttr_1_66
     (fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria3 obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Prepare for unmarshalling 
       ctx.pushTrackedObject(obj);
       
       
       // Unmarshall attributes 
       
       String temp_5 = ctx.attributeText(null, "version");
       if (!temp_5.equals("2.5.0")) {
           ctx.throwException(
               "Expected constant value \"2.5.0\", found \""+
               temp_5+"\"");
       }
       ctx.popObject();
       return obj;
   }
   
   
   /**
    * Writes version 2.5.0 for LOSCriteria3.
    */
   public static void JiBX_STELA_elib_binding_2_5_0_marshalAttr_1_66
    (fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria3 obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Prepare for marshalling
       ctx.pushObject(obj);
       
       
       // Attribute marshalling 
       
       ctx.attribute(0, "version", "2.5.0");
       
       ctx.popObject();
   }
   
   
   /**
    * Accepts LOSCriteria4 only for version 2.5.0.
    */
   public static fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria4 JiBX_STELA_elib_binding_2_5_0_unmarshalAttr_1_67
    (fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria4 obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Prepare for unmarshalling 
       ctx.pushTrackedObject(obj);
       
       
       // Unmarshall attributes 
       
       String temp_6 = ctx.attributeText(null, "version");
       if (!temp_6.equals("2.5.0")) {
           ctx.throwException(
               "Expected constant value \"2.5.0\", found \""+
               temp_6+"\"");
       }
       ctx.popObject();
       return obj;
   }
   
   
   /**
    * Writes version 2.5.0 for LOSCriteria4.
    */
   public static void JiBX_STELA_elib_binding_2_5_0_marshalAttr_1_67
    (fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria4 obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Prepare for marshalling
       ctx.pushObject(obj);
       
       
       // Attribute marshalling 
       
       ctx.attribute(0, "version", "2.5.0");
       
       ctx.popObject();
   }
   
   /**
    * 2_5_0 form of GTOInputParameters: the same wrapped base part, positional distribution fields
    * and optional dispersion type as unmarshal_1_27, followed by two required dates,
    * additionalSolarActivityDate1 and additionalSolarActivityDate2, decoded by
    * StelaDate.jibxDeserialize.
    */
   public static fr.dordemex.los.stela.stat.business.implementation.simulation.input.GTOInputParameters JiBX_STELA_elib_binding_2_5_0_unmarshal_1_67
    (fr.dordemex.los.stela.stat.business.implementation.simulation.input.GTOInputParameters obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Prepare for unmarshalling 
       ctx.pushTrackedObject(obj);
       
       
       // Unmarshal superclass fields
       ctx.parsePastStartTag(null, "AbstractInputParameters");
       JiBX_STELA_elib_binding_2_3_0_unmarshal_1_26
        (obj, ctx);
       ctx.parsePastCurrentEndTag(null, "AbstractInputParameters");
       
       
       // Unmarshal fields 
       
       fr.dordemex.los.stela.stat.business.implementation.distribution.IDistributionParameters newvalue_1;
       if (ctx.isEnd()) {
           
           newvalue_1 = null;
           
       } else {
           
           newvalue_1 = (fr.dordemex.los.stela.stat.business.implementation.distribution.IDistributionParameters)ctx.unmarshalElement();
           
       }
       obj.JiBX_access_store_dragArea_2_0(newvalue_1);
       fr.dordemex.los.stela.stat.business.implementation.distribution.IDistributionParameters newvalue_42;
       if (ctx.isEnd()) {
           
           newvalue_42 = null;
           
       } else {
           
           newvalue_42 = (fr.dordemex.los.stela.stat.business.implementation.distribution.IDistributionParameters)ctx.unmarshalElement();
           
       }
       obj.JiBX_access_store_dragCoefficient_2_0(newvalue_42);
       fr.dordemex.los.stela.stat.business.implementation.distribution.IDistributionParameters newvalue_43;
       if (ctx.isEnd()) {
           
           newvalue_43 = null;
           
       } else {
           
           newvalue_43 = (fr.dordemex.los.stela.stat.business.implementation.distribution.IDistributionParameters)ctx.unmarshalElement();
           
       }
       obj.JiBX_access_store_solarActivityF107_2_0(newvalue_43);
       fr.dordemex.los.stela.stat.business.implementation.distribution.IDistributionParameters newvalue_44;
       if (ctx.isEnd()) {
           
           newvalue_44 = null;
           
       } else {
           
           newvalue_44 = (fr.dordemex.los.stela.stat.business.implementation.distribution.IDistributionParameters)ctx.unmarshalElement();
           
       }
       obj.JiBX_access_store_solarActivityAp_2_0(newvalue_44);
       
       String newvalue_45 = ctx.parseElementText(null, "solarActivityDispersionType", null);
       
       obj.JiBX_access_store_solarActivityDispersionType_2_0((newvalue_45 == null ? null : fr.dordemex.los.stela.stat.business.implementation.simulation.solact.SolarActivityDispersionType.jibxDeserialise(
        newvalue_45)));    
       
       // Unmarshall datation fields 
       fr.dordemex.los.stela.commons.logic.date.StelaDate newvalue_46 = null;
       
       // This is the required text form, so a document without the dates, such as one laid out for
       // unmarshal_1_27, fails at this point.
       String cdata_reg_1 = ctx.parseElementText(null, "additionalSolarActivityDate1");
       if (cdata_reg_1 != null) {
           newvalue_46 = fr.dordemex.los.stela.commons.logic.date.StelaDate.jibxDeserialize(cdata_reg_1);
       }
       obj.JiBX_access_store_additionalSolarActivityDate1_2_0(newvalue_46);    
       
       fr.dordemex.los.stela.commons.logic.date.StelaDate newvalue_47 = null;
       
       String cdata_reg_2 = ctx.parseElementText(null, "additionalSolarActivityDate2");
       if (cdata_reg_2 != null) {
           newvalue_47 = fr.dordemex.los.stela.commons.logic.date.StelaDate.jibxDeserialize(cdata_reg_2);
       }
       obj.JiBX_access_store_additionalSolarActivityDate2_2_0(newvalue_47);    
       
       
       ctx.popObject();
       return obj;
   }
   
   
   /**
    * Writes the same sequence as marshal_1_28 followed by both dates, which are always written,
    * unlike the optional dispersion type. mctx_53 starts as ctx and element returns the context,
    * so the dates follow the other fields in the output.
    */
   public static void JiBX_STELA_elib_binding_2_5_0_marshal_1_67
    (fr.dordemex.los.stela.stat.business.implementation.simulation.input.GTOInputParameters obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Prepare for marshalling
       ctx.pushObject(obj);
       
       org.jibx.runtime.impl.MarshallingContext mctx_53 = 
       ctx;
       
       // Superclass marshalling
       ctx.startTag(0, "AbstractInputParameters");
       JiBX_STELA_elib_binding_2_3_0_marshal_1_27
        (obj, ctx);
       ctx.endTag(0, "AbstractInputParameters");
       
       // Field marshalling 
       fr.dordemex.los.stela.stat.business.implementation.distribution.IDistributionParameters value_54 = obj.JiBX_access_load_dragArea_2_0();
       if (value_54   !=  null  ) {
           org.jibx.runtime.IMarshallable object_55 = (org.jibx.runtime.IMarshallable)value_54;
           object_55.marshal(ctx);
       }
       
       fr.dordemex.los.stela.stat.business.implementation.distribution.IDistributionParameters value_56 = obj.JiBX_access_load_dragCoefficient_2_0();
       if (value_56   !=  null  ) {
           org.jibx.runtime.IMarshallable object_57 = (org.jibx.runtime.IMarshallable)value_56;
           object_57.marshal(ctx);
       }
       
       fr.dordemex.los.stela.stat.business.implementation.distribution.IDistributionParameters value_58 = obj.JiBX_access_load_solarActivityF107_2_0();
       if (value_58   !=  null  ) {
           org.jibx.runtime.IMarshallable object_59 = (org.jibx.runtime.IMarshallable)value_58;
           object_59.marshal(ctx);
       }
       
       fr.dordemex.los.stela.stat.business.implementation.distribution.IDistributionParameters value_60 = obj.JiBX_access_load_solarActivityAp_2_0();
       if (value_60   !=  null  ) {
           org.jibx.runtime.IMarshallable object_61 = (org.jibx.runtime.IMarshallable)value_60;
           object_61.marshal(ctx);
       }
       
       if (obj.JiBX_access_load_solarActivityDispersionType_2_0() != null) {
           mctx_53
           = mctx_53.element(0, "solarActivityDispersionType", fr.dordemex.los.stela.stat.business.implementation.simulation.solact.SolarActivityDispersionType.jibxSerialise(obj.JiBX_access_load_solarActivityDispersionType_2_0()));
       }
   
           mctx_53
           .element(0, "additionalSolarActivityDate1", fr.dordemex.los.stela.commons.logic.date.StelaDate.jibxSerialize(obj.JiBX_access_load_additionalSolarActivityDate1_2_0())) 
           .element(0, "additionalSolarActivityDate2", fr.dordemex.los.stela.commons.logic.date.StelaDate.jibxSerialize(obj.JiBX_access_load_additionalSolarActivityDate2_2_0()));
       
       ctx.popObject();
   }
   
   
   /**
    * 2_5_0 base for the statistical criteria: required status, the StatusList wrapper with its st
    * run, then an optional bound that defaults to 0.0, so a document with no bound element stores
    * 0.0.
    */
   public static fr.dordemex.los.stela.stat.business.implementation.criteria.AbstractStatisticalCriteria JiBX_STELA_elib_binding_2_5_0_unmarshal_1_68
    (fr.dordemex.los.stela.stat.business.implementation.criteria.AbstractStatisticalCriteria obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Prepare for unmarshalling 
       ctx.pushTrackedObject(obj);
       
       
       // Unmarshal fields 
       String newvalue_69 = ctx.parseElementText(null, "status");
       
       obj.JiBX_access_store_status_1_0((newvalue_69 == null ? null : fr.dordemex.los.stela.elib.business.framework.simulation.LOSStatus.jibxDeserialise(
        newvalue_69)));    
       
       ctx.parsePastStartTag(null, "StatusList");
       
       java.util.List curr_value_72 = obj.JiBX_access_load_statusList_1_0();
       
       java.util.List newvalue_68 = JiBX_STELA_elib_binding_2_3_0_unmarshal_1_43(JiBX_STELA_elib_binding_2_3_0_newinstance_1_6(curr_value_72, ctx), ctx);
       obj.JiBX_access_store_statusList_1_0(newvalue_68);
       
       ctx.parsePastCurrentEndTag(null, "StatusList");
       
       double newvalue_73;
       // The default of 0.0 pairs with marshal_1_69 omitting a zero bound; a bound of 1.5 is
       // written and read back as 1.5.
       newvalue_73 = ctx.parseElementDouble(null, "bound", 0.0);
       obj.JiBX_access_store_bound_1_0(newvalue_73);    
       
       ctx.popObject();
       return obj;
   }
   
   
   /**
    * Reads StatisticalCriteria1 in the 2_5_0 form: the wrapped base part from unmarshal_1_68, then
    * a required simulationDuration.
    */
   public static fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria1 JiBX_STELA_elib_binding_2_5_0_unmarshal_1_69
    (fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria1 obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Prepare for unmarshalling 
       ctx.pushTrackedObject(obj);
       
       
       // Unmarshal superclass fields
       ctx.parsePastStartTag(null, "AbstractStatisticalCriteria");
       JiBX_STELA_elib_binding_2_5_0_unmarshal_1_68
        (obj, ctx);
       ctx.parsePastCurrentEndTag(null, "AbstractStatisticalCriteria");
       
       // Unmarshal fields 
       double newvalue_76;
       newvalue_76 = ctx.parseElementDouble(null, "simulationDuration");
       obj.JiBX_access_store_simulationDuration_2_0(newvalue_76);    
       
       ctx.popObject();
       return obj;
   }
   
   
   /**
    * Writes status, the StatusList wrapper and its entries, then the bound when non-zero. mctx_74
    * and mctx_75 are the context returned by element and startTag, so the bound follows the list,
    * the order unmarshal_1_68 reads.
    */
   public static void JiBX_STELA_elib_binding_2_5_0_marshal_1_69
    (fr.dordemex.los.stela.stat.business.implementation.criteria.AbstractStatisticalCriteria obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Prepare for marshalling
       ctx.pushObject(obj);
       
       
       // Field marshalling 
       org.jibx.runtime.impl.MarshallingContext mctx_74 = 
       ctx.element(0, "status", fr.dordemex.los.stela.elib.business.framework.simulation.LOSStatus.jibxSerialise(obj.JiBX_access_load_status_1_0()));
       
       org.jibx.runtime.impl.MarshallingContext mctx_75 = 
       ctx.startTag(0, "StatusList");
       java.util.List object_76 = obj.JiBX_access_load_statusList_1_0();
       JiBX_STELA_elib_binding_2_3_0_marshal_1_45
        (object_76, ctx);
       mctx_75.endTag(0, "StatusList");
       
       // The bound is only written when it differs from its default value
       double value_77 = obj.JiBX_access_load_bound_1_0();
       if (value_77   !=  0.0  ) {
           mctx_74.element(0, "bound", Utility.serializeDouble(value_77));
       }
       
       ctx.popObject();
   }
   
   
   /**
    * Wraps the 2_5_0 base part in AbstractStatisticalCriteria and appends simulationDuration for
    * StatisticalCriteria1.
    */
   public static void JiBX_STELA_elib_binding_2_5_0_marshal_1_70
    (fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria1 obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Prepare for marshalling
       ctx.pushObject(obj);
       
       
       // Superclass marshalling
       ctx.startTag(0, "AbstractStatisticalCriteria");
       JiBX_STELA_elib_binding_2_5_0_marshal_1_69
        (obj, ctx);
       ctx.endTag(0, "AbstractStatisticalCriteria");
       
       // Field marshalling 
       ctx              
       .element(0, "simulationDuration", Utility.serializeDouble(obj.JiBX_access_load_simulationDuration_2_0()));
       
       ctx.popObject();
   }
   
   
   /**
    * Reads StatisticalCriteria2 in the 2_5_0 form: wrapped base part with its optional bound, then
    * the required simulationDuration.
    */
   public static fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria2 JiBX_STELA_elib_binding_2_5_0_unmarshal_1_70
    (fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria2 obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Prepare for unmarshalling 
       ctx.pushTrackedObject(obj);
       
       
       // Unmarshal superclass fields
       ctx.parsePastStartTag(null, "AbstractStatisticalCriteria");
       JiBX_STELA_elib_binding_2_5_0_unmarshal_1_68
        (obj, ctx);
       ctx.parsePastCurrentEndTag(null, "AbstractStatisticalCriteria");
       
       // Unmarshal fields 
       double newvalue_78;
       newvalue_78 = ctx.parseElementDouble(null, "simulationDuration");
       obj.JiBX_access_store_simulationDuration_2_0(newvalue_78);    
       
       ctx.popObject();
       return obj;
   }
   
   
   /**
    * Writes StatisticalCriteria2 as the wrapped 2_5_0 base part plus simulationDuration.
    */
   public static void JiBX_STELA_elib_binding_2_5_0_marshal_1_71
    (fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria2 obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Prepare for marshalling
       ctx.pushObject(obj);
       
       
       // Superclass marshalling
       ctx.startTag(0, "AbstractStatisticalCriteria");
       JiBX_STELA_elib_binding_2_5_0_marshal_1_69
        (obj, ctx);
       ctx.endTag(0, "AbstractStatisticalCriteria");
       
       // Field marshalling 
       ctx              
       .element(0, "simulationDuration", Utility.serializeDouble(obj.JiBX_access_load_simulationDuration_2_0()));
       
       ctx.popObject();
   }
   
   
   /**
    * Reads StatisticalCriteria3 in the 2_5_0 form, with the same wrapped base part and trailing
    * simulationDuration as criteria 1 and 2.
    */
   public static fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria3 JiBX_STELA_elib_binding_2_5_0_unmarshal_1_71
    (fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria3 obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Prepare for unmarshalling 
       ctx.pushTrackedObject(obj);
       
       
       // Unmarshal superclass fields
       ctx.parsePastStartTag(null, "AbstractStatisticalCriteria");
       JiBX_STELA_elib_binding_2_5_0_unmarshal_1_68
        (obj, ctx);
       ctx.parsePastCurrentEndTag(null, "AbstractStatisticalCriteria");
       
       // Unmarshal fields 
       double newvalue_80;
       newvalue_80 = ctx.parseElementDouble(null, "simulationDuration");
       obj.JiBX_access_store_simulationDuration_2_0(newvalue_80);    
       
       ctx.popObject();
       return obj;
   }
   
   
   /**
    * Writes StatisticalCriteria3 in the 2_5_0 form.
    */
   public static void JiBX_STELA_elib_binding_2_5_0_marshal_1_72
    (fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria3 obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Prepare for marshalling
       ctx.pushObject(obj);
       
       
       // Superclass marshalling
       ctx.startTag(0, "AbstractStatisticalCriteria");
       JiBX_STELA_elib_binding_2_5_0_marshal_1_69
        (obj, ctx);
       ctx.endTag(0, "AbstractStatisticalCriteria");
       
       // Field marshalling 
       ctx              
       .element(0, "simulationDuration", Utility.serializeDouble(obj.JiBX_access_load_simulationDuration_2_0()));
       
       ctx.popObject();
   }
   
   
   /**
    * Reads StatisticalCriteria4 in the 2_5_0 form: wrapped base part, then the required
    * simulationDuration.
    */
   public static fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria4 JiBX_STELA_elib_binding_2_5_0_unmarshal_1_72
    (fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria4 obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Prepare for unmarshalling 
       ctx.pushTrackedObject(obj);
       
       
       // Unmarshal superclass fields
       ctx.parsePastStartTag(null, "AbstractStatisticalCriteria");
       JiBX_STELA_elib_binding_2_5_0_unmarshal_1_68
        (obj, ctx);
       ctx.parsePastCurrentEndTag(null, "AbstractStatisticalCriteria");
       
       // Unmarshal fields 
       double newvalue_82;
       newvalue_82 = ctx.parseElementDouble(null, "simulationDuration");
       obj.JiBX_access_store_simulationDuration_2_0(newvalue_82);    
       
       ctx.popObject();
       return obj;
   }
   
   
   /**
    * Writes StatisticalCriteria4 in the 2_5_0 form.
    */
   public static void JiBX_STELA_elib_binding_2_5_0_marshal_1_73
    (fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria4 obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Prepare for marshalling
       ctx.pushObject(obj);
       
       
       // Superclass marshalling
       ctx.startTag(0, "AbstractStatisticalCriteria");
       JiBX_STELA_elib_binding_2_5_0_marshal_1_69
        (obj, ctx);
       ctx.endTag(0, "AbstractStatisticalCriteria");
       
       // Field marshalling 
       ctx              
       .element(0, "simulationDuration", Utility.serializeDouble(obj.JiBX_access_load_simulationDuration_2_0()));
       
       ctx.popObject();
   }
   
   
   /**
    * True when the next element is status, StatusList or bound, the three parts the 2_5_0 base
    * reader unmarshal_1_68 consumes; nothing is consumed by the test.
    */
   public static boolean JiBX_STELA_elib_binding_2_5_0_test_1_74
    (org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       return (ctx.isAt(null, "status") 
       || ctx.isAt(null, "StatusList")
       || ctx.isAt(null, "bound"));
   }
   
   
   /**
    * Version check for the 2_4_0 EphemerisManager against the exact string 2.4.0.
    */
   public static fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager JiBX_STELA_elib_binding_2_4_0_unmarshalAttr_1_74
    (fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Prepare for unmarshalling 
       ctx.pushTrackedObject(obj);
       
       
       // Unmarshall attributes 
       
       String temp_0 = ctx.attributeText(null, "version");
       if (!temp_0.equals("2.4.0")) {
           ctx.throwException(
               "Expected constant value \"2.4.0\", found \""+
               temp_0+"\"");
       }
       ctx.popObject();
       return obj;
   }
   
   
   /**
    * Writes version 2.4.0, the value unmarshalAttr_1_74 accepts.
    */
   public static void JiBX_STELA_elib_binding_2_4_0_marshalAttr_1_74
    (fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Prepare for marshalling
       ctx.pushObject(obj);
       
       
       // Attribute marshalling 
       
       ctx.attribute(0, "version", "2.4.0");
       
       ctx.popObject();
   }
   
   
   /**
    * Accepts LOSCriteria1 only for version 2.4.0; a 2.4.1 document is rejected here.
    */
   public static fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria1 JiBX_STELA_elib_binding_2_4_0_unmarshalAttr_1_75
    (fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria1 obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Prepare for unmarshalling 
       ctx.pushTrackedObject(obj);
       
       
       // Unmarshall attributes 
       
       String temp_1 = ctx.attributeText(null, "version");
       if (!temp_1.equals("2.4.0")) {
           ctx.throwException(
               "Expected constant value \"2.4.0\", found \""+
               temp_1+"\"");
       }
       ctx.popObject();
       return obj;
   }
   
   
   /**
    * Writes version 2.4.0 for LOSCriteria1.
    */
   public static void JiBX_STELA_elib_binding_2_4_0_marshalAttr_1_75
    (fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria1 obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Prepare for marshalling
       ctx.pushObject(obj);
       
       
       // Attribute marshalling 
       
       ctx.attribute(0, "version", "2.4.0");
       
       ctx.popObject();
   }
   
   
   /**
    * Accepts LOSCriteria2 only for version 2.4.0.
    */
   public static fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria2 JiBX_STELA_elib_binding_2_4_0_unmarshalAttr_1_76
    (fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria2 obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Prepare for unmarshalling 
       ctx.pushTrackedObject(obj);
       
       
       // Unmarshall attributes 
       
       String temp_2 = ctx.attributeText(null, "version");
       if (!temp_2.equals("2.4.0")) {
           ctx.throwException(
               "Expected constant value \"2.4.0\", found \""+
               temp_2+"\"");
       }
       ctx.popObject();
       return obj;
   }
   
   
   /**
    * Writes version 2.4.0 for LOSCriteria2.
    */
   public static void JiBX_STELA_elib_binding_2_4_0_marshalAttr_1_76
    (fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria2 obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Prepare for marshalling
       ctx.pushObject(obj);
       
       
       // Attribute marshalling 
       
       ctx.attribute(0, "version", "2.4.0");
       
       ctx.popObject();
   }
   
   
   /**
    * Accepts LOSCriteria3 only for version 2.4.0.
    */
   public static fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria3 JiBX_STELA_elib_binding_2_4_0_unmarshalAttr_1_77
    (fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria3 obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Prepare for unmarshalling 
       ctx.pushTrackedObject(obj);
       
       
       // Unmarshall attributes 
       
       String temp_3 = ctx.attributeText(null, "version");
       if (!temp_3.equals("2.4.0")) {
           ctx.throwException(
               "Expected constant value \"2.4.0\", found \""+
               temp_3+"\"");
       }
       ctx.popObject();
       return obj;
   }
   
   
   /**
    * Writes version 2.4.0 for LOSCriteria3.
    */
   public static void JiBX_STELA_elib_binding_2_4_0_marshalAttr_1_77
    (fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria3 obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Prepare for marshalling
       ctx.pushObject(obj);
       
       
       // Attribute marshalling 
       
       ctx.attribute(0, "version", "2.4.0");
       
       ctx.popObject();
   }
   
   
   /**
    * Accepts LOSCriteria4 only for version 2.4.0.
    */
   public static fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria4 JiBX_STELA_elib_binding_2_4_0_unmarshalAttr_1_78
    (fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria4 obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Prepare for unmarshalling 
       ctx.pushTrackedObject(obj);
       
       
       // Unmarshall attributes 
       
       String temp_4 = ctx.attributeText(null, "version");
       if (!temp_4.equals("2.4.0")) {
           ctx.throwException(
               "Expected constant value \"2.4.0\", found \""+
               temp_4+"\"");
       }
       ctx.popObject();
       return obj;
   }
   
   
   /**
    * Writes version 2.4.0 for LOSCriteria4.
    */
   public static void JiBX_STELA_elib_binding_2_4_0_marshalAttr_1_78
    (fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria4 obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Prepare for marshalling
       ctx.pushObject(obj);
       
       
       // Attribute marshalling 
       
       ctx.attribute(0, "version", "2.4.0");
       
       ctx.popObject();
   }
   
   
   /**
    * The 2_4_0 form of StatisticalCriteria1 reuses the 2_5_0 base reader, so it has the optional
    * bound, but reads no simulationDuration after the wrapper, unlike unmarshal_1_69.
    */
   public static fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria1 JiBX_STELA_elib_binding_2_4_0_unmarshal_1_78
    (fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria1 obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Prepare for unmarshalling 
       ctx.pushTrackedObject(obj);
       
       
       // Unmarshal superclass fields
       ctx.parsePastStartTag(null, "AbstractStatisticalCriteria");
       JiBX_STELA_elib_binding_2_5_0_unmarshal_1_68
        (obj, ctx);
       ctx.parsePastCurrentEndTag(null, "AbstractStatisticalCriteria");
       
       
       ctx.popObject();
       return obj;
   }
   
   
   /**
    * Writes only the wrapped 2_5_0 base part for StatisticalCriteria1, leaving out
    * simulationDuration to match unmarshal_1_78.
    */
   public static void JiBX_STELA_elib_binding_2_4_0_marshal_1_78
    (fr.dordemex.los.stela.stat.business.implementation.criteria.StatisticalCriteria1 obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Prepare for marshalling
       ctx.pushObject(obj);
       
       
       // Superclass marshalling
       ctx.startTag(0, "AbstractStatisticalCriteria");
       JiBX_STELA_elib_binding_2_5_0_marshal_1_69
        (obj, ctx);
       ctx.endTag(0, "AbstractStatisticalCriteria");
       
       
       ctx.popObject();
   }
   
   
   /**
    * Version check for the 2_3_1 EphemerisManager; only 2.3.1 passes, so a 2.3.0 document,
    * accepted by unmarshalAttr_1_12, is rejected by this one.
    */
   public static fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager JiBX_STELA_elib_binding_2_3_1_unmarshalAttr_1_79
    (fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Prepare for unmarshalling 
       ctx.pushTrackedObject(obj);
       
       
       // Unmarshall attributes 
       
       String temp_0 = ctx.attributeText(null, "version");
       if (!temp_0.equals("2.3.1")) {
           ctx.throwException(
               "Expected constant value \"2.3.1\", found \""+
               temp_0+"\"");
       }
       ctx.popObject();
       return obj;
   }
   
   
   /**
    * Writes version 2.3.1 for the EphemerisManager.
    */
   public static void JiBX_STELA_elib_binding_2_3_1_marshalAttr_1_79
    (fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Prepare for marshalling
       ctx.pushObject(obj);
       
       
       // Attribute marshalling 
       
       ctx.attribute(0, "version", "2.3.1");
       
       ctx.popObject();
   }
   
   
   /**
    * Accepts LOSCriteria1 only for version 2.3.1.
    */
   public static fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria1 JiBX_STELA_elib_binding_2_3_1_unmarshalAttr_1_80
    (fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria1 obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Prepare for unmarshalling 
       ctx.pushTrackedObject(obj);
       
       
       // Unmarshall attributes 
       
       String temp_1 = ctx.attributeText(null, "version");
       if (!temp_1.equals("2.3.1")) {
           ctx.throwException(
               "Expected constant value \"2.3.1\", found \""+
               temp_1+"\"");
       }
       ctx.popObject();
       return obj;
   }
   
   
   /**
    * Writes version 2.3.1 for LOSCriteria1.
    */
   public static void JiBX_STELA_elib_binding_2_3_1_marshalAttr_1_80
    (fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria1 obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Prepare for marshalling
       ctx.pushObject(obj);
       
       
       // Attribute marshalling 
       
       ctx.attribute(0, "version", "2.3.1");
       
       ctx.popObject();
   }
   
   
   /**
    * Accepts LOSCriteria2 only for version 2.3.1.
    */
   public static fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria2 JiBX_STELA_elib_binding_2_3_1_unmarshalAttr_1_81
    (fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria2 obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Prepare for unmarshalling 
       ctx.pushTrackedObject(obj);
       
       
       // Unmarshall attributes 
       
       String temp_2 = ctx.attributeText(null, "version");
       if (!temp_2.equals("2.3.1")) {
           ctx.throwException(
               "Expected constant value \"2.3.1\", found \""+
               temp_2+"\"");
       }
       ctx.popObject();
       return obj;
   }
   
   
   /**
    * Writes version 2.3.1 for LOSCriteria2.
    */
   public static void JiBX_STELA_elib_binding_2_3_1_marshalAttr_1_81
    (fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria2 obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Prepare for marshalling
       ctx.pushObject(obj);
       
       
       // Attribute marshalling 
       
       ctx.attribute(0, "version", "2.3.1");
       
       ctx.popObject();
   }
   
   
   /**
    * Accepts LOSCriteria3 only for version 2.3.1.
    */
   public static fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria3 JiBX_STELA_elib_binding_2_3_1_unmarshalAttr_1_82
    (fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria3 obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Prepare for unmarshalling 
       ctx.pushTrackedObject(obj);
       
       
       // Unmarshall attributes 
       
       String temp_3 = ctx.attributeText(null, "version");
       if (!temp_3.equals("2.3.1")) {
           ctx.throwException(
               "Expected constant value \"2.3.1\", found \""+
               temp_3+"\"");
       }
       ctx.popObject();
       return obj;
   }
   
   
   /**
    * Writes version 2.3.1 for LOSCriteria3.
    */
   public static void JiBX_STELA_elib_binding_2_3_1_marshalAttr_1_82
    (fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria3 obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Prepare for marshalling
       ctx.pushObject(obj);
       
       
       // Attribute marshalling 
       
       ctx.attribute(0, "version", "2.3.1");
       
       ctx.popObject();
   }
   
   
   /**
    * Accepts LOSCriteria4 only for version 2.3.1.
    */
   public static fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria4 JiBX_STELA_elib_binding_2_3_1_unmarshalAttr_1_83
    (fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria4 obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Prepare for unmarshalling 
       ctx.pushTrackedObject(obj);
       
       
       // Unmarshall attributes 
       
       String temp_4 = ctx.attributeText(null, "version");
       if (!temp_4.equals("2.3.1")) {
           ctx.throwException(
               "Expected constant value \"2.3.1\", found \""+
               temp_4+"\"");
       }
       ctx.popObject();
       return obj;
   }
   
   
   /**
    * Writes version 2.3.1 for LOSCriteria4.
    */
   public static void JiBX_STELA_elib_binding_2_3_1_marshalAttr_1_83
    (fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria4 obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Prepare for marshalling
       ctx.pushObject(obj);
       
       
       // Attribute marshalling 
       
       ctx.attribute(0, "version", "2.3.1");
       
       ctx.popObject();
   }
   
   
   /**
    * Version check for the 2_4_1 EphemerisManager against the exact string 2.4.1.
    */
   public static fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager JiBX_STELA_elib_binding_2_4_1_unmarshalAttr_1_83
    (fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Prepare for unmarshalling 
       ctx.pushTrackedObject(obj);
       
       
       // Unmarshall attributes 
       
       String temp_0 = ctx.attributeText(null, "version");
       if (!temp_0.equals("2.4.1")) {
           ctx.throwException(
               "Expected constant value \"2.4.1\", found \""+
               temp_0+"\"");
       }
       ctx.popObject();
       return obj;
   }
   
   
   /**
    * Writes version 2.4.1 for the EphemerisManager.
    */
   public static void JiBX_STELA_elib_binding_2_4_1_marshalAttr_1_83
    (fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Prepare for marshalling
       ctx.pushObject(obj);
       
       
       // Attribute marshalling 
       
       ctx.attribute(0, "version", "2.4.1");
       
       ctx.popObject();
   }
   
   
   /**
    * Accepts LOSCriteria1 only for version 2.4.1.
    */
   public static fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria1 JiBX_STELA_elib_binding_2_4_1_unmarshalAttr_1_84
    (fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria1 obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Prepare for unmarshalling 
       ctx.pushTrackedObject(obj);
       
       
       // Unmarshall attributes 
       
       String temp_1 = ctx.attributeText(null, "version");
       if (!temp_1.equals("2.4.1")) {
           ctx.throwException(
               "Expected constant value \"2.4.1\", found \""+
               temp_1+"\"");
       }
       ctx.popObject();
       return obj;
   }
   
   
   /**
    * Writes version 2.4.1 for LOSCriteria1.
    */
   public static void JiBX_STELA_elib_binding_2_4_1_marshalAttr_1_84
    (fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria1 obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Prepare for marshalling
       ctx.pushObject(obj);
       
       
       // Attribute marshalling 
       
       ctx.attribute(0, "version", "2.4.1");
       
       ctx.popObject();
   }
   
   
   /**
    * Accepts LOSCriteria2 only for version 2.4.1.
    */
   public static fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria2 JiBX_STELA_elib_binding_2_4_1_unmarshalAttr_1_85
    (fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria2 obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Prepare for unmarshalling 
       ctx.pushTrackedObject(obj);
       
       
       // Unmarshall attributes 
       
       String temp_2 = ctx.attributeText(null, "version");
       if (!temp_2.equals("2.4.1")) {
           ctx.throwException(
               "Expected constant value \"2.4.1\", found \""+
               temp_2+"\"");
       }
       ctx.popObject();
       return obj;
   }
   
   
   /**
    * Writes version 2.4.1 for LOSCriteria2.
    */
   public static void JiBX_STELA_elib_binding_2_4_1_marshalAttr_1_85
    (fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria2 obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Prepare for marshalling
       ctx.pushObject(obj);
       
       
       // Attribute marshalling 
       
       ctx.attribute(0, "version", "2.4.1");
       
       ctx.popObject();
   }
   
   
   /**
    * Accepts LOSCriteria3 only for version 2.4.1.
    */
   public static fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria3 JiBX_STELA_elib_binding_2_4_1_unmarshalAttr_1_86
    (fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria3 obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Prepare for unmarshalling 
       ctx.pushTrackedObject(obj);
       
       
       // Unmarshall attributes 
       
       String temp_3 = ctx.attributeText(null, "version");
       if (!temp_3.equals("2.4.1")) {
           ctx.throwException(
               "Expected constant value \"2.4.1\", found \""+
               temp_3+"\"");
       }
       ctx.popObject();
       return obj;
   }
   
   
   /**
    * Writes version 2.4.1 for LOSCriteria3.
    */
   public static void JiBX_STELA_elib_binding_2_4_1_marshalAttr_1_86
    (fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria3 obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Prepare for marshalling
       ctx.pushObject(obj);
       
       
       // Attribute marshalling 
       
       ctx.attribute(0, "version", "2.4.1");
       
       ctx.popObject();
   }
   
   
   /**
    * Accepts LOSCriteria4 only for version 2.4.1.
    */
   public static fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria4 JiBX_STELA_elib_binding_2_4_1_unmarshalAttr_1_87
    (fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria4 obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Prepare for unmarshalling 
       ctx.pushTrackedObject(obj);
       
       
       // Unmarshall attributes 
       
       String temp_4 = ctx.attributeText(null, "version");
       if (!temp_4.equals("2.4.1")) {
           ctx.throwException(
               "Expected constant value \"2.4.1\", found \""+
               temp_4+"\"");
       }
       ctx.popObject();
       return obj;
   }
   
   
   /**
    * Writes version 2.4.1 for LOSCriteria4.
    */
   public static void JiBX_STELA_elib_binding_2_4_1_marshalAttr_1_87
    (fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria4 obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Prepare for marshalling
       ctx.pushObject(obj);
       
       
       // Attribute marshalling 
       
       ctx.attribute(0, "version", "2.4.1");
       
       ctx.popObject();
   }
   
   
   /**
    * Version check for the 3_0_0 EphemerisManager; only 3.0.0 passes, and 3.0 or 3 are rejected
    * because the match is on the whole string.
    */
   public static fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager JiBX_STELA_elib_binding_3_0_0_unmarshalAttr_1_87
    (fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Prepare for unmarshalling 
       ctx.pushTrackedObject(obj);
       
       
       // Unmarshall attributes 
       
       String temp_0 = ctx.attributeText(null, "version");
       if (!temp_0.equals("3.0.0")) {
           ctx.throwException(
               "Expected constant value \"3.0.0\", found \""+
               temp_0+"\"");
       }
       ctx.popObject();
       return obj;
   }
   
   
   /**
    * Writes version 3.0.0 for the EphemerisManager.
    */
   public static void JiBX_STELA_elib_binding_3_0_0_marshalAttr_1_87
    (fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Prepare for marshalling
       ctx.pushObject(obj);
       
       
       // Attribute marshalling 
       
       ctx.attribute(0, "version", "3.0.0");
       
       ctx.popObject();
   }
   
   
   /**
    * Accepts LOSCriteria1 only for version 3.0.0.
    */
   public static fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria1 JiBX_STELA_elib_binding_3_0_0_unmarshalAttr_1_88
    (fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria1 obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Prepare for unmarshalling 
       ctx.pushTrackedObject(obj);
       
       
       // Unmarshall attributes 
       
       String temp_1 = ctx.attributeText(null, "version");
       if (!temp_1.equals("3.0.0")) {
           ctx.throwException(
               "Expected constant value \"3.0.0\", found \""+
               temp_1+"\"");
       }
       ctx.popObject();
       return obj;
   }
   
   
   /**
    * Writes version 3.0.0 for LOSCriteria1.
    */
   public static void JiBX_STELA_elib_binding_3_0_0_marshalAttr_1_88
    (fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria1 obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Prepare for marshalling
       ctx.pushObject(obj);
       
       
       // Attribute marshalling 
       
       ctx.attribute(0, "version", "3.0.0");
       
       ctx.popObject();
   }
   
   
   /**
    * Accepts LOSCriteria2 only for version 3.0.0.
    */
   public static fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria2 JiBX_STELA_elib_binding_3_0_0_unmarshalAttr_1_89
    (fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria2 obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Prepare for unmarshalling 
       ctx.pushTrackedObject(obj);
       
       
       // Unmarshall attributes 
       
       String temp_2 = ctx.attributeText(null, "version");
       if (!temp_2.equals("3.0.0")) {
           ctx.throwException(
               "Expected constant value \"3.0.0\", found \""+
               temp_2+"\"");
       }
       ctx.popObject();
       return obj;
   }
   
   
   /**
    * Writes version 3.0.0 for LOSCriteria2.
    */
   public static void JiBX_STELA_elib_binding_3_0_0_marshalAttr_1_89
    (fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria2 obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Prepare for marshalling
       ctx.pushObject(obj);
       
       
       // Attribute marshalling 
       
       ctx.attribute(0, "version", "3.0.0");
       
       ctx.popObject();
   }
   
   
   /**
    * Accepts LOSCriteria3 only for version 3.0.0.
    */
   public static fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria3 JiBX_STELA_elib_binding_3_0_0_unmarshalAttr_1_90
    (fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria3 obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Prepare for unmarshalling 
       ctx.pushTrackedObject(obj);
       
       
       // Unmarshall attributes 
       
       String temp_3 = ctx.attributeText(null, "version");
       if (!temp_3.equals("3.0.0")) {
           ctx.throwException(
               "Expected constant value \"3.0.0\", found \""+
               temp_3+"\"");
       }
       ctx.popObject();
       return obj;
   }
   
   
   /**
    * Writes version 3.0.0 for LOSCriteria3.
    */
   public static void JiBX_STELA_elib_binding_3_0_0_marshalAttr_1_90
    (fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria3 obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Prepare for marshalling
       ctx.pushObject(obj);
       
       
       // Attribute marshalling 
       
       ctx.attribute(0, "version", "3.0.0");
       
       ctx.popObject();
   }
   
   
   /**
    * Accepts LOSCriteria4 only for version 3.0.0.
    */
   public static fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria4 JiBX_STELA_elib_binding_3_0_0_unmarshalAttr_1_91
    (fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria4 obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Prepare for unmarshalling 
       ctx.pushTrackedObject(obj);
       
       
       // Unmarshall attributes 
       
       String temp_4 = ctx.attributeText(null, "version");
       if (!temp_4.equals("3.0.0")) {
           ctx.throwException(
               "Expected constant value \"3.0.0\", found \""+
               temp_4+"\"");
       }
       ctx.popObject();
       return obj;
   }
   
   
   /**
    * Writes version 3.0.0 for LOSCriteria4.
    */
   public static void JiBX_STELA_elib_binding_3_0_0_marshalAttr_1_91
    (fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria4 obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
       // Prepare for marshalling
       ctx.pushObject(obj);
       
       
       // Attribute marshalling 
       
       ctx.attribute(0, "version", "3.0.0");
       
       ctx.popObject();
   }
   
   
	/**
	 * Version check for the 2_6_0 EphemerisManager against the exact string 2.6.0; a missing
	 * attribute fails in attributeText, any other value in throwException.
	 */
	public static fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager JiBX_STELA_elib_binding_2_6_0_unmarshalAttr_1_91
	(fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
      // Prepare for unmarshalling 
      ctx.pushTrackedObject(obj);
      
      
      // Unmarshall attributes
      String temp_0 = ctx.attributeText(null, "version");
      if (!temp_0.equals("2.6.0")) {
          ctx.throwException("Expected constant value \"2.6.0\", found \""+ temp_0+"\"");
      }
      ctx.popObject();
      return obj;
  }
	
	
	/**
	 * Writes version 2.6.0 for the EphemerisManager.
	 */
	public static void JiBX_STELA_elib_binding_2_6_0_marshalAttr_1_91
	(fr.dordemex.los.stela.elib.business.framework.ephemeris.model.EphemerisManager obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
      // Prepare for marshalling
      ctx.pushObject(obj);
      
      
      // Attribute marshalling 
      
      ctx.attribute(0, "version", "2.6.0");
      
      ctx.popObject();
  }


	/**
	 * Accepts LOSCriteria1 only for version 2.6.0.
	 */
	public static fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria1 JiBX_STELA_elib_binding_2_6_0_unmarshalAttr_1_92
	(fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria1 obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
      // Prepare for unmarshalling 
      ctx.pushTrackedObject(obj);
      
      
      // Unmarshall attributes 
      
      String temp_1 = ctx.attributeText(null, "version");
      if (!temp_1.equals("2.6.0")) {
          ctx.throwException("Expected constant value \"2.6.0\", found \""+ temp_1+"\"");
      }
      ctx.popObject();
      return obj;
  }


	/**
	 * Writes version 2.6.0 for LOSCriteria1.
	 */
	public static void JiBX_STELA_elib_binding_2_6_0_marshalAttr_1_92
	(fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria1 obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
      // Prepare for marshalling
      ctx.pushObject(obj);
      
      
      // Attribute marshalling 
      
      ctx.attribute(0, "version", "2.6.0");
      
      ctx.popObject();
  }


	/**
	 * Accepts LOSCriteria2 only for version 2.6.0.
	 */
	public static fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria2 JiBX_STELA_elib_binding_2_6_0_unmarshalAttr_1_93
	(fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria2 obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
      // Prepare for unmarshalling 
      ctx.pushTrackedObject(obj);
      
      
      // Unmarshall attributes 
      
      String temp_2 = ctx.attributeText(null, "version");
      if (!temp_2.equals("2.6.0")) {
          ctx.throwException("Expected constant value \"2.6.0\", found \""+ temp_2+"\"");
      }
      ctx.popObject();
      return obj;
  }


	/**
	 * Writes version 2.6.0 for LOSCriteria2.
	 */
	public static void JiBX_STELA_elib_binding_2_6_0_marshalAttr_1_93
	(fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria2 obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
      // Prepare for marshalling
      ctx.pushObject(obj);
      
      
      // Attribute marshalling 
      
      ctx.attribute(0, "version", "2.6.0");
      
      ctx.popObject();
  }


	/**
	 * Accepts LOSCriteria3 only for version 2.6.0.
	 */
	public static fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria3 JiBX_STELA_elib_binding_2_6_0_unmarshalAttr_1_94
	(fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria3 obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
      // Prepare for unmarshalling 
      ctx.pushTrackedObject(obj);
      
      
      // Unmarshall attributes 
      
      String temp_3 = ctx.attributeText(null, "version");
      if (!temp_3.equals("2.6.0")) {
          ctx.throwException("Expected constant value \"2.6.0\", found \""+ temp_3+"\"");
      }
      ctx.popObject();
      return obj;
  }


	/**
	 * Writes version 2.6.0 for LOSCriteria3.
	 */
	public static void JiBX_STELA_elib_binding_2_6_0_marshalAttr_1_94
	(fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria3 obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
      // Prepare for marshalling
      ctx.pushObject(obj);
      
      
      // Attribute marshalling 
      
      ctx.attribute(0, "version", "2.6.0");
      
      ctx.popObject();
  }


	/**
	 * Accepts LOSCriteria4 only for version 2.6.0; like every unmarshalAttr method here, it checks
	 * the attribute and stores nothing.
	 */
	public static fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria4 JiBX_STELA_elib_binding_2_6_0_unmarshalAttr_1_95
	(fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria4 obj, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
      // Prepare for unmarshalling 
      ctx.pushTrackedObject(obj);
      
      
      // Unmarshall attributes 
      
      String temp_4 = ctx.attributeText(null, "version");
      if (!temp_4.equals("2.6.0")) {
          ctx.throwException("Expected constant value \"2.6.0\", found \""+ temp_4+"\"");
      }
      ctx.popObject();
      return obj;
  }


	/**
	 * Writes version 2.6.0 for LOSCriteria4, the last of the fixed version writers.
	 */
	public static void JiBX_STELA_elib_binding_2_6_0_marshalAttr_1_95
	(fr.dordemex.los.stela.elib.business.implementation.criteria.LOSCriteria4 obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException {
      // Prepare for marshalling
      ctx.pushObject(obj);
      
      
      // Attribute marshalling 
      
      ctx.attribute(0, "version", "2.6.0");
      
      ctx.popObject();
  }
}
