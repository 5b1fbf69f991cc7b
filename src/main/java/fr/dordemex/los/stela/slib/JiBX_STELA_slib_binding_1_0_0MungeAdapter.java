/*
 * Converts a scene and its shapes to and from XML with the JiBX runtime, using static writer and
 * reader methods for several layouts of the format, keyed by a version attribute. Each reader
 * consumes elements in exactly the order its matching writer emits them, because every parse call
 * names the element it expects next. Shape routines nest: a concrete shape first calls the common
 * shape routine, which calls the position routine, and only then handles its own sizes. A scene
 * carries a constant version attribute, an optional STELAVersion, the shape list, the view
 * settings and a results block. The newinstance methods give a reader either the object it was
 * handed or a fresh one from a factory.
 */
package fr.dordemex.los.stela.slib;

import fr.dordemex.los.stela.slib.logic.jibx.StelaVectorJibx;
import fr.dordemex.los.stela.slib.logic.jibx.Vector3DJibx;
import fr.dordemex.los.stela.slib.model.object.Primitive;
import fr.dordemex.los.stela.slib.model.object.PrimitiveFactory;
import fr.dordemex.los.stela.slib.model.object.shape.AbstractShape;
import fr.dordemex.los.stela.slib.model.object.shape.Cuboid;
import fr.dordemex.los.stela.slib.model.object.shape.HollowedTruncatedCone;
import fr.dordemex.los.stela.slib.model.object.shape.Rectangle;
import fr.dordemex.los.stela.slib.model.object.shape.Sphere;
import fr.dordemex.los.stela.slib.model.object.shape.Triangle;
import fr.dordemex.los.stela.slib.model.object.shape.TriangleCoord;
import fr.dordemex.los.stela.slib.model.object.shape.TruncatedCone;
import fr.dordemex.los.stela.slib.model.scene.OrientationModel;
import fr.dordemex.los.stela.slib.model.scene.Scene;
import fr.dordemex.los.stela.slib.model.scene.SceneBuilder;

import java.util.Iterator;
import java.util.List;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Munge adapter for class STELA_slib_binding_1_0_0
 */
public abstract class JiBX_STELA_slib_binding_1_0_0MungeAdapter
{
    /**
     * Writes the single position element of a primitive, turning the vector into text through
     * Vector3DJibx. Every shape writer calls it between id and orientation, so position always
     * lands in that slot.
     */
    public static void JiBX_STELA_slib_binding_1_0_0_marshal_1_0(Primitive obj,
        MarshallingContext ctx) throws JiBXException {
    
        // Each push here is matched by the pop before returning, so the caller's object stack ends
        // at the depth it started from.
        ctx.pushObject(obj);
        // Primitive.position: element "position", usage 1
        ctx.element(0, "position", Vector3DJibx.jibxSerialise(obj.JiBX_access_load_position_1_0()));
        ctx.popObject();
    }
    
    /**
     * Reads the position element into the given object and returns that same instance. It must run
     * when the parser sits just before position, which the shape readers ensure by reading id
     * first.
     */
    public static Primitive JiBX_STELA_slib_binding_1_0_0_unmarshal_1_0(Primitive obj,
        UnmarshallingContext ctx) throws JiBXException {
    
        String str;
        ctx.pushTrackedObject(obj);
        // Primitive.position: element "position", usage 1
        str = ctx.parseElementText(null, "position");
        // A null text stores a null position instead of passing null to the vector parser.
        obj.JiBX_access_store_position_1_0(str == null ? null : Vector3DJibx.jibxDeserialise(str));
        ctx.popObject();
        return obj;
    }
    
    /**
     * Writes the common shape header in the 1.0.0 layout: id, then position through the primitive
     * writer, then orientation, then angle. The 3.0.0 writer further down repeats these steps and
     * appends color.
     */
    public static void JiBX_STELA_slib_binding_1_0_0_marshal_1_1(AbstractShape obj,
        MarshallingContext ctx) throws JiBXException {
    
        // mctx holds the context returned by element, so orientation and angle can chain from it
        // after position has been written directly through ctx. The output order stays id,
        // position, orientation, angle.
        MarshallingContext mctx;
        ctx.pushObject(obj);
        // AbstractShape.id: element "id", usage 1
        mctx = ctx.element(0, "id", obj.JiBX_access_load_id_2_0());
        // Primitive.position
        JiBX_STELA_slib_binding_1_0_0_marshal_1_0(obj, ctx);
        // AbstractShape.orientation: element "orientation", usage 1
        mctx = mctx.element(0, "orientation",
            Vector3DJibx.jibxSerialise(obj.JiBX_access_load_orientation_2_0()));
        // AbstractShape.angle: element "angle", usage 1
        mctx.startTagAttributes(0, "angle").attribute(0, "unit", "rad").closeStartContent().
            writeContent(Utility.serializeDouble(obj.JiBX_access_load_angle_2_0())).
            endTag(0, "angle");
        // The angle has just been written with a unit attribute fixed to rad and the serialized
        // double as its text content. The readers check that unit before parsing the value.
        ctx.popObject();
    }
    
    /**
     * Reads the 1.0.0 shape header in the order id, position, orientation, angle. A document with
     * these elements reordered fails, because each parse call expects one specific element name
     * next.
     */
    public static AbstractShape JiBX_STELA_slib_binding_1_0_0_unmarshal_1_1(AbstractShape obj,
        UnmarshallingContext ctx) throws JiBXException {
    
        String str;
        ctx.pushTrackedObject(obj);
        // AbstractShape.id: element "id", usage 1
        obj.JiBX_access_store_id_2_0(ctx.parseElementText(null, "id"));
        // Primitive.position
        JiBX_STELA_slib_binding_1_0_0_unmarshal_1_0(obj, ctx);
        // AbstractShape.orientation: element "orientation", usage 1
        str = ctx.parseElementText(null, "orientation");
        // A missing orientation text stores null rather than calling the vector parser.
        obj.JiBX_access_store_orientation_2_0(str == null ? null : Vector3DJibx.jibxDeserialise(str));
        // AbstractShape.angle: element "angle", usage 1
        ctx.parseToStartTag(null, "angle");
        // The default argument is null, so an angle with no unit attribute is accepted. Only a
        // unit with a different value is rejected; for example unit="deg" throws with a message
        // ending in found "deg".
        str = ctx.attributeText(null, "unit", null);
        if (str != null && !str.equals("rad")) {
            ctx.throwException("Expected constant value \"rad\", found \"" + str + "\"");
        }
        // parseToStartTag stopped on the start tag so its attributes could be read. This call then
        // moves into the element content so the number can be taken as text.
        ctx.parsePastStartTag(null, "angle");
        str = ctx.parseContentText();
        obj.JiBX_access_store_angle_2_0(Utility.parseDouble(str));
        // Closing the angle element leaves the parser at the next sibling, which is where the
        // concrete shape reader continues with its own sizes.
        ctx.parsePastCurrentEndTag(null, "angle");
        ctx.popObject();
        return obj;
    }
    
