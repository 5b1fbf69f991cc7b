/*
 * Converts a PastCyclesSolarActivity to and from an XML element of the same name with no
 * namespace. Reading creates the object if needed, steps past the start tag, lets static methods
 * on PastCyclesSolarActivity fill it from the element body, then steps past the end tag. Writing
 * does the same in reverse, between a namespace push and pop. The namespace set is keyed by the
 * 2_3_0 factory name, while the object methods it calls carry 2_3_1 names.
 */
package fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel;

public class JiBX_STELA_elib_binding_2_3_0PastCyclesSolarActivity_access implements org.jibx.runtime.IUnmarshaller, org.jibx.runtime.IMarshaller {
	public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ictx) throws org.jibx.runtime.JiBXException {
		return ictx.isAt(null, "PastCyclesSolarActivity");
	}
	public final Object unmarshal(Object obj, org.jibx.runtime.IUnmarshallingContext ictx) throws org.jibx.runtime.JiBXException {
		if (obj == null) {
			// When no instance is passed in, the class's static factory builds one; a passed
			// instance is filled in place.
			obj = fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.PastCyclesSolarActivity.JiBX_STELA_elib_binding_2_3_1_newinstance_3_0(null, (org.jibx.runtime.impl.UnmarshallingContext)ictx);
		}
		fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.PastCyclesSolarActivity objt = (fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.PastCyclesSolarActivity)obj;
		((org.jibx.runtime.impl.UnmarshallingContext)ictx).parsePastStartTag(null, "PastCyclesSolarActivity");
		// This runs between the start and end tag steps, so it sees only the element body; its
		// returned reference replaces objt.
		objt = fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.PastCyclesSolarActivity.JiBX_STELA_elib_binding_2_3_1_unmarshal_3_0(objt, (org.jibx.runtime.impl.UnmarshallingContext)ictx);
		((org.jibx.runtime.impl.UnmarshallingContext)ictx).parsePastCurrentEndTag(null, "PastCyclesSolarActivity");
		return objt;
	}
	public final void marshal(Object obj, org.jibx.runtime.IMarshallingContext ctx) throws org.jibx.runtime.JiBXException {
		// This must stay paired with the popNamespaces call at the end of this method.
		ctx.pushNamespaces("fr.dordemex.los.stela.elib.JiBX_STELA_elib_binding_2_3_0Factory");
		fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.PastCyclesSolarActivity objt = (fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.PastCyclesSolarActivity)obj;
		org.jibx.runtime.impl.MarshallingContext mctx = (org.jibx.runtime.impl.MarshallingContext)ctx;
		mctx.startTag(0, "PastCyclesSolarActivity");
		fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.PastCyclesSolarActivity.JiBX_STELA_elib_binding_2_3_1_marshal_3_0(objt, (org.jibx.runtime.impl.MarshallingContext)ctx);
		mctx.endTag(0, "PastCyclesSolarActivity");
		ctx.popNamespaces();
	}
	public final boolean isExtension(String uri) {
		boolean isType = false;
		if (!uri.equals("fr.dordemex.los.stela.elib.business.implementation.solaractivity.variablemodel.PastCyclesSolarActivity")) { 
			isType = false;
		} else {
	    	isType = true;
	    }
	    return isType;
	}
}
