package fr.dordemex.los.stela.slib.model.object;

import fr.dordemex.los.stela.slib.logic.jibx.Vector3DJibx;

import org.apache.commons.math3.geometry.euclidean.threed.Vector3D;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Base of all shapes. Holds the position and its XML reading and writing; each subclass defines
 * how setPosition applies.
 */
public abstract class Primitive {
	
	/**
	 * Starts at the origin, so a newly built shape has a usable position.
	 */
	protected Vector3D position = new Vector3D(0., 0., 0.);
	
	public double getXPosition() {
		return position.getX();
	}
	
	public double getYPosition() {
		return position.getY();
	}
	
	public double getZPosition() {
		return position.getZ();
	}
	
	public Vector3D getPosition() {
		return position;
	}
	
	/**
	 * Returns a new array on each call; changing it does not move the shape.
	 */
	public double [] getPositionDbArray(){
		double[] res = new double[3];
		res[0] = position.getX();
		res[1] = position.getY();
		res[2] = position.getZ();
		return res;
	}
	
	public abstract void setPosition(double x, double y, double z);

	
	/**
     * JiBX Binding Definition List.
     */
    public final static String JiBX_bindingList = "|fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_2_6_0Factory|fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_1_0_0Factory|fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_3_0_0Factory|fr.dordemex.los.stela.slib.JiBX_STELA_slib_binding_2_3_0Factory|";
    
    /**
     * Unmarshal type from context.
     * 
     * @param instance of the bindable class.
     * @param ctx unmarshalling context.
     * @returns instance of the bindable class.
     * @throws JiBXException
     */
    public static Primitive JiBX_STELA_slib_binding_2_6_0_unmarshal_1_0(Primitive instance, UnmarshallingContext ctx) throws JiBXException {
        ctx.pushTrackedObject(instance);
        // unmarshall element properties
        String utext1 = ctx.parseElementText(null, "position");
        // An empty position text gives a null position, because jibxDeserialise returns null for
        // it.
        instance.position = utext1 == null ? null : Vector3DJibx.jibxDeserialise(utext1);
        // all done
        ctx.popObject();
        return instance;
    }
    
    /**
     * Marshal type to context.
     * 
     * @param instance of the bindable class.
     * @param ctx marshalling context.
     */
    public static void JiBX_STELA_slib_binding_2_6_0_marshal_1_0(Primitive instance, MarshallingContext ctx) throws JiBXException {
        // Writes the position as one "x y z" element; a null position is written as an empty
        // element.
        ctx.pushObject(instance);
        // marshal element data
        ctx.element(0, "position", Vector3DJibx.jibxSerialise(instance.position));
        // all done
        ctx.popObject();
    }
    
    /**
     * Get bound type instance.
     */
    public static Primitive JiBX_STELA_slib_binding_2_6_0_newinstance_1_0(Primitive instance, UnmarshallingContext ctx) throws JiBXException {
        // Primitive is abstract, so an instance must be supplied; none can be created here.
        if (instance == null) {
            throw new JiBXException("Cannot create instance of interface or abstract class fr.dordemex.los.stela.slib.model.object.Primitive");
        }
        return instance;
    }
    
    /**
     * Test for mapped element match.
     */
    public static boolean JiBX_STELA_slib_binding_2_6_0_test_1_0(UnmarshallingContext ctx) throws JiBXException {
		// Matches only when the parser is on a position element.
		if (ctx.isAt(null, "position")) {
	    	return true;
	    }
		return false;
	}
}