    /**
     * Returns the given cuboid, or a new one from PrimitiveFactory when none was supplied. This
     * lets the reader fill an existing object or create one. The same pattern is repeated for each
     * concrete shape below.
     */
    public static Cuboid JiBX_STELA_slib_binding_1_0_0_newinstance_1_1(Cuboid obj,
        UnmarshallingContext ctx) throws JiBXException {
    
        // A null obj means the caller has no target object yet, so one is created.
        if (obj == null) {
            obj = PrimitiveFactory.getNewCuboidInstance();
        }
        return obj;
    }
    
    /**
     * Writes a cuboid in the 1.0.0 layout: the shared header first, then length, height and depth
     * as doubles.
     */
    public static void JiBX_STELA_slib_binding_1_0_0_marshal_1_2(Cuboid obj,
        MarshallingContext ctx) throws JiBXException {
    
        ctx.pushObject(obj);
        // AbstractShape
        JiBX_STELA_slib_binding_1_0_0_marshal_1_1(obj, ctx);
        // Cuboid.length: element "length", usage 1
        ctx.element(0, "length", Utility.serializeDouble(obj.JiBX_access_load_length_3_0())).
            // Cuboid.height: element "height", usage 1
            element(0, "height", Utility.serializeDouble(obj.JiBX_access_load_height_3_0())).
            // Cuboid.depth: element "depth", usage 1
            element(0, "depth", Utility.serializeDouble(obj.JiBX_access_load_depth_3_0()));
        ctx.popObject();
    }
    
    /**
     * Mirrors the cuboid writer. After the header, the three sizes must appear in the order
     * length, height, depth, or the read fails on the first element name that does not match.
     */
    public static Cuboid JiBX_STELA_slib_binding_1_0_0_unmarshal_1_2(Cuboid obj,
        UnmarshallingContext ctx) throws JiBXException {
    
        ctx.pushTrackedObject(obj);
        // AbstractShape
        JiBX_STELA_slib_binding_1_0_0_unmarshal_1_1(obj, ctx);
        // Cuboid.length: element "length", usage 1
        obj.JiBX_access_store_length_3_0(ctx.parseElementDouble(null, "length"));
        // Cuboid.height: element "height", usage 1
        obj.JiBX_access_store_height_3_0(ctx.parseElementDouble(null, "height"));
        // Cuboid.depth: element "depth", usage 1
        obj.JiBX_access_store_depth_3_0(ctx.parseElementDouble(null, "depth"));
        ctx.popObject();
        return obj;
    }
    
    /**
     * Supplies a Rectangle for reading, reusing obj when present and otherwise creating one
     * through PrimitiveFactory.
     */
    public static Rectangle JiBX_STELA_slib_binding_1_0_0_newinstance_1_2(Rectangle obj,
        UnmarshallingContext ctx) throws JiBXException {
    
        if (obj == null) {
            obj = PrimitiveFactory.getNewRectangleInstance();
        }
        return obj;
    }
    
    /**
     * Writes a rectangle in the 1.0.0 layout: the shared header, then length and width.
     */
    public static void JiBX_STELA_slib_binding_1_0_0_marshal_1_3(Rectangle obj,
        MarshallingContext ctx) throws JiBXException {
    
        ctx.pushObject(obj);
        // AbstractShape
        JiBX_STELA_slib_binding_1_0_0_marshal_1_1(obj, ctx);
        // Rectangle.length: element "length", usage 1
        ctx.element(0, "length", Utility.serializeDouble(obj.JiBX_access_load_length_3_0())).
            // Rectangle.width: element "width", usage 1
            element(0, "width", Utility.serializeDouble(obj.JiBX_access_load_width_3_0()));
        ctx.popObject();
    }
    
    /**
     * Reads a rectangle: the header through the 1.0.0 shape reader, then length and width in that
     * order.
     */
    public static Rectangle JiBX_STELA_slib_binding_1_0_0_unmarshal_1_3(Rectangle obj,
        UnmarshallingContext ctx) throws JiBXException {
    
        ctx.pushTrackedObject(obj);
        // AbstractShape
        JiBX_STELA_slib_binding_1_0_0_unmarshal_1_1(obj, ctx);
        // Rectangle.length: element "length", usage 1
        obj.JiBX_access_store_length_3_0(ctx.parseElementDouble(null, "length"));
        // Rectangle.width: element "width", usage 1
        obj.JiBX_access_store_width_3_0(ctx.parseElementDouble(null, "width"));
        ctx.popObject();
        return obj;
    }
    
    /**
     * Supplies a Sphere for reading, reusing obj when present and otherwise creating one through
     * PrimitiveFactory.
     */
    public static Sphere JiBX_STELA_slib_binding_1_0_0_newinstance_1_3(Sphere obj,
        UnmarshallingContext ctx) throws JiBXException {
    
        if (obj == null) {
            obj = PrimitiveFactory.getNewSphereInstance();
        }
        return obj;
    }
    
    /**
     * Writes a sphere in the 1.0.0 layout: the shared header followed by one radius element.
     */
    public static void JiBX_STELA_slib_binding_1_0_0_marshal_1_4(Sphere obj,
        MarshallingContext ctx) throws JiBXException {
    
        ctx.pushObject(obj);
        // AbstractShape
        JiBX_STELA_slib_binding_1_0_0_marshal_1_1(obj, ctx);
        // Sphere.radius: element "radius", usage 1
        ctx.element(0, "radius", Utility.serializeDouble(obj.JiBX_access_load_radius_3_0()));
        ctx.popObject();
    }
    
    /**
     * Reads a sphere: the 1.0.0 header, then radius as a double.
     */
    public static Sphere JiBX_STELA_slib_binding_1_0_0_unmarshal_1_4(Sphere obj,
        UnmarshallingContext ctx) throws JiBXException {
    
        ctx.pushTrackedObject(obj);
        // AbstractShape
        JiBX_STELA_slib_binding_1_0_0_unmarshal_1_1(obj, ctx);
        // Sphere.radius: element "radius", usage 1
        obj.JiBX_access_store_radius_3_0(ctx.parseElementDouble(null, "radius"));
        ctx.popObject();
        return obj;
    }
    
    /**
     * Supplies a Triangle for reading, reusing obj when present and otherwise creating one through
     * PrimitiveFactory.
     */
    public static Triangle JiBX_STELA_slib_binding_1_0_0_newinstance_1_4(Triangle obj,
        UnmarshallingContext ctx) throws JiBXException {
    
        if (obj == null) {
            obj = PrimitiveFactory.getNewTriangleInstance();
        }
        return obj;
    }
    
