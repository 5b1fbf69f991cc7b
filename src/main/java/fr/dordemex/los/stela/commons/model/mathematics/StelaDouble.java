/*
 * Holds one double and binds it to XML. The instance marshal and unmarshal look up the handler
 * registered under this class's name, and that handler calls the static helpers here to write or
 * read the inner <value> element. The no-argument constructor and the newinstance helper give a
 * 0.0 object that unmarshalling then overwrites.
 */
package fr.dordemex.los.stela.commons.model.mathematics;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class StelaDouble implements IUnmarshallable, IMarshallable {
    private double value;
    
    /**
     * Factory names are separated by bars, with a bar at each end so every entry is bounded on
     * both sides.
     */
    public static final String JiBX_bindingList =
        "|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_3_1Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_3_0_0Factory"
        +"|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_3_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_5_0Factory"
        +"|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_4_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_6_0Factory"
        +"|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_4_1Factory|";
    
    public StelaDouble()
    {
    	this.value = 0.0;
    }
    public StelaDouble(double v)
    {
    	this.value = v;
    }
    
    public double getValue(){
        return this.value;
    }
    
    @Override
    public String toString(){
        // Uses Double.toString, so a default object prints as 0.0.
        return Double.toString(value);
    }

    public void unmarshal(IUnmarshallingContext ictx) throws JiBXException {
        // Passing this makes the handler fill this object rather than create a new one.
        ictx.getUnmarshaller("fr.dordemex.los.stela.commons.model.mathematics.StelaDouble").unmarshal(this, ictx);
    }

    public static StelaDouble JiBX_STELA_commons_binding_2_3_1_newinstance_1_0(StelaDouble obja, UnmarshallingContext ctx)
        throws JiBXException {
        StelaDouble objn = obja;
        if(obja == null)
        {
            objn = new StelaDouble();
        }
        return objn;
    }

    public static StelaDouble JiBX_STELA_commons_binding_2_3_1_unmarshal_1_0(StelaDouble objn, UnmarshallingContext ctx) 
        throws JiBXException {
        
        // This push is matched by popObject below so the context's object stack stays balanced.
        ctx.pushTrackedObject(objn);
        // Reads the child <value> element: text such as 1.5 sets value to 1.5, while missing or
        // non-numeric content raises JiBXException.
        objn.value = ctx.parseElementDouble(null, "value");

        ctx.popObject();
        return objn;
    }

    public String JiBX_getName() {
        return "fr.dordemex.los.stela.commons.model.mathematics.StelaDouble";
    }

    /**
     * JiBX_className
     * 
     * @return the class name
     */
    public String JiBX_className() {
        return "fr.dordemex.los.stela.commons.model.mathematics.StelaDouble";
    }

    @Override
    public void marshal(IMarshallingContext ictx) throws JiBXException {
        ictx.getMarshaller("fr.dordemex.los.stela.commons.model.mathematics.StelaDouble").marshal(this, ictx);
    }

    public static void JiBX_STELA_commons_binding_2_3_1_marshal_1_0(StelaDouble objn, MarshallingContext ctx) 
        throws JiBXException {
        
        ctx.pushObject(objn);
        // Writes the number as element text, so 2.5 becomes <value>2.5</value>.
        ctx.element(0, "value", Utility.serializeDouble(objn.value));
        
        ctx.popObject();
    }

}
