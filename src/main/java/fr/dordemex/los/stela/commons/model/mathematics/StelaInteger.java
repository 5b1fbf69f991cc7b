/*
 * Holds one int and binds it to XML. The instance marshal and unmarshal find the handler
 * registered under this class's name, and that handler calls the static helpers here to write or
 * read the inner <value> element. The no-argument constructor and the newinstance helper produce a
 * 0 object that unmarshalling then overwrites.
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

public class StelaInteger implements IUnmarshallable, IMarshallable {
    private int value;
    
    /**
     * Factory names are separated by bars, with a bar before the first and after the last so each
     * entry is bounded on both sides.
     */
    public static final String JiBX_bindingList =
        "|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_3_1Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_3_0_0Factory"
        +"|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_3_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_5_0Factory"
        +"|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_4_0Factory|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_6_0Factory"
        +"|fr.dordemex.los.stela.commons.JiBX_STELA_commons_binding_2_4_1Factory|";
    
    public StelaInteger()
    {
    	this.value = 0;
    }
    public StelaInteger(int v)
    {
    	this.value = v;
    }
    
    public int getValue(){
        return this.value;
    }
    
    @Override
    public String toString(){
        // Uses Integer.toString, so a value of 42 prints as 42.
        return Integer.toString(value);
    }

    public void unmarshal(IUnmarshallingContext ictx) throws JiBXException {
        // Handing over this makes the handler fill this object instead of building a new one.
        ictx.getUnmarshaller("fr.dordemex.los.stela.commons.model.mathematics.StelaInteger").unmarshal(this, ictx);
    }

    public static StelaInteger JiBX_STELA_commons_binding_2_3_1_newinstance_1_0(StelaInteger obja, UnmarshallingContext ctx)
        throws JiBXException {
        StelaInteger objn = obja;
        if(obja == null)
        {
            objn = new StelaInteger();
        }
        return objn;
    }

    public static StelaInteger JiBX_STELA_commons_binding_2_3_1_unmarshal_1_0(StelaInteger objn, UnmarshallingContext ctx) 
        throws JiBXException {
        
        // Paired with popObject below so the context's object stack stays balanced.
        ctx.pushTrackedObject(objn);
        // Reads the child <value> element: text 12 sets value to 12, while missing content, a
        // fraction or a number outside int range raises JiBXException.
        objn.value = ctx.parseElementInt(null, "value");

        ctx.popObject();
        return objn;
    }

    public String JiBX_getName() {
        return "fr.dordemex.los.stela.commons.model.mathematics.StelaInteger";
    }

    /**
     * JiBX_className
     * 
     * @return the class name
     */
    public String JiBX_className() {
        return "fr.dordemex.los.stela.commons.model.mathematics.StelaInteger";
    }

    @Override
    public void marshal(IMarshallingContext ictx) throws JiBXException {
        ictx.getMarshaller("fr.dordemex.los.stela.commons.model.mathematics.StelaInteger").marshal(this, ictx);
    }

    public static void JiBX_STELA_commons_binding_2_3_1_marshal_1_0(StelaInteger objn, MarshallingContext ctx) 
        throws JiBXException {
        
        ctx.pushObject(objn);
        // Writes the number as element text, so -7 becomes <value>-7</value>.
        ctx.element(0, "value", Utility.serializeInt(objn.value));
        
        ctx.popObject();
    }

}