    /**
     * Writes a triangle in the 1.0.0 layout. The XML names leftLength and rightLength differ from
     * the accessors lengthLeft and lengthRight, so any rename must keep both sides in step.
     */
    public static void JiBX_STELA_slib_binding_1_0_0_marshal_1_5(Triangle obj,
        MarshallingContext ctx) throws JiBXException {
    
        ctx.pushObject(obj);
        // AbstractShape
        JiBX_STELA_slib_binding_1_0_0_marshal_1_1(obj, ctx);
        // Triangle.lengthLeft: element "leftLength", usage 1
        ctx.element(0, "leftLength", Utility.serializeDouble(obj.JiBX_access_load_lengthLeft_3_0())).
            // Triangle.lengthRight: element "rightLength", usage 1
            element(0, "rightLength", Utility.serializeDouble(obj.
            JiBX_access_load_lengthRight_3_0())).
            // Triangle.height: element "height", usage 1
            element(0, "height", Utility.serializeDouble(obj.JiBX_access_load_height_3_0()));
        ctx.popObject();
    }
    
    /**
     * Reads a triangle: the header, then leftLength, rightLength and height in the order the
     * writer emits them.
     */
    public static Triangle JiBX_STELA_slib_binding_1_0_0_unmarshal_1_5(Triangle obj,
        UnmarshallingContext ctx) throws JiBXException {
    
        ctx.pushTrackedObject(obj);
        // AbstractShape
        JiBX_STELA_slib_binding_1_0_0_unmarshal_1_1(obj, ctx);
        // Triangle.lengthLeft: element "leftLength", usage 1
        obj.JiBX_access_store_lengthLeft_3_0(ctx.parseElementDouble(null, "leftLength"));
        // Triangle.lengthRight: element "rightLength", usage 1
        obj.JiBX_access_store_lengthRight_3_0(ctx.parseElementDouble(null, "rightLength"));
        // Triangle.height: element "height", usage 1
        obj.JiBX_access_store_height_3_0(ctx.parseElementDouble(null, "height"));
        ctx.popObject();
        return obj;
    }
    
    /**
     * Supplies a TruncatedCone for reading, reusing obj when present and otherwise creating one
     * through PrimitiveFactory.
     */
    public static TruncatedCone JiBX_STELA_slib_binding_1_0_0_newinstance_1_5(TruncatedCone obj,
        UnmarshallingContext ctx) throws JiBXException {
    
        if (obj == null) {
            obj = PrimitiveFactory.getNewTruncatedConeInstance();
        }
        return obj;
    }
    
    /**
     * Writes a truncated cone in the 1.0.0 layout: the header, then topRadius, bottomRadius and
     * height.
     */
    public static void JiBX_STELA_slib_binding_1_0_0_marshal_1_6(TruncatedCone obj,
        MarshallingContext ctx) throws JiBXException {
    
        ctx.pushObject(obj);
        // AbstractShape
        JiBX_STELA_slib_binding_1_0_0_marshal_1_1(obj, ctx);
        // TruncatedCone.topRadius: element "topRadius", usage 1
        ctx.element(0, "topRadius", Utility.serializeDouble(obj.JiBX_access_load_topRadius_3_0())).
            // TruncatedCone.bottomRadius: element "bottomRadius", usage 1
            element(0, "bottomRadius", Utility.serializeDouble(obj.
            JiBX_access_load_bottomRadius_3_0())).
            // TruncatedCone.height: element "height", usage 1
            element(0, "height", Utility.serializeDouble(obj.JiBX_access_load_height_3_0()));
        ctx.popObject();
    }
    
    /**
     * Reads a truncated cone: the 1.0.0 header, then the two radii and the height in writer order.
     */
    public static TruncatedCone JiBX_STELA_slib_binding_1_0_0_unmarshal_1_6(TruncatedCone obj,
        UnmarshallingContext ctx) throws JiBXException {
    
        ctx.pushTrackedObject(obj);
        // AbstractShape
        JiBX_STELA_slib_binding_1_0_0_unmarshal_1_1(obj, ctx);
        // TruncatedCone.topRadius: element "topRadius", usage 1
        obj.JiBX_access_store_topRadius_3_0(ctx.parseElementDouble(null, "topRadius"));
        // TruncatedCone.bottomRadius: element "bottomRadius", usage 1
        obj.JiBX_access_store_bottomRadius_3_0(ctx.parseElementDouble(null, "bottomRadius"));
        // TruncatedCone.height: element "height", usage 1
        obj.JiBX_access_store_height_3_0(ctx.parseElementDouble(null, "height"));
        ctx.popObject();
        return obj;
    }
    
    /**
     * Supplies the Scene to fill, building a new one through SceneBuilder when none is given.
     */
    public static Scene JiBX_STELA_slib_binding_1_0_0_newinstance_1_6(Scene obj,
        UnmarshallingContext ctx) throws JiBXException {
    
        if (obj == null) {
            obj = SceneBuilder.createNewScene();
        }
        return obj;
    }
    
    /**
     * Adds the constant version attribute 1.0.0 to the scene element. The attribute has to be
     * written while that element's start tag is still open.
     */
    public static void JiBX_STELA_slib_binding_1_0_0_marshalAttr_1_8(Scene obj,
        MarshallingContext ctx) throws JiBXException {
    
        ctx.pushObject(obj);
        // constant attribute "version"
        ctx.attribute(0, "version", "1.0.0");
        ctx.popObject();
    }
    
    /**
     * Accepts a scene element only when its version attribute equals 1.0.0. Each version reader
     * accepts only its own literal, so the attribute decides which layout can read a document. For
     * example, 2.6.0 here throws with the message found "2.6.0".
     */
    public static Scene JiBX_STELA_slib_binding_1_0_0_unmarshalAttr_1_6(Scene obj,
        UnmarshallingContext ctx) throws JiBXException {
    
        String str;
        ctx.pushTrackedObject(obj);
        // constant attribute "version"
        {
            str = ctx.attributeText(null, "version");
            // The comparison is an exact string match, so 1.0 or 1.0.0 with surrounding spaces is
            // also rejected.
            if(!str.equals("1.0.0"))
            {
                ctx.throwException("Expected constant value \"1.0.0\", found \"" + str + "\"");
            }
        }
        ctx.popObject();
        return obj;
    }
    
    /**
     * Writes each shape in list iteration order, letting every element marshal itself. The XML
     * order therefore follows the list order, and an empty list writes nothing between the
     * enclosing tags. An element that is not an AbstractShape fails at the cast.
     */
    public static void JiBX_STELA_slib_binding_1_0_0_marshal_1_8(List obj,
        MarshallingContext ctx) throws JiBXException {
    
        Iterator iter;
        AbstractShape val_;
        ctx.pushObject(obj);
        // List content
        {
            iter = obj.iterator();
            while(iter.hasNext())
            {
                val_ = (AbstractShape)iter.next();
                ((IMarshallable)val_).marshal(ctx);
            }
        }
        ctx.popObject();
    }
    
    /**
     * java.util.List cannot be instantiated, so a null list aborts the read. The scene being
     * filled must already hold a list when its shapeList is read.
     */
    public static List JiBX_STELA_slib_binding_1_0_0_newinstance_1_7(List obj,
        UnmarshallingContext ctx) throws JiBXException {
    
        if (obj == null) {
            throw new JiBXException("Cannot create instance of interface or abstract class java.util.List");
        }
        return obj;
    }
    
