/*
 * Maps GTOMonteCarloContainer to a GTOMonteCarloContainer element that has no attributes. Presence
 * is a test of the current element's name. Reading creates an instance when none is given, steps
 * past the start tag, fills the object through its static unmarshal method, and steps past the end
 * tag. Writing mirrors this: the start tag, the content through the static marshal method, then
 * the end tag. The list helpers that handle containers find this class by the class name.
 */
package fr.dordemex.los.stela.stat.business.implementation.simulation;

public class JiBX_STELA_elib_binding_2_3_1GTOMonteCarloContainer_access implements org.jibx.runtime.IUnmarshaller, org.jibx.runtime.IMarshaller {


	/**
	 * Access method for the isPresent information.
	 */
	
	public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ictx)
		throws org.jibx.runtime.JiBXException {
		
		org.jibx.runtime.impl.UnmarshallingContext ctx = (org.jibx.runtime.impl.UnmarshallingContext)ictx;
		if (!ctx.isAt(null, "GTOMonteCarloContainer")) {
			return false;
		}
		return true;
	}


	/**
	 * Access method for the unmarshalling information.
	 */
	
	public final Object unmarshal(Object obj, org.jibx.runtime.IUnmarshallingContext ictx)
		throws org.jibx.runtime.JiBXException {
		org.jibx.runtime.impl.UnmarshallingContext ctx = (org.jibx.runtime.impl.UnmarshallingContext)ictx;
		GTOMonteCarloContainer objcont = (GTOMonteCarloContainer)obj;
		// When no target is supplied, a new container comes from the class's static newinstance
		// method, so the caller always gets an object back.
		if (obj == null) {
			objcont = GTOMonteCarloContainer.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null, ctx);
		}
		// Both tags are consumed here, so the static method only ever sees the element's content.
		ctx.parsePastStartTag(null, "GTOMonteCarloContainer");
		objcont = GTOMonteCarloContainer.JiBX_STELA_elib_binding_2_3_0_unmarshal_2_0(objcont, ctx);
		
		ctx.parsePastCurrentEndTag(null, "GTOMonteCarloContainer");
		return objcont;
	}


	/**
	 * Access method for the marshalling information.
	 */
	
	public final void marshal(Object obj, org.jibx.runtime.IMarshallingContext ictx)
		throws org.jibx.runtime.JiBXException {
		
		ictx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_1Factory");
		GTOMonteCarloContainer objcont = (GTOMonteCarloContainer)obj;
		org.jibx.runtime.impl.MarshallingContext ctx = (org.jibx.runtime.impl.MarshallingContext)ictx;
		// A start tag without attributes is opened, which matches the reading side stepping
		// straight past it.
		ctx.startTag(0, "GTOMonteCarloContainer");
		GTOMonteCarloContainer.JiBX_STELA_elib_binding_2_3_0_marshal_2_0(objcont, ctx);
		
		ctx.endTag(0, "GTOMonteCarloContainer");
		ictx.popNamespaces();
	}


	/**
	 * Method to check extensibility for the type.
	 */
	
	public final boolean isExtension(String type) {
		
		// Only the container's own class name is accepted, so this mapping cannot serve as an
		// extension of any other type.
		if (!type.equals("fr.dordemex.los.stela.stat.business.implementation.simulation.GTOMonteCarloContainer")) {
			return false;
		}
		return true;
	}


}
