package fr.dordemex.los.stela.commons;

import fr.dordemex.los.stela.commons.logic.date.StelaDate;
import fr.dordemex.los.stela.commons.model.dragcoeff.AbstractDragCoef;
import fr.dordemex.los.stela.commons.model.dragcoeff.IDragCoef;
import fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.Bulletin;
import fr.dordemex.los.stela.commons.model.ephemeris.FrameTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.IPosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.NatureTypes;
import fr.dordemex.los.stela.commons.model.ephemeris.SimulationType;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type0PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type1PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type2PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type3PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type6PosVel;
import fr.dordemex.los.stela.commons.model.ephemeris.type.Type8PosVel;
import fr.dordemex.los.stela.commons.model.mathematics.StelaDouble;
import fr.dordemex.los.stela.commons.model.mathematics.StelaInteger;
import fr.dordemex.los.stela.commons.model.solaractivity.AbstractSolarActivity;
import fr.dordemex.los.stela.commons.model.solaractivity.SolarActType;
import fr.dordemex.los.stela.commons.model.spaceobject.SpaceObject;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Every member is a public static method that takes the target object and a JiBX context, so
 * callers reach them by class name, and the abstract modifier keeps the class itself from being
 * instantiated. Method groups whose names carry 2_0_0, 1_0_0, 1_3_0, 2_4_0, 2_4_1, 2_2_0, 2_3_0,
 * 2_3_1, 2_5_0, 2_6_0 and 3_0_0 pair with the version string their unmarshalAttr method demands,
 * for example 2_0_0 with "2.0.0". Methods named only JiBX_STELA_commons_binding_ reuse the 1_0_0
 * position/velocity base.
 */
public abstract class JiBX_STELA_commons_binding_2_0_0MungeAdapter
{
    /**
     * Fills an existing AbstractSolarActivity from its single child element solActType and returns
     * the same object, so a caller that passes an instance gets it back populated, not a copy. The
     * text must be the exact name of a SolarActType constant, because Enum.valueOf is
     * case-sensitive and throws IllegalArgumentException for anything else. marshal_1_0 writes the
     * enum back with name(), which keeps a round trip stable. Only solActType is read here;
     * nothing else on the object is touched.
     */
    public static AbstractSolarActivity JiBX_STELA_commons_binding_2_0_0_unmarshal_1_0(AbstractSolarActivity obj, UnmarshallingContext ictx)
        throws JiBXException
    {
        // Makes obj the current object on the unmarshalling stack while its children are parsed;
        // the popObject below must balance it, because nested readers push and pop on the same
        // stack.
        ictx.pushTrackedObject(obj);
        {
            String value;
            
            // Required form with no namespace: the context throws when the next element is not
            // solActType.
            value = ictx.parseElementText(null, "solActType");
            obj.JiBX_access_store_solActType_1_0(value == null ? null : SolarActType.valueOf(value));
        }
        // Popped before returning so that the caller's own object is current again.
        ictx.popObject();
        
        // return object which was extracted from valid element
        return obj;
    }
    
    
    /**
     * Writes the one solActType element that unmarshal_1_0 reads, using the enum's name() so that
     * SolarActType.valueOf accepts the text on the way back in. The field must be set before
     * marshalling, because name() is called on it directly.
     */
    public static void JiBX_STELA_commons_binding_2_0_0_marshal_1_0(AbstractSolarActivity obj, MarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushObject(obj);
        
        // Namespace index 0 writes the element without a namespace prefix, matching the null
        // namespace the reader looks for. element() emits the start tag, the text and the end tag
        // in one call.
        ictx.element(0, "solActType", obj.JiBX_access_load_solActType_1_0().name());
        
        ictx.popObject();
        
    }
    
    /**
     * Reads nothing for an AbstractDragCoef. The push and pop only keep the object stack
     * consistent with the other readers, which is why test_1_11 can report this mapping as always
     * present. The object is returned unchanged.
     */
    public static AbstractDragCoef JiBX_STELA_commons_binding_2_0_0_unmarshal_1_1(AbstractDragCoef obj, UnmarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushTrackedObject(obj);
        
        // build and return final object value
        ictx.popObject();
        return obj;
    }
    
    
    /**
     * Counterpart of unmarshal_1_1: it pushes and pops without writing anything, so no XML is
     * produced for the abstract drag-coefficient part itself.
     */
    public static void JiBX_STELA_commons_binding_2_0_0_marshal_1_1(AbstractDragCoef obj, MarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushObject(obj);
        
        ictx.popObject();
    }
    
    /**
     * Supplies the SpaceObject to fill. An instance passed in is reused and filled in place; only
     * a null argument triggers SpaceObject.jibxSpaceObjectFactory(). Fields that a later reader
     * does not set keep whatever state the factory gives them, such as reflectingArea in the 1.0.0
     * and unversioned readers.
     */
    public static SpaceObject JiBX_STELA_commons_binding_2_0_0_newinstance_1_1(SpaceObject obj, UnmarshallingContext ictx)
        throws JiBXException
    {
        if (obj == null) {
            obj = SpaceObject.jibxSpaceObjectFactory();
        }
        return obj;
    }
    