    /**
     * Reads child elements until the closing tag of the enclosing element. Each one is dispatched
     * by its element name and appended to the given list, so existing entries are kept. For
     * example, a list holding one shape plus a document with a sphere and a cuboid ends with three
     * entries.
     */
    public static List JiBX_STELA_slib_binding_1_0_0_unmarshal_1_7(List obj,
        UnmarshallingContext ctx) throws JiBXException {
    
        AbstractShape val_;
        ctx.pushTrackedObject(obj);
        // List content
        {
            // isEnd turns true on the end tag, so an empty shapeList adds nothing and leaves the
            // list unchanged.
            while(!ctx.isEnd())
            {
                // The cast assumes every child maps to a shape class; any other bound element
                // fails here.
                val_ = (AbstractShape)((IUnmarshallingContext)ctx).unmarshalElement();
                obj.add(val_);
            }
        }
        ctx.popObject();
        return obj;
    }
    
    /**
     * Writes the scene body in fixed order: optional STELAVersion, shapeList, sceneName,
     * orientationModel, three rotations, three drags, resolution, numberOfPlanes, then the results
     * block.
     */
    public static void JiBX_STELA_slib_binding_1_0_0_marshal_1_9(Scene obj,
        MarshallingContext ctx) throws JiBXException {
    
        MarshallingContext mctx;
        ctx.pushObject(obj);
        // Scene.stelaVersion: element "STELAVersion", usage 0
        mctx = ctx;
        // STELAVersion is written only when set. The reader's null default turns an absent element
        // back into null, so a null value survives a round trip.
        if (obj.getStelaVersion() != null) {
            mctx = mctx.element(0, "STELAVersion", obj.getStelaVersion());
        }
        // Scene.shapeList: element "shapeList", usage 1
        mctx = ctx.startTag(0, "shapeList");
        // The shapes are written through ctx between the shapeList start and end tags, so the list
        // writer adds no wrapper of its own.
        JiBX_STELA_slib_binding_1_0_0_marshal_1_8(obj.JiBX_access_load_shapeList_1_0(), ctx);
        mctx.endTag(0, "shapeList");
        // Scene.sceneName: element "sceneName", usage 1
        mctx.element(0, "sceneName", obj.JiBX_access_load_sceneName_1_0()).
            // Scene.orientationModel: element "orientationModel", usage 1
            element(0, "orientationModel", OrientationModel.jibxSerialise(obj.
            JiBX_access_load_orientationModel_1_0())).
            // Scene.rotX: element "rotX", usage 1
            element(0, "rotX", Utility.serializeDouble(obj.JiBX_access_load_rotX_1_0())).
            // Scene.rotY: element "rotY", usage 1
            element(0, "rotY", Utility.serializeDouble(obj.JiBX_access_load_rotY_1_0())).
            // Scene.rotZ: element "rotZ", usage 1
            element(0, "rotZ", Utility.serializeDouble(obj.JiBX_access_load_rotZ_1_0())).
            // Scene.dragX: element "dragX", usage 1
            element(0, "dragX", Utility.serializeDouble(obj.JiBX_access_load_dragX_1_0())).
            // Scene.dragY: element "dragY", usage 1
            element(0, "dragY", Utility.serializeDouble(obj.JiBX_access_load_dragY_1_0())).
            // Scene.dragZ: element "dragZ", usage 1
            element(0, "dragZ", Utility.serializeDouble(obj.JiBX_access_load_dragZ_1_0())).
            // Scene.resolution: element "resolution", usage 1
            element(0, "resolution", Utility.serializeInt(obj.JiBX_access_load_resolution_1_0())).
            // Scene.numberOfPlanes: element "numberOfPlanes", usage 1
            element(0, "numberOfPlanes", Utility.serializeInt(obj.
            JiBX_access_load_numberOfPlanes_1_0()));
        // Scene.lastComputedMeanArea: element "lastComputedMeanArea", usage 0
        mctx = ctx.startTag(0, "results");
        // The results element is always written, but it holds lastComputedMeanArea only when that
        // value is non-null; otherwise it is empty. A value of 12.5 is written as the text 12.5
        // through toString.
        if (obj.JiBX_access_load_lastComputedMeanArea_1_0() != null) {
            mctx = mctx.element(0, "lastComputedMeanArea",
                obj.JiBX_access_load_lastComputedMeanArea_1_0().toString());
        }
        // Closing results ends the scene body that the reader below expects.
        mctx.endTag(0, "results");
        ctx.popObject();
    }
    
    /**
     * Reads the scene body in the writer's order. Unlike the other readers, it pushes the scene
     * with pushObject instead of pushTrackedObject, and it returns the same scene it was given.
     */
    public static Scene JiBX_STELA_slib_binding_1_0_0_unmarshal_1_8(Scene obj,
        UnmarshallingContext ctx) throws JiBXException {
    
        String str;
        ctx.pushObject(obj);
        // Scene.stelaVersion: element "STELAVersion", usage 0
        obj.setStelaVersion(ctx.parseElementText(null, "STELAVersion", null));
        // Scene.shapeList: element "shapeList", usage 1
        ctx.parsePastStartTag(null, "shapeList");
        // Reuses the scene's current list through the list newinstance check, fills it with the
        // children of shapeList, and stores the resulting list back on the scene.
        obj.JiBX_access_store_shapeList_1_0(JiBX_STELA_slib_binding_1_0_0_unmarshal_1_7(JiBX_STELA_slib_binding_1_0_0_newinstance_1_7(obj.
            JiBX_access_load_shapeList_1_0(), ctx), ctx));
        // Moving past the shapeList end tag lets sceneName be read next.
        ctx.parsePastCurrentEndTag(null, "shapeList");
        // Scene.sceneName: element "sceneName", usage 1
        obj.JiBX_access_store_sceneName_1_0(ctx.parseElementText(null, "sceneName"));
        // Scene.orientationModel: element "orientationModel", usage 1
        str = ctx.parseElementText(null, "orientationModel");
        // The orientation model is parsed from its text by OrientationModel; a null text stores
        // null.
        obj.JiBX_access_store_orientationModel_1_0(str == null ? null : OrientationModel.
            jibxDeserialise(str));
        // Scene.rotX: element "rotX", usage 1
        obj.JiBX_access_store_rotX_1_0(ctx.parseElementDouble(null, "rotX"));
        // Scene.rotY: element "rotY", usage 1
        obj.JiBX_access_store_rotY_1_0(ctx.parseElementDouble(null, "rotY"));
        // Scene.rotZ: element "rotZ", usage 1
        obj.JiBX_access_store_rotZ_1_0(ctx.parseElementDouble(null, "rotZ"));
        // Scene.dragX: element "dragX", usage 1
        obj.JiBX_access_store_dragX_1_0(ctx.parseElementDouble(null, "dragX"));
        // Scene.dragY: element "dragY", usage 1
        obj.JiBX_access_store_dragY_1_0(ctx.parseElementDouble(null, "dragY"));
        // Scene.dragZ: element "dragZ", usage 1
        obj.JiBX_access_store_dragZ_1_0(ctx.parseElementDouble(null, "dragZ"));
        // Scene.resolution: element "resolution", usage 1
        obj.JiBX_access_store_resolution_1_0(ctx.parseElementInt(null, "resolution"));
        // Scene.numberOfPlanes: element "numberOfPlanes", usage 1
        obj.JiBX_access_store_numberOfPlanes_1_0(ctx.parseElementInt(null, "numberOfPlanes"));
        // Scene.lastComputedMeanArea: element "lastComputedMeanArea", usage 0
        if (((IUnmarshallingContext)ctx).isAt(null, "results")) {
            // Reached only when a results element is present. Older documents without it leave
            // lastComputedMeanArea untouched instead of failing.
            ctx.parsePastStartTag(null, "results");
            // The null default lets an empty results element yield a null mean area.
            str = ctx.parseElementText(null, "lastComputedMeanArea", null);
            // new Double throws NumberFormatException on non-numeric text. Text such as 12.5
            // becomes the boxed value 12.5.
            obj.JiBX_access_store_lastComputedMeanArea_1_0(str == null ? null : new Double(str));
            ctx.parsePastCurrentEndTag(null, "results");
        }
        ctx.popObject();
        return obj;
    }
    
