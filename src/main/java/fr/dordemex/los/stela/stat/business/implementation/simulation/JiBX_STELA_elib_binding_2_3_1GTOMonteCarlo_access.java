/*
 * Maps GTOMonteCarlo to a GTOMonteCarlo element that carries both attributes and content. Reading
 * stops at the start tag so the attributes can be read, then steps inside for the content and past
 * the end tag. Writing leaves the start tag open while the attributes are written, closes it, then
 * writes the content and the end tag. isExtension also accepts AbstractMonteCarlo, which lets the
 * abstract mapping delegate to this class.
 */
package fr.dordemex.los.stela.stat.business.implementation.simulation;

public class JiBX_STELA_elib_binding_2_3_1GTOMonteCarlo_access implements org.jibx.runtime.IUnmarshaller, org.jibx.runtime.IMarshaller {


	/**
	 * Access method for the isPresent information.
	 */
	
	public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ictx)
		throws org.jibx.runtime.JiBXException {
		
		org.jibx.runtime.impl.UnmarshallingContext ctx = (org.jibx.runtime.impl.UnmarshallingContext)ictx;
		if (!ctx.isAt(null, "GTOMonteCarlo")) {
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
		GTOMonteCarlo objcont = (GTOMonteCarlo)obj;
		if (obj == null) {
			objcont = GTOMonteCarlo.JiBX_STELA_elib_binding_2_3_0_newinstance_2_0(null, ctx);
		}
		// The parser stops at the start tag without consuming it, because the attributes can only
		// be read there; it then moves past the tag to reach the content.
		ctx.parseToStartTag(null, "GTOMonteCarlo");
		objcont = GTOMonteCarlo.JiBX_STELA_elib_binding_2_3_1_unmarshalAttr_2_0(objcont, ctx);
		ctx.parsePastStartTag(null, "GTOMonteCarlo");
		objcont = GTOMonteCarlo.JiBX_STELA_elib_binding_2_3_1_unmarshal_2_0(objcont, ctx);
		
		ctx.parsePastCurrentEndTag(null, "GTOMonteCarlo");
		return objcont;
	}


	/**
	 * Access method for the marshalling information.
	 */
	
	public final void marshal(Object obj, org.jibx.runtime.IMarshallingContext ictx)
		throws org.jibx.runtime.JiBXException {
		
		ictx.pushNamespaces("fr.dordemex.los.stela.stat.business.implementation.simulation.JiBX_STELA_elib_binding_2_3_1Factory");
		GTOMonteCarlo objcont = (GTOMonteCarlo)obj;
		org.jibx.runtime.impl.MarshallingContext ctx = (org.jibx.runtime.impl.MarshallingContext)ictx;
		// The start tag stays open so the attribute method can add to it; closeStartContent must
		// come before any content is written.
		ctx.startTagAttributes(0, "GTOMonteCarlo");
		GTOMonteCarlo.JiBX_STELA_elib_binding_2_3_1_marshalAttr_2_0(objcont, ctx);
		ctx.closeStartContent();
		GTOMonteCarlo.JiBX_STELA_elib_binding_2_3_1_marshal_2_0(objcont, ctx);
		
		ctx.endTag(0, "GTOMonteCarlo");
		ictx.popNamespaces();
	}


	/**
	 * Method to check extensibility for the type.
	 */
	
	public final boolean isExtension(String type) {
		
		// Accepting the AbstractMonteCarlo name is what lets the abstract mapping's baseMarshal
		// use this marshaller for GTOMonteCarlo objects.
		if (!type.equals("fr.dordemex.los.stela.stat.business.implementation.simulation.GTOMonteCarlo") &&
                !type.equals("fr.dordemex.los.stela.stat.business.implementation.simulation.AbstractMonteCarlo")) {
			return false;
		}
		return true;
	}


}