    /**
     * Reads a space object in the 2.0.0 layout, strictly in this order: mass, dragArea,
     * reflectingArea, optional orbitType, reflectivityCoefficient, one drag-coefficient element of
     * any mapped type, then name. The context parses forward only, so a document that swaps two of
     * these fails even if every element is present. The three measured quantities accept their
     * unit attribute only as the listed constant or not at all, and values are stored as written,
     * with no unit conversion.
     */
    public static SpaceObject JiBX_STELA_commons_binding_2_0_0_unmarshal_1_2(SpaceObject obj, UnmarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushTrackedObject(obj);
        
        // unmarshal required value element for nested object from "mass"
        {
            String attr;
            
            // parseToStartTag stops at the mass start tag without consuming it, which keeps its
            // attributes readable; parsePastStartTag then moves into the content. Reversing these
            // calls would lose access to the unit attribute.
            ictx.parseToStartTag(null, "mass");
            // With a null default the unit attribute is optional. An absent unit gives null and
            // passes the check, unit="kg" passes, and unit="g" makes the context throw with the
            // message Expected constant value "kg", found "g".
            attr = ictx.attributeText(null, "unit", null);
            if (attr != null && !attr.equals("kg")) {
                ictx.throwException("Expected constant value \"kg\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "mass");
            
            // mass is stored as a primitive double parsed by the JiBX Utility. dragArea and
            // reflectingArea below are instead boxed Double values built with the Double
            // constructor.
            obj.JiBX_access_store_mass_1_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
            
            // Consumes the closing mass tag so that the next parseToStartTag starts from the
            // following sibling.
            ictx.parsePastCurrentEndTag(null, "mass");
        }
        
        // unmarshal required value element for nested object from "dragArea"
        {
            String attr;
            
            ictx.parseToStartTag(null, "dragArea");
            attr = ictx.attributeText(null, "unit", null);
            // Same unit rule as mass, but with the constant "m^2". For example unit="m2" is
            // rejected, because the comparison is exact string equality.
            if (attr != null && !attr.equals("m^2")) {
                ictx.throwException("Expected constant value \"m^2\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "dragArea");
            
            {
                String value;
                
                // parseContentText returns the element text, so text such as 12.5 becomes the
                // Double 12.5. Text the Double constructor cannot parse raises Java's
                // NumberFormatException rather than a JiBXException.
                value = ictx.parseContentText();
                obj.JiBX_access_store_dragArea_1_0(value == null ? null : new Double(value));
            }
            
            ictx.parsePastCurrentEndTag(null, "dragArea");
        }
        
        // unmarshal required value element for nested object from "reflectingArea"
        {
            String attr;
            
            // reflectingArea repeats the dragArea pattern with the same "m^2" constant and is
            // required in this layout, so it must appear between dragArea and orbitType.
            ictx.parseToStartTag(null, "reflectingArea");
            attr = ictx.attributeText(null, "unit", null);
            if (attr != null && !attr.equals("m^2")) {
                ictx.throwException("Expected constant value \"m^2\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "reflectingArea");
            
            {
                String value;
                
                value = ictx.parseContentText();
                obj.JiBX_access_store_reflectingArea_1_0(value == null ? null : new Double(value));
            }
            
            ictx.parsePastCurrentEndTag(null, "reflectingArea");
        }
        
        {
            String value;
            
            // Optional element. The three-argument form with a null default yields null when the
            // next element is not orbitType, so a document may go straight from reflectingArea to
            // reflectivityCoefficient, and the field is then stored as null. Text that is present
            // must be an exact SimulationType constant name.
            value = ictx.parseElementText(null, "orbitType", null);
            obj.JiBX_access_store_orbitType_1_0(value == null ? null : SimulationType.valueOf(value));
        }
        {
            String value;
            
            // Required, and no unit attribute is checked. The text becomes a boxed Double; for
            // example 0.8 gives 0.8.
            value = ictx.parseElementText(null, "reflectivityCoefficient");
            obj.JiBX_access_store_reflectivityCoefficient_1_0(value == null ? null : new Double(value));
        }
        
        // unmarshal interface field element for virtual PropertyAccessor "dragCoef"
        obj.JiBX_access_store_dragCoef_1_0((IDragCoef)ictx.unmarshalElement());
        
        // name is read only after the drag-coefficient element. That element is unmarshalled by
        // whichever mapping the context has for the element found there and cast to IDragCoef, so
        // an element mapped to another type fails the cast with ClassCastException.
        obj.JiBX_access_store_name_1_0(ictx.parseElementText(null, "name"));
        
        // Pops after all children so that the stack returns to the caller's state before the
        // populated object is returned.
        ictx.popObject();
        
        // return object which was extracted from valid element
        return obj;
    }
    
    
    /**
     * Writes a space object in the same 2.0.0 order the reader expects. dragArea, reflectingArea,
     * reflectivityCoefficient and the drag coefficient must be set, because toString() and the
     * IMarshallable cast are applied to them directly; only orbitType is checked for null. Unit
     * attributes are always written, so the output passes the reader's unit checks.
     */
    public static void JiBX_STELA_commons_binding_2_0_0_marshal_1_2(SpaceObject obj, MarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushObject(obj);
        // Chaining works because each context method returns the context: open the start tag, add
        // unit="kg", close the start tag, write the serialized mass, then write the end tag.
        ictx.startTagAttributes(0, "mass").attribute(0, "unit", "kg").closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_mass_1_0())).endTag(0, "mass");
        
        // marshal nested object for virtual PropertyAccessor "dragArea"
        ictx.startTagAttributes(0, "dragArea").attribute(0, "unit", "m^2").closeStartContent().writeContent(obj.JiBX_access_load_dragArea_1_0().toString()).endTag(0, "dragArea");
        
        // marshal nested object for virtual PropertyAccessor "reflectingArea"
        ictx.startTagAttributes(0, "reflectingArea").attribute(0, "unit", "m^2").closeStartContent().writeContent(obj.JiBX_access_load_reflectingArea_1_0().toString()).endTag(0, "reflectingArea");
        
        // marshal optional field element for virtual PropertyAccessor "orbitType"
        if (obj.JiBX_access_load_orbitType_1_0() != null) {
            // Skipped entirely when orbitType is null, mirroring the optional read in
            // unmarshal_1_2; name() produces the text that SimulationType.valueOf accepts.
            ictx.element(0, "orbitType", obj.JiBX_access_load_orbitType_1_0().name());
        }
        
        // Double.toString output, for example 0.8 for 0.8, is parsed back by the reader's Double
        // constructor to the same double value.
        ictx.element(0, "reflectivityCoefficient", obj.JiBX_access_load_reflectivityCoefficient_1_0().toString());
        
        // marshal interface field element for virtual PropertyAccessor "dragCoef"
        ((IMarshallable)obj.JiBX_access_load_dragCoef_1_0()).marshal(ictx);
        
        // name is written last, after the drag coefficient has marshalled its own element, so the
        // reader finds it where parseElementText expects it.
        ictx.element(0, "name", obj.JiBX_access_load_name_1_0());
        
        ictx.popObject();
        
    }
    
    /**
     * Same reuse-or-create rule as the SpaceObject factory method: a passed Bulletin is filled in
     * place, and null gets Bulletin.jibxBulletinFactory().
     */
    public static Bulletin JiBX_STELA_commons_binding_2_0_0_newinstance_1_2(Bulletin obj, UnmarshallingContext ictx)
        throws JiBXException
    {
        if (obj == null) {
            obj = Bulletin.jibxBulletinFactory();
        }
        return obj;
    }
    
    /**
     * Checks the bulletin's version attribute for the 2.0.0 layout and stores nothing on the
     * object. The two-argument attributeText is the required form, so a start tag without version
     * makes the context throw. A present but different value, for example 2.4.0, fails with
     * Expected constant value "2.0.0", found "2.4.0". Each versioned unmarshalAttr method here
     * accepts just its own string, so a bulletin passes only the check whose constant equals its
     * version text.
     */
    public static Bulletin JiBX_STELA_commons_binding_2_0_0_unmarshalAttr_1_2(Bulletin obj, UnmarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushTrackedObject(obj);
        
        {
            String value;
            
            value = ictx.attributeText(null, "version");
            if (!value.equals("2.0.0")) {
                ictx.throwException("Expected constant value \"2.0.0\", found \"" + value + '\"');
            }
        }
        
        ictx.popObject();
        
        // return object which was extracted from valid element
        return obj;
    }
    
    
    /**
     * Reads a bulletin body in the 2.0.0 layout: a required date converted by
     * StelaDate.jibxDeserialize, then one position/velocity element of any type the context has a
     * mapping for, cast to IPosVel. The date must come first. The posVel element is whatever
     * follows it, so its element name, not this method, determines which reader fills it and which
     * class comes back.
     */
    public static Bulletin JiBX_STELA_commons_binding_2_0_0_unmarshal_1_3(Bulletin obj, UnmarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushTrackedObject(obj);
        {
            String value;
            
            value = ictx.parseElementText(null, "date");
            obj.JiBX_access_store_date_1_0(value == null ? null : StelaDate.jibxDeserialize(value));
        }
        
        // unmarshal interface field element for virtual PropertyAccessor "posVel"
        obj.JiBX_access_store_posVel_1_0((IPosVel)ictx.unmarshalElement());
        
        // Popping after posVel means the nested position/velocity reader ran with the bulletin
        // still beneath it on the stack.
        ictx.popObject();
        
        return obj;
    }
    
    /**
     * Writes version="2.0.0" on the bulletin's start tag. An attribute can only be added while
     * that start tag is still open, so this must run before marshal_1_3 writes the child elements.
     */
    public static void JiBX_STELA_commons_binding_2_0_0_marshalAttr_1_3(Bulletin obj, MarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushObject(obj);
        ictx.attribute(0, "version", "2.0.0");
        ictx.popObject();
        
    }
    
    
    /**
     * Writes the date, then the position/velocity object, matching unmarshal_1_3. The posVel value
     * marshals itself through IMarshallable, so its concrete class chooses the element name and
     * content. It must be non-null and implement IMarshallable for the cast and call to succeed.
     */
    public static void JiBX_STELA_commons_binding_2_0_0_marshal_1_3(Bulletin obj, MarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushObject(obj);
        
        // marshal nested object for virtual PropertyAccessor "date"
        ictx.element(0, "date", StelaDate.jibxSerialize(obj.JiBX_access_load_date_1_0()));
        
        // marshal interface field element for virtual PropertyAccessor "posVel"
        ((IMarshallable)obj.JiBX_access_load_posVel_1_0()).marshal(ictx);
        
        ictx.popObject();
        
    }
    
    /**
     * Reads the AbstractPosVel part shared by every 2.0.0 position/velocity subtype: required
     * frame and nature, converted by FrameTypes.jibxDeserialize and NatureTypes.jibxDeserialise,
     * then optional longitudeTFE and epochTFE. The subtype readers unmarshal_1_5 to unmarshal_1_10
     * call it first, after pushing the same object themselves. These elements must therefore
     * precede the subtype's own elements, and the second push is balanced by this method's own
     * pop.
     */
    public static AbstractPosVel JiBX_STELA_commons_binding_2_0_0_unmarshal_1_4(AbstractPosVel obj, UnmarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushTrackedObject(obj);
        {
            String value;
            
            value = ictx.parseElementText(null, "frame");
            obj.JiBX_access_store_frame_1_0(value == null ? null : FrameTypes.jibxDeserialize(value));
        }
        {
            String value;
            
            value = ictx.parseElementText(null, "nature");
            obj.JiBX_access_store_nature_1_0(value == null ? null : NatureTypes.jibxDeserialise(value));
        }
        {
            String value;
            
            // Optional: <longitudeTFE>0.5</longitudeTFE> stores 0.5, while a missing element
            // stores null, which marshal_1_4 then omits.
            value = ictx.parseElementText(null, "longitudeTFE", null);
            obj.JiBX_access_store_longitudeTFE_1_0(value == null ? null : new Double(value));
        }
        {
            String value;
            
            // Optional like longitudeTFE, but converted with the same StelaDate routine as the
            // bulletin date.
            value = ictx.parseElementText(null, "epochTFE", null);
            obj.JiBX_access_store_epochTFE_1_0(value == null ? null : StelaDate.jibxDeserialize(value));
        }
        
        ictx.popObject();
        
        // return object which was extracted from valid element
        return obj;
    }
    
    
    /**
     * Writes frame and nature unconditionally, then longitudeTFE and epochTFE only when they are
     * set, so an object read without them is written back without them. Every 2.0.0 subtype writer
     * calls this first, so the shared elements lead its output.
     */
    public static void JiBX_STELA_commons_binding_2_0_0_marshal_1_4(AbstractPosVel obj, MarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushObject(obj);
        ictx.element(0, "frame", FrameTypes.jibxSerialize(obj.JiBX_access_load_frame_1_0())).element(0, "nature", NatureTypes.jibxSerialise(obj.JiBX_access_load_nature_1_0()));
        if (obj.JiBX_access_load_longitudeTFE_1_0() != null) {
            ictx.element(0, "longitudeTFE", obj.JiBX_access_load_longitudeTFE_1_0().toString());
        }
        if (obj.JiBX_access_load_epochTFE_1_0() != null) {
            ictx.element(0, "epochTFE", StelaDate.jibxSerialize(obj.JiBX_access_load_epochTFE_1_0()));
        }
        
        ictx.popObject();
        
    }
    
    /**
     * Creates a Type0PosVel with its no-argument constructor only when none is supplied; a passed
     * instance is filled in place.
     */
    public static Type0PosVel JiBX_STELA_commons_binding_2_0_0_newinstance_1_4(Type0PosVel obj, UnmarshallingContext ictx)
        throws JiBXException
    {
        if (obj == null) {
            obj = new Type0PosVel();
        }
        return obj;
    }
    
    /**
     * Reads a 2.0.0 Type0PosVel. The shared frame, nature and TFE part comes through
     * unmarshal_1_4, then apogeeAltitude and perigeeAltitude with unit m, and inclination, rAAN,
     * argOfPerigee and meanAnomaly with unit rad, all required primitive doubles in that order.
     * Once everything is stored and the stack popped, checkParameters runs on the complete object,
     * and anything it throws reaches the caller with the context stack already balanced.
     */
    public static Type0PosVel JiBX_STELA_commons_binding_2_0_0_unmarshal_1_5(Type0PosVel obj, UnmarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushTrackedObject(obj);
        // Called after this method's own push and before any Type0 element, so the shared elements
        // must lead the content.
        JiBX_STELA_commons_binding_2_0_0_unmarshal_1_4(obj, ictx);
        
        // unmarshal required value element for nested object from "apogeeAltitude"
        {
            String attr;
            
            ictx.parseToStartTag(null, "apogeeAltitude");
            attr = ictx.attributeText(null, "unit", null);
            // Exact match on "m": unit="km" is rejected rather than converted, and an absent unit
            // is accepted, so the stored number is always taken as written.
            if (attr != null && !attr.equals("m")) {
                ictx.throwException("Expected constant value \"m\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "apogeeAltitude");
            
            obj.JiBX_access_store_apogeeAltitude_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
            
            ictx.parsePastCurrentEndTag(null, "apogeeAltitude");
        }
        
        // unmarshal required value element for nested object from "perigeeAltitude"
        {
            String attr;
            
            ictx.parseToStartTag(null, "perigeeAltitude");
            attr = ictx.attributeText(null, "unit", null);
            if (attr != null && !attr.equals("m")) {
                ictx.throwException("Expected constant value \"m\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "perigeeAltitude");
            
            obj.JiBX_access_store_perigeeAltitude_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
            
            ictx.parsePastCurrentEndTag(null, "perigeeAltitude");
        }
        
        // unmarshal required value element for nested object from "inclination"
        {
            String attr;
            
            ictx.parseToStartTag(null, "inclination");
            attr = ictx.attributeText(null, "unit", null);
            // Angles accept only "rad" or no unit. A value of 0.5 with unit="rad" is stored as
            // 0.5, while unit="deg" raises Expected constant value "rad", found "deg".
            if (attr != null && !attr.equals("rad")) {
                ictx.throwException("Expected constant value \"rad\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "inclination");
            
            obj.JiBX_access_store_inclination_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
            
            ictx.parsePastCurrentEndTag(null, "inclination");
        }
        
        // unmarshal required value element for nested object from "rAAN"
        {
            String attr;
            
            ictx.parseToStartTag(null, "rAAN");
            attr = ictx.attributeText(null, "unit", null);
            if (attr != null && !attr.equals("rad")) {
                ictx.throwException("Expected constant value \"rad\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "rAAN");
            
            obj.JiBX_access_store_rAAN_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
            
            ictx.parsePastCurrentEndTag(null, "rAAN");
        }
        
        // unmarshal required value element for nested object from "argOfPerigee"
        {
            String attr;
            
            ictx.parseToStartTag(null, "argOfPerigee");
            attr = ictx.attributeText(null, "unit", null);
            if (attr != null && !attr.equals("rad")) {
                ictx.throwException("Expected constant value \"rad\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "argOfPerigee");
            
            obj.JiBX_access_store_argOfPerigee_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
            
            ictx.parsePastCurrentEndTag(null, "argOfPerigee");
        }
        
        // unmarshal required value element for nested object from "meanAnomaly"
        {
            String attr;
            
            ictx.parseToStartTag(null, "meanAnomaly");
            attr = ictx.attributeText(null, "unit", null);
            if (attr != null && !attr.equals("rad")) {
                ictx.throwException("Expected constant value \"rad\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "meanAnomaly");
            
            obj.JiBX_access_store_meanAnomaly_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
            
            ictx.parsePastCurrentEndTag(null, "meanAnomaly");
        }
        
        // Popped before validation, so checkParameters sees the fully read object and the stack is
        // balanced whether or not it throws.
        ictx.popObject();
        
        // validate the unmarshalled parameters
        obj.checkParameters();
        
        // return object which was extracted from valid element
        return obj;
    }
    
    
    /**
     * Writes the 2.0.0 Type0PosVel content in the order unmarshal_1_5 reads it, always with the
     * unit attributes the reader checks.
     */
    public static void JiBX_STELA_commons_binding_2_0_0_marshal_1_5(Type0PosVel obj, MarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushObject(obj);
        // The shared frame, nature and TFE elements come first, written by the same base method
        // that every 2.0.0 subtype writer calls.
        JiBX_STELA_commons_binding_2_0_0_marshal_1_4(obj, ictx);
        ictx.startTagAttributes(0, "apogeeAltitude").attribute(0, "unit", "m").closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_apogeeAltitude_2_0())).endTag(0, "apogeeAltitude");
        ictx.startTagAttributes(0, "perigeeAltitude").attribute(0, "unit", "m").closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_perigeeAltitude_2_0())).endTag(0, "perigeeAltitude");
        ictx.startTagAttributes(0, "inclination").attribute(0, "unit", "rad").closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_inclination_2_0())).endTag(0, "inclination");
        ictx.startTagAttributes(0, "rAAN").attribute(0, "unit", "rad").closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_rAAN_2_0())).endTag(0, "rAAN");
        ictx.startTagAttributes(0, "argOfPerigee").attribute(0, "unit", "rad").closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_argOfPerigee_2_0())).endTag(0, "argOfPerigee");
        ictx.startTagAttributes(0, "meanAnomaly").attribute(0, "unit", "rad").closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_meanAnomaly_2_0())).endTag(0, "meanAnomaly");
        ictx.popObject();
        
    }
    
    /**
     * Same no-argument creation rule as for Type0PosVel: a supplied object is reused.
     */
    public static Type1PosVel JiBX_STELA_commons_binding_2_0_0_newinstance_1_5(Type1PosVel obj, UnmarshallingContext ictx)
        throws JiBXException
    {
        if (obj == null) {
            obj = new Type1PosVel();
        }
        return obj;
    }
    
    /**
     * Reads a 2.0.0 Type1PosVel: the shared part first, then x, y and z with unit m, and vX, vY
     * and vZ with unit "m^s-1", all required primitive doubles. Unlike the Type0, Type2 and Type3
     * readers, no checkParameters call follows the pop here.
     */
    public static Type1PosVel JiBX_STELA_commons_binding_2_0_0_unmarshal_1_6(Type1PosVel obj, UnmarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushTrackedObject(obj);
        JiBX_STELA_commons_binding_2_0_0_unmarshal_1_4(obj, ictx);
        
        // unmarshal required value element for nested object from "x"
        {
            String attr;
            
            ictx.parseToStartTag(null, "x");
            attr = ictx.attributeText(null, "unit", null);
            if (attr != null && !attr.equals("m")) {
                ictx.throwException("Expected constant value \"m\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "x");
            
            obj.JiBX_access_store_x_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
            
            ictx.parsePastCurrentEndTag(null, "x");
        }
        
        // unmarshal required value element for nested object from "y"
        {
            String attr;
            
            ictx.parseToStartTag(null, "y");
            attr = ictx.attributeText(null, "unit", null);
            if (attr != null && !attr.equals("m")) {
                ictx.throwException("Expected constant value \"m\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "y");
            
            obj.JiBX_access_store_y_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
            
            ictx.parsePastCurrentEndTag(null, "y");
        }
        
        // unmarshal required value element for nested object from "z"
        {
            String attr;
            
            ictx.parseToStartTag(null, "z");
            attr = ictx.attributeText(null, "unit", null);
            if (attr != null && !attr.equals("m")) {
                ictx.throwException("Expected constant value \"m\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "z");
            
            obj.JiBX_access_store_z_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
            
            ictx.parsePastCurrentEndTag(null, "z");
        }
        
        // unmarshal required value element for nested object from "vX"
        {
            String attr;
            
            ictx.parseToStartTag(null, "vX");
            attr = ictx.attributeText(null, "unit", null);
            // The velocity unit must be exactly the string "m^s-1" or absent; for example
            // unit="m/s" is rejected, because no other spelling is compared.
            if (attr != null && !attr.equals("m^s-1")) {
                ictx.throwException("Expected constant value \"m^s-1\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "vX");
            
            obj.JiBX_access_store_vX_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
            
            ictx.parsePastCurrentEndTag(null, "vX");
        }
        
        // unmarshal required value element for nested object from "vY"
        {
            String attr;
            
            ictx.parseToStartTag(null, "vY");
            attr = ictx.attributeText(null, "unit", null);
            if (attr != null && !attr.equals("m^s-1")) {
                ictx.throwException("Expected constant value \"m^s-1\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "vY");
            
            obj.JiBX_access_store_vY_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
            
            ictx.parsePastCurrentEndTag(null, "vY");
        }
        
        // unmarshal required value element for nested object from "vZ"
        {
            String attr;
            
            ictx.parseToStartTag(null, "vZ");
            attr = ictx.attributeText(null, "unit", null);
            if (attr != null && !attr.equals("m^s-1")) {
                ictx.throwException("Expected constant value \"m^s-1\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "vZ");
            
            obj.JiBX_access_store_vZ_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
            
            ictx.parsePastCurrentEndTag(null, "vZ");
        }
        
        ictx.popObject();
        
        // return object which was extracted from valid element
        return obj;
    }
    
    
    /**
     * Writes x, y and z, then vX, vY and vZ with the units the reader demands, after the shared
     * elements from marshal_1_4.
     */
    public static void JiBX_STELA_commons_binding_2_0_0_marshal_1_6(Type1PosVel obj, MarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushObject(obj);
        JiBX_STELA_commons_binding_2_0_0_marshal_1_4(obj, ictx);
        ictx.startTagAttributes(0, "x").attribute(0, "unit", "m").closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_x_2_0())).endTag(0, "x");
        ictx.startTagAttributes(0, "y").attribute(0, "unit", "m").closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_y_2_0())).endTag(0, "y");
        ictx.startTagAttributes(0, "z").attribute(0, "unit", "m").closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_z_2_0())).endTag(0, "z");
        ictx.startTagAttributes(0, "vX").attribute(0, "unit", "m^s-1").closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_vX_2_0())).endTag(0, "vX");
        ictx.startTagAttributes(0, "vY").attribute(0, "unit", "m^s-1").closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_vY_2_0())).endTag(0, "vY");
        ictx.startTagAttributes(0, "vZ").attribute(0, "unit", "m^s-1").closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_vZ_2_0())).endTag(0, "vZ");
        ictx.popObject();
        
    }
    
    /**
     * No-argument creation when no Type2PosVel is supplied.
     */
    public static Type2PosVel JiBX_STELA_commons_binding_2_0_0_newinstance_1_6(Type2PosVel obj, UnmarshallingContext ictx)
        throws JiBXException
    {
        if (obj == null) {
            obj = new Type2PosVel();
        }
        return obj;
    }
    
    /**
     * Reads a 2.0.0 Type2PosVel: the shared part, semiMajorAxis in m, a unitless eccentricity,
     * then inclination, rAAN, argOfPerigee and meanAnomaly in rad. checkParameters runs once the
     * stack is popped.
     */
    public static Type2PosVel JiBX_STELA_commons_binding_2_0_0_unmarshal_1_7(Type2PosVel obj, UnmarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushTrackedObject(obj);
        JiBX_STELA_commons_binding_2_0_0_unmarshal_1_4(obj, ictx);
        
        // unmarshal required value element for nested object from "semiMajorAxis"
        {
            String attr;
            
            ictx.parseToStartTag(null, "semiMajorAxis");
            attr = ictx.attributeText(null, "unit", null);
            if (attr != null && !attr.equals("m")) {
                ictx.throwException("Expected constant value \"m\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "semiMajorAxis");
            
            obj.JiBX_access_store_semiMajorAxis_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
            
            ictx.parsePastCurrentEndTag(null, "semiMajorAxis");
        }
        
        // parseElementDouble reads the required eccentricity element straight into a double, and
        // no unit attribute is checked; for example <eccentricity>0.01</eccentricity> stores 0.01.
        obj.JiBX_access_store_eccentricity_2_0(ictx.parseElementDouble(null, "eccentricity"));
        
        // unmarshal required value element for nested object from "inclination"
        {
            String attr;
            
            ictx.parseToStartTag(null, "inclination");
            attr = ictx.attributeText(null, "unit", null);
            if (attr != null && !attr.equals("rad")) {
                ictx.throwException("Expected constant value \"rad\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "inclination");
            
            obj.JiBX_access_store_inclination_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
            
            ictx.parsePastCurrentEndTag(null, "inclination");
        }
        
        // unmarshal required value element for nested object from "rAAN"
        {
            String attr;
            
            ictx.parseToStartTag(null, "rAAN");
            attr = ictx.attributeText(null, "unit", null);
            if (attr != null && !attr.equals("rad")) {
                ictx.throwException("Expected constant value \"rad\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "rAAN");
            
            obj.JiBX_access_store_rAAN_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
            
            ictx.parsePastCurrentEndTag(null, "rAAN");
        }
        
        // unmarshal required value element for nested object from "argOfPerigee"
        {
            String attr;
            
            ictx.parseToStartTag(null, "argOfPerigee");
            attr = ictx.attributeText(null, "unit", null);
            if (attr != null && !attr.equals("rad")) {
                ictx.throwException("Expected constant value \"rad\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "argOfPerigee");
            
            obj.JiBX_access_store_argOfPerigee_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
            
            ictx.parsePastCurrentEndTag(null, "argOfPerigee");
        }
        
        // unmarshal required value element for nested object from "meanAnomaly"
        {
            String attr;
            
            ictx.parseToStartTag(null, "meanAnomaly");
            attr = ictx.attributeText(null, "unit", null);
            if (attr != null && !attr.equals("rad")) {
                ictx.throwException("Expected constant value \"rad\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "meanAnomaly");
            
            obj.JiBX_access_store_meanAnomaly_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
            
            ictx.parsePastCurrentEndTag(null, "meanAnomaly");
        }
        
        ictx.popObject();
        
        // validate the unmarshalled parameters
        obj.checkParameters();
        
        // return object which was extracted from valid element
        return obj;
    }
    
    
    /**
     * Writes the full Type2PosVel sequence in reader order; eccentricity goes out as a plain
     * element between semiMajorAxis and inclination, the position unmarshal_1_7 expects.
     */
    public static void JiBX_STELA_commons_binding_2_0_0_marshal_1_7(Type2PosVel obj, MarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushObject(obj);
        JiBX_STELA_commons_binding_2_0_0_marshal_1_4(obj, ictx);
        ictx.startTagAttributes(0, "semiMajorAxis").attribute(0, "unit", "m").closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_semiMajorAxis_2_0())).endTag(0, "semiMajorAxis");
        // Unlike the measured elements around it, eccentricity is written with element() and
        // carries no unit attribute.
        ictx.element(0, "eccentricity", org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_eccentricity_2_0()));
        ictx.startTagAttributes(0, "inclination").attribute(0, "unit", "rad").closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_inclination_2_0())).endTag(0, "inclination");
        ictx.startTagAttributes(0, "rAAN").attribute(0, "unit", "rad").closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_rAAN_2_0())).endTag(0, "rAAN");
        ictx.startTagAttributes(0, "argOfPerigee").attribute(0, "unit", "rad").closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_argOfPerigee_2_0())).endTag(0, "argOfPerigee");
        ictx.startTagAttributes(0, "meanAnomaly").attribute(0, "unit", "rad").closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_meanAnomaly_2_0())).endTag(0, "meanAnomaly");
        ictx.popObject();
        
    }
    
    /**
     * No-argument creation when no Type3PosVel is supplied.
     */
    public static Type3PosVel JiBX_STELA_commons_binding_2_0_0_newinstance_1_7(Type3PosVel obj, UnmarshallingContext ictx)
        throws JiBXException
    {
        if (obj == null) {
            obj = new Type3PosVel();
        }
        return obj;
    }
    
    /**
     * Reads a 2.0.0 Type3PosVel in the order semiMajorAxis (m), capitalC, inclination (rad), rAAN
     * (rad), capitalS, lambda (rad). capitalC and capitalS are unitless doubles placed between the
     * measured elements, and checkParameters then validates the filled object.
     */
    public static Type3PosVel JiBX_STELA_commons_binding_2_0_0_unmarshal_1_8(Type3PosVel obj, UnmarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushTrackedObject(obj);
        JiBX_STELA_commons_binding_2_0_0_unmarshal_1_4(obj, ictx);
        
        // unmarshal required value element for nested object from "semiMajorAxis"
        {
            String attr;
            
            ictx.parseToStartTag(null, "semiMajorAxis");
            attr = ictx.attributeText(null, "unit", null);
            if (attr != null && !attr.equals("m")) {
                ictx.throwException("Expected constant value \"m\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "semiMajorAxis");
            
            obj.JiBX_access_store_semiMajorAxis_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
            
            ictx.parsePastCurrentEndTag(null, "semiMajorAxis");
        }
        
        // Required unitless double, read directly. It sits between semiMajorAxis and inclination,
        // so the writer must keep it there.
        obj.JiBX_access_store_capitalC_2_0(ictx.parseElementDouble(null, "capitalC"));
        
        // unmarshal required value element for nested object from "inclination"
        {
            String attr;
            
            ictx.parseToStartTag(null, "inclination");
            attr = ictx.attributeText(null, "unit", null);
            if (attr != null && !attr.equals("rad")) {
                ictx.throwException("Expected constant value \"rad\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "inclination");
            
            obj.JiBX_access_store_inclination_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
            
            ictx.parsePastCurrentEndTag(null, "inclination");
        }
        
        // unmarshal required value element for nested object from "rAAN"
        {
            String attr;
            
            ictx.parseToStartTag(null, "rAAN");
            attr = ictx.attributeText(null, "unit", null);
            if (attr != null && !attr.equals("rad")) {
                ictx.throwException("Expected constant value \"rad\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "rAAN");
            
            obj.JiBX_access_store_rAAN_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
            
            ictx.parsePastCurrentEndTag(null, "rAAN");
        }
        
        // capitalS follows rAAN and precedes lambda; reading it with parseElementDouble means no
        // unit attribute is checked.
        obj.JiBX_access_store_capitalS_2_0(ictx.parseElementDouble(null, "capitalS"));
        
        // unmarshal required value element for nested object from "lambda"
        {
            String attr;
            
            ictx.parseToStartTag(null, "lambda");
            attr = ictx.attributeText(null, "unit", null);
            if (attr != null && !attr.equals("rad")) {
                ictx.throwException("Expected constant value \"rad\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "lambda");
            
            obj.JiBX_access_store_lambda_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
            
            ictx.parsePastCurrentEndTag(null, "lambda");
        }
        
        ictx.popObject();
        
        // validate the unmarshalled parameters
        obj.checkParameters();
        
        // return object which was extracted from valid element
        return obj;
    }
    
    
    /**
     * Writes the Type3PosVel elements in reader order. capitalC and capitalS are chained onto the
     * following angle element in one statement, which does not change the output order.
     */
    public static void JiBX_STELA_commons_binding_2_0_0_marshal_1_8(Type3PosVel obj, MarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushObject(obj);
        JiBX_STELA_commons_binding_2_0_0_marshal_1_4(obj, ictx);
        ictx.startTagAttributes(0, "semiMajorAxis").attribute(0, "unit", "m").closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_semiMajorAxis_2_0())).endTag(0, "semiMajorAxis");
        // element() returns the context, so the inclination start tag opens right after capitalC
        // is closed.
        ictx.element(0, "capitalC", org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_capitalC_2_0())).startTagAttributes(0, "inclination").attribute(0, "unit", "rad").closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_inclination_2_0())).endTag(0, "inclination");
        ictx.startTagAttributes(0, "rAAN").attribute(0, "unit", "rad").closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_rAAN_2_0())).endTag(0, "rAAN");
        ictx.element(0, "capitalS", org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_capitalS_2_0())).startTagAttributes(0, "lambda").attribute(0, "unit", "rad").closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_lambda_2_0())).endTag(0, "lambda");
        ictx.popObject();
        
    }
    
    /**
     * No-argument creation when no Type6PosVel is supplied.
     */
    public static Type6PosVel JiBX_STELA_commons_binding_2_0_0_newinstance_1_8(Type6PosVel obj, UnmarshallingContext ictx)
        throws JiBXException
    {
        if (obj == null) {
            obj = new Type6PosVel();
        }
        return obj;
    }
    
    /**
     * Reads a 2.0.0 Type6PosVel. After the shared part come four unitless doubles, capitalC,
     * capitalH, capitalL and capitalS, then lambda before rAAN, both in rad; this lambda-then-rAAN
     * order is the reverse of the Type3 layout. No checkParameters call follows.
     */
    public static Type6PosVel JiBX_STELA_commons_binding_2_0_0_unmarshal_1_9(Type6PosVel obj, UnmarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushTrackedObject(obj);
        JiBX_STELA_commons_binding_2_0_0_unmarshal_1_4(obj, ictx);
        // Four required doubles read in this fixed order; a document that lists capitalH before
        // capitalC fails at the first mismatch.
        obj.JiBX_access_store_capitalC_2_0(ictx.parseElementDouble(null, "capitalC"));
        obj.JiBX_access_store_capitalH_2_0(ictx.parseElementDouble(null, "capitalH"));
        obj.JiBX_access_store_capitalL_2_0(ictx.parseElementDouble(null, "capitalL"));
        obj.JiBX_access_store_capitalS_2_0(ictx.parseElementDouble(null, "capitalS"));
        
        // unmarshal required value element for nested object from "lambda"
        {
            String attr;
            
            ictx.parseToStartTag(null, "lambda");
            attr = ictx.attributeText(null, "unit", null);
            if (attr != null && !attr.equals("rad")) {
                ictx.throwException("Expected constant value \"rad\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "lambda");
            
            obj.JiBX_access_store_lambda_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
            
            ictx.parsePastCurrentEndTag(null, "lambda");
        }
        
        // unmarshal required value element for nested object from "rAAN"
        {
            String attr;
            
            ictx.parseToStartTag(null, "rAAN");
            attr = ictx.attributeText(null, "unit", null);
            if (attr != null && !attr.equals("rad")) {
                ictx.throwException("Expected constant value \"rad\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "rAAN");
            
            obj.JiBX_access_store_rAAN_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
            
            ictx.parsePastCurrentEndTag(null, "rAAN");
        }
        
        ictx.popObject();
        
        // return object which was extracted from valid element
        return obj;
    }
    
    
    /**
     * Writes the four unitless doubles, lambda and rAAN in exactly the order unmarshal_1_9 reads
     * them, mostly in one chained statement.
     */
    public static void JiBX_STELA_commons_binding_2_0_0_marshal_1_9(Type6PosVel obj, MarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushObject(obj);
        JiBX_STELA_commons_binding_2_0_0_marshal_1_4(obj, ictx);
        ictx.element(0, "capitalC", org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_capitalC_2_0())).element(0, "capitalH", org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_capitalH_2_0())).element(0, "capitalL", org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_capitalL_2_0())).element(0, "capitalS", org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_capitalS_2_0())).startTagAttributes(0, "lambda").attribute(0, "unit", "rad").closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_lambda_2_0())).endTag(0, "lambda");
        ictx.startTagAttributes(0, "rAAN").attribute(0, "unit", "rad").closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_rAAN_2_0())).endTag(0, "rAAN");
        ictx.popObject();
        
    }
    
    /**
     * No-argument creation when no Type8PosVel is supplied.
     */
    public static Type8PosVel JiBX_STELA_commons_binding_2_0_0_newinstance_1_9(Type8PosVel obj, UnmarshallingContext ictx)
        throws JiBXException
    {
        if (obj == null) {
            obj = new Type8PosVel();
        }
        return obj;
    }
    
    /**
     * Reads a 2.0.0 Type8PosVel: semiMajorAxis in m, lambdaEq in rad, then the unitless eX, eY, iX
     * and iY. No checkParameters call follows the pop.
     */
    public static Type8PosVel JiBX_STELA_commons_binding_2_0_0_unmarshal_1_10(Type8PosVel obj, UnmarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushTrackedObject(obj);
        JiBX_STELA_commons_binding_2_0_0_unmarshal_1_4(obj, ictx);
        
        // unmarshal required value element for nested object from "semiMajorAxis"
        {
            String attr;
            
            ictx.parseToStartTag(null, "semiMajorAxis");
            attr = ictx.attributeText(null, "unit", null);
            if (attr != null && !attr.equals("m")) {
                ictx.throwException("Expected constant value \"m\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "semiMajorAxis");
            
            // The XML element is semiMajorAxis, but the value goes through the sma accessor, and
            // the writer uses the matching load accessor, so renaming the element must be done in
            // both methods.
            obj.JiBX_access_store_sma_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
            
            ictx.parsePastCurrentEndTag(null, "semiMajorAxis");
        }
        
        // unmarshal required value element for nested object from "lambdaEq"
        {
            String attr;
            
            ictx.parseToStartTag(null, "lambdaEq");
            attr = ictx.attributeText(null, "unit", null);
            if (attr != null && !attr.equals("rad")) {
                ictx.throwException("Expected constant value \"rad\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "lambdaEq");
            
            obj.JiBX_access_store_lambdaEq_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
            
            ictx.parsePastCurrentEndTag(null, "lambdaEq");
        }
        
        // Four required unitless doubles in fixed order; for example <eX>0.001</eX> stores 0.001.
        obj.JiBX_access_store_eX_2_0(ictx.parseElementDouble(null, "eX"));
        obj.JiBX_access_store_eY_2_0(ictx.parseElementDouble(null, "eY"));
        obj.JiBX_access_store_iX_2_0(ictx.parseElementDouble(null, "iX"));
        obj.JiBX_access_store_iY_2_0(ictx.parseElementDouble(null, "iY"));
        
        ictx.popObject();
        
        // return object which was extracted from valid element
        return obj;
    }
    
    
    /**
     * Writes semiMajorAxis from the sma accessor, then lambdaEq and the four unitless elements,
     * matching unmarshal_1_10.
     */
    public static void JiBX_STELA_commons_binding_2_0_0_marshal_1_10(Type8PosVel obj, MarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushObject(obj);
        JiBX_STELA_commons_binding_2_0_0_marshal_1_4(obj, ictx);
        ictx.startTagAttributes(0, "semiMajorAxis").attribute(0, "unit", "m").closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_sma_2_0())).endTag(0, "semiMajorAxis");
        ictx.startTagAttributes(0, "lambdaEq").attribute(0, "unit", "rad").closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_lambdaEq_2_0())).endTag(0, "lambdaEq");
        ictx.element(0, "eX", org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_eX_2_0())).element(0, "eY", org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_eY_2_0())).element(0, "iX", org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_iX_2_0())).element(0, "iY", org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_iY_2_0()));
        ictx.popObject();
        
    }
    
    /**
     * AbstractSolarActivity cannot be constructed here, so a null argument fails with a
     * JiBXException naming the class. Callers must hand in an existing instance, which is returned
     * unchanged.
     */
    public static AbstractSolarActivity JiBX_STELA_commons_binding_2_0_0_newinstance_1_10(AbstractSolarActivity obj, UnmarshallingContext ictx)
        throws JiBXException
    {
        if (obj == null) {
            throw new JiBXException("Cannot create instance of interface or abstract class fr.dordemex.los.stela.commons.model.solaractivity.AbstractSolarActivity");
        }
        return obj;
    }
    
    /**
     * Reports whether the parser currently sits at a solActType start tag, the only element
     * unmarshal_1_0 reads; at any other element or at an end tag the result is false.
     */
    public static boolean JiBX_STELA_commons_binding_2_0_0_test_1_10(UnmarshallingContext ictx)
        throws JiBXException
    {
        if (ictx.isAt(null, "solActType")) {
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Same refusal for a null AbstractDragCoef: the abstract type cannot be created, so an
     * existing object must be supplied.
     */
    public static AbstractDragCoef JiBX_STELA_commons_binding_2_0_0_newinstance_1_11(AbstractDragCoef obj, UnmarshallingContext ictx)
        throws JiBXException
    {
        if (obj == null) {
            throw new JiBXException("Cannot create instance of interface or abstract class fr.dordemex.los.stela.commons.model.dragcoeff.AbstractDragCoef");
        }
        return obj;
    }
    
    /**
     * Always true, because unmarshal_1_1 consumes no elements and so has nothing that could be
     * absent.
     */
    public static boolean JiBX_STELA_commons_binding_2_0_0_test_1_11(UnmarshallingContext ictx)
        throws JiBXException
    {
        return true;
    }
    
    /**
     * AbstractPosVel also needs an existing object; a null argument fails with a JiBXException
     * naming the class.
     */
    public static AbstractPosVel JiBX_STELA_commons_binding_2_0_0_newinstance_1_12(AbstractPosVel obj, UnmarshallingContext ictx)
        throws JiBXException
    {
        if (obj == null) {
            throw new JiBXException("Cannot create instance of interface or abstract class fr.dordemex.los.stela.commons.model.ephemeris.AbstractPosVel");
        }
        return obj;
    }
    
    /**
     * True when the parser is at any of the four elements unmarshal_1_4 reads (frame, nature,
     * longitudeTFE or epochTFE), and false otherwise, for example at mass or at an end tag. The
     * checks run in that order, and the first match returns.
     */
    public static boolean JiBX_STELA_commons_binding_2_0_0_test_1_12(UnmarshallingContext ictx)
        throws JiBXException
    {
        if (ictx.isAt(null, "frame")) {
            return true;
        }
        if (ictx.isAt(null, "nature")) {
            return true;
        }
        if (ictx.isAt(null, "longitudeTFE")) {
            return true;
        }
        if (ictx.isAt(null, "epochTFE")) {
            return true;
        } else {
            return false;
        }
    }
    
    
    /**
     * Reads a space object in the 1.0.0 layout: mass (kg), meanArea (m^2) stored into the dragArea
     * field, optional orbitType, reflectCoef stored into reflectivityCoefficient, the
     * drag-coefficient element, then name. reflectingArea is not part of this layout and keeps
     * whatever value the object already had. After popping, obj.postset(ictx) runs with the
     * context, which none of the other SpaceObject readers in this class do.
     */
    public static SpaceObject JiBX_STELA_commons_binding_1_0_0_unmarshal_1_12(SpaceObject obj, UnmarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushTrackedObject(obj);
        
        // unmarshal required value element for nested object from "mass"
        {
            String attr;
            
            ictx.parseToStartTag(null, "mass");
            attr = ictx.attributeText(null, "unit", null);
            if (attr != null && !attr.equals("kg")) {
                ictx.throwException("Expected constant value \"kg\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "mass");
            
            obj.JiBX_access_store_mass_1_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
            
            ictx.parsePastCurrentEndTag(null, "mass");
        }
        
        // unmarshal required value element for nested object from "meanArea"
        {
            String attr;
            
            // The element is meanArea, but its value fills the same dragArea field that the 2.0.0
            // layout reads from a dragArea element; the 1.0.0 writer maps it back to meanArea.
            ictx.parseToStartTag(null, "meanArea");
            attr = ictx.attributeText(null, "unit", null);
            if (attr != null && !attr.equals("m^2")) {
                ictx.throwException("Expected constant value \"m^2\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "meanArea");
            
            {
                String value;
                
                value = ictx.parseContentText();
                obj.JiBX_access_store_dragArea_1_0(value == null ? null : new Double(value));
            }
            
            ictx.parsePastCurrentEndTag(null, "meanArea");
        }
        
        {
            String value;
            
            // orbitType sits between meanArea and reflectCoef and is optional: if it is absent,
            // null is stored.
            value = ictx.parseElementText(null, "orbitType", null);
            obj.JiBX_access_store_orbitType_1_0(value == null ? null : SimulationType.valueOf(value));
        }
        
        // unmarshal required value element for nested object from "reflectCoef"
        {
            // parsePastStartTag is called directly, without parseToStartTag and attributeText, so
            // no unit attribute is read or checked on reflectCoef; the content becomes a boxed
            // Double such as 1.2.
            ictx.parsePastStartTag(null, "reflectCoef");
            
            {
                String value;
                
                value = ictx.parseContentText();
                obj.JiBX_access_store_reflectivityCoefficient_1_0(value == null ? null : new Double(value));
            }
            
            ictx.parsePastCurrentEndTag(null, "reflectCoef");
        }
        
        // unmarshal interface field element for virtual PropertyAccessor "dragCoef"
        obj.JiBX_access_store_dragCoef_1_0((IDragCoef)ictx.unmarshalElement());
        
        // name closes the layout after the drag-coefficient element, as in the 2.0.0 reader.
        obj.JiBX_access_store_name_1_0(ictx.parseElementText(null, "name"));
        
        ictx.popObject();
        
        // Runs after popObject, so the object is off the stack and fully populated when postset
        // receives the context.
        obj.postset(ictx);
        
        // return object which was extracted from valid element
        return obj;
    }
    
    
    /**
     * Writes the 1.0.0 layout. dragArea goes out as meanArea with unit m^2,
     * reflectivityCoefficient as reflectCoef with no attributes, and reflectingArea is not written
     * at all. dragArea, reflectivityCoefficient and the drag coefficient must be set, because they
     * are converted or cast directly.
     */
    public static void JiBX_STELA_commons_binding_1_0_0_marshal_1_12(SpaceObject obj, MarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushObject(obj);
        ictx.startTagAttributes(0, "mass").attribute(0, "unit", "kg").closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_mass_1_0())).endTag(0, "mass");
        
        // marshal nested object for virtual PropertyAccessor "dragArea"
        ictx.startTagAttributes(0, "meanArea").attribute(0, "unit", "m^2").closeStartContent().writeContent(obj.JiBX_access_load_dragArea_1_0().toString()).endTag(0, "meanArea");
        
        // marshal optional field element for virtual PropertyAccessor "orbitType"
        if (obj.JiBX_access_load_orbitType_1_0() != null) {
            // Omitted when null, matching the optional read in the 1.0.0 reader.
            ictx.element(0, "orbitType", obj.JiBX_access_load_orbitType_1_0().name());
        }
        
        // marshal nested object for virtual PropertyAccessor "reflectivityCoefficient"
        ictx.startTag(0, "reflectCoef").writeContent(obj.JiBX_access_load_reflectivityCoefficient_1_0().toString()).endTag(0, "reflectCoef");
        
        // marshal interface field element for virtual PropertyAccessor "dragCoef"
        ((IMarshallable)obj.JiBX_access_load_dragCoef_1_0()).marshal(ictx);
        
        ictx.element(0, "name", obj.JiBX_access_load_name_1_0());
        
        ictx.popObject();
        
    }
    
    /**
     * Version check for the 1.0.0 layout: the required version attribute must equal 1.0.0 exactly.
     * For example version="1.3.0" fails with Expected constant value "1.0.0", found "1.3.0".
     * Nothing is stored on the bulletin.
     */
    public static Bulletin JiBX_STELA_commons_binding_1_0_0_unmarshalAttr_1_12(Bulletin obj, UnmarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushTrackedObject(obj);
        
        {
            String value;
            
            value = ictx.attributeText(null, "version");
            if (!value.equals("1.0.0")) {
                ictx.throwException("Expected constant value \"1.0.0\", found \"" + value + '\"');
            }
        }
        
        ictx.popObject();
        
        // return object which was extracted from valid element
        return obj;
    }
    
    
    /**
     * Writes version="1.0.0". Like every marshalAttr method here, it writes only the attribute and
     * never the bulletin's children.
     */
    public static void JiBX_STELA_commons_binding_1_0_0_marshalAttr_1_13(Bulletin obj, MarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushObject(obj);
        ictx.attribute(0, "version", "1.0.0");
        ictx.popObject();
        
    }
    
    
    /**
     * Reads the 1.0.0 AbstractPosVel part: only frame and nature, both required. longitudeTFE and
     * epochTFE are neither read nor reset, so they keep their previous values. Besides the 1.0.0
     * subtype readers, the unversioned Type0, Type2 and Type3 readers also call this method.
     */
    public static AbstractPosVel JiBX_STELA_commons_binding_1_0_0_unmarshal_1_13(AbstractPosVel obj, UnmarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushTrackedObject(obj);
        {
            String value;
            
            value = ictx.parseElementText(null, "frame");
            obj.JiBX_access_store_frame_1_0(value == null ? null : FrameTypes.jibxDeserialize(value));
        }
        {
            String value;
            
            value = ictx.parseElementText(null, "nature");
            obj.JiBX_access_store_nature_1_0(value == null ? null : NatureTypes.jibxDeserialise(value));
        }
        
        ictx.popObject();
        
        // return object which was extracted from valid element
        return obj;
    }
    
    
    /**
     * Writes frame and nature in one chain. The TFE fields are never written in this layout, so
     * values set on the object do not appear in 1.0.0 output.
     */
    public static void JiBX_STELA_commons_binding_1_0_0_marshal_1_13(AbstractPosVel obj, MarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushObject(obj);
        ictx.element(0, "frame", FrameTypes.jibxSerialize(obj.JiBX_access_load_frame_1_0())).element(0, "nature", NatureTypes.jibxSerialise(obj.JiBX_access_load_nature_1_0()));
        
        ictx.popObject();
        
    }
    
    /**
     * 1.0.0 Type0PosVel reader with the same element sequence and unit rules as unmarshal_1_5,
     * except that the leading shared part comes from unmarshal_1_13. Documents that carry
     * longitudeTFE or epochTFE before apogeeAltitude therefore do not match this layout.
     */
    public static Type0PosVel JiBX_STELA_commons_binding_1_0_0_unmarshal_1_14(Type0PosVel obj, UnmarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushTrackedObject(obj);
        JiBX_STELA_commons_binding_1_0_0_unmarshal_1_13(obj, ictx);
        
        // unmarshal required value element for nested object from "apogeeAltitude"
        {
            String attr;
            
            ictx.parseToStartTag(null, "apogeeAltitude");
            attr = ictx.attributeText(null, "unit", null);
            if (attr != null && !attr.equals("m")) {
                ictx.throwException("Expected constant value \"m\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "apogeeAltitude");
            
            obj.JiBX_access_store_apogeeAltitude_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
            
            ictx.parsePastCurrentEndTag(null, "apogeeAltitude");
        }
        
        // unmarshal required value element for nested object from "perigeeAltitude"
        {
            String attr;
            
            ictx.parseToStartTag(null, "perigeeAltitude");
            attr = ictx.attributeText(null, "unit", null);
            if (attr != null && !attr.equals("m")) {
                ictx.throwException("Expected constant value \"m\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "perigeeAltitude");
            
            obj.JiBX_access_store_perigeeAltitude_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
            
            ictx.parsePastCurrentEndTag(null, "perigeeAltitude");
        }
        
        // unmarshal required value element for nested object from "inclination"
        {
            String attr;
            
            ictx.parseToStartTag(null, "inclination");
            attr = ictx.attributeText(null, "unit", null);
            if (attr != null && !attr.equals("rad")) {
                ictx.throwException("Expected constant value \"rad\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "inclination");
            
            obj.JiBX_access_store_inclination_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
            
            ictx.parsePastCurrentEndTag(null, "inclination");
        }
        
        // unmarshal required value element for nested object from "rAAN"
        {
            String attr;
            
            ictx.parseToStartTag(null, "rAAN");
            attr = ictx.attributeText(null, "unit", null);
            if (attr != null && !attr.equals("rad")) {
                ictx.throwException("Expected constant value \"rad\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "rAAN");
            
            obj.JiBX_access_store_rAAN_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
            
            ictx.parsePastCurrentEndTag(null, "rAAN");
        }
        
        // unmarshal required value element for nested object from "argOfPerigee"
        {
            String attr;
            
            ictx.parseToStartTag(null, "argOfPerigee");
            attr = ictx.attributeText(null, "unit", null);
            if (attr != null && !attr.equals("rad")) {
                ictx.throwException("Expected constant value \"rad\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "argOfPerigee");
            
            obj.JiBX_access_store_argOfPerigee_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
            
            ictx.parsePastCurrentEndTag(null, "argOfPerigee");
        }
        
        // unmarshal required value element for nested object from "meanAnomaly"
        {
            String attr;
            
            ictx.parseToStartTag(null, "meanAnomaly");
            attr = ictx.attributeText(null, "unit", null);
            if (attr != null && !attr.equals("rad")) {
                ictx.throwException("Expected constant value \"rad\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "meanAnomaly");
            
            obj.JiBX_access_store_meanAnomaly_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
            
            ictx.parsePastCurrentEndTag(null, "meanAnomaly");
        }
        
        // Popped before checkParameters, exactly as in the 2.0.0 Type0 reader, so validation sees
        // the complete object.
        ictx.popObject();
        
        // validate the unmarshalled parameters
        obj.checkParameters();
        
        // return object which was extracted from valid element
        return obj;
    }
    
    
    /**
     * Writes the 1.0.0 Type0PosVel: frame and nature through marshal_1_13, then the six measured
     * elements with their m and rad units.
     */
    public static void JiBX_STELA_commons_binding_1_0_0_marshal_1_14(Type0PosVel obj, MarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushObject(obj);
        JiBX_STELA_commons_binding_1_0_0_marshal_1_13(obj, ictx);
        ictx.startTagAttributes(0, "apogeeAltitude").attribute(0, "unit", "m").closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_apogeeAltitude_2_0())).endTag(0, "apogeeAltitude");
        ictx.startTagAttributes(0, "perigeeAltitude").attribute(0, "unit", "m").closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_perigeeAltitude_2_0())).endTag(0, "perigeeAltitude");
        ictx.startTagAttributes(0, "inclination").attribute(0, "unit", "rad").closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_inclination_2_0())).endTag(0, "inclination");
        ictx.startTagAttributes(0, "rAAN").attribute(0, "unit", "rad").closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_rAAN_2_0())).endTag(0, "rAAN");
        ictx.startTagAttributes(0, "argOfPerigee").attribute(0, "unit", "rad").closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_argOfPerigee_2_0())).endTag(0, "argOfPerigee");
        ictx.startTagAttributes(0, "meanAnomaly").attribute(0, "unit", "rad").closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_meanAnomaly_2_0())).endTag(0, "meanAnomaly");
        ictx.popObject();
        
    }
    
    /**
     * 1.0.0 Type1PosVel reader: frame and nature, then x, y and z in m, and vX, vY and vZ in
     * "m^s-1". There is no validation call after the pop.
     */
    public static Type1PosVel JiBX_STELA_commons_binding_1_0_0_unmarshal_1_15(Type1PosVel obj, UnmarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushTrackedObject(obj);
        JiBX_STELA_commons_binding_1_0_0_unmarshal_1_13(obj, ictx);
        
        // unmarshal required value element for nested object from "x"
        {
            String attr;
            
            ictx.parseToStartTag(null, "x");
            attr = ictx.attributeText(null, "unit", null);
            if (attr != null && !attr.equals("m")) {
                ictx.throwException("Expected constant value \"m\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "x");
            
            obj.JiBX_access_store_x_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
            
            ictx.parsePastCurrentEndTag(null, "x");
        }
        
        // unmarshal required value element for nested object from "y"
        {
            String attr;
            
            ictx.parseToStartTag(null, "y");
            attr = ictx.attributeText(null, "unit", null);
            if (attr != null && !attr.equals("m")) {
                ictx.throwException("Expected constant value \"m\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "y");
            
            obj.JiBX_access_store_y_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
            
            ictx.parsePastCurrentEndTag(null, "y");
        }
        
        // unmarshal required value element for nested object from "z"
        {
            String attr;
            
            ictx.parseToStartTag(null, "z");
            attr = ictx.attributeText(null, "unit", null);
            if (attr != null && !attr.equals("m")) {
                ictx.throwException("Expected constant value \"m\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "z");
            
            obj.JiBX_access_store_z_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
            
            ictx.parsePastCurrentEndTag(null, "z");
        }
        
        // unmarshal required value element for nested object from "vX"
        {
            String attr;
            
            ictx.parseToStartTag(null, "vX");
            attr = ictx.attributeText(null, "unit", null);
            if (attr != null && !attr.equals("m^s-1")) {
                ictx.throwException("Expected constant value \"m^s-1\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "vX");
            
            obj.JiBX_access_store_vX_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
            
            ictx.parsePastCurrentEndTag(null, "vX");
        }
        
        // unmarshal required value element for nested object from "vY"
        {
            String attr;
            
            ictx.parseToStartTag(null, "vY");
            attr = ictx.attributeText(null, "unit", null);
            if (attr != null && !attr.equals("m^s-1")) {
                ictx.throwException("Expected constant value \"m^s-1\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "vY");
            
            obj.JiBX_access_store_vY_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
            
            ictx.parsePastCurrentEndTag(null, "vY");
        }
        
        // unmarshal required value element for nested object from "vZ"
        {
            String attr;
            
            ictx.parseToStartTag(null, "vZ");
            attr = ictx.attributeText(null, "unit", null);
            if (attr != null && !attr.equals("m^s-1")) {
                ictx.throwException("Expected constant value \"m^s-1\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "vZ");
            
            obj.JiBX_access_store_vZ_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
            
            ictx.parsePastCurrentEndTag(null, "vZ");
        }
        
        ictx.popObject();
        
        // return object which was extracted from valid element
        return obj;
    }
    
    
    /**
     * Writes the Type1PosVel coordinates and velocities after frame and nature, matching
     * unmarshal_1_15.
     */
    public static void JiBX_STELA_commons_binding_1_0_0_marshal_1_15(Type1PosVel obj, MarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushObject(obj);
        JiBX_STELA_commons_binding_1_0_0_marshal_1_13(obj, ictx);
        ictx.startTagAttributes(0, "x").attribute(0, "unit", "m").closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_x_2_0())).endTag(0, "x");
        ictx.startTagAttributes(0, "y").attribute(0, "unit", "m").closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_y_2_0())).endTag(0, "y");
        ictx.startTagAttributes(0, "z").attribute(0, "unit", "m").closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_z_2_0())).endTag(0, "z");
        ictx.startTagAttributes(0, "vX").attribute(0, "unit", "m^s-1").closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_vX_2_0())).endTag(0, "vX");
        ictx.startTagAttributes(0, "vY").attribute(0, "unit", "m^s-1").closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_vY_2_0())).endTag(0, "vY");
        ictx.startTagAttributes(0, "vZ").attribute(0, "unit", "m^s-1").closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_vZ_2_0())).endTag(0, "vZ");
        ictx.popObject();
        
    }
    
    /**
     * 1.0.0 Type2PosVel reader with the same element order as unmarshal_1_7, minus the TFE
     * elements; checkParameters still runs after the pop.
     */
    public static Type2PosVel JiBX_STELA_commons_binding_1_0_0_unmarshal_1_16(Type2PosVel obj, UnmarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushTrackedObject(obj);
        JiBX_STELA_commons_binding_1_0_0_unmarshal_1_13(obj, ictx);
        
        // unmarshal required value element for nested object from "semiMajorAxis"
        {
            String attr;
            
            ictx.parseToStartTag(null, "semiMajorAxis");
            attr = ictx.attributeText(null, "unit", null);
            if (attr != null && !attr.equals("m")) {
                ictx.throwException("Expected constant value \"m\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "semiMajorAxis");
            
            obj.JiBX_access_store_semiMajorAxis_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
            
            ictx.parsePastCurrentEndTag(null, "semiMajorAxis");
        }
        
        // Unitless eccentricity, read between semiMajorAxis and inclination with no unit attribute
        // checked.
        obj.JiBX_access_store_eccentricity_2_0(ictx.parseElementDouble(null, "eccentricity"));
        
        // unmarshal required value element for nested object from "inclination"
        {
            String attr;
            
            ictx.parseToStartTag(null, "inclination");
            attr = ictx.attributeText(null, "unit", null);
            if (attr != null && !attr.equals("rad")) {
                ictx.throwException("Expected constant value \"rad\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "inclination");
            
            obj.JiBX_access_store_inclination_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
            
            ictx.parsePastCurrentEndTag(null, "inclination");
        }
        
        // unmarshal required value element for nested object from "rAAN"
        {
            String attr;
            
            ictx.parseToStartTag(null, "rAAN");
            attr = ictx.attributeText(null, "unit", null);
            if (attr != null && !attr.equals("rad")) {
                ictx.throwException("Expected constant value \"rad\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "rAAN");
            
            obj.JiBX_access_store_rAAN_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
            
            ictx.parsePastCurrentEndTag(null, "rAAN");
        }
        
        // unmarshal required value element for nested object from "argOfPerigee"
        {
            String attr;
            
            ictx.parseToStartTag(null, "argOfPerigee");
            attr = ictx.attributeText(null, "unit", null);
            if (attr != null && !attr.equals("rad")) {
                ictx.throwException("Expected constant value \"rad\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "argOfPerigee");
            
            obj.JiBX_access_store_argOfPerigee_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
            
            ictx.parsePastCurrentEndTag(null, "argOfPerigee");
        }
        
        // unmarshal required value element for nested object from "meanAnomaly"
        {
            String attr;
            
            ictx.parseToStartTag(null, "meanAnomaly");
            attr = ictx.attributeText(null, "unit", null);
            if (attr != null && !attr.equals("rad")) {
                ictx.throwException("Expected constant value \"rad\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "meanAnomaly");
            
            obj.JiBX_access_store_meanAnomaly_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
            
            ictx.parsePastCurrentEndTag(null, "meanAnomaly");
        }
        
        ictx.popObject();
        
        // validate the unmarshalled parameters
        obj.checkParameters();
        
        // return object which was extracted from valid element
        return obj;
    }
    
    
    /**
     * Writes the 1.0.0 Type2PosVel in the order unmarshal_1_16 reads it.
     */
    public static void JiBX_STELA_commons_binding_1_0_0_marshal_1_16(Type2PosVel obj, MarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushObject(obj);
        JiBX_STELA_commons_binding_1_0_0_marshal_1_13(obj, ictx);
        ictx.startTagAttributes(0, "semiMajorAxis").attribute(0, "unit", "m").closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_semiMajorAxis_2_0())).endTag(0, "semiMajorAxis");
        ictx.element(0, "eccentricity", org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_eccentricity_2_0()));
        ictx.startTagAttributes(0, "inclination").attribute(0, "unit", "rad").closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_inclination_2_0())).endTag(0, "inclination");
        ictx.startTagAttributes(0, "rAAN").attribute(0, "unit", "rad").closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_rAAN_2_0())).endTag(0, "rAAN");
        ictx.startTagAttributes(0, "argOfPerigee").attribute(0, "unit", "rad").closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_argOfPerigee_2_0())).endTag(0, "argOfPerigee");
        ictx.startTagAttributes(0, "meanAnomaly").attribute(0, "unit", "rad").closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_meanAnomaly_2_0())).endTag(0, "meanAnomaly");
        ictx.popObject();
        
    }
    
    /**
     * 1.0.0 Type3PosVel reader: semiMajorAxis, capitalC, inclination, rAAN, capitalS and lambda
     * after frame and nature, followed by checkParameters.
     */
    public static Type3PosVel JiBX_STELA_commons_binding_1_0_0_unmarshal_1_17(Type3PosVel obj, UnmarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushTrackedObject(obj);
        JiBX_STELA_commons_binding_1_0_0_unmarshal_1_13(obj, ictx);
        
        // unmarshal required value element for nested object from "semiMajorAxis"
        {
            String attr;
            
            ictx.parseToStartTag(null, "semiMajorAxis");
            attr = ictx.attributeText(null, "unit", null);
            if (attr != null && !attr.equals("m")) {
                ictx.throwException("Expected constant value \"m\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "semiMajorAxis");
            
            obj.JiBX_access_store_semiMajorAxis_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
            
            ictx.parsePastCurrentEndTag(null, "semiMajorAxis");
        }
        
        obj.JiBX_access_store_capitalC_2_0(ictx.parseElementDouble(null, "capitalC"));
        
        // unmarshal required value element for nested object from "inclination"
        {
            String attr;
            
            ictx.parseToStartTag(null, "inclination");
            attr = ictx.attributeText(null, "unit", null);
            if (attr != null && !attr.equals("rad")) {
                ictx.throwException("Expected constant value \"rad\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "inclination");
            
            obj.JiBX_access_store_inclination_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
            
            ictx.parsePastCurrentEndTag(null, "inclination");
        }
        
        // unmarshal required value element for nested object from "rAAN"
        {
            String attr;
            
            ictx.parseToStartTag(null, "rAAN");
            attr = ictx.attributeText(null, "unit", null);
            if (attr != null && !attr.equals("rad")) {
                ictx.throwException("Expected constant value \"rad\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "rAAN");
            
            obj.JiBX_access_store_rAAN_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
            
            ictx.parsePastCurrentEndTag(null, "rAAN");
        }
        
        obj.JiBX_access_store_capitalS_2_0(ictx.parseElementDouble(null, "capitalS"));
        
        // unmarshal required value element for nested object from "lambda"
        {
            String attr;
            
            ictx.parseToStartTag(null, "lambda");
            attr = ictx.attributeText(null, "unit", null);
            if (attr != null && !attr.equals("rad")) {
                ictx.throwException("Expected constant value \"rad\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "lambda");
            
            obj.JiBX_access_store_lambda_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
            
            ictx.parsePastCurrentEndTag(null, "lambda");
        }
        
        ictx.popObject();
        
        // validate the unmarshalled parameters
        obj.checkParameters();
        
        // return object which was extracted from valid element
        return obj;
    }
    
    
    /**
     * Writes the 1.0.0 Type3PosVel elements in the order unmarshal_1_17 expects.
     */
    public static void JiBX_STELA_commons_binding_1_0_0_marshal_1_17(Type3PosVel obj, MarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushObject(obj);
        JiBX_STELA_commons_binding_1_0_0_marshal_1_13(obj, ictx);
        ictx.startTagAttributes(0, "semiMajorAxis").attribute(0, "unit", "m").closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_semiMajorAxis_2_0())).endTag(0, "semiMajorAxis");
        ictx.element(0, "capitalC", org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_capitalC_2_0())).startTagAttributes(0, "inclination").attribute(0, "unit", "rad").closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_inclination_2_0())).endTag(0, "inclination");
        ictx.startTagAttributes(0, "rAAN").attribute(0, "unit", "rad").closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_rAAN_2_0())).endTag(0, "rAAN");
        ictx.element(0, "capitalS", org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_capitalS_2_0())).startTagAttributes(0, "lambda").attribute(0, "unit", "rad").closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_lambda_2_0())).endTag(0, "lambda");
        ictx.popObject();
        
    }
    
    /**
     * 1.0.0 Type6PosVel reader: four unitless doubles, then lambda and rAAN in rad, after frame
     * and nature. There is no validation call.
     */
    public static Type6PosVel JiBX_STELA_commons_binding_1_0_0_unmarshal_1_18(Type6PosVel obj, UnmarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushTrackedObject(obj);
        JiBX_STELA_commons_binding_1_0_0_unmarshal_1_13(obj, ictx);
        obj.JiBX_access_store_capitalC_2_0(ictx.parseElementDouble(null, "capitalC"));
        obj.JiBX_access_store_capitalH_2_0(ictx.parseElementDouble(null, "capitalH"));
        obj.JiBX_access_store_capitalL_2_0(ictx.parseElementDouble(null, "capitalL"));
        obj.JiBX_access_store_capitalS_2_0(ictx.parseElementDouble(null, "capitalS"));
        
        // unmarshal required value element for nested object from "lambda"
        {
            String attr;
            
            ictx.parseToStartTag(null, "lambda");
            attr = ictx.attributeText(null, "unit", null);
            if (attr != null && !attr.equals("rad")) {
                ictx.throwException("Expected constant value \"rad\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "lambda");
            
            obj.JiBX_access_store_lambda_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
            
            ictx.parsePastCurrentEndTag(null, "lambda");
        }
        
        // unmarshal required value element for nested object from "rAAN"
        {
            String attr;
            
            ictx.parseToStartTag(null, "rAAN");
            attr = ictx.attributeText(null, "unit", null);
            if (attr != null && !attr.equals("rad")) {
                ictx.throwException("Expected constant value \"rad\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "rAAN");
            
            obj.JiBX_access_store_rAAN_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
            
            ictx.parsePastCurrentEndTag(null, "rAAN");
        }
        
        ictx.popObject();
        
        // return object which was extracted from valid element
        return obj;
    }
    
    
    /**
     * Writes the 1.0.0 Type6PosVel layout: the four unitless doubles and lambda in a single chain,
     * then rAAN.
     */
    public static void JiBX_STELA_commons_binding_1_0_0_marshal_1_18(Type6PosVel obj, MarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushObject(obj);
        JiBX_STELA_commons_binding_1_0_0_marshal_1_13(obj, ictx);
        ictx.element(0, "capitalC", org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_capitalC_2_0())).element(0, "capitalH", org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_capitalH_2_0())).element(0, "capitalL", org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_capitalL_2_0())).element(0, "capitalS", org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_capitalS_2_0())).startTagAttributes(0, "lambda").attribute(0, "unit", "rad").closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_lambda_2_0())).endTag(0, "lambda");
        ictx.startTagAttributes(0, "rAAN").attribute(0, "unit", "rad").closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_rAAN_2_0())).endTag(0, "rAAN");
        ictx.popObject();
        
    }
    
    /**
     * 1.0.0 Type8PosVel reader: semiMajorAxis into sma, lambdaEq, then eX, eY, iX and iY. There is
     * no validation call.
     */
    public static Type8PosVel JiBX_STELA_commons_binding_1_0_0_unmarshal_1_19(Type8PosVel obj, UnmarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushTrackedObject(obj);
        JiBX_STELA_commons_binding_1_0_0_unmarshal_1_13(obj, ictx);
        
        // unmarshal required value element for nested object from "semiMajorAxis"
        {
            String attr;
            
            ictx.parseToStartTag(null, "semiMajorAxis");
            attr = ictx.attributeText(null, "unit", null);
            if (attr != null && !attr.equals("m")) {
                ictx.throwException("Expected constant value \"m\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "semiMajorAxis");
            
            obj.JiBX_access_store_sma_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
            
            ictx.parsePastCurrentEndTag(null, "semiMajorAxis");
        }
        
        // unmarshal required value element for nested object from "lambdaEq"
        {
            String attr;
            
            ictx.parseToStartTag(null, "lambdaEq");
            attr = ictx.attributeText(null, "unit", null);
            if (attr != null && !attr.equals("rad")) {
                ictx.throwException("Expected constant value \"rad\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "lambdaEq");
            
            obj.JiBX_access_store_lambdaEq_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
            
            ictx.parsePastCurrentEndTag(null, "lambdaEq");
        }
        
        obj.JiBX_access_store_eX_2_0(ictx.parseElementDouble(null, "eX"));
        obj.JiBX_access_store_eY_2_0(ictx.parseElementDouble(null, "eY"));
        obj.JiBX_access_store_iX_2_0(ictx.parseElementDouble(null, "iX"));
        obj.JiBX_access_store_iY_2_0(ictx.parseElementDouble(null, "iY"));
        
        ictx.popObject();
        
        // return object which was extracted from valid element
        return obj;
    }
    
    
    /**
     * Writes the 1.0.0 Type8PosVel layout, taking semiMajorAxis from the sma accessor.
     */
    public static void JiBX_STELA_commons_binding_1_0_0_marshal_1_19(Type8PosVel obj, MarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushObject(obj);
        JiBX_STELA_commons_binding_1_0_0_marshal_1_13(obj, ictx);
        ictx.startTagAttributes(0, "semiMajorAxis").attribute(0, "unit", "m").closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_sma_2_0())).endTag(0, "semiMajorAxis");
        ictx.startTagAttributes(0, "lambdaEq").attribute(0, "unit", "rad").closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_lambdaEq_2_0())).endTag(0, "lambdaEq");
        ictx.element(0, "eX", org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_eX_2_0())).element(0, "eY", org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_eY_2_0())).element(0, "iX", org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_iX_2_0())).element(0, "iY", org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_iY_2_0()));
        ictx.popObject();
        
    }
    
    /**
     * True at a frame or nature start tag, the two elements unmarshal_1_13 reads; unlike
     * test_1_12, it does not recognize longitudeTFE or epochTFE.
     */
    public static boolean JiBX_STELA_commons_binding_1_0_0_test_1_19(UnmarshallingContext ictx)
        throws JiBXException
    {
        if (ictx.isAt(null, "frame")) {
            return true;
        }
        if (ictx.isAt(null, "nature")) {
            return true;
        } else {
            return false;
        }
    }
    
    
    /**
     * Version check for 1.3.0. Only the attribute is validated and nothing is stored; any other
     * value fails, for example version="1.0.0" gives Expected constant value "1.3.0", found
     * "1.0.0".
     */
    public static Bulletin JiBX_STELA_commons_binding_1_3_0_unmarshalAttr_1_19(Bulletin obj, UnmarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushTrackedObject(obj);
        
        {
            String value;
            
            value = ictx.attributeText(null, "version");
            if (!value.equals("1.3.0")) {
                ictx.throwException("Expected constant value \"1.3.0\", found \"" + value + '\"');
            }
        }
        
        ictx.popObject();
        
        // return object which was extracted from valid element
        return obj;
    }
    
    
    /**
     * Writes version="1.3.0" on the bulletin start tag while it is still open.
     */
    public static void JiBX_STELA_commons_binding_1_3_0_marshalAttr_1_19(Bulletin obj, MarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushObject(obj);
        ictx.attribute(0, "version", "1.3.0");
        ictx.popObject();
        
    }
    
    
    /**
     * Reads a space object in the 2.4.0 layout. mass in kg is the only measured element with a
     * unit check, while dragArea, reflectingArea, reflectivityCoefficient and orbitType are each
     * optional plain elements read in that order; here orbitType follows reflectivityCoefficient,
     * the opposite of the 2.0.0 layout. The drag coefficient is optional too, and name is required
     * and comes last.
     */
    public static SpaceObject JiBX_STELA_commons_binding_2_4_0_unmarshal_1_19(SpaceObject obj, UnmarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushTrackedObject(obj);
        
        // unmarshal required value element for nested object from "mass"
        {
            String attr;
            
            ictx.parseToStartTag(null, "mass");
            attr = ictx.attributeText(null, "unit", null);
            if (attr != null && !attr.equals("kg")) {
                ictx.throwException("Expected constant value \"kg\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "mass");
            
            obj.JiBX_access_store_mass_1_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
            
            ictx.parsePastCurrentEndTag(null, "mass");
        }
        {
            String value;
            
            // Optional: a missing dragArea stores null, and <dragArea>3.2</dragArea> stores 3.2.
            // No unit attribute is read or checked in this layout.
            value = ictx.parseElementText(null, "dragArea", null);
            obj.JiBX_access_store_dragArea_1_0(value == null ? null : new Double(value));
        }
        {
            String value;
            
            // Same optional pattern for reflectingArea; a null value is later skipped by
            // marshal_1_19 rather than written.
            value = ictx.parseElementText(null, "reflectingArea", null);
            obj.JiBX_access_store_reflectingArea_1_0(value == null ? null : new Double(value));
        }
        {
            String value;
            
            // reflectivityCoefficient is optional here, although it is required in the 2.0.0 and
            // 1.0.0 layouts.
            value = ictx.parseElementText(null, "reflectivityCoefficient", null);
            obj.JiBX_access_store_reflectivityCoefficient_1_0(value == null ? null : new Double(value));
        }
        {
            String value;
            
            // Optional orbitType, placed after reflectivityCoefficient in this layout; text that
            // is present must be a SimulationType constant name.
            value = ictx.parseElementText(null, "orbitType", null);
            obj.JiBX_access_store_orbitType_1_0(value == null ? null : SimulationType.valueOf(value));
        }
        
        // unmarshal interface/optional field element for virtual PropertyAccessor "dragCoef"
        obj.JiBX_access_store_dragCoef_1_0(ictx.isEnd() ? null : (IDragCoef)ictx.unmarshalElement());
        
        // Before this, if isEnd() is true the parser stands at an end tag and dragCoef is stored
        // as null; otherwise the next element is unmarshalled as the drag coefficient. name is
        // then read as the last required element.
        obj.JiBX_access_store_name_1_0(ictx.parseElementText(null, "name"));
        
        ictx.popObject();
        
        // return object which was extracted from valid element
        return obj;
    }
    
    
    /**
     * Writes the 2.4.0 layout in the order unmarshal_1_19 reads it: mass always, each optional
     * element and the drag coefficient only when non-null, then name. The optional doubles are
     * written with Double.toString and carry no unit attributes.
     */
    public static void JiBX_STELA_commons_binding_2_4_0_marshal_1_19(SpaceObject obj, MarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushObject(obj);
        ictx.startTagAttributes(0, "mass").attribute(0, "unit", "kg").closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_mass_1_0())).endTag(0, "mass");
        // A null dragArea writes nothing, which reads back as null through the optional parse.
        if (obj.JiBX_access_load_dragArea_1_0() != null) {
            ictx.element(0, "dragArea", obj.JiBX_access_load_dragArea_1_0().toString());
        }
        if (obj.JiBX_access_load_reflectingArea_1_0() != null) {
            ictx.element(0, "reflectingArea", obj.JiBX_access_load_reflectingArea_1_0().toString());
        }
        if (obj.JiBX_access_load_reflectivityCoefficient_1_0() != null) {
            ictx.element(0, "reflectivityCoefficient", obj.JiBX_access_load_reflectivityCoefficient_1_0().toString());
        }
        if (obj.JiBX_access_load_orbitType_1_0() != null) {
            ictx.element(0, "orbitType", obj.JiBX_access_load_orbitType_1_0().name());
        }
        {
            IDragCoef value;
            
            // Loaded once into a local so that the null test and the marshal call use the same
            // reference.
            value = obj.JiBX_access_load_dragCoef_1_0();
            if (value != null) {
                // marshal nested object for virtual PropertyAccessor "dragCoef"
                ((IMarshallable)value).marshal(ictx);
            }
        }
        
        ictx.element(0, "name", obj.JiBX_access_load_name_1_0());
        
        ictx.popObject();
        
    }
    
    /**
     * Version check for 2.4.0; only the attribute is validated, and a mismatch such as 2.4.1
     * fails.
     */
    public static Bulletin JiBX_STELA_commons_binding_2_4_0_unmarshalAttr_1_19(Bulletin obj, UnmarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushTrackedObject(obj);
        
        {
            String value;
            
            value = ictx.attributeText(null, "version");
            if (!value.equals("2.4.0")) {
                ictx.throwException("Expected constant value \"2.4.0\", found \"" + value + '\"');
            }
        }
        
        ictx.popObject();
        
        // return object which was extracted from valid element
        return obj;
    }
    
    
    /**
     * Writes version="2.4.0" while the bulletin start tag is open.
     */
    public static void JiBX_STELA_commons_binding_2_4_0_marshalAttr_1_20(Bulletin obj, MarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushObject(obj);
        ictx.attribute(0, "version", "2.4.0");
        ictx.popObject();
        
    }
    
    
    /**
     * Creates a StelaInteger with its no-argument constructor only when none is supplied.
     */
    public static StelaInteger JiBX_STELA_commons_binding_2_4_0_newinstance_1_20(StelaInteger obj, UnmarshallingContext ictx)
        throws JiBXException
    {
        if (obj == null) {
            obj = new StelaInteger();
        }
        return obj;
    }
    
    /**
     * Reads one required value element as an int; for example <value>42</value> stores 42.
     */
    public static StelaInteger JiBX_STELA_commons_binding_2_4_0_unmarshal_1_20(StelaInteger obj, UnmarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushTrackedObject(obj);
        obj.JiBX_access_store_value_1_0(ictx.parseElementInt(null, "value"));
        ictx.popObject();
        
        // return object which was extracted from valid element
        return obj;
    }
    
    
    /**
     * Writes the int back as a single value element with serializeInt, the counterpart of
     * parseElementInt in the reader.
     */
    public static void JiBX_STELA_commons_binding_2_4_0_marshal_1_20(StelaInteger obj, MarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushObject(obj);
        ictx.element(0, "value", org.jibx.runtime.Utility.serializeInt(obj.JiBX_access_load_value_1_0()));
        ictx.popObject();
        
    }
    
    
    /**
     * Creates a StelaDouble with its no-argument constructor only when none is supplied.
     */
    public static StelaDouble JiBX_STELA_commons_binding_2_4_0_newinstance_1_21(StelaDouble obj, UnmarshallingContext ictx)
        throws JiBXException
    {
        if (obj == null) {
            obj = new StelaDouble();
        }
        return obj;
    }
    
    /**
     * Reads one required value element as a double; for example <value>2.5</value> stores 2.5.
     */
    public static StelaDouble JiBX_STELA_commons_binding_2_4_0_unmarshal_1_21(StelaDouble obj, UnmarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushTrackedObject(obj);
        obj.JiBX_access_store_value_1_0(ictx.parseElementDouble(null, "value"));
        ictx.popObject();
        
        // return object which was extracted from valid element
        return obj;
    }
    
    
    /**
     * Writes the double back as a single value element with serializeDouble, the counterpart of
     * the reader's parseElementDouble.
     */
    public static void JiBX_STELA_commons_binding_2_4_0_marshal_1_21(StelaDouble obj, MarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushObject(obj);
        ictx.element(0, "value", org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_value_1_0()));
        ictx.popObject();
        
    }
    
    
    /**
     * Version check for 2.3.0. Because the match is exact, this check and the 2.3.1 check below
     * never accept each other's bulletins.
     */
    public static Bulletin JiBX_STELA_commons_binding_2_3_0_unmarshalAttr_1_22(Bulletin obj, UnmarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushTrackedObject(obj);
        
        {
            String value;
            
            value = ictx.attributeText(null, "version");
            if (!value.equals("2.3.0")) {
                ictx.throwException("Expected constant value \"2.3.0\", found \"" + value + '\"');
            }
        }
        
        ictx.popObject();
        
        // return object which was extracted from valid element
        return obj;
    }
    
    
    /**
     * Writes version="2.3.0".
     */
    public static void JiBX_STELA_commons_binding_2_3_0_marshalAttr_1_22(Bulletin obj, MarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushObject(obj);
        ictx.attribute(0, "version", "2.3.0");
        ictx.popObject();
        
    }
    
    
    /**
     * Version check for 2.3.1; for example version="2.3.0" fails here with Expected constant value
     * "2.3.1", found "2.3.0".
     */
    public static Bulletin JiBX_STELA_commons_binding_2_3_1_unmarshalAttr_1_22(Bulletin obj, UnmarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushTrackedObject(obj);
        
        {
            String value;
            
            value = ictx.attributeText(null, "version");
            if (!value.equals("2.3.1")) {
                ictx.throwException("Expected constant value \"2.3.1\", found \"" + value + '\"');
            }
        }
        
        ictx.popObject();
        
        // return object which was extracted from valid element
        return obj;
    }
    
    
    /**
     * Writes version="2.3.1".
     */
    public static void JiBX_STELA_commons_binding_2_3_1_marshalAttr_1_22(Bulletin obj, MarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushObject(obj);
        ictx.attribute(0, "version", "2.3.1");
        ictx.popObject();
        
    }
    
    
    /**
     * Version check for 2.2.0; the attribute is required, and only this exact string passes.
     */
    public static Bulletin JiBX_STELA_commons_binding_2_2_0_unmarshalAttr_1_22(Bulletin obj, UnmarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushTrackedObject(obj);
        
        {
            String value;
            
            value = ictx.attributeText(null, "version");
            if (!value.equals("2.2.0")) {
                ictx.throwException("Expected constant value \"2.2.0\", found \"" + value + '\"');
            }
        }
        
        ictx.popObject();
        
        // return object which was extracted from valid element
        return obj;
    }
    
    
    /**
     * Writes version="2.2.0".
     */
    public static void JiBX_STELA_commons_binding_2_2_0_marshalAttr_1_22(Bulletin obj, MarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushObject(obj);
        ictx.attribute(0, "version", "2.2.0");
        ictx.popObject();
        
    }
    
    
    /**
     * Version check for 3.0.0; any other text, including 3.0, fails.
     */
    public static Bulletin JiBX_STELA_commons_binding_3_0_0_unmarshalAttr_1_22(Bulletin obj, UnmarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushTrackedObject(obj);
        
        {
            String value;
            
            value = ictx.attributeText(null, "version");
            if (!value.equals("3.0.0")) {
                ictx.throwException("Expected constant value \"3.0.0\", found \"" + value + '\"');
            }
        }
        
        ictx.popObject();
        
        // return object which was extracted from valid element
        return obj;
    }
    
    
    /**
     * Writes version="3.0.0".
     */
    public static void JiBX_STELA_commons_binding_3_0_0_marshalAttr_1_22(Bulletin obj, MarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushObject(obj);
        ictx.attribute(0, "version", "3.0.0");
        ictx.popObject();
        
    }
    
    
    /**
     * Version check for 2.6.0 by exact string equality.
     */
    public static Bulletin JiBX_STELA_commons_binding_2_6_0_unmarshalAttr_1_22(Bulletin obj, UnmarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushTrackedObject(obj);
        
        {
            String value;
            
            value = ictx.attributeText(null, "version");
            if (!value.equals("2.6.0")) {
                ictx.throwException("Expected constant value \"2.6.0\", found \"" + value + '\"');
            }
        }
        
        ictx.popObject();
        
        // return object which was extracted from valid element
        return obj;
    }
    
    
    /**
     * Writes version="2.6.0".
     */
    public static void JiBX_STELA_commons_binding_2_6_0_marshalAttr_1_22(Bulletin obj, MarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushObject(obj);
        ictx.attribute(0, "version", "2.6.0");
        ictx.popObject();
        
    }
    
    
    /**
     * Version check for 2.5.0 by exact string equality.
     */
    public static Bulletin JiBX_STELA_commons_binding_2_5_0_unmarshalAttr_1_22(Bulletin obj, UnmarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushTrackedObject(obj);
        
        {
            String value;
            
            value = ictx.attributeText(null, "version");
            if (!value.equals("2.5.0")) {
                ictx.throwException("Expected constant value \"2.5.0\", found \"" + value + '\"');
            }
        }
        
        ictx.popObject();
        
        // return object which was extracted from valid element
        return obj;
    }
    
    
    /**
     * Writes version="2.5.0".
     */
    public static void JiBX_STELA_commons_binding_2_5_0_marshalAttr_1_22(Bulletin obj, MarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushObject(obj);
        ictx.attribute(0, "version", "2.5.0");
        ictx.popObject();
        
    }
    
    
    /**
     * Version check for 2.4.1; version="2.4.0" fails here even though the 2.4.0 check accepts it.
     */
    public static Bulletin JiBX_STELA_commons_binding_2_4_1_unmarshalAttr_1_22(Bulletin obj, UnmarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushTrackedObject(obj);
        
        {
            String value;
            
            value = ictx.attributeText(null, "version");
            if (!value.equals("2.4.1")) {
                ictx.throwException("Expected constant value \"2.4.1\", found \"" + value + '\"');
            }
        }
        
        ictx.popObject();
        
        // return object which was extracted from valid element
        return obj;
    }
    
    
    /**
     * Writes version="2.4.1".
     */
    public static void JiBX_STELA_commons_binding_2_4_1_marshalAttr_1_22(Bulletin obj, MarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushObject(obj);
        ictx.attribute(0, "version", "2.4.1");
        ictx.popObject();
        
    }
    
    
    /**
     * Reads a space object with the same element order and unit rules as the 1.0.0 reader
     * unmarshal_1_12: mass, meanArea into dragArea, optional orbitType, reflectCoef, drag
     * coefficient and name. It ends after popObject without calling postset. marshal_1_12 writes
     * exactly the sequence this reader expects.
     */
    public static SpaceObject JiBX_STELA_commons_binding_unmarshal_1_22(SpaceObject obj, UnmarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushTrackedObject(obj);
        
        // unmarshal required value element for nested object from "mass"
        {
            String attr;
            
            ictx.parseToStartTag(null, "mass");
            attr = ictx.attributeText(null, "unit", null);
            if (attr != null && !attr.equals("kg")) {
                ictx.throwException("Expected constant value \"kg\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "mass");
            
            obj.JiBX_access_store_mass_1_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
            
            ictx.parsePastCurrentEndTag(null, "mass");
        }
        
        // unmarshal required value element for nested object from "meanArea"
        {
            String attr;
            
            ictx.parseToStartTag(null, "meanArea");
            attr = ictx.attributeText(null, "unit", null);
            if (attr != null && !attr.equals("m^2")) {
                ictx.throwException("Expected constant value \"m^2\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "meanArea");
            
            {
                String value;
                
                value = ictx.parseContentText();
                // meanArea fills dragArea here, as in the 1.0.0 layout.
                obj.JiBX_access_store_dragArea_1_0(value == null ? null : new Double(value));
            }
            
            ictx.parsePastCurrentEndTag(null, "meanArea");
        }
        
        {
            String value;
            
            value = ictx.parseElementText(null, "orbitType", null);
            obj.JiBX_access_store_orbitType_1_0(value == null ? null : SimulationType.valueOf(value));
        }
        
        // unmarshal required value element for nested object from "reflectCoef"
        {
            // No unit attribute is consulted on reflectCoef; its text becomes a boxed Double.
            ictx.parsePastStartTag(null, "reflectCoef");
            
            {
                String value;
                
                value = ictx.parseContentText();
                obj.JiBX_access_store_reflectivityCoefficient_1_0(value == null ? null : new Double(value));
            }
            
            ictx.parsePastCurrentEndTag(null, "reflectCoef");
        }
        
        // unmarshal interface field element for virtual PropertyAccessor "dragCoef"
        obj.JiBX_access_store_dragCoef_1_0((IDragCoef)ictx.unmarshalElement());
        
        obj.JiBX_access_store_name_1_0(ictx.parseElementText(null, "name"));
        
        ictx.popObject();
        
        // return object which was extracted from valid element
        return obj;
    }
    
    
    /**
     * Reads a bulletin body exactly as unmarshal_1_3 does: a required date through
     * StelaDate.jibxDeserialize, then one element unmarshalled through its own mapping and cast to
     * IPosVel. marshal_1_3 writes the matching date-then-posVel sequence.
     */
    public static Bulletin JiBX_STELA_commons_binding_unmarshal_1_23(Bulletin obj, UnmarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushTrackedObject(obj);
        {
            String value;
            
            value = ictx.parseElementText(null, "date");
            obj.JiBX_access_store_date_1_0(value == null ? null : StelaDate.jibxDeserialize(value));
        }
        
        // unmarshal interface field element for virtual PropertyAccessor "posVel"
        obj.JiBX_access_store_posVel_1_0((IPosVel)ictx.unmarshalElement());
        
        ictx.popObject();
        
        // return object which was extracted from valid element
        return obj;
    }
    
    
    /**
     * Unversioned Type0PosVel reader: frame and nature from the 1.0.0 base, then the Type0
     * elements, except that the inclination angle is read from an element named inclinaison. A
     * document that uses inclination there does not match this reader. checkParameters runs after
     * the pop.
     */
    public static Type0PosVel JiBX_STELA_commons_binding_unmarshal_1_24(Type0PosVel obj, UnmarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushTrackedObject(obj);
        JiBX_STELA_commons_binding_1_0_0_unmarshal_1_13(obj, ictx);
        
        // unmarshal required value element for nested object from "apogeeAltitude"
        {
            String attr;
            
            ictx.parseToStartTag(null, "apogeeAltitude");
            attr = ictx.attributeText(null, "unit", null);
            if (attr != null && !attr.equals("m")) {
                ictx.throwException("Expected constant value \"m\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "apogeeAltitude");
            
            obj.JiBX_access_store_apogeeAltitude_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
            
            ictx.parsePastCurrentEndTag(null, "apogeeAltitude");
        }
        
        // unmarshal required value element for nested object from "perigeeAltitude"
        {
            String attr;
            
            ictx.parseToStartTag(null, "perigeeAltitude");
            attr = ictx.attributeText(null, "unit", null);
            if (attr != null && !attr.equals("m")) {
                ictx.throwException("Expected constant value \"m\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "perigeeAltitude");
            
            obj.JiBX_access_store_perigeeAltitude_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
            
            ictx.parsePastCurrentEndTag(null, "perigeeAltitude");
        }
        
        // unmarshal required value element for nested object from "inclinaison"
        {
            String attr;
            
            // The element name is inclinaison, not inclination, yet the value goes to the same
            // inclination field the other Type0 readers fill.
            ictx.parseToStartTag(null, "inclinaison");
            attr = ictx.attributeText(null, "unit", null);
            if (attr != null && !attr.equals("rad")) {
                ictx.throwException("Expected constant value \"rad\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "inclinaison");
            
            obj.JiBX_access_store_inclination_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
            
            ictx.parsePastCurrentEndTag(null, "inclinaison");
        }
        
        // unmarshal required value element for nested object from "rAAN"
        {
            String attr;
            
            ictx.parseToStartTag(null, "rAAN");
            attr = ictx.attributeText(null, "unit", null);
            if (attr != null && !attr.equals("rad")) {
                ictx.throwException("Expected constant value \"rad\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "rAAN");
            
            obj.JiBX_access_store_rAAN_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
            
            ictx.parsePastCurrentEndTag(null, "rAAN");
        }
        
        // unmarshal required value element for nested object from "argOfPerigee"
        {
            String attr;
            
            ictx.parseToStartTag(null, "argOfPerigee");
            attr = ictx.attributeText(null, "unit", null);
            if (attr != null && !attr.equals("rad")) {
                ictx.throwException("Expected constant value \"rad\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "argOfPerigee");
            
            obj.JiBX_access_store_argOfPerigee_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
            
            ictx.parsePastCurrentEndTag(null, "argOfPerigee");
        }
        
        // unmarshal required value element for nested object from "meanAnomaly"
        {
            String attr;
            
            ictx.parseToStartTag(null, "meanAnomaly");
            attr = ictx.attributeText(null, "unit", null);
            if (attr != null && !attr.equals("rad")) {
                ictx.throwException("Expected constant value \"rad\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "meanAnomaly");
            
            obj.JiBX_access_store_meanAnomaly_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
            
            ictx.parsePastCurrentEndTag(null, "meanAnomaly");
        }
        
        ictx.popObject();
        
        // validate the unmarshalled parameters
        obj.checkParameters();
        
        // return object which was extracted from valid element
        return obj;
    }
    
    
    /**
     * Writes the unversioned Type0PosVel with inclinaison as the angle element, so its output
     * suits unmarshal_1_24 rather than the 1.0.0 Type0 reader.
     */
    public static void JiBX_STELA_commons_binding_marshal_1_24(Type0PosVel obj, MarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushObject(obj);
        JiBX_STELA_commons_binding_1_0_0_marshal_1_13(obj, ictx);
        ictx.startTagAttributes(0, "apogeeAltitude").attribute(0, "unit", "m").closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_apogeeAltitude_2_0())).endTag(0, "apogeeAltitude");
        ictx.startTagAttributes(0, "perigeeAltitude").attribute(0, "unit", "m").closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_perigeeAltitude_2_0())).endTag(0, "perigeeAltitude");
        ictx.startTagAttributes(0, "inclinaison").attribute(0, "unit", "rad").closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_inclination_2_0())).endTag(0, "inclinaison");
        ictx.startTagAttributes(0, "rAAN").attribute(0, "unit", "rad").closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_rAAN_2_0())).endTag(0, "rAAN");
        ictx.startTagAttributes(0, "argOfPerigee").attribute(0, "unit", "rad").closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_argOfPerigee_2_0())).endTag(0, "argOfPerigee");
        ictx.startTagAttributes(0, "meanAnomaly").attribute(0, "unit", "rad").closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_meanAnomaly_2_0())).endTag(0, "meanAnomaly");
        ictx.popObject();
        
    }
    
    /**
     * Unversioned Type2PosVel reader: the 1.0.0 base, semiMajorAxis and eccentricity, then
     * inclinaison instead of inclination, then rAAN, argOfPerigee and meanAnomaly, with
     * checkParameters after the pop.
     */
    public static Type2PosVel JiBX_STELA_commons_binding_unmarshal_1_25(Type2PosVel obj, UnmarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushTrackedObject(obj);
        JiBX_STELA_commons_binding_1_0_0_unmarshal_1_13(obj, ictx);
        
        // unmarshal required value element for nested object from "semiMajorAxis"
        {
            String attr;
            
            ictx.parseToStartTag(null, "semiMajorAxis");
            attr = ictx.attributeText(null, "unit", null);
            if (attr != null && !attr.equals("m")) {
                ictx.throwException("Expected constant value \"m\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "semiMajorAxis");
            
            obj.JiBX_access_store_semiMajorAxis_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
            
            ictx.parsePastCurrentEndTag(null, "semiMajorAxis");
        }
        
        obj.JiBX_access_store_eccentricity_2_0(ictx.parseElementDouble(null, "eccentricity"));
        
        // unmarshal required value element for nested object from "inclinaison"
        {
            String attr;
            
            ictx.parseToStartTag(null, "inclinaison");
            attr = ictx.attributeText(null, "unit", null);
            if (attr != null && !attr.equals("rad")) {
                ictx.throwException("Expected constant value \"rad\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "inclinaison");
            
            obj.JiBX_access_store_inclination_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
            
            ictx.parsePastCurrentEndTag(null, "inclinaison");
        }
        
        // unmarshal required value element for nested object from "rAAN"
        {
            String attr;
            
            ictx.parseToStartTag(null, "rAAN");
            attr = ictx.attributeText(null, "unit", null);
            if (attr != null && !attr.equals("rad")) {
                ictx.throwException("Expected constant value \"rad\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "rAAN");
            
            obj.JiBX_access_store_rAAN_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
            
            ictx.parsePastCurrentEndTag(null, "rAAN");
        }
        
        // unmarshal required value element for nested object from "argOfPerigee"
        {
            String attr;
            
            ictx.parseToStartTag(null, "argOfPerigee");
            attr = ictx.attributeText(null, "unit", null);
            if (attr != null && !attr.equals("rad")) {
                ictx.throwException("Expected constant value \"rad\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "argOfPerigee");
            
            obj.JiBX_access_store_argOfPerigee_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
            
            ictx.parsePastCurrentEndTag(null, "argOfPerigee");
        }
        
        // unmarshal required value element for nested object from "meanAnomaly"
        {
            String attr;
            
            ictx.parseToStartTag(null, "meanAnomaly");
            attr = ictx.attributeText(null, "unit", null);
            if (attr != null && !attr.equals("rad")) {
                ictx.throwException("Expected constant value \"rad\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "meanAnomaly");
            
            obj.JiBX_access_store_meanAnomaly_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
            
            ictx.parsePastCurrentEndTag(null, "meanAnomaly");
        }
        
        ictx.popObject();
        
        // validate the unmarshalled parameters
        obj.checkParameters();
        
        // return object which was extracted from valid element
        return obj;
    }
    
    
    /**
     * Writes the unversioned Type2PosVel, naming the angle element inclinaison to match
     * unmarshal_1_25.
     */
    public static void JiBX_STELA_commons_binding_marshal_1_25(Type2PosVel obj, MarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushObject(obj);
        JiBX_STELA_commons_binding_1_0_0_marshal_1_13(obj, ictx);
        ictx.startTagAttributes(0, "semiMajorAxis").attribute(0, "unit", "m").closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_semiMajorAxis_2_0())).endTag(0, "semiMajorAxis");
        ictx.element(0, "eccentricity", org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_eccentricity_2_0()));
        ictx.startTagAttributes(0, "inclinaison").attribute(0, "unit", "rad").closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_inclination_2_0())).endTag(0, "inclinaison");
        ictx.startTagAttributes(0, "rAAN").attribute(0, "unit", "rad").closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_rAAN_2_0())).endTag(0, "rAAN");
        ictx.startTagAttributes(0, "argOfPerigee").attribute(0, "unit", "rad").closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_argOfPerigee_2_0())).endTag(0, "argOfPerigee");
        ictx.startTagAttributes(0, "meanAnomaly").attribute(0, "unit", "rad").closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_meanAnomaly_2_0())).endTag(0, "meanAnomaly");
        ictx.popObject();
        
    }
    
    /**
     * Unversioned Type3PosVel reader: the 1.0.0 base, then semiMajorAxis, capitalC, inclinaison,
     * rAAN, capitalS and lambda, followed by checkParameters.
     */
    public static Type3PosVel JiBX_STELA_commons_binding_unmarshal_1_26(Type3PosVel obj, UnmarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushTrackedObject(obj);
        JiBX_STELA_commons_binding_1_0_0_unmarshal_1_13(obj, ictx);
        
        // unmarshal required value element for nested object from "semiMajorAxis"
        {
            String attr;
            
            ictx.parseToStartTag(null, "semiMajorAxis");
            attr = ictx.attributeText(null, "unit", null);
            if (attr != null && !attr.equals("m")) {
                ictx.throwException("Expected constant value \"m\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "semiMajorAxis");
            
            obj.JiBX_access_store_semiMajorAxis_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
            
            ictx.parsePastCurrentEndTag(null, "semiMajorAxis");
        }
        
        obj.JiBX_access_store_capitalC_2_0(ictx.parseElementDouble(null, "capitalC"));
        
        // unmarshal required value element for nested object from "inclinaison"
        {
            String attr;
            
            ictx.parseToStartTag(null, "inclinaison");
            attr = ictx.attributeText(null, "unit", null);
            if (attr != null && !attr.equals("rad")) {
                ictx.throwException("Expected constant value \"rad\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "inclinaison");
            
            obj.JiBX_access_store_inclination_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
            
            ictx.parsePastCurrentEndTag(null, "inclinaison");
        }
        
        // unmarshal required value element for nested object from "rAAN"
        {
            String attr;
            
            ictx.parseToStartTag(null, "rAAN");
            attr = ictx.attributeText(null, "unit", null);
            if (attr != null && !attr.equals("rad")) {
                ictx.throwException("Expected constant value \"rad\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "rAAN");
            
            obj.JiBX_access_store_rAAN_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
            
            ictx.parsePastCurrentEndTag(null, "rAAN");
        }
        
        obj.JiBX_access_store_capitalS_2_0(ictx.parseElementDouble(null, "capitalS"));
        
        // unmarshal required value element for nested object from "lambda"
        {
            String attr;
            
            ictx.parseToStartTag(null, "lambda");
            attr = ictx.attributeText(null, "unit", null);
            if (attr != null && !attr.equals("rad")) {
                ictx.throwException("Expected constant value \"rad\", found \"" + attr + '\"');
            }
            ictx.parsePastStartTag(null, "lambda");
            
            obj.JiBX_access_store_lambda_2_0(org.jibx.runtime.Utility.parseDouble(ictx.parseContentText()));
            
            ictx.parsePastCurrentEndTag(null, "lambda");
        }
        
        ictx.popObject();
        
        // validate the unmarshalled parameters
        obj.checkParameters();
        
        // return object which was extracted from valid element
        return obj;
    }
    
    
    /**
     * Writes the unversioned Type3PosVel in the order unmarshal_1_26 reads it, with capitalC
     * chained before inclinaison and capitalS before lambda.
     */
    public static void JiBX_STELA_commons_binding_marshal_1_26(Type3PosVel obj, MarshallingContext ictx)
        throws JiBXException
    {
        ictx.pushObject(obj);
        JiBX_STELA_commons_binding_1_0_0_marshal_1_13(obj, ictx);
        ictx.startTagAttributes(0, "semiMajorAxis").attribute(0, "unit", "m").closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_semiMajorAxis_2_0())).endTag(0, "semiMajorAxis");
        ictx.element(0, "capitalC", org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_capitalC_2_0())).startTagAttributes(0, "inclinaison").attribute(0, "unit", "rad").closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_inclination_2_0())).endTag(0, "inclinaison");
        ictx.startTagAttributes(0, "rAAN").attribute(0, "unit", "rad").closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_rAAN_2_0())).endTag(0, "rAAN");
        ictx.element(0, "capitalS", org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_capitalS_2_0())).startTagAttributes(0, "lambda").attribute(0, "unit", "rad").closeStartContent().writeContent(org.jibx.runtime.Utility.serializeDouble(obj.JiBX_access_load_lambda_2_0())).endTag(0, "lambda");
        ictx.popObject();
        
    }
    
}