    /**
     * Returns true only when the parser is positioned on a position start tag.
     */
    public static boolean JiBX_STELA_slib_binding_1_0_0_test_1_9(UnmarshallingContext ctx)
        throws JiBXException {
    
        return ctx.isAt(null, "position");
    }
    
    /**
     * Returns true when the parser sits on any element that can begin shape header content: id,
     * position through the test above, orientation or angle.
     */
    public static boolean JiBX_STELA_slib_binding_1_0_0_test_1_10(UnmarshallingContext ctx)
        throws JiBXException {
    
        return ctx.isAt(null, "id") ||
            JiBX_STELA_slib_binding_1_0_0_test_1_9(ctx) ||
            ctx.isAt(null, "orientation") ||
            ((IUnmarshallingContext)ctx).isAt(null, "angle");
    }
    
    /**
     * Primitive is abstract and has no factory here, so a read that needs a new Primitive fails
     * with this exception instead of creating one.
     */
    public static Primitive JiBX_STELA_slib_binding_1_0_0_newinstance_1_9(Primitive obj,
        UnmarshallingContext ctx) throws JiBXException {
    
        if (obj == null) {
            throw new JiBXException("Cannot create instance of interface or abstract class fr.dordemex.los.stela.slib.model.object.Primitive");
        }
        return obj;
    }
    
    /**
     * AbstractShape is abstract, so only a concrete shape supplied by the caller can be filled;
     * null fails.
     */
    public static AbstractShape JiBX_STELA_slib_binding_1_0_0_newinstance_1_10(AbstractShape obj,
        UnmarshallingContext ctx) throws JiBXException {
    
        if (obj == null) {
            throw new JiBXException("Cannot create instance of interface or abstract class fr.dordemex.los.stela.slib.model.object.shape.AbstractShape");
        }
        return obj;
    }
    
    /**
     * Reads the 3.0.0 shape header. It is the 1.0.0 sequence with color added after angle, and
     * position still goes through the 1.0.0 position reader because that element is unchanged.
     */
    public static AbstractShape JiBX_STELA_slib_binding_3_0_0_unmarshal_1_10(AbstractShape obj,
        UnmarshallingContext ctx) throws JiBXException {
    
        String str;
        ctx.pushTrackedObject(obj);
        // AbstractShape.id: element "id", usage 1
        obj.JiBX_access_store_id_2_0(ctx.parseElementText(null, "id"));
        // Primitive.position
        JiBX_STELA_slib_binding_1_0_0_unmarshal_1_0(obj, ctx);
        // AbstractShape.orientation: element "orientation", usage 1
        str = ctx.parseElementText(null, "orientation");
        // A missing orientation text stores null without calling the vector parser.
        obj.JiBX_access_store_orientation_2_0(str == null ? null : Vector3DJibx.jibxDeserialise(str));
        // AbstractShape.angle: element "angle", usage 1
        ctx.parseToStartTag(null, "angle");
        // As in the 1.0.0 reader, a missing unit is accepted and only a value other than rad
        // throws.
        str = ctx.attributeText(null, "unit", null);
        if (str != null && !str.equals("rad")) {
            ctx.throwException("Expected constant value \"rad\", found \"" + str + "\"");
        }
        ctx.parsePastStartTag(null, "angle");
        str = ctx.parseContentText();
        obj.JiBX_access_store_angle_2_0(Utility.parseDouble(str));
        ctx.parsePastCurrentEndTag(null, "angle");
        // AbstractShape.color: element "color", usage 1
        str = ctx.parseElementText(null, "color");
        // Color text is converted by AbstractShape.jibxDeserialize; a null text stores a null
        // color.
        obj.JiBX_access_store_color_2_0(str == null ? null : AbstractShape.jibxDeserialize(str));
        ctx.popObject();
        return obj;
    }
    
    /**
     * Writes the 3.0.0 shape header: id, position, orientation, angle with unit rad, and then
     * color. This is the header the 3.0.0 and 3.1.0 shape writers call.
     */
    public static void JiBX_STELA_slib_binding_3_0_0_marshal_1_10(AbstractShape obj,
        MarshallingContext ctx) throws JiBXException {
    
        MarshallingContext mctx;
        ctx.pushObject(obj);
        // AbstractShape.id: element "id", usage 1
        mctx = ctx.element(0, "id", obj.JiBX_access_load_id_2_0());
        // Primitive.position
        JiBX_STELA_slib_binding_1_0_0_marshal_1_0(obj, ctx);
        // AbstractShape.orientation: element "orientation", usage 1
        mctx = mctx.element(0, "orientation",
            Vector3DJibx.jibxSerialise(obj.JiBX_access_load_orientation_2_0()));
        // AbstractShape.angle: element "angle", usage 1
        mctx.startTagAttributes(0, "angle").attribute(0, "unit", "rad").closeStartContent().
            writeContent(Utility.serializeDouble(obj.JiBX_access_load_angle_2_0())).
            endTag(0, "angle");
        // AbstractShape.color: element "color", usage 1
        mctx.element(0, "color", AbstractShape.jibxSerialize(obj.JiBX_access_load_color_2_0()));
        // Color was written last through AbstractShape.jibxSerialize, matching the position where
        // the 3.0.0 reader expects it.
        ctx.popObject();
    }
    
    /**
     * Like the 1.0.0 header test, and also true when the parser is at a color element.
     */
    public static boolean JiBX_STELA_slib_binding_3_0_0_test_1_17(UnmarshallingContext ctx)
        throws JiBXException {
    
        return ctx.isAt(null, "id") ||
            JiBX_STELA_slib_binding_1_0_0_test_1_9(ctx) ||
            ctx.isAt(null, "orientation") ||
            ((IUnmarshallingContext)ctx).isAt(null, "angle") ||
            ctx.isAt(null, "color");
    }
    
