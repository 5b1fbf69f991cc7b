package fr.dordemex.los.stela.stat.business.implementation.stop;


import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Stop rule with no bound fields, so its XML form is an empty ManualStop element and all of its
 * behaviour lies in isStop.
 */
public class ManualStop implements IStop, IUnmarshallable, IMarshallable {
	
	/**
	 * Default constructor.
	 */
	public ManualStop() {
		super();
    } 
	
	/* (non-Javadoc)
     * @see fr.dordemex.los.stela.stat.business.implementation.stop.IStop#logStop()
     */
    @Override
    public void logStop() {
    }

	/* (non-Javadoc)
     * @see fr.dordemex.los.stela.stat.business.implementation.stop.IStop#isStop(int, int, boolean, boolean)
     */
    @Override
    public boolean isStop(int index, int maxRunNumber, boolean statusDefined, boolean stopped) {
	    
        // Stop when the maximum run number is reached
	    boolean res = false;
	    // Both conditions are always evaluated and either one alone stops the loop. The index is
	    // compared with >=, so with a maximum of 100 runs index 99 continues and index 100 stops.
	    if (index >= maxRunNumber) {
	        res = true;
	    }

	    // Stop was manually set
	    if (stopped) {
	        res = true;
	    }

	    return res;
    }

    /**
     * Every factory name is enclosed by a separator on both sides, so an entry can be found by
     * searching for the name wrapped in bars.
     */
    public static final String JiBX_bindingList = "|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_1Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_1Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_6_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_5_0Factory|fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_4_0Factory|";
    
    /**
     * Construct new instance method for Java STELA_elib_binding_2_3_0 version.
     * @param obj existing instance
     * @param ctx unmarshalling context
     * @return instance
     * @throws JiBXException on error
     */
    public static ManualStop JiBX_STELA_elib_binding_2_3_0_newinstance_1_0
     (ManualStop obj, UnmarshallingContext ctx) throws JiBXException {
        // A supplied instance is reused; only a null argument creates a new one.
        if (obj == null) {
            obj = new ManualStop();
        }
        return obj;
    }
    
    /**
     * Unmarshalling method for Java STELA_elib_binding_2_3_0 version.
     * @param obj instance
     * @param ctx unmarshalling context
     * @return instance
     * @throws JiBXException on error
     */
    public static ManualStop JiBX_STELA_elib_binding_2_3_0_unmarshal_1_0
     (ManualStop obj, UnmarshallingContext ctx) throws JiBXException {
        // The instance is registered with the context and popped straight away, because the
        // element carries no fields to read.
        ctx.pushTrackedObject(obj);
        ctx.popObject();
        return obj;
    }
    
    /* (non-Javadoc)
     * @see org.jibx.runtime.IUnmarshallable#unmarshal(org.jibx.runtime.IUnmarshallingContext)
     */
    public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
        // The lookup key must match JiBX_getName and the name accepted by isExtension in the
        // access classes.
        ctx.getUnmarshaller("fr.dordemex.los.stela.stat.business.implementation.stop.ManualStop").unmarshal(this, ctx);
    }
    /* (non-Javadoc)
     * @see org.jibx.runtime.IUnmarshallable#JiBX_getName()
     */
    public String JiBX_getName() {
        return "fr.dordemex.los.stela.stat.business.implementation.stop.ManualStop";
    }
    
    /**
     * Marshalling method for Java STELA_elib_binding_2_3_0 version.
     * @param obj instance
     * @param ctx marshalling context
     * @throws JiBXException on error
     */
    public static void JiBX_STELA_elib_binding_2_3_0_marshal_1_0
     (ManualStop obj, MarshallingContext ctx) throws JiBXException {
        // Same push and pop pairing on output, with nothing written between them.
        ctx.pushObject(obj);
        ctx.popObject();
    }
    
    /* (non-Javadoc)
     * @see org.jibx.runtime.IMarshallable#marshal(org.jibx.runtime.IMarshallingContext)
     */
    @Override
    public void marshal(IMarshallingContext ctx) throws JiBXException {
        ctx.getMarshaller("fr.dordemex.los.stela.stat.business.implementation.stop.ManualStop").marshal(this, ctx);
    }

    public String JiBX_className() {
        return "fr.dordemex.los.stela.stat.business.implementation.stop.ManualStop";
    }
}