    /**
     * Accepts the scene element only when its version attribute is exactly 3.0.0, throwing with
     * the found value otherwise.
     */
    public static Scene JiBX_STELA_slib_binding_3_0_0_unmarshalAttr_1_16(Scene obj,
        UnmarshallingContext ctx) throws JiBXException {
    
        String str;
        ctx.pushTrackedObject(obj);
        // constant attribute "version"
        {
            str = ctx.attributeText(null, "version");
            if(!str.equals("3.0.0"))
            {
                ctx.throwException("Expected constant value \"3.0.0\", found \"" + str + "\"");
            }
        }
        ctx.popObject();
        return obj;
    }
    
    /**
     * Accepts the scene element only when its version attribute is exactly 2.6.0.
     */
    public static Scene JiBX_STELA_slib_binding_2_6_0_unmarshalAttr_1_18(Scene obj,
        UnmarshallingContext ctx) throws JiBXException {
    
        String str;
        ctx.pushTrackedObject(obj);
        // constant attribute "version"
        {
            str = ctx.attributeText(null, "version");
            if(!str.equals("2.6.0"))
            {
                ctx.throwException("Expected constant value \"2.6.0\", found \"" + str + "\"");
            }
        }
        ctx.popObject();
        return obj;
    }
    
    /**
     * Adds the constant version attribute 2.6.0 to the open scene start tag.
     */
    public static void JiBX_STELA_slib_binding_2_6_0_marshalAttr_1_18(Scene obj,
        MarshallingContext ctx) throws JiBXException {
    
        ctx.pushObject(obj);
        // constant attribute "version"
        ctx.attribute(0, "version", "2.6.0");
        ctx.popObject();
    }
    
    /**
     * Accepts the scene element only when its version attribute is exactly 2.3.0.
     */
    public static Scene JiBX_STELA_slib_binding_2_3_0_unmarshalAttr_1_18(Scene obj,
        UnmarshallingContext ctx) throws JiBXException {
    
        String str;
        ctx.pushTrackedObject(obj);
        // constant attribute "version"
        {
            str = ctx.attributeText(null, "version");
            if(!str.equals("2.3.0"))
            {
                ctx.throwException("Expected constant value \"2.3.0\", found \"" + str + "\"");
            }
        }
        ctx.popObject();
        return obj;
    }
    
    /**
     * Adds the constant version attribute 2.3.0 to the open scene start tag.
     */
    public static void JiBX_STELA_slib_binding_2_3_0_marshalAttr_1_18(Scene obj,
        MarshallingContext ctx) throws JiBXException {
    
        ctx.pushObject(obj);
        // constant attribute "version"
        ctx.attribute(0, "version", "2.3.0");
        ctx.popObject();
    }
    
    /**
     * Writes a cuboid with the 3.0.0 header, which includes color, followed by length, height and
     * depth.
     */
    public static void JiBX_STELA_slib_binding_3_0_0_marshal_1_11(Cuboid obj,
        MarshallingContext ctx) throws JiBXException {
    
        ctx.pushObject(obj);
        // AbstractShape
        JiBX_STELA_slib_binding_3_0_0_marshal_1_10(obj, ctx);
        // Cuboid.length: element "length", usage 1
        ctx.element(0, "length", Utility.serializeDouble(obj.JiBX_access_load_length_3_0())).
            // Cuboid.height: element "height", usage 1
            element(0, "height", Utility.serializeDouble(obj.JiBX_access_load_height_3_0())).
            // Cuboid.depth: element "depth", usage 1
            element(0, "depth", Utility.serializeDouble(obj.JiBX_access_load_depth_3_0()));
        ctx.popObject();
    }
    
    /**
     * Reads a cuboid with the 3.0.0 header, so color must come before length, height and depth.
     */
    public static Cuboid JiBX_STELA_slib_binding_3_0_0_unmarshal_1_11(Cuboid obj,
        UnmarshallingContext ctx) throws JiBXException {
    
        ctx.pushTrackedObject(obj);
        // AbstractShape
        JiBX_STELA_slib_binding_3_0_0_unmarshal_1_10(obj, ctx);
        // Cuboid.length: element "length", usage 1
        obj.JiBX_access_store_length_3_0(ctx.parseElementDouble(null, "length"));
        // Cuboid.height: element "height", usage 1
        obj.JiBX_access_store_height_3_0(ctx.parseElementDouble(null, "height"));
        // Cuboid.depth: element "depth", usage 1
        obj.JiBX_access_store_depth_3_0(ctx.parseElementDouble(null, "depth"));
        ctx.popObject();
        return obj;
    }
    
    /**
     * Writes a rectangle with the 3.0.0 header, then length and width.
     */
    public static void JiBX_STELA_slib_binding_3_0_0_marshal_1_12(Rectangle obj,
        MarshallingContext ctx) throws JiBXException {
    
        ctx.pushObject(obj);
        // AbstractShape
        JiBX_STELA_slib_binding_3_0_0_marshal_1_10(obj, ctx);
        // Rectangle.length: element "length", usage 1
        ctx.element(0, "length", Utility.serializeDouble(obj.JiBX_access_load_length_3_0())).
            // Rectangle.width: element "width", usage 1
            element(0, "width", Utility.serializeDouble(obj.JiBX_access_load_width_3_0()));
        ctx.popObject();
    }
    
    /**
     * Reads a rectangle with the 3.0.0 header, then length and width in that order.
     */
    public static Rectangle JiBX_STELA_slib_binding_3_0_0_unmarshal_1_12(Rectangle obj,
        UnmarshallingContext ctx) throws JiBXException {
    
        ctx.pushTrackedObject(obj);
        // AbstractShape
        JiBX_STELA_slib_binding_3_0_0_unmarshal_1_10(obj, ctx);
        // Rectangle.length: element "length", usage 1
        obj.JiBX_access_store_length_3_0(ctx.parseElementDouble(null, "length"));
        // Rectangle.width: element "width", usage 1
        obj.JiBX_access_store_width_3_0(ctx.parseElementDouble(null, "width"));
        ctx.popObject();
        return obj;
    }
    
    /**
     * Writes a sphere with the 3.0.0 header and its radius.
     */
    public static void JiBX_STELA_slib_binding_3_0_0_marshal_1_13(Sphere obj,
        MarshallingContext ctx) throws JiBXException {
    
        ctx.pushObject(obj);
        // AbstractShape
        JiBX_STELA_slib_binding_3_0_0_marshal_1_10(obj, ctx);
        // Sphere.radius: element "radius", usage 1
        ctx.element(0, "radius", Utility.serializeDouble(obj.JiBX_access_load_radius_3_0()));
        ctx.popObject();
    }
    
    /**
     * Reads a sphere with the 3.0.0 header, then radius.
     */
    public static Sphere JiBX_STELA_slib_binding_3_0_0_unmarshal_1_13(Sphere obj,
        UnmarshallingContext ctx) throws JiBXException {
    
        ctx.pushTrackedObject(obj);
        // AbstractShape
        JiBX_STELA_slib_binding_3_0_0_unmarshal_1_10(obj, ctx);
        // Sphere.radius: element "radius", usage 1
        obj.JiBX_access_store_radius_3_0(ctx.parseElementDouble(null, "radius"));
        ctx.popObject();
        return obj;
    }
    
    /**
     * Writes a triangle with the 3.0.0 header and its three sizes. This method also supplies the
     * inner content of the TriangleCoord writer.
     */
    public static void JiBX_STELA_slib_binding_3_0_0_marshal_1_14(Triangle obj,
        MarshallingContext ctx) throws JiBXException {
    
        ctx.pushObject(obj);
        // AbstractShape
        JiBX_STELA_slib_binding_3_0_0_marshal_1_10(obj, ctx);
        // Triangle.lengthLeft: element "leftLength", usage 1
        ctx.element(0, "leftLength", Utility.serializeDouble(obj.JiBX_access_load_lengthLeft_3_0())).
            // Triangle.lengthRight: element "rightLength", usage 1
            element(0, "rightLength", Utility.serializeDouble(obj.
            JiBX_access_load_lengthRight_3_0())).
            // Triangle.height: element "height", usage 1
            element(0, "height", Utility.serializeDouble(obj.JiBX_access_load_height_3_0()));
        ctx.popObject();
    }
    
    /**
     * Reads a triangle with the 3.0.0 header and the three sizes. The TriangleCoord reader reuses
     * it for its wrapped content.
     */
    public static Triangle JiBX_STELA_slib_binding_3_0_0_unmarshal_1_14(Triangle obj,
        UnmarshallingContext ctx) throws JiBXException {
    
        ctx.pushTrackedObject(obj);
        // AbstractShape
        JiBX_STELA_slib_binding_3_0_0_unmarshal_1_10(obj, ctx);
        // Triangle.lengthLeft: element "leftLength", usage 1
        obj.JiBX_access_store_lengthLeft_3_0(ctx.parseElementDouble(null, "leftLength"));
        // Triangle.lengthRight: element "rightLength", usage 1
        obj.JiBX_access_store_lengthRight_3_0(ctx.parseElementDouble(null, "rightLength"));
        // Triangle.height: element "height", usage 1
        obj.JiBX_access_store_height_3_0(ctx.parseElementDouble(null, "height"));
        ctx.popObject();
        return obj;
    }
    
    /**
     * Supplies a TriangleCoord for reading, reusing obj when present and otherwise creating one
     * through PrimitiveFactory.
     */
    public static TriangleCoord JiBX_STELA_slib_binding_3_0_0_newinstance_1_14(TriangleCoord obj,
        UnmarshallingContext ctx) throws JiBXException {
    
        if (obj == null) {
            obj = PrimitiveFactory.getNewTriangleCoordInstance();
        }
        return obj;
    }
    
    /**
     * Writes the triangle fields wrapped in a Triangle element, then six vectors through
     * StelaVectorJibx in a fixed order: vertex1 to vertex3, then internalV1 to internalV3.
     */
    public static void JiBX_STELA_slib_binding_3_0_0_marshal_1_15(TriangleCoord obj,
        MarshallingContext ctx) throws JiBXException {
    
        ctx.pushObject(obj);
        // Triangle content wrapped in element "Triangle"
        ctx.startTag(0, "Triangle");
        // The 3.0.0 triangle writer emits header and sizes only, so the enclosing Triangle tags
        // are added here around it.
        JiBX_STELA_slib_binding_3_0_0_marshal_1_14(obj, ctx);
        ctx.endTag(0, "Triangle");
        // TriangleCoord.vertex1: element "vertex1", usage 1
        ctx.element(0, "vertex1",
            StelaVectorJibx.jibxSerialise(obj.JiBX_access_load_vertex1_4_0())).
            // TriangleCoord.vertex2: element "vertex2", usage 1
            element(0, "vertex2", StelaVectorJibx.jibxSerialise(obj.
            JiBX_access_load_vertex2_4_0())).
            // TriangleCoord.vertex3: element "vertex3", usage 1
            element(0, "vertex3", StelaVectorJibx.jibxSerialise(obj.
            JiBX_access_load_vertex3_4_0())).
            // TriangleCoord.internalV1: element "internalV1", usage 1
            element(0, "internalV1", StelaVectorJibx.jibxSerialise(obj.
            JiBX_access_load_internalV1_4_0())).
            // TriangleCoord.internalV2: element "internalV2", usage 1
            element(0, "internalV2", StelaVectorJibx.jibxSerialise(obj.
            JiBX_access_load_internalV2_4_0())).
            // TriangleCoord.internalV3: element "internalV3", usage 1
            element(0, "internalV3", StelaVectorJibx.jibxSerialise(obj.
            JiBX_access_load_internalV3_4_0()));
        ctx.popObject();
    }
    
    /**
     * Reads the Triangle wrapper and then the six vectors in the writer's order. Any missing or
     * reordered vector element stops the read at that name.
     */
    public static TriangleCoord JiBX_STELA_slib_binding_3_0_0_unmarshal_1_15(TriangleCoord obj,
        UnmarshallingContext ctx) throws JiBXException {
    
        String str;
        ctx.pushTrackedObject(obj);
        // Triangle content wrapped in element "Triangle"
        ctx.parsePastStartTag(null, "Triangle");
        // The wrapped content is read by the 3.0.0 triangle reader, so it must include color.
        JiBX_STELA_slib_binding_3_0_0_unmarshal_1_14(obj, ctx);
        ctx.parsePastCurrentEndTag(null, "Triangle");
        // TriangleCoord.vertex1: element "vertex1", usage 1
        str = ctx.parseElementText(null, "vertex1");
        // Each vector text goes through StelaVectorJibx; a null text stores a null vector. The
        // same rule applies to the five vectors that follow.
        obj.JiBX_access_store_vertex1_4_0(str == null ? null : StelaVectorJibx.jibxDeserialise(str));
        // TriangleCoord.vertex2: element "vertex2", usage 1
        str = ctx.parseElementText(null, "vertex2");
        obj.JiBX_access_store_vertex2_4_0(str == null ? null : StelaVectorJibx.jibxDeserialise(str));
        // TriangleCoord.vertex3: element "vertex3", usage 1
        str = ctx.parseElementText(null, "vertex3");
        obj.JiBX_access_store_vertex3_4_0(str == null ? null : StelaVectorJibx.jibxDeserialise(str));
        // TriangleCoord.internalV1: element "internalV1", usage 1
        str = ctx.parseElementText(null, "internalV1");
        obj.JiBX_access_store_internalV1_4_0(str == null ? null : StelaVectorJibx.
            jibxDeserialise(str));
        // TriangleCoord.internalV2: element "internalV2", usage 1
        str = ctx.parseElementText(null, "internalV2");
        obj.JiBX_access_store_internalV2_4_0(str == null ? null : StelaVectorJibx.
            jibxDeserialise(str));
        // TriangleCoord.internalV3: element "internalV3", usage 1
        str = ctx.parseElementText(null, "internalV3");
        obj.JiBX_access_store_internalV3_4_0(str == null ? null : StelaVectorJibx.
            jibxDeserialise(str));
        ctx.popObject();
        return obj;
    }
    
    /**
     * Writes a truncated cone with the 3.0.0 header, then topRadius, bottomRadius and height.
     */
    public static void JiBX_STELA_slib_binding_3_0_0_marshal_1_16(TruncatedCone obj,
        MarshallingContext ctx) throws JiBXException {
    
        ctx.pushObject(obj);
        // AbstractShape
        JiBX_STELA_slib_binding_3_0_0_marshal_1_10(obj, ctx);
        // TruncatedCone.topRadius: element "topRadius", usage 1
        ctx.element(0, "topRadius", Utility.serializeDouble(obj.JiBX_access_load_topRadius_3_0())).
            // TruncatedCone.bottomRadius: element "bottomRadius", usage 1
            element(0, "bottomRadius", Utility.serializeDouble(obj.
            JiBX_access_load_bottomRadius_3_0())).
            // TruncatedCone.height: element "height", usage 1
            element(0, "height", Utility.serializeDouble(obj.JiBX_access_load_height_3_0()));
        ctx.popObject();
    }
    
    /**
     * Reads a truncated cone with the 3.0.0 header and the same three sizes in order.
     */
    public static TruncatedCone JiBX_STELA_slib_binding_3_0_0_unmarshal_1_16(TruncatedCone obj,
        UnmarshallingContext ctx) throws JiBXException {
    
        ctx.pushTrackedObject(obj);
        // AbstractShape
        JiBX_STELA_slib_binding_3_0_0_unmarshal_1_10(obj, ctx);
        // TruncatedCone.topRadius: element "topRadius", usage 1
        obj.JiBX_access_store_topRadius_3_0(ctx.parseElementDouble(null, "topRadius"));
        // TruncatedCone.bottomRadius: element "bottomRadius", usage 1
        obj.JiBX_access_store_bottomRadius_3_0(ctx.parseElementDouble(null, "bottomRadius"));
        // TruncatedCone.height: element "height", usage 1
        obj.JiBX_access_store_height_3_0(ctx.parseElementDouble(null, "height"));
        ctx.popObject();
        return obj;
    }
    
    public static void JiBX_STELA_slib_binding_3_0_0_marshalAttr_1_17(Scene obj,
        MarshallingContext ctx) throws JiBXException {
    
        ctx.pushObject(obj);
        // constant attribute "version"
        ctx.attribute(0, "version", "3.0.0");
        ctx.popObject();
    }
    
    /**
     * Supplies a HollowedTruncatedCone for reading, reusing obj when present and otherwise
     * creating one through PrimitiveFactory.
     */
    public static HollowedTruncatedCone JiBX_STELA_slib_binding_3_1_0_newinstance_1_17(
        HollowedTruncatedCone obj, UnmarshallingContext ctx) throws JiBXException {
    
        if (obj == null) {
            obj = PrimitiveFactory.getNewHollowedTruncatedConeInstance();
        }
        return obj;
    }
    
    /**
     * Writes the 3.0.0 header and the three cone sizes directly, then thickness last. Thickness
     * therefore always follows height in the output.
     */
    public static void JiBX_STELA_slib_binding_3_1_0_marshal_1_17(HollowedTruncatedCone obj,
        MarshallingContext ctx) throws JiBXException {
    
        ctx.pushObject(obj);
        // AbstractShape
        JiBX_STELA_slib_binding_3_0_0_marshal_1_10(obj, ctx);
        // TruncatedCone.topRadius: element "topRadius", usage 1
        ctx.element(0, "topRadius", Utility.serializeDouble(obj.JiBX_access_load_topRadius_3_0())).
            // TruncatedCone.bottomRadius: element "bottomRadius", usage 1
            element(0, "bottomRadius", Utility.serializeDouble(obj.
            JiBX_access_load_bottomRadius_3_0())).
            // TruncatedCone.height: element "height", usage 1
            element(0, "height", Utility.serializeDouble(obj.JiBX_access_load_height_3_0())).
            // HollowedTruncatedCone.thickness: element "thickness", usage 1
            element(0, "thickness", Utility.serializeDouble(obj.JiBX_access_load_thickness_3_0()));
        ctx.popObject();
    }
    
    /**
     * Reads the same sequence as the hollow cone writer. A document that stops after height fails
     * when thickness is not found.
     */
    public static HollowedTruncatedCone JiBX_STELA_slib_binding_3_1_0_unmarshal_1_17(
        HollowedTruncatedCone obj, UnmarshallingContext ctx) throws JiBXException {
    
        ctx.pushTrackedObject(obj);
        // AbstractShape
        JiBX_STELA_slib_binding_3_0_0_unmarshal_1_10(obj, ctx);
        // TruncatedCone.topRadius: element "topRadius", usage 1
        obj.JiBX_access_store_topRadius_3_0(ctx.parseElementDouble(null, "topRadius"));
        // TruncatedCone.bottomRadius: element "bottomRadius", usage 1
        obj.JiBX_access_store_bottomRadius_3_0(ctx.parseElementDouble(null, "bottomRadius"));
        // TruncatedCone.height: element "height", usage 1
        obj.JiBX_access_store_height_3_0(ctx.parseElementDouble(null, "height"));
        // HollowedTruncatedCone.thickness: element "thickness", usage 1
        obj.JiBX_access_store_thickness_3_0(ctx.parseElementDouble(null, "thickness"));
        ctx.popObject();
        return obj;
    }
    
    /**
     * Accepts the scene element only when its version attribute is exactly 3.1.0, throwing with
     * the found value otherwise.
     */
    public static Scene JiBX_STELA_slib_binding_3_1_0_unmarshalAttr_1_18(Scene obj,
        UnmarshallingContext ctx) throws JiBXException {
    
        String str;
        ctx.pushTrackedObject(obj);
        // constant attribute "version"
        {
            str = ctx.attributeText(null, "version");
            if(!str.equals("3.1.0"))
            {
                ctx.throwException("Expected constant value \"3.1.0\", found \"" + str + "\"");
            }
        }
        ctx.popObject();
        return obj;
    }
    
    /**
     * Adds the constant version attribute 3.1.0 to the open scene start tag.
     */
    public static void JiBX_STELA_slib_binding_3_1_0_marshalAttr_1_18(Scene obj,
        MarshallingContext ctx) throws JiBXException {
    
        ctx.pushObject(obj);
        // constant attribute "version"
        ctx.attribute(0, "version", "3.1.0");
        ctx.popObject();
    }
}
